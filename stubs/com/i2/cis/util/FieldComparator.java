// Stand-in for the integration host's message comparator: compares two messages field by field,
// in the order the fields were added, reading the member named by the message class's
// __CIS_MEMBER_PREFIX and the field name. The first field that differs decides.
package com.i2.cis.util;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class FieldComparator implements Comparator
{
	private final List<String> fields = new ArrayList<>();

	public void addOrderedField(String name)
	{
		fields.add(name);
	}

	public int compare(Object a, Object b)
	{
		try
		{
			String prefix = (String) a.getClass().getField("__CIS_MEMBER_PREFIX").get(null);
			for (String name : fields)
			{
				Field field = a.getClass().getDeclaredField(prefix + name);
				field.setAccessible(true);
				int result = compareValues(field.get(a), field.get(b));
				if (result != 0)
					return result;
			}
			return 0;
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	// null comes before a value; arrays go element by element, then by length; a message that is
	// not Comparable is ordered by its own class's FIELD_COMPARATOR.
	private static int compareValues(Object a, Object b) throws ReflectiveOperationException
	{
		if (a == null || b == null)
			return a == null ? (b == null ? 0 : -1) : 1;
		if (a.getClass().isArray())
		{
			int length = Math.min(Array.getLength(a), Array.getLength(b));
			for (int i = 0; i < length; i++)
			{
				int result = compareValues(Array.get(a, i), Array.get(b, i));
				if (result != 0)
					return result;
			}
			return Integer.compare(Array.getLength(a), Array.getLength(b));
		}
		if (a instanceof Comparable)
			return ((Comparable) a).compareTo(b);
		Comparator comparator = (Comparator) a.getClass().getField("FIELD_COMPARATOR").get(null);
		return comparator.compare(a, b);
	}
}

/*
 * Serializable holder for an array of SegPropertyDesc entries and a map of flex fields. The list
 * getters and setters convert to and from the array, which remains the only stored form.
 */
package com.i2.srm.common.cis.objects;

import java.io.Serializable;

public class SegRespPropertyDescs implements Serializable
{
	public static final String __CIS_MEMBER_PREFIX = "_";
	private SegPropertyDesc[] _propertyDesc;
	private java.util.Map _flexFields;
	public static final java.util.Comparator FIELD_COMPARATOR;
	static
	{
		com.i2.cis.util.FieldComparator c = new com.i2.cis.util.FieldComparator();
		c.addOrderedField("propertyDesc");
		FIELD_COMPARATOR = c;
	}

	public java.util.List getPropertyDesc()
	{
		// A fresh ArrayList copy; edits to it leave the stored array untouched.
		return _propertyDesc != null ? new java.util.ArrayList(java.util.Arrays.asList(_propertyDesc)) : null;
	}

	public void setPropertyDesc(java.util.List val)
	{
		// toArray with a typed empty array yields a SegPropertyDesc[] sized to the list; a list
		// holding another type throws ArrayStoreException.
		if (val != null)
			_propertyDesc = (SegPropertyDesc[])val.toArray(new SegPropertyDesc[0]);
		else
			_propertyDesc = null;
	}

	public SegPropertyDesc[] getPropertyDescAsArray()
	{
		return _propertyDesc;
	}

	public void setPropertyDescAsArray(SegPropertyDesc[] val)
	{
		_propertyDesc = val;
	}

	public java.util.List getPropertyDescAsList()
	{
		return _propertyDesc != null ? java.util.Arrays.asList(_propertyDesc) : null;
	}

	public void setPropertyDescAsList(java.util.List val)
	{
		if (val != null)
			_propertyDesc = (SegPropertyDesc[])val.toArray(new SegPropertyDesc[0]);
		else
			_propertyDesc = null;
	}

	public void addPropertyDesc(SegPropertyDesc val)
	{
		// Each add copies the whole array, so n adds copy on the order of n squared elements in
		// total.
		if (_propertyDesc != null)
		{
			SegPropertyDesc[] newArray = new SegPropertyDesc[_propertyDesc.length + 1];
			System.arraycopy(_propertyDesc, 0, newArray, 0, _propertyDesc.length);
			newArray[_propertyDesc.length] = val;
			_propertyDesc = newArray;
		}
		else
			_propertyDesc = new SegPropertyDesc[] { val };
	}

	public java.util.Map getFlexFields()
	{
		return _flexFields;
	}

	public void setFlexFields(java.util.Map flexFields)
	{
		_flexFields = flexFields;
	}

}

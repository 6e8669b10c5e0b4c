/*
 * Serializable holder carrying only a map of flex fields; its FIELD_COMPARATOR is a
 * FieldComparator with no field names added.
 */
package com.i2.srm.common.cis.objects;

import java.io.Serializable;

public class SegReqEmpty implements Serializable
{
	public static final String __CIS_MEMBER_PREFIX = "_";
	private java.util.Map _flexFields;
	public static final java.util.Comparator FIELD_COMPARATOR;
	static
	{
		com.i2.cis.util.FieldComparator c = new com.i2.cis.util.FieldComparator();
		FIELD_COMPARATOR = c;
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

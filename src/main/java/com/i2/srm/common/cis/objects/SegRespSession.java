/*
 * Serializable holder for one SegAppSession plus a map of flex fields, with getters and setters
 * that store and return the references as given; its FIELD_COMPARATOR has session as its single
 * ordered field.
 */
package com.i2.srm.common.cis.objects;

import java.io.Serializable;

public class SegRespSession implements Serializable
{
	public static final String __CIS_MEMBER_PREFIX = "_";
	private SegAppSession _session;
	private java.util.Map _flexFields;
	public static final java.util.Comparator FIELD_COMPARATOR;
	static
	{
		com.i2.cis.util.FieldComparator c = new com.i2.cis.util.FieldComparator();
		c.addOrderedField("session");
		FIELD_COMPARATOR = c;
	}

	public SegAppSession getSession()
	{
		return _session;
	}

	public void setSession(SegAppSession val)
	{
		_session = val;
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

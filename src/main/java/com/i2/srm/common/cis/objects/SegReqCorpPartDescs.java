/*
 * Serializable holder for an SegAppSession, an array of SegCorpPartDesc entries and a map of flex
 * fields. The array is the only stored form, and it can be read or written as a copied list, as a
 * list view backed by it, or as the array itself. addCorpPartDesc appends to it.
 */
package com.i2.srm.common.cis.objects;

import java.io.Serializable;

public class SegReqCorpPartDescs implements Serializable
{
	public static final String __CIS_MEMBER_PREFIX = "_";
	private SegAppSession _session;
	private SegCorpPartDesc[] _corpPartDesc;
	private java.util.Map _flexFields;
	public static final java.util.Comparator FIELD_COMPARATOR;
	static
	{
		// The comparator is built once at class load, with field names added in the order session
		// then corpPartDesc.
		com.i2.cis.util.FieldComparator c = new com.i2.cis.util.FieldComparator();
		c.addOrderedField("session");
		c.addOrderedField("corpPartDesc");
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

	public java.util.List getCorpPartDesc()
	{
		// Returns a new ArrayList, so changes to it do not reach the stored array; null stays
		// null.
		return _corpPartDesc != null ? new java.util.ArrayList(java.util.Arrays.asList(_corpPartDesc)) : null;
	}

	public void setCorpPartDesc(java.util.List val)
	{
		if (val != null)
			_corpPartDesc = (SegCorpPartDesc[])val.toArray(new SegCorpPartDesc[0]);
		else
			_corpPartDesc = null;
	}

	public SegCorpPartDesc[] getCorpPartDescAsArray()
	{
		return _corpPartDesc;
	}

	public void setCorpPartDescAsArray(SegCorpPartDesc[] val)
	{
		_corpPartDesc = val;
	}

	public java.util.List getCorpPartDescAsList()
	{
		// Unlike getCorpPartDesc, this list is backed by the stored array: set writes through, and
		// add or remove throw.
		return _corpPartDesc != null ? java.util.Arrays.asList(_corpPartDesc) : null;
	}

	public void setCorpPartDescAsList(java.util.List val)
	{
		if (val != null)
			_corpPartDesc = (SegCorpPartDesc[])val.toArray(new SegCorpPartDesc[0]);
		else
			_corpPartDesc = null;
	}

	public void addCorpPartDesc(SegCorpPartDesc val)
	{
		if (_corpPartDesc != null)
		{
			// Each call grows the array by one and copies the old entries; with 2 entries the new
			// array has length 3 and val lands at index 2.
			SegCorpPartDesc[] newArray = new SegCorpPartDesc[_corpPartDesc.length + 1];
			System.arraycopy(_corpPartDesc, 0, newArray, 0, _corpPartDesc.length);
			newArray[_corpPartDesc.length] = val;
			_corpPartDesc = newArray;
		}
		else
			_corpPartDesc = new SegCorpPartDesc[] { val };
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

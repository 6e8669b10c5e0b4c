/*
 * Serializable holder for a username string, a password string and a map of flex fields. The
 * accessors store and return values unchanged, with no checks on null or empty strings.
 */
package com.i2.srm.common.cis.objects;

import java.io.Serializable;

public class SegReqSessionInfo implements Serializable
{
	public static final String __CIS_MEMBER_PREFIX = "_";
	private String _username;
	private String _password;
	private java.util.Map _flexFields;
	public static final java.util.Comparator FIELD_COMPARATOR;
	static
	{
		// Field names are added in the order username then password.
		com.i2.cis.util.FieldComparator c = new com.i2.cis.util.FieldComparator();
		c.addOrderedField("username");
		c.addOrderedField("password");
		FIELD_COMPARATOR = c;
	}

	public String getUsername()
	{
		return _username;
	}

	public void setUsername(String val)
	{
		_username = val;
	}

	public String getPassword()
	{
		return _password;
	}

	public void setPassword(String val)
	{
		_password = val;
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

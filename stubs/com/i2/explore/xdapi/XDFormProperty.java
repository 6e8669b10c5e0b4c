// Stand-in for the XD data server's client API: a form's property, built by its caller, with
// the pointer property it is reached through (null for the form's own) and a value to write.
package com.i2.explore.xdapi;

public class XDFormProperty
{
	public enum Kind { SIMPLE, POINTER, CROSS_CLASS, POINTED_PRIMARY_KEY, POINTED_PSEUDO_PRIMARY_KEY }

	private final String dbName;
	private final String label;
	private final Kind kind;
	private final XDFormProperty pointer;
	private final XDUOM displayUOM;
	private String value;

	public XDFormProperty(String dbName, String label, Kind kind, XDFormProperty pointer,
		XDUOM displayUOM)
	{
		this.dbName = dbName;
		this.label = label;
		this.kind = kind;
		this.pointer = pointer;
		this.displayUOM = displayUOM;
	}

	public String getDBName()
	{
		return dbName;
	}

	public String getLabel()
	{
		return label;
	}

	public boolean isPointer()
	{
		return kind == Kind.POINTER;
	}

	public boolean isCrossClass()
	{
		return kind == Kind.CROSS_CLASS;
	}

	public boolean isPointedPrimaryKey()
	{
		return kind == Kind.POINTED_PRIMARY_KEY;
	}

	public boolean isPointedPseudoPrimaryKey()
	{
		return kind == Kind.POINTED_PSEUDO_PRIMARY_KEY;
	}

	public XDFormProperty getPointerXDProperty()
	{
		return pointer;
	}

	public XDUOM getDisplayXDUOM() throws XDException
	{
		return displayUOM;
	}

	public void setStringValue(String value)
	{
		this.value = value;
	}

	public String getStringValue()
	{
		return value;
	}
}

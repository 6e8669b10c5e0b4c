// Stand-in for the XD data server's client API: a form that its caller builds from a label and
// its properties, those reached through a pointer included.
package com.i2.explore.xdapi;

public class XDForm
{
	private final String label;
	private final XDFormProperty[] properties;

	public XDForm(String label, XDFormProperty... properties)
	{
		this.label = label;
		this.properties = properties;
	}

	public String getLabel()
	{
		return label;
	}

	// Only the form's own properties, not those reached through a pointer.
	public XDFormProperty getXDFormPropertyByDBName(String dbName)
	{
		for (XDFormProperty property : properties)
			if (property.getPointerXDProperty() == null && property.getDBName().equals(dbName))
				return property;
		return null;
	}

	// The flag is taken and not used by this stand-in.
	public XDFormProperty[] getExpandedXDFormProperties(boolean flag)
	{
		return properties.clone();
	}
}

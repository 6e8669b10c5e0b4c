// Stand-in for the XD data server's client API: an item of a form, with a value for each of the
// form's properties, built by its caller.
package com.i2.explore.xdapi;

import java.util.Map;

public class XDItem
{
	private final XDForm form;
	private final Map<XDFormProperty, String> values;

	public XDItem(XDForm form, Map<XDFormProperty, String> values)
	{
		this.form = form;
		this.values = values;
	}

	public XDForm getXDForm()
	{
		return form;
	}

	public String getStringValue(XDFormProperty property)
	{
		return values.get(property);
	}
}

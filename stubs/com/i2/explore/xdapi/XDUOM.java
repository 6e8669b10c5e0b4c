// Stand-in for the XD data server's client API: a unit of measure.
package com.i2.explore.xdapi;

public class XDUOM
{
	private final String name;

	public XDUOM(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}

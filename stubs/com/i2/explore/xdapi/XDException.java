// Stand-in for the XD data server's client API: an error reported by the data server.
package com.i2.explore.xdapi;

public class XDException extends Exception
{
	public XDException(String message)
	{
		super(message);
	}
}

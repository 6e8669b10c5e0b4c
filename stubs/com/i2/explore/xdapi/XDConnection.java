// Stand-in for the XD data server's client API: a user's open connection. Its locale can still
// be read after close().
package com.i2.explore.xdapi;

import java.util.Locale;

public class XDConnection
{
	private final XDLocaleInfo localeInfo;
	private boolean connected = true;

	XDConnection(Locale locale)
	{
		localeInfo = new XDLocaleInfo(locale);
	}

	public boolean isConnected()
	{
		return connected;
	}

	public void close()
	{
		connected = false;
	}

	public XDLocaleInfo getXDLocaleInfo() throws XDException
	{
		return localeInfo;
	}
}

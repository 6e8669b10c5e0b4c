// Stand-in for the XD data server's client API: the locale of a connection's user, null where
// the database names none.
package com.i2.explore.xdapi;

import java.util.Locale;

public class XDLocaleInfo
{
	private final Locale locale;

	XDLocaleInfo(Locale locale)
	{
		this.locale = locale;
	}

	public Locale getLocale()
	{
		return locale;
	}
}

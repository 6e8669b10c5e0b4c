// Stand-in for the integration host's logging: joins the parts of a message and hands it on to
// java.util.logging under the class's name.
package com.i2.cis.util;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LogCategory
{
	private final Logger logger;

	public LogCategory(Class owner)
	{
		logger = Logger.getLogger(owner.getName());
	}

	public void debug(String... parts)
	{
		logger.log(Level.FINE, String.join("", parts));
	}

	public void output(String... parts)
	{
		logger.log(Level.INFO, String.join("", parts));
	}

	public void info(String... parts)
	{
		logger.log(Level.INFO, String.join("", parts));
	}
}

// Stand-in for the XD data server's client API, run in process: opens a connection for a user
// listed in the database file SERVERURL/LABEL.properties (NAME.password, NAME.locale). The
// encrypted form of a password is its SHA-256 in hex.
package com.i2.explore.xdapi;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.Locale;
import java.util.Properties;

public class XDManager
{
	public static XDConnection createXDConnection(XDConfigEntry cfg, String user, String password)
		throws XDException
	{
		Properties users = loadDatabase(cfg);
		if (!checkUser(users, user).equals(password))
			throw new XDException("Wrong password for user " + user + ".");
		return connect(users, user);
	}

	public static XDConnection createXDConnectionWithEncryptedPassword(XDConfigEntry cfg,
		String user, String encrypted) throws XDException
	{
		Properties users = loadDatabase(cfg);
		if (!encrypt(checkUser(users, user)).equals(encrypted))
			throw new XDException("Wrong password for user " + user + ".");
		return connect(users, user);
	}

	public static XDConnection createXDConnectionWithAutologin(XDConfigEntry cfg, String user)
		throws XDException
	{
		Properties users = loadDatabase(cfg);
		checkUser(users, user);
		return connect(users, user);
	}

	private static Properties loadDatabase(XDConfigEntry cfg) throws XDException
	{
		Properties users = new Properties();
		try (InputStream in = new FileInputStream(
			cfg.getServerUrl() + "/" + cfg.getDatabaseLabel() + ".properties"))
		{
			users.load(in);
			return users;
		}
		catch (IOException e)
		{
			throw new XDException("Unknown database " + cfg.getDatabaseLabel() + " at "
				+ cfg.getServerUrl() + ".");
		}
	}

	// Gives the user's password, or refuses a user the database does not list.
	private static String checkUser(Properties users, String user) throws XDException
	{
		String password = users.getProperty(user + ".password");
		if (password == null)
			throw new XDException("Unknown user " + user + ".");
		return password;
	}

	private static XDConnection connect(Properties users, String user)
	{
		String locale = users.getProperty(user + ".locale");
		return new XDConnection(locale == null ? null : Locale.forLanguageTag(locale));
	}

	private static String encrypt(String password)
	{
		try
		{
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			return HexFormat.of().formatHex(digest.digest(password.getBytes(StandardCharsets.UTF_8)));
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new IllegalStateException(e);
		}
	}
}

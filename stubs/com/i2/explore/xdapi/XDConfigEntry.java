// Stand-in for the XD data server's client API: where to find a database. In this stand-in the
// server URL names a folder and the database label a file LABEL.properties in it.
package com.i2.explore.xdapi;

public class XDConfigEntry
{
	private final String databaseLabel;
	private final String serverUrl;
	private String j2eeServer;

	public XDConfigEntry(String databaseLabel, String serverUrl)
	{
		this.databaseLabel = databaseLabel;
		this.serverUrl = serverUrl;
	}

	public String getDatabaseLabel()
	{
		return databaseLabel;
	}

	public String getServerUrl()
	{
		return serverUrl;
	}

	public void setJ2EEServer(String j2eeServer)
	{
		this.j2eeServer = j2eeServer;
	}

	public String getJ2EEServer()
	{
		return j2eeServer;
	}
}

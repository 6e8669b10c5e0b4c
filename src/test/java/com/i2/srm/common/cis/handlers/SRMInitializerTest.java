/*
 * These tests cover the two sources of settings. With no bundle named, the shipped settings give
 * the privileged user cisdba and a result limit of 50, and both PS settings throw PSMetaException.
 * A bundle named testCIS supplies all four values.
 */
package com.i2.srm.common.cis.handlers;

import static org.junit.Assert.*;

import com.i2.explore.xdapi.XDConfigEntry;
import com.i2.srm.common.cis.utils.ExceptionResources;
import com.i2.srm.common.cis.utils.PSMetaException;

import org.junit.Test;

/** The initializer's bean settings and the settings bundle. */
public class SRMInitializerTest
{
	@Test
	public void shippedSettingsGiveDefaultsAndNotSetErrors() throws Exception
	{
		SRMInitializer init = new SRMInitializer();
		init.setServerUrl("stubs/xddata");
		init.setDatabaseLabel("SRM");
		init.setJ2eeServer("j2ee-1");
		// The config entry reflects the bean setters, the J2EE server included, and is read here
		// before connect().
		XDConfigEntry cfg = init.getXDConfigEntry();
		assertEquals("SRM", cfg.getDatabaseLabel());
		assertEquals("stubs/xddata", cfg.getServerUrl());
		assertEquals("j2ee-1", cfg.getJ2EEServer());
		init.connect();
		assertTrue(init.isConnected());
		assertEquals("cisdba", init.getPrivilegedUserName());
		assertEquals(50, init.getMaxSearchResults());
		try
		{
			init.getPsRMIServer();
			fail("ps.rmiserver given though not set");
		}
		catch (PSMetaException e)
		{
			// The text is looked up through ExceptionResources under the exception's message key.
			// It is not taken from getMessage().
			assertEquals("The setting ps.rmiserver is not set.", ExceptionResources.getMessage(e.getMessageKey()));
		}
		try
		{
			init.getPsTempDirName();
			fail("ps.tempdir given though not set");
		}
		catch (PSMetaException e)
		{
			assertEquals("The setting ps.tempdir is not set.", ExceptionResources.getMessage(e.getMessageKey()));
		}
	}

	@Test
	public void namedBundleGivesItsValues() throws Exception
	{
		SRMInitializer init = new SRMInitializer();
		// This test never sets a server URL and never connects, so these getters read the bundle
		// without a connection.
		init.setPropertiesResourceBundleName("testCIS");
		assertEquals("alice", init.getPrivilegedUserName());
		assertEquals(10, init.getMaxSearchResults());
		assertEquals("rmi://localhost:1099", init.getPsRMIServer());
		assertEquals("/tmp/ps", init.getPsTempDirName());
	}
}

/*
 * These tests exercise SRMSession's static registry: every create variant, lookup through
 * getValidSession, destroySession and renaming with setSessionID. They also cover the adapters
 * that the bundle adapterCIS loads once for the class. The adapters First and Second log into
 * EVENTS, one entry per call, each ending in the session ID. EVENTS is never cleared, so each test
 * reads only its own session's entries through eventsOf.
 */
package com.i2.srm.common.cis.handlers;

import static org.junit.Assert.*;

import com.i2.cis.api.operation.OperationException;
import com.i2.explore.xdapi.XDConfigEntry;
import com.i2.srm.common.cis.utils.ExceptionResources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.BeforeClass;
import org.junit.Test;

/** The session registry and its adapters, through the stand-in data server. */
public class SRMSessionTest
{
	private static final String URL = "stubs/xddata";
	/**
	 * CFG names the same database as the URL and "SRM" pair passed to the other create variants.
	 */
	private static final XDConfigEntry CFG = new XDConfigEntry("SRM", URL);
	/**
	 * This value is passed as bob's encrypted password. XDManager accepts it only if it equals the
	 * SHA-256 hex of bob's stored password.
	 */
	private static final String BUILDER_SHA256 =
		"df6b07176a9b17cc4c9afc257bd404732e7d09b76436c7890f7b7be14e579794";
	/**
	 * eventsOf copies this list with toArray before scanning it.
	 */
	private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

	/** Records what it is told; refuses a session that carries the attribute "refuse". */
	public static class First implements SRMSessionAdapter
	{
		/**
		 * The bundle is ignored; these adapters need no settings.
		 */
		public void init(ResourceBundle props) {}

		public void onCreate(SRMSession session)
		{
			EVENTS.add(getClass().getSimpleName() + " create " + session.getSessionID());
		}

		public void onDestroy(SRMSession session)
		{
			EVENTS.add(getClass().getSimpleName() + " destroy " + session.getSessionID());
		}

		public boolean checkValidity(SRMSession session)
		{
			EVENTS.add(getClass().getSimpleName() + " check " + session.getSessionID());
			// Returning false makes the session invalid. As the refusal test shows,
			// getValidSession then closes the session's connection and drops it from the registry.
			return session.getAttribute("refuse") == null;
		}
	}

	/**
	 * Second adds nothing, but getSimpleName() gives "Second", so its entries are told apart from
	 * First's.
	 */
	public static class Second extends First {}

	@BeforeClass
	public static void loadAdapters() throws Exception
	{
		// Adapters are loaded by connect(). This initializer is connected only for that and is
		// given no server URL.
		SRMInitializer init = new SRMInitializer();
		init.setPropertiesResourceBundleName("adapterCIS");
		init.connect();
	}

	private static List<String> eventsOf(String id)
	{
		List<String> events = new ArrayList<>();
		// For each entry ending in a space and the ID, that suffix is cut off; for example "First
		// create s1" with ID s1 gives "First create".
		for (String event : EVENTS.toArray(new String[0]))
			if (event.endsWith(" " + id))
				events.add(event.substring(0, event.length() - id.length() - 1));
		return events;
	}

	/**
	 * refusal gives null for a valid session, otherwise the refusal message.
	 */
	private static String refusal(String id)
	{
		try
		{
			SRMSession.getValidSession(id);
			return null;
		}
		catch (OperationException e)
		{
			return e.getMessage();
		}
	}

	@Test
	public void everyCreateVariantRegistersItsSession() throws Exception
	{
		SRMSession[] sessions = {
			SRMSession.createSession(CFG, "bob", "builder"),
			SRMSession.createSession(URL, "SRM", "bob", "builder"),
			SRMSession.createSessionWithEncryptedPassword(CFG, "bob", BUILDER_SHA256),
			SRMSession.createSessionWithEncryptedPassword(URL, "SRM", "bob", BUILDER_SHA256),
			SRMSession.createSessionWithAutoLogin(CFG, "alice"),
			SRMSession.createSessionWithAutoLogin(URL, "SRM", "alice") };
		for (SRMSession session : sessions)
			assertSame(session, SRMSession.getValidSession(session.getSessionID()));
		// bob has no locale in the database, so his session falls back to the JVM default. alice's
		// auto-login session gets German.
		assertEquals(Locale.getDefault(), sessions[0].getLocale());
		assertEquals(Locale.GERMAN, sessions[5].getLocale());
	}

	@Test
	public void getValidSessionRefusesUnknownLostAndRefusedSessions() throws Exception
	{
		String invalid = ExceptionResources.getMessage(ExceptionResources.E_INVALID_SESSION_ID);
		assertEquals(invalid, refusal("no-such-session"));

		SRMSession lost = SRMSession.createSessionWithAutoLogin(CFG, "alice");
		lost.getXDConnection().close();
		// The first lookup after the connection closes reports expiry in German, alice's locale.
		// The second reports an invalid ID, which shows the first lookup removed the session.
		assertEquals("Die Sitzung ist abgelaufen.", refusal(lost.getSessionID()));
		assertEquals(invalid, refusal(lost.getSessionID()));

		SRMSession refused = SRMSession.createSessionWithAutoLogin(CFG, "alice");
		// This attribute makes First's checkValidity return false. The session is then refused,
		// its connection closed, and the session removed.
		refused.setAttribute("refuse", Boolean.TRUE);
		assertEquals("Die Sitzung ist abgelaufen.", refusal(refused.getSessionID()));
		assertFalse(refused.getXDConnection().isConnected());
		assertEquals(invalid, refusal(refused.getSessionID()));
	}

	@Test
	public void adaptersAreToldInTheirOrderAndAnUnknownOneFailsConnect() throws Exception
	{
		SRMSession session = SRMSession.createSession(CFG, "bob", "builder");
		SRMSession.getValidSession(session.getSessionID());
		SRMSession.destroySession(session.getSessionID());
		// Each step reaches the adapters in the same order, First before Second.
		assertEquals(Arrays.asList("First create", "Second create", "First check", "Second check",
			"First destroy", "Second destroy"), eventsOf(session.getSessionID()));

		SRMInitializer init = new SRMInitializer();
		// badAdapterCIS names an adapter that fails to load, so connect() throws
		// OperationException.
		init.setPropertiesResourceBundleName("badAdapterCIS");
		try
		{
			init.connect();
			fail("an adapter that does not load was accepted");
		}
		catch (OperationException expected) {}
	}

	@Test
	public void setSessionIDMovesTheSessionWithItsAttributes() throws Exception
	{
		SRMSession session = SRMSession.createSession(CFG, "bob", "builder");
		session.setAttribute("cart", "42");
		String oldID = session.getSessionID();
		// The session is re-registered under the new ID with its attributes kept, and the old ID
		// no longer resolves.
		session.setSessionID(oldID + "-moved");
		assertEquals("42", SRMSession.getValidSession(oldID + "-moved").getAttribute("cart"));
		assertNotNull(refusal(oldID));
	}
}

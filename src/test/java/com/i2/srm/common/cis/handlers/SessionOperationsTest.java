/*
 * The operations are tested end to end with the same objects a host passes them. Before each test
 * a fresh initializer connects to the SRM database, and an OperationContext is built with an empty
 * Subject. Log-in bodies are SegReqSessionInfo, responses are SegRespSession, and log-out bodies
 * are SegReqSession. Results are checked through SRMSession's registry.
 */
package com.i2.srm.common.cis.handlers;

import static org.junit.Assert.*;

import com.i2.cis.api.operation.OperationContext;
import com.i2.cis.api.operation.OperationEvent;
import com.i2.cis.api.operation.OperationException;
import com.i2.srm.common.cis.objects.SegAppSession;
import com.i2.srm.common.cis.objects.SegReqSession;
import com.i2.srm.common.cis.objects.SegReqSessionInfo;
import com.i2.srm.common.cis.objects.SegRespSession;

import javax.security.auth.Subject;

import org.junit.Before;
import org.junit.Test;

/** Log in, privileged log-in and log out, through the operations. */
public class SessionOperationsTest
{
	private OperationContext context;

	@Before
	public void connect() throws Exception
	{
		connect(null);
	}

	/**
	 * A null bundle name selects the shipped settings. privilegedLogInUsesConfiguredUser calls
	 * this again with testCIS to replace the context set up before the test.
	 */
	private void connect(String bundleName) throws Exception
	{
		SRMInitializer init = new SRMInitializer();
		init.setPropertiesResourceBundleName(bundleName);
		init.setServerUrl("stubs/xddata");
		init.setDatabaseLabel("SRM");
		init.connect();
		context = new OperationContext(init, new Subject());
	}

	private OperationEvent event(Object body)
	{
		OperationEvent event = context.createEvent();
		event.setBody(body);
		return event;
	}

	private String logIn(String user, String password) throws OperationException
	{
		SegReqSessionInfo info = new SegReqSessionInfo();
		info.setUsername(user);
		info.setPassword(password);
		OperationEvent resp = new CreateSessionOperation().execute(context, event(info));
		return ((SegRespSession) resp.getBodyAsObject()).getSession().getSessionID();
	}

	@Test
	public void logInGivesValidSessionAndRefusesWrongPasswordOrUser() throws Exception
	{
		String id = logIn("bob", "builder");
		assertEquals(id, SRMSession.getValidSession(id).getSessionID());
		try
		{
			// A wrong password and an unknown user both surface as OperationException from the
			// operation.
			logIn("bob", "wrong");
			fail("wrong password accepted");
		}
		catch (OperationException expected) {}
		try
		{
			logIn("nobody", "builder");
			fail("unknown user accepted");
		}
		catch (OperationException expected) {}
	}

	@Test
	public void privilegedLogInUsesConfiguredUser() throws Exception
	{
		// With testCIS the privileged user is alice, so the session's German locale shows which
		// user was logged in.
		connect("testCIS");
		OperationEvent resp = new CreatePrivilegedSessionOperation().execute(context, event(null));
		String id = ((SegRespSession) resp.getBodyAsObject()).getSession().getSessionID();
		assertEquals(java.util.Locale.GERMAN, SRMSession.getValidSession(id).getLocale());
	}

	@Test
	public void logOutEndsSessionAndIgnoresRepeat() throws Exception
	{
		String id = logIn("bob", "builder");
		SRMSession session = SRMSession.getValidSession(id);
		// Log-out needs only the session ID inside SegAppSession; no other session fields are set.
		SegAppSession appSession = new SegAppSession();
		appSession.setSessionID(id);
		SegReqSession req = new SegReqSession();
		req.setSession(appSession);
		new TerminateSessionOperation().execute(context, event(req));
		// Terminating the session closes its data-server connection.
		assertFalse(session.getXDConnection().isConnected());
		// A second log-out with the same ID is expected to return without throwing.
		new TerminateSessionOperation().execute(context, event(req));
		try
		{
			SRMSession.getValidSession(id);
			fail("session still valid after log-out");
		}
		catch (OperationException expected) {}
	}
}

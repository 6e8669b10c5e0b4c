/*
 * SRMOperation takes the user name from the principal in the context's Subject. It opens a
 * connection for that user, and the locale comes from that connection. In the SRM database alice's
 * locale is German. When the Subject has no principal, or the name is unknown, the result is an
 * OperationException that reads as a connection failure.
 */
package com.i2.srm.common.cis.handlers;

import static org.junit.Assert.*;

import com.i2.cis.api.operation.OperationContext;
import com.i2.cis.api.operation.OperationException;
import com.i2.srm.common.cis.utils.ExceptionResources;

import java.security.Principal;
import java.util.Locale;

import javax.security.auth.Subject;

import org.junit.Test;

/** The operation base takes its user from the context's Subject. */
public class SRMOperationTest
{
	private static OperationContext context(String user) throws Exception
	{
		SRMInitializer init = new SRMInitializer();
		init.setServerUrl("stubs/xddata");
		init.setDatabaseLabel("SRM");
		init.connect();
		Subject subject = new Subject();
		// A null user leaves the Subject without a principal, which is the
		// missing-user-information case.
		if (user != null)
			subject.getPrincipals().add((Principal) () -> user);
		return new OperationContext(init, subject);
	}

	@Test
	public void principalGivesConnectionAndLocale() throws Exception
	{
		SRMOperation operation = new SRMOperation();
		OperationContext context = context("alice");
		assertTrue(operation.getXDConnectionFromContext(context).isConnected());
		assertEquals(Locale.GERMAN, operation.getUserLocale(context));
	}

	@Test
	public void missingOrUnknownUserIsAConnectionFailure() throws Exception
	{
		// Failure messages are the E_CONN_FAILURE text, then "::", then the cause's text. That is
		// E_USER_INFO_MISSING for no principal, and the data server's "Unknown user nobody." for
		// an unlisted name.
		String failure = ExceptionResources.getMessage("E_CONN_FAILURE") + "::";
		try
		{
			new SRMOperation().getUserLocale(context(null));
			fail("no principal accepted");
		}
		catch (OperationException e)
		{
			assertEquals(failure + ExceptionResources.getMessage("E_USER_INFO_MISSING"), e.getMessage());
		}
		try
		{
			new SRMOperation().getUserLocale(context("nobody"));
			fail("unknown user accepted");
		}
		catch (OperationException e)
		{
			assertTrue(e.getMessage(), e.getMessage().startsWith(failure + "Unknown user"));
		}
	}
}

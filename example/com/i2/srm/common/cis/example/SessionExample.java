/*
 * Every request goes through one shared OperationContext, built from the connected SRMInitializer
 * and an empty Subject. Each call sends an OperationEvent whose body is a request message, and it
 * reads the returned event's body as a SegRespSession. The SegAppSession taken from each response
 * is later put into a SegReqSession body to end that session.
 */
package com.i2.srm.common.cis.example;

import com.i2.cis.api.operation.OperationContext;
import com.i2.cis.api.operation.OperationEvent;
import com.i2.cis.api.operation.OperationException;
import com.i2.srm.common.cis.handlers.CreatePrivilegedSessionOperation;
import com.i2.srm.common.cis.handlers.CreateSessionOperation;
import com.i2.srm.common.cis.handlers.SRMInitializer;
import com.i2.srm.common.cis.handlers.TerminateSessionOperation;
import com.i2.srm.common.cis.objects.SegAppSession;
import com.i2.srm.common.cis.objects.SegReqSession;
import com.i2.srm.common.cis.objects.SegReqSessionInfo;
import com.i2.srm.common.cis.objects.SegRespSession;

import javax.security.auth.Subject;

/**
 * Does the host's part: connects the initializer to the stand-in data server in stubs/xddata,
 * logs the user given as arguments in, then the privileged user, and logs both out.
 */
public class SessionExample
{
	public static void main(String[] args) throws Exception
	{
		// Any argument count other than two exits with status 2 before anything is configured or
		// connected.
		if (args.length != 2)
		{
			System.err.println("Usage: SessionExample USER PASSWORD");
			System.exit(2);
		}
		SRMInitializer init = new SRMInitializer();
		init.setServerUrl("stubs/xddata");
		init.setDatabaseLabel("SRM");
		// connect() is outside the try below, so an OperationException from it leaves main as is
		// rather than taking the "Refused" path with exit status 1.
		init.connect();
		OperationContext context = new OperationContext(init, new Subject());
		try
		{
			SegReqSessionInfo info = new SegReqSessionInfo();
			info.setUsername(args[0]);
			info.setPassword(args[1]);
			OperationEvent login = context.createEvent();
			login.setBody(info);
			SegAppSession user = ((SegRespSession) new CreateSessionOperation()
				.execute(context, login).getBodyAsObject()).getSession();
			System.out.println("Logged in " + args[0] + ": session " + user.getSessionID());
			// The privileged log-in sends an event with no body. The user it logs in comes from
			// the initializer's settings, which is why the name printed next is read from init.
			SegAppSession privileged = ((SegRespSession) new CreatePrivilegedSessionOperation()
				.execute(context, context.createEvent()).getBodyAsObject()).getSession();
			System.out.println("Logged in " + init.getPrivilegedUserName() + ": session "
				+ privileged.getSessionID());
			// The user session is logged out first, then the privileged one. Each gets a fresh
			// event carrying a SegReqSession that wraps that session.
			for (SegAppSession session : new SegAppSession[] { user, privileged })
			{
				SegReqSession logout = new SegReqSession();
				logout.setSession(session);
				OperationEvent event = context.createEvent();
				event.setBody(logout);
				new TerminateSessionOperation().execute(context, event);
				System.out.println("Logged out session " + session.getSessionID());
			}
		}
		catch (OperationException e)
		{
			// An OperationException from any of the three operations prints its message and cause
			// and exits with status 1. Other exceptions propagate out of main.
			System.err.println("Refused: " + e.getMessage() + " (cause: " + e.getCause() + ")");
			System.exit(1);
		}
	}
}

/*
 * Opens a session for the privileged user named in configuration, logging in without a password,
 * and returns the new session ID inside a response event. The incoming event body is never read.
 * The user name comes from the SRMInitializer's properties bundle, which falls back to its
 * built-in default when the key is absent.
 */
package com.i2.srm.common.cis.handlers;

import com.i2.cis.api.operation.Operation11;
import com.i2.cis.api.operation.OperationContext;
import com.i2.cis.api.operation.OperationEvent;
import com.i2.cis.api.operation.OperationException;
import com.i2.cis.util.LogCategory;
import com.i2.srm.common.cis.objects.SegAppSession;
import com.i2.srm.common.cis.objects.SegRespSession;

public class CreatePrivilegedSessionOperation extends SRMOperation implements Operation11 {
	
	private static LogCategory LOG = new LogCategory(CreatePrivilegedSessionOperation.class);
	
	public OperationEvent execute(OperationContext context, OperationEvent event) 
							throws OperationException {
		
		LOG.debug("Received Message");

		SRMInitializer           init = 
			(SRMInitializer) context.getOperationInitializer();
		String                   username     = init.getPrivilegedUserName();
		SRMSession               session      = null;
		SegAppSession            segAppSession  = null;
		SegRespSession           segResp       = null;
		OperationEvent           respEvent     = null;
		
		// Only the session ID is copied into the SegAppSession and sent back; the SRMSession
		// object itself is not returned to the caller.
		session = SRMSession.createSessionWithAutoLogin(init.getXDConfigEntry(), username);
		segAppSession = new SegAppSession();
		segAppSession.setSessionID(session.getSessionID());
				
		segResp = new SegRespSession();
		segResp.setSession(segAppSession);
		
		respEvent = context.createEvent();
		respEvent.setBody(segResp);
		
		return respEvent;
	}
}

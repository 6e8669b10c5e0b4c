/*
 * Handles a terminate request by reading the session ID from the message body and destroying that
 * session through SRMSession. An ID that is not cached is ignored by destroySession.
 */
package com.i2.srm.common.cis.handlers;

import com.i2.cis.api.operation.Operation10;
import com.i2.cis.api.operation.OperationContext;
import com.i2.cis.api.operation.OperationEvent;
import com.i2.cis.api.operation.OperationException;
import com.i2.cis.util.LogCategory;
import com.i2.srm.common.cis.objects.SegAppSession;
import com.i2.srm.common.cis.objects.SegReqSession;

public class TerminateSessionOperation extends SRMOperation 
   implements Operation10
{
   private static LogCategory LOG = new LogCategory(
      TerminateSessionOperation.class);

   public void execute(OperationContext context, OperationEvent event)
      throws OperationException
   {
    LOG.output("Received Message");
    SegReqSession req = (SegReqSession)event.getBodyAsObject();
    SegAppSession appSession = req.getSession();
    // destroySession closes the session's connection after notifying the adapters, and drops its
    // cache entry even if those steps fail.
    SRMSession.destroySession(appSession.getSessionID());
   }
}

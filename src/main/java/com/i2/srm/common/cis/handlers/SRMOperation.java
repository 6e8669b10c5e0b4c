/*
 * Base class for the operation handlers. It opens a server connection for the user in the
 * request's security subject and reads that user's locale. The connection is created with
 * auto-login, using the first principal's name and the initializer's config entry. It is kept in
 * the xdConn field, so an instance can reuse it across calls.
 */
package com.i2.srm.common.cis.handlers;

import com.i2.cis.api.operation.OperationContext;
import com.i2.cis.api.operation.OperationException;
import com.i2.cis.util.LogCategory;
import com.i2.explore.xdapi.XDConfigEntry;
import com.i2.explore.xdapi.XDConnection;
import com.i2.explore.xdapi.XDException;
import com.i2.explore.xdapi.XDManager;
import com.i2.srm.common.cis.utils.ExceptionResources;

import java.security.Principal;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;

import javax.security.auth.Subject;

public class SRMOperation {

    private static LogCategory      LOG = new LogCategory(SRMOperation.class);

	/**
	 * Messages are resolved once, when the class is loaded, not per request.
	 */
	private static String E_CONN_FAILURE =
		ExceptionResources.getMessage("E_CONN_FAILURE");
	private static String E_USER_INFO_MISSING =
		ExceptionResources.getMessage("E_USER_INFO_MISSING");
    
    /**
     * Shared by all methods of one instance. The getUserLocale methods create it only if it is
     * absent, while getConnectionFromSubject replaces it on every call.
     */
    private XDConnection xdConn = null;

	public SRMOperation() {}

	
	public XDConnection getXDConnectionFromContext(OperationContext context)
		throws OperationException {

		Subject		    subject = context.getSubject();
		SRMInitializer  init = 
			(SRMInitializer) context.getOperationInitializer();

        return getConnectionFromSubject(subject, init);
	}
    
    public XDConnection getConnectionFromSubject(Subject subject, 
            SRMInitializer init)
        throws OperationException {
            
        	try {

        		String            userName = getUserNameFromSubject(subject);

        		// This OperationException is caught by the handler below and rethrown with a
        		// prefix, so the final message reads E_CONN_FAILURE, then "::", then the
        		// missing-user text.
        		if(userName==null)
        			throw new OperationException(E_USER_INFO_MISSING);

        		XDConfigEntry xdConfig = init.getXDConfigEntry();
        		xdConn = XDManager.createXDConnectionWithAutologin(xdConfig,
        				userName);
        		return xdConn;
        	}
        	catch (XDException xde) {

        		throw new OperationException(E_CONN_FAILURE + "::" +
        				xde.getLocalizedMessage(), xde);
        	}
        	catch (OperationException oe) {
        		throw new OperationException(E_CONN_FAILURE + "::" +
        				oe.getLocalizedMessage(), oe);
        	}
            
        }	
	/**
	 * 
	 * @param context
	 * @return Locale of User.
	 * @throws OperationException
	 */
	public Locale getUserLocale(OperationContext context) 
		throws OperationException {

		// The connection is opened here only on first use. Later calls on the same instance reuse
		// it, even with a different context.
		if (xdConn == null) { 
			xdConn = getXDConnectionFromContext(context);
		}
		try {
			return xdConn.getXDLocaleInfo().getLocale();
		}
		catch (XDException xde) {

			throw new OperationException(xde.getLocalizedMessage(), xde);
		}
	}

    public Locale getUserLocale(Subject subject, SRMInitializer init)
        throws OperationException 
    {
        if (xdConn == null)
        {
            xdConn = getConnectionFromSubject(subject, init);
        }
        try
        {
            return xdConn.getXDLocaleInfo().getLocale();
        }
        catch (XDException xde)
        {

            throw new OperationException(xde.getLocalizedMessage(), xde);
        }
    }
    
	/**
	 * Only the first principal in the set's iteration order is used. An empty set gives null.
	 */
	public String getUserNameFromSubject(Subject subject){

		String              userName = null;
		
		Set principals = subject.getPrincipals();
		if(principals.isEmpty())    return(userName);
	    
	    Iterator               ite = principals.iterator();
	    
	    try {
			Principal          principal = (Principal) ite.next();
			userName = principal.getName();
	    }
	    catch(NoSuchElementException nse){}
	    
	    return userName;
	}
	
}

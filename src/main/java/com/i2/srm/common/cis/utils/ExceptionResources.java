/*
 * Turns message keys into text from the properties/ExceptionStrings resource bundle and converts
 * any exception into an OperationException. getMessage formats a key against the bundle loaded
 * once for the default locale. throwLocalizedException loads the bundle for a locale given by the
 * caller and always ends by throwing.
 */
package com.i2.srm.common.cis.utils;

import com.i2.cis.api.operation.OperationException;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/** Class for storing and retrieving error messages from the 
 *  localized resource bundle properties/ExceptionStrings_XX.properties
 */
public class ExceptionResources
{
	public static final String E_ERROR_OCCURRED = "E_ERROR_OCCURRED";
	public static final String E_SESSION_EXPIRED = "E_SESSION_EXPIRED";
	public static final String E_INVALID_SESSION_ID = "E_INVALID_SESSION_ID";
	public static final String E_CORP_PART_NOT_FOUND = "E_CORP_PART_NOT_FOUND";
	public static final String E_ITEM_SPEC_NOT_FOUND = "E_ITEM_SPEC_NOT_FOUND";
	public static final String E_DOCUMENT_NOT_FOUND = "E_DOCUMENT_NOT_FOUND";
	public static final String E_CHANGE_NOT_FOUND = "E_CHANGE_NOT_FOUND";
	public static final String E_UOM_MISMATCH = "E_UOM_MISMATCH";
	public static final String E_TEMPLATE_NOT_FOUND = "E_TEMPLATE_NOT_FOUND";
	public static final String E_ISSUE_NOT_CREATED = "E_ISSUE_NOT_CREATED";
	public static final String E_INITIATIVE_NOT_CREATED = "E_INITIATIVE_NOT_CREATED";
	public static final String E_PS_RMISERVER_NOT_SET = "E_PS_RMISERVER_NOT_SET";
	public static final String E_PS_TEMPDIR_NOT_SET = "E_PS_TEMPDIR_NOT_SET";
	
	
	/**
	 * Loaded in the class initializer, so a missing bundle fails the first use of the class rather
	 * than a later call.
	 */
	private static ResourceBundle strings = ResourceBundle.getBundle("properties/ExceptionStrings",Locale.getDefault());
	
	public static String getMessage(String key)
	{
		return getMessage(key, null);
	}
	
	public static String getMessage(String key, Object[] args)
	{
		// getString throws MissingResourceException for an unknown key; with null args,
		// placeholders such as {0} are left in the text.
		String msg = strings.getString(key);
		msg = MessageFormat.format(msg, args);
		return msg;
	}
	
	public static void throwLocalizedException(Exception e, Locale locale) 
		throws OperationException
	{
		// Exceptions that are already OperationException pass through unchanged, without printing
		// a stack trace.
		if (e instanceof OperationException)
			throw (OperationException)e;
		// This local bundle shadows the static one, so the message follows the caller's locale.
		ResourceBundle strings = ResourceBundle.getBundle("properties/ExceptionStrings",locale);
		if (e instanceof PSMetaException)
		{
			PSMetaException me = (PSMetaException)e;
			String msg = strings.getString(me.getMessageKey());
			msg = MessageFormat.format(msg, me.getArgs());
			OperationException oe = new OperationException(msg, me);
			oe.printStackTrace();
			throw oe;
		}
		
		// Any other exception gets a generic error message.
		
		e.printStackTrace();
		String msg = strings.getString(E_ERROR_OCCURRED);
		throw new OperationException(msg,e);
	}
	
	public static void throwOperationException(Exception e) 
		throws OperationException
	{
		if (e instanceof OperationException)
			throw (OperationException)e;
		e.printStackTrace();
		// The wrapper gets an empty message; the cause keeps the original detail.
		throw new OperationException("",e);
	}
}

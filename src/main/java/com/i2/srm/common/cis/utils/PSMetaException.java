/*
 * Checked exception that carries a bundle key and MessageFormat arguments instead of text;
 * ExceptionResources.throwLocalizedException resolves them, and getMessage itself returns null.
 */
package com.i2.srm.common.cis.utils;

public class PSMetaException extends Exception
{
	private String messageKey;
	private Object[] args;
	
	public PSMetaException(String messageKey, Object[] args)
	{
		this.messageKey = messageKey;
		this.args = args;
	}
	
	public PSMetaException(String messageKey)
	{
		this(messageKey, null);
	}
	
	public String getMessageKey()
	{
		return messageKey;
	}
	
	public Object[] getArgs()
	{
		return args;
	}
}

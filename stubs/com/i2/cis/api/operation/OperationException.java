// Stand-in for the integration host's operation API: the error an operation reports to the host.
package com.i2.cis.api.operation;

public class OperationException extends Exception
{
	public OperationException(String message)
	{
		super(message);
	}

	public OperationException(String message, Throwable cause)
	{
		super(message, cause);
	}
}

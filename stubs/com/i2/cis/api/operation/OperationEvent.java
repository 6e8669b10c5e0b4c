// Stand-in for the integration host's operation API: a message passed to or from an operation.
package com.i2.cis.api.operation;

public class OperationEvent
{
	private Object body;

	public void setBody(Object body)
	{
		this.body = body;
	}

	public Object getBodyAsObject()
	{
		return body;
	}
}

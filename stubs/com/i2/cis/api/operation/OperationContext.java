// Stand-in for the integration host's operation API: what the host hands each operation call,
// the connected initializer and the caller's Subject.
package com.i2.cis.api.operation;

import javax.security.auth.Subject;

public class OperationContext
{
	private final OperationInitializerBasic initializer;
	private final Subject subject;

	public OperationContext(OperationInitializerBasic initializer, Subject subject)
	{
		this.initializer = initializer;
		this.subject = subject;
	}

	public OperationInitializerBasic getOperationInitializer()
	{
		return initializer;
	}

	public Subject getSubject()
	{
		return subject;
	}

	public OperationEvent createEvent()
	{
		return new OperationEvent();
	}
}

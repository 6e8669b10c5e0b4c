// Stand-in for the integration host's operation API: an operation that answers with an event.
package com.i2.cis.api.operation;

public interface Operation11
{
	OperationEvent execute(OperationContext context, OperationEvent event) throws OperationException;
}

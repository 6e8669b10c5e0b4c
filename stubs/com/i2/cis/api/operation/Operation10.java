// Stand-in for the integration host's operation API: an operation that answers nothing.
package com.i2.cis.api.operation;

public interface Operation10
{
	void execute(OperationContext context, OperationEvent event) throws OperationException;
}

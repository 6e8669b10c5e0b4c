// Stand-in for the integration host's operation API: the base of the initializer that the host
// configures through its bean setters and then connects.
package com.i2.cis.api.operation;

public abstract class OperationInitializerBasic
{
	public abstract void connect() throws OperationException;

	public abstract void disconnect() throws OperationException;

	public abstract boolean isConnected();
}

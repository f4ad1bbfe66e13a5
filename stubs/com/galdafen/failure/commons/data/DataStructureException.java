// Stand-in for the failure commons class of the same name (outside code, not part of this library).
package com.galdafen.failure.commons.data;

public class DataStructureException extends DataException
{
public DataStructureException (DataKind kind, String message)
{
	super (message);
}
}

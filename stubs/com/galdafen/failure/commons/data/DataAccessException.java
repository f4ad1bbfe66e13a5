// Stand-in for the failure commons class of the same name (outside code, not part of this library).
package com.galdafen.failure.commons.data;

public class DataAccessException extends DataException
{
public DataAccessException (String message)
{
	super (message);
}
}

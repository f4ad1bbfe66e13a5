// Stand-in for the failure commons class of the same name (outside code, not part of this library).
package com.galdafen.failure.commons.data;

public class DataContentException extends DataException
{
public DataContentException (String message)
{
	super (message);
}
}

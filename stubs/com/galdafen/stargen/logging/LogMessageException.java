// Stand-in for the host program's class of the same name (outside code, not part of this library).
package com.galdafen.stargen.logging;

import java.util.logging.Level;

public class LogMessageException extends Exception
{
public LogMessageException (Level level, String message)
{
	super (message);
}
}

// Stand-in for the failure commons class of the same name (outside code, not part of this library):
// it hands every expression to MVEL.
package com.galdafen.failure.commons.message;

import com.galdafen.failure.commons.eval.IEvaluator;
import com.galdafen.failure.commons.location.ComputableWithLocation;

import java.util.HashMap;

import org.mvel2.MVEL;

/**
 * Evaluates computables without ever throwing: a failure is stored as a message at the
 * computable's location and the result is IEvaluator.UNDEFINED_VALUE (false for a predicate).
 * The value named "" is the root object, whose properties are plain names; every other name is a
 * variable.
 */
public class SilentEvaluator
{
private MessageStore storedMessages = new MessageStore ();

/**
 * MVEL is the only language run here; no language at all means MVEL.
 */
public static boolean isLanguageSupported (String language)
{
	return language == null || language.equalsIgnoreCase ("mvel");
}

public MessageStore getStoredMessages ()
{
	return storedMessages;
}

public Object evaluate (ComputableWithLocation computable, String[] names, Object[] values)
{
	Object root = null;
	HashMap variables = new HashMap ();
	for (int i = 0; i < names.length; i++)
		{
		if (names[i].length () == 0)
			root = values[i];
		else
			variables.put (names[i], values[i]);
		}
	try
		{
		// Compiled anew each time: MVEL's interpreted mode garbles some of its own errors, and a
		// kept compiled expression is tuned to the objects it first saw.
		return MVEL.executeExpression (MVEL.compileExpression (computable.getText ()), root, variables);
		}
	catch (Throwable th)
		{
		// MVEL's messages go on with an excerpt of the expression; the first line tells the fault.
		storedMessages.storeMessage (computable.getLocation (), "evaluation of '"
			+computable.getText ().trim ()+"' failed: "+(""+th.getMessage ()).split ("\n")[0]);
		return IEvaluator.UNDEFINED_VALUE;
		}
}

public boolean evaluateAsBoolean (ComputableWithLocation computable, String[] names, Object[] values)
{
	Object value = evaluate (computable, names, values);
	if (value instanceof Boolean)
		return ((Boolean)value).booleanValue ();
	if (value != IEvaluator.UNDEFINED_VALUE)
		storedMessages.storeMessage (computable.getLocation (), "predicate '"
			+computable.getText ().trim ()+"' is not Boolean: "+value);
	return false;
}
}

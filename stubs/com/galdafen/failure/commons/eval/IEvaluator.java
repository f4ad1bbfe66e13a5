// Stand-in for the failure commons interface of the same name (outside code, not part of this library).
package com.galdafen.failure.commons.eval;

public interface IEvaluator
{
/**
 * The value of an expression whose evaluation failed.
 */
public static final Object UNDEFINED_VALUE = new Object ()
	{
	public String toString ()
		{
		return "~undefined~";
		}
	};
}

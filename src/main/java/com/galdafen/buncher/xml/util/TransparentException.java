package com.galdafen.buncher.xml.util;

/**
 * Carries an exception out of a Digester rule. Being an Error, it passes through Digester
 * unwrapped, so the parser's position is still that of the element that failed.
 */
public class TransparentException extends Error
{
public TransparentException (Throwable cause)
{
	super (cause);
}
}

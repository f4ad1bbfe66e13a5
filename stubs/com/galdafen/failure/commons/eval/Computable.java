// Stand-in for the failure commons class of the same name (outside code, not part of this library).
package com.galdafen.failure.commons.eval;

/**
 * An expression's text and the language it is written in (null for the evaluator's default).
 */
public class Computable
{
private String text;
private String language;
public String getText ()
{
	return text;
}
public void setText (String text)
{
	this.text = text;
}
public String getLanguage ()
{
	return language;
}
public void setLanguage (String language)
{
	this.language = language;
}
}

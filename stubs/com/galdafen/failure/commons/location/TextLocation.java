// Stand-in for the failure commons class of the same name (outside code, not part of this library).
package com.galdafen.failure.commons.location;

public class TextLocation
{
private int line;
private int column;
public TextLocation (int line, int column)
{
	this.line = line;
	this.column = column;
}
public int getLine ()
{
	return line;
}
public int getColumn ()
{
	return column;
}
public String toString ()
{
	return "("+line+","+column+")";
}
}

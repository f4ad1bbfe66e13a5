/*
 * The case branch of a switch: a list of value expressions, each with its source location, added
 * from the schema's value elements.
 */
package com.galdafen.buncher.model;

import com.galdafen.failure.commons.eval.Computable;
import com.galdafen.failure.commons.location.ComputableWithLocation;

import java.util.ArrayList;

public class CasePart extends OperatorPart
{
private ArrayList values = new ArrayList ();
public ArrayList getValues ()
{
	return values;
}
public int sizeValues ()
{
	return values.size ();
}
public ComputableWithLocation getValue (int i)
{
	return (ComputableWithLocation)values.get (i);
}
public void addValue (ComputableWithLocation value)
{
	values.add (value);
}
public String getDefaultGroupName()
{
	// The branch is named after its first value's trimmed text. With no values, get(0) throws
	// IndexOutOfBoundsException.
	return ((Computable)values.get (0)).getText().trim();
}
}

package com.galdafen.buncher.model;

import com.galdafen.failure.commons.location.TextLocation;

/**
 * An operator whose unmatched objects go to its default part, if it has one.
 */
public abstract class OperatorWithDefault implements GroupingOperator
{
private DefaultPart defaultPart;
private TextLocation location;
public DefaultPart getDefaultPart ()
{
	return defaultPart;
}
public void setDefaultPart (DefaultPart defaultPart)
{
	this.defaultPart = defaultPart;
}
public TextLocation getLocation ()
{
	return location;
}
public void setLocation (TextLocation location)
{
	this.location = location;
}
}

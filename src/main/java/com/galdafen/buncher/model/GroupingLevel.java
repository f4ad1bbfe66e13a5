package com.galdafen.buncher.model;

import com.galdafen.failure.commons.location.ILocatable;
import com.galdafen.failure.commons.location.TextLocation;

/**
 * A level of the grouping tree; objects that reach it go on to its next-level operator.
 */
public abstract class GroupingLevel implements ILocatable
{
private GroupingOperator nextLevelOperator;
private TextLocation location;
public GroupingOperator getNextLevelOperator ()
{
	return nextLevelOperator;
}
public void setNextLevelOperator (GroupingOperator nextLevelOperator)
{
	this.nextLevelOperator = nextLevelOperator;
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

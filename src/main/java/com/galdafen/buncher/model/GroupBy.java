/*
 * A grouping operator that groups by the result of one located function expression. It has no
 * fixed group name and dispatches to the visitor's visitGroupBy.
 */
package com.galdafen.buncher.model;

import com.galdafen.failure.commons.location.ComputableWithLocation;

public class GroupBy extends NamedGroupingLevel implements GroupingOperator
{

private ComputableWithLocation function;

public ComputableWithLocation getFunction ()
{
	return function;
}
public void setFunction (ComputableWithLocation function)
{
	this.function = function;
}
public String getDefaultGroupName()
{
	// Asking a groupBy for a default group name always throws, unlike the part classes that supply
	// one.
	throw new UnsupportedOperationException ("attempt to obtain default group name from groupBy is erroneous");
}
public void accept (IOperatorVisitor ov)
{
	ov.visitGroupBy (this);
}
}

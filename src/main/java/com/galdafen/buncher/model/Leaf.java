package com.galdafen.buncher.model;

import com.galdafen.failure.commons.location.TextLocation;

/**
 * Ends a branch: objects stay in the group reached so far.
 */
public class Leaf implements GroupingOperator
{
private TextLocation location;
public TextLocation getLocation ()
{
	return location;
}
public void setLocation (TextLocation location)
{
	this.location = location;
}
public void accept (IOperatorVisitor ov)
{
	ov.visitLeaf (this);
}
}

/*
 * A switch operator: a function evaluated on each object, its case parts kept in the order they
 * were added, and the inherited default part. CreateEmergedVisitor keys its subgroups by case
 * index.
 */
package com.galdafen.buncher.model;

import com.galdafen.failure.commons.location.ComputableWithLocation;

import java.util.ArrayList;

public class Switch extends OperatorWithDefault
{
private ComputableWithLocation function;
private ArrayList cases = new ArrayList ();
public ComputableWithLocation getFunction ()
{
	return function;
}
public void setFunction (ComputableWithLocation function)
{
	this.function = function;
}
public void addCase (CasePart casePart)
{
	cases.add (casePart);
}
public int sizeCases ()
{
	return cases.size ();
}
public CasePart getCase (int i)
{
	return (CasePart)cases.get (i);
}
public void accept (IOperatorVisitor ov)
{
	ov.visitSwitch (this);
}
}

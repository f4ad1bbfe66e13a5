/*
 * A choice operator: its if-parts kept in the order they were added, plus the inherited default
 * part. Visitors reach it through visitChoice.
 */
package com.galdafen.buncher.model;

import java.util.ArrayList;

public class Choice extends OperatorWithDefault
{
private ArrayList alternatives = new ArrayList ();
public void addAlternative (IfPart alternative)
{
	alternatives.add (alternative);
}
public int sizeAlternatives ()
{
	return alternatives.size ();
}
public IfPart getAlternative (int i)
{
	return (IfPart)alternatives.get (i);
}
public void accept (IOperatorVisitor ov)
{
	ov.visitChoice (this);
}
}

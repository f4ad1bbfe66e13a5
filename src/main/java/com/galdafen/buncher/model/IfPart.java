/*
 * The if branch of a choice, holding one located predicate expression.
 */
package com.galdafen.buncher.model;

import com.galdafen.failure.commons.location.ComputableWithLocation;

public class IfPart extends OperatorPart
{
private ComputableWithLocation predicate;
public ComputableWithLocation getPredicate ()
{
	return predicate;
}
public void setPredicate (ComputableWithLocation predicate)
{
	this.predicate = predicate;
}
public String getDefaultGroupName ()
{
	// The group name is the predicate's trimmed source text, so the predicate must be set before
	// this is called.
	return predicate.getText().trim();
}
}

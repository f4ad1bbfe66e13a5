/*
 * The default branch of an operator, which always carries the fixed group name "~default~".
 */
package com.galdafen.buncher.model;

public class DefaultPart extends OperatorPart
{
public String getDefaultGroupName ()
{
	return "~default~";
}
}

package com.galdafen.buncher.model;

import com.galdafen.failure.commons.location.ComputableWithLocation;

/**
 * A group name computed by evaluating its text against the object being grouped.
 */
public class VarGroupName extends ComputableWithLocation implements GroupName
{
public void accept (IGroupNameVisitor gnv)
{
	gnv.visitVarGroupName (this);
}
}

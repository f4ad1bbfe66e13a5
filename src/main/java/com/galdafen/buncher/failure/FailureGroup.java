package com.galdafen.buncher.failure;

import com.galdafen.buncher.group.AbstractGroup;
import com.galdafen.buncher.group.GroupOnBitSet;
import com.galdafen.stargen.model.failure.buncher.IFailureGroup;

/**
 * The group FailureBuncher hands to the host: a set of failure ids.
 */
public class FailureGroup extends GroupOnBitSet implements IFailureGroup
{
public FailureGroup (AbstractGroup parent, String name)
{
	super (parent, name);
}
}

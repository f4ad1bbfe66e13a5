/*
 * A group that stores its members as non-negative Integer ids in a BitSet. Each id may be added
 * once, and iteration yields the ids in ascending order.
 */
package com.galdafen.buncher.group;

import com.galdafen.buncher.group.util.BitSetIterator;

import java.util.BitSet;
import java.util.Iterator;

public class GroupOnBitSet extends AbstractGroup
{
/**
 * One empty BitSet is shared by all groups until each adds its first id.
 */
private static final BitSet emptyBitSet = new BitSet ();
protected BitSet idSet = emptyBitSet;

public GroupOnBitSet (AbstractGroup parent, String name)
{
	super (parent, name);
}

private int convertAndCheckObject (Object obj)
{
	// Only non-negative Integer values are accepted, because they become bit indices. Anything
	// else throws IllegalArgumentException.
	if (!(obj instanceof Integer))
		throw new IllegalArgumentException ("argument of type 'Integer' expected");
	int id = ((Integer)obj).intValue ();
	if (id < 0)
		throw new IllegalArgumentException ("given id is should not be negative");
	return id;
}

public void addObject (Object obj)
{
	if (idSet == emptyBitSet)
		idSet = new BitSet ();
	int id = convertAndCheckObject (obj);
	// Adding an id twice is rejected instead of silently ignored.
	if (idSet.get (id))
		throw new IllegalArgumentException ("given id is already in the current group");
	idSet.set (id);
}

public boolean containsObject (Object obj)
{
	int id = convertAndCheckObject (obj);
	// On a group that is still empty this reads the shared empty set and returns false.
	return idSet.get (id);
}

public Iterator getObjectsIterator ()
{
    // The iterator works on the live set, so its remove clears bits in this group.
    return new BitSetIterator (idSet);
}
}

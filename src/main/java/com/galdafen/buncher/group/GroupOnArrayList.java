/*
 * A group that stores its members in insertion order in a list. Duplicates are allowed, and
 * membership is tested by equals.
 */
package com.galdafen.buncher.group;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class GroupOnArrayList extends AbstractGroup
{

/**
 * The shared immutable empty list stands in until the first add, so empty groups allocate nothing.
 */
private List objects = Collections.EMPTY_LIST;

public GroupOnArrayList (AbstractGroup parent, String name)
{
	super (parent, name);
}

public List getObjects ()
{
	// Returns the internal list itself, not a copy.
	return objects;
}

public void addObject (Object obj)
{
	// The identity check swaps the shared empty list for a private ArrayList on the first add.
	if (objects == Collections.EMPTY_LIST)
		objects = new ArrayList ();
	objects.add (obj);
}

public boolean containsObject (Object obj)
{
	return objects.contains (obj);
}

public Iterator getObjectsIterator ()
{
    return objects.iterator ();
}
}

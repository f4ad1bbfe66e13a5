package com.galdafen.buncher.group;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A named group of the grouping tree: its objects and its subgroups, in the order they were
 * attached.
 */
public abstract class AbstractGroup
{
protected AbstractGroup parent;
private String name;
private ArrayList subGroups = new ArrayList ();

public AbstractGroup (AbstractGroup parent, String name)
{
	this.parent = parent;
	this.name = name;
}

public String getName ()
{
	return name;
}

public void addSubGroup (AbstractGroup group)
{
	subGroups.add (group);
}

public int sizeSubGroups ()
{
	return subGroups.size ();
}

public AbstractGroup getSubGroup (int i)
{
	return (AbstractGroup)subGroups.get (i);
}

public abstract void addObject (Object obj);
public abstract boolean containsObject (Object obj);
public abstract Iterator getObjectsIterator ();
}

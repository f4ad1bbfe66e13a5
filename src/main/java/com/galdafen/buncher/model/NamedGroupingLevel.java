package com.galdafen.buncher.model;

public abstract class NamedGroupingLevel extends GroupingLevel
{
private GroupName groupName;
public GroupName getGroupName ()
{
	return groupName;
}
public void setGroupName (GroupName groupName)
{
	this.groupName = groupName;
}
/**
 * The name of the level's group when the schema gives it none.
 */
public abstract String getDefaultGroupName ();
}

/*
 * A group name written literally in the schema, together with the text location of its element.
 * Visitors reach it through visitConstGroupName.
 */
package com.galdafen.buncher.model;

import com.galdafen.failure.commons.location.ILocatable;
import com.galdafen.failure.commons.location.TextLocation;

public class ConstGroupName implements GroupName, ILocatable
{
private String name;
private TextLocation location;
public String getName ()
{
	return name;
}
public void setName (String name)
{
	this.name = name;
}
public TextLocation getLocation ()
{
	return location;
}
public void setLocation (TextLocation location)
{
	this.location = location;
}
public void accept (IGroupNameVisitor gnv)
{
	gnv.visitConstGroupName (this);
}
}

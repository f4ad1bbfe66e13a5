/*
 * A constant or computed group name, dispatched to an IGroupNameVisitor.
 */
package com.galdafen.buncher.model;

public interface GroupName
{
public void accept (IGroupNameVisitor gnv);
}

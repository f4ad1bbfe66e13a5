/*
 * Receives a group name by its kind, constant or variable.
 */
package com.galdafen.buncher.model;

public interface IGroupNameVisitor
{
public void visitConstGroupName (ConstGroupName const_group);
public void visitVarGroupName (VarGroupName var_group);
}

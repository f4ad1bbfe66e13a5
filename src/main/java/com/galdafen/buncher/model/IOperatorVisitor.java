/*
 * Receives a grouping operator by its kind, with one method per operator.
 */
package com.galdafen.buncher.model;

public interface IOperatorVisitor
{
public void visitChoice (Choice ch);
public void visitSwitch (Switch sw);
public void visitGroupBy (GroupBy gb);
public void visitLeaf (Leaf l);
}

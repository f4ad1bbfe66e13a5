package com.galdafen.buncher.model;

import com.galdafen.failure.commons.location.ILocatable;

/**
 * A node of the operator tree; getLocation gives the position of its element in the schema.
 */
public interface GroupingOperator extends ILocatable
{
public void accept (IOperatorVisitor ov);
}

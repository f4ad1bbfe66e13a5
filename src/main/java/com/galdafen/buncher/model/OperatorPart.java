package com.galdafen.buncher.model;

/**
 * A part of a choice or switch operator: an if, a case or a default.
 */
public abstract class OperatorPart extends NamedGroupingLevel
{
}

package com.galdafen.buncher.xml;

import java.util.ArrayList;

import org.apache.commons.digester.Rule;

//a rule working on the current frame: the grouping levels that wait for their next-level operator
public abstract class GLFrameDrivenRule extends Rule
{
protected ArrayList levelsFrame = null;
public void setLevelsFrame (ArrayList levelsFrame)
{
	this.levelsFrame = levelsFrame;
}
}

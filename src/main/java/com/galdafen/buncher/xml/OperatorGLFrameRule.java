/*
 * A rule that fires at the start of each operator element. It makes the new operator the
 * next-level operator of every grouping level gathered in the current frame, then starts an empty
 * frame that it shares with the accumulation rule, so the levels inside this operator collect
 * there.
 */
package com.galdafen.buncher.xml;

import com.galdafen.buncher.model.GroupingLevel;
import com.galdafen.buncher.model.GroupingOperator;

import java.util.ArrayList;

import org.xml.sax.Attributes;

public class OperatorGLFrameRule extends GLFrameDrivenRule
{
private AccumulateGroupingLevelsRule accumulation;
public OperatorGLFrameRule (AccumulateGroupingLevelsRule accumulation)
{
	this.accumulation = accumulation;
}
public void begin (String namespace, String name, Attributes attributes) throws Exception
{
	Object o = digester.peek ();
	if (!(o instanceof GroupingOperator))
		throw new IllegalStateException ("gl frames management invoked not for grouping operator:"+o.toString());
	GroupingOperator go = (GroupingOperator)o;
    if (levelsFrame != null)
        {
        for (int i=0; i<levelsFrame.size (); i++)
            ((GroupingLevel)levelsFrame.get (i)).setNextLevelOperator (go);
        }
    else
    if (o != digester.getRoot ())
        throw new IllegalStateException ("frames are null for non root operator: "+o);
    levelsFrame = new ArrayList ();
    // Both rules must refer to the same list for the next operator's links to reach the levels
    // accumulated here.
    accumulation.setLevelsFrame (levelsFrame);
}
}

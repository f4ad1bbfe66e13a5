package com.galdafen.buncher.xml;

import com.galdafen.buncher.model.GroupingLevel;

import org.xml.sax.Attributes;

//this rule accumulates grouping levels currently on top of digester stack into the current levels frame
public class AccumulateGroupingLevelsRule extends GLFrameDrivenRule
{
public void begin (String namespace, String name, Attributes attributes) throws Exception
{
	// Must be registered after the create rule for the same pattern, so the new grouping level is
	// on top of the stack.
	Object o = digester.peek ();
	if (!(o instanceof GroupingLevel))
		throw new IllegalStateException ("grouping level accumulation invoked not for gl:"+o.toString());
	levelsFrame.add (o);
}
}

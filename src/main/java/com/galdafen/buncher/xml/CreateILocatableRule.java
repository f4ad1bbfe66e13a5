/*
 * A Digester creation rule that, after the object is created and pushed, stamps it with the line
 * and column the SAX document locator reports at that moment. The created class must implement
 * ILocatable.
 */
package com.galdafen.buncher.xml;

import com.galdafen.failure.commons.location.ILocatable;
import com.galdafen.failure.commons.location.TextLocation;

import org.apache.commons.digester.ObjectCreateRule;
import org.xml.sax.Attributes;
import org.xml.sax.Locator;

public class CreateILocatableRule extends ObjectCreateRule
{
public CreateILocatableRule (Class clazz)
{
	super (clazz);
}
public void begin (Attributes attributes) throws Exception
{
	super.begin (attributes);
	Object o = digester.peek ();
	// The rule checks the object just pushed on top of the stack, so it must be registered for
	// classes that implement ILocatable.
	if (!(o instanceof ILocatable))
		throw new IllegalStateException ("locatable creation rule was assigned not for locatable object: "+o.getClass().getName());
	ILocatable locatable = (ILocatable)o;
	Locator locator = digester.getDocumentLocator ();
	TextLocation loc = new TextLocation (locator.getLineNumber (), locator.getColumnNumber ());
	locatable.setLocation (loc);
}
}

// Stand-in for the failure commons class of the same name (outside code, not part of this library).
package com.galdafen.failure.commons.location;

import com.galdafen.failure.commons.eval.Computable;

public class ComputableWithLocation extends Computable implements ILocatable
{
private TextLocation location;
public TextLocation getLocation ()
{
	return location;
}
public void setLocation (TextLocation location)
{
	this.location = location;
}
}

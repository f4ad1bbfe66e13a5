// Stand-in for the failure commons interface of the same name (outside code, not part of this library).
package com.galdafen.failure.commons.location;

public interface ILocatable
{
public TextLocation getLocation ();
public void setLocation (TextLocation location);
}

// Stand-in for the host program's type of a failure's known bug (outside code, not part of this library).
package com.galdafen.stargen.model.failure;

public interface IKnownBug
{
public String getId ();
}

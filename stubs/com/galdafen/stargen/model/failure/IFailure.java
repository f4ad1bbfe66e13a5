// Stand-in for the host program's interface of the same name (outside code, not part of this library).
package com.galdafen.stargen.model.failure;

public interface IFailure
{
public int getId ();
public String getInfo ();
public IKnownBug[] getKnownBugs ();
}

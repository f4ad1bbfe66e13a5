// Stand-in for the host program's interface of the same name (outside code, not part of this library).
package com.galdafen.stargen.model.failure.buncher;

public interface IFailureGroup
{
}

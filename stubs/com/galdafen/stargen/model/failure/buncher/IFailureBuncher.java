// Stand-in for the host program's interface of the same name (outside code, not part of this library).
package com.galdafen.stargen.model.failure.buncher;

import com.galdafen.stargen.logging.LogMessageException;
import com.galdafen.stargen.model.failure.IFailure;

import java.util.List;
import java.util.logging.Logger;

public interface IFailureBuncher
{
public void setLogger (Logger logger) throws LogMessageException;
public void setGroupingSchema (String gsFileName) throws LogMessageException;
public List processFailure (IFailure failure) throws LogMessageException;
public IFailureGroup getRootGroup () throws LogMessageException;
}

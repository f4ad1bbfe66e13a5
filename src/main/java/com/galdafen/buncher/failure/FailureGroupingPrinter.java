/*
 * Renders grouped objects as text for GroupingPrinter. When a failure table is given, each object
 * is an Integer id that is looked up there and printed as its id line plus its first known bug id,
 * or its info when it has no known bug.
 */
package com.galdafen.buncher.failure;

import com.galdafen.buncher.Buncher;
import com.galdafen.buncher.GroupingPrinter;
import com.galdafen.stargen.model.failure.IFailure;

import java.util.Hashtable;

public class FailureGroupingPrinter extends GroupingPrinter
{
private Hashtable failureTable = null;
public FailureGroupingPrinter (Hashtable failureTable)
{
   this.failureTable = failureTable;
}
protected String getObjectString (Object obj)
{
    if (failureTable != null)
        {
        // With a table present, every object must be an Integer key. A missing entry stops
        // printing with IllegalArgumentException.
        Integer i = (Integer)obj;
        IFailure failure = (IFailure)failureTable.get (i);
        if (failure == null)
            throw new IllegalArgumentException ("uknown failure encountered : "+i);
        String pr = "id : "+failure.getId ()+Buncher.endl;
        if (failure.getKnownBugs ().length > 0)
            return pr + failure.getKnownBugs ()[0].getId ();
        else
            return pr + failure.getInfo ();
        }
    else
        return super.getObjectString (obj);
}
protected String getObjectsPrefix ()
{
    return "failures: ";
}
}

/*
 * Adapts the generic Buncher to failures by parsing a grouping schema file into a root operator,
 * handing each failure to the buncher under its integer id, and fetching the finished group tree
 * at the end. Calls must run in this order: setGroupingSchema, then processFailure for each
 * failure, then getRootGroup, because the buncher is built lazily from whatever root operator
 * exists at its first use. Every error that reaches these public methods becomes a SEVERE
 * LogMessageException, and schema errors are prefixed with the file name and the XML position.
 */
package com.galdafen.buncher.failure;

import com.galdafen.buncher.Buncher;
import com.galdafen.buncher.model.GroupingOperator;
import com.galdafen.buncher.xml.GroupingSchemaParser;
import com.galdafen.buncher.xml.util.TransparentException;
import com.galdafen.failure.commons.data.DataAccessException;
import com.galdafen.failure.commons.data.DataContentException;
import com.galdafen.failure.commons.data.DataStructureException;
import com.galdafen.stargen.logging.LogMessageException;
import com.galdafen.stargen.model.failure.IFailure;
import com.galdafen.stargen.model.failure.buncher.IFailureBuncher;
import com.galdafen.stargen.model.failure.buncher.IFailureGroup;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FailureBuncher implements IFailureBuncher
{
/**
 * A compile-time switch; while it is false, debug prints nothing.
 */
final private static boolean DEBUG_ON = false;
private Buncher buncher;

public static void debug (Object obj)
{
    if (DEBUG_ON)
        System.out.println (obj);
}

private GroupingOperator rootOperator = null;
private Logger logger = null;
private String groupingSchema = null;

public void setLogger (Logger logger) throws LogMessageException
{
    this.logger = logger;
}

public void setGroupingSchema (String gsFileName) throws LogMessageException
{
	debug("start at: "+new Date(System.currentTimeMillis()));
    // The schema name is kept so it can prefix error messages and the evaluation warnings logged
    // later.
    groupingSchema = gsFileName;
    GroupingSchemaParser gsp = new GroupingSchemaParser ();
    try
		{
            // init fails with DataAccessException when the file does not exist, before any XML is
            // read.
            gsp.init (gsFileName);
            try
				{
                    rootOperator = gsp.parse ();
 		    	}
            catch (TransparentException te)
            	{
			// The parser wraps some errors in TransparentException. Rethrowing the cause here,
			// still inside the outer try, lets the catch clauses below classify it as if it had
			// been thrown directly.
			throw te.getCause();
            	}
		}
    catch (DataAccessException dae)
		{ //this doesn't depend on XML file
            throw new LogMessageException (Level.SEVERE, dae.getMessage ());
		}
    catch (DataStructureException dse)
		{
            // The message is the schema name, then "(line,col)" or nothing, then the error text,
            // for example "gs.xml(12,4): bad value".
            throwLogMessageException (gsp.printXMLLocation ()+": "+dse.getMessage ());
		}
   catch (DataContentException dce)
		{
            throwLogMessageException (gsp.printXMLLocation ()+": "+dce.getMessage ());
		}
   catch (Throwable th)
		{
		// Anything unexpected is reported with its full stack trace as the message text.
		StringWriter sw = new StringWriter ();
		PrintWriter pw = new PrintWriter (sw);
		th.printStackTrace (pw);
		throw new LogMessageException (Level.SEVERE, "internal error: "+sw.toString ());
		}
}

private void throwLogMessageException (String message) throws LogMessageException
{
    // No separator is added, so the location prefix of the message follows the file name directly.
    throw new LogMessageException (Level.SEVERE, groupingSchema+message);
}

private Hashtable failureTable = null;

// The buncher is built on first use from the current rootOperator. The schema must therefore be
// set before the first failure, and later schema changes do not reach it.
private void createBuncher ()
{
    if (buncher == null)
        {
        buncher = new Buncher (rootOperator, FailureGroup.class);
        }
}

public List processFailure (IFailure failure) throws LogMessageException
{
    createBuncher ();
    try
        {
        // The failure's id, boxed as an Integer, is the key that the buncher records. The list
        // returned is whatever distributeObject produces.
        return buncher.distributeObject (failure, new Integer (failure.getId ()));
        }
    catch (Throwable th)
            {
            StringWriter sw = new StringWriter ();
            PrintWriter pw = new PrintWriter (sw);
            th.printStackTrace (pw);
            // Any failure inside the buncher, unchecked ones included, reaches the caller only as
            // a SEVERE LogMessageException that carries the stack trace.
            throw new LogMessageException (Level.SEVERE, "internal error: "+sw.toString ());
            }
}

public IFailureGroup getRootGroup () throws LogMessageException
{
	debug("end at: "+new Date(System.currentTimeMillis()));
    // With no failure processed the root group is empty. This needs a logger for the evaluation
    // messages.
    createBuncher ();
    // The cast holds because the buncher was created with FailureGroup as its group class.
    IFailureGroup res = (IFailureGroup) buncher.endOfProcessing ();
    List messList = buncher.getEvaluationMessages ();
    // Each evaluation message is logged as a warning, prefixed with the schema file name.
    for (int i=0; i<messList.size (); i++)
        logger.warning (groupingSchema+(String)messList.get (i));

    return res;
}
}

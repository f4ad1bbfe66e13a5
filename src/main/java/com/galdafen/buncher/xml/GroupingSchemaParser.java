package com.galdafen.buncher.xml;

import com.galdafen.buncher.model.CasePart;
import com.galdafen.buncher.model.Choice;
import com.galdafen.buncher.model.ConstGroupName;
import com.galdafen.buncher.model.DefaultPart;
import com.galdafen.buncher.model.GroupBy;
import com.galdafen.buncher.model.GroupingOperator;
import com.galdafen.buncher.model.IfPart;
import com.galdafen.buncher.model.Leaf;
import com.galdafen.buncher.model.Switch;
import com.galdafen.buncher.model.VarGroupName;
import com.galdafen.failure.commons.data.DataAccessException;
import com.galdafen.failure.commons.data.DataException;
import com.galdafen.failure.commons.data.DataKind;
import com.galdafen.failure.commons.data.DataStructureException;
import com.galdafen.failure.commons.location.ComputableWithLocation;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import org.apache.commons.digester.Digester;
import org.apache.commons.logging.impl.Jdk14Logger;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Configures a Digester with rules that turn a grouping schema XML file into a tree of operators
 * (choice, switch, groupBy, leaf) and their parts, then parses it and returns the root object.
 * Operator elements open a new frame of grouping levels through one shared OperatorGLFrameRule,
 * and part elements add themselves to the current frame through one shared
 * AccumulateGroupingLevelsRule, so each operator is linked as the next level of the parts that
 * enclose it. Call init before parse.
 */
public class GroupingSchemaParser extends Digester implements ErrorHandler
{
private File gsFile = null;

private static final String SWITCH = "*/switch";
private static final String CHOICE = "*/choice";
private static final String GROUPBY = "*/groupBy";
private static final String LEAF = "*/leaf";
private static final String FUNCTION = "*/function";
private static final String SWITCH_CASE = "*/switch/case";
private static final String CASE_VALUE = "*/case/value";
private static final String CHOICE_IF = "*/choice/if";
private static final String IF_PREDICATE = "*/if/predicate";
private static final String DEFAULT = "*/default";

private static final String CONST_GROUP_NAME = "*/constGroupName";
private static final String VAR_GROUP_NAME = "*/varGroupName";
public GroupingSchemaParser ()
{
	super ();
    // Turns off the Digester's own commons-logging output when it is backed by a JDK logger.
    if (log instanceof Jdk14Logger)
		{
		Jdk14Logger l = (Jdk14Logger)log;
		l.getLogger().setLevel(Level.OFF);
		}
}

public void init (String groupingSchema) throws DataAccessException
{
    gsFile = new File (groupingSchema);
    // The existence check comes first, so a missing file is reported as an access error without
    // reaching the XML parser.
    if (!gsFile.exists ())
        throw new DataAccessException ("grouping schema file doesn't exist: "+groupingSchema);

    setNamespaceAware (true);
    try
        {
        // These turn off resolution of external general and parameter entities while the schema is
        // read.
        setFeature ("http://xml.org/sax/features/external-general-entities", false);
        setFeature ("http://xml.org/sax/features/external-parameter-entities", false);
        }
    catch (Exception e)
        {
        // the underlying parser doesn't support these features; parse as before
        }
	AccumulateGroupingLevelsRule glAccumulatorRule = new AccumulateGroupingLevelsRule ();
    OperatorGLFrameRule operatorFrameRule = new OperatorGLFrameRule (glAccumulatorRule);
    SetLanguageRule setLanguage = new SetLanguageRule ();


    Class choiceType = Choice.class;

    // The creation rule must be added before the frame rule, because the frame rule's begin peeks
    // at the object the creation rule has just pushed.
    addRule (CHOICE, new CreateILocatableRule (choiceType));
    addRule (CHOICE, operatorFrameRule);

    Class ifPartType = IfPart.class;

    addRule (CHOICE_IF, new CreateILocatableRule (ifPartType));

    // setNext acts when the element ends, while the accumulator acts at its start, so the part is
    // counted in the frame before its children are parsed.
    addSetNext (CHOICE_IF, "addAlternative");
    addRule (CHOICE_IF, glAccumulatorRule);

    Class computableType = ComputableWithLocation.class;

    addRule (IF_PREDICATE, new CreateILocatableRule (computableType));
	addRule (IF_PREDICATE, setLanguage);
	// With zero parameters, the element's body text is passed to setText.
	addCallMethod (IF_PREDICATE, "setText", 0);
    addSetNext (IF_PREDICATE, "setPredicate");


    Class switchType = Switch.class;
    addRule (SWITCH, new CreateILocatableRule (switchType));
    addRule (SWITCH, operatorFrameRule);

    Class casePartType = CasePart.class;

    addRule (SWITCH_CASE, new CreateILocatableRule (casePartType));
    addRule (SWITCH_CASE, glAccumulatorRule);
    addSetNext (SWITCH_CASE, "addCase");

    addRule (CASE_VALUE, new CreateILocatableRule (computableType));
	addRule (CASE_VALUE, setLanguage);
	addCallMethod (CASE_VALUE, "setText", 0);
    addSetNext (CASE_VALUE, "addValue");


    Class groupByType = GroupBy.class;

    addRule (GROUPBY, new CreateILocatableRule (groupByType));
    // A groupBy is both an operator and a level. The frame rule first opens a fresh frame, and the
    // accumulator then adds the groupBy to that frame, so the operator nested inside it becomes
    // its next level.
    addRule (GROUPBY, operatorFrameRule);
	addRule (GROUPBY, glAccumulatorRule);

    Class leafType = Leaf.class;

    addRule (LEAF, new CreateILocatableRule (leafType));
    addRule (LEAF, operatorFrameRule);


    addRule (FUNCTION, new CreateILocatableRule (computableType));
	addRule (FUNCTION, setLanguage);
	addCallMethod (FUNCTION, "setText", 0);
    addSetNext (FUNCTION, "setFunction");

    
    Class constGroupNameType = ConstGroupName.class;

    addRule (CONST_GROUP_NAME, new CreateILocatableRule (constGroupNameType));
	// The name is taken from the element body as a constant, while a varGroupName is stored as
	// expression text with a language, like the other computables.
	addCallMethod (CONST_GROUP_NAME, "setName", 0);
    addSetNext (CONST_GROUP_NAME, "setGroupName");
    
    Class varGroupNameType = VarGroupName.class;


    addRule (VAR_GROUP_NAME, new CreateILocatableRule (varGroupNameType));
	addRule (VAR_GROUP_NAME, setLanguage);
	addCallMethod (VAR_GROUP_NAME, "setText", 0);
    addSetNext (VAR_GROUP_NAME, "setGroupName");

    
    Class defaultPartType = DefaultPart.class;

    // A plain creation rule is used, so default parts get no text location.
    addObjectCreate (DEFAULT, defaultPartType);
    addSetNext (DEFAULT, "setDefaultPart");
	addRule (DEFAULT, glAccumulatorRule);
        // locator wouldn't be set here
    }

private DataException internalDataException = null;
public void setDataException (DataException ide)
{
	// Only the first reported error is kept, so later errors cannot hide the original cause.
	if (internalDataException == null)
		internalDataException = ide;
}

public GroupingOperator parse () throws DataException
{
    try
        {
        // Digester returns the first object it created, which is the root operator of the schema.
        GroupingOperator result = (GroupingOperator)super.parse (gsFile);
	// An error stored through setDataException wins even when the XML itself parsed completely.
	if (internalDataException != null)
		throw internalDataException;
        return result;
        }
    catch (IOException e)
        {
	throw new DataAccessException (e.getMessage ());
	}
    catch (SAXException e)
        {
	// The message starts with the position where parsing stopped, or with nothing if no locator
	// was set.
	throw new DataStructureException (DataKind.ENTIRE_SOURCE, printXMLLocation ()+e.getMessage ());
        }
}

public String printXMLLocation ()
{
    // The locator is only available once parsing has started, so before that no position is
    // reported.
    if (locator == null)
        {
        return "";
        }
    else
        return "("+locator.getLineNumber ()+","+locator.getColumnNumber ()+")";
}

/**
 * These handlers neither log nor rethrow, so problems reach the caller only through exceptions
 * from parse or errors stored by setDataException.
 */
public void error (SAXParseException exception) throws SAXException
{
}

public void fatalError (SAXParseException exception) throws SAXException
{
}

public void warning (SAXParseException exception) throws SAXException
{
}

}

// Stand-in for the failure commons store of evaluation messages (outside code, not part of this library).
package com.galdafen.failure.commons.message;

import com.galdafen.failure.commons.location.TextLocation;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

/**
 * Keeps each distinct message once, ordered by line, column and text.
 */
public class MessageStore implements Comparator
{
private TreeMap messages = new TreeMap (this);

public void storeMessage (TextLocation location, String text)
{
	messages.put (new Object[] { location, text }, location+": "+text);
}

public List getSortedMessageList ()
{
	return new ArrayList (messages.values ());
}

public int compare (Object o1, Object o2)
{
	Object[] m1 = (Object[])o1;
	Object[] m2 = (Object[])o2;
	TextLocation l1 = (TextLocation)m1[0];
	TextLocation l2 = (TextLocation)m2[0];
	if (l1.getLine () != l2.getLine ())
		return l1.getLine () < l2.getLine () ? -1 : 1;
	if (l1.getColumn () != l2.getColumn ())
		return l1.getColumn () < l2.getColumn () ? -1 : 1;
	return ((String)m1[1]).compareTo ((String)m2[1]);
}
}

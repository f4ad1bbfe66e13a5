/*
 * Iterates over the set bits of a BitSet in ascending order as Integer values. The cursor i holds
 * the index just after the last bit returned. For bits {2,5}, whose length is 6, next gives 2 and
 * sets i to 3, then gives 5 and sets i to 6, and hasNext then returns false.
 */
package com.galdafen.buncher.group.util;

import java.util.BitSet;
import java.util.Iterator;

public class BitSetIterator implements Iterator
{

private BitSet sourceBitSet;

public BitSetIterator(BitSet sourceBitSet)
{
    this.sourceBitSet = sourceBitSet;
}

private int i = 0;

public boolean hasNext()
{
    // length() is one past the highest set bit, so a cursor below it guarantees another set bit at
    // or after i.
    if (i >= 0 && i < sourceBitSet.length ()) 
	return true;
    else
	return false;
}

public Object next()
{
    i = sourceBitSet.nextSetBit (i);
    Integer res = new Integer (i);
    i++;
    return res;
}

public void remove()
{
    // i already points past the bit returned by the last next ()
    if (i > 0)
        sourceBitSet.set (i - 1, false);
}
}

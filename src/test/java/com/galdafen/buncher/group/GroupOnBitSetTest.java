/*
 * Checks GroupOnBitSet's contract. It holds non-negative Integer ids, each at most once, and its
 * iterator returns them in ascending order and supports remove.
 */
package com.galdafen.buncher.group;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

class GroupOnBitSetTest {

    @Test
    void acceptsEachNonNegativeIntegerOnceAndIteratesInAscendingOrder() {
        GroupOnBitSet group = new GroupOnBitSet(null, "g");
        GroupOnBitSet other = new GroupOnBitSet(null, "other");
        group.addObject(5);
        group.addObject(2);
        // A duplicate id, a negative id and a non-Integer are each rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> group.addObject(5));
        assertThrows(IllegalArgumentException.class, () -> group.addObject(-1));
        assertThrows(IllegalArgumentException.class, () -> group.addObject("5"));
        assertTrue(group.containsObject(2));
        assertFalse(group.containsObject(3));
        assertFalse(other.getObjectsIterator().hasNext());

        List ids = new ArrayList();
        for (Iterator it = group.getObjectsIterator(); it.hasNext(); ) {
            Object id = it.next();
            ids.add(id);
            if (id.equals(2)) {
                // Removing through the iterator also removes the id from the group, as the
                // containsObject checks below confirm.
                it.remove();
            }
        }
        // Added as 5 and then 2, the ids come back as 2, 5.
        assertEquals(List.of(2, 5), ids);
        assertFalse(group.containsObject(2));
        assertTrue(group.containsObject(5));
    }
}

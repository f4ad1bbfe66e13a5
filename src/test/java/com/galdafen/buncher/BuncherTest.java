/*
 * Parses a schema that uses every element, distributes ten items through a Buncher, and checks the
 * resulting group tree and the evaluation messages. tree renders a group as a compact string, and
 * the failure tests reuse it.
 */
package com.galdafen.buncher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galdafen.buncher.group.AbstractGroup;
import com.galdafen.buncher.group.GroupOnArrayList;
import com.galdafen.buncher.model.Choice;
import com.galdafen.buncher.model.GroupBy;
import com.galdafen.buncher.xml.GroupingSchemaParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

public class BuncherTest {

    /** The tree as "name[objects]{subgroups}", depth first. */
    public static String tree(AbstractGroup group) {
        List objects = new ArrayList();
        for (Iterator it = group.getObjectsIterator(); it.hasNext(); ) {
            objects.add(it.next());
        }
        // Objects print in list form, for example "kind A[a30]". A group with no objects shows
        // only its name.
        String res = group.getName() + (objects.isEmpty() ? "" : "" + objects);
        for (int i = 0; i < group.sizeSubGroups(); i++) {
            res += (i == 0 ? "{" : ", ") + tree(group.getSubGroup(i));
        }
        // Subgroups are wrapped in braces and separated by ", ", so a group without subgroups adds
        // no braces, for example "odd[b3]".
        return group.sizeSubGroups() == 0 ? res : res + "}";
    }

    @Test
    void objectsAreDistributedOverTheSchemaInOrder() throws Exception {
        GroupingSchemaParser gsp = new GroupingSchemaParser();
        gsp.init("src/test/resources/every-element.xml");
        Choice root = (Choice) gsp.parse();
        Buncher buncher = new Buncher(root, GroupOnArrayList.class);
        Item[] items = { new Item("c", 6), new Item("e", 7), new Item(null, 40), new Item("x", 20),
                new Item("b", 4), new Item("q", -1), new Item("r", -2), new Item("a", 30), new Item("b", 3),
                new Item("x", 11) };
        for (int i = 0; i < items.length; i++) {
            // Each item lands in exactly one group.
            assertEquals(1, buncher.distributeObject(items[i]).size());
        }

        // q-1 and r-2 share the group named from the first of them, "negative q". null40 goes to
        // the undefined-value group of the groupBy.
        assertEquals("<root group>{"
                + "big{kind A[a30], kind X[x20, x11], kind ~undefined~[null40]}, "
                + "negative q[q-1, r-2], "
                + "kind == \"b\"{odd[b3], ~implicit default~[b4]}, "
                + "~default~{\"a\"[e7], rest[c6]}}",
                tree(buncher.endOfProcessing()));
        GroupBy gb = (GroupBy) root.getAlternative(0).getNextLevelOperator();
        List messages = buncher.getEvaluationMessages();
        // The two messages are the name discrepancy raised when r computes "negative r" for the
        // existing group, and the failed kind.toUpperCase() on the null kind.
        assertEquals(2, messages.size());
        assertEquals(root.getLocation() + ": group name discrepancy: existing - 'negative q'; emerged - 'negative r",
                messages.get(0));
        String prefix = gb.getFunction().getLocation() + ": evaluation of 'kind.toUpperCase()' failed: ";
        // The text after the prefix comes from the evaluator, so only the prefix is checked.
        assertTrue(((String) messages.get(1)).startsWith(prefix), "" + messages);
    }
}

/*
 * Captures the lines a GroupingPrinter emits by overriding print. Checks the tree layout for plain
 * groups, and the failure view that FailureGroupingPrinter gives of groups of ids.
 */
package com.galdafen.buncher.failure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galdafen.buncher.Buncher;
import com.galdafen.buncher.example.GroupFailures.Failure;
import com.galdafen.buncher.GroupingPrinter;
import com.galdafen.buncher.group.AbstractGroup;
import com.galdafen.buncher.group.GroupOnArrayList;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.junit.jupiter.api.Test;

class FailureGroupingPrinterTest {

    @Test
    void groupingPrinterPrintsNamesObjectsAndSubgroupsIndented() {
        List lines = new ArrayList();
        GroupingPrinter printer = new GroupingPrinter() {
            protected void print(Object o) {
                lines.add(o);
            }
        };
        AbstractGroup root = new GroupOnArrayList(null, "root");
        root.addObject("o1");
        // A name containing Buncher.endl prints over two lines, with the second aligned under the
        // first.
        AbstractGroup ab = new GroupOnArrayList(root, "a" + Buncher.endl + "b");
        root.addSubGroup(ab);
        AbstractGroup c = new GroupOnArrayList(ab, "c");
        c.addObject("x");
        c.addObject("y");
        ab.addSubGroup(c);
        printer.printGroup(root);
        // Each group opens with a "|" spacer line, and its last child is drawn with "'-" and
        // indented four more columns. Group "a b" has no objects, so no objects block prints for
        // it.
        assertEquals(List.of(
                "|",
                "'-:> group: > root",
                "    |-- objects: ",
                "    |  |-[0]: > o1",
                "    |",
                "    '-:> group: > a",
                "        |       > b",
                "        |",
                "        '-:> group: > c",
                "            |-- objects: ",
                "            |  |-[0]: > x",
                "            |  |-[1]: > y"), lines);
    }

    @Test
    void failurePrinterShowsIdAndFirstKnownBugElseInfo() {
        Hashtable failures = new Hashtable();
        failures.put(1, Failure.parse("1;crash;BUG-7,BUG-8"));
        failures.put(2, Failure.parse("2;disk full;"));
        List lines = new ArrayList();
        GroupingPrinter printer = new FailureGroupingPrinter(failures) {
            protected void print(Object o) {
                lines.add(o);
            }
        };
        AbstractGroup root = new FailureGroup(null, "root");
        // The ids are added out of order, but they print in ascending order because the bit set
        // iterates that way.
        root.addObject(2);
        root.addObject(1);
        printer.printGroup(root);
        // Failure 1 shows only its first known bug, BUG-7. Failure 2 has no bugs, so its info
        // shows instead.
        assertEquals(List.of(
                "|",
                "'-:> group: > root",
                "    |-- failures: ",
                "    |  |-[0]: > id : 1",
                "    |  |      > BUG-7",
                "    |  |-[1]: > id : 2",
                "    |  |      > disk full"), lines);

        // Id 3 has no entry in the table, so printing the group throws IllegalArgumentException.
        root.addObject(3);
        assertThrows(IllegalArgumentException.class, () -> printer.printGroup(root));
    }
}

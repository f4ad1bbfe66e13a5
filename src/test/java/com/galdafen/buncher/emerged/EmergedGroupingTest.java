/*
 * Tests the two emerged groupings directly: which keys each accepts, that each key is taken only
 * once, and the order in which attachSubGroups hangs the groups under a parent. attachedNames
 * attaches them to a fresh parent and reads back the subgroup names in order.
 */
package com.galdafen.buncher.emerged;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galdafen.buncher.GroupingStepResult;
import com.galdafen.buncher.group.AbstractGroup;
import com.galdafen.buncher.group.GroupOnArrayList;
import com.galdafen.failure.commons.eval.IEvaluator;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class EmergedGroupingTest {

    static List attachedNames(EmergedGrouping emerged) {
        AbstractGroup parent = new GroupOnArrayList(null, "parent");
        emerged.attachSubGroups(parent);
        List names = new ArrayList();
        for (int i = 0; i < parent.sizeSubGroups(); i++) {
            names.add(parent.getSubGroup(i).getName());
        }
        return names;
    }

    static AbstractGroup group(String name) {
        return new GroupOnArrayList(null, name);
    }

    @Test
    void sequentialTakesIntegerKeysOnceAndAttachesInIndexOrderWithDefaultLast() {
        SequentialEmergedGrouping emerged = new SequentialEmergedGrouping(3);
        emerged.addGroup(2, group("two"));
        emerged.addGroup(GroupingStepResult.DEFAULT_GROUP_KEY, group("default"));
        emerged.addGroup(0, group("zero"));
        // A second group for index 0 is rejected. A String key, or an index that has no group,
        // throws IllegalArgumentException.
        assertThrows(RuntimeException.class, () -> emerged.addGroup(0, group("again")));
        assertThrows(IllegalArgumentException.class, () -> emerged.containsGroup("0"));
        assertThrows(IllegalArgumentException.class, () -> emerged.getGroup(1));
        assertEquals("zero", emerged.getGroup(0).getName());
        // Groups attach in index order whatever the order they were added in, and the default
        // key's group comes last.
        assertEquals(List.of("zero", "two", "default"), attachedNames(emerged));
    }

    @Test
    void nameSortedTakesEachKeyOnceAndAttachesByNameWithTheUndefinedValueLast() {
        NameSortedEmergedGrouping emerged = new NameSortedEmergedGrouping();
        emerged.addGroup("k1", group("b"));
        emerged.addGroup(IEvaluator.UNDEFINED_VALUE, group("a"));
        emerged.addGroup(null, group("c"));
        emerged.addGroup("k2", group("B"));
        assertThrows(RuntimeException.class, () -> emerged.addGroup("k1", group("again")));
        assertThrows(IllegalArgumentException.class, () -> emerged.getGroup("k3"));
        // Groups sort by name with String ordering, so "B" comes before "b", and "c", the null
        // key's group, follows them. Only the undefined value's group goes last, even though its
        // name "a" would sort first.
        assertEquals(List.of("B", "b", "c", "a"), attachedNames(emerged));
    }
}

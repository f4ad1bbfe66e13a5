/*
 * Keeps groups in a HashMap keyed by group key. addGroup rejects duplicate keys and getGroup
 * rejects unknown keys through the base-class checks. attachSubGroups adds the groups to the
 * parent sorted by name, using this class as the comparator, and appends the group under
 * IEvaluator.UNDEFINED_VALUE last.
 */
package com.galdafen.buncher.emerged;

import com.galdafen.buncher.group.AbstractGroup;
import com.galdafen.failure.commons.eval.IEvaluator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Emerged grouping which attaches its groups sorted by name, with the group
 * for the undefined value placed last.
 */
class NameSortedEmergedGrouping extends EmergedGrouping implements Comparator {
    private HashMap groupsTable;

    public NameSortedEmergedGrouping() {
        groupsTable = new HashMap();
    }

    public void addGroup(Object key, AbstractGroup group) {
        checkDuplicateKey(key);

        groupsTable.put(key, group);
    }

    public boolean containsGroup(Object groupKey) {
        return groupsTable.containsKey(groupKey);
    }

    public AbstractGroup getGroup(Object groupKey) {
        checkKeyExistence(groupKey);

        return (AbstractGroup) groupsTable.get(groupKey);
    }    

    public void attachSubGroups(AbstractGroup parent) {
        AbstractGroup undefinedGroup = null;
        if (containsGroup(IEvaluator.UNDEFINED_VALUE)) {
            undefinedGroup = getGroup(IEvaluator.UNDEFINED_VALUE);
            // The undefined group is taken out so that it is not sorted with the others. It stays
            // out of the table, so a later lookup or attach will not find it.
            groupsTable.remove(IEvaluator.UNDEFINED_VALUE);
        }
        ArrayList subgroupsList = new ArrayList(groupsTable.values());
        // Names are compared with String.compareTo, which is case-sensitive, so "B" sorts before
        // "a".
        Collections.sort(subgroupsList, this);
        if(undefinedGroup != null) {
            subgroupsList.add(undefinedGroup);
        }
        for (int i = 0; i < subgroupsList.size(); i++) {
            parent.addSubGroup((AbstractGroup) subgroupsList.get(i));
        }        
    }

    public int compare(Object o1, Object o2) {
        // Rejects anything but groups rather than failing on the cast.
        if (!(o1 instanceof AbstractGroup) || !(o2 instanceof AbstractGroup)) {
            throw new IllegalArgumentException("group comparator's arguments should be both a group");
        }
        AbstractGroup g1 = (AbstractGroup)o1;
        AbstractGroup g2 = (AbstractGroup)o2;

        return g1.getName().compareTo(g2.getName());
    }
}

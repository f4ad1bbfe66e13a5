package com.galdafen.buncher.emerged;

import com.galdafen.buncher.GroupingStepResult;
import com.galdafen.buncher.group.AbstractGroup;

/**
 * This emerged object is used to store groups which can
 * be accessed by an Integer index. 
 */
class SequentialEmergedGrouping extends EmergedGrouping {
    /**
     * Holds indexed part of grouping. Integer keys for subgroups can fill
     * up the whole array or leave some entries unused; a null reference
     * marks an unused entry of the array.
     * A separate field holds the group for the DEFAULT_GROUP_KEY key.
     */
    private AbstractGroup groups [] = null;
    private AbstractGroup defaultGroup = null;

    /**
     * The capacity is fixed. Non-default keys must be Integer indices from 0 to
     * maxNonDefaultGroups - 1.
     */
    public SequentialEmergedGrouping(int maxNonDefaultGroups) {
        groups = new AbstractGroup[maxNonDefaultGroups];
    }

    private void checkGroupKey(Object groupKey) {
        // Every key is checked here, including DEFAULT_GROUP_KEY, so the default key must also be
        // an Integer.
        if (!(groupKey instanceof Integer)) {
            throw new IllegalArgumentException("group key of sequential emerged grouping should of Integer type");
        }
    }    
    
    private int toInt(Object groupKey) {
        return ((Integer)groupKey).intValue();
    }
    
    public boolean containsGroup(Object groupKey) {
        checkGroupKey(groupKey);
        
        // The default key is tested before indexing, so its value never needs to lie in the
        // array's range.
        if(groupKey.equals(GroupingStepResult.DEFAULT_GROUP_KEY)) {
            return defaultGroup != null ? true : false;
        }
        return groups[toInt(groupKey)] != null ? true : false;
    }

    public AbstractGroup getGroup(Object groupKey) {
        checkKeyExistence(groupKey);
        
        if(groupKey.equals(GroupingStepResult.DEFAULT_GROUP_KEY)) {
            return defaultGroup;
        }
        return groups[toInt(groupKey)];
    }

    public void addGroup(Object groupKey, AbstractGroup group) {
        checkDuplicateKey(groupKey);
        
        if(groupKey.equals(GroupingStepResult.DEFAULT_GROUP_KEY)) {
            defaultGroup = group;
            return;
        }
        
        int index = toInt(groupKey);
        // Only indices inside the array are stored; unused slots stay null.
        if(index < 0 || index >= groups.length) {
            throw new IllegalArgumentException("index specified as a group key is out of range");
        }
        
        groups[index] = group;
    }

    /**
     * Groups are attached in ascending index order, skipping unused slots, with the default group
     * last. For example, keys 2, default and 0 attach as 0, 2, default.
     */
    public void attachSubGroups(AbstractGroup parent) {
        for (int i = 0; i < groups.length; i++) {
            if(groups[i] != null) {
                parent.addSubGroup(groups[i]);
            }
        }
        if(defaultGroup != null) {
            parent.addSubGroup(defaultGroup);
        }        
    }
}

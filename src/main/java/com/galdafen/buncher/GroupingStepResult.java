package com.galdafen.buncher;

import com.galdafen.buncher.group.AbstractGroup;
import com.galdafen.buncher.model.GroupingOperator;

/**
 * What one grouping step found: the group reached so far and, for the next step, the key and
 * name of the subgroup to enter and the operator that applies there.
 */
public class GroupingStepResult {

    /**
     * Key of the default group of a choice or switch. It is an Integer, as sequential emerged
     * groupings require, and lies outside their index range.
     */
    public static final Integer DEFAULT_GROUP_KEY = Integer.valueOf(-1);

    /**
     * Marks that the step chose no subgroup; it is compared by identity.
     */
    public static final Object UNDEFINED_GROUP_KEY = new Object();

    private AbstractGroup currentGroup;
    private GroupingOperator nextLevelOperator;
    private Object nextGroupKey = UNDEFINED_GROUP_KEY;
    private String nextGroupName;

    public GroupingStepResult(AbstractGroup currentGroup, GroupingOperator nextLevelOperator) {
        this.currentGroup = currentGroup;
        this.nextLevelOperator = nextLevelOperator;
    }

    public AbstractGroup getCurrentGroup() {
        return currentGroup;
    }

    public void setCurrentGroup(AbstractGroup currentGroup) {
        this.currentGroup = currentGroup;
    }

    public GroupingOperator getNextLevelOperator() {
        return nextLevelOperator;
    }

    public void setNextLevelOperator(GroupingOperator nextLevelOperator) {
        this.nextLevelOperator = nextLevelOperator;
    }

    public Object getNextGroupKey() {
        return nextGroupKey;
    }

    public void setNextGroupKey(Object nextGroupKey) {
        this.nextGroupKey = nextGroupKey;
    }

    public String getNextGroupName() {
        return nextGroupName;
    }

    public void setNextGroupName(String nextGroupName) {
        this.nextGroupName = nextGroupName;
    }

    public void resetNext() {
        nextGroupKey = UNDEFINED_GROUP_KEY;
        nextGroupName = null;
        nextLevelOperator = null;
    }
}

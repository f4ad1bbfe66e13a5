package com.galdafen.buncher.emerged;

import com.galdafen.buncher.group.AbstractGroup;

/**
 * This class is base class for polymorphic implementation 
 * of data structures used to store different styles of groups
 * during the grouping process. The idea is as follows:
 * <<<Buncher>>> creates new entity of subtypes of current class 
 * whenever it enters new (sub)group during distribution. Then,
 * subgroups created within all levels of resulting 
 * <<<GroupingTree>>> are <<<EmergedGrouping>>> instances. The latter
 * ones are attached to each <<<groups>>> when output of  <<<Buncher>>> is 
 * requested.
 * For instance, the <<<NameSortedEmergedGrouping>>> attaches
 * groups sorted by their names.
 */
public abstract class EmergedGrouping {
    
    /**
     * Subclasses must keep keys unique: addGroup must reject an existing key and getGroup an
     * unknown one, using the checks below.
     */
    public abstract boolean containsGroup(Object groupKey);
    public abstract AbstractGroup getGroup(Object groupKey);
    public abstract void addGroup(Object groupKey, AbstractGroup group);
    /**
     * This method performs linking of all subgroups stored in EG 
     * (emerged grouping) to specified group. Separate method is needed
     * in order to allow providing sorting properties to resulting 
     * group array.
     * @param parent - group to which should be attached all of subgroups
     *        of current EG.
     */
    public abstract void attachSubGroups(AbstractGroup parent);

    /**
     * This method checks whether specified group key is already used. If so then
     * RuntimeException exception is raised. 
     * @param groupKey - key value of group.
     */
    protected final void checkDuplicateKey(Object groupKey) {
        // Used by addGroup implementations before storing, so an existing group is never replaced
        // silently.
        if (containsGroup(groupKey)) {
            throw new RuntimeException("group already exists for key value: " + groupKey);
        }        
    }
    
    /**
     * This method checks whether specified group key is used. If not then
     * IllegalArgumentException exception is raised.
     * @param groupKey - key value of group.
     */    
    protected final void checkKeyExistence(Object groupKey) {
        // Used by getGroup implementations, so an unknown key fails instead of yielding null.
        if(!containsGroup(groupKey)) {
            throw new IllegalArgumentException("group is not defined for key value:" + groupKey);            
        }        
    }

}

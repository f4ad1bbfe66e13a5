/*
 * Prints a group tree depth-first as indented text. printGroup writes the group's name, then each
 * of its objects with a zero-based index, then recurses into its subgroups. The level and indent
 * fields track the current depth. printLines splits multi-line text on Buncher.endl so that
 * continuation lines keep their indent. Subclasses can override print, getObjectsPrefix or
 * getObjectString to change the output target or format.
 */
package com.galdafen.buncher;

import com.galdafen.buncher.group.AbstractGroup;

import java.util.Iterator;

/**
 * Prints a grouping tree to the standard output.
 */
public class GroupingPrinter {

    /**
     * Starts at -1 so that the root group becomes level 0 and gets no indent.
     */
    protected int level  = -1;
    protected String indent = "";
    
    protected void print(Object o) {
        System.out.println(o);
    }
    
    /**
     * Prints the group, its objects and, recursively, its subgroups.
     */
    public void printGroup(AbstractGroup group) {
        level++;
        // The indent is rebuilt from level on each call; for example, level 2 gives eight spaces.
        indent = "";
        for (int i = 0; i < level; i++) {
            indent = indent + ("    ");
        }
        
        String g_name = group.getName();
        print(indent + "|");
        printLines(g_name, "'-:> group: > ", "    |       > ");
        Iterator obj_iter = group.getObjectsIterator();
        if(obj_iter.hasNext()) {
            print(indent + "    |-- " + getObjectsPrefix());
            int obj_count = 0;
            while(obj_iter.hasNext()) {
                printLines(getObjectString(obj_iter.next()), "    |  |-[" + obj_count + "]: > ", "    |  |      > ");
                obj_count++;
            }
        }
        for (int i = 0; i < group.sizeSubGroups(); i++) {
            printGroup(group.getSubGroup(i));
        }
        
        level--;        
    }
    
    protected String getObjectsPrefix() {
        return "objects: ";
    }
    
    protected String getObjectString(Object obj) {
        return "" + obj;
    }
    
    protected void printLines(String to_print, String first_prefix, String the_rest_prefix) {
        // split takes a regular expression. An empty string still yields one element, so index 0
        // always exists.
        String to_print_lines[] = to_print.split(Buncher.endl);
        print(indent + first_prefix + to_print_lines[0]);
        for (int i = 1; i < to_print_lines.length; i++) {
            print(indent + the_rest_prefix + to_print_lines[i]);
        }
    }

}

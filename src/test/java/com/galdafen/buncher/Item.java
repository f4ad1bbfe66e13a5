package com.galdafen.buncher;

/**
 * An object to group in the tests: expressions read its kind and size.
 */
public class Item {
    private final String kind;
    private final int size;

    public Item(String kind, int size) {
        this.kind = kind;
        this.size = size;
    }

    public String getKind() {
        return kind;
    }

    public int getSize() {
        return size;
    }

    public String toString() {
        return kind + size;
    }
}

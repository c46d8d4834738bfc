/*
 * A plain mutable value that ExpandableList builds to tell the adapter the kind of row and its
 * group and child indexes.
 */
package com.gartetro.sfa.adapters;

/**
 * Where a flat adapter position falls: on a group row (childPos -1) or on a child row of group
 * groupPos.
 */
public class ExpandableListPosition {
    /**
     * These also serve as RecyclerView view types, so onCreateViewHolder receives one of them.
     */
    public static final int CHILD = 1;
    public static final int GROUP = 2;

    public int groupPos;
    public int childPos;
    public int type;

    public ExpandableListPosition(int type, int groupPos, int childPos) {
        this.type = type;
        this.groupPos = groupPos;
        this.childPos = childPos;
    }
}

/*
 * Turns RecyclerView's single run of positions into group and child pairs by walking the groups in
 * order and summing the rows each one shows, so every lookup takes time linear in the number of
 * groups. The flags array is sized once in the constructor and indexed like groups, so the group
 * list must keep its length afterwards.
 */
package com.gartetro.sfa.adapters;

import java.util.List;

/**
 * The groups of an expandable list with their expanded flags, and the mapping between flat
 * adapter positions and group/child positions. Each group takes one row, plus one row per item
 * while expanded. All groups start collapsed.
 */
public class ExpandableList {
    public List<? extends ExpandableGroup> groups;
    /**
     * Index i is the flag of group i; the adapter reads it directly when binding a group row.
     */
    public boolean[] expandedGroupIndexes;

    public ExpandableList(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        expandedGroupIndexes = new boolean[groups.size()];
    }

    private int numberOfVisibleItemsInGroup(int group) {
        // An expanded group with 3 items takes 4 rows, and a collapsed one takes 1.
        return expandedGroupIndexes[group] ? groups.get(group).getItemCount() + 1 : 1;
    }

    public int getVisibleItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            count += numberOfVisibleItemsInGroup(i);
        }
        return count;
    }

    /**
     * For example, with group 0 expanded over 3 items, flat position 4 is group 1's row.
     */
    public ExpandableListPosition getUnflattenedPosition(int flatPos) {
        int remaining = flatPos;
        for (int i = 0; i < groups.size(); i++) {
            int visible = numberOfVisibleItemsInGroup(i);
            // Continuing the example: flat position 2 leaves remaining 2 at group 0, which is less
            // than its 4 rows, so it is child 1 of group 0.
            if (remaining == 0) {
                return new ExpandableListPosition(ExpandableListPosition.GROUP, i, -1);
            } else if (remaining < visible) {
                return new ExpandableListPosition(ExpandableListPosition.CHILD, i, remaining - 1);
            }
            remaining -= visible;
        }
        // Reached when flatPos is at or past getVisibleItemCount().
        throw new IndexOutOfBoundsException("Unknown flat position " + flatPos);
    }

    /**
     * The flat position of the row of the group at listPosition.groupPos.
     */
    public int getFlattenedGroupIndex(ExpandableListPosition listPosition) {
        int flatPos = 0;
        // Only groups before groupPos are summed, so childPos is ignored; with group 0 expanded
        // over 3 items, group 1's row is at 4.
        for (int i = 0; i < listPosition.groupPos; i++) {
            flatPos += numberOfVisibleItemsInGroup(i);
        }
        return flatPos;
    }

    public int getFlattenedGroupIndex(ExpandableGroup group) {
        // indexOf compares by equals, which ExpandableGroup leaves as identity; a group not in the
        // list gives -1, the loop sums nothing, and 0 is returned.
        return getFlattenedGroupIndex(new ExpandableListPosition(ExpandableListPosition.GROUP, groups.indexOf(group), -1));
    }

    public ExpandableGroup getExpandableGroup(ExpandableListPosition listPosition) {
        return groups.get(listPosition.groupPos);
    }
}

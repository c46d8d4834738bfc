/*
 * Tracks and switches the expanded state of groups in an ExpandableList by flipping flags in its
 * expandedGroupIndexes array. Each change is reported to an optional ExpandCollapseListener as a
 * range of flat rows. Groups can be addressed by flat position or by group object. Both toggle
 * methods resolve the group's index through getUnflattenedPosition before flipping its flag.
 */
package com.gartetro.sfa.adapters;

public class ExpandCollapseController
{
    private ExpandableList expandableList;
    private ExpandCollapseListener listener;

    public ExpandCollapseController(ExpandableList expandableList, ExpandCollapseListener listener)
    {
        this.expandableList = expandableList;
        this.listener = listener;
    }

    private void collapseGroup(ExpandableListPosition groupPos)
    {
        // The flag is cleared before the listener runs, so the listener already sees the group as
        // collapsed.
        expandableList.expandedGroupIndexes[groupPos.groupPos] = false;
        if (listener != null) {
            // The range starts one past the group's flat index, at its first child row. For
            // example, a group at flat index 3 with 4 items reports (4, 4).
            listener.onGroupCollapsed(expandableList.getFlattenedGroupIndex(groupPos)+1, expandableList.groups.get(groupPos.groupPos).getItemCount());
        }
    }

    private void expandGroup(ExpandableListPosition groupPos)
    {
        // The flag is set before notifying, so the listener sees the expanded state when it adds
        // rows.
        expandableList.expandedGroupIndexes[groupPos.groupPos] = true;

        if (listener != null) {
            listener.onGroupExpanded(expandableList.getFlattenedGroupIndex(groupPos)+1, expandableList.groups.get(groupPos.groupPos).getItemCount());
        }
    }

    public boolean isGroupExpanded(ExpandableGroup group)
    {
        // The group must belong to the list, because indexOf returns -1 otherwise and the array
        // lookup throws.
        int groupIndex = expandableList.groups.indexOf(group);
        return expandableList.expandedGroupIndexes[groupIndex];
    }

    public boolean isGroupExpanded(int flatPos)
    {
        ExpandableListPosition elp = expandableList.getUnflattenedPosition(flatPos);
        return expandableList.expandedGroupIndexes[elp.groupPos];
    }

    public boolean toggleGroup(int flatPos)
    {
        ExpandableListPosition elp = expandableList.getUnflattenedPosition(flatPos);
        boolean expanded = expandableList.expandedGroupIndexes[elp.groupPos];
        if (expanded) {
            collapseGroup(elp);
        } else {
            expandGroup(elp);
        }
        // Returns the state before the toggle, so true means the group has just been collapsed.
        return expanded;
    }

    public boolean toggleGroup(ExpandableGroup group)
    {
        // The group is turned into a flat index and back again to get its group position.
        int flatPos = expandableList.getFlattenedGroupIndex(group);
        ExpandableListPosition elp = expandableList.getUnflattenedPosition(flatPos);
        boolean expanded = expandableList.expandedGroupIndexes[elp.groupPos];
        if (expanded)
        {
            collapseGroup(elp);
        } else {
            expandGroup(elp);
        }
        return expanded;
    }
}

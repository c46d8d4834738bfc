/*
 * A holder for one group's data with no state of its own; whether the group is open is kept by
 * ExpandableList.
 */
package com.gartetro.sfa.adapters;

import java.util.List;

/**
 * One group of an ExpandableRecyclerViewAdapter: a header with a title and a ready-made count
 * text, and the items shown as its child rows.
 */
public class ExpandableGroup {
    private String title;
    private String count;
    private List<?> items;

    /**
     * count is shown as given; it is never derived from items.
     */
    public ExpandableGroup(String title, String count, List<?> items) {
        this.title = title;
        this.count = count;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public String getCount() {
        return count;
    }

    public List<?> getItems() {
        return items;
    }

    /**
     * A null item list counts as zero children, so such a group shows only its header row even
     * when expanded.
     */
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}

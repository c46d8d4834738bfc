/*
 * Presents an ExpandableList to RecyclerView: the item count and view type come from unflattening
 * positions, and binding hands the subclass the group, plus the child index for child rows. A
 * group holder reports taps to onGroupClick, which hands the position to ExpandCollapseController.
 * The expand and collapse callbacks treat positionStart as the first child row, so the group row
 * is positionStart - 1, and they turn each change into RecyclerView notifications.
 */
package com.gartetro.sfa.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.custom.ChildViewHolder;
import com.gartetro.sfa.custom.OnGroupClickListener;

import java.util.List;

/**
 * RecyclerView adapter over groups that open and close: a tap on a group row shows or hides its
 * child rows. Subclasses create and bind the two kinds of holder.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ExpandCollapseListener, OnGroupClickListener {

    /**
     * The same instance goes to the controller, so both work on one set of groups and flags.
     */
    protected ExpandableList expandableList;
    private ExpandCollapseController expandCollapseController;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.expandableList = new ExpandableList(groups);
        this.expandCollapseController = new ExpandCollapseController(expandableList, this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns the position's type, so viewType is GROUP or CHILD, and anything
        // but GROUP builds a child holder.
        if (viewType == ExpandableListPosition.GROUP) {
            GVH gvh = onCreateGroupViewHolder(parent, viewType);
            // Every group holder reports taps to this adapter, which is the only route by which
            // clicks reach toggleGroup.
            gvh.setOnGroupClickListener(this);
            return gvh;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions are unflattened again on every bind and never cached, so they always follow
        // the current flags.
        ExpandableListPosition listPos = expandableList.getUnflattenedPosition(position);
        ExpandableGroup group = expandableList.getExpandableGroup(listPos);
        if (listPos.type == ExpandableListPosition.GROUP) {
            onBindGroupViewHolder((GVH) holder, position, group);
            // The holder is told its state on every bind, so a recycled group holder never keeps
            // the look of the group it last showed.
            if (expandableList.expandedGroupIndexes[listPos.groupPos]) {
                ((GVH) holder).expand();
            } else {
                ((GVH) holder).collapse();
            }
        } else {
            onBindChildViewHolder((CVH) holder, position, group, listPos.childPos);
        }
    }

    @Override
    public int getItemCount() {
        return expandableList.getVisibleItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return expandableList.getUnflattenedPosition(position).type;
    }

    @Override
    public void onGroupExpanded(int positionStart, int itemCount) {
        // The group row itself is rebound so that its holder's expand() runs.
        notifyItemChanged(positionStart - 1);
        // A group with no items adds no rows, so the insert notification is skipped and only the
        // group row is rebound.
        if (itemCount > 0) {
            notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    @Override
    public void onGroupCollapsed(int positionStart, int itemCount) {
        // Rebinding lets the holder's collapse() run; with itemCount 0 only that row changes.
        notifyItemChanged(positionStart - 1);
        if (itemCount > 0) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    @Override
    public void onGroupClick(int flatPos) {
        // A row clicked while the layout is pending has no position (-1).
        if (flatPos >= 0 && flatPos < getItemCount()) {
            // Positions past the end would make getUnflattenedPosition throw, and a negative one
            // would unflatten as a child of group 0, so both are kept from the controller.
            expandCollapseController.toggleGroup(flatPos);
        }
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    /**
     * childIndex indexes group.getItems(), while flatPosition is the adapter position.
     */
    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    /**
     * Runs before expand() or collapse() is applied to the holder, so the state call comes after
     * the subclass's binding.
     */
    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);
}

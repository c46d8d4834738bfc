/*
 * Wraps one row view so RecyclerView can recycle it; it adds no state or behaviour of its own.
 */
package com.gartetro.sfa.custom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a child row in an ExpandableRecyclerViewAdapter.
 */
public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}

/*
 * Row holder for a group header that turns a tap on the whole row into an OnGroupClickListener
 * call carrying the row's adapter position.
 */
package com.gartetro.sfa.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.custom.OnGroupClickListener;

public abstract class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private OnGroupClickListener listener;

    public GroupViewHolder(final View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    /**
     * Empty hook; subclasses may override expand and collapse to change the header.
     */
    public void expand() {

    }

    public void collapse() {

    }

    @Override
    public void onClick(View v) {
        // Taps made before a listener is set are ignored.
        if (listener != null) {
            listener.onGroupClick(getAdapterPosition());
        }
    }

    public void setOnGroupClickListener(OnGroupClickListener expandableRecyclerViewOnClickListener) {
        this.listener = expandableRecyclerViewOnClickListener;
    }
}

/*
 * Passes the drag and swipe directions straight to SimpleCallback and sends each finished swipe to
 * one listener, which may be null. Because onMove always refuses, a drag never reorders rows.
 */
package com.gartetro.sfa.extras;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper callback for the contact rows of the edit customer screen: a finished swipe is
 * handed to the listener with the row's adapter position. Rows cannot be dragged.
 */
public class RvItemTouchHelperEditContact extends ItemTouchHelper.SimpleCallback {

    private RecyclerItemTouchHelperListener listener;

    /**
     * A caller passing 0 for dragDirs turns dragging off, and swipeDirs chooses which swipe
     * directions count.
     */
    public RvItemTouchHelperEditContact(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // False means no move is ever accepted, so a drag leaves the adapter order as it is.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The swiped row stays out of view until the adapter is notified, which the listener does
        // when its dialog closes.
        if (listener != null) {
            // The position is read at the moment of the swipe, from the holder's current binding.
            listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
        }
    }

    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}

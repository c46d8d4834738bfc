/*
 * Feeds each touch that starts over a row to a GestureDetector built in the constructor. A tap is
 * reported from onInterceptTouchEvent once the detector confirms it, and a long press is reported
 * from the detector's own callback. Both look up the row under the touch point and its adapter
 * position first.
 */
package com.gartetro.sfa.extras;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns taps and long presses on the rows of a RecyclerView into ClickListener calls, with the row
 * view and its adapter position. The touch is never consumed, so views inside a row still get
 * their own clicks.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    /**
     * Built once per listener. It is fed only the events that fall over a row, so it never sees
     * touches on empty space.
     */
    private GestureDetector gestureDetector;
    private ClickListener clickListener;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // true marks the lifted finger as a tap, which onInterceptTouchEvent reports.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The long press comes from the detector, not from onInterceptTouchEvent, so the
                // row is looked up again at the press's coordinates.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && clickListener != null) {
                    int position = recyclerView.getChildAdapterPosition(child);
                    if (position != RecyclerView.NO_POSITION) {
                        clickListener.onLongClick(child, position);
                    }
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // Short-circuit order matters: the detector is fed only when a row is under the touch and
        // a listener is set. It returns true only for the event that completes a single tap.
        if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
            // A row that is being removed or not yet laid out has no position and is not reported.
            int position = rv.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION) {
                clickListener.onClick(child, position);
            }
        }
        // Returning false lets RecyclerView scroll and pass the event on to the row's own views.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}

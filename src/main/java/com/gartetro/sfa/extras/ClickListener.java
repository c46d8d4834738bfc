/*
 * Declares the tap and long-press callbacks a list row reports, each with its view and position.
 */
package com.gartetro.sfa.extras;

import android.view.View;

/**
 * Row callbacks of a RecyclerView, reported by RecyclerTouchListener with the row's adapter
 * position.
 */
public interface ClickListener {
    void onClick(View view, int position);

    void onLongClick(View view, int position);
}

package com.gartetro.sfa.custom;

/**
 * Told by a GroupViewHolder that its row was clicked.
 */
public interface OnGroupClickListener {
    /**
     * flatPos is the group row's adapter position.
     */
    void onGroupClick(int flatPos);
}

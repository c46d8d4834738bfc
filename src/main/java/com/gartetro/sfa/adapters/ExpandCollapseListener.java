/*
 * Callback for the flat row range shown or hidden by a group toggle.
 */
package com.gartetro.sfa.adapters;

public interface ExpandCollapseListener
{
    void onGroupExpanded(int positionStart, int itemCount);
    void onGroupCollapsed(int positionStart, int itemCount);
}

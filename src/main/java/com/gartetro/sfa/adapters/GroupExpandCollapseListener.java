/*
 * Callback pair reporting when an ExpandableGroup is expanded or collapsed.
 */
package com.gartetro.sfa.adapters;

public interface  GroupExpandCollapseListener {
     void onGroupExpanded(ExpandableGroup group);
     void onGroupCollapsed(ExpandableGroup group);
}

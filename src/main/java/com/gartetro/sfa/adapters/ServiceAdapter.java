/*
 * Matches services by name as the user types; a service whose name is null is never suggested.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;

import com.gartetro.sfa.pojo.LstServiceList;

import java.util.List;

/**
 * Suggestions of services by name for an AutoCompleteTextView, in rows of the given layout (which
 * has tvName). The given list itself is the adapter's list, as in ContactAdapter: filtering replaces its contents
 * with the matches, so a position reported by the text field indexes the caller's list too.
 */
public class ServiceAdapter extends NameFilterAdapter<LstServiceList> {

    public ServiceAdapter(Context context, int resource, List<LstServiceList> data) {
        super(context, resource, data);
    }

    /**
     * This name is the row text, the match target, and the text written into the field when a
     * service is picked.
     */
    @Override
    protected String nameOf(LstServiceList service) {
        return service.getName();
    }
}

/*
 * Adapts states for a spinner, using each state's getName as the row text.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;

import com.gartetro.sfa.pojo.DtState;

import java.util.List;

/**
 * Spinner adapter that shows each state's name in an spn_item row. The caller's list is kept, not
 * copied.
 */
public class StateListAdapter extends NameListAdapter<DtState> {

    public StateListAdapter(Context context, List<DtState> stateList) {
        super(context, stateList);
    }

    /**
     * Called only for non-null entries; a null name leaves the row blank.
     */
    @Override
    protected String nameOf(DtState state) {
        return state.getName();
    }
}

/*
 * Adapts business areas for a spinner, using each area's getName as the row text.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;

import com.gartetro.sfa.pojo.DtBusinessArea;

import java.util.List;

/**
 * Spinner adapter that shows each business area's name in an spn_item row. The caller's list is
 * kept, not copied.
 */
public class BusineesAreaListAdapter extends NameListAdapter<DtBusinessArea> {

    public BusineesAreaListAdapter(Context context, List<DtBusinessArea> businessAreaList) {
        super(context, businessAreaList);
    }

    /**
     * Called only for non-null entries of the list; a null name shows an empty row.
     */
    @Override
    protected String nameOf(DtBusinessArea businessArea) {
        return businessArea.getName();
    }
}

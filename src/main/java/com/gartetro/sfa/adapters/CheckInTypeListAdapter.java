/*
 * Adapts check-in types for a spinner, using each type's getName as the row text.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;

import com.gartetro.sfa.pojo.DtCheckInType;

import java.util.List;

/**
 * Spinner adapter that shows each check-in type's name in an spn_item row.
 */
public class CheckInTypeListAdapter extends NameListAdapter<DtCheckInType> {

    public CheckInTypeListAdapter(Context context, List<DtCheckInType> checkInTypeList) {
        super(context, checkInTypeList);
    }

    /**
     * Called only for non-null entries; a null name leaves the row blank.
     */
    @Override
    protected String nameOf(DtCheckInType checkInType) {
        return checkInType.getName();
    }
}

/*
 * Adapts a list of year strings for a spinner.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;

import java.util.List;

/**
 * Spinner adapter for year strings, shown trimmed in spn_item rows.
 */
public class YearAdapter extends NameListAdapter<String> {

    public YearAdapter(Context context, List<String> mYears) {
        super(context, mYears);
    }

    /**
     * Only non-null entries reach this, so trim never sees null.
     */
    @Override
    protected String nameOf(String year) {
        return year.trim();
    }
}

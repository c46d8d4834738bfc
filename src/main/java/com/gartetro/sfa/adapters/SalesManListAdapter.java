/*
 * Adapts salesmen for a spinner, using each salesman's getName as the row text.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;

import com.gartetro.sfa.pojo.LstSalesman;

import java.util.List;

/**
 * Spinner adapter that shows each salesman's name in an spn_item row. The caller's list is kept, not
 * copied.
 */
public class SalesManListAdapter extends NameListAdapter<LstSalesman> {

    public SalesManListAdapter(Context context, List<LstSalesman> salesManList) {
        super(context, salesManList);
    }

    /**
     * Called only for non-null entries; a null name leaves the row blank.
     */
    @Override
    protected String nameOf(LstSalesman salesman) {
        return salesman.getName();
    }
}

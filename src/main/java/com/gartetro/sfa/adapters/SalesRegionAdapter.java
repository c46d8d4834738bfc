/*
 * Adapts sales regions for a spinner, using each region's getName as the row text.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;

import com.gartetro.sfa.pojo.LstSalesRegion;

import java.util.List;

/**
 * Spinner adapter that shows each sales region's name in an spn_item row.
 */
public class SalesRegionAdapter extends NameListAdapter<LstSalesRegion> {

    public SalesRegionAdapter(Context context, List<LstSalesRegion> salesRegionList) {
        super(context, salesRegionList);
    }

    /**
     * Called only for non-null entries; a null name shows an empty row.
     */
    @Override
    protected String nameOf(LstSalesRegion salesRegion) {
        return salesRegion.getName();
    }
}

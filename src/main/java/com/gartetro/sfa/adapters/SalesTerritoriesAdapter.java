/*
 * Adapts sales territories for a spinner, using each territory's getName as the row text.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;

import com.gartetro.sfa.pojo.LstSalesTerritory;

import java.util.List;

/**
 * Spinner adapter that shows each sales territory's name in an spn_item row.
 */
public class SalesTerritoriesAdapter extends NameListAdapter<LstSalesTerritory> {

    public SalesTerritoriesAdapter(Context context, List<LstSalesTerritory> salesTerritoriesList) {
        super(context, salesTerritoriesList);
    }

    /**
     * Called only for non-null entries; a null name shows an empty row.
     */
    @Override
    protected String nameOf(LstSalesTerritory salesTerritory) {
        return salesTerritory.getName();
    }
}

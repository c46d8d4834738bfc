/*
 * Adapts return reasons for a spinner by their getName; because entries are LstSalesChannels, any
 * list of that type can be shown.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;

import com.gartetro.sfa.pojo.LstSalesChannels;

import java.util.List;

/**
 * Spinner adapter for sales return reasons, which the server sends as LstSalesChannels records;
 * shows each name in an spn_item row.
 */
public class SalesReturnReasonListAdapter extends NameListAdapter<LstSalesChannels> {

    public SalesReturnReasonListAdapter(Context context, List<LstSalesChannels> returnReasonList) {
        super(context, returnReasonList);
    }

    /**
     * Called only for non-null entries; a null name leaves the row blank.
     */
    @Override
    protected String nameOf(LstSalesChannels returnReason) {
        return returnReason.getName();
    }
}

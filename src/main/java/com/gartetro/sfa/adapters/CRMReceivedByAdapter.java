/*
 * Adapts the users a lead can be received by for a spinner, using getName as the row text.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;

import com.gartetro.sfa.pojo.LstRecieveBy;

import java.util.List;

/**
 * Spinner adapter that shows the name of each user a lead can be received by in an spn_item row.
 */
public class CRMReceivedByAdapter extends NameListAdapter<LstRecieveBy> {

    public CRMReceivedByAdapter(Context context, List<LstRecieveBy> receivedByList) {
        super(context, receivedByList);
    }

    /**
     * Called only for non-null entries; a null name shows an empty row.
     */
    @Override
    protected String nameOf(LstRecieveBy receivedBy) {
        return receivedBy.getName();
    }
}

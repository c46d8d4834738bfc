/*
 * Adapts lead sources for a spinner, using each source's getName as the row text.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;

import com.gartetro.sfa.pojo.LstCRMLeadSource;

import java.util.List;

/**
 * Spinner adapter that shows each lead source's name in an spn_item row.
 */
public class SourceAdapter extends NameListAdapter<LstCRMLeadSource> {

    public SourceAdapter(Context context, List<LstCRMLeadSource> sourceList) {
        super(context, sourceList);
    }

    /**
     * Called only for non-null entries; a null name leaves the row blank.
     */
    @Override
    protected String nameOf(LstCRMLeadSource source) {
        return source.getName();
    }
}

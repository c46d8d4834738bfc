/*
 * Adapts lead stages for a spinner, using each stage's getName as the row text.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;

import com.gartetro.sfa.pojo.LstCRMLeadStage;

import java.util.List;

/**
 * Spinner adapter that shows each lead stage's name in an spn_item row.
 */
public class StageAdapter extends NameListAdapter<LstCRMLeadStage> {

    public StageAdapter(Context context, List<LstCRMLeadStage> stageList) {
        super(context, stageList);
    }

    /**
     * Called only for non-null entries; a null name shows an empty row.
     */
    @Override
    protected String nameOf(LstCRMLeadStage stage) {
        return stage.getName();
    }
}

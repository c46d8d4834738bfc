/*
 * Adapts CRM projects for a spinner, using each project's getName as the row text.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;

import com.gartetro.sfa.pojo.LstProjectMaster;

import java.util.List;

/**
 * Spinner adapter that shows each CRM project's name in an spn_item row.
 */
public class CRMProjectAdapter extends NameListAdapter<LstProjectMaster> {

    public CRMProjectAdapter(Context context, List<LstProjectMaster> projectList) {
        super(context, projectList);
    }

    /**
     * Called only for non-null entries; a null name leaves the row blank.
     */
    @Override
    protected String nameOf(LstProjectMaster project) {
        return project.getName();
    }
}

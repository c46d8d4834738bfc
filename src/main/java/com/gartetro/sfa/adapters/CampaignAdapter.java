/*
 * Adapts CRM campaigns for a spinner, using each campaign's getName as the row text.
 */
package com.gartetro.sfa.adapters;

import android.content.Context;

import com.gartetro.sfa.pojo.LstCRMCampaign;

import java.util.List;

/**
 * Spinner adapter that shows each CRM campaign's name in an spn_item row.
 */
public class CampaignAdapter extends NameListAdapter<LstCRMCampaign> {

    public CampaignAdapter(Context context, List<LstCRMCampaign> campaignList) {
        super(context, campaignList);
    }

    /**
     * Called only for non-null entries; a null name shows an empty row.
     */
    @Override
    protected String nameOf(LstCRMCampaign campaign) {
        return campaign.getName();
    }
}

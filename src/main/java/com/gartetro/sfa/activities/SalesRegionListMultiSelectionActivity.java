/*
 * Multi-select picker for sales regions whose selection lives in a static list of the territory
 * item-wise report. onCreatePicker seeds the ticks from a copy of that list, so nothing changes
 * until confirm. load fills the rows from the landing page cache or from the server. onConfirmed
 * writes the ticks back in place.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.pojo.LstSalesRegion;
import com.gartetro.sfa.pojo.SalesRegionListPojo;

import java.util.ArrayList;

/**
 * Ticks sales regions into InputTerritoryItemWiseReport.selectedSalesRegion (the only caller, "from"
 * lbl_territory_item_wise_sales). Rows come from LandingPageActivity.salesRegionsList, else from
 * salesRegionList of all areas.
 */
public class SalesRegionListMultiSelectionActivity extends BasePickerActivity<LstSalesRegion> {

    @Override
    protected void onCreatePicker() {
        setHeader(R.string.lbl_sales_region);
        setMultiSelection(new ArrayList<>(InputTerritoryItemWiseReport.selectedSalesRegion));
    }

    @Override
    protected void load() {
        // When the cache is not used, the server is asked for all regions with an empty filter.
        // Rows show only when isSuccess accepts the reply's code and message.
        if (useCache(LandingPageActivity.salesRegionsList)) {
            show(LandingPageActivity.salesRegionsList);
        } else {
            apiInterface.salesRegionList(SessionManager.getEnterprise(), SessionManager.getTenantId(), "", SessionManager.getAccessToken())
                    .enqueue(new ReplyCallback<SalesRegionListPojo>(mActivity, mSwipeRefreshLayout) {
                        @Override
                        protected void onReply(SalesRegionListPojo body) {
                            if (isSuccess(body.getResponseCode(), body.getResponseMsg())) {
                                show(body.getLstSalesRegions());
                            }
                        }
                    });
        }
    }

    @Override
    protected String getName(LstSalesRegion item) {
        return item.getName();
    }

    @Override
    protected String getId(LstSalesRegion item) {
        return item.getId();
    }

    @Override
    protected Intent onConfirmed(ArrayList<LstSalesRegion> selected) {
        // The list is cleared and refilled rather than replaced, so the report, which holds the
        // same list object, sees the new choice. The selection reaches the report only through
        // this list; no result Intent is built.
        InputTerritoryItemWiseReport.selectedSalesRegion.clear();
        InputTerritoryItemWiseReport.selectedSalesRegion.addAll(selected);
        return null;
    }
}

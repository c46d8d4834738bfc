/*
 * Multi-select picker for sales territories that writes into whichever report's static selection
 * list the "from" extra picks. onCreatePicker reads the region filter and binds
 * selectedSalesTerritory to that list, seeding the ticks from a copy. load shows cached
 * territories of the region or asks the server for them. onConfirmed rewrites the bound list in
 * place, so it relies on onCreatePicker having set selectedSalesTerritory first.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.pojo.LstSalesTerritory;
import com.gartetro.sfa.pojo.SalesTerritoryListPojo;

import java.util.ArrayList;

/**
 * Ticks sales territories into the selectedSalesTerritory list of the calling report, told by
 * "from": lbl_region_customer_product_group_wise_sales_report for
 * InputRegionCustomerProductGroupWiseSalesReport, anything else for InputTerritoryItemWiseReport.
 * Rows are the territories of the "salesRegionId" extra (all when none), from
 * LandingPageActivity.salesTerritoryList or else from salesTerritoryList.
 */
public class SalesTerritoryListMultiSelectionActivity extends BasePickerActivity<LstSalesTerritory> {

    /**
     * Empty means no region filter; it stays empty when the extra is missing.
     */
    private String salesRegionId = "";
    private ArrayList<LstSalesTerritory> selectedSalesTerritory;

    @Override
    protected void onCreatePicker() {
        setHeader(R.string.lbl_sales_territory);
        if (getIntent().getStringExtra("salesRegionId") != null) {
            salesRegionId = getIntent().getStringExtra("salesRegionId").trim();
        }
        // A missing "from" is null and matches nothing, so it falls to the item-wise report's
        // list.
        selectedSalesTerritory = getString(R.string.lbl_region_customer_product_group_wise_sales_report).equalsIgnoreCase(getIntent().getStringExtra("from"))
                ? InputRegionCustomerProductGroupWiseSalesReport.selectedSalesTerritory : InputTerritoryItemWiseReport.selectedSalesTerritory;
        setMultiSelection(new ArrayList<>(selectedSalesTerritory));
    }

    @Override
    protected void load() {
        // The landing page cache is filtered to the region before useCache judges it, so the
        // decision rests on this region's rows only. With region "7", only territories whose
        // region id equals "7", ignoring case, are kept; with "" all are kept.
        ArrayList<LstSalesTerritory> cached = new ArrayList<>();
        if (LandingPageActivity.salesTerritoryList != null) {
            for (LstSalesTerritory territory : LandingPageActivity.salesTerritoryList) {
                if (salesRegionId.equalsIgnoreCase("") || salesRegionId.equalsIgnoreCase(territory.getSalesRegionId())) {
                    cached.add(territory);
                }
            }
        }
        if (useCache(cached)) {
            show(cached);
        } else {
            // The server request carries the same region id as the cache filter above.
            apiInterface.salesTerritoryList(SessionManager.getEnterprise(), SessionManager.getTenantId(), salesRegionId, SessionManager.getAccessToken())
                    .enqueue(new ReplyCallback<SalesTerritoryListPojo>(mActivity, mSwipeRefreshLayout) {
                        @Override
                        protected void onReply(SalesTerritoryListPojo body) {
                            if (isSuccess(body.getResponseCode(), body.getResponseMsg())) {
                                show(body.getLstSalesTerritories());
                            }
                        }
                    });
        }
    }

    @Override
    protected String getName(LstSalesTerritory item) {
        return item.getName();
    }

    @Override
    protected String getId(LstSalesTerritory item) {
        return item.getId();
    }

    @Override
    protected Intent onConfirmed(ArrayList<LstSalesTerritory> selected) {
        // Cleared and refilled in place so the report holding this list object sees the new
        // choice.
        selectedSalesTerritory.clear();
        selectedSalesTerritory.addAll(selected);
        return null;
    }
}

/*
 * Fills a BasePickerActivity with LstSalesArea rows and sends the chosen area back whole through
 * onPicked. load shows LandingPageActivity.salesAreaList when useCache accepts it; otherwise it
 * calls the sales area list and shows the reply's areas. Each row is labelled by getName and keyed
 * by getId.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.pojo.LstSalesArea;
import com.gartetro.sfa.pojo.SalesAreaListPojo;

/**
 * Picks a sales area, the top of the area, region and territory chain. Rows come from
 * LandingPageActivity.salesAreaList, else from salesAreaList; the pick goes back as Serializable
 * "data".
 */
public class SalesAreaListActivity extends BasePickerActivity<LstSalesArea> {

    @Override
    protected void onCreatePicker() {
        setHeader(R.string.filters_sales_area);
    }

    @Override
    protected void load() {
        if (useCache(LandingPageActivity.salesAreaList)) {
            show(LandingPageActivity.salesAreaList);
        } else {
            // Unlike the agent picker's call, this one sends no user id, only enterprise, tenant
            // and access token.
            apiInterface.salesAreaList(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getAccessToken())
                    .enqueue(new ReplyCallback<SalesAreaListPojo>(mActivity, mSwipeRefreshLayout) {
                        @Override
                        protected void onReply(SalesAreaListPojo body) {
                            // When isSuccess rejects the response code, nothing is shown.
                            if (isSuccess(body.getResponseCode(), body.getResponseMsg())) {
                                show(body.getLstSalesArea());
                            }
                        }
                    });
        }
    }

    @Override
    protected String getName(LstSalesArea item) {
        return item.getName();
    }

    @Override
    protected String getId(LstSalesArea item) {
        return item.getId();
    }

    @Override
    protected Intent onPicked(LstSalesArea item) {
        return new Intent().putExtra("data", item);
    }
}

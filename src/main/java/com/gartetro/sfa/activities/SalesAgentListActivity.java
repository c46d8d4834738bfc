/*
 * Fills a BasePickerActivity with DtAgent rows and sends the chosen agent back whole through
 * onPicked. load shows LandingPageActivity.mAgentList when useCache accepts it; otherwise it calls
 * the master list and shows the reply's agent list. Each row is labelled by getNAME and keyed by
 * getID.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.pojo.DtAgent;
import com.gartetro.sfa.pojo.MasterDataListPojo;

/**
 * Picks a sales agent for a customer. Rows come from LandingPageActivity.mAgentList, else from
 * the customer masters; the pick goes back as Serializable "data".
 */
public class SalesAgentListActivity extends BasePickerActivity<DtAgent> {

    @Override
    protected void onCreatePicker() {
        setHeader(R.string.filters_sales_agent);
    }

    @Override
    protected void load() {
        if (useCache(LandingPageActivity.mAgentList)) {
            show(LandingPageActivity.mAgentList);
        } else {
            // The session supplies enterprise, tenant, user and token, and the "CS" argument is
            // passed as it stands; the reply arrives in onReply.
            apiInterface.masterListAPICall(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUserId(), "CS",
                    SessionManager.getAccessToken()).enqueue(new ReplyCallback<MasterDataListPojo>(mActivity, mSwipeRefreshLayout) {
                @Override
                protected void onReply(MasterDataListPojo body) {
                    // When isSuccess rejects the response code, the reply's agents are never
                    // shown.
                    if (isSuccess(body.getResponseCode(), body.getResponseMsg())) {
                        show(body.getDtAgent());
                    }
                }
            });
        }
    }

    @Override
    protected String getName(DtAgent item) {
        return item.getNAME();
    }

    @Override
    protected String getId(DtAgent item) {
        return item.getID();
    }

    @Override
    protected Intent onPicked(DtAgent item) {
        return new Intent().putExtra("data", item);
    }
}

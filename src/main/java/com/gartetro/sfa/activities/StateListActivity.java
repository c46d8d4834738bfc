/*
 * Fills BasePickerActivity's hooks for the state picker. load decides where the rows come from:
 * the static list when useCache accepts it, otherwise one masterListAPICall request whose states
 * are shown once the reply succeeds. getName and getId give the label and key of each DtState.
 * onPicked builds the result Intent for the chosen row.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.pojo.DtState;
import com.gartetro.sfa.pojo.MasterDataListPojo;

/**
 * Picks a state for the customer filters. Rows come from LandingPageActivity.stateList, else from
 * the customer masters; the pick goes back as Serializable "data".
 */
public class StateListActivity extends BasePickerActivity<DtState> {

    @Override
    protected void onCreatePicker() {
        setHeader(R.string.lbl_state);
    }

    @Override
    protected void load() {
        if (useCache(LandingPageActivity.stateList)) {
            show(LandingPageActivity.stateList);
        } else {
            // The request is asynchronous and the "CS" argument is passed as it stands. States are
            // shown only when the reply passes isSuccess, so an unsuccessful reply adds no rows.
            apiInterface.masterListAPICall(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUserId(), "CS",
                    SessionManager.getAccessToken()).enqueue(new ReplyCallback<MasterDataListPojo>(mActivity, mSwipeRefreshLayout) {
                @Override
                protected void onReply(MasterDataListPojo body) {
                    if (isSuccess(body.getResponseCode(), body.getResponseMsg())) {
                        show(body.getDtState());
                    }
                }
            });
        }
    }

    @Override
    protected String getName(DtState item) {
        return item.getName();
    }

    @Override
    protected String getId(DtState item) {
        return item.getId();
    }

    @Override
    protected Intent onPicked(DtState item) {
        // The whole DtState travels in the extra, so the caller gets both name and id without
        // another lookup.
        return new Intent().putExtra("data", item);
    }
}

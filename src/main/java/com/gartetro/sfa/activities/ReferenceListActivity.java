/*
 * Asks for the pending references of one account, shows each with its amount and side, and returns
 * the whole ReferenceData on a pick so the caller gets more than the name. The account id is read
 * once in onCreatePicker, and load uses it with the session's default currency.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.pojo.ReferenceData;
import com.gartetro.sfa.pojo.ReferenceNamePojo;

/**
 * Picks a pending bill reference of the "accountId" extra's account (getReferenceListPojo in the
 * company currency); the pick goes back as Serializable "item".
 */
public class ReferenceListActivity extends BasePickerActivity<ReferenceData> {

    /**
     * Stays empty when the extra is missing, and then the request is sent with an empty account
     * id.
     */
    private String accountId = "";

    @Override
    protected void onCreatePicker() {
        setHeader(R.string.filters_reference_name);
        if (getIntent().getStringExtra("accountId") != null) {
            accountId = getIntent().getStringExtra("accountId");
        }
    }

    @Override
    protected void load() {
        apiInterface.getReferenceListPojo(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUserId(),
                SessionManager.getUsersTableId(), accountId, SessionManager.getDefaultCurrency(), SessionManager.getAccessToken())
                .enqueue(new ReplyCallback<ReferenceNamePojo>(mActivity, mSwipeRefreshLayout) {
                    @Override
                    protected void onReply(ReferenceNamePojo body) {
                        // On any code other than "1", nothing is shown and isSuccess handles the
                        // message or sign-out.
                        if (isSuccess(body.getResponseCode(), body.getResponseMsg())) {
                            show(body.getLstAccRef());
                        }
                    }
                });
    }

    /**
     * The name with the pending amount and its side, e.g. "INV/12  1500.00 Dr".
     */
    @Override
    protected String getName(ReferenceData item) {
        String name = item.getRefName() == null ? "" : item.getRefName();
        if (item.getAmount() != null) {
            // The number of decimals comes from the session: with getDecimal 2, 1500 formats as
            // "1500.00". A null CrDr leaves a trailing space, and a null amount leaves only the
            // name.
            name = name + "  " + String.format("%." + SessionManager.getDecimal() + "f", item.getAmount()) + " " + (item.getCrDr() == null ? "" : item.getCrDr());
        }
        return name;
    }

    @Override
    protected String getId(ReferenceData item) {
        // The reference name doubles as the id, so two references with the same name share one id,
        // and a null name gives a null id.
        return item.getRefName();
    }

    @Override
    protected Intent onPicked(ReferenceData item) {
        // The full object goes back so the caller has amount and side as well as the name.
        return new Intent().putExtra("item", item);
    }
}

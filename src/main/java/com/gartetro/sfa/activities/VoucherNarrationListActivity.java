/*
 * Fills the hooks of BasePickerActivity for narrations: a header string when the picker is
 * created, a loader that passes rows to show, the text of each row, and the result Intent for the
 * picked row. The same narration text is both what a row shows and what is returned, so no other
 * field of the picked record goes back.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.pojo.LstVoucherNarration;
import com.gartetro.sfa.pojo.VoucherNarrationPojo;

import java.util.ArrayList;

/**
 * Picks a standard voucher narration. Rows come from LandingPageActivity.mVoucherNarrations, else
 * from getVoucherNarrationList, which then fills that cache; the pick goes back as
 * "narration_name".
 */
public class VoucherNarrationListActivity extends BasePickerActivity<LstVoucherNarration> {

    @Override
    protected void onCreatePicker() {
        setHeader(R.string.filters_narration);
    }

    @Override
    protected void load() {
        // When useCache accepts the cached list, no request is made and the rows appear at once.
        if (useCache(LandingPageActivity.mVoucherNarrations)) {
            show(LandingPageActivity.mVoucherNarrations);
        } else {
            apiInterface.getVoucherNarrationList(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUserId(),
                    SessionManager.getUsersTableId(), SessionManager.getAccessToken())
                    .enqueue(new ReplyCallback<VoucherNarrationPojo>(mActivity, mSwipeRefreshLayout) {
                        @Override
                        protected void onReply(VoucherNarrationPojo body) {
                            // A failed response code or a null list calls show nowhere, and the
                            // cache keeps whatever value it had before.
                            if (isSuccess(body.getResponseCode(), body.getResponseMsg()) && body.getLstVoucherNarration() != null) {
                                // A new ArrayList of the reply's entries is cached, so the static
                                // cache is not the reply object's own list.
                                LandingPageActivity.mVoucherNarrations = new ArrayList<>(body.getLstVoucherNarration());
                                show(LandingPageActivity.mVoucherNarrations);
                            }
                        }
                    });
        }
    }

    @Override
    protected String getName(LstVoucherNarration item) {
        return item.getNarration();
    }

    @Override
    protected Intent onPicked(LstVoucherNarration item) {
        return new Intent().putExtra("narration_name", item.getNarration());
    }
}

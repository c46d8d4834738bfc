/*
 * Tells the shared picker its header, the name and id of each row, and what to return on a pick.
 * When useCache accepts the static LandingPageActivity.itemList, the rows come from there.
 * Otherwise they come from the itemList endpoint, and its result replaces that static list so
 * later pickers reuse it.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.ItemListPojo;

/**
 * Picks one item for a report filter. Rows come from LandingPageActivity.itemList, else from
 * itemList, which then fills that cache as MyItemListActivity does; the pick goes back as
 * "item_id" and "item_name".
 */
public class ItemListActivity extends BasePickerActivity<DtItemList> {

    @Override
    protected void onCreatePicker() {
        setHeader(R.string.lbl_Item);
    }

    @Override
    protected void load() {
        if (useCache(LandingPageActivity.itemList)) {
            show(LandingPageActivity.itemList);
        } else {
            // With mSwipeRefreshLayout passed in, a running pull-to-refresh spinner takes the
            // place of the loader dialog.
            apiInterface.itemList(SessionManager.getEnterprise(), SessionManager.getTenantId(), utils.requestLocationPermission(mActivity),
                    SessionManager.getUsersTableId(), SessionManager.getUserId(), "", "", "", SessionManager.getAccessToken())
                    .enqueue(new ReplyCallback<ItemListPojo>(mActivity, mSwipeRefreshLayout) {
                        @Override
                        protected void onReply(ItemListPojo body) {
                            // The cache is replaced only by a successful, non-null list, so a
                            // failed reply keeps the old cache and shows nothing new.
                            if (isSuccess(body.getResponseCode(), body.getResponseMsg()) && body.getDtItemList() != null) {
                                LandingPageActivity.itemList = body.getDtItemList();
                                show(LandingPageActivity.itemList);
                            }
                        }
                    });
        }
    }

    @Override
    protected String getName(DtItemList item) {
        return item.getName();
    }

    @Override
    protected String getId(DtItemList item) {
        return item.getId();
    }

    @Override
    protected Intent onPicked(DtItemList item) {
        // These keys must match what InputStockLedger reads in onActivityResult.
        return new Intent().putExtra("item_id", item.getId()).putExtra("item_name", item.getName());
    }
}

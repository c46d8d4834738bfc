/*
 * Sets up the shared sales line screen for online order lines through its hooks: a goods line of
 * an order, stored in OrderTrans, with the column names that hold its values and extra stock and
 * store columns. loadDefaults and loadRate fetch the item's defaults and unit rates from the
 * server and hand them to applyDefaults and applyRate. Both show the loader first and send
 * failures to the activity's onFailure. The two slots where the invoice screen passes batch and
 * serial requirements are always false here.
 */
package com.gartetro.sfa.activities;

import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.pojo.DefaultItemDetailPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds or edits one item line of an online sales order (OrderTrans under the "orderId" extra), or
 * shows an order line read-only. Opened from SalesOrderItemDetailFragment, ItemListForSOActivity
 * and ViewOrderDetailActivity. Where the company allows sales schemes, a line whose quantity
 * reaches the buy quantity of its item's free-quantity scheme gets the free items as a scheme row
 * (SchemeItemTrans, MasterId = the line's Id) that the order lists under it.
 */
public class ItemDetailOrderOnlineActivity extends SalesLineDetailActivity {

    @Override
    protected boolean isService() {
        return false;
    }

    @Override
    protected boolean isOrder() {
        // The sales invoice screen returns false here.
        return true;
    }

    @Override
    protected String getTable() {
        return "OrderTrans";
    }

    @Override
    protected String[] getColumns() {
        // The two screens' arrays line up position by position: 14 entries each, with invoice
        // names such as ItemQTY and ItemRate standing where the order names Qty and Rate stand.
        return new String[]{"OrderId", "ItemCode", "ItemId", "ItemName", "Description", "Qty", "UnitId", "UnitName", "Rate",
                "AmountBeforeDiscount", "AmountBeforeDiscount", "DiscountPercentage", "DiscountAmount", "AmountAfterDiscount"};
    }

    @Override
    protected void addColumns(List<String> columns, List<String> values) {
        // Names and values must stay the same length and in the same order: five of each.
        columns.addAll(Arrays.asList("ItemImage", "ItemStoreId", "ItemStoreName", "ItemClosingBal", "ItemStockUnitName"));
        // A missing "availableStock" gives "0" and a missing unit gives "". String.valueOf also
        // takes numeric extras, so a double 12.5 becomes "12.5".
        values.addAll(Arrays.asList(itemImage, storeId, storeName, getIntent().hasExtra("availableStock") ? String.valueOf(getIntent().getExtras().get("availableStock")) : "0",
                getIntent().hasExtra("availableStockUnit") ? String.valueOf(getIntent().getExtras().get("availableStockUnit")) : ""));
    }

    @Override
    protected void loadDefaults() {
        showLoader();
        // Boolean options go as "true" or "false" strings. The multiple discount setting comes
        // from the session, not the screen.
        utils.getRetrofitClient().create(ApiInterface.class).getDefaultItemDetail(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), itemId, docDate, docTypeId, customerId, String.valueOf(fetchLastRate), String.valueOf(fetchLastDiscount),
                String.valueOf(taxInclusive), String.valueOf(SessionManager.isMultipleDiscountReq()), SessionManager.getAccessToken())
                .enqueue(new Callback<DefaultItemDetailPojo>() {
                    @Override
                    public void onResponse(Call<DefaultItemDetailPojo> call, Response<DefaultItemDetailPojo> response) {
                        DefaultItemDetailPojo body = response.body();
                        // The body is checked for null before its code and message are read, so an
                        // empty response reaches isSuccess with nulls instead of throwing.
                        if (isSuccess(body, body == null ? null : body.getResponseCode(), body == null ? null : body.getResponseMsg())) {
                            // The six default tax ids go in slot order 1 to 6. The description is
                            // null when objItem is missing.
                            applyDefaults(body.getLstUnit(), body.getDefItemUnitId(), body.getItemRate(), body.getDefDiscountPer(), body.getLstTAX(),
                                    new String[]{body.getDefTax1(), body.getDefTax2(), body.getDefTax3(), body.getDefTax4(), body.getDefTax5(), body.getDefTax6()},
                                    body.getObjItem() == null ? null : body.getObjItem().getDescription(), false, false);
                        }
                    }

                    @Override
                    public void onFailure(Call<DefaultItemDetailPojo> call, Throwable t) {
                        // The qualified call reaches the activity's onFailure; an unqualified call
                        // here would resolve to this callback's own method.
                        ItemDetailOrderOnlineActivity.this.onFailure(t);
                    }
                });
    }

    @Override
    protected void loadRate(String unitId) {
        showLoader();
        // Only the unit changes between calls. The new rate comes back in getItemRate.
        utils.getRetrofitClient().create(ApiInterface.class).getItemRateBasedOnUnit(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                itemId, unitId, docDate, docTypeId, customerId, String.valueOf(fetchLastRate), String.valueOf(taxInclusive), SessionManager.getAccessToken())
                .enqueue(new Callback<DefaultItemDetailPojo>() {
                    @Override
                    public void onResponse(Call<DefaultItemDetailPojo> call, Response<DefaultItemDetailPojo> response) {
                        DefaultItemDetailPojo body = response.body();
                        if (isSuccess(body, body == null ? null : body.getResponseCode(), body == null ? null : body.getResponseMsg())) {
                            applyRate(body.getItemRate());
                        }
                    }

                    @Override
                    public void onFailure(Call<DefaultItemDetailPojo> call, Throwable t) {
                        ItemDetailOrderOnlineActivity.this.onFailure(t);
                    }
                });
    }
}

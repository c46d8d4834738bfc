package com.gartetro.sfa.activities;

import android.widget.EditText;
import android.widget.Spinner;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.pojo.DefaultItemDetailPojo;
import com.gartetro.sfa.pojo.LstScheme;
import com.gartetro.sfa.pojo.LstUnit;
import com.gartetro.sfa.pojo.SchemePojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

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

    /**
     * The free-quantity scheme the line earns when saved, and the free quantity.
     */
    private LstScheme scheme;
    private double freeQty;

    @Override
    protected boolean isService() {
        return false;
    }

    @Override
    protected boolean isOrder() {
        return true;
    }

    @Override
    protected String getTable() {
        return "OrderTrans";
    }

    @Override
    protected String[] getColumns() {
        return new String[]{"OrderId", "ItemCode", "ItemId", "ItemName", "Description", "Qty", "UnitId", "UnitName", "Rate",
                "AmountBeforeDiscount", "AmountBeforeDiscount", "DiscountPercentage", "DiscountAmount", "AmountAfterDiscount"};
    }

    @Override
    protected void addColumns(List<String> columns, List<String> values) {
        columns.addAll(Arrays.asList("ItemImage", "ItemStoreId", "ItemStoreName", "ItemClosingBal", "ItemStockUnitName", "isSchemeApplied",
                "SchemeType", "SchemeItemId"));
        values.addAll(Arrays.asList(itemImage, storeId, storeName, getIntent().hasExtra("availableStock") ? String.valueOf(getIntent().getExtras().get("availableStock")) : "0",
                getIntent().hasExtra("availableStockUnit") ? String.valueOf(getIntent().getExtras().get("availableStockUnit")) : "",
                String.valueOf(scheme != null), scheme != null ? "BXGY" : "", scheme != null ? scheme.getId() : ""));
    }

    /**
     * With sales schemes allowed, the item's schemes for the quantity are fetched first; the line
     * is saved with the free-quantity scheme it reaches (if any), and its scheme row replaced.
     */
    @Override
    protected void save() {
        if (!SessionManager.isAllowSalesScheme() || !utils.isConnectingToInternet(mActivity)) {
            super.save();
            return;
        }
        final double qty = number(((EditText) findViewById(R.id.edtLineQty)).getText().toString());
        Object unit = ((Spinner) findViewById(R.id.spnLineUnit)).getSelectedItem();
        showLoader();
        utils.getRetrofitClient().create(ApiInterface.class).schemeList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), itemId, customerId, unit instanceof LstUnit ? ((LstUnit) unit).getId() : "", String.valueOf(qty),
                docDate, SessionManager.getAccessToken()).enqueue(new Callback<SchemePojo>() {
            @Override
            public void onResponse(Call<SchemePojo> call, Response<SchemePojo> response) {
                SchemePojo body = response.body();
                if (isSuccess(body, body == null ? null : body.getResponseCode(), body == null ? null : body.getResponseMsg())) {
                    scheme = null;
                    freeQty = 0;
                    if (body.getLstScheme() != null) {
                        for (LstScheme offer : body.getLstScheme()) {
                            if ("F".equalsIgnoreCase(offer.getDiscType()) && offer.getBuyQty() != null && offer.getBuyQty() > 0
                                    && offer.getFreeQty() != null && qty >= offer.getBuyQty()) {
                                scheme = offer;
                                freeQty = Math.floor(qty / offer.getBuyQty()) * offer.getFreeQty();
                            }
                        }
                    }
                    ItemDetailOrderOnlineActivity.super.save();
                    if (isFinishing()) {
                        saveSchemeRow();
                    }
                }
            }

            @Override
            public void onFailure(Call<SchemePojo> call, Throwable t) {
                ItemDetailOrderOnlineActivity.this.onFailure(t);
            }
        });
    }

    /**
     * Replaces the line's scheme row: the free items of its scheme at no charge (the line's own
     * item when the scheme names none).
     */
    private void saveSchemeRow() {
        SFA.mDBAdapter.delete("SchemeItemTrans", "InvoiceId=? AND MasterId=?", new String[]{masterId, lineId});
        if (scheme == null || freeQty <= 0) {
            return;
        }
        boolean sameItem = scheme.getSpecificItemId() == null || scheme.getSpecificItemId().equalsIgnoreCase("");
        Object unit = ((Spinner) findViewById(R.id.spnLineUnit)).getSelectedItem();
        SFA.mDBAdapter.insert("SchemeItemTrans", new String[]{"InvoiceId", "Id", "MasterId", "SRNo", "ItemCode", "ItemId", "ItemName", "ItemImage",
                        "ItemQTY", "ItemUnitId", "ItemUnitName", "ItemRate", "ItemAmount", "isSchemeApplied", "SchemeType", "SchemeItemId"},
                new String[]{masterId, UUID.randomUUID().toString(), lineId, "1",
                        sameItem ? ((EditText) findViewById(R.id.edtLineCode)).getText().toString() : scheme.getSpecificItemCode(),
                        sameItem ? itemId : scheme.getSpecificItemId(),
                        sameItem ? ((EditText) findViewById(R.id.edtLineName)).getText().toString() : scheme.getSpecificItemName(),
                        sameItem ? itemImage : "", String.valueOf(freeQty),
                        sameItem && unit instanceof LstUnit ? ((LstUnit) unit).getId() : scheme.getSpecificItemUOM(),
                        sameItem && unit instanceof LstUnit ? ((LstUnit) unit).getFormalName() : scheme.getSpecificItemUOMName(),
                        "0", "0", "true", "BXGY", scheme.getId()});
    }

    @Override
    protected void loadDefaults() {
        showLoader();
        utils.getRetrofitClient().create(ApiInterface.class).getDefaultItemDetail(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), itemId, docDate, docTypeId, customerId, String.valueOf(fetchLastRate), String.valueOf(fetchLastDiscount),
                String.valueOf(taxInclusive), String.valueOf(SessionManager.isMultipleDiscountReq()), SessionManager.getAccessToken())
                .enqueue(new Callback<DefaultItemDetailPojo>() {
                    @Override
                    public void onResponse(Call<DefaultItemDetailPojo> call, Response<DefaultItemDetailPojo> response) {
                        DefaultItemDetailPojo body = response.body();
                        if (isSuccess(body, body == null ? null : body.getResponseCode(), body == null ? null : body.getResponseMsg())) {
                            applyDefaults(body.getLstUnit(), body.getDefItemUnitId(), body.getItemRate(), body.getDefDiscountPer(), body.getLstTAX(),
                                    new String[]{body.getDefTax1(), body.getDefTax2(), body.getDefTax3(), body.getDefTax4(), body.getDefTax5(), body.getDefTax6()},
                                    body.getObjItem() == null ? null : body.getObjItem().getDescription(), false, false);
                        }
                    }

                    @Override
                    public void onFailure(Call<DefaultItemDetailPojo> call, Throwable t) {
                        ItemDetailOrderOnlineActivity.this.onFailure(t);
                    }
                });
    }

    @Override
    protected void loadRate(String unitId) {
        showLoader();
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

package com.gartetro.sfa.activities;

import android.widget.EditText;
import android.widget.Spinner;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.pojo.LstScheme;
import com.gartetro.sfa.pojo.LstUnit;
import com.gartetro.sfa.pojo.SIDefaultItemDetailPojo;
import com.gartetro.sfa.pojo.SIUnitWiseItemRatePojo;
import com.gartetro.sfa.pojo.SchemePojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds or edits one item line of a sales invoice or credit note (SalesInvoiceTrans under the
 * "invoiceId" extra, with its batch and serial rows in SIBatchSerial), or shows an invoice,
 * transfer request, indent or production order line read-only. Opened from the item pickers,
 * the barcode scanner, the credit note items tab, the invoice items tab and the detail reports.
 * Where the company allows sales schemes, a line whose quantity reaches the buy quantity of its
 * item's free-quantity scheme gets the free items as a scheme row (SchemeItemTrans, InvoiceId =
 * the document, MasterId = the line's item, as the credit note's items tab reads them) that the
 * document lists and posts with its lines.
 */
public class ItemDetailSalesInvoiceActivity extends SalesLineDetailActivity {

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
        return false;
    }

    @Override
    protected String getTable() {
        return "SalesInvoiceTrans";
    }

    @Override
    protected String[] getColumns() {
        return new String[]{"MasterId", "ItemCode", "ItemId", "ItemName", "ItemDescription", "ItemQTY", "ItemUnitId", "ItemUnitName",
                "ItemRate", "ItemAmount", "AmountBeforeDefaultDiscount", "DefaultDiscountPercetage", "DefaultDiscountAmount",
                "AmountAfterDefaultDiscount"};
    }

    @Override
    protected boolean hasBatches() {
        return true;
    }

    @Override
    protected void addColumns(List<String> columns, List<String> values) {
        columns.addAll(Arrays.asList("ItemImage", "RequireBatch", "RequireSerial", "isSchemeApplied", "SchemeType", "SchemeItemId"));
        values.addAll(Arrays.asList(itemImage, String.valueOf(requireBatch), String.valueOf(requireSerial), String.valueOf(scheme != null),
                scheme != null ? "BXGY" : "", scheme != null ? scheme.getId() : ""));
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
                    ItemDetailSalesInvoiceActivity.super.save();
                    if (isFinishing()) {
                        saveSchemeRow();
                    }
                }
            }

            @Override
            public void onFailure(Call<SchemePojo> call, Throwable t) {
                ItemDetailSalesInvoiceActivity.this.onFailure(t);
            }
        });
    }

    /**
     * Replaces the line's scheme row: the free items of its scheme at no charge (the line's own
     * item when the scheme names none).
     */
    private void saveSchemeRow() {
        SFA.mDBAdapter.delete("SchemeItemTrans", "InvoiceId=? AND MasterId=?", new String[]{masterId, itemId});
        if (scheme == null || freeQty <= 0) {
            return;
        }
        boolean sameItem = scheme.getSpecificItemId() == null || scheme.getSpecificItemId().equalsIgnoreCase("");
        Object unit = ((Spinner) findViewById(R.id.spnLineUnit)).getSelectedItem();
        SFA.mDBAdapter.insert("SchemeItemTrans", new String[]{"InvoiceId", "Id", "MasterId", "SRNo", "ItemCode", "ItemId", "ItemName", "ItemImage",
                        "ItemQTY", "ItemUnitId", "ItemUnitName", "RequireBatch", "RequireSerial", "ItemRate", "ItemAmount", "isSchemeApplied",
                        "SchemeType", "SchemeItemId"},
                new String[]{masterId, UUID.randomUUID().toString(), itemId, "1",
                        sameItem ? ((EditText) findViewById(R.id.edtLineCode)).getText().toString() : scheme.getSpecificItemCode(),
                        sameItem ? itemId : scheme.getSpecificItemId(),
                        sameItem ? ((EditText) findViewById(R.id.edtLineName)).getText().toString() : scheme.getSpecificItemName(),
                        sameItem ? itemImage : "", String.valueOf(freeQty),
                        sameItem && unit instanceof LstUnit ? ((LstUnit) unit).getId() : scheme.getSpecificItemUOM(),
                        sameItem && unit instanceof LstUnit ? ((LstUnit) unit).getFormalName() : scheme.getSpecificItemUOMName(),
                        "false", "false", "0", "0", "true", "BXGY", scheme.getId()});
    }

    @Override
    protected void loadDefaults() {
        showLoader();
        utils.getRetrofitClient().create(ApiInterface.class).getDefaultItemDetailForSI(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), itemId, docDate, docTypeId, customerId, String.valueOf(SessionManager.isMultipleDiscountReq()),
                String.valueOf(SessionManager.isIndianGST()), SessionManager.getCompanyState(), "", SessionManager.getAccessToken())
                .enqueue(new Callback<SIDefaultItemDetailPojo>() {
                    @Override
                    public void onResponse(Call<SIDefaultItemDetailPojo> call, Response<SIDefaultItemDetailPojo> response) {
                        SIDefaultItemDetailPojo body = response.body();
                        if (isSuccess(body, body == null ? null : body.getResponseCode(), body == null ? null : body.getResponseMsg())) {
                            applyDefaults(body.getLstUnit(), body.getDefItemUnitId(), body.getRate(), body.getDefDiscountPer(), body.getLstTAX(),
                                    new String[]{body.getDefTaxId1(), body.getDefTaxId2(), body.getDefTaxId3(), body.getDefTaxId4(), body.getDefTaxId5(), body.getDefTaxId6()},
                                    body.getObjItem() == null ? null : body.getObjItem().getDescription(),
                                    body.getObjItem() != null && Boolean.TRUE.equals(body.getObjItem().getBatchRequired()),
                                    body.getObjItem() != null && Boolean.TRUE.equals(body.getObjItem().getMaintainSerialNumber()));
                        }
                    }

                    @Override
                    public void onFailure(Call<SIDefaultItemDetailPojo> call, Throwable t) {
                        ItemDetailSalesInvoiceActivity.this.onFailure(t);
                    }
                });
    }

    @Override
    protected void loadRate(String unitId) {
        showLoader();
        utils.getRetrofitClient().create(ApiInterface.class).getUnitWiseItemRateForSI(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), itemId, docDate, docTypeId, customerId, unitId, SessionManager.getAccessToken())
                .enqueue(new Callback<SIUnitWiseItemRatePojo>() {
                    @Override
                    public void onResponse(Call<SIUnitWiseItemRatePojo> call, Response<SIUnitWiseItemRatePojo> response) {
                        SIUnitWiseItemRatePojo body = response.body();
                        if (isSuccess(body, body == null ? null : body.getResponseCode(), body == null ? null : body.getResponseMsg())) {
                            applyRate(body.getRate());
                        }
                    }

                    @Override
                    public void onFailure(Call<SIUnitWiseItemRatePojo> call, Throwable t) {
                        ItemDetailSalesInvoiceActivity.this.onFailure(t);
                    }
                });
    }
}

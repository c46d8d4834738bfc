/*
 * Sets up the shared sales line screen for invoice lines in SalesInvoiceTrans, with batches
 * switched on. loadDefaults asks for invoice-specific defaults, sending the GST flag and the
 * company state. It passes rate, taxes, description and the item's batch and serial requirements
 * to applyDefaults. addColumns writes the requireBatch and requireSerial fields with the line.
 * loadRate replaces only the rate when the unit changes, and both requests show the loader and
 * send failures to the activity's onFailure.
 */
package com.gartetro.sfa.activities;

import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.pojo.SIDefaultItemDetailPojo;
import com.gartetro.sfa.pojo.SIUnitWiseItemRatePojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.Arrays;
import java.util.List;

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

    @Override
    protected boolean isService() {
        return false;
    }

    @Override
    protected boolean isOrder() {
        // Invoice lines, so not an order; the online order screen returns true.
        return false;
    }

    @Override
    protected String getTable() {
        return "SalesInvoiceTrans";
    }

    @Override
    protected String[] getColumns() {
        // The 14 positions match the order screen's array. Column names such as
        // DefaultDiscountPercetage are used exactly as the table spells them.
        return new String[]{"MasterId", "ItemCode", "ItemId", "ItemName", "ItemDescription", "ItemQTY", "ItemUnitId", "ItemUnitName",
                "ItemRate", "ItemAmount", "AmountBeforeDefaultDiscount", "DefaultDiscountPercetage", "DefaultDiscountAmount",
                "AmountAfterDefaultDiscount"};
    }

    @Override
    protected boolean hasBatches() {
        // The online order screen doesn't override this; here batch handling is switched on.
        return true;
    }

    @Override
    protected void addColumns(List<String> columns, List<String> values) {
        columns.addAll(Arrays.asList("ItemImage", "RequireBatch", "RequireSerial"));
        // The flags are stored as "true" or "false" strings, paired by position with the three
        // names above.
        values.addAll(Arrays.asList(itemImage, String.valueOf(requireBatch), String.valueOf(requireSerial)));
    }

    @Override
    protected void loadDefaults() {
        showLoader();
        // Unlike loadRate, no unit is sent. The empty string after the company state is sent as
        // is.
        utils.getRetrofitClient().create(ApiInterface.class).getDefaultItemDetailForSI(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), itemId, docDate, docTypeId, customerId, String.valueOf(SessionManager.isMultipleDiscountReq()),
                String.valueOf(SessionManager.isIndianGST()), SessionManager.getCompanyState(), "", SessionManager.getAccessToken())
                .enqueue(new Callback<SIDefaultItemDetailPojo>() {
                    @Override
                    public void onResponse(Call<SIDefaultItemDetailPojo> call, Response<SIDefaultItemDetailPojo> response) {
                        SIDefaultItemDetailPojo body = response.body();
                        // Checked for null before use, as on the order screen.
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
        // The unit id goes after customerId. The reply is a separate pojo whose rate is read with
        // getRate.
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
                        // Qualified so the activity's onFailure runs, not this callback's.
                        ItemDetailSalesInvoiceActivity.this.onFailure(t);
                    }
                });
    }
}

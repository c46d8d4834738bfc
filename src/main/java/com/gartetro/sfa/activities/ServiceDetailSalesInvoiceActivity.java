/*
 * Sets up the shared sales line screen for a service line stored in SalesInvoiceServiceTrans, with
 * the invoice column names. Its static loadServiceDefaults also serves the online order screen. It
 * shows the loader, asks the server for the service's default unit, rate, discount and taxes using
 * the screen's fields, and on success hands them to applyDefaults. A failure goes to the screen's
 * onFailure.
 */
package com.gartetro.sfa.activities;

import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.pojo.SIDefaultItemDetailPojo;
import com.gartetro.sfa.rest.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds or edits one service line of a sales invoice or credit note (SalesInvoiceServiceTrans under
 * the "invoiceId" extra), or shows an invoice or order service line read-only. Opened from
 * ServiceListForSIActivity, the invoice items tab and the detail reports.
 */
public class ServiceDetailSalesInvoiceActivity extends SalesLineDetailActivity {

    @Override
    protected boolean isService() {
        return true;
    }

    @Override
    protected boolean isOrder() {
        return false;
    }

    @Override
    protected String getTable() {
        return "SalesInvoiceServiceTrans";
    }

    @Override
    protected String[] getColumns() {
        // The fourteen names sit in the same positions as the order screen's list, so the two
        // tables differ only in naming.
        return new String[]{"MasterId", "ServiceCode", "ServiceId", "ServiceName", "ServiceDescription", "ServiceQTY", "ServiceUnitId",
                "ServiceUnitName", "ServiceRate", "ServiceAmount", "AmountBeforeDefaultDiscount", "DefaultDiscountPercetage",
                "DefaultDiscountAmount", "AmountAfterDefaultDiscount"};
    }

    @Override
    protected void loadDefaults() {
        loadServiceDefaults(this);
    }

    /**
     * Service defaults for an invoice or an order line alike: the document type, date, customer
     * and bill-to party come from the screen's extras.
     */
    static void loadServiceDefaults(final SalesLineDetailActivity screen) {
        screen.showLoader();
        // The screen's own fields supply the item, date, document type, customer and bill-to
        // party. Its fetchLastRate, fetchLastDiscount and taxInclusive flags go out as "true" or
        // "false". The empty argument after the company state is fixed.
        screen.utils.getRetrofitClient().create(ApiInterface.class).getDefaultServiceDetailForSI(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), screen.itemId, screen.docDate, screen.docTypeId, screen.customerId, String.valueOf(SessionManager.isIndianGST()),
                SessionManager.getCompanyState(), "", String.valueOf(screen.fetchLastRate), String.valueOf(screen.fetchLastDiscount),
                String.valueOf(screen.taxInclusive), screen.billToId, SessionManager.getAccessToken())
                .enqueue(new Callback<SIDefaultItemDetailPojo>() {
                    @Override
                    public void onResponse(Call<SIDefaultItemDetailPojo> call, Response<SIDefaultItemDetailPojo> response) {
                        SIDefaultItemDetailPojo body = response.body();
                        // With a null body, a null code and message are passed instead of reading
                        // the body, and applyDefaults runs only when isSuccess returns true. The
                        // six tax ids are passed in order one to six. The last three arguments are
                        // null, false and false for every service line.
                        if (screen.isSuccess(body, body == null ? null : body.getResponseCode(), body == null ? null : body.getResponseMsg())) {
                            screen.applyDefaults(body.getLstUnit(), body.getDefItemUnitId(), body.getRate(), body.getDefDiscountPer(), body.getLstTAX(),
                                    new String[]{body.getDefTaxId1(), body.getDefTaxId2(), body.getDefTaxId3(), body.getDefTaxId4(), body.getDefTaxId5(), body.getDefTaxId6()},
                                    null, false, false);
                        }
                    }

                    @Override
                    public void onFailure(Call<SIDefaultItemDetailPojo> call, Throwable t) {
                        screen.onFailure(t);
                    }
                });
    }
}

/*
 * Reuses ViewOrderDetailActivity's screen and its preview and dashboard flows unchanged, and adds
 * its own path for report mode. Before super.onCreate runs, a "report" from extra is rewritten in
 * the intent to "online_report". This class then fetches the order with getOnlineOrderReportDetail
 * and fills the inherited layout views by id. showOrder, setRow and setTotal write straight into
 * those views, so they rely on every id they look up being in that layout.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.OnlineOrderReportItemListAdapter;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.DtViewOnlineOrder;
import com.gartetro.sfa.pojo.OnlineOrderReportDetailPojo;
import com.gartetro.sfa.rest.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Read-only detail of one online sales order. Its "preview" mode (the order being created, from
 * SalesOrderItemDetailFragment's extras) and "dashboard" mode (a sales or purchase order awaiting
 * approval, with approve / send back and RESULT_OK) are those of ViewOrderDetailActivity, whose
 * screen it shares. Only "report" mode differs: the "Id" from OnlineSalesOrderReportAdapter is an
 * online order, loaded with getOnlineOrderReportDetail.
 */
public class ViewOnlineOrderDetailActivity extends ViewOrderDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent would load a report-mode Id as a sales order, so it is handed a mode it
        // leaves alone and the online order is loaded here.
        boolean onlineReport = "report".equalsIgnoreCase(getIntent().getStringExtra("from"));
        // The extra is rewritten before super.onCreate, and only the local flag remembers that
        // this was report mode. Later code that reads the from extra sees "online_report".
        if (onlineReport)
            getIntent().putExtra("from", "online_report");
        super.onCreate(savedInstanceState);
        if (onlineReport) {
            ((TextView) findViewById(R.id.tvTitle)).setText(getString(R.string.lbl_online_sales_order));
            String orderId = getIntent().getStringExtra("Id");
            // Connectivity is checked once; without it only a toast appears and no request is
            // made.
            if (new Utils().isConnectingToInternet(this))
                getOnlineOrderReportData(orderId != null ? orderId : "");
            else
                Toast.showShortToast(this, getString(R.string.lbl_no_internet));
        }
    }

    private void getOnlineOrderReportData(String orderId) {
        Utils utils = new Utils();
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(this);
        mCustomLoaderDialog.show(false);
        // Builds its own ApiInterface from a new Utils' Retrofit client, and the empty string
        // argument is passed as it stands. The same utils instance later clears the session on the
        // -333 path.
        Call<OnlineOrderReportDetailPojo> call = utils.getRetrofitClient().create(ApiInterface.class)
                .getOnlineOrderReportDetail(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(),
                        SessionManager.getUserId(), "", orderId, SessionManager.getAccessToken());
        call.enqueue(new Callback<OnlineOrderReportDetailPojo>() {
            @Override
            public void onResponse(Call<OnlineOrderReportDetailPojo> call, Response<OnlineOrderReportDetailPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response.body() == null) {
                    Toast.showShortToast(ViewOnlineOrderDetailActivity.this, getString(R.string.lbl_no_response_from_server));
                } else if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                    findViewById(R.id.scrollView).setVisibility(View.VISIBLE);
                    // On success the scroll view is shown and the status section hidden. Only the
                    // first DtViewOnlineOrder entry fills the header; any later entries are
                    // ignored.
                    findViewById(R.id.relStatus).setVisibility(View.GONE);
                    if (response.body().getDtViewOnlineOrder() != null && response.body().getDtViewOnlineOrder().size() > 0)
                        showOrder(response.body().getDtViewOnlineOrder().get(0));
                    // The item card is shown only when DtOrderTranss has at least one line and is
                    // hidden otherwise, so a reply without lines never shows an empty card.
                    if (response.body().getDtOrderTranss() != null && response.body().getDtOrderTranss().size() > 0) {
                        findViewById(R.id.cardItemDetail).setVisibility(View.VISIBLE);
                        RecyclerView rvItem = findViewById(R.id.rvItem);
                        rvItem.setLayoutManager(new LinearLayoutManager(ViewOnlineOrderDetailActivity.this));
                        rvItem.setAdapter(new OnlineOrderReportItemListAdapter(response.body().getDtOrderTranss()));
                    } else {
                        findViewById(R.id.cardItemDetail).setVisibility(View.GONE);
                    }
                } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                    SessionManager.setLogin(false);
                    utils.clearSession();
                    Intent intent = new Intent(ViewOnlineOrderDetailActivity.this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    // Any other code shows the server's own message.
                    Toast.showShortToast(ViewOnlineOrderDetailActivity.this, response.body().getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<OnlineOrderReportDetailPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(ViewOnlineOrderDetailActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Fills the header rows; an empty value hides its row, and totals read as in the parent's
     * report mode ("Sub Total : 1000.0").
     */
    private void showOrder(DtViewOnlineOrder order) {
        setRow(R.id.relCustomer, R.id.tvCustomerName, order.getVendorCustomerName());
        setRow(R.id.relDocType, R.id.tvDocType, order.getDocTypeName());
        setRow(R.id.relDocDate, R.id.tvDocDate, order.getDocDate());
        setRow(R.id.relDocNo, R.id.tvDocNo, order.getDocNo());
        setRow(R.id.relCurrency, R.id.tvCurrency, order.getCurrencyName());
        setRow(R.id.relDeliveryDate, R.id.tvDeliveryDate, order.getDeliveryDate());
        setRow(R.id.relPlantOrder, R.id.tvPlantNameOrder, order.getPlantName());
        setRow(R.id.relRemarks, R.id.tvRemarks, order.getRemarks());
        setRow(R.id.layoutSalesman, R.id.tvSalesman, order.getSalesmanName());
        // A null total leaves the view's existing text untouched, since setTotal writes only
        // non-null values.
        setTotal(R.id.tvSubTotal, "Sub Total : ", order.getSubTotal());
        setTotal(R.id.tvTotalTax, "Total Tax : ", order.getTaxAmount());
        setTotal(R.id.tvOtherAmount, "Other Amount : ", order.getOtherAmount());
        setTotal(R.id.tvRoundOffAmount, "Round Off : ", order.getRoundOffAmount());
        setTotal(R.id.tvTotalAmount, "Total : ", order.getOrderTotalAmount());
    }

    /**
     * The label is joined with Double's string form, so 1000 prints as "1000.0", and values of 10
     * million or more print in exponent form such as "1.0E7".
     */
    private void setTotal(int textId, String label, Double value) {
        if (value != null)
            ((TextView) findViewById(textId)).setText(label + value);
    }

    private void setRow(int rowId, int textId, String value) {
        // Blank values count as empty: "  " trims to "" and hides the row. Shown values are
        // trimmed too, so " A1 " displays as "A1".
        if (value != null && !value.trim().equalsIgnoreCase("")) {
            findViewById(rowId).setVisibility(View.VISIBLE);
            ((TextView) findViewById(textId)).setText(value.trim());
        } else {
            findViewById(rowId).setVisibility(View.GONE);
        }
    }
}

/*
 * Lists delivery acknowledgements for the report filters received in the extras and lets the user
 * acknowledge one invoice at a time. onRefresh drives every load: at creation, on swipe, and after
 * a successful update. Tapping a row fetches its dispatch detail, and that detail opens a dialog.
 * Submitting the dialog posts the received date and remarks, and only a successful reply closes
 * the dialog and reloads the list. The list request takes its ids from the filter extras, while
 * the detail and update requests take theirs from SessionManager.
 */
package com.gartetro.sfa.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.CreateGIPojo;
import com.gartetro.sfa.pojo.DeliveryAckDetailPojo;
import com.gartetro.sfa.pojo.DeliveryAckPojo;
import com.gartetro.sfa.pojo.DtDeliveryAck;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivery acknowledgement report for the filters InputDeliveryAcknowledgementReport puts in the
 * extras (EnterpriseId, TenantId, UserId, UserTableId, IsAdmin, FromDate, ToDate, PlantId,
 * SalesExecutiveId, SITypeId, CustomerId, ItemId, FilterBy, OutputFormate). Tapping an invoice
 * loads its dispatch detail and lets the user record the date the customer received it and the
 * customer's remarks; the list then reloads.
 */
public class DeliveryAcknowledgementListActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Kept so callbacks, listeners and the adapter can use the activity as their context.
     */
    private DeliveryAcknowledgementListActivity mActivity;
    private Utils utils;
    private ApiInterface apiInterface;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView rvDeliveryAckList;
    private TextView tvNoDataFound;
    /**
     * Holds every extra; it stays an empty Bundle when the intent has none, so each filter then
     * reads as "".
     */
    private Bundle filters = new Bundle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Reuses the shipment status list layout; the search box and footer it contains are hidden
        // below.
        setContentView(R.layout.activity_shipment_status_list);
        mActivity = this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        // Built once and shared by the list, detail and update requests.
        apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        if (getIntent().getExtras() != null)
            filters = getIntent().getExtras();

        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red), getResources().getColor(R.color.blue), getResources().getColor(R.color.yellow), getResources().getColor(R.color.green));
        rvDeliveryAckList = findViewById(R.id.rvCustomerList);
        rvDeliveryAckList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvDeliveryAckList.setItemAnimator(new DefaultItemAnimator());
        tvNoDataFound = findViewById(R.id.tvNoDataFound);
        findViewById(R.id.edtSearchCustomer).setVisibility(View.GONE);
        findViewById(R.id.layoutFooter).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tvTitle)).setText(getString(R.string.lbl_delivery_acknowledgement));
        // The back button goes through onBackPressed so it closes with the same animation.
        findViewById(R.id.iBtnBack).setOnClickListener(view -> onBackPressed());

        // The first load goes through onRefresh, so it gets the same connectivity check as a
        // swipe.
        onRefresh();
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @Override
    public void onRefresh() {
        if (utils.isConnectingToInternet(mActivity)) {
            getDeliveryAcknowledgementList();
        } else {
            // Without a connection no callback will run, so the swipe indicator is stopped here.
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    private String filter(String key) {
        // Missing keys read as "" rather than null, so the request always gets a string for every
        // filter.
        return filters.getString(key, "");
    }

    /**
     * "-333" ends the session and returns to login; any other code but "1" shows the server's
     * message.
     */
    private boolean isSuccess(String responseCode, String responseMsg) {
        return ReplyCallback.isSuccess(mActivity, responseCode, responseMsg);
    }

    private void getDeliveryAcknowledgementList() {
        // The indicator is also turned on here, because loads started from onCreate or after an
        // update do not come from a swipe.
        mSwipeRefreshLayout.setRefreshing(true);
        // onlyShowAssignedCustomer and the currency symbol come from the session rather than from
        // the filters; every other id and date here comes from the extras.
        apiInterface.getDeliveryAcknowledgementList(filter("EnterpriseId"), filter("TenantId"), filter("UserTableId"),
                filter("IsAdmin"), filter("UserId"), filter("FromDate"), filter("ToDate"), "", filter("SITypeId"),
                filter("ItemId"), filter("CustomerId"), filter("PlantId"), filter("SalesExecutiveId"),
                String.valueOf(SessionManager.onlyShowAssignedCustomer()), filter("FilterBy"), SessionManager.getCurrencySymbol(),
                filter("OutputFormate"), SessionManager.getAccessToken()).enqueue(new Callback<DeliveryAckPojo>() {
            @Override
            public void onResponse(Call<DeliveryAckPojo> call, Response<DeliveryAckPojo> response) {
                mSwipeRefreshLayout.setRefreshing(false);
                // rows stays null on a missing body or a failed code, so both cases end in the
                // no-data state below.
                List<DtDeliveryAck> rows = null;
                if (response.body() == null)
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                else if (isSuccess(response.body().getResponseCode(), response.body().getResponseMsg()))
                    rows = response.body().getDtDeliveryAcknowledgement();
                boolean empty = rows == null || rows.isEmpty();
                tvNoDataFound.setVisibility(empty ? View.VISIBLE : View.GONE);
                rvDeliveryAckList.setVisibility(empty ? View.GONE : View.VISIBLE);
                // When the result is empty, the old adapter stays in place but its list is hidden.
                if (!empty)
                    rvDeliveryAckList.setAdapter(new DeliveryAckAdapter(rows));
            }

            @Override
            public void onFailure(Call<DeliveryAckPojo> call, Throwable t) {
                mSwipeRefreshLayout.setRefreshing(false);
                // A failed call also shows the no-data text, so stale rows are never left visible.
                tvNoDataFound.setVisibility(View.VISIBLE);
                rvDeliveryAckList.setVisibility(View.GONE);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    private void getDeliveryAckDetail(String id) {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        // Blocks the screen with the loader until the detail arrives; both callbacks hide it.
        mCustomLoaderDialog.show(false);
        apiInterface.deliveryAckDetail(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(),
                SessionManager.getUserId(), id, SessionManager.getAccessToken()).enqueue(new Callback<DeliveryAckDetailPojo>() {
            @Override
            public void onResponse(Call<DeliveryAckDetailPojo> call, Response<DeliveryAckDetailPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response.body() == null)
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                else if (isSuccess(response.body().getResponseCode(), response.body().getResponseMsg()))
                    openAcknowledgementDialog(id, response.body());
            }

            @Override
            public void onFailure(Call<DeliveryAckDetailPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Shows the dispatch detail and asks for the received date (required, picked from a
     * calendar) and the customer's remarks.
     */
    private void openAcknowledgementDialog(String id, DeliveryAckDetailPojo detail) {
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is not cancelable, so back presses and outside taps do not close it; only
        // Cancel or a successful submit does.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_delivery_acknowledgement);

        LinearLayout llDetail = dialog.findViewById(R.id.llDetail);
        addRow(llDetail, R.string.lbl_doc_no, detail.getDocNo());
        addRow(llDetail, R.string.lists_challan_no, detail.getChallanNo());
        addRow(llDetail, R.string.lists_challan_date, detail.getChallanDate());
        addRow(llDetail, R.string.lists_lr_no, detail.getLRNo());
        addRow(llDetail, R.string.lists_lr_date, detail.getLRDate());
        addRow(llDetail, R.string.lists_dispatched_through, detail.getDispatchThroughName());
        addRow(llDetail, R.string.lists_vehicle_no, detail.getVehicleNo());
        addRow(llDetail, R.string.lists_reference, detail.getReference());

        TextView tvReceivedDate = dialog.findViewById(R.id.tvReceivedDateValue);
        EditText edtRemarks = dialog.findViewById(R.id.edtRemarks);
        // Values already recorded are prefilled, so an earlier acknowledgement can be edited.
        if (detail.getCustomerReceivedDate() != null)
            tvReceivedDate.setText(detail.getCustomerReceivedDate());
        if (detail.getCustomerRemarks() != null)
            edtRemarks.setText(detail.getCustomerRemarks());
        tvReceivedDate.setOnClickListener(v -> {
            // The picker always opens on today's date, not on the date already shown. The picked
            // date replaces the text, formatted with SFA.sdf_date.
            Calendar calendar = Calendar.getInstance();
            new DatePickerDialog(mActivity, (datePicker, year, month, day) -> {
                calendar.set(year, month, day);
                tvReceivedDate.setText(SFA.sdf_date.format(calendar.getTime()));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });

        dialog.findViewById(R.id.tvCancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tvSubmit).setOnClickListener(v -> {
            // Only the received date is required and remarks may be empty; both are trimmed before
            // they are sent.
            if (tvReceivedDate.getText().toString().trim().equalsIgnoreCase(""))
                Toast.showShortToast(mActivity, getString(R.string.lists_please_select_received_date));
            else if (!utils.isConnectingToInternet(mActivity))
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            else
                updateDeliveryAcknowledgement(dialog, id, detail.getDocNo(), tvReceivedDate.getText().toString().trim(),
                        edtRemarks.getText().toString().trim());
        });
        dialog.show();
    }

    private void addRow(LinearLayout llDetail, int label, String value) {
        // Null or blank values add no row, so the dialog shows only the fields the detail actually
        // has.
        if (value == null || value.trim().equalsIgnoreCase(""))
            return;
        View row = LayoutInflater.from(mActivity).inflate(R.layout.list_item_detail_row, llDetail, false);
        ((TextView) row.findViewById(R.id.tvLabel)).setText(getString(label));
        ((TextView) row.findViewById(R.id.tvValue)).setText(value.trim());
        llDetail.addView(row);
    }

    private void updateDeliveryAcknowledgement(Dialog dialog, String id, String docNo, String receivedDate, String remarks) {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        // The docNo sent comes from the loaded detail, not from the list row.
        apiInterface.updateDeliveryAcknowledgement(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(),
                SessionManager.getUserId(), id, docNo, receivedDate, remarks, SessionManager.getAccessToken()).enqueue(new Callback<CreateGIPojo>() {
            @Override
            public void onResponse(Call<CreateGIPojo> call, Response<CreateGIPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response.body() == null) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                } else if (isSuccess(response.body().getResponseCode(), response.body().getResponseMsg())) {
                    Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    // The dialog is dismissed only on success, so after a failure the entered
                    // values stay in place for a retry. onRefresh then reloads the list so the new
                    // received date appears.
                    dialog.dismiss();
                    onRefresh();
                }
            }

            @Override
            public void onFailure(Call<CreateGIPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Rows on the shipment status row layout: invoice, customer, invoice date and, once
     * acknowledged, the received date.
     */
    private class DeliveryAckAdapter extends RecyclerView.Adapter<DeliveryAckAdapter.MyViewHolder> {
        /**
         * Kept as given; every reload builds a new adapter rather than changing this list.
         */
        private final List<DtDeliveryAck> rows;

        private DeliveryAckAdapter(List<DtDeliveryAck> rows) {
            this.rows = rows;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_shipment_status, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            DtDeliveryAck row = rows.get(position);
            // Example: an invoice name of "Tax Invoice" with doc no "A1" shows "Tax Invoice - A1",
            // and a null name shows only "A1".
            holder.tvInvoiceDetail.setText((row.getInvoiceName() != null ? row.getInvoiceName() + " - " : "") + row.getDocNo());
            holder.tvCustomerName.setText(row.getCustomer());
            holder.tvInvoiceDate.setText(row.getInvDate());
            // The shared layout's territory line is reused for the received date and is shown only
            // when a date is set.
            if (row.getCustomerReceivedDate() != null && !row.getCustomerReceivedDate().trim().equalsIgnoreCase("")) {
                holder.tvTerritory.setVisibility(View.VISIBLE);
                holder.tvTerritory.setText(getString(R.string.lists_customer_received_date) + " : " + row.getCustomerReceivedDate().trim());
            } else {
                holder.tvTerritory.setVisibility(View.GONE);
            }
            // The listener is set on relContent, not on the whole item view; each tap fetches the
            // detail again for that row's id.
            holder.itemView.findViewById(R.id.relContent).setOnClickListener(v -> {
                if (utils.isConnectingToInternet(mActivity))
                    getDeliveryAckDetail(row.getId());
                else
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvInvoiceDetail, tvCustomerName, tvTerritory, tvInvoiceDate;

            MyViewHolder(View view) {
                super(view);
                tvInvoiceDetail = view.findViewById(R.id.tvInvoiceDetail);
                tvCustomerName = view.findViewById(R.id.tvCustomerName);
                tvTerritory = view.findViewById(R.id.tvTerritory);
                tvInvoiceDate = view.findViewById(R.id.tvInvoiceDate);
                // No selection, retail customer or PDF in this report.
                view.findViewById(R.id.cbSelected).setVisibility(View.GONE);
                view.findViewById(R.id.tvRetailCustomer).setVisibility(View.GONE);
                view.findViewById(R.id.tvViewPDF).setVisibility(View.GONE);
            }
        }
    }
}

/*
 * Loads one shipment's header and item lines in two parallel requests when the screen opens, and
 * lets the user send a dispatch SMS. The header reply is kept in shipment. Only then are the
 * scroll view and the Send SMS action shown, so the SMS flow can read the LR, vehicle, reference
 * and dispatcher fields. Send SMS fetches the recipients and a message format, opens an editable
 * dialog, checks the numbers and message, and posts them with the shipment fields. The dialog
 * closes only on a successful send or on Cancel.
 */
package com.gartetro.sfa.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.pojo.CreateGIPojo;
import com.gartetro.sfa.pojo.LstSDTran;
import com.gartetro.sfa.pojo.LstSITran;
import com.gartetro.sfa.pojo.LstSMSDetail;
import com.gartetro.sfa.pojo.ShipmentStatusDetailPojo;
import com.gartetro.sfa.pojo.ShipmentStatusGetDeailDataForSMSPojo;
import com.gartetro.sfa.pojo.ShipmentStatusItemListPojo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Detail of one shipment, by the "id" extra ShipmentStatusListActivity sends: its challan and
 * dispatch data, its item lines, and a Send SMS action that sends the dispatch message to the
 * customer, sales executive, reporting manager and retailer numbers. The caller passes no
 * document type, so Type goes out empty and the server tells it by the id.
 */
public class ShipmentStatusDetailActivity extends BaseDetailActivity {

    /**
     * The same value goes to all four requests, so they all refer to the shipment in the same way.
     */
    private static final String TYPE = "";
    /**
     * Stays empty when the "id" extra is missing, and the requests still go out with it.
     */
    private String transId = "";
    /**
     * Null until the header request succeeds. The SMS calls read it, which is why the action is
     * shown only after that point.
     */
    private ShipmentStatusDetailPojo shipment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText(getString(R.string.lists_shipment_detail));
        tvAction.setText(getString(R.string.lbl_send_sms));
        // The internet check is repeated at tap time, since connectivity may have changed since
        // the screen opened.
        tvAction.setOnClickListener(view -> {
            if (utils.isConnectingToInternet(mActivity))
                getSMSDetail();
            else
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        });
        if (getIntent().getStringExtra("id") != null)
            transId = getIntent().getStringExtra("id");
        // Both requests start together with no order between them. Only the header shows a loader,
        // so the items may appear before or after it. Offline, only a toast shows and the scroll
        // view and action are never made visible.
        if (utils.isConnectingToInternet(mActivity)) {
            getShipmentDetail();
            getShipmentItems();
        } else
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
    }

    private void getShipmentDetail() {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        apiInterface.shipmentStatusDetail(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(),
                SessionManager.getUserId(), TYPE, transId, SessionManager.getAccessToken()).enqueue(new Callback<ShipmentStatusDetailPojo>() {
            @Override
            public void onResponse(Call<ShipmentStatusDetailPojo> call, Response<ShipmentStatusDetailPojo> response) {
                // The loader is hidden before the body is checked, so it closes on every reply,
                // including an empty or rejected one.
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response.body() == null) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                } else if (isSuccess(response.body().getResponseCode(), response.body().getResponseMsg())) {
                    shipment = response.body();
                    scrollView.setVisibility(View.VISIBLE);
                    tvAction.setVisibility(View.VISIBLE);
                    // Rows are added in this fixed order; a null field is passed to addRow as it
                    // is.
                    addRow(R.string.lbl_doc_no, shipment.getDocNo());
                    addRow(R.string.lists_challan_no, shipment.getChallanNo());
                    addRow(R.string.lists_challan_date, shipment.getChallanDate());
                    addRow(R.string.lists_lr_no, shipment.getLRNo());
                    addRow(R.string.lists_lr_date, shipment.getLRDate());
                    addRow(R.string.lists_dispatched_through, shipment.getDispatchThroughNamepopup());
                    addRow(R.string.lists_vehicle_no, shipment.getVehicleNo());
                    addRow(R.string.lists_reference, shipment.getReference());
                }
            }

            @Override
            public void onFailure(Call<ShipmentStatusDetailPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Item lines of the invoice (lstSITrans) or of the delivery (lstSDTrans), as
     * "qty unit x rate = amount".
     */
    private void getShipmentItems() {
        apiInterface.shipmentItemListPojo(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(),
                SessionManager.getUserId(), TYPE, transId, SessionManager.getAccessToken()).enqueue(new Callback<ShipmentStatusItemListPojo>() {
            @Override
            public void onResponse(Call<ShipmentStatusItemListPojo> call, Response<ShipmentStatusItemListPojo> response) {
                // This request has no loader and checks for code "1" directly instead of calling
                // isSuccess, so a failing or empty reply shows nothing. Invoice lines come first,
                // then delivery lines; when both lists are present, both are listed.
                if (response.body() != null && "1".equalsIgnoreCase(response.body().getResponseCode())) {
                    List<String[]> lines = new ArrayList<>();
                    if (response.body().getLstSITrans() != null)
                        for (LstSITran item : response.body().getLstSITrans())
                            lines.add(itemLine(item.getItemName(), item.getQty(), item.getuOMName(), item.getRate(), item.getAmount()));
                    if (response.body().getLstSDTrans() != null)
                        for (LstSDTran item : response.body().getLstSDTrans())
                            lines.add(itemLine(item.getItemName(), item.getQty(), item.getuOMName(), item.getRate(), item.getAmount()));
                    showTextLines(cardItemDetail, rvItem, lines);
                }
            }

            @Override
            public void onFailure(Call<ShipmentStatusItemListPojo> call, Throwable t) {
            }
        });
    }

    /**
     * Take name "Bolt", qty 2.0, unit "Box", rate 5.0 and amount 10.0. The middle text is "2.0 Box
     * x " + amount(5.0) + " = " + amount(10.0); qty prints through string concatenation, so it
     * reads "2.0". A null unit prints as nothing and leaves two spaces before x. The third element
     * is always empty.
     */
    private static String[] itemLine(String name, Double qty, String unit, Double rate, Double amount) {
        return new String[]{name, qty + " " + (unit != null ? unit : "") + " x " + amount(rate) + " = " + amount(amount), ""};
    }

    /**
     * Fetches the recipients and the message format of this shipment, then opens the SMS dialog
     * with them.
     */
    private void getSMSDetail() {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        // The LR date, LR number, vehicle, reference and dispatcher name come from shipment, along
        // with the session's financial-year start and decimal setting.
        apiInterface.shipmentStatusGetDetail(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(),
                SessionManager.getUserId(), TYPE, transId, shipment.getLRDate(), shipment.getLRNo(), shipment.getVehicleNo(),
                shipment.getReference(), shipment.getDispatchThroughNamepopup(), SessionManager.getFyFrom(), SessionManager.getDecimal(),
                SessionManager.getAccessToken()).enqueue(new Callback<ShipmentStatusGetDeailDataForSMSPojo>() {
            @Override
            public void onResponse(Call<ShipmentStatusGetDeailDataForSMSPojo> call, Response<ShipmentStatusGetDeailDataForSMSPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response.body() == null) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                } else if (isSuccess(response.body().getResponseCode(), response.body().getResponseMsg())) {
                    // With no recipient rows, a new LstSMSDetail is used so the dialog still
                    // opens. text() turns any of its null fields into empty text.
                    openSendSMSDialog(hasRows(response.body().getLstSMSDetails()) ? response.body().getLstSMSDetails().get(0) : new LstSMSDetail(),
                            response.body().getSMSFormat());
                }
            }

            @Override
            public void onFailure(Call<ShipmentStatusGetDeailDataForSMSPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Null becomes empty and other values are trimmed, so the labels and fields never show "null".
     */
    private static String text(String value) {
        return value != null ? value.trim() : "";
    }

    /**
     * The numbers and the message may be edited; a number, when given, must have 10 characters,
     * as in the shipment list's SMS dialog.
     */
    private void openSendSMSDialog(LstSMSDetail recipients, String message) {
        // The dialog is not cancelable, so back presses and outside taps do nothing; it closes
        // only through Cancel or a successful send.
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_send_sms);
        dialog.show();

        ((TextView) dialog.findViewById(R.id.tvTitle)).setText(getString(R.string.lbl_send_sms));
        ((TextView) dialog.findViewById(R.id.tvCustomer)).setText(SFA.res.getString(R.string.lbl_customer_small) + " - " + text(recipients.getCustomer()));
        ((TextView) dialog.findViewById(R.id.tvSalesExecutive)).setText(SFA.res.getString(R.string.lbl_sales_executive) + " - " + text(recipients.getSalesExecutive()));
        ((TextView) dialog.findViewById(R.id.tvReportManager)).setText(SFA.res.getString(R.string.lbl_report_manager) + " - " + text(recipients.getReportingManagerName()));
        ((TextView) dialog.findViewById(R.id.tvRetailer)).setText(SFA.res.getString(R.string.lbl_retailer) + " - " + text(recipients.getRetailerName()));
        // The numbers start as the server gave them, trimmed, and the user may change or clear any
        // of them.
        EditText edtCustomer = dialog.findViewById(R.id.edtCustomer);
        EditText edtSalesExecutive = dialog.findViewById(R.id.edtSalesExecutive);
        EditText edtReportManager = dialog.findViewById(R.id.edtReportManager);
        EditText edtRetailer = dialog.findViewById(R.id.edtRetailer);
        EditText edtMessage = dialog.findViewById(R.id.edtMessage);
        edtCustomer.setText(text(recipients.getCustomerMobile()));
        edtSalesExecutive.setText(text(recipients.getSalesExecutiveMobile()));
        edtReportManager.setText(text(recipients.getReportingManagerMobile()));
        edtRetailer.setText(text(recipients.getRetailerMobile()));
        edtMessage.setText(text(message));

        dialog.findViewById(R.id.tvCancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tvSubmit).setOnClickListener(v -> {
            // Checks run in order and stop at the first failure, each with its own toast. Every
            // non-empty number must be exactly 10 characters: "98765" fails with length 5, while
            // an empty field passes and is sent empty. Then the message must not be blank, and
            // then there must be a connection. Only the character count is checked.
            String customer = edtCustomer.getText().toString().trim(), salesExecutive = edtSalesExecutive.getText().toString().trim(),
                    reportManager = edtReportManager.getText().toString().trim(), retailer = edtRetailer.getText().toString().trim();
            if (!customer.equalsIgnoreCase("") && customer.length() != 10)
                Toast.showShortToast(mActivity, getString(R.string.lbl_invalid_customer_no));
            else if (!salesExecutive.equalsIgnoreCase("") && salesExecutive.length() != 10)
                Toast.showShortToast(mActivity, getString(R.string.lbl_invalid_sales_executive_no));
            else if (!reportManager.equalsIgnoreCase("") && reportManager.length() != 10)
                Toast.showShortToast(mActivity, getString(R.string.lbl_invalid_report_manager_no));
            else if (!retailer.equalsIgnoreCase("") && retailer.length() != 10)
                Toast.showShortToast(mActivity, getString(R.string.lbl_invalid_retailer_no));
            else if (edtMessage.getText().toString().trim().equalsIgnoreCase(""))
                Toast.showShortToast(mActivity, getString(R.string.lbl_enter_message));
            else if (!utils.isConnectingToInternet(mActivity))
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            else
                sendSMS(dialog, customer, salesExecutive, reportManager, retailer, edtMessage.getText().toString().trim());
        });
    }

    /**
     * The dialog is passed in so it closes only on a success reply; on failure or a rejected reply
     * it stays open with the entered values for another try. Unlike getSMSDetail, this call sends
     * the LR number before the LR date, and the dispatcher's id rather than its name.
     */
    private void sendSMS(Dialog dialog, String customer, String salesExecutive, String reportManager, String retailer, String message) {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        apiInterface.shipmentSendSMS(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(),
                SessionManager.getUserId(), TYPE, transId, shipment.getLRNo(), shipment.getLRDate(), shipment.getDispatchThroughIdpopup(),
                shipment.getVehicleNo(), shipment.getReference(), customer, salesExecutive, reportManager, retailer, message,
                SessionManager.getAccessToken()).enqueue(new Callback<CreateGIPojo>() {
            @Override
            public void onResponse(Call<CreateGIPojo> call, Response<CreateGIPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response.body() == null) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                } else if (isSuccess(response.body().getResponseCode(), response.body().getResponseMsg())) {
                    // The server's own message is shown as the confirmation.
                    Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    dialog.dismiss();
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
}

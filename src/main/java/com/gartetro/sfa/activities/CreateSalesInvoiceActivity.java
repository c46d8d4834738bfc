/*
 * Runs the sales-invoice screen from a local draft to a single createSalesInvoice request.
 * onCreate opens a draft row in SalesInvoiceMaster under salesInvoiceTransactionId, and every
 * line, free scheme item and batch row is stored locally against that id. showLines reads those
 * tables into the list and its totals. Taps and long presses on the list open line editors or
 * delete rows, and each change ends with the list being redrawn. saveDocument checks the header,
 * the lines and their batches, then createSalesInvoiceAPICall turns the stored rows into JSON
 * arrays and closes the screen once the server reports success.
 */
package com.gartetro.sfa.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gartetro.sfa.R;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.fragments.SalesInvoiceBasicDetailFragment;
import com.gartetro.sfa.fragments.SalesInvoiceOtherAddiDeduFragment;
import com.gartetro.sfa.fragments.SalesInvoiceOtherDetailFragment;
import com.gartetro.sfa.pojo.CreateGIPojo;
import com.gartetro.sfa.pojo.DtBusinessArea;
import com.gartetro.sfa.pojo.DtGeneralLedger;
import com.gartetro.sfa.pojo.InvoiceFillDefaultObjectPojo;
import com.gartetro.sfa.pojo.LstDeduDetail;
import com.gartetro.sfa.pojo.LstLogInventoryType;
import com.gartetro.sfa.pojo.LstPaymentTerm;
import com.gartetro.sfa.pojo.ObjOrder;
import com.gartetro.sfa.pojo.ObjSI;
import com.gartetro.sfa.pojo.OrderDetailPojo;
import com.gartetro.sfa.rest.ApiInterface;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Creates a sales invoice (InvTypeCode "SI") in four tabs: basic detail, other detail, other
 * additions/deductions, and items. The items tab is drawn by this activity: item and service lines
 * are added through ItemListForSIActivity and ServiceListForSIActivity, whose line editors write
 * SalesInvoiceTrans and SalesInvoiceServiceTrans under salesInvoiceTransactionId, and Save posts
 * them with createSalesInvoice. Started with extras from = lbl_convert_to_invoice and Id, the
 * invoice is filled from that sales order (its lines included).
 */
public class CreateSalesInvoiceActivity extends CreateInvoiceBaseActivity {

    //region invoice state read and written by the tab fragments
    public String salesInvoiceTransactionId = "";
    /**
     * Payment-term fields that the tab fragments read and set: dueDate and the chosen term's id
     * are sent with the invoice, and an empty string is sent when no term is chosen.
     */
    public String dueDate = "", default_payment_term_id = "";
    public LstPaymentTerm lstPaymentTerm = null;
    /**
     * Spinner index of lstPaymentTerm, kept so a tab that is rebuilt can show the same selection
     * again.
     */
    public int lstPaymentTermPos = 0;
    /**
     * Filled by setSDTypes. When it holds more than one type, saveDocument requires deliveryType
     * to be chosen; with one type or none, a missing choice is sent as "".
     */
    public ArrayList<LstLogInventoryType> deleveryTypeList = new ArrayList<>();
    public LstLogInventoryType deliveryType = null;
    /**
     * Spinner index of deliveryType within deleveryTypeList.
     */
    public int deliveryTypePos = 0;
    /**
     * Set only in onCreate, from the launch extras. It chooses the fill call, the copying of order
     * lines, the extra order fetch and the source-document arguments sent on save.
     */
    public boolean isConvertFromOrder = false;
    /**
     * The order being converted; its customer, plant and store are preselected by the basic tab.
     */
    public ObjOrder objOrder = null;
    /**
     * Static, so the value is shared by every instance of this screen and can be read without a
     * reference to the activity. setBackDateRights overwrites it.
     */
    public static boolean canBackDateEntrySI = false;
    public static Integer backDateEntryDaysSI = 0;
    //endregion

    private String orderId = "";
    /**
     * Rows shown in the items tab: item rows first, then the free items of their schemes
     * (SchemeItemTrans, marked by the key "isScheme"), then service rows, marked by the key
     * "isService".
     */
    private ArrayList<LinkedHashMap<String, String>> lines = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The comparison ignores case, and it is false when "from" is missing because
        // equalsIgnoreCase(null) returns false. A missing "Id" leaves orderId as "".
        if (getIntent().getExtras() != null && getString(R.string.lbl_convert_to_invoice).equalsIgnoreCase(getIntent().getExtras().getString("from"))) {
            isConvertFromOrder = true;
            orderId = getIntent().getExtras().getString("Id", "");
        }
        // After a restart the same draft id is reused, so the lines already stored stay attached
        // to it and no second master row is inserted.
        if (savedInstanceState != null && savedInstanceState.containsKey("salesInvoiceTransactionId")) {
            salesInvoiceTransactionId = savedInstanceState.getString("salesInvoiceTransactionId");
        } else {
            // A new random id per fresh screen. Nothing else in this class inserts into
            // SalesInvoiceMaster, so this row is the draft's header.
            salesInvoiceTransactionId = UUID.randomUUID().toString();
            SFA.mDBAdapter.insert("SalesInvoiceMaster", new String[]{"Id", "CreatedById", "CreatedByName", "CreatedDateTime"},
                    new String[]{salesInvoiceTransactionId, SessionManager.getUsersTableId(), SessionManager.getUserName(), Calendar.getInstance().getTime().toString()});
        }

        // This screen adds lines only through the item and service pickers, so the inline line
        // field is hidden and the service button is shown.
        edtLineItem.setVisibility(View.GONE);
        findViewById(R.id.tvAddLineService).setVisibility(View.VISIBLE);
        findViewById(R.id.tvAddLineItem).setOnClickListener(view -> openLineList(false));
        findViewById(R.id.tvAddLineService).setOnClickListener(view -> openLineList(true));
        // showLines builds lines and the adapter rows in the same order, so a list position
        // indexes straight into lines.
        lvLines.setOnItemClickListener((parent, view, position, id) -> editLine(lines.get(position)));
        lvLines.setOnItemLongClickListener((parent, view, position, id) -> {
            showRemoveLineDialog(lines.get(position));
            return true;
        });
        start();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the draft id so that the restore branch in onCreate can find it.
        outState.putString("salesInvoiceTransactionId", salesInvoiceTransactionId);
    }

    //region CreateInvoiceBaseActivity
    @Override
    protected int getTitleRes() {
        return R.string.lbl_create_SI;
    }

    @Override
    protected int[] getTabTitles() {
        return new int[]{R.string.lbl_basic_detail, R.string.create_tab_other_detail, R.string.create_tab_additions_deductions, R.string.lbl_item_detail};
    }

    @Override
    protected Fragment newTabFragment(int position) {
        // Tab positions follow getTabTitles. Position 3, the items tab, gets no fragment, and any
        // other position falls back to the basic-detail fragment.
        if (position == 1) {
            return new SalesInvoiceOtherDetailFragment();
        } else if (position == 2) {
            return new SalesInvoiceOtherAddiDeduFragment();
        } else if (position == 3) {
            return null;
        }
        return new SalesInvoiceBasicDetailFragment();
    }

    @Override
    protected String getInvTypeCode() {
        // The same code is sent as the document type in createSalesInvoiceAPICall.
        return "SI";
    }

    @Override
    protected String getAccessCode() {
        return getString(R.string.lbl_SIASD);
    }

    @Override
    protected void setBackDateRights(boolean canBackDateEntry, Integer backDateEntryDays) {
        // Set from each session's rights.
        canBackDateEntrySI = canBackDateEntry;
        backDateEntryDaysSI = backDateEntryDays;
    }

    @Override
    protected String getTransactionId() {
        // The key under which the base class and utils find this draft's rows.
        return salesInvoiceTransactionId;
    }

    @Override
    protected void setSDTypes(ArrayList<LstLogInventoryType> types) {
        // The list is kept as passed, not copied.
        deleveryTypeList = types;
    }

    /**
     * When converting, the order's default object (with its lines) is fetched instead of the
     * empty one.
     */
    @Override
    protected Call<InvoiceFillDefaultObjectPojo> invoiceFillCall(ApiInterface api) {
        // Without an order to convert, the base class's empty default object is used.
        if (!isConvertFromOrder) {
            return super.invoiceFillCall(api);
        }
        return api.invoiceFillFromOrderAPICall(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUserId(),
                SessionManager.getUsersTableId(), utils.requestLocationPermission(mActivity), String.valueOf(SessionManager.isAdmin()),
                orderId, SessionManager.getAccessToken());
    }

    /**
     * Copies the order's item and service lines into the invoice draft (through the same copy the
     * credit note uses for an invoice) and its other deductions into selectedGeneralLedgersList.
     */
    @Override
    protected void onInvoiceFilled(InvoiceFillDefaultObjectPojo body) {
        if (!isConvertFromOrder) {
            return;
        }
        Gson gson = new Gson();
        // The order's line lists are re-keyed as lstIVTrans and lstIVServiceTrans so that Gson
        // maps them onto the matching ObjSI fields, which insertTransData then stores under this
        // draft's id.
        JsonObject invoice = new JsonObject();
        invoice.add("lstIVTrans", gson.toJsonTree(body.getLstOrderTrans()));
        invoice.add("lstIVServiceTrans", gson.toJsonTree(body.getLstOrderServiceTrans()));
        utils.insertTransData(gson.fromJson(invoice, ObjSI.class), salesInvoiceTransactionId);
        // Replaced on every conversion fill, so the deductions always mirror the order's. The list
        // stays empty when the order has none.
        selectedGeneralLedgersList = new ArrayList<>();
        if (body.getLstOrderOtherDeductionDetails() != null) {
            // Read through Gson, as the order sends them (AccId, AccName, Percentage, Amount).
            for (LstDeduDetail dedu : body.getLstOrderOtherDeductionDetails()) {
                JsonObject order = gson.toJsonTree(dedu).getAsJsonObject();
                JsonObject ledger = new JsonObject();
                ledger.add("AccountId", order.get("AccId"));
                ledger.add("CustomerName", order.get("AccName"));
                // A missing percentage or amount becomes "0", so getTotals can parse every amount.
                // The Description is left blank.
                ledger.addProperty("Tax", dedu.getPercentage() == null ? "0" : String.valueOf(dedu.getPercentage()));
                ledger.addProperty("Amount", dedu.getAmount() == null ? "0" : String.valueOf(dedu.getAmount()));
                ledger.addProperty("Description", "");
                selectedGeneralLedgersList.add(gson.fromJson(ledger, DtGeneralLedger.class));
            }
        }
    }
    //endregion

    /**
     * When converting, also the order itself, whose customer, plant and store the basic tab
     * preselects.
     */
    @Override
    protected void loadMasters() {
        // The base masters always load. The order fetch is an addition when converting.
        super.loadMasters();
        if (isConvertFromOrder) {
            viewOrderDetailAPICall();
        }
    }

    private void viewOrderDetailAPICall() {
        // startLoad is always matched by one loadDone, which runs on success, on a failed response
        // and on a network failure.
        startLoad();
        utils.getRetrofitClient().create(ApiInterface.class).viewOrderDetail(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUsersTableId(), SessionManager.getUserId(), "", orderId, "SO", SessionManager.getAccessToken())
                .enqueue(new Callback<OrderDetailPojo>() {
                    @Override
                    public void onResponse(Call<OrderDetailPojo> call, Response<OrderDetailPojo> response) {
                        OrderDetailPojo body = response.body();
                        // On any failure objOrder stays null, and the basic tab then has nothing
                        // to preselect.
                        if (isSuccess(body, body == null ? null : body.getResponseCode(), body == null ? null : body.getResponseMsg())) {
                            objOrder = body.getObjOrder();
                        }
                        loadDone();
                    }

                    @Override
                    public void onFailure(Call<OrderDetailPojo> call, Throwable t) {
                        Toast.showShortToast(mActivity, t.getMessage());
                        loadDone();
                    }
                });
    }

    //region items tab
    @Override
    protected void showLines() {
        // Rebuilt from the database on every call, so the list always shows what is stored. Each
        // delete in showRemoveLineDialog therefore ends by calling this method.
        lines = new ArrayList<>();
        ArrayList<String> rows = new ArrayList<>();
        // The cast makes SRNo sort as a number: "2", "9", "10" stay in that order instead of the
        // text order "10", "2", "9". Rate and amount are parsed to doubles only to format them for
        // display.
        DataHolder items = SFA.mDBAdapter.read("SELECT * FROM SalesInvoiceTrans WHERE MasterId = ? ORDER BY CAST(SRNo AS INTEGER)", salesInvoiceTransactionId);
        if (items != null) {
            for (LinkedHashMap<String, String> row : items.getmRow()) {
                lines.add(row);
                rows.add(getString(R.string.create_line_row, row.get("ItemName"), row.get("ItemQTY"), row.get("ItemUnitName"), format(Double.parseDouble(row.get("ItemRate"))), format(Double.parseDouble(row.get("ItemAmount")))));
            }
        }
        // Free scheme items carry no SRNo here and keep the database's order. The isScheme marker
        // lets editLine skip them and lets the delete dialog handle them differently.
        DataHolder schemes = SFA.mDBAdapter.read("SELECT * FROM SchemeItemTrans WHERE InvoiceId = ?", salesInvoiceTransactionId);
        if (schemes != null) {
            for (LinkedHashMap<String, String> row : schemes.getmRow()) {
                row.put("isScheme", "true");
                lines.add(row);
                rows.add(getString(R.string.create_line_row, row.get("ItemName"), row.get("ItemQTY"), row.get("ItemUnitName"), format(Double.parseDouble(row.get("ItemRate"))), format(Double.parseDouble(row.get("ItemAmount")))));
            }
        }
        DataHolder services = SFA.mDBAdapter.read("SELECT * FROM SalesInvoiceServiceTrans WHERE MasterId = ? ORDER BY CAST(SRNo AS INTEGER)", salesInvoiceTransactionId);
        if (services != null) {
            for (LinkedHashMap<String, String> row : services.getmRow()) {
                // Services are marked so that editLine, the delete dialog and the save loop read
                // their Service* columns instead of Item* columns.
                row.put("isService", "true");
                lines.add(row);
                rows.add(getString(R.string.create_line_row, row.get("ServiceName"), row.get("ServiceQTY"), row.get("ServiceUnitName"), format(Double.parseDouble(row.get("ServiceRate"))), format(Double.parseDouble(row.get("ServiceAmount")))));
            }
        }
        lvLines.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, rows));
        // totals holds sub-total, tax, other, round-off and total in that order, which is the
        // order create_invoice_totals formats them.
        double[] totals = getTotals();
        tvLinesTotal.setText(getString(R.string.create_invoice_totals, format(totals[0]), format(totals[1]), format(totals[2]), format(totals[3]), format(totals[4])));
    }

    /**
     * Lines can be added once the header names the type, customer, plant and store.
     */
    private boolean isHeaderComplete() {
        // Checks run in a fixed order and only the first missing field is toasted. Empty ids count
        // as missing, and the customer id is also empty when it holds only spaces.
        if (siType == null || siType.getId() == null || siType.getId().equalsIgnoreCase("")) {
            Toast.showShortToast(mActivity, getString(R.string.create_please_select_si_type));
        } else if (selectedCustomerId == null || selectedCustomerId.trim().equalsIgnoreCase("")) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_customer));
        } else if (selectedPlant == null || selectedPlant.getId() == null || selectedPlant.getId().equalsIgnoreCase("")) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_plant));
        } else if (selectedStore == null || selectedStore.getId() == null || selectedStore.getId().equalsIgnoreCase("")) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_store));
        } else {
            return true;
        }
        return false;
    }

    /**
     * The extras the item and service pickers and the line editors share.
     */
    private Intent lineIntent(Class<?> target) {
        // lineIntent reads siType, selectedPlant and selectedStore without null checks, so callers
        // must pass isHeaderComplete first, as openLineList and editLine both do.
        Intent intent = new Intent(mActivity, target);
        intent.putExtra("reason", getString(R.string.lbl_sales_invoice));
        intent.putExtra("invoiceId", salesInvoiceTransactionId);
        intent.putExtra("siType", siType.getId());
        // The SI type id is sent under two keys, siType and docTypeId.
        intent.putExtra("docTypeId", siType.getId());
        intent.putExtra("siDate", docDate);
        intent.putExtra("customerId", selectedCustomerId);
        intent.putExtra("plant_id", selectedPlant.getId());
        intent.putExtra("store_id", selectedStore.getId());
        intent.putExtra("billToId", lstBillTo != null && lstBillTo.getID() != null ? lstBillTo.getID() : "");
        intent.putExtra("discountTypeName", discount_type_name);
        // Boolean.TRUE.equals turns a null flag on the SI type into false, so every flag sent is a
        // plain true or false.
        intent.putExtra("fetchLastRate", Boolean.TRUE.equals(siType.getFetchLastRate()));
        intent.putExtra("fetchLastDiscount", Boolean.TRUE.equals(siType.getFetchLastDiscount()));
        intent.putExtra("taxInclusive", Boolean.TRUE.equals(siType.getTaxInclusive()));
        intent.putExtra("doNotAllowPriceChange", Boolean.TRUE.equals(siType.getDoNotAllowPriceChange()));
        return intent;
    }

    private void openLineList(boolean service) {
        if (isHeaderComplete()) {
            // Item and service pickers use the same request code 101 as the line editors in
            // editLine.
            startActivityForResult(lineIntent(service ? ServiceListForSIActivity.class : ItemListForSIActivity.class), 101);
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        }
    }

    private void editLine(LinkedHashMap<String, String> row) {
        // A scheme's free items follow their line; they are not edited themselves.
        if (row.containsKey("isScheme") || !isHeaderComplete()) {
            return;
        }
        Intent intent;
        // A service row opens the service editor with its Service* columns. Any other row opens
        // the item editor with its Item* columns.
        if (row.containsKey("isService")) {
            intent = lineIntent(ServiceDetailSalesInvoiceActivity.class);
            intent.putExtra("service_id", row.get("ServiceId"));
            intent.putExtra("service_name", row.get("ServiceName"));
            intent.putExtra("service_code", row.get("ServiceCode"));
            intent.putExtra("service_description", row.get("ServiceDescription"));
            intent.putExtra("unitId", row.get("ServiceUnitId"));
            intent.putExtra("unit", row.get("ServiceUnitName"));
        } else {
            intent = lineIntent(ItemDetailSalesInvoiceActivity.class);
            intent.putExtra("item_id", row.get("ItemId"));
            intent.putExtra("item_name", row.get("ItemName"));
            intent.putExtra("item_code", row.get("ItemCode"));
            intent.putExtra("item_image", row.get("ItemImage"));
        }
        // Opens the editor in update mode on the stored row's Id and passes the row's own SRNo as
        // max_sr_no.
        intent.putExtra("from", "update");
        intent.putExtra("id", row.get("Id"));
        intent.putExtra("max_sr_no", row.get("SRNo"));
        startActivityForResult(intent, 101);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void showRemoveLineDialog(final LinkedHashMap<String, String> row) {
        final boolean service = row.containsKey("isService");
        showRemoveDialog(service ? R.string.lbl_remove_service : R.string.lbl_remove_item,
                service ? R.string.lbl_remove_service_surity : R.string.lbl_remove_item_surity, () -> {
                    if (service) {
                        // A service row has no scheme items or batches, so only its own row goes.
                        SFA.mDBAdapter.delete("SalesInvoiceServiceTrans", "Id=?", new String[]{row.get("Id")});
                    } else if (row.containsKey("isScheme")) {
                        // As on the credit note: the free items go, and their line no longer counts as a scheme line.
                        SFA.mDBAdapter.update("SalesInvoiceTrans", new String[]{"SchemeType"}, new String[]{""}, "MasterId=? AND ItemId=?",
                                new String[]{salesInvoiceTransactionId, row.get("MasterId")});
                        SFA.mDBAdapter.delete("SchemeItemTrans", "Id=?", new String[]{row.get("Id")});
                    } else {
                        // Deleting an item line also deletes its free items, whose MasterId holds
                        // the line's ItemId, and its batch and serial rows keyed by the line's Id.
                        // The line itself is deleted last.
                        SFA.mDBAdapter.delete("SchemeItemTrans", "InvoiceId=? AND MasterId=?", new String[]{salesInvoiceTransactionId, row.get("ItemId")});
                        SFA.mDBAdapter.delete("SIBatchSerial", "SITransId=?", new String[]{row.get("Id")});
                        SFA.mDBAdapter.delete("SalesInvoiceTrans", "Id=?", new String[]{row.get("Id")});
                    }
                    showLines();
                });
    }

    /**
     * Sub-total, tax, other additions/deductions, round-off and total, each rounded to the
     * session's decimals. Round-off applies when the SI type names a round-off account.
     */
    private double[] getTotals() {
        // Each tax is rounded before the six are added, and the sum is rounded again. With taxes
        // 1.004 and 1.004 at two decimals, the result is 1.00 + 1.00 = 2.00, not 2.01.
        String reason = getString(R.string.lbl_sales_invoice);
        double subTotal = round(utils.getSubTotalAmount(salesInvoiceTransactionId, reason, mActivity));
        double tax = round(round(utils.getTax1Amount(salesInvoiceTransactionId, reason, mActivity)) + round(utils.getTax2Amount(salesInvoiceTransactionId, reason, mActivity))
                + round(utils.getTax3Amount(salesInvoiceTransactionId, reason, mActivity)) + round(utils.getTax4Amount(salesInvoiceTransactionId, reason, mActivity))
                + round(utils.getTax5Amount(salesInvoiceTransactionId, reason, mActivity)) + round(utils.getTax6Amount(salesInvoiceTransactionId, reason, mActivity)));
        double other = 0;
        // Each deduction amount is parsed separately. An amount that fails to parse is left out of
        // other and does not stop the total.
        for (DtGeneralLedger ledger : selectedGeneralLedgersList) {
            try {
                other += Double.parseDouble(ledger.getAmount());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        other = round(other);
        double total = subTotal + tax + other;
        double roundOff = 0;
        // Round-off applies only when the SI type has a non-empty default round-off account;
        // otherwise roundOff stays 0 and total is the plain sum. For example, if roundOffConvert
        // turns 112.6 into 113, roundOff is 0.4 and total becomes 113.
        if (siType != null && siType.getDefRoundOffAccId() != null && !siType.getDefRoundOffAccId().equalsIgnoreCase("")) {
            roundOff = utils.round(utils.roundOffConvert(total) - total);
            total = utils.roundOffConvert(total);
        }
        return new double[]{subTotal, tax, other, roundOff, total};
    }

    private static double round(double value) {
        // Rounds by formatting and parsing the value back, so the precision is whatever format
        // produces.
        return Double.parseDouble(format(value));
    }

    //endregion

    //region save
    @Override
    protected void saveDocument() {
        // The document date must not fall before the financial year's start or after its end, so
        // it is checked against each bound.
        boolean inFinancialYear = utils.checkDates(SessionManager.getFyFrom(), docDate) && utils.checkDates(docDate, SessionManager.getFyTo());
        String missingBatchItem = null;
        // Walks the rows from the last showLines. Only item and scheme rows flagged RequireBatch
        // or RequireSerial need at least one SIBatchSerial row. When several lack them, the later
        // row's name is the one reported.
        for (LinkedHashMap<String, String> row : lines) {
            if (!row.containsKey("isService") && (Boolean.parseBoolean(row.get("RequireBatch")) || Boolean.parseBoolean(row.get("RequireSerial")))) {
                DataHolder batches = SFA.mDBAdapter.read("SELECT Id FROM SIBatchSerial WHERE SITransId = ?", row.get("Id"));
                if (batches == null || batches.getmRow().size() == 0) {
                    missingBatchItem = row.get("ItemName");
                }
            }
        }
        // The header check comes before the rest, because later steps read siType, plant and
        // store.
        if (!isHeaderComplete()) {
            return;
        }
        // The customer's default business area counts when the other-detail tab was never opened.
        if (dtBusinessArea == null && LandingPageActivity.businessAreaList != null) {
            for (DtBusinessArea area : LandingPageActivity.businessAreaList) {
                // The customer's default id is compared case-insensitively, and an area with an
                // empty id never matches.
                if (area.getId() != null && !area.getId().equalsIgnoreCase("") && area.getId().equalsIgnoreCase(default_business_area_id)) {
                    dtBusinessArea = area;
                }
            }
        }
        if (deleveryTypeList.size() > 1 && (deliveryType == null || deliveryType.getId() == null || deliveryType.getId().equalsIgnoreCase(""))) {
            Toast.showShortToast(mActivity, getString(R.string.create_please_select_delivery_type));
        } else if (dtBusinessArea == null || dtBusinessArea.getId() == null || dtBusinessArea.getId().equalsIgnoreCase("")) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_business_area));
        } else if ((SessionManager.isCostCenterRequired() || Boolean.TRUE.equals(costCenterRequire)) && selectedCostCenterId.equalsIgnoreCase("")) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_cost_center));
        } else if (!inFinancialYear) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_date_should_be_in_financial_year));
        } else if (lines.size() == 0) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_atleast_one_item_or_service));
        } else if (missingBatchItem != null) {
            Toast.showShortToast(mActivity, getString(R.string.create_please_enter_batch_details_for, missingBatchItem));
        } else if (!utils.isConnectingToInternet(mActivity)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        } else {
            createSalesInvoiceAPICall();
        }
    }

    /**
     * The pricing and tax keys item and service rows share (the credit note sends the same ones).
     */
    static void putPricing(JSONObject line, LinkedHashMap<String, String> row) throws Exception {
        // Local column names differ from the request keys: AmountBeforeDefaultDiscount is sent as
        // AmountBeforeDis and DefaultDiscountPercetage as Discount. Columns that are absent are
        // sent as "".
        line.put("RateAfterTax", value(row, "RateAfterTax"));
        line.put("AmountBeforeDis", value(row, "AmountBeforeDefaultDiscount"));
        line.put("Discount", value(row, "DefaultDiscountPercetage"));
        line.put("DiscountQty", "0");
        line.put("DiscountAmount", value(row, "DefaultDiscountAmount"));
        // Five discount tiers. For i = 2 this writes Discount2Qty, Discount2 (from
        // Discount2Percetage) and Discount2Amount.
        for (int i = 1; i <= 5; i++) {
            line.put("Discount" + i + "Qty", value(row, "Discount" + i + "Qty"));
            line.put("Discount" + i, value(row, "Discount" + i + "Percetage"));
            line.put("Discount" + i + "Amount", value(row, "Discount" + i + "Amount"));
        }
        line.put("Amount", value(row, "AmountAfterDefaultDiscount"));
        // Six tax slots. For i = 3 this writes Tax3Name, TaxId3, TaxId3Per, Asses3Amount and
        // TaxId3Amount from the row's Tax3* columns.
        for (int i = 1; i <= 6; i++) {
            line.put("Tax" + i + "Name", value(row, "Tax" + i + "Name"));
            line.put("TaxId" + i, value(row, "Tax" + i + "Id"));
            line.put("TaxId" + i + "Per", value(row, "Tax" + i + "Percentage"));
            line.put("Asses" + i + "Amount", value(row, "Tax" + i + "AssesableAmount"));
            line.put("TaxId" + i + "Amount", value(row, "Tax" + i + "Amount"));
        }
        line.put("AmountAfterTax", value(row, "AmountAfterTax"));
        line.put("DefaultSalesAc", "");
        line.put("DefaultSalesAcName", "");
    }

    /**
     * The keys of a SalesInvoiceServiceTrans row that name the service, its quantity and rate.
     */
    static void putService(JSONObject line, LinkedHashMap<String, String> row) throws Exception {
        // Called after putPricing in createSalesInvoiceAPICall, so a service line has both the
        // pricing keys and these keys.
        line.put("ServiceCode", value(row, "ServiceCode"));
        line.put("ServiceName", value(row, "ServiceName"));
        line.put("ServiceId", value(row, "ServiceId"));
        line.put("Qty", value(row, "ServiceQTY"));
        line.put("UOMName", value(row, "ServiceUnitName"));
        line.put("UOM", value(row, "ServiceUnitId"));
        line.put("Rate", value(row, "ServiceRate"));
        line.put("Description", value(row, "ServiceDescription"));
    }

    private static String value(LinkedHashMap<String, String> row, String column) {
        // A missing column and a null value both become "", so JSON keys are never left out.
        return row.get(column) == null ? "" : row.get(column);
    }

    private void createSalesInvoiceAPICall() {
        JSONArray items = new JSONArray(), services = new JSONArray(), batches = new JSONArray(), others = new JSONArray();
        try {
            // Scheme rows have no isService marker, so they go into items with the item keys and
            // their own batch lookup.
            for (LinkedHashMap<String, String> row : lines) {
                JSONObject line = new JSONObject();
                line.put("SrNo", value(row, "SRNo"));
                putPricing(line, row);
                if (row.containsKey("isService")) {
                    putService(line, row);
                    services.put(line);
                } else {
                    line.put("ItemCode", value(row, "ItemCode"));
                    line.put("ItemName", value(row, "ItemName"));
                    line.put("ItemId", value(row, "ItemId"));
                    line.put("Qty", value(row, "ItemQTY"));
                    line.put("UOMName", value(row, "ItemUnitName"));
                    line.put("UOM", value(row, "ItemUnitId"));
                    line.put("Rate", value(row, "ItemRate"));
                    line.put("MRP", "0.0");
                    line.put("Description", value(row, "ItemDescription"));
                    line.put("SchemeType", value(row, "SchemeType"));
                    line.put("SchemeItemId", value(row, "SchemeItemId"));
                    items.put(line);
                    // Batch rows are looked up by the line's Id and collected into one flat
                    // batches array. Their LineItemNo and ItemId columns tie each one back to its
                    // line.
                    DataHolder rowBatches = SFA.mDBAdapter.read("SELECT * FROM SIBatchSerial WHERE SITransId = ?", row.get("Id"));
                    if (rowBatches != null) {
                        for (LinkedHashMap<String, String> batch : rowBatches.getmRow()) {
                            JSONObject jsonBatch = new JSONObject();
                            for (String key : new String[]{"LineItemNo", "ItemId", "BatchNo", "MfgDate", "ExpDate", "SerialNo", "Warranty", "ExtWarranty", "Qty", "Remarks"}) {
                                jsonBatch.put(key, value(batch, key));
                            }
                            // An empty or missing MRP is sent as "0".
                            jsonBatch.put("MRP", value(batch, "MRP").equalsIgnoreCase("") ? "0" : batch.get("MRP"));
                            batches.put(jsonBatch);
                        }
                    }
                }
            }
            for (int i = 0; i < selectedGeneralLedgersList.size(); i++) {
                JSONObject other = new JSONObject();
                // Deductions are numbered from 1 in the order of selectedGeneralLedgersList.
                other.put("SrNo", i + 1);
                other.put("AccName", selectedGeneralLedgersList.get(i).getCustomerName());
                other.put("AccId", selectedGeneralLedgersList.get(i).getAccountId());
                other.put("Percentage", selectedGeneralLedgersList.get(i).getTax());
                other.put("Amount", selectedGeneralLedgersList.get(i).getAmount());
                other.put("Description", selectedGeneralLedgersList.get(i).getDescription());
                others.put(other);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Totals are recomputed at send time from the stored rows, not taken from what the items
        // tab last showed.
        double[] totals = getTotals();

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        // Positional like every createSalesInvoice call: each "" fills a key this screen does not
        // use, in the order of ApiInterface.createSalesInvoice.
        utils.getRetrofitClient().create(ApiInterface.class).createSalesInvoice(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), SessionManager.getUsersTableId(), String.valueOf(SessionManager.isMultipleDiscountReq()),
                String.valueOf(SessionManager.getYearKey()), "SI", siType.getId(), deliveryType != null ? deliveryType.getId() : "",
                selectedCustomerId, selectedPlant.getId(), selectedStore.getId(), dtBusinessArea.getId(),
                dtCurrency != null && dtCurrency.getId() != null ? dtCurrency.getId() : SessionManager.getDefaultCurrency(), "0", "0", docDate,
                String.valueOf(totals[0]), String.valueOf(totals[2]), String.valueOf(totals[3]), String.valueOf(totals[4]), selectedCostCenterId,
                SessionManager.getPeriodFrom(), SessionManager.getFyFrom(), SessionManager.getFyTo(),
                items.toString(), "[]", batches.toString(), services.toString(), others.toString(), "[]", "[]",
                lstBillTo != null && lstBillTo.getID() != null ? lstBillTo.getID() : "",
                lstShipTo != null && lstShipTo.getID() != null ? lstShipTo.getID() : "",
                lstPayer != null && lstPayer.getID() != null ? lstPayer.getID() : "",
                delivery_address, destination, lstAgent != null && lstAgent.getID() != null ? lstAgent.getID() : "",
                "", "", "", "", "", "", "", "", "", "", "",
                lstPaymentTerm != null && lstPaymentTerm.getId() != null ? lstPaymentTerm.getId() : "", "", "", "", dueDate, "", "", "", "",
                id(lstSalesman == null ? null : lstSalesman.getId()), id(lstSalesChannels == null ? null : lstSalesChannels.getId()),
                id(lstSalesDivision == null ? null : lstSalesDivision.getId()), id(lstSalesZone == null ? null : lstSalesZone.getId()),
                id(lstSalesRegions == null ? null : lstSalesRegions.getId()), id(lstSalesTerritories == null ? null : lstSalesTerritories.getId()),
                "", "", "", "", "", "", String.valueOf(totals[1]),
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", remarks,
                isConvertFromOrder ? "SO" : "", isConvertFromOrder ? orderId : "", "", "",
                SessionManager.getAccessToken()).enqueue(new Callback<CreateGIPojo>() {
            @Override
            public void onResponse(Call<CreateGIPojo> call, Response<CreateGIPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                CreateGIPojo body = response.body();
                // Only on success is the local data under this id handed to deleteCreditNoteData,
                // the result set and the screen closed. On a failed response the screen stays open
                // with the draft intact.
                if (isSuccess(body, body == null ? null : body.getResponseCode(), body == null ? null : body.getResponseMsg())) {
                    utils.deleteCreditNoteData(salesInvoiceTransactionId);
                    Toast.showShortToast(mActivity, body.getResponseMsg());
                    // The caller receives the server's PDF URL and document number with RESULT_OK.
                    setResult(RESULT_OK, new Intent().putExtra("pdfURL", body.getPDFURL()).putExtra("docNo", body.getDocNo()));
                    // The callers reload on RESULT_OK but open no PDF for an invoice, so the
                    // invoice's PDF is handed to a viewer from here.
                    if (body.getPDFURL() != null && !body.getPDFURL().trim().equalsIgnoreCase("")) {
                        try {
                            // Spaces are stripped from the URL before parsing, so "a b.pdf"
                            // becomes "ab.pdf". The screen finishes whether or not a viewer
                            // opened.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(body.getPDFURL().replace(" ", ""))));
                        } catch (ActivityNotFoundException e) {
                            Toast.showShortToast(mActivity, getString(R.string.create_no_pdf_viewer));
                        }
                    }
                    finish();
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            }

            @Override
            public void onFailure(Call<CreateGIPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // A network failure leaves the draft and the screen as they were, so Save can be
                // tried again.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    private static String id(String id) {
        // Turns a missing id into "" for the positional request arguments.
        return id == null ? "" : id;
    }
    //endregion
}

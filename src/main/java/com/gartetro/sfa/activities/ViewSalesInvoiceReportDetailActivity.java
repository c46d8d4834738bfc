/*
 * Shows one sales invoice or credit note as a read-only screen. In "report" mode the data is
 * fetched from the server; in "preview" mode it is built from intent extras supplied by the
 * caller. onCreate binds the views, reads the extras through receiveIntentData, and then either
 * calls getSalesInvoiceReportData or relies on what the extras already filled in. Both paths fill
 * the same header rows, item, service and addition/deduction lists and totals, hiding any row
 * whose value is missing. Tapping an item or service line opens a detail screen built from that
 * line's fields. When launched with reason "fetchItemCN", a button copies the loaded invoice into
 * local transaction data and hands its identifiers back to the caller.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.SalesInvoiceReportDeductionListAdapter;
import com.gartetro.sfa.adapters.SalesInvoiceReportItemListAdapter;
import com.gartetro.sfa.adapters.SalesInvoiceReportServiceListAdapter;
import com.gartetro.sfa.adapters.SalesInvoiceReportVoucherListAdapter;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.extras.RecyclerTouchListener;
import com.gartetro.sfa.pojo.DtGeneralLedger;
import com.gartetro.sfa.pojo.LstDeduDetail;
import com.gartetro.sfa.pojo.LstIVServiceTran;
import com.gartetro.sfa.pojo.LstIVTran;
import com.gartetro.sfa.pojo.LstLogInventoryBatchSerialDetail;
import com.gartetro.sfa.pojo.LstVoucherTran;
import com.gartetro.sfa.pojo.ObjSI;
import com.gartetro.sfa.pojo.SalesInvoiceReportDetailPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewSalesInvoiceReportDetailActivity extends AppCompatActivity {
    /**
     * Holds this activity so the anonymous listeners and the Retrofit callback can use it as the
     * Context and can read and write creditNoteTransactionId through it.
     */
    private ViewSalesInvoiceReportDetailActivity mActivity;
    /**
     * Each card wraps one list section. A card is made visible only in the same branch that gives
     * its RecyclerView an adapter, and hidden otherwise, so an empty section vanishes instead of
     * showing a blank card.
     */
    private CardView cardServiceDetail, cardItemDetail, cardAdditionDeductionDetail, cardVoucherDetail;
    private RecyclerView rvItem, rvService, rvAdditionDeduction, rvVoucherDetail;
    private Utils utils;
    /**
     * Value text views for the header fields and totals. Each header value sits inside the
     * RelativeLayout row of the same suffix, which is hidden when the value is blank.
     */
    private TextView tvSubTotal, tvOtherAmount, tvTotalTax, tvRoundOffAmount, tvTitle, tvTotalAmount,
            tvCustomerName, tvAgent, tvCurrency, tvDestination, tvStore, tvSalesMan, tvPlant,
            tvSalesChannel, tvSalesDivision, tvSalesZone, tvSalesRegion, tvSalesTerritory,
            tvPayer, tvAddress, tvCostCenter, tvBillTo, tvShipTo, tvDocNo, tvDueDate, tvDocType,
            tvPaymentTerms, tvDocDate, tvBusinessArea, tvAgainstInvoiceNo;
    private ScrollView scrollView;
    /**
     * Label-and-value rows. Setting a row to GONE hides its caption together with its value. Among
     * these, the code only ever makes relFetchItemCN visible, so a header row hidden once stays
     * hidden for the life of the screen.
     */
    private RelativeLayout relCustomer, relDocType, relCurrency, relDestination, relStore, relSalesMan,
            relPlant, relDocDate, relPayer, relAddress, relCostCenter, relBillTo,
            relShipTo, relDueDate, relPaymentTerms, relBusinessArea, relDocNo, relAgent,
            relSalesChannel, relSalesDivision, relSalesZone, relSalesRegion, relSalesTerritory,
            relAgainstInvoiceNo, relFetchItemCN;
    private ImageButton iBtnBack;
    private Toolbar toolbar;
    /**
     * Lines shown in rvItem, filled either from the server response or from the "selectedItem"
     * extra. The same list instance is given to the adapter, so the tap listener's position index
     * lines up with the row the user touched.
     */
    private ArrayList<LstIVTran> itemList;
    /**
     * batchSerialList holds every batch/serial row of the fetched invoice and has no view of its
     * own. selectedItembatchSerialList is rebuilt on each item tap and keeps only the rows whose
     * item id matches the tapped line.
     */
    private ArrayList<LstLogInventoryBatchSerialDetail> batchSerialList, selectedItembatchSerialList;
    private ArrayList<LstIVServiceTran> serviceList;
    private ArrayList<LstDeduDetail> deductionList;
    /**
     * Voucher rows come only from the server response, so in preview mode this list stays null and
     * its card is hidden.
     */
    private ArrayList<LstVoucherTran> VoucherList;
    /**
     * These default to empty strings so the equalsIgnoreCase calls in onCreate and in the response
     * handler work when an extra is absent. from picks the mode ("report" fetches, "preview" uses
     * extras). invTypeCode "SI" or "SR" picks the title, and together with reason and
     * creditNoteTransactionId it controls the fetch-for-credit-note button.
     */
    private String invTypeCode = "", from = "", invoiceId = "", reason = "", creditNoteTransactionId = "";
    /**
     * Invoice object from the last successful response, or null until one arrives. The fetch
     * button checks it, so taps made before the response lands do nothing.
     */
    private ObjSI masterObjSI;
    /**
     * Read only in preview mode and forwarded unchanged to the item detail screen. Otherwise it
     * keeps Java's default of false.
     */
    private boolean taxIncl;

    /**
     * Sets up the window, binds views, reads extras, optionally starts the fetch, and then
     * attaches listeners. The listeners read fields that receiveIntentData or the response fill in
     * later, so they look at current values at tap time, not at setup time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android only accepts window features requested before setContentView. Moving this line
        // below the content call makes the request fail at runtime.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_view_sales_invoice_report_detail);

        // Utils is created per screen and reused for keyboard hiding, connectivity checks, the
        // Retrofit client, session clearing and the local transaction insert.
        mActivity = ViewSalesInvoiceReportDetailActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        // findViews must run before setSupportActionBar and receiveIntentData, because both use
        // fields it assigns. receiveIntentData writes into the title and header text views
        // directly.
        findViews();
        setSupportActionBar(toolbar);
        receiveIntentData();

        // Only "report" mode goes to the network. Without a connection the user gets a toast and
        // nothing is requested. Any other mode hides the document number row and the voucher card,
        // because both are filled only from the server response.
        if (from.equalsIgnoreCase("report")) {
            if (utils.isConnectingToInternet(mActivity)) {
                getSalesInvoiceReportData();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        } else {
            relDocNo.setVisibility(View.GONE);
            cardVoucherDetail.setVisibility(View.GONE);
        }

        // The toolbar back button and onBackPressed both finish with the same slide animation, so
        // the two exits look alike.
        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // Item tap handler. It first collects the batch/serial rows for the tapped line, then
        // launches the item detail screen with that line's fields as extras. A long press does
        // nothing.
        rvItem.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvItem, new ClickListener() {
            @Override
            public void onClick(View view, int position) {

                // Filters the invoice-wide batch list down to the tapped item by case-insensitive
                // item id. Example: with lines A and B and batch rows A1, A2 and B1, tapping
                // position 0 (item A) yields [A1, A2]. If batchSerialList is null or empty, the
                // previous selection is left as it was.
                if (batchSerialList != null && batchSerialList.size() > 0) {
                    selectedItembatchSerialList = new ArrayList<>();
                    for (int i = 0; i < batchSerialList.size(); i++) {
                        if (itemList.get(position).getItemId().equalsIgnoreCase(batchSerialList.get(i).getItemId())) {
                            selectedItembatchSerialList.add(batchSerialList.get(i));
                        }
                    }
                }

                // Taps are ignored until itemList has data. This guards preview screens with no
                // items and report screens still waiting for the response.
                if (itemList != null && itemList.size() > 0 && itemList.get(position) != null) {
                    Intent iItemDetail = new Intent(mActivity, ItemDetailSalesInvoiceActivity.class);
                    // The detail screen reads these exact keys, so a renamed key silently drops
                    // that value there. Both "amount" and "amountBeforeDis" carry the pre-discount
                    // amount.
                    iItemDetail.putExtra("item_name", itemList.get(position).getItemName());
                    iItemDetail.putExtra("item_code", itemList.get(position).getItemCode());
                    iItemDetail.putExtra("item_rate", itemList.get(position).getRate());
                    iItemDetail.putExtra("item_qty", itemList.get(position).getQty());
                    iItemDetail.putExtra("item_description", itemList.get(position).getDescription());
                    iItemDetail.putExtra("amount", itemList.get(position).getAmountBeforeDis());
                    iItemDetail.putExtra("unit", itemList.get(position).getUOMName());
                    iItemDetail.putExtra("unitId", itemList.get(position).getUOM());
                    iItemDetail.putExtra("store_name", itemList.get(position).getStoreName());
                    iItemDetail.putExtra("id", itemList.get(position).getId());
                    iItemDetail.putExtra("discount_percentage", itemList.get(position).getDiscount());
                    iItemDetail.putExtra("discount_amount", itemList.get(position).getDiscountAmount());
                    // The line carries six tax slots, each passed as id, name, percentage,
                    // assessable amount and tax amount under keys numbered 1 to 6.
                    iItemDetail.putExtra("tax1Id", itemList.get(position).getTaxId1());
                    iItemDetail.putExtra("tax1Name", itemList.get(position).getTax1Name());
                    iItemDetail.putExtra("tax1Percentage", itemList.get(position).getTaxId1Per());
                    iItemDetail.putExtra("tax1AssesableAmount", itemList.get(position).getAsses1Amount());
                    iItemDetail.putExtra("tax1Amount", itemList.get(position).getTaxId1Amount());
                    iItemDetail.putExtra("tax2Id", itemList.get(position).getTaxId2());
                    iItemDetail.putExtra("tax2Name", itemList.get(position).getTax2Name());
                    iItemDetail.putExtra("tax2Percentage", itemList.get(position).getTaxId2Per());
                    iItemDetail.putExtra("tax2AssesableAmount", itemList.get(position).getAsses2Amount());
                    iItemDetail.putExtra("tax2Amount", itemList.get(position).getTaxId2Amount());
                    iItemDetail.putExtra("tax3Id", itemList.get(position).getTaxId3());
                    iItemDetail.putExtra("tax3Name", itemList.get(position).getTax3Name());
                    iItemDetail.putExtra("tax3Percentage", itemList.get(position).getTaxId3Per());
                    iItemDetail.putExtra("tax3AssesableAmount", itemList.get(position).getAsses3Amount());
                    iItemDetail.putExtra("tax3Amount", itemList.get(position).getTaxId3Amount());
                    iItemDetail.putExtra("tax4Id", itemList.get(position).getTaxId4());
                    iItemDetail.putExtra("tax4Name", itemList.get(position).getTax4Name());
                    iItemDetail.putExtra("tax4Percentage", itemList.get(position).getTaxId4Per());
                    iItemDetail.putExtra("tax4AssesableAmount", itemList.get(position).getAsses4Amount());
                    iItemDetail.putExtra("tax4Amount", itemList.get(position).getTaxId4Amount());
                    iItemDetail.putExtra("tax5Id", itemList.get(position).getTaxId5());
                    iItemDetail.putExtra("tax5Name", itemList.get(position).getTax5Name());
                    iItemDetail.putExtra("tax5Percentage", itemList.get(position).getTaxId5Per());
                    iItemDetail.putExtra("tax5AssesableAmount", itemList.get(position).getAsses5Amount());
                    iItemDetail.putExtra("tax5Amount", itemList.get(position).getTaxId5Amount());
                    iItemDetail.putExtra("tax6Id", itemList.get(position).getTaxId6());
                    iItemDetail.putExtra("tax6Name", itemList.get(position).getTax6Name());
                    iItemDetail.putExtra("tax6Percentage", itemList.get(position).getTaxId6Per());
                    iItemDetail.putExtra("tax6AssesableAmount", itemList.get(position).getAsses6Amount());
                    iItemDetail.putExtra("tax6Amount", itemList.get(position).getTaxId6Amount());
                    iItemDetail.putExtra("amountAfterTax", itemList.get(position).getAmountAfterTax());
                    iItemDetail.putExtra("amountBeforeDis", itemList.get(position).getAmountBeforeDis());
                    iItemDetail.putExtra("rateAfterTax", itemList.get(position).getRateAfterTax());
                    // The five discount slots are passed as percentage, quantity and amount under
                    // keys dis1 to dis5.
                    iItemDetail.putExtra("dis1Per", itemList.get(position).getDiscount1());
                    iItemDetail.putExtra("dis1Qty", itemList.get(position).getDiscount1Qty());
                    iItemDetail.putExtra("dis1Amt", itemList.get(position).getDiscount1Amount());
                    iItemDetail.putExtra("dis2Per", itemList.get(position).getDiscount2());
                    iItemDetail.putExtra("dis2Qty", itemList.get(position).getDiscount2Qty());
                    iItemDetail.putExtra("dis2Amt", itemList.get(position).getDiscount2Amount());
                    iItemDetail.putExtra("dis3Per", itemList.get(position).getDiscount3());
                    iItemDetail.putExtra("dis3Qty", itemList.get(position).getDiscount3Qty());
                    iItemDetail.putExtra("dis3Amt", itemList.get(position).getDiscount3Amount());
                    iItemDetail.putExtra("dis4Per", itemList.get(position).getDiscount4());
                    iItemDetail.putExtra("dis4Qty", itemList.get(position).getDiscount4Qty());
                    iItemDetail.putExtra("dis4Amt", itemList.get(position).getDiscount4Amount());
                    iItemDetail.putExtra("dis5Per", itemList.get(position).getDiscount5());
                    iItemDetail.putExtra("dis5Qty", itemList.get(position).getDiscount5Qty());
                    iItemDetail.putExtra("dis5Amt", itemList.get(position).getDiscount5Amount());

                    // The detail screen is told which mode it is in. Preview passes the
                    // tax-inclusive flag. Report mode instead passes the tax-inclusive rate and,
                    // if a tap built one, the filtered batch/serial list.
                    if (from.equalsIgnoreCase("preview")) {
                        iItemDetail.putExtra("from", "view_preview");
                        iItemDetail.putExtra("taxIncl", taxIncl);
                    } else {
                        iItemDetail.putExtra("from", "view_report");
                        // incl_tax_rate repeats rateAfterTax under a second key, which only report
                        // mode sends.
                        iItemDetail.putExtra("incl_tax_rate", itemList.get(position).getRateAfterTax());
                        // The batch list is attached only when a tap has built it, so report lines
                        // without batch data arrive with the key absent.
                        if (selectedItembatchSerialList != null)
                            iItemDetail.putExtra("batchSerialList", selectedItembatchSerialList);
                    }
                    // Item and service detail screens are both started with request code 101.
                    startActivityForResult(iItemDetail, 101);
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // Service tap handler. It mirrors the item handler but has no batch data and no
        // tax-inclusive flag or rate. Taps are ignored while serviceList is null or empty.
        rvService.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvItem, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (serviceList != null && serviceList.size() > 0 && serviceList.get(position) != null) {
                    Intent iServiceDetail = new Intent(mActivity, ServiceDetailSalesInvoiceActivity.class);
                    iServiceDetail.putExtra("service_name", serviceList.get(position).getServiceName());
                    iServiceDetail.putExtra("service_code", serviceList.get(position).getServiceCode());
                    iServiceDetail.putExtra("service_rate", serviceList.get(position).getRate());
                    iServiceDetail.putExtra("service_qty", serviceList.get(position).getQty());
                    iServiceDetail.putExtra("service_description", serviceList.get(position).getDescription());
                    iServiceDetail.putExtra("amount", serviceList.get(position).getAmountBeforeDis());
                    // Unit id and unit name are sent only when non-blank after trimming, so the
                    // service detail screen sees these keys as missing rather than as empty
                    // strings.
                    if (serviceList.get(position).getUOM() != null && !serviceList.get(position).getUOM().trim().equalsIgnoreCase(""))
                        iServiceDetail.putExtra("unitId", serviceList.get(position).getUOM());
                    if (serviceList.get(position).getUOMName() != null && !serviceList.get(position).getUOMName().trim().equalsIgnoreCase(""))
                        iServiceDetail.putExtra("unit", serviceList.get(position).getUOMName());
                    iServiceDetail.putExtra("discount_percentage", serviceList.get(position).getDiscount());
                    iServiceDetail.putExtra("discount_amount", serviceList.get(position).getDiscountAmount());
                    iServiceDetail.putExtra("tax1Id", serviceList.get(position).getTaxId1());
                    iServiceDetail.putExtra("tax1Name", serviceList.get(position).getTax1Name());
                    iServiceDetail.putExtra("tax1Percentage", serviceList.get(position).getTaxId1Per());
                    iServiceDetail.putExtra("tax1AssesableAmount", serviceList.get(position).getAsses1Amount());
                    iServiceDetail.putExtra("tax1Amount", serviceList.get(position).getTaxId1Amount());
                    iServiceDetail.putExtra("tax2Id", serviceList.get(position).getTaxId2());
                    iServiceDetail.putExtra("tax2Name", serviceList.get(position).getTax2Name());
                    iServiceDetail.putExtra("tax2Percentage", serviceList.get(position).getTaxId2Per());
                    iServiceDetail.putExtra("tax2AssesableAmount", serviceList.get(position).getAsses2Amount());
                    iServiceDetail.putExtra("tax2Amount", serviceList.get(position).getTaxId2Amount());
                    iServiceDetail.putExtra("tax3Id", serviceList.get(position).getTaxId3());
                    iServiceDetail.putExtra("tax3Name", serviceList.get(position).getTax3Name());
                    iServiceDetail.putExtra("tax3Percentage", serviceList.get(position).getTaxId3Per());
                    iServiceDetail.putExtra("tax3AssesableAmount", serviceList.get(position).getAsses3Amount());
                    iServiceDetail.putExtra("tax3Amount", serviceList.get(position).getTaxId3Amount());
                    iServiceDetail.putExtra("tax4Id", serviceList.get(position).getTaxId4());
                    iServiceDetail.putExtra("tax4Name", serviceList.get(position).getTax4Name());
                    iServiceDetail.putExtra("tax4Percentage", serviceList.get(position).getTaxId4Per());
                    iServiceDetail.putExtra("tax4AssesableAmount", serviceList.get(position).getAsses4Amount());
                    iServiceDetail.putExtra("tax4Amount", serviceList.get(position).getTaxId4Amount());
                    iServiceDetail.putExtra("tax5Id", serviceList.get(position).getTaxId5());
                    iServiceDetail.putExtra("tax5Name", serviceList.get(position).getTax5Name());
                    iServiceDetail.putExtra("tax5Percentage", serviceList.get(position).getTaxId5Per());
                    iServiceDetail.putExtra("tax5AssesableAmount", serviceList.get(position).getAsses5Amount());
                    iServiceDetail.putExtra("tax5Amount", serviceList.get(position).getTaxId5Amount());
                    iServiceDetail.putExtra("tax6Id", serviceList.get(position).getTaxId6());
                    iServiceDetail.putExtra("tax6Name", serviceList.get(position).getTax6Name());
                    iServiceDetail.putExtra("tax6Percentage", serviceList.get(position).getTaxId6Per());
                    iServiceDetail.putExtra("tax6AssesableAmount", serviceList.get(position).getAsses6Amount());
                    iServiceDetail.putExtra("tax6Amount", serviceList.get(position).getTaxId6Amount());
                    iServiceDetail.putExtra("amountAfterTax", serviceList.get(position).getAmountAfterTax());
                    iServiceDetail.putExtra("rateAfterTax", serviceList.get(position).getRateAfterTax());
                    iServiceDetail.putExtra("dis1Per", serviceList.get(position).getDiscount1());
                    iServiceDetail.putExtra("dis1Qty", serviceList.get(position).getDiscount1Qty());
                    iServiceDetail.putExtra("dis1Amt", serviceList.get(position).getDiscount1Amount());
                    iServiceDetail.putExtra("dis2Per", serviceList.get(position).getDiscount2());
                    iServiceDetail.putExtra("dis2Qty", serviceList.get(position).getDiscount2Qty());
                    iServiceDetail.putExtra("dis2Amt", serviceList.get(position).getDiscount2Amount());
                    iServiceDetail.putExtra("dis3Per", serviceList.get(position).getDiscount3());
                    iServiceDetail.putExtra("dis3Qty", serviceList.get(position).getDiscount3Qty());
                    iServiceDetail.putExtra("dis3Amt", serviceList.get(position).getDiscount3Amount());
                    iServiceDetail.putExtra("dis4Per", serviceList.get(position).getDiscount4());
                    iServiceDetail.putExtra("dis4Qty", serviceList.get(position).getDiscount4Qty());
                    iServiceDetail.putExtra("dis4Amt", serviceList.get(position).getDiscount4Amount());
                    iServiceDetail.putExtra("dis5Per", serviceList.get(position).getDiscount5());
                    iServiceDetail.putExtra("dis5Qty", serviceList.get(position).getDiscount5Qty());
                    iServiceDetail.putExtra("dis5Amt", serviceList.get(position).getDiscount5Amount());

                    // Services get the same mode flag as items, "view_preview" or "view_report",
                    // decided by the from extra.
                    if (from.equalsIgnoreCase("preview")) {
                        iServiceDetail.putExtra("from", "view_preview");
                    } else {
                        iServiceDetail.putExtra("from", "view_report");
                    }
                    startActivityForResult(iServiceDetail, 101);
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // The fetch-for-credit-note action is wired only when reason equals "fetchItemCN"
        // (ignoring case) and a non-blank credit-note transaction id was passed in. This is the
        // same test that makes relFetchItemCN visible in receiveIntentData.
        if (reason != null && !reason.trim().equalsIgnoreCase("") && creditNoteTransactionId != null
                && !creditNoteTransactionId.trim().equalsIgnoreCase("") && reason.trim().equalsIgnoreCase("fetchItemCN")) {
            relFetchItemCN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener needs the invoice from a successful response, so it does
                    // nothing while masterObjSI is null, for example while the request is still in
                    // flight.
                    if (masterObjSI != null) {
                        // The invoice is accepted only if its currency id, trimmed and compared
                        // case-insensitively, equals the session's default currency. If the
                        // default is one code and the invoice carries another, or the invoice has
                        // a null or blank currency id, the user gets the different-currency toast
                        // and the screen stays open.
                        if (masterObjSI.getCurrencyId() != null && !masterObjSI.getCurrencyId().trim().equalsIgnoreCase("")
                                && masterObjSI.getCurrencyId().trim().equalsIgnoreCase(SessionManager.getDefaultCurrency())) {
                            // With no transaction id held, a new random UUID becomes the id and a
                            // minimal SalesInvoiceMaster row is inserted. That row holds only the
                            // id, the creator's user table id and name, and the current time as
                            // Date.toString() text.
                            if (mActivity.creditNoteTransactionId.equalsIgnoreCase("")) {
                                mActivity.creditNoteTransactionId = UUID.randomUUID().toString();
                                SFA.mDBAdapter.insert("SalesInvoiceMaster", new String[]{
                                                "Id", "CreatedById", "CreatedByName",
                                                "CreatedDateTime"},
                                        new String[]{mActivity.creditNoteTransactionId, SessionManager.getUsersTableId(),
                                                SessionManager.getUserName(), Calendar.getInstance().getTime().toString()});
                            }
                            // Copies the fetched invoice into local transaction data under the
                            // credit-note transaction id. It follows the master-row step so the id
                            // it uses is already set.
                            utils.insertTransData(masterObjSI, mActivity.creditNoteTransactionId);
                            // The result carries only non-empty values, trimmed. The caller must
                            // handle any of InvoiceId, InvTypeCode, InvDocNo, InvDocTypeName,
                            // PlantId or StoreId being absent. InvTypeCode comes from the intent
                            // extra, not from the fetched invoice.
                            Intent iSOResult = new Intent();
                            if (masterObjSI.getId() != null && !masterObjSI.getId().equalsIgnoreCase(""))
                                iSOResult.putExtra("InvoiceId", masterObjSI.getId().trim());
                            if (invTypeCode != null && !invTypeCode.equalsIgnoreCase(""))
                                iSOResult.putExtra("InvTypeCode", invTypeCode.trim());
                            if (masterObjSI.getDocNo() != null && !masterObjSI.getDocNo().equalsIgnoreCase(""))
                                iSOResult.putExtra("InvDocNo", masterObjSI.getDocNo().trim());
                            if (masterObjSI.getDocTypeName() != null && !masterObjSI.getDocTypeName().equalsIgnoreCase(""))
                                iSOResult.putExtra("InvDocTypeName", masterObjSI.getDocTypeName().trim());
                            if (masterObjSI.getPlantId() != null && !masterObjSI.getPlantId().equalsIgnoreCase(""))
                                iSOResult.putExtra("PlantId", masterObjSI.getPlantId().trim());
                            if (masterObjSI.getStoreId() != null && !masterObjSI.getStoreId().equalsIgnoreCase(""))
                                iSOResult.putExtra("StoreId", masterObjSI.getStoreId().trim());
                            // Returning RESULT_OK and finishing hands control back to the screen
                            // that started this one for a result.
                            setResult(RESULT_OK, iSOResult);
                            finish();
                        } else {
                            Toast.showShortToast(mActivity, "Different currency found in invoice, \nPlease select invoice with same currency");
                        }
                    }
                }
            });
        }
    }

    /**
     * Calls finish directly instead of super.onBackPressed, so the system back key plays the same
     * slide animation as the toolbar back button.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Fetches the invoice detail asynchronously. The request carries enterprise, tenant, user
     * table id, user id and access token from SessionManager, plus invoiceId and invTypeCode from
     * the extras. A loader dialog covers the screen until one of the two callbacks runs.
     */
    private void getSalesInvoiceReportData() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Call<SalesInvoiceReportDetailPojo> call;
        call = utils.getRetrofitClient().create(ApiInterface.class)
                .getSalesInvoiceReportDetail(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(),
                        SessionManager.getUserId(), invoiceId, invTypeCode, SessionManager.getAccessToken());
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("Id", invoiceId);
        Logg.e("InvTypeCode", invTypeCode);

        call.enqueue(new Callback<SalesInvoiceReportDetailPojo>() {
            @Override
            public void onResponse(Call<SalesInvoiceReportDetailPojo> call, Response<SalesInvoiceReportDetailPojo> response) {
                // Both callbacks hide the loader first, so it is dismissed whether the body is
                // usable or not.
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                // A null response or body shows the no-response toast and leaves the screen
                // unfilled.
                if (response != null && response.body() != null) {

                    // Response code "1" is the only success path. In report mode this is the only
                    // place the scroll view is made visible, so any other outcome keeps the screen
                    // as laid out.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        scrollView.setVisibility(View.VISIBLE);

                        SalesInvoiceReportDetailPojo pojo = response.body();
                        if (pojo.getObjSI() != null) {
                            // Stored for the fetch-for-credit-note listener, which reads it at tap
                            // time.
                            masterObjSI = response.body().getObjSI();

                            // set data
                            if (pojo.getObjSI().getVendorCustomerName() != null && !pojo.getObjSI().getVendorCustomerName().equalsIgnoreCase(""))
                                tvCustomerName.setText(pojo.getObjSI().getVendorCustomerName());
                            else
                                relCustomer.setVisibility(View.GONE);

                            // Every header field follows the same rule: a non-null, non-empty
                            // value is shown, otherwise its whole row is hidden. Whitespace-only
                            // values count as present here, because these checks do not trim.
                            if (pojo.getObjSI().getDocTypeName() != null && !pojo.getObjSI().getDocTypeName().equalsIgnoreCase(""))
                                tvDocType.setText(pojo.getObjSI().getDocTypeName());
                            else
                                relDocType.setVisibility(View.GONE);

                            if (pojo.getObjSI().getDocDate() != null && !pojo.getObjSI().getDocDate().equalsIgnoreCase(""))
                                tvDocDate.setText(pojo.getObjSI().getDocDate());
                            else
                                relDocDate.setVisibility(View.GONE);

                            if (pojo.getObjSI().getAgainstInvoiceNo() != null && !pojo.getObjSI().getAgainstInvoiceNo().equalsIgnoreCase(""))
                                tvAgainstInvoiceNo.setText(pojo.getObjSI().getAgainstInvoiceNo());
                            else
                                relAgainstInvoiceNo.setVisibility(View.GONE);

                            if (pojo.getObjSI().getDocNo() != null && !pojo.getObjSI().getDocNo().equalsIgnoreCase(""))
                                tvDocNo.setText(pojo.getObjSI().getDocNo());
                            else
                                relDocNo.setVisibility(View.GONE);

                            if (pojo.getObjSI().getCurrencyName() != null && !pojo.getObjSI().getCurrencyName().equalsIgnoreCase(""))
                                tvCurrency.setText(pojo.getObjSI().getCurrencyName());
                            else
                                relCurrency.setVisibility(View.GONE);

                            if (pojo.getObjSI().getPlantName() != null && !pojo.getObjSI().getPlantName().equalsIgnoreCase(""))
                                tvPlant.setText(pojo.getObjSI().getPlantName());
                            else
                                relPlant.setVisibility(View.GONE);

                            // The store row takes the store name of the first item line only. If
                            // the invoice has no item lines, the store row is neither filled nor
                            // hidden.
                            if (pojo.getObjSI().getLstIVTrans() != null && pojo.getObjSI().getLstIVTrans().size() > 0) {

                                if (pojo.getObjSI().getLstIVTrans().get(0).getStoreName() != null && !pojo.getObjSI().getLstIVTrans().get(0).getStoreName().equalsIgnoreCase(""))
                                    tvStore.setText(pojo.getObjSI().getLstIVTrans().get(0).getStoreName());
                                else
                                    relStore.setVisibility(View.GONE);

                                cardItemDetail.setVisibility(View.VISIBLE);
                                // A fresh list is built from the response lines and handed to the
                                // adapter. This same instance is what the item tap handler
                                // indexes.
                                itemList = new ArrayList<>();
                                itemList.addAll(pojo.getObjSI().getLstIVTrans());

                                rvItem.setLayoutManager(new LinearLayoutManager(mActivity));
                                rvItem.setItemAnimator(new DefaultItemAnimator());
                                SalesInvoiceReportItemListAdapter adapter = new SalesInvoiceReportItemListAdapter(itemList);
                                rvItem.setAdapter(adapter);
                            } else {
                                cardItemDetail.setVisibility(View.GONE);
                            }

                            // Batch/serial rows are kept only to feed item taps. No view shows
                            // them on this screen.
                            if (pojo.getObjSI().getLstLogInventoryBatchSerialDetails() != null && pojo.getObjSI().getLstLogInventoryBatchSerialDetails().size() > 0) {
                                batchSerialList = new ArrayList<>();
                                batchSerialList.addAll(pojo.getObjSI().getLstLogInventoryBatchSerialDetails());
                            }

                            // Service lines get their own card and adapter. The service tap
                            // handler indexes this list.
                            if (pojo.getObjSI().getLstIVServiceTrans() != null && pojo.getObjSI().getLstIVServiceTrans().size() > 0) {
                                cardServiceDetail.setVisibility(View.VISIBLE);
                                serviceList = new ArrayList<>();
                                serviceList.addAll(pojo.getObjSI().getLstIVServiceTrans());

                                rvService.setLayoutManager(new LinearLayoutManager(mActivity));
                                rvService.setItemAnimator(new DefaultItemAnimator());
                                SalesInvoiceReportServiceListAdapter adapter = new SalesInvoiceReportServiceListAdapter(serviceList);
                                rvService.setAdapter(adapter);

                            } else {
                                cardServiceDetail.setVisibility(View.GONE);
                            }

                            // Addition/deduction lines are only displayed. No tap handler is
                            // attached to rvAdditionDeduction.
                            if (pojo.getObjSI().getLstDeduDetail() != null && pojo.getObjSI().getLstDeduDetail().size() > 0) {
                                cardAdditionDeductionDetail.setVisibility(View.VISIBLE);
                                deductionList = new ArrayList<>();
                                deductionList.addAll(pojo.getObjSI().getLstDeduDetail());

                                rvAdditionDeduction.setLayoutManager(new LinearLayoutManager(mActivity));
                                rvAdditionDeduction.setItemAnimator(new DefaultItemAnimator());
                                SalesInvoiceReportDeductionListAdapter adapter = new SalesInvoiceReportDeductionListAdapter(deductionList);
                                rvAdditionDeduction.setAdapter(adapter);

                            } else {
                                cardAdditionDeductionDetail.setVisibility(View.GONE);
                            }

                            // Bill-to, ship-to, payer and destination rows apply only to type code
                            // "SI". For any other code, such as "SR", they are hidden whatever the
                            // response holds.
                            if (invTypeCode.equalsIgnoreCase("SI")) {
                                if (pojo.getObjSI().getBillToName() != null && !pojo.getObjSI().getBillToName().equalsIgnoreCase(""))
                                    tvBillTo.setText(pojo.getObjSI().getBillToName());
                                else
                                    relBillTo.setVisibility(View.GONE);
                            } else {
                                relBillTo.setVisibility(View.GONE);
                            }

                            if (invTypeCode.equalsIgnoreCase("SI")) {
                                if (pojo.getObjSI().getShipToName() != null && !pojo.getObjSI().getShipToName().equalsIgnoreCase(""))
                                    tvShipTo.setText(pojo.getObjSI().getShipToName());
                                else
                                    relShipTo.setVisibility(View.GONE);
                            } else {
                                relShipTo.setVisibility(View.GONE);
                            }

                            if (invTypeCode.equalsIgnoreCase("SI")) {
                                if (pojo.getObjSI().getPayerName() != null && !pojo.getObjSI().getPayerName().equalsIgnoreCase(""))
                                    tvPayer.setText(pojo.getObjSI().getPayerName());
                                else
                                    relPayer.setVisibility(View.GONE);
                            } else {
                                relPayer.setVisibility(View.GONE);
                            }

                            // Agent, address, cost center, due date, payment terms, business area
                            // and the sales hierarchy rows are shown for every type code whenever
                            // a value is present.
                            if (pojo.getObjSI().getAgentName() != null && !pojo.getObjSI().getAgentName().equalsIgnoreCase(""))
                                tvAgent.setText(pojo.getObjSI().getAgentName());
                            else
                                relAgent.setVisibility(View.GONE);

                            if (invTypeCode.equalsIgnoreCase("SI")) {
                                if (pojo.getObjSI().getDestination() != null && !pojo.getObjSI().getDestination().equalsIgnoreCase(""))
                                    tvDestination.setText(pojo.getObjSI().getDestination());
                                else
                                    relDestination.setVisibility(View.GONE);
                            } else {
                                relDestination.setVisibility(View.GONE);
                            }

                            if (pojo.getObjSI().getDeliveryAddress() != null && !pojo.getObjSI().getDeliveryAddress().equalsIgnoreCase(""))
                                tvAddress.setText(pojo.getObjSI().getDeliveryAddress());
                            else
                                relAddress.setVisibility(View.GONE);

                            if (pojo.getObjSI().getCostCenterName() != null && !pojo.getObjSI().getCostCenterName().equalsIgnoreCase(""))
                                tvCostCenter.setText(pojo.getObjSI().getCostCenterName());
                            else
                                relCostCenter.setVisibility(View.GONE);

                            if (pojo.getObjSI().getDueDate() != null && !pojo.getObjSI().getDueDate().equalsIgnoreCase(""))
                                tvDueDate.setText(pojo.getObjSI().getDueDate());
                            else
                                relDueDate.setVisibility(View.GONE);

                            if (pojo.getObjSI().getPaymentTermsName() != null && !pojo.getObjSI().getPaymentTermsName().equalsIgnoreCase(""))
                                tvPaymentTerms.setText(pojo.getObjSI().getPaymentTermsName());
                            else
                                relPaymentTerms.setVisibility(View.GONE);

                            if (pojo.getObjSI().getBusinessAreaName() != null && !pojo.getObjSI().getBusinessAreaName().equalsIgnoreCase(""))
                                tvBusinessArea.setText(pojo.getObjSI().getBusinessAreaName());
                            else
                                relBusinessArea.setVisibility(View.GONE);

                            if (pojo.getObjSI().getSalesmanName() != null && !pojo.getObjSI().getSalesmanName().equalsIgnoreCase(""))
                                tvSalesMan.setText(pojo.getObjSI().getSalesmanName());
                            else
                                relSalesMan.setVisibility(View.GONE);

                            if (pojo.getObjSI().getSalesChannelName() != null && !pojo.getObjSI().getSalesChannelName().equalsIgnoreCase(""))
                                tvSalesChannel.setText(pojo.getObjSI().getSalesChannelName());
                            else
                                relSalesChannel.setVisibility(View.GONE);

                            if (pojo.getObjSI().getSalesDivisionName() != null && !pojo.getObjSI().getSalesDivisionName().equalsIgnoreCase(""))
                                tvSalesDivision.setText(pojo.getObjSI().getSalesDivisionName());
                            else
                                relSalesDivision.setVisibility(View.GONE);

                            // The sales zone row displays the response's SalesAreaName field.
                            if (pojo.getObjSI().getSalesAreaName() != null && !pojo.getObjSI().getSalesAreaName().equalsIgnoreCase(""))
                                tvSalesZone.setText(pojo.getObjSI().getSalesAreaName());
                            else
                                relSalesZone.setVisibility(View.GONE);

                            if (pojo.getObjSI().getSalesRegionName() != null && !pojo.getObjSI().getSalesRegionName().equalsIgnoreCase(""))
                                tvSalesRegion.setText(pojo.getObjSI().getSalesRegionName());
                            else
                                relSalesRegion.setVisibility(View.GONE);

                            if (pojo.getObjSI().getSalesTerritoryName() != null && !pojo.getObjSI().getSalesTerritoryName().equalsIgnoreCase(""))
                                tvSalesTerritory.setText(pojo.getObjSI().getSalesTerritoryName());
                            else
                                relSalesTerritory.setVisibility(View.GONE);

                            // Totals are printed with the session's decimal count as precision.
                            // Example: with decimals 2 and a subtotal of 1234.5 the text is
                            // "1234.50"; with decimals 0, Java's half-up rounding gives "1235".
                            // The default locale's decimal separator applies.
                            tvSubTotal.setText(String.format("%." + SessionManager.getDecimal() + "f", pojo.getObjSI().getSubTotal()));
                            tvTotalTax.setText(String.format("%." + SessionManager.getDecimal() + "f", pojo.getObjSI().getTaxAmount()));
                            tvOtherAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", pojo.getObjSI().getOtherAmount()));
                            tvRoundOffAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", pojo.getObjSI().getRoundOffAmount()));
                            tvTotalAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", pojo.getObjSI().getInvoiceTotalAmount()));
                        }

                        // Voucher rows are read from the top-level response, not from the invoice
                        // object, and are laid out in a two-column grid.
                        if (pojo.getLstVoucherTrans() != null && pojo.getLstVoucherTrans().size() > 0) {
                            cardVoucherDetail.setVisibility(View.VISIBLE);
                            VoucherList = new ArrayList<>();
                            VoucherList.addAll(pojo.getLstVoucherTrans());

                            rvVoucherDetail.setLayoutManager(new GridLayoutManager(mActivity, 2));
                            rvVoucherDetail.setItemAnimator(new DefaultItemAnimator());
                            SalesInvoiceReportVoucherListAdapter adapter = new SalesInvoiceReportVoucherListAdapter(mActivity, VoucherList);
                            rvVoucherDetail.setAdapter(adapter);
                        } else {
                            cardVoucherDetail.setVisibility(View.GONE);
                        }

                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Response code "-333" logs the user out. It clears the login flag and
                        // session, then starts LoginActivity with NEW_TASK and CLEAR_TASK so the
                        // whole back stack is dropped, and finishes this screen as well.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent iLogin = new Intent(mActivity, LoginActivity.class);
                        iLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(iLogin);
                        mActivity.finish();
                    } else {
                        // Any other response code shows the server's message as given.
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            // A network or conversion failure shows the throwable's message. The screen is left
            // unfilled, and there is no retry.
            @Override
            public void onFailure(Call<SalesInvoiceReportDetailPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Binds every view field. findViewById returns null for an id the layout lacks, and the first
     * later call on that field then throws, so layout ids and these lookups must change together.
     */
    private void findViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tvTitle = (TextView) findViewById(R.id.tvTitle);

        scrollView = (ScrollView) findViewById(R.id.scrollView);
        cardServiceDetail = (CardView) findViewById(R.id.cardServiceDetail);
        cardAdditionDeductionDetail = (CardView) findViewById(R.id.cardAdditionDeductionDetail);
        cardVoucherDetail = (CardView) findViewById(R.id.cardVoucherDetail);
        cardItemDetail = (CardView) findViewById(R.id.cardItemDetail);
        relCustomer = (RelativeLayout) findViewById(R.id.relCustomer);
        relDocType = (RelativeLayout) findViewById(R.id.relDocType);
        relDocDate = (RelativeLayout) findViewById(R.id.relDocDate);
        relDocNo = (RelativeLayout) findViewById(R.id.relDocNo);
        relCurrency = (RelativeLayout) findViewById(R.id.relCurrency);
        relPlant = (RelativeLayout) findViewById(R.id.relPlant);
        relStore = (RelativeLayout) findViewById(R.id.relStore);
        relBillTo = (RelativeLayout) findViewById(R.id.relBillTo);
        relShipTo = (RelativeLayout) findViewById(R.id.relShipTo);
        relPayer = (RelativeLayout) findViewById(R.id.relPayer);
        relAgent = (RelativeLayout) findViewById(R.id.relAgent);
        relDestination = (RelativeLayout) findViewById(R.id.relDestination);
        relAddress = (RelativeLayout) findViewById(R.id.relAddress);
        relCostCenter = (RelativeLayout) findViewById(R.id.relCostCenter);
        relDueDate = (RelativeLayout) findViewById(R.id.relDueDate);
        relPaymentTerms = (RelativeLayout) findViewById(R.id.relPaymentTerms);
        relBusinessArea = (RelativeLayout) findViewById(R.id.relBusinessArea);
        relSalesMan = (RelativeLayout) findViewById(R.id.relSalesMan);
        relSalesChannel = (RelativeLayout) findViewById(R.id.relSalesChannel);
        relSalesDivision = (RelativeLayout) findViewById(R.id.relSalesDivision);
        relSalesZone = (RelativeLayout) findViewById(R.id.relSalesZone);
        relSalesRegion = (RelativeLayout) findViewById(R.id.relSalesRegion);
        relSalesTerritory = (RelativeLayout) findViewById(R.id.relSalesTerritory);
        relAgainstInvoiceNo = (RelativeLayout) findViewById(R.id.relAgainstInvoiceNo);

        tvCustomerName = (TextView) findViewById(R.id.tvCustomerName);
        tvDocType = (TextView) findViewById(R.id.tvDocType);
        tvDocDate = (TextView) findViewById(R.id.tvDocDate);
        tvDocNo = (TextView) findViewById(R.id.tvDocNo);
        tvCurrency = (TextView) findViewById(R.id.tvCurrency);
        tvPlant = (TextView) findViewById(R.id.tvPlant);
        tvStore = (TextView) findViewById(R.id.tvStore);
        tvBillTo = (TextView) findViewById(R.id.tvBillTo);
        tvShipTo = (TextView) findViewById(R.id.tvShipTo);
        tvPayer = (TextView) findViewById(R.id.tvPayer);
        tvAgent = (TextView) findViewById(R.id.tvAgent);
        tvDestination = (TextView) findViewById(R.id.tvDestination);
        tvAddress = (TextView) findViewById(R.id.tvAddress);
        tvCostCenter = (TextView) findViewById(R.id.tvCostCenter);
        tvDueDate = (TextView) findViewById(R.id.tvDueDate);
        tvPaymentTerms = (TextView) findViewById(R.id.tvPaymentTerms);
        tvBusinessArea = (TextView) findViewById(R.id.tvBusinessArea);
        tvSalesMan = (TextView) findViewById(R.id.tvSalesMan);
        tvSalesChannel = (TextView) findViewById(R.id.tvSalesChannel);
        tvSalesDivision = (TextView) findViewById(R.id.tvSalesDivision);
        tvSalesZone = (TextView) findViewById(R.id.tvSalesZone);
        tvSalesRegion = (TextView) findViewById(R.id.tvSalesRegion);
        tvSalesTerritory = (TextView) findViewById(R.id.tvSalesTerritory);

        tvSubTotal = (TextView) findViewById(R.id.tvSubTotal);
        tvTotalTax = (TextView) findViewById(R.id.tvTotalTax);
        tvOtherAmount = (TextView) findViewById(R.id.tvOtherAmount);
        tvRoundOffAmount = (TextView) findViewById(R.id.tvRoundOffAmount);
        tvTotalAmount = (TextView) findViewById(R.id.tvTotalAmount);
        tvAgainstInvoiceNo = (TextView) findViewById(R.id.tvAgainstInvoiceNo);

        rvItem = (RecyclerView) findViewById(R.id.rvItem);
        rvService = (RecyclerView) findViewById(R.id.rvService);
        rvAdditionDeduction = (RecyclerView) findViewById(R.id.rvAdditionDeduction);
        rvVoucherDetail = (RecyclerView) findViewById(R.id.rvVoucherDetail);

        iBtnBack = (ImageButton) findViewById(R.id.iBtnBack);
        relFetchItemCN = (RelativeLayout) findViewById(R.id.relFetchItemCN);
    }

    /**
     * Reads launch extras only when extras exist. InvoiceId and InvTypeCode feed the server
     * request. In preview mode the header, lists and totals are filled here. reason and
     * creditNoteTransactionId are read last, in every mode, to decide whether the fetch button
     * shows.
     */
    private void receiveIntentData() {
        if (getIntent() != null && getIntent().getExtras() != null) {

            if (getIntent().getExtras().containsKey("InvoiceId"))
                invoiceId = getIntent().getExtras().getString("InvoiceId");

            // "SI" sets the sales invoice title and "SR" the credit note title. Any other code
            // leaves the title as the layout sets it.
            if (getIntent().getExtras().containsKey("InvTypeCode")) {
                invTypeCode = getIntent().getExtras().getString("InvTypeCode");
                if (invTypeCode.equalsIgnoreCase("SI")) {
                    tvTitle.setText(getString(R.string.lbl_sales_invoice_detail));
                } else if (invTypeCode.equalsIgnoreCase("SR")) {
                    tvTitle.setText(getString(R.string.lbl_credit_note_detail));
                }
            }

            if (getIntent().getExtras().containsKey("from")) {
                // Preview mode fills the whole screen from extras, so nothing is fetched and the
                // scroll view is shown at once.
                from = getIntent().getExtras().getString("from");
                if (from != null && from.equalsIgnoreCase("preview")) {

                    scrollView.setVisibility(View.VISIBLE);

                    // The tax-inclusive extra is cast straight to boolean, so the caller must
                    // store it as a Boolean or the cast throws.
                    if (getIntent().getExtras() != null && getIntent().getExtras().get("taxIncl") != null)
                        taxIncl = (boolean) getIntent().getExtras().get("taxIncl");

                    // Customer, payer, agent, cost center, payment terms and sales hierarchy
                    // values are hidden when blank or when equal to the lbl_default_select text.
                    // Doc type, dates, currency, plant, bill-to, ship-to, destination, address and
                    // business area are only checked for empty.
                    if (getIntent().getExtras().getString("customer") != null && !getIntent().getExtras().getString("customer").
                            equalsIgnoreCase("") && !getIntent().getExtras().getString("customer").
                            equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                        tvCustomerName.setText(getIntent().getExtras().getString("customer"));
                    } else
                        relCustomer.setVisibility(View.GONE);

                    if (getIntent().getExtras().getString("doctype") != null && !getIntent().getExtras().getString("doctype").equalsIgnoreCase(""))
                        tvDocType.setText(getIntent().getExtras().getString("doctype"));
                    else
                        relDocType.setVisibility(View.GONE);

                    if (getIntent().getExtras().getString("docdate") != null && !getIntent().getExtras().getString("docdate").equalsIgnoreCase(""))
                        tvDocDate.setText(getIntent().getExtras().getString("docdate"));
                    else
                        relDocDate.setVisibility(View.GONE);

                    if (getIntent().getExtras().getString("currency") != null && !getIntent().getExtras().getString("currency").equalsIgnoreCase(""))
                        tvCurrency.setText(getIntent().getExtras().getString("currency"));
                    else
                        relCurrency.setVisibility(View.GONE);

                    if (getIntent().getExtras().getString("plant") != null && !getIntent().getExtras().getString("plant").equalsIgnoreCase(""))
                        tvPlant.setText(getIntent().getExtras().getString("plant"));
                    else
                        relPlant.setVisibility(View.GONE);

                    // The store row is hidden either when the name is empty or when it equals the
                    // lbl_default_select text. Both cases take the same outcome through separate
                    // branches.
                    if (getIntent().getExtras().getString("store_name") != null && !getIntent().getExtras().getString("store_name")
                            .equalsIgnoreCase("")) {
                        if (!getIntent().getExtras().getString("store_name").equalsIgnoreCase(getString(R.string.lbl_default_select)))
                            tvStore.setText(getIntent().getExtras().getString("store_name"));
                        else
                            relStore.setVisibility(View.GONE);
                    } else
                        relStore.setVisibility(View.GONE);

                    // The selectedItem extra is cast unchecked to a list of LstIVTran. Each line
                    // is copied field by field into a new object, so the displayed list does not
                    // share objects with the extra. Batch/serial data is not part of this copy, so
                    // preview item taps never send any.
                    if (getIntent().getExtras().containsKey("selectedItem") && getIntent().getExtras().get("selectedItem") != null) {

                        final ArrayList<LstIVTran> selectedItemData = (ArrayList<LstIVTran>) getIntent().getExtras().get("selectedItem");
                        if (selectedItemData != null && selectedItemData.size() > 0) {

                            itemList = new ArrayList<>();
                            for (int i = 0; i < selectedItemData.size(); i++) {
                                LstIVTran itemData = new LstIVTran();

                                itemData.setId(selectedItemData.get(i).getId());
                                itemData.setItemName(selectedItemData.get(i).getItemName());
                                itemData.setItemCode(selectedItemData.get(i).getItemCode());
                                itemData.setQty(selectedItemData.get(i).getQty());
                                itemData.setRate(selectedItemData.get(i).getRate());
                                itemData.setDescription(selectedItemData.get(i).getDescription());
                                itemData.setAmount(selectedItemData.get(i).getAmount());
                                itemData.setUOM(selectedItemData.get(i).getUOM());
                                itemData.setUOMName(selectedItemData.get(i).getUOMName());
                                itemData.setStoreName(selectedItemData.get(i).getStoreName());
                                itemData.setId(selectedItemData.get(i).getId());
                                itemData.setDiscount(selectedItemData.get(i).getDiscount());
                                itemData.setDiscountAmount(selectedItemData.get(i).getDiscountAmount());
                                itemData.setDiscount1(selectedItemData.get(i).getDiscount1());
                                itemData.setDiscount1Qty(selectedItemData.get(i).getDiscount1Qty());
                                itemData.setDiscount1Amount(selectedItemData.get(i).getDiscount1Amount());
                                itemData.setDiscount2(selectedItemData.get(i).getDiscount2());
                                itemData.setDiscount2Qty(selectedItemData.get(i).getDiscount2Qty());
                                itemData.setDiscount2Amount(selectedItemData.get(i).getDiscount2Amount());
                                itemData.setDiscount3(selectedItemData.get(i).getDiscount3());
                                itemData.setDiscount3Qty(selectedItemData.get(i).getDiscount3Qty());
                                itemData.setDiscount3Amount(selectedItemData.get(i).getDiscount3Amount());
                                itemData.setDiscount4(selectedItemData.get(i).getDiscount4());
                                itemData.setDiscount4Qty(selectedItemData.get(i).getDiscount4Qty());
                                itemData.setDiscount4Amount(selectedItemData.get(i).getDiscount4Amount());
                                itemData.setDiscount5(selectedItemData.get(i).getDiscount5());
                                itemData.setDiscount5Qty(selectedItemData.get(i).getDiscount5Qty());
                                itemData.setDiscount5Amount(selectedItemData.get(i).getDiscount5Amount());
                                itemData.setTaxId1(selectedItemData.get(i).getTaxId1());
                                itemData.setTax1Name(selectedItemData.get(i).getTax1Name());
                                itemData.setTaxId1Per(selectedItemData.get(i).getTaxId1Per());
                                itemData.setTaxId1Amount(selectedItemData.get(i).getTaxId1Amount());
                                itemData.setAsses1Amount(selectedItemData.get(i).getAsses1Amount());
                                itemData.setTaxId2(selectedItemData.get(i).getTaxId2());
                                itemData.setTax2Name(selectedItemData.get(i).getTax2Name());
                                itemData.setTaxId2Per(selectedItemData.get(i).getTaxId2Per());
                                itemData.setTaxId2Amount(selectedItemData.get(i).getTaxId2Amount());
                                itemData.setAsses2Amount(selectedItemData.get(i).getAsses2Amount());
                                itemData.setTaxId3(selectedItemData.get(i).getTaxId3());
                                itemData.setTax3Name(selectedItemData.get(i).getTax3Name());
                                itemData.setTaxId3Per(selectedItemData.get(i).getTaxId3Per());
                                itemData.setTaxId3Amount(selectedItemData.get(i).getTaxId3Amount());
                                itemData.setAsses3Amount(selectedItemData.get(i).getAsses3Amount());
                                itemData.setTaxId4(selectedItemData.get(i).getTaxId4());
                                itemData.setTax4Name(selectedItemData.get(i).getTax4Name());
                                itemData.setTaxId4Per(selectedItemData.get(i).getTaxId4Per());
                                itemData.setTaxId4Amount(selectedItemData.get(i).getTaxId4Amount());
                                itemData.setAsses4Amount(selectedItemData.get(i).getAsses4Amount());
                                itemData.setTaxId5(selectedItemData.get(i).getTaxId5());
                                itemData.setTax5Name(selectedItemData.get(i).getTax5Name());
                                itemData.setTaxId5Per(selectedItemData.get(i).getTaxId5Per());
                                itemData.setTaxId5Amount(selectedItemData.get(i).getTaxId5Amount());
                                itemData.setAsses5Amount(selectedItemData.get(i).getAsses5Amount());
                                itemData.setTaxId6(selectedItemData.get(i).getTaxId6());
                                itemData.setTax6Name(selectedItemData.get(i).getTax6Name());
                                itemData.setTaxId6Per(selectedItemData.get(i).getTaxId6Per());
                                itemData.setTaxId6Amount(selectedItemData.get(i).getTaxId6Amount());
                                itemData.setAsses6Amount(selectedItemData.get(i).getAsses6Amount());
                                itemData.setAmountAfterTax(selectedItemData.get(i).getAmountAfterTax());
                                itemData.setAmountBeforeDis(selectedItemData.get(i).getAmountBeforeDis());
                                itemData.setRateAfterTax(selectedItemData.get(i).getRateAfterTax());
                                itemList.add(itemData);
                            }
                            // With at least one selected line the list cannot be empty here, so
                            // the card is shown and the adapter gets the same itemList that the
                            // tap handler reads.
                            if (itemList != null && itemList.size() > 0) {
                                cardItemDetail.setVisibility(View.VISIBLE);
                                rvItem.setLayoutManager(new LinearLayoutManager(mActivity));
                                rvItem.setItemAnimator(new DefaultItemAnimator());
                                SalesInvoiceReportItemListAdapter adapter = new SalesInvoiceReportItemListAdapter(itemList);
                                rvItem.setAdapter(adapter);
                            } else {
                                cardItemDetail.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        cardItemDetail.setVisibility(View.GONE);
                    }

                    // The selectedService extra is copied the same way into fresh LstIVServiceTran
                    // objects, covering the same discount and tax slots as items.
                    if (getIntent().getExtras().containsKey("selectedService") && getIntent().getExtras().get("selectedService") != null) {

                        final ArrayList<LstIVServiceTran> selectedServiceData = (ArrayList<LstIVServiceTran>) getIntent().getExtras().get("selectedService");
                        if (selectedServiceData != null && selectedServiceData.size() > 0) {
                            serviceList = new ArrayList<>();
                            for (int i = 0; i < selectedServiceData.size(); i++) {
                                LstIVServiceTran serviceData = new LstIVServiceTran();

                                serviceData.setId(selectedServiceData.get(i).getId());
                                serviceData.setServiceName(selectedServiceData.get(i).getServiceName());
                                serviceData.setServiceCode(selectedServiceData.get(i).getServiceCode());
                                serviceData.setQty(selectedServiceData.get(i).getQty());
                                serviceData.setRate(selectedServiceData.get(i).getRate());
                                serviceData.setDescription(selectedServiceData.get(i).getDescription());
                                serviceData.setAmount(selectedServiceData.get(i).getAmount());
                                serviceData.setUOM(selectedServiceData.get(i).getUOM());
                                serviceData.setUOMName(selectedServiceData.get(i).getUOMName());
                                serviceData.setId(selectedServiceData.get(i).getId());
                                serviceData.setDiscount(selectedServiceData.get(i).getDiscount());
                                serviceData.setDiscountAmount(selectedServiceData.get(i).getDiscountAmount());
                                serviceData.setDiscount1(selectedServiceData.get(i).getDiscount1());
                                serviceData.setDiscount1Qty(selectedServiceData.get(i).getDiscount1Qty());
                                serviceData.setDiscount1Amount(selectedServiceData.get(i).getDiscount1Amount());
                                serviceData.setDiscount2(selectedServiceData.get(i).getDiscount2());
                                serviceData.setDiscount2Qty(selectedServiceData.get(i).getDiscount2Qty());
                                serviceData.setDiscount2Amount(selectedServiceData.get(i).getDiscount2Amount());
                                serviceData.setDiscount3(selectedServiceData.get(i).getDiscount3());
                                serviceData.setDiscount3Qty(selectedServiceData.get(i).getDiscount3Qty());
                                serviceData.setDiscount3Amount(selectedServiceData.get(i).getDiscount3Amount());
                                serviceData.setDiscount4(selectedServiceData.get(i).getDiscount4());
                                serviceData.setDiscount4Qty(selectedServiceData.get(i).getDiscount4Qty());
                                serviceData.setDiscount4Amount(selectedServiceData.get(i).getDiscount4Amount());
                                serviceData.setDiscount5(selectedServiceData.get(i).getDiscount5());
                                serviceData.setDiscount5Qty(selectedServiceData.get(i).getDiscount5Qty());
                                serviceData.setDiscount5Amount(selectedServiceData.get(i).getDiscount5Amount());
                                serviceData.setTaxId1(selectedServiceData.get(i).getTaxId1());
                                serviceData.setTax1Name(selectedServiceData.get(i).getTax1Name());
                                serviceData.setTaxId1Per(selectedServiceData.get(i).getTaxId1Per());
                                serviceData.setTaxId1Amount(selectedServiceData.get(i).getTaxId1Amount());
                                serviceData.setAsses1Amount(selectedServiceData.get(i).getAsses1Amount());
                                serviceData.setTaxId2(selectedServiceData.get(i).getTaxId2());
                                serviceData.setTax2Name(selectedServiceData.get(i).getTax2Name());
                                serviceData.setTaxId2Per(selectedServiceData.get(i).getTaxId2Per());
                                serviceData.setTaxId2Amount(selectedServiceData.get(i).getTaxId2Amount());
                                serviceData.setAsses2Amount(selectedServiceData.get(i).getAsses2Amount());
                                serviceData.setTaxId3(selectedServiceData.get(i).getTaxId3());
                                serviceData.setTax3Name(selectedServiceData.get(i).getTax3Name());
                                serviceData.setTaxId3Per(selectedServiceData.get(i).getTaxId3Per());
                                serviceData.setTaxId3Amount(selectedServiceData.get(i).getTaxId3Amount());
                                serviceData.setAsses3Amount(selectedServiceData.get(i).getAsses3Amount());
                                serviceData.setTaxId4(selectedServiceData.get(i).getTaxId4());
                                serviceData.setTax4Name(selectedServiceData.get(i).getTax4Name());
                                serviceData.setTaxId4Per(selectedServiceData.get(i).getTaxId4Per());
                                serviceData.setTaxId4Amount(selectedServiceData.get(i).getTaxId4Amount());
                                serviceData.setAsses4Amount(selectedServiceData.get(i).getAsses4Amount());
                                serviceData.setTaxId5(selectedServiceData.get(i).getTaxId5());
                                serviceData.setTax5Name(selectedServiceData.get(i).getTax5Name());
                                serviceData.setTaxId5Per(selectedServiceData.get(i).getTaxId5Per());
                                serviceData.setTaxId5Amount(selectedServiceData.get(i).getTaxId5Amount());
                                serviceData.setAsses5Amount(selectedServiceData.get(i).getAsses5Amount());
                                serviceData.setTaxId6(selectedServiceData.get(i).getTaxId6());
                                serviceData.setTax6Name(selectedServiceData.get(i).getTax6Name());
                                serviceData.setTaxId6Per(selectedServiceData.get(i).getTaxId6Per());
                                serviceData.setTaxId6Amount(selectedServiceData.get(i).getTaxId6Amount());
                                serviceData.setAsses6Amount(selectedServiceData.get(i).getAsses6Amount());
                                serviceData.setAmountAfterTax(selectedServiceData.get(i).getAmountAfterTax());
                                serviceData.setAmountBeforeDis(selectedServiceData.get(i).getAmountBeforeDis());
                                serviceData.setRateAfterTax(selectedServiceData.get(i).getRateAfterTax());
                                serviceList.add(serviceData);
                            }
                            if (serviceList != null && serviceList.size() > 0) {
                                cardServiceDetail.setVisibility(View.VISIBLE);
                                rvService.setLayoutManager(new LinearLayoutManager(mActivity));
                                rvService.setItemAnimator(new DefaultItemAnimator());
                                SalesInvoiceReportServiceListAdapter adapter = new SalesInvoiceReportServiceListAdapter(serviceList);
                                rvService.setAdapter(adapter);
                            } else {
                                cardServiceDetail.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        cardServiceDetail.setVisibility(View.GONE);
                    }
                    // Addition/deduction lines arrive as DtGeneralLedger rows. Account id maps to
                    // AccId and customer name maps to AccName, and the tax and amount strings are
                    // parsed to doubles. Example: tax "5" and amount "12.50" become 5.0 and 12.5.
                    // Double.parseDouble throws on non-numeric or null text, and nothing here
                    // catches it.
                    if (getIntent().getExtras().containsKey("selectedOtherAddiDeduData") && getIntent().getExtras().
                            get("selectedOtherAddiDeduData") != null) {

                        final ArrayList<DtGeneralLedger> dtGeneralLedgers = (ArrayList<DtGeneralLedger>) getIntent().getExtras()
                                .get("selectedOtherAddiDeduData");
                        if (dtGeneralLedgers != null && dtGeneralLedgers.size() > 0) {
                            deductionList = new ArrayList<>();
                            for (int i = 0; i < dtGeneralLedgers.size(); i++) {
                                LstDeduDetail deductionData = new LstDeduDetail();

                                deductionData.setAccId(dtGeneralLedgers.get(i).getAccountId());
                                deductionData.setAccName(dtGeneralLedgers.get(i).getCustomerName());
                                deductionData.setPercentage(Double.parseDouble(dtGeneralLedgers.get(i).getTax()));
                                deductionData.setAmount(Double.parseDouble(dtGeneralLedgers.get(i).getAmount()));
                                deductionList.add(deductionData);
                            }
                            cardAdditionDeductionDetail.setVisibility(View.VISIBLE);
                            rvAdditionDeduction.setLayoutManager(new LinearLayoutManager(mActivity));
                            rvAdditionDeduction.setItemAnimator(new DefaultItemAnimator());
                            SalesInvoiceReportDeductionListAdapter adapter = new SalesInvoiceReportDeductionListAdapter(deductionList);
                            rvAdditionDeduction.setAdapter(adapter);

                        } else {
                            cardAdditionDeductionDetail.setVisibility(View.GONE);
                        }
                    } else {
                        cardAdditionDeductionDetail.setVisibility(View.GONE);
                    }

                    // Bill-to and ship-to are hidden only when null or empty. They are not
                    // compared with the lbl_default_select text.
                    if (getIntent().getExtras().getString("billTo") != null && !getIntent().getExtras().getString("billTo").equalsIgnoreCase(""))
                        tvBillTo.setText(getIntent().getExtras().getString("billTo"));
                    else
                        relBillTo.setVisibility(View.GONE);

                    if (getIntent().getExtras().getString("shipTo") != null && !getIntent().getExtras().getString("shipTo").equalsIgnoreCase(""))
                        tvShipTo.setText(getIntent().getExtras().getString("shipTo"));
                    else
                        relShipTo.setVisibility(View.GONE);

                    if (getIntent().getExtras().getString("payer") != null && !getIntent().getExtras().getString("payer").
                            equalsIgnoreCase("") && !getIntent().getExtras().getString("payer").
                            equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                        tvPayer.setText(getIntent().getExtras().getString("payer"));
                    } else
                        relPayer.setVisibility(View.GONE);

                    if (getIntent().getExtras().getString("agent") != null && !getIntent().getExtras().getString("agent").
                            equalsIgnoreCase("") && !getIntent().getExtras().getString("agent").
                            equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                        tvAgent.setText(getIntent().getExtras().getString("agent"));
                    } else
                        relAgent.setVisibility(View.GONE);

                    if (getIntent().getExtras().getString("destination") != null && !getIntent().getExtras().getString("destination").
                            equalsIgnoreCase(""))
                        tvDestination.setText(getIntent().getExtras().getString("destination"));
                    else
                        relDestination.setVisibility(View.GONE);

                    if (getIntent().getExtras().getString("address") != null && !getIntent().getExtras().getString("address").
                            equalsIgnoreCase(""))
                        tvAddress.setText(getIntent().getExtras().getString("address"));
                    else
                        relAddress.setVisibility(View.GONE);

                    if (getIntent().getExtras().getString("cost_center") != null && !getIntent().getExtras().getString("cost_center").
                            equalsIgnoreCase("") && !getIntent().getExtras().getString("cost_center").
                            equalsIgnoreCase(getString(R.string.lbl_default_select)))
                        tvCostCenter.setText(getIntent().getExtras().getString("cost_center"));
                    else
                        relCostCenter.setVisibility(View.GONE);

                    if (getIntent().getExtras().getString("due_date") != null && !getIntent().getExtras().getString("due_date").
                            equalsIgnoreCase(""))
                        tvDueDate.setText(getIntent().getExtras().getString("due_date"));
                    else
                        relDueDate.setVisibility(View.GONE);

                    if (getIntent().getExtras().getString("payment_terms") != null && !getIntent().getExtras().getString("payment_terms").
                            equalsIgnoreCase("") && !getIntent().getExtras().getString("payment_terms").
                            equalsIgnoreCase(getString(R.string.lbl_default_select)))
                        tvPaymentTerms.setText(getIntent().getExtras().getString("payment_terms"));
                    else
                        relPaymentTerms.setVisibility(View.GONE);

                    if (getIntent().getExtras().getString("business_area") != null && !getIntent().getExtras().getString("business_area").
                            equalsIgnoreCase(""))
                        tvBusinessArea.setText(getIntent().getExtras().getString("business_area"));
                    else
                        relBusinessArea.setVisibility(View.GONE);

                    if (getIntent().getExtras().getString("sales_man") != null && !getIntent().getExtras().getString("sales_man").
                            equalsIgnoreCase("") && !getIntent().getExtras().getString("sales_man").
                            equalsIgnoreCase(getString(R.string.lbl_default_select)))
                        tvSalesMan.setText(getIntent().getExtras().getString("sales_man"));
                    else
                        relSalesMan.setVisibility(View.GONE);

                    if (getIntent().getExtras().getString("sales_channel") != null && !getIntent().getExtras().getString("sales_channel").
                            equalsIgnoreCase("") && !getIntent().getExtras().getString("sales_channel").
                            equalsIgnoreCase(getString(R.string.lbl_default_select)))
                        tvSalesChannel.setText(getIntent().getExtras().getString("sales_channel"));
                    else
                        relSalesChannel.setVisibility(View.GONE);

                    if (getIntent().getExtras().getString("sales_division") != null && !getIntent().getExtras().getString("sales_division").
                            equalsIgnoreCase("") && !getIntent().getExtras().getString("sales_division").
                            equalsIgnoreCase(getString(R.string.lbl_default_select)))
                        tvSalesDivision.setText(getIntent().getExtras().getString("sales_division"));
                    else
                        relSalesDivision.setVisibility(View.GONE);

                    if (getIntent().getExtras().getString("sales_zone") != null && !getIntent().getExtras().getString("sales_zone").
                            equalsIgnoreCase("") && !getIntent().getExtras().getString("sales_zone").
                            equalsIgnoreCase(getString(R.string.lbl_default_select)))
                        tvSalesZone.setText(getIntent().getExtras().getString("sales_zone"));
                    else
                        relSalesZone.setVisibility(View.GONE);

                    if (getIntent().getExtras().getString("sales_region") != null && !getIntent().getExtras().getString("sales_region").
                            equalsIgnoreCase("") && !getIntent().getExtras().getString("sales_region").
                            equalsIgnoreCase(getString(R.string.lbl_default_select)))
                        tvSalesRegion.setText(getIntent().getExtras().getString("sales_region"));
                    else
                        relSalesRegion.setVisibility(View.GONE);

                    if (getIntent().getExtras().getString("sales_territory") != null && !getIntent().getExtras().getString("sales_territory").
                            equalsIgnoreCase("") && !getIntent().getExtras().getString("sales_territory").
                            equalsIgnoreCase(getString(R.string.lbl_default_select)))
                        tvSalesTerritory.setText(getIntent().getExtras().getString("sales_territory"));
                    else
                        relSalesTerritory.setVisibility(View.GONE);

                    // Preview totals are read as untyped extras and formatted with %f. A Float,
                    // Double or BigDecimal prints normally, a missing key prints "null", and an
                    // Integer or String throws IllegalFormatConversionException.
                    tvSubTotal.setText(String.format("%." + SessionManager.getDecimal() + "f",
                            getIntent().getExtras().get("subtotal")));
                    tvTotalTax.setText(String.format("%." + SessionManager.getDecimal() + "f",
                            getIntent().getExtras().get("totaltaxamount")));
                    tvOtherAmount.setText(String.format("%." + SessionManager.getDecimal() + "f",
                            getIntent().getExtras().get("otheramount")));
                    tvRoundOffAmount.setText(String.format("%." + SessionManager.getDecimal() + "f",
                            getIntent().getExtras().get("roundoffamount")));
                    tvTotalAmount.setText(String.format("%." + SessionManager.getDecimal() + "f",
                            getIntent().getExtras().get("totalamount")));
                }
            }

            // reason and creditNoteTransactionId are read in every mode, converted with toString
            // and trimmed, so values of any type are accepted.
            if (getIntent().getExtras().containsKey("reason") && getIntent().getExtras().get("reason") != null)
                reason = getIntent().getExtras().get("reason").toString().trim();

            if (getIntent().getExtras().containsKey("creditNoteTransactionId") && getIntent().getExtras().get("creditNoteTransactionId") != null)
                creditNoteTransactionId = getIntent().getExtras().get("creditNoteTransactionId").toString().trim();

            // Shows the fetch button under the same condition onCreate later uses to attach its
            // listener. Because this method runs first, both checks see the same field values.
            if (reason != null && !reason.trim().equalsIgnoreCase("") && creditNoteTransactionId != null && !creditNoteTransactionId.trim().equalsIgnoreCase("")
                    && reason.trim().equalsIgnoreCase("fetchItemCN")) {
                relFetchItemCN.setVisibility(View.VISIBLE);
            }
        }
    }
}

/*
 * Shows one account line of a payment or receipt voucher, where the user enters or views its
 * amount, Cr/Dr side, business area and remarks, and hands the edited line back to the calling
 * screen as a PaymentReceiptTrans. receiveIntentData reads the mode ("insert", "update" or
 * "view"). In insert and update it starts two server checks that decide whether the bill reference
 * and cost center rows are usable; in view it loads the saved references into two read-only lists.
 * Both reference rows open sub-screens through one result launcher, which replaces
 * mPaymentReceiptTrans with the returned item. Save checks that the signed reference totals match
 * the signed amount before returning the line with RESULT_OK. Business areas come from a static
 * list on LandingPageActivity, which mastersAPICall fetches and rebuilds when it is missing.
 */
package com.gartetro.sfa.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.BusineesAreaListAdapter;
import com.gartetro.sfa.adapters.CrDrListAdapter;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.AccountVoucherReferencePojo;
import com.gartetro.sfa.pojo.CheckBillReferencePojo;
import com.gartetro.sfa.pojo.DtAccountGroup;
import com.gartetro.sfa.pojo.DtAgent;
import com.gartetro.sfa.pojo.DtBusinessArea;
import com.gartetro.sfa.pojo.DtCountry;
import com.gartetro.sfa.pojo.DtCurrency;
import com.gartetro.sfa.pojo.DtState;
import com.gartetro.sfa.pojo.DtStatutoryDetail;
import com.gartetro.sfa.pojo.LstAccVoucherCCRef;
import com.gartetro.sfa.pojo.LstAccVoucherRef;
import com.gartetro.sfa.pojo.LstCostCenter;
import com.gartetro.sfa.pojo.LstDepartment;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.pojo.MasterDataListPojo;
import com.gartetro.sfa.pojo.PaymentReceiptTrans;
import com.gartetro.sfa.pojo.VoucherCostReferencePojo;
import com.gartetro.sfa.pojo.VoucherTypeData;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Carries one voucher line across its sub-screens in mPaymentReceiptTrans. onCreate calls
 * receiveIntentData before it sets the labels, the Cr/Dr spinner and the business area selection,
 * because those steps read from, defaultCrDr and businessAreaId. The click handlers read
 * selectedCrDrData and dtBusinessArea, which only the two spinner listeners update.
 */
public class AccountDetailActivity extends AppCompatActivity implements Constants {

    private Toolbar toolbar = null;
    private TextView tvSave = null, tvBillReference = null, tvCostCenterAllocatin = null;
    private RelativeLayout relCancel = null, relSave = null, relBillReference = null, relCostCenterAllocation = null;
    private EditText edtRemarksValue = null, edtAmount = null, edtParticularsValue = null;
    private LinearLayout layoutRemarks = null, llButtons = null;
    private CardView cardItemDetail = null, cardCostCenterDetail = null;
    private RecyclerView rvItem = null, rvCostCenter = null;

    /**
     * Reference to this activity, used as the Context for dialogs, toasts, adapters and intents
     * inside the anonymous listeners and Retrofit callbacks, where plain this would mean the inner
     * object.
     */
    private AccountDetailActivity mActivity = null;
    private Utils utils = null;
    private Spinner spnDrCr = null;
    private Spinner spnBusinessArea = null;
    /**
     * Both come from the intent. accountId is sent to the two permission checks and copied into a
     * newly created PaymentReceiptTrans. accountName fills the particulars field and is appended
     * to the error toasts and dialog texts.
     */
    private String accountId = "", accountName = "";
    private String voucherType = "";
    /**
     * Mode string from the intent's from extra, stored only in the insert/update branch of
     * receiveIntentData. In view mode it keeps this empty default, which sends setSpnCrDr down its
     * non-editing branch and gives onCreate the add-account label.
     */
    private String from = "";
    /**
     * Filled from the intent in insert or update mode, and businessAreaId also in view mode.
     * businessAreaId decides which business area is preselected, both in onCreate and after
     * mastersAPICall rebuilds the list.
     */
    private String vchDate = "", vchNo = "", businessAreaId = "";
    /**
     * Default side text from the intent. setSpnCrDr selects the first spinner entry whose
     * lowercase name occurs inside it. When it is empty, the spinner is disabled with Dr selected.
     */
    private String defaultCrDr = "";
    private int rowNo = 2;
    /**
     * Line number copied into a PaymentReceiptTrans when one is created here. It stays 1 unless
     * the intent supplies an int lineNo; an incoming item keeps its own number.
     */
    private int lineNo = 1;
    /**
     * Set by checkBillReferenceAPICall and false until the server answers with BillRef 1. While it
     * is false, tapping the bill reference row shows an error dialog and Save skips the bill
     * reference balance check.
     */
    private boolean checkBillReference = false;
    /**
     * Set by checkCostCenterReferenceAPICall from cBillRef. It gates the allocation row and Save's
     * cost center balance check in the same way that checkBillReference gates bill references.
     */
    private boolean checkCostCenterReference = false;
    /**
     * Rebuilt by setSpnCrDr with exactly three entries: the default select label at index 0, Dr at
     * index 1 and Cr at index 2. Index 1 is the fallback selection when no default side is given.
     */
    private ArrayList<VoucherTypeData> crDrList = new ArrayList<>();
    /**
     * Updated by the Cr/Dr spinner listener. The three click handlers compare its name with the
     * default select label to reject a line that has no side chosen.
     */
    private VoucherTypeData selectedCrDrData = null;
    /**
     * Current business area selection. It stays null until the spinner listener fires; a null
     * value or the default select entry makes the click handlers ask for a business area.
     */
    public DtBusinessArea dtBusinessArea = null;
    /**
     * Last selected spinner position. It is the fallback selection in onCreate and in
     * mastersAPICall when no businessAreaId was passed.
     */
    public int dtBusinessAreaPos = 0;
    /**
     * The line being edited. It comes from the intent's item extra or a sub-screen result, or a
     * click handler creates it on first use. Its reference lists are what Save balances against
     * the amount.
     */
    PaymentReceiptTrans mPaymentReceiptTrans;

    private ImageButton iBtnBack = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title window feature and the fullscreen flags are requested before
        // setContentView, which a window feature request needs.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_account_detail);
        mActivity = this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        findViews();
        setSupportActionBar(toolbar);
        receiveIntentData();


        // In update mode the save and reference rows get update labels, and the remarks and amount
        // are prefilled from the extras. The amount goes through String.valueOf, so it is shown as
        // the value in the extra was stored, whatever its type.
        if (from.equalsIgnoreCase("update")) {
            tvSave.setText(getString(R.string.lbl_update_account));
            tvBillReference.setText(getString(R.string.lbl_update_bill_reference));
            tvCostCenterAllocatin.setText(getString(R.string.lbl_cost_center_allocation));
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().containsKey("remarks") && getIntent().getExtras().get("remarks") != null) {
                    edtRemarksValue.setText(getIntent().getExtras().getString("remarks"));
                }
                if (getIntent().getExtras().containsKey("amount") && getIntent().getExtras().get("amount") != null) {
                    edtAmount.setText(String.valueOf(getIntent().getExtras().get("amount")));
                }
            }
        } else {
            // Insert mode and view mode both reach this branch, because view mode leaves from
            // empty; in view mode the buttons row is hidden anyway.
            tvSave.setText(getString(R.string.lbl_add_account));
        }

        // Built after receiveIntentData so that defaultCrDr and from are already known when the
        // default side and its lock are applied.
        setSpnCrDr();

        // A size above 1 means the cached list holds at least one real area besides the select
        // placeholder at index 0. Otherwise the masters are fetched, and mastersAPICall applies
        // this same selection logic once the list arrives.
        if (LandingPageActivity.businessAreaList != null && LandingPageActivity.businessAreaList.size() > 1) {
            BusineesAreaListAdapter adapter = new BusineesAreaListAdapter(mActivity, LandingPageActivity.businessAreaList);
            spnBusinessArea.setAdapter(adapter);

            // With a business area id, the first entry whose trimmed id matches it, ignoring case,
            // is selected. Entries with blank ids, such as the placeholder, are skipped. If
            // nothing matches, the spinner keeps its first entry.
            if (businessAreaId != null && !businessAreaId.trim().equalsIgnoreCase("")) {
                for (int i = 0; i < LandingPageActivity.businessAreaList.size(); i++) {
                    if (LandingPageActivity.businessAreaList.get(i).getId() != null && !LandingPageActivity.businessAreaList.get(i).getId().trim().equalsIgnoreCase("")) {
                        if (LandingPageActivity.businessAreaList.get(i).getId().trim().equalsIgnoreCase(businessAreaId.trim())) {
                            spnBusinessArea.setSelection(i);
                            break;
                        }
                    }
                }
            } else {
                // Without an id, the previously stored position is used. A list of exactly two
                // entries, the placeholder plus one real area, selects that area automatically:
                // for example, a list of the placeholder and one area selects index 1.
                spnBusinessArea.setSelection(mActivity.dtBusinessAreaPos);
                if (LandingPageActivity.businessAreaList.size() == 2) {
                    spnBusinessArea.setSelection(1);
                }
            }
        } else {
            // Without a network the spinner gets no adapter, so dtBusinessArea stays null and the
            // click handlers stop at their business area check.
            if (utils.isConnectingToInternet(mActivity)) {
                mastersAPICall(mActivity, "CS");
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // Keeps selectedCrDrData in step with the spinner so the click handlers can read the
        // chosen side's name.
        spnDrCr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedCrDrData = (VoucherTypeData) parent.getSelectedItem();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Stores both the selected entry and its position. The position is reused as the fallback
        // selection when the list is rebuilt by mastersAPICall.
        spnBusinessArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                dtBusinessArea = (DtBusinessArea) parent.getSelectedItem();
                dtBusinessAreaPos = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Allow a single decimal point, never as the first character
                if (edtAmount.getText().toString().contains(".")) {
                    // Clearing the text fires this watcher again with empty text. That pass takes
                    // the else branch and restores the listener that accepts a point, so the user
                    // can start over.
                    if (!edtAmount.getText().toString().trim().equalsIgnoreCase("") && edtAmount.getText().toString().charAt(0) == '.') {
                        edtAmount.setText("");
                    }
                    // Swapping key listeners on each change is what enforces the single point. For
                    // example, once "12." has been typed, further points are rejected and digits
                    // still go in; deleting the point allows one again.
                    edtAmount.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                } else {
                    edtAmount.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Back, like Cancel, finishes without setting a result, so the caller gets RESULT_CANCELED
        // and keeps its own copy of the line.
        iBtnBack.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });

        // Checks run in this order: the server allows bill references, the amount is not blank,
        // the amount is above zero, a Cr/Dr side other than the select entry is chosen, and a real
        // business area is chosen. The first failure shows its own message, and nothing is
        // launched.
        relBillReference.setOnClickListener(view -> {
            if (checkBillReference) {
                if (!edtAmount.getText().toString().trim().equalsIgnoreCase("")) {
                    // For example, an amount of "0" parses to 0.0 and fails here with the same
                    // please-enter-amount message as an empty field.
                    if (!(Double.parseDouble(edtAmount.getText().toString().trim()) <= 0)) {
                        if (!selectedCrDrData.getName().equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                            if (dtBusinessArea != null && !dtBusinessArea.getName().equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                                // Before launch, the form's current values are written into
                                // mPaymentReceiptTrans, so the sub-screen starts from what is on
                                // screen. Reference lists already attached to the object go along
                                // with it.
                                Intent intent = new Intent(this, BillReferenceActivity.class);
                                // The object is created only on the first launch or save. Later
                                // launches reuse it and keep the account id, name and line number
                                // set at creation or carried by the incoming item.
                                if (mPaymentReceiptTrans == null) {
                                    mPaymentReceiptTrans = new PaymentReceiptTrans();
                                    mPaymentReceiptTrans.setAccId(accountId);
                                    mPaymentReceiptTrans.setAccName(accountName);
                                    mPaymentReceiptTrans.setLineNo(lineNo);
                                }
                                // The side is written only when the selected name is not blank;
                                // otherwise the value already on the object stays.
                                if (selectedCrDrData.getName() != null && !selectedCrDrData.getName().trim().equalsIgnoreCase("")) {
                                    mPaymentReceiptTrans.setDrpCrDr(selectedCrDrData.getName().trim());
                                }
                                // The amount is parsed again from the same text that has just
                                // passed the above-zero check.
                                mPaymentReceiptTrans.setAmount(Double.parseDouble(edtAmount.getText().toString().trim()));
                                if (dtBusinessArea.getId() != null && !dtBusinessArea.getId().trim().equalsIgnoreCase("")) {
                                    mPaymentReceiptTrans.setBusinessAreaId(dtBusinessArea.getId().trim());
                                }
                                if (dtBusinessArea.getName() != null && !dtBusinessArea.getName().trim().equalsIgnoreCase("")) {
                                    mPaymentReceiptTrans.setBusinessAreaName(dtBusinessArea.getName().trim());
                                }
                                // Remarks are copied as typed, untrimmed and possibly empty.
                                mPaymentReceiptTrans.setRemarks(edtRemarksValue.getText().toString());
                                intent.putExtra("item", mPaymentReceiptTrans);
                                intent.putExtra("from", from);
                                // The result comes back through startPaymentReceiptTrans. On
                                // RESULT_OK with an item, that result replaces
                                // mPaymentReceiptTrans, so references added on the sub-screen are
                                // present when Save runs.
                                startPaymentReceiptTrans.launch(intent);
                                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                            } else {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_business_area));
                            }
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_cr_dr_type));
                        }
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_amount));
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_amount));
                }
            } else {
                // When the server has not allowed bill references, or has not answered yet, this
                // dialog names the account instead of opening the sub-screen.
                String strMessage = "You can not add bill reference to " + accountName.trim();
                utils.showErrorDialog(mActivity, "Bill Reference Not Allowed", strMessage, SFA.res.getString(R.string.lbl_ok), SFA.res.getString(R.string.lbl_ok));
            }
        });

        // Same validation order as the bill reference row, and the same launcher brings the line
        // back with its allocations.
        relCostCenterAllocation.setOnClickListener(view -> {
            if (checkCostCenterReference) {
                if (!edtAmount.getText().toString().trim().equalsIgnoreCase("")) {
                    if (!(Double.parseDouble(edtAmount.getText().toString().trim()) <= 0)) {
                        if (!selectedCrDrData.getName().equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                            if (dtBusinessArea != null && !dtBusinessArea.getName().equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                                // CostCenterAllocationActivity receives the same item and from
                                // extras as the bill reference screen, so allocations and bill
                                // references accumulate on one shared object.
                                Intent intent = new Intent(this, CostCenterAllocationActivity.class);
                                if (mPaymentReceiptTrans == null) {
                                    mPaymentReceiptTrans = new PaymentReceiptTrans();
                                    mPaymentReceiptTrans.setAccId(accountId);
                                    mPaymentReceiptTrans.setAccName(accountName);
                                    mPaymentReceiptTrans.setLineNo(lineNo);
                                }
                                if (selectedCrDrData.getName() != null && !selectedCrDrData.getName().trim().equalsIgnoreCase("")) {
                                    mPaymentReceiptTrans.setDrpCrDr(selectedCrDrData.getName().trim());
                                }
                                mPaymentReceiptTrans.setAmount(Double.parseDouble(edtAmount.getText().toString().trim()));
                                if (dtBusinessArea.getId() != null && !dtBusinessArea.getId().trim().equalsIgnoreCase("")) {
                                    mPaymentReceiptTrans.setBusinessAreaId(dtBusinessArea.getId().trim());
                                }
                                if (dtBusinessArea.getName() != null && !dtBusinessArea.getName().trim().equalsIgnoreCase("")) {
                                    mPaymentReceiptTrans.setBusinessAreaName(dtBusinessArea.getName().trim());
                                }
                                mPaymentReceiptTrans.setRemarks(edtRemarksValue.getText().toString());
                                intent.putExtra("item", mPaymentReceiptTrans);
                                intent.putExtra("from", from);
                                startPaymentReceiptTrans.launch(intent);
                                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                            } else {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_business_area));
                            }
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_cr_dr_type));
                        }
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_amount));
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_amount));
                }
            } else {
                // Shown when the cost center check returned anything other than cBillRef 1, or has
                // not returned yet.
                String strMessage = "You can not add cost center to " + accountName.trim();
                utils.showErrorDialog(mActivity, "Cost Center Allocation Not Allowed", strMessage, SFA.res.getString(R.string.lbl_ok), SFA.res.getString(R.string.lbl_ok));
            }
        });

        relCancel.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });

        // Save repeats the field checks, copies the form into mPaymentReceiptTrans, and then runs
        // two independent balance checks. Each check passes automatically when its reference type
        // is not required, and the line is returned only if both pass.
        relSave.setOnClickListener(view -> {
            // Both flags start false. A required check that fails leaves its flag false, so the
            // screen stays open with the toast that check produced.
            boolean validBillReference = false;
            boolean validCostCenterAllocation = false;
            if (!edtAmount.getText().toString().trim().equalsIgnoreCase("")) {
                if (!(Double.parseDouble(edtAmount.getText().toString().trim()) <= 0)) {
                    if (!selectedCrDrData.getName().equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                        if (dtBusinessArea != null && !dtBusinessArea.getName().equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                            // The result intent carries the whole item, including any reference
                            // and allocation lists the sub-screens attached.
                            Intent returnIntent = new Intent();
                            if (mPaymentReceiptTrans == null) {
                                mPaymentReceiptTrans = new PaymentReceiptTrans();
                                mPaymentReceiptTrans.setAccId(accountId);
                                mPaymentReceiptTrans.setAccName(accountName);
                                mPaymentReceiptTrans.setLineNo(lineNo);
                            }
                            if (selectedCrDrData.getName() != null && !selectedCrDrData.getName().trim().equalsIgnoreCase("")) {
                                mPaymentReceiptTrans.setDrpCrDr(selectedCrDrData.getName().trim());
                            }
                            mPaymentReceiptTrans.setAmount(Double.parseDouble(edtAmount.getText().toString().trim()));
                            if (dtBusinessArea.getId() != null && !dtBusinessArea.getId().trim().equalsIgnoreCase("")) {
                                mPaymentReceiptTrans.setBusinessAreaId(dtBusinessArea.getId().trim());
                            }
                            if (dtBusinessArea.getName() != null && !dtBusinessArea.getName().trim().equalsIgnoreCase("")) {
                                mPaymentReceiptTrans.setBusinessAreaName(dtBusinessArea.getName().trim());
                            }
                            mPaymentReceiptTrans.setRemarks(edtRemarksValue.getText().toString());

                            // The signed bill reference total must balance the signed account amount
                            if (checkBillReference) {
                                // When bill references are required and none are attached, the
                                // toast asks the user to add them, which differs from the "valid"
                                // toast shown when the totals disagree.
                                if (mPaymentReceiptTrans.getRefData() != null && mPaymentReceiptTrans.getRefData().size() > 0) {
                                    // When the amount or side is missing, neither toast appears
                                    // and the flag stays false, so Save closes nothing.
                                    if ((mPaymentReceiptTrans.getAmount() != null && mPaymentReceiptTrans.getDrpCrDr() != null && !mPaymentReceiptTrans.getDrpCrDr().trim().equalsIgnoreCase(""))) {
                                        double totalAmount = 0.0;
                                        double billRefTotal = 0.0;
                                        // The line's side is matched with contains on lowercase
                                        // text, and Cr is tested first. A side that matches
                                        // neither label leaves totalAmount at 0, so only
                                        // references summing to 0 would balance it.
                                        if (mPaymentReceiptTrans.getDrpCrDr().toLowerCase().contains(SFA.res.getString(R.string.lbl_cr).toLowerCase())) {
                                            totalAmount = mPaymentReceiptTrans.getAmount();
                                        } else if (mPaymentReceiptTrans.getDrpCrDr().toLowerCase().contains(SFA.res.getString(R.string.lbl_dr).toLowerCase())) {
                                            // A Dr line counts as negative, so that Dr references,
                                            // also negated below, can cancel it exactly.
                                            totalAmount = (mPaymentReceiptTrans.getAmount() * -1.0);
                                        }
                                        if (mPaymentReceiptTrans.getRefData() != null && mPaymentReceiptTrans.getRefData().size() > 0) {
                                            for (int i = 0; i < mPaymentReceiptTrans.getRefData().size(); i++) {
                                                // Each reference is matched on its trimmed side with
                                                // equalsIgnoreCase. A reference with a null amount,
                                                // a null or blank side, or a side that is neither
                                                // label adds nothing to the total.
                                                if (mPaymentReceiptTrans.getRefData().get(i).getAmount() != null && mPaymentReceiptTrans.getRefData().get(i).getCrDr() != null && !mPaymentReceiptTrans.getRefData().get(i).getCrDr().trim().equalsIgnoreCase("")) {
                                                    if (mPaymentReceiptTrans.getRefData().get(i).getCrDr().trim().equalsIgnoreCase(getString(R.string.lbl_cr))) {
                                                        billRefTotal = billRefTotal + mPaymentReceiptTrans.getRefData().get(i).getAmount();
                                                    }

                                                    if (mPaymentReceiptTrans.getRefData().get(i).getCrDr().trim().equalsIgnoreCase(getString(R.string.lbl_dr))) {
                                                        billRefTotal = billRefTotal + (mPaymentReceiptTrans.getRefData().get(i).getAmount() * -1.0);
                                                    }
                                                }
                                            }
                                        }

                                        // Worked example: the account is Dr 500, so totalAmount is
                                        // -500. References of Dr 300 and Dr 200 give a
                                        // billRefTotal of -500, and the difference is 0, so the
                                        // line is valid. Adding a Cr 100 reference would make
                                        // billRefTotal -400 and fail the check. The comparison is
                                        // made after rounding to SessionManager.getDecimal() places.
                                        if (String.format("%." + SessionManager.getDecimal() + "f", totalAmount).equals(String.format("%." + SessionManager.getDecimal() + "f", billRefTotal))) {
                                            validBillReference = true;
                                        } else {
                                            // The totals disagree after rounding; the toast names
                                            // the account, and the screen stays open for another
                                            // try.
                                            Toast.showShortToast(mActivity, "Please add valid bill reference for " + accountName);
                                        }
                                    }
                                } else {
                                    Toast.showShortToast(mActivity, "Please add bill reference for " + accountName);
                                }
                            } else {
                                // Accounts without bill references pass this check without looking
                                // at any references.
                                validBillReference = true;
                            }

                            // The signed cost center total must balance the signed account amount
                            if (checkCostCenterReference) {
                                // When allocation is required and none are attached, the toast
                                // asks the user to add a cost center rather than a valid one.
                                if (mPaymentReceiptTrans.getCostRefData() != null && mPaymentReceiptTrans.getCostRefData().size() > 0) {
                                    if ((mPaymentReceiptTrans.getAmount() != null && mPaymentReceiptTrans.getDrpCrDr() != null && !mPaymentReceiptTrans.getDrpCrDr().trim().equalsIgnoreCase(""))) {
                                        double totalAmount = 0.0;
                                        double costCenterTotal = 0.0;
                                        // The account side is signed the same way as in the bill
                                        // reference check: Cr positive, Dr negative, and neither
                                        // gives 0.
                                        if (mPaymentReceiptTrans.getDrpCrDr().toLowerCase().contains(SFA.res.getString(R.string.lbl_cr).toLowerCase())) {
                                            totalAmount = mPaymentReceiptTrans.getAmount();
                                        } else if (mPaymentReceiptTrans.getDrpCrDr().toLowerCase().contains(SFA.res.getString(R.string.lbl_dr).toLowerCase())) {
                                            totalAmount = (mPaymentReceiptTrans.getAmount() * -1.0);
                                        }
                                        if (mPaymentReceiptTrans.getCostRefData() != null && mPaymentReceiptTrans.getCostRefData().size() > 0) {
                                            for (int i = 0; i < mPaymentReceiptTrans.getCostRefData().size(); i++) {
                                                // Allocations are signed per row from their own side
                                                // text: Cr adds and Dr subtracts. For example, an
                                                // account of Dr 150 gives -150, and allocations of
                                                // Dr 100 and Dr 50 sum to -150, so the check passes.
                                                if (mPaymentReceiptTrans.getCostRefData().get(i).getCostRefAmount() != null && mPaymentReceiptTrans.getCostRefData().get(i).getCostRefCrDr() != null && !mPaymentReceiptTrans.getCostRefData().get(i).getCostRefCrDr().trim().equalsIgnoreCase("")) {
                                                    if (mPaymentReceiptTrans.getCostRefData().get(i).getCostRefCrDr().trim().equalsIgnoreCase(getString(R.string.lbl_cr))) {
                                                        costCenterTotal = costCenterTotal + mPaymentReceiptTrans.getCostRefData().get(i).getCostRefAmount();
                                                    }

                                                    if (mPaymentReceiptTrans.getCostRefData().get(i).getCostRefCrDr().trim().equalsIgnoreCase(getString(R.string.lbl_dr))) {
                                                        costCenterTotal = costCenterTotal + (mPaymentReceiptTrans.getCostRefData().get(i).getCostRefAmount() * -1.0);
                                                    }
                                                }
                                            }
                                        }

                                        // Worked example: the account is Cr 200, so totalAmount is
                                        // 200. Allocations of Cr 120 and Cr 80 give a
                                        // costCenterTotal of 200, which is valid. The comparison
                                        // is made after rounding to SessionManager.getDecimal() places.
                                        if (String.format("%." + SessionManager.getDecimal() + "f", totalAmount).equals(String.format("%." + SessionManager.getDecimal() + "f", costCenterTotal))) {
                                            validCostCenterAllocation = true;
                                        } else {
                                            Toast.showShortToast(mActivity, "Please add valid cost center for " + accountName);
                                        }
                                    }
                                } else {
                                    Toast.showShortToast(mActivity, "Please add cost center for " + accountName);
                                }
                            } else {
                                // Accounts without cost center allocation pass this check without
                                // looking at the allocation list.
                                validCostCenterAllocation = true;
                            }


                            // Only when both checks pass is the item returned with RESULT_OK under
                            // the item extra and the screen closed. Otherwise a toast from the
                            // failing check has already been shown.
                            if (validBillReference && validCostCenterAllocation) {
                                returnIntent.putExtra("item", mPaymentReceiptTrans);
                                setResult(RESULT_OK, returnIntent);
                                finish();
                                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                            }
                        } else {
                            // The Cr/Dr and amount checks passed but no real business area is
                            // chosen, including when the list never loaded.
                            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_business_area));
                        }
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_cr_dr_type));
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_amount));
                }
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_amount));
            }
        });
    }

    /**
     * Looks up the views this screen uses and sets the title. It must run before receiveIntentData
     * and the spinner setup, which write to these views.
     */
    private void findViews() {
        toolbar = findViewById(R.id.toolbar);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_account_detail));
        tvSave = findViewById(R.id.tvSave);
        tvBillReference = findViewById(R.id.tvBillReference);
        tvCostCenterAllocatin = findViewById(R.id.tvCostCenterAllocatin);
        iBtnBack = findViewById(R.id.iBtnBack);
        relCancel = findViewById(R.id.relCancel);
        relSave = findViewById(R.id.relSave);
        relBillReference = findViewById(R.id.relBillReference);
        relCostCenterAllocation = findViewById(R.id.relCostCenterAllocation);
        edtRemarksValue = findViewById(R.id.edtRemarksValue);
        edtAmount = findViewById(R.id.edtAmount);
        edtParticularsValue = findViewById(R.id.edtParticularsValue);
        spnDrCr = findViewById(R.id.spnDrCr);
        spnBusinessArea = findViewById(R.id.spnBusinessArea);
        layoutRemarks = findViewById(R.id.layoutRemarks);
        llButtons = findViewById(R.id.llButtons);
        cardItemDetail = findViewById(R.id.cardItemDetail);
        cardCostCenterDetail = findViewById(R.id.cardCostCenterDetail);
        rvItem = findViewById(R.id.rvItem);
        rvCostCenter = findViewById(R.id.rvCostCenter);
    }

    /**
     * Reads the launch extras in two branches keyed on the from extra. Insert and update fill the
     * editable state and start the two permission checks. View disables editing and loads the
     * saved references for display. A missing or other from value leaves all fields at their
     * defaults.
     */
    private void receiveIntentData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The from value is compared only after it is checked to be present and non-null, so
            // getString cannot return null at this point.
            if ((getIntent().getExtras().containsKey("from") && getIntent().getExtras().get("from") != null) && (getIntent().getExtras().getString("from").equalsIgnoreCase("insert") || getIntent().getExtras().getString("from").equalsIgnoreCase("update"))) {
                if (getIntent().getExtras().containsKey("accountId") && getIntent().getExtras().get("accountId") != null) {
                    // The two permission checks are separate asynchronous calls, each with its own
                    // loader dialog. Their answers arrive later and show or hide the bill
                    // reference and cost center rows.
                    accountId = getIntent().getExtras().get("accountId").toString().trim();
                    if (utils.isConnectingToInternet(mActivity)) {
                        checkBillReferenceAPICall(accountId);
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }

                    if (utils.isConnectingToInternet(mActivity)) {
                        checkCostCenterReferenceAPICall(accountId);
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }
                }
                if (getIntent().getExtras().containsKey("accountName") && getIntent().getExtras().get("accountName") != null) {
                    accountName = getIntent().getExtras().get("accountName").toString().trim();
                    // The account name is shown read-only as the particulars of the line.
                    edtParticularsValue.setText(accountName);

                }
                if (getIntent().getExtras().containsKey("businessAreaId") && getIntent().getExtras().get("businessAreaId") != null) {
                    businessAreaId = getIntent().getExtras().get("businessAreaId").toString();

                }
                if (getIntent().getExtras().containsKey("defaultCrDr") && getIntent().getExtras().get("defaultCrDr") != null) {
                    defaultCrDr = getIntent().getExtras().get("defaultCrDr").toString();
                }

                if (getIntent().getExtras().containsKey("voucherType") && getIntent().getExtras().get("voucherType") != null) {
                    voucherType = getIntent().getExtras().get("voucherType").toString();
                }
                if (getIntent().getExtras().containsKey("vchDate") && getIntent().getExtras().get("vchDate") != null) {
                    vchDate = getIntent().getExtras().get("vchDate").toString();
                }
                if (getIntent().getExtras().containsKey("vchNo") && getIntent().getExtras().get("vchNo") != null) {
                    vchNo = getIntent().getExtras().get("vchNo").toString();
                }
                // rowNo and lineNo are read with getInt, so the caller must store them as ints for
                // the values to carry over.
                if (getIntent().getExtras().containsKey("rowNo")) {
                    rowNo = getIntent().getExtras().getInt("rowNo");
                }
                if (getIntent().getExtras().containsKey("lineNo")) {
                    lineNo = getIntent().getExtras().getInt("lineNo");
                }
                if (getIntent().getExtras().containsKey("from") && getIntent().getExtras().get("from") != null) {
                    from = getIntent().getExtras().get("from").toString().trim();
                }
                // An incoming item, as in update mode, becomes the object that the sub-screens and
                // Save build on. Its earlier references therefore remain attached and are balanced
                // again on Save.
                if (getIntent().getSerializableExtra("item") != null) {
                    mPaymentReceiptTrans = (PaymentReceiptTrans) getIntent().getSerializableExtra("item");
                }
            }

            // View mode hides the buttons row and disables the spinners and inputs, so the screen
            // only displays the saved line and its references.
            if ((getIntent().getExtras().containsKey("from") && getIntent().getExtras().get("from") != null) && getIntent().getExtras().getString("from").equalsIgnoreCase("view")) {
                llButtons.setVisibility(View.GONE);
                spnDrCr.setEnabled(false);
                spnBusinessArea.setEnabled(false);
                edtAmount.setEnabled(false);
                edtRemarksValue.setEnabled(false);

                // transId and masterId identify the saved voucher line whose references are
                // fetched below. Empty strings are sent when the extras are absent.
                String TransId = "";
                String MasterId = "";

                if (getIntent().getExtras().containsKey("transId") && getIntent().getExtras().get("transId") != null) {
                    TransId = getIntent().getExtras().get("transId").toString().trim();
                }
                if (getIntent().getExtras().containsKey("masterId") && getIntent().getExtras().get("masterId") != null) {
                    MasterId = getIntent().getExtras().get("masterId").toString().trim();
                }

                if (getIntent().getExtras().containsKey("accountName") && getIntent().getExtras().get("accountName") != null) {
                    accountName = getIntent().getExtras().get("accountName").toString().trim();
                    edtParticularsValue.setText(accountName);

                }
                if (getIntent().getExtras().containsKey("amount") && getIntent().getExtras().get("amount") != null) {
                    // getDouble expects the amount extra to be stored as a double. The sign is
                    // dropped for display, so -250.5 with 2 decimals shows as 250.50; the side is
                    // shown separately through defaultCrDr and setSpnCrDr. Locale.US keeps a dot
                    // as the separator, the character the amount field accepts.
                    double amount = getIntent().getExtras().getDouble("amount");
                    if (amount < 0) {
                        edtAmount.setText(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", amount * -1.0));
                    } else {
                        edtAmount.setText(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", amount));
                    }
                }
                if (getIntent().getExtras().containsKey("businessAreaId") && getIntent().getExtras().get("businessAreaId") != null) {
                    businessAreaId = getIntent().getExtras().get("businessAreaId").toString();

                }
                if (getIntent().getExtras().containsKey("defaultCrDr") && getIntent().getExtras().get("defaultCrDr") != null) {
                    defaultCrDr = getIntent().getExtras().get("defaultCrDr").toString();
                }

                // The remarks block appears only when non-blank remarks were passed, and is hidden
                // otherwise.
                if (getIntent().getExtras().containsKey("remarks") && getIntent().getExtras().get("remarks") != null && !getIntent().getExtras().get("remarks").toString().trim().equalsIgnoreCase("")) {
                    layoutRemarks.setVisibility(View.VISIBLE);
                    edtRemarksValue.setText(getIntent().getExtras().get("remarks").toString().trim());
                } else {
                    layoutRemarks.setVisibility(View.GONE);
                }

                // Both fetches run asynchronously, and each fills and shows its own card when the
                // server returns rows.
                if (utils.isConnectingToInternet(mActivity)) {
                    checkVoucherReferenceAPICall(TransId, MasterId);
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                }

                if (utils.isConnectingToInternet(mActivity)) {
                    getVoucherCCReferenceAPICall(TransId, MasterId);
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                }
            }
        }

    }

    /**
     * Fills the Cr/Dr spinner with the select entry, Dr and Cr, then selects the first entry whose
     * lowercase trimmed name occurs inside defaultCrDr. In insert or update mode the match also
     * sets whether the spinner can be changed. Other modes set only the selection, so a spinner
     * disabled earlier by view mode stays disabled.
     */
    private void setSpnCrDr() {
        crDrList = new ArrayList();
        VoucherTypeData cat = new VoucherTypeData();
        cat.setId("");
        cat.setName(getString(R.string.lbl_default_select));
        crDrList.add(cat);

        VoucherTypeData cat1 = new VoucherTypeData();
        cat1.setId("");
        cat1.setName(getString(R.string.lbl_dr));
        crDrList.add(cat1);

        VoucherTypeData cat2 = new VoucherTypeData();
        cat2.setId("");
        cat2.setName(getString(R.string.lbl_cr));
        crDrList.add(cat2);

        CrDrListAdapter adapterCat = new CrDrListAdapter(mActivity, crDrList);
        spnDrCr.setAdapter(adapterCat);

        if (defaultCrDr != null && !defaultCrDr.trim().equalsIgnoreCase("")) {
            if (from != null && (from.equalsIgnoreCase("insert") || from.equalsIgnoreCase("update"))) {
                for (int i = 0; i < crDrList.size(); i++) {
                    // For example, with defaultCrDr "Dr", the lowercase text "dr" contains the Dr
                    // label at index 1, so Dr is selected. Entries are tried in index order and
                    // the first match wins.
                    if (defaultCrDr.toLowerCase().contains(crDrList.get(i).getName().toLowerCase().trim())) {
                        spnDrCr.setSelection(i);
                        // A default containing "L" locks the Cr/Dr choice
                        if (defaultCrDr.contains("L")) {
                            spnDrCr.setEnabled(false);
                        } else {
                            spnDrCr.setEnabled(true);
                        }
                        break;
                    }
                }
            } else {
                for (int i = 0; i < crDrList.size(); i++) {
                    if (defaultCrDr.toLowerCase().contains(crDrList.get(i).getName().toLowerCase().trim())) {
                        spnDrCr.setSelection(i);
                        break;
                    }
                }
            }
        } else {
            // With no default side, the spinner is disabled on Dr, index 1, in every mode.
            spnDrCr.setEnabled(false);
            spnDrCr.setSelection(1);
        }
    }

    /**
     * Asks the server whether the account takes bill references, and stores the answer in
     * checkBillReference while showing or hiding the bill reference row. An empty body or a
     * network failure hides the row and turns the flag off. A response code other than "1" or
     * "-333" changes nothing.
     */
    private void checkBillReferenceAPICall(String AccId) {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        // The loader opened here is hidden at the start of both callbacks, before any state
        // changes.
        mCustomLoaderDialog.show(false);
        Call<CheckBillReferencePojo> mCall =
                utils.getRetrofitClient().create(ApiInterface.class).checkBillReference(
                        SessionManager.getEnterprise(),
                        SessionManager.getTenantId(),
                        SessionManager.getUserId(),
                        SessionManager.getUsersTableId(),
                        AccId,
                        SessionManager.getAccessToken());
        // The request parameters except the access token are written to the log.
        Logg.e("EnterpriseId", " ==> " + SessionManager.getEnterprise());
        Logg.e("TenantId", " ==> " + SessionManager.getTenantId());
        Logg.e("UserId", " ==> " + SessionManager.getUserId());
        Logg.e("UserTableId", " ==> " + SessionManager.getUsersTableId());
        Logg.e("AccId", " ==> " + AccId);

        mCall.enqueue(new Callback<CheckBillReferencePojo>() {
            @Override
            public void onResponse(Call<CheckBillReferencePojo> call, Response<CheckBillReferencePojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response.body() != null) {
                    // Response code "1" applies the BillRef value. A value of 1 enables bill
                    // references, any other non-null value disables them, and a null value leaves
                    // the current state unchanged.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getBillRef() != null) {
                            if (response.body().getBillRef() == 1) {
                                checkBillReference = true;
                                relBillReference.setVisibility(View.VISIBLE);
                            } else {
                                checkBillReference = false;
                                relBillReference.setVisibility(View.GONE);
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        mActivity.finish();
                    }
                } else {
                    checkBillReference = false;
                    relBillReference.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<CheckBillReferencePojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                checkBillReference = false;
                relBillReference.setVisibility(View.GONE);
                // The failure toast shows the throwable's own message text.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Does for cost center allocation what checkBillReferenceAPICall does for bill references. It
     * reads cBillRef from the same response type and drives checkCostCenterReference and the
     * allocation row.
     */
    private void checkCostCenterReferenceAPICall(String AccId) {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Call<CheckBillReferencePojo> mCall =
                utils.getRetrofitClient().create(ApiInterface.class).checkCostCenterReference(
                        SessionManager.getEnterprise(),
                        SessionManager.getTenantId(),
                        SessionManager.getUserId(),
                        SessionManager.getUsersTableId(),
                        AccId,
                        SessionManager.getAccessToken());
        Logg.e("EnterpriseId", " ==> " + SessionManager.getEnterprise());
        Logg.e("TenantId", " ==> " + SessionManager.getTenantId());
        Logg.e("UserId", " ==> " + SessionManager.getUserId());
        Logg.e("UserTableId", " ==> " + SessionManager.getUsersTableId());
        Logg.e("AccId", " ==> " + AccId);

        mCall.enqueue(new Callback<CheckBillReferencePojo>() {
            @Override
            public void onResponse(Call<CheckBillReferencePojo> call, Response<CheckBillReferencePojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getcBillRef() != null) {
                            // A cBillRef of 1 allows allocation. Any other non-null value hides
                            // the row, and a null value leaves it as it was.
                            if (response.body().getcBillRef() == 1) {
                                checkCostCenterReference = true;
                                relCostCenterAllocation.setVisibility(View.VISIBLE);
                            } else {
                                checkCostCenterReference = false;
                                relCostCenterAllocation.setVisibility(View.GONE);
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        mActivity.finish();
                    }
                } else {
                    checkCostCenterReference = false;
                    relCostCenterAllocation.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<CheckBillReferencePojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                checkCostCenterReference = false;
                relCostCenterAllocation.setVisibility(View.GONE);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Fetches master data of the given type and rebuilds each static list on LandingPageActivity
     * that the response fills. Every rebuilt list except cities starts with a select placeholder.
     * Lists that come back null or empty keep their previous content. After the business area list
     * is rebuilt, the spinner is bound and preselected with the same rules as onCreate. The
     * mActivity parameter shadows the field.
     */
    public void mastersAPICall(final AppCompatActivity mActivity, String mastetType) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        utils.getRetrofitClient().create(ApiInterface.class).masterListAPICall(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(),
                mastetType,
                SessionManager.getAccessToken()).enqueue(new Callback<MasterDataListPojo>() {
            @Override
            public void onResponse(Call<MasterDataListPojo> call, Response<MasterDataListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtAccountGroup() != null && response.body().getDtAccountGroup().size() > 0) {
                            // Each placeholder has an empty id and the select label as its name.
                            // For business areas, that label is what the click handlers here
                            // compare against.
                            LandingPageActivity.parentGroupsList = new ArrayList<>();
                            DtAccountGroup cat = new DtAccountGroup();
                            cat.setId("");
                            cat.setCode("");
                            cat.setCrDr("");
                            cat.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.parentGroupsList.add(cat);
                            LandingPageActivity.parentGroupsList.addAll(response.body().getDtAccountGroup());
                        }

                        if (response.body().getDtCountry() != null && response.body().getDtCountry().size() > 0) {
                            LandingPageActivity.countryList = new ArrayList<>();
                            DtCountry cat = new DtCountry();
                            cat.setId("");
                            cat.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.countryList.add(cat);
                            LandingPageActivity.countryList.addAll(response.body().getDtCountry());
                        }

                        if (response.body().getDtState() != null && response.body().getDtState().size() > 0) {
                            LandingPageActivity.stateList = new ArrayList<>();
                            DtState cat = new DtState();
                            cat.setId("");
                            cat.setStateCode("");
                            cat.setCountryId("");
                            cat.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.stateList.add(cat);
                            LandingPageActivity.stateList.addAll(response.body().getDtState());
                        }

                        // Cities are copied without a placeholder entry, unlike the other lists.
                        if (response.body().getDtCity() != null && response.body().getDtCity().size() > 0) {
                            LandingPageActivity.cityList = new ArrayList<>();
                            LandingPageActivity.cityList.addAll(response.body().getDtCity());
                        }

                        if (response.body().getDtStatutoryDetails() != null && response.body().getDtStatutoryDetails().size() > 0) {
                            LandingPageActivity.statutoryList = new ArrayList<>();
                            DtStatutoryDetail cat = new DtStatutoryDetail();
                            cat.setTaxNoField("");
                            cat.setTaxNoFieldSorted(0);
                            cat.setTaxNoValue(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.statutoryList.add(cat);
                            // Statutory entries whose tax number value is null are dropped. The
                            // placeholder carries the select label in that value.
                            for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                if (response.body().getDtStatutoryDetails().get(i).getTaxNoValue() != null) {
                                    LandingPageActivity.statutoryList.add(response.body().getDtStatutoryDetails().get(i));
                                }
                            }
                        }

                        if (response.body().getDtBusinessArea() != null && response.body().getDtBusinessArea().size() > 0) {
                            LandingPageActivity.businessAreaList = new ArrayList<>();
                            DtBusinessArea dtBusinessArea = new DtBusinessArea();
                            dtBusinessArea.setId("");
                            dtBusinessArea.setEnterpriseId("");
                            dtBusinessArea.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.businessAreaList.add(dtBusinessArea);
                            LandingPageActivity.businessAreaList.addAll(response.body().getDtBusinessArea());

                            BusineesAreaListAdapter adapter = new BusineesAreaListAdapter(mActivity, LandingPageActivity.businessAreaList);
                            spnBusinessArea.setAdapter(adapter);
                            // The same selection rules as in onCreate apply: match businessAreaId,
                            // otherwise fall back to dtBusinessAreaPos, and pick the single real
                            // area when the list has exactly two entries.
                            if (businessAreaId != null && !businessAreaId.trim().equalsIgnoreCase("")) {
                                for (int i = 0; i < LandingPageActivity.businessAreaList.size(); i++) {
                                    if (LandingPageActivity.businessAreaList.get(i).getId() != null && !LandingPageActivity.businessAreaList.get(i).getId().trim().equalsIgnoreCase("")) {
                                        if (LandingPageActivity.businessAreaList.get(i).getId().trim().equalsIgnoreCase(businessAreaId.trim())) {
                                            spnBusinessArea.setSelection(i);
                                            break;
                                        }
                                    }
                                }
                            } else {
                                spnBusinessArea.setSelection(dtBusinessAreaPos);
                                if (LandingPageActivity.businessAreaList.size() == 2) {
                                    spnBusinessArea.setSelection(1);
                                }
                            }
                        }

                        if (response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0) {
                            LandingPageActivity.plantList = new ArrayList<>();
                            LstPlant cat = new LstPlant();
                            cat.setId("");
                            cat.setIds(null);
                            cat.setTenantId(null);
                            cat.setName(getString(R.string.lbl_default_select));
                            cat.setAddress("");
                            cat.setPhone("");
                            cat.setMobileNo("");
                            cat.setEmail("");
                            cat.setWebsite("");
                            cat.setTaxNo1("");
                            cat.setTaxNo2("");
                            cat.setTaxNo3("");
                            cat.setTaxNo4("");
                            cat.setTaxNo5("");
                            cat.setTaxNo6("");
                            cat.setTaxNo7("");
                            cat.setTaxNo8("");
                            cat.setTaxNo9("");
                            cat.setTaxNo10("");
                            cat.setBatchType("");
                            cat.setStrAction(null);
                            cat.setProjectId("");
                            cat.setProjectSiteId("");
                            cat.setInActive(false);
                            cat.setLstTaxNoSetup(null);
                            cat.setStrMessage(null);
                            cat.setStrMessageType(null);
                            LandingPageActivity.plantList.add(cat);
                            LandingPageActivity.plantList.addAll(response.body().getLstPlant());
                        }

                        if (response.body().getLstStore() != null && response.body().getLstStore().size() > 0) {
                            LandingPageActivity.storeList = new ArrayList<>();
                            LstStore cat = new LstStore();
                            cat.setId("");
                            cat.setIds(null);
                            cat.setName(getString(R.string.lbl_default_select));
                            cat.setAddress(null);
                            cat.setEmail(null);
                            cat.setInActive(false);
                            cat.setLstPlant(null);
                            cat.setMobileNo(null);
                            cat.setPhone(null);
                            cat.setPlantId("");
                            cat.setPlantName(null);
                            cat.setStrAction(null);
                            cat.setStrMessage(null);
                            cat.setStrMessageType(null);
                            cat.setTenantId(null);
                            cat.setWebsite(null);
                            LandingPageActivity.storeList.add(cat);
                            LandingPageActivity.storeList.addAll(response.body().getLstStore());
                        }

                        // The currency placeholder uses the select label as both its formal name
                        // and its symbol, with zero decimal places.
                        if (response.body().getDtCurrency() != null && response.body().getDtCurrency().size() > 0) {
                            LandingPageActivity.currencyList = new ArrayList<>();
                            DtCurrency cat = new DtCurrency();
                            cat.setId("");
                            cat.setDecimalPlaces(0);
                            cat.setEnterpriseId("");
                            cat.setFormalName(getString(R.string.lbl_default_select));
                            cat.setShowAmountMillions(false);
                            cat.setSymbol(getString(R.string.lbl_default_select));
                            cat.setSymbolDecimalPortion("");
                            LandingPageActivity.currencyList.add(cat);
                            LandingPageActivity.currencyList.addAll(response.body().getDtCurrency());
                        }

                        if (response.body().getLstCostCenter() != null && response.body().getLstCostCenter().size() > 0) {
                            LandingPageActivity.costCenterList = new ArrayList<>();
                            LstCostCenter cat = new LstCostCenter();
                            cat.setId("");
                            cat.setIds(null);
                            cat.setLevel(0);
                            cat.setName(getString(R.string.lbl_default_select));
                            cat.setParentId("");
                            cat.setParentName("");
                            cat.setStrAction(null);
                            cat.setStrMessage(null);
                            cat.setStrMessageType(null);
                            cat.setParentName("");
                            cat.setTenantId("");
                            cat.setTreeNode(null);
                            LandingPageActivity.costCenterList.add(cat);
                            LandingPageActivity.costCenterList.addAll(response.body().getLstCostCenter());
                        }

                        if (response.body().getLstDepartment() != null && response.body().getLstDepartment().size() > 0) {
                            LandingPageActivity.departmentList = new ArrayList<>();
                            LstDepartment cat = new LstDepartment();
                            cat.setId("");
                            cat.setEnterpriseId(null);
                            cat.setIds(null);
                            cat.setName(getString(R.string.lbl_default_select));
                            cat.setStrAction(null);
                            cat.setStrMessage(null);
                            cat.setStrMessageType(null);
                            LandingPageActivity.departmentList.add(cat);
                            LandingPageActivity.departmentList.addAll(response.body().getLstDepartment());
                        }

                        if (response.body().getDtAgent() != null && response.body().getDtAgent().size() > 0) {
                            LandingPageActivity.mAgentList = new ArrayList<>();
                            DtAgent cat = new DtAgent();
                            cat.setCode("");
                            cat.setID("");
                            cat.setNAME(getString(R.string.lbl_default_select));
                            LandingPageActivity.mAgentList.add(cat);
                            LandingPageActivity.mAgentList.addAll(response.body().getDtAgent());
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }

            }

            @Override
            public void onFailure(Call<MasterDataListPojo> call, Throwable t) {
                // On failure the toast shows the throwable's message and the static lists stay as
                // they were, so the business area spinner may remain without an adapter.
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
            }
        });
    }

    /**
     * In view mode, loads the saved bill references for the line identified by masterId and
     * transId, and shows them in rvItem inside cardItemDetail. An empty list hides the card. The
     * server call takes the id before the transaction id, the reverse of this method's parameter
     * order.
     */
    private void checkVoucherReferenceAPICall(String TransId, String ID) {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Call<AccountVoucherReferencePojo> mCall =
                utils.getRetrofitClient().create(ApiInterface.class).getVoucherReference(
                        SessionManager.getEnterprise(),
                        SessionManager.getTenantId(),
                        SessionManager.getUserId(),
                        SessionManager.getUsersTableId(),
                        ID,
                        TransId,
                        SessionManager.getAccessToken());
        Logg.e("EnterpriseId", " ==> " + SessionManager.getEnterprise());
        Logg.e("TenantId", " ==> " + SessionManager.getTenantId());
        Logg.e("UserId", " ==> " + SessionManager.getUserId());
        Logg.e("UserTableId", " ==> " + SessionManager.getUsersTableId());
        Logg.e("Id", " ==> " + ID);
        Logg.e("TransId", " ==> " + TransId);

        mCall.enqueue(new Callback<AccountVoucherReferencePojo>() {
            @Override
            public void onResponse(Call<AccountVoucherReferencePojo> call, Response<AccountVoucherReferencePojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    // Response code "1" with rows builds a new layout manager and adapter each
                    // time; with no rows the card is hidden.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstAccVoucherRef() != null && response.body().getLstAccVoucherRef().size() > 0) {
                            LinearLayoutManager mlayoutManager = new LinearLayoutManager(mActivity);
                            rvItem.setLayoutManager(mlayoutManager);
                            rvItem.setItemAnimator(new DefaultItemAnimator());

                            VoucherReferenceAdapter mAdapter = new VoucherReferenceAdapter((ArrayList<LstAccVoucherRef>) response.body().getLstAccVoucherRef());
                            rvItem.setAdapter(mAdapter);

                            cardItemDetail.setVisibility(View.VISIBLE);
                        } else {
                            cardItemDetail.setVisibility(View.GONE);
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        mActivity.finish();
                    }
                } else {
                    // An empty body or a failure turns off the bill reference flag and row, as
                    // checkBillReferenceAPICall does. The card keeps the visibility it had.
                    checkBillReference = false;
                    relBillReference.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<AccountVoucherReferencePojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                checkBillReference = false;
                relBillReference.setVisibility(View.GONE);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * In view mode, loads the saved cost center allocations for the same line and shows them in
     * rvCostCenter inside cardCostCenterDetail. An empty list hides the card, and "-333" logs out
     * as elsewhere.
     */
    private void getVoucherCCReferenceAPICall(String TransId, String ID) {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Call<VoucherCostReferencePojo> mCall =
                utils.getRetrofitClient().create(ApiInterface.class).getVoucherCostCenterReference(
                        SessionManager.getEnterprise(),
                        SessionManager.getTenantId(),
                        SessionManager.getUserId(),
                        SessionManager.getUsersTableId(),
                        ID,
                        TransId,
                        SessionManager.getAccessToken());
        Logg.e("EnterpriseId", " ==> " + SessionManager.getEnterprise());
        Logg.e("TenantId", " ==> " + SessionManager.getTenantId());
        Logg.e("UserId", " ==> " + SessionManager.getUserId());
        Logg.e("UserTableId", " ==> " + SessionManager.getUsersTableId());
        Logg.e("Id", " ==> " + ID);
        Logg.e("TransId", " ==> " + TransId);

        mCall.enqueue(new Callback<VoucherCostReferencePojo>() {
            @Override
            public void onResponse(Call<VoucherCostReferencePojo> call, Response<VoucherCostReferencePojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstAccVoucherCCRef() != null && response.body().getLstAccVoucherCCRef().size() > 0) {
                            LinearLayoutManager mlayoutManager = new LinearLayoutManager(mActivity);
                            rvCostCenter.setLayoutManager(mlayoutManager);
                            rvCostCenter.setItemAnimator(new DefaultItemAnimator());

                            CostCenterTransAdapter mAdapter = new CostCenterTransAdapter((ArrayList<LstAccVoucherCCRef>) response.body().getLstAccVoucherCCRef());
                            rvCostCenter.setAdapter(mAdapter);

                            cardCostCenterDetail.setVisibility(View.VISIBLE);
                        } else {
                            cardCostCenterDetail.setVisibility(View.GONE);
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        mActivity.finish();
                    }
                } else {
                    // An empty body or a failure here resets the bill reference flag and row, the
                    // same state changes that checkVoucherReferenceAPICall makes.
                    checkBillReference = false;
                    relBillReference.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<VoucherCostReferencePojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                checkBillReference = false;
                relBillReference.setVisibility(View.GONE);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Read-only list of saved bill references on the shared list_item_online_sales_report row. The
     * name view shows type and reference name, tvDocDate the credit days, tvDocNo the due date,
     * and tvAmount a signed amount turned into a side label.
     */
    private class VoucherReferenceAdapter extends RecyclerView.Adapter<VoucherReferenceAdapter.MyViewHolder> {

        /**
         * Holds the response's list directly, as passed to the constructor, without copying it.
         */
        private final ArrayList<LstAccVoucherRef> filteredReferenceData;

        VoucherReferenceAdapter(ArrayList<LstAccVoucherRef> outstandingPojoArrayList) {
            this.filteredReferenceData = outstandingPojoArrayList;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_online_sales_report, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
            final LstAccVoucherRef pojo = filteredReferenceData.get(position);
            if (pojo != null) {

                // The name shows the trimmed type, followed by " - " and the trimmed reference
                // name when that name is not blank. For example, type T and name N show "T - N",
                // and a blank name shows T alone.
                if (pojo.getRefType() != null && !pojo.getRefType().trim().equalsIgnoreCase("")) {
                    if (pojo.getRefName() != null && !pojo.getRefName().trim().equalsIgnoreCase("")) {
                        holder.tvName.setText(pojo.getRefType().trim() + " - " + pojo.getRefName().trim());
                    } else {
                        holder.tvName.setText(pojo.getRefType().trim());
                    }
                }

                // Credit days are shown only when present; otherwise that view is hidden.
                if (pojo.getCrDays() != null) {
                    holder.tvDocDate.setVisibility(View.VISIBLE);
                    holder.tvDocDate.setText("Cr.Days " + pojo.getCrDays());
                } else {
                    holder.tvDocDate.setVisibility(View.GONE);
                }

                // The sign gives the side: positive amounts get the Cr label, and negative ones
                // show their absolute value with the Dr label. For example, -75 with 2 decimals
                // shows "75.00" followed by the Dr label; zero is shown with no side.
                if (pojo.getAmount() != null) {
                    if (pojo.getAmount() > 0.0) {
                        holder.tvAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", pojo.getAmount()) + " " + SFA.res.getString(R.string.lbl_cr));
                    } else if (pojo.getAmount() < 0.0) {
                        holder.tvAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", (pojo.getAmount() * -1.0)) + " " + SFA.res.getString(R.string.lbl_dr));
                    } else {
                        holder.tvAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", pojo.getAmount()));
                    }
                }

                // The due date is shown only when it is not blank.
                if (pojo.getDueDate() != null && !pojo.getDueDate().trim().equalsIgnoreCase("")) {
                    holder.tvDocNo.setVisibility(View.VISIBLE);
                    holder.tvDocNo.setText("Due. " + pojo.getDueDate().trim());
                } else {
                    holder.tvDocNo.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return filteredReferenceData.size();
        }

        /**
         * Caches the row views. For every row, the name view is forced visible and the PDF link
         * hidden.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvDocNo, tvName, tvStatus, tvDocDate, tvAmount, tvViewPDF;
            RelativeLayout relMain;

            MyViewHolder(View itemView) {
                super(itemView);
                tvDocNo = itemView.findViewById(R.id.tvDocNo);
                tvName = itemView.findViewById(R.id.tvName);
                tvName.setVisibility(View.VISIBLE);
                tvStatus = itemView.findViewById(R.id.tvStatus);
                tvDocDate = itemView.findViewById(R.id.tvDocDate);
                tvAmount = itemView.findViewById(R.id.tvAmount);
                tvViewPDF = itemView.findViewById(R.id.tvViewPDF);
                relMain = itemView.findViewById(R.id.relMain);
                tvViewPDF.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Read-only list of saved cost center allocations on the same row layout. It shows the cost
     * center name and the amount followed by its stored side text, and hides the date and
     * document-number views.
     */
    private class CostCenterTransAdapter extends RecyclerView.Adapter<CostCenterTransAdapter.MyViewHolder> {

        private final ArrayList<LstAccVoucherCCRef> filteredReferenceData;

        CostCenterTransAdapter(ArrayList<LstAccVoucherCCRef> outstandingPojoArrayList) {
            this.filteredReferenceData = outstandingPojoArrayList;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_online_sales_report, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
            final LstAccVoucherCCRef pojo = filteredReferenceData.get(position);
            if (pojo != null) {

                if (pojo.getCostcenterName() != null && !pojo.getCostcenterName().trim().equalsIgnoreCase("")) {
                    holder.tvName.setText(pojo.getCostcenterName().trim());
                }

                // Allocations have no date, so that view is hidden on every bind.
                holder.tvDocDate.setVisibility(View.GONE);

                // The amount is printed as stored, with the server's side text appended, rather
                // than derived from the sign as for bill references. For example, 120 with side
                // text X and 2 decimals shows "120.00 X".
                if (pojo.getCostRefAmount() != null && pojo.getCostRefCrDr() != null && !pojo.getCostRefCrDr().trim().equalsIgnoreCase("")) {
                    holder.tvAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", pojo.getCostRefAmount()) + " " + pojo.getCostRefCrDr());
                }
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return filteredReferenceData.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvDocNo, tvName, tvStatus, tvDocDate, tvAmount, tvViewPDF;
            RelativeLayout relMain;

            MyViewHolder(View itemView) {
                super(itemView);
                tvDocNo = itemView.findViewById(R.id.tvDocNo);
                tvName = itemView.findViewById(R.id.tvName);
                tvName.setVisibility(View.VISIBLE);
                tvStatus = itemView.findViewById(R.id.tvStatus);
                tvDocDate = itemView.findViewById(R.id.tvDocDate);
                tvAmount = itemView.findViewById(R.id.tvAmount);
                tvViewPDF = itemView.findViewById(R.id.tvViewPDF);
                relMain = itemView.findViewById(R.id.relMain);
                tvViewPDF.setVisibility(View.GONE);
                // The document-number view is hidden once per holder, since allocation rows never
                // use it.
                tvDocNo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, which
     * the Activity Result API requires. Both sub-screens return through it. RESULT_OK with an item
     * extra replaces mPaymentReceiptTrans with the returned object; any other result keeps the
     * current line.
     */
    ActivityResultLauncher<Intent> startPaymentReceiptTrans = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null && result.getData().getSerializableExtra("item") != null) {
                        mPaymentReceiptTrans = (PaymentReceiptTrans) result.getData().getSerializableExtra("item");
                    }
                }
            });
}

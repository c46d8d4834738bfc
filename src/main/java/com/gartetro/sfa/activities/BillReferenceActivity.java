/*
 * Lets the user split one PaymentReceiptTrans, received under "item", into bill references, and
 * hands the transaction back once those references balance its amount. On open, receiveIntentData
 * reads the transaction and fetches the account's credit days. Two spinners are then built; the
 * reference-type spinner decides whether a reference is picked from the account's server list
 * (AG), typed as a new name (AD, NR) or added without a name (OA). Each add appends a
 * PaymentReceiptReferenceData to the transaction's own reference list. totalAmount, adjustAmount
 * and remainingAmount are recomputed from that list after every change, with Cr counted positive
 * and Dr negative. Retrofit callbacks write their results back into the same shared fields and
 * views.
 */
package com.gartetro.sfa.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Filter;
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
import com.gartetro.sfa.adapters.CrDrListAdapter;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.CheckBillReferencePojo;
import com.gartetro.sfa.pojo.PaymentReceiptReferenceData;
import com.gartetro.sfa.pojo.PaymentReceiptTrans;
import com.gartetro.sfa.pojo.ReferenceData;
import com.gartetro.sfa.pojo.ReferenceNamePojo;
import com.gartetro.sfa.pojo.VoucherTypeData;
import com.gartetro.sfa.rest.ApiInterface;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillReferenceActivity extends AppCompatActivity implements Constants {

    /**
     * Self reference used by listeners and inner classes that need the activity as a Context or to
     * reach its fields; it is assigned first thing in onCreate, before any view or network work.
     */
    private BillReferenceActivity mActivity;
    private Utils utils;

    private Toolbar toolbar;
    private TextView tvTotalAmountValue, tvAdjustAmountValue, tvRemainingAmountValue, tvDueDateValue, tvSave;
    private EditText edtCreditDaysValue;
    private ImageButton iBtnBack, ibtnReferenceName;
    private RelativeLayout relReferenceName, relCancel, relSave, relAddBillReference;
    private AutoCompleteTextView edtReferenceName;
    private LinearLayout layoutButtons;
    private CardView cardItemDetail;
    private RecyclerView rvItem;
    private EditText edtAmount, edtParticularsValue;
    private Spinner spnDrCr, spnReferenceType;

    /**
     * Captured once in onCreate, so every due date is counted from the moment the screen was
     * opened, not from when credit days are typed or fetched.
     */
    private Calendar calendar;

    private String accountId = "";
    private String accountName = "";
    /**
     * Filled from the "from" extra. The value "update", in any case, only switches the save button
     * caption; it does not change how references are added or checked.
     */
    private String from = "";
    /**
     * currentDate and dueDate hold text in the SFA.sdf_date format; dueDate falls back to
     * currentDate when credit days are zero or less.
     */
    private String currentDate = "";
    private String dueDate = "";

    /**
     * Rebuilt by setSpnCrDr in a fixed order: index 0 is the default-select placeholder, 1 is Dr,
     * 2 is Cr. Code elsewhere selects index 1 as the Dr default.
     */
    private ArrayList<VoucherTypeData> crDrList = new ArrayList<>();
    /**
     * Set by the Cr/Dr spinner listener. Every entry's id is empty, so its name is what gets
     * compared with the Cr, Dr and default-select labels to give an amount its sign.
     */
    private VoucherTypeData selectedCrDrData = null;

    /**
     * Holds the four reference types. Their ids AG, OA, AD and NR drive every branch below; the
     * names are only shown in the spinner.
     */
    private ArrayList<VoucherTypeData> referenceType = new ArrayList<>();
    private VoucherTypeData selectedReferenceType = null;

    /**
     * Whole days added to the opening date to get the due date. It comes from the server or the
     * credit-days field and is copied onto each new reference entry.
     */
    private int creditDays = 0;

    /**
     * The full list from the server, and the only list the autocomplete filter searches, so
     * narrowing a query never loses entries for a later, wider one.
     */
    private ArrayList<ReferenceData> masterReferenceData = null;
    /**
     * The list the autocomplete dropdown actually counts and shows; each filter result replaces
     * it, and the two type branches that clear the lists reset it to empty.
     */
    private ArrayList<ReferenceData> mReferenceData = null;

    private BillReferenceTransAdapter mReferenceListAdapter;

    /**
     * The transaction being edited. References are added to and removed from its getRefData list,
     * and the same object is put back under "item" on save. Most methods dereference it without a
     * null check, so it must have arrived with the intent.
     */
    public PaymentReceiptTrans mPaymentReceiptTrans;

    /**
     * Signed as totalAmount minus adjustAmount: positive means Cr is still left to allocate,
     * negative means Dr. It is displayed as a magnitude plus a lowercased Cr or Dr label.
     */
    private Double remainingAmount = 0.0;
    /**
     * The signed sum of references, Cr adding and Dr subtracting. The amount-field watcher also
     * adds the value being typed, while refreshAmount and setDataAfterReferenceSelected count only
     * references already added.
     */
    private Double adjustAmount = 0.0;
    /**
     * The transaction amount with a sign from its DrpCrDr text: positive when that text contains
     * the Cr label, negative when it contains the Dr label or is empty.
     */
    private Double totalAmount = 0.0;
    /**
     * The list the BillReferenceTransAdapter rows are drawn from; that adapter's constructor
     * reassigns it each time a new adapter is built, and the delete dialog removes entries from
     * it.
     */
    private ArrayList<PaymentReceiptReferenceData> filteredReferenceData = new ArrayList<>();
    /**
     * The reference picked from the dropdown or returned by ReferenceListActivity. An AG add
     * requires it, and setDataAfterReferenceSelected uses its amount to cap the prefilled value.
     */
    private ReferenceData selectedReferenceData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_bill_reference);

        mActivity = this;
        utils = new Utils();
        calendar = Calendar.getInstance();
        utils.hideKeyBoard(mActivity);

        // findViews must run before receiveIntentData, which writes into the particulars field,
        // the reference list, the amount field and the total labels.
        findViews();
        setSupportActionBar(toolbar);
        // receiveIntentData sets mPaymentReceiptTrans and accountId, so it comes before the
        // spinners: setSpnCrDr preselects from the transaction's DrpCrDr, and the reference-type
        // handler fetches with accountId.
        receiveIntentData();

        if (from.equalsIgnoreCase("update")) {
            tvSave.setText(getString(R.string.lbl_update_bill_reference));
        } else {
            tvSave.setText(getString(R.string.lbl_add_bill_reference));
        }

        setSpnCrDr();
        // setSpnReferenceType preselects AG, so the AG branch of the listener below is the
        // starting state of the screen.
        setSpnReferenceType();

        spnDrCr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The placeholder counts as a selection too; other checks compare the selected
                // name with the default-select label to tell it apart from Cr and Dr.
                selectedCrDrData = (VoucherTypeData) parent.getSelectedItem();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnReferenceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every type change clears the chosen reference and recomputes the totals through
                // setDataAfterReferenceSelected, which also prefills the amount field with what is
                // left to allocate.
                selectedReferenceType = (VoucherTypeData) parent.getSelectedItem();

                if (selectedReferenceType != null &&
                        selectedReferenceType.getId() != null &&
                        !selectedReferenceType.getId().trim().equalsIgnoreCase("")) {
                    // AG: the reference must come from the account's existing list. The picker
                    // button is shown, the name field stays editable for autocomplete, and credit
                    // days are locked. The list is fetched again on each switch to AG.
                    if (selectedReferenceType.getId().trim().equalsIgnoreCase("AG")) {
                        ibtnReferenceName.setVisibility(View.VISIBLE);
                        relReferenceName.setVisibility(View.VISIBLE);
                        edtReferenceName.setText("");
                        selectedReferenceData = null;
                        edtReferenceName.setEnabled(true);
                        edtCreditDaysValue.setEnabled(false);
                        setDataAfterReferenceSelected();
                        refreshAmount();
                        // Without a connection no fetch runs, and the dropdown keeps whatever
                        // adapter and lists it had before.
                        if (utils.isConnectingToInternet(mActivity)) {
                            getReferenceListAPICall(accountId);
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }

                    } else if (selectedReferenceType.getId().trim().equalsIgnoreCase("OA")) {
                        // OA entries carry no name, so the name row is hidden and the dropdown
                        // gets empty lists; the credit-days field is locked with whatever value it
                        // already holds.
                        edtReferenceName.setText("");
                        selectedReferenceData = null;
                        relReferenceName.setVisibility(View.GONE);
                        edtCreditDaysValue.setEnabled(false);

                        // With both lists empty, the adapter's getCount returns 0 and the filter
                        // has nothing to search, so no suggestion can appear.
                        masterReferenceData = new ArrayList<>();
                        mReferenceData = new ArrayList<>();
                        ReferenceListAdapter mFieldListAdapter = new ReferenceListAdapter(mActivity,
                                R.layout.list_item_online_sales_report,
                                masterReferenceData);
                        edtReferenceName.setThreshold(1);
                        edtReferenceName.setAdapter(mFieldListAdapter);
                        setDataAfterReferenceSelected();

                    } else if (selectedReferenceType.getId().trim().equalsIgnoreCase("AD") ||
                            selectedReferenceType.getId().trim().equalsIgnoreCase("NR")) {
                        // AD and NR take a typed name that the server must not already know. The
                        // picker button is hidden, the dropdown is emptied so no existing name is
                        // offered, and credit days become editable for this entry.
                        edtReferenceName.setText("");
                        ibtnReferenceName.setVisibility(View.GONE);
                        relReferenceName.setVisibility(View.VISIBLE);

                        masterReferenceData = new ArrayList<>();
                        mReferenceData = new ArrayList<>();
                        ReferenceListAdapter mFieldListAdapter = new ReferenceListAdapter(mActivity,
                                R.layout.list_item_online_sales_report,
                                masterReferenceData);
                        edtReferenceName.setThreshold(1);
                        edtReferenceName.setAdapter(mFieldListAdapter);

                        selectedReferenceData = null;
                        edtReferenceName.setEnabled(true);
                        edtCreditDaysValue.setEnabled(true);
                        setDataAfterReferenceSelected();
                        refreshAmount();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        edtCreditDaysValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once the text holds a dot, the key listener drops "." from the allowed keys, so
                // a second dot cannot be typed. A leading dot empties the field, which runs this
                // watcher again with empty text and restores the dot key. Example: after "12."
                // only digits are accepted; deleting the dot makes "." typable again.
                if (edtCreditDaysValue.getText().toString().contains(".")) {
                    if (!edtCreditDaysValue.getText().toString().trim().equalsIgnoreCase("")) {
                        if (edtCreditDaysValue.getText().toString().charAt(0) == '.') {
                            edtCreditDaysValue.setText("");
                        }
                    }
                    edtCreditDaysValue.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                } else {
                    edtCreditDaysValue.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!edtCreditDaysValue.getText().toString().trim().equalsIgnoreCase("")) {
                    // Parsed as a double and cast to int, so "12.7" gives 12 days, and an empty
                    // field gives 0.
                    creditDays = (int) Double.parseDouble(edtCreditDaysValue.getText().toString().trim());
                } else {
                    creditDays = 0;
                }

                // The opening date is formatted and parsed back through SFA.sdf_date, so only the
                // fields that pattern keeps carry into the due date.
                currentDate = SFA.sdf_date.format(calendar.getTime());

                if (creditDays > 0) {
                    try {
                        Calendar c = Calendar.getInstance();
                        Date date = SFA.sdf_date.parse(currentDate);
                        Objects.requireNonNull(date);
                        c.setTime(date);
                        // Calendar.add rolls over month and year ends, so 30 credit days taken
                        // near the end of a month land in the following month.
                        c.add(Calendar.DATE, creditDays);
                        dueDate = SFA.sdf_date.format(c.getTime());
                    } catch (ParseException e) {
                        // On a parse failure dueDate keeps its previous value, and the label below
                        // shows that older value.
                        e.printStackTrace();
                    }
                } else {
                    // Zero days, including an empty field, make the due date the opening date
                    // itself.
                    dueDate = mActivity.currentDate;
                }
                tvDueDateValue.setText(dueDate);
            }
        });

        // A tap on a suggestion. The item comes from the filtered mReferenceData through getItem,
        // and the text field is filled with its refName by the filter's convertResultToString.
        edtReferenceName.setOnItemClickListener((parent, view, position, id) -> {
            selectedReferenceData = (ReferenceData) parent.getItemAtPosition(position);
            if (selectedReferenceData != null) {
                // Totals and the amount prefill update only when the picked reference has both an
                // amount and a Cr/Dr value. Otherwise the reference is still remembered, and the
                // AG add check accepts it if it has a name.
                if (selectedReferenceData.getAmount() != null &&
                        selectedReferenceData.getCrDr() != null &&
                        !selectedReferenceData.getCrDr().trim().equalsIgnoreCase("")) {
                    setDataAfterReferenceSelected();
                }
            }
        });

        edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same one-dot rule as the credit-days field, so the text always stays parseable
                // by Double.parseDouble apart from an empty field.
                if (edtAmount.getText().toString().contains(".")) {
                    if (!edtAmount.getText().toString().trim().equalsIgnoreCase("")) {
                        if (edtAmount.getText().toString().charAt(0) == '.') {
                            edtAmount.setText("");
                        }
                    }
                    edtAmount.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                } else {
                    edtAmount.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Reset on every edit so the preview never builds up across keystrokes.
                adjustAmount = 0.0;

                // While the placeholder is selected nothing is recomputed, and the labels keep
                // their last values.
                if (selectedCrDrData != null && selectedCrDrData.getName() != null &&
                        !selectedCrDrData.getName().trim().equalsIgnoreCase(getString(R.string.lbl_default_select))) {

                    // The typed value is a preview: as Cr it adds, as Dr it subtracts, and then
                    // the references already added are summed in. Example: total 1000 Cr, one
                    // added reference of 600 Cr, typing 400 as Cr gives adjust 1000 and remaining
                    // 0.
                    if (!edtAmount.getText().toString().trim().equalsIgnoreCase("")) {
                        if (selectedCrDrData.getName().trim().equalsIgnoreCase(getString(R.string.lbl_cr))) {
                            adjustAmount = Double.parseDouble(edtAmount.getText().toString().trim());
                        } else if (selectedCrDrData.getName().trim().equalsIgnoreCase(getString(R.string.lbl_dr))) {
                            adjustAmount = (Double.parseDouble(edtAmount.getText().toString().trim()) * -1);
                        }
                    }

                    if (mPaymentReceiptTrans.getRefData() != null &&
                            mPaymentReceiptTrans.getRefData().size() > 0) {
                        for (int i = 0; i < mPaymentReceiptTrans.getRefData().size(); i++) {
                            if (mPaymentReceiptTrans.getRefData().get(i).getAmount() != null &&
                                    mPaymentReceiptTrans.getRefData().get(i).getCrDr() != null &&
                                    !mPaymentReceiptTrans.getRefData().get(i).getCrDr().trim().equalsIgnoreCase("")) {
                                if (mPaymentReceiptTrans.getRefData().get(i).getCrDr().trim().equalsIgnoreCase(getString(R.string.lbl_cr))) {
                                    adjustAmount = (adjustAmount + mPaymentReceiptTrans.getRefData().get(i).getAmount());
                                } if (mPaymentReceiptTrans.getRefData().get(i).getCrDr().trim().equalsIgnoreCase(getString(R.string.lbl_dr))) {
                                    adjustAmount = (adjustAmount + mPaymentReceiptTrans.getRefData().get(i).getAmount() * -1);
                                }
                            }
                        }
                    }

                    // This remainingAmount includes the typed preview; the save handler recomputes
                    // it without the preview through refreshAmount.
                    remainingAmount = (totalAmount - adjustAmount);

                    // Each label shows the magnitude at the session's decimal count followed by
                    // the lowercased Cr or Dr label; exactly zero gets no suffix. Example with 2
                    // decimals: an adjust of -250.5 shows "250.50" followed by the Dr label.
                    if (adjustAmount > 0) {
                        tvAdjustAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", adjustAmount) + " "
                                + SFA.res.getString(R.string.lbl_cr).toLowerCase());
                    } else if (adjustAmount < 0) {
                        tvAdjustAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", (adjustAmount * -1)) + " "
                                + SFA.res.getString(R.string.lbl_dr).toLowerCase());
                    } else {
                        tvAdjustAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", adjustAmount));
                    }

                    if (remainingAmount > 0) {
                        tvRemainingAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", remainingAmount) + " "
                                + SFA.res.getString(R.string.lbl_cr).toLowerCase());
                    } else if (remainingAmount < 0) {
                        tvRemainingAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", (remainingAmount * -1)) + " "
                                + SFA.res.getString(R.string.lbl_dr).toLowerCase());
                    } else {
                        tvRemainingAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", remainingAmount));
                    }
                }
            }
        });

        // Back and cancel finish without setting a result, so the caller receives RESULT_CANCELED
        // and no "item" extra.
        iBtnBack.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });

        relCancel.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });

        // Opens ReferenceListActivity for this account; the chosen reference comes back through
        // startReferenceListResult.
        ibtnReferenceName.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, ReferenceListActivity.class);
            intent.putExtra("accountId", accountId);
            startReferenceListResult.launch(intent);
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });

        // Saving needs at least one reference and, counting only added references, a remaining
        // amount of zero at the session's decimal count. The whole
        // transaction, with its reference list, goes back to the caller under "item".
        relSave.setOnClickListener(v -> {
            if (mPaymentReceiptTrans != null &&
                    mPaymentReceiptTrans.getRefData() != null &&
                    mPaymentReceiptTrans.getRefData().size() > 0) {
                refreshAmount();
                // Formatting with Locale.ROOT keeps a dot separator for Double.parseDouble and
                // rounds away float residue. With 2 decimals a remaining of 0.004 becomes "0.00"
                // and the save goes ahead, while 0.01 blocks it.
                if (Double.parseDouble(String.format(Locale.ROOT, "%." + SessionManager.getDecimal() + "f", remainingAmount)) != 0) {
                    Toast.showShortToast(mActivity, "Please add valid bill Reference");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("item", mPaymentReceiptTrans);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            } else {
                Toast.showShortToast(mActivity, "Please add bill reference");
            }
        });

        relAddBillReference.setOnClickListener(v -> {

            // Used only on the AG path, to record a name that is already among the added
            // references and report it in the toast.
            boolean isTransExist = false;
            String transExist = "";

            // Checks run in this order and stop at the first failure: a positive amount, a real
            // Cr/Dr choice, then the name rules for each type. AD and NR never append here; their
            // entry is added in the callback of the server existence check.
            if (edtAmount.getText().toString().trim().equalsIgnoreCase("") ||
                    Double.parseDouble(edtAmount.getText().toString().trim()) <= 0) {
                Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_amount));
            } else if (selectedCrDrData.getName().equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_cr_dr_type));
            } else if (selectedReferenceType != null &&
                    selectedReferenceType.getId() != null &&
                    selectedReferenceType.getId().trim().equalsIgnoreCase("AG") &&
                    (selectedReferenceData == null ||
                            selectedReferenceData.getRefName().equalsIgnoreCase(""))) {
                Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_reference_name));
            } else if (selectedReferenceType != null &&
                    selectedReferenceType.getId() != null &&
                    (selectedReferenceType.getId().trim().equalsIgnoreCase("AD") || selectedReferenceType.getId().trim().equalsIgnoreCase("NR")) &&
                    edtReferenceName.getText().toString().trim().equalsIgnoreCase("")) {
                Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_reference_name));
            } else if (selectedReferenceType != null &&
                    selectedReferenceType.getId() != null &&
                    (selectedReferenceType.getId().trim().equalsIgnoreCase("AD") || selectedReferenceType.getId().trim().equalsIgnoreCase("NR"))) {
                // The typed name goes to the server first. checkReferenceExistAPICall appends the
                // entry only if the server reports the name free and it is not already in the
                // list.
                if (utils.isConnectingToInternet(mActivity)) {
                    checkReferenceExistAPICall(accountId, edtReferenceName.getText().toString().trim(), selectedReferenceType.getId().trim());
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                }
            } else if (selectedReferenceType != null &&
                    selectedReferenceType.getId() != null &&
                    (selectedReferenceType.getId().trim().equalsIgnoreCase("AG") ||
                    selectedReferenceType.getId().trim().equalsIgnoreCase("OA"))){

                // For AG the duplicate check compares trimmed names case-insensitively with the
                // added references. OA entries have empty names and are never counted as
                // duplicates, so several OA lines can be added.
                if (mPaymentReceiptTrans != null) {
                    if (mPaymentReceiptTrans.getRefData() != null &&
                            mPaymentReceiptTrans.getRefData().size() > 0) {
                        if (selectedReferenceType.getId().trim().equalsIgnoreCase("AG")) {
                            if (selectedReferenceData != null &&
                                    selectedReferenceData.getRefName() != null &&
                                    !selectedReferenceData.getRefName().trim().equalsIgnoreCase("")) {
                                for (int i = 0; i < mPaymentReceiptTrans.getRefData().size(); i++) {
                                    if (mPaymentReceiptTrans.getRefData().get(i).getRefName() != null &&
                                            !mPaymentReceiptTrans.getRefData().get(i).getRefName().trim().equalsIgnoreCase("") &&
                                            mPaymentReceiptTrans.getRefData().get(i).getRefName().trim().equalsIgnoreCase(selectedReferenceData.getRefName().trim())) {
                                        isTransExist = true;
                                        transExist = mPaymentReceiptTrans.getRefData().get(i).getRefName().trim();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Builds the entry from the current fields. FCAmount is always 0.0, the Cr/Dr text
                // is the spinner label, and the due date is copied from the label text rather than
                // recomputed.
                if (!isTransExist) {
                    PaymentReceiptReferenceData data = new PaymentReceiptReferenceData();
                    if (selectedReferenceType.getId().trim().equalsIgnoreCase("AG")) {
                        data.setRefType("AG");
                        data.setRefName(selectedReferenceData.getRefName().trim());
                    } else if (selectedReferenceType.getId().trim().equalsIgnoreCase("OA")) {
                        data.setRefType("OA");
                        data.setRefName("");
                    }
                    data.setAmount(Double.parseDouble(edtAmount.getText().toString().trim()));
                    data.setFCAmount(0.0);
                    data.setCrDr(selectedCrDrData.getName());
                    data.setCrDays(creditDays);
                    data.setDueDate(tvDueDateValue.getText().toString().trim());

                    // Appends to the transaction's own list, then builds a new adapter over that
                    // list so the new row appears.
                    mPaymentReceiptTrans.getRefData().add(data);
                    if (mPaymentReceiptTrans.getRefData() != null &&
                            mPaymentReceiptTrans.getRefData().size() > 0) {

                        layoutButtons.setVisibility(View.VISIBLE);
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                        rvItem.setLayoutManager(mLayoutManager);
                        rvItem.setItemAnimator(new DefaultItemAnimator());
                        mReferenceListAdapter = new BillReferenceTransAdapter(mPaymentReceiptTrans.getRefData());
                        rvItem.setAdapter(mReferenceListAdapter);
                        cardItemDetail.setVisibility(View.VISIBLE);

                        // Setting the amount to "0.0" fires its watcher with a zero preview.
                        // refreshAmount then recomputes from the list alone, and setSpnCrDr
                        // restores the Cr/Dr choice from the transaction.
                        edtReferenceName.setText("");
                        edtAmount.setText("0.0");
                        selectedReferenceData = null;
                        refreshAmount();
                        setSpnCrDr();
                    } else {
                        layoutButtons.setVisibility(View.GONE);
                        cardItemDetail.setVisibility(View.GONE);
                    }

                } else {
                    // The toast names the duplicate reference and the account name read from the
                    // transaction.
                    Toast.showShortToast(mActivity, transExist + " already exist in " + accountName);
                }

            }
        });
    }

    /**
     * Registered as a field initializer because AndroidX result launchers must be registered
     * before the activity is started; registering later, inside a click handler, throws.
     */
    ActivityResultLauncher<Intent> startReferenceListResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    // ReferenceListActivity returns a ReferenceData under "item". Any other result
                    // code, or a missing extra, leaves the current selection as it is.
                    if (result.getData().getSerializableExtra("item") != null) {
                        selectedReferenceData = (ReferenceData) result.getData().getSerializableExtra("item");

                        if (selectedReferenceData != null) {
                            if (selectedReferenceData.getAmount() != null &&
                                    selectedReferenceData.getCrDr() != null &&
                                    !selectedReferenceData.getCrDr().trim().equalsIgnoreCase("")) {
                                // The name is written only when present. Only a reference that has
                                // both an amount and a Cr/Dr value triggers recomputing the totals
                                // and prefilling the amount.
                                if (selectedReferenceData.getRefName() != null &&
                                        !selectedReferenceData.getRefName().trim().equalsIgnoreCase("")) {
                                    edtReferenceName.setText(selectedReferenceData.getRefName().trim());
                                }
                                setDataAfterReferenceSelected();
                            }
                        }
                    }
                }
            });

    /**
     * Binds every view once. The reference-name row is the view with id relCostCenter, and the
     * title is set to the add caption for both add and update.
     */
    private void findViews() {
        toolbar = findViewById(R.id.toolbar);
        ((TextView) findViewById(R.id.tvTitle)).setText(getString(R.string.lbl_add_bill_reference));
        tvSave = findViewById(R.id.tvSave);
        tvTotalAmountValue = findViewById(R.id.tvTotalAmountValue);
        tvAdjustAmountValue = findViewById(R.id.tvAdjustAmountValue);
        tvRemainingAmountValue = findViewById(R.id.tvRemainingAmountValue);
        edtCreditDaysValue = findViewById(R.id.edtCreditDaysValue);
        tvDueDateValue = findViewById(R.id.tvDueDateValue);

        iBtnBack = findViewById(R.id.iBtnBack);
        ibtnReferenceName = findViewById(R.id.ibtnReferenceName);

        layoutButtons = findViewById(R.id.layoutButtons);

        relCancel = findViewById(R.id.relCancel);
        relSave = findViewById(R.id.relSave);
        relAddBillReference = findViewById(R.id.relAddBillReference);
        relReferenceName = findViewById(R.id.relCostCenter);

        edtReferenceName = findViewById(R.id.edtReferenceName);

        cardItemDetail = findViewById(R.id.cardItemDetail);
        rvItem = findViewById(R.id.rvItem);


        edtAmount = findViewById(R.id.edtAmount);
        edtParticularsValue = findViewById(R.id.edtParticularsValue);
        spnDrCr = findViewById(R.id.spnDrCr);

        spnReferenceType = findViewById(R.id.spnReferenceType);
    }

    /**
     * Reads "from" and the transaction from the launching intent. Without extras or an "item",
     * mPaymentReceiptTrans stays null, and the rest of the activity relies on it having arrived.
     */
    private void receiveIntentData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("from") && getIntent().getExtras().get("from") != null) {
                from = Objects.requireNonNull(getIntent().getExtras().get("from")).toString().trim();
            }
            if (getIntent().getSerializableExtra("item") != null) {
                mPaymentReceiptTrans = (PaymentReceiptTrans) getIntent().getSerializableExtra("item");
                if (mPaymentReceiptTrans != null) {
                    if (mPaymentReceiptTrans.getAccId() != null &&
                            !mPaymentReceiptTrans.getAccId().trim().equalsIgnoreCase("")) {
                        // Setting accountId also starts the credit-days fetch; its callback fills
                        // the credit-days field and the due date.
                        accountId = mPaymentReceiptTrans.getAccId().trim();
                        if (utils.isConnectingToInternet(mActivity)) {
                            getCreditDaysAPICall(accountId);
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    }

                    if (mPaymentReceiptTrans.getAccName() != null &&
                            !mPaymentReceiptTrans.getAccName().trim().equalsIgnoreCase("")) {
                        // The account name fills the particulars field and appears in the
                        // duplicate-name toasts.
                        accountName = mPaymentReceiptTrans.getAccName().trim();
                        edtParticularsValue.setText(accountName);
                    }

                    if (mPaymentReceiptTrans != null) {
                        // A transaction that arrives with references already attached shows them
                        // at once, with totals that include them; otherwise the list card and save
                        // buttons are hidden until the first add.
                        if (mPaymentReceiptTrans.getRefData() != null &&
                                mPaymentReceiptTrans.getRefData().size() > 0) {

                            layoutButtons.setVisibility(View.VISIBLE);
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                            rvItem.setLayoutManager(mLayoutManager);
                            rvItem.setItemAnimator(new DefaultItemAnimator());
                            mReferenceListAdapter = new BillReferenceTransAdapter(mPaymentReceiptTrans.getRefData());
                            rvItem.setAdapter(mReferenceListAdapter);
                            cardItemDetail.setVisibility(View.VISIBLE);

                            edtReferenceName.setText("");
                            edtAmount.setText("0.0");
                            selectedReferenceData = null;
                            refreshAmount();
                            setSpnCrDr();
                            setSpnReferenceType();

                        } else {
                            layoutButtons.setVisibility(View.GONE);
                            cardItemDetail.setVisibility(View.GONE);
                        }
                        refreshAmount();
                    }
                }
            }
        }
    }

    /**
     * Recomputes total, adjust and remaining from the transaction and its added references, then
     * prefills the amount field with what can still be allocated, capped by the selected
     * reference's amount. It does nothing when the transaction amount is null.
     */
    private void setDataAfterReferenceSelected() {
        if (mPaymentReceiptTrans.getAmount() != null) {
            if (mPaymentReceiptTrans.getDrpCrDr() != null &&
                    !mPaymentReceiptTrans.getDrpCrDr().trim().equalsIgnoreCase("")) {
                // Uses contains rather than equals, so any DrpCrDr text holding the Cr label
                // counts as Cr. The Cr test runs first, and text with neither label leaves
                // totalAmount unchanged.
                if (mPaymentReceiptTrans.getDrpCrDr().toLowerCase().contains(SFA.res.getString(R.string.lbl_cr).toLowerCase())) {
                    totalAmount = mPaymentReceiptTrans.getAmount();
                    tvTotalAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", mPaymentReceiptTrans.getAmount())
                            + " " + SFA.res.getString(R.string.lbl_cr).toLowerCase());
                } else if (mPaymentReceiptTrans.getDrpCrDr().toLowerCase().contains(SFA.res.getString(R.string.lbl_dr).toLowerCase())) {
                    totalAmount = (mPaymentReceiptTrans.getAmount() * -1);
                    tvTotalAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", mPaymentReceiptTrans.getAmount())
                            + " " + SFA.res.getString(R.string.lbl_dr).toLowerCase());
                }
            } else {
                // A missing or empty DrpCrDr is treated as Dr, which makes the total negative.
                totalAmount = (mPaymentReceiptTrans.getAmount() * -1);
                tvTotalAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", mPaymentReceiptTrans.getAmount())
                        + " " + SFA.res.getString(R.string.lbl_dr).toLowerCase());
            }


            // Counts only the added references, not the typed amount, so the prefill below
            // reflects what is really left.
            adjustAmount = 0.0;
            if (mPaymentReceiptTrans.getRefData() != null &&
                    mPaymentReceiptTrans.getRefData().size() > 0) {
                for (int i = 0; i < mPaymentReceiptTrans.getRefData().size(); i++) {
                    if (mPaymentReceiptTrans.getRefData().get(i).getAmount() != null &&
                            mPaymentReceiptTrans.getRefData().get(i).getCrDr() != null &&
                            !mPaymentReceiptTrans.getRefData().get(i).getCrDr().trim().equalsIgnoreCase("")) {
                        if (mPaymentReceiptTrans.getRefData().get(i).getCrDr().trim().equalsIgnoreCase(getString(R.string.lbl_cr))) {
                            adjustAmount = (adjustAmount + mPaymentReceiptTrans.getRefData().get(i).getAmount());
                        }
                        if (mPaymentReceiptTrans.getRefData().get(i).getCrDr().trim().equalsIgnoreCase(getString(R.string.lbl_dr))) {
                            adjustAmount = (adjustAmount + mPaymentReceiptTrans.getRefData().get(i).getAmount() * -1);
                        }
                    }
                }
            }

            remainingAmount = (totalAmount - adjustAmount);

            if (adjustAmount > 0) {
                tvAdjustAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", adjustAmount) + " "
                        + SFA.res.getString(R.string.lbl_cr).toLowerCase());
            } else if (adjustAmount < 0) {
                tvAdjustAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", (adjustAmount * -1)) + " "
                        + SFA.res.getString(R.string.lbl_dr).toLowerCase());
            } else {
                tvAdjustAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", adjustAmount));
            }

            if (remainingAmount > 0) {
                tvRemainingAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", remainingAmount) + " "
                        + SFA.res.getString(R.string.lbl_cr).toLowerCase());
            } else if (remainingAmount < 0) {
                tvRemainingAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", (remainingAmount * -1)) + " "
                        + SFA.res.getString(R.string.lbl_dr).toLowerCase());
            } else {
                tvRemainingAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", remainingAmount));
            }

            // Capping by the reference applies only when a reference with an amount is selected
            // and Cr or Dr, not the placeholder, is chosen.
            if (selectedReferenceData != null && selectedReferenceData.getAmount() != null &&
                    selectedCrDrData.getName() != null &&
                    !selectedCrDrData.getName().trim().equalsIgnoreCase("") &&
                    !selectedCrDrData.getName().trim().equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                if (selectedCrDrData.getName().trim().equalsIgnoreCase(getString(R.string.lbl_cr))) {
                    // For Cr the prefill is the smaller of remaining and the reference amount.
                    // Example: remaining 500 and a reference of 800 fill 500, while remaining 1000
                    // fills 800. A negative remaining is below any positive amount and fills its
                    // magnitude.
                    if (remainingAmount < selectedReferenceData.getAmount()) {
                        if (remainingAmount < 0) {
                            // Locale.US keeps the dot separator, which the field's digit key
                            // listener and Double.parseDouble accept.
                            edtAmount.setText(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", (remainingAmount * -1)));
                        } else {
                            edtAmount.setText(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", remainingAmount));
                        }
                    } else {
                        edtAmount.setText(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", selectedReferenceData.getAmount()));
                    }
                } else if (selectedCrDrData.getName().equalsIgnoreCase(getString(R.string.lbl_dr))) {
                    // For Dr the same test runs on the negative side. Example: remaining -300 with
                    // a reference of 800 is above -800, so 300 is filled; remaining -1000 is not,
                    // so 800 is filled.
                    if (remainingAmount > (selectedReferenceData.getAmount() * -1)) {
                        if (remainingAmount < 0) {
                            edtAmount.setText(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", (remainingAmount * -1)));
                        } else {
                            edtAmount.setText(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", remainingAmount));
                        }
                    } else {
                        edtAmount.setText(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", selectedReferenceData.getAmount()));
                    }
                }
            } else {
                // With no usable reference, the whole remaining magnitude is proposed.
                if (remainingAmount < 0) {
                    edtAmount.setText(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", (remainingAmount * -1)));
                } else {
                    edtAmount.setText(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", remainingAmount));
                }
            }
        }
    }

    /**
     * Computes the same totals as setDataAfterReferenceSelected but leaves the amount field alone.
     * When the list is empty it also hides the list card and save buttons, which is what a removal
     * of the last row relies on.
     */
    private void refreshAmount() {
        if (mPaymentReceiptTrans.getAmount() != null) {
            if (mPaymentReceiptTrans.getDrpCrDr() != null &&
                    !mPaymentReceiptTrans.getDrpCrDr().trim().equalsIgnoreCase("")) {
                if (mPaymentReceiptTrans.getDrpCrDr().toLowerCase().contains(SFA.res.getString(R.string.lbl_cr).toLowerCase())) {
                    totalAmount = mPaymentReceiptTrans.getAmount();
                    tvTotalAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", mPaymentReceiptTrans.getAmount())
                            + " " + SFA.res.getString(R.string.lbl_cr).toLowerCase());
                } else if (mPaymentReceiptTrans.getDrpCrDr().toLowerCase().contains(SFA.res.getString(R.string.lbl_dr).toLowerCase())) {
                    totalAmount = (mPaymentReceiptTrans.getAmount() * -1);
                    tvTotalAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", mPaymentReceiptTrans.getAmount())
                            + " " + SFA.res.getString(R.string.lbl_dr).toLowerCase());
                }
            } else {
                totalAmount = (mPaymentReceiptTrans.getAmount() * -1);
                tvTotalAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", mPaymentReceiptTrans.getAmount())
                        + " " + SFA.res.getString(R.string.lbl_dr).toLowerCase());
            }

            adjustAmount = 0.0;
            if (mPaymentReceiptTrans.getRefData() != null &&
                    mPaymentReceiptTrans.getRefData().size() > 0) {
                for (int i = 0; i < mPaymentReceiptTrans.getRefData().size(); i++) {
                    if (mPaymentReceiptTrans.getRefData().get(i).getAmount() != null &&
                            mPaymentReceiptTrans.getRefData().get(i).getCrDr() != null &&
                            !mPaymentReceiptTrans.getRefData().get(i).getCrDr().trim().equalsIgnoreCase("")) {
                        if (mPaymentReceiptTrans.getRefData().get(i).getCrDr().trim().equalsIgnoreCase(getString(R.string.lbl_cr))) {
                            adjustAmount = (adjustAmount + mPaymentReceiptTrans.getRefData().get(i).getAmount());
                        }
                        if (mPaymentReceiptTrans.getRefData().get(i).getCrDr().trim().equalsIgnoreCase(getString(R.string.lbl_dr))) {
                            adjustAmount = (adjustAmount + mPaymentReceiptTrans.getRefData().get(i).getAmount() * -1);
                        }
                    }
                }
            } else {
                // Hidden here so that deleting the final reference collapses the list.
                cardItemDetail.setVisibility(View.GONE);
                layoutButtons.setVisibility(View.GONE);
            }

            remainingAmount = (totalAmount - adjustAmount);

            if (adjustAmount > 0) {
                tvAdjustAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", adjustAmount) + " "
                        + SFA.res.getString(R.string.lbl_cr).toLowerCase());
            } else if (adjustAmount < 0) {
                tvAdjustAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", (adjustAmount * -1)) + " "
                        + SFA.res.getString(R.string.lbl_dr).toLowerCase());
            } else {
                tvAdjustAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", adjustAmount));
            }
            if (remainingAmount > 0) {
                tvRemainingAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", remainingAmount) + " "
                        + SFA.res.getString(R.string.lbl_cr).toLowerCase());
            } else if (remainingAmount < 0) {
                tvRemainingAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", (remainingAmount * -1)) + " "
                        + SFA.res.getString(R.string.lbl_dr).toLowerCase());
            } else {
                tvRemainingAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", remainingAmount));
            }
        }
    }

    /**
     * Rebuilds the Cr/Dr spinner from scratch. A new adapter resets the selection, so it is chosen
     * again from the transaction.
     */
    private void setSpnCrDr() {
        crDrList = new ArrayList<>();
        VoucherTypeData defaultData = new VoucherTypeData();
        defaultData.setId("");
        defaultData.setName(getString(R.string.lbl_default_select));
        crDrList.add(defaultData);

        VoucherTypeData dr = new VoucherTypeData();
        dr.setId("");
        dr.setName(getString(R.string.lbl_dr));
        crDrList.add(dr);

        VoucherTypeData cr = new VoucherTypeData();
        cr.setId("");
        cr.setName(getString(R.string.lbl_cr));
        crDrList.add(cr);

        CrDrListAdapter mCrDrListAdapter = new CrDrListAdapter(mActivity, crDrList);
        spnDrCr.setAdapter(mCrDrListAdapter);

        if (mPaymentReceiptTrans != null) {
            if (mPaymentReceiptTrans.getDrpCrDr() != null &&
                    !mPaymentReceiptTrans.getDrpCrDr().trim().equalsIgnoreCase("")) {
                for (int i = 0; i < crDrList.size(); i++) {
                    // Scans placeholder, Dr, then Cr, and picks the first whose name the
                    // transaction's DrpCrDr contains, ignoring case. If none matches, the
                    // selection stays where the new adapter left it.
                    if (mPaymentReceiptTrans.getDrpCrDr().toLowerCase().contains(crDrList.get(i).getName().toLowerCase().trim())) {
                        spnDrCr.setSelection(i);
                        break;
                    }
                }
            } else {
                // With no DrpCrDr, index 1, the Dr entry, is selected.
                spnDrCr.setSelection(1);
            }
        } else {
            spnDrCr.setSelection(1);
        }
    }

    /**
     * Fills the type spinner in the order NR, AD, AG, OA, all shown through the same
     * CrDrListAdapter as the Cr/Dr list.
     */
    private void setSpnReferenceType() {
        referenceType = new ArrayList<>();
        VoucherTypeData defaultData = new VoucherTypeData();
        defaultData.setId("NR");
        defaultData.setName("New Ref.");
        referenceType.add(defaultData);

        VoucherTypeData dr = new VoucherTypeData();
        dr.setId("AD");
        dr.setName("Advance");
        referenceType.add(dr);

        VoucherTypeData cr = new VoucherTypeData();
        cr.setId("AG");
        cr.setName("Agst. Ref.");
        referenceType.add(cr);

        VoucherTypeData oa = new VoucherTypeData();
        oa.setId("OA");
        oa.setName("On Account");
        referenceType.add(oa);

        CrDrListAdapter mCrDrListAdapter = new CrDrListAdapter(mActivity, referenceType);
        spnReferenceType.setAdapter(mCrDrListAdapter);

        // AG is found by id rather than by position, so reordering the entries above still starts
        // the screen on AG.
        for (int i = 0; i < referenceType.size(); i++) {
            if (referenceType.get(i).getId().trim().equalsIgnoreCase("AG")) {
                spnReferenceType.setSelection(i);
                break;
            }
        }
    }

    /**
     * Fetches the account's credit days with the session's ids and token, and shows a loader until
     * the call ends.
     */
    private void getCreditDaysAPICall(String accId) {

        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Call<CheckBillReferencePojo> getCreditDaysCall = utils.getRetrofitClient().create(ApiInterface.class)
                .getCreditDays(SessionManager.getEnterprise(),
                        SessionManager.getTenantId(),
                        SessionManager.getUserId(),
                        SessionManager.getUsersTableId(),
                        accId,
                        SessionManager.getAccessToken());

        Logg.e("EnterpriseId", " ==> " + SessionManager.getEnterprise());
        Logg.e("TenantId", " ==> " + SessionManager.getTenantId());
        Logg.e("UserId", " ==> " + SessionManager.getUserId());
        Logg.e("UserTableId", " ==> " + SessionManager.getUsersTableId());
        Logg.e("AccId", " ==> " + accId);

        getCreditDaysCall.enqueue(new Callback<CheckBillReferencePojo>() {
            @Override
            public void onResponse(@NonNull Call<CheckBillReferencePojo> call, @NonNull Response<CheckBillReferencePojo> response) {
                // The loader is hidden before any result handling, in both the response and the
                // failure path.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response.body() != null) {
                    // "1" is handled as success. "-333" clears the session and restarts at
                    // LoginActivity with a cleared task. Any other code falls through with no
                    // message.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getCreditDays() != null) {
                            creditDays = response.body().getCreditDays();

                            // Computes the due date the same way as the credit-days watcher: the
                            // opening date plus creditDays.
                            currentDate = SFA.sdf_date.format(calendar.getTime());

                            if (creditDays > 0) {
                                try {
                                    Calendar c = Calendar.getInstance();
                                    Date date = SFA.sdf_date.parse(currentDate);
                                    Objects.requireNonNull(date);
                                    c.setTime(date);
                                    c.add(Calendar.DATE, creditDays);
                                    dueDate = SFA.sdf_date.format(c.getTime());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                dueDate = mActivity.currentDate;
                            }

                            // Writing the days into the field fires its TextWatcher, which
                            // computes the same due date again from the field text.
                            edtCreditDaysValue.setText(String.valueOf(creditDays));
                            tvDueDateValue.setText(dueDate);
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    }

                } else {
                    // A null body, like a failed call, resets creditDays to 0 but leaves the field
                    // and due-date label showing their earlier values.
                    creditDays = 0;
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CheckBillReferencePojo> call, @NonNull Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                creditDays = 0;
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Loads the account's existing references, in the session's default currency, into the AG
     * autocomplete.
     */
    private void getReferenceListAPICall(String accId) {

        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Call<ReferenceNamePojo> getReferenceListCall = utils.getRetrofitClient().create(ApiInterface.class)
                .getReferenceListPojo(SessionManager.getEnterprise(),
                        SessionManager.getTenantId(),
                        SessionManager.getUserId(),
                        SessionManager.getUsersTableId(),
                        accId,
                        SessionManager.getDefaultCurrency(),
                        SessionManager.getAccessToken());

        Logg.e("EnterpriseId", " ==> " + SessionManager.getEnterprise());
        Logg.e("TenantId", " ==> " + SessionManager.getTenantId());
        Logg.e("UserId", " ==> " + SessionManager.getUserId());
        Logg.e("UserTableId", " ==> " + SessionManager.getUsersTableId());
        Logg.e("CurrencyId", " ==> " + SessionManager.getDefaultCurrency());
        Logg.e("AccId", " ==> " + accId);

        getReferenceListCall.enqueue(new Callback<ReferenceNamePojo>() {
            @Override
            public void onResponse(@NonNull Call<ReferenceNamePojo> call, @NonNull Response<ReferenceNamePojo> response) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // An empty or missing list leaves the previous adapter and lists in place.
                        if (response.body().getLstAccRef() != null &&
                                response.body().getLstAccRef().size() > 0) {

                            masterReferenceData = new ArrayList<>();
                            masterReferenceData = (ArrayList<ReferenceData>) response.body().getLstAccRef();

                            mReferenceData = new ArrayList<>();
                            // Both fields end up pointing at the server's list. Filtering later
                            // replaces mReferenceData, while masterReferenceData keeps the full
                            // set for new queries.
                            mReferenceData = masterReferenceData;

                            ReferenceListAdapter mFieldListAdapter = new ReferenceListAdapter(mActivity,
                                    R.layout.list_item_online_sales_report,
                                    response.body().getLstAccRef());

                            // With threshold 1, suggestions start after one typed character.
                            edtReferenceName.setThreshold(1);
                            edtReferenceName.setAdapter(mFieldListAdapter);
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ReferenceNamePojo> call, @NonNull Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Draws the references added to the transaction, each with a delete control that opens the
     * removal dialog.
     */
    public class BillReferenceTransAdapter extends RecyclerView.Adapter<BillReferenceTransAdapter.MyViewHolder> {

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvDocNo;
            TextView tvName;
            TextView tvStatus;
            TextView tvDocDate;
            TextView tvAmount;
            TextView tvViewPDF;

            RelativeLayout relMain;

            /**
             * The row layout is shared with the suggestion list; here tvViewPDF becomes the delete
             * control by clearing its text and showing the delete icon.
             */
            MyViewHolder(View view) {
                super(view);

                tvDocNo = view.findViewById(R.id.tvDocNo);
                tvName = view.findViewById(R.id.tvName);
                tvName.setVisibility(View.VISIBLE);
                tvStatus = view.findViewById(R.id.tvStatus);
                tvDocDate = view.findViewById(R.id.tvDocDate);
                tvAmount = view.findViewById(R.id.tvAmount);
                tvViewPDF = view.findViewById(R.id.tvViewPDF);

                relMain = view.findViewById(R.id.relMain);

                tvViewPDF.setVisibility(View.VISIBLE);
                tvViewPDF.setText("");
                tvViewPDF.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_action_delete, 0, 0, 0);
            }
        }

        /**
         * Points the activity's filteredReferenceData at the given list, so the adapter and the
         * delete dialog work on that list.
         */
        BillReferenceTransAdapter(ArrayList<PaymentReceiptReferenceData> filteredList) {
            filteredReferenceData = filteredList;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_online_sales_report, parent, false);
            return new MyViewHolder(itemView);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {

            // Each row shows "type - name", or just the type for nameless OA entries; a "Ref."
            // date and a "Due." date only when present; and the amount with its Cr/Dr text.
            final PaymentReceiptReferenceData mData = filteredReferenceData.get(position);

            if (mData != null) {
                if (mData.getRefType() != null &&
                        !mData.getRefType().trim().equalsIgnoreCase("")) {
                    if (mData.getRefName() != null &&
                            !mData.getRefName().trim().equalsIgnoreCase("")) {
                        holder.tvName.setText(mData.getRefType().trim() + " - " + mData.getRefName().trim());
                    } else {
                        holder.tvName.setText(mData.getRefType().trim());
                    }
                }
                if (mData.getRefDate() != null &&
                        !mData.getRefDate().trim().equalsIgnoreCase("")) {
                    holder.tvDocDate.setVisibility(View.VISIBLE);
                    holder.tvDocDate.setText("Ref. " + mData.getRefDate().trim());
                } else {
                    holder.tvDocDate.setVisibility(View.GONE);
                }

                if (mData.getAmount() != null &&
                        mData.getCrDr() != null &&
                        !mData.getCrDr().trim().equalsIgnoreCase("")) {
                    holder.tvAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", mData.getAmount()) + " " + mData.getCrDr());
                }

                if (mData.getDueDate() != null &&
                        !mData.getDueDate().trim().equalsIgnoreCase("")) {
                    holder.tvDocNo.setVisibility(View.VISIBLE);
                    holder.tvDocNo.setText("Due. " + mData.getDueDate().trim());
                } else {
                    holder.tvDocNo.setVisibility(View.GONE);
                }

                // Each row's delete passes its own entry object, so removal goes through
                // List.remove(Object) and not by position.
                holder.tvViewPDF.setOnClickListener(v -> showRemoveReferenceDialog(mData));
            }
        }

        @Override
        public int getItemCount() {
            return filteredReferenceData.size();
        }

        @Override
        public long getItemId(int i) {
            return i;
        }
    }

    /**
     * Backs the AG autocomplete. getCount, getItem and getView read mReferenceData instead of the
     * list given to the superclass, so replacing that field changes what the dropdown shows.
     */
    private class ReferenceListAdapter extends ArrayAdapter<ReferenceData> {

        private ReferenceListAdapter(@NonNull Context context, int resource, @NonNull List<ReferenceData> objects) {
            // The layout id is passed as both the resource and the text view id; getView below
            // does all binding itself.
            super(context, resource, resource, objects);
        }

        @Override
        public int getCount() {
            // Returning 0 for a null list keeps the dropdown empty before any list has been
            // loaded.
            if (mReferenceData != null) {
                return mReferenceData.size();
            } else {
                return 0;
            }
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public ReferenceData getItem(int i) {
            return mReferenceData.get(i);
        }

        @SuppressLint({"SetTextI18n", "ViewHolder"})
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (inflater != null) {
                    convertView = inflater.inflate(R.layout.list_item_online_sales_report, parent, false);
                }
            }
            TextView tvDocNo = convertView.findViewById(R.id.tvDocNo);
            TextView tvName = convertView.findViewById(R.id.tvName);
            tvName.setVisibility(View.VISIBLE);
            TextView tvDocDate = convertView.findViewById(R.id.tvDocDate);
            TextView tvAmount = convertView.findViewById(R.id.tvAmount);
            TextView tvViewPDF = convertView.findViewById(R.id.tvViewPDF);
            // The delete control belongs only to the added-reference list, so it is hidden in
            // suggestions.
            tvViewPDF.setVisibility(View.GONE);

            final ReferenceData mData = mReferenceData.get(position);

            if (mData != null) {
                if (mData.getRefName() != null &&
                        !mData.getRefName().trim().equalsIgnoreCase("")) {
                    if (mData.getVNo() != null &&
                            !mData.getVNo().trim().equalsIgnoreCase("")) {
                        tvName.setText(mData.getRefName().trim() + " - " + mData.getVNo().trim());
                    } else {
                        tvName.setText(mData.getRefName().trim());
                    }
                }
                if (mData.getRefDate() != null &&
                        !mData.getRefDate().trim().equalsIgnoreCase("")) {
                    tvDocDate.setText("Ref. " + mData.getRefDate().trim());
                }
                if (mData.getAmount() != null &&
                        mData.getCrDr() != null &&
                        !mData.getCrDr().trim().equalsIgnoreCase("")) {
                    tvAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", mData.getAmount()) + " " + mData.getCrDr());
                }
                if (mData.getDueDate() != null &&
                        !mData.getDueDate().trim().equalsIgnoreCase("")) {
                    tvDocNo.setVisibility(View.VISIBLE);
                    tvDocNo.setText("Due. " + mData.getDueDate().trim());
                } else {
                    tvDocNo.setVisibility(View.GONE);
                }
            }
            return convertView;
        }

        /**
         * As android.widget.Filter does, performFiltering runs on a worker thread, and
         * publishResults runs on the UI thread.
         */
        Filter nameFilter = new Filter() {
            @Override
            public String convertResultToString(Object resultValue) {
                // Puts the reference name, not the voucher number, into the text field when a
                // suggestion is chosen.
                return ((ReferenceData) resultValue).getRefName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null or blank query returns null, and publishResults then keeps the last shown
                // list.
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {

                    FilterResults filterResults = new FilterResults();

                    List<ReferenceData> mData = masterReferenceData;
                    List<ReferenceData> filteredData = new ArrayList<>(mData.size());

                    // Matches either the reference name or the voucher number
                    for (int i = 0; i < mData.size(); i++) {
                        // Matching ignores case: the query "inv" matches a refName "INV-12" or a
                        // voucher number containing "Inv". Concatenating with "" turns a null
                        // field into the text "null" instead of throwing.
                        String vName = "" + mData.get(i).getRefName();
                        String vCode = "" + mData.get(i).getVNo();
                        if (vName.toLowerCase().contains(constraint.toString().toLowerCase()) ||
                                vCode.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            filteredData.add(mData.get(i));
                        }
                    }
                    filterResults.values = filteredData;
                    filterResults.count = filteredData.size();

                    return filterResults;
                } else {
                    return null;
                }
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")
                        && results.values != null) {
                    // Replacing mReferenceData and notifying makes getCount and getItem follow the
                    // filtered list. masterReferenceData is untouched, so a shorter query widens
                    // the results again.
                    mReferenceData = (ArrayList<ReferenceData>) results.values;
                    notifyDataSetChanged();
                }
            }
        };

        @Override
        public Filter getFilter() {
            // AutoCompleteTextView calls this for every typed change past the threshold, so
            // suggestions come from nameFilter rather than ArrayAdapter's default filter.
            return nameFilter;
        }
    }

    /**
     * Confirms the deletion of one added reference. The dialog is not cancelable, so only its two
     * buttons close it.
     */
    private void showRemoveReferenceDialog(PaymentReceiptReferenceData data) {
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.show();

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvMsg = dialog.findViewById(R.id.tvMsg);
        TextView tvSubmit = dialog.findViewById(R.id.tvSubmit);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);

        tvTitle.setText(SFA.res.getString(R.string.lbl_remove_bill_reference));
        tvMsg.setText(SFA.res.getString(R.string.lbl_remove_bill_reference_surity));
        tvCancel.setText(SFA.res.getString(R.string.lbl_no));
        tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));

        tvSubmit.setOnClickListener(v -> {
            // Removes the entry from the adapter's list and from the transaction's list, then
            // refreshes the rows. refreshAmount recomputes the totals and hides the list once it
            // is empty.
            filteredReferenceData.remove(data);
            mPaymentReceiptTrans.getRefData().remove(data);
            mReferenceListAdapter.notifyDataSetChanged();
            refreshAmount();
            dialog.dismiss();
        });

        tvCancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Asks the server whether refName already exists for the account. Only accId and refName are
     * sent; type is just stored on the new entry.
     */
    private void checkReferenceExistAPICall(String accId, String refName, String type) {

        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Call<CheckBillReferencePojo> checkReferenceCall = utils.getRetrofitClient().create(ApiInterface.class)
                .checkExistanceRefName(SessionManager.getEnterprise(),
                        SessionManager.getTenantId(),
                        SessionManager.getUserId(),
                        SessionManager.getUsersTableId(),
                        accId,
                        refName,
                        SessionManager.getAccessToken());

        Logg.e("EnterpriseId", " ==> " + SessionManager.getEnterprise());
        Logg.e("TenantId", " ==> " + SessionManager.getTenantId());
        Logg.e("UserId", " ==> " + SessionManager.getUserId());
        Logg.e("UserTableId", " ==> " + SessionManager.getUsersTableId());
        Logg.e("RefName", " ==> " + refName);
        Logg.e("AccId", " ==> " + accId);

        checkReferenceCall.enqueue(new Callback<CheckBillReferencePojo>() {
            @Override
            public void onResponse(@NonNull Call<CheckBillReferencePojo> call, @NonNull Response<CheckBillReferencePojo> response) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // Only an explicit false counts as free. True or a missing flag both lead
                        // to the "already exist" toast below.
                        if (response.body().getRefExists() != null &&
                                !response.body().getRefExists()) {

                            boolean isTransExist = false;
                            if (mPaymentReceiptTrans != null) {
                                if (mPaymentReceiptTrans.getRefData() != null &&
                                        mPaymentReceiptTrans.getRefData().size() > 0) {
                                    // Also rejects a name already added on this screen, compared
                                    // case-insensitively with the trimmed stored names; refName
                                    // arrives already trimmed.
                                    for (int i = 0; i < mPaymentReceiptTrans.getRefData().size(); i++) {
                                        if (mPaymentReceiptTrans.getRefData().get(i).getRefName() != null &&
                                                !mPaymentReceiptTrans.getRefData().get(i).getRefName().trim().equalsIgnoreCase("") &&
                                                mPaymentReceiptTrans.getRefData().get(i).getRefName().trim().equalsIgnoreCase(refName)) {
                                            isTransExist = true;
                                            break;
                                        }
                                    }
                                }
                            }

                            if (!isTransExist) {
                                PaymentReceiptReferenceData data = new PaymentReceiptReferenceData();

                                data.setRefType(type);
                                data.setRefName(refName);
                                // Amount, Cr/Dr and credit days are read when the response
                                // arrives, so edits made while the request was pending go into the
                                // entry.
                                data.setAmount(Double.parseDouble(edtAmount.getText().toString().trim()));
                                data.setFCAmount(0.0);
                                data.setCrDr(selectedCrDrData.getName());
                                data.setCrDays(creditDays);
                                data.setDueDate(tvDueDateValue.getText().toString().trim());

                                mPaymentReceiptTrans.getRefData().add(data);
                                if (mPaymentReceiptTrans.getRefData() != null &&
                                        mPaymentReceiptTrans.getRefData().size() > 0) {

                                    layoutButtons.setVisibility(View.VISIBLE);
                                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                    rvItem.setLayoutManager(mLayoutManager);
                                    rvItem.setItemAnimator(new DefaultItemAnimator());
                                    mReferenceListAdapter = new BillReferenceTransAdapter(mPaymentReceiptTrans.getRefData());
                                    rvItem.setAdapter(mReferenceListAdapter);
                                    cardItemDetail.setVisibility(View.VISIBLE);

                                    // Same reset as the AG and OA add: the name is cleared, a zero
                                    // preview is set, totals are recomputed and Cr/Dr is restored
                                    // from the transaction.
                                    edtReferenceName.setText("");
                                    edtAmount.setText("0.0");
                                    selectedReferenceData = null;
                                    refreshAmount();
                                    setSpnCrDr();

                                } else {
                                    layoutButtons.setVisibility(View.GONE);
                                    cardItemDetail.setVisibility(View.GONE);
                                }
                            } else {
                                Toast.showShortToast(mActivity, refName + " already exist in " + accountName);
                            }
                        } else {
                            Toast.showShortToast(mActivity, refName + " already exist in " + accountName);
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CheckBillReferencePojo> call, @NonNull Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
}

/*
 * Lets the user split one payment or receipt transaction, received as the "item" extra, across
 * cost centres, and hands the edited transaction back through setResult only when the split
 * balances. Amounts are kept signed, with credit positive and debit negative. totalAmount comes
 * from the transaction, adjustAmount sums the allocation rows, and remainingAmount is their
 * difference; refreshAmount, setDataAfterReferenceSelected and the amount field's TextWatcher all
 * recompute them. Rows are added by picking a cost centre and typing an amount, or are prefilled
 * from a server account mapping on insert, and each row can be removed through a confirm dialog.
 * The cost centre master list is the static LandingPageActivity.costCenterList, which
 * mastersAPICall fills when it holds no real entries.
 */
package com.gartetro.sfa.activities;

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
import com.gartetro.sfa.pojo.CostCentreAccountMappingTran;
import com.gartetro.sfa.pojo.CostCentreListByAccountPojo;
import com.gartetro.sfa.pojo.DtAccountGroup;
import com.gartetro.sfa.pojo.DtAgent;
import com.gartetro.sfa.pojo.DtBusinessArea;
import com.gartetro.sfa.pojo.DtCountry;
import com.gartetro.sfa.pojo.DtCurrency;
import com.gartetro.sfa.pojo.DtState;
import com.gartetro.sfa.pojo.DtStatutoryDetail;
import com.gartetro.sfa.pojo.LstCostCenter;
import com.gartetro.sfa.pojo.LstDepartment;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.pojo.MasterDataListPojo;
import com.gartetro.sfa.pojo.PaymentReceiptCostRefData;
import com.gartetro.sfa.pojo.PaymentReceiptTrans;
import com.gartetro.sfa.pojo.VoucherTypeData;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listeners, both network callbacks and both inner adapters read and write the same fields: the
 * transaction, the three running totals and the current selection. Any recalculation therefore
 * sees whatever the last step left there.
 */
public class CostCenterAllocationActivity extends AppCompatActivity implements Constants {
    /**
     * Reference to this activity, used as the Context for dialogs, adapters, toasts and the
     * loader. It is set in onCreate before any of those are built.
     */
    private CostCenterAllocationActivity mActivity;
    private Toolbar toolbar;
    private TextView tvTitle, tvTotalAmountValue, tvAdjustAmountValue, tvRemainingAmountValue, tvSave;
    private ImageButton iBtnBack, ibtnReferenceName;
    private RelativeLayout relSave, relCancel, relAddBillReference;
    private LinearLayout layoutButtons;
    private AutoCompleteTextView edtCostCenterName;
    private EditText edtAmount, edtParticularsValue;
    private Spinner spnDrCr;
    private Utils utils;
    /**
     * Values from the incoming intent. accountId feeds the account mapping request, accountName
     * fills the particulars field, and from holds the "from" extra, which onCreate compares
     * against "update" and "insert".
     */
    private String accountId = "", accountName = "", code = "", voucherType = "", from = "",
            vchDate = "", vchNo = "", businessAreaId = "", defaultCrDr = "", currentDate = "", dueDate = "";
    /**
     * Spinner entries rebuilt by setSpnCrDr in the fixed order placeholder, Dr, Cr, so position 1
     * is always Dr.
     */
    private ArrayList<VoucherTypeData> crDrList = new ArrayList<>();
    /**
     * Current spinner item. Its label sets the sign of the typed amount and is copied into new
     * rows. It stays null until the spinner reports a selection, and afterTextChanged does no work
     * while it is null.
     */
    private VoucherTypeData selectedCrDrData = null;
    private int selectedCrDrPos = 0;
    /**
     * Suggestions shown by CostCenterListAdapter. It is null until the filter first publishes
     * results, and the adapter reports zero items while it is null.
     */
    private ArrayList<LstCostCenter> costCenterListSearch = null;
    /**
     * Cost centre chosen for the next row. The autocomplete click or the list screen result sets
     * it, and it is cleared to empty after rows are added. The add button accepts a row only when
     * both id and name are non-empty.
     */
    private String selectedCostCenterId = "", selectedCostCenterName = "";
    /**
     * Signed running figures. totalAmount is the transaction amount, positive for Cr and negative
     * for Dr. adjustAmount is the signed sum of the rows, plus the typed amount while editing.
     * remainingAmount is totalAmount minus adjustAmount. Example: 1000 Dr with rows 600 Dr and 300
     * Dr gives -1000 - (-900) = -100, shown as "100 dr".
     */
    private Double remainingAmount = 0.0, adjustAmount = 0.0, totalAmount = 0.0;

    /**
     * Transaction being split. Rows are added to and removed from its cost row list in place, and
     * the whole object is returned under "item" when the user saves.
     */
    public PaymentReceiptTrans mPaymentReceiptTrans;
    private RecyclerView rvItem;
    /**
     * Adapter over the transaction's cost rows. A new instance is created each time rows are
     * added, whether one at a time or in bulk from the mapping.
     */
    private CostCenterTransAdapter mReferenceListAdapter;
    /**
     * List the row adapter reads from. The adapter constructor points this field at the list it is
     * given, so the delete dialog removes from the same list the adapter displays.
     */
    private ArrayList<PaymentReceiptCostRefData> filteredReferenceData = new ArrayList<>();
    private CardView cardItemDetail;

    /**
     * Order matters here. findViews must run before receiveIntentData, which writes into the
     * particulars field and the row list. receiveIntentData must run before setSpnCrDr, which
     * reads the transaction's Cr/Dr side to choose the default spinner entry. All listeners are
     * attached last, so the amount text set during receiveIntentData never reaches the
     * TextWatcher.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title-less, full-screen window is requested before setContentView, because Android
        // requires window features to be set before content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_bill_reference);

        mActivity = CostCenterAllocationActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        findViews();

        setSupportActionBar(toolbar);

        receiveIntentData();

        // mastersAPICall puts a placeholder entry first in the cached list, so a size above 1
        // means at least one real cost centre is present. Otherwise the masters are fetched with
        // type "CS" when the device is online, and that response attaches the adapter once the
        // list arrives.
        if (LandingPageActivity.costCenterList != null && LandingPageActivity.costCenterList.size() > 1) {
            CostCenterListAdapter adapter = new CostCenterListAdapter(mActivity, R.layout.spn_item,
                    LandingPageActivity.costCenterList);
            // With a threshold of 1, suggestions start after the first typed character.
            edtCostCenterName.setThreshold(1);
            edtCostCenterName.setAdapter(adapter);
        } else if (utils.isConnectingToInternet(mActivity)) {
            mastersAPICall(mActivity, "CS");
        } else
            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));

        setSpnCrDr();

        // In update mode only the button label changes. In insert mode, a transaction with an
        // empty row list gets rows prefilled from the account's cost centre mapping. An insert
        // whose rows are already present, or whose row list is null, makes no call.
        if (from.equalsIgnoreCase("update"))
            tvSave.setText(getString(R.string.lbl_update_cost_center_allocation));
        else if (from.equalsIgnoreCase("insert")) {
            if (mPaymentReceiptTrans != null && mPaymentReceiptTrans.getCostRefData() != null && mPaymentReceiptTrans.getCostRefData().size() == 0) {
                if (utils.isConnectingToInternet(mActivity)) {
                    // The request is asynchronous, so the prefilled rows appear after onCreate has
                    // finished.
                    costCenterAccountMappingAPICall(accountId);
                } else
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                tvSave.setText(getString(R.string.lbl_cost_center_allocation));
            }
        }

        spnDrCr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // Stores the chosen Cr/Dr entry and its position. Later amount edits and row
                // additions read the entry stored here.
                selectedCrDrData = (VoucherTypeData) adapterView.getSelectedItem();
                selectedCrDrPos = pos;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        edtCostCenterName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> listView, View itemView, int position, long id) {
                // The clicked item comes from the filtered suggestions through
                // CostCenterListAdapter.getItem. A blank id or name leaves the earlier value for
                // that part in place. The totals are then recomputed, and the amount field is
                // prefilled with the remaining balance.
                LstCostCenter mCostCenterData = (LstCostCenter) listView.getItemAtPosition(position);
                if (mCostCenterData != null) {
                    if (mCostCenterData.getId() != null && !mCostCenterData.getId().trim().equalsIgnoreCase("")) {
                        selectedCostCenterId = mCostCenterData.getId().trim();
                    }
                    if (mCostCenterData.getName() != null && !mCostCenterData.getName().trim().equalsIgnoreCase("")) {
                        selectedCostCenterName = mCostCenterData.getName().trim();
                    }
                    setDataAfterReferenceSelected();
                }
            }
        });

        edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most one decimal point. Once the text contains a point, the key
                // listener stops accepting '.'; when the point is gone, it is accepted again. A
                // leading point, as in ".5", clears the field.
                if (edtAmount.getText().toString().contains(".")) {
                    if ((!edtAmount.getText().toString().trim().equalsIgnoreCase(""))) {
                        char ch = edtAmount.getText().toString().charAt(0);
                        if (ch == '.')
                            edtAmount.setText("");
                    }
                    edtAmount.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                } else
                    edtAmount.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Starts from zero on every edit and treats the typed amount as a row in progress:
                // positive when Cr is chosen, negative when Dr is chosen. The saved rows are then
                // added. Example: total 1000 Cr with a saved row of 600 Cr, then typing 400 with
                // Cr chosen, gives adjust 1000 and remaining 0.
                adjustAmount = 0.0;

                // While no real Cr/Dr entry is chosen nothing is recomputed, and the labels keep
                // their last values.
                if (selectedCrDrData != null && !selectedCrDrData.getName().trim().equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                    if (!edtAmount.getText().toString().trim().equalsIgnoreCase("")) {
                        if (selectedCrDrData.getName().trim().toLowerCase().equalsIgnoreCase(getString(R.string.lbl_cr).toLowerCase())) {
                            adjustAmount = Double.parseDouble(edtAmount.getText().toString().trim());
                        } else if (selectedCrDrData.getName().trim().toLowerCase().equalsIgnoreCase(getString(R.string.lbl_dr).toLowerCase())) {
                            adjustAmount = Double.parseDouble(edtAmount.getText().toString().trim()) * -1;
                        }
                    }

                    // Rows with a null amount or a blank side are skipped. The side is compared
                    // case-insensitively against the Cr and Dr labels, so a side matching neither
                    // label adds nothing.
                    if (mPaymentReceiptTrans.getCostRefData() != null && mPaymentReceiptTrans.getCostRefData().size() > 0) {
                        for (int i = 0; i < mPaymentReceiptTrans.getCostRefData().size(); i++) {
                            if (mPaymentReceiptTrans.getCostRefData().get(i).getCostRefAmount() != null) {
                                if (mPaymentReceiptTrans.getCostRefData().get(i).getCostRefCrDr() != null && !mPaymentReceiptTrans.getCostRefData().get(i).getCostRefCrDr().trim().equalsIgnoreCase("")) {
                                    if (mPaymentReceiptTrans.getCostRefData().get(i).getCostRefCrDr().trim().toLowerCase().equalsIgnoreCase(getString(R.string.lbl_cr).toLowerCase())) {
                                        adjustAmount += mPaymentReceiptTrans.getCostRefData().get(i).getCostRefAmount();
                                    }
                                    if (mPaymentReceiptTrans.getCostRefData().get(i).getCostRefCrDr().trim().toLowerCase().equalsIgnoreCase(getString(R.string.lbl_dr).toLowerCase())) {
                                        adjustAmount += mPaymentReceiptTrans.getCostRefData().get(i).getCostRefAmount() * -1;
                                    }
                                }
                            }
                        }
                    }

                    // This preview value is not rounded. The save handler calls refreshAmount
                    // before its check, so this value is only displayed.
                    remainingAmount = (totalAmount) - adjustAmount;

                    // Shows the magnitude with a lower-case cr or dr suffix chosen by the sign;
                    // zero gets no suffix. The format uses the default locale and the session's
                    // decimal count. With 2 decimals and a point separator, -250.5 becomes "250.50
                    // dr".
                    if (adjustAmount > 0.0) {
                        tvAdjustAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", adjustAmount) + " " + SFA.res.getString(R.string.lbl_cr).toLowerCase());
                    } else if (adjustAmount < 0.0) {
                        tvAdjustAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", adjustAmount * -1) + " " + SFA.res.getString(R.string.lbl_dr).toLowerCase());
                    } else {
                        tvAdjustAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", adjustAmount));
                    }

                    // A positive remainder means credit still to be allocated, and a negative one
                    // means debit still to be allocated.
                    if (remainingAmount > 0.0) {
                        tvRemainingAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", remainingAmount) + " " + SFA.res.getString(R.string.lbl_cr).toLowerCase());
                    } else if (remainingAmount < 0.0) {
                        tvRemainingAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", remainingAmount * -1) + " " + SFA.res.getString(R.string.lbl_dr).toLowerCase());
                    } else {
                        tvRemainingAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", remainingAmount));
                    }
                }
            }
        });

        // Back and Cancel both finish without calling setResult, so the caller receives
        // RESULT_CANCELED and no "item" extra.
        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        relCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        ibtnReferenceName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full cost centre list with request code 1. onActivityResult reads the
                // pick.
                Intent intent = new Intent(mActivity, CostCenterListActivity.class);
                startActivityForResult(intent, 1);
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        relSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null row list is refused before any balance check. refreshAmount
                // recomputes remainingAmount from the saved rows only, so any amount still typed
                // in the field but not added is ignored.
                if (mPaymentReceiptTrans != null && mPaymentReceiptTrans.getCostRefData() != null && mPaymentReceiptTrans.getCostRefData().size() > 0) {
                    refreshAmount();
                    // Saving succeeds only when the signed row amounts cancel the signed total at
                    // the session's decimal places.
                    if (remainingAmount.doubleValue() != 0) {
                        Toast.showShortToast(mActivity, "Please add valid cost center");
                    } else {
                        // Returns the whole transaction, rows included, under "item" with
                        // RESULT_OK.
                        Intent intent = new Intent();
                        intent.putExtra("item", mPaymentReceiptTrans);
                        setResult(RESULT_OK, intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    }
                } else {
                    Toast.showShortToast(mActivity, "Please add cost center");
                }
            }
        });

        relAddBillReference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: a blank amount, or one below 1, is refused, so amounts
                // such as 0.5 cannot be added; then the placeholder side is refused; then both
                // cost centre id and name must be set.
                if (edtAmount.getText().toString().trim().equalsIgnoreCase("") ||
                        Double.parseDouble(edtAmount.getText().toString().trim()) < 1)
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_amount));
                else if (selectedCrDrData.getName().equalsIgnoreCase(getString(R.string.lbl_default_select)))
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_cr_dr_type));
                else if (!selectedCostCenterId.equalsIgnoreCase("") && !selectedCostCenterName.equalsIgnoreCase("")) {
                    // Duplicates are found by cost centre name, trimmed and case-insensitive, not
                    // by id. The first match stops the search, and its stored name goes into the
                    // message.
                    boolean isExist = false;
                    String accName = "";
                    if (mPaymentReceiptTrans != null && mPaymentReceiptTrans.getCostRefData() != null && mPaymentReceiptTrans.getCostRefData().size() > 0) {
                        if (selectedCostCenterName != null && !selectedCostCenterName.trim().equalsIgnoreCase("")) {
                            for (int i = 0; i < mPaymentReceiptTrans.getCostRefData().size(); i++) {
                                if (mPaymentReceiptTrans.getCostRefData().get(i).getCostcenterName() != null &&
                                        !mPaymentReceiptTrans.getCostRefData().get(i).getCostcenterName().trim().equalsIgnoreCase("")) {
                                    if ((mPaymentReceiptTrans.getCostRefData().get(i).getCostcenterName().trim().toLowerCase().equalsIgnoreCase(selectedCostCenterName.trim().toLowerCase()))) {
                                        isExist = true;
                                        accName = mPaymentReceiptTrans.getCostRefData().get(i).getCostcenterName().trim();
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    if (!isExist) {
                        // The row keeps the typed amount as a positive number; its sign comes only
                        // from the Cr/Dr label stored with it. The foreign-currency amount is set
                        // to 0.
                        PaymentReceiptCostRefData itemData = new PaymentReceiptCostRefData();
                        itemData.setCostcenterId(selectedCostCenterId.trim());
                        itemData.setCostcenterName(selectedCostCenterName.trim());
                        itemData.setCostRefCrDr(selectedCrDrData.getName().trim());
                        itemData.setCostRefAmount(Double.parseDouble(edtAmount.getText().toString().trim()));
                        itemData.setCostRefFCAmount(0.0);
                        // The transaction and its row list must be non-null at this point, since
                        // the row is appended directly to that list.
                        mPaymentReceiptTrans.getCostRefData().add(itemData);

                        // Rebuilds the row list with a new adapter, then clears the inputs.
                        // Setting the amount to "0.0" fires the TextWatcher with the old spinner
                        // choice. refreshAmount then recomputes the totals from the saved rows,
                        // and setSpnCrDr resets the spinner to the transaction's side.
                        if (mPaymentReceiptTrans.getCostRefData() != null && mPaymentReceiptTrans.getCostRefData().size() > 0) {
                            layoutButtons.setVisibility(View.VISIBLE);
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                            rvItem.setLayoutManager(mLayoutManager);
                            rvItem.setItemAnimator(new DefaultItemAnimator());
                            mReferenceListAdapter = new CostCenterTransAdapter(mPaymentReceiptTrans.getCostRefData());
                            rvItem.setAdapter(mReferenceListAdapter);
                            cardItemDetail.setVisibility(View.VISIBLE);
                            edtCostCenterName.setText("");
                            edtAmount.setText("0.0");
                            selectedCostCenterId = "";
                            selectedCostCenterName = "";
                            refreshAmount();
                            setSpnCrDr();
                        } else {
                            layoutButtons.setVisibility(View.GONE);
                            cardItemDetail.setVisibility(View.GONE);
                        }
                    } else {
                        Toast.showShortToast(mActivity, accName + " already exist");
                    }
                } else Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_cost_center));
            }
        });
    }

    /**
     * Acts only on an OK result for request code 1 that carries extras. Id and name are read
     * independently, and the name is shown in the text box when non-blank. The totals and the
     * amount prefill are then refreshed. A cancel or any other code leaves the selection
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1:
                        if (data != null && data.getExtras() != null) {
                            if (data.getExtras().containsKey("costcenter_id")) {
                                selectedCostCenterId = data.getStringExtra("costcenter_id");
                            }

                            if (data.getExtras().containsKey("costcenter_name")) {
                                selectedCostCenterName = data.getStringExtra("costcenter_name");
                                if (selectedCostCenterName != null && !selectedCostCenterName.trim().equalsIgnoreCase(""))
                                    edtCostCenterName.setText(selectedCostCenterName.trim());
                            }

                            setDataAfterReferenceSelected();
                        }
                        break;
                }
                break;
            case RESULT_CANCELED:
                break;
        }
    }

    /**
     * Binds views from the bill reference layout and adapts it to cost centres. The credit days
     * and reference type rows are hidden, and the title, reference label, hint and details heading
     * are replaced. The reference name field serves as the cost centre autocomplete.
     */
    private void findViews() {
        toolbar = findViewById(R.id.toolbar);
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_cost_center_allocation));
        tvSave = findViewById(R.id.tvSave);
        tvTotalAmountValue = findViewById(R.id.tvTotalAmountValue);
        tvAdjustAmountValue = findViewById(R.id.tvAdjustAmountValue);
        tvRemainingAmountValue = findViewById(R.id.tvRemainingAmountValue);
        iBtnBack = findViewById(R.id.iBtnBack);
        ibtnReferenceName = findViewById(R.id.ibtnReferenceName);
        layoutButtons = findViewById(R.id.layoutButtons);
        relCancel = findViewById(R.id.relCancel);
        relSave = findViewById(R.id.relSave);
        relAddBillReference = findViewById(R.id.relAddBillReference);
        LinearLayout layoutCreditDays = findViewById(R.id.layoutCreditDays);
        layoutCreditDays.setVisibility(View.GONE);
        RelativeLayout relReferenceType = findViewById(R.id.relReferenceType);
        relReferenceType.setVisibility(View.GONE);
        TextView tvReferenceName = findViewById(R.id.tvReferenceName);
        tvReferenceName.setText(getString(R.string.lbl_cost_center));
        TextView tvItemDetail = findViewById(R.id.tvItemDetail);
        tvItemDetail.setText(getString(R.string.lbl_cost_center_details));
        edtCostCenterName = findViewById(R.id.edtReferenceName);
        edtCostCenterName.setHint(getString(R.string.lbl_cost_center));
        cardItemDetail = findViewById(R.id.cardItemDetail);
        rvItem = findViewById(R.id.rvItem);
        edtAmount = findViewById(R.id.edtAmount);
        edtParticularsValue = findViewById(R.id.edtParticularsValue);
        spnDrCr = findViewById(R.id.spnDrCr);
    }

    /**
     * Reads "from" and the "item" transaction. When rows already exist they are shown and the
     * inputs are reset. refreshAmount runs again at the end in both branches, so the totals appear
     * even when there are no rows.
     */
    private void receiveIntentData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("from") && getIntent().getExtras().get("from") != null) {
                from = getIntent().getExtras().get("from").toString().trim();
            }
            if (getIntent().getSerializableExtra("item") != null) {
                // The extra is cast straight to PaymentReceiptTrans. Every later step needs this
                // object, and nothing further is read when the extra is missing.
                mPaymentReceiptTrans = (PaymentReceiptTrans) getIntent().getSerializableExtra("item");
                if (mPaymentReceiptTrans != null) {
                    if (mPaymentReceiptTrans.getAccId() != null && !mPaymentReceiptTrans.getAccId().trim().equalsIgnoreCase(""))
                        accountId = mPaymentReceiptTrans.getAccId().trim();
                    if (mPaymentReceiptTrans.getAccName() != null && !mPaymentReceiptTrans.getAccName().trim().equalsIgnoreCase("")) {
                        accountName = mPaymentReceiptTrans.getAccName().trim();
                        edtParticularsValue.setText(accountName);
                    }
                    if (mPaymentReceiptTrans != null && mPaymentReceiptTrans.getCostRefData() != null && mPaymentReceiptTrans.getCostRefData().size() > 0) {
                        layoutButtons.setVisibility(View.VISIBLE);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                        rvItem.setLayoutManager(mLayoutManager);
                        rvItem.setItemAnimator(new DefaultItemAnimator());
                        mReferenceListAdapter = new CostCenterTransAdapter(mPaymentReceiptTrans.getCostRefData());
                        rvItem.setAdapter(mReferenceListAdapter);
                        cardItemDetail.setVisibility(View.VISIBLE);
                        edtCostCenterName.setText("");
                        edtAmount.setText("0.0");
                        selectedCostCenterId = "";
                        selectedCostCenterName = "";
                        refreshAmount();
                        setSpnCrDr();
                    } else {
                        layoutButtons.setVisibility(View.GONE);
                        cardItemDetail.setVisibility(View.GONE);
                    }
                    // Runs even when there are no rows. Its else branch hides the card and buttons
                    // again, and the total still shows the transaction amount.
                    refreshAmount();
                }
            }
        }
    }

    /**
     * Recomputes the totals the way refreshAmount does, but leaves remaining unrounded and hides
     * no views. It then prefills the amount field with the magnitude of the remainder. Example:
     * total 1000 Dr with a saved row of 400 Dr gives remaining -600, so "600.00" is filled in with
     * 2 decimals. Nothing happens when the transaction amount is null.
     */
    private void setDataAfterReferenceSelected() {
        if (mPaymentReceiptTrans.getAmount() != null) {
            if (mPaymentReceiptTrans.getDrpCrDr() != null && !mPaymentReceiptTrans.getDrpCrDr().trim().equalsIgnoreCase("")) {
                // A side containing the Cr label counts as credit, and Cr wins if both labels
                // appear. A side containing only Dr counts as debit, and a blank side is treated
                // as debit. A side containing neither leaves totalAmount at its previous value.
                if (mPaymentReceiptTrans.getDrpCrDr().toLowerCase().contains(SFA.res.getString(R.string.lbl_cr).toLowerCase())) {
                    totalAmount = mPaymentReceiptTrans.getAmount();
                    tvTotalAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", mPaymentReceiptTrans.getAmount()) + " " + SFA.res.getString(R.string.lbl_cr).toLowerCase());
                } else if (mPaymentReceiptTrans.getDrpCrDr().toLowerCase().contains(SFA.res.getString(R.string.lbl_dr).toLowerCase())) {
                    totalAmount = mPaymentReceiptTrans.getAmount() * -1;
                    tvTotalAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", mPaymentReceiptTrans.getAmount()) + " " + SFA.res.getString(R.string.lbl_dr).toLowerCase());
                }
            } else {
                totalAmount = mPaymentReceiptTrans.getAmount() * -1;
                tvTotalAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", mPaymentReceiptTrans.getAmount()) + " " + SFA.res.getString(R.string.lbl_dr).toLowerCase());
            }

            adjustAmount = 0.0;

            if (mPaymentReceiptTrans.getCostRefData() != null && mPaymentReceiptTrans.getCostRefData().size() > 0) {
                for (int i = 0; i < mPaymentReceiptTrans.getCostRefData().size(); i++) {
                    if (mPaymentReceiptTrans.getCostRefData().get(i).getCostRefAmount() != null) {
                        if (mPaymentReceiptTrans.getCostRefData().get(i).getCostRefCrDr() != null && !mPaymentReceiptTrans.getCostRefData().get(i).getCostRefCrDr().trim().equalsIgnoreCase("")) {
                            if (mPaymentReceiptTrans.getCostRefData().get(i).getCostRefCrDr().trim().toLowerCase().equalsIgnoreCase(getString(R.string.lbl_cr).toLowerCase())) {
                                adjustAmount += mPaymentReceiptTrans.getCostRefData().get(i).getCostRefAmount();
                            }
                            if (mPaymentReceiptTrans.getCostRefData().get(i).getCostRefCrDr().trim().toLowerCase().equalsIgnoreCase(getString(R.string.lbl_dr).toLowerCase())) {
                                adjustAmount += mPaymentReceiptTrans.getCostRefData().get(i).getCostRefAmount() * -1;
                            }
                        }
                    }
                }
            }

            remainingAmount = (totalAmount) - adjustAmount;

            if (adjustAmount > 0.0) {
                tvAdjustAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", adjustAmount) + " " + SFA.res.getString(R.string.lbl_cr).toLowerCase());
            } else if (adjustAmount < 0.0) {
                tvAdjustAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", adjustAmount * -1) + " " + SFA.res.getString(R.string.lbl_dr).toLowerCase());
            } else {
                tvAdjustAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", adjustAmount));
            }

            if (remainingAmount > 0.0) {
                tvRemainingAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", remainingAmount) + " " + SFA.res.getString(R.string.lbl_cr).toLowerCase());
            } else if (remainingAmount < 0.0) {
                tvRemainingAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", remainingAmount * -1) + " " + SFA.res.getString(R.string.lbl_dr).toLowerCase());
            } else {
                tvRemainingAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", remainingAmount));
            }

            // The prefill needs both parts of the cost centre and a real side. selectedCrDrData
            // must already be set when this runs. Otherwise the field is set to "0", which the
            // TextWatcher reads as no typed amount.
            if (selectedCostCenterId != null && selectedCostCenterName != null &&
                    !selectedCostCenterId.trim().equalsIgnoreCase("") && !selectedCostCenterName.trim().equalsIgnoreCase("") &&
                    !selectedCrDrData.getName().trim().equalsIgnoreCase("") &&
                    !selectedCrDrData.getName().trim().equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                if (remainingAmount < 0) {
                    // Locale.US keeps a point as the decimal separator, matching the amount
                    // field's key listener and the Double.parseDouble calls that read the field
                    // back.
                    edtAmount.setText(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", remainingAmount * -1));
                } else {
                    edtAmount.setText(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", remainingAmount));
                }
            } else {
                edtAmount.setText("0");
            }
        }
    }

    /**
     * Recomputes all three totals from the transaction and its saved rows only, ignoring the
     * amount field, and updates the three labels. With no rows it hides the row card and the
     * save/cancel buttons. Nothing happens when the transaction amount is null.
     */
    private void refreshAmount() {
        if (mPaymentReceiptTrans.getAmount() != null) {
            if (mPaymentReceiptTrans.getDrpCrDr() != null && !mPaymentReceiptTrans.getDrpCrDr().trim().equalsIgnoreCase("")) {
                if (mPaymentReceiptTrans.getDrpCrDr().toLowerCase().contains(SFA.res.getString(R.string.lbl_cr).toLowerCase())) {
                    totalAmount = mPaymentReceiptTrans.getAmount();
                    tvTotalAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", mPaymentReceiptTrans.getAmount()) + " " + SFA.res.getString(R.string.lbl_cr).toLowerCase());
                } else if (mPaymentReceiptTrans.getDrpCrDr().toLowerCase().contains(SFA.res.getString(R.string.lbl_dr).toLowerCase())) {
                    totalAmount = mPaymentReceiptTrans.getAmount() * -1;
                    tvTotalAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", mPaymentReceiptTrans.getAmount()) + " " + SFA.res.getString(R.string.lbl_dr).toLowerCase());
                }
            } else {
                totalAmount = mPaymentReceiptTrans.getAmount() * -1;
                tvTotalAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", mPaymentReceiptTrans.getAmount()) + " " + SFA.res.getString(R.string.lbl_dr).toLowerCase());
            }

            adjustAmount = 0.0;

            if (mPaymentReceiptTrans.getCostRefData() != null && mPaymentReceiptTrans.getCostRefData().size() > 0) {
                for (int i = 0; i < mPaymentReceiptTrans.getCostRefData().size(); i++) {
                    if (mPaymentReceiptTrans.getCostRefData().get(i).getCostRefAmount() != null) {
                        if (mPaymentReceiptTrans.getCostRefData().get(i).getCostRefCrDr() != null && !mPaymentReceiptTrans.getCostRefData().get(i).getCostRefCrDr().trim().equalsIgnoreCase("")) {
                            if (mPaymentReceiptTrans.getCostRefData().get(i).getCostRefCrDr().trim().toLowerCase().equalsIgnoreCase(getString(R.string.lbl_cr).toLowerCase())) {
                                adjustAmount += mPaymentReceiptTrans.getCostRefData().get(i).getCostRefAmount();
                            }
                            if (mPaymentReceiptTrans.getCostRefData().get(i).getCostRefCrDr().trim().toLowerCase().equalsIgnoreCase(getString(R.string.lbl_dr).toLowerCase())) {
                                adjustAmount += mPaymentReceiptTrans.getCostRefData().get(i).getCostRefAmount() * -1;
                            }
                        }
                    }
                }
            } else {
                cardItemDetail.setVisibility(View.GONE);
                layoutButtons.setVisibility(View.GONE);
            }

            // Rounding to the session's decimals through a Locale.US string removes tiny floating
            // remainders before the save check. Example: rows 10.1 Cr and 20.2 Cr sum to
            // 30.299999999999997, leaving about 3.6e-15 against 30.3 Cr. At 2 places that formats
            // as "0.00" and parses back to 0.
            remainingAmount = Double.parseDouble(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", (totalAmount) - adjustAmount));

            if (adjustAmount > 0.0) {
                tvAdjustAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", adjustAmount) + " " + SFA.res.getString(R.string.lbl_cr).toLowerCase());
            } else if (adjustAmount < 0.0) {
                tvAdjustAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", adjustAmount * -1) + " " + SFA.res.getString(R.string.lbl_dr).toLowerCase());
            } else {
                tvAdjustAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", adjustAmount));
            }

            if (remainingAmount > 0.0) {
                tvRemainingAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", remainingAmount) + " " + SFA.res.getString(R.string.lbl_cr).toLowerCase());
            } else if (remainingAmount < 0.0) {
                tvRemainingAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", remainingAmount * -1) + " " + SFA.res.getString(R.string.lbl_dr).toLowerCase());
            } else {
                tvRemainingAmountValue.setText(String.format("%." + SessionManager.getDecimal() + "f", remainingAmount));
            }
        }
    }

    /**
     * Rebuilds the spinner with placeholder, Dr and Cr, each with an empty id. It searches from
     * the top and selects the first entry whose lowercased label appears inside the transaction's
     * DrpCrDr. A missing or blank side, or no transaction, selects index 1, which is Dr. If no
     * label matches, no selection call is made.
     */
    private void setSpnCrDr() {
        // Set Data in Spinner Start
        crDrList = new ArrayList<>();
        VoucherTypeData itemData1 = new VoucherTypeData();
        itemData1.setId("");
        itemData1.setName(getString(R.string.lbl_default_select));
        crDrList.add(itemData1);

        VoucherTypeData itemData2 = new VoucherTypeData();
        itemData2.setId("");
        itemData2.setName(getString(R.string.lbl_dr));
        crDrList.add(itemData2);

        VoucherTypeData itemData3 = new VoucherTypeData();
        itemData3.setId("");
        itemData3.setName(getString(R.string.lbl_cr));
        crDrList.add(itemData3);

        CrDrListAdapter mCrDrListAdapter = new CrDrListAdapter(mActivity, crDrList);
        spnDrCr.setAdapter(mCrDrListAdapter);

        if (mPaymentReceiptTrans != null) {
            if (mPaymentReceiptTrans.getDrpCrDr() != null && !mPaymentReceiptTrans.getDrpCrDr().trim().equalsIgnoreCase("")) {
                for (int i = 0; i < crDrList.size(); i++) {
                    if ((mPaymentReceiptTrans.getDrpCrDr().toLowerCase().contains(crDrList.get(i).getName().toLowerCase().trim()))) {
                        spnDrCr.setSelection(i);
                        break;
                    }
                }
            } else {
                spnDrCr.setSelection(1);
            }
        } else {
            spnDrCr.setSelection(1);
        }
        // Set Data in Spinner End
    }

    /**
     * Fetches master data of the given type using the session's enterprise, tenant, user and
     * token. On success it replaces the shared LandingPageActivity lists that the response
     * carries; any list the response omits or sends empty keeps its old contents. The parameter
     * mActivity shadows the field of the same name.
     */
    public void mastersAPICall(final AppCompatActivity mActivity, String masterType) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        // The loader is hidden in both onResponse and onFailure, but only if it is still showing.
        mCustomLoaderDialog.show(false);

        Call<MasterDataListPojo> call = utils.getRetrofitClient().create(ApiInterface.class)
                .masterListAPICall(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUserId(),
                        masterType, SessionManager.getAccessToken());
        // Retrofit on Android delivers these callbacks on the main thread, which is why they can
        // update views directly.
        call.enqueue(new Callback<MasterDataListPojo>() {
            @Override
            public void onResponse(Call<MasterDataListPojo> call, Response<MasterDataListPojo> response) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response.body() != null) {

                    // Response code "1" is handled as success and "-333" as an ended session. Any
                    // other code changes nothing and shows no message.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if (response.body().getDtAccountGroup() != null && response.body().getDtAccountGroup().size() > 0) {
                            // Each rebuilt list starts with a placeholder entry that carries the
                            // default-select label and blank ids, so index 0 holds no real record.
                            // The city list is the one list built without a placeholder.
                            LandingPageActivity.parentGroupsList = new ArrayList<>();

                            DtAccountGroup itemData = new DtAccountGroup();
                            itemData.setId("");
                            itemData.setCode("");
                            itemData.setCrDr("");
                            itemData.setName(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.parentGroupsList.add(itemData);

                            LandingPageActivity.parentGroupsList.addAll(response.body().getDtAccountGroup());
                        }

                        if (response.body().getDtCountry() != null && response.body().getDtCountry().size() > 0) {
                            LandingPageActivity.countryList = new ArrayList<>();

                            DtCountry itemData = new DtCountry();
                            itemData.setId("");
                            itemData.setName(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.countryList.add(itemData);

                            LandingPageActivity.countryList.addAll(response.body().getDtCountry());
                        }

                        if (response.body().getDtState() != null && response.body().getDtState().size() > 0) {
                            LandingPageActivity.stateList = new ArrayList<>();

                            DtState itemData = new DtState();
                            itemData.setId("");
                            itemData.setStateCode("");
                            itemData.setCountryId("");
                            itemData.setName(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.stateList.add(itemData);

                            LandingPageActivity.stateList.addAll(response.body().getDtState());
                        }

                        if (response.body().getDtCity() != null && response.body().getDtCity().size() > 0) {
                            LandingPageActivity.cityList = new ArrayList<>();

                            LandingPageActivity.cityList.addAll(response.body().getDtCity());
                        }

                        if (response.body().getDtStatutoryDetails() != null && response.body().getDtStatutoryDetails().size() > 0) {
                            LandingPageActivity.statutoryList = new ArrayList<>();

                            DtStatutoryDetail dtStatutoryDetail = new DtStatutoryDetail();
                            dtStatutoryDetail.setTaxNoField("");
                            dtStatutoryDetail.setTaxNoFieldSorted(0);
                            dtStatutoryDetail.setTaxNoValue(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.statutoryList.add(dtStatutoryDetail);

                            // Statutory entries with a null tax value are dropped, and the others
                            // are kept in server order.
                            for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                if (response.body().getDtStatutoryDetails().get(i).getTaxNoValue() != null)
                                    LandingPageActivity.statutoryList.add(response.body().getDtStatutoryDetails().get(i));
                            }
                        }

                        if (response.body().getDtBusinessArea() != null && response.body().getDtBusinessArea().size() > 0) {
                            LandingPageActivity.businessAreaList = new ArrayList<>();

                            DtBusinessArea itemData = new DtBusinessArea();
                            itemData.setId("");
                            itemData.setEnterpriseId("");
                            itemData.setName(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.businessAreaList.add(itemData);

                            LandingPageActivity.businessAreaList.addAll(response.body().getDtBusinessArea());
                        }

                        if (response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0) {
                            LandingPageActivity.plantList = new ArrayList<>();

                            LstPlant itemData = new LstPlant();
                            itemData.setId("");
                            itemData.setIds(null);
                            itemData.setTenantId(null);
                            itemData.setName(SFA.res.getString(R.string.lbl_default_select));
                            itemData.setAddress("");
                            itemData.setPhone("");
                            itemData.setMobileNo("");
                            itemData.setEmail("");
                            itemData.setWebsite("");
                            itemData.setTaxNo1("");
                            itemData.setTaxNo2("");
                            itemData.setTaxNo3("");
                            itemData.setTaxNo4("");
                            itemData.setTaxNo5("");
                            itemData.setTaxNo6("");
                            itemData.setTaxNo7("");
                            itemData.setTaxNo8("");
                            itemData.setTaxNo9("");
                            itemData.setTaxNo10("");
                            itemData.setBatchType("");
                            itemData.setStrAction(null);
                            itemData.setProjectId("");
                            itemData.setProjectSiteId("");
                            itemData.setInActive(false);
                            itemData.setLstTaxNoSetup(null);
                            itemData.setStrMessage(null);
                            itemData.setStrMessageType(null);
                            LandingPageActivity.plantList.add(itemData);

                            LandingPageActivity.plantList.addAll(response.body().getLstPlant());
                        }

                        if (response.body().getLstStore() != null && response.body().getLstStore().size() > 0) {
                            LandingPageActivity.storeList = new ArrayList<>();

                            LstStore itemData = new LstStore();
                            itemData.setId("");
                            itemData.setIds(null);
                            itemData.setName(SFA.res.getString(R.string.lbl_default_select));
                            itemData.setAddress(null);
                            itemData.setEmail(null);
                            itemData.setInActive(false);
                            itemData.setLstPlant(null);
                            itemData.setMobileNo(null);
                            itemData.setPhone(null);
                            itemData.setPlantId("");
                            itemData.setPlantName(null);
                            itemData.setStrAction(null);
                            itemData.setStrMessage(null);
                            itemData.setStrMessageType(null);
                            itemData.setTenantId(null);
                            itemData.setWebsite(null);
                            LandingPageActivity.storeList.add(itemData);

                            LandingPageActivity.storeList.addAll(response.body().getLstStore());
                        }

                        if (response.body().getDtCurrency() != null && response.body().getDtCurrency().size() > 0) {
                            LandingPageActivity.currencyList = new ArrayList<>();

                            DtCurrency itemData = new DtCurrency();
                            itemData.setId("");
                            itemData.setDecimalPlaces(0);
                            itemData.setEnterpriseId("");
                            itemData.setFormalName(SFA.res.getString(R.string.lbl_default_select));
                            itemData.setShowAmountMillions(false);
                            itemData.setSymbol(SFA.res.getString(R.string.lbl_default_select));
                            itemData.setSymbolDecimalPortion("");
                            LandingPageActivity.currencyList.add(itemData);

                            LandingPageActivity.currencyList.addAll(response.body().getDtCurrency());
                        }

                        if (response.body().getLstCostCenter() != null && response.body().getLstCostCenter().size() > 0) {
                            LandingPageActivity.costCenterList = new ArrayList<>();

                            LstCostCenter itemData = new LstCostCenter();
                            itemData.setId("");
                            itemData.setIds(null);
                            itemData.setLevel(0);
                            itemData.setName(SFA.res.getString(R.string.lbl_default_select));
                            itemData.setParentId("");
                            itemData.setParentName("");
                            itemData.setStrAction(null);
                            itemData.setStrMessage(null);
                            itemData.setStrMessageType(null);
                            itemData.setParentName("");
                            itemData.setTenantId("");
                            itemData.setTreeNode(null);
                            LandingPageActivity.costCenterList.add(itemData);

                            LandingPageActivity.costCenterList.addAll(response.body().getLstCostCenter());

                            // The list now holds the placeholder plus the server entries. The
                            // autocomplete that onCreate could not attach is attached here, so
                            // typing works once this response arrives.
                            if (LandingPageActivity.costCenterList != null && LandingPageActivity.costCenterList.size() > 0) {
                                CostCenterListAdapter adapter = new CostCenterListAdapter(mActivity, R.layout.spn_item,
                                        LandingPageActivity.costCenterList);
                                edtCostCenterName.setThreshold(1);
                                edtCostCenterName.setAdapter(adapter);
                            }
                        }

                        if (response.body().getLstDepartment() != null && response.body().getLstDepartment().size() > 0) {
                            LandingPageActivity.departmentList = new ArrayList<>();

                            LstDepartment itemData = new LstDepartment();
                            itemData.setId("");
                            itemData.setEnterpriseId(null);
                            itemData.setIds(null);
                            itemData.setName(SFA.res.getString(R.string.lbl_default_select));
                            itemData.setStrAction(null);
                            itemData.setStrMessage(null);
                            itemData.setStrMessageType(null);
                            LandingPageActivity.departmentList.add(itemData);

                            LandingPageActivity.departmentList.addAll(response.body().getLstDepartment());
                        }

                        if (response.body().getDtAgent() != null && response.body().getDtAgent().size() > 0) {
                            LandingPageActivity.mAgentList = new ArrayList<>();

                            DtAgent itemData = new DtAgent();
                            itemData.setCode("");
                            itemData.setID("");
                            itemData.setNAME(getString(R.string.lbl_default_select));
                            LandingPageActivity.mAgentList.add(itemData);

                            LandingPageActivity.mAgentList.addAll(response.body().getDtAgent());
                        }

                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Clears the login flag and the session, starts LoginActivity as a new
                        // task with the old task cleared, and closes this screen.
                        SessionManager.setLogin(false);
                        utils.clearSession();

                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    }
                } else
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
            }

            @Override
            public void onFailure(Call<MasterDataListPojo> call, Throwable t) {
                // A failed call shows the throwable's message and hides the loader; the shared
                // lists are left untouched.
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
            }
        });
    }

    /**
     * Asks for confirmation in a non-cancelable dialog built on the exit dialog layout, so only
     * Yes or No closes it. Yes removes the row from the adapter's list and from the transaction's
     * rows, refreshes the list and recomputes the totals. refreshAmount hides the card and buttons
     * when the last row goes.
     */
    private void showRemoveReferenceDialog(PaymentReceiptCostRefData item) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.show();

        // The views are looked up after setContentView and show, so each lookup finds the inflated
        // dialog layout.
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvMsg = (TextView) dialog.findViewById(R.id.tvMsg);
        TextView tvSubmit = (TextView) dialog.findViewById(R.id.tvSubmit);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);

        tvTitle.setText(SFA.res.getString(R.string.lbl_remove_cost_center_allocation));

        tvMsg.setText(SFA.res.getString(R.string.lbl_remove_cost_center_allocation_surity));

        tvCancel.setText(SFA.res.getString(R.string.lbl_no));
        tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filteredReferenceData.remove(item);
                mPaymentReceiptTrans.getCostRefData().remove(item);
                // Notified before refreshAmount, so the list already reflects the removal when
                // refreshAmount decides whether to hide it.
                mReferenceListAdapter.notifyDataSetChanged();

                refreshAmount();
                dialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Autocomplete adapter that does not display its constructor list. Count, items and row views
     * all come from costCenterListSearch, which only its filter fills. The filter always scans the
     * shared LandingPageActivity.costCenterList, so the suggestions follow whatever that list
     * holds at typing time.
     */
    public class CostCenterListAdapter extends ArrayAdapter<LstCostCenter> {
        CostCenterListAdapter(Context mContext, int layoutResourceId, ArrayList<LstCostCenter> data) {
            super(mContext, layoutResourceId, layoutResourceId, data);
        }

        /**
         * Returns zero before the first filter run, which keeps the dropdown empty until the user
         * types.
         */
        public int getCount() {
            if (costCenterListSearch != null)
                return costCenterListSearch.size();
            else
                return 0;
        }

        /**
         * The position indexes the filtered suggestions, and this is the item the click listener
         * in onCreate receives.
         */
        public LstCostCenter getItem(int position) {
            return costCenterListSearch.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates spn_item only when there is no view to reuse, then fills tvName with the
         * trimmed name when that name is non-blank.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (vi != null) {
                    v = vi.inflate(R.layout.spn_item, parent, false);
                }
            }

            LstCostCenter itemData = costCenterListSearch.get(position);
            if (itemData != null) {
                TextView tvName = (TextView) v.findViewById(R.id.tvName);

                if (itemData.getName() != null && !itemData.getName().trim().equalsIgnoreCase(""))
                    tvName.setText(itemData.getName().trim());
            }

            return v;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Supplies the text placed in the box when a suggestion is picked.
                return ((LstCostCenter) (resultValue)).getName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // Case-insensitive substring match over the whole shared list, placeholder
                // included. Concatenating with "" turns a null name into text instead of throwing.
                // A null constraint yields no suggestions. Example: typing "ma" matches both
                // "Marketing" and "Roma".
                List<LstCostCenter> suggestions = new ArrayList<>(LandingPageActivity.costCenterList.size());

                for (int i = 0; i < LandingPageActivity.costCenterList.size(); i++) {
                    String name = "" + LandingPageActivity.costCenterList.get(i).getName();

                    if (constraint != null && (name.toLowerCase().contains(constraint.toString().toLowerCase())))
                        suggestions.add(LandingPageActivity.costCenterList.get(i));
                }

                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread. It replaces the suggestion list with the filter result
                // and redraws the dropdown.
                costCenterListSearch = (ArrayList<LstCostCenter>) results.values;
                notifyDataSetChanged();
            }
        };

        public Filter getFilter() {
            return nameFilter;
        }
    }

    /**
     * Requests the cost centres mapped to the account and turns each mapping into an allocation
     * row sized by its percentage of the transaction amount. A mapping is used only if its id
     * matches a cost centre in LandingPageActivity.costCenterList. If that list is null or empty
     * when the response arrives, no row is added.
     */
    private void costCenterAccountMappingAPICall(String accId) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Call<CostCentreListByAccountPojo> costCentreListByAccountId = utils.getRetrofitClient().create(ApiInterface.class)
                .getCostCentreListByAccountId(SessionManager.getEnterprise(),
                        SessionManager.getTenantId(), SessionManager.getUserId(), SessionManager.getUsersTableId(),
                        accId,
                        SessionManager.getAccessToken());

        // Logs the request parameters through Logg. The call has already been built, and the
        // request itself is only sent by enqueue.
        Logg.e("EnterpriseId", " ==> " + SessionManager.getEnterprise());
        Logg.e("TenantId", " ==> " + SessionManager.getTenantId());
        Logg.e("UserId", " ==> " + SessionManager.getUserId());
        Logg.e("UserTableId", " ==> " + SessionManager.getUsersTableId());
        Logg.e("AccId", " ==> " + accId);

        costCentreListByAccountId.enqueue(new Callback<CostCentreListByAccountPojo>() {
            @Override
            public void onResponse(Call<CostCentreListByAccountPojo> call, Response<CostCentreListByAccountPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getCostCentreAccountMappingTrans() != null && response.body().getCostCentreAccountMappingTrans().size() > 0) {
                            for (int i = 0; i < response.body().getCostCentreAccountMappingTrans().size(); i++) {
                                if (response.body().getCostCentreAccountMappingTrans().get(i).getCostcentreId() != null && !response.body().getCostCentreAccountMappingTrans().get(i).getCostcentreId().trim().equalsIgnoreCase("")) {
                                    if (LandingPageActivity.costCenterList != null && LandingPageActivity.costCenterList.size() > 0) {
                                        for (int j = 0; j < LandingPageActivity.costCenterList.size(); j++) {
                                            if (LandingPageActivity.costCenterList.get(j).getId() != null && !LandingPageActivity.costCenterList.get(j).getId().trim().equalsIgnoreCase("")) {
                                                // Ids are compared trimmed and case-insensitively.
                                                // The break at the end of this block stops the inner
                                                // loop at the first master entry with that id.
                                                if (LandingPageActivity.costCenterList.get(j).getId().trim().equalsIgnoreCase(response.body().getCostCentreAccountMappingTrans().get(i).getCostcentreId().trim())) {
                                                    String costCenterName = "";
                                                    boolean isExist = false;
                                                    // The duplicate check compares the master entry's
                                                    // name with the existing rows' names, while the new
                                                    // row takes its name from the mapping response.
                                                    if (mPaymentReceiptTrans != null && mPaymentReceiptTrans.getCostRefData() != null && mPaymentReceiptTrans.getCostRefData().size() > 0) {
                                                        for (int k = 0; k < mPaymentReceiptTrans.getCostRefData().size(); k++) {
                                                            if (mPaymentReceiptTrans.getCostRefData().get(k).getCostcenterName() != null &&
                                                                    !mPaymentReceiptTrans.getCostRefData().get(k).getCostcenterName().trim().equalsIgnoreCase("")) {
                                                                if ((mPaymentReceiptTrans.getCostRefData().get(k).getCostcenterName().trim().toLowerCase().equalsIgnoreCase(LandingPageActivity.costCenterList.get(j).getName().trim().toLowerCase()))) {
                                                                    isExist = true;
                                                                    costCenterName = mPaymentReceiptTrans.getCostRefData().get(k).getCostcenterName().trim();
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    if (!isExist) {

                                                        PaymentReceiptCostRefData itemData = new PaymentReceiptCostRefData();
                                                        itemData.setCostcenterId(response.body().getCostCentreAccountMappingTrans().get(i).getCostcentreId().trim());
                                                        itemData.setCostcenterName(response.body().getCostCentreAccountMappingTrans().get(i).getCostcentreName().trim());
                                                        // The side starts as the transaction's DrpCrDr, or
                                                        // Dr when that is blank. A real spinner choice
                                                        // overrides it, since it is applied second.
                                                        if (mPaymentReceiptTrans != null && mPaymentReceiptTrans.getDrpCrDr() != null && !mPaymentReceiptTrans.getDrpCrDr().trim().equalsIgnoreCase("")) {
                                                            itemData.setCostRefCrDr(mPaymentReceiptTrans.getDrpCrDr().trim());
                                                        } else
                                                            itemData.setCostRefCrDr(getString(R.string.lbl_dr));

                                                        if (selectedCrDrData != null && !selectedCrDrData.getName().trim().equalsIgnoreCase("") && !selectedCrDrData.getName().trim().equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                                                            itemData.setCostRefCrDr(selectedCrDrData.getName().trim());
                                                        }

                                                        if (response.body().getCostCentreAccountMappingTrans().get(i).getPercentage() != null) {

                                                            // totalAmount is re-derived with the same sign rules
                                                            // as refreshAmount. It keeps its previous value when
                                                            // the transaction amount is null.
                                                            if (mPaymentReceiptTrans.getAmount() != null) {
                                                                if (mPaymentReceiptTrans.getDrpCrDr() != null && !mPaymentReceiptTrans.getDrpCrDr().trim().equalsIgnoreCase("")) {
                                                                    if (mPaymentReceiptTrans.getDrpCrDr().toLowerCase().contains(SFA.res.getString(R.string.lbl_cr).toLowerCase())) {
                                                                        totalAmount = mPaymentReceiptTrans.getAmount();
                                                                    } else if (mPaymentReceiptTrans.getDrpCrDr().toLowerCase().contains(SFA.res.getString(R.string.lbl_dr).toLowerCase())) {
                                                                        totalAmount = mPaymentReceiptTrans.getAmount() * -1;
                                                                    }
                                                                } else {
                                                                    totalAmount = mPaymentReceiptTrans.getAmount() * -1;
                                                                }
                                                            }

                                                            // The row stores the magnitude, and its sign lives
                                                            // in the side label. Example: 2000 Dr gives
                                                            // totalAmount -2000, and a 25 percent mapping yields
                                                            // -500, stored as 500. Mappings of 40 and 60 percent
                                                            // on 1000 Cr give 400 and 600, which leave a
                                                            // remainder of 0.
                                                            double amount = (totalAmount * response.body().getCostCentreAccountMappingTrans().get(i).getPercentage()) / 100;
                                                            if (amount < 0) {
                                                                itemData.setCostRefAmount(amount * -1);
                                                            } else {
                                                                itemData.setCostRefAmount(amount);
                                                            }
                                                        } else {
                                                            // A mapping without a percentage still adds its row,
                                                            // with amount 0.
                                                            itemData.setCostRefAmount(0.0);
                                                        }

                                                        itemData.setCostRefFCAmount(0.0);

                                                        mPaymentReceiptTrans.getCostRefData().add(itemData);
                                                    } else {
                                                        Toast.showShortToast(mActivity, costCenterName + " already exist");
                                                    }

                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // After all mappings are processed, the list and inputs are rebuilt
                            // the same way as after a manual add, and the spinner is reset to the
                            // transaction's side. A response with no mappings skips this whole
                            // block and leaves the screen as it was.
                            if (mPaymentReceiptTrans.getCostRefData() != null && mPaymentReceiptTrans.getCostRefData().size() > 0) {
                                layoutButtons.setVisibility(View.VISIBLE);
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                rvItem.setLayoutManager(mLayoutManager);
                                rvItem.setItemAnimator(new DefaultItemAnimator());
                                mReferenceListAdapter = new CostCenterTransAdapter(mPaymentReceiptTrans.getCostRefData());
                                rvItem.setAdapter(mReferenceListAdapter);
                                cardItemDetail.setVisibility(View.VISIBLE);
                                edtCostCenterName.setText("");
                                edtAmount.setText("0.0");
                                selectedCostCenterId = "";
                                selectedCostCenterName = "";
                                refreshAmount();
                                setSpnCrDr();
                            } else {
                                layoutButtons.setVisibility(View.GONE);
                                cardItemDetail.setVisibility(View.GONE);
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Same session-ended handling as in mastersAPICall: logout, then a fresh
                        // LoginActivity task.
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
            public void onFailure(Call<CostCentreListByAccountPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    // Recycler view start
    public class CostCenterTransAdapter extends RecyclerView.Adapter<CostCenterTransAdapter.MyViewHolder> {
        /**
         * Holder for the reused online sales report row. The constructor turns tvViewPDF into an
         * icon-only delete control by clearing its text and placing the delete drawable on its
         * left.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvName, tvDocNo, tvDocDate, tvAmount, tvViewPDF, tvStatus;
            RelativeLayout relMain;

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
         * Points the activity's filteredReferenceData at the given list rather than keeping its
         * own copy. getItemCount, binding and the delete dialog therefore all work on that list.
         */
        CostCenterTransAdapter(ArrayList<PaymentReceiptCostRefData> filteredReferenceData) {
            CostCenterAllocationActivity.this.filteredReferenceData = filteredReferenceData;
        }

        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_online_sales_report, parent, false);
            return new MyViewHolder(itemView);
        }

        /**
         * Shows the name and the amount, formatted with the session's decimals and followed by the
         * row's stored side label; with 2 decimals, 500 Dr shows as "500.00 Dr". The doc number
         * and date views are hidden.
         */
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final PaymentReceiptCostRefData mAccount = filteredReferenceData.get(position);
            if (mAccount != null) {
                if (mAccount.getCostcenterName() != null && !mAccount.getCostcenterName().trim().equalsIgnoreCase("")) {
                    holder.tvName.setText(mAccount.getCostcenterName().trim());
                }

                holder.tvDocDate.setVisibility(View.GONE);

                if (mAccount.getCostRefAmount() != null && mAccount.getCostRefCrDr() != null && !mAccount.getCostRefCrDr().trim().equalsIgnoreCase(""))
                    holder.tvAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", mAccount.getCostRefAmount()) + " " + mAccount.getCostRefCrDr());

                holder.tvDocNo.setVisibility(View.GONE);

                // The delete icon opens the confirmation for this row's object. Removal then works
                // by object, not by position.
                holder.tvViewPDF.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showRemoveReferenceDialog(mAccount);
                    }
                });
            }
        }

        /**
         * Counts the shared list, so a removal made through the dialog shows up once
         * notifyDataSetChanged runs.
         */
        public int getItemCount() {
            return filteredReferenceData.size();
        }

        /**
         * Uses the position as the id.
         */
        public long getItemId(int position) {
            return position;
        }
    }
}

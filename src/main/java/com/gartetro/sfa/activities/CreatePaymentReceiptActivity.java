/*
 * Runs the screen for creating a payment receipt. Two tabs, basic detail and account detail, each
 * swap a new fragment into one container. The receipt being built (selected voucher type, account,
 * bank, payment mode, items and Cr/Dr totals) sits in public fields that code outside this class
 * can read and set. onCreate inflates the layout, builds the tabs, shows the basic fragment, then
 * attaches the tab listener. The back button and system back both go through a cancel dialog, and
 * the last step loads the user's rights into static flags.
 */
package com.gartetro.sfa.activities;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.fragments.PaymentReceiptBasicDetailFragment;
import com.gartetro.sfa.fragments.PaymentReceiptItemDetailFragment;
import com.gartetro.sfa.pojo.DtBusinessArea;
import com.gartetro.sfa.pojo.DtCurrency;
import com.gartetro.sfa.pojo.DtPartyBank;
import com.gartetro.sfa.pojo.LstAccount;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.pojo.LstVoucherNarration;
import com.gartetro.sfa.pojo.ObjVoucherTypeDataById;
import com.gartetro.sfa.pojo.PaymentModeData;
import com.gartetro.sfa.pojo.PaymentReceiptTrans;
import com.gartetro.sfa.pojo.VoucherBasedOnVTypeData;
import com.gartetro.sfa.pojo.VoucherTypeData;

import java.util.ArrayList;

public class CreatePaymentReceiptActivity extends AppCompatActivity {
    private CreatePaymentReceiptActivity mActivity;
    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ImageButton iBtnBack;
    private Utils utils;
    /**
     * These flags are static and shared by every instance in the process. getAccessRights clears
     * them first, then sets a flag to true only when a loaded row grants that right.
     */
    public static boolean canCreatePR, canViewPR, canEditPR, canDeletePR;
    /**
     * Static like the flags above. getAccessRights resets it to false and resets
     * backDateEntryDaysPR to 0 before reading any rows.
     */
    public static boolean canBackDateEntryPR;
    /**
     * A boxed Integer that holds the value parsed from the last loaded row whose BackDateEntryDays
     * is not blank. It stays 0 when no row has one.
     */
    public static Integer backDateEntryDaysPR = 0;
    /**
     * These start as empty strings rather than null, so string methods can be called on them
     * before any value is set.
     */
    public String vchDate = "",vchNo = "", chkNo = "", chkDate = "", dueDate = "",selectedVoucherNarrationName = "", partyBankName = "", drawee = "";
    public PaymentReceiptTrans mHeaderPaymentReceiptTrans;
    public ArrayList<LstPlant> plantList = new ArrayList<>();
    public ArrayList<LstStore> storeList = new ArrayList<>();
    public Double defDiscountPer = 0.0;
    public Boolean costCenterRequire = false;
    public DtBusinessArea dtBusinessArea = null;
    /**
     * Each selection below pairs an object with its list position. Positions default to 0 and
     * objects to null until something sets them.
     */
    public int dtBusinessAreaPos = 0;
    public VoucherTypeData voucherTypeData = null;
    public int selectedVoucherTypePos = 0;
    public LstAccount mAccount ;
    /**
     * This is a boxed Boolean with no initializer, so it starts as null. costCenterRequire, by
     * contrast, starts as false.
     */
    public Boolean isValidCostCenter;
    public DtCurrency dtCurrencyList = null;
    public ArrayList<VoucherTypeData> voucherTypeList = new ArrayList<>();
    public ArrayList<LstAccount> accountBasedOnVoucher = new ArrayList<>();
    public int selectedAccountPos = 0;
    public ArrayList<DtPartyBank> bankList = new ArrayList<>(), bankSearchList = new ArrayList<>();
    public DtPartyBank bankData = null;
    public int selectedBankPos = 0;
    public ArrayList<PaymentModeData> paymentModeList = new ArrayList<>();
    public PaymentModeData paymentModeData = null;
    public int selectedPaymentModePos = 0;
    public ArrayList<LstVoucherNarration> voucherNarrationListSearch = null;
    public ObjVoucherTypeDataById objVoucherTypeDataById = null;
    public VoucherBasedOnVTypeData mVoucherBasedOnVTypeData = null;
    public ArrayList<VoucherTypeData> crDrList = new ArrayList<>();
    public VoucherTypeData selectedCrDrData = null;
    public int selectedCrDrPos = 0;
    public boolean checkBillReference = false;
    public boolean isBackDateEntry = false;
    public ArrayList<PaymentReceiptTrans> selectedItemList = new ArrayList<>();
    /**
     * The running amounts start at 0.0 and are boxed Doubles.
     */
    public Double totalDifferenceAmount = 0.0, totalCr = 0.0, totalDr = 0.0,accountClosingBalance = 0.0;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView adds content, so this call has
        // to stay ahead of the layout inflation.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must provide toolbar, tabLayout, tvTitle, iBtnBack and ll_data_container,
        // because findViews and replaceFragment look them up by these ids.
        setContentView(R.layout.activity_create_goods_issue);
        // mActivity is set here because findViews, replaceFragment and both listeners use it.
        mActivity = this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        findViews();
        setSupportActionBar(toolbar);
        // Adding the first tab to an empty TabLayout selects it, but the listener is not attached
        // yet. For that reason setupTabIcons loads the basic fragment itself.
        setupTabIcons();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null){
                    if (tab.getText() != null){
                        // Tabs are matched by their trimmed label text, compared ignoring case,
                        // against the same string resources setupTabIcons used. A tab whose text
                        // matches neither label changes nothing.
                        if (tab.getText().toString().trim().equalsIgnoreCase(getString(R.string.lbl_basic_detail))){
                            // Every selection builds a new fragment instance. Anything a fragment
                            // keeps only in its own fields is lost when the user switches tabs.
                            replaceFragment(new PaymentReceiptBasicDetailFragment());
                        }else if (tab.getText().toString().trim().equalsIgnoreCase(getString(R.string.lbl_account_detail))){
                            replaceFragment(new PaymentReceiptItemDetailFragment());
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button and onBackPressed show the same confirmation dialog with the
                // same strings. Whether the screen closes depends on the dialog.
                utils.showOrderCancelDialog(mActivity,getString(R.string.lbl_cancel_payment_receipt),getString(R.string.lbl_cancel_payment_receipt_surity),getString(R.string.lbl_no),getString(R.string.lbl_yes),getString(R.string.lbl_payment_receipt),"");
            }
        });
        getAccessRights();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so system back never closes the activity by itself.
        utils.showOrderCancelDialog(mActivity,getString(R.string.lbl_cancel_payment_receipt),getString(R.string.lbl_cancel_payment_receipt_surity),getString(R.string.lbl_no),getString(R.string.lbl_yes),getString(R.string.lbl_payment_receipt),"");
    }

    private void findViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_create_payment_receipt));
        iBtnBack = (ImageButton) findViewById(R.id.iBtnBack);
    }

    private void setupTabIcons() {
        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setText(R.string.lbl_basic_detail);
        tabLayout.addTab(tab1);

        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setText(R.string.lbl_account_detail);
        tabLayout.addTab(tab2);

        replaceFragment(new PaymentReceiptBasicDetailFragment());
    }
    /**
     * Replaces whatever fragment sits in ll_data_container. Only one tab's fragment is attached at
     * a time.
     */
    private void replaceFragment(Fragment fragment) {

        FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.ll_data_container, fragment);
        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved. The cost is that the change can be missing when that state is restored.
        ft.commitAllowingStateLoss();
    }
    // Loads the current user's payment receipt rights from the local database
    private void getAccessRights() {
        // Everything is reset first, so a user with no matching rows, or a null result, ends with
        // every right false and 0 days.
        canCreatePR = canViewPR = canEditPR = canDeletePR = false;
        canBackDateEntryPR = false;
        backDateEntryDaysPR = 0;
        // The user id and the transaction code from a string resource are placed directly inside
        // quoted literals in the SQL text.
        String query = "SELECT * FROM AccessRights WHERE UserId = '" + SessionManager.getUsersTableId() + "' AND TransectionCode = '" + getString(R.string.lbl_access_code_payment_receipt) + "'";
        DataHolder dt = SFA.mDBAdapter.read(query);
        if (dt != null) {
            if (dt.getmRow() != null) {
                if (dt.getmRow().size() > 0) {
                    // Rights are combined across rows: one row with "true" is enough to set a
                    // flag, and a later "false" row never clears it. For example, rows with CanAdd
                    // "false" and " TRUE " give canCreatePR true, because values are trimmed and
                    // compared ignoring case.
                    for (int i = 0; i < dt.getmRow().size(); i++)
                        if (dt.getmRow().get(i) != null) {
                            if (dt.getmRow().get(i).get("CanAdd") != null) {
                                if (!dt.getmRow().get(i).get("CanAdd").trim().equalsIgnoreCase("")) {
                                    if (dt.getmRow().get(i).get("CanAdd").trim().equalsIgnoreCase("true")) {
                                        canCreatePR = true;
                                    }
                                }
                            }
                            if (dt.getmRow().get(i).get("CanView") != null) {
                                if (!dt.getmRow().get(i).get("CanView").trim().equalsIgnoreCase("")) {
                                    if (dt.getmRow().get(i).get("CanView").trim().equalsIgnoreCase("true")) {
                                        canViewPR = true;
                                    }
                                }
                            }
                            if (dt.getmRow().get(i).get("CanEdit") != null) {
                                if (!dt.getmRow().get(i).get("CanEdit").trim().equalsIgnoreCase("")) {
                                    if (dt.getmRow().get(i).get("CanEdit").trim().equalsIgnoreCase("true")) {
                                        canEditPR = true;
                                    }
                                }
                            }
                            if (dt.getmRow().get(i).get("CanDelete") != null) {
                                if (!dt.getmRow().get(i).get("CanDelete").trim().equalsIgnoreCase("")) {
                                    if (dt.getmRow().get(i).get("CanDelete").trim().equalsIgnoreCase("true")) {
                                        canDeletePR = true;
                                    }
                                }
                            }
                            if (dt.getmRow().get(i).get("CanBackDateEntry") != null) {
                                if (!dt.getmRow().get(i).get("CanBackDateEntry").trim().equalsIgnoreCase("")) {
                                    if (dt.getmRow().get(i).get("CanBackDateEntry").trim().equalsIgnoreCase("true")) {
                                        canBackDateEntryPR = true;
                                    }
                                }
                            }
                            // Each row with a non-blank BackDateEntryDays overwrites the previous
                            // value, so the last such row wins.
                            if (dt.getmRow().get(i).get("BackDateEntryDays") != null) {
                                if (!dt.getmRow().get(i).get("BackDateEntryDays").trim().equalsIgnoreCase("")) {
                                    // A value that is not a whole number makes parseInt throw
                                    // NumberFormatException. Nothing here catches it, so it leaves
                                    // getAccessRights and onCreate.
                                    backDateEntryDaysPR = Integer.parseInt(dt.getmRow().get(i).get("BackDateEntryDays").trim());
                                }
                            }

                        }
                }
            }
        }
    }
}

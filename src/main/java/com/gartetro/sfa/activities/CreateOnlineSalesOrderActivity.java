/*
 * Hosts a two-tab screen for building an online sales order, swapping a basic-detail fragment and
 * an item-detail fragment into one container as tabs are chosen, while the order's working state
 * sits in public fields on the activity. onCreate builds the views, assigns the order id, adds the
 * tabs and shows the basic-detail fragment, then wires the tab and back handlers and loads the
 * user's sales-order access rights from the local database into static flags. Both the toolbar
 * back button and the system back key open the same cancel dialog, given the order id, instead of
 * closing the screen directly. setDefaultSelectInSpinner resets the bill-to, ship-to and payer
 * lists to a single placeholder entry.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.fragments.SalesOrderBasicDetailFragment;
import com.gartetro.sfa.fragments.SalesOrderItemDetailFragment;
import com.gartetro.sfa.pojo.DtBusinessArea;
import com.gartetro.sfa.pojo.DtCurrency;
import com.gartetro.sfa.pojo.DtMyCustomer;
import com.gartetro.sfa.pojo.DtOrderTypeList;
import com.gartetro.sfa.pojo.LstAgent;
import com.gartetro.sfa.pojo.LstBillTo;
import com.gartetro.sfa.pojo.LstPayer;
import com.gartetro.sfa.pojo.LstPaymentTerm;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstSalesChannels;
import com.gartetro.sfa.pojo.LstSalesRegion;
import com.gartetro.sfa.pojo.LstSalesTerritory;
import com.gartetro.sfa.pojo.LstSalesman;
import com.gartetro.sfa.pojo.LstShipTo;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.pojo.OrderServiceTrans;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Each tab selection creates a new fragment instance, so state kept in these public fields
 * outlives any single fragment shown in the container.
 */
public class CreateOnlineSalesOrderActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private CreateOnlineSalesOrderActivity mActivity;
    private TabLayout tabLayout;
    public ArrayList<LstPlant> plantList = new ArrayList<>();
    public ArrayList<LstStore> storeList = new ArrayList<>();
    /**
     * Unlike the lists around it, this one starts as null rather than empty.
     */
    public ArrayList<DtOrderTypeList> orderTypeList;
    public String soDate = "";
    public String deliveryDate = "";
    public String dueDate = "";
    public String selectedCustomerName = "";
    public String selectedCustomerId = "";
    public String orderId = "";
    public String discount_type_id = "";
    public String discount_type_name = "";
    public String remarks = "";
    public String previous_selectedShipToId = "";

    public String default_agent_id = "";
    public String default_business_area_id = "";
    public String default_payment_term_id = "";
    public String default_sales_man_id = "";
    public String default_sales_channel_id = "";
    public String default_sales_zone_id = "";
    public String default_sales_region_id = "";
    public String default_sales_territory_id = "";

    /**
     * Starts as null, while the neighbouring strings start as empty strings.
     */
    public String delivery_address;
    public String destination = "";

    public String selectedSalesManId = "";
    public Double defDiscountPer = 0.0;

    public Boolean costCenterRequire = false;

    public ArrayList<OrderServiceTrans> selectedServiceList = new ArrayList<>();
    private Utils utils;
    private ImageButton iBtnBack;
    public ArrayList<LstSalesChannels> salesChannelsList = new ArrayList<>();
    public ArrayList<LstSalesChannels> salesZoneList = new ArrayList<>();
    public ArrayList<LstSalesRegion> salesRegionList = new ArrayList<>();
    public ArrayList<LstSalesTerritory> salesTerritoriesList = new ArrayList<>();
    public ArrayList<LstSalesman> salesManList = new ArrayList<>();
    public ArrayList<LstPaymentTerm> paymentTermsList = new ArrayList<>();
    /**
     * These four lists stay null until assigned; setDefaultSelectInSpinner gives the last three a
     * one-entry placeholder list, and storeListLocal is not assigned anywhere in this class.
     */
    public ArrayList<LstStore> storeListLocal = null;
    public ArrayList<LstBillTo> billToList = null;
    public ArrayList<LstShipTo> shipToList = null;
    public ArrayList<LstPayer> payerList = null;
    public DtBusinessArea dtBusinessArea = null;
    /**
     * Each int ending in Pos pairs with the selected object beside it and starts at 0, the first
     * index of its list.
     */
    public int dtBusinessAreaPos = 0;
    public LstPaymentTerm lstPaymentTerm = null;
    public LstSalesman lstSalesman = null;
    public LstSalesChannels lstSalesChannels = null;
    public LstSalesChannels lstSalesDivision = null;
    public LstSalesChannels lstSalesZone = null;
    public LstSalesRegion lstSalesRegions = null;
    public LstSalesTerritory lstSalesTerritories = null;
    public LstPlant selectedPlant = null;
    public int selectedPlantPos = 0;
    public LstStore selectedStore = null;
    public int selectedStorePos = 0;
    public LstBillTo lstBillTo = null;
    public int lstBillToPos = 0;
    public LstShipTo lstShipTo = null;
    public int lstShipToPos = 0;
    public LstPayer lstPayer = null;
    public int lstPayerPos = 0;
    public LstAgent lstAgent = null;
    public DtOrderTypeList dtOrderTypeList = null;
    public int selectedOrderTypePos = 0;
    public LstSalesman selectedSalesMan = null;
    public int selectedSalesManPos = 0;
    public DtCurrency dtCurrencyList = null;
    public ArrayList<DtMyCustomer> customerListSearch = null;
    public Boolean isValidCostCenter;

    /**
     * Static, so these rights are shared by every instance of the activity and can be read without
     * one; getAccessRights overwrites them on each onCreate.
     */
    public static Integer backDateEntryDaysSO = 0;
    public static boolean canCreateSO = false;
    public static boolean canViewSO = false;
    public static boolean canEditSO = false;
    public static boolean canDeleteSO = false;
    public static boolean canBackDateEntrySO = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature such as removing the title must be requested before setContentView,
        // which is why this step comes first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_create_goods_issue);
        mActivity = this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        // findViews must run after setContentView, and before setSupportActionBar and
        // setupTabIcons, which use the toolbar and tab layout it looks up.
        findViews();
        setSupportActionBar(toolbar);
        // A fresh id is made when the screen is first created and kept when it is recreated.
        // The same id is handed to the cancel dialog.
        orderId = savedInstanceState != null
                ? savedInstanceState.getString("orderId", UUID.randomUUID().toString())
                : UUID.randomUUID().toString();
        // Tabs are added before the listener is attached, so the first basic-detail fragment comes
        // from setupTabIcons alone and not also from the listener.
        setupTabIcons();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are told apart by their trimmed label, compared case-insensitively with the
                // two string resources; a tab with no text or any other label changes nothing.
                if (tab != null && tab.getText() != null) {
                    if (tab.getText().toString().trim().equalsIgnoreCase(getString(R.string.lbl_basic_detail))) {
                        replaceFragment(new SalesOrderBasicDetailFragment());
                    } else if (tab.getText().toString().trim().equalsIgnoreCase(getString(R.string.lbl_item_detail))) {
                        replaceFragment(new SalesOrderItemDetailFragment());
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab does nothing, so the fragment already shown is kept.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar back button does not finish the activity; it shows the cancel-order
                // dialog with the current orderId, the same call onBackPressed makes.
                utils.showOrderCancelDialog(mActivity, getString(R.string.lbl_cancel_order), getString(R.string.lbl_cancel_order_surity), getString(R.string.lbl_no),
                        getString(R.string.lbl_yes), getString(R.string.lbl_order),orderId);
            }
        });
        getAccessRights();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one onCreate reads, or a recreated screen would get a new order
        // id.
        outState.putString("orderId", orderId);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the system back key only opens the cancel dialog.
        utils.showOrderCancelDialog(mActivity, getString(R.string.lbl_cancel_order), getString(R.string.lbl_cancel_order_surity), getString(R.string.lbl_no), getString(R.string.lbl_yes), getString(R.string.lbl_order), orderId);
    }
    private void findViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        ((TextView) findViewById(R.id.tvTitle)).setText(getString(R.string.lbl_create_online_order));
        iBtnBack = (ImageButton) findViewById(R.id.iBtnBack);
    }

    /**
     * Tab order is fixed, basic detail first and item detail second, and the basic-detail fragment
     * is loaded directly here because no tab listener exists yet.
     */
    private void setupTabIcons() {
        TabLayout.Tab tabOne = tabLayout.newTab();
        tabOne.setText(R.string.lbl_basic_detail);
        tabLayout.addTab(tabOne);

        TabLayout.Tab tabTwo = tabLayout.newTab();
        tabTwo.setText(R.string.lbl_item_detail);
        tabLayout.addTab(tabTwo);
        replaceFragment(new SalesOrderBasicDetailFragment());
    }

    private void replaceFragment(Fragment fragment) {
        FragmentManager manager = (mActivity).getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        // replace removes whatever fragment is in ll_data_container, and the transaction is not
        // added to the back stack, so back never returns to an earlier tab's fragment.
        ft.replace(R.id.ll_data_container, fragment);
        // commitAllowingStateLoss does not throw if the activity state has already been saved, but
        // a transaction committed at that point can be lost when the activity is restored.
        ft.commitAllowingStateLoss();
    }

    private void getAccessRights() {
        // Each flag becomes true if any matching row has "true" after trimming, ignoring case.
        // The static flags are first reset, so values from an earlier run do not carry over.
        canCreateSO = false;
        canViewSO = false;
        canEditSO = false;
        canDeleteSO = false;
        canBackDateEntrySO = false;
        backDateEntryDaysSO = 0;
        // Rows are those for the logged-in user's table id and the transaction code held in the
        // lbl_SO string resource.
        String sqlQuery = "SELECT * FROM AccessRights WHERE UserId = '" + SessionManager.getUsersTableId() + "' AND TransectionCode = '" + getString(R.string.lbl_SO) + "'";
        DataHolder dh = SFA.mDBAdapter.read(sqlQuery);
        // A null result or no rows leaves every flag false and the day count at 0.
        if (dh != null && dh.getmRow() != null && dh.getmRow().size() > 0) {
            for (int i = 0; i < dh.getmRow().size(); i++) {
                if (dh.getmRow().get(i) != null) {
                    // The equality test with true already excludes empty text, so only that test
                    // decides: " TRUE " sets the flag, while "1" or "yes" does not.
                    if (dh.getmRow().get(i).get("CanAdd") != null && !dh.getmRow().get(i).get("CanAdd").trim().equalsIgnoreCase("") && dh.getmRow().get(i).get("CanAdd").trim().equalsIgnoreCase("true")) {
                        canCreateSO = true;
                    }
                    if (dh.getmRow().get(i).get("CanView") != null && !dh.getmRow().get(i).get("CanView").trim().equalsIgnoreCase("") && dh.getmRow().get(i).get("CanView").trim().equalsIgnoreCase("true")) {
                        canViewSO = true;
                    }
                    if (dh.getmRow().get(i).get("CanEdit") != null && !dh.getmRow().get(i).get("CanEdit").trim().equalsIgnoreCase("") && dh.getmRow().get(i).get("CanEdit").trim().equalsIgnoreCase("true")) {
                        canEditSO = true;
                    }
                    if (dh.getmRow().get(i).get("CanDelete") != null && !dh.getmRow().get(i).get("CanDelete").trim().equalsIgnoreCase("") && dh.getmRow().get(i).get("CanDelete").trim().equalsIgnoreCase("true")) {
                        canDeleteSO = true;
                    }
                    if (dh.getmRow().get(i).get("CanBackDateEntry") != null && !dh.getmRow().get(i).get("CanBackDateEntry").trim().equalsIgnoreCase("") && dh.getmRow().get(i).get("CanBackDateEntry").trim().equalsIgnoreCase("true")) {
                        canBackDateEntrySO = true;
                    }
                    // Unlike the flags, which are ORed across rows, the day count is overwritten
                    // by each row with a non-empty value, so the last such row wins: rows giving 5
                    // then 3 leave 3. A non-numeric value makes Integer.parseInt throw
                    // NumberFormatException, which this method does not catch.
                    if (dh.getmRow().get(i).get("BackDateEntryDays") != null && !dh.getmRow().get(i).get("BackDateEntryDays").trim().equalsIgnoreCase("")) {
                        backDateEntryDaysSO = Integer.parseInt(dh.getmRow().get(i).get("BackDateEntryDays").trim());
                    }
                }
            }
        }
    }

    /**
     * Gives each of the three lists a fresh ArrayList holding one entry with an empty ID and the
     * name "-- Select --" at index 0; any reference still held to an earlier list is left as it
     * was.
     */
    public void setDefaultSelectInSpinner() {
        CreateOnlineSalesOrderActivity.this.billToList = new ArrayList<>();
        CreateOnlineSalesOrderActivity.this.shipToList = new ArrayList<>();
        CreateOnlineSalesOrderActivity.this.payerList = new ArrayList<>();
        // These locals shadow the lstBillTo, lstShipTo and lstPayer fields, so the selected
        // objects stored in those fields are not changed here.
        LstBillTo lstBillTo = new LstBillTo();
        lstBillTo.setID("");
        lstBillTo.setName("-- Select --");
        CreateOnlineSalesOrderActivity.this.billToList.add(lstBillTo);
        LstShipTo lstShipTo = new LstShipTo();
        lstShipTo.setID("");
        lstShipTo.setName("-- Select --");
        CreateOnlineSalesOrderActivity.this.shipToList.add(lstShipTo);
        LstPayer lstPayer = new LstPayer();
        lstPayer.setID("");
        lstPayer.setName("-- Select --");
        CreateOnlineSalesOrderActivity.this.payerList.add(lstPayer);
    }
}

/*
 * Drives the filter form for a pending sales order report. The user picks order and delivery date
 * ranges, builds multi-selections of sales order types, customers, items, item groups and sales
 * executives as check-box chips, and picks one plant, area, region and territory from spinners.
 * Autocomplete lookup data is reused from static lists on LandingPageActivity when present and
 * otherwise fetched with Retrofit and stored back there; the four spinner lists are fetched when
 * the screen is created. Selections live in public static lists that onCreate clears, every add or
 * removal redraws the matching chip panel, and picker activities returning RESULT_OK trigger the
 * same redraw. Generate validates each complete date pair, asks for storage permission, sends all
 * filters in one request, resets the form and passes any returned PDF path to a download task.
 */
package com.gartetro.sfa.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.AreaListAdapter;
import com.gartetro.sfa.adapters.PlantListAdapter;
import com.gartetro.sfa.adapters.RegionListAdapter;
import com.gartetro.sfa.adapters.TerritoryListAdapter;
import com.gartetro.sfa.baseclasses.BaseAppCompatActivity;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.CustomerTradingCashPojo;
import com.gartetro.sfa.pojo.DtItemGroup;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.DtMyCustomer;
import com.gartetro.sfa.pojo.DtOrderTypeList;
import com.gartetro.sfa.pojo.ItemGroupPojo;
import com.gartetro.sfa.pojo.ItemListPojo;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstSalesArea;
import com.gartetro.sfa.pojo.LstSalesRegion;
import com.gartetro.sfa.pojo.LstSalesTerritory;
import com.gartetro.sfa.pojo.LstSalesman;
import com.gartetro.sfa.pojo.MasterToCreateOrderPojo;
import com.gartetro.sfa.pojo.PendningSOListPojo;
import com.gartetro.sfa.pojo.PlantAndStoreListPojo;
import com.gartetro.sfa.pojo.SalesAreaListPojo;
import com.gartetro.sfa.pojo.SalesExecutiveListPojo;
import com.gartetro.sfa.pojo.SalesRegionListPojo;
import com.gartetro.sfa.pojo.SalesTerritoryListPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each multi-select filter follows one pattern: an autocomplete adapter fed from a
 * LandingPageActivity list, an item click that turns the pick into a chip through an addX method,
 * and a search button that opens a picker activity whose RESULT_OK triggers the matching
 * addSelectedX redraw. The inner adapter classes read and write display-list fields of this
 * activity, so they depend on being inner (non-static) classes of it.
 */
public class InputPendingSalesOrderReport extends BaseAppCompatActivity {
    private InputPendingSalesOrderReport mActivity;
    private Utils utils;
    private AppCompatImageButton iBtnBack;
    private AppCompatTextView tvFromDateValue, tvToDateValue, tvDeliveryFromDateValue, tvDeliveryToDateValue, tvGenerateReport, tvClear;

    /**
     * One Calendar per date field. Each only seeds the initial day of its picker and is updated
     * when a date is picked. resetDefaultData replaces all four with fresh instances, so reopened
     * pickers start on the current day again.
     */
    private Calendar cal_from, cal_to, cal_from_delivery, cal_to_delivery;
    /**
     * Working copies of the four date texts. The generate handler refreshes them from the date
     * views before validating, and the report request reads the views again, so the views hold the
     * dates that matter.
     */
    private String selectedFromDate = "", selectedToDate = "", selectedDeliveryFromDate = "", selectedDeliveryToDate = "";

    /**
     * Current multi-selections, one list per filter. Being public and static, they outlive this
     * activity instance; onCreate clears them, the chip panels are drawn from them and the report
     * request joins their ids. onActivityResult redraws a panel from its list without reading the
     * returned Intent.
     */
    public static ArrayList<DtOrderTypeList> selectedSOTypeList = new ArrayList<>();
    public static ArrayList<DtMyCustomer> selectedCustomerList = new ArrayList<>();
    public static ArrayList<DtItemList> selectedItemList = new ArrayList<>();
    public static ArrayList<DtItemGroup> selectedItemGroupList = new ArrayList<>();
    public static ArrayList<LstSalesman> selectedSalesManList = new ArrayList<>();

    /**
     * Display list of the sales order type dropdown: SOTypeListAdapter counts, returns and draws
     * rows from this field, and its filter replaces it with each match list. soTypeAPICall also
     * fills it with the full fetched list. While it is null the adapter reports zero rows.
     */
    public ArrayList<DtOrderTypeList> soTypeList = null;
    /**
     * Filtered display lists of the other four autocomplete adapters, each written by that
     * adapter's publishResults and read by its getCount, getItem and getView. The full source
     * lists live on LandingPageActivity; these hold only the latest matches and start null, which
     * gives an empty dropdown until a filter pass publishes results.
     */
    private ArrayList<DtMyCustomer> myCustomersList = null;
    private ArrayList<DtItemList> itemList = null;
    private ArrayList<DtItemGroup> itemGroupList = null;
    private ArrayList<LstSalesman> salesManList = null;

    /**
     * Spinner sources and their current choices. Each list is built by its API call as a
     * placeholder entry with an empty id at index 0 followed by the server rows. The matching
     * selected field is written by the spinner listener and stays null until it fires; a null
     * choice or an empty id both send an empty parameter.
     */
    private ArrayList<LstPlant> plantList = null;
    private LstPlant selectedPlant = null;
    private ArrayList<LstSalesArea> areaList = null;
    private LstSalesArea selectedArea = null;
    private ArrayList<LstSalesRegion> regionList = null;
    private LstSalesRegion selectedRegion = null;
    private ArrayList<LstSalesTerritory> territoryList = null;
    private LstSalesTerritory selectedTerritory = null;

    private AppCompatAutoCompleteTextView edtSOType, edtCustomers, edtItems, edtItemGroups, edtSalesExecutives;
    private AppCompatImageButton iBtnSearchSOType, iBtnSearchCustomers, iBtnSearchItems, iBtnSearchItemGroups, iBtnSearchSalesExecutives;
    /**
     * Chip containers for the five multi-selections. Each holds horizontal LinearLayout rows of
     * checked CheckBoxes and is emptied and refilled on every change to its list.
     */
    private LinearLayout layoutSelectedSOType, layoutSelectedCustomers, layoutSelectedItems, layoutSelectedItemGroups, layoutSelectedSalesExecutives;
    /**
     * Wrapper around the sales executive input. It is hidden when a non-admin sales executive is
     * not found in the executive list, and passed to utils.disable for non-admin users limited to
     * assigned customers.
     */
    private RelativeLayout relSalesExecutivesInner;

    /**
     * Read only when the report is generated, where it becomes the text "true" or "false";
     * resetDefaultData unchecks it.
     */
    private CheckBox cbShowOnlyUnApproved;

    private AppCompatSpinner spnPlant, spnSalesAreaZone, spnSalesRegion, spnSalesTerritory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView or the platform throws, so
        // these window calls must stay ahead of the layout call. The flag makes the screen full
        // screen.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_input_pending_sales_order);

        mActivity = InputPendingSalesOrderReport.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        // Every later step touches the view fields, so they are bound here before anything reads
        // them.
        findViews();

        // The selection lists are static and may still hold entries from an earlier visit to this
        // screen; clearing them here makes the form open with no chips.
        selectedSOTypeList.clear();
        selectedCustomerList.clear();
        selectedItemList.clear();
        selectedItemGroupList.clear();
        selectedSalesManList.clear();

        // All four pickers start on the current day.
        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();
        cal_from_delivery = Calendar.getInstance();
        cal_to_delivery = Calendar.getInstance();


        // Only the to-date gets a default, today formatted with SFA.sdf_date. The from date and
        // both delivery dates start blank, which the generate handler treats as a range with
        // nothing to check.
        selectedToDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvToDateValue.setText(selectedToDate);

        // Loads the four spinners. Their list fields are still null at this point, so each spinner
        // is filled through its API call rather than from a cached list.
        setSpinners();

        // Cached lookup data on LandingPageActivity is reused when it has at least one entry;
        // otherwise it is fetched. Offline, a toast is shown and the field stays without an
        // adapter, so typing there shows no suggestions. Customers, items and item groups below
        // repeat the same check.
        if (LandingPageActivity.soTypeList != null && LandingPageActivity.soTypeList.size() > 0) {
            SOTypeListAdapter soTypeListAdapter = new SOTypeListAdapter(mActivity,
                    R.layout.spn_item, LandingPageActivity.soTypeList);
            // A threshold of 1 starts suggestions after the first typed character.
            edtSOType.setThreshold(1);
            edtSOType.setAdapter(soTypeListAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                soTypeAPICall();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // Customers come from the trading-cash customer list on LandingPageActivity, which
        // CustomerAdapter's filter also searches.
        if (LandingPageActivity.trandingCashCustomerList != null && LandingPageActivity.trandingCashCustomerList.size() > 0) {
            CustomerAdapter customerAdapter = new CustomerAdapter(mActivity, R.layout.spn_item, LandingPageActivity.trandingCashCustomerList);
            edtCustomers.setThreshold(1);
            edtCustomers.setAdapter(customerAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                customerTrandingCashListAPICall();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        if (LandingPageActivity.itemList != null && LandingPageActivity.itemList.size() > 0) {
            ItemAdapter itemAdapter = new ItemAdapter(mActivity, R.layout.spn_item, LandingPageActivity.itemList);
            edtItems.setThreshold(1);
            edtItems.setAdapter(itemAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                getItemsAPICall();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        if (LandingPageActivity.itemGroupList != null && LandingPageActivity.itemGroupList.size() > 0) {
            ItemGroupListAdapter itemGroupAdapter = new ItemGroupListAdapter(mActivity,
                    R.layout.spn_item, LandingPageActivity.itemGroupList);
            edtItemGroups.setThreshold(1);
            edtItemGroups.setAdapter(itemGroupAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                itemGroupListAPICall();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // Unlike the other lookups, the executive list is reused only when it has at least two
        // entries; a single-entry list is fetched again. The inner size check therefore holds
        // whenever this branch runs.
        if (LandingPageActivity.salesManList != null && LandingPageActivity.salesManList.size() > 1) {
            SalesManAdapter salesManAdapter = new SalesManAdapter(mActivity, R.layout.spn_item, LandingPageActivity.salesManList);
            edtSalesExecutives.setThreshold(1);
            edtSalesExecutives.setAdapter(salesManAdapter);
            if (LandingPageActivity.salesManList != null && LandingPageActivity.salesManList.size() > 0) {

                // A non-admin sales executive is preselected as a chip by matching the users-table
                // id case-insensitively against each executive id; the loop stops at the first
                // match. When no entry matches, the executive input is hidden, leaving the
                // executive filter empty.
                if (SessionManager.isSalesExecutive() && !SessionManager.isAdmin()) {
                    boolean isUserAvailable = false;
                    for (int i = 0; i < LandingPageActivity.salesManList.size(); i++) {
                        if (LandingPageActivity.salesManList.get(i).getId().equalsIgnoreCase(SessionManager.getUsersTableId())) {
                            isUserAvailable = true;
                            addSalesMan(LandingPageActivity.salesManList.get(i));
                            break;
                        }
                    }
                    if (!isUserAvailable) {
                        relSalesExecutivesInner.setVisibility(View.GONE);
                    }
                }

                // For non-admin users restricted to assigned customers, the executive container is
                // passed to utils.disable with false. This runs after the preselection above,
                // whichever way it went.
                if (SessionManager.onlyShowAssignedCustomer() && !SessionManager.isAdmin()) {
                    utils.disable(false, relSalesExecutivesInner);
                }
            }
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                getSalesExecutiveListAPICall();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // Each date view opens its own picker; the string key chooses which Calendar seeds the
        // dialog and which listener writes the picked day back.
        tvFromDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker("from");
            }
        });

        tvToDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker("to");
            }
        });

        tvDeliveryFromDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker("fromDelivery");
            }
        });

        tvDeliveryToDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker("toDelivery");
            }
        });

        // Picking a suggestion clears the typed text and turns the chosen entry into a chip. The
        // customer, item, item group and executive fields below follow the same flow with their
        // own add method.
        edtSOType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DtOrderTypeList orderTypeList = (DtOrderTypeList) parent.getItemAtPosition(position);
                edtSOType.setText("");
                addSOType(orderTypeList);
            }
        });

        // Request codes 2 to 6 identify the pickers for order types, customers, items, item groups
        // and executives, in that order, and must match the branches of onActivityResult.
        iBtnSearchSOType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mActivity, SOTypeListActivity.class);
                startActivityForResult(mIntent, 2);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        edtCustomers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DtMyCustomer myCustomer = (DtMyCustomer) parent.getItemAtPosition(position);
                edtCustomers.setText("");
                addMyCustomer(myCustomer);
            }
        });

        iBtnSearchCustomers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mActivity, CustomerListMultiSelectionActivity.class);
                // The "from" extra carries the pending sales order label; the item, item group and
                // executive pickers receive the same extra.
                mIntent.putExtra("from", getString(R.string.lbl_pending_sales_order));
                startActivityForResult(mIntent, 3);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        edtItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DtItemList item = (DtItemList) parent.getItemAtPosition(position);
                edtItems.setText("");
                addItems(item);
            }
        });

        iBtnSearchItems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mActivity, MyItemListActivity.class);
                mIntent.putExtra("from", getString(R.string.lbl_pending_sales_order));
                startActivityForResult(mIntent, 4);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        edtItemGroups.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DtItemGroup itemGroup = (DtItemGroup) parent.getItemAtPosition(position);
                edtItemGroups.setText("");
                addItemGroup(itemGroup);
            }
        });

        iBtnSearchItemGroups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mActivity, MyItemGroupListActivity.class);
                // Only the item group picker also gets the item group list from
                // LandingPageActivity; it may be null if no list has been cached yet.
                mIntent.putExtra("itemGroupList", LandingPageActivity.itemGroupList);
                mIntent.putExtra("from", getString(R.string.lbl_pending_sales_order));
                startActivityForResult(mIntent, 5);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        edtSalesExecutives.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LstSalesman salesman = (LstSalesman) parent.getItemAtPosition(position);
                edtSalesExecutives.setText("");
                addSalesMan(salesman);
            }
        });

        iBtnSearchSalesExecutives.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mActivity, SalesManListActivity.class);
                mIntent.putExtra("from", getString(R.string.lbl_pending_sales_order));
                startActivityForResult(mIntent, 6);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // The spinner listeners only record the chosen object; nothing is validated or reloaded on
        // selection, and onNothingSelected keeps the previous choice.
        spnPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedPlant = (LstPlant) parent.getSelectedItem();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnSalesAreaZone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedArea = (LstSalesArea) parent.getSelectedItem();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnSalesRegion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedRegion = (LstSalesRegion) parent.getSelectedItem();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnSalesTerritory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedTerritory = (LstSalesTerritory) parent.getSelectedItem();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Report generation passes two gates: both date pairs must be valid here, and
        // requestStoragePermission must see every storage permission granted before the request is
        // sent.
        tvGenerateReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isValidDates = false, isDeliveryDatesValid = false;

                // The pickers only write the date views, so the dates are read back from them; the
                // request sends the same texts.
                selectedFromDate = tvFromDateValue.getText().toString().trim();
                selectedToDate = tvToDateValue.getText().toString().trim();
                selectedDeliveryFromDate = tvDeliveryFromDateValue.getText().toString().trim();
                selectedDeliveryToDate = tvDeliveryToDateValue.getText().toString().trim();
                // A pair is checked with utils.checkDates only when both ends are filled; if
                // either end is blank the pair counts as valid. Example: from date blank and to
                // date today gives isValidDates true without calling checkDates.
                if (!selectedFromDate.equalsIgnoreCase("") && !selectedToDate.equalsIgnoreCase("")) {
                    isValidDates = utils.checkDates(selectedFromDate, selectedToDate);
                } else {
                    isValidDates = true;
                }

                // Delivery dates follow the same rule independently, so a complete order range can
                // be combined with a half-filled delivery range.
                if (!selectedDeliveryFromDate.equalsIgnoreCase("") && !selectedDeliveryToDate.equalsIgnoreCase("")) {
                    isDeliveryDatesValid = utils.checkDates(selectedDeliveryFromDate, selectedDeliveryToDate);
                } else {
                    isDeliveryDatesValid = true;
                }

                // A failing pair on either side shows one shared invalid-date toast and nothing is
                // sent.
                if(isValidDates && isDeliveryDatesValid) {
                    requestStoragePermission();
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_date));
                }
            }
        });

        // Back closes the screen with the slide animation also used when the pickers open. The
        // static selections are left as they are until the next onCreate clears them.
        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
        // Clear runs resetDefaultData, the same reset that follows every report response.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetDefaultData();
            }
        });
    }

    /**
     * Each branch only redraws one chip panel from its static list. A picker that ends without
     * RESULT_OK leaves the panel unchanged, and an unknown request code does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                addSelectedSOTypes();
            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                addSelectedMyCustomers();
            }
        } else if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                addSelectedItems();
            }
        } else if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                addSelectedItemGroups();
            }
        } else if (requestCode == 6) {
            if (resultCode == RESULT_OK) {
                addSelectedSalesMan();
            }
        }
    }

    /**
     * Binds every view field by id. It must run before any code that uses these fields, as
     * onCreate does.
     */
    private void findViews() {
        iBtnBack = findViewById(R.id.iBtnBack);

        tvFromDateValue = findViewById(R.id.tvFromDateValue);
        tvToDateValue = findViewById(R.id.tvToDateValue);
        tvDeliveryFromDateValue = findViewById(R.id.tvDeliveryFromDateValue);
        tvDeliveryToDateValue = findViewById(R.id.tvDeliveryToDateValue);
        tvGenerateReport = findViewById(R.id.tvGenerateReport);
        tvClear = findViewById(R.id.tvClear);

        edtSOType = findViewById(R.id.edtSOType);
        edtCustomers = findViewById(R.id.edtCustomers);
        edtItems = findViewById(R.id.edtItems);
        edtItemGroups = findViewById(R.id.edtItemGroups);
        edtSalesExecutives = findViewById(R.id.edtSalesExecutives);

        iBtnSearchSOType = findViewById(R.id.iBtnSearchSOType);
        iBtnSearchCustomers = findViewById(R.id.iBtnSearchCustomers);
        iBtnSearchItems = findViewById(R.id.iBtnSearchItems);
        iBtnSearchItemGroups = findViewById(R.id.iBtnSearchItemGroups);
        iBtnSearchSalesExecutives = findViewById(R.id.iBtnSearchSalesExecutives);

        cbShowOnlyUnApproved = findViewById(R.id.cbShowOnlyUnApproved);

        layoutSelectedSOType = findViewById(R.id.layoutSelectedSOType);
        layoutSelectedCustomers = findViewById(R.id.layoutSelectedCustomers);
        layoutSelectedItems = findViewById(R.id.layoutSelectedItems);
        layoutSelectedItemGroups = findViewById(R.id.layoutSelectedItemGroups);
        layoutSelectedSalesExecutives = findViewById(R.id.layoutSelectedSalesExecutives);

        relSalesExecutivesInner = findViewById(R.id.relSalesExecutivesInner);

        spnPlant = findViewById(R.id.spnPlant);
        spnSalesAreaZone = findViewById(R.id.spnSalesAreaZone);
        spnSalesRegion = findViewById(R.id.spnSalesRegion);
        spnSalesTerritory = findViewById(R.id.spnSalesTerritory);
    }

    /**
     * Maps the key to one Calendar and one listener and opens the dialog on the day that Calendar
     * holds, which is today until a date is picked. The zero-based Calendar month is passed to the
     * dialog unchanged. A key matching none of the four opens nothing.
     */
    private void openDatePicker(String from) {
        if (from.equalsIgnoreCase("from")) {
            int day = cal_from.get(Calendar.DAY_OF_MONTH);
            int month = cal_from.get(Calendar.MONTH);
            int year = cal_from.get(Calendar.YEAR);
            new DatePickerDialog(mActivity, dateSetListenerFromDate, year, month, day).show();
        } else if (from.equalsIgnoreCase("to")) {
            int day = cal_to.get(Calendar.DAY_OF_MONTH);
            int month = cal_to.get(Calendar.MONTH);
            int year = cal_to.get(Calendar.YEAR);
            new DatePickerDialog(mActivity, dateSetListenerToDate, year, month, day).show();
        } else if (from.equalsIgnoreCase("fromDelivery")) {
            int day = cal_from_delivery.get(Calendar.DAY_OF_MONTH);
            int month = cal_from_delivery.get(Calendar.MONTH);
            int year = cal_from_delivery.get(Calendar.YEAR);
            new DatePickerDialog(mActivity, dateSetListenerFromDateDelivery, year, month, day).show();
        } else if (from.equalsIgnoreCase("toDelivery")) {
            int day = cal_to_delivery.get(Calendar.DAY_OF_MONTH);
            int month = cal_to_delivery.get(Calendar.MONTH);
            int year = cal_to_delivery.get(Calendar.YEAR);
            new DatePickerDialog(mActivity, dateSetListenerToDateDelivery, year, month, day).show();
        }
    }

    /**
     * DATE PICKER LISTENER *
     */
    DatePickerDialog.OnDateSetListener dateSetListenerFromDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // The picked parts are stored back so the next opening of this picker starts on the
            // same day, then formatted with SFA.sdf_date into the view that validation and the
            // request read. The three other listeners do the same for their own Calendar and view.
            cal_from.set(Calendar.YEAR, year);
            cal_from.set(Calendar.MONTH, monthOfYear);
            cal_from.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            tvFromDateValue.setText(SFA.sdf_date.format(cal_from.getTime()));
        }
    };

    DatePickerDialog.OnDateSetListener dateSetListenerToDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            cal_to.set(Calendar.YEAR, year);
            cal_to.set(Calendar.MONTH, monthOfYear);
            cal_to.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            tvToDateValue.setText(SFA.sdf_date.format(cal_to.getTime()));
        }
    };

    DatePickerDialog.OnDateSetListener dateSetListenerFromDateDelivery = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // The delivery-from listener only touches its own Calendar and view, so order and
            // delivery ranges never overwrite each other.
            cal_from_delivery.set(Calendar.YEAR, year);
            cal_from_delivery.set(Calendar.MONTH, monthOfYear);
            cal_from_delivery.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            tvDeliveryFromDateValue.setText(SFA.sdf_date.format(cal_from_delivery.getTime()));
        }
    };

    DatePickerDialog.OnDateSetListener dateSetListenerToDateDelivery = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            cal_to_delivery.set(Calendar.YEAR, year);
            cal_to_delivery.set(Calendar.MONTH, monthOfYear);
            cal_to_delivery.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            tvDeliveryToDateValue.setText(SFA.sdf_date.format(cal_to_delivery.getTime()));
        }
    };

    /**
     * Fetches sales order types with the fixed type code "SO". A success code with entries stores
     * the list both in soTypeList and in the LandingPageActivity cache and attaches a fresh
     * adapter. The response code "-333" logs the user out: the login flag is cleared, the session
     * wiped, LoginActivity started in a fresh task and this screen finished. The other API calls
     * in this screen handle that code the same way.
     */
    private void soTypeAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        Call<MasterToCreateOrderPojo> masterToCreateOrderPojoCall = apiInterface.getSoType(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), SessionManager.getUsersTableId(), "SO", SessionManager.getAccessToken());
        masterToCreateOrderPojoCall.enqueue(new Callback<MasterToCreateOrderPojo>() {
            @Override
            public void onResponse(Call<MasterToCreateOrderPojo> call, Response<MasterToCreateOrderPojo> response) {
                // The loader is hidden before any branch runs, so it closes on success, server
                // error and logout alike.
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // A null body, which Retrofit returns for a non-success HTTP status, shows the
                // generic no-response toast.
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtOrderTypeList() != null && response.body().getDtOrderTypeList().size() > 0) {
                            soTypeList = new ArrayList<>();
                            soTypeList.addAll(response.body().getDtOrderTypeList());
                            // The cache receives the server's list cast to ArrayList, while
                            // soTypeList gets its own ArrayList of the same entries; the adapter
                            // below is built on the cached list.
                            LandingPageActivity.soTypeList = (ArrayList<DtOrderTypeList>) response.body().getDtOrderTypeList();

                            SOTypeListAdapter orderTypeListAdapter = new SOTypeListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.soTypeList);
                            edtSOType.setThreshold(1);
                            edtSOType.setAdapter(orderTypeListAdapter);
                        } else {
                            // A success code with no order types shows the server's message
                            // instead.
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent cancelIntent = new Intent(mActivity, LoginActivity.class);
                        // NEW_TASK combined with CLEAR_TASK clears the existing task, so Back
                        // cannot return to this screen after logout.
                        cancelIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(cancelIntent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<MasterToCreateOrderPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // Network and conversion failures show the message of the throwable.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Adds one order type and rebuilds the whole chip panel. Duplicates are detected with
     * List.contains, so they depend on how DtOrderTypeList defines equals; a duplicate only shows
     * a toast. The rebuild below is the same code as addSelectedSOTypes.
     */
    private void addSOType(DtOrderTypeList list) {
        if (selectedSOTypeList.contains(list)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_si_type_already_exist));
        } else {
            selectedSOTypeList.add(list);
            // The panel is emptied first and every chip recreated from the list, so chip order
            // follows list order.
            layoutSelectedSOType.removeAllViews();
            LinearLayout row = new LinearLayout(mActivity);
            LinearLayout.LayoutParams rowLayoutParamsInner = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rowLayoutParamsInner.weight = 1.0f;
            row.setLayoutParams(rowLayoutParamsInner);
            row.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedSOTypeList.size(); i++) {

                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams checkBoxParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                checkBoxParam.weight = 1.0f;
                mCheckBox.setLayoutParams(checkBoxParam);
                // The view id is the list index and the tag is the entry's id; the uncheck
                // listener locates this chip by comparing tags.
                mCheckBox.setId(i);
                mCheckBox.setTag(selectedSOTypeList.get(i).getId());
                mCheckBox.setText(selectedSOTypeList.get(i).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                // Chips start checked; unchecking a chip is how a single entry is removed.
                mCheckBox.setChecked(true);

                // Every add and every removal rebuilds all chips, so the captured index equals
                // this chip's list position at the time it was drawn.
                final int finalI = i;
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // On uncheck, the row holding this chip is removed, the list entry at the
                        // captured index is dropped and the panel is redrawn from the shortened
                        // list, so the unchecked chip disappears.
                        if (!isChecked) {
                            for (int j = 0; j < layoutSelectedSOType.getChildCount(); j++) {
                                LinearLayout row = (LinearLayout) layoutSelectedSOType.getChildAt(j);

                                for (int k = 0; k < row.getChildCount(); k++) {
                                    CheckBox m = (CheckBox) row.getChildAt(k);
                                    // Tags are compared by reference with ==; each tag is the id
                                    // object taken from a list entry.
                                    if (m.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedSOType.removeView(row);
                                        selectedSOTypeList.remove(finalI);
                                        addSelectedSOTypes();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

                // Row rule: with one or two entries all chips share one row; with three or more
                // they go two per row and the last row may hold one. Example with 3 entries: i=0
                // joins row A; i=1 gives (1+1)%2==0, so row A is attached and row B started; i=2
                // is the last index, so row B is attached holding one chip. With 2 entries both
                // chips stay in one row attached at i=1.
                if (selectedSOTypeList.size() > 2) {
                    row.addView(mCheckBox);
                    if ((i + 1) % 2 == 0 || i == selectedSOTypeList.size() - 1) {
                        layoutSelectedSOType.addView(row);
                        row = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams rowLayoutParamsInner1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        rowLayoutParamsInner1.weight = 1.0f;
                        row.setLayoutParams(rowLayoutParamsInner1);
                        row.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    row.addView(mCheckBox);
                    if (i == selectedSOTypeList.size() - 1) {
                        layoutSelectedSOType.addView(row);
                    }
                }
            }
        }
    }

    /**
     * Redraws the order type panel from selectedSOTypeList without adding anything, using the same
     * row rule as addSOType. With an empty list the loop does not run and the panel stays empty,
     * which is how reset and the last uncheck clear it.
     */
    private void addSelectedSOTypes() {
        layoutSelectedSOType.removeAllViews();
        LinearLayout row = new LinearLayout(mActivity);
        LinearLayout.LayoutParams rowLayoutParamsInner = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rowLayoutParamsInner.weight = 1.0f;
        row.setLayoutParams(rowLayoutParamsInner);
        row.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedSOTypeList.size(); i++) {

            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams checkBoxParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            checkBoxParam.weight = 1.0f;
            mCheckBox.setLayoutParams(checkBoxParam);
            mCheckBox.setId(i);
            mCheckBox.setTag(selectedSOTypeList.get(i).getId());
            mCheckBox.setText(selectedSOTypeList.get(i).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);

            final int finalI = i;
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        for (int j = 0; j < layoutSelectedSOType.getChildCount(); j++) {
                            LinearLayout row = (LinearLayout) layoutSelectedSOType.getChildAt(j);

                            for (int k = 0; k < row.getChildCount(); k++) {
                                CheckBox m = (CheckBox) row.getChildAt(k);
                                if (m.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedSOType.removeView(row);
                                    selectedSOTypeList.remove(finalI);
                                    addSelectedSOTypes();
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            if (selectedSOTypeList.size() > 2) {
                row.addView(mCheckBox);
                if ((i + 1) % 2 == 0 || i == selectedSOTypeList.size() - 1) {
                    layoutSelectedSOType.addView(row);
                    row = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams rowLayoutParamsInner1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    rowLayoutParamsInner1.weight = 1.0f;
                    row.setLayoutParams(rowLayoutParamsInner1);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                row.addView(mCheckBox);
                if (i == selectedSOTypeList.size() - 1) {
                    layoutSelectedSOType.addView(row);
                }
            }
        }
    }

    /**
     * Fetches customers and caches them in LandingPageActivity.trandingCashCustomerList. The
     * sales-executive flag is sent as the text "true" or "false", along with the string returned
     * by utils.requestLocationPermission. Unlike the other lookup calls, a success code with no
     * customers or an unknown code ends without a toast.
     */
    public void customerTrandingCashListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        // The permission helper runs before the request is built because its return value is one
        // of the request parameters.
        String locationPermission = utils.requestLocationPermission(mActivity);
        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        Call<CustomerTradingCashPojo> responseCall = apiInterface.customerTrandingCashList(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                String.valueOf(SessionManager.isSalesExecutive()),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                locationPermission, SessionManager.getAccessToken());

        responseCall.enqueue(new Callback<CustomerTradingCashPojo>() {
            @Override
            public void onResponse(Call<CustomerTradingCashPojo> call, Response<CustomerTradingCashPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // This call also null-checks the response object before reading the body.
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtCustomer() != null && response.body().getDtCustomer().size() > 0) {
                            // Only the cache is filled here; CustomerAdapter draws its rows from
                            // filter results, so its dropdown stays empty until the user types.
                            LandingPageActivity.trandingCashCustomerList = (ArrayList<DtMyCustomer>) response.body().getDtCustomer();

                            if (LandingPageActivity.trandingCashCustomerList != null && LandingPageActivity.trandingCashCustomerList.size() > 0) {
                                CustomerAdapter customerAdapter = new CustomerAdapter(mActivity, R.layout.spn_item, LandingPageActivity.trandingCashCustomerList);
                                edtCustomers.setThreshold(1);
                                edtCustomers.setAdapter(customerAdapter);
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent cancelIntent = new Intent(mActivity, LoginActivity.class);
                        cancelIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(cancelIntent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<CustomerTradingCashPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Same add-and-rebuild flow as addSOType, for customers. Duplicates go through List.contains
     * and DtMyCustomer's equals.
     */
    private void addMyCustomer(DtMyCustomer list) {
        if (selectedCustomerList.contains(list)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_customer_already_exist));
        } else {
            selectedCustomerList.add(list);
            layoutSelectedCustomers.removeAllViews();
            LinearLayout row = new LinearLayout(mActivity);
            LinearLayout.LayoutParams rowLayoutParamsInner = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rowLayoutParamsInner.weight = 1.0f;
            row.setLayoutParams(rowLayoutParamsInner);
            row.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedCustomerList.size(); i++) {

                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams checkBoxParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                checkBoxParam.weight = 1.0f;
                mCheckBox.setLayoutParams(checkBoxParam);
                mCheckBox.setId(i);
                // Customer chips are tagged with the account id, the value the report request
                // joins for customers, and labelled with the customer name.
                mCheckBox.setTag(selectedCustomerList.get(i).getAccountId());
                mCheckBox.setText(selectedCustomerList.get(i).getCustomerName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);

                final int finalI = i;
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (!isChecked) {

                            for (int j = 0; j < layoutSelectedCustomers.getChildCount(); j++) {
                                LinearLayout row = (LinearLayout) layoutSelectedCustomers.getChildAt(j);

                                for (int k = 0; k < row.getChildCount(); k++) {
                                    CheckBox m = (CheckBox) row.getChildAt(k);
                                    if (m.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedCustomers.removeView(row);
                                        selectedCustomerList.remove(finalI);
                                        addSelectedMyCustomers();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

                if (selectedCustomerList.size() > 2) {
                    row.addView(mCheckBox);
                    if ((i + 1) % 2 == 0 || i == selectedCustomerList.size() - 1) {
                        layoutSelectedCustomers.addView(row);
                        row = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams rowLayoutParamsInner1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        rowLayoutParamsInner1.weight = 1.0f;
                        row.setLayoutParams(rowLayoutParamsInner1);
                        row.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    row.addView(mCheckBox);
                    if (i == selectedCustomerList.size() - 1) {
                        layoutSelectedCustomers.addView(row);
                    }
                }
            }
        }
    }

    /**
     * Redraws the customer chips from selectedCustomerList with the same row rule; runs after the
     * customer picker returns, after an uncheck and on reset.
     */
    private void addSelectedMyCustomers() {
        layoutSelectedCustomers.removeAllViews();
        LinearLayout row = new LinearLayout(mActivity);
        LinearLayout.LayoutParams rowLayoutParamsInner = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rowLayoutParamsInner.weight = 1.0f;
        row.setLayoutParams(rowLayoutParamsInner);
        row.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedCustomerList.size(); i++) {

            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams checkBoxParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            checkBoxParam.weight = 1.0f;
            mCheckBox.setLayoutParams(checkBoxParam);
            mCheckBox.setId(i);
            mCheckBox.setTag(selectedCustomerList.get(i).getAccountId());
            mCheckBox.setText(selectedCustomerList.get(i).getCustomerName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);

            final int finalI = i;
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {

                        for (int j = 0; j < layoutSelectedCustomers.getChildCount(); j++) {
                            LinearLayout row = (LinearLayout) layoutSelectedCustomers.getChildAt(j);

                            for (int k = 0; k < row.getChildCount(); k++) {
                                CheckBox m = (CheckBox) row.getChildAt(k);
                                if (m.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedCustomers.removeView(row);
                                    selectedCustomerList.remove(finalI);
                                    addSelectedMyCustomers();
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            if (selectedCustomerList.size() > 2) {
                row.addView(mCheckBox);
                if ((i + 1) % 2 == 0 || i == selectedCustomerList.size() - 1) {
                    layoutSelectedCustomers.addView(row);
                    row = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams rowLayoutParamsInner1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    rowLayoutParamsInner1.weight = 1.0f;
                    row.setLayoutParams(rowLayoutParamsInner1);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                row.addView(mCheckBox);
                if (i == selectedCustomerList.size() - 1) {
                    layoutSelectedCustomers.addView(row);
                }
            }
        }
    }

    /**
     * Fetches items and caches them in LandingPageActivity.itemList. The location-permission
     * string is passed as the third parameter and three later parameters are sent as empty
     * strings.
     */
    public void getItemsAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        Call<ItemListPojo> responseCall = apiInterface.itemList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                utils.requestLocationPermission(mActivity), SessionManager.getUsersTableId(), SessionManager.getUserId(), "", "", "", SessionManager.getAccessToken());
        responseCall.enqueue(new Callback<ItemListPojo>() {
            @Override
            public void onResponse(Call<ItemListPojo> call, Response<ItemListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtItemList() != null && response.body().getDtItemList().size() > 0) {
                            // The body's item list is assigned straight to the cache and the
                            // adapter is built on it.
                            LandingPageActivity.itemList = response.body().getDtItemList();

                            if (LandingPageActivity.itemList != null && LandingPageActivity.itemList.size() > 0) {
                                ItemAdapter itemAdapter = new ItemAdapter(mActivity, R.layout.spn_item, LandingPageActivity.itemList);
                                edtItems.setThreshold(1);
                                edtItems.setAdapter(itemAdapter);
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent cancelIntent = new Intent(mActivity, LoginActivity.class);
                        cancelIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(cancelIntent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ItemListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Same add-and-rebuild flow for items, with duplicates found through List.contains; chips
     * carry the item id as tag and the item name as label.
     */
    private void addItems(DtItemList itemList) {
        if (selectedItemList.contains(itemList)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_item_already_exist));
        } else {
            selectedItemList.add(itemList);
            layoutSelectedItems.removeAllViews();
            LinearLayout row = new LinearLayout(mActivity);
            LinearLayout.LayoutParams rowLayoutParamsInner = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rowLayoutParamsInner.weight = 1.0f;
            row.setLayoutParams(rowLayoutParamsInner);
            row.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedItemList.size(); i++) {

                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams checkBoxParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                checkBoxParam.weight = 1.0f;
                mCheckBox.setLayoutParams(checkBoxParam);
                mCheckBox.setId(i);
                mCheckBox.setTag(selectedItemList.get(i).getId());
                mCheckBox.setText(selectedItemList.get(i).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);

                final int finalI = i;
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (!isChecked) {

                            for (int j = 0; j < layoutSelectedItems.getChildCount(); j++) {
                                LinearLayout row = (LinearLayout) layoutSelectedItems.getChildAt(j);

                                for (int k = 0; k < row.getChildCount(); k++) {
                                    CheckBox m = (CheckBox) row.getChildAt(k);
                                    if (m.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedItems.removeView(row);
                                        selectedItemList.remove(finalI);
                                        addSelectedItems();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

                if (selectedItemList.size() > 2) {
                    row.addView(mCheckBox);
                    if ((i + 1) % 2 == 0 || i == selectedItemList.size() - 1) {
                        layoutSelectedItems.addView(row);
                        row = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams rowLayoutParamsInner1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        rowLayoutParamsInner1.weight = 1.0f;
                        row.setLayoutParams(rowLayoutParamsInner1);
                        row.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    row.addView(mCheckBox);
                    if (i == selectedItemList.size() - 1) {
                        layoutSelectedItems.addView(row);
                    }
                }
            }
        }
    }

    /**
     * Redraws the item chips from selectedItemList; runs after the item picker returns, after an
     * uncheck and on reset.
     */
    private void addSelectedItems() {
        layoutSelectedItems.removeAllViews();
        LinearLayout row = new LinearLayout(mActivity);
        LinearLayout.LayoutParams rowLayoutParamsInner = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rowLayoutParamsInner.weight = 1.0f;
        row.setLayoutParams(rowLayoutParamsInner);
        row.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedItemList.size(); i++) {

            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams checkBoxParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            checkBoxParam.weight = 1.0f;
            mCheckBox.setLayoutParams(checkBoxParam);
            mCheckBox.setId(i);
            mCheckBox.setTag(selectedItemList.get(i).getId());
            mCheckBox.setText(selectedItemList.get(i).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);

            final int finalI = i;
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {

                        for (int j = 0; j < layoutSelectedItems.getChildCount(); j++) {
                            LinearLayout row = (LinearLayout) layoutSelectedItems.getChildAt(j);

                            for (int k = 0; k < row.getChildCount(); k++) {
                                CheckBox m = (CheckBox) row.getChildAt(k);
                                if (m.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedItems.removeView(row);
                                    selectedItemList.remove(finalI);
                                    addSelectedItems();
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            if (selectedItemList.size() > 2) {
                row.addView(mCheckBox);
                if ((i + 1) % 2 == 0 || i == selectedItemList.size() - 1) {
                    layoutSelectedItems.addView(row);
                    row = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams rowLayoutParamsInner1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    rowLayoutParamsInner1.weight = 1.0f;
                    row.setLayoutParams(rowLayoutParamsInner1);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                row.addView(mCheckBox);
                if (i == selectedItemList.size() - 1) {
                    layoutSelectedItems.addView(row);
                }
            }
        }
    }

    /**
     * Fetches item groups with only enterprise, tenant, user id and token, and caches them in
     * LandingPageActivity.itemGroupList, the list the item group picker receives as an extra.
     */
    private void itemGroupListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        Call<ItemGroupPojo> itemGroupPojoCall = apiInterface.itemGroup(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUserId(), SessionManager.getAccessToken());
        itemGroupPojoCall.enqueue(new Callback<ItemGroupPojo>() {
            @Override
            public void onResponse(Call<ItemGroupPojo> call, Response<ItemGroupPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtItemGroup() != null && response.body().getDtItemGroup().size() > 0) {
                            LandingPageActivity.itemGroupList = (ArrayList<DtItemGroup>) response.body().getDtItemGroup();

                            if (LandingPageActivity.itemGroupList != null && LandingPageActivity.itemGroupList.size() > 0) {
                                ItemGroupListAdapter itemGroupListAdapter = new ItemGroupListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.itemGroupList);
                                edtItemGroups.setThreshold(1);
                                edtItemGroups.setAdapter(itemGroupListAdapter);
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent cancelIntent = new Intent(mActivity, LoginActivity.class);
                        cancelIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(cancelIntent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ItemGroupPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Unlike the other add methods, duplicates are found by comparing ids case-insensitively
     * instead of with contains, so entries with ids "g1" and "G1" count as the same group. The two
     * branches draw chips with identical code.
     */
    private void addItemGroup(DtItemGroup itemGroup) {
        boolean isItemGroupExist = false;
        // An empty list skips the duplicate scan and goes straight to the add in the else branch.
        if (selectedItemGroupList.size() > 0) {
            for (int i = 0; i < selectedItemGroupList.size(); i++) {
                // The scan stops at the first matching id; a toast is shown and nothing is added.
                if (selectedItemGroupList.get(i).getId().equalsIgnoreCase(itemGroup.getId())) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_item_group_already_exist));
                    isItemGroupExist = true;
                    break;
                }
            }

            if (!isItemGroupExist) {
                selectedItemGroupList.add(itemGroup);
                layoutSelectedItemGroups.removeAllViews();
                LinearLayout row = new LinearLayout(mActivity);
                LinearLayout.LayoutParams rowLayoutParamsInner = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                rowLayoutParamsInner.weight = 1.0f;
                row.setLayoutParams(rowLayoutParamsInner);
                row.setOrientation(LinearLayout.HORIZONTAL);

                for (int i = 0; i < selectedItemGroupList.size(); i++) {

                    final CheckBox mCheckBox = new CheckBox(mActivity);
                    LinearLayout.LayoutParams checkBoxParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    checkBoxParam.weight = 1.0f;
                    mCheckBox.setLayoutParams(checkBoxParam);
                    mCheckBox.setId(i);
                    mCheckBox.setTag(selectedItemGroupList.get(i).getId());
                    mCheckBox.setText(selectedItemGroupList.get(i).getName());
                    mCheckBox.setTypeface(SFA.tf_bold);
                    mCheckBox.setPadding(5, 5, 5, 5);
                    mCheckBox.setChecked(true);

                    final int finalI = i;
                    mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (!isChecked) {

                                for (int j = 0; j < layoutSelectedItemGroups.getChildCount(); j++) {
                                    LinearLayout row = (LinearLayout) layoutSelectedItemGroups.getChildAt(j);

                                    for (int k = 0; k < row.getChildCount(); k++) {
                                        CheckBox m = (CheckBox) row.getChildAt(k);
                                        if (m.getTag() == mCheckBox.getTag()) {
                                            layoutSelectedItemGroups.removeView(row);
                                            selectedItemGroupList.remove(finalI);
                                            addSelectedItemGroups();
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    });

                    if (selectedItemGroupList.size() > 2) {
                        row.addView(mCheckBox);
                        if ((i + 1) % 2 == 0 || i == selectedItemGroupList.size() - 1) {
                            layoutSelectedItemGroups.addView(row);
                            row = new LinearLayout(mActivity);
                            LinearLayout.LayoutParams rowLayoutParamsInner1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            rowLayoutParamsInner1.weight = 1.0f;
                            row.setLayoutParams(rowLayoutParamsInner1);
                            row.setOrientation(LinearLayout.HORIZONTAL);
                        }
                    } else {
                        row.addView(mCheckBox);
                        if (i == selectedItemGroupList.size() - 1) {
                            layoutSelectedItemGroups.addView(row);
                        }
                    }
                }
            }
        } else {
            // First selection: the group is added and the panel drawn with a single chip.
            selectedItemGroupList.add(itemGroup);
            layoutSelectedItemGroups.removeAllViews();
            LinearLayout row = new LinearLayout(mActivity);
            LinearLayout.LayoutParams rowLayoutParamsInner = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rowLayoutParamsInner.weight = 1.0f;
            row.setLayoutParams(rowLayoutParamsInner);
            row.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedItemGroupList.size(); i++) {

                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams checkBoxParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                checkBoxParam.weight = 1.0f;
                mCheckBox.setLayoutParams(checkBoxParam);
                mCheckBox.setId(i);
                mCheckBox.setTag(selectedItemGroupList.get(i).getId());
                mCheckBox.setText(selectedItemGroupList.get(i).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);

                final int finalI = i;
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (!isChecked) {

                            for (int j = 0; j < layoutSelectedItemGroups.getChildCount(); j++) {
                                LinearLayout row = (LinearLayout) layoutSelectedItemGroups.getChildAt(j);

                                for (int k = 0; k < row.getChildCount(); k++) {
                                    CheckBox m = (CheckBox) row.getChildAt(k);
                                    if (m.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedItemGroups.removeView(row);
                                        selectedItemGroupList.remove(finalI);
                                        addSelectedItemGroups();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

                if (selectedItemGroupList.size() > 2) {
                    row.addView(mCheckBox);
                    if ((i + 1) % 2 == 0 || i == selectedItemGroupList.size() - 1) {
                        layoutSelectedItemGroups.addView(row);
                        row = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams rowLayoutParamsInner1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        rowLayoutParamsInner1.weight = 1.0f;
                        row.setLayoutParams(rowLayoutParamsInner1);
                        row.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    row.addView(mCheckBox);
                    if (i == selectedItemGroupList.size() - 1) {
                        layoutSelectedItemGroups.addView(row);
                    }
                }
            }
        }
    }

    /**
     * Redraws the item group chips from selectedItemGroupList; runs after the item group picker
     * returns, after an uncheck and on reset.
     */
    private void addSelectedItemGroups() {
        layoutSelectedItemGroups.removeAllViews();
        LinearLayout row = new LinearLayout(mActivity);
        LinearLayout.LayoutParams rowLayoutParamsInner = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rowLayoutParamsInner.weight = 1.0f;
        row.setLayoutParams(rowLayoutParamsInner);
        row.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedItemGroupList.size(); i++) {

            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams checkBoxParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            checkBoxParam.weight = 1.0f;
            mCheckBox.setLayoutParams(checkBoxParam);
            mCheckBox.setId(i);
            mCheckBox.setTag(selectedItemGroupList.get(i).getId());
            mCheckBox.setText(selectedItemGroupList.get(i).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);

            final int finalI = i;
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {

                        for (int j = 0; j < layoutSelectedItemGroups.getChildCount(); j++) {
                            LinearLayout row = (LinearLayout) layoutSelectedItemGroups.getChildAt(j);

                            for (int k = 0; k < row.getChildCount(); k++) {
                                CheckBox m = (CheckBox) row.getChildAt(k);
                                if (m.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedItemGroups.removeView(row);
                                    selectedItemGroupList.remove(finalI);
                                    addSelectedItemGroups();
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            if (selectedItemGroupList.size() > 2) {
                row.addView(mCheckBox);
                if ((i + 1) % 2 == 0 || i == selectedItemGroupList.size() - 1) {
                    layoutSelectedItemGroups.addView(row);
                    row = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams rowLayoutParamsInner1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    rowLayoutParamsInner1.weight = 1.0f;
                    row.setLayoutParams(rowLayoutParamsInner1);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                row.addView(mCheckBox);
                if (i == selectedItemGroupList.size() - 1) {
                    layoutSelectedItemGroups.addView(row);
                }
            }
        }
    }

    /**
     * Fetches sales executives and, on success, repeats onCreate's handling: caches the list,
     * attaches the adapter, preselects the signed-in non-admin executive or hides the input if
     * absent, and passes the input to utils.disable for users limited to assigned customers.
     */
    private void getSalesExecutiveListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        Call<SalesExecutiveListPojo> responseCall = apiInterface.salesExecutiveList(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(),
                SessionManager.getUsersTableId(),
                utils.requestLocationPermission(mActivity), SessionManager.getAccessToken());

        responseCall.enqueue(new Callback<SalesExecutiveListPojo>() {
            @Override
            public void onResponse(Call<SalesExecutiveListPojo> call, Response<SalesExecutiveListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstSalesman() != null && response.body().getLstSalesman().size() > 0) {
                            // Any non-empty list is cached here, including a single entry,
                            // although onCreate reuses the cache only when it holds two or more.
                            LandingPageActivity.salesManList = (ArrayList<LstSalesman>) response.body().getLstSalesman();
                            if (LandingPageActivity.salesManList != null && LandingPageActivity.salesManList.size() > 0) {
                                SalesManAdapter salesManAdapter = new SalesManAdapter(mActivity, R.layout.spn_item, LandingPageActivity.salesManList);
                                edtSalesExecutives.setThreshold(1);
                                edtSalesExecutives.setAdapter(salesManAdapter);
                                if (LandingPageActivity.salesManList != null && LandingPageActivity.salesManList.size() > 0) {

                                    if (SessionManager.isSalesExecutive() && !SessionManager.isAdmin()) {
                                        boolean isUserAvailable = false;
                                        for (int i = 0; i < LandingPageActivity.salesManList.size(); i++) {
                                            if (LandingPageActivity.salesManList.get(i).getId().equalsIgnoreCase(SessionManager.getUsersTableId())) {
                                                isUserAvailable = true;
                                                // The preselection goes through addSalesMan, so an
                                                // executive already in the selection produces the
                                                // duplicate toast instead of a second chip.
                                                addSalesMan(LandingPageActivity.salesManList.get(i));
                                                break;
                                            }
                                        }
                                        if (!isUserAvailable) {
                                            relSalesExecutivesInner.setVisibility(View.GONE);
                                        }
                                    }

                                    if (SessionManager.onlyShowAssignedCustomer() && !SessionManager.isAdmin()) {
                                        utils.disable(false, relSalesExecutivesInner);
                                    }
                                }
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent cancelIntent = new Intent(mActivity, LoginActivity.class);
                        cancelIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(cancelIntent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<SalesExecutiveListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Same add-and-rebuild flow for sales executives, with duplicates found through List.contains;
     * chips are tagged with the executive id the report request joins.
     */
    private void addSalesMan(LstSalesman salesman) {
        if (selectedSalesManList.contains(salesman)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_sales_man_type_already_exist));
        } else {
            selectedSalesManList.add(salesman);
            layoutSelectedSalesExecutives.removeAllViews();
            LinearLayout row = new LinearLayout(mActivity);
            LinearLayout.LayoutParams rowLayoutParamsInner = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rowLayoutParamsInner.weight = 1.0f;
            row.setLayoutParams(rowLayoutParamsInner);
            row.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedSalesManList.size(); i++) {

                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams checkBoxParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                checkBoxParam.weight = 1.0f;
                mCheckBox.setLayoutParams(checkBoxParam);
                mCheckBox.setId(i);
                mCheckBox.setTag(selectedSalesManList.get(i).getId());
                mCheckBox.setText(selectedSalesManList.get(i).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);

                final int finalI = i;
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (!isChecked) {
                            for (int j = 0; j < layoutSelectedSalesExecutives.getChildCount(); j++) {
                                LinearLayout row = (LinearLayout) layoutSelectedSalesExecutives.getChildAt(j);

                                for (int k = 0; k < row.getChildCount(); k++) {
                                    CheckBox m = (CheckBox) row.getChildAt(k);
                                    if (m.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedSalesExecutives.removeView(row);
                                        selectedSalesManList.remove(finalI);
                                        addSelectedSalesMan();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

                if (selectedSalesManList.size() > 2) {
                    row.addView(mCheckBox);
                    if ((i + 1) % 2 == 0 || i == selectedSalesManList.size() - 1) {
                        layoutSelectedSalesExecutives.addView(row);
                        row = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams rowLayoutParamsInner1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        rowLayoutParamsInner1.weight = 1.0f;
                        row.setLayoutParams(rowLayoutParamsInner1);
                        row.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    row.addView(mCheckBox);
                    if (i == selectedSalesManList.size() - 1) {
                        layoutSelectedSalesExecutives.addView(row);
                    }
                }
            }
        }
    }

    /**
     * Redraws the executive chips from selectedSalesManList; an uncheck here can also remove the
     * executive preselected for the signed-in user.
     */
    private void addSelectedSalesMan() {
        layoutSelectedSalesExecutives.removeAllViews();
        LinearLayout row = new LinearLayout(mActivity);
        LinearLayout.LayoutParams rowLayoutParamsInner = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rowLayoutParamsInner.weight = 1.0f;
        row.setLayoutParams(rowLayoutParamsInner);
        row.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedSalesManList.size(); i++) {

            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams checkBoxParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            checkBoxParam.weight = 1.0f;
            mCheckBox.setLayoutParams(checkBoxParam);
            mCheckBox.setId(i);
            mCheckBox.setTag(selectedSalesManList.get(i).getId());
            mCheckBox.setText(selectedSalesManList.get(i).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);

            final int finalI = i;
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        for (int j = 0; j < layoutSelectedSalesExecutives.getChildCount(); j++) {
                            LinearLayout row = (LinearLayout) layoutSelectedSalesExecutives.getChildAt(j);

                            for (int k = 0; k < row.getChildCount(); k++) {
                                CheckBox m = (CheckBox) row.getChildAt(k);
                                if (m.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedSalesExecutives.removeView(row);
                                    selectedSalesManList.remove(finalI);
                                    addSelectedSalesMan();
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            if (selectedSalesManList.size() > 2) {
                row.addView(mCheckBox);
                if ((i + 1) % 2 == 0 || i == selectedSalesManList.size() - 1) {
                    layoutSelectedSalesExecutives.addView(row);
                    row = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams rowLayoutParamsInner1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    rowLayoutParamsInner1.weight = 1.0f;
                    row.setLayoutParams(rowLayoutParamsInner1);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                row.addView(mCheckBox);
                if (i == selectedSalesManList.size() - 1) {
                    layoutSelectedSalesExecutives.addView(row);
                }
            }
        }
    }

    /**
     * Returns the form to its opening state: every selection list is cleared and its panel redrawn
     * empty, the pickers are reseeded with today, the to-date set to today, the other dates
     * blanked, the unapproved box unchecked and each loaded spinner moved to its placeholder. It
     * runs from Clear and after every report response or failure.
     */
    private void resetDefaultData() {
        selectedSOTypeList.clear();
        addSelectedSOTypes();

        selectedCustomerList.clear();
        addSelectedMyCustomers();

        selectedItemList.clear();
        addSelectedItems();

        selectedItemGroupList.clear();
        addSelectedItemGroups();

        selectedSalesManList.clear();
        addSelectedSalesMan();

        // Fresh Calendars drop previously picked days, so each picker reopens on today.
        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();
        cal_from_delivery = Calendar.getInstance();
        cal_to_delivery = Calendar.getInstance();

        // The to-date default matches the one set in onCreate, today formatted with SFA.sdf_date.
        selectedToDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvToDateValue.setText(selectedToDate);

        // The strings are blanked together with their views; the generate handler rereads the
        // views anyway.
        selectedFromDate = "";
        selectedDeliveryFromDate = "";
        selectedDeliveryToDate = "";
        tvFromDateValue.setText("");
        tvDeliveryFromDateValue.setText("");
        tvDeliveryToDateValue.setText("");

        cbShowOnlyUnApproved.setChecked(false);

        // Index 0 is the placeholder with an empty id, so after a reset no plant, area, region or
        // territory is sent. A list is null only if its API call never ran, which happens when the
        // screen opened offline; that spinner and its choice are then left alone.
        if(plantList != null && plantList.size() > 0) {
            selectedPlant = plantList.get(0);
            spnPlant.setSelection(0);
        }
        if(areaList != null && areaList.size() > 0) {
            selectedArea = areaList.get(0);
            spnSalesAreaZone.setSelection(0);
        }
        if(regionList != null && regionList.size() > 0) {
            selectedRegion = regionList.get(0);
            spnSalesRegion.setSelection(0);
        }
        if(territoryList != null && territoryList.size() > 0) {
            selectedTerritory = territoryList.get(0);
            spnSalesTerritory.setSelection(0);
        }
    }

    /**
     * Each spinner reuses its list when it holds more than the placeholder and fetches it
     * otherwise; offline, a toast is shown and the spinner stays without an adapter. It is called
     * only from onCreate, where all four lists are still null, so the fetch branch is the one
     * taken.
     */
    private void setSpinners() {

        // The threshold is more than one entry because index 0 is always the placeholder in lists
        // built by the API calls.
        if (plantList != null && plantList.size() > 1) {
            PlantListAdapter plantAdapter = new PlantListAdapter(mActivity, plantList);
            spnPlant.setAdapter(plantAdapter);
            spnPlant.setSelection(0);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                plantStoreListAPICall();
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }

        if (areaList != null && areaList.size() > 1) {
            AreaListAdapter areaListAdapter = new AreaListAdapter(mActivity, areaList);
            spnSalesAreaZone.setAdapter(areaListAdapter);
            spnSalesAreaZone.setSelection(0);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                areaListAPICall();
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }

        if (regionList != null && regionList.size() > 1) {
            RegionListAdapter regionListAdapter = new RegionListAdapter(mActivity, regionList);
            spnSalesRegion.setAdapter(regionListAdapter);
            spnSalesRegion.setSelection(0);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                regionListAPICall();
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }

        if (territoryList != null && territoryList.size() > 1) {
            TerritoryListAdapter territoryListAdapter = new TerritoryListAdapter(mActivity, territoryList);
            spnSalesTerritory.setAdapter(territoryListAdapter);
            spnSalesTerritory.setSelection(0);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                territoryListAPICall();
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }
    }

    private void plantStoreListAPICall() {
        plantList = new ArrayList<>();
        // The list is replaced before the request with a placeholder of empty id and the
        // default-select label, so a failed or empty fetch leaves just that entry and no adapter
        // attached.
        final LstPlant lstPlant = new LstPlant();
        lstPlant.setId("");
        lstPlant.setName(SFA.res.getString(R.string.lbl_default_select));
        plantList.add(lstPlant);

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        // The request sends the admin flag as "true" or "false", the pending sales order
        // transaction code and the fixed value "V".
        Call<PlantAndStoreListPojo> apiCallPlantAndStoreList = apiInterface.plantAndStoreList(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                String.valueOf(SessionManager.isAdmin()),
                SFA.res.getString(R.string.lbl_pending_sales_order_code),
                "V", SessionManager.getAccessToken());
        apiCallPlantAndStoreList.enqueue(new Callback<PlantAndStoreListPojo>() {
            @Override
            public void onResponse(Call<PlantAndStoreListPojo> call, Response<PlantAndStoreListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response.body() != null) {
                    // Only this call null-checks the response code before comparing it.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if (response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0) {
                            // Server rows follow the placeholder, so spinner position n holds
                            // server row n-1; for example position 1 is the first plant returned.
                            plantList.addAll(response.body().getLstPlant());
                            if (plantList != null && plantList.size() > 0) {
                                PlantListAdapter ntAdapter = new PlantListAdapter(mActivity, plantList);
                                spnPlant.setAdapter(ntAdapter);
                                spnPlant.setSelection(0);
                            }
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent cancelIntent = new Intent(mActivity, LoginActivity.class);
                        cancelIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(cancelIntent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<PlantAndStoreListPojo> call, Throwable t) {
                // The toast is shown before the loader is hidden here; the result on screen is the
                // same as in the other calls.
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
            }
        });
    }

    /**
     * Same placeholder-then-server-rows scheme for sales areas. A non-success code other than
     * "-333" ends without a toast.
     */
    private void areaListAPICall() {
        areaList = new ArrayList<>();
        final LstSalesArea salesArea = new LstSalesArea();
        salesArea.setId("");
        salesArea.setName(SFA.res.getString(R.string.lbl_default_select));
        areaList.add(salesArea);

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        // The area list request needs only enterprise, tenant and token.
        Call<SalesAreaListPojo> responseCall = apiInterface.salesAreaList(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), SessionManager.getAccessToken());
        responseCall.enqueue(new Callback<SalesAreaListPojo>() {
            @Override
            public void onResponse(Call<SalesAreaListPojo> call, Response<SalesAreaListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstSalesArea() != null && response.body().getLstSalesArea().size() > 0) {
                            areaList.addAll(response.body().getLstSalesArea());
                            if (areaList != null && areaList.size() > 0) {
                                AreaListAdapter ntAdapter = new AreaListAdapter(mActivity, areaList);
                                spnSalesAreaZone.setAdapter(ntAdapter);
                                spnSalesAreaZone.setSelection(0);
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent cancelIntent = new Intent(mActivity, LoginActivity.class);
                        cancelIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(cancelIntent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<SalesAreaListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Same placeholder-then-server-rows scheme for sales regions. The third parameter is sent
     * empty and nothing from the area spinner is passed, so choosing an area does not reload
     * regions.
     */
    private void regionListAPICall() {
        regionList = new ArrayList<>();
        final LstSalesRegion salesRegion = new LstSalesRegion();
        salesRegion.setId("");
        salesRegion.setName(SFA.res.getString(R.string.lbl_default_select));
        regionList.add(salesRegion);

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        Call<SalesRegionListPojo> responseCall = apiInterface.salesRegionList(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), "", SessionManager.getAccessToken());
        responseCall.enqueue(new Callback<SalesRegionListPojo>() {
            @Override
            public void onResponse(Call<SalesRegionListPojo> call, Response<SalesRegionListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstSalesRegions() != null && response.body().getLstSalesRegions().size() > 0) {
                            regionList.addAll(response.body().getLstSalesRegions());
                            if (regionList != null && regionList.size() > 0) {
                                RegionListAdapter regionListAdapter = new RegionListAdapter(mActivity, regionList);
                                spnSalesRegion.setAdapter(regionListAdapter);
                                spnSalesRegion.setSelection(0);
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent cancelIntent = new Intent(mActivity, LoginActivity.class);
                        cancelIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(cancelIntent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<SalesRegionListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Same placeholder-then-server-rows scheme for sales territories, again with an empty third
     * parameter and no link to the region spinner.
     */
    private void territoryListAPICall() {
        territoryList = new ArrayList<>();
        final LstSalesTerritory salesTerritory = new LstSalesTerritory();
        salesTerritory.setId("");
        salesTerritory.setName(SFA.res.getString(R.string.lbl_default_select));
        territoryList.add(salesTerritory);

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        Call<SalesTerritoryListPojo> responseCall = apiInterface.salesTerritoryList(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), "", SessionManager.getAccessToken());
        responseCall.enqueue(new Callback<SalesTerritoryListPojo>() {
            @Override
            public void onResponse(Call<SalesTerritoryListPojo> call, Response<SalesTerritoryListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstSalesTerritories() != null && response.body().getLstSalesTerritories().size() > 0) {
                            territoryList.addAll(response.body().getLstSalesTerritories());
                            if (territoryList != null && territoryList.size() > 0) {
                                TerritoryListAdapter territoryListAdapter = new TerritoryListAdapter(mActivity, territoryList);
                                spnSalesTerritory.setAdapter(territoryListAdapter);
                                spnSalesTerritory.setSelection(0);
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent cancelIntent = new Intent(mActivity, LoginActivity.class);
                        cancelIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(cancelIntent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<SalesTerritoryListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Customer autocomplete adapter. The constructor's list goes to ArrayAdapter, but the count,
     * items and rows come from the activity field myCustomersList, which only the filter writes,
     * so the dropdown shows the latest matches. getItemId returns the position.
     */
    public class CustomerAdapter extends ArrayAdapter<DtMyCustomer> {
        private CustomerAdapter(Context context, int resource, List<DtMyCustomer> myCustomerList) {
            // The layout id is passed both as resource and as text-view id; getView is overridden,
            // so rows are inflated from spn_item there.
            super(context, resource, resource, myCustomerList);
        }

        /**
         * Per the Filter contract, performFiltering runs on a worker thread and publishResults on
         * the UI thread. convertResultToString writes the customer name into the text box when a
         * row is picked, before the click handler clears it.
         */
        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                String str = ((DtMyCustomer) resultValue).getCustomerName();
                return str;
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // Matches are taken from the full cached list rather than the current display
                // list, so widening the query brings rows back. Every constraint is matched here,
                // including one made of spaces.
                List<DtMyCustomer> suggestions = LandingPageActivity.trandingCashCustomerList;
                ArrayList<DtMyCustomer> tempList = new ArrayList<DtMyCustomer>(suggestions.size());
                for (int i = 0; i < suggestions.size(); i++) {
                    String str = "" + suggestions.get(i).getCustomerName();
                    // Case-insensitive substring match; prefixing "" turns a null name into the
                    // text "null". Example: typing "ALP" keeps "Alpha Stores" and "Coastal Alpine"
                    // but not "Beta Mart".
                    if (str.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        tempList.add(suggestions.get(i));
                    }
                }
                filterResults.values = tempList;
                filterResults.count = tempList.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Results are applied even when empty, so a query with no matches empties the
                // dropdown.
                myCustomersList = (ArrayList<DtMyCustomer>) results.values;
                notifyDataSetChanged();
            }
        };

        @Override
        public int getCount() {
            // Zero while no filter has published, which keeps the dropdown empty until the first
            // typed character.
            if (myCustomersList != null)
                return myCustomersList.size();
            return 0;
        }

        @Override
        public DtMyCustomer getItem(int position) {
            // Reads the filtered field, so positions refer to the current match list, the same
            // list the click handlers read through getItemAtPosition.
            return myCustomersList.get(position);
        }

        /**
         * Reuses convertView when given, otherwise inflates spn_item, then writes the customer
         * name into its tvName view.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;

            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.spn_item, parent, false);
            }

            DtMyCustomer mInward = myCustomersList.get(position);

            if (mInward != null) {
                TextView tvName = (TextView) view.findViewById(R.id.tvName);
                tvName.setText(mInward.getCustomerName());
            }
            return view;
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Same design as CustomerAdapter for items: rows come from the activity field itemList, filled
     * by the filter from LandingPageActivity.itemList. Here a null or blank query returns null,
     * and publishResults then keeps the previous match list.
     */
    public class ItemAdapter extends ArrayAdapter<DtItemList> {
        private ItemAdapter(Context context, int resource, List<DtItemList> itemList) {
            super(context, resource, resource, itemList);
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                String str = ((DtItemList) resultValue).getName();
                return str;
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Only a non-blank query is matched; the same case-insensitive substring rule
                // applies to item names.
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                    FilterResults filterResults = new FilterResults();
                    List<DtItemList> suggestions = LandingPageActivity.itemList;
                    ArrayList<DtItemList> tempList = new ArrayList<DtItemList>(suggestions.size());
                    for (int i = 0; i < suggestions.size(); i++) {
                        String str = "" + suggestions.get(i).getName();
                        if (str.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            tempList.add(suggestions.get(i));
                        }
                    }
                    filterResults.values = tempList;
                    filterResults.count = tempList.size();
                    return filterResults;
                }
                return null;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The constraint is checked first, so the null result of a blank query is never
                // read; only a non-blank query with results replaces the list.
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("") && results.values != null) {
                    itemList = (ArrayList<DtItemList>) results.values;
                    notifyDataSetChanged();
                }
            }
        };

        @Override
        public int getCount() {
            if (itemList != null)
                return itemList.size();
            return 0;
        }

        @Override
        public DtItemList getItem(int position) {
            return itemList.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;

            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.spn_item, parent, false);
            }

            DtItemList mInward = itemList.get(position);

            if (mInward != null) {
                TextView tvName = (TextView) view.findViewById(R.id.tvName);
                tvName.setText(mInward.getName());
            }
            return view;
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Same design for order types, drawing rows from the activity field soTypeList. soTypeAPICall
     * also sets that field to the full fetched list, so after a fresh fetch the adapter holds
     * every type before any filtering.
     */
    public class SOTypeListAdapter extends ArrayAdapter<DtOrderTypeList> {
        private SOTypeListAdapter(Context context, int resource, List<DtOrderTypeList> orderTypeList) {
            super(context, resource, resource, orderTypeList);
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                String str = ((DtOrderTypeList) resultValue).getName();
                return str;
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                    FilterResults filterResults = new FilterResults();
                    List<DtOrderTypeList> suggestions = LandingPageActivity.soTypeList;
                    ArrayList<DtOrderTypeList> tempList = new ArrayList<DtOrderTypeList>(suggestions.size());
                    for (int i = 0; i < suggestions.size(); i++) {
                        String str = "" + suggestions.get(i).getName();
                        if (str.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            tempList.add(suggestions.get(i));
                        }
                    }
                    filterResults.values = tempList;
                    filterResults.count = tempList.size();
                    return filterResults;
                }
                return null;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("") && results.values != null) {
                    // A blank query leaves soTypeList as it was, including the full list set by
                    // soTypeAPICall.
                    soTypeList = (ArrayList<DtOrderTypeList>) results.values;
                    notifyDataSetChanged();
                }
            }
        };

        @Override
        public int getCount() {
            if (soTypeList != null)
                return soTypeList.size();
            return 0;
        }

        @Override
        public DtOrderTypeList getItem(int position) {
            return soTypeList.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;

            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.spn_item, parent, false);
            }

            DtOrderTypeList mInward = soTypeList.get(position);

            if (mInward != null) {
                TextView tvName = (TextView) view.findViewById(R.id.tvName);
                tvName.setText(mInward.getName());
            }
            return view;
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Same design for item groups, drawing rows from the activity field itemGroupList and matching
     * names against LandingPageActivity.itemGroupList.
     */
    public class ItemGroupListAdapter extends ArrayAdapter<DtItemGroup> {
        private ItemGroupListAdapter(Context context, int resource, List<DtItemGroup> itemGroupList) {
            super(context, resource, resource, itemGroupList);
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                String str = ((DtItemGroup) resultValue).getName();
                return str;
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                    FilterResults filterResults = new FilterResults();
                    List<DtItemGroup> suggestions = LandingPageActivity.itemGroupList;
                    ArrayList<DtItemGroup> tempList = new ArrayList<DtItemGroup>(suggestions.size());
                    for (int i = 0; i < suggestions.size(); i++) {
                        String str = "" + suggestions.get(i).getName();
                        if (str.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            tempList.add(suggestions.get(i));
                        }
                    }
                    filterResults.values = tempList;
                    filterResults.count = tempList.size();
                    return filterResults;
                }
                return null;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("") && results.values != null) {
                    itemGroupList = (ArrayList<DtItemGroup>) results.values;
                    notifyDataSetChanged();
                }
            }
        };

        @Override
        public int getCount() {
            if (itemGroupList != null)
                return itemGroupList.size();
            return 0;
        }

        @Override
        public DtItemGroup getItem(int position) {
            return itemGroupList.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;

            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.spn_item, parent, false);
            }

            DtItemGroup mInward = itemGroupList.get(position);

            if (mInward != null) {
                TextView tvName = (TextView) view.findViewById(R.id.tvName);
                tvName.setText(mInward.getName());
            }
            return view;
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Same design for sales executives, drawing rows from the activity field salesManList and
     * matching names against LandingPageActivity.salesManList; the constructor parameter of the
     * same name is only in scope inside the constructor.
     */
    public class SalesManAdapter extends ArrayAdapter<LstSalesman> {
        private SalesManAdapter(Context context, int resource, List<LstSalesman> salesManList) {
            super(context, resource, resource, salesManList);
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                String str = ((LstSalesman) resultValue).getName();
                return str;
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                    FilterResults filterResults = new FilterResults();
                    List<LstSalesman> suggestions = LandingPageActivity.salesManList;
                    ArrayList<LstSalesman> tempList = new ArrayList<LstSalesman>(suggestions.size());
                    for (int i = 0; i < suggestions.size(); i++) {
                        String str = "" + suggestions.get(i).getName();
                        if (str.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            tempList.add(suggestions.get(i));
                        }
                    }
                    filterResults.values = tempList;
                    filterResults.count = tempList.size();
                    return filterResults;
                }
                return null;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("") && results.values != null) {
                    salesManList = (ArrayList<LstSalesman>) results.values;
                    notifyDataSetChanged();
                }
            }
        };

        @Override
        public int getCount() {
            if (salesManList != null)
                return salesManList.size();
            return 0;
        }

        @Override
        public LstSalesman getItem(int position) {
            return salesManList.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;

            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.spn_item, parent, false);
            }

            LstSalesman mInward = salesManList.get(position);

            if (mInward != null) {
                TextView tvName = (TextView) view.findViewById(R.id.tvName);
                tvName.setText(mInward.getName());
            }
            return view;
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Turns the current selections into request parameters and sends the report request.
     * Multi-selections become comma-joined id strings, spinner choices become ids or empty
     * strings, and the dates are read straight from the four date views. Any response or failure
     * resets the form; a non-empty PDF path in a success response goes to DownloadFileFromList
     * under a generated file name.
     */
    private void generatePendingSalesOrderReportAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        // Every parameter starts as the empty string, which is what an unused filter sends.
        String customerIds = "", itemIds = "", itemGroupIds = "", orderTypeIds = "", salesManIds = "", plantId = "", areaId = "",
                regionId = "", territoryId = "", unApprovedStatus = "", transactionCode = "";

        // A single entry is sent as its id; several are joined with commas in selection order.
        // Example: account ids C7, C9 and C12 give "C7,C9,C12". The non-empty check on the running
        // string decides whether a comma is prepended.
        if (selectedCustomerList.size() > 0) {
            if (selectedCustomerList.size() == 1) {
                customerIds = selectedCustomerList.get(0).getAccountId();
            } else {
                for (int i = 0; i < selectedCustomerList.size(); i++) {
                    if (!customerIds.equalsIgnoreCase("")) {
                        customerIds = customerIds + "," + selectedCustomerList.get(i).getAccountId();
                    } else {
                        customerIds = selectedCustomerList.get(i).getAccountId();
                    }
                }
            }
        }

        // Items, item groups, order types and executives are joined the same way by their ids,
        // while customers use the account id.
        if (selectedItemList.size() > 0) {
            if (selectedItemList.size() == 1) {
                itemIds = selectedItemList.get(0).getId();
            } else {
                for (int i = 0; i < selectedItemList.size(); i++) {
                    if (!itemIds.equalsIgnoreCase("")) {
                        itemIds = itemIds + "," + selectedItemList.get(i).getId();
                    } else {
                        itemIds = selectedItemList.get(i).getId();
                    }
                }
            }
        }

        if (selectedItemGroupList.size() > 0) {
            if (selectedItemGroupList.size() == 1) {
                itemGroupIds = selectedItemGroupList.get(0).getId();
            } else {
                for (int i = 0; i < selectedItemGroupList.size(); i++) {
                    if (!itemGroupIds.equalsIgnoreCase("")) {
                        itemGroupIds = itemGroupIds + "," + selectedItemGroupList.get(i).getId();
                    } else {
                        itemGroupIds = selectedItemGroupList.get(i).getId();
                    }
                }
            }
        }

        if (selectedSOTypeList.size() > 0) {
            if (selectedSOTypeList.size() == 1) {
                orderTypeIds = selectedSOTypeList.get(0).getId();
            } else {
                for (int i = 0; i < selectedSOTypeList.size(); i++) {
                    if (!orderTypeIds.equalsIgnoreCase("")) {
                        orderTypeIds = orderTypeIds + "," + selectedSOTypeList.get(i).getId();
                    } else {
                        orderTypeIds = selectedSOTypeList.get(i).getId();
                    }
                }
            }
        }

        if (selectedSalesManList.size() > 0) {
            if (selectedSalesManList.size() == 1) {
                salesManIds = selectedSalesManList.get(0).getId();
            } else {
                for (int i = 0; i < selectedSalesManList.size(); i++) {
                    if (!salesManIds.equalsIgnoreCase("")) {
                        salesManIds = salesManIds + "," + selectedSalesManList.get(i).getId();
                    } else {
                        salesManIds = selectedSalesManList.get(i).getId();
                    }
                }
            }
        }

        // The placeholder's empty id and a spinner whose listener never fired both leave the
        // parameter empty.
        if (selectedPlant != null && !selectedPlant.getId().equalsIgnoreCase("")) {
            plantId = selectedPlant.getId();
        }

        if (selectedArea != null && !selectedArea.getId().equalsIgnoreCase("")) {
            areaId = selectedArea.getId();
        }

        if (selectedRegion != null && !selectedRegion.getId().equalsIgnoreCase("")) {
            regionId = selectedRegion.getId();
        }

        if (selectedTerritory != null && !selectedTerritory.getId().equalsIgnoreCase("")) {
            territoryId = selectedTerritory.getId();
        }

        // The checkbox is sent as the text "true" or "false", never as an empty string.
        if (cbShowOnlyUnApproved.isChecked()) {
            unApprovedStatus = "true";
        } else {
            unApprovedStatus = "false";
        }
        // The same resource string is also sent with the plant list request.
        transactionCode = getString(R.string.lbl_pending_sales_order_code);

        // The order type code "SO" and output format "Both" are fixed, and user and admin context
        // come from SessionManager. The arguments must follow the order of
        // ApiInterface.getPendingSOList exactly: all filters are plain strings, so a swapped pair
        // would still compile.
        Call<PendningSOListPojo> pendningSOListPojoCall = apiInterface.getPendingSOList(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(),
                String.valueOf(SessionManager.isAdmin()),
                SessionManager.getUserId(),
                "SO",
                tvFromDateValue.getText().toString().trim(),
                tvToDateValue.getText().toString().trim(),
                tvDeliveryFromDateValue.getText().toString().trim(),
                tvDeliveryToDateValue.getText().toString().trim(),
                customerIds, itemIds, itemGroupIds, orderTypeIds, plantId, unApprovedStatus, transactionCode, salesManIds, areaId, regionId, territoryId, "Both", SessionManager.getAccessToken());

        // Logs each request value under its parameter name through Logg.e; the list mirrors the
        // call above and needs the same changes when parameters change.
        Logg.e("EnterpriseId", " ==> " + SessionManager.getEnterprise());
        Logg.e("TenantId", " ==> " + SessionManager.getTenantId());
        Logg.e("UserTableId", " ==> " + SessionManager.getUsersTableId());
        Logg.e("IsAdmin", " ==> " + String.valueOf(SessionManager.isAdmin()));
        Logg.e("UserId", " ==> " + SessionManager.getUserId());
        Logg.e("OrderTypeCode", " ==> SO");
        Logg.e("FromDate", " ==> " + tvFromDateValue.getText().toString().trim());
        Logg.e("ToDate", " ==> " + tvToDateValue.getText().toString().trim());
        Logg.e("DelFromDate", " ==> " + tvDeliveryFromDateValue.getText().toString().trim());
        Logg.e("DelToDate", " ==> " + tvDeliveryToDateValue.getText().toString().trim());
        Logg.e("Vendor_Customer_Id", " ==> " + customerIds);
        Logg.e("ItemId", " ==> " + itemIds);
        Logg.e("ItemGroupId", " ==> " + itemGroupIds);
        Logg.e("OrderTypeId", " ==> " + orderTypeIds);
        Logg.e("PlantId", " ==> " + plantId);
        Logg.e("IncludeUnapproved", " ==> " + unApprovedStatus);
        Logg.e("TransactionCode", " ==> " + getString(R.string.lbl_pending_sales_order_code));
        Logg.e("SalesExeIds", " ==> " + salesManIds);
        Logg.e("SalesAreaId", " ==> " + areaId);
        Logg.e("SalesRegionId", " ==> " + regionId);
        Logg.e("SalesTerritoriesId", " ==> " + territoryId);
        Logg.e("OutputFormate", " ==> Both");

        pendningSOListPojoCall.enqueue(new Callback<PendningSOListPojo>() {
            @Override
            public void onResponse(Call<PendningSOListPojo> call, Response<PendningSOListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // The form is reset before the body is inspected, so filters are cleared on
                // success, server error and logout alike; the request was already built, so the
                // reset does not affect it.
                resetDefaultData();
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {

                        // A success code with a missing or blank PDF path shows the server's
                        // message instead of downloading.
                        if(response.body().getPdfFilePath() != null && !response.body().getPdfFilePath().trim().equalsIgnoreCase("")) {
                            // Random part of the file name: (int)(Math.random() * 900000 + 1000)
                            // lies between 1000 and 900999. Example: a random value of 0.5 gives
                            // 451000.
                            final String numConfirm = String.valueOf((int) ((Math.random() * 900000) + 1000));
                            final Date datedate = new Date();
                            final String timeStamp1 = new SimpleDateFormat("dd-MM-yyyy").format(datedate);
                            // The day-month-year stamp has its dashes replaced with underscores,
                            // giving a name of the form PendingSalesOrder_451000_dd_MM_yyyy.pdf
                            // for the example above.
                            String fileName = "PendingSalesOrder_" + numConfirm + "_" + timeStamp1.replace("-", "_") + ".pdf";
                            // The download task receives the file name and an empty second
                            // argument, and is executed with the server's PDF path.
                            new DownloadFileFromList(fileName, "").execute(response.body().getPdfFilePath());
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }

                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent cancelIntent = new Intent(mActivity, LoginActivity.class);
                        cancelIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(cancelIntent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<PendningSOListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // Failures reset the form as well, so a retry needs the filters entered again.
                resetDefaultData();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Requests the permissions returned by utils.getStoragePermissionArray through Dexter and
     * sends the report only when every one is granted and a connection exists. onSameThread
     * delivers the listener callbacks on the calling thread.
     */
    private void requestStoragePermission() {
        Dexter.withActivity(this)
                .withPermissions(utils.getStoragePermissionArray())
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // All granted but offline shows only the no-internet toast; a partial
                        // grant sends nothing.
                        if (report.areAllPermissionsGranted()) {
                            if (utils.isConnectingToInternet(mActivity)) {
                                generatePendingSalesOrderReportAPICall();
                            } else {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                            }
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // show alert dialog navigating to Settings
                            Utils.showSettingsDialog(mActivity);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // No rationale is shown; the request continues straight to the system
                        // prompt.
                        token.continuePermissionRequest();
                    }
                }).
                withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        // Dexter errors are shown in a plain platform toast with the error's text,
                        // not through the app's Toast helper.
                        android.widget.Toast.makeText(getApplicationContext(), "Error occurred! " + error.toString(), android.widget.Toast.LENGTH_SHORT).show();
                    }
                })
                .onSameThread()
                .check();
    }
}

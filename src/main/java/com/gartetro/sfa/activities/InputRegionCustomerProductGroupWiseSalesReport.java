/*
 * Collects the filters for a region, customer and product group wise sales report, requests the
 * report from the server as an XLS file, then downloads and opens it. onCreate wires every widget.
 * Lookup lists come from static caches on LandingPageActivity, or from Retrofit calls that fill
 * those caches when they are empty. Multi-select filters live in six public static lists shared
 * with picker screens and are drawn as removable checkbox chips. On submit, those lists are joined
 * into quoted id strings and the form is reset on any reply; a successful reply leads to a storage
 * permission request and then DownloadFileFromList.
 */
package com.gartetro.sfa.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.AreaListAdapter;
import com.gartetro.sfa.adapters.RegionListAdapter;
import com.gartetro.sfa.baseclasses.BaseAppCompatActivity;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.AccountGroupListPojo;
import com.gartetro.sfa.pojo.CustomerTradingCashPojo;
import com.gartetro.sfa.pojo.DocTypeDataPojo;
import com.gartetro.sfa.pojo.DtAccountGroup;
import com.gartetro.sfa.pojo.DtItemGroup;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.DtMyCustomer;
import com.gartetro.sfa.pojo.DtProductGroup;
import com.gartetro.sfa.pojo.ItemGroupPojo;
import com.gartetro.sfa.pojo.ItemListPojo;
import com.gartetro.sfa.pojo.LstDocType;
import com.gartetro.sfa.pojo.LstSalesArea;
import com.gartetro.sfa.pojo.LstSalesRegion;
import com.gartetro.sfa.pojo.LstSalesTerritory;
import com.gartetro.sfa.pojo.ProductGroupListPojo;
import com.gartetro.sfa.pojo.RegionCustomerProductGroupWiseSalesPojo;
import com.gartetro.sfa.pojo.SalesAreaListPojo;
import com.gartetro.sfa.pojo.SalesRegionListPojo;
import com.gartetro.sfa.pojo.SalesTerritoryListPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Area and region are single-choice spinners whose choices cascade: picking an area rebuilds the
 * region spinner from the cached regions, and picking a region rebuilds the territory suggestions
 * and empties the chosen territories. Every other filter is either a checkbox, a radio choice or
 * an autocomplete box with a search button. Each autocomplete box is paired with a chip area that
 * mirrors one of the static selection lists.
 */
public class InputRegionCustomerProductGroupWiseSalesReport extends BaseAppCompatActivity {

    /**
     * Reference to this activity, used as the Context for dialogs, adapters, toasts and intents,
     * including inside anonymous callbacks and the download task. Inside those callbacks a plain
     * this would refer to the anonymous object rather than the activity.
     */
    private InputRegionCustomerProductGroupWiseSalesReport mActivity;
    /**
     * Search buttons that open full picker screens for results, each with its own request code.
     * The typed autocomplete boxes offer a quicker path that adds one entry at a time.
     */
    private ImageButton iBtnBack, iBtnSearchSIType, iBtnSearchCustomer, iBtnSearchItem, iBtnSearchSalesTerritory,
            iBtnSearchItemGroup, iBtnProductGroup, iBtnSearchAccountGroup;
    /**
     * The two date views hold the dates the report actually sends; tvClear resets the form and
     * tvGenerateReport validates the inputs and submits them.
     */
    private TextView tvFromDateValue, tvToDateValue, tvClear, tvGenerateReport;
    /**
     * Area and region spinners; the region spinner's contents depend entirely on the area chosen,
     * and territory suggestions in turn depend on the region.
     */
    private Spinner spnSalesAreaZone, spnSalesRegion;
    /**
     * Public and static so the picker activities started from this screen can read and change the
     * same selections. Because statics outlive the activity, onCreate empties all six before
     * anything is drawn or sent.
     */
    public static ArrayList<LstDocType> selectedDocTypeList = new ArrayList<>();
    public static ArrayList<LstSalesTerritory> selectedSalesTerritory = new ArrayList<>();
    public static ArrayList<DtItemGroup> selectedItemGroupList = new ArrayList<>();
    public static ArrayList<DtProductGroup> selectedProductGroup = new ArrayList<>();
    public static ArrayList<DtMyCustomer> selectedMyCustomerList = new ArrayList<>();
    public static ArrayList<DtItemList> selectedItemList = new ArrayList<>();
    /**
     * Autocomplete boxes; each adds the tapped suggestion to its static list and then clears its
     * own text. The account group box instead keeps the chosen name, because the submit check
     * compares that text.
     */
    private AutoCompleteTextView edtSearchAccountGroup, edtSIType, edtCustomer, edtItem, edtSalesTerritory,
            edtItemGroup, edtProductGroup;
    /**
     * Chip containers. Each holds horizontal rows of checked checkboxes, one per selected entry,
     * rebuilt in full after every change.
     */
    private LinearLayout layoutSelectedSIType, layoutSelectedCustomer, layoutSelectedItem,
            layoutSelectedSalesTerritory, layoutSelectedItemGroup, layoutSelectedProductGroup;
    /**
     * Sent with the report as the strings true and false; both start unticked and are unticked
     * again on reset.
     */
    private CheckBox cbIncludingBranchTransfer, cbIncludeSalesReturn;
    private RadioGroup rgShow;
    private RadioButton rbSummary, rbDetail, rbItemWiseSummary;
    /**
     * Hold the last date picked in each dialog, so reopening a picker starts on that date. Both go
     * back to today in resetDefaultData.
     */
    private Calendar cal_from, cal_to;
    /**
     * Dates hold SFA.sdf_date text and are refreshed from the text views on submit. The account
     * group id and name stay empty until a group is chosen. filterBy is the report type sent as
     * rptType: S, D or IS, defaulting to IS to match the item-wise summary button.
     */
    private String selectedFromDate = "", selectedToDate = "", selectedAccountGroupName = "", selectedAccountGroupId = "",
            filterBy = "IS";
    /**
     * Backs DocTypeListAdapter's count and rows. It first holds a copy of the server list; after
     * that, each non-blank filter result replaces it.
     */
    private ArrayList<LstDocType> siTypeList = new ArrayList<>();
    /**
     * Current suggestion lists for the customer, item and account group boxes. Each is null until
     * its adapter's filter first publishes, so each getCount reports zero before any typing.
     */
    private ArrayList<DtMyCustomer> mDtMyCustomers = null;
    private ArrayList<DtItemList> mDtItemLists = null;
    private ArrayList<DtAccountGroup> mAllAccountGroups = null;
    private Utils utils;
    /**
     * The area spinner's current item. Its id decides which cached regions appear in the region
     * spinner.
     */
    private LstSalesArea selectedArea = null;
    /**
     * The region spinner's list: a default select entry with an empty id, followed by the regions
     * whose sales area id matches the chosen area.
     */
    private ArrayList<LstSalesRegion> regionListLocal = null;
    /**
     * Rebuilt over each new regionListLocal. Setting a fresh adapter resets the spinner, which is
     * why a selection is applied right after each rebuild.
     */
    private RegionListAdapter regionListAdapter;
    /**
     * The region spinner's current item. The territory picker needs its id, and it is sent as
     * salesRegionId.
     */
    private LstSalesRegion selectedRegion = null;
    /**
     * territoryList is the selected region's territories and is what the territory filter
     * searches. territoryListLocal is the adapter's visible list, set first by the
     * SalesTerritoryAdapter constructor and then by each filter result.
     */
    private ArrayList<LstSalesTerritory> territoryList = null;
    private ArrayList<LstSalesTerritory> territoryListLocal = null;
    /**
     * Visible suggestion lists for item groups and product groups, written only by their filters.
     * The searched sources are the static lists on LandingPageActivity.
     */
    private ArrayList<DtItemGroup> itemGroupList = null;
    private ArrayList<DtProductGroup> mProductGroups = null;
    /**
     * Last account group tapped in the suggestions; only its trimmed, non-empty id and name are
     * copied out into the string fields.
     */
    private DtAccountGroup selectedAccountGroup;

    /**
     * Sets up a full-screen layout, empties the shared selections, sets both dates to today and
     * loads the area, region and territory lists. It fetches SI types when online, attaches every
     * listener and finally fills the autocomplete adapters through setDataToAdapters. findViews
     * must run before any step that touches a view field.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature and the full-screen flag are both applied before setContentView, as
        // window features must be requested before content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_region_customer_product_group_sales_report_inputs);
        mActivity = InputRegionCustomerProductGroupWiseSalesReport.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        // The selection lists are static, so without this, entries from an earlier visit to this
        // screen would be drawn as chips and sent with the next report.
        selectedDocTypeList.clear();
        selectedSalesTerritory.clear();
        selectedItemGroupList.clear();
        selectedProductGroup.clear();
        selectedMyCustomerList.clear();
        selectedItemList.clear();
        // The layout's toolbar becomes the action bar; the back button inside it is wired
        // separately below.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        findViews();
        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();
        // Both dates start as today in SFA.sdf_date format. The to-date view is filled from
        // selectedFromDate, which at this point holds the same text as selectedToDate.
        selectedFromDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvFromDateValue.setText(selectedFromDate);
        selectedToDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvToDateValue.setText(selectedFromDate);
        // setSpinners may start up to three network calls, for areas, regions and territories.
        // Each one shows its own blocking loader dialog.
        setSpinners();
        // When online, SI types are fetched from the server on every entry, even if
        // LandingPageActivity.mLstDocTypes is already filled. Offline, only a toast appears and
        // the SI type box gets no adapter.
        if (utils.isConnectingToInternet(mActivity)) {
            getSITypeAPICall();
        } else {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
        // Tapping either date view opens a DatePickerDialog preset from the matching Calendar. The
        // text view only changes when a date is confirmed.
        tvFromDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker("from");
            }
        });
        tvToDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker("to");
            }
        });
        // Choosing a suggestion clears the typed text and adds the picked document type as a chip.
        // addSIType rejects a type the list already contains, with a toast.
        edtSIType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                LstDocType mDocType = (LstDocType) adapterView.getItemAtPosition(position);
                edtSIType.setText("");
                addSIType(mDocType);
            }
        });
        // A blank id or name on the tapped group leaves the previous value in place, so a blank
        // field never wipes an earlier choice. The group name itself stays in the box as shown by
        // the dropdown.
        edtSearchAccountGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                selectedAccountGroup = (DtAccountGroup) adapterView.getItemAtPosition(position);
                if(selectedAccountGroup != null) {
                    if (selectedAccountGroup.getId() != null &&
                            !selectedAccountGroup.getId().trim().equalsIgnoreCase("")) {
                        selectedAccountGroupId = selectedAccountGroup.getId().trim();
                    }
                    if (selectedAccountGroup.getName() != null &&
                            !selectedAccountGroup.getName().trim().equalsIgnoreCase("")) {
                        selectedAccountGroupName = selectedAccountGroup.getName().trim();
                    }
                }
            }
            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });
        // Territory suggestions only exist after a region is picked, because territoryList is
        // filled by the region spinner listener and starts empty.
        edtSalesTerritory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                LstSalesTerritory mDocType = (LstSalesTerritory) adapterView.getItemAtPosition(position);
                edtSalesTerritory.setText("");
                addTerritory(mDocType);
            }
        });
        // Item groups are checked for duplicates by id, ignoring case, inside addItemGroup rather
        // than by object equality.
        edtItemGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                DtItemGroup mDocType = (DtItemGroup) adapterView.getItemAtPosition(position);
                edtItemGroup.setText("");
                addItemGroup(mDocType);
            }
        });

        // Product groups follow the same pattern: clear the box, then addProductGroup appends and
        // redraws, or shows a toast for a duplicate.
        edtProductGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                DtProductGroup mProductGroup = (DtProductGroup) adapterView.getItemAtPosition(position);
                edtProductGroup.setText("");
                addProductGroup(mProductGroup);
            }
        });
        // Customer chips are tagged with the customer's account id, which is also the id the
        // report request sends for customers.
        edtCustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                DtMyCustomer mMyCustomer = (DtMyCustomer) adapterView.getItemAtPosition(position);
                edtCustomer.setText("");
                addMyCustomer(mMyCustomer);
            }
        });
        // Items are added the same way; addItem uses the list's contains check to spot duplicates.
        edtItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                DtItemList mItemList = (DtItemList) adapterView.getItemAtPosition(position);
                edtItem.setText("");
                addItem(mItemList);
            }
        });
        // Each search button opens a picker with its own request code: 2 SI type, 3 account group,
        // 4 customer, 5 item, 6 item group, 8 territory, 9 product group. onActivityResult uses
        // the code to redraw the matching chip area.
        iBtnSearchSIType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(mActivity, SITypeListActivity.class);
                mIntent.putExtra("from", SFA.res.getString(R.string.lbl_region_customer_product_group_wise_sales_report));
                startActivityForResult(mIntent, 2);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
        // The account group picker is asked for account type CS, the same type the account group
        // list call sends. Its result extras supply the id and name.
        iBtnSearchAccountGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(mActivity, AccountGroupListActivity.class);
                mIntent.putExtra("accountType", "CS");
                startActivityForResult(mIntent, 3);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
        // Territories depend on a region, so without a region that has a non-empty id the picker
        // is not opened and a toast asks for a region first. The trimmed region id goes to the
        // picker as salesRegionId.
        iBtnSearchSalesTerritory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedRegion != null && selectedRegion.getId() != null &&
                        !selectedRegion.getId().trim().equalsIgnoreCase("")) {
                    Intent mIntent = new Intent(mActivity, SalesTerritoryListMultiSelectionActivity.class);
                    mIntent.putExtra("from", getString(R.string.lbl_region_customer_product_group_wise_sales_report));
                    mIntent.putExtra("salesRegionId", selectedRegion.getId().trim());
                    startActivityForResult(mIntent, 8);
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_region_first));
                }
            }
        });
        // The cached item group list is passed to the picker as an extra, together with the report
        // label used as the from value.
        iBtnSearchItemGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(mActivity, MyItemGroupListActivity.class);
                mIntent.putExtra("itemGroupList", LandingPageActivity.itemGroupList);
                mIntent.putExtra("from", getString(R.string.lbl_region_customer_product_group_wise_sales_report));
                startActivityForResult(mIntent, 6);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
        // The product group picker receives only the report label; its choices come back through
        // the shared selectedProductGroup list.
        iBtnProductGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(mActivity, ProductGroupListActivity.class);
                mIntent.putExtra("from", getString(R.string.lbl_region_customer_product_group_wise_sales_report));
                startActivityForResult(mIntent, 9);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
        // The item picker is identified by the report label read through SFA.res; it uses request
        // code 5.
        iBtnSearchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(mActivity, MyItemListActivity.class);
                mIntent.putExtra("from", SFA.res.getString(R.string.lbl_region_customer_product_group_wise_sales_report));
                startActivityForResult(mIntent, 5);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
        // The multi-selection customer picker returns with code 4, and the chips are then redrawn
        // from selectedMyCustomerList.
        iBtnSearchCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(mActivity, CustomerListMultiSelectionActivity.class);
                mIntent.putExtra("from", SFA.res.getString(R.string.lbl_region_customer_product_group_wise_sales_report));
                startActivityForResult(mIntent, 4);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
        // Maps the checked radio button to the report type code. Any id other than the three
        // buttons leaves filterBy unchanged.
        rgShow.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int id) {
                if (id == R.id.rbSummary) {
                    filterBy = "S";
                } else if (id == R.id.rbDetail){
                    filterBy = "D";
                } else if (id == R.id.rbItemWiseSummary) {
                    filterBy = "IS";
                }
            }
        });
        // The region rebuild is posted with a 100 ms delay. selectedArea is read when the runnable
        // runs, so a later selection made within that window wins.
        spnSalesAreaZone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                selectedArea = (LstSalesArea) adapterView.getSelectedItem();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if(selectedArea != null && selectedArea.getId() != null &&
                                !selectedArea.getId().trim().equalsIgnoreCase("")) {
                            // regionListLocal is rebuilt only for an area with a non-empty id. For
                            // the default entry the previous list stays and is applied again
                            // below.
                            regionListLocal = new ArrayList<>();
                            LstSalesRegion defaultObject = new LstSalesRegion();
                            defaultObject.setId("");
                            defaultObject.setName(SFA.res.getString(R.string.lbl_default_select));
                            regionListLocal.add(defaultObject);
                            // Regions come only from the static cache here; if it is null or
                            // empty, the list holds just the default entry.
                            if (LandingPageActivity.salesRegionsList != null &&
                                    LandingPageActivity.salesRegionsList.size() > 0) {
                                for (int i = 0; i < LandingPageActivity.salesRegionsList.size(); i++) {
                                    // Ids are compared with equalsIgnoreCase, so an area id and a
                                    // region's sales area id that differ only in letter case still
                                    // match.
                                    if(selectedArea.getId().equalsIgnoreCase(
                                            LandingPageActivity.salesRegionsList.get(i).getSalesAreaId())
                                            && !selectedArea.getId().equalsIgnoreCase("")) {
                                        regionListLocal.add(LandingPageActivity.salesRegionsList.get(i));
                                    }
                                }
                            }
                        }
                        // A new adapter is set on every area change, which resets the region
                        // spinner before the selection below is applied.
                        if (regionListLocal != null && regionListLocal.size() > 0) {
                            regionListAdapter = new RegionListAdapter(mActivity, regionListLocal);
                            spnSalesRegion.setAdapter(regionListAdapter);
                            // A size of 2 means the default entry plus exactly one region, so that
                            // region is picked automatically. Otherwise the default entry is shown
                            // and the user must choose.
                            if(regionListLocal.size() == 2) {
                                spnSalesRegion.setSelection(1);
                            } else {
                                spnSalesRegion.setSelection(0);
                            }
                        }
                    }
                }, 100);
            }
            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });
        // Changing region drops the chosen territories and redraws their now empty chip area
        // before the delayed rebuild, because territories of the old region no longer apply.
        spnSalesRegion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                selectedRegion = (LstSalesRegion) adapterView.getSelectedItem();
                selectedSalesTerritory.clear();
                addSelectedSalesTerritory();
                // The same 100 ms posting as the area listener. selectedRegion is read inside the
                // runnable, so the latest selection is used.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if(selectedRegion != null && selectedRegion.getId() != null &&
                                !selectedRegion.getId().trim().equalsIgnoreCase("")) {
                            // territoryList is replaced only for a region with a real id. The
                            // default entry leaves the old list in place, and it is reapplied
                            // below.
                            territoryList = new ArrayList<>();
                            if (LandingPageActivity.salesTerritoryList != null &&
                                    LandingPageActivity.salesTerritoryList.size() > 0) {
                                for (int i = 0; i < LandingPageActivity.salesTerritoryList.size(); i++) {
                                    if(selectedRegion.getId().equalsIgnoreCase(
                                            LandingPageActivity.salesTerritoryList.get(i).getSalesRegionId())
                                            && !selectedRegion.getId().equalsIgnoreCase("")) {
                                        territoryList.add(LandingPageActivity.salesTerritoryList.get(i));
                                    }
                                }
                            }
                        }
                        // A new SalesTerritoryAdapter is built each time. Its constructor also
                        // sets territoryListLocal to this list, so the suggestions first cover the
                        // whole region.
                        if (territoryList != null) {
                            SalesTerritoryAdapter adapter = new SalesTerritoryAdapter(mActivity, R.layout.spn_item, territoryList);
                            edtSalesTerritory.setThreshold(1);
                            edtSalesTerritory.setAdapter(adapter);
                        }
                        // Clearing any leftover text and focus stops the old typed name from being
                        // filtered against the new region's territories.
                        if (edtSalesTerritory.getText().toString().trim().length() > 0) {
                            edtSalesTerritory.setText("");
                            edtSalesTerritory.clearFocus();
                        }
                    }
                }, 100);
            }
            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });
        // Clear resets every filter through resetDefaultData, the same routine run after each
        // report reply.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetDefaultData();
            }
        });
        // Validates the inputs and, if they pass, starts the report request. Nothing is sent while
        // any check fails.
        tvGenerateReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dates are taken from the text views rather than the Calendar fields, so the text
                // sent is exactly what the user sees.
                selectedFromDate = tvFromDateValue.getText().toString().trim();
                selectedToDate = tvToDateValue.getText().toString().trim();
                // Typed account group text must match one of the filtered account groups
                boolean isValidAccountGroup = false;
                // An empty box counts as valid, meaning no account group filter;
                // selectedAccountGroupId is then whatever earlier picks or the reset left.
                if (!edtSearchAccountGroup.getText().toString().trim().equalsIgnoreCase("")) {
                    for (int i = 0; mAllAccountGroups != null && i < mAllAccountGroups.size(); i++) {
                        if (edtSearchAccountGroup.getText().toString().trim().equalsIgnoreCase(mAllAccountGroups.get(i).getName())) {
                            isValidAccountGroup = true;
                            break;
                        }
                    }
                } else {
                    isValidAccountGroup = true;
                }
                // Checks run in order: from date, to date, account group, then utils.checkDates on
                // the two date strings. Only the first failure is shown as a toast.
                if (selectedFromDate.equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_from_date));
                } else if (selectedToDate.equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_to_date));
                } else if (!isValidAccountGroup) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_account_group));
                } else if(!utils.checkDates(selectedFromDate, selectedToDate)) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_date));
                } else {
                    getRegionCustomerProductGroupWiseSales();
                }
            }
        });
        // Back finishes the activity with the same slide animation used when opening pickers.
        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
        // Runs last, after every listener is in place, so adapters attached here, or by their
        // fetch calls, work with listeners already set.
        setDataToAdapters();
    }

    /**
     * Binds every view by id. It also applies the bold typeface to the three radio buttons and
     * sets the customer label text; it must run before any code that reads a view field.
     */
    private void findViews() {
        iBtnBack = (ImageButton) findViewById(R.id.iBtnBack);
        iBtnSearchSIType = (ImageButton) findViewById(R.id.iBtnSearchSIType);
        iBtnSearchCustomer = (ImageButton) findViewById(R.id.iBtnSearchCustomer);
        iBtnSearchItem = (ImageButton) findViewById(R.id.iBtnSearchItem);
        iBtnSearchSalesTerritory = (ImageButton) findViewById(R.id.iBtnSearchSalesTerritory);
        iBtnSearchItemGroup = (ImageButton) findViewById(R.id.iBtnSearchItemGroup);
        iBtnProductGroup = (ImageButton) findViewById(R.id.iBtnProductGroup);
        tvFromDateValue = (TextView) findViewById(R.id.tvFromDateValue);
        tvToDateValue = (TextView) findViewById(R.id.tvToDateValue);
        tvClear = (TextView) findViewById(R.id.tvClear);
        tvGenerateReport = (TextView) findViewById(R.id.tvGenerateReport);
        spnSalesAreaZone = (Spinner) findViewById(R.id.spnSalesAreaZone);
        spnSalesRegion = (Spinner) findViewById(R.id.spnSalesRegion);
        edtSearchAccountGroup = (AutoCompleteTextView) findViewById(R.id.edtSearchAccountGroup);
        iBtnSearchAccountGroup = (ImageButton) findViewById(R.id.iBtnSearchAccountGroup);
        edtSIType = (AutoCompleteTextView) findViewById(R.id.edtSIType);
        edtCustomer = (AutoCompleteTextView) findViewById(R.id.edtCustomer);
        edtItem = (AutoCompleteTextView) findViewById(R.id.edtItem);
        edtSalesTerritory = (AutoCompleteTextView) findViewById(R.id.edtSalesTerritory);
        edtItemGroup = (AutoCompleteTextView) findViewById(R.id.edtItemGroup);
        edtProductGroup = (AutoCompleteTextView) findViewById(R.id.edtProductGroup);
        layoutSelectedSIType = (LinearLayout) findViewById(R.id.layoutSelectedSIType);
        layoutSelectedCustomer = (LinearLayout) findViewById(R.id.layoutSelectedCustomer);
        layoutSelectedItem = (LinearLayout) findViewById(R.id.layoutSelectedItem);
        layoutSelectedSalesTerritory = (LinearLayout) findViewById(R.id.layoutSelectedSalesTerritory);
        layoutSelectedItemGroup = (LinearLayout) findViewById(R.id.layoutSelectedItemGroup);
        layoutSelectedProductGroup = (LinearLayout) findViewById(R.id.layoutSelectedProductGroup);
        cbIncludingBranchTransfer = (CheckBox) findViewById(R.id.cbIncludingBranchTransfer);
        cbIncludeSalesReturn = (CheckBox) findViewById(R.id.cbIncludeSalesReturn);
        rgShow = (RadioGroup) findViewById(R.id.rgShow);
        rbSummary = (RadioButton) findViewById(R.id.rbSummary);
        rbSummary.setTypeface(SFA.tf_bold);
        rbDetail = (RadioButton) findViewById(R.id.rbDetail);
        rbDetail.setTypeface(SFA.tf_bold);
        rbItemWiseSummary = (RadioButton) findViewById(R.id.rbItemWiseSummary);
        rbItemWiseSummary.setTypeface(SFA.tf_bold);
        TextView tvCustomer = findViewById(R.id.tvCustomer);
        tvCustomer.setText(getString(R.string.lbl_customer_small));
    }

    /**
     * Returns every filter to its starting state: empties the six shared lists and redraws their
     * chip areas, resets both dates to today and clears the account group. It then selects the
     * first area, leaves only the default region, gives the territory box an empty adapter,
     * unticks both checkboxes and selects item-wise summary. Clear and every report reply call it.
     */
    private void resetDefaultData() {
        selectedDocTypeList.clear();
        // Text is cleared only when it is non-blank, and focus is dropped so the suggestion
        // dropdown does not reopen. Redrawing from the cleared list then empties the chip area.
        if (edtSIType.getText().toString().trim().length() > 0) {
            edtSIType.setText("");
        }
        edtSIType.clearFocus();
        addSelectedSITypes();
        selectedSalesTerritory.clear();
        if (edtSalesTerritory.getText().toString().trim().length() > 0) {
            edtSalesTerritory.setText("");
        }
        edtSalesTerritory.clearFocus();
        addSelectedSalesTerritory();
        selectedItemGroupList.clear();
        if (edtItemGroup.getText().toString().trim().length() > 0) {
            edtItemGroup.setText("");
        }
        edtItemGroup.clearFocus();
        addSelectedItemGroups();
        selectedProductGroup.clear();
        if (edtProductGroup.getText().toString().trim().length() > 0) {
            edtProductGroup.setText("");
        }
        edtProductGroup.clearFocus();
        addSelectedProductGroup();
        selectedMyCustomerList.clear();
        if (edtCustomer.getText().toString().trim().length() > 0) {
            edtCustomer.setText("");
        }
        edtCustomer.clearFocus();
        addSelectedMyCustomers();
        selectedItemList.clear();
        if (edtItem.getText().toString().trim().length() > 0) {
            edtItem.setText("");
        }
        edtItem.clearFocus();
        addSelectedItems();
        // Fresh Calendar instances make the next date dialog open on today instead of the last
        // picked date.
        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();
        selectedFromDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvFromDateValue.setText(selectedFromDate);
        selectedToDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvToDateValue.setText(selectedFromDate);
        edtSearchAccountGroup.setText("");
        selectedAccountGroupId = "";
        selectedAccountGroupName = "";
        // The area spinner goes back to the first cached entry. When areaListAPICall filled the
        // cache, that entry is the default select item.
        if (LandingPageActivity.salesAreaList != null && LandingPageActivity.salesAreaList.size() > 0) {
            selectedArea = LandingPageActivity.salesAreaList.get(0);
            spnSalesAreaZone.setSelection(0);
        }
        // The region reset mirrors setSpinners: only when the cache holds more than one entry is
        // the spinner given a list containing just the default entry.
        if (LandingPageActivity.salesRegionsList != null &&
                LandingPageActivity.salesRegionsList.size() > 1) {
            regionListLocal = new ArrayList<>();
            LstSalesRegion defaultObject = new LstSalesRegion();
            defaultObject.setId("");
            defaultObject.setName(SFA.res.getString(R.string.lbl_default_select));
            regionListLocal.add(defaultObject);
            regionListAdapter = new RegionListAdapter(mActivity, regionListLocal);
            spnSalesRegion.setAdapter(regionListAdapter);
            spnSalesRegion.setSelection(0);
        }
        // Territory suggestions are emptied by giving the adapter a fresh empty territoryList, so
        // nothing is suggested until a region is picked again.
        if (LandingPageActivity.salesTerritoryList != null &&
                LandingPageActivity.salesTerritoryList.size() > 0) {
            territoryList = new ArrayList<>();
            SalesTerritoryAdapter adapter = new SalesTerritoryAdapter(mActivity, R.layout.spn_item, territoryList);
            edtSalesTerritory.setThreshold(1);
            edtSalesTerritory.setAdapter(adapter);
        }
        // Checkboxes and radio buttons go back to their starting state, and filterBy is set
        // directly so it does not depend on the radio listener firing.
        cbIncludingBranchTransfer.setChecked(false);
        cbIncludeSalesReturn.setChecked(false);
        rbSummary.setChecked(false);
        rbDetail.setChecked(false);
        rbItemWiseSummary.setChecked(true);
        filterBy = "IS";
    }

    /**
     * Fetches document types for type SV and shows a blocking loader until the reply. It stores
     * the list both in siTypeList and in LandingPageActivity.mLstDocTypes, then attaches a
     * DocTypeListAdapter with a one-character threshold.
     */
    private void getSITypeAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Call<DocTypeDataPojo> call = utils.getRetrofitClient().create(ApiInterface.class).getSIType(
                SessionManager.getEnterprise(), SessionManager.getTenantId(), "SV",
                SessionManager.getUserId(), SessionManager.getUsersTableId(), "false",
                SessionManager.getAccessToken());
        // Logs the request arguments through Logg. The access token is not logged.
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("DocumentType", "SV");
        Logg.e("UserId", SessionManager.getUserId());
        call.enqueue(new Callback<DocTypeDataPojo>() {
            @Override
            public void onResponse(Call<DocTypeDataPojo> call, Response<DocTypeDataPojo> response) {
                // The loader is hidden first on every reply path, so later toasts and screen
                // changes are not covered by it.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response != null && response.body() != null) {
                    // Response code 1 is the success path. -333 clears the session and opens the
                    // login screen with a cleared task; any other code shows nothing here.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstDocType() != null && response.body().getLstDocType().size() > 0) {
                            siTypeList = new ArrayList<>();
                            siTypeList.addAll(response.body().getLstDocType());
                            // The static cache holds the body's own list, cast to ArrayList, while
                            // siTypeList received a separate copy through addAll, so replacing
                            // siTypeList later leaves the cache untouched.
                            LandingPageActivity.mLstDocTypes = (ArrayList<LstDocType>) response.body().getLstDocType();
                            if (LandingPageActivity.mLstDocTypes != null && LandingPageActivity.mLstDocTypes.size() > 0) {
                                DocTypeListAdapter adapter = new DocTypeListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.mLstDocTypes);
                                edtSIType.setThreshold(1);
                                edtSIType.setAdapter(adapter);
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<DocTypeDataPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Uses cached lists where possible and calls the server otherwise. The area and region caches
     * must hold more than one entry, since the API calls seed each with a default select entry;
     * the territory cache needs only one.
     */
    private void setSpinners() {
        if (LandingPageActivity.salesAreaList != null && LandingPageActivity.salesAreaList.size() > 1) {
            AreaListAdapter adapter = new AreaListAdapter(mActivity, LandingPageActivity.salesAreaList);
            spnSalesAreaZone.setAdapter(adapter);
            spnSalesAreaZone.setSelection(0);
        } else {
            if(utils.isConnectingToInternet(mActivity)) {
                areaListAPICall();
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }
        // Regions are not listed yet: the spinner holds only the default entry until an area is
        // chosen and its listener filters the cache.
        if (LandingPageActivity.salesRegionsList != null &&
                LandingPageActivity.salesRegionsList.size() > 1) {
            regionListLocal = new ArrayList<>();
            LstSalesRegion defaultObject = new LstSalesRegion();
            defaultObject.setId("");
            defaultObject.setName(SFA.res.getString(R.string.lbl_default_select));
            regionListLocal.add(defaultObject);
            regionListAdapter = new RegionListAdapter(mActivity, regionListLocal);
            spnSalesRegion.setAdapter(regionListAdapter);
            spnSalesRegion.setSelection(0);
        } else {
            if(utils.isConnectingToInternet(mActivity)) {
                regionListAPICall();
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }
        // With territories cached, the box gets an adapter over an empty territoryList; the region
        // listener later fills it with that region's territories.
        if (LandingPageActivity.salesTerritoryList != null &&
                LandingPageActivity.salesTerritoryList.size() > 0) {
            territoryList = new ArrayList<>();
            SalesTerritoryAdapter adapter = new SalesTerritoryAdapter(mActivity, R.layout.spn_item, territoryList);
            edtSalesTerritory.setThreshold(1);
            edtSalesTerritory.setAdapter(adapter);
        } else {
            if(utils.isConnectingToInternet(mActivity)) {
                // An empty region id is passed so the call fetches territories without a region
                // filter, filling the cache for every region.
                getSalesTerritoryListAPICall(mActivity, "");
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }
    }

    /**
     * Opens a date dialog preset from cal_from or cal_to, depending on pickerFor. Any value other
     * than from or to does nothing.
     */
    private void openDatePicker(String pickerFor) {
        if (pickerFor.equalsIgnoreCase("from")) {
            int day = cal_from.get(Calendar.DAY_OF_MONTH);
            int month = cal_from.get(Calendar.MONTH);
            int year = cal_from.get(Calendar.YEAR);
            DatePickerDialog dialog = new DatePickerDialog(mActivity, dateSetListenerFromDate, year, month, day);
            dialog.show();
        } else if (pickerFor.equalsIgnoreCase("to")) {
            int day = cal_to.get(Calendar.DAY_OF_MONTH);
            int month = cal_to.get(Calendar.MONTH);
            int year = cal_to.get(Calendar.YEAR);
            DatePickerDialog dialog = new DatePickerDialog(mActivity, dateSetListenerToDate, year, month, day);
            dialog.show();
        }
    }

    /**
     * Writes the picked date into cal_from and shows it formatted. monthOfYear is zero-based like
     * Calendar.MONTH, so it is stored unchanged; selectedFromDate is only refreshed on submit.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerFromDate = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            cal_from.set(Calendar.YEAR, year);
            cal_from.set(Calendar.MONTH, monthOfYear);
            cal_from.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            tvFromDateValue.setText(SFA.sdf_date.format(cal_from.getTime()));
        }
    };

    /**
     * Same as the from-date listener, but for cal_to and the to-date view. The order of the two
     * dates is only checked on submit by utils.checkDates.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerToDate = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            cal_to.set(Calendar.YEAR, year);
            cal_to.set(Calendar.MONTH, monthOfYear);
            cal_to.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            tvToDateValue.setText(SFA.sdf_date.format(cal_to.getTime()));
        }
    };

    /**
     * Only RESULT_OK is acted on. For codes 2, 4, 5, 6, 8 and 9 no extras are read; the chip area
     * is redrawn from the shared static list as it stands on return. Code 3 instead reads the
     * AccountGroupId and AccountGroup extras.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                if(edtSIType.getText().toString().trim().length() > 0) {
                    edtSIType.setText("");
                }
                edtSIType.clearFocus();
                addSelectedSITypes();
            }
        } else if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                // The id is stored even when null. The name is shown in the box, with the cursor
                // placed at its end, only when it is non-blank.
                selectedAccountGroupId = intent.getStringExtra("AccountGroupId");
                selectedAccountGroupName = intent.getStringExtra("AccountGroup");
                if(selectedAccountGroupName != null && !selectedAccountGroupName.trim().equalsIgnoreCase("")) {
                    edtSearchAccountGroup.setText(selectedAccountGroupName);
                    edtSearchAccountGroup.setSelection(selectedAccountGroupName.trim().length());
                }
            }
        } else if (requestCode == 4) {
            if(resultCode == Activity.RESULT_OK) {
                if(edtCustomer.getText().toString().trim().length() > 0) {
                    edtCustomer.setText("");
                }
                edtCustomer.clearFocus();
                addSelectedMyCustomers();
            }
        } else if (requestCode == 5) {
            if(resultCode == Activity.RESULT_OK) {
                if(edtItem.getText().toString().trim().length() > 0) {
                    edtItem.setText("");
                }
                edtItem.clearFocus();
                addSelectedItems();
            }
        } else if (requestCode == 6) {
            if(resultCode == Activity.RESULT_OK) {
                if(edtItemGroup.getText().toString().trim().length() > 0) {
                    edtItemGroup.setText("");
                }
                edtItemGroup.clearFocus();
                addSelectedItemGroups();
            }
        } else if (requestCode == 8) {
            if (resultCode == Activity.RESULT_OK) {
                if(edtSalesTerritory.getText().toString().trim().length() > 0) {
                    edtSalesTerritory.setText("");
                }
                edtSalesTerritory.clearFocus();
                addSelectedSalesTerritory();
            }
        } else if (requestCode == 9) {
            if (resultCode == Activity.RESULT_OK) {
                if(edtProductGroup.getText().toString().trim().length() > 0) {
                    edtProductGroup.setText("");
                }
                edtProductGroup.clearFocus();
                addSelectedProductGroup();
            }
        }
    }

    /**
     * For each of the five autocomplete boxes, attaches an adapter over the cached list when it
     * has entries, or fetches the list when online. Offline, each empty cache produces its own
     * no-internet toast, so up to five can appear.
     */
    private void setDataToAdapters() {
        if (LandingPageActivity.csAccountGroupList != null && LandingPageActivity.csAccountGroupList.size() > 0) {
            AccountGroupAdapter adapter = new AccountGroupAdapter(mActivity, R.layout.spn_item, LandingPageActivity.csAccountGroupList);
            edtSearchAccountGroup.setThreshold(1);
            edtSearchAccountGroup.setAdapter(adapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                accountGroupListAPICall();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }
        if (LandingPageActivity.itemGroupList != null && LandingPageActivity.itemGroupList.size() > 0) {
            ItemGroupListAdapter adapter = new ItemGroupListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.itemGroupList);
            edtItemGroup.setThreshold(1);
            edtItemGroup.setAdapter(adapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                itemGroupListAPICall();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }
        if (LandingPageActivity.productGroupList != null && LandingPageActivity.productGroupList.size() > 0) {
            ProductGroupAdapter adapter = new ProductGroupAdapter(mActivity, R.layout.spn_item, LandingPageActivity.productGroupList);
            edtProductGroup.setThreshold(1);
            edtProductGroup.setAdapter(adapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                getProductGroupListAPICall(mActivity);
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }
        if (LandingPageActivity.trandingCashCustomerList != null && LandingPageActivity.trandingCashCustomerList.size() > 0) {
            MyCustomerAdapter adapter = new MyCustomerAdapter(mActivity, R.layout.spn_item, LandingPageActivity.trandingCashCustomerList);
            edtCustomer.setThreshold(1);
            edtCustomer.setAdapter(adapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                customerTrandingCashListAPICall();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }
        if (LandingPageActivity.itemList != null && LandingPageActivity.itemList.size() > 0) {
            ItemAdapter adapter = new ItemAdapter(mActivity, R.layout.spn_item, LandingPageActivity.itemList);
            edtItem.setThreshold(1);
            edtItem.setAdapter(adapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                getItemsAPICall(mActivity);
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }
    }

    /**
     * Redraws the SI type chip area from selectedDocTypeList. Each entry becomes a checked
     * checkbox tagged with its id. With more than two entries the chips go two per row, so five
     * give rows of 2, 2 and 1; with one or two they share a single row.
     */
    private void addSelectedSITypes() {
        layoutSelectedSIType.removeAllViews();
        int columns = 2;
        LinearLayout rowLayout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams LLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LLParams.weight = 1;
        rowLayout.setLayoutParams(LLParams);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < selectedDocTypeList.size(); i++) {
            final int finalI = i;
            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            mCheckBox.setLayoutParams(params);
            // The view id is the list position, and the tag is the entry's id; the uncheck handler
            // matches chips by tag.
            mCheckBox.setId(i);
            mCheckBox.setTag(selectedDocTypeList.get(i).getId());
            mCheckBox.setText(selectedDocTypeList.get(i).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unticking finds the chip's row by tag, removes the row, deletes the entry at
                    // the index captured when the chip was built, then redraws. The captured index
                    // stays correct because every removal rebuilds all chips with fresh indices.
                    if (!isChecked) {
                        for (int j = 0; j < layoutSelectedSIType.getChildCount(); j++) {
                            LinearLayout rowLayout = (LinearLayout) layoutSelectedSIType.getChildAt(j);
                            for (int k = 0; k < rowLayout.getChildCount(); k++) {
                                CheckBox checkBox = (CheckBox) rowLayout.getChildAt(k);
                                if (checkBox.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedSIType.removeView(rowLayout);
                                    selectedDocTypeList.remove(finalI);
                                    addSelectedSITypes();
                                    break;
                                }
                            }
                        }
                    }
                }
            });
            // Row filling: chip i closes its row when (i + 1) % 2 is 0 or it is the last chip, and
            // a fresh row is started. For three chips, rows hold chips 0 and 1, then chip 2.
            if (selectedDocTypeList.size() > 2) {
                rowLayout.addView(mCheckBox);
                if ((i + 1) % columns == 0 || i == selectedDocTypeList.size() - 1) {
                    layoutSelectedSIType.addView(rowLayout);
                    rowLayout = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams LLParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    LLParams1.weight = 1;
                    rowLayout.setLayoutParams(LLParams1);
                    rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                // With one or two entries, both chips go into the single first row, which is added
                // once, after the last chip.
                rowLayout.addView(mCheckBox);
                if (i == selectedDocTypeList.size() - 1) {
                    layoutSelectedSIType.addView(rowLayout);
                }
            }
        }
    }

    /**
     * Rejects a type already in the list, using contains, which relies on LstDocType's equals.
     * Otherwise it appends the type and rebuilds the chip rows with the same layout and uncheck
     * handling as addSelectedSITypes.
     */
    private void addSIType(LstDocType mDocType) {
        if (selectedDocTypeList.contains(mDocType)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_si_type_already_exist));
        } else {
            selectedDocTypeList.add(mDocType);
            layoutSelectedSIType.removeAllViews();
            int columns = 2;
            LinearLayout rowLayout = new LinearLayout(mActivity);
            LinearLayout.LayoutParams LLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LLParams.weight = 1;
            rowLayout.setLayoutParams(LLParams);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            // The whole list is redrawn, not just the new entry, so row breaks stay correct when
            // the count crosses from two to three.
            for (int i = 0; i < selectedDocTypeList.size(); i++) {
                final int finalI = i;
                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.weight = 1;
                mCheckBox.setLayoutParams(params);
                mCheckBox.setId(i);
                mCheckBox.setTag(selectedDocTypeList.get(i).getId());
                mCheckBox.setText(selectedDocTypeList.get(i).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Removal here redraws through addSelectedSITypes, so after the first
                        // uncheck the chips come from that method instead of this one.
                        if (!isChecked) {
                            for (int j = 0; j < layoutSelectedSIType.getChildCount(); j++) {
                                LinearLayout rowLayout = (LinearLayout) layoutSelectedSIType.getChildAt(j);
                                for (int k = 0; k < rowLayout.getChildCount(); k++) {
                                    CheckBox checkBox = (CheckBox) rowLayout.getChildAt(k);
                                    if (checkBox.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedSIType.removeView(rowLayout);
                                        selectedDocTypeList.remove(finalI);
                                        addSelectedSITypes();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
                if (selectedDocTypeList.size() > 2) {
                    rowLayout.addView(mCheckBox);
                    if ((i + 1) % columns == 0 || i == selectedDocTypeList.size() - 1) {
                        layoutSelectedSIType.addView(rowLayout);
                        rowLayout = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams LLParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        LLParams1.weight = 1;
                        rowLayout.setLayoutParams(LLParams1);
                        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    rowLayout.addView(mCheckBox);
                    if (i == selectedDocTypeList.size() - 1) {
                        layoutSelectedSIType.addView(rowLayout);
                    }
                }
            }
        }
    }

    /**
     * Redraws the territory chip area with the same two-per-row layout, tagging each chip with the
     * territory id. Called after the territory picker returns, on reset and whenever the region
     * changes.
     */
    private void addSelectedSalesTerritory() {
        layoutSelectedSalesTerritory.removeAllViews();
        int columns = 2;
        LinearLayout rowLayout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams LLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LLParams.weight = 1;
        rowLayout.setLayoutParams(LLParams);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < selectedSalesTerritory.size(); i++) {
            final int finalI = i;
            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            mCheckBox.setLayoutParams(params);
            mCheckBox.setId(i);
            mCheckBox.setTag(selectedSalesTerritory.get(i).getId());
            mCheckBox.setText(selectedSalesTerritory.get(i).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        for (int j = 0; j < layoutSelectedSalesTerritory.getChildCount(); j++) {
                            LinearLayout rowLayout = (LinearLayout) layoutSelectedSalesTerritory.getChildAt(j);
                            for (int k = 0; k < rowLayout.getChildCount(); k++) {
                                CheckBox checkBox = (CheckBox) rowLayout.getChildAt(k);
                                // A chip whose tag matches loses its whole row, then the list
                                // entry at the captured index is removed and the area redrawn.
                                if (checkBox.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedSalesTerritory.removeView(rowLayout);
                                    selectedSalesTerritory.remove(finalI);
                                    addSelectedSalesTerritory();
                                    break;
                                }
                            }
                        }
                    }
                }
            });
            if (selectedSalesTerritory.size() > 2) {
                rowLayout.addView(mCheckBox);
                if ((i + 1) % columns == 0 || i == selectedSalesTerritory.size() - 1) {
                    layoutSelectedSalesTerritory.addView(rowLayout);
                    rowLayout = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams LLParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    LLParams1.weight = 1;
                    rowLayout.setLayoutParams(LLParams1);
                    rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                rowLayout.addView(mCheckBox);
                if (i == selectedSalesTerritory.size() - 1) {
                    layoutSelectedSalesTerritory.addView(rowLayout);
                }
            }
        }
    }

    /**
     * Adds a territory typed into the box unless contains finds it already selected; duplicates
     * are judged by LstSalesTerritory's equals, not by id.
     */
    private void addTerritory(LstSalesTerritory mSalesTerritory) {
        if (selectedSalesTerritory.contains(mSalesTerritory)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_sales_territory_already_exist));
        } else {
            selectedSalesTerritory.add(mSalesTerritory);
            layoutSelectedSalesTerritory.removeAllViews();
            int columns = 2;
            LinearLayout rowLayout = new LinearLayout(mActivity);
            LinearLayout.LayoutParams LLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LLParams.weight = 1;
            rowLayout.setLayoutParams(LLParams);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            // Rebuilds every territory chip so the row layout matches the new count; a third
            // territory switches the layout to two per row.
            for (int i = 0; i < selectedSalesTerritory.size(); i++) {
                final int finalI = i;
                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.weight = 1;
                mCheckBox.setLayoutParams(params);
                mCheckBox.setId(i);
                mCheckBox.setTag(selectedSalesTerritory.get(i).getId());
                mCheckBox.setText(selectedSalesTerritory.get(i).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (!isChecked) {
                            for (int j = 0; j < layoutSelectedSalesTerritory.getChildCount(); j++) {
                                LinearLayout rowLayout = (LinearLayout) layoutSelectedSalesTerritory.getChildAt(j);
                                for (int k = 0; k < rowLayout.getChildCount(); k++) {
                                    CheckBox checkBox = (CheckBox) rowLayout.getChildAt(k);
                                    if (checkBox.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedSalesTerritory.removeView(rowLayout);
                                        selectedSalesTerritory.remove(finalI);
                                        addSelectedSalesTerritory();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
                if (selectedSalesTerritory.size() > 2) {
                    rowLayout.addView(mCheckBox);
                    if ((i + 1) % columns == 0 || i == selectedSalesTerritory.size() - 1) {
                        layoutSelectedSalesTerritory.addView(rowLayout);
                        rowLayout = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams LLParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        LLParams1.weight = 1;
                        rowLayout.setLayoutParams(LLParams1);
                        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    rowLayout.addView(mCheckBox);
                    if (i == selectedSalesTerritory.size() - 1) {
                        layoutSelectedSalesTerritory.addView(rowLayout);
                    }
                }
            }
        }
    }

    /**
     * Redraws the item group chips from selectedItemGroupList, tagged by item group id, using the
     * shared two-per-row layout.
     */
    private void addSelectedItemGroups() {
        layoutSelectedItemGroup.removeAllViews();
        int columns = 2;
        LinearLayout rowLayout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams LLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LLParams.weight = 1;
        rowLayout.setLayoutParams(LLParams);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < selectedItemGroupList.size(); i++) {
            final int finalI = i;
            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            mCheckBox.setLayoutParams(params);
            mCheckBox.setId(i);
            mCheckBox.setTag(selectedItemGroupList.get(i).getId());
            mCheckBox.setText(selectedItemGroupList.get(i).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        for (int j = 0; j < layoutSelectedItemGroup.getChildCount(); j++) {
                            LinearLayout rowLayout = (LinearLayout) layoutSelectedItemGroup.getChildAt(j);
                            for (int k = 0; k < rowLayout.getChildCount(); k++) {
                                CheckBox checkBox = (CheckBox) rowLayout.getChildAt(k);
                                if (checkBox.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedItemGroup.removeView(rowLayout);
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
                rowLayout.addView(mCheckBox);
                if ((i + 1) % columns == 0 || i == selectedItemGroupList.size() - 1) {
                    layoutSelectedItemGroup.addView(rowLayout);
                    rowLayout = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams LLParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    LLParams1.weight = 1;
                    rowLayout.setLayoutParams(LLParams1);
                    rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                rowLayout.addView(mCheckBox);
                if (i == selectedItemGroupList.size() - 1) {
                    layoutSelectedItemGroup.addView(rowLayout);
                }
            }
        }
    }

    /**
     * Unlike the other add methods, duplicates are found by comparing ids with equalsIgnoreCase,
     * so two objects with the same id count as one. An empty list skips the check and goes
     * straight to the add branch.
     */
    private void addItemGroup(DtItemGroup mItemGroup) {
        if (selectedItemGroupList.size() > 0) {
            boolean isItemExist = false;
            for (int j = 0; j < selectedItemGroupList.size(); j++) {
                if (selectedItemGroupList.get(j).getId().equalsIgnoreCase(mItemGroup.getId())) {
                    isItemExist = true;
                    break;
                }
            }
            // A matching id only shows a toast; the list and chips stay as they were.
            if (isItemExist) {
                Toast.showShortToast(mActivity, getString(R.string.lbl_item_group_already_exist));
            } else {
                // A new item group is appended and all chips are rebuilt, exactly as in the
                // empty-list branch below.
                selectedItemGroupList.add(mItemGroup);
                layoutSelectedItemGroup.removeAllViews();
                int columns = 2;
                LinearLayout rowLayout = new LinearLayout(mActivity);
                LinearLayout.LayoutParams LLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                LLParams.weight = 1;
                rowLayout.setLayoutParams(LLParams);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                for (int i = 0; i < selectedItemGroupList.size(); i++) {
                    final int finalI = i;
                    final CheckBox mCheckBox = new CheckBox(mActivity);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.weight = 1;
                    mCheckBox.setLayoutParams(params);
                    mCheckBox.setId(i);
                    mCheckBox.setTag(selectedItemGroupList.get(i).getId());
                    mCheckBox.setText(selectedItemGroupList.get(i).getName());
                    mCheckBox.setTypeface(SFA.tf_bold);
                    mCheckBox.setPadding(5, 5, 5, 5);
                    mCheckBox.setChecked(true);
                    mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (!isChecked) {
                                for (int j = 0; j < layoutSelectedItemGroup.getChildCount(); j++) {
                                    LinearLayout rowLayout = (LinearLayout) layoutSelectedItemGroup.getChildAt(j);
                                    for (int k = 0; k < rowLayout.getChildCount(); k++) {
                                        CheckBox checkBox = (CheckBox) rowLayout.getChildAt(k);
                                        if (checkBox.getTag() == mCheckBox.getTag()) {
                                            layoutSelectedItemGroup.removeView(rowLayout);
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
                        rowLayout.addView(mCheckBox);
                        if ((i + 1) % columns == 0 || i == selectedItemGroupList.size() - 1) {
                            layoutSelectedItemGroup.addView(rowLayout);
                            rowLayout = new LinearLayout(mActivity);
                            LinearLayout.LayoutParams LLParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            LLParams1.weight = 1;
                            rowLayout.setLayoutParams(LLParams1);
                            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                        }
                    } else {
                        rowLayout.addView(mCheckBox);
                        if (i == selectedItemGroupList.size() - 1) {
                            layoutSelectedItemGroup.addView(rowLayout);
                        }
                    }
                }
            }
        } else {
            // The first item group has nothing to compare against, so it is added and drawn as a
            // single chip in one row.
            selectedItemGroupList.add(mItemGroup);
            layoutSelectedItemGroup.removeAllViews();
            int columns = 2;
            LinearLayout rowLayout = new LinearLayout(mActivity);
            LinearLayout.LayoutParams LLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LLParams.weight = 1;
            rowLayout.setLayoutParams(LLParams);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < selectedItemGroupList.size(); i++) {
                final int finalI = i;
                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.weight = 1;
                mCheckBox.setLayoutParams(params);
                mCheckBox.setId(i);
                mCheckBox.setTag(selectedItemGroupList.get(i).getId());
                mCheckBox.setText(selectedItemGroupList.get(i).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (!isChecked) {
                            for (int j = 0; j < layoutSelectedItemGroup.getChildCount(); j++) {
                                LinearLayout rowLayout = (LinearLayout) layoutSelectedItemGroup.getChildAt(j);
                                for (int k = 0; k < rowLayout.getChildCount(); k++) {
                                    CheckBox checkBox = (CheckBox) rowLayout.getChildAt(k);
                                    if (checkBox.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedItemGroup.removeView(rowLayout);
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
                    rowLayout.addView(mCheckBox);
                    if ((i + 1) % columns == 0 || i == selectedItemGroupList.size() - 1) {
                        layoutSelectedItemGroup.addView(rowLayout);
                        rowLayout = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams LLParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        LLParams1.weight = 1;
                        rowLayout.setLayoutParams(LLParams1);
                        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    rowLayout.addView(mCheckBox);
                    if (i == selectedItemGroupList.size() - 1) {
                        layoutSelectedItemGroup.addView(rowLayout);
                    }
                }
            }
        }
    }

    /**
     * Redraws the customer chips. Each shows the customer name and is tagged with the account id,
     * the value later sent as the customer filter.
     */
    private void addSelectedMyCustomers() {
        layoutSelectedCustomer.removeAllViews();
        int columns = 2;
        LinearLayout rowLayout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams LLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LLParams.weight = 1;
        rowLayout.setLayoutParams(LLParams);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < selectedMyCustomerList.size(); i++) {
            final int finalI = i;
            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            mCheckBox.setLayoutParams(params);
            mCheckBox.setId(i);
            mCheckBox.setTag(selectedMyCustomerList.get(i).getAccountId());
            mCheckBox.setText(selectedMyCustomerList.get(i).getCustomerName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        for (int j = 0; j < layoutSelectedCustomer.getChildCount(); j++) {
                            LinearLayout rowLayout = (LinearLayout) layoutSelectedCustomer.getChildAt(j);
                            for (int k = 0; k < rowLayout.getChildCount(); k++) {
                                CheckBox checkBox = (CheckBox) rowLayout.getChildAt(k);
                                // Customers are matched by account id tag; the matching row is
                                // removed and the list entry at the captured index deleted before
                                // the redraw.
                                if (checkBox.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedCustomer.removeView(rowLayout);
                                    selectedMyCustomerList.remove(finalI);
                                    addSelectedMyCustomers();
                                    break;
                                }
                            }
                        }
                    }
                }
            });
            if (selectedMyCustomerList.size() > 2) {
                rowLayout.addView(mCheckBox);
                if ((i + 1) % columns == 0 || i == selectedMyCustomerList.size() - 1) {
                    layoutSelectedCustomer.addView(rowLayout);
                    rowLayout = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams LLParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    LLParams1.weight = 1;
                    rowLayout.setLayoutParams(LLParams1);
                    rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                rowLayout.addView(mCheckBox);
                if (i == selectedMyCustomerList.size() - 1) {
                    layoutSelectedCustomer.addView(rowLayout);
                }
            }
        }
    }

    /**
     * Adds a customer chosen from the suggestions unless contains finds it already selected, then
     * redraws all customer chips.
     */
    private void addMyCustomer(DtMyCustomer mCustomer) {
        if (selectedMyCustomerList.contains(mCustomer)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_customer_already_exist));
        } else {
            selectedMyCustomerList.add(mCustomer);
            layoutSelectedCustomer.removeAllViews();
            int columns = 2;
            LinearLayout rowLayout = new LinearLayout(mActivity);
            LinearLayout.LayoutParams LLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LLParams.weight = 1;
            rowLayout.setLayoutParams(LLParams);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < selectedMyCustomerList.size(); i++) {
                final int finalI = i;
                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.weight = 1;
                mCheckBox.setLayoutParams(params);
                mCheckBox.setId(i);
                mCheckBox.setTag(selectedMyCustomerList.get(i).getAccountId());
                mCheckBox.setText(selectedMyCustomerList.get(i).getCustomerName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (!isChecked) {
                            for (int j = 0; j < layoutSelectedCustomer.getChildCount(); j++) {
                                LinearLayout rowLayout = (LinearLayout) layoutSelectedCustomer.getChildAt(j);
                                for (int k = 0; k < rowLayout.getChildCount(); k++) {
                                    CheckBox checkBox = (CheckBox) rowLayout.getChildAt(k);
                                    if (checkBox.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedCustomer.removeView(rowLayout);
                                        selectedMyCustomerList.remove(finalI);
                                        addSelectedMyCustomers();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
                if (selectedMyCustomerList.size() > 2) {
                    rowLayout.addView(mCheckBox);
                    if ((i + 1) % columns == 0 || i == selectedMyCustomerList.size() - 1) {
                        layoutSelectedCustomer.addView(rowLayout);
                        rowLayout = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams LLParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        LLParams1.weight = 1;
                        rowLayout.setLayoutParams(LLParams1);
                        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    rowLayout.addView(mCheckBox);
                    if (i == selectedMyCustomerList.size() - 1) {
                        layoutSelectedCustomer.addView(rowLayout);
                    }
                }
            }
        }
    }

    /**
     * Redraws the item chips from selectedItemList, tagged with each item's id and labelled with
     * its name.
     */
    private void addSelectedItems() {
        layoutSelectedItem.removeAllViews();
        int columns = 2;
        LinearLayout rowLayout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams LLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LLParams.weight = 1;
        rowLayout.setLayoutParams(LLParams);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < selectedItemList.size(); i++) {
            final int finalI = i;
            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            mCheckBox.setLayoutParams(params);
            mCheckBox.setId(i);
            mCheckBox.setTag(selectedItemList.get(i).getId());
            mCheckBox.setText(selectedItemList.get(i).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        for (int j = 0; j < layoutSelectedItem.getChildCount(); j++) {
                            LinearLayout rowLayout = (LinearLayout) layoutSelectedItem.getChildAt(j);
                            for (int k = 0; k < rowLayout.getChildCount(); k++) {
                                CheckBox checkBox = (CheckBox) rowLayout.getChildAt(k);
                                if (checkBox.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedItem.removeView(rowLayout);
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
                rowLayout.addView(mCheckBox);
                if ((i + 1) % columns == 0 || i == selectedItemList.size() - 1) {
                    layoutSelectedItem.addView(rowLayout);
                    rowLayout = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams LLParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    LLParams1.weight = 1;
                    rowLayout.setLayoutParams(LLParams1);
                    rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                rowLayout.addView(mCheckBox);
                if (i == selectedItemList.size() - 1) {
                    layoutSelectedItem.addView(rowLayout);
                }
            }
        }
    }

    /**
     * Adds an item unless it is already in selectedItemList by equals; a duplicate only produces a
     * toast.
     */
    private void addItem(DtItemList mItemList) {
        if (selectedItemList.contains(mItemList)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_item_already_exist));
        } else {
            selectedItemList.add(mItemList);
            layoutSelectedItem.removeAllViews();
            int columns = 2;
            LinearLayout rowLayout = new LinearLayout(mActivity);
            LinearLayout.LayoutParams LLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LLParams.weight = 1;
            rowLayout.setLayoutParams(LLParams);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < selectedItemList.size(); i++) {
                final int finalI = i;
                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.weight = 1;
                mCheckBox.setLayoutParams(params);
                mCheckBox.setId(i);
                mCheckBox.setTag(selectedItemList.get(i).getId());
                mCheckBox.setText(selectedItemList.get(i).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (!isChecked) {
                            for (int j = 0; j < layoutSelectedItem.getChildCount(); j++) {
                                LinearLayout rowLayout = (LinearLayout) layoutSelectedItem.getChildAt(j);
                                for (int k = 0; k < rowLayout.getChildCount(); k++) {
                                    CheckBox checkBox = (CheckBox) rowLayout.getChildAt(k);
                                    if (checkBox.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedItem.removeView(rowLayout);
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
                    rowLayout.addView(mCheckBox);
                    if ((i + 1) % columns == 0 || i == selectedItemList.size() - 1) {
                        layoutSelectedItem.addView(rowLayout);
                        rowLayout = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams LLParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        LLParams1.weight = 1;
                        rowLayout.setLayoutParams(LLParams1);
                        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    rowLayout.addView(mCheckBox);
                    if (i == selectedItemList.size() - 1) {
                        layoutSelectedItem.addView(rowLayout);
                    }
                }
            }
        }
    }

    /**
     * Redraws the product group chips, tagged with the product group id; same layout and removal
     * handling as the other chip areas.
     */
    private void addSelectedProductGroup() {
        layoutSelectedProductGroup.removeAllViews();
        int columns = 2;
        LinearLayout rowLayout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams LLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LLParams.weight = 1;
        rowLayout.setLayoutParams(LLParams);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < selectedProductGroup.size(); i++) {
            final int finalI = i;
            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            mCheckBox.setLayoutParams(params);
            mCheckBox.setId(i);
            mCheckBox.setTag(selectedProductGroup.get(i).getId());
            mCheckBox.setText(selectedProductGroup.get(i).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        for (int j = 0; j < layoutSelectedProductGroup.getChildCount(); j++) {
                            LinearLayout rowLayout = (LinearLayout) layoutSelectedProductGroup.getChildAt(j);
                            for (int k = 0; k < rowLayout.getChildCount(); k++) {
                                CheckBox checkBox = (CheckBox) rowLayout.getChildAt(k);
                                if (checkBox.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedProductGroup.removeView(rowLayout);
                                    selectedProductGroup.remove(finalI);
                                    addSelectedProductGroup();
                                    break;
                                }
                            }
                        }
                    }
                }
            });
            if (selectedProductGroup.size() > 2) {
                rowLayout.addView(mCheckBox);
                if ((i + 1) % columns == 0 || i == selectedProductGroup.size() - 1) {
                    layoutSelectedProductGroup.addView(rowLayout);
                    rowLayout = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams LLParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    LLParams1.weight = 1;
                    rowLayout.setLayoutParams(LLParams1);
                    rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                rowLayout.addView(mCheckBox);
                if (i == selectedProductGroup.size() - 1) {
                    layoutSelectedProductGroup.addView(rowLayout);
                }
            }
        }
    }

    /**
     * Adds a product group unless contains finds it already selected, then rebuilds the product
     * group chip rows.
     */
    private void addProductGroup(DtProductGroup mProductGroup) {
        if (selectedProductGroup.contains(mProductGroup)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_product_group_already_exist));
        } else {
            selectedProductGroup.add(mProductGroup);
            layoutSelectedProductGroup.removeAllViews();
            int columns = 2;
            LinearLayout rowLayout = new LinearLayout(mActivity);
            LinearLayout.LayoutParams LLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LLParams.weight = 1;
            rowLayout.setLayoutParams(LLParams);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < selectedProductGroup.size(); i++) {
                final int finalI = i;
                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.weight = 1;
                mCheckBox.setLayoutParams(params);
                mCheckBox.setId(i);
                mCheckBox.setTag(selectedProductGroup.get(i).getId());
                mCheckBox.setText(selectedProductGroup.get(i).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (!isChecked) {
                            for (int j = 0; j < layoutSelectedProductGroup.getChildCount(); j++) {
                                LinearLayout rowLayout = (LinearLayout) layoutSelectedProductGroup.getChildAt(j);
                                for (int k = 0; k < rowLayout.getChildCount(); k++) {
                                    CheckBox checkBox = (CheckBox) rowLayout.getChildAt(k);
                                    if (checkBox.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedProductGroup.removeView(rowLayout);
                                        selectedProductGroup.remove(finalI);
                                        addSelectedProductGroup();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
                if (selectedProductGroup.size() > 2) {
                    rowLayout.addView(mCheckBox);
                    if ((i + 1) % columns == 0 || i == selectedProductGroup.size() - 1) {
                        layoutSelectedProductGroup.addView(rowLayout);
                        rowLayout = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams LLParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        LLParams1.weight = 1;
                        rowLayout.setLayoutParams(LLParams1);
                        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    rowLayout.addView(mCheckBox);
                    if (i == selectedProductGroup.size() - 1) {
                        layoutSelectedProductGroup.addView(rowLayout);
                    }
                }
            }
        }
    }

    /**
     * Suggestion adapter whose count, items and rows come from mDtMyCustomers rather than the list
     * given to the constructor, so nothing shows until the filter publishes a result.
     */
    public class MyCustomerAdapter extends ArrayAdapter<DtMyCustomer> {
        private MyCustomerAdapter(Context mContext, int textViewResourceId, List<DtMyCustomer> objects) {
            super(mContext, textViewResourceId, textViewResourceId, objects);
        }

        @Override
        public int getCount() {
            return mDtMyCustomers != null ? mDtMyCustomers.size() : 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public DtMyCustomer getItem(int position) {
            // Positions index into mDtMyCustomers, the latest filter result, which is also what
            // the click listener receives.
            return mDtMyCustomers.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView when given, else inflates spn_item, then writes the customer name
            // into its tvName view.
            View view = convertView;
            if (view == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (vi != null) {
                    view = vi.inflate(R.layout.spn_item, parent, false);
                }
            }
            DtMyCustomer mMyCustomer = mDtMyCustomers.get(position);
            if (mMyCustomer != null) {
                TextView textView = (TextView) view.findViewById(R.id.tvName);
                textView.setText(mMyCustomer.getCustomerName());
            }
            return view;
        }

        @Override
        public Filter getFilter() {
            // Case-insensitive substring match of the typed text against every customer name in
            // LandingPageActivity.trandingCashCustomerList. The empty-string concatenation turns a
            // null name into the text null. Blank input returns null, which publishResults
            // ignores, so the last suggestions stay visible.
            Filter nameFilter = new Filter() {
                @Override
                public CharSequence convertResultToString(Object resultValue) {
                    // This text goes into the box when a suggestion is chosen; the click listener
                    // then clears it.
                    return ((DtMyCustomer) resultValue).getCustomerName();
                }

                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                        FilterResults filterResults = new FilterResults();
                        ArrayList<DtMyCustomer> suggestions = new ArrayList<>(LandingPageActivity.trandingCashCustomerList.size());
                        for (int i = 0; i < LandingPageActivity.trandingCashCustomerList.size(); i++) {
                            if (("" + LandingPageActivity.trandingCashCustomerList.get(i).getCustomerName())
                                    .toLowerCase().contains(constraint.toString().toLowerCase())) {
                                suggestions.add(LandingPageActivity.trandingCashCustomerList.get(i));
                            }
                        }
                        filterResults.values = suggestions;
                        filterResults.count = suggestions.size();
                        return filterResults;
                    } else {
                        return null;
                    }
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                        if (results != null && results.values != null) {
                            mDtMyCustomers = (ArrayList<DtMyCustomer>) results.values;
                            notifyDataSetChanged();
                        }
                    }
                }
            };
            return nameFilter;
        }
    }

    /**
     * Loads the item list with a location string from utils.requestLocationPermission and three
     * empty filter arguments. It caches the result in LandingPageActivity.itemList and attaches an
     * ItemAdapter to the item box.
     */
    public void getItemsAPICall(final AppCompatActivity mActivity) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Call<ItemListPojo> call = utils.getRetrofitClient().create(ApiInterface.class).itemList(
                SessionManager.getEnterprise(), SessionManager.getTenantId(),
                utils.requestLocationPermission(mActivity), SessionManager.getUsersTableId(),
                SessionManager.getUserId(), "", "", "", SessionManager.getAccessToken());
        call.enqueue(new Callback<ItemListPojo>() {
            @Override
            public void onResponse(Call<ItemListPojo> call, Response<ItemListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // Unlike getSITypeAPICall, response codes other than 1 and -333 show the server's
                // message here.
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtItemList() != null && response.body().getDtItemList().size() > 0) {
                            LandingPageActivity.itemList = response.body().getDtItemList();
                            if (LandingPageActivity.itemList != null && LandingPageActivity.itemList.size() > 0) {
                                ItemAdapter adapter = new ItemAdapter(mActivity, R.layout.spn_item, LandingPageActivity.itemList);
                                edtItem.setThreshold(1);
                                edtItem.setAdapter(adapter);
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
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
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Same design as MyCustomerAdapter, over mDtItemLists, with rows and matching based on the
     * item name.
     */
    public class ItemAdapter extends ArrayAdapter<DtItemList> {
        private ItemAdapter(Context mContext, int textViewResourceId, List<DtItemList> objects) {
            super(mContext, textViewResourceId, textViewResourceId, objects);
        }

        @Override
        public int getCount() {
            return mDtItemLists != null ? mDtItemLists.size() : 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public DtItemList getItem(int position) {
            return mDtItemLists.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (vi != null) {
                    view = vi.inflate(R.layout.spn_item, parent, false);
                }
            }
            DtItemList mMyCustomer = mDtItemLists.get(position);
            if (mMyCustomer != null) {
                TextView textView = (TextView) view.findViewById(R.id.tvName);
                textView.setText(mMyCustomer.getName());
            }
            return view;
        }

        @Override
        public Filter getFilter() {
            Filter nameFilter = new Filter() {
                @Override
                public CharSequence convertResultToString(Object resultValue) {
                    return ((DtItemList) resultValue).getName();
                }

                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // Filters LandingPageActivity.itemList by case-insensitive substring of the
                    // name; for example, ab matches a name containing AB anywhere.
                    if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                        FilterResults filterResults = new FilterResults();
                        ArrayList<DtItemList> suggestions = new ArrayList<>(LandingPageActivity.itemList.size());
                        for (int i = 0; i < LandingPageActivity.itemList.size(); i++) {
                            if (("" + LandingPageActivity.itemList.get(i).getName())
                                    .toLowerCase().contains(constraint.toString().toLowerCase())) {
                                suggestions.add(LandingPageActivity.itemList.get(i));
                            }
                        }
                        filterResults.values = suggestions;
                        filterResults.count = suggestions.size();
                        return filterResults;
                    } else {
                        return null;
                    }
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                        if (results != null && results.values != null) {
                            // Only a non-blank constraint with results replaces mDtItemLists; the
                            // dropdown then redraws through notifyDataSetChanged.
                            mDtItemLists = (ArrayList<DtItemList>) results.values;
                            notifyDataSetChanged();
                        }
                    }
                }
            };
            return nameFilter;
        }
    }

    /**
     * Suggestion adapter for account groups backed by mAllAccountGroups. This filter has no blank
     * check and always publishes, so mAllAccountGroups mirrors the latest match list, which the
     * Generate Report check searches.
     */
    public class AccountGroupAdapter extends ArrayAdapter<DtAccountGroup> {
        private AccountGroupAdapter(Context mContext, int textViewResourceId, List<DtAccountGroup> objects) {
            super(mContext, textViewResourceId, textViewResourceId, objects);
        }

        @Override
        public int getCount() {
            return mAllAccountGroups != null ? mAllAccountGroups.size() : 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public DtAccountGroup getItem(int position) {
            return mAllAccountGroups.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (vi != null) {
                    view = vi.inflate(R.layout.spn_item, parent, false);
                }
            }
            DtAccountGroup mAccountGroup = mAllAccountGroups.get(position);
            if (mAccountGroup != null) {
                TextView textView = (TextView) view.findViewById(R.id.tvName);
                textView.setText(mAccountGroup.getName());
            }
            return view;
        }

        @Override
        public Filter getFilter() {
            Filter nameFilter = new Filter() {
                @Override
                public CharSequence convertResultToString(Object resultValue) {
                    return ((DtAccountGroup) resultValue).getName();
                }

                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // Scans LandingPageActivity.csAccountGroupList for names containing the typed
                    // text, ignoring case, and returns every match.
                    FilterResults filterResults = new FilterResults();
                    ArrayList<DtAccountGroup> suggestions = new ArrayList<>(LandingPageActivity.csAccountGroupList.size());
                    for (int i = 0; i < LandingPageActivity.csAccountGroupList.size(); i++) {
                        if (("" + LandingPageActivity.csAccountGroupList.get(i).getName())
                                .toLowerCase().contains(constraint.toString().toLowerCase())) {
                            suggestions.add(LandingPageActivity.csAccountGroupList.get(i));
                        }
                    }
                    filterResults.values = suggestions;
                    filterResults.count = suggestions.size();
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    mAllAccountGroups = (ArrayList<DtAccountGroup>) results.values;
                    notifyDataSetChanged();
                }
            };
            return nameFilter;
        }
    }

    /**
     * Visible rows come from the activity field itemGroupList, which is distinct from
     * LandingPageActivity.itemGroupList, the searched source.
     */
    public class ItemGroupListAdapter extends ArrayAdapter<DtItemGroup> {
        private ItemGroupListAdapter(Context mContext, int textViewResourceId, List<DtItemGroup> objects) {
            super(mContext, textViewResourceId, textViewResourceId, objects);
        }

        @Override
        public int getCount() {
            return itemGroupList != null ? itemGroupList.size() : 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public DtItemGroup getItem(int position) {
            return itemGroupList.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = vi.inflate(R.layout.spn_item, parent, false);
            }
            DtItemGroup mItemGroup = itemGroupList.get(position);
            if (mItemGroup != null) {
                TextView textView = (TextView) view.findViewById(R.id.tvName);
                textView.setText(mItemGroup.getName());
            }
            return view;
        }

        @Override
        public Filter getFilter() {
            Filter nameFilter = new Filter() {
                @Override
                public CharSequence convertResultToString(Object resultValue) {
                    return ((DtItemGroup) resultValue).getName();
                }

                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                        FilterResults filterResults = new FilterResults();
                        ArrayList<DtItemGroup> suggestions = new ArrayList<>(LandingPageActivity.itemGroupList.size());
                        for (int i = 0; i < LandingPageActivity.itemGroupList.size(); i++) {
                            if (("" + LandingPageActivity.itemGroupList.get(i).getName())
                                    .toLowerCase().contains(constraint.toString().toLowerCase())) {
                                suggestions.add(LandingPageActivity.itemGroupList.get(i));
                            }
                        }
                        filterResults.values = suggestions;
                        filterResults.count = suggestions.size();
                        return filterResults;
                    } else {
                        return null;
                    }
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                        if (results != null && results.values != null) {
                            // The activity field is replaced only for a non-blank constraint with
                            // results, so the last suggestions stay after the box is cleared.
                            itemGroupList = (ArrayList<DtItemGroup>) results.values;
                            notifyDataSetChanged();
                        }
                    }
                }
            };
            return nameFilter;
        }
    }

    /**
     * Fetches item groups for the current user, caches them in LandingPageActivity.itemGroupList
     * and attaches an ItemGroupListAdapter with a one-character threshold.
     */
    private void itemGroupListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Call<ItemGroupPojo> call = utils.getRetrofitClient().create(ApiInterface.class).itemGroup(
                SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUserId(),
                SessionManager.getAccessToken());
        call.enqueue(new Callback<ItemGroupPojo>() {
            @Override
            public void onResponse(Call<ItemGroupPojo> call, Response<ItemGroupPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtItemGroup() != null && response.body().getDtItemGroup().size() > 0) {
                            LandingPageActivity.itemGroupList = (ArrayList<DtItemGroup>) response.body().getDtItemGroup();
                            if (LandingPageActivity.itemGroupList != null && LandingPageActivity.itemGroupList.size() > 0) {
                                ItemGroupListAdapter adapter = new ItemGroupListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.itemGroupList);
                                edtItemGroup.setThreshold(1);
                                edtItemGroup.setAdapter(adapter);
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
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
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Adapter whose visible list is territoryListLocal. The filter is created once, as a field,
     * and searches territoryList, the current region's territories, rather than a static cache.
     */
    public class SalesTerritoryAdapter extends ArrayAdapter<LstSalesTerritory> {
        private SalesTerritoryAdapter(Context mContext, int textViewResourceId, List<LstSalesTerritory> objects) {
            super(mContext, textViewResourceId, textViewResourceId, objects);
            // Points territoryListLocal at the given list, so before any typing the dropdown can
            // show every territory in it.
            territoryListLocal = (ArrayList<LstSalesTerritory>) objects;
        }

        @Override
        public int getCount() {
            return territoryListLocal != null ? territoryListLocal.size() : 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public LstSalesTerritory getItem(int position) {
            return territoryListLocal.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (vi != null) {
                    view = vi.inflate(R.layout.spn_item, parent, false);
                }
            }
            LstSalesTerritory salesTerritory = territoryListLocal.get(position);
            if (salesTerritory != null) {
                TextView textView = (TextView) view.findViewById(R.id.tvName);
                textView.setText(salesTerritory.getName());
            }
            return view;
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((LstSalesTerritory) resultValue).getName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // An empty territoryList, as after reset or before a region is chosen, yields
                // empty results and so no suggestions.
                ArrayList<LstSalesTerritory> suggestions = new ArrayList<>(territoryList.size());
                for (int i = 0; i < territoryList.size(); i++) {
                    if (("" + territoryList.get(i).getName())
                            .toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(territoryList.get(i));
                    }
                }
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Results are always published, replacing territoryListLocal with the latest
                // matches.
                territoryListLocal = (ArrayList<LstSalesTerritory>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Fetches account groups of type CS, caches them in LandingPageActivity.csAccountGroupList and
     * attaches an AccountGroupAdapter.
     */
    private void accountGroupListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Call<AccountGroupListPojo> call = utils.getRetrofitClient().create(ApiInterface.class).accountGroupList(
                SessionManager.getEnterprise(), SessionManager.getTenantId(), "CS",
                SessionManager.getUsersTableId(), SessionManager.getUserId(),
                SessionManager.getAccessToken());
        call.enqueue(new Callback<AccountGroupListPojo>() {
            @Override
            public void onResponse(Call<AccountGroupListPojo> call, Response<AccountGroupListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtAccount() != null && response.body().getDtAccount().size() > 0) {
                            LandingPageActivity.csAccountGroupList = (ArrayList<DtAccountGroup>) response.body().getDtAccount();
                            if (LandingPageActivity.csAccountGroupList != null && LandingPageActivity.csAccountGroupList.size() > 0) {
                                AccountGroupAdapter adapter = new AccountGroupAdapter(mActivity, R.layout.spn_item, LandingPageActivity.csAccountGroupList);
                                edtSearchAccountGroup.setThreshold(1);
                                edtSearchAccountGroup.setAdapter(adapter);
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<AccountGroupListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Replaces the static area cache with a single default select entry before the call. On
     * success, server areas are appended after it, keeping the default at index 0, and the spinner
     * is reset to it.
     */
    private void areaListAPICall() {
        LandingPageActivity.salesAreaList = new ArrayList<>();
        LstSalesArea defaultArea = new LstSalesArea();
        defaultArea.setId("");
        defaultArea.setName(SFA.res.getString(R.string.lbl_default_select));
        LandingPageActivity.salesAreaList.add(defaultArea);
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Call<SalesAreaListPojo> call = utils.getRetrofitClient().create(ApiInterface.class).salesAreaList(
                SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getAccessToken());
        call.enqueue(new Callback<SalesAreaListPojo>() {
            @Override
            public void onResponse(Call<SalesAreaListPojo> call, Response<SalesAreaListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // A reply without a body shows the no-response toast; the cache then keeps only
                // its default entry.
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstSalesArea() != null && response.body().getLstSalesArea().size() > 0) {
                            LandingPageActivity.salesAreaList.addAll(response.body().getLstSalesArea());
                            if (LandingPageActivity.salesAreaList != null && LandingPageActivity.salesAreaList.size() > 0) {
                                AreaListAdapter adapter = new AreaListAdapter(mActivity, LandingPageActivity.salesAreaList);
                                spnSalesAreaZone.setAdapter(adapter);
                                spnSalesAreaZone.setSelection(0);
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<SalesAreaListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Seeds both region lists with the same default object. On success it appends all regions to
     * the cache and, when an area with a real id is already selected, that area's regions to
     * regionListLocal. Otherwise the spinner shows just the default.
     */
    private void regionListAPICall() {
        LandingPageActivity.salesRegionsList = new ArrayList<>();
        LstSalesRegion defaultRegion = new LstSalesRegion();
        defaultRegion.setId("");
        defaultRegion.setName(SFA.res.getString(R.string.lbl_default_select));
        LandingPageActivity.salesRegionsList.add(defaultRegion);
        regionListLocal = new ArrayList<>();
        regionListLocal.add(defaultRegion);
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        // The empty third argument requests regions without an area filter; the filtering happens
        // on the device.
        Call<SalesRegionListPojo> call = utils.getRetrofitClient().create(ApiInterface.class).salesRegionList(
                SessionManager.getEnterprise(), SessionManager.getTenantId(), "",
                SessionManager.getAccessToken());
        call.enqueue(new Callback<SalesRegionListPojo>() {
            @Override
            public void onResponse(Call<SalesRegionListPojo> call, Response<SalesRegionListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstSalesRegions() != null && response.body().getLstSalesRegions().size() > 0) {
                            LandingPageActivity.salesRegionsList.addAll(response.body().getLstSalesRegions());
                            if (LandingPageActivity.salesRegionsList != null && LandingPageActivity.salesRegionsList.size() > 0) {
                                if (selectedArea != null && selectedArea.getId() != null &&
                                        !selectedArea.getId().trim().equalsIgnoreCase("")) {
                                    for (int i = 0; i < LandingPageActivity.salesRegionsList.size(); i++) {
                                        if (selectedArea.getId().equalsIgnoreCase(
                                                LandingPageActivity.salesRegionsList.get(i).getSalesAreaId())
                                                && !selectedArea.getId().equalsIgnoreCase("")) {
                                            regionListLocal.add(LandingPageActivity.salesRegionsList.get(i));
                                        }
                                    }
                                }
                                if (regionListLocal != null && regionListLocal.size() > 0) {
                                    regionListAdapter = new RegionListAdapter(mActivity, regionListLocal);
                                    spnSalesRegion.setAdapter(regionListAdapter);
                                }
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<SalesRegionListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Stores the reply as the territory cache but gives the box an empty territoryList, since
     * suggestions are narrowed per region by the region listener.
     */
    public void getSalesTerritoryListAPICall(final AppCompatActivity mActivity, String salesRegionId) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Call<SalesTerritoryListPojo> call = utils.getRetrofitClient().create(ApiInterface.class).salesTerritoryList(
                SessionManager.getEnterprise(), SessionManager.getTenantId(), salesRegionId,
                SessionManager.getAccessToken());
        call.enqueue(new Callback<SalesTerritoryListPojo>() {
            @Override
            public void onResponse(Call<SalesTerritoryListPojo> call, Response<SalesTerritoryListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstSalesTerritories() != null && response.body().getLstSalesTerritories().size() > 0) {
                            LandingPageActivity.salesTerritoryList = (ArrayList<LstSalesTerritory>) response.body().getLstSalesTerritories();
                            if (LandingPageActivity.salesTerritoryList != null && LandingPageActivity.salesTerritoryList.size() > 0) {
                                territoryList = new ArrayList<>();
                                SalesTerritoryAdapter adapter = new SalesTerritoryAdapter(mActivity, R.layout.spn_item, territoryList);
                                edtSalesTerritory.setThreshold(1);
                                edtSalesTerritory.setAdapter(adapter);
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<SalesTerritoryListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Fetches product groups for the current user, caches them in
     * LandingPageActivity.productGroupList and attaches a ProductGroupAdapter.
     */
    public void getProductGroupListAPICall(final AppCompatActivity mActivity) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Call<ProductGroupListPojo> call = utils.getRetrofitClient().create(ApiInterface.class).productGroupList(
                SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUserId(),
                SessionManager.getAccessToken());
        call.enqueue(new Callback<ProductGroupListPojo>() {
            @Override
            public void onResponse(Call<ProductGroupListPojo> call, Response<ProductGroupListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtProductGroup() != null && response.body().getDtProductGroup().size() > 0) {
                            LandingPageActivity.productGroupList = (ArrayList<DtProductGroup>) response.body().getDtProductGroup();
                            if (LandingPageActivity.productGroupList != null && LandingPageActivity.productGroupList.size() > 0) {
                                ProductGroupAdapter adapter = new ProductGroupAdapter(mActivity, R.layout.spn_item, LandingPageActivity.productGroupList);
                                edtProductGroup.setThreshold(1);
                                edtProductGroup.setAdapter(adapter);
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ProductGroupListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Suggestion adapter backed by mProductGroups. Like the account group adapter, its filter
     * publishes on every constraint.
     */
    public class ProductGroupAdapter extends ArrayAdapter<DtProductGroup> {

        private ProductGroupAdapter(Context context, int resource, List<DtProductGroup> objects) {
            super(context, resource, resource, objects);
        }

        @Override
        public int getCount() {
            return mProductGroups != null ? mProductGroups.size() : 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public DtProductGroup getItem(int position) {
            return mProductGroups.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = vi.inflate(R.layout.spn_item, parent, false);
            }
            DtProductGroup productGroup = mProductGroups.get(position);
            if (productGroup != null) {
                TextView textView = (TextView) view.findViewById(R.id.tvName);
                textView.setText(productGroup.getName());
            }
            return view;
        }

        @Override
        public Filter getFilter() {
            Filter nameFilter = new Filter() {
                @Override
                public CharSequence convertResultToString(Object resultValue) {
                    return ((DtProductGroup) resultValue).getName();
                }

                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // Matches product group names from LandingPageActivity.productGroupList by
                    // case-insensitive substring of the typed text.
                    FilterResults filterResults = new FilterResults();
                    ArrayList<DtProductGroup> suggestions = new ArrayList<>(LandingPageActivity.productGroupList.size());
                    for (int i = 0; i < LandingPageActivity.productGroupList.size(); i++) {
                        if (("" + LandingPageActivity.productGroupList.get(i).getName())
                                .toLowerCase().contains(constraint.toString().toLowerCase())) {
                            suggestions.add(LandingPageActivity.productGroupList.get(i));
                        }
                    }
                    filterResults.values = suggestions;
                    filterResults.count = suggestions.size();
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    mProductGroups = (ArrayList<DtProductGroup>) results.values;
                    notifyDataSetChanged();
                }
            };
            return nameFilter;
        }
    }

    /**
     * Sends the sales executive flag as true or false text along with the user ids and the
     * location string. On success it caches the customers and attaches MyCustomerAdapter.
     */
    public void customerTrandingCashListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        String strLocation = utils.requestLocationPermission(mActivity);
        Call<CustomerTradingCashPojo> call = utils.getRetrofitClient().create(ApiInterface.class).customerTrandingCashList(
                SessionManager.getEnterprise(), SessionManager.getTenantId(),
                String.valueOf(SessionManager.isSalesExecutive()), SessionManager.getUsersTableId(), SessionManager.getUserId(),
                strLocation, SessionManager.getAccessToken());
        call.enqueue(new Callback<CustomerTradingCashPojo>() {
            @Override
            public void onResponse(Call<CustomerTradingCashPojo> call, Response<CustomerTradingCashPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtCustomer() != null && response.body().getDtCustomer().size() > 0) {
                            LandingPageActivity.trandingCashCustomerList = (ArrayList<DtMyCustomer>) response.body().getDtCustomer();
                            if (LandingPageActivity.trandingCashCustomerList != null && LandingPageActivity.trandingCashCustomerList.size() > 0) {
                                MyCustomerAdapter adapter = new MyCustomerAdapter(mActivity, R.layout.spn_item, LandingPageActivity.trandingCashCustomerList);
                                edtCustomer.setThreshold(1);
                                edtCustomer.setAdapter(adapter);
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<CustomerTradingCashPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Adapter backed by siTypeList, which starts as a copy of the fetched types and is replaced by
     * each non-blank filter result.
     */
    public class DocTypeListAdapter extends ArrayAdapter<LstDocType> {
        private DocTypeListAdapter(Context mContext, int textViewResourceId, List<LstDocType> objects) {
            super(mContext, textViewResourceId, textViewResourceId, objects);
        }

        @Override
        public int getCount() {
            return siTypeList != null ? siTypeList.size() : 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public LstDocType getItem(int position) {
            return siTypeList.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (vi != null) {
                    view = vi.inflate(R.layout.spn_item, parent, false);
                }
            }
            LstDocType mDocType = siTypeList.get(position);
            if (mDocType != null) {
                TextView textView = (TextView) view.findViewById(R.id.tvName);
                textView.setText(mDocType.getName());
            }
            return view;
        }

        @Override
        public Filter getFilter() {
            Filter nameFilter = new Filter() {
                @Override
                public CharSequence convertResultToString(Object resultValue) {
                    return ((LstDocType) resultValue).getName();
                }

                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // Searches LandingPageActivity.mLstDocTypes, not siTypeList, so each new
                    // search covers every type, not only the last matches.
                    if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                        FilterResults filterResults = new FilterResults();
                        ArrayList<LstDocType> suggestions = new ArrayList<>(LandingPageActivity.mLstDocTypes.size());
                        for (int i = 0; i < LandingPageActivity.mLstDocTypes.size(); i++) {
                            if (("" + LandingPageActivity.mLstDocTypes.get(i).getName())
                                    .toLowerCase().contains(constraint.toString().toLowerCase())) {
                                suggestions.add(LandingPageActivity.mLstDocTypes.get(i));
                            }
                        }
                        filterResults.values = suggestions;
                        filterResults.count = suggestions.size();
                        return filterResults;
                    } else {
                        return null;
                    }
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                        if (results != null && results.values != null) {
                            siTypeList = (ArrayList<LstDocType>) results.values;
                            notifyDataSetChanged();
                        }
                    }
                }
            };
            return nameFilter;
        }
    }

    /**
     * Builds every request argument from the current state, logs them and enqueues the report
     * call. The call asks for format XLS and passes SessionManager.getDecimal().
     */
    private void getRegionCustomerProductGroupWiseSales() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        String strLocation = utils.requestLocationPermission(mActivity);
        // Area and region ids fall back to empty text when nothing is chosen; the default entries
        // already carry empty ids, which gives the same result.
        String salesAreaId = selectedArea != null && !selectedArea.getId()
                .equalsIgnoreCase("")? selectedArea.getId() : "";
        String salesRegionId = selectedRegion != null && !selectedRegion.getId()
                .equalsIgnoreCase("") ? selectedRegion.getId() : "";
        // Territory ids are joined as a quoted, comma-separated list: ids T1 and T2 give
        // 'T1','T2', one id gives 'T1', and no selection gives an empty string. The blocks below
        // build the document type, item group, product group, customer and item lists the same
        // way.
        String salesTerritoryId = "";
        if (selectedSalesTerritory.size() > 0) {
            if(selectedSalesTerritory.size() == 1) {
                salesTerritoryId = "'"+ selectedSalesTerritory.get(0).getId() +"'";
            } else {
                for (int i = 0; i < selectedSalesTerritory.size(); i++) {
                    if (!salesTerritoryId.equalsIgnoreCase("")) {
                        salesTerritoryId += ",'" + selectedSalesTerritory.get(i).getId() + "'";
                    } else {
                        salesTerritoryId = "'" + selectedSalesTerritory.get(i).getId() + "'";
                    }
                }
            }
        }
        String docTypeId = "";
        if (selectedDocTypeList.size() > 0) {
            if(selectedDocTypeList.size() == 1) {
                docTypeId = "'"+ selectedDocTypeList.get(0).getId() +"'";
            } else {
                for (int i = 0; i < selectedDocTypeList.size(); i++) {
                    if (!docTypeId.equalsIgnoreCase("")) {
                        docTypeId += ",'" + selectedDocTypeList.get(i).getId() + "'";
                    } else {
                        docTypeId = "'" + selectedDocTypeList.get(i).getId() + "'";
                    }
                }
            }
        }
        String itemGroupId = "";
        if (selectedItemGroupList.size() > 0) {
            if(selectedItemGroupList.size() == 1) {
                itemGroupId = "'"+ selectedItemGroupList.get(0).getId() +"'";
            } else {
                for (int i = 0; i < selectedItemGroupList.size(); i++) {
                    if (!itemGroupId.equalsIgnoreCase("")) {
                        itemGroupId += ",'" + selectedItemGroupList.get(i).getId() + "'";
                    } else {
                        itemGroupId = "'" + selectedItemGroupList.get(i).getId() + "'";
                    }
                }
            }
        }
        String productGroupId = "";
        if (selectedProductGroup.size() > 0) {
            if(selectedProductGroup.size() == 1) {
                productGroupId = "'"+ selectedProductGroup.get(0).getId() +"'";
            } else {
                for (int i = 0; i < selectedProductGroup.size(); i++) {
                    if (!productGroupId.equalsIgnoreCase("")) {
                        productGroupId += ",'" + selectedProductGroup.get(i).getId() + "'";
                    } else {
                        productGroupId = "'" + selectedProductGroup.get(i).getId() + "'";
                    }
                }
            }
        }
        String customerId = "";
        if (selectedMyCustomerList.size() > 0) {
            if (selectedMyCustomerList.size() == 1) {
                // Customers contribute their account id, matching the tag on their chips.
                customerId = "'" + selectedMyCustomerList.get(0).getAccountId() + "'";
            } else {
                for (int i = 0; i < selectedMyCustomerList.size(); i++) {
                    if (!customerId.equalsIgnoreCase("")) {
                        customerId += ",'" + selectedMyCustomerList.get(i).getAccountId() + "'";
                    } else {
                        customerId = "'" + selectedMyCustomerList.get(i).getAccountId() + "'";
                    }
                }
            }
        }
        String selectedItem = "";
        if (selectedItemList.size() > 0) {
            if(selectedItemList.size() == 1) {
                selectedItem = "'"+ selectedItemList.get(0).getId() +"'";
            } else {
                for (int i = 0; i < selectedItemList.size(); i++) {
                    if (!selectedItem.equalsIgnoreCase("")) {
                        selectedItem += ",'" + selectedItemList.get(i).getId() + "'";
                    } else {
                        selectedItem = "'" + selectedItemList.get(i).getId() + "'";
                    }
                }
            }
        }
        // Checkbox states are sent as the strings true and false.
        String isIncludeSR = cbIncludeSalesReturn.isChecked() ? "true" : "false";
        String isIncludeBranchSales = cbIncludingBranchTransfer.isChecked() ? "true" : "false";
        Call<RegionCustomerProductGroupWiseSalesPojo> call = apiInterface.regionCustomerProductGroupWiseSales(
                SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(),
                SessionManager.getUserId(), strLocation, selectedFromDate, selectedToDate, docTypeId,
                selectedAccountGroupId, salesAreaId, salesRegionId, salesTerritoryId, itemGroupId,
                productGroupId, selectedItem, customerId, isIncludeSR, isIncludeBranchSales, filterBy,
                SessionManager.getDecimal(), "XLS", SessionManager.getAccessToken());

        // Logs each argument through Logg before the call is enqueued. The access token is not
        // logged.
        Logg.e("EnterpriseId", "=>" + SessionManager.getEnterprise());
        Logg.e("TenantId", "=>" + SessionManager.getTenantId());
        Logg.e("UserId", "=>" + SessionManager.getUserId());
        Logg.e("UserTableId", "=>" + SessionManager.getUsersTableId());
        Logg.e("Location", strLocation);
        Logg.e("FromDate", "=>" + selectedFromDate);
        Logg.e("ToDate", "=>" + selectedToDate);
        Logg.e("AccGroupId", "=>" + selectedAccountGroupId);
        Logg.e("SalesZoneId", "=>" + salesAreaId);
        Logg.e("SalesRegionId", "=>" + salesRegionId);
        Logg.e("SalesTerritoryId", "=>" + salesTerritoryId);
        Logg.e("DocTypeId", "=>" + docTypeId);
        Logg.e("Vendor_Customer_Id", "=>" + customerId);
        Logg.e("ItemGroupId", "=>" + itemGroupId);
        Logg.e("ProductGroupId", "=>" + productGroupId);
        Logg.e("ItemId", "=>" + selectedItem);
        Logg.e("IsIncludeSR", "=>" + isIncludeSR);
        Logg.e("IsIncludeBranchSales", "=>" + isIncludeBranchSales);
        Logg.e("rptType", "=>" + filterBy);

        // The form is reset before the reply is inspected, on success and failure alike, so the
        // next report starts from defaults.
        call.enqueue(new Callback<RegionCustomerProductGroupWiseSalesPojo>() {
            @Override
            public void onResponse(Call<RegionCustomerProductGroupWiseSalesPojo> call, Response<RegionCustomerProductGroupWiseSalesPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                resetDefaultData();
                if (response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // Success passes the whole body on; the Excel path inside it is used only
                        // after storage permission is granted.
                        requestStoragePermission(response.body());
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode()
                            .equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<RegionCustomerProductGroupWiseSalesPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                resetDefaultData();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Asks for utils.getStoragePermissionArray() through Dexter. When all are granted and the
     * device is online, spaces are stripped from the returned Excel path (a b.xls becomes ab.xls),
     * a file name is built and the download task started. A permanently denied permission opens
     * the settings dialog.
     */
    private void requestStoragePermission(final RegionCustomerProductGroupWiseSalesPojo mPojo) {
        Dexter.withActivity(mActivity)
                .withPermissions(utils.getStoragePermissionArray())
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            if (utils.isConnectingToInternet(mActivity)) {
                                String url = "";
                                if (mPojo.getExcelFilePath() != null && !mPojo.getExcelFilePath().equalsIgnoreCase("")) {
                                    if(mPojo.getExcelFilePath().contains(" ")) {
                                        url = mPojo.getExcelFilePath().replace(" ", "");
                                    } else {
                                        url = mPojo.getExcelFilePath();
                                    }
                                } else {
                                    url = "";
                                }
                                if(!url.equalsIgnoreCase("")) {
                                    // random ranges from 1000 to 900999, since Math.random() is
                                    // below 1; with 0.5 it is 451000. The name joins the prefix,
                                    // that number and today's date as dd_MM_yyyy, and ends in
                                    // .xls.
                                    int random = (int) (Math.random() * 900000) + 1000;
                                    Date date = new Date();
                                    @SuppressLint("SimpleDateFormat")
                                    SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
                                    String currentDate = formatter.format(date).replace("-", "_");
                                    String fileName = "RegionCustomerProductGroupWiseSales_" + random + "_" + currentDate + ".xls";
                                    new InputRegionCustomerProductGroupWiseSalesReport.DownloadFileFromList(fileName, "RegionCustomerProductGroupWiseSales").execute(url);
                                } else {
                                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_xls_url_not_found));
                                }
                            } else {
                                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                            }
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            Utils.showSettingsDialog(mActivity);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                                   PermissionToken token) {
                        // Continuing at once lets the system dialog appear without a custom
                        // explanation.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                Toast.showShortToast(mActivity, "Error occurred! " + error.toString());
            }
        }).onSameThread().check();
    }

    /**
     * Downloads the file at the given URL off the main thread while a horizontal progress dialog
     * blocks the screen, then opens it in an Excel viewer. On Android 10 and later the stream goes
     * to utils.savePDFFile and its Uri is returned; earlier, bytes go to a Reports folder under
     * external storage.
     */
    public class DownloadFileFromList extends AsyncTask<String, Integer, Uri> {
        File mediaStorageDir;
        ProgressDialog mProgressDialog;
        String fileName;
        String title;
        /**
         * Set by doInBackground on any exception; onPostExecute checks it first.
         */
        boolean downloadFailed = false;

        public DownloadFileFromList(String fileName, String title) {
            this.fileName = fileName;
            this.title = title;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(mActivity);
            mProgressDialog.setTitle(title);
            mProgressDialog.setMessage("Please Wait...");
            mProgressDialog.setIndeterminate(false);
            // A maximum of 100 matches the percentage values sent from doInBackground.
            mProgressDialog.setMax(100);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }
        @Override
        protected Uri doInBackground(String... f_url) {
            try {
                // Android 10 and later take the savePDFFile path; older versions write the file
                // directly under external storage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    InputStream input = null;
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    input = new BufferedInputStream(url.openStream());
                    return utils.savePDFFile(mActivity, input, "files/pdf", fileName, "ZipSales");
                } else {
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // The length is read before streaming, so each 1024-byte chunk can report a
                    // percentage as 100 * total / length; for example, 512 of 2048 bytes gives 25.
                    int lengthOfFile = connection.getContentLength();
                    mediaStorageDir = new File(
                            Environment.getExternalStorageDirectory()
                                    + "/ZipSales/Reports/"
                    );
                    // The Reports folder is created, with any missing parents, before the file is
                    // opened for writing.
                    if (!mediaStorageDir.exists()) {
                        mediaStorageDir.mkdirs();
                    }
                    InputStream input = new BufferedInputStream(url.openStream());
                    OutputStream output = new FileOutputStream(mediaStorageDir + "/" + fileName);
                    byte data[] = new byte[1024];
                    long total = 0;
                    int count;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        publishProgress((int) (100 * total / lengthOfFile));
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();
                }
            } catch (Exception e) {
                Log.e("Error", "" + e.getMessage());
                e.printStackTrace();
                downloadFailed = true;
            }
            // Older versions reach this line after writing and return null; onPostExecute rebuilds
            // the file from mediaStorageDir and fileName.
            return null;
        }
        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            mProgressDialog.setProgress(progress[0]);
        }
        @Override
        protected void onPostExecute(Uri uri) {
            super.onPostExecute(uri);
            // A failed download dismisses the dialog and stops before any Uri is built or any
            // viewer is opened.
            if (downloadFailed) {
                mProgressDialog.dismiss();
                Toast.showShortToast(mActivity, "Unable to download the report");
                return;
            }
            Uri uriChoosen;
            // On Android 10 and later, the Uri returned by savePDFFile is used directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                uriChoosen = uri;
            } else {
                // The authority is the package name plus ".com.gartetro.sfa.provider", and it must
                // match the provider declared for the app.
                uriChoosen = FileProvider.getUriForFile(
                        mActivity,
                        mActivity.getApplicationContext().getPackageName() + ".com.gartetro.sfa.provider",
                        new File(mediaStorageDir, fileName)
                );
            }
            // ACTION_VIEW with the Excel MIME type lets any installed viewer open the file, and
            // the read-permission flag lets it read the Uri.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uriChoosen, "application/vnd.ms-excel");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Dismiss the progress dialog after the file has been loaded
            mProgressDialog.dismiss();
            // With no app able to handle the intent, a toast is shown instead of the exception
            // reaching the user.
            try {
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                Toast.showShortToast(mActivity, "No Application available to view XLS");
            }
        }
    }
}

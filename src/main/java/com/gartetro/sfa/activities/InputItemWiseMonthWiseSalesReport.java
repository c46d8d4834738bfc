/*
 * Builds the input form for an item-wise, month-wise sales report, sends the chosen filters to the
 * server and opens the Excel file that comes back. onCreate binds the views and fills the month,
 * year, unit, brand, region and territory spinners. It also attaches autocomplete adapters, fed
 * mostly from static caches on LandingPageActivity or, when those are empty, from Retrofit calls.
 * Picked customers, items, item groups, product groups and sales executives live in public static
 * lists and show as rows of checked boxes that remove an entry when unchecked. Generate validates
 * the month and year choices, posts every filter as strings, resets the form, and on success asks
 * for storage permission before DownloadFileFromList saves and opens the file.
 */
package com.gartetro.sfa.activities;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.BrandListAdapter;
import com.gartetro.sfa.adapters.MonthAdapter;
import com.gartetro.sfa.adapters.RegionListAdapter;
import com.gartetro.sfa.adapters.TerritoryListAdapter;
import com.gartetro.sfa.adapters.UnitListAdapter;
import com.gartetro.sfa.adapters.YearAdapter;
import com.gartetro.sfa.baseclasses.BaseAppCompatActivity;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.BrandListPojo;
import com.gartetro.sfa.pojo.CustomerTradingCashPojo;
import com.gartetro.sfa.pojo.DtItemGroup;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.DtMyCustomer;
import com.gartetro.sfa.pojo.DtProductGroup;
import com.gartetro.sfa.pojo.ItemGroupPojo;
import com.gartetro.sfa.pojo.ItemListPojo;
import com.gartetro.sfa.pojo.ItemWiseMonthWiseSalesPojo;
import com.gartetro.sfa.pojo.LstBrand;
import com.gartetro.sfa.pojo.LstSalesRegion;
import com.gartetro.sfa.pojo.LstSalesTerritory;
import com.gartetro.sfa.pojo.LstSalesman;
import com.gartetro.sfa.pojo.LstUnit;
import com.gartetro.sfa.pojo.ProductGroupListPojo;
import com.gartetro.sfa.pojo.SalesExecutiveListPojo;
import com.gartetro.sfa.pojo.SalesRegionListPojo;
import com.gartetro.sfa.pojo.SalesTerritoryListPojo;
import com.gartetro.sfa.pojo.UnitListPojo;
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
 * mActivity points at this activity and is the context used for every dialog, adapter, toast and
 * launched Intent. Much of the work runs later than onCreate: each Retrofit callback and the
 * download task read and change these fields and views when their results arrive.
 */
public class InputItemWiseMonthWiseSalesReport extends BaseAppCompatActivity {

    private InputItemWiseMonthWiseSalesReport mActivity;
    private AppCompatImageButton iBtnBack;
    /**
     * The four month and year spinners hold plain strings, including the placeholder label. The
     * unit, brand, region and territory spinners hold model objects whose ids are read when the
     * report request is built.
     */
    private AppCompatSpinner spnFromMonth, spnFromYear, spnToMonth, spnToYear,spnUnit,spnBrand,spnSalesRegion,spnSalesTerritory;
    private AppCompatAutoCompleteTextView edtCustomers, edtItems, edtItemGroups, edtSalesExecutives,edtProductGroup;
    private AppCompatTextView tvGenerateReport, tvClear;
    private ArrayList<String> years, months;
    private Calendar cal_from;
    /**
     * Current value of each control. The month and year strings are the spinner texts and are
     * always compared against the placeholder label before use. selectedCriteria is "A", "Q" or
     * "B" for amount, quantity or both, and selectedReportType is "S" or "D". The defaults "B" and
     * "D" match the buttons that resetDefaultData checks.
     */
    private String selectedFromMonth = "", selectedFromYear = "", selectedToMonth = "", selectedToYear = "",selectedCriteria="B",selectedReportType="D";
    /**
     * Spinner positions kept so that an adapter set later by brandListAPICall,
     * getUnitMasterAPICall or setSpinners can restore the same row. Both start at 0, which is the
     * placeholder row those calls put first.
     */
    private int selectedUnitPos=0,selectedBrandPos=0;
    private Utils utils;
    private LinearLayout layoutSelectedCustomers, layoutSelectedItems, layoutSelectedItemGroups, layoutSelectedSalesExecutives,layoutSelectedProductGroup;
    private AppCompatImageButton iBtnSearchCustomers, iBtnSearchItems, iBtnSearchItemGroups,iBtnSearchSalesExecutives,iBtnProductGroup;
    /**
     * Filtered result lists owned by the autocomplete adapters. Each adapter's publishResults
     * writes into one of these fields, and its getCount, getItem and getView read from it rather
     * than from the list given to the ArrayAdapter constructor. Until a filter has published, the
     * field is null and the dropdown shows no rows.
     */
    private ArrayList<DtMyCustomer> myCustomersList = null;
    private ArrayList<DtItemList> itemList = null;
    private ArrayList<DtItemGroup> itemGroupList = null;
    private ArrayList<LstSalesman> salesManList = null;
    /**
     * Last picked brand and unit objects. getBrandId and getUnitID turn both a missing choice and
     * the placeholder row, whose id is empty, into an empty string.
     */
    private LstBrand selectedBrand = null;
    private LstUnit selectedUnit = null;
    private ArrayList<DtProductGroup> mProductGroups = null;
    /**
     * Region and territory options are kept on this instance, not on LandingPageActivity. They are
     * null for each new activity and are filled by regionListAPICall and territoryListAPICall,
     * with a placeholder row at index 0.
     */
    private ArrayList<LstSalesRegion> regionList = null;
    private LstSalesRegion selectedRegion = null;
    private ArrayList<LstSalesTerritory> territoryList = null;
    private LstSalesTerritory selectedTerritory = null;
    private RadioGroup radioGroupCriteria, radioGroupSummaryDetail;
    private RadioButton rbAmount, rbQty, rbBoth, rbSummary, rbDetail;
    /**
     * From and to dates in SFA.sdf_date format. Each stays as it was until both its month and its
     * year hold a real choice. The generate handler compares them only when both are non-empty.
     */
    private String selectedFromDate = "", selectedToDate = "";

    /**
     * Selections shared through public static fields, which outlive this screen. onActivityResult
     * reads nothing from the returned Intent and only redraws from these lists, and onCreate
     * empties them so each visit starts with no picks.
     */
    public static ArrayList<DtMyCustomer> selectedCustomerList = new ArrayList<>();
    public static ArrayList<DtItemList> selectedItemList = new ArrayList<>();
    public static ArrayList<DtItemGroup> selectedItemGroupList = new ArrayList<>();
    public static ArrayList<LstSalesman> selectedSalesManList = new ArrayList<>();
    public static ArrayList<DtProductGroup> selectedProductGroup = new ArrayList<>();
    /**
     * Read at request time by isIncludeSalesReturn and isIncludeBranchTransfer, and unchecked
     * again by resetDefaultData.
     */
    private CheckBox cbIncludeSalesReturn, cbIncludeBranchTransfer;

    /**
     * Setup order matters. The no-title feature and fullscreen flags come before setContentView,
     * findViews must run before any view is touched, and setSpinners needs both the views and
     * utils. For each autocomplete source, a cached list is used when present. Otherwise the
     * matching API call runs, or a no-internet toast appears and that field gets no suggestions on
     * this visit.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_input_item_wise_month_wise_sales);

        // Held as a field so the anonymous listeners and callbacks below can reach the activity
        // without qualifying this.
        mActivity = InputItemWiseMonthWiseSalesReport.this;

        // Created before anything else uses it. The network check, the Retrofit client, the date
        // comparison and the month-name parsing all go through this one instance.
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        findViews();

        // The static selection lists survive between visits, so they are emptied before the
        // spinners and listeners are set up. The chip layouts here are new and empty, and the
        // cleared lists keep them matched.
        selectedCustomerList.clear();
        selectedItemList.clear();
        selectedItemGroupList.clear();
        selectedSalesManList.clear();
        selectedProductGroup.clear();

        // Fills the date spinners and the unit, brand, region, territory and product group sources
        // before the listeners are attached further down.
        setSpinners();

        // Cached customers on LandingPageActivity are reused when the list is non-empty. Otherwise
        // customerTrandingCashListAPICall fetches them and attaches the same adapter type in its
        // callback. setThreshold(1) starts suggestions after the first typed character.
        if(LandingPageActivity.trandingCashCustomerList!=null && LandingPageActivity.trandingCashCustomerList.size()>0) {
            CustomerAdapter mCustomerAdapter = new CustomerAdapter(mActivity, R.layout.spn_item, LandingPageActivity.trandingCashCustomerList);
            edtCustomers.setThreshold(1);
            edtCustomers.setAdapter(mCustomerAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)){
                customerTrandingCashListAPICall();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // Same cache-or-fetch rule for items. getItemsAPICall fills LandingPageActivity.itemList
        // and attaches an ItemAdapter once the server answers.
        if(LandingPageActivity.itemList!=null && LandingPageActivity.itemList.size()>0) {
            ItemAdapter mItemAdapter = new ItemAdapter(mActivity, R.layout.spn_item, LandingPageActivity.itemList);
            edtItems.setThreshold(1);
            edtItems.setAdapter(mItemAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)){
                getItemsAPICall();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // Same rule for item groups, served by itemGroupListAPICall when the cache is null or
        // empty.
        if(LandingPageActivity.itemGroupList!=null && LandingPageActivity.itemGroupList.size()>0) {
            ItemGroupListAdapter mItemGroupListAdapter = new ItemGroupListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.itemGroupList);
            edtItemGroups.setThreshold(1);
            edtItemGroups.setAdapter(mItemGroupListAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)){
                itemGroupListAPICall();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // Only users who are not sales executives get a searchable sales executive field.
        if(!SessionManager.isSalesExecutive()) {
            // The cached sales executive list is used only when it holds more than one entry. Zero
            // or one entry triggers getSalesExecutiveListAPICall instead.
            if(LandingPageActivity.salesManList!=null && LandingPageActivity.salesManList.size()>1) {
                SalesManAdapter mSalesManAdapter = new SalesManAdapter(mActivity, R.layout.spn_item, LandingPageActivity.salesManList);
                edtSalesExecutives.setThreshold(1);
                edtSalesExecutives.setAdapter(mSalesManAdapter);
            } else {
                if (utils.isConnectingToInternet(mActivity)) {
                    getSalesExecutiveListAPICall();
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                }
            }
        } else {
            // A sales executive reports on their own data. The field shows the user name, the
            // search button is hidden, and getSalesExecutiveId later sends the user's table id
            // instead of any picked names.
            edtSalesExecutives.setText(SessionManager.getUserName());
            iBtnSearchSalesExecutives.setVisibility(View.GONE);
        }

        // A tap on a suggestion hands the object behind that row to addMyCustomer and clears the
        // box. The chip rows then become the only record of the choice, and the field is ready for
        // the next name.
        edtCustomers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DtMyCustomer selectedCustomer = (DtMyCustomer) parent.getItemAtPosition(position);
                edtCustomers.setText("");
                addMyCustomer(selectedCustomer);
            }
        });

        // Opens the multi-select customer list with request code 3, passing this report's title
        // string under the "from" key. onActivityResult maps code 3 back to
        // addSelectedMyCustomers.
        iBtnSearchCustomers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(mActivity, CustomerListMultiSelectionActivity.class);
                mIntent.putExtra("from", getString(R.string.lbl_item_wise_month_wise_sales));
                startActivityForResult(mIntent, 3);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // Picking an item clears the box and adds the item through addItems, which refuses
        // repeats.
        edtItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DtItemList selectedItem = (DtItemList) parent.getItemAtPosition(position);
                edtItems.setText("");
                addItems(selectedItem);
            }
        });

        // Item picker launched with request code 4, which onActivityResult answers with
        // addSelectedItems.
        iBtnSearchItems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(mActivity, MyItemListActivity.class);
                mIntent.putExtra("from", getString(R.string.lbl_item_wise_month_wise_sales));
                startActivityForResult(mIntent, 4);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // Picking an item group clears the box and passes the group to addItemGroup, which tests
        // for repeats by id.
        edtItemGroups.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DtItemGroup selectedItemGroup = (DtItemGroup) parent.getItemAtPosition(position);
                edtItemGroups.setText("");
                addItemGroup(selectedItemGroup);
            }
        });

        iBtnSearchItemGroups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker gets the cached group list as an extra. This is null when
                // itemGroupListAPICall has not filled LandingPageActivity.itemGroupList yet.
                // Request code 5 leads back to addSelectedItemGroups.
                Intent mIntent = new Intent(mActivity, MyItemGroupListActivity.class);
                mIntent.putExtra("itemGroupList", LandingPageActivity.itemGroupList);
                mIntent.putExtra("from", getString(R.string.lbl_item_wise_month_wise_sales));
                startActivityForResult(mIntent, 5);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // Picking a product group clears the box and hands the group to addProductGroup.
        edtProductGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DtProductGroup selectedItem = (DtProductGroup) parent.getItemAtPosition(position);
                edtProductGroup.setText("");
                addProductGroup(selectedItem);
            }
        });

        iBtnProductGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Product group picker uses request code 2, answered by addSelectedProductGroup.
                Intent mIntent = new Intent(mActivity, ProductGroupListActivity.class);
                mIntent.putExtra("from", getString(R.string.lbl_item_wise_month_wise_sales));
                startActivityForResult(mIntent, 2);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // Repeats the role test. Only non-executives get the pick and search handlers, and for an
        // executive the name and hidden button are set a second time with the same end result.
        if(!SessionManager.isSalesExecutive()) {
            edtSalesExecutives.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    LstSalesman selectedItem = (LstSalesman) parent.getItemAtPosition(position);
                    edtSalesExecutives.setText("");
                    addSalesMan(selectedItem);
                }
            });

            iBtnSearchSalesExecutives.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sales executive picker uses request code 6, answered by addSelectedSalesMan.
                    Intent mIntent = new Intent(mActivity, SalesManListActivity.class);
                    mIntent.putExtra("from", getString(R.string.lbl_item_wise_month_wise_sales));
                    startActivityForResult(mIntent, 6);
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            });
        } else {
            edtSalesExecutives.setText(SessionManager.getUserName());
            iBtnSearchSalesExecutives.setVisibility(View.GONE);
        }

        // The two from spinners run the same rebuild. Whichever one changes, the from date is
        // recomputed only when both month and year are real choices. Picking just one of them
        // leaves selectedFromDate at its earlier value.
        spnFromMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The new month is stored before the test, so the check below sees it together
                // with the year already held.
                selectedFromMonth = (String) parent.getSelectedItem();

                if (!selectedFromMonth.equalsIgnoreCase("") && !selectedFromMonth.equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                    if (!selectedFromYear.equalsIgnoreCase("") && !selectedFromYear.equalsIgnoreCase(getString(R.string.lbl_default_select))) {

                        // The month name becomes a number through utils.getMonthFromName and is
                        // reduced by one, because Calendar.MONTH counts from zero. Year and day
                        // follow. With DATE set to 1, getTime gives the first day of that month,
                        // so choosing March gives the first of March in the chosen year.
                        Calendar mCalendar = Calendar.getInstance();
                        mCalendar.set(Calendar.MONTH, utils.getMonthFromName(selectedFromMonth) - 1);
                        mCalendar.set(Calendar.YEAR, Integer.parseInt(selectedFromYear));
                        mCalendar.set(Calendar.DATE, 1);

                        selectedFromDate = SFA.sdf_date.format(mCalendar.getTime());
                        Logg.e("FromDate", "" + selectedFromDate);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The year listener mirrors the month listener, storing selectedFromYear first so the
        // rebuild uses the fresh year.
        spnFromYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                selectedFromYear = (String) parent.getSelectedItem();

                if (!selectedFromMonth.equalsIgnoreCase("") && !selectedFromMonth.equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                    if (!selectedFromYear.equalsIgnoreCase("") && !selectedFromYear.equalsIgnoreCase(getString(R.string.lbl_default_select))) {

                        Calendar mCalendar = Calendar.getInstance();
                        mCalendar.set(Calendar.MONTH, utils.getMonthFromName(selectedFromMonth) - 1);
                        mCalendar.set(Calendar.YEAR, Integer.parseInt(selectedFromYear));
                        mCalendar.set(Calendar.DATE, 1);

                        selectedFromDate = SFA.sdf_date.format(mCalendar.getTime());
                        Logg.e("FromDate", "" + selectedFromDate);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The to spinners share one rebuild. The to date is set only once the to month and the to
        // year are both real values.
        spnToMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                selectedToMonth = (String) parent.getSelectedItem();
                if (!selectedToMonth.equalsIgnoreCase("") && !selectedToMonth.equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                    if (!selectedToYear.equalsIgnoreCase("") && !selectedToYear.equalsIgnoreCase(getString(R.string.lbl_default_select))) {

                        Calendar mCalendar = Calendar.getInstance();
                        mCalendar.set(Calendar.MONTH, utils.getMonthFromName(selectedToMonth) - 1);
                        mCalendar.set(Calendar.YEAR, Integer.parseInt(selectedToYear));
                        // The day becomes whatever getActualMaximum(Calendar.DATE) reports for the
                        // calendar after month and year are set, so the range reaches the end of
                        // the chosen month rather than its first day.
                        mCalendar.set(Calendar.DATE, mCalendar.getActualMaximum(Calendar.DATE));

                        selectedToDate = SFA.sdf_date.format(mCalendar.getTime());
                        Logg.e("ToDate", "" + selectedToDate);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The to year listener stores selectedToYear before testing, matching the to month
        // listener.
        spnToYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                selectedToYear = (String) parent.getSelectedItem();
                if (!selectedToMonth.equalsIgnoreCase("") && !selectedToMonth.equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                    if (!selectedToYear.equalsIgnoreCase("") && !selectedToYear.equalsIgnoreCase(getString(R.string.lbl_default_select))) {

                        Calendar mCalendar = Calendar.getInstance();
                        mCalendar.set(Calendar.MONTH, utils.getMonthFromName(selectedToMonth) - 1);
                        mCalendar.set(Calendar.YEAR, Integer.parseInt(selectedToYear));
                        mCalendar.set(Calendar.DATE, mCalendar.getActualMaximum(Calendar.DATE));

                        selectedToDate = SFA.sdf_date.format(mCalendar.getTime());
                        Logg.e("ToDate", "" + selectedToDate);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Unit and brand keep both the picked object and its position. getUnitID and getBrandId
        // read the object. The position is reused when an API callback replaces the spinner's
        // adapter.
        spnUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedUnit = (LstUnit) parent.getSelectedItem();
                selectedUnitPos = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnBrand.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedBrand = (LstBrand) parent.getSelectedItem();
                selectedBrandPos = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Region and territory keep only the object. The placeholder row their API calls put first
        // has an empty id, which getRegionId and getTerritoryId send as an empty string.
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

        // Checks run in a fixed order: from month, from year, to month, to year. The first missing
        // choice decides the toast. The request goes out only when all four are real values, the
        // range check passes and a network is reported.
        tvGenerateReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!selectedFromMonth.equalsIgnoreCase("") && !selectedFromMonth.equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                    if (!selectedFromYear.equalsIgnoreCase("") && !selectedFromYear.equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                        if (!selectedToMonth.equalsIgnoreCase("") && !selectedToMonth.equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                            if (!selectedToYear.equalsIgnoreCase("") && !selectedToYear.equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                                /* month compare */
                                boolean isDateValid = true;
                                // The range test is skipped while either date string is still
                                // empty, which leaves isDateValid true. Otherwise utils.checkDates
                                // alone decides.
                                if (!selectedFromDate.equalsIgnoreCase("") && !selectedToDate.equalsIgnoreCase("")) {
                                    isDateValid = utils.checkDates(selectedFromDate, selectedToDate);
                                }

                                if (isDateValid) {
                                    if (utils.isConnectingToInternet(mActivity)){
                                        generateItemWiseMonthWiseOrderReportAPICall();
                                    } else {
                                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                                    }
                                } else {
                                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_date));
                                }
                            } else {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_select_to_year));
                            }
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_select_to_month));
                        }
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_select_from_year));
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_select_from_month));
                }
            }
        });

        // Back finishes the screen with the same slide animation pair used when opening the
        // pickers.
        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // Clear runs the same resetDefaultData that follows every report response and failure.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetDefaultData();
            }
        });

        // Maps the checked criteria button to the single letter read by isAmount, isQty and
        // isBoth. An id outside the three cases leaves selectedCriteria unchanged.
        radioGroupCriteria.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rbAmount:
                        selectedCriteria = "A";
                        break;
                    case R.id.rbQty:
                        selectedCriteria = "Q";
                        break;
                    case R.id.rbBoth:
                        selectedCriteria = "B";
                        break;
                }
            }
        });

        // The letter chosen here is sent unchanged as the report type parameter of the report
        // request.
        radioGroupSummaryDetail.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rbSummary:
                        selectedReportType = "S";
                        break;
                    case R.id.rbDetail:
                        selectedReportType = "D";
                        break;
                }
            }
        });
    }

    /**
     * Each request code matches one picker launched in onCreate: 2 product groups, 3 customers, 4
     * items, 5 item groups, 6 sales executives. Only RESULT_OK redraws anything. The data Intent
     * is not read, so the chips are rebuilt from the static lists as they stand.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2){
            if (resultCode == RESULT_OK){
                addSelectedProductGroup();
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
     * Binds every view field from the layout. It must run after setContentView, and every listener
     * and adapter set in onCreate relies on these references.
     */
    private void findViews() {
        iBtnBack = (AppCompatImageButton) findViewById(R.id.iBtnBack);
        spnFromMonth = (AppCompatSpinner) findViewById(R.id.spnFromMonth);
        spnFromYear = (AppCompatSpinner) findViewById(R.id.spnFromYear);
        spnToMonth = (AppCompatSpinner) findViewById(R.id.spnToMonth);
        spnToYear = (AppCompatSpinner) findViewById(R.id.spnToYear);
        tvGenerateReport = (AppCompatTextView) findViewById(R.id.tvGenerateReport);
        tvClear = (AppCompatTextView) findViewById(R.id.tvClear);
        edtCustomers = (AppCompatAutoCompleteTextView) findViewById(R.id.edtCustomers);
        edtItems = (AppCompatAutoCompleteTextView) findViewById(R.id.edtItems);
        edtItemGroups = (AppCompatAutoCompleteTextView) findViewById(R.id.edtItemGroups);
        edtSalesExecutives = (AppCompatAutoCompleteTextView) findViewById(R.id.edtSalesExecutives);
        edtProductGroup = findViewById(R.id.edtProductGroup);
        iBtnSearchCustomers = findViewById(R.id.iBtnSearchCustomers);
        iBtnSearchItems = findViewById(R.id.iBtnSearchItems);
        iBtnSearchItemGroups = findViewById(R.id.iBtnSearchItemGroups);
        iBtnSearchSalesExecutives = findViewById(R.id.iBtnSearchSalesExecutives);
        iBtnProductGroup = findViewById(R.id.iBtnProductGroup);
        cbIncludeSalesReturn = findViewById(R.id.cbIncludeSalesReturn);
        cbIncludeBranchTransfer = findViewById(R.id.cbIncludeBranchTransfer);
        layoutSelectedCustomers = findViewById(R.id.layoutSelectedCustomers);
        layoutSelectedItems = findViewById(R.id.layoutSelectedItems);
        layoutSelectedItemGroups = findViewById(R.id.layoutSelectedItemGroups);
        layoutSelectedSalesExecutives = findViewById(R.id.layoutSelectedSalesExecutives);
        layoutSelectedProductGroup = findViewById(R.id.layoutSelectedProductGroup);
        spnUnit = findViewById(R.id.spnUnit);
        spnBrand = findViewById(R.id.spnBrand);
        spnSalesRegion = findViewById(R.id.spnSalesRegion);
        spnSalesTerritory = findViewById(R.id.spnSalesTerritory);
        radioGroupCriteria = findViewById(R.id.radioGroupCriteria);
        radioGroupSummaryDetail = findViewById(R.id.radioGroupSummaryDetail);
        rbSummary = findViewById(R.id.rbSummary);
        rbDetail = findViewById(R.id.rbDetail);
        rbAmount = findViewById(R.id.rbAmount);
        rbQty = findViewById(R.id.rbQty);
        rbBoth = findViewById(R.id.rbBoth);
    }

    /**
     * Autocomplete adapter for customers. The constructor's list goes to ArrayAdapter, but the
     * dropdown is served from the activity's myCustomersList. The filter refills that field from
     * LandingPageActivity.trandingCashCustomerList on each text change.
     */
    public class CustomerAdapter extends ArrayAdapter<DtMyCustomer> {

        private CustomerAdapter(Context context, int textViewResourceId, List<DtMyCustomer> items) {
            // The resource id is passed as both the row layout and the text view id. getView is
            // overridden below, so rows are drawn by this class rather than by ArrayAdapter's own
            // binding.
            super(context, textViewResourceId, textViewResourceId, items);
        }

        @Override
        public Filter getFilter() {
            // Returns the custom filter, so the autocomplete view uses name matching instead of
            // ArrayAdapter's prefix filter.
            return nameFilter;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Decides the text placed in the box when a row is picked. The item click listener
                // in onCreate then clears it again.
                String str = ((DtMyCustomer)resultValue).getCustomerName();
                return str;
            }
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Case-insensitive substring match on the customer name across the whole cached
                // list. Typing "ab" keeps every name containing "ab" or "AB" anywhere.
                // Concatenating with "" turns a null name into the text "null" instead of
                // throwing.
                FilterResults filterResults = new FilterResults();
                ArrayList<DtMyCustomer> tempList = new ArrayList<DtMyCustomer>();
                List<DtMyCustomer> list = LandingPageActivity.trandingCashCustomerList;
                for(int i=0;i<list.size();i++) {
                    String name = "";
                    name = name + list.get(i).getCustomerName();
                    if(name.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        tempList.add(list.get(i));
                    }
                }
                filterResults.values = tempList;
                filterResults.count = tempList.size();
                return filterResults;
            }
            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {
                // Runs on the UI thread, replacing myCustomersList and notifying, so getCount and
                // getView now see the filtered list. An empty match yields an empty list and no
                // dropdown rows.
                myCustomersList = (ArrayList<DtMyCustomer>) results.values;
                notifyDataSetChanged();
            }
        };

        @Override
        public int getCount() {
            // Counts the activity's filtered list. A null list, as before the first filter, gives
            // zero rows.
            return myCustomersList != null ? myCustomersList.size() : 0;
        }

        @Override
        public DtMyCustomer getItem(int position) {
            // Reads from the same filtered list as getCount, so positions line up with what the
            // dropdown shows.
            return myCustomersList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id. No stable id from the customer object is used.
            return position;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // Reuses convertView when given. Otherwise it inflates spn_item through the activity's
            // LayoutInflater, then writes the customer name into the row's tvName view.
            View view = convertView;
            if (view == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (vi != null) {
                    view = vi.inflate(R.layout.spn_item, parent, false);
                }
            }
            DtMyCustomer mCustomerList = myCustomersList.get(position);
            if (mCustomerList != null) {
                TextView tvName = (TextView) view.findViewById(R.id.tvName);
                tvName.setText(mCustomerList.getCustomerName());
            }
            return view;
        }
    }

    /**
     * Loads customers for the autocomplete while a loader dialog is shown. The request sends
     * enterprise, tenant, the sales executive flag as "true" or "false", both user ids, the string
     * returned by requestLocationPermission and the access token. On success it replaces the
     * static cache and attaches a new CustomerAdapter.
     */
    public void customerTrandingCashListAPICall() {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        // The value from requestLocationPermission is sent as-is as one of the request's string
        // parameters.
        String isLocationEnable = utils.requestLocationPermission(mActivity);

        Call<CustomerTradingCashPojo> call = utils.getRetrofitClient().create(ApiInterface.class).customerTrandingCashList(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                String.valueOf(SessionManager.isSalesExecutive()),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                isLocationEnable,
                SessionManager.getAccessToken());
        call.enqueue(new Callback<CustomerTradingCashPojo>() {
            @Override
            public void onResponse(Call<CustomerTradingCashPojo> call, Response<CustomerTradingCashPojo> response) {
                // The loader is hidden first on every path, whatever the response holds.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response != null && response.body() != null) {
                    // A response code of "1" means success. In this call, a success with no
                    // customers, or any code other than "1" and "-333", ends without a toast.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtCustomer() != null && response.body().getDtCustomer().size() > 0) {

                            // The server list replaces LandingPageActivity's cache, so later
                            // visits to this screen and the adapter filter both read it.
                            LandingPageActivity.trandingCashCustomerList = (ArrayList<DtMyCustomer>) response.body().getDtCustomer();

                            if(LandingPageActivity.trandingCashCustomerList!=null && LandingPageActivity.trandingCashCustomerList.size()>0) {
                                CustomerAdapter mCustomerAdapter = new CustomerAdapter(mActivity, R.layout.spn_item, LandingPageActivity.trandingCashCustomerList);
                                edtCustomers.setThreshold(1);
                                edtCustomers.setAdapter(mCustomerAdapter);
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent mIntent = new Intent(mActivity, LoginActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mIntent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<CustomerTradingCashPojo> call, Throwable e) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, e.getMessage());
            }
        });
    }

    /**
     * Adds one customer from the autocomplete and redraws all customer chips. Repeats are detected
     * with List.contains, which relies on the customer object's equals, and only show the
     * already-exists toast. The redraw here builds the same rows as addSelectedMyCustomers.
     */
    private void addMyCustomer(DtMyCustomer mDtMyCustomer) {

        if(selectedCustomerList.contains(mDtMyCustomer)) {
            Toast.showShortToast(mActivity,getString(R.string.lbl_customer_already_exist));
        } else {

            selectedCustomerList.add(mDtMyCustomer);

            // All rows are dropped and rebuilt from the list on every add, so the chips always
            // follow selectedCustomerList order.
            layoutSelectedCustomers.removeAllViews();

            // First horizontal row, full width with weight 1. It receives boxes until the grouping
            // rule below attaches it.
            LinearLayout mLinearLayout = new LinearLayout(mActivity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.weight = 1;
            mLinearLayout.setLayoutParams(layoutParams);
            mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedCustomerList.size(); i++) {

                CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams checkBoxParas = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                checkBoxParas.weight = 1;
                mCheckBox.setLayoutParams(checkBoxParas);
                // The view id is the list index and the tag is the account id. The uncheck handler
                // finds the row to remove by this tag.
                mCheckBox.setId(i);
                mCheckBox.setTag(selectedCustomerList.get(i).getAccountId());
                mCheckBox.setText(selectedCustomerList.get(i).getCustomerName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5,5,5,5);
                mCheckBox.setChecked(true);
                // finalI keeps the index this box had when the rows were built. The uncheck
                // handler removes that position from the list.
                int finalI = i;
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // Only an uncheck acts. The handler scans every row and each box in it,
                        // comparing tags by reference. On the first match it removes that row,
                        // deletes the captured index from the list and redraws everything, so a
                        // partner box in the same row comes back in the new layout.
                        if (!b) {
                            for (int j = 0; j < layoutSelectedCustomers.getChildCount(); j++) {
                                LinearLayout linearLayout = (LinearLayout) layoutSelectedCustomers.getChildAt(j);
                                for (int k = 0; k < linearLayout.getChildCount(); k++) {
                                    CheckBox chx = (CheckBox) linearLayout.getChildAt(k);
                                    if (chx.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedCustomers.removeView(linearLayout);
                                        selectedCustomerList.remove(finalI);
                                        addSelectedMyCustomers();
                                        break;
                                    }

                                }
                            }
                        }
                    }
                });
                // With more than two picks, boxes go two per row. A row is attached after every
                // second box or at the last one, then a new row starts. For three picks, i=0 fills
                // the row, i=1 attaches it, and i=2 is last and attaches a one-box row, giving
                // rows [0,1] and [2].
                if (selectedCustomerList.size() > 2) {
                    mLinearLayout.addView(mCheckBox);
                    if ((i + 1) % 2 == 0 || i == (selectedCustomerList.size() - 1)) {
                        layoutSelectedCustomers.addView(mLinearLayout);

                        mLinearLayout = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );
                        params.weight = 1;
                        mLinearLayout.setLayoutParams(params);
                        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    // With one or two picks, every box goes into the first row, which is attached
                    // once at the last index.
                    mLinearLayout.addView(mCheckBox);
                    if (i == (selectedCustomerList.size() - 1)) {
                        layoutSelectedCustomers.addView(mLinearLayout);
                    }
                }
            }
        }
    }

    /**
     * Redraws the customer chips from selectedCustomerList without adding anything. Used after the
     * picker returns, after an uncheck, and by resetDefaultData. With an empty list the loop never
     * runs, so the area ends with no rows.
     */
    private void addSelectedMyCustomers() {

        layoutSelectedCustomers.removeAllViews();

        LinearLayout mLinearLayout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.weight = 1;
        mLinearLayout.setLayoutParams(layoutParams);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedCustomerList.size(); i++) {

            CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams checkBoxParas = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            checkBoxParas.weight = 1;
            mCheckBox.setLayoutParams(checkBoxParas);
            mCheckBox.setId(i);
            // Tag and text come from the same list entry, the account id and the customer name, so
            // removal stays keyed to the account id.
            mCheckBox.setTag(selectedCustomerList.get(i).getAccountId());
            mCheckBox.setText(selectedCustomerList.get(i).getCustomerName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5,5,5,5);
            mCheckBox.setChecked(true);
            int finalI = i;
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (!b) {
                        for (int j = 0; j < layoutSelectedCustomers.getChildCount(); j++) {
                            LinearLayout linearLayout = (LinearLayout) layoutSelectedCustomers.getChildAt(j);
                            for (int k = 0; k < linearLayout.getChildCount(); k++) {
                                CheckBox chx = (CheckBox) linearLayout.getChildAt(k);
                                if (chx.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedCustomers.removeView(linearLayout);
                                    // Removes the index captured when this box was drawn, then
                                    // redraws through this same method.
                                    selectedCustomerList.remove(finalI);
                                    addSelectedMyCustomers();
                                    break;
                                }

                            }
                        }
                    }
                }
            });
            // Same grouping rule as addMyCustomer: pairs when more than two are picked, one shared
            // row otherwise.
            if (selectedCustomerList.size() > 2) {
                mLinearLayout.addView(mCheckBox);
                if ((i + 1) % 2 == 0 || i == (selectedCustomerList.size() - 1)) {
                    layoutSelectedCustomers.addView(mLinearLayout);

                    mLinearLayout = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    params.weight = 1;
                    mLinearLayout.setLayoutParams(params);
                    mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                mLinearLayout.addView(mCheckBox);
                if (i == (selectedCustomerList.size() - 1)) {
                    layoutSelectedCustomers.addView(mLinearLayout);
                }
            }
        }
    }

    /**
     * Autocomplete adapter for items, shaped like CustomerAdapter. It matches on getName and
     * serves rows from the activity's itemList field.
     */
    public class ItemAdapter extends ArrayAdapter<DtItemList> {

        private ItemAdapter(Context context, int textViewResourceId, List<DtItemList> items) {
            super(context, textViewResourceId, textViewResourceId, items);
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The picked item's name goes into the box, which the click listener then empties.
                String str = ((DtItemList)resultValue).getName();
                return str;
            }
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
               // A null or blank constraint returns null instead of results. publishResults then
               // ignores it, so clearing the box leaves the last published item list in itemList.
               if (constraint!=null && !constraint.toString().trim().equalsIgnoreCase("")) {
                   FilterResults filterResults = new FilterResults();
                   ArrayList<DtItemList> tempList = new ArrayList<DtItemList>();
                   // Matches case-insensitively anywhere in the name against
                   // LandingPageActivity.itemList. Typing "bolt" keeps both "Hex Bolt" and
                   // "BOLTS".
                   List<DtItemList> list = LandingPageActivity.itemList;
                   for (int i = 0; i < list.size(); i++) {
                       String name = "";
                       name = name + list.get(i).getName();
                       if (name.toLowerCase().contains(constraint.toString().toLowerCase())) {
                           tempList.add(list.get(i));
                       }
                   }
                   filterResults.values = tempList;
                   filterResults.count = tempList.size();
                   return filterResults;
               } else {
                   return null;
               }
            }
            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {
                // Repeats the blank test and also skips null results. This is what keeps the null
                // from performFiltering from being written into itemList.
                if (contraint!=null && !contraint.toString().trim().equalsIgnoreCase("")) {
                    if (results!=null && results.values!=null) {
                        itemList = (ArrayList<DtItemList>) results.values;
                        notifyDataSetChanged();
                    }
                }
            }
        };

        @Override
        public int getCount() {
            // A null itemList, before the first non-blank search, means an empty dropdown.
            return itemList != null ? itemList.size() : 0;
        }

        @Override
        public DtItemList getItem(int position) {
            return itemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // Row drawing follows CustomerAdapter, showing getName in tvName.
            View view = convertView;
            if (view == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (vi != null) {
                    view = vi.inflate(R.layout.spn_item, parent, false);
                }
            }
            DtItemList mItemList = itemList.get(position);
            if (mItemList != null) {
                TextView tvName = (TextView) view.findViewById(R.id.tvName);
                tvName.setText(mItemList.getName());
            }
            return view;
        }
    }

    /**
     * Fetches the item catalogue, stores it in LandingPageActivity.itemList and attaches an
     * ItemAdapter. Unlike the customer call, an empty success and an unrecognised code both show
     * the server's response message.
     */
    public void getItemsAPICall() {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        // The location string from requestLocationPermission is the third argument, followed by
        // the two user ids. Three empty strings fill the next parameters before the access token.
        Call<ItemListPojo> call = utils.getRetrofitClient().create(ApiInterface.class).itemList(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                utils.requestLocationPermission(mActivity),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                "",
                "",
                "",
                SessionManager.getAccessToken());
        call.enqueue(new Callback<ItemListPojo>() {
            @Override
            public void onResponse(Call<ItemListPojo> call, Response<ItemListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                // Only the body is tested here. A null body shows the no-response toast.
                if (response.body()  != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if (response.body().getDtItemList() != null && response.body().getDtItemList().size() > 0) {

                            // The server list becomes the shared item cache before the adapter is
                            // built from it.
                            LandingPageActivity.itemList = response.body().getDtItemList();

                            if(LandingPageActivity.itemList!=null && LandingPageActivity.itemList.size()>0) {
                                ItemAdapter mItemAdapter = new ItemAdapter(mActivity, R.layout.spn_item, LandingPageActivity.itemList);
                                edtItems.setThreshold(1);
                                edtItems.setAdapter(mItemAdapter);
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent mIntent = new Intent(mActivity, LoginActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mIntent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ItemListPojo> call, Throwable e) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, e.getMessage());
            }
        });

    }

    /**
     * Adds one item and redraws the item chips. It uses List.contains for repeats and the item's
     * getId as each box's tag. The row grouping and uncheck handling match addMyCustomer.
     */
    private void addItems(DtItemList mDtItemList) {

        if(selectedItemList.contains(mDtItemList)) {
            Toast.showShortToast(mActivity,getString(R.string.lbl_item_already_exist));
        } else {

            selectedItemList.add(mDtItemList);

            layoutSelectedItems.removeAllViews();

            LinearLayout mLinearLayout = new LinearLayout(mActivity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.weight = 1;
            mLinearLayout.setLayoutParams(layoutParams);
            mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedItemList.size(); i++) {

                CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams checkBoxParas = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                checkBoxParas.weight = 1;
                mCheckBox.setLayoutParams(checkBoxParas);
                mCheckBox.setId(i);
                // The id tag is what the uncheck handler compares when it searches the rows for
                // this box.
                mCheckBox.setTag(selectedItemList.get(i).getId());
                mCheckBox.setText(selectedItemList.get(i).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5,5,5,5);
                mCheckBox.setChecked(true);
                int finalI = i;
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (!b) {
                            for (int j = 0; j < layoutSelectedItems.getChildCount(); j++) {
                                LinearLayout linearLayout = (LinearLayout) layoutSelectedItems.getChildAt(j);
                                for (int k = 0; k < linearLayout.getChildCount(); k++) {
                                    CheckBox chx = (CheckBox) linearLayout.getChildAt(k);
                                    if (chx.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedItems.removeView(linearLayout);
                                        // Drops the captured index from selectedItemList and
                                        // redraws via addSelectedItems, which rebuilds every row.
                                        selectedItemList.remove(finalI);
                                        addSelectedItems();
                                        break;
                                    }

                                }
                            }
                        }
                    }
                });
                // More than two items are laid out two per row, with the last row holding one box
                // when the count is odd.
                if (selectedItemList.size() > 2) {
                    mLinearLayout.addView(mCheckBox);
                    if ((i + 1) % 2 == 0 || i == (selectedItemList.size() - 1)) {
                        layoutSelectedItems.addView(mLinearLayout);

                        mLinearLayout = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );
                        params.weight = 1;
                        mLinearLayout.setLayoutParams(params);
                        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    mLinearLayout.addView(mCheckBox);
                    if (i == (selectedItemList.size() - 1)) {
                        layoutSelectedItems.addView(mLinearLayout);
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the item chips from selectedItemList. Called when the item picker returns OK, after
     * an uncheck, and from resetDefaultData.
     */
    private void addSelectedItems() {

        layoutSelectedItems.removeAllViews();

        LinearLayout mLinearLayout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.weight = 1;
        mLinearLayout.setLayoutParams(layoutParams);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedItemList.size(); i++) {

            CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams checkBoxParas = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            checkBoxParas.weight = 1;
            mCheckBox.setLayoutParams(checkBoxParas);
            mCheckBox.setId(i);
            mCheckBox.setTag(selectedItemList.get(i).getId());
            mCheckBox.setText(selectedItemList.get(i).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5,5,5,5);
            mCheckBox.setChecked(true);
            int finalI = i;
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (!b) {
                        for (int j = 0; j < layoutSelectedItems.getChildCount(); j++) {
                            LinearLayout linearLayout = (LinearLayout) layoutSelectedItems.getChildAt(j);
                            for (int k = 0; k < linearLayout.getChildCount(); k++) {
                                CheckBox chx = (CheckBox) linearLayout.getChildAt(k);
                                if (chx.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedItems.removeView(linearLayout);
                                    // The same captured-index removal and full redraw as in
                                    // addItems.
                                    selectedItemList.remove(finalI);
                                    addSelectedItems();
                                    break;
                                }

                            }
                        }
                    }
                }
            });
            // Pairs per row above two items, a single row for one or two.
            if (selectedItemList.size() > 2) {
                mLinearLayout.addView(mCheckBox);
                if ((i + 1) % 2 == 0 || i == (selectedItemList.size() - 1)) {
                    layoutSelectedItems.addView(mLinearLayout);

                    mLinearLayout = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    params.weight = 1;
                    mLinearLayout.setLayoutParams(params);
                    mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                mLinearLayout.addView(mCheckBox);
                if (i == (selectedItemList.size() - 1)) {
                    layoutSelectedItems.addView(mLinearLayout);
                }
            }
        }
    }

    /**
     * Autocomplete adapter for item groups. It filters LandingPageActivity.itemGroupList by name
     * and publishes into the activity's itemGroupList field.
     */
    public class ItemGroupListAdapter extends ArrayAdapter<DtItemGroup> {

        private ItemGroupListAdapter(Context context, int textViewResourceId, List<DtItemGroup> items) {
            super(context, textViewResourceId, textViewResourceId, items);
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                String str = ((DtItemGroup)resultValue).getName();
                return str;
            }
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A blank or null constraint returns null, and publishResults leaves the previous
                // groups in place.
                if (constraint!=null && !constraint.toString().trim().equalsIgnoreCase("")) {
                    FilterResults filterResults = new FilterResults();
                    ArrayList<DtItemGroup> tempList = new ArrayList<DtItemGroup>();
                    List<DtItemGroup> list = LandingPageActivity.itemGroupList;
                    for (int i = 0; i < list.size(); i++) {
                        String name = "";
                        name = name + list.get(i).getName();
                        // Substring test on the lower-cased name and lower-cased constraint. A
                        // null name becomes "null" through the concatenation above.
                        if (name.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            tempList.add(list.get(i));
                        }
                    }
                    filterResults.values = tempList;
                    filterResults.count = tempList.size();
                    return filterResults;
                } else {
                    return null;
                }
            }
            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {
                // Writes only non-null results for a non-blank constraint, then notifies so the
                // dropdown refreshes.
                if (contraint!=null && !contraint.toString().trim().equalsIgnoreCase("")) {
                    if (results!=null && results.values!=null) {
                        itemGroupList = (ArrayList<DtItemGroup>) results.values;
                        notifyDataSetChanged();
                    }
                }
            }
        };

        @Override
        public int getCount() {
            return itemGroupList != null ? itemGroupList.size() : 0;
        }

        @Override
        public DtItemGroup getItem(int position) {
            return itemGroupList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (vi != null) {
                    view = vi.inflate(R.layout.spn_item, parent, false);
                }
            }
            // Reads from the filtered itemGroupList, matching getCount and getItem.
            DtItemGroup mDtItemGroup = itemGroupList.get(position);
            if (mDtItemGroup != null) {
                TextView tvName = (TextView) view.findViewById(R.id.tvName);
                tvName.setText(mDtItemGroup.getName());
            }
            return view;
        }
    }

    /**
     * Fetches item groups with enterprise, tenant, user id and token, stores them in
     * LandingPageActivity.itemGroupList and attaches the adapter. An empty success and other codes
     * show the server's message.
     */
    private void itemGroupListAPICall() {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Call<ItemGroupPojo> call = utils.getRetrofitClient().create(ApiInterface.class).itemGroup(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(),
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

                            // The response list is cast to ArrayList before it is stored as the
                            // shared cache.
                            LandingPageActivity.itemGroupList = (ArrayList<DtItemGroup>) response.body().getDtItemGroup();

                            if(LandingPageActivity.itemGroupList!=null && LandingPageActivity.itemGroupList.size()>0) {
                                ItemGroupListAdapter mItemGroupListAdapter = new ItemGroupListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.itemGroupList);
                                edtItemGroups.setThreshold(1);
                                edtItemGroups.setAdapter(mItemGroupListAdapter);
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent mIntent = new Intent(mActivity, LoginActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mIntent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ItemGroupPojo> call, Throwable e) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, e.getMessage());
            }
        });
    }

    /**
     * Adds an item group after a repeat test on getId, compared ignoring case rather than with
     * equals, so two different objects with the same id count as one. The non-empty and empty
     * branches build identical rows. The empty branch only skips the search.
     */
    private void addItemGroup(DtItemGroup mDtItemGroup) {

        if (selectedItemGroupList.size() > 0) {
            boolean isExist = false;
            for(int i=0;i<selectedItemGroupList.size();i++) {
                // The first case-insensitive id match shows the exists toast, sets the flag and
                // stops the search.
                if ((selectedItemGroupList.get(i).getId().equalsIgnoreCase(mDtItemGroup.getId()))) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_item_group_already_exist));
                    isExist = true;
                    break;
                }
            }
            // Only a group not yet present is added, followed by a full rebuild of the group rows.
            if (!isExist) {
                selectedItemGroupList.add(mDtItemGroup);

                layoutSelectedItemGroups.removeAllViews();

                LinearLayout mLinearLayout = new LinearLayout(mActivity);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                layoutParams.weight = 1;
                mLinearLayout.setLayoutParams(layoutParams);
                mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

                for (int i = 0; i < selectedItemGroupList.size(); i++) {

                    CheckBox mCheckBox = new CheckBox(mActivity);
                    LinearLayout.LayoutParams checkBoxParas = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    checkBoxParas.weight = 1;
                    mCheckBox.setLayoutParams(checkBoxParas);
                    mCheckBox.setId(i);
                    // Each box is tagged with the group id, the same key used by the repeat test
                    // above.
                    mCheckBox.setTag(selectedItemGroupList.get(i).getId());
                    mCheckBox.setText(selectedItemGroupList.get(i).getName());
                    mCheckBox.setTypeface(SFA.tf_bold);
                    mCheckBox.setPadding(5,5,5,5);
                    mCheckBox.setChecked(true);
                    int finalI = i;
                    mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (!b) {
                                for (int j = 0; j < layoutSelectedItemGroups.getChildCount(); j++) {
                                    LinearLayout linearLayout = (LinearLayout) layoutSelectedItemGroups.getChildAt(j);
                                    for (int k = 0; k < linearLayout.getChildCount(); k++) {
                                        CheckBox chx = (CheckBox) linearLayout.getChildAt(k);
                                        if (chx.getTag() == mCheckBox.getTag()) {
                                            layoutSelectedItemGroups.removeView(linearLayout);
                                            selectedItemGroupList.remove(finalI);
                                            addSelectedItemGroups();
                                            break;
                                        }

                                    }
                                }
                            }
                        }
                    });
                    // Pairs per row above two groups, one row for one or two.
                    if (selectedItemGroupList.size() > 2) {
                        mLinearLayout.addView(mCheckBox);
                        if ((i + 1) % 2 == 0 || i == (selectedItemGroupList.size() - 1)) {
                            layoutSelectedItemGroups.addView(mLinearLayout);

                            mLinearLayout = new LinearLayout(mActivity);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                            params.weight = 1;
                            mLinearLayout.setLayoutParams(params);
                            mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        }
                    } else {
                        mLinearLayout.addView(mCheckBox);
                        if (i == (selectedItemGroupList.size() - 1)) {
                            layoutSelectedItemGroups.addView(mLinearLayout);
                        }
                    }
                }
            }
        } else {
            // First group: there is nothing to compare against, so it is added and drawn directly.
            selectedItemGroupList.add(mDtItemGroup);

            layoutSelectedItemGroups.removeAllViews();

            LinearLayout mLinearLayout = new LinearLayout(mActivity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.weight = 1;
            mLinearLayout.setLayoutParams(layoutParams);
            mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedItemGroupList.size(); i++) {

                CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams checkBoxParas = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                checkBoxParas.weight = 1;
                mCheckBox.setLayoutParams(checkBoxParas);
                mCheckBox.setId(i);
                mCheckBox.setTag(selectedItemGroupList.get(i).getId());
                mCheckBox.setText(selectedItemGroupList.get(i).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5,5,5,5);
                mCheckBox.setChecked(true);
                int finalI = i;
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (!b) {
                            for (int j = 0; j < layoutSelectedItemGroups.getChildCount(); j++) {
                                LinearLayout linearLayout = (LinearLayout) layoutSelectedItemGroups.getChildAt(j);
                                for (int k = 0; k < linearLayout.getChildCount(); k++) {
                                    CheckBox chx = (CheckBox) linearLayout.getChildAt(k);
                                    if (chx.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedItemGroups.removeView(linearLayout);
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
                    mLinearLayout.addView(mCheckBox);
                    if ((i + 1) % 2 == 0 || i == (selectedItemGroupList.size() - 1)) {
                        layoutSelectedItemGroups.addView(mLinearLayout);

                        mLinearLayout = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );
                        params.weight = 1;
                        mLinearLayout.setLayoutParams(params);
                        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    mLinearLayout.addView(mCheckBox);
                    if (i == (selectedItemGroupList.size() - 1)) {
                        layoutSelectedItemGroups.addView(mLinearLayout);
                    }
                }
            }
        }
    }

    /**
     * Rebuilds item group chips from selectedItemGroupList. Called after the picker returns OK,
     * after an uncheck, and from resetDefaultData.
     */
    private void addSelectedItemGroups() {

        layoutSelectedItemGroups.removeAllViews();

        LinearLayout mLinearLayout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.weight = 1;
        mLinearLayout.setLayoutParams(layoutParams);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedItemGroupList.size(); i++) {

            CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams checkBoxParas = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            checkBoxParas.weight = 1;
            mCheckBox.setLayoutParams(checkBoxParas);
            mCheckBox.setId(i);
            mCheckBox.setTag(selectedItemGroupList.get(i).getId());
            mCheckBox.setText(selectedItemGroupList.get(i).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5,5,5,5);
            mCheckBox.setChecked(true);
            int finalI = i;
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (!b) {
                        for (int j = 0; j < layoutSelectedItemGroups.getChildCount(); j++) {
                            LinearLayout linearLayout = (LinearLayout) layoutSelectedItemGroups.getChildAt(j);
                            for (int k = 0; k < linearLayout.getChildCount(); k++) {
                                CheckBox chx = (CheckBox) linearLayout.getChildAt(k);
                                if (chx.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedItemGroups.removeView(linearLayout);
                                    // Removes the index captured at build time and redraws through
                                    // this method.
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
                mLinearLayout.addView(mCheckBox);
                if ((i + 1) % 2 == 0 || i == (selectedItemGroupList.size() - 1)) {
                    layoutSelectedItemGroups.addView(mLinearLayout);

                    mLinearLayout = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    params.weight = 1;
                    mLinearLayout.setLayoutParams(params);
                    mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                mLinearLayout.addView(mCheckBox);
                if (i == (selectedItemGroupList.size() - 1)) {
                    layoutSelectedItemGroups.addView(mLinearLayout);
                }
            }
        }
    }

    /**
     * Autocomplete adapter for sales executives. It filters LandingPageActivity.salesManList by
     * name into the activity's salesManList field and is only attached for non-executive users.
     */
    public class SalesManAdapter extends ArrayAdapter<LstSalesman> {

        private SalesManAdapter(Context context, int textViewResourceId, List<LstSalesman> items) {
            super(context, textViewResourceId, textViewResourceId, items);
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                String str = ((LstSalesman)resultValue).getName();
                return str;
            }
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A blank or null constraint returns null, so the previous result list stays as it
                // was.
                if (constraint!=null && !constraint.toString().trim().equalsIgnoreCase("")) {
                    FilterResults filterResults = new FilterResults();
                    ArrayList<LstSalesman> tempList = new ArrayList<LstSalesman>();
                    List<LstSalesman> list = LandingPageActivity.salesManList;
                    for (int i = 0; i < list.size(); i++) {
                        String name = "";
                        name = name + list.get(i).getName();
                        if (name.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            tempList.add(list.get(i));
                        }
                    }
                    filterResults.values = tempList;
                    filterResults.count = tempList.size();
                    return filterResults;
                } else {
                    return null;
                }
            }
            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {
                // Publishes only non-null results for a non-blank constraint.
                if (contraint!=null && !contraint.toString().trim().equalsIgnoreCase("")) {
                    if (results!=null && results.values!=null) {
                        salesManList = (ArrayList<LstSalesman>) results.values;
                        notifyDataSetChanged();
                    }
                }
            }
        };

        @Override
        public int getCount() {
            return salesManList != null ? salesManList.size() : 0;
        }

        @Override
        public LstSalesman getItem(int position) {
            return salesManList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (vi != null) {
                    view = vi.inflate(R.layout.spn_item, parent, false);
                }
            }
            LstSalesman mLstSalesman = salesManList.get(position);
            if (mLstSalesman != null) {
                TextView tvName = (TextView) view.findViewById(R.id.tvName);
                tvName.setText(mLstSalesman.getName());
            }
            return view;
        }
    }

    /**
     * Called for non-executive users when the cached list has at most one entry. It stores the
     * result in LandingPageActivity.salesManList and attaches a SalesManAdapter. The argument
     * order here puts user id before the users table id.
     */
    private void getSalesExecutiveListAPICall() {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Call<SalesExecutiveListPojo> call = utils.getRetrofitClient().create(ApiInterface.class).salesExecutiveList(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(),
                SessionManager.getUsersTableId(),
                utils.requestLocationPermission(mActivity),
                SessionManager.getAccessToken());
        call.enqueue(new Callback<SalesExecutiveListPojo>() {
            @Override
            public void onResponse(Call<SalesExecutiveListPojo> call, Response<SalesExecutiveListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response.body()  != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if (response.body().getLstSalesman() != null && response.body().getLstSalesman().size() > 0) {

                            // The response list replaces the shared cache, which the adapter
                            // filter reads on each keystroke.
                            LandingPageActivity.salesManList = (ArrayList<LstSalesman>) response.body().getLstSalesman();

                            if(LandingPageActivity.salesManList!=null && LandingPageActivity.salesManList.size()>0) {
                                SalesManAdapter mSalesManAdapter = new SalesManAdapter(mActivity, R.layout.spn_item, LandingPageActivity.salesManList);
                                edtSalesExecutives.setThreshold(1);
                                edtSalesExecutives.setAdapter(mSalesManAdapter);
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent mIntent = new Intent(mActivity, LoginActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mIntent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<SalesExecutiveListPojo> call, Throwable e) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, e.getMessage());
            }
        });

    }

    /**
     * Adds one sales executive, using List.contains for repeats and getId as the box tag. It then
     * redraws all executive chips with the usual two-per-row rule above two picks.
     */
    private void addSalesMan(LstSalesman mLstSalesman) {

        if(selectedSalesManList.contains(mLstSalesman)) {
            Toast.showShortToast(mActivity,getString(R.string.lbl_sales_man_type_already_exist));
        } else {

            selectedSalesManList.add(mLstSalesman);

            layoutSelectedSalesExecutives.removeAllViews();

            LinearLayout mLinearLayout = new LinearLayout(mActivity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.weight = 1;
            mLinearLayout.setLayoutParams(layoutParams);
            mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedSalesManList.size(); i++) {

                CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams checkBoxParas = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                checkBoxParas.weight = 1;
                mCheckBox.setLayoutParams(checkBoxParas);
                mCheckBox.setId(i);
                mCheckBox.setTag(selectedSalesManList.get(i).getId());
                mCheckBox.setText(selectedSalesManList.get(i).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5,5,5,5);
                mCheckBox.setChecked(true);
                int finalI = i;
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (!b) {
                            for (int j = 0; j < layoutSelectedSalesExecutives.getChildCount(); j++) {
                                LinearLayout linearLayout = (LinearLayout) layoutSelectedSalesExecutives.getChildAt(j);
                                for (int k = 0; k < linearLayout.getChildCount(); k++) {
                                    CheckBox chx = (CheckBox) linearLayout.getChildAt(k);
                                    if (chx.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedSalesExecutives.removeView(linearLayout);
                                        // Removes the index captured when the box was drawn and
                                        // redraws through addSelectedSalesMan.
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
                    mLinearLayout.addView(mCheckBox);
                    if ((i + 1) % 2 == 0 || i == (selectedSalesManList.size() - 1)) {
                        layoutSelectedSalesExecutives.addView(mLinearLayout);

                        mLinearLayout = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );
                        params.weight = 1;
                        mLinearLayout.setLayoutParams(params);
                        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    mLinearLayout.addView(mCheckBox);
                    if (i == (selectedSalesManList.size() - 1)) {
                        layoutSelectedSalesExecutives.addView(mLinearLayout);
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the sales executive chips from selectedSalesManList. Called after picker 6 returns
     * OK, after an uncheck, and from resetDefaultData.
     */
    private void addSelectedSalesMan() {

        layoutSelectedSalesExecutives.removeAllViews();

        LinearLayout mLinearLayout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.weight = 1;
        mLinearLayout.setLayoutParams(layoutParams);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedSalesManList.size(); i++) {

            CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams checkBoxParas = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            checkBoxParas.weight = 1;
            mCheckBox.setLayoutParams(checkBoxParas);
            mCheckBox.setId(i);
            mCheckBox.setTag(selectedSalesManList.get(i).getId());
            mCheckBox.setText(selectedSalesManList.get(i).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5,5,5,5);
            mCheckBox.setChecked(true);
            int finalI = i;
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (!b) {
                        for (int j = 0; j < layoutSelectedSalesExecutives.getChildCount(); j++) {
                            LinearLayout linearLayout = (LinearLayout) layoutSelectedSalesExecutives.getChildAt(j);
                            for (int k = 0; k < linearLayout.getChildCount(); k++) {
                                CheckBox chx = (CheckBox) linearLayout.getChildAt(k);
                                if (chx.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedSalesExecutives.removeView(linearLayout);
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
                mLinearLayout.addView(mCheckBox);
                if ((i + 1) % 2 == 0 || i == (selectedSalesManList.size() - 1)) {
                    layoutSelectedSalesExecutives.addView(mLinearLayout);

                    mLinearLayout = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    params.weight = 1;
                    mLinearLayout.setLayoutParams(params);
                    mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                mLinearLayout.addView(mCheckBox);
                if (i == (selectedSalesManList.size() - 1)) {
                    layoutSelectedSalesExecutives.addView(mLinearLayout);
                }
            }
        }
    }

    /**
     * Returns the form to its start state. It clears the five selection lists and redraws their
     * empty chip areas, and puts the month and year spinners back to the setSpinners defaults. It
     * also unchecks both include boxes, moves unit, brand, region and territory to their first
     * row, and checks Detail and Both. Called by Clear and after every report response or failure.
     */
    private void resetDefaultData() {
        selectedCustomerList.clear();
        addSelectedMyCustomers();

        selectedItemList.clear();
        addSelectedItems();

        selectedItemGroupList.clear();
        addSelectedItemGroups();

        selectedSalesManList.clear();
        addSelectedSalesMan();

        selectedProductGroup.clear();
        addSelectedProductGroup();

        // A new Calendar for the current time. The default month and year picks below are measured
        // from it.
        cal_from = Calendar.getInstance();

        // The from month index is the current 1-based month minus two, in a list where index 0 is
        // the placeholder and index 1 is January. In May, Calendar.MONTH is 4, so index 3, March,
        // is chosen. In January the target is -1, no index matches, and the spinner keeps its row.
        for (int i = 0; i < months.size(); i++) {
            if (i == ((cal_from.get(Calendar.MONTH) + 1) - 2)) {
                spnFromMonth.setSelection(i);
                break;
            }
        }

        // The to month index is Calendar.MONTH plus one. With the placeholder at index 0, this
        // lands on the current month, index 5 in May.
        for (int i = 0; i < months.size(); i++) {
            if (i == (cal_from.get(Calendar.MONTH) + 1)) {
                spnToMonth.setSelection(i);
                break;
            }
        }

        // Both year spinners move to the row whose text equals the current year. The placeholder
        // is skipped because its text would not parse as a number.
        for (int i = 0; i < years.size(); i++) {
            if (!years.get(i).equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                if (Integer.parseInt(years.get(i)) == cal_from.get(Calendar.YEAR)) {
                    spnFromYear.setSelection(i);
                    spnToYear.setSelection(i);
                    break;
                }
            }
        }

        // The include boxes go back to unchecked, so both include flags are sent as "false" until
        // rechecked.
        cbIncludeSalesReturn.setChecked(false);
        cbIncludeBranchTransfer.setChecked(false);

        // The field and the position are set directly as well as the spinner. getUnitID therefore
        // sees row 0 even when no selection callback fires, as when the spinner already shows that
        // row.
        if (LandingPageActivity.unitList != null && LandingPageActivity.unitList.size() > 0) {
            selectedUnit = LandingPageActivity.unitList.get(0);
            selectedUnitPos = 0;
            spnUnit.setSelection(0);
        }

        // Brand resets the same way, only when the cached brand list is loaded.
        if (LandingPageActivity.brandList != null && LandingPageActivity.brandList.size() > 0) {
            selectedBrand = LandingPageActivity.brandList.get(0);
            selectedBrandPos = 0;
            spnBrand.setSelection(0);
        }

        // Region and territory reset only once their lists exist. Before their API calls complete,
        // the fields are left alone.
        if (regionList != null && regionList.size() > 0) {
            selectedRegion = regionList.get(0);
            spnSalesRegion.setSelection(0);
        }

        if (territoryList != null && territoryList.size() > 0) {
            selectedTerritory = territoryList.get(0);
            spnSalesTerritory.setSelection(0);
        }

        // Checking these buttons sets selectedReportType to "D" and selectedCriteria to "B"
        // through the group listeners.
        rbDetail.setChecked(true);
        rbBoth.setChecked(true);
    }

    /**
     * Builds the year list from 2015 to the current year and the month list, both led by the
     * placeholder label, and gives each pair of spinners a shared adapter. It then picks default
     * months and year and attaches product group, region, territory, brand and unit sources from a
     * cache or an API call.
     */
    private void setSpinners() {
        years = new ArrayList<String>();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);

        years.add(getString(R.string.lbl_default_select));
        // With the placeholder at index 0, 2015 sits at index 1 and the current year at the end.
        // The list length is the current year minus 2015, plus two.
        for (int i = 2015; i <= thisYear; i++) {
            years.add(Integer.toString(i));
        }
        // One adapter instance serves both year spinners. The month adapter below is likewise
        // shared. Each spinner still keeps its own selection.
        YearAdapter year = new YearAdapter(mActivity, years);
        spnFromYear.setAdapter(year);
        spnToYear.setAdapter(year);

        months = new ArrayList<String>();
        months.add(getString(R.string.lbl_default_select));
        // Fixed English month names. Index 1 is January, so a month's list index equals its
        // 1-based number, which the default selection code relies on. The same names are turned
        // back into numbers by getMonthFromName.
        months.add("January");
        months.add("February");
        months.add("March");
        months.add("April");
        months.add("May");
        months.add("June");
        months.add("July");
        months.add("August");
        months.add("September");
        months.add("October");
        months.add("November");
        months.add("December");

        MonthAdapter mMonthAdapter = new MonthAdapter(mActivity, months);
        spnFromMonth.setAdapter(mMonthAdapter);
        spnToMonth.setAdapter(mMonthAdapter);

        cal_from = Calendar.getInstance();

        // Same defaults as resetDefaultData: the from month sits two places before the current
        // month, and in January nothing matches, leaving the placeholder selected.
        for (int i = 0; i < months.size(); i++) {
            if (i == ((cal_from.get(Calendar.MONTH) + 1) - 2)) {
                spnFromMonth.setSelection(i);
                break;
            }
        }

        for (int i = 0; i < months.size(); i++) {
            if (i == (cal_from.get(Calendar.MONTH) + 1)) {
                spnToMonth.setSelection(i);
                break;
            }
        }

        // Both year spinners start on the current year, found by parsing every non-placeholder
        // entry.
        for (int i = 0; i < years.size(); i++) {
            if (!years.get(i).equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                if (Integer.parseInt(years.get(i)) == cal_from.get(Calendar.YEAR)) {
                    spnFromYear.setSelection(i);
                    spnToYear.setSelection(i);
                    break;
                }
            }
        }

        // Product groups come from LandingPageActivity's cache when non-empty. Otherwise
        // getProductGroupListAPICall loads them and attaches the adapter.
        if (LandingPageActivity.productGroupList != null && LandingPageActivity.productGroupList.size() > 0){
            ProductGroupAdapter productGroupAdapter = new ProductGroupAdapter(mActivity, R.layout.spn_item, LandingPageActivity.productGroupList);
            edtProductGroup.setThreshold(1);
            edtProductGroup.setAdapter(productGroupAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)){
                getProductGroupListAPICall(mActivity);
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // regionList is an instance field, and setSpinners runs only from onCreate, so on a new
        // activity it is null here. regionListAPICall then always runs when a network is reported.
        // The more-than-one test also treats a list holding only the placeholder as not loaded.
        if (regionList != null && regionList.size() > 1){
            RegionListAdapter regionListAdapter = new RegionListAdapter(mActivity, regionList);
            spnSalesRegion.setAdapter(regionListAdapter);
            spnSalesRegion.setSelection(0);
        } else {
            if (utils.isConnectingToInternet(mActivity)){
                regionListAPICall();
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }

        // Territory follows the region rule, using territoryListAPICall when the list is missing
        // or holds only its placeholder.
        if (territoryList != null && territoryList.size() > 1){
            TerritoryListAdapter territoryListAdapter = new TerritoryListAdapter(mActivity, territoryList);
            spnSalesTerritory.setAdapter(territoryListAdapter);
            spnSalesTerritory.setSelection(0);
        } else {
            if (utils.isConnectingToInternet(mActivity)){
                territoryListAPICall();
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }

        // A cached brand list counts as loaded only above one entry, since the API call puts a
        // placeholder first. The spinner then returns to selectedBrandPos, which is 0 at this
        // point.
        if (LandingPageActivity.brandList != null && LandingPageActivity.brandList.size() > 1){
            BrandListAdapter brandListAdapter = new BrandListAdapter(mActivity, LandingPageActivity.brandList);
            spnBrand.setAdapter(brandListAdapter);
            spnBrand.setSelection(selectedBrandPos);
        } else {
            if (utils.isConnectingToInternet(mActivity)){
                brandListAPICall(mActivity);
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // Units follow the brand rule: a cache of more than one entry is used, otherwise
        // getUnitMasterAPICall fills it.
        if (LandingPageActivity.unitList != null && LandingPageActivity.unitList.size() > 1){
            UnitListAdapter unitListAdapter = new UnitListAdapter(mActivity, LandingPageActivity.unitList);
            spnUnit.setAdapter(unitListAdapter);
            spnUnit.setSelection(selectedUnitPos);
        } else {
            if (utils.isConnectingToInternet(mActivity)){
                getUnitMasterAPICall(mActivity);
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }
    }

    /**
     * Starts a new regionList with a placeholder whose id is empty and whose name is the select
     * label, then appends the server's regions and sets the adapter at row 0. The placeholder is
     * added before the call, so the list holds one row even if the server sends none. No adapter
     * is set in that case.
     */
    private void regionListAPICall() {

        regionList = new ArrayList<>();
        LstSalesRegion mLstSalesRegion = new LstSalesRegion();
        mLstSalesRegion.setId("");
        mLstSalesRegion.setName(SFA.res.getString(R.string.lbl_default_select));
        regionList.add(mLstSalesRegion);

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Call<SalesRegionListPojo> call = utils.getRetrofitClient().create(ApiInterface.class).salesRegionList(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                "",
                SessionManager.getAccessToken());
        call.enqueue(new Callback<SalesRegionListPojo>() {
            @Override
            public void onResponse(Call<SalesRegionListPojo> call, Response<SalesRegionListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                // Handles success with regions and code "-333". Other codes and an empty region
                // list end without a toast.
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if (response.body().getLstSalesRegions() != null && response.body().getLstSalesRegions().size() > 0) {
                            // The server regions go after the placeholder, keeping index 0 as the
                            // no-filter row that getRegionId sends as an empty string.
                            regionList.addAll(response.body().getLstSalesRegions());
                            if (regionList != null && regionList.size() > 0){
                                RegionListAdapter regionListAdapter = new RegionListAdapter(mActivity, regionList);
                                spnSalesRegion.setAdapter(regionListAdapter);
                                spnSalesRegion.setSelection(0);
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent mIntent = new Intent(mActivity, LoginActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mIntent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<SalesRegionListPojo> call, Throwable e) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, e.getMessage());
            }
        });
    }

    /**
     * Same shape as regionListAPICall for territories. A placeholder row with an empty id comes
     * first, the server list follows, and the adapter is set at row 0 on success.
     */
    private void territoryListAPICall() {

        territoryList = new ArrayList<>();
        LstSalesTerritory mLstSalesTerritory = new LstSalesTerritory();
        mLstSalesTerritory.setId("");
        mLstSalesTerritory.setName(SFA.res.getString(R.string.lbl_default_select));
        territoryList.add(mLstSalesTerritory);

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Call<SalesTerritoryListPojo> call = utils.getRetrofitClient().create(ApiInterface.class).salesTerritoryList(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                "",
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
                            // Appending keeps the placeholder at index 0, which getTerritoryId
                            // turns into an empty string.
                            territoryList.addAll(response.body().getLstSalesTerritories());
                            if (territoryList != null && territoryList.size() > 0){
                                TerritoryListAdapter territoryListAdapter = new TerritoryListAdapter(mActivity, territoryList);
                                spnSalesTerritory.setAdapter(territoryListAdapter);
                                spnSalesTerritory.setSelection(0);
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent mIntent = new Intent(mActivity, LoginActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mIntent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<SalesTerritoryListPojo> call, Throwable e) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, e.getMessage());
            }
        });
    }

    /**
     * The activity parameter shadows the mActivity field, so every use inside refers to the passed
     * instance. setSpinners passes this same activity. On success it fills
     * LandingPageActivity.productGroupList and attaches a ProductGroupAdapter.
     */
    public void getProductGroupListAPICall(final AppCompatActivity mActivity) {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Call<ProductGroupListPojo> call = utils.getRetrofitClient().create(ApiInterface.class).productGroupList(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(),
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
                            // The cast to ArrayList matches the type of the static cache field.
                            LandingPageActivity.productGroupList = (ArrayList<DtProductGroup>) response.body().getDtProductGroup();
                            if (LandingPageActivity.productGroupList != null && LandingPageActivity.productGroupList.size() > 0){
                                ProductGroupAdapter productGroupAdapter = new ProductGroupAdapter(mActivity, R.layout.spn_item, LandingPageActivity.productGroupList);
                                edtProductGroup.setThreshold(1);
                                edtProductGroup.setAdapter(productGroupAdapter);
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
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
            public void onFailure(Call<ProductGroupListPojo> call, Throwable e) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, e.getMessage());
            }
        });
    }

    /**
     * Autocomplete for product groups. Like CustomerAdapter, it filters on every constraint with
     * no blank test and publishes into the activity's mProductGroups field.
     */
    public class ProductGroupAdapter extends ArrayAdapter<DtProductGroup> {

        private ProductGroupAdapter(Context context, int textViewResourceId, List<DtProductGroup> items) {
            super(context, textViewResourceId, textViewResourceId, items);
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                String str = ((DtProductGroup)resultValue).getName();
                return str;
            }
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Builds the match list from LandingPageActivity.productGroupList by
                // case-insensitive substring on the name, on every call.
                FilterResults filterResults = new FilterResults();
                ArrayList<DtProductGroup> tempList = new ArrayList<DtProductGroup>();
                List<DtProductGroup> list = LandingPageActivity.productGroupList;
                for (int i = 0; i < list.size(); i++) {
                    String name = "";
                    name = name + list.get(i).getName();
                    if (name.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        tempList.add(list.get(i));
                    }
                }
                filterResults.values = tempList;
                filterResults.count = tempList.size();
                return filterResults;
            }
            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {
                // Writes the results as given, so an empty match empties the dropdown.
                mProductGroups = (ArrayList<DtProductGroup>) results.values;
                notifyDataSetChanged();
            }
        };

        @Override
        public int getCount() {
            return mProductGroups != null ? mProductGroups.size() : 0;
        }

        @Override
        public DtProductGroup getItem(int position) {
            return mProductGroups.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (vi != null) {
                    view = vi.inflate(R.layout.spn_item, parent, false);
                }
            }
            // Reads the filtered mProductGroups by position, matching getCount and getItem.
            DtProductGroup mProductGroup = mProductGroups.get(position);
            if (mProductGroup != null) {
                TextView tvName = view.findViewById(R.id.tvName);
                tvName.setText(mProductGroup.getName());
            }
            return view;
        }
    }

    /**
     * Rebuilds product group chips from selectedProductGroup. Called when picker 2 returns OK,
     * after an uncheck, and from resetDefaultData. An empty list leaves the area with no rows.
     */
    private void addSelectedProductGroup() {

        layoutSelectedProductGroup.removeAllViews();

        LinearLayout mLinearLayout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.weight = 1;
        mLinearLayout.setLayoutParams(layoutParams);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedProductGroup.size(); i++) {

            CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams checkBoxParas = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            checkBoxParas.weight = 1;
            mCheckBox.setLayoutParams(checkBoxParas);
            mCheckBox.setId(i);
            // Tagged with the product group id, which the uncheck handler compares by reference.
            mCheckBox.setTag(selectedProductGroup.get(i).getId());
            mCheckBox.setText(selectedProductGroup.get(i).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);
            int finalI = i;
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (!b) {
                        for (int j = 0; j < layoutSelectedProductGroup.getChildCount(); j++) {
                            LinearLayout linearLayout = (LinearLayout) layoutSelectedProductGroup.getChildAt(j);
                            for (int k = 0; k < linearLayout.getChildCount(); k++) {
                                CheckBox chx = (CheckBox) linearLayout.getChildAt(k);
                                if (chx.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedProductGroup.removeView(linearLayout);
                                    // The index captured at build time is removed, then this
                                    // method redraws every row.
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
                mLinearLayout.addView(mCheckBox);
                if ((i + 1) % 2 == 0 || i == (selectedProductGroup.size() - 1)) {
                    layoutSelectedProductGroup.addView(mLinearLayout);

                    mLinearLayout = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    params.weight = 1;
                    mLinearLayout.setLayoutParams(params);
                    mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                mLinearLayout.addView(mCheckBox);
                if (i == (selectedProductGroup.size() - 1)) {
                    layoutSelectedProductGroup.addView(mLinearLayout);
                }
            }
        }
    }

    /**
     * Adds one product group after a List.contains repeat test, then redraws with the usual
     * two-per-row grouping above two picks.
     */
    private void addProductGroup(DtProductGroup productGroup) {
        if(selectedProductGroup.contains(productGroup)) {
            Toast.showShortToast(mActivity,getString(R.string.lbl_product_group_already_exist));
        } else {

            selectedProductGroup.add(productGroup);

            layoutSelectedProductGroup.removeAllViews();

            LinearLayout mLinearLayout = new LinearLayout(mActivity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.weight = 1;
            mLinearLayout.setLayoutParams(layoutParams);
            mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedProductGroup.size(); i++) {

                CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams checkBoxParas = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                checkBoxParas.weight = 1;
                mCheckBox.setLayoutParams(checkBoxParas);
                mCheckBox.setId(i);
                mCheckBox.setTag(selectedProductGroup.get(i).getId());
                mCheckBox.setText(selectedProductGroup.get(i).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);
                int finalI = i;
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (!b) {
                            for (int j = 0; j < layoutSelectedProductGroup.getChildCount(); j++) {
                                LinearLayout linearLayout = (LinearLayout) layoutSelectedProductGroup.getChildAt(j);
                                for (int k = 0; k < linearLayout.getChildCount(); k++) {
                                    CheckBox chx = (CheckBox) linearLayout.getChildAt(k);
                                    if (chx.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedProductGroup.removeView(linearLayout);
                                        selectedProductGroup.remove(finalI);
                                        addSelectedProductGroup();
                                        break;
                                    }

                                }
                            }
                        }
                    }
                });
                // With three groups this yields a two-box row and then a one-box row.
                if (selectedProductGroup.size() > 2) {
                    mLinearLayout.addView(mCheckBox);
                    if ((i + 1) % 2 == 0 || i == (selectedProductGroup.size() - 1)) {
                        layoutSelectedProductGroup.addView(mLinearLayout);

                        mLinearLayout = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );
                        params.weight = 1;
                        mLinearLayout.setLayoutParams(params);
                        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    mLinearLayout.addView(mCheckBox);
                    if (i == (selectedProductGroup.size() - 1)) {
                        layoutSelectedProductGroup.addView(mLinearLayout);
                    }
                }
            }
        }
    }

    /**
     * Builds LandingPageActivity.brandList: a placeholder brand with an empty id and null ids and
     * tenant, followed by the server's brands. It then attaches a BrandListAdapter and restores
     * selectedBrandPos. Here the response code is checked for null before comparing, and
     * unexpected codes show a long toast.
     */
    public void brandListAPICall(final AppCompatActivity mActivity) {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Call<BrandListPojo> call = utils.getRetrofitClient().create(ApiInterface.class).brandList(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(),
                SessionManager.getAccessToken());
        call.enqueue(new Callback<BrandListPojo>() {
            @Override
            public void onResponse(Call<BrandListPojo> call, Response<BrandListPojo> response) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstBrand() != null && response.body().getLstBrand().size() > 0) {

                            // A new list replaces any earlier cache, so the placeholder is always
                            // at index 0 and is never duplicated.
                            LandingPageActivity.brandList = new ArrayList<>();
                            LstBrand mLstBrand = new LstBrand();
                            mLstBrand.setId("");
                            mLstBrand.setIds(null);
                            mLstBrand.setTenantId(null);
                            mLstBrand.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.brandList.add(mLstBrand);
                            LandingPageActivity.brandList.addAll(response.body().getLstBrand());
                            if (LandingPageActivity.brandList != null && LandingPageActivity.brandList.size() > 0){
                                BrandListAdapter brandListAdapter = new BrandListAdapter(mActivity, LandingPageActivity.brandList);
                                spnBrand.setAdapter(brandListAdapter);
                                // Restores the last chosen position. On first load this is 0, the
                                // placeholder.
                                spnBrand.setSelection(selectedBrandPos);
                            }
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent mIntent = new Intent(mActivity, LoginActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mIntent);
                        mActivity.finish();
                    } else {
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<BrandListPojo> call, Throwable e) {
                // On failure the toast comes before the loader is hidden, and both always happen.
                Toast.showShortToast(mActivity, e.getMessage());

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
            }
        });
    }

    /**
     * Fills LandingPageActivity.unitList with a placeholder unit, whose empty id and select-label
     * formal name form row 0, followed by the server's units. It then attaches a UnitListAdapter
     * at selectedUnitPos.
     */
    public void getUnitMasterAPICall(final AppCompatActivity mActivity) {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Call<UnitListPojo> call1 = utils.getRetrofitClient().create(ApiInterface.class).getUnitMasterList(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(),
                SessionManager.getAccessToken());
        call1.enqueue(new Callback<UnitListPojo>() {
            @Override
            public void onResponse(Call<UnitListPojo> call, Response<UnitListPojo> response) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstUnit() != null && response.body().getLstUnit().size() > 0) {
                            // A new list replaces any earlier cache, mirroring the brand call, so
                            // the placeholder stays first.
                            LandingPageActivity.unitList = new ArrayList<>();
                            LstUnit mLstUnit = new LstUnit();
                            mLstUnit.setId("");
                            mLstUnit.setIds(null);
                            mLstUnit.setTenantId(null);
                            mLstUnit.setFormalName(getString(R.string.lbl_default_select));
                            mLstUnit.setStrMessage(null);
                            mLstUnit.setStrMessageType(null);
                            LandingPageActivity.unitList.add(mLstUnit);
                            LandingPageActivity.unitList.addAll(response.body().getLstUnit());
                            if (LandingPageActivity.unitList != null && LandingPageActivity.unitList.size() > 0){
                                UnitListAdapter unitListAdapter = new UnitListAdapter(mActivity, LandingPageActivity.unitList);
                                spnUnit.setAdapter(unitListAdapter);
                                spnUnit.setSelection(selectedUnitPos);
                            }
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent mIntent = new Intent(mActivity, LoginActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mIntent);
                        mActivity.finish();
                    } else {
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<UnitListPojo> call, Throwable e) {
                // The toast is shown before the loader is hidden, as in the brand call.
                Toast.showShortToast(mActivity, e.getMessage());

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
            }
        });
    }

    /**
     * Sends every filter to getItemWiseMonthWiseSales as strings: quoted, comma-joined id lists,
     * single ids or empty strings for the spinners, and "true" or "false" flags for criteria and
     * includes. It also sends the S or D report type, "XLS" as output format and the decimal
     * setting from SessionManager. A non-blank Excel path in a success response leads to the
     * permission check and download.
     */
    private void generateItemWiseMonthWiseOrderReportAPICall() {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        // The admin flag is sent as "true" or "false" through String.valueOf, and the two dates
        // are trimmed before sending.
        Call<ItemWiseMonthWiseSalesPojo> call = utils.getRetrofitClient().create(ApiInterface.class).getItemWiseMonthWiseSales(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(),
                String.valueOf(SessionManager.isAdmin()),
                SessionManager.getUserId(),
                selectedFromDate.trim(),
                selectedToDate.trim(),
                getCustomerIds(),
                getItemIds(),
                getItemGroupIds(),
                getProductGroupIds(),
                getBrandId(),
                getUnitID(),
                isBoth(),
                isAmount(),
                isQty(),
                getSalesExecutiveId(),
                getRegionId(),
                getTerritoryId(),
                SessionManager.getDecimal(),
                isIncludeBranchTransfer(),
                isIncludeSalesReturn(),
                selectedReportType,
                "XLS",
                SessionManager.getAccessToken());

        // Logs the request values through Logg after the call is built and before it is enqueued.
        // Nothing here changes the request.
        Logg.e("EnterpriseId", " ==> " + SessionManager.getEnterprise());
        Logg.e("TenantId", " ==> " + SessionManager.getTenantId());
        Logg.e("UserTableId", " ==> " + SessionManager.getUsersTableId());
        Logg.e("IsAdmin", " ==> " + SessionManager.isAdmin());
        Logg.e("UserId", " ==> " + SessionManager.getUserId());
        Logg.e("FromDate", " ==> " + "");
        Logg.e("ToDate", " ==> " + "");
        Logg.e("CustId", " ==> " + getCustomerIds());
        Logg.e("ItemId", " ==> " + getItemIds());
        Logg.e("ItemGroupId", " ==> " + getItemGroupIds());
        Logg.e("OrderTypeId", " ==> " + "");
        Logg.e("UnitId", getUnitID());
        Logg.e("BrandId", getBrandId());
        Logg.e("SalesExeIds", " ==> " + getSalesExecutiveId());
        Logg.e("SalesRegionId", " ==> " + getRegionId());
        Logg.e("SalesTerritoriesId", " ==> " + getTerritoryId());
        Logg.e("ProductGroupId", getProductGroupIds());
        Logg.e("IsIncludeSR", isIncludeSalesReturn());
        Logg.e("IsIncludeBranchTransfer", isIncludeBranchTransfer());
        Logg.e("OutputFormate", " ==> " + "Both");

        call.enqueue(new Callback<ItemWiseMonthWiseSalesPojo>() {
            @Override
            public void onResponse(Call<ItemWiseMonthWiseSalesPojo> call, Response<ItemWiseMonthWiseSalesPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                // The form is reset before the response is examined, so the filters clear whether
                // the report succeeds, fails or comes back with an error code.
                resetDefaultData();


                if (response != null && response.body() != null) {

                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // A missing or blank Excel path on a success response shows the server's
                        // message instead of starting a download.
                        if (response.body().getExcelFilePath() != null && !response.body().getExcelFilePath().trim().equalsIgnoreCase("")) {

                            // The whole response body goes to requestStoragePermission, which
                            // reads the path again once permission is settled.
                            requestStoragePermission(response.body());
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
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
            public void onFailure(Call<ItemWiseMonthWiseSalesPojo> call, Throwable e) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // A failed call also resets the form before the exception message is shown.
                resetDefaultData();
                Toast.showShortToast(mActivity, e.getMessage());
            }
        });
    }

    /**
     * Joins the selected account ids into one string of quoted, comma-separated values. With
     * accounts C1 and C7 the result is 'C1','C7', with only C1 it is 'C1', and with none it is
     * empty. The single-entry branch gives the same text the loop would.
     */
    private String getCustomerIds() {

        String CustID = "";
        String result = "";

        if (selectedCustomerList.size() > 0) {
            if (selectedCustomerList.size() == 1) {
                CustID = "'" + selectedCustomerList.get(0).getAccountId() + "'";
                result = CustID;
            } else {
                for (int i = 0; i < selectedCustomerList.size(); i++) {
                    // The first id is written without a leading comma; every later id is appended
                    // after one.
                    if (!result.equalsIgnoreCase("")) {
                        result = result + "," + "'" + selectedCustomerList.get(i).getAccountId() + "'";
                    } else {
                        result = "'" + selectedCustomerList.get(i).getAccountId() + "'";
                    }
                }
            }
        }
        return result;
    }

    /**
     * Same quoting and joining for item ids. Two items with ids 5 and 9 give '5','9'.
     */
    private String getItemIds() {

        String ItemID = "";
        String result = "";

        if (selectedItemList.size() > 0) {
            if (selectedItemList.size() == 1) {
                ItemID = "'" + selectedItemList.get(0).getId() + "'";
                result = ItemID;
            } else {
                for (int i = 0; i < selectedItemList.size(); i++) {
                    if (!result.equalsIgnoreCase("")) {
                        result = result + "," + "'" + selectedItemList.get(i).getId() + "'";
                    } else {
                        result = "'" + selectedItemList.get(i).getId() + "'";
                    }
                }
            }
        }
        return result;
    }

    /**
     * Same join for item group ids, taken from selectedItemGroupList in selection order.
     */
    private String getItemGroupIds() {

        String ItemGroupID = "";
        String result = "";

        if (selectedItemGroupList.size() > 0) {
            if (selectedItemGroupList.size() == 1) {
                ItemGroupID = "'" + selectedItemGroupList.get(0).getId() + "'";
                result = ItemGroupID;
            } else {
                for (int i = 0; i < selectedItemGroupList.size(); i++) {
                    if (!result.equalsIgnoreCase("")) {
                        result = result + "," + "'" + selectedItemGroupList.get(i).getId() + "'";
                    } else {
                        result = "'" + selectedItemGroupList.get(i).getId() + "'";
                    }
                }
            }
        }
        return result;
    }

    /**
     * Same join for product group ids. An empty selection sends an empty string.
     */
    private String getProductGroupIds() {

        String ProductGroupID = "";
        String result = "";

        if (selectedProductGroup.size() > 0) {
            if (selectedProductGroup.size() == 1) {
                ProductGroupID = "'" + selectedProductGroup.get(0).getId() + "'";
                result = ProductGroupID;
            } else {
                for (int i = 0; i < selectedProductGroup.size(); i++) {
                    if (!result.equalsIgnoreCase("")) {
                        result = result + "," + "'" + selectedProductGroup.get(i).getId() + "'";
                    } else {
                        result = "'" + selectedProductGroup.get(i).getId() + "'";
                    }
                }
            }
        }
        return result;
    }

    /**
     * A sales executive always sends only their own users table id, quoted, whatever is in
     * selectedSalesManList. Other roles send the quoted, comma-joined ids of the picked
     * executives, or an empty string when none are picked.
     */
    private String getSalesExecutiveId() {

        String SalesExecutiveID = "";
        String result = "";

        if(SessionManager.isSalesExecutive()) {
            result = "'" + SessionManager.getUsersTableId() + "'";
        } else {
            if (selectedSalesManList.size() > 0) {
                if (selectedSalesManList.size() == 1) {
                    SalesExecutiveID = "'" + selectedSalesManList.get(0).getId() + "'";
                    result = SalesExecutiveID;
                } else {
                    for (int i = 0; i < selectedSalesManList.size(); i++) {
                        if (!result.equalsIgnoreCase("")) {
                            result = result + "," + "'" + selectedSalesManList.get(i).getId() + "'";
                        } else {
                            result = "'" + selectedSalesManList.get(i).getId() + "'";
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns an empty string both when no unit has been picked and when the placeholder row,
     * whose id is empty, is selected.
     */
    private String getUnitID() {
        String id = "";
        if (selectedUnit != null && !selectedUnit.getId().equalsIgnoreCase("")) {
            id = selectedUnit.getId();
        }
        return id;
    }

    /**
     * The brand id follows the unit rule: empty for no choice or for the placeholder row.
     */
    private String getBrandId() {
        String id = "";
        if (selectedBrand != null && !selectedBrand.getId().equalsIgnoreCase("")) {
            id = selectedBrand.getId();
        }
        return id;
    }

    /**
     * The region id is empty until a real region row is picked, since the placeholder's id is
     * empty.
     */
    private String getRegionId() {
        String id = "";
        if (selectedRegion != null && !selectedRegion.getId().equalsIgnoreCase("")) {
            id = selectedRegion.getId();
        }
        return id;
    }

    /**
     * The territory id follows the region rule.
     */
    private String getTerritoryId() {
        String id = "";
        if (selectedTerritory != null && !selectedTerritory.getId().equalsIgnoreCase("")) {
            id = selectedTerritory.getId();
        }
        return id;
    }

    /**
     * The three criteria flags come from one letter. For "B", "A" and "Q", exactly one of isBoth,
     * isAmount and isQty returns "true". Any other value makes all three return "false".
     */
    private String isBoth() {
        String result = "false";

        if (selectedCriteria != null && !selectedCriteria.trim().equalsIgnoreCase("")) {
            if (selectedCriteria.trim().equalsIgnoreCase("B")) {
                result = "true";
            }
        }
        return result;
    }

    /**
     * "true" only when the criteria letter is "A", matched ignoring case after trimming.
     */
    private String isAmount() {
        String result = "false";

        if (selectedCriteria != null && !selectedCriteria.trim().equalsIgnoreCase("")) {
            if (selectedCriteria.trim().equalsIgnoreCase("A")) {
                result = "true";
            }
        }
        return result;
    }

    /**
     * "true" only for the criteria letter "Q".
     */
    private String isQty() {
        String result = "false";

        if (selectedCriteria != null && !selectedCriteria.trim().equalsIgnoreCase("")) {
            if (selectedCriteria.trim().equalsIgnoreCase("Q")) {
                result = "true";
            }
        }
        return result;
    }

    /**
     * Reads the checkbox at request time and returns "true" or "false" as text for the report
     * call.
     */
    private String isIncludeSalesReturn(){

        String result = "false";

        if (cbIncludeSalesReturn.isChecked()){
            result = "true";
        }

        return result;
    }

    private String isIncludeBranchTransfer(){

        String result = "false";

        if (cbIncludeBranchTransfer.isChecked()){
            result = "true";
        }

        return result;
    }

    /**
     * Asks through Dexter for the permissions listed by utils.getStoragePermissionArray. Once all
     * are granted and a network is reported, it starts DownloadFileFromList with the report URL.
     * onSameThread makes the listener callbacks run on the calling thread.
     */
    private void requestStoragePermission(final ItemWiseMonthWiseSalesPojo mPojo) {
        Dexter.withActivity(mActivity)
                .withPermissions(utils.getStoragePermissionArray())
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // A partial grant downloads nothing. The permanently-denied check below
                        // runs independently of this branch.
                        if (report.areAllPermissionsGranted()) {

                            if (utils.isConnectingToInternet(mActivity)){

                                String path = "";
                                if (mPojo.getExcelFilePath() != null && !mPojo.getExcelFilePath().equalsIgnoreCase("")) {
                                    // Spaces are deleted from the URL rather than encoded, so a
                                    // path ending in "Item Report.xls" becomes "ItemReport.xls".
                                    if (mPojo.getExcelFilePath().contains(" ")) {
                                        path = mPojo.getExcelFilePath().replace(" ", "");
                                    } else {
                                        path = mPojo.getExcelFilePath();
                                    }
                                }

                                if (!path.equalsIgnoreCase("")) {

                                    // A random number from 1000 to 900999. Math.random() times
                                    // 900000 is cast down to 0 through 899999, then 1000 is added,
                                    // so a draw of 0.5 gives 451000.
                                    String orderId = String.valueOf((int) (Math.random() * 900000) + 1000);

                                    Date date = new Date();
                                    // The date is formatted day-month-year and its dashes are
                                    // swapped for underscores, giving the pattern dd_MM_yyyy.
                                    String mDate = new SimpleDateFormat("dd-MM-yyyy").format(date).replace("-", "_");

                                    // The name is ItemWiseMonthWiseSales_, the random number, the
                                    // underscored date and .xls, for example
                                    // ItemWiseMonthWiseSales_451000_dd_MM_yyyy.xls with the date
                                    // filled in.
                                    String fileName = "ItemWiseMonthWiseSales_" + orderId + "_" + mDate + ".xls";
                                    // The task title shown in the progress dialog is the report
                                    // name without number or date. The cleaned path is the only
                                    // execute argument.
                                    new DownloadFileFromList(fileName, "ItemWiseMonthWiseSales").execute(path);
                                } else {
                                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_xls_url_not_found));
                                }
                            } else {
                                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                            }
                        }

                        // When any permission is marked permanently denied, the app settings
                        // dialog is shown, whether or not the download started.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            Utils.showSettingsDialog(mActivity);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                        // Continuing the token lets the system permission prompt appear again
                        // without an explanation step.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                // Dexter errors are reported through a toast that includes the error's text.
                Toast.showShortToast(mActivity, "Error occurred! " + error.toString());
            }
        })
                .onSameThread()
                .check();
    }

    /**
     * AsyncTask that downloads the URL passed to execute, saves it under the given file name and
     * opens it in an app that handles Excel files. From Android Q, saving is delegated to
     * utils.savePDFFile and its Uri is used. Below Q, the bytes are written to a folder on
     * external storage and a FileProvider Uri is made afterwards.
     */
    public class DownloadFileFromList extends AsyncTask<String, Integer, Uri> {
        String fileName, title;
        ProgressDialog mProgressDialog;
        File mediaStorageDir;
        /**
         * Set only in doInBackground's catch block. onPostExecute checks it first, so a failure
         * stops before any Intent is built.
         */
        boolean isDownloadFailed = false;

        public DownloadFileFromList(String fileName, String title) {
            this.fileName = fileName;
            this.title = title;
        }

        /**
         * Runs on the UI thread before the download: a horizontal progress dialog with a 0 to 100
         * range that cannot be cancelled, titled with the title passed in.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(mActivity);
            mProgressDialog.setTitle(title);
            mProgressDialog.setMessage("Please Wait...");
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        protected Uri doInBackground(String... f_url) {

            try {
                // In this branch, connect() opens a connection, but the bytes come from a second
                // stream opened by url.openStream(). No progress is published here, so the bar
                // stays at zero.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // download the file
                    InputStream input = new BufferedInputStream(url.openStream());

                    // The stream, the "files/pdf" string, the file name and a folder name go to
                    // utils.savePDFFile, whose Uri becomes the task result handed to
                    // onPostExecute.
                    return utils.savePDFFile(mActivity, input, "files/pdf", fileName, "ZipSales");

                } else {

                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();

                    // The content length from the response drives the percentage. For a 2048-byte
                    // file, the first 1024-byte read publishes 50 and the second publishes 100.
                    int lenghtOfFile = conection.getContentLength();

                    // Builds the reports folder path under external storage and creates it, with
                    // any missing parents, when it does not exist yet.
                    mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/ZipSales/Reports/");
                    if (!mediaStorageDir.exists()) {
                        mediaStorageDir.mkdirs();
                    }

                    // download the file
                    InputStream input = new BufferedInputStream(url.openStream());
                    // Output stream
                    OutputStream output = new FileOutputStream(mediaStorageDir + "/" + fileName);

                    // A 1024-byte buffer; total counts bytes copied so far for the percentage.
                    byte[] data = new byte[1024];
                    long total = 0;
                    int count;

                    // Reads up to 1024 bytes at a time until read returns -1. Each count is added
                    // to total before the percentage is published and the chunk is written.
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        publishProgress((int) ((total * 100) / lenghtOfFile));
                        // writing data to file
                        output.write(data, 0, count);
                    }
                    // flushing output
                    output.flush();
                    // closing streams
                    output.close();
                    // Both streams are closed only after the loop ends without an exception. The
                    // catch below only records the failure.
                    input.close();
                }
            } catch (Exception e) {
                // Any exception in either branch marks the download as failed. onPostExecute then
                // shows the unable-to-download toast.
                isDownloadFailed = true;
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }

            // Below Q this is always the result, because only the Q branch returns early.
            // onPostExecute builds its own Uri for that case from mediaStorageDir and the file
            // name.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Progress values arrive on the UI thread from publishProgress calls in the pre-Q
            // loop.
            super.onProgressUpdate(values);
            // setting progress percentage
            mProgressDialog.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(Uri uri) {
            super.onPostExecute(uri);
            // On failure the dialog is closed, a toast is shown, and no viewer is started.
            if (isDownloadFailed) {
                mProgressDialog.dismiss();
                Toast.showShortToast(mActivity, "Unable to download the report");
                return;
            }
            Uri finalUri;
            // Below Q the file sits in a plain directory, so it is exposed through the
            // FileProvider authority formed from the package name plus
            // ".com.gartetro.sfa.provider". That authority has to match the provider declared for
            // the app.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // The file here is the one written by the pre-Q loop, located again from
                // mediaStorageDir and fileName.
                finalUri = FileProvider.getUriForFile(mActivity,
                        mActivity.getApplicationContext().getPackageName() + ".com.gartetro.sfa.provider",
                        new File(mediaStorageDir,fileName));
            } else {
                finalUri = uri;
            }

            // A view Intent with the Excel MIME type lets the system pick a viewer. The read-URI
            // grant flag gives that viewer access to the content Uri.
            Intent viewExcelIntent = new Intent(Intent.ACTION_VIEW);
            viewExcelIntent.setDataAndType(finalUri,"application/vnd.ms-excel");
            viewExcelIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            viewExcelIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The progress dialog closes before the viewer starts, on success or when no viewer is
            // found.
            mProgressDialog.dismiss();

            // With no app able to open the type, ActivityNotFoundException is caught and a toast
            // says so.
            try {
                mActivity.startActivity(viewExcelIntent);
            } catch (ActivityNotFoundException e) {
                Toast.showShortToast(mActivity, "No Application available to view XLS");
            }
        }
    }
}

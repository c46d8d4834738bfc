/*
 * Collects filters for a goods-issue register report and asks the server to produce it as a PDF
 * that is then downloaded. Department, sales executive, state, city, GI type, item group, item and
 * customer choices come from LandingPageActivity's static caches, and an API call runs only when a
 * cache is missing or empty; each callback stores its list back into that cache and attaches the
 * adapter. Picks go into the public static selected lists, which the addSelected methods redraw as
 * checked boxes that drop an entry when unchecked. Generate checks the dates, requests storage
 * permission, then sends every selection in one call and resets all filters when the call ends.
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
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.DepartmentListAdapter;
import com.gartetro.sfa.adapters.SalesManListAdapter;
import com.gartetro.sfa.baseclasses.BaseAppCompatActivity;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.CustomerTradingCashPojo;
import com.gartetro.sfa.pojo.DtAccountGroup;
import com.gartetro.sfa.pojo.DtAgent;
import com.gartetro.sfa.pojo.DtBusinessArea;
import com.gartetro.sfa.pojo.DtCity;
import com.gartetro.sfa.pojo.DtCountry;
import com.gartetro.sfa.pojo.DtCurrency;
import com.gartetro.sfa.pojo.DtItemGroup;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.DtMyCustomer;
import com.gartetro.sfa.pojo.DtState;
import com.gartetro.sfa.pojo.DtStatutoryDetail;
import com.gartetro.sfa.pojo.ItemGroupPojo;
import com.gartetro.sfa.pojo.ItemListPojo;
import com.gartetro.sfa.pojo.LogInventoryDocumentListPojo;
import com.gartetro.sfa.pojo.LstCostCenter;
import com.gartetro.sfa.pojo.LstDepartment;
import com.gartetro.sfa.pojo.LstLogInventoryType;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstSalesman;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.pojo.MasterDataListPojo;
import com.gartetro.sfa.pojo.SalesExecutiveListPojo;
import com.gartetro.sfa.pojo.SalesRegisterReportPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputGIRegisterReport extends BaseAppCompatActivity {
    /**
     * Self reference used as the Context inside anonymous listeners, callbacks and inner adapters,
     * where this would point at the anonymous object instead of the activity.
     */
    private InputGIRegisterReport mActivity;
    private ImageButton iBtnBack;
    private ImageButton iBtnSearchItem;
    private ImageButton iBtnSearchSIType;
    private ImageButton iBtnSearchCustomer;
    private ImageButton iBtnSearchCity;
    private ImageButton iBtnSearchState;
    private ImageButton iBtnSearchItemGroup;
    private TextView tvFromDateValue;
    private TextView tvToDateValue;
    private TextView tvClear;
    private TextView tvGenerateReport;
    private Spinner spnDepartment;
    private AutoCompleteTextView edtSIType;
    private AutoCompleteTextView edtCustomer;
    private AutoCompleteTextView edtItem;
    private AutoCompleteTextView edtState;
    private AutoCompleteTextView edtCity;
    private AutoCompleteTextView edtItemGroup;
    private LinearLayout layoutSelectedSIType;
    private LinearLayout layoutSelectedCustomer;
    private LinearLayout layoutSelectedItem;
    private LinearLayout layoutSelectedCity;
    private LinearLayout layoutSelectedState;
    private LinearLayout layoutSelectedItemGroup;
    /**
     * Back the two date pickers: each dialog opens on the calendar's current day, and each
     * date-set listener writes the picked day back into its calendar before formatting it.
     */
    private Calendar cal_from;
    private Calendar cal_to;
    /**
     * Dates as text in SFA.sdf_date format. Generate re-reads both values from the date TextViews,
     * so these fields and the views must stay in step; the date listeners and resetDefaultData
     * update both together.
     */
    private String selectedFromDate = "";
    private String selectedToDate = "";
    /**
     * Last department spinner position, kept so that a fresh adapter from setSpinners or
     * mastersAPICall can be reselected at the same index. Position 0 is the placeholder row that
     * mastersAPICall puts first.
     */
    private int selectedDepartmentPos = 0;
    /**
     * Stays null until the spinner reports a selection. Both null and an entry whose id is empty,
     * such as the placeholder row, are sent as an empty department id.
     */
    private LstDepartment selectedDepartment = null;
    private CheckBox cbShowCustomer;
    private CheckBox cbShowVendor;
    private CheckBox cbShowCostCenter;
    private CheckBox cbShowDescription;
    private CheckBox cbShowReferenceNo;
    private CheckBox cbShowBatchNo;
    private CheckBox cbShowResPersonName;
    private CheckBox cbShowResPersonMobile;
    private Utils utils;

    /**
     * Public static, so these lists outlive each instance of the screen. onCreate clears them
     * whenever the screen is created, and onActivityResult redraws from them rather than from the
     * returned Intent, so whatever the launched screen leaves in a list is what gets drawn and
     * sent.
     */
    public static ArrayList<LstLogInventoryType> selectedGITypeList = new ArrayList<>();
    public static ArrayList<DtMyCustomer> selectedMyCustomerList = new ArrayList<>();
    public static ArrayList<DtState> selectedStateList = new ArrayList<>();
    public static ArrayList<DtCity> selectedCityList = new ArrayList<>();
    public static ArrayList<DtItemList> selectedItemList = new ArrayList<>();
    public static ArrayList<DtItemGroup> selectedItemGroupList = new ArrayList<>();
    /**
     * List read by GITypeListAdapter's getCount, getItem and getView. The adapter's filter
     * replaces it with each result set, so positions in the dropdown index into this field and not
     * into the list given to the adapter's constructor.
     */
    private ArrayList<LstLogInventoryType> giTypeList = new ArrayList<>();
    /**
     * Each of these starts null and is the list read by one inner adapter (customer, item, item
     * group, city, state). Until that adapter's filter publishes a result, getCount returns 0, so
     * the dropdown shows nothing until the first typed character triggers filtering.
     */
    private ArrayList<DtMyCustomer> mDtMyCustomers = null;
    private ArrayList<DtItemList> mDtItemLists = null;
    private ArrayList<DtItemGroup> itemGroupList = null;
    private ArrayList<DtCity> mCityLists = null;
    private ArrayList<DtState> stateList = null;

    /**
     * Salesman from the sales-executive spinner. The placeholder row added by
     * getSalesExecutiveListAPICall has an empty id, and the report treats an empty id as no
     * choice.
     */
    private LstSalesman mSalesman = null;
    private RelativeLayout relSalesExecutive;
    private Spinner spnSalesExecutive;
    /**
     * Spinner position kept so that a new SalesManListAdapter can reselect the same row. When the
     * cached list holds exactly the placeholder plus one person, getSalesExecutiveListAPICall
     * selects index 1 instead.
     */
    private int mSalesExecutivePos = 0;
    private TextView tvSalesExecutive;

    /**
     * Builds the screen in a fixed order: window flags, layout, a reset of the static selections,
     * view lookup, default dates, spinners and autocomplete sources, listeners, and finally the
     * customer and item sources in setDataToAdapters. Views must be found before any text, adapter
     * or listener is set on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, so the no-title and
        // fullscreen flags come first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gi_register_report_inputs);
        mActivity = this;
        utils = new Utils();

        // Clearing the shared lists here keeps selections from an earlier visit out of this
        // screen. The selected-value layouts start empty, so nothing has to be redrawn after the
        // clear.
        selectedGITypeList.clear();
        selectedMyCustomerList.clear();
        selectedCityList.clear();
        selectedStateList.clear();
        selectedItemList.clear();
        selectedItemGroupList.clear();

        utils.hideKeyBoard(mActivity);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Every later step uses the view fields, so findViews must run before the date text, the
        // adapters and the listeners are set.
        findViews();

        // Both dates default to today, so an untouched form asks for a one-day range.
        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();
        selectedFromDate = SFA.sdf_date.format(cal_from.getTime());
        tvFromDateValue.setText(selectedFromDate);
        selectedToDate = SFA.sdf_date.format(cal_to.getTime());
        tvToDateValue.setText(selectedToDate);
        // setSpinners may start one or more network calls, and each shows its own loader dialog;
        // their callbacks attach adapters later, whenever they return.
        setSpinners();

        // Uses the cached GI types when there is at least one; otherwise fetches them. A threshold
        // of 1 makes the dropdown filter start after a single typed character.
        if (LandingPageActivity.mGITypeList != null && LandingPageActivity.mGITypeList.size() > 0) {
            giTypeList = LandingPageActivity.mGITypeList;
            GITypeListAdapter adapter = new GITypeListAdapter(mActivity, R.layout.spn_item, giTypeList);
            edtSIType.setThreshold(1);
            edtSIType.setAdapter(adapter);
        } else {
            // Offline with no cache, only a toast is shown and the field keeps no adapter, so
            // typing offers nothing until the screen is opened again.
            if (utils.isConnectingToInternet(mActivity)) {
                getGITypeAPICall();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // Item groups follow the same pattern as the GI types: a non-empty cache is used as is,
        // otherwise itemGroupListAPICall fetches the list and attaches the adapter in its
        // callback.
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

        // Records both the selected object and its position; the position lets a later adapter
        // rebuild keep the same row selected.
        spnDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedDepartment = (LstDepartment) parent.getSelectedItem();
                selectedDepartmentPos = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The sales-executive spinner's current choice is read later by
        // getGoodsIssueRegisterReport through mSalesman.
        spnSalesExecutive.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mSalesman = (LstSalesman) parent.getSelectedItem();
                mSalesExecutivePos = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Both date fields open the same picker method, which uses its string argument to choose
        // the calendar and listener.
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


        // getItemAtPosition goes through the adapter's overridden getItem, which reads the
        // filtered list, so the position matches the row tapped. The typed text is cleared so the
        // field is ready for the next pick, and addGIType rejects duplicates.
        edtSIType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LstLogInventoryType giType = (LstLogInventoryType) parent.getItemAtPosition(position);
                edtSIType.setText("");
                addGIType(giType);
            }
        });

        // Picked items go through addItem, which uses List.contains and therefore the item type's
        // equals to spot duplicates.
        edtItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DtItemList itemList = (DtItemList) parent.getItemAtPosition(position);
                edtItem.setText("");
                addItem(itemList);
            }
        });

        // Item groups are checked for duplicates by id, ignoring case, in addItemGroup, not by
        // object equality.
        edtItemGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DtItemGroup itemGroup = (DtItemGroup) parent.getItemAtPosition(position);
                edtItemGroup.setText("");
                addItemGroup(itemGroup);
            }
        });

        // The picked customer is sent in the report by its account id, not by a general id.
        edtCustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DtMyCustomer mDtMyCustomer = (DtMyCustomer) parent.getItemAtPosition(position);
                edtCustomer.setText("");
                addMyCustomer(mDtMyCustomer);
            }
        });

        // Cities go through addCity, whose duplicate check relies on contains.
        edtCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DtCity dtCity = (DtCity) parent.getItemAtPosition(position);
                edtCity.setText("");
                addCity(dtCity);
            }
        });

        // States go through addState, which compares ids ignoring case, like addItemGroup.
        edtState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DtState dtState = (DtState) parent.getItemAtPosition(position);
                edtState.setText("");
                addState(dtState);
            }
        });

        // Request codes used with onActivityResult: 2 GI types, 4 customers, 5 cities, 6 states, 7
        // items, 8 item groups. Changing a code here requires the same change in onActivityResult,
        // or the result will not be redrawn.
        iBtnSearchSIType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, GITypeListActivity.class);
                startActivityForResult(intent, 2);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        iBtnSearchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, MyItemListActivity.class);
                // Passes a from tag naming this screen to the item list screen.
                intent.putExtra("from", "giRegisterReport");
                startActivityForResult(intent, 7);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        iBtnSearchItemGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, MyItemGroupListActivity.class);
                // Hands the cached item-group list to the picker as an extra, along with the same
                // from tag used for items.
                intent.putExtra("itemGroupList", LandingPageActivity.itemGroupList);
                intent.putExtra("from", "giRegisterReport");
                startActivityForResult(intent, 8);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        iBtnSearchCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The customer picker gets a from tag that differs from the one the item and
                // item-group pickers receive.
                Intent intent = new Intent(mActivity, CustomerListMultiSelectionActivity.class);
                intent.putExtra("from", "GIRegister");
                startActivityForResult(intent, 4);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        iBtnSearchState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, StateMultiSelectionListActivity.class);
                // The state and city pickers receive the cached lists as extras and no from tag.
                intent.putExtra("stateList", LandingPageActivity.stateList);
                startActivityForResult(intent, 6);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        iBtnSearchCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, CityMultiSelectionListActivity.class);
                intent.putExtra("cityList", LandingPageActivity.cityList);
                startActivityForResult(intent, 5);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // Clear runs the same full reset that follows a report call: selections, dates, spinners
        // and the column checkboxes.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetDefaultData();
            }
        });

        // Reads the dates back from the TextViews, checks that neither is empty, and then asks
        // utils.checkDates about the pair; only when that returns true does the flow go on to the
        // permission request, which in turn starts the report call.
        tvGenerateReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedFromDate = tvFromDateValue.getText().toString().trim();
                selectedToDate = tvToDateValue.getText().toString().trim();
                if (selectedFromDate.equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_from_date));
                } else if (selectedToDate.equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_to_date));
                } else {
                    if (!utils.checkDates(selectedFromDate, selectedToDate)) {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_date));
                    } else {
                        // The report call is not made here: requestStoragePermission makes it only
                        // after every storage permission is granted and the device is online.
                        requestStoragePermission();
                    }
                }
            }
        });

        // Closes the screen; the static selections stay filled until the next onCreate clears
        // them.
        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // Customer and item sources are set up last, after the listeners are in place.
        setDataToAdapters();
    }

    /**
     * Looks up every view by id. Must run before any method that touches a view field.
     */
    private void findViews() {
        iBtnBack = (ImageButton) findViewById(R.id.iBtnBack);
        iBtnSearchSIType = (ImageButton) findViewById(R.id.iBtnSearchSIType);
        iBtnSearchCustomer = (ImageButton) findViewById(R.id.iBtnSearchCustomer);
        iBtnSearchState = (ImageButton) findViewById(R.id.iBtnSearchState);
        iBtnSearchCity = (ImageButton) findViewById(R.id.iBtnSearchCity);
        iBtnSearchItemGroup = (ImageButton) findViewById(R.id.iBtnSearchItemGroup);
        iBtnSearchItem = (ImageButton) findViewById(R.id.iBtnSearchItem);
        tvFromDateValue = (TextView) findViewById(R.id.tvFromDateValue);
        tvToDateValue = (TextView) findViewById(R.id.tvToDateValue);
        tvClear = (TextView) findViewById(R.id.tvClear);
        tvGenerateReport = (TextView) findViewById(R.id.tvGenerateReport);
        spnDepartment = (Spinner) findViewById(R.id.spnDepartment);
        edtSIType = (AutoCompleteTextView) findViewById(R.id.edtSIType);
        edtCustomer = (AutoCompleteTextView) findViewById(R.id.edtCustomer);
        edtState = (AutoCompleteTextView) findViewById(R.id.edtState);
        edtCity = (AutoCompleteTextView) findViewById(R.id.edtCity);
        edtItemGroup = (AutoCompleteTextView) findViewById(R.id.edtItemGroup);
        edtItem = (AutoCompleteTextView) findViewById(R.id.edtItem);
        layoutSelectedSIType = (LinearLayout) findViewById(R.id.layoutSelectedSIType);
        layoutSelectedCustomer = (LinearLayout) findViewById(R.id.layoutSelectedCustomer);
        layoutSelectedState = (LinearLayout) findViewById(R.id.layoutSelectedState);
        layoutSelectedCity = (LinearLayout) findViewById(R.id.layoutSelectedCity);
        layoutSelectedItemGroup = (LinearLayout) findViewById(R.id.layoutSelectedItemGroup);
        layoutSelectedItem = (LinearLayout) findViewById(R.id.layoutSelectedItem);

        //CheckBoxes
        cbShowCustomer = (CheckBox) findViewById(R.id.cbShowCustomer);
        cbShowVendor = (CheckBox) findViewById(R.id.cbShowVendor);
        cbShowCostCenter = (CheckBox) findViewById(R.id.cbShowCostCenter);
        cbShowDescription = (CheckBox) findViewById(R.id.cbShowDescription);
        cbShowReferenceNo = (CheckBox) findViewById(R.id.cbShowReferenceNo);
        cbShowBatchNo = (CheckBox) findViewById(R.id.cbShowBatchNo);
        cbShowResPersonName = (CheckBox) findViewById(R.id.cbShowResPersonName);
        cbShowResPersonMobile = (CheckBox) findViewById(R.id.cbShowResPersonMobile);

        // The sales-executive row reuses the layout's store widgets (relStore, tvStore, spnStore),
        // made visible and relabelled. Any code that hides relStore also hides the sales-executive
        // picker.
        relSalesExecutive = (RelativeLayout) findViewById(R.id.relStore);
        relSalesExecutive.setVisibility(View.VISIBLE);
        tvSalesExecutive = (TextView) findViewById(R.id.tvStore);
        tvSalesExecutive.setText(getString(R.string.lbl_sales_executive));
        spnSalesExecutive = (Spinner) findViewById(R.id.spnStore);
    }

    /**
     * Asks through Dexter for the permissions in utils.getStoragePermissionArray. The listener is
     * the only path to getGoodsIssueRegisterReport, so the report is requested only once all of
     * them are granted.
     */
    private void requestStoragePermission() {
        Dexter.withActivity(this)
                .withPermissions(utils.getStoragePermissionArray())
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // With some permissions refused, nothing is requested; the
                        // permanent-denial check below may still open the settings dialog. Both
                        // checks run on the same report, so both can act in one callback.
                        if (report.areAllPermissionsGranted()) {
                            if (utils.isConnectingToInternet(mActivity)) {
                                getGoodsIssueRegisterReport();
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

                    // continuePermissionRequest lets the system permission dialog appear without
                    // an explanation screen first.
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).
                withErrorListener(new PermissionRequestErrorListener() {
                    // Dexter errors appear as a short platform toast that includes the error text.
                    @Override
                    public void onError(DexterError error) {
                        // Fully qualified because the imported Toast is the app's own
                        // com.gartetro.sfa.common.Toast.
                        android.widget.Toast.makeText(getApplicationContext(), "Error occurred! " + error.toString(), android.widget.Toast.LENGTH_SHORT).show();
                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * Returns every filter to its starting state: empties each selection list and redraws its
     * layout empty, resets both dates to today, moves the spinners to index 0 and unticks the
     * column checkboxes. Runs from Clear and after every report response or failure.
     */
    private void resetDefaultData() {
        selectedGITypeList.clear();
        // Calling the redraw on an empty list just removes every child view, which is how each
        // layout is cleared.
        addSelectedGITypes();

        selectedItemList.clear();
        addSelectedItems();

        selectedItemGroupList.clear();
        addSelectedItemGroups();

        selectedMyCustomerList.clear();
        addSelectedMyCustomers();

        selectedCityList.clear();
        addSelectedCity();

        selectedStateList.clear();
        addSelectedState();

        // New Calendar objects replace the old ones, so the next picker opens on today rather than
        // on the date last chosen.
        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();
        selectedFromDate = SFA.sdf_date.format(cal_from.getTime());
        tvFromDateValue.setText(selectedFromDate);
        selectedToDate = SFA.sdf_date.format(cal_to.getTime());
        tvToDateValue.setText(selectedToDate);

        // Here a one-entry department list is enough to reset, while setSpinners needs more than
        // one entry before it uses the cache.
        if (LandingPageActivity.departmentList != null && LandingPageActivity.departmentList.size() > 0) {
            selectedDepartment = LandingPageActivity.departmentList.get(0);
            selectedDepartmentPos = 0;
            spnDepartment.setSelection(0);
        }

        // The salesman is reset to the first row, which is the placeholder when the list came from
        // getSalesExecutiveListAPICall.
        if (LandingPageActivity.salesManList != null && LandingPageActivity.salesManList.size() > 0) {
            mSalesman = LandingPageActivity.salesManList.get(0);
            mSalesExecutivePos = 0;
            spnSalesExecutive.setSelection(0);

            // A sales executive who is not an admin is moved to their own row and the spinner is
            // locked. If their users table id is not in the list, the whole sales-executive row is
            // hidden instead.
            if(SessionManager.isSalesExecutive() && !SessionManager.isAdmin()) {
                boolean isfound = false;
                for (int i = 0; i < LandingPageActivity.salesManList.size(); i++) {
                    if (LandingPageActivity.salesManList.get(i).getId().equalsIgnoreCase(SessionManager.getUsersTableId())) {
                        isfound = true;
                        spnSalesExecutive.setSelection(i);
                        spnSalesExecutive.setEnabled(false);
                        break;
                    }
                }
                if (!isfound) {
                    relSalesExecutive.setVisibility(View.GONE);
                }
            }

        }

        // Every optional report column goes back to off, so the next report is sent with all eight
        // show flags set to false unless ticked again.
        cbShowCustomer.setChecked(false);
        cbShowVendor.setChecked(false);
        cbShowCostCenter.setChecked(false);
        cbShowDescription.setChecked(false);
        cbShowReferenceNo.setChecked(false);
        cbShowBatchNo.setChecked(false);
        cbShowResPersonName.setChecked(false);
        cbShowResPersonMobile.setChecked(false);
    }

    /**
     * Loads GI types for the autocomplete field, passing the fixed type code GI along with the
     * session values. A loader covers the call and is hidden first in both callbacks.
     */
    private void getGITypeAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        utils.getRetrofitClient().create(ApiInterface.class).getLogInventoryType(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(),
                "GI",
                SessionManager.getAccessToken()
        ).enqueue(new Callback<LogInventoryDocumentListPojo>() {
            @Override
            public void onResponse(Call<LogInventoryDocumentListPojo> call, Response<LogInventoryDocumentListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    // Only codes 1 and -333 are handled here; any other code leaves the field
                    // without an adapter and shows no message.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        //success
                        if (response.body().getLstLogInventoryType() != null && response.body().getLstLogInventoryType().size() > 0) {
                            // giTypeList gets a copy of the response, while the cache holds the
                            // response list itself and the new adapter is built on the cache.
                            giTypeList = new ArrayList<>();
                            giTypeList.addAll(response.body().getLstLogInventoryType());
                            // The cast assumes the response returns an ArrayList; the check that
                            // follows then only ever sees the non-empty list tested just above.
                            LandingPageActivity.mGITypeList = (ArrayList<LstLogInventoryType>) response.body().getLstLogInventoryType();
                            if (LandingPageActivity.mGITypeList != null && LandingPageActivity.mGITypeList.size() > 0) {
                                GITypeListAdapter adapter = new GITypeListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.mGITypeList);
                                edtSIType.setThreshold(1);
                                edtSIType.setAdapter(adapter);
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        //Token Failure
                        SessionManager.setLogin(false);
                        // After a token failure (-333), login is marked off, the session is
                        // cleared and the login screen starts with NEW_TASK and CLEAR_TASK, which
                        // finishes the other activities in the task, so back cannot return here.
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    }
                } else {
                    // A null body, such as one from an unsuccessful HTTP status, produces the
                    // no-response toast.
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<LogInventoryDocumentListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // Network or parse failures show the throwable's own message.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Gathers session values, dates, flags and selections into one request and enqueues it. Every
     * value goes as a string: booleans as true or false, lists as quoted comma-joined ids, and an
     * empty string for no filter.
     */
    private void getGoodsIssueRegisterReport() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        String enterpriseId = SessionManager.getEnterprise();
        String tenantId = SessionManager.getTenantId();
        String tenantName = SessionManager.getTenantName().trim();
        String userId = SessionManager.getUserId();
        String userTableId = SessionManager.getUsersTableId();
        // Whatever string utils.requestLocationPermission returns is sent as the location and also
        // logged.
        String location = utils.requestLocationPermission(mActivity);
        String accessToken = SessionManager.getAccessToken();
        String fromDate = selectedFromDate;
        String toDate = selectedToDate;
        // Session roles go to the server as the strings true or false through String.valueOf.
        String isAdmin = String.valueOf(SessionManager.isAdmin());
        String isSalesExecutive = String.valueOf(SessionManager.isSalesExecutive());
        String onlyShowAssignedCustomer = String.valueOf(SessionManager.onlyShowAssignedCustomer());
        // Each column checkbox is sent as true or false; these are the only values
        // resetDefaultData clears that the server reads directly from view state.
        String showCustomer = cbShowCustomer.isChecked() ? "true" : "false";
        String showVendor = cbShowVendor.isChecked() ? "true" : "false";
        String showCostCenter = cbShowCostCenter.isChecked() ? "true" : "false";
        String showDescription = cbShowDescription.isChecked() ? "true" : "false";
        String showReferenceNo = cbShowReferenceNo.isChecked() ? "true" : "false";
        String showBatchNo = cbShowBatchNo.isChecked() ? "true" : "false";
        String showResPersonName = cbShowResPersonName.isChecked() ? "true" : "false";
        String showResPersonMobile = cbShowResPersonMobile.isChecked() ? "true" : "false";
        // Decimal places from the session go as a string, for example 2 becomes 2.
        String coCurrencyDecimalPlaces = String.valueOf(SessionManager.getDecimal());
        // An empty department id means no department filter; this covers a null selection and the
        // placeholder row, whose id is empty.
        String departmentId = "";
        if (selectedDepartment != null && !selectedDepartment.getId().equalsIgnoreCase(""))
            departmentId = selectedDepartment.getId();

        // The placeholder salesman has an empty id, so choosing it, or having none, leaves the id
        // empty here.
        String selectedsalesmanId = "";
        if (mSalesman != null && !mSalesman.getId().equalsIgnoreCase(""))
            selectedsalesmanId = mSalesman.getId();

        // A sales executive who picked nobody is filtered to themselves; other users with no pick
        // send an empty id.
        if (SessionManager.isSalesExecutive() && selectedsalesmanId.equalsIgnoreCase(""))
            selectedsalesmanId = SessionManager.getUsersTableId();

        String salesExecutiveId = selectedsalesmanId;
        // The report is always requested as Pdf, which is why the success path expects a PDF file
        // path.
        String outputFormat = "Pdf";
        // Builds a list of single-quoted ids joined by commas with no spaces. For ids A1, B2 and
        // C3 the loop gives 'A1', then 'A1','B2', then 'A1','B2','C3'. One id gives 'A1'; an empty
        // list stays empty, meaning no filter.
        String docTypeIds = "";
        if (selectedGITypeList.size() > 0) {
            if (selectedGITypeList.size() == 1)
                docTypeIds = "'" + selectedGITypeList.get(0).getId() + "'";
            else {
                for (int i = 0; i < selectedGITypeList.size(); i++) {
                    if (!docTypeIds.equalsIgnoreCase("")) {
                        docTypeIds = docTypeIds + ",'" + selectedGITypeList.get(i).getId() + "'";
                    } else {
                        docTypeIds = "'" + selectedGITypeList.get(i).getId() + "'";
                    }
                }
            }
        }

        // Same quoting as the document types, applied to the selected item-group ids.
        String itemGroupIds = "";
        if (selectedItemGroupList.size() > 0) {
            if (selectedItemGroupList.size() == 1)
                itemGroupIds = "'" + selectedItemGroupList.get(0).getId() + "'";
            else {
                for (int i = 0; i < selectedItemGroupList.size(); i++) {
                    if (!itemGroupIds.equalsIgnoreCase("")) {
                        itemGroupIds = itemGroupIds + ",'" + selectedItemGroupList.get(i).getId() + "'";
                    } else {
                        itemGroupIds = "'" + selectedItemGroupList.get(i).getId() + "'";
                    }
                }
            }
        }

        // Item ids are joined in the same way; a single item gives a one-entry list such as 'X'.
        String itemIds = "";

        if (selectedItemList.size() > 0) {
            if (selectedItemList.size() == 1)
                itemIds = "'" + selectedItemList.get(0).getId() + "'";
            else {
                for (int i = 0; i < selectedItemList.size(); i++) {
                    if (!itemIds.equalsIgnoreCase("")) {
                        itemIds = itemIds + ",'" + selectedItemList.get(i).getId() + "'";
                    } else {
                        itemIds = "'" + selectedItemList.get(i).getId() + "'";
                    }
                }
            }
        }

        // Customers contribute getAccountId values, matching the tag used on the customer
        // checkboxes, rather than getId.
        String customerIds = "";

        if (selectedMyCustomerList.size() > 0) {
            if (selectedMyCustomerList.size() == 1)
                customerIds = "'" + selectedMyCustomerList.get(0).getAccountId() + "'";
            else {
                for (int i = 0; i < selectedMyCustomerList.size(); i++) {
                    if (!customerIds.equalsIgnoreCase("")) {
                        customerIds = customerIds + ",'" + selectedMyCustomerList.get(i).getAccountId() + "'";
                    } else {
                        customerIds = "'" + selectedMyCustomerList.get(i).getAccountId() + "'";
                    }
                }
            }
        }

        // State ids use the same quoted, comma-joined form.
        String stateIds = "";
        if (selectedStateList.size() > 0) {
            if (selectedStateList.size() == 1)
                stateIds = "'" + selectedStateList.get(0).getId() + "'";
            else {
                for (int i = 0; i < selectedStateList.size(); i++) {
                    if (!stateIds.equalsIgnoreCase("")) {
                        stateIds = stateIds + ",'" + selectedStateList.get(i).getId() + "'";
                    } else {
                        stateIds = "'" + selectedStateList.get(i).getId() + "'";
                    }
                }
            }
        }

        // City ids use the same form; empty when no city is selected.
        String cityIds = "";
        if (selectedCityList.size() > 0) {
            if (selectedCityList.size() == 1)
                cityIds = "'" + selectedCityList.get(0).getId() + "'";
            else {
                for (int i = 0; i < selectedCityList.size(); i++) {
                    if (!cityIds.equalsIgnoreCase("")) {
                        cityIds = cityIds + ",'" + selectedCityList.get(i).getId() + "'";
                    } else {
                        cityIds = "'" + selectedCityList.get(i).getId() + "'";
                    }
                }
            }
        }

        // Retrofit arguments are positional, so this order has to match the parameter order of
        // getGoodsIssueRegister in ApiInterface; swapping two string arguments would still
        // compile.
        Call<SalesRegisterReportPojo> call = apiInterface.getGoodsIssueRegister(
                enterpriseId,
                tenantId,
                tenantName,
                userId,
                userTableId,
                location,
                fromDate,
                toDate,
                docTypeIds,
                customerIds,
                stateIds,
                cityIds,
                departmentId,
                itemGroupIds,
                itemIds,
                showResPersonName,
                showResPersonMobile,
                salesExecutiveId,
                isAdmin,
                isSalesExecutive,
                onlyShowAssignedCustomer,
                showCustomer,
                showVendor,
                showCostCenter,
                showDescription,
                showReferenceNo,
                showBatchNo,
                coCurrencyDecimalPlaces,
                outputFormat,
                accessToken
        );

        // Writes every request value to the log through Logg.e, the access token being the one
        // value left out.
        Logg.e("EnterpriseId", enterpriseId);
        Logg.e("TenantId", tenantId);
        Logg.e("UserId", userId);
        Logg.e("UserTableId", userTableId);
        Logg.e("Location", location);
        Logg.e("FromDate", fromDate);
        Logg.e("ToDate", toDate);
        Logg.e("DocTypeId", docTypeIds);
        Logg.e("CustomerId", customerIds);
        Logg.e("StateIds", stateIds);
        Logg.e("CityIds", cityIds);
        Logg.e("ItemGroupId", itemGroupIds);
        Logg.e("ItemId", itemIds);
        Logg.e("ShowResposiblePerson", showResPersonName);
        Logg.e("ShowResposiblePersonMobile", showResPersonMobile);
        Logg.e("SalesExecutiveId", salesExecutiveId);
        Logg.e("IsAdmin", isAdmin);
        Logg.e("IsSalesExecutive", isSalesExecutive);
        Logg.e("OnlyShowAssignedCustomer", onlyShowAssignedCustomer);
        Logg.e("DepartmentId", departmentId);
        Logg.e("IsShowCustomer", showCustomer);
        Logg.e("IsShowVendor", showVendor);
        Logg.e("IsShowCostCenter", showCostCenter);
        Logg.e("IsShowDescription", showDescription);
        Logg.e("IsShowReferenceNo", showReferenceNo);
        Logg.e("ShowBatchNo", showBatchNo);
        Logg.e("CoCurrencyDecimalPlaces", coCurrencyDecimalPlaces);
        Logg.e("OutputFormate", outputFormat);
        // The loader is hidden and the filters reset before the response is inspected, so every
        // outcome, including a token failure, starts from a cleared form.
        call.enqueue(new Callback<SalesRegisterReportPojo>() {
            @Override
            public void onResponse(Call<SalesRegisterReportPojo> call, Response<SalesRegisterReportPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // Resetting here means a second report needs the filters chosen again, even after
                // a server error.
                resetDefaultData();
                if (response.body() != null) {
                    // The response code is null-checked here, unlike in the list-loading calls, so
                    // a body without a code goes to the final branch and toasts the server
                    // message.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getPdfFilePath() != null && !response.body().getPdfFilePath().toString().trim().equalsIgnoreCase("")) {
                            // Math.random gives [0, 1), so times 900000 truncated gives 0 to
                            // 899999, and adding 1000 gives 1000 to 900999; for example 0.5 gives
                            // 451000. The number keeps names apart when two reports are made on
                            // the same day.
                            int min = 1000;
                            int max = 900000;
                            final int random = (int) (Math.random() * max) + min;
                            Date newDate = new Date();
                            // The day is formatted dd-MM-yyyy and the dashes become underscores,
                            // giving a name of the form
                            // GoodsIssueRegister_<number>_<dd>_<MM>_<yyyy>.pdf.
                            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
                            String s = format.format(newDate);
                            String pdfFileName = "GoodsIssueRegister_" + random + "_" + s.replace("-", "_") + ".pdf";
                            // The server path is passed to DownloadFileFromList along with the
                            // built file name and the download label string.
                            new DownloadFileFromList(pdfFileName, getString(R.string.lbl_gi_register_report_download)).execute(response.body().getPdfFilePath().toString());
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        //Token Failure
                        SessionManager.setLogin(false);
                        // The same token-failure handling as the other calls: the session is
                        // cleared and the login screen starts with the task cleared.
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        // Any other code shows the server's own message, as does a success code
                        // without a file path.
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<SalesRegisterReportPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // A failed call also resets the filters before the throwable's message is shown.
                resetDefaultData();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Attaches adapters for the department and sales-executive spinners and for the state and city
     * fields from the caches, and fetches whatever is missing. Up to three masters calls can start
     * here, one for each of department, state and city.
     */
    private void setSpinners() {
        // More than one entry is needed, because a masters list holds the placeholder row first; a
        // list with only that row is fetched again.
        if (LandingPageActivity.departmentList != null && LandingPageActivity.departmentList.size() > 1) {
            DepartmentListAdapter mAdapter = new DepartmentListAdapter(mActivity, LandingPageActivity.departmentList);
            spnDepartment.setAdapter(mAdapter);
            spnDepartment.setSelection(selectedDepartmentPos);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                // mastersAPICall with the fixed code CS refreshes many caches at once, and its
                // callback attaches the department, state and city adapters.
                mastersAPICall(mActivity, "CS");
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // Same more-than-one rule as departments, since the fetched salesman list also starts with
        // a placeholder row.
        if (LandingPageActivity.salesManList != null && LandingPageActivity.salesManList.size() > 1) {
            SalesManListAdapter mSalesAdapter = new SalesManListAdapter(mActivity, LandingPageActivity.salesManList);
            spnSalesExecutive.setAdapter(mSalesAdapter);
            spnSalesExecutive.setSelection(mSalesExecutivePos);

            // A sales executive who is not an admin cannot choose anyone else: the spinner is set
            // to their own row and disabled, or hidden when no row matches their users table id.
            if (SessionManager.isSalesExecutive() && !SessionManager.isAdmin()) {
                boolean isfound = false;
                for (int i = 0; i < LandingPageActivity.salesManList.size(); i++) {
                    if (LandingPageActivity.salesManList.get(i).getId().equalsIgnoreCase(SessionManager.getUsersTableId())) {
                        isfound = true;
                        spnSalesExecutive.setSelection(i);
                        spnSalesExecutive.setEnabled(false);
                        break;
                    }
                }
                if (!isfound) {
                    relSalesExecutive.setVisibility(View.GONE);
                }
            }
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                getSalesExecutiveListAPICall();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // A cached state list is used as is; otherwise another masters call is started, separate
        // from any started for departments.
        if (LandingPageActivity.stateList != null && LandingPageActivity.stateList.size() > 0) {
            StateListAdapter adapter = new StateListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.stateList);
            edtState.setThreshold(1);
            edtState.setAdapter(adapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                // Each masters call shows its own loader and rewrites the same caches; whichever
                // callback comes last sets the final adapters.
                mastersAPICall(mActivity, "CS");
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }

        }

        // City has the same fallback, so all three sources missing means three identical masters
        // requests.
        if (LandingPageActivity.cityList != null && LandingPageActivity.cityList.size() > 0) {
            CityAdapter adapter = new CityAdapter(mActivity, R.layout.spn_item, LandingPageActivity.cityList);
            edtCity.setThreshold(1);
            edtCity.setAdapter(adapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                mastersAPICall(mActivity, "CS");
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

    }

    /**
     * The argument picks the calendar and listener: from or to, ignoring case. Any other value
     * opens nothing.
     */
    private void openDatePicker(String type) {
        if (type.equalsIgnoreCase("from")) {
            int mDay = cal_from.get(Calendar.DAY_OF_MONTH);
            int mMonth = cal_from.get(Calendar.MONTH);
            int mYear = cal_from.get(Calendar.YEAR);
            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, dateSetListenerFromDate, mYear, mMonth, mDay);
            datePickerDialog.show();
        } else if (type.equalsIgnoreCase("to")) {
            int mDay = cal_to.get(Calendar.DAY_OF_MONTH);
            int mMonth = cal_to.get(Calendar.MONTH);
            int mYear = cal_to.get(Calendar.YEAR);
            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, dateSetListenerToDate, mYear, mMonth, mDay);
            datePickerDialog.show();
        }
    }

    /**
     * DatePicker months are zero-based like Calendar.MONTH, so the value passes straight through;
     * for example a month of 2 means March in both.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerFromDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            cal_from.set(Calendar.YEAR, year);
            cal_from.set(Calendar.MONTH, monthOfYear);
            cal_from.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            selectedFromDate = SFA.sdf_date.format(cal_from.getTime());
            tvFromDateValue.setText(selectedFromDate);
        }
    };

    /**
     * Mirrors the from listener for cal_to; neither listener compares the two dates, which is left
     * to the check at Generate.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerToDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            cal_to.set(Calendar.YEAR, year);
            cal_to.set(Calendar.MONTH, monthOfYear);
            cal_to.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            selectedToDate = SFA.sdf_date.format(cal_to.getTime());
            tvToDateValue.setText(selectedToDate);
        }
    };

    /**
     * Redraws only the list whose request code came back with RESULT_OK, reading it from the
     * static selections; the returned Intent is not read, and a cancelled picker leaves the layout
     * as drawn.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                addSelectedGITypes();
            }
        } else if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                addSelectedMyCustomers();
            }
        } else if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                addSelectedCity();
            }
        } else if (requestCode == 6) {
            if (resultCode == RESULT_OK) {
                addSelectedState();
            }
        } else if (requestCode == 7) {
            if (resultCode == RESULT_OK) {
                addSelectedItems();
            }
        } else if (requestCode == 8) {
            if (resultCode == RESULT_OK) {
                addSelectedItemGroups();
            }
        }
    }

    /**
     * Rebuilds the GI-type layout from selectedGITypeList as ticked checkboxes. More than two
     * entries are laid out two per row; two or fewer share one row; an empty list leaves the
     * layout empty.
     */
    private void addSelectedGITypes() {
        layoutSelectedSIType.removeAllViews();

        // First row container; weight 1 with MATCH_PARENT width lets each row stretch across the
        // layout.
        LinearLayout llHor = new LinearLayout(mActivity);
        LinearLayout.LayoutParams layoutParamsHor = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsHor.weight = 1f;
        llHor.setLayoutParams(layoutParamsHor);
        llHor.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedGITypeList.size(); i++) {
            final int INDEX = i;
            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams layoutParams_check = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams_check.weight = 1f;
            mCheckBox.setLayoutParams(layoutParams_check);
            // The view id is the list position, and the tag is the id object, which the uncheck
            // handler compares by reference.
            mCheckBox.setId(INDEX);
            mCheckBox.setTag(selectedGITypeList.get(INDEX).getId());
            mCheckBox.setText(selectedGITypeList.get(INDEX).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            // The box is ticked before the listener is attached, so this initial setChecked does
            // not fire the removal handler.
            mCheckBox.setChecked(true);
            // Unticking removes the entry and redraws. Only the uncheck direction acts, since the
            // boxes are created ticked.
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        LinearLayout llHorUnheck;
                        CheckBox mCheckBoxUncheck;
                        for (int i = 0; i < layoutSelectedSIType.getChildCount(); i++) {
                            llHorUnheck = (LinearLayout) layoutSelectedSIType.getChildAt(i);
                            for (int j = 0; j < llHorUnheck.getChildCount(); j++) {
                                mCheckBoxUncheck = (CheckBox) llHorUnheck.getChildAt(j);
                                // Tags are compared with ==, by object identity; the unticked box
                                // at least matches itself because it carries the same tag object.
                                if ((mCheckBoxUncheck.getTag() == mCheckBox.getTag())) {
                                    layoutSelectedSIType.removeView(llHorUnheck);
                                    // INDEX is the position captured when this box was drawn.
                                    // Every removal redraws all boxes with fresh positions, so the
                                    // captured index matches the list again after each change.
                                    selectedGITypeList.remove(INDEX);
                                    addSelectedGITypes();
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            // For more than two entries a row is closed at every second box or at the last one.
            // With five entries: rows [0,1], [2,3], [4]; with three: [0,1], [2]. A new empty row
            // is made after each closed row.
            if (selectedGITypeList.size() > 2) {
                llHor.addView(mCheckBox);
                if ((i + 1) % 2 == 0 || i == selectedGITypeList.size() - 1) {
                    layoutSelectedSIType.addView(llHor);
                    llHor = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams layoutParamsHor_ = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParamsHor_.weight = 1f;
                    llHor.setLayoutParams(layoutParamsHor_);
                    llHor.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                // With one or two entries every box goes into a single row, added once the last
                // box is placed.
                llHor.addView(mCheckBox);
                if (i == selectedGITypeList.size() - 1) {
                    layoutSelectedSIType.addView(llHor);
                }
            }
        }
    }

    /**
     * Adds a picked GI type unless already present, then redraws the layout the same way
     * addSelectedGITypes does.
     */
    private void addGIType(LstLogInventoryType giType) {
        // contains relies on the type's equals, so whether the same type from another list counts
        // as a duplicate depends on how equals is defined there.
        if (selectedGITypeList.contains(giType)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_si_type_already_exist));
        } else {
            selectedGITypeList.add(giType);
            // The redraw below repeats addSelectedGITypes exactly, so a layout change has to be
            // made in both places.
            layoutSelectedSIType.removeAllViews();

            LinearLayout llHor = new LinearLayout(mActivity);
            LinearLayout.LayoutParams layoutParamsHor = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsHor.weight = 1f;
            llHor.setLayoutParams(layoutParamsHor);
            llHor.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedGITypeList.size(); i++) {
                final int INDEX = i;
                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams layoutParams_check = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams_check.weight = 1f;
                mCheckBox.setLayoutParams(layoutParams_check);
                mCheckBox.setId(INDEX);
                mCheckBox.setTag(selectedGITypeList.get(INDEX).getId());
                mCheckBox.setText(selectedGITypeList.get(INDEX).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (!isChecked) {
                            LinearLayout llHorUnheck;
                            CheckBox mCheckBoxUncheck;
                            for (int i = 0; i < layoutSelectedSIType.getChildCount(); i++) {
                                llHorUnheck = (LinearLayout) layoutSelectedSIType.getChildAt(i);
                                for (int j = 0; j < llHorUnheck.getChildCount(); j++) {
                                    mCheckBoxUncheck = (CheckBox) llHorUnheck.getChildAt(j);
                                    if ((mCheckBoxUncheck.getTag() == mCheckBox.getTag())) {
                                        layoutSelectedSIType.removeView(llHorUnheck);
                                        selectedGITypeList.remove(INDEX);
                                        addSelectedGITypes();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

                if (selectedGITypeList.size() > 2) {
                    llHor.addView(mCheckBox);
                    if ((i + 1) % 2 == 0 || i == selectedGITypeList.size() - 1) {
                        layoutSelectedSIType.addView(llHor);
                        llHor = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams layoutParamsHor_ = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParamsHor_.weight = 1f;
                        llHor.setLayoutParams(layoutParamsHor_);
                        llHor.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    llHor.addView(mCheckBox);
                    if (i == selectedGITypeList.size() - 1) {
                        layoutSelectedSIType.addView(llHor);
                    }
                }
            }
        }
    }

    /**
     * Redraws selected items from selectedItemList with the same two-per-row rule used for GI
     * types; each box shows the item name and is tagged with its id.
     */
    private void addSelectedItems() {
        layoutSelectedItem.removeAllViews();

        LinearLayout llHor = new LinearLayout(mActivity);
        LinearLayout.LayoutParams layoutParamsHor = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsHor.weight = 1f;
        llHor.setLayoutParams(layoutParamsHor);
        llHor.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedItemList.size(); i++) {
            final int INDEX = i;
            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams layoutParams_check = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams_check.weight = 1f;
            mCheckBox.setLayoutParams(layoutParams_check);
            mCheckBox.setId(INDEX);
            mCheckBox.setTag(selectedItemList.get(INDEX).getId());
            mCheckBox.setText(selectedItemList.get(INDEX).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        LinearLayout llHorUnheck;
                        CheckBox mCheckBoxUncheck;
                        for (int i = 0; i < layoutSelectedItem.getChildCount(); i++) {
                            llHorUnheck = (LinearLayout) layoutSelectedItem.getChildAt(i);
                            for (int j = 0; j < llHorUnheck.getChildCount(); j++) {
                                mCheckBoxUncheck = (CheckBox) llHorUnheck.getChildAt(j);
                                if ((mCheckBoxUncheck.getTag() == mCheckBox.getTag())) {
                                    layoutSelectedItem.removeView(llHorUnheck);
                                    // Removes by the index captured at draw time, then redraws the
                                    // item boxes so each listener holds its new position.
                                    selectedItemList.remove(INDEX);
                                    addSelectedItems();
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            if (selectedItemList.size() > 2) {
                llHor.addView(mCheckBox);
                if ((i + 1) % 2 == 0 || i == selectedItemList.size() - 1) {
                    layoutSelectedItem.addView(llHor);
                    llHor = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams layoutParamsHor_ = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParamsHor_.weight = 1f;
                    llHor.setLayoutParams(layoutParamsHor_);
                    llHor.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                llHor.addView(mCheckBox);
                if (i == selectedItemList.size() - 1) {
                    layoutSelectedItem.addView(llHor);
                }
            }
        }
    }

    /**
     * Adds an item unless contains finds it, then redraws the item layout with code matching
     * addSelectedItems.
     */
    private void addItem(DtItemList itemList) {
        if (selectedItemList.contains(itemList)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_item_already_exist));
        } else {
            selectedItemList.add(itemList);
            layoutSelectedItem.removeAllViews();

            LinearLayout llHor = new LinearLayout(mActivity);
            LinearLayout.LayoutParams layoutParamsHor = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsHor.weight = 1f;
            llHor.setLayoutParams(layoutParamsHor);
            llHor.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedItemList.size(); i++) {
                final int INDEX = i;
                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams layoutParams_check = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams_check.weight = 1f;
                mCheckBox.setLayoutParams(layoutParams_check);
                mCheckBox.setId(INDEX);
                mCheckBox.setTag(selectedItemList.get(INDEX).getId());
                mCheckBox.setText(selectedItemList.get(INDEX).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (!isChecked) {
                            LinearLayout llHorUnheck;
                            CheckBox mCheckBoxUncheck;
                            for (int i = 0; i < layoutSelectedItem.getChildCount(); i++) {
                                llHorUnheck = (LinearLayout) layoutSelectedItem.getChildAt(i);
                                for (int j = 0; j < llHorUnheck.getChildCount(); j++) {
                                    mCheckBoxUncheck = (CheckBox) llHorUnheck.getChildAt(j);
                                    if ((mCheckBoxUncheck.getTag() == mCheckBox.getTag())) {
                                        layoutSelectedItem.removeView(llHorUnheck);
                                        selectedItemList.remove(INDEX);
                                        addSelectedItems();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

                if (selectedItemList.size() > 2) {
                    llHor.addView(mCheckBox);
                    if ((i + 1) % 2 == 0 || i == selectedItemList.size() - 1) {
                        layoutSelectedItem.addView(llHor);
                        llHor = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams layoutParamsHor_ = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParamsHor_.weight = 1f;
                        llHor.setLayoutParams(layoutParamsHor_);
                        llHor.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    llHor.addView(mCheckBox);
                    if (i == selectedItemList.size() - 1) {
                        layoutSelectedItem.addView(llHor);
                    }
                }
            }
        }
    }

    /**
     * Redraws the selected item groups; same layout rule and uncheck behaviour as the other lists,
     * keyed by the group id.
     */
    private void addSelectedItemGroups() {
        layoutSelectedItemGroup.removeAllViews();

        LinearLayout llHor = new LinearLayout(mActivity);
        LinearLayout.LayoutParams layoutParamsHor = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsHor.weight = 1f;
        llHor.setLayoutParams(layoutParamsHor);
        llHor.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedItemGroupList.size(); i++) {
            final int INDEX = i;
            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams layoutParams_check = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams_check.weight = 1f;
            mCheckBox.setLayoutParams(layoutParams_check);
            mCheckBox.setId(INDEX);
            mCheckBox.setTag(selectedItemGroupList.get(INDEX).getId());
            mCheckBox.setText(selectedItemGroupList.get(INDEX).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        LinearLayout llHorUnheck;
                        CheckBox mCheckBoxUncheck;
                        for (int i = 0; i < layoutSelectedItemGroup.getChildCount(); i++) {
                            llHorUnheck = (LinearLayout) layoutSelectedItemGroup.getChildAt(i);
                            for (int j = 0; j < llHorUnheck.getChildCount(); j++) {
                                mCheckBoxUncheck = (CheckBox) llHorUnheck.getChildAt(j);
                                if ((mCheckBoxUncheck.getTag() == mCheckBox.getTag())) {
                                    layoutSelectedItemGroup.removeView(llHorUnheck);
                                    selectedItemGroupList.remove(INDEX);
                                    addSelectedItemGroups();
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            if (selectedItemGroupList.size() > 2) {
                llHor.addView(mCheckBox);
                if ((i + 1) % 2 == 0 || i == selectedItemGroupList.size() - 1) {
                    layoutSelectedItemGroup.addView(llHor);
                    llHor = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams layoutParamsHor_ = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParamsHor_.weight = 1f;
                    llHor.setLayoutParams(layoutParamsHor_);
                    llHor.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                llHor.addView(mCheckBox);
                if (i == selectedItemGroupList.size() - 1) {
                    layoutSelectedItemGroup.addView(llHor);
                }
            }
        }
    }

    /**
     * Checks duplicates by comparing ids ignoring case, so two group objects with the same id
     * count as one; on a match it shows the message and adds nothing.
     */
    private void addItemGroup(DtItemGroup itemGroup) {
        boolean isItemGroupExist = false;
        if (selectedItemGroupList.size() > 0) {
            for (int i = 0; i < selectedItemGroupList.size(); i++) {
                if (selectedItemGroupList.get(i).getId().equalsIgnoreCase(itemGroup.getId())) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_item_group_already_exist));
                    isItemGroupExist = true;
                    break;
                }
            }
        }

        // Only a new group is added; the layout is then rebuilt with code matching
        // addSelectedItemGroups.
        if (!isItemGroupExist) {
            selectedItemGroupList.add(itemGroup);
            layoutSelectedItemGroup.removeAllViews();

            LinearLayout llHor = new LinearLayout(mActivity);
            LinearLayout.LayoutParams layoutParamsHor = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsHor.weight = 1f;
            llHor.setLayoutParams(layoutParamsHor);
            llHor.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedItemGroupList.size(); i++) {
                final int INDEX = i;
                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams layoutParams_check = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams_check.weight = 1f;
                mCheckBox.setLayoutParams(layoutParams_check);
                mCheckBox.setId(INDEX);
                mCheckBox.setTag(selectedItemGroupList.get(INDEX).getId());
                mCheckBox.setText(selectedItemGroupList.get(INDEX).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (!isChecked) {
                            LinearLayout llHorUnheck;
                            CheckBox mCheckBoxUncheck;
                            for (int i = 0; i < layoutSelectedItemGroup.getChildCount(); i++) {
                                llHorUnheck = (LinearLayout) layoutSelectedItemGroup.getChildAt(i);
                                for (int j = 0; j < llHorUnheck.getChildCount(); j++) {
                                    mCheckBoxUncheck = (CheckBox) llHorUnheck.getChildAt(j);
                                    if ((mCheckBoxUncheck.getTag() == mCheckBox.getTag())) {
                                        layoutSelectedItemGroup.removeView(llHorUnheck);
                                        selectedItemGroupList.remove(INDEX);
                                        addSelectedItemGroups();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

                if (selectedItemGroupList.size() > 2) {
                    llHor.addView(mCheckBox);
                    if ((i + 1) % 2 == 0 || i == selectedItemGroupList.size() - 1) {
                        layoutSelectedItemGroup.addView(llHor);
                        llHor = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams layoutParamsHor_ = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParamsHor_.weight = 1f;
                        llHor.setLayoutParams(layoutParamsHor_);
                        llHor.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    llHor.addView(mCheckBox);
                    if (i == selectedItemGroupList.size() - 1) {
                        layoutSelectedItemGroup.addView(llHor);
                    }
                }
            }
        }
    }

    /**
     * Customer boxes show getCustomerName and are tagged with getAccountId, the same value the
     * report sends.
     */
    private void addSelectedMyCustomers() {
        layoutSelectedCustomer.removeAllViews();

        LinearLayout llHor = new LinearLayout(mActivity);
        LinearLayout.LayoutParams layoutParamsHor = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsHor.weight = 1f;
        llHor.setLayoutParams(layoutParamsHor);
        llHor.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedMyCustomerList.size(); i++) {
            final int INDEX = i;
            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams layoutParams_check = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams_check.weight = 1f;
            mCheckBox.setLayoutParams(layoutParams_check);
            mCheckBox.setId(INDEX);
            mCheckBox.setTag(selectedMyCustomerList.get(INDEX).getAccountId());
            mCheckBox.setText(selectedMyCustomerList.get(INDEX).getCustomerName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        LinearLayout llHorUnheck;
                        CheckBox mCheckBoxUncheck;
                        for (int i = 0; i < layoutSelectedCustomer.getChildCount(); i++) {
                            llHorUnheck = (LinearLayout) layoutSelectedCustomer.getChildAt(i);
                            for (int j = 0; j < llHorUnheck.getChildCount(); j++) {
                                mCheckBoxUncheck = (CheckBox) llHorUnheck.getChildAt(j);
                                if ((mCheckBoxUncheck.getTag() == mCheckBox.getTag())) {
                                    layoutSelectedCustomer.removeView(llHorUnheck);
                                    selectedMyCustomerList.remove(INDEX);
                                    addSelectedMyCustomers();
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            if (selectedMyCustomerList.size() > 2) {
                llHor.addView(mCheckBox);
                if ((i + 1) % 2 == 0 || i == selectedMyCustomerList.size() - 1) {
                    layoutSelectedCustomer.addView(llHor);
                    llHor = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams layoutParamsHor_ = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParamsHor_.weight = 1f;
                    llHor.setLayoutParams(layoutParamsHor_);
                    llHor.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                llHor.addView(mCheckBox);
                if (i == selectedMyCustomerList.size() - 1) {
                    layoutSelectedCustomer.addView(llHor);
                }
            }
        }
    }

    /**
     * Adds a customer unless contains finds it, then rebuilds the customer layout like
     * addSelectedMyCustomers.
     */
    private void addMyCustomer(DtMyCustomer customer) {
        if (selectedMyCustomerList.contains(customer)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_customer_already_exist));
        } else {
            selectedMyCustomerList.add(customer);
            layoutSelectedCustomer.removeAllViews();

            LinearLayout llHor = new LinearLayout(mActivity);
            LinearLayout.LayoutParams layoutParamsHor = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsHor.weight = 1f;
            llHor.setLayoutParams(layoutParamsHor);
            llHor.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedMyCustomerList.size(); i++) {
                final int INDEX = i;
                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams layoutParams_check = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams_check.weight = 1f;
                mCheckBox.setLayoutParams(layoutParams_check);
                mCheckBox.setId(INDEX);
                mCheckBox.setTag(selectedMyCustomerList.get(INDEX).getAccountId());
                mCheckBox.setText(selectedMyCustomerList.get(INDEX).getCustomerName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (!isChecked) {
                            LinearLayout llHorUnheck;
                            CheckBox mCheckBoxUncheck;
                            for (int i = 0; i < layoutSelectedCustomer.getChildCount(); i++) {
                                llHorUnheck = (LinearLayout) layoutSelectedCustomer.getChildAt(i);
                                for (int j = 0; j < llHorUnheck.getChildCount(); j++) {
                                    mCheckBoxUncheck = (CheckBox) llHorUnheck.getChildAt(j);
                                    if ((mCheckBoxUncheck.getTag() == mCheckBox.getTag())) {
                                        layoutSelectedCustomer.removeView(llHorUnheck);
                                        selectedMyCustomerList.remove(INDEX);
                                        addSelectedMyCustomers();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

                if (selectedMyCustomerList.size() > 2) {
                    llHor.addView(mCheckBox);
                    if ((i + 1) % 2 == 0 || i == selectedMyCustomerList.size() - 1) {
                        layoutSelectedCustomer.addView(llHor);
                        llHor = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams layoutParamsHor_ = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParamsHor_.weight = 1f;
                        llHor.setLayoutParams(layoutParamsHor_);
                        llHor.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    llHor.addView(mCheckBox);
                    if (i == selectedMyCustomerList.size() - 1) {
                        layoutSelectedCustomer.addView(llHor);
                    }
                }
            }
        }
    }

    /**
     * Redraws selected states; same layout rule and uncheck handling, keyed by state id.
     */
    private void addSelectedState() {
        layoutSelectedState.removeAllViews();

        LinearLayout llHor = new LinearLayout(mActivity);
        LinearLayout.LayoutParams layoutParamsHor = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsHor.weight = 1f;
        llHor.setLayoutParams(layoutParamsHor);
        llHor.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedStateList.size(); i++) {
            final int INDEX = i;
            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams layoutParams_check = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams_check.weight = 1f;
            mCheckBox.setLayoutParams(layoutParams_check);
            mCheckBox.setId(INDEX);
            mCheckBox.setTag(selectedStateList.get(INDEX).getId());
            mCheckBox.setText(selectedStateList.get(INDEX).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        LinearLayout llHorUnheck;
                        CheckBox mCheckBoxUncheck;
                        for (int i = 0; i < layoutSelectedState.getChildCount(); i++) {
                            llHorUnheck = (LinearLayout) layoutSelectedState.getChildAt(i);
                            for (int j = 0; j < llHorUnheck.getChildCount(); j++) {
                                mCheckBoxUncheck = (CheckBox) llHorUnheck.getChildAt(j);
                                if ((mCheckBoxUncheck.getTag() == mCheckBox.getTag())) {
                                    layoutSelectedState.removeView(llHorUnheck);
                                    selectedStateList.remove(INDEX);
                                    addSelectedState();
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            if (selectedStateList.size() > 2) {
                llHor.addView(mCheckBox);
                if ((i + 1) % 2 == 0 || i == selectedStateList.size() - 1) {
                    layoutSelectedState.addView(llHor);
                    llHor = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams layoutParamsHor_ = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParamsHor_.weight = 1f;
                    llHor.setLayoutParams(layoutParamsHor_);
                    llHor.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                llHor.addView(mCheckBox);
                if (i == selectedStateList.size() - 1) {
                    layoutSelectedState.addView(llHor);
                }
            }
        }
    }

    /**
     * Detects an existing state by id, ignoring case, and shows the string
     * lbl_item_group_already_exist when one is found.
     */
    private void addState(DtState state) {
        boolean isStateExist = false;
        if (selectedStateList.size() > 0) {
            for (int i = 0; i < selectedStateList.size(); i++) {
                if (selectedStateList.get(i).getId().equalsIgnoreCase(state.getId())) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_item_group_already_exist));
                    isStateExist = true;
                    break;
                }
            }
        }

        // A new state is appended and the state layout rebuilt with code matching
        // addSelectedState.
        if (!isStateExist) {
            selectedStateList.add(state);
            layoutSelectedState.removeAllViews();

            LinearLayout llHor = new LinearLayout(mActivity);
            LinearLayout.LayoutParams layoutParamsHor = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsHor.weight = 1f;
            llHor.setLayoutParams(layoutParamsHor);
            llHor.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedStateList.size(); i++) {
                final int INDEX = i;
                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams layoutParams_check = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams_check.weight = 1f;
                mCheckBox.setLayoutParams(layoutParams_check);
                mCheckBox.setId(INDEX);
                mCheckBox.setTag(selectedStateList.get(INDEX).getId());
                mCheckBox.setText(selectedStateList.get(INDEX).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (!isChecked) {
                            LinearLayout llHorUnheck;
                            CheckBox mCheckBoxUncheck;
                            for (int i = 0; i < layoutSelectedState.getChildCount(); i++) {
                                llHorUnheck = (LinearLayout) layoutSelectedState.getChildAt(i);
                                for (int j = 0; j < llHorUnheck.getChildCount(); j++) {
                                    mCheckBoxUncheck = (CheckBox) llHorUnheck.getChildAt(j);
                                    if ((mCheckBoxUncheck.getTag() == mCheckBox.getTag())) {
                                        layoutSelectedState.removeView(llHorUnheck);
                                        selectedStateList.remove(INDEX);
                                        addSelectedState();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

                if (selectedStateList.size() > 2) {
                    llHor.addView(mCheckBox);
                    if ((i + 1) % 2 == 0 || i == selectedStateList.size() - 1) {
                        layoutSelectedState.addView(llHor);
                        llHor = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams layoutParamsHor_ = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParamsHor_.weight = 1f;
                        llHor.setLayoutParams(layoutParamsHor_);
                        llHor.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    llHor.addView(mCheckBox);
                    if (i == selectedStateList.size() - 1) {
                        layoutSelectedState.addView(llHor);
                    }
                }
            }
        }

    }

    /**
     * Redraws selected cities with the shared two-per-row rule, each box tagged with the city id.
     */
    private void addSelectedCity() {
        layoutSelectedCity.removeAllViews();

        LinearLayout llHor = new LinearLayout(mActivity);
        LinearLayout.LayoutParams layoutParamsHor = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsHor.weight = 1f;
        llHor.setLayoutParams(layoutParamsHor);
        llHor.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedCityList.size(); i++) {
            final int INDEX = i;
            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams layoutParams_check = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams_check.weight = 1f;
            mCheckBox.setLayoutParams(layoutParams_check);
            mCheckBox.setId(INDEX);
            mCheckBox.setTag(selectedCityList.get(INDEX).getId());
            mCheckBox.setText(selectedCityList.get(INDEX).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        LinearLayout llHorUnheck;
                        CheckBox mCheckBoxUncheck;
                        for (int i = 0; i < layoutSelectedCity.getChildCount(); i++) {
                            llHorUnheck = (LinearLayout) layoutSelectedCity.getChildAt(i);
                            for (int j = 0; j < llHorUnheck.getChildCount(); j++) {
                                mCheckBoxUncheck = (CheckBox) llHorUnheck.getChildAt(j);
                                if ((mCheckBoxUncheck.getTag() == mCheckBox.getTag())) {
                                    layoutSelectedCity.removeView(llHorUnheck);
                                    selectedCityList.remove(INDEX);
                                    addSelectedCity();
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            if (selectedCityList.size() > 2) {
                llHor.addView(mCheckBox);
                if ((i + 1) % 2 == 0 || i == selectedCityList.size() - 1) {
                    layoutSelectedCity.addView(llHor);
                    llHor = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams layoutParamsHor_ = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParamsHor_.weight = 1f;
                    llHor.setLayoutParams(layoutParamsHor_);
                    llHor.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                llHor.addView(mCheckBox);
                if (i == selectedCityList.size() - 1) {
                    layoutSelectedCity.addView(llHor);
                }
            }
        }
    }

    /**
     * Uses contains for duplicates and shows the lbl_item_already_exist string on a match;
     * otherwise adds and rebuilds like addSelectedCity.
     */
    private void addCity(DtCity city) {
        if (selectedCityList.contains(city)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_item_already_exist));
        } else {
            selectedCityList.add(city);
            layoutSelectedCity.removeAllViews();

            LinearLayout llHor = new LinearLayout(mActivity);
            LinearLayout.LayoutParams layoutParamsHor = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsHor.weight = 1f;
            llHor.setLayoutParams(layoutParamsHor);
            llHor.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedCityList.size(); i++) {
                final int INDEX = i;
                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams layoutParams_check = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams_check.weight = 1f;
                mCheckBox.setLayoutParams(layoutParams_check);
                mCheckBox.setId(INDEX);
                mCheckBox.setTag(selectedCityList.get(INDEX).getId());
                mCheckBox.setText(selectedCityList.get(INDEX).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (!isChecked) {
                            LinearLayout llHorUnheck;
                            CheckBox mCheckBoxUncheck;
                            for (int i = 0; i < layoutSelectedCity.getChildCount(); i++) {
                                llHorUnheck = (LinearLayout) layoutSelectedCity.getChildAt(i);
                                for (int j = 0; j < llHorUnheck.getChildCount(); j++) {
                                    mCheckBoxUncheck = (CheckBox) llHorUnheck.getChildAt(j);
                                    if ((mCheckBoxUncheck.getTag() == mCheckBox.getTag())) {
                                        layoutSelectedCity.removeView(llHorUnheck);
                                        selectedCityList.remove(INDEX);
                                        addSelectedCity();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

                if (selectedCityList.size() > 2) {
                    llHor.addView(mCheckBox);
                    if ((i + 1) % 2 == 0 || i == selectedCityList.size() - 1) {
                        layoutSelectedCity.addView(llHor);
                        llHor = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams layoutParamsHor_ = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParamsHor_.weight = 1f;
                        llHor.setLayoutParams(layoutParamsHor_);
                        llHor.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    llHor.addView(mCheckBox);
                    if (i == selectedCityList.size() - 1) {
                        layoutSelectedCity.addView(llHor);
                    }
                }
            }
        }
    }

    /**
     * Attaches the customer and item adapters from their caches, or starts the matching API call
     * when a cache is empty and the device is online; offline, only a toast is shown.
     */
    private void setDataToAdapters() {
        if (LandingPageActivity.trandingCashCustomerList != null && LandingPageActivity.trandingCashCustomerList.size() > 0) {
            CustomerAdapter adapter = new CustomerAdapter(mActivity, R.layout.spn_item, LandingPageActivity.trandingCashCustomerList);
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
     * ArrayAdapter whose count, items and rows come from the outer giTypeList field; its filter
     * searches LandingPageActivity.mGITypeList and publishes the matches into giTypeList.
     */
    public class GITypeListAdapter extends ArrayAdapter<LstLogInventoryType> {

        private GITypeListAdapter(Context context, int textViewResourceId, List<LstLogInventoryType> giTypeList) {
            // The layout id is passed as both resource and text field id to ArrayAdapter; the
            // overridden getView builds the rows itself from spn_item's tvName.
            super(context, textViewResourceId, textViewResourceId, giTypeList);
        }

        /**
         * A null field reports zero rows instead of failing.
         */
        @Override
        public int getCount() {
            if (giTypeList != null) {
                return giTypeList.size();
            } else {
                return 0;
            }
        }

        /**
         * Indexes the filtered field, so positions match the rows shown in the dropdown.
         */
        @Override
        public LstLogInventoryType getItem(int position) {
            return giTypeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView when the list recycles a row and inflates spn_item only when none is
         * given; a null entry leaves the row's previous text in place.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.spn_item, parent, false);
            }
            final LstLogInventoryType giType = giTypeList.get(position);
            if (giType != null) {
                TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
                tvName.setText(giType.getName());
            }
            return convertView;
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        /**
         * Filter runs performFiltering off the main thread and publishResults on the main thread,
         * so the shared field is only replaced on the main thread.
         */
        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The chosen entry's name is what the field would show; the click listener clears
                // the text right after.
                return ((LstLogInventoryType) resultValue).getName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Case-insensitive substring match on the name over the whole cache; for example
                // the constraint pa matches Spare and PAPER. The cache is read directly, so it
                // must be non-null whenever the field is filtered.
                FilterResults oReturn = new FilterResults();
                List<LstLogInventoryType> results = new ArrayList<>(LandingPageActivity.mGITypeList.size());
                for (int i = 0; i < LandingPageActivity.mGITypeList.size(); i++) {
                    // Prefixing with an empty string turns a null name into the text null instead
                    // of throwing.
                    String key = "" + LandingPageActivity.mGITypeList.get(i).getName();
                    if (key.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        results.add(LandingPageActivity.mGITypeList.get(i));
                    }
                }
                oReturn.values = results;
                oReturn.count = results.size();
                return oReturn;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the outer list with the match list and notifies, so getCount and
                // getItem follow the latest filter.
                giTypeList = (ArrayList<LstLogInventoryType>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Same pattern for customers: rows come from the outer mDtMyCustomers field, filled by
     * filtering LandingPageActivity.trandingCashCustomerList on customer name.
     */
    public class CustomerAdapter extends ArrayAdapter<DtMyCustomer> {

        private CustomerAdapter(Context context, int textViewResourceId, List<DtMyCustomer> mDtMyCustomers) {
            super(context, textViewResourceId, textViewResourceId, mDtMyCustomers);
        }

        @Override
        public int getCount() {
            // mDtMyCustomers starts null, so the count is 0 until the first filter result arrives.
            if (mDtMyCustomers != null) {
                return mDtMyCustomers.size();
            } else {
                return 0;
            }
        }

        @Override
        public DtMyCustomer getItem(int position) {
            return mDtMyCustomers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.spn_item, parent, false);
            }
            final DtMyCustomer mDtMyCustomer = mDtMyCustomers.get(position);
            if (mDtMyCustomer != null) {
                TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
                tvName.setText(mDtMyCustomer.getCustomerName());
            }
            return convertView;
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((DtMyCustomer) resultValue).getCustomerName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults oReturn = new FilterResults();
                // Matches the typed text against customer names from the trading-cash cache,
                // ignoring case.
                List<DtMyCustomer> results = new ArrayList<>(LandingPageActivity.trandingCashCustomerList.size());
                for (int i = 0; i < LandingPageActivity.trandingCashCustomerList.size(); i++) {
                    String key = "" + LandingPageActivity.trandingCashCustomerList.get(i).getCustomerName();
                    if (key.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        results.add(LandingPageActivity.trandingCashCustomerList.get(i));
                    }
                }
                oReturn.values = results;
                oReturn.count = results.size();
                return oReturn;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                mDtMyCustomers = (ArrayList<DtMyCustomer>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Loads the customer cache for the autocomplete, sending the sales-executive flag and users
     * table id along with location and the session values.
     */
    public void customerTrandingCashListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        String location = utils.requestLocationPermission(mActivity);
        utils.getRetrofitClient().create(ApiInterface.class).customerTrandingCashList(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                String.valueOf(SessionManager.isSalesExecutive()),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                location,
                SessionManager.getAccessToken()
        ).enqueue(new Callback<CustomerTradingCashPojo>() {
            @Override
            public void onResponse(Call<CustomerTradingCashPojo> call, Response<CustomerTradingCashPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        //success
                        if (response.body().getDtCustomer() != null && response.body().getDtCustomer().size() > 0) {
                            // The response list is cast to ArrayList and stored as the shared
                            // cache, then wrapped in a new adapter.
                            LandingPageActivity.trandingCashCustomerList = (ArrayList<DtMyCustomer>) response.body().getDtCustomer();
                            if (LandingPageActivity.trandingCashCustomerList != null && LandingPageActivity.trandingCashCustomerList.size() > 0) {
                                CustomerAdapter adapter = new CustomerAdapter(mActivity, R.layout.spn_item, LandingPageActivity.trandingCashCustomerList);
                                edtCustomer.setThreshold(1);
                                edtCustomer.setAdapter(adapter);
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        //Token Failure
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        //API Error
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
     * Item dropdown adapter reading the outer mDtItemLists field; its filter searches
     * LandingPageActivity.itemList by name.
     */
    public class ItemAdapter extends ArrayAdapter<DtItemList> {

        private ItemAdapter(Context context, int textViewResourceId, List<DtItemList> itemList) {
            super(context, textViewResourceId, textViewResourceId, itemList);
        }

        @Override
        public int getCount() {
            if (mDtItemLists != null) {
                return mDtItemLists.size();
            } else {
                return 0;
            }
        }

        @Override
        public DtItemList getItem(int position) {
            return mDtItemLists.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.spn_item, parent, false);
            }
            final DtItemList itemList = mDtItemLists.get(position);
            if (itemList != null) {
                TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
                tvName.setText(itemList.getName());
            }
            return convertView;
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((DtItemList) resultValue).getName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults oReturn = new FilterResults();
                // Builds matches from the full item cache so that each keystroke filters the whole
                // list, not the previous result.
                List<DtItemList> results = new ArrayList<>(LandingPageActivity.itemList.size());
                for (int i = 0; i < LandingPageActivity.itemList.size(); i++) {
                    String key = "" + LandingPageActivity.itemList.get(i).getName();
                    if (key.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        results.add(LandingPageActivity.itemList.get(i));
                    }
                }
                oReturn.values = results;
                oReturn.count = results.size();
                return oReturn;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                mDtItemLists = (ArrayList<DtItemList>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Item-group adapter reading the outer itemGroupList field, a field separate from
     * LandingPageActivity.itemGroupList that only the filter writes.
     */
    public class ItemGroupListAdapter extends ArrayAdapter<DtItemGroup> {

        private ItemGroupListAdapter(Context context, int textViewResourceId, List<DtItemGroup> itemGroupList) {
            super(context, textViewResourceId, textViewResourceId, itemGroupList);
        }

        @Override
        public int getCount() {
            if (itemGroupList != null) {
                return itemGroupList.size();
            } else {
                return 0;
            }
        }

        @Override
        public DtItemGroup getItem(int position) {
            return itemGroupList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.spn_item, parent, false);
            }
            final DtItemGroup itemGroup = itemGroupList.get(position);
            if (itemGroup != null) {
                TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
                tvName.setText(itemGroup.getName());
            }
            return convertView;
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((DtItemGroup) resultValue).getName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults oReturn = new FilterResults();
                // Searches LandingPageActivity.itemGroupList by name, ignoring case.
                List<DtItemGroup> results = new ArrayList<>(LandingPageActivity.itemGroupList.size());
                for (int i = 0; i < LandingPageActivity.itemGroupList.size(); i++) {
                    String key = "" + LandingPageActivity.itemGroupList.get(i).getName();
                    if (key.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        results.add(LandingPageActivity.itemGroupList.get(i));
                    }
                }
                oReturn.values = results;
                oReturn.count = results.size();
                return oReturn;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                itemGroupList = (ArrayList<DtItemGroup>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * City adapter reading the outer mCityLists field; the filter matches city names from
     * LandingPageActivity.cityList.
     */
    public class CityAdapter extends ArrayAdapter<DtCity> {

        private CityAdapter(Context context, int textViewResourceId, List<DtCity> mCityLists) {
            super(context, textViewResourceId, textViewResourceId, mCityLists);
        }

        @Override
        public int getCount() {
            if (mCityLists != null) {
                return mCityLists.size();
            } else {
                return 0;
            }
        }

        @Override
        public DtCity getItem(int position) {
            return mCityLists.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.spn_item, parent, false);
            }
            final DtCity dtCity = mCityLists.get(position);
            if (dtCity != null) {
                TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
                tvName.setText(dtCity.getName());
            }
            return convertView;
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((DtCity) resultValue).getName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults oReturn = new FilterResults();
                List<DtCity> results = new ArrayList<>(LandingPageActivity.cityList.size());
                for (int i = 0; i < LandingPageActivity.cityList.size(); i++) {
                    String key = "" + LandingPageActivity.cityList.get(i).getName();
                    if (key.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        results.add(LandingPageActivity.cityList.get(i));
                    }
                }
                oReturn.values = results;
                oReturn.count = results.size();
                return oReturn;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                mCityLists = (ArrayList<DtCity>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * State adapter reading the outer stateList field; the constructor parameter of the same name
     * is only handed to ArrayAdapter.
     */
    public class StateListAdapter extends ArrayAdapter<DtState> {

        private StateListAdapter(Context context, int textViewResourceId, List<DtState> stateList) {
            super(context, textViewResourceId, textViewResourceId, stateList);
        }

        @Override
        public int getCount() {
            if (stateList != null) {
                return stateList.size();
            } else {
                return 0;
            }
        }

        @Override
        public DtState getItem(int position) {
            return stateList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.spn_item, parent, false);
            }
            final DtState dtState = stateList.get(position);
            if (dtState != null) {
                TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
                tvName.setText(dtState.getName());
            }
            return convertView;
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((DtState) resultValue).getName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults oReturn = new FilterResults();
                // The cached state list starts with the placeholder row added by mastersAPICall,
                // so typing part of that row's text also offers it.
                List<DtState> results = new ArrayList<>(LandingPageActivity.stateList.size());
                for (int i = 0; i < LandingPageActivity.stateList.size(); i++) {
                    String key = "" + LandingPageActivity.stateList.get(i).getName();
                    if (key.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        results.add(LandingPageActivity.stateList.get(i));
                    }
                }
                oReturn.values = results;
                oReturn.count = results.size();
                return oReturn;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                stateList = (ArrayList<DtState>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Fetches master data for the given type code and refreshes every cache it returns. Most lists
     * get a placeholder first row with an empty id and the default select label; the state, city
     * and department callbacks also attach their adapters.
     */
    public void mastersAPICall(final AppCompatActivity mActivity, String tranType) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        utils.getRetrofitClient().create(ApiInterface.class).masterListAPICall(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(),
                tranType,
                SessionManager.getAccessToken()
        ).enqueue(new Callback<MasterDataListPojo>() {
            @Override
            public void onResponse(Call<MasterDataListPojo> call, Response<MasterDataListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        //success
                        if (response.body().getDtAccountGroup() != null && response.body().getDtAccountGroup().size() > 0) {
                            // Each cache is replaced by a new list rather than appended to, so
                            // repeated calls do not duplicate entries.
                            LandingPageActivity.parentGroupsList = new ArrayList<>();
                            DtAccountGroup mAccountGroup = new DtAccountGroup();
                            mAccountGroup.setId("");
                            mAccountGroup.setCode("");
                            mAccountGroup.setCrDr("");
                            mAccountGroup.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.parentGroupsList.add(mAccountGroup);
                            LandingPageActivity.parentGroupsList.addAll(response.body().getDtAccountGroup());
                        }
                        if (response.body().getDtCountry() != null && response.body().getDtCountry().size() > 0) {
                            LandingPageActivity.countryList = new ArrayList<>();
                            DtCountry mCountry = new DtCountry();
                            mCountry.setId("");
                            mCountry.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.countryList.add(mCountry);
                            LandingPageActivity.countryList.addAll(response.body().getDtCountry());
                        }
                        // The placeholder state has empty id, code and country; the adapter is
                        // rebuilt on the new list.
                        if (response.body().getDtState() != null && response.body().getDtState().size() > 0) {
                            LandingPageActivity.stateList = new ArrayList<>();
                            DtState mState = new DtState();
                            mState.setId("");
                            mState.setStateCode("");
                            mState.setCountryId("");
                            mState.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.stateList.add(mState);
                            LandingPageActivity.stateList.addAll(response.body().getDtState());

                            if (LandingPageActivity.stateList != null && LandingPageActivity.stateList.size() > 0) {
                                StateListAdapter adapter = new StateListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.stateList);
                                edtState.setThreshold(1);
                                edtState.setAdapter(adapter);
                            }
                        }
                        // Cities get no placeholder row, unlike the other lists.
                        if (response.body().getDtCity() != null && response.body().getDtCity().size() > 0) {
                            LandingPageActivity.cityList = new ArrayList<>();
                            LandingPageActivity.cityList.addAll(response.body().getDtCity());

                            if (LandingPageActivity.cityList != null && LandingPageActivity.cityList.size() > 0) {
                                CityAdapter adapter = new CityAdapter(mActivity, R.layout.spn_item, LandingPageActivity.cityList);
                                edtCity.setThreshold(1);
                                edtCity.setAdapter(adapter);
                            }
                        }
                        // Statutory rows with a null tax value are skipped; the placeholder uses
                        // SFA.res for its label.
                        if (response.body().getDtStatutoryDetails() != null && response.body().getDtStatutoryDetails().size() > 0) {
                            LandingPageActivity.statutoryList = new ArrayList<>();
                            DtStatutoryDetail select_statutory = new DtStatutoryDetail();
                            select_statutory.setTaxNoField("");
                            select_statutory.setTaxNoFieldSorted(0);
                            select_statutory.setTaxNoValue(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.statutoryList.add(select_statutory);

                            for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                if (response.body().getDtStatutoryDetails().get(i).getTaxNoValue() != null)
                                    LandingPageActivity.statutoryList.add(response.body().getDtStatutoryDetails().get(i));
                            }
                        }
                        if (response.body().getDtBusinessArea() != null && response.body().getDtBusinessArea().size() > 0) {
                            LandingPageActivity.businessAreaList = new ArrayList<>();
                            DtBusinessArea select_businessArea = new DtBusinessArea();
                            select_businessArea.setId("");
                            select_businessArea.setEnterpriseId("");
                            select_businessArea.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.businessAreaList.add(select_businessArea);
                            LandingPageActivity.businessAreaList.addAll(response.body().getDtBusinessArea());
                        }
                        // The placeholder plant sets most text fields to empty or null and marks
                        // itself active.
                        if (response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0) {
                            LandingPageActivity.plantList = new ArrayList<>();
                            LstPlant plant = new LstPlant();
                            plant.setId("");
                            plant.setIds(null);
                            plant.setTenantId(null);
                            plant.setName(getString(R.string.lbl_default_select));
                            plant.setAddress("");
                            plant.setPhone("");
                            plant.setMobileNo("");
                            plant.setEmail("");
                            plant.setWebsite("");
                            plant.setTaxNo1("");
                            plant.setTaxNo2("");
                            plant.setTaxNo3("");
                            plant.setTaxNo4("");
                            plant.setTaxNo5("");
                            plant.setTaxNo6("");
                            plant.setTaxNo7("");
                            plant.setTaxNo8("");
                            plant.setTaxNo9("");
                            plant.setTaxNo10("");
                            plant.setBatchType("");
                            plant.setStrAction(null);
                            plant.setProjectId("");
                            plant.setProjectSiteId("");
                            plant.setInActive(false);
                            plant.setLstTaxNoSetup(null);
                            plant.setStrMessage(null);
                            plant.setStrMessageType(null);
                            LandingPageActivity.plantList.add(plant);
                            LandingPageActivity.plantList.addAll(response.body().getLstPlant());
                        }
                        if (response.body().getLstStore() != null && response.body().getLstStore().size() > 0) {
                            LandingPageActivity.storeList = new ArrayList<>();
                            LstStore store = new LstStore();
                            store.setId("");
                            store.setIds(null);
                            store.setName(getString(R.string.lbl_default_select));
                            store.setAddress(null);
                            store.setEmail(null);
                            store.setInActive(false);
                            store.setLstPlant(null);
                            store.setMobileNo(null);
                            store.setPhone(null);
                            store.setPlantId("");
                            store.setPlantName(null);
                            store.setStrAction(null);
                            store.setStrMessage(null);
                            store.setStrMessageType(null);
                            store.setTenantId(null);
                            store.setWebsite(null);
                            LandingPageActivity.storeList.add(store);
                            LandingPageActivity.storeList.addAll(response.body().getLstStore());
                        }

                        if (response.body().getDtCurrency() != null && response.body().getDtCurrency().size() > 0) {
                            LandingPageActivity.currencyList = new ArrayList<>();
                            DtCurrency currency = new DtCurrency();
                            currency.setId("");
                            currency.setDecimalPlaces(0);
                            currency.setEnterpriseId("");
                            currency.setFormalName(getString(R.string.lbl_default_select));
                            currency.setShowAmountMillions(false);
                            currency.setSymbol(getString(R.string.lbl_default_select));
                            currency.setSymbolDecimalPortion("");
                            LandingPageActivity.currencyList.add(currency);
                            LandingPageActivity.currencyList.addAll(response.body().getDtCurrency());
                        }

                        if (response.body().getLstCostCenter() != null && response.body().getLstCostCenter().size() > 0) {
                            LandingPageActivity.costCenterList = new ArrayList<>();
                            LstCostCenter costCenter = new LstCostCenter();
                            costCenter.setId("");
                            costCenter.setIds(null);
                            costCenter.setLevel(0);
                            costCenter.setName(getString(R.string.lbl_default_select));
                            costCenter.setParentId("");
                            costCenter.setParentName("");
                            costCenter.setStrAction(null);
                            costCenter.setStrMessage(null);
                            costCenter.setStrMessageType(null);
                            costCenter.setParentName("");
                            costCenter.setTenantId("");
                            costCenter.setTreeNode(null);
                            LandingPageActivity.costCenterList.add(costCenter);
                            LandingPageActivity.costCenterList.addAll(response.body().getLstCostCenter());
                        }

                        // After refreshing departments the spinner is rebound and reselected at
                        // selectedDepartmentPos; with the placeholder first, position 0 means no
                        // department.
                        if (response.body().getLstDepartment() != null && response.body().getLstDepartment().size() > 0) {
                            LandingPageActivity.departmentList = new ArrayList<>();
                            LstDepartment department = new LstDepartment();
                            department.setId("");
                            department.setEnterpriseId(null);
                            department.setIds(null);
                            department.setName(getString(R.string.lbl_default_select));
                            department.setStrAction(null);
                            department.setStrMessage(null);
                            department.setStrMessageType(null);
                            LandingPageActivity.departmentList.add(department);
                            LandingPageActivity.departmentList.addAll(response.body().getLstDepartment());
                            if (LandingPageActivity.departmentList != null && LandingPageActivity.departmentList.size() > 0) {
                                DepartmentListAdapter mAdapter = new DepartmentListAdapter(mActivity, LandingPageActivity.departmentList);
                                spnDepartment.setAdapter(mAdapter);
                                spnDepartment.setSelection(selectedDepartmentPos);
                            }
                        }
                        // Agents get a placeholder row with empty code and id, named by the
                        // default select label.
                        if (response.body().getDtAgent() != null && response.body().getDtAgent().size() > 0) {
                            LandingPageActivity.mAgentList = new ArrayList<>();
                            DtAgent mAgent = new DtAgent();
                            mAgent.setCode("");
                            mAgent.setID("");
                            mAgent.setNAME(getString(R.string.lbl_default_select));
                            LandingPageActivity.mAgentList.add(mAgent);
                            LandingPageActivity.mAgentList.addAll(response.body().getDtAgent());
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        //Token Failure
                        SessionManager.setLogin(false);
                        // Token failure uses the activity passed in for finish and as the Intent
                        // context.
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        //API Error
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<MasterDataListPojo> call, Throwable t) {
                // Unlike the other calls, the message is shown before the loader is hidden.
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
            }
        });
    }

    /**
     * Loads item groups into the shared cache with no placeholder row and attaches the adapter.
     */
    private void itemGroupListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        utils.getRetrofitClient().create(ApiInterface.class).itemGroup(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(),
                SessionManager.getAccessToken()
        ).enqueue(new Callback<ItemGroupPojo>() {
            @Override
            public void onResponse(Call<ItemGroupPojo> call, Response<ItemGroupPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        //success
                        if (response.body().getDtItemGroup() != null && response.body().getDtItemGroup().size() > 0) {
                            // The response list is cast to ArrayList and stored directly as the
                            // cache the adapter's filter reads.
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
                        //Token Failure
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        //API Error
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

    //region Items
    public void getItemsAPICall(final AppCompatActivity mActivity) {
        // Loads the item cache for the autocomplete; the three empty strings are passed as is to
        // itemList.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        utils.getRetrofitClient().create(ApiInterface.class).itemList(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                utils.requestLocationPermission(mActivity),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                "",
                "",
                "",
                SessionManager.getAccessToken()

        ).enqueue(new Callback<ItemListPojo>() {
            @Override
            public void onResponse(Call<ItemListPojo> call, Response<ItemListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        //success
                        if (response.body().getDtItemList() != null && response.body().getDtItemList().size() > 0) {
                            // The response list is stored as the cache without a cast and then
                            // given to a new ItemAdapter.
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
                        //Token Failure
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
            public void onFailure(Call<ItemListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
    //endregion

    //region GetSalesExecutiveListBySalesManager
    private void getSalesExecutiveListAPICall() {
        // Loads the salesmen for the spinner and, for a non-admin sales executive, locks the
        // spinner to their own row.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        utils.getRetrofitClient().create(ApiInterface.class).salesExecutiveList(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(),
                SessionManager.getUsersTableId(),
                utils.requestLocationPermission(mActivity),
                SessionManager.getAccessToken()
        ).enqueue(new Callback<SalesExecutiveListPojo>() {
            @Override
            public void onResponse(Call<SalesExecutiveListPojo> call, Response<SalesExecutiveListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        //success
                        if (response.body().getLstSalesman() != null && response.body().getLstSalesman().size() > 0) {
                            // Placeholder with an empty id, which the report treats as no
                            // salesman.
                            LstSalesman select_salesman = new LstSalesman();
                            select_salesman.setId("");
                            select_salesman.setName("-- Select --");

                            // The cache is cleared and refilled in place, so other holders of the
                            // same list object see the new contents.
                            LandingPageActivity.salesManList.clear();
                            LandingPageActivity.salesManList.add(select_salesman);
                            LandingPageActivity.salesManList.addAll(response.body().getLstSalesman());

                            if (LandingPageActivity.salesManList != null && LandingPageActivity.salesManList.size() > 0) {
                                SalesManListAdapter mSalesAdapter = new SalesManListAdapter(mActivity, LandingPageActivity.salesManList);
                                spnSalesExecutive.setAdapter(mSalesAdapter);

                                // With exactly one real salesman after the placeholder, that
                                // person is selected; otherwise the remembered position is
                                // restored.
                                if(LandingPageActivity.salesManList.size() == 2)
                                    spnSalesExecutive.setSelection(1);
                                else
                                    spnSalesExecutive.setSelection(mSalesExecutivePos);

                                // Same lock-or-hide rule as in setSpinners, applied after the
                                // fresh list is bound.
                                if (SessionManager.isSalesExecutive() && !SessionManager.isAdmin()) {
                                    boolean isfound = false;
                                    for (int i = 0; i < LandingPageActivity.salesManList.size(); i++) {
                                        if (LandingPageActivity.salesManList.get(i).getId().equalsIgnoreCase(SessionManager.getUsersTableId())) {
                                            isfound = true;
                                            spnSalesExecutive.setSelection(i);
                                            spnSalesExecutive.setEnabled(false);
                                            break;
                                        }
                                    }
                                    if (!isfound) {
                                        relSalesExecutive.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        //Token Failure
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
            public void onFailure(Call<SalesExecutiveListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
    //endregion
}

/*
 * Collects the filters for a sales register report and sends them to the server as either a
 * summary or a detail request. The filters are a date range, a plant and store, the three option
 * checkboxes, and multi-select lists of SI types, customers, item groups and items. The selections
 * live in public static lists, which onCreate empties first. The autocomplete handlers, the picker
 * results, the checkbox rows and both request builders all read and write those same lists. Lookup
 * lists come from LandingPageActivity's static fields when cached; otherwise Retrofit calls fetch
 * them, store them back there and attach the adapters. A summary with rows opens
 * SalesRegisterListActivity, a detail result goes to DownloadFileFromList, and either way the form
 * resets once the call returns.
 */
package com.gartetro.sfa.activities;

import android.app.Activity;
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
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.PlantListAdapter;
import com.gartetro.sfa.adapters.StoreListAdapter;
import com.gartetro.sfa.baseclasses.BaseAppCompatActivity;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.CustomerTradingCashPojo;
import com.gartetro.sfa.pojo.DocTypeDataPojo;
import com.gartetro.sfa.pojo.DtAccountGroup;
import com.gartetro.sfa.pojo.DtBusinessArea;
import com.gartetro.sfa.pojo.DtCountry;
import com.gartetro.sfa.pojo.DtCurrency;
import com.gartetro.sfa.pojo.DtItemGroup;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.DtMyCustomer;
import com.gartetro.sfa.pojo.DtSalesRegisterDataDetailsItem;
import com.gartetro.sfa.pojo.DtSalesRegisterDataItem;
import com.gartetro.sfa.pojo.DtState;
import com.gartetro.sfa.pojo.DtStatutoryDetail;
import com.gartetro.sfa.pojo.ItemGroupPojo;
import com.gartetro.sfa.pojo.ItemListPojo;
import com.gartetro.sfa.pojo.LstCostCenter;
import com.gartetro.sfa.pojo.LstDepartment;
import com.gartetro.sfa.pojo.LstDocType;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.pojo.MasterDataListPojo;
import com.gartetro.sfa.pojo.SalesRegisterDetailsPojo;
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
import retrofit2.Retrofit;

/**
 * One activity instance drives the whole form. The four inner adapter classes are non-static, so
 * they can read and replace the activity's backing list fields and use mActivity to get a
 * LayoutInflater for their rows. Network callbacks also run against this instance and touch its
 * views directly.
 */
public class InputSalesRegisterReport extends BaseAppCompatActivity {

    /**
     * Set to this in onCreate. Anonymous listeners and the inner adapters use it as the Context,
     * and the plant listener reads selectedStorePos through it. The Retrofit helpers with a
     * parameter of the same name shadow this field inside their bodies.
     */
    private InputSalesRegisterReport mActivity;
    private Utils utils;
    /**
     * Static, so these lists outlive any one activity instance. onCreate clears all six so a new
     * screen never starts with an earlier run's selections, and resetDefaultData clears the four
     * selection lists again after every report call. The request builders turn the selection lists
     * into quoted id strings, and the checkbox rows are redrawn from them.
     */
    public static ArrayList<LstDocType> selectedDocTypeList = new ArrayList<>();
    public static ArrayList<DtMyCustomer> selectedMyCustomerList = new ArrayList<DtMyCustomer>();
    public static ArrayList<DtItemList> selectedItemList = new ArrayList<DtItemList>();
    public static ArrayList<DtItemGroup> selectedItemGroupList = new ArrayList<>();
    /**
     * Replaced with the summary response's row list just before SalesRegisterListActivity is
     * started. The rows go into this static field rather than into the bundle, which carries only
     * request parameters and the PDF path.
     */
    public static ArrayList<DtSalesRegisterDataItem> mDtSalesRegisterDataItems = new ArrayList<>();
    public static ArrayList<DtSalesRegisterDataDetailsItem> mDtSalesRegisterDataDetailsItems = new ArrayList<>();

    /**
     * Display fields for the chosen dates. Generate reads its from and to values from their text,
     * not from selectedFromDate or selectedToDate.
     */
    private TextView tvFromDateValue, tvToDateValue;
    /**
     * Clear resets the whole form, and Generate validates the dates and sends either the summary
     * or the detail request.
     */
    private TextView tvClear, tvGenerateReport;
    private ImageButton iBtnBack;
    /**
     * Filled with today's date in onCreate and resetDefaultData, and read again from the date text
     * views when Generate is tapped. The date pickers update only the text views, so the visible
     * text is what is sent.
     */
    private String selectedFromDate = "", selectedToDate = "";
    /**
     * Each search button opens a picker activity with its own request code, 2, 4, 5 or 6.
     * onActivityResult matches that code back to the checkbox row to redraw.
     */
    private ImageButton iBtnSearchSIType, iBtnSearchCustomer, iBtnSearchItemGroup, iBtnSearchItem;

    /**
     * Each autocomplete gets its adapter once its lookup list is available. Picking a suggestion
     * clears the typed text and adds the entry to the matching static selection list, then redraws
     * that list's checkboxes.
     */
    private AutoCompleteTextView edtSIType, edtCustomer, edtItemGroup, edtItem;
    /**
     * Containers for the selection checkboxes. Each holds horizontal rows of one or two
     * CheckBoxes, rebuilt in full from a selection list whenever that list changes.
     */
    private LinearLayout layoutSelectedSIType, layoutSelectedCustomer, layoutSelectedItemGroup, layoutSelectedItem;

    /**
     * The plant spinner drives the store spinner: every plant selection rebuilds the store adapter
     * from the stores of that plant.
     */
    private Spinner spnPlant, spnStore;
    /**
     * Read only when a request is built. Each checkbox becomes the string "true" or "false" in the
     * call, and resetDefaultData unchecks all three.
     */
    private CheckBox cbShowQTYTotal, cbShowRemarks, cbShowDescription;
    /**
     * rgShow decides which request Generate sends, and its listener keeps selectedShowType in step
     * with it.
     */
    private RadioGroup rgShow;
    private RadioButton rvSummary, rvDetail;

    /**
     * Seeds for the date pickers, so reopening a picker starts from the last date chosen in it.
     * Both are reset to the current time by resetDefaultData.
     */
    private Calendar cal_from, cal_to;

    /**
     * "S" for summary or "D" for detail, starting as "D". It is passed to
     * SalesRegisterListActivity as the "show" extra. resetDefaultData does not touch it or the
     * radio group.
     */
    private String selectedShowType = "D";

    /**
     * Positions in the plant and store spinners. selectedStorePos indexes the store list that was
     * on screen when it was set. After a plant change it only shows whether some store was chosen;
     * the store itself is then found again by id.
     */
    private int selectedPlantPos = 0, selectedStorePos = 0;
    /**
     * The adapter most recently set on the store spinner by getStoreListFromPlant. The plant
     * listener moves the store selection only when it is non-null.
     */
    private StoreListAdapter storeListAdapter;
    /**
     * Stores of the current plant, rebuilt by getStoreListFromPlant from
     * LandingPageActivity.storeList. It stays null until the first rebuild, which lets setSpinners
     * skip the store adapter on a fresh screen.
     */
    private ArrayList<LstStore> storeListLocal = null;
    /**
     * The plant and store chosen in the spinners, or null. The request builders send an empty id
     * for null or for an entry whose id is empty.
     */
    private LstPlant selectedPlant = null;
    private LstStore selectedStore = null;
    /**
     * Rows the SI type adapter counts and shows. It is filled from the getSIType response and then
     * replaced by each filter result.
     */
    private ArrayList<LstDocType> siTypeList = new ArrayList<>();

    /**
     * Backing lists that the customer, item and item group adapters count and index. Each starts
     * null, so its adapter reports zero rows until that adapter's filter publishes a result.
     */
    private ArrayList<DtMyCustomer> mDtMyCustomers = null;
    private ArrayList<DtItemList> mDtItemLists = null;
    private ArrayList<DtItemGroup> itemGroupList = null;


    /**
     * Builds the form, loads or fetches lookup data, and wires every listener. Order matters:
     * findViews has to run before any view is touched. The default dates are set before
     * setSpinners and the network calls, so the form is complete even when every call fails.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, so this call comes first.
        // With the fullscreen flag, the screen shows neither a title nor the status bar.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sales_register_report_inputs);

        mActivity = this;
        utils = new Utils();
        // The static lists keep whatever an earlier instance left in them, so they are emptied
        // before anything is drawn from them.
        selectedDocTypeList.clear();
        selectedMyCustomerList.clear();
        selectedItemList.clear();
        selectedItemGroupList.clear();
        mDtSalesRegisterDataItems.clear();
        mDtSalesRegisterDataDetailsItems.clear();

        utils.hideKeyBoard(mActivity);
        // The toolbar layout becomes the action bar. The screen's own back button, iBtnBack,
        // handles closing.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        findViews();

        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();
        // Both dates start as today, formatted with SFA.sdf_date. The to-date view is filled from
        // selectedFromDate, which holds the same string at this point.
        selectedFromDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvFromDateValue.setText(selectedFromDate);
        selectedToDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvToDateValue.setText(selectedFromDate);

        // setSpinners either attaches adapters from LandingPageActivity's cached lists or starts
        // the item group and masters requests, which attach them later from their callbacks.
        setSpinners();

        // SI types are always fetched from the server here, even when
        // LandingPageActivity.mLstDocTypes already holds a list. The result replaces that cache.
        if (utils.isConnectingToInternet(mActivity)) {
            getSITypeAPICall();
        } else {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }

        // Choosing a plant rebuilds the store spinner for that plant and then tries to keep the
        // store chosen before. Trace: a store at position 3 was chosen and the plant changes.
        // selectedStorePos is 3, so the loop looks for the old store's id in the new list and
        // selects it if found; otherwise the store is cleared and the spinner goes back to row 0.
        spnPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The plant comes from the adapter's selected item, so it is the entry at position
                // i of the list the plant adapter was built with.
                selectedPlant = (LstPlant) adapterView.getSelectedItem();
                selectedPlantPos = i;
                getStoreListFromPlant(selectedPlant);
                // Position 0 counts as no store chosen, so the store is cleared and the spinner is
                // put back on its first row.
                if (mActivity.selectedStorePos != 0) {
                    if (LandingPageActivity.storeList != null && LandingPageActivity.storeList.size() > 0
                            && storeListLocal != null && storeListLocal.size() > 0) {
                        // isNext records whether the old store's id occurs among the new plant's
                        // stores.
                        boolean isNext = false;
                        for (int j = 0; j < storeListLocal.size(); j++) {
                            // Store ids are compared ignoring case. If the old store also belongs
                            // to the new plant, the spinner selects it within the rebuilt list.
                            if (storeListLocal.get(j).getId().equalsIgnoreCase(selectedStore.getId())) {
                                isNext = true;
                                if (storeListAdapter != null) {
                                    spnStore.setSelection(j);
                                    break;
                                }
                            }
                        }
                        // The old store is not one of the new plant's stores, so the choice is
                        // dropped and the spinner goes back to its first row.
                        if (!isNext) {
                            selectedStore = null;
                            selectedStorePos = 0;
                            if (storeListAdapter != null)
                                spnStore.setSelection(mActivity.selectedStorePos);
                        }
                    } else {
                        // With no global store list, or no stores for this plant, there is nothing
                        // to match, so the store is cleared. The spinner stays as
                        // getStoreListFromPlant left it.
                        selectedStore = null;
                        selectedStorePos = 0;
                    }
                } else {
                    selectedStore = null;
                    selectedStorePos = 0;
                    if (storeListAdapter != null)
                        spnStore.setSelection(mActivity.selectedStorePos);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spnStore.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // selectedStore is read later as the storeId of a request. An entry with an empty
                // id is sent as an empty string, the same as no store.
                selectedStore = (LstStore) adapterView.getSelectedItem();
                selectedStorePos = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Both date fields open a DatePickerDialog. The string passed chooses which Calendar seeds
        // the dialog and which listener receives the result.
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

        // Picking a suggestion clears the typed text and adds the entry as a checkbox. addSIType
        // rejects entries already present with a message. The entry comes from the adapter at the
        // clicked position, which indexes the adapter's current filtered list.
        edtSIType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                LstDocType city = (LstDocType) adapterView.getItemAtPosition(i);
                edtSIType.setText("");
                addSIType(city);
            }
        });

        // Customer suggestions follow the same pattern. addMyCustomer rejects a customer already
        // in selectedMyCustomerList.
        edtCustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                DtMyCustomer city = (DtMyCustomer) adapterView.getItemAtPosition(i);
                edtCustomer.setText("");
                addMyCustomer(city);
            }
        });

        // Item suggestions go through addItem, which rejects items already selected.
        edtItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                DtItemList city = (DtItemList) adapterView.getItemAtPosition(i);
                edtItem.setText("");
                addItem(city);
            }
        });

        // Item group suggestions go through addItemGroup, which treats two groups with the same
        // id, ignoring case, as duplicates.
        edtItemGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                DtItemGroup city = (DtItemGroup) adapterView.getItemAtPosition(i);
                edtItemGroup.setText("");
                addItemGroup(city);
            }
        });

        // Opens the SI type picker with request code 2, and onActivityResult redraws the SI type
        // checkboxes when it returns RESULT_OK. The "from" extra is the localized sales register
        // label; the other pickers get the literal "salesRegister".
        iBtnSearchSIType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(mActivity, SITypeListActivity.class);
                mIntent.putExtra("from", SFA.res.getString(R.string.lbl_sales_register));
                startActivityForResult(mIntent, 2);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // Request code 4 pairs this customer picker with addSelectedMyCustomers in
        // onActivityResult.
        iBtnSearchCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(mActivity, CustomerListMultiSelectionActivity.class);
                mIntent.putExtra("from", "salesRegister");
                startActivityForResult(mIntent, 4);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // Request code 5 pairs the item picker with addSelectedItems in onActivityResult.
        iBtnSearchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(mActivity, MyItemListActivity.class);
                mIntent.putExtra("from", "salesRegister");
                startActivityForResult(mIntent, 5);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // Request code 6 pairs the item group picker with addSelectedItemGroups. The cached
        // LandingPageActivity.itemGroupList is passed along as the "itemGroupList" extra.
        iBtnSearchItemGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(mActivity, MyItemGroupListActivity.class);
                mIntent.putExtra("itemGroupList", LandingPageActivity.itemGroupList);
                mIntent.putExtra("from", "salesRegister");
                startActivityForResult(mIntent, 6);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // Only the two known button ids change selectedShowType; any other id leaves it as it was.
        rgShow.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rbSummary)
                    selectedShowType = "S";
                else if (checkedId == R.id.rbDetail)
                    selectedShowType = "D";
            }
        });

        // Clear restores every input through resetDefaultData, the same reset that runs after each
        // report call returns.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetDefaultData();
            }
        });

        // Validation runs in order: empty from date, empty to date, then utils.checkDates on the
        // pair. The first failure shows its message and nothing is sent. The dates come from the
        // text views rather than the fields, because the pickers write only the views.
        tvGenerateReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming means a view holding only spaces counts as empty and is caught by the
                // next check.
                selectedFromDate = tvFromDateValue.getText().toString().trim();
                selectedToDate = tvToDateValue.getText().toString().trim();
                if (selectedFromDate.equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_from_date));
                } else if (selectedToDate.equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_to_date));
                } else if (!utils.checkDates(selectedFromDate, selectedToDate)) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_date));
                } else {
                    // Connectivity is checked only after the dates pass, so a missing connection
                    // is reported only for otherwise valid input.
                    if (utils.isConnectingToInternet(mActivity)) {
                        // Only a checked summary button sends the summary request. With detail
                        // checked, or with no button checked, the detail request is sent.
                        if (rgShow.getCheckedRadioButtonId() == rvSummary.getId())
                            getSalesRegisterReport();
                        else
                            getSalesRegisterReportDetails();
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }
                }
            }
        });

        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back finishes the screen with the same slide animation that the pickers use when
                // they open.
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // Customer and item adapters are attached last, either from LandingPageActivity's caches
        // or after their own requests return.
        setDataToAdapters();
    }

    /**
     * Binds every view field. It must run before any other method here, since they all use these
     * fields without null checks. It also sets the customer caption to the lbl_bill_to string.
     */
    private void findViews() {

        iBtnBack = (ImageButton) findViewById(R.id.iBtnBack);
        iBtnSearchSIType = (ImageButton) findViewById(R.id.iBtnSearchSIType);
        iBtnSearchCustomer = (ImageButton) findViewById(R.id.iBtnSearchCustomer);
        iBtnSearchItemGroup = (ImageButton) findViewById(R.id.iBtnSearchItemGroup);
        iBtnSearchItem = (ImageButton) findViewById(R.id.iBtnSearchItem);

        tvFromDateValue = (TextView) findViewById(R.id.tvFromDateValue);
        tvToDateValue = (TextView) findViewById(R.id.tvToDateValue);
        tvClear = (TextView) findViewById(R.id.tvClear);
        tvGenerateReport = (TextView) findViewById(R.id.tvGenerateReport);

        spnPlant = (Spinner) findViewById(R.id.spnPlant);
        spnStore = (Spinner) findViewById(R.id.spnStore);
        edtSIType = (AutoCompleteTextView) findViewById(R.id.edtSIType);
        edtCustomer = (AutoCompleteTextView) findViewById(R.id.edtCustomer);
        edtItemGroup = (AutoCompleteTextView) findViewById(R.id.edtItemGroup);
        edtItem = (AutoCompleteTextView) findViewById(R.id.edtItem);
        layoutSelectedSIType = (LinearLayout) findViewById(R.id.layoutSelectedSIType);
        layoutSelectedCustomer = (LinearLayout) findViewById(R.id.layoutSelectedCustomer);
        layoutSelectedItemGroup = (LinearLayout) findViewById(R.id.layoutSelectedItemGroup);
        layoutSelectedItem = (LinearLayout) findViewById(R.id.layoutSelectedItem);
        cbShowQTYTotal = (CheckBox) findViewById(R.id.cbShowQTYTotal);
        cbShowRemarks = (CheckBox) findViewById(R.id.cbShowRemarks);
        cbShowDescription = (CheckBox) findViewById(R.id.cbShowDescription);
        rgShow = (RadioGroup) findViewById(R.id.rgShow);
        rvSummary = (RadioButton) findViewById(R.id.rbSummary);
        rvDetail = (RadioButton) findViewById(R.id.rbDetail);
        TextView tvCustomer = (TextView) findViewById(R.id.tvCustomer);
        tvCustomer.setText(getString(R.string.lbl_bill_to));
    }

    /**
     * Returns the form to its starting state. It empties the four selection lists and redraws
     * their checkbox rows, resets both dates and calendars to today, moves the plant spinner to
     * index 0, rebuilds its stores, and unchecks the three option boxes. The show type and the
     * radio group are left as they were.
     */
    private void resetDefaultData() {

        // Each list is cleared before its redraw, so the redraw removes every checkbox and adds
        // none.
        selectedDocTypeList.clear();
        addSelectedSITypes();
        selectedMyCustomerList.clear();
        addSelectedMyCustomers();
        selectedItemList.clear();
        addSelectedItems();
        selectedItemGroupList.clear();
        addSelectedItemGroups();

        // New Calendar instances, so the next picker opens on today instead of the last date
        // chosen.
        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();

        selectedFromDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvFromDateValue.setText(selectedFromDate);
        selectedToDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        // As in onCreate, the to-date view receives selectedFromDate, which equals today's string
        // here as well.
        tvToDateValue.setText(selectedFromDate);

        // This step runs only when plants are cached; without them the plant spinner and the store
        // list stay as they were.
        if (LandingPageActivity.plantList != null && LandingPageActivity.plantList.size() > 0) {
            selectedPlant = LandingPageActivity.plantList.get(0);
            selectedPlantPos = 0;
            spnPlant.setSelection(0);
            // The stores are rebuilt for the plant at index 0 directly, so the store spinner
            // matches the first plant even before the plant listener runs.
            getStoreListFromPlant(selectedPlant);
        }
        cbShowQTYTotal.setChecked(false);
        cbShowRemarks.setChecked(false);
        cbShowDescription.setChecked(false);
    }

    /**
     * Fetches the SI type list and makes it the autocomplete source for edtSIType. A loader dialog
     * covers the call and is hidden in both callbacks.
     */
    private void getSITypeAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Retrofit retrofit = utils.getRetrofitClient();
        ApiInterface api = retrofit.create(ApiInterface.class);
        // The literal "SV" is the argument logged below as DocumentType, and "false" is passed
        // after the users table id. The session values come from SessionManager.
        Call<DocTypeDataPojo> call = api.getSIType(SessionManager.getEnterprise(), SessionManager.getTenantId(), "SV", SessionManager.getUserId(), SessionManager.getUsersTableId(), "false", SessionManager.getAccessToken());
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("DocumentType", "SV");
        Logg.e("UserId", SessionManager.getUserId());

        call.enqueue(new Callback<DocTypeDataPojo>() {
            @Override
            public void onResponse(Call<DocTypeDataPojo> call, Response<DocTypeDataPojo> response) {
                // The loader is hidden first, so it disappears whichever branch follows.
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response != null && response.body() != null) {
                    // Code "1" with a non-empty list fills two lists: siTypeList, which the
                    // adapter shows, and LandingPageActivity.mLstDocTypes, which its filter
                    // searches. An empty list shows the server message instead.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstDocType() != null && response.body().getLstDocType().size() > 0) {
                            // siTypeList gets its own ArrayList, so filtering, which replaces
                            // siTypeList, leaves the shared mLstDocTypes list whole.
                            siTypeList = new ArrayList<>();
                            siTypeList.addAll(response.body().getLstDocType());

                            // The cast needs the response list to be an ArrayList; any other List
                            // type would throw ClassCastException here.
                            LandingPageActivity.mLstDocTypes = (ArrayList<LstDocType>) response.body().getLstDocType();
                            if (LandingPageActivity.mLstDocTypes != null && LandingPageActivity.mLstDocTypes.size() > 0) {
                                DocTypeListAdapter docAdapter = new DocTypeListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.mLstDocTypes);
                                edtSIType.setThreshold(1);
                                edtSIType.setAdapter(docAdapter);
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<DocTypeDataPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Fetches item groups into LandingPageActivity.itemGroupList and attaches the item group
     * autocomplete adapter. setSpinners calls it only when no cached list exists. Unlike the SI
     * type call, any other response code shows the server message.
     */
    private void itemGroupListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Retrofit retrofit = utils.getRetrofitClient();
        ApiInterface api = retrofit.create(ApiInterface.class);
        // The item group request takes only the enterprise, tenant, user id and access token from
        // the session.
        Call<ItemGroupPojo> call = api.itemGroup(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUserId(), SessionManager.getAccessToken());
        call.enqueue(new Callback<ItemGroupPojo>() {
            @Override
            public void onResponse(Call<ItemGroupPojo> call, Response<ItemGroupPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtItemGroup() != null && response.body().getDtItemGroup().size() > 0) {
                            // Cached in the static field, so the next setSpinners finds it and
                            // skips this call. The cast needs an ArrayList.
                            LandingPageActivity.itemGroupList = (ArrayList<DtItemGroup>) response.body().getDtItemGroup();
                            if (LandingPageActivity.itemGroupList != null && LandingPageActivity.itemGroupList.size() > 0) {
                                ItemGroupListAdapter mAdapter = new ItemGroupListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.itemGroupList);
                                edtItemGroup.setThreshold(1);
                                // A threshold of 1 starts suggestions after the first typed
                                // character.
                                edtItemGroup.setAdapter(mAdapter);
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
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
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Attaches cached adapters or starts the calls that will attach them: item groups from
     * LandingPageActivity.itemGroupList, plants from LandingPageActivity.plantList, and stores
     * from storeListLocal.
     */
    private void setSpinners() {

        if (LandingPageActivity.itemGroupList != null && LandingPageActivity.itemGroupList.size() > 0) {
            ItemGroupListAdapter mAdapter = new ItemGroupListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.itemGroupList);
            edtItemGroup.setThreshold(1);
            edtItemGroup.setAdapter(mAdapter);
        } else {
            // Without a connection only a message is shown, and the item group autocomplete stays
            // without an adapter for this screen.
            if (utils.isConnectingToInternet(mActivity))
                itemGroupListAPICall();
            else
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }

        // mastersAPICall puts a placeholder plant at index 0, so a size above 1 means at least one
        // plant beyond it when the list came from there. A list holding only one entry, or
        // nothing, triggers mastersAPICall with "CS", which attaches the adapter itself on
        // success.
        if (LandingPageActivity.plantList != null && LandingPageActivity.plantList.size() > 1) {
            PlantListAdapter plantListAdapter = new PlantListAdapter(mActivity, LandingPageActivity.plantList);
            spnPlant.setAdapter(plantListAdapter);
            // selectedPlantPos is 0 in onCreate, so this selects the first entry.
            spnPlant.setSelection(selectedPlantPos);
        } else {
            if (utils.isConnectingToInternet(mActivity))
                mastersAPICall(mActivity, "CS");
            else
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }

        // storeListLocal is null on a fresh screen, so onCreate skips this branch. The store
        // spinner is filled by getStoreListFromPlant once a plant is selected.
        if (storeListLocal != null && storeListLocal.size() > 0) {
            StoreListAdapter storeAdapter = new StoreListAdapter(mActivity, storeListLocal);
            spnStore.setAdapter(storeAdapter);
            spnStore.setSelection(selectedStorePos);
        }
    }

    /**
     * Rebuilds storeListLocal from the stores whose plant id equals mPlant's id, ignoring case,
     * and sets a new adapter on the store spinner. mPlant must not be null. Example: the
     * placeholder plant, with id "", keeps only stores whose plant id is "", such as the
     * placeholder store that mastersAPICall adds.
     */
    private void getStoreListFromPlant(LstPlant mPlant) {
        // A fresh list on every call, so stores of the previous plant never carry over.
        storeListLocal = new ArrayList<>();
        // With no cached stores the list stays empty and the spinner keeps its previous adapter,
        // since a new adapter is set only inside this check.
        if (LandingPageActivity.storeList != null && LandingPageActivity.storeList.size() > 0) {
            for (int i = 0; i < LandingPageActivity.storeList.size(); i++) {
                // The plant's id is the receiver, so a store with a null plant id simply does not
                // match, while a plant with a null id throws.
                if (mPlant.getId().equalsIgnoreCase(LandingPageActivity.storeList.get(i).getPlantId())) {
                    mActivity.storeListLocal.add(LandingPageActivity.storeList.get(i));
                }
            }
            // With no matching store, storeListLocal is left empty and the spinner shows no
            // stores.
            storeListAdapter = new StoreListAdapter(mActivity, storeListLocal);
            spnStore.setAdapter(storeListAdapter);
        }
    }

    /**
     * Opens a date picker seeded from cal_from or cal_to. Any string other than "from" or "to",
     * ignoring case, opens nothing.
     */
    private void openDatePicker(String fromTo) {
        if (fromTo.equalsIgnoreCase("from")) {
            int day = cal_from.get(Calendar.DAY_OF_MONTH);
            int month = cal_from.get(Calendar.MONTH);
            int year = cal_from.get(Calendar.YEAR);
            new DatePickerDialog(mActivity, dateSetListenerFromDate, year, month, day).show();
        } else if (fromTo.equalsIgnoreCase("to")) {
            int day = cal_to.get(Calendar.DAY_OF_MONTH);
            int month = cal_to.get(Calendar.MONTH);
            int year = cal_to.get(Calendar.YEAR);
            new DatePickerDialog(mActivity, dateSetListenerToDate, year, month, day).show();
        }
    }

    /**
     * Writes the picked date into cal_from and shows it formatted with SFA.sdf_date. DatePicker
     * months are zero-based like Calendar.MONTH, so monthOfYear is stored as it is.
     * selectedFromDate is not changed here.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerFromDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
            cal_from.set(Calendar.YEAR, year);
            cal_from.set(Calendar.MONTH, monthOfYear);
            cal_from.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            tvFromDateValue.setText(SFA.sdf_date.format(cal_from.getTime()));
        }
    };

    /**
     * Same as the from listener but for cal_to and the to-date view. Nothing stops the to date
     * from falling before the from date until Generate runs utils.checkDates.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerToDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
            cal_to.set(Calendar.YEAR, year);
            cal_to.set(Calendar.MONTH, monthOfYear);
            cal_to.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            tvToDateValue.setText(SFA.sdf_date.format(cal_to.getTime()));
        }
    };

    /**
     * Each request code matches the picker started for it, and only RESULT_OK redraws. The
     * returned Intent is not read; the checkboxes are rebuilt from the current contents of the
     * static selection list. Request code 101, used for SalesRegisterListActivity, and cancelled
     * results pass through with no action.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                addSelectedSITypes();
            }
        } else if (requestCode == 4) {
            if (resultCode == Activity.RESULT_OK) {
                addSelectedMyCustomers();
            }
        } else if (requestCode == 5) {
            if (resultCode == Activity.RESULT_OK) {
                addSelectedItems();
            }
        } else if (requestCode == 6) {
            if (resultCode == Activity.RESULT_OK) {
                addSelectedItemGroups();
            }
        }
    }

    /**
     * Attaches the customer and item autocomplete adapters from LandingPageActivity's caches.
     * Otherwise it starts customerTrandingCashListAPICall and getItemsAPICall, which attach the
     * adapters on success.
     */
    private void setDataToAdapters() {

        if (LandingPageActivity.trandingCashCustomerList != null && LandingPageActivity.trandingCashCustomerList.size() > 0) {
            MyCustomerAdapter adapter = new MyCustomerAdapter(mActivity, R.layout.spn_item, LandingPageActivity.trandingCashCustomerList);
            edtCustomer.setThreshold(1);
            edtCustomer.setAdapter(adapter);
        } else {
            if (utils.isConnectingToInternet(mActivity))
                customerTrandingCashListAPICall();
            else
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }


        // The item adapter is attached independently of the customer branch above, so one cache
        // can be used while the other list is fetched.
        if (LandingPageActivity.itemList != null && LandingPageActivity.itemList.size() > 0) {
            ItemAdapter itemAdapter = new ItemAdapter(mActivity, R.layout.spn_item, LandingPageActivity.itemList);
            edtItem.setThreshold(1);
            edtItem.setAdapter(itemAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity))
                getItemsAPICall(mActivity);
            else
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    /**
     * Redraws the SI type checkboxes from selectedDocTypeList: one checked CheckBox per entry,
     * with the entry's id as tag and its name as text. Unchecking a box removes its entry and
     * redraws. An empty list leaves the container empty.
     */
    private void addSelectedSITypes() {
        layoutSelectedSIType.removeAllViews();
        LinearLayout rowInner = new LinearLayout(mActivity);
        LinearLayout.LayoutParams paramsRowInner = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsRowInner.weight = 1;
        rowInner.setLayoutParams(paramsRowInner);
        rowInner.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedDocTypeList.size(); i++) {
            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params5.weight = 1;
            mCheckBox.setLayoutParams(params5);
            // The view id is the list index, so ids repeat across the four checkbox containers.
            // The tag holds the entry id used to find the box again.
            mCheckBox.setId(i);
            mCheckBox.setTag(selectedDocTypeList.get(i).getId());
            mCheckBox.setText(selectedDocTypeList.get(i).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            // Boxes are checked before the listener is attached, so building them triggers no
            // removal.
            mCheckBox.setChecked(true);
            // finalI captures the index at build time. Every removal redraws all boxes with fresh
            // indexes, so it matches the list as long as boxes are removed through this path.
            final int finalI = i;
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Only an uncheck acts. The loops find the row that holds a box with the same
                    // tag object, remove that row, drop the entry at finalI and redraw. Boxes that
                    // shared the row come back in the rebuilt rows.
                    if (!b) {
                        for (int j = 0; j < layoutSelectedSIType.getChildCount(); j++) {
                            LinearLayout tempH = (LinearLayout) layoutSelectedSIType.getChildAt(j);
                            for (int k = 0; k < tempH.getChildCount(); k++) {
                                CheckBox tempCheckBox = (CheckBox) tempH.getChildAt(k);
                                if (tempCheckBox.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedSIType.removeView(tempH);
                                    selectedDocTypeList.remove(finalI);
                                    addSelectedSITypes();
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            // Rows hold two boxes when there are more than two entries. Trace for three entries:
            // boxes 0 and 1 share the first row, added when (i + 1) % 2 == 0 at i = 1. Box 2 goes
            // into a second row, added because it is the last.
            if (selectedDocTypeList.size() > 2) {
                rowInner.addView(mCheckBox);
                if ((i + 1) % 2 == 0 || i == selectedDocTypeList.size() - 1) {
                    layoutSelectedSIType.addView(rowInner);
                    // A new row is started after each row is added, so the next box never lands in
                    // a row already on screen.
                    rowInner = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams paramsRowInner1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    paramsRowInner1.weight = 1;
                    rowInner.setLayoutParams(paramsRowInner1);
                    rowInner.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                // With one or two entries every box goes into a single row, added after the last
                // box. Two entries therefore sit side by side, each with weight 1.
                rowInner.addView(mCheckBox);
                if (i == selectedDocTypeList.size() - 1)
                    layoutSelectedSIType.addView(rowInner);
            }
        }
    }

    /**
     * Adds a picked SI type unless selectedDocTypeList already contains it, then redraws the
     * checkboxes with the same layout as addSelectedSITypes. contains uses LstDocType.equals, so
     * whether a second pick of the same type is caught depends on that method.
     */
    private void addSIType(LstDocType mCity) {

        if (selectedDocTypeList.contains(mCity)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_si_type_already_exist));
        } else {
            selectedDocTypeList.add(mCity);

            // The container is emptied before the rebuild so old rows never stay next to new ones.
            layoutSelectedSIType.removeAllViews();
            LinearLayout rowInner = new LinearLayout(mActivity);
            LinearLayout.LayoutParams paramsRowInner = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            paramsRowInner.weight = 1;
            rowInner.setLayoutParams(paramsRowInner);
            rowInner.setOrientation(LinearLayout.HORIZONTAL);

            // Every entry is rebuilt, not only the new one, so the row grouping stays correct as
            // the count crosses two.
            for (int i = 0; i < selectedDocTypeList.size(); i++) {
                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params5.weight = 1;
                mCheckBox.setLayoutParams(params5);
                mCheckBox.setId(i);
                mCheckBox.setTag(selectedDocTypeList.get(i).getId());
                mCheckBox.setText(selectedDocTypeList.get(i).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);
                final int finalI = i;
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (!b) {
                            for (int j = 0; j < layoutSelectedSIType.getChildCount(); j++) {
                                LinearLayout tempH = (LinearLayout) layoutSelectedSIType.getChildAt(j);
                                for (int k = 0; k < tempH.getChildCount(); k++) {
                                    CheckBox tempCheckBox = (CheckBox) tempH.getChildAt(k);
                                    if (tempCheckBox.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedSIType.removeView(tempH);
                                        // Uncheck handling here matches addSelectedSITypes; after
                                        // the first removal, the redraw replaces these inline
                                        // boxes with ones built by addSelectedSITypes.
                                        selectedDocTypeList.remove(finalI);
                                        addSelectedSITypes();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

                // Rows switch from a single row to two-per-row once the list exceeds two entries;
                // adding a third type regroups all three.
                if (selectedDocTypeList.size() > 2) {
                    rowInner.addView(mCheckBox);
                    if ((i + 1) % 2 == 0 || i == selectedDocTypeList.size() - 1) {
                        layoutSelectedSIType.addView(rowInner);
                        rowInner = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams paramsRowInner1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        paramsRowInner1.weight = 1;
                        rowInner.setLayoutParams(paramsRowInner1);
                        rowInner.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    rowInner.addView(mCheckBox);
                    if (i == selectedDocTypeList.size() - 1)
                        layoutSelectedSIType.addView(rowInner);
                }
            }
        }
    }

    /**
     * Same layout as addSelectedSITypes, for selectedMyCustomerList. Tags hold each customer's
     * account id and the text shows the customer name.
     */
    private void addSelectedMyCustomers() {
        layoutSelectedCustomer.removeAllViews();
        LinearLayout rowInner = new LinearLayout(mActivity);
        LinearLayout.LayoutParams paramsRowInner = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsRowInner.weight = 1;
        rowInner.setLayoutParams(paramsRowInner);
        rowInner.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedMyCustomerList.size(); i++) {
            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params5.weight = 1;
            mCheckBox.setLayoutParams(params5);
            mCheckBox.setId(i);
            // The account id is also what the request builders send for a customer, so tag and
            // request use the same key.
            mCheckBox.setTag(selectedMyCustomerList.get(i).getAccountId());
            mCheckBox.setText(selectedMyCustomerList.get(i).getCustomerName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);
            final int finalI = i;
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (!b) {
                        for (int j = 0; j < layoutSelectedCustomer.getChildCount(); j++) {
                            LinearLayout tempH = (LinearLayout) layoutSelectedCustomer.getChildAt(j);
                            for (int k = 0; k < tempH.getChildCount(); k++) {
                                CheckBox tempCheckBox = (CheckBox) tempH.getChildAt(k);
                                if (tempCheckBox.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedCustomer.removeView(tempH);
                                    // Removal goes by the build-time index finalI, and the redraw
                                    // then rebuilds the customer rows from the shortened list.
                                    selectedMyCustomerList.remove(finalI);
                                    addSelectedMyCustomers();
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            // Three or more customers switch to two per row; one or two share a single row.
            if (selectedMyCustomerList.size() > 2) {
                rowInner.addView(mCheckBox);
                if ((i + 1) % 2 == 0 || i == selectedMyCustomerList.size() - 1) {
                    layoutSelectedCustomer.addView(rowInner);
                    rowInner = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams paramsRowInner1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    paramsRowInner1.weight = 1;
                    rowInner.setLayoutParams(paramsRowInner1);
                    rowInner.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                rowInner.addView(mCheckBox);
                if (i == selectedMyCustomerList.size() - 1)
                    layoutSelectedCustomer.addView(rowInner);
            }
        }
    }

    /**
     * Adds a picked customer unless the list already contains it by DtMyCustomer.equals, then
     * rebuilds the customer checkboxes inline with the same two-per-row layout.
     */
    private void addMyCustomer(DtMyCustomer mCity) {

        if (selectedMyCustomerList.contains(mCity)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_customer_already_exist));
        } else {
            selectedMyCustomerList.add(mCity);

            layoutSelectedCustomer.removeAllViews();
            LinearLayout rowInner = new LinearLayout(mActivity);
            LinearLayout.LayoutParams paramsRowInner = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            paramsRowInner.weight = 1;
            rowInner.setLayoutParams(paramsRowInner);
            rowInner.setOrientation(LinearLayout.HORIZONTAL);

            // The loop rebuilds every customer box with fresh indexes, so the new customer always
            // ends up last.
            for (int i = 0; i < selectedMyCustomerList.size(); i++) {
                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params5.weight = 1;
                mCheckBox.setLayoutParams(params5);
                mCheckBox.setId(i);
                mCheckBox.setTag(selectedMyCustomerList.get(i).getAccountId());
                mCheckBox.setText(selectedMyCustomerList.get(i).getCustomerName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);
                final int finalI = i;
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (!b) {
                            for (int j = 0; j < layoutSelectedCustomer.getChildCount(); j++) {
                                LinearLayout tempH = (LinearLayout) layoutSelectedCustomer.getChildAt(j);
                                for (int k = 0; k < tempH.getChildCount(); k++) {
                                    CheckBox tempCheckBox = (CheckBox) tempH.getChildAt(k);
                                    if (tempCheckBox.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedCustomer.removeView(tempH);
                                        // Once a box here is unchecked, addSelectedMyCustomers
                                        // takes over the drawing of this container.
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
                    rowInner.addView(mCheckBox);
                    if ((i + 1) % 2 == 0 || i == selectedMyCustomerList.size() - 1) {
                        layoutSelectedCustomer.addView(rowInner);
                        rowInner = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams paramsRowInner1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        paramsRowInner1.weight = 1;
                        rowInner.setLayoutParams(paramsRowInner1);
                        rowInner.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    rowInner.addView(mCheckBox);
                    if (i == selectedMyCustomerList.size() - 1)
                        layoutSelectedCustomer.addView(rowInner);
                }
            }
        }
    }

    /**
     * Checkbox rows for selectedItemList, tagged with the item id and labelled with the item name.
     */
    private void addSelectedItems() {
        layoutSelectedItem.removeAllViews();
        LinearLayout rowInner = new LinearLayout(mActivity);
        LinearLayout.LayoutParams paramsRowInner = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsRowInner.weight = 1;
        rowInner.setLayoutParams(paramsRowInner);
        rowInner.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedItemList.size(); i++) {
            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params5.weight = 1;
            mCheckBox.setLayoutParams(params5);
            mCheckBox.setId(i);
            mCheckBox.setTag(selectedItemList.get(i).getId());
            mCheckBox.setText(selectedItemList.get(i).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);
            final int finalI = i;
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (!b) {
                        for (int j = 0; j < layoutSelectedItem.getChildCount(); j++) {
                            LinearLayout tempH = (LinearLayout) layoutSelectedItem.getChildAt(j);
                            for (int k = 0; k < tempH.getChildCount(); k++) {
                                CheckBox tempCheckBox = (CheckBox) tempH.getChildAt(k);
                                if (tempCheckBox.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedItem.removeView(tempH);
                                    // The entry at the build-time index is dropped before the item
                                    // rows are rebuilt from what remains.
                                    selectedItemList.remove(finalI);
                                    addSelectedItems();
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            // Same regrouping rule: more than two items means rows of two, the last row possibly
            // holding one.
            if (selectedItemList.size() > 2) {
                rowInner.addView(mCheckBox);
                if ((i + 1) % 2 == 0 || i == selectedItemList.size() - 1) {
                    layoutSelectedItem.addView(rowInner);
                    rowInner = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams paramsRowInner1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    paramsRowInner1.weight = 1;
                    rowInner.setLayoutParams(paramsRowInner1);
                    rowInner.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                rowInner.addView(mCheckBox);
                if (i == selectedItemList.size() - 1)
                    layoutSelectedItem.addView(rowInner);
            }
        }
    }

    /**
     * Adds a picked item unless it is already present by DtItemList.equals, then rebuilds the item
     * checkboxes.
     */
    private void addItem(DtItemList mCity) {

        if (selectedItemList.contains(mCity)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_item_already_exist));
        } else {
            selectedItemList.add(mCity);

            layoutSelectedItem.removeAllViews();
            LinearLayout rowInner = new LinearLayout(mActivity);
            LinearLayout.LayoutParams paramsRowInner = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            paramsRowInner.weight = 1;
            rowInner.setLayoutParams(paramsRowInner);
            rowInner.setOrientation(LinearLayout.HORIZONTAL);

            // All item boxes are recreated, so their ids and finalI values match the list after
            // the addition.
            for (int i = 0; i < selectedItemList.size(); i++) {
                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params5.weight = 1;
                mCheckBox.setLayoutParams(params5);
                mCheckBox.setId(i);
                mCheckBox.setTag(selectedItemList.get(i).getId());
                mCheckBox.setText(selectedItemList.get(i).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);
                final int finalI = i;
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (!b) {
                            for (int j = 0; j < layoutSelectedItem.getChildCount(); j++) {
                                LinearLayout tempH = (LinearLayout) layoutSelectedItem.getChildAt(j);
                                for (int k = 0; k < tempH.getChildCount(); k++) {
                                    CheckBox tempCheckBox = (CheckBox) tempH.getChildAt(k);
                                    if (tempCheckBox.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedItem.removeView(tempH);
                                        selectedItemList.remove(finalI);
                                        addSelectedItems();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

                // With the new item pushing the count to three, the single row becomes one row of
                // two and one of one.
                if (selectedItemList.size() > 2) {
                    rowInner.addView(mCheckBox);
                    if ((i + 1) % 2 == 0 || i == selectedItemList.size() - 1) {
                        layoutSelectedItem.addView(rowInner);
                        rowInner = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams paramsRowInner1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        paramsRowInner1.weight = 1;
                        rowInner.setLayoutParams(paramsRowInner1);
                        rowInner.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    rowInner.addView(mCheckBox);
                    if (i == selectedItemList.size() - 1)
                        layoutSelectedItem.addView(rowInner);
                }
            }
        }
    }

    /**
     * Checkbox rows for selectedItemGroupList, tagged with the group id and labelled with the
     * group name.
     */
    private void addSelectedItemGroups() {
        layoutSelectedItemGroup.removeAllViews();
        LinearLayout rowInner = new LinearLayout(mActivity);
        LinearLayout.LayoutParams paramsRowInner = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsRowInner.weight = 1;
        rowInner.setLayoutParams(paramsRowInner);
        rowInner.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedItemGroupList.size(); i++) {
            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params5.weight = 1;
            mCheckBox.setLayoutParams(params5);
            mCheckBox.setId(i);
            mCheckBox.setTag(selectedItemGroupList.get(i).getId());
            mCheckBox.setText(selectedItemGroupList.get(i).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);
            final int finalI = i;
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (!b) {
                        for (int j = 0; j < layoutSelectedItemGroup.getChildCount(); j++) {
                            LinearLayout tempH = (LinearLayout) layoutSelectedItemGroup.getChildAt(j);
                            for (int k = 0; k < tempH.getChildCount(); k++) {
                                CheckBox tempCheckBox = (CheckBox) tempH.getChildAt(k);
                                if (tempCheckBox.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedItemGroup.removeView(tempH);
                                    // Removing by finalI keeps the list and the rebuilt rows in
                                    // the same order.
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
                rowInner.addView(mCheckBox);
                if ((i + 1) % 2 == 0 || i == selectedItemGroupList.size() - 1) {
                    layoutSelectedItemGroup.addView(rowInner);
                    rowInner = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams paramsRowInner1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    paramsRowInner1.weight = 1;
                    rowInner.setLayoutParams(paramsRowInner1);
                    rowInner.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                rowInner.addView(mCheckBox);
                if (i == selectedItemGroupList.size() - 1)
                    layoutSelectedItemGroup.addView(rowInner);
            }
        }
    }

    /**
     * Adds a picked item group unless one with the same id, ignoring case, is already selected;
     * ids "g1" and "G1" count as the same group. Both branches add the group and rebuild the
     * checkboxes as addSelectedItemGroups does. The empty-list branch only skips the duplicate
     * scan.
     */
    private void addItemGroup(DtItemGroup mCity) {

        if (selectedItemGroupList.size() > 0) {
            boolean isAlready = false;
            for (int i = 0; i < selectedItemGroupList.size(); i++) {
                // Each selected group's id must be non-null here, or equalsIgnoreCase would be
                // called on null and throw.
                if (selectedItemGroupList.get(i).getId().equalsIgnoreCase(mCity.getId())) {
                    isAlready = true;
                    break;
                }
            }
            // A duplicate leaves the list and the rows unchanged and shows only the message.
            if (isAlready) {
                Toast.showShortToast(mActivity, getString(R.string.lbl_item_group_already_exist));
            } else {
                selectedItemGroupList.add(mCity);

                layoutSelectedItemGroup.removeAllViews();
                LinearLayout rowInner = new LinearLayout(mActivity);
                LinearLayout.LayoutParams paramsRowInner = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                paramsRowInner.weight = 1;
                rowInner.setLayoutParams(paramsRowInner);
                rowInner.setOrientation(LinearLayout.HORIZONTAL);

                for (int i = 0; i < selectedItemGroupList.size(); i++) {
                    final CheckBox mCheckBox = new CheckBox(mActivity);
                    LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params5.weight = 1;
                    mCheckBox.setLayoutParams(params5);
                    mCheckBox.setId(i);
                    mCheckBox.setTag(selectedItemGroupList.get(i).getId());
                    mCheckBox.setText(selectedItemGroupList.get(i).getName());
                    mCheckBox.setTypeface(SFA.tf_bold);
                    mCheckBox.setPadding(5, 5, 5, 5);
                    mCheckBox.setChecked(true);
                    final int finalI = i;
                    mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (!b) {
                                for (int j = 0; j < layoutSelectedItemGroup.getChildCount(); j++) {
                                    LinearLayout tempH = (LinearLayout) layoutSelectedItemGroup.getChildAt(j);
                                    for (int k = 0; k < tempH.getChildCount(); k++) {
                                        CheckBox tempCheckBox = (CheckBox) tempH.getChildAt(k);
                                        if (tempCheckBox.getTag() == mCheckBox.getTag()) {
                                            layoutSelectedItemGroup.removeView(tempH);
                                            selectedItemGroupList.remove(finalI);
                                            addSelectedItemGroups();
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    });

                    // Same regrouping as the other rows; a third group splits the single row into
                    // rows of two and one.
                    if (selectedItemGroupList.size() > 2) {
                        rowInner.addView(mCheckBox);
                        if ((i + 1) % 2 == 0 || i == selectedItemGroupList.size() - 1) {
                            layoutSelectedItemGroup.addView(rowInner);
                            rowInner = new LinearLayout(mActivity);
                            LinearLayout.LayoutParams paramsRowInner1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            paramsRowInner1.weight = 1;
                            rowInner.setLayoutParams(paramsRowInner1);
                            rowInner.setOrientation(LinearLayout.HORIZONTAL);
                        }
                    } else {
                        rowInner.addView(mCheckBox);
                        if (i == selectedItemGroupList.size() - 1)
                            layoutSelectedItemGroup.addView(rowInner);
                    }
                }
            }
        } else {
            // First selection: no duplicate can exist, so the group is added directly.
            selectedItemGroupList.add(mCity);

            layoutSelectedItemGroup.removeAllViews();
            LinearLayout rowInner = new LinearLayout(mActivity);
            LinearLayout.LayoutParams paramsRowInner = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            paramsRowInner.weight = 1;
            rowInner.setLayoutParams(paramsRowInner);
            rowInner.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedItemGroupList.size(); i++) {
                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params5.weight = 1;
                mCheckBox.setLayoutParams(params5);
                mCheckBox.setId(i);
                mCheckBox.setTag(selectedItemGroupList.get(i).getId());
                mCheckBox.setText(selectedItemGroupList.get(i).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);
                final int finalI = i;
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (!b) {
                            for (int j = 0; j < layoutSelectedItemGroup.getChildCount(); j++) {
                                LinearLayout tempH = (LinearLayout) layoutSelectedItemGroup.getChildAt(j);
                                for (int k = 0; k < tempH.getChildCount(); k++) {
                                    CheckBox tempCheckBox = (CheckBox) tempH.getChildAt(k);
                                    if (tempCheckBox.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedItemGroup.removeView(tempH);
                                        selectedItemGroupList.remove(finalI);
                                        addSelectedItemGroups();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

                // With one group the size check fails, so the single box goes into one row added
                // at its index.
                if (selectedItemGroupList.size() > 2) {
                    rowInner.addView(mCheckBox);
                    if ((i + 1) % 2 == 0 || i == selectedItemGroupList.size() - 1) {
                        layoutSelectedItemGroup.addView(rowInner);
                        rowInner = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams paramsRowInner1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        paramsRowInner1.weight = 1;
                        rowInner.setLayoutParams(paramsRowInner1);
                        rowInner.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    rowInner.addView(mCheckBox);
                    if (i == selectedItemGroupList.size() - 1)
                        layoutSelectedItemGroup.addView(rowInner);
                }
            }
        }
    }

    /**
     * Autocomplete adapter for SI types. For counting and lookup it ignores the constructor's list
     * and uses the activity's siTypeList, which the filter replaces with each set of matches. The
     * filter always searches LandingPageActivity.mLstDocTypes.
     */
    public class DocTypeListAdapter extends ArrayAdapter<LstDocType> implements Filterable {

        private DocTypeListAdapter(Context mContext, int layoutId, List<LstDocType> mDocTypeList) {
            super(mContext, layoutId, layoutId, mDocTypeList);
        }

        @Override
        public int getCount() {
            // Zero rows while siTypeList is null.
            if (siTypeList != null)
                return siTypeList.size();
            return 0;
        }

        @Override
        public LstDocType getItem(int i) {
            // Index i refers to the current siTypeList, so after filtering it is a position among
            // the matches. The click handler in onCreate gets its entry through this.
            return siTypeList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Row ids are just positions, so they change whenever the filter replaces the backing
            // list.
            return i;
        }

        /**
         * Reuses convertView when given, otherwise inflates spn_item, and writes the entry's name
         * into tvName. A null entry leaves a recycled row's old text in place.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.spn_item, parent, false);
            }

            final LstDocType mDocTypeList = siTypeList.get(position);
            if (mDocTypeList != null) {
                TextView mTitle = (TextView) convertView.findViewById(R.id.tvName);
                mTitle.setText(mDocTypeList.getName());
            }
            return convertView;
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        /**
         * Case-insensitive substring filter on the name. Example: typing "ret" keeps names such as
         * "Retail" and "Store Return" and drops "Sales".
         */
        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // This text is put into the box when a suggestion is picked, though the click
                // handler clears the box right after.
                return ((LstDocType) resultValue).getName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Blank or whitespace-only input returns null results, which publishResults
                // ignores, so the previous matches stay in place.
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                    FilterResults filterResults = new FilterResults();
                    List<LstDocType> suggestions = new ArrayList<>(LandingPageActivity.mLstDocTypes.size());
                    for (int i = 0; i < LandingPageActivity.mLstDocTypes.size(); i++) {
                        String tempData = LandingPageActivity.mLstDocTypes.get(i).getName();
                        // Prepending "" turns a null name into "null", so a missing name never
                        // throws and only matches input contained in "null".
                        if (("" + tempData).toLowerCase().contains(constraint.toString().toLowerCase())) {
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
                // Only non-blank input with results replaces siTypeList. An empty match list still
                // replaces it, so the dropdown then shows nothing.
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("") &&
                        results.values != null) {
                    siTypeList = (ArrayList<LstDocType>) results.values;
                    notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Item autocomplete adapter built the same way. It is backed by the activity field
     * mDtItemLists and filters LandingPageActivity.itemList.
     */
    public class ItemAdapter extends ArrayAdapter<DtItemList> implements Filterable {

        private ItemAdapter(Context mContext, int layoutId, List<DtItemList> mItemList) {
            super(mContext, layoutId, layoutId, mItemList);
        }

        @Override
        public int getCount() {
            // mDtItemLists starts null, so the adapter has no rows until the first non-blank input
            // publishes matches; unlike siTypeList it is not filled in advance.
            if (mDtItemLists != null)
                return mDtItemLists.size();
            return 0;
        }

        @Override
        public DtItemList getItem(int i) {
            // Lookup goes through the filtered list, matching the positions the dropdown shows.
            return mDtItemLists.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.spn_item, parent, false);
            }

            // Rows show the item name, the same text convertResultToString gives for a picked
            // item.
            final DtItemList mTransporter = mDtItemLists.get(position);
            if (mTransporter != null) {
                TextView mTitle = (TextView) convertView.findViewById(R.id.tvName);
                mTitle.setText(mTransporter.getName());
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
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                    FilterResults filterResults = new FilterResults();
                    // The whole cached item list is scanned on each filtering pass, with names
                    // matched case-insensitively.
                    List<DtItemList> suggestions = new ArrayList<DtItemList>(LandingPageActivity.itemList.size());
                    for (int i = 0; i < LandingPageActivity.itemList.size(); i++) {
                        String tempData = LandingPageActivity.itemList.get(i).getName();
                        if (("" + tempData).toLowerCase().contains(constraint.toString().toLowerCase())) {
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
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("") &&
                        results.values != null) {
                    // The matches become the adapter's rows and the source getItem uses when a
                    // suggestion is clicked.
                    mDtItemLists = (ArrayList<DtItemList>) results.values;
                    notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Customer autocomplete adapter, backed by mDtMyCustomers and filtering
     * LandingPageActivity.trandingCashCustomerList by customer name.
     */
    public class MyCustomerAdapter extends ArrayAdapter<DtMyCustomer> implements Filterable {

        private MyCustomerAdapter(Context mContext, int layoutId, List<DtMyCustomer> mCustomerList) {
            super(mContext, layoutId, layoutId, mCustomerList);
        }

        @Override
        public int getCount() {
            // Zero rows until the filter has published a list into mDtMyCustomers.
            if (mDtMyCustomers != null)
                return mDtMyCustomers.size();
            return 0;
        }

        @Override
        public DtMyCustomer getItem(int i) {
            return mDtMyCustomers.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.spn_item, parent, false);
            }

            final DtMyCustomer mTransporter = mDtMyCustomers.get(position);
            if (mTransporter != null) {
                TextView mTitle = (TextView) convertView.findViewById(R.id.tvName);
                // Rows show the customer name, the same text convertResultToString returns.
                mTitle.setText(mTransporter.getCustomerName());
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
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                    FilterResults filterResults = new FilterResults();
                    // Matching looks only at the customer name, while the request builders later
                    // send the account id of the customer picked.
                    List<DtMyCustomer> suggestions = new ArrayList<>(LandingPageActivity.trandingCashCustomerList.size());
                    for (int i = 0; i < LandingPageActivity.trandingCashCustomerList.size(); i++) {
                        String tempData = LandingPageActivity.trandingCashCustomerList.get(i).getCustomerName();
                        if (("" + tempData).toLowerCase().contains(constraint.toString().toLowerCase())) {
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
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("") &&
                        results.values != null) {
                    // The filtered customers replace the backing list and the dropdown is told to
                    // redraw.
                    mDtMyCustomers = (ArrayList<DtMyCustomer>) results.values;
                    notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Item group autocomplete adapter, backed by the activity field itemGroupList and filtering
     * LandingPageActivity.itemGroupList. The constructor parameter of the same name hides the
     * field only inside the constructor.
     */
    public class ItemGroupListAdapter extends ArrayAdapter<DtItemGroup> implements Filterable {

        private ItemGroupListAdapter(Context mContext, int layoutId, List<DtItemGroup> itemGroupList) {
            super(mContext, layoutId, layoutId, itemGroupList);
        }

        @Override
        public int getCount() {
            // This is the activity's itemGroupList field, not LandingPageActivity's list, so the
            // count stays at zero until a filter result arrives.
            if (itemGroupList != null)
                return itemGroupList.size();
            return 0;
        }

        @Override
        public DtItemGroup getItem(int i) {
            return itemGroupList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.spn_item, parent, false);
            }

            // Rows read from the same filtered field that getCount sizes, so positions and rows
            // stay in step.
            final DtItemGroup mBusiness = itemGroupList.get(position);
            if (mBusiness != null) {
                TextView mTitle = (TextView) convertView.findViewById(R.id.tvName);
                mTitle.setText(mBusiness.getName());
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
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                    FilterResults filterResults = new FilterResults();
                    // Suggestions are drawn from the full cached group list every time, not from
                    // the previous matches, so deleting characters widens the results again.
                    List<DtItemGroup> suggestions = new ArrayList<>(LandingPageActivity.itemGroupList.size());
                    for (int i = 0; i < LandingPageActivity.itemGroupList.size(); i++) {
                        String tempData = LandingPageActivity.itemGroupList.get(i).getName();
                        if (("" + tempData).toLowerCase().contains(constraint.toString().toLowerCase())) {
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
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("") &&
                        results.values != null) {
                    // Replacing the field and notifying makes the dropdown show exactly the new
                    // matches.
                    itemGroupList = (ArrayList<DtItemGroup>) results.values;
                    notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Fetches the item list, caches it in LandingPageActivity.itemList and attaches the item
     * autocomplete adapter. The mActivity parameter hides the field of the same name, so the
     * dialog, toasts and finish act on the activity passed in; edtItem is still this activity's
     * view.
     */
    public void getItemsAPICall(final AppCompatActivity mActivity) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Retrofit retrofit = utils.getRetrofitClient();
        ApiInterface api = retrofit.create(ApiInterface.class);

        // The string returned by utils.requestLocationPermission is sent as the location argument.
        // The three empty strings are sent as they are.
        String location = utils.requestLocationPermission(mActivity);
        Call<ItemListPojo> call = api.itemList(SessionManager.getEnterprise(), SessionManager.getTenantId(), location, SessionManager.getUsersTableId(), SessionManager.getUserId(), "", "", "", SessionManager.getAccessToken());
        call.enqueue(new Callback<ItemListPojo>() {
            @Override
            public void onResponse(Call<ItemListPojo> call, Response<ItemListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtItemList() != null && response.body().getDtItemList().size() > 0) {
                            // The cached list is then read by ItemAdapter's filter on every
                            // search.
                            LandingPageActivity.itemList = response.body().getDtItemList();
                            if (LandingPageActivity.itemList != null && LandingPageActivity.itemList.size() > 0) {
                                ItemAdapter itemAdapter = new ItemAdapter(mActivity, R.layout.spn_item, LandingPageActivity.itemList);
                                edtItem.setThreshold(1);
                                edtItem.setAdapter(itemAdapter);
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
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
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Fetches the masters lists for the type code typeLatest and rebuilds each non-empty one in
     * LandingPageActivity. Every list but the city list gets a placeholder labelled
     * lbl_default_select at index 0. Only the plant list feeds a view here; the rest are only
     * cached.
     */
    public void mastersAPICall(final AppCompatActivity mActivity, final String typeLatest) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Retrofit retrofit = utils.getRetrofitClient();
        ApiInterface api = retrofit.create(ApiInterface.class);

        Call<MasterDataListPojo> call = api.masterListAPICall(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), typeLatest, SessionManager.getAccessToken());
        call.enqueue(new Callback<MasterDataListPojo>() {
            @Override
            public void onResponse(Call<MasterDataListPojo> call, Response<MasterDataListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response.body() != null) {
                    // A null response code is neither "1" nor "-333" and reaches the message
                    // branch.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // Each list is replaced only when the response carries a non-empty one; an
                        // empty or missing list leaves the earlier cache untouched.
                        if (response.body().getDtAccountGroup() != null && response.body().getDtAccountGroup().size() > 0) {
                            LandingPageActivity.parentGroupsList = new ArrayList<>();
                            DtAccountGroup defaultGroup = new DtAccountGroup();
                            defaultGroup.setId("");
                            defaultGroup.setCode("");
                            defaultGroup.setCrDr("");
                            defaultGroup.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.parentGroupsList.add(defaultGroup);
                            LandingPageActivity.parentGroupsList.addAll(response.body().getDtAccountGroup());
                        }

                        // Country, state and business area placeholders carry empty ids, so code
                        // that sends ids sends an empty string when a placeholder is chosen.
                        if (response.body().getDtCountry() != null && response.body().getDtCountry().size() > 0) {
                            LandingPageActivity.countryList = new ArrayList<>();
                            DtCountry defaultCountry = new DtCountry();
                            defaultCountry.setId("");
                            defaultCountry.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.countryList.add(defaultCountry);
                            LandingPageActivity.countryList.addAll(response.body().getDtCountry());
                        }

                        if (response.body().getDtState() != null && response.body().getDtState().size() > 0) {
                            LandingPageActivity.stateList = new ArrayList<>();
                            DtState defaultCountry = new DtState();
                            defaultCountry.setId("");
                            defaultCountry.setStateCode("");
                            defaultCountry.setCountryId("");
                            defaultCountry.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.stateList.add(defaultCountry);
                            LandingPageActivity.stateList.addAll(response.body().getDtState());
                        }

                        // Cities get no placeholder, so index 0 is a real city.
                        if (response.body().getDtCity() != null && response.body().getDtCity().size() > 0) {
                            LandingPageActivity.cityList = new ArrayList<>();
                            LandingPageActivity.cityList.addAll(response.body().getDtCity());
                        }

                        // Statutory entries with a null tax value are dropped. The placeholder
                        // uses TaxNoFieldSorted 0 and the default label as its value.
                        if (response.body().getDtStatutoryDetails() != null && response.body().getDtStatutoryDetails().size() > 0) {
                            LandingPageActivity.statutoryList = new ArrayList<>();
                            DtStatutoryDetail defaultStatDetail = new DtStatutoryDetail();
                            defaultStatDetail.setTaxNoField("");
                            defaultStatDetail.setTaxNoFieldSorted(0);
                            defaultStatDetail.setTaxNoValue(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.statutoryList.add(defaultStatDetail);
                            for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                if (response.body().getDtStatutoryDetails().get(i).getTaxNoValue() != null) {
                                    LandingPageActivity.statutoryList.add(response.body().getDtStatutoryDetails().get(i));
                                }
                            }
                        }

                        if (response.body().getDtBusinessArea() != null && response.body().getDtBusinessArea().size() > 0) {
                            LandingPageActivity.businessAreaList = new ArrayList<>();
                            DtBusinessArea defaultBA = new DtBusinessArea();
                            defaultBA.setId("");
                            defaultBA.setEnterpriseId("");
                            defaultBA.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.businessAreaList.add(defaultBA);
                            LandingPageActivity.businessAreaList.addAll(response.body().getDtBusinessArea());
                        }

                        // The placeholder plant has id "", so a request built with it sends an
                        // empty plant id, and getStoreListFromPlant matches it only to stores with
                        // an empty plant id.
                        if (response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0) {
                            LandingPageActivity.plantList = new ArrayList<>();
                            LstPlant defaultPlant = new LstPlant();
                            defaultPlant.setId("");
                            defaultPlant.setIds(null);
                            defaultPlant.setTenantId(null);
                            defaultPlant.setName(getString(R.string.lbl_default_select));
                            defaultPlant.setAddress("");
                            defaultPlant.setPhone("");
                            defaultPlant.setMobileNo("");
                            defaultPlant.setEmail("");
                            defaultPlant.setWebsite("");
                            defaultPlant.setTaxNo1("");
                            defaultPlant.setTaxNo2("");
                            defaultPlant.setTaxNo3("");
                            defaultPlant.setTaxNo4("");
                            defaultPlant.setTaxNo5("");
                            defaultPlant.setTaxNo6("");
                            defaultPlant.setTaxNo7("");
                            defaultPlant.setTaxNo8("");
                            defaultPlant.setTaxNo9("");
                            defaultPlant.setTaxNo10("");
                            defaultPlant.setBatchType("");
                            defaultPlant.setStrAction(null);
                            defaultPlant.setProjectId("");
                            defaultPlant.setProjectSiteId("");
                            defaultPlant.setInActive(false);
                            defaultPlant.setLstTaxNoSetup(null);
                            defaultPlant.setStrMessage(null);
                            defaultPlant.setStrMessageType(null);
                            LandingPageActivity.plantList.add(defaultPlant);
                            LandingPageActivity.plantList.addAll(response.body().getLstPlant());
                            // After the adapter is set, the plant listener, when it runs, builds
                            // the store spinner from LandingPageActivity.storeList, which is
                            // filled further down in this same callback.
                            if (LandingPageActivity.plantList != null && LandingPageActivity.plantList.size() > 0) {
                                PlantListAdapter plantListAdapter = new PlantListAdapter(mActivity, LandingPageActivity.plantList);
                                spnPlant.setAdapter(plantListAdapter);
                                spnPlant.setSelection(selectedPlantPos);
                            }
                        }

                        // Stores get a placeholder with plant id "", matching the placeholder
                        // plant in getStoreListFromPlant.
                        if (response.body().getLstStore() != null && response.body().getLstStore().size() > 0) {
                            LandingPageActivity.storeList = new ArrayList<>();
                            LstStore defaultLstStore = new LstStore();
                            defaultLstStore.setId("");
                            defaultLstStore.setIds(null);
                            defaultLstStore.setName(getString(R.string.lbl_default_select));
                            defaultLstStore.setAddress(null);
                            defaultLstStore.setEmail(null);
                            defaultLstStore.setInActive(false);
                            defaultLstStore.setLstPlant(null);
                            defaultLstStore.setMobileNo(null);
                            defaultLstStore.setPhone(null);
                            defaultLstStore.setPlantId("");
                            defaultLstStore.setPlantName(null);
                            defaultLstStore.setStrAction(null);
                            defaultLstStore.setStrMessage(null);
                            defaultLstStore.setStrMessageType(null);
                            defaultLstStore.setTenantId(null);
                            defaultLstStore.setWebsite(null);
                            LandingPageActivity.storeList.add(defaultLstStore);
                            LandingPageActivity.storeList.addAll(response.body().getLstStore());
                        }

                        // The currency placeholder uses the default label as both formal name and
                        // symbol, with zero decimal places.
                        if (response.body().getDtCurrency() != null && response.body().getDtCurrency().size() > 0) {
                            LandingPageActivity.currencyList = new ArrayList<>();
                            DtCurrency defaultBA = new DtCurrency();
                            defaultBA.setId("");
                            defaultBA.setDecimalPlaces(0);
                            defaultBA.setEnterpriseId("");
                            defaultBA.setFormalName(getString(R.string.lbl_default_select));
                            defaultBA.setShowAmountMillions(false);
                            defaultBA.setSymbol(getString(R.string.lbl_default_select));
                            defaultBA.setSymbolDecimalPortion("");
                            LandingPageActivity.currencyList.add(defaultBA);
                            LandingPageActivity.currencyList.addAll(response.body().getDtCurrency());
                        }

                        // The cost center placeholder sits at level 0 with empty parent fields.
                        if (response.body().getLstCostCenter() != null && response.body().getLstCostCenter().size() > 0) {
                            LandingPageActivity.costCenterList = new ArrayList<>();
                            LstCostCenter defaultBA = new LstCostCenter();
                            defaultBA.setId("");
                            defaultBA.setIds(null);
                            defaultBA.setLevel(0);
                            defaultBA.setName(getString(R.string.lbl_default_select));
                            defaultBA.setParentId("");
                            defaultBA.setParentName("");
                            defaultBA.setStrAction(null);
                            defaultBA.setStrMessage(null);
                            defaultBA.setStrMessageType(null);
                            defaultBA.setParentName("");
                            defaultBA.setTenantId("");
                            defaultBA.setTreeNode(null);
                            LandingPageActivity.costCenterList.add(defaultBA);
                            LandingPageActivity.costCenterList.addAll(response.body().getLstCostCenter());
                        }

                        if (response.body().getLstDepartment() != null && response.body().getLstDepartment().size() > 0) {
                            LandingPageActivity.departmentList = new ArrayList<>();
                            LstDepartment defaultDep = new LstDepartment();
                            defaultDep.setId("");
                            defaultDep.setEnterpriseId(null);
                            defaultDep.setIds(null);
                            defaultDep.setName(getString(R.string.lbl_default_select));
                            defaultDep.setStrAction(null);
                            defaultDep.setStrMessage(null);
                            defaultDep.setStrMessageType(null);
                            LandingPageActivity.departmentList.add(defaultDep);
                            LandingPageActivity.departmentList.addAll(response.body().getLstDepartment());
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<MasterDataListPojo> call, Throwable t) {
                // The message is shown before the loader is hidden; the plant spinner keeps
                // whatever it had.
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
            }
        });
    }

    /**
     * Fetches the customer list, caches it in LandingPageActivity.trandingCashCustomerList and
     * attaches the customer autocomplete adapter. The sales executive flag is sent as the string
     * "true" or "false".
     */
    public void customerTrandingCashListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        String location = utils.requestLocationPermission(mActivity);
        Retrofit retrofit = utils.getRetrofitClient();
        ApiInterface api = retrofit.create(ApiInterface.class);

        Call<CustomerTradingCashPojo> call = api.customerTrandingCashList(SessionManager.getEnterprise(), SessionManager.getTenantId(), String.valueOf(SessionManager.isSalesExecutive()), SessionManager.getUsersTableId(), SessionManager.getUserId(), location, SessionManager.getAccessToken());
        call.enqueue(new Callback<CustomerTradingCashPojo>() {
            @Override
            public void onResponse(Call<CustomerTradingCashPojo> call, Response<CustomerTradingCashPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtCustomer() != null && response.body().getDtCustomer().size() > 0) {
                            // The cast needs an ArrayList, and the cached list is what
                            // MyCustomerAdapter's filter searches.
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
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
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
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Sends the summary request built from the form and, when rows come back, opens
     * SalesRegisterListActivity with the request parameters. The form is reset as soon as the call
     * returns, on success or failure.
     */
    private void getSalesRegisterReport() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface ai = utils.getRetrofitClient().create(ApiInterface.class);
        String location = utils.requestLocationPermission(mActivity);
        String plantId = "";
        // The placeholder plant and store have empty ids, so choosing them sends the same empty
        // string as choosing nothing.
        if (selectedPlant != null && !selectedPlant.getId().equalsIgnoreCase(""))
            plantId = selectedPlant.getId();
        String storeId = "";
        if (selectedStore != null && !selectedStore.getId().equalsIgnoreCase(""))
            storeId = selectedStore.getId();
        String selectedFrom = selectedFromDate;
        String selectedTo = selectedToDate;
        String docTypeIds = "";
        String customerIds = "";
        String itemGroupIds = "";
        String itemIds = "";
        // Boolean options travel as the strings "true" and "false".
        String showRemarks = "false";
        if (cbShowRemarks.isChecked()) {
            showRemarks = "true";
        }
        String showQtyTotal = "false";
        if (cbShowQTYTotal.isChecked()) {
            showQtyTotal = "true";
        }
        String isShowDescription = "false";
        if (cbShowDescription.isChecked()) {
            isShowDescription = "true";
        }
        // Both request builders send the literal "Both" as the output format.
        String outputFormate = "Both";

        // Ids are sent as one comma-separated string of single-quoted values. Example: types with
        // ids A and B give 'A','B'; one id A gives 'A'; none gives an empty string. The
        // single-entry branch yields the same text the loop would.
        if (selectedDocTypeList.size() > 0) {
            if (selectedDocTypeList.size() == 1) {
                docTypeIds = "'" + selectedDocTypeList.get(0).getId() + "'";
            } else {
                for (int i = 0; i < selectedDocTypeList.size(); i++) {
                    if (!docTypeIds.equalsIgnoreCase("")) {
                        docTypeIds += ",'" + selectedDocTypeList.get(i).getId() + "'";
                    } else {
                        docTypeIds = "'" + selectedDocTypeList.get(i).getId() + "'";
                    }
                }
            }
        }

        // Customers are identified by account id; the other three lists use getId.
        if (selectedMyCustomerList.size() > 0) {
            if (selectedMyCustomerList.size() == 1) {
                customerIds = "'" + selectedMyCustomerList.get(0).getAccountId() + "'";
            } else {
                for (int i = 0; i < selectedMyCustomerList.size(); i++) {
                    if (!customerIds.equalsIgnoreCase("")) {
                        customerIds += ",'" + selectedMyCustomerList.get(i).getAccountId() + "'";
                    } else {
                        customerIds = "'" + selectedMyCustomerList.get(i).getAccountId() + "'";
                    }
                }
            }
        }

        if (selectedItemGroupList.size() > 0) {
            if (selectedItemGroupList.size() == 1) {
                itemGroupIds = "'" + selectedItemGroupList.get(0).getId() + "'";
            } else {
                for (int i = 0; i < selectedItemGroupList.size(); i++) {
                    if (!itemGroupIds.equalsIgnoreCase("")) {
                        itemGroupIds += ",'" + selectedItemGroupList.get(i).getId() + "'";
                    } else {
                        itemGroupIds = "'" + selectedItemGroupList.get(i).getId() + "'";
                    }
                }
            }
        }

        if (selectedItemList.size() > 0) {
            if (selectedItemList.size() == 1) {
                itemIds = "'" + selectedItemList.get(0).getId() + "'";
            } else {
                for (int i = 0; i < selectedItemList.size(); i++) {
                    if (!itemIds.equalsIgnoreCase("")) {
                        itemIds += ",'" + selectedItemList.get(i).getId() + "'";
                    } else {
                        itemIds = "'" + selectedItemList.get(i).getId() + "'";
                    }
                }
            }
        }

        // Arguments go in this order: session and role values, location, dates, plant, store, the
        // four id lists, the three option flags, the output format and the access token. They must
        // stay in the order ApiInterface.getSalesRegister declares.
        Call<SalesRegisterReportPojo> call = ai.getSalesRegister(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getTenantName().trim(), SessionManager.getUserId(),
                SessionManager.getUsersTableId(), String.valueOf(SessionManager.isSalesExecutive()), String.valueOf(SessionManager.isAdmin()), location, selectedFrom, selectedTo, plantId, storeId, docTypeIds,
                customerIds, itemGroupIds, itemIds, showRemarks, showQtyTotal, isShowDescription, outputFormate, SessionManager.getAccessToken());

        // The logged labels are the same keys later used in the results bundle, including the
        // spelling "Customerd".
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("IsSalesExecutive", SessionManager.isSalesExecutive());
        Logg.e("IsAdmin", SessionManager.isAdmin());
        Logg.e("Location", location);
        Logg.e("FromDate", selectedFrom);
        Logg.e("ToDate", selectedTo);
        Logg.e("PlantId", plantId);
        Logg.e("StoreId", storeId);
        Logg.e("DocTypeId", docTypeIds);
        Logg.e("Customerd", customerIds);
        Logg.e("ItemGroupId", itemGroupIds);
        Logg.e("ItemId", itemIds);
        Logg.e("ShowRemarks", showRemarks);
        Logg.e("ShowQtyTotal", showQtyTotal);
        Logg.e("IsShowDescription", isShowDescription);
        Logg.e("OutputFormate", outputFormate);

        // Request values are kept here since resetDefaultData() clears the form before the result is opened
        final String finalPlantId = plantId;
        final String finalStoreId = storeId;
        final String finalSelectedFrom = selectedFrom;
        final String finalSelectedTo = selectedTo;
        final String finalDocTypeIds = docTypeIds;
        final String finalCustomerIds = customerIds;
        final String finalItemGroupIds = itemGroupIds;
        final String finalItemIds = itemIds;
        final String finalShowRemarks = showRemarks;
        final String finalShowQtyTotal = showQtyTotal;
        final String finalIsShowDescription = isShowDescription;
        final String finalOutputFormate = outputFormate;
        final String finalLocation = location;

        call.enqueue(new Callback<SalesRegisterReportPojo>() {
            @Override
            public void onResponse(Call<SalesRegisterReportPojo> call, Response<SalesRegisterReportPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                // The reset runs before the body is checked, so the form is emptied whatever the
                // outcome. The request values survive in the final copies above.
                resetDefaultData();
                if (response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // An absent or empty PDF path is passed on as an empty string under the
                        // "pdf" key.
                        String pdfFilePath = "";
                        if (response.body().getPdfFilePath() != null && !response.body().getPdfFilePath().equalsIgnoreCase(""))
                            pdfFilePath = response.body().getPdfFilePath();
                        // With code "1" but no rows, nothing opens and no message is shown.
                        if (response.body().getDtSalesRegisterData() != null && response.body().getDtSalesRegisterData().size() > 0) {
                            Intent mIntent = new Intent(InputSalesRegisterReport.this, SalesRegisterListActivity.class);
                            // The old list object is emptied before the field is pointed at the
                            // response's list. The cast needs the response to hold an ArrayList.
                            mDtSalesRegisterDataItems.clear();
                            mDtSalesRegisterDataItems = (ArrayList<DtSalesRegisterDataItem>) response.body().getDtSalesRegisterData();
                            Bundle bundle = new Bundle();
                            // Session values are read again at response time, while the form
                            // values come from the copies taken when the request was built.
                            bundle.putString("EnterpriseId", SessionManager.getEnterprise());
                            bundle.putString("TenantId", SessionManager.getTenantId());
                            bundle.putString("TenantName", SessionManager.getTenantName().trim());
                            bundle.putString("UserId", SessionManager.getUserId());
                            bundle.putString("UserTableId", SessionManager.getUsersTableId());
                            bundle.putString("IsSalesExecutive", String.valueOf(SessionManager.isSalesExecutive()));
                            bundle.putString("IsAdmin", String.valueOf(SessionManager.isAdmin()));
                            bundle.putString("Location", finalLocation);
                            bundle.putString("FromDate", finalSelectedFrom);
                            bundle.putString("ToDate", finalSelectedTo);
                            bundle.putString("PlantId", finalPlantId);
                            bundle.putString("StoreId", finalStoreId);
                            bundle.putString("DocTypeId", finalDocTypeIds);
                            bundle.putString("Customerd", finalCustomerIds);
                            bundle.putString("ItemGroupId", finalItemGroupIds);
                            bundle.putString("ItemId", finalItemIds);
                            bundle.putString("ShowRemarks", finalShowRemarks);
                            bundle.putString("ShowQtyTotal", finalShowQtyTotal);
                            bundle.putString("IsShowDescription", finalIsShowDescription);
                            bundle.putString("OutputFormate", finalOutputFormate);
                            // selectedShowType survives resetDefaultData, so this is still the
                            // show type chosen for the request.
                            bundle.putString("show", selectedShowType);
                            bundle.putString("pdf", pdfFilePath);
                            mIntent.putExtras(bundle);
                            // Started for result with code 101, which onActivityResult does not
                            // handle, so coming back from the list changes nothing here.
                            startActivityForResult(mIntent, 101);
                            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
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
            public void onFailure(Call<SalesRegisterReportPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                resetDefaultData();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Sends the detail request with the same parameters as the summary request. On success it
     * hands the returned PDF path to DownloadFileFromList instead of opening a list screen.
     */
    private void getSalesRegisterReportDetails() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface ai = utils.getRetrofitClient().create(ApiInterface.class);
        String location = utils.requestLocationPermission(mActivity);
        String plantId = "";
        // Plant and store ids follow the same empty-string rule as the summary request.
        if (selectedPlant != null && !selectedPlant.getId().equalsIgnoreCase(""))
            plantId = selectedPlant.getId();
        String storeId = "";
        if (selectedStore != null && !selectedStore.getId().equalsIgnoreCase(""))
            storeId = selectedStore.getId();
        String selectedFrom = selectedFromDate;
        String selectedTo = selectedToDate;
        String docTypeIds = "";
        String customerIds = "";
        String itemGroupIds = "";
        String itemIds = "";
        String showRemarks, showQtyTotal, isShowDescription, outputFormate;
        // Same option strings as the summary request, built with conditional expressions.
        showRemarks = cbShowRemarks.isChecked() ? "true" : "false";
        showQtyTotal = cbShowQTYTotal.isChecked() ? "true" : "false";
        isShowDescription = cbShowDescription.isChecked() ? "true" : "false";
        outputFormate = "Both";

        // Id lists are joined exactly as in the summary request, for example 'A','B' for two
        // selected types.
        if (selectedDocTypeList.size() > 0) {
            if (selectedDocTypeList.size() == 1) {
                docTypeIds = "'" + selectedDocTypeList.get(0).getId() + "'";
            } else {
                for (int i = 0; i < selectedDocTypeList.size(); i++) {
                    if (!docTypeIds.equalsIgnoreCase("")) {
                        docTypeIds += ",'" + selectedDocTypeList.get(i).getId() + "'";
                    } else {
                        docTypeIds = "'" + selectedDocTypeList.get(i).getId() + "'";
                    }
                }
            }
        }

        if (selectedMyCustomerList.size() > 0) {
            if (selectedMyCustomerList.size() == 1) {
                customerIds = "'" + selectedMyCustomerList.get(0).getAccountId() + "'";
            } else {
                for (int i = 0; i < selectedMyCustomerList.size(); i++) {
                    if (!customerIds.equalsIgnoreCase("")) {
                        customerIds += ",'" + selectedMyCustomerList.get(i).getAccountId() + "'";
                    } else {
                        customerIds = "'" + selectedMyCustomerList.get(i).getAccountId() + "'";
                    }
                }
            }
        }

        if (selectedItemGroupList.size() > 0) {
            if (selectedItemGroupList.size() == 1) {
                itemGroupIds = "'" + selectedItemGroupList.get(0).getId() + "'";
            } else {
                for (int i = 0; i < selectedItemGroupList.size(); i++) {
                    if (!itemGroupIds.equalsIgnoreCase("")) {
                        itemGroupIds += ",'" + selectedItemGroupList.get(i).getId() + "'";
                    } else {
                        itemGroupIds = "'" + selectedItemGroupList.get(i).getId() + "'";
                    }
                }
            }
        }

        if (selectedItemList.size() > 0) {
            if (selectedItemList.size() == 1) {
                itemIds = "'" + selectedItemList.get(0).getId() + "'";
            } else {
                for (int i = 0; i < selectedItemList.size(); i++) {
                    if (!itemIds.equalsIgnoreCase("")) {
                        itemIds += ",'" + selectedItemList.get(i).getId() + "'";
                    } else {
                        itemIds = "'" + selectedItemList.get(i).getId() + "'";
                    }
                }
            }
        }

        // Same argument order as getSalesRegister, sent to getSalesRegisterDetail.
        Call<SalesRegisterDetailsPojo> call = ai.getSalesRegisterDetail(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getTenantName().trim(), SessionManager.getUserId(),
                SessionManager.getUsersTableId(), String.valueOf(SessionManager.isSalesExecutive()), String.valueOf(SessionManager.isAdmin()), location, selectedFrom, selectedTo, plantId, storeId, docTypeIds,
                customerIds, itemGroupIds, itemIds, showRemarks, showQtyTotal, isShowDescription, outputFormate, SessionManager.getAccessToken());

        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("IsSalesExecutive", SessionManager.isSalesExecutive());
        Logg.e("IsAdmin", SessionManager.isAdmin());
        Logg.e("Location", location);
        Logg.e("FromDate", selectedFrom);
        Logg.e("ToDate", selectedTo);
        Logg.e("PlantId", plantId);
        Logg.e("StoreId", storeId);
        Logg.e("DocTypeId", docTypeIds);
        Logg.e("Customerd", customerIds);
        Logg.e("ItemGroupId", itemGroupIds);
        Logg.e("ItemId", itemIds);
        Logg.e("ShowRemarks", showRemarks);
        Logg.e("ShowQtyTotal", showQtyTotal);
        Logg.e("IsShowDescription", isShowDescription);
        Logg.e("OutputFormate", outputFormate);

        call.enqueue(new Callback<SalesRegisterDetailsPojo>() {
            @Override
            public void onResponse(Call<SalesRegisterDetailsPojo> call, Response<SalesRegisterDetailsPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                // The reset happens before the body is read, as in the summary request; nothing
                // from the form is needed afterwards.
                resetDefaultData();
                if (response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // With code "1" but no PDF path nothing more happens and no message is
                        // shown.
                        if (response.body().getPdfFilePath() != null && !response.body().getPdfFilePath().equalsIgnoreCase("")) {
                            String pdfUrl = response.body().getPdfFilePath();
                            if (pdfUrl != null && !pdfUrl.equalsIgnoreCase("")) {
                                // Random part of the file name: (int)(random * 900000) lies in
                                // 0..899999, so r lies in 1000..900999. Example: random 0.5 gives
                                // 450000 + 1000 = 451000.
                                String r = String.valueOf((int) (Math.random() * 900000) + 1000);
                                Date date = new Date();
                                // The date is formatted dd-MM-yyyy in the device's default locale,
                                // and its dashes are then replaced. The name reads
                                // SalesRegisterReport_, r, an underscore, day_month_year and .pdf,
                                // so r 451000 gives SalesRegisterReport_451000_ followed by that
                                // date.
                                SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
                                String strDate = formatter.format(date);
                                String s = "_";
                                StringBuilder builder = new StringBuilder();
                                builder.append("SalesRegisterReport_").append(r).append(s).append(strDate.replace("-", "_")).append(".pdf");
                                String filename = builder.toString();
                                // DownloadFileFromList is built with the generated file name and a
                                // label string, then executed with pdfUrl as its argument.
                                new DownloadFileFromList(filename, getString(R.string.lbl_sales_register_report_download)).execute(pdfUrl);
                            }
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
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
            public void onFailure(Call<SalesRegisterDetailsPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // A failed call still resets the form, so the filters have to be entered again
                // before retrying.
                resetDefaultData();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
}

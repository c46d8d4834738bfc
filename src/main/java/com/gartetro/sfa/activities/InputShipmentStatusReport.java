/*
 * Collects the filters for a shipment status report: a from/to date, a plant and store, a set of
 * SI or SD document types, customers, items and a dispatched/pending/all status. On Generate it
 * sends them to the shipment status list service and opens ShipmentStatusListActivity with the
 * returned rows. Master data (document types, plants, stores, transporters, customers, items)
 * comes from static caches on LandingPageActivity. When the cache a view needs is not filled, the
 * data is fetched over Retrofit, and the response fills the cache and attaches the matching
 * drop-down or spinner. The picks live in public static lists that are cleared on each onCreate
 * and drawn as removable checkbox chips. Picking a plant rebuilds the store spinner from that
 * plant's cached stores, and the report call runs only after Dexter reports every storage
 * permission granted.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.DtMyCustomer;
import com.gartetro.sfa.pojo.DtShipmentstatus;
import com.gartetro.sfa.pojo.ItemListPojo;
import com.gartetro.sfa.pojo.LstDocTypeSD;
import com.gartetro.sfa.pojo.LstDocTypeSI;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.pojo.LstTransporter;
import com.gartetro.sfa.pojo.ShipmentStatusListPojo;
import com.gartetro.sfa.pojo.ShipmentStatusMasterListPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each auto-complete field uses an inner ArrayAdapter that reads its rows from a field of this
 * class, not from the list handed to its constructor. Those fields must therefore be set before
 * the adapter is built, or be filled by the adapter's own filter.
 */
public class InputShipmentStatusReport extends BaseAppCompatActivity {

    /**
     * Holds this screen so that anonymous listeners, callbacks and adapters can use it as the
     * Context, because inside them "this" would mean the listener object.
     */
    private InputShipmentStatusReport mActivity;
    private Utils utils;

    private TextView tvTitle, tvDepartment, tvClear, tvGenerateReport, tvFromDateValue, tvToDateValue, tvSIType, tvState, tvCity, tvItemGroup;
    private RadioGroup radioGroupSelectType, radioGroupSelectStatus;
    private RadioButton radioSI, radioSD, radioDispatched, radioPending, radioAll;
    private CheckBox cbShowResPersonName, cbShowResPersonMobile;
    private ImageButton iBtnBack, iBtnSearchSIType, iBtnSearchCustomer, iBtnSearchItem;
    private AutoCompleteTextView edtSIType, edtCustomer, edtItem;
    private LinearLayout layoutSelectedSIType, layoutSelectedCustomer, layoutSelectedState, layoutSelectedCity, layoutSelectedItemGroup, layoutSelectedItem, layoutCostCenter, layoutVendor, layoutResPersonName, layoutReferenceNo;
    private RelativeLayout relState, relCity, relItemGroup, relStore;
    private Spinner spnDepartment, spnStore;

    /**
     * The four selection lists are public and static, so they outlive this instance and other
     * classes can reach them. onCreate clears them so each visit starts empty, and
     * onActivityResult only redraws chips from whatever they hold when a picker returns.
     */
    public static ArrayList<LstDocTypeSI> selectedSITypeList = new ArrayList<>();
    /**
     * Chosen SD types. They are drawn into the same chip container as the SI list,
     * layoutSelectedSIType. Switching the type radio empties both lists, so chips of only one type
     * are ever on screen.
     */
    public static ArrayList<LstDocTypeSD> selectedSDTypeList = new ArrayList<>();
    public static ArrayList<DtMyCustomer> selectedCustomerList = new ArrayList<>();
    public static ArrayList<DtItemList> selectedItemList = new ArrayList<>();
    /**
     * Rows of the last report that had data. Just before ShipmentStatusListActivity starts, this
     * field is replaced by the response's own list object; it is not appended to.
     */
    public static ArrayList<DtShipmentstatus> mShipmentstatuses = new ArrayList<>();

    /**
     * Dates formatted with SFA.sdf_date. Generate re-reads both values from the date text views,
     * so the text the user sees is exactly what gets sent.
     */
    private String selectedFromDate = "";
    private String selectedToDate = "";

    /**
     * Position in the plant spinner. Position 0 is the default select row that
     * mastersShipmentStatusAPICall puts first. Both setSpinners and the masters response select
     * this position again when they attach a plant adapter.
     */
    private int selectedPlantPos = 0;
    private LstPlant selectedPlant = null;
    /**
     * Position 0 is the default select row that getStoreListFromPlant always puts first. A
     * non-zero value therefore means a real store was chosen, and the plant listener uses that to
     * decide whether to keep the store.
     */
    private int selectedStorePos = 0;
    private LstStore selectedStore = null;
    /**
     * Rows behind the SI and SD drop-downs. They start as the cached lists, and each filter pass
     * replaces them with the matching subset.
     */
    private ArrayList<LstDocTypeSI> mLstDocTypeSIS = new ArrayList<>();
    private ArrayList<LstDocTypeSD> mLstDocTypeSDS = new ArrayList<>();
    /**
     * Both start null, so the customer and item drop-downs report zero rows. They show nothing
     * until the first filter pass, after the first typed character, publishes results.
     */
    private ArrayList<DtMyCustomer> mDtMyCustomers = null;
    private ArrayList<DtItemList> mDtItemLists = null;
    /**
     * Stores of the selected plant, with the default row at index 0. The list is rebuilt on every
     * plant selection, and the plant listener reads it to find the store that was chosen before.
     */
    public ArrayList<LstStore> storeListLocal = null;
    private StoreListAdapter storeListAdapter;

    /**
     * Either "SI" or "SD". It is sent as the report Type, decides which selection list supplies
     * the doc-type ids, and decides how the edtSIType click handler casts the picked row.
     */
    private String selectType = "SI";
    /**
     * One of "D", "P" or "A", set by the status radio group (dispatched, pending, all) and sent as
     * the report's filter. resetDefaultData sets it back to "P" together with the pending radio.
     */
    private String selectStatus = "P";

    /**
     * Keep the last picked dates so each date dialog reopens on them. Both are replaced with the
     * current date on reset.
     */
    private Calendar cal_from, cal_to;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar is removed and the window made fullscreen before setContentView, because
        // window features must be requested before the content is set.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gi_register_report_inputs);

        mActivity = this;
        utils = new Utils();
        // These lists are static, so without these clears the picks and rows from an earlier visit
        // would show again on this screen and be sent with the next report.
        selectedSITypeList.clear();
        selectedSDTypeList.clear();
        selectedCustomerList.clear();
        selectedItemList.clear();
        mShipmentstatuses.clear();
        utils.hideKeyBoard(mActivity);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // Must run before any of the code below touches a view field, since every view reference
        // is bound there.
        findViews();
        // Both dates start at today's date, formatted the same way the date dialogs format the
        // dates they return.
        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();
        selectedFromDate = SFA.sdf_date.format(cal_from.getTime());
        tvFromDateValue.setText(selectedFromDate);
        selectedToDate = SFA.sdf_date.format(cal_to.getTime());
        tvToDateValue.setText(selectedToDate);

        // Attaches the plant spinner from the cache when it holds real plants. Otherwise it starts
        // the masters call, which refills every shipment cache.
        setSpinners();

        // selectType starts as "SI", so only the SI drop-down needs attaching now. The SD
        // drop-down is attached when the user picks SD.
        if (LandingPageActivity.shipmentDocTypeSI != null && LandingPageActivity.shipmentDocTypeSI.size() > 0) {
            attachSITypes();
        }

        radioGroupSelectType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioSI) {
                    // Switching type empties both selection lists and redraws the shared chip
                    // container. Chips of the previous type therefore never stay on screen and are
                    // never sent under the new type.
                    selectType = "SI";
                    tvSIType.setText(getString(R.string.lbl_si_type));
                    selectedSITypeList.clear();
                    addSelectedSITypes();
                    selectedSDTypeList.clear();
                    addSelectedSDTypes();

                    // The drop-down adapter is swapped to match the new type, so the casts in the
                    // edtSIType click handler line up with selectType. Without cached types, the
                    // masters call fills the cache and, while SI is selected, attaches the SI
                    // adapter. Otherwise the adapter is attached on a later pass through this branch.
                    if (LandingPageActivity.shipmentDocTypeSI != null && LandingPageActivity.shipmentDocTypeSI.size() > 0) {
                        attachSITypes();
                    } else if (utils.isConnectingToInternet(mActivity)) {
                        mastersShipmentStatusAPICall();
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }
                } else if (checkedId == R.id.radioSD) {
                    // Mirror of the SI branch. The label, the cleared lists and the drop-down all
                    // follow the SD type.
                    selectType = "SD";
                    tvSIType.setText(getString(R.string.lbl_sd_type));
                    selectedSITypeList.clear();
                    addSelectedSITypes();
                    selectedSDTypeList.clear();
                    addSelectedSDTypes();

                    if (LandingPageActivity.shipmentDocTypeSD != null && LandingPageActivity.shipmentDocTypeSD.size() > 0) {
                        // The adapter reads mLstDocTypeSDS, so the field is pointed at the cache
                        // before the adapter is built. A masters response only fills the SD cache
                        // and does not attach this adapter, so after a fetch the adapter is
                        // attached the next time this branch runs.
                        mLstDocTypeSDS = LandingPageActivity.shipmentDocTypeSD;
                        SDTypeListAdapter mSDTypeListAdapter = new SDTypeListAdapter(mActivity, R.layout.spn_item, mLstDocTypeSDS);
                        edtSIType.setThreshold(1);
                        edtSIType.setAdapter(mSDTypeListAdapter);
                    } else if (utils.isConnectingToInternet(mActivity)) {
                        mastersShipmentStatusAPICall();
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }
                }
            }
        });

        // Maps the checked status radio to the one-letter code sent as the report's filter. An
        // unknown id leaves the previous code in place.
        radioGroupSelectStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioDispatched) {
                    selectStatus = "D";
                } else if (checkedId == R.id.radioPending) {
                    selectStatus = "P";
                } else if (checkedId == R.id.radioAll) {
                    selectStatus = "A";
                }
            }
        });

        spnDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The row comes straight from the adapter, so the default row, which has an empty
                // id, is a valid pick and results in no plant filter being sent.
                selectedPlant = (LstPlant) parentView.getSelectedItem();
                selectedPlantPos = position;
                // The store spinner is rebuilt for the new plant first. The code below then checks
                // whether the previously chosen store belongs to it.
                getStoreListFromPlant(selectedPlant);

                // A real store was chosen before. It is kept if the new plant's list has a store
                // with the same id, compared ignoring case; otherwise the selection falls back as
                // below.
                if (mActivity.selectedStorePos != 0) {
                    boolean isStoreAvailable = false;
                    if (LandingPageActivity.shipmentStoreList != null && LandingPageActivity.shipmentStoreList.size() > 0) {
                        if (storeListLocal != null && storeListLocal.size() > 0) {
                            for (int i = 0; i < storeListLocal.size(); i++) {
                                if (storeListLocal.get(i).getId().equalsIgnoreCase(selectedStore.getId())) {
                                    if (storeListAdapter != null) {
                                        // With exactly two rows, the default plus one store,
                                        // position 1 is selected directly. Otherwise the matching
                                        // row's own index is selected, and the store listener then
                                        // records it.
                                        if (storeListLocal.size() == 2) {
                                            spnStore.setSelection(1);
                                        } else {
                                            spnStore.setSelection(i);
                                        }
                                        isStoreAvailable = true;
                                        break;
                                    } else {
                                        // With no adapter yet, the match is only noted. Nothing is
                                        // selected and the loop keeps scanning.
                                        isStoreAvailable = true;
                                    }
                                }
                            }

                            // The old store is not among this plant's stores. It is forgotten, and
                            // the spinner shows the only store when there is just one, or the
                            // default row otherwise.
                            if (!isStoreAvailable) {
                                selectedStore = null;
                                selectedStorePos = 0;

                                if (storeListAdapter != null) {
                                    if (storeListLocal.size() == 2) {
                                        spnStore.setSelection(1);
                                    } else {
                                        spnStore.setSelection(selectedStorePos);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // No real store had been chosen. The same fallback runs, so a plant with
                    // exactly one store gets that store preselected.
                    selectedStore = null;
                    selectedStorePos = 0;

                    if (storeListAdapter != null) {
                        if (storeListLocal.size() == 2) {
                            spnStore.setSelection(1);
                        } else {
                            spnStore.setSelection(selectedStorePos);
                        }
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        spnStore.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Records the row on screen, including the default row. Its empty id makes
                // getShipmentStatusList send an empty store id.
                selectedStore = (LstStore) parentView.getSelectedItem();
                selectedStorePos = position;
            }

            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        tvFromDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a dialog seeded from cal_from. The picked date comes back through
                // dateSetListenerFromDate.
                openDatePicker("from");
            }
        });

        tvToDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a dialog seeded from cal_to. The picked date comes back through
                // dateSetListenerToDate.
                openDatePicker("to");
            }
        });

        edtSIType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
                // Clears the text the dropped-down row put into the field, so the pick shows only
                // as a chip and the field is ready for the next search.
                edtSIType.setText("");

                // The cast has to match the adapter attached to edtSIType. Both follow selectType,
                // so a row is read as an SI type only while selectType is "SI", and as an SD type
                // otherwise.
                if (selectType != null && !selectType.equalsIgnoreCase("") && selectType.equalsIgnoreCase("SI")) {
                    LstDocTypeSI list = (LstDocTypeSI) (arg0.getItemAtPosition(position));
                    addSIType(list);
                } else {
                    LstDocTypeSD list = (LstDocTypeSD) (arg0.getItemAtPosition(position));
                    addSDType(list);
                }
            }
        });

        edtItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
                // The picked item is turned into a chip. addItem shows a toast instead when the
                // list already contains it.
                DtItemList list = (DtItemList) (arg0.getItemAtPosition(position));
                edtItem.setText("");
                addItem(list);
            }
        });

        edtCustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
                // The picked customer is turned into a chip. addMyCustomer shows a toast instead
                // when the list already contains it.
                DtMyCustomer list = (DtMyCustomer) (arg0.getItemAtPosition(position));
                edtCustomer.setText("");
                addMyCustomer(list);
            }
        });

        iBtnSearchSIType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is told the current type through the "from" extra. onActivityResult
                // reads "from" from the returned data to choose which chip list to redraw. Request
                // code 1.
                Intent intent = new Intent(mActivity, ShipmentSITypeListActivity.class);
                intent.putExtra("from", selectType);
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        iBtnSearchCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 2. On RESULT_OK, onActivityResult redraws the customer chips from
                // selectedCustomerList.
                Intent intent = new Intent(mActivity, CustomerListMultiSelectionActivity.class);
                intent.putExtra("from", getString(R.string.lbl_shipment_status_report));
                startActivityForResult(intent, 2);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        iBtnSearchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 3. On RESULT_OK, onActivityResult redraws the item chips from
                // selectedItemList.
                Intent intent = new Intent(mActivity, MyItemListActivity.class);
                intent.putExtra("from", getString(R.string.lbl_shipment_status_report));
                startActivityForResult(intent, 3);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts every filter back to its starting value. The same reset also runs after a
                // report call fails.
                resetDefaultData();
            }
        });

        tvGenerateReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both dates are taken from the text views at click time. An empty value stops
                // with a prompt before the range check runs.
                selectedFromDate = tvFromDateValue.getText().toString().trim();
                selectedToDate = tvToDateValue.getText().toString().trim();
                if (selectedFromDate.equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_from_date));
                } else if (selectedToDate.equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_to_date));
                } else {
                    // utils.checkDates decides whether the two dates form an accepted range. Only
                    // then does the storage permission check start, and that check in turn starts
                    // the report call.
                    if (!utils.checkDates(selectedFromDate, selectedToDate)) {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_date));
                    } else {
                        requestStoragePermission();
                    }
                }
            }
        });

        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen with the same slide animation used when child screens open.
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // Runs last, so the customer and item drop-downs are attached, or their fetches started,
        // only after every listener above is in place.
        setDataToAdapters();
    }

    /**
     * Binds the views and shapes the layout for this report. The state, city, item group, vendor,
     * cost center, reference number, responsible-person and checkbox fields are hidden. The type
     * and status radio groups and the store row are made visible.
     */
    private void findViews() {
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_shipment_status_report));

        iBtnBack = findViewById(R.id.iBtnBack);

        iBtnSearchSIType = findViewById(R.id.iBtnSearchSIType);
        iBtnSearchCustomer = findViewById(R.id.iBtnSearchCustomer);
        iBtnSearchItem = findViewById(R.id.iBtnSearchItem);

        tvFromDateValue = findViewById(R.id.tvFromDateValue);
        tvToDateValue = findViewById(R.id.tvToDateValue);
        tvClear = findViewById(R.id.tvClear);
        tvGenerateReport = findViewById(R.id.tvGenerateReport);

        radioGroupSelectType = findViewById(R.id.radioGroupSelectType);
        radioGroupSelectType.setVisibility(View.VISIBLE);
        radioSD = findViewById(R.id.radioSD);
        radioSI = findViewById(R.id.radioSI);

        tvDepartment = findViewById(R.id.tvDepartment);
        // The department spinner is relabelled as plant; throughout this class spnDepartment holds
        // plants.
        tvDepartment.setText(getString(R.string.lbl_plant));
        tvSIType = findViewById(R.id.tvSIType);
        // The type label starts with the SI text, and the type radio listener switches it between
        // SI and SD.
        tvSIType.setText(getString(R.string.lbl_si_type));
        spnDepartment = findViewById(R.id.spnDepartment);
        spnStore = findViewById(R.id.spnStore);
        edtSIType = findViewById(R.id.edtSIType);
        edtCustomer = findViewById(R.id.edtCustomer);
        edtItem = findViewById(R.id.edtItem);

        relState = findViewById(R.id.relState);
        relState.setVisibility(View.GONE);
        tvState = findViewById(R.id.tvState);
        tvState.setVisibility(View.GONE);
        relCity = findViewById(R.id.relCity);
        relCity.setVisibility(View.GONE);
        tvCity = findViewById(R.id.tvCity);
        tvCity.setVisibility(View.GONE);
        relItemGroup = findViewById(R.id.relItemGroup);
        relItemGroup.setVisibility(View.GONE);
        tvItemGroup = findViewById(R.id.tvItemGroup);
        tvItemGroup.setVisibility(View.GONE);

        layoutSelectedSIType = findViewById(R.id.layoutSelectedSIType);
        layoutSelectedCustomer = findViewById(R.id.layoutSelectedCustomer);
        layoutSelectedState = findViewById(R.id.layoutSelectedState);
        layoutSelectedState.setVisibility(View.GONE);
        layoutSelectedCity = findViewById(R.id.layoutSelectedCity);
        layoutSelectedCity.setVisibility(View.GONE);
        layoutSelectedItemGroup = findViewById(R.id.layoutSelectedItemGroup);
        layoutSelectedItemGroup.setVisibility(View.GONE);
        layoutSelectedItem = findViewById(R.id.layoutSelectedItem);

        cbShowResPersonMobile = findViewById(R.id.cbShowResPersonMobile);
        cbShowResPersonMobile.setVisibility(View.GONE);
        cbShowResPersonName = findViewById(R.id.cbShowResPersonName);
        cbShowResPersonName.setVisibility(View.GONE);

        radioGroupSelectStatus = findViewById(R.id.radioGroupSelectStatus);
        radioGroupSelectStatus.setVisibility(View.VISIBLE);
        radioDispatched = findViewById(R.id.radioDispatched);
        radioPending = findViewById(R.id.radioPending);
        radioAll = findViewById(R.id.radioAll);

        relStore = findViewById(R.id.relStore);
        relStore.setVisibility(View.VISIBLE);
        layoutVendor = findViewById(R.id.layoutVendor);
        layoutVendor.setVisibility(View.GONE);
        layoutCostCenter = findViewById(R.id.layoutCostCenter);
        layoutCostCenter.setVisibility(View.GONE);
        layoutReferenceNo = findViewById(R.id.layoutReferenceNo);
        layoutReferenceNo.setVisibility(View.GONE);
        layoutResPersonName = findViewById(R.id.layoutResPersonName);
        layoutResPersonName.setVisibility(View.GONE);
    }

    /**
     * Checks the permissions from utils.getStoragePermissionArray through Dexter. The report call
     * is made only when every permission is granted and the device is online. A partial grant ends
     * with no message unless a permission is permanently denied, in which case the settings dialog
     * is shown.
     */
    private void requestStoragePermission() {
        Dexter.withActivity(mActivity)
                .withPermissions(utils.getStoragePermissionArray())
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            if (utils.isConnectingToInternet(mActivity)) {
                                getShipmentStatusList();
                            } else {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                            }
                        }
                        // Checked separately from the grant test, so a report in which some
                        // permissions are granted and one is permanently denied still leads to the
                        // settings dialog.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            Utils.showSettingsDialog(mActivity);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // No rationale screen is shown; the request just goes on to the system
                        // dialog.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                // Any Dexter error is shown as its raw text in a short toast, and no report call
                // follows.
                android.widget.Toast.makeText(getApplicationContext(), "Error occurred! " + error.toString(), android.widget.Toast.LENGTH_SHORT).show();
            }
        })
                .onSameThread()
                .check();
    }

    /**
     * Returns every input to its starting state: empty selection lists with empty chip areas,
     * today for both dates, SI type, the first plant row and pending status. Used by Clear and
     * after a failed report call.
     */
    private void resetDefaultData() {
        selectedSITypeList.clear();
        addSelectedSITypes();
        selectedSDTypeList.clear();
        addSelectedSDTypes();
        selectedItemList.clear();
        addSelectedItems();
        selectedCustomerList.clear();
        addSelectedMyCustomers();

        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();
        selectedFromDate = SFA.sdf_date.format(cal_from.getTime());
        tvFromDateValue.setText(selectedFromDate);
        selectedToDate = SFA.sdf_date.format(cal_to.getTime());
        tvToDateValue.setText(selectedToDate);

        // If SD was checked, this fires the type listener, which already clears the lists and
        // attaches the SI drop-down. The code below repeats that work and also covers the case
        // where SI was already checked and no event fires.
        radioSI.setChecked(true);
        selectType = "SI";
        if (LandingPageActivity.shipmentDocTypeSI != null && LandingPageActivity.shipmentDocTypeSI.size() > 0) {
            attachSITypes();
        } else if (utils.isConnectingToInternet(mActivity)) {
            mastersShipmentStatusAPICall();
        } else {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }

        // Selecting row 0 fires the plant listener when the row actually changes. The listener
        // then rebuilds the stores and moves the store back to the default row or the only store.
        if (LandingPageActivity.shipmentPlantList != null && LandingPageActivity.shipmentPlantList.size() > 0) {
            selectedPlant = LandingPageActivity.shipmentPlantList.get(0);
            selectedPlantPos = 0;
            spnDepartment.setSelection(0);
        }

        radioPending.setChecked(true);
        selectStatus = "P";
    }

    /**
     * Builds the report request from the current filters and posts it asynchronously behind a
     * loader. The ids of each multi-select list are joined into one quoted, comma-separated
     * string. An empty list, or the default plant or store row, sends an empty string.
     */
    private void getShipmentStatusList() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        // The loader is hidden again in both onResponse and onFailure.
        mCustomLoaderDialog.show(false);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        // The string returned by utils.requestLocationPermission is sent with the request and
        // passed on in the bundle to the list screen.
        String location = utils.requestLocationPermission(mActivity);
        final String reqPlantId, reqStoreId, reqDocTypeIds, reqItemIds, reqCustomerIds;
        // The default plant row has an empty id, so choosing it sends "" exactly as having no
        // plant would.
        if (selectedPlant != null && !selectedPlant.getId().equalsIgnoreCase("")) {
            reqPlantId = selectedPlant.getId();
        } else {
            reqPlantId = "";
        }
        if (selectedStore != null && !selectedStore.getId().equalsIgnoreCase("")) {
            reqStoreId = selectedStore.getId();
        } else {
            reqStoreId = "";
        }
        // Doc-type ids come from the list that matches selectType. Switching type clears both
        // lists, so the other list is empty anyway.
        if (selectType != null && !selectType.equalsIgnoreCase("") && selectType.equalsIgnoreCase("SI")) {
            if (selectedSITypeList.size() <= 0) {
                reqDocTypeIds = "";
            } else if (selectedSITypeList.size() == 1) {
                // Example: one SI type with id X gives 'X'. Ids X and Y give 'X','Y' through the
                // loop below: each id is wrapped in single quotes and the ids are joined by commas
                // with no spaces.
                reqDocTypeIds = "'" + selectedSITypeList.get(0).getId() + "'";
            } else {
                String docTypeIds = "";
                for (int i = 0; i < selectedSITypeList.size(); i++) {
                    // The first id starts the text and each later id is appended after a comma.
                    // The single-entry branch above produces the same text one loop pass would.
                    if (!docTypeIds.equalsIgnoreCase("")) {
                        docTypeIds = docTypeIds + "," + "'" + selectedSITypeList.get(i).getId() + "'";
                    } else {
                        docTypeIds = "'" + selectedSITypeList.get(i).getId() + "'";
                    }
                }
                reqDocTypeIds = docTypeIds;
            }
        } else {
            if (selectedSDTypeList.size() <= 0) {
                reqDocTypeIds = "";
            } else if (selectedSDTypeList.size() == 1) {
                // Same quoting for SD types. One SD type with id X gives 'X'.
                reqDocTypeIds = "'" + selectedSDTypeList.get(0).getId() + "'";
            } else {
                String docTypeIds = "";
                for (int i = 0; i < selectedSDTypeList.size(); i++) {
                    if (!docTypeIds.equalsIgnoreCase("")) {
                        docTypeIds = docTypeIds + "," + "'" + selectedSDTypeList.get(i).getId() + "'";
                    } else {
                        docTypeIds = "'" + selectedSDTypeList.get(i).getId() + "'";
                    }
                }
                reqDocTypeIds = docTypeIds;
            }
        }

        if (selectedItemList.size() > 0) {
            if (selectedItemList.size() == 1) {
                // Items are joined the same way by getId. Example: items with ids A and B give
                // 'A','B'.
                reqItemIds = "'" + selectedItemList.get(0).getId() + "'";
            } else {
                String itemIds = "";
                for (int i = 0; i < selectedItemList.size(); i++) {
                    if (!itemIds.equalsIgnoreCase("")) {
                        itemIds = itemIds + "," + "'" + selectedItemList.get(i).getId() + "'";
                    } else {
                        itemIds = "'" + selectedItemList.get(i).getId() + "'";
                    }
                }
                reqItemIds = itemIds;
            }
        } else {
            reqItemIds = "";
        }

        if (selectedCustomerList.size() > 0) {
            if (selectedCustomerList.size() == 1) {
                // Customers are joined by getAccountId, the same value used as the tag on their
                // chips.
                reqCustomerIds = "'" + selectedCustomerList.get(0).getAccountId() + "'";
            } else {
                String customerIds = "";
                for (int i = 0; i < selectedCustomerList.size(); i++) {
                    if (!customerIds.equalsIgnoreCase("")) {
                        customerIds = customerIds + "," + "'" + selectedCustomerList.get(i).getAccountId() + "'";
                    } else {
                        customerIds = "'" + selectedCustomerList.get(i).getAccountId() + "'";
                    }
                }
                reqCustomerIds = customerIds;
            }
        } else {
            reqCustomerIds = "";
        }

        // Arguments are positional and follow ApiInterface.shipmentStatusList. The type goes as
        // selectType, the status as selectStatus and the output format as "Both", and the tenant
        // name is trimmed, as it is again in the bundle.
        Call<ShipmentStatusListPojo> call = apiService.shipmentStatusList(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getTenantName().trim(), SessionManager.getUsersTableId(), SessionManager.getUserId(),
                location, selectedFromDate, selectedToDate, reqPlantId, reqStoreId, selectType, reqDocTypeIds, reqItemIds, reqCustomerIds, selectStatus, "Both", SessionManager.getAccessToken());

        call.enqueue(new Callback<ShipmentStatusListPojo>() {
            @Override
            public void onResponse(Call<ShipmentStatusListPojo> call, Response<ShipmentStatusListPojo> response) {
                // The loader is hidden before any branch, so it never stays up after a response.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // A success that carries no rows does nothing: no screen opens and no
                        // toast is shown.
                        if (response.body().getDtShipmentStatus() != null && response.body().getDtShipmentStatus().size() > 0) {
                            Intent mIntent = new Intent(InputShipmentStatusReport.this, ShipmentStatusListActivity.class);
                            // The static rows are cleared and then replaced by the response's list
                            // object. The cast assumes getDtShipmentStatus returns an ArrayList.
                            mShipmentstatuses.clear();
                            mShipmentstatuses = (ArrayList<DtShipmentstatus>) response.body().getDtShipmentStatus();
                            // The bundle repeats every request parameter under its own key, so the
                            // next screen gets the exact query that produced these rows.
                            Bundle inputBundle = new Bundle();
                            inputBundle.putString("EnterpriseId", SessionManager.getEnterprise());
                            inputBundle.putString("TenantId", SessionManager.getTenantId());
                            inputBundle.putString("TenantName", SessionManager.getTenantName().trim());
                            inputBundle.putString("UserTableId", SessionManager.getUsersTableId());
                            inputBundle.putString("UserId", SessionManager.getUserId());
                            inputBundle.putString("Location", location);
                            inputBundle.putString("FromDate", selectedFromDate);
                            inputBundle.putString("ToDate", selectedToDate);
                            inputBundle.putString("PlantId", reqPlantId);
                            inputBundle.putString("StoreId", reqStoreId);
                            inputBundle.putString("Type", selectType);
                            inputBundle.putString("DocTypeIds", reqDocTypeIds);
                            inputBundle.putString("ItemIds", reqItemIds);
                            inputBundle.putString("Vendor_Customer_Ids", reqCustomerIds);
                            inputBundle.putString("FilterBy", selectStatus);
                            inputBundle.putString("OutputFormate", "Both");
                            mIntent.putExtras(inputBundle);
                            // onActivityResult has no branch for request code 101, so returning
                            // from the list screen changes nothing here.
                            startActivityForResult(mIntent, 101);
                            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();

                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        // Any other code shows the server's own message text.
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ShipmentStatusListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // A failed call resets every filter, not only the loader, and then shows the error
                // message.
                resetDefaultData();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Attaches the cached SI types to the type field as its drop-down.
     */
    private void attachSITypes() {
        // The adapter reads mLstDocTypeSIS, so the field must point at the cache before the
        // adapter is built. Filtering later swaps the field for a new list and leaves the cache
        // itself unchanged.
        mLstDocTypeSIS = LandingPageActivity.shipmentDocTypeSI;
        SITypeListAdapter mSITypeListAdapter = new SITypeListAdapter(mActivity, R.layout.spn_item, mLstDocTypeSIS);
        // With a threshold of 1, the drop-down starts filtering after the first typed character.
        edtSIType.setThreshold(1);
        edtSIType.setAdapter(mSITypeListAdapter);
    }

    private void setSpinners() {
        // More than one row is required because the cached plant list always starts with the
        // default row, so a single row means no real plant. Otherwise the masters call runs, which
        // also refills the other shipment caches.
        if (LandingPageActivity.shipmentPlantList != null && LandingPageActivity.shipmentPlantList.size() > 1) {
            PlantListAdapter plantListAdapter = new PlantListAdapter(mActivity, LandingPageActivity.shipmentPlantList);
            spnDepartment.setAdapter(plantListAdapter);
            spnDepartment.setSelection(selectedPlantPos);
        } else if (utils.isConnectingToInternet(mActivity)) {
            mastersShipmentStatusAPICall();
        } else {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    private void openDatePicker(String from) {
        // The dialog is seeded from the stored calendar. Calendar.MONTH and DatePickerDialog both
        // count months from 0, so the month passes through unchanged. Any argument other than
        // "from" or "to" opens nothing.
        if (from.equalsIgnoreCase("from")) {
            int day = cal_from.get(Calendar.DAY_OF_MONTH);
            int month = cal_from.get(Calendar.MONTH);
            int year = cal_from.get(Calendar.YEAR);
            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, dateSetListenerFromDate, year, month, day);
            datePickerDialog.show();
        } else if (from.equalsIgnoreCase("to")) {
            int day = cal_to.get(Calendar.DAY_OF_MONTH);
            int month = cal_to.get(Calendar.MONTH);
            int year = cal_to.get(Calendar.YEAR);
            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, dateSetListenerToDate, year, month, day);
            datePickerDialog.show();
        }
    }

    /**
     * Writes the picked day into cal_from so the next dialog reopens on it, then shows it
     * formatted with SFA.sdf_date. The time-of-day fields keep their value from when cal_from was
     * created.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerFromDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            cal_from.set(Calendar.YEAR, year);
            cal_from.set(Calendar.MONTH, month);
            cal_from.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            selectedFromDate = SFA.sdf_date.format(cal_from.getTime());
            tvFromDateValue.setText(selectedFromDate);
        }
    };

    /**
     * Same as the from-date listener, for cal_to and the to-date text view.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerToDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            cal_to.set(Calendar.YEAR, year);
            cal_to.set(Calendar.MONTH, month);
            cal_to.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            selectedToDate = SFA.sdf_date.format(cal_to.getTime());
            tvToDateValue.setText(selectedToDate);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Redraws chips after a picker returns with RESULT_OK. Request 1 is the type picker, 2
        // customers and 3 items. Other codes and results that are not OK leave the screen as it
        // is.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // The returned "from" extra picks which list is redrawn. Anything other than SI,
                // including a missing extra, redraws the SD chips.
                if (data.getStringExtra("from") != null && data.getStringExtra("from").equalsIgnoreCase("SI")) {
                    addSelectedSITypes();
                } else {
                    addSelectedSDTypes();
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                addSelectedMyCustomers();
            }
        } else if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                addSelectedItems();
            }
        }
    }

    private void setDataToAdapters() {
        // Attaches the customer drop-down from the cache when it has rows, otherwise fetches the
        // list; the fetch attaches the drop-down itself when rows arrive.
        if (LandingPageActivity.trandingCashCustomerList != null && LandingPageActivity.trandingCashCustomerList.size() > 0) {
            CustomerAdapter mCustomerAdapter = new CustomerAdapter(mActivity, R.layout.spn_item, LandingPageActivity.trandingCashCustomerList);
            edtCustomer.setThreshold(1);
            edtCustomer.setAdapter(mCustomerAdapter);
        } else if (utils.isConnectingToInternet(mActivity)) {
            customerTrandingCashListAPICall();
        } else {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }

        // Same for items. With no network and both caches empty, the no-internet toast appears
        // twice.
        if (LandingPageActivity.itemList != null && LandingPageActivity.itemList.size() > 0) {
            ItemAdapter mItemAdapter = new ItemAdapter(mActivity, R.layout.spn_item, LandingPageActivity.itemList);
            edtItem.setThreshold(1);
            edtItem.setAdapter(mItemAdapter);
        } else if (utils.isConnectingToInternet(mActivity)) {
            getItemsAPICall(mActivity);
        } else {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    /**
     * Redraws the SI chips from selectedSITypeList. All views are removed, then each entry becomes
     * a pre-checked checkbox with its id as tag and its name as text. Example: three entries give
     * rows [0,1] and [2]; two give one row [0,1]; an empty list adds no row and leaves the area
     * blank.
     */
    private void addSelectedSITypes() {
        layoutSelectedSIType.removeAllViews();
        LinearLayout mRow = new LinearLayout(mActivity);
        LinearLayout.LayoutParams rowParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rowParameters.weight = 1;
        mRow.setLayoutParams(rowParameters);
        mRow.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedSITypeList.size(); i++) {
            final int index_outer = i;
            final CheckBox mCheckBox = new CheckBox(mActivity);
            // Each chip has weight 1 inside a horizontal row, so chips that share a row split its
            // width equally.
            LinearLayout.LayoutParams itemParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            itemParameters.weight = 1;
            mCheckBox.setLayoutParams(itemParameters);
            mCheckBox.setId(i);
            mCheckBox.setTag(selectedSITypeList.get(i).getId());
            mCheckBox.setText(selectedSITypeList.get(i).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);
            // Unchecking a chip is how it is removed. The handler looks for the checkbox whose tag
            // is the same object, removes that row, drops the list entry at the index captured
            // when the chips were drawn, and rebuilds the area from the list.
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        for (int i = 0; i < layoutSelectedSIType.getChildCount(); i++) {
                            final LinearLayout innerRow = (LinearLayout) layoutSelectedSIType.getChildAt(i);
                            for (int j = 0; j < innerRow.getChildCount(); j++) {
                                final CheckBox checkBox_item = (CheckBox) innerRow.getChildAt(j);
                                if (checkBox_item.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedSIType.removeView(innerRow);
                                    selectedSITypeList.remove(index_outer);
                                    addSelectedSITypes();
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            // With more than two entries, a row is closed after every second chip, and the last
            // chip closes the final, possibly half-full, row. A fresh row is started after each
            // close.
            if (selectedSITypeList.size() > 2) {
                mRow.addView(mCheckBox);
                if (((i + 1) % 2 == 0) || i == (selectedSITypeList.size() - 1)) {
                    layoutSelectedSIType.addView(mRow);
                    mRow = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams mParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    mParameters.weight = 1;
                    mRow.setLayoutParams(mParameters);
                    mRow.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                // With one or two entries, the single row is added once, when its last chip has
                // been placed.
                mRow.addView(mCheckBox);
                if (i == selectedSITypeList.size() - 1) {
                    layoutSelectedSIType.addView(mRow);
                }
            }
        }
    }

    /**
     * Adds one SI type picked from the drop-down unless contains(), which uses the type's equals,
     * finds it already listed. It then redraws the chips with the same layout rules as
     * addSelectedSITypes.
     */
    private void addSIType(LstDocTypeSI list) {
        if (selectedSITypeList.contains(list)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_si_type_already_exist));
        } else {
            selectedSITypeList.add(list);
            layoutSelectedSIType.removeAllViews();
            LinearLayout mRow = new LinearLayout(mActivity);
            LinearLayout.LayoutParams rowParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rowParameters.weight = 1;
            mRow.setLayoutParams(rowParameters);
            mRow.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedSITypeList.size(); i++) {
                final int index_outer = i;
                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams itemParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                itemParameters.weight = 1;
                mCheckBox.setLayoutParams(itemParameters);
                mCheckBox.setId(i);
                mCheckBox.setTag(selectedSITypeList.get(i).getId());
                mCheckBox.setText(selectedSITypeList.get(i).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);
                // The removal handler redraws through addSelectedSITypes rather than this method,
                // so removing a chip never adds a type back.
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (!isChecked) {
                            for (int i = 0; i < layoutSelectedSIType.getChildCount(); i++) {
                                final LinearLayout innerRow = (LinearLayout) layoutSelectedSIType.getChildAt(i);
                                for (int j = 0; j < innerRow.getChildCount(); j++) {
                                    final CheckBox checkBox_item = (CheckBox) innerRow.getChildAt(j);
                                    if (checkBox_item.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedSIType.removeView(innerRow);
                                        selectedSITypeList.remove(index_outer);
                                        addSelectedSITypes();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

                if (selectedSITypeList.size() > 2) {
                    mRow.addView(mCheckBox);
                    if (((i + 1) % 2 == 0) || i == (selectedSITypeList.size() - 1)) {
                        layoutSelectedSIType.addView(mRow);
                        mRow = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams mParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        mParameters.weight = 1;
                        mRow.setLayoutParams(mParameters);
                        mRow.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    mRow.addView(mCheckBox);
                    if (i == selectedSITypeList.size() - 1) {
                        layoutSelectedSIType.addView(mRow);
                    }
                }
            }
        }
    }

    /**
     * Redraws the SD chips into layoutSelectedSIType, the same container the SI chips use, with
     * the same two-per-row rule once there are more than two entries.
     */
    private void addSelectedSDTypes() {
        layoutSelectedSIType.removeAllViews();
        LinearLayout mRow = new LinearLayout(mActivity);
        LinearLayout.LayoutParams rowParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rowParameters.weight = 1;
        mRow.setLayoutParams(rowParameters);
        mRow.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedSDTypeList.size(); i++) {
            final int index_outer = i;
            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams itemParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            itemParameters.weight = 1;
            mCheckBox.setLayoutParams(itemParameters);
            mCheckBox.setId(i);
            mCheckBox.setTag(selectedSDTypeList.get(i).getId());
            mCheckBox.setText(selectedSDTypeList.get(i).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        for (int i = 0; i < layoutSelectedSIType.getChildCount(); i++) {
                            final LinearLayout innerRow = (LinearLayout) layoutSelectedSIType.getChildAt(i);
                            for (int j = 0; j < innerRow.getChildCount(); j++) {
                                final CheckBox checkBox_item = (CheckBox) innerRow.getChildAt(j);
                                if (checkBox_item.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedSIType.removeView(innerRow);
                                    // Removal updates only selectedSDTypeList and redraws only the
                                    // SD chips.
                                    selectedSDTypeList.remove(index_outer);
                                    addSelectedSDTypes();
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            if (selectedSDTypeList.size() > 2) {
                mRow.addView(mCheckBox);
                if (((i + 1) % 2 == 0) || i == (selectedSDTypeList.size() - 1)) {
                    layoutSelectedSIType.addView(mRow);
                    mRow = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams mParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    mParameters.weight = 1;
                    mRow.setLayoutParams(mParameters);
                    mRow.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                mRow.addView(mCheckBox);
                if (i == selectedSDTypeList.size() - 1) {
                    layoutSelectedSIType.addView(mRow);
                }
            }
        }
    }

    /**
     * Adds one SD type picked from the drop-down unless it is already listed, in which case a
     * toast says so. It then redraws the SD chips in the shared container.
     */
    private void addSDType(LstDocTypeSD list) {
        if (selectedSDTypeList.contains(list)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_sd_type_already_exist));
        } else {
            selectedSDTypeList.add(list);
            layoutSelectedSIType.removeAllViews();
            LinearLayout mRow = new LinearLayout(mActivity);
            LinearLayout.LayoutParams rowParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rowParameters.weight = 1;
            mRow.setLayoutParams(rowParameters);
            mRow.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedSDTypeList.size(); i++) {
                final int index_outer = i;
                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams itemParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                itemParameters.weight = 1;
                mCheckBox.setLayoutParams(itemParameters);
                mCheckBox.setId(i);
                mCheckBox.setTag(selectedSDTypeList.get(i).getId());
                mCheckBox.setText(selectedSDTypeList.get(i).getName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (!isChecked) {
                            for (int i = 0; i < layoutSelectedSIType.getChildCount(); i++) {
                                final LinearLayout innerRow = (LinearLayout) layoutSelectedSIType.getChildAt(i);
                                for (int j = 0; j < innerRow.getChildCount(); j++) {
                                    final CheckBox checkBox_item = (CheckBox) innerRow.getChildAt(j);
                                    if (checkBox_item.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedSIType.removeView(innerRow);
                                        selectedSDTypeList.remove(index_outer);
                                        addSelectedSDTypes();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

                if (selectedSDTypeList.size() > 2) {
                    mRow.addView(mCheckBox);
                    if (((i + 1) % 2 == 0) || i == (selectedSDTypeList.size() - 1)) {
                        layoutSelectedSIType.addView(mRow);
                        mRow = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams mParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        mParameters.weight = 1;
                        mRow.setLayoutParams(mParameters);
                        mRow.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    mRow.addView(mCheckBox);
                    if (i == selectedSDTypeList.size() - 1) {
                        layoutSelectedSIType.addView(mRow);
                    }
                }
            }
        }
    }

    /**
     * Redraws the customer chips. Each tag is the account id, the value getShipmentStatusList
     * sends, and each label is the customer name. The row rules are the same as for the type
     * chips.
     */
    private void addSelectedMyCustomers() {
        layoutSelectedCustomer.removeAllViews();
        LinearLayout mRow = new LinearLayout(mActivity);
        LinearLayout.LayoutParams rowParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rowParameters.weight = 1;
        mRow.setLayoutParams(rowParameters);
        mRow.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedCustomerList.size(); i++) {
            final int index_outer = i;
            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams itemParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            itemParameters.weight = 1;
            mCheckBox.setLayoutParams(itemParameters);
            mCheckBox.setId(i);
            mCheckBox.setTag(selectedCustomerList.get(i).getAccountId());
            mCheckBox.setText(selectedCustomerList.get(i).getCustomerName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!isChecked) {
                        for (int i = 0; i < layoutSelectedCustomer.getChildCount(); i++) {
                            final LinearLayout innerRow = (LinearLayout) layoutSelectedCustomer.getChildAt(i);
                            for (int j = 0; j < innerRow.getChildCount(); j++) {
                                final CheckBox checkBox_item = (CheckBox) innerRow.getChildAt(j);
                                if (checkBox_item.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedCustomer.removeView(innerRow);
                                    // Drops the customer at the index this chip had when drawn,
                                    // then rebuilds every customer chip from the list.
                                    selectedCustomerList.remove(index_outer);
                                    addSelectedMyCustomers();
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            if (selectedCustomerList.size() > 2) {
                mRow.addView(mCheckBox);
                if (((i + 1) % 2 == 0) || i == (selectedCustomerList.size() - 1)) {
                    layoutSelectedCustomer.addView(mRow);
                    mRow = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams mParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    mParameters.weight = 1;
                    mRow.setLayoutParams(mParameters);
                    mRow.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                mRow.addView(mCheckBox);
                if (i == selectedCustomerList.size() - 1) {
                    layoutSelectedCustomer.addView(mRow);
                }
            }
        }
    }

    /**
     * Adds one customer picked from the drop-down unless contains() finds it already listed. It
     * then redraws the customer chips.
     */
    private void addMyCustomer(DtMyCustomer list) {
        if (selectedCustomerList.contains(list)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_customer_already_exist));
        } else {
            selectedCustomerList.add(list);
            layoutSelectedCustomer.removeAllViews();
            LinearLayout mRow = new LinearLayout(mActivity);
            LinearLayout.LayoutParams rowParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rowParameters.weight = 1;
            mRow.setLayoutParams(rowParameters);
            mRow.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedCustomerList.size(); i++) {
                final int index_outer = i;
                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams itemParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                itemParameters.weight = 1;
                mCheckBox.setLayoutParams(itemParameters);
                mCheckBox.setId(i);
                mCheckBox.setTag(selectedCustomerList.get(i).getAccountId());
                mCheckBox.setText(selectedCustomerList.get(i).getCustomerName());
                mCheckBox.setTypeface(SFA.tf_bold);
                mCheckBox.setPadding(5, 5, 5, 5);
                mCheckBox.setChecked(true);
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (!isChecked) {
                            for (int i = 0; i < layoutSelectedCustomer.getChildCount(); i++) {
                                final LinearLayout innerRow = (LinearLayout) layoutSelectedCustomer.getChildAt(i);
                                for (int j = 0; j < innerRow.getChildCount(); j++) {
                                    final CheckBox checkBox_item = (CheckBox) innerRow.getChildAt(j);
                                    if (checkBox_item.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedCustomer.removeView(innerRow);
                                        selectedCustomerList.remove(index_outer);
                                        addSelectedMyCustomers();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

                if (selectedCustomerList.size() > 2) {
                    mRow.addView(mCheckBox);
                    if (((i + 1) % 2 == 0) || i == (selectedCustomerList.size() - 1)) {
                        layoutSelectedCustomer.addView(mRow);
                        mRow = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams mParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        mParameters.weight = 1;
                        mRow.setLayoutParams(mParameters);
                        mRow.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    mRow.addView(mCheckBox);
                    if (i == selectedCustomerList.size() - 1) {
                        layoutSelectedCustomer.addView(mRow);
                    }
                }
            }
        }
    }

    /**
     * Redraws the item chips, tagged by item id and labelled by item name, with the same row rules
     * as the other chip areas.
     */
    private void addSelectedItems() {
        layoutSelectedItem.removeAllViews();
        LinearLayout mRow = new LinearLayout(mActivity);
        LinearLayout.LayoutParams rowParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rowParameters.weight = 1;
        mRow.setLayoutParams(rowParameters);
        mRow.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedItemList.size(); i++) {
            final int index_outer = i;
            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams itemParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            itemParameters.weight = 1;
            mCheckBox.setLayoutParams(itemParameters);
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
                        for (int i = 0; i < layoutSelectedItem.getChildCount(); i++) {
                            final LinearLayout innerRow = (LinearLayout) layoutSelectedItem.getChildAt(i);
                            for (int j = 0; j < innerRow.getChildCount(); j++) {
                                final CheckBox checkBox_item = (CheckBox) innerRow.getChildAt(j);
                                if (checkBox_item.getTag() == mCheckBox.getTag()) {
                                    layoutSelectedItem.removeView(innerRow);
                                    // Drops the item at the index this chip had when drawn, then
                                    // rebuilds every item chip from the list.
                                    selectedItemList.remove(index_outer);
                                    addSelectedItems();
                                    break;
                                }
                            }
                        }
                    }
                }
            });

            if (selectedItemList.size() > 2) {
                mRow.addView(mCheckBox);
                if (((i + 1) % 2 == 0) || i == (selectedItemList.size() - 1)) {
                    layoutSelectedItem.addView(mRow);
                    mRow = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams mParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    mParameters.weight = 1;
                    mRow.setLayoutParams(mParameters);
                    mRow.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                mRow.addView(mCheckBox);
                if (i == selectedItemList.size() - 1) {
                    layoutSelectedItem.addView(mRow);
                }
            }
        }
    }

    /**
     * Adds one item picked from the drop-down unless contains() finds it already listed. It then
     * redraws the item chips.
     */
    private void addItem(DtItemList list) {
        if (selectedItemList.contains(list)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_item_already_exist));
        } else {
            selectedItemList.add(list);
            layoutSelectedItem.removeAllViews();
            LinearLayout mRow = new LinearLayout(mActivity);
            LinearLayout.LayoutParams rowParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rowParameters.weight = 1;
            mRow.setLayoutParams(rowParameters);
            mRow.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < selectedItemList.size(); i++) {
                final int index_outer = i;
                final CheckBox mCheckBox = new CheckBox(mActivity);
                LinearLayout.LayoutParams itemParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                itemParameters.weight = 1;
                mCheckBox.setLayoutParams(itemParameters);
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
                            for (int i = 0; i < layoutSelectedItem.getChildCount(); i++) {
                                final LinearLayout innerRow = (LinearLayout) layoutSelectedItem.getChildAt(i);
                                for (int j = 0; j < innerRow.getChildCount(); j++) {
                                    final CheckBox checkBox_item = (CheckBox) innerRow.getChildAt(j);
                                    if (checkBox_item.getTag() == mCheckBox.getTag()) {
                                        layoutSelectedItem.removeView(innerRow);
                                        selectedItemList.remove(index_outer);
                                        addSelectedItems();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });

                if (selectedItemList.size() > 2) {
                    mRow.addView(mCheckBox);
                    if (((i + 1) % 2 == 0) || i == (selectedItemList.size() - 1)) {
                        layoutSelectedItem.addView(mRow);
                        mRow = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams mParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        mParameters.weight = 1;
                        mRow.setLayoutParams(mParameters);
                        mRow.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    mRow.addView(mCheckBox);
                    if (i == selectedItemList.size() - 1) {
                        layoutSelectedItem.addView(mRow);
                    }
                }
            }
        }
    }

    /**
     * Fetches the shipment master lists in one call and refills the LandingPageActivity caches for
     * transporters, SI and SD types, plants and stores. A list is replaced only when the response
     * has rows for it, so an empty section keeps its old cache. Plants go straight to the spinner;
     * SI types go to the type field only while SI is current.
     */
    public void mastersShipmentStatusAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        // The admin flag is sent as its string form, "true" or "false". The transaction code and
        // mode come from string resources, and the last flag is the literal "true".
        Call<ShipmentStatusMasterListPojo> call = apiService.shipmentStatusMasterList(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                String.valueOf(SessionManager.isAdmin()),
                getString(R.string.lbl_shipment_transaction_code),
                getString(R.string.lbl_transaction_mode),
                "true", SessionManager.getAccessToken());

        // These debug lines print the session values of the request. The transaction code, mode
        // and final flag are printed as fixed text rather than read from the values passed above.
        Logg.e("EnterpriseId", "-->" + SessionManager.getEnterprise());
        Logg.e("TenantId", "-->" + SessionManager.getTenantId());
        Logg.e("UserTableId", "-->" + SessionManager.getUsersTableId());
        Logg.e("UserId", "-->" + SessionManager.getUserId());
        Logg.e("IsAdmin", "-->" + SessionManager.isAdmin());
        Logg.e("TransactionCode", "-->rptShipment");
        Logg.e("TransactionMode", "-->V");
        Logg.e("ShowInActivePlant", "-->true");

        call.enqueue(new Callback<ShipmentStatusMasterListPojo>() {
            @Override
            public void onResponse(Call<ShipmentStatusMasterListPojo> call, Response<ShipmentStatusMasterListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // Transporters get a leading default row with an empty id and the select
                        // label, the same pattern as plants and stores, so position 0 means
                        // nothing chosen.
                        if (response.body().getLstTransporter() != null && response.body().getLstTransporter().size() > 0) {
                            LandingPageActivity.shipmentTransporterList = new ArrayList<>();
                            LstTransporter list_default = new LstTransporter();
                            list_default.setID("");
                            list_default.setIDs(null);
                            list_default.setTenantId(null);
                            list_default.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.shipmentTransporterList.add(list_default);
                            LandingPageActivity.shipmentTransporterList.addAll(response.body().getLstTransporter());
                        }

                        if (response.body().getLstDocTypeSI() != null && response.body().getLstDocTypeSI().size() > 0) {
                            LandingPageActivity.shipmentDocTypeSI = new ArrayList<LstDocTypeSI>();
                            LandingPageActivity.shipmentDocTypeSI.addAll(response.body().getLstDocTypeSI());
                            // Attached only while SI is current. If SD is current, the new SI
                            // cache is picked up when the user switches back to SI.
                            if ("SI".equalsIgnoreCase(selectType)) {
                                attachSITypes();
                            }
                        }
                        // SD types are only cached here. The type radio listener attaches their
                        // adapter the next time SD is chosen.
                        if (response.body().getLstDocTypeSD() != null && response.body().getLstDocTypeSD().size() > 0) {
                            LandingPageActivity.shipmentDocTypeSD = new ArrayList<LstDocTypeSD>();
                            LandingPageActivity.shipmentDocTypeSD.addAll(response.body().getLstDocTypeSD());
                        }

                        if (response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0) {
                            LandingPageActivity.shipmentPlantList = new ArrayList<>();
                            // add default list as first element
                            LstPlant mDefaultList = new LstPlant();
                            // The default plant has an empty id and blank fields.
                            // getShipmentStatusList turns the empty id into an empty plant filter,
                            // and getStoreListFromPlant gives it no stores.
                            mDefaultList.setId("");
                            mDefaultList.setIds(null);
                            mDefaultList.setTenantId(null);
                            mDefaultList.setName(getString(R.string.lbl_default_select));
                            mDefaultList.setAddress("");
                            mDefaultList.setPhone("");
                            mDefaultList.setMobileNo("");
                            mDefaultList.setEmail("");
                            mDefaultList.setWebsite("");
                            mDefaultList.setTaxNo1("");
                            mDefaultList.setTaxNo2("");
                            mDefaultList.setTaxNo3("");
                            mDefaultList.setTaxNo4("");
                            mDefaultList.setTaxNo5("");
                            mDefaultList.setTaxNo6("");
                            mDefaultList.setTaxNo7("");
                            mDefaultList.setTaxNo8("");
                            mDefaultList.setTaxNo9("");
                            mDefaultList.setTaxNo10("");
                            mDefaultList.setBatchType("");
                            mDefaultList.setStrAction(null);
                            mDefaultList.setProjectId("");
                            mDefaultList.setProjectSiteId("");
                            mDefaultList.setInActive(false);
                            mDefaultList.setLstTaxNoSetup(null);
                            mDefaultList.setStrMessage(null);
                            mDefaultList.setStrMessageType(null);
                            LandingPageActivity.shipmentPlantList.add(mDefaultList);

                            LandingPageActivity.shipmentPlantList.addAll(response.body().getLstPlant());
                            if (LandingPageActivity.shipmentPlantList != null && LandingPageActivity.shipmentPlantList.size() > 0) {
                                // The new adapter is selected at selectedPlantPos, which is 0 on
                                // the first load, so the spinner keeps whatever plant position the
                                // screen already had.
                                PlantListAdapter plantListAdapter = new PlantListAdapter(mActivity, LandingPageActivity.shipmentPlantList);
                                spnDepartment.setAdapter(plantListAdapter);
                                spnDepartment.setSelection(selectedPlantPos);
                            }
                        }

                        if (response.body().getLstStore() != null && response.body().getLstStore().size() > 0) {
                            LandingPageActivity.shipmentStoreList = new ArrayList<>();
                            // add default list as first element
                            LstStore mDefaultList = new LstStore();
                            // This cached default store has plantId "". getStoreListFromPlant
                            // copies only stores whose plant id equals a non-empty plant id, so
                            // this row never reaches the store spinner; that method adds its own
                            // default row.
                            mDefaultList.setId("");
                            mDefaultList.setIds(null);
                            mDefaultList.setName(SFA.res.getString(R.string.lbl_default_select));
                            mDefaultList.setAddress(null);
                            mDefaultList.setEmail(null);
                            mDefaultList.setInActive(false);
                            mDefaultList.setLstPlant(null);
                            mDefaultList.setMobileNo(null);
                            mDefaultList.setPhone(null);
                            mDefaultList.setPlantId("");
                            mDefaultList.setPlantName(null);
                            mDefaultList.setStrAction(null);
                            mDefaultList.setStrMessage(null);
                            mDefaultList.setStrMessageType(null);
                            mDefaultList.setTenantId(null);
                            mDefaultList.setWebsite(null);
                            LandingPageActivity.shipmentStoreList.add(mDefaultList);
                            LandingPageActivity.shipmentStoreList.addAll(response.body().getLstStore());
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();

                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ShipmentStatusMasterListPojo> call, Throwable t) {
                // A failure shows the error text and leaves the caches and views as they were.
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
            }
        });
    }

    /**
     * Fetches the customer list for the session user, sending the sales-executive flag as text
     * along with the location string. On success with rows, it replaces
     * LandingPageActivity.trandingCashCustomerList and attaches the customer drop-down. The cast
     * assumes getDtCustomer returns an ArrayList.
     */
    public void customerTrandingCashListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        String location = utils.requestLocationPermission(mActivity);
        ApiInterface service = utils.getRetrofitClient().create(ApiInterface.class);
        Call<CustomerTradingCashPojo> call = service.customerTrandingCashList(SessionManager.getEnterprise(), SessionManager.getTenantId(), String.valueOf(SessionManager.isSalesExecutive()),
                SessionManager.getUsersTableId(), SessionManager.getUserId(), location, SessionManager.getAccessToken());

        call.enqueue(new Callback<CustomerTradingCashPojo>() {
            @Override
            public void onResponse(Call<CustomerTradingCashPojo> call, Response<CustomerTradingCashPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response != null && response.body() != null) {
                    // Code "1" is success and "-333" logs out. Any other code is ignored without a
                    // message.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtCustomer() != null && response.body().getDtCustomer().size() > 0) {
                            LandingPageActivity.trandingCashCustomerList = (ArrayList<DtMyCustomer>) response.body().getDtCustomer();
                            if (LandingPageActivity.trandingCashCustomerList != null && LandingPageActivity.trandingCashCustomerList.size() > 0) {
                                CustomerAdapter mCustomerAdapter = new CustomerAdapter(mActivity, R.layout.spn_item, LandingPageActivity.trandingCashCustomerList);
                                edtCustomer.setThreshold(1);
                                edtCustomer.setAdapter(mCustomerAdapter);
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
            public void onFailure(Call<CustomerTradingCashPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Fetches the item list, sending empty strings for the three arguments before the token. It
     * stores the result in LandingPageActivity.itemList and attaches the item drop-down. The
     * mActivity parameter hides the field of the same name; this screen passes itself, so both
     * refer to the same activity.
     */
    public void getItemsAPICall(AppCompatActivity mActivity) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        String location = utils.requestLocationPermission(mActivity);

        ApiInterface service = utils.getRetrofitClient().create(ApiInterface.class);
        Call<ItemListPojo> call = service.itemList(SessionManager.getEnterprise(), SessionManager.getTenantId(), location, SessionManager.getUsersTableId(),
                SessionManager.getUserId(), "", "", "", SessionManager.getAccessToken());

        call.enqueue(new Callback<ItemListPojo>() {
            @Override
            public void onResponse(Call<ItemListPojo> call, Response<ItemListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtItemList() != null && response.body().getDtItemList().size() > 0) {
                            // The response's list object becomes the cache that ItemAdapter's
                            // filter searches on every keystroke.
                            LandingPageActivity.itemList = response.body().getDtItemList();
                            if (LandingPageActivity.itemList != null && LandingPageActivity.itemList.size() > 0) {
                                ItemAdapter itemAdapter = new ItemAdapter(mActivity, R.layout.spn_item, LandingPageActivity.itemList);
                                edtItem.setThreshold(1);
                                edtItem.setAdapter(itemAdapter);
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
     * Builds storeListLocal as a default select row followed by the cached stores whose plant id
     * matches the plant's id, ignoring case. Example: for plant P1 and cached stores of P1, P2 and
     * P1, it gives [default, first P1 store, second P1 store]. The default plant, with its empty
     * id, gives only [default]. mPlant must not be null.
     */
    private void getStoreListFromPlant(LstPlant mPlant) {
        storeListLocal = new ArrayList<>();
        LstStore mDefaultStore = new LstStore();
        mDefaultStore.setId("");
        mDefaultStore.setIds(null);
        mDefaultStore.setName(SFA.res.getString(R.string.lbl_default_select));
        mDefaultStore.setAddress(null);
        mDefaultStore.setEmail(null);
        mDefaultStore.setInActive(false);
        mDefaultStore.setLstPlant(null);
        mDefaultStore.setMobileNo(null);
        mDefaultStore.setPhone(null);
        mDefaultStore.setPlantId("");
        mDefaultStore.setPlantName(null);
        mDefaultStore.setStrAction(null);
        mDefaultStore.setStrMessage(null);
        mDefaultStore.setStrMessageType(null);
        mDefaultStore.setTenantId(null);
        mDefaultStore.setWebsite(null);
        storeListLocal.add(mDefaultStore);
        // The spinner adapter is replaced only when the store cache has rows. With an empty cache
        // the spinner keeps its previous adapter, while storeListLocal holds just the default row.
        if (LandingPageActivity.shipmentStoreList != null && LandingPageActivity.shipmentStoreList.size() > 0) {
            for (int i = 0; i < LandingPageActivity.shipmentStoreList.size(); i++) {
                if (mPlant.getId().equalsIgnoreCase(LandingPageActivity.shipmentStoreList.get(i).getPlantId()) && !mPlant.getId().equalsIgnoreCase("")) {
                    storeListLocal.add(LandingPageActivity.shipmentStoreList.get(i));
                }
            }

            if (storeListLocal != null && storeListLocal.size() > 0) {
                // storeListLocal always holds at least the default row here. This adapter is what
                // the plant listener checks before calling setSelection on the store spinner.
                storeListAdapter = new StoreListAdapter(mActivity, storeListLocal);
                spnStore.setAdapter(storeListAdapter);
            }
        }
    }

    /**
     * SI drop-down adapter. Its count, items and rows come from the outer field mLstDocTypeSIS,
     * not from the list given to super. Its filter rebuilds that field, so the rows shown are
     * always the last filter result.
     */
    public class SITypeListAdapter extends ArrayAdapter<LstDocTypeSI> {
        private SITypeListAdapter(@NonNull Context context, int resource, @NonNull List<LstDocTypeSI> objects) {
            super(context, resource, resource, objects);
        }

        @Override
        public int getCount() {
            if (mLstDocTypeSIS != null) {
                return mLstDocTypeSIS.size();
            }
            return 0;
        }

        @Override
        public LstDocTypeSI getItem(int position) {
            // Positions index the current filtered field, so the edtSIType click handler receives
            // the row the user actually saw.
            return mLstDocTypeSIS.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are plain positions within the current filtered list.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView when one is given; otherwise it inflates spn_item, whose tvName
            // shows the type name.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) InputShipmentStatusReport.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.spn_item, parent, false);
            }

            LstDocTypeSI mTypeSI = mLstDocTypeSIS.get(position);
            if (mTypeSI != null) {
                TextView tvName = convertView.findViewById(R.id.tvName);
                tvName.setText(mTypeSI.getName());
            }

            return convertView;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The row's name is what the field shows after a pick; the click handler clears it
                // right away.
                String str = ((LstDocTypeSI) (resultValue)).getName();
                return str;
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<LstDocTypeSI> lstDocTypeSIS = LandingPageActivity.shipmentDocTypeSI;

                List<LstDocTypeSI> tempList = new ArrayList<>(lstDocTypeSIS.size());
                for (int i = 0; i < lstDocTypeSIS.size(); i++) {
                    String data = "" + lstDocTypeSIS.get(i).getName();
                    data = data.toLowerCase();
                    if (data.contains(constraint.toString().toLowerCase())) {
                        tempList.add(lstDocTypeSIS.get(i));
                    }
                }
                filterResults.values = tempList;
                filterResults.count = tempList.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread. Replacing the outer field is what changes getCount and
                // getItem, and notifyDataSetChanged redraws the drop-down.
                mLstDocTypeSIS = (ArrayList<LstDocTypeSI>) results.values;
                notifyDataSetChanged();
            }
        };

        @NonNull
        @Override
        public Filter getFilter() {
            return nameFilter;
        }
    }

    /**
     * SD drop-down adapter. It works like the SI one, but reads mLstDocTypeSDS and searches the
     * LandingPageActivity.shipmentDocTypeSD cache.
     */
    public class SDTypeListAdapter extends ArrayAdapter<LstDocTypeSD> {
        private SDTypeListAdapter(@NonNull Context context, int resource, @NonNull List<LstDocTypeSD> objects) {
            super(context, resource, resource, objects);
        }

        @Override
        public int getCount() {
            if (mLstDocTypeSDS != null) {
                return mLstDocTypeSDS.size();
            }
            return 0;
        }

        @Override
        public LstDocTypeSD getItem(int position) {
            // Positions index the current filtered SD list, which the edtSIType click handler
            // reads while selectType is "SD".
            return mLstDocTypeSDS.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) InputShipmentStatusReport.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.spn_item, parent, false);
            }

            LstDocTypeSD mTypeSD = mLstDocTypeSDS.get(position);
            if (mTypeSD != null) {
                TextView tvName = convertView.findViewById(R.id.tvName);
                tvName.setText(mTypeSD.getName());
            }

            return convertView;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                String str = ((LstDocTypeSD) (resultValue)).getName();
                return str;
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Searches the full SD cache for names containing the typed text, ignoring case,
                // and returns the matches in cache order.
                FilterResults filterResults = new FilterResults();
                List<LstDocTypeSD> lstDocTypeSDS = LandingPageActivity.shipmentDocTypeSD;

                List<LstDocTypeSD> tempList = new ArrayList<>(lstDocTypeSDS.size());
                for (int i = 0; i < lstDocTypeSDS.size(); i++) {
                    String data = "" + lstDocTypeSDS.get(i).getName();
                    data = data.toLowerCase();
                    if (data.contains(constraint.toString().toLowerCase())) {
                        tempList.add(lstDocTypeSDS.get(i));
                    }
                }
                filterResults.values = tempList;
                filterResults.count = tempList.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps in the matches and redraws the drop-down on the UI thread.
                mLstDocTypeSDS = (ArrayList<LstDocTypeSD>) results.values;
                notifyDataSetChanged();
            }
        };

        @NonNull
        @Override
        public Filter getFilter() {
            return nameFilter;
        }
    }

    /**
     * Customer drop-down adapter. mDtMyCustomers starts null, so the list is empty until the first
     * filter pass. The filter searches LandingPageActivity.trandingCashCustomerList by customer
     * name.
     */
    public class CustomerAdapter extends ArrayAdapter<DtMyCustomer> {
        private CustomerAdapter(@NonNull Context context, int resource, @NonNull List<DtMyCustomer> objects) {
            super(context, resource, resource, objects);
        }

        @Override
        public int getCount() {
            if (mDtMyCustomers != null) {
                return mDtMyCustomers.size();
            }
            return 0;
        }

        @Override
        public DtMyCustomer getItem(int position) {
            // Positions index the current filtered customers, so the edtCustomer click handler
            // gets the customer shown at that row.
            return mDtMyCustomers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) InputShipmentStatusReport.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.spn_item, parent, false);
            }

            DtMyCustomer mDtMyCustomer = mDtMyCustomers.get(position);
            if (mDtMyCustomer != null) {
                TextView tvName = convertView.findViewById(R.id.tvName);
                tvName.setText(mDtMyCustomer.getCustomerName());
            }

            return convertView;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The customer name is what the field shows after a pick; the click handler clears
                // it right away.
                String str = ((DtMyCustomer) (resultValue)).getCustomerName();
                return str;
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Keeps every cached customer whose name contains the typed text, ignoring case.
                // Example: "ra" matches "Ravi Traders" and "Agra Mart".
                FilterResults filterResults = new FilterResults();
                List<DtMyCustomer> dtCustomerList = LandingPageActivity.trandingCashCustomerList;

                List<DtMyCustomer> tempList = new ArrayList<>(dtCustomerList.size());
                for (int i = 0; i < dtCustomerList.size(); i++) {
                    String data = "" + dtCustomerList.get(i).getCustomerName();
                    data = data.toLowerCase();
                    if (data.contains(constraint.toString().toLowerCase())) {
                        tempList.add(dtCustomerList.get(i));
                    }
                }
                filterResults.values = tempList;
                filterResults.count = tempList.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps in the matching customers and redraws the drop-down on the UI thread.
                mDtMyCustomers = (ArrayList<DtMyCustomer>) results.values;
                notifyDataSetChanged();
            }
        };

        @NonNull
        @Override
        public Filter getFilter() {
            return nameFilter;
        }
    }

    /**
     * Item drop-down adapter. mDtItemLists starts null, so the list is empty until the first
     * filter pass. The filter searches LandingPageActivity.itemList by item name.
     */
    public class ItemAdapter extends ArrayAdapter<DtItemList> {
        private ItemAdapter(@NonNull Context context, int resource, @NonNull List<DtItemList> objects) {
            super(context, resource, resource, objects);
        }

        @Override
        public int getCount() {
            if (mDtItemLists != null) {
                return mDtItemLists.size();
            }
            return 0;
        }

        @Override
        public DtItemList getItem(int position) {
            // Positions index the current filtered items, so the edtItem click handler gets the
            // item shown at that row.
            return mDtItemLists.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) InputShipmentStatusReport.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.spn_item, parent, false);
            }

            DtItemList mDtItemList = mDtItemLists.get(position);
            if (mDtItemList != null) {
                TextView tvName = convertView.findViewById(R.id.tvName);
                tvName.setText(mDtItemList.getName());
            }

            return convertView;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                String str = ((DtItemList) (resultValue)).getName();
                return str;
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Keeps every cached item whose name contains the typed text, ignoring case, in
                // cache order.
                FilterResults filterResults = new FilterResults();
                List<DtItemList> dtItemLists = LandingPageActivity.itemList;

                List<DtItemList> tempList = new ArrayList<>(dtItemLists.size());
                for (int i = 0; i < dtItemLists.size(); i++) {
                    String data = "" + dtItemLists.get(i).getName();
                    data = data.toLowerCase();
                    if (data.contains(constraint.toString().toLowerCase())) {
                        tempList.add(dtItemLists.get(i));
                    }
                }
                filterResults.values = tempList;
                filterResults.count = tempList.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps in the matching items and redraws the drop-down on the UI thread.
                mDtItemLists = (ArrayList<DtItemList>) results.values;
                notifyDataSetChanged();
            }
        };

        @NonNull
        @Override
        public Filter getFilter() {
            return nameFilter;
        }
    }

}

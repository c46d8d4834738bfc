/*
 * Collects the inputs for a store-wise stock ledger report and asks the server for it as a PDF,
 * which is then handed to a download task. The inputs are a date range, a plant, a store filtered
 * by that plant, and one item. Plant, store and item lists come from static lists on
 * LandingPageActivity. If the plant list has fewer than two entries or the item list is empty, the
 * screen fetches them itself and writes them back into those shared lists. Choosing a plant
 * rebuilds the store spinner. Generating checks each input in turn, sends the request, and resets
 * the form in both the success and failure callbacks.
 */
package com.gartetro.sfa.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.Filter;
import android.widget.ImageButton;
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
import com.gartetro.sfa.pojo.DtAccountGroup;
import com.gartetro.sfa.pojo.DtAgent;
import com.gartetro.sfa.pojo.DtBusinessArea;
import com.gartetro.sfa.pojo.DtCountry;
import com.gartetro.sfa.pojo.DtCurrency;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.DtState;
import com.gartetro.sfa.pojo.DtStatutoryDetail;
import com.gartetro.sfa.pojo.ItemListPojo;
import com.gartetro.sfa.pojo.LstCostCenter;
import com.gartetro.sfa.pojo.LstDepartment;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.pojo.MasterDataListPojo;
import com.gartetro.sfa.pojo.StoreWiseStockLedgerPojo;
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
 * Selections live in fields that the spinner, autocomplete and result listeners update. At submit
 * time only the two dates are read back from their text views.
 */
public class InputStoreWiseStockLedgerReport extends BaseAppCompatActivity {

    /**
     * Same object as this. The anonymous listeners and callbacks use it as their Context and to
     * reach the selection fields.
     */
    private InputStoreWiseStockLedgerReport mActivity;
    private ImageButton iBtnBack, iBtnSearchItem;
    private TextView tvTitle, tvFromDate, tvFromDateValue, tvToDate, tvToDateValue,
            tvItemGroup, tvClear, tvGenerateReport, tvPlant, tvStore;
    private CheckBox cbShowQTYTotal, cbShowValuationAmt, cbShowZiroBalance;
    private Spinner spnPlant, spnStore;
    private AutoCompleteTextView edtItem;

    /**
     * Back the two date pickers. Each starts at the current time, and the date-set listeners write
     * the picked day into it, so reopening a picker shows the last date chosen on that side.
     */
    private Calendar cal_from, cal_to;
    /**
     * Text in SFA.sdf_date format. Generate overwrites both from the text views before validating,
     * so the picker listeners do not need to update these.
     */
    private String selectedFromDate = "", selectedToDate = "";

    /**
     * Index into the spinner's current adapter. The plant listener reads selectedStorePos == 0 as
     * "no store to carry over" when the plant changes.
     */
    private int selectedPlantPos = 0;
    private int selectedStorePos = 0;

    private Utils utils;
    private StoreListAdapter storeListAdapter;

    /**
     * Stores whose plant id matches the chosen plant. It is replaced with a new list on every
     * getStoreListFromPlant call and backs the store spinner's adapter, so store positions index
     * into it.
     */
    private ArrayList<LstStore> storeListLocal = null;

    /**
     * Stay null until a spinner reports a selection. Validation rejects null as well as any entry
     * whose name equals lbl_default_select.
     */
    private LstPlant selectedPlant = null;
    private LstStore selectedStore = null;

    /**
     * The list the ItemAdapter actually draws from. Only the filter's publishResults assigns it,
     * so the dropdown shows nothing until some text has been typed.
     */
    private ArrayList<DtItemList> mDtItemLists = null;

    /**
     * selectedItemId is the value sent to the server. It is set only by a dropdown pick or a
     * search result, and the text watcher clears both fields when the typed text stops matching.
     */
    private String selectedItemName = "", selectedItemId = "";

    /**
     * Order matters: the layout and views must exist before the default dates and spinners touch
     * them. Listeners are attached next, and the item adapter is bound last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_store_wise_stock_summary_report_inputs);

        mActivity = this;

        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Must run before the date setters and setSpinners below, which dereference the view
        // fields it assigns.
        findViews();

        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();

        // Both dates default to today, formatted from the current time.
        selectedFromDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvFromDateValue.setText(selectedFromDate);

        selectedToDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        // The to-date view is given selectedFromDate. Both strings were formatted from the current
        // time just above, so in practice the two views show the same date.
        tvToDateValue.setText(selectedFromDate);

        // Either binds the shared plant list to its spinner or starts a masters fetch that binds
        // it when the reply arrives.
        setSpinners();

        spnPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected object is a LstPlant because both plant adapters here are built
                // from LandingPageActivity.plantList.
                selectedPlant = (LstPlant) parent.getSelectedItem();
                selectedPlantPos = position;

                boolean isStorePresent = false;

                // Replaces the store spinner's adapter with this plant's stores, which resets its
                // selection. The code below then decides which store, if any, stays chosen.
                getStoreListFromPlant(selectedPlant);

                // No store was chosen before, so the selection is cleared and the spinner is put
                // on its first row.
                if (mActivity.selectedStorePos == 0) {

                    selectedStore = null;
                    selectedStorePos = 0;
                    // storeListAdapter is null when the plant has no stores and the spinner has no
                    // adapter, so there is nothing to select.
                    if (storeListAdapter != null) {
                        spnStore.setSelection(mActivity.selectedStorePos);
                    }

                } else if (LandingPageActivity.storeList != null && LandingPageActivity.storeList.size() > 0) {

                    // Looks for the previously chosen store among the new plant's stores by id,
                    // ignoring case. For example, if its id sits at index 3 of storeListLocal, the
                    // spinner is moved to 3. selectedStore is expected to be non-null here because
                    // selectedStorePos only becomes non-zero in the store listener, which sets
                    // both fields together.
                    if (storeListLocal != null && storeListLocal.size() > 0) {

                        for (int i = 0; i < storeListLocal.size(); i++) {
                            if (storeListLocal.get(i).getId().equalsIgnoreCase(selectedStore.getId())) {
                                isStorePresent = true;

                                if (storeListAdapter != null) {
                                    spnStore.setSelection(i);
                                }

                                break;
                            }
                        }
                    }

                    // The previous store does not belong to the new plant, so it is dropped and
                    // the spinner returns to its first row.
                    if (!isStorePresent) {
                        selectedStore = null;
                        selectedStorePos = 0;
                        if (storeListAdapter != null) {
                            spnStore.setSelection(mActivity.selectedStorePos);
                        }
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnStore.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // position indexes storeListLocal, the list behind the current store adapter.
                selectedStore = (LstStore) parent.getSelectedItem();
                selectedStorePos = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        tvFromDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The string chooses which calendar and listener openDatePicker uses. Only "from"
                // and "to" have an effect.
                openDatePicker("from");
            }
        });

        tvToDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker("to");
            }
        });

        edtItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The item comes from ItemAdapter.getItem, which reads the filtered mDtItemLists,
                // so position refers to the filtered list and not to LandingPageActivity.itemList.
                DtItemList mItemList = (DtItemList) parent.getItemAtPosition(position);
                selectedItemName = mItemList.getName();
                selectedItemId = mItemList.getId();

            }
        });

        edtItem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any edit that leaves the text blank, or not equal (ignoring case) to some item
                // name in the shared list and to the chosen item's name, drops the chosen item. A half-typed name therefore
                // cannot be sent. When itemList is null or empty, the previous selection is kept.
                if (edtItem.getText().toString().trim().equalsIgnoreCase("")) {
                    selectedItemId = "";
                    selectedItemName = "";
                    return;
                }

                if (LandingPageActivity.itemList != null && LandingPageActivity.itemList.size() > 0) {

                    boolean isItemPresent = false;

                    for (int i = 0; i < LandingPageActivity.itemList.size(); i++) {
                        if (LandingPageActivity.itemList.get(i).getName().equalsIgnoreCase(edtItem.getText().toString().trim())) {
                            isItemPresent = true;
                            break;
                        }
                    }

                    // Traced: after picking "Bolt", typing "bolt " trims and matches both a list
                    // name and selectedItemName, so the id is kept. Deleting a letter to "Bol"
                    // matches no name, so the id is cleared and generate will refuse with the item
                    // message.
                    if (!isItemPresent || !edtItem.getText().toString().trim().equalsIgnoreCase(selectedItemName == null ? "" : selectedItemName.trim())) {
                        selectedItemId = "";
                        selectedItemName = "";
                    }

                }
            }
        });

        iBtnSearchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "from" extra tells ItemListActivity which screen opened it. Request code 1
                // is the code onActivityResult checks.
                Intent intent = new Intent(mActivity, ItemListActivity.class);
                intent.putExtra("from", "InputStoreWiseStockLedger");
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetDefaultData();
            }
        });

        tvGenerateReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dates are taken from the views because the picker listeners only update the
                // views and calendars.
                selectedFromDate = tvFromDateValue.getText().toString().trim();
                selectedToDate = tvToDateValue.getText().toString().trim();

                // Checks run in a fixed order, and only the first failing one shows a toast, for
                // example a missing from-date is reported before an invalid range. The order is:
                // dates present, range accepted by utils.checkDates, plant, store, item.
                if (selectedFromDate.equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_from_date));
                } else if (selectedToDate.equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_to_date));
                } else if (!utils.checkDates(selectedFromDate, selectedToDate)) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_date));
                } else if (mActivity.selectedPlant == null || (mActivity.selectedPlant.getName().equalsIgnoreCase(getString(R.string.lbl_default_select)))) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_plant));
                } else if (mActivity.selectedStore == null || (mActivity.selectedStore.getName().equalsIgnoreCase(getString(R.string.lbl_default_select)))) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_store));
                } else if (selectedItemId == null || selectedItemId.equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_item));
                } else {

                    // Connectivity is checked only after every input passes, so the offline toast
                    // appears only for a complete form.
                    if (utils.isConnectingToInternet(mActivity)) {
                        getStoreWiseStockSummaryReport();
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }

                }

            }
        });

        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // Binds the item autocomplete from the shared list, or fetches items if the list is null
        // or empty.
        setDataToAdapters();

    }

    /**
     * Binds the widgets, sets the title and item label, and marks five labels with the mandatory
     * drawable. It also hides the three check boxes, which this report's request does not read.
     */
    private void findViews() {
        iBtnBack = findViewById(R.id.iBtnBack);
        // The button and the field below use item-group ids from the shared layout, but on this
        // screen they search and hold a single item.
        iBtnSearchItem = findViewById(R.id.iBtnSearchItemGroup);

        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(SFA.res.getString(R.string.lbl_store_wise_stock_ledger));

        tvFromDate = findViewById(R.id.tvFromDate);
        tvFromDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mandetory, 0);

        tvFromDateValue = findViewById(R.id.tvFromDateValue);
        tvToDate = findViewById(R.id.tvToDate);
        tvToDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mandetory, 0);

        tvToDateValue = findViewById(R.id.tvToDateValue);
        tvItemGroup = findViewById(R.id.tvItemGroup);
        tvItemGroup.setText(SFA.res.getString(R.string.lbl_Item));
        tvItemGroup.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mandetory, 0);

        tvClear = findViewById(R.id.tvClear);
        tvGenerateReport = findViewById(R.id.tvGenerateReport);

        tvPlant = findViewById(R.id.tvPlant);
        tvPlant.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mandetory, 0);
        tvStore = findViewById(R.id.tvStore);
        tvStore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mandetory, 0);

        spnPlant = findViewById(R.id.spnPlant);
        spnStore = findViewById(R.id.spnStore);
        edtItem = findViewById(R.id.edtItemGroup);

        // Hidden here, yet resetDefaultData still unchecks all three, so they must stay bound.
        cbShowQTYTotal = findViewById(R.id.cbShowQTYTotal);
        cbShowQTYTotal.setVisibility(View.GONE);

        cbShowValuationAmt = findViewById(R.id.cbShowValuationAmt);
        cbShowValuationAmt.setVisibility(View.GONE);

        cbShowZiroBalance = findViewById(R.id.cbShowZiroBalance);
        cbShowZiroBalance.setVisibility(View.GONE);
    }

    /**
     * Puts the dates back to today, the plant spinner on index 0 and the item field to blank. It
     * does not clear selectedStore or selectedStorePos directly; the store spinner is rebuilt for
     * plant 0 instead.
     */
    private void resetDefaultData() {

        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();

        selectedFromDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvFromDateValue.setText(selectedFromDate);

        selectedToDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvToDateValue.setText(selectedFromDate);

        if (LandingPageActivity.plantList != null && LandingPageActivity.plantList.size() > 0) {

            // Index 0 is the placeholder plant when the list was built by mastersAPICall, so after
            // a reset validation asks for a plant again.
            selectedPlant = LandingPageActivity.plantList.get(0);
            selectedPlantPos = 0;
            spnPlant.setSelection(0);

            // Called directly because setSelection(0) gives no selection event when the spinner is
            // already at 0, and the store list must still match plant 0.
            getStoreListFromPlant(selectedPlant);
        }

        selectedItemId = "";
        selectedItemName = "";
        // Triggers the text watcher's blank branch, which clears the same two fields a second
        // time.
        edtItem.setText("");

        cbShowQTYTotal.setChecked(false);
        cbShowValuationAmt.setChecked(false);
        cbShowZiroBalance.setChecked(false);
    }

    /**
     * Sends the report request using session values, the device location string, the two dates,
     * the store id and the item id, then handles the reply. It is only reached after generate's
     * checks pass.
     */
    private void getStoreWiseStockSummaryReport() {

        // The loader is hidden in both onResponse and onFailure.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface api = utils.getRetrofitClient().create(ApiInterface.class);

        // Whatever string utils.requestLocationPermission returns is passed as the location
        // parameter.
        String mLocation = utils.requestLocationPermission(mActivity);

        String PlantId = "";
        if (selectedPlant != null && !selectedPlant.getId().equalsIgnoreCase("")) {
            PlantId = selectedPlant.getId();
        }

        // Falls back to an empty id when no store is set, though generate's checks ensure one is
        // set before this runs.
        String StoreId = "";
        if (selectedStore != null && !selectedStore.getId().equalsIgnoreCase("")) {
            StoreId = selectedStore.getId();
        }

        String ItemId = "";
        if (selectedItemId != null && !selectedItemId.equalsIgnoreCase("")) {
            ItemId = selectedItemId;
        }

        // "Pdf" selects the output format. The success branch reads only getPdfFilePath from the
        // reply.
        Call<StoreWiseStockLedgerPojo> call = api.storeWiseStockLedger(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getTenantName().trim(),
                SessionManager.getUserId(), SessionManager.getUsersTableId(), mLocation, selectedFromDate, selectedToDate,
                StoreId, ItemId, "Pdf", SessionManager.getAccessToken());

        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("Location", mLocation);
        Logg.e("FromDate", selectedFromDate);
        Logg.e("ToDate", selectedToDate);
        Logg.e("StoreId", StoreId);
        Logg.e("ItemId", ItemId);
        Logg.e("OutputFormate", "Both");

        // Retrofit on Android runs these callbacks on the main thread, which is why they can touch
        // views and show toasts directly.
        call.enqueue(new Callback<StoreWiseStockLedgerPojo>() {
            @Override
            public void onResponse(Call<StoreWiseStockLedgerPojo> call, Response<StoreWiseStockLedgerPojo> response) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                // Runs before the body is inspected, so the form is cleared after every reply,
                // including error replies.
                resetDefaultData();

                if (response.body() != null) {

                    // A code of "1" with a non-blank path starts the download. A code of "1"
                    // without a path shows the server's message instead.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if (response.body().getPdfFilePath() != null && !response.body().getPdfFilePath().trim().equalsIgnoreCase("")) {

                            // Math.random() is in [0, 1), so randomNum falls in 1000 to 900999;
                            // for example, 0.5 gives 450000 + 1000 = 451000.
                            int randomNum = (int) (Math.random() * 900000) + 1000;
                            Date d = new Date();
                            // Formatted as day-month-year with dashes, then each dash becomes an
                            // underscore. A name therefore looks like
                            // StoreWiseStockLedger_451000_DD_MM_YYYY.pdf.
                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                            String formattedDate = sdf.format(d);
                            formattedDate = formattedDate.replace("-", "_");

                            String pdfFileName = "StoreWiseStockLedger_" + randomNum + "_" + formattedDate + ".pdf";

                            // The download task gets the local file name and the report title, and
                            // is executed with the server-side path.
                            new DownloadFileFromList(pdfFileName, getString(R.string.lbl_store_wise_stock_ledger)).
                                    execute(response.body().getPdfFilePath());

                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();

                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    // A reply with a null body, for example one with an HTTP error status, shows
                    // the generic no-response message.
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }

            }

            @Override
            public void onFailure(Call<StoreWiseStockLedgerPojo> call, Throwable t) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                // A failed call also resets the form, so the user re-enters everything before
                // trying again.
                resetDefaultData();

                Toast.showShortToast(mActivity, t.getMessage());
            }
        });


    }

    /**
     * Only called from onCreate. The plant adapter is bound here only when the shared list has
     * more than one entry; a list holding just the placeholder row counts as not loaded.
     */
    private void setSpinners() {

        if (LandingPageActivity.plantList != null && LandingPageActivity.plantList.size() > 1) {
            PlantListAdapter mLoanGroupListAdapter = new PlantListAdapter(mActivity, LandingPageActivity.plantList);
            spnPlant.setAdapter(mLoanGroupListAdapter);
            spnPlant.setSelection(selectedPlantPos);

        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                // "CS" is the master type passed through to the server. The reply rebuilds the
                // shared lists and binds the plant spinner itself.
                mastersAPICall(mActivity, "CS");
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // At the onCreate call storeListLocal is still null, so this branch is skipped and the
        // plant listener fills the store spinner instead.
        if (storeListLocal != null && storeListLocal.size() > 0) {
            StoreListAdapter mStoreListAdapter = new StoreListAdapter(mActivity, storeListLocal);
            spnStore.setAdapter(mStoreListAdapter);
            spnStore.setSelection(selectedStorePos);
        }
    }

    /**
     * Keeps the stores whose plant id equals this plant's id, ignoring case. The plant and its id
     * must be non-null. When none match, storeListLocal ends up empty and the spinner's adapter is
     * cleared.
     */
    private void getStoreListFromPlant(LstPlant mSelectedPlant) {
        storeListLocal = new ArrayList<>();

        if (LandingPageActivity.storeList != null && LandingPageActivity.storeList.size() > 0) {

            for (int i = 0; i < LandingPageActivity.storeList.size(); i++) {
                // The placeholder store that mastersAPICall adds has plantId "", so it is kept
                // only for a plant whose id is "", such as the placeholder plant.
                if (mSelectedPlant.getId().equalsIgnoreCase(LandingPageActivity.storeList.get(i).getPlantId())) {
                    mActivity.storeListLocal.add(LandingPageActivity.storeList.get(i));
                }
            }
        }

        if (storeListLocal != null && storeListLocal.size() > 0) {
            storeListAdapter = new StoreListAdapter(mActivity, mActivity.storeListLocal);
            spnStore.setAdapter(storeListAdapter);
        } else {
            // A null storeListAdapter tells the plant listener not to call setSelection on the
            // empty spinner.
            storeListAdapter = null;
            spnStore.setAdapter(null);
        }
    }

    /**
     * Opens a picker positioned at the current value of the matching calendar. Calendar.MONTH is
     * zero-based, and DatePickerDialog takes the month the same way, so the value passes through
     * unchanged.
     */
    private void openDatePicker(String mType) {

        if (mType.equalsIgnoreCase("from")) {

            int mDay = cal_from.get(Calendar.DAY_OF_MONTH);
            int mMonth = cal_from.get(Calendar.MONTH);
            int mYear = cal_from.get(Calendar.YEAR);

            DatePickerDialog dialog = new DatePickerDialog(mActivity,
                    dateSetListenerFromDate, mYear, mMonth, mDay);
            dialog.show();

        } else if (mType.equalsIgnoreCase("to")) {

            int mDay = cal_to.get(Calendar.DAY_OF_MONTH);
            int mMonth = cal_to.get(Calendar.MONTH);
            int mYear = cal_to.get(Calendar.YEAR);

            DatePickerDialog dialog = new DatePickerDialog(mActivity,
                    dateSetListenerToDate, mYear, mMonth, mDay);
            dialog.show();
        }
    }

    /**
     * Writes the picked day into cal_from and shows it formatted. month arrives zero-based, so
     * index 2 is the third month, matching Calendar.MONTH.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerFromDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datepicker, int year, int month,
                              int day) {

            cal_from.set(Calendar.YEAR, year);
            cal_from.set(Calendar.MONTH, month);
            cal_from.set(Calendar.DAY_OF_MONTH, day);

            String mSelectedDate = SFA.sdf_date.format(cal_from.getTime());
            tvFromDateValue.setText(mSelectedDate);
        }
    };

    /**
     * Same as the from-date listener, but for cal_to and the to-date view.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerToDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datepicker, int year, int month,
                              int day) {

            cal_to.set(Calendar.YEAR, year);
            cal_to.set(Calendar.MONTH, month);
            cal_to.set(Calendar.DAY_OF_MONTH, day);

            String mSelectedDate = SFA.sdf_date.format(cal_to.getTime());
            tvToDateValue.setText(mSelectedDate);
        }
    };


    /**
     * Handles the item search result. Request code 1 is the code the search button uses, and only
     * RESULT_OK is applied.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                selectedItemName = data.getStringExtra("item_name");
                selectedItemId = data.getStringExtra("item_id");
                // setText fires the text watcher after both fields are set. The text equals
                // selectedItemName, so the pick survives if that name is in a non-empty shared
                // item list. If the list is null or empty the pick also survives. If the list has
                // entries but none with that name, the watcher clears the pick.
                edtItem.setText(selectedItemName);
            }
        }
    }

    /**
     * A threshold of 1 makes the dropdown filter from the first typed character. Without a shared
     * item list, the items are fetched and the adapter is bound when they arrive.
     */
    private void setDataToAdapters() {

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
     * The mActivity parameter shadows the field, so the callbacks below use the caller's activity
     * for toasts, strings and finish.
     */
    public void getItemsAPICall(final AppCompatActivity mActivity) {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface api = utils.getRetrofitClient().create(ApiInterface.class);

        String mLocation = utils.requestLocationPermission(mActivity);

        Call<ItemListPojo> call = api.itemList(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), mLocation, SessionManager.getUsersTableId(),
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
                            // Overwrites the shared item list, which the filter reads later, so
                            // other screens using LandingPageActivity.itemList see the new items
                            // too.
                            LandingPageActivity.itemList = response.body().getDtItemList();

                            if (LandingPageActivity.itemList != null && LandingPageActivity.itemList.size() > 0) {

                                // Bound only when items arrive. An empty or missing item list
                                // shows the server message and leaves the field without an
                                // adapter.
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
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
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
     * Rebuilds each shared master list that comes back non-empty. Every rebuilt list except cities
     * gets a placeholder first row named lbl_default_select. Lists missing or empty in the reply
     * keep their previous contents.
     */
    public void mastersAPICall(final AppCompatActivity mActivity, String mMasterType) {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface Api = utils.getRetrofitClient().create(ApiInterface.class);

        Call<MasterDataListPojo> call = Api.masterListAPICall(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), mMasterType, SessionManager.getAccessToken());
        call.enqueue(new Callback<MasterDataListPojo>() {
            @Override
            public void onResponse(Call<MasterDataListPojo> call, Response<MasterDataListPojo> response) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response != null && response.body() != null) {

                    // Unlike the item call, the response code is null-checked first, so a null
                    // code falls through to the message toast.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if (response.body().getDtAccountGroup() != null && response.body().getDtAccountGroup().size() > 0) {

                            LandingPageActivity.parentGroupsList = new ArrayList<>();

                            DtAccountGroup accountGroup = new DtAccountGroup();
                            accountGroup.setId("");
                            accountGroup.setCode("");
                            accountGroup.setCrDr("");
                            accountGroup.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.parentGroupsList.add(accountGroup);

                            LandingPageActivity.parentGroupsList.addAll(response.body().getDtAccountGroup());
                        }

                        if (response.body().getDtCountry() != null && response.body().getDtCountry().size() > 0) {

                            LandingPageActivity.countryList = new ArrayList<>();

                            DtCountry countryObj = new DtCountry();
                            countryObj.setId("");
                            countryObj.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.countryList.add(countryObj);

                            LandingPageActivity.countryList.addAll(response.body().getDtCountry());
                        }

                        if (response.body().getDtState() != null && response.body().getDtState().size() > 0) {

                            LandingPageActivity.stateList = new ArrayList<>();

                            DtState stateObj = new DtState();
                            stateObj.setId("");
                            stateObj.setStateCode("");
                            stateObj.setCountryId("");
                            stateObj.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.stateList.add(stateObj);
                            LandingPageActivity.stateList.addAll(response.body().getDtState());
                        }

                        // Cities get no placeholder row, so index 0 is a real city.
                        if (response.body().getDtCity() != null && response.body().getDtCity().size() > 0) {
                            LandingPageActivity.cityList = new ArrayList<>();
                            LandingPageActivity.cityList.addAll(response.body().getDtCity());
                        }

                        if (response.body().getDtStatutoryDetails() != null && response.body().getDtStatutoryDetails().size() > 0) {

                            LandingPageActivity.statutoryList = new ArrayList<>();

                            // The statutory placeholder carries the default-select text in its
                            // value, not a name, and sorted field 0.
                            DtStatutoryDetail obj = new DtStatutoryDetail();
                            obj.setTaxNoField("");
                            obj.setTaxNoFieldSorted(0);
                            obj.setTaxNoValue(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.statutoryList.add(obj);

                            // Entries with a null tax value are skipped, so the list can be
                            // shorter than the reply.
                            for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {

                                if (response.body().getDtStatutoryDetails().get(i).getTaxNoValue() != null) {
                                    LandingPageActivity.statutoryList.add(response.body().getDtStatutoryDetails().get(i));
                                }

                            }

                        }

                        if (response.body().getDtBusinessArea() != null && response.body().getDtBusinessArea().size() > 0) {

                            LandingPageActivity.businessAreaList = new ArrayList<>();

                            DtBusinessArea businessArea = new DtBusinessArea();
                            businessArea.setId("");
                            businessArea.setEnterpriseId("");
                            businessArea.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.businessAreaList.add(businessArea);

                            LandingPageActivity.businessAreaList.addAll(response.body().getDtBusinessArea());
                        }

                        // The plant block runs before the store block, so anything reading
                        // LandingPageActivity.storeList during this callback still sees the
                        // previous list.
                        if (response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0) {

                            LandingPageActivity.plantList = new ArrayList<>();

                            LstPlant objPlant = new LstPlant();
                            objPlant.setId("");
                            objPlant.setIds(null);
                            objPlant.setTenantId(null);
                            objPlant.setName(getString(R.string.lbl_default_select));
                            objPlant.setAddress("");
                            objPlant.setPhone("");
                            objPlant.setMobileNo("");
                            objPlant.setEmail("");
                            objPlant.setWebsite("");
                            objPlant.setTaxNo1("");
                            objPlant.setTaxNo2("");
                            objPlant.setTaxNo3("");
                            objPlant.setTaxNo4("");
                            objPlant.setTaxNo5("");
                            objPlant.setTaxNo6("");
                            objPlant.setTaxNo7("");
                            objPlant.setTaxNo8("");
                            objPlant.setTaxNo9("");
                            objPlant.setTaxNo10("");
                            objPlant.setBatchType("");
                            objPlant.setStrAction(null);
                            objPlant.setProjectId("");
                            objPlant.setProjectSiteId("");
                            objPlant.setInActive(false);
                            objPlant.setLstTaxNoSetup(null);
                            objPlant.setStrMessage(null);
                            objPlant.setStrMessageType(null);
                            LandingPageActivity.plantList.add(objPlant);

                            LandingPageActivity.plantList.addAll(response.body().getLstPlant());

                            if (LandingPageActivity.plantList != null && LandingPageActivity.plantList.size() > 0) {

                                PlantListAdapter mPlantListAdapter = new PlantListAdapter(mActivity, LandingPageActivity.plantList);
                                spnPlant.setAdapter(mPlantListAdapter);
                                // Restores the previous plant position in the new adapter. On a
                                // first load this is 0, the placeholder.
                                spnPlant.setSelection(selectedPlantPos);
                            }

                        }

                        if (response.body().getLstStore() != null && response.body().getLstStore().size() > 0) {

                            LandingPageActivity.storeList = new ArrayList<>();

                            // The placeholder's plantId is "", which getStoreListFromPlant matches
                            // only for a plant with an empty id.
                            LstStore objStore = new LstStore();
                            objStore.setId("");
                            objStore.setIds(null);
                            objStore.setName(getString(R.string.lbl_default_select));
                            objStore.setAddress(null);
                            objStore.setEmail(null);
                            objStore.setInActive(false);
                            objStore.setLstPlant(null);
                            objStore.setMobileNo(null);
                            objStore.setPhone(null);
                            objStore.setPlantId("");
                            objStore.setPlantName(null);
                            objStore.setStrAction(null);
                            objStore.setStrMessage(null);
                            objStore.setStrMessageType(null);
                            objStore.setTenantId(null);
                            objStore.setWebsite(null);
                            LandingPageActivity.storeList.add(objStore);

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
                            // Both the formal name and the symbol carry the default-select text,
                            // so either field shows it in a spinner.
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

                        if (response.body().getLstDepartment() != null && response.body().getLstDepartment().size() > 0) {
                            LandingPageActivity.departmentList = new ArrayList<>();

                            LstDepartment costCenter = new LstDepartment();
                            costCenter.setId("");
                            costCenter.setEnterpriseId(null);
                            costCenter.setIds(null);
                            costCenter.setName(getString(R.string.lbl_default_select));
                            costCenter.setStrAction(null);
                            costCenter.setStrMessage(null);
                            costCenter.setStrMessageType(null);
                            LandingPageActivity.departmentList.add(costCenter);

                            LandingPageActivity.departmentList.addAll(response.body().getLstDepartment());
                        }

                        if (response.body().getDtAgent() != null && response.body().getDtAgent().size() > 0) {
                            LandingPageActivity.mAgentList = new ArrayList<>();

                            DtAgent objAgent = new DtAgent();
                            objAgent.setCode("");
                            objAgent.setID("");
                            objAgent.setNAME(getString(R.string.lbl_default_select));
                            LandingPageActivity.mAgentList.add(objAgent);

                            LandingPageActivity.mAgentList.addAll(response.body().getDtAgent());
                        }

                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();

                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        // Unlike the other calls, the server's message is shown as a long toast
                        // here.
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }

            }

            @Override
            public void onFailure(Call<MasterDataListPojo> call, Throwable t) {

                // The toast comes before hiding the loader, the reverse of the other failure
                // handlers, with the same outcome.
                Toast.showShortToast(mActivity, t.getMessage());

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
            }
        });
    }

    /**
     * Backs the item autocomplete. Counting, item lookup and view binding all read the outer
     * mDtItemLists, not the list passed to the constructor. That list is only handed to the
     * superclass and is scanned again in the filter through LandingPageActivity.itemList.
     */
    public class ItemAdapter extends ArrayAdapter<DtItemList> {

        ItemAdapter(Context context, int resource, List<DtItemList> items) {
            // The layout id is passed as both the resource and the text view id. getView is
            // overridden below, so the superclass never binds text with it.
            super(context, resource, resource, items);
        }

        @Override
        public int getCount() {
            // Zero until the filter first publishes, which keeps the dropdown empty before any
            // typing.
            if (mDtItemLists != null)
                return mDtItemLists.size();
            else
                return 0;
        }

        @Override
        public DtItemList getItem(int position) {
            // Positions refer to the last published filter result, which is also what the click
            // listener receives.
            return mDtItemLists.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Uses the enclosing activity's inflater, since the adapter is an inner class of
                // it.
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.spn_item, parent, false);
            }

            DtItemList productsList = mDtItemLists.get(position);

            if (productsList != null) {

                TextView tvTitle = (TextView) convertView.findViewById(R.id.tvName);
                tvTitle.setText(productsList.getName());

            }

            return convertView;
        }

        /**
         * Replaces ArrayAdapter's own filter, so typed text is matched by the rules below and not
         * by the superclass's matching.
         */
        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        // Matches the typed text against item name, code or group name
        Filter nameFilter = new Filter() {

            // The name is what the field shows after a pick, which is why the text watcher
            // compares the field text with item names.
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((DtItemList) resultValue).getName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null or blank constraint returns null results. publishResults then leaves
                // mDtItemLists as it was.
                FilterResults oReturn = null;
                if (constraint != null && !(constraint.toString().trim().equalsIgnoreCase(""))) {

                    oReturn = new FilterResults();
                    // Filter runs performFiltering on a worker thread, and it reads the shared
                    // item list directly, not a copy.
                    ArrayList<DtItemList> results = new ArrayList<DtItemList>(LandingPageActivity.itemList.size());
                    for (int i = 0; i < LandingPageActivity.itemList.size(); i++) {

                        // The "" + prefix turns a null field into the text "null". For example, an
                        // item with a null code matches when the user types "nul".
                        String itemName = "" + LandingPageActivity.itemList.get(i).getName();
                        String itemCode = "" + LandingPageActivity.itemList.get(i).getCode();
                        String itemGroupName = "" + LandingPageActivity.itemList.get(i).getItemGroupName();

                        // A case-insensitive substring match, not a prefix match: "olt" matches an
                        // item named "Bolt", and so does any code or group name containing it.
                        if (itemName.toLowerCase().
                                contains(constraint.toString().toLowerCase()) ||
                                itemCode.toLowerCase().
                                        contains(constraint.toString().toLowerCase()) ||
                                itemGroupName.toLowerCase().
                                        contains(constraint.toString().toLowerCase())) {
                            results.add(LandingPageActivity.itemList.get(i));
                        }
                    }
                    oReturn.values = results;
                    oReturn.count = results.size();
                }
                return oReturn;

            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Results are applied only for a non-blank constraint, so clearing the field keeps
                // the previous list in mDtItemLists.
                if (constraint != null && !(constraint.toString().trim().equalsIgnoreCase("")) && results.values != null) {
                    // The list is swapped before notifyDataSetChanged, so the dropdown redraws
                    // from the new results.
                    mDtItemLists = (ArrayList<DtItemList>) results.values;
                    notifyDataSetChanged();
                }
            }
        };

    }


}

/*
 * Collects the inputs for a store-wise stock summary report and requests that report as a PDF.
 * onCreate wires the views and fills the plant spinner and the item-group autocomplete from static
 * lists on LandingPageActivity. When those lists are empty, it calls the masters or item-group
 * endpoints instead. Picking a plant filters the shared store list into the store spinner. Chosen
 * item groups are kept in the static selectedItemGroupList and drawn as checkbox chips, and
 * unchecking a chip removes its group. Generating a report validates the dates, plant and store,
 * sends the request through Retrofit, hands any returned PDF path to DownloadFileFromList, and
 * resets the form after any response or failure.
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
import com.gartetro.sfa.pojo.DtItemGroup;
import com.gartetro.sfa.pojo.DtState;
import com.gartetro.sfa.pojo.DtStatutoryDetail;
import com.gartetro.sfa.pojo.ItemGroupPojo;
import com.gartetro.sfa.pojo.LstCostCenter;
import com.gartetro.sfa.pojo.LstDepartment;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.pojo.MasterDataListPojo;
import com.gartetro.sfa.pojo.StoreWiseStockSummaryPojo;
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
 * The form's state lives in this activity's fields and in the static lists of LandingPageActivity,
 * which the network callbacks refill and the spinners and autocomplete read.
 */
public class InputStoreWiseStockSummaryReport extends BaseAppCompatActivity {

    private ImageButton iBtnBack, iBtnSearchItemGroup;
    private TextView tvTitle, tvFromDate, tvFromDateValue, tvToDate, tvToDateValue, tvClear, tvGenerateReport, tvPlant, tvStore;
    private Spinner spnPlant, spnStore;
    /**
     * This list is public and static, so it outlives the activity and is shared across the
     * process. onCreate and resetDefaultData clear it, addItemGroup appends to it, and each chip's
     * uncheck handler removes from it. Its order sets both the chip layout and the quoted id list
     * sent with the report.
     */
    public static ArrayList<DtItemGroup> selectedItemGroupList = new ArrayList<>();
    private LinearLayout layoutSelectedItemGroup;
    private CheckBox cbShowQTYTotal, cbShowValuationAmt, cbShowZiroBalance;
    /**
     * These calendars back the two date pickers. Each dialog opens on its calendar's day, and its
     * listener writes the picked day back, so reopening a picker starts on the last picked date.
     * resetDefaultData replaces both with fresh instances set to the current time.
     */
    private Calendar cal_from, cal_to;
    /**
     * These are read from the date text views only when Generate is pressed, and are then sent
     * unchanged as the report's from and to dates.
     */
    private String selectedFromDate = "", selectedToDate = "";
    private AutoCompleteTextView edtItemGroup;
    /**
     * A self reference used as the Context inside anonymous listeners and Retrofit callbacks,
     * where this would refer to the inner class.
     */
    private InputStoreWiseStockSummaryReport mActivity;
    /**
     * Spinner positions of the current plant and store. Position 0 is treated as nothing chosen;
     * it is where mastersAPICall puts the default-select placeholder in each list.
     */
    private int selectedPlantPos = 0, selectedStorePos = 0;
    private StoreListAdapter storeListAdapter;
    /**
     * Holds the stores of the current plant. getStoreListFromPlant rebuilds it on each plant
     * selection, and it serves as the store spinner's data.
     */
    private ArrayList<LstStore> storeListLocal = null;
    /**
     * These hold the rows last reported by the spinner listeners. Generate rejects a null value,
     * or one whose name equals the default-select label.
     */
    private LstPlant selectedPlant = null;
    private LstStore selectedStore = null;
    private Utils utils;
    /**
     * Holds the current filter results of the item-group autocomplete, not the full list.
     * ItemGroupListAdapter counts and reads rows from here, and publishResults replaces it. It
     * stays null, and the dropdown stays empty, until the first filter pass.
     */
    private ArrayList<DtItemGroup> itemGroupList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, because feature requests are
        // refused once content has been added. The fullscreen flag hides the status bar while this
        // form is shown.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_store_wise_stock_summary_report_inputs);
        mActivity = this;
        utils = new Utils();
        // The static list may still hold entries from an earlier visit, so it is emptied before
        // any chip is drawn; each opening starts with no groups selected.
        selectedItemGroupList.clear();
        utils.hideKeyBoard(mActivity);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        findViews();

        // Both pickers start on today, matching the date text set just below.
        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();

        // Generate reads the visible date text, not the calendars, so these defaults are sent if
        // the user never opens a picker.
        tvFromDateValue.setText(SFA.sdf_date.format(Calendar.getInstance().getTime()));
        tvToDateValue.setText(SFA.sdf_date.format(Calendar.getInstance().getTime()));

        // Set Item Group
        if (LandingPageActivity.itemGroupList != null && LandingPageActivity.itemGroupList.size() > 0) {
            // With a cached item-group list, the adapter is bound at once, and threshold 1 starts
            // filtering after the first typed character. Without a cached list,
            // itemGroupListAPICall fetches it and binds the same adapter when it arrives.
            ItemGroupListAdapter itemGroupListAdapter = new ItemGroupListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.itemGroupList);
            edtItemGroup.setThreshold(1);
            edtItemGroup.setAdapter(itemGroupListAdapter);
        } else {
            // Call API
            if (utils.isConnectingToInternet(mActivity)) {
                itemGroupListAPICall();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // Binds the plant spinner from the cached plant list, or starts the masters call; the
        // selection listeners below are attached afterwards.
        setSpinners();

        spnPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
                // getSelectedItem returns the adapter's row at this index, here a LstPlant from
                // PlantListAdapter.
                selectedPlant = (LstPlant) adapterView.getSelectedItem();
                selectedPlantPos = index;

                // Rebuilds storeListLocal and rebinds the store spinner for the new plant first,
                // so the earlier store choice can then be checked against the new plant's stores.
                getStoreListFromPlant(selectedPlant);

                // A non-zero store position means a real store was chosen before the plant
                // changed. The loop looks for the same store id among the new plant's stores and
                // reselects it at its new index; for example, a store that was at position 3 and
                // now sits at position 1 in the filtered list is selected at 1. If the store is
                // absent, or the plant has no stores, the store choice is cleared, so Generate
                // will ask for a store again.
                if (mActivity.selectedStorePos != 0) {
                    boolean isStoreExist = false;
                    if (LandingPageActivity.storeList != null && LandingPageActivity.storeList.size() > 0) {
                        if (storeListLocal != null && storeListLocal.size() > 0) {
                            for (int j = 0; j < storeListLocal.size(); j++) {
                                if (storeListLocal.get(j).getId().equalsIgnoreCase(selectedStore.getId())) {
                                    isStoreExist = true;
                                    // storeListAdapter is only set by getStoreListFromPlant, and
                                    // only when the shared store list is non-empty, so the
                                    // spinner's selection is changed only once it has this
                                    // activity's store adapter.
                                    if (storeListAdapter != null) {
                                        spnStore.setSelection(j);
                                    }
                                    break;
                                }
                            }
                            if (!isStoreExist) {
                                selectedStore = null;
                                selectedStorePos = 0;
                                if (storeListAdapter != null) {
                                    spnStore.setSelection(mActivity.selectedStorePos);
                                }
                            }
                        } else {
                            selectedStore = null;
                            selectedStorePos = 0;
                        }
                    }
                } else {
                    // With no real store chosen before, the store choice resets to position 0 of
                    // the freshly bound store list.
                    selectedStore = null;
                    selectedStorePos = 0;
                    if (storeListAdapter != null) {
                        spnStore.setSelection(mActivity.selectedStorePos);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        spnStore.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
                // Keeps the chosen store and its index; the plant listener reads both to carry the
                // choice across plant changes.
                selectedStore = (LstStore) adapterView.getSelectedItem();
                selectedStorePos = index;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        tvFromDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string decides which calendar and listener openDatePicker uses; any other
                // value opens nothing.
                openDatePicker("from");
            }
        });

        tvToDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker("to");
            }
        });

        edtItemGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selected item
                DtItemGroup selectedItem = (DtItemGroup) parent.getItemAtPosition(position);
                // The typed text is cleared so the field is ready for the next search. The chosen
                // DtItemGroup comes through getItem from the filtered list, and addItemGroup
                // reports a group that is already selected instead of adding it twice.
                edtItemGroup.setText("");
                addItemGroup(selectedItem);
            }
        });

        iBtnSearchItemGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the item-group list screen with the full cached list and a source tag.
                // Request code 6 is the code onActivityResult checks before redrawing the chips
                // from selectedItemGroupList.
                Intent intent = new Intent(mActivity, MyItemGroupListActivity.class);
                intent.putExtra("itemGroupList", LandingPageActivity.itemGroupList);
                intent.putExtra("from", "storeWiseStockSummary");
                startActivityForResult(intent, 6);
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clear restores today's dates, the first plant, unticked options and no item
                // groups.
                resetDefaultData();
            }
        });

        tvGenerateReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in this order and stop at the first failure, so only one toast
                // appears. The order is: an empty from date, an empty to date, a pair rejected by
                // utils.checkDates, no real plant, no real store, then no network.
                selectedFromDate = tvFromDateValue.getText().toString().trim();
                selectedToDate = tvToDateValue.getText().toString().trim();

                if (selectedFromDate.equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_from_date));
                } else if (selectedToDate.equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_to_date));
                } else if (!utils.checkDates(selectedFromDate, selectedToDate)) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_date));
                } else if (mActivity.selectedPlant == null || mActivity.selectedPlant.getName().equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_plant));
                } else if (mActivity.selectedStore == null || mActivity.selectedStore.getName().equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_store));
                } else {
                    // Call API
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
            public void onClick(View view) {
                finish();
                // overridePendingTransition is called right after finish so the slide animation
                // applies to leaving this screen.
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
    }

    private void findViews() {
        iBtnBack = findViewById(R.id.iBtnBack);
        iBtnSearchItemGroup = findViewById(R.id.iBtnSearchItemGroup);
        tvTitle = findViewById(R.id.tvTitle);
        tvFromDate = findViewById(R.id.tvFromDate);
        // The mandatory marker drawable is placed at the end of each required field's label: from
        // date, to date, plant and store.
        tvFromDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mandetory, 0);
        tvFromDateValue = findViewById(R.id.tvFromDateValue);
        tvToDate = findViewById(R.id.tvToDate);
        tvToDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mandetory, 0);
        tvToDateValue = findViewById(R.id.tvToDateValue);
        tvClear = findViewById(R.id.tvClear);
        tvGenerateReport = findViewById(R.id.tvGenerateReport);
        tvPlant = findViewById(R.id.tvPlant);
        tvPlant.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mandetory, 0);
        tvStore = findViewById(R.id.tvStore);
        tvStore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mandetory, 0);
        spnPlant = findViewById(R.id.spnPlant);
        spnStore = findViewById(R.id.spnStore);
        edtItemGroup = findViewById(R.id.edtItemGroup);
        layoutSelectedItemGroup = findViewById(R.id.layoutSelectedItemGroup);
        cbShowQTYTotal = findViewById(R.id.cbShowQTYTotal);
        cbShowValuationAmt = findViewById(R.id.cbShowValuationAmt);
        cbShowZiroBalance = findViewById(R.id.cbShowZiroBalance);
    }

    private void resetDefaultData() {
        // Emptying the static list and redrawing leaves the chip area with no views, because
        // addSelectedItemGroups removes all rows and adds none for an empty list.
        selectedItemGroupList.clear();
        addSelectedItemGroups();

        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();

        // Both dates reset to today. The to-date text is given selectedFromDate, which holds the
        // same formatted day at this point.
        selectedFromDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvFromDateValue.setText(selectedFromDate);

        selectedToDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvToDateValue.setText(selectedFromDate);

        // When the list came from mastersAPICall, position 0 is the placeholder, so the plant is
        // deselected and the store spinner is refilled for it. With no cached plants, the spinners
        // are left as they are.
        if (LandingPageActivity.plantList != null && LandingPageActivity.plantList.size() > 0) {
            selectedPlant = LandingPageActivity.plantList.get(0);
            selectedPlantPos = 0;
            spnPlant.setSelection(0);
            getStoreListFromPlant(selectedPlant);
        }

        // Unticks the three options, so the next request sends false for each.
        cbShowQTYTotal.setChecked(false);
        cbShowValuationAmt.setChecked(false);
        cbShowZiroBalance.setChecked(false);
    }

    /**
     * Fetches the item-group list when none is cached, and binds the autocomplete adapter once it
     * arrives.
     */
    private void itemGroupListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        // The loader is shown before the request is enqueued and hidden in whichever callback
        // runs.
        mCustomLoaderDialog.show(false);

        ApiInterface service = utils.getRetrofitClient().create(ApiInterface.class);
        // Credentials come from SessionManager, and the body's response code picks the branch.
        // Code "1" with a non-empty list caches the list and binds the autocomplete. Code "-333"
        // logs the user out. Any other code shows the server message.
        Call<ItemGroupPojo> call = service.itemGroup(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUserId(), SessionManager.getAccessToken());
        call.enqueue(new Callback<ItemGroupPojo>() {
            @Override
            public void onResponse(Call<ItemGroupPojo> call, Response<ItemGroupPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtItemGroup() != null && response.body().getDtItemGroup().size() > 0) {
                            // The list is stored on LandingPageActivity, so the search screen,
                            // later visits and this adapter's filter all read the same cached
                            // groups.
                            LandingPageActivity.itemGroupList = (ArrayList<DtItemGroup>) response.body().getDtItemGroup();
                            if (LandingPageActivity.itemGroupList != null && LandingPageActivity.itemGroupList.size() > 0) {
                                ItemGroupListAdapter itemGroupListAdapter = new ItemGroupListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.itemGroupList);
                                edtItemGroup.setThreshold(1);
                                edtItemGroup.setAdapter(itemGroupListAdapter);
                            }
                        } else {
                            // Code "1" with an empty or missing group list shows the server's
                            // message instead of binding anything.
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Clears the login flag and the session, then starts LoginActivity with
                        // NEW_TASK and CLEAR_TASK. This drops the existing task, so back
                        // navigation cannot return to this form.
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
                    // A null body, such as Retrofit returns for a non-2xx HTTP status, ends here.
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ItemGroupPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // Network and conversion failures show the throwable's message as a toast.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Builds the report request from the current selections and sends it. On any outcome it resets
     * the form, and on success it passes the PDF path on for saving.
     */
    private void getStoreWiseStockSummaryReport() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        // The flags and the output format are sent as strings, not booleans.
        String strPlantId = "", strStoreId = "", strItemGroupId = "", showQTYTotal, showValuationAmt, showZeroBalance, outputFormate;
        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        // Whatever string utils.requestLocationPermission returns is sent as the request's
        // location value and logged below.
        String strLocation = utils.requestLocationPermission(mActivity);
        if (selectedPlant != null && !selectedPlant.getId().equalsIgnoreCase("")) {
            strPlantId = selectedPlant.getId();
        }
        // A null store, or one with an empty id, leaves strStoreId as an empty string.
        if (selectedStore != null && !selectedStore.getId().equalsIgnoreCase("")) {
            strStoreId = selectedStore.getId();
        }
        // Builds a comma-separated list of quoted ids in list order. For example, ids 7 and 9 give
        // '7','9', and a single id 7 gives '7'. With no groups selected, the value stays empty.
        // The single-item branch produces the same text the loop would.
        if (selectedItemGroupList.size() > 0) {
            if (selectedItemGroupList.size() == 1) {
                strItemGroupId = "'" + selectedItemGroupList.get(0).getId() + "'";
            } else {
                for (int i = 0; i < selectedItemGroupList.size(); i++) {
                    if (!strItemGroupId.equalsIgnoreCase("")) {
                        strItemGroupId = strItemGroupId + ",'" + selectedItemGroupList.get(i).getId() + "'";
                    } else {
                        strItemGroupId = "'" + selectedItemGroupList.get(i).getId() + "'";
                    }
                }
            }
        }
        // Each checkbox maps to the literal string "true" or "false".
        if (cbShowZiroBalance.isChecked()) {
            showZeroBalance = "true";
        } else {
            showZeroBalance = "false";
        }
        if (cbShowQTYTotal.isChecked()) {
            showQTYTotal = "true";
        } else {
            showQTYTotal = "false";
        }
        if (cbShowValuationAmt.isChecked()) {
            showValuationAmt = "true";
        } else {
            showValuationAmt = "false";
        }
        // Only PDF output is requested, and the success branch reads only getPdfFilePath.
        outputFormate = "Pdf";

        // The arguments are positional, so their order must match the parameters of
        // ApiInterface.storeWiseStockSummary.
        Call<StoreWiseStockSummaryPojo> call = apiInterface.storeWiseStockSummary(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getTenantName().trim(), SessionManager.getUserId(), SessionManager.getUsersTableId(), strLocation,
                selectedFromDate, selectedToDate, strStoreId, strItemGroupId, showZeroBalance, showQTYTotal, showValuationAmt, outputFormate, SessionManager.getAccessToken());
        // Request values are written to the log through Logg, one label per value, before the call
        // is enqueued.
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("Location", strLocation);
        Logg.e("FromDate", selectedFromDate);
        Logg.e("ToDate", selectedToDate);
        Logg.e("StoreId", strStoreId);
        Logg.e("ItemGroupId", strItemGroupId);
        Logg.e("DontShowZeroBalance", showZeroBalance);
        Logg.e("calcGroupTotal", showQTYTotal);
        Logg.e("ShowValuationAmt", showValuationAmt);
        Logg.e("OutputFormate", "Both");

        call.enqueue(new Callback<StoreWiseStockSummaryPojo>() {
            @Override
            public void onResponse(Call<StoreWiseStockSummaryPojo> call, Response<StoreWiseStockSummaryPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // The form resets as soon as any response arrives, before its content is checked,
                // so the user starts over whether or not the report succeeded. The request values
                // were already captured above.
                resetDefaultData();
                if (response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // Code "1" with a missing or blank PDF path shows the server message
                        // instead.
                        if (response.body().getPdfFilePath() != null && !response.body().getPdfFilePath().trim().equalsIgnoreCase("")) {
                            // Create New file with Date
                            int rndm = (int) (Math.random() * 900000) + 1000;
                            // The file name is built from a random number and today's date. rndm,
                            // the int cast of Math.random() * 900000 plus 1000, lies between 1000
                            // and 900999; for example, 0.5 gives 451000. The dashes in the
                            // dd-MM-yyyy text become underscores, giving
                            // StoreWiseStockSummary_451000_dd_MM_yyyy.pdf with the actual day,
                            // month and year filled in.
                            Date c = new Date();
                            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                            String formattedDate = df.format(c);
                            formattedDate = formattedDate.replace("-", "_");
                            String strPdfName = "StoreWiseStockSummary_" + rndm + "_" + formattedDate + ".pdf";
                            // DownloadFileFromList is executed with the server's PDF path, and is
                            // given the generated file name and the report title string.
                            new DownloadFileFromList(strPdfName, getString(R.string.lbl_store_wise_stock_summary)).execute(response.body().getPdfFilePath());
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
            public void onFailure(Call<StoreWiseStockSummaryPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // A failed call also resets the form before its message is shown.
                resetDefaultData();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Binds the plant spinner from cache or requests the masters, then binds the store spinner
     * only if a plant's stores are already known.
     */
    private void setSpinners() {
        // More than one plant is required, because a list built by mastersAPICall always starts
        // with the placeholder. A list holding only that placeholder still triggers the masters
        // call.
        if (LandingPageActivity.plantList != null && LandingPageActivity.plantList.size() > 1) {
            PlantListAdapter plantListAdapter = new PlantListAdapter(mActivity, LandingPageActivity.plantList);
            spnPlant.setAdapter(plantListAdapter);
            spnPlant.setSelection(selectedPlantPos);
        } else {
            // Call API
            if (utils.isConnectingToInternet(mActivity)) {
                // The masters call refills every LandingPageActivity master list and binds the
                // plant spinner if plants come back.
                mastersAPICall(mActivity, "CS");
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // storeListLocal is still null when onCreate calls this method, so at that point the store
        // spinner is bound later, by getStoreListFromPlant.
        if (storeListLocal != null && storeListLocal.size() > 0) {
            StoreListAdapter storeListAdapter = new StoreListAdapter(mActivity, storeListLocal);
            spnStore.setAdapter(storeListAdapter);
            spnStore.setSelection(selectedStorePos);
        }
    }

    private void getStoreListFromPlant(LstPlant selPlant) {
        // A new list is made on each call, so stores from the previous plant never linger.
        storeListLocal = new ArrayList<>();
        if (LandingPageActivity.storeList != null && LandingPageActivity.storeList.size() > 0) {
            for (int i = 0; i < LandingPageActivity.storeList.size(); i++) {
                // Stores are matched on plantId, ignoring case, and selPlant's id must not be
                // null. The store placeholder, whose plantId is empty, matches only a plant whose
                // id is empty, such as the plant placeholder.
                if (selPlant.getId().equalsIgnoreCase(LandingPageActivity.storeList.get(i).getPlantId())) {
                    mActivity.storeListLocal.add(LandingPageActivity.storeList.get(i));
                }
            }
            // If no store matches, the spinner shows no stores.
            storeListAdapter = new StoreListAdapter(mActivity, mActivity.storeListLocal);
            spnStore.setAdapter(storeListAdapter);
        }
    }

    private void openDatePicker(String from) {
        // Calendar months are zero-based on both sides, so the month passes straight from the
        // calendar to DatePickerDialog and back in onDateSet.
        if (from.equalsIgnoreCase("from")) {
            int day = cal_from.get(Calendar.DAY_OF_MONTH);
            int month = cal_from.get(Calendar.MONTH);
            int year = cal_from.get(Calendar.YEAR);
            DatePickerDialog _date = new DatePickerDialog(mActivity, dateSetListenerFromDate, year, month, day);
            _date.show();
        } else if (from.equalsIgnoreCase("to")) {
            int day = cal_to.get(Calendar.DAY_OF_MONTH);
            int month = cal_to.get(Calendar.MONTH);
            int year = cal_to.get(Calendar.YEAR);
            DatePickerDialog _date = new DatePickerDialog(mActivity, dateSetListenerToDate, year, month, day);
            _date.show();
        }
    }

    DatePickerDialog.OnDateSetListener dateSetListenerFromDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Only the year, month and day are set. The text formatted by SFA.sdf_date, not the
            // calendar itself, is what Generate later reads.
            cal_from.set(Calendar.YEAR, year);
            cal_from.set(Calendar.MONTH, monthOfYear);
            cal_from.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            tvFromDateValue.setText(SFA.sdf_date.format(cal_from.getTime()));
        }
    };

    DatePickerDialog.OnDateSetListener dateSetListenerToDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Mirrors the from-date listener, using cal_to and the to-date text.
            cal_to.set(Calendar.YEAR, year);
            cal_to.set(Calendar.MONTH, monthOfYear);
            cal_to.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            tvToDateValue.setText(SFA.sdf_date.format(cal_to.getTime()));
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 6 with RESULT_OK triggers a redraw; any other result leaves the chip
        // area untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 6) {
                addSelectedItemGroups();
            }
        }
    }

    private void addSelectedItemGroups() {
        // Rebuilds the chip area from scratch. With more than two groups, chips go two per row,
        // and a row is added after every second chip or after the last one; for example, three
        // groups give rows [0,1] and [2]. With one or two groups, all chips share one row, which
        // is added after the last chip.
        layoutSelectedItemGroup.removeAllViews();
        LinearLayout layoutItemGroup1 = new LinearLayout(mActivity);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.weight = 1;
        layoutItemGroup1.setLayoutParams(params1);
        layoutItemGroup1.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < selectedItemGroupList.size(); i++) {
            final CheckBox cbItemGroup = new CheckBox(mActivity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            cbItemGroup.setLayoutParams(params);
            // The view id is the chip's list index and the tag is the group id; the uncheck
            // handler uses the tag to find the chip's row.
            cbItemGroup.setId(i);
            cbItemGroup.setTag(selectedItemGroupList.get(i).getId());
            cbItemGroup.setText(selectedItemGroupList.get(i).getName());
            cbItemGroup.setTypeface(SFA.tf_bold);
            cbItemGroup.setPadding(5, 5, 5, 5);
            cbItemGroup.setChecked(true);
            // finalI captures the chip's index at drawing time. Every removal redraws all chips,
            // so the indices are rebuilt after each change.
            final int finalI = i;
            cbItemGroup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Unchecking finds the row holding this chip by comparing tags, removes that
                    // row from the layout and the group at finalI from the list, then redraws
                    // every chip from the updated list. Ticking a chip has no effect.
                    if (!isChecked) {
                        for (int i = 0; i < layoutSelectedItemGroup.getChildCount(); i++) {
                            LinearLayout llItemGroup = (LinearLayout) layoutSelectedItemGroup.getChildAt(i);
                            for (int j = 0; j < llItemGroup.getChildCount(); j++) {
                                CheckBox cb = (CheckBox) llItemGroup.getChildAt(j);
                                if (cb.getTag() == cbItemGroup.getTag()) {
                                    layoutSelectedItemGroup.removeView(llItemGroup);
                                    selectedItemGroupList.remove(finalI);

                                    addSelectedItemGroups();
                                    break;
                                }
                            }
                        }
                    }
                }
            });
            // Paired layout: a full or final row is attached, and a fresh horizontal row is
            // started for the next chips.
            if (selectedItemGroupList.size() > 2) {
                layoutItemGroup1.addView(cbItemGroup);
                if ((i + 1) % 2 == 0 || i == selectedItemGroupList.size() - 1) {
                    layoutSelectedItemGroup.addView(layoutItemGroup1);
                    layoutItemGroup1 = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    param.weight = 1;
                    layoutItemGroup1.setLayoutParams(param);
                    layoutItemGroup1.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                // For one or two groups, every chip goes into the single row, which is attached
                // once the last chip is in.
                layoutItemGroup1.addView(cbItemGroup);
                if (i == selectedItemGroupList.size() - 1) {
                    layoutSelectedItemGroup.addView(layoutItemGroup1);
                }
            }
        }
    }

    /**
     * Adds a chosen group to the static list and redraws the chips, refusing a group that is
     * already selected.
     */
    private void addItemGroup(DtItemGroup selectedItem) {
        // A group whose id matches an existing one, ignoring case, is reported by a toast and not
        // added. Otherwise it is appended, and the chip area is rebuilt with the same two-per-row
        // layout and uncheck handling as addSelectedItemGroups.
        if (selectedItemGroupList.size() > 0) {
            boolean isExist = false;
            for (int i = 0; i < selectedItemGroupList.size(); i++) {
                if (selectedItemGroupList.get(i).getId().equalsIgnoreCase(selectedItem.getId())) {
                    isExist = true;
                    Toast.showShortToast(mActivity, getString(R.string.lbl_item_group_already_exist));
                    break;
                }
            }
            if (!isExist) {
                selectedItemGroupList.add(selectedItem);
                layoutSelectedItemGroup.removeAllViews();
                LinearLayout layoutItemGroup1 = new LinearLayout(mActivity);
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params1.weight = 1;
                layoutItemGroup1.setLayoutParams(params1);
                layoutItemGroup1.setOrientation(LinearLayout.HORIZONTAL);
                for (int i = 0; i < selectedItemGroupList.size(); i++) {
                    final CheckBox cbItemGroup = new CheckBox(mActivity);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.weight = 1;
                    cbItemGroup.setLayoutParams(params);
                    cbItemGroup.setId(i);
                    cbItemGroup.setTag(selectedItemGroupList.get(i).getId());
                    cbItemGroup.setText(selectedItemGroupList.get(i).getName());
                    cbItemGroup.setTypeface(SFA.tf_bold);
                    cbItemGroup.setPadding(5, 5, 5, 5);
                    cbItemGroup.setChecked(true);
                    final int finalI = i;
                    cbItemGroup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                            if (!isChecked) {
                                for (int i = 0; i < layoutSelectedItemGroup.getChildCount(); i++) {
                                    LinearLayout llItemGroup = (LinearLayout) layoutSelectedItemGroup.getChildAt(i);
                                    for (int j = 0; j < llItemGroup.getChildCount(); j++) {
                                        CheckBox cb = (CheckBox) llItemGroup.getChildAt(j);
                                        if (cb.getTag() == cbItemGroup.getTag()) {
                                            layoutSelectedItemGroup.removeView(llItemGroup);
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
                        layoutItemGroup1.addView(cbItemGroup);
                        if ((i + 1) % 2 == 0 || i == selectedItemGroupList.size() - 1) {
                            layoutSelectedItemGroup.addView(layoutItemGroup1);
                            layoutItemGroup1 = new LinearLayout(mActivity);
                            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            param.weight = 1;
                            layoutItemGroup1.setLayoutParams(param);
                            layoutItemGroup1.setOrientation(LinearLayout.HORIZONTAL);
                        }
                    } else {
                        layoutItemGroup1.addView(cbItemGroup);
                        if (i == selectedItemGroupList.size() - 1) {
                            layoutSelectedItemGroup.addView(layoutItemGroup1);
                        }
                    }
                }
            }
        } else {
            // With an empty list, no duplicate check is needed; the group becomes the only chip,
            // in a single row.
            selectedItemGroupList.add(selectedItem);
            layoutSelectedItemGroup.removeAllViews();
            LinearLayout layoutItemGroup1 = new LinearLayout(mActivity);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params1.weight = 1;
            layoutItemGroup1.setLayoutParams(params1);
            layoutItemGroup1.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < selectedItemGroupList.size(); i++) {
                final CheckBox cbItemGroup = new CheckBox(mActivity);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.weight = 1;
                cbItemGroup.setLayoutParams(params);
                cbItemGroup.setId(i);
                cbItemGroup.setTag(selectedItemGroupList.get(i).getId());
                cbItemGroup.setText(selectedItemGroupList.get(i).getName());
                cbItemGroup.setTypeface(SFA.tf_bold);
                cbItemGroup.setPadding(5, 5, 5, 5);
                cbItemGroup.setChecked(true);
                final int finalI = i;
                cbItemGroup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (!isChecked) {
                            for (int i = 0; i < layoutSelectedItemGroup.getChildCount(); i++) {
                                LinearLayout llItemGroup = (LinearLayout) layoutSelectedItemGroup.getChildAt(i);
                                for (int j = 0; j < llItemGroup.getChildCount(); j++) {
                                    CheckBox cb = (CheckBox) llItemGroup.getChildAt(j);
                                    if (cb.getTag() == cbItemGroup.getTag()) {
                                        layoutSelectedItemGroup.removeView(llItemGroup);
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
                    layoutItemGroup1.addView(cbItemGroup);
                    if ((i + 1) % 2 == 0 || i == selectedItemGroupList.size() - 1) {
                        layoutSelectedItemGroup.addView(layoutItemGroup1);
                        layoutItemGroup1 = new LinearLayout(mActivity);
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        param.weight = 1;
                        layoutItemGroup1.setLayoutParams(param);
                        layoutItemGroup1.setOrientation(LinearLayout.HORIZONTAL);
                    }
                } else {
                    layoutItemGroup1.addView(cbItemGroup);
                    if (i == selectedItemGroupList.size() - 1) {
                        layoutSelectedItemGroup.addView(layoutItemGroup1);
                    }
                }
            }
        }
    }

    /**
     * Loads every master list for the given type in one call and caches each list on
     * LandingPageActivity. The parameter shadows the field, so the dialog, toasts and logout use
     * the activity passed in. Each non-empty list replaces the cached one and, except for cities,
     * gets a first row carrying the default-select label. An empty or missing list leaves the
     * cached copy unchanged.
     */
    public void mastersAPICall(final AppCompatActivity mActivity, String masterType) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface service = utils.getRetrofitClient().create(ApiInterface.class);
        Call<MasterDataListPojo> call = service.masterListAPICall(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUserId(), masterType, SessionManager.getAccessToken());
        call.enqueue(new Callback<MasterDataListPojo>() {
            @Override
            public void onResponse(Call<MasterDataListPojo> call, Response<MasterDataListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response != null && response.body() != null) {
                    // Code "1" refreshes the lists, code "-333" logs out, and any other code shows
                    // the server message.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtAccountGroup() != null && response.body().getDtAccountGroup().size() > 0) {
                            LandingPageActivity.parentGroupsList = new ArrayList<DtAccountGroup>();
                            DtAccountGroup dtAccountGroup = new DtAccountGroup();
                            dtAccountGroup.setId("");
                            dtAccountGroup.setCode("");
                            dtAccountGroup.setCrDr("");
                            dtAccountGroup.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.parentGroupsList.add(dtAccountGroup);
                            LandingPageActivity.parentGroupsList.addAll(response.body().getDtAccountGroup());
                        }
                        if (response.body().getDtCountry() != null && response.body().getDtCountry().size() > 0) {
                            LandingPageActivity.countryList = new ArrayList<DtCountry>();
                            DtCountry dtCountry = new DtCountry();
                            dtCountry.setId("");
                            dtCountry.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.countryList.add(dtCountry);
                            LandingPageActivity.countryList.addAll(response.body().getDtCountry());
                        }
                        if (response.body().getDtState() != null && response.body().getDtState().size() > 0) {
                            LandingPageActivity.stateList = new ArrayList<DtState>();
                            DtState dtState = new DtState();
                            dtState.setId("");
                            dtState.setStateCode("");
                            dtState.setCountryId("");
                            dtState.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.stateList.add(dtState);
                            LandingPageActivity.stateList.addAll(response.body().getDtState());
                        }
                        if (response.body().getDtCity() != null && response.body().getDtCity().size() > 0) {
                            // Cities get no placeholder row, unlike the other lists.
                            LandingPageActivity.cityList = new ArrayList<>();
                            LandingPageActivity.cityList.addAll(response.body().getDtCity());
                        }
                        if (response.body().getDtStatutoryDetails() != null && response.body().getDtStatutoryDetails().size() > 0) {
                            LandingPageActivity.statutoryList = new ArrayList<DtStatutoryDetail>();
                            DtStatutoryDetail dtStatutoryDetail = new DtStatutoryDetail();
                            dtStatutoryDetail.setTaxNoField("");
                            dtStatutoryDetail.setTaxNoFieldSorted(0);
                            // The statutory placeholder takes its label from SFA.res rather than
                            // the activity's getString. Only details with a non-null tax number
                            // value are kept.
                            dtStatutoryDetail.setTaxNoValue(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.statutoryList.add(dtStatutoryDetail);
                            for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                if (response.body().getDtStatutoryDetails().get(i).getTaxNoValue() != null) {
                                    LandingPageActivity.statutoryList.add(response.body().getDtStatutoryDetails().get(i));
                                }
                            }
                        }
                        if (response.body().getDtBusinessArea() != null && response.body().getDtBusinessArea().size() > 0) {
                            LandingPageActivity.businessAreaList = new ArrayList<DtBusinessArea>();
                            DtBusinessArea dtBusinessArea = new DtBusinessArea();
                            dtBusinessArea.setId("");
                            dtBusinessArea.setEnterpriseId("");
                            dtBusinessArea.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.businessAreaList.add(dtBusinessArea);
                            LandingPageActivity.businessAreaList.addAll(response.body().getDtBusinessArea());
                        }

                        // Only the plant list is bound to a spinner here, keeping
                        // selectedPlantPos. The store list is just cached, for
                        // getStoreListFromPlant to filter on the next plant selection.
                        if (response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0) {
                            LandingPageActivity.plantList = new ArrayList<LstPlant>();
                            LstPlant lstPlant = new LstPlant();
                            lstPlant.setId("");
                            lstPlant.setIds(null);
                            lstPlant.setTenantId(null);
                            lstPlant.setName(getString(R.string.lbl_default_select));
                            lstPlant.setAddress("");
                            lstPlant.setPhone("");
                            lstPlant.setMobileNo("");
                            lstPlant.setEmail("");
                            lstPlant.setWebsite("");
                            lstPlant.setTaxNo1("");
                            lstPlant.setTaxNo2("");
                            lstPlant.setTaxNo3("");
                            lstPlant.setTaxNo4("");
                            lstPlant.setTaxNo5("");
                            lstPlant.setTaxNo6("");
                            lstPlant.setTaxNo7("");
                            lstPlant.setTaxNo8("");
                            lstPlant.setTaxNo9("");
                            lstPlant.setTaxNo10("");
                            lstPlant.setBatchType("");
                            lstPlant.setStrAction(null);
                            lstPlant.setProjectId("");
                            lstPlant.setProjectSiteId("");
                            lstPlant.setInActive(false);
                            lstPlant.setLstTaxNoSetup(null);
                            lstPlant.setStrMessage(null);
                            lstPlant.setStrMessageType(null);
                            LandingPageActivity.plantList.add(lstPlant);
                            LandingPageActivity.plantList.addAll(response.body().getLstPlant());

                            if (LandingPageActivity.plantList != null && LandingPageActivity.plantList.size() > 0) {
                                PlantListAdapter plantListAdapter = new PlantListAdapter(mActivity, LandingPageActivity.plantList);
                                spnPlant.setAdapter(plantListAdapter);
                                spnPlant.setSelection(selectedPlantPos);
                            }
                        }

                        if (response.body().getLstStore() != null && response.body().getLstStore().size() > 0) {
                            LandingPageActivity.storeList = new ArrayList<LstStore>();
                            LstStore lstStore = new LstStore();
                            lstStore.setId("");
                            lstStore.setIds(null);
                            lstStore.setName(getString(R.string.lbl_default_select));
                            lstStore.setAddress(null);
                            lstStore.setEmail(null);
                            lstStore.setInActive(false);
                            lstStore.setLstPlant(null);
                            lstStore.setMobileNo(null);
                            lstStore.setPhone(null);
                            // The placeholder's empty plantId lets it match only a plant with an
                            // empty id, such as the plant placeholder.
                            lstStore.setPlantId("");
                            lstStore.setPlantName(null);
                            lstStore.setStrAction(null);
                            lstStore.setStrMessage(null);
                            lstStore.setStrMessageType(null);
                            lstStore.setTenantId(null);
                            lstStore.setWebsite(null);
                            LandingPageActivity.storeList.add(lstStore);
                            LandingPageActivity.storeList.addAll(response.body().getLstStore());
                        }
                        if (response.body().getDtCurrency() != null && response.body().getDtCurrency().size() > 0) {
                            LandingPageActivity.currencyList = new ArrayList<DtCurrency>();
                            DtCurrency dtCurrency = new DtCurrency();
                            dtCurrency.setId("");
                            dtCurrency.setDecimalPlaces(0);
                            dtCurrency.setEnterpriseId("");
                            dtCurrency.setFormalName(getString(R.string.lbl_default_select));
                            dtCurrency.setShowAmountMillions(false);
                            dtCurrency.setSymbol(getString(R.string.lbl_default_select));
                            dtCurrency.setSymbolDecimalPortion("");
                            LandingPageActivity.currencyList.add(dtCurrency);
                            LandingPageActivity.currencyList.addAll(response.body().getDtCurrency());
                        }
                        if (response.body().getLstCostCenter() != null && response.body().getLstCostCenter().size() > 0) {
                            LandingPageActivity.costCenterList = new ArrayList<LstCostCenter>();
                            LstCostCenter lstCostCenter = new LstCostCenter();
                            lstCostCenter.setId("");
                            lstCostCenter.setIds(null);
                            lstCostCenter.setLevel(0);
                            lstCostCenter.setName(getString(R.string.lbl_default_select));
                            lstCostCenter.setParentId("");
                            lstCostCenter.setParentName("");
                            lstCostCenter.setStrAction(null);
                            lstCostCenter.setStrMessage(null);
                            lstCostCenter.setStrMessageType(null);
                            lstCostCenter.setParentName("");
                            lstCostCenter.setTenantId("");
                            lstCostCenter.setTreeNode(null);
                            LandingPageActivity.costCenterList.add(lstCostCenter);
                            LandingPageActivity.costCenterList.addAll(response.body().getLstCostCenter());
                        }
                        if (response.body().getLstDepartment() != null && response.body().getLstDepartment().size() > 0) {
                            LandingPageActivity.departmentList = new ArrayList<LstDepartment>();
                            LstDepartment lstDepartment = new LstDepartment();
                            lstDepartment.setId("");
                            lstDepartment.setEnterpriseId(null);
                            lstDepartment.setIds(null);
                            lstDepartment.setName(getString(R.string.lbl_default_select));
                            lstDepartment.setStrAction(null);
                            lstDepartment.setStrMessage(null);
                            lstDepartment.setStrMessageType(null);
                            LandingPageActivity.departmentList.add(lstDepartment);
                            LandingPageActivity.departmentList.addAll(response.body().getLstDepartment());
                        }
                        if (response.body().getDtAgent() != null && response.body().getDtAgent().size() > 0) {
                            LandingPageActivity.mAgentList = new ArrayList<DtAgent>();
                            DtAgent dtAgent = new DtAgent();
                            dtAgent.setCode("");
                            dtAgent.setID("");
                            dtAgent.setNAME(getString(R.string.lbl_default_select));
                            LandingPageActivity.mAgentList.add(dtAgent);
                            LandingPageActivity.mAgentList.addAll(response.body().getDtAgent());
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        // Unlike the other calls in this activity, an unrecognised code here shows
                        // a long toast.
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<MasterDataListPojo> call, Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
            }
        });
    }

    /**
     * Autocomplete adapter for item groups. The list given to the constructor goes to
     * ArrayAdapter, but the count, items and rows all come from the activity's filtered
     * itemGroupList field. The filter always searches the full LandingPageActivity.itemGroupList.
     */
    public class ItemGroupListAdapter extends ArrayAdapter<DtItemGroup> {

        ItemGroupListAdapter(Context context, int _id, List<DtItemGroup> list) {
            super(context, _id, _id, list);
        }

        @Override
        public int getCount() {
            // The count is zero until the first filter pass publishes results, so nothing drops
            // down before then.
            if (itemGroupList != null) {
                return itemGroupList.size();
            } else {
                return 0;
            }
        }

        @Override
        public DtItemGroup getItem(int position) {
            // Positions index the filtered list, so the item click listener receives the group
            // actually shown at that row.
            return itemGroupList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are simply positions in the filtered list.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView when one is given; otherwise it inflates spn_item through the
            // system inflater, then writes the group's name into tvName.
            if (convertView == null) {
                convertView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.spn_item, parent, false);
            }
            final DtItemGroup dtItemGroup = itemGroupList.get(position);
            if (dtItemGroup != null) {
                TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
                tvName.setText(dtItemGroup.getName());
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
                // This text is put into the field when a suggestion is chosen; the activity's item
                // click listener clears it right after.
                String str = ((DtItemGroup) (resultValue)).getName();
                return str;
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Runs off the UI thread as a Filter does. Each name gets a case-insensitive
                // substring match, so "se" matches both "Seeds" and "Rose". Prefixing "" turns a
                // null name into the text "null" instead of throwing. Results keep the source
                // order.
                FilterResults oReturn = new FilterResults();
                List original = LandingPageActivity.itemGroupList;
                List results = new ArrayList<DtItemGroup>(original.size());
                for (int i = 0; i < original.size(); i++) {
                    if (("" + ((DtItemGroup) original.get(i)).getName()).toLowerCase().contains(constraint.toString().toLowerCase()))
                        results.add((DtItemGroup) original.get(i));
                }
                oReturn.values = results;
                oReturn.count = results.size();
                return oReturn;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps the filtered list into the activity field that getCount and getItem read,
                // then refreshes the dropdown.
                itemGroupList = (ArrayList<DtItemGroup>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}

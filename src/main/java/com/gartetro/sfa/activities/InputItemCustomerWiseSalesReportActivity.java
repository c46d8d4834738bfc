/*
 * Collects the inputs for a consolidated item and customer-wise sales report and asks the server
 * to build it as a PDF, which is then downloaded. The inputs are a date range, one item, one or
 * more company branches, an optional account group and two include flags. Item, branch and
 * account-group choices come from lists cached in static fields of LandingPageActivity, and are
 * fetched here over Retrofit only when those caches are empty. Chosen branches live in a public
 * static list that other screens can also reach, and are drawn as rows of checked check boxes;
 * unchecking one removes it. Generating runs a storage permission check first, then validates the
 * inputs, then calls the report service, and each response or failure resets the form.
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
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import com.gartetro.sfa.baseclasses.BaseAppCompatActivity;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.AllAccountGroupListPojo;
import com.gartetro.sfa.pojo.CONItemCustomerwiseSalesPojo;
import com.gartetro.sfa.pojo.DtAccountGroup;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.ItemListPojo;
import com.gartetro.sfa.pojo.LstTenantItem;
import com.gartetro.sfa.pojo.TenantAndBranchListPojo;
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
 * Screen controller whose fields hold the whole form state; the network callbacks below run on the
 * main thread, as Retrofit delivers them on Android, so they update views directly.
 */
public class InputItemCustomerWiseSalesReportActivity extends BaseAppCompatActivity {

    /**
     * Lets the anonymous listeners pass the activity as a Context without writing the outer-class
     * this.
     */
    private InputItemCustomerWiseSalesReportActivity mActivity;
    private Utils utils;
    /**
     * Last account group the spinner reported as selected. It is null until the spinner fires its
     * first selection, and consolidatedItemCustomerWiseSales treats null as no group filter.
     */
    private DtAccountGroup dtAccountGroup;
    private Spinner spnParentGroup;
    private TextView tvClear, tvGenerateReport, tvFromDateValue,tvToDateValue;
    private AutoCompleteTextView edtSearchItem, edtSearchCompanyBranch;
    private CheckBox cbIncludeSalesReturn , cbIncludeBranchTransfer;
    /**
     * Filtered branch suggestions shown by the branch box. It stays null until the first filter
     * pass publishes, so until then the adapter reports zero rows.
     */
    private ArrayList<LstTenantItem> tenantBranchSearch = null;
    /**
     * Filtered item suggestions. Besides feeding the item box, the generate button searches this
     * list to accept typed text, so typed text counts only if it matches a name in the latest
     * filter result.
     */
    private ArrayList<DtItemList> itemListSearch = null;
    /**
     * selectedItemName is the item name sent to the server. The two date strings are formatted
     * with SFA.sdf_date and are read back from the date labels just before sending.
     */
    private String selectedItemName = "",selectedFromDate="",selectedToDate="";
    private AccountGroupAdapter mAccountGroupAdapter;
    /**
     * Public and static, so other screens can read and change the same list of chosen branches.
     * onCreate clears it, so each visit starts with no branch selected.
     */
    public static ArrayList<LstTenantItem> selectedCompanyListItemCustomerWise = new ArrayList<>();
    private LinearLayout layoutSelected;
    private ImageButton iBtnBack, iBtnSearchItem, iBtnSearchCompanyBranch;
    /**
     * Back the two date labels; each picker opens on its Calendar and writes the picked day back
     * into it.
     */
    private Calendar cal_from,cal_to;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is removed and full screen is set before setContentView, because window
        // features must be requested before content is added.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_item_branch_wise_sale_report_inputs);
        mActivity = this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Views must be bound before setDataToAdapters and the listeners below, since they all
        // touch them.
        findViews();

        // Cleared before anything is drawn, so branches picked on an earlier visit are not shown
        // or sent.
        selectedCompanyListItemCustomerWise.clear();
        setDataToAdapters();

        // Both dates start as today, which gives a one-day range by default.
        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();

        selectedFromDate=SFA.sdf_date.format(cal_from.getTime());
        tvFromDateValue.setText(selectedFromDate);

        selectedToDate=SFA.sdf_date.format(cal_to.getTime());
        tvToDateValue.setText(selectedToDate);

        spnParentGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // getSelectedItem returns the adapter's DtAccountGroup at the chosen row,
                // including the placeholder row when the list has one.
                dtAccountGroup = (DtAccountGroup) parent.getSelectedItem();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Each date label opens a picker seeded from its own Calendar; the type string chooses
        // which one.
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

        tvGenerateReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty branch list or an empty item box still goes on to the permission step.
                // The checks that run after permission is granted then show the matching message,
                // so only typed item text is checked here.
                if (selectedCompanyListItemCustomerWise == null || selectedCompanyListItemCustomerWise.size() == 0) {
                    requestStoragePermission();
                } else if (edtSearchItem.getText().toString().trim().equalsIgnoreCase("")) {
                   requestStoragePermission();
                } else if (!edtSearchItem.getText().toString().trim().equalsIgnoreCase("")) {
                    boolean isAvail = false;
                    // Case-insensitive match against the last filter result. On a hit, the list's
                    // own spelling replaces the typed text as the value to send; for example,
                    // typed "soap" becomes "Soap" when that is the listed name.
                    for (int i = 0; itemListSearch != null && i < itemListSearch.size(); i++) {
                        if (edtSearchItem.getText().toString().trim().equalsIgnoreCase(itemListSearch.get(i).getName())) {
                            selectedItemName = itemListSearch.get(i).getName();
                            isAvail = true;
                            break;
                        }
                    }

                    if (isAvail) {
                        requestStoragePermission();
                    } else {
                        // Text that matches no current suggestion stops the request before any
                        // permission prompt.
                        Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_item));
                    }
                }


            }
        });

        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The slide animation is set right after finish so it applies to this exit.
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetDefaultData();
            }
        });


        edtSearchItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a suggestion stores its exact name, so the match on the generate button
                // succeeds without retyping.
                DtItemList item = (DtItemList) parent.getItemAtPosition(position);
                selectedItemName = item.getName();
            }
        });

        edtSearchCompanyBranch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The box is emptied before the branch is added, ready for the next search; the
                // chosen branch appears as a check box instead.
                edtSearchCompanyBranch.setText("");
                LstTenantItem item = (LstTenantItem) parent.getItemAtPosition(position);
                addCompanyBranches(item);
            }


        });

        iBtnSearchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full-list item picker. Its answer comes back in onActivityResult under
                // request code 1, with the name in the extra item_name.
                Intent intent = new Intent(mActivity, ItemListActivity.class);
                intent.putExtra("from", "InputItemBranchWiseSales");
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        iBtnSearchCompanyBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the branch picker under request code 2. On OK, the check boxes are rebuilt
                // from the shared static list and not from any returned data.
                Intent intent = new Intent(mActivity, TenantBranchListActivity.class);
                intent.putExtra("from", getString(R.string.lbl_consolidated_item_customer_wise_sales));
                startActivityForResult(intent, 2);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        //Tenant and Branch List API Call
        if (LandingPageActivity.tenantBranchList != null && LandingPageActivity.tenantBranchList.size() > 0) {
            // setting tenant branch adapter
            TenantBranchListAdapter mTenantBranchListAdapter = new TenantBranchListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.tenantBranchList);
            // The cached branch list is reused, and suggestions begin after one typed character.
            edtSearchCompanyBranch.setThreshold(1);
            edtSearchCompanyBranch.setAdapter(mTenantBranchListAdapter);
        } else {
            // With no cache, the branch list is fetched while online. Offline, only a toast is
            // shown and the box has no suggestions.
            if (utils.isConnectingToInternet(mActivity)) {
                tenantAndBranchList();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Uses the same slide animation as the back button, so both ways out look alike.
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Binds the form's views and sets their labels, putting the mandatory marker on the date, item
     * and branch labels. The layout's item-group label and field are used here for the item name,
     * and the title and parent-group label texts are set in code.
     */
    private void findViews() {
        TextView tvFromDate = findViewById(R.id.tvFromDate);
        // The drawables are given in left, top, right, bottom order, so the marker sits to the
        // right of the text.
        tvFromDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mandetory, 0);
        tvFromDateValue = findViewById(R.id.tvFromDateValue);
        TextView tvToDate = findViewById(R.id.tvToDate);
        tvToDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mandetory, 0);
        tvToDateValue = findViewById(R.id.tvToDateValue);
        tvClear = findViewById(R.id.tvClear);
        tvGenerateReport = findViewById(R.id.tvGenerateReport);
        cbIncludeSalesReturn = findViewById(R.id.cbIncludeSalesReturn);
        cbIncludeBranchTransfer = findViewById(R.id.cbIncludeBranchTransfer);
        iBtnBack = findViewById(R.id.iBtnBack);
        TextView tvItemGroup = findViewById(R.id.tvItemGroup);
        tvItemGroup.setText(getString(R.string.lbl_item_name));
        tvItemGroup.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mandetory, 0);
        edtSearchItem = findViewById(R.id.edtSearchItemGroup);

        TextView tvCompanyBranch = findViewById(R.id.tvCompanyBranch);
        tvCompanyBranch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mandetory, 0);
        edtSearchCompanyBranch = findViewById(R.id.edtSearchCompanyBranch);

        iBtnSearchItem = findViewById(R.id.iBtnSearchItemGroup);
        iBtnSearchCompanyBranch = findViewById(R.id.iBtnSearchCompanyBranch);
        spnParentGroup = findViewById(R.id.spnParentGroup);

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(SFA.res.getString(R.string.lbl_consolidated_item_customer_wise_sales));
        TextView tvParentGroup = findViewById(R.id.tvParentGroup);
        tvParentGroup.setText(SFA.res.getString(R.string.lbl_account_group));

        layoutSelected = findViewById(R.id.layoutSelected);
    }

    /**
     * Returns the form to its start state: no item, no branches, today for both dates, first
     * account-group row and both flags unchecked. It runs after each report response or failure,
     * so a second report needs all inputs entered again.
     */
    private void resetDefaultData() {

        selectedItemName = "";
        edtSearchItem.setText("");
        edtSearchCompanyBranch.setText("");
        selectedCompanyListItemCustomerWise.clear();
        // With the list now empty, addSelectedBranches only removes the old check boxes.
        addSelectedBranches();

        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();

        selectedFromDate=SFA.sdf_date.format(cal_from.getTime());
        tvFromDateValue.setText(selectedFromDate);

        selectedToDate=SFA.sdf_date.format(cal_to.getTime());
        tvToDateValue.setText(selectedToDate);

        // Row 0 is selected only when groups are loaded. When allAccountGroupListAPICall built the
        // list, row 0 is its placeholder, which means no filter.
        if (LandingPageActivity.allAccountGroupList != null && LandingPageActivity.allAccountGroupList.size() > 0) {
            spnParentGroup.setSelection(0);
            if (mAccountGroupAdapter != null) {
                mAccountGroupAdapter.notifyDataSetChanged();
            }
        }

        // Both include flags go back to unchecked, so the next request sends "false" for each
        // unless they are ticked again.
        cbIncludeBranchTransfer.setChecked(false);
        cbIncludeSalesReturn.setChecked(false);
    }

    /**
     * Open Date Picker
     */
    private void openDatePicker(String type) {
        // A type other than "from" or "to", ignoring case, opens nothing. Calendar months start at
        // 0, the same as DatePickerDialog expects, so the month is passed without adjustment.
        if (type.equalsIgnoreCase("from")) {
            int dayOfMonth = cal_from.get(Calendar.DAY_OF_MONTH);
            int month_now = cal_from.get(Calendar.MONTH);
            int year_now = cal_from.get(Calendar.YEAR);
            DatePickerDialog dpDialog = new DatePickerDialog(mActivity, dateSetListenerFromDate, year_now, month_now, dayOfMonth);
            dpDialog.show();

        } else if (type.equalsIgnoreCase("to")) {

            int dayOfMonth = cal_to.get(Calendar.DAY_OF_MONTH);
            int month_now = cal_to.get(Calendar.MONTH);
            int year_now = cal_to.get(Calendar.YEAR);
            DatePickerDialog dpDialog = new DatePickerDialog(mActivity, dateSetListenerToDate, year_now, month_now, dayOfMonth);
            dpDialog.show();
        }

    }

    /**
     * Writes the picked day into cal_from, keeping its time of day, and refreshes the label. The
     * order of the two dates is not checked here; utils.checkDates checks it only when generating.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerFromDate = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            cal_from.set(Calendar.YEAR, year);
            cal_from.set(Calendar.MONTH, monthOfYear);
            cal_from.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            selectedFromDate=SFA.sdf_date.format(cal_from.getTime());
            tvFromDateValue.setText(selectedFromDate);

        }
    };

    /**
     * Same as the from listener, but for cal_to and the to-date label.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerToDate = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            cal_to.set(Calendar.YEAR, year);
            cal_to.set(Calendar.MONTH, monthOfYear);
            cal_to.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            selectedToDate=SFA.sdf_date.format(cal_to.getTime());
            tvToDateValue.setText(selectedToDate);
        }

    };

    /**
     * Set required permission for storage
     */
    private void requestStoragePermission() {
        // Entry point for generating. Dexter asks for the permissions in
        // utils.getStoragePermissionArray, and the input checks and the report call happen only
        // when all of them are granted. If any is refused, nothing is sent and no input message
        // appears.
        Dexter.withActivity(this)
                .withPermissions(utils.getStoragePermissionArray())
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {

                            // Dates are read back from the labels, so the values sent are exactly
                            // the text the user sees.
                            selectedFromDate=tvFromDateValue.getText().toString().trim();
                            selectedToDate=tvToDateValue.getText().toString().trim();

                            // Checks run in this order and stop at the first failure: from date,
                            // to date, at least one branch, item text, then date order via
                            // utils.checkDates.
                            if(selectedFromDate.equalsIgnoreCase("")){
                                Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_from_date));
                            }
                            else if(selectedToDate.equalsIgnoreCase("")){
                                Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_to_date));
                            }
                            else if (selectedCompanyListItemCustomerWise == null || selectedCompanyListItemCustomerWise.size() == 0) {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_company_branch));
                            } else if (edtSearchItem.getText().toString().trim().equalsIgnoreCase("")) {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_item));
                            } else if(!utils.checkDates(selectedFromDate,selectedToDate)){
                                Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_date));
                            } else {
                                //consolidatedItemCustomerWiseSales API call
                                if (utils.isConnectingToInternet(mActivity)) {
                                    consolidatedItemCustomerWiseSales();
                                } else {
                                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                                }

                            }
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {

                            // permission is denied permanently, navigate user to app settings
                            Utils.showSettingsDialog(mActivity);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(
                            List<PermissionRequest> permissions, PermissionToken token) {
                        // Goes straight on to the system prompt without first showing an
                        // explanation.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                // Dexter's own errors are only shown as a toast, and no report is requested.
                Toast.showShortToast(mActivity, "Error occurred! " + error.toString());
            }
        }).onSameThread().check();
    }

    /**
     * Request code 1 comes from the item picker and 2 from the branch picker. Results other than
     * OK leave the form as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // The returned name goes both into the value sent to the server and into the box
                // that the checks read.
                selectedItemName = data.getStringExtra("item_name");
                edtSearchItem.setText(selectedItemName);

            }
        }else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                addSelectedBranches();
            }
        }
    }

    /**
     * Uses the cached item and account-group lists when they are present, and otherwise fetches
     * each one. The two checks are independent, so one list can come from cache while the other is
     * still loading.
     */
    private void setDataToAdapters() {

        // Set item list to autotext view
        if (LandingPageActivity.itemList != null && LandingPageActivity.itemList.size() > 0) {
            // setting item adapter
            CustomerListAdapter mItemListAdapter = new CustomerListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.itemList);
            edtSearchItem.setThreshold(1);
            edtSearchItem.setAdapter(mItemListAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                getItemsAPICall(mActivity);
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // setting account group adapter
        if (LandingPageActivity.allAccountGroupList != null && LandingPageActivity.allAccountGroupList.size() > 0) {
            // The spinner adapter is kept in a field so resetDefaultData can refresh it.
            mAccountGroupAdapter = new AccountGroupAdapter(mActivity, LandingPageActivity.allAccountGroupList);
            spnParentGroup.setAdapter(mAccountGroupAdapter);
            mAccountGroupAdapter.notifyDataSetChanged();
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                allAccountGroupListAPICall();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }
    }

    /**
     * Builds the request from the current form state and asks for the report in Pdf format. The
     * loader dialog stays up until the callback, and both the response and failure paths reset the
     * form.
     */
    private void consolidatedItemCustomerWiseSales() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        // The location string comes from utils.requestLocationPermission and is sent unchanged.
        String lattitude_longitude = utils.requestLocationPermission(mActivity);
        // The two flags are sent as the strings "true" or "false".
        String includeSalesReturn= cbIncludeSalesReturn.isChecked() ? "true" : "false";
        String includeBranchTransfer=cbIncludeBranchTransfer.isChecked() ? "true" : "false";
        String accountGroupName="";

        // A null name or the placeholder's name (lbl_default_select) sends an empty group name,
        // which requests the report without an account-group filter. dtAccountGroup is whatever
        // the spinner last reported as selected.
        if(dtAccountGroup!=null && dtAccountGroup.getName()!=null && !dtAccountGroup.getName().equalsIgnoreCase(getString(R.string.lbl_default_select))){
            accountGroupName=dtAccountGroup.getName();

        }else{
            accountGroupName="";
        }

        // Branch ids are joined as quoted, comma-separated values; for example, ids 7 and 9 give
        // '7','9'. The first id gets no leading comma, which is decided by whether the string is
        // still empty.
        String tenantIds="";
        if(selectedCompanyListItemCustomerWise.size()>0){
            for (int i = 0; i < selectedCompanyListItemCustomerWise.size(); i++) {
                if(!tenantIds.equalsIgnoreCase("")){
                    tenantIds=tenantIds + ","+"'" +selectedCompanyListItemCustomerWise.get(i).getId() +"'";
                }else{
                    tenantIds=tenantIds  +"'" +selectedCompanyListItemCustomerWise.get(i).getId()+"'";
                }
            }

        }else{
            // With no branch picked, the session's own tenant id is sent, quoted the same way.
            tenantIds="'"+SessionManager.getTenantId()+"'";
        }

        // Arguments must follow the parameter order of ApiInterface.getCONItemCustomerwiseSales.
        // The tenant name is trimmed, and the output type is the literal "Pdf".
        Call<CONItemCustomerwiseSalesPojo> call = apiService.getCONItemCustomerwiseSales(SessionManager.getEnterprise(), tenantIds , SessionManager.getUserId(), SessionManager.getUsersTableId(),
                lattitude_longitude, selectedFromDate, selectedToDate, selectedItemName, accountGroupName, includeSalesReturn, includeBranchTransfer, SessionManager.getTenantName().trim(), "Pdf", SessionManager.getAccessToken());
        call.enqueue(new Callback<CONItemCustomerwiseSalesPojo>() {
            @Override
            public void onResponse(@NonNull Call<CONItemCustomerwiseSalesPojo> call, @NonNull Response<CONItemCustomerwiseSalesPojo> response) {
                // The loader is hidden only while it is showing, so this callback can run safely
                // after the dialog has already gone.
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // The form is reset before the body is looked at, so inputs are cleared whatever
                // the server answers.
                resetDefaultData();
                if (response != null && response.body() != null) {
                    // Response code "1" is the success path. A success whose PDF path is null or
                    // blank shows the server message instead of downloading.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if(response.body().getPdfFilePath()!=null && !response.body().getPdfFilePath().trim().equalsIgnoreCase("")){
                            //download pdf
                            String rdnNo=String.valueOf((int) (Math.random() * 900000 + 1000));
                            Date date = new Date();
                            // The current day is formatted as dd-MM-yyyy and then has its dashes
                            // turned into underscores, so the file name ends in dd_MM_yyyy.pdf.
                            String strDate = new SimpleDateFormat("dd-MM-yyyy").format(date);

                            String pdfFileName="ItemCustomerWiseSales_"+rdnNo+"_"+strDate.replace("-","_")+".pdf";

                            // DownloadFileFromList receives the local file name and a title, and
                            // downloads from the server path passed to execute.
                            new DownloadFileFromList(pdfFileName,getString(R.string.lbl_consolidated_item_customer_wise_sales)).execute(response.body().getPdfFilePath());

                        }else{
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }

                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // The code "-333" clears the login flag and session and restarts at
                        // LoginActivity in a new, cleared task, so Back cannot return to this
                        // screen.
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
                    // A missing body, as Retrofit gives for a non-success HTTP status, ends here.
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CONItemCustomerwiseSalesPojo> call, @NonNull Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // A failure also resets the form, then shows the exception message.
                resetDefaultData();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });

    }

    /**
     * Redraws the shared branch list as checked check boxes inside horizontal rows in
     * layoutSelected. Removing every view first keeps the display matched to the list after any
     * change.
     */
    private void addSelectedBranches() {
        //addCheckBoxes
        layoutSelected.removeAllViews();

        LinearLayout linearLayout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        // Each box carries its branch id as its tag and its list index as its view id; the
        // listener uses the index to remove the entry.
        for (int i = 0; i < selectedCompanyListItemCustomerWise.size(); i++) {
            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams1.weight = 1;
            mCheckBox.setLayoutParams(layoutParams1);
            mCheckBox.setId((i));
            mCheckBox.setTag(selectedCompanyListItemCustomerWise.get(i).getId());
            mCheckBox.setText(selectedCompanyListItemCustomerWise.get(i).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);
            final int finalI = i;
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // Only unchecking acts. The scan finds the row holding this box by comparing
                    // tags, removes that row, drops the list entry at the box's index and redraws
                    // everything; break leaves only the inner loop.
                    if (!isChecked) {

                        for (int j = 0; j < layoutSelected.getChildCount(); j++) {

                            LinearLayout child1 = (LinearLayout) layoutSelected.getChildAt(j);

                            for (int k = 0; k < child1.getChildCount(); k++) {

                                CheckBox cb = (CheckBox) child1.getChildAt(k);
                                if (cb.getTag() == mCheckBox.getTag()) {
                                    layoutSelected.removeView(child1);
                                    selectedCompanyListItemCustomerWise.remove(finalI);
                                    addSelectedBranches();
                                    break;
                                }

                            }

                        }

                    }

                }

            });

            // With three or more branches, a row is closed after every second box and after the
            // last; for example, 5 branches give rows of 2, 2 and 1. With one or two branches, all
            // boxes share one row that is added at the last index. With none, nothing is added.
            if (selectedCompanyListItemCustomerWise.size() > 2) {
                linearLayout.addView(mCheckBox);

                if ((i + 1) % 2 == 0 || i == (selectedCompanyListItemCustomerWise.size() - 1)) {

                    layoutSelected.addView(linearLayout);
                    linearLayout = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams2.weight = 1;
                    linearLayout.setLayoutParams(layoutParams2);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                }

            } else {

                linearLayout.addView(mCheckBox);
                if (i == (selectedCompanyListItemCustomerWise.size() - 1)) {
                    layoutSelected.addView(linearLayout);
                }

            }
        }
    }

    /**
     * Adds one branch chosen in the suggestion box, then redraws. A branch already present is
     * refused with a toast; the contains check relies on LstTenantItem's equals. The drawing below
     * matches addSelectedBranches.
     */
    private void addCompanyBranches(LstTenantItem tenantAndBranchList) {

        if(selectedCompanyListItemCustomerWise.contains(tenantAndBranchList)){
            Toast.showShortToast(mActivity, getString(R.string.lbl_item_already_exist));
            return;
        }

        // The list is changed before the redraw, so the new branch gets the last index and its box
        // is drawn last.
        selectedCompanyListItemCustomerWise.add(tenantAndBranchList);

        //addCheckBoxes
        layoutSelected.removeAllViews();

        LinearLayout linearLayout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < selectedCompanyListItemCustomerWise.size(); i++) {
            final CheckBox mCheckBox = new CheckBox(mActivity);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams1.weight = 1;
            mCheckBox.setLayoutParams(layoutParams1);
            mCheckBox.setId((i));
            mCheckBox.setTag(selectedCompanyListItemCustomerWise.get(i).getId());
            mCheckBox.setText(selectedCompanyListItemCustomerWise.get(i).getName());
            mCheckBox.setTypeface(SFA.tf_bold);
            mCheckBox.setPadding(5, 5, 5, 5);
            mCheckBox.setChecked(true);
            final int finalI = i;
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (!isChecked) {

                        for (int j = 0; j < layoutSelected.getChildCount(); j++) {

                            LinearLayout child1 = (LinearLayout) layoutSelected.getChildAt(j);

                            for (int k = 0; k < child1.getChildCount(); k++) {

                                CheckBox cb = (CheckBox) child1.getChildAt(k);
                                if (cb.getTag() == mCheckBox.getTag()) {
                                    layoutSelected.removeView(child1);
                                    selectedCompanyListItemCustomerWise.remove(finalI);
                                    addSelectedBranches();
                                    break;
                                }

                            }

                        }

                    }

                }

            });

            if (selectedCompanyListItemCustomerWise.size() > 2) {
                linearLayout.addView(mCheckBox);

                if ((i + 1) % 2 == 0 || i == (selectedCompanyListItemCustomerWise.size() - 1)) {

                    layoutSelected.addView(linearLayout);
                    linearLayout = new LinearLayout(mActivity);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams2.weight = 1;
                    linearLayout.setLayoutParams(layoutParams2);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                }

            } else {

                linearLayout.addView(mCheckBox);
                if (i == (selectedCompanyListItemCustomerWise.size() - 1)) {
                    layoutSelected.addView(linearLayout);
                }

            }
        }

    }


    /**
     * Adapter for item suggestions. It is built with the cached list, but its count, items and
     * rows all come from itemListSearch, the latest filter result, so it shows nothing until a
     * filter pass publishes.
     */
    public class CustomerListAdapter extends ArrayAdapter<DtItemList> {

        public CustomerListAdapter(Context context, int textViewResourceId, List<DtItemList> items) {
            super(context, textViewResourceId, textViewResourceId, items);
        }

        @Override
        public int getCount() {
            if (itemListSearch != null) {
                return itemListSearch.size();
            }
            return 0;
        }

        @Override
        public DtItemList getItem(int position) {
            return itemListSearch.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View v = convertView;

            if (v == null) {

                // A row is inflated from spn_item only when no recycled view is given, and the
                // name goes into its tvName.
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.spn_item, parent, false);
            }

            DtItemList objList = itemListSearch.get(position);
            if (objList != null) {
                TextView text = v.findViewById(R.id.tvName);
                text.setText(objList.getName());
            }
            return v;

        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        /**
         * Keeps names from the full LandingPageActivity.itemList that contain the typed text,
         * ignoring case; for example, typing "ap" keeps "Soap" and "Apple". The "" + prefix turns
         * a null name into the text "null" instead of throwing.
         */
        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // After a pick, the box shows the chosen item's name.
                return ((DtItemList) resultValue).getName();
            }

            // Under the Filter contract this runs on a worker thread and only builds a new list.
            // publishResults, which runs on the UI thread, swaps that list into itemListSearch.
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<DtItemList> suggestions = LandingPageActivity.itemList;
                List<DtItemList> tempList = new ArrayList<DtItemList>(suggestions.size());
                int tempList_count = 0;
                for (int index = 0; index < suggestions.size(); index++) {
                    if (("" + suggestions.get(index).getName()).toLowerCase().contains(constraint.toString().toLowerCase())) {
                        tempList.add(suggestions.get(index));
                    }
                }
                tempList_count = tempList.size();
                filterResults.values = tempList;
                filterResults.count = tempList_count;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replacing the field and notifying makes getCount and getView read the new
                // matches.
                itemListSearch = (ArrayList<DtItemList>) results.values;
                notifyDataSetChanged();
            }
        };
    }


    /**
     * Spinner adapter over a fixed list of account groups. getDropDownView is not overridden, so
     * BaseAdapter uses this same row view for the closed spinner and for the dropdown.
     */
    public class AccountGroupAdapter extends BaseAdapter {

        private ArrayList<DtAccountGroup> dtAccountGroups;
        private LayoutInflater inflater;

        private AccountGroupAdapter(Context context, ArrayList<DtAccountGroup> dtAccountGroups) {
            this.dtAccountGroups = dtAccountGroups;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return dtAccountGroups.size();
        }

        @Override
        public Object getItem(int position) {
            return dtAccountGroups.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyViewHolder mViewHolder;
            // View holder: tvName is looked up once per inflated row and kept in the view's tag
            // for reused rows.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.spn_item, null);
                mViewHolder = new MyViewHolder();
                mViewHolder.tvName = convertView.findViewById(R.id.tvName);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (MyViewHolder) convertView.getTag();
            }

            // Text is set only when the group has a non-empty name.
            if (dtAccountGroups != null && dtAccountGroups.get(position) != null
                    && dtAccountGroups.get(position).getName() != null && !dtAccountGroups.get(position).getName().equalsIgnoreCase("")) {
                mViewHolder.tvName.setText(dtAccountGroups.get(position).getName());
            }

            return convertView;
        }

        private class MyViewHolder {
            TextView tvName;
        }
    }

    /**
     * Adapter for branch suggestions, built like the item adapter. Its rows come from
     * tenantBranchSearch, which its filter fills from LandingPageActivity.tenantBranchList.
     */
    public class TenantBranchListAdapter extends ArrayAdapter<LstTenantItem> {

        private TenantBranchListAdapter(Context context, int textViewResourceId, List<LstTenantItem> items) {
            super(context, textViewResourceId, textViewResourceId, items);
        }


        @Override
        public int getCount() {
            if (tenantBranchSearch != null) {
                return tenantBranchSearch.size();
            }
            return 0;
        }


        @Override
        public LstTenantItem getItem(int position) {
            return tenantBranchSearch.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.spn_item, parent, false);
            }
            LstTenantItem item = tenantBranchSearch.get(position);

            if (item != null) {
                TextView text = v.findViewById(R.id.tvName);
                text.setText(item.getName());
            }
            return v;

        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        /**
         * Same case-insensitive substring match as the item filter, applied to branch names. The
         * result list is sized to the full list up front.
         */
        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((LstTenantItem) resultValue).getName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<LstTenantItem> suggestions = LandingPageActivity.tenantBranchList;
                List<LstTenantItem> tempList = new ArrayList<LstTenantItem>(suggestions.size());
                int tempList_count = 0;
                for (int index = 0; index < suggestions.size(); index++) {
                    if (("" + suggestions.get(index).getName()).toLowerCase().contains(constraint.toString().toLowerCase())) {
                        tempList.add(suggestions.get(index));
                    }
                }
                tempList_count = tempList.size();
                filterResults.values = tempList;
                filterResults.count = tempList_count;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps the matches into tenantBranchSearch, which getCount, getItem and getView
                // read.
                tenantBranchSearch = (ArrayList<LstTenantItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Tenant and branch list API CALL
     */
    private void tenantAndBranchList() {
        // Fetches the branch list for the session's tenant, caches it in
        // LandingPageActivity.tenantBranchList and attaches the suggestion adapter. A success with
        // an empty list attaches no adapter and shows the server message.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        Call<TenantAndBranchListPojo> call = apiService.getTenantAndBranchList(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUserId(), SessionManager.getAccessToken());
        call.enqueue(new Callback<TenantAndBranchListPojo>() {
            @Override
            public void onResponse(@NonNull Call<TenantAndBranchListPojo> call, @NonNull Response<TenantAndBranchListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if (response.body().getLstTenant() != null && response.body().getLstTenant().size() > 0) {
                            // Stored in the shared cache before the adapter is built, because the
                            // adapter's filter reads that field and not the list passed to its
                            // constructor.
                            LandingPageActivity.tenantBranchList = (ArrayList<LstTenantItem>) response.body().getLstTenant();

                            if (LandingPageActivity.tenantBranchList != null && LandingPageActivity.tenantBranchList.size() > 0) {
                                // setting tenant branch adapter
                                TenantBranchListAdapter mTenantBranchListAdapter = new TenantBranchListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.tenantBranchList);
                                edtSearchCompanyBranch.setThreshold(1);
                                edtSearchCompanyBranch.setAdapter(mTenantBranchListAdapter);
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
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }

            }

            @Override
            public void onFailure(@NonNull Call<TenantAndBranchListPojo> call, @NonNull Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // A failure only hides the loader and shows a toast; the box has no suggestions
                // until the screen is opened again.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });

    }

    /**
     * Account group API call
     */
    private void allAccountGroupListAPICall() {
        // Fetches the account groups and caches them with a placeholder row first. The placeholder
        // is named lbl_default_select and has empty id, code and CrDr; resetDefaultData selects
        // it, and the report call treats it as no filter.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        String lattitude_longitude = utils.requestLocationPermission(mActivity);
        Call<AllAccountGroupListPojo> call = apiService.allAccountGroupList(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(), SessionManager.getUserId(),
                lattitude_longitude, SessionManager.getAccessToken());
        call.enqueue(new Callback<AllAccountGroupListPojo>() {
            @Override
            public void onResponse(@NonNull Call<AllAccountGroupListPojo> call, @NonNull Response<AllAccountGroupListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if (response.body().getDtAllAccountGroup() != null && response.body().getDtAllAccountGroup().size() > 0) {

                            // A fresh list replaces the cache, so each fetch adds the placeholder
                            // exactly once.
                            LandingPageActivity.allAccountGroupList = new ArrayList<DtAccountGroup>();
                            DtAccountGroup dObj = new DtAccountGroup();
                            dObj.setId("");
                            dObj.setCode("");
                            dObj.setCrDr("");
                            dObj.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.allAccountGroupList.add(dObj);
                            // Server groups follow the placeholder, so row 0 is always the
                            // placeholder in a list built here.
                            LandingPageActivity.allAccountGroupList.addAll(response.body().getDtAllAccountGroup());

                            if (LandingPageActivity.allAccountGroupList != null && LandingPageActivity.allAccountGroupList.size() > 0) {
                                // Attaching the adapter leads the spinner to report row 0, so
                                // dtAccountGroup starts as the placeholder.
                                mAccountGroupAdapter = new AccountGroupAdapter(mActivity, LandingPageActivity.allAccountGroupList);
                                spnParentGroup.setAdapter(mAccountGroupAdapter);
                                mAccountGroupAdapter.notifyDataSetChanged();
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
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<AllAccountGroupListPojo> call, @NonNull Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Get all items
     */
    public void getItemsAPICall(final AppCompatActivity mActivity) {

        // Fetches the full item list, caches it in LandingPageActivity.itemList and attaches the
        // item suggestion adapter. The parameter hides the mActivity field, so the dialog, toasts
        // and finish use the activity passed in.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        // The three empty strings fill the service's other filter arguments, so the whole item
        // list is requested.
        Call<ItemListPojo> call = apiService.itemList(SessionManager.getEnterprise(), SessionManager.getTenantId(), utils.requestLocationPermission(mActivity), SessionManager.getUsersTableId(), SessionManager.getUserId(), "", "", "", SessionManager.getAccessToken());

        call.enqueue(new Callback<ItemListPojo>() {
            @Override
            public void onResponse(@NonNull Call<ItemListPojo> call, @NonNull Response<ItemListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if (response.body().getDtItemList() != null && response.body().getDtItemList().size() > 0) {
                            // Cached before the adapter is built, because the item filter reads
                            // LandingPageActivity.itemList directly.
                            LandingPageActivity.itemList = response.body().getDtItemList();

                            if (LandingPageActivity.itemList != null && LandingPageActivity.itemList.size() > 0) {
                                // setting item adapter
                                CustomerListAdapter mItemListAdapter = new CustomerListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.itemList);
                                edtSearchItem.setThreshold(1);
                                edtSearchItem.setAdapter(mItemListAdapter);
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
                    // The message text comes from the activity passed in, matching the rest of
                    // this callback.
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ItemListPojo> call, @NonNull Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });

    }

}

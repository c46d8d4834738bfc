/*
 * Lets the user pick an optional item group and a from/to date range, then requests a stock
 * summary report from the server and downloads the returned PDF. onCreate fetches the item groups
 * into itemGroupList and binds an autocomplete adapter whose filter writes the visible suggestions
 * into itemGroupListSearch. A group can be chosen by typing, by tapping a suggestion, or through
 * ItemGroupListActivity (request code 1), and every path writes the shared selectedItemGroupId and
 * selectedItemGroupName fields. Generate checks the typed name against the current suggestions,
 * then asks for storage permissions, validates the dates and calls stockSummary, which clears the
 * form once the call returns.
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
import android.widget.DatePicker;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.TextView;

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
import com.gartetro.sfa.pojo.DtItemGroup;
import com.gartetro.sfa.pojo.ItemGroupPojo;
import com.gartetro.sfa.pojo.StockSummaryPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputStockSummary extends BaseAppCompatActivity {

    /**
     * Same object as this; the anonymous listeners and callbacks below use it as their Context.
     */
    private InputStockSummary mActivity;
    private Utils utils;
    private Toolbar toolbar;
    private ImageButton iBtnBack;
    private ImageButton iBtnSearchItemGroup;
    private TextView tvFromDateValue;
    private TextView tvToDateValue;
    private TextView tvGenerateReport;
    private TextView tvClear;
    private AutoCompleteTextView edtSearchItemGroup;

    /**
     * Hold the dates shown in the two date fields; each picker opens on its calendar's current
     * value and writes the chosen day back into it.
     */
    private Calendar cal_from;
    private Calendar cal_to;

    /**
     * Empty means no group is chosen; otherwise it holds the group id wrapped in single quotes (id
     * 42 becomes '42'), and this value is sent as is to the stock summary call.
     */
    private String selectedItemGroupName = "";
    private String selectedItemGroupId = "";
    private String selectedFromDate = "";
    private String selectedToDate = "";

    /**
     * Full item group list from the last successful item group call; it stays null until that call
     * returns a non-empty list.
     */
    private ArrayList<DtItemGroup> itemGroupList = null;
    /**
     * Last result of the adapter's name filter; the adapter's count, items and views all read from
     * this list rather than from the list given to its constructor.
     */
    private ArrayList<DtItemGroup> itemGroupListSearch = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these calls come first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_input_stock_summary);

        mActivity = InputStockSummary.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        //calling find view
        findViews();

        //get support action bar
        setSupportActionBar(toolbar);

        //get item groups api..
        if (utils.isConnectingToInternet(mActivity)) {
            // The item groups are loaded once, when the screen is created; if the device is
            // offline only a toast is shown, and suggestions and validation have no groups to work
            // with.
            itemGroupListAPICall();
        } else {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }


        //initialize from date and to date calendar to current date
        cal_from = Calendar.getInstance();
        // Both dates start as today, so both fields show the same formatted text.
        cal_to = Calendar.getInstance();

        selectedFromDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvFromDateValue.setText(selectedFromDate);
        selectedToDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvToDateValue.setText(selectedFromDate);


        //handle on click events
        iBtnSearchItemGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mActivity, ItemGroupListActivity.class);
                // Passes the current full list, which is still null if the item group call has not
                // yet succeeded.
                i.putExtra("itemGroupList", itemGroupList);
                // Request code 1 is the code onActivityResult checks for before reading the chosen
                // group.
                startActivityForResult(i, 1);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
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
            public void onClick(View v) {


                //check item group search edit text is empty or not, if not then check that item is valid or not.
                if (!edtSearchItemGroup.getText().toString().trim().equalsIgnoreCase("")){

                    //check that entered item group name is valid or not
                    boolean isItemGrpValid = false;

                    // A typed name counts only if it equals, ignoring case and outer spaces, a
                    // name in the current filter results, so a group must be among the suggestions
                    // last produced for the typed text.
                    for(int i =0 ; itemGroupListSearch != null && i<itemGroupListSearch.size() ; i ++){
                        if (edtSearchItemGroup.getText().toString().trim().equalsIgnoreCase(itemGroupListSearch.get(i).getName())){
                            //item group selected is valid.
                            isItemGrpValid = true;
                            // The match overwrites any id chosen earlier by tapping a suggestion
                            // or returning from the list screen, so the typed text decides the
                            // group.
                            selectedItemGroupId = "\'" + itemGroupListSearch.get(i).getId() + "\'";
                            selectedItemGroupName = itemGroupListSearch.get(i).getName();
                            break;
                        }
                    }

                    // If no name matches, no request is made and the earlier selection fields are
                    // left as they were.
                    if (isItemGrpValid){
                        //all data is valid
                        requestStoragePermission();
                    }else{
                        Toast.showShortToast(mActivity,getString(R.string.lbl_please_select_valid_item_group));
                    }

                }else{
                    //all data is valid
                    selectedItemGroupId = "";
                    // An empty search box clears the group, so the request goes out with an empty
                    // item group id.
                    selectedItemGroupName = "";
                    requestStoragePermission();
                }





            }
        });
        // Clear puts the form back to its start state: no group and both dates set to today.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetDefaultData();
            }
        });
        // Back, like the system back press, closes the screen with the same slide animation.
        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_up,
                        R.anim.slide_out_up);
            }
        });

        //handle item item group item click listener
        edtSearchItemGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter's getItem, that is, from the filtered list at
                // that position.
                DtItemGroup itemGroupPojo = (DtItemGroup) parent.getItemAtPosition(position);
                selectedItemGroupId = "\'" + itemGroupPojo.getId() + "\'";
                selectedItemGroupName = itemGroupPojo.getName();
            }
        });


    }

    /**
     * Overrides the default back handling so the closing uses the same slide animation as the back
     * button.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void findViews(){

        toolbar =  findViewById(R.id.toolbar);
        tvFromDateValue = findViewById(R.id.tvFromDateValue);
        tvToDateValue = findViewById(R.id.tvToDateValue);
        edtSearchItemGroup = findViewById(R.id.edtSearchItemGroup);
        tvClear = findViewById(R.id.tvClear);
        tvGenerateReport = findViewById(R.id.tvGenerateReport);
        iBtnBack =  findViewById(R.id.iBtnBack);
        iBtnSearchItemGroup =  findViewById(R.id.iBtnSearchItemGroup);
    }

    /**
     * Also called from both stockSummary callbacks, so the form is cleared after every report
     * request, whether it succeeds or fails.
     */
    private void resetDefaultData(){

        //clear all selection and set date to system date.
        selectedItemGroupId = "";
        selectedItemGroupName = "";
        edtSearchItemGroup.setText("");
        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();
        selectedFromDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvFromDateValue.setText(selectedFromDate);
        selectedToDate = SFA.sdf_date.format(Calendar.getInstance().getTime());
        tvToDateValue.setText(selectedFromDate);
    }

    /**
     * Any value other than "from" or "to" opens no dialog.
     */
    private void openDatePicker(String date_type){

        if (date_type.equalsIgnoreCase("from")){
            // show datepicker dialog
            int mDay = cal_from.get(Calendar.DAY_OF_MONTH);
            int mMonth = cal_from.get(Calendar.MONTH);
            int mYear = cal_from.get(Calendar.YEAR);

            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity,
                    dateSetListenerFromDate,
                    mYear,
                    mMonth,
                    mDay);
            datePickerDialog.show();
        }else if (date_type.equalsIgnoreCase("to")){
            // show datepicker dialog
            int mDay = cal_to.get(Calendar.DAY_OF_MONTH);
            int mMonth = cal_to.get(Calendar.MONTH);
            int mYear = cal_to.get(Calendar.YEAR);

            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity,
                    dateSetListenerToDate,
                    mYear,
                    mMonth,
                    mDay);
            datePickerDialog.show();
        }
    }

    /**
     * Shared listener for the from-date dialog; it updates the calendar, the selectedFromDate
     * field and the visible text together.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerFromDate = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {

            // monthOfYear is zero-based, matching Calendar.MONTH, so the third month arrives as 2
            // and is stored unchanged.
            cal_from.set(Calendar.YEAR, year);
            cal_from.set(Calendar.MONTH, monthOfYear);
            cal_from.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            // set selected date into date input
            selectedFromDate = SFA.sdf_date.format(cal_from.getTime());
            tvFromDateValue.setText(selectedFromDate);

        }
    };

    /**
     * Same as the from-date listener but writes to cal_to, selectedToDate and the to-date field.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerToDate = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {

            cal_to.set(Calendar.YEAR, year);
            cal_to.set(Calendar.MONTH, monthOfYear);
            cal_to.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            // set selected date into date input
            selectedToDate = SFA.sdf_date.format(cal_to.getTime());
            tvToDateValue.setText(selectedToDate);

        }
    };

    /**
     * Loads the item group list for the signed-in session and binds the autocomplete adapter when
     * the list is non-empty.
     */
    private void itemGroupListAPICall() {

        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        // The session values from SessionManager identify the enterprise, tenant, user and access
        // token for the request.
        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        Call<ItemGroupPojo> call = apiInterface.itemGroup(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(),
                SessionManager.getAccessToken());
        // enqueue runs the request asynchronously, and Retrofit delivers the callbacks on the
        // Android main thread, so they can touch views directly.
        call.enqueue(new Callback<ItemGroupPojo>() {
            @Override
            public void onResponse(Call<ItemGroupPojo> call, Response<ItemGroupPojo> response) {

                // The loader is hidden in both callbacks so it never stays on screen after the
                // call ends.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response != null && response.body() != null) {
                    // Response code "1" is handled as success; "-333" ends the session; any other
                    // code shows the server message.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtItemGroup() != null && response.body().getDtItemGroup().size() > 0) {

                            //get data from pojo
                            itemGroupList = (ArrayList<DtItemGroup>) response.body().getDtItemGroup();

                            //bind customer adapter data
                            if (itemGroupList != null && itemGroupList.size() > 0){
                                // The adapter is created only when the list has items, so its
                                // filter always has a non-null itemGroupList to read.
                                CustomerListAdapter customerListAdapter = new CustomerListAdapter(mActivity, R.layout.spn_item, itemGroupList);
                                // A threshold of 1 starts filtering after the first typed
                                // character.
                                edtSearchItemGroup.setThreshold(1);
                                edtSearchItemGroup.setAdapter(customerListAdapter);
                            }

                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    }  else if(response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Marks the user logged out, clears stored session data and opens
                        // LoginActivity; the clear-task flag removes the existing activity stack,
                        // so back does not return here.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else{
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
                // A network or parsing failure shows the exception message as the toast text.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Autocomplete adapter for item groups whose contents are whatever the name filter last
     * published into itemGroupListSearch.
     */
    public class CustomerListAdapter extends ArrayAdapter<DtItemGroup> {

        public CustomerListAdapter(Context context, int resource, List<DtItemGroup> m) {
            super(context, resource, resource, m);
        }

        /**
         * Returns 0 until the first filter result is published, so no suggestions show before the
         * user types.
         */
        @Override
        public int getCount() {
            if (itemGroupListSearch != null) {
                return itemGroupListSearch.size();
            }
            return 0;
        }

        /**
         * Reads the filtered list; the framework asks only for positions below getCount, which is
         * that list's size.
         */
        @Override
        public DtItemGroup getItem(int arg0) {
            return itemGroupListSearch.get(arg0);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses the recycled row when given, otherwise inflates spn_item, and fills its tvName
         * with the group name.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                if (inflater != null) {
                    view = inflater.inflate(R.layout.spn_item, parent, false);
                }
            }

            DtItemGroup pojo = itemGroupListSearch.get(position);
            if (pojo != null) {
                TextView tvName = view.findViewById(R.id.tvName);
                tvName.setText(pojo.getName());
            }
            return view;
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        /**
         * Filters the full itemGroupList by name; the framework runs performFiltering on a worker
         * thread and publishResults on the main thread.
         */
        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((DtItemGroup) resultValue).getName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // Always starts from the full list, so removing characters widens the results
                // again.
                List<DtItemGroup> suggestion_list = itemGroupList;
                List<DtItemGroup> filter_list = new ArrayList<>(suggestion_list.size());
                for (int i=0;i<suggestion_list.size();i++){
                    // Concatenating with "" turns a null name into the text "null" instead of
                    // throwing.
                    String name = ""+suggestion_list.get(i).getName();
                    // Case-insensitive substring match: typing "ab" matches both "Abc" and "Xab".
                    if (name.toLowerCase().contains(constraint.toString().toLowerCase())){
                        filter_list.add(suggestion_list.get(i));
                    }
                }

                filterResults.values = filter_list;
                filterResults.count = filter_list.size();

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the shared list the adapter reads, then notifyDataSetChanged refreshes
                // the dropdown.
                itemGroupListSearch = (ArrayList<DtItemGroup>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Report generation runs only after all storage permissions are granted; once they are, this
     * method checks the dates and the connection before starting the request.
     */
    private void requestStoragePermission() {
        // Dexter requests every permission in the array together, and the listener receives one
        // report for all of them.
        Dexter.withActivity(this).withPermissions(utils.getStoragePermissionArray()).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // check if all permissions are granted
                if (report.areAllPermissionsGranted()) {

                    // Dates are read back from the visible fields, so whatever the fields show is
                    // what gets validated and sent.
                    selectedFromDate = tvFromDateValue.getText().toString().trim();
                    selectedToDate = tvToDateValue.getText().toString().trim();
                    // Checks run in order: from date present, to date present, then
                    // utils.checkDates on the pair; the first failure shows its toast and stops.
                    if (selectedFromDate.equalsIgnoreCase(""))
                        Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_from_date));
                    else if (selectedToDate.equalsIgnoreCase(""))
                        Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_to_date));
                    else if (!utils.checkDates(selectedFromDate, selectedToDate)) {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_date));
                    } else {

                        // Connectivity is checked again here because time can pass between screen
                        // creation and the report request.
                        if (utils.isConnectingToInternet(mActivity)) {
                            stockSummary();
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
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
                // Continues straight to the system prompt without showing a rationale first.
                token.continuePermissionRequest();
            }
        }).
                withErrorListener(new PermissionRequestErrorListener() {
                    // Errors from the permission request itself are only shown as a toast; no
                    // report is requested.
                    @Override
                    public void onError(DexterError error) {
                        Toast.showShortToast(mActivity, "Error occurred! " + error.toString());
                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * Sends the chosen dates and item group to the stock summary endpoint and, when the reply has
     * a PDF path, downloads the file under a generated name.
     */
    private void stockSummary() {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);

        //get device location lat long.
        String org_location = utils.requestLocationPermission(mActivity);

        // The fixed "true" flags and the "Pdf" value are sent unchanged with every request; only
        // the dates, the group id and the location string vary.
        Call<StockSummaryPojo> call = apiInterface.stockSummary(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getTenantName().trim(),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                selectedFromDate,
                selectedToDate,
                "true",
                selectedItemGroupId,
                "true",
                "true",
                "Pdf",
                org_location,
                SessionManager.getAccessToken());

        // Both callbacks hide the loader and reset the form before handling the result; the
        // request already holds its values, so the reset cannot change what was sent.
        call.enqueue(new Callback<StockSummaryPojo>() {
            @Override
            public void onResponse(Call<StockSummaryPojo> call, Response<StockSummaryPojo> response) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                resetDefaultData();
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                            // A success code with a null or blank path is reported through the
                            // server message instead of a download.
                            if (response.body().getPdfFilePath() != null && !response.body().getPdfFilePath().toString().trim().equalsIgnoreCase("")) {
                                // The cast applies only to the product, so the value ranges from
                                // 1000 to 900999; a random value of 0.5 gives 450000 + 1000 =
                                // 451000.
                                String randomNumber = String.valueOf((int) (Math.random() * 900000) + 1000);
                                Date date = new Date();
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                                String currentDate = simpleDateFormat.format(date);
                                String saved_file_name = "";
                                // The dashes in the date become underscores, giving a name of the
                                // form StockSummary_451000_dd_MM_yyyy.pdf.
                                saved_file_name = "StockSummary_" + randomNumber + "_" + currentDate.replace("-", "_") + ".pdf";
                                // DownloadFileFromList receives the file name and a label string
                                // and is executed with the server's PDF path.
                                new DownloadFileFromList(saved_file_name, getString(R.string.lbl_stock_summary_report_download)).execute(response.body().getPdfFilePath());
                            }else {
                                Toast.showShortToast(mActivity, response.body().getResponseMsg());
                            }

                    } else if(response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Same session-ending path as in the item group call: logout, clear the
                        // session and restart at LoginActivity on a fresh task.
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
            public void onFailure(Call<StockSummaryPojo> call, Throwable t) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // The form is cleared on failure too, so the user must choose the group and dates
                // again.
                resetDefaultData();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Receives the group picked in ItemGroupListActivity and copies it into the search box and the
     * selection fields.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Only request code 1 is handled, matching the search button's startActivityForResult
            // call.
            if (requestCode == 1) {
                // The id gets the same single-quote wrapping as the other selection paths; a
                // missing extra would give the text 'null'.
                selectedItemGroupId = "\'" + data.getStringExtra("item_group_id") + "\'";
                selectedItemGroupName = data.getStringExtra("item_group_name");
                edtSearchItemGroup.setText(selectedItemGroupName);
            }
        }
    }
}

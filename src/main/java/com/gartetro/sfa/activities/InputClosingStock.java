/*
 * Lets the user pick an item group and an as-on date, then asks the server for a closing stock
 * report as a PDF and starts its download. On start it loads the item group list into an
 * autocomplete box. ItemGroupListActivity can also supply a group through onActivityResult.
 * Generate Report checks the typed group, asks for storage permissions through Dexter, and calls
 * the closing stock API only once all are granted and the device is online. The selected group
 * fields, calendar and the two item group lists are shared across these steps, and each finished
 * report call, successful or failed, resets the form to today with no group.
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
import com.gartetro.sfa.pojo.ClosingStockPojo;
import com.gartetro.sfa.pojo.DtItemGroup;
import com.gartetro.sfa.pojo.ItemGroupPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputClosingStock extends BaseAppCompatActivity {

    /**
     * Kept so the anonymous listeners and Retrofit callbacks can use this activity as their
     * Context.
     */
    private InputClosingStock mActivity;
    private Utils utils;

    private Toolbar toolbar;
    private AutoCompleteTextView edtItemGroup;
    private TextView tvAsOnDateValue, tvGenerateReport, tvClear;
    private ImageButton iBtnBack, iBtnSearchItemGroup;

    /**
     * Set by the Generate Report name check, by a dropdown click or by the list screen result; an
     * empty id is sent as an empty group id to the report call.
     */
    private String selectedItemGroupId = "", selectedItemGroupName = "";
    /**
     * Formatted with SFA.sdf_date and always set together with tvAsOnDateValue, whose text is what
     * the report call actually sends.
     */
    private String selectedAsOnDate = "";
    /**
     * Holds the current as-on date so the picker reopens on the last chosen day; resetDefaultData
     * replaces it with a fresh instance for today.
     */
    private Calendar calendar;
    /**
     * Last published filter result; stays null until the first non-empty text is filtered, and the
     * adapter reads only this list for counts, items and views.
     */
    private ArrayList<DtItemGroup> itemGroupListSearch = null;
    /**
     * Full server list, the source the filter searches; it stays null if the load fails or never
     * runs.
     */
    private ArrayList<DtItemGroup> itemGroupList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature and fullscreen flags are applied before setContentView, since window
        // features must be requested before content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_input_closing_stock);

        mActivity = this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        findViews();
        setSupportActionBar(toolbar);

        // The group list loads only if the device is online at start; offline, no adapter is set
        // and the box offers no suggestions.
        if (utils.isConnectingToInternet(mActivity)) {
            itemGroupListAPICall();
        } else {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }

        calendar = Calendar.getInstance();
        // Defaults the as-on date to today both in the field and on screen.
        selectedAsOnDate = SFA.sdf_date.format(calendar.getTime());
        tvAsOnDateValue.setText(selectedAsOnDate);

        tvAsOnDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker();
            }
        });

        iBtnSearchItemGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ItemGroupListActivity.class);
                intent.putExtra("itemGroupList", itemGroupList);
                // Request code 1 is the one onActivityResult checks; itemGroupList is passed as it
                // stands, null if the load has not succeeded.
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        tvGenerateReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-empty text must match, ignoring case, a name in the last filtered
                // suggestions, not the full list, and the matched group's id is sent; an empty
                // box goes straight on with no group id.
                Boolean isValidItem = false;
                if (!edtItemGroup.getText().toString().trim().equalsIgnoreCase("")) {
                    for (int i = 0; itemGroupListSearch != null && i < itemGroupListSearch.size(); i++) {
                        if (edtItemGroup.getText().toString().trim().equalsIgnoreCase(itemGroupListSearch.get(i).getName())) {
                            // The first case-insensitive match wins, so if two groups share a name
                            // the earlier one's id is sent.
                            selectedItemGroupId = itemGroupListSearch.get(i).getId();
                            selectedItemGroupName = itemGroupListSearch.get(i).getName();
                            isValidItem = true;
                            break;
                        }
                    }
                    if (isValidItem) {
                        requestStoragePermission();
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_item_group));
                    }
                } else {
                    selectedItemGroupId = "";
                    selectedItemGroupName = "";
                    requestStoragePermission();
                }
            }
        });

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetDefaultData();
            }
        });

        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        edtItemGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition goes through the adapter's getItem, so the clicked group is
                // taken from itemGroupListSearch.
                DtItemGroup itemGroup = (DtItemGroup) parent.getItemAtPosition(position);
                selectedItemGroupId = itemGroup.getId();
                selectedItemGroupName = itemGroup.getName();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Behaves like the back button in the toolbar, finishing with the same slide animation.
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void findViews() {
        toolbar = findViewById(R.id.toolbar);
        edtItemGroup = findViewById(R.id.edtSearchItemGroup);
        tvAsOnDateValue = findViewById(R.id.tvAsOnDateValue);
        tvClear = findViewById(R.id.tvClear);
        tvGenerateReport = findViewById(R.id.tvGenerateReport);
        iBtnBack = findViewById(R.id.iBtnBack);
        iBtnSearchItemGroup = findViewById(R.id.iBtnSearchItemGroup);
    }

    /**
     * Called by Clear and after every report response or failure. Emptying the box does not clear
     * itemGroupListSearch, because publishResults ignores an empty constraint.
     */
    private void resetDefaultData() {
        selectedItemGroupId = "";
        selectedItemGroupName = "";
        edtItemGroup.setText("");
        calendar = Calendar.getInstance();
        selectedAsOnDate = SFA.sdf_date.format(calendar.getTime());
        tvAsOnDateValue.setText(selectedAsOnDate);
    }

    private void openDatePicker() {
        // Calendar.MONTH is zero-based and DatePickerDialog also takes a zero-based month, so it
        // is passed unchanged; March is 2 in both.
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, dateSetListener, year, month, day);
        datePickerDialog.show();
    }

    // Stores the as-on date picked in the DatePickerDialog
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // monthOfYear arrives zero-based like Calendar.MONTH, so no offset is added; only
            // year, month and day change.
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            selectedAsOnDate = SFA.sdf_date.format(calendar.getTime());
            tvAsOnDateValue.setText(selectedAsOnDate);
        }
    };

    /**
     * Runs the report call only when every permission in utils.getStoragePermissionArray() is
     * granted and the device is online. A permanent denial of any one opens the settings dialog;
     * if some are denied but none permanently, nothing happens.
     */
    private void requestStoragePermission() {
        Dexter.withActivity(mActivity)
                .withPermissions(utils.getStoragePermissionArray())
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            if (utils.isConnectingToInternet(mActivity)) {
                                closingStockAPICall();
                            } else {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                            }
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // permission is denied permanently, navigate to settings app
                            Utils.showSettingsDialog(mActivity);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Goes straight on to the system request without showing any rationale
                        // first.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        // Dexter errors are shown as a short platform toast with the error text.
                        android.widget.Toast.makeText(getApplicationContext(), "Error occurred! " + error.toString(), android.widget.Toast.LENGTH_SHORT).show();
                    }
                })
                .onSameThread()
                .check();
    }


    // Closing Stock API call
    private void closingStockAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        // The loader is hidden first in both callbacks, whatever the outcome.
        mCustomLoaderDialog.show(false);

        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        // Whatever string utils.requestLocationPermission returns is sent as the location argument
        // unchanged.
        String location = utils.requestLocationPermission(mActivity);
        // The date is read from the view text, which always matches selectedAsOnDate; the fixed
        // "true", "ItemName" and "Pdf" literals are sent the same way on every call.
        Call<ClosingStockPojo> call = apiInterface.closingStock(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getTenantName().trim(),
                SessionManager.getUsersTableId(), SessionManager.getUserId(), tvAsOnDateValue.getText().toString().trim(), "true", selectedItemGroupId,
                "ItemName", "true", "Pdf", location, SessionManager.getAccessToken());
        call.enqueue(new Callback<ClosingStockPojo>() {
            @Override
            public void onResponse(Call<ClosingStockPojo> call, Response<ClosingStockPojo> response) {
                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // The form is reset before the body is even checked, so error responses and empty
                // bodies clear the group and date too.
                resetDefaultData();
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getPdfFilePath() != null && !response.body().getPdfFilePath().trim().equalsIgnoreCase("")) {
                            // Math.random() * 900000 cast to int gives 0 to 899999, so the id runs
                            // from 1000 to 900999; for example 0.5 gives 450000 + 1000 = 451000.
                            String id = String.valueOf((int) (Math.random() * 900000.0D) + 1000);
                            Date dt = new Date();
                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                            String datetime = sdf.format(dt);
                            // Turns the dd-MM-yyyy date into dd_MM_yyyy, giving names such as
                            // ClosingStock_451000_dd_MM_yyyy.pdf.
                            datetime = datetime.replace("-", "_");
                            String filename = "ClosingStock_" + id + "_" + datetime + ".pdf";
                            // DownloadFileFromList is built with the local file name and a label
                            // string and executed with the server's PDF path.
                            new DownloadFileFromList(filename, getString(R.string.lvl_closing_stock_report_download)).execute(response.body().getPdfFilePath());
                        } else {
                            // A success code with a blank or null path shows the server message
                            // instead of downloading.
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
            public void onFailure(Call<ClosingStockPojo> call, Throwable t) {
                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                resetDefaultData();
                // A network failure also resets the form and shows the throwable's message.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    private void itemGroupListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiInterfaceService = utils.getRetrofitClient().create(ApiInterface.class);
        // Called once from onCreate; it fills itemGroupList and attaches the adapter used by the
        // autocomplete box.
        Call<ItemGroupPojo> call = apiInterfaceService.itemGroup(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), SessionManager.getAccessToken());
        call.enqueue(new Callback<ItemGroupPojo>() {
            @Override
            public void onResponse(Call<ItemGroupPojo> call, Response<ItemGroupPojo> response) {
                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // A success code with a null or empty list shows the server message and
                        // leaves the box without an adapter.
                        if (response.body().getDtItemGroup() != null && response.body().getDtItemGroup().size() > 0) {
                            // The returned list is cast straight to ArrayList, which the filter
                            // and the list screen extra both use.
                            itemGroupList = (ArrayList<DtItemGroup>) response.body().getDtItemGroup();
                            if (itemGroupList != null && itemGroupList.size() > 0) {
                                ItemGroupListAdapter itemGroupListAdapter = new ItemGroupListAdapter(mActivity, R.layout.spn_item, itemGroupList);
                                // Suggestions start after one typed character.
                                edtItemGroup.setThreshold(1);
                                edtItemGroup.setAdapter(itemGroupListAdapter);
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
            public void onFailure(Call<ItemGroupPojo> call, Throwable t) {
                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }


    /**
     * Counts, items and views come from itemGroupListSearch, which nameFilter fills from
     * itemGroupList; the list passed to the constructor is not what these overrides read.
     */
    public class ItemGroupListAdapter extends ArrayAdapter<DtItemGroup> {

        ItemGroupListAdapter(Context context, int textViewResourceId, List<DtItemGroup> objects) {
            super(context, textViewResourceId, textViewResourceId, objects);
        }

        @Override
        public int getCount() {
            // Returns 0 until the first filter result is published, so no dropdown rows appear
            // before then.
            if (itemGroupListSearch != null) {
                return itemGroupListSearch.size();
            }
            return 0;
        }

        @Override
        public DtItemGroup getItem(int position) {
            return itemGroupListSearch.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions stand in as ids, since group ids are strings.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflate layout for dropdown views and show the item group name
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.spn_item, parent, false);
            }
            DtItemGroup _entry = itemGroupListSearch.get(position);
            if (_entry != null) {
                TextView tvName = convertView.findViewById(R.id.tvName);
                tvName.setText(_entry.getName());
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
                // Matching is a case-insensitive substring test; typing "fer" keeps "Fertilizer"
                // and "Safer" but drops "Seeds".
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                    FilterResults filterResults = new FilterResults();
                    // Reads itemGroupList, which is already set and non-empty by the time the
                    // adapter, and so this filter, is attached.
                    List<DtItemGroup> journalVoucherReportDtlList = itemGroupList;
                    List<DtItemGroup> expenseList = new ArrayList<>(journalVoucherReportDtlList.size());
                    for (int i = 0; i < journalVoucherReportDtlList.size(); i++) {
                        // Concatenating with "" turns a null name into the text "null" instead of
                        // throwing.
                        String name = "" + journalVoucherReportDtlList.get(i).getName();
                        if (name.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            expenseList.add(journalVoucherReportDtlList.get(i));
                        }
                    }
                    filterResults.values = expenseList;
                    filterResults.count = expenseList.size();
                    return filterResults;
                } else {
                    // Empty or blank text returns no results, which publishResults then ignores.
                    return null;
                }
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The list is replaced only for non-blank text with a result, so clearing the box
                // keeps the previous suggestions in itemGroupListSearch.
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                    if (results.values != null) {
                        itemGroupListSearch = (ArrayList<DtItemGroup>) results.values;
                        notifyDataSetChanged();
                    }
                }
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read without a null check.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // Reads the group chosen on ItemGroupListActivity from the "item_group_id" and
            // "item_group_name" extras.
            selectedItemGroupId = data.getStringExtra("item_group_id");
            selectedItemGroupName = data.getStringExtra("item_group_name");
            // Setting the text also runs the adapter's filter, so itemGroupListSearch becomes the
            // matches for this name and the Generate Report check can find it.
            edtItemGroup.setText(selectedItemGroupName);
        }
    }
}

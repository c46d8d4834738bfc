/*
 * Lets the user pick a date range, an account group and a summary or detail mode, then asks the
 * server for a group summary PDF and hands its path to a download task. Group suggestions come
 * from the static list on LandingPageActivity, which allAccountGroupListAPICall fetches only when
 * that list is empty. The adapter's own filter narrows that list into mAllAccountGroups, which
 * both the dropdown and the Generate check read. A group can also come back from
 * AccountGroupListActivity through onActivityResult. Generate requests storage permission before
 * the fields are validated and groupSummaryAPICall runs, and every finished or failed report call
 * resets the form to its defaults.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.AllAccountGroupListPojo;
import com.gartetro.sfa.pojo.DtAccountGroup;
import com.gartetro.sfa.pojo.GroupSummaryPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.text.ParseException;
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
 * Screen state lives in the selected* strings and the two calendars, which the listeners,
 * resetDefaultData and both API calls read and write.
 */
public class InputGroupSummaryActivity extends BaseAppCompatActivity {

    private InputGroupSummaryActivity mActivity;
    private Toolbar toolbar;
    private TextView tvFromDateValue, tvToDateValue, tvClear, tvGenerateReport;
    private AutoCompleteTextView edtSearchAccountGroup;
    private ImageButton iBtnBack, iBtnSearchAccountGroup;
    /**
     * Id and name of the chosen group. They are set by a suggestion tap, by the list screen
     * result, or by a typed name matched on Generate, and resetDefaultData clears them to empty.
     */
    private String selectedAccountGroup = "", selectedAccountGroupId = "";
    /**
     * Dates are kept as text in the SFA.sdf_date format, the same as shown in the two date views.
     * Report type "S" goes with the Summary radio button and "D" with Detail, starting at "S".
     */
    private String selectedFromDate = "", selectedToDate = "", selectedReportType = "S";
    /**
     * Last filter result. It stays null until the first non-blank filter runs, so getCount returns
     * 0 and the dropdown shows nothing before the user types.
     */
    private ArrayList<DtAccountGroup> mAllAccountGroups = null;
    private Utils utils;
    private RadioGroup radioGroupSummaryDetail;
    private RadioButton rbSummary, rbDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_input_stock_summary);

        mActivity = InputGroupSummaryActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        findViews();
        setSupportActionBar(toolbar);
        // The group list is a static cache on LandingPageActivity. When it already has entries no
        // network call is made; otherwise it is fetched, and the adapter is attached in that
        // call's response.
        if (LandingPageActivity.allAccountGroupList != null && LandingPageActivity.allAccountGroupList.size() > 0) {
            AccountGroupAdapter stringAdapter = new AccountGroupAdapter(mActivity, R.layout.spn_item, LandingPageActivity.allAccountGroupList);
            // A threshold of 1 starts filtering after the first typed character.
            edtSearchAccountGroup.setThreshold(1);
            edtSearchAccountGroup.setAdapter(stringAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                allAccountGroupListAPICall();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }
        // The from date defaults to the session's financial year start and the to date to today.
        // If the stored start is empty or fails to parse, cal_from stays at today and the error is
        // only printed.
        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();
        try {
            if (!SessionManager.getFyFrom().equalsIgnoreCase(""))
                cal_from.setTime(SFA.sdf_date.parse(SessionManager.getFyFrom()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        selectedFromDate = SFA.sdf_date.format(cal_from.getTime());
        tvFromDateValue.setText(selectedFromDate);
        selectedToDate = SFA.sdf_date.format(cal_to.getTime());
        tvToDateValue.setText(selectedToDate);

        iBtnSearchAccountGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, AccountGroupListActivity.class);
                intent.putExtra("accountType", "All");
                // Request code 1 is the code onActivityResult checks before reading the chosen
                // group.
                startActivityForResult(intent, 1);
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

        // A non-empty group field must match, ignoring case and outer spaces, the selected group's
        // name or one of the names in mAllAccountGroups, the last filter result, not the full
        // cached list; a filter match becomes the selected group. An empty field
        // passes here, but the check after the permission grant then rejects it, so a group is
        // always required.
        tvGenerateReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!edtSearchAccountGroup.getText().toString().trim().equalsIgnoreCase("")) {
                    boolean isAccountGroupAvailable = selectedAccountGroup != null && edtSearchAccountGroup.getText().toString().trim().equalsIgnoreCase(selectedAccountGroup.trim());
                    for (int i = 0; !isAccountGroupAvailable && mAllAccountGroups != null && i < mAllAccountGroups.size(); i++) {
                        if (edtSearchAccountGroup.getText().toString().trim().equalsIgnoreCase(mAllAccountGroups.get(i).getName())) {
                            selectedAccountGroupId = mAllAccountGroups.get(i).getId();
                            selectedAccountGroup = mAllAccountGroups.get(i).getName();
                            isAccountGroupAvailable = true;
                            break;
                        }
                    }
                    if (isAccountGroupAvailable) {
                        requestStoragePermission();
                    } else {
                        com.gartetro.sfa.common.Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_account_group));
                    }
                } else {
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

        // The clicked item comes from getItem, so from mAllAccountGroups, the same list the
        // dropdown is showing.
        edtSearchAccountGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DtAccountGroup yourBean = (DtAccountGroup) parent.getItemAtPosition(position);
                selectedAccountGroupId = yourBean.getId();
                selectedAccountGroup = yourBean.getName();
                edtSearchAccountGroup.setText(selectedAccountGroup);
            }
        });

        // Only the two known radio ids change the type; any other id leaves it as it was.
        radioGroupSummaryDetail.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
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
     * System back does the same as the toolbar back button, with the same slide animation.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * The layout's item-group label is retitled for account groups, and the three required fields
     * get the mandetory icon. The summary/detail radio group is made visible here.
     */
    private void findViews() {
        toolbar = findViewById(R.id.toolbar);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_group_summary));
        TextView tvFromDate = findViewById(R.id.tvFromDate);
        tvFromDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mandetory, 0);
        tvFromDateValue = findViewById(R.id.tvFromDateValue);
        TextView tvToDate = findViewById(R.id.tvToDate);
        tvToDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mandetory, 0);
        tvToDateValue = findViewById(R.id.tvToDateValue);
        TextView tvAccountGroup = findViewById(R.id.tvItemGroup);
        tvAccountGroup.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mandetory, 0);
        tvAccountGroup.setText(getString(R.string.lbl_account_group));
        tvClear = findViewById(R.id.tvClear);
        tvGenerateReport = findViewById(R.id.tvGenerateReport);
        edtSearchAccountGroup = findViewById(R.id.edtSearchItemGroup);
        iBtnBack = findViewById(R.id.iBtnBack);
        iBtnSearchAccountGroup = findViewById(R.id.iBtnSearchItemGroup);
        radioGroupSummaryDetail = findViewById(R.id.radioGroupSummaryDetail);
        radioGroupSummaryDetail.setVisibility(View.VISIBLE);
        rbSummary = findViewById(R.id.rbSummary);
        rbDetail = findViewById(R.id.rbDetail);
    }

    /**
     * Restores the same date defaults as onCreate, clears the group and returns to summary mode.
     * It is called by Clear and after every report response or failure.
     */
    private void resetDefaultData() {
        selectedAccountGroupId = "";
        selectedAccountGroup = "";
        edtSearchAccountGroup.setText("");
        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();
        try {
            if (!SessionManager.getFyFrom().equalsIgnoreCase(""))
                cal_from.setTime(SFA.sdf_date.parse(SessionManager.getFyFrom()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        selectedFromDate = SFA.sdf_date.format(cal_from.getTime());
        tvFromDateValue.setText(selectedFromDate);
        selectedToDate = SFA.sdf_date.format(cal_to.getTime());
        tvToDateValue.setText(selectedToDate);
        // Checking rbSummary fires the change listener only if it was not already checked, so the
        // type is also set directly on the next line.
        rbSummary.setChecked(true);
        selectedReportType = "S";
    }

    /**
     * Both calendars are created in onCreate and replaced in resetDefaultData, and openDatePicker
     * needs them to exist. The date listeners change them in place, so a picker reopens on the
     * last chosen date.
     */
    private Calendar cal_from, cal_to;
    /**
     * Copies the picked day into cal_from and shows it formatted. monthOfYear is zero based like
     * Calendar.MONTH, so it is set as is: March arrives as 2 and is stored as 2.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerFromDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            cal_from.set(Calendar.YEAR, year);
            cal_from.set(Calendar.MONTH, monthOfYear);
            cal_from.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            selectedFromDate = SFA.sdf_date.format(cal_from.getTime());
            tvFromDateValue.setText(selectedFromDate);
        }
    };

    /**
     * Same as the from listener, but for cal_to. Nothing here compares the two dates; they are
     * passed to utils.checkDates when the report is generated.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerToDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            cal_to.set(Calendar.YEAR, year);
            cal_to.set(Calendar.MONTH, monthOfYear);
            cal_to.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            selectedToDate = SFA.sdf_date.format(cal_to.getTime());
            tvToDateValue.setText(selectedToDate);
        }
    };

    /**
     * Opens a picker seeded from the matching calendar. Any value other than "from" or "to",
     * ignoring case, opens nothing.
     */
    private void openDatePicker(String what) {
        if (what.equalsIgnoreCase("from")) {
            int day = cal_from.get(Calendar.DAY_OF_MONTH);
            int month = cal_from.get(Calendar.MONTH);
            int year = cal_from.get(Calendar.YEAR);
            new DatePickerDialog(mActivity, dateSetListenerFromDate, year, month, day).show();
        } else if (what.equalsIgnoreCase("to")) {
            int day = cal_to.get(Calendar.DAY_OF_MONTH);
            int month = cal_to.get(Calendar.MONTH);
            int year = cal_to.get(Calendar.YEAR);
            new DatePickerDialog(mActivity, dateSetListenerToDate, year, month, day).show();
        }
    }

    /**
     * Requests the storage permissions listed by utils, and validates and sends the report only
     * once all of them are granted. A denial that is not permanent ends the flow with no message.
     */
    private void requestStoragePermission() {
        Dexter.withActivity(this).withPermissions(
                utils.getStoragePermissionArray())
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            // Dates are read back from the views rather than the fields. The
                            // checks run in order: from date, to date, a non-empty group, then
                            // utils.checkDates. The first failing check shows its toast and stops
                            // the flow.
                            selectedFromDate = tvFromDateValue.getText().toString().trim();
                            selectedToDate = tvToDateValue.getText().toString().trim();
                            if (selectedFromDate.equalsIgnoreCase(""))
                                com.gartetro.sfa.common.Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_from_date));
                            else if (selectedToDate.equalsIgnoreCase(""))
                                com.gartetro.sfa.common.Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_to_date));
                            else if (edtSearchAccountGroup.getText().toString().trim().equalsIgnoreCase(""))
                                com.gartetro.sfa.common.Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_account_group));
                            else if (!utils.checkDates(selectedFromDate, selectedToDate))
                                com.gartetro.sfa.common.Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_date));
                            else {
                                // The report is requested only when a connection is reported;
                                // otherwise a no-internet toast is shown and nothing is sent.
                                if (utils.isConnectingToInternet(mActivity))
                                    groupSummaryAPICall();
                                else
                                    com.gartetro.sfa.common.Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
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
                        // Continues the permission request without showing any rationale to the
                        // user.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        // Dexter errors are shown to the user as a toast with the error's text.
                        com.gartetro.sfa.common.Toast.showShortToast(mActivity, "Error occurred! " + error.toString());
                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * Shows a loader that either callback hides, then sends the session identity, the chosen
     * dates, group and report type, with output format "Pdf", to the group summary endpoint.
     */
    private void groupSummaryAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Retrofit retrofit = utils.getRetrofitClient();
        // The id and name sent are the last ones set by a suggestion tap, the list screen or a
        // typed name matched on Generate.
        Call<GroupSummaryPojo> call = retrofit.create(ApiInterface.class).groupSummary(
                SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getTenantName().trim(), SessionManager.getUsersTableId(),
                SessionManager.getUserId(), selectedFromDate, selectedToDate, selectedAccountGroupId,
                selectedAccountGroup, String.valueOf(SessionManager.isAdmin()),
                SessionManager.getFyFrom(), SessionManager.getFyTo(), selectedReportType, "Pdf",
                SessionManager.getAccessToken());
        // The request parameters are logged for tracing. The call is already built above and is
        // sent only by enqueue below.
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("IsAdmin", SessionManager.isAdmin());
        Logg.e("FromDate", selectedFromDate);
        Logg.e("ToDate", selectedToDate);
        Logg.e("GroupId", selectedAccountGroupId);
        Logg.e("GroupName", selectedAccountGroup);
        Logg.e("FyFrom", SessionManager.getFyFrom());
        Logg.e("FyFrom", SessionManager.getFyFrom());
        Logg.e("ReportType", selectedReportType);
        Logg.e("OutputFormate", "pdf");

        call.enqueue(new Callback<GroupSummaryPojo>() {
            @Override
            public void onResponse(Call<GroupSummaryPojo> call, Response<GroupSummaryPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // The form is reset before the response is read, so the selected group and dates
                // are cleared whatever the outcome.
                resetDefaultData();
                if (response != null && response.body() != null) {
                    // Response code "1" means success, "-333" ends the session, and any other code
                    // shows the server's message.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // A success response with a blank or missing PDF path shows the server
                        // message instead of downloading.
                        if (response.body().getPdfFilePath() != null && !response.body().getPdfFilePath().trim().equalsIgnoreCase("")) {
                            // Math.random() is in [0,1), so the number runs from 1000 to 900999.
                            // For 0.5 it is 450000 + 1000 = 451000, giving a name like
                            // GroupSummary_451000_dd_MM_yyyy.pdf once the dashes become
                            // underscores.
                            String randomNmber = String.valueOf((int) ((Math.random() * 900000) + 1000));
                            Date date = new Date();
                            String today = new SimpleDateFormat("dd-MM-yyyy").format(date);
                            today = today.replace("-", "_");
                            String fileName = "GroupSummary_" + randomNmber + "_" + today + ".pdf";
                            // The download task gets the file name and a label string, and the
                            // server's PDF path as its execute argument.
                            new DownloadFileFromList(fileName, getString(R.string.lbl_group_summary_report_download)).execute(response.body().getPdfFilePath());
                        } else {
                            com.gartetro.sfa.common.Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // A code of -333 logs the user out: the session is cleared, LoginActivity
                        // starts in a fresh task with the back stack cleared, and this screen
                        // finishes.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent in = new Intent(mActivity, LoginActivity.class);
                        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(in);
                        mActivity.finish();
                    } else {
                        com.gartetro.sfa.common.Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    com.gartetro.sfa.common.Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<GroupSummaryPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // On failure the form is reset as well, and the throwable's message is shown as a
                // toast.
                resetDefaultData();
                com.gartetro.sfa.common.Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 is read, so a cancelled pick leaves the
        // selection untouched. The id and name are stored even when the name is empty or null, but
        // the field is filled only when the name has text.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                selectedAccountGroupId = data.getStringExtra("AccountGroupId");
                selectedAccountGroup = data.getStringExtra("AccountGroup");
                if (selectedAccountGroup != null && !selectedAccountGroup.trim().equalsIgnoreCase("")) {
                    edtSearchAccountGroup.setText(selectedAccountGroup);
                    // Moves the cursor to the end of the trimmed name so the user can keep editing
                    // after it.
                    edtSearchAccountGroup.setSelection(selectedAccountGroup.trim().length());
                }
            }
        }
    }

    /**
     * Fetches all account groups, passing the string from utils.requestLocationPermission as the
     * location parameter. On success it stores the list in the shared static cache and attaches a
     * new adapter. Unlike the report call, it never resets the form.
     */
    private void allAccountGroupListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Retrofit retrofit = utils.getRetrofitClient();
        ApiInterface service = retrofit.create(ApiInterface.class);
        String mLocation = utils.requestLocationPermission(mActivity);

        Call<AllAccountGroupListPojo> call = service.allAccountGroupList(
                SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUsersTableId(), SessionManager.getUserId(),
                mLocation, SessionManager.getAccessToken());

        call.enqueue(new Callback<AllAccountGroupListPojo>() {
            @Override
            public void onResponse(Call<AllAccountGroupListPojo> call, Response<AllAccountGroupListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // An empty or missing list counts as a failure and shows the server
                        // message, so the static cache stays as it was.
                        if (response.body().getDtAllAccountGroup() != null && response.body().getDtAllAccountGroup().size() > 0) {
                            LandingPageActivity.allAccountGroupList = (ArrayList<DtAccountGroup>) response.body().getDtAllAccountGroup();
                            if (LandingPageActivity.allAccountGroupList != null && LandingPageActivity.allAccountGroupList.size() > 0) {
                                AccountGroupAdapter stringAdapter = new AccountGroupAdapter(mActivity, R.layout.spn_item, LandingPageActivity.allAccountGroupList);
                                edtSearchAccountGroup.setThreshold(1);
                                edtSearchAccountGroup.setAdapter(stringAdapter);
                            }
                        } else {
                            com.gartetro.sfa.common.Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent in = new Intent(mActivity, LoginActivity.class);
                        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(in);
                        mActivity.finish();
                    } else {
                        com.gartetro.sfa.common.Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    com.gartetro.sfa.common.Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<AllAccountGroupListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                com.gartetro.sfa.common.Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Every item this adapter counts, returns or draws comes from mAllAccountGroups, not from the
     * list given to the constructor. Its own filter replaces ArrayAdapter's filtering.
     */
    public class AccountGroupAdapter extends ArrayAdapter<DtAccountGroup> {

        private AccountGroupAdapter(Context context, int textViewResourceId, List<DtAccountGroup> objects) {
            // The layout id is passed as both the resource and the text view id. getView below
            // inflates its own row and never uses ArrayAdapter's row creation.
            super(context, textViewResourceId, textViewResourceId, objects);
        }

        @Override
        public int getCount() {
            if (mAllAccountGroups != null)
                return mAllAccountGroups.size();
            else
                return 0;
        }

        @Override
        public DtAccountGroup getItem(int i) {
            return mAllAccountGroups.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position itself serves as the id, because the backing list changes with every
            // filter.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = convertView;

            // A recycled row is reused as is; only a missing one is inflated from spn_item.
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.spn_item, parent, false);
            }

            // A null entry leaves a recycled row showing its previous name.
            DtAccountGroup item = mAllAccountGroups.get(position);

            if (item != null) {
                TextView tvState = view.findViewById(R.id.tvName);
                tvState.setText(item.getName());
            }

            return view;
        }

        @Override
        public Filter getFilter() {
            // Returning this filter makes typing run performFiltering below instead of
            // ArrayAdapter's own filter.
            return nameFilter;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                String str = ((DtAccountGroup) (resultValue)).getName();
                return str;
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A blank constraint returns null results, so publishResults keeps the previous
                // list.
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                    FilterResults filterResults = new FilterResults();
                    // Searches the full static cache rather than mAllAccountGroups, so widening
                    // the typed text finds groups dropped by an earlier, narrower filter.
                    List<DtAccountGroup> tempUsers = (List<DtAccountGroup>) LandingPageActivity.allAccountGroupList;
                    ArrayList<DtAccountGroup> mAccountGroups = new ArrayList<DtAccountGroup>(tempUsers.size());
                    for (int i = 0; i < tempUsers.size(); i++) {
                        String user = tempUsers.get(i).getName();
                        // Appending "" turns a null name into the text "null" instead of failing
                        // on toLowerCase.
                        String temp = user + "";
                        // Case-insensitive substring match: typing "tal" keeps a group named
                        // "Retail North", because "retail north" contains "tal".
                        if (temp.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            mAccountGroups.add(tempUsers.get(i));
                        }
                    }
                    filterResults.values = mAccountGroups;
                    filterResults.count = mAccountGroups.size();
                    return filterResults;
                } else {
                    return null;
                }
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The constraint is checked first, so results, which is null for a blank
                // constraint, is never read in that case. An empty match list is still published,
                // which leaves the dropdown empty.
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("") && results.values != null) {
                    // Replaces the adapter's backing list, which the Generate check also reads,
                    // and refreshes the dropdown.
                    mAllAccountGroups = (ArrayList<DtAccountGroup>) results.values;
                    notifyDataSetChanged();
                }
            }
        };
    }
}

/*
 * Collects the inputs for a bill-wise ledger report and asks the server for it: customer, as-on
 * date, bill-day range, pending or all bills, and bill-date or due-date day counting. When rows
 * come back, it stores them in the static mBillWiseLedgers list and opens LedgerListReportActivity
 * with the request parameters as extras. Customer suggestions come from the shared
 * LandingPageActivity.trandingCashCustomerList, which is fetched here only when it is empty, and
 * an autocomplete adapter filters it by name. A separate customer list screen can also return a
 * pick through onActivityResult. When the "From" extra equals the sales-executive outstanding
 * label, readArguments loads preset values, locks those fields and sends the request at once;
 * otherwise Generate runs a name check, then a storage-permission check, then a day-range check
 * before the call.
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
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.gartetro.sfa.R;
import com.gartetro.sfa.baseclasses.BaseAppCompatActivity;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.BillWiseLedgerPojo;
import com.gartetro.sfa.pojo.CustomerTradingCashPojo;
import com.gartetro.sfa.pojo.DtBillWiseLedger;
import com.gartetro.sfa.pojo.DtMyCustomer;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The selected* and radio fields mirror the form. billWiseLedgerAPICall reads them, apart from the
 * date, which it takes from tvAsOnDateValue's text.
 */
public class InputBillWiseLedger extends BaseAppCompatActivity {

    private Toolbar toolbar;
    private AutoCompleteTextView edtSearchCustomer;
    private ImageButton iBtnSearchCustomer;
    private TextView tvAsOnDateValue,tvClear,tvGenerateReport;
    private EditText edtBillDays,edtToBillDays;
    private RadioGroup radioGroupBills,radioGroupDaysCalculation;
    private RadioButton radioPendingBills,radioDueDateWise,radioBillDateWise,radioSummary;
    private ImageButton iBtnBack;
    /**
     * Set to this in onCreate and used as the Context inside lambdas, anonymous listeners and
     * Retrofit callbacks.
     */
    private InputBillWiseLedger mActivity;

    /**
     * "P" for pending bills and "A" for all bills, as set by radioGroupBills. The default matches
     * resetDefaultData.
     */
    private String radioBillType="P";
    /**
     * selectedCustomerId holds the account id wrapped in single quotes, or "" when there is none.
     * It can be set by a suggestion pick, the picker screen result, the name match in Generate, or
     * the AccountId extra.
     */
    private String selectedCustomerName="",selectedCustomerId="";
    /**
     * These stay "" until Generate reads the two edit texts or readArguments copies the
     * BillDaysFrom/BillDaysTo extras.
     */
    private String selectedBillDays="",selectedToBillDays="";
    private String selectedAsOnDate="";

    /**
     * Holds the last picked date so the date dialog reopens on it. resetDefaultData sets it back
     * to now.
     */
    private Calendar calendar;
    private Utils utils;
    private String from="";

    /**
     * Static, so it outlives this instance and other classes can reach it. It is cleared in
     * onCreate and replaced by the server rows just before the report screen starts.
     */
    public static ArrayList<DtBillWiseLedger> mBillWiseLedgers=new ArrayList<>();

    /**
     * These are filled only by the preset path in readArguments. The request itself sends
     * SessionManager values, "true" and "Both" in their places.
     */
    private String EnterpriseId="",TenantId="",TenantName="",UserId="",UserTableId="",OutputFormate="",DontShowZeroBalance="";
    /**
     * "B" counts days from the bill date and "D" from the due date, matching
     * radioGroupDaysCalculation.
     */
    private String selectedDaysCalculation="B";

    /**
     * These containers are disabled through utils.disable when the preset extras fix the customer
     * or the date.
     */
    private RelativeLayout relCustomer,relAsOnDate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView; Android rejects window
        // features requested after the content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_input_bill_wise_ledger);

        mActivity = InputBillWiseLedger.this;
        utils=new Utils();
        utils.hideKeyBoard(mActivity);
        // findViews has to run before readArguments, because readArguments writes into the text
        // views and radio buttons and may start the request.
        findViews();
        setSupportActionBar(toolbar);
        readArguments();
        // This runs after readArguments has possibly enqueued the preset request. Retrofit
        // delivers its callback later on the main thread, so this clear cannot wipe those rows.
        mBillWiseLedgers.clear();
        // A customer list already loaded elsewhere is reused. Otherwise it is fetched when online.
        // A threshold of 1 shows suggestions after the first typed character.
        if(LandingPageActivity.trandingCashCustomerList!=null && LandingPageActivity.trandingCashCustomerList.size()>0) {
            CustomerListAdapter adapter = new CustomerListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.trandingCashCustomerList);
            edtSearchCustomer.setThreshold(1);
            edtSearchCustomer.setAdapter(adapter);
        } else if(utils.isConnectingToInternet(mActivity)) {
            customerTrandingCashListAPICall();
        } else {
            Toast.showShortToast(mActivity,getString(R.string.lbl_no_internet));
        }

        calendar = Calendar.getInstance();
        // Falls back to today only when readArguments did not supply a Date extra. A preset date
        // stays in the field.
        if(selectedAsOnDate==null || selectedAsOnDate.equalsIgnoreCase("")) {
            selectedAsOnDate=SFA.sdf_date.format(calendar.getTime());
            tvAsOnDateValue.setText(selectedAsOnDate);
        }

        tvAsOnDateValue.setOnClickListener(view -> {
            openDatePicker();
        });

        iBtnSearchCustomer.setOnClickListener(view -> {
            Intent mIntent=new Intent(mActivity,TrandingCashCustomerListActivity.class);
            // Request code 1 is the one onActivityResult checks for the picker result.
            startActivityForResult(mIntent,1);
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });

        // A checked id other than the two handled leaves radioBillType unchanged.
        radioGroupBills.setOnCheckedChangeListener((radioGroup, i) -> {
            if(i==R.id.radioPendingBills) {
                radioBillType="P";
            } else if(i==R.id.radioAllBills) {
                radioBillType="A";
            }
        });

        radioGroupDaysCalculation.setOnCheckedChangeListener((radioGroup, i) -> {
           if(i==R.id.radioDueDateWise) {
               selectedDaysCalculation="D";
           } else if(i==R.id.radioBillDateWise) {
               selectedDaysCalculation="B";
           }
        });

        // Generate requires the typed text to equal a loaded customer name, ignoring case and
        // surrounding spaces. For example, typing " abc traders " matches "ABC Traders"; if that
        // entry has account id 42 and differs from the current selection, the id becomes "'42'".
        // If the text already equals selectedCustomerName, the existing id is kept, such as one
        // from the picker screen or the extras.
        tvGenerateReport.setOnClickListener(view -> {

            if(!edtSearchCustomer.getText().toString().trim().equalsIgnoreCase("")) {

                boolean isCategory = false;

                // customerListSearch is the adapter's latest filter result, and typing a full name
                // leaves that name in it. Before any adapter exists it is null, nothing matches,
                // and the invalid-customer toast shows.
                for (int i = 0; customerListSearch != null && i < customerListSearch.size(); i++) {
                    if (edtSearchCustomer.getText().toString().trim().equalsIgnoreCase(customerListSearch.get(i).getCustomerName())) {
                        isCategory = true;
                        if (!edtSearchCustomer.getText().toString().trim().equalsIgnoreCase(selectedCustomerName)) {
                            String accountId = customerListSearch.get(i).getAccountId();
                            selectedCustomerId = (accountId != null && !accountId.equalsIgnoreCase("")) ? "'" + accountId + "'" : "";
                            selectedCustomerName = customerListSearch.get(i).getCustomerName();
                        }
                        break;
                    }
                }

                // A valid name does not call the server directly. The request only runs after the
                // storage permissions are granted and the day range passes its checks.
                if(isCategory) {
                    requestStoragePermission();
                } else {
                    Toast.showShortToast(mActivity,getString(R.string.lbl_please_select_valid_customer));
                }
            } else {
                Toast.showShortToast(mActivity,getString(R.string.lbl_please_select_ledger_of));
            }
        });

        tvClear.setOnClickListener(view -> {
            resetDefaultData();
        });

        iBtnBack.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });

        // getItemAtPosition goes through the adapter's getItem, so the position refers to the
        // filtered list, not the full customer list.
        edtSearchCustomer.setOnItemClickListener((adapterView, view, i, l) -> {

            // An entry without an account id clears selectedCustomerId, so the request then sends
            // "".
            DtMyCustomer customer=(DtMyCustomer)adapterView.getItemAtPosition(i);
            selectedCustomerName=customer.getCustomerName();
            if(customer.getAccountId()!=null && !customer.getAccountId().equalsIgnoreCase("")) {
                // The account id is wrapped in single quotes before it is sent, and it is cleared
                // when the item has none. A typed name without a picked suggestion is resolved
                // when the report is generated.
                selectedCustomerId ="'"+customer.getAccountId()+"'";
            } else {
                selectedCustomerId="";
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Uses the same slide animation as the back button instead of the default back handling.
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void findViews() {
        toolbar = findViewById(R.id.toolbar);
        edtSearchCustomer = findViewById(R.id.edtSearchCustomer);
        iBtnSearchCustomer = findViewById(R.id.iBtnSearchCustomer);
        tvAsOnDateValue = findViewById(R.id.tvAsOnDateValue);
        tvClear = findViewById(R.id.tvClear);
        tvGenerateReport = findViewById(R.id.tvGenerateReport);
        edtBillDays = findViewById(R.id.edtBillDays);
        edtToBillDays = findViewById(R.id.edtToBillDays);
        radioGroupBills = findViewById(R.id.radioGroupBills);
        radioPendingBills = findViewById(R.id.radioPendingBills);
        radioGroupDaysCalculation=findViewById(R.id.radioGroupDaysCalculation);
        // The days-calculation group is forced visible whatever the layout declares.
        radioGroupDaysCalculation.setVisibility(View.VISIBLE);
        radioBillDateWise = findViewById(R.id.radioBillDateWise);
        radioDueDateWise=findViewById(R.id.radioDueDateWise);
        radioSummary=findViewById(R.id.radioSummary);
        iBtnBack = findViewById(R.id.iBtnBack);
        relCustomer=findViewById(R.id.relCustomer);
        relAsOnDate=findViewById(R.id.relAsOnDate);
    }

    /**
     * Restores the form to its defaults: today's date, no customer, days 0 to 99999, pending
     * bills, and bill-date counting. It is also called when the ledger request fails.
     */
    private void resetDefaultData() {
        calendar = Calendar.getInstance();
        selectedAsOnDate=SFA.sdf_date.format(calendar.getTime());
        tvAsOnDateValue.setText(selectedAsOnDate);
        edtSearchCustomer.setText("");
        selectedCustomerId="";
        selectedCustomerName="";
        edtBillDays.setText("0");
        edtToBillDays.setText("99999");
        // Checking these radio buttons fires the group listeners, which set the same "P" and "B"
        // values that are then written directly below.
        radioPendingBills.setChecked(true);
        radioSummary.setChecked(true);
        radioBillDateWise.setChecked(true);
        radioBillType="P";
        selectedDaysCalculation="B";
    }

    private void readArguments() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null && bundle.containsKey("From")) {
                from = bundle.getString("From");
                // Presets are applied only for this one "From" value. Any other caller gets an
                // empty form and no automatic request.
                if (from != null && from.equalsIgnoreCase(SFA.res.getString(R.string.lbl_sales_executive_wise_outstanding_age_wise))) {

                    if (bundle.containsKey("EnterpriseId")) {
                        EnterpriseId = bundle.getString("EnterpriseId");
                    }

                    if (bundle.containsKey("TenantId")) {
                        TenantId = bundle.getString("TenantId");
                    }

                    if (bundle.containsKey("TenantName")) {
                        TenantName = bundle.getString("TenantName");
                    }

                    if (bundle.containsKey("UserId")) {
                        UserId = bundle.getString("UserId");
                    }

                    if (bundle.containsKey("UserTableId")) {
                        UserTableId = bundle.getString("UserTableId");
                    }

                    if (bundle.containsKey("AccountId")) {
                        // Wrapped in quotes the same way as the picker and suggestion paths, so
                        // the request receives the same id format.
                        selectedCustomerId = "'" + bundle.getString("AccountId") + "'";
                    }

                    // A preset customer locks the customer container and the Clear button, so the
                    // preset customer and date cannot be reset from the form.
                    if (bundle.containsKey("AccountName")) {
                        selectedCustomerName = bundle.getString("AccountName");
                        edtSearchCustomer.setText(selectedCustomerName);
                        utils.disable(false,relCustomer);
                        tvClear.setEnabled(false);
                        tvClear.setClickable(false);
                    }

                    if (bundle.containsKey("Date")) {
                        selectedAsOnDate = bundle.getString("Date");
                        tvAsOnDateValue.setText(selectedAsOnDate);
                        utils.disable(false,relAsOnDate);
                    }

                    if (bundle.containsKey("DontShowZeroBalance")) {
                        DontShowZeroBalance = bundle.getString("DontShowZeroBalance");
                    }

                    if (bundle.containsKey("BillType")) {
                        radioBillType = bundle.getString("BillType");
                    }

                    if (bundle.containsKey("BillDaysFrom")) {
                        selectedBillDays = bundle.getString("BillDaysFrom");
                    }

                    if (bundle.containsKey("BillDaysTo")) {
                        selectedToBillDays = bundle.getString("BillDaysTo");
                    }

                    // The radio group is locked only when a non-blank value arrives. A value other
                    // than B or D leaves the radios as they were but is still sent as given.
                    if (bundle.containsKey("DaysCalculation")) {
                        selectedDaysCalculation= bundle.getString("DaysCalculation");
                        if(selectedDaysCalculation !=null && !selectedDaysCalculation.trim().equalsIgnoreCase("")) {
                            if(selectedDaysCalculation.trim().equalsIgnoreCase("B")) {
                                radioBillDateWise.setChecked(true);
                            } else if(selectedDaysCalculation.trim().equalsIgnoreCase("D")) {
                                radioDueDateWise.setChecked(true);
                            }
                            utils.disable(false,radioGroupDaysCalculation);
                        }
                    }

                    if (bundle.containsKey("OutputFormate")) {
                        OutputFormate = bundle.getString("OutputFormate");
                    }

                    // The preset request uses the extras' day range directly. The two edit texts
                    // are not updated and are not checked.
                    if (utils.isConnectingToInternet(mActivity)) {
                        billWiseLedgerAPICall(selectedBillDays,selectedToBillDays,from);
                    } else {
                        Toast.showShortToast(mActivity,getString(R.string.lbl_no_internet));
                    }
                }
            }
        }
    }

    /**
     * Writes into the shared calendar so the next dialog opens on the picked day. monthOfYear is
     * zero-based like Calendar.MONTH, so picking 5 March gives 2.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            selectedAsOnDate = SFA.sdf_date.format(calendar.getTime());

            tvAsOnDateValue.setText(selectedAsOnDate);
        }
    };

    private void openDatePicker() {
        // The dialog starts at the calendar's current value, which is today until a date is picked
        // or reset.
        int day= calendar.get(Calendar.DAY_OF_MONTH);
        int month=calendar.get(Calendar.MONTH);
        int year=calendar.get(Calendar.YEAR);
        new DatePickerDialog(mActivity,dateSetListener,year,month,day).show();
    }

    /**
     * Dexter checks the storage permissions listed by utils. The ledger request only starts inside
     * the all-granted branch, after the day range is read from the edit texts.
     */
    private void requestStoragePermission() {
        Dexter.withActivity(this)
                .withPermissions(utils.getStoragePermissionArray())
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            selectedBillDays=edtBillDays.getText().toString().trim();
                            selectedToBillDays=edtToBillDays.getText().toString().trim();

                            // Both bounds must be non-blank, and the lower bound must not exceed
                            // the upper. For example, 30 and 10 shows the invalid-days toast,
                            // while 0 and 99999 passes.
                            if (!selectedBillDays.equalsIgnoreCase("") && !selectedToBillDays.equalsIgnoreCase("")) {

                                if(Integer.parseInt(selectedBillDays)>Integer.parseInt(selectedToBillDays)) {
                                    Toast.showShortToast(mActivity,getString(R.string.lbl_enter_valid_bill_days));
                                } else if (utils.isConnectingToInternet(mActivity)) {
                                    if(selectedBillDays.equalsIgnoreCase("")) {
                                        selectedBillDays="0";
                                    }

                                    if(selectedToBillDays.equalsIgnoreCase("")) {
                                        selectedToBillDays="99999";
                                    }
                                    if (utils.isConnectingToInternet(mActivity)) {
                                        // An empty "from" is passed here, unlike the preset path,
                                        // but the success branch is the same for both.
                                        billWiseLedgerAPICall(selectedBillDays,selectedToBillDays,"");
                                    } else {
                                        Toast.showShortToast(mActivity,getString(R.string.lbl_no_internet));
                                    }
                                } else {
                                    Toast.showShortToast(mActivity,getString(R.string.lbl_no_internet));
                                }
                            } else {
                                Toast.showShortToast(mActivity,getString(R.string.lbl_enter_valid_bill_days));
                            }
                        }

                        // This is checked separately from the grant branch, so a permanent denial
                        // opens the settings dialog instead of failing silently.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            Utils.showSettingsDialog(mActivity);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing any rationale of
                        // its own.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(error ->
                Toast.showShortToast(mActivity,"Error occurred! " + error.toString())
        )
                .onSameThread()
                .check();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the picker started with request code 1 is handled, and only when it finished with
        // RESULT_OK. A missing customer_id or customer_name extra clears the matching field.
        if(requestCode==1) {
            if(resultCode==RESULT_OK) {
                if(data.getStringExtra("customer_id")!=null) {
                    selectedCustomerId ="'"+data.getStringExtra("customer_id")+"'";
                } else {
                    selectedCustomerId ="";
                }

                if(data.getStringExtra("customer_name")!=null) {
                    selectedCustomerName=data.getStringExtra("customer_name");
                } else {
                    selectedCustomerName="";
                }

                // Putting the name in the box lets the Generate name check match it and keep the
                // picked id, because the text equals selectedCustomerName.
                edtSearchCustomer.setText(selectedCustomerName);
                utils.hideKeyBoard(mActivity);
                edtSearchCustomer.clearFocus();
            }
        }
    }

    /**
     * Sends the session identity, the quoted customer id, the date text, "true" for hiding zero
     * balances, the bill type, the day range, the day-counting mode, "Both" and an empty string. A
     * "1" response with rows opens the report. "-333" logs the user out, and any other code shows
     * the server's message.
     */
    private void billWiseLedgerAPICall(String BillDaysFrom,String BillDaysTo,String from) {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface mApiInterface = utils.getRetrofitClient().create(ApiInterface.class);

        mApiInterface.billWiseLedger(SessionManager.getEnterprise(),SessionManager.getTenantId(),SessionManager.getTenantName().trim(),SessionManager.getUsersTableId(),SessionManager.getUserId(),selectedCustomerId,tvAsOnDateValue.getText().toString(),"true",radioBillType,BillDaysFrom,BillDaysTo,selectedDaysCalculation,"Both","",SessionManager.getAccessToken()).enqueue(new Callback<BillWiseLedgerPojo>() {
            @Override
            public void onResponse(Call<BillWiseLedgerPojo> call, Response<BillWiseLedgerPojo> response) {
                // The loader is hidden before branching, so it closes on every response outcome.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {

                        String pdfUrl="";
                        // pdfUrl stays "" when the server sends no path, and it is passed on as
                        // the "pdf" extra either way.
                        if(response.body().getPdfFilePath()!=null && !response.body().getPdfFilePath().toString().trim().equalsIgnoreCase("")) {
                            pdfUrl=response.body().getPdfFilePath().toString().trim();
                        }

                        // A "1" response with no rows only hides the loader. No screen opens and
                        // no message is shown.
                        if(response.body().getDtBillWiseLedger()!=null &&
                                response.body().getDtBillWiseLedger().size()>0) {
                            mBillWiseLedgers.clear();
                            // The static list now points at the response's list object, which is
                            // where the rows live while the report screen runs.
                            mBillWiseLedgers= (ArrayList<DtBillWiseLedger>) response.body().getDtBillWiseLedger();
                            Intent mIntent=new Intent(InputBillWiseLedger.this,LedgerListReportActivity.class);
                            Bundle mBundle=new Bundle();
                            // The extras repeat the values sent in the request, keyed the same way
                            // readArguments reads them, plus the label and the PDF path.
                            mBundle.putString("From",SFA.res.getString(R.string.lbl_bill_wise_ledger));
                            mBundle.putString("pdf",pdfUrl);
                            mBundle.putString("EnterpriseId",SessionManager.getEnterprise());
                            mBundle.putString("TenantId",SessionManager.getTenantId());
                            mBundle.putString("TenantName",SessionManager.getTenantName().trim());
                            mBundle.putString("UserTableId",SessionManager.getUsersTableId());
                            mBundle.putString("UserId",SessionManager.getUserId());
                            mBundle.putString("AccountId",selectedCustomerId);
                            mBundle.putString("Date",tvAsOnDateValue.getText().toString());
                            mBundle.putString("DontShowZeroBalance","true");
                            mBundle.putString("BillType",radioBillType);
                            mBundle.putString("BillDaysFrom",BillDaysFrom);
                            mBundle.putString("BillDaysTo",BillDaysTo);
                            mBundle.putString("DaysCalculation",selectedDaysCalculation);
                            mBundle.putString("OutputFormate","Both");
                            mIntent.putExtras(mBundle);
                            startActivity(mIntent);
                            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // "-333" is treated as a lost session: the login flag and stored session
                        // are cleared before moving to login.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        // CLEAR_TASK with NEW_TASK removes every activity in the task, so Back
                        // after logout cannot return to this form.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity,response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity,getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<BillWiseLedgerPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                // After a network failure the form goes back to its defaults, including the
                // customer and the day range.
                resetDefaultData();
                Toast.showShortToast(mActivity,t.getMessage());
            }
        });
    }

    /**
     * Shared between the adapter and the Generate handler. It is null until the first adapter is
     * built, then holds the full list, and after each filter it holds only that filter's matches.
     */
    private ArrayList<DtMyCustomer> customerListSearch=null;
    /**
     * Fetches the customers for the session user, sending the sales-executive flag as the string
     * form of a boolean. The list is stored in LandingPageActivity's shared field, so later
     * openings skip this call.
     */
    public void customerTrandingCashListAPICall() {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface mApiInterface = utils.getRetrofitClient().create(ApiInterface.class);

        mApiInterface.customerTrandingCashList(SessionManager.getEnterprise(),SessionManager.getTenantId(),String.valueOf(SessionManager.isSalesExecutive()),SessionManager.getUsersTableId(),SessionManager.getUserId(),"",SessionManager.getAccessToken()).enqueue(new Callback<CustomerTradingCashPojo>() {
            @Override
            public void onResponse(Call<CustomerTradingCashPojo> call, Response<CustomerTradingCashPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {

                        // A "1" response with an empty or missing list shows the server message
                        // and attaches no adapter, so no suggestions appear.
                        if(response.body().getDtCustomer()!=null &&
                                response.body().getDtCustomer().size()>0) {
                            LandingPageActivity.trandingCashCustomerList = (ArrayList<DtMyCustomer>) response.body().getDtCustomer();
                            if(LandingPageActivity.trandingCashCustomerList!=null && LandingPageActivity.trandingCashCustomerList.size()>0) {
                                CustomerListAdapter adapter = new CustomerListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.trandingCashCustomerList);
                                edtSearchCustomer.setThreshold(1);
                                edtSearchCustomer.setAdapter(adapter);
                            }
                        } else {
                            Toast.showShortToast(mActivity,response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        // This logout follows the same steps as the "-333" branch of the ledger
                        // call.
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity,response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity,getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<CustomerTradingCashPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                Toast.showShortToast(mActivity,t.getMessage());
            }
        });
    }

    /**
     * The adapter keeps its items in the activity's customerListSearch field instead of
     * ArrayAdapter's own storage. getCount, getItem and getView all read that field, so a new
     * adapter or a filter result replaces what every reader sees.
     */
    public class CustomerListAdapter extends ArrayAdapter<DtMyCustomer> {

        public CustomerListAdapter(Context context, int spinnerItem, ArrayList<DtMyCustomer> list) {
            super(context, spinnerItem,spinnerItem,list);
            customerListSearch = list;

        }

        @Override
        public int getCount() {
            // Reports 0 instead of failing when no list has been set.
            if (customerListSearch != null)
                return customerListSearch.size();
            else
                return 0;
        }

        @Override
        public DtMyCustomer getItem(int position) {
            return customerListSearch.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids only hold for the current filter result.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Inflates spn_item only when no recycled row is available, then fills the tvName view
            // with the customer name.
            if (convertView == null) {
                final LayoutInflater l = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = l.inflate(R.layout.spn_item, parent, false);
            }
            DtMyCustomer obj = customerListSearch.get(position);
            if (obj != null) {
                TextView tvName = convertView.findViewById(R.id.tvName);
                tvName.setText(obj.getCustomerName());
            }
            return convertView;
        }

        @Override
        public Filter getFilter() {
            // Returns the name filter instead of ArrayAdapter's default filter, which would search
            // the adapter's own copy of the items.
            return nameFilter;
        }

        Filter nameFilter = new Filter() {

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                String str = ((DtMyCustomer) resultValue).getCustomerName();
                return str;
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults filterResults = new FilterResults();

                List<DtMyCustomer> CatTempList = LandingPageActivity.trandingCashCustomerList;
                List<DtMyCustomer> cats_array = new ArrayList(CatTempList.size());

                for (int i = 0; i < CatTempList.size(); i++) {
                    String customerName = "" + CatTempList.get(i).getCustomerName();
                    if (customerName.toLowerCase().contains(constraint.toString().toLowerCase()))
                        cats_array.add(CatTempList.get(i));
                }

                filterResults.values = cats_array;
                filterResults.count = cats_array.size();
                return filterResults;

            }

            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // Swaps in the filter's matches and redraws the dropdown. This is also what
                // changes the list the Generate handler searches.
                customerListSearch = (ArrayList) results.values;
                notifyDataSetChanged();
            }

        };

    }
}

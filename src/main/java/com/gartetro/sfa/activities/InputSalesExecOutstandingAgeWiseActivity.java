/*
 * Collects the inputs for a sales-executive-wise, age-wise outstanding receivables report and
 * opens the result list screen. onCreate wires the views, fills the age-type spinner and the
 * executive spinner, and attaches listeners that copy each choice into fields: the as-on date, the
 * age-type code, the days-calculation and debit/credit codes, and the chosen LstSalesman. Generate
 * goes through a Dexter storage-permission check and a connectivity check, then makes a Retrofit
 * call that sends those fields. On response code "1" with rows, it stores the rows in a static
 * list and starts SalesExecOutstandingAgeWiseListActivity with the same parameters. The executive
 * list comes from the shared LandingPageActivity.salesManList, or from a second API call that
 * refills that shared list.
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
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import com.gartetro.sfa.adapters.SalesManListAdapter;
import com.gartetro.sfa.baseclasses.BaseAppCompatActivity;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.AgeType;
import com.gartetro.sfa.pojo.DtOutstandingReceivableAgeAnalysi;
import com.gartetro.sfa.pojo.LstSalesman;
import com.gartetro.sfa.pojo.SalesExecutiveListPojo;
import com.gartetro.sfa.pojo.SalesExecutiveOutstandingAgeWisePojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputSalesExecOutstandingAgeWiseActivity extends BaseAppCompatActivity {

    private Toolbar toolbar;
    private TextView tvAsOnDateValue, tvClear, tvGenerateReport;
    private ImageButton iBtnBack;
    private Spinner spnAgeType, spnSalesExecutive;
    private RadioGroup radioGroupDaysCalculation, radioGroupDebitCredit;
    private RadioButton radioBillDateWise, radioDueDateWise, radioDebit, radioCredit, radioAll;
    private RelativeLayout relSalesExecutive;
    /**
     * Server codes for the two radio groups and the as-on date text. The "D" defaults match the
     * radios that resetDefaultData checks (due-date-wise and debit).
     */
    private String selectedDaysCalculation = "D", selectedDebitCredit = "D", selectedAsOnDate = "";
    private Utils utils;
    /**
     * Index 1 is "Monthly" in the order setDataToAdapters builds (0 Weekly, 1 Monthly, 2
     * Quarterly, 3 Custom). Index 0 of a locally built executive list is the "-- Select --" entry.
     */
    private int selectedAgeTypePos = 1, mSalesExecutivePos = 0;
    private InputSalesExecOutstandingAgeWiseActivity mActivity;
    /**
     * Public and static, so the rows outlive this instance. onCreate clears them, and a successful
     * report replaces the reference with the server's list.
     */
    public static ArrayList<DtOutstandingReceivableAgeAnalysi> mOutstandingReceivableAgeAnalysis = new ArrayList<>();
    public ArrayList<AgeType> mAgeTypes = new ArrayList<>();
    /**
     * For non-admins, a new list holding the placeholder, the user's own row and the rows that
     * report to the user. For admins, the same object as LandingPageActivity.salesManList.
     */
    private ArrayList<LstSalesman> localSalesManList;
    private Calendar calendar;
    /**
     * Set by the age-type spinner listener and by resetDefaultData. Its value code is read when
     * building the report request and its bundle.
     */
    private AgeType selectedAgeType;
    /**
     * Stays null until the executive spinner reports a selection. The placeholder row has an empty
     * id, and Generate treats that id like null.
     */
    private LstSalesman mSalesman = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_input_age_analysis_receivables);
        mActivity = InputSalesExecOutstandingAgeWiseActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        // findViews must run before setDataToAdapters and the listener setup, since both use the
        // view fields it assigns.
        findViews();
        setDataToAdapters();
        setSupportActionBar(toolbar);
        // Drops rows left in the static list by an earlier report run.
        mOutstandingReceivableAgeAnalysis.clear();
        // This Calendar holds the as-on date: openDatePicker opens on it and dateSetListener
        // writes the picked day back into it.
        calendar = Calendar.getInstance();
        selectedAsOnDate = SFA.sdf_date.format(calendar.getTime());
        tvAsOnDateValue.setText(selectedAsOnDate);
        tvAsOnDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker();
            }
        });
        spnAgeType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps both the object, whose value code is sent to the server, and the index,
                // which setDataToAdapters reuses when it sets the selection.
                selectedAgeType = (AgeType) parent.getSelectedItem();
                selectedAgeTypePos = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spnSalesExecutive.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                mSalesman = (LstSalesman) adapterView.getSelectedItem();
                mSalesExecutivePos = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        radioGroupDaysCalculation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked radio id to the one-letter code sent as DaysCalculation:
                // due-date-wise gives "D" and bill-date-wise gives "B".
                if (checkedId == R.id.radioDueDateWise) {
                    selectedDaysCalculation = "D";
                } else if (checkedId == R.id.radioBillDateWise) {
                    selectedDaysCalculation = "B";
                }
            }
        });
        radioGroupDebitCredit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked radio id to the code sent as CrDrType: "D" for debit, "C" for
                // credit, "A" for all.
                if (checkedId == R.id.radioDebit) {
                    selectedDebitCredit = "D";
                } else if (checkedId == R.id.radioCredit) {
                    selectedDebitCredit = "C";
                } else if (checkedId == R.id.radioAll) {
                    selectedDebitCredit = "A";
                }
            }
        });
        tvGenerateReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends an empty string when no executive has been reported or when the "-- Select
                // --" row is chosen. Otherwise it sends that executive's id, which travels as
                // salesExecutiveId and as the AccountGroupId bundle extra.
                String accountGroupId = "";
                if (mSalesman != null && !mSalesman.getId().equalsIgnoreCase(""))
                    accountGroupId = mSalesman.getId();
                requestStoragePermission(accountGroupId);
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
                // The toolbar back button and onBackPressed finish with the same slide animation
                // pair.
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Reuses a shared report-input layout. It hides the account-group, ledger/customer and
     * summary/detail controls, and relabels the territory row as the sales-executive row. The
     * spinner with id spnSalesTerritory becomes the executive spinner.
     */
    private void findViews() {
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(SFA.res.getString(R.string.lbl_sales_executive_wise_outstanding_age_wise));
        toolbar = findViewById(R.id.toolbar);
        TextView tvAccountGroup = findViewById(R.id.tvAccountGroup);
        tvAccountGroup.setVisibility(View.GONE);
        RelativeLayout relAccountGroup = findViewById(R.id.relAccountGroup);
        relAccountGroup.setVisibility(View.GONE);
        TextView tvLedgerOf = findViewById(R.id.tvLedgerOf);
        tvLedgerOf.setVisibility(View.GONE);
        RelativeLayout relCustomer = findViewById(R.id.relCustomer);
        relCustomer.setVisibility(View.GONE);
        TextView tvSalesTerritory = findViewById(R.id.tvSalesTerritory);
        tvSalesTerritory.setText(SFA.res.getString(R.string.lbl_sales_executive));
        relSalesExecutive = findViewById(R.id.relSalesExecutive);
        spnSalesExecutive = findViewById(R.id.spnSalesTerritory);
        tvAsOnDateValue = findViewById(R.id.tvAsOnDateValue);
        tvClear = findViewById(R.id.tvClear);
        tvGenerateReport = findViewById(R.id.tvGenerateReport);
        spnAgeType = findViewById(R.id.spnAgeType);
        radioGroupDaysCalculation = findViewById(R.id.radioGroupDaysCalculation);
        radioBillDateWise = findViewById(R.id.radioBillDateWise);
        radioDueDateWise = findViewById(R.id.radioDueDateWise);
        radioGroupDebitCredit = findViewById(R.id.radioGroupDebitCredit);
        radioDebit = findViewById(R.id.radioDebit);
        radioCredit = findViewById(R.id.radioCredit);
        radioAll = findViewById(R.id.radioAll);
        iBtnBack = findViewById(R.id.iBtnBack);
        RadioGroup radioGroupSummaryDetail = findViewById(R.id.radioGroupSummaryDetail);
        radioGroupSummaryDetail.setVisibility(View.GONE);
    }

    private void resetDefaultData() {
        // A fresh Calendar resets both the displayed date and the date the picker will open on to
        // the current time.
        calendar = Calendar.getInstance();
        selectedAsOnDate = SFA.sdf_date.format(calendar.getTime());
        tvAsOnDateValue.setText(selectedAsOnDate);
        if (mAgeTypes != null && mAgeTypes.size() > 0) {
            // Index 1 selects "Monthly". The guard only checks that the list is non-empty, and
            // setDataToAdapters always adds four entries.
            selectedAgeType = mAgeTypes.get(1);
            selectedAgeTypePos = 1;
            spnAgeType.setSelection(1);
        }
        // This reset checks the shared salesManList, while the spinner's adapter may hold the
        // filtered localSalesManList built in setDataToAdapters or getSalesExecutiveListAPICall.
        if (LandingPageActivity.salesManList != null && LandingPageActivity.salesManList.size() > 0) {
            if (SessionManager.isSalesExecutive() && !SessionManager.isAdmin()) {
                boolean isSalesExecutiveFound = false;
                for (int i = 0; localSalesManList != null && i < localSalesManList.size(); i++) {
                    if (localSalesManList.get(i).getId().equalsIgnoreCase(SessionManager.getUsersTableId())) {
                        isSalesExecutiveFound = true;
                        spnSalesExecutive.setSelection(i);
                        break;
                    }
                }
                // Hides the executive row when the signed-in executive is missing from the
                // spinner's list.
                if (!isSalesExecutiveFound)
                    relSalesExecutive.setVisibility(View.GONE);
            } else {
                // For admins and non-executives, the selection goes back to the first row of the
                // shared list. When that list was filled by getSalesExecutiveListAPICall, this is
                // the "-- Select --" placeholder with an empty id, so Generate would send "".
                mSalesman = LandingPageActivity.salesManList.get(0);
                mSalesExecutivePos = 0;
                spnSalesExecutive.setSelection(0);
            }
            // This repeats the spinner restriction applied when the list was first built, for
            // non-admins limited to assigned customers.
            if (SessionManager.onlyShowAssignedCustomer() && !SessionManager.isAdmin()) {
                utils.disable(false, spnSalesExecutive);
            }
        }
        // Checking these radios fires the group listeners, which set the same codes. The direct
        // assignments below set the fields to "D" as well.
        radioDueDateWise.setChecked(true);
        radioDebit.setChecked(true);
        selectedDaysCalculation = "D";
        selectedDebitCredit = "D";
    }

    private void openDatePicker() {
        // Calendar.MONTH and DatePickerDialog both count months from zero, so the value passes
        // through unchanged; for example, March is 2 in both.
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        DatePickerDialog dialog = new DatePickerDialog(mActivity, dateSetListener, year, month, day);
        dialog.show();
    }

    /**
     * Runs the report request only when every permission from utils.getStoragePermissionArray is
     * granted and the device reports a connection. The two report checks are independent: with a
     * mix of granted and permanently denied permissions, only the settings dialog appears.
     */
    private void requestStoragePermission(final String salesExecutiveId) {
        Dexter.withActivity(this)
                .withPermissions(utils.getStoragePermissionArray())
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            if (utils.isConnectingToInternet(mActivity)) {
                                outstandingReceivableAgeAnalysisAPICall(salesExecutiveId);
                            } else {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                            }
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            Utils.showSettingsDialog(mActivity);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // The permission request continues without showing a rationale dialog of
                        // its own.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                Toast.showShortToast(mActivity, "Error occurred! " + error.toString());
            }
        })
                .onSameThread()
                .check();
    }

    private void setDataToAdapters() {
        // Clearing first keeps the list at exactly four entries if this method runs again.
        mAgeTypes.clear();
        AgeType ageType = new AgeType();
        ageType.setDisplayName("Weekly");
        // The code (WK, MM, QR, CS) is what the request sends as Agetype, while the display name
        // is what the spinner shows.
        ageType.setValue("WK");
        mAgeTypes.add(ageType);

        ageType = new AgeType();
        ageType.setDisplayName("Monthly");
        ageType.setValue("MM");
        mAgeTypes.add(ageType);

        ageType = new AgeType();
        ageType.setDisplayName("Quarterly");
        ageType.setValue("QR");
        mAgeTypes.add(ageType);

        ageType = new AgeType();
        ageType.setDisplayName("Custom");
        ageType.setValue("CS");
        mAgeTypes.add(ageType);

        AgeTypeListAdapter ageTypeListAdapter = new AgeTypeListAdapter(mActivity, mAgeTypes);
        spnAgeType.setAdapter(ageTypeListAdapter);
        // selectedAgeTypePos starts at 1, so the spinner opens on "Monthly".
        spnAgeType.setSelection(selectedAgeTypePos);

        // A shared list with one entry or none is treated as not loaded and triggers a fetch. A
        // list with two entries or more is filtered locally.
        if (LandingPageActivity.salesManList != null && LandingPageActivity.salesManList.size() > 1) {
            localSalesManList = new ArrayList<>();
            LstSalesman lstSalesman = new LstSalesman();
            lstSalesman.setId("");
            lstSalesman.setName("-- Select --");
            localSalesManList.add(lstSalesman);
            // A non-admin sees their own row plus every row whose report manager id, compared as
            // text and ignoring case, equals the user's table id. The two checks are separate ifs,
            // so a row matching both is added twice.
            if (!SessionManager.isAdmin()) {
                for (int i = 0; i < LandingPageActivity.salesManList.size(); i++) {
                    if (LandingPageActivity.salesManList.get(i).getId().equalsIgnoreCase(SessionManager.getUsersTableId())) {
                        localSalesManList.add(LandingPageActivity.salesManList.get(i));
                    }
                    if (LandingPageActivity.salesManList.get(i).getReportManagerId() != null &&
                            LandingPageActivity.salesManList.get(i).getReportManagerId().toString().equalsIgnoreCase(SessionManager.getUsersTableId())) {
                        localSalesManList.add(LandingPageActivity.salesManList.get(i));
                    }
                }
            } else {
                // Admins use the shared list object itself, so its first row is whatever
                // LandingPageActivity put there.
                localSalesManList = LandingPageActivity.salesManList;
            }
            SalesManListAdapter salesManListAdapter = new SalesManListAdapter(mActivity, localSalesManList);
            spnSalesExecutive.setAdapter(salesManListAdapter);
            // mSalesExecutivePos is 0 on first build, which is the placeholder row for non-admins.
            spnSalesExecutive.setSelection(mSalesExecutivePos);
            // A sales executive who is not an admin is preselected on their own row. If that row
            // is absent, the whole executive row is hidden.
            if (SessionManager.isSalesExecutive() && !SessionManager.isAdmin()) {
                boolean isSalesExecutiveFound = false;
                for (int i = 0; i < localSalesManList.size(); i++) {
                    if (localSalesManList.get(i).getId().equalsIgnoreCase(SessionManager.getUsersTableId())) {
                        isSalesExecutiveFound = true;
                        spnSalesExecutive.setSelection(i);
                        break;
                    }
                }
                if (!isSalesExecutiveFound)
                    relSalesExecutive.setVisibility(View.GONE);
            }
            // Non-admins restricted to assigned customers get the executive spinner passed to
            // utils.disable with false, keeping the selection made above.
            if (SessionManager.onlyShowAssignedCustomer() && !SessionManager.isAdmin()) {
                utils.disable(false, spnSalesExecutive);
            }
        } else {
            // Without a connection, only a toast is shown, and the executive spinner keeps no
            // adapter.
            if (utils.isConnectingToInternet(mActivity)) {
                getSalesExecutiveListAPICall();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }
    }

    private void outstandingReceivableAgeAnalysisAPICall(final String salesExecutiveId) {
        // The loader is shown before the call and hidden in both onResponse and onFailure.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        // Arguments in order: enterprise, tenant id, trimmed tenant name, users table id, user id,
        // the as-on date text from the view, age-type code, days code, debit/credit code,
        // executive id, the FyFrom/FyTo values from SessionManager, the constant "R", output
        // format "both", and the access token.
        Call<SalesExecutiveOutstandingAgeWisePojo> call = apiInterface.salesExecutiveAgeWiseAnalysis(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getTenantName().trim(),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                tvAsOnDateValue.getText().toString(),
                selectedAgeType.getValue(),
                selectedDaysCalculation, selectedDebitCredit, salesExecutiveId, SessionManager.getFyFrom(), SessionManager.getFyTo(), "R",
                "both", SessionManager.getAccessToken()
        );
        // Logs the request parameters under the same keys later used for the bundle extras.
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("Date", tvAsOnDateValue.getText().toString());
        Logg.e("Agetype", selectedAgeType.getValue());
        Logg.e("DaysCalculation", selectedDaysCalculation);
        Logg.e("CrDrType", selectedDebitCredit);
        Logg.e("AccountGroupId", salesExecutiveId);
        Logg.e("FyFrom", SessionManager.getFyFrom());
        Logg.e("FyTo", SessionManager.getFyTo());
        Logg.e("OutputFormate", "both");
        call.enqueue(new Callback<SalesExecutiveOutstandingAgeWisePojo>() {
            @Override
            public void onResponse(Call<SalesExecutiveOutstandingAgeWisePojo> call, Response<SalesExecutiveOutstandingAgeWisePojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // Three outcomes: "1" may open the list screen, "-333" ends the session, and any
                // other code shows the server's message.
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        String pdfFile = "";
                        // A missing or empty PDF path is passed on as "", so the list screen
                        // always receives a "pdf" extra.
                        if (response.body().getPdfFilePath() != null && !response.body().getPdfFilePath().equalsIgnoreCase(""))
                            pdfFile = response.body().getPdfFilePath();
                        // A "1" response with no rows only hides the loader; no screen opens and
                        // no message appears.
                        if (response.body().getDtOutstandingReceivableAgeAnalysis() != null &&
                                response.body().getDtOutstandingReceivableAgeAnalysis().size() > 0) {
                            Intent mIntent = new Intent(InputSalesExecOutstandingAgeWiseActivity.this, SalesExecOutstandingAgeWiseListActivity.class);
                            // clear() empties the old list object, then the field is pointed at
                            // the list from the response.
                            mOutstandingReceivableAgeAnalysis.clear();
                            mOutstandingReceivableAgeAnalysis = (ArrayList<DtOutstandingReceivableAgeAnalysi>)
                                    response.body().getDtOutstandingReceivableAgeAnalysis();
                            Bundle bundle = new Bundle();
                            // The extras repeat every request parameter under the same keys as the
                            // logs, plus the screen title under "From" and the PDF path.
                            bundle.putString("From", SFA.res.getString(R.string.lbl_sales_executive_wise_outstanding_age_wise));
                            bundle.putString("pdf", pdfFile);
                            bundle.putString("EnterpriseId", SessionManager.getEnterprise());
                            bundle.putString("TenantId", SessionManager.getTenantId());
                            bundle.putString("TenantName", SessionManager.getTenantName().trim());
                            bundle.putString("UserTableId", SessionManager.getUsersTableId());
                            bundle.putString("UserId", SessionManager.getUserId());
                            bundle.putString("Date", tvAsOnDateValue.getText().toString());
                            bundle.putString("Agetype", selectedAgeType.getValue());
                            bundle.putString("DaysCalculation", selectedDaysCalculation);
                            bundle.putString("CrDrType", selectedDebitCredit);
                            bundle.putString("AccountGroupId", salesExecutiveId);
                            bundle.putString("FyFrom", SessionManager.getFyFrom());
                            bundle.putString("FyTo", SessionManager.getFyTo());
                            bundle.putString("OutputFormate", "both");
                            mIntent.putExtras(bundle);
                            // Started with request code 101.
                            startActivityForResult(mIntent, 101);
                            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Code "-333" clears the login flag and session, then starts LoginActivity
                        // with NEW_TASK and CLEAR_TASK so no earlier screen stays on the back
                        // stack.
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
            public void onFailure(Call<SalesExecutiveOutstandingAgeWisePojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // A transport failure also resets the form to today's date, Monthly and the
                // default radios before showing the error text.
                resetDefaultData();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    private void getSalesExecutiveListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        // The fifth argument is whatever utils.requestLocationPermission returns for this
        // activity.
        Call<SalesExecutiveListPojo> call = apiInterface.salesExecutiveList(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(),
                SessionManager.getUsersTableId(),
                utils.requestLocationPermission(mActivity),
                SessionManager.getAccessToken());
        call.enqueue(new Callback<SalesExecutiveListPojo>() {
            @Override
            public void onResponse(Call<SalesExecutiveListPojo> call, Response<SalesExecutiveListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response.body() != null) {
                    // Only "1" and "-333" are handled. Any other code hides the loader and shows
                    // nothing.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstSalesman() != null && response.body().getLstSalesman().size() > 0) {
                            LstSalesman salesman = new LstSalesman();
                            salesman.setId("");
                            salesman.setName("-- Select --");
                            // Rebuilds the shared list in place as the placeholder followed by the
                            // server rows, so every holder of LandingPageActivity.salesManList
                            // sees the new contents.
                            LandingPageActivity.salesManList.clear();
                            LandingPageActivity.salesManList.add(salesman);
                            LandingPageActivity.salesManList.addAll(response.body().getLstSalesman());
                            if (LandingPageActivity.salesManList != null && LandingPageActivity.salesManList.size() > 0) {
                                localSalesManList = new ArrayList<>();
                                // The same placeholder object heads both the shared list and the
                                // local list.
                                localSalesManList.add(salesman);
                                if (!SessionManager.isAdmin()) {
                                    // Same filter as setDataToAdapters, applied to the refreshed
                                    // shared list, including a duplicate when one row matches both
                                    // checks.
                                    for (int i = 0; i < LandingPageActivity.salesManList.size(); i++) {
                                        if (LandingPageActivity.salesManList.get(i).getId().equalsIgnoreCase(SessionManager.getUsersTableId())) {
                                            localSalesManList.add(LandingPageActivity.salesManList.get(i));
                                        }
                                        if (LandingPageActivity.salesManList.get(i).getReportManagerId() != null &&
                                                LandingPageActivity.salesManList.get(i).getReportManagerId().toString().equalsIgnoreCase(SessionManager.getUsersTableId())) {
                                            localSalesManList.add(LandingPageActivity.salesManList.get(i));
                                        }
                                    }
                                } else {
                                    localSalesManList = LandingPageActivity.salesManList;
                                }
                                SalesManListAdapter salesManListAdapter = new SalesManListAdapter(mActivity, localSalesManList);
                                spnSalesExecutive.setAdapter(salesManListAdapter);
                                // A size of 2 means the placeholder plus exactly one real row,
                                // which is selected directly. For example, a non-admin with no
                                // reports gets [placeholder, self] and index 1 is selected.
                                if (localSalesManList.size() == 2) {
                                    spnSalesExecutive.setSelection(1);
                                } else {
                                    spnSalesExecutive.setSelection(mSalesExecutivePos);
                                }
                                // Runs after the size check, so for a sales executive who is not
                                // an admin, finding their own row overrides the selection made
                                // above.
                                if (SessionManager.isSalesExecutive() && !SessionManager.isAdmin()) {
                                    boolean isSalesExecutiveFound = false;
                                    for (int i = 0; i < localSalesManList.size(); i++) {
                                        if (localSalesManList.get(i).getId().equalsIgnoreCase(SessionManager.getUsersTableId())) {
                                            isSalesExecutiveFound = true;
                                            spnSalesExecutive.setSelection(i);
                                            break;
                                        }
                                    }
                                    if (!isSalesExecutiveFound)
                                        relSalesExecutive.setVisibility(View.GONE);
                                }
                                if (SessionManager.onlyShowAssignedCustomer() && !SessionManager.isAdmin()) {
                                    utils.disable(false, spnSalesExecutive);
                                }
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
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
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // Unlike the report call, a failure here leaves the form as it is.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /*
     * Adapter Classes
     */
    public class AgeTypeListAdapter extends BaseAdapter {
        /**
         * Spinner adapter over the same list object that setDataToAdapters fills. BaseAdapter's
         * default drop-down view also comes from getView.
         */
        private LayoutInflater inflater;
        private ArrayList<AgeType> ageTypes;

        private AgeTypeListAdapter(Context mContext, ArrayList<AgeType> ageTypes) {
            this.ageTypes = ageTypes;
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return ageTypes.size();
        }

        @Override
        public Object getItem(int position) {
            return ageTypes.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id, since AgeType carries no numeric id here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final MyViewHolder mViewHolder;
            if (convertView == null) {
                // Inflated with a null parent, and the view holder saves the findViewById lookup
                // when Android hands back a recycled row.
                convertView = inflater.inflate(R.layout.spn_item, null);
                mViewHolder = new MyViewHolder();
                mViewHolder.tvName = convertView.findViewById(R.id.tvName);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (MyViewHolder) convertView.getTag();
            }
            // A null or empty display name skips setText. A recycled row then keeps the text of
            // the item it showed before.
            if (ageTypes != null && ageTypes.get(position) != null &&
                    ageTypes.get(position).getDisplayName() != null && !ageTypes.get(position).getDisplayName().equalsIgnoreCase("")) {
                mViewHolder.tvName.setText(ageTypes.get(position).getDisplayName());
            }
            return convertView;
        }

        private class MyViewHolder {
            TextView tvName;
        }
    }

    /*
     * Date picker callback
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // Writes into the shared Calendar, so the next openDatePicker opens on the picked day
            // until resetDefaultData replaces it with today.
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            selectedAsOnDate = SFA.sdf_date.format(calendar.getTime());
            // The request and bundle read the date back from this TextView, so the text set here
            // is the value sent to the server.
            tvAsOnDateValue.setText(selectedAsOnDate);
        }
    };

}

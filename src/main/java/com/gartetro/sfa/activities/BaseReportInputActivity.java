/*
 * Drives a report filter form: a subclass chooses which rows are visible and sends the request.
 * onCreate finds the views and wires the dates, pickers, Clear, back and Generate. It then calls
 * onCreateReport before resetDefaultData, so any spinner the subclass sets up is put back to row
 * 0. Generate runs isValid, then the storage permission request or straight to the connection
 * check, and only then generateReport. cal_from and cal_to hold the picked dates and are replaced
 * on every reset.
 */
package com.gartetro.sfa.activities;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.gartetro.sfa.R;
import com.gartetro.sfa.baseclasses.BaseAppCompatActivity;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.rest.ApiInterface;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Shared body of the report filter screens, on layout activity_report_filters: a from and to date
 * (or one as-on date) that start at today, up to two picker rows, an option spinner, two radio
 * groups and two check boxes, each shown by the screen that uses it, then Clear and Generate
 * Report. Generate checks the input (isValid), asks for storage permission when the report is a
 * downloaded file (as InputStockSummary does), checks the connection and calls generateReport().
 */
public abstract class BaseReportInputActivity extends BaseAppCompatActivity {

    /**
     * Set in onCreate for subclasses to use in generateReport and onPick.
     */
    protected BaseReportInputActivity mActivity;
    protected Utils utils;
    protected ApiInterface apiInterface;

    /**
     * Form controls found in findViews; subclasses read them when they build the request.
     */
    protected TextView tvFromDateValue, tvToDateValue, tvPick1Value, tvPick2Value;
    protected Spinner spnOption;
    protected RadioGroup rgOption1, rgOption2;
    protected CheckBox cbOption1, cbOption2;
    /**
     * False for a screen that opens a result list instead of downloading a file.
     */
    protected boolean downloadsReport = true;

    /**
     * Set by setAsOnDate; makes isValid skip every to-date check.
     */
    private boolean asOnDate = false;
    private Toolbar toolbar;
    private TextView tvTitle;
    /**
     * Replaced with fresh calendars on each reset; each date picker opens on the calendar that is
     * current when it is tapped.
     */
    private Calendar cal_from, cal_to;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_report_filters);
        mActivity = this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        findViews();
        setSupportActionBar(toolbar);

        // The lambda reads cal_from when tapped, not when wired, so it uses the calendar created
        // by the latest reset.
        tvFromDateValue.setOnClickListener(v -> openDatePicker(cal_from, tvFromDateValue));
        tvToDateValue.setOnClickListener(v -> openDatePicker(cal_to, tvToDateValue));
        findViewById(R.id.iBtnPick1).setOnClickListener(v -> onPick(1));
        findViewById(R.id.iBtnPick2).setOnClickListener(v -> onPick(2));
        findViewById(R.id.tvClear).setOnClickListener(v -> resetDefaultData());
        findViewById(R.id.iBtnBack).setOnClickListener(v -> onBackPressed());
        // downloadsReport is read at tap time, so a subclass may set it in onCreateReport.
        findViewById(R.id.tvGenerateReport).setOnClickListener(v -> {
            if (isValid()) {
                if (downloadsReport) {
                    requestStoragePermission();
                } else {
                    generateIfOnline();
                }
            }
        });

        onCreateReport();
        // Runs after onCreateReport so that the spinner adapter from showOption exists when it is
        // reset.
        resetDefaultData();
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void findViews() {
        toolbar = findViewById(R.id.toolbar);
        tvTitle = findViewById(R.id.tvTitle);
        tvFromDateValue = findViewById(R.id.tvFromDateValue);
        tvToDateValue = findViewById(R.id.tvToDateValue);
        tvPick1Value = findViewById(R.id.tvPick1Value);
        tvPick2Value = findViewById(R.id.tvPick2Value);
        spnOption = findViewById(R.id.spnOption);
        rgOption1 = findViewById(R.id.rgOption1);
        rgOption2 = findViewById(R.id.rgOption2);
        cbOption1 = findViewById(R.id.cbOption1);
        cbOption2 = findViewById(R.id.cbOption2);
    }

    /**
     * Sets the title and shows the rows the report uses.
     */
    protected abstract void onCreateReport();

    /**
     * Sends the report request; runs once the input is valid, permission given and online.
     */
    protected abstract void generateReport();

    /**
     * A picker row's search button (1 or 2).
     */
    protected void onPick(int row) {
    }

    /**
     * Checks run before Generate Report: the dates present and in order. Screens add their own
     * checks after these.
     */
    protected boolean isValid() {
        // The from date is checked first; with setAsOnDate it is the only date needed. Dates are
        // the shown text, formatted with SFA.sdf_date.
        if (getFromDate().equalsIgnoreCase("")) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_from_date));
        } else if (asOnDate) {
            return true;
        } else if (getToDate().equalsIgnoreCase("")) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_to_date));
        } else if (!utils.checkDates(getFromDate(), getToDate())) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_date));
        } else {
            return true;
        }
        return false;
    }

    /**
     * Back to the opening state: today's dates, first radio buttons, spinner row 0, check boxes
     * off. Screens clear their picks too.
     */
    protected void resetDefaultData() {
        // Both dates start at the current day, so a from-to report opens covering a single day.
        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();
        tvFromDateValue.setText(SFA.sdf_date.format(cal_from.getTime()));
        tvToDateValue.setText(SFA.sdf_date.format(cal_to.getTime()));
        ((RadioButton) rgOption1.getChildAt(0)).setChecked(true);
        ((RadioButton) rgOption2.getChildAt(0)).setChecked(true);
        // Guarded because a screen without showOption leaves the spinner with no adapter.
        if (spnOption.getAdapter() != null && spnOption.getAdapter().getCount() > 0) {
            spnOption.setSelection(0);
        }
        cbOption1.setChecked(false);
        cbOption2.setChecked(false);
    }

    protected void setReportTitle(int titleId) {
        tvTitle.setText(getString(titleId));
    }

    /**
     * One date only: the from row becomes "As on date" (read with getFromDate) and the to row is
     * hidden.
     */
    protected void setAsOnDate() {
        asOnDate = true;
        ((TextView) findViewById(R.id.tvFromDateLabel)).setText(getString(R.string.filters_as_on_date));
        findViewById(R.id.llToDate).setVisibility(View.GONE);
    }

    protected void showPicker(int row, int labelId) {
        findViewById(row == 1 ? R.id.llPick1 : R.id.llPick2).setVisibility(View.VISIBLE);
        ((TextView) findViewById(row == 1 ? R.id.tvPick1Label : R.id.tvPick2Label)).setText(getString(labelId));
    }

    protected void showOption(int labelId, String[] names) {
        findViewById(R.id.llOption).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tvOptionLabel)).setText(getString(labelId));
        // Every call replaces the adapter, so the spinner shows only the names from the last call.
        spnOption.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, names));
    }

    /**
     * Shows radio group 1 or 2 with two or three buttons, the first checked.
     */
    protected void showRadio(int group, int labelId, int... buttonIds) {
        RadioGroup radioGroup = group == 1 ? rgOption1 : rgOption2;
        findViewById(group == 1 ? R.id.llRadio1 : R.id.llRadio2).setVisibility(View.VISIBLE);
        ((TextView) findViewById(group == 1 ? R.id.tvRadio1Label : R.id.tvRadio2Label)).setText(getString(labelId));
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            // Buttons past the given ids are hidden: two ids on a three-button group show two
            // buttons, and extra ids beyond the group's children are ignored.
            radioGroup.getChildAt(i).setVisibility(i < buttonIds.length ? View.VISIBLE : View.GONE);
            if (i < buttonIds.length) {
                ((RadioButton) radioGroup.getChildAt(i)).setText(getString(buttonIds[i]));
            }
        }
    }

    /**
     * The value paired with the checked button of a radio group, in button order.
     */
    protected String getRadioValue(RadioGroup radioGroup, String... values) {
        // With nothing checked the id is -1, findViewById returns null and indexOfChild gives -1,
        // so the first value is used. With the second button checked, values[1] is returned, so
        // values needs one entry per shown button.
        int pos = radioGroup.indexOfChild(findViewById(radioGroup.getCheckedRadioButtonId()));
        return values[pos < 0 ? 0 : pos];
    }

    protected void showCheckBox(CheckBox checkBox, int textId) {
        checkBox.setVisibility(View.VISIBLE);
        checkBox.setText(getString(textId));
    }

    protected String getFromDate() {
        return tvFromDateValue.getText().toString().trim();
    }

    protected String getToDate() {
        return tvToDateValue.getText().toString().trim();
    }

    /**
     * Ids as the reports take them: each in single quotes, comma-joined ("" for none).
     */
    protected static String quotedIds(List<String> ids) {
        StringBuilder builder = new StringBuilder();
        for (String id : ids) {
            // A comma goes before every id but the first: ["A", "B"] gives 'A','B', and an empty
            // list gives "".
            builder.append(builder.length() > 0 ? "," : "").append("'").append(id).append("'");
        }
        return builder.toString();
    }

    /**
     * Downloads and opens the report file as Prefix_<random>_dd_MM_yyyy.pdf, like the siblings; no
     * path shows msg.
     */
    protected void downloadReport(Object pdfPath, String prefix, String msg) {
        if (pdfPath != null && !pdfPath.toString().trim().equalsIgnoreCase("")) {
            // (int)(Math.random() * 900000) is 0 to 899999, so the number runs from 1000 to
            // 900999; a random value of 0.5 gives 451000.
            String randomNumber = String.valueOf((int) (Math.random() * 900000) + 1000);
            String currentDate = new SimpleDateFormat("dd_MM_yyyy").format(new Date());
            // The screen title is passed along with the built file name.
            new DownloadFileFromList(prefix + "_" + randomNumber + "_" + currentDate + ".pdf", tvTitle.getText().toString())
                    .execute(pdfPath.toString().trim());
        } else {
            Toast.showShortToast(mActivity, msg);
        }
    }

    private void openDatePicker(final Calendar calendar, final TextView tvDate) {
        new DatePickerDialog(mActivity, (view, year, month, day) -> {
            // DatePickerDialog months are zero-based like Calendar's, so they are set unchanged;
            // the calendar keeps the pick, so the next open starts there.
            calendar.set(year, month, day);
            tvDate.setText(SFA.sdf_date.format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void generateIfOnline() {
        if (utils.isConnectingToInternet(mActivity)) {
            generateReport();
        } else {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    /**
     * The report is requested only when every storage permission is granted; a permanent refusal
     * opens the settings dialog.
     */
    private void requestStoragePermission() {
        // onSameThread delivers the listener calls on the calling thread.
        Dexter.withActivity(mActivity)
                .withPermissions(utils.getStoragePermissionArray())
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // The two checks are independent: full grant goes on to the report, and
                        // any permanent refusal shows the settings dialog.
                        if (report.areAllPermissionsGranted()) {
                            generateIfOnline();
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            Utils.showSettingsDialog(mActivity);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // The request continues without showing a rationale of its own.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(error -> Toast.showShortToast(mActivity, "Error occurred! " + error.toString()))
                .onSameThread()
                .check();
    }
}

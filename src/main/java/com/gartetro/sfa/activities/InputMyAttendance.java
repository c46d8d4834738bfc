/*
 * Collects a from and to date for an attendance report, checks them with utils.checkDates, and
 * then opens either CheckInListActivity or ARListActivity with the dates as extras. The incoming
 * "from" extra decides the mode: when it is "checkIn", the title changes and a radio group
 * appears, and the selected radio button chooses the "from" extra sent on. cal_from and cal_to
 * hold the picker state, and selectedFromDate and selectedToDate hold their formatted text; the
 * date listeners and resetDefaultData keep each pair in sync. If the launched list returns
 * RESULT_CANCELED, this screen also finishes with RESULT_CANCELED.
 */
package com.gartetro.sfa.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.gartetro.sfa.R;
import com.gartetro.sfa.baseclasses.BaseAppCompatActivity;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;

import java.util.Calendar;

public class InputMyAttendance extends BaseAppCompatActivity {

    private InputMyAttendance mActivity;
    private Utils utils;

    private Toolbar toolbar;
    private ImageButton iBtnBack;
    private TextView tvFromDateValue, tvToDateValue, tvItemGroup, tvGenerateReport, tvClear, tvTitle;

    /**
     * These are overwritten with today's formatted date in onCreate before any click can read
     * them.
     */
    private String selectedFromDate = "", selectedToDate = "";
    /**
     * Stays "" when the launching intent has no "from" extra, so Generate then takes the
     * ARListActivity branch.
     */
    private String from = "";
    /**
     * The date pickers open on these calendars and change them in place; the selected date strings
     * are always derived from them.
     */
    private Calendar cal_from, cal_to;
    private RelativeLayout relItemGroup;
    private RadioGroup radioGroup;
    private RadioButton rbMyCheckIn, rbMyTeamCheckIn, rbAllCheckIn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // findViews hides this layout's item-group views, since this screen does not use them.
        setContentView(R.layout.activity_input_stock_summary);
        mActivity = this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        // Must run before setSupportActionBar and the setText calls below, because the view fields
        // are null until it fills them.
        findViews();
        setSupportActionBar(toolbar);
        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();

        // Both dates start as today, so the first Generate compares two equal dates.
        selectedFromDate = SFA.sdf_date.format(cal_from.getTime());
        tvFromDateValue.setText(selectedFromDate);
        selectedToDate = SFA.sdf_date.format(cal_to.getTime());
        tvToDateValue.setText(selectedToDate);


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
                // The result of checkDates is turned into a Boolean; any value other than true
                // shows the toast and opens nothing.
                if (!Boolean.valueOf(utils.checkDates(selectedFromDate, selectedToDate))) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_date));
                    return;
                }
                // The null and empty checks are covered by the equalsIgnoreCase test, so only
                // "checkIn", in any letter case, enters this branch.
                if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase("checkIn")) {

                    // rbMyCheckIn sends "report" and rbAllCheckIn sends "all"; every other state,
                    // including rbMyTeamCheckIn or no selection, falls through to "myTeam".
                    if (rbMyCheckIn.isChecked()) {
                        Intent intent = new Intent(mActivity, CheckInListActivity.class);
                        intent.putExtra("fromDate", selectedFromDate);
                        intent.putExtra("toDate", selectedToDate);
                        intent.putExtra("from", "report");
                        // Request code 101 is the one onActivityResult reacts to.
                        startActivityForResult(intent, 101);
                        mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    } else if (rbAllCheckIn.isChecked()){
                        Intent intent = new Intent(mActivity, CheckInListActivity.class);
                        intent.putExtra("fromDate", selectedFromDate);
                        intent.putExtra("toDate", selectedToDate);
                        intent.putExtra("from", "all");
                        startActivityForResult(intent, 101);
                        mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    } else {
                        Intent intent = new Intent(mActivity, CheckInListActivity.class);
                        intent.putExtra("fromDate", selectedFromDate);
                        intent.putExtra("toDate", selectedToDate);
                        intent.putExtra("from", "myTeam");
                        startActivityForResult(intent, 101);
                        mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    }

                } else {
                    // Reads the dates from the TextViews instead of the fields; they match,
                    // because every write updates both together.
                    Intent intent = new Intent(mActivity, ARListActivity.class);
                    intent.putExtra("fromDate", tvFromDateValue.getText().toString());
                    intent.putExtra("toDate", tvToDateValue.getText().toString());
                    startActivityForResult(intent, 101);
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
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

        // Runs after findViews has set the default title, so check-in mode can replace it.
        readArgyuments();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a cancel from the launched list closes this screen as well; any other result code
        // leaves it open for another query.
        if (requestCode == 101) {
            if (resultCode == RESULT_CANCELED) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    private void readArgyuments() {
        // Each step guards the next, so an intent without extras keeps from as "". getString can
        // still give null, which the later checks allow for.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("from")) {
            from = getIntent().getExtras().getString("from");
        }
        if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase("checkIn")) {
            tvTitle.setText(getString(R.string.lbl_check_in_history));
            radioGroup.setVisibility(View.VISIBLE);
            // The "all" option is offered only when SessionManager.isAdmin is true, and is removed
            // from the layout otherwise.
            if (SessionManager.isAdmin()) {
                rbAllCheckIn.setVisibility(View.VISIBLE);
            } else {
                rbAllCheckIn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Back closes with the same slide animation as the back button and sets no result.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void findViews() {
        toolbar = findViewById(R.id.toolbar);
        tvFromDateValue = findViewById(R.id.tvFromDateValue);
        tvTitle = findViewById(R.id.tvTitle);
        // Default title; readArgyuments replaces it in check-in mode.
        tvTitle.setText(getString(R.string.lbl_my_attendance));
        tvToDateValue = findViewById(R.id.tvToDateValue);
        tvItemGroup = findViewById(R.id.tvItemGroup);
        tvItemGroup.setVisibility(View.GONE);
        tvClear = findViewById(R.id.tvClear);
        tvGenerateReport = findViewById(R.id.tvGenerateReport);
        iBtnBack = findViewById(R.id.iBtnBack);
        relItemGroup = findViewById(R.id.relItemGroup);
        relItemGroup.setVisibility(View.GONE);
        radioGroup = findViewById(R.id.radioGroup);
        rbMyCheckIn = findViewById(R.id.rbMyCheckIn);
        rbMyTeamCheckIn = findViewById(R.id.rbMyTeamCheckIn);
        rbAllCheckIn = findViewById(R.id.rbAllCheckIn);
    }

    /**
     * New Calendar instances are created so the next picker opens on today rather than on the last
     * date picked.
     */
    private void resetDefaultData() {

        cal_from = Calendar.getInstance();
        cal_to = Calendar.getInstance();

        selectedFromDate = SFA.sdf_date.format(cal_from.getTime());
        tvFromDateValue.setText(selectedFromDate);
        selectedToDate = SFA.sdf_date.format(cal_to.getTime());
        tvToDateValue.setText(selectedToDate);

        // All three buttons are set explicitly, so the "report" option is the one selected after
        // Clear.
        rbMyCheckIn.setChecked(true);
        rbMyTeamCheckIn.setChecked(false);
        rbAllCheckIn.setChecked(false);

    }

    /**
     * Any type other than "from" or "to" does nothing. The dialog opens on the calendar's current
     * day, month and year.
     */
    private void openDatePicker(String type) {
        if (type.equalsIgnoreCase("from")) {
            int day = cal_from.get(Calendar.DAY_OF_MONTH);
            int month = cal_from.get(Calendar.MONTH);
            int year = cal_from.get(Calendar.YEAR);
            new DatePickerDialog(mActivity, dateSetListenerFromDate, year, month, day).show();
        } else if (type.equalsIgnoreCase("to")) {
            int day = cal_to.get(Calendar.DAY_OF_MONTH);
            int month = cal_to.get(Calendar.MONTH);
            int year = cal_to.get(Calendar.YEAR);
            new DatePickerDialog(mActivity, dateSetListenerToDate, year, month, day).show();
        }

    }

    /**
     * The picker's month is zero-based like Calendar.MONTH, so it is stored unchanged: picking 5
     * March gives month 2, which Calendar reads as March. The order of the two dates is not
     * checked here, only when Generate is tapped.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerFromDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            cal_from.set(Calendar.YEAR, year);
            cal_from.set(Calendar.MONTH, month);
            cal_from.set(Calendar.DAY_OF_MONTH, day);
            selectedFromDate = SFA.sdf_date.format(cal_from.getTime());
            tvFromDateValue.setText(selectedFromDate);
        }
    };

    /**
     * Same as the from listener, applied to cal_to and the to-date text, so an earlier to-date is
     * also caught only by checkDates on Generate.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerToDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            cal_to.set(Calendar.YEAR, year);
            cal_to.set(Calendar.MONTH, month);
            cal_to.set(Calendar.DAY_OF_MONTH, day);
            selectedToDate = SFA.sdf_date.format(cal_to.getTime());
            tvToDateValue.setText(selectedToDate);
        }
    };
}

/*
 * Takes the user through three steps that must come in order. getMasters loads the company's
 * limits, attendance types and reasons once; Show days checks the period against those limits and
 * fetches the days; Submit checks that each day has both picks and posts them. The dates live in
 * cal_from and cal_to, mirrored as text in the two date fields, and the text is what goes to the
 * server. DayAdapter's spinners write the picks straight into the shared days list, so Submit
 * serialises exactly what the rows show.
 */
package com.gartetro.sfa.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.ARSettingsPojo;
import com.gartetro.sfa.pojo.AttendanceTypeListPojo;
import com.gartetro.sfa.pojo.CreateARListPojo;
import com.gartetro.sfa.pojo.CreateARPojo;
import com.gartetro.sfa.pojo.DtARRecord;
import com.gartetro.sfa.pojo.DtDatum;
import com.gartetro.sfa.pojo.DtDatumAttendanceType;
import com.gartetro.sfa.pojo.DtDatumRegularizationReasonList;
import com.gartetro.sfa.pojo.RegularizationReasonListPojo;
import com.gartetro.sfa.rest.ApiInterface;
import com.google.gson.Gson;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A new attendance regularization request of the signed-in employee, opened from the register
 * (ARListActivity) with its "fromDate" and "toDate" as the period to start from. Show days lists
 * the period's days with the attendance they have now (getCreateAttendanceRegList); for each day
 * the user picks the attendance asked for and a reason (getAttendanceTypeList,
 * getRegularizationReasonList), and Submit sends the days as DtDatum rows in JSON
 * (createAttendanceRegularization, strAction "C"). The period is kept within the company's limits
 * (getARSettings). A submitted request returns RESULT_OK.
 */
public class CreateAttendanceRegularizationActivity extends AppCompatActivity {

    private CreateAttendanceRegularizationActivity mActivity;
    private Utils utils;
    private ApiInterface apiInterface;

    private TextView tvFromDateValue, tvToDateValue;
    private RecyclerView rvDays;

    /**
     * Both start at now and hold the period the pickers show; isValidPeriod compares them after
     * truncating to midnight.
     */
    private final Calendar cal_from = Calendar.getInstance(), cal_to = Calendar.getInstance();
    /**
     * First record of getARSettings; it stays null until that reply arrives, or for good if it
     * never does, and then only the from-before-to check applies.
     */
    private DtARRecord arSettings;
    /**
     * Filled by getMasters; empty until then, so a row bound earlier offers only Select.
     */
    private final List<DtDatumAttendanceType> attendanceTypes = new ArrayList<>();
    private final List<DtDatumRegularizationReasonList> reasons = new ArrayList<>();
    /**
     * The days shown, with the attendance and reason picked for each; empty until Show days.
     */
    private final List<DtDatum> days = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_create_attendance_regularization);

        mActivity = this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        apiInterface = utils.getRetrofitClient().create(ApiInterface.class);

        findViews();

        // The register's period is the first one offered; today when it has none.
        try {
            // Both extras must be present; with only one, both dates stay at today.
            if (getIntent().getStringExtra("fromDate") != null && getIntent().getStringExtra("toDate") != null) {
                cal_from.setTime(SFA.sdf_date.parse(getIntent().getStringExtra("fromDate")));
                cal_to.setTime(SFA.sdf_date.parse(getIntent().getStringExtra("toDate")));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The fields show the calendars' dates in SFA.sdf_date, the same text the server requests
        // read back from them.
        tvFromDateValue.setText(SFA.sdf_date.format(cal_from.getTime()));
        tvToDateValue.setText(SFA.sdf_date.format(cal_to.getTime()));

        if (utils.isConnectingToInternet(mActivity)) {
            // The masters load once, here; offline at start they are never fetched, so arSettings
            // stays null and the spinners offer only Select.
            getMasters();
        } else {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }

        findViewById(R.id.iBtnBack).setOnClickListener(v -> onBackPressed());
        tvFromDateValue.setOnClickListener(v -> openDatePicker(cal_from, tvFromDateValue));
        tvToDateValue.setOnClickListener(v -> openDatePicker(cal_to, tvToDateValue));

        findViewById(R.id.tvShowDays).setOnClickListener(v -> {
            // The period is checked first, so an invalid range is reported even when offline.
            if (isValidPeriod()) {
                if (utils.isConnectingToInternet(mActivity)) {
                    getDays();
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                }
            }
        });

        findViewById(R.id.tvSubmit).setOnClickListener(v -> {
            if (isValidRequest()) {
                if (utils.isConnectingToInternet(mActivity)) {
                    createRequest();
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void findViews() {
        tvFromDateValue = findViewById(R.id.tvFromDateValue);
        tvToDateValue = findViewById(R.id.tvToDateValue);
        rvDays = findViewById(R.id.rvDays);
        rvDays.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    /**
     * A changed date clears the days shown, which belong to the old period.
     */
    private void openDatePicker(final Calendar calendar, final TextView tvDate) {
        new DatePickerDialog(mActivity, (view, year, month, day) -> {
            // calendar.set keeps the time of day the calendar already holds; startOfDay strips it
            // later.
            calendar.set(year, month, day);
            tvDate.setText(SFA.sdf_date.format(calendar.getTime()));
            days.clear();
            rvDays.setAdapter(null);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    //region checks

    /**
     * From date not after to date, and within the company's days allowed in the past and future
     * (none in the future unless it allows them).
     */
    private boolean isValidPeriod() {
        // The text fields, not the calendars, are what utils.checkDates compares.
        if (!utils.checkDates(tvFromDateValue.getText().toString(), tvToDateValue.getText().toString())) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_date));
            return false;
        }
        // Without the limits, the period passes once its dates are in order.
        if (arSettings != null) {
            Date today = startOfDay(Calendar.getInstance());
            // A missing past limit counts as 0.
            int past = arSettings.getPastDayLimitInDays() == null ? 0 : arSettings.getPastDayLimitInDays().intValue();
            // Future days count only when getFutureDayApplicable is exactly TRUE; a null flag or a
            // null limit gives 0.
            int future = Boolean.TRUE.equals(arSettings.getFutureDayApplicable()) && arSettings.getFutureDayLimitInDays() != null
                    ? arSettings.getFutureDayLimitInDays().intValue() : 0;
            // Both sides are taken at midnight, so the time of day carried by the pickers or by
            // Calendar.getInstance cannot add or drop a day; e.g. with a limit of 30, a difference
            // of 31 fails and one of 30 passes.
            if (utils.getDayDifference(startOfDay(cal_from), today) > past) {
                Toast.showShortToast(mActivity, getString(R.string.attendance_max_days_in_past, past));
                return false;
            }
            if (utils.getDayDifference(today, startOfDay(cal_to)) > future) {
                Toast.showShortToast(mActivity, getString(R.string.attendance_no_future_days));
                return false;
            }
        }
        return true;
    }

    /**
     * Days shown, and an attendance and a reason picked for each.
     */
    private boolean isValidRequest() {
        // Submit before Show days, or after a date change cleared the days, stops here.
        if (days.isEmpty()) {
            Toast.showShortToast(mActivity, getString(R.string.attendance_show_days_first));
            return false;
        }
        // Stops at the first day missing a pick and names its date; attendance is checked before
        // reason.
        for (DtDatum day : days) {
            if (day.getNextAttendanceCode() == null) {
                Toast.showShortToast(mActivity, getString(R.string.attendance_select_attendance_for, day.getAttendanceRegularizationDate()));
                return false;
            }
            if (day.getReasonCode() == null) {
                Toast.showShortToast(mActivity, getString(R.string.attendance_select_reason_for, day.getAttendanceRegularizationDate()));
                return false;
            }
        }
        return true;
    }

    private static Date startOfDay(Calendar calendar) {
        // Works on a clone so cal_from and cal_to keep their time of day.
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTime();
    }
    //endregion

    //region API calls

    /**
     * The company's limits, the attendance types and the reasons, each kept as it arrives; the
     * loader shows until all three have answered.
     */
    private void getMasters() {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        // A one-element array so the lambda can decrement it; each of the three callbacks calls
        // answered once, on reply or on failure, and the third call brings the count to 0.
        int[] pending = {3};
        Runnable answered = () -> {
            // The loader hides only at 0, whatever order the replies come in; e.g. settings, then
            // reasons, then types gives 2, 1, 0, then hide.
            if (--pending[0] == 0 && mCustomLoaderDialog.isShowing()) {
                mCustomLoaderDialog.hide();
            }
        };
        apiInterface.getARSettings(SessionManager.getEnterprise(), SessionManager.getTenantId()).enqueue(new Callback<ARSettingsPojo>() {
            @Override
            public void onResponse(@NonNull Call<ARSettingsPojo> call, @NonNull Response<ARSettingsPojo> response) {
                answered.run();
                // Only the first record is kept; an empty or failed reply leaves arSettings null,
                // so isValidPeriod skips the limits.
                if (response.body() != null && response.body().getResponseCode().equalsIgnoreCase("1")
                        && response.body().getDtRecords() != null && response.body().getDtRecords().size() > 0) {
                    arSettings = response.body().getDtRecords().get(0);
                } else if (response.body() != null) {
                    Toast.showShortToast(mActivity, response.body().getResponseMsg());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ARSettingsPojo> call, @NonNull Throwable t) {
                // A failed call still counts as answered; without that the count would never reach
                // 0 and the loader would stay up.
                answered.run();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
        apiInterface.getAttendanceTypeList(SessionManager.getEnterprise(), SessionManager.getTenantId()).enqueue(new Callback<AttendanceTypeListPojo>() {
            @Override
            public void onResponse(@NonNull Call<AttendanceTypeListPojo> call, @NonNull Response<AttendanceTypeListPojo> response) {
                answered.run();
                if (response.body() != null && response.body().getResponseCode().equalsIgnoreCase("1") && response.body().getDtData() != null) {
                    // Replaced whole on success, so a repeated load cannot duplicate entries; a
                    // failed or empty reply leaves the list as it was, with no message.
                    attendanceTypes.clear();
                    attendanceTypes.addAll(response.body().getDtData());
                }
            }

            @Override
            public void onFailure(@NonNull Call<AttendanceTypeListPojo> call, @NonNull Throwable t) {
                answered.run();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
        apiInterface.getRegularizationReasonList(SessionManager.getEnterprise(), SessionManager.getTenantId()).enqueue(new Callback<RegularizationReasonListPojo>() {
            @Override
            public void onResponse(@NonNull Call<RegularizationReasonListPojo> call, @NonNull Response<RegularizationReasonListPojo> response) {
                answered.run();
                if (response.body() != null && response.body().getResponseCode().equalsIgnoreCase("1") && response.body().getDtData() != null) {
                    reasons.clear();
                    reasons.addAll(response.body().getDtData());
                }
            }

            @Override
            public void onFailure(@NonNull Call<RegularizationReasonListPojo> call, @NonNull Throwable t) {
                answered.run();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * The period's days with their attendance now.
     */
    private void getDays() {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        // Sends the text of the date fields, which onCreate and the pickers keep in step with the
        // calendars.
        apiInterface.getCreateAttendanceRegList(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getEmployeeId(),
                tvFromDateValue.getText().toString(), tvToDateValue.getText().toString()).enqueue(new Callback<CreateARListPojo>() {
            @Override
            public void onResponse(@NonNull Call<CreateARListPojo> call, @NonNull Response<CreateARListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // Cleared before the reply is examined, so any non-success leaves an empty list
                // that Submit then reports.
                days.clear();
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtData() != null) {
                            days.addAll(response.body().getDtData());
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
                // A new adapter on every reply, including empty or error ones, so the rows always
                // match days.
                rvDays.setAdapter(new DayAdapter());
            }

            @Override
            public void onFailure(@NonNull Call<CreateARListPojo> call, @NonNull Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // On failure, days and the adapter attached to rvDays are left as they were.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Called only after isValidRequest passes, so every day sent carries both codes.
     */
    private void createRequest() {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        // Posts the dates as shown, the day count as text, the days with their picks as JSON, and
        // the action "C".
        apiInterface.createAttendanceRegularization(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getEmployeeId(),
                tvFromDateValue.getText().toString(), tvToDateValue.getText().toString(), String.valueOf(days.size()),
                new Gson().toJson(days), "C", "").enqueue(new Callback<CreateARPojo>() {
            @Override
            public void onResponse(@NonNull Call<CreateARPojo> call, @NonNull Response<CreateARPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // RESULT_OK is set before finish so the caller receives it along with the
                        // server's message.
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        setResult(RESULT_OK);
                        finish();
                        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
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
            public void onFailure(@NonNull Call<CreateARPojo> call, @NonNull Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
    //endregion

    /**
     * One row a day: the day, its attendance now, and spinners of the attendance and the reason
     * asked for, each with "Select" first (nothing picked).
     */
    private class DayAdapter extends RecyclerView.Adapter<DayAdapter.MyViewHolder> {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_regularization_day, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // Each row binds an object from the shared days list, so the spinners write into the
            // same objects that Submit serialises.
            DtDatum day = days.get(position);
            // Prefers the formatted date string and falls back to the raw date.
            holder.tvDate.setText(day.getAttendanceRegularizationDateString() != null ? day.getAttendanceRegularizationDateString()
                    : day.getAttendanceRegularizationDate());
            holder.tvCurrent.setText(getString(R.string.attendance_current, day.getCurrentAttendance()));

            List<String> typeNames = new ArrayList<>();
            typeNames.add(getString(R.string.lbl_default_select));
            // Position 0 is Select; a type whose code equals the day's code moves the selection to
            // its position, e.g. the second type gives 2. A null code matches none, so the row
            // stays on Select.
            int typePos = 0;
            for (DtDatumAttendanceType type : attendanceTypes) {
                typeNames.add(type.getName());
                if (type.getCode().equals(day.getNextAttendanceCode())) {
                    typePos = typeNames.size() - 1;
                }
            }
            bind(holder.spnAttendance, typeNames, typePos, pos -> {
                // Positions are shifted by one for Select: position 2 maps to
                // attendanceTypes.get(1), while position 0 clears both code and name, so
                // isValidRequest flags the day.
                day.setNextAttendanceCode(pos == 0 ? null : attendanceTypes.get(pos - 1).getCode());
                day.setNextAttendance(pos == 0 ? null : attendanceTypes.get(pos - 1).getName());
            });

            List<String> reasonNames = new ArrayList<>();
            reasonNames.add(getString(R.string.lbl_default_select));
            // The same position rule as the attendance spinner, matched on reason code.
            int reasonPos = 0;
            for (DtDatumRegularizationReasonList reason : reasons) {
                reasonNames.add(reason.getName());
                if (reason.getCode().equals(day.getReasonCode())) {
                    reasonPos = reasonNames.size() - 1;
                }
            }
            bind(holder.spnReason, reasonNames, reasonPos, pos -> {
                // The same shift by one; position 0 clears to null, which isValidRequest checks.
                day.setReasonCode(pos == 0 ? null : reasons.get(pos - 1).getCode());
                day.setReason(pos == 0 ? null : reasons.get(pos - 1).getName());
            });
        }

        /**
         * Shared by both spinners of a row; onPick receives the raw spinner position.
         */
        private void bind(Spinner spinner, List<String> names, int selected, java.util.function.IntConsumer onPick) {
            // The listener is removed first, so a recycled spinner's old listener, tied to the
            // previous day, does not receive the new adapter and selection.
            spinner.setOnItemSelectedListener(null);
            spinner.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, names));
            // If the new listener later reports this starting position, it writes back the pick
            // the day already has, or null for Select.
            spinner.setSelection(selected);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    onPick.accept(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the shared days list each time it is asked.
            return days.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvDate, tvCurrent;
            Spinner spnAttendance, spnReason;

            MyViewHolder(View view) {
                super(view);
                tvDate = view.findViewById(R.id.tvDate);
                tvCurrent = view.findViewById(R.id.tvCurrent);
                spnAttendance = view.findViewById(R.id.spnAttendance);
                spnReason = view.findViewById(R.id.spnReason);
            }
        }
    }
}

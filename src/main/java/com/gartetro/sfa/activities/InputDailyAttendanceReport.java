/*
 * Collects a date range and one or more employees, then opens DailyActivityListActivity with them
 * instead of requesting a report from the server. The employee list is fetched from employeeList
 * once, on the first tap of the picker, and cached for later taps. The picker writes its choice
 * into the static selectedEmployeeList, which this screen reads to show names, to validate and to
 * build the id string.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.pojo.DtEmployeeData;
import com.gartetro.sfa.pojo.EmployeeListPojo;

import java.util.ArrayList;

/**
 * Filters of the team daily attendance: date range and the employees (the user's reportees from
 * employeeList, ticked in EmployeeListActivity, "from" "dailyAttendance", into
 * selectedEmployeeList). DailyActivityListActivity shows the days of the chosen employees
 * ("EmpId" comma-joined, "Attendance_From", "Attendance_To").
 */
public class InputDailyAttendanceReport extends BaseReportInputActivity {

    /**
     * Static, so a selection lasts beyond this instance until resetDefaultData clears it.
     */
    public static ArrayList<DtEmployeeData> selectedEmployeeList = new ArrayList<>();
    private ArrayList<DtEmployeeData> employeeList = null;

    @Override
    protected void onCreateReport() {
        // Marks this report as one that is not downloaded; generateReport below opens a screen
        // rather than fetching a file.
        downloadsReport = false;
        setReportTitle(R.string.lbl_daily_attendance);
        showPicker(1, R.string.lbl_employee);
    }

    @Override
    protected void resetDefaultData() {
        super.resetDefaultData();
        selectedEmployeeList.clear();
        tvPick1Value.setText("");
    }

    @Override
    protected void onPick(int row) {
        if (employeeList != null) {
            startActivityForResult(new Intent(mActivity, EmployeeListActivity.class).putExtra("from", "dailyAttendance")
                    .putExtra("employeeList", employeeList), 1);
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        } else if (utils.isConnectingToInternet(mActivity)) {
            // The reportees are fetched once, then the picker opens.
            apiInterface.employeeList(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getEmployeeId())
                    .enqueue(new ReplyCallback<EmployeeListPojo>(mActivity, null) {
                        @Override
                        protected void onReply(EmployeeListPojo body) {
                            if (isSuccess(body.getResponseCode(), body.getResponseMsg()) && body.getEmployeeData() != null) {
                                employeeList = new ArrayList<>(body.getEmployeeData());
                                // Calling onPick again now finds employeeList set and opens the
                                // picker. A failed or empty reply leaves employeeList null, so the
                                // next tap fetches again.
                                onPick(1);
                            }
                        }
                    });
        } else {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result intent is ignored; the names come from selectedEmployeeList, joined with ",
        // ".
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<String> names = new ArrayList<>();
            for (DtEmployeeData employee : selectedEmployeeList) {
                names.add(employee.getEmployeeName());
            }
            tvPick1Value.setText(TextUtils.join(", ", names));
        }
    }

    @Override
    protected boolean isValid() {
        if (!super.isValid()) {
            return false;
        } else if (selectedEmployeeList.size() <= 0) {
            Toast.showShortToast(mActivity, getString(R.string.filters_please_select_employee));
            return false;
        }
        return true;
    }

    @Override
    protected void generateReport() {
        ArrayList<String> ids = new ArrayList<>();
        for (DtEmployeeData employee : selectedEmployeeList) {
            ids.add(employee.getId());
        }
        Bundle bundle = new Bundle();
        // Ids are joined with a bare comma, so employees 7 and 9 become "7,9".
        bundle.putString("EmpId", TextUtils.join(",", ids));
        bundle.putString("Attendance_From", getFromDate());
        bundle.putString("Attendance_To", getToDate());
        startActivity(new Intent(mActivity, DailyActivityListActivity.class).putExtras(bundle));
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }
}

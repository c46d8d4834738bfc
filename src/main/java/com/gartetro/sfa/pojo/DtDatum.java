/*
 * Holds one attendance regularization record as Gson reads it from JSON or writes it back. Each
 * private field is bound by @SerializedName to a capitalized JSON key, and each has a plain getter
 * and setter. Nothing here checks or converts a value. A key missing from the JSON leaves its
 * field null, and every value, dates and codes included, stays the text it arrived as.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DtDatum {

    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("EmpId")
    @Expose
    private String empId;
    @SerializedName("MastId")
    @Expose
    private String mastId;
    /**
     * This field and attendanceRegularizationDateString come from separate keys. They are filled
     * independently, and nothing here keeps the two in step or parses either one as a date.
     */
    @SerializedName("AttendanceRegularizationDate")
    @Expose
    private String attendanceRegularizationDate;
    /**
     * The code and its label arrive as separate keys, for both the current and the next
     * attendance. No getter derives one from the other, so a caller needing both must read both
     * fields.
     */
    @SerializedName("CurrentAttendanceCode")
    @Expose
    private String currentAttendanceCode;
    @SerializedName("CurrentAttendance")
    @Expose
    private String currentAttendance;
    @SerializedName("NextAttendanceCode")
    @Expose
    private String nextAttendanceCode;
    @SerializedName("NextAttendance")
    @Expose
    private String nextAttendance;
    @SerializedName("AttendanceRegularizationDateString")
    @Expose
    private String attendanceRegularizationDateString;
    /**
     * Reason code and reason text follow the same pairing and are kept in separate fields, with no
     * lookup between them.
     */
    @SerializedName("ReasonCode")
    @Expose
    private String reasonCode;
    @SerializedName("Reason")
    @Expose
    private String reason;

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getMastId() {
        return mastId;
    }

    public void setMastId(String mastId) {
        this.mastId = mastId;
    }

    public String getAttendanceRegularizationDate() {
        return attendanceRegularizationDate;
    }

    public void setAttendanceRegularizationDate(String attendanceRegularizationDate) {
        this.attendanceRegularizationDate = attendanceRegularizationDate;
    }

    public String getCurrentAttendanceCode() {
        return currentAttendanceCode;
    }

    public void setCurrentAttendanceCode(String currentAttendanceCode) {
        this.currentAttendanceCode = currentAttendanceCode;
    }

    public String getCurrentAttendance() {
        return currentAttendance;
    }

    public void setCurrentAttendance(String currentAttendance) {
        this.currentAttendance = currentAttendance;
    }

    public String getNextAttendanceCode() {
        return nextAttendanceCode;
    }

    public void setNextAttendanceCode(String nextAttendanceCode) {
        this.nextAttendanceCode = nextAttendanceCode;
    }

    public String getNextAttendance() {
        return nextAttendance;
    }

    public void setNextAttendance(String nextAttendance) {
        this.nextAttendance = nextAttendance;
    }

    public String getAttendanceRegularizationDateString() {
        return attendanceRegularizationDateString;
    }

    public void setAttendanceRegularizationDateString(String attendanceRegularizationDateString) {
        this.attendanceRegularizationDateString = attendanceRegularizationDateString;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    /**
     * The last accessor pair works like every other one here: it returns or replaces the stored
     * String, and null is allowed.
     */
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}

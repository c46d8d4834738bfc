/*
 * Maps one attendance regularization entry to and from JSON with Gson. Each entry pairs a current
 * and a next attendance code and status for a date, with a reason and a tenant id. All seven
 * fields are strings bound to fixed JSON keys, so the date arrives as text in whatever format the
 * JSON uses, and nothing here parses or validates it. Any key absent from the JSON leaves its
 * field null.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendanceRegularizationDetail {

    @SerializedName("AttendanceRegularizationDate")
    @Expose
    private String attendanceRegularizationDate;
    @SerializedName("CurrentAttendanceCode")
    @Expose
    private String currentAttendanceCode;
    /**
     * Gson matches this key character for character, including its spelling, so altering the
     * string changes which JSON value fills the field; the same holds for the next-status key
     * below.
     */
    @SerializedName("CurrentAtttendanceStatus")
    @Expose
    private String currentAtttendanceStatus;
    @SerializedName("NextAttendanceCode")
    @Expose
    private String nextAttendanceCode;
    @SerializedName("NextAtttendanceStatus")
    @Expose
    private String nextAtttendanceStatus;
    @SerializedName("Reason")
    @Expose
    private String reason;
    @SerializedName("TenantId")
    @Expose
    private String tenantId;

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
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

    public String getCurrentAtttendanceStatus() {
        return currentAtttendanceStatus;
    }

    public void setCurrentAtttendanceStatus(String currentAtttendanceStatus) {
        this.currentAtttendanceStatus = currentAtttendanceStatus;
    }

    public String getNextAttendanceCode() {
        return nextAttendanceCode;
    }

    public void setNextAttendanceCode(String nextAttendanceCode) {
        this.nextAttendanceCode = nextAttendanceCode;
    }

    public String getNextAtttendanceStatus() {
        return nextAtttendanceStatus;
    }

    public void setNextAtttendanceStatus(String nextAtttendanceStatus) {
        this.nextAtttendanceStatus = nextAtttendanceStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

}

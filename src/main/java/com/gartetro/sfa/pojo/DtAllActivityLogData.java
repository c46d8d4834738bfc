/*
 * Holds one employee's attendance activity row for a day as Gson reads it from JSON. It carries
 * the ids and code, employee name, date and weekday name, day start and end times, total, working
 * and break hours, attendance status and approval status. Every field is a String, so times and
 * hour totals keep whatever text the JSON sends, and no arithmetic or parsing happens here.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtAllActivityLogData implements Serializable {

    /**
     * The field is spelled iD, with accessors getID and setID. Gson binds the ID key to the field
     * itself, so the accessor names have no effect on reading.
     */
    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("EmpID")
    @Expose
    private String empID;
    @SerializedName("EmpCode")
    @Expose
    private String empCode;
    /**
     * Keys such as Employee Name, Attendance_Date and Att_Status differ from their field names, so
     * the annotations carry the exact JSON spelling that Gson matches.
     */
    @SerializedName("Employee Name")
    @Expose
    private String employeeName;
    @SerializedName("Attendance_Date")
    @Expose
    private String attendanceDate;
    @SerializedName("ToDayName")
    @Expose
    private String toDayName;
    @SerializedName("DayStartTime")
    @Expose
    private String dayStartTime;
    @SerializedName("DayEndTime")
    @Expose
    private String dayEndTime;
    /**
     * Hour totals are String, so summing them needs parsing first, and the format of that text is
     * set by whatever produces the JSON, not checked here.
     */
    @SerializedName("TotalHour")
    @Expose
    private String totalHour;
    @SerializedName("TotalWorkingHour")
    @Expose
    private String totalWorkingHour;
    @SerializedName("TotalBreakHour")
    @Expose
    private String totalBreakHour;
    @SerializedName("Att_Status")
    @Expose
    private String attStatus;
    @SerializedName("ApprovalStatus")
    @Expose
    private String approvalStatus;

    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public String getEmpID() {
        return empID;
    }

    public void setEmpID(String empID) {
        this.empID = empID;
    }

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public String getToDayName() {
        return toDayName;
    }

    public void setToDayName(String toDayName) {
        this.toDayName = toDayName;
    }

    public String getDayStartTime() {
        return dayStartTime;
    }

    public void setDayStartTime(String dayStartTime) {
        this.dayStartTime = dayStartTime;
    }

    public String getDayEndTime() {
        return dayEndTime;
    }

    public void setDayEndTime(String dayEndTime) {
        this.dayEndTime = dayEndTime;
    }

    public String getTotalHour() {
        return totalHour;
    }

    public void setTotalHour(String totalHour) {
        this.totalHour = totalHour;
    }

    public String getTotalWorkingHour() {
        return totalWorkingHour;
    }

    public void setTotalWorkingHour(String totalWorkingHour) {
        this.totalWorkingHour = totalWorkingHour;
    }

    public String getTotalBreakHour() {
        return totalBreakHour;
    }

    public void setTotalBreakHour(String totalBreakHour) {
        this.totalBreakHour = totalBreakHour;
    }

    public String getAttStatus() {
        return attStatus;
    }

    public void setAttStatus(String attStatus) {
        this.attStatus = attStatus;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }
}

/*
 * Carries one employee's attendance day as Gson reads it from JSON. It holds the employee ID, code
 * and name, the day name and date, start and end counts and times, break counts, machine ID and
 * code, total working and break hours, and a list of activity entries. At both start and end it
 * also keeps the latitude, longitude, location, image name and image description. Each field is
 * bound to the exact key in its @SerializedName and passes through plain getters and setters
 * without conversion. Every value except the list is text, so any time, count or coordinate math
 * happens in callers. A key absent from the JSON leaves its field null.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Marked Serializable, but Java serialization succeeds only if the DayActivityMasterTran elements
 * in the list are serializable too.
 */
public class LstDailyActivity implements Serializable {

    /**
     * The key is upper-case "ID", while the field is named iD and its accessors are getID and
     * setID.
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
    @SerializedName("Employee Name")
    @Expose
    private String employeeName;
    @SerializedName("ToDayName")
    @Expose
    private String toDayName;
    /**
     * This is the only key here with an underscore. Renaming it to AttendanceDate on either side
     * would leave the field null without an error.
     */
    @SerializedName("Attendance_Date")
    @Expose
    private String attendanceDate;
    /**
     * Counts are kept as strings, so "2" arrives as text and must be parsed before any check such
     * as greater than zero.
     */
    @SerializedName("DayStartCount")
    @Expose
    private String dayStartCount;
    @SerializedName("DayStartTime")
    @Expose
    private String dayStartTime;
    @SerializedName("DayEndCount")
    @Expose
    private String dayEndCount;
    @SerializedName("DayEndTime")
    @Expose
    private String dayEndTime;
    @SerializedName("BreakStartCount")
    @Expose
    private String breakStartCount;
    @SerializedName("BreakEndCount")
    @Expose
    private String breakEndCount;
    @SerializedName("MachineID")
    @Expose
    private String machineID;
    @SerializedName("MachineCode")
    @Expose
    private String machineCode;
    /**
     * Working and break totals are text in whatever format the server sends. This class does not
     * compute them from the start, end or break values.
     */
    @SerializedName("TotalWorkingHour")
    @Expose
    private String totalWorkingHour;
    /**
     * The list is null when the key is missing and empty when the JSON array is empty, so any loop
     * over it needs a null check.
     */
    @SerializedName("DayActivityMasterTrans")
    @Expose
    private List<DayActivityMasterTran> dayActivityMasterTrans = null;
    @SerializedName("TotalBreakHour")
    @Expose
    private String totalBreakHour;
    /**
     * Latitude and longitude are strings, so a value like "12.97" must be parsed before any
     * distance or map use. An empty string makes Double.parseDouble throw, and an absent key
     * leaves the field null.
     */
    @SerializedName("DayStartLatitude")
    @Expose
    private String dayStartLatitude;
    @SerializedName("DayStartLongitude")
    @Expose
    private String dayStartLongitude;
    @SerializedName("DayStartLocation")
    @Expose
    private String dayStartLocation;
    @SerializedName("DayEndLatitude")
    @Expose
    private String dayEndLatitude;
    @SerializedName("DayEndLongitude")
    @Expose
    private String dayEndLongitude;
    @SerializedName("DayEndLocation")
    @Expose
    private String dayEndLocation;
    /**
     * Start and end each have an image name and a separate description. They are kept as
     * independent strings, and nothing here ties a description to its file.
     */
    @SerializedName("DayStartImgName")
    @Expose
    private String dayStartImgName;
    @SerializedName("DayEndImgName")
    @Expose
    private String dayEndImgName;
    @SerializedName("DayStartImgDesc")
    @Expose
    private String dayStartImgDesc;
    @SerializedName("DayEndImgDesc")
    @Expose
    private String dayEndImgDesc;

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

    /**
     * The getters are not in field order, for example the attendance date accessors come before
     * the day-name ones. This has no effect on mapping, because Gson reads fields by reflection
     * rather than through these methods.
     */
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

    public String getDayStartCount() {
        return dayStartCount;
    }

    public void setDayStartCount(String dayStartCount) {
        this.dayStartCount = dayStartCount;
    }

    public String getDayStartTime() {
        return dayStartTime;
    }

    public void setDayStartTime(String dayStartTime) {
        this.dayStartTime = dayStartTime;
    }

    public String getDayEndCount() {
        return dayEndCount;
    }

    public void setDayEndCount(String dayEndCount) {
        this.dayEndCount = dayEndCount;
    }

    public String getDayEndTime() {
        return dayEndTime;
    }

    public void setDayEndTime(String dayEndTime) {
        this.dayEndTime = dayEndTime;
    }

    public String getBreakStartCount() {
        return breakStartCount;
    }

    public void setBreakStartCount(String breakStartCount) {
        this.breakStartCount = breakStartCount;
    }

    public String getBreakEndCount() {
        return breakEndCount;
    }

    public void setBreakEndCount(String breakEndCount) {
        this.breakEndCount = breakEndCount;
    }

    public String getMachineID() {
        return machineID;
    }

    public void setMachineID(String machineID) {
        this.machineID = machineID;
    }

    public String getMachineCode() {
        return machineCode;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public String getTotalWorkingHour() {
        return totalWorkingHour;
    }

    public void setTotalWorkingHour(String totalWorkingHour) {
        this.totalWorkingHour = totalWorkingHour;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * object.
     */
    public List<DayActivityMasterTran> getDayActivityMasterTrans() {
        return dayActivityMasterTrans;
    }

    public void setDayActivityMasterTrans(List<DayActivityMasterTran> dayActivityMasterTrans) {
        this.dayActivityMasterTrans = dayActivityMasterTrans;
    }

    public String getTotalBreakHour() {
        return totalBreakHour;
    }

    public void setTotalBreakHour(String totalBreakHour) {
        this.totalBreakHour = totalBreakHour;
    }

    public String getDayStartLatitude() {
        return dayStartLatitude;
    }

    public void setDayStartLatitude(String dayStartLatitude) {
        this.dayStartLatitude = dayStartLatitude;
    }

    public String getDayStartLongitude() {
        return dayStartLongitude;
    }

    public void setDayStartLongitude(String dayStartLongitude) {
        this.dayStartLongitude = dayStartLongitude;
    }

    public String getDayStartLocation() {
        return dayStartLocation;
    }

    public void setDayStartLocation(String dayStartLocation) {
        this.dayStartLocation = dayStartLocation;
    }

    public String getDayEndLatitude() {
        return dayEndLatitude;
    }

    public void setDayEndLatitude(String dayEndLatitude) {
        this.dayEndLatitude = dayEndLatitude;
    }

    public String getDayEndLongitude() {
        return dayEndLongitude;
    }

    public void setDayEndLongitude(String dayEndLongitude) {
        this.dayEndLongitude = dayEndLongitude;
    }

    public String getDayEndLocation() {
        return dayEndLocation;
    }

    public void setDayEndLocation(String dayEndLocation) {
        this.dayEndLocation = dayEndLocation;
    }

    public String getDayStartImgName() {
        return dayStartImgName;
    }

    public void setDayStartImgName(String dayStartImgName) {
        this.dayStartImgName = dayStartImgName;
    }

    public String getDayEndImgName() {
        return dayEndImgName;
    }

    public void setDayEndImgName(String dayEndImgName) {
        this.dayEndImgName = dayEndImgName;
    }

    public String getDayStartImgDesc() {
        return dayStartImgDesc;
    }

    public void setDayStartImgDesc(String dayStartImgDesc) {
        this.dayStartImgDesc = dayStartImgDesc;
    }

    public String getDayEndImgDesc() {
        return dayEndImgDesc;
    }

    public void setDayEndImgDesc(String dayEndImgDesc) {
        this.dayEndImgDesc = dayEndImgDesc;
    }

}

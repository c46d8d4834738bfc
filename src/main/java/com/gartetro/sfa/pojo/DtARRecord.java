/*
 * Holds one record of attendance regularization settings as Gson reads it from JSON. It covers
 * whether regularization applies, the past and future day limits, and flags for past and future
 * day attendance marking, week offs and holidays, plus tenant and audit fields. Every flag and
 * limit is a wrapper type, so a key missing from the JSON leaves null. Unboxing that null into
 * boolean or double throws NullPointerException.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtARRecord implements Serializable {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("AttendanceRegularizationApplicable")
    @Expose
    private Boolean attendanceRegularizationApplicable;
    /**
     * Limits arrive as Double even when the JSON sends a whole number: a value of 3 is read as
     * 3.0, and intValue() gives back 3 for day arithmetic.
     */
    @SerializedName("PastDayLimitInDays")
    @Expose
    private Double pastDayLimitInDays;
    @SerializedName("FutureDayApplicable")
    @Expose
    private Boolean futureDayApplicable;
    @SerializedName("FutureDayLimitInDays")
    @Expose
    private Double futureDayLimitInDays;
    @SerializedName("PastDayAtteMarkingApp")
    @Expose
    private Boolean pastDayAtteMarkingApp;
    /**
     * The key string is FututeDayAtteMarkingApp, and Gson matches it character for character, so
     * the key must stay as it stands for this field to be filled.
     */
    @SerializedName("FututeDayAtteMarkingApp")
    @Expose
    private Boolean fututeDayAtteMarkingApp;
    @SerializedName("AllowOnWeekOffs")
    @Expose
    private Boolean allowOnWeekOffs;
    @SerializedName("AllowOnHolidays")
    @Expose
    private Boolean allowOnHolidays;
    @SerializedName("CreatedBy")
    @Expose
    private String createdBy;
    /**
     * Created and updated dates stay as the raw strings from the JSON, because Gson does no date
     * parsing on String fields. Any format handling is left to the code that reads them.
     */
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    @SerializedName("UpdatedBy")
    @Expose
    private String updatedBy;
    @SerializedName("UpdatedDate")
    @Expose
    private String updatedDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Returns the Boolean wrapper, so a check like if (getAttendanceRegularizationApplicable())
     * throws when the key was absent. Boolean.TRUE.equals(...) treats null as false instead.
     */
    public Boolean getAttendanceRegularizationApplicable() {
        return attendanceRegularizationApplicable;
    }

    public void setAttendanceRegularizationApplicable(Boolean attendanceRegularizationApplicable) {
        this.attendanceRegularizationApplicable = attendanceRegularizationApplicable;
    }

    public Double getPastDayLimitInDays() {
        return pastDayLimitInDays;
    }

    public void setPastDayLimitInDays(Double pastDayLimitInDays) {
        this.pastDayLimitInDays = pastDayLimitInDays;
    }

    public Boolean getFutureDayApplicable() {
        return futureDayApplicable;
    }

    public void setFutureDayApplicable(Boolean futureDayApplicable) {
        this.futureDayApplicable = futureDayApplicable;
    }

    public Double getFutureDayLimitInDays() {
        return futureDayLimitInDays;
    }

    public void setFutureDayLimitInDays(Double futureDayLimitInDays) {
        this.futureDayLimitInDays = futureDayLimitInDays;
    }

    public Boolean getPastDayAtteMarkingApp() {
        return pastDayAtteMarkingApp;
    }

    public void setPastDayAtteMarkingApp(Boolean pastDayAtteMarkingApp) {
        this.pastDayAtteMarkingApp = pastDayAtteMarkingApp;
    }

    public Boolean getFututeDayAtteMarkingApp() {
        return fututeDayAtteMarkingApp;
    }

    public void setFututeDayAtteMarkingApp(Boolean fututeDayAtteMarkingApp) {
        this.fututeDayAtteMarkingApp = fututeDayAtteMarkingApp;
    }

    public Boolean getAllowOnWeekOffs() {
        return allowOnWeekOffs;
    }

    public void setAllowOnWeekOffs(Boolean allowOnWeekOffs) {
        this.allowOnWeekOffs = allowOnWeekOffs;
    }

    public Boolean getAllowOnHolidays() {
        return allowOnHolidays;
    }

    public void setAllowOnHolidays(Boolean allowOnHolidays) {
        this.allowOnHolidays = allowOnHolidays;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }
}

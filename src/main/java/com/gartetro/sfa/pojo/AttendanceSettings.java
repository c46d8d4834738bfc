/*
 * Holds one attendance-settings record as Gson reads it from JSON. Policy flags come in as
 * Boolean, limits and counts as Integer, and action choices and audit fields mostly as String,
 * with UpdatedBy and UpdatedDate left as Object. Every field is a boxed type, so a key missing
 * from the JSON, or set to null there, reaches callers as null rather than false or 0. Accessors
 * only read and write the fields. The late-coming and early-leave settings come as parallel
 * groups, and nothing here checks that a limit is set when its flag is true.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendanceSettings {
    /**
     * Id and TenantId are kept as strings; Gson turns a numeric JSON value into its text, so an id
     * sent as 12 reads back as "12".
     */
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("AttendanceTObeConsi")
    @Expose
    private String attendanceTObeConsi;
    /**
     * A null here, from a missing key, throws NullPointerException if a caller unboxes it
     * directly, as in if (getPastDayAtteMarkingApp());
     * Boolean.TRUE.equals(getPastDayAtteMarkingApp()) treats null as false instead.
     */
    @SerializedName("PastDayAtteMarkingApp")
    @Expose
    private Boolean pastDayAtteMarkingApp;
    /**
     * Integer fields such as this one are read by Gson as whole numbers; a fractional value such
     * as 2.5 makes the whole parse fail with a JsonSyntaxException rather than being rounded.
     */
    @SerializedName("PastDayAtteMarkingDaysLimit")
    @Expose
    private Integer pastDayAtteMarkingDaysLimit;
    @SerializedName("AllowHalfDayAtte")
    @Expose
    private Boolean allowHalfDayAtte;
    /**
     * Start of the late-coming group: this flag, the max allowed, the occurrence count, the
     * period, the period start and the action string arrive as separate fields, and nothing in
     * this class links them, so a true flag can come with null limits.
     */
    @SerializedName("IsLateComingPolicy")
    @Expose
    private Boolean isLateComingPolicy;
    @SerializedName("LateMaxAllowed")
    @Expose
    private Integer lateMaxAllowed;
    @SerializedName("LateNoOfOccurrences")
    @Expose
    private Integer lateNoOfOccurrences;
    @SerializedName("LateOccurrencesPeriod")
    @Expose
    private Integer lateOccurrencesPeriod;
    @SerializedName("LatePeriodStartFrom")
    @Expose
    private Integer latePeriodStartFrom;
    @SerializedName("LateActionTaken")
    @Expose
    private String lateActionTaken;
    /**
     * Tolerance for late coming is a second, separate flag with its own limit and action,
     * independent of the policy group above as far as this class goes.
     */
    @SerializedName("IsLateComingTolPolicy")
    @Expose
    private Boolean isLateComingTolPolicy;
    @SerializedName("LateTolLimit")
    @Expose
    private Integer lateTolLimit;
    @SerializedName("LateTolActionTaken")
    @Expose
    private String lateTolActionTaken;
    /**
     * The early-leave fields mirror the late-coming ones one for one, but the period key here is
     * EarlyOccurrencePeriod while the late one is LateOccurrencesPeriod, so copying a key between
     * groups must keep each exact spelling.
     */
    @SerializedName("IsEarlyLeavePolicy")
    @Expose
    private Boolean isEarlyLeavePolicy;
    @SerializedName("EarlyMaxAllowed")
    @Expose
    private Integer earlyMaxAllowed;
    @SerializedName("EarlyNoOfOccurrences")
    @Expose
    private Integer earlyNoOfOccurrences;
    @SerializedName("EarlyOccurrencePeriod")
    @Expose
    private Integer earlyOccurrencePeriod;
    @SerializedName("EarlyPeriodStartFrom")
    @Expose
    private Integer earlyPeriodStartFrom;
    @SerializedName("EarlyActionTaken")
    @Expose
    private String earlyActionTaken;
    @SerializedName("IsEarlyTolPolicy")
    @Expose
    private Boolean isEarlyTolPolicy;
    @SerializedName("EarlyTolLimit")
    @Expose
    private Integer earlyTolLimit;
    @SerializedName("EarlyTolActionTaken")
    @Expose
    private String earlyTolActionTaken;
    /**
     * The created fields are strings while the updated pair below are Object, so UpdatedBy and
     * UpdatedDate come back as whatever Gson built from the JSON: a String for text, a Double for
     * a number, or null.
     */
    @SerializedName("CreatedBy")
    @Expose
    private String createdBy;
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    @SerializedName("UpdatedBy")
    @Expose
    private Object updatedBy;
    @SerializedName("UpdatedDate")
    @Expose
    private Object updatedDate;
    /**
     * Kept as the raw string from the JSON; nothing here parses it into a number or enum.
     */
    @SerializedName("OverTimeCalculation")
    @Expose
    private String overTimeCalculation;
    /**
     * The leave-cancel settings are a flag, a back-date limit as Integer and a default status
     * string, read like the groups above and equally null when absent.
     */
    @SerializedName("IsLeaveCancleAllowed")
    @Expose
    private Boolean isLeaveCancleAllowed;
    @SerializedName("BackDateLimitLeaveCancel")
    @Expose
    private Integer backDateLimitLeaveCancel;
    @SerializedName("DefaultAttStatusLeaveCancel")
    @Expose
    private String defaultAttStatusLeaveCancel;
    /**
     * The four image flags use private field names starting with is, but their accessors drop that
     * prefix (getReqPicDayStart and so on), unlike the getIsX pattern used above; Gson binds by
     * the annotation, so these names affect only Java callers.
     */
    @SerializedName("IsReqPicDayStart")
    @Expose
    private Boolean isReqPicDayStart;
    @SerializedName("IsReqPicDayEnd")
    @Expose
    private Boolean isReqPicDayEnd;
    @SerializedName("IsAllowSkipImgDayStart")
    @Expose
    private Boolean isAllowSkipImgDayStart;
    @SerializedName("IsAllowSkipImgDayEnd")
    @Expose
    private Boolean isAllowSkipImgDayEnd;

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

    public String getAttendanceTObeConsi() {
        return attendanceTObeConsi;
    }

    public void setAttendanceTObeConsi(String attendanceTObeConsi) {
        this.attendanceTObeConsi = attendanceTObeConsi;
    }

    public Boolean getPastDayAtteMarkingApp() {
        return pastDayAtteMarkingApp;
    }

    public void setPastDayAtteMarkingApp(Boolean pastDayAtteMarkingApp) {
        this.pastDayAtteMarkingApp = pastDayAtteMarkingApp;
    }

    public Integer getPastDayAtteMarkingDaysLimit() {
        return pastDayAtteMarkingDaysLimit;
    }

    public void setPastDayAtteMarkingDaysLimit(Integer pastDayAtteMarkingDaysLimit) {
        this.pastDayAtteMarkingDaysLimit = pastDayAtteMarkingDaysLimit;
    }

    public Boolean getAllowHalfDayAtte() {
        return allowHalfDayAtte;
    }

    public void setAllowHalfDayAtte(Boolean allowHalfDayAtte) {
        this.allowHalfDayAtte = allowHalfDayAtte;
    }

    /**
     * Accessors for fields named isX keep the prefix after get, giving getIsLateComingPolicy; the
     * image flags near the end of the class do not, so search for both forms when looking for a
     * caller.
     */
    public Boolean getIsLateComingPolicy() {
        return isLateComingPolicy;
    }

    public void setIsLateComingPolicy(Boolean isLateComingPolicy) {
        this.isLateComingPolicy = isLateComingPolicy;
    }

    public Integer getLateMaxAllowed() {
        return lateMaxAllowed;
    }

    public void setLateMaxAllowed(Integer lateMaxAllowed) {
        this.lateMaxAllowed = lateMaxAllowed;
    }

    public Integer getLateNoOfOccurrences() {
        return lateNoOfOccurrences;
    }

    public void setLateNoOfOccurrences(Integer lateNoOfOccurrences) {
        this.lateNoOfOccurrences = lateNoOfOccurrences;
    }

    public Integer getLateOccurrencesPeriod() {
        return lateOccurrencesPeriod;
    }

    public void setLateOccurrencesPeriod(Integer lateOccurrencesPeriod) {
        this.lateOccurrencesPeriod = lateOccurrencesPeriod;
    }

    public Integer getLatePeriodStartFrom() {
        return latePeriodStartFrom;
    }

    public void setLatePeriodStartFrom(Integer latePeriodStartFrom) {
        this.latePeriodStartFrom = latePeriodStartFrom;
    }

    public String getLateActionTaken() {
        return lateActionTaken;
    }

    public void setLateActionTaken(String lateActionTaken) {
        this.lateActionTaken = lateActionTaken;
    }

    public Boolean getIsLateComingTolPolicy() {
        return isLateComingTolPolicy;
    }

    public void setIsLateComingTolPolicy(Boolean isLateComingTolPolicy) {
        this.isLateComingTolPolicy = isLateComingTolPolicy;
    }

    public Integer getLateTolLimit() {
        return lateTolLimit;
    }

    public void setLateTolLimit(Integer lateTolLimit) {
        this.lateTolLimit = lateTolLimit;
    }

    public String getLateTolActionTaken() {
        return lateTolActionTaken;
    }

    public void setLateTolActionTaken(String lateTolActionTaken) {
        this.lateTolActionTaken = lateTolActionTaken;
    }

    public Boolean getIsEarlyLeavePolicy() {
        return isEarlyLeavePolicy;
    }

    public void setIsEarlyLeavePolicy(Boolean isEarlyLeavePolicy) {
        this.isEarlyLeavePolicy = isEarlyLeavePolicy;
    }

    public Integer getEarlyMaxAllowed() {
        return earlyMaxAllowed;
    }

    public void setEarlyMaxAllowed(Integer earlyMaxAllowed) {
        this.earlyMaxAllowed = earlyMaxAllowed;
    }

    public Integer getEarlyNoOfOccurrences() {
        return earlyNoOfOccurrences;
    }

    public void setEarlyNoOfOccurrences(Integer earlyNoOfOccurrences) {
        this.earlyNoOfOccurrences = earlyNoOfOccurrences;
    }

    public Integer getEarlyOccurrencePeriod() {
        return earlyOccurrencePeriod;
    }

    public void setEarlyOccurrencePeriod(Integer earlyOccurrencePeriod) {
        this.earlyOccurrencePeriod = earlyOccurrencePeriod;
    }

    public Integer getEarlyPeriodStartFrom() {
        return earlyPeriodStartFrom;
    }

    public void setEarlyPeriodStartFrom(Integer earlyPeriodStartFrom) {
        this.earlyPeriodStartFrom = earlyPeriodStartFrom;
    }

    public String getEarlyActionTaken() {
        return earlyActionTaken;
    }

    public void setEarlyActionTaken(String earlyActionTaken) {
        this.earlyActionTaken = earlyActionTaken;
    }

    public Boolean getIsEarlyTolPolicy() {
        return isEarlyTolPolicy;
    }

    public void setIsEarlyTolPolicy(Boolean isEarlyTolPolicy) {
        this.isEarlyTolPolicy = isEarlyTolPolicy;
    }

    public Integer getEarlyTolLimit() {
        return earlyTolLimit;
    }

    public void setEarlyTolLimit(Integer earlyTolLimit) {
        this.earlyTolLimit = earlyTolLimit;
    }

    public String getEarlyTolActionTaken() {
        return earlyTolActionTaken;
    }

    public void setEarlyTolActionTaken(String earlyTolActionTaken) {
        this.earlyTolActionTaken = earlyTolActionTaken;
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

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Object getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getOverTimeCalculation() {
        return overTimeCalculation;
    }

    public void setOverTimeCalculation(String overTimeCalculation) {
        this.overTimeCalculation = overTimeCalculation;
    }

    public Boolean getIsLeaveCancleAllowed() {
        return isLeaveCancleAllowed;
    }

    public void setIsLeaveCancleAllowed(Boolean isLeaveCancleAllowed) {
        this.isLeaveCancleAllowed = isLeaveCancleAllowed;
    }

    public Integer getBackDateLimitLeaveCancel() {
        return backDateLimitLeaveCancel;
    }

    public void setBackDateLimitLeaveCancel(Integer backDateLimitLeaveCancel) {
        this.backDateLimitLeaveCancel = backDateLimitLeaveCancel;
    }

    public String getDefaultAttStatusLeaveCancel() {
        return defaultAttStatusLeaveCancel;
    }

    public void setDefaultAttStatusLeaveCancel(String defaultAttStatusLeaveCancel) {
        this.defaultAttStatusLeaveCancel = defaultAttStatusLeaveCancel;
    }

    /**
     * Here the setter assigns the field without this., which works because the parameter name
     * reqPicDayStart differs from the field name isReqPicDayStart.
     */
    public Boolean getReqPicDayStart() {
        return isReqPicDayStart;
    }

    public void setReqPicDayStart(Boolean reqPicDayStart) {
        isReqPicDayStart = reqPicDayStart;
    }

    public Boolean getReqPicDayEnd() {
        return isReqPicDayEnd;
    }

    public void setReqPicDayEnd(Boolean reqPicDayEnd) {
        isReqPicDayEnd = reqPicDayEnd;
    }

    public Boolean getAllowSkipImgDayStart() {
        return isAllowSkipImgDayStart;
    }

    public void setAllowSkipImgDayStart(Boolean allowSkipImgDayStart) {
        isAllowSkipImgDayStart = allowSkipImgDayStart;
    }

    public Boolean getAllowSkipImgDayEnd() {
        return isAllowSkipImgDayEnd;
    }

    public void setAllowSkipImgDayEnd(Boolean allowSkipImgDayEnd) {
        isAllowSkipImgDayEnd = allowSkipImgDayEnd;
    }
}

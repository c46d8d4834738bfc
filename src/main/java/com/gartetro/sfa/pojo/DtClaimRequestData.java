/*
 * Holds one claim request record read from JSON by Gson, pairing each field with its key through
 * @SerializedName. Several keys contain spaces, such as "Claim Request ID" and "Employee Name",
 * and only the annotation lets a Java field match them. Bill, advance and balance totals arrive as
 * numbers, while dates, statuses and limit values are kept as text. The class computes and
 * validates nothing, and the accessors only read or replace single fields.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DtClaimRequestData {

    /**
     * Lower-case "id" is a separate key from "Claim Request ID". Both are stored side by side, and
     * nothing ties one to the other.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The key must match the JSON exactly, spaces and case included. A payload that sends
     * ClaimRequestID without spaces would leave this field null with no error.
     */
    @SerializedName("Claim Request ID")
    @Expose
    private String claimRequestID;
    /**
     * ClaimFor is an Integer, so a missing value reads as null, and a fractional value such as 1.5
     * makes Gson reject the payload.
     */
    @SerializedName("ClaimFor")
    @Expose
    private Integer claimFor;
    @SerializedName("Employee Code")
    @Expose
    private String employeeCode;
    @SerializedName("Employee Name")
    @Expose
    private String employeeName;
    @SerializedName("ClaimTitle")
    @Expose
    private String claimTitle;
    @SerializedName("Advance Request ID")
    @Expose
    private String advanceRequestID;
    /**
     * The three totals are nullable Doubles read as given. FinalBalance is stored, not derived
     * from TotBillAmount and TotAdvanceAmount, so setting one of them leaves the others unchanged.
     */
    @SerializedName("TotBillAmount")
    @Expose
    private Double totBillAmount;
    @SerializedName("TotAdvanceAmount")
    @Expose
    private Double totAdvanceAmount;
    @SerializedName("FinalBalance")
    @Expose
    private Double finalBalance;
    @SerializedName("ApprovalComment")
    @Expose
    private String approvalComment;
    /**
     * Dates are kept as raw strings in whatever format the JSON uses, and callers parse them
     * themselves.
     */
    @SerializedName("EntryDate")
    @Expose
    private String entryDate;
    @SerializedName("RequestStatus")
    @Expose
    private String requestStatus;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("CreatedBy")
    @Expose
    private String createdBy;
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    @SerializedName("Travel Request Id")
    @Expose
    private String travelRequestId;
    @SerializedName("TravelReqName")
    @Expose
    private String travelReqName;
    /**
     * IsSentBackLimit, SentBackLimit and DayDifference are all held as strings. Gson's string
     * adapter accepts a JSON number such as 3 and stores it as "3", so any numeric or boolean test
     * must convert the text first.
     */
    @SerializedName("IsSentBackLimit")
    @Expose
    private String isSentBackLimit;
    @SerializedName("SentBackLimit")
    @Expose
    private String sentBackLimit;
    @SerializedName("DayDifference")
    @Expose
    private String dayDifference;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClaimRequestID() {
        return claimRequestID;
    }

    public void setClaimRequestID(String claimRequestID) {
        this.claimRequestID = claimRequestID;
    }

    public Integer getClaimFor() {
        return claimFor;
    }

    public void setClaimFor(Integer claimFor) {
        this.claimFor = claimFor;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getClaimTitle() {
        return claimTitle;
    }

    public void setClaimTitle(String claimTitle) {
        this.claimTitle = claimTitle;
    }

    public String getAdvanceRequestID() {
        return advanceRequestID;
    }

    public void setAdvanceRequestID(String advanceRequestID) {
        this.advanceRequestID = advanceRequestID;
    }

    public Double getTotBillAmount() {
        return totBillAmount;
    }

    public void setTotBillAmount(Double totBillAmount) {
        this.totBillAmount = totBillAmount;
    }

    public Double getTotAdvanceAmount() {
        return totAdvanceAmount;
    }

    public void setTotAdvanceAmount(Double totAdvanceAmount) {
        this.totAdvanceAmount = totAdvanceAmount;
    }

    public Double getFinalBalance() {
        return finalBalance;
    }

    public void setFinalBalance(Double finalBalance) {
        this.finalBalance = finalBalance;
    }

    public String getApprovalComment() {
        return approvalComment;
    }

    public void setApprovalComment(String approvalComment) {
        this.approvalComment = approvalComment;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getTravelRequestId() {
        return travelRequestId;
    }

    public void setTravelRequestId(String travelRequestId) {
        this.travelRequestId = travelRequestId;
    }

    public String getTravelReqName() {
        return travelReqName;
    }

    public void setTravelReqName(String travelReqName) {
        this.travelReqName = travelReqName;
    }

    /**
     * Returns the text as received, so a value such as "true" is never turned into a boolean here.
     */
    public String getIsSentBackLimit() {
        return isSentBackLimit;
    }

    public void setIsSentBackLimit(String isSentBackLimit) {
        this.isSentBackLimit = isSentBackLimit;
    }

    public String getSentBackLimit() {
        return sentBackLimit;
    }

    public void setSentBackLimit(String sentBackLimit) {
        this.sentBackLimit = sentBackLimit;
    }

    public String getDayDifference() {
        return dayDifference;
    }

    public void setDayDifference(String dayDifference) {
        this.dayDifference = dayDifference;
    }
}

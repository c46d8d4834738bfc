/*
 * Holds one claim request record as Gson maps it to and from JSON. Each field takes the value
 * under the exact key in its @SerializedName, spaces and letter case included, and the plain
 * getters and setters pass it through unchanged. Every field also carries @Expose, so a Gson built
 * to require that annotation still maps all of them. Transaction lines and approval entries arrive
 * as two lists of other pojo types. Every scalar is kept as text, amounts and dates included, so
 * any arithmetic or date handling is left to callers. A field whose key is missing from the JSON
 * stays null, and that includes the lists.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Marked Serializable so it can go through Java serialization, which succeeds at run time only if
 * the objects held in both lists are serializable too, because the lists are written out with
 * their elements.
 */
public class LstClaimRequestAll implements Serializable
{

    /**
     * The key is lower-case "id", unlike the "Claim Request ID" key below. The two fields are read
     * independently and nothing here ties them together.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    /**
     * Keys with spaces, such as this one, must match the JSON exactly. If the key arrives as
     * ClaimRequestID, Gson skips it and leaves this field null without raising an error.
     */
    @SerializedName("Claim Request ID")
    @Expose
    private String claimRequestID;
    @SerializedName("ClaimFor")
    @Expose
    private String claimFor;
    @SerializedName("EmpID")
    @Expose
    private String empID;
    @SerializedName("Employee Code")
    @Expose
    private String employeeCode;
    @SerializedName("Employee Name")
    @Expose
    private String employeeName;
    @SerializedName("ClaimTitle")
    @Expose
    private String claimTitle;
    @SerializedName("AdvanceReqName")
    @Expose
    private String advanceReqName;
    @SerializedName("Advance Request ID")
    @Expose
    private String advanceRequestID;
    /**
     * The three amount fields are strings, so a value such as "1500.00" is kept exactly as
     * written. Nothing here parses these amounts or relates them to one another.
     */
    @SerializedName("TotBillAmount")
    @Expose
    private String totBillAmount;
    @SerializedName("TotAdvanceAmount")
    @Expose
    private String totAdvanceAmount;
    @SerializedName("FinalBalance")
    @Expose
    private String finalBalance;
    @SerializedName("ApprovalComment")
    @Expose
    private String approvalComment;
    @SerializedName("EntryDate")
    @Expose
    private String entryDate;
    /**
     * RequestStatus and the separate upper-case STATUS key are two independent fields, and a
     * response may fill either one, both or neither.
     */
    @SerializedName("RequestStatus")
    @Expose
    private String requestStatus;
    /**
     * The field name starts with a lower-case s, while the accessors use getSTATUS and setSTATUS.
     */
    @SerializedName("STATUS")
    @Expose
    private String sTATUS;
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
    @SerializedName("LocationName")
    @Expose
    private String locationName;
    @SerializedName("DepartmentName")
    @Expose
    private String departmentName;
    /**
     * Initialised to null rather than to an empty list. A response without ClaimRequestTrans
     * therefore leaves it null, and callers must check before iterating. An empty JSON array gives
     * an empty list instead.
     */
    @SerializedName("ClaimRequestTrans")
    @Expose
    private List<ClaimRequestTran> claimRequestTrans = null;
    /**
     * Holds the approval history entries and follows the same rule: null when the key is missing,
     * empty when the JSON array is empty.
     */
    @SerializedName("ApprovalDetail")
    @Expose
    private List<LstApprovalHistory> approvalDetail = null;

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

    public String getClaimRequestID() {
        return claimRequestID;
    }

    public void setClaimRequestID(String claimRequestID) {
        this.claimRequestID = claimRequestID;
    }

    public String getClaimFor() {
        return claimFor;
    }

    public void setClaimFor(String claimFor) {
        this.claimFor = claimFor;
    }

    public String getEmpID() {
        return empID;
    }

    public void setEmpID(String empID) {
        this.empID = empID;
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

    public String getAdvanceReqName() {
        return advanceReqName;
    }

    public void setAdvanceReqName(String advanceReqName) {
        this.advanceReqName = advanceReqName;
    }

    public String getAdvanceRequestID() {
        return advanceRequestID;
    }

    public void setAdvanceRequestID(String advanceRequestID) {
        this.advanceRequestID = advanceRequestID;
    }

    public String getTotBillAmount() {
        return totBillAmount;
    }

    public void setTotBillAmount(String totBillAmount) {
        this.totBillAmount = totBillAmount;
    }

    public String getTotAdvanceAmount() {
        return totAdvanceAmount;
    }

    public void setTotAdvanceAmount(String totAdvanceAmount) {
        this.totAdvanceAmount = totAdvanceAmount;
    }

    public String getFinalBalance() {
        return finalBalance;
    }

    public void setFinalBalance(String finalBalance) {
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

    /**
     * Returns the STATUS value, which is separate from RequestStatus.
     */
    public String getSTATUS() {
        return sTATUS;
    }

    public void setSTATUS(String sTATUS) {
        this.sTATUS = sTATUS;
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

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    /**
     * Returns the stored list itself rather than a copy, so any change a caller makes to it also
     * changes this object.
     */
    public List<ClaimRequestTran> getClaimRequestTrans() {
        return claimRequestTrans;
    }

    /**
     * Stores the caller's list by reference without copying it, so later changes to that list show
     * through this object.
     */
    public void setClaimRequestTrans(List<ClaimRequestTran> claimRequestTrans) {
        this.claimRequestTrans = claimRequestTrans;
    }

    public List<LstApprovalHistory> getApprovalDetail() {
        return approvalDetail;
    }

    public void setApprovalDetail(List<LstApprovalHistory> approvalDetail) {
        this.approvalDetail = approvalDetail;
    }

}

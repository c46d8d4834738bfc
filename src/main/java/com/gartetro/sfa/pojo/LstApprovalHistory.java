/*
 * Holds one JSON record read or written by Gson. Each field is tied to a key through
 * @SerializedName and reached through a plain getter and setter. Most id-like fields are typed
 * Object, so they keep whatever JSON value arrives, while the text fields are Strings and nothing
 * is parsed or checked.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstApprovalHistory {


    /**
     * Id, TenantId, DocTypeCode, DocTypeId and DocId are Object-typed here, unlike the String ids
     * in other classes. A numeric id arrives as a Double, so 15 becomes 15.0 and its toString()
     * gives "15.0", not "15".
     */
    @SerializedName("Id")
    @Expose
    private Object id;
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("DocTypeCode")
    @Expose
    private Object docTypeCode;
    @SerializedName("DocTypeId")
    @Expose
    private Object docTypeId;
    @SerializedName("DocId")
    @Expose
    private Object docId;
    /**
     * Stage is held as a String. A numeric JSON value is still accepted and stored as its text, so
     * 2 becomes "2".
     */
    @SerializedName("Stage")
    @Expose
    private String stage;
    /**
     * StatusCode is Object-typed while Status is a String. The two are independent, and setting
     * one leaves the other as it was.
     */
    @SerializedName("StatusCode")
    @Expose
    private Object statusCode;
    @SerializedName("Status")
    @Expose
    private String status;
    /**
     * CreatedUserId is Object-typed while ApprovalUserId is a String, so the two cannot be
     * compared with equals unless both hold Strings.
     */
    @SerializedName("CreatedUserId")
    @Expose
    private Object createdUserId;
    @SerializedName("ApprovalUserId")
    @Expose
    private String approvalUserId;
    @SerializedName("ApprovalUserName")
    @Expose
    private String approvalUserName;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    /**
     * Kept as the JSON text, with no parsing or format check. Ordering these records by time needs
     * the caller to parse the string first.
     */
    @SerializedName("ApprovalDateTime")
    @Expose
    private String approvalDateTime;
    @SerializedName("Type")
    @Expose
    private String type;

    /**
     * Returns Object, so callers must check for String, Double or null before casting.
     */
    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    public Object getDocTypeCode() {
        return docTypeCode;
    }

    public void setDocTypeCode(Object docTypeCode) {
        this.docTypeCode = docTypeCode;
    }

    public Object getDocTypeId() {
        return docTypeId;
    }

    public void setDocTypeId(Object docTypeId) {
        this.docTypeId = docTypeId;
    }

    public Object getDocId() {
        return docId;
    }

    public void setDocId(Object docId) {
        this.docId = docId;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public Object getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Object statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getCreatedUserId() {
        return createdUserId;
    }

    public void setCreatedUserId(Object createdUserId) {
        this.createdUserId = createdUserId;
    }

    public String getApprovalUserId() {
        return approvalUserId;
    }

    public void setApprovalUserId(String approvalUserId) {
        this.approvalUserId = approvalUserId;
    }

    public String getApprovalUserName() {
        return approvalUserName;
    }

    public void setApprovalUserName(String approvalUserName) {
        this.approvalUserName = approvalUserName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getApprovalDateTime() {
        return approvalDateTime;
    }

    public void setApprovalDateTime(String approvalDateTime) {
        this.approvalDateTime = approvalDateTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}

/*
 * Holds one serial number's stock movement figures for an item, as Gson maps them from JSON keys
 * such as OP, Rec and Closing. Every figure is a boxed Double taken as sent; nothing here derives
 * the closing value from the others, and the accessors do no checks.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtSerialListByItemAndStore implements Serializable {
    /**
     * Expose only takes effect when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; otherwise each non-transient field is mapped anyway.
     */
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("ItemId")
    @Expose
    private String itemId;
    @SerializedName("SerialNo")
    @Expose
    private String serialNo;
    /**
     * Boxed, so a missing key stays null instead of 0.0; unboxing a null into a double throws
     * NullPointerException, so callers summing these fields need a null check first.
     */
    @SerializedName("OP")
    @Expose
    private Double oP;
    @SerializedName("Rec")
    @Expose
    private Double rec;
    @SerializedName("RecReturn")
    @Expose
    private Double recReturn;
    @SerializedName("Issue")
    @Expose
    private Double issue;
    @SerializedName("IssueReturn")
    @Expose
    private Double issueReturn;
    /**
     * Stored as received rather than computed from the opening, receipt and issue fields, so it
     * need not equal a sum a caller works out itself.
     */
    @SerializedName("Closing")
    @Expose
    private Double closing;

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public Double getOP() {
        return oP;
    }

    public void setOP(Double oP) {
        this.oP = oP;
    }

    public Double getRec() {
        return rec;
    }

    public void setRec(Double rec) {
        this.rec = rec;
    }

    public Double getRecReturn() {
        return recReturn;
    }

    public void setRecReturn(Double recReturn) {
        this.recReturn = recReturn;
    }

    public Double getIssue() {
        return issue;
    }

    public void setIssue(Double issue) {
        this.issue = issue;
    }

    public Double getIssueReturn() {
        return issueReturn;
    }

    public void setIssueReturn(Double issueReturn) {
        this.issueReturn = issueReturn;
    }

    public Double getClosing() {
        return closing;
    }

    public void setClosing(Double closing) {
        this.closing = closing;
    }
}

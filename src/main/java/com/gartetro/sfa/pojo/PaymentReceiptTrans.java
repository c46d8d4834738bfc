/*
 * Models one line of a payment receipt. Gson maps the line number, account and business area ids
 * and names, a CrDr selection, an amount and remarks, plus two nested lists of
 * PaymentReceiptReferenceData and PaymentReceiptCostRefData. Both nested classes are Serializable,
 * so a whole line, lists included, can be passed through Java serialization. Setters store
 * references as given, with no validation or copying.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PaymentReceiptTrans implements Serializable {
    @SerializedName("LineNo")
    @Expose
    private Integer lineNo;
    /**
     * AccId is capitalised unlike the other fields; its JSON key comes from the annotation, so the
     * field name can change without affecting the payload.
     */
    @SerializedName("AccId")
    @Expose
    private String AccId;
    @SerializedName("AccName")
    @Expose
    private String accName;
    @SerializedName("BusinessAreaId")
    @Expose
    private String businessAreaId;
    @SerializedName("BusinessAreaName")
    @Expose
    private String businessAreaName;
    /**
     * The blank line between the annotations and the field does not detach them, and both still
     * apply to drpCrDr.
     */
    @SerializedName("DrpCrDr")
    @Expose

    private String drpCrDr;
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("Remarks")
    @Expose
    private String remarks;

    /**
     * Unlike the list fields of the response classes, both lists start as empty ArrayLists, so a
     * line built in code or parsed from JSON without these keys can be iterated or appended to
     * without a null check. An explicit JSON null, or a null passed to the setter, still replaces
     * the list with null.
     */
    @SerializedName("RefData")
    @Expose
    private ArrayList<PaymentReceiptReferenceData> refData = new ArrayList<>();
    @SerializedName("CostRefData")
    @Expose
    private ArrayList<PaymentReceiptCostRefData> costRefData = new ArrayList<>();

    public String getAccId() {
        return AccId;
    }

    public void setAccId(String accId) {
        AccId = accId;
    }

    public String getBusinessAreaId() {
        return businessAreaId;
    }

    public void setBusinessAreaId(String businessAreaId) {
        this.businessAreaId = businessAreaId;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public String getBusinessAreaName() {
        return businessAreaName;
    }

    public void setBusinessAreaName(String businessAreaName) {
        this.businessAreaName = businessAreaName;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getDrpCrDr() {
        return drpCrDr;
    }

    public void setDrpCrDr(String drpCrDr) {
        this.drpCrDr = drpCrDr;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Integer getLineNo() {
        return lineNo;
    }

    public void setLineNo(Integer lineNo) {
        this.lineNo = lineNo;
    }

    /**
     * Returns the live list, so adding entries to it changes this line directly rather than a
     * copy.
     */
    public ArrayList<PaymentReceiptReferenceData> getRefData() {
        return refData;
    }

    public void setRefData(ArrayList<PaymentReceiptReferenceData> refData) {
        this.refData = refData;
    }

    public ArrayList<PaymentReceiptCostRefData> getCostRefData() {
        return costRefData;
    }

    public void setCostRefData(ArrayList<PaymentReceiptCostRefData> costRefData) {
        this.costRefData = costRefData;
    }
}

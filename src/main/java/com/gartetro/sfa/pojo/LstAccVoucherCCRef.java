/*
 * Carries one JSON record between Gson and the program. Each private field is bound to a fixed
 * JSON key by @SerializedName, and each getter/setter pair only reads or overwrites that field,
 * with no checks or conversion. A key missing from the JSON leaves its field null until a setter
 * is called.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Java field names can be renamed freely because the JSON keys come from the annotation strings.
 * Editing an annotation string changes the wire key, and Gson matches keys case-sensitively, so
 * "id" would not fill the field bound to "Id".
 */
public class LstAccVoucherCCRef {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("MastId")
    @Expose
    private String mastId;
    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives. A string stays a String, a
     * number becomes a Double (7 reads back as 7.0), an object becomes a map and an array becomes
     * a list. Callers must check the runtime type before casting.
     */
    @SerializedName("VoucherMasterId")
    @Expose
    private Object voucherMasterId;
    @SerializedName("AccId")
    @Expose
    private String accId;
    @SerializedName("CostcenterId")
    @Expose
    private String costcenterId;
    /**
     * Boxed Double, so an absent key leaves null. Unboxing it in arithmetic such as
     * getCostRefAmount() + 1 throws NullPointerException.
     */
    @SerializedName("CostRefAmount")
    @Expose
    private Double costRefAmount;
    @SerializedName("CostRefFCAmount")
    @Expose
    private Double costRefFCAmount;
    /**
     * Gson reads this key as an int. A fractional value such as 2.5 makes Gson throw
     * JsonSyntaxException for the whole record, not just this field.
     */
    @SerializedName("LineNo")
    @Expose
    private Integer lineNo;
    @SerializedName("CostRefCrDr")
    @Expose
    private String costRefCrDr;
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("CostcenterName")
    @Expose
    private String costcenterName;
    @SerializedName("AccName")
    @Expose
    private String accName;
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;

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

    public String getMastId() {
        return mastId;
    }

    public void setMastId(String mastId) {
        this.mastId = mastId;
    }

    public Object getVoucherMasterId() {
        return voucherMasterId;
    }

    public void setVoucherMasterId(Object voucherMasterId) {
        this.voucherMasterId = voucherMasterId;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getCostcenterId() {
        return costcenterId;
    }

    public void setCostcenterId(String costcenterId) {
        this.costcenterId = costcenterId;
    }

    public Double getCostRefAmount() {
        return costRefAmount;
    }

    public void setCostRefAmount(Double costRefAmount) {
        this.costRefAmount = costRefAmount;
    }

    public Double getCostRefFCAmount() {
        return costRefFCAmount;
    }

    public void setCostRefFCAmount(Double costRefFCAmount) {
        this.costRefFCAmount = costRefFCAmount;
    }

    public Integer getLineNo() {
        return lineNo;
    }

    public void setLineNo(Integer lineNo) {
        this.lineNo = lineNo;
    }

    public String getCostRefCrDr() {
        return costRefCrDr;
    }

    public void setCostRefCrDr(String costRefCrDr) {
        this.costRefCrDr = costRefCrDr;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getCostcenterName() {
        return costcenterName;
    }

    public void setCostcenterName(String costcenterName) {
        this.costcenterName = costcenterName;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public Object getStrMessage() {
        return strMessage;
    }

    public void setStrMessage(Object strMessage) {
        this.strMessage = strMessage;
    }

    public Object getStrMessageType() {
        return strMessageType;
    }

    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }

}

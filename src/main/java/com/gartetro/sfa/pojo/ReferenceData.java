/*
 * Holds one account-reference line as Gson binds it from JSON. Each field takes the value of the
 * key named in its @SerializedName, and the getters and setters read and write those fields with
 * no checks or conversion. A key missing from the JSON leaves its field null, so every
 * wrapper-typed field here can be null, and unboxing one such as getAmount() into a double would
 * throw. The class implements Serializable without declaring a serialVersionUID, so Java derives
 * that ID from the class shape, and adding or removing fields stops older serialized instances
 * from being read.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReferenceData implements Serializable{

    /**
     * Id, TenantId, CurrencyId and the other Object-typed fields accept any JSON shape. Under
     * Gson's default number policy a number such as 5 arrives as Double 5.0, an object becomes a
     * map and an array becomes a list, so callers check the runtime type before casting. Java
     * serialization of this class succeeds only if what these fields hold at runtime is itself
     * serializable.
     */
    @SerializedName("Id")
    @Expose
    private Object id;
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    /**
     * MastId and VoucherMasterId are bound as String, so a numeric JSON value for either is kept
     * as its text, for example 42 becomes "42".
     */
    @SerializedName("MastId")
    @Expose
    private String mastId;
    @SerializedName("CurrencyId")
    @Expose
    private Object currencyId;
    @SerializedName("CurrencyName")
    @Expose
    private Object currencyName;
    @SerializedName("VoucherMasterId")
    @Expose
    private String voucherMasterId;
    @SerializedName("AccId")
    @Expose
    private Object accId;
    @SerializedName("RefType")
    @Expose
    private Object refType;
    @SerializedName("RefName")
    @Expose
    private String refName;
    /**
     * RefDate and the other date fields keep the raw text, with no date parsing, so any comparison
     * or sorting on them compares strings.
     */
    @SerializedName("RefDate")
    @Expose
    private String refDate;
    @SerializedName("AgRefID")
    @Expose
    private Object agRefID;
    /**
     * Amount and FCAmount are stored independently, and nothing here derives one from the other.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("FCAmount")
    @Expose
    private Double fCAmount;
    /**
     * Gson reads an Integer through an exact conversion: a CrDays of 30.0 binds as 30, while 30.5
     * fails the whole parse with a syntax exception.
     */
    @SerializedName("CrDays")
    @Expose
    private Integer crDays;
    @SerializedName("DueDate")
    @Expose
    private String dueDate;
    /**
     * Stored exactly as sent; nothing in this class limits it to a fixed set of values.
     */
    @SerializedName("CrDr")
    @Expose
    private String crDr;
    @SerializedName("LineNo")
    @Expose
    private Integer lineNo;
    @SerializedName("AccName")
    @Expose
    private Object accName;
    /**
     * RefAmount through RefFCAmount come from their own keys, separate from Amount, CrDays,
     * DueDate, CrDr and FCAmount, and no method here keeps the two groups in step.
     */
    @SerializedName("RefAmount")
    @Expose
    private Double refAmount;
    @SerializedName("RefCrDays")
    @Expose
    private Integer refCrDays;
    @SerializedName("RefDueDate")
    @Expose
    private String refDueDate;
    @SerializedName("RefCrDr")
    @Expose
    private String refCrDr;
    @SerializedName("RefFCAmount")
    @Expose
    private Double refFCAmount;
    @SerializedName("BusinessAreaName")
    @Expose
    private String businessAreaName;
    /**
     * A null here, from a missing key, is different from false;
     * Boolean.TRUE.equals(getAdvanceReceipt()) tests it without risking an unboxing exception.
     */
    @SerializedName("AdvanceReceipt")
    @Expose
    private Boolean advanceReceipt;
    @SerializedName("AccVoucherGST")
    @Expose
    private Object accVoucherGST;
    @SerializedName("VNo")
    @Expose
    private String vNo;
    @SerializedName("TDSDeducted")
    @Expose
    private Boolean tDSDeducted;
    /**
     * Unlike the other keys, these two begin lowercase, and Gson matches names exactly, so a
     * response that sends StrMessage leaves this field null.
     */
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;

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

    public String getMastId() {
        return mastId;
    }

    public void setMastId(String mastId) {
        this.mastId = mastId;
    }

    public Object getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(Object currencyId) {
        this.currencyId = currencyId;
    }

    public Object getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(Object currencyName) {
        this.currencyName = currencyName;
    }

    public String getVoucherMasterId() {
        return voucherMasterId;
    }

    public void setVoucherMasterId(String voucherMasterId) {
        this.voucherMasterId = voucherMasterId;
    }

    public Object getAccId() {
        return accId;
    }

    public void setAccId(Object accId) {
        this.accId = accId;
    }

    public Object getRefType() {
        return refType;
    }

    public void setRefType(Object refType) {
        this.refType = refType;
    }

    public String getRefName() {
        return refName;
    }

    public void setRefName(String refName) {
        this.refName = refName;
    }

    public String getRefDate() {
        return refDate;
    }

    public void setRefDate(String refDate) {
        this.refDate = refDate;
    }

    public Object getAgRefID() {
        return agRefID;
    }

    public void setAgRefID(Object agRefID) {
        this.agRefID = agRefID;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * Accessor names such as getFCAmount, getVNo and getTDSDeducted play no part in binding,
     * because Gson reads and writes the fields directly.
     */
    public Double getFCAmount() {
        return fCAmount;
    }

    public void setFCAmount(Double fCAmount) {
        this.fCAmount = fCAmount;
    }

    public Integer getCrDays() {
        return crDays;
    }

    public void setCrDays(Integer crDays) {
        this.crDays = crDays;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getCrDr() {
        return crDr;
    }

    public void setCrDr(String crDr) {
        this.crDr = crDr;
    }

    public Integer getLineNo() {
        return lineNo;
    }

    public void setLineNo(Integer lineNo) {
        this.lineNo = lineNo;
    }

    public Object getAccName() {
        return accName;
    }

    public void setAccName(Object accName) {
        this.accName = accName;
    }

    public Double getRefAmount() {
        return refAmount;
    }

    public void setRefAmount(Double refAmount) {
        this.refAmount = refAmount;
    }

    public Integer getRefCrDays() {
        return refCrDays;
    }

    public void setRefCrDays(Integer refCrDays) {
        this.refCrDays = refCrDays;
    }

    public String getRefDueDate() {
        return refDueDate;
    }

    public void setRefDueDate(String refDueDate) {
        this.refDueDate = refDueDate;
    }

    public String getRefCrDr() {
        return refCrDr;
    }

    public void setRefCrDr(String refCrDr) {
        this.refCrDr = refCrDr;
    }

    public Double getRefFCAmount() {
        return refFCAmount;
    }

    public void setRefFCAmount(Double refFCAmount) {
        this.refFCAmount = refFCAmount;
    }

    public String getBusinessAreaName() {
        return businessAreaName;
    }

    public void setBusinessAreaName(String businessAreaName) {
        this.businessAreaName = businessAreaName;
    }

    public Boolean getAdvanceReceipt() {
        return advanceReceipt;
    }

    public void setAdvanceReceipt(Boolean advanceReceipt) {
        this.advanceReceipt = advanceReceipt;
    }

    public Object getAccVoucherGST() {
        return accVoucherGST;
    }

    public void setAccVoucherGST(Object accVoucherGST) {
        this.accVoucherGST = accVoucherGST;
    }

    public String getVNo() {
        return vNo;
    }

    public void setVNo(String vNo) {
        this.vNo = vNo;
    }

    public Boolean getTDSDeducted() {
        return tDSDeducted;
    }

    public void setTDSDeducted(Boolean tDSDeducted) {
        this.tDSDeducted = tDSDeducted;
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

/*
 * Maps one JSON record onto fields through Gson, with @SerializedName fixing each key and plain
 * getters and setters giving access. The fields mix Strings, boxed numbers, boxed Booleans and
 * Object-typed values. The Object-typed fields keep Gson's generic representation of whatever JSON
 * arrives. Dates stay as raw text, and no value is derived from another, so setting one field
 * never changes a related one.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Some getters capitalise a lowercase-led field, such as getFCAmount for fCAmount and
 * getTDSDeducted for tDSDeducted. Gson works on fields and annotation keys, not on getters, so
 * these method names have no effect on the JSON.
 */
public class LstAccVoucherRef {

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
     * CurrencyId and CurrencyName are Object-typed, so a numeric id arrives as a Double and a
     * string as a String. Treat them as opaque and check the type before casting.
     */
    @SerializedName("CurrencyId")
    @Expose
    private Object currencyId;
    @SerializedName("CurrencyName")
    @Expose
    private Object currencyName;
    /**
     * String here, while the cost-center class holds the same key as Object. Gson's String reading
     * also accepts a JSON number here and stores its text, so 12 becomes "12".
     */
    @SerializedName("VoucherMasterId")
    @Expose
    private String voucherMasterId;
    @SerializedName("AccId")
    @Expose
    private String accId;
    @SerializedName("RefType")
    @Expose
    private String refType;
    @SerializedName("RefName")
    @Expose
    private String refName;
    /**
     * RefDate, DueDate and RefDueDate hold the JSON text unchanged, and nothing here parses or
     * checks the format. Any date comparison or arithmetic needs the caller to parse the string
     * first.
     */
    @SerializedName("RefDate")
    @Expose
    private String refDate;
    @SerializedName("AgRefID")
    @Expose
    private Object agRefID;
    /**
     * Amount, FCAmount, RefAmount and RefFCAmount are four independent boxed values, and setting
     * one leaves the others untouched. Each can be null when its key is absent.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("FCAmount")
    @Expose
    private Double fCAmount;
    /**
     * CrDays and DueDate are stored separately, so calling setCrDays does not recompute dueDate.
     * Gson reads CrDays as an int and rejects a fractional value such as 30.5.
     */
    @SerializedName("CrDays")
    @Expose
    private Integer crDays;
    @SerializedName("DueDate")
    @Expose
    private String dueDate;
    /**
     * CrDr is Object-typed, while RefCrDr further down is a String. A string value comes back as a
     * String from either getter, but only CrDr's getter needs a cast.
     */
    @SerializedName("CrDr")
    @Expose
    private Object crDr;
    @SerializedName("LineNo")
    @Expose
    private Integer lineNo;
    @SerializedName("AccName")
    @Expose
    private String accName;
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
    private Object businessAreaName;
    /**
     * Boxed Boolean, so an absent key gives null rather than false.
     * Boolean.TRUE.equals(getAdvanceReceipt()) tests it without risking a NullPointerException
     * from unboxing.
     */
    @SerializedName("AdvanceReceipt")
    @Expose
    private Boolean advanceReceipt;
    /**
     * Object-typed, so a nested JSON array or object lands here as a generic list or map. It is
     * not turned into any typed class of this package.
     */
    @SerializedName("AccVoucherGST")
    @Expose
    private Object accVoucherGST;
    @SerializedName("VNo")
    @Expose
    private Object vNo;
    /**
     * Same null rule as AdvanceReceipt: an absent TDSDeducted key leaves null, and unboxing it in
     * an if throws NullPointerException.
     */
    @SerializedName("TDSDeducted")
    @Expose
    private Boolean tDSDeducted;
    /**
     * strMessage and strMessageType are Object-typed, so they carry a String, a Double, a map or
     * null as received. Nothing here reads or sets them apart from their accessors.
     */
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

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getRefType() {
        return refType;
    }

    public void setRefType(String refType) {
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

    public Object getCrDr() {
        return crDr;
    }

    public void setCrDr(Object crDr) {
        this.crDr = crDr;
    }

    public Integer getLineNo() {
        return lineNo;
    }

    public void setLineNo(Integer lineNo) {
        this.lineNo = lineNo;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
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

    public Object getBusinessAreaName() {
        return businessAreaName;
    }

    public void setBusinessAreaName(Object businessAreaName) {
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

    public Object getVNo() {
        return vNo;
    }

    public void setVNo(Object vNo) {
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

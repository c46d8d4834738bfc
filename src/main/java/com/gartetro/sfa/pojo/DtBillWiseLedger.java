/*
 * Holds one row of a bill-wise ledger read from JSON through Gson, with each field bound to a
 * capitalised JSON key by @SerializedName. Nothing is computed here: amounts stay as text, and
 * many columns are typed Object, so each JSON value is kept in whatever shape Gson picks. The
 * getters and setters only read or replace single fields, with no checks and no links between
 * fields.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DtBillWiseLedger {

    @SerializedName("Particular")
    @Expose
    private String particular;
    /**
     * Typed Object, so with Gson's default settings a JSON number such as 42 arrives as the Double
     * 42.0, a string as a String, a nested object as a map, and a null or missing key as null.
     * Callers must check the runtime type before casting.
     */
    @SerializedName("AccID")
    @Expose
    private Object accID;
    @SerializedName("CityName")
    @Expose
    private Object cityName;
    @SerializedName("StateName")
    @Expose
    private Object stateName;
    @SerializedName("Mobile1")
    @Expose
    private Object mobile1;
    @SerializedName("Phone1")
    @Expose
    private Object phone1;
    @SerializedName("AgentId")
    @Expose
    private Object agentId;
    @SerializedName("AgentName")
    @Expose
    private Object agentName;
    @SerializedName("VoucherId")
    @Expose
    private Object voucherId;
    @SerializedName("DocDate")
    @Expose
    private Object docDate;
    @SerializedName("DocType")
    @Expose
    private Object docType;
    @SerializedName("DocNo")
    @Expose
    private Object docNo;
    @SerializedName("RefType")
    @Expose
    private Object refType;
    @SerializedName("RefName")
    @Expose
    private String refName;
    @SerializedName("RefDate")
    @Expose
    private Object refDate;
    /**
     * Credit, debit and pending amounts are held as the JSON text, with no parsing or arithmetic
     * here. A caller that adds them must convert them and handle null or non-numeric text itself.
     */
    @SerializedName("CrAmount")
    @Expose
    private String crAmount;
    @SerializedName("DrAmount")
    @Expose
    private String drAmount;
    /**
     * Integer rather than int, so a missing or null BillDays stays null instead of 0. A JSON value
     * of 30.0 still parses as 30, while 30.5 makes Gson fail the whole parse.
     */
    @SerializedName("BillDays")
    @Expose
    private Integer billDays;
    @SerializedName("DueDate")
    @Expose
    private Object dueDate;
    @SerializedName("PendingAmount")
    @Expose
    private String pendingAmount;
    /**
     * IsBold and IsItalic are nullable Boolean flags with no default. Code that unboxes them into
     * a boolean must handle null first.
     */
    @SerializedName("IsBold")
    @Expose
    private Boolean isBold;
    @SerializedName("IsItalic")
    @Expose
    private Boolean isItalic;
    @SerializedName("AutoDesc")
    @Expose
    private String autoDesc;

    public Object getAccID() {
        return accID;
    }

    public void setAccID(Object accID) {
        this.accID = accID;
    }

    public String getParticular() {
        return particular;
    }

    public void setParticular(String particular) {
        this.particular = particular;
    }

    public Object getCityName() {
        return cityName;
    }

    public void setCityName(Object cityName) {
        this.cityName = cityName;
    }

    public Object getStateName() {
        return stateName;
    }

    public void setStateName(Object stateName) {
        this.stateName = stateName;
    }

    public Object getMobile1() {
        return mobile1;
    }

    public void setMobile1(Object mobile1) {
        this.mobile1 = mobile1;
    }

    public Object getPhone1() {
        return phone1;
    }

    public void setPhone1(Object phone1) {
        this.phone1 = phone1;
    }

    public Object getAgentId() {
        return agentId;
    }

    public void setAgentId(Object agentId) {
        this.agentId = agentId;
    }

    public Object getAgentName() {
        return agentName;
    }

    public void setAgentName(Object agentName) {
        this.agentName = agentName;
    }

    public Object getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(Object voucherId) {
        this.voucherId = voucherId;
    }

    public Object getDocDate() {
        return docDate;
    }

    public void setDocDate(Object docDate) {
        this.docDate = docDate;
    }

    public Object getDocType() {
        return docType;
    }

    public void setDocType(Object docType) {
        this.docType = docType;
    }

    public Object getDocNo() {
        return docNo;
    }

    public void setDocNo(Object docNo) {
        this.docNo = docNo;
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

    public Object getRefDate() {
        return refDate;
    }

    public void setRefDate(Object refDate) {
        this.refDate = refDate;
    }

    public String getCrAmount() {
        return crAmount;
    }

    public void setCrAmount(String crAmount) {
        this.crAmount = crAmount;
    }

    public String getDrAmount() {
        return drAmount;
    }

    public void setDrAmount(String drAmount) {
        this.drAmount = drAmount;
    }

    public Integer getBillDays() {
        return billDays;
    }

    public void setBillDays(Integer billDays) {
        this.billDays = billDays;
    }

    public Object getDueDate() {
        return dueDate;
    }

    public void setDueDate(Object dueDate) {
        this.dueDate = dueDate;
    }

    public String getPendingAmount() {
        return pendingAmount;
    }

    public void setPendingAmount(String pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    /**
     * The accessors keep the Is prefix, but Gson binds through the field annotation, so renaming
     * them does not change the JSON mapping.
     */
    public Boolean getIsBold() {
        return isBold;
    }

    public void setIsBold(Boolean isBold) {
        this.isBold = isBold;
    }

    public Boolean getIsItalic() {
        return isItalic;
    }

    public void setIsItalic(Boolean isItalic) {
        this.isItalic = isItalic;
    }

    public String getAutoDesc() {
        return autoDesc;
    }

    public void setAutoDesc(String autoDesc) {
        this.autoDesc = autoDesc;
    }

}

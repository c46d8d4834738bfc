/*
 * Maps one JSON record that carries account, amount and reference fields onto Java fields through
 * Gson. Each field is bound to a fixed key by @SerializedName and marked @Expose, and Gson fills
 * the fields directly after using the implicit no-argument constructor. Identifiers are kept as
 * Strings, amounts and the line number as Doubles, and nested tables and lists as untyped Objects
 * whose shape is set by the JSON at run time. The accessors do no checks and serve only Java
 * callers.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstVoucherTran {

    /**
     * This key is "ID" in full capitals, unlike "Id" in the other records, and Gson matches keys
     * case-sensitively. The field iD is reached through getID and setID.
     */
    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("MastId")
    @Expose
    private String mastId;
    @SerializedName("MastIds")
    @Expose
    private Object mastIds;
    @SerializedName("AccId")
    @Expose
    private String accId;
    @SerializedName("BusinessAreaId")
    @Expose
    private String businessAreaId;
    @SerializedName("BusinessAreaName")
    @Expose
    private Object businessAreaName;
    /**
     * Amount and FCAmount are Doubles, so sums of them carry binary rounding (0.1 + 0.2 gives
     * 0.30000000000000004). A missing key leaves null, which throws NullPointerException when
     * unboxed.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("FCAmount")
    @Expose
    private Double fCAmount;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    /**
     * LineNo is a Double, so a JSON 3 reads back as 3.0, and turning it into an int index needs
     * intValue() after a null check.
     */
    @SerializedName("LineNo")
    @Expose
    private Double lineNo;
    @SerializedName("AccName")
    @Expose
    private String accName;
    /**
     * DrpCrDr is untyped, so any JSON value that arrives is kept in Gson's default form: text as a
     * String and numbers as a Double.
     */
    @SerializedName("DrpCrDr")
    @Expose
    private Object drpCrDr;
    @SerializedName("UserId")
    @Expose
    private Object userId;
    /**
     * The dt... fields, RefData, CostRefData and lstAccVoucherGST are untyped, so a JSON array
     * becomes a list of maps and a JSON object becomes a map. Nothing here converts them to typed
     * records.
     */
    @SerializedName("dtAccVoucherTrans")
    @Expose
    private Object dtAccVoucherTrans;
    @SerializedName("dtAccVoucherRefTrans")
    @Expose
    private Object dtAccVoucherRefTrans;
    @SerializedName("dtAccVoucherCostCenterRefTrans")
    @Expose
    private Object dtAccVoucherCostCenterRefTrans;
    @SerializedName("dtAccVoucherGST")
    @Expose
    private Object dtAccVoucherGST;
    @SerializedName("RefData")
    @Expose
    private Object refData;
    @SerializedName("CostRefData")
    @Expose
    private Object costRefData;
    @SerializedName("lstAccVoucherGST")
    @Expose
    private Object lstAccVoucherGST;
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;


    public String getID() {
        return iD;
    }


    public void setID(String iD) {
        this.iD = iD;
    }


    public String getMastId() {
        return mastId;
    }


    public void setMastId(String mastId) {
        this.mastId = mastId;
    }


    public Object getMastIds() {
        return mastIds;
    }


    public void setMastIds(Object mastIds) {
        this.mastIds = mastIds;
    }


    public String getAccId() {
        return accId;
    }


    public void setAccId(String accId) {
        this.accId = accId;
    }


    public String getBusinessAreaId() {
        return businessAreaId;
    }


    public void setBusinessAreaId(String businessAreaId) {
        this.businessAreaId = businessAreaId;
    }


    public Object getBusinessAreaName() {
        return businessAreaName;
    }


    public void setBusinessAreaName(Object businessAreaName) {
        this.businessAreaName = businessAreaName;
    }


    /**
     * Returns the boxed value, so null means the key was absent or set to null, not zero.
     */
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


    public String getRemarks() {
        return remarks;
    }


    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }


    public String getTenantId() {
        return tenantId;
    }


    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }


    public Double getLineNo() {
        return lineNo;
    }


    public void setLineNo(Double lineNo) {
        this.lineNo = lineNo;
    }


    public String getAccName() {
        return accName;
    }


    public void setAccName(String accName) {
        this.accName = accName;
    }


    public Object getDrpCrDr() {
        return drpCrDr;
    }


    public void setDrpCrDr(Object drpCrDr) {
        this.drpCrDr = drpCrDr;
    }


    public Object getUserId() {
        return userId;
    }


    public void setUserId(Object userId) {
        this.userId = userId;
    }


    public Object getDtAccVoucherTrans() {
        return dtAccVoucherTrans;
    }


    public void setDtAccVoucherTrans(Object dtAccVoucherTrans) {
        this.dtAccVoucherTrans = dtAccVoucherTrans;
    }


    public Object getDtAccVoucherRefTrans() {
        return dtAccVoucherRefTrans;
    }


    public void setDtAccVoucherRefTrans(Object dtAccVoucherRefTrans) {
        this.dtAccVoucherRefTrans = dtAccVoucherRefTrans;
    }


    public Object getDtAccVoucherCostCenterRefTrans() {
        return dtAccVoucherCostCenterRefTrans;
    }


    public void setDtAccVoucherCostCenterRefTrans(Object dtAccVoucherCostCenterRefTrans) {
        this.dtAccVoucherCostCenterRefTrans = dtAccVoucherCostCenterRefTrans;
    }


    public Object getDtAccVoucherGST() {
        return dtAccVoucherGST;
    }


    public void setDtAccVoucherGST(Object dtAccVoucherGST) {
        this.dtAccVoucherGST = dtAccVoucherGST;
    }


    public Object getRefData() {
        return refData;
    }


    public void setRefData(Object refData) {
        this.refData = refData;
    }


    public Object getCostRefData() {
        return costRefData;
    }


    public void setCostRefData(Object costRefData) {
        this.costRefData = costRefData;
    }


    public Object getLstAccVoucherGST() {
        return lstAccVoucherGST;
    }


    public void setLstAccVoucherGST(Object lstAccVoucherGST) {
        this.lstAccVoucherGST = lstAccVoucherGST;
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


    /**
     * Setters store the reference they are given, so a list or map passed in stays shared with the
     * caller. A null is stored as is, and by default Gson omits that key when writing JSON.
     */
    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }

}

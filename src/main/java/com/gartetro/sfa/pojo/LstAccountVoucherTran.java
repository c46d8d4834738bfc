/*
 * Binds one JSON record to fields through Gson, exposing each through a plain getter and setter
 * with no logic. Several keys that can hold nested data (the dt* keys, RefData, CostRefData,
 * lstAccVoucherGST) are typed Object. Gson therefore leaves their content as generic maps and
 * lists instead of typed objects. No field is derived from another, and any key absent from the
 * JSON stays null.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstAccountVoucherTran {

    /**
     * The key here is "ID" in capitals, unlike "Id" in the other record classes. Gson matches keys
     * case-sensitively, so JSON carrying "Id" leaves this field null.
     */
    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("MastId")
    @Expose
    private String mastId;
    /**
     * MastIds is a separate Object-typed field beside MastId, and setting one never updates the
     * other. A JSON array here becomes a list, a string a String.
     */
    @SerializedName("MastIds")
    @Expose
    private Object mastIds;
    @SerializedName("OrderId")
    @Expose
    private Object orderId;
    @SerializedName("AccId")
    @Expose
    private String accId;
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
     * Amount and FCAmount are independent boxed Doubles that can be null. Unboxing either without
     * a null check throws NullPointerException.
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
     * Read as an int by Gson, so a fractional number fails the whole parse with
     * JsonSyntaxException. A numeric string such as "3" is accepted.
     */
    @SerializedName("LineNo")
    @Expose
    private Integer lineNo;
    /**
     * DrpCrDr and UserId are Object-typed. A numeric JSON value arrives as a Double, so 5 reads
     * back as 5.0 and its toString() is "5.0".
     */
    @SerializedName("DrpCrDr")
    @Expose
    private Object drpCrDr;
    @SerializedName("UserId")
    @Expose
    private Object userId;
    /**
     * The dt*, RefData and CostRefData fields are Object-typed, so Gson keeps any nested array as
     * a list of maps. Getting typed objects needs a second conversion, such as
     * gson.fromJson(gson.toJsonTree(value), listType).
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
    /**
     * lstAccVoucherGST is also Object-typed. Its contents are generic maps and lists, not
     * instances of a class of this package.
     */
    @SerializedName("lstAccVoucherGST")
    @Expose
    private Object lstAccVoucherGST;
    /**
     * strMessage and strMessageType accept any JSON shape because they are Object-typed. Check the
     * runtime type before casting to String.
     */
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;

    /**
     * getID and setID follow the field name iD. Renaming these methods does not affect the JSON
     * key, which comes only from the annotation.
     */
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

    public Object getOrderId() {
        return orderId;
    }

    public void setOrderId(Object orderId) {
        this.orderId = orderId;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public String getBusinessAreaId() {
        return businessAreaId;
    }

    public void setBusinessAreaId(String businessAreaId) {
        this.businessAreaId = businessAreaId;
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

    public Integer getLineNo() {
        return lineNo;
    }

    public void setLineNo(Integer lineNo) {
        this.lineNo = lineNo;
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

    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }

}

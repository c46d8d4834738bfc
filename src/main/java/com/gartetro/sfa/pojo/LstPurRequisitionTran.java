/*
 * Holds one record of item, quantity, price and document values that Gson fills from JSON or
 * writes back to JSON, one field per key named in its @SerializedName. The class has no logic of
 * its own: each getter returns its field and each setter overwrites it, so instances share no
 * state and need no call order. Every field is a reference type, so any key absent from the JSON
 * leaves its field null.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstPurRequisitionTran {

    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * Typed Object, so with Gson's default settings a JSON number here arrives as a Double (5
     * becomes 5.0), text as a String and an object as a map; callers must check the runtime type
     * before casting.
     */
    @SerializedName("MastId")
    @Expose
    private Object mastId;
    @SerializedName("ConvertFromId")
    @Expose
    private String convertFromId;
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("ItemId")
    @Expose
    private String itemId;
    @SerializedName("ItemCode")
    @Expose
    private String itemCode;
    @SerializedName("ItemName")
    @Expose
    private String itemName;
    @SerializedName("ItemType")
    @Expose
    private Object itemType;
    /**
     * Boxed Double rather than double, so a missing or null Qty stays null, and auto-unboxing it
     * in arithmetic throws NullPointerException.
     */
    @SerializedName("Qty")
    @Expose
    private Double qty;
    @SerializedName("CurrStkQty")
    @Expose
    private Double currStkQty;
    @SerializedName("Rate")
    @Expose
    private Double rate;
    /**
     * Stored as received; nothing here derives it from qty and rate, so qty 2.0 with rate 5.0
     * leaves amount null until the JSON or setAmount supplies 10.0.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("UOM")
    @Expose
    private String uOM;
    @SerializedName("UOMName")
    @Expose
    private String uOMName;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * Kept as text; Gson reads a JSON number such as 2 into the string "2", so callers must parse
     * it before using it as a count.
     */
    @SerializedName("DecimalPlaces")
    @Expose
    private String decimalPlaces;
    @SerializedName("PendingQty")
    @Expose
    private Double pendingQty;
    /**
     * Gson reads this as a whole number; a fractional value such as 1.5 in the JSON makes parsing
     * fail rather than truncating.
     */
    @SerializedName("SrNo")
    @Expose
    private Integer srNo;
    @SerializedName("DocDate")
    @Expose
    private Object docDate;
    @SerializedName("DocNo")
    @Expose
    private Object docNo;
    @SerializedName("DocTypeName")
    @Expose
    private Object docTypeName;
    @SerializedName("DepartmentName")
    @Expose
    private Object departmentName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getMastId() {
        return mastId;
    }

    public void setMastId(Object mastId) {
        this.mastId = mastId;
    }

    public String getConvertFromId() {
        return convertFromId;
    }

    public void setConvertFromId(String convertFromId) {
        this.convertFromId = convertFromId;
    }

    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Object getItemType() {
        return itemType;
    }

    public void setItemType(Object itemType) {
        this.itemType = itemType;
    }

    public Double getQty() {
        return qty;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public Double getCurrStkQty() {
        return currStkQty;
    }

    public void setCurrStkQty(Double currStkQty) {
        this.currStkQty = currStkQty;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * Gson maps JSON through the fields, not these accessors, so renaming getUOM or setUOM leaves
     * the UOM key untouched, while the key itself stays fixed by the annotation even if the field
     * uOM is renamed.
     */
    public String getUOM() {
        return uOM;
    }

    public void setUOM(String uOM) {
        this.uOM = uOM;
    }

    public String getUOMName() {
        return uOMName;
    }

    public void setUOMName(String uOMName) {
        this.uOMName = uOMName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDecimalPlaces() {
        return decimalPlaces;
    }

    public void setDecimalPlaces(String decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    public Double getPendingQty() {
        return pendingQty;
    }

    public void setPendingQty(Double pendingQty) {
        this.pendingQty = pendingQty;
    }

    public Integer getSrNo() {
        return srNo;
    }

    public void setSrNo(Integer srNo) {
        this.srNo = srNo;
    }

    public Object getDocDate() {
        return docDate;
    }

    public void setDocDate(Object docDate) {
        this.docDate = docDate;
    }

    public Object getDocNo() {
        return docNo;
    }

    public void setDocNo(Object docNo) {
        this.docNo = docNo;
    }

    public Object getDocTypeName() {
        return docTypeName;
    }

    public void setDocTypeName(Object docTypeName) {
        this.docTypeName = docTypeName;
    }

    public Object getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(Object departmentName) {
        this.departmentName = departmentName;
    }

}

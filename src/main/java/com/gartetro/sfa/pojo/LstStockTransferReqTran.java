/*
 * Holds one item line record as a Gson-mapped bean. Each annotated field binds to the exact JSON
 * key in its SerializedName, and the accessors copy values in and out without checks or
 * conversion. Quantities, weights, rate and amount are boxed Doubles and the counters are boxed
 * Integers, so an absent key leaves null rather than zero. No field is derived from another here.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable without a declared serialVersionUID leaves the JVM to compute one from
 * the class shape. Adding, removing or retyping a field therefore changes it, and older serialized
 * copies no longer deserialize.
 */
public class LstStockTransferReqTran implements Serializable {

    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * TenantId is a String here. Gson's String adapter reads a JSON number as its text, but an
     * object or array under this key makes the parse fail.
     */
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("MastId")
    @Expose
    private String mastId;
    @SerializedName("ConvertFromId")
    @Expose
    private String convertFromId;
    @SerializedName("ItemId")
    @Expose
    private String itemId;
    @SerializedName("ItemCode")
    @Expose
    private String itemCode;
    @SerializedName("ItemName")
    @Expose
    private String itemName;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * StoreId, StoreName, FromStore and ToStore are Object, so each holds whatever JSON shape
     * arrives, for example a String for a string or a LinkedTreeMap for an object.
     */
    @SerializedName("StoreId")
    @Expose
    private Object storeId;
    @SerializedName("StoreName")
    @Expose
    private Object storeName;
    /**
     * Qty and the stock quantities are boxed. Summing getQty() across lines without a null check
     * throws NullPointerException at the first line whose JSON lacked the key.
     */
    @SerializedName("Qty")
    @Expose
    private Double qty;
    @SerializedName("PendingQty")
    @Expose
    private Double pendingQty;
    @SerializedName("CurrStkQty")
    @Expose
    private Double currStkQty;
    @SerializedName("FromStoreStkQty")
    @Expose
    private Double fromStoreStkQty;
    @SerializedName("ToStoreStkQty")
    @Expose
    private Double toStoreStkQty;
    @SerializedName("FromStore")
    @Expose
    private Object fromStore;
    @SerializedName("ToStore")
    @Expose
    private Object toStore;
    /**
     * The three weights are stored as sent; nothing here ties NetWt to GrossWt and TareWt, so
     * setting one leaves the others unchanged.
     */
    @SerializedName("GrossWt")
    @Expose
    private Double grossWt;
    @SerializedName("TareWt")
    @Expose
    private Double tareWt;
    @SerializedName("NetWt")
    @Expose
    private Double netWt;
    @SerializedName("Rate")
    @Expose
    private Double rate;
    /**
     * Amount is kept apart from Qty and Rate. With Qty 2.0 and Rate 5.0 it still holds whatever
     * value it was given, not 10.0.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;
    /**
     * Field uOM maps to the key UOM. The getter name getUOM plays no part in binding, since Gson
     * reads fields directly.
     */
    @SerializedName("UOM")
    @Expose
    private String uOM;
    @SerializedName("UOMName")
    @Expose
    private String uOMName;
    /**
     * A JSON value such as 2 binds to this Integer, while a fractional number like 2.5 makes the
     * parse fail.
     */
    @SerializedName("DecimalPlaces")
    @Expose
    private Integer decimalPlaces;
    /**
     * DocClose is null when the key is absent, so unboxing getDocClose() then throws
     * NullPointerException.
     */
    @SerializedName("DocClose")
    @Expose
    private Boolean docClose;
    @SerializedName("SrNo")
    @Expose
    private Integer srNo;
    @SerializedName("DocNo")
    @Expose
    private Object docNo;
    @SerializedName("DocDate")
    @Expose
    private Object docDate;
    @SerializedName("DocTypeName")
    @Expose
    private Object docTypeName;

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

    public String getConvertFromId() {
        return convertFromId;
    }

    public void setConvertFromId(String convertFromId) {
        this.convertFromId = convertFromId;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Object getStoreId() {
        return storeId;
    }

    public void setStoreId(Object storeId) {
        this.storeId = storeId;
    }

    public Object getStoreName() {
        return storeName;
    }

    public void setStoreName(Object storeName) {
        this.storeName = storeName;
    }

    public Double getQty() {
        return qty;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public Double getPendingQty() {
        return pendingQty;
    }

    public void setPendingQty(Double pendingQty) {
        this.pendingQty = pendingQty;
    }

    public Double getCurrStkQty() {
        return currStkQty;
    }

    public void setCurrStkQty(Double currStkQty) {
        this.currStkQty = currStkQty;
    }

    public Double getFromStoreStkQty() {
        return fromStoreStkQty;
    }

    public void setFromStoreStkQty(Double fromStoreStkQty) {
        this.fromStoreStkQty = fromStoreStkQty;
    }

    public Double getToStoreStkQty() {
        return toStoreStkQty;
    }

    public void setToStoreStkQty(Double toStoreStkQty) {
        this.toStoreStkQty = toStoreStkQty;
    }

    public Object getFromStore() {
        return fromStore;
    }

    public void setFromStore(Object fromStore) {
        this.fromStore = fromStore;
    }

    public Object getToStore() {
        return toStore;
    }

    public void setToStore(Object toStore) {
        this.toStore = toStore;
    }

    public Double getGrossWt() {
        return grossWt;
    }

    public void setGrossWt(Double grossWt) {
        this.grossWt = grossWt;
    }

    public Double getTareWt() {
        return tareWt;
    }

    public void setTareWt(Double tareWt) {
        this.tareWt = tareWt;
    }

    public Double getNetWt() {
        return netWt;
    }

    public void setNetWt(Double netWt) {
        this.netWt = netWt;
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

    public Integer getDecimalPlaces() {
        return decimalPlaces;
    }

    public void setDecimalPlaces(Integer decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    public Boolean getDocClose() {
        return docClose;
    }

    public void setDocClose(Boolean docClose) {
        this.docClose = docClose;
    }

    /**
     * Returns null when SrNo was absent, so comparing or unboxing it needs a null check.
     */
    public Integer getSrNo() {
        return srNo;
    }

    public void setSrNo(Integer srNo) {
        this.srNo = srNo;
    }

    public Object getDocNo() {
        return docNo;
    }

    public void setDocNo(Object docNo) {
        this.docNo = docNo;
    }

    public Object getDocDate() {
        return docDate;
    }

    public void setDocDate(Object docDate) {
        this.docDate = docDate;
    }

    public Object getDocTypeName() {
        return docTypeName;
    }

    /**
     * Accepts any object. Gson writes the stored value out according to its runtime type, so a map
     * set here serializes as a nested JSON object.
     */
    public void setDocTypeName(Object docTypeName) {
        this.docTypeName = docTypeName;
    }
}

/*
 * Holds one line of a document as Gson reads it from or writes it to JSON. @SerializedName binds
 * each field to a fixed, case-sensitive JSON key, and @Expose keeps the field in play when Gson is
 * built to skip unannotated fields. Each getter returns its stored field and each setter
 * overwrites it, with no validation, defaults or links between fields. Gson fills an instance
 * through the implicit no-argument constructor, so any field whose key is missing from the JSON
 * stays null.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstPRDIndentTran {

    /**
     * Id and the item and conversion ids below are held as Strings, so Gson reads a numeric JSON
     * id such as 42 as the text "42".
     */
    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * This field is typed as Object, so with Gson's default settings a JSON string arrives as a
     * String, a number as a Double, an object as a map and an array as a list. Callers must check
     * the runtime type before casting.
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
    /**
     * Quantities, rate and amount are boxed Double. An absent or null key leaves them null, and
     * unboxing a null into a double throws NullPointerException.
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
     * Amount is stored as received and is not derived here. After setQty(5.0) with a rate of 2.0,
     * amount keeps its earlier value, so code that changes qty or rate must set amount itself if
     * the two must agree.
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
     * DecimalPlaces is kept as a String, and a JSON number 2 is read as the text "2". The caller
     * must parse it before using it for rounding, and Integer.parseInt throws on null or on
     * non-numeric text.
     */
    @SerializedName("DecimalPlaces")
    @Expose
    private String decimalPlaces;
    @SerializedName("PendingQty")
    @Expose
    private Double pendingQty;
    /**
     * SrNo is a boxed Integer. A JSON number with a fraction, such as 1.5, makes Gson fail the
     * whole parse with a JsonSyntaxException, and a missing key leaves the field null.
     */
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
    @SerializedName("StoreId")
    @Expose
    private Object storeId;
    @SerializedName("StoreName")
    @Expose
    private Object storeName;
    @SerializedName("AttributesDetail")
    @Expose
    private Object attributesDetail;
    @SerializedName("ItemType")
    @Expose
    private Object itemType;
    @SerializedName("BOQGroup")
    @Expose
    private Object bOQGroup;
    @SerializedName("BOQActivity")
    @Expose
    private Object bOQActivity;
    @SerializedName("Zone")
    @Expose
    private Object zone;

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
     * The UOM getter and setter keep the field's leading lowercase u out of the method names. Gson
     * reads and writes the field directly by its annotation, so renaming these methods does not
     * change the JSON.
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

    public void setDocTypeName(Object docTypeName) {
        this.docTypeName = docTypeName;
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

    public Object getAttributesDetail() {
        return attributesDetail;
    }

    public void setAttributesDetail(Object attributesDetail) {
        this.attributesDetail = attributesDetail;
    }

    public Object getItemType() {
        return itemType;
    }

    public void setItemType(Object itemType) {
        this.itemType = itemType;
    }

    public Object getBOQGroup() {
        return bOQGroup;
    }

    public void setBOQGroup(Object bOQGroup) {
        this.bOQGroup = bOQGroup;
    }

    public Object getBOQActivity() {
        return bOQActivity;
    }

    public void setBOQActivity(Object bOQActivity) {
        this.bOQActivity = bOQActivity;
    }

    public Object getZone() {
        return zone;
    }

    public void setZone(Object zone) {
        this.zone = zone;
    }

}

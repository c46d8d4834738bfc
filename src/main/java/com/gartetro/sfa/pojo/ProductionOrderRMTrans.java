/*
 * Holds one JSON record of item, quantity, unit, material, store and pricing values for Gson. Gson
 * binds each field to the key named in its @SerializedName and reads or writes the fields by
 * reflection rather than through the accessors. Nine keys (TenantId, MastId, AttributesDetail,
 * DocNo, DocDate, BatchNo, StoreId, StoreName, OrderTransId) are typed Object, so their Java type
 * depends on the JSON that arrives. Nothing derives one value from another: Qty, Rate and Amount
 * are stored as given, and no setter touches a related field.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductionOrderRMTrans {
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("MastId")
    @Expose
    private Object mastId;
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
     * The key is "SA" in capitals and Gson matches it exactly, so a payload sending "Sa" leaves
     * this field null; the field and the getSA/setSA accessors keep the same spelling.
     */
    @SerializedName("SA")
    @Expose
    private Double sA;
    @SerializedName("RequiredPer")
    @Expose
    private Double requiredPer;
    /**
     * JSON 10 reads as 10.0 and a quoted "10" is also parsed; an absent key leaves null, which
     * throws NullPointerException if unboxed into a double.
     */
    @SerializedName("Qty")
    @Expose
    private Double qty;
    @SerializedName("CurrStkQty")
    @Expose
    private Double currStkQty;
    @SerializedName("PendingQty")
    @Expose
    private Double pendingQty;
    @SerializedName("UOM")
    @Expose
    private String uOM;
    @SerializedName("UOMName")
    @Expose
    private String uOMName;
    /**
     * Gson accepts 2 or 2.0 here but rejects 2.5 with a JsonSyntaxException; nothing in this class
     * rounds Qty or the other quantities to this many places.
     */
    @SerializedName("UOMDecimalPlaces")
    @Expose
    private Integer uOMDecimalPlaces;
    @SerializedName("MaterialType")
    @Expose
    private String materialType;
    @SerializedName("MaterialTypeName")
    @Expose
    private String materialTypeName;
    @SerializedName("SolventPer")
    @Expose
    private Double solventPer;
    @SerializedName("POTransType")
    @Expose
    private String pOTransType;
    @SerializedName("SrNo")
    @Expose
    private Integer srNo;
    /**
     * Object fields hold what Gson finds: null stays null, a string stays a String, a number
     * becomes a Double under default settings, a JSON object becomes a map and an array a list, so
     * callers must check the runtime type before casting.
     */
    @SerializedName("AttributesDetail")
    @Expose
    private Object attributesDetail;
    @SerializedName("DocNo")
    @Expose
    private Object docNo;
    /**
     * DocDate is not a parsed date; a date string arrives as a String with no format check.
     */
    @SerializedName("DocDate")
    @Expose
    private Object docDate;
    @SerializedName("BatchNo")
    @Expose
    private Object batchNo;
    @SerializedName("StoreId")
    @Expose
    private Object storeId;
    @SerializedName("StoreName")
    @Expose
    private Object storeName;
    @SerializedName("OrderTransId")
    @Expose
    private Object orderTransId;
    @SerializedName("Rate")
    @Expose
    private Double rate;
    /**
     * Amount is stored apart from Rate and Qty, so setting Qty to 4 and Rate to 2.5 leaves Amount
     * as it was rather than making it 10.0.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;
    /**
     * Gson uses the field, so the key stays "IsMain" whatever the accessors are called, and an
     * absent key gives null, not false.
     */
    @SerializedName("IsMain")
    @Expose
    private Boolean isMain;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    public Object getMastId() {
        return mastId;
    }

    public void setMastId(Object mastId) {
        this.mastId = mastId;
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

    public Double getSA() {
        return sA;
    }

    public void setSA(Double sA) {
        this.sA = sA;
    }

    public Double getRequiredPer() {
        return requiredPer;
    }

    public void setRequiredPer(Double requiredPer) {
        this.requiredPer = requiredPer;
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

    public Double getPendingQty() {
        return pendingQty;
    }

    public void setPendingQty(Double pendingQty) {
        this.pendingQty = pendingQty;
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

    public Integer getUOMDecimalPlaces() {
        return uOMDecimalPlaces;
    }

    public void setUOMDecimalPlaces(Integer uOMDecimalPlaces) {
        this.uOMDecimalPlaces = uOMDecimalPlaces;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public String getMaterialTypeName() {
        return materialTypeName;
    }

    public void setMaterialTypeName(String materialTypeName) {
        this.materialTypeName = materialTypeName;
    }

    public Double getSolventPer() {
        return solventPer;
    }

    public void setSolventPer(Double solventPer) {
        this.solventPer = solventPer;
    }

    public String getPOTransType() {
        return pOTransType;
    }

    public void setPOTransType(String pOTransType) {
        this.pOTransType = pOTransType;
    }

    public Integer getSrNo() {
        return srNo;
    }

    public void setSrNo(Integer srNo) {
        this.srNo = srNo;
    }

    public Object getAttributesDetail() {
        return attributesDetail;
    }

    public void setAttributesDetail(Object attributesDetail) {
        this.attributesDetail = attributesDetail;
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

    public Object getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(Object batchNo) {
        this.batchNo = batchNo;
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

    public Object getOrderTransId() {
        return orderTransId;
    }

    public void setOrderTransId(Object orderTransId) {
        this.orderTransId = orderTransId;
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

    public Boolean getIsMain() {
        return isMain;
    }

    public void setIsMain(Boolean isMain) {
        this.isMain = isMain;
    }


}

/*
 * Holds one production-order transaction row as Gson maps it to and from JSON, with each field
 * tied to a fixed key by @SerializedName and marked @Expose. The getters and setters just read or
 * replace single fields, with no checks or defaults, so absent keys stay null. Its fields and keys
 * are the same as ProductionOrderBPTrans and ProductionOrderPMTrans, so a change to the JSON row
 * shape has to be made in each class separately.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The implicit no-argument constructor is the one Gson uses, leaving every field null unless the
 * JSON sets it.
 */
public class ProductionOrderFGTrans {

    /**
     * Bound to "Id" exactly; a differently cased key is ignored, and a numeric JSON id such as 40
     * is read in as the text "40".
     */
    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * Declared as Object, so its runtime type follows the JSON: a string gives a String, while a
     * number gives a Double, so 3 reads back as 3.0.
     */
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
     * Only the annotation ties this to the "SA" key, so the field may be renamed but the
     * annotation value must not change.
     */
    @SerializedName("SA")
    @Expose
    private Double sA;
    @SerializedName("RequiredPer")
    @Expose
    private Double requiredPer;
    /**
     * Null, not 0.0, when "Qty" is missing or null; callers doing arithmetic must check for that
     * before unboxing.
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
     * Parsed as an int: 3 is accepted, while 3.5 throws during deserialization and no object is
     * returned.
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
    /**
     * A non-whole number here fails the parse the same way, so the server must send whole numbers.
     */
    @SerializedName("SrNo")
    @Expose
    private Integer srNo;
    /**
     * Holds whatever Gson builds for an untyped value, such as a map for a JSON object or a list
     * for an array, and callers must cast accordingly.
     */
    @SerializedName("AttributesDetail")
    @Expose
    private Object attributesDetail;
    @SerializedName("DocNo")
    @Expose
    private Object docNo;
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
    @SerializedName("Amount")
    @Expose
    private Double amount;
    /**
     * May be true, false or null, depending on whether the JSON had the key.
     */
    @SerializedName("IsMain")
    @Expose
    private Boolean isMain;

    /**
     * Gson binds through the fields, not these methods, so accessor names and bodies do not change
     * the JSON.
     */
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

    /**
     * The accessor uses the key casing SA while the field is sA.
     */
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

    /**
     * Unboxing a null result, for example in an if test, throws NullPointerException.
     */
    public Boolean getIsMain() {
        return isMain;
    }

    /**
     * A null set here is left out of serialized JSON by default Gson settings.
     */
    public void setIsMain(Boolean isMain) {
        this.isMain = isMain;
    }

}

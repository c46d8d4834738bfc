/*
 * Holds the values of one record as read from or written to JSON by Gson, with each private field
 * bound to a capitalised JSON key through @SerializedName. Each public getter and setter only
 * reads or assigns its own field. No method validates, converts or computes anything, so setting a
 * quantity or rate leaves every amount, weight or pending figure unchanged, and any derived total
 * must be set by the caller. Fields typed Object take whatever shape Gson builds from the JSON
 * token. The Double, Integer and Boolean fields stay null when their key is absent. Being
 * Serializable, whole instances can also travel through Java object serialization.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson creates instances through the implicit no-argument constructor and then writes the fields
 * directly rather than calling the setters, so logic placed in a setter would not run while
 * parsing.
 */
public class LstLogInventoryTran implements Serializable {

    @SerializedName("SrNo")
    @Expose
    private Integer srNo;
    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * Declared as Object, so the runtime type follows the JSON token: an array becomes an
     * ArrayList, an object a LinkedTreeMap, a number a Double, a string a String, and null stays
     * null. Callers must check the type before casting.
     */
    @SerializedName("Ids")
    @Expose
    private Object ids;

    /**
     * These accessors sit above the field they use, which Java allows because a method body may
     * refer to a field declared later in the class.
     */
    public Object getDefaultSalesAcName() {
        return defaultSalesAcName;
    }

    public void setDefaultSalesAcName(Object defaultSalesAcName) {
        this.defaultSalesAcName = defaultSalesAcName;
    }

    public Object getDefaultPurchaseAcName() {
        return defaultPurchaseAcName;
    }

    public void setDefaultPurchaseAcName(Object defaultPurchaseAcName) {
        this.defaultPurchaseAcName = defaultPurchaseAcName;
    }

    /**
     * DefaultSalesAcName and DefaultSalesAc are separate keys stored in separate fields, so
     * setting one never changes the other.
     */
    @SerializedName("DefaultSalesAcName")
    @Expose
    private Object defaultSalesAcName;
    @SerializedName("DefaultPurchaseAcName")
    @Expose
    private Object defaultPurchaseAcName;
    /**
     * An Object field fed a JSON number holds a Double, so a payload value of 7 reads back as 7.0
     * and String.valueOf gives "7.0", not "7".
     */
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("MastId")
    @Expose
    private String mastId;
    @SerializedName("OrderTransId")
    @Expose
    private String orderTransId;
    /**
     * The getter and setter capitalise this name as GIGRrtnTransId, but serialization depends only
     * on the field and its key, so renaming the accessors does not alter the JSON.
     */
    @SerializedName("GIGRrtnTransId")
    @Expose
    private String gIGRrtnTransId;
    @SerializedName("BusinessAreaId")
    @Expose
    private Object businessAreaId;
    @SerializedName("CostCenterId")
    @Expose
    private Object costCenterId;
    @SerializedName("ItemId")
    @Expose
    private String itemId;
    @SerializedName("ItemName")
    @Expose
    private String itemName;
    @SerializedName("ItemCode")
    @Expose
    private String itemCode;
    @SerializedName("ItemType")
    @Expose
    private String itemType;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("StoreId")
    @Expose
    private String storeId;
    @SerializedName("StoreName")
    @Expose
    private String storeName;
    /**
     * Typed Object while storeId is typed String, so a numeric JSON value here arrives as a Double
     * whereas the same value under StoreId would be read as text.
     */
    @SerializedName("FromStoreId")
    @Expose
    private Object fromStoreId;
    @SerializedName("FromStoreName")
    @Expose
    private Object fromStoreName;
    /**
     * A JSON value of 5 is stored as 5.0. When the key is missing the field is null, and using it
     * in arithmetic unboxes it and throws a NullPointerException.
     */
    @SerializedName("Qty")
    @Expose
    private Double qty;
    /**
     * Read and written through getUOM and setUOM. As with the other fields, the key "UOM" is what
     * links it to the payload.
     */
    @SerializedName("UOM")
    @Expose
    private String uOM;
    @SerializedName("UOMName")
    @Expose
    private String uOMName;
    /**
     * Must arrive as a whole number. A value like 3 is stored as 3, but nothing here rounds qty or
     * any other Double to that many places.
     */
    @SerializedName("UOMDecimalPlaces")
    @Expose
    private Integer uOMDecimalPlaces;
    /**
     * rate, amountBeforeDis, discount, discountAmount and amount are stored independently. With
     * qty 4.0 and rate 2.5, amount stays at whatever was parsed or set, not 10.0.
     */
    @SerializedName("Rate")
    @Expose
    private Double rate;
    @SerializedName("AmountBeforeDis")
    @Expose
    private Double amountBeforeDis;
    @SerializedName("Discount")
    @Expose
    private Double discount;
    @SerializedName("DiscountAmount")
    @Expose
    private Double discountAmount;
    @SerializedName("Amount")
    @Expose
    private Double amount;

    /**
     * Kept apart from qty and invQty; no method relates the three, so each must be supplied in its
     * own key.
     */
    @SerializedName("StkQty")
    @Expose
    private Double stkQty;
    @SerializedName("MovType")
    @Expose
    private String movType;
    @SerializedName("MovCode")
    @Expose
    private String movCode;
    @SerializedName("MovCodeName")
    @Expose
    private String movCodeName;
    @SerializedName("MovTypeId")
    @Expose
    private String movTypeId;
    /**
     * The id and name pairs, such as LossReasonId and LossReasonName, are separate keys, and
     * changing the id leaves the stored name as it was.
     */
    @SerializedName("LossReasonId")
    @Expose
    private String lossReasonId;
    @SerializedName("LossReasonName")
    @Expose
    private String lossReasonName;
    @SerializedName("BaseRate")
    @Expose
    private Double baseRate;
    @SerializedName("ValuationRate")
    @Expose
    private Double valuationRate;
    @SerializedName("ValuationAmt")
    @Expose
    private Double valuationAmt;
    @SerializedName("InvQty")
    @Expose
    private Double invQty;
    @SerializedName("ToleranceQty")
    @Expose
    private Double toleranceQty;

    /**
     * pendingQty and pendingQtyRtn are plain stored numbers that no call here decrements or
     * recalculates.
     */
    @SerializedName("PendingQty")
    @Expose
    private Double pendingQty;
    @SerializedName("PendingQtyRtn")
    @Expose
    private Double pendingQtyRtn;

    @SerializedName("ChallanQty")
    @Expose
    private Double challanQty;
    /**
     * recdQty, acceptQty and rejectedQty are not checked against each other. A record with 10.0
     * received, 7.0 accepted and 5.0 rejected is held without complaint.
     */
    @SerializedName("RecdQty")
    @Expose
    private Double recdQty;
    @SerializedName("AcceptQty")
    @Expose
    private Double acceptQty;
    @SerializedName("RejectedQty")
    @Expose
    private Double rejectedQty;
    /**
     * netWt is not derived from grossWt and tareWt. With 100.0 gross and 20.0 tare, netWt keeps
     * its parsed value, or null if its key is absent.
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
    @SerializedName("VehicleNo")
    @Expose
    private Object vehicleNo;
    @SerializedName("WeighBridgeId")
    @Expose
    private Object weighBridgeId;
    @SerializedName("WBEntryNo")
    @Expose
    private Object wBEntryNo;
    /**
     * Date-like keys typed Object arrive as whatever JSON carries, usually a String. They are
     * never turned into a date type here.
     */
    @SerializedName("WBEntryDate")
    @Expose
    private Object wBEntryDate;
    @SerializedName("LRNo")
    @Expose
    private Object lRNo;
    @SerializedName("LRDate")
    @Expose
    private Object lRDate;
    @SerializedName("TransporterId")
    @Expose
    private Object transporterId;
    @SerializedName("PlantId")
    @Expose
    private Object plantId;
    @SerializedName("PlantName")
    @Expose
    private Object plantName;
    /**
     * The Gson Boolean reader also accepts a JSON string through Boolean.parseBoolean, so "true"
     * gives true and any other text, such as "yes", gives false. An absent key leaves null.
     */
    @SerializedName("IsRateContract")
    @Expose
    private Boolean isRateContract;
    /**
     * Testing this directly in an if statement unboxes it and throws a NullPointerException when
     * DocClose was missing. Boolean.TRUE.equals(getDocClose()) treats null as false.
     */
    @SerializedName("DocClose")
    @Expose
    private Boolean docClose;
    @SerializedName("RtnDocClose")
    @Expose
    private Boolean rtnDocClose;
    @SerializedName("DocTypeId")
    @Expose
    private Object docTypeId;
    @SerializedName("DocTypeName")
    @Expose
    private Object docTypeName;
    @SerializedName("DocNo")
    @Expose
    private Object docNo;
    /**
     * Serialization writes back the same Java object, so a String here is emitted as a JSON string
     * and a Double as a JSON number.
     */
    @SerializedName("DocDate")
    @Expose
    private Object docDate;
    @SerializedName("CurrencyId")
    @Expose
    private Object currencyId;
    @SerializedName("CurrencyName")
    @Expose
    private Object currencyName;
    @SerializedName("Reference")
    @Expose
    private Object reference;
    @SerializedName("DefaultSalesAc")
    @Expose
    private Object defaultSalesAc;
    @SerializedName("DefaultPurchaseAc")
    @Expose
    private Object defaultPurchaseAc;

    /**
     * The setters assign the argument as given with no null check or range check, so null,
     * negative or zero values are all stored unchanged.
     */
    public Integer getSrNo() {
        return srNo;
    }

    public void setSrNo(Integer srNo) {
        this.srNo = srNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored reference itself. If Gson built a list or map here, changes made to the
     * returned object are changes to this record.
     */
    public Object getIds() {
        return ids;
    }

    public void setIds(Object ids) {
        this.ids = ids;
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

    public String getOrderTransId() {
        return orderTransId;
    }

    public void setOrderTransId(String orderTransId) {
        this.orderTransId = orderTransId;
    }

    public String getGIGRrtnTransId() {
        return gIGRrtnTransId;
    }

    public void setGIGRrtnTransId(String gIGRrtnTransId) {
        this.gIGRrtnTransId = gIGRrtnTransId;
    }

    public Object getBusinessAreaId() {
        return businessAreaId;
    }

    public void setBusinessAreaId(Object businessAreaId) {
        this.businessAreaId = businessAreaId;
    }

    public Object getCostCenterId() {
        return costCenterId;
    }

    public void setCostCenterId(Object costCenterId) {
        this.costCenterId = costCenterId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public Object getFromStoreId() {
        return fromStoreId;
    }

    public void setFromStoreId(Object fromStoreId) {
        this.fromStoreId = fromStoreId;
    }

    public Object getFromStoreName() {
        return fromStoreName;
    }

    public void setFromStoreName(Object fromStoreName) {
        this.fromStoreName = fromStoreName;
    }

    /**
     * May return null when the payload lacked Qty, so callers should test for null before unboxing
     * into a double.
     */
    public Double getQty() {
        return qty;
    }

    public void setQty(Double qty) {
        this.qty = qty;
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

    /**
     * Returns the Integer as parsed. Nothing ties it to the precision of qty or the other quantity
     * fields.
     */
    public Integer getUOMDecimalPlaces() {
        return uOMDecimalPlaces;
    }

    public void setUOMDecimalPlaces(Integer uOMDecimalPlaces) {
        this.uOMDecimalPlaces = uOMDecimalPlaces;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public Double getAmountBeforeDis() {
        return amountBeforeDis;
    }

    public void setAmountBeforeDis(Double amountBeforeDis) {
        this.amountBeforeDis = amountBeforeDis;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getStkQty() {
        return stkQty;
    }

    public void setStkQty(Double stkQty) {
        this.stkQty = stkQty;
    }

    public String getMovType() {
        return movType;
    }

    public void setMovType(String movType) {
        this.movType = movType;
    }

    public String getMovCode() {
        return movCode;
    }

    public void setMovCode(String movCode) {
        this.movCode = movCode;
    }

    public String getMovCodeName() {
        return movCodeName;
    }

    public void setMovCodeName(String movCodeName) {
        this.movCodeName = movCodeName;
    }

    public String getMovTypeId() {
        return movTypeId;
    }

    public void setMovTypeId(String movTypeId) {
        this.movTypeId = movTypeId;
    }

    public String getLossReasonId() {
        return lossReasonId;
    }

    public void setLossReasonId(String lossReasonId) {
        this.lossReasonId = lossReasonId;
    }

    public String getLossReasonName() {
        return lossReasonName;
    }

    public void setLossReasonName(String lossReasonName) {
        this.lossReasonName = lossReasonName;
    }

    public Double getBaseRate() {
        return baseRate;
    }

    public void setBaseRate(Double baseRate) {
        this.baseRate = baseRate;
    }

    public Double getValuationRate() {
        return valuationRate;
    }

    public void setValuationRate(Double valuationRate) {
        this.valuationRate = valuationRate;
    }

    public Double getValuationAmt() {
        return valuationAmt;
    }

    public void setValuationAmt(Double valuationAmt) {
        this.valuationAmt = valuationAmt;
    }

    public Double getInvQty() {
        return invQty;
    }

    public void setInvQty(Double invQty) {
        this.invQty = invQty;
    }

    public Double getToleranceQty() {
        return toleranceQty;
    }

    public void setToleranceQty(Double toleranceQty) {
        this.toleranceQty = toleranceQty;
    }

    public Double getPendingQty() {
        return pendingQty;
    }

    public void setPendingQty(Double pendingQty) {
        this.pendingQty = pendingQty;
    }

    public Double getPendingQtyRtn() {
        return pendingQtyRtn;
    }

    public void setPendingQtyRtn(Double pendingQtyRtn) {
        this.pendingQtyRtn = pendingQtyRtn;
    }

    public Double getChallanQty() {
        return challanQty;
    }

    public void setChallanQty(Double challanQty) {
        this.challanQty = challanQty;
    }

    public Double getRecdQty() {
        return recdQty;
    }

    public void setRecdQty(Double recdQty) {
        this.recdQty = recdQty;
    }

    public Double getAcceptQty() {
        return acceptQty;
    }

    public void setAcceptQty(Double acceptQty) {
        this.acceptQty = acceptQty;
    }

    public Double getRejectedQty() {
        return rejectedQty;
    }

    public void setRejectedQty(Double rejectedQty) {
        this.rejectedQty = rejectedQty;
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

    public Object getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(Object vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public Object getWeighBridgeId() {
        return weighBridgeId;
    }

    public void setWeighBridgeId(Object weighBridgeId) {
        this.weighBridgeId = weighBridgeId;
    }

    /**
     * Accessors for wBEntryNo capitalise it to WBEntryNo, matching the JSON key, yet Gson still
     * relies on the annotation rather than this name.
     */
    public Object getWBEntryNo() {
        return wBEntryNo;
    }

    public void setWBEntryNo(Object wBEntryNo) {
        this.wBEntryNo = wBEntryNo;
    }

    public Object getWBEntryDate() {
        return wBEntryDate;
    }

    public void setWBEntryDate(Object wBEntryDate) {
        this.wBEntryDate = wBEntryDate;
    }

    public Object getLRNo() {
        return lRNo;
    }

    public void setLRNo(Object lRNo) {
        this.lRNo = lRNo;
    }

    public Object getLRDate() {
        return lRDate;
    }

    public void setLRDate(Object lRDate) {
        this.lRDate = lRDate;
    }

    public Object getTransporterId() {
        return transporterId;
    }

    public void setTransporterId(Object transporterId) {
        this.transporterId = transporterId;
    }

    public Object getPlantId() {
        return plantId;
    }

    public void setPlantId(Object plantId) {
        this.plantId = plantId;
    }

    public Object getPlantName() {
        return plantName;
    }

    public void setPlantName(Object plantName) {
        this.plantName = plantName;
    }

    /**
     * Named getIsRateContract rather than isRateContract. Code that looks for bean-style accessors
     * would see a property called isRateContract.
     */
    public Boolean getIsRateContract() {
        return isRateContract;
    }

    public void setIsRateContract(Boolean isRateContract) {
        this.isRateContract = isRateContract;
    }

    /**
     * Returns the boxed Boolean, which can be null as well as true or false.
     */
    public Boolean getDocClose() {
        return docClose;
    }

    public void setDocClose(Boolean docClose) {
        this.docClose = docClose;
    }

    public Boolean getRtnDocClose() {
        return rtnDocClose;
    }

    public void setRtnDocClose(Boolean rtnDocClose) {
        this.rtnDocClose = rtnDocClose;
    }

    public Object getDocTypeId() {
        return docTypeId;
    }

    public void setDocTypeId(Object docTypeId) {
        this.docTypeId = docTypeId;
    }

    public Object getDocTypeName() {
        return docTypeName;
    }

    public void setDocTypeName(Object docTypeName) {
        this.docTypeName = docTypeName;
    }

    public Object getDocNo() {
        return docNo;
    }

    public void setDocNo(Object docNo) {
        this.docNo = docNo;
    }

    /**
     * Returns the raw Object. A caller expecting a String must check with instanceof, because a
     * numeric or structured JSON value yields a Double or a map.
     */
    public Object getDocDate() {
        return docDate;
    }

    public void setDocDate(Object docDate) {
        this.docDate = docDate;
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

    public Object getReference() {
        return reference;
    }

    public void setReference(Object reference) {
        this.reference = reference;
    }

    public Object getDefaultSalesAc() {
        return defaultSalesAc;
    }

    public void setDefaultSalesAc(Object defaultSalesAc) {
        this.defaultSalesAc = defaultSalesAc;
    }

    /**
     * Last accessor pair. Like every setter here it only overwrites the field and leaves the name
     * field under DefaultPurchaseAcName untouched.
     */
    public Object getDefaultPurchaseAc() {
        return defaultPurchaseAc;
    }

    public void setDefaultPurchaseAc(Object defaultPurchaseAc) {
        this.defaultPurchaseAc = defaultPurchaseAc;
    }
}

package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstSDTran {

    /**
     * Boxed so that a missing or null SrNo stays null. Auto-unboxing it into an int then throws
     * NullPointerException. A fractional JSON value such as 1.5 fails the whole parse with
     * JsonSyntaxException.
     */
    @SerializedName("SrNo")
    @Expose
    private Integer srNo;
    /**
     * A String field accepts a JSON string, number or boolean and keeps it as text, so 123 becomes
     * "123" and 1.50 stays "1.50". A JSON object or array here fails the whole parse with
     * JsonSyntaxException. The same rule holds for every String field in this class.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * An Object field takes its runtime type from the JSON. A string becomes String, a number
     * becomes Double, true/false becomes Boolean, an array becomes ArrayList and an object becomes
     * a Map. Check the type before casting. A numeric 5 comes back as 5.0, so its toString() is
     * "5.0", not "5".
     */
    @SerializedName("Ids")
    @Expose
    private Object ids;
    /**
     * Same typing rule as Ids: a numeric tenant value of 12 is held as the Double 12.0.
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
     * Gson reads and writes the field directly, so the odd accessor names
     * getgIGRrtnTransId/setgIGRrtnTransId have no effect on the JSON key.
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
     * FromStoreId is typed Object while StoreId is String, so the two cannot be compared without
     * first checking what FromStoreId holds.
     */
    @SerializedName("FromStoreId")
    @Expose
    private Object fromStoreId;
    @SerializedName("FromStoreName")
    @Expose
    private Object fromStoreName;
    /**
     * Quantities and amounts are binary doubles: 0.1 + 0.2 gives 0.30000000000000004. Round before
     * display or equality checks. A whole number such as 10 is read as 10.0.
     */
    @SerializedName("Qty")
    @Expose
    private Double qty;
    @SerializedName("UOM")
    @Expose
    private String uOM;
    @SerializedName("UOMName")
    @Expose
    private String uOMName;
    /**
     * A count held as Double, so 3 arrives as 3.0. Null-check it and take intValue() before using
     * it as a scale.
     */
    @SerializedName("UOMDecimalPlaces")
    @Expose
    private Double uOMDecimalPlaces;
    @SerializedName("Rate")
    @Expose
    private Double rate;
    /**
     * Stored exactly as received. Changing Qty or Rate through their setters does not recompute
     * it.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;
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
    @SerializedName("PendingQty")
    @Expose
    private Double pendingQty;
    @SerializedName("PendingQtyRtn")
    @Expose
    private Double pendingQtyRtn;
    @SerializedName("ChallanQty")
    @Expose
    private Double challanQty;
    @SerializedName("RecdQty")
    @Expose
    private Double recdQty;
    @SerializedName("AcceptQty")
    @Expose
    private Double acceptQty;
    @SerializedName("RejectedQty")
    @Expose
    private Double rejectedQty;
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
     * A date kept as whatever the JSON carried. A string stays a String and is not parsed into a
     * date type. LRDate and DocDate follow the same rule.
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
     * Three states: TRUE, FALSE or null when the key is absent. Gson binds the field, so the
     * accessors can drop the "is" prefix while the key stays IsRateContract.
     */
    @SerializedName("IsRateContract")
    @Expose
    private Boolean isRateContract;
    @SerializedName("DiscountRate")
    @Expose
    private Double discountRate;
    /**
     * May be null. Testing it with Boolean.TRUE.equals(...) avoids the NullPointerException that
     * unboxing null into a boolean would throw. RtnDocClose is the same.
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
    /**
     * Must arrive as a JSON string. If the payload puts an object or array under AttributesDetail,
     * parsing the row fails rather than leaving this field null.
     */
    @SerializedName("AttributesDetail")
    @Expose
    private String attributesDetail;
    @SerializedName("DefaultSalesAc")
    @Expose
    private Object defaultSalesAc;
    @SerializedName("DefaultPurchaseAc")
    @Expose
    private Object defaultPurchaseAc;
    @SerializedName("DefaultSalesAcName")
    @Expose
    private Object defaultSalesAcName;
    @SerializedName("DefaultPurchaseAcName")
    @Expose
    private Object defaultPurchaseAcName;
    @SerializedName("SONo")
    @Expose
    private Object sONo;
    /**
     * The key keeps its underscores, "Vendor_Customer_Name", unlike the other keys. The field name
     * differs, and only the annotation string decides the mapping.
     */
    @SerializedName("Vendor_Customer_Name")
    @Expose
    private Object vendorCustomerName;

    /**
     * 
     * @return
     *     The srNo
     */
    public Integer getSrNo() {
        return srNo;
    }

    /**
     * 
     * @param srNo
     *     The SrNo
     */
    public void setSrNo(Integer srNo) {
        this.srNo = srNo;
    }

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The Id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The ids
     */
    public Object getIds() {
        // Returns the same reference the field holds. If Gson filled it with a List or Map,
        // changes made through the returned value change this row too.
        return ids;
    }

    /**
     * 
     * @param ids
     *     The Ids
     */
    public void setIds(Object ids) {
        this.ids = ids;
    }

    /**
     * 
     * @return
     *     The tenantId
     */
    public Object getTenantId() {
        return tenantId;
    }

    /**
     * 
     * @param tenantId
     *     The TenantId
     */
    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * 
     * @return
     *     The mastId
     */
    public String getMastId() {
        return mastId;
    }

    /**
     * 
     * @param mastId
     *     The MastId
     */
    public void setMastId(String mastId) {
        this.mastId = mastId;
    }

    /**
     * 
     * @return
     *     The orderTransId
     */
    public String getOrderTransId() {
        return orderTransId;
    }

    /**
     * 
     * @param orderTransId
     *     The OrderTransId
     */
    public void setOrderTransId(String orderTransId) {
        this.orderTransId = orderTransId;
    }

    /**
     * 
     * @return
     *     The gIGRrtnTransId
     */
    public String getgIGRrtnTransId() {
        return gIGRrtnTransId;
    }

    /**
     * 
     * @param gIGRrtnTransId
     *     The GIGRrtnTransId
     */
    public void setgIGRrtnTransId(String gIGRrtnTransId) {
        this.gIGRrtnTransId = gIGRrtnTransId;
    }

    /**
     * 
     * @return
     *     The businessAreaId
     */
    public Object getBusinessAreaId() {
        return businessAreaId;
    }

    /**
     * 
     * @param businessAreaId
     *     The BusinessAreaId
     */
    public void setBusinessAreaId(Object businessAreaId) {
        this.businessAreaId = businessAreaId;
    }

    /**
     * 
     * @return
     *     The costCenterId
     */
    public Object getCostCenterId() {
        return costCenterId;
    }

    /**
     * 
     * @param costCenterId
     *     The CostCenterId
     */
    public void setCostCenterId(Object costCenterId) {
        this.costCenterId = costCenterId;
    }

    /**
     * 
     * @return
     *     The itemId
     */
    public String getItemId() {
        return itemId;
    }

    /**
     * 
     * @param itemId
     *     The ItemId
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * 
     * @return
     *     The itemName
     */
    public String getItemName() {
        return itemName;
    }

    /**
     * 
     * @param itemName
     *     The ItemName
     */
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * 
     * @return
     *     The itemCode
     */
    public String getItemCode() {
        return itemCode;
    }

    /**
     * 
     * @param itemCode
     *     The ItemCode
     */
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * 
     * @return
     *     The itemType
     */
    public String getItemType() {
        return itemType;
    }

    /**
     * 
     * @param itemType
     *     The ItemType
     */
    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @param description
     *     The Description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 
     * @return
     *     The storeId
     */
    public String getStoreId() {
        return storeId;
    }

    /**
     * 
     * @param storeId
     *     The StoreId
     */
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * 
     * @return
     *     The storeName
     */
    public String getStoreName() {
        return storeName;
    }

    /**
     * 
     * @param storeName
     *     The StoreName
     */
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * 
     * @return
     *     The fromStoreId
     */
    public Object getFromStoreId() {
        return fromStoreId;
    }

    /**
     * 
     * @param fromStoreId
     *     The FromStoreId
     */
    public void setFromStoreId(Object fromStoreId) {
        this.fromStoreId = fromStoreId;
    }

    /**
     * 
     * @return
     *     The fromStoreName
     */
    public Object getFromStoreName() {
        return fromStoreName;
    }

    /**
     * 
     * @param fromStoreName
     *     The FromStoreName
     */
    public void setFromStoreName(Object fromStoreName) {
        this.fromStoreName = fromStoreName;
    }

    /**
     * 
     * @return
     *     The qty
     */
    public Double getQty() {
        return qty;
    }

    /**
     * 
     * @param qty
     *     The Qty
     */
    public void setQty(Double qty) {
        this.qty = qty;
    }

    /**
     * 
     * @return
     *     The uOM
     */
    public String getuOM() {
        return uOM;
    }

    /**
     * 
     * @param uOM
     *     The UOM
     */
    public void setuOM(String uOM) {
        this.uOM = uOM;
    }

    /**
     * 
     * @return
     *     The uOMName
     */
    public String getuOMName() {
        return uOMName;
    }

    /**
     * 
     * @param uOMName
     *     The UOMName
     */
    public void setuOMName(String uOMName) {
        this.uOMName = uOMName;
    }

    /**
     * 
     * @return
     *     The uOMDecimalPlaces
     */
    public Double getuOMDecimalPlaces() {
        return uOMDecimalPlaces;
    }

    /**
     * 
     * @param uOMDecimalPlaces
     *     The UOMDecimalPlaces
     */
    public void setuOMDecimalPlaces(Double uOMDecimalPlaces) {
        this.uOMDecimalPlaces = uOMDecimalPlaces;
    }

    /**
     * 
     * @return
     *     The rate
     */
    public Double getRate() {
        return rate;
    }

    /**
     * 
     * @param rate
     *     The Rate
     */
    public void setRate(Double rate) {
        this.rate = rate;
    }

    /**
     * 
     * @return
     *     The amount
     */
    public Double getAmount() {
        return amount;
    }

    /**
     * 
     * @param amount
     *     The Amount
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * 
     * @return
     *     The stkQty
     */
    public Double getStkQty() {
        return stkQty;
    }

    /**
     * 
     * @param stkQty
     *     The StkQty
     */
    public void setStkQty(Double stkQty) {
        this.stkQty = stkQty;
    }

    /**
     * 
     * @return
     *     The movType
     */
    public String getMovType() {
        return movType;
    }

    /**
     * 
     * @param movType
     *     The MovType
     */
    public void setMovType(String movType) {
        this.movType = movType;
    }

    /**
     * 
     * @return
     *     The movCode
     */
    public String getMovCode() {
        return movCode;
    }

    /**
     * 
     * @param movCode
     *     The MovCode
     */
    public void setMovCode(String movCode) {
        this.movCode = movCode;
    }

    /**
     * 
     * @return
     *     The movCodeName
     */
    public String getMovCodeName() {
        return movCodeName;
    }

    /**
     * 
     * @param movCodeName
     *     The MovCodeName
     */
    public void setMovCodeName(String movCodeName) {
        this.movCodeName = movCodeName;
    }

    /**
     * 
     * @return
     *     The movTypeId
     */
    public String getMovTypeId() {
        return movTypeId;
    }

    /**
     * 
     * @param movTypeId
     *     The MovTypeId
     */
    public void setMovTypeId(String movTypeId) {
        this.movTypeId = movTypeId;
    }

    /**
     * 
     * @return
     *     The lossReasonId
     */
    public String getLossReasonId() {
        return lossReasonId;
    }

    /**
     * 
     * @param lossReasonId
     *     The LossReasonId
     */
    public void setLossReasonId(String lossReasonId) {
        this.lossReasonId = lossReasonId;
    }

    /**
     * 
     * @return
     *     The lossReasonName
     */
    public String getLossReasonName() {
        return lossReasonName;
    }

    /**
     * 
     * @param lossReasonName
     *     The LossReasonName
     */
    public void setLossReasonName(String lossReasonName) {
        this.lossReasonName = lossReasonName;
    }

    /**
     * 
     * @return
     *     The baseRate
     */
    public Double getBaseRate() {
        return baseRate;
    }

    /**
     * 
     * @param baseRate
     *     The BaseRate
     */
    public void setBaseRate(Double baseRate) {
        this.baseRate = baseRate;
    }

    /**
     * 
     * @return
     *     The valuationRate
     */
    public Double getValuationRate() {
        return valuationRate;
    }

    /**
     * 
     * @param valuationRate
     *     The ValuationRate
     */
    public void setValuationRate(Double valuationRate) {
        this.valuationRate = valuationRate;
    }

    /**
     * 
     * @return
     *     The valuationAmt
     */
    public Double getValuationAmt() {
        return valuationAmt;
    }

    /**
     * 
     * @param valuationAmt
     *     The ValuationAmt
     */
    public void setValuationAmt(Double valuationAmt) {
        this.valuationAmt = valuationAmt;
    }

    /**
     * 
     * @return
     *     The invQty
     */
    public Double getInvQty() {
        return invQty;
    }

    /**
     * 
     * @param invQty
     *     The InvQty
     */
    public void setInvQty(Double invQty) {
        this.invQty = invQty;
    }

    /**
     * 
     * @return
     *     The toleranceQty
     */
    public Double getToleranceQty() {
        return toleranceQty;
    }

    /**
     * 
     * @param toleranceQty
     *     The ToleranceQty
     */
    public void setToleranceQty(Double toleranceQty) {
        this.toleranceQty = toleranceQty;
    }

    /**
     * 
     * @return
     *     The pendingQty
     */
    public Double getPendingQty() {
        return pendingQty;
    }

    /**
     * 
     * @param pendingQty
     *     The PendingQty
     */
    public void setPendingQty(Double pendingQty) {
        this.pendingQty = pendingQty;
    }

    /**
     * 
     * @return
     *     The pendingQtyRtn
     */
    public Double getPendingQtyRtn() {
        return pendingQtyRtn;
    }

    /**
     * 
     * @param pendingQtyRtn
     *     The PendingQtyRtn
     */
    public void setPendingQtyRtn(Double pendingQtyRtn) {
        this.pendingQtyRtn = pendingQtyRtn;
    }

    /**
     * 
     * @return
     *     The challanQty
     */
    public Double getChallanQty() {
        return challanQty;
    }

    /**
     * 
     * @param challanQty
     *     The ChallanQty
     */
    public void setChallanQty(Double challanQty) {
        this.challanQty = challanQty;
    }

    /**
     * 
     * @return
     *     The recdQty
     */
    public Double getRecdQty() {
        return recdQty;
    }

    /**
     * 
     * @param recdQty
     *     The RecdQty
     */
    public void setRecdQty(Double recdQty) {
        this.recdQty = recdQty;
    }

    /**
     * 
     * @return
     *     The acceptQty
     */
    public Double getAcceptQty() {
        return acceptQty;
    }

    /**
     * 
     * @param acceptQty
     *     The AcceptQty
     */
    public void setAcceptQty(Double acceptQty) {
        this.acceptQty = acceptQty;
    }

    /**
     * 
     * @return
     *     The rejectedQty
     */
    public Double getRejectedQty() {
        return rejectedQty;
    }

    /**
     * 
     * @param rejectedQty
     *     The RejectedQty
     */
    public void setRejectedQty(Double rejectedQty) {
        this.rejectedQty = rejectedQty;
    }

    /**
     * 
     * @return
     *     The grossWt
     */
    public Double getGrossWt() {
        return grossWt;
    }

    /**
     * 
     * @param grossWt
     *     The GrossWt
     */
    public void setGrossWt(Double grossWt) {
        this.grossWt = grossWt;
    }

    /**
     * 
     * @return
     *     The tareWt
     */
    public Double getTareWt() {
        return tareWt;
    }

    /**
     * 
     * @param tareWt
     *     The TareWt
     */
    public void setTareWt(Double tareWt) {
        this.tareWt = tareWt;
    }

    /**
     * 
     * @return
     *     The netWt
     */
    public Double getNetWt() {
        return netWt;
    }

    /**
     * 
     * @param netWt
     *     The NetWt
     */
    public void setNetWt(Double netWt) {
        this.netWt = netWt;
    }

    /**
     * 
     * @return
     *     The vehicleNo
     */
    public Object getVehicleNo() {
        return vehicleNo;
    }

    /**
     * 
     * @param vehicleNo
     *     The VehicleNo
     */
    public void setVehicleNo(Object vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    /**
     * 
     * @return
     *     The weighBridgeId
     */
    public Object getWeighBridgeId() {
        return weighBridgeId;
    }

    /**
     * 
     * @param weighBridgeId
     *     The WeighBridgeId
     */
    public void setWeighBridgeId(Object weighBridgeId) {
        this.weighBridgeId = weighBridgeId;
    }

    /**
     * 
     * @return
     *     The wBEntryNo
     */
    public Object getwBEntryNo() {
        return wBEntryNo;
    }

    /**
     * 
     * @param wBEntryNo
     *     The WBEntryNo
     */
    public void setwBEntryNo(Object wBEntryNo) {
        this.wBEntryNo = wBEntryNo;
    }

    /**
     * 
     * @return
     *     The wBEntryDate
     */
    public Object getwBEntryDate() {
        return wBEntryDate;
    }

    /**
     * 
     * @param wBEntryDate
     *     The WBEntryDate
     */
    public void setwBEntryDate(Object wBEntryDate) {
        this.wBEntryDate = wBEntryDate;
    }

    /**
     * 
     * @return
     *     The lRNo
     */
    public Object getlRNo() {
        return lRNo;
    }

    /**
     * 
     * @param lRNo
     *     The LRNo
     */
    public void setlRNo(Object lRNo) {
        this.lRNo = lRNo;
    }

    /**
     * 
     * @return
     *     The lRDate
     */
    public Object getlRDate() {
        return lRDate;
    }

    /**
     * 
     * @param lRDate
     *     The LRDate
     */
    public void setlRDate(Object lRDate) {
        this.lRDate = lRDate;
    }

    /**
     * 
     * @return
     *     The transporterId
     */
    public Object getTransporterId() {
        return transporterId;
    }

    /**
     * 
     * @param transporterId
     *     The TransporterId
     */
    public void setTransporterId(Object transporterId) {
        this.transporterId = transporterId;
    }

    /**
     * 
     * @return
     *     The plantId
     */
    public Object getPlantId() {
        return plantId;
    }

    /**
     * 
     * @param plantId
     *     The PlantId
     */
    public void setPlantId(Object plantId) {
        this.plantId = plantId;
    }

    /**
     * 
     * @return
     *     The plantName
     */
    public Object getPlantName() {
        return plantName;
    }

    /**
     * 
     * @param plantName
     *     The PlantName
     */
    public void setPlantName(Object plantName) {
        this.plantName = plantName;
    }

    /**
     * 
     * @return
     *     The isRateContract
     */
    public Boolean getRateContract() {
        // Can return null. Unboxing the result into a boolean without a check throws
        // NullPointerException.
        return isRateContract;
    }

    /**
     * 
     * @param isRateContract
     *     The IsRateContract
     */
    public void setRateContract(Boolean isRateContract) {
        this.isRateContract = isRateContract;
    }

    /**
     * 
     * @return
     *     The discountRate
     */
    public Double getDiscountRate() {
        return discountRate;
    }

    /**
     * 
     * @param discountRate
     *     The DiscountRate
     */
    public void setDiscountRate(Double discountRate) {
        this.discountRate = discountRate;
    }

    /**
     * 
     * @return
     *     The docClose
     */
    public Boolean getDocClose() {
        return docClose;
    }

    /**
     * 
     * @param docClose
     *     The DocClose
     */
    public void setDocClose(Boolean docClose) {
        this.docClose = docClose;
    }

    /**
     * 
     * @return
     *     The rtnDocClose
     */
    public Boolean getRtnDocClose() {
        return rtnDocClose;
    }

    /**
     * 
     * @param rtnDocClose
     *     The RtnDocClose
     */
    public void setRtnDocClose(Boolean rtnDocClose) {
        this.rtnDocClose = rtnDocClose;
    }

    /**
     * 
     * @return
     *     The docTypeId
     */
    public Object getDocTypeId() {
        return docTypeId;
    }

    /**
     * 
     * @param docTypeId
     *     The DocTypeId
     */
    public void setDocTypeId(Object docTypeId) {
        this.docTypeId = docTypeId;
    }

    /**
     * 
     * @return
     *     The docTypeName
     */
    public Object getDocTypeName() {
        return docTypeName;
    }

    /**
     * 
     * @param docTypeName
     *     The DocTypeName
     */
    public void setDocTypeName(Object docTypeName) {
        this.docTypeName = docTypeName;
    }

    /**
     * 
     * @return
     *     The docNo
     */
    public Object getDocNo() {
        return docNo;
    }

    /**
     * 
     * @param docNo
     *     The DocNo
     */
    public void setDocNo(Object docNo) {
        this.docNo = docNo;
    }

    /**
     * 
     * @return
     *     The docDate
     */
    public Object getDocDate() {
        return docDate;
    }

    /**
     * 
     * @param docDate
     *     The DocDate
     */
    public void setDocDate(Object docDate) {
        this.docDate = docDate;
    }

    /**
     * 
     * @return
     *     The currencyId
     */
    public Object getCurrencyId() {
        return currencyId;
    }

    /**
     * 
     * @param currencyId
     *     The CurrencyId
     */
    public void setCurrencyId(Object currencyId) {
        this.currencyId = currencyId;
    }

    /**
     * 
     * @return
     *     The currencyName
     */
    public Object getCurrencyName() {
        return currencyName;
    }

    /**
     * 
     * @param currencyName
     *     The CurrencyName
     */
    public void setCurrencyName(Object currencyName) {
        this.currencyName = currencyName;
    }

    /**
     * 
     * @return
     *     The reference
     */
    public Object getReference() {
        return reference;
    }

    /**
     * 
     * @param reference
     *     The Reference
     */
    public void setReference(Object reference) {
        this.reference = reference;
    }

    /**
     * 
     * @return
     *     The attributesDetail
     */
    public String getAttributesDetail() {
        return attributesDetail;
    }

    /**
     * 
     * @param attributesDetail
     *     The AttributesDetail
     */
    public void setAttributesDetail(String attributesDetail) {
        this.attributesDetail = attributesDetail;
    }

    /**
     * 
     * @return
     *     The defaultSalesAc
     */
    public Object getDefaultSalesAc() {
        return defaultSalesAc;
    }

    /**
     * 
     * @param defaultSalesAc
     *     The DefaultSalesAc
     */
    public void setDefaultSalesAc(Object defaultSalesAc) {
        this.defaultSalesAc = defaultSalesAc;
    }

    /**
     * 
     * @return
     *     The defaultPurchaseAc
     */
    public Object getDefaultPurchaseAc() {
        return defaultPurchaseAc;
    }

    /**
     * 
     * @param defaultPurchaseAc
     *     The DefaultPurchaseAc
     */
    public void setDefaultPurchaseAc(Object defaultPurchaseAc) {
        this.defaultPurchaseAc = defaultPurchaseAc;
    }

    /**
     * 
     * @return
     *     The defaultSalesAcName
     */
    public Object getDefaultSalesAcName() {
        return defaultSalesAcName;
    }

    /**
     * 
     * @param defaultSalesAcName
     *     The DefaultSalesAcName
     */
    public void setDefaultSalesAcName(Object defaultSalesAcName) {
        this.defaultSalesAcName = defaultSalesAcName;
    }

    /**
     * 
     * @return
     *     The defaultPurchaseAcName
     */
    public Object getDefaultPurchaseAcName() {
        return defaultPurchaseAcName;
    }

    /**
     * 
     * @param defaultPurchaseAcName
     *     The DefaultPurchaseAcName
     */
    public void setDefaultPurchaseAcName(Object defaultPurchaseAcName) {
        this.defaultPurchaseAcName = defaultPurchaseAcName;
    }

    /**
     * 
     * @return
     *     The sONo
     */
    public Object getsONo() {
        return sONo;
    }

    /**
     * 
     * @param sONo
     *     The SONo
     */
    public void setsONo(Object sONo) {
        this.sONo = sONo;
    }

    /**
     * 
     * @return
     *     The vendorCustomerName
     */
    public Object getVendorCustomerName() {
        return vendorCustomerName;
    }

    /**
     * 
     * @param vendorCustomerName
     *     The Vendor_Customer_Name
     */
    public void setVendorCustomerName(Object vendorCustomerName) {
        this.vendorCustomerName = vendorCustomerName;
    }

}

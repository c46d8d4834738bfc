/*
 * Holds one service line of an inventory transaction record as Gson reads or writes it in JSON,
 * keyed by the @SerializedName names. Quantities, rate, discount and amounts are boxed numbers
 * stored exactly as received. The class never recomputes one from another, so changing qty or rate
 * through a setter leaves amountBeforeDis, discountAmount, amount and pendingQty as they were.
 * Fields typed Object take any JSON value without conversion, so code reading them must check the
 * runtime type first. Every field is nullable, and a missing key simply leaves its field null.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Because Object fields can hold any value, Java serialization of an instance fails if one of them
 * holds a non-serializable object.
 */
public class LstLogInventoryServiceTran implements Serializable
{

/**
 * The key here is "Id", unlike "ID" in the price-detail classes, and Gson matches keys
 * case-sensitively, so a payload sending "ID" leaves this field null.
 */
@SerializedName("Id")
@Expose
private String id;
/**
 * Under Gson's default handling, a JSON number in an Object field arrives as a Double, so 12 reads
 * back as 12.0.
 */
@SerializedName("TenantId")
@Expose
private Object tenantId;
@SerializedName("MastId")
@Expose
private String mastId;
@SerializedName("OrderServiceTransId")
@Expose
private String orderServiceTransId;
@SerializedName("BusinessAreaId")
@Expose
private Object businessAreaId;
@SerializedName("CostCenterId")
@Expose
private Object costCenterId;
@SerializedName("ServiceId")
@Expose
private String serviceId;
@SerializedName("ServiceName")
@Expose
private String serviceName;
@SerializedName("ServiceCode")
@Expose
private String serviceCode;
@SerializedName("ServiceType")
@Expose
private String serviceType;
@SerializedName("Description")
@Expose
private String description;
/**
 * Boxed, so a missing Qty is null rather than 0.0, and arithmetic that unboxes it throws
 * NullPointerException.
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
 * Held as a plain Integer; nothing in this class rounds qty or any amount to this many places.
 */
@SerializedName("UOMDecimalPlaces")
@Expose
private Integer uOMDecimalPlaces;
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
/**
 * Stored independently of rate, qty and the discount fields; this class does not compute amount as
 * amountBeforeDis minus discountAmount or any other formula.
 */
@SerializedName("Amount")
@Expose
private Double amount;
@SerializedName("InvQty")
@Expose
private Double invQty;
/**
 * Nothing here keeps pendingQty in step with qty or invQty; each changes only through its own
 * setter.
 */
@SerializedName("PendingQty")
@Expose
private Double pendingQty;
@SerializedName("DocClose")
@Expose
private Boolean docClose;
/**
 * An Integer here but a String in the price-detail classes, so the same JSON value 3 binds as 3
 * here and as "3" there, while 3.5 fails the parse here.
 */
@SerializedName("SrNo")
@Expose
private Integer srNo;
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
 * Held as Object, so no date parsing happens: a quoted value stays a String and a number becomes a
 * Double.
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
/**
 * getIsRateContract() may return null, so compare with Boolean.TRUE.equals instead of unboxing.
 */
@SerializedName("IsRateContract")
@Expose
private Boolean isRateContract;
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

/**
 * Gson binds to fields, so the getId/getID naming difference between classes has no effect on JSON
 * keys.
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

public String getMastId() {
return mastId;
}

public void setMastId(String mastId) {
this.mastId = mastId;
}

public String getOrderServiceTransId() {
return orderServiceTransId;
}

public void setOrderServiceTransId(String orderServiceTransId) {
this.orderServiceTransId = orderServiceTransId;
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

public String getServiceId() {
return serviceId;
}

public void setServiceId(String serviceId) {
this.serviceId = serviceId;
}

public String getServiceName() {
return serviceName;
}

public void setServiceName(String serviceName) {
this.serviceName = serviceName;
}

public String getServiceCode() {
return serviceCode;
}

public void setServiceCode(String serviceCode) {
this.serviceCode = serviceCode;
}

public String getServiceType() {
return serviceType;
}

public void setServiceType(String serviceType) {
this.serviceType = serviceType;
}

public String getDescription() {
return description;
}

public void setDescription(String description) {
this.description = description;
}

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

public Double getInvQty() {
return invQty;
}

public void setInvQty(Double invQty) {
this.invQty = invQty;
}

public Double getPendingQty() {
return pendingQty;
}

public void setPendingQty(Double pendingQty) {
this.pendingQty = pendingQty;
}

public Boolean getDocClose() {
return docClose;
}

public void setDocClose(Boolean docClose) {
this.docClose = docClose;
}

public Integer getSrNo() {
return srNo;
}

public void setSrNo(Integer srNo) {
this.srNo = srNo;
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

public Boolean getIsRateContract() {
return isRateContract;
}

public void setIsRateContract(Boolean isRateContract) {
this.isRateContract = isRateContract;
}

public Object getDefaultSalesAc() {
return defaultSalesAc;
}

public void setDefaultSalesAc(Object defaultSalesAc) {
this.defaultSalesAc = defaultSalesAc;
}

public Object getDefaultPurchaseAc() {
return defaultPurchaseAc;
}

public void setDefaultPurchaseAc(Object defaultPurchaseAc) {
this.defaultPurchaseAc = defaultPurchaseAc;
}

public Object getDefaultSalesAcName() {
return defaultSalesAcName;
}

public void setDefaultSalesAcName(Object defaultSalesAcName) {
this.defaultSalesAcName = defaultSalesAcName;
}

public Object getDefaultPurchaseAcName() {
return defaultPurchaseAcName;
}

/**
 * Stores the argument as given, null included, with no checks.
 */
public void setDefaultPurchaseAcName(Object defaultPurchaseAcName) {
this.defaultPurchaseAcName = defaultPurchaseAcName;
}

}

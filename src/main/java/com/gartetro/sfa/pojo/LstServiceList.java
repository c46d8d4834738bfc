/*
 * Holds one service record exchanged as JSON through Gson. Each annotated field binds to the exact
 * key in its SerializedName, and the getters and setters only read and write those fields, with no
 * conversion or checks. The few String and Boolean fields get typed values, while the many Object
 * fields receive whatever JSON shape arrives. Two extra numeric fields, qty and value, sit outside
 * the annotated set and start at 0.0 rather than null.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson builds instances through the implicit no-argument constructor, so the initializers for qty
 * and value run before any JSON is applied.
 */
public class LstServiceList {

    /**
     * Key matching is exact and case-sensitive, so this field binds only a JSON key spelled Id; a
     * key such as id or ID is ignored and the field stays null. The same holds for every
     * SerializedName below, including lower-camel keys like lstUnit and underscored ones like
     * dt_PurchaseTax.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * Typed as Object, this field and the other Object fields accept any JSON value: Gson stores
     * an object as a LinkedTreeMap, an array as an ArrayList, any number as a Double, a string as
     * a String, a boolean as a Boolean and null as null. For example, Ids sent as [1,2] comes back
     * from getIds() as an ArrayList holding 1.0 and 2.0.
     */
    @SerializedName("Ids")
    @Expose
    private Object ids;
    /**
     * TenantId is an Object here but a String in LstStockTransferReqTran, so when the server sends
     * a number this class returns it as a Double.
     */
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    /**
     * Code and Name are among the few String fields: if the server sends an object or array under
     * these keys, Gson fails to parse the whole record instead of storing the raw value.
     */
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Description")
    @Expose
    private Object description;
    @SerializedName("ServiceGroupId")
    @Expose
    private Object serviceGroupId;
    @SerializedName("ServiceGroupName")
    @Expose
    private Object serviceGroupName;
    @SerializedName("Unit")
    @Expose
    private Object unit;
    @SerializedName("UnitName")
    @Expose
    private Object unitName;
    /**
     * This key starts with a lower-case prefix, unlike most keys here; changing the annotation
     * value to match the Java field's casing would stop it from binding.
     */
    @SerializedName("lstUnit")
    @Expose
    private Object lstUnit;
    @SerializedName("DefaultPurchaseAc")
    @Expose
    private Object defaultPurchaseAc;
    @SerializedName("DefaultPurchaseAcName")
    @Expose
    private Object defaultPurchaseAcName;
    @SerializedName("lstDefPurAcc")
    @Expose
    private Object lstDefPurAcc;
    @SerializedName("DefaultSalesAc")
    @Expose
    private Object defaultSalesAc;
    @SerializedName("DefaultSalesAcName")
    @Expose
    private Object defaultSalesAcName;
    @SerializedName("lstDefSalesAcc")
    @Expose
    private Object lstDefSalesAcc;
    @SerializedName("DefaultBranchReceiveAc")
    @Expose
    private Object defaultBranchReceiveAc;
    @SerializedName("DefaultBranchReceiveAcName")
    @Expose
    private Object defaultBranchReceiveAcName;
    @SerializedName("DefaultBranchDespatchAc")
    @Expose
    private Object defaultBranchDespatchAc;
    @SerializedName("DefaultBranchDespatchAcName")
    @Expose
    private Object defaultBranchDespatchAcName;
    /**
     * The field name sACCode and the getter getSACCode play no part in the JSON key. Gson binds
     * through the field and its SerializedName, so only the annotation value decides which key is
     * read and written.
     */
    @SerializedName("SACCode")
    @Expose
    private Object sACCode;
    @SerializedName("Remarks")
    @Expose
    private Object remarks;
    @SerializedName("CreatedBy")
    @Expose
    private Object createdBy;
    @SerializedName("CreatedDate")
    @Expose
    private Object createdDate;
    @SerializedName("UpdatedBy")
    @Expose
    private Object updatedBy;
    @SerializedName("UpdatedDate")
    @Expose
    private Object updatedDate;
    @SerializedName("EffDate")
    @Expose
    private Object effDate;
    @SerializedName("RateEffDate")
    @Expose
    private Object rateEffDate;
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    @SerializedName("lstSalesTax")
    @Expose
    private Object lstSalesTax;
    @SerializedName("lstPurchaseTax")
    @Expose
    private Object lstPurchaseTax;
    @SerializedName("lstCommonTax")
    @Expose
    private Object lstCommonTax;
    @SerializedName("lstSaleRateType")
    @Expose
    private Object lstSaleRateType;
    @SerializedName("lstPurchaseRateType")
    @Expose
    private Object lstPurchaseRateType;
    /**
     * PurchaseTax_JsonString and the other _JsonString keys are also Object. A JSON string arrives
     * as a String, while a nested object or array arrives as a map or list, not as text.
     */
    @SerializedName("PurchaseTax_JsonString")
    @Expose
    private Object purchaseTaxJsonString;
    @SerializedName("dt_PurchaseTax")
    @Expose
    private Object dtPurchaseTax;
    @SerializedName("SalesTax_JsonString")
    @Expose
    private Object salesTaxJsonString;
    @SerializedName("dt_SalesTax")
    @Expose
    private Object dtSalesTax;
    @SerializedName("PurchasePrice_JsonString")
    @Expose
    private Object purchasePriceJsonString;
    @SerializedName("dt_PurchasePrice")
    @Expose
    private Object dtPurchasePrice;
    /**
     * Inactive is a boxed Boolean, so it is null when the key is missing or JSON null. Unboxing
     * getInactive() into a boolean in that case throws NullPointerException.
     */
    @SerializedName("Inactive")
    @Expose
    private Boolean inactive;
    @SerializedName("InactiveReason")
    @Expose
    private Object inactiveReason;
    @SerializedName("InactiveDate")
    @Expose
    private Object inactiveDate;
    @SerializedName("SalesPrice_JsonString")
    @Expose
    private Object salesPriceJsonString;
    @SerializedName("dt_SalesPrice")
    @Expose
    private Object dtSalesPrice;
    /**
     * On output, Gson's default settings omit null fields, so an unset strMessage, or any other
     * null field, produces no key at all rather than a null entry.
     */
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;


    /**
     * qty carries neither SerializedName nor Expose. With a plain Gson it binds to the key qty,
     * but a Gson built to exclude fields lacking Expose skips it in both directions. In the
     * skipped case a parsed record reports 0.0 here until setQty is called.
     */
    private Double qty = 0.0;
    /**
     * value follows the same rules as qty. For example, parsing {"Id":"5"} leaves getValue() at
     * 0.0 rather than null, since no key overwrites the initializer.
     */
    private Double value = 0.0;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the raw Gson value, so callers must check its runtime type before casting; a cast to
     * String throws ClassCastException when the key held an array.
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Object getServiceGroupId() {
        return serviceGroupId;
    }

    public void setServiceGroupId(Object serviceGroupId) {
        this.serviceGroupId = serviceGroupId;
    }

    public Object getServiceGroupName() {
        return serviceGroupName;
    }

    public void setServiceGroupName(Object serviceGroupName) {
        this.serviceGroupName = serviceGroupName;
    }

    public Object getUnit() {
        return unit;
    }

    public void setUnit(Object unit) {
        this.unit = unit;
    }

    public Object getUnitName() {
        return unitName;
    }

    public void setUnitName(Object unitName) {
        this.unitName = unitName;
    }

    public Object getLstUnit() {
        return lstUnit;
    }

    public void setLstUnit(Object lstUnit) {
        this.lstUnit = lstUnit;
    }

    public Object getDefaultPurchaseAc() {
        return defaultPurchaseAc;
    }

    public void setDefaultPurchaseAc(Object defaultPurchaseAc) {
        this.defaultPurchaseAc = defaultPurchaseAc;
    }

    public Object getDefaultPurchaseAcName() {
        return defaultPurchaseAcName;
    }

    public void setDefaultPurchaseAcName(Object defaultPurchaseAcName) {
        this.defaultPurchaseAcName = defaultPurchaseAcName;
    }

    public Object getLstDefPurAcc() {
        return lstDefPurAcc;
    }

    public void setLstDefPurAcc(Object lstDefPurAcc) {
        this.lstDefPurAcc = lstDefPurAcc;
    }

    public Object getDefaultSalesAc() {
        return defaultSalesAc;
    }

    public void setDefaultSalesAc(Object defaultSalesAc) {
        this.defaultSalesAc = defaultSalesAc;
    }

    public Object getDefaultSalesAcName() {
        return defaultSalesAcName;
    }

    public void setDefaultSalesAcName(Object defaultSalesAcName) {
        this.defaultSalesAcName = defaultSalesAcName;
    }

    public Object getLstDefSalesAcc() {
        return lstDefSalesAcc;
    }

    public void setLstDefSalesAcc(Object lstDefSalesAcc) {
        this.lstDefSalesAcc = lstDefSalesAcc;
    }

    public Object getDefaultBranchReceiveAc() {
        return defaultBranchReceiveAc;
    }

    public void setDefaultBranchReceiveAc(Object defaultBranchReceiveAc) {
        this.defaultBranchReceiveAc = defaultBranchReceiveAc;
    }

    public Object getDefaultBranchReceiveAcName() {
        return defaultBranchReceiveAcName;
    }

    public void setDefaultBranchReceiveAcName(Object defaultBranchReceiveAcName) {
        this.defaultBranchReceiveAcName = defaultBranchReceiveAcName;
    }

    public Object getDefaultBranchDespatchAc() {
        return defaultBranchDespatchAc;
    }

    public void setDefaultBranchDespatchAc(Object defaultBranchDespatchAc) {
        this.defaultBranchDespatchAc = defaultBranchDespatchAc;
    }

    public Object getDefaultBranchDespatchAcName() {
        return defaultBranchDespatchAcName;
    }

    public void setDefaultBranchDespatchAcName(Object defaultBranchDespatchAcName) {
        this.defaultBranchDespatchAcName = defaultBranchDespatchAcName;
    }

    public Object getSACCode() {
        return sACCode;
    }

    public void setSACCode(Object sACCode) {
        this.sACCode = sACCode;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public Object getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Object createdDate) {
        this.createdDate = createdDate;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Object getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }

    public Object getEffDate() {
        return effDate;
    }

    public void setEffDate(Object effDate) {
        this.effDate = effDate;
    }

    public Object getRateEffDate() {
        return rateEffDate;
    }

    public void setRateEffDate(Object rateEffDate) {
        this.rateEffDate = rateEffDate;
    }

    public Object getStrAction() {
        return strAction;
    }

    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    public Object getLstSalesTax() {
        return lstSalesTax;
    }

    public void setLstSalesTax(Object lstSalesTax) {
        this.lstSalesTax = lstSalesTax;
    }

    public Object getLstPurchaseTax() {
        return lstPurchaseTax;
    }

    public void setLstPurchaseTax(Object lstPurchaseTax) {
        this.lstPurchaseTax = lstPurchaseTax;
    }

    public Object getLstCommonTax() {
        return lstCommonTax;
    }

    public void setLstCommonTax(Object lstCommonTax) {
        this.lstCommonTax = lstCommonTax;
    }

    public Object getLstSaleRateType() {
        return lstSaleRateType;
    }

    public void setLstSaleRateType(Object lstSaleRateType) {
        this.lstSaleRateType = lstSaleRateType;
    }

    public Object getLstPurchaseRateType() {
        return lstPurchaseRateType;
    }

    public void setLstPurchaseRateType(Object lstPurchaseRateType) {
        this.lstPurchaseRateType = lstPurchaseRateType;
    }

    public Object getPurchaseTaxJsonString() {
        return purchaseTaxJsonString;
    }

    public void setPurchaseTaxJsonString(Object purchaseTaxJsonString) {
        this.purchaseTaxJsonString = purchaseTaxJsonString;
    }

    public Object getDtPurchaseTax() {
        return dtPurchaseTax;
    }

    public void setDtPurchaseTax(Object dtPurchaseTax) {
        this.dtPurchaseTax = dtPurchaseTax;
    }

    public Object getSalesTaxJsonString() {
        return salesTaxJsonString;
    }

    public void setSalesTaxJsonString(Object salesTaxJsonString) {
        this.salesTaxJsonString = salesTaxJsonString;
    }

    public Object getDtSalesTax() {
        return dtSalesTax;
    }

    public void setDtSalesTax(Object dtSalesTax) {
        this.dtSalesTax = dtSalesTax;
    }

    public Object getPurchasePriceJsonString() {
        return purchasePriceJsonString;
    }

    public void setPurchasePriceJsonString(Object purchasePriceJsonString) {
        this.purchasePriceJsonString = purchasePriceJsonString;
    }

    public Object getDtPurchasePrice() {
        return dtPurchasePrice;
    }

    public void setDtPurchasePrice(Object dtPurchasePrice) {
        this.dtPurchasePrice = dtPurchasePrice;
    }

    public Boolean getInactive() {
        return inactive;
    }

    public void setInactive(Boolean inactive) {
        this.inactive = inactive;
    }

    public Object getInactiveReason() {
        return inactiveReason;
    }

    public void setInactiveReason(Object inactiveReason) {
        this.inactiveReason = inactiveReason;
    }

    public Object getInactiveDate() {
        return inactiveDate;
    }

    public void setInactiveDate(Object inactiveDate) {
        this.inactiveDate = inactiveDate;
    }

    public Object getSalesPriceJsonString() {
        return salesPriceJsonString;
    }

    public void setSalesPriceJsonString(Object salesPriceJsonString) {
        this.salesPriceJsonString = salesPriceJsonString;
    }

    public Object getDtSalesPrice() {
        return dtSalesPrice;
    }

    public void setDtSalesPrice(Object dtSalesPrice) {
        this.dtSalesPrice = dtSalesPrice;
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

    /**
     * Returns 0.0 unless replaced, but can return null after setQty(null), because the setter
     * stores its argument unchecked.
     */
    public Double getQty() {
        return qty;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public Double getValue() {
        return value;
    }

    /**
     * Stores the argument as given, so passing null removes the zero default, and later arithmetic
     * on an unboxed getValue() then throws NullPointerException.
     */
    public void setValue(Double value) {
        this.value = value;
    }
}

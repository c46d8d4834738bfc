/*
 * Holds one sales-tax record as Gson maps it to and from JSON: each field's @SerializedName gives
 * the exact, case-sensitive JSON key, and @Expose keeps the field when the Gson instance is built
 * to honour that annotation. The class declares no constructor, so Gson uses the implicit
 * no-argument one and then sets fields directly, leaving any key missing from the JSON as null.
 * Every getter and setter reads or replaces one field with no checks, conversion or copying, and
 * no call order is needed.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstSalesTax {

    /**
     * Id is held as a String, so a numeric JSON id such as 7 is read by Gson as the text "7", and
     * 7.0 as "7.0".
     */
    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * Fields typed Object take whatever JSON value arrives: with Gson's default handling an object
     * becomes a LinkedTreeMap, an array an ArrayList, and a number a Double, so 3 reads back as
     * 3.0; strings, booleans and null come through as String, Boolean and null. Check the type
     * before casting.
     */
    @SerializedName("Ids")
    @Expose
    private Object ids;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Type")
    @Expose
    private Object type;
    /**
     * The CalculatedOnCode, TaxCategoryCode and RoundingCode values arrive as strings, while the
     * matching CalculatedOn, TaxCategory and Rounding entries further down are held as Object;
     * nothing here keeps a code and its companion entry consistent.
     */
    @SerializedName("CalculatedOnCode")
    @Expose
    private String calculatedOnCode;
    @SerializedName("TaxCategoryCode")
    @Expose
    private String taxCategoryCode;
    @SerializedName("RoundingCode")
    @Expose
    private String roundingCode;
    /**
     * TaxTypeCode, unlike the other code fields, is typed Object, so a numeric code arrives as a
     * Double rather than as text.
     */
    @SerializedName("TaxTypeCode")
    @Expose
    private Object taxTypeCode;
    /**
     * TaxLedgerId here and the TaxLedger string further down come from separate keys; setting one
     * leaves the other unchanged.
     */
    @SerializedName("TaxLedgerId")
    @Expose
    private String taxLedgerId;
    /**
     * The reverse-charge and unadjusted-advance ledgers each come as an Id and Name string pair
     * under separate keys. Updating an id does not touch its name, so a caller changing one must
     * set the other itself to keep them matched.
     */
    @SerializedName("ReverseChargeIPLedgerId")
    @Expose
    private String reverseChargeIPLedgerId;
    @SerializedName("ReverseChargeIPLedgerName")
    @Expose
    private String reverseChargeIPLedgerName;
    @SerializedName("ReverseChargeOPLedgerId")
    @Expose
    private String reverseChargeOPLedgerId;
    @SerializedName("ReverseChargeOPLedgerName")
    @Expose
    private String reverseChargeOPLedgerName;
    @SerializedName("UnAdjustedAdvRecdLedgerCrId")
    @Expose
    private String unAdjustedAdvRecdLedgerCrId;
    @SerializedName("UnAdjustedAdvRecdLedgerCrName")
    @Expose
    private String unAdjustedAdvRecdLedgerCrName;
    @SerializedName("UnAdjustedAdvRecdLedgerId")
    @Expose
    private String unAdjustedAdvRecdLedgerId;
    @SerializedName("UnAdjustedAdvRecdLedgerName")
    @Expose
    private String unAdjustedAdvRecdLedgerName;
    @SerializedName("CalculatedOn")
    @Expose
    private Object calculatedOn;
    @SerializedName("TaxCategory")
    @Expose
    private Object taxCategory;
    @SerializedName("Rounding")
    @Expose
    private Object rounding;
    @SerializedName("TaxType")
    @Expose
    private Object taxType;
    @SerializedName("TaxLedger")
    @Expose
    private String taxLedger;
    /**
     * SortOrder is an Integer wrapper: it stays null when the key is absent, and a JSON value like
     * 2.5 makes Gson fail the parse rather than round it.
     */
    @SerializedName("SortOrder")
    @Expose
    private Integer sortOrder;
    /**
     * Modvatable and IsActive are Boolean wrappers, so callers see three states: true, false, or
     * null when the key is missing.
     */
    @SerializedName("Modvatable")
    @Expose
    private Boolean modvatable;
    @SerializedName("IsActive")
    @Expose
    private Boolean isActive;
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    /**
     * The lst fields are Object, so a JSON array of records arrives as an ArrayList of maps rather
     * than as typed objects, and reading code must look values up by key.
     */
    @SerializedName("lstCalculatedOn")
    @Expose
    private Object lstCalculatedOn;
    @SerializedName("lstTaxCategory")
    @Expose
    private Object lstTaxCategory;
    @SerializedName("lstRounding")
    @Expose
    private Object lstRounding;
    @SerializedName("lstTaxType")
    @Expose
    private Object lstTaxType;
    @SerializedName("lstTaxLedger")
    @Expose
    private Object lstTaxLedger;
    /**
     * TenantId is Object, so a numeric tenant id becomes a Double and a textual one a String;
     * comparisons must allow for both forms.
     */
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    /**
     * strFailureMessage, strMessage and strMessageType use lower-case JSON keys; a response
     * sending "StrMessage" would not match and would leave these null.
     */
    @SerializedName("strFailureMessage")
    @Expose
    private Object strFailureMessage;
    @SerializedName("DependOnId")
    @Expose
    private Object dependOnId;
    @SerializedName("DependOn")
    @Expose
    private Object dependOn;
    @SerializedName("lstDependOn")
    @Expose
    private Object lstDependOn;
    /**
     * SalesId and PurchaseId are Object, so a numeric id such as 12 reads back as the Double 12.0,
     * not as an Integer or String.
     */
    @SerializedName("SalesId")
    @Expose
    private Object salesId;
    @SerializedName("PurchaseId")
    @Expose
    private Object purchaseId;
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getIds() {
        return ids;
    }

    public void setIds(Object ids) {
        this.ids = ids;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public String getCalculatedOnCode() {
        return calculatedOnCode;
    }

    public void setCalculatedOnCode(String calculatedOnCode) {
        this.calculatedOnCode = calculatedOnCode;
    }

    public String getTaxCategoryCode() {
        return taxCategoryCode;
    }

    public void setTaxCategoryCode(String taxCategoryCode) {
        this.taxCategoryCode = taxCategoryCode;
    }

    public String getRoundingCode() {
        return roundingCode;
    }

    public void setRoundingCode(String roundingCode) {
        this.roundingCode = roundingCode;
    }

    public Object getTaxTypeCode() {
        return taxTypeCode;
    }

    public void setTaxTypeCode(Object taxTypeCode) {
        this.taxTypeCode = taxTypeCode;
    }

    public String getTaxLedgerId() {
        return taxLedgerId;
    }

    public void setTaxLedgerId(String taxLedgerId) {
        this.taxLedgerId = taxLedgerId;
    }

    public String getReverseChargeIPLedgerId() {
        return reverseChargeIPLedgerId;
    }

    public void setReverseChargeIPLedgerId(String reverseChargeIPLedgerId) {
        this.reverseChargeIPLedgerId = reverseChargeIPLedgerId;
    }

    public String getReverseChargeIPLedgerName() {
        return reverseChargeIPLedgerName;
    }

    public void setReverseChargeIPLedgerName(String reverseChargeIPLedgerName) {
        this.reverseChargeIPLedgerName = reverseChargeIPLedgerName;
    }

    public String getReverseChargeOPLedgerId() {
        return reverseChargeOPLedgerId;
    }

    public void setReverseChargeOPLedgerId(String reverseChargeOPLedgerId) {
        this.reverseChargeOPLedgerId = reverseChargeOPLedgerId;
    }

    public String getReverseChargeOPLedgerName() {
        return reverseChargeOPLedgerName;
    }

    public void setReverseChargeOPLedgerName(String reverseChargeOPLedgerName) {
        this.reverseChargeOPLedgerName = reverseChargeOPLedgerName;
    }

    public String getUnAdjustedAdvRecdLedgerCrId() {
        return unAdjustedAdvRecdLedgerCrId;
    }

    public void setUnAdjustedAdvRecdLedgerCrId(String unAdjustedAdvRecdLedgerCrId) {
        this.unAdjustedAdvRecdLedgerCrId = unAdjustedAdvRecdLedgerCrId;
    }

    public String getUnAdjustedAdvRecdLedgerCrName() {
        return unAdjustedAdvRecdLedgerCrName;
    }

    public void setUnAdjustedAdvRecdLedgerCrName(String unAdjustedAdvRecdLedgerCrName) {
        this.unAdjustedAdvRecdLedgerCrName = unAdjustedAdvRecdLedgerCrName;
    }

    public String getUnAdjustedAdvRecdLedgerId() {
        return unAdjustedAdvRecdLedgerId;
    }

    public void setUnAdjustedAdvRecdLedgerId(String unAdjustedAdvRecdLedgerId) {
        this.unAdjustedAdvRecdLedgerId = unAdjustedAdvRecdLedgerId;
    }

    public String getUnAdjustedAdvRecdLedgerName() {
        return unAdjustedAdvRecdLedgerName;
    }

    public void setUnAdjustedAdvRecdLedgerName(String unAdjustedAdvRecdLedgerName) {
        this.unAdjustedAdvRecdLedgerName = unAdjustedAdvRecdLedgerName;
    }

    public Object getCalculatedOn() {
        return calculatedOn;
    }

    public void setCalculatedOn(Object calculatedOn) {
        this.calculatedOn = calculatedOn;
    }

    public Object getTaxCategory() {
        return taxCategory;
    }

    public void setTaxCategory(Object taxCategory) {
        this.taxCategory = taxCategory;
    }

    public Object getRounding() {
        return rounding;
    }

    public void setRounding(Object rounding) {
        this.rounding = rounding;
    }

    public Object getTaxType() {
        return taxType;
    }

    public void setTaxType(Object taxType) {
        this.taxType = taxType;
    }

    public String getTaxLedger() {
        return taxLedger;
    }

    public void setTaxLedger(String taxLedger) {
        this.taxLedger = taxLedger;
    }

    /**
     * Returns the boxed value; auto-unboxing a null here into an int throws NullPointerException.
     */
    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Boolean getModvatable() {
        return modvatable;
    }

    public void setModvatable(Boolean modvatable) {
        this.modvatable = modvatable;
    }

    /**
     * Named getIsActive, so JavaBean-style tools see a property called isActive; unboxing its null
     * into a boolean throws NullPointerException.
     */
    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Object getStrAction() {
        return strAction;
    }

    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    /**
     * Hands back the stored object itself, so changes a caller makes to a returned list or map are
     * seen by every later reader of this record.
     */
    public Object getLstCalculatedOn() {
        return lstCalculatedOn;
    }

    public void setLstCalculatedOn(Object lstCalculatedOn) {
        this.lstCalculatedOn = lstCalculatedOn;
    }

    public Object getLstTaxCategory() {
        return lstTaxCategory;
    }

    public void setLstTaxCategory(Object lstTaxCategory) {
        this.lstTaxCategory = lstTaxCategory;
    }

    public Object getLstRounding() {
        return lstRounding;
    }

    public void setLstRounding(Object lstRounding) {
        this.lstRounding = lstRounding;
    }

    public Object getLstTaxType() {
        return lstTaxType;
    }

    public void setLstTaxType(Object lstTaxType) {
        this.lstTaxType = lstTaxType;
    }

    public Object getLstTaxLedger() {
        return lstTaxLedger;
    }

    public void setLstTaxLedger(Object lstTaxLedger) {
        this.lstTaxLedger = lstTaxLedger;
    }

    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    public Object getStrFailureMessage() {
        return strFailureMessage;
    }

    public void setStrFailureMessage(Object strFailureMessage) {
        this.strFailureMessage = strFailureMessage;
    }

    public Object getDependOnId() {
        return dependOnId;
    }

    public void setDependOnId(Object dependOnId) {
        this.dependOnId = dependOnId;
    }

    public Object getDependOn() {
        return dependOn;
    }

    public void setDependOn(Object dependOn) {
        this.dependOn = dependOn;
    }

    public Object getLstDependOn() {
        return lstDependOn;
    }

    public void setLstDependOn(Object lstDependOn) {
        this.lstDependOn = lstDependOn;
    }

    public Object getSalesId() {
        return salesId;
    }

    public void setSalesId(Object salesId) {
        this.salesId = salesId;
    }

    public Object getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(Object purchaseId) {
        this.purchaseId = purchaseId;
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

    /**
     * Setters accept null, and Gson by default leaves null fields out of the JSON it writes unless
     * serializeNulls is enabled.
     */
    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }

}

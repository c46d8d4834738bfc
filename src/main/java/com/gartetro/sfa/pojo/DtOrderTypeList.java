/*
 * Holds one order-type record that Gson decodes from JSON. Each annotated field takes the value
 * under the exact, case-sensitive key in its @SerializedName. The getters and setters only read
 * and write those fields, with no checks, defaults or conversions. Gson fills the fields directly,
 * so accessor names such as getAgnstPR need not match the keys, and any key missing from the JSON
 * leaves its field null. isSelected is the only field without @SerializedName and @Expose, and it
 * starts false.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has only the implicit no-argument constructor, which Gson can call, so field initializers such
 * as isSelected = false run on every decoded instance.
 */
public class DtOrderTypeList {

    /**
     * Id and Name are Strings, so Gson's string handling keeps a JSON number under these keys as
     * its text; for example, 12 becomes "12".
     */
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * Typed as Object, so Gson picks the runtime type from the JSON token: a string stays a
     * String, any number becomes a Double, true or false becomes a Boolean, an object becomes a
     * map, and null stays null. Callers must test the type before casting.
     */
    @SerializedName("DefPriceListId")
    @Expose
    private Object defPriceListId;
    /**
     * The six DefTaxNId fields and their six _Services counterparts share this Object typing, so a
     * numeric id such as 5 comes back as the Double 5.0 and a quoted id comes back as a String.
     */
    @SerializedName("DefTax1Id")
    @Expose
    private Object defTax1Id;
    @SerializedName("DefTax2Id")
    @Expose
    private Object defTax2Id;
    @SerializedName("DefTax3Id")
    @Expose
    private Object defTax3Id;
    @SerializedName("DefTax4Id")
    @Expose
    private Object defTax4Id;
    @SerializedName("DefTax5Id")
    @Expose
    private Object defTax5Id;
    @SerializedName("DefTax6Id")
    @Expose
    private Object defTax6Id;
    @SerializedName("DefTax1Id_Services")
    @Expose
    private Object defTax1IdServices;
    @SerializedName("DefTax2Id_Services")
    @Expose
    private Object defTax2IdServices;
    @SerializedName("DefTax3Id_Services")
    @Expose
    private Object defTax3IdServices;
    @SerializedName("DefTax4Id_Services")
    @Expose
    private Object defTax4IdServices;
    @SerializedName("DefTax5Id_Services")
    @Expose
    private Object defTax5IdServices;
    @SerializedName("DefTax6Id_Services")
    @Expose
    private Object defTax6IdServices;
    /**
     * Header, footer and layout text are stored exactly as received, with no trimming and no
     * default when the key is absent.
     */
    @SerializedName("PrintHeader")
    @Expose
    private String printHeader;
    @SerializedName("PrintFooter")
    @Expose
    private String printFooter;
    @SerializedName("PrintLayout")
    @Expose
    private String printLayout;
    /**
     * The flags from here to DoNotAllowServicePriceChange use the Boolean wrapper, so an absent or
     * null key gives null rather than false. Unboxing one directly, as in if (getTaxInclusive()),
     * throws NullPointerException, while Boolean.TRUE.equals(...) treats null as false.
     */
    @SerializedName("AllowManualNumber")
    @Expose
    private Boolean allowManualNumber;
    @SerializedName("IsBuyerGroupMandatory")
    @Expose
    private Boolean isBuyerGroupMandatory;
    @SerializedName("IsPlantMandatory")
    @Expose
    private Boolean isPlantMandatory;
    @SerializedName("FetchLastRate")
    @Expose
    private Boolean fetchLastRate;
    @SerializedName("FetchLastDiscount")
    @Expose
    private Boolean fetchLastDiscount;
    @SerializedName("TaxInclusive")
    @Expose
    private Boolean taxInclusive;
    /**
     * The accessors for this key are getAgnstPR and setAgnstPR, without the Is prefix of the field
     * and key. Code that looks for getIsAgnstPR will not find them.
     */
    @SerializedName("IsAgnstPR")
    @Expose
    private Boolean isAgnstPR;
    @SerializedName("DoNotAllowPriceChange")
    @Expose
    private Boolean doNotAllowPriceChange;
    @SerializedName("ShowEndCustomerDetails")
    @Expose
    private Boolean showEndCustomerDetails;
    @SerializedName("ReceiptAgstOrderAllowed")
    @Expose
    private Boolean receiptAgstOrderAllowed;
    /**
     * AdvanceLedgerId is a plain String kept as received, unlike the Object-typed default ids
     * above.
     */
    @SerializedName("AdvanceLedgerId")
    @Expose
    private String advanceLedgerId;
    /**
     * The field keeps the upper-case TCS spelling of its key, and its accessors match it as
     * getTCSNotApplicable and setTCSNotApplicable.
     */
    @SerializedName("TCSNotApplicable")
    @Expose
    private Boolean TCSNotApplicable;
    @SerializedName("FullReceiptMandatoryForInvoice")
    @Expose
    private Boolean fullReceiptMandatoryForInvoice;
    @SerializedName("DoNotAllowDiscountChange")
    @Expose
    private Boolean doNotAllowDiscountChange;
    @SerializedName("DoNotAllowServicePriceChange")
    @Expose
    private Boolean doNotAllowServicePriceChange;

    /**
     * Held as a String rather than a Boolean, so whatever text or number arrives under this key is
     * kept as text. Callers compare strings instead of unboxing.
     */
    @SerializedName("StkAvailibilityAllowNegative")
    @Expose
    private String stkAvailibilityAllowNegative;

    /**
     * These accessors sit above the customerAccControlCode field they use. Java resolves fields
     * anywhere in the class body, so this order compiles and behaves the same.
     */
    public String getCustomerAccControlCode() {
        return customerAccControlCode;
    }

    public void setCustomerAccControlCode(String customerAccControlCode) {
        this.customerAccControlCode = customerAccControlCode;
    }

    @SerializedName("CustomerAccControlCode")
    @Expose
    private String customerAccControlCode;
    /**
     * Carries no Gson annotations, so a Gson built with excludeFieldsWithoutExposeAnnotation
     * neither reads nor writes it. Its value comes only from setSelected.
     */
    private boolean isSelected = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns whatever type Gson chose for the token, with no conversion, so the caller does the
     * casting.
     */
    public Object getDefPriceListId() {
        return defPriceListId;
    }

    public void setDefPriceListId(Object defPriceListId) {
        this.defPriceListId = defPriceListId;
    }

    public Object getDefTax1Id() {
        return defTax1Id;
    }

    public void setDefTax1Id(Object defTax1Id) {
        this.defTax1Id = defTax1Id;
    }

    public Object getDefTax2Id() {
        return defTax2Id;
    }

    public void setDefTax2Id(Object defTax2Id) {
        this.defTax2Id = defTax2Id;
    }

    public Object getDefTax3Id() {
        return defTax3Id;
    }

    public void setDefTax3Id(Object defTax3Id) {
        this.defTax3Id = defTax3Id;
    }

    public Object getDefTax4Id() {
        return defTax4Id;
    }

    public void setDefTax4Id(Object defTax4Id) {
        this.defTax4Id = defTax4Id;
    }

    public Object getDefTax5Id() {
        return defTax5Id;
    }

    public void setDefTax5Id(Object defTax5Id) {
        this.defTax5Id = defTax5Id;
    }

    public Object getDefTax6Id() {
        return defTax6Id;
    }

    public void setDefTax6Id(Object defTax6Id) {
        this.defTax6Id = defTax6Id;
    }

    public Object getDefTax1IdServices() {
        return defTax1IdServices;
    }

    public void setDefTax1IdServices(Object defTax1IdServices) {
        this.defTax1IdServices = defTax1IdServices;
    }

    public Object getDefTax2IdServices() {
        return defTax2IdServices;
    }

    public void setDefTax2IdServices(Object defTax2IdServices) {
        this.defTax2IdServices = defTax2IdServices;
    }

    public Object getDefTax3IdServices() {
        return defTax3IdServices;
    }

    public void setDefTax3IdServices(Object defTax3IdServices) {
        this.defTax3IdServices = defTax3IdServices;
    }

    public Object getDefTax4IdServices() {
        return defTax4IdServices;
    }

    public void setDefTax4IdServices(Object defTax4IdServices) {
        this.defTax4IdServices = defTax4IdServices;
    }

    public Object getDefTax5IdServices() {
        return defTax5IdServices;
    }

    public void setDefTax5IdServices(Object defTax5IdServices) {
        this.defTax5IdServices = defTax5IdServices;
    }

    public Object getDefTax6IdServices() {
        return defTax6IdServices;
    }

    public void setDefTax6IdServices(Object defTax6IdServices) {
        this.defTax6IdServices = defTax6IdServices;
    }

    public String getPrintHeader() {
        return printHeader;
    }

    public void setPrintHeader(String printHeader) {
        this.printHeader = printHeader;
    }

    public String getPrintFooter() {
        return printFooter;
    }

    public void setPrintFooter(String printFooter) {
        this.printFooter = printFooter;
    }

    public String getPrintLayout() {
        return printLayout;
    }

    public void setPrintLayout(String printLayout) {
        this.printLayout = printLayout;
    }

    /**
     * Returns null when AllowManualNumber was absent or null in the JSON.
     */
    public Boolean getAllowManualNumber() {
        return allowManualNumber;
    }

    public void setAllowManualNumber(Boolean allowManualNumber) {
        this.allowManualNumber = allowManualNumber;
    }

    public Boolean getIsBuyerGroupMandatory() {
        return isBuyerGroupMandatory;
    }

    public void setIsBuyerGroupMandatory(Boolean isBuyerGroupMandatory) {
        this.isBuyerGroupMandatory = isBuyerGroupMandatory;
    }

    public Boolean getIsPlantMandatory() {
        return isPlantMandatory;
    }

    public void setIsPlantMandatory(Boolean isPlantMandatory) {
        this.isPlantMandatory = isPlantMandatory;
    }

    public Boolean getFetchLastRate() {
        return fetchLastRate;
    }

    public void setFetchLastRate(Boolean fetchLastRate) {
        this.fetchLastRate = fetchLastRate;
    }

    public Boolean getFetchLastDiscount() {
        return fetchLastDiscount;
    }

    public void setFetchLastDiscount(Boolean fetchLastDiscount) {
        this.fetchLastDiscount = fetchLastDiscount;
    }

    public Boolean getTaxInclusive() {
        return taxInclusive;
    }

    public void setTaxInclusive(Boolean taxInclusive) {
        this.taxInclusive = taxInclusive;
    }

    /**
     * Reads the isAgnstPR field; only the accessor names drop the Is prefix.
     */
    public Boolean getAgnstPR() {
        return isAgnstPR;
    }

    public void setAgnstPR(Boolean agnstPR) {
        isAgnstPR = agnstPR;
    }

    public Boolean getDoNotAllowPriceChange() {
        return doNotAllowPriceChange;
    }

    public void setDoNotAllowPriceChange(Boolean doNotAllowPriceChange) {
        this.doNotAllowPriceChange = doNotAllowPriceChange;
    }

    public Boolean getShowEndCustomerDetails() {
        return showEndCustomerDetails;
    }

    public void setShowEndCustomerDetails(Boolean showEndCustomerDetails) {
        this.showEndCustomerDetails = showEndCustomerDetails;
    }

    public Boolean getReceiptAgstOrderAllowed() {
        return receiptAgstOrderAllowed;
    }

    public void setReceiptAgstOrderAllowed(Boolean receiptAgstOrderAllowed) {
        this.receiptAgstOrderAllowed = receiptAgstOrderAllowed;
    }

    public String getAdvanceLedgerId() {
        return advanceLedgerId;
    }

    public void setAdvanceLedgerId(String advanceLedgerId) {
        this.advanceLedgerId = advanceLedgerId;
    }

    public Boolean getFullReceiptMandatoryForInvoice() {
        return fullReceiptMandatoryForInvoice;
    }

    public void setFullReceiptMandatoryForInvoice(Boolean fullReceiptMandatoryForInvoice) {
        this.fullReceiptMandatoryForInvoice = fullReceiptMandatoryForInvoice;
    }

    public Boolean getTCSNotApplicable() {
        return TCSNotApplicable;
    }

    public void setTCSNotApplicable(Boolean TCSNotApplicable) {
        this.TCSNotApplicable = TCSNotApplicable;
    }

    /**
     * Returns a primitive boolean, so unlike the Boolean flags it can never be null.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Boolean getDoNotAllowServicePriceChange() {
        return doNotAllowServicePriceChange;
    }

    public void setDoNotAllowServicePriceChange(Boolean doNotAllowServicePriceChange) {
        this.doNotAllowServicePriceChange = doNotAllowServicePriceChange;
    }


    public Boolean getDoNotAllowDiscountChange() {
        return doNotAllowDiscountChange;
    }

    public void setDoNotAllowDiscountChange(Boolean doNotAllowDiscountChange) {
        this.doNotAllowDiscountChange = doNotAllowDiscountChange;
    }

    public String getStkAvailibilityAllowNegative() {
        return stkAvailibilityAllowNegative;
    }

    public void setStkAvailibilityAllowNegative(String stkAvailibilityAllowNegative) {
        this.stkAvailibilityAllowNegative = stkAvailibilityAllowNegative;
    }

    /**
     * Declared after the other accessors but decoded the same way. Like
     * StkAvailibilityAllowNegative, it is kept as a String, so no number or boolean parsing
     * happens in this class.
     */
    @SerializedName("MinMaxRateAllow")
    @Expose
    private String minMaxRateAllow;

    public String getMinMaxRateAllow() {
        return minMaxRateAllow;
    }

    public void setMinMaxRateAllow(String minMaxRateAllow) {
        this.minMaxRateAllow = minMaxRateAllow;
    }
}

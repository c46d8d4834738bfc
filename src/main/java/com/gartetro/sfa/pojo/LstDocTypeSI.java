/*
 * Holds one document-type configuration record that Gson fills from JSON and writes back. Each
 * field has a getter and setter with no logic between them. Gson sets the private fields directly
 * by reflection through their @SerializedName keys, so the accessors serve only the app's own code
 * and play no part in parsing. Fields typed Object take whatever shape the JSON value has at parse
 * time, while the String, Boolean and Double fields are bound to those types. The one field
 * without annotations, isSelected, sits alongside the parsed data and changes only through its own
 * accessors.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances pass through Java object serialization as well as Gson.
 * Every Object-typed field must then hold a serializable value, or writing the instance throws
 * NotSerializableException.
 */
public class LstDocTypeSI implements Serializable {

    /**
     * Yields null when "Id" is absent or null in the payload, because Gson leaves the field at its
     * default. If the payload sends a number, Gson stores its text, so 42 becomes "42".
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Declared Object, so the result is whatever Gson built for "Ids": a String, a Boolean, a
     * Double for any number (5 becomes 5.0), a List for an array or a Map for an object. Callers
     * must test the type with instanceof before casting.
     */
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

    public String getBasicType() {
        return basicType;
    }

    public void setBasicType(String basicType) {
        this.basicType = basicType;
    }

    /**
     * Boolean rather than boolean, so this yields null when "isPrimary" is missing. Unboxing that
     * null in a condition throws NullPointerException, while Boolean.TRUE.equals(getIsPrimary())
     * treats null as false.
     */
    public Boolean getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    public Object getStrAction() {
        return strAction;
    }

    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    public Object getLstVoucherType() {
        return lstVoucherType;
    }

    public void setLstVoucherType(Object lstVoucherType) {
        this.lstVoucherType = lstVoucherType;
    }

    /**
     * A numeric TenantId arrives as a Double, so 12 reads back as 12.0 and toString() gives
     * "12.0", not "12".
     */
    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * The key here is lower-case "isInventory", unlike most keys in this class. Gson matches keys
     * exactly, so a payload that sends "IsInventory" leaves this field null.
     */
    public Boolean getIsInventory() {
        return isInventory;
    }

    public void setIsInventory(Boolean isInventory) {
        this.isInventory = isInventory;
    }

    public String getDefPriceListID() {
        return defPriceListID;
    }

    public void setDefPriceListID(String defPriceListID) {
        this.defPriceListID = defPriceListID;
    }

    public String getInvHeader() {
        return invHeader;
    }

    public void setInvHeader(String invHeader) {
        this.invHeader = invHeader;
    }

    public String getPrintFooter() {
        return printFooter;
    }

    public void setPrintFooter(String printFooter) {
        this.printFooter = printFooter;
    }

    public String getPrintAftSave() {
        return printAftSave;
    }

    public void setPrintAftSave(String printAftSave) {
        this.printAftSave = printAftSave;
    }

    public String getPrintLayout() {
        return printLayout;
    }

    public void setPrintLayout(String printLayout) {
        this.printLayout = printLayout;
    }

    /**
     * JSON numbers bind to Double here, so a payload value 2 reads back as 2.0. intValue() then
     * gives 2, and 2.7 also gives 2 because intValue truncates. The result is null when the key is
     * absent.
     */
    public Double getNoOfCopies() {
        return noOfCopies;
    }

    public void setNoOfCopies(Double noOfCopies) {
        this.noOfCopies = noOfCopies;
    }

    public String getCopy1Name() {
        return copy1Name;
    }

    public void setCopy1Name(String copy1Name) {
        this.copy1Name = copy1Name;
    }

    public String getCopy2Name() {
        return copy2Name;
    }

    public void setCopy2Name(String copy2Name) {
        this.copy2Name = copy2Name;
    }

    public String getCopy3Name() {
        return copy3Name;
    }

    public void setCopy3Name(String copy3Name) {
        this.copy3Name = copy3Name;
    }

    public String getCopy4Name() {
        return copy4Name;
    }

    public void setCopy4Name(String copy4Name) {
        this.copy4Name = copy4Name;
    }

    public Object getLstPrintAftSave() {
        return lstPrintAftSave;
    }

    public void setLstPrintAftSave(Object lstPrintAftSave) {
        this.lstPrintAftSave = lstPrintAftSave;
    }

    public Object getLstPrintLayout() {
        return lstPrintLayout;
    }

    public void setLstPrintLayout(Object lstPrintLayout) {
        this.lstPrintLayout = lstPrintLayout;
    }

    /**
     * This and the other Object-typed lst fields receive a List of Maps when the payload holds an
     * array of objects. Casting the result to a typed list compiles, but each element is still a
     * Map, and using one as a POJO throws ClassCastException.
     */
    public Object getLstPriceList() {
        return lstPriceList;
    }

    public void setLstPriceList(Object lstPriceList) {
        this.lstPriceList = lstPriceList;
    }

    /**
     * Each TaxIdN getter pairs with a TaxIdNServices getter. The JSON keys for the latter carry an
     * underscore ("TaxId1_Services"), which only the annotation on each field bridges.
     */
    public String getTaxId1() {
        return taxId1;
    }

    public void setTaxId1(String taxId1) {
        this.taxId1 = taxId1;
    }

    public String getTaxId2() {
        return taxId2;
    }

    public void setTaxId2(String taxId2) {
        this.taxId2 = taxId2;
    }

    public String getTaxId3() {
        return taxId3;
    }

    public void setTaxId3(String taxId3) {
        this.taxId3 = taxId3;
    }

    public String getTaxId4() {
        return taxId4;
    }

    public void setTaxId4(String taxId4) {
        this.taxId4 = taxId4;
    }

    public String getTaxId5() {
        return taxId5;
    }

    public void setTaxId5(String taxId5) {
        this.taxId5 = taxId5;
    }

    public String getTaxId6() {
        return taxId6;
    }

    public void setTaxId6(String taxId6) {
        this.taxId6 = taxId6;
    }

    public String getTaxId1Services() {
        return taxId1Services;
    }

    public void setTaxId1Services(String taxId1Services) {
        this.taxId1Services = taxId1Services;
    }

    public String getTaxId2Services() {
        return taxId2Services;
    }

    public void setTaxId2Services(String taxId2Services) {
        this.taxId2Services = taxId2Services;
    }

    public String getTaxId3Services() {
        return taxId3Services;
    }

    public void setTaxId3Services(String taxId3Services) {
        this.taxId3Services = taxId3Services;
    }

    public String getTaxId4Services() {
        return taxId4Services;
    }

    public void setTaxId4Services(String taxId4Services) {
        this.taxId4Services = taxId4Services;
    }

    public String getTaxId5Services() {
        return taxId5Services;
    }

    public void setTaxId5Services(String taxId5Services) {
        this.taxId5Services = taxId5Services;
    }

    public String getTaxId6Services() {
        return taxId6Services;
    }

    public void setTaxId6Services(String taxId6Services) {
        this.taxId6Services = taxId6Services;
    }

    public String getDefRoundOffAccId() {
        return defRoundOffAccId;
    }

    public void setDefRoundOffAccId(String defRoundOffAccId) {
        this.defRoundOffAccId = defRoundOffAccId;
    }

    /**
     * Unlike defRoundOffAccId, which is a String, this is Object. A numeric value therefore comes
     * back as a Double, and String.valueOf renders 3 as "3.0".
     */
    public Object getDefRoundOffAccName() {
        return defRoundOffAccName;
    }

    public void setDefRoundOffAccName(Object defRoundOffAccName) {
        this.defRoundOffAccName = defRoundOffAccName;
    }

    public Object getLstTaxList() {
        return lstTaxList;
    }

    public void setLstTaxList(Object lstTaxList) {
        this.lstTaxList = lstTaxList;
    }

    public Object getLstRoundoff() {
        return lstRoundoff;
    }

    public void setLstRoundoff(Object lstRoundoff) {
        this.lstRoundoff = lstRoundoff;
    }

    public String getFirstCrDr() {
        return firstCrDr;
    }

    public void setFirstCrDr(String firstCrDr) {
        this.firstCrDr = firstCrDr;
    }

    public String getSecondCrDr() {
        return secondCrDr;
    }

    public void setSecondCrDr(String secondCrDr) {
        this.secondCrDr = secondCrDr;
    }

    /**
     * Gson's Boolean handling also accepts the string "true", turns any other string such as "yes"
     * into false, and fails with JsonSyntaxException on a number such as 1.
     */
    public Boolean getAllowManualNumber() {
        return allowManualNumber;
    }

    public void setAllowManualNumber(Boolean allowManualNumber) {
        this.allowManualNumber = allowManualNumber;
    }

    public Boolean getAllowSeparateExciseNo() {
        return allowSeparateExciseNo;
    }

    public void setAllowSeparateExciseNo(Boolean allowSeparateExciseNo) {
        this.allowSeparateExciseNo = allowSeparateExciseNo;
    }

    public String getCustomNumberRangeId() {
        return customNumberRangeId;
    }

    public void setCustomNumberRangeId(String customNumberRangeId) {
        this.customNumberRangeId = customNumberRangeId;
    }

    public Boolean getAllowSeparateExciseManualNo() {
        return allowSeparateExciseManualNo;
    }

    public void setAllowSeparateExciseManualNo(Boolean allowSeparateExciseManualNo) {
        this.allowSeparateExciseManualNo = allowSeparateExciseManualNo;
    }

    public Object getExciseInvNo() {
        return exciseInvNo;
    }

    public void setExciseInvNo(Object exciseInvNo) {
        this.exciseInvNo = exciseInvNo;
    }

    public Object getDefaultInvAccountId() {
        return defaultInvAccountId;
    }

    public void setDefaultInvAccountId(Object defaultInvAccountId) {
        this.defaultInvAccountId = defaultInvAccountId;
    }

    public Object getDefaultInvAccountName() {
        return defaultInvAccountName;
    }

    public void setDefaultInvAccountName(Object defaultInvAccountName) {
        this.defaultInvAccountName = defaultInvAccountName;
    }

    public Object getLstCustomNumberRange() {
        return lstCustomNumberRange;
    }

    public void setLstCustomNumberRange(Object lstCustomNumberRange) {
        this.lstCustomNumberRange = lstCustomNumberRange;
    }

    public Object getItemGroupName() {
        return itemGroupName;
    }

    public void setItemGroupName(Object itemGroupName) {
        this.itemGroupName = itemGroupName;
    }

    public Object getItemGroupId() {
        return itemGroupId;
    }

    public void setItemGroupId(Object itemGroupId) {
        this.itemGroupId = itemGroupId;
    }

    /**
     * If the payload carries JSON text inside a string under "Json_AllowedGroupsTrans", Gson
     * stores it here as a plain String without parsing it further, so it must be parsed separately
     * before use.
     */
    public Object getJsonAllowedGroupsTrans() {
        return jsonAllowedGroupsTrans;
    }

    public void setJsonAllowedGroupsTrans(Object jsonAllowedGroupsTrans) {
        this.jsonAllowedGroupsTrans = jsonAllowedGroupsTrans;
    }

    /**
     * The key "dt_VoucherAllowedGroups" starts in lower case and contains an underscore. A JSON
     * array here arrives as a List whose object elements are Maps, and a JSON string stays a
     * String.
     */
    public Object getDtVoucherAllowedGroups() {
        return dtVoucherAllowedGroups;
    }

    public void setDtVoucherAllowedGroups(Object dtVoucherAllowedGroups) {
        this.dtVoucherAllowedGroups = dtVoucherAllowedGroups;
    }

    public Boolean getTaxInclusive() {
        return taxInclusive;
    }

    public void setTaxInclusive(Boolean taxInclusive) {
        this.taxInclusive = taxInclusive;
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

    /**
     * Three states are possible: true, false, and null when the key is absent. Code that must tell
     * "not sent" from "false" needs to check null before unboxing.
     */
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

    public String getCreditLimitTypeId() {
        return creditLimitTypeId;
    }

    public void setCreditLimitTypeId(String creditLimitTypeId) {
        this.creditLimitTypeId = creditLimitTypeId;
    }

    public Object getLstCreditLimitType() {
        return lstCreditLimitType;
    }

    public void setLstCreditLimitType(Object lstCreditLimitType) {
        this.lstCreditLimitType = lstCreditLimitType;
    }

    public Boolean getInactive() {
        return inactive;
    }

    public void setInactive(Boolean inactive) {
        this.inactive = inactive;
    }

    /**
     * Object, so a text message arrives as a String, but a structured value would arrive as a Map
     * or List; check the type before casting.
     */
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

    @SerializedName("AllowManualNumber")
    @Expose
    private Boolean allowManualNumber;
    @SerializedName("AllowSeparateExciseNo")
    @Expose
    private Boolean allowSeparateExciseNo;
    @SerializedName("AllowSeparateExciseManualNo")
    @Expose
    private Boolean allowSeparateExciseManualNo;
    @SerializedName("BasicType")
    @Expose
    private String basicType;
    @SerializedName("Copy1Name")
    @Expose
    private String copy1Name;
    @SerializedName("Copy2Name")
    @Expose
    private String copy2Name;
    @SerializedName("Copy3Name")
    @Expose
    private String copy3Name;
    @SerializedName("Copy4Name")
    @Expose
    private String copy4Name;
    @SerializedName("CreditLimitTypeId")
    @Expose
    private String creditLimitTypeId;
    @SerializedName("CustomNumberRangeId")
    @Expose
    private String customNumberRangeId;
    @SerializedName("DefPriceListID")
    @Expose
    private String defPriceListID;
    @SerializedName("DefRoundOffAccId")
    @Expose
    private String defRoundOffAccId;
    @SerializedName("DefRoundOffAccName")
    @Expose
    private Object defRoundOffAccName;
    @SerializedName("DefaultInvAccountId")
    @Expose
    private Object defaultInvAccountId;
    @SerializedName("DefaultInvAccountName")
    @Expose
    private Object defaultInvAccountName;
    @SerializedName("DoNotAllowPriceChange")
    @Expose
    private Boolean doNotAllowPriceChange;
    @SerializedName("dt_VoucherAllowedGroups")
    @Expose
    private Object dtVoucherAllowedGroups;
    @SerializedName("ExciseInvNo")
    @Expose
    private Object exciseInvNo;
    @SerializedName("FetchLastDiscount")
    @Expose
    private Boolean fetchLastDiscount;
    @SerializedName("FetchLastRate")
    @Expose
    private Boolean fetchLastRate;
    @SerializedName("FirstCrDr")
    @Expose
    private String firstCrDr;
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Ids")
    @Expose
    private Object ids;
    @SerializedName("Inactive")
    @Expose
    private Boolean inactive;
    @SerializedName("InvHeader")
    @Expose
    private String invHeader;
    @SerializedName("isInventory")
    @Expose
    private Boolean isInventory;
    @SerializedName("isPrimary")
    @Expose
    private Boolean isPrimary;
    @SerializedName("ItemGroupId")
    @Expose
    private Object itemGroupId;
    @SerializedName("ItemGroupName")
    @Expose
    private Object itemGroupName;
    @SerializedName("Json_AllowedGroupsTrans")
    @Expose
    private Object jsonAllowedGroupsTrans;
    @SerializedName("lstCreditLimitType")
    @Expose
    private Object lstCreditLimitType;
    @SerializedName("lstCustomNumberRange")
    @Expose
    private Object lstCustomNumberRange;
    @SerializedName("lstPriceList")
    @Expose
    private Object lstPriceList;
    @SerializedName("lstPrintAftSave")
    @Expose
    private Object lstPrintAftSave;
    @SerializedName("lstPrintLayout")
    @Expose
    private Object lstPrintLayout;
    @SerializedName("lstRoundoff")
    @Expose
    private Object lstRoundoff;
    @SerializedName("lstTaxList")
    @Expose
    private Object lstTaxList;
    @SerializedName("lstVoucherType")
    @Expose
    private Object lstVoucherType;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * Double rather than Integer, because the getter and setter above exchange the same boxed
     * type. Changing one means changing all three together.
     */
    @SerializedName("NoOfCopies")
    @Expose
    private Double noOfCopies;
    @SerializedName("PrintAftSave")
    @Expose
    private String printAftSave;
    @SerializedName("PrintFooter")
    @Expose
    private String printFooter;
    @SerializedName("PrintLayout")
    @Expose
    private String printLayout;
    @SerializedName("SecondCrDr")
    @Expose
    private String secondCrDr;
    @SerializedName("ShowEndCustomerDetails")
    @Expose
    private Boolean showEndCustomerDetails;
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;
    @SerializedName("TaxId1")
    @Expose
    private String taxId1;
    @SerializedName("TaxId1_Services")
    @Expose
    private String taxId1Services;
    @SerializedName("TaxId2")
    @Expose
    private String taxId2;
    @SerializedName("TaxId2_Services")
    @Expose
    private String taxId2Services;
    @SerializedName("TaxId3")
    @Expose
    private String taxId3;
    @SerializedName("TaxId3_Services")
    @Expose
    private String taxId3Services;
    @SerializedName("TaxId4")
    @Expose
    private String taxId4;
    @SerializedName("TaxId4_Services")
    @Expose
    private String taxId4Services;
    @SerializedName("TaxId5")
    @Expose
    private String taxId5;
    @SerializedName("TaxId5_Services")
    @Expose
    private String taxId5Services;
    @SerializedName("TaxId6")
    @Expose
    private String taxId6;
    @SerializedName("TaxId6_Services")
    @Expose
    private String taxId6Services;
    @SerializedName("TaxInclusive")
    @Expose
    private Boolean taxInclusive;
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    // Local UI selection state, not part of the JSON payload.
    private boolean isSelected = false;

    /**
     * Gson creates instances through the implicit no-argument constructor, so this initializer
     * runs and a freshly parsed record starts with false.
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The flag is not transient, so it goes through Java serialization, and a copy restored from a
     * stream keeps the selection made before writing.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

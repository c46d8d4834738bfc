/*
 * Holds one voucher type's settings as Gson maps them to and from JSON. Each field is bound to one
 * exact, case-sensitive JSON key by @SerializedName. @Expose keeps the field in play when Gson is
 * built to skip unmarked fields. Nothing here computes or checks a value: each method only reads
 * or replaces one field, so the state is whatever the last JSON read or setter call left. Keys
 * absent from the JSON leave their field null, because every field is a reference type with no
 * initializer. Implementing Serializable lets an instance also travel through Java serialization.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Fields typed Object hold whatever Gson's default handling of Object produces. A JSON object
 * becomes a LinkedTreeMap, an array an ArrayList, a number a Double and text a String, while JSON
 * null stays null. Callers must inspect or cast these values before using them, since the class
 * itself never narrows them.
 */
public class VoucherTypeData implements Serializable
{

    /**
     * Stored as raw text, and the same holds for SecondCrDr. Nothing in this class limits which
     * values the two keys may carry.
     */
    @SerializedName("FirstCrDr")
    @Expose
    private String firstCrDr;

    /**
     * Gson's String reader also accepts a JSON number or boolean, so "Id": 7 arrives here as the
     * text "7". This key is separate from "Ids" further down, and each fills only its own field.
     */
    @SerializedName("Id")
    @Expose
    private String id;

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("BasicType")
    @Expose
    private String basicType;

    /**
     * The key ends in upper-case "ID" while most others end in "Id". Renaming either side breaks
     * the match, and the field is then silently left null.
     */
    @SerializedName("DefPriceListID")
    @Expose
    private String defPriceListID;

    /**
     * Typed Object, so a numeric id such as 12 arrives as the Double 12.0. String.valueOf on it
     * gives "12.0", not "12", which matters if it is compared with String ids such as
     * DefPriceListID.
     */
    @SerializedName("ItemGroupId")
    @Expose
    private Object itemGroupId;

    /**
     * Kept as a String rather than a Boolean, like ExcessLimitAllowed, so any test on it has to
     * compare text.
     */
    @SerializedName("BalanceNegativeAllowed")
    @Expose
    private String balanceNegativeAllowed;

    @SerializedName("InvHeader")
    @Expose
    private String invHeader;

    @SerializedName("DefRoundOffAccId")
    @Expose
    private String defRoundOffAccId;

    /**
     * A Boolean wrapper has three states: true, false, or null when the key is missing. Unboxing
     * null into a boolean throws NullPointerException, so Boolean.TRUE.equals(value) is the
     * null-tolerant test. Gson's Boolean reader also parses a quoted string, turning "true" into
     * true and any other text into false.
     */
    @SerializedName("DisplayPriceListSelection")
    @Expose
    private Boolean displayPriceListSelection;

    /**
     * Both strMessageType and strMessage use lower-case, prefixed keys unlike the capitalised keys
     * around them. Because Gson matches keys case-sensitively, the exact spelling must be kept.
     */
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;

    @SerializedName("CustomNumberRangeId")
    @Expose
    private String customNumberRangeId;

    @SerializedName("PrintAftSave")
    @Expose
    private String printAftSave;

    @SerializedName("strMessage")
    @Expose
    private Object strMessage;

    @SerializedName("Copy4Name")
    @Expose
    private String copy4Name;

    /**
     * The key starts with a lower-case "isPrimary", as does "isInventory". A payload using
     * "IsPrimary" would not match and would leave this field null.
     */
    @SerializedName("isPrimary")
    @Expose
    private Boolean isPrimary;

    @SerializedName("DoNotAllowPriceChange")
    @Expose
    private Boolean doNotAllowPriceChange;

    @SerializedName("Copy1Name")
    @Expose
    private String copy1Name;

    /**
     * The underscore in the key is dropped only in the Java name. TaxId1_Services through
     * TaxId6_Services run parallel to TaxId1 through TaxId6 as separate String fields, and nothing
     * here links a pair.
     */
    @SerializedName("TaxId1_Services")
    @Expose
    private String taxId1Services;

    @SerializedName("DefRoundOffAccName")
    @Expose
    private Object defRoundOffAccName;

    @SerializedName("DisplayDefSalesPurchaseAccSelection")
    @Expose
    private Boolean displayDefSalesPurchaseAccSelection;

    @SerializedName("TaxId2")
    @Expose
    private String taxId2;

    @SerializedName("Copy2Name")
    @Expose
    private String copy2Name;

    @SerializedName("TaxId1")
    @Expose
    private String taxId1;

    @SerializedName("isInventory")
    @Expose
    private Boolean isInventory;

    @SerializedName("SecondCrDr")
    @Expose
    private String secondCrDr;

    @SerializedName("TaxId4_Services")
    @Expose
    private String taxId4Services;

    @SerializedName("TaxId6")
    @Expose
    private String taxId6;

    @SerializedName("Copy3Name")
    @Expose
    private String copy3Name;

    @SerializedName("TaxId3_Services")
    @Expose
    private String taxId3Services;

    @SerializedName("PrintLayout")
    @Expose
    private String printLayout;

    @SerializedName("ItemGroupName")
    @Expose
    private Object itemGroupName;

    /**
     * Typed Object, as is Json_AllowedGroupsTrans, so the value is kept in Gson's generic form. If
     * it arrives as a JSON string, it stays a plain String and is not parsed any further.
     */
    @SerializedName("dt_VoucherAllowedGroups")
    @Expose
    private Object dtVoucherAllowedGroups;

    @SerializedName("TaxId5")
    @Expose
    private String taxId5;

    @SerializedName("TaxId3")
    @Expose
    private String taxId3;

    @SerializedName("TaxId6_Services")
    @Expose
    private String taxId6Services;

    @SerializedName("PrintFooter")
    @Expose
    private String printFooter;

    @SerializedName("CustomerAccControlName")
    @Expose
    private Object customerAccControlName;

    /**
     * An Integer, so a JSON 3 gives 3 and a missing key gives null. A fractional value such as 2.5
     * cannot be read as an int, and the whole deserialization then fails with a
     * JsonSyntaxException.
     */
    @SerializedName("NoOfCopies")
    @Expose
    private Integer noOfCopies;

    /**
     * Gson binds by field and key, not by accessor. The getter name getTCSNotApplicable can change
     * without touching the JSON, but renaming this field alters the Java-side binding only through
     * the annotation.
     */
    @SerializedName("TCSNotApplicable")
    @Expose
    private Boolean tCSNotApplicable;

    /**
     * Typed Object although the name suggests a flag. A JSON true arrives as Boolean.TRUE, but a
     * string or number keeps its own type.
     */
    @SerializedName("HSNCodeBlank")
    @Expose
    private Object hSNCodeBlank;

    /**
     * Distinct from "Id": a payload may fill either one, both, or neither, and no code here copies
     * one into the other.
     */
    @SerializedName("Ids")
    @Expose
    private Object ids;

    @SerializedName("strAction")
    @Expose
    private Object strAction;

    @SerializedName("TaxId4")
    @Expose
    private String taxId4;

    @SerializedName("Json_AllowedGroupsTrans")
    @Expose
    private Object jsonAllowedGroupsTrans;

    @SerializedName("CreditLimitTypeId")
    @Expose
    private String creditLimitTypeId;

    @SerializedName("TaxBlankZero")
    @Expose
    private Object taxBlankZero;

    @SerializedName("FetchLastDiscount")
    @Expose
    private Boolean fetchLastDiscount;

    @SerializedName("Inactive")
    @Expose
    private Boolean inactive;

    @SerializedName("TaxId5_Services")
    @Expose
    private String taxId5Services;

    @SerializedName("DefaultInvAccountName")
    @Expose
    private Object defaultInvAccountName;

    @SerializedName("ExciseInvNo")
    @Expose
    private Object exciseInvNo;

    @SerializedName("DefaultLedgerChangeNotAllowed")
    @Expose
    private Boolean defaultLedgerChangeNotAllowed;

    /**
     * The lst-prefixed fields, such as this one and those from lstCreditLimitType to
     * lstVoucherType, are typed Object. A JSON array therefore arrives as an ArrayList whose
     * object elements are LinkedTreeMaps, not typed POJOs.
     */
    @SerializedName("lstTaxBlankZeroOption")
    @Expose
    private Object lstTaxBlankZeroOption;

    @SerializedName("AllowSeparateExciseNo")
    @Expose
    private Boolean allowSeparateExciseNo;

    @SerializedName("lstPrintLayout")
    @Expose
    private Object lstPrintLayout;

    @SerializedName("TaxId2_Services")
    @Expose
    private String taxId2Services;

    @SerializedName("CustomerAccControlCode")
    @Expose
    private Object customerAccControlCode;

    @SerializedName("AllowManualNumber")
    @Expose
    private Boolean allowManualNumber;

    @SerializedName("AllowSeparateExciseManualNo")
    @Expose
    private Boolean allowSeparateExciseManualNo;

    @SerializedName("DefaultInvAccountId")
    @Expose
    private Object defaultInvAccountId;

    @SerializedName("DefaultLedgerId")
    @Expose
    private Object defaultLedgerId;

    @SerializedName("DefaultLedgerName")
    @Expose
    private Object defaultLedgerName;

    @SerializedName("DoNotAllowDiscountChange")
    @Expose
    private Boolean doNotAllowDiscountChange;

    @SerializedName("ExcessLimitAllowed")
    @Expose
    private String excessLimitAllowed;

    /**
     * A Double, so a JSON 1500 is stored as 1500.0. Whether the limit applies depends on
     * ExcessLimitAllowed, which is held separately as text.
     */
    @SerializedName("ExcessLimitAmount")
    @Expose
    private Double excessLimitAmount;

    @SerializedName("FetchLastRate")
    @Expose
    private Boolean fetchLastRate;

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

    @SerializedName("lstRoundoff")
    @Expose
    private Object lstRoundoff;

    @SerializedName("lstTaxList")
    @Expose
    private Object lstTaxList;

    @SerializedName("lstVoucherType")
    @Expose
    private Object lstVoucherType;

    @SerializedName("ShowEndCustomerDetails")
    @Expose
    private Boolean showEndCustomerDetails;

    @SerializedName("TaxInclusive")
    @Expose
    private Boolean taxInclusive;

    /**
     * Typed Object, so a numeric tenant id arrives as a Double, for example 4 becomes 4.0.
     */
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;

    /**
     * Gson creates instances through this no-argument constructor, so every field starts null
     * until a matching key is read. Keep it if other constructors are added.
     */
    public VoucherTypeData() {
    }



    /**
     * Returns null when the JSON had no "Id" key and setId was never called.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored reference itself, so changing a returned Map or List changes this
     * instance's state as well.
     */
    public Object getIds() {
        return ids;
    }

    /**
     * Stores the reference as given with no check or copy, so later changes the caller makes to
     * that object show through here.
     */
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
     * Can return null as well as true or false. Unboxing the result directly into a boolean throws
     * when the key was absent.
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

    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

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
     * Null when the key is missing, and assigning that to an int throws NullPointerException. The
     * four CopyNName fields are independent of this count, and nothing here ties the two together.
     */
    public Integer getNoOfCopies() {
        return noOfCopies;
    }

    public void setNoOfCopies(Integer noOfCopies) {
        this.noOfCopies = noOfCopies;
    }

    /**
     * Each of Copy1Name to Copy4Name is a separate slot. Reading one never falls back to another
     * when it is null.
     */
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

    public Object getLstPriceList() {
        return lstPriceList;
    }

    public void setLstPriceList(Object lstPriceList) {
        this.lstPriceList = lstPriceList;
    }


    /**
     * The tax id getters return the raw String as received, which may be null, empty or a number
     * rendered as text.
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

    /**
     * The _Services variants are read through these separate getters and never default to the
     * matching TaxIdN value.
     */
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
     * Returns Object while the paired getDefRoundOffAccId returns a String. The name value keeps
     * whatever generic type Gson produced for it.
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


    /**
     * Returns the stored text unchanged, and no conversion or validation is applied on the way
     * out.
     */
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

    /**
     * A numeric id returned here is a Double, for example 12.0, so convert it before comparing it
     * with String ids.
     */
    public Object getItemGroupId() {
        return itemGroupId;
    }

    public void setItemGroupId(Object itemGroupId) {
        this.itemGroupId = itemGroupId;
    }

    public Object getJsonAllowedGroupsTrans() {
        return jsonAllowedGroupsTrans;
    }

    public void setJsonAllowedGroupsTrans(Object jsonAllowedGroupsTrans) {
        this.jsonAllowedGroupsTrans = jsonAllowedGroupsTrans;
    }

    public Object getDtVoucherAllowedGroups() {
        return dtVoucherAllowedGroups;
    }

    public void setDtVoucherAllowedGroups(Object dtVoucherAllowedGroups) {
        this.dtVoucherAllowedGroups = dtVoucherAllowedGroups;
    }

    /**
     * Null when the key is absent, which callers must treat separately from false.
     */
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

    public Boolean getDoNotAllowPriceChange() {
        return doNotAllowPriceChange;
    }

    public void setDoNotAllowPriceChange(Boolean doNotAllowPriceChange) {
        this.doNotAllowPriceChange = doNotAllowPriceChange;
    }

    public Boolean getDoNotAllowDiscountChange() {
        return doNotAllowDiscountChange;
    }

    public void setDoNotAllowDiscountChange(Boolean doNotAllowDiscountChange) {
        this.doNotAllowDiscountChange = doNotAllowDiscountChange;
    }

    public Boolean getShowEndCustomerDetails() {
        return showEndCustomerDetails;
    }

    public void setShowEndCustomerDetails(Boolean showEndCustomerDetails) {
        this.showEndCustomerDetails = showEndCustomerDetails;
    }

    /**
     * The getter name matches the field as written, with a lower-case "t" prefix on
     * tCSNotApplicable.
     */
    public Boolean getTCSNotApplicable() {
        return tCSNotApplicable;
    }

    public void setTCSNotApplicable(Boolean tCSNotApplicable) {
        this.tCSNotApplicable = tCSNotApplicable;
    }

    public Object getCustomerAccControlCode() {
        return customerAccControlCode;
    }

    public void setCustomerAccControlCode(Object customerAccControlCode) {
        this.customerAccControlCode = customerAccControlCode;
    }

    public Object getCustomerAccControlName() {
        return customerAccControlName;
    }

    public void setCustomerAccControlName(Object customerAccControlName) {
        this.customerAccControlName = customerAccControlName;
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

    public Object getDefaultLedgerId() {
        return defaultLedgerId;
    }

    public void setDefaultLedgerId(Object defaultLedgerId) {
        this.defaultLedgerId = defaultLedgerId;
    }

    public Object getDefaultLedgerName() {
        return defaultLedgerName;
    }

    public void setDefaultLedgerName(Object defaultLedgerName) {
        this.defaultLedgerName = defaultLedgerName;
    }

    public Boolean getDefaultLedgerChangeNotAllowed() {
        return defaultLedgerChangeNotAllowed;
    }

    public void setDefaultLedgerChangeNotAllowed(Boolean defaultLedgerChangeNotAllowed) {
        this.defaultLedgerChangeNotAllowed = defaultLedgerChangeNotAllowed;
    }

    /**
     * Returns text, not a Boolean, so callers decide how to read its value.
     */
    public String getBalanceNegativeAllowed() {
        return balanceNegativeAllowed;
    }

    public void setBalanceNegativeAllowed(String balanceNegativeAllowed) {
        this.balanceNegativeAllowed = balanceNegativeAllowed;
    }

    public String getExcessLimitAllowed() {
        return excessLimitAllowed;
    }

    public void setExcessLimitAllowed(String excessLimitAllowed) {
        this.excessLimitAllowed = excessLimitAllowed;
    }

    /**
     * May return null, and a whole-number amount such as 1500 comes back as 1500.0.
     */
    public Double getExcessLimitAmount() {
        return excessLimitAmount;
    }

    public void setExcessLimitAmount(Double excessLimitAmount) {
        this.excessLimitAmount = excessLimitAmount;
    }

    /**
     * Null, true or false, where null means the key was missing rather than that the voucher type
     * is active.
     */
    public Boolean getInactive() {
        return inactive;
    }

    public void setInactive(Boolean inactive) {
        this.inactive = inactive;
    }

    public Object getTaxBlankZero() {
        return taxBlankZero;
    }

    public void setTaxBlankZero(Object taxBlankZero) {
        this.taxBlankZero = taxBlankZero;
    }

    public Object getHSNCodeBlank() {
        return hSNCodeBlank;
    }

    public void setHSNCodeBlank(Object hSNCodeBlank) {
        this.hSNCodeBlank = hSNCodeBlank;
    }

    public Object getLstTaxBlankZeroOption() {
        return lstTaxBlankZeroOption;
    }

    public void setLstTaxBlankZeroOption(Object lstTaxBlankZeroOption) {
        this.lstTaxBlankZeroOption = lstTaxBlankZeroOption;
    }

    public Boolean getDisplayPriceListSelection() {
        return displayPriceListSelection;
    }

    public void setDisplayPriceListSelection(Boolean displayPriceListSelection) {
        this.displayPriceListSelection = displayPriceListSelection;
    }

    public Boolean getDisplayDefSalesPurchaseAccSelection() {
        return displayDefSalesPurchaseAccSelection;
    }

    public void setDisplayDefSalesPurchaseAccSelection(Boolean displayDefSalesPurchaseAccSelection) {
        this.displayDefSalesPurchaseAccSelection = displayDefSalesPurchaseAccSelection;
    }

    /**
     * Returns Gson's generic value for "strMessage", usually a String or null, though any JSON
     * type is possible.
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

    /**
     * Like every setter here, this accepts null and any Object, and replaces the previous value
     * without any check.
     */
    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }


}

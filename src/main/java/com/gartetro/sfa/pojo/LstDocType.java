/*
 * Holds one document-type record as exchanged in JSON, with each JSON key bound to a field by a
 * Gson @SerializedName annotation, so Java names may differ from wire names, as "TaxId1_Services"
 * maps to taxId1Services. Values come in through Gson parsing or the setters and go out through
 * the getters or serialization. No method checks, converts or links one field to another. Besides
 * the mapped fields, one local flag, isSelected, keeps selection state and has no JSON key of its
 * own.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson can build this class through its implicit no-argument constructor, so the isSelected
 * initializer runs before JSON values are assigned. Any mapped field whose key is missing from the
 * JSON stays null, because every mapped field has a reference type (String, Object, Boolean,
 * Integer or Double).
 */
public class LstDocType {

    /**
     * Typed as String, which Gson also fills from a bare JSON number by keeping its text, so a key
     * sent as 12 reads back as "12".
     */
    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * Typed as Object, so Gson picks the runtime type from the JSON token. An array becomes a
     * List, an object becomes a map, a number becomes a Double, a string becomes a String, and
     * true or false becomes a Boolean, while JSON null stays null. Callers must test the type
     * before casting, and the same holds for every Object field below.
     */
    @SerializedName("Ids")
    @Expose
    private Object ids;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("BasicType")
    @Expose
    private String basicType;
    /**
     * Boxed Boolean rather than boolean, so an absent or null key stays distinct from false.
     * Unboxing it directly, as in if (getIsPrimary()), throws NullPointerException when the value
     * is null. The same applies to every Boolean field here.
     */
    @SerializedName("isPrimary")
    @Expose
    private Boolean isPrimary;
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    @SerializedName("lstVoucherType")
    @Expose
    private Object lstVoucherType;
    /**
     * As an Object, a whole number sent here is still stored as a Double. A JSON 7 reads back as
     * 7.0, so comparing its toString() with "7" fails.
     */
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("isInventory")
    @Expose
    private Boolean isInventory;
    @SerializedName("DefPriceListID")
    @Expose
    private String defPriceListID;
    @SerializedName("InvHeader")
    @Expose
    private String invHeader;
    @SerializedName("PrintFooter")
    @Expose
    private String printFooter;
    @SerializedName("PrintAftSave")
    @Expose
    private String printAftSave;
    @SerializedName("PrintLayout")
    @Expose
    private String printLayout;
    /**
     * Integer takes only whole JSON numbers. A fractional value such as 2.5 makes Gson fail the
     * whole parse with a JsonSyntaxException, and a missing key leaves null rather than 0.
     */
    @SerializedName("NoOfCopies")
    @Expose
    private Integer noOfCopies;
    /**
     * The four copy-name slots are plain independent strings. A noOfCopies of 2 does not clear or
     * hide copy3Name or copy4Name, so any link between the count and the names is left to the
     * caller.
     */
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
    @SerializedName("lstPrintAftSave")
    @Expose
    private Object lstPrintAftSave;
    @SerializedName("lstPrintLayout")
    @Expose
    private Object lstPrintLayout;
    @SerializedName("lstPriceList")
    @Expose
    private Object lstPriceList;
    /**
     * The six numbered tax slots and the six _Services slots below are independent strings. The
     * class does not pair taxIdN with taxIdNServices or keep them consistent.
     */
    @SerializedName("TaxId1")
    @Expose
    private String taxId1;
    @SerializedName("TaxId2")
    @Expose
    private String taxId2;
    @SerializedName("TaxId3")
    @Expose
    private String taxId3;
    @SerializedName("TaxId4")
    @Expose
    private String taxId4;
    @SerializedName("TaxId5")
    @Expose
    private String taxId5;
    @SerializedName("TaxId6")
    @Expose
    private String taxId6;
    @SerializedName("TaxId1_Services")
    @Expose
    private String taxId1Services;
    @SerializedName("TaxId2_Services")
    @Expose
    private String taxId2Services;
    @SerializedName("TaxId3_Services")
    @Expose
    private String taxId3Services;
    @SerializedName("TaxId4_Services")
    @Expose
    private String taxId4Services;
    @SerializedName("TaxId5_Services")
    @Expose
    private String taxId5Services;
    @SerializedName("TaxId6_Services")
    @Expose
    private String taxId6Services;
    /**
     * The account id is a String while its paired name on the next field is an Object. One
     * response can therefore yield, for example, "15" for the id and a Double or map for the name.
     */
    @SerializedName("DefRoundOffAccId")
    @Expose
    private String defRoundOffAccId;
    @SerializedName("DefRoundOffAccName")
    @Expose
    private Object defRoundOffAccName;
    @SerializedName("lstTaxList")
    @Expose
    private Object lstTaxList;
    @SerializedName("lstRoundoff")
    @Expose
    private Object lstRoundoff;
    @SerializedName("FirstCrDr")
    @Expose
    private String firstCrDr;
    @SerializedName("SecondCrDr")
    @Expose
    private String secondCrDr;
    @SerializedName("AllowManualNumber")
    @Expose
    private Boolean allowManualNumber;
    @SerializedName("AllowSeparateExciseNo")
    @Expose
    private Boolean allowSeparateExciseNo;
    /**
     * Only the selected range id is a String. The list it is presumably picked from,
     * lstCustomNumberRange, is an Object and holds whatever shape Gson built.
     */
    @SerializedName("CustomNumberRangeId")
    @Expose
    private String customNumberRangeId;
    @SerializedName("AllowSeparateExciseManualNo")
    @Expose
    private Boolean allowSeparateExciseManualNo;
    @SerializedName("ExciseInvNo")
    @Expose
    private Object exciseInvNo;
    @SerializedName("DefaultInvAccountId")
    @Expose
    private Object defaultInvAccountId;
    @SerializedName("DefaultInvAccountName")
    @Expose
    private Object defaultInvAccountName;
    @SerializedName("lstCustomNumberRange")
    @Expose
    private Object lstCustomNumberRange;
    @SerializedName("ItemGroupName")
    @Expose
    private Object itemGroupName;
    @SerializedName("ItemGroupId")
    @Expose
    private Object itemGroupId;
    @SerializedName("Json_AllowedGroupsTrans")
    @Expose
    private Object jsonAllowedGroupsTrans;
    @SerializedName("dt_VoucherAllowedGroups")
    @Expose
    private Object dtVoucherAllowedGroups;
    @SerializedName("TaxInclusive")
    @Expose
    private Boolean taxInclusive;
    @SerializedName("FetchLastRate")
    @Expose
    private Boolean fetchLastRate;
    @SerializedName("FetchLastDiscount")
    @Expose
    private Boolean fetchLastDiscount;
    @SerializedName("DoNotAllowPriceChange")
    @Expose
    private Boolean doNotAllowPriceChange;
    @SerializedName("DoNotAllowDiscountChange")
    @Expose
    private Boolean doNotAllowDiscountChange;
    @SerializedName("ShowEndCustomerDetails")
    @Expose
    private Boolean showEndCustomerDetails;
    /**
     * Its accessors are spelled gettCSNotApplicable and settCSNotApplicable, and callers must use
     * exactly these names. A call spelled getTCSNotApplicable does not exist here and will not
     * compile.
     */
    @SerializedName("TCSNotApplicable")
    @Expose
    private Boolean tCSNotApplicable;
    @SerializedName("CustomerAccControlCode")
    @Expose
    private Object customerAccControlCode;
    @SerializedName("CustomerAccControlName")
    @Expose
    private Object customerAccControlName;
    @SerializedName("CreditLimitTypeId")
    @Expose
    private Object creditLimitTypeId;
    @SerializedName("lstCreditLimitType")
    @Expose
    private Object lstCreditLimitType;
    @SerializedName("DefaultLedgerId")
    @Expose
    private Object defaultLedgerId;
    @SerializedName("DefaultLedgerName")
    @Expose
    private Object defaultLedgerName;
    @SerializedName("DefaultLedgerChangeNotAllowed")
    @Expose
    private Boolean defaultLedgerChangeNotAllowed;
    /**
     * Unlike the Boolean flags around it, this field and excessLimitAllowed are Object. A JSON
     * true comes back as Boolean.TRUE, but a JSON 1 or "1" comes back as Double 1.0 or String "1",
     * so Boolean.TRUE.equals alone misses those forms.
     */
    @SerializedName("BalanceNegativeAllowed")
    @Expose
    private Object balanceNegativeAllowed;
    @SerializedName("ExcessLimitAllowed")
    @Expose
    private Object excessLimitAllowed;
    /**
     * Double accepts integers and decimals alike, so a JSON 5000 reads as 5000.0. It is binary
     * floating point, so a value such as 0.1 is not held exactly, and sums of such amounts can
     * differ in the last digits.
     */
    @SerializedName("ExcessLimitAmount")
    @Expose
    private Double excessLimitAmount;
    @SerializedName("Inactive")
    @Expose
    private Boolean inactive;
    @SerializedName("TaxBlankZero")
    @Expose
    private Object taxBlankZero;
    /**
     * Its accessors are gethSNCodeBlank and sethSNCodeBlank, following the field's lowercase first
     * letter, and being Object it takes whatever JSON type the key holds.
     */
    @SerializedName("HSNCodeBlank")
    @Expose
    private Object hSNCodeBlank;
    @SerializedName("lstTaxBlankZeroOption")
    @Expose
    private Object lstTaxBlankZeroOption;
    /**
     * A JSON string here yields a String, so toString() on a non-null value gives the text. The
     * value must be checked for null first, and the same holds for strMessageType.
     */
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;


    private boolean isSelected = false;

    /**
     * Returns whatever Gson or setId stored, which is null when the key was absent, so callers
     * using it as a map key or in equals need a null check.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored reference itself, not a copy. Changes made to a List or map parsed by
     * Gson through this reference alter this record's data.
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
     * May return null as well as true or false. Boolean.TRUE.equals(getIsPrimary()) treats null as
     * not primary without risking NullPointerException.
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
     * Returns null when the key was missing. Assigning the result to an int unboxes it and throws
     * NullPointerException in that case.
     */
    public Integer getNoOfCopies() {
        return noOfCopies;
    }

    public void setNoOfCopies(Integer noOfCopies) {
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

    public Object getLstPriceList() {
        return lstPriceList;
    }

    public void setLstPriceList(Object lstPriceList) {
        this.lstPriceList = lstPriceList;
    }

    /**
     * Each taxId getter returns its slot unchanged. An empty string and null are both possible and
     * are not normalised to each other.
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

    public Object getDefRoundOffAccName() {
        return defRoundOffAccName;
    }

    public void setDefRoundOffAccName(Object defRoundOffAccName) {
        this.defRoundOffAccName = defRoundOffAccName;
    }

    /**
     * Like the other lst getters, the result is an Object whose runtime type depends on the JSON.
     * A JSON array arrives as a List of maps, not as typed objects, so element fields are read by
     * key.
     */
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
     * Spelled with a lowercase t after get to match the field. Boxed, so a missing key returns
     * null instead of false.
     */
    public Boolean gettCSNotApplicable() {
        return tCSNotApplicable;
    }

    public void settCSNotApplicable(Boolean tCSNotApplicable) {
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

    public Object getCreditLimitTypeId() {
        return creditLimitTypeId;
    }

    public void setCreditLimitTypeId(Object creditLimitTypeId) {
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

    public Object getBalanceNegativeAllowed() {
        return balanceNegativeAllowed;
    }

    public void setBalanceNegativeAllowed(Object balanceNegativeAllowed) {
        this.balanceNegativeAllowed = balanceNegativeAllowed;
    }

    public Object getExcessLimitAllowed() {
        return excessLimitAllowed;
    }

    public void setExcessLimitAllowed(Object excessLimitAllowed) {
        this.excessLimitAllowed = excessLimitAllowed;
    }

    /**
     * Returns null when the key was absent. Arithmetic such as getExcessLimitAmount() + 100
     * unboxes the value and throws NullPointerException in that case.
     */
    public Double getExcessLimitAmount() {
        return excessLimitAmount;
    }

    public void setExcessLimitAmount(Double excessLimitAmount) {
        this.excessLimitAmount = excessLimitAmount;
    }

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

    /**
     * Spelled with a lowercase h after get to match the field. Returns an Object that can be a
     * Boolean, String, Double, List, map or null.
     */
    public Object gethSNCodeBlank() {
        return hSNCodeBlank;
    }

    public void sethSNCodeBlank(Object hSNCodeBlank) {
        this.hSNCodeBlank = hSNCodeBlank;
    }

    public Object getLstTaxBlankZeroOption() {
        return lstTaxBlankZeroOption;
    }

    public void setLstTaxBlankZeroOption(Object lstTaxBlankZeroOption) {
        this.lstTaxBlankZeroOption = lstTaxBlankZeroOption;
    }

    public Object getStrMessage() {
        return strMessage;
    }

    public void setStrMessage(Object strMessage) {
        this.strMessage = strMessage;
    }

    /**
     * Returns the raw Object from the JSON. A string type yields a String, and a numeric code
     * yields a Double such as 1.0, not an Integer.
     */
    public Object getStrMessageType() {
        return strMessageType;
    }

    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }

    /**
     * Named for a primitive boolean property called selected, even though the field is isSelected,
     * so bean-based tools see the property as selected. It never returns null.
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Changes only local state and touches no JSON-mapped field, so under the Expose-only setting
     * a toggle never alters what Gson would send.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}

/*
 * Holds one record decoded by Gson from a JSON object, with each private field bound to the JSON
 * key in its @SerializedName annotation and reached through a plain getter and setter pair. Gson
 * fills the fields by reflection when parsing and reads them when serializing. Outside code
 * reaches them only through the accessors. No accessor checks, converts or defaults a value, so
 * after parsing each field holds exactly what the JSON supplied, or null when the key was absent
 * or null. Fields typed Object carry whatever JSON shape arrived under that key.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjVoucherTypeDataById {

/**
 * Key matching is exact and case-sensitive: a payload key spelled "id" rather than "Id" leaves
 * this field null, and the parse still succeeds.
 */
@SerializedName("Id")
@Expose
private String id;
/**
 * Declared as Object, so Gson picks the Java type from the JSON token: an array becomes an
 * ArrayList, an object a LinkedTreeMap, a number a Double and a string a String, while null or a
 * missing key stays null. The same holds for every other Object field in this class.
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
 * Boxed Boolean, so an absent key reads as null instead of false; the other Boolean flags follow
 * the same rule, and callers must handle null before using one as a condition.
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
@SerializedName("TenantId")
@Expose
private String tenantId;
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
 * Gson reads this as an int: 2 and 2.0 both give 2, and a quoted "2" is also accepted, but 2.5
 * fails the whole parse with a JsonSyntaxException.
 */
@SerializedName("NoOfCopies")
@Expose
private Integer noOfCopies;
/**
 * The four copy names are independent fields; nothing in the class ties how many of them are
 * filled to noOfCopies.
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
 * Six numbered keys map to six separate String fields, with a matching set of six "_Services" keys
 * below; none is derived from another.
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
/**
 * The underscore in the JSON key does not appear in the field name, so under Gson's default naming
 * policy only this annotation links them; without it Gson would look for a key named
 * taxId1Services.
 */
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
@SerializedName("DefRoundOffAccId")
@Expose
private String defRoundOffAccId;
@SerializedName("DefRoundOffAccName")
@Expose
private String defRoundOffAccName;
@SerializedName("lstTaxList")
@Expose
private Object lstTaxList;
@SerializedName("lstRoundoff")
@Expose
private Object lstRoundoff;
@SerializedName("FirstCrDr")
@Expose
private Object firstCrDr;
@SerializedName("SecondCrDr")
@Expose
private Object secondCrDr;
@SerializedName("AllowManualNumber")
@Expose
private Boolean allowManualNumber;
@SerializedName("AllowSeparateExciseNo")
@Expose
private Boolean allowSeparateExciseNo;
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
private String defaultInvAccountId;
@SerializedName("DefaultInvAccountName")
@Expose
private String defaultInvAccountName;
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
 * The accessors for this field are named getTCSNotApplicable and setTCSNotApplicable; Gson binds
 * through the annotation on the field, not through method names, so renaming the accessors does
 * not change the JSON mapping.
 */
@SerializedName("TCSNotApplicable")
@Expose
private Boolean tCSNotApplicable;
@SerializedName("CustomerAccControlCode")
@Expose
private String customerAccControlCode;
@SerializedName("CustomerAccControlName")
@Expose
private String customerAccControlName;
@SerializedName("CreditLimitTypeId")
@Expose
private String creditLimitTypeId;
@SerializedName("lstCreditLimitType")
@Expose
private Object lstCreditLimitType;
@SerializedName("DefaultLedgerId")
@Expose
private String defaultLedgerId;
@SerializedName("DefaultLedgerName")
@Expose
private String defaultLedgerName;
@SerializedName("DefaultLedgerChangeNotAllowed")
@Expose
private Boolean defaultLedgerChangeNotAllowed;
/**
 * Typed String even if the value arrives as a JSON boolean or number: Gson's String adapter turns
 * true into "true" and 5 into "5", so comparisons against this field must use the text form.
 * ExcessLimitAllowed, TaxBlankZero and HSNCodeBlank below are read the same way.
 */
@SerializedName("BalanceNegativeAllowed")
@Expose
private String balanceNegativeAllowed;
@SerializedName("ExcessLimitAllowed")
@Expose
private String excessLimitAllowed;
/**
 * Gson reads any JSON number here as a double, so 1000 becomes 1000.0, and a quoted "1000" is also
 * accepted; a missing key leaves null, not 0.0.
 */
@SerializedName("ExcessLimitAmount")
@Expose
private Double excessLimitAmount;
@SerializedName("Inactive")
@Expose
private Boolean inactive;
@SerializedName("TaxBlankZero")
@Expose
private String taxBlankZero;
@SerializedName("HSNCodeBlank")
@Expose
private String hSNCodeBlank;
@SerializedName("lstTaxBlankZeroOption")
@Expose
private Object lstTaxBlankZeroOption;
@SerializedName("DisplayPriceListSelection")
@Expose
private Boolean displayPriceListSelection;
@SerializedName("DisplayDefSalesPurchaseAccSelection")
@Expose
private Boolean displayDefSalesPurchaseAccSelection;
/**
 * A JSON string under this key arrives as a java.lang.String, but other token types give other
 * classes, so callers that expect text need an instanceof check before casting.
 */
@SerializedName("strMessage")
@Expose
private Object strMessage;
@SerializedName("strMessageType")
@Expose
private Object strMessageType;

/**
 * Each accessor is a plain field read or write. No getter supplies a default, so a key missing
 * from the JSON reaches the caller as null.
 */
public String getId() {
return id;
}

public void setId(String id) {
this.id = id;
}

/**
 * Callers must inspect the runtime type before casting; for example, a JSON array [1,2] comes back
 * as an ArrayList holding the Doubles 1.0 and 2.0, not Integers.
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
 * Returns the boxed value; writing if (obj.getIsPrimary()) unboxes it and throws
 * NullPointerException when the key was missing.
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

public String getTenantId() {
return tenantId;
}

public void setTenantId(String tenantId) {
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
 * Returns null, not zero, when no count was sent, so arithmetic on the result needs a null check
 * first.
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

public String getDefRoundOffAccName() {
return defRoundOffAccName;
}

public void setDefRoundOffAccName(String defRoundOffAccName) {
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
 * A JSON number under this key comes back as a Double, so 1 arrives as 1.0, and equals against
 * Integer 1 is false.
 */
public Object getFirstCrDr() {
return firstCrDr;
}

public void setFirstCrDr(Object firstCrDr) {
this.firstCrDr = firstCrDr;
}

public Object getSecondCrDr() {
return secondCrDr;
}

public void setSecondCrDr(Object secondCrDr) {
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

public String getDefaultInvAccountId() {
return defaultInvAccountId;
}

public void setDefaultInvAccountId(String defaultInvAccountId) {
this.defaultInvAccountId = defaultInvAccountId;
}

public String getDefaultInvAccountName() {
return defaultInvAccountName;
}

public void setDefaultInvAccountName(String defaultInvAccountName) {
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

public Boolean getTCSNotApplicable() {
return tCSNotApplicable;
}

public void setTCSNotApplicable(Boolean tCSNotApplicable) {
this.tCSNotApplicable = tCSNotApplicable;
}

public String getCustomerAccControlCode() {
return customerAccControlCode;
}

public void setCustomerAccControlCode(String customerAccControlCode) {
this.customerAccControlCode = customerAccControlCode;
}

public String getCustomerAccControlName() {
return customerAccControlName;
}

public void setCustomerAccControlName(String customerAccControlName) {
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

public String getDefaultLedgerId() {
return defaultLedgerId;
}

public void setDefaultLedgerId(String defaultLedgerId) {
this.defaultLedgerId = defaultLedgerId;
}

public String getDefaultLedgerName() {
return defaultLedgerName;
}

public void setDefaultLedgerName(String defaultLedgerName) {
this.defaultLedgerName = defaultLedgerName;
}

public Boolean getDefaultLedgerChangeNotAllowed() {
return defaultLedgerChangeNotAllowed;
}

public void setDefaultLedgerChangeNotAllowed(Boolean defaultLedgerChangeNotAllowed) {
this.defaultLedgerChangeNotAllowed = defaultLedgerChangeNotAllowed;
}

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
 * Unboxing to double for a comparison against a limit throws NullPointerException if the amount
 * was absent, so check for null first.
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

public String getTaxBlankZero() {
return taxBlankZero;
}

public void setTaxBlankZero(String taxBlankZero) {
this.taxBlankZero = taxBlankZero;
}

public String getHSNCodeBlank() {
return hSNCodeBlank;
}

public void setHSNCodeBlank(String hSNCodeBlank) {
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
 * Returns the stored reference itself, so changing a returned list or map changes the state held
 * by this object.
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
 * Setters store the reference as given without validation; when the object is later serialized
 * with a default Gson instance, fields left null are left out of the output rather than written as
 * null.
 */
public void setStrMessageType(Object strMessageType) {
this.strMessageType = strMessageType;
}

}

/*
 * Holds one record of a voucher-type response as Gson deserializes it. Each field is filled from
 * the JSON key named in its @SerializedName, and @Expose keeps the field included when the Gson
 * instance is built to skip unannotated fields. Gson writes the fields directly by reflection, so
 * the accessors matter only to the program's own code that reads or changes a record after
 * parsing. Every field is a reference type, so a key that is absent or JSON null leaves its field
 * null rather than false or zero. No field depends on another, and no method checks or combines
 * values.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson can create instances through the default no-argument
 * constructor. Fields start null until the JSON or a setter fills them.
 */
public class VoucherBasedOnVTypeData {
    /**
     * String fields take JSON strings as they are. Gson's default String handling also turns a
     * JSON number or boolean into text, so "Id": 42 is stored as "42".
     */
    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * Mapped from the PascalCase key "TenantId". Gson matches keys exactly, so a payload sending
     * "tenantId" would leave this field null.
     */
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("BasicType")
    @Expose
    private String basicType;
    /**
     * This key starts lowercase, unlike most of the others, so the payload must send "isPrimary"
     * exactly. Because the field is a Boolean, Gson also accepts the string "true" here, and any
     * other string, such as "yes", becomes false.
     */
    @SerializedName("isPrimary")
    @Expose
    private Boolean isPrimary;
    /**
     * The First, Second and Third groups each pair an In key, a NotIn key and a CrDr key. They are
     * plain, independent strings, and nothing here checks that they agree with each other.
     */
    @SerializedName("FirstLedgerTypeIn")
    @Expose
    private String firstLedgerTypeIn;
    @SerializedName("FirstLedgerTypeNotIn")
    @Expose
    private String firstLedgerTypeNotIn;
    @SerializedName("FirstCrDr")
    @Expose
    private String firstCrDr;
    @SerializedName("SecondLedgerTypeIn")
    @Expose
    private String secondLedgerTypeIn;
    @SerializedName("SecondLedgerTypeNotIn")
    @Expose
    private String secondLedgerTypeNotIn;
    @SerializedName("SecondCrDr")
    @Expose
    private String secondCrDr;
    @SerializedName("ThirdLedgerTypeIn")
    @Expose
    private String thirdLedgerTypeIn;
    @SerializedName("ThirdLedgerTypeNotIn")
    @Expose
    private String thirdLedgerTypeNotIn;
    @SerializedName("ThirdCrDr")
    @Expose
    private String thirdCrDr;
    /**
     * This key also starts lowercase, "isInventory", and must match exactly, as with isPrimary.
     */
    @SerializedName("isInventory")
    @Expose
    private Boolean isInventory;
    /**
     * Declared as Object, so by default Gson picks the Java type from the JSON token. A number
     * becomes a Double (7 arrives as 7.0), a string becomes a String, an object a map, an array a
     * list, and null stays null. Callers must check the runtime type before casting.
     */
    @SerializedName("DefPriceListID")
    @Expose
    private Object defPriceListID;
    @SerializedName("InvHeader")
    @Expose
    private String invHeader;
    /**
     * TaxId1 to TaxId6 are six separate Object slots read the same way as defPriceListID. A number
     * such as 3 comes back as the Double 3.0, so comparing it with an Integer 3 through equals
     * gives false.
     */
    @SerializedName("TaxId1")
    @Expose
    private Object taxId1;
    @SerializedName("TaxId2")
    @Expose
    private Object taxId2;
    @SerializedName("TaxId3")
    @Expose
    private Object taxId3;
    @SerializedName("TaxId4")
    @Expose
    private Object taxId4;
    @SerializedName("TaxId5")
    @Expose
    private Object taxId5;
    @SerializedName("TaxId6")
    @Expose
    private Object taxId6;
    @SerializedName("DefRoundOffAccId")
    @Expose
    private Object defRoundOffAccId;
    @SerializedName("PrintFooter")
    @Expose
    private String printFooter;
    @SerializedName("PrintLayout")
    @Expose
    private String printLayout;
    @SerializedName("PrintAftSave")
    @Expose
    private String printAftSave;
    /**
     * Integer rather than int, so a missing key stays null. A JSON value with a fraction, such as
     * 2.5, cannot be read as an Integer and makes Gson throw while parsing the whole response.
     */
    @SerializedName("NoOfCopies")
    @Expose
    private Integer noOfCopies;
    /**
     * Copy1Name to Copy4Name are four fixed name slots, and nothing ties how many of them are set
     * to noOfCopies.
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
    @SerializedName("TaxId1_Services")
    @Expose
    private Object taxId1Services;
    @SerializedName("TaxId2_Services")
    @Expose
    private Object taxId2Services;
    @SerializedName("TaxId3_Services")
    @Expose
    private Object taxId3Services;
    @SerializedName("TaxId4_Services")
    @Expose
    private Object taxId4Services;
    @SerializedName("TaxId5_Services")
    @Expose
    private Object taxId5Services;
    @SerializedName("TaxId6_Services")
    @Expose
    private Object taxId6Services;
    /**
     * The boolean flags from here on are boxed too, so each one can be true, false, or null when
     * its key is missing.
     */
    @SerializedName("AllowManualNumber")
    @Expose
    private Boolean allowManualNumber;
    @SerializedName("Inactive")
    @Expose
    private Boolean inactive;
    @SerializedName("AllowSeparateExciseNo")
    @Expose
    private Boolean allowSeparateExciseNo;
    /**
     * Another Object field, typed from the JSON token in the same way as the tax slots.
     */
    @SerializedName("CustomNumberRangeId")
    @Expose
    private Object customNumberRangeId;
    @SerializedName("AllowSeparateExciseManualNo")
    @Expose
    private Boolean allowSeparateExciseManualNo;

    public String getId() {
        return id;
    }

    /**
     * Setters store the value as given, with no validation. A value set here is written back under
     * the same JSON key if the object is later serialized, and a null field is omitted unless the
     * Gson instance enables serializeNulls.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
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
     * Returns the boxed value, which can be null. Assigning it straight to a boolean unboxes it
     * and throws NullPointerException, so use Boolean.TRUE.equals(...) where a missing key should
     * count as false.
     */
    public Boolean getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    public String getFirstLedgerTypeIn() {
        return firstLedgerTypeIn;
    }

    public void setFirstLedgerTypeIn(String firstLedgerTypeIn) {
        this.firstLedgerTypeIn = firstLedgerTypeIn;
    }

    public String getFirstLedgerTypeNotIn() {
        return firstLedgerTypeNotIn;
    }

    public void setFirstLedgerTypeNotIn(String firstLedgerTypeNotIn) {
        this.firstLedgerTypeNotIn = firstLedgerTypeNotIn;
    }

    public String getFirstCrDr() {
        return firstCrDr;
    }

    public void setFirstCrDr(String firstCrDr) {
        this.firstCrDr = firstCrDr;
    }

    public String getSecondLedgerTypeIn() {
        return secondLedgerTypeIn;
    }

    public void setSecondLedgerTypeIn(String secondLedgerTypeIn) {
        this.secondLedgerTypeIn = secondLedgerTypeIn;
    }

    public String getSecondLedgerTypeNotIn() {
        return secondLedgerTypeNotIn;
    }

    public void setSecondLedgerTypeNotIn(String secondLedgerTypeNotIn) {
        this.secondLedgerTypeNotIn = secondLedgerTypeNotIn;
    }

    public String getSecondCrDr() {
        return secondCrDr;
    }

    public void setSecondCrDr(String secondCrDr) {
        this.secondCrDr = secondCrDr;
    }

    public String getThirdLedgerTypeIn() {
        return thirdLedgerTypeIn;
    }

    public void setThirdLedgerTypeIn(String thirdLedgerTypeIn) {
        this.thirdLedgerTypeIn = thirdLedgerTypeIn;
    }

    public String getThirdLedgerTypeNotIn() {
        return thirdLedgerTypeNotIn;
    }

    public void setThirdLedgerTypeNotIn(String thirdLedgerTypeNotIn) {
        this.thirdLedgerTypeNotIn = thirdLedgerTypeNotIn;
    }

    public String getThirdCrDr() {
        return thirdCrDr;
    }

    public void setThirdCrDr(String thirdCrDr) {
        this.thirdCrDr = thirdCrDr;
    }

    public Boolean getIsInventory() {
        return isInventory;
    }

    public void setIsInventory(Boolean isInventory) {
        this.isInventory = isInventory;
    }

    /**
     * Returns whatever object Gson produced, with no conversion; the field comment describes which
     * Java type each JSON token becomes.
     */
    public Object getDefPriceListID() {
        return defPriceListID;
    }

    public void setDefPriceListID(Object defPriceListID) {
        this.defPriceListID = defPriceListID;
    }

    public String getInvHeader() {
        return invHeader;
    }

    public void setInvHeader(String invHeader) {
        this.invHeader = invHeader;
    }

    public Object getTaxId1() {
        return taxId1;
    }

    public void setTaxId1(Object taxId1) {
        this.taxId1 = taxId1;
    }

    public Object getTaxId2() {
        return taxId2;
    }

    public void setTaxId2(Object taxId2) {
        this.taxId2 = taxId2;
    }

    public Object getTaxId3() {
        return taxId3;
    }

    public void setTaxId3(Object taxId3) {
        this.taxId3 = taxId3;
    }

    public Object getTaxId4() {
        return taxId4;
    }

    public void setTaxId4(Object taxId4) {
        this.taxId4 = taxId4;
    }

    public Object getTaxId5() {
        return taxId5;
    }

    public void setTaxId5(Object taxId5) {
        this.taxId5 = taxId5;
    }

    public Object getTaxId6() {
        return taxId6;
    }

    public void setTaxId6(Object taxId6) {
        this.taxId6 = taxId6;
    }

    public Object getDefRoundOffAccId() {
        return defRoundOffAccId;
    }

    public void setDefRoundOffAccId(Object defRoundOffAccId) {
        this.defRoundOffAccId = defRoundOffAccId;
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

    public String getPrintAftSave() {
        return printAftSave;
    }

    public void setPrintAftSave(String printAftSave) {
        this.printAftSave = printAftSave;
    }

    /**
     * Null when the payload had no NoOfCopies. Unboxing it for a loop bound would throw, so check
     * it first.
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

    public Object getTaxId1Services() {
        return taxId1Services;
    }

    public void setTaxId1Services(Object taxId1Services) {
        this.taxId1Services = taxId1Services;
    }

    public Object getTaxId2Services() {
        return taxId2Services;
    }

    public void setTaxId2Services(Object taxId2Services) {
        this.taxId2Services = taxId2Services;
    }

    public Object getTaxId3Services() {
        return taxId3Services;
    }

    public void setTaxId3Services(Object taxId3Services) {
        this.taxId3Services = taxId3Services;
    }

    public Object getTaxId4Services() {
        return taxId4Services;
    }

    public void setTaxId4Services(Object taxId4Services) {
        this.taxId4Services = taxId4Services;
    }

    public Object getTaxId5Services() {
        return taxId5Services;
    }

    public void setTaxId5Services(Object taxId5Services) {
        this.taxId5Services = taxId5Services;
    }

    public Object getTaxId6Services() {
        return taxId6Services;
    }

    public void setTaxId6Services(Object taxId6Services) {
        this.taxId6Services = taxId6Services;
    }

    public Boolean getAllowManualNumber() {
        return allowManualNumber;
    }

    public void setAllowManualNumber(Boolean allowManualNumber) {
        this.allowManualNumber = allowManualNumber;
    }

    /**
     * Null, not false, when Inactive is absent, so a check like if (getInactive()) throws
     * NullPointerException on such a record.
     */
    public Boolean getInactive() {
        return inactive;
    }

    public void setInactive(Boolean inactive) {
        this.inactive = inactive;
    }

    public Boolean getAllowSeparateExciseNo() {
        return allowSeparateExciseNo;
    }

    public void setAllowSeparateExciseNo(Boolean allowSeparateExciseNo) {
        this.allowSeparateExciseNo = allowSeparateExciseNo;
    }

    public Object getCustomNumberRangeId() {
        return customNumberRangeId;
    }

    public void setCustomNumberRangeId(Object customNumberRangeId) {
        this.customNumberRangeId = customNumberRangeId;
    }

    public Boolean getAllowSeparateExciseManualNo() {
        return allowSeparateExciseManualNo;
    }

    public void setAllowSeparateExciseManualNo(Boolean allowSeparateExciseManualNo) {
        this.allowSeparateExciseManualNo = allowSeparateExciseManualNo;
    }

}

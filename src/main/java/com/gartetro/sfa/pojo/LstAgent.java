/*
 * Carries one JSON record as plain mutable fields, with Gson binding each field to the exact key
 * in its SerializedName annotation rather than to the Java field or accessor name. Gson fills and
 * reads the fields directly by reflection, so the getters and setters serve only the rest of the
 * program and run no checks or conversions. Fields declared String, Integer or Boolean must
 * receive JSON values Gson can convert to those types, while the many Object fields accept
 * whatever JSON shape arrives. No field depends on another, so calls can come in any order.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class declares no constructor, so the implicit public no-argument one is used and every
 * field starts as null; a JSON object carrying none of these keys gives an instance whose getters
 * all return null. Adding a constructor with parameters removes that implicit one, and Gson then
 * creates instances without running any constructor at all.
 */
public class LstAgent {

    /**
     * Bound to the key "ID" exactly. Gson matches keys case-sensitively, so a payload that sends
     * "Id" or "id" leaves this null. Because the field is a String, a numeric value such as 42 is
     * still accepted and stored as the text "42", and 42.0 becomes "42.0".
     */
    @SerializedName("ID")
    @Expose
    private String iD;
    /**
     * Typed Object, so Gson chooses the Java type from the JSON token: an array becomes an
     * ArrayList, an object a LinkedTreeMap, a string a String, a number a Double and true or false
     * a Boolean. Check with instanceof before casting. For example, [3, 4] arrives as a list
     * holding 3.0 and 4.0, not Integers.
     */
    @SerializedName("IDs")
    @Expose
    private Object iDs;
    /**
     * A JSON null and a missing "Code" key both leave this null, so after deserialization callers
     * cannot tell the two cases apart.
     */
    @SerializedName("Code")
    @Expose
    private String code;
    /**
     * Object-typed ids come back exactly as parsed. A numeric tenant id of 5 is stored as the
     * Double 5.0, so String.valueOf(getTenantId()) yields "5.0", not "5". Compare such ids as
     * numbers, or convert with intValue() after checking the type.
     */
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("TenantName")
    @Expose
    private Object tenantName;
    /**
     * With a default Gson instance, a null name is left out of toJson output instead of being
     * written as "Name": null. Nulls are written only when the builder enables serializeNulls.
     */
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Alias")
    @Expose
    private Object alias;
    @SerializedName("ParentId")
    @Expose
    private Object parentId;
    @SerializedName("ParentName")
    @Expose
    private Object parentName;
    /**
     * These five level ids are independent Object fields. Nothing here keeps them in step with the
     * Integer Level field further down, so code that changes the level must also set or clear the
     * matching ids.
     */
    @SerializedName("Level0Id")
    @Expose
    private Object level0Id;
    @SerializedName("Level1Id")
    @Expose
    private Object level1Id;
    @SerializedName("Level2Id")
    @Expose
    private Object level2Id;
    @SerializedName("Level3Id")
    @Expose
    private Object level3Id;
    @SerializedName("Level4Id")
    @Expose
    private Object level4Id;
    @SerializedName("LedgerType")
    @Expose
    private Object ledgerType;
    @SerializedName("AccountType")
    @Expose
    private Object accountType;
    @SerializedName("Nature")
    @Expose
    private String nature;
    /**
     * Integer, so the JSON value must be a whole number, or a numeric string, that fits in an int.
     * Both 3 and "3" load. A value of 3.5 or 3000000000 makes Gson throw JsonSyntaxException, and
     * the whole fromJson call fails, not just this field.
     */
    @SerializedName("Level")
    @Expose
    private Integer level;
    /**
     * Gson's Boolean handling also accepts a quoted string and reads it with Boolean.parseBoolean.
     * So "true" in any letter case gives true, while any other text, such as "1" or "yes", quietly
     * gives false. A bare number here, such as 1, fails the parse instead.
     */
    @SerializedName("EffGross")
    @Expose
    private Boolean effGross;
    @SerializedName("CrDr")
    @Expose
    private Object crDr;
    /**
     * This key starts with a lower-case letter, unlike most keys in this class. Matching is exact,
     * so "IsPrimary" in a payload would be ignored and this field would stay null.
     */
    @SerializedName("isPrimary")
    @Expose
    private Boolean isPrimary;
    @SerializedName("SortOrder")
    @Expose
    private Integer sortOrder;
    @SerializedName("RefEntry")
    @Expose
    private Boolean refEntry;
    @SerializedName("PaymentTermsId")
    @Expose
    private Object paymentTermsId;
    @SerializedName("PaymentTermsName")
    @Expose
    private Object paymentTermsName;
    /**
     * A missing key leaves this null, while an explicit 0 is stored as the value 0. Callers that
     * treat null as zero must do that mapping themselves.
     */
    @SerializedName("CreditDays")
    @Expose
    private Integer creditDays;
    /**
     * Held as an Integer, so only whole amounts inside the int range load. A value of 250000
     * parses, but 250000.50 makes Gson throw because the fraction would be lost. A limit above
     * 2147483647 overflows and fails the same way.
     */
    @SerializedName("CreditLimit")
    @Expose
    private Integer creditLimit;
    /**
     * Negative whole values such as -1500 parse normally. The same whole-number and int-range rule
     * as the credit limit applies here.
     */
    @SerializedName("OpBalance")
    @Expose
    private Integer opBalance;
    @SerializedName("CostEntry")
    @Expose
    private Boolean costEntry;
    /**
     * The Java field starts with a lower-case t, but only the SerializedName value decides the
     * JSON key. Renaming the field or its accessors leaves the wire format unchanged; changing the
     * annotation value changes it.
     */
    @SerializedName("TDSApplicable")
    @Expose
    private Boolean tDSApplicable;
    @SerializedName("TDSNatureofPayment")
    @Expose
    private Object tDSNatureofPayment;
    @SerializedName("TDSNatureofPaymentName")
    @Expose
    private Object tDSNatureofPaymentName;
    /**
     * This field has three states: null when the key is absent, TRUE, or FALSE. A test such as if
     * (getTDSDeductible()) unboxes the value and throws NullPointerException on null, while
     * Boolean.TRUE.equals(getTDSDeductible()) treats null as false.
     */
    @SerializedName("TDSDeductible")
    @Expose
    private Boolean tDSDeductible;
    @SerializedName("TDSDeducteeType")
    @Expose
    private Object tDSDeducteeType;
    @SerializedName("TypeofDutyTax")
    @Expose
    private Object typeofDutyTax;
    /**
     * The key begins with a lower-case "def", and the payload must use that spelling for this
     * field to fill.
     */
    @SerializedName("defPriceListId")
    @Expose
    private Object defPriceListId;
    @SerializedName("defPriceListName")
    @Expose
    private Object defPriceListName;
    /**
     * Whole numbers only. A discount of 10 loads, but 7.5 in the payload fails the entire parse
     * because an Integer cannot hold the fraction.
     */
    @SerializedName("defDiscountPer")
    @Expose
    private Integer defDiscountPer;
    @SerializedName("DiscountTypeId")
    @Expose
    private Object discountTypeId;
    @SerializedName("DiscountTypeName")
    @Expose
    private Object discountTypeName;
    @SerializedName("AgentId")
    @Expose
    private Object agentId;
    @SerializedName("AgentName")
    @Expose
    private Object agentName;
    @SerializedName("AgentCommType")
    @Expose
    private Object agentCommType;
    @SerializedName("AgentCommTypeName")
    @Expose
    private Object agentCommTypeName;
    /**
     * The key ends in upper-case "PER", so a payload sending "AgentCommPer" leaves this null. The
     * value follows the same whole-number rule as the other Integer fields.
     */
    @SerializedName("AgentCommPER")
    @Expose
    private Integer agentCommPER;
    @SerializedName("SalesExecutiveID")
    @Expose
    private Object salesExecutiveID;
    @SerializedName("SalesExecutiveName")
    @Expose
    private Object salesExecutiveName;
    @SerializedName("SalesExecutiveInc")
    @Expose
    private Object salesExecutiveInc;
    @SerializedName("SalesExecutiveIncName")
    @Expose
    private Object salesExecutiveIncName;
    /**
     * Nothing checks a range, so values such as 150 or -5 are stored exactly as given.
     */
    @SerializedName("SalesExecutivePer")
    @Expose
    private Integer salesExecutivePer;
    /**
     * Each id field is paired with a name field, but nothing links the two. Setting an id leaves
     * its name as it was, so a caller changing one should update or clear the other.
     */
    @SerializedName("SalesAreaId")
    @Expose
    private Object salesAreaId;
    @SerializedName("SalesAreaName")
    @Expose
    private Object salesAreaName;
    @SerializedName("SalesRegionId")
    @Expose
    private Object salesRegionId;
    @SerializedName("SalesRegionName")
    @Expose
    private Object salesRegionName;
    @SerializedName("SalesTerritoriesId")
    @Expose
    private Object salesTerritoriesId;
    @SerializedName("SalesTerritoriesName")
    @Expose
    private Object salesTerritoriesName;
    @SerializedName("SalesChannelId")
    @Expose
    private Object salesChannelId;
    @SerializedName("SalesChannelName")
    @Expose
    private Object salesChannelName;
    @SerializedName("BuyerGroupId")
    @Expose
    private Object buyerGroupId;
    @SerializedName("BuyerGroupName")
    @Expose
    private Object buyerGroupName;
    @SerializedName("BusinessAreaId")
    @Expose
    private Object businessAreaId;
    @SerializedName("BusinessAreaName")
    @Expose
    private Object businessAreaName;
    @SerializedName("TransporterId")
    @Expose
    private Object transporterId;
    @SerializedName("TransporterName")
    @Expose
    private Object transporterName;
    @SerializedName("DeliveryInstruction")
    @Expose
    private Object deliveryInstruction;
    /**
     * The field begins with a lower-case g, and its accessors are getGSTRegistrationType and
     * setGSTRegistrationType. Gson ignores accessors, so only the annotation's key matters for
     * JSON.
     */
    @SerializedName("GSTRegistrationType")
    @Expose
    private Object gSTRegistrationType;
    @SerializedName("GSTRegistrationTypeName")
    @Expose
    private Object gSTRegistrationTypeName;
    /**
     * This is a second set of five level ids with its own CLevel count, separate from the Level0Id
     * to Level4Id set above. Nothing copies values between the two sets.
     */
    @SerializedName("CLevel0Id")
    @Expose
    private Object cLevel0Id;
    @SerializedName("CLevel1Id")
    @Expose
    private Object cLevel1Id;
    @SerializedName("CLevel2Id")
    @Expose
    private Object cLevel2Id;
    @SerializedName("CLevel3Id")
    @Expose
    private Object cLevel3Id;
    @SerializedName("CLevel4Id")
    @Expose
    private Object cLevel4Id;
    /**
     * An absent key stays null, while "2" or 2 both load as 2. A fractional value fails the whole
     * parse.
     */
    @SerializedName("CLevel")
    @Expose
    private Integer cLevel;
    /**
     * Ten numbered tax fields with no array behind them. A loop over them has to call each
     * accessor by name, and adding an eleventh needs its own field, annotation and accessor pair.
     */
    @SerializedName("TaxNo1")
    @Expose
    private Object taxNo1;
    @SerializedName("TaxNo2")
    @Expose
    private Object taxNo2;
    @SerializedName("TaxNo3")
    @Expose
    private Object taxNo3;
    @SerializedName("TaxNo4")
    @Expose
    private Object taxNo4;
    @SerializedName("TaxNo5")
    @Expose
    private Object taxNo5;
    @SerializedName("TaxNo6")
    @Expose
    private Object taxNo6;
    @SerializedName("TaxNo7")
    @Expose
    private Object taxNo7;
    @SerializedName("TaxNo8")
    @Expose
    private Object taxNo8;
    @SerializedName("TaxNo9")
    @Expose
    private Object taxNo9;
    @SerializedName("TaxNo10")
    @Expose
    private Object taxNo10;
    /**
     * Free text arrives as a String, but since the type is Object, a payload that sends a number
     * or an object here is stored as a Double or a map instead.
     */
    @SerializedName("Remarks")
    @Expose
    private Object remarks;
    /**
     * Typed Object, so a date sent as a JSON string stays a String and is never parsed. A numeric
     * timestamp would arrive as a Double, which loses exactness for integers beyond 2^53: for
     * example, 9007199254740993 is read as 9007199254740992.
     */
    @SerializedName("CustomerSince")
    @Expose
    private Object customerSince;
    @SerializedName("ParentCustomerId")
    @Expose
    private Object parentCustomerId;
    @SerializedName("ParentCustomerName")
    @Expose
    private Object parentCustomerName;
    /**
     * Like the other Boolean fields, a quoted "false" and an absent key differ: the first gives
     * FALSE, the second leaves null.
     */
    @SerializedName("CostCentresRequired")
    @Expose
    private Boolean costCentresRequired;
    @SerializedName("HasCSPAccess")
    @Expose
    private Boolean hasCSPAccess;
    @SerializedName("CSPUserId")
    @Expose
    private Object cSPUserId;
    @SerializedName("CSPPassword")
    @Expose
    private Object cSPPassword;
    /**
     * Six numbered id and name pairs, each independent. Clearing one pair leaves the others
     * untouched.
     */
    @SerializedName("CSPTax1Id")
    @Expose
    private Object cSPTax1Id;
    @SerializedName("CSPTax1Name")
    @Expose
    private Object cSPTax1Name;
    @SerializedName("CSPTax2Id")
    @Expose
    private Object cSPTax2Id;
    @SerializedName("CSPTax2Name")
    @Expose
    private Object cSPTax2Name;
    @SerializedName("CSPTax3Id")
    @Expose
    private Object cSPTax3Id;
    @SerializedName("CSPTax3Name")
    @Expose
    private Object cSPTax3Name;
    @SerializedName("CSPTax4Id")
    @Expose
    private Object cSPTax4Id;
    @SerializedName("CSPTax4Name")
    @Expose
    private Object cSPTax4Name;
    @SerializedName("CSPTax5Id")
    @Expose
    private Object cSPTax5Id;
    @SerializedName("CSPTax5Name")
    @Expose
    private Object cSPTax5Name;
    @SerializedName("CSPTax6Id")
    @Expose
    private Object cSPTax6Id;
    @SerializedName("CSPTax6Name")
    @Expose
    private Object cSPTax6Name;
    /**
     * A count sent quoted, such as "25", still loads as 25. A count above the int range makes the
     * parse fail.
     */
    @SerializedName("RecordCount")
    @Expose
    private Integer recordCount;
    /**
     * Object-typed, so whatever token arrives is kept as Gson's default Java type for it, with no
     * conversion to an enum or String.
     */
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    @SerializedName("City")
    @Expose
    private Object city;
    @SerializedName("State")
    @Expose
    private Object state;
    @SerializedName("Address")
    @Expose
    private Object address;
    @SerializedName("Phone")
    @Expose
    private Object phone;
    @SerializedName("Mobile")
    @Expose
    private Object mobile;
    @SerializedName("UserId")
    @Expose
    private Object userId;
    /**
     * List-like keys are typed Object, so a JSON array becomes an ArrayList whose object elements
     * are LinkedTreeMap instances, not domain classes. Reading an element's value means calling
     * get on the map with the JSON key.
     */
    @SerializedName("lstSalesArea")
    @Expose
    private Object lstSalesArea;
    @SerializedName("lstSalesRegion")
    @Expose
    private Object lstSalesRegion;
    @SerializedName("lstSalesTerritories")
    @Expose
    private Object lstSalesTerritories;
    @SerializedName("lstSalesChannels")
    @Expose
    private Object lstSalesChannels;
    @SerializedName("lstBusinessAreas")
    @Expose
    private Object lstBusinessAreas;
    @SerializedName("lstBuyerGroups")
    @Expose
    private Object lstBuyerGroups;
    @SerializedName("lstSalesExecutive")
    @Expose
    private Object lstSalesExecutive;
    @SerializedName("lstPriceList")
    @Expose
    private Object lstPriceList;
    @SerializedName("lstTaxNoSetup")
    @Expose
    private Object lstTaxNoSetup;
    @SerializedName("lstAgentCommissionType")
    @Expose
    private Object lstAgentCommissionType;
    @SerializedName("lstSalesExecutiveIncType")
    @Expose
    private Object lstSalesExecutiveIncType;
    @SerializedName("lstConstants")
    @Expose
    private Object lstConstants;
    @SerializedName("lstGSTRegistrationType")
    @Expose
    private Object lstGSTRegistrationType;
    /**
     * Although the key matches this class's name, the field is Object. Nested agent records
     * therefore arrive as maps, not LstAgent instances, and Gson does not apply this class's
     * mappings to them.
     */
    @SerializedName("lstAgent")
    @Expose
    private Object lstAgent;
    @SerializedName("Contact")
    @Expose
    private Object contact;
    /**
     * The key is spelled "Attechments", and a payload must use that exact spelling for this field
     * to fill.
     */
    @SerializedName("Attechments")
    @Expose
    private Object attechments;
    @SerializedName("lstAccountGroup")
    @Expose
    private Object lstAccountGroup;
    @SerializedName("lstTransporter")
    @Expose
    private Object lstTransporter;
    @SerializedName("lstPaymentTerm")
    @Expose
    private Object lstPaymentTerm;
    @SerializedName("lstPartnerType")
    @Expose
    private Object lstPartnerType;
    @SerializedName("lstTDSNatureofPayment")
    @Expose
    private Object lstTDSNatureofPayment;
    @SerializedName("lstTDSDeducteeType")
    @Expose
    private Object lstTDSDeducteeType;
    @SerializedName("lstCustomerProfile")
    @Expose
    private Object lstCustomerProfile;
    @SerializedName("lstDiscountType")
    @Expose
    private Object lstDiscountType;
    @SerializedName("PartnerName")
    @Expose
    private Object partnerName;
    @SerializedName("PartnerId")
    @Expose
    private Object partnerId;
    @SerializedName("PartnerType")
    @Expose
    private Object partnerType;
    @SerializedName("PartnerTrans")
    @Expose
    private Object partnerTrans;
    /**
     * The key starts with an upper-case L, while the other list keys above start with lower-case
     * "lst". Matching is exact, so the two spellings are not interchangeable.
     */
    @SerializedName("LstPartnerTrans")
    @Expose
    private Object lstPartnerTrans;
    @SerializedName("dtPartnerRoleTrans")
    @Expose
    private Object dtPartnerRoleTrans;
    @SerializedName("lstBankAccountType")
    @Expose
    private Object lstBankAccountType;
    @SerializedName("BankAccountType")
    @Expose
    private Object bankAccountType;
    @SerializedName("BankDetailsTrans")
    @Expose
    private Object bankDetailsTrans;
    @SerializedName("BankAccountTypeCode")
    @Expose
    private Object bankAccountTypeCode;
    @SerializedName("lstBankDetailsTrans")
    @Expose
    private Object lstBankDetailsTrans;
    @SerializedName("dtBankDetailsTrans")
    @Expose
    private Object dtBankDetailsTrans;
    /**
     * The JSON_, dt_ or DT_, and lst keys of each group are separate fields. Nothing copies a
     * value between them, so whichever one a caller fills is the only one set.
     */
    @SerializedName("JSON_PaymentTermsTrans")
    @Expose
    private Object jSONPaymentTermsTrans;
    @SerializedName("dt_PaymentTermsTrans")
    @Expose
    private Object dtPaymentTermsTrans;
    @SerializedName("lstAccPaymentTerms")
    @Expose
    private Object lstAccPaymentTerms;
    @SerializedName("JSON_CSPAllowdcProdGroup")
    @Expose
    private Object jSONCSPAllowdcProdGroup;
    @SerializedName("DT_CSPAllowdcProdGroup")
    @Expose
    private Object dTCSPAllowdcProdGroup;
    @SerializedName("lstCSPAllowdcProdGroup")
    @Expose
    private Object lstCSPAllowdcProdGroup;
    @SerializedName("JSON_CustomerProfileTrans")
    @Expose
    private Object jSONCustomerProfileTrans;
    @SerializedName("dt_CustomerProfileTrans")
    @Expose
    private Object dtCustomerProfileTrans;
    @SerializedName("lstAccCustomerProfileTrans")
    @Expose
    private Object lstAccCustomerProfileTrans;
    @SerializedName("lstCSPTax")
    @Expose
    private Object lstCSPTax;
    @SerializedName("CSPSalesOrderTypeId")
    @Expose
    private Object cSPSalesOrderTypeId;
    @SerializedName("CSPSalesOrderTypeName")
    @Expose
    private Object cSPSalesOrderTypeName;
    @SerializedName("lstCSPSalesOrderType")
    @Expose
    private Object lstCSPSalesOrderType;
    @SerializedName("CSPPurchaseAutoEntry")
    @Expose
    private Boolean cSPPurchaseAutoEntry;
    /**
     * The key keeps its underscore, "lstAccount_LG", while the Java name drops it. The annotation
     * is what maps between the two, so it must stay even if the field is renamed.
     */
    @SerializedName("lstAccount_LG")
    @Expose
    private Object lstAccountLG;
    @SerializedName("JSON_Account_LG")
    @Expose
    private Object jSONAccountLG;
    @SerializedName("DT_Account_LG")
    @Expose
    private Object dTAccountLG;
    @SerializedName("OpUserId")
    @Expose
    private Object opUserId;
    @SerializedName("lstAccCreditLimitTrans")
    @Expose
    private Object lstAccCreditLimitTrans;
    @SerializedName("JSON_CreditLimitTrans")
    @Expose
    private Object jSONCreditLimitTrans;
    @SerializedName("DT_CreditLimitTrans")
    @Expose
    private Object dTCreditLimitTrans;
    /**
     * Typed Object rather than Boolean, so true arrives as Boolean.TRUE, but "Y" arrives as a
     * String and 1 as the Double 1.0. Casting straight to Boolean throws ClassCastException for
     * those.
     */
    @SerializedName("IsActive")
    @Expose
    private Object isActive;
    @SerializedName("InactiveReason")
    @Expose
    private Object inactiveReason;
    @SerializedName("CreatedBy")
    @Expose
    private Object createdBy;
    /**
     * As with the other date-like keys, no parsing happens. The value keeps whatever type Gson
     * picked for its token.
     */
    @SerializedName("CreatedDate")
    @Expose
    private Object createdDate;
    @SerializedName("UpdatedBy")
    @Expose
    private Object updatedBy;
    @SerializedName("UpdatedDate")
    @Expose
    private Object updatedDate;
    /**
     * Object-typed like its companion key, so a message sent as a JSON string is a String, but a
     * structured message arrives as a map.
     */
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;

    /**
     * Returns the field exactly as stored. Gson never calls accessors, so any logic added here
     * would affect only Java callers, not JSON reading or writing.
     */
    public String getID() {
        return iD;
    }

    /**
     * Stores the reference as given, with no trimming, validation or null check. Passing null
     * clears the value, and a default Gson then omits "ID" from its output.
     */
    public void setID(String iD) {
        this.iD = iD;
    }

    /**
     * Returns the same object Gson created, not a copy. Changing a returned list or map changes
     * this record's state and what a later toJson writes.
     */
    public Object getIDs() {
        return iDs;
    }

    /**
     * Accepts any object. When toJson runs, Gson writes it using the adapter for its runtime type,
     * so a List of Integers set here is written as a JSON array of numbers.
     */
    public void setIDs(Object iDs) {
        this.iDs = iDs;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * For a numeric id the result is a Double, so equals against an Integer such as
     * Integer.valueOf(5) returns false even when the value is 5.
     */
    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    public Object getTenantName() {
        return tenantName;
    }

    public void setTenantName(Object tenantName) {
        this.tenantName = tenantName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getAlias() {
        return alias;
    }

    public void setAlias(Object alias) {
        this.alias = alias;
    }

    public Object getParentId() {
        return parentId;
    }

    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }

    public Object getParentName() {
        return parentName;
    }

    public void setParentName(Object parentName) {
        this.parentName = parentName;
    }

    public Object getLevel0Id() {
        return level0Id;
    }

    public void setLevel0Id(Object level0Id) {
        this.level0Id = level0Id;
    }

    public Object getLevel1Id() {
        return level1Id;
    }

    public void setLevel1Id(Object level1Id) {
        this.level1Id = level1Id;
    }

    public Object getLevel2Id() {
        return level2Id;
    }

    public void setLevel2Id(Object level2Id) {
        this.level2Id = level2Id;
    }

    public Object getLevel3Id() {
        return level3Id;
    }

    public void setLevel3Id(Object level3Id) {
        this.level3Id = level3Id;
    }

    public Object getLevel4Id() {
        return level4Id;
    }

    public void setLevel4Id(Object level4Id) {
        this.level4Id = level4Id;
    }

    public Object getLedgerType() {
        return ledgerType;
    }

    public void setLedgerType(Object ledgerType) {
        this.ledgerType = ledgerType;
    }

    public Object getAccountType() {
        return accountType;
    }

    public void setAccountType(Object accountType) {
        this.accountType = accountType;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    /**
     * Returns null when the key was absent. Assigning the result to an int unboxes it and throws
     * NullPointerException.
     */
    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Boolean getEffGross() {
        return effGross;
    }

    public void setEffGross(Boolean effGross) {
        this.effGross = effGross;
    }

    public Object getCrDr() {
        return crDr;
    }

    public void setCrDr(Object crDr) {
        this.crDr = crDr;
    }

    /**
     * The accessor name follows the field, not the JavaBeans "is" form for a Boolean wrapper, so
     * tools that look for isIsPrimary will not find it.
     */
    public Boolean getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Boolean getRefEntry() {
        return refEntry;
    }

    public void setRefEntry(Boolean refEntry) {
        this.refEntry = refEntry;
    }

    public Object getPaymentTermsId() {
        return paymentTermsId;
    }

    public void setPaymentTermsId(Object paymentTermsId) {
        this.paymentTermsId = paymentTermsId;
    }

    public Object getPaymentTermsName() {
        return paymentTermsName;
    }

    public void setPaymentTermsName(Object paymentTermsName) {
        this.paymentTermsName = paymentTermsName;
    }

    public Integer getCreditDays() {
        return creditDays;
    }

    public void setCreditDays(Integer creditDays) {
        this.creditDays = creditDays;
    }

    /**
     * Returns the Integer as parsed, so arithmetic such as adding a balance must first check for
     * null to avoid NullPointerException on unboxing.
     */
    public Integer getCreditLimit() {
        return creditLimit;
    }

    /**
     * No range or sign check is made, so a negative limit is stored as given and written back
     * unchanged by toJson.
     */
    public void setCreditLimit(Integer creditLimit) {
        this.creditLimit = creditLimit;
    }

    public Integer getOpBalance() {
        return opBalance;
    }

    public void setOpBalance(Integer opBalance) {
        this.opBalance = opBalance;
    }

    public Boolean getCostEntry() {
        return costEntry;
    }

    public void setCostEntry(Boolean costEntry) {
        this.costEntry = costEntry;
    }

    public Boolean getTDSApplicable() {
        return tDSApplicable;
    }

    public void setTDSApplicable(Boolean tDSApplicable) {
        this.tDSApplicable = tDSApplicable;
    }

    public Object getTDSNatureofPayment() {
        return tDSNatureofPayment;
    }

    public void setTDSNatureofPayment(Object tDSNatureofPayment) {
        this.tDSNatureofPayment = tDSNatureofPayment;
    }

    public Object getTDSNatureofPaymentName() {
        return tDSNatureofPaymentName;
    }

    public void setTDSNatureofPaymentName(Object tDSNatureofPaymentName) {
        this.tDSNatureofPaymentName = tDSNatureofPaymentName;
    }

    public Boolean getTDSDeductible() {
        return tDSDeductible;
    }

    public void setTDSDeductible(Boolean tDSDeductible) {
        this.tDSDeductible = tDSDeductible;
    }

    public Object getTDSDeducteeType() {
        return tDSDeducteeType;
    }

    public void setTDSDeducteeType(Object tDSDeducteeType) {
        this.tDSDeducteeType = tDSDeducteeType;
    }

    public Object getTypeofDutyTax() {
        return typeofDutyTax;
    }

    public void setTypeofDutyTax(Object typeofDutyTax) {
        this.typeofDutyTax = typeofDutyTax;
    }

    public Object getDefPriceListId() {
        return defPriceListId;
    }

    public void setDefPriceListId(Object defPriceListId) {
        this.defPriceListId = defPriceListId;
    }

    public Object getDefPriceListName() {
        return defPriceListName;
    }

    public void setDefPriceListName(Object defPriceListName) {
        this.defPriceListName = defPriceListName;
    }

    public Integer getDefDiscountPer() {
        return defDiscountPer;
    }

    public void setDefDiscountPer(Integer defDiscountPer) {
        this.defDiscountPer = defDiscountPer;
    }

    public Object getDiscountTypeId() {
        return discountTypeId;
    }

    public void setDiscountTypeId(Object discountTypeId) {
        this.discountTypeId = discountTypeId;
    }

    public Object getDiscountTypeName() {
        return discountTypeName;
    }

    public void setDiscountTypeName(Object discountTypeName) {
        this.discountTypeName = discountTypeName;
    }

    public Object getAgentId() {
        return agentId;
    }

    public void setAgentId(Object agentId) {
        this.agentId = agentId;
    }

    public Object getAgentName() {
        return agentName;
    }

    public void setAgentName(Object agentName) {
        this.agentName = agentName;
    }

    public Object getAgentCommType() {
        return agentCommType;
    }

    public void setAgentCommType(Object agentCommType) {
        this.agentCommType = agentCommType;
    }

    public Object getAgentCommTypeName() {
        return agentCommTypeName;
    }

    public void setAgentCommTypeName(Object agentCommTypeName) {
        this.agentCommTypeName = agentCommTypeName;
    }

    public Integer getAgentCommPER() {
        return agentCommPER;
    }

    public void setAgentCommPER(Integer agentCommPER) {
        this.agentCommPER = agentCommPER;
    }

    public Object getSalesExecutiveID() {
        return salesExecutiveID;
    }

    public void setSalesExecutiveID(Object salesExecutiveID) {
        this.salesExecutiveID = salesExecutiveID;
    }

    public Object getSalesExecutiveName() {
        return salesExecutiveName;
    }

    public void setSalesExecutiveName(Object salesExecutiveName) {
        this.salesExecutiveName = salesExecutiveName;
    }

    public Object getSalesExecutiveInc() {
        return salesExecutiveInc;
    }

    public void setSalesExecutiveInc(Object salesExecutiveInc) {
        this.salesExecutiveInc = salesExecutiveInc;
    }

    public Object getSalesExecutiveIncName() {
        return salesExecutiveIncName;
    }

    public void setSalesExecutiveIncName(Object salesExecutiveIncName) {
        this.salesExecutiveIncName = salesExecutiveIncName;
    }

    public Integer getSalesExecutivePer() {
        return salesExecutivePer;
    }

    public void setSalesExecutivePer(Integer salesExecutivePer) {
        this.salesExecutivePer = salesExecutivePer;
    }

    public Object getSalesAreaId() {
        return salesAreaId;
    }

    public void setSalesAreaId(Object salesAreaId) {
        this.salesAreaId = salesAreaId;
    }

    public Object getSalesAreaName() {
        return salesAreaName;
    }

    public void setSalesAreaName(Object salesAreaName) {
        this.salesAreaName = salesAreaName;
    }

    public Object getSalesRegionId() {
        return salesRegionId;
    }

    public void setSalesRegionId(Object salesRegionId) {
        this.salesRegionId = salesRegionId;
    }

    public Object getSalesRegionName() {
        return salesRegionName;
    }

    public void setSalesRegionName(Object salesRegionName) {
        this.salesRegionName = salesRegionName;
    }

    public Object getSalesTerritoriesId() {
        return salesTerritoriesId;
    }

    public void setSalesTerritoriesId(Object salesTerritoriesId) {
        this.salesTerritoriesId = salesTerritoriesId;
    }

    public Object getSalesTerritoriesName() {
        return salesTerritoriesName;
    }

    public void setSalesTerritoriesName(Object salesTerritoriesName) {
        this.salesTerritoriesName = salesTerritoriesName;
    }

    public Object getSalesChannelId() {
        return salesChannelId;
    }

    public void setSalesChannelId(Object salesChannelId) {
        this.salesChannelId = salesChannelId;
    }

    public Object getSalesChannelName() {
        return salesChannelName;
    }

    public void setSalesChannelName(Object salesChannelName) {
        this.salesChannelName = salesChannelName;
    }

    public Object getBuyerGroupId() {
        return buyerGroupId;
    }

    public void setBuyerGroupId(Object buyerGroupId) {
        this.buyerGroupId = buyerGroupId;
    }

    public Object getBuyerGroupName() {
        return buyerGroupName;
    }

    public void setBuyerGroupName(Object buyerGroupName) {
        this.buyerGroupName = buyerGroupName;
    }

    public Object getBusinessAreaId() {
        return businessAreaId;
    }

    public void setBusinessAreaId(Object businessAreaId) {
        this.businessAreaId = businessAreaId;
    }

    public Object getBusinessAreaName() {
        return businessAreaName;
    }

    public void setBusinessAreaName(Object businessAreaName) {
        this.businessAreaName = businessAreaName;
    }

    public Object getTransporterId() {
        return transporterId;
    }

    public void setTransporterId(Object transporterId) {
        this.transporterId = transporterId;
    }

    public Object getTransporterName() {
        return transporterName;
    }

    public void setTransporterName(Object transporterName) {
        this.transporterName = transporterName;
    }

    public Object getDeliveryInstruction() {
        return deliveryInstruction;
    }

    public void setDeliveryInstruction(Object deliveryInstruction) {
        this.deliveryInstruction = deliveryInstruction;
    }

    /**
     * For a value loaded from JSON, this returns whichever of String, Double, Boolean, list or map
     * Gson produced for the token.
     */
    public Object getGSTRegistrationType() {
        return gSTRegistrationType;
    }

    public void setGSTRegistrationType(Object gSTRegistrationType) {
        this.gSTRegistrationType = gSTRegistrationType;
    }

    public Object getGSTRegistrationTypeName() {
        return gSTRegistrationTypeName;
    }

    public void setGSTRegistrationTypeName(Object gSTRegistrationTypeName) {
        this.gSTRegistrationTypeName = gSTRegistrationTypeName;
    }

    public Object getCLevel0Id() {
        return cLevel0Id;
    }

    public void setCLevel0Id(Object cLevel0Id) {
        this.cLevel0Id = cLevel0Id;
    }

    public Object getCLevel1Id() {
        return cLevel1Id;
    }

    public void setCLevel1Id(Object cLevel1Id) {
        this.cLevel1Id = cLevel1Id;
    }

    public Object getCLevel2Id() {
        return cLevel2Id;
    }

    public void setCLevel2Id(Object cLevel2Id) {
        this.cLevel2Id = cLevel2Id;
    }

    public Object getCLevel3Id() {
        return cLevel3Id;
    }

    public void setCLevel3Id(Object cLevel3Id) {
        this.cLevel3Id = cLevel3Id;
    }

    public Object getCLevel4Id() {
        return cLevel4Id;
    }

    public void setCLevel4Id(Object cLevel4Id) {
        this.cLevel4Id = cLevel4Id;
    }

    public Integer getCLevel() {
        return cLevel;
    }

    public void setCLevel(Integer cLevel) {
        this.cLevel = cLevel;
    }

    /**
     * Each numbered tax getter reads only its own field. There is no shared lookup by number, so
     * taxNo1 and taxNo10 are unrelated as far as this class is concerned.
     */
    public Object getTaxNo1() {
        return taxNo1;
    }

    public void setTaxNo1(Object taxNo1) {
        this.taxNo1 = taxNo1;
    }

    public Object getTaxNo2() {
        return taxNo2;
    }

    public void setTaxNo2(Object taxNo2) {
        this.taxNo2 = taxNo2;
    }

    public Object getTaxNo3() {
        return taxNo3;
    }

    public void setTaxNo3(Object taxNo3) {
        this.taxNo3 = taxNo3;
    }

    public Object getTaxNo4() {
        return taxNo4;
    }

    public void setTaxNo4(Object taxNo4) {
        this.taxNo4 = taxNo4;
    }

    public Object getTaxNo5() {
        return taxNo5;
    }

    public void setTaxNo5(Object taxNo5) {
        this.taxNo5 = taxNo5;
    }

    public Object getTaxNo6() {
        return taxNo6;
    }

    public void setTaxNo6(Object taxNo6) {
        this.taxNo6 = taxNo6;
    }

    public Object getTaxNo7() {
        return taxNo7;
    }

    public void setTaxNo7(Object taxNo7) {
        this.taxNo7 = taxNo7;
    }

    public Object getTaxNo8() {
        return taxNo8;
    }

    public void setTaxNo8(Object taxNo8) {
        this.taxNo8 = taxNo8;
    }

    public Object getTaxNo9() {
        return taxNo9;
    }

    public void setTaxNo9(Object taxNo9) {
        this.taxNo9 = taxNo9;
    }

    public Object getTaxNo10() {
        return taxNo10;
    }

    public void setTaxNo10(Object taxNo10) {
        this.taxNo10 = taxNo10;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    /**
     * Returns the raw parsed value. Callers that need a date must convert it themselves, handling
     * both a String and a Double.
     */
    public Object getCustomerSince() {
        return customerSince;
    }

    public void setCustomerSince(Object customerSince) {
        this.customerSince = customerSince;
    }

    public Object getParentCustomerId() {
        return parentCustomerId;
    }

    public void setParentCustomerId(Object parentCustomerId) {
        this.parentCustomerId = parentCustomerId;
    }

    public Object getParentCustomerName() {
        return parentCustomerName;
    }

    public void setParentCustomerName(Object parentCustomerName) {
        this.parentCustomerName = parentCustomerName;
    }

    public Boolean getCostCentresRequired() {
        return costCentresRequired;
    }

    public void setCostCentresRequired(Boolean costCentresRequired) {
        this.costCentresRequired = costCentresRequired;
    }

    public Boolean getHasCSPAccess() {
        return hasCSPAccess;
    }

    public void setHasCSPAccess(Boolean hasCSPAccess) {
        this.hasCSPAccess = hasCSPAccess;
    }

    public Object getCSPUserId() {
        return cSPUserId;
    }

    public void setCSPUserId(Object cSPUserId) {
        this.cSPUserId = cSPUserId;
    }

    public Object getCSPPassword() {
        return cSPPassword;
    }

    public void setCSPPassword(Object cSPPassword) {
        this.cSPPassword = cSPPassword;
    }

    public Object getCSPTax1Id() {
        return cSPTax1Id;
    }

    public void setCSPTax1Id(Object cSPTax1Id) {
        this.cSPTax1Id = cSPTax1Id;
    }

    public Object getCSPTax1Name() {
        return cSPTax1Name;
    }

    public void setCSPTax1Name(Object cSPTax1Name) {
        this.cSPTax1Name = cSPTax1Name;
    }

    public Object getCSPTax2Id() {
        return cSPTax2Id;
    }

    public void setCSPTax2Id(Object cSPTax2Id) {
        this.cSPTax2Id = cSPTax2Id;
    }

    public Object getCSPTax2Name() {
        return cSPTax2Name;
    }

    public void setCSPTax2Name(Object cSPTax2Name) {
        this.cSPTax2Name = cSPTax2Name;
    }

    public Object getCSPTax3Id() {
        return cSPTax3Id;
    }

    public void setCSPTax3Id(Object cSPTax3Id) {
        this.cSPTax3Id = cSPTax3Id;
    }

    public Object getCSPTax3Name() {
        return cSPTax3Name;
    }

    public void setCSPTax3Name(Object cSPTax3Name) {
        this.cSPTax3Name = cSPTax3Name;
    }

    public Object getCSPTax4Id() {
        return cSPTax4Id;
    }

    public void setCSPTax4Id(Object cSPTax4Id) {
        this.cSPTax4Id = cSPTax4Id;
    }

    public Object getCSPTax4Name() {
        return cSPTax4Name;
    }

    public void setCSPTax4Name(Object cSPTax4Name) {
        this.cSPTax4Name = cSPTax4Name;
    }

    public Object getCSPTax5Id() {
        return cSPTax5Id;
    }

    public void setCSPTax5Id(Object cSPTax5Id) {
        this.cSPTax5Id = cSPTax5Id;
    }

    public Object getCSPTax5Name() {
        return cSPTax5Name;
    }

    public void setCSPTax5Name(Object cSPTax5Name) {
        this.cSPTax5Name = cSPTax5Name;
    }

    public Object getCSPTax6Id() {
        return cSPTax6Id;
    }

    public void setCSPTax6Id(Object cSPTax6Id) {
        this.cSPTax6Id = cSPTax6Id;
    }

    public Object getCSPTax6Name() {
        return cSPTax6Name;
    }

    public void setCSPTax6Name(Object cSPTax6Name) {
        this.cSPTax6Name = cSPTax6Name;
    }

    public Integer getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(Integer recordCount) {
        this.recordCount = recordCount;
    }

    public Object getStrAction() {
        return strAction;
    }

    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    public Object getCity() {
        return city;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public Object getMobile() {
        return mobile;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    /**
     * Returns the stored reference. With a list that came from Gson, adding items through it
     * changes what a later toJson writes for "lstSalesArea".
     */
    public Object getLstSalesArea() {
        return lstSalesArea;
    }

    public void setLstSalesArea(Object lstSalesArea) {
        this.lstSalesArea = lstSalesArea;
    }

    public Object getLstSalesRegion() {
        return lstSalesRegion;
    }

    public void setLstSalesRegion(Object lstSalesRegion) {
        this.lstSalesRegion = lstSalesRegion;
    }

    public Object getLstSalesTerritories() {
        return lstSalesTerritories;
    }

    public void setLstSalesTerritories(Object lstSalesTerritories) {
        this.lstSalesTerritories = lstSalesTerritories;
    }

    public Object getLstSalesChannels() {
        return lstSalesChannels;
    }

    public void setLstSalesChannels(Object lstSalesChannels) {
        this.lstSalesChannels = lstSalesChannels;
    }

    public Object getLstBusinessAreas() {
        return lstBusinessAreas;
    }

    public void setLstBusinessAreas(Object lstBusinessAreas) {
        this.lstBusinessAreas = lstBusinessAreas;
    }

    public Object getLstBuyerGroups() {
        return lstBuyerGroups;
    }

    public void setLstBuyerGroups(Object lstBuyerGroups) {
        this.lstBuyerGroups = lstBuyerGroups;
    }

    public Object getLstSalesExecutive() {
        return lstSalesExecutive;
    }

    public void setLstSalesExecutive(Object lstSalesExecutive) {
        this.lstSalesExecutive = lstSalesExecutive;
    }

    public Object getLstPriceList() {
        return lstPriceList;
    }

    public void setLstPriceList(Object lstPriceList) {
        this.lstPriceList = lstPriceList;
    }

    public Object getLstTaxNoSetup() {
        return lstTaxNoSetup;
    }

    public void setLstTaxNoSetup(Object lstTaxNoSetup) {
        this.lstTaxNoSetup = lstTaxNoSetup;
    }

    public Object getLstAgentCommissionType() {
        return lstAgentCommissionType;
    }

    public void setLstAgentCommissionType(Object lstAgentCommissionType) {
        this.lstAgentCommissionType = lstAgentCommissionType;
    }

    public Object getLstSalesExecutiveIncType() {
        return lstSalesExecutiveIncType;
    }

    public void setLstSalesExecutiveIncType(Object lstSalesExecutiveIncType) {
        this.lstSalesExecutiveIncType = lstSalesExecutiveIncType;
    }

    public Object getLstConstants() {
        return lstConstants;
    }

    public void setLstConstants(Object lstConstants) {
        this.lstConstants = lstConstants;
    }

    public Object getLstGSTRegistrationType() {
        return lstGSTRegistrationType;
    }

    public void setLstGSTRegistrationType(Object lstGSTRegistrationType) {
        this.lstGSTRegistrationType = lstGSTRegistrationType;
    }

    /**
     * Elements of the returned list are maps keyed by JSON names such as "ID" and "Name", not
     * LstAgent objects. Reading them as this class needs a separate Gson conversion.
     */
    public Object getLstAgent() {
        return lstAgent;
    }

    /**
     * Setting a List of LstAgent objects here makes toJson write each element through this class's
     * annotated keys, because Gson serializes by runtime type.
     */
    public void setLstAgent(Object lstAgent) {
        this.lstAgent = lstAgent;
    }

    public Object getContact() {
        return contact;
    }

    public void setContact(Object contact) {
        this.contact = contact;
    }

    public Object getAttechments() {
        return attechments;
    }

    public void setAttechments(Object attechments) {
        this.attechments = attechments;
    }

    public Object getLstAccountGroup() {
        return lstAccountGroup;
    }

    public void setLstAccountGroup(Object lstAccountGroup) {
        this.lstAccountGroup = lstAccountGroup;
    }

    public Object getLstTransporter() {
        return lstTransporter;
    }

    public void setLstTransporter(Object lstTransporter) {
        this.lstTransporter = lstTransporter;
    }

    public Object getLstPaymentTerm() {
        return lstPaymentTerm;
    }

    public void setLstPaymentTerm(Object lstPaymentTerm) {
        this.lstPaymentTerm = lstPaymentTerm;
    }

    public Object getLstPartnerType() {
        return lstPartnerType;
    }

    public void setLstPartnerType(Object lstPartnerType) {
        this.lstPartnerType = lstPartnerType;
    }

    public Object getLstTDSNatureofPayment() {
        return lstTDSNatureofPayment;
    }

    public void setLstTDSNatureofPayment(Object lstTDSNatureofPayment) {
        this.lstTDSNatureofPayment = lstTDSNatureofPayment;
    }

    public Object getLstTDSDeducteeType() {
        return lstTDSDeducteeType;
    }

    public void setLstTDSDeducteeType(Object lstTDSDeducteeType) {
        this.lstTDSDeducteeType = lstTDSDeducteeType;
    }

    public Object getLstCustomerProfile() {
        return lstCustomerProfile;
    }

    public void setLstCustomerProfile(Object lstCustomerProfile) {
        this.lstCustomerProfile = lstCustomerProfile;
    }

    public Object getLstDiscountType() {
        return lstDiscountType;
    }

    public void setLstDiscountType(Object lstDiscountType) {
        this.lstDiscountType = lstDiscountType;
    }

    public Object getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(Object partnerName) {
        this.partnerName = partnerName;
    }

    public Object getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(Object partnerId) {
        this.partnerId = partnerId;
    }

    public Object getPartnerType() {
        return partnerType;
    }

    public void setPartnerType(Object partnerType) {
        this.partnerType = partnerType;
    }

    public Object getPartnerTrans() {
        return partnerTrans;
    }

    public void setPartnerTrans(Object partnerTrans) {
        this.partnerTrans = partnerTrans;
    }

    public Object getLstPartnerTrans() {
        return lstPartnerTrans;
    }

    public void setLstPartnerTrans(Object lstPartnerTrans) {
        this.lstPartnerTrans = lstPartnerTrans;
    }

    public Object getDtPartnerRoleTrans() {
        return dtPartnerRoleTrans;
    }

    public void setDtPartnerRoleTrans(Object dtPartnerRoleTrans) {
        this.dtPartnerRoleTrans = dtPartnerRoleTrans;
    }

    public Object getLstBankAccountType() {
        return lstBankAccountType;
    }

    public void setLstBankAccountType(Object lstBankAccountType) {
        this.lstBankAccountType = lstBankAccountType;
    }

    public Object getBankAccountType() {
        return bankAccountType;
    }

    public void setBankAccountType(Object bankAccountType) {
        this.bankAccountType = bankAccountType;
    }

    public Object getBankDetailsTrans() {
        return bankDetailsTrans;
    }

    public void setBankDetailsTrans(Object bankDetailsTrans) {
        this.bankDetailsTrans = bankDetailsTrans;
    }

    public Object getBankAccountTypeCode() {
        return bankAccountTypeCode;
    }

    public void setBankAccountTypeCode(Object bankAccountTypeCode) {
        this.bankAccountTypeCode = bankAccountTypeCode;
    }

    public Object getLstBankDetailsTrans() {
        return lstBankDetailsTrans;
    }

    public void setLstBankDetailsTrans(Object lstBankDetailsTrans) {
        this.lstBankDetailsTrans = lstBankDetailsTrans;
    }

    public Object getDtBankDetailsTrans() {
        return dtBankDetailsTrans;
    }

    public void setDtBankDetailsTrans(Object dtBankDetailsTrans) {
        this.dtBankDetailsTrans = dtBankDetailsTrans;
    }

    public Object getJSONPaymentTermsTrans() {
        return jSONPaymentTermsTrans;
    }

    public void setJSONPaymentTermsTrans(Object jSONPaymentTermsTrans) {
        this.jSONPaymentTermsTrans = jSONPaymentTermsTrans;
    }

    public Object getDtPaymentTermsTrans() {
        return dtPaymentTermsTrans;
    }

    public void setDtPaymentTermsTrans(Object dtPaymentTermsTrans) {
        this.dtPaymentTermsTrans = dtPaymentTermsTrans;
    }

    public Object getLstAccPaymentTerms() {
        return lstAccPaymentTerms;
    }

    public void setLstAccPaymentTerms(Object lstAccPaymentTerms) {
        this.lstAccPaymentTerms = lstAccPaymentTerms;
    }

    public Object getJSONCSPAllowdcProdGroup() {
        return jSONCSPAllowdcProdGroup;
    }

    public void setJSONCSPAllowdcProdGroup(Object jSONCSPAllowdcProdGroup) {
        this.jSONCSPAllowdcProdGroup = jSONCSPAllowdcProdGroup;
    }

    public Object getDTCSPAllowdcProdGroup() {
        return dTCSPAllowdcProdGroup;
    }

    public void setDTCSPAllowdcProdGroup(Object dTCSPAllowdcProdGroup) {
        this.dTCSPAllowdcProdGroup = dTCSPAllowdcProdGroup;
    }

    public Object getLstCSPAllowdcProdGroup() {
        return lstCSPAllowdcProdGroup;
    }

    public void setLstCSPAllowdcProdGroup(Object lstCSPAllowdcProdGroup) {
        this.lstCSPAllowdcProdGroup = lstCSPAllowdcProdGroup;
    }

    public Object getJSONCustomerProfileTrans() {
        return jSONCustomerProfileTrans;
    }

    public void setJSONCustomerProfileTrans(Object jSONCustomerProfileTrans) {
        this.jSONCustomerProfileTrans = jSONCustomerProfileTrans;
    }

    public Object getDtCustomerProfileTrans() {
        return dtCustomerProfileTrans;
    }

    public void setDtCustomerProfileTrans(Object dtCustomerProfileTrans) {
        this.dtCustomerProfileTrans = dtCustomerProfileTrans;
    }

    public Object getLstAccCustomerProfileTrans() {
        return lstAccCustomerProfileTrans;
    }

    public void setLstAccCustomerProfileTrans(Object lstAccCustomerProfileTrans) {
        this.lstAccCustomerProfileTrans = lstAccCustomerProfileTrans;
    }

    public Object getLstCSPTax() {
        return lstCSPTax;
    }

    public void setLstCSPTax(Object lstCSPTax) {
        this.lstCSPTax = lstCSPTax;
    }

    public Object getCSPSalesOrderTypeId() {
        return cSPSalesOrderTypeId;
    }

    public void setCSPSalesOrderTypeId(Object cSPSalesOrderTypeId) {
        this.cSPSalesOrderTypeId = cSPSalesOrderTypeId;
    }

    public Object getCSPSalesOrderTypeName() {
        return cSPSalesOrderTypeName;
    }

    public void setCSPSalesOrderTypeName(Object cSPSalesOrderTypeName) {
        this.cSPSalesOrderTypeName = cSPSalesOrderTypeName;
    }

    public Object getLstCSPSalesOrderType() {
        return lstCSPSalesOrderType;
    }

    public void setLstCSPSalesOrderType(Object lstCSPSalesOrderType) {
        this.lstCSPSalesOrderType = lstCSPSalesOrderType;
    }

    public Boolean getCSPPurchaseAutoEntry() {
        return cSPPurchaseAutoEntry;
    }

    public void setCSPPurchaseAutoEntry(Boolean cSPPurchaseAutoEntry) {
        this.cSPPurchaseAutoEntry = cSPPurchaseAutoEntry;
    }

    public Object getLstAccountLG() {
        return lstAccountLG;
    }

    public void setLstAccountLG(Object lstAccountLG) {
        this.lstAccountLG = lstAccountLG;
    }

    public Object getJSONAccountLG() {
        return jSONAccountLG;
    }

    public void setJSONAccountLG(Object jSONAccountLG) {
        this.jSONAccountLG = jSONAccountLG;
    }

    public Object getDTAccountLG() {
        return dTAccountLG;
    }

    public void setDTAccountLG(Object dTAccountLG) {
        this.dTAccountLG = dTAccountLG;
    }

    public Object getOpUserId() {
        return opUserId;
    }

    public void setOpUserId(Object opUserId) {
        this.opUserId = opUserId;
    }

    public Object getLstAccCreditLimitTrans() {
        return lstAccCreditLimitTrans;
    }

    public void setLstAccCreditLimitTrans(Object lstAccCreditLimitTrans) {
        this.lstAccCreditLimitTrans = lstAccCreditLimitTrans;
    }

    public Object getJSONCreditLimitTrans() {
        return jSONCreditLimitTrans;
    }

    public void setJSONCreditLimitTrans(Object jSONCreditLimitTrans) {
        this.jSONCreditLimitTrans = jSONCreditLimitTrans;
    }

    public Object getDTCreditLimitTrans() {
        return dTCreditLimitTrans;
    }

    public void setDTCreditLimitTrans(Object dTCreditLimitTrans) {
        this.dTCreditLimitTrans = dTCreditLimitTrans;
    }

    /**
     * Returns Object, so test with instanceof Boolean before use. A value stored as the Double 1.0
     * or the String "Y" is not a Boolean.
     */
    public Object getIsActive() {
        return isActive;
    }

    /**
     * Any type is accepted. Storing Boolean.TRUE makes toJson write a JSON true, while storing
     * "true" writes a quoted string instead.
     */
    public void setIsActive(Object isActive) {
        this.isActive = isActive;
    }

    public Object getInactiveReason() {
        return inactiveReason;
    }

    public void setInactiveReason(Object inactiveReason) {
        this.inactiveReason = inactiveReason;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Returns whatever type Gson produced for the date token. No formatting is applied in either
     * direction.
     */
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

    /**
     * Returns the raw message value as stored, with no default. It is null when the payload
     * omitted the key or sent null.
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
     * Stores the reference as given. A Map stored here is written by toJson as a nested JSON
     * object, and a null is omitted unless the Gson builder enables serializeNulls.
     */
    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }

}

/*
 * Holds one payer record as Gson reads it from JSON whose keys are the @SerializedName values, and
 * lets it be written back out under the same keys. Gson builds the object through the implicit
 * no-argument constructor and sets the private fields directly by reflection, so the getters and
 * setters take no part in the JSON mapping; they only give the rest of the program plain read and
 * write access. Nothing is validated, no state is shared with other objects, and no call order is
 * required. Every field is a reference type with no initializer, so each one starts null and stays
 * null until a matching JSON key or a setter fills it.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstPayer {

    /**
     * Typed String, so Gson stores a JSON string here as it is. A JSON number such as 42 is read
     * as the text "42", and true becomes "true". A nested object or array in this position makes
     * Gson throw JsonSyntaxException, and parsing of the whole payer stops.
     */
    @SerializedName("ID")
    @Expose
    private String iD;
    /**
     * Declared as Object, like most fields here, so Gson picks the Java type from the JSON token
     * at run time. A string stays a String, any number becomes a Double (7 arrives as 7.0), true
     * or false becomes a Boolean, an array becomes a List and a nested object becomes a Map.
     * Callers must test with instanceof before casting, because casting a numeric value to Integer
     * throws ClassCastException.
     */
    @SerializedName("IDs")
    @Expose
    private Object iDs;
    /**
     * Because this field is Object, a numeric code and a text code arrive as different Java types.
     * For example, 5 arrives as Double 5.0 and "5" arrives as the String "5", so equals between
     * two such codes returns false even though the JSON values look alike.
     */
    @SerializedName("Code")
    @Expose
    private Object code;
    /**
     * One of the few Strings among the identifiers. A null here means only that the key was absent
     * or set to JSON null; Gson handles both cases the same way, and the object cannot tell them
     * apart afterwards.
     */
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("TenantName")
    @Expose
    private Object tenantName;
    /**
     * Typed String, unlike Alias below, which is Object. This field accepts only scalar JSON
     * values, while Alias takes whatever JSON type arrives.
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
     * Level0Id through Level4Id are five separate fields rather than an array. Gson fills each one
     * from its own key, so a deeper level sent under a key with no field here, such as Level5Id,
     * is dropped during parsing.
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
    /**
     * Typed String, so a text value can be compared with equals directly. The Object fields around
     * it first need an instanceof check.
     */
    @SerializedName("Nature")
    @Expose
    private String nature;
    /**
     * Integer rather than int, so an absent or null key leaves it null, and unboxing it in
     * arithmetic or a switch then throws NullPointerException. Gson reads a quoted digit string
     * such as "2" as 2. A fraction such as 2.5, or any value above 2147483647, makes parsing of
     * the whole object fail with JsonSyntaxException.
     */
    @SerializedName("Level")
    @Expose
    private Integer level;
    /**
     * A Boolean wrapper, so a missing key gives null, not false; test it with Boolean.TRUE.equals
     * instead of unboxing. Gson also accepts a quoted string here and passes it to
     * Boolean.parseBoolean, so "true" becomes true and any other text, such as "yes", becomes
     * false. A JSON number such as 1 makes parsing fail.
     */
    @SerializedName("EffGross")
    @Expose
    private Boolean effGross;
    @SerializedName("CrDr")
    @Expose
    private Object crDr;
    /**
     * This JSON key is in lower camel case, unlike the keys around it. Gson matches names exactly,
     * so a response that sends "IsPrimary" would leave this field null.
     */
    @SerializedName("isPrimary")
    @Expose
    private Boolean isPrimary;
    /**
     * The value is kept exactly as an Integer, for example 3. The same number sent into one of the
     * Object fields would come out as Double 3.0.
     */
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
     * A count such as 30 is read exactly into this Integer. A quoted "30" is accepted too, because
     * Gson's integer reading parses digit strings.
     */
    @SerializedName("CreditDays")
    @Expose
    private Integer creditDays;
    /**
     * Holds only whole numbers from -2147483648 to 2147483647. A limit sent as 25000.50 makes Gson
     * throw instead of rounding, and 3000000000 is out of range and fails the same way.
     */
    @SerializedName("CreditLimit")
    @Expose
    private Integer creditLimit;
    /**
     * Integer is signed, so a negative opening balance such as -1200 is held as it is. A
     * fractional amount fails parsing in the same way as CreditLimit.
     */
    @SerializedName("OpBalance")
    @Expose
    private Integer opBalance;
    @SerializedName("CostEntry")
    @Expose
    private Boolean costEntry;
    @SerializedName("TDSApplicable")
    @Expose
    private Boolean tDSApplicable;
    /**
     * This field and the Name field that follows are separate keys. No code here keeps them
     * consistent, so changing one through its setter leaves the other as it was.
     */
    @SerializedName("TDSNatureofPayment")
    @Expose
    private Object tDSNatureofPayment;
    @SerializedName("TDSNatureofPaymentName")
    @Expose
    private Object tDSNatureofPaymentName;
    @SerializedName("TDSDeductible")
    @Expose
    private Boolean tDSDeductible;
    @SerializedName("TDSDeducteeType")
    @Expose
    private Object tDSDeducteeType;
    @SerializedName("TypeofDutyTax")
    @Expose
    private Object typeofDutyTax;
    @SerializedName("defPriceListId")
    @Expose
    private Object defPriceListId;
    @SerializedName("defPriceListName")
    @Expose
    private Object defPriceListName;
    /**
     * Holds whole percentages only. A value with decimals such as 7.5 cannot be stored in this
     * Integer, and parsing fails.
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
     * Another whole-number percentage. The same integer rules apply as for defDiscountPer,
     * including a null result when the key is absent.
     */
    @SerializedName("AgentCommPER")
    @Expose
    private Integer agentCommPER;
    /**
     * The Id and Name fields from here through SalesChannelName come in pairs, each bound to its
     * own key. Gson fills them independently, so a response may carry an Id with a null Name or
     * the other way round.
     */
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
     * Integer, like agentCommPER, so a null must be handled before the value is used in any
     * calculation.
     */
    @SerializedName("SalesExecutivePer")
    @Expose
    private Integer salesExecutivePer;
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
     * The type and its name are again separate Object keys. If the type arrives as a number, it is
     * a Double here.
     */
    @SerializedName("GSTRegistrationType")
    @Expose
    private Object gSTRegistrationType;
    @SerializedName("GSTRegistrationTypeName")
    @Expose
    private Object gSTRegistrationTypeName;
    /**
     * CLevel0Id through CLevel4Id are Object, while CLevel below is Integer. This is the same
     * split as Level0Id to Level4Id versus Level, so the two groups need different handling when
     * read.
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
     * Subject to the same Integer rules as Level: null when the key is absent, and parsing fails
     * on fractions or out-of-range values.
     */
    @SerializedName("CLevel")
    @Expose
    private Integer cLevel;
    /**
     * TaxNo1 to TaxNo10 are ten numbered fields with no indexed accessor. Code that processes all
     * of them must call the ten getters one by one, and a TaxNo11 key in the JSON would be
     * skipped.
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
    @SerializedName("Remarks")
    @Expose
    private Object remarks;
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
     * A Boolean wrapper like the other flags. A null here is distinct from false, and only
     * Boolean.TRUE.equals gives a safe yes or no test.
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
    /**
     * Held as a plain Object with public accessors. When Gson writes this object out with toJson,
     * it emits this key like any other field whenever the value is non-null.
     */
    @SerializedName("CSPPassword")
    @Expose
    private Object cSPPassword;
    /**
     * CSPTax1Id through CSPTax6Name are six numbered Id and Name pairs stored as twelve
     * independent fields. Nothing links a given Id to its Name.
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
     * Integer, so a count such as 250 arrives exactly. If the key is missing it is null, not 0.
     */
    @SerializedName("RecordCount")
    @Expose
    private Integer recordCount;
    /**
     * Object, so whatever scalar or structure the JSON carries under this key is stored unchanged
     * in type.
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
     * If this key carries a JSON array, Gson turns it into a List whose elements are Maps,
     * Strings, Doubles or Booleans, because no element type is declared. The same applies to every
     * lst-prefixed field below, so each element must be inspected and cast by the caller.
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
    @SerializedName("lstAgent")
    @Expose
    private Object lstAgent;
    /**
     * Object, so a nested contact record arrives as a Map keyed by the JSON property names, with
     * numbers inside it as Doubles.
     */
    @SerializedName("Contact")
    @Expose
    private Object contact;
    /**
     * The Java name follows the key exactly, spelling included. Renaming the key would stop this
     * field from being filled.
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
     * This key starts with an upper-case L, unlike the other lst-prefixed keys. A response sending
     * "lstPartnerTrans" would not match it.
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
     * The annotation maps the underscore key to a field name without one. If the value is a JSON
     * string that itself contains JSON text, Gson stores it as that String and does not parse it
     * further.
     */
    @SerializedName("JSON_PaymentTermsTrans")
    @Expose
    private Object jSONPaymentTermsTrans;
    /**
     * The dt_, JSON_ and lst keys for the same stem are three unrelated fields to Gson. Filling
     * one through its setter leaves the other two as they were.
     */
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
    /**
     * A Boolean wrapper, so an absent key gives null. A quoted string is parsed with
     * Boolean.parseBoolean, as for the other Boolean flags.
     */
    @SerializedName("CSPPurchaseAutoEntry")
    @Expose
    private Boolean cSPPurchaseAutoEntry;
    /**
     * The annotation maps the underscore in the key to a field name without one, the same bridging
     * used by JSON_Account_LG and DT_Account_LG below.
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
     * Unlike the Boolean flags above, this flag is Object. A JSON true arrives as Boolean.TRUE, a
     * 1 as Double 1.0 and "Y" as a String, so checks must handle whichever type the response uses.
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
     * Object rather than a date type, so Gson does no date parsing. A string timestamp stays the
     * raw String and a numeric one becomes a Double.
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
     * strMessage and strMessageType are plain Object fields. Any value sent is stored without
     * being checked against a set of message types.
     */
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;

    /**
     * Returns the field as Gson or a setter left it. Gson never calls accessors, so changing a
     * getter has no effect on parsing or output.
     */
    public String getID() {
        return iD;
    }

    /**
     * Assigns without any check. With Gson's default settings, passing null makes toJson leave the
     * "ID" key out of the output entirely rather than writing null.
     */
    public void setID(String iD) {
        this.iD = iD;
    }

    /**
     * Returns the stored reference itself. If Gson filled the field with a List or Map, changes
     * made through the returned object change this payer's data.
     */
    public Object getIDs() {
        return iDs;
    }

    /**
     * Keeps the caller's reference rather than a copy, so later changes the caller makes to a List
     * or Map passed here show through this object.
     */
    public void setIDs(Object iDs) {
        this.iDs = iDs;
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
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
     * May return null; a caller that needs an int has to supply a default before unboxing.
     */
    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    /**
     * Returns the wrapper, which may be null. An if statement on this result unboxes it and throws
     * NullPointerException when the key was absent.
     */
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
     * Named getIsPrimary, not isIsPrimary. This matters only to tools that look up bean properties
     * by name, since Gson reads the field directly.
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
     * A non-null result is always within the Integer range, because out-of-range JSON values make
     * parsing fail before the object exists.
     */
    public Integer getCreditLimit() {
        return creditLimit;
    }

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

    /**
     * Returns null, not false, when the key was missing from the response.
     */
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

    /**
     * Returns the Integer level, while getCLevel0Id to getCLevel4Id return Object values that may
     * be Doubles.
     */
    public Integer getCLevel() {
        return cLevel;
    }

    public void setCLevel(Integer cLevel) {
        this.cLevel = cLevel;
    }

    /**
     * Returns whatever type Gson chose for TaxNo1; a number such as 123 comes back as Double
     * 123.0, not as text.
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

    /**
     * Returns the stored Object unchanged, in the same way as the other accessors.
     */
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

    /**
     * Returns null when RecordCount was not sent. Code that sums or compares counts must check for
     * that first.
     */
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
     * When SalesArea data was sent as an array, the result is a List of Maps. Its elements need
     * instanceof checks before their fields can be read.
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

    public Object getLstAgent() {
        return lstAgent;
    }

    public void setLstAgent(Object lstAgent) {
        this.lstAgent = lstAgent;
    }

    /**
     * Returns a Map when Contact was a JSON object, so its fields are read with get on the JSON
     * property name.
     */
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

    /**
     * Returns either a raw String or a parsed List or Map, depending on how the JSON carried the
     * value. The return type does not say which.
     */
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
     * The result may be Boolean, Double or String depending on the response, so compare it only
     * after checking its type.
     */
    public Object getIsActive() {
        return isActive;
    }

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
     * Returns the timestamp exactly as it arrived, as a String or a Double. Any conversion to a
     * date must happen at the caller.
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

    public Object getStrMessage() {
        return strMessage;
    }

    public void setStrMessage(Object strMessage) {
        this.strMessage = strMessage;
    }

    /**
     * Returns the stored message type as Gson read it, or null when the key was absent.
     */
    public Object getStrMessageType() {
        return strMessageType;
    }

    /**
     * Stores any Object here as the message type, with no check on its value.
     */
    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }
}

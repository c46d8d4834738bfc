/*
 * Holds one account record as exchanged in JSON through Gson, with one private field per JSON key
 * and a plain getter and setter for each field, and no other logic. Gson fills the fields directly
 * by reflection, matching each JSON key exactly and case-sensitively to the @SerializedName on a
 * field. It then leaves the field null when the key is absent or the JSON value is null. Callers
 * read values through the getters after parsing, or fill the object with the setters before Gson
 * writes it back out. There is no shared state and no required call order.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A mutable holder with no constructor of its own, so Java supplies the public no-argument
 * constructor that Gson uses to create instances before it sets fields. It does not override
 * equals, hashCode or toString, so two instances parsed from identical JSON compare unequal and
 * print as the default class name plus hash. Every field is a boxed or reference type, so a fresh
 * instance has all values null.
 */
public class LstAccount {

    /**
     * Bound to the all-capitals key "ID"; a payload spelling it "Id" or "id" leaves this field
     * null, because Gson's name matching is exact. If the JSON value is a number rather than a
     * string, Gson's string adapter still accepts it and stores its text, so 42 arrives as "42". A
     * JSON object or array here makes parsing fail.
     */
    @SerializedName("ID")
    @Expose
    private String iD;
    /**
     * Declared as Object, so the Java type that lands here depends on the JSON shape. Gson stores
     * a string as String, any number as Double, true or false as Boolean, an array as a List and
     * an object as a Map; null or absence leaves null. Code reading this must check the runtime
     * type before casting.
     */
    @SerializedName("IDs")
    @Expose
    private Object iDs;
    /**
     * Both the code and the tenant id are bound as strings, so numeric JSON values are kept as
     * their text rather than as numbers.
     */
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    /**
     * The tenant's name is typed Object while its id above is a String; a JSON string still
     * arrives here as a String, but a caller must cast it, and a non-string value would be some
     * other type.
     */
    @SerializedName("TenantName")
    @Expose
    private Object tenantName;
    /**
     * Name and alias are plain strings; an empty JSON string arrives as "" and stays distinct from
     * null, which means the key was missing or set to null.
     */
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Alias")
    @Expose
    private String alias;
    /**
     * The parent id and parent name are both strings, unlike most id/name pairs later in the
     * class, where only the id is a String and the name is Object.
     */
    @SerializedName("ParentId")
    @Expose
    private String parentId;
    @SerializedName("ParentName")
    @Expose
    private String parentName;
    /**
     * Five string-typed level ids, Level0Id through Level4Id, stored independently; nothing here
     * ties them to the numeric Level field or checks that they agree with it.
     */
    @SerializedName("Level0Id")
    @Expose
    private String level0Id;
    @SerializedName("Level1Id")
    @Expose
    private String level1Id;
    @SerializedName("Level2Id")
    @Expose
    private String level2Id;
    @SerializedName("Level3Id")
    @Expose
    private String level3Id;
    @SerializedName("Level4Id")
    @Expose
    private String level4Id;
    /**
     * Ledger type, account type and nature are free strings; no set of allowed values is enforced
     * here, so any text the JSON carries is kept as is.
     */
    @SerializedName("LedgerType")
    @Expose
    private String ledgerType;
    @SerializedName("AccountType")
    @Expose
    private String accountType;
    @SerializedName("Nature")
    @Expose
    private String nature;
    /**
     * A boxed Integer, so it is null when the key is missing; unboxing getLevel() into an int then
     * throws NullPointerException. A JSON value with a fraction, such as 2.5, cannot be read as an
     * Integer and makes the whole parse fail rather than truncating.
     */
    @SerializedName("Level")
    @Expose
    private Integer level;
    /**
     * A boxed Boolean with three states: true, false, or null when the key is absent. Testing it
     * with if (getEffGross()) throws NullPointerException in the null case, so
     * Boolean.TRUE.equals(...) is the form that treats missing as false.
     */
    @SerializedName("EffGross")
    @Expose
    private Boolean effGross;
    /**
     * A free string; nothing here restricts it to particular letters or checks its case.
     */
    @SerializedName("CrDr")
    @Expose
    private String crDr;
    /**
     * The key starts with a lowercase letter, "isPrimary", unlike the capitalised keys around it,
     * so changing the annotation to match the neighbours would stop this field from being filled.
     * The getter is named getIsPrimary, not isPrimary.
     */
    @SerializedName("isPrimary")
    @Expose
    private Boolean isPrimary;
    /**
     * Boxed Integer like Level; a missing key gives null, which sorts and unboxes differently from
     * 0, so comparators built on it must handle null first.
     */
    @SerializedName("SortOrder")
    @Expose
    private Integer sortOrder;
    /**
     * Boxed Boolean flag; null when the key is absent, with the same unboxing hazard as the other
     * Boolean fields.
     */
    @SerializedName("RefEntry")
    @Expose
    private Boolean refEntry;
    /**
     * The payment terms id is a String while its name below is Object; both are filled
     * independently, and nothing keeps the name in step with the id when either is set.
     */
    @SerializedName("PaymentTermsId")
    @Expose
    private String paymentTermsId;
    @SerializedName("PaymentTermsName")
    @Expose
    private Object paymentTermsName;
    /**
     * Credit days is a Double, so a JSON integer such as 30 is stored as 30.0, and if Gson
     * serialises this object it writes 30.0 back out, not 30.
     */
    @SerializedName("CreditDays")
    @Expose
    private Double creditDays;
    /**
     * Credit limit and opening balance are binary doubles, so decimal amounts are approximate; 0.1
     * plus 0.2 gives 0.30000000000000004, and sums of many amounts can drift. Comparisons with a
     * limit should allow for this rather than test exact equality.
     */
    @SerializedName("CreditLimit")
    @Expose
    private Double creditLimit;
    @SerializedName("OpBalance")
    @Expose
    private Double opBalance;
    /**
     * Boxed Boolean; null when the payload omits the key.
     */
    @SerializedName("CostEntry")
    @Expose
    private Boolean costEntry;
    @SerializedName("TDSApplicable")
    @Expose
    private Boolean tDSApplicable;
    /**
     * The next four values are typed Object, so each holds whatever Gson builds from its JSON
     * shape; a numeric code arrives as a Double, such as 1.0, not as an Integer.
     */
    @SerializedName("TDSNatureofPayment")
    @Expose
    private Object tDSNatureofPayment;
    @SerializedName("TDSNatureofPaymentName")
    @Expose
    private Object tDSNatureofPaymentName;
    /**
     * Boxed Boolean placed between two Object-typed values; null if absent.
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
     * The "def" keys start in lowercase, "defPriceListId" and so on, and must keep that exact
     * spelling to match.
     */
    @SerializedName("defPriceListId")
    @Expose
    private String defPriceListId;
    @SerializedName("defPriceListName")
    @Expose
    private Object defPriceListName;
    /**
     * Stored as a Double, so a JSON 10 becomes 10.0; no range such as 0 to 100 is checked here.
     */
    @SerializedName("defDiscountPer")
    @Expose
    private Double defDiscountPer;
    /**
     * Unlike most id/name pairs in this class, both the discount type id and its name are Strings,
     * so a numeric name would arrive as its text rather than as a Double.
     */
    @SerializedName("DiscountTypeId")
    @Expose
    private String discountTypeId;
    @SerializedName("DiscountTypeName")
    @Expose
    private String discountTypeName;
    /**
     * Agent id and commission type are strings, while the matching names are Object; the
     * commission figure below is a Double, stored without any range check.
     */
    @SerializedName("AgentId")
    @Expose
    private String agentId;
    @SerializedName("AgentName")
    @Expose
    private Object agentName;
    @SerializedName("AgentCommType")
    @Expose
    private String agentCommType;
    @SerializedName("AgentCommTypeName")
    @Expose
    private Object agentCommTypeName;
    @SerializedName("AgentCommPER")
    @Expose
    private Double agentCommPER;
    /**
     * The key ends in capital "ID", "SalesExecutiveID", unlike "AgentId" and the other "…Id" keys,
     * and only the exact spelling matches.
     */
    @SerializedName("SalesExecutiveID")
    @Expose
    private String salesExecutiveID;
    @SerializedName("SalesExecutiveName")
    @Expose
    private Object salesExecutiveName;
    /**
     * The executive's "Inc" value and its name are both Object, so a numeric value arrives as a
     * Double and a string as a String.
     */
    @SerializedName("SalesExecutiveInc")
    @Expose
    private Object salesExecutiveInc;
    @SerializedName("SalesExecutiveIncName")
    @Expose
    private Object salesExecutiveIncName;
    /**
     * A Double like the agent percentage; a JSON integer arrives as a whole-valued double.
     */
    @SerializedName("SalesExecutivePer")
    @Expose
    private Double salesExecutivePer;
    /**
     * From here to the transporter, each entry comes as a String id followed by an Object name. A
     * JSON string name still arrives as java.lang.String, so a cast to String works for string
     * payloads but fails on any other shape.
     */
    @SerializedName("SalesAreaId")
    @Expose
    private String salesAreaId;
    @SerializedName("SalesAreaName")
    @Expose
    private Object salesAreaName;
    @SerializedName("SalesRegionId")
    @Expose
    private String salesRegionId;
    @SerializedName("SalesRegionName")
    @Expose
    private Object salesRegionName;
    @SerializedName("SalesTerritoriesId")
    @Expose
    private String salesTerritoriesId;
    @SerializedName("SalesTerritoriesName")
    @Expose
    private Object salesTerritoriesName;
    @SerializedName("SalesChannelId")
    @Expose
    private String salesChannelId;
    @SerializedName("SalesChannelName")
    @Expose
    private Object salesChannelName;
    @SerializedName("BuyerGroupId")
    @Expose
    private String buyerGroupId;
    @SerializedName("BuyerGroupName")
    @Expose
    private Object buyerGroupName;
    @SerializedName("BusinessAreaId")
    @Expose
    private String businessAreaId;
    @SerializedName("BusinessAreaName")
    @Expose
    private Object businessAreaName;
    @SerializedName("TransporterId")
    @Expose
    private String transporterId;
    @SerializedName("TransporterName")
    @Expose
    private Object transporterName;
    /**
     * A free-text string; line breaks and any other characters in the JSON string are kept as
     * sent.
     */
    @SerializedName("DeliveryInstruction")
    @Expose
    private String deliveryInstruction;
    /**
     * The registration type is a String and its name is Object, following the id/name pattern used
     * above.
     */
    @SerializedName("GSTRegistrationType")
    @Expose
    private String gSTRegistrationType;
    @SerializedName("GSTRegistrationTypeName")
    @Expose
    private Object gSTRegistrationTypeName;
    /**
     * CLevel0Id through CLevel4Id are typed Object, whereas Level0Id through Level4Id are Strings,
     * so the same numeric JSON value comes out as a String "5" in one set but as a Double 5.0
     * here.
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
     * A boxed Integer like Level; fractional JSON values fail the parse, and a missing key leaves
     * null.
     */
    @SerializedName("CLevel")
    @Expose
    private Integer cLevel;
    /**
     * Ten independent tax-number strings, TaxNo1 through TaxNo10, each kept exactly as sent; no
     * format, length or duplicate check is applied.
     */
    @SerializedName("TaxNo1")
    @Expose
    private String taxNo1;
    @SerializedName("TaxNo2")
    @Expose
    private String taxNo2;
    @SerializedName("TaxNo3")
    @Expose
    private String taxNo3;
    @SerializedName("TaxNo4")
    @Expose
    private String taxNo4;
    @SerializedName("TaxNo5")
    @Expose
    private String taxNo5;
    @SerializedName("TaxNo6")
    @Expose
    private String taxNo6;
    @SerializedName("TaxNo7")
    @Expose
    private String taxNo7;
    @SerializedName("TaxNo8")
    @Expose
    private String taxNo8;
    @SerializedName("TaxNo9")
    @Expose
    private String taxNo9;
    @SerializedName("TaxNo10")
    @Expose
    private String taxNo10;
    /**
     * Remarks, customer-since and the parent customer fields are plain strings; customer-since is
     * kept as raw text, so nothing here parses it as a date or validates its format.
     */
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    @SerializedName("CustomerSince")
    @Expose
    private String customerSince;
    @SerializedName("ParentCustomerId")
    @Expose
    private String parentCustomerId;
    @SerializedName("ParentCustomerName")
    @Expose
    private String parentCustomerName;
    /**
     * Two boxed Booleans; a missing key leaves null rather than false.
     */
    @SerializedName("CostCentresRequired")
    @Expose
    private Boolean costCentresRequired;
    @SerializedName("HasCSPAccess")
    @Expose
    private Boolean hasCSPAccess;
    /**
     * Both the user id and the password are typed Object, so each holds whatever Gson builds from
     * the JSON value, and a numeric value arrives as a Double.
     */
    @SerializedName("CSPUserId")
    @Expose
    private Object cSPUserId;
    @SerializedName("CSPPassword")
    @Expose
    private Object cSPPassword;
    /**
     * Six Object-typed id/name pairs, CSPTax1 through CSPTax6, each set independently; nothing
     * links a name to its id.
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
     * Boxed Integer; if the JSON sends a count too large for an int, or one with a fraction,
     * parsing fails instead of wrapping or rounding.
     */
    @SerializedName("RecordCount")
    @Expose
    private Integer recordCount;
    /**
     * Typed Object; a string action arrives as a String and a number as a Double.
     */
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    /**
     * City, state, address and phone are plain strings, while mobile and user id below are Object,
     * so a numeric mobile would come back as a Double and could print in scientific notation.
     */
    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("State")
    @Expose
    private String state;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("Mobile")
    @Expose
    private Object mobile;
    @SerializedName("UserId")
    @Expose
    private Object userId;
    /**
     * From here on, the "lst…" values are typed Object. When the JSON holds an array, Gson stores
     * a List whose object elements are Maps of key to value, not typed classes, so callers iterate
     * maps and cast each entry. An empty array gives an empty List, which is different from null,
     * the result when the key is absent.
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
     * Both values are typed Object, so a JSON object becomes a Map and an array becomes a List,
     * with no typed class behind either.
     */
    @SerializedName("Contact")
    @Expose
    private Object contact;
    /**
     * The key is spelled "Attechments" and only that exact spelling binds to this field.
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
    /**
     * The partner name, id, type and transactions are all typed Object, so a numeric partner id
     * arrives as a Double such as 7.0.
     */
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
     * This key starts with a capital L, "LstPartnerTrans", unlike the lowercase "lst…" keys
     * elsewhere, so exact case matters when mapping it.
     */
    @SerializedName("LstPartnerTrans")
    @Expose
    private Object lstPartnerTrans;
    /**
     * Every "dt…" value in this class is typed Object; whatever table-like structure the JSON
     * sends arrives as nested Lists and Maps.
     */
    @SerializedName("dtPartnerRoleTrans")
    @Expose
    private Object dtPartnerRoleTrans;
    /**
     * The bank account type, its code and the bank details values are Objects filled
     * independently; nothing here checks that they match one another.
     */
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
     * The payment terms data comes under three keys: "JSON_PaymentTermsTrans",
     * "dt_PaymentTermsTrans" and "lstAccPaymentTerms". The Java field names drop the underscores,
     * so the annotations are what keep the mapping; each is an independent Object, and nothing
     * here keeps the three consistent.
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
    /**
     * The same three-key pattern, with keys "JSON_CSPAllowdcProdGroup", "DT_CSPAllowdcProdGroup"
     * and "lstCSPAllowdcProdGroup"; the "DT_" prefix here is upper case, whereas the payment terms
     * key uses "dt_".
     */
    @SerializedName("JSON_CSPAllowdcProdGroup")
    @Expose
    private Object jSONCSPAllowdcProdGroup;
    @SerializedName("DT_CSPAllowdcProdGroup")
    @Expose
    private Object dTCSPAllowdcProdGroup;
    @SerializedName("lstCSPAllowdcProdGroup")
    @Expose
    private Object lstCSPAllowdcProdGroup;
    /**
     * The customer profile set uses "JSON_", lowercase "dt_" and "lstAcc" prefixes; the key case
     * must match exactly or the field stays null.
     */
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
    /**
     * The sales order type id, name and list are all Object, following the id/name/list pattern
     * without typed values.
     */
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
     * A boxed Boolean; null when absent.
     */
    @SerializedName("CSPPurchaseAutoEntry")
    @Expose
    private Boolean cSPPurchaseAutoEntry;
    /**
     * The key "lstAccount_LG" contains an underscore that the field name drops, and the "JSON_"
     * and "DT_" variants that follow do the same.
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
    /**
     * Typed Object; a numeric id arrives as a Double.
     */
    @SerializedName("OpUserId")
    @Expose
    private Object opUserId;
    /**
     * The credit limit data is Object-typed, under keys "lstAccCreditLimitTrans",
     * "JSON_CreditLimitTrans" and "DT_CreditLimitTrans", each filled independently of the Double
     * creditLimit field above.
     */
    @SerializedName("lstAccCreditLimitTrans")
    @Expose
    private Object lstAccCreditLimitTrans;
    @SerializedName("JSON_CreditLimitTrans")
    @Expose
    private Object jSONCreditLimitTrans;
    @SerializedName("DT_CreditLimitTrans")
    @Expose
    private Object dTCreditLimitTrans;
    @SerializedName("Inactive")
    @Expose
    private String isActive;
    /**
     * The reason is typed Object, so a string reason arrives as a String and a missing one as
     * null.
     */
    @SerializedName("InactiveReason")
    @Expose
    private Object inactiveReason;
    /**
     * The audit values are Object, so a date sent as a JSON string stays a String in whatever
     * format the server used; nothing here parses it into a date type.
     */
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
    /**
     * The message text and message type are Object; when both are strings they arrive as String,
     * and when a key is absent its value is null.
     */
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;

    /**
     * The getters return the stored reference itself. For Object values that hold a List or Map
     * from Gson, a caller that changes the returned collection changes this record's data as well.
     */
    public String getID() {
        return iD;
    }

    /**
     * The setters store the argument as given, with no validation or copying, and null is
     * accepted. Gson does not call these setters; it writes the fields by reflection, so logic
     * added to a setter would not run during parsing.
     */
    public void setID(String iD) {
        this.iD = iD;
    }

    /**
     * The result may be a String, Double, Boolean, List, Map or null, depending on the JSON, so
     * check with instanceof before casting.
     */
    public Object getIDs() {
        return iDs;
    }

    public void setIDs(Object iDs) {
        this.iDs = iDs;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getLevel0Id() {
        return level0Id;
    }

    public void setLevel0Id(String level0Id) {
        this.level0Id = level0Id;
    }

    public String getLevel1Id() {
        return level1Id;
    }

    public void setLevel1Id(String level1Id) {
        this.level1Id = level1Id;
    }

    public String getLevel2Id() {
        return level2Id;
    }

    public void setLevel2Id(String level2Id) {
        this.level2Id = level2Id;
    }

    public String getLevel3Id() {
        return level3Id;
    }

    public void setLevel3Id(String level3Id) {
        this.level3Id = level3Id;
    }

    public String getLevel4Id() {
        return level4Id;
    }

    public void setLevel4Id(String level4Id) {
        this.level4Id = level4Id;
    }

    public String getLedgerType() {
        return ledgerType;
    }

    public void setLedgerType(String ledgerType) {
        this.ledgerType = ledgerType;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    /**
     * Returns the boxed value; auto-unboxing to int throws NullPointerException when the key was
     * missing.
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

    public String getCrDr() {
        return crDr;
    }

    public void setCrDr(String crDr) {
        this.crDr = crDr;
    }

    /**
     * A JavaBeans tool that looks for isIsPrimary or isPrimary on a Boolean property may not find
     * this getter, because it is named getIsPrimary.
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

    public String getPaymentTermsId() {
        return paymentTermsId;
    }

    public void setPaymentTermsId(String paymentTermsId) {
        this.paymentTermsId = paymentTermsId;
    }

    public Object getPaymentTermsName() {
        return paymentTermsName;
    }

    public void setPaymentTermsName(Object paymentTermsName) {
        this.paymentTermsName = paymentTermsName;
    }

    /**
     * Returns the Double; a JSON 30 comes back as 30.0, and null if the key was absent.
     */
    public Double getCreditDays() {
        return creditDays;
    }

    public void setCreditDays(Double creditDays) {
        this.creditDays = creditDays;
    }

    public Double getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(Double creditLimit) {
        this.creditLimit = creditLimit;
    }

    public Double getOpBalance() {
        return opBalance;
    }

    public void setOpBalance(Double opBalance) {
        this.opBalance = opBalance;
    }

    public Boolean getCostEntry() {
        return costEntry;
    }

    public void setCostEntry(Boolean costEntry) {
        this.costEntry = costEntry;
    }

    /**
     * The getter keeps the capital "TDS" while the field uses a lowercase t; the names differ only
     * in case.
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

    public String getDefPriceListId() {
        return defPriceListId;
    }

    public void setDefPriceListId(String defPriceListId) {
        this.defPriceListId = defPriceListId;
    }

    public Object getDefPriceListName() {
        return defPriceListName;
    }

    public void setDefPriceListName(Object defPriceListName) {
        this.defPriceListName = defPriceListName;
    }

    public Double getDefDiscountPer() {
        return defDiscountPer;
    }

    public void setDefDiscountPer(Double defDiscountPer) {
        this.defDiscountPer = defDiscountPer;
    }

    public String getDiscountTypeId() {
        return discountTypeId;
    }

    public void setDiscountTypeId(String discountTypeId) {
        this.discountTypeId = discountTypeId;
    }

    public String getDiscountTypeName() {
        return discountTypeName;
    }

    public void setDiscountTypeName(String discountTypeName) {
        this.discountTypeName = discountTypeName;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public Object getAgentName() {
        return agentName;
    }

    public void setAgentName(Object agentName) {
        this.agentName = agentName;
    }

    public String getAgentCommType() {
        return agentCommType;
    }

    public void setAgentCommType(String agentCommType) {
        this.agentCommType = agentCommType;
    }

    public Object getAgentCommTypeName() {
        return agentCommTypeName;
    }

    public void setAgentCommTypeName(Object agentCommTypeName) {
        this.agentCommTypeName = agentCommTypeName;
    }

    public Double getAgentCommPER() {
        return agentCommPER;
    }

    public void setAgentCommPER(Double agentCommPER) {
        this.agentCommPER = agentCommPER;
    }

    /**
     * The method and key use capital "ID", unlike getAgentId and the other "Id" getters.
     */
    public String getSalesExecutiveID() {
        return salesExecutiveID;
    }

    public void setSalesExecutiveID(String salesExecutiveID) {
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

    public Double getSalesExecutivePer() {
        return salesExecutivePer;
    }

    public void setSalesExecutivePer(Double salesExecutivePer) {
        this.salesExecutivePer = salesExecutivePer;
    }

    public String getSalesAreaId() {
        return salesAreaId;
    }

    public void setSalesAreaId(String salesAreaId) {
        this.salesAreaId = salesAreaId;
    }

    public Object getSalesAreaName() {
        return salesAreaName;
    }

    public void setSalesAreaName(Object salesAreaName) {
        this.salesAreaName = salesAreaName;
    }

    public String getSalesRegionId() {
        return salesRegionId;
    }

    public void setSalesRegionId(String salesRegionId) {
        this.salesRegionId = salesRegionId;
    }

    public Object getSalesRegionName() {
        return salesRegionName;
    }

    public void setSalesRegionName(Object salesRegionName) {
        this.salesRegionName = salesRegionName;
    }

    public String getSalesTerritoriesId() {
        return salesTerritoriesId;
    }

    public void setSalesTerritoriesId(String salesTerritoriesId) {
        this.salesTerritoriesId = salesTerritoriesId;
    }

    public Object getSalesTerritoriesName() {
        return salesTerritoriesName;
    }

    public void setSalesTerritoriesName(Object salesTerritoriesName) {
        this.salesTerritoriesName = salesTerritoriesName;
    }

    public String getSalesChannelId() {
        return salesChannelId;
    }

    public void setSalesChannelId(String salesChannelId) {
        this.salesChannelId = salesChannelId;
    }

    public Object getSalesChannelName() {
        return salesChannelName;
    }

    public void setSalesChannelName(Object salesChannelName) {
        this.salesChannelName = salesChannelName;
    }

    public String getBuyerGroupId() {
        return buyerGroupId;
    }

    public void setBuyerGroupId(String buyerGroupId) {
        this.buyerGroupId = buyerGroupId;
    }

    public Object getBuyerGroupName() {
        return buyerGroupName;
    }

    public void setBuyerGroupName(Object buyerGroupName) {
        this.buyerGroupName = buyerGroupName;
    }

    public String getBusinessAreaId() {
        return businessAreaId;
    }

    public void setBusinessAreaId(String businessAreaId) {
        this.businessAreaId = businessAreaId;
    }

    public Object getBusinessAreaName() {
        return businessAreaName;
    }

    public void setBusinessAreaName(Object businessAreaName) {
        this.businessAreaName = businessAreaName;
    }

    public String getTransporterId() {
        return transporterId;
    }

    public void setTransporterId(String transporterId) {
        this.transporterId = transporterId;
    }

    public Object getTransporterName() {
        return transporterName;
    }

    public void setTransporterName(Object transporterName) {
        this.transporterName = transporterName;
    }

    public String getDeliveryInstruction() {
        return deliveryInstruction;
    }

    public void setDeliveryInstruction(String deliveryInstruction) {
        this.deliveryInstruction = deliveryInstruction;
    }

    public String getGSTRegistrationType() {
        return gSTRegistrationType;
    }

    public void setGSTRegistrationType(String gSTRegistrationType) {
        this.gSTRegistrationType = gSTRegistrationType;
    }

    public Object getGSTRegistrationTypeName() {
        return gSTRegistrationTypeName;
    }

    public void setGSTRegistrationTypeName(Object gSTRegistrationTypeName) {
        this.gSTRegistrationTypeName = gSTRegistrationTypeName;
    }

    /**
     * Returns Object, so a numeric level id comes back as a Double, such as 3.0, not an Integer; a
     * cast straight to Integer throws ClassCastException.
     */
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
     * Boxed Integer; unboxing fails with NullPointerException when the key was absent.
     */
    public Integer getCLevel() {
        return cLevel;
    }

    public void setCLevel(Integer cLevel) {
        this.cLevel = cLevel;
    }

    /**
     * Returns the tax number text exactly as received, including any spaces; null if the key was
     * missing.
     */
    public String getTaxNo1() {
        return taxNo1;
    }

    public void setTaxNo1(String taxNo1) {
        this.taxNo1 = taxNo1;
    }

    public String getTaxNo2() {
        return taxNo2;
    }

    public void setTaxNo2(String taxNo2) {
        this.taxNo2 = taxNo2;
    }

    public String getTaxNo3() {
        return taxNo3;
    }

    public void setTaxNo3(String taxNo3) {
        this.taxNo3 = taxNo3;
    }

    public String getTaxNo4() {
        return taxNo4;
    }

    public void setTaxNo4(String taxNo4) {
        this.taxNo4 = taxNo4;
    }

    public String getTaxNo5() {
        return taxNo5;
    }

    public void setTaxNo5(String taxNo5) {
        this.taxNo5 = taxNo5;
    }

    public String getTaxNo6() {
        return taxNo6;
    }

    public void setTaxNo6(String taxNo6) {
        this.taxNo6 = taxNo6;
    }

    public String getTaxNo7() {
        return taxNo7;
    }

    public void setTaxNo7(String taxNo7) {
        this.taxNo7 = taxNo7;
    }

    public String getTaxNo8() {
        return taxNo8;
    }

    public void setTaxNo8(String taxNo8) {
        this.taxNo8 = taxNo8;
    }

    public String getTaxNo9() {
        return taxNo9;
    }

    public void setTaxNo9(String taxNo9) {
        this.taxNo9 = taxNo9;
    }

    public String getTaxNo10() {
        return taxNo10;
    }

    public void setTaxNo10(String taxNo10) {
        this.taxNo10 = taxNo10;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCustomerSince() {
        return customerSince;
    }

    public void setCustomerSince(String customerSince) {
        this.customerSince = customerSince;
    }

    public String getParentCustomerId() {
        return parentCustomerId;
    }

    public void setParentCustomerId(String parentCustomerId) {
        this.parentCustomerId = parentCustomerId;
    }

    public String getParentCustomerName() {
        return parentCustomerName;
    }

    public void setParentCustomerName(String parentCustomerName) {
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

    /**
     * Boxed Integer; null if the payload omitted the count, so a caller should not unbox it
     * without checking.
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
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
     * A JSON array comes back as a List of Maps, so each element is read by key, for example
     * ((Map) item).get("Name"), rather than through a typed class.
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
     * The method name keeps the capitals "JSON", while the field and key spell it
     * jSONPaymentTermsTrans and "JSON_PaymentTermsTrans".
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

    /**
     * Boxed Boolean; compare with Boolean.TRUE.equals to treat a missing value as false without
     * risking NullPointerException.
     */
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

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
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
     * Returns whatever Gson built for the date; for a JSON string that is the raw String, which
     * must be parsed before any date arithmetic.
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
     * Returns Object; when the JSON sends a string message, cast it to String or call toString,
     * and check for null first.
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
     * As with every setter here, the argument is stored directly with no copy or check, and it
     * replaces the previous value.
     */
    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }

}

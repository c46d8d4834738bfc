/*
 * Holds one record as plain mutable state so Gson can turn a JSON object into an instance and
 * back. Each private field is bound to one JSON key by its @SerializedName string, and Gson reads
 * and writes the fields directly by reflection, so the getters and setters are only the Java-side
 * view of the same values. No method computes, checks or converts anything: each getter returns
 * its field as stored and each setter overwrites it. There is no order in which calls must be
 * made, and every value can be null. Most fields are typed Object, so their runtime class depends
 * on the JSON that filled them.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson builds instances through the implicit no-argument constructor, so every field starts as
 * null and stays null for any key the JSON lacks. Serializable lets instances go through Java
 * object streams. No serialVersionUID is declared, so the JVM derives one from the class shape,
 * and adding, removing or retyping a field changes it and makes older serialized streams
 * unreadable. No equals, hashCode or toString is defined, so two instances with identical contents
 * compare unequal, and logging one prints only the class name and identity hash.
 */
public class LstTransporter  implements Serializable {

    @SerializedName("ID")
    @Expose
    private String iD;
    /**
     * As an Object field, this takes whatever Gson's default object handling yields for the JSON
     * value. A JSON array like [4, 9] becomes an ArrayList holding the Doubles 4.0 and 9.0, not
     * Integers or Strings. Code that casts the value must expect that list type.
     */
    @SerializedName("IDs")
    @Expose
    private Object iDs;
    /**
     * String-typed, so a quoted value arrives unchanged and a JSON boolean true is stored as the
     * text "true". An absent key or an explicit JSON null both leave the field null.
     */
    @SerializedName("Code")
    @Expose
    private String code;
    /**
     * The JSON value decides the runtime class of an Object field. "TenantId": 5 becomes the
     * Double 5.0, "TenantId": "5" becomes the String "5", and a nested object becomes a Map.
     * Callers must test the type before casting, because the two numeric spellings do not compare
     * equal.
     */
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("TenantName")
    @Expose
    private Object tenantName;
    /**
     * Name is one of only four String-typed fields, with ID, Code and Nature. For these, a JSON
     * number is still accepted and turned into its text.
     */
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * Alias, like most descriptive fields here, is declared Object rather than String, so a
     * numeric alias such as 101 arrives as the Double 101.0. Calling toString on it would give
     * "101.0", not "101".
     */
    @SerializedName("Alias")
    @Expose
    private Object alias;
    /**
     * ParentId and ParentName are stored side by side with nothing tying them together. A setter
     * call on one leaves the other as it was, so they can disagree if only one is changed.
     */
    @SerializedName("ParentId")
    @Expose
    private Object parentId;
    @SerializedName("ParentName")
    @Expose
    private Object parentName;
    /**
     * Level0Id through Level4Id are five separate Object fields. No code relates them to each
     * other or to the Integer Level field, so which of them are filled is entirely up to the JSON
     * producer.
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
     * Nature is a String, so the value is kept exactly as sent, including letter case and spaces.
     * Comparisons against it must match that spelling.
     */
    @SerializedName("Nature")
    @Expose
    private String nature;
    /**
     * Integer, so Gson parses the JSON number as a whole number: 3 and 3.0 both give 3. A value
     * like 3.5 fails the parse, and the entire fromJson call throws, not just this field. An
     * absent key leaves null.
     */
    @SerializedName("Level")
    @Expose
    private Integer level;
    /**
     * Boolean rather than boolean, so three states exist: true, false and null when the key is
     * absent. Gson also accepts a JSON string here and reads it with Boolean.parseBoolean, so
     * "TRUE" becomes true while "yes" or "1" quietly becomes false.
     */
    @SerializedName("EffGross")
    @Expose
    private Boolean effGross;
    /**
     * CrDr is Object, so a one-letter code stays a String and a numeric code becomes a Double. No
     * field or method here interprets the value.
     */
    @SerializedName("CrDr")
    @Expose
    private Object crDr;
    /**
     * The key is "isPrimary" with a lowercase first letter, unlike most keys in this class. JSON
     * keys are matched case-sensitively, so a payload spelling it "IsPrimary" leaves this field
     * null.
     */
    @SerializedName("isPrimary")
    @Expose
    private Boolean isPrimary;
    /**
     * SortOrder uses the same Integer rules as Level: JSON 2 gives 2, JSON 2.5 aborts the whole
     * parse. Nothing in the class sorts by it; it is only carried.
     */
    @SerializedName("SortOrder")
    @Expose
    private Integer sortOrder;
    /**
     * RefEntry, CostEntry and the other Boolean fields are independent flags. None of them changes
     * what the getters and setters of any other field return.
     */
    @SerializedName("RefEntry")
    @Expose
    private Boolean refEntry;
    /**
     * PaymentTermsId and PaymentTermsName are an id/name pair held as two Objects. The class never
     * looks one up from the other, so the pair stays consistent only if both come from the same
     * source.
     */
    @SerializedName("PaymentTermsId")
    @Expose
    private Object paymentTermsId;
    @SerializedName("PaymentTermsName")
    @Expose
    private Object paymentTermsName;
    /**
     * Double, so an integral JSON value like 30 is stored as 30.0. A quoted number "30" is also
     * parsed, but non-numeric text fails the whole parse.
     */
    @SerializedName("CreditDays")
    @Expose
    private Double creditDays;
    /**
     * Double uses binary floating point, so decimal amounts are stored as the nearest
     * representable value. Sums of such values can be slightly off, for example 0.1 plus 0.2 gives
     * 0.30000000000000004, which matters if the value is compared with or added to other amounts.
     */
    @SerializedName("CreditLimit")
    @Expose
    private Double creditLimit;
    /**
     * OpBalance is a Double like CreditLimit, and the same rounding applies. A negative JSON value
     * is stored as given, since nothing here checks sign or range.
     */
    @SerializedName("OpBalance")
    @Expose
    private Double opBalance;
    /**
     * CostEntry is a Boolean, so null, true and false are all possible. Read it with
     * Boolean.TRUE.equals to treat an absent key as false without risking a NullPointerException.
     */
    @SerializedName("CostEntry")
    @Expose
    private Boolean costEntry;
    /**
     * TDSApplicable and TDSDeductible are Booleans; the related nature, name and deductee-type
     * fields are Objects. Gson reads each of them separately, so setting the flag does not require
     * or fill any of the others.
     */
    @SerializedName("TDSApplicable")
    @Expose
    private Boolean tDSApplicable;
    /**
     * The leading lowercase t in tDSNatureofPayment comes from the field naming only. The JSON key
     * stays "TDSNatureofPayment" as written in the annotation.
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
    /**
     * TypeofDutyTax is held as an untyped Object with no companion name field. Whatever Gson
     * produced for it is passed through unchanged.
     */
    @SerializedName("TypeofDutyTax")
    @Expose
    private Object typeofDutyTax;
    /**
     * These keys start with a lowercase "def" while neighbouring keys are capitalized. Payloads
     * must match that case exactly for the values to land.
     */
    @SerializedName("defPriceListId")
    @Expose
    private Object defPriceListId;
    @SerializedName("defPriceListName")
    @Expose
    private Object defPriceListName;
    /**
     * DefDiscountPer is a Double holding whatever number was sent; 12.5 stays 12.5. The class
     * applies no bounds, so values below 0 or above 100 are kept as given.
     */
    @SerializedName("defDiscountPer")
    @Expose
    private Double defDiscountPer;
    /**
     * DiscountTypeId and DiscountTypeName form another independent id/name pair typed Object.
     */
    @SerializedName("DiscountTypeId")
    @Expose
    private Object discountTypeId;
    @SerializedName("DiscountTypeName")
    @Expose
    private Object discountTypeName;
    /**
     * The agent fields follow the same pattern: an id and a name as Objects, a commission type
     * with its name as Objects, and a Double percentage. No method computes a commission from
     * them.
     */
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
     * AgentCommPER is a Double; JSON 2 becomes 2.0. A null here means the key was absent, not
     * zero, so arithmetic must check for null before unboxing.
     */
    @SerializedName("AgentCommPER")
    @Expose
    private Double agentCommPER;
    /**
     * SalesExecutiveID ends in uppercase ID while other id fields end in Id. The key string must
     * keep that exact spelling for Gson to match it.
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
     * SalesExecutivePer follows the same Double rules as AgentCommPER, with no range check.
     */
    @SerializedName("SalesExecutivePer")
    @Expose
    private Double salesExecutivePer;
    /**
     * The sales area, region, territory and channel fields, and the buyer-group and business-area
     * fields after them, are all id/name Object pairs. Each pair is filled only from its own two
     * keys.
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
    /**
     * TransporterId and TransporterName are plain Object fields. They are separate from the
     * lstTransporter collection field further down, and nothing copies values between them.
     */
    @SerializedName("TransporterId")
    @Expose
    private Object transporterId;
    @SerializedName("TransporterName")
    @Expose
    private Object transporterName;
    /**
     * DeliveryInstruction is free-form as far as this class goes; any JSON value, including a
     * nested object, is accepted and stored.
     */
    @SerializedName("DeliveryInstruction")
    @Expose
    private Object deliveryInstruction;
    /**
     * GST registration type id and name, both Objects. A numeric id arrives as a Double, such as
     * 1.0 for 1.
     */
    @SerializedName("GSTRegistrationType")
    @Expose
    private Object gSTRegistrationType;
    @SerializedName("GSTRegistrationTypeName")
    @Expose
    private Object gSTRegistrationTypeName;
    /**
     * CLevel0Id to CLevel4Id mirror Level0Id to Level4Id and, like them, are five unrelated Object
     * fields paired only by name with the Integer CLevel.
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
     * CLevel follows the same Integer parsing as Level: a whole number only, otherwise the parse
     * fails.
     */
    @SerializedName("CLevel")
    @Expose
    private Integer cLevel;
    /**
     * TaxNo1 through TaxNo10 are ten separate Object slots. A numeric value such as 27 arrives as
     * the Double 27.0, so a number-only code loses any leading zeros unless the producer sends it
     * quoted as a string.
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
     * Remarks accepts any JSON value. Long text is stored as a single String with no length limit
     * applied here.
     */
    @SerializedName("Remarks")
    @Expose
    private Object remarks;
    /**
     * CustomerSince is Object, not a date type. A date sent as text stays a String and is never
     * parsed, so date logic must parse it itself.
     */
    @SerializedName("CustomerSince")
    @Expose
    private Object customerSince;
    /**
     * ParentCustomerId and ParentCustomerName are yet another id/name Object pair, unrelated to
     * ParentId and ParentName above.
     */
    @SerializedName("ParentCustomerId")
    @Expose
    private Object parentCustomerId;
    @SerializedName("ParentCustomerName")
    @Expose
    private Object parentCustomerName;
    /**
     * CostCentresRequired and HasCSPAccess are Boolean flags with null when absent. No code here
     * makes the CSP fields below depend on HasCSPAccess.
     */
    @SerializedName("CostCentresRequired")
    @Expose
    private Boolean costCentresRequired;
    @SerializedName("HasCSPAccess")
    @Expose
    private Boolean hasCSPAccess;
    /**
     * CSPUserId and CSPPassword are plain Object fields, read, stored and written back by Gson
     * exactly like every other field whenever they are non-null.
     */
    @SerializedName("CSPUserId")
    @Expose
    private Object cSPUserId;
    @SerializedName("CSPPassword")
    @Expose
    private Object cSPPassword;
    /**
     * CSPTax1 to CSPTax6 each have an id and a name field, twelve Objects in total. They stand
     * apart from TaxNo1 to TaxNo10 and from lstCSPTax.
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
     * RecordCount is an Integer. Gson fills it only from the JSON; the class never counts anything
     * to set it.
     */
    @SerializedName("RecordCount")
    @Expose
    private Integer recordCount;
    /**
     * strAction and the strMessage fields near the end use camel-case keys starting with "str".
     * Each is an Object, so the text returned in them is a String when sent as a JSON string.
     */
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    /**
     * City, State, Address, Phone and Mobile are Objects. A phone sent as a JSON number would
     * become a Double and could print in scientific notation, so string payloads keep such values
     * intact.
     */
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
    /**
     * UserId and OpUserId are two separate Object fields read from two different keys.
     */
    @SerializedName("UserId")
    @Expose
    private Object userId;
    /**
     * All lst-prefixed fields are declared Object. When the JSON holds an array of objects, each
     * becomes an ArrayList whose elements are Gson LinkedTreeMap instances keyed by the inner JSON
     * names, not typed classes. Converting them to a typed list needs a second Gson pass, for
     * example toJsonTree followed by fromJson with a TypeToken.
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
    /**
     * lstConstants is handled like the other lst fields; whatever array or object arrives is
     * stored without inspection.
     */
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
     * Contact and Attechments are Objects, so a nested JSON object becomes a Map and an array
     * becomes a List. The key "Attechments" must keep that exact spelling to be matched.
     */
    @SerializedName("Contact")
    @Expose
    private Object contact;
    @SerializedName("Attechments")
    @Expose
    private Object attechments;
    @SerializedName("lstAccountGroup")
    @Expose
    private Object lstAccountGroup;
    /**
     * This lstTransporter field sits inside a class also named LstTransporter, but its type is
     * Object. Gson therefore fills it with generic lists and maps, not instances of this class.
     */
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
     * PartnerName, PartnerId, PartnerType and PartnerTrans are Objects filled independently of the
     * partner-type and partner-trans collections that follow.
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
     * The key "LstPartnerTrans" starts with an uppercase L while the other list keys start with
     * lowercase. Matching is case-sensitive, so "lstPartnerTrans" in a payload would not reach
     * this field.
     */
    @SerializedName("LstPartnerTrans")
    @Expose
    private Object lstPartnerTrans;
    /**
     * The "dt" keys, the "lst" keys and the "JSON_" keys in this block are distinct fields, each
     * bound only to its own key. Nothing keeps them in step, so a setter on one leaves the others
     * unchanged.
     */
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
     * The key "JSON_PaymentTermsTrans" contains an underscore that the field name drops. Gson uses
     * the annotation string, so the underscore must stay in it. If the producer sends this value
     * as an encoded JSON string, it is stored as a String and not parsed further.
     */
    @SerializedName("JSON_PaymentTermsTrans")
    @Expose
    private Object jSONPaymentTermsTrans;
    /**
     * Here the key uses a lowercase "dt_" while DT_CSPAllowdcProdGroup and others use uppercase
     * "DT_". Each key must be copied exactly from the payload.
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
    /**
     * DT_CSPAllowdcProdGroup is stored as an Object. An array becomes a List and an object becomes
     * a Map, exactly as with the other dt fields.
     */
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
    /**
     * lstCSPTax is kept apart from the twelve individual CSPTax fields above, and no method fills
     * one from the other.
     */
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
     * CSPPurchaseAutoEntry is a Boolean, so the string "true" in the JSON is also accepted and
     * read with Boolean.parseBoolean.
     */
    @SerializedName("CSPPurchaseAutoEntry")
    @Expose
    private Boolean cSPPurchaseAutoEntry;
    /**
     * The key "lstAccount_LG" has an underscore while the field name drops it. The JSON_ and DT_
     * variants below follow the same key-versus-field pattern.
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
    /**
     * The credit-limit transaction fields come as a list, JSON-string and table trio like the
     * payment-terms and customer-profile groups. They are not derived from the scalar CreditLimit
     * field.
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
    /**
     * IsActive and Inactive are both untyped Objects read from separate keys. A JSON true arrives
     * as Boolean.TRUE, but a string "1" stays a String. No code ensures the two agree.
     */
    @SerializedName("IsActive")
    @Expose
    private Object isActive;
    @SerializedName("Inactive")
    @Expose
    private Object inactive;
    @SerializedName("InactiveReason")
    @Expose
    private Object inactiveReason;
    /**
     * InactiveDate, CreatedDate and UpdatedDate are Objects, so dates arrive as whatever JSON type
     * was sent, usually a String, and are never parsed into date types.
     */
    @SerializedName("InactiveDate")
    @Expose
    private Object inactiveDate;
    /**
     * CreatedBy and UpdatedBy are carried as Objects and are never filled automatically; they hold
     * only what the JSON or a setter put there.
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
     * strMessage and strMessageType are the last two fields. With a default Gson, serialization
     * omits any field that is still null, so an unset message does not appear in the output at
     * all.
     */
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;

    /**
     * 
     * @return
     *     The iD
     */
    public String getID() {
        // Gson reads and writes the field directly, not through this getter, so renaming the
        // getter has no effect on the JSON. The value is null when the key was absent or
        // explicitly null.
        return iD;
    }

    /**
     * 
     * @param iD
     *     The ID
     */
    public void setID(String iD) {
        // Accepts any String including null and the empty string. No check is made, so a null here
        // is omitted from output by a default Gson.
        this.iD = iD;
    }

    /**
     * 
     * @return
     *     The iDs
     */
    public Object getIDs() {
        // Returns the stored reference itself. If it is a list built by Gson, a caller who adds to
        // it also changes what this object holds.
        return iDs;
    }

    /**
     * 
     * @param iDs
     *     The IDs
     */
    public void setIDs(Object iDs) {
        // Stores the given reference with no copy, so later changes made through the caller's own
        // reference show up in this object too.
        this.iDs = iDs;
    }

    /**
     * 
     * @return
     *     The code
     */
    public String getCode() {
        return code;
    }

    /**
     * 
     * @param code
     *     The Code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 
     * @return
     *     The tenantId
     */
    public Object getTenantId() {
        // The result may be a Double, a String, a Map, a List or null depending on the JSON, so
        // callers need an instanceof check before casting.
        return tenantId;
    }

    /**
     * 
     * @param tenantId
     *     The TenantId
     */
    public void setTenantId(Object tenantId) {
        // Any object can be stored. Something that is not Serializable makes Java serialization of
        // the whole instance throw NotSerializableException.
        this.tenantId = tenantId;
    }

    /**
     * 
     * @return
     *     The tenantName
     */
    public Object getTenantName() {
        return tenantName;
    }

    /**
     * 
     * @param tenantName
     *     The TenantName
     */
    public void setTenantName(Object tenantName) {
        this.tenantName = tenantName;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        // Returns the String as Gson set it, with no trimming or case change.
        return name;
    }

    /**
     * 
     * @param name
     *     The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The alias
     */
    public Object getAlias() {
        return alias;
    }

    /**
     * 
     * @param alias
     *     The Alias
     */
    public void setAlias(Object alias) {
        this.alias = alias;
    }

    /**
     * 
     * @return
     *     The parentId
     */
    public Object getParentId() {
        return parentId;
    }

    /**
     * 
     * @param parentId
     *     The ParentId
     */
    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }

    /**
     * 
     * @return
     *     The parentName
     */
    public Object getParentName() {
        return parentName;
    }

    /**
     * 
     * @param parentName
     *     The ParentName
     */
    public void setParentName(Object parentName) {
        this.parentName = parentName;
    }

    /**
     * 
     * @return
     *     The level0Id
     */
    public Object getLevel0Id() {
        return level0Id;
    }

    /**
     * 
     * @param level0Id
     *     The Level0Id
     */
    public void setLevel0Id(Object level0Id) {
        this.level0Id = level0Id;
    }

    /**
     * 
     * @return
     *     The level1Id
     */
    public Object getLevel1Id() {
        return level1Id;
    }

    /**
     * 
     * @param level1Id
     *     The Level1Id
     */
    public void setLevel1Id(Object level1Id) {
        this.level1Id = level1Id;
    }

    /**
     * 
     * @return
     *     The level2Id
     */
    public Object getLevel2Id() {
        return level2Id;
    }

    /**
     * 
     * @param level2Id
     *     The Level2Id
     */
    public void setLevel2Id(Object level2Id) {
        this.level2Id = level2Id;
    }

    /**
     * 
     * @return
     *     The level3Id
     */
    public Object getLevel3Id() {
        return level3Id;
    }

    /**
     * 
     * @param level3Id
     *     The Level3Id
     */
    public void setLevel3Id(Object level3Id) {
        this.level3Id = level3Id;
    }

    /**
     * 
     * @return
     *     The level4Id
     */
    public Object getLevel4Id() {
        return level4Id;
    }

    /**
     * 
     * @param level4Id
     *     The Level4Id
     */
    public void setLevel4Id(Object level4Id) {
        this.level4Id = level4Id;
    }

    /**
     * 
     * @return
     *     The ledgerType
     */
    public Object getLedgerType() {
        return ledgerType;
    }

    /**
     * 
     * @param ledgerType
     *     The LedgerType
     */
    public void setLedgerType(Object ledgerType) {
        this.ledgerType = ledgerType;
    }

    /**
     * 
     * @return
     *     The accountType
     */
    public Object getAccountType() {
        return accountType;
    }

    /**
     * 
     * @param accountType
     *     The AccountType
     */
    public void setAccountType(Object accountType) {
        this.accountType = accountType;
    }

    /**
     * 
     * @return
     *     The nature
     */
    public String getNature() {
        return nature;
    }

    /**
     * 
     * @param nature
     *     The Nature
     */
    public void setNature(String nature) {
        this.nature = nature;
    }

    /**
     * 
     * @return
     *     The level
     */
    public Integer getLevel() {
        // Auto-unboxing this into an int throws a NullPointerException when the key was absent, so
        // check for null before assigning it to a primitive.
        return level;
    }

    /**
     * 
     * @param level
     *     The Level
     */
    public void setLevel(Integer level) {
        this.level = level;
    }

    /**
     * 
     * @return
     *     The effGross
     */
    public Boolean getEffGross() {
        // Using this directly in an if condition throws a NullPointerException when the value is
        // null; comparing it with Boolean.TRUE avoids that.
        return effGross;
    }

    /**
     * 
     * @param effGross
     *     The EffGross
     */
    public void setEffGross(Boolean effGross) {
        this.effGross = effGross;
    }

    /**
     * 
     * @return
     *     The crDr
     */
    public Object getCrDr() {
        return crDr;
    }

    /**
     * 
     * @param crDr
     *     The CrDr
     */
    public void setCrDr(Object crDr) {
        this.crDr = crDr;
    }

    /**
     * 
     * @return
     *     The isPrimary
     */
    public Boolean getIsPrimary() {
        // Same three-state Boolean as the other flags: null means the "isPrimary" key was not
        // present.
        return isPrimary;
    }

    /**
     * 
     * @param isPrimary
     *     The isPrimary
     */
    public void setIsPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    /**
     * 
     * @return
     *     The sortOrder
     */
    public Integer getSortOrder() {
        // Returns null, not 0, when no order was sent, so sorting code must choose where null
        // entries go.
        return sortOrder;
    }

    /**
     * 
     * @param sortOrder
     *     The SortOrder
     */
    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * 
     * @return
     *     The refEntry
     */
    public Boolean getRefEntry() {
        return refEntry;
    }

    /**
     * 
     * @param refEntry
     *     The RefEntry
     */
    public void setRefEntry(Boolean refEntry) {
        this.refEntry = refEntry;
    }

    /**
     * 
     * @return
     *     The paymentTermsId
     */
    public Object getPaymentTermsId() {
        return paymentTermsId;
    }

    /**
     * 
     * @param paymentTermsId
     *     The PaymentTermsId
     */
    public void setPaymentTermsId(Object paymentTermsId) {
        this.paymentTermsId = paymentTermsId;
    }

    /**
     * 
     * @return
     *     The paymentTermsName
     */
    public Object getPaymentTermsName() {
        return paymentTermsName;
    }

    /**
     * 
     * @param paymentTermsName
     *     The PaymentTermsName
     */
    public void setPaymentTermsName(Object paymentTermsName) {
        this.paymentTermsName = paymentTermsName;
    }

    /**
     * 
     * @return
     *     The creditDays
     */
    public Double getCreditDays() {
        // The result is a Double even for whole-day values, so 30 days comes back as 30.0.
        return creditDays;
    }

    /**
     * 
     * @param creditDays
     *     The CreditDays
     */
    public void setCreditDays(Double creditDays) {
        this.creditDays = creditDays;
    }

    /**
     * 
     * @return
     *     The creditLimit
     */
    public Double getCreditLimit() {
        // Comparing two returned Doubles with == compares object identity, not value. Use equals
        // or compare the doubleValue results.
        return creditLimit;
    }

    /**
     * 
     * @param creditLimit
     *     The CreditLimit
     */
    public void setCreditLimit(Double creditLimit) {
        // Stores the Double as given, including negative values and NaN. A default Gson refuses to
        // write NaN or infinite values and throws during serialization.
        this.creditLimit = creditLimit;
    }

    /**
     * 
     * @return
     *     The opBalance
     */
    public Double getOpBalance() {
        return opBalance;
    }

    /**
     * 
     * @param opBalance
     *     The OpBalance
     */
    public void setOpBalance(Double opBalance) {
        this.opBalance = opBalance;
    }

    /**
     * 
     * @return
     *     The costEntry
     */
    public Boolean getCostEntry() {
        return costEntry;
    }

    /**
     * 
     * @param costEntry
     *     The CostEntry
     */
    public void setCostEntry(Boolean costEntry) {
        this.costEntry = costEntry;
    }

    /**
     * 
     * @return
     *     The tDSApplicable
     */
    public Boolean getTDSApplicable() {
        // Null when TDSApplicable was absent from the input, which a caller should not treat as an
        // explicit false.
        return tDSApplicable;
    }

    /**
     * 
     * @param tDSApplicable
     *     The TDSApplicable
     */
    public void setTDSApplicable(Boolean tDSApplicable) {
        this.tDSApplicable = tDSApplicable;
    }

    /**
     * 
     * @return
     *     The tDSNatureofPayment
     */
    public Object getTDSNatureofPayment() {
        return tDSNatureofPayment;
    }

    /**
     * 
     * @param tDSNatureofPayment
     *     The TDSNatureofPayment
     */
    public void setTDSNatureofPayment(Object tDSNatureofPayment) {
        this.tDSNatureofPayment = tDSNatureofPayment;
    }

    /**
     * 
     * @return
     *     The tDSNatureofPaymentName
     */
    public Object getTDSNatureofPaymentName() {
        return tDSNatureofPaymentName;
    }

    /**
     * 
     * @param tDSNatureofPaymentName
     *     The TDSNatureofPaymentName
     */
    public void setTDSNatureofPaymentName(Object tDSNatureofPaymentName) {
        this.tDSNatureofPaymentName = tDSNatureofPaymentName;
    }

    /**
     * 
     * @return
     *     The tDSDeductible
     */
    public Boolean getTDSDeductible() {
        return tDSDeductible;
    }

    /**
     * 
     * @param tDSDeductible
     *     The TDSDeductible
     */
    public void setTDSDeductible(Boolean tDSDeductible) {
        this.tDSDeductible = tDSDeductible;
    }

    /**
     * 
     * @return
     *     The tDSDeducteeType
     */
    public Object getTDSDeducteeType() {
        return tDSDeducteeType;
    }

    /**
     * 
     * @param tDSDeducteeType
     *     The TDSDeducteeType
     */
    public void setTDSDeducteeType(Object tDSDeducteeType) {
        this.tDSDeducteeType = tDSDeducteeType;
    }

    /**
     * 
     * @return
     *     The typeofDutyTax
     */
    public Object getTypeofDutyTax() {
        return typeofDutyTax;
    }

    /**
     * 
     * @param typeofDutyTax
     *     The TypeofDutyTax
     */
    public void setTypeofDutyTax(Object typeofDutyTax) {
        this.typeofDutyTax = typeofDutyTax;
    }

    /**
     * 
     * @return
     *     The defPriceListId
     */
    public Object getDefPriceListId() {
        return defPriceListId;
    }

    /**
     * 
     * @param defPriceListId
     *     The defPriceListId
     */
    public void setDefPriceListId(Object defPriceListId) {
        this.defPriceListId = defPriceListId;
    }

    /**
     * 
     * @return
     *     The defPriceListName
     */
    public Object getDefPriceListName() {
        return defPriceListName;
    }

    /**
     * 
     * @param defPriceListName
     *     The defPriceListName
     */
    public void setDefPriceListName(Object defPriceListName) {
        this.defPriceListName = defPriceListName;
    }

    /**
     * 
     * @return
     *     The defDiscountPer
     */
    public Double getDefDiscountPer() {
        return defDiscountPer;
    }

    /**
     * 
     * @param defDiscountPer
     *     The defDiscountPer
     */
    public void setDefDiscountPer(Double defDiscountPer) {
        this.defDiscountPer = defDiscountPer;
    }

    /**
     * 
     * @return
     *     The discountTypeId
     */
    public Object getDiscountTypeId() {
        return discountTypeId;
    }

    /**
     * 
     * @param discountTypeId
     *     The DiscountTypeId
     */
    public void setDiscountTypeId(Object discountTypeId) {
        this.discountTypeId = discountTypeId;
    }

    /**
     * 
     * @return
     *     The discountTypeName
     */
    public Object getDiscountTypeName() {
        return discountTypeName;
    }

    /**
     * 
     * @param discountTypeName
     *     The DiscountTypeName
     */
    public void setDiscountTypeName(Object discountTypeName) {
        this.discountTypeName = discountTypeName;
    }

    /**
     * 
     * @return
     *     The agentId
     */
    public Object getAgentId() {
        return agentId;
    }

    /**
     * 
     * @param agentId
     *     The AgentId
     */
    public void setAgentId(Object agentId) {
        this.agentId = agentId;
    }

    /**
     * 
     * @return
     *     The agentName
     */
    public Object getAgentName() {
        return agentName;
    }

    /**
     * 
     * @param agentName
     *     The AgentName
     */
    public void setAgentName(Object agentName) {
        this.agentName = agentName;
    }

    /**
     * 
     * @return
     *     The agentCommType
     */
    public Object getAgentCommType() {
        return agentCommType;
    }

    /**
     * 
     * @param agentCommType
     *     The AgentCommType
     */
    public void setAgentCommType(Object agentCommType) {
        this.agentCommType = agentCommType;
    }

    /**
     * 
     * @return
     *     The agentCommTypeName
     */
    public Object getAgentCommTypeName() {
        return agentCommTypeName;
    }

    /**
     * 
     * @param agentCommTypeName
     *     The AgentCommTypeName
     */
    public void setAgentCommTypeName(Object agentCommTypeName) {
        this.agentCommTypeName = agentCommTypeName;
    }

    /**
     * 
     * @return
     *     The agentCommPER
     */
    public Double getAgentCommPER() {
        // Null when the key was absent. A percentage calculation must unbox only after a null
        // check.
        return agentCommPER;
    }

    /**
     * 
     * @param agentCommPER
     *     The AgentCommPER
     */
    public void setAgentCommPER(Double agentCommPER) {
        this.agentCommPER = agentCommPER;
    }

    /**
     * 
     * @return
     *     The salesExecutiveID
     */
    public Object getSalesExecutiveID() {
        return salesExecutiveID;
    }

    /**
     * 
     * @param salesExecutiveID
     *     The SalesExecutiveID
     */
    public void setSalesExecutiveID(Object salesExecutiveID) {
        this.salesExecutiveID = salesExecutiveID;
    }

    /**
     * 
     * @return
     *     The salesExecutiveName
     */
    public Object getSalesExecutiveName() {
        return salesExecutiveName;
    }

    /**
     * 
     * @param salesExecutiveName
     *     The SalesExecutiveName
     */
    public void setSalesExecutiveName(Object salesExecutiveName) {
        this.salesExecutiveName = salesExecutiveName;
    }

    /**
     * 
     * @return
     *     The salesExecutiveInc
     */
    public Object getSalesExecutiveInc() {
        return salesExecutiveInc;
    }

    /**
     * 
     * @param salesExecutiveInc
     *     The SalesExecutiveInc
     */
    public void setSalesExecutiveInc(Object salesExecutiveInc) {
        this.salesExecutiveInc = salesExecutiveInc;
    }

    /**
     * 
     * @return
     *     The salesExecutiveIncName
     */
    public Object getSalesExecutiveIncName() {
        return salesExecutiveIncName;
    }

    /**
     * 
     * @param salesExecutiveIncName
     *     The SalesExecutiveIncName
     */
    public void setSalesExecutiveIncName(Object salesExecutiveIncName) {
        this.salesExecutiveIncName = salesExecutiveIncName;
    }

    /**
     * 
     * @return
     *     The salesExecutivePer
     */
    public Double getSalesExecutivePer() {
        return salesExecutivePer;
    }

    /**
     * 
     * @param salesExecutivePer
     *     The SalesExecutivePer
     */
    public void setSalesExecutivePer(Double salesExecutivePer) {
        this.salesExecutivePer = salesExecutivePer;
    }

    /**
     * 
     * @return
     *     The salesAreaId
     */
    public Object getSalesAreaId() {
        return salesAreaId;
    }

    /**
     * 
     * @param salesAreaId
     *     The SalesAreaId
     */
    public void setSalesAreaId(Object salesAreaId) {
        this.salesAreaId = salesAreaId;
    }

    /**
     * 
     * @return
     *     The salesAreaName
     */
    public Object getSalesAreaName() {
        return salesAreaName;
    }

    /**
     * 
     * @param salesAreaName
     *     The SalesAreaName
     */
    public void setSalesAreaName(Object salesAreaName) {
        this.salesAreaName = salesAreaName;
    }

    /**
     * 
     * @return
     *     The salesRegionId
     */
    public Object getSalesRegionId() {
        return salesRegionId;
    }

    /**
     * 
     * @param salesRegionId
     *     The SalesRegionId
     */
    public void setSalesRegionId(Object salesRegionId) {
        this.salesRegionId = salesRegionId;
    }

    /**
     * 
     * @return
     *     The salesRegionName
     */
    public Object getSalesRegionName() {
        return salesRegionName;
    }

    /**
     * 
     * @param salesRegionName
     *     The SalesRegionName
     */
    public void setSalesRegionName(Object salesRegionName) {
        this.salesRegionName = salesRegionName;
    }

    /**
     * 
     * @return
     *     The salesTerritoriesId
     */
    public Object getSalesTerritoriesId() {
        return salesTerritoriesId;
    }

    /**
     * 
     * @param salesTerritoriesId
     *     The SalesTerritoriesId
     */
    public void setSalesTerritoriesId(Object salesTerritoriesId) {
        this.salesTerritoriesId = salesTerritoriesId;
    }

    /**
     * 
     * @return
     *     The salesTerritoriesName
     */
    public Object getSalesTerritoriesName() {
        return salesTerritoriesName;
    }

    /**
     * 
     * @param salesTerritoriesName
     *     The SalesTerritoriesName
     */
    public void setSalesTerritoriesName(Object salesTerritoriesName) {
        this.salesTerritoriesName = salesTerritoriesName;
    }

    /**
     * 
     * @return
     *     The salesChannelId
     */
    public Object getSalesChannelId() {
        return salesChannelId;
    }

    /**
     * 
     * @param salesChannelId
     *     The SalesChannelId
     */
    public void setSalesChannelId(Object salesChannelId) {
        this.salesChannelId = salesChannelId;
    }

    /**
     * 
     * @return
     *     The salesChannelName
     */
    public Object getSalesChannelName() {
        return salesChannelName;
    }

    /**
     * 
     * @param salesChannelName
     *     The SalesChannelName
     */
    public void setSalesChannelName(Object salesChannelName) {
        this.salesChannelName = salesChannelName;
    }

    /**
     * 
     * @return
     *     The buyerGroupId
     */
    public Object getBuyerGroupId() {
        return buyerGroupId;
    }

    /**
     * 
     * @param buyerGroupId
     *     The BuyerGroupId
     */
    public void setBuyerGroupId(Object buyerGroupId) {
        this.buyerGroupId = buyerGroupId;
    }

    /**
     * 
     * @return
     *     The buyerGroupName
     */
    public Object getBuyerGroupName() {
        return buyerGroupName;
    }

    /**
     * 
     * @param buyerGroupName
     *     The BuyerGroupName
     */
    public void setBuyerGroupName(Object buyerGroupName) {
        this.buyerGroupName = buyerGroupName;
    }

    /**
     * 
     * @return
     *     The businessAreaId
     */
    public Object getBusinessAreaId() {
        return businessAreaId;
    }

    /**
     * 
     * @param businessAreaId
     *     The BusinessAreaId
     */
    public void setBusinessAreaId(Object businessAreaId) {
        this.businessAreaId = businessAreaId;
    }

    /**
     * 
     * @return
     *     The businessAreaName
     */
    public Object getBusinessAreaName() {
        return businessAreaName;
    }

    /**
     * 
     * @param businessAreaName
     *     The BusinessAreaName
     */
    public void setBusinessAreaName(Object businessAreaName) {
        this.businessAreaName = businessAreaName;
    }

    /**
     * 
     * @return
     *     The transporterId
     */
    public Object getTransporterId() {
        return transporterId;
    }

    /**
     * 
     * @param transporterId
     *     The TransporterId
     */
    public void setTransporterId(Object transporterId) {
        this.transporterId = transporterId;
    }

    /**
     * 
     * @return
     *     The transporterName
     */
    public Object getTransporterName() {
        return transporterName;
    }

    /**
     * 
     * @param transporterName
     *     The TransporterName
     */
    public void setTransporterName(Object transporterName) {
        this.transporterName = transporterName;
    }

    /**
     * 
     * @return
     *     The deliveryInstruction
     */
    public Object getDeliveryInstruction() {
        return deliveryInstruction;
    }

    /**
     * 
     * @param deliveryInstruction
     *     The DeliveryInstruction
     */
    public void setDeliveryInstruction(Object deliveryInstruction) {
        this.deliveryInstruction = deliveryInstruction;
    }

    /**
     * 
     * @return
     *     The gSTRegistrationType
     */
    public Object getGSTRegistrationType() {
        return gSTRegistrationType;
    }

    /**
     * 
     * @param gSTRegistrationType
     *     The GSTRegistrationType
     */
    public void setGSTRegistrationType(Object gSTRegistrationType) {
        this.gSTRegistrationType = gSTRegistrationType;
    }

    /**
     * 
     * @return
     *     The gSTRegistrationTypeName
     */
    public Object getGSTRegistrationTypeName() {
        return gSTRegistrationTypeName;
    }

    /**
     * 
     * @param gSTRegistrationTypeName
     *     The GSTRegistrationTypeName
     */
    public void setGSTRegistrationTypeName(Object gSTRegistrationTypeName) {
        this.gSTRegistrationTypeName = gSTRegistrationTypeName;
    }

    /**
     * 
     * @return
     *     The cLevel0Id
     */
    public Object getCLevel0Id() {
        return cLevel0Id;
    }

    /**
     * 
     * @param cLevel0Id
     *     The CLevel0Id
     */
    public void setCLevel0Id(Object cLevel0Id) {
        this.cLevel0Id = cLevel0Id;
    }

    /**
     * 
     * @return
     *     The cLevel1Id
     */
    public Object getCLevel1Id() {
        return cLevel1Id;
    }

    /**
     * 
     * @param cLevel1Id
     *     The CLevel1Id
     */
    public void setCLevel1Id(Object cLevel1Id) {
        this.cLevel1Id = cLevel1Id;
    }

    /**
     * 
     * @return
     *     The cLevel2Id
     */
    public Object getCLevel2Id() {
        return cLevel2Id;
    }

    /**
     * 
     * @param cLevel2Id
     *     The CLevel2Id
     */
    public void setCLevel2Id(Object cLevel2Id) {
        this.cLevel2Id = cLevel2Id;
    }

    /**
     * 
     * @return
     *     The cLevel3Id
     */
    public Object getCLevel3Id() {
        return cLevel3Id;
    }

    /**
     * 
     * @param cLevel3Id
     *     The CLevel3Id
     */
    public void setCLevel3Id(Object cLevel3Id) {
        this.cLevel3Id = cLevel3Id;
    }

    /**
     * 
     * @return
     *     The cLevel4Id
     */
    public Object getCLevel4Id() {
        return cLevel4Id;
    }

    /**
     * 
     * @param cLevel4Id
     *     The CLevel4Id
     */
    public void setCLevel4Id(Object cLevel4Id) {
        this.cLevel4Id = cLevel4Id;
    }

    /**
     * 
     * @return
     *     The cLevel
     */
    public Integer getCLevel() {
        return cLevel;
    }

    /**
     * 
     * @param cLevel
     *     The CLevel
     */
    public void setCLevel(Integer cLevel) {
        this.cLevel = cLevel;
    }

    /**
     * 
     * @return
     *     The taxNo1
     */
    public Object getTaxNo1() {
        return taxNo1;
    }

    /**
     * 
     * @param taxNo1
     *     The TaxNo1
     */
    public void setTaxNo1(Object taxNo1) {
        this.taxNo1 = taxNo1;
    }

    /**
     * 
     * @return
     *     The taxNo2
     */
    public Object getTaxNo2() {
        return taxNo2;
    }

    /**
     * 
     * @param taxNo2
     *     The TaxNo2
     */
    public void setTaxNo2(Object taxNo2) {
        this.taxNo2 = taxNo2;
    }

    /**
     * 
     * @return
     *     The taxNo3
     */
    public Object getTaxNo3() {
        return taxNo3;
    }

    /**
     * 
     * @param taxNo3
     *     The TaxNo3
     */
    public void setTaxNo3(Object taxNo3) {
        this.taxNo3 = taxNo3;
    }

    /**
     * 
     * @return
     *     The taxNo4
     */
    public Object getTaxNo4() {
        return taxNo4;
    }

    /**
     * 
     * @param taxNo4
     *     The TaxNo4
     */
    public void setTaxNo4(Object taxNo4) {
        this.taxNo4 = taxNo4;
    }

    /**
     * 
     * @return
     *     The taxNo5
     */
    public Object getTaxNo5() {
        return taxNo5;
    }

    /**
     * 
     * @param taxNo5
     *     The TaxNo5
     */
    public void setTaxNo5(Object taxNo5) {
        this.taxNo5 = taxNo5;
    }

    /**
     * 
     * @return
     *     The taxNo6
     */
    public Object getTaxNo6() {
        return taxNo6;
    }

    /**
     * 
     * @param taxNo6
     *     The TaxNo6
     */
    public void setTaxNo6(Object taxNo6) {
        this.taxNo6 = taxNo6;
    }

    /**
     * 
     * @return
     *     The taxNo7
     */
    public Object getTaxNo7() {
        return taxNo7;
    }

    /**
     * 
     * @param taxNo7
     *     The TaxNo7
     */
    public void setTaxNo7(Object taxNo7) {
        this.taxNo7 = taxNo7;
    }

    /**
     * 
     * @return
     *     The taxNo8
     */
    public Object getTaxNo8() {
        return taxNo8;
    }

    /**
     * 
     * @param taxNo8
     *     The TaxNo8
     */
    public void setTaxNo8(Object taxNo8) {
        this.taxNo8 = taxNo8;
    }

    /**
     * 
     * @return
     *     The taxNo9
     */
    public Object getTaxNo9() {
        return taxNo9;
    }

    /**
     * 
     * @param taxNo9
     *     The TaxNo9
     */
    public void setTaxNo9(Object taxNo9) {
        this.taxNo9 = taxNo9;
    }

    /**
     * 
     * @return
     *     The taxNo10
     */
    public Object getTaxNo10() {
        return taxNo10;
    }

    /**
     * 
     * @param taxNo10
     *     The TaxNo10
     */
    public void setTaxNo10(Object taxNo10) {
        this.taxNo10 = taxNo10;
    }

    /**
     * 
     * @return
     *     The remarks
     */
    public Object getRemarks() {
        return remarks;
    }

    /**
     * 
     * @param remarks
     *     The Remarks
     */
    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    /**
     * 
     * @return
     *     The customerSince
     */
    public Object getCustomerSince() {
        // Returns the raw JSON value, typically a String for a date, and never a date object.
        return customerSince;
    }

    /**
     * 
     * @param customerSince
     *     The CustomerSince
     */
    public void setCustomerSince(Object customerSince) {
        this.customerSince = customerSince;
    }

    /**
     * 
     * @return
     *     The parentCustomerId
     */
    public Object getParentCustomerId() {
        return parentCustomerId;
    }

    /**
     * 
     * @param parentCustomerId
     *     The ParentCustomerId
     */
    public void setParentCustomerId(Object parentCustomerId) {
        this.parentCustomerId = parentCustomerId;
    }

    /**
     * 
     * @return
     *     The parentCustomerName
     */
    public Object getParentCustomerName() {
        return parentCustomerName;
    }

    /**
     * 
     * @param parentCustomerName
     *     The ParentCustomerName
     */
    public void setParentCustomerName(Object parentCustomerName) {
        this.parentCustomerName = parentCustomerName;
    }

    /**
     * 
     * @return
     *     The costCentresRequired
     */
    public Boolean getCostCentresRequired() {
        return costCentresRequired;
    }

    /**
     * 
     * @param costCentresRequired
     *     The CostCentresRequired
     */
    public void setCostCentresRequired(Boolean costCentresRequired) {
        this.costCentresRequired = costCentresRequired;
    }

    /**
     * 
     * @return
     *     The hasCSPAccess
     */
    public Boolean getHasCSPAccess() {
        return hasCSPAccess;
    }

    /**
     * 
     * @param hasCSPAccess
     *     The HasCSPAccess
     */
    public void setHasCSPAccess(Boolean hasCSPAccess) {
        this.hasCSPAccess = hasCSPAccess;
    }

    /**
     * 
     * @return
     *     The cSPUserId
     */
    public Object getCSPUserId() {
        return cSPUserId;
    }

    /**
     * 
     * @param cSPUserId
     *     The CSPUserId
     */
    public void setCSPUserId(Object cSPUserId) {
        this.cSPUserId = cSPUserId;
    }

    /**
     * 
     * @return
     *     The cSPPassword
     */
    public Object getCSPPassword() {
        // Returns the stored value unchanged, whatever JSON type it came in as.
        return cSPPassword;
    }

    /**
     * 
     * @param cSPPassword
     *     The CSPPassword
     */
    public void setCSPPassword(Object cSPPassword) {
        this.cSPPassword = cSPPassword;
    }

    /**
     * 
     * @return
     *     The cSPTax1Id
     */
    public Object getCSPTax1Id() {
        return cSPTax1Id;
    }

    /**
     * 
     * @param cSPTax1Id
     *     The CSPTax1Id
     */
    public void setCSPTax1Id(Object cSPTax1Id) {
        this.cSPTax1Id = cSPTax1Id;
    }

    /**
     * 
     * @return
     *     The cSPTax1Name
     */
    public Object getCSPTax1Name() {
        return cSPTax1Name;
    }

    /**
     * 
     * @param cSPTax1Name
     *     The CSPTax1Name
     */
    public void setCSPTax1Name(Object cSPTax1Name) {
        this.cSPTax1Name = cSPTax1Name;
    }

    /**
     * 
     * @return
     *     The cSPTax2Id
     */
    public Object getCSPTax2Id() {
        return cSPTax2Id;
    }

    /**
     * 
     * @param cSPTax2Id
     *     The CSPTax2Id
     */
    public void setCSPTax2Id(Object cSPTax2Id) {
        this.cSPTax2Id = cSPTax2Id;
    }

    /**
     * 
     * @return
     *     The cSPTax2Name
     */
    public Object getCSPTax2Name() {
        return cSPTax2Name;
    }

    /**
     * 
     * @param cSPTax2Name
     *     The CSPTax2Name
     */
    public void setCSPTax2Name(Object cSPTax2Name) {
        this.cSPTax2Name = cSPTax2Name;
    }

    /**
     * 
     * @return
     *     The cSPTax3Id
     */
    public Object getCSPTax3Id() {
        return cSPTax3Id;
    }

    /**
     * 
     * @param cSPTax3Id
     *     The CSPTax3Id
     */
    public void setCSPTax3Id(Object cSPTax3Id) {
        this.cSPTax3Id = cSPTax3Id;
    }

    /**
     * 
     * @return
     *     The cSPTax3Name
     */
    public Object getCSPTax3Name() {
        return cSPTax3Name;
    }

    /**
     * 
     * @param cSPTax3Name
     *     The CSPTax3Name
     */
    public void setCSPTax3Name(Object cSPTax3Name) {
        this.cSPTax3Name = cSPTax3Name;
    }

    /**
     * 
     * @return
     *     The cSPTax4Id
     */
    public Object getCSPTax4Id() {
        return cSPTax4Id;
    }

    /**
     * 
     * @param cSPTax4Id
     *     The CSPTax4Id
     */
    public void setCSPTax4Id(Object cSPTax4Id) {
        this.cSPTax4Id = cSPTax4Id;
    }

    /**
     * 
     * @return
     *     The cSPTax4Name
     */
    public Object getCSPTax4Name() {
        return cSPTax4Name;
    }

    /**
     * 
     * @param cSPTax4Name
     *     The CSPTax4Name
     */
    public void setCSPTax4Name(Object cSPTax4Name) {
        this.cSPTax4Name = cSPTax4Name;
    }

    /**
     * 
     * @return
     *     The cSPTax5Id
     */
    public Object getCSPTax5Id() {
        return cSPTax5Id;
    }

    /**
     * 
     * @param cSPTax5Id
     *     The CSPTax5Id
     */
    public void setCSPTax5Id(Object cSPTax5Id) {
        this.cSPTax5Id = cSPTax5Id;
    }

    /**
     * 
     * @return
     *     The cSPTax5Name
     */
    public Object getCSPTax5Name() {
        return cSPTax5Name;
    }

    /**
     * 
     * @param cSPTax5Name
     *     The CSPTax5Name
     */
    public void setCSPTax5Name(Object cSPTax5Name) {
        this.cSPTax5Name = cSPTax5Name;
    }

    /**
     * 
     * @return
     *     The cSPTax6Id
     */
    public Object getCSPTax6Id() {
        return cSPTax6Id;
    }

    /**
     * 
     * @param cSPTax6Id
     *     The CSPTax6Id
     */
    public void setCSPTax6Id(Object cSPTax6Id) {
        this.cSPTax6Id = cSPTax6Id;
    }

    /**
     * 
     * @return
     *     The cSPTax6Name
     */
    public Object getCSPTax6Name() {
        return cSPTax6Name;
    }

    /**
     * 
     * @param cSPTax6Name
     *     The CSPTax6Name
     */
    public void setCSPTax6Name(Object cSPTax6Name) {
        this.cSPTax6Name = cSPTax6Name;
    }

    /**
     * 
     * @return
     *     The recordCount
     */
    public Integer getRecordCount() {
        // Returns whatever count was sent; the class never counts list entries itself, so this can
        // differ from the size of any lst field.
        return recordCount;
    }

    /**
     * 
     * @param recordCount
     *     The RecordCount
     */
    public void setRecordCount(Integer recordCount) {
        this.recordCount = recordCount;
    }

    /**
     * 
     * @return
     *     The strAction
     */
    public Object getStrAction() {
        return strAction;
    }

    /**
     * 
     * @param strAction
     *     The strAction
     */
    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    /**
     * 
     * @return
     *     The city
     */
    public Object getCity() {
        return city;
    }

    /**
     * 
     * @param city
     *     The City
     */
    public void setCity(Object city) {
        this.city = city;
    }

    /**
     * 
     * @return
     *     The state
     */
    public Object getState() {
        return state;
    }

    /**
     * 
     * @param state
     *     The State
     */
    public void setState(Object state) {
        this.state = state;
    }

    /**
     * 
     * @return
     *     The address
     */
    public Object getAddress() {
        return address;
    }

    /**
     * 
     * @param address
     *     The Address
     */
    public void setAddress(Object address) {
        this.address = address;
    }

    /**
     * 
     * @return
     *     The phone
     */
    public Object getPhone() {
        return phone;
    }

    /**
     * 
     * @param phone
     *     The Phone
     */
    public void setPhone(Object phone) {
        this.phone = phone;
    }

    /**
     * 
     * @return
     *     The mobile
     */
    public Object getMobile() {
        return mobile;
    }

    /**
     * 
     * @param mobile
     *     The Mobile
     */
    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    /**
     * 
     * @return
     *     The userId
     */
    public Object getUserId() {
        return userId;
    }

    /**
     * 
     * @param userId
     *     The UserId
     */
    public void setUserId(Object userId) {
        this.userId = userId;
    }

    /**
     * 
     * @return
     *     The lstSalesArea
     */
    public Object getLstSalesArea() {
        // When filled from a JSON array this is an ArrayList of maps, so a caller casts it to List
        // and reads each entry as a Map keyed by the inner JSON names.
        return lstSalesArea;
    }

    /**
     * 
     * @param lstSalesArea
     *     The lstSalesArea
     */
    public void setLstSalesArea(Object lstSalesArea) {
        this.lstSalesArea = lstSalesArea;
    }

    /**
     * 
     * @return
     *     The lstSalesRegion
     */
    public Object getLstSalesRegion() {
        return lstSalesRegion;
    }

    /**
     * 
     * @param lstSalesRegion
     *     The lstSalesRegion
     */
    public void setLstSalesRegion(Object lstSalesRegion) {
        this.lstSalesRegion = lstSalesRegion;
    }

    /**
     * 
     * @return
     *     The lstSalesTerritories
     */
    public Object getLstSalesTerritories() {
        return lstSalesTerritories;
    }

    /**
     * 
     * @param lstSalesTerritories
     *     The lstSalesTerritories
     */
    public void setLstSalesTerritories(Object lstSalesTerritories) {
        this.lstSalesTerritories = lstSalesTerritories;
    }

    /**
     * 
     * @return
     *     The lstSalesChannels
     */
    public Object getLstSalesChannels() {
        return lstSalesChannels;
    }

    /**
     * 
     * @param lstSalesChannels
     *     The lstSalesChannels
     */
    public void setLstSalesChannels(Object lstSalesChannels) {
        this.lstSalesChannels = lstSalesChannels;
    }

    /**
     * 
     * @return
     *     The lstBusinessAreas
     */
    public Object getLstBusinessAreas() {
        return lstBusinessAreas;
    }

    /**
     * 
     * @param lstBusinessAreas
     *     The lstBusinessAreas
     */
    public void setLstBusinessAreas(Object lstBusinessAreas) {
        this.lstBusinessAreas = lstBusinessAreas;
    }

    /**
     * 
     * @return
     *     The lstBuyerGroups
     */
    public Object getLstBuyerGroups() {
        return lstBuyerGroups;
    }

    /**
     * 
     * @param lstBuyerGroups
     *     The lstBuyerGroups
     */
    public void setLstBuyerGroups(Object lstBuyerGroups) {
        this.lstBuyerGroups = lstBuyerGroups;
    }

    /**
     * 
     * @return
     *     The lstSalesExecutive
     */
    public Object getLstSalesExecutive() {
        return lstSalesExecutive;
    }

    /**
     * 
     * @param lstSalesExecutive
     *     The lstSalesExecutive
     */
    public void setLstSalesExecutive(Object lstSalesExecutive) {
        this.lstSalesExecutive = lstSalesExecutive;
    }

    /**
     * 
     * @return
     *     The lstPriceList
     */
    public Object getLstPriceList() {
        return lstPriceList;
    }

    /**
     * 
     * @param lstPriceList
     *     The lstPriceList
     */
    public void setLstPriceList(Object lstPriceList) {
        this.lstPriceList = lstPriceList;
    }

    /**
     * 
     * @return
     *     The lstTaxNoSetup
     */
    public Object getLstTaxNoSetup() {
        return lstTaxNoSetup;
    }

    /**
     * 
     * @param lstTaxNoSetup
     *     The lstTaxNoSetup
     */
    public void setLstTaxNoSetup(Object lstTaxNoSetup) {
        this.lstTaxNoSetup = lstTaxNoSetup;
    }

    /**
     * 
     * @return
     *     The lstAgentCommissionType
     */
    public Object getLstAgentCommissionType() {
        return lstAgentCommissionType;
    }

    /**
     * 
     * @param lstAgentCommissionType
     *     The lstAgentCommissionType
     */
    public void setLstAgentCommissionType(Object lstAgentCommissionType) {
        this.lstAgentCommissionType = lstAgentCommissionType;
    }

    /**
     * 
     * @return
     *     The lstSalesExecutiveIncType
     */
    public Object getLstSalesExecutiveIncType() {
        return lstSalesExecutiveIncType;
    }

    /**
     * 
     * @param lstSalesExecutiveIncType
     *     The lstSalesExecutiveIncType
     */
    public void setLstSalesExecutiveIncType(Object lstSalesExecutiveIncType) {
        this.lstSalesExecutiveIncType = lstSalesExecutiveIncType;
    }

    /**
     * 
     * @return
     *     The lstConstants
     */
    public Object getLstConstants() {
        return lstConstants;
    }

    /**
     * 
     * @param lstConstants
     *     The lstConstants
     */
    public void setLstConstants(Object lstConstants) {
        this.lstConstants = lstConstants;
    }

    /**
     * 
     * @return
     *     The lstGSTRegistrationType
     */
    public Object getLstGSTRegistrationType() {
        return lstGSTRegistrationType;
    }

    /**
     * 
     * @param lstGSTRegistrationType
     *     The lstGSTRegistrationType
     */
    public void setLstGSTRegistrationType(Object lstGSTRegistrationType) {
        this.lstGSTRegistrationType = lstGSTRegistrationType;
    }

    /**
     * 
     * @return
     *     The lstAgent
     */
    public Object getLstAgent() {
        return lstAgent;
    }

    /**
     * 
     * @param lstAgent
     *     The lstAgent
     */
    public void setLstAgent(Object lstAgent) {
        this.lstAgent = lstAgent;
    }

    /**
     * 
     * @return
     *     The contact
     */
    public Object getContact() {
        return contact;
    }

    /**
     * 
     * @param contact
     *     The Contact
     */
    public void setContact(Object contact) {
        this.contact = contact;
    }

    /**
     * 
     * @return
     *     The attechments
     */
    public Object getAttechments() {
        return attechments;
    }

    /**
     * 
     * @param attechments
     *     The Attechments
     */
    public void setAttechments(Object attechments) {
        this.attechments = attechments;
    }

    /**
     * 
     * @return
     *     The lstAccountGroup
     */
    public Object getLstAccountGroup() {
        return lstAccountGroup;
    }

    /**
     * 
     * @param lstAccountGroup
     *     The lstAccountGroup
     */
    public void setLstAccountGroup(Object lstAccountGroup) {
        this.lstAccountGroup = lstAccountGroup;
    }

    /**
     * 
     * @return
     *     The lstTransporter
     */
    public Object getLstTransporter() {
        // Returns a generic list or map, not LstTransporter objects, since the field is declared
        // Object.
        return lstTransporter;
    }

    /**
     * 
     * @param lstTransporter
     *     The lstTransporter
     */
    public void setLstTransporter(Object lstTransporter) {
        this.lstTransporter = lstTransporter;
    }

    /**
     * 
     * @return
     *     The lstPaymentTerm
     */
    public Object getLstPaymentTerm() {
        return lstPaymentTerm;
    }

    /**
     * 
     * @param lstPaymentTerm
     *     The lstPaymentTerm
     */
    public void setLstPaymentTerm(Object lstPaymentTerm) {
        this.lstPaymentTerm = lstPaymentTerm;
    }

    /**
     * 
     * @return
     *     The lstPartnerType
     */
    public Object getLstPartnerType() {
        return lstPartnerType;
    }

    /**
     * 
     * @param lstPartnerType
     *     The lstPartnerType
     */
    public void setLstPartnerType(Object lstPartnerType) {
        this.lstPartnerType = lstPartnerType;
    }

    /**
     * 
     * @return
     *     The lstTDSNatureofPayment
     */
    public Object getLstTDSNatureofPayment() {
        return lstTDSNatureofPayment;
    }

    /**
     * 
     * @param lstTDSNatureofPayment
     *     The lstTDSNatureofPayment
     */
    public void setLstTDSNatureofPayment(Object lstTDSNatureofPayment) {
        this.lstTDSNatureofPayment = lstTDSNatureofPayment;
    }

    /**
     * 
     * @return
     *     The lstTDSDeducteeType
     */
    public Object getLstTDSDeducteeType() {
        return lstTDSDeducteeType;
    }

    /**
     * 
     * @param lstTDSDeducteeType
     *     The lstTDSDeducteeType
     */
    public void setLstTDSDeducteeType(Object lstTDSDeducteeType) {
        this.lstTDSDeducteeType = lstTDSDeducteeType;
    }

    /**
     * 
     * @return
     *     The lstCustomerProfile
     */
    public Object getLstCustomerProfile() {
        return lstCustomerProfile;
    }

    /**
     * 
     * @param lstCustomerProfile
     *     The lstCustomerProfile
     */
    public void setLstCustomerProfile(Object lstCustomerProfile) {
        this.lstCustomerProfile = lstCustomerProfile;
    }

    /**
     * 
     * @return
     *     The lstDiscountType
     */
    public Object getLstDiscountType() {
        return lstDiscountType;
    }

    /**
     * 
     * @param lstDiscountType
     *     The lstDiscountType
     */
    public void setLstDiscountType(Object lstDiscountType) {
        this.lstDiscountType = lstDiscountType;
    }

    /**
     * 
     * @return
     *     The partnerName
     */
    public Object getPartnerName() {
        return partnerName;
    }

    /**
     * 
     * @param partnerName
     *     The PartnerName
     */
    public void setPartnerName(Object partnerName) {
        this.partnerName = partnerName;
    }

    /**
     * 
     * @return
     *     The partnerId
     */
    public Object getPartnerId() {
        return partnerId;
    }

    /**
     * 
     * @param partnerId
     *     The PartnerId
     */
    public void setPartnerId(Object partnerId) {
        this.partnerId = partnerId;
    }

    /**
     * 
     * @return
     *     The partnerType
     */
    public Object getPartnerType() {
        return partnerType;
    }

    /**
     * 
     * @param partnerType
     *     The PartnerType
     */
    public void setPartnerType(Object partnerType) {
        this.partnerType = partnerType;
    }

    /**
     * 
     * @return
     *     The partnerTrans
     */
    public Object getPartnerTrans() {
        return partnerTrans;
    }

    /**
     * 
     * @param partnerTrans
     *     The PartnerTrans
     */
    public void setPartnerTrans(Object partnerTrans) {
        this.partnerTrans = partnerTrans;
    }

    /**
     * 
     * @return
     *     The lstPartnerTrans
     */
    public Object getLstPartnerTrans() {
        return lstPartnerTrans;
    }

    /**
     * 
     * @param lstPartnerTrans
     *     The LstPartnerTrans
     */
    public void setLstPartnerTrans(Object lstPartnerTrans) {
        this.lstPartnerTrans = lstPartnerTrans;
    }

    /**
     * 
     * @return
     *     The dtPartnerRoleTrans
     */
    public Object getDtPartnerRoleTrans() {
        return dtPartnerRoleTrans;
    }

    /**
     * 
     * @param dtPartnerRoleTrans
     *     The dtPartnerRoleTrans
     */
    public void setDtPartnerRoleTrans(Object dtPartnerRoleTrans) {
        this.dtPartnerRoleTrans = dtPartnerRoleTrans;
    }

    /**
     * 
     * @return
     *     The lstBankAccountType
     */
    public Object getLstBankAccountType() {
        return lstBankAccountType;
    }

    /**
     * 
     * @param lstBankAccountType
     *     The lstBankAccountType
     */
    public void setLstBankAccountType(Object lstBankAccountType) {
        this.lstBankAccountType = lstBankAccountType;
    }

    /**
     * 
     * @return
     *     The bankAccountType
     */
    public Object getBankAccountType() {
        return bankAccountType;
    }

    /**
     * 
     * @param bankAccountType
     *     The BankAccountType
     */
    public void setBankAccountType(Object bankAccountType) {
        this.bankAccountType = bankAccountType;
    }

    /**
     * 
     * @return
     *     The bankDetailsTrans
     */
    public Object getBankDetailsTrans() {
        return bankDetailsTrans;
    }

    /**
     * 
     * @param bankDetailsTrans
     *     The BankDetailsTrans
     */
    public void setBankDetailsTrans(Object bankDetailsTrans) {
        this.bankDetailsTrans = bankDetailsTrans;
    }

    /**
     * 
     * @return
     *     The bankAccountTypeCode
     */
    public Object getBankAccountTypeCode() {
        return bankAccountTypeCode;
    }

    /**
     * 
     * @param bankAccountTypeCode
     *     The BankAccountTypeCode
     */
    public void setBankAccountTypeCode(Object bankAccountTypeCode) {
        this.bankAccountTypeCode = bankAccountTypeCode;
    }

    /**
     * 
     * @return
     *     The lstBankDetailsTrans
     */
    public Object getLstBankDetailsTrans() {
        return lstBankDetailsTrans;
    }

    /**
     * 
     * @param lstBankDetailsTrans
     *     The lstBankDetailsTrans
     */
    public void setLstBankDetailsTrans(Object lstBankDetailsTrans) {
        this.lstBankDetailsTrans = lstBankDetailsTrans;
    }

    /**
     * 
     * @return
     *     The dtBankDetailsTrans
     */
    public Object getDtBankDetailsTrans() {
        return dtBankDetailsTrans;
    }

    /**
     * 
     * @param dtBankDetailsTrans
     *     The dtBankDetailsTrans
     */
    public void setDtBankDetailsTrans(Object dtBankDetailsTrans) {
        this.dtBankDetailsTrans = dtBankDetailsTrans;
    }

    /**
     * 
     * @return
     *     The jSONPaymentTermsTrans
     */
    public Object getJSONPaymentTermsTrans() {
        // If the producer sent an encoded JSON string, this returns that String unparsed; if it
        // sent a real array, this returns a List.
        return jSONPaymentTermsTrans;
    }

    /**
     * 
     * @param jSONPaymentTermsTrans
     *     The JSON_PaymentTermsTrans
     */
    public void setJSONPaymentTermsTrans(Object jSONPaymentTermsTrans) {
        this.jSONPaymentTermsTrans = jSONPaymentTermsTrans;
    }

    /**
     * 
     * @return
     *     The dtPaymentTermsTrans
     */
    public Object getDtPaymentTermsTrans() {
        return dtPaymentTermsTrans;
    }

    /**
     * 
     * @param dtPaymentTermsTrans
     *     The dt_PaymentTermsTrans
     */
    public void setDtPaymentTermsTrans(Object dtPaymentTermsTrans) {
        this.dtPaymentTermsTrans = dtPaymentTermsTrans;
    }

    /**
     * 
     * @return
     *     The lstAccPaymentTerms
     */
    public Object getLstAccPaymentTerms() {
        return lstAccPaymentTerms;
    }

    /**
     * 
     * @param lstAccPaymentTerms
     *     The lstAccPaymentTerms
     */
    public void setLstAccPaymentTerms(Object lstAccPaymentTerms) {
        this.lstAccPaymentTerms = lstAccPaymentTerms;
    }

    /**
     * 
     * @return
     *     The jSONCSPAllowdcProdGroup
     */
    public Object getJSONCSPAllowdcProdGroup() {
        return jSONCSPAllowdcProdGroup;
    }

    /**
     * 
     * @param jSONCSPAllowdcProdGroup
     *     The JSON_CSPAllowdcProdGroup
     */
    public void setJSONCSPAllowdcProdGroup(Object jSONCSPAllowdcProdGroup) {
        this.jSONCSPAllowdcProdGroup = jSONCSPAllowdcProdGroup;
    }

    /**
     * 
     * @return
     *     The dTCSPAllowdcProdGroup
     */
    public Object getDTCSPAllowdcProdGroup() {
        return dTCSPAllowdcProdGroup;
    }

    /**
     * 
     * @param dTCSPAllowdcProdGroup
     *     The DT_CSPAllowdcProdGroup
     */
    public void setDTCSPAllowdcProdGroup(Object dTCSPAllowdcProdGroup) {
        this.dTCSPAllowdcProdGroup = dTCSPAllowdcProdGroup;
    }

    /**
     * 
     * @return
     *     The lstCSPAllowdcProdGroup
     */
    public Object getLstCSPAllowdcProdGroup() {
        return lstCSPAllowdcProdGroup;
    }

    /**
     * 
     * @param lstCSPAllowdcProdGroup
     *     The lstCSPAllowdcProdGroup
     */
    public void setLstCSPAllowdcProdGroup(Object lstCSPAllowdcProdGroup) {
        this.lstCSPAllowdcProdGroup = lstCSPAllowdcProdGroup;
    }

    /**
     * 
     * @return
     *     The jSONCustomerProfileTrans
     */
    public Object getJSONCustomerProfileTrans() {
        return jSONCustomerProfileTrans;
    }

    /**
     * 
     * @param jSONCustomerProfileTrans
     *     The JSON_CustomerProfileTrans
     */
    public void setJSONCustomerProfileTrans(Object jSONCustomerProfileTrans) {
        this.jSONCustomerProfileTrans = jSONCustomerProfileTrans;
    }

    /**
     * 
     * @return
     *     The dtCustomerProfileTrans
     */
    public Object getDtCustomerProfileTrans() {
        return dtCustomerProfileTrans;
    }

    /**
     * 
     * @param dtCustomerProfileTrans
     *     The dt_CustomerProfileTrans
     */
    public void setDtCustomerProfileTrans(Object dtCustomerProfileTrans) {
        this.dtCustomerProfileTrans = dtCustomerProfileTrans;
    }

    /**
     * 
     * @return
     *     The lstAccCustomerProfileTrans
     */
    public Object getLstAccCustomerProfileTrans() {
        return lstAccCustomerProfileTrans;
    }

    /**
     * 
     * @param lstAccCustomerProfileTrans
     *     The lstAccCustomerProfileTrans
     */
    public void setLstAccCustomerProfileTrans(Object lstAccCustomerProfileTrans) {
        this.lstAccCustomerProfileTrans = lstAccCustomerProfileTrans;
    }

    /**
     * 
     * @return
     *     The lstCSPTax
     */
    public Object getLstCSPTax() {
        return lstCSPTax;
    }

    /**
     * 
     * @param lstCSPTax
     *     The lstCSPTax
     */
    public void setLstCSPTax(Object lstCSPTax) {
        this.lstCSPTax = lstCSPTax;
    }

    /**
     * 
     * @return
     *     The cSPSalesOrderTypeId
     */
    public Object getCSPSalesOrderTypeId() {
        return cSPSalesOrderTypeId;
    }

    /**
     * 
     * @param cSPSalesOrderTypeId
     *     The CSPSalesOrderTypeId
     */
    public void setCSPSalesOrderTypeId(Object cSPSalesOrderTypeId) {
        this.cSPSalesOrderTypeId = cSPSalesOrderTypeId;
    }

    /**
     * 
     * @return
     *     The cSPSalesOrderTypeName
     */
    public Object getCSPSalesOrderTypeName() {
        return cSPSalesOrderTypeName;
    }

    /**
     * 
     * @param cSPSalesOrderTypeName
     *     The CSPSalesOrderTypeName
     */
    public void setCSPSalesOrderTypeName(Object cSPSalesOrderTypeName) {
        this.cSPSalesOrderTypeName = cSPSalesOrderTypeName;
    }

    /**
     * 
     * @return
     *     The lstCSPSalesOrderType
     */
    public Object getLstCSPSalesOrderType() {
        return lstCSPSalesOrderType;
    }

    /**
     * 
     * @param lstCSPSalesOrderType
     *     The lstCSPSalesOrderType
     */
    public void setLstCSPSalesOrderType(Object lstCSPSalesOrderType) {
        this.lstCSPSalesOrderType = lstCSPSalesOrderType;
    }

    /**
     * 
     * @return
     *     The cSPPurchaseAutoEntry
     */
    public Boolean getCSPPurchaseAutoEntry() {
        return cSPPurchaseAutoEntry;
    }

    /**
     * 
     * @param cSPPurchaseAutoEntry
     *     The CSPPurchaseAutoEntry
     */
    public void setCSPPurchaseAutoEntry(Boolean cSPPurchaseAutoEntry) {
        this.cSPPurchaseAutoEntry = cSPPurchaseAutoEntry;
    }

    /**
     * 
     * @return
     *     The lstAccountLG
     */
    public Object getLstAccountLG() {
        return lstAccountLG;
    }

    /**
     * 
     * @param lstAccountLG
     *     The lstAccount_LG
     */
    public void setLstAccountLG(Object lstAccountLG) {
        this.lstAccountLG = lstAccountLG;
    }

    /**
     * 
     * @return
     *     The jSONAccountLG
     */
    public Object getJSONAccountLG() {
        return jSONAccountLG;
    }

    /**
     * 
     * @param jSONAccountLG
     *     The JSON_Account_LG
     */
    public void setJSONAccountLG(Object jSONAccountLG) {
        this.jSONAccountLG = jSONAccountLG;
    }

    /**
     * 
     * @return
     *     The dTAccountLG
     */
    public Object getDTAccountLG() {
        return dTAccountLG;
    }

    /**
     * 
     * @param dTAccountLG
     *     The DT_Account_LG
     */
    public void setDTAccountLG(Object dTAccountLG) {
        this.dTAccountLG = dTAccountLG;
    }

    /**
     * 
     * @return
     *     The opUserId
     */
    public Object getOpUserId() {
        return opUserId;
    }

    /**
     * 
     * @param opUserId
     *     The OpUserId
     */
    public void setOpUserId(Object opUserId) {
        this.opUserId = opUserId;
    }

    /**
     * 
     * @return
     *     The lstAccCreditLimitTrans
     */
    public Object getLstAccCreditLimitTrans() {
        return lstAccCreditLimitTrans;
    }

    /**
     * 
     * @param lstAccCreditLimitTrans
     *     The lstAccCreditLimitTrans
     */
    public void setLstAccCreditLimitTrans(Object lstAccCreditLimitTrans) {
        this.lstAccCreditLimitTrans = lstAccCreditLimitTrans;
    }

    /**
     * 
     * @return
     *     The jSONCreditLimitTrans
     */
    public Object getJSONCreditLimitTrans() {
        return jSONCreditLimitTrans;
    }

    /**
     * 
     * @param jSONCreditLimitTrans
     *     The JSON_CreditLimitTrans
     */
    public void setJSONCreditLimitTrans(Object jSONCreditLimitTrans) {
        this.jSONCreditLimitTrans = jSONCreditLimitTrans;
    }

    /**
     * 
     * @return
     *     The dTCreditLimitTrans
     */
    public Object getDTCreditLimitTrans() {
        return dTCreditLimitTrans;
    }

    /**
     * 
     * @param dTCreditLimitTrans
     *     The DT_CreditLimitTrans
     */
    public void setDTCreditLimitTrans(Object dTCreditLimitTrans) {
        this.dTCreditLimitTrans = dTCreditLimitTrans;
    }

    /**
     * 
     * @return
     *     The isActive
     */
    public Object getIsActive() {
        // The runtime type depends on the payload. A JSON boolean comes back as a Boolean, and a
        // number such as 1 comes back as the Double 1.0.
        return isActive;
    }

    /**
     * 
     * @param isActive
     *     The IsActive
     */
    public void setIsActive(Object isActive) {
        this.isActive = isActive;
    }

    /**
     * 
     * @return
     *     The inactive
     */
    public Object getInactive() {
        return inactive;
    }

    /**
     * 
     * @param inactive
     *     The Inactive
     */
    public void setInactive(Object inactive) {
        this.inactive = inactive;
    }

    /**
     * 
     * @return
     *     The inactiveReason
     */
    public Object getInactiveReason() {
        return inactiveReason;
    }

    /**
     * 
     * @param inactiveReason
     *     The InactiveReason
     */
    public void setInactiveReason(Object inactiveReason) {
        this.inactiveReason = inactiveReason;
    }

    /**
     * 
     * @return
     *     The inactiveDate
     */
    public Object getInactiveDate() {
        return inactiveDate;
    }

    /**
     * 
     * @param inactiveDate
     *     The InactiveDate
     */
    public void setInactiveDate(Object inactiveDate) {
        this.inactiveDate = inactiveDate;
    }

    /**
     * 
     * @return
     *     The createdBy
     */
    public Object getCreatedBy() {
        return createdBy;
    }

    /**
     * 
     * @param createdBy
     *     The CreatedBy
     */
    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * 
     * @return
     *     The createdDate
     */
    public Object getCreatedDate() {
        return createdDate;
    }

    /**
     * 
     * @param createdDate
     *     The CreatedDate
     */
    public void setCreatedDate(Object createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * 
     * @return
     *     The updatedBy
     */
    public Object getUpdatedBy() {
        return updatedBy;
    }

    /**
     * 
     * @param updatedBy
     *     The UpdatedBy
     */
    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * 
     * @return
     *     The updatedDate
     */
    public Object getUpdatedDate() {
        return updatedDate;
    }

    /**
     * 
     * @param updatedDate
     *     The UpdatedDate
     */
    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * 
     * @return
     *     The strMessage
     */
    public Object getStrMessage() {
        // Returns the message as sent, usually a String, or null when the key was absent.
        return strMessage;
    }

    /**
     * 
     * @param strMessage
     *     The strMessage
     */
    public void setStrMessage(Object strMessage) {
        this.strMessage = strMessage;
    }

    /**
     * 
     * @return
     *     The strMessageType
     */
    public Object getStrMessageType() {
        return strMessageType;
    }

    /**
     * 
     * @param strMessageType
     *     The strMessageType
     */
    public void setStrMessageType(Object strMessageType) {
        // Last setter in the class. Like every other setter here it overwrites the field with no
        // check, and a null value leaves the key out of a default Gson's output.
        this.strMessageType = strMessageType;
    }

}

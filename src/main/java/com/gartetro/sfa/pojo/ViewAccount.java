/*
 * Holds one account record as it travels in JSON, with Gson binding each private field to the
 * exact key written in its @SerializedName annotation. Gson reads and writes the fields
 * themselves, so the JSON shape is fixed by field types and annotation keys; the getter and setter
 * names play no part in it. The accessors only read or replace a field, with no checks, copying or
 * conversion. Every field carries @Expose, so the class still maps completely when the Gson
 * instance is built to skip fields without that annotation. Fields typed Object receive whatever
 * Gson's generic adapter builds: a Map, a List, a String, a Double, a Boolean or null.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies a public no-argument one that Gson can use. Every
 * field starts as null and stays null until a matching JSON key or a setter fills it. A key
 * missing from the JSON leaves its field null, not a default such as 0 or false, because every
 * field uses a boxed or reference type.
 */
public class ViewAccount {

    /**
     * Typed Object, so the "IDs" key accepts any JSON shape: an array arrives as a java.util.List,
     * a plain string as a String and a bare number as a Double. It is a separate key from "ID",
     * which is bound to the iD field further down, and nothing in this class keeps the two in
     * step.
     */
    @Expose
    @SerializedName("IDs")
    private Object iDs;
    @Expose
    @SerializedName("Code")
    private String code;
    /**
     * TenantId is a String while TenantName below is Object. If a JSON number is sent for
     * TenantName it comes back as a Double, so 7 reads as 7.0. A caller that casts that value to
     * String then gets a ClassCastException.
     */
    @Expose
    @SerializedName("TenantId")
    private String tenantId;
    @Expose
    @SerializedName("TenantName")
    private Object tenantName;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Alias")
    private String alias;
    /**
     * ParentId and ParentName are stored as two independent Strings. Setting one does not update
     * or check the other, so a caller that changes the id must also set the matching name if both
     * are sent back.
     */
    @Expose
    @SerializedName("ParentId")
    private String parentId;
    @Expose
    @SerializedName("ParentName")
    private String parentName;
    /**
     * Level0Id through Level4Id are five separate String slots. Nothing here ties them to the
     * Level integer below or to ParentId, and a missing slot is simply null.
     */
    @Expose
    @SerializedName("Level0Id")
    private String level0Id;
    @Expose
    @SerializedName("Level1Id")
    private String level1Id;
    @Expose
    @SerializedName("Level2Id")
    private String level2Id;
    @Expose
    @SerializedName("Level3Id")
    private String level3Id;
    @Expose
    @SerializedName("Level4Id")
    private String level4Id;
    /**
     * LedgerType, AccountType and Nature hold whatever text the JSON carried. No enum or
     * allowed-value check is applied on either read or write.
     */
    @Expose
    @SerializedName("LedgerType")
    private String ledgerType;
    @Expose
    @SerializedName("AccountType")
    private String accountType;
    @Expose
    @SerializedName("Nature")
    private String nature;
    /**
     * Boxed Integer, so a missing key gives null, and unboxing it to int in a caller without a
     * null check throws NullPointerException. A fractional JSON value such as 2.5 cannot fit an
     * Integer and makes the whole Gson parse fail with JsonSyntaxException, not just this field.
     */
    @Expose
    @SerializedName("Level")
    private Integer level;
    /**
     * A Boolean that can be true, false or null. Null means the key was absent or explicitly null,
     * which a caller testing with Boolean.TRUE.equals treats the same as false.
     */
    @Expose
    @SerializedName("EffGross")
    private Boolean effGross;
    /**
     * Kept as the raw text received. No check limits it to a credit or debit marker.
     */
    @Expose
    @SerializedName("CrDr")
    private String crDr;
    /**
     * The JSON key starts in lower case ("isPrimary"), unlike most keys here. Gson matches keys
     * case-sensitively, so a payload that sends "IsPrimary" leaves this field null.
     */
    @Expose
    @SerializedName("isPrimary")
    private Boolean isPrimary;
    /**
     * Boxed Integer with the same rules as Level: null when the key is absent, and a parse failure
     * on a fractional value.
     */
    @Expose
    @SerializedName("SortOrder")
    private Integer sortOrder;
    @Expose
    @SerializedName("RefEntry")
    private Boolean refEntry;
    /**
     * PaymentTermsId and PaymentTermsName are an id/name pair held as two Strings with no link
     * between them.
     */
    @Expose
    @SerializedName("PaymentTermsId")
    private String paymentTermsId;
    @Expose
    @SerializedName("PaymentTermsName")
    private String paymentTermsName;
    /**
     * Declared Double even though it holds a day count. JSON 30 reads as 30.0, and Gson writes it
     * back as 30.0, not 30, so a strict integer consumer on the other side sees a decimal.
     */
    @Expose
    @SerializedName("CreditDays")
    private Double creditDays;
    /**
     * CreditLimit and OpBalance are binary doubles, so sums made from them round in binary: 0.1 +
     * 0.2 evaluates to 0.30000000000000004. Compare such values with a tolerance or convert them
     * to BigDecimal before doing exact money arithmetic.
     */
    @Expose
    @SerializedName("CreditLimit")
    private Double creditLimit;
    @Expose
    @SerializedName("OpBalance")
    private Double opBalance;
    @Expose
    @SerializedName("CostEntry")
    private Boolean costEntry;
    /**
     * The TDS fields start with a lower-case t while their accessors are named getTDS... and
     * setTDS.... Gson ignores the accessors, so renaming either the field or the method leaves the
     * JSON key unchanged as long as the annotation value stays the same.
     */
    @Expose
    @SerializedName("TDSApplicable")
    private Boolean tDSApplicable;
    @Expose
    @SerializedName("TDSNatureofPayment")
    private String tDSNatureofPayment;
    /**
     * TDSNatureofPayment is a String but its Name companion is Object. A caller must check the
     * runtime type of the name before treating it as text.
     */
    @Expose
    @SerializedName("TDSNatureofPaymentName")
    private Object tDSNatureofPaymentName;
    @Expose
    @SerializedName("TDSDeductible")
    private Boolean tDSDeductible;
    @Expose
    @SerializedName("TDSDeducteeType")
    private String tDSDeducteeType;
    /**
     * Free text passed through unchanged; no list of allowed tax types is enforced here.
     */
    @Expose
    @SerializedName("TypeofDutyTax")
    private String typeofDutyTax;
    /**
     * The three defPriceList and defDiscount keys start in lower case. The annotation values must
     * match that exact casing or the fields stay null.
     */
    @Expose
    @SerializedName("defPriceListId")
    private String defPriceListId;
    @Expose
    @SerializedName("defPriceListName")
    private String defPriceListName;
    /**
     * Stored exactly as sent. This class neither bounds the percentage to 0–100 nor applies it to
     * any price, so a value such as 150.0 or -5.0 passes through untouched.
     */
    @Expose
    @SerializedName("defDiscountPer")
    private Double defDiscountPer;
    /**
     * DiscountTypeId and DiscountTypeName form another independent id/name pair.
     */
    @Expose
    @SerializedName("DiscountTypeId")
    private String discountTypeId;
    @Expose
    @SerializedName("DiscountTypeName")
    private String discountTypeName;
    /**
     * AgentId, AgentName and the commission-type pair are plain Strings, each filled only from its
     * own key.
     */
    @Expose
    @SerializedName("AgentId")
    private String agentId;
    @Expose
    @SerializedName("AgentName")
    private String agentName;
    @Expose
    @SerializedName("AgentCommType")
    private String agentCommType;
    @Expose
    @SerializedName("AgentCommTypeName")
    private String agentCommTypeName;
    /**
     * Double percentage with the same binary rounding as the amounts above. JSON 2.5 reads as 2.5,
     * and JSON 3 reads as 3.0.
     */
    @Expose
    @SerializedName("AgentCommPER")
    private Double agentCommPER;
    /**
     * The key ends in upper-case "ID" ("SalesExecutiveID"), while the sibling keys use "Id".
     * Changing the casing in the annotation changes which JSON key is read.
     */
    @Expose
    @SerializedName("SalesExecutiveID")
    private String salesExecutiveID;
    @Expose
    @SerializedName("SalesExecutiveName")
    private String salesExecutiveName;
    @Expose
    @SerializedName("SalesExecutiveInc")
    private String salesExecutiveInc;
    @Expose
    @SerializedName("SalesExecutiveIncName")
    private String salesExecutiveIncName;
    /**
     * Double percentage for the sales executive; null when absent, with no range check.
     */
    @Expose
    @SerializedName("SalesExecutivePer")
    private Double salesExecutivePer;
    /**
     * The sales area, region, territory and channel fields are id/name String pairs. None of them
     * is checked against the lookup lists held in the lst* fields further down.
     */
    @Expose
    @SerializedName("SalesAreaId")
    private String salesAreaId;
    @Expose
    @SerializedName("SalesAreaName")
    private String salesAreaName;
    @Expose
    @SerializedName("SalesRegionId")
    private String salesRegionId;
    @Expose
    @SerializedName("SalesRegionName")
    private String salesRegionName;
    @Expose
    @SerializedName("SalesTerritoriesId")
    private String salesTerritoriesId;
    @Expose
    @SerializedName("SalesTerritoriesName")
    private String salesTerritoriesName;
    @Expose
    @SerializedName("SalesChannelId")
    private String salesChannelId;
    @Expose
    @SerializedName("SalesChannelName")
    private String salesChannelName;
    /**
     * BuyerGroup and BusinessArea follow the same id/name pattern, each value set independently.
     */
    @Expose
    @SerializedName("BuyerGroupId")
    private String buyerGroupId;
    @Expose
    @SerializedName("BuyerGroupName")
    private String buyerGroupName;
    @Expose
    @SerializedName("BusinessAreaId")
    private String businessAreaId;
    @Expose
    @SerializedName("BusinessAreaName")
    private String businessAreaName;
    /**
     * The transporter id/name pair and the delivery instruction are kept as raw Strings.
     */
    @Expose
    @SerializedName("TransporterId")
    private String transporterId;
    @Expose
    @SerializedName("TransporterName")
    private String transporterName;
    @Expose
    @SerializedName("DeliveryInstruction")
    private String deliveryInstruction;
    /**
     * The GST registration type code and its display name are stored separately. The matching
     * lookup list is the Object field lstGSTRegistrationType.
     */
    @Expose
    @SerializedName("GSTRegistrationType")
    private String gSTRegistrationType;
    @Expose
    @SerializedName("GSTRegistrationTypeName")
    private String gSTRegistrationTypeName;
    /**
     * The CLevel0Id through CLevel4Id slots are typed Object, unlike the String Level*Id slots
     * above. A numeric value here arrives as a Double, for example 12 becomes 12.0, so callers
     * cannot assume a String.
     */
    @Expose
    @SerializedName("CLevel0Id")
    private Object cLevel0Id;
    @Expose
    @SerializedName("CLevel1Id")
    private Object cLevel1Id;
    @Expose
    @SerializedName("CLevel2Id")
    private Object cLevel2Id;
    @Expose
    @SerializedName("CLevel3Id")
    private Object cLevel3Id;
    @Expose
    @SerializedName("CLevel4Id")
    private Object cLevel4Id;
    /**
     * Boxed Integer beside the Object CLevel slots. Null if absent, and a parse failure if
     * fractional.
     */
    @Expose
    @SerializedName("CLevel")
    private Integer cLevel;
    /**
     * TaxNo1 through TaxNo10 are ten numbered String slots, so leading zeros and letters survive
     * unchanged. Which tax number belongs in which slot is not decided in this class.
     */
    @Expose
    @SerializedName("TaxNo1")
    private String taxNo1;
    @Expose
    @SerializedName("TaxNo2")
    private String taxNo2;
    @Expose
    @SerializedName("TaxNo3")
    private String taxNo3;
    @Expose
    @SerializedName("TaxNo4")
    private String taxNo4;
    @Expose
    @SerializedName("TaxNo5")
    private String taxNo5;
    @Expose
    @SerializedName("TaxNo6")
    private String taxNo6;
    @Expose
    @SerializedName("TaxNo7")
    private String taxNo7;
    @Expose
    @SerializedName("TaxNo8")
    private String taxNo8;
    @Expose
    @SerializedName("TaxNo9")
    private String taxNo9;
    @Expose
    @SerializedName("TaxNo10")
    private String taxNo10;
    /**
     * Free-text remarks with no length limit applied here.
     */
    @Expose
    @SerializedName("Remarks")
    private String remarks;
    /**
     * Held as raw text with no date parsing. Its format is whatever the sender used, and any
     * ordering a caller does on it is string ordering: "2-1" sorts after "10-1".
     */
    @Expose
    @SerializedName("CustomerSince")
    private String customerSince;
    /**
     * ParentCustomerId and ParentCustomerName form a pair distinct from ParentId/ParentName above.
     * The class does not relate the two pairs.
     */
    @Expose
    @SerializedName("ParentCustomerId")
    private String parentCustomerId;
    @Expose
    @SerializedName("ParentCustomerName")
    private String parentCustomerName;
    /**
     * The CostCentresRequired and HasCSPAccess flags are Booleans that may be null, so callers
     * must decide how to treat an absent value.
     */
    @Expose
    @SerializedName("CostCentresRequired")
    private Boolean costCentresRequired;
    @Expose
    @SerializedName("HasCSPAccess")
    private Boolean hasCSPAccess;
    /**
     * The CSP user id is a plain String tied only to its own key; nothing here links it to
     * HasCSPAccess.
     */
    @Expose
    @SerializedName("CSPUserId")
    private String cSPUserId;
    @Expose
    @SerializedName("CSPPassword")
    private String cSPPassword;
    /**
     * CSPTax1 through CSPTax6 are six id/name String pairs. The list of candidates sits in the
     * Object field lstCSPTax.
     */
    @Expose
    @SerializedName("CSPTax1Id")
    private String cSPTax1Id;
    @Expose
    @SerializedName("CSPTax1Name")
    private String cSPTax1Name;
    @Expose
    @SerializedName("CSPTax2Id")
    private String cSPTax2Id;
    @Expose
    @SerializedName("CSPTax2Name")
    private String cSPTax2Name;
    @Expose
    @SerializedName("CSPTax3Id")
    private String cSPTax3Id;
    @Expose
    @SerializedName("CSPTax3Name")
    private String cSPTax3Name;
    @Expose
    @SerializedName("CSPTax4Id")
    private String cSPTax4Id;
    @Expose
    @SerializedName("CSPTax4Name")
    private String cSPTax4Name;
    @Expose
    @SerializedName("CSPTax5Id")
    private String cSPTax5Id;
    @Expose
    @SerializedName("CSPTax5Name")
    private String cSPTax5Name;
    @Expose
    @SerializedName("CSPTax6Id")
    private String cSPTax6Id;
    @Expose
    @SerializedName("CSPTax6Name")
    private String cSPTax6Name;
    /**
     * Boxed Integer read from "RecordCount"; it is null unless the JSON carries the key.
     */
    @Expose
    @SerializedName("RecordCount")
    private Integer recordCount;
    /**
     * Action text copied as received. The class does not interpret it or restrict it to a set of
     * values.
     */
    @Expose
    @SerializedName("strAction")
    private String strAction;
    /**
     * City is a String but State is Object. A State sent as a JSON object arrives as a Map and
     * must be read by key, not cast to String.
     */
    @Expose
    @SerializedName("City")
    private String city;
    @Expose
    @SerializedName("State")
    private Object state;
    @Expose
    @SerializedName("Address")
    private String address;
    /**
     * Phone and Mobile are Object, so a number sent without quotes becomes a Double. For example,
     * 1234567890 turns into 1.23456789E9 when printed with toString. Quoted numbers stay Strings
     * with their digits intact.
     */
    @Expose
    @SerializedName("Phone")
    private Object phone;
    @Expose
    @SerializedName("Mobile")
    private Object mobile;
    /**
     * UserId is Object; its runtime type follows the JSON token, either a String, a Double or a
     * Map.
     */
    @Expose
    @SerializedName("UserId")
    private Object userId;
    /**
     * The lst* fields are typed Object, so a JSON array deserializes to a List whose entries are
     * Maps (Gson's LinkedTreeMap), not typed objects. Callers must cast the value and read each
     * entry by key name.
     */
    @Expose
    @SerializedName("lstSalesArea")
    private Object lstSalesArea;
    @Expose
    @SerializedName("lstSalesRegion")
    private Object lstSalesRegion;
    @Expose
    @SerializedName("lstSalesTerritories")
    private Object lstSalesTerritories;
    @Expose
    @SerializedName("lstSalesChannels")
    private Object lstSalesChannels;
    @Expose
    @SerializedName("lstBusinessAreas")
    private Object lstBusinessAreas;
    @Expose
    @SerializedName("lstBuyerGroups")
    private Object lstBuyerGroups;
    @Expose
    @SerializedName("lstSalesExecutive")
    private Object lstSalesExecutive;
    @Expose
    @SerializedName("lstPriceList")
    private Object lstPriceList;
    @Expose
    @SerializedName("lstTaxNoSetup")
    private Object lstTaxNoSetup;
    @Expose
    @SerializedName("lstAgentCommissionType")
    private Object lstAgentCommissionType;
    @Expose
    @SerializedName("lstSalesExecutiveIncType")
    private Object lstSalesExecutiveIncType;
    @Expose
    @SerializedName("lstConstants")
    private Object lstConstants;
    @Expose
    @SerializedName("lstGSTRegistrationType")
    private Object lstGSTRegistrationType;
    @Expose
    @SerializedName("lstAgent")
    private Object lstAgent;
    /**
     * Contact and Attechments are Object and can hold a single Map or a List, depending on what
     * the JSON sends. The key spelling "Attechments" must stay exactly as written to match the
     * payload.
     */
    @Expose
    @SerializedName("Contact")
    private Object contact;
    @Expose
    @SerializedName("Attechments")
    private Object attechments;
    @Expose
    @SerializedName("lstAccountGroup")
    private Object lstAccountGroup;
    @Expose
    @SerializedName("lstTransporter")
    private Object lstTransporter;
    @Expose
    @SerializedName("lstPaymentTerm")
    private Object lstPaymentTerm;
    @Expose
    @SerializedName("lstPartnerType")
    private Object lstPartnerType;
    @Expose
    @SerializedName("lstTDSNatureofPayment")
    private Object lstTDSNatureofPayment;
    @Expose
    @SerializedName("lstTDSDeducteeType")
    private Object lstTDSDeducteeType;
    @Expose
    @SerializedName("lstCustomerProfile")
    private Object lstCustomerProfile;
    @Expose
    @SerializedName("lstDiscountType")
    private Object lstDiscountType;
    /**
     * The PartnerName, PartnerId, PartnerType and PartnerTrans values are all Object. Their
     * runtime type depends on the JSON token received.
     */
    @Expose
    @SerializedName("PartnerName")
    private Object partnerName;
    @Expose
    @SerializedName("PartnerId")
    private Object partnerId;
    @Expose
    @SerializedName("PartnerType")
    private Object partnerType;
    @Expose
    @SerializedName("PartnerTrans")
    private Object partnerTrans;
    @Expose
    @SerializedName("LstPartnerTrans")
    private Object lstPartnerTrans;
    /**
     * The dt-prefixed key is bound only to this field. Any structure it holds arrives as nested
     * Maps and Lists.
     */
    @Expose
    @SerializedName("dtPartnerRoleTrans")
    private Object dtPartnerRoleTrans;
    /**
     * The bank fields are Object. A caller writing a typed value through the setters gets it
     * serialized by its runtime class, because Gson uses the actual class of an Object-typed field
     * when writing.
     */
    @Expose
    @SerializedName("lstBankAccountType")
    private Object lstBankAccountType;
    @Expose
    @SerializedName("BankAccountType")
    private Object bankAccountType;
    @Expose
    @SerializedName("BankDetailsTrans")
    private Object bankDetailsTrans;
    @Expose
    @SerializedName("BankAccountTypeCode")
    private Object bankAccountTypeCode;
    @Expose
    @SerializedName("lstBankDetailsTrans")
    private Object lstBankDetailsTrans;
    @Expose
    @SerializedName("dtBankDetailsTrans")
    private Object dtBankDetailsTrans;
    /**
     * Payment-term transactions come under three keys — JSON_, dt_ and lst — each bound to its own
     * Object field. The class holds them side by side and does nothing to keep them consistent.
     */
    @Expose
    @SerializedName("JSON_PaymentTermsTrans")
    private Object jSONPaymentTermsTrans;
    @Expose
    @SerializedName("dt_PaymentTermsTrans")
    private Object dtPaymentTermsTrans;
    @Expose
    @SerializedName("lstAccPaymentTerms")
    private Object lstAccPaymentTerms;
    /**
     * The allowed product-group data uses the same three-key pattern. The upper-case "DT_" prefix
     * in this key differs from the lower-case "dt_" used for payment terms.
     */
    @Expose
    @SerializedName("JSON_CSPAllowdcProdGroup")
    private Object jSONCSPAllowdcProdGroup;
    @Expose
    @SerializedName("DT_CSPAllowdcProdGroup")
    private Object dTCSPAllowdcProdGroup;
    @Expose
    @SerializedName("lstCSPAllowdcProdGroup")
    private Object lstCSPAllowdcProdGroup;
    /**
     * Customer-profile transactions again split across JSON_, dt_ and lst keys, each filled
     * independently.
     */
    @Expose
    @SerializedName("JSON_CustomerProfileTrans")
    private Object jSONCustomerProfileTrans;
    @Expose
    @SerializedName("dt_CustomerProfileTrans")
    private Object dtCustomerProfileTrans;
    @Expose
    @SerializedName("lstAccCustomerProfileTrans")
    private Object lstAccCustomerProfileTrans;
    /**
     * Lookup list for the six CSPTax id/name pairs above, typed Object like the other lists.
     */
    @Expose
    @SerializedName("lstCSPTax")
    private Object lstCSPTax;
    /**
     * The CSP sales order type id/name are Strings; the candidate list is held in
     * lstCSPSalesOrderType.
     */
    @Expose
    @SerializedName("CSPSalesOrderTypeId")
    private String cSPSalesOrderTypeId;
    @Expose
    @SerializedName("CSPSalesOrderTypeName")
    private String cSPSalesOrderTypeName;
    @Expose
    @SerializedName("lstCSPSalesOrderType")
    private Object lstCSPSalesOrderType;
    /**
     * A nullable Boolean; a missing key leaves it null, not false.
     */
    @Expose
    @SerializedName("CSPPurchaseAutoEntry")
    private Boolean cSPPurchaseAutoEntry;
    @Expose
    @SerializedName("lstAccount_LG")
    private Object lstAccountLG;
    @Expose
    @SerializedName("JSON_Account_LG")
    private Object jSONAccountLG;
    @Expose
    @SerializedName("DT_Account_LG")
    private Object dTAccountLG;
    /**
     * OpUserId is Object and is unrelated to UserId or CreatedBy in this class.
     */
    @Expose
    @SerializedName("OpUserId")
    private Object opUserId;
    /**
     * Credit-limit transactions use the lst, JSON_ and DT_ key trio, each an independent Object
     * field.
     */
    @Expose
    @SerializedName("lstAccCreditLimitTrans")
    private Object lstAccCreditLimitTrans;
    @Expose
    @SerializedName("JSON_CreditLimitTrans")
    private Object jSONCreditLimitTrans;
    @Expose
    @SerializedName("DT_CreditLimitTrans")
    private Object dTCreditLimitTrans;
    /**
     * Single "ID" key held as a String; distinct from the "IDs" key stored in iDs at the top of
     * the class.
     */
    @Expose
    @SerializedName("ID")
    private String iD;
    /**
     * Typed Object rather than Boolean, so JSON true arrives as Boolean.TRUE but a quoted "true"
     * stays a String. Check the runtime type before casting.
     */
    @Expose
    @SerializedName("IsActive")
    private Object isActive;
    /**
     * InactiveReason is Object; a text reason arrives as a String, and null when absent.
     */
    @Expose
    @SerializedName("InactiveReason")
    private Object inactiveReason;
    /**
     * The audit fields CreatedBy, CreatedDate, UpdatedBy and UpdatedDate are plain Strings. The
     * dates are not parsed, and no field is filled automatically when the object is built or
     * changed.
     */
    @Expose
    @SerializedName("CreatedBy")
    private String createdBy;
    @Expose
    @SerializedName("CreatedDate")
    private String createdDate;
    @Expose
    @SerializedName("UpdatedBy")
    private String updatedBy;
    @Expose
    @SerializedName("UpdatedDate")
    private String updatedDate;
    /**
     * The message text and type are Object; they are read from the JSON like any other key, and
     * the class does nothing else with them.
     */
    @Expose
    @SerializedName("strMessage")
    private Object strMessage;
    @Expose
    @SerializedName("strMessageType")
    private Object strMessageType;

    /**
     * Returns the stored reference itself. For the Object fields, a List or Map obtained through a
     * getter is shared with this instance, so changing it changes what is serialized next.
     */
    public String getID() {
        return iD;
    }

    /**
     * Setters assign without validation. Passing null clears the field, and because Gson skips
     * null fields by default, the key then disappears from the next serialized output.
     */
    public void setID(String iD) {
        this.iD = iD;
    }

    /**
     * Accessor names such as getIDs follow the field, not the JSON key, and they play no part in
     * how Gson maps the data.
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
     * Returns the boxed Integer, which may be null; unbox only after a null check.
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

    public String getPaymentTermsName() {
        return paymentTermsName;
    }

    public void setPaymentTermsName(String paymentTermsName) {
        this.paymentTermsName = paymentTermsName;
    }

    /**
     * Returns the stored Double unchanged, so a day count of 30 is returned as 30.0.
     */
    public Double getCreditDays() {
        return creditDays;
    }

    public void setCreditDays(Double creditDays) {
        this.creditDays = creditDays;
    }

    /**
     * The credit limit is returned as received. No comparison against OpBalance or any other
     * balance happens here.
     */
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

    public Boolean getTDSApplicable() {
        return tDSApplicable;
    }

    public void setTDSApplicable(Boolean tDSApplicable) {
        this.tDSApplicable = tDSApplicable;
    }

    public String getTDSNatureofPayment() {
        return tDSNatureofPayment;
    }

    public void setTDSNatureofPayment(String tDSNatureofPayment) {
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

    public String getTDSDeducteeType() {
        return tDSDeducteeType;
    }

    public void setTDSDeducteeType(String tDSDeducteeType) {
        this.tDSDeducteeType = tDSDeducteeType;
    }

    public String getTypeofDutyTax() {
        return typeofDutyTax;
    }

    public void setTypeofDutyTax(String typeofDutyTax) {
        this.typeofDutyTax = typeofDutyTax;
    }

    public String getDefPriceListId() {
        return defPriceListId;
    }

    public void setDefPriceListId(String defPriceListId) {
        this.defPriceListId = defPriceListId;
    }

    public String getDefPriceListName() {
        return defPriceListName;
    }

    public void setDefPriceListName(String defPriceListName) {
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

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentCommType() {
        return agentCommType;
    }

    public void setAgentCommType(String agentCommType) {
        this.agentCommType = agentCommType;
    }

    public String getAgentCommTypeName() {
        return agentCommTypeName;
    }

    public void setAgentCommTypeName(String agentCommTypeName) {
        this.agentCommTypeName = agentCommTypeName;
    }

    public Double getAgentCommPER() {
        return agentCommPER;
    }

    public void setAgentCommPER(Double agentCommPER) {
        this.agentCommPER = agentCommPER;
    }

    public String getSalesExecutiveID() {
        return salesExecutiveID;
    }

    public void setSalesExecutiveID(String salesExecutiveID) {
        this.salesExecutiveID = salesExecutiveID;
    }

    public String getSalesExecutiveName() {
        return salesExecutiveName;
    }

    public void setSalesExecutiveName(String salesExecutiveName) {
        this.salesExecutiveName = salesExecutiveName;
    }

    public String getSalesExecutiveInc() {
        return salesExecutiveInc;
    }

    public void setSalesExecutiveInc(String salesExecutiveInc) {
        this.salesExecutiveInc = salesExecutiveInc;
    }

    public String getSalesExecutiveIncName() {
        return salesExecutiveIncName;
    }

    public void setSalesExecutiveIncName(String salesExecutiveIncName) {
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

    public String getSalesAreaName() {
        return salesAreaName;
    }

    public void setSalesAreaName(String salesAreaName) {
        this.salesAreaName = salesAreaName;
    }

    public String getSalesRegionId() {
        return salesRegionId;
    }

    public void setSalesRegionId(String salesRegionId) {
        this.salesRegionId = salesRegionId;
    }

    public String getSalesRegionName() {
        return salesRegionName;
    }

    public void setSalesRegionName(String salesRegionName) {
        this.salesRegionName = salesRegionName;
    }

    public String getSalesTerritoriesId() {
        return salesTerritoriesId;
    }

    public void setSalesTerritoriesId(String salesTerritoriesId) {
        this.salesTerritoriesId = salesTerritoriesId;
    }

    public String getSalesTerritoriesName() {
        return salesTerritoriesName;
    }

    public void setSalesTerritoriesName(String salesTerritoriesName) {
        this.salesTerritoriesName = salesTerritoriesName;
    }

    public String getSalesChannelId() {
        return salesChannelId;
    }

    public void setSalesChannelId(String salesChannelId) {
        this.salesChannelId = salesChannelId;
    }

    public String getSalesChannelName() {
        return salesChannelName;
    }

    public void setSalesChannelName(String salesChannelName) {
        this.salesChannelName = salesChannelName;
    }

    public String getBuyerGroupId() {
        return buyerGroupId;
    }

    public void setBuyerGroupId(String buyerGroupId) {
        this.buyerGroupId = buyerGroupId;
    }

    public String getBuyerGroupName() {
        return buyerGroupName;
    }

    public void setBuyerGroupName(String buyerGroupName) {
        this.buyerGroupName = buyerGroupName;
    }

    public String getBusinessAreaId() {
        return businessAreaId;
    }

    public void setBusinessAreaId(String businessAreaId) {
        this.businessAreaId = businessAreaId;
    }

    public String getBusinessAreaName() {
        return businessAreaName;
    }

    public void setBusinessAreaName(String businessAreaName) {
        this.businessAreaName = businessAreaName;
    }

    public String getTransporterId() {
        return transporterId;
    }

    public void setTransporterId(String transporterId) {
        this.transporterId = transporterId;
    }

    public String getTransporterName() {
        return transporterName;
    }

    public void setTransporterName(String transporterName) {
        this.transporterName = transporterName;
    }

    public String getDeliveryInstruction() {
        return deliveryInstruction;
    }

    public void setDeliveryInstruction(String deliveryInstruction) {
        this.deliveryInstruction = deliveryInstruction;
    }

    /**
     * The accessor capitalises "GST" while the field starts with a lower-case g. Gson uses the
     * field and its annotation, so this mismatch has no effect on the JSON.
     */
    public String getGSTRegistrationType() {
        return gSTRegistrationType;
    }

    public void setGSTRegistrationType(String gSTRegistrationType) {
        this.gSTRegistrationType = gSTRegistrationType;
    }

    public String getGSTRegistrationTypeName() {
        return gSTRegistrationTypeName;
    }

    public void setGSTRegistrationTypeName(String gSTRegistrationTypeName) {
        this.gSTRegistrationTypeName = gSTRegistrationTypeName;
    }

    /**
     * Returns Object. Expect a String, a Double or null depending on the JSON token, not the
     * String type used by getLevel0Id.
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

    public Integer getCLevel() {
        return cLevel;
    }

    public void setCLevel(Integer cLevel) {
        this.cLevel = cLevel;
    }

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

    /**
     * Returns the CSP user id exactly as received or as last set.
     */
    public String getCSPUserId() {
        return cSPUserId;
    }

    public void setCSPUserId(String cSPUserId) {
        this.cSPUserId = cSPUserId;
    }

    public String getCSPPassword() {
        return cSPPassword;
    }

    public void setCSPPassword(String cSPPassword) {
        this.cSPPassword = cSPPassword;
    }

    public String getCSPTax1Id() {
        return cSPTax1Id;
    }

    public void setCSPTax1Id(String cSPTax1Id) {
        this.cSPTax1Id = cSPTax1Id;
    }

    public String getCSPTax1Name() {
        return cSPTax1Name;
    }

    public void setCSPTax1Name(String cSPTax1Name) {
        this.cSPTax1Name = cSPTax1Name;
    }

    public String getCSPTax2Id() {
        return cSPTax2Id;
    }

    public void setCSPTax2Id(String cSPTax2Id) {
        this.cSPTax2Id = cSPTax2Id;
    }

    public String getCSPTax2Name() {
        return cSPTax2Name;
    }

    public void setCSPTax2Name(String cSPTax2Name) {
        this.cSPTax2Name = cSPTax2Name;
    }

    public String getCSPTax3Id() {
        return cSPTax3Id;
    }

    public void setCSPTax3Id(String cSPTax3Id) {
        this.cSPTax3Id = cSPTax3Id;
    }

    public String getCSPTax3Name() {
        return cSPTax3Name;
    }

    public void setCSPTax3Name(String cSPTax3Name) {
        this.cSPTax3Name = cSPTax3Name;
    }

    public String getCSPTax4Id() {
        return cSPTax4Id;
    }

    public void setCSPTax4Id(String cSPTax4Id) {
        this.cSPTax4Id = cSPTax4Id;
    }

    public String getCSPTax4Name() {
        return cSPTax4Name;
    }

    public void setCSPTax4Name(String cSPTax4Name) {
        this.cSPTax4Name = cSPTax4Name;
    }

    public String getCSPTax5Id() {
        return cSPTax5Id;
    }

    public void setCSPTax5Id(String cSPTax5Id) {
        this.cSPTax5Id = cSPTax5Id;
    }

    public String getCSPTax5Name() {
        return cSPTax5Name;
    }

    public void setCSPTax5Name(String cSPTax5Name) {
        this.cSPTax5Name = cSPTax5Name;
    }

    public String getCSPTax6Id() {
        return cSPTax6Id;
    }

    public void setCSPTax6Id(String cSPTax6Id) {
        this.cSPTax6Id = cSPTax6Id;
    }

    public String getCSPTax6Name() {
        return cSPTax6Name;
    }

    public void setCSPTax6Name(String cSPTax6Name) {
        this.cSPTax6Name = cSPTax6Name;
    }

    /**
     * Returns null unless a RecordCount key or a setter supplied a value.
     */
    public Integer getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(Integer recordCount) {
        this.recordCount = recordCount;
    }

    public String getStrAction() {
        return strAction;
    }

    public void setStrAction(String strAction) {
        this.strAction = strAction;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Returns State as Object, so it may be a Map when the JSON sends a nested object.
     */
    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * A number sent unquoted comes back as a Double, so formatting it for display needs a
     * conversion step to avoid exponent notation.
     */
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
     * Returns the raw deserialized structure, typically a List of Maps. Cast it, and read entries
     * by key name.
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
     * Returns the value stored under "JSON_PaymentTermsTrans"; whether it holds a String or a
     * nested structure depends on the sender.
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

    public String getCSPSalesOrderTypeId() {
        return cSPSalesOrderTypeId;
    }

    public void setCSPSalesOrderTypeId(String cSPSalesOrderTypeId) {
        this.cSPSalesOrderTypeId = cSPSalesOrderTypeId;
    }

    public String getCSPSalesOrderTypeName() {
        return cSPSalesOrderTypeName;
    }

    public void setCSPSalesOrderTypeName(String cSPSalesOrderTypeName) {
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
     * Returns Object; test it with instanceof Boolean before treating it as a flag.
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

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Returns the creation date as unparsed text in whatever format the JSON used.
     */
    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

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
     * The last setter, like the others, stores the reference as given with no type check on the
     * Object value.
     */
    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }

}

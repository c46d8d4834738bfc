/*
 * Holds one record exchanged as JSON through Gson: each private field is bound to a fixed JSON key
 * by @SerializedName and marked with @Expose, and each getter and setter pair only reads or writes
 * its field. Gson fills the fields by reflection on deserialization and reads them back on
 * serialization, so the keys in the annotations, not the Java names or accessor names, fix the
 * wire format. Most fields are typed Object, so Gson keeps whatever JSON shape arrives there,
 * while the String, Integer and Boolean fields are converted and can fail on a mismatched value.
 * No method validates, converts or links fields, and there is no shared state beyond the
 * instance's own fields.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstBillTo {

    /**
     * Typed String, unlike most ids here. If the JSON sends a number under "ID", Gson's string
     * adapter still reads it: a value of 42 arrives as the text "42", and serializing it again
     * writes the quoted string "42", not the number.
     */
    @Expose
    @SerializedName("ID")
    private String iD;
    /**
     * Typed Object, so Gson keeps the JSON shape as it comes. A JSON array under "IDs" becomes a
     * java.util.List, a JSON object becomes a Map, and a bare number becomes a Double. Callers
     * must check the runtime type before casting.
     */
    @Expose
    @SerializedName("IDs")
    private Object iDs;
    /**
     * Numbers under "Code" go through Gson's default Object handling, which yields Double. For
     * example, a JSON value 5 is stored as 5.0, and writing the object back out sends 5.0, so code
     * that needs an int must convert it.
     */
    @Expose
    @SerializedName("Code")
    private Object code;
    /**
     * One of the few ids typed String, so it gets the same number-to-text reading described for
     * "ID"; a missing "TenantId" key leaves it null.
     */
    @Expose
    @SerializedName("TenantId")
    private String tenantId;
    @Expose
    @SerializedName("TenantName")
    private Object tenantName;
    /**
     * Typed String, so a JSON number or boolean under "Name" is read as its text form rather than
     * failing the parse.
     */
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Alias")
    private Object alias;
    /**
     * The parent id and parent name are two unrelated fields: setting one through its setter
     * leaves the other unchanged, so a caller that changes the id must also set the name if both
     * are sent.
     */
    @Expose
    @SerializedName("ParentId")
    private Object parentId;
    @Expose
    @SerializedName("ParentName")
    private Object parentName;
    /**
     * The five numbered level ids from 0 to 4 are separate Object fields with no array behind
     * them; each maps to its own key, and an absent key leaves only that field null.
     */
    @Expose
    @SerializedName("Level0Id")
    private Object level0Id;
    @Expose
    @SerializedName("Level1Id")
    private Object level1Id;
    @Expose
    @SerializedName("Level2Id")
    private Object level2Id;
    @Expose
    @SerializedName("Level3Id")
    private Object level3Id;
    @Expose
    @SerializedName("Level4Id")
    private Object level4Id;
    @Expose
    @SerializedName("LedgerType")
    private Object ledgerType;
    @Expose
    @SerializedName("AccountType")
    private Object accountType;
    /**
     * Typed String while the neighbouring type fields are Object, so a value here is always text
     * or null after Gson reads it, which lets callers compare it without casting.
     */
    @Expose
    @SerializedName("Nature")
    private String nature;
    /**
     * Typed Integer, so Gson reads the JSON number strictly as an int. A whole number written as
     * 3.0 is accepted, but 3.5 or a value beyond the int range makes the parse fail with a
     * JsonSyntaxException for the whole record.
     */
    @Expose
    @SerializedName("Level")
    private Integer level;
    /**
     * Boolean fields such as this one accept JSON true and false; a missing or null key leaves the
     * field null rather than false, so callers must handle the null case.
     */
    @Expose
    @SerializedName("EffGross")
    private Boolean effGross;
    @Expose
    @SerializedName("CrDr")
    private Object crDr;
    /**
     * Unlike most keys, "isPrimary" begins with a lowercase letter. JSON keys are matched
     * case-sensitively, so a payload that sends "IsPrimary" would leave this field null.
     */
    @Expose
    @SerializedName("isPrimary")
    private Boolean isPrimary;
    @Expose
    @SerializedName("SortOrder")
    private Integer sortOrder;
    @Expose
    @SerializedName("RefEntry")
    private Boolean refEntry;
    @Expose
    @SerializedName("PaymentTermsId")
    private Object paymentTermsId;
    @Expose
    @SerializedName("PaymentTermsName")
    private Object paymentTermsName;
    /**
     * Typed Integer: a JSON value of 30 reads as 30, while a fractional value like 30.5 stops the
     * whole deserialization with an exception instead of being rounded.
     */
    @Expose
    @SerializedName("CreditDays")
    private Integer creditDays;
    /**
     * Held as an Integer, so only whole numbers that fit in an int can be read. A limit sent as
     * 150000 works; 150000.75 makes Gson throw, and so does 3000000000 because it exceeds the int
     * maximum of 2147483647.
     */
    @Expose
    @SerializedName("CreditLimit")
    private Integer creditLimit;
    /**
     * Same Integer rules as the credit fields: whole values within the int range only, and a
     * missing key leaves null rather than zero.
     */
    @Expose
    @SerializedName("OpBalance")
    private Integer opBalance;
    @Expose
    @SerializedName("CostEntry")
    private Boolean costEntry;
    @Expose
    @SerializedName("TDSApplicable")
    private Boolean tDSApplicable;
    @Expose
    @SerializedName("TDSNatureofPayment")
    private Object tDSNatureofPayment;
    @Expose
    @SerializedName("TDSNatureofPaymentName")
    private Object tDSNatureofPaymentName;
    @Expose
    @SerializedName("TDSDeductible")
    private Boolean tDSDeductible;
    @Expose
    @SerializedName("TDSDeducteeType")
    private Object tDSDeducteeType;
    @Expose
    @SerializedName("TypeofDutyTax")
    private Object typeofDutyTax;
    /**
     * The default price list id and name form an id and name pair kept in two unrelated Object
     * fields; neither setter updates the other.
     */
    @Expose
    @SerializedName("defPriceListId")
    private Object defPriceListId;
    @Expose
    @SerializedName("defPriceListName")
    private Object defPriceListName;
    /**
     * Percent values in this class, such as this one, the agent commission at "AgentCommPER" and
     * the sales executive share, are Integer. A value of 10 reads fine; 7.5 fails the parse, so
     * senders must use whole numbers.
     */
    @Expose
    @SerializedName("defDiscountPer")
    private Integer defDiscountPer;
    @Expose
    @SerializedName("DiscountTypeId")
    private Object discountTypeId;
    @Expose
    @SerializedName("DiscountTypeName")
    private Object discountTypeName;
    @Expose
    @SerializedName("AgentId")
    private Object agentId;
    @Expose
    @SerializedName("AgentName")
    private Object agentName;
    @Expose
    @SerializedName("AgentCommType")
    private Object agentCommType;
    @Expose
    @SerializedName("AgentCommTypeName")
    private Object agentCommTypeName;
    @Expose
    @SerializedName("AgentCommPER")
    private Integer agentCommPER;
    @Expose
    @SerializedName("SalesExecutiveID")
    private Object salesExecutiveID;
    @Expose
    @SerializedName("SalesExecutiveName")
    private Object salesExecutiveName;
    @Expose
    @SerializedName("SalesExecutiveInc")
    private Object salesExecutiveInc;
    @Expose
    @SerializedName("SalesExecutiveIncName")
    private Object salesExecutiveIncName;
    @Expose
    @SerializedName("SalesExecutivePer")
    private Integer salesExecutivePer;
    /**
     * The sales area, region, territories and channel fields below come as id and name pairs held
     * as Object. Each pair is only two separate fields; nothing here checks that the name belongs
     * to the id.
     */
    @Expose
    @SerializedName("SalesAreaId")
    private Object salesAreaId;
    @Expose
    @SerializedName("SalesAreaName")
    private Object salesAreaName;
    @Expose
    @SerializedName("SalesRegionId")
    private Object salesRegionId;
    @Expose
    @SerializedName("SalesRegionName")
    private Object salesRegionName;
    @Expose
    @SerializedName("SalesTerritoriesId")
    private Object salesTerritoriesId;
    @Expose
    @SerializedName("SalesTerritoriesName")
    private Object salesTerritoriesName;
    @Expose
    @SerializedName("SalesChannelId")
    private Object salesChannelId;
    @Expose
    @SerializedName("SalesChannelName")
    private Object salesChannelName;
    @Expose
    @SerializedName("BuyerGroupId")
    private Object buyerGroupId;
    @Expose
    @SerializedName("BuyerGroupName")
    private Object buyerGroupName;
    @Expose
    @SerializedName("BusinessAreaId")
    private Object businessAreaId;
    @Expose
    @SerializedName("BusinessAreaName")
    private Object businessAreaName;
    @Expose
    @SerializedName("TransporterId")
    private Object transporterId;
    @Expose
    @SerializedName("TransporterName")
    private Object transporterName;
    @Expose
    @SerializedName("DeliveryInstruction")
    private Object deliveryInstruction;
    @Expose
    @SerializedName("GSTRegistrationType")
    private Object gSTRegistrationType;
    @Expose
    @SerializedName("GSTRegistrationTypeName")
    private Object gSTRegistrationTypeName;
    /**
     * The "CLevel" ids mirror the plain level ids above but use their own keys, so the two sets
     * are read and written independently.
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
     * Integer like "Level", with the same strict whole-number rule on reading.
     */
    @Expose
    @SerializedName("CLevel")
    private Integer cLevel;
    /**
     * The ten tax number fields are separate keys "TaxNo1" to "TaxNo10" rather than one list; any
     * key missing from the JSON leaves just that field null.
     */
    @Expose
    @SerializedName("TaxNo1")
    private Object taxNo1;
    @Expose
    @SerializedName("TaxNo2")
    private Object taxNo2;
    @Expose
    @SerializedName("TaxNo3")
    private Object taxNo3;
    @Expose
    @SerializedName("TaxNo4")
    private Object taxNo4;
    @Expose
    @SerializedName("TaxNo5")
    private Object taxNo5;
    @Expose
    @SerializedName("TaxNo6")
    private Object taxNo6;
    @Expose
    @SerializedName("TaxNo7")
    private Object taxNo7;
    @Expose
    @SerializedName("TaxNo8")
    private Object taxNo8;
    @Expose
    @SerializedName("TaxNo9")
    private Object taxNo9;
    @Expose
    @SerializedName("TaxNo10")
    private Object taxNo10;
    @Expose
    @SerializedName("Remarks")
    private Object remarks;
    @Expose
    @SerializedName("CustomerSince")
    private Object customerSince;
    @Expose
    @SerializedName("ParentCustomerId")
    private Object parentCustomerId;
    @Expose
    @SerializedName("ParentCustomerName")
    private Object parentCustomerName;
    @Expose
    @SerializedName("CostCentresRequired")
    private Boolean costCentresRequired;
    @Expose
    @SerializedName("HasCSPAccess")
    private Boolean hasCSPAccess;
    /**
     * An ordinary exposed Object field like the rest: whatever is set here is written out under
     * "CSPUserId" each time Gson serializes this object, unless it is null.
     */
    @Expose
    @SerializedName("CSPUserId")
    private Object cSPUserId;
    /**
     * Exposed and serialized like every other field, so a non-null value set here appears in the
     * JSON output under "CSPPassword".
     */
    @Expose
    @SerializedName("CSPPassword")
    private Object cSPPassword;
    /**
     * The six tax id and name pairs are numbered 1 to 6, each its own pair of Object fields with
     * its own pair of keys.
     */
    @Expose
    @SerializedName("CSPTax1Id")
    private Object cSPTax1Id;
    @Expose
    @SerializedName("CSPTax1Name")
    private Object cSPTax1Name;
    @Expose
    @SerializedName("CSPTax2Id")
    private Object cSPTax2Id;
    @Expose
    @SerializedName("CSPTax2Name")
    private Object cSPTax2Name;
    @Expose
    @SerializedName("CSPTax3Id")
    private Object cSPTax3Id;
    @Expose
    @SerializedName("CSPTax3Name")
    private Object cSPTax3Name;
    @Expose
    @SerializedName("CSPTax4Id")
    private Object cSPTax4Id;
    @Expose
    @SerializedName("CSPTax4Name")
    private Object cSPTax4Name;
    @Expose
    @SerializedName("CSPTax5Id")
    private Object cSPTax5Id;
    @Expose
    @SerializedName("CSPTax5Name")
    private Object cSPTax5Name;
    @Expose
    @SerializedName("CSPTax6Id")
    private Object cSPTax6Id;
    @Expose
    @SerializedName("CSPTax6Name")
    private Object cSPTax6Name;
    /**
     * Integer count read strictly as an int; a missing key leaves null, so unboxing it into an int
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("RecordCount")
    private Integer recordCount;
    /**
     * Both "strAction" here and "strMessage" below use lowercase-led keys, while their accessors
     * sit much further down the class.
     */
    @Expose
    @SerializedName("strAction")
    private Object strAction;
    @Expose
    @SerializedName("City")
    private Object city;
    @Expose
    @SerializedName("State")
    private Object state;
    @Expose
    @SerializedName("Address")
    private Object address;
    @Expose
    @SerializedName("Phone")
    private Object phone;
    @Expose
    @SerializedName("Mobile")
    private Object mobile;
    @Expose
    @SerializedName("UserId")
    private Object userId;
    @Expose
    @SerializedName("strMessage")
    private Object strMessage;
    @Expose
    @SerializedName("Contact")
    private Object contact;
    @Expose
    @SerializedName("PartnerName")
    private Object partnerName;
    @Expose
    @SerializedName("PartnerId")
    private Object partnerId;
    @Expose
    @SerializedName("PartnerType")
    private Object partnerType;
    /**
     * The lst-prefixed keys from here on are held as Object, so a JSON array arrives as a List
     * whose elements are Maps for JSON objects, not typed records; code reading them must cast and
     * look up entries by key.
     */
    @Expose
    @SerializedName("lstSalesExecutive")
    private Object lstSalesExecutive;
    /**
     * The key is "Attechments" exactly as spelled, and the Java name follows it; changing the
     * spelling of the annotation would stop this field from matching the incoming JSON.
     */
    @Expose
    @SerializedName("Attechments")
    private Object attechments;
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
     * Returns the field as Gson left it: the text of the "ID" value, or null when the key was
     * missing or null.
     */
    public String getID()
    {
        return iD;
    }

    public void setID(String iD)
    {
        this.iD = iD;
    }

    /**
     * Returns the raw Object, which may be a List, Map, String, Double, Boolean or null depending
     * on the JSON received.
     */
    public Object getIDs()
    {
        return iDs;
    }

    public void setIDs(Object iDs)
    {
        this.iDs = iDs;
    }

    /**
     * Returns the stored value as is; a number read from JSON comes back as a Double, for example
     * 5.0 for an input of 5.
     */
    public Object getCode()
    {
        return code;
    }

    public void setCode(Object code)
    {
        this.code = code;
    }

    public String getTenantId()
    {
        return tenantId;
    }

    public void setTenantId(String tenantId)
    {
        this.tenantId = tenantId;
    }

    public Object getTenantName()
    {
        return tenantName;
    }

    public void setTenantName(Object tenantName)
    {
        this.tenantName = tenantName;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public Object getAlias()
    {
        return alias;
    }

    public void setAlias(Object alias)
    {
        this.alias = alias;
    }

    public Object getParentId()
    {
        return parentId;
    }

    public void setParentId(Object parentId)
    {
        this.parentId = parentId;
    }

    public Object getParentName()
    {
        return parentName;
    }

    public void setParentName(Object parentName)
    {
        this.parentName = parentName;
    }

    public Object getLevel0Id()
    {
        return level0Id;
    }

    public void setLevel0Id(Object level0Id)
    {
        this.level0Id = level0Id;
    }

    public Object getLevel1Id()
    {
        return level1Id;
    }

    public void setLevel1Id(Object level1Id)
    {
        this.level1Id = level1Id;
    }

    public Object getLevel2Id()
    {
        return level2Id;
    }

    public void setLevel2Id(Object level2Id)
    {
        this.level2Id = level2Id;
    }

    public Object getLevel3Id()
    {
        return level3Id;
    }

    public void setLevel3Id(Object level3Id)
    {
        this.level3Id = level3Id;
    }

    public Object getLevel4Id()
    {
        return level4Id;
    }

    public void setLevel4Id(Object level4Id)
    {
        this.level4Id = level4Id;
    }

    public Object getLedgerType()
    {
        return ledgerType;
    }

    public void setLedgerType(Object ledgerType)
    {
        this.ledgerType = ledgerType;
    }

    public Object getAccountType()
    {
        return accountType;
    }

    public void setAccountType(Object accountType)
    {
        this.accountType = accountType;
    }

    public String getNature()
    {
        return nature;
    }

    public void setNature(String nature)
    {
        this.nature = nature;
    }

    /**
     * Returns the boxed Integer; assigning it to an int when the key was absent throws
     * NullPointerException, so callers should test for null first.
     */
    public Integer getLevel()
    {
        return level;
    }

    public void setLevel(Integer level)
    {
        this.level = level;
    }

    public Boolean getEffGross()
    {
        return effGross;
    }

    public void setEffGross(Boolean effGross)
    {
        this.effGross = effGross;
    }

    public Object getCrDr()
    {
        return crDr;
    }

    public void setCrDr(Object crDr)
    {
        this.crDr = crDr;
    }

    /**
     * The accessor is named getIsPrimary, but Gson does not use accessors, so the name has no
     * effect on the JSON key.
     */
    public Boolean getIsPrimary()
    {
        return isPrimary;
    }

    public void setIsPrimary(Boolean isPrimary)
    {
        this.isPrimary = isPrimary;
    }

    public Integer getSortOrder()
    {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder)
    {
        this.sortOrder = sortOrder;
    }

    public Boolean getRefEntry()
    {
        return refEntry;
    }

    public void setRefEntry(Boolean refEntry)
    {
        this.refEntry = refEntry;
    }

    public Object getPaymentTermsId()
    {
        return paymentTermsId;
    }

    public void setPaymentTermsId(Object paymentTermsId)
    {
        this.paymentTermsId = paymentTermsId;
    }

    public Object getPaymentTermsName()
    {
        return paymentTermsName;
    }

    public void setPaymentTermsName(Object paymentTermsName)
    {
        this.paymentTermsName = paymentTermsName;
    }

    public Integer getCreditDays()
    {
        return creditDays;
    }

    public void setCreditDays(Integer creditDays)
    {
        this.creditDays = creditDays;
    }

    /**
     * Returns the boxed credit limit; null when the key was absent, and only whole values can be
     * present because the field is Integer.
     */
    public Integer getCreditLimit()
    {
        return creditLimit;
    }

    public void setCreditLimit(Integer creditLimit)
    {
        this.creditLimit = creditLimit;
    }

    public Integer getOpBalance()
    {
        return opBalance;
    }

    public void setOpBalance(Integer opBalance)
    {
        this.opBalance = opBalance;
    }

    public Boolean getCostEntry()
    {
        return costEntry;
    }

    public void setCostEntry(Boolean costEntry)
    {
        this.costEntry = costEntry;
    }

    public Boolean getTDSApplicable()
    {
        return tDSApplicable;
    }

    public void setTDSApplicable(Boolean tDSApplicable)
    {
        this.tDSApplicable = tDSApplicable;
    }

    public Object getTDSNatureofPayment()
    {
        return tDSNatureofPayment;
    }

    public void setTDSNatureofPayment(Object tDSNatureofPayment)
    {
        this.tDSNatureofPayment = tDSNatureofPayment;
    }

    public Object getTDSNatureofPaymentName()
    {
        return tDSNatureofPaymentName;
    }

    public void setTDSNatureofPaymentName(Object tDSNatureofPaymentName)
    {
        this.tDSNatureofPaymentName = tDSNatureofPaymentName;
    }

    public Boolean getTDSDeductible()
    {
        return tDSDeductible;
    }

    public void setTDSDeductible(Boolean tDSDeductible)
    {
        this.tDSDeductible = tDSDeductible;
    }

    public Object getTDSDeducteeType()
    {
        return tDSDeducteeType;
    }

    public void setTDSDeducteeType(Object tDSDeducteeType)
    {
        this.tDSDeducteeType = tDSDeducteeType;
    }

    public Object getTypeofDutyTax()
    {
        return typeofDutyTax;
    }

    public void setTypeofDutyTax(Object typeofDutyTax)
    {
        this.typeofDutyTax = typeofDutyTax;
    }

    public Object getDefPriceListId()
    {
        return defPriceListId;
    }

    public void setDefPriceListId(Object defPriceListId)
    {
        this.defPriceListId = defPriceListId;
    }

    public Object getDefPriceListName()
    {
        return defPriceListName;
    }

    public void setDefPriceListName(Object defPriceListName)
    {
        this.defPriceListName = defPriceListName;
    }

    public Integer getDefDiscountPer()
    {
        return defDiscountPer;
    }

    public void setDefDiscountPer(Integer defDiscountPer)
    {
        this.defDiscountPer = defDiscountPer;
    }

    public Object getDiscountTypeId()
    {
        return discountTypeId;
    }

    public void setDiscountTypeId(Object discountTypeId)
    {
        this.discountTypeId = discountTypeId;
    }

    public Object getDiscountTypeName()
    {
        return discountTypeName;
    }

    public void setDiscountTypeName(Object discountTypeName)
    {
        this.discountTypeName = discountTypeName;
    }

    public Object getAgentId()
    {
        return agentId;
    }

    public void setAgentId(Object agentId)
    {
        this.agentId = agentId;
    }

    public Object getAgentName()
    {
        return agentName;
    }

    public void setAgentName(Object agentName)
    {
        this.agentName = agentName;
    }

    public Object getAgentCommType()
    {
        return agentCommType;
    }

    public void setAgentCommType(Object agentCommType)
    {
        this.agentCommType = agentCommType;
    }

    public Object getAgentCommTypeName()
    {
        return agentCommTypeName;
    }

    public void setAgentCommTypeName(Object agentCommTypeName)
    {
        this.agentCommTypeName = agentCommTypeName;
    }

    public Integer getAgentCommPER()
    {
        return agentCommPER;
    }

    public void setAgentCommPER(Integer agentCommPER)
    {
        this.agentCommPER = agentCommPER;
    }

    public Object getSalesExecutiveID()
    {
        return salesExecutiveID;
    }

    public void setSalesExecutiveID(Object salesExecutiveID)
    {
        this.salesExecutiveID = salesExecutiveID;
    }

    public Object getSalesExecutiveName()
    {
        return salesExecutiveName;
    }

    public void setSalesExecutiveName(Object salesExecutiveName)
    {
        this.salesExecutiveName = salesExecutiveName;
    }

    public Object getSalesExecutiveInc()
    {
        return salesExecutiveInc;
    }

    public void setSalesExecutiveInc(Object salesExecutiveInc)
    {
        this.salesExecutiveInc = salesExecutiveInc;
    }

    public Object getSalesExecutiveIncName()
    {
        return salesExecutiveIncName;
    }

    public void setSalesExecutiveIncName(Object salesExecutiveIncName)
    {
        this.salesExecutiveIncName = salesExecutiveIncName;
    }

    public Integer getSalesExecutivePer()
    {
        return salesExecutivePer;
    }

    public void setSalesExecutivePer(Integer salesExecutivePer)
    {
        this.salesExecutivePer = salesExecutivePer;
    }

    public Object getSalesAreaId()
    {
        return salesAreaId;
    }

    public void setSalesAreaId(Object salesAreaId)
    {
        this.salesAreaId = salesAreaId;
    }

    public Object getSalesAreaName()
    {
        return salesAreaName;
    }

    public void setSalesAreaName(Object salesAreaName)
    {
        this.salesAreaName = salesAreaName;
    }

    public Object getSalesRegionId()
    {
        return salesRegionId;
    }

    public void setSalesRegionId(Object salesRegionId)
    {
        this.salesRegionId = salesRegionId;
    }

    public Object getSalesRegionName()
    {
        return salesRegionName;
    }

    public void setSalesRegionName(Object salesRegionName)
    {
        this.salesRegionName = salesRegionName;
    }

    public Object getSalesTerritoriesId()
    {
        return salesTerritoriesId;
    }

    public void setSalesTerritoriesId(Object salesTerritoriesId)
    {
        this.salesTerritoriesId = salesTerritoriesId;
    }

    public Object getSalesTerritoriesName()
    {
        return salesTerritoriesName;
    }

    public void setSalesTerritoriesName(Object salesTerritoriesName)
    {
        this.salesTerritoriesName = salesTerritoriesName;
    }

    public Object getSalesChannelId()
    {
        return salesChannelId;
    }

    public void setSalesChannelId(Object salesChannelId)
    {
        this.salesChannelId = salesChannelId;
    }

    public Object getSalesChannelName()
    {
        return salesChannelName;
    }

    public void setSalesChannelName(Object salesChannelName)
    {
        this.salesChannelName = salesChannelName;
    }

    public Object getBuyerGroupId()
    {
        return buyerGroupId;
    }

    public void setBuyerGroupId(Object buyerGroupId)
    {
        this.buyerGroupId = buyerGroupId;
    }

    public Object getBuyerGroupName()
    {
        return buyerGroupName;
    }

    public void setBuyerGroupName(Object buyerGroupName)
    {
        this.buyerGroupName = buyerGroupName;
    }

    public Object getBusinessAreaId()
    {
        return businessAreaId;
    }

    public void setBusinessAreaId(Object businessAreaId)
    {
        this.businessAreaId = businessAreaId;
    }

    public Object getBusinessAreaName()
    {
        return businessAreaName;
    }

    public void setBusinessAreaName(Object businessAreaName)
    {
        this.businessAreaName = businessAreaName;
    }

    public Object getTransporterId()
    {
        return transporterId;
    }

    public void setTransporterId(Object transporterId)
    {
        this.transporterId = transporterId;
    }

    public Object getTransporterName()
    {
        return transporterName;
    }

    public void setTransporterName(Object transporterName)
    {
        this.transporterName = transporterName;
    }

    public Object getDeliveryInstruction()
    {
        return deliveryInstruction;
    }

    public void setDeliveryInstruction(Object deliveryInstruction)
    {
        this.deliveryInstruction = deliveryInstruction;
    }

    public Object getGSTRegistrationType()
    {
        return gSTRegistrationType;
    }

    public void setGSTRegistrationType(Object gSTRegistrationType)
    {
        this.gSTRegistrationType = gSTRegistrationType;
    }

    public Object getGSTRegistrationTypeName()
    {
        return gSTRegistrationTypeName;
    }

    public void setGSTRegistrationTypeName(Object gSTRegistrationTypeName)
    {
        this.gSTRegistrationTypeName = gSTRegistrationTypeName;
    }

    public Object getCLevel0Id()
    {
        return cLevel0Id;
    }

    public void setCLevel0Id(Object cLevel0Id)
    {
        this.cLevel0Id = cLevel0Id;
    }

    public Object getCLevel1Id()
    {
        return cLevel1Id;
    }

    public void setCLevel1Id(Object cLevel1Id)
    {
        this.cLevel1Id = cLevel1Id;
    }

    public Object getCLevel2Id()
    {
        return cLevel2Id;
    }

    public void setCLevel2Id(Object cLevel2Id)
    {
        this.cLevel2Id = cLevel2Id;
    }

    public Object getCLevel3Id()
    {
        return cLevel3Id;
    }

    public void setCLevel3Id(Object cLevel3Id)
    {
        this.cLevel3Id = cLevel3Id;
    }

    public Object getCLevel4Id()
    {
        return cLevel4Id;
    }

    public void setCLevel4Id(Object cLevel4Id)
    {
        this.cLevel4Id = cLevel4Id;
    }

    public Integer getCLevel()
    {
        return cLevel;
    }

    public void setCLevel(Integer cLevel)
    {
        this.cLevel = cLevel;
    }

    /**
     * Returns just the first tax number; the other nine have their own accessors, and there is no
     * indexed lookup across them.
     */
    public Object getTaxNo1()
    {
        return taxNo1;
    }

    public void setTaxNo1(Object taxNo1)
    {
        this.taxNo1 = taxNo1;
    }

    public Object getTaxNo2()
    {
        return taxNo2;
    }

    public void setTaxNo2(Object taxNo2)
    {
        this.taxNo2 = taxNo2;
    }

    public Object getTaxNo3()
    {
        return taxNo3;
    }

    public void setTaxNo3(Object taxNo3)
    {
        this.taxNo3 = taxNo3;
    }

    public Object getTaxNo4()
    {
        return taxNo4;
    }

    public void setTaxNo4(Object taxNo4)
    {
        this.taxNo4 = taxNo4;
    }

    public Object getTaxNo5()
    {
        return taxNo5;
    }

    public void setTaxNo5(Object taxNo5)
    {
        this.taxNo5 = taxNo5;
    }

    public Object getTaxNo6()
    {
        return taxNo6;
    }

    public void setTaxNo6(Object taxNo6)
    {
        this.taxNo6 = taxNo6;
    }

    public Object getTaxNo7()
    {
        return taxNo7;
    }

    public void setTaxNo7(Object taxNo7)
    {
        this.taxNo7 = taxNo7;
    }

    public Object getTaxNo8()
    {
        return taxNo8;
    }

    public void setTaxNo8(Object taxNo8)
    {
        this.taxNo8 = taxNo8;
    }

    public Object getTaxNo9()
    {
        return taxNo9;
    }

    public void setTaxNo9(Object taxNo9)
    {
        this.taxNo9 = taxNo9;
    }

    public Object getTaxNo10()
    {
        return taxNo10;
    }

    public void setTaxNo10(Object taxNo10)
    {
        this.taxNo10 = taxNo10;
    }

    public Object getRemarks()
    {
        return remarks;
    }

    public void setRemarks(Object remarks)
    {
        this.remarks = remarks;
    }

    public Object getCustomerSince()
    {
        return customerSince;
    }

    public void setCustomerSince(Object customerSince)
    {
        this.customerSince = customerSince;
    }

    public Object getParentCustomerId()
    {
        return parentCustomerId;
    }

    public void setParentCustomerId(Object parentCustomerId)
    {
        this.parentCustomerId = parentCustomerId;
    }

    public Object getParentCustomerName()
    {
        return parentCustomerName;
    }

    public void setParentCustomerName(Object parentCustomerName)
    {
        this.parentCustomerName = parentCustomerName;
    }

    public Boolean getCostCentresRequired()
    {
        return costCentresRequired;
    }

    public void setCostCentresRequired(Boolean costCentresRequired)
    {
        this.costCentresRequired = costCentresRequired;
    }

    public Boolean getHasCSPAccess()
    {
        return hasCSPAccess;
    }

    public void setHasCSPAccess(Boolean hasCSPAccess)
    {
        this.hasCSPAccess = hasCSPAccess;
    }

    public Object getCSPUserId()
    {
        return cSPUserId;
    }

    public void setCSPUserId(Object cSPUserId)
    {
        this.cSPUserId = cSPUserId;
    }

    /**
     * Returns whatever Object was read or set; no conversion or masking is applied here.
     */
    public Object getCSPPassword()
    {
        return cSPPassword;
    }

    public void setCSPPassword(Object cSPPassword)
    {
        this.cSPPassword = cSPPassword;
    }

    public Object getCSPTax1Id()
    {
        return cSPTax1Id;
    }

    public void setCSPTax1Id(Object cSPTax1Id)
    {
        this.cSPTax1Id = cSPTax1Id;
    }

    public Object getCSPTax1Name()
    {
        return cSPTax1Name;
    }

    public void setCSPTax1Name(Object cSPTax1Name)
    {
        this.cSPTax1Name = cSPTax1Name;
    }

    public Object getCSPTax2Id()
    {
        return cSPTax2Id;
    }

    public void setCSPTax2Id(Object cSPTax2Id)
    {
        this.cSPTax2Id = cSPTax2Id;
    }

    public Object getCSPTax2Name()
    {
        return cSPTax2Name;
    }

    public void setCSPTax2Name(Object cSPTax2Name)
    {
        this.cSPTax2Name = cSPTax2Name;
    }

    public Object getCSPTax3Id()
    {
        return cSPTax3Id;
    }

    public void setCSPTax3Id(Object cSPTax3Id)
    {
        this.cSPTax3Id = cSPTax3Id;
    }

    public Object getCSPTax3Name()
    {
        return cSPTax3Name;
    }

    public void setCSPTax3Name(Object cSPTax3Name)
    {
        this.cSPTax3Name = cSPTax3Name;
    }

    public Object getCSPTax4Id()
    {
        return cSPTax4Id;
    }

    public void setCSPTax4Id(Object cSPTax4Id)
    {
        this.cSPTax4Id = cSPTax4Id;
    }

    public Object getCSPTax4Name()
    {
        return cSPTax4Name;
    }

    public void setCSPTax4Name(Object cSPTax4Name)
    {
        this.cSPTax4Name = cSPTax4Name;
    }

    public Object getCSPTax5Id()
    {
        return cSPTax5Id;
    }

    public void setCSPTax5Id(Object cSPTax5Id)
    {
        this.cSPTax5Id = cSPTax5Id;
    }

    public Object getCSPTax5Name()
    {
        return cSPTax5Name;
    }

    public void setCSPTax5Name(Object cSPTax5Name)
    {
        this.cSPTax5Name = cSPTax5Name;
    }

    public Object getCSPTax6Id()
    {
        return cSPTax6Id;
    }

    public void setCSPTax6Id(Object cSPTax6Id)
    {
        this.cSPTax6Id = cSPTax6Id;
    }

    public Object getCSPTax6Name()
    {
        return cSPTax6Name;
    }

    public void setCSPTax6Name(Object cSPTax6Name)
    {
        this.cSPTax6Name = cSPTax6Name;
    }

    public Integer getRecordCount()
    {
        return recordCount;
    }

    public void setRecordCount(Integer recordCount)
    {
        this.recordCount = recordCount;
    }

    public Object getStrAction()
    {
        return strAction;
    }

    public void setStrAction(Object strAction)
    {
        this.strAction = strAction;
    }

    public Object getCity()
    {
        return city;
    }

    public void setCity(Object city)
    {
        this.city = city;
    }

    public Object getState()
    {
        return state;
    }

    public void setState(Object state)
    {
        this.state = state;
    }

    public Object getAddress()
    {
        return address;
    }

    public void setAddress(Object address)
    {
        this.address = address;
    }

    public Object getPhone()
    {
        return phone;
    }

    public void setPhone(Object phone)
    {
        this.phone = phone;
    }

    public Object getMobile()
    {
        return mobile;
    }

    public void setMobile(Object mobile)
    {
        this.mobile = mobile;
    }

    public Object getUserId()
    {
        return userId;
    }

    public void setUserId(Object userId)
    {
        this.userId = userId;
    }

    /**
     * The result is a raw Object; after Gson deserialization a JSON array here is a List of Maps,
     * so casting it to a list of a custom class fails at the first element access.
     */
    public Object getLstSalesArea()
    {
        return lstSalesArea;
    }

    public void setLstSalesArea(Object lstSalesArea)
    {
        this.lstSalesArea = lstSalesArea;
    }

    /**
     * Same raw Object rules as the sales area list: cast only after checking the runtime type.
     */
    public Object getLstSalesRegion()
    {
        return lstSalesRegion;
    }

    public void setLstSalesRegion(Object lstSalesRegion)
    {
        this.lstSalesRegion = lstSalesRegion;
    }

    public Object getLstSalesTerritories()
    {
        return lstSalesTerritories;
    }

    public void setLstSalesTerritories(Object lstSalesTerritories)
    {
        this.lstSalesTerritories = lstSalesTerritories;
    }

    public Object getLstSalesChannels()
    {
        return lstSalesChannels;
    }

    public void setLstSalesChannels(Object lstSalesChannels)
    {
        this.lstSalesChannels = lstSalesChannels;
    }

    public Object getLstBusinessAreas()
    {
        return lstBusinessAreas;
    }

    public void setLstBusinessAreas(Object lstBusinessAreas)
    {
        this.lstBusinessAreas = lstBusinessAreas;
    }

    public Object getLstBuyerGroups()
    {
        return lstBuyerGroups;
    }

    public void setLstBuyerGroups(Object lstBuyerGroups)
    {
        this.lstBuyerGroups = lstBuyerGroups;
    }

    public Object getLstSalesExecutive()
    {
        return lstSalesExecutive;
    }

    public void setLstSalesExecutive(Object lstSalesExecutive)
    {
        this.lstSalesExecutive = lstSalesExecutive;
    }

    public Object getLstPriceList()
    {
        return lstPriceList;
    }

    public void setLstPriceList(Object lstPriceList)
    {
        this.lstPriceList = lstPriceList;
    }

    public Object getLstTaxNoSetup()
    {
        return lstTaxNoSetup;
    }

    public void setLstTaxNoSetup(Object lstTaxNoSetup)
    {
        this.lstTaxNoSetup = lstTaxNoSetup;
    }

    public Object getLstAgentCommissionType()
    {
        return lstAgentCommissionType;
    }

    public void setLstAgentCommissionType(Object lstAgentCommissionType)
    {
        this.lstAgentCommissionType = lstAgentCommissionType;
    }

    public Object getLstSalesExecutiveIncType()
    {
        return lstSalesExecutiveIncType;
    }

    public void setLstSalesExecutiveIncType(Object lstSalesExecutiveIncType)
    {
        this.lstSalesExecutiveIncType = lstSalesExecutiveIncType;
    }

    public Object getLstConstants()
    {
        return lstConstants;
    }

    public void setLstConstants(Object lstConstants)
    {
        this.lstConstants = lstConstants;
    }

    public Object getLstGSTRegistrationType()
    {
        return lstGSTRegistrationType;
    }

    public void setLstGSTRegistrationType(Object lstGSTRegistrationType)
    {
        this.lstGSTRegistrationType = lstGSTRegistrationType;
    }

    public Object getLstAgent()
    {
        return lstAgent;
    }

    public void setLstAgent(Object lstAgent)
    {
        this.lstAgent = lstAgent;
    }

    public Object getContact()
    {
        return contact;
    }

    public void setContact(Object contact)
    {
        this.contact = contact;
    }

    /**
     * Returns the value stored under the "Attechments" key, in whatever shape Gson read it.
     */
    public Object getAttechments()
    {
        return attechments;
    }

    public void setAttechments(Object attechments)
    {
        this.attechments = attechments;
    }

    public Object getLstAccountGroup()
    {
        return lstAccountGroup;
    }

    public void setLstAccountGroup(Object lstAccountGroup)
    {
        this.lstAccountGroup = lstAccountGroup;
    }

    public Object getLstTransporter()
    {
        return lstTransporter;
    }

    public void setLstTransporter(Object lstTransporter)
    {
        this.lstTransporter = lstTransporter;
    }

    public Object getLstPaymentTerm()
    {
        return lstPaymentTerm;
    }

    public void setLstPaymentTerm(Object lstPaymentTerm)
    {
        this.lstPaymentTerm = lstPaymentTerm;
    }

    public Object getLstPartnerType()
    {
        return lstPartnerType;
    }

    public void setLstPartnerType(Object lstPartnerType)
    {
        this.lstPartnerType = lstPartnerType;
    }

    public Object getLstTDSNatureofPayment()
    {
        return lstTDSNatureofPayment;
    }

    public void setLstTDSNatureofPayment(Object lstTDSNatureofPayment)
    {
        this.lstTDSNatureofPayment = lstTDSNatureofPayment;
    }

    public Object getLstTDSDeducteeType()
    {
        return lstTDSDeducteeType;
    }

    public void setLstTDSDeducteeType(Object lstTDSDeducteeType)
    {
        this.lstTDSDeducteeType = lstTDSDeducteeType;
    }

    public Object getLstCustomerProfile()
    {
        return lstCustomerProfile;
    }

    public void setLstCustomerProfile(Object lstCustomerProfile)
    {
        this.lstCustomerProfile = lstCustomerProfile;
    }

    public Object getLstDiscountType()
    {
        return lstDiscountType;
    }

    public void setLstDiscountType(Object lstDiscountType)
    {
        this.lstDiscountType = lstDiscountType;
    }

    public Object getPartnerName()
    {
        return partnerName;
    }

    public void setPartnerName(Object partnerName)
    {
        this.partnerName = partnerName;
    }

    public Object getPartnerId()
    {
        return partnerId;
    }

    public void setPartnerId(Object partnerId)
    {
        this.partnerId = partnerId;
    }

    public Object getPartnerType()
    {
        return partnerType;
    }

    public void setPartnerType(Object partnerType)
    {
        this.partnerType = partnerType;
    }

    /**
     * Declared after many methods, yet Gson finds fields by reflection regardless of where they
     * sit in the class, so this field is read and written like the ones at the top.
     */
    @Expose
    @SerializedName("PartnerTrans")
    private Object partnerTrans;

    public Object getPartnerTrans()
    {
        return partnerTrans;
    }

    public void setPartnerTrans(Object partnerTrans)
    {
        this.partnerTrans = partnerTrans;
    }

    /**
     * The key begins with a capital L, unlike "lstPartnerType" and most other list keys; keys are
     * case-sensitive, so a payload using "lstPartnerTrans" would leave this field null.
     */
    @Expose
    @SerializedName("LstPartnerTrans")
    private Object lstPartnerTrans;
    /**
     * Held as Object, so whatever JSON shape arrives under "dtPartnerRoleTrans" is kept without
     * conversion.
     */
    @Expose
    @SerializedName("dtPartnerRoleTrans")
    private Object dtPartnerRoleTrans;

    public Object getLstPartnerTrans()
    {
        return lstPartnerTrans;
    }

    public void setLstPartnerTrans(Object lstPartnerTrans)
    {
        this.lstPartnerTrans = lstPartnerTrans;
    }

    public Object getDtPartnerRoleTrans()
    {
        return dtPartnerRoleTrans;
    }

    public void setDtPartnerRoleTrans(Object dtPartnerRoleTrans)
    {
        this.dtPartnerRoleTrans = dtPartnerRoleTrans;
    }

    /**
     * The six bank fields that follow are all Object and map one-to-one to their keys; none is
     * derived from another, so a caller sending bank details must set each key it needs.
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
    /**
     * Read as Object like the other bank entries; an absent key leaves it null, and with Gson's
     * default settings a null field is left out of the serialized output.
     */
    @Expose
    @SerializedName("dtBankDetailsTrans")
    private Object dtBankDetailsTrans;

    public Object getLstBankAccountType()
    {
        return lstBankAccountType;
    }

    public void setLstBankAccountType(Object lstBankAccountType)
    {
        this.lstBankAccountType = lstBankAccountType;
    }

    public Object getBankAccountType()
    {
        return bankAccountType;
    }

    public void setBankAccountType(Object bankAccountType)
    {
        this.bankAccountType = bankAccountType;
    }

    public Object getBankDetailsTrans()
    {
        return bankDetailsTrans;
    }

    public void setBankDetailsTrans(Object bankDetailsTrans)
    {
        this.bankDetailsTrans = bankDetailsTrans;
    }

    public Object getBankAccountTypeCode()
    {
        return bankAccountTypeCode;
    }

    public void setBankAccountTypeCode(Object bankAccountTypeCode)
    {
        this.bankAccountTypeCode = bankAccountTypeCode;
    }

    public Object getLstBankDetailsTrans()
    {
        return lstBankDetailsTrans;
    }

    public void setLstBankDetailsTrans(Object lstBankDetailsTrans)
    {
        this.lstBankDetailsTrans = lstBankDetailsTrans;
    }

    public Object getDtBankDetailsTrans()
    {
        return dtBankDetailsTrans;
    }

    public void setDtBankDetailsTrans(Object dtBankDetailsTrans)
    {
        this.dtBankDetailsTrans = dtBankDetailsTrans;
    }

    /**
     * The payment terms trio below pairs a "JSON_" key with a "dt_" key whose prefix is lowercase,
     * while the Java field uses DT_. Only the annotation counts on the wire, so the lowercase
     * "dt_" must stay as written for this group.
     */
    @Expose
    @SerializedName("JSON_PaymentTermsTrans")
    private Object JSON_PaymentTermsTrans;
    @Expose
    @SerializedName("dt_PaymentTermsTrans")
    private Object DT_PaymentTermsTrans;
    @Expose
    @SerializedName("lstAccPaymentTerms")
    private Object lstAccPaymentTerms;

    /**
     * The accessor drops the underscore from the field name; since Gson reads fields directly,
     * this naming does not change the "JSON_PaymentTermsTrans" key.
     */
    public Object getJSONPaymentTermsTrans()
    {
        return JSON_PaymentTermsTrans;
    }

    public void setJSONPaymentTermsTrans(Object JSON_PaymentTermsTrans)
    {
        this.JSON_PaymentTermsTrans = JSON_PaymentTermsTrans;
    }

    /**
     * Returns the field bound to the lowercase-prefixed key "dt_PaymentTermsTrans".
     */
    public Object getDtPaymentTermsTrans()
    {
        return DT_PaymentTermsTrans;
    }

    public void setDtPaymentTermsTrans(Object DT_PaymentTermsTrans)
    {
        this.DT_PaymentTermsTrans = DT_PaymentTermsTrans;
    }

    public Object getLstAccPaymentTerms()
    {
        return lstAccPaymentTerms;
    }

    public void setLstAccPaymentTerms(Object lstAccPaymentTerms)
    {
        this.lstAccPaymentTerms = lstAccPaymentTerms;
    }


    /**
     * In this trio both the "JSON_" and "DT_" keys are uppercase, unlike the payment terms and
     * customer profile groups, so each group's key casing has to be matched on its own.
     */
    @Expose
    @SerializedName("JSON_CSPAllowdcProdGroup")
    private Object JSON_CSPAllowdcProdGroup;
    @Expose
    @SerializedName("DT_CSPAllowdcProdGroup")
    private Object DT_CSPAllowdcProdGroup;
    @Expose
    @SerializedName("lstCSPAllowdcProdGroup")
    private Object lstCSPAllowdcProdGroup;

    public Object getJSONCSPAllowdcProdGroup()
    {
        return JSON_CSPAllowdcProdGroup;
    }

    public void setJSONCSPAllowdcProdGroup(Object JSON_CSPAllowdcProdGroup)
    {
        this.JSON_CSPAllowdcProdGroup = JSON_CSPAllowdcProdGroup;
    }

    public Object getDTCSPAllowdcProdGroup()
    {
        return DT_CSPAllowdcProdGroup;
    }

    public void setDTCSPAllowdcProdGroup(Object DT_CSPAllowdcProdGroup)
    {
        this.DT_CSPAllowdcProdGroup = DT_CSPAllowdcProdGroup;
    }

    public Object getLstCSPAllowdcProdGroup()
    {
        return lstCSPAllowdcProdGroup;
    }

    public void setLstCSPAllowdcProdGroup(Object lstCSPAllowdcProdGroup)
    {
        this.lstCSPAllowdcProdGroup = lstCSPAllowdcProdGroup;
    }


    /**
     * This group returns to the lowercase "dt_" key for its second field, the same pattern as the
     * payment terms group.
     */
    @Expose
    @SerializedName("JSON_CustomerProfileTrans")
    private Object JSON_CustomerProfileTrans;
    @Expose
    @SerializedName("dt_CustomerProfileTrans")
    private Object DT_CustomerProfileTrans;
    @Expose
    @SerializedName("lstAccCustomerProfileTrans")
    private Object lstAccCustomerProfileTrans;

    public Object getJSONCustomerProfileTrans()
    {
        return JSON_CustomerProfileTrans;
    }

    public void setJSONCustomerProfileTrans(Object JSON_CustomerProfileTrans)
    {
        this.JSON_CustomerProfileTrans = JSON_CustomerProfileTrans;
    }

    public Object getDtCustomerProfileTrans()
    {
        return DT_CustomerProfileTrans;
    }

    public void setDtCustomerProfileTrans(Object DT_CustomerProfileTrans)
    {
        this.DT_CustomerProfileTrans = DT_CustomerProfileTrans;
    }

    public Object getLstAccCustomerProfileTrans()
    {
        return lstAccCustomerProfileTrans;
    }

    public void setLstAccCustomerProfileTrans(Object lstAccCustomerProfileTrans)
    {
        this.lstAccCustomerProfileTrans = lstAccCustomerProfileTrans;
    }

    /**
     * The three CSP order type fields and the tax list are Object, while "CSPPurchaseAutoEntry" is
     * Boolean and so accepts only boolean-like JSON values.
     */
    @Expose
    @SerializedName("lstCSPTax")
    private Object lstCSPTax;
    @Expose
    @SerializedName("CSPSalesOrderTypeId")
    private Object CSPSalesOrderTypeId;
    @Expose
    @SerializedName("CSPSalesOrderTypeName")
    private Object CSPSalesOrderTypeName;
    @Expose
    @SerializedName("lstCSPSalesOrderType")
    private Object lstCSPSalesOrderType;
    /**
     * Boolean with a field name starting uppercase; it still binds to its key through the
     * annotation, and a missing key leaves null, not false.
     */
    @Expose
    @SerializedName("CSPPurchaseAutoEntry")
    private Boolean CSPPurchaseAutoEntry;

    public Object getLstCSPTax()
    {
        return lstCSPTax;
    }

    public void setLstCSPTax(Object lstCSPTax)
    {
        this.lstCSPTax = lstCSPTax;
    }

    public Object getCSPSalesOrderTypeId()
    {
        return CSPSalesOrderTypeId;
    }

    public void setCSPSalesOrderTypeId(Object CSPSalesOrderTypeId)
    {
        this.CSPSalesOrderTypeId = CSPSalesOrderTypeId;
    }

    public Object getCSPSalesOrderTypeName()
    {
        return CSPSalesOrderTypeName;
    }

    public void setCSPSalesOrderTypeName(Object CSPSalesOrderTypeName)
    {
        this.CSPSalesOrderTypeName = CSPSalesOrderTypeName;
    }

    public Object getLstCSPSalesOrderType()
    {
        return lstCSPSalesOrderType;
    }

    public void setLstCSPSalesOrderType(Object lstCSPSalesOrderType)
    {
        this.lstCSPSalesOrderType = lstCSPSalesOrderType;
    }

    public Boolean getCSPPurchaseAutoEntry()
    {
        return CSPPurchaseAutoEntry;
    }

    public void setCSPPurchaseAutoEntry(Boolean CSPPurchaseAutoEntry)
    {
        this.CSPPurchaseAutoEntry = CSPPurchaseAutoEntry;
    }

    /**
     * The key "lstAccount_LG" keeps its underscore while the field is lstAccountLG; the annotation
     * supplies the mapping.
     */
    @Expose
    @SerializedName("lstAccount_LG")
    private Object lstAccountLG;
    @Expose
    @SerializedName("JSON_Account_LG")
    private Object JSON_Account_LG;
    @Expose
    @SerializedName("DT_Account_LG")
    private Object DT_Account_LG;

    public Object getLstAccountLG()
    {
        return lstAccountLG;
    }

    public void setLstAccountLG(Object lstAccountLG)
    {
        this.lstAccountLG = lstAccountLG;
    }

    public Object getJSONAccountLG()
    {
        return JSON_Account_LG;
    }

    public void setJSONAccountLG(Object JSON_Account_LG)
    {
        this.JSON_Account_LG = JSON_Account_LG;
    }

    public Object getDTAccountLG()
    {
        return DT_Account_LG;
    }

    public void setDTAccountLG(Object DT_Account_LG)
    {
        this.DT_Account_LG = DT_Account_LG;
    }

    /**
     * The field name begins with an uppercase letter, which matters in its setter below.
     */
    @Expose
    @SerializedName("OpUserId")
    private Object OpUserId;
    @Expose
    @SerializedName("lstAccCreditLimitTrans")
    private Object lstAccCreditLimitTrans;
    @Expose
    @SerializedName("JSON_CreditLimitTrans")
    private Object JSON_CreditLimitTrans;
    @Expose
    @SerializedName("DT_CreditLimitTrans")
    private Object DT_CreditLimitTrans;

    public Object getOpUserId()
    {
        return OpUserId;
    }

    /**
     * Assigns without this. because the parameter opUserId differs in case from the field
     * OpUserId, so the name refers to the field and does not shadow it.
     */
    public void setOpUserId(Object opUserId)
    {
        OpUserId = opUserId;
    }

    public Object getLstAccCreditLimitTrans()
    {
        return lstAccCreditLimitTrans;
    }

    public void setLstAccCreditLimitTrans(Object lstAccCreditLimitTrans)
    {
        this.lstAccCreditLimitTrans = lstAccCreditLimitTrans;
    }

    public Object getJSONCreditLimitTrans()
    {
        return JSON_CreditLimitTrans;
    }

    public void setJSONCreditLimitTrans(Object JSON_CreditLimitTrans)
    {
        this.JSON_CreditLimitTrans = JSON_CreditLimitTrans;
    }

    public Object getDTCreditLimitTrans()
    {
        return DT_CreditLimitTrans;
    }

    public void setDTCreditLimitTrans(Object DT_CreditLimitTrans)
    {
        this.DT_CreditLimitTrans = DT_CreditLimitTrans;
    }

    /**
     * Typed Object rather than Boolean, so a JSON true comes back as a Boolean but a string such
     * as "1" stays a String; callers must check the type before treating it as a flag.
     */
    @Expose
    @SerializedName("IsActive")
    private Object isActive;
    @Expose
    @SerializedName("InactiveReason")
    private Object inactiveReason;
    @Expose
    @SerializedName("CreatedBy")
    private Object createdBy;
    /**
     * Held as Object, so a date sent as text stays a String and a numeric timestamp becomes a
     * Double; no date parsing happens in this class.
     */
    @Expose
    @SerializedName("CreatedDate")
    private Object createdDate;
    @Expose
    @SerializedName("UpdatedBy")
    private Object updatedBy;
    @Expose
    @SerializedName("UpdatedDate")
    private Object updatedDate;
    /**
     * Paired with "strMessage" from the top of the class; each is set and read on its own, with
     * nothing here tying a message to its type.
     */
    @Expose
    @SerializedName("strMessageType")
    private Object strMessageType;

    public Object getIsActive()
    {
        return isActive;
    }

    public void setIsActive(Object isActive)
    {
        this.isActive = isActive;
    }

    public Object getInactiveReason()
    {
        return inactiveReason;
    }

    public void setInactiveReason(Object inactiveReason)
    {
        this.inactiveReason = inactiveReason;
    }

    public Object getCreatedBy()
    {
        return createdBy;
    }

    public void setCreatedBy(Object createdBy)
    {
        this.createdBy = createdBy;
    }

    public Object getCreatedDate()
    {
        return createdDate;
    }

    public void setCreatedDate(Object createdDate)
    {
        this.createdDate = createdDate;
    }

    public Object getUpdatedBy()
    {
        return updatedBy;
    }

    public void setUpdatedBy(Object updatedBy)
    {
        this.updatedBy = updatedBy;
    }

    public Object getUpdatedDate()
    {
        return updatedDate;
    }

    public void setUpdatedDate(Object updatedDate)
    {
        this.updatedDate = updatedDate;
    }

    /**
     * Returns the field declared near the top under the "strMessage" key; its accessors are placed
     * here with the message type pair.
     */
    public Object getStrMessage()
    {
        return strMessage;
    }

    public void setStrMessage(Object strMessage)
    {
        this.strMessage = strMessage;
    }

    public Object getStrMessageType()
    {
        return strMessageType;
    }

    /**
     * Like every other setter here, stores the argument unchanged, with no check on type or null.
     */
    public void setStrMessageType(Object strMessageType)
    {
        this.strMessageType = strMessageType;
    }
}

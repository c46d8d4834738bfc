/*
 * Holds one quotation record as a flat Gson-mapped bean. Each private field carries a
 * @SerializedName key, so Gson reads and writes the JSON property with that exact spelling
 * whatever the Java field is called. Data comes in through Gson reflection or the public setters
 * and goes out through the getters or Gson serialization. No method computes, validates or links
 * one field to another. Most fields are typed Object, so their runtime shape is whatever the JSON
 * held, while the rates, amounts, counts, flag and a few strings use boxed or String types that
 * may be null.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CRMQuotation {

    /**
     * Typed Object, so with Gson's default settings a JSON array here becomes a java.util.List, a
     * JSON object becomes a java.util.Map and a number becomes a Double. Callers must check the
     * runtime type before casting. The same holds for every other lst-prefixed field, including
     * those declared further down.
     */
    @SerializedName("lstDocType")
    @Expose
    private Object lstDocType;
    @SerializedName("lstCurrency")
    @Expose
    private Object lstCurrency;
    /**
     * The annotation keeps the underscore spelling lstCustomer_Vendor, while the field name drops
     * it. Gson matches only the annotation string, exactly and case-sensitively. The Java field
     * can therefore be renamed freely, but editing the string breaks reading and writing of any
     * JSON that uses this key.
     */
    @SerializedName("lstCustomer_Vendor")
    @Expose
    private Object lstCustomerVendor;
    @SerializedName("lstTermsAndCondition")
    @Expose
    private Object lstTermsAndCondition;
    @SerializedName("lstTaxFormsTypes")
    @Expose
    private Object lstTaxFormsTypes;
    /**
     * The key lstQuotationTranss must stay spelled exactly as written. A JSON property whose name
     * differs by even one letter is ignored on read and the field stays null, with no error
     * raised.
     */
    @SerializedName("lstQuotationTranss")
    @Expose
    private Object lstQuotationTranss;
    @SerializedName("lstQuotationServiceTrans")
    @Expose
    private Object lstQuotationServiceTrans;
    @SerializedName("lstOtherDeduction")
    @Expose
    private Object lstOtherDeduction;
    /**
     * Typed Object rather than a number type, so its runtime class follows the JSON. With Gson's
     * default settings a bare number such as 42 arrives as the Double 42.0, while a quoted "42"
     * arrives as a String. Two ids holding 42.0 and "42" are therefore not equal under equals().
     */
    @SerializedName("Id")
    @Expose
    private Object id;
    /**
     * Ids is a separate key from Id. Gson compares names case-sensitively, so Id, Ids and a
     * lower-case id would be three distinct JSON properties, and only the first two land in fields
     * here.
     */
    @SerializedName("Ids")
    @Expose
    private Object ids;
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("QuotationTypeCode")
    @Expose
    private Object quotationTypeCode;
    @SerializedName("DocTypeId")
    @Expose
    private Object docTypeId;
    @SerializedName("DocTypeName")
    @Expose
    private Object docTypeName;
    /**
     * Declared String, unlike deliveryDate, validUpto and cPODate, which are Object. The date text
     * is kept as received, and nothing in this class parses it, checks its format or compares it
     * with those other dates.
     */
    @SerializedName("DocDate")
    @Expose
    private String docDate;
    /**
     * Also a String. No uniqueness or format rule is applied here, so two instances may carry the
     * same docNo and an empty string is stored as is.
     */
    @SerializedName("DocNo")
    @Expose
    private String docNo;
    /**
     * currencyId and currencyName are kept apart from lstCurrency and from the rate fields.
     * Changing the currency here does not reset baseRate, fCRate or exchRate.
     */
    @SerializedName("CurrencyId")
    @Expose
    private Object currencyId;
    @SerializedName("CurrencyName")
    @Expose
    private Object currencyName;
    /**
     * The rate and amount fields use boxed Double, so a key absent from the JSON, or a JSON null,
     * leaves them null. Unboxing such a value, for example in double r = getBaseRate();, throws
     * NullPointerException, so callers must test for null first.
     */
    @SerializedName("BaseRate")
    @Expose
    private Double baseRate;
    /**
     * The accessors are getFCRate and setFCRate. Gson does not depend on them, because the JSON
     * key FCRate comes from the annotation. java.beans.Introspector, however, names the property
     * FCRate rather than fCRate because its first two letters are upper case, which matters to any
     * bean-based tooling.
     */
    @SerializedName("FCRate")
    @Expose
    private Double fCRate;
    /**
     * No relation among baseRate, fCRate and exchRate is computed or checked here. Each keeps
     * exactly what was parsed or set, and any currency conversion built on them has to be done by
     * the caller.
     */
    @SerializedName("ExchRate")
    @Expose
    private Double exchRate;
    /**
     * The id is Object while vendorCustomerName is String. A numeric id from JSON therefore
     * arrives as a Double, e.g. 1005 as 1005.0, while the name keeps its text form.
     */
    @SerializedName("Vendor_Customer_Id")
    @Expose
    private Object vendorCustomerId;
    @SerializedName("Vendor_Customer_Name")
    @Expose
    private String vendorCustomerName;
    /**
     * Unlike docDate, this is typed Object, so a JSON string stays a String and a JSON number
     * becomes a Double. No ordering against docDate or validUpto is enforced.
     */
    @SerializedName("DeliveryDate")
    @Expose
    private Object deliveryDate;
    @SerializedName("ValidUpto")
    @Expose
    private Object validUpto;
    @SerializedName("Remarks")
    @Expose
    private Object remarks;
    /**
     * The five amount fields from subTotal through quotationTotalAmount are independent values. No
     * code here adds them up, so changing one does not update the total. For example, raising
     * taxAmount from 18.0 to 20.0 on an instance whose total is 118.0 leaves
     * getQuotationTotalAmount() at 118.0 until the caller sets it again.
     */
    @SerializedName("SubTotal")
    @Expose
    private Double subTotal;
    @SerializedName("TaxAmount")
    @Expose
    private Double taxAmount;
    @SerializedName("OtherAmount")
    @Expose
    private Double otherAmount;
    /**
     * Stored as binary floating point, so amounts are not exact decimals: adding 0.1 and 0.2 in
     * double arithmetic gives 0.30000000000000004. Code that sums these fields or compares them
     * with == should round to the currency's precision first.
     */
    @SerializedName("RoundOffAmount")
    @Expose
    private Double roundOffAmount;
    @SerializedName("QuotationTotalAmount")
    @Expose
    private Double quotationTotalAmount;
    /**
     * Held apart from shipToId, shipToName and deliveryAddress. Nothing here copies an address
     * from one of them to another.
     */
    @SerializedName("ShipToAddress")
    @Expose
    private Object shipToAddress;
    /**
     * The chosen id and its text in termsConditionValue are separate fields with no link to
     * lstTermsAndCondition. Setting one never updates the others, so callers must keep the three
     * in step; the tax-form id, name and list below follow the same pattern.
     */
    @SerializedName("TermsConditionId")
    @Expose
    private Object termsConditionId;
    @SerializedName("TermsConditionValue")
    @Expose
    private Object termsConditionValue;
    @SerializedName("TaxFormsTypesId")
    @Expose
    private Object taxFormsTypesId;
    @SerializedName("TaxFormsTypeName")
    @Expose
    private Object taxFormsTypeName;
    /**
     * Boxed Integer, so it can be null. A JSON number parsed into it must be a whole value that
     * fits in an int: 2.0 reads as 2, but a fraction such as 2.5 makes the whole Gson parse fail
     * with JsonSyntaxException rather than being truncated.
     */
    @SerializedName("YearKey")
    @Expose
    private Integer yearKey;
    /**
     * billToId and billToName, and likewise the ship-to, payer, agent and salesman id and name
     * pairs below, are each stored separately. Nothing here looks a name up from its id or checks
     * that the id appears in the matching lst-prefixed field.
     */
    @SerializedName("BillToId")
    @Expose
    private Object billToId;
    @SerializedName("BillToName")
    @Expose
    private Object billToName;
    @SerializedName("ShipToId")
    @Expose
    private Object shipToId;
    @SerializedName("ShipToName")
    @Expose
    private Object shipToName;
    @SerializedName("DeliveryAddress")
    @Expose
    private Object deliveryAddress;
    @SerializedName("Destination")
    @Expose
    private Object destination;
    @SerializedName("PayerId")
    @Expose
    private Object payerId;
    @SerializedName("PayerName")
    @Expose
    private Object payerName;
    @SerializedName("AgentId")
    @Expose
    private Object agentId;
    @SerializedName("AgentName")
    @Expose
    private Object agentName;
    @SerializedName("SalesmanId")
    @Expose
    private Object salesmanId;
    @SerializedName("SalesmanName")
    @Expose
    private Object salesmanName;
    /**
     * The five Cash_CustomerVendor keys are held as Object and passed through untouched. No
     * format, length or presence check is applied to any of them, and a JSON null simply leaves
     * the field null.
     */
    @SerializedName("Cash_CustomerVendor_Name")
    @Expose
    private Object cashCustomerVendorName;
    @SerializedName("Cash_CustomerVendor_Phone")
    @Expose
    private Object cashCustomerVendorPhone;
    @SerializedName("Cash_CustomerVendor_PAN")
    @Expose
    private Object cashCustomerVendorPAN;
    @SerializedName("Cash_CustomerVendor_Adhar")
    @Expose
    private Object cashCustomerVendorAdhar;
    @SerializedName("Cash_CustomerVendor_GSTIN")
    @Expose
    private Object cashCustomerVendorGSTIN;
    /**
     * The accessor pair getCPONo/setCPONo follows the same upper-case pattern as getFCRate. The
     * key CPONo is fixed by the annotation.
     */
    @SerializedName("CPONo")
    @Expose
    private Object cPONo;
    @SerializedName("CPODate")
    @Expose
    private Object cPODate;
    /**
     * The plant and sales ids from plantId through salesTerritoryId, their names further down and
     * their lst-prefixed lists are all independent fields. Choosing a new salesAreaId, for
     * example, does not clear or validate salesRegionId or salesTerritoryId.
     */
    @SerializedName("PlantId")
    @Expose
    private Object plantId;
    /**
     * Unlike plantId and the sales ids, buyerGroupId has no matching name or lst-prefixed field in
     * this class.
     */
    @SerializedName("BuyerGroupId")
    @Expose
    private Object buyerGroupId;
    @SerializedName("SalesChannelId")
    @Expose
    private Object salesChannelId;
    @SerializedName("SalesDivisionId")
    @Expose
    private Object salesDivisionId;
    @SerializedName("SalesAreaId")
    @Expose
    private Object salesAreaId;
    @SerializedName("SalesRegionId")
    @Expose
    private Object salesRegionId;
    @SerializedName("SalesTerritoryId")
    @Expose
    private Object salesTerritoryId;
    @SerializedName("lstBillTo")
    @Expose
    private Object lstBillTo;
    @SerializedName("lstShipTo")
    @Expose
    private Object lstShipTo;
    @SerializedName("lstPayer")
    @Expose
    private Object lstPayer;
    @SerializedName("lstAgent")
    @Expose
    private Object lstAgent;
    @SerializedName("lstSalesman")
    @Expose
    private Object lstSalesman;
    @SerializedName("lstPlant")
    @Expose
    private Object lstPlant;
    @SerializedName("lstSalesChannel")
    @Expose
    private Object lstSalesChannel;
    @SerializedName("lstSalesDivision")
    @Expose
    private Object lstSalesDivision;
    @SerializedName("lstSalesArea")
    @Expose
    private Object lstSalesArea;
    @SerializedName("lstSalesRegion")
    @Expose
    private Object lstSalesRegion;
    @SerializedName("lstSalesTerritory")
    @Expose
    private Object lstSalesTerritory;
    /**
     * The dt_ and Json_ fields for items, services and other entries are six separate Object
     * fields. The class never converts one form into the other, so after changing dtItemTrans, a
     * caller that also uses jsonItemTransData must update it too.
     */
    @SerializedName("dt_ItemTrans")
    @Expose
    private Object dtItemTrans;
    @SerializedName("dt_ServiceTrans")
    @Expose
    private Object dtServiceTrans;
    @SerializedName("dt_OtherTrans")
    @Expose
    private Object dtOtherTrans;
    @SerializedName("Json_ItemTransData")
    @Expose
    private Object jsonItemTransData;
    @SerializedName("Json_ServiceTransData")
    @Expose
    private Object jsonServiceTransData;
    @SerializedName("Json_OtherTransData")
    @Expose
    private Object jsonOtherTransData;
    /**
     * Boxed Integer that is not derived from the size of any list here. It holds only what the
     * JSON or setRecordCount supplied, and it may be null.
     */
    @SerializedName("RecordCount")
    @Expose
    private Integer recordCount;
    /**
     * Typed Object and not checked against any set of values. Whatever was parsed or set is
     * serialized back unchanged.
     */
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    /**
     * These names sit apart from their ids declared earlier. Setting salesChannelId never
     * refreshes salesChannelName, and the same goes for the plant, division, area, region and
     * territory names.
     */
    @SerializedName("SalesChannelName")
    @Expose
    private Object salesChannelName;
    @SerializedName("PlantName")
    @Expose
    private Object plantName;
    @SerializedName("SalesDivisionName")
    @Expose
    private Object salesDivisionName;
    @SerializedName("SalesAreaName")
    @Expose
    private Object salesAreaName;
    @SerializedName("SalesRegionName")
    @Expose
    private Object salesRegionName;
    @SerializedName("SalesTerritoryName")
    @Expose
    private Object salesTerritoryName;
    /**
     * The key Attechment must be kept spelled exactly as in the annotation for Gson to match it.
     * The value is an opaque Object passed through untouched.
     */
    @SerializedName("Attechment")
    @Expose
    private Object attechment;
    /**
     * refDocType, refDocId and refDocNo are set independently. Nothing checks that the three
     * describe the same document.
     */
    @SerializedName("RefDocType")
    @Expose
    private Object refDocType;
    @SerializedName("RefDocId")
    @Expose
    private Object refDocId;
    @SerializedName("RefDocNo")
    @Expose
    private Object refDocNo;
    /**
     * Boxed Boolean with three states: null when absent, true or false. A test such as if
     * (q.getSendForApproval()) throws NullPointerException on null, whereas
     * Boolean.TRUE.equals(q.getSendForApproval()) treats null as false.
     */
    @SerializedName("SendForApproval")
    @Expose
    private Boolean sendForApproval;
    /**
     * approvalStatusCode and approvalStatus are separate Object fields. Neither is derived from
     * sendForApproval or from the other.
     */
    @SerializedName("ApprovalStatusCode")
    @Expose
    private Object approvalStatusCode;
    @SerializedName("ApprovalStatus")
    @Expose
    private Object approvalStatus;
    /**
     * The created and updated fields are plain Object values. A JSON date string stays a String
     * under Gson's default Object handling, so no Date parsing or time zone conversion takes place
     * here.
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
     * strMessage and strMessageType are read and written like every other field. Nothing in this
     * class sets them on its own.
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
     * The lstDocType
     */
    public Object getLstDocType() {
        // Returns the stored reference itself, not a copy, so mutating a List or Map obtained here
        // also changes this instance.
        return lstDocType;
    }

    /**
     *
     * @param lstDocType
     * The lstDocType
     */
    public void setLstDocType(Object lstDocType) {
        // Assigns the argument as given, with no null check and no copy, so a later change to the
        // caller's object shows through this field. Passing null resets the field. Gson by default
        // omits null fields when serializing, so the lstDocType key then disappears from the
        // output JSON.
        this.lstDocType = lstDocType;
    }

    /**
     *
     * @return
     * The lstCurrency
     */
    public Object getLstCurrency() {
        return lstCurrency;
    }

    /**
     *
     * @param lstCurrency
     * The lstCurrency
     */
    public void setLstCurrency(Object lstCurrency) {
        this.lstCurrency = lstCurrency;
    }

    /**
     *
     * @return
     * The lstCustomerVendor
     */
    public Object getLstCustomerVendor() {
        return lstCustomerVendor;
    }

    /**
     *
     * @param lstCustomerVendor
     * The lstCustomer_Vendor
     */
    public void setLstCustomerVendor(Object lstCustomerVendor) {
        this.lstCustomerVendor = lstCustomerVendor;
    }

    /**
     *
     * @return
     * The lstTermsAndCondition
     */
    public Object getLstTermsAndCondition() {
        return lstTermsAndCondition;
    }

    /**
     *
     * @param lstTermsAndCondition
     * The lstTermsAndCondition
     */
    public void setLstTermsAndCondition(Object lstTermsAndCondition) {
        this.lstTermsAndCondition = lstTermsAndCondition;
    }

    /**
     *
     * @return
     * The lstTaxFormsTypes
     */
    public Object getLstTaxFormsTypes() {
        return lstTaxFormsTypes;
    }

    /**
     *
     * @param lstTaxFormsTypes
     * The lstTaxFormsTypes
     */
    public void setLstTaxFormsTypes(Object lstTaxFormsTypes) {
        this.lstTaxFormsTypes = lstTaxFormsTypes;
    }

    /**
     *
     * @return
     * The lstQuotationTranss
     */
    public Object getLstQuotationTranss() {
        return lstQuotationTranss;
    }

    /**
     *
     * @param lstQuotationTranss
     * The lstQuotationTranss
     */
    public void setLstQuotationTranss(Object lstQuotationTranss) {
        this.lstQuotationTranss = lstQuotationTranss;
    }

    /**
     *
     * @return
     * The lstQuotationServiceTrans
     */
    public Object getLstQuotationServiceTrans() {
        return lstQuotationServiceTrans;
    }

    /**
     *
     * @param lstQuotationServiceTrans
     * The lstQuotationServiceTrans
     */
    public void setLstQuotationServiceTrans(Object lstQuotationServiceTrans) {
        this.lstQuotationServiceTrans = lstQuotationServiceTrans;
    }

    /**
     *
     * @return
     * The lstOtherDeduction
     */
    public Object getLstOtherDeduction() {
        return lstOtherDeduction;
    }

    /**
     *
     * @param lstOtherDeduction
     * The lstOtherDeduction
     */
    public void setLstOtherDeduction(Object lstOtherDeduction) {
        this.lstOtherDeduction = lstOtherDeduction;
    }

    /**
     *
     * @return
     * The id
     */
    public Object getId() {
        // A direct cast (Integer) getId() throws ClassCastException when Gson produced a Double.
        // ((Number) getId()).intValue() turns 42.0 into 42, but that cast fails in turn if the id
        // arrived as a String.
        return id;
    }

    /**
     *
     * @param id
     * The Id
     */
    public void setId(Object id) {
        // Any Object is accepted, and its runtime type decides what Gson writes back: an Integer 7
        // serializes as the number 7, while the String "7" serializes as the quoted text "7".
        this.id = id;
    }

    /**
     *
     * @return
     * The ids
     */
    public Object getIds() {
        return ids;
    }

    /**
     *
     * @param ids
     * The Ids
     */
    public void setIds(Object ids) {
        this.ids = ids;
    }

    /**
     *
     * @return
     * The tenantId
     */
    public Object getTenantId() {
        return tenantId;
    }

    /**
     *
     * @param tenantId
     * The TenantId
     */
    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    /**
     *
     * @return
     * The quotationTypeCode
     */
    public Object getQuotationTypeCode() {
        return quotationTypeCode;
    }

    /**
     *
     * @param quotationTypeCode
     * The QuotationTypeCode
     */
    public void setQuotationTypeCode(Object quotationTypeCode) {
        this.quotationTypeCode = quotationTypeCode;
    }

    /**
     *
     * @return
     * The docTypeId
     */
    public Object getDocTypeId() {
        return docTypeId;
    }

    /**
     *
     * @param docTypeId
     * The DocTypeId
     */
    public void setDocTypeId(Object docTypeId) {
        this.docTypeId = docTypeId;
    }

    /**
     *
     * @return
     * The docTypeName
     */
    public Object getDocTypeName() {
        return docTypeName;
    }

    /**
     *
     * @param docTypeName
     * The DocTypeName
     */
    public void setDocTypeName(Object docTypeName) {
        this.docTypeName = docTypeName;
    }

    /**
     *
     * @return
     * The docDate
     */
    public String getDocDate() {
        return docDate;
    }

    /**
     *
     * @param docDate
     * The DocDate
     */
    public void setDocDate(String docDate) {
        this.docDate = docDate;
    }

    /**
     *
     * @return
     * The docNo
     */
    public String getDocNo() {
        return docNo;
    }

    /**
     *
     * @param docNo
     * The DocNo
     */
    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    /**
     *
     * @return
     * The currencyId
     */
    public Object getCurrencyId() {
        return currencyId;
    }

    /**
     *
     * @param currencyId
     * The CurrencyId
     */
    public void setCurrencyId(Object currencyId) {
        this.currencyId = currencyId;
    }

    /**
     *
     * @return
     * The currencyName
     */
    public Object getCurrencyName() {
        return currencyName;
    }

    /**
     *
     * @param currencyName
     * The CurrencyName
     */
    public void setCurrencyName(Object currencyName) {
        this.currencyName = currencyName;
    }

    /**
     *
     * @return
     * The baseRate
     */
    public Double getBaseRate() {
        return baseRate;
    }

    /**
     *
     * @param baseRate
     * The BaseRate
     */
    public void setBaseRate(Double baseRate) {
        // Negative, zero, NaN and infinite values are all accepted. Gson refuses to serialize NaN
        // and infinities unless serializeSpecialFloatingPointValues is enabled, so such a value
        // fails at write time rather than here.
        this.baseRate = baseRate;
    }

    /**
     *
     * @return
     * The fCRate
     */
    public Double getFCRate() {
        return fCRate;
    }

    /**
     *
     * @param fCRate
     * The FCRate
     */
    public void setFCRate(Double fCRate) {
        this.fCRate = fCRate;
    }

    /**
     *
     * @return
     * The exchRate
     */
    public Double getExchRate() {
        return exchRate;
    }

    /**
     *
     * @param exchRate
     * The ExchRate
     */
    public void setExchRate(Double exchRate) {
        this.exchRate = exchRate;
    }

    /**
     *
     * @return
     * The vendorCustomerId
     */
    public Object getVendorCustomerId() {
        return vendorCustomerId;
    }

    /**
     *
     * @param vendorCustomerId
     * The Vendor_Customer_Id
     */
    public void setVendorCustomerId(Object vendorCustomerId) {
        this.vendorCustomerId = vendorCustomerId;
    }

    /**
     *
     * @return
     * The vendorCustomerName
     */
    public String getVendorCustomerName() {
        return vendorCustomerName;
    }

    /**
     *
     * @param vendorCustomerName
     * The Vendor_Customer_Name
     */
    public void setVendorCustomerName(String vendorCustomerName) {
        this.vendorCustomerName = vendorCustomerName;
    }

    /**
     *
     * @return
     * The deliveryDate
     */
    public Object getDeliveryDate() {
        return deliveryDate;
    }

    /**
     *
     * @param deliveryDate
     * The DeliveryDate
     */
    public void setDeliveryDate(Object deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    /**
     *
     * @return
     * The validUpto
     */
    public Object getValidUpto() {
        return validUpto;
    }

    /**
     *
     * @param validUpto
     * The ValidUpto
     */
    public void setValidUpto(Object validUpto) {
        this.validUpto = validUpto;
    }

    /**
     *
     * @return
     * The remarks
     */
    public Object getRemarks() {
        return remarks;
    }

    /**
     *
     * @param remarks
     * The Remarks
     */
    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    /**
     *
     * @return
     * The subTotal
     */
    public Double getSubTotal() {
        return subTotal;
    }

    /**
     *
     * @param subTotal
     * The SubTotal
     */
    public void setSubTotal(Double subTotal) {
        this.subTotal = subTotal;
    }

    /**
     *
     * @return
     * The taxAmount
     */
    public Double getTaxAmount() {
        return taxAmount;
    }

    /**
     *
     * @param taxAmount
     * The TaxAmount
     */
    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    /**
     *
     * @return
     * The otherAmount
     */
    public Double getOtherAmount() {
        return otherAmount;
    }

    /**
     *
     * @param otherAmount
     * The OtherAmount
     */
    public void setOtherAmount(Double otherAmount) {
        this.otherAmount = otherAmount;
    }

    /**
     *
     * @return
     * The roundOffAmount
     */
    public Double getRoundOffAmount() {
        return roundOffAmount;
    }

    /**
     *
     * @param roundOffAmount
     * The RoundOffAmount
     */
    public void setRoundOffAmount(Double roundOffAmount) {
        this.roundOffAmount = roundOffAmount;
    }

    /**
     *
     * @return
     * The quotationTotalAmount
     */
    public Double getQuotationTotalAmount() {
        // Returns the stored total as last parsed or set. It is not recalculated from the other
        // amounts when read.
        return quotationTotalAmount;
    }

    /**
     *
     * @param quotationTotalAmount
     * The QuotationTotalAmount
     */
    public void setQuotationTotalAmount(Double quotationTotalAmount) {
        // Stores the total without comparing it with the sum of subTotal, taxAmount, otherAmount
        // and roundOffAmount.
        this.quotationTotalAmount = quotationTotalAmount;
    }

    /**
     *
     * @return
     * The shipToAddress
     */
    public Object getShipToAddress() {
        return shipToAddress;
    }

    /**
     *
     * @param shipToAddress
     * The ShipToAddress
     */
    public void setShipToAddress(Object shipToAddress) {
        this.shipToAddress = shipToAddress;
    }

    /**
     *
     * @return
     * The termsConditionId
     */
    public Object getTermsConditionId() {
        return termsConditionId;
    }

    /**
     *
     * @param termsConditionId
     * The TermsConditionId
     */
    public void setTermsConditionId(Object termsConditionId) {
        this.termsConditionId = termsConditionId;
    }

    /**
     *
     * @return
     * The termsConditionValue
     */
    public Object getTermsConditionValue() {
        return termsConditionValue;
    }

    /**
     *
     * @param termsConditionValue
     * The TermsConditionValue
     */
    public void setTermsConditionValue(Object termsConditionValue) {
        this.termsConditionValue = termsConditionValue;
    }

    /**
     *
     * @return
     * The taxFormsTypesId
     */
    public Object getTaxFormsTypesId() {
        return taxFormsTypesId;
    }

    /**
     *
     * @param taxFormsTypesId
     * The TaxFormsTypesId
     */
    public void setTaxFormsTypesId(Object taxFormsTypesId) {
        this.taxFormsTypesId = taxFormsTypesId;
    }

    /**
     *
     * @return
     * The taxFormsTypeName
     */
    public Object getTaxFormsTypeName() {
        return taxFormsTypeName;
    }

    /**
     *
     * @param taxFormsTypeName
     * The TaxFormsTypeName
     */
    public void setTaxFormsTypeName(Object taxFormsTypeName) {
        this.taxFormsTypeName = taxFormsTypeName;
    }

    /**
     *
     * @return
     * The yearKey
     */
    public Integer getYearKey() {
        // May return null. Code that unboxes the result to an int must check for null first.
        return yearKey;
    }

    /**
     *
     * @param yearKey
     * The YearKey
     */
    public void setYearKey(Integer yearKey) {
        this.yearKey = yearKey;
    }

    /**
     *
     * @return
     * The billToId
     */
    public Object getBillToId() {
        return billToId;
    }

    /**
     *
     * @param billToId
     * The BillToId
     */
    public void setBillToId(Object billToId) {
        this.billToId = billToId;
    }

    /**
     *
     * @return
     * The billToName
     */
    public Object getBillToName() {
        return billToName;
    }

    /**
     *
     * @param billToName
     * The BillToName
     */
    public void setBillToName(Object billToName) {
        this.billToName = billToName;
    }

    /**
     *
     * @return
     * The shipToId
     */
    public Object getShipToId() {
        return shipToId;
    }

    /**
     *
     * @param shipToId
     * The ShipToId
     */
    public void setShipToId(Object shipToId) {
        this.shipToId = shipToId;
    }

    /**
     *
     * @return
     * The shipToName
     */
    public Object getShipToName() {
        return shipToName;
    }

    /**
     *
     * @param shipToName
     * The ShipToName
     */
    public void setShipToName(Object shipToName) {
        this.shipToName = shipToName;
    }

    /**
     *
     * @return
     * The deliveryAddress
     */
    public Object getDeliveryAddress() {
        return deliveryAddress;
    }

    /**
     *
     * @param deliveryAddress
     * The DeliveryAddress
     */
    public void setDeliveryAddress(Object deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    /**
     *
     * @return
     * The destination
     */
    public Object getDestination() {
        return destination;
    }

    /**
     *
     * @param destination
     * The Destination
     */
    public void setDestination(Object destination) {
        this.destination = destination;
    }

    /**
     *
     * @return
     * The payerId
     */
    public Object getPayerId() {
        return payerId;
    }

    /**
     *
     * @param payerId
     * The PayerId
     */
    public void setPayerId(Object payerId) {
        this.payerId = payerId;
    }

    /**
     *
     * @return
     * The payerName
     */
    public Object getPayerName() {
        return payerName;
    }

    /**
     *
     * @param payerName
     * The PayerName
     */
    public void setPayerName(Object payerName) {
        this.payerName = payerName;
    }

    /**
     *
     * @return
     * The agentId
     */
    public Object getAgentId() {
        return agentId;
    }

    /**
     *
     * @param agentId
     * The AgentId
     */
    public void setAgentId(Object agentId) {
        this.agentId = agentId;
    }

    /**
     *
     * @return
     * The agentName
     */
    public Object getAgentName() {
        return agentName;
    }

    /**
     *
     * @param agentName
     * The AgentName
     */
    public void setAgentName(Object agentName) {
        this.agentName = agentName;
    }

    /**
     *
     * @return
     * The salesmanId
     */
    public Object getSalesmanId() {
        return salesmanId;
    }

    /**
     *
     * @param salesmanId
     * The SalesmanId
     */
    public void setSalesmanId(Object salesmanId) {
        this.salesmanId = salesmanId;
    }

    /**
     *
     * @return
     * The salesmanName
     */
    public Object getSalesmanName() {
        return salesmanName;
    }

    /**
     *
     * @param salesmanName
     * The SalesmanName
     */
    public void setSalesmanName(Object salesmanName) {
        this.salesmanName = salesmanName;
    }

    /**
     *
     * @return
     * The cashCustomerVendorName
     */
    public Object getCashCustomerVendorName() {
        return cashCustomerVendorName;
    }

    /**
     *
     * @param cashCustomerVendorName
     * The Cash_CustomerVendor_Name
     */
    public void setCashCustomerVendorName(Object cashCustomerVendorName) {
        this.cashCustomerVendorName = cashCustomerVendorName;
    }

    /**
     *
     * @return
     * The cashCustomerVendorPhone
     */
    public Object getCashCustomerVendorPhone() {
        return cashCustomerVendorPhone;
    }

    /**
     *
     * @param cashCustomerVendorPhone
     * The Cash_CustomerVendor_Phone
     */
    public void setCashCustomerVendorPhone(Object cashCustomerVendorPhone) {
        this.cashCustomerVendorPhone = cashCustomerVendorPhone;
    }

    /**
     *
     * @return
     * The cashCustomerVendorPAN
     */
    public Object getCashCustomerVendorPAN() {
        return cashCustomerVendorPAN;
    }

    /**
     *
     * @param cashCustomerVendorPAN
     * The Cash_CustomerVendor_PAN
     */
    public void setCashCustomerVendorPAN(Object cashCustomerVendorPAN) {
        this.cashCustomerVendorPAN = cashCustomerVendorPAN;
    }

    /**
     *
     * @return
     * The cashCustomerVendorAdhar
     */
    public Object getCashCustomerVendorAdhar() {
        return cashCustomerVendorAdhar;
    }

    /**
     *
     * @param cashCustomerVendorAdhar
     * The Cash_CustomerVendor_Adhar
     */
    public void setCashCustomerVendorAdhar(Object cashCustomerVendorAdhar) {
        this.cashCustomerVendorAdhar = cashCustomerVendorAdhar;
    }

    /**
     *
     * @return
     * The cashCustomerVendorGSTIN
     */
    public Object getCashCustomerVendorGSTIN() {
        return cashCustomerVendorGSTIN;
    }

    /**
     *
     * @param cashCustomerVendorGSTIN
     * The Cash_CustomerVendor_GSTIN
     */
    public void setCashCustomerVendorGSTIN(Object cashCustomerVendorGSTIN) {
        this.cashCustomerVendorGSTIN = cashCustomerVendorGSTIN;
    }

    /**
     *
     * @return
     * The cPONo
     */
    public Object getCPONo() {
        return cPONo;
    }

    /**
     *
     * @param cPONo
     * The CPONo
     */
    public void setCPONo(Object cPONo) {
        this.cPONo = cPONo;
    }

    /**
     *
     * @return
     * The cPODate
     */
    public Object getCPODate() {
        return cPODate;
    }

    /**
     *
     * @param cPODate
     * The CPODate
     */
    public void setCPODate(Object cPODate) {
        this.cPODate = cPODate;
    }

    /**
     *
     * @return
     * The plantId
     */
    public Object getPlantId() {
        return plantId;
    }

    /**
     *
     * @param plantId
     * The PlantId
     */
    public void setPlantId(Object plantId) {
        this.plantId = plantId;
    }

    /**
     *
     * @return
     * The buyerGroupId
     */
    public Object getBuyerGroupId() {
        return buyerGroupId;
    }

    /**
     *
     * @param buyerGroupId
     * The BuyerGroupId
     */
    public void setBuyerGroupId(Object buyerGroupId) {
        this.buyerGroupId = buyerGroupId;
    }

    /**
     *
     * @return
     * The salesChannelId
     */
    public Object getSalesChannelId() {
        return salesChannelId;
    }

    /**
     *
     * @param salesChannelId
     * The SalesChannelId
     */
    public void setSalesChannelId(Object salesChannelId) {
        this.salesChannelId = salesChannelId;
    }

    /**
     *
     * @return
     * The salesDivisionId
     */
    public Object getSalesDivisionId() {
        return salesDivisionId;
    }

    /**
     *
     * @param salesDivisionId
     * The SalesDivisionId
     */
    public void setSalesDivisionId(Object salesDivisionId) {
        this.salesDivisionId = salesDivisionId;
    }

    /**
     *
     * @return
     * The salesAreaId
     */
    public Object getSalesAreaId() {
        return salesAreaId;
    }

    /**
     *
     * @param salesAreaId
     * The SalesAreaId
     */
    public void setSalesAreaId(Object salesAreaId) {
        this.salesAreaId = salesAreaId;
    }

    /**
     *
     * @return
     * The salesRegionId
     */
    public Object getSalesRegionId() {
        return salesRegionId;
    }

    /**
     *
     * @param salesRegionId
     * The SalesRegionId
     */
    public void setSalesRegionId(Object salesRegionId) {
        this.salesRegionId = salesRegionId;
    }

    /**
     *
     * @return
     * The salesTerritoryId
     */
    public Object getSalesTerritoryId() {
        return salesTerritoryId;
    }

    /**
     *
     * @param salesTerritoryId
     * The SalesTerritoryId
     */
    public void setSalesTerritoryId(Object salesTerritoryId) {
        this.salesTerritoryId = salesTerritoryId;
    }

    /**
     *
     * @return
     * The lstBillTo
     */
    public Object getLstBillTo() {
        return lstBillTo;
    }

    /**
     *
     * @param lstBillTo
     * The lstBillTo
     */
    public void setLstBillTo(Object lstBillTo) {
        this.lstBillTo = lstBillTo;
    }

    /**
     *
     * @return
     * The lstShipTo
     */
    public Object getLstShipTo() {
        return lstShipTo;
    }

    /**
     *
     * @param lstShipTo
     * The lstShipTo
     */
    public void setLstShipTo(Object lstShipTo) {
        this.lstShipTo = lstShipTo;
    }

    /**
     *
     * @return
     * The lstPayer
     */
    public Object getLstPayer() {
        return lstPayer;
    }

    /**
     *
     * @param lstPayer
     * The lstPayer
     */
    public void setLstPayer(Object lstPayer) {
        this.lstPayer = lstPayer;
    }

    /**
     *
     * @return
     * The lstAgent
     */
    public Object getLstAgent() {
        return lstAgent;
    }

    /**
     *
     * @param lstAgent
     * The lstAgent
     */
    public void setLstAgent(Object lstAgent) {
        this.lstAgent = lstAgent;
    }

    /**
     *
     * @return
     * The lstSalesman
     */

    public Object getLstSalesman() {
        return lstSalesman;
    }

    /**
     *
     * @param lstSalesman
     * The lstSalesman
     */
    public void setLstSalesman(Object lstSalesman) {
        this.lstSalesman = lstSalesman;
    }

    /**
     *
     * @return
     * The lstPlant
     */
    public Object getLstPlant() {
        return lstPlant;
    }

    /**
     *
     * @param lstPlant
     * The lstPlant
     */
    public void setLstPlant(Object lstPlant) {
        this.lstPlant = lstPlant;
    }

    /**
     *
     * @return
     * The lstSalesChannel
     */
    public Object getLstSalesChannel() {
        return lstSalesChannel;
    }

    /**
     *
     * @param lstSalesChannel
     * The lstSalesChannel
     */
    public void setLstSalesChannel(Object lstSalesChannel) {
        this.lstSalesChannel = lstSalesChannel;
    }

    /**
     *
     * @return
     * The lstSalesDivision
     */
    public Object getLstSalesDivision() {
        return lstSalesDivision;
    }

    /**
     *
     * @param lstSalesDivision
     * The lstSalesDivision
     */
    public void setLstSalesDivision(Object lstSalesDivision) {
        this.lstSalesDivision = lstSalesDivision;
    }

    /**
     *
     * @return
     * The lstSalesArea
     */
    public Object getLstSalesArea() {
        return lstSalesArea;
    }

    /**
     *
     * @param lstSalesArea
     * The lstSalesArea
     */
    public void setLstSalesArea(Object lstSalesArea) {
        this.lstSalesArea = lstSalesArea;
    }

    /**
     *
     * @return
     * The lstSalesRegion
     */
    public Object getLstSalesRegion() {
        return lstSalesRegion;
    }

    /**
     *
     * @param lstSalesRegion
     * The lstSalesRegion
     */
    public void setLstSalesRegion(Object lstSalesRegion) {
        this.lstSalesRegion = lstSalesRegion;
    }

    /**
     *
     * @return
     * The lstSalesTerritory
     */
    public Object getLstSalesTerritory() {
        return lstSalesTerritory;
    }

    /**
     *
     * @param lstSalesTerritory
     * The lstSalesTerritory
     */
    public void setLstSalesTerritory(Object lstSalesTerritory) {
        this.lstSalesTerritory = lstSalesTerritory;
    }

    /**
     *
     * @return
     * The dtItemTrans
     */
    public Object getDtItemTrans() {
        return dtItemTrans;
    }

    /**
     *
     * @param dtItemTrans
     * The dt_ItemTrans
     */
    public void setDtItemTrans(Object dtItemTrans) {
        this.dtItemTrans = dtItemTrans;
    }

    /**
     *
     * @return
     * The dtServiceTrans
     */
    public Object getDtServiceTrans() {
        return dtServiceTrans;
    }

    /**
     *
     * @param dtServiceTrans
     * The dt_ServiceTrans
     */
    public void setDtServiceTrans(Object dtServiceTrans) {
        this.dtServiceTrans = dtServiceTrans;
    }

    /**
     *
     * @return
     * The dtOtherTrans
     */
    public Object getDtOtherTrans() {
        return dtOtherTrans;
    }

    /**
     *
     * @param dtOtherTrans
     * The dt_OtherTrans
     */
    public void setDtOtherTrans(Object dtOtherTrans) {
        this.dtOtherTrans = dtOtherTrans;
    }

    /**
     *
     * @return
     * The jsonItemTransData
     */
    public Object getJsonItemTransData() {
        return jsonItemTransData;
    }

    /**
     *
     * @param jsonItemTransData
     * The Json_ItemTransData
     */
    public void setJsonItemTransData(Object jsonItemTransData) {
        this.jsonItemTransData = jsonItemTransData;
    }

    /**
     *
     * @return
     * The jsonServiceTransData
     */
    public Object getJsonServiceTransData() {
        return jsonServiceTransData;
    }

    /**
     *
     * @param jsonServiceTransData
     * The Json_ServiceTransData
     */
    public void setJsonServiceTransData(Object jsonServiceTransData) {
        this.jsonServiceTransData = jsonServiceTransData;
    }

    /**
     *
     * @return
     * The jsonOtherTransData
     */
    public Object getJsonOtherTransData() {
        return jsonOtherTransData;
    }

    /**
     *
     * @param jsonOtherTransData
     * The Json_OtherTransData
     */
    public void setJsonOtherTransData(Object jsonOtherTransData) {
        this.jsonOtherTransData = jsonOtherTransData;
    }

    /**
     *
     * @return
     * The recordCount
     */
    public Integer getRecordCount() {
        // Returns null when the JSON had no RecordCount, which is distinct from 0. Callers that
        // want null treated as zero must do so themselves.
        return recordCount;
    }

    /**
     *
     * @param recordCount
     * The RecordCount
     */
    public void setRecordCount(Integer recordCount) {
        this.recordCount = recordCount;
    }

    /**
     *
     * @return
     * The strAction
     */
    public Object getStrAction() {
        return strAction;
    }

    /**
     *
     * @param strAction
     * The strAction
     */
    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    /**
     *
     * @return
     * The salesChannelName
     */
    public Object getSalesChannelName() {
        return salesChannelName;
    }

    /**
     *
     * @param salesChannelName
     * The SalesChannelName
     */
    public void setSalesChannelName(Object salesChannelName) {
        this.salesChannelName = salesChannelName;
    }

    /**
     *
     * @return
     * The plantName
     */
    public Object getPlantName() {
        return plantName;
    }

    /**
     *
     * @param plantName
     * The PlantName
     */
    public void setPlantName(Object plantName) {
        this.plantName = plantName;
    }

    /**
     *
     * @return
     * The salesDivisionName
     */
    public Object getSalesDivisionName() {
        return salesDivisionName;
    }

    /**
     *
     * @param salesDivisionName
     * The SalesDivisionName
     */
    public void setSalesDivisionName(Object salesDivisionName) {
        this.salesDivisionName = salesDivisionName;
    }

    /**
     *
     * @return
     * The salesAreaName
     */
    public Object getSalesAreaName() {
        return salesAreaName;
    }

    /**
     *
     * @param salesAreaName
     * The SalesAreaName
     */
    public void setSalesAreaName(Object salesAreaName) {
        this.salesAreaName = salesAreaName;
    }

    /**
     *
     * @return
     * The salesRegionName
     */
    public Object getSalesRegionName() {
        return salesRegionName;
    }

    /**
     *
     * @param salesRegionName
     * The SalesRegionName
     */
    public void setSalesRegionName(Object salesRegionName) {
        this.salesRegionName = salesRegionName;
    }

    /**
     *
     * @return
     * The salesTerritoryName
     */
    public Object getSalesTerritoryName() {
        return salesTerritoryName;
    }

    /**
     *
     * @param salesTerritoryName
     * The SalesTerritoryName
     */
    public void setSalesTerritoryName(Object salesTerritoryName) {
        this.salesTerritoryName = salesTerritoryName;
    }

    /**
     *
     * @return
     * The attechment
     */
    public Object getAttechment() {
        return attechment;
    }

    /**
     *
     * @param attechment
     * The Attechment
     */
    public void setAttechment(Object attechment) {
        this.attechment = attechment;
    }

    /**
     *
     * @return
     * The refDocType
     */
    public Object getRefDocType() {
        return refDocType;
    }

    /**
     *
     * @param refDocType
     * The RefDocType
     */
    public void setRefDocType(Object refDocType) {
        this.refDocType = refDocType;
    }

    /**
     *
     * @return
     * The refDocId
     */
    public Object getRefDocId() {
        return refDocId;
    }

    /**
     *
     * @param refDocId
     * The RefDocId
     */
    public void setRefDocId(Object refDocId) {
        this.refDocId = refDocId;
    }

    /**
     *
     * @return
     * The refDocNo
     */
    public Object getRefDocNo() {
        return refDocNo;
    }

    /**
     *
     * @param refDocNo
     * The RefDocNo
     */
    public void setRefDocNo(Object refDocNo) {
        this.refDocNo = refDocNo;
    }

    /**
     *
     * @return
     * The sendForApproval
     */
    public Boolean getSendForApproval() {
        return sendForApproval;
    }

    /**
     *
     * @param sendForApproval
     * The SendForApproval
     */
    public void setSendForApproval(Boolean sendForApproval) {
        // Accepts null as well as true and false, so passing null returns the field to its unset
        // state.
        this.sendForApproval = sendForApproval;
    }

    /**
     *
     * @return
     * The approvalStatusCode
     */
    public Object getApprovalStatusCode() {
        return approvalStatusCode;
    }

    /**
     *
     * @param approvalStatusCode
     * The ApprovalStatusCode
     */
    public void setApprovalStatusCode(Object approvalStatusCode) {
        this.approvalStatusCode = approvalStatusCode;
    }

    /**
     *
     * @return
     * The approvalStatus
     */
    public Object getApprovalStatus() {
        return approvalStatus;
    }

    /**
     *
     * @param approvalStatus
     * The ApprovalStatus
     */
    public void setApprovalStatus(Object approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    /**
     *
     * @return
     * The createdBy
     */
    public Object getCreatedBy() {
        return createdBy;
    }

    /**
     *
     * @param createdBy
     * The CreatedBy
     */
    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    /**
     *
     * @return
     * The createdDate
     */
    public Object getCreatedDate() {
        return createdDate;
    }

    /**
     *
     * @param createdDate
     * The CreatedDate
     */
    public void setCreatedDate(Object createdDate) {
        this.createdDate = createdDate;
    }

    /**
     *
     * @return
     * The updatedBy
     */
    public Object getUpdatedBy() {
        return updatedBy;
    }

    /**
     *
     * @param updatedBy
     * The UpdatedBy
     */
    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     *
     * @return
     * The updatedDate
     */
    public Object getUpdatedDate() {
        return updatedDate;
    }

    /**
     *
     * @param updatedDate
     * The UpdatedDate
     */
    public void setUpdatedDate(Object updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     *
     * @return
     * The strMessage
     */
    public Object getStrMessage() {
        return strMessage;
    }

    /**
     *
     * @param strMessage
     * The strMessage
     */
    public void setStrMessage(Object strMessage) {
        this.strMessage = strMessage;
    }

    /**
     *
     * @return
     * The strMessageType
     */
    public Object getStrMessageType() {
        return strMessageType;
    }

    /**
     *
     * @param strMessageType
     * The strMessageType
     */
    public void setStrMessageType(Object strMessageType) {
        // Like every setter here, this only assigns. No other field changes as a side effect, so
        // callers must set each related field themselves.
        this.strMessageType = strMessageType;
    }

}

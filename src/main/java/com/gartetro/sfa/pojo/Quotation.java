/*
 * Holds one quotation record as a plain Gson data object: each private field is bound to a JSON
 * key by @SerializedName, and each has one getter and one setter that only read or write that
 * field. No method computes, converts or checks anything, so totals, rates, ids and lists keep
 * whatever the JSON or a caller supplies. Fields typed as Object take whatever shape Gson's
 * default mapping gives the incoming JSON value, while the Integer and Boolean fields need numeric
 * and boolean values. Instances share no state, and the accessors can be called in any order.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Every new instance,
 * whether a caller builds it or Gson does while parsing, starts with all fields null, including
 * the Integer amounts and the Boolean flag, until a setter or the parser fills them.
 */
public class Quotation {

    @SerializedName("lstDocType")
    @Expose
    private Object lstDocType;
    /**
     * Typed as Object, so under Gson's default mapping a JSON array arrives as a java.util.List
     * and each JSON object inside it as a Map. Callers must cast before iterating, and a cast to a
     * specific model class fails at run time.
     */
    @SerializedName("lstCurrency")
    @Expose
    private Object lstCurrency;
    /**
     * The JSON key keeps its underscore while the Java field drops it. Renaming the field is
     * harmless to parsing, but changing the annotation string changes which key is read and
     * written.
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
     * The key string must stay exactly as written, including its doubled final letter, or this
     * list silently parses as null.
     */
    @SerializedName("lstQuotationTranss")
    @Expose
    private Object lstQuotationTranss;
    /**
     * Kept apart from lstQuotationTranss under its own key. No code here merges the two lists or
     * checks that they agree.
     */
    @SerializedName("lstQuotationServiceTrans")
    @Expose
    private Object lstQuotationServiceTrans;
    @SerializedName("lstOtherDeduction")
    @Expose
    private Object lstOtherDeduction;
    /**
     * Because the type is Object, the runtime class follows the JSON value. With Gson's default
     * settings, "Id": 5 becomes the Double 5.0, while "Id": "5" stays the String "5". The two do
     * not compare equal with equals(), so callers comparing ids must normalise them first.
     */
    @SerializedName("Id")
    @Expose
    private Object id;
    /**
     * "Ids" is a separate key from "Id". A payload carrying only one of them leaves the other
     * field null.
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
     * Stored as whatever JSON type arrives, usually a String, and never parsed into a date type
     * here. Any formatting or comparison is left to the caller, and nothing checks that DocDate
     * comes before DeliveryDate or ValidUpto.
     */
    @SerializedName("DocDate")
    @Expose
    private Object docDate;
    @SerializedName("DocNo")
    @Expose
    private Object docNo;
    @SerializedName("CurrencyId")
    @Expose
    private Object currencyId;
    @SerializedName("CurrencyName")
    @Expose
    private Object currencyName;
    /**
     * Integer fields accept JSON numbers, and Gson also accepts quoted numbers: "BaseRate": "75"
     * and "BaseRate": 75.0 both read as 75. "BaseRate": 75.5, or a value beyond the int range,
     * makes Gson throw JsonSyntaxException, which ends the parse of the whole object, not just
     * this field.
     */
    @SerializedName("BaseRate")
    @Expose
    private Integer baseRate;
    /**
     * The field is spelled fCRate and its accessors getFCRate/setFCRate. Gson reads the field by
     * reflection and ignores the accessors, so renaming them has no effect on JSON.
     */
    @SerializedName("FCRate")
    @Expose
    private Integer fCRate;
    /**
     * No method relates BaseRate, FCRate and ExchRate; each setter stores its value alone, so
     * keeping them consistent is up to the caller.
     */
    @SerializedName("ExchRate")
    @Expose
    private Integer exchRate;
    /**
     * The JSON key uses underscores, Vendor_Customer_Id, while the field is camel-case. Only the
     * annotation string must match the payload.
     */
    @SerializedName("Vendor_Customer_Id")
    @Expose
    private Object vendorCustomerId;
    @SerializedName("Vendor_Customer_Name")
    @Expose
    private Object vendorCustomerName;
    /**
     * Kept as the raw JSON value, like the other date fields, with no parsing or range check
     * against DocDate.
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
     * The amounts are separate Integers with no derivation between them. For example, calling
     * setSubTotal(100) and then setTaxAmount(18) leaves quotationTotalAmount at whatever it held
     * before, null for a new instance, not 118.
     */
    @SerializedName("SubTotal")
    @Expose
    private Integer subTotal;
    @SerializedName("TaxAmount")
    @Expose
    private Integer taxAmount;
    @SerializedName("OtherAmount")
    @Expose
    private Integer otherAmount;
    /**
     * Integer allows negative values, and nothing here limits the range, so any sign the payload
     * carries is kept as is.
     */
    @SerializedName("RoundOffAmount")
    @Expose
    private Integer roundOffAmount;
    /**
     * Holds only what was parsed or set. It is never recomputed from SubTotal, TaxAmount,
     * OtherAmount or RoundOffAmount.
     */
    @SerializedName("QuotationTotalAmount")
    @Expose
    private Integer quotationTotalAmount;
    @SerializedName("ShipToAddress")
    @Expose
    private Object shipToAddress;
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
     * Null when the key is missing. Unboxing getYearKey() into an int, for example in arithmetic,
     * then throws NullPointerException, so callers test for null first.
     */
    @SerializedName("YearKey")
    @Expose
    private Integer yearKey;
    /**
     * Each Id/Name pair, BillTo, ShipTo, Payer, Agent and Salesman, is stored as two independent
     * fields. Setting an id does not update the matching name.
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
     * These Cash_CustomerVendor_ values are plain Objects. A value sent as a JSON string stays a
     * String, but digits sent as a JSON number become a Double. For example, 1234567890 becomes a
     * Double whose toString() is "1.23456789E9", so the original digits are not printed back.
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
     * The field is cPONo with accessors getCPONo/setCPONo, and the JSON key is "CPONo". Only the
     * annotation ties the field to the payload.
     */
    @SerializedName("CPONo")
    @Expose
    private Object cPONo;
    @SerializedName("CPODate")
    @Expose
    private Object cPODate;
    /**
     * Each of these ids is stored alone. The matching display names, such as PlantName and
     * SalesChannelName, sit in separate fields further down, and no code keeps an id and its name
     * in step.
     */
    @SerializedName("PlantId")
    @Expose
    private Object plantId;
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
    /**
     * These lst fields sit beside the single BillTo, ShipTo, Payer, Agent, Salesman and
     * sales-hierarchy values. Nothing here checks that the chosen id appears in its list.
     */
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
     * The dt_ keys arrive as a List for a JSON array, a Map for a JSON object, or a String or
     * Double for a scalar, depending on the payload. Callers must check the runtime type before
     * casting.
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
    /**
     * If the payload carries these Json_ values as JSON text inside a string, they stay a single
     * String, and Gson does not parse them further. If they arrive as nested arrays or objects,
     * they become Lists and Maps instead.
     */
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
     * A JSON number or quoted number; a fractional value such as 3.5 fails the parse the same way
     * as the other Integer fields.
     */
    @SerializedName("RecordCount")
    @Expose
    private Integer recordCount;
    /**
     * Accepts any JSON type. No code here reads or branches on it.
     */
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    /**
     * These name fields mirror the ids declared earlier, for example SalesChannelId, but are
     * separate keys. A payload may fill one and not the other.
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
     * The key is matched exactly as spelled, "Attechment". Whatever content arrives is held in
     * memory as one Object, with no size limit applied here.
     */
    @SerializedName("Attechment")
    @Expose
    private Object attechment;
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
     * Boolean accepts JSON true and false, and Gson also reads a string through
     * Boolean.parseBoolean: "true" in any letter case gives true, and "yes" gives false. A missing
     * key leaves null, and unboxing that into a boolean throws NullPointerException.
     */
    @SerializedName("SendForApproval")
    @Expose
    private Boolean sendForApproval;
    /**
     * Code and text are stored independently, and nothing derives one from the other or from
     * sendForApproval.
     */
    @SerializedName("ApprovalStatusCode")
    @Expose
    private Object approvalStatusCode;
    @SerializedName("ApprovalStatus")
    @Expose
    private Object approvalStatus;
    /**
     * The four audit values are raw Objects, never filled in automatically here. They hold only
     * what the payload or a caller sets.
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
     * Like the other fields, these are plain values that only the JSON or a setter can change.
     * Nothing in this class writes them.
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
     *     The lstDocType
     */
    public Object getLstDocType() {
        // Returns the stored reference itself, not a copy. For example, adding an element to the
        // returned List changes this instance, and the change appears in any later serialization.
        return lstDocType;
    }

    /**
     * 
     * @param lstDocType
     *     The lstDocType
     */
    public void setLstDocType(Object lstDocType) {
        // Stores the given reference as is, with null accepted. Under Gson's default settings a
        // null field is left out of serialized output, so setting null removes the key from the
        // JSON produced, unless serializeNulls is enabled.
        this.lstDocType = lstDocType;
    }

    /**
     * 
     * @return
     *     The lstCurrency
     */
    public Object getLstCurrency() {
        return lstCurrency;
    }

    /**
     * 
     * @param lstCurrency
     *     The lstCurrency
     */
    public void setLstCurrency(Object lstCurrency) {
        this.lstCurrency = lstCurrency;
    }

    /**
     * 
     * @return
     *     The lstCustomerVendor
     */
    public Object getLstCustomerVendor() {
        // Returns null until the "lstCustomer_Vendor" key has been parsed or the setter has been
        // called.
        return lstCustomerVendor;
    }

    /**
     * 
     * @param lstCustomerVendor
     *     The lstCustomer_Vendor
     */
    public void setLstCustomerVendor(Object lstCustomerVendor) {
        // Whatever object is passed is what Gson later serializes. Gson uses its runtime class: an
        // ArrayList is written as a JSON array, and another bean is written field by field.
        this.lstCustomerVendor = lstCustomerVendor;
    }

    /**
     * 
     * @return
     *     The lstTermsAndCondition
     */
    public Object getLstTermsAndCondition() {
        return lstTermsAndCondition;
    }

    /**
     * 
     * @param lstTermsAndCondition
     *     The lstTermsAndCondition
     */
    public void setLstTermsAndCondition(Object lstTermsAndCondition) {
        this.lstTermsAndCondition = lstTermsAndCondition;
    }

    /**
     * 
     * @return
     *     The lstTaxFormsTypes
     */
    public Object getLstTaxFormsTypes() {
        return lstTaxFormsTypes;
    }

    /**
     * 
     * @param lstTaxFormsTypes
     *     The lstTaxFormsTypes
     */
    public void setLstTaxFormsTypes(Object lstTaxFormsTypes) {
        this.lstTaxFormsTypes = lstTaxFormsTypes;
    }

    /**
     * 
     * @return
     *     The lstQuotationTranss
     */
    public Object getLstQuotationTranss() {
        return lstQuotationTranss;
    }

    /**
     * 
     * @param lstQuotationTranss
     *     The lstQuotationTranss
     */
    public void setLstQuotationTranss(Object lstQuotationTranss) {
        this.lstQuotationTranss = lstQuotationTranss;
    }

    /**
     * 
     * @return
     *     The lstQuotationServiceTrans
     */
    public Object getLstQuotationServiceTrans() {
        return lstQuotationServiceTrans;
    }

    /**
     * 
     * @param lstQuotationServiceTrans
     *     The lstQuotationServiceTrans
     */
    public void setLstQuotationServiceTrans(Object lstQuotationServiceTrans) {
        this.lstQuotationServiceTrans = lstQuotationServiceTrans;
    }

    /**
     * 
     * @return
     *     The lstOtherDeduction
     */
    public Object getLstOtherDeduction() {
        return lstOtherDeduction;
    }

    /**
     * 
     * @param lstOtherDeduction
     *     The lstOtherDeduction
     */
    public void setLstOtherDeduction(Object lstOtherDeduction) {
        this.lstOtherDeduction = lstOtherDeduction;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Object getId() {
        // The result's class depends on the payload, for example Double for a JSON number or
        // String for a quoted one. To get an int from a numeric id, callers cast to Number and
        // call intValue(), which works for Double and Integer alike.
        return id;
    }

    /**
     * 
     * @param id
     *     The Id
     */
    public void setId(Object id) {
        // No conversion happens on set. Passing an Integer 5 stores an Integer, and Gson writes it
        // back as the number 5.
        this.id = id;
    }

    /**
     * 
     * @return
     *     The ids
     */
    public Object getIds() {
        return ids;
    }

    /**
     * 
     * @param ids
     *     The Ids
     */
    public void setIds(Object ids) {
        this.ids = ids;
    }

    /**
     * 
     * @return
     *     The tenantId
     */
    public Object getTenantId() {
        return tenantId;
    }

    /**
     * 
     * @param tenantId
     *     The TenantId
     */
    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * 
     * @return
     *     The quotationTypeCode
     */
    public Object getQuotationTypeCode() {
        return quotationTypeCode;
    }

    /**
     * 
     * @param quotationTypeCode
     *     The QuotationTypeCode
     */
    public void setQuotationTypeCode(Object quotationTypeCode) {
        this.quotationTypeCode = quotationTypeCode;
    }

    /**
     * 
     * @return
     *     The docTypeId
     */
    public Object getDocTypeId() {
        return docTypeId;
    }

    /**
     * 
     * @param docTypeId
     *     The DocTypeId
     */
    public void setDocTypeId(Object docTypeId) {
        this.docTypeId = docTypeId;
    }

    /**
     * 
     * @return
     *     The docTypeName
     */
    public Object getDocTypeName() {
        return docTypeName;
    }

    /**
     * 
     * @param docTypeName
     *     The DocTypeName
     */
    public void setDocTypeName(Object docTypeName) {
        this.docTypeName = docTypeName;
    }

    /**
     * 
     * @return
     *     The docDate
     */
    public Object getDocDate() {
        return docDate;
    }

    /**
     * 
     * @param docDate
     *     The DocDate
     */
    public void setDocDate(Object docDate) {
        this.docDate = docDate;
    }

    /**
     * 
     * @return
     *     The docNo
     */
    public Object getDocNo() {
        return docNo;
    }

    /**
     * 
     * @param docNo
     *     The DocNo
     */
    public void setDocNo(Object docNo) {
        this.docNo = docNo;
    }

    /**
     * 
     * @return
     *     The currencyId
     */
    public Object getCurrencyId() {
        return currencyId;
    }

    /**
     * 
     * @param currencyId
     *     The CurrencyId
     */
    public void setCurrencyId(Object currencyId) {
        this.currencyId = currencyId;
    }

    /**
     * 
     * @return
     *     The currencyName
     */
    public Object getCurrencyName() {
        return currencyName;
    }

    /**
     * 
     * @param currencyName
     *     The CurrencyName
     */
    public void setCurrencyName(Object currencyName) {
        this.currencyName = currencyName;
    }

    /**
     * 
     * @return
     *     The baseRate
     */
    public Integer getBaseRate() {
        // Null when BaseRate was absent, or given as JSON null, in the payload.
        return baseRate;
    }

    /**
     * 
     * @param baseRate
     *     The BaseRate
     */
    public void setBaseRate(Integer baseRate) {
        this.baseRate = baseRate;
    }

    /**
     * 
     * @return
     *     The fCRate
     */
    public Integer getFCRate() {
        // Reads the field fCRate. Gson itself never calls this method.
        return fCRate;
    }

    /**
     * 
     * @param fCRate
     *     The FCRate
     */
    public void setFCRate(Integer fCRate) {
        this.fCRate = fCRate;
    }

    /**
     * 
     * @return
     *     The exchRate
     */
    public Integer getExchRate() {
        return exchRate;
    }

    /**
     * 
     * @param exchRate
     *     The ExchRate
     */
    public void setExchRate(Integer exchRate) {
        this.exchRate = exchRate;
    }

    /**
     * 
     * @return
     *     The vendorCustomerId
     */
    public Object getVendorCustomerId() {
        return vendorCustomerId;
    }

    /**
     * 
     * @param vendorCustomerId
     *     The Vendor_Customer_Id
     */
    public void setVendorCustomerId(Object vendorCustomerId) {
        this.vendorCustomerId = vendorCustomerId;
    }

    /**
     * 
     * @return
     *     The vendorCustomerName
     */
    public Object getVendorCustomerName() {
        return vendorCustomerName;
    }

    /**
     * 
     * @param vendorCustomerName
     *     The Vendor_Customer_Name
     */
    public void setVendorCustomerName(Object vendorCustomerName) {
        this.vendorCustomerName = vendorCustomerName;
    }

    /**
     * 
     * @return
     *     The deliveryDate
     */
    public Object getDeliveryDate() {
        return deliveryDate;
    }

    /**
     * 
     * @param deliveryDate
     *     The DeliveryDate
     */
    public void setDeliveryDate(Object deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    /**
     * 
     * @return
     *     The validUpto
     */
    public Object getValidUpto() {
        return validUpto;
    }

    /**
     * 
     * @param validUpto
     *     The ValidUpto
     */
    public void setValidUpto(Object validUpto) {
        this.validUpto = validUpto;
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
     *     The subTotal
     */
    public Integer getSubTotal() {
        // Returns the parsed or set value unchanged. Totals built from it are the caller's job.
        return subTotal;
    }

    /**
     * 
     * @param subTotal
     *     The SubTotal
     */
    public void setSubTotal(Integer subTotal) {
        this.subTotal = subTotal;
    }

    /**
     * 
     * @return
     *     The taxAmount
     */
    public Integer getTaxAmount() {
        return taxAmount;
    }

    /**
     * 
     * @param taxAmount
     *     The TaxAmount
     */
    public void setTaxAmount(Integer taxAmount) {
        this.taxAmount = taxAmount;
    }

    /**
     * 
     * @return
     *     The otherAmount
     */
    public Integer getOtherAmount() {
        return otherAmount;
    }

    /**
     * 
     * @param otherAmount
     *     The OtherAmount
     */
    public void setOtherAmount(Integer otherAmount) {
        this.otherAmount = otherAmount;
    }

    /**
     * 
     * @return
     *     The roundOffAmount
     */
    public Integer getRoundOffAmount() {
        return roundOffAmount;
    }

    /**
     * 
     * @param roundOffAmount
     *     The RoundOffAmount
     */
    public void setRoundOffAmount(Integer roundOffAmount) {
        this.roundOffAmount = roundOffAmount;
    }

    /**
     * 
     * @return
     *     The quotationTotalAmount
     */
    public Integer getQuotationTotalAmount() {
        // Not recalculated on read. It returns exactly the last value parsed or set.
        return quotationTotalAmount;
    }

    /**
     * 
     * @param quotationTotalAmount
     *     The QuotationTotalAmount
     */
    public void setQuotationTotalAmount(Integer quotationTotalAmount) {
        this.quotationTotalAmount = quotationTotalAmount;
    }

    /**
     * 
     * @return
     *     The shipToAddress
     */
    public Object getShipToAddress() {
        return shipToAddress;
    }

    /**
     * 
     * @param shipToAddress
     *     The ShipToAddress
     */
    public void setShipToAddress(Object shipToAddress) {
        this.shipToAddress = shipToAddress;
    }

    /**
     * 
     * @return
     *     The termsConditionId
     */
    public Object getTermsConditionId() {
        return termsConditionId;
    }

    /**
     * 
     * @param termsConditionId
     *     The TermsConditionId
     */
    public void setTermsConditionId(Object termsConditionId) {
        this.termsConditionId = termsConditionId;
    }

    /**
     * 
     * @return
     *     The termsConditionValue
     */
    public Object getTermsConditionValue() {
        return termsConditionValue;
    }

    /**
     * 
     * @param termsConditionValue
     *     The TermsConditionValue
     */
    public void setTermsConditionValue(Object termsConditionValue) {
        this.termsConditionValue = termsConditionValue;
    }

    /**
     * 
     * @return
     *     The taxFormsTypesId
     */
    public Object getTaxFormsTypesId() {
        return taxFormsTypesId;
    }

    /**
     * 
     * @param taxFormsTypesId
     *     The TaxFormsTypesId
     */
    public void setTaxFormsTypesId(Object taxFormsTypesId) {
        this.taxFormsTypesId = taxFormsTypesId;
    }

    /**
     * 
     * @return
     *     The taxFormsTypeName
     */
    public Object getTaxFormsTypeName() {
        return taxFormsTypeName;
    }

    /**
     * 
     * @param taxFormsTypeName
     *     The TaxFormsTypeName
     */
    public void setTaxFormsTypeName(Object taxFormsTypeName) {
        this.taxFormsTypeName = taxFormsTypeName;
    }

    /**
     * 
     * @return
     *     The yearKey
     */
    public Integer getYearKey() {
        // Boxed Integer, so null stays possible here even though the other Integer fields may be
        // filled.
        return yearKey;
    }

    /**
     * 
     * @param yearKey
     *     The YearKey
     */
    public void setYearKey(Integer yearKey) {
        this.yearKey = yearKey;
    }

    /**
     * 
     * @return
     *     The billToId
     */
    public Object getBillToId() {
        return billToId;
    }

    /**
     * 
     * @param billToId
     *     The BillToId
     */
    public void setBillToId(Object billToId) {
        this.billToId = billToId;
    }

    /**
     * 
     * @return
     *     The billToName
     */
    public Object getBillToName() {
        return billToName;
    }

    /**
     * 
     * @param billToName
     *     The BillToName
     */
    public void setBillToName(Object billToName) {
        this.billToName = billToName;
    }

    /**
     * 
     * @return
     *     The shipToId
     */
    public Object getShipToId() {
        return shipToId;
    }

    /**
     * 
     * @param shipToId
     *     The ShipToId
     */
    public void setShipToId(Object shipToId) {
        this.shipToId = shipToId;
    }

    /**
     * 
     * @return
     *     The shipToName
     */
    public Object getShipToName() {
        return shipToName;
    }

    /**
     * 
     * @param shipToName
     *     The ShipToName
     */
    public void setShipToName(Object shipToName) {
        this.shipToName = shipToName;
    }

    /**
     * 
     * @return
     *     The deliveryAddress
     */
    public Object getDeliveryAddress() {
        return deliveryAddress;
    }

    /**
     * 
     * @param deliveryAddress
     *     The DeliveryAddress
     */
    public void setDeliveryAddress(Object deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    /**
     * 
     * @return
     *     The destination
     */
    public Object getDestination() {
        return destination;
    }

    /**
     * 
     * @param destination
     *     The Destination
     */
    public void setDestination(Object destination) {
        this.destination = destination;
    }

    /**
     * 
     * @return
     *     The payerId
     */
    public Object getPayerId() {
        return payerId;
    }

    /**
     * 
     * @param payerId
     *     The PayerId
     */
    public void setPayerId(Object payerId) {
        this.payerId = payerId;
    }

    /**
     * 
     * @return
     *     The payerName
     */
    public Object getPayerName() {
        return payerName;
    }

    /**
     * 
     * @param payerName
     *     The PayerName
     */
    public void setPayerName(Object payerName) {
        this.payerName = payerName;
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
     *     The salesmanId
     */
    public Object getSalesmanId() {
        return salesmanId;
    }

    /**
     * 
     * @param salesmanId
     *     The SalesmanId
     */
    public void setSalesmanId(Object salesmanId) {
        this.salesmanId = salesmanId;
    }

    /**
     * 
     * @return
     *     The salesmanName
     */
    public Object getSalesmanName() {
        return salesmanName;
    }

    /**
     * 
     * @param salesmanName
     *     The SalesmanName
     */
    public void setSalesmanName(Object salesmanName) {
        this.salesmanName = salesmanName;
    }

    /**
     * 
     * @return
     *     The cashCustomerVendorName
     */
    public Object getCashCustomerVendorName() {
        // The runtime type follows the JSON value, as described at the field, so callers convert
        // to String themselves when they need text.
        return cashCustomerVendorName;
    }

    /**
     * 
     * @param cashCustomerVendorName
     *     The Cash_CustomerVendor_Name
     */
    public void setCashCustomerVendorName(Object cashCustomerVendorName) {
        this.cashCustomerVendorName = cashCustomerVendorName;
    }

    /**
     * 
     * @return
     *     The cashCustomerVendorPhone
     */
    public Object getCashCustomerVendorPhone() {
        return cashCustomerVendorPhone;
    }

    /**
     * 
     * @param cashCustomerVendorPhone
     *     The Cash_CustomerVendor_Phone
     */
    public void setCashCustomerVendorPhone(Object cashCustomerVendorPhone) {
        this.cashCustomerVendorPhone = cashCustomerVendorPhone;
    }

    /**
     * 
     * @return
     *     The cashCustomerVendorPAN
     */
    public Object getCashCustomerVendorPAN() {
        return cashCustomerVendorPAN;
    }

    /**
     * 
     * @param cashCustomerVendorPAN
     *     The Cash_CustomerVendor_PAN
     */
    public void setCashCustomerVendorPAN(Object cashCustomerVendorPAN) {
        this.cashCustomerVendorPAN = cashCustomerVendorPAN;
    }

    /**
     * 
     * @return
     *     The cashCustomerVendorAdhar
     */
    public Object getCashCustomerVendorAdhar() {
        return cashCustomerVendorAdhar;
    }

    /**
     * 
     * @param cashCustomerVendorAdhar
     *     The Cash_CustomerVendor_Adhar
     */
    public void setCashCustomerVendorAdhar(Object cashCustomerVendorAdhar) {
        this.cashCustomerVendorAdhar = cashCustomerVendorAdhar;
    }

    /**
     * 
     * @return
     *     The cashCustomerVendorGSTIN
     */
    public Object getCashCustomerVendorGSTIN() {
        return cashCustomerVendorGSTIN;
    }

    /**
     * 
     * @param cashCustomerVendorGSTIN
     *     The Cash_CustomerVendor_GSTIN
     */
    public void setCashCustomerVendorGSTIN(Object cashCustomerVendorGSTIN) {
        this.cashCustomerVendorGSTIN = cashCustomerVendorGSTIN;
    }

    /**
     * 
     * @return
     *     The cPONo
     */
    public Object getCPONo() {
        // Returns the raw Object for "CPONo", with no trimming or conversion.
        return cPONo;
    }

    /**
     * 
     * @param cPONo
     *     The CPONo
     */
    public void setCPONo(Object cPONo) {
        this.cPONo = cPONo;
    }

    /**
     * 
     * @return
     *     The cPODate
     */
    public Object getCPODate() {
        return cPODate;
    }

    /**
     * 
     * @param cPODate
     *     The CPODate
     */
    public void setCPODate(Object cPODate) {
        this.cPODate = cPODate;
    }

    /**
     * 
     * @return
     *     The plantId
     */
    public Object getPlantId() {
        return plantId;
    }

    /**
     * 
     * @param plantId
     *     The PlantId
     */
    public void setPlantId(Object plantId) {
        this.plantId = plantId;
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
     *     The salesDivisionId
     */
    public Object getSalesDivisionId() {
        return salesDivisionId;
    }

    /**
     * 
     * @param salesDivisionId
     *     The SalesDivisionId
     */
    public void setSalesDivisionId(Object salesDivisionId) {
        this.salesDivisionId = salesDivisionId;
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
     *     The salesTerritoryId
     */
    public Object getSalesTerritoryId() {
        return salesTerritoryId;
    }

    /**
     * 
     * @param salesTerritoryId
     *     The SalesTerritoryId
     */
    public void setSalesTerritoryId(Object salesTerritoryId) {
        this.salesTerritoryId = salesTerritoryId;
    }

    /**
     * 
     * @return
     *     The lstBillTo
     */
    public Object getLstBillTo() {
        // Returns the shared reference, so edits to the list are visible through this instance.
        return lstBillTo;
    }

    /**
     * 
     * @param lstBillTo
     *     The lstBillTo
     */
    public void setLstBillTo(Object lstBillTo) {
        this.lstBillTo = lstBillTo;
    }

    /**
     * 
     * @return
     *     The lstShipTo
     */
    public Object getLstShipTo() {
        return lstShipTo;
    }

    /**
     * 
     * @param lstShipTo
     *     The lstShipTo
     */
    public void setLstShipTo(Object lstShipTo) {
        this.lstShipTo = lstShipTo;
    }

    /**
     * 
     * @return
     *     The lstPayer
     */
    public Object getLstPayer() {
        return lstPayer;
    }

    /**
     * 
     * @param lstPayer
     *     The lstPayer
     */
    public void setLstPayer(Object lstPayer) {
        this.lstPayer = lstPayer;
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
     *     The lstSalesman
     */
    public Object getLstSalesman() {
        return lstSalesman;
    }

    /**
     * 
     * @param lstSalesman
     *     The lstSalesman
     */
    public void setLstSalesman(Object lstSalesman) {
        this.lstSalesman = lstSalesman;
    }

    /**
     * 
     * @return
     *     The lstPlant
     */
    public Object getLstPlant() {
        return lstPlant;
    }

    /**
     * 
     * @param lstPlant
     *     The lstPlant
     */
    public void setLstPlant(Object lstPlant) {
        this.lstPlant = lstPlant;
    }

    /**
     * 
     * @return
     *     The lstSalesChannel
     */
    public Object getLstSalesChannel() {
        return lstSalesChannel;
    }

    /**
     * 
     * @param lstSalesChannel
     *     The lstSalesChannel
     */
    public void setLstSalesChannel(Object lstSalesChannel) {
        this.lstSalesChannel = lstSalesChannel;
    }

    /**
     * 
     * @return
     *     The lstSalesDivision
     */
    public Object getLstSalesDivision() {
        return lstSalesDivision;
    }

    /**
     * 
     * @param lstSalesDivision
     *     The lstSalesDivision
     */
    public void setLstSalesDivision(Object lstSalesDivision) {
        this.lstSalesDivision = lstSalesDivision;
    }

    /**
     * 
     * @return
     *     The lstSalesArea
     */
    public Object getLstSalesArea() {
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
     *     The lstSalesTerritory
     */
    public Object getLstSalesTerritory() {
        return lstSalesTerritory;
    }

    /**
     * 
     * @param lstSalesTerritory
     *     The lstSalesTerritory
     */
    public void setLstSalesTerritory(Object lstSalesTerritory) {
        this.lstSalesTerritory = lstSalesTerritory;
    }

    /**
     * 
     * @return
     *     The dtItemTrans
     */
    public Object getDtItemTrans() {
        // The runtime type may be a List, a Map or a scalar, depending on the payload.
        return dtItemTrans;
    }

    /**
     * 
     * @param dtItemTrans
     *     The dt_ItemTrans
     */
    public void setDtItemTrans(Object dtItemTrans) {
        this.dtItemTrans = dtItemTrans;
    }

    /**
     * 
     * @return
     *     The dtServiceTrans
     */
    public Object getDtServiceTrans() {
        return dtServiceTrans;
    }

    /**
     * 
     * @param dtServiceTrans
     *     The dt_ServiceTrans
     */
    public void setDtServiceTrans(Object dtServiceTrans) {
        this.dtServiceTrans = dtServiceTrans;
    }

    /**
     * 
     * @return
     *     The dtOtherTrans
     */
    public Object getDtOtherTrans() {
        return dtOtherTrans;
    }

    /**
     * 
     * @param dtOtherTrans
     *     The dt_OtherTrans
     */
    public void setDtOtherTrans(Object dtOtherTrans) {
        this.dtOtherTrans = dtOtherTrans;
    }

    /**
     * 
     * @return
     *     The jsonItemTransData
     */
    public Object getJsonItemTransData() {
        // Returns exactly what was stored, either a String holding JSON text or already-parsed
        // Lists and Maps. Callers must handle whichever form the source sends.
        return jsonItemTransData;
    }

    /**
     * 
     * @param jsonItemTransData
     *     The Json_ItemTransData
     */
    public void setJsonItemTransData(Object jsonItemTransData) {
        this.jsonItemTransData = jsonItemTransData;
    }

    /**
     * 
     * @return
     *     The jsonServiceTransData
     */
    public Object getJsonServiceTransData() {
        return jsonServiceTransData;
    }

    /**
     * 
     * @param jsonServiceTransData
     *     The Json_ServiceTransData
     */
    public void setJsonServiceTransData(Object jsonServiceTransData) {
        this.jsonServiceTransData = jsonServiceTransData;
    }

    /**
     * 
     * @return
     *     The jsonOtherTransData
     */
    public Object getJsonOtherTransData() {
        return jsonOtherTransData;
    }

    /**
     * 
     * @param jsonOtherTransData
     *     The Json_OtherTransData
     */
    public void setJsonOtherTransData(Object jsonOtherTransData) {
        this.jsonOtherTransData = jsonOtherTransData;
    }

    /**
     * 
     * @return
     *     The recordCount
     */
    public Integer getRecordCount() {
        // Null unless the payload or a caller set it. Nothing here counts the entries of any list
        // field.
        return recordCount;
    }

    /**
     * 
     * @param recordCount
     *     The RecordCount
     */
    public void setRecordCount(Integer recordCount) {
        // Any int is accepted, including zero and negative values, with no check against list
        // sizes.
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
     *     The plantName
     */
    public Object getPlantName() {
        return plantName;
    }

    /**
     * 
     * @param plantName
     *     The PlantName
     */
    public void setPlantName(Object plantName) {
        this.plantName = plantName;
    }

    /**
     * 
     * @return
     *     The salesDivisionName
     */
    public Object getSalesDivisionName() {
        return salesDivisionName;
    }

    /**
     * 
     * @param salesDivisionName
     *     The SalesDivisionName
     */
    public void setSalesDivisionName(Object salesDivisionName) {
        this.salesDivisionName = salesDivisionName;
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
     *     The salesTerritoryName
     */
    public Object getSalesTerritoryName() {
        return salesTerritoryName;
    }

    /**
     * 
     * @param salesTerritoryName
     *     The SalesTerritoryName
     */
    public void setSalesTerritoryName(Object salesTerritoryName) {
        this.salesTerritoryName = salesTerritoryName;
    }

    /**
     * 
     * @return
     *     The attechment
     */
    public Object getAttechment() {
        return attechment;
    }

    /**
     * 
     * @param attechment
     *     The Attechment
     */
    public void setAttechment(Object attechment) {
        this.attechment = attechment;
    }

    /**
     * 
     * @return
     *     The refDocType
     */
    public Object getRefDocType() {
        return refDocType;
    }

    /**
     * 
     * @param refDocType
     *     The RefDocType
     */
    public void setRefDocType(Object refDocType) {
        this.refDocType = refDocType;
    }

    /**
     * 
     * @return
     *     The refDocId
     */
    public Object getRefDocId() {
        return refDocId;
    }

    /**
     * 
     * @param refDocId
     *     The RefDocId
     */
    public void setRefDocId(Object refDocId) {
        this.refDocId = refDocId;
    }

    /**
     * 
     * @return
     *     The refDocNo
     */
    public Object getRefDocNo() {
        return refDocNo;
    }

    /**
     * 
     * @param refDocNo
     *     The RefDocNo
     */
    public void setRefDocNo(Object refDocNo) {
        this.refDocNo = refDocNo;
    }

    /**
     * 
     * @return
     *     The sendForApproval
     */
    public Boolean getSendForApproval() {
        // Returns the boxed value. Comparing with Boolean.TRUE.equals(getSendForApproval()) treats
        // null as false without unboxing.
        return sendForApproval;
    }

    /**
     * 
     * @param sendForApproval
     *     The SendForApproval
     */
    public void setSendForApproval(Boolean sendForApproval) {
        // Null is accepted. It clears the flag, and under Gson's default settings it drops the key
        // from serialized output.
        this.sendForApproval = sendForApproval;
    }

    /**
     * 
     * @return
     *     The approvalStatusCode
     */
    public Object getApprovalStatusCode() {
        return approvalStatusCode;
    }

    /**
     * 
     * @param approvalStatusCode
     *     The ApprovalStatusCode
     */
    public void setApprovalStatusCode(Object approvalStatusCode) {
        this.approvalStatusCode = approvalStatusCode;
    }

    /**
     * 
     * @return
     *     The approvalStatus
     */
    public Object getApprovalStatus() {
        return approvalStatus;
    }

    /**
     * 
     * @param approvalStatus
     *     The ApprovalStatus
     */
    public void setApprovalStatus(Object approvalStatus) {
        this.approvalStatus = approvalStatus;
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
        // Returns the parsed value of "strMessage" unchanged, or null when the key was absent.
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
        // Last setter of the class, and like the others it only assigns. It does no validation and
        // has no effect on other fields.
        this.strMessageType = strMessageType;
    }

}

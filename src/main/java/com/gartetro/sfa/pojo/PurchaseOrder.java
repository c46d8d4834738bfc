/*
 * Holds one order document, with its header values, totals and the lookup lists sent with it, as a
 * plain mutable record that Gson maps to and from JSON. Each field is bound to the exact key in
 * its @SerializedName annotation. Gson reads and writes the fields directly by reflection, so the
 * getters and setters serve only the program's own code. Most fields are typed Object, so their
 * runtime type follows whatever JSON value arrived; eleven numeric fields are Integer and three
 * flags are Boolean. Nothing sets defaults or checks values, so any key missing from the JSON
 * leaves its field null, and calls may come in any order.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument one builds an instance with every field
 * null, including the Integer and Boolean ones, which do not start at 0 or false. Gson uses that
 * constructor when parsing and then fills only the fields whose keys appear in the JSON.
 */
public class PurchaseOrder {
	 @Expose
	    @SerializedName("lstDocType")
	    private Object lstDocType;
	    /**
	     * Typed Object like the other list-style fields. With Gson's default settings a JSON array
	     * here becomes an ArrayList, and any JSON objects inside it become LinkedTreeMap instances
	     * keyed by property name rather than typed Java objects, so readers must cast to those
	     * shapes.
	     */
	    @Expose
	    @SerializedName("lstCurrency")
	    private Object lstCurrency;
	    /**
	     * The Java name drops the underscore in the key "lstCustomer_Vendor". Gson matches only
	     * the annotation text, with case and underscores exact, so the Java name can change freely
	     * but the key string must stay exactly as the JSON sends it.
	     */
	    @Expose
	    @SerializedName("lstCustomer_Vendor")
	    private Object lstCustomerVendor;
	    @Expose
	    @SerializedName("lstTermsAndCondition")
	    private Object lstTermsAndCondition;
	    @Expose
	    @SerializedName("lstTaxFormsTypes")
	    private Object lstTaxFormsTypes;
	    @Expose
	    @SerializedName("lstOrderTranss")
	    private Object lstOrderTranss;
	    /**
	     * Item lines and service lines travel under separate keys, "lstOrderTranss" and
	     * "lstOrderServiceTrans". Each is bound on its own, so a value sent under one key never
	     * appears in the other field.
	     */
	    @Expose
	    @SerializedName("lstOrderServiceTrans")
	    private Object lstOrderServiceTrans;
	    @Expose
	    @SerializedName("lstOtherDeduction")
	    private Object lstOtherDeduction;
	    @Expose
	    @SerializedName("lstOrderImpexTermsAndCondiTrans")
	    private Object lstOrderImpexTermsAndCondiTrans;
	    @Expose
	    @SerializedName("lstOrderAttributesDetailTrans")
	    private Object lstOrderAttributesDetailTrans;
	    /**
	     * With Gson's default number handling, a JSON number bound to this Object field arrives as
	     * a Double, so "Id": 5 reads back as 5.0, while "Id": "5" stays the String "5". Code that
	     * compares ids must allow for both shapes.
	     */
	    @Expose
	    @SerializedName("Id")
	    private Object id;
	    /**
	     * "Id" and "Ids" are separate keys that Gson matches exactly, so each binds only to its
	     * own field even though one name is a prefix of the other.
	     */
	    @Expose
	    @SerializedName("Ids")
	    private Object ids;
	    @Expose
	    @SerializedName("TenantId")
	    private Object tenantId;
	    /**
	     * OrderTypeCode and DocTypeId are independent Objects; nothing here derives one from the
	     * other or limits their values.
	     */
	    @Expose
	    @SerializedName("OrderTypeCode")
	    private Object orderTypeCode;
	    @Expose
	    @SerializedName("DocTypeId")
	    private Object docTypeId;
	    @Expose
	    @SerializedName("DocTypeName")
	    private Object docTypeName;
	    /**
	     * Dates are held as Object, so a date string in the JSON stays a String exactly as sent.
	     * Gson's date-format settings apply only to fields typed as Date, and nothing here parses
	     * or validates the text.
	     */
	    @Expose
	    @SerializedName("DocDate")
	    private Object docDate;
	    @Expose
	    @SerializedName("DocNo")
	    private Object docNo;
	    /**
	     * CurrencyId, CurrencyName and the rate fields are stored separately, so setting a
	     * currency leaves BaseRate, FCRate and ExchRate unchanged.
	     */
	    @Expose
	    @SerializedName("CurrencyId")
	    private Object currencyId;
	    @Expose
	    @SerializedName("CurrencyName")
	    private Object currencyName;
	    /**
	     * Bound as Integer, so Gson accepts only whole values that fit in an int. For example, 12
	     * and 12.0 both bind as 12, while 12.5 or 3000000000 make parsing throw
	     * JsonSyntaxException. A missing key leaves the field null rather than 0.
	     */
	    @Expose
	    @SerializedName("BaseRate")
	    private Integer baseRate;
	    /**
	     * The field starts with a lower-case f, while its key and accessors use "FCRate". Gson
	     * goes by the annotation, so the key "FCRate" binds here whatever the Java spelling.
	     */
	    @Expose
	    @SerializedName("FCRate")
	    private Integer fCRate;
	    /**
	     * exchRate follows the same Integer rules as BaseRate, so it cannot hold a fractional
	     * rate. A JSON value such as 1.25 stops the whole parse instead of being rounded.
	     */
	    @Expose
	    @SerializedName("ExchRate")
	    private Integer exchRate;
	    /**
	     * These keys use underscores ("Vendor_Customer_Id", "Vendor_Customer_Name") that the Java
	     * names drop; the annotation text is what must match the JSON.
	     */
	    @Expose
	    @SerializedName("Vendor_Customer_Id")
	    private Object vendorCustomerId;
	    @Expose
	    @SerializedName("Vendor_Customer_Name")
	    private Object vendorCustomerName;
	    @Expose
	    @SerializedName("DeliveryDate")
	    private Object deliveryDate;
	    @Expose
	    @SerializedName("Remarks")
	    private Object remarks;
	    /**
	     * Totals are stored exactly as set or received. Nothing in this class adds SubTotal,
	     * TaxAmount, OtherAmount and RoundOffAmount into OrderTotalAmount. With SubTotal 100,
	     * TaxAmount 18 and the others 0, the total still reads whatever was last set, possibly
	     * null, until a caller sets 118.
	     */
	    @Expose
	    @SerializedName("SubTotal")
	    private Integer subTotal;
	    @Expose
	    @SerializedName("TaxAmount")
	    private Integer taxAmount;
	    @Expose
	    @SerializedName("OtherAmount")
	    private Integer otherAmount;
	    /**
	     * RoundOffAmount is also Integer, so it can hold only whole adjustments such as -1 or 1. A
	     * fractional value in the JSON fails the parse, as with the other Integer fields.
	     */
	    @Expose
	    @SerializedName("RoundOffAmount")
	    private Integer roundOffAmount;
	    @Expose
	    @SerializedName("OrderTotalAmount")
	    private Integer orderTotalAmount;
	    /**
	     * PendingReceiptAmount is a separate stored value with no link to OrderTotalAmount in this
	     * class. It changes only through its setter or a fresh parse.
	     */
	    @Expose
	    @SerializedName("PendingReceiptAmount")
	    private Integer pendingReceiptAmount;
	    @Expose
	    @SerializedName("AgentId")
	    private Object agentId;
	    @Expose
	    @SerializedName("AgentName")
	    private Object agentName;
	    @Expose
	    @SerializedName("VoucherAccountId")
	    private Object voucherAccountId;
	    @Expose
	    @SerializedName("VoucherAccountName")
	    private Object voucherAccountName;
	    /**
	     * ShipToAddress and DeliveryAddress are separate keys with separate fields, alongside
	     * ShipToId and ShipToName; nothing copies one address into the other.
	     */
	    @Expose
	    @SerializedName("ShipToAddress")
	    private Object shipToAddress;
	    @Expose
	    @SerializedName("TermsConditionId")
	    private Object termsConditionId;
	    @Expose
	    @SerializedName("TermsConditionValue")
	    private Object termsConditionValue;
	    @Expose
	    @SerializedName("TaxFormsTypesId")
	    private Object taxFormsTypesId;
	    @Expose
	    @SerializedName("TaxFormsTypeName")
	    private Object taxFormsTypeName;
	    @Expose
	    @SerializedName("PaymentTermsId")
	    private Object paymentTermsId;
	    @Expose
	    @SerializedName("PaymentTermsName")
	    private Object paymentTermsName;
	    /**
	     * YearKey follows the same whole-number Integer rules. It is held apart from FyFrom and
	     * FyTo, which are untyped Objects, and nothing here checks that they agree.
	     */
	    @Expose
	    @SerializedName("YearKey")
	    private Integer yearKey;
	    @Expose
	    @SerializedName("RefDocId")
	    private Object refDocId;
	    @Expose
	    @SerializedName("RefDocType")
	    private Object refDocType;
	    @Expose
	    @SerializedName("BillToId")
	    private Object billToId;
	    @Expose
	    @SerializedName("BillToName")
	    private Object billToName;
	    @Expose
	    @SerializedName("ShipToId")
	    private Object shipToId;
	    @Expose
	    @SerializedName("ShipToName")
	    private Object shipToName;
	    @Expose
	    @SerializedName("DeliveryAddress")
	    private Object deliveryAddress;
	    @Expose
	    @SerializedName("Destination")
	    private Object destination;
	    @Expose
	    @SerializedName("PayerId")
	    private Object payerId;
	    @Expose
	    @SerializedName("PayerName")
	    private Object payerName;
	    @Expose
	    @SerializedName("RefNo")
	    private Object refNo;
	    @Expose
	    @SerializedName("SalesmanId")
	    private Object salesmanId;
	    @Expose
	    @SerializedName("SalesmanName")
	    private Object salesmanName;
	    /**
	     * The five Cash_CustomerVendor keys map to fields whose Java names drop the underscores.
	     * The values are Objects taken as sent, with no format check on any of them.
	     */
	    @Expose
	    @SerializedName("Cash_CustomerVendor_Name")
	    private Object cashCustomerVendorName;
	    @Expose
	    @SerializedName("Cash_CustomerVendor_Phone")
	    private Object cashCustomerVendorPhone;
	    @Expose
	    @SerializedName("Cash_CustomerVendor_PAN")
	    private Object cashCustomerVendorPAN;
	    @Expose
	    @SerializedName("Cash_CustomerVendor_Adhar")
	    private Object cashCustomerVendorAdhar;
	    @Expose
	    @SerializedName("Cash_CustomerVendor_GSTIN")
	    private Object cashCustomerVendorGSTIN;
	    /**
	     * CPONo and CPODate keep the upper-case keys "CPONo" and "CPODate". The Java fields begin
	     * with a lower-case c, and the accessors use the key's spelling.
	     */
	    @Expose
	    @SerializedName("CPONo")
	    private Object cPONo;
	    @Expose
	    @SerializedName("CPODate")
	    private Object cPODate;
	    /**
	     * A Boolean wrapper, so a missing key leaves null rather than false. Unboxing the getter's
	     * result in a condition such as if (getIsRateContract()) then throws NullPointerException,
	     * while Boolean.TRUE.equals(getIsRateContract()) treats null as false.
	     */
	    @Expose
	    @SerializedName("IsRateContract")
	    private Boolean isRateContract;
	    /**
	     * The validity range is two independent Objects. Nothing here checks that the from value
	     * comes before the to value, or that either is present when IsRateContract is true.
	     */
	    @Expose
	    @SerializedName("RateContValidFromDate")
	    private Object rateContValidFromDate;
	    @Expose
	    @SerializedName("RateContValidToDate")
	    private Object rateContValidToDate;
	    /**
	     * The IMP fields keep upper-case keys such as "IMPName", while their Java names start with
	     * a lower-case i. Gson ignores the Java spelling because the annotation decides the key.
	     */
	    @Expose
	    @SerializedName("IMPName")
	    private Object iMPName;
	    @Expose
	    @SerializedName("IMPAddress")
	    private Object iMPAddress;
	    @Expose
	    @SerializedName("IMPExciseRegNo")
	    private Object iMPExciseRegNo;
	    @Expose
	    @SerializedName("IMPImporterExporterCode")
	    private Object iMPImporterExporterCode;
	    @Expose
	    @SerializedName("IMPRange")
	    private Object iMPRange;
	    @Expose
	    @SerializedName("IMPDivision")
	    private Object iMPDivision;
	    @Expose
	    @SerializedName("IMPCommissionerate")
	    private Object iMPCommissionerate;
	    @Expose
	    @SerializedName("IMPInvoiceNo")
	    private Object iMPInvoiceNo;
	    @Expose
	    @SerializedName("IMPInvoiceDate")
	    private Object iMPInvoiceDate;
	    /**
	     * The retail customer keys use a "RetailCust_" prefix that the Java names drop. Each value
	     * is held as sent, with no check on the mobile number, email id or address text.
	     */
	    @Expose
	    @SerializedName("RetailCust_MobileNo")
	    private Object retailCustMobileNo;
	    @Expose
	    @SerializedName("RetailCust_Name")
	    private Object retailCustName;
	    @Expose
	    @SerializedName("RetailCust_PhoneNo")
	    private Object retailCustPhoneNo;
	    @Expose
	    @SerializedName("RetailCust_EmailId")
	    private Object retailCustEmailId;
	    @Expose
	    @SerializedName("RetailCust_Address")
	    private Object retailCustAddress;
	    @Expose
	    @SerializedName("RetailCust_ZoneId")
	    private Object retailCustZoneId;
	    @Expose
	    @SerializedName("RetailCust_ZoneName")
	    private Object retailCustZoneName;
	    @Expose
	    @SerializedName("RetailCust_RegionId")
	    private Object retailCustRegionId;
	    @Expose
	    @SerializedName("RetailCust_RegionName")
	    private Object retailCustRegionName;
	    /**
	     * The region and territory choices each come as an Id, a Name and a list under its own
	     * key. The three are stored separately, and nothing here confirms that the Id appears in
	     * the list.
	     */
	    @Expose
	    @SerializedName("lstRetailCust_Region")
	    private Object lstRetailCustRegion;
	    @Expose
	    @SerializedName("RetailCust_TerritoryId")
	    private Object retailCustTerritoryId;
	    @Expose
	    @SerializedName("RetailCust_TerritoryName")
	    private Object retailCustTerritoryName;
	    @Expose
	    @SerializedName("lstRetailCust_Territory")
	    private Object lstRetailCustTerritory;
	    /**
	     * Same null rule as IsRateContract: with the key absent, this Boolean stays null, so
	     * compare with Boolean.TRUE instead of unboxing.
	     */
	    @Expose
	    @SerializedName("IsAmendment")
	    private Boolean isAmendment;
	    /**
	     * Although it holds a count, this field is typed Object. With Gson's default number
	     * handling a JSON 2 is read as the Double 2.0, so code needing an int must convert it, for
	     * instance with ((Number) value).intValue().
	     */
	    @Expose
	    @SerializedName("AmendmentCounts")
	    private Object amendmentCounts;
	    @Expose
	    @SerializedName("lstBillTo")
	    private Object lstBillTo;
	    @Expose
	    @SerializedName("lstShipTo")
	    private Object lstShipTo;
	    @Expose
	    @SerializedName("lstPayer")
	    private Object lstPayer;
	    @Expose
	    @SerializedName("lstAgent")
	    private Object lstAgent;
	    @Expose
	    @SerializedName("lstSalesman")
	    private Object lstSalesman;
	    @Expose
	    @SerializedName("lstPlant")
	    private Object lstPlant;
	    @Expose
	    @SerializedName("lstStore")
	    private Object lstStore;
	    @Expose
	    @SerializedName("lstBuyerGroups")
	    private Object lstBuyerGroups;
	    @Expose
	    @SerializedName("lstDepartment")
	    private Object lstDepartment;
	    @Expose
	    @SerializedName("lstSalesChannel")
	    private Object lstSalesChannel;
	    @Expose
	    @SerializedName("lstSalesDivision")
	    private Object lstSalesDivision;
	    @Expose
	    @SerializedName("lstSalesArea")
	    private Object lstSalesArea;
	    @Expose
	    @SerializedName("lstSalesRegion")
	    private Object lstSalesRegion;
	    @Expose
	    @SerializedName("lstSalesTerritory")
	    private Object lstSalesTerritory;
	    /**
	     * RecordCount is Integer and follows the whole-number rules. It is only a stored value and
	     * is never computed here from the length of any list field.
	     */
	    @Expose
	    @SerializedName("RecordCount")
	    private Integer recordCount;
	    /**
	     * strAction, strMessage and strMessageType are typed Object. A JSON string arrives as a
	     * String, but any other JSON value keeps its own shape: a number as Double, an object as a
	     * map.
	     */
	    @Expose
	    @SerializedName("strAction")
	    private Object strAction;
	    @Expose
	    @SerializedName("lstPaymentTerm")
	    private Object lstPaymentTerm;
	    /**
	     * The dt_ keys bind Objects shaped by whatever JSON arrives. Under Gson's defaults an
	     * array becomes an ArrayList and an object a LinkedTreeMap, so readers cast to those
	     * types.
	     */
	    @Expose
	    @SerializedName("dt_ItemTrans")
	    private Object dtItemTrans;
	    @Expose
	    @SerializedName("dt_ServiceTrans")
	    private Object dtServiceTrans;
	    @Expose
	    @SerializedName("dt_OtherTrans")
	    private Object dtOtherTrans;
	    @Expose
	    @SerializedName("dt_AttributesDetailTrans")
	    private Object dtAttributesDetailTrans;
	    /**
	     * A JSON string under a Json_ key is kept as one String and is not parsed a second time.
	     * If the JSON holds structured data there instead, it becomes maps and lists, as in the
	     * other Object fields.
	     */
	    @Expose
	    @SerializedName("Json_ItemTransData")
	    private Object jsonItemTransData;
	    @Expose
	    @SerializedName("Json_ServiceTransData")
	    private Object jsonServiceTransData;
	    @Expose
	    @SerializedName("Json_OtherTransData")
	    private Object jsonOtherTransData;
	    @Expose
	    @SerializedName("Json_AttributesDetailTransData")
	    private Object jsonAttributesDetailTransData;
	    /**
	     * Plant, store, buyer group, department, cost center and each sales level are held as an
	     * Id and a Name in separate fields; nothing keeps a Name in step when only its Id is set.
	     */
	    @Expose
	    @SerializedName("PlantId")
	    private Object plantId;
	    @Expose
	    @SerializedName("PlantName")
	    private Object plantName;
	    @Expose
	    @SerializedName("StoreId")
	    private Object storeId;
	    @Expose
	    @SerializedName("StoreName")
	    private Object storeName;
	    @Expose
	    @SerializedName("BuyerGroupId")
	    private Object buyerGroupId;
	    @Expose
	    @SerializedName("BuyerGroupName")
	    private Object buyerGroupName;
	    @Expose
	    @SerializedName("DepartmentId")
	    private Object departmentId;
	    @Expose
	    @SerializedName("DepartmentName")
	    private Object departmentName;
	    @Expose
	    @SerializedName("CostCenterId")
	    private Object costCenterId;
	    @Expose
	    @SerializedName("CostCenterName")
	    private Object costCenterName;
	    @Expose
	    @SerializedName("SalesChannelId")
	    private Object salesChannelId;
	    @Expose
	    @SerializedName("SalesChannelName")
	    private Object salesChannelName;
	    @Expose
	    @SerializedName("SalesDivisionId")
	    private Object salesDivisionId;
	    @Expose
	    @SerializedName("SalesDivisionName")
	    private Object salesDivisionName;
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
	    @SerializedName("SalesTerritoryId")
	    private Object salesTerritoryId;
	    @Expose
	    @SerializedName("SalesTerritoryName")
	    private Object salesTerritoryName;
	    @Expose
	    @SerializedName("ImpexTermsAndCondiId")
	    private Object impexTermsAndCondiId;
	    @Expose
	    @SerializedName("ImpexTermsAndCondiName")
	    private Object impexTermsAndCondiName;
	    @Expose
	    @SerializedName("lstImpexTrmsAndCondi")
	    private Object lstImpexTrmsAndCondi;
	    /**
	     * Keys must match the JSON letter for letter, including "Json_ImpexTremsAndCondiTransData"
	     * and "dt_ImpexTremsAndCondiTrans" here and "lstImpexTrmsAndCondi" above. Changing one
	     * spelling alone stops that key from binding.
	     */
	    @Expose
	    @SerializedName("Json_ImpexTremsAndCondiTransData")
	    private Object jsonImpexTremsAndCondiTransData;
	    @Expose
	    @SerializedName("dt_ImpexTremsAndCondiTrans")
	    private Object dtImpexTremsAndCondiTrans;
	    @Expose
	    @SerializedName("dt_OrderDeliveryDetailsTransTT")
	    private Object dtOrderDeliveryDetailsTransTT;
	    /**
	     * SendForApproval is the third Boolean wrapper and shares the null rule: absent means
	     * null, not false.
	     */
	    @Expose
	    @SerializedName("SendForApproval")
	    private Boolean sendForApproval;
	    /**
	     * The approval code and approval text are two Objects with no link between them here;
	     * setting one leaves the other unchanged.
	     */
	    @Expose
	    @SerializedName("ApprovalStatusCode")
	    private Object approvalStatusCode;
	    @Expose
	    @SerializedName("ApprovalStatus")
	    private Object approvalStatus;
	    /**
	     * The audit fields are plain Objects, and nothing here stamps them. CreatedDate and
	     * UpdatedDate hold whatever value is set or arrives, in the same shape as the JSON.
	     */
	    @Expose
	    @SerializedName("CreatedBy")
	    private Object createdBy;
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
	     * The key "Attechment" is kept exactly as the JSON spells it, and the getter and setter
	     * use the same spelling.
	     */
	    @Expose
	    @SerializedName("Attechment")
	    private Object attechment;
	    @Expose
	    @SerializedName("UserId")
	    private Object userId;
	    @Expose
	    @SerializedName("UserTableId")
	    private Object userTableId;
	    /**
	     * FyFrom and FyTo are Objects taken as sent. A date string stays text, and a number
	     * arrives as a Double under default Gson settings.
	     */
	    @Expose
	    @SerializedName("FyFrom")
	    private Object fyFrom;
	    @Expose
	    @SerializedName("FyTo")
	    private Object fyTo;
	    @Expose
	    @SerializedName("CoCurrency")
	    private Object coCurrency;
	    @Expose
	    @SerializedName("ItemName")
	    private Object itemName;
	    /**
	     * When writing with default Gson settings, null fields are left out of the output. A
	     * message field that was never set therefore produces no key at all, rather than
	     * "strMessage": null.
	     */
	    @Expose
	    @SerializedName("strMessage")
	    private Object strMessage;
	    @Expose
	    @SerializedName("strMessageType")
	    private Object strMessageType;

	    /**
	     * Returns the stored reference itself. For list-shaped values, callers share the same
	     * collection, so any change they make is seen by every later reader of this object.
	     */
	    public Object getLstDocType() {
	        return lstDocType;
	    }

	    /**
	     * Stores the reference as given, with no copy, null check or conversion. Gson fills fields
	     * directly by reflection when parsing, so logic added to a setter would not run for parsed
	     * instances.
	     */
	    public void setLstDocType(Object lstDocType) {
	        this.lstDocType = lstDocType;
	    }

	    public Object getLstCurrency() {
	        return lstCurrency;
	    }

	    public void setLstCurrency(Object lstCurrency) {
	        this.lstCurrency = lstCurrency;
	    }

	    public Object getLstCustomerVendor() {
	        return lstCustomerVendor;
	    }

	    public void setLstCustomerVendor(Object lstCustomerVendor) {
	        this.lstCustomerVendor = lstCustomerVendor;
	    }

	    public Object getLstTermsAndCondition() {
	        return lstTermsAndCondition;
	    }

	    public void setLstTermsAndCondition(Object lstTermsAndCondition) {
	        this.lstTermsAndCondition = lstTermsAndCondition;
	    }

	    public Object getLstTaxFormsTypes() {
	        return lstTaxFormsTypes;
	    }

	    public void setLstTaxFormsTypes(Object lstTaxFormsTypes) {
	        this.lstTaxFormsTypes = lstTaxFormsTypes;
	    }

	    public Object getLstOrderTranss() {
	        return lstOrderTranss;
	    }

	    public void setLstOrderTranss(Object lstOrderTranss) {
	        this.lstOrderTranss = lstOrderTranss;
	    }

	    public Object getLstOrderServiceTrans() {
	        return lstOrderServiceTrans;
	    }

	    public void setLstOrderServiceTrans(Object lstOrderServiceTrans) {
	        this.lstOrderServiceTrans = lstOrderServiceTrans;
	    }

	    public Object getLstOtherDeduction() {
	        return lstOtherDeduction;
	    }

	    public void setLstOtherDeduction(Object lstOtherDeduction) {
	        this.lstOtherDeduction = lstOtherDeduction;
	    }

	    public Object getLstOrderImpexTermsAndCondiTrans() {
	        return lstOrderImpexTermsAndCondiTrans;
	    }

	    public void setLstOrderImpexTermsAndCondiTrans(Object lstOrderImpexTermsAndCondiTrans) {
	        this.lstOrderImpexTermsAndCondiTrans = lstOrderImpexTermsAndCondiTrans;
	    }

	    public Object getLstOrderAttributesDetailTrans() {
	        return lstOrderAttributesDetailTrans;
	    }

	    public void setLstOrderAttributesDetailTrans(Object lstOrderAttributesDetailTrans) {
	        this.lstOrderAttributesDetailTrans = lstOrderAttributesDetailTrans;
	    }

	    public Object getId() {
	        return id;
	    }

	    public void setId(Object id) {
	        this.id = id;
	    }

	    public Object getIds() {
	        return ids;
	    }

	    public void setIds(Object ids) {
	        this.ids = ids;
	    }

	    public Object getTenantId() {
	        return tenantId;
	    }

	    public void setTenantId(Object tenantId) {
	        this.tenantId = tenantId;
	    }

	    public Object getOrderTypeCode() {
	        return orderTypeCode;
	    }

	    public void setOrderTypeCode(Object orderTypeCode) {
	        this.orderTypeCode = orderTypeCode;
	    }

	    public Object getDocTypeId() {
	        return docTypeId;
	    }

	    public void setDocTypeId(Object docTypeId) {
	        this.docTypeId = docTypeId;
	    }

	    public Object getDocTypeName() {
	        return docTypeName;
	    }

	    public void setDocTypeName(Object docTypeName) {
	        this.docTypeName = docTypeName;
	    }

	    public Object getDocDate() {
	        return docDate;
	    }

	    public void setDocDate(Object docDate) {
	        this.docDate = docDate;
	    }

	    public Object getDocNo() {
	        return docNo;
	    }

	    public void setDocNo(Object docNo) {
	        this.docNo = docNo;
	    }

	    public Object getCurrencyId() {
	        return currencyId;
	    }

	    public void setCurrencyId(Object currencyId) {
	        this.currencyId = currencyId;
	    }

	    public Object getCurrencyName() {
	        return currencyName;
	    }

	    public void setCurrencyName(Object currencyName) {
	        this.currencyName = currencyName;
	    }

	    /**
	     * Returns null when the key was absent, so assigning the result to an int unboxes it and
	     * throws NullPointerException; check for null first.
	     */
	    public Integer getBaseRate() {
	        return baseRate;
	    }

	    public void setBaseRate(Integer baseRate) {
	        this.baseRate = baseRate;
	    }

	    /**
	     * The accessor names use "FCRate" to match the key, while the field keeps its lower-case
	     * f.
	     */
	    public Integer getFCRate() {
	        return fCRate;
	    }

	    public void setFCRate(Integer fCRate) {
	        this.fCRate = fCRate;
	    }

	    public Integer getExchRate() {
	        return exchRate;
	    }

	    public void setExchRate(Integer exchRate) {
	        this.exchRate = exchRate;
	    }

	    public Object getVendorCustomerId() {
	        return vendorCustomerId;
	    }

	    public void setVendorCustomerId(Object vendorCustomerId) {
	        this.vendorCustomerId = vendorCustomerId;
	    }

	    public Object getVendorCustomerName() {
	        return vendorCustomerName;
	    }

	    public void setVendorCustomerName(Object vendorCustomerName) {
	        this.vendorCustomerName = vendorCustomerName;
	    }

	    public Object getDeliveryDate() {
	        return deliveryDate;
	    }

	    public void setDeliveryDate(Object deliveryDate) {
	        this.deliveryDate = deliveryDate;
	    }

	    public Object getRemarks() {
	        return remarks;
	    }

	    public void setRemarks(Object remarks) {
	        this.remarks = remarks;
	    }

	    /**
	     * Returns only the stored value; it is not recomputed from the line lists or the other
	     * amounts.
	     */
	    public Integer getSubTotal() {
	        return subTotal;
	    }

	    public void setSubTotal(Integer subTotal) {
	        this.subTotal = subTotal;
	    }

	    public Integer getTaxAmount() {
	        return taxAmount;
	    }

	    public void setTaxAmount(Integer taxAmount) {
	        this.taxAmount = taxAmount;
	    }

	    public Integer getOtherAmount() {
	        return otherAmount;
	    }

	    public void setOtherAmount(Integer otherAmount) {
	        this.otherAmount = otherAmount;
	    }

	    public Integer getRoundOffAmount() {
	        return roundOffAmount;
	    }

	    public void setRoundOffAmount(Integer roundOffAmount) {
	        this.roundOffAmount = roundOffAmount;
	    }

	    /**
	     * Reads back whatever was set or parsed; no sum is formed here, even when all four
	     * component amounts are present.
	     */
	    public Integer getOrderTotalAmount() {
	        return orderTotalAmount;
	    }

	    public void setOrderTotalAmount(Integer orderTotalAmount) {
	        this.orderTotalAmount = orderTotalAmount;
	    }

	    public Integer getPendingReceiptAmount() {
	        return pendingReceiptAmount;
	    }

	    public void setPendingReceiptAmount(Integer pendingReceiptAmount) {
	        this.pendingReceiptAmount = pendingReceiptAmount;
	    }

	    public Object getVoucherAccountId() {
	        return voucherAccountId;
	    }

	    public void setVoucherAccountId(Object voucherAccountId) {
	        this.voucherAccountId = voucherAccountId;
	    }

	    public Object getVoucherAccountName() {
	        return voucherAccountName;
	    }

	    public void setVoucherAccountName(Object voucherAccountName) {
	        this.voucherAccountName = voucherAccountName;
	    }

	    public Object getShipToAddress() {
	        return shipToAddress;
	    }

	    public void setShipToAddress(Object shipToAddress) {
	        this.shipToAddress = shipToAddress;
	    }

	    public Object getTermsConditionId() {
	        return termsConditionId;
	    }

	    public void setTermsConditionId(Object termsConditionId) {
	        this.termsConditionId = termsConditionId;
	    }

	    public Object getTermsConditionValue() {
	        return termsConditionValue;
	    }

	    public void setTermsConditionValue(Object termsConditionValue) {
	        this.termsConditionValue = termsConditionValue;
	    }

	    public Object getTaxFormsTypesId() {
	        return taxFormsTypesId;
	    }

	    public void setTaxFormsTypesId(Object taxFormsTypesId) {
	        this.taxFormsTypesId = taxFormsTypesId;
	    }

	    public Object getTaxFormsTypeName() {
	        return taxFormsTypeName;
	    }

	    public void setTaxFormsTypeName(Object taxFormsTypeName) {
	        this.taxFormsTypeName = taxFormsTypeName;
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

	    public Integer getYearKey() {
	        return yearKey;
	    }

	    public void setYearKey(Integer yearKey) {
	        this.yearKey = yearKey;
	    }

	    public Object getRefDocId() {
	        return refDocId;
	    }

	    public void setRefDocId(Object refDocId) {
	        this.refDocId = refDocId;
	    }

	    public Object getRefDocType() {
	        return refDocType;
	    }

	    public void setRefDocType(Object refDocType) {
	        this.refDocType = refDocType;
	    }

	    public Object getBillToId() {
	        return billToId;
	    }

	    public void setBillToId(Object billToId) {
	        this.billToId = billToId;
	    }

	    public Object getBillToName() {
	        return billToName;
	    }

	    public void setBillToName(Object billToName) {
	        this.billToName = billToName;
	    }

	    public Object getShipToId() {
	        return shipToId;
	    }

	    public void setShipToId(Object shipToId) {
	        this.shipToId = shipToId;
	    }

	    public Object getShipToName() {
	        return shipToName;
	    }

	    public void setShipToName(Object shipToName) {
	        this.shipToName = shipToName;
	    }

	    public Object getDeliveryAddress() {
	        return deliveryAddress;
	    }

	    public void setDeliveryAddress(Object deliveryAddress) {
	        this.deliveryAddress = deliveryAddress;
	    }

	    public Object getDestination() {
	        return destination;
	    }

	    public void setDestination(Object destination) {
	        this.destination = destination;
	    }

	    public Object getPayerId() {
	        return payerId;
	    }

	    public void setPayerId(Object payerId) {
	        this.payerId = payerId;
	    }

	    public Object getPayerName() {
	        return payerName;
	    }

	    public void setPayerName(Object payerName) {
	        this.payerName = payerName;
	    }

	    /**
	     * The agent accessors come after the payer ones, although their fields are declared
	     * earlier. The order has no effect, because Gson binds by field and key, not by accessor
	     * position.
	     */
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

	    public Object getSalesmanId() {
	        return salesmanId;
	    }

	    public void setSalesmanId(Object salesmanId) {
	        this.salesmanId = salesmanId;
	    }

	    public Object getSalesmanName() {
	        return salesmanName;
	    }

	    public void setSalesmanName(Object salesmanName) {
	        this.salesmanName = salesmanName;
	    }

	    public Object getCashCustomerVendorName() {
	        return cashCustomerVendorName;
	    }

	    public void setCashCustomerVendorName(Object cashCustomerVendorName) {
	        this.cashCustomerVendorName = cashCustomerVendorName;
	    }

	    public Object getCashCustomerVendorPhone() {
	        return cashCustomerVendorPhone;
	    }

	    public void setCashCustomerVendorPhone(Object cashCustomerVendorPhone) {
	        this.cashCustomerVendorPhone = cashCustomerVendorPhone;
	    }

	    public Object getCashCustomerVendorPAN() {
	        return cashCustomerVendorPAN;
	    }

	    public void setCashCustomerVendorPAN(Object cashCustomerVendorPAN) {
	        this.cashCustomerVendorPAN = cashCustomerVendorPAN;
	    }

	    public Object getCashCustomerVendorAdhar() {
	        return cashCustomerVendorAdhar;
	    }

	    public void setCashCustomerVendorAdhar(Object cashCustomerVendorAdhar) {
	        this.cashCustomerVendorAdhar = cashCustomerVendorAdhar;
	    }

	    public Object getCashCustomerVendorGSTIN() {
	        return cashCustomerVendorGSTIN;
	    }

	    public void setCashCustomerVendorGSTIN(Object cashCustomerVendorGSTIN) {
	        this.cashCustomerVendorGSTIN = cashCustomerVendorGSTIN;
	    }

	    public Object getCPONo() {
	        return cPONo;
	    }

	    public void setCPONo(Object cPONo) {
	        this.cPONo = cPONo;
	    }

	    public Object getCPODate() {
	        return cPODate;
	    }

	    public void setCPODate(Object cPODate) {
	        this.cPODate = cPODate;
	    }

	    public Object getRefNo() {
	        return refNo;
	    }

	    public void setRefNo(Object refNo) {
	        this.refNo = refNo;
	    }

	    /**
	     * Returns the Boolean wrapper, which may be null. A caller that needs a primitive must
	     * decide how to treat null before unboxing.
	     */
	    public Boolean getIsRateContract() {
	        return isRateContract;
	    }

	    public void setIsRateContract(Boolean isRateContract) {
	        this.isRateContract = isRateContract;
	    }

	    public Object getRateContValidFromDate() {
	        return rateContValidFromDate;
	    }

	    public void setRateContValidFromDate(Object rateContValidFromDate) {
	        this.rateContValidFromDate = rateContValidFromDate;
	    }

	    public Object getRateContValidToDate() {
	        return rateContValidToDate;
	    }

	    public void setRateContValidToDate(Object rateContValidToDate) {
	        this.rateContValidToDate = rateContValidToDate;
	    }

	    public Object getIMPName() {
	        return iMPName;
	    }

	    public void setIMPName(Object iMPName) {
	        this.iMPName = iMPName;
	    }

	    public Object getIMPAddress() {
	        return iMPAddress;
	    }

	    public void setIMPAddress(Object iMPAddress) {
	        this.iMPAddress = iMPAddress;
	    }

	    public Object getIMPExciseRegNo() {
	        return iMPExciseRegNo;
	    }

	    public void setIMPExciseRegNo(Object iMPExciseRegNo) {
	        this.iMPExciseRegNo = iMPExciseRegNo;
	    }

	    public Object getIMPImporterExporterCode() {
	        return iMPImporterExporterCode;
	    }

	    public void setIMPImporterExporterCode(Object iMPImporterExporterCode) {
	        this.iMPImporterExporterCode = iMPImporterExporterCode;
	    }

	    public Object getIMPRange() {
	        return iMPRange;
	    }

	    public void setIMPRange(Object iMPRange) {
	        this.iMPRange = iMPRange;
	    }

	    public Object getIMPDivision() {
	        return iMPDivision;
	    }

	    public void setIMPDivision(Object iMPDivision) {
	        this.iMPDivision = iMPDivision;
	    }

	    public Object getIMPCommissionerate() {
	        return iMPCommissionerate;
	    }

	    public void setIMPCommissionerate(Object iMPCommissionerate) {
	        this.iMPCommissionerate = iMPCommissionerate;
	    }

	    public Object getIMPInvoiceNo() {
	        return iMPInvoiceNo;
	    }

	    public void setIMPInvoiceNo(Object iMPInvoiceNo) {
	        this.iMPInvoiceNo = iMPInvoiceNo;
	    }

	    public Object getIMPInvoiceDate() {
	        return iMPInvoiceDate;
	    }

	    public void setIMPInvoiceDate(Object iMPInvoiceDate) {
	        this.iMPInvoiceDate = iMPInvoiceDate;
	    }

	    public Object getRetailCustMobileNo() {
	        return retailCustMobileNo;
	    }

	    public void setRetailCustMobileNo(Object retailCustMobileNo) {
	        this.retailCustMobileNo = retailCustMobileNo;
	    }

	    public Object getRetailCustName() {
	        return retailCustName;
	    }

	    public void setRetailCustName(Object retailCustName) {
	        this.retailCustName = retailCustName;
	    }

	    public Object getRetailCustPhoneNo() {
	        return retailCustPhoneNo;
	    }

	    public void setRetailCustPhoneNo(Object retailCustPhoneNo) {
	        this.retailCustPhoneNo = retailCustPhoneNo;
	    }

	    public Object getRetailCustEmailId() {
	        return retailCustEmailId;
	    }

	    public void setRetailCustEmailId(Object retailCustEmailId) {
	        this.retailCustEmailId = retailCustEmailId;
	    }

	    public Object getRetailCustAddress() {
	        return retailCustAddress;
	    }

	    public void setRetailCustAddress(Object retailCustAddress) {
	        this.retailCustAddress = retailCustAddress;
	    }

	    public Object getRetailCustZoneId() {
	        return retailCustZoneId;
	    }

	    public void setRetailCustZoneId(Object retailCustZoneId) {
	        this.retailCustZoneId = retailCustZoneId;
	    }

	    public Object getRetailCustZoneName() {
	        return retailCustZoneName;
	    }

	    public void setRetailCustZoneName(Object retailCustZoneName) {
	        this.retailCustZoneName = retailCustZoneName;
	    }

	    public Object getRetailCustRegionId() {
	        return retailCustRegionId;
	    }

	    public void setRetailCustRegionId(Object retailCustRegionId) {
	        this.retailCustRegionId = retailCustRegionId;
	    }

	    public Object getRetailCustRegionName() {
	        return retailCustRegionName;
	    }

	    public void setRetailCustRegionName(Object retailCustRegionName) {
	        this.retailCustRegionName = retailCustRegionName;
	    }

	    public Object getLstRetailCustRegion() {
	        return lstRetailCustRegion;
	    }

	    public void setLstRetailCustRegion(Object lstRetailCustRegion) {
	        this.lstRetailCustRegion = lstRetailCustRegion;
	    }

	    public Object getRetailCustTerritoryId() {
	        return retailCustTerritoryId;
	    }

	    public void setRetailCustTerritoryId(Object retailCustTerritoryId) {
	        this.retailCustTerritoryId = retailCustTerritoryId;
	    }

	    public Object getRetailCustTerritoryName() {
	        return retailCustTerritoryName;
	    }

	    public void setRetailCustTerritoryName(Object retailCustTerritoryName) {
	        this.retailCustTerritoryName = retailCustTerritoryName;
	    }

	    public Object getLstRetailCustTerritory() {
	        return lstRetailCustTerritory;
	    }

	    public void setLstRetailCustTerritory(Object lstRetailCustTerritory) {
	        this.lstRetailCustTerritory = lstRetailCustTerritory;
	    }

	    public Boolean getIsAmendment() {
	        return isAmendment;
	    }

	    public void setIsAmendment(Boolean isAmendment) {
	        this.isAmendment = isAmendment;
	    }

	    /**
	     * After default Gson parsing of a JSON number this holds a Double, so casting it straight
	     * to Integer throws ClassCastException; go through Number instead.
	     */
	    public Object getAmendmentCounts() {
	        return amendmentCounts;
	    }

	    public void setAmendmentCounts(Object amendmentCounts) {
	        this.amendmentCounts = amendmentCounts;
	    }

	    public Object getLstBillTo() {
	        return lstBillTo;
	    }

	    public void setLstBillTo(Object lstBillTo) {
	        this.lstBillTo = lstBillTo;
	    }

	    public Object getLstShipTo() {
	        return lstShipTo;
	    }

	    public void setLstShipTo(Object lstShipTo) {
	        this.lstShipTo = lstShipTo;
	    }

	    public Object getLstPayer() {
	        return lstPayer;
	    }

	    public void setLstPayer(Object lstPayer) {
	        this.lstPayer = lstPayer;
	    }

	    public Object getLstAgent() {
	        return lstAgent;
	    }

	    public void setLstAgent(Object lstAgent) {
	        this.lstAgent = lstAgent;
	    }

	    public Object getLstSalesman() {
	        return lstSalesman;
	    }

	    public void setLstSalesman(Object lstSalesman) {
	        this.lstSalesman = lstSalesman;
	    }

	    public Object getLstPlant() {
	        return lstPlant;
	    }

	    public void setLstPlant(Object lstPlant) {
	        this.lstPlant = lstPlant;
	    }

	    public Object getLstStore() {
	        return lstStore;
	    }

	    public void setLstStore(Object lstStore) {
	        this.lstStore = lstStore;
	    }

	    public Object getLstBuyerGroups() {
	        return lstBuyerGroups;
	    }

	    public void setLstBuyerGroups(Object lstBuyerGroups) {
	        this.lstBuyerGroups = lstBuyerGroups;
	    }

	    public Object getLstDepartment() {
	        return lstDepartment;
	    }

	    public void setLstDepartment(Object lstDepartment) {
	        this.lstDepartment = lstDepartment;
	    }

	    public Object getLstSalesChannel() {
	        return lstSalesChannel;
	    }

	    public void setLstSalesChannel(Object lstSalesChannel) {
	        this.lstSalesChannel = lstSalesChannel;
	    }

	    public Object getLstSalesDivision() {
	        return lstSalesDivision;
	    }

	    public void setLstSalesDivision(Object lstSalesDivision) {
	        this.lstSalesDivision = lstSalesDivision;
	    }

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

	    public Object getLstSalesTerritory() {
	        return lstSalesTerritory;
	    }

	    public void setLstSalesTerritory(Object lstSalesTerritory) {
	        this.lstSalesTerritory = lstSalesTerritory;
	    }

	    /**
	     * Like the other Integer getters, returns null when the key was absent or explicitly null
	     * in the JSON.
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

	    public Object getLstPaymentTerm() {
	        return lstPaymentTerm;
	    }

	    public void setLstPaymentTerm(Object lstPaymentTerm) {
	        this.lstPaymentTerm = lstPaymentTerm;
	    }

	    public Object getDtItemTrans() {
	        return dtItemTrans;
	    }

	    public void setDtItemTrans(Object dtItemTrans) {
	        this.dtItemTrans = dtItemTrans;
	    }

	    public Object getDtServiceTrans() {
	        return dtServiceTrans;
	    }

	    public void setDtServiceTrans(Object dtServiceTrans) {
	        this.dtServiceTrans = dtServiceTrans;
	    }

	    public Object getDtOtherTrans() {
	        return dtOtherTrans;
	    }

	    public void setDtOtherTrans(Object dtOtherTrans) {
	        this.dtOtherTrans = dtOtherTrans;
	    }

	    public Object getDtAttributesDetailTrans() {
	        return dtAttributesDetailTrans;
	    }

	    public void setDtAttributesDetailTrans(Object dtAttributesDetailTrans) {
	        this.dtAttributesDetailTrans = dtAttributesDetailTrans;
	    }

	    /**
	     * Returns a String only when the JSON held a string under this key. Otherwise the caller
	     * gets a map, a list, a number, a Boolean or null.
	     */
	    public Object getJsonItemTransData() {
	        return jsonItemTransData;
	    }

	    public void setJsonItemTransData(Object jsonItemTransData) {
	        this.jsonItemTransData = jsonItemTransData;
	    }

	    public Object getJsonServiceTransData() {
	        return jsonServiceTransData;
	    }

	    public void setJsonServiceTransData(Object jsonServiceTransData) {
	        this.jsonServiceTransData = jsonServiceTransData;
	    }

	    public Object getJsonOtherTransData() {
	        return jsonOtherTransData;
	    }

	    public void setJsonOtherTransData(Object jsonOtherTransData) {
	        this.jsonOtherTransData = jsonOtherTransData;
	    }

	    public Object getJsonAttributesDetailTransData() {
	        return jsonAttributesDetailTransData;
	    }

	    public void setJsonAttributesDetailTransData(Object jsonAttributesDetailTransData) {
	        this.jsonAttributesDetailTransData = jsonAttributesDetailTransData;
	    }

	    public Object getPlantId() {
	        return plantId;
	    }

	    public void setPlantId(Object plantId) {
	        this.plantId = plantId;
	    }

	    public Object getPlantName() {
	        return plantName;
	    }

	    public void setPlantName(Object plantName) {
	        this.plantName = plantName;
	    }

	    public Object getStoreId() {
	        return storeId;
	    }

	    public void setStoreId(Object storeId) {
	        this.storeId = storeId;
	    }

	    public Object getStoreName() {
	        return storeName;
	    }

	    public void setStoreName(Object storeName) {
	        this.storeName = storeName;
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

	    public Object getDepartmentId() {
	        return departmentId;
	    }

	    public void setDepartmentId(Object departmentId) {
	        this.departmentId = departmentId;
	    }

	    public Object getDepartmentName() {
	        return departmentName;
	    }

	    public void setDepartmentName(Object departmentName) {
	        this.departmentName = departmentName;
	    }

	    public Object getCostCenterId() {
	        return costCenterId;
	    }

	    public void setCostCenterId(Object costCenterId) {
	        this.costCenterId = costCenterId;
	    }

	    public Object getCostCenterName() {
	        return costCenterName;
	    }

	    public void setCostCenterName(Object costCenterName) {
	        this.costCenterName = costCenterName;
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

	    public Object getSalesDivisionId() {
	        return salesDivisionId;
	    }

	    public void setSalesDivisionId(Object salesDivisionId) {
	        this.salesDivisionId = salesDivisionId;
	    }

	    public Object getSalesDivisionName() {
	        return salesDivisionName;
	    }

	    public void setSalesDivisionName(Object salesDivisionName) {
	        this.salesDivisionName = salesDivisionName;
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

	    public Object getSalesTerritoryId() {
	        return salesTerritoryId;
	    }

	    public void setSalesTerritoryId(Object salesTerritoryId) {
	        this.salesTerritoryId = salesTerritoryId;
	    }

	    public Object getSalesTerritoryName() {
	        return salesTerritoryName;
	    }

	    public void setSalesTerritoryName(Object salesTerritoryName) {
	        this.salesTerritoryName = salesTerritoryName;
	    }

	    public Object getImpexTermsAndCondiId() {
	        return impexTermsAndCondiId;
	    }

	    public void setImpexTermsAndCondiId(Object impexTermsAndCondiId) {
	        this.impexTermsAndCondiId = impexTermsAndCondiId;
	    }

	    public Object getImpexTermsAndCondiName() {
	        return impexTermsAndCondiName;
	    }

	    public void setImpexTermsAndCondiName(Object impexTermsAndCondiName) {
	        this.impexTermsAndCondiName = impexTermsAndCondiName;
	    }

	    public Object getLstImpexTrmsAndCondi() {
	        return lstImpexTrmsAndCondi;
	    }

	    public void setLstImpexTrmsAndCondi(Object lstImpexTrmsAndCondi) {
	        this.lstImpexTrmsAndCondi = lstImpexTrmsAndCondi;
	    }

	    public Object getJsonImpexTremsAndCondiTransData() {
	        return jsonImpexTremsAndCondiTransData;
	    }

	    public void setJsonImpexTremsAndCondiTransData(Object jsonImpexTremsAndCondiTransData) {
	        this.jsonImpexTremsAndCondiTransData = jsonImpexTremsAndCondiTransData;
	    }

	    public Object getDtImpexTremsAndCondiTrans() {
	        return dtImpexTremsAndCondiTrans;
	    }

	    public void setDtImpexTremsAndCondiTrans(Object dtImpexTremsAndCondiTrans) {
	        this.dtImpexTremsAndCondiTrans = dtImpexTremsAndCondiTrans;
	    }

	    public Object getDtOrderDeliveryDetailsTransTT() {
	        return dtOrderDeliveryDetailsTransTT;
	    }

	    public void setDtOrderDeliveryDetailsTransTT(Object dtOrderDeliveryDetailsTransTT) {
	        this.dtOrderDeliveryDetailsTransTT = dtOrderDeliveryDetailsTransTT;
	    }

	    /**
	     * Returns the wrapper. Null means the key was absent or explicitly null, and callers must
	     * decide whether that counts as true or false.
	     */
	    public Boolean getSendForApproval() {
	        return sendForApproval;
	    }

	    public void setSendForApproval(Boolean sendForApproval) {
	        this.sendForApproval = sendForApproval;
	    }

	    public Object getApprovalStatusCode() {
	        return approvalStatusCode;
	    }

	    public void setApprovalStatusCode(Object approvalStatusCode) {
	        this.approvalStatusCode = approvalStatusCode;
	    }

	    public Object getApprovalStatus() {
	        return approvalStatus;
	    }

	    public void setApprovalStatus(Object approvalStatus) {
	        this.approvalStatus = approvalStatus;
	    }

	    public Object getCreatedBy() {
	        return createdBy;
	    }

	    public void setCreatedBy(Object createdBy) {
	        this.createdBy = createdBy;
	    }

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
	     * The spelling matches the field and the key. Renaming only the accessor leaves the JSON
	     * key unchanged, since Gson reads the annotation.
	     */
	    public Object getAttechment() {
	        return attechment;
	    }

	    public void setAttechment(Object attechment) {
	        this.attechment = attechment;
	    }

	    public Object getUserId() {
	        return userId;
	    }

	    public void setUserId(Object userId) {
	        this.userId = userId;
	    }

	    public Object getUserTableId() {
	        return userTableId;
	    }

	    public void setUserTableId(Object userTableId) {
	        this.userTableId = userTableId;
	    }

	    public Object getFyFrom() {
	        return fyFrom;
	    }

	    public void setFyFrom(Object fyFrom) {
	        this.fyFrom = fyFrom;
	    }

	    public Object getFyTo() {
	        return fyTo;
	    }

	    public void setFyTo(Object fyTo) {
	        this.fyTo = fyTo;
	    }

	    public Object getCoCurrency() {
	        return coCurrency;
	    }

	    public void setCoCurrency(Object coCurrency) {
	        this.coCurrency = coCurrency;
	    }

	    public Object getItemName() {
	        return itemName;
	    }

	    public void setItemName(Object itemName) {
	        this.itemName = itemName;
	    }

	    /**
	     * Returns whatever the last parse or setter left. Nothing here clears messages between
	     * uses, so a reused instance keeps old text until it is overwritten.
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
	     * Like the other setters, this only stores the reference. A null here makes default Gson
	     * output omit the "strMessageType" key.
	     */
	    public void setStrMessageType(Object strMessageType) {
	        this.strMessageType = strMessageType;
	    }


}

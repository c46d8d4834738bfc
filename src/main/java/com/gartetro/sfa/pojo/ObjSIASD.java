/*
 * Carries one flat record between JSON and Java through Gson: every private field is tagged with
 * @SerializedName, which fixes its exact JSON key, and with @Expose, and each public getter/setter
 * pair only reads or writes its field, with no checks, defaults or copies. When Gson reads the
 * class it fills the fields reflectively and never calls the setters, so the accessors serve the
 * app's own code. Most fields are typed Object and keep whatever JSON shape arrives, while the
 * Double, Integer, Boolean and typed List fields are converted to those types. A new instance has
 * every field null, no field depends on another, and calls can come in any order.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The class declares no constructor, so Java gives it a public no-arg one, and Gson uses that to
 * build instances before it sets fields. Because equals, hashCode and toString are not overridden,
 * two instances holding identical values are unequal and hash differently, so value-based set or
 * map lookups will not find a match. The class does not implement Serializable, so
 * ObjectOutputStream rejects it with NotSerializableException. Fields are plain and
 * unsynchronized, so sharing one instance across threads needs outside locking.
 */
public class ObjSIASD {

    /**
     * Gson reads the generic type List<LstTaxFormsType> from the field and builds each element as
     * that class. For example, [] gives an empty ArrayList, while an absent key or a JSON null
     * leaves the field null. A non-array value such as {} fails the whole parse with
     * JsonSyntaxException. The "= null" only repeats the default, so callers must check for null
     * before iterating.
     */
    @SerializedName("lstTaxFormsTypes")
    @Expose
    private List<LstTaxFormsType> lstTaxFormsTypes = null;
    /**
     * Because the element type is Object, Gson leaves each element in its generic JSON form. For
     * example, [3, "x", {"k": 1}] becomes an ArrayList holding Double 3.0, String "x" and a
     * LinkedTreeMap whose "k" maps to 1.0. Casting an element straight to a model class therefore
     * throws ClassCastException.
     */
    @SerializedName("lstStore")
    @Expose
    private List<Object> lstStore = null;
    /**
     * This field, Json_PaymentTermsMilestonesTrans and dt_PaymentTermsMilestonesTrans are three
     * separate JSON keys stored in three separate Object fields. Nothing in this class copies
     * values between them, so setting one leaves the other two unchanged.
     */
    @SerializedName("lstPaymentTermsMilestonesTrans")
    @Expose
    private Object lstPaymentTermsMilestonesTrans;
    /**
     * As an Object field, it ends up as whatever Gson's generic mapping gives: an ArrayList for an
     * array, a LinkedTreeMap for an object, a String, a Double, a Boolean, or null. Code reading
     * it must test the runtime type with instanceof before it casts.
     */
    @SerializedName("lstLogInventoryPackingDetailTrans")
    @Expose
    private Object lstLogInventoryPackingDetailTrans;
    @SerializedName("lstLogInventoryType")
    @Expose
    private Object lstLogInventoryType;
    /**
     * Under Gson's default number handling, a JSON number in an Object field always becomes a
     * Double. For example, {"Id": 5} stores Double 5.0, so (Integer) getId() throws
     * ClassCastException and String.valueOf(getId()) gives "5.0". Use ((Number) v).intValue() for
     * a number. If the payload sends "5" as a string, it stays the String "5".
     */
    @SerializedName("Id")
    @Expose
    private Object id;
    /**
     * "Ids" is a separate key from "Id". The two fields are never compared or kept in step, so
     * either one can be set while the other is null.
     */
    @SerializedName("Ids")
    @Expose
    private Object ids;
    /**
     * The numeric rule from Id holds here too: {"TenantId": 12} arrives as Double 12.0. Code that
     * builds a request from this object gets back the same runtime type it put in through
     * setTenantId, because Gson writes an Object field by its runtime type.
     */
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    /**
     * Whether this holds a String or a Double depends only on how the payload encodes it. For
     * example, 3 becomes 3.0, while "3" stays "3", so equality checks against a string constant
     * fail for the numeric form.
     */
    @SerializedName("InvTypeCode")
    @Expose
    private Object invTypeCode;
    /**
     * DocTypeId and DocTypeName are independent fields. Changing one through its setter does not
     * update or clear the other, and nothing checks the id against the entries in lstDocType.
     */
    @SerializedName("DocTypeId")
    @Expose
    private Object docTypeId;
    @SerializedName("DocTypeName")
    @Expose
    private Object docTypeName;
    /**
     * The date is kept in its raw JSON form, usually a String if the payload sends text, and is
     * never parsed here. DDocDate is a different key with its own field, and the class keeps no
     * link between them.
     */
    @SerializedName("DocDate")
    @Expose
    private Object docDate;
    /**
     * DocNo is stored as given. A numeric DocNo becomes a Double, so large values print in a form
     * such as 1.0E7 once they reach ten million.
     */
    @SerializedName("DocNo")
    @Expose
    private Object docNo;
    /**
     * ExciseInvoiceNo is stored raw as an Object, with the same String-or-Double outcome as the
     * other identifier fields.
     */
    @SerializedName("ExciseInvoiceNo")
    @Expose
    private Object exciseInvoiceNo;
    /**
     * CurrencyId and CurrencyName are paired only by naming. Nothing looks the id up in
     * lstCurrency or fills the name from it.
     */
    @SerializedName("CurrencyId")
    @Expose
    private Object currencyId;
    @SerializedName("CurrencyName")
    @Expose
    private Object currencyName;
    /**
     * A JSON number becomes a Double, and an absent key or JSON null leaves the field null.
     * Unboxing a null with an expression like getBaseRate() * 2 throws NullPointerException, so
     * check for null first.
     */
    @SerializedName("BaseRate")
    @Expose
    private Double baseRate;
    @SerializedName("FCRate")
    @Expose
    private Double fCRate;
    /**
     * ExchRate, BaseRate and FCRate are stored independently, and no conversion between them is
     * computed or checked in this class.
     */
    @SerializedName("ExchRate")
    @Expose
    private Double exchRate;
    /**
     * Key matching is exact and case-sensitive. A payload key spelled "vendor_customer_id" or
     * "VendorCustomerId" is ignored as unknown and leaves this field null, without any error.
     */
    @SerializedName("Vendor_Customer_Id")
    @Expose
    private Object vendorCustomerId;
    @SerializedName("Vendor_Customer_Name")
    @Expose
    private Object vendorCustomerName;
    /**
     * hdn_Vendor_Customer_Name is a separate key from Vendor_Customer_Name. The two are stored
     * apart and nothing keeps them equal.
     */
    @SerializedName("hdn_Vendor_Customer_Name")
    @Expose
    private Object hdnVendorCustomerName;
    /**
     * VInvoiceDate and VInvoiceNo keep their raw JSON values. DVInvoiceDate and DVInvoiceNo are
     * separate keys with separate fields.
     */
    @SerializedName("VInvoiceDate")
    @Expose
    private Object vInvoiceDate;
    @SerializedName("VInvoiceNo")
    @Expose
    private Object vInvoiceNo;
    /**
     * Remarks is free-form and stored as received. Writing a null here omits the key when Gson
     * serializes with its default settings.
     */
    @SerializedName("Remarks")
    @Expose
    private Object remarks;
    /**
     * PlantId and PlantName sit beside the typed list lstPlant. The class never selects an entry
     * from that list or checks that the id appears in it.
     */
    @SerializedName("PlantId")
    @Expose
    private Object plantId;
    @SerializedName("PlantName")
    @Expose
    private Object plantName;
    /**
     * DefaultInvAccountId and DefaultInvAccountName are a pair of raw Object values with no
     * cross-check between them.
     */
    @SerializedName("DefaultInvAccountId")
    @Expose
    private Object defaultInvAccountId;
    @SerializedName("DefaultInvAccountName")
    @Expose
    private Object defaultInvAccountName;
    /**
     * DefPriceListId and DefPriceListName sit beside lstPriceList, and no lookup links them.
     */
    @SerializedName("DefPriceListId")
    @Expose
    private Object defPriceListId;
    @SerializedName("DefPriceListName")
    @Expose
    private Object defPriceListName;
    /**
     * BuyerGroupId and BuyerGroupName are raw values. The matching list, lstBuyerGroups, is typed
     * Object rather than a typed List, so its entries stay generic maps.
     */
    @SerializedName("BuyerGroupId")
    @Expose
    private Object buyerGroupId;
    @SerializedName("BuyerGroupName")
    @Expose
    private Object buyerGroupName;
    /**
     * The sales channel, division, area, region and territory id/name pairs from here on are each
     * stored independently. Nothing enforces any nesting among them or checks them against their
     * lst* lists.
     */
    @SerializedName("SalesChannelId")
    @Expose
    private Object salesChannelId;
    @SerializedName("SalesChannelName")
    @Expose
    private Object salesChannelName;
    @SerializedName("SalesDivisionId")
    @Expose
    private Object salesDivisionId;
    @SerializedName("SalesDivisionName")
    @Expose
    private Object salesDivisionName;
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
    @SerializedName("SalesTerritoryId")
    @Expose
    private Object salesTerritoryId;
    @SerializedName("SalesTerritoryName")
    @Expose
    private Object salesTerritoryName;
    /**
     * SubTotal, OtherAmount, TaxAmount, RoundOffAmount and InvoiceTotalAmount are Doubles that are
     * stored but never computed or reconciled here. They are binary doubles, so 0.1 + 0.2 gives
     * 0.30000000000000004, and any sum or comparison has to allow for that.
     */
    @SerializedName("SubTotal")
    @Expose
    private Double subTotal;
    @SerializedName("OtherAmount")
    @Expose
    private Double otherAmount;
    @SerializedName("TaxAmount")
    @Expose
    private Double taxAmount;
    /**
     * No sign or range check is applied. Whatever number the payload or a setter provides,
     * including a negative one, is kept as is.
     */
    @SerializedName("RoundOffAmount")
    @Expose
    private Double roundOffAmount;
    /**
     * The total is not recomputed when SubTotal, TaxAmount or the other amounts change through
     * their setters, so after edits it reflects only what was last set.
     */
    @SerializedName("InvoiceTotalAmount")
    @Expose
    private Double invoiceTotalAmount;
    /**
     * The BillTo, ShipTo and Payer id/name pairs are stored raw. Their list keys, lstBillTo,
     * lstShipTo and lstPayer, are Object fields, so those lists come back as generic maps.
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
    /**
     * DeliveryAddress is stored as whatever JSON shape arrives, whether a String, a map or null,
     * and it is not split or validated.
     */
    @SerializedName("DeliveryAddress")
    @Expose
    private Object deliveryAddress;
    @SerializedName("ShipToStateId")
    @Expose
    private Object shipToStateId;
    @SerializedName("ShipToStateName")
    @Expose
    private Object shipToStateName;
    /**
     * If ShipToPin arrives as a JSON number it becomes a Double. For example, 400 prints as
     * "400.0". A quoted value keeps its exact text.
     */
    @SerializedName("ShipToPin")
    @Expose
    private Object shipToPin;
    @SerializedName("Destination")
    @Expose
    private Object destination;
    /**
     * PayerId and PayerName, like GoodsSupplierId and GoodsSupplierName below, are raw Object
     * values with no link between id and name.
     */
    @SerializedName("PayerId")
    @Expose
    private Object payerId;
    @SerializedName("PayerName")
    @Expose
    private Object payerName;
    @SerializedName("GoodsSupplierId")
    @Expose
    private Object goodsSupplierId;
    @SerializedName("GoodsSupplierName")
    @Expose
    private Object goodsSupplierName;
    /**
     * AgentId and SalesmanId sit beside the typed lists lstAgent and lstSalesman. The class does
     * not resolve the ids against those lists.
     */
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
     * LocationName has no matching id field in this class and is stored as received.
     */
    @SerializedName("LocationName")
    @Expose
    private Object locationName;
    /**
     * Every key in this block starts with the exact prefix "Cash_CustomerVendor_". Gson matches
     * keys literally, so a payload that drops the underscore leaves these fields null.
     */
    @SerializedName("Cash_CustomerVendor_Name")
    @Expose
    private Object cashCustomerVendorName;
    @SerializedName("Cash_CustomerVendor_Phone")
    @Expose
    private Object cashCustomerVendorPhone;
    @SerializedName("Cash_CustomerVendor_Address")
    @Expose
    private Object cashCustomerVendorAddress;
    /**
     * The PAN, Adhar and GSTIN values are stored as raw Objects with no format or length check.
     * Numeric forms arrive as Doubles, and string forms keep their text.
     */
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
     * The city, state and country id/name pairs for this block are independent fields. No
     * hierarchy among them is enforced.
     */
    @SerializedName("Cash_CustomerVendor_CityId")
    @Expose
    private Object cashCustomerVendorCityId;
    @SerializedName("Cash_CustomerVendor_CityName")
    @Expose
    private Object cashCustomerVendorCityName;
    @SerializedName("Cash_CustomerVendor_StateId")
    @Expose
    private Object cashCustomerVendorStateId;
    @SerializedName("Cash_CustomerVendor_StateName")
    @Expose
    private Object cashCustomerVendorStateName;
    @SerializedName("Cash_CustomerVendor_CountryId")
    @Expose
    private Object cashCustomerVendorCountryId;
    @SerializedName("Cash_CustomerVendor_CountryName")
    @Expose
    private Object cashCustomerVendorCountryName;
    @SerializedName("Cash_CustomerVendor_Pin")
    @Expose
    private Object cashCustomerVendorPin;
    /**
     * DepartmentId and DepartmentName are raw. lstDepartment is an Object field and is not used to
     * check the id.
     */
    @SerializedName("DepartmentId")
    @Expose
    private Object departmentId;
    @SerializedName("DepartmentName")
    @Expose
    private Object departmentName;
    /**
     * CostCenterId, CostCenterName, BusinessAreaId and BusinessAreaName are raw values. Only
     * lstBusinessAreas, below, has a typed element class.
     */
    @SerializedName("CostCenterId")
    @Expose
    private Object costCenterId;
    @SerializedName("CostCenterName")
    @Expose
    private Object costCenterName;
    @SerializedName("BusinessAreaId")
    @Expose
    private Object businessAreaId;
    @SerializedName("BusinessAreaName")
    @Expose
    private Object businessAreaName;
    /**
     * Each element is built as DtBusinessArea from the field's generic type. The rules for empty,
     * null and non-array input match those of lstTaxFormsTypes.
     */
    @SerializedName("lstBusinessAreas")
    @Expose
    private List<DtBusinessArea> lstBusinessAreas = null;
    /**
     * Gson's Integer adapter accepts only integral numbers. For example, 7 and 7.0 both give 7,
     * while 7.5 or a value above Integer.MAX_VALUE throws JsonSyntaxException, which aborts the
     * parse of the entire object, not just this field.
     */
    @SerializedName("YearKey")
    @Expose
    private Integer yearKey;
    /**
     * Boolean fields are null when the key is absent. For example, if (getDirectInvoice()) throws
     * NullPointerException on unboxing, so use Boolean.TRUE.equals(getDirectInvoice()).
     */
    @SerializedName("DirectInvoice")
    @Expose
    private Boolean directInvoice;
    /**
     * ConvertFrom and ConvertFromId are stored raw and are not checked against each other.
     */
    @SerializedName("ConvertFrom")
    @Expose
    private Object convertFrom;
    @SerializedName("ConvertFromId")
    @Expose
    private Object convertFromId;
    /**
     * SupplimentoryInv does not gate SupplimentoryRefInvNo or SupplimentoryRefInvId. All three can
     * be set in any combination.
     */
    @SerializedName("SupplimentoryInv")
    @Expose
    private Boolean supplimentoryInv;
    @SerializedName("SupplimentoryRefInvNo")
    @Expose
    private Object supplimentoryRefInvNo;
    @SerializedName("SupplimentoryRefInvId")
    @Expose
    private Object supplimentoryRefInvId;
    /**
     * This flag is a nullable Boolean, so it can be true, false or null. Treating null as false is
     * a decision for the caller.
     */
    @SerializedName("ReverseChargeApplicable")
    @Expose
    private Boolean reverseChargeApplicable;
    /**
     * LedgerType and strAction are raw Objects whose runtime type follows the payload.
     */
    @SerializedName("LedgerType")
    @Expose
    private Object ledgerType;
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    /**
     * AgainstInvoiceId and AgainstInvoiceNo are independent raw values.
     */
    @SerializedName("AgainstInvoiceId")
    @Expose
    private Object againstInvoiceId;
    @SerializedName("AgainstInvoiceNo")
    @Expose
    private Object againstInvoiceNo;
    /**
     * The entries in lstDocType are typed LstDocType, unlike DocTypeId, which stays an Object.
     */
    @SerializedName("lstDocType")
    @Expose
    private List<LstDocType> lstDocType = null;
    /**
     * The element type is DtCurrency, built from the field's generic type whenever the key holds
     * an array.
     */
    @SerializedName("lstCurrency")
    @Expose
    private List<DtCurrency> lstCurrency = null;
    /**
     * Entries are LstPlant objects. The rules for [] and null match the other typed lists.
     */
    @SerializedName("lstPlant")
    @Expose
    private List<LstPlant> lstPlant = null;
    /**
     * The key is "lstPriceList" and the element type is LstPrice.
     */
    @SerializedName("lstPriceList")
    @Expose
    private List<LstPrice> lstPriceList = null;
    /**
     * Because this field is typed Object rather than List, an array here becomes an ArrayList of
     * LinkedTreeMap, not of a model class. The same holds for the other Object-typed lst* fields
     * below, such as lstSalesDivisions, lstBillTo, lstShipTo and lstPayer.
     */
    @SerializedName("lstBuyerGroups")
    @Expose
    private Object lstBuyerGroups;
    /**
     * Entries are LstSalesChannels objects, built from the field's generic type.
     */
    @SerializedName("lstSalesChannels")
    @Expose
    private List<LstSalesChannels> lstSalesChannels = null;
    @SerializedName("lstSalesDivisions")
    @Expose
    private Object lstSalesDivisions;
    /**
     * Entries are LstSalesArea objects.
     */
    @SerializedName("lstSalesArea")
    @Expose
    private List<LstSalesArea> lstSalesArea = null;
    /**
     * lstSalesRegions and lstSalesTerritories are List<Object>, so their elements stay generic:
     * numbers become Doubles, objects become LinkedTreeMaps.
     */
    @SerializedName("lstSalesRegions")
    @Expose
    private List<Object> lstSalesRegions = null;
    @SerializedName("lstSalesTerritories")
    @Expose
    private List<Object> lstSalesTerritories = null;
    @SerializedName("lstBillTo")
    @Expose
    private Object lstBillTo;
    @SerializedName("lstShipTo")
    @Expose
    private Object lstShipTo;
    @SerializedName("lstPayer")
    @Expose
    private Object lstPayer;
    /**
     * lstAgent, lstSalesman, lstTransporter and lstTransportMode are typed lists. A JSON value
     * that is not an array under any of these keys fails the parse.
     */
    @SerializedName("lstAgent")
    @Expose
    private List<LstAgent> lstAgent = null;
    @SerializedName("lstSalesman")
    @Expose
    private List<LstSalesman> lstSalesman = null;
    @SerializedName("lstTransporter")
    @Expose
    private List<LstTransporter> lstTransporter = null;
    @SerializedName("lstTransportMode")
    @Expose
    private List<LstTransportMode> lstTransportMode = null;
    /**
     * lstSalesReturnReason, lstDepartment, lstCountry, lstState and lstCity are plain Object
     * fields that take any JSON shape, with no element typing.
     */
    @SerializedName("lstSalesReturnReason")
    @Expose
    private Object lstSalesReturnReason;
    @SerializedName("lstDepartment")
    @Expose
    private Object lstDepartment;
    @SerializedName("lstCountry")
    @Expose
    private Object lstCountry;
    @SerializedName("lstState")
    @Expose
    private Object lstState;
    @SerializedName("lstCity")
    @Expose
    private Object lstCity;
    /**
     * IVTransData, IVServiceTransData, IVOtherDeductionData, VoucherTransData and AdvAdjTransData
     * are stored as received. A JSON string stays a String and is not parsed as nested JSON here.
     */
    @SerializedName("IVTransData")
    @Expose
    private Object iVTransData;
    @SerializedName("IVServiceTransData")
    @Expose
    private Object iVServiceTransData;
    @SerializedName("IVOtherDeductionData")
    @Expose
    private Object iVOtherDeductionData;
    @SerializedName("VoucherTransData")
    @Expose
    private Object voucherTransData;
    @SerializedName("AdvAdjTransData")
    @Expose
    private Object advAdjTransData;
    /**
     * IVSChargesTrans, dt_IVSChargesTrans and lstIVSChargesTrans are three distinct keys stored in
     * three distinct fields. None of them is derived from another.
     */
    @SerializedName("IVSChargesTrans")
    @Expose
    private Object iVSChargesTrans;
    /**
     * If the payload sends this value as a string of JSON text, it stays a String. If it sends a
     * nested object or array, it becomes a LinkedTreeMap or an ArrayList. Callers have to handle
     * both forms.
     */
    @SerializedName("Json_PaymentTermsMilestonesTrans")
    @Expose
    private Object jsonPaymentTermsMilestonesTrans;
    @SerializedName("Json_ItemPackingDetailsTransData")
    @Expose
    private Object jsonItemPackingDetailsTransData;
    /**
     * clsRefAdjustment, clsVoucherEntry and clsTDSEntry are Object fields, so a nested object
     * arrives as a LinkedTreeMap keyed by its JSON names.
     */
    @SerializedName("clsRefAdjustment")
    @Expose
    private Object clsRefAdjustment;
    /**
     * The dt_ keys in this group use an underscore after "dt". Gson matches them exactly, so the
     * spelling of each annotation string has to match the payload.
     */
    @SerializedName("dt_IVTrans")
    @Expose
    private Object dtIVTrans;
    @SerializedName("dt_IVServiceTrans")
    @Expose
    private Object dtIVServiceTrans;
    @SerializedName("dt_IVOtherDeduction")
    @Expose
    private Object dtIVOtherDeduction;
    @SerializedName("dt_VoucherTrans")
    @Expose
    private Object dtVoucherTrans;
    @SerializedName("dt_IVSChargesTrans")
    @Expose
    private Object dtIVSChargesTrans;
    @SerializedName("dt_PaymentTermsMilestonesTrans")
    @Expose
    private Object dtPaymentTermsMilestonesTrans;
    @SerializedName("dt_LogInventoryPackingDetailTrans")
    @Expose
    private Object dtLogInventoryPackingDetailTrans;
    /**
     * lstIVTrans, lstIVServiceTrans, lstDeduDetail and lstIVSChargesTrans are Object-typed and
     * hold generic ArrayLists or maps. They are not linked to the IV*Data or dt_* fields.
     */
    @SerializedName("lstIVTrans")
    @Expose
    private Object lstIVTrans;
    @SerializedName("lstIVServiceTrans")
    @Expose
    private Object lstIVServiceTrans;
    @SerializedName("lstDeduDetail")
    @Expose
    private Object lstDeduDetail;
    @SerializedName("lstIVSChargesTrans")
    @Expose
    private Object lstIVSChargesTrans;
    @SerializedName("clsVoucherEntry")
    @Expose
    private Object clsVoucherEntry;
    @SerializedName("clsTDSEntry")
    @Expose
    private Object clsTDSEntry;
    /**
     * The field is tDSTransData and the key is "TDSTransData". The getter is getTDSTransData.
     */
    @SerializedName("TDSTransData")
    @Expose
    private Object tDSTransData;
    /**
     * DDocDate is a separate key from DocDate. The two values are neither compared nor derived
     * from each other.
     */
    @SerializedName("DDocDate")
    @Expose
    private Object dDocDate;
    @SerializedName("DVInvoiceDate")
    @Expose
    private Object dVInvoiceDate;
    @SerializedName("DVInvoiceNo")
    @Expose
    private Object dVInvoiceNo;
    /**
     * ChallanNo and ChallanDate are raw values with no date parsing.
     */
    @SerializedName("ChallanNo")
    @Expose
    private Object challanNo;
    @SerializedName("ChallanDate")
    @Expose
    private Object challanDate;
    /**
     * TransporterId and TransporterName sit beside lstTransporter, and no lookup ties them
     * together.
     */
    @SerializedName("TransporterId")
    @Expose
    private Object transporterId;
    @SerializedName("TransporterName")
    @Expose
    private Object transporterName;
    /**
     * TransportPaymentMode and TransportPaymentModeName are an independent id/name pair, as are
     * TransportModeId and TransportModeName.
     */
    @SerializedName("TransportPaymentMode")
    @Expose
    private Object transportPaymentMode;
    @SerializedName("TransportPaymentModeName")
    @Expose
    private Object transportPaymentModeName;
    @SerializedName("TransportModeId")
    @Expose
    private Object transportModeId;
    @SerializedName("TransportModeName")
    @Expose
    private Object transportModeName;
    /**
     * VehicleNo, LRNo and LRDate are stored as received. A numeric LRNo becomes a Double.
     */
    @SerializedName("VehicleNo")
    @Expose
    private Object vehicleNo;
    @SerializedName("LRNo")
    @Expose
    private Object lRNo;
    @SerializedName("LRDate")
    @Expose
    private Object lRDate;
    /**
     * NoOfPack is an Object, not a number type, so it can hold a String or a Double depending on
     * the payload. Read it through Number when doing arithmetic.
     */
    @SerializedName("NoOfPack")
    @Expose
    private Object noOfPack;
    /**
     * Reference and DeliveryInstruction are raw text fields with no length limit in this class.
     */
    @SerializedName("Reference")
    @Expose
    private Object reference;
    @SerializedName("DeliveryInstruction")
    @Expose
    private Object deliveryInstruction;
    /**
     * TaxFormNo, TaxFormDate, TaxFormsTypesId and TaxFormTypeName are independent. Note that the
     * id key uses "TaxFormsTypes" while the name key uses "TaxFormType".
     */
    @SerializedName("TaxFormNo")
    @Expose
    private Object taxFormNo;
    @SerializedName("TaxFormDate")
    @Expose
    private Object taxFormDate;
    @SerializedName("TaxFormsTypesId")
    @Expose
    private Object taxFormsTypesId;
    @SerializedName("TaxFormTypeName")
    @Expose
    private Object taxFormTypeName;
    /**
     * OrderNo and OrderDate are raw values, and DueDate below is not derived from them or from the
     * payment terms.
     */
    @SerializedName("OrderNo")
    @Expose
    private Object orderNo;
    @SerializedName("OrderDate")
    @Expose
    private Object orderDate;
    /**
     * PaymentTermsId and PaymentTermsName sit beside the typed lstPaymentTerm, and nothing
     * resolves the id against that list.
     */
    @SerializedName("PaymentTermsId")
    @Expose
    private Object paymentTermsId;
    @SerializedName("PaymentTermsName")
    @Expose
    private Object paymentTermsName;
    /**
     * Entries are LstPaymentTerm objects. The rules for [] and null match the other typed lists.
     */
    @SerializedName("lstPaymentTerm")
    @Expose
    private List<LstPaymentTerm> lstPaymentTerm = null;
    @SerializedName("DueDate")
    @Expose
    private Object dueDate;
    /**
     * CPONo and CPODate map to the keys "CPONo" and "CPODate". Their getters are getCPONo and
     * getCPODate.
     */
    @SerializedName("CPONo")
    @Expose
    private Object cPONo;
    @SerializedName("CPODate")
    @Expose
    private Object cPODate;
    /**
     * GrossWeight and NetWeight are Objects, unlike the Double amount fields. A numeric value
     * arrives as a Double, but a quoted value stays a String, so parse before comparing them.
     */
    @SerializedName("GrossWeight")
    @Expose
    private Object grossWeight;
    @SerializedName("NetWeight")
    @Expose
    private Object netWeight;
    /**
     * InsurancePolicyId and InsurancePolicyName are an independent raw pair.
     */
    @SerializedName("InsurancePolicyId")
    @Expose
    private Object insurancePolicyId;
    @SerializedName("InsurancePolicyName")
    @Expose
    private Object insurancePolicyName;
    /**
     * SRReasonId and SRReasonName sit beside the Object-typed lstSalesReturnReason, and no lookup
     * links them.
     */
    @SerializedName("SRReasonId")
    @Expose
    private Object sRReasonId;
    @SerializedName("SRReasonName")
    @Expose
    private Object sRReasonName;
    /**
     * PermitNo is stored raw.
     */
    @SerializedName("PermitNo")
    @Expose
    private Object permitNo;
    /**
     * FinanceType, Financer and their Name fields sit beside typed lists. The ids are not checked
     * against lstFinanceType or lstFinancer.
     */
    @SerializedName("FinanceType")
    @Expose
    private Object financeType;
    @SerializedName("FinanceTypeName")
    @Expose
    private Object financeTypeName;
    @SerializedName("Financer")
    @Expose
    private Object financer;
    @SerializedName("FinancerName")
    @Expose
    private Object financerName;
    /**
     * FinanceAmount is a nullable Double and is not compared with InvoiceTotalAmount or any other
     * amount.
     */
    @SerializedName("FinanceAmount")
    @Expose
    private Double financeAmount;
    /**
     * CreditLimitTypeId and CreditLimitTypeName sit beside lstCreditLimitType without any lookup.
     */
    @SerializedName("CreditLimitTypeId")
    @Expose
    private Object creditLimitTypeId;
    @SerializedName("CreditLimitTypeName")
    @Expose
    private Object creditLimitTypeName;
    /**
     * lstCreditLimitType, lstFinanceType and lstFinancer are typed lists. Each element is built as
     * its declared class.
     */
    @SerializedName("lstCreditLimitType")
    @Expose
    private List<LstCreditLimitType> lstCreditLimitType = null;
    @SerializedName("lstFinanceType")
    @Expose
    private List<LstFinanceType> lstFinanceType = null;
    @SerializedName("lstFinancer")
    @Expose
    private List<LstFinancer> lstFinancer = null;
    /**
     * Every key in the IMP group starts with "IMP" in capitals, while the fields start with "iMP".
     * Only the annotation strings matter to Gson.
     */
    @SerializedName("IMPName")
    @Expose
    private Object iMPName;
    @SerializedName("IMPAddress")
    @Expose
    private Object iMPAddress;
    @SerializedName("IMPExciseRegNo")
    @Expose
    private Object iMPExciseRegNo;
    @SerializedName("IMPImporterExporterCode")
    @Expose
    private Object iMPImporterExporterCode;
    @SerializedName("IMPRange")
    @Expose
    private Object iMPRange;
    @SerializedName("IMPDivision")
    @Expose
    private Object iMPDivision;
    @SerializedName("IMPCommissionerate")
    @Expose
    private Object iMPCommissionerate;
    @SerializedName("IMPInvoiceNo")
    @Expose
    private Object iMPInvoiceNo;
    /**
     * IMPInvoiceDate is stored raw and is not parsed as a date.
     */
    @SerializedName("IMPInvoiceDate")
    @Expose
    private Object iMPInvoiceDate;
    /**
     * This flag does not control the other EXP fields. They are kept and serialized whatever its
     * value, including when it is null.
     */
    @SerializedName("EXPIsExportInvoice")
    @Expose
    private Boolean eXPIsExportInvoice;
    @SerializedName("EXPPortCode")
    @Expose
    private Object eXPPortCode;
    /**
     * The key "EXPARE1" is stored in a field named expare1, which breaks the eXP… pattern of its
     * neighbours. Its accessors are getExpare1 and setExpare1.
     */
    @SerializedName("EXPARE1")
    @Expose
    private Object expare1;
    @SerializedName("EXPShippingBillNo")
    @Expose
    private Object eXPShippingBillNo;
    @SerializedName("EXPShippingBillDate")
    @Expose
    private Object eXPShippingBillDate;
    @SerializedName("EXPExportType")
    @Expose
    private Object eXPExportType;
    @SerializedName("EXPExportTypeName")
    @Expose
    private Object eXPExportTypeName;
    /**
     * EXPTaxableValue, EXPTaxPer and EXPTaxAmount are nullable Doubles held independently. No tax
     * amount is computed from the value and the percentage.
     */
    @SerializedName("EXPTaxableValue")
    @Expose
    private Double eXPTaxableValue;
    /**
     * EXPTaxId and EXPTaxName are a raw id/name pair. The id is not looked up in lstSalesTax.
     */
    @SerializedName("EXPTaxId")
    @Expose
    private Object eXPTaxId;
    @SerializedName("EXPTaxName")
    @Expose
    private Object eXPTaxName;
    @SerializedName("EXPTaxPer")
    @Expose
    private Double eXPTaxPer;
    @SerializedName("EXPTaxAmount")
    @Expose
    private Double eXPTaxAmount;
    /**
     * The port, vessel, destination, carriage, receipt, container and package fields in this group
     * are free-form raw values.
     */
    @SerializedName("EXPPortofLoading")
    @Expose
    private Object eXPPortofLoading;
    @SerializedName("EXPPortofDischarge")
    @Expose
    private Object eXPPortofDischarge;
    @SerializedName("EXPVesselNo")
    @Expose
    private Object eXPVesselNo;
    @SerializedName("EXPFinalDestination")
    @Expose
    private Object eXPFinalDestination;
    @SerializedName("EXPPreCarriageBy")
    @Expose
    private Object eXPPreCarriageBy;
    @SerializedName("EXPPlaceofReceipt")
    @Expose
    private Object eXPPlaceofReceipt;
    @SerializedName("EXPMarkContainerNo")
    @Expose
    private Object eXPMarkContainerNo;
    @SerializedName("EXPNoAndKindofPkg")
    @Expose
    private Object eXPNoAndKindofPkg;
    /**
     * EXPTerms1 and EXPTerms2 are two separate keys with no ordering or joining applied.
     */
    @SerializedName("EXPTerms1")
    @Expose
    private Object eXPTerms1;
    @SerializedName("EXPTerms2")
    @Expose
    private Object eXPTerms2;
    /**
     * Entries are LstEXPExportType objects. The EXPExportType id is not checked against them.
     */
    @SerializedName("lstEXPExportType")
    @Expose
    private List<LstEXPExportType> lstEXPExportType = null;
    /**
     * Entries are LstSalesTax objects, built from the field's generic type.
     */
    @SerializedName("lstSalesTax")
    @Expose
    private List<LstSalesTax> lstSalesTax = null;
    /**
     * CustomField1 through CustomField7 map to the keys "CustomField1" through "CustomField7".
     * Each one holds any JSON shape and carries no meaning in this class.
     */
    @SerializedName("CustomField1")
    @Expose
    private Object customField1;
    @SerializedName("CustomField2")
    @Expose
    private Object customField2;
    @SerializedName("CustomField3")
    @Expose
    private Object customField3;
    @SerializedName("CustomField4")
    @Expose
    private Object customField4;
    @SerializedName("CustomField5")
    @Expose
    private Object customField5;
    @SerializedName("CustomField6")
    @Expose
    private Object customField6;
    @SerializedName("CustomField7")
    @Expose
    private Object customField7;
    /**
     * UGTaxCategoryCode is stored raw. A numeric code arrives as a Double.
     */
    @SerializedName("UGTaxCategoryCode")
    @Expose
    private Object uGTaxCategoryCode;
    /**
     * Every key in this group starts with "RetailCust_" with an underscore. The field names drop
     * the underscore.
     */
    @SerializedName("RetailCust_MobileNo")
    @Expose
    private Object retailCustMobileNo;
    @SerializedName("RetailCust_Name")
    @Expose
    private Object retailCustName;
    @SerializedName("RetailCust_PhoneNo")
    @Expose
    private Object retailCustPhoneNo;
    @SerializedName("RetailCust_EmailId")
    @Expose
    private Object retailCustEmailId;
    @SerializedName("RetailCust_Address")
    @Expose
    private Object retailCustAddress;
    /**
     * The retail zone, region and territory id/name pairs are stored independently. Their lists
     * are List<Object>, so entries stay generic maps.
     */
    @SerializedName("RetailCust_ZoneId")
    @Expose
    private Object retailCustZoneId;
    @SerializedName("RetailCust_ZoneName")
    @Expose
    private Object retailCustZoneName;
    @SerializedName("RetailCust_RegionId")
    @Expose
    private Object retailCustRegionId;
    @SerializedName("RetailCust_RegionName")
    @Expose
    private Object retailCustRegionName;
    /**
     * The key is "lstRetailCust_Region". Elements are left as generic JSON values.
     */
    @SerializedName("lstRetailCust_Region")
    @Expose
    private List<Object> lstRetailCustRegion = null;
    @SerializedName("RetailCust_TerritoryId")
    @Expose
    private Object retailCustTerritoryId;
    @SerializedName("RetailCust_TerritoryName")
    @Expose
    private Object retailCustTerritoryName;
    /**
     * The key is "lstRetailCust_Territory". Elements are left as generic JSON values.
     */
    @SerializedName("lstRetailCust_Territory")
    @Expose
    private List<Object> lstRetailCustTerritory = null;
    /**
     * EWayBillNo, EWayBillDate and EWayBillValidUpTo are raw values. No date ordering between them
     * is checked.
     */
    @SerializedName("EWayBillNo")
    @Expose
    private Object eWayBillNo;
    @SerializedName("EWayBillDate")
    @Expose
    private Object eWayBillDate;
    @SerializedName("EWayBillValidUpTo")
    @Expose
    private Object eWayBillValidUpTo;
    /**
     * EInvoiceAckNo, EInvoiceAckDt, EInvoiceCancelDt and EInvoiceRemarks are stored as received
     * and do not depend on one another.
     */
    @SerializedName("EInvoiceAckNo")
    @Expose
    private Object eInvoiceAckNo;
    @SerializedName("EInvoiceAckDt")
    @Expose
    private Object eInvoiceAckDt;
    @SerializedName("EInvoiceCancelDt")
    @Expose
    private Object eInvoiceCancelDt;
    @SerializedName("EInvoiceRemarks")
    @Expose
    private Object eInvoiceRemarks;
    /**
     * ManualSubsequentAmount is a nullable Boolean that no code in this class reads. Its effect,
     * if any, lies with callers.
     */
    @SerializedName("ManualSubsequentAmount")
    @Expose
    private Boolean manualSubsequentAmount;
    /**
     * LogInventoryDocTypeId and LogInventoryDocNo are an independent raw pair.
     */
    @SerializedName("LogInventoryDocTypeId")
    @Expose
    private Object logInventoryDocTypeId;
    @SerializedName("LogInventoryDocNo")
    @Expose
    private Object logInventoryDocNo;
    /**
     * Json_BatchSerialTransData and Json_LRDetailTrans follow the same String-or-nested rule as
     * the other Json_ keys.
     */
    @SerializedName("Json_BatchSerialTransData")
    @Expose
    private Object jsonBatchSerialTransData;
    @SerializedName("Json_LRDetailTrans")
    @Expose
    private Object jsonLRDetailTrans;
    /**
     * StoreId is a single raw value and is not checked against the List<Object> in lstStore.
     */
    @SerializedName("StoreId")
    @Expose
    private Object storeId;
    /**
     * lstLogInventoryBatchSerialDetails and lstLogInventoryLRDetails are Object-typed, so arrays
     * become generic ArrayLists.
     */
    @SerializedName("lstLogInventoryBatchSerialDetails")
    @Expose
    private Object lstLogInventoryBatchSerialDetails;
    @SerializedName("lstLogInventoryLRDetails")
    @Expose
    private Object lstLogInventoryLRDetails;
    /**
     * dt_LogInventoryTrans and dt_LogInventoryServiceTrans use an underscore after "dt".
     */
    @SerializedName("dt_LogInventoryTrans")
    @Expose
    private Object dtLogInventoryTrans;
    @SerializedName("dt_LogInventoryServiceTrans")
    @Expose
    private Object dtLogInventoryServiceTrans;
    /**
     * This key, "dtLogInventoryBatchSerialTrans", has no underscore, and neither do the next two.
     * Keep each annotation string exactly as the payload spells it.
     */
    @SerializedName("dtLogInventoryBatchSerialTrans")
    @Expose
    private Object dtLogInventoryBatchSerialTrans;
    @SerializedName("dtBatchSerialAttributeDetails")
    @Expose
    private Object dtBatchSerialAttributeDetails;
    @SerializedName("dtLogInventoryLRDetailsTrans")
    @Expose
    private Object dtLogInventoryLRDetailsTrans;
    /**
     * CreatedBy, CreatedDate, UpdatedBy and UpdatedDate are ordinary settable fields. Nothing here
     * fills them automatically.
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
     * UserId and OpUserId are separate keys, with no relation enforced between them.
     */
    @SerializedName("UserId")
    @Expose
    private Object userId;
    @SerializedName("OpUserId")
    @Expose
    private Object opUserId;
    /**
     * PeriodFrom, FyFrom and FyTo are raw values. No ordering check is made between FyFrom and
     * FyTo.
     */
    @SerializedName("PeriodFrom")
    @Expose
    private Object periodFrom;
    @SerializedName("FyFrom")
    @Expose
    private Object fyFrom;
    @SerializedName("FyTo")
    @Expose
    private Object fyTo;
    /**
     * BranchId and BranchName sit beside the Object-typed lstBranch, and no lookup connects them.
     */
    @SerializedName("BranchId")
    @Expose
    private Object branchId;
    @SerializedName("BranchName")
    @Expose
    private Object branchName;
    @SerializedName("lstBranch")
    @Expose
    private Object lstBranch;
    /**
     * The JSON key is spelled "Attechment", and Gson matches only that exact spelling.
     */
    @SerializedName("Attechment")
    @Expose
    private Object attechment;
    /**
     * ClaimIds and LRIds hold whatever shape the payload uses, such as a String or an ArrayList,
     * and no splitting is done.
     */
    @SerializedName("ClaimIds")
    @Expose
    private Object claimIds;
    @SerializedName("LRIds")
    @Expose
    private Object lRIds;
    /**
     * CallFrom is a raw value that no code in this class reads.
     */
    @SerializedName("CallFrom")
    @Expose
    private Object callFrom;
    /**
     * Entries are LstOtherAdditionDeductionTemp objects. The rules for [] and null match the other
     * typed lists.
     */
    @SerializedName("lstOtherAdditionDeductionTemp")
    @Expose
    private List<LstOtherAdditionDeductionTemp> lstOtherAdditionDeductionTemp = null;
    /**
     * strMessage and strMessageType are raw Objects, so their runtime type follows the payload. A
     * numeric message type arrives as a Double.
     */
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;

    /**
     * This getter returns the field's reference directly. For a LinkedTreeMap or ArrayList,
     * changes made through the returned value show in this object.
     */
    public Object getLstPaymentTermsMilestonesTrans() {
        return lstPaymentTermsMilestonesTrans;
    }

    /**
     * This setter stores any value, including null, with no type check. With Gson's defaults, a
     * null value drops the key from serialized output, while a Map value is written as a nested
     * JSON object.
     */
    public void setLstPaymentTermsMilestonesTrans(Object lstPaymentTermsMilestonesTrans) {
        this.lstPaymentTermsMilestonesTrans = lstPaymentTermsMilestonesTrans;
    }

    public Object getLstLogInventoryPackingDetailTrans() {
        return lstLogInventoryPackingDetailTrans;
    }

    public void setLstLogInventoryPackingDetailTrans(Object lstLogInventoryPackingDetailTrans) {
        this.lstLogInventoryPackingDetailTrans = lstLogInventoryPackingDetailTrans;
    }

    /**
     * The getter returns the held list itself, not a copy, so adding or removing entries through
     * it changes this object's state.
     */
    public List<LstTaxFormsType> getLstTaxFormsTypes() {
        return lstTaxFormsTypes;
    }

    /**
     * The setter keeps the caller's list reference. Later changes the caller makes to that list
     * show here, and passing null clears the field.
     */
    public void setLstTaxFormsTypes(List<LstTaxFormsType> lstTaxFormsTypes) {
        this.lstTaxFormsTypes = lstTaxFormsTypes;
    }

    public Object getLstLogInventoryType() {
        return lstLogInventoryType;
    }

    public void setLstLogInventoryType(Object lstLogInventoryType) {
        this.lstLogInventoryType = lstLogInventoryType;
    }

    /**
     * The getter returns the live List<Object>. Its elements need instanceof checks before any
     * cast.
     */
    public List<Object> getLstStore() {
        return lstStore;
    }

    public void setLstStore(List<Object> lstStore) {
        this.lstStore = lstStore;
    }

    /**
     * The getter returns a Double for numeric JSON or a String for quoted JSON, so compare through
     * the matching type or go through Number.
     */
    public Object getId() {
        return id;
    }

    /**
     * Storing an Integer here makes Gson write it as 5 rather than 5.0, because output follows the
     * runtime type, not the type Gson would produce on input.
     */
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

    public Object getInvTypeCode() {
        return invTypeCode;
    }

    public void setInvTypeCode(Object invTypeCode) {
        this.invTypeCode = invTypeCode;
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

    public Object getExciseInvoiceNo() {
        return exciseInvoiceNo;
    }

    public void setExciseInvoiceNo(Object exciseInvoiceNo) {
        this.exciseInvoiceNo = exciseInvoiceNo;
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
     * The getter can return null. Unbox it only after a null check.
     */
    public Double getBaseRate() {
        return baseRate;
    }

    public void setBaseRate(Double baseRate) {
        this.baseRate = baseRate;
    }

    /**
     * JavaBeans introspection keeps "FCRate" as the property name, because its first two letters
     * are capitals. Frameworks that bind by bean property will see FCRate, not fCRate.
     */
    public Double getFCRate() {
        return fCRate;
    }

    public void setFCRate(Double fCRate) {
        this.fCRate = fCRate;
    }

    public Double getExchRate() {
        return exchRate;
    }

    public void setExchRate(Double exchRate) {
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

    public Object getHdnVendorCustomerName() {
        return hdnVendorCustomerName;
    }

    public void setHdnVendorCustomerName(Object hdnVendorCustomerName) {
        this.hdnVendorCustomerName = hdnVendorCustomerName;
    }

    public Object getVInvoiceDate() {
        return vInvoiceDate;
    }

    public void setVInvoiceDate(Object vInvoiceDate) {
        this.vInvoiceDate = vInvoiceDate;
    }

    public Object getVInvoiceNo() {
        return vInvoiceNo;
    }

    public void setVInvoiceNo(Object vInvoiceNo) {
        this.vInvoiceNo = vInvoiceNo;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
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

    public Object getDefaultInvAccountId() {
        return defaultInvAccountId;
    }

    public void setDefaultInvAccountId(Object defaultInvAccountId) {
        this.defaultInvAccountId = defaultInvAccountId;
    }

    public Object getDefaultInvAccountName() {
        return defaultInvAccountName;
    }

    public void setDefaultInvAccountName(Object defaultInvAccountName) {
        this.defaultInvAccountName = defaultInvAccountName;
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

    /**
     * The getter returns the stored Double untouched. It is not recomputed from any other field.
     */
    public Double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(Double subTotal) {
        this.subTotal = subTotal;
    }

    public Double getOtherAmount() {
        return otherAmount;
    }

    public void setOtherAmount(Double otherAmount) {
        this.otherAmount = otherAmount;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public Double getRoundOffAmount() {
        return roundOffAmount;
    }

    public void setRoundOffAmount(Double roundOffAmount) {
        this.roundOffAmount = roundOffAmount;
    }

    /**
     * The getter returns whatever total was last set or parsed. It is not a sum of the other
     * amounts.
     */
    public Double getInvoiceTotalAmount() {
        return invoiceTotalAmount;
    }

    public void setInvoiceTotalAmount(Double invoiceTotalAmount) {
        this.invoiceTotalAmount = invoiceTotalAmount;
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

    public Object getShipToStateId() {
        return shipToStateId;
    }

    public void setShipToStateId(Object shipToStateId) {
        this.shipToStateId = shipToStateId;
    }

    public Object getShipToStateName() {
        return shipToStateName;
    }

    public void setShipToStateName(Object shipToStateName) {
        this.shipToStateName = shipToStateName;
    }

    public Object getShipToPin() {
        return shipToPin;
    }

    public void setShipToPin(Object shipToPin) {
        this.shipToPin = shipToPin;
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

    public Object getGoodsSupplierId() {
        return goodsSupplierId;
    }

    public void setGoodsSupplierId(Object goodsSupplierId) {
        this.goodsSupplierId = goodsSupplierId;
    }

    public Object getGoodsSupplierName() {
        return goodsSupplierName;
    }

    public void setGoodsSupplierName(Object goodsSupplierName) {
        this.goodsSupplierName = goodsSupplierName;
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

    public Object getLocationName() {
        return locationName;
    }

    public void setLocationName(Object locationName) {
        this.locationName = locationName;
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

    public Object getCashCustomerVendorAddress() {
        return cashCustomerVendorAddress;
    }

    public void setCashCustomerVendorAddress(Object cashCustomerVendorAddress) {
        this.cashCustomerVendorAddress = cashCustomerVendorAddress;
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

    public Object getCashCustomerVendorCityId() {
        return cashCustomerVendorCityId;
    }

    public void setCashCustomerVendorCityId(Object cashCustomerVendorCityId) {
        this.cashCustomerVendorCityId = cashCustomerVendorCityId;
    }

    public Object getCashCustomerVendorCityName() {
        return cashCustomerVendorCityName;
    }

    public void setCashCustomerVendorCityName(Object cashCustomerVendorCityName) {
        this.cashCustomerVendorCityName = cashCustomerVendorCityName;
    }

    public Object getCashCustomerVendorStateId() {
        return cashCustomerVendorStateId;
    }

    public void setCashCustomerVendorStateId(Object cashCustomerVendorStateId) {
        this.cashCustomerVendorStateId = cashCustomerVendorStateId;
    }

    public Object getCashCustomerVendorStateName() {
        return cashCustomerVendorStateName;
    }

    public void setCashCustomerVendorStateName(Object cashCustomerVendorStateName) {
        this.cashCustomerVendorStateName = cashCustomerVendorStateName;
    }

    public Object getCashCustomerVendorCountryId() {
        return cashCustomerVendorCountryId;
    }

    public void setCashCustomerVendorCountryId(Object cashCustomerVendorCountryId) {
        this.cashCustomerVendorCountryId = cashCustomerVendorCountryId;
    }

    public Object getCashCustomerVendorCountryName() {
        return cashCustomerVendorCountryName;
    }

    public void setCashCustomerVendorCountryName(Object cashCustomerVendorCountryName) {
        this.cashCustomerVendorCountryName = cashCustomerVendorCountryName;
    }

    public Object getCashCustomerVendorPin() {
        return cashCustomerVendorPin;
    }

    public void setCashCustomerVendorPin(Object cashCustomerVendorPin) {
        this.cashCustomerVendorPin = cashCustomerVendorPin;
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

    /**
     * The getter returns the live list of DtBusinessArea, or null when the key was absent or null.
     */
    public List<DtBusinessArea> getLstBusinessAreas() {
        return lstBusinessAreas;
    }

    public void setLstBusinessAreas(List<DtBusinessArea> lstBusinessAreas) {
        this.lstBusinessAreas = lstBusinessAreas;
    }

    /**
     * The getter returns an Integer that can be null. Comparing two Integers with == is reliable
     * only for small values, so use equals.
     */
    public Integer getYearKey() {
        return yearKey;
    }

    public void setYearKey(Integer yearKey) {
        this.yearKey = yearKey;
    }

    /**
     * The getter returns Boolean, so it can return null. Use Boolean.TRUE.equals(...) to treat
     * null as false.
     */
    public Boolean getDirectInvoice() {
        return directInvoice;
    }

    public void setDirectInvoice(Boolean directInvoice) {
        this.directInvoice = directInvoice;
    }

    public Object getConvertFrom() {
        return convertFrom;
    }

    public void setConvertFrom(Object convertFrom) {
        this.convertFrom = convertFrom;
    }

    public Object getConvertFromId() {
        return convertFromId;
    }

    public void setConvertFromId(Object convertFromId) {
        this.convertFromId = convertFromId;
    }

    /**
     * The getter can return null, and the reference fields are not checked against it.
     */
    public Boolean getSupplimentoryInv() {
        return supplimentoryInv;
    }

    public void setSupplimentoryInv(Boolean supplimentoryInv) {
        this.supplimentoryInv = supplimentoryInv;
    }

    public Object getSupplimentoryRefInvNo() {
        return supplimentoryRefInvNo;
    }

    public void setSupplimentoryRefInvNo(Object supplimentoryRefInvNo) {
        this.supplimentoryRefInvNo = supplimentoryRefInvNo;
    }

    public Object getSupplimentoryRefInvId() {
        return supplimentoryRefInvId;
    }

    public void setSupplimentoryRefInvId(Object supplimentoryRefInvId) {
        this.supplimentoryRefInvId = supplimentoryRefInvId;
    }

    public Boolean getReverseChargeApplicable() {
        return reverseChargeApplicable;
    }

    public void setReverseChargeApplicable(Boolean reverseChargeApplicable) {
        this.reverseChargeApplicable = reverseChargeApplicable;
    }

    public Object getLedgerType() {
        return ledgerType;
    }

    public void setLedgerType(Object ledgerType) {
        this.ledgerType = ledgerType;
    }

    public Object getStrAction() {
        return strAction;
    }

    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    public Object getAgainstInvoiceId() {
        return againstInvoiceId;
    }

    public void setAgainstInvoiceId(Object againstInvoiceId) {
        this.againstInvoiceId = againstInvoiceId;
    }

    public Object getAgainstInvoiceNo() {
        return againstInvoiceNo;
    }

    public void setAgainstInvoiceNo(Object againstInvoiceNo) {
        this.againstInvoiceNo = againstInvoiceNo;
    }

    /**
     * The getter returns the live list of LstDocType, or null.
     */
    public List<LstDocType> getLstDocType() {
        return lstDocType;
    }

    public void setLstDocType(List<LstDocType> lstDocType) {
        this.lstDocType = lstDocType;
    }

    /**
     * The getter returns the live list of DtCurrency, or null.
     */
    public List<DtCurrency> getLstCurrency() {
        return lstCurrency;
    }

    public void setLstCurrency(List<DtCurrency> lstCurrency) {
        this.lstCurrency = lstCurrency;
    }

    public List<LstPlant> getLstPlant() {
        return lstPlant;
    }

    public void setLstPlant(List<LstPlant> lstPlant) {
        this.lstPlant = lstPlant;
    }

    public List<LstPrice> getLstPriceList() {
        return lstPriceList;
    }

    public void setLstPriceList(List<LstPrice> lstPriceList) {
        this.lstPriceList = lstPriceList;
    }

    public Object getLstBuyerGroups() {
        return lstBuyerGroups;
    }

    public void setLstBuyerGroups(Object lstBuyerGroups) {
        this.lstBuyerGroups = lstBuyerGroups;
    }

    public List<LstSalesChannels> getLstSalesChannels() {
        return lstSalesChannels;
    }

    public void setLstSalesChannels(List<LstSalesChannels> lstSalesChannels) {
        this.lstSalesChannels = lstSalesChannels;
    }

    public Object getLstSalesDivisions() {
        return lstSalesDivisions;
    }

    public void setLstSalesDivisions(Object lstSalesDivisions) {
        this.lstSalesDivisions = lstSalesDivisions;
    }

    public List<LstSalesArea> getLstSalesArea() {
        return lstSalesArea;
    }

    public void setLstSalesArea(List<LstSalesArea> lstSalesArea) {
        this.lstSalesArea = lstSalesArea;
    }

    public List<Object> getLstSalesRegions() {
        return lstSalesRegions;
    }

    public void setLstSalesRegions(List<Object> lstSalesRegions) {
        this.lstSalesRegions = lstSalesRegions;
    }

    public List<Object> getLstSalesTerritories() {
        return lstSalesTerritories;
    }

    public void setLstSalesTerritories(List<Object> lstSalesTerritories) {
        this.lstSalesTerritories = lstSalesTerritories;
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

    public List<LstAgent> getLstAgent() {
        return lstAgent;
    }

    public void setLstAgent(List<LstAgent> lstAgent) {
        this.lstAgent = lstAgent;
    }

    public List<LstSalesman> getLstSalesman() {
        return lstSalesman;
    }

    public void setLstSalesman(List<LstSalesman> lstSalesman) {
        this.lstSalesman = lstSalesman;
    }

    public List<LstTransporter> getLstTransporter() {
        return lstTransporter;
    }

    public void setLstTransporter(List<LstTransporter> lstTransporter) {
        this.lstTransporter = lstTransporter;
    }

    public List<LstTransportMode> getLstTransportMode() {
        return lstTransportMode;
    }

    public void setLstTransportMode(List<LstTransportMode> lstTransportMode) {
        this.lstTransportMode = lstTransportMode;
    }

    public Object getLstSalesReturnReason() {
        return lstSalesReturnReason;
    }

    public void setLstSalesReturnReason(Object lstSalesReturnReason) {
        this.lstSalesReturnReason = lstSalesReturnReason;
    }

    public Object getLstDepartment() {
        return lstDepartment;
    }

    public void setLstDepartment(Object lstDepartment) {
        this.lstDepartment = lstDepartment;
    }

    public Object getLstCountry() {
        return lstCountry;
    }

    public void setLstCountry(Object lstCountry) {
        this.lstCountry = lstCountry;
    }

    public Object getLstState() {
        return lstState;
    }

    public void setLstState(Object lstState) {
        this.lstState = lstState;
    }

    public Object getLstCity() {
        return lstCity;
    }

    public void setLstCity(Object lstCity) {
        this.lstCity = lstCity;
    }

    /**
     * The getter returns the raw generic value: a String, ArrayList, LinkedTreeMap, Double,
     * Boolean or null.
     */
    public Object getIVTransData() {
        return iVTransData;
    }

    public void setIVTransData(Object iVTransData) {
        this.iVTransData = iVTransData;
    }

    public Object getIVServiceTransData() {
        return iVServiceTransData;
    }

    public void setIVServiceTransData(Object iVServiceTransData) {
        this.iVServiceTransData = iVServiceTransData;
    }

    public Object getIVOtherDeductionData() {
        return iVOtherDeductionData;
    }

    public void setIVOtherDeductionData(Object iVOtherDeductionData) {
        this.iVOtherDeductionData = iVOtherDeductionData;
    }

    public Object getVoucherTransData() {
        return voucherTransData;
    }

    public void setVoucherTransData(Object voucherTransData) {
        this.voucherTransData = voucherTransData;
    }

    public Object getAdvAdjTransData() {
        return advAdjTransData;
    }

    public void setAdvAdjTransData(Object advAdjTransData) {
        this.advAdjTransData = advAdjTransData;
    }

    public Object getIVSChargesTrans() {
        return iVSChargesTrans;
    }

    public void setIVSChargesTrans(Object iVSChargesTrans) {
        this.iVSChargesTrans = iVSChargesTrans;
    }

    /**
     * A String result needs a further JSON parse by the caller, while a map or list result is
     * already parsed.
     */
    public Object getJsonPaymentTermsMilestonesTrans() {
        return jsonPaymentTermsMilestonesTrans;
    }

    public void setJsonPaymentTermsMilestonesTrans(Object jsonPaymentTermsMilestonesTrans) {
        this.jsonPaymentTermsMilestonesTrans = jsonPaymentTermsMilestonesTrans;
    }

    public Object getJsonItemPackingDetailsTransData() {
        return jsonItemPackingDetailsTransData;
    }

    public void setJsonItemPackingDetailsTransData(Object jsonItemPackingDetailsTransData) {
        this.jsonItemPackingDetailsTransData = jsonItemPackingDetailsTransData;
    }

    public Object getClsRefAdjustment() {
        return clsRefAdjustment;
    }

    public void setClsRefAdjustment(Object clsRefAdjustment) {
        this.clsRefAdjustment = clsRefAdjustment;
    }

    public Object getDtIVTrans() {
        return dtIVTrans;
    }

    public void setDtIVTrans(Object dtIVTrans) {
        this.dtIVTrans = dtIVTrans;
    }

    public Object getDtIVServiceTrans() {
        return dtIVServiceTrans;
    }

    public void setDtIVServiceTrans(Object dtIVServiceTrans) {
        this.dtIVServiceTrans = dtIVServiceTrans;
    }

    public Object getDtIVOtherDeduction() {
        return dtIVOtherDeduction;
    }

    public void setDtIVOtherDeduction(Object dtIVOtherDeduction) {
        this.dtIVOtherDeduction = dtIVOtherDeduction;
    }

    public Object getDtVoucherTrans() {
        return dtVoucherTrans;
    }

    public void setDtVoucherTrans(Object dtVoucherTrans) {
        this.dtVoucherTrans = dtVoucherTrans;
    }

    public Object getDtIVSChargesTrans() {
        return dtIVSChargesTrans;
    }

    public void setDtIVSChargesTrans(Object dtIVSChargesTrans) {
        this.dtIVSChargesTrans = dtIVSChargesTrans;
    }

    public Object getDtPaymentTermsMilestonesTrans() {
        return dtPaymentTermsMilestonesTrans;
    }

    public void setDtPaymentTermsMilestonesTrans(Object dtPaymentTermsMilestonesTrans) {
        this.dtPaymentTermsMilestonesTrans = dtPaymentTermsMilestonesTrans;
    }

    public Object getDtLogInventoryPackingDetailTrans() {
        return dtLogInventoryPackingDetailTrans;
    }

    public void setDtLogInventoryPackingDetailTrans(Object dtLogInventoryPackingDetailTrans) {
        this.dtLogInventoryPackingDetailTrans = dtLogInventoryPackingDetailTrans;
    }

    public Object getLstIVTrans() {
        return lstIVTrans;
    }

    public void setLstIVTrans(Object lstIVTrans) {
        this.lstIVTrans = lstIVTrans;
    }

    public Object getLstIVServiceTrans() {
        return lstIVServiceTrans;
    }

    public void setLstIVServiceTrans(Object lstIVServiceTrans) {
        this.lstIVServiceTrans = lstIVServiceTrans;
    }

    public Object getLstDeduDetail() {
        return lstDeduDetail;
    }

    public void setLstDeduDetail(Object lstDeduDetail) {
        this.lstDeduDetail = lstDeduDetail;
    }

    public Object getLstIVSChargesTrans() {
        return lstIVSChargesTrans;
    }

    public void setLstIVSChargesTrans(Object lstIVSChargesTrans) {
        this.lstIVSChargesTrans = lstIVSChargesTrans;
    }

    public Object getClsVoucherEntry() {
        return clsVoucherEntry;
    }

    public void setClsVoucherEntry(Object clsVoucherEntry) {
        this.clsVoucherEntry = clsVoucherEntry;
    }

    public Object getClsTDSEntry() {
        return clsTDSEntry;
    }

    public void setClsTDSEntry(Object clsTDSEntry) {
        this.clsTDSEntry = clsTDSEntry;
    }

    /**
     * The getter name follows the JSON key, "TDSTransData", not the field name.
     */
    public Object getTDSTransData() {
        return tDSTransData;
    }

    public void setTDSTransData(Object tDSTransData) {
        this.tDSTransData = tDSTransData;
    }

    /**
     * The getter returns the raw DDocDate value, separate from getDocDate.
     */
    public Object getDDocDate() {
        return dDocDate;
    }

    public void setDDocDate(Object dDocDate) {
        this.dDocDate = dDocDate;
    }

    public Object getDVInvoiceDate() {
        return dVInvoiceDate;
    }

    public void setDVInvoiceDate(Object dVInvoiceDate) {
        this.dVInvoiceDate = dVInvoiceDate;
    }

    public Object getDVInvoiceNo() {
        return dVInvoiceNo;
    }

    public void setDVInvoiceNo(Object dVInvoiceNo) {
        this.dVInvoiceNo = dVInvoiceNo;
    }

    public Object getChallanNo() {
        return challanNo;
    }

    public void setChallanNo(Object challanNo) {
        this.challanNo = challanNo;
    }

    public Object getChallanDate() {
        return challanDate;
    }

    public void setChallanDate(Object challanDate) {
        this.challanDate = challanDate;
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

    public Object getTransportPaymentMode() {
        return transportPaymentMode;
    }

    public void setTransportPaymentMode(Object transportPaymentMode) {
        this.transportPaymentMode = transportPaymentMode;
    }

    public Object getTransportPaymentModeName() {
        return transportPaymentModeName;
    }

    public void setTransportPaymentModeName(Object transportPaymentModeName) {
        this.transportPaymentModeName = transportPaymentModeName;
    }

    public Object getTransportModeId() {
        return transportModeId;
    }

    public void setTransportModeId(Object transportModeId) {
        this.transportModeId = transportModeId;
    }

    public Object getTransportModeName() {
        return transportModeName;
    }

    public void setTransportModeName(Object transportModeName) {
        this.transportModeName = transportModeName;
    }

    public Object getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(Object vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    /**
     * The getter reads the field lRNo, which maps to the key "LRNo".
     */
    public Object getLRNo() {
        return lRNo;
    }

    public void setLRNo(Object lRNo) {
        this.lRNo = lRNo;
    }

    public Object getLRDate() {
        return lRDate;
    }

    public void setLRDate(Object lRDate) {
        this.lRDate = lRDate;
    }

    public Object getNoOfPack() {
        return noOfPack;
    }

    public void setNoOfPack(Object noOfPack) {
        this.noOfPack = noOfPack;
    }

    public Object getReference() {
        return reference;
    }

    public void setReference(Object reference) {
        this.reference = reference;
    }

    public Object getDeliveryInstruction() {
        return deliveryInstruction;
    }

    public void setDeliveryInstruction(Object deliveryInstruction) {
        this.deliveryInstruction = deliveryInstruction;
    }

    public Object getTaxFormNo() {
        return taxFormNo;
    }

    public void setTaxFormNo(Object taxFormNo) {
        this.taxFormNo = taxFormNo;
    }

    public Object getTaxFormDate() {
        return taxFormDate;
    }

    public void setTaxFormDate(Object taxFormDate) {
        this.taxFormDate = taxFormDate;
    }

    public Object getTaxFormsTypesId() {
        return taxFormsTypesId;
    }

    public void setTaxFormsTypesId(Object taxFormsTypesId) {
        this.taxFormsTypesId = taxFormsTypesId;
    }

    public Object getTaxFormTypeName() {
        return taxFormTypeName;
    }

    public void setTaxFormTypeName(Object taxFormTypeName) {
        this.taxFormTypeName = taxFormTypeName;
    }

    public Object getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Object orderNo) {
        this.orderNo = orderNo;
    }

    public Object getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(Object orderDate) {
        this.orderDate = orderDate;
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

    /**
     * The getter returns the live list of LstPaymentTerm, or null.
     */
    public List<LstPaymentTerm> getLstPaymentTerm() {
        return lstPaymentTerm;
    }

    public void setLstPaymentTerm(List<LstPaymentTerm> lstPaymentTerm) {
        this.lstPaymentTerm = lstPaymentTerm;
    }

    public Object getDueDate() {
        return dueDate;
    }

    public void setDueDate(Object dueDate) {
        this.dueDate = dueDate;
    }

    /**
     * The getter returns the raw value of the key "CPONo".
     */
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

    public Object getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(Object grossWeight) {
        this.grossWeight = grossWeight;
    }

    public Object getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(Object netWeight) {
        this.netWeight = netWeight;
    }

    public Object getInsurancePolicyId() {
        return insurancePolicyId;
    }

    public void setInsurancePolicyId(Object insurancePolicyId) {
        this.insurancePolicyId = insurancePolicyId;
    }

    public Object getInsurancePolicyName() {
        return insurancePolicyName;
    }

    public void setInsurancePolicyName(Object insurancePolicyName) {
        this.insurancePolicyName = insurancePolicyName;
    }

    public Object getSRReasonId() {
        return sRReasonId;
    }

    public void setSRReasonId(Object sRReasonId) {
        this.sRReasonId = sRReasonId;
    }

    public Object getSRReasonName() {
        return sRReasonName;
    }

    public void setSRReasonName(Object sRReasonName) {
        this.sRReasonName = sRReasonName;
    }

    public Object getPermitNo() {
        return permitNo;
    }

    public void setPermitNo(Object permitNo) {
        this.permitNo = permitNo;
    }

    public Object getFinanceType() {
        return financeType;
    }

    public void setFinanceType(Object financeType) {
        this.financeType = financeType;
    }

    public Object getFinanceTypeName() {
        return financeTypeName;
    }

    public void setFinanceTypeName(Object financeTypeName) {
        this.financeTypeName = financeTypeName;
    }

    public Object getFinancer() {
        return financer;
    }

    public void setFinancer(Object financer) {
        this.financer = financer;
    }

    public Object getFinancerName() {
        return financerName;
    }

    public void setFinancerName(Object financerName) {
        this.financerName = financerName;
    }

    /**
     * The getter can return null, so unbox it only after a check.
     */
    public Double getFinanceAmount() {
        return financeAmount;
    }

    public void setFinanceAmount(Double financeAmount) {
        this.financeAmount = financeAmount;
    }

    public Object getCreditLimitTypeId() {
        return creditLimitTypeId;
    }

    public void setCreditLimitTypeId(Object creditLimitTypeId) {
        this.creditLimitTypeId = creditLimitTypeId;
    }

    public Object getCreditLimitTypeName() {
        return creditLimitTypeName;
    }

    public void setCreditLimitTypeName(Object creditLimitTypeName) {
        this.creditLimitTypeName = creditLimitTypeName;
    }

    public List<LstCreditLimitType> getLstCreditLimitType() {
        return lstCreditLimitType;
    }

    public void setLstCreditLimitType(List<LstCreditLimitType> lstCreditLimitType) {
        this.lstCreditLimitType = lstCreditLimitType;
    }

    public List<LstFinanceType> getLstFinanceType() {
        return lstFinanceType;
    }

    public void setLstFinanceType(List<LstFinanceType> lstFinanceType) {
        this.lstFinanceType = lstFinanceType;
    }

    public List<LstFinancer> getLstFinancer() {
        return lstFinancer;
    }

    public void setLstFinancer(List<LstFinancer> lstFinancer) {
        this.lstFinancer = lstFinancer;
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

    /**
     * The getter returns a Boolean that can be null. The EXP fields do not depend on it.
     */
    public Boolean getEXPIsExportInvoice() {
        return eXPIsExportInvoice;
    }

    public void setEXPIsExportInvoice(Boolean eXPIsExportInvoice) {
        this.eXPIsExportInvoice = eXPIsExportInvoice;
    }

    public Object getEXPPortCode() {
        return eXPPortCode;
    }

    public void setEXPPortCode(Object eXPPortCode) {
        this.eXPPortCode = eXPPortCode;
    }

    /**
     * This getter is named after the field expare1, not the JSON key "EXPARE1".
     */
    public Object getExpare1() {
        return expare1;
    }

    public void setExpare1(Object expare1) {
        this.expare1 = expare1;
    }

    public Object getEXPShippingBillNo() {
        return eXPShippingBillNo;
    }

    public void setEXPShippingBillNo(Object eXPShippingBillNo) {
        this.eXPShippingBillNo = eXPShippingBillNo;
    }

    public Object getEXPShippingBillDate() {
        return eXPShippingBillDate;
    }

    public void setEXPShippingBillDate(Object eXPShippingBillDate) {
        this.eXPShippingBillDate = eXPShippingBillDate;
    }

    public Object getEXPExportType() {
        return eXPExportType;
    }

    public void setEXPExportType(Object eXPExportType) {
        this.eXPExportType = eXPExportType;
    }

    public Object getEXPExportTypeName() {
        return eXPExportTypeName;
    }

    public void setEXPExportTypeName(Object eXPExportTypeName) {
        this.eXPExportTypeName = eXPExportTypeName;
    }

    /**
     * The getter returns the stored value only. No tax is derived from it.
     */
    public Double getEXPTaxableValue() {
        return eXPTaxableValue;
    }

    public void setEXPTaxableValue(Double eXPTaxableValue) {
        this.eXPTaxableValue = eXPTaxableValue;
    }

    public Object getEXPTaxId() {
        return eXPTaxId;
    }

    public void setEXPTaxId(Object eXPTaxId) {
        this.eXPTaxId = eXPTaxId;
    }

    public Object getEXPTaxName() {
        return eXPTaxName;
    }

    public void setEXPTaxName(Object eXPTaxName) {
        this.eXPTaxName = eXPTaxName;
    }

    public Double getEXPTaxPer() {
        return eXPTaxPer;
    }

    public void setEXPTaxPer(Double eXPTaxPer) {
        this.eXPTaxPer = eXPTaxPer;
    }

    public Double getEXPTaxAmount() {
        return eXPTaxAmount;
    }

    public void setEXPTaxAmount(Double eXPTaxAmount) {
        this.eXPTaxAmount = eXPTaxAmount;
    }

    public Object getEXPPortofLoading() {
        return eXPPortofLoading;
    }

    public void setEXPPortofLoading(Object eXPPortofLoading) {
        this.eXPPortofLoading = eXPPortofLoading;
    }

    public Object getEXPPortofDischarge() {
        return eXPPortofDischarge;
    }

    public void setEXPPortofDischarge(Object eXPPortofDischarge) {
        this.eXPPortofDischarge = eXPPortofDischarge;
    }

    public Object getEXPVesselNo() {
        return eXPVesselNo;
    }

    public void setEXPVesselNo(Object eXPVesselNo) {
        this.eXPVesselNo = eXPVesselNo;
    }

    public Object getEXPFinalDestination() {
        return eXPFinalDestination;
    }

    public void setEXPFinalDestination(Object eXPFinalDestination) {
        this.eXPFinalDestination = eXPFinalDestination;
    }

    public Object getEXPPreCarriageBy() {
        return eXPPreCarriageBy;
    }

    public void setEXPPreCarriageBy(Object eXPPreCarriageBy) {
        this.eXPPreCarriageBy = eXPPreCarriageBy;
    }

    public Object getEXPPlaceofReceipt() {
        return eXPPlaceofReceipt;
    }

    public void setEXPPlaceofReceipt(Object eXPPlaceofReceipt) {
        this.eXPPlaceofReceipt = eXPPlaceofReceipt;
    }

    public Object getEXPMarkContainerNo() {
        return eXPMarkContainerNo;
    }

    public void setEXPMarkContainerNo(Object eXPMarkContainerNo) {
        this.eXPMarkContainerNo = eXPMarkContainerNo;
    }

    public Object getEXPNoAndKindofPkg() {
        return eXPNoAndKindofPkg;
    }

    public void setEXPNoAndKindofPkg(Object eXPNoAndKindofPkg) {
        this.eXPNoAndKindofPkg = eXPNoAndKindofPkg;
    }

    public Object getEXPTerms1() {
        return eXPTerms1;
    }

    public void setEXPTerms1(Object eXPTerms1) {
        this.eXPTerms1 = eXPTerms1;
    }

    public Object getEXPTerms2() {
        return eXPTerms2;
    }

    public void setEXPTerms2(Object eXPTerms2) {
        this.eXPTerms2 = eXPTerms2;
    }

    public List<LstEXPExportType> getLstEXPExportType() {
        return lstEXPExportType;
    }

    public void setLstEXPExportType(List<LstEXPExportType> lstEXPExportType) {
        this.lstEXPExportType = lstEXPExportType;
    }

    public List<LstSalesTax> getLstSalesTax() {
        return lstSalesTax;
    }

    public void setLstSalesTax(List<LstSalesTax> lstSalesTax) {
        this.lstSalesTax = lstSalesTax;
    }

    /**
     * The getter returns whatever shape the payload held under "CustomField1".
     */
    public Object getCustomField1() {
        return customField1;
    }

    public void setCustomField1(Object customField1) {
        this.customField1 = customField1;
    }

    public Object getCustomField2() {
        return customField2;
    }

    public void setCustomField2(Object customField2) {
        this.customField2 = customField2;
    }

    public Object getCustomField3() {
        return customField3;
    }

    public void setCustomField3(Object customField3) {
        this.customField3 = customField3;
    }

    public Object getCustomField4() {
        return customField4;
    }

    public void setCustomField4(Object customField4) {
        this.customField4 = customField4;
    }

    public Object getCustomField5() {
        return customField5;
    }

    public void setCustomField5(Object customField5) {
        this.customField5 = customField5;
    }

    public Object getCustomField6() {
        return customField6;
    }

    public void setCustomField6(Object customField6) {
        this.customField6 = customField6;
    }

    public Object getCustomField7() {
        return customField7;
    }

    public void setCustomField7(Object customField7) {
        this.customField7 = customField7;
    }

    public Object getUGTaxCategoryCode() {
        return uGTaxCategoryCode;
    }

    public void setUGTaxCategoryCode(Object uGTaxCategoryCode) {
        this.uGTaxCategoryCode = uGTaxCategoryCode;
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

    /**
     * The getter returns the live List<Object>, whose elements are generic JSON values.
     */
    public List<Object> getLstRetailCustRegion() {
        return lstRetailCustRegion;
    }

    public void setLstRetailCustRegion(List<Object> lstRetailCustRegion) {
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

    public List<Object> getLstRetailCustTerritory() {
        return lstRetailCustTerritory;
    }

    public void setLstRetailCustTerritory(List<Object> lstRetailCustTerritory) {
        this.lstRetailCustTerritory = lstRetailCustTerritory;
    }

    public Object getEWayBillNo() {
        return eWayBillNo;
    }

    public void setEWayBillNo(Object eWayBillNo) {
        this.eWayBillNo = eWayBillNo;
    }

    public Object getEWayBillDate() {
        return eWayBillDate;
    }

    public void setEWayBillDate(Object eWayBillDate) {
        this.eWayBillDate = eWayBillDate;
    }

    public Object getEWayBillValidUpTo() {
        return eWayBillValidUpTo;
    }

    public void setEWayBillValidUpTo(Object eWayBillValidUpTo) {
        this.eWayBillValidUpTo = eWayBillValidUpTo;
    }

    public Object getEInvoiceAckNo() {
        return eInvoiceAckNo;
    }

    public void setEInvoiceAckNo(Object eInvoiceAckNo) {
        this.eInvoiceAckNo = eInvoiceAckNo;
    }

    public Object getEInvoiceAckDt() {
        return eInvoiceAckDt;
    }

    public void setEInvoiceAckDt(Object eInvoiceAckDt) {
        this.eInvoiceAckDt = eInvoiceAckDt;
    }

    public Object getEInvoiceCancelDt() {
        return eInvoiceCancelDt;
    }

    public void setEInvoiceCancelDt(Object eInvoiceCancelDt) {
        this.eInvoiceCancelDt = eInvoiceCancelDt;
    }

    public Object getEInvoiceRemarks() {
        return eInvoiceRemarks;
    }

    public void setEInvoiceRemarks(Object eInvoiceRemarks) {
        this.eInvoiceRemarks = eInvoiceRemarks;
    }

    /**
     * The getter returns a nullable Boolean that nothing in this class interprets.
     */
    public Boolean getManualSubsequentAmount() {
        return manualSubsequentAmount;
    }

    public void setManualSubsequentAmount(Boolean manualSubsequentAmount) {
        this.manualSubsequentAmount = manualSubsequentAmount;
    }

    public Object getLogInventoryDocTypeId() {
        return logInventoryDocTypeId;
    }

    public void setLogInventoryDocTypeId(Object logInventoryDocTypeId) {
        this.logInventoryDocTypeId = logInventoryDocTypeId;
    }

    public Object getLogInventoryDocNo() {
        return logInventoryDocNo;
    }

    public void setLogInventoryDocNo(Object logInventoryDocNo) {
        this.logInventoryDocNo = logInventoryDocNo;
    }

    public Object getJsonBatchSerialTransData() {
        return jsonBatchSerialTransData;
    }

    public void setJsonBatchSerialTransData(Object jsonBatchSerialTransData) {
        this.jsonBatchSerialTransData = jsonBatchSerialTransData;
    }

    public Object getJsonLRDetailTrans() {
        return jsonLRDetailTrans;
    }

    public void setJsonLRDetailTrans(Object jsonLRDetailTrans) {
        this.jsonLRDetailTrans = jsonLRDetailTrans;
    }

    public Object getStoreId() {
        return storeId;
    }

    public void setStoreId(Object storeId) {
        this.storeId = storeId;
    }

    public Object getLstLogInventoryBatchSerialDetails() {
        return lstLogInventoryBatchSerialDetails;
    }

    public void setLstLogInventoryBatchSerialDetails(Object lstLogInventoryBatchSerialDetails) {
        this.lstLogInventoryBatchSerialDetails = lstLogInventoryBatchSerialDetails;
    }

    public Object getLstLogInventoryLRDetails() {
        return lstLogInventoryLRDetails;
    }

    public void setLstLogInventoryLRDetails(Object lstLogInventoryLRDetails) {
        this.lstLogInventoryLRDetails = lstLogInventoryLRDetails;
    }

    public Object getDtLogInventoryTrans() {
        return dtLogInventoryTrans;
    }

    public void setDtLogInventoryTrans(Object dtLogInventoryTrans) {
        this.dtLogInventoryTrans = dtLogInventoryTrans;
    }

    public Object getDtLogInventoryServiceTrans() {
        return dtLogInventoryServiceTrans;
    }

    public void setDtLogInventoryServiceTrans(Object dtLogInventoryServiceTrans) {
        this.dtLogInventoryServiceTrans = dtLogInventoryServiceTrans;
    }

    /**
     * The getter returns the value stored under the key "dtLogInventoryBatchSerialTrans", which
     * has no underscore.
     */
    public Object getDtLogInventoryBatchSerialTrans() {
        return dtLogInventoryBatchSerialTrans;
    }

    public void setDtLogInventoryBatchSerialTrans(Object dtLogInventoryBatchSerialTrans) {
        this.dtLogInventoryBatchSerialTrans = dtLogInventoryBatchSerialTrans;
    }

    public Object getDtBatchSerialAttributeDetails() {
        return dtBatchSerialAttributeDetails;
    }

    public void setDtBatchSerialAttributeDetails(Object dtBatchSerialAttributeDetails) {
        this.dtBatchSerialAttributeDetails = dtBatchSerialAttributeDetails;
    }

    public Object getDtLogInventoryLRDetailsTrans() {
        return dtLogInventoryLRDetailsTrans;
    }

    public void setDtLogInventoryLRDetailsTrans(Object dtLogInventoryLRDetailsTrans) {
        this.dtLogInventoryLRDetailsTrans = dtLogInventoryLRDetailsTrans;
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

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public Object getOpUserId() {
        return opUserId;
    }

    public void setOpUserId(Object opUserId) {
        this.opUserId = opUserId;
    }

    public Object getPeriodFrom() {
        return periodFrom;
    }

    public void setPeriodFrom(Object periodFrom) {
        this.periodFrom = periodFrom;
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

    public Object getBranchId() {
        return branchId;
    }

    public void setBranchId(Object branchId) {
        this.branchId = branchId;
    }

    public Object getBranchName() {
        return branchName;
    }

    public void setBranchName(Object branchName) {
        this.branchName = branchName;
    }

    public Object getLstBranch() {
        return lstBranch;
    }

    public void setLstBranch(Object lstBranch) {
        this.lstBranch = lstBranch;
    }

    /**
     * The getter reads the value stored under the key spelled "Attechment".
     */
    public Object getAttechment() {
        return attechment;
    }

    public void setAttechment(Object attechment) {
        this.attechment = attechment;
    }

    public Object getClaimIds() {
        return claimIds;
    }

    public void setClaimIds(Object claimIds) {
        this.claimIds = claimIds;
    }

    public Object getLRIds() {
        return lRIds;
    }

    public void setLRIds(Object lRIds) {
        this.lRIds = lRIds;
    }

    public Object getCallFrom() {
        return callFrom;
    }

    public void setCallFrom(Object callFrom) {
        this.callFrom = callFrom;
    }

    /**
     * The getter returns the live list of LstOtherAdditionDeductionTemp, or null.
     */
    public List<LstOtherAdditionDeductionTemp> getLstOtherAdditionDeductionTemp() {
        return lstOtherAdditionDeductionTemp;
    }

    public void setLstOtherAdditionDeductionTemp(List<LstOtherAdditionDeductionTemp> lstOtherAdditionDeductionTemp) {
        this.lstOtherAdditionDeductionTemp = lstOtherAdditionDeductionTemp;
    }

    /**
     * The getter returns the raw message value, which is a String only when the payload sent text.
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
     * The setter stores the value as is. With Gson's defaults, null omits "strMessageType" from
     * serialized output.
     */
    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }

}

/*
 * Carries one record of item data between Gson and the rest of the program: each private field is
 * bound to the JSON key given in its SerializedName annotation, and a plain get and set pair reads
 * or replaces it. Gson builds instances through the implicit no-argument constructor and fills
 * fields reflectively, so every field starts null, stays null when its key is absent, and no
 * setter runs during parsing. Scalar keys use String, Double or Boolean, while keys of open shape
 * use Object and keep whatever JSON value arrives as Gson's generic tree. Instances share no state
 * and the methods need no call order.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Equality and hashing are inherited from Object, so two instances holding identical values are
 * not equal and cannot be matched by content in a set or as map keys. No field is final, volatile
 * or synchronized, so an instance shared between threads needs outside coordination. Gson rejects
 * a class in which two fields carry the same serialized name, so any field added here must use a
 * key not already listed.
 */
public class ObjItemGI {

    /**
     * Binding is by exact, case-sensitive key, so an input key spelled "id" or "ID" leaves this
     * field null. Renaming the Java field is harmless as long as the annotation string stays the
     * same. A JSON number or boolean arriving here is stored as its text, but a nested object or
     * array makes Gson throw JsonSyntaxException and abandon the whole record.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * Declared as Object, so the value keeps the shape the JSON gives it: an array becomes an
     * ArrayList, an object a LinkedTreeMap, a number a Double (7 arrives as 7.0), a string a
     * String, and true or false a Boolean. Callers must check the runtime type before casting.
     */
    @SerializedName("Ids")
    @Expose
    private Object ids;
    /**
     * Stored verbatim as text; Gson does not trim or validate it, so any check that the record
     * matches an expected tenant has to be made by the calling code.
     */
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    /**
     * When the input repeats a key, the reflective adapter assigns the field once per occurrence,
     * so the last value in the object wins. Keys that no field declares are skipped without error.
     */
    @SerializedName("Code")
    @Expose
    private String code;
    /**
     * A JSON empty string arrives as a zero-length String, while a missing key or a JSON null
     * leaves the field null, so code that displays or tests this value has to handle both cases.
     */
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * With Gson's default settings a null field is left out of the output entirely rather than
     * written as null. Clearing this value through the setter therefore removes the key from any
     * JSON built from the object.
     */
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * No length limit is applied; escape sequences in the JSON are already decoded by the reader
     * by the time the text reaches this field.
     */
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    /**
     * Expose only matters when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; a plain Gson binds the field even without it. Keeping
     * both annotations on every field, including any new one, lets the class work under either
     * configuration.
     */
    @SerializedName("BaseType")
    @Expose
    private String baseType;
    /**
     * Stored as text even when the server sends a number, so 12 arrives as "12". Comparing ids
     * therefore means String.equals, not numeric equality, and 12 and 12.0 arrive as different
     * strings.
     */
    @SerializedName("ItemGroupId")
    @Expose
    private String itemGroupId;
    /**
     * Held apart from the id field above; nothing in this class keeps the two consistent, so
     * setting one through its setter leaves the other unchanged.
     */
    @SerializedName("ItemGroupName")
    @Expose
    private String itemGroupName;
    /**
     * Typed Object, so an array arrives as a List whose elements are LinkedTreeMap instances
     * rather than typed objects. Each element's values must be read by key and cast, and its
     * numeric entries come back as Double.
     */
    @SerializedName("lstItemGroup")
    @Expose
    private Object lstItemGroup;
    /**
     * Nothing here checks this value against the BaseUnit field or the converted-unit fields
     * further down, so the record can hold values that disagree.
     */
    @SerializedName("Unit")
    @Expose
    private String unit;
    @SerializedName("UnitName")
    @Expose
    private String unitName;
    /**
     * On serialization Gson uses the runtime class of the stored value. A typed list placed here
     * through the setter is written with its element adapters, while a map read from JSON is
     * written back with the same key and value structure.
     */
    @SerializedName("lstUnit")
    @Expose
    private Object lstUnit;
    /**
     * Like the other String ids, a number sent with a fraction keeps its literal text, so 4.0
     * arrives as "4.0" and differs as a string from an id sent as 4.
     */
    @SerializedName("BrandId")
    @Expose
    private String brandId;
    @SerializedName("BrandName")
    @Expose
    private String brandName;
    /**
     * A missing key or JSON null leaves this null rather than an empty list, so any iteration over
     * it must be guarded.
     */
    @SerializedName("lstBrand")
    @Expose
    private Object lstBrand;
    /**
     * Kept only as a key; nothing in this class looks it up, so a value that names no existing
     * group is stored without error.
     */
    @SerializedName("ProductGroupId")
    @Expose
    private String productGroupId;
    @SerializedName("ProductGroupName")
    @Expose
    private String productGroupName;
    /**
     * A JSON true sent here is kept as the text "true", because Gson's string adapter converts
     * booleans and numbers instead of rejecting them.
     */
    @SerializedName("ItemType")
    @Expose
    private String itemType;
    /**
     * Most name fields are String, but this one is Object: text comes back as String, while a
     * number would come back as Double. Code that expects text should use String.valueOf or check
     * instanceof before casting.
     */
    @SerializedName("ItemTypeName")
    @Expose
    private Object itemTypeName;
    /**
     * An empty JSON array gives an empty ArrayList, distinct from the null left by a missing key,
     * so a check for no entries must cover both.
     */
    @SerializedName("lstItemType")
    @Expose
    private Object lstItemType;
    /**
     * Stored only as a key; nothing here resolves it to another instance, so parsing builds no
     * object graph and cannot form a cycle.
     */
    @SerializedName("ParentItem")
    @Expose
    private String parentItem;
    /**
     * Typed Object, so a text value comes back as String but any other JSON type is kept as its
     * Gson tree form; a direct cast to String is only correct after an instanceof check.
     */
    @SerializedName("ParentItemName")
    @Expose
    private Object parentItemName;
    @SerializedName("lstParentItem")
    @Expose
    private Object lstParentItem;
    /**
     * Typed Object while most id fields are String, so a numeric id arrives as a Double: 3 becomes
     * 3.0, and its string form reads "3.0" rather than "3".
     */
    @SerializedName("PlantId")
    @Expose
    private Object plantId;
    /**
     * An unexpected number here would be a Double, and casting it straight to String throws
     * ClassCastException.
     */
    @SerializedName("PlantName")
    @Expose
    private Object plantName;
    @SerializedName("lstPlant")
    @Expose
    private Object lstPlant;
    /**
     * Stored as text; a value of either JSON string or number type is accepted, and both reach
     * callers as a String.
     */
    @SerializedName("StoreId")
    @Expose
    private String storeId;
    @SerializedName("StoreName")
    @Expose
    private String storeName;
    /**
     * Kept as the raw text the server sends; no enumeration restricts it, so an unexpected code is
     * stored without error and must be handled wherever it is interpreted.
     */
    @SerializedName("CostingMethod")
    @Expose
    private String costingMethod;
    @SerializedName("lstCostingMethod")
    @Expose
    private Object lstCostingMethod;
    /**
     * Boxed, so a missing or null key gives null, and assigning the getter's result to a double
     * unboxes it and throws NullPointerException. Integral JSON such as 25 arrives as 25.0, a
     * quoted numeric string such as "25.5" is also parsed, and non-numeric text makes Gson fail
     * the whole record.
     */
    @SerializedName("StdCost")
    @Expose
    private Double stdCost;
    /**
     * Each default account is held as a String key with a separate name field; updating one
     * through its setter leaves the other untouched, so code editing them should set both.
     */
    @SerializedName("DefaultPurchaseAc")
    @Expose
    private String defaultPurchaseAc;
    @SerializedName("DefaultPurchaseAcName")
    @Expose
    private String defaultPurchaseAcName;
    /**
     * Deserialized elements are LinkedTreeMap instances whose numbers are Double, so an entry
     * holding 101 reads back as 101.0.
     */
    @SerializedName("lstDefPurAcc")
    @Expose
    private Object lstDefPurAcc;
    @SerializedName("DefaultSalesAc")
    @Expose
    private String defaultSalesAc;
    @SerializedName("DefaultSalesAcName")
    @Expose
    private String defaultSalesAcName;
    @SerializedName("lstDefSalesAcc")
    @Expose
    private Object lstDefSalesAcc;
    @SerializedName("DefaultBranchReceiveAc")
    @Expose
    private String defaultBranchReceiveAc;
    @SerializedName("DefaultBranchReceiveAcName")
    @Expose
    private String defaultBranchReceiveAcName;
    @SerializedName("DefaultBranchDespatchAc")
    @Expose
    private String defaultBranchDespatchAc;
    @SerializedName("DefaultBranchDespatchAcName")
    @Expose
    private String defaultBranchDespatchAcName;
    /**
     * Three states are possible: true, false and null. Testing with Boolean.TRUE.equals avoids the
     * NullPointerException that unboxing a null would throw, and it treats a missing key as false.
     */
    @SerializedName("AllowNegativeBalance")
    @Expose
    private Boolean allowNegativeBalance;
    /**
     * A quoted value is also accepted: Gson passes string tokens through Boolean.parseBoolean, so
     * "true" in any letter case yields true and any other text yields false. A JSON number here
     * fails the parse.
     */
    @SerializedName("BatchRequired")
    @Expose
    private Boolean batchRequired;
    /**
     * Nothing links this flag to a date field in this class; setting it true neither requires nor
     * creates any other value.
     */
    @SerializedName("MfgDateRequired")
    @Expose
    private Boolean mfgDateRequired;
    @SerializedName("MaintainSerialNumber")
    @Expose
    private Boolean maintainSerialNumber;
    /**
     * Independent of the two period fields below; a false flag with non-null periods, or the
     * reverse, is stored as given.
     */
    @SerializedName("MaintainWarranty")
    @Expose
    private Boolean maintainWarranty;
    /**
     * Kept exactly as parsed, so 12 arrives as 12.0 and fractional values are not rounded; this
     * class does not fix the unit of the period.
     */
    @SerializedName("DefaultWarrantyPeriodforSales")
    @Expose
    private Double defaultWarrantyPeriodforSales;
    @SerializedName("DefaultWarrantyPeriodforPurchase")
    @Expose
    private Double defaultWarrantyPeriodforPurchase;
    /**
     * Binding depends only on the annotation string, so it must match the server's key character
     * for character; the Java field and accessor names can change freely without affecting the
     * JSON.
     */
    @SerializedName("ExpiraryRequired")
    @Expose
    private Boolean expiraryRequired;
    /**
     * Null when absent and distinct from 0.0, so code that treats a missing period as zero has to
     * convert it explicitly.
     */
    @SerializedName("DefaultExpiryPeriod")
    @Expose
    private Double defaultExpiryPeriod;
    /**
     * No ordering among the minimum, reorder and maximum quantities is checked here; a minimum of
     * 10 with a maximum of 5 is stored as given.
     */
    @SerializedName("MinimumQty")
    @Expose
    private Double minimumQty;
    @SerializedName("ReorderQty")
    @Expose
    private Double reorderQty;
    @SerializedName("MaximumQty")
    @Expose
    private Double maximumQty;
    @SerializedName("QtyVariance")
    @Expose
    private Double qtyVariance;
    /**
     * Double holds binary floating-point values, so 0.1 plus 0.2 sums to 0.30000000000000004; code
     * that totals or compares balances should round or use BigDecimal.
     */
    @SerializedName("ItemClosingBal")
    @Expose
    private Double itemClosingBal;
    @SerializedName("LeadTime")
    @Expose
    private Double leadTime;
    /**
     * The accessors are getGRWoPO and setGRWoPO while the field starts lower-case. Bean tools that
     * derive property names from accessors see "GRWoPO" instead of the field name, but Gson reads
     * the field directly and is unaffected.
     */
    @SerializedName("GRWoPO")
    @Expose
    private Boolean gRWoPO;
    /**
     * Same accessor naming pattern as the field above; since Gson binds through the annotation,
     * renaming getSDWoSO or setSDWoSO does not change the JSON.
     */
    @SerializedName("SDWoSO")
    @Expose
    private Boolean sDWoSO;
    @SerializedName("NonStockableItem")
    @Expose
    private Boolean nonStockableItem;
    /**
     * Nothing here ties this flag to the test and document fields that follow; each of them is
     * nullable and is set independently.
     */
    @SerializedName("QConPurchase")
    @Expose
    private Boolean qConPurchase;
    @SerializedName("QCPurchaseTestTemp")
    @Expose
    private String qCPurchaseTestTemp;
    @SerializedName("QCPurchaseTestTempName")
    @Expose
    private String qCPurchaseTestTempName;
    @SerializedName("QCPurchaseDocType")
    @Expose
    private String qCPurchaseDocType;
    @SerializedName("QCPurchaseDocName")
    @Expose
    private String qCPurchaseDocName;
    /**
     * Read as whatever JSON structure arrives; elements of an array are maps keyed by the server's
     * field names, not typed objects.
     */
    @SerializedName("lstQCOrderType")
    @Expose
    private Object lstQCOrderType;
    @SerializedName("QConProduction")
    @Expose
    private Boolean qConProduction;
    @SerializedName("QCProductionTestTemp")
    @Expose
    private String qCProductionTestTemp;
    @SerializedName("QCProductionTestTempName")
    @Expose
    private String qCProductionTestTempName;
    @SerializedName("QCProductionDocType")
    @Expose
    private String qCProductionDocType;
    @SerializedName("QCProductionDocName")
    @Expose
    private String qCProductionDocName;
    @SerializedName("QConManual")
    @Expose
    private Boolean qConManual;
    @SerializedName("QCManualTestTemp")
    @Expose
    private String qCManualTestTemp;
    @SerializedName("QCManualTestTempName")
    @Expose
    private String qCManualTestTempName;
    /**
     * Carried as Double, so 3 arrives as 3.0. Converting with intValue truncates toward zero, so
     * 2.9 becomes 2.
     */
    @SerializedName("QCDefaultNoOfSample")
    @Expose
    private Double qCDefaultNoOfSample;
    @SerializedName("SalesDivisionId")
    @Expose
    private String salesDivisionId;
    @SerializedName("SalesDivisionName")
    @Expose
    private String salesDivisionName;
    @SerializedName("lstSalesDivision")
    @Expose
    private Object lstSalesDivision;
    @SerializedName("SchemeGroupId")
    @Expose
    private String schemeGroupId;
    @SerializedName("SchemeGroupName")
    @Expose
    private String schemeGroupName;
    @SerializedName("lstSchemeGroup")
    @Expose
    private Object lstSchemeGroup;
    /**
     * Kept as String, so a value sent as a quoted string keeps any leading zeros and letters
     * exactly.
     */
    @SerializedName("HSNCode")
    @Expose
    private String hSNCode;
    @SerializedName("SKU")
    @Expose
    private String sKU;
    @SerializedName("ExciseChapterHeadId")
    @Expose
    private String exciseChapterHeadId;
    @SerializedName("ExciseChapterHeadName")
    @Expose
    private String exciseChapterHeadName;
    @SerializedName("lstExciseChapterHead")
    @Expose
    private Object lstExciseChapterHead;
    /**
     * The basis arrives as a key and is never applied in this class; the value field below is
     * stored separately, so a basis without a value, or a value without a basis, can occur.
     */
    @SerializedName("ExciseCalcOnId")
    @Expose
    private String exciseCalcOnId;
    @SerializedName("ExciseCalcOnName")
    @Expose
    private String exciseCalcOnName;
    @SerializedName("lstExciseCalcOn")
    @Expose
    private Object lstExciseCalcOn;
    /**
     * Null when absent; arithmetic on the getter's result unboxes it, so callers must check for
     * null first.
     */
    @SerializedName("ExciseCalcValue")
    @Expose
    private Double exciseCalcValue;
    @SerializedName("VatCalcOnId")
    @Expose
    private String vatCalcOnId;
    @SerializedName("VatCalcOnName")
    @Expose
    private String vatCalcOnName;
    /**
     * Kept with full Double precision; 12.5 is neither rounded nor clamped, and a negative number
     * is stored without check.
     */
    @SerializedName("VatCalcValue")
    @Expose
    private Double vatCalcValue;
    @SerializedName("BatchSerialCode")
    @Expose
    private Object batchSerialCode;
    /**
     * A number sent here arrives as Double, so 10023 reads back as "10023.0" through toString; a
     * value sent quoted stays a String.
     */
    @SerializedName("BatchNo")
    @Expose
    private Object batchNo;
    /**
     * Not parsed as a date: a quoted value arrives as a plain String in whatever format the server
     * uses, and a numeric value would arrive as a Double, so callers must check the type and parse
     * it themselves.
     */
    @SerializedName("TaxEffDate")
    @Expose
    private Object taxEffDate;
    /**
     * The from and to values are set independently; no check keeps the start before the end, and
     * either may be null.
     */
    @SerializedName("RateEffDate")
    @Expose
    private Object rateEffDate;
    @SerializedName("RateEffDateTo")
    @Expose
    private Object rateEffDateTo;
    /**
     * Typed Object, so its runtime type is set by the incoming JSON; code switching on it must
     * compare as text only after confirming it is a String.
     */
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    /**
     * Held as Object, so an array becomes a List of maps kept fully in memory with the record,
     * however large it is.
     */
    @SerializedName("Attechments")
    @Expose
    private Object attechments;
    /**
     * Null when absent; an if test on the getter's result unboxes it and throws
     * NullPointerException in that case.
     */
    @SerializedName("OnlineOrder")
    @Expose
    private Boolean onlineOrder;
    @SerializedName("CSPOrderUnitId")
    @Expose
    private String cSPOrderUnitId;
    @SerializedName("CSPOrderUnitName")
    @Expose
    private String cSPOrderUnitName;
    /**
     * Sorting on this needs a null-aware comparator. Double.compare orders 2.0 before 10.0,
     * whereas sorting the text "10" and "2" would put "10" first.
     */
    @SerializedName("CSPSortOrder")
    @Expose
    private Double cSPSortOrder;
    @SerializedName("TreeNodeProductCategory")
    @Expose
    private Object treeNodeProductCategory;
    @SerializedName("lstProductCategory")
    @Expose
    private Object lstProductCategory;
    /**
     * If the value arrives as a quoted string, it stays a String of unparsed text and needs a
     * second Gson pass to read; if it arrives as an array or object, it is already a tree of maps
     * and lists.
     */
    @SerializedName("JSON_ProductCategoryTrans")
    @Expose
    private Object jSONProductCategoryTrans;
    @SerializedName("dt_ProductCategory")
    @Expose
    private Object dtProductCategory;
    /**
     * Both this and Denominator are Object, so numbers arrive as Double and must be cast or
     * converted before use. Any division of one by the other needs a null and zero check, because
     * Double division by 0.0 gives Infinity or NaN instead of throwing.
     */
    @SerializedName("Numerator")
    @Expose
    private Object numerator;
    /**
     * A String here while the neighbouring unit fields are Object, so a numeric value is converted
     * to text here but kept as Double there.
     */
    @SerializedName("BaseUnit")
    @Expose
    private String baseUnit;
    @SerializedName("Denominator")
    @Expose
    private Object denominator;
    /**
     * A numeric key arrives as Double, so 5 becomes 5.0, and comparing it with a String unit key
     * needs an explicit conversion.
     */
    @SerializedName("ConvertedUnitId")
    @Expose
    private Object convertedUnitId;
    @SerializedName("lstConvertedUnit")
    @Expose
    private Object lstConvertedUnit;
    @SerializedName("lstItemAlternateUnits")
    @Expose
    private Object lstItemAlternateUnits;
    @SerializedName("lstSalesTax")
    @Expose
    private Object lstSalesTax;
    /**
     * Kept as received, without date parsing; it is not tied to the tax list above, so either may
     * be present without the other.
     */
    @SerializedName("SalesTaxEffDate")
    @Expose
    private Object salesTaxEffDate;
    @SerializedName("lstPurchaseTax")
    @Expose
    private Object lstPurchaseTax;
    @SerializedName("PurchaseTaxEffDate")
    @Expose
    private Object purchaseTaxEffDate;
    @SerializedName("lstCommonTax")
    @Expose
    private Object lstCommonTax;
    @SerializedName("SaleEffDate")
    @Expose
    private Object saleEffDate;
    @SerializedName("lstSaleRateType")
    @Expose
    private Object lstSaleRateType;
    /**
     * Separate Double fields with no relation enforced between them; a sale rate larger than the
     * next field's value is stored without complaint.
     */
    @SerializedName("SaleRate")
    @Expose
    private Double saleRate;
    @SerializedName("MRP")
    @Expose
    private Double mRP;
    @SerializedName("PurEffDate")
    @Expose
    private Object purEffDate;
    @SerializedName("lstPurRateType")
    @Expose
    private Object lstPurRateType;
    /**
     * Null when the key is absent, which is distinct from a rate of 0.0; callers must decide how
     * to treat each case.
     */
    @SerializedName("PurRate")
    @Expose
    private Double purRate;
    /**
     * The group key is a String while its name, below, is Object, so the two may arrive as
     * different Java types for the same record.
     */
    @SerializedName("AttributesGrpId")
    @Expose
    private String attributesGrpId;
    @SerializedName("AttributesGrpName")
    @Expose
    private Object attributesGrpName;
    @SerializedName("lstAttributeGroupMaster")
    @Expose
    private Object lstAttributeGroupMaster;
    @SerializedName("lstItemAttributes")
    @Expose
    private Object lstItemAttributes;
    /**
     * A quoted payload stays a String of unparsed JSON text, while an array or object arrives
     * already parsed into maps and lists; callers must branch on the runtime type.
     */
    @SerializedName("Attributes_JsonString")
    @Expose
    private Object attributesJsonString;
    @SerializedName("dt_Attributes")
    @Expose
    private Object dtAttributes;
    @SerializedName("AltUnits_JsonString")
    @Expose
    private Object altUnitsJsonString;
    @SerializedName("dt_AltUnit")
    @Expose
    private Object dtAltUnit;
    @SerializedName("PurchasePrice_JsonString")
    @Expose
    private Object purchasePriceJsonString;
    /**
     * Whatever structure the server sends is kept without checking; writing the object back with
     * Gson reproduces the same structure from the stored tree.
     */
    @SerializedName("dt_PurchPrice")
    @Expose
    private Object dtPurchPrice;
    @SerializedName("SalesPrice_JsonString")
    @Expose
    private Object salesPriceJsonString;
    @SerializedName("dt_SalesPrice")
    @Expose
    private Object dtSalesPrice;
    @SerializedName("PurchaseTax_JsonString")
    @Expose
    private Object purchaseTaxJsonString;
    @SerializedName("dt_PurchaseTax")
    @Expose
    private Object dtPurchaseTax;
    @SerializedName("SalesTax_JsonString")
    @Expose
    private Object salesTaxJsonString;
    @SerializedName("dt_SalesTax")
    @Expose
    private Object dtSalesTax;
    /**
     * Like the other payload fields, its runtime type depends on whether the server quotes the
     * value; no parsing or validation happens here.
     */
    @SerializedName("InvControl_JsonString")
    @Expose
    private Object invControlJsonString;
    @SerializedName("dt_InvControl")
    @Expose
    private Object dtInvControl;
    @SerializedName("lstItem_LG")
    @Expose
    private Object lstItemLG;
    @SerializedName("JSON_Item_LG")
    @Expose
    private Object jSONItemLG;
    /**
     * This key begins with upper-case DT while other table keys use lower-case dt, and Gson
     * matches case-sensitively, so each key must be kept exactly as written.
     */
    @SerializedName("DT_Item_LG")
    @Expose
    private Object dTItemLG;
    @SerializedName("lstItemDescription_LG")
    @Expose
    private Object lstItemDescriptionLG;
    @SerializedName("JSON_ItemDescription_LG")
    @Expose
    private Object jSONItemDescriptionLG;
    /**
     * Kept exactly as received; nothing in the class fills it in, so it is null unless the JSON or
     * a setter call supplies it.
     */
    @SerializedName("CreatedBy")
    @Expose
    private String createdBy;
    /**
     * A timestamp here is not converted to a date type, so sorting on it is a text comparison.
     * That comparison gives chronological order only if the server uses a fixed-width format with
     * the largest unit first.
     */
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    @SerializedName("UpdatedBy")
    @Expose
    private String updatedBy;
    /**
     * Set independently of the created values; nothing here keeps the update later than the
     * creation.
     */
    @SerializedName("UpdatedDate")
    @Expose
    private String updatedDate;
    /**
     * Typed Object, so a text message arrives as a String but an array of messages would arrive as
     * a List; display code should check the type.
     */
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    /**
     * Read and written independently of the message above; a type without a message, or a message
     * without a type, can be stored.
     */
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        // Returns the field itself. Gson reads fields reflectively when serializing and never
        // calls this getter, so logic added here would not change the JSON.
        return id;
    }

    /**
     * 
     * @param id
     *     The Id
     */
    public void setId(String id) {
        // Gson sets fields directly while parsing and skips this setter, so any validation placed
        // here would run only for calls from program code.
        this.id = id;
    }

    /**
     * 
     * @return
     *     The ids
     */
    public Object getIds() {
        // Returns the stored reference, not a copy, so a caller that changes a returned list or
        // map changes this object's content too.
        return ids;
    }

    /**
     * 
     * @param ids
     *     The Ids
     */
    public void setIds(Object ids) {
        // Storing an object that refers back to this record would make toJson recurse without end
        // and fail with StackOverflowError.
        this.ids = ids;
    }

    /**
     * 
     * @return
     *     The tenantId
     */
    public String getTenantId() {
        // Null when the key was missing; callers comparing tenants should call equals on a known
        // non-null value.
        return tenantId;
    }

    /**
     * 
     * @param tenantId
     *     The TenantId
     */
    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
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
        // Passing null clears the value, and default Gson output then omits the key altogether.
        this.code = code;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The Name
     */
    public void setName(String name) {
        // No trimming or length check happens here, so the text is stored exactly as passed.
        this.name = name;
    }

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @param description
     *     The Description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 
     * @return
     *     The remarks
     */
    public String getRemarks() {
        return remarks;
    }

    /**
     * 
     * @param remarks
     *     The Remarks
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * 
     * @return
     *     The baseType
     */
    public String getBaseType() {
        return baseType;
    }

    /**
     * 
     * @param baseType
     *     The BaseType
     */
    public void setBaseType(String baseType) {
        this.baseType = baseType;
    }

    /**
     * 
     * @return
     *     The itemGroupId
     */
    public String getItemGroupId() {
        return itemGroupId;
    }

    /**
     * 
     * @param itemGroupId
     *     The ItemGroupId
     */
    public void setItemGroupId(String itemGroupId) {
        this.itemGroupId = itemGroupId;
    }

    /**
     * 
     * @return
     *     The itemGroupName
     */
    public String getItemGroupName() {
        return itemGroupName;
    }

    /**
     * 
     * @param itemGroupName
     *     The ItemGroupName
     */
    public void setItemGroupName(String itemGroupName) {
        this.itemGroupName = itemGroupName;
    }

    /**
     * 
     * @return
     *     The lstItemGroup
     */
    public Object getLstItemGroup() {
        // The returned value is whatever the JSON held, often a List of LinkedTreeMap instances,
        // and must be cast after an instanceof check.
        return lstItemGroup;
    }

    /**
     * 
     * @param lstItemGroup
     *     The lstItemGroup
     */
    public void setLstItemGroup(Object lstItemGroup) {
        // Replaces the reference without copying; later changes to the passed collection show
        // through this object.
        this.lstItemGroup = lstItemGroup;
    }

    /**
     * 
     * @return
     *     The unit
     */
    public String getUnit() {
        return unit;
    }

    /**
     * 
     * @param unit
     *     The Unit
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * 
     * @return
     *     The unitName
     */
    public String getUnitName() {
        return unitName;
    }

    /**
     * 
     * @param unitName
     *     The UnitName
     */
    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * 
     * @return
     *     The lstUnit
     */
    public Object getLstUnit() {
        return lstUnit;
    }

    /**
     * 
     * @param lstUnit
     *     The lstUnit
     */
    public void setLstUnit(Object lstUnit) {
        this.lstUnit = lstUnit;
    }

    /**
     * 
     * @return
     *     The brandId
     */
    public String getBrandId() {
        return brandId;
    }

    /**
     * 
     * @param brandId
     *     The BrandId
     */
    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * 
     * @return
     *     The brandName
     */
    public String getBrandName() {
        return brandName;
    }

    /**
     * 
     * @param brandName
     *     The BrandName
     */
    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * 
     * @return
     *     The lstBrand
     */
    public Object getLstBrand() {
        return lstBrand;
    }

    /**
     * 
     * @param lstBrand
     *     The lstBrand
     */
    public void setLstBrand(Object lstBrand) {
        this.lstBrand = lstBrand;
    }

    /**
     * 
     * @return
     *     The productGroupId
     */
    public String getProductGroupId() {
        return productGroupId;
    }

    /**
     * 
     * @param productGroupId
     *     The ProductGroupId
     */
    public void setProductGroupId(String productGroupId) {
        this.productGroupId = productGroupId;
    }

    /**
     * 
     * @return
     *     The productGroupName
     */
    public String getProductGroupName() {
        return productGroupName;
    }

    /**
     * 
     * @param productGroupName
     *     The ProductGroupName
     */
    public void setProductGroupName(String productGroupName) {
        this.productGroupName = productGroupName;
    }

    /**
     * 
     * @return
     *     The itemType
     */
    public String getItemType() {
        return itemType;
    }

    /**
     * 
     * @param itemType
     *     The ItemType
     */
    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    /**
     * 
     * @return
     *     The itemTypeName
     */
    public Object getItemTypeName() {
        // May return a String, a Double or another Gson tree type, depending on the incoming JSON.
        return itemTypeName;
    }

    /**
     * 
     * @param itemTypeName
     *     The ItemTypeName
     */
    public void setItemTypeName(Object itemTypeName) {
        this.itemTypeName = itemTypeName;
    }

    /**
     * 
     * @return
     *     The lstItemType
     */
    public Object getLstItemType() {
        return lstItemType;
    }

    /**
     * 
     * @param lstItemType
     *     The lstItemType
     */
    public void setLstItemType(Object lstItemType) {
        this.lstItemType = lstItemType;
    }

    /**
     * 
     * @return
     *     The parentItem
     */
    public String getParentItem() {
        return parentItem;
    }

    /**
     * 
     * @param parentItem
     *     The ParentItem
     */
    public void setParentItem(String parentItem) {
        this.parentItem = parentItem;
    }

    /**
     * 
     * @return
     *     The parentItemName
     */
    public Object getParentItemName() {
        return parentItemName;
    }

    /**
     * 
     * @param parentItemName
     *     The ParentItemName
     */
    public void setParentItemName(Object parentItemName) {
        this.parentItemName = parentItemName;
    }

    /**
     * 
     * @return
     *     The lstParentItem
     */
    public Object getLstParentItem() {
        return lstParentItem;
    }

    /**
     * 
     * @param lstParentItem
     *     The lstParentItem
     */
    public void setLstParentItem(Object lstParentItem) {
        this.lstParentItem = lstParentItem;
    }

    /**
     * 
     * @return
     *     The plantId
     */
    public Object getPlantId() {
        // A numeric id comes back as Double, so a caller needing text should convert it, for
        // example 3.0 to "3", and not rely on toString.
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
     *     The storeId
     */
    public String getStoreId() {
        return storeId;
    }

    /**
     * 
     * @param storeId
     *     The StoreId
     */
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * 
     * @return
     *     The storeName
     */
    public String getStoreName() {
        return storeName;
    }

    /**
     * 
     * @param storeName
     *     The StoreName
     */
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * 
     * @return
     *     The costingMethod
     */
    public String getCostingMethod() {
        return costingMethod;
    }

    /**
     * 
     * @param costingMethod
     *     The CostingMethod
     */
    public void setCostingMethod(String costingMethod) {
        this.costingMethod = costingMethod;
    }

    /**
     * 
     * @return
     *     The lstCostingMethod
     */
    public Object getLstCostingMethod() {
        return lstCostingMethod;
    }

    /**
     * 
     * @param lstCostingMethod
     *     The lstCostingMethod
     */
    public void setLstCostingMethod(Object lstCostingMethod) {
        this.lstCostingMethod = lstCostingMethod;
    }

    /**
     * 
     * @return
     *     The stdCost
     */
    public Double getStdCost() {
        // May return null; stdCost * qty with a null cost throws NullPointerException on unboxing.
        return stdCost;
    }

    /**
     * 
     * @param stdCost
     *     The StdCost
     */
    public void setStdCost(Double stdCost) {
        // Accepts null, which Gson then omits on output under default settings.
        this.stdCost = stdCost;
    }

    /**
     * 
     * @return
     *     The defaultPurchaseAc
     */
    public String getDefaultPurchaseAc() {
        return defaultPurchaseAc;
    }

    /**
     * 
     * @param defaultPurchaseAc
     *     The DefaultPurchaseAc
     */
    public void setDefaultPurchaseAc(String defaultPurchaseAc) {
        this.defaultPurchaseAc = defaultPurchaseAc;
    }

    /**
     * 
     * @return
     *     The defaultPurchaseAcName
     */
    public String getDefaultPurchaseAcName() {
        return defaultPurchaseAcName;
    }

    /**
     * 
     * @param defaultPurchaseAcName
     *     The DefaultPurchaseAcName
     */
    public void setDefaultPurchaseAcName(String defaultPurchaseAcName) {
        this.defaultPurchaseAcName = defaultPurchaseAcName;
    }

    /**
     * 
     * @return
     *     The lstDefPurAcc
     */
    public Object getLstDefPurAcc() {
        return lstDefPurAcc;
    }

    /**
     * 
     * @param lstDefPurAcc
     *     The lstDefPurAcc
     */
    public void setLstDefPurAcc(Object lstDefPurAcc) {
        this.lstDefPurAcc = lstDefPurAcc;
    }

    /**
     * 
     * @return
     *     The defaultSalesAc
     */
    public String getDefaultSalesAc() {
        return defaultSalesAc;
    }

    /**
     * 
     * @param defaultSalesAc
     *     The DefaultSalesAc
     */
    public void setDefaultSalesAc(String defaultSalesAc) {
        this.defaultSalesAc = defaultSalesAc;
    }

    /**
     * 
     * @return
     *     The defaultSalesAcName
     */
    public String getDefaultSalesAcName() {
        return defaultSalesAcName;
    }

    /**
     * 
     * @param defaultSalesAcName
     *     The DefaultSalesAcName
     */
    public void setDefaultSalesAcName(String defaultSalesAcName) {
        this.defaultSalesAcName = defaultSalesAcName;
    }

    /**
     * 
     * @return
     *     The lstDefSalesAcc
     */
    public Object getLstDefSalesAcc() {
        return lstDefSalesAcc;
    }

    /**
     * 
     * @param lstDefSalesAcc
     *     The lstDefSalesAcc
     */
    public void setLstDefSalesAcc(Object lstDefSalesAcc) {
        this.lstDefSalesAcc = lstDefSalesAcc;
    }

    /**
     * 
     * @return
     *     The defaultBranchReceiveAc
     */
    public String getDefaultBranchReceiveAc() {
        return defaultBranchReceiveAc;
    }

    /**
     * 
     * @param defaultBranchReceiveAc
     *     The DefaultBranchReceiveAc
     */
    public void setDefaultBranchReceiveAc(String defaultBranchReceiveAc) {
        this.defaultBranchReceiveAc = defaultBranchReceiveAc;
    }

    /**
     * 
     * @return
     *     The defaultBranchReceiveAcName
     */
    public String getDefaultBranchReceiveAcName() {
        return defaultBranchReceiveAcName;
    }

    /**
     * 
     * @param defaultBranchReceiveAcName
     *     The DefaultBranchReceiveAcName
     */
    public void setDefaultBranchReceiveAcName(String defaultBranchReceiveAcName) {
        this.defaultBranchReceiveAcName = defaultBranchReceiveAcName;
    }

    /**
     * 
     * @return
     *     The defaultBranchDespatchAc
     */
    public String getDefaultBranchDespatchAc() {
        return defaultBranchDespatchAc;
    }

    /**
     * 
     * @param defaultBranchDespatchAc
     *     The DefaultBranchDespatchAc
     */
    public void setDefaultBranchDespatchAc(String defaultBranchDespatchAc) {
        this.defaultBranchDespatchAc = defaultBranchDespatchAc;
    }

    /**
     * 
     * @return
     *     The defaultBranchDespatchAcName
     */
    public String getDefaultBranchDespatchAcName() {
        return defaultBranchDespatchAcName;
    }

    /**
     * 
     * @param defaultBranchDespatchAcName
     *     The DefaultBranchDespatchAcName
     */
    public void setDefaultBranchDespatchAcName(String defaultBranchDespatchAcName) {
        this.defaultBranchDespatchAcName = defaultBranchDespatchAcName;
    }

    /**
     * 
     * @return
     *     The allowNegativeBalance
     */
    public Boolean getAllowNegativeBalance() {
        // Returns a Boolean, so if (getAllowNegativeBalance()) throws NullPointerException when
        // the key was absent.
        return allowNegativeBalance;
    }

    /**
     * 
     * @param allowNegativeBalance
     *     The AllowNegativeBalance
     */
    public void setAllowNegativeBalance(Boolean allowNegativeBalance) {
        // Null, true and false are all accepted and stored without change.
        this.allowNegativeBalance = allowNegativeBalance;
    }

    /**
     * 
     * @return
     *     The batchRequired
     */
    public Boolean getBatchRequired() {
        return batchRequired;
    }

    /**
     * 
     * @param batchRequired
     *     The BatchRequired
     */
    public void setBatchRequired(Boolean batchRequired) {
        this.batchRequired = batchRequired;
    }

    /**
     * 
     * @return
     *     The mfgDateRequired
     */
    public Boolean getMfgDateRequired() {
        return mfgDateRequired;
    }

    /**
     * 
     * @param mfgDateRequired
     *     The MfgDateRequired
     */
    public void setMfgDateRequired(Boolean mfgDateRequired) {
        this.mfgDateRequired = mfgDateRequired;
    }

    /**
     * 
     * @return
     *     The maintainSerialNumber
     */
    public Boolean getMaintainSerialNumber() {
        return maintainSerialNumber;
    }

    /**
     * 
     * @param maintainSerialNumber
     *     The MaintainSerialNumber
     */
    public void setMaintainSerialNumber(Boolean maintainSerialNumber) {
        this.maintainSerialNumber = maintainSerialNumber;
    }

    /**
     * 
     * @return
     *     The maintainWarranty
     */
    public Boolean getMaintainWarranty() {
        return maintainWarranty;
    }

    /**
     * 
     * @param maintainWarranty
     *     The MaintainWarranty
     */
    public void setMaintainWarranty(Boolean maintainWarranty) {
        this.maintainWarranty = maintainWarranty;
    }

    /**
     * 
     * @return
     *     The defaultWarrantyPeriodforSales
     */
    public Double getDefaultWarrantyPeriodforSales() {
        // Returns the parsed Double unchanged; integral input such as 6 comes back as 6.0.
        return defaultWarrantyPeriodforSales;
    }

    /**
     * 
     * @param defaultWarrantyPeriodforSales
     *     The DefaultWarrantyPeriodforSales
     */
    public void setDefaultWarrantyPeriodforSales(Double defaultWarrantyPeriodforSales) {
        this.defaultWarrantyPeriodforSales = defaultWarrantyPeriodforSales;
    }

    /**
     * 
     * @return
     *     The defaultWarrantyPeriodforPurchase
     */
    public Double getDefaultWarrantyPeriodforPurchase() {
        return defaultWarrantyPeriodforPurchase;
    }

    /**
     * 
     * @param defaultWarrantyPeriodforPurchase
     *     The DefaultWarrantyPeriodforPurchase
     */
    public void setDefaultWarrantyPeriodforPurchase(Double defaultWarrantyPeriodforPurchase) {
        this.defaultWarrantyPeriodforPurchase = defaultWarrantyPeriodforPurchase;
    }

    /**
     * 
     * @return
     *     The expiraryRequired
     */
    public Boolean getExpiraryRequired() {
        return expiraryRequired;
    }

    /**
     * 
     * @param expiraryRequired
     *     The ExpiraryRequired
     */
    public void setExpiraryRequired(Boolean expiraryRequired) {
        this.expiraryRequired = expiraryRequired;
    }

    /**
     * 
     * @return
     *     The defaultExpiryPeriod
     */
    public Double getDefaultExpiryPeriod() {
        return defaultExpiryPeriod;
    }

    /**
     * 
     * @param defaultExpiryPeriod
     *     The DefaultExpiryPeriod
     */
    public void setDefaultExpiryPeriod(Double defaultExpiryPeriod) {
        this.defaultExpiryPeriod = defaultExpiryPeriod;
    }

    /**
     * 
     * @return
     *     The minimumQty
     */
    public Double getMinimumQty() {
        // No relation to the maximum or reorder value is checked when this is read or set.
        return minimumQty;
    }

    /**
     * 
     * @param minimumQty
     *     The MinimumQty
     */
    public void setMinimumQty(Double minimumQty) {
        this.minimumQty = minimumQty;
    }

    /**
     * 
     * @return
     *     The reorderQty
     */
    public Double getReorderQty() {
        return reorderQty;
    }

    /**
     * 
     * @param reorderQty
     *     The ReorderQty
     */
    public void setReorderQty(Double reorderQty) {
        this.reorderQty = reorderQty;
    }

    /**
     * 
     * @return
     *     The maximumQty
     */
    public Double getMaximumQty() {
        return maximumQty;
    }

    /**
     * 
     * @param maximumQty
     *     The MaximumQty
     */
    public void setMaximumQty(Double maximumQty) {
        this.maximumQty = maximumQty;
    }

    /**
     * 
     * @return
     *     The qtyVariance
     */
    public Double getQtyVariance() {
        return qtyVariance;
    }

    /**
     * 
     * @param qtyVariance
     *     The QtyVariance
     */
    public void setQtyVariance(Double qtyVariance) {
        this.qtyVariance = qtyVariance;
    }

    /**
     * 
     * @return
     *     The itemClosingBal
     */
    public Double getItemClosingBal() {
        return itemClosingBal;
    }

    /**
     * 
     * @param itemClosingBal
     *     The ItemClosingBal
     */
    public void setItemClosingBal(Double itemClosingBal) {
        // Any value, including a negative one, is stored without check.
        this.itemClosingBal = itemClosingBal;
    }

    /**
     * 
     * @return
     *     The leadTime
     */
    public Double getLeadTime() {
        return leadTime;
    }

    /**
     * 
     * @param leadTime
     *     The LeadTime
     */
    public void setLeadTime(Double leadTime) {
        this.leadTime = leadTime;
    }

    /**
     * 
     * @return
     *     The gRWoPO
     */
    public Boolean getGRWoPO() {
        // Unboxing this in a condition throws NullPointerException when the flag was never sent.
        return gRWoPO;
    }

    /**
     * 
     * @param gRWoPO
     *     The GRWoPO
     */
    public void setGRWoPO(Boolean gRWoPO) {
        // Sets the field only; Gson does not call it, so the annotation alone decides the JSON
        // name.
        this.gRWoPO = gRWoPO;
    }

    /**
     * 
     * @return
     *     The sDWoSO
     */
    public Boolean getSDWoSO() {
        return sDWoSO;
    }

    /**
     * 
     * @param sDWoSO
     *     The SDWoSO
     */
    public void setSDWoSO(Boolean sDWoSO) {
        this.sDWoSO = sDWoSO;
    }

    /**
     * 
     * @return
     *     The nonStockableItem
     */
    public Boolean getNonStockableItem() {
        return nonStockableItem;
    }

    /**
     * 
     * @param nonStockableItem
     *     The NonStockableItem
     */
    public void setNonStockableItem(Boolean nonStockableItem) {
        this.nonStockableItem = nonStockableItem;
    }

    /**
     * 
     * @return
     *     The qConPurchase
     */
    public Boolean getQConPurchase() {
        return qConPurchase;
    }

    /**
     * 
     * @param qConPurchase
     *     The QConPurchase
     */
    public void setQConPurchase(Boolean qConPurchase) {
        this.qConPurchase = qConPurchase;
    }

    /**
     * 
     * @return
     *     The qCPurchaseTestTemp
     */
    public String getQCPurchaseTestTemp() {
        return qCPurchaseTestTemp;
    }

    /**
     * 
     * @param qCPurchaseTestTemp
     *     The QCPurchaseTestTemp
     */
    public void setQCPurchaseTestTemp(String qCPurchaseTestTemp) {
        this.qCPurchaseTestTemp = qCPurchaseTestTemp;
    }

    /**
     * 
     * @return
     *     The qCPurchaseTestTempName
     */
    public String getQCPurchaseTestTempName() {
        return qCPurchaseTestTempName;
    }

    /**
     * 
     * @param qCPurchaseTestTempName
     *     The QCPurchaseTestTempName
     */
    public void setQCPurchaseTestTempName(String qCPurchaseTestTempName) {
        this.qCPurchaseTestTempName = qCPurchaseTestTempName;
    }

    /**
     * 
     * @return
     *     The qCPurchaseDocType
     */
    public String getQCPurchaseDocType() {
        return qCPurchaseDocType;
    }

    /**
     * 
     * @param qCPurchaseDocType
     *     The QCPurchaseDocType
     */
    public void setQCPurchaseDocType(String qCPurchaseDocType) {
        this.qCPurchaseDocType = qCPurchaseDocType;
    }

    /**
     * 
     * @return
     *     The qCPurchaseDocName
     */
    public String getQCPurchaseDocName() {
        return qCPurchaseDocName;
    }

    /**
     * 
     * @param qCPurchaseDocName
     *     The QCPurchaseDocName
     */
    public void setQCPurchaseDocName(String qCPurchaseDocName) {
        this.qCPurchaseDocName = qCPurchaseDocName;
    }

    /**
     * 
     * @return
     *     The lstQCOrderType
     */
    public Object getLstQCOrderType() {
        return lstQCOrderType;
    }

    /**
     * 
     * @param lstQCOrderType
     *     The lstQCOrderType
     */
    public void setLstQCOrderType(Object lstQCOrderType) {
        this.lstQCOrderType = lstQCOrderType;
    }

    /**
     * 
     * @return
     *     The qConProduction
     */
    public Boolean getQConProduction() {
        return qConProduction;
    }

    /**
     * 
     * @param qConProduction
     *     The QConProduction
     */
    public void setQConProduction(Boolean qConProduction) {
        this.qConProduction = qConProduction;
    }

    /**
     * 
     * @return
     *     The qCProductionTestTemp
     */
    public String getQCProductionTestTemp() {
        return qCProductionTestTemp;
    }

    /**
     * 
     * @param qCProductionTestTemp
     *     The QCProductionTestTemp
     */
    public void setQCProductionTestTemp(String qCProductionTestTemp) {
        this.qCProductionTestTemp = qCProductionTestTemp;
    }

    /**
     * 
     * @return
     *     The qCProductionTestTempName
     */
    public String getQCProductionTestTempName() {
        return qCProductionTestTempName;
    }

    /**
     * 
     * @param qCProductionTestTempName
     *     The QCProductionTestTempName
     */
    public void setQCProductionTestTempName(String qCProductionTestTempName) {
        this.qCProductionTestTempName = qCProductionTestTempName;
    }

    /**
     * 
     * @return
     *     The qCProductionDocType
     */
    public String getQCProductionDocType() {
        return qCProductionDocType;
    }

    /**
     * 
     * @param qCProductionDocType
     *     The QCProductionDocType
     */
    public void setQCProductionDocType(String qCProductionDocType) {
        this.qCProductionDocType = qCProductionDocType;
    }

    /**
     * 
     * @return
     *     The qCProductionDocName
     */
    public String getQCProductionDocName() {
        return qCProductionDocName;
    }

    /**
     * 
     * @param qCProductionDocName
     *     The QCProductionDocName
     */
    public void setQCProductionDocName(String qCProductionDocName) {
        this.qCProductionDocName = qCProductionDocName;
    }

    /**
     * 
     * @return
     *     The qConManual
     */
    public Boolean getQConManual() {
        return qConManual;
    }

    /**
     * 
     * @param qConManual
     *     The QConManual
     */
    public void setQConManual(Boolean qConManual) {
        this.qConManual = qConManual;
    }

    /**
     * 
     * @return
     *     The qCManualTestTemp
     */
    public String getQCManualTestTemp() {
        return qCManualTestTemp;
    }

    /**
     * 
     * @param qCManualTestTemp
     *     The QCManualTestTemp
     */
    public void setQCManualTestTemp(String qCManualTestTemp) {
        this.qCManualTestTemp = qCManualTestTemp;
    }

    /**
     * 
     * @return
     *     The qCManualTestTempName
     */
    public String getQCManualTestTempName() {
        return qCManualTestTempName;
    }

    /**
     * 
     * @param qCManualTestTempName
     *     The QCManualTestTempName
     */
    public void setQCManualTestTempName(String qCManualTestTempName) {
        this.qCManualTestTempName = qCManualTestTempName;
    }

    /**
     * 
     * @return
     *     The qCDefaultNoOfSample
     */
    public Double getQCDefaultNoOfSample() {
        // Returns Double; intValue on 2.9 gives 2, so callers wanting a count should round first.
        return qCDefaultNoOfSample;
    }

    /**
     * 
     * @param qCDefaultNoOfSample
     *     The QCDefaultNoOfSample
     */
    public void setQCDefaultNoOfSample(Double qCDefaultNoOfSample) {
        this.qCDefaultNoOfSample = qCDefaultNoOfSample;
    }

    /**
     * 
     * @return
     *     The salesDivisionId
     */
    public String getSalesDivisionId() {
        return salesDivisionId;
    }

    /**
     * 
     * @param salesDivisionId
     *     The SalesDivisionId
     */
    public void setSalesDivisionId(String salesDivisionId) {
        this.salesDivisionId = salesDivisionId;
    }

    /**
     * 
     * @return
     *     The salesDivisionName
     */
    public String getSalesDivisionName() {
        return salesDivisionName;
    }

    /**
     * 
     * @param salesDivisionName
     *     The SalesDivisionName
     */
    public void setSalesDivisionName(String salesDivisionName) {
        this.salesDivisionName = salesDivisionName;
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
     *     The schemeGroupId
     */
    public String getSchemeGroupId() {
        return schemeGroupId;
    }

    /**
     * 
     * @param schemeGroupId
     *     The SchemeGroupId
     */
    public void setSchemeGroupId(String schemeGroupId) {
        this.schemeGroupId = schemeGroupId;
    }

    /**
     * 
     * @return
     *     The schemeGroupName
     */
    public String getSchemeGroupName() {
        return schemeGroupName;
    }

    /**
     * 
     * @param schemeGroupName
     *     The SchemeGroupName
     */
    public void setSchemeGroupName(String schemeGroupName) {
        this.schemeGroupName = schemeGroupName;
    }

    /**
     * 
     * @return
     *     The lstSchemeGroup
     */
    public Object getLstSchemeGroup() {
        return lstSchemeGroup;
    }

    /**
     * 
     * @param lstSchemeGroup
     *     The lstSchemeGroup
     */
    public void setLstSchemeGroup(Object lstSchemeGroup) {
        this.lstSchemeGroup = lstSchemeGroup;
    }

    /**
     * 
     * @return
     *     The hSNCode
     */
    public String getHSNCode() {
        // Returns the text as stored, including any leading zeros in a quoted source value.
        return hSNCode;
    }

    /**
     * 
     * @param hSNCode
     *     The HSNCode
     */
    public void setHSNCode(String hSNCode) {
        this.hSNCode = hSNCode;
    }

    /**
     * 
     * @return
     *     The sKU
     */
    public String getSKU() {
        return sKU;
    }

    /**
     * 
     * @param sKU
     *     The SKU
     */
    public void setSKU(String sKU) {
        this.sKU = sKU;
    }

    /**
     * 
     * @return
     *     The exciseChapterHeadId
     */
    public String getExciseChapterHeadId() {
        return exciseChapterHeadId;
    }

    /**
     * 
     * @param exciseChapterHeadId
     *     The ExciseChapterHeadId
     */
    public void setExciseChapterHeadId(String exciseChapterHeadId) {
        this.exciseChapterHeadId = exciseChapterHeadId;
    }

    /**
     * 
     * @return
     *     The exciseChapterHeadName
     */
    public String getExciseChapterHeadName() {
        return exciseChapterHeadName;
    }

    /**
     * 
     * @param exciseChapterHeadName
     *     The ExciseChapterHeadName
     */
    public void setExciseChapterHeadName(String exciseChapterHeadName) {
        this.exciseChapterHeadName = exciseChapterHeadName;
    }

    /**
     * 
     * @return
     *     The lstExciseChapterHead
     */
    public Object getLstExciseChapterHead() {
        return lstExciseChapterHead;
    }

    /**
     * 
     * @param lstExciseChapterHead
     *     The lstExciseChapterHead
     */
    public void setLstExciseChapterHead(Object lstExciseChapterHead) {
        this.lstExciseChapterHead = lstExciseChapterHead;
    }

    /**
     * 
     * @return
     *     The exciseCalcOnId
     */
    public String getExciseCalcOnId() {
        return exciseCalcOnId;
    }

    /**
     * 
     * @param exciseCalcOnId
     *     The ExciseCalcOnId
     */
    public void setExciseCalcOnId(String exciseCalcOnId) {
        this.exciseCalcOnId = exciseCalcOnId;
    }

    /**
     * 
     * @return
     *     The exciseCalcOnName
     */
    public String getExciseCalcOnName() {
        return exciseCalcOnName;
    }

    /**
     * 
     * @param exciseCalcOnName
     *     The ExciseCalcOnName
     */
    public void setExciseCalcOnName(String exciseCalcOnName) {
        this.exciseCalcOnName = exciseCalcOnName;
    }

    /**
     * 
     * @return
     *     The lstExciseCalcOn
     */
    public Object getLstExciseCalcOn() {
        return lstExciseCalcOn;
    }

    /**
     * 
     * @param lstExciseCalcOn
     *     The lstExciseCalcOn
     */
    public void setLstExciseCalcOn(Object lstExciseCalcOn) {
        this.lstExciseCalcOn = lstExciseCalcOn;
    }

    /**
     * 
     * @return
     *     The exciseCalcValue
     */
    public Double getExciseCalcValue() {
        return exciseCalcValue;
    }

    /**
     * 
     * @param exciseCalcValue
     *     The ExciseCalcValue
     */
    public void setExciseCalcValue(Double exciseCalcValue) {
        this.exciseCalcValue = exciseCalcValue;
    }

    /**
     * 
     * @return
     *     The vatCalcOnId
     */
    public String getVatCalcOnId() {
        return vatCalcOnId;
    }

    /**
     * 
     * @param vatCalcOnId
     *     The VatCalcOnId
     */
    public void setVatCalcOnId(String vatCalcOnId) {
        this.vatCalcOnId = vatCalcOnId;
    }

    /**
     * 
     * @return
     *     The vatCalcOnName
     */
    public String getVatCalcOnName() {
        return vatCalcOnName;
    }

    /**
     * 
     * @param vatCalcOnName
     *     The VatCalcOnName
     */
    public void setVatCalcOnName(String vatCalcOnName) {
        this.vatCalcOnName = vatCalcOnName;
    }

    /**
     * 
     * @return
     *     The vatCalcValue
     */
    public Double getVatCalcValue() {
        return vatCalcValue;
    }

    /**
     * 
     * @param vatCalcValue
     *     The VatCalcValue
     */
    public void setVatCalcValue(Double vatCalcValue) {
        this.vatCalcValue = vatCalcValue;
    }

    /**
     * 
     * @return
     *     The batchSerialCode
     */
    public Object getBatchSerialCode() {
        // May be a String or a Double, depending on whether the server quoted the value.
        return batchSerialCode;
    }

    /**
     * 
     * @param batchSerialCode
     *     The BatchSerialCode
     */
    public void setBatchSerialCode(Object batchSerialCode) {
        this.batchSerialCode = batchSerialCode;
    }

    /**
     * 
     * @return
     *     The batchNo
     */
    public Object getBatchNo() {
        return batchNo;
    }

    /**
     * 
     * @param batchNo
     *     The BatchNo
     */
    public void setBatchNo(Object batchNo) {
        this.batchNo = batchNo;
    }

    /**
     * 
     * @return
     *     The taxEffDate
     */
    public Object getTaxEffDate() {
        // Returns the raw stored value; no date conversion takes place.
        return taxEffDate;
    }

    /**
     * 
     * @param taxEffDate
     *     The TaxEffDate
     */
    public void setTaxEffDate(Object taxEffDate) {
        this.taxEffDate = taxEffDate;
    }

    /**
     * 
     * @return
     *     The rateEffDate
     */
    public Object getRateEffDate() {
        return rateEffDate;
    }

    /**
     * 
     * @param rateEffDate
     *     The RateEffDate
     */
    public void setRateEffDate(Object rateEffDate) {
        this.rateEffDate = rateEffDate;
    }

    /**
     * 
     * @return
     *     The rateEffDateTo
     */
    public Object getRateEffDateTo() {
        return rateEffDateTo;
    }

    /**
     * 
     * @param rateEffDateTo
     *     The RateEffDateTo
     */
    public void setRateEffDateTo(Object rateEffDateTo) {
        this.rateEffDateTo = rateEffDateTo;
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
     *     The onlineOrder
     */
    public Boolean getOnlineOrder() {
        // Null when absent; Boolean.TRUE.equals gives a null-safe test.
        return onlineOrder;
    }

    /**
     * 
     * @param onlineOrder
     *     The OnlineOrder
     */
    public void setOnlineOrder(Boolean onlineOrder) {
        this.onlineOrder = onlineOrder;
    }

    /**
     * 
     * @return
     *     The cSPOrderUnitId
     */
    public String getCSPOrderUnitId() {
        return cSPOrderUnitId;
    }

    /**
     * 
     * @param cSPOrderUnitId
     *     The CSPOrderUnitId
     */
    public void setCSPOrderUnitId(String cSPOrderUnitId) {
        this.cSPOrderUnitId = cSPOrderUnitId;
    }

    /**
     * 
     * @return
     *     The cSPOrderUnitName
     */
    public String getCSPOrderUnitName() {
        return cSPOrderUnitName;
    }

    /**
     * 
     * @param cSPOrderUnitName
     *     The CSPOrderUnitName
     */
    public void setCSPOrderUnitName(String cSPOrderUnitName) {
        this.cSPOrderUnitName = cSPOrderUnitName;
    }

    /**
     * 
     * @return
     *     The cSPSortOrder
     */
    public Double getCSPSortOrder() {
        // Returns the boxed value, which may be null and must be handled by any comparator.
        return cSPSortOrder;
    }

    /**
     * 
     * @param cSPSortOrder
     *     The CSPSortOrder
     */
    public void setCSPSortOrder(Double cSPSortOrder) {
        // Null here is omitted from default Gson output rather than written as a sort value.
        this.cSPSortOrder = cSPSortOrder;
    }

    /**
     * 
     * @return
     *     The treeNodeProductCategory
     */
    public Object getTreeNodeProductCategory() {
        return treeNodeProductCategory;
    }

    /**
     * 
     * @param treeNodeProductCategory
     *     The TreeNodeProductCategory
     */
    public void setTreeNodeProductCategory(Object treeNodeProductCategory) {
        this.treeNodeProductCategory = treeNodeProductCategory;
    }

    /**
     * 
     * @return
     *     The lstProductCategory
     */
    public Object getLstProductCategory() {
        return lstProductCategory;
    }

    /**
     * 
     * @param lstProductCategory
     *     The lstProductCategory
     */
    public void setLstProductCategory(Object lstProductCategory) {
        this.lstProductCategory = lstProductCategory;
    }

    /**
     * 
     * @return
     *     The jSONProductCategoryTrans
     */
    public Object getJSONProductCategoryTrans() {
        // Returns either unparsed text or an already-parsed tree, depending on how the JSON
        // carried the value.
        return jSONProductCategoryTrans;
    }

    /**
     * 
     * @param jSONProductCategoryTrans
     *     The JSON_ProductCategoryTrans
     */
    public void setJSONProductCategoryTrans(Object jSONProductCategoryTrans) {
        this.jSONProductCategoryTrans = jSONProductCategoryTrans;
    }

    /**
     * 
     * @return
     *     The dtProductCategory
     */
    public Object getDtProductCategory() {
        return dtProductCategory;
    }

    /**
     * 
     * @param dtProductCategory
     *     The dt_ProductCategory
     */
    public void setDtProductCategory(Object dtProductCategory) {
        this.dtProductCategory = dtProductCategory;
    }

    /**
     * 
     * @return
     *     The numerator
     */
    public Object getNumerator() {
        // A numeric value comes back as Double and needs a cast before arithmetic.
        return numerator;
    }

    /**
     * 
     * @param numerator
     *     The Numerator
     */
    public void setNumerator(Object numerator) {
        this.numerator = numerator;
    }

    /**
     * 
     * @return
     *     The baseUnit
     */
    public String getBaseUnit() {
        return baseUnit;
    }

    /**
     * 
     * @param baseUnit
     *     The BaseUnit
     */
    public void setBaseUnit(String baseUnit) {
        this.baseUnit = baseUnit;
    }

    /**
     * 
     * @return
     *     The denominator
     */
    public Object getDenominator() {
        return denominator;
    }

    /**
     * 
     * @param denominator
     *     The Denominator
     */
    public void setDenominator(Object denominator) {
        // Any object is accepted; nothing here rejects a zero or non-numeric value.
        this.denominator = denominator;
    }

    /**
     * 
     * @return
     *     The convertedUnitId
     */
    public Object getConvertedUnitId() {
        return convertedUnitId;
    }

    /**
     * 
     * @param convertedUnitId
     *     The ConvertedUnitId
     */
    public void setConvertedUnitId(Object convertedUnitId) {
        this.convertedUnitId = convertedUnitId;
    }

    /**
     * 
     * @return
     *     The lstConvertedUnit
     */
    public Object getLstConvertedUnit() {
        return lstConvertedUnit;
    }

    /**
     * 
     * @param lstConvertedUnit
     *     The lstConvertedUnit
     */
    public void setLstConvertedUnit(Object lstConvertedUnit) {
        this.lstConvertedUnit = lstConvertedUnit;
    }

    /**
     * 
     * @return
     *     The lstItemAlternateUnits
     */
    public Object getLstItemAlternateUnits() {
        return lstItemAlternateUnits;
    }

    /**
     * 
     * @param lstItemAlternateUnits
     *     The lstItemAlternateUnits
     */
    public void setLstItemAlternateUnits(Object lstItemAlternateUnits) {
        this.lstItemAlternateUnits = lstItemAlternateUnits;
    }

    /**
     * 
     * @return
     *     The lstSalesTax
     */
    public Object getLstSalesTax() {
        return lstSalesTax;
    }

    /**
     * 
     * @param lstSalesTax
     *     The lstSalesTax
     */
    public void setLstSalesTax(Object lstSalesTax) {
        this.lstSalesTax = lstSalesTax;
    }

    /**
     * 
     * @return
     *     The salesTaxEffDate
     */
    public Object getSalesTaxEffDate() {
        return salesTaxEffDate;
    }

    /**
     * 
     * @param salesTaxEffDate
     *     The SalesTaxEffDate
     */
    public void setSalesTaxEffDate(Object salesTaxEffDate) {
        this.salesTaxEffDate = salesTaxEffDate;
    }

    /**
     * 
     * @return
     *     The lstPurchaseTax
     */
    public Object getLstPurchaseTax() {
        return lstPurchaseTax;
    }

    /**
     * 
     * @param lstPurchaseTax
     *     The lstPurchaseTax
     */
    public void setLstPurchaseTax(Object lstPurchaseTax) {
        this.lstPurchaseTax = lstPurchaseTax;
    }

    /**
     * 
     * @return
     *     The purchaseTaxEffDate
     */
    public Object getPurchaseTaxEffDate() {
        return purchaseTaxEffDate;
    }

    /**
     * 
     * @param purchaseTaxEffDate
     *     The PurchaseTaxEffDate
     */
    public void setPurchaseTaxEffDate(Object purchaseTaxEffDate) {
        this.purchaseTaxEffDate = purchaseTaxEffDate;
    }

    /**
     * 
     * @return
     *     The lstCommonTax
     */
    public Object getLstCommonTax() {
        return lstCommonTax;
    }

    /**
     * 
     * @param lstCommonTax
     *     The lstCommonTax
     */
    public void setLstCommonTax(Object lstCommonTax) {
        this.lstCommonTax = lstCommonTax;
    }

    /**
     * 
     * @return
     *     The saleEffDate
     */
    public Object getSaleEffDate() {
        return saleEffDate;
    }

    /**
     * 
     * @param saleEffDate
     *     The SaleEffDate
     */
    public void setSaleEffDate(Object saleEffDate) {
        this.saleEffDate = saleEffDate;
    }

    /**
     * 
     * @return
     *     The lstSaleRateType
     */
    public Object getLstSaleRateType() {
        return lstSaleRateType;
    }

    /**
     * 
     * @param lstSaleRateType
     *     The lstSaleRateType
     */
    public void setLstSaleRateType(Object lstSaleRateType) {
        this.lstSaleRateType = lstSaleRateType;
    }

    /**
     * 
     * @return
     *     The saleRate
     */
    public Double getSaleRate() {
        // Null when absent, distinct from 0.0.
        return saleRate;
    }

    /**
     * 
     * @param saleRate
     *     The SaleRate
     */
    public void setSaleRate(Double saleRate) {
        this.saleRate = saleRate;
    }

    /**
     * 
     * @return
     *     The mRP
     */
    public Double getMRP() {
        return mRP;
    }

    /**
     * 
     * @param mRP
     *     The MRP
     */
    public void setMRP(Double mRP) {
        // Stored without comparison to the sale rate.
        this.mRP = mRP;
    }

    /**
     * 
     * @return
     *     The purEffDate
     */
    public Object getPurEffDate() {
        return purEffDate;
    }

    /**
     * 
     * @param purEffDate
     *     The PurEffDate
     */
    public void setPurEffDate(Object purEffDate) {
        this.purEffDate = purEffDate;
    }

    /**
     * 
     * @return
     *     The lstPurRateType
     */
    public Object getLstPurRateType() {
        return lstPurRateType;
    }

    /**
     * 
     * @param lstPurRateType
     *     The lstPurRateType
     */
    public void setLstPurRateType(Object lstPurRateType) {
        this.lstPurRateType = lstPurRateType;
    }

    /**
     * 
     * @return
     *     The purRate
     */
    public Double getPurRate() {
        return purRate;
    }

    /**
     * 
     * @param purRate
     *     The PurRate
     */
    public void setPurRate(Double purRate) {
        this.purRate = purRate;
    }

    /**
     * 
     * @return
     *     The attributesGrpId
     */
    public String getAttributesGrpId() {
        return attributesGrpId;
    }

    /**
     * 
     * @param attributesGrpId
     *     The AttributesGrpId
     */
    public void setAttributesGrpId(String attributesGrpId) {
        this.attributesGrpId = attributesGrpId;
    }

    /**
     * 
     * @return
     *     The attributesGrpName
     */
    public Object getAttributesGrpName() {
        // Returns Object, so callers expecting text should check for String first.
        return attributesGrpName;
    }

    /**
     * 
     * @param attributesGrpName
     *     The AttributesGrpName
     */
    public void setAttributesGrpName(Object attributesGrpName) {
        this.attributesGrpName = attributesGrpName;
    }

    /**
     * 
     * @return
     *     The lstAttributeGroupMaster
     */
    public Object getLstAttributeGroupMaster() {
        return lstAttributeGroupMaster;
    }

    /**
     * 
     * @param lstAttributeGroupMaster
     *     The lstAttributeGroupMaster
     */
    public void setLstAttributeGroupMaster(Object lstAttributeGroupMaster) {
        this.lstAttributeGroupMaster = lstAttributeGroupMaster;
    }

    /**
     * 
     * @return
     *     The lstItemAttributes
     */
    public Object getLstItemAttributes() {
        return lstItemAttributes;
    }

    /**
     * 
     * @param lstItemAttributes
     *     The lstItemAttributes
     */
    public void setLstItemAttributes(Object lstItemAttributes) {
        this.lstItemAttributes = lstItemAttributes;
    }

    /**
     * 
     * @return
     *     The attributesJsonString
     */
    public Object getAttributesJsonString() {
        // Returns the value as stored, whether a String of JSON text or a parsed tree.
        return attributesJsonString;
    }

    /**
     * 
     * @param attributesJsonString
     *     The Attributes_JsonString
     */
    public void setAttributesJsonString(Object attributesJsonString) {
        this.attributesJsonString = attributesJsonString;
    }

    /**
     * 
     * @return
     *     The dtAttributes
     */
    public Object getDtAttributes() {
        return dtAttributes;
    }

    /**
     * 
     * @param dtAttributes
     *     The dt_Attributes
     */
    public void setDtAttributes(Object dtAttributes) {
        this.dtAttributes = dtAttributes;
    }

    /**
     * 
     * @return
     *     The altUnitsJsonString
     */
    public Object getAltUnitsJsonString() {
        return altUnitsJsonString;
    }

    /**
     * 
     * @param altUnitsJsonString
     *     The AltUnits_JsonString
     */
    public void setAltUnitsJsonString(Object altUnitsJsonString) {
        this.altUnitsJsonString = altUnitsJsonString;
    }

    /**
     * 
     * @return
     *     The dtAltUnit
     */
    public Object getDtAltUnit() {
        return dtAltUnit;
    }

    /**
     * 
     * @param dtAltUnit
     *     The dt_AltUnit
     */
    public void setDtAltUnit(Object dtAltUnit) {
        // Replaces the reference; the passed structure is not copied.
        this.dtAltUnit = dtAltUnit;
    }

    /**
     * 
     * @return
     *     The purchasePriceJsonString
     */
    public Object getPurchasePriceJsonString() {
        return purchasePriceJsonString;
    }

    /**
     * 
     * @param purchasePriceJsonString
     *     The PurchasePrice_JsonString
     */
    public void setPurchasePriceJsonString(Object purchasePriceJsonString) {
        this.purchasePriceJsonString = purchasePriceJsonString;
    }

    /**
     * 
     * @return
     *     The dtPurchPrice
     */
    public Object getDtPurchPrice() {
        return dtPurchPrice;
    }

    /**
     * 
     * @param dtPurchPrice
     *     The dt_PurchPrice
     */
    public void setDtPurchPrice(Object dtPurchPrice) {
        this.dtPurchPrice = dtPurchPrice;
    }

    /**
     * 
     * @return
     *     The salesPriceJsonString
     */
    public Object getSalesPriceJsonString() {
        return salesPriceJsonString;
    }

    /**
     * 
     * @param salesPriceJsonString
     *     The SalesPrice_JsonString
     */
    public void setSalesPriceJsonString(Object salesPriceJsonString) {
        this.salesPriceJsonString = salesPriceJsonString;
    }

    /**
     * 
     * @return
     *     The dtSalesPrice
     */
    public Object getDtSalesPrice() {
        return dtSalesPrice;
    }

    /**
     * 
     * @param dtSalesPrice
     *     The dt_SalesPrice
     */
    public void setDtSalesPrice(Object dtSalesPrice) {
        this.dtSalesPrice = dtSalesPrice;
    }

    /**
     * 
     * @return
     *     The purchaseTaxJsonString
     */
    public Object getPurchaseTaxJsonString() {
        return purchaseTaxJsonString;
    }

    /**
     * 
     * @param purchaseTaxJsonString
     *     The PurchaseTax_JsonString
     */
    public void setPurchaseTaxJsonString(Object purchaseTaxJsonString) {
        this.purchaseTaxJsonString = purchaseTaxJsonString;
    }

    /**
     * 
     * @return
     *     The dtPurchaseTax
     */
    public Object getDtPurchaseTax() {
        return dtPurchaseTax;
    }

    /**
     * 
     * @param dtPurchaseTax
     *     The dt_PurchaseTax
     */
    public void setDtPurchaseTax(Object dtPurchaseTax) {
        this.dtPurchaseTax = dtPurchaseTax;
    }

    /**
     * 
     * @return
     *     The salesTaxJsonString
     */
    public Object getSalesTaxJsonString() {
        return salesTaxJsonString;
    }

    /**
     * 
     * @param salesTaxJsonString
     *     The SalesTax_JsonString
     */
    public void setSalesTaxJsonString(Object salesTaxJsonString) {
        this.salesTaxJsonString = salesTaxJsonString;
    }

    /**
     * 
     * @return
     *     The dtSalesTax
     */
    public Object getDtSalesTax() {
        return dtSalesTax;
    }

    /**
     * 
     * @param dtSalesTax
     *     The dt_SalesTax
     */
    public void setDtSalesTax(Object dtSalesTax) {
        this.dtSalesTax = dtSalesTax;
    }

    /**
     * 
     * @return
     *     The invControlJsonString
     */
    public Object getInvControlJsonString() {
        // May be a String or a tree, depending on the JSON source.
        return invControlJsonString;
    }

    /**
     * 
     * @param invControlJsonString
     *     The InvControl_JsonString
     */
    public void setInvControlJsonString(Object invControlJsonString) {
        this.invControlJsonString = invControlJsonString;
    }

    /**
     * 
     * @return
     *     The dtInvControl
     */
    public Object getDtInvControl() {
        return dtInvControl;
    }

    /**
     * 
     * @param dtInvControl
     *     The dt_InvControl
     */
    public void setDtInvControl(Object dtInvControl) {
        this.dtInvControl = dtInvControl;
    }

    /**
     * 
     * @return
     *     The lstItemLG
     */
    public Object getLstItemLG() {
        return lstItemLG;
    }

    /**
     * 
     * @param lstItemLG
     *     The lstItem_LG
     */
    public void setLstItemLG(Object lstItemLG) {
        this.lstItemLG = lstItemLG;
    }

    /**
     * 
     * @return
     *     The jSONItemLG
     */
    public Object getJSONItemLG() {
        return jSONItemLG;
    }

    /**
     * 
     * @param jSONItemLG
     *     The JSON_Item_LG
     */
    public void setJSONItemLG(Object jSONItemLG) {
        // Sets the field directly; Gson writes it using the runtime type of whatever value is
        // given.
        this.jSONItemLG = jSONItemLG;
    }

    /**
     * 
     * @return
     *     The dTItemLG
     */
    public Object getDTItemLG() {
        return dTItemLG;
    }

    /**
     * 
     * @param dTItemLG
     *     The DT_Item_LG
     */
    public void setDTItemLG(Object dTItemLG) {
        this.dTItemLG = dTItemLG;
    }

    /**
     * 
     * @return
     *     The lstItemDescriptionLG
     */
    public Object getLstItemDescriptionLG() {
        return lstItemDescriptionLG;
    }

    /**
     * 
     * @param lstItemDescriptionLG
     *     The lstItemDescription_LG
     */
    public void setLstItemDescriptionLG(Object lstItemDescriptionLG) {
        this.lstItemDescriptionLG = lstItemDescriptionLG;
    }

    /**
     * 
     * @return
     *     The jSONItemDescriptionLG
     */
    public Object getJSONItemDescriptionLG() {
        return jSONItemDescriptionLG;
    }

    /**
     * 
     * @param jSONItemDescriptionLG
     *     The JSON_ItemDescription_LG
     */
    public void setJSONItemDescriptionLG(Object jSONItemDescriptionLG) {
        this.jSONItemDescriptionLG = jSONItemDescriptionLG;
    }

    /**
     * 
     * @return
     *     The createdBy
     */
    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * 
     * @param createdBy
     *     The CreatedBy
     */
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * 
     * @return
     *     The createdDate
     */
    public String getCreatedDate() {
        // Returns the raw text; a caller wanting a date must parse it and handle null.
        return createdDate;
    }

    /**
     * 
     * @param createdDate
     *     The CreatedDate
     */
    public void setCreatedDate(String createdDate) {
        // No format check happens here; any text, or null, is stored.
        this.createdDate = createdDate;
    }

    /**
     * 
     * @return
     *     The updatedBy
     */
    public String getUpdatedBy() {
        return updatedBy;
    }

    /**
     * 
     * @param updatedBy
     *     The UpdatedBy
     */
    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * 
     * @return
     *     The updatedDate
     */
    public String getUpdatedDate() {
        return updatedDate;
    }

    /**
     * 
     * @param updatedDate
     *     The UpdatedDate
     */
    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * 
     * @return
     *     The strMessage
     */
    public Object getStrMessage() {
        // The runtime type comes from the JSON, so callers must check it before casting.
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
        // Sets only this field; the message above is not changed by this call.
        this.strMessageType = strMessageType;
    }

}

/*
 * Holds one item record as Gson reads it from JSON or writes it back. Each private field is bound
 * to one JSON key through @SerializedName, and every field also carries @Expose, so all of them
 * are kept even by a Gson instance built with excludeFieldsWithoutExposeAnnotation. Gson fills the
 * fields by reflection after calling the no-argument constructor. The getters and setters only
 * read or replace the stored reference, with no conversion, checks or defaults. Every field is a
 * boxed type, a String or Object, so a key that is missing or sent as null leaves its field null,
 * and no method depends on any other, so calls may come in any order.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fields whose JSON shape the code does not pin down are typed Object. With Gson's default
 * handling such a field receives a LinkedTreeMap for a JSON object, an ArrayList for an array, a
 * String, a Boolean, or a Double for any number. Callers must therefore check the runtime type
 * before casting.
 */
public class ObjItem {

    /**
     * This is Boolean rather than boolean, so an absent key stays null instead of becoming false.
     * Unboxing it directly, as in if (item.getAllowNegativeBalance()), throws NullPointerException
     * on such a record.
     */
    @SerializedName("AllowNegativeBalance")
    @Expose
    private Boolean allowNegativeBalance;
    /**
     * Typed Object, so a JSON string here arrives as a String, but an embedded object or array
     * arrives as a map or list rather than as text. Code that expects to parse this value as a
     * string must check for that first.
     */
    @SerializedName("AltUnits_JsonString")
    @Expose
    private Object altUnitsJsonString;
    /**
     * Gson matches the annotation value character for character and case-sensitively, so the key
     * stays spelled exactly "Attechments". Changing the spelling here would leave the field null
     * on every read.
     */
    @SerializedName("Attechments")
    @Expose
    private Object attechments;
    /**
     * The id is typed String while the matching AttributesGrpName below is Object, so the name
     * accepts any JSON value without a parse error. The id, by contrast, must be a JSON string,
     * number or boolean.
     */
    @SerializedName("AttributesGrpId")
    @Expose
    private String attributesGrpId;
    @SerializedName("AttributesGrpName")
    @Expose
    private Object attributesGrpName;
    @SerializedName("Attributes_JsonString")
    @Expose
    private Object attributesJsonString;
    @SerializedName("BaseType")
    @Expose
    private String baseType;
    @SerializedName("BaseUnit")
    @Expose
    private String baseUnit;
    /**
     * BatchNo and BatchSerialCode are Object, so a numeric batch number arrives as a Double, e.g.
     * 42 becomes 42.0, not the text "42".
     */
    @SerializedName("BatchNo")
    @Expose
    private Object batchNo;
    @SerializedName("BatchRequired")
    @Expose
    private Boolean batchRequired;
    @SerializedName("BatchSerialCode")
    @Expose
    private Object batchSerialCode;
    @SerializedName("BrandId")
    @Expose
    private String brandId;
    @SerializedName("BrandName")
    @Expose
    private String brandName;
    /**
     * Gson binds by field and annotation, not by accessor names. Renaming the Java field, or its
     * getter getCSPOrderUnitId, therefore leaves the JSON key "CSPOrderUnitId" unchanged, while
     * editing the annotation string changes the wire key.
     */
    @SerializedName("CSPOrderUnitId")
    @Expose
    private String cSPOrderUnitId;
    @SerializedName("CSPOrderUnitName")
    @Expose
    private String cSPOrderUnitName;
    /**
     * Stored as Double, so a JSON value of 3 arrives as 3.0. Sorting with Double.compare works,
     * but a record missing this key yields null, which must be handled before unboxing.
     */
    @SerializedName("CSPSortOrder")
    @Expose
    private Double cSPSortOrder;
    /**
     * Gson's String reader also accepts a JSON number or boolean and stores its text, so a code
     * sent as 1001 is kept as "1001".
     */
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("ConvertedUnitId")
    @Expose
    private Object convertedUnitId;
    @SerializedName("CostingMethod")
    @Expose
    private String costingMethod;
    @SerializedName("CreatedBy")
    @Expose
    private String createdBy;
    /**
     * CreatedDate and the other audit dates are kept as the raw JSON string with no parsing. Any
     * conversion to a date type, and handling of whatever format arrives, is left to the caller.
     */
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    /**
     * The "DT_" keys use an upper-case prefix while the "dt_" keys further down are lower-case.
     * Because Gson matching is case-sensitive, the two spellings are distinct keys and cannot be
     * swapped.
     */
    @SerializedName("DT_Item_LG")
    @Expose
    private Object dTItemLG;
    @SerializedName("DT_ItemMultiDiscountTrans")
    @Expose
    private Object dTItemMultiDiscountTrans;
    @SerializedName("DefPrintUnit")
    @Expose
    private String defPrintUnit;
    @SerializedName("DefPrintUnitName")
    @Expose
    private String defPrintUnitName;
    @SerializedName("DefPurchasePriceUnitId")
    @Expose
    private String defPurchasePriceUnitId;
    @SerializedName("DefPurchasePriceUnitName")
    @Expose
    private String defPurchasePriceUnitName;
    @SerializedName("DefPurchaseUnitId")
    @Expose
    private String defPurchaseUnitId;
    @SerializedName("DefPurchaseUnitName")
    @Expose
    private String defPurchaseUnitName;
    @SerializedName("DefSalesPriceUnitId")
    @Expose
    private String defSalesPriceUnitId;
    @SerializedName("DefSalesPriceUnitName")
    @Expose
    private String defSalesPriceUnitName;
    @SerializedName("DefSalesUnitId")
    @Expose
    private String defSalesUnitId;
    @SerializedName("DefSalesUnitName")
    @Expose
    private String defSalesUnitName;
    @SerializedName("DefaultBranchDespatchAc")
    @Expose
    private String defaultBranchDespatchAc;
    @SerializedName("DefaultBranchDespatchAcName")
    @Expose
    private String defaultBranchDespatchAcName;
    @SerializedName("DefaultBranchReceiveAc")
    @Expose
    private String defaultBranchReceiveAc;
    @SerializedName("DefaultBranchReceiveAcName")
    @Expose
    private String defaultBranchReceiveAcName;
    /**
     * Gson's Double reader accepts both a JSON number and a quoted numeric string here, so 30 and
     * "30" both become 30.0. A non-numeric string makes the whole read fail with an exception.
     */
    @SerializedName("DefaultExpiryPeriod")
    @Expose
    private Double defaultExpiryPeriod;
    @SerializedName("DefaultPurchaseAc")
    @Expose
    private String defaultPurchaseAc;
    @SerializedName("DefaultPurchaseAcName")
    @Expose
    private String defaultPurchaseAcName;
    @SerializedName("DefaultSalesAc")
    @Expose
    private String defaultSalesAc;
    @SerializedName("DefaultSalesAcName")
    @Expose
    private String defaultSalesAcName;
    /**
     * The sales and purchase warranty periods are separate Doubles, each null when absent. Nothing
     * ties them to MaintainWarranty, so a period can be present while that flag is false or null.
     */
    @SerializedName("DefaultWarrantyPeriodforPurchase")
    @Expose
    private Double defaultWarrantyPeriodforPurchase;
    @SerializedName("DefaultWarrantyPeriodforSales")
    @Expose
    private Double defaultWarrantyPeriodforSales;
    /**
     * Denominator and Numerator are Object, so numeric values arrive as Double, e.g. 12 becomes
     * 12.0. A caller must cast to Number before arithmetic, and in double arithmetic a zero
     * Denominator gives Infinity or NaN rather than an exception.
     */
    @SerializedName("Denominator")
    @Expose
    private Object denominator;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * These "dt_" fields are Object, so a JSON array of rows lands as an ArrayList of
     * LinkedTreeMap entries. Reading a column means looking up the row map by its JSON key string.
     */
    @SerializedName("dt_AltUnit")
    @Expose
    private Object dtAltUnit;
    @SerializedName("dt_Attributes")
    @Expose
    private Object dtAttributes;
    @SerializedName("dt_InvControl")
    @Expose
    private Object dtInvControl;
    @SerializedName("dt_ProductCategory")
    @Expose
    private Object dtProductCategory;
    @SerializedName("dt_PurchPrice")
    @Expose
    private Object dtPurchPrice;
    @SerializedName("dt_PurchaseTax")
    @Expose
    private Object dtPurchaseTax;
    @SerializedName("dt_SalesPrice")
    @Expose
    private Object dtSalesPrice;
    @SerializedName("dt_SalesTax")
    @Expose
    private Object dtSalesTax;
    @SerializedName("ExciseCalcOnId")
    @Expose
    private String exciseCalcOnId;
    @SerializedName("ExciseCalcOnName")
    @Expose
    private String exciseCalcOnName;
    @SerializedName("ExciseCalcValue")
    @Expose
    private Double exciseCalcValue;
    @SerializedName("ExciseChapterHeadId")
    @Expose
    private String exciseChapterHeadId;
    @SerializedName("ExciseChapterHeadName")
    @Expose
    private String exciseChapterHeadName;
    /**
     * The key spelling "ExpiraryRequired" must stay as it is for Gson to match the incoming JSON.
     */
    @SerializedName("ExpiraryRequired")
    @Expose
    private Boolean expiraryRequired;
    /**
     * Like the other flags this is Boolean, so three states reach callers: true, false, and null
     * when the key is absent.
     */
    @SerializedName("GRWoPO")
    @Expose
    private Boolean gRWoPO;
    @SerializedName("GrossUnitId")
    @Expose
    private String grossUnitId;
    @SerializedName("GrossUnitName")
    @Expose
    private String grossUnitName;
    /**
     * GrossWeight and NetWeight are plain numbers, each with its own unit id and name field.
     * Nothing here converts between units or checks that net is at most gross.
     */
    @SerializedName("GrossWeight")
    @Expose
    private Double grossWeight;
    @SerializedName("HSNCode")
    @Expose
    private String hSNCode;
    /**
     * The id is a String, so it must be compared with equals rather than ==. A numeric Id in the
     * JSON is stored as its text.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * Ids is Object while Id is String, so Ids can carry a list or map that Id cannot.
     */
    @SerializedName("Ids")
    @Expose
    private Object ids;
    @SerializedName("InvControl_JsonString")
    @Expose
    private Object invControlJsonString;
    /**
     * The closing balance is stored as received and is never recomputed from any other field in
     * this class.
     */
    @SerializedName("ItemClosingBal")
    @Expose
    private Double itemClosingBal;
    @SerializedName("ItemGroupId")
    @Expose
    private String itemGroupId;
    @SerializedName("ItemGroupName")
    @Expose
    private String itemGroupName;
    @SerializedName("ItemType")
    @Expose
    private String itemType;
    /**
     * ItemTypeName is Object even though ItemType is String, so the name accepts non-string JSON.
     */
    @SerializedName("ItemTypeName")
    @Expose
    private Object itemTypeName;
    @SerializedName("JSON_ItemDescription_LG")
    @Expose
    private Object jSONItemDescriptionLG;
    @SerializedName("JSON_Item_LG")
    @Expose
    private Object jSONItemLG;
    @SerializedName("JSON_ItemMultiDiscountTrans")
    @Expose
    private Object jSONItemMultiDiscountTrans;
    @SerializedName("JSON_ProductCategoryTrans")
    @Expose
    private Object jSONProductCategoryTrans;
    @SerializedName("LeadTime")
    @Expose
    private Double leadTime;
    /**
     * Every "lst" field from here to lstUnit is typed Object. A JSON array therefore arrives as an
     * ArrayList whose elements are LinkedTreeMap instances, not typed objects, and each element's
     * values are read by map lookup with the JSON key.
     */
    @SerializedName("lstAttributeGroupMaster")
    @Expose
    private Object lstAttributeGroupMaster;
    @SerializedName("lstBrand")
    @Expose
    private Object lstBrand;
    @SerializedName("lstCommonTax")
    @Expose
    private Object lstCommonTax;
    @SerializedName("lstConvertedUnit")
    @Expose
    private Object lstConvertedUnit;
    @SerializedName("lstCostingMethod")
    @Expose
    private Object lstCostingMethod;
    @SerializedName("lstDefPurAcc")
    @Expose
    private Object lstDefPurAcc;
    @SerializedName("lstDefSalesAcc")
    @Expose
    private Object lstDefSalesAcc;
    @SerializedName("lstExciseCalcOn")
    @Expose
    private Object lstExciseCalcOn;
    @SerializedName("lstExciseChapterHead")
    @Expose
    private Object lstExciseChapterHead;
    @SerializedName("lstItemAlternateUnits")
    @Expose
    private Object lstItemAlternateUnits;
    @SerializedName("lstItemAttributes")
    @Expose
    private Object lstItemAttributes;
    /**
     * The Java field drops the underscore of "lstItemDescription_LG", but the annotation keeps it,
     * and only the annotation decides what Gson matches.
     */
    @SerializedName("lstItemDescription_LG")
    @Expose
    private Object lstItemDescriptionLG;
    @SerializedName("lstItemGroup")
    @Expose
    private Object lstItemGroup;
    @SerializedName("lstItem_LG")
    @Expose
    private Object lstItemLG;
    @SerializedName("lstItemMultiDiscountTrans")
    @Expose
    private Object lstItemMultiDiscountTrans;
    @SerializedName("lstItemType")
    @Expose
    private Object lstItemType;
    @SerializedName("lstParentItem")
    @Expose
    private Object lstParentItem;
    @SerializedName("lstPlant")
    @Expose
    private Object lstPlant;
    @SerializedName("lstProductCategory")
    @Expose
    private Object lstProductCategory;
    @SerializedName("lstPurRateType")
    @Expose
    private Object lstPurRateType;
    @SerializedName("lstPurchaseTax")
    @Expose
    private Object lstPurchaseTax;
    @SerializedName("lstQCOrderType")
    @Expose
    private Object lstQCOrderType;
    @SerializedName("lstSaleRateType")
    @Expose
    private Object lstSaleRateType;
    @SerializedName("lstSalesDivision")
    @Expose
    private Object lstSalesDivision;
    @SerializedName("lstSalesTax")
    @Expose
    private Object lstSalesTax;
    @SerializedName("lstSchemeGroup")
    @Expose
    private Object lstSchemeGroup;
    @SerializedName("lstUnit")
    @Expose
    private Object lstUnit;
    /**
     * Stored as Double, so a price of 99.5 is kept as a binary double. Money arithmetic done on it
     * directly can pick up rounding error, e.g. 0.1 + 0.2 does not equal 0.3.
     */
    @SerializedName("MRP")
    @Expose
    private Double mRP;
    @SerializedName("MaintainSerialNumber")
    @Expose
    private Boolean maintainSerialNumber;
    @SerializedName("MaintainWarranty")
    @Expose
    private Boolean maintainWarranty;
    /**
     * MaximumQty, MinimumQty and ReorderQty are independent values. Nothing here checks that
     * MinimumQty is at most ReorderQty, or ReorderQty at most MaximumQty.
     */
    @SerializedName("MaximumQty")
    @Expose
    private Double maximumQty;
    @SerializedName("MfgDateRequired")
    @Expose
    private Boolean mfgDateRequired;
    @SerializedName("MinimumQty")
    @Expose
    private Double minimumQty;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("NetUnitId")
    @Expose
    private String netUnitId;
    @SerializedName("NetUnitName")
    @Expose
    private String netUnitName;
    @SerializedName("NetWeight")
    @Expose
    private Double netWeight;
    @SerializedName("NonStockableItem")
    @Expose
    private Boolean nonStockableItem;
    /**
     * Holds whatever JSON value arrives; a number becomes a Double, as with Denominator.
     */
    @SerializedName("Numerator")
    @Expose
    private Object numerator;
    @SerializedName("OnlineOrder")
    @Expose
    private Boolean onlineOrder;
    @SerializedName("ParentItem")
    @Expose
    private String parentItem;
    @SerializedName("ParentItemName")
    @Expose
    private Object parentItemName;
    @SerializedName("PlantId")
    @Expose
    private Object plantId;
    @SerializedName("PlantName")
    @Expose
    private Object plantName;
    @SerializedName("ProductGroupId")
    @Expose
    private String productGroupId;
    @SerializedName("ProductGroupName")
    @Expose
    private String productGroupName;
    /**
     * The effective-date fields are Object while the audit dates are String. A date sent as text
     * therefore arrives as a String here too, but null or any other JSON type is also accepted
     * without error.
     */
    @SerializedName("PurEffDate")
    @Expose
    private Object purEffDate;
    @SerializedName("PurRate")
    @Expose
    private Double purRate;
    @SerializedName("PurchasePrice_JsonString")
    @Expose
    private Object purchasePriceJsonString;
    @SerializedName("PurchaseTaxEffDate")
    @Expose
    private Object purchaseTaxEffDate;
    @SerializedName("PurchaseTax_JsonString")
    @Expose
    private Object purchaseTaxJsonString;
    /**
     * The sample count is a Double, so 5 comes back as 5.0. Converting with intValue() truncates
     * toward zero, e.g. 2.7 gives 2.
     */
    @SerializedName("QCDefaultNoOfSample")
    @Expose
    private Double qCDefaultNoOfSample;
    @SerializedName("QCManualTestTemp")
    @Expose
    private String qCManualTestTemp;
    @SerializedName("QCManualTestTempName")
    @Expose
    private String qCManualTestTempName;
    @SerializedName("QCProductionDocName")
    @Expose
    private String qCProductionDocName;
    @SerializedName("QCProductionDocType")
    @Expose
    private String qCProductionDocType;
    @SerializedName("QCProductionTestTemp")
    @Expose
    private String qCProductionTestTemp;
    @SerializedName("QCProductionTestTempName")
    @Expose
    private String qCProductionTestTempName;
    @SerializedName("QCPurchaseDocName")
    @Expose
    private String qCPurchaseDocName;
    @SerializedName("QCPurchaseDocType")
    @Expose
    private String qCPurchaseDocType;
    @SerializedName("QCPurchaseTestTemp")
    @Expose
    private String qCPurchaseTestTemp;
    @SerializedName("QCPurchaseTestTempName")
    @Expose
    private String qCPurchaseTestTempName;
    /**
     * The three quality-check flags are independent Booleans, and each has its own template and
     * document fields. Nothing here clears those fields when a flag is false.
     */
    @SerializedName("QConManual")
    @Expose
    private Boolean qConManual;
    @SerializedName("QConProduction")
    @Expose
    private Boolean qConProduction;
    @SerializedName("QConPurchase")
    @Expose
    private Boolean qConPurchase;
    /**
     * QtyVariance is stored as received, and nothing in this class applies it to any quantity.
     */
    @SerializedName("QtyVariance")
    @Expose
    private Double qtyVariance;
    @SerializedName("RateEffDate")
    @Expose
    private Object rateEffDate;
    @SerializedName("RateEffDateTo")
    @Expose
    private Object rateEffDateTo;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    @SerializedName("ReorderQty")
    @Expose
    private Double reorderQty;
    @SerializedName("SDWoSO")
    @Expose
    private Boolean sDWoSO;
    /**
     * The Java name sKU yields the accessor pair getSKU and setSKU. The JSON key stays "SKU"
     * because of the annotation.
     */
    @SerializedName("SKU")
    @Expose
    private String sKU;
    @SerializedName("SaleEffDate")
    @Expose
    private Object saleEffDate;
    @SerializedName("SaleRate")
    @Expose
    private Double saleRate;
    @SerializedName("SalesDivisionId")
    @Expose
    private String salesDivisionId;
    @SerializedName("SalesDivisionName")
    @Expose
    private String salesDivisionName;
    @SerializedName("SalesPrice_JsonString")
    @Expose
    private Object salesPriceJsonString;
    @SerializedName("SalesTaxEffDate")
    @Expose
    private Object salesTaxEffDate;
    @SerializedName("SalesTax_JsonString")
    @Expose
    private Object salesTaxJsonString;
    @SerializedName("SchemeGroupId")
    @Expose
    private String schemeGroupId;
    @SerializedName("SchemeGroupName")
    @Expose
    private String schemeGroupName;
    @SerializedName("StdCost")
    @Expose
    private Double stdCost;
    @SerializedName("StoreId")
    @Expose
    private String storeId;
    @SerializedName("StoreName")
    @Expose
    private String storeName;
    /**
     * The strAction, strMessage and strMessageType keys are typed Object, so whatever status
     * values the JSON carries are kept without conversion.
     */
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;
    @SerializedName("TaxEffDate")
    @Expose
    private Object taxEffDate;
    /**
     * Stored as received; no method here compares or checks it.
     */
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("TreeNodeProductCategory")
    @Expose
    private Object treeNodeProductCategory;
    @SerializedName("Unit")
    @Expose
    private String unit;
    @SerializedName("UnitName")
    @Expose
    private String unitName;
    @SerializedName("UpdatedBy")
    @Expose
    private String updatedBy;
    @SerializedName("UpdatedDate")
    @Expose
    private String updatedDate;
    @SerializedName("VatCalcOnId")
    @Expose
    private String vatCalcOnId;
    @SerializedName("VatCalcOnName")
    @Expose
    private String vatCalcOnName;
    /**
     * VatCalcValue, like ExciseCalcValue, is a bare number. Its calc-on id and name fields are
     * separate strings that are not checked against it.
     */
    @SerializedName("VatCalcValue")
    @Expose
    private Double vatCalcValue;

    /**
     * No args constructor for use in serialization
     * 
     */
    public ObjItem() {
    }

    /**
     * Returns the field directly, so the result is null until Gson or setId supplies a value.
     */
    public String getId() {
        return id;
    }

    /**
     * Stores the argument without validation, so null or an empty string is accepted. Under Gson's
     * default settings a null Id is omitted from serialized output.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * The return type is Object, so callers cast according to the JSON shape actually received,
     * typically a list or a string.
     */
    public Object getIds() {
        return ids;
    }

    public void setIds(Object ids) {
        this.ids = ids;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getBaseType() {
        return baseType;
    }

    public void setBaseType(String baseType) {
        this.baseType = baseType;
    }

    public String getItemGroupId() {
        return itemGroupId;
    }

    public void setItemGroupId(String itemGroupId) {
        this.itemGroupId = itemGroupId;
    }

    public String getItemGroupName() {
        return itemGroupName;
    }

    public void setItemGroupName(String itemGroupName) {
        this.itemGroupName = itemGroupName;
    }

    /**
     * Returns the very object Gson built, not a copy, so changes the caller makes to the returned
     * list or map also change this item.
     */
    public Object getLstItemGroup() {
        return lstItemGroup;
    }

    /**
     * Stores the caller's reference without copying, so later changes to the passed object show
     * through this item and through any JSON written from it.
     */
    public void setLstItemGroup(Object lstItemGroup) {
        this.lstItemGroup = lstItemGroup;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public Object getLstUnit() {
        return lstUnit;
    }

    public void setLstUnit(Object lstUnit) {
        this.lstUnit = lstUnit;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Object getLstBrand() {
        return lstBrand;
    }

    public void setLstBrand(Object lstBrand) {
        this.lstBrand = lstBrand;
    }

    public String getProductGroupId() {
        return productGroupId;
    }

    public void setProductGroupId(String productGroupId) {
        this.productGroupId = productGroupId;
    }

    public String getProductGroupName() {
        return productGroupName;
    }

    public void setProductGroupName(String productGroupName) {
        this.productGroupName = productGroupName;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    /**
     * Returns Object because the field is untyped; a plain JSON string comes back as a String.
     */
    public Object getItemTypeName() {
        return itemTypeName;
    }

    public void setItemTypeName(Object itemTypeName) {
        this.itemTypeName = itemTypeName;
    }

    public Object getLstItemType() {
        return lstItemType;
    }

    public void setLstItemType(Object lstItemType) {
        this.lstItemType = lstItemType;
    }

    public String getParentItem() {
        return parentItem;
    }

    public void setParentItem(String parentItem) {
        this.parentItem = parentItem;
    }

    public Object getParentItemName() {
        return parentItemName;
    }

    public void setParentItemName(Object parentItemName) {
        this.parentItemName = parentItemName;
    }

    public Object getLstParentItem() {
        return lstParentItem;
    }

    public void setLstParentItem(Object lstParentItem) {
        this.lstParentItem = lstParentItem;
    }

    /**
     * PlantId is Object, unlike StoreId, so a numeric plant id arrives as a Double rather than as
     * text.
     */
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

    public Object getLstPlant() {
        return lstPlant;
    }

    public void setLstPlant(Object lstPlant) {
        this.lstPlant = lstPlant;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getCostingMethod() {
        return costingMethod;
    }

    public void setCostingMethod(String costingMethod) {
        this.costingMethod = costingMethod;
    }

    public Object getLstCostingMethod() {
        return lstCostingMethod;
    }

    public void setLstCostingMethod(Object lstCostingMethod) {
        this.lstCostingMethod = lstCostingMethod;
    }

    /**
     * The result may be null for a record without StdCost. Unboxing into a double must follow a
     * null check.
     */
    public Double getStdCost() {
        return stdCost;
    }

    public void setStdCost(Double stdCost) {
        this.stdCost = stdCost;
    }

    public String getDefaultPurchaseAc() {
        return defaultPurchaseAc;
    }

    public void setDefaultPurchaseAc(String defaultPurchaseAc) {
        this.defaultPurchaseAc = defaultPurchaseAc;
    }

    public String getDefaultPurchaseAcName() {
        return defaultPurchaseAcName;
    }

    public void setDefaultPurchaseAcName(String defaultPurchaseAcName) {
        this.defaultPurchaseAcName = defaultPurchaseAcName;
    }

    public Object getLstDefPurAcc() {
        return lstDefPurAcc;
    }

    public void setLstDefPurAcc(Object lstDefPurAcc) {
        this.lstDefPurAcc = lstDefPurAcc;
    }

    public String getDefaultSalesAc() {
        return defaultSalesAc;
    }

    public void setDefaultSalesAc(String defaultSalesAc) {
        this.defaultSalesAc = defaultSalesAc;
    }

    public String getDefaultSalesAcName() {
        return defaultSalesAcName;
    }

    public void setDefaultSalesAcName(String defaultSalesAcName) {
        this.defaultSalesAcName = defaultSalesAcName;
    }

    public Object getLstDefSalesAcc() {
        return lstDefSalesAcc;
    }

    public void setLstDefSalesAcc(Object lstDefSalesAcc) {
        this.lstDefSalesAcc = lstDefSalesAcc;
    }

    public String getDefaultBranchReceiveAc() {
        return defaultBranchReceiveAc;
    }

    public void setDefaultBranchReceiveAc(String defaultBranchReceiveAc) {
        this.defaultBranchReceiveAc = defaultBranchReceiveAc;
    }

    public String getDefaultBranchReceiveAcName() {
        return defaultBranchReceiveAcName;
    }

    public void setDefaultBranchReceiveAcName(String defaultBranchReceiveAcName) {
        this.defaultBranchReceiveAcName = defaultBranchReceiveAcName;
    }

    public String getDefaultBranchDespatchAc() {
        return defaultBranchDespatchAc;
    }

    public void setDefaultBranchDespatchAc(String defaultBranchDespatchAc) {
        this.defaultBranchDespatchAc = defaultBranchDespatchAc;
    }

    public String getDefaultBranchDespatchAcName() {
        return defaultBranchDespatchAcName;
    }

    public void setDefaultBranchDespatchAcName(String defaultBranchDespatchAcName) {
        this.defaultBranchDespatchAcName = defaultBranchDespatchAcName;
    }

    /**
     * Returns the boxed flag. Boolean.TRUE.equals(item.getAllowNegativeBalance()) treats null as
     * false without risking a NullPointerException.
     */
    public Boolean getAllowNegativeBalance() {
        return allowNegativeBalance;
    }

    public void setAllowNegativeBalance(Boolean allowNegativeBalance) {
        this.allowNegativeBalance = allowNegativeBalance;
    }

    /**
     * Null when the key was absent, as with every Boolean getter in this class, so the same
     * null-safe test applies.
     */
    public Boolean getBatchRequired() {
        return batchRequired;
    }

    public void setBatchRequired(Boolean batchRequired) {
        this.batchRequired = batchRequired;
    }

    public Boolean getMfgDateRequired() {
        return mfgDateRequired;
    }

    public void setMfgDateRequired(Boolean mfgDateRequired) {
        this.mfgDateRequired = mfgDateRequired;
    }

    public Boolean getMaintainSerialNumber() {
        return maintainSerialNumber;
    }

    public void setMaintainSerialNumber(Boolean maintainSerialNumber) {
        this.maintainSerialNumber = maintainSerialNumber;
    }

    public Boolean getMaintainWarranty() {
        return maintainWarranty;
    }

    public void setMaintainWarranty(Boolean maintainWarranty) {
        this.maintainWarranty = maintainWarranty;
    }

    public Double getDefaultWarrantyPeriodforSales() {
        return defaultWarrantyPeriodforSales;
    }

    public void setDefaultWarrantyPeriodforSales(Double defaultWarrantyPeriodforSales) {
        this.defaultWarrantyPeriodforSales = defaultWarrantyPeriodforSales;
    }

    public Double getDefaultWarrantyPeriodforPurchase() {
        return defaultWarrantyPeriodforPurchase;
    }

    public void setDefaultWarrantyPeriodforPurchase(Double defaultWarrantyPeriodforPurchase) {
        this.defaultWarrantyPeriodforPurchase = defaultWarrantyPeriodforPurchase;
    }

    public Boolean getExpiraryRequired() {
        return expiraryRequired;
    }

    public void setExpiraryRequired(Boolean expiraryRequired) {
        this.expiraryRequired = expiraryRequired;
    }

    public Double getDefaultExpiryPeriod() {
        return defaultExpiryPeriod;
    }

    public void setDefaultExpiryPeriod(Double defaultExpiryPeriod) {
        this.defaultExpiryPeriod = defaultExpiryPeriod;
    }

    /**
     * Returns the stored Double or null. This getter applies no default or bound.
     */
    public Double getMinimumQty() {
        return minimumQty;
    }

    public void setMinimumQty(Double minimumQty) {
        this.minimumQty = minimumQty;
    }

    public Double getReorderQty() {
        return reorderQty;
    }

    public void setReorderQty(Double reorderQty) {
        this.reorderQty = reorderQty;
    }

    public Double getMaximumQty() {
        return maximumQty;
    }

    public void setMaximumQty(Double maximumQty) {
        this.maximumQty = maximumQty;
    }

    public Double getQtyVariance() {
        return qtyVariance;
    }

    public void setQtyVariance(Double qtyVariance) {
        this.qtyVariance = qtyVariance;
    }

    public Double getItemClosingBal() {
        return itemClosingBal;
    }

    public void setItemClosingBal(Double itemClosingBal) {
        this.itemClosingBal = itemClosingBal;
    }

    public Double getLeadTime() {
        return leadTime;
    }

    public void setLeadTime(Double leadTime) {
        this.leadTime = leadTime;
    }

    /**
     * The accessor name comes from field gRWoPO. Renaming it does not affect the JSON key
     * "GRWoPO".
     */
    public Boolean getGRWoPO() {
        return gRWoPO;
    }

    public void setGRWoPO(Boolean gRWoPO) {
        this.gRWoPO = gRWoPO;
    }

    public Boolean getSDWoSO() {
        return sDWoSO;
    }

    public void setSDWoSO(Boolean sDWoSO) {
        this.sDWoSO = sDWoSO;
    }

    public Boolean getNonStockableItem() {
        return nonStockableItem;
    }

    public void setNonStockableItem(Boolean nonStockableItem) {
        this.nonStockableItem = nonStockableItem;
    }

    public Boolean getQConPurchase() {
        return qConPurchase;
    }

    public void setQConPurchase(Boolean qConPurchase) {
        this.qConPurchase = qConPurchase;
    }

    public String getQCPurchaseTestTemp() {
        return qCPurchaseTestTemp;
    }

    public void setQCPurchaseTestTemp(String qCPurchaseTestTemp) {
        this.qCPurchaseTestTemp = qCPurchaseTestTemp;
    }

    public String getQCPurchaseTestTempName() {
        return qCPurchaseTestTempName;
    }

    public void setQCPurchaseTestTempName(String qCPurchaseTestTempName) {
        this.qCPurchaseTestTempName = qCPurchaseTestTempName;
    }

    public String getQCPurchaseDocType() {
        return qCPurchaseDocType;
    }

    public void setQCPurchaseDocType(String qCPurchaseDocType) {
        this.qCPurchaseDocType = qCPurchaseDocType;
    }

    public String getQCPurchaseDocName() {
        return qCPurchaseDocName;
    }

    public void setQCPurchaseDocName(String qCPurchaseDocName) {
        this.qCPurchaseDocName = qCPurchaseDocName;
    }

    public Object getLstQCOrderType() {
        return lstQCOrderType;
    }

    public void setLstQCOrderType(Object lstQCOrderType) {
        this.lstQCOrderType = lstQCOrderType;
    }

    public Boolean getQConProduction() {
        return qConProduction;
    }

    public void setQConProduction(Boolean qConProduction) {
        this.qConProduction = qConProduction;
    }

    public String getQCProductionTestTemp() {
        return qCProductionTestTemp;
    }

    public void setQCProductionTestTemp(String qCProductionTestTemp) {
        this.qCProductionTestTemp = qCProductionTestTemp;
    }

    public String getQCProductionTestTempName() {
        return qCProductionTestTempName;
    }

    public void setQCProductionTestTempName(String qCProductionTestTempName) {
        this.qCProductionTestTempName = qCProductionTestTempName;
    }

    public String getQCProductionDocType() {
        return qCProductionDocType;
    }

    public void setQCProductionDocType(String qCProductionDocType) {
        this.qCProductionDocType = qCProductionDocType;
    }

    public String getQCProductionDocName() {
        return qCProductionDocName;
    }

    public void setQCProductionDocName(String qCProductionDocName) {
        this.qCProductionDocName = qCProductionDocName;
    }

    public Boolean getQConManual() {
        return qConManual;
    }

    public void setQConManual(Boolean qConManual) {
        this.qConManual = qConManual;
    }

    public String getQCManualTestTemp() {
        return qCManualTestTemp;
    }

    public void setQCManualTestTemp(String qCManualTestTemp) {
        this.qCManualTestTemp = qCManualTestTemp;
    }

    public String getQCManualTestTempName() {
        return qCManualTestTempName;
    }

    public void setQCManualTestTempName(String qCManualTestTempName) {
        this.qCManualTestTempName = qCManualTestTempName;
    }

    /**
     * Returns a Double even though the value is a count, so integer use needs an explicit
     * conversion, such as intValue(), after a null check.
     */
    public Double getQCDefaultNoOfSample() {
        return qCDefaultNoOfSample;
    }

    public void setQCDefaultNoOfSample(Double qCDefaultNoOfSample) {
        this.qCDefaultNoOfSample = qCDefaultNoOfSample;
    }

    public String getSalesDivisionId() {
        return salesDivisionId;
    }

    public void setSalesDivisionId(String salesDivisionId) {
        this.salesDivisionId = salesDivisionId;
    }

    public String getSalesDivisionName() {
        return salesDivisionName;
    }

    public void setSalesDivisionName(String salesDivisionName) {
        this.salesDivisionName = salesDivisionName;
    }

    public Object getLstSalesDivision() {
        return lstSalesDivision;
    }

    public void setLstSalesDivision(Object lstSalesDivision) {
        this.lstSalesDivision = lstSalesDivision;
    }

    public String getSchemeGroupId() {
        return schemeGroupId;
    }

    public void setSchemeGroupId(String schemeGroupId) {
        this.schemeGroupId = schemeGroupId;
    }

    public String getSchemeGroupName() {
        return schemeGroupName;
    }

    public void setSchemeGroupName(String schemeGroupName) {
        this.schemeGroupName = schemeGroupName;
    }

    public Object getLstSchemeGroup() {
        return lstSchemeGroup;
    }

    public void setLstSchemeGroup(Object lstSchemeGroup) {
        this.lstSchemeGroup = lstSchemeGroup;
    }

    /**
     * The accessor pair uses HSN upper-case because the field is hSNCode. JSON still uses
     * "HSNCode" from the annotation.
     */
    public String getHSNCode() {
        return hSNCode;
    }

    public void setHSNCode(String hSNCode) {
        this.hSNCode = hSNCode;
    }

    public String getSKU() {
        return sKU;
    }

    public void setSKU(String sKU) {
        this.sKU = sKU;
    }

    public Double getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(Double grossWeight) {
        this.grossWeight = grossWeight;
    }

    public String getGrossUnitId() {
        return grossUnitId;
    }

    public void setGrossUnitId(String grossUnitId) {
        this.grossUnitId = grossUnitId;
    }

    public String getGrossUnitName() {
        return grossUnitName;
    }

    public void setGrossUnitName(String grossUnitName) {
        this.grossUnitName = grossUnitName;
    }

    public Double getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(Double netWeight) {
        this.netWeight = netWeight;
    }

    public String getNetUnitId() {
        return netUnitId;
    }

    public void setNetUnitId(String netUnitId) {
        this.netUnitId = netUnitId;
    }

    public String getNetUnitName() {
        return netUnitName;
    }

    public void setNetUnitName(String netUnitName) {
        this.netUnitName = netUnitName;
    }

    public String getDefSalesUnitId() {
        return defSalesUnitId;
    }

    public void setDefSalesUnitId(String defSalesUnitId) {
        this.defSalesUnitId = defSalesUnitId;
    }

    public String getDefSalesUnitName() {
        return defSalesUnitName;
    }

    public void setDefSalesUnitName(String defSalesUnitName) {
        this.defSalesUnitName = defSalesUnitName;
    }

    public String getDefPurchaseUnitId() {
        return defPurchaseUnitId;
    }

    public void setDefPurchaseUnitId(String defPurchaseUnitId) {
        this.defPurchaseUnitId = defPurchaseUnitId;
    }

    public String getDefPurchaseUnitName() {
        return defPurchaseUnitName;
    }

    public void setDefPurchaseUnitName(String defPurchaseUnitName) {
        this.defPurchaseUnitName = defPurchaseUnitName;
    }

    public String getDefSalesPriceUnitId() {
        return defSalesPriceUnitId;
    }

    public void setDefSalesPriceUnitId(String defSalesPriceUnitId) {
        this.defSalesPriceUnitId = defSalesPriceUnitId;
    }

    public String getDefSalesPriceUnitName() {
        return defSalesPriceUnitName;
    }

    public void setDefSalesPriceUnitName(String defSalesPriceUnitName) {
        this.defSalesPriceUnitName = defSalesPriceUnitName;
    }

    public String getDefPurchasePriceUnitId() {
        return defPurchasePriceUnitId;
    }

    public void setDefPurchasePriceUnitId(String defPurchasePriceUnitId) {
        this.defPurchasePriceUnitId = defPurchasePriceUnitId;
    }

    public String getDefPurchasePriceUnitName() {
        return defPurchasePriceUnitName;
    }

    public void setDefPurchasePriceUnitName(String defPurchasePriceUnitName) {
        this.defPurchasePriceUnitName = defPurchasePriceUnitName;
    }

    public String getDefPrintUnit() {
        return defPrintUnit;
    }

    public void setDefPrintUnit(String defPrintUnit) {
        this.defPrintUnit = defPrintUnit;
    }

    public String getDefPrintUnitName() {
        return defPrintUnitName;
    }

    public void setDefPrintUnitName(String defPrintUnitName) {
        this.defPrintUnitName = defPrintUnitName;
    }

    public String getExciseChapterHeadId() {
        return exciseChapterHeadId;
    }

    public void setExciseChapterHeadId(String exciseChapterHeadId) {
        this.exciseChapterHeadId = exciseChapterHeadId;
    }

    public String getExciseChapterHeadName() {
        return exciseChapterHeadName;
    }

    public void setExciseChapterHeadName(String exciseChapterHeadName) {
        this.exciseChapterHeadName = exciseChapterHeadName;
    }

    public Object getLstExciseChapterHead() {
        return lstExciseChapterHead;
    }

    public void setLstExciseChapterHead(Object lstExciseChapterHead) {
        this.lstExciseChapterHead = lstExciseChapterHead;
    }

    public String getExciseCalcOnId() {
        return exciseCalcOnId;
    }

    public void setExciseCalcOnId(String exciseCalcOnId) {
        this.exciseCalcOnId = exciseCalcOnId;
    }

    public String getExciseCalcOnName() {
        return exciseCalcOnName;
    }

    public void setExciseCalcOnName(String exciseCalcOnName) {
        this.exciseCalcOnName = exciseCalcOnName;
    }

    public Object getLstExciseCalcOn() {
        return lstExciseCalcOn;
    }

    public void setLstExciseCalcOn(Object lstExciseCalcOn) {
        this.lstExciseCalcOn = lstExciseCalcOn;
    }

    public Double getExciseCalcValue() {
        return exciseCalcValue;
    }

    public void setExciseCalcValue(Double exciseCalcValue) {
        this.exciseCalcValue = exciseCalcValue;
    }

    public String getVatCalcOnId() {
        return vatCalcOnId;
    }

    public void setVatCalcOnId(String vatCalcOnId) {
        this.vatCalcOnId = vatCalcOnId;
    }

    public String getVatCalcOnName() {
        return vatCalcOnName;
    }

    public void setVatCalcOnName(String vatCalcOnName) {
        this.vatCalcOnName = vatCalcOnName;
    }

    public Double getVatCalcValue() {
        return vatCalcValue;
    }

    public void setVatCalcValue(Double vatCalcValue) {
        this.vatCalcValue = vatCalcValue;
    }

    public Object getBatchSerialCode() {
        return batchSerialCode;
    }

    public void setBatchSerialCode(Object batchSerialCode) {
        this.batchSerialCode = batchSerialCode;
    }

    public Object getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(Object batchNo) {
        this.batchNo = batchNo;
    }

    public Object getTaxEffDate() {
        return taxEffDate;
    }

    public void setTaxEffDate(Object taxEffDate) {
        this.taxEffDate = taxEffDate;
    }

    public Object getRateEffDate() {
        return rateEffDate;
    }

    public void setRateEffDate(Object rateEffDate) {
        this.rateEffDate = rateEffDate;
    }

    public Object getRateEffDateTo() {
        return rateEffDateTo;
    }

    public void setRateEffDateTo(Object rateEffDateTo) {
        this.rateEffDateTo = rateEffDateTo;
    }

    public Object getStrAction() {
        return strAction;
    }

    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    public Object getAttechments() {
        return attechments;
    }

    public void setAttechments(Object attechments) {
        this.attechments = attechments;
    }

    public Boolean getOnlineOrder() {
        return onlineOrder;
    }

    public void setOnlineOrder(Boolean onlineOrder) {
        this.onlineOrder = onlineOrder;
    }

    /**
     * Paired with getCSPOrderUnitName. The two are set independently, so an id and name may
     * disagree if only one is updated.
     */
    public String getCSPOrderUnitId() {
        return cSPOrderUnitId;
    }

    public void setCSPOrderUnitId(String cSPOrderUnitId) {
        this.cSPOrderUnitId = cSPOrderUnitId;
    }

    public String getCSPOrderUnitName() {
        return cSPOrderUnitName;
    }

    public void setCSPOrderUnitName(String cSPOrderUnitName) {
        this.cSPOrderUnitName = cSPOrderUnitName;
    }

    /**
     * Returns null when the key was absent. A comparator that unboxes this value must order nulls
     * explicitly.
     */
    public Double getCSPSortOrder() {
        return cSPSortOrder;
    }

    public void setCSPSortOrder(Double cSPSortOrder) {
        this.cSPSortOrder = cSPSortOrder;
    }

    public Object getTreeNodeProductCategory() {
        return treeNodeProductCategory;
    }

    public void setTreeNodeProductCategory(Object treeNodeProductCategory) {
        this.treeNodeProductCategory = treeNodeProductCategory;
    }

    public Object getLstProductCategory() {
        return lstProductCategory;
    }

    public void setLstProductCategory(Object lstProductCategory) {
        this.lstProductCategory = lstProductCategory;
    }

    public Object getJSONProductCategoryTrans() {
        return jSONProductCategoryTrans;
    }

    public void setJSONProductCategoryTrans(Object jSONProductCategoryTrans) {
        this.jSONProductCategoryTrans = jSONProductCategoryTrans;
    }

    public Object getDtProductCategory() {
        return dtProductCategory;
    }

    public void setDtProductCategory(Object dtProductCategory) {
        this.dtProductCategory = dtProductCategory;
    }

    /**
     * Returns the stored Object. A numeric JSON value comes back as a Double, so cast to Number
     * before use.
     */
    public Object getNumerator() {
        return numerator;
    }

    public void setNumerator(Object numerator) {
        this.numerator = numerator;
    }

    public String getBaseUnit() {
        return baseUnit;
    }

    public void setBaseUnit(String baseUnit) {
        this.baseUnit = baseUnit;
    }

    /**
     * Same handling as getNumerator. A caller computing numerator divided by denominator must rule
     * out null and zero.
     */
    public Object getDenominator() {
        return denominator;
    }

    public void setDenominator(Object denominator) {
        this.denominator = denominator;
    }

    public Object getConvertedUnitId() {
        return convertedUnitId;
    }

    public void setConvertedUnitId(Object convertedUnitId) {
        this.convertedUnitId = convertedUnitId;
    }

    public Object getLstConvertedUnit() {
        return lstConvertedUnit;
    }

    public void setLstConvertedUnit(Object lstConvertedUnit) {
        this.lstConvertedUnit = lstConvertedUnit;
    }

    public Object getLstItemAlternateUnits() {
        return lstItemAlternateUnits;
    }

    public void setLstItemAlternateUnits(Object lstItemAlternateUnits) {
        this.lstItemAlternateUnits = lstItemAlternateUnits;
    }

    public Object getLstSalesTax() {
        return lstSalesTax;
    }

    public void setLstSalesTax(Object lstSalesTax) {
        this.lstSalesTax = lstSalesTax;
    }

    public Object getSalesTaxEffDate() {
        return salesTaxEffDate;
    }

    public void setSalesTaxEffDate(Object salesTaxEffDate) {
        this.salesTaxEffDate = salesTaxEffDate;
    }

    public Object getLstPurchaseTax() {
        return lstPurchaseTax;
    }

    public void setLstPurchaseTax(Object lstPurchaseTax) {
        this.lstPurchaseTax = lstPurchaseTax;
    }

    public Object getPurchaseTaxEffDate() {
        return purchaseTaxEffDate;
    }

    public void setPurchaseTaxEffDate(Object purchaseTaxEffDate) {
        this.purchaseTaxEffDate = purchaseTaxEffDate;
    }

    public Object getLstCommonTax() {
        return lstCommonTax;
    }

    public void setLstCommonTax(Object lstCommonTax) {
        this.lstCommonTax = lstCommonTax;
    }

    public Object getSaleEffDate() {
        return saleEffDate;
    }

    public void setSaleEffDate(Object saleEffDate) {
        this.saleEffDate = saleEffDate;
    }

    public Object getLstSaleRateType() {
        return lstSaleRateType;
    }

    public void setLstSaleRateType(Object lstSaleRateType) {
        this.lstSaleRateType = lstSaleRateType;
    }

    public Double getSaleRate() {
        return saleRate;
    }

    public void setSaleRate(Double saleRate) {
        this.saleRate = saleRate;
    }

    /**
     * Returns the stored Double as received. No rounding or currency scaling is applied.
     */
    public Double getMRP() {
        return mRP;
    }

    public void setMRP(Double mRP) {
        this.mRP = mRP;
    }

    public Object getPurEffDate() {
        return purEffDate;
    }

    public void setPurEffDate(Object purEffDate) {
        this.purEffDate = purEffDate;
    }

    public Object getLstPurRateType() {
        return lstPurRateType;
    }

    public void setLstPurRateType(Object lstPurRateType) {
        this.lstPurRateType = lstPurRateType;
    }

    public Double getPurRate() {
        return purRate;
    }

    public void setPurRate(Double purRate) {
        this.purRate = purRate;
    }

    public String getAttributesGrpId() {
        return attributesGrpId;
    }

    public void setAttributesGrpId(String attributesGrpId) {
        this.attributesGrpId = attributesGrpId;
    }

    public Object getAttributesGrpName() {
        return attributesGrpName;
    }

    public void setAttributesGrpName(Object attributesGrpName) {
        this.attributesGrpName = attributesGrpName;
    }

    public Object getLstAttributeGroupMaster() {
        return lstAttributeGroupMaster;
    }

    public void setLstAttributeGroupMaster(Object lstAttributeGroupMaster) {
        this.lstAttributeGroupMaster = lstAttributeGroupMaster;
    }

    public Object getLstItemAttributes() {
        return lstItemAttributes;
    }

    public void setLstItemAttributes(Object lstItemAttributes) {
        this.lstItemAttributes = lstItemAttributes;
    }

    /**
     * Returns whatever JSON value arrived under "Attributes_JsonString"; this need not be a
     * String.
     */
    public Object getAttributesJsonString() {
        return attributesJsonString;
    }

    public void setAttributesJsonString(Object attributesJsonString) {
        this.attributesJsonString = attributesJsonString;
    }

    /**
     * An array of rows comes back as an ArrayList of LinkedTreeMap, as for the other "dt_"
     * getters.
     */
    public Object getDtAttributes() {
        return dtAttributes;
    }

    public void setDtAttributes(Object dtAttributes) {
        this.dtAttributes = dtAttributes;
    }

    public Object getAltUnitsJsonString() {
        return altUnitsJsonString;
    }

    public void setAltUnitsJsonString(Object altUnitsJsonString) {
        this.altUnitsJsonString = altUnitsJsonString;
    }

    public Object getDtAltUnit() {
        return dtAltUnit;
    }

    public void setDtAltUnit(Object dtAltUnit) {
        this.dtAltUnit = dtAltUnit;
    }

    public Object getPurchasePriceJsonString() {
        return purchasePriceJsonString;
    }

    public void setPurchasePriceJsonString(Object purchasePriceJsonString) {
        this.purchasePriceJsonString = purchasePriceJsonString;
    }

    public Object getDtPurchPrice() {
        return dtPurchPrice;
    }

    public void setDtPurchPrice(Object dtPurchPrice) {
        this.dtPurchPrice = dtPurchPrice;
    }

    public Object getSalesPriceJsonString() {
        return salesPriceJsonString;
    }

    public void setSalesPriceJsonString(Object salesPriceJsonString) {
        this.salesPriceJsonString = salesPriceJsonString;
    }

    public Object getDtSalesPrice() {
        return dtSalesPrice;
    }

    public void setDtSalesPrice(Object dtSalesPrice) {
        this.dtSalesPrice = dtSalesPrice;
    }

    public Object getPurchaseTaxJsonString() {
        return purchaseTaxJsonString;
    }

    public void setPurchaseTaxJsonString(Object purchaseTaxJsonString) {
        this.purchaseTaxJsonString = purchaseTaxJsonString;
    }

    public Object getDtPurchaseTax() {
        return dtPurchaseTax;
    }

    public void setDtPurchaseTax(Object dtPurchaseTax) {
        this.dtPurchaseTax = dtPurchaseTax;
    }

    public Object getSalesTaxJsonString() {
        return salesTaxJsonString;
    }

    public void setSalesTaxJsonString(Object salesTaxJsonString) {
        this.salesTaxJsonString = salesTaxJsonString;
    }

    public Object getDtSalesTax() {
        return dtSalesTax;
    }

    public void setDtSalesTax(Object dtSalesTax) {
        this.dtSalesTax = dtSalesTax;
    }

    public Object getInvControlJsonString() {
        return invControlJsonString;
    }

    public void setInvControlJsonString(Object invControlJsonString) {
        this.invControlJsonString = invControlJsonString;
    }

    public Object getDtInvControl() {
        return dtInvControl;
    }

    public void setDtInvControl(Object dtInvControl) {
        this.dtInvControl = dtInvControl;
    }

    public Object getLstItemLG() {
        return lstItemLG;
    }

    public void setLstItemLG(Object lstItemLG) {
        this.lstItemLG = lstItemLG;
    }

    public Object getJSONItemLG() {
        return jSONItemLG;
    }

    public void setJSONItemLG(Object jSONItemLG) {
        this.jSONItemLG = jSONItemLG;
    }

    /**
     * The accessor name keeps the upper-case DT of field dTItemLG, distinct from the getDt
     * accessors of the lower-case "dt_" fields.
     */
    public Object getDTItemLG() {
        return dTItemLG;
    }

    public void setDTItemLG(Object dTItemLG) {
        this.dTItemLG = dTItemLG;
    }

    public Object getLstItemDescriptionLG() {
        return lstItemDescriptionLG;
    }

    public void setLstItemDescriptionLG(Object lstItemDescriptionLG) {
        this.lstItemDescriptionLG = lstItemDescriptionLG;
    }

    public Object getJSONItemDescriptionLG() {
        return jSONItemDescriptionLG;
    }

    public void setJSONItemDescriptionLG(Object jSONItemDescriptionLG) {
        this.jSONItemDescriptionLG = jSONItemDescriptionLG;
    }

    public Object getLstItemMultiDiscountTrans() {
        return lstItemMultiDiscountTrans;
    }

    public void setLstItemMultiDiscountTrans(Object lstItemMultiDiscountTrans) {
        this.lstItemMultiDiscountTrans = lstItemMultiDiscountTrans;
    }

    public Object getJSONItemMultiDiscountTrans() {
        return jSONItemMultiDiscountTrans;
    }

    public void setJSONItemMultiDiscountTrans(Object jSONItemMultiDiscountTrans) {
        this.jSONItemMultiDiscountTrans = jSONItemMultiDiscountTrans;
    }

    public Object getDTItemMultiDiscountTrans() {
        return dTItemMultiDiscountTrans;
    }

    public void setDTItemMultiDiscountTrans(Object dTItemMultiDiscountTrans) {
        this.dTItemMultiDiscountTrans = dTItemMultiDiscountTrans;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Returns the raw string. Callers parsing it must handle null and whatever text format the
     * JSON used.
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

    /**
     * A null argument clears the stored date. Gson then leaves the key out when serializing unless
     * serializeNulls is enabled.
     */
    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * Returns Object, so a message sent as a JSON string comes back as a String, and anything else
     * keeps its Gson default type.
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
     * Stores the reference as given. Nothing couples it to strMessage, so the two can be set in
     * either order.
     */
    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }
}

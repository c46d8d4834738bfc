package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjItemSTR {

	/**
	 * Gson matches keys case-sensitively, so input carrying "id" instead of "Id" leaves this field
	 * null.
	 */
	@Expose
	@SerializedName("Id")
	private String id;
	/**
	 * Ids is declared as Object, so Gson fills it with whatever JSON type arrives. A string
	 * becomes String, a number becomes Double, true or false becomes Boolean, an array becomes an
	 * ArrayList and an object becomes a LinkedTreeMap. JSON null or an absent key leaves null.
	 * Callers must test the runtime type before casting, and code written for one shape breaks
	 * when the sender switches to another. The same rule holds for every Object field below.
	 */
	@Expose
	@SerializedName("Ids")
	private Object ids;
	@Expose
	@SerializedName("TenantId")
	private String tenantId;
	@Expose
	@SerializedName("Code")
	private String code;
	@Expose
	@SerializedName("Name")
	private String name;
	@Expose
	@SerializedName("Description")
	private String description;
	@Expose
	@SerializedName("Remarks")
	private String remarks;
	@Expose
	@SerializedName("BaseType")
	private String baseType;
	@Expose
	@SerializedName("ItemGroupId")
	private String itemGroupId;
	@Expose
	@SerializedName("ItemGroupName")
	private String itemGroupName;
	/**
	 * Several keys, such as lstItemGroup, strAction and dt_ProductCategory, begin in lower case
	 * while most begin in upper case. Each must be matched exactly as written in its annotation.
	 */
	@Expose
	@SerializedName("lstItemGroup")
	private Object lstItemGroup;
	@Expose
	@SerializedName("Unit")
	private String unit;
	@Expose
	@SerializedName("UnitName")
	private String unitName;
	@Expose
	@SerializedName("lstUnit")
	private Object lstUnit;
	@Expose
	@SerializedName("BrandId")
	private String brandId;
	@Expose
	@SerializedName("BrandName")
	private String brandName;
	@Expose
	@SerializedName("lstBrand")
	private Object lstBrand;
	@Expose
	@SerializedName("ProductGroupId")
	private String productGroupId;
	@Expose
	@SerializedName("ProductGroupName")
	private String productGroupName;
	@Expose
	@SerializedName("ItemType")
	private String itemType;
	/**
	 * ItemTypeName is Object although ItemType beside it is String. A String field makes Gson
	 * throw JsonSyntaxException when the input holds an object or array under that key, while an
	 * Object field accepts any shape. Narrowing this type to String is only sound if the key
	 * always carries a JSON string, number, boolean or null. The same applies to ParentItemName
	 * and AttributesGrpName.
	 */
	@Expose
	@SerializedName("ItemTypeName")
	private Object itemTypeName;
	@Expose
	@SerializedName("lstItemType")
	private Object lstItemType;
	@Expose
	@SerializedName("ParentItem")
	private String parentItem;
	@Expose
	@SerializedName("ParentItemName")
	private Object parentItemName;
	@Expose
	@SerializedName("lstParentItem")
	private Object lstParentItem;
	/**
	 * PlantId and PlantName are Object while StoreId and StoreName are String. If the sender puts
	 * a number here it arrives as a Double, for example 7 becomes 7.0, and toString() then yields
	 * "7.0" rather than "7". Comparing this value with a String id therefore needs an explicit
	 * conversion.
	 */
	@Expose
	@SerializedName("PlantId")
	private Object plantId;
	@Expose
	@SerializedName("PlantName")
	private Object plantName;
	@Expose
	@SerializedName("lstPlant")
	private Object lstPlant;
	@Expose
	@SerializedName("StoreId")
	private String storeId;
	@Expose
	@SerializedName("StoreName")
	private String storeName;
	@Expose
	@SerializedName("CostingMethod")
	private String costingMethod;
	@Expose
	@SerializedName("lstCostingMethod")
	private Object lstCostingMethod;
	/**
	 * StdCost is a Double that is null when the key is absent. Unboxing it into a double, as in
	 * arithmetic or a double parameter, then throws NullPointerException. A JSON integer is read
	 * as a floating value, so 12 becomes 12.0. Binary floating point rounds, for example 0.1 + 0.2
	 * gives 0.30000000000000004, which matters when these values are summed as money. The same
	 * holds for every Double field in this class.
	 */
	@Expose
	@SerializedName("StdCost")
	private Double stdCost;
	@Expose
	@SerializedName("DefaultPurchaseAc")
	private String defaultPurchaseAc;
	@Expose
	@SerializedName("DefaultPurchaseAcName")
	private String defaultPurchaseAcName;
	@Expose
	@SerializedName("lstDefPurAcc")
	private Object lstDefPurAcc;
	@Expose
	@SerializedName("DefaultSalesAc")
	private String defaultSalesAc;
	@Expose
	@SerializedName("DefaultSalesAcName")
	private String defaultSalesAcName;
	@Expose
	@SerializedName("lstDefSalesAcc")
	private Object lstDefSalesAcc;
	@Expose
	@SerializedName("DefaultBranchReceiveAc")
	private String defaultBranchReceiveAc;
	@Expose
	@SerializedName("DefaultBranchReceiveAcName")
	private String defaultBranchReceiveAcName;
	@Expose
	@SerializedName("DefaultBranchDespatchAc")
	private String defaultBranchDespatchAc;
	@Expose
	@SerializedName("DefaultBranchDespatchAcName")
	private String defaultBranchDespatchAcName;
	/**
	 * Each Boolean flag has three states: true, false, and null when the key is missing or null.
	 * Writing if (getAllowNegativeBalance()) throws NullPointerException in the null case, while
	 * Boolean.TRUE.equals(getAllowNegativeBalance()) treats null as false. This applies to all
	 * Boolean fields below.
	 */
	@Expose
	@SerializedName("AllowNegativeBalance")
	private Boolean allowNegativeBalance;
	@Expose
	@SerializedName("BatchRequired")
	private Boolean batchRequired;
	@Expose
	@SerializedName("MfgDateRequired")
	private Boolean mfgDateRequired;
	@Expose
	@SerializedName("MaintainSerialNumber")
	private Boolean maintainSerialNumber;
	@Expose
	@SerializedName("MaintainWarranty")
	private Boolean maintainWarranty;
	/**
	 * Both warranty periods are Double and are null when absent. Zero and null are different
	 * states and should not be treated as the same.
	 */
	@Expose
	@SerializedName("DefaultWarrantyPeriodforSales")
	private Double defaultWarrantyPeriodforSales;
	@Expose
	@SerializedName("DefaultWarrantyPeriodforPurchase")
	private Double defaultWarrantyPeriodforPurchase;
	/**
	 * The key is spelled "ExpiraryRequired"; input must use exactly this spelling for the field to
	 * be set.
	 */
	@Expose
	@SerializedName("ExpiraryRequired")
	private Boolean expiraryRequired;
	@Expose
	@SerializedName("DefaultExpiryPeriod")
	private Double defaultExpiryPeriod;
	/**
	 * MinimumQty, ReorderQty and MaximumQty are independent values. Nothing here keeps minimum at
	 * or below reorder at or below maximum, and the setters accept negative numbers, NaN or null.
	 */
	@Expose
	@SerializedName("MinimumQty")
	private Double minimumQty;
	@Expose
	@SerializedName("ReorderQty")
	private Double reorderQty;
	@Expose
	@SerializedName("MaximumQty")
	private Double maximumQty;
	@Expose
	@SerializedName("QtyVariance")
	private Double qtyVariance;
	@Expose
	@SerializedName("ItemClosingBal")
	private Double itemClosingBal;
	@Expose
	@SerializedName("LeadTime")
	private Double leadTime;
	/**
	 * The field name gRWoPO and the getter name getGRWoPO do not decide the JSON key. Gson reads
	 * fields reflectively, not through getters, so only the SerializedName value "GRWoPO" is
	 * matched. The same holds for sDWoSO, the qC fields, hSNCode, sKU, cSP fields and mRP.
	 */
	@Expose
	@SerializedName("GRWoPO")
	private Boolean gRWoPO;
	@Expose
	@SerializedName("SDWoSO")
	private Boolean sDWoSO;
	@Expose
	@SerializedName("NonStockableItem")
	private Boolean nonStockableItem;
	@Expose
	@SerializedName("QConPurchase")
	private Boolean qConPurchase;
	@Expose
	@SerializedName("QCPurchaseTestTemp")
	private String qCPurchaseTestTemp;
	@Expose
	@SerializedName("QCPurchaseTestTempName")
	private String qCPurchaseTestTempName;
	@Expose
	@SerializedName("QCPurchaseDocType")
	private String qCPurchaseDocType;
	@Expose
	@SerializedName("QCPurchaseDocName")
	private String qCPurchaseDocName;
	@Expose
	@SerializedName("lstQCOrderType")
	private Object lstQCOrderType;
	@Expose
	@SerializedName("QConProduction")
	private Boolean qConProduction;
	@Expose
	@SerializedName("QCProductionTestTemp")
	private String qCProductionTestTemp;
	@Expose
	@SerializedName("QCProductionTestTempName")
	private String qCProductionTestTempName;
	@Expose
	@SerializedName("QCProductionDocType")
	private String qCProductionDocType;
	@Expose
	@SerializedName("QCProductionDocName")
	private String qCProductionDocName;
	@Expose
	@SerializedName("QConManual")
	private Boolean qConManual;
	@Expose
	@SerializedName("QCManualTestTemp")
	private String qCManualTestTemp;
	@Expose
	@SerializedName("QCManualTestTempName")
	private String qCManualTestTempName;
	/**
	 * QCDefaultNoOfSample is a Double, so a count of 5 arrives as 5.0. Converting it to an int
	 * with intValue() truncates any fraction, so 2.9 becomes 2.
	 */
	@Expose
	@SerializedName("QCDefaultNoOfSample")
	private Double qCDefaultNoOfSample;
	@Expose
	@SerializedName("SalesDivisionId")
	private String salesDivisionId;
	@Expose
	@SerializedName("SalesDivisionName")
	private String salesDivisionName;
	@Expose
	@SerializedName("lstSalesDivision")
	private Object lstSalesDivision;
	@Expose
	@SerializedName("SchemeGroupId")
	private String schemeGroupId;
	@Expose
	@SerializedName("SchemeGroupName")
	private String schemeGroupName;
	@Expose
	@SerializedName("lstSchemeGroup")
	private Object lstSchemeGroup;
	@Expose
	@SerializedName("HSNCode")
	private String hSNCode;
	@Expose
	@SerializedName("SKU")
	private String sKU;
	@Expose
	@SerializedName("ExciseChapterHeadId")
	private String exciseChapterHeadId;
	@Expose
	@SerializedName("ExciseChapterHeadName")
	private String exciseChapterHeadName;
	@Expose
	@SerializedName("lstExciseChapterHead")
	private Object lstExciseChapterHead;
	@Expose
	@SerializedName("ExciseCalcOnId")
	private String exciseCalcOnId;
	@Expose
	@SerializedName("ExciseCalcOnName")
	private String exciseCalcOnName;
	@Expose
	@SerializedName("lstExciseCalcOn")
	private Object lstExciseCalcOn;
	@Expose
	@SerializedName("ExciseCalcValue")
	private Double exciseCalcValue;
	@Expose
	@SerializedName("VatCalcOnId")
	private String vatCalcOnId;
	@Expose
	@SerializedName("VatCalcOnName")
	private String vatCalcOnName;
	@Expose
	@SerializedName("VatCalcValue")
	private Double vatCalcValue;
	/**
	 * BatchSerialCode and BatchNo are Object, so a numeric batch number arrives as a Double, for
	 * example 1001 becomes 1001.0. Values with leading zeros only survive if the sender quotes
	 * them as strings.
	 */
	@Expose
	@SerializedName("BatchSerialCode")
	private Object batchSerialCode;
	@Expose
	@SerializedName("BatchNo")
	private Object batchNo;
	/**
	 * The effective-date fields are Object and are not converted to any date type here. A JSON
	 * string stays a String in whatever format the sender chose, so any comparison or range check
	 * needs the caller to parse it first.
	 */
	@Expose
	@SerializedName("TaxEffDate")
	private Object taxEffDate;
	@Expose
	@SerializedName("RateEffDate")
	private Object rateEffDate;
	@Expose
	@SerializedName("RateEffDateTo")
	private Object rateEffDateTo;
	@Expose
	@SerializedName("strAction")
	private Object strAction;
	/**
	 * The key is spelled "Attechments" and must stay spelled that way for this field to be filled.
	 * Correcting only the annotation would stop the field from being read.
	 */
	@Expose
	@SerializedName("Attechments")
	private Object attechments;
	@Expose
	@SerializedName("OnlineOrder")
	private Boolean onlineOrder;
	@Expose
	@SerializedName("CSPOrderUnitId")
	private String cSPOrderUnitId;
	@Expose
	@SerializedName("CSPOrderUnitName")
	private String cSPOrderUnitName;
	/**
	 * CSPSortOrder is a Double that can be null. Sorting on it with natural ordering throws
	 * NullPointerException unless nulls are handled, and Double.compare orders NaN above every
	 * other value.
	 */
	@Expose
	@SerializedName("CSPSortOrder")
	private Double cSPSortOrder;
	@Expose
	@SerializedName("TreeNodeProductCategory")
	private Object treeNodeProductCategory;
	@Expose
	@SerializedName("lstProductCategory")
	private Object lstProductCategory;
	/**
	 * The JSON_, _JsonString, dt_ and DT_ fields are all Object, so they take whichever shape the
	 * sender uses. If the key holds a string that contains JSON text, it stays a String and is not
	 * parsed further here. If it holds a nested array or object, it becomes an ArrayList or
	 * LinkedTreeMap. Callers may meet either form under the same key.
	 */
	@Expose
	@SerializedName("JSON_ProductCategoryTrans")
	private Object jSONProductCategoryTrans;
	@Expose
	@SerializedName("dt_ProductCategory")
	private Object dtProductCategory;
	/**
	 * Numerator and Denominator are Object, so JSON numbers arrive as Double: 12 and 1 become 12.0
	 * and 1.0. A ratio built from them must cast, guard against null, and handle a zero
	 * denominator. Double division does not throw, so 12.0 / 0.0 gives Infinity and 0.0 / 0.0
	 * gives NaN, and both would flow on unnoticed.
	 */
	@Expose
	@SerializedName("Numerator")
	private Object numerator;
	@Expose
	@SerializedName("BaseUnit")
	private String baseUnit;
	@Expose
	@SerializedName("Denominator")
	private Object denominator;
	@Expose
	@SerializedName("ConvertedUnitId")
	private Object convertedUnitId;
	@Expose
	@SerializedName("lstConvertedUnit")
	private Object lstConvertedUnit;
	@Expose
	@SerializedName("lstItemAlternateUnits")
	private Object lstItemAlternateUnits;
	@Expose
	@SerializedName("lstSalesTax")
	private Object lstSalesTax;
	@Expose
	@SerializedName("SalesTaxEffDate")
	private Object salesTaxEffDate;
	@Expose
	@SerializedName("lstPurchaseTax")
	private Object lstPurchaseTax;
	@Expose
	@SerializedName("PurchaseTaxEffDate")
	private Object purchaseTaxEffDate;
	@Expose
	@SerializedName("lstCommonTax")
	private Object lstCommonTax;
	@Expose
	@SerializedName("SaleEffDate")
	private Object saleEffDate;
	@Expose
	@SerializedName("lstSaleRateType")
	private Object lstSaleRateType;
	/**
	 * SaleRate, MRP and PurRate are stored independently, and nothing in this class relates one to
	 * another. Any rule between them must be enforced by the caller.
	 */
	@Expose
	@SerializedName("SaleRate")
	private Double saleRate;
	@Expose
	@SerializedName("MRP")
	private Double mRP;
	@Expose
	@SerializedName("PurEffDate")
	private Object purEffDate;
	@Expose
	@SerializedName("lstPurRateType")
	private Object lstPurRateType;
	@Expose
	@SerializedName("PurRate")
	private Double purRate;
	@Expose
	@SerializedName("AttributesGrpId")
	private String attributesGrpId;
	@Expose
	@SerializedName("AttributesGrpName")
	private Object attributesGrpName;
	@Expose
	@SerializedName("lstAttributeGroupMaster")
	private Object lstAttributeGroupMaster;
	@Expose
	@SerializedName("lstItemAttributes")
	private Object lstItemAttributes;
	@Expose
	@SerializedName("Attributes_JsonString")
	private Object attributesJsonString;
	@Expose
	@SerializedName("dt_Attributes")
	private Object dtAttributes;
	@Expose
	@SerializedName("AltUnits_JsonString")
	private Object altUnitsJsonString;
	@Expose
	@SerializedName("dt_AltUnit")
	private Object dtAltUnit;
	@Expose
	@SerializedName("PurchasePrice_JsonString")
	private Object purchasePriceJsonString;
	@Expose
	@SerializedName("dt_PurchPrice")
	private Object dtPurchPrice;
	@Expose
	@SerializedName("SalesPrice_JsonString")
	private Object salesPriceJsonString;
	@Expose
	@SerializedName("dt_SalesPrice")
	private Object dtSalesPrice;
	@Expose
	@SerializedName("PurchaseTax_JsonString")
	private Object purchaseTaxJsonString;
	@Expose
	@SerializedName("dt_PurchaseTax")
	private Object dtPurchaseTax;
	@Expose
	@SerializedName("SalesTax_JsonString")
	private Object salesTaxJsonString;
	@Expose
	@SerializedName("dt_SalesTax")
	private Object dtSalesTax;
	@Expose
	@SerializedName("InvControl_JsonString")
	private Object invControlJsonString;
	@Expose
	@SerializedName("dt_InvControl")
	private Object dtInvControl;
	@Expose
	@SerializedName("lstItem_LG")
	private Object lstItemLG;
	@Expose
	@SerializedName("JSON_Item_LG")
	private Object jSONItemLG;
	@Expose
	@SerializedName("DT_Item_LG")
	private Object dTItemLG;
	@Expose
	@SerializedName("lstItemDescription_LG")
	private Object lstItemDescriptionLG;
	@Expose
	@SerializedName("JSON_ItemDescription_LG")
	private Object jSONItemDescriptionLG;
	@Expose
	@SerializedName("lstItemMultiDiscountTrans")
	private Object lstItemMultiDiscountTrans;
	@Expose
	@SerializedName("JSON_ItemMultiDiscountTrans")
	private Object jSONItemMultiDiscountTrans;
	@Expose
	@SerializedName("DT_ItemMultiDiscountTrans")
	private Object dTItemMultiDiscountTrans;
	/**
	 * CreatedBy, CreatedDate, UpdatedBy and UpdatedDate are String. Gson copies the text as it
	 * stands, with no date parsing. A JSON number or boolean under these keys is read as its text,
	 * but an object or array under them makes Gson throw JsonSyntaxException.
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
	 * strMessage and strMessageType are Object and take whatever JSON type the sender places under
	 * these keys.
	 */
	@Expose
	@SerializedName("strMessage")
	private Object strMessage;
	@Expose
	@SerializedName("strMessageType")
	private Object strMessageType;

	/**
	 * 
	 * @return The id
	 */
	public String getId() {
		return id;
	}

	/**
	 * 
	 * @param id
	 *            The Id
	 */
	public void setId(String id) {
		// The value is stored as given, with no trimming or check for null or empty. An empty
		// string is still written out as "Id": "", unlike null, which Gson omits by default.
		this.id = id;
	}

	/**
	 * 
	 * @return The ids
	 */
	public Object getIds() {
		// Returns the stored reference itself. When the value is an ArrayList or LinkedTreeMap,
		// changes made through the returned object also change this record.
		return ids;
	}

	/**
	 * 
	 * @param ids
	 *            The Ids
	 */
	public void setIds(Object ids) {
		// Stores the reference without copying it, and passing null clears the field. Gson's
		// default toJson skips null fields, so a cleared field is left out of the output rather
		// than written as null.
		this.ids = ids;
	}

	/**
	 * 
	 * @return The tenantId
	 */
	public String getTenantId() {
		return tenantId;
	}

	/**
	 * 
	 * @param tenantId
	 *            The TenantId
	 */
	public void setTenantId(String tenantId) {
		// TenantId is stored as given. This class never checks it against any other record.
		this.tenantId = tenantId;
	}

	/**
	 * 
	 * @return The code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * 
	 * @param code
	 *            The Code
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * 
	 * @return The name
	 */
	public String getName() {
		return name;
	}

	/**
	 * 
	 * @param name
	 *            The Name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 
	 * @return The description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * 
	 * @param description
	 *            The Description
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * 
	 * @return The remarks
	 */
	public String getRemarks() {
		return remarks;
	}

	/**
	 * 
	 * @param remarks
	 *            The Remarks
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * 
	 * @return The baseType
	 */
	public String getBaseType() {
		return baseType;
	}

	/**
	 * 
	 * @param baseType
	 *            The BaseType
	 */
	public void setBaseType(String baseType) {
		this.baseType = baseType;
	}

	/**
	 * 
	 * @return The itemGroupId
	 */
	public String getItemGroupId() {
		return itemGroupId;
	}

	/**
	 * 
	 * @param itemGroupId
	 *            The ItemGroupId
	 */
	public void setItemGroupId(String itemGroupId) {
		this.itemGroupId = itemGroupId;
	}

	/**
	 * 
	 * @return The itemGroupName
	 */
	public String getItemGroupName() {
		return itemGroupName;
	}

	/**
	 * 
	 * @param itemGroupName
	 *            The ItemGroupName
	 */
	public void setItemGroupName(String itemGroupName) {
		this.itemGroupName = itemGroupName;
	}

	/**
	 * 
	 * @return The lstItemGroup
	 */
	public Object getLstItemGroup() {
		return lstItemGroup;
	}

	/**
	 * 
	 * @param lstItemGroup
	 *            The lstItemGroup
	 */
	public void setLstItemGroup(Object lstItemGroup) {
		this.lstItemGroup = lstItemGroup;
	}

	/**
	 * 
	 * @return The unit
	 */
	public String getUnit() {
		return unit;
	}

	/**
	 * 
	 * @param unit
	 *            The Unit
	 */
	public void setUnit(String unit) {
		this.unit = unit;
	}

	/**
	 * 
	 * @return The unitName
	 */
	public String getUnitName() {
		return unitName;
	}

	/**
	 * 
	 * @param unitName
	 *            The UnitName
	 */
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	/**
	 * 
	 * @return The lstUnit
	 */
	public Object getLstUnit() {
		return lstUnit;
	}

	/**
	 * 
	 * @param lstUnit
	 *            The lstUnit
	 */
	public void setLstUnit(Object lstUnit) {
		this.lstUnit = lstUnit;
	}

	/**
	 * 
	 * @return The brandId
	 */
	public String getBrandId() {
		return brandId;
	}

	/**
	 * 
	 * @param brandId
	 *            The BrandId
	 */
	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	/**
	 * 
	 * @return The brandName
	 */
	public String getBrandName() {
		return brandName;
	}

	/**
	 * 
	 * @param brandName
	 *            The BrandName
	 */
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	/**
	 * 
	 * @return The lstBrand
	 */
	public Object getLstBrand() {
		return lstBrand;
	}

	/**
	 * 
	 * @param lstBrand
	 *            The lstBrand
	 */
	public void setLstBrand(Object lstBrand) {
		this.lstBrand = lstBrand;
	}

	/**
	 * 
	 * @return The productGroupId
	 */
	public String getProductGroupId() {
		return productGroupId;
	}

	/**
	 * 
	 * @param productGroupId
	 *            The ProductGroupId
	 */
	public void setProductGroupId(String productGroupId) {
		this.productGroupId = productGroupId;
	}

	/**
	 * 
	 * @return The productGroupName
	 */
	public String getProductGroupName() {
		return productGroupName;
	}

	/**
	 * 
	 * @param productGroupName
	 *            The ProductGroupName
	 */
	public void setProductGroupName(String productGroupName) {
		this.productGroupName = productGroupName;
	}

	/**
	 * 
	 * @return The itemType
	 */
	public String getItemType() {
		return itemType;
	}

	/**
	 * 
	 * @param itemType
	 *            The ItemType
	 */
	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	/**
	 * 
	 * @return The itemTypeName
	 */
	public Object getItemTypeName() {
		return itemTypeName;
	}

	/**
	 * 
	 * @param itemTypeName
	 *            The ItemTypeName
	 */
	public void setItemTypeName(Object itemTypeName) {
		this.itemTypeName = itemTypeName;
	}

	/**
	 * 
	 * @return The lstItemType
	 */
	public Object getLstItemType() {
		return lstItemType;
	}

	/**
	 * 
	 * @param lstItemType
	 *            The lstItemType
	 */
	public void setLstItemType(Object lstItemType) {
		this.lstItemType = lstItemType;
	}

	/**
	 * 
	 * @return The parentItem
	 */
	public String getParentItem() {
		return parentItem;
	}

	/**
	 * 
	 * @param parentItem
	 *            The ParentItem
	 */
	public void setParentItem(String parentItem) {
		this.parentItem = parentItem;
	}

	/**
	 * 
	 * @return The parentItemName
	 */
	public Object getParentItemName() {
		return parentItemName;
	}

	/**
	 * 
	 * @param parentItemName
	 *            The ParentItemName
	 */
	public void setParentItemName(Object parentItemName) {
		this.parentItemName = parentItemName;
	}

	/**
	 * 
	 * @return The lstParentItem
	 */
	public Object getLstParentItem() {
		return lstParentItem;
	}

	/**
	 * 
	 * @param lstParentItem
	 *            The lstParentItem
	 */
	public void setLstParentItem(Object lstParentItem) {
		this.lstParentItem = lstParentItem;
	}

	/**
	 * 
	 * @return The plantId
	 */
	public Object getPlantId() {
		return plantId;
	}

	/**
	 * 
	 * @param plantId
	 *            The PlantId
	 */
	public void setPlantId(Object plantId) {
		this.plantId = plantId;
	}

	/**
	 * 
	 * @return The plantName
	 */
	public Object getPlantName() {
		return plantName;
	}

	/**
	 * 
	 * @param plantName
	 *            The PlantName
	 */
	public void setPlantName(Object plantName) {
		this.plantName = plantName;
	}

	/**
	 * 
	 * @return The lstPlant
	 */
	public Object getLstPlant() {
		return lstPlant;
	}

	/**
	 * 
	 * @param lstPlant
	 *            The lstPlant
	 */
	public void setLstPlant(Object lstPlant) {
		this.lstPlant = lstPlant;
	}

	/**
	 * 
	 * @return The storeId
	 */
	public String getStoreId() {
		return storeId;
	}

	/**
	 * 
	 * @param storeId
	 *            The StoreId
	 */
	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	/**
	 * 
	 * @return The storeName
	 */
	public String getStoreName() {
		return storeName;
	}

	/**
	 * 
	 * @param storeName
	 *            The StoreName
	 */
	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	/**
	 * 
	 * @return The costingMethod
	 */
	public String getCostingMethod() {
		return costingMethod;
	}

	/**
	 * 
	 * @param costingMethod
	 *            The CostingMethod
	 */
	public void setCostingMethod(String costingMethod) {
		this.costingMethod = costingMethod;
	}

	/**
	 * 
	 * @return The lstCostingMethod
	 */
	public Object getLstCostingMethod() {
		return lstCostingMethod;
	}

	/**
	 * 
	 * @param lstCostingMethod
	 *            The lstCostingMethod
	 */
	public void setLstCostingMethod(Object lstCostingMethod) {
		this.lstCostingMethod = lstCostingMethod;
	}

	/**
	 * 
	 * @return The stdCost
	 */
	public Double getStdCost() {
		// Returns null when StdCost was absent. Assigning the result to a double primitive throws
		// NullPointerException in that case.
		return stdCost;
	}

	/**
	 * 
	 * @param stdCost
	 *            The StdCost
	 */
	public void setStdCost(Double stdCost) {
		this.stdCost = stdCost;
	}

	/**
	 * 
	 * @return The defaultPurchaseAc
	 */
	public String getDefaultPurchaseAc() {
		return defaultPurchaseAc;
	}

	/**
	 * 
	 * @param defaultPurchaseAc
	 *            The DefaultPurchaseAc
	 */
	public void setDefaultPurchaseAc(String defaultPurchaseAc) {
		this.defaultPurchaseAc = defaultPurchaseAc;
	}

	/**
	 * 
	 * @return The defaultPurchaseAcName
	 */
	public String getDefaultPurchaseAcName() {
		return defaultPurchaseAcName;
	}

	/**
	 * 
	 * @param defaultPurchaseAcName
	 *            The DefaultPurchaseAcName
	 */
	public void setDefaultPurchaseAcName(String defaultPurchaseAcName) {
		this.defaultPurchaseAcName = defaultPurchaseAcName;
	}

	/**
	 * 
	 * @return The lstDefPurAcc
	 */
	public Object getLstDefPurAcc() {
		return lstDefPurAcc;
	}

	/**
	 * 
	 * @param lstDefPurAcc
	 *            The lstDefPurAcc
	 */
	public void setLstDefPurAcc(Object lstDefPurAcc) {
		this.lstDefPurAcc = lstDefPurAcc;
	}

	/**
	 * 
	 * @return The defaultSalesAc
	 */
	public String getDefaultSalesAc() {
		return defaultSalesAc;
	}

	/**
	 * 
	 * @param defaultSalesAc
	 *            The DefaultSalesAc
	 */
	public void setDefaultSalesAc(String defaultSalesAc) {
		this.defaultSalesAc = defaultSalesAc;
	}

	/**
	 * 
	 * @return The defaultSalesAcName
	 */
	public String getDefaultSalesAcName() {
		return defaultSalesAcName;
	}

	/**
	 * 
	 * @param defaultSalesAcName
	 *            The DefaultSalesAcName
	 */
	public void setDefaultSalesAcName(String defaultSalesAcName) {
		this.defaultSalesAcName = defaultSalesAcName;
	}

	/**
	 * 
	 * @return The lstDefSalesAcc
	 */
	public Object getLstDefSalesAcc() {
		return lstDefSalesAcc;
	}

	/**
	 * 
	 * @param lstDefSalesAcc
	 *            The lstDefSalesAcc
	 */
	public void setLstDefSalesAcc(Object lstDefSalesAcc) {
		this.lstDefSalesAcc = lstDefSalesAcc;
	}

	/**
	 * 
	 * @return The defaultBranchReceiveAc
	 */
	public String getDefaultBranchReceiveAc() {
		return defaultBranchReceiveAc;
	}

	/**
	 * 
	 * @param defaultBranchReceiveAc
	 *            The DefaultBranchReceiveAc
	 */
	public void setDefaultBranchReceiveAc(String defaultBranchReceiveAc) {
		this.defaultBranchReceiveAc = defaultBranchReceiveAc;
	}

	/**
	 * 
	 * @return The defaultBranchReceiveAcName
	 */
	public String getDefaultBranchReceiveAcName() {
		return defaultBranchReceiveAcName;
	}

	/**
	 * 
	 * @param defaultBranchReceiveAcName
	 *            The DefaultBranchReceiveAcName
	 */
	public void setDefaultBranchReceiveAcName(String defaultBranchReceiveAcName) {
		this.defaultBranchReceiveAcName = defaultBranchReceiveAcName;
	}

	/**
	 * 
	 * @return The defaultBranchDespatchAc
	 */
	public String getDefaultBranchDespatchAc() {
		return defaultBranchDespatchAc;
	}

	/**
	 * 
	 * @param defaultBranchDespatchAc
	 *            The DefaultBranchDespatchAc
	 */
	public void setDefaultBranchDespatchAc(String defaultBranchDespatchAc) {
		this.defaultBranchDespatchAc = defaultBranchDespatchAc;
	}

	/**
	 * 
	 * @return The defaultBranchDespatchAcName
	 */
	public String getDefaultBranchDespatchAcName() {
		return defaultBranchDespatchAcName;
	}

	/**
	 * 
	 * @param defaultBranchDespatchAcName
	 *            The DefaultBranchDespatchAcName
	 */
	public void setDefaultBranchDespatchAcName(String defaultBranchDespatchAcName) {
		this.defaultBranchDespatchAcName = defaultBranchDespatchAcName;
	}

	/**
	 * 
	 * @return The allowNegativeBalance
	 */
	public Boolean getAllowNegativeBalance() {
		// Returns the Boolean as stored, possibly null. Use Boolean.TRUE.equals on the result if
		// null must count as false.
		return allowNegativeBalance;
	}

	/**
	 * 
	 * @param allowNegativeBalance
	 *            The AllowNegativeBalance
	 */
	public void setAllowNegativeBalance(Boolean allowNegativeBalance) {
		this.allowNegativeBalance = allowNegativeBalance;
	}

	/**
	 * 
	 * @return The batchRequired
	 */
	public Boolean getBatchRequired() {
		return batchRequired;
	}

	/**
	 * 
	 * @param batchRequired
	 *            The BatchRequired
	 */
	public void setBatchRequired(Boolean batchRequired) {
		this.batchRequired = batchRequired;
	}

	/**
	 * 
	 * @return The mfgDateRequired
	 */
	public Boolean getMfgDateRequired() {
		return mfgDateRequired;
	}

	/**
	 * 
	 * @param mfgDateRequired
	 *            The MfgDateRequired
	 */
	public void setMfgDateRequired(Boolean mfgDateRequired) {
		this.mfgDateRequired = mfgDateRequired;
	}

	/**
	 * 
	 * @return The maintainSerialNumber
	 */
	public Boolean getMaintainSerialNumber() {
		return maintainSerialNumber;
	}

	/**
	 * 
	 * @param maintainSerialNumber
	 *            The MaintainSerialNumber
	 */
	public void setMaintainSerialNumber(Boolean maintainSerialNumber) {
		this.maintainSerialNumber = maintainSerialNumber;
	}

	/**
	 * 
	 * @return The maintainWarranty
	 */
	public Boolean getMaintainWarranty() {
		return maintainWarranty;
	}

	/**
	 * 
	 * @param maintainWarranty
	 *            The MaintainWarranty
	 */
	public void setMaintainWarranty(Boolean maintainWarranty) {
		this.maintainWarranty = maintainWarranty;
	}

	/**
	 * 
	 * @return The defaultWarrantyPeriodforSales
	 */
	public Double getDefaultWarrantyPeriodforSales() {
		return defaultWarrantyPeriodforSales;
	}

	/**
	 * 
	 * @param defaultWarrantyPeriodforSales
	 *            The DefaultWarrantyPeriodforSales
	 */
	public void setDefaultWarrantyPeriodforSales(Double defaultWarrantyPeriodforSales) {
		this.defaultWarrantyPeriodforSales = defaultWarrantyPeriodforSales;
	}

	/**
	 * 
	 * @return The defaultWarrantyPeriodforPurchase
	 */
	public Double getDefaultWarrantyPeriodforPurchase() {
		return defaultWarrantyPeriodforPurchase;
	}

	/**
	 * 
	 * @param defaultWarrantyPeriodforPurchase
	 *            The DefaultWarrantyPeriodforPurchase
	 */
	public void setDefaultWarrantyPeriodforPurchase(Double defaultWarrantyPeriodforPurchase) {
		this.defaultWarrantyPeriodforPurchase = defaultWarrantyPeriodforPurchase;
	}

	/**
	 * 
	 * @return The expiraryRequired
	 */
	public Boolean getExpiraryRequired() {
		return expiraryRequired;
	}

	/**
	 * 
	 * @param expiraryRequired
	 *            The ExpiraryRequired
	 */
	public void setExpiraryRequired(Boolean expiraryRequired) {
		this.expiraryRequired = expiraryRequired;
	}

	/**
	 * 
	 * @return The defaultExpiryPeriod
	 */
	public Double getDefaultExpiryPeriod() {
		return defaultExpiryPeriod;
	}

	/**
	 * 
	 * @param defaultExpiryPeriod
	 *            The DefaultExpiryPeriod
	 */
	public void setDefaultExpiryPeriod(Double defaultExpiryPeriod) {
		this.defaultExpiryPeriod = defaultExpiryPeriod;
	}

	/**
	 * 
	 * @return The minimumQty
	 */
	public Double getMinimumQty() {
		return minimumQty;
	}

	/**
	 * 
	 * @param minimumQty
	 *            The MinimumQty
	 */
	public void setMinimumQty(Double minimumQty) {
		this.minimumQty = minimumQty;
	}

	/**
	 * 
	 * @return The reorderQty
	 */
	public Double getReorderQty() {
		return reorderQty;
	}

	/**
	 * 
	 * @param reorderQty
	 *            The ReorderQty
	 */
	public void setReorderQty(Double reorderQty) {
		this.reorderQty = reorderQty;
	}

	/**
	 * 
	 * @return The maximumQty
	 */
	public Double getMaximumQty() {
		return maximumQty;
	}

	/**
	 * 
	 * @param maximumQty
	 *            The MaximumQty
	 */
	public void setMaximumQty(Double maximumQty) {
		this.maximumQty = maximumQty;
	}

	/**
	 * 
	 * @return The qtyVariance
	 */
	public Double getQtyVariance() {
		return qtyVariance;
	}

	/**
	 * 
	 * @param qtyVariance
	 *            The QtyVariance
	 */
	public void setQtyVariance(Double qtyVariance) {
		this.qtyVariance = qtyVariance;
	}

	/**
	 * 
	 * @return The itemClosingBal
	 */
	public Double getItemClosingBal() {
		return itemClosingBal;
	}

	/**
	 * 
	 * @param itemClosingBal
	 *            The ItemClosingBal
	 */
	public void setItemClosingBal(Double itemClosingBal) {
		this.itemClosingBal = itemClosingBal;
	}

	/**
	 * 
	 * @return The leadTime
	 */
	public Double getLeadTime() {
		return leadTime;
	}

	/**
	 * 
	 * @param leadTime
	 *            The LeadTime
	 */
	public void setLeadTime(Double leadTime) {
		this.leadTime = leadTime;
	}

	/**
	 * 
	 * @return The gRWoPO
	 */
	public Boolean getGRWoPO() {
		// The getter name mirrors the field gRWoPO. Renaming the getter alone does not change the
		// JSON key.
		return gRWoPO;
	}

	/**
	 * 
	 * @param gRWoPO
	 *            The GRWoPO
	 */
	public void setGRWoPO(Boolean gRWoPO) {
		this.gRWoPO = gRWoPO;
	}

	/**
	 * 
	 * @return The sDWoSO
	 */
	public Boolean getSDWoSO() {
		return sDWoSO;
	}

	/**
	 * 
	 * @param sDWoSO
	 *            The SDWoSO
	 */
	public void setSDWoSO(Boolean sDWoSO) {
		this.sDWoSO = sDWoSO;
	}

	/**
	 * 
	 * @return The nonStockableItem
	 */
	public Boolean getNonStockableItem() {
		return nonStockableItem;
	}

	/**
	 * 
	 * @param nonStockableItem
	 *            The NonStockableItem
	 */
	public void setNonStockableItem(Boolean nonStockableItem) {
		this.nonStockableItem = nonStockableItem;
	}

	/**
	 * 
	 * @return The qConPurchase
	 */
	public Boolean getQConPurchase() {
		return qConPurchase;
	}

	/**
	 * 
	 * @param qConPurchase
	 *            The QConPurchase
	 */
	public void setQConPurchase(Boolean qConPurchase) {
		this.qConPurchase = qConPurchase;
	}

	/**
	 * 
	 * @return The qCPurchaseTestTemp
	 */
	public String getQCPurchaseTestTemp() {
		return qCPurchaseTestTemp;
	}

	/**
	 * 
	 * @param qCPurchaseTestTemp
	 *            The QCPurchaseTestTemp
	 */
	public void setQCPurchaseTestTemp(String qCPurchaseTestTemp) {
		this.qCPurchaseTestTemp = qCPurchaseTestTemp;
	}

	/**
	 * 
	 * @return The qCPurchaseTestTempName
	 */
	public String getQCPurchaseTestTempName() {
		return qCPurchaseTestTempName;
	}

	/**
	 * 
	 * @param qCPurchaseTestTempName
	 *            The QCPurchaseTestTempName
	 */
	public void setQCPurchaseTestTempName(String qCPurchaseTestTempName) {
		this.qCPurchaseTestTempName = qCPurchaseTestTempName;
	}

	/**
	 * 
	 * @return The qCPurchaseDocType
	 */
	public String getQCPurchaseDocType() {
		return qCPurchaseDocType;
	}

	/**
	 * 
	 * @param qCPurchaseDocType
	 *            The QCPurchaseDocType
	 */
	public void setQCPurchaseDocType(String qCPurchaseDocType) {
		this.qCPurchaseDocType = qCPurchaseDocType;
	}

	/**
	 * 
	 * @return The qCPurchaseDocName
	 */
	public String getQCPurchaseDocName() {
		return qCPurchaseDocName;
	}

	/**
	 * 
	 * @param qCPurchaseDocName
	 *            The QCPurchaseDocName
	 */
	public void setQCPurchaseDocName(String qCPurchaseDocName) {
		this.qCPurchaseDocName = qCPurchaseDocName;
	}

	/**
	 * 
	 * @return The lstQCOrderType
	 */
	public Object getLstQCOrderType() {
		return lstQCOrderType;
	}

	/**
	 * 
	 * @param lstQCOrderType
	 *            The lstQCOrderType
	 */
	public void setLstQCOrderType(Object lstQCOrderType) {
		this.lstQCOrderType = lstQCOrderType;
	}

	/**
	 * 
	 * @return The qConProduction
	 */
	public Boolean getQConProduction() {
		return qConProduction;
	}

	/**
	 * 
	 * @param qConProduction
	 *            The QConProduction
	 */
	public void setQConProduction(Boolean qConProduction) {
		this.qConProduction = qConProduction;
	}

	/**
	 * 
	 * @return The qCProductionTestTemp
	 */
	public String getQCProductionTestTemp() {
		return qCProductionTestTemp;
	}

	/**
	 * 
	 * @param qCProductionTestTemp
	 *            The QCProductionTestTemp
	 */
	public void setQCProductionTestTemp(String qCProductionTestTemp) {
		this.qCProductionTestTemp = qCProductionTestTemp;
	}

	/**
	 * 
	 * @return The qCProductionTestTempName
	 */
	public String getQCProductionTestTempName() {
		return qCProductionTestTempName;
	}

	/**
	 * 
	 * @param qCProductionTestTempName
	 *            The QCProductionTestTempName
	 */
	public void setQCProductionTestTempName(String qCProductionTestTempName) {
		this.qCProductionTestTempName = qCProductionTestTempName;
	}

	/**
	 * 
	 * @return The qCProductionDocType
	 */
	public String getQCProductionDocType() {
		return qCProductionDocType;
	}

	/**
	 * 
	 * @param qCProductionDocType
	 *            The QCProductionDocType
	 */
	public void setQCProductionDocType(String qCProductionDocType) {
		this.qCProductionDocType = qCProductionDocType;
	}

	/**
	 * 
	 * @return The qCProductionDocName
	 */
	public String getQCProductionDocName() {
		return qCProductionDocName;
	}

	/**
	 * 
	 * @param qCProductionDocName
	 *            The QCProductionDocName
	 */
	public void setQCProductionDocName(String qCProductionDocName) {
		this.qCProductionDocName = qCProductionDocName;
	}

	/**
	 * 
	 * @return The qConManual
	 */
	public Boolean getQConManual() {
		return qConManual;
	}

	/**
	 * 
	 * @param qConManual
	 *            The QConManual
	 */
	public void setQConManual(Boolean qConManual) {
		this.qConManual = qConManual;
	}

	/**
	 * 
	 * @return The qCManualTestTemp
	 */
	public String getQCManualTestTemp() {
		return qCManualTestTemp;
	}

	/**
	 * 
	 * @param qCManualTestTemp
	 *            The QCManualTestTemp
	 */
	public void setQCManualTestTemp(String qCManualTestTemp) {
		this.qCManualTestTemp = qCManualTestTemp;
	}

	/**
	 * 
	 * @return The qCManualTestTempName
	 */
	public String getQCManualTestTempName() {
		return qCManualTestTempName;
	}

	/**
	 * 
	 * @param qCManualTestTempName
	 *            The QCManualTestTempName
	 */
	public void setQCManualTestTempName(String qCManualTestTempName) {
		this.qCManualTestTempName = qCManualTestTempName;
	}

	/**
	 * 
	 * @return The qCDefaultNoOfSample
	 */
	public Double getQCDefaultNoOfSample() {
		return qCDefaultNoOfSample;
	}

	/**
	 * 
	 * @param qCDefaultNoOfSample
	 *            The QCDefaultNoOfSample
	 */
	public void setQCDefaultNoOfSample(Double qCDefaultNoOfSample) {
		this.qCDefaultNoOfSample = qCDefaultNoOfSample;
	}

	/**
	 * 
	 * @return The salesDivisionId
	 */
	public String getSalesDivisionId() {
		return salesDivisionId;
	}

	/**
	 * 
	 * @param salesDivisionId
	 *            The SalesDivisionId
	 */
	public void setSalesDivisionId(String salesDivisionId) {
		this.salesDivisionId = salesDivisionId;
	}

	/**
	 * 
	 * @return The salesDivisionName
	 */
	public String getSalesDivisionName() {
		return salesDivisionName;
	}

	/**
	 * 
	 * @param salesDivisionName
	 *            The SalesDivisionName
	 */
	public void setSalesDivisionName(String salesDivisionName) {
		this.salesDivisionName = salesDivisionName;
	}

	/**
	 * 
	 * @return The lstSalesDivision
	 */
	public Object getLstSalesDivision() {
		return lstSalesDivision;
	}

	/**
	 * 
	 * @param lstSalesDivision
	 *            The lstSalesDivision
	 */
	public void setLstSalesDivision(Object lstSalesDivision) {
		this.lstSalesDivision = lstSalesDivision;
	}

	/**
	 * 
	 * @return The schemeGroupId
	 */
	public String getSchemeGroupId() {
		return schemeGroupId;
	}

	/**
	 * 
	 * @param schemeGroupId
	 *            The SchemeGroupId
	 */
	public void setSchemeGroupId(String schemeGroupId) {
		this.schemeGroupId = schemeGroupId;
	}

	/**
	 * 
	 * @return The schemeGroupName
	 */
	public String getSchemeGroupName() {
		return schemeGroupName;
	}

	/**
	 * 
	 * @param schemeGroupName
	 *            The SchemeGroupName
	 */
	public void setSchemeGroupName(String schemeGroupName) {
		this.schemeGroupName = schemeGroupName;
	}

	/**
	 * 
	 * @return The lstSchemeGroup
	 */
	public Object getLstSchemeGroup() {
		return lstSchemeGroup;
	}

	/**
	 * 
	 * @param lstSchemeGroup
	 *            The lstSchemeGroup
	 */
	public void setLstSchemeGroup(Object lstSchemeGroup) {
		this.lstSchemeGroup = lstSchemeGroup;
	}

	/**
	 * 
	 * @return The hSNCode
	 */
	public String getHSNCode() {
		return hSNCode;
	}

	/**
	 * 
	 * @param hSNCode
	 *            The HSNCode
	 */
	public void setHSNCode(String hSNCode) {
		this.hSNCode = hSNCode;
	}

	/**
	 * 
	 * @return The sKU
	 */
	public String getSKU() {
		return sKU;
	}

	/**
	 * 
	 * @param sKU
	 *            The SKU
	 */
	public void setSKU(String sKU) {
		this.sKU = sKU;
	}

	/**
	 * 
	 * @return The exciseChapterHeadId
	 */
	public String getExciseChapterHeadId() {
		return exciseChapterHeadId;
	}

	/**
	 * 
	 * @param exciseChapterHeadId
	 *            The ExciseChapterHeadId
	 */
	public void setExciseChapterHeadId(String exciseChapterHeadId) {
		this.exciseChapterHeadId = exciseChapterHeadId;
	}

	/**
	 * 
	 * @return The exciseChapterHeadName
	 */
	public String getExciseChapterHeadName() {
		return exciseChapterHeadName;
	}

	/**
	 * 
	 * @param exciseChapterHeadName
	 *            The ExciseChapterHeadName
	 */
	public void setExciseChapterHeadName(String exciseChapterHeadName) {
		this.exciseChapterHeadName = exciseChapterHeadName;
	}

	/**
	 * 
	 * @return The lstExciseChapterHead
	 */
	public Object getLstExciseChapterHead() {
		return lstExciseChapterHead;
	}

	/**
	 * 
	 * @param lstExciseChapterHead
	 *            The lstExciseChapterHead
	 */
	public void setLstExciseChapterHead(Object lstExciseChapterHead) {
		this.lstExciseChapterHead = lstExciseChapterHead;
	}

	/**
	 * 
	 * @return The exciseCalcOnId
	 */
	public String getExciseCalcOnId() {
		return exciseCalcOnId;
	}

	/**
	 * 
	 * @param exciseCalcOnId
	 *            The ExciseCalcOnId
	 */
	public void setExciseCalcOnId(String exciseCalcOnId) {
		this.exciseCalcOnId = exciseCalcOnId;
	}

	/**
	 * 
	 * @return The exciseCalcOnName
	 */
	public String getExciseCalcOnName() {
		return exciseCalcOnName;
	}

	/**
	 * 
	 * @param exciseCalcOnName
	 *            The ExciseCalcOnName
	 */
	public void setExciseCalcOnName(String exciseCalcOnName) {
		this.exciseCalcOnName = exciseCalcOnName;
	}

	/**
	 * 
	 * @return The lstExciseCalcOn
	 */
	public Object getLstExciseCalcOn() {
		return lstExciseCalcOn;
	}

	/**
	 * 
	 * @param lstExciseCalcOn
	 *            The lstExciseCalcOn
	 */
	public void setLstExciseCalcOn(Object lstExciseCalcOn) {
		this.lstExciseCalcOn = lstExciseCalcOn;
	}

	/**
	 * 
	 * @return The exciseCalcValue
	 */
	public Double getExciseCalcValue() {
		return exciseCalcValue;
	}

	/**
	 * 
	 * @param exciseCalcValue
	 *            The ExciseCalcValue
	 */
	public void setExciseCalcValue(Double exciseCalcValue) {
		this.exciseCalcValue = exciseCalcValue;
	}

	/**
	 * 
	 * @return The vatCalcOnId
	 */
	public String getVatCalcOnId() {
		return vatCalcOnId;
	}

	/**
	 * 
	 * @param vatCalcOnId
	 *            The VatCalcOnId
	 */
	public void setVatCalcOnId(String vatCalcOnId) {
		this.vatCalcOnId = vatCalcOnId;
	}

	/**
	 * 
	 * @return The vatCalcOnName
	 */
	public String getVatCalcOnName() {
		return vatCalcOnName;
	}

	/**
	 * 
	 * @param vatCalcOnName
	 *            The VatCalcOnName
	 */
	public void setVatCalcOnName(String vatCalcOnName) {
		this.vatCalcOnName = vatCalcOnName;
	}

	/**
	 * 
	 * @return The vatCalcValue
	 */
	public Double getVatCalcValue() {
		return vatCalcValue;
	}

	/**
	 * 
	 * @param vatCalcValue
	 *            The VatCalcValue
	 */
	public void setVatCalcValue(Double vatCalcValue) {
		this.vatCalcValue = vatCalcValue;
	}

	/**
	 * 
	 * @return The batchSerialCode
	 */
	public Object getBatchSerialCode() {
		return batchSerialCode;
	}

	/**
	 * 
	 * @param batchSerialCode
	 *            The BatchSerialCode
	 */
	public void setBatchSerialCode(Object batchSerialCode) {
		this.batchSerialCode = batchSerialCode;
	}

	/**
	 * 
	 * @return The batchNo
	 */
	public Object getBatchNo() {
		return batchNo;
	}

	/**
	 * 
	 * @param batchNo
	 *            The BatchNo
	 */
	public void setBatchNo(Object batchNo) {
		this.batchNo = batchNo;
	}

	/**
	 * 
	 * @return The taxEffDate
	 */
	public Object getTaxEffDate() {
		// Returns the raw value for TaxEffDate. No date conversion happens in this class.
		return taxEffDate;
	}

	/**
	 * 
	 * @param taxEffDate
	 *            The TaxEffDate
	 */
	public void setTaxEffDate(Object taxEffDate) {
		this.taxEffDate = taxEffDate;
	}

	/**
	 * 
	 * @return The rateEffDate
	 */
	public Object getRateEffDate() {
		return rateEffDate;
	}

	/**
	 * 
	 * @param rateEffDate
	 *            The RateEffDate
	 */
	public void setRateEffDate(Object rateEffDate) {
		this.rateEffDate = rateEffDate;
	}

	/**
	 * 
	 * @return The rateEffDateTo
	 */
	public Object getRateEffDateTo() {
		return rateEffDateTo;
	}

	/**
	 * 
	 * @param rateEffDateTo
	 *            The RateEffDateTo
	 */
	public void setRateEffDateTo(Object rateEffDateTo) {
		this.rateEffDateTo = rateEffDateTo;
	}

	/**
	 * 
	 * @return The strAction
	 */
	public Object getStrAction() {
		return strAction;
	}

	/**
	 * 
	 * @param strAction
	 *            The strAction
	 */
	public void setStrAction(Object strAction) {
		this.strAction = strAction;
	}

	/**
	 * 
	 * @return The attechments
	 */
	public Object getAttechments() {
		// Returns whatever was read under the "Attechments" key, which for a JSON array is an
		// ArrayList of LinkedTreeMap entries.
		return attechments;
	}

	/**
	 * 
	 * @param attechments
	 *            The Attechments
	 */
	public void setAttechments(Object attechments) {
		this.attechments = attechments;
	}

	/**
	 * 
	 * @return The onlineOrder
	 */
	public Boolean getOnlineOrder() {
		return onlineOrder;
	}

	/**
	 * 
	 * @param onlineOrder
	 *            The OnlineOrder
	 */
	public void setOnlineOrder(Boolean onlineOrder) {
		this.onlineOrder = onlineOrder;
	}

	/**
	 * 
	 * @return The cSPOrderUnitId
	 */
	public String getCSPOrderUnitId() {
		return cSPOrderUnitId;
	}

	/**
	 * 
	 * @param cSPOrderUnitId
	 *            The CSPOrderUnitId
	 */
	public void setCSPOrderUnitId(String cSPOrderUnitId) {
		this.cSPOrderUnitId = cSPOrderUnitId;
	}

	/**
	 * 
	 * @return The cSPOrderUnitName
	 */
	public String getCSPOrderUnitName() {
		return cSPOrderUnitName;
	}

	/**
	 * 
	 * @param cSPOrderUnitName
	 *            The CSPOrderUnitName
	 */
	public void setCSPOrderUnitName(String cSPOrderUnitName) {
		this.cSPOrderUnitName = cSPOrderUnitName;
	}

	/**
	 * 
	 * @return The cSPSortOrder
	 */
	public Double getCSPSortOrder() {
		return cSPSortOrder;
	}

	/**
	 * 
	 * @param cSPSortOrder
	 *            The CSPSortOrder
	 */
	public void setCSPSortOrder(Double cSPSortOrder) {
		this.cSPSortOrder = cSPSortOrder;
	}

	/**
	 * 
	 * @return The treeNodeProductCategory
	 */
	public Object getTreeNodeProductCategory() {
		return treeNodeProductCategory;
	}

	/**
	 * 
	 * @param treeNodeProductCategory
	 *            The TreeNodeProductCategory
	 */
	public void setTreeNodeProductCategory(Object treeNodeProductCategory) {
		this.treeNodeProductCategory = treeNodeProductCategory;
	}

	/**
	 * 
	 * @return The lstProductCategory
	 */
	public Object getLstProductCategory() {
		return lstProductCategory;
	}

	/**
	 * 
	 * @param lstProductCategory
	 *            The lstProductCategory
	 */
	public void setLstProductCategory(Object lstProductCategory) {
		this.lstProductCategory = lstProductCategory;
	}

	/**
	 * 
	 * @return The jSONProductCategoryTrans
	 */
	public Object getJSONProductCategoryTrans() {
		// Returns either a String holding JSON text or an already-parsed List or Map, depending on
		// what the sender put under JSON_ProductCategoryTrans.
		return jSONProductCategoryTrans;
	}

	/**
	 * 
	 * @param jSONProductCategoryTrans
	 *            The JSON_ProductCategoryTrans
	 */
	public void setJSONProductCategoryTrans(Object jSONProductCategoryTrans) {
		this.jSONProductCategoryTrans = jSONProductCategoryTrans;
	}

	/**
	 * 
	 * @return The dtProductCategory
	 */
	public Object getDtProductCategory() {
		return dtProductCategory;
	}

	/**
	 * 
	 * @param dtProductCategory
	 *            The dt_ProductCategory
	 */
	public void setDtProductCategory(Object dtProductCategory) {
		this.dtProductCategory = dtProductCategory;
	}

	/**
	 * 
	 * @return The numerator
	 */
	public Object getNumerator() {
		// Returns whatever Gson produced for Numerator, which for a JSON number is a Double. A
		// cast to Integer throws ClassCastException.
		return numerator;
	}

	/**
	 * 
	 * @param numerator
	 *            The Numerator
	 */
	public void setNumerator(Object numerator) {
		this.numerator = numerator;
	}

	/**
	 * 
	 * @return The baseUnit
	 */
	public String getBaseUnit() {
		return baseUnit;
	}

	/**
	 * 
	 * @param baseUnit
	 *            The BaseUnit
	 */
	public void setBaseUnit(String baseUnit) {
		this.baseUnit = baseUnit;
	}

	/**
	 * 
	 * @return The denominator
	 */
	public Object getDenominator() {
		// Returns Denominator as stored: possibly null, a Double, or another JSON-derived type.
		// Check for zero before dividing by it.
		return denominator;
	}

	/**
	 * 
	 * @param denominator
	 *            The Denominator
	 */
	public void setDenominator(Object denominator) {
		this.denominator = denominator;
	}

	/**
	 * 
	 * @return The convertedUnitId
	 */
	public Object getConvertedUnitId() {
		return convertedUnitId;
	}

	/**
	 * 
	 * @param convertedUnitId
	 *            The ConvertedUnitId
	 */
	public void setConvertedUnitId(Object convertedUnitId) {
		this.convertedUnitId = convertedUnitId;
	}

	/**
	 * 
	 * @return The lstConvertedUnit
	 */
	public Object getLstConvertedUnit() {
		return lstConvertedUnit;
	}

	/**
	 * 
	 * @param lstConvertedUnit
	 *            The lstConvertedUnit
	 */
	public void setLstConvertedUnit(Object lstConvertedUnit) {
		this.lstConvertedUnit = lstConvertedUnit;
	}

	/**
	 * 
	 * @return The lstItemAlternateUnits
	 */
	public Object getLstItemAlternateUnits() {
		return lstItemAlternateUnits;
	}

	/**
	 * 
	 * @param lstItemAlternateUnits
	 *            The lstItemAlternateUnits
	 */
	public void setLstItemAlternateUnits(Object lstItemAlternateUnits) {
		this.lstItemAlternateUnits = lstItemAlternateUnits;
	}

	/**
	 * 
	 * @return The lstSalesTax
	 */
	public Object getLstSalesTax() {
		return lstSalesTax;
	}

	/**
	 * 
	 * @param lstSalesTax
	 *            The lstSalesTax
	 */
	public void setLstSalesTax(Object lstSalesTax) {
		this.lstSalesTax = lstSalesTax;
	}

	/**
	 * 
	 * @return The salesTaxEffDate
	 */
	public Object getSalesTaxEffDate() {
		return salesTaxEffDate;
	}

	/**
	 * 
	 * @param salesTaxEffDate
	 *            The SalesTaxEffDate
	 */
	public void setSalesTaxEffDate(Object salesTaxEffDate) {
		this.salesTaxEffDate = salesTaxEffDate;
	}

	/**
	 * 
	 * @return The lstPurchaseTax
	 */
	public Object getLstPurchaseTax() {
		return lstPurchaseTax;
	}

	/**
	 * 
	 * @param lstPurchaseTax
	 *            The lstPurchaseTax
	 */
	public void setLstPurchaseTax(Object lstPurchaseTax) {
		this.lstPurchaseTax = lstPurchaseTax;
	}

	/**
	 * 
	 * @return The purchaseTaxEffDate
	 */
	public Object getPurchaseTaxEffDate() {
		return purchaseTaxEffDate;
	}

	/**
	 * 
	 * @param purchaseTaxEffDate
	 *            The PurchaseTaxEffDate
	 */
	public void setPurchaseTaxEffDate(Object purchaseTaxEffDate) {
		this.purchaseTaxEffDate = purchaseTaxEffDate;
	}

	/**
	 * 
	 * @return The lstCommonTax
	 */
	public Object getLstCommonTax() {
		return lstCommonTax;
	}

	/**
	 * 
	 * @param lstCommonTax
	 *            The lstCommonTax
	 */
	public void setLstCommonTax(Object lstCommonTax) {
		this.lstCommonTax = lstCommonTax;
	}

	/**
	 * 
	 * @return The saleEffDate
	 */
	public Object getSaleEffDate() {
		return saleEffDate;
	}

	/**
	 * 
	 * @param saleEffDate
	 *            The SaleEffDate
	 */
	public void setSaleEffDate(Object saleEffDate) {
		this.saleEffDate = saleEffDate;
	}

	/**
	 * 
	 * @return The lstSaleRateType
	 */
	public Object getLstSaleRateType() {
		return lstSaleRateType;
	}

	/**
	 * 
	 * @param lstSaleRateType
	 *            The lstSaleRateType
	 */
	public void setLstSaleRateType(Object lstSaleRateType) {
		this.lstSaleRateType = lstSaleRateType;
	}

	/**
	 * 
	 * @return The saleRate
	 */
	public Double getSaleRate() {
		return saleRate;
	}

	/**
	 * 
	 * @param saleRate
	 *            The SaleRate
	 */
	public void setSaleRate(Double saleRate) {
		this.saleRate = saleRate;
	}

	/**
	 * 
	 * @return The mRP
	 */
	public Double getMRP() {
		// Returns null when MRP was absent, so check for null before comparing it with SaleRate.
		return mRP;
	}

	/**
	 * 
	 * @param mRP
	 *            The MRP
	 */
	public void setMRP(Double mRP) {
		this.mRP = mRP;
	}

	/**
	 * 
	 * @return The purEffDate
	 */
	public Object getPurEffDate() {
		return purEffDate;
	}

	/**
	 * 
	 * @param purEffDate
	 *            The PurEffDate
	 */
	public void setPurEffDate(Object purEffDate) {
		this.purEffDate = purEffDate;
	}

	/**
	 * 
	 * @return The lstPurRateType
	 */
	public Object getLstPurRateType() {
		return lstPurRateType;
	}

	/**
	 * 
	 * @param lstPurRateType
	 *            The lstPurRateType
	 */
	public void setLstPurRateType(Object lstPurRateType) {
		this.lstPurRateType = lstPurRateType;
	}

	/**
	 * 
	 * @return The purRate
	 */
	public Double getPurRate() {
		return purRate;
	}

	/**
	 * 
	 * @param purRate
	 *            The PurRate
	 */
	public void setPurRate(Double purRate) {
		this.purRate = purRate;
	}

	/**
	 * 
	 * @return The attributesGrpId
	 */
	public String getAttributesGrpId() {
		return attributesGrpId;
	}

	/**
	 * 
	 * @param attributesGrpId
	 *            The AttributesGrpId
	 */
	public void setAttributesGrpId(String attributesGrpId) {
		this.attributesGrpId = attributesGrpId;
	}

	/**
	 * 
	 * @return The attributesGrpName
	 */
	public Object getAttributesGrpName() {
		return attributesGrpName;
	}

	/**
	 * 
	 * @param attributesGrpName
	 *            The AttributesGrpName
	 */
	public void setAttributesGrpName(Object attributesGrpName) {
		this.attributesGrpName = attributesGrpName;
	}

	/**
	 * 
	 * @return The lstAttributeGroupMaster
	 */
	public Object getLstAttributeGroupMaster() {
		return lstAttributeGroupMaster;
	}

	/**
	 * 
	 * @param lstAttributeGroupMaster
	 *            The lstAttributeGroupMaster
	 */
	public void setLstAttributeGroupMaster(Object lstAttributeGroupMaster) {
		this.lstAttributeGroupMaster = lstAttributeGroupMaster;
	}

	/**
	 * 
	 * @return The lstItemAttributes
	 */
	public Object getLstItemAttributes() {
		return lstItemAttributes;
	}

	/**
	 * 
	 * @param lstItemAttributes
	 *            The lstItemAttributes
	 */
	public void setLstItemAttributes(Object lstItemAttributes) {
		this.lstItemAttributes = lstItemAttributes;
	}

	/**
	 * 
	 * @return The attributesJsonString
	 */
	public Object getAttributesJsonString() {
		return attributesJsonString;
	}

	/**
	 * 
	 * @param attributesJsonString
	 *            The Attributes_JsonString
	 */
	public void setAttributesJsonString(Object attributesJsonString) {
		this.attributesJsonString = attributesJsonString;
	}

	/**
	 * 
	 * @return The dtAttributes
	 */
	public Object getDtAttributes() {
		return dtAttributes;
	}

	/**
	 * 
	 * @param dtAttributes
	 *            The dt_Attributes
	 */
	public void setDtAttributes(Object dtAttributes) {
		this.dtAttributes = dtAttributes;
	}

	/**
	 * 
	 * @return The altUnitsJsonString
	 */
	public Object getAltUnitsJsonString() {
		return altUnitsJsonString;
	}

	/**
	 * 
	 * @param altUnitsJsonString
	 *            The AltUnits_JsonString
	 */
	public void setAltUnitsJsonString(Object altUnitsJsonString) {
		this.altUnitsJsonString = altUnitsJsonString;
	}

	/**
	 * 
	 * @return The dtAltUnit
	 */
	public Object getDtAltUnit() {
		return dtAltUnit;
	}

	/**
	 * 
	 * @param dtAltUnit
	 *            The dt_AltUnit
	 */
	public void setDtAltUnit(Object dtAltUnit) {
		this.dtAltUnit = dtAltUnit;
	}

	/**
	 * 
	 * @return The purchasePriceJsonString
	 */
	public Object getPurchasePriceJsonString() {
		return purchasePriceJsonString;
	}

	/**
	 * 
	 * @param purchasePriceJsonString
	 *            The PurchasePrice_JsonString
	 */
	public void setPurchasePriceJsonString(Object purchasePriceJsonString) {
		this.purchasePriceJsonString = purchasePriceJsonString;
	}

	/**
	 * 
	 * @return The dtPurchPrice
	 */
	public Object getDtPurchPrice() {
		return dtPurchPrice;
	}

	/**
	 * 
	 * @param dtPurchPrice
	 *            The dt_PurchPrice
	 */
	public void setDtPurchPrice(Object dtPurchPrice) {
		this.dtPurchPrice = dtPurchPrice;
	}

	/**
	 * 
	 * @return The salesPriceJsonString
	 */
	public Object getSalesPriceJsonString() {
		return salesPriceJsonString;
	}

	/**
	 * 
	 * @param salesPriceJsonString
	 *            The SalesPrice_JsonString
	 */
	public void setSalesPriceJsonString(Object salesPriceJsonString) {
		this.salesPriceJsonString = salesPriceJsonString;
	}

	/**
	 * 
	 * @return The dtSalesPrice
	 */
	public Object getDtSalesPrice() {
		return dtSalesPrice;
	}

	/**
	 * 
	 * @param dtSalesPrice
	 *            The dt_SalesPrice
	 */
	public void setDtSalesPrice(Object dtSalesPrice) {
		this.dtSalesPrice = dtSalesPrice;
	}

	/**
	 * 
	 * @return The purchaseTaxJsonString
	 */
	public Object getPurchaseTaxJsonString() {
		return purchaseTaxJsonString;
	}

	/**
	 * 
	 * @param purchaseTaxJsonString
	 *            The PurchaseTax_JsonString
	 */
	public void setPurchaseTaxJsonString(Object purchaseTaxJsonString) {
		this.purchaseTaxJsonString = purchaseTaxJsonString;
	}

	/**
	 * 
	 * @return The dtPurchaseTax
	 */
	public Object getDtPurchaseTax() {
		return dtPurchaseTax;
	}

	/**
	 * 
	 * @param dtPurchaseTax
	 *            The dt_PurchaseTax
	 */
	public void setDtPurchaseTax(Object dtPurchaseTax) {
		this.dtPurchaseTax = dtPurchaseTax;
	}

	/**
	 * 
	 * @return The salesTaxJsonString
	 */
	public Object getSalesTaxJsonString() {
		return salesTaxJsonString;
	}

	/**
	 * 
	 * @param salesTaxJsonString
	 *            The SalesTax_JsonString
	 */
	public void setSalesTaxJsonString(Object salesTaxJsonString) {
		this.salesTaxJsonString = salesTaxJsonString;
	}

	/**
	 * 
	 * @return The dtSalesTax
	 */
	public Object getDtSalesTax() {
		return dtSalesTax;
	}

	/**
	 * 
	 * @param dtSalesTax
	 *            The dt_SalesTax
	 */
	public void setDtSalesTax(Object dtSalesTax) {
		this.dtSalesTax = dtSalesTax;
	}

	/**
	 * 
	 * @return The invControlJsonString
	 */
	public Object getInvControlJsonString() {
		return invControlJsonString;
	}

	/**
	 * 
	 * @param invControlJsonString
	 *            The InvControl_JsonString
	 */
	public void setInvControlJsonString(Object invControlJsonString) {
		this.invControlJsonString = invControlJsonString;
	}

	/**
	 * 
	 * @return The dtInvControl
	 */
	public Object getDtInvControl() {
		return dtInvControl;
	}

	/**
	 * 
	 * @param dtInvControl
	 *            The dt_InvControl
	 */
	public void setDtInvControl(Object dtInvControl) {
		this.dtInvControl = dtInvControl;
	}

	/**
	 * 
	 * @return The lstItemLG
	 */
	public Object getLstItemLG() {
		return lstItemLG;
	}

	/**
	 * 
	 * @param lstItemLG
	 *            The lstItem_LG
	 */
	public void setLstItemLG(Object lstItemLG) {
		this.lstItemLG = lstItemLG;
	}

	/**
	 * 
	 * @return The jSONItemLG
	 */
	public Object getJSONItemLG() {
		return jSONItemLG;
	}

	/**
	 * 
	 * @param jSONItemLG
	 *            The JSON_Item_LG
	 */
	public void setJSONItemLG(Object jSONItemLG) {
		this.jSONItemLG = jSONItemLG;
	}

	/**
	 * 
	 * @return The dTItemLG
	 */
	public Object getDTItemLG() {
		return dTItemLG;
	}

	/**
	 * 
	 * @param dTItemLG
	 *            The DT_Item_LG
	 */
	public void setDTItemLG(Object dTItemLG) {
		this.dTItemLG = dTItemLG;
	}

	/**
	 * 
	 * @return The lstItemDescriptionLG
	 */
	public Object getLstItemDescriptionLG() {
		return lstItemDescriptionLG;
	}

	/**
	 * 
	 * @param lstItemDescriptionLG
	 *            The lstItemDescription_LG
	 */
	public void setLstItemDescriptionLG(Object lstItemDescriptionLG) {
		this.lstItemDescriptionLG = lstItemDescriptionLG;
	}

	/**
	 * 
	 * @return The jSONItemDescriptionLG
	 */
	public Object getJSONItemDescriptionLG() {
		return jSONItemDescriptionLG;
	}

	/**
	 * 
	 * @param jSONItemDescriptionLG
	 *            The JSON_ItemDescription_LG
	 */
	public void setJSONItemDescriptionLG(Object jSONItemDescriptionLG) {
		this.jSONItemDescriptionLG = jSONItemDescriptionLG;
	}

	/**
	 * 
	 * @return The lstItemMultiDiscountTrans
	 */
	public Object getLstItemMultiDiscountTrans() {
		return lstItemMultiDiscountTrans;
	}

	/**
	 * 
	 * @param lstItemMultiDiscountTrans
	 *            The lstItemMultiDiscountTrans
	 */
	public void setLstItemMultiDiscountTrans(Object lstItemMultiDiscountTrans) {
		this.lstItemMultiDiscountTrans = lstItemMultiDiscountTrans;
	}

	/**
	 * 
	 * @return The jSONItemMultiDiscountTrans
	 */
	public Object getJSONItemMultiDiscountTrans() {
		return jSONItemMultiDiscountTrans;
	}

	/**
	 * 
	 * @param jSONItemMultiDiscountTrans
	 *            The JSON_ItemMultiDiscountTrans
	 */
	public void setJSONItemMultiDiscountTrans(Object jSONItemMultiDiscountTrans) {
		this.jSONItemMultiDiscountTrans = jSONItemMultiDiscountTrans;
	}

	/**
	 * 
	 * @return The dTItemMultiDiscountTrans
	 */
	public Object getDTItemMultiDiscountTrans() {
		return dTItemMultiDiscountTrans;
	}

	/**
	 * 
	 * @param dTItemMultiDiscountTrans
	 *            The DT_ItemMultiDiscountTrans
	 */
	public void setDTItemMultiDiscountTrans(Object dTItemMultiDiscountTrans) {
		this.dTItemMultiDiscountTrans = dTItemMultiDiscountTrans;
	}

	/**
	 * 
	 * @return The createdBy
	 */
	public String getCreatedBy() {
		return createdBy;
	}

	/**
	 * 
	 * @param createdBy
	 *            The CreatedBy
	 */
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	/**
	 * 
	 * @return The createdDate
	 */
	public String getCreatedDate() {
		// Returns the date text exactly as received. Ordering two such strings only follows time
		// order if the sender's format sorts that way.
		return createdDate;
	}

	/**
	 * 
	 * @param createdDate
	 *            The CreatedDate
	 */
	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}

	/**
	 * 
	 * @return The updatedBy
	 */
	public String getUpdatedBy() {
		return updatedBy;
	}

	/**
	 * 
	 * @param updatedBy
	 *            The UpdatedBy
	 */
	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	/**
	 * 
	 * @return The updatedDate
	 */
	public String getUpdatedDate() {
		return updatedDate;
	}

	/**
	 * 
	 * @param updatedDate
	 *            The UpdatedDate
	 */
	public void setUpdatedDate(String updatedDate) {
		this.updatedDate = updatedDate;
	}

	/**
	 * 
	 * @return The strMessage
	 */
	public Object getStrMessage() {
		return strMessage;
	}

	/**
	 * 
	 * @param strMessage
	 *            The strMessage
	 */
	public void setStrMessage(Object strMessage) {
		this.strMessage = strMessage;
	}

	/**
	 * 
	 * @return The strMessageType
	 */
	public Object getStrMessageType() {
		return strMessageType;
	}

	/**
	 * 
	 * @param strMessageType
	 *            The strMessageType
	 */
	public void setStrMessageType(Object strMessageType) {
		this.strMessageType = strMessageType;
	}

}

package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson data holder for one row of a JSON payload. Every field is a boxed type or Object, so each
 * one stays null until its key arrives with a non-null value. A caller that unboxes a Double,
 * Integer or Boolean must check for null first, or it gets a NullPointerException. Gson reads and
 * writes the fields directly and never calls the getters or setters, so those methods matter only
 * to Java callers. The class relies on the implicit no-argument constructor. If a constructor with
 * arguments is added and no no-argument one is kept, Gson still creates instances, but without
 * running field initializers.
 */
public class LstSITran {
	@SerializedName("SrNo")
	@Expose
	private Integer srNo;
	/**
	 * Gson fills a String field from a JSON number as well as from a string, so a key value of 42
	 * arrives as "42". JSON keys with no matching field are ignored on read, so extra keys in the
	 * payload cause no error.
	 */
	@SerializedName("Id")
	@Expose
	private String id;
	@SerializedName("MastId")
	@Expose
	private String mastId;
	/**
	 * Declared as Object, so Gson picks the Java type from the JSON value. A string becomes
	 * String, any number becomes Double (7 arrives as 7.0), an object becomes a map and an array
	 * becomes a list. Readers must check the runtime type before casting. On output, the runtime
	 * type of whatever was stored decides the JSON form.
	 */
	@SerializedName("TenantId")
	@Expose
	private Object tenantId;
	@SerializedName("LogInventoryTransId")
	@Expose
	private String logInventoryTransId;
	@SerializedName("ItemId")
	@Expose
	private String itemId;
	@SerializedName("ItemName")
	@Expose
	private String itemName;
	@SerializedName("ItemCode")
	@Expose
	private String itemCode;
	@SerializedName("ItemType")
	@Expose
	private String itemType;
	@SerializedName("Description")
	@Expose
	private String description;
	@SerializedName("StoreId")
	@Expose
	private String storeId;
	@SerializedName("StoreName")
	@Expose
	private String storeName;
	/**
	 * Each Double field accepts a JSON number or a quoted numeric string such as "3.5". A
	 * non-numeric string fails parsing of the whole object with JsonSyntaxException rather than
	 * leaving just this field null.
	 */
	@SerializedName("Qty")
	@Expose
	private Double qty;
	@SerializedName("PendingQty")
	@Expose
	private Double pendingQty;
	@SerializedName("UOM")
	@Expose
	private String uOM;
	@SerializedName("UOMName")
	@Expose
	private String uOMName;
	/**
	 * Kept as a Double, so a key value of 2 arrives as 2.0. Where an integer count is needed, such
	 * as a BigDecimal scale, convert with intValue() after a null check.
	 */
	@SerializedName("UOMDecimalPlaces")
	@Expose
	private Double uOMDecimalPlaces;
	@SerializedName("Rate")
	@Expose
	private Double rate;
	@SerializedName("RateAfterTax")
	@Expose
	private Double rateAfterTax;
	@SerializedName("AmountBeforeDis")
	@Expose
	private Double amountBeforeDis;
	/**
	 * Discount, DiscountQty and DiscountAmount are keys apart from the five numbered sets below. A
	 * change to one does not carry over to the others.
	 */
	@SerializedName("Discount")
	@Expose
	private Double discount;
	@SerializedName("DiscountQty")
	@Expose
	private Double discountQty;
	@SerializedName("DiscountAmount")
	@Expose
	private Double discountAmount;
	/**
	 * Five numbered discount sets follow, each as DiscountNQty, DiscountN and DiscountNAmount.
	 * They are separate fields with no shared array, so code that walks them must name each one,
	 * and a change to one set is usually needed in all five.
	 */
	@SerializedName("Discount1Qty")
	@Expose
	private Double discount1Qty;
	@SerializedName("Discount1")
	@Expose
	private Double discount1;
	@SerializedName("Discount1Amount")
	@Expose
	private Double discount1Amount;
	@SerializedName("Discount2Qty")
	@Expose
	private Double discount2Qty;
	@SerializedName("Discount2")
	@Expose
	private Double discount2;
	@SerializedName("Discount2Amount")
	@Expose
	private Double discount2Amount;
	@SerializedName("Discount3Qty")
	@Expose
	private Double discount3Qty;
	@SerializedName("Discount3")
	@Expose
	private Double discount3;
	@SerializedName("Discount3Amount")
	@Expose
	private Double discount3Amount;
	@SerializedName("Discount4Qty")
	@Expose
	private Double discount4Qty;
	@SerializedName("Discount4")
	@Expose
	private Double discount4;
	@SerializedName("Discount4Amount")
	@Expose
	private Double discount4Amount;
	@SerializedName("Discount5Qty")
	@Expose
	private Double discount5Qty;
	@SerializedName("Discount5")
	@Expose
	private Double discount5;
	@SerializedName("Discount5Amount")
	@Expose
	private Double discount5Amount;
	/**
	 * All amounts are binary double values, so sums can carry rounding noise: 0.1 + 0.2 gives
	 * 0.30000000000000004. Round before comparing or displaying totals built from these fields.
	 */
	@SerializedName("Amount")
	@Expose
	private Double amount;
	@SerializedName("ExciseAssessRate")
	@Expose
	private Double exciseAssessRate;
	@SerializedName("ExciseAssessValue")
	@Expose
	private Double exciseAssessValue;
	@SerializedName("ExciseCalcOnId")
	@Expose
	private String exciseCalcOnId;
	@SerializedName("ExciseCalcValue")
	@Expose
	private Double exciseCalcValue;
	/**
	 * The key casing differs inside this group: "VATAssessRate" and "VATAssessValue" use capitals,
	 * while "VatCalcOnId" and "VatCalcValue" do not. Because keys are case-sensitive, these must
	 * stay exactly as written and not be brought to one spelling.
	 */
	@SerializedName("VATAssessRate")
	@Expose
	private Double vATAssessRate;
	@SerializedName("VATAssessValue")
	@Expose
	private Double vATAssessValue;
	@SerializedName("VatCalcOnId")
	@Expose
	private String vatCalcOnId;
	@SerializedName("VatCalcValue")
	@Expose
	private Double vatCalcValue;
	@SerializedName("MRP")
	@Expose
	private Double mRP;
	/**
	 * Tax slots 1 to 6 each carry six keys, but the key patterns differ within a slot: "TaxId1",
	 * "Tax1Name", "TaxId1Per", "Asses1Amount", "TaxId1Amount" and "TaxId1Modvatable". Building
	 * keys from one pattern would miss some of them, so copy each key exactly. As with the
	 * discounts, the six slots are separate fields and a change usually applies to all of them.
	 */
	@SerializedName("TaxId1")
	@Expose
	private String taxId1;
	@SerializedName("Tax1Name")
	@Expose
	private String tax1Name;
	@SerializedName("TaxId1Per")
	@Expose
	private Double taxId1Per;
	@SerializedName("Asses1Amount")
	@Expose
	private Double asses1Amount;
	@SerializedName("TaxId1Amount")
	@Expose
	private Double taxId1Amount;
	/**
	 * Boolean fields read JSON true and false. A quoted string is also accepted: only "true", in
	 * any letter case, gives true, and any other text gives false rather than an error.
	 */
	@SerializedName("TaxId1Modvatable")
	@Expose
	private Boolean taxId1Modvatable;
	@SerializedName("TaxId2")
	@Expose
	private String taxId2;
	@SerializedName("Tax2Name")
	@Expose
	private String tax2Name;
	@SerializedName("TaxId2Per")
	@Expose
	private Double taxId2Per;
	@SerializedName("Asses2Amount")
	@Expose
	private Double asses2Amount;
	@SerializedName("TaxId2Amount")
	@Expose
	private Double taxId2Amount;
	@SerializedName("TaxId2Modvatable")
	@Expose
	private Boolean taxId2Modvatable;
	@SerializedName("TaxId3")
	@Expose
	private String taxId3;
	@SerializedName("Tax3Name")
	@Expose
	private String tax3Name;
	@SerializedName("TaxId3Per")
	@Expose
	private Double taxId3Per;
	@SerializedName("Asses3Amount")
	@Expose
	private Double asses3Amount;
	@SerializedName("TaxId3Amount")
	@Expose
	private Double taxId3Amount;
	@SerializedName("TaxId3Modvatable")
	@Expose
	private Boolean taxId3Modvatable;
	@SerializedName("TaxId4")
	@Expose
	private String taxId4;
	@SerializedName("Tax4Name")
	@Expose
	private String tax4Name;
	@SerializedName("TaxId4Per")
	@Expose
	private Double taxId4Per;
	@SerializedName("Asses4Amount")
	@Expose
	private Double asses4Amount;
	@SerializedName("TaxId4Amount")
	@Expose
	private Double taxId4Amount;
	@SerializedName("TaxId4Modvatable")
	@Expose
	private Boolean taxId4Modvatable;
	@SerializedName("TaxId5")
	@Expose
	private String taxId5;
	@SerializedName("Tax5Name")
	@Expose
	private String tax5Name;
	@SerializedName("TaxId5Per")
	@Expose
	private Double taxId5Per;
	@SerializedName("Asses5Amount")
	@Expose
	private Double asses5Amount;
	@SerializedName("TaxId5Amount")
	@Expose
	private Double taxId5Amount;
	@SerializedName("TaxId5Modvatable")
	@Expose
	private Boolean taxId5Modvatable;
	@SerializedName("TaxId6")
	@Expose
	private String taxId6;
	@SerializedName("Tax6Name")
	@Expose
	private String tax6Name;
	@SerializedName("TaxId6Per")
	@Expose
	private Double taxId6Per;
	@SerializedName("Asses6Amount")
	@Expose
	private Double asses6Amount;
	@SerializedName("TaxId6Amount")
	@Expose
	private Double taxId6Amount;
	@SerializedName("TaxId6Modvatable")
	@Expose
	private Boolean taxId6Modvatable;
	/**
	 * Null here means the key was absent or null, which is not the same as false.
	 * Boolean.TRUE.equals(getTaxAmountManual()) treats both null and false as not set without
	 * risking a NullPointerException.
	 */
	@SerializedName("TaxAmountManual")
	@Expose
	private Boolean taxAmountManual;
	@SerializedName("AmountAfterTax")
	@Expose
	private Double amountAfterTax;
	@SerializedName("NonModTaxLoadAmt")
	@Expose
	private Double nonModTaxLoadAmt;
	@SerializedName("OtherLoadAmt")
	@Expose
	private Double otherLoadAmt;
	/**
	 * The key is spelled "SubSequentLoadAmt" with a capital S in the middle and must match that
	 * spelling exactly.
	 */
	@SerializedName("SubSequentLoadAmt")
	@Expose
	private Double subSequentLoadAmt;
	@SerializedName("ValuationRate")
	@Expose
	private Double valuationRate;
	@SerializedName("ValuationAmount")
	@Expose
	private Double valuationAmount;
	@SerializedName("DefaultSalesAc")
	@Expose
	private String defaultSalesAc;
	@SerializedName("DefaultPurchaseAc")
	@Expose
	private String defaultPurchaseAc;
	@SerializedName("DefaultSalesAcName")
	@Expose
	private String defaultSalesAcName;
	@SerializedName("DefaultPurchaseAcName")
	@Expose
	private String defaultPurchaseAcName;
	@SerializedName("SchemeItemId")
	@Expose
	private String schemeItemId;
	@SerializedName("SchemeType")
	@Expose
	private String schemeType;
	/**
	 * Same rule as srNo: a fractional JSON value such as 1.5 fails parsing of the whole object,
	 * and null stays null.
	 */
	@SerializedName("LineNo")
	@Expose
	private Integer lineNo;
	/**
	 * Declared as Object like tenantId, so a number arrives as Double, a string as String, and an
	 * object or array as a map or list. Check the runtime type before use.
	 */
	@SerializedName("ClaimId")
	@Expose
	private Object claimId;

	/**
	 * 
	 * @return
	 *     The srNo
	 */
	public Integer getSrNo() {
		return srNo;
	}

	/**
	 * 
	 * @param srNo
	 *     The SrNo
	 */
	public void setSrNo(Integer srNo) {
		// Setters store the argument as given, with no checks, and null is accepted. Unless the
		// Gson instance was built with serializeNulls(), a field set to null is left out of the
		// output entirely rather than written as null.
		this.srNo = srNo;
	}

	/**
	 * 
	 * @return
	 *     The id
	 */
	public String getId() {
		return id;
	}

	/**
	 * 
	 * @param id
	 *     The Id
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * 
	 * @return
	 *     The mastId
	 */
	public String getMastId() {
		return mastId;
	}

	/**
	 * 
	 * @param mastId
	 *     The MastId
	 */
	public void setMastId(String mastId) {
		this.mastId = mastId;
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
	 *     The logInventoryTransId
	 */
	public String getLogInventoryTransId() {
		return logInventoryTransId;
	}

	/**
	 * 
	 * @param logInventoryTransId
	 *     The LogInventoryTransId
	 */
	public void setLogInventoryTransId(String logInventoryTransId) {
		this.logInventoryTransId = logInventoryTransId;
	}

	/**
	 * 
	 * @return
	 *     The itemId
	 */
	public String getItemId() {
		return itemId;
	}

	/**
	 * 
	 * @param itemId
	 *     The ItemId
	 */
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	/**
	 * 
	 * @return
	 *     The itemName
	 */
	public String getItemName() {
		return itemName;
	}

	/**
	 * 
	 * @param itemName
	 *     The ItemName
	 */
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	/**
	 * 
	 * @return
	 *     The itemCode
	 */
	public String getItemCode() {
		return itemCode;
	}

	/**
	 * 
	 * @param itemCode
	 *     The ItemCode
	 */
	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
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
	 *     The qty
	 */
	public Double getQty() {
		return qty;
	}

	/**
	 * 
	 * @param qty
	 *     The Qty
	 */
	public void setQty(Double qty) {
		this.qty = qty;
	}

	/**
	 * 
	 * @return
	 *     The pendingQty
	 */
	public Double getPendingQty() {
		return pendingQty;
	}

	/**
	 * 
	 * @param pendingQty
	 *     The PendingQty
	 */
	public void setPendingQty(Double pendingQty) {
		this.pendingQty = pendingQty;
	}

	/**
	 * 
	 * @return
	 *     The uOM
	 */
	public String getuOM() {
		// Accessor names keep the field's lower-case first letter, as in getuOM, getmRP and
		// getvATAssessRate. Renaming them affects Java callers only, because the JSON key comes
		// from the field's annotation.
		return uOM;
	}

	/**
	 * 
	 * @param uOM
	 *     The UOM
	 */
	public void setuOM(String uOM) {
		this.uOM = uOM;
	}

	/**
	 * 
	 * @return
	 *     The uOMName
	 */
	public String getuOMName() {
		return uOMName;
	}

	/**
	 * 
	 * @param uOMName
	 *     The UOMName
	 */
	public void setuOMName(String uOMName) {
		this.uOMName = uOMName;
	}

	/**
	 * 
	 * @return
	 *     The uOMDecimalPlaces
	 */
	public Double getuOMDecimalPlaces() {
		return uOMDecimalPlaces;
	}

	/**
	 * 
	 * @param uOMDecimalPlaces
	 *     The UOMDecimalPlaces
	 */
	public void setuOMDecimalPlaces(Double uOMDecimalPlaces) {
		this.uOMDecimalPlaces = uOMDecimalPlaces;
	}

	/**
	 * 
	 * @return
	 *     The rate
	 */
	public Double getRate() {
		return rate;
	}

	/**
	 * 
	 * @param rate
	 *     The Rate
	 */
	public void setRate(Double rate) {
		this.rate = rate;
	}

	/**
	 * 
	 * @return
	 *     The rateAfterTax
	 */
	public Double getRateAfterTax() {
		return rateAfterTax;
	}

	/**
	 * 
	 * @param rateAfterTax
	 *     The RateAfterTax
	 */
	public void setRateAfterTax(Double rateAfterTax) {
		this.rateAfterTax = rateAfterTax;
	}

	/**
	 * 
	 * @return
	 *     The amountBeforeDis
	 */
	public Double getAmountBeforeDis() {
		return amountBeforeDis;
	}

	/**
	 * 
	 * @param amountBeforeDis
	 *     The AmountBeforeDis
	 */
	public void setAmountBeforeDis(Double amountBeforeDis) {
		this.amountBeforeDis = amountBeforeDis;
	}

	/**
	 * 
	 * @return
	 *     The discount
	 */
	public Double getDiscount() {
		return discount;
	}

	/**
	 * 
	 * @param discount
	 *     The Discount
	 */
	public void setDiscount(Double discount) {
		this.discount = discount;
	}

	/**
	 * 
	 * @return
	 *     The discountQty
	 */
	public Double getDiscountQty() {
		return discountQty;
	}

	/**
	 * 
	 * @param discountQty
	 *     The DiscountQty
	 */
	public void setDiscountQty(Double discountQty) {
		this.discountQty = discountQty;
	}

	/**
	 * 
	 * @return
	 *     The discountAmount
	 */
	public Double getDiscountAmount() {
		return discountAmount;
	}

	/**
	 * 
	 * @param discountAmount
	 *     The DiscountAmount
	 */
	public void setDiscountAmount(Double discountAmount) {
		this.discountAmount = discountAmount;
	}

	/**
	 * 
	 * @return
	 *     The discount1Qty
	 */
	public Double getDiscount1Qty() {
		return discount1Qty;
	}

	/**
	 * 
	 * @param discount1Qty
	 *     The Discount1Qty
	 */
	public void setDiscount1Qty(Double discount1Qty) {
		this.discount1Qty = discount1Qty;
	}

	/**
	 * 
	 * @return
	 *     The discount1
	 */
	public Double getDiscount1() {
		return discount1;
	}

	/**
	 * 
	 * @param discount1
	 *     The Discount1
	 */
	public void setDiscount1(Double discount1) {
		this.discount1 = discount1;
	}

	/**
	 * 
	 * @return
	 *     The discount1Amount
	 */
	public Double getDiscount1Amount() {
		return discount1Amount;
	}

	/**
	 * 
	 * @param discount1Amount
	 *     The Discount1Amount
	 */
	public void setDiscount1Amount(Double discount1Amount) {
		this.discount1Amount = discount1Amount;
	}

	/**
	 * 
	 * @return
	 *     The discount2Qty
	 */
	public Double getDiscount2Qty() {
		return discount2Qty;
	}

	/**
	 * 
	 * @param discount2Qty
	 *     The Discount2Qty
	 */
	public void setDiscount2Qty(Double discount2Qty) {
		this.discount2Qty = discount2Qty;
	}

	/**
	 * 
	 * @return
	 *     The discount2
	 */
	public Double getDiscount2() {
		return discount2;
	}

	/**
	 * 
	 * @param discount2
	 *     The Discount2
	 */
	public void setDiscount2(Double discount2) {
		this.discount2 = discount2;
	}

	/**
	 * 
	 * @return
	 *     The discount2Amount
	 */
	public Double getDiscount2Amount() {
		return discount2Amount;
	}

	/**
	 * 
	 * @param discount2Amount
	 *     The Discount2Amount
	 */
	public void setDiscount2Amount(Double discount2Amount) {
		this.discount2Amount = discount2Amount;
	}

	/**
	 * 
	 * @return
	 *     The discount3Qty
	 */
	public Double getDiscount3Qty() {
		return discount3Qty;
	}

	/**
	 * 
	 * @param discount3Qty
	 *     The Discount3Qty
	 */
	public void setDiscount3Qty(Double discount3Qty) {
		this.discount3Qty = discount3Qty;
	}

	/**
	 * 
	 * @return
	 *     The discount3
	 */
	public Double getDiscount3() {
		return discount3;
	}

	/**
	 * 
	 * @param discount3
	 *     The Discount3
	 */
	public void setDiscount3(Double discount3) {
		this.discount3 = discount3;
	}

	/**
	 * 
	 * @return
	 *     The discount3Amount
	 */
	public Double getDiscount3Amount() {
		return discount3Amount;
	}

	/**
	 * 
	 * @param discount3Amount
	 *     The Discount3Amount
	 */
	public void setDiscount3Amount(Double discount3Amount) {
		this.discount3Amount = discount3Amount;
	}

	/**
	 * 
	 * @return
	 *     The discount4Qty
	 */
	public Double getDiscount4Qty() {
		return discount4Qty;
	}

	/**
	 * 
	 * @param discount4Qty
	 *     The Discount4Qty
	 */
	public void setDiscount4Qty(Double discount4Qty) {
		this.discount4Qty = discount4Qty;
	}

	/**
	 * 
	 * @return
	 *     The discount4
	 */
	public Double getDiscount4() {
		return discount4;
	}

	/**
	 * 
	 * @param discount4
	 *     The Discount4
	 */
	public void setDiscount4(Double discount4) {
		this.discount4 = discount4;
	}

	/**
	 * 
	 * @return
	 *     The discount4Amount
	 */
	public Double getDiscount4Amount() {
		return discount4Amount;
	}

	/**
	 * 
	 * @param discount4Amount
	 *     The Discount4Amount
	 */
	public void setDiscount4Amount(Double discount4Amount) {
		this.discount4Amount = discount4Amount;
	}

	/**
	 * 
	 * @return
	 *     The discount5Qty
	 */
	public Double getDiscount5Qty() {
		return discount5Qty;
	}

	/**
	 * 
	 * @param discount5Qty
	 *     The Discount5Qty
	 */
	public void setDiscount5Qty(Double discount5Qty) {
		this.discount5Qty = discount5Qty;
	}

	/**
	 * 
	 * @return
	 *     The discount5
	 */
	public Double getDiscount5() {
		return discount5;
	}

	/**
	 * 
	 * @param discount5
	 *     The Discount5
	 */
	public void setDiscount5(Double discount5) {
		this.discount5 = discount5;
	}

	/**
	 * 
	 * @return
	 *     The discount5Amount
	 */
	public Double getDiscount5Amount() {
		return discount5Amount;
	}

	/**
	 * 
	 * @param discount5Amount
	 *     The Discount5Amount
	 */
	public void setDiscount5Amount(Double discount5Amount) {
		this.discount5Amount = discount5Amount;
	}

	/**
	 * 
	 * @return
	 *     The amount
	 */
	public Double getAmount() {
		return amount;
	}

	/**
	 * 
	 * @param amount
	 *     The Amount
	 */
	public void setAmount(Double amount) {
		this.amount = amount;
	}

	/**
	 * 
	 * @return
	 *     The exciseAssessRate
	 */
	public Double getExciseAssessRate() {
		return exciseAssessRate;
	}

	/**
	 * 
	 * @param exciseAssessRate
	 *     The ExciseAssessRate
	 */
	public void setExciseAssessRate(Double exciseAssessRate) {
		this.exciseAssessRate = exciseAssessRate;
	}

	/**
	 * 
	 * @return
	 *     The exciseAssessValue
	 */
	public Double getExciseAssessValue() {
		return exciseAssessValue;
	}

	/**
	 * 
	 * @param exciseAssessValue
	 *     The ExciseAssessValue
	 */
	public void setExciseAssessValue(Double exciseAssessValue) {
		this.exciseAssessValue = exciseAssessValue;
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
	 *     The vATAssessRate
	 */
	public Double getvATAssessRate() {
		return vATAssessRate;
	}

	/**
	 * 
	 * @param vATAssessRate
	 *     The VATAssessRate
	 */
	public void setvATAssessRate(Double vATAssessRate) {
		this.vATAssessRate = vATAssessRate;
	}

	/**
	 * 
	 * @return
	 *     The vATAssessValue
	 */
	public Double getvATAssessValue() {
		return vATAssessValue;
	}

	/**
	 * 
	 * @param vATAssessValue
	 *     The VATAssessValue
	 */
	public void setvATAssessValue(Double vATAssessValue) {
		this.vATAssessValue = vATAssessValue;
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
	 *     The mRP
	 */
	public Double getmRP() {
		return mRP;
	}

	/**
	 * 
	 * @param mRP
	 *     The MRP
	 */
	public void setmRP(Double mRP) {
		this.mRP = mRP;
	}

	/**
	 * 
	 * @return
	 *     The taxId1
	 */
	public String getTaxId1() {
		return taxId1;
	}

	/**
	 * 
	 * @param taxId1
	 *     The TaxId1
	 */
	public void setTaxId1(String taxId1) {
		this.taxId1 = taxId1;
	}

	/**
	 * 
	 * @return
	 *     The tax1Name
	 */
	public String getTax1Name() {
		return tax1Name;
	}

	/**
	 * 
	 * @param tax1Name
	 *     The Tax1Name
	 */
	public void setTax1Name(String tax1Name) {
		this.tax1Name = tax1Name;
	}

	/**
	 * 
	 * @return
	 *     The taxId1Per
	 */
	public Double getTaxId1Per() {
		return taxId1Per;
	}

	/**
	 * 
	 * @param taxId1Per
	 *     The TaxId1Per
	 */
	public void setTaxId1Per(Double taxId1Per) {
		this.taxId1Per = taxId1Per;
	}

	/**
	 * 
	 * @return
	 *     The asses1Amount
	 */
	public Double getAsses1Amount() {
		return asses1Amount;
	}

	/**
	 * 
	 * @param asses1Amount
	 *     The Asses1Amount
	 */
	public void setAsses1Amount(Double asses1Amount) {
		this.asses1Amount = asses1Amount;
	}

	/**
	 * 
	 * @return
	 *     The taxId1Amount
	 */
	public Double getTaxId1Amount() {
		return taxId1Amount;
	}

	/**
	 * 
	 * @param taxId1Amount
	 *     The TaxId1Amount
	 */
	public void setTaxId1Amount(Double taxId1Amount) {
		this.taxId1Amount = taxId1Amount;
	}

	/**
	 * 
	 * @return
	 *     The taxId1Modvatable
	 */
	public Boolean getTaxId1Modvatable() {
		return taxId1Modvatable;
	}

	/**
	 * 
	 * @param taxId1Modvatable
	 *     The TaxId1Modvatable
	 */
	public void setTaxId1Modvatable(Boolean taxId1Modvatable) {
		this.taxId1Modvatable = taxId1Modvatable;
	}

	/**
	 * 
	 * @return
	 *     The taxId2
	 */
	public String getTaxId2() {
		return taxId2;
	}

	/**
	 * 
	 * @param taxId2
	 *     The TaxId2
	 */
	public void setTaxId2(String taxId2) {
		this.taxId2 = taxId2;
	}

	/**
	 * 
	 * @return
	 *     The tax2Name
	 */
	public String getTax2Name() {
		return tax2Name;
	}

	/**
	 * 
	 * @param tax2Name
	 *     The Tax2Name
	 */
	public void setTax2Name(String tax2Name) {
		this.tax2Name = tax2Name;
	}

	/**
	 * 
	 * @return
	 *     The taxId2Per
	 */
	public Double getTaxId2Per() {
		return taxId2Per;
	}

	/**
	 * 
	 * @param taxId2Per
	 *     The TaxId2Per
	 */
	public void setTaxId2Per(Double taxId2Per) {
		this.taxId2Per = taxId2Per;
	}

	/**
	 * 
	 * @return
	 *     The asses2Amount
	 */
	public Double getAsses2Amount() {
		return asses2Amount;
	}

	/**
	 * 
	 * @param asses2Amount
	 *     The Asses2Amount
	 */
	public void setAsses2Amount(Double asses2Amount) {
		this.asses2Amount = asses2Amount;
	}

	/**
	 * 
	 * @return
	 *     The taxId2Amount
	 */
	public Double getTaxId2Amount() {
		return taxId2Amount;
	}

	/**
	 * 
	 * @param taxId2Amount
	 *     The TaxId2Amount
	 */
	public void setTaxId2Amount(Double taxId2Amount) {
		this.taxId2Amount = taxId2Amount;
	}

	/**
	 * 
	 * @return
	 *     The taxId2Modvatable
	 */
	public Boolean getTaxId2Modvatable() {
		return taxId2Modvatable;
	}

	/**
	 * 
	 * @param taxId2Modvatable
	 *     The TaxId2Modvatable
	 */
	public void setTaxId2Modvatable(Boolean taxId2Modvatable) {
		this.taxId2Modvatable = taxId2Modvatable;
	}

	/**
	 * 
	 * @return
	 *     The taxId3
	 */
	public String getTaxId3() {
		return taxId3;
	}

	/**
	 * 
	 * @param taxId3
	 *     The TaxId3
	 */
	public void setTaxId3(String taxId3) {
		this.taxId3 = taxId3;
	}

	/**
	 * 
	 * @return
	 *     The tax3Name
	 */
	public String getTax3Name() {
		return tax3Name;
	}

	/**
	 * 
	 * @param tax3Name
	 *     The Tax3Name
	 */
	public void setTax3Name(String tax3Name) {
		this.tax3Name = tax3Name;
	}

	/**
	 * 
	 * @return
	 *     The taxId3Per
	 */
	public Double getTaxId3Per() {
		return taxId3Per;
	}

	/**
	 * 
	 * @param taxId3Per
	 *     The TaxId3Per
	 */
	public void setTaxId3Per(Double taxId3Per) {
		this.taxId3Per = taxId3Per;
	}

	/**
	 * 
	 * @return
	 *     The asses3Amount
	 */
	public Double getAsses3Amount() {
		return asses3Amount;
	}

	/**
	 * 
	 * @param asses3Amount
	 *     The Asses3Amount
	 */
	public void setAsses3Amount(Double asses3Amount) {
		this.asses3Amount = asses3Amount;
	}

	/**
	 * 
	 * @return
	 *     The taxId3Amount
	 */
	public Double getTaxId3Amount() {
		return taxId3Amount;
	}

	/**
	 * 
	 * @param taxId3Amount
	 *     The TaxId3Amount
	 */
	public void setTaxId3Amount(Double taxId3Amount) {
		this.taxId3Amount = taxId3Amount;
	}

	/**
	 * 
	 * @return
	 *     The taxId3Modvatable
	 */
	public Boolean getTaxId3Modvatable() {
		return taxId3Modvatable;
	}

	/**
	 * 
	 * @param taxId3Modvatable
	 *     The TaxId3Modvatable
	 */
	public void setTaxId3Modvatable(Boolean taxId3Modvatable) {
		this.taxId3Modvatable = taxId3Modvatable;
	}

	/**
	 * 
	 * @return
	 *     The taxId4
	 */
	public String getTaxId4() {
		return taxId4;
	}

	/**
	 * 
	 * @param taxId4
	 *     The TaxId4
	 */
	public void setTaxId4(String taxId4) {
		this.taxId4 = taxId4;
	}

	/**
	 * 
	 * @return
	 *     The tax4Name
	 */
	public String getTax4Name() {
		return tax4Name;
	}

	/**
	 * 
	 * @param tax4Name
	 *     The Tax4Name
	 */
	public void setTax4Name(String tax4Name) {
		this.tax4Name = tax4Name;
	}

	/**
	 * 
	 * @return
	 *     The taxId4Per
	 */
	public Double getTaxId4Per() {
		return taxId4Per;
	}

	/**
	 * 
	 * @param taxId4Per
	 *     The TaxId4Per
	 */
	public void setTaxId4Per(Double taxId4Per) {
		this.taxId4Per = taxId4Per;
	}

	/**
	 * 
	 * @return
	 *     The asses4Amount
	 */
	public Double getAsses4Amount() {
		return asses4Amount;
	}

	/**
	 * 
	 * @param asses4Amount
	 *     The Asses4Amount
	 */
	public void setAsses4Amount(Double asses4Amount) {
		this.asses4Amount = asses4Amount;
	}

	/**
	 * 
	 * @return
	 *     The taxId4Amount
	 */
	public Double getTaxId4Amount() {
		return taxId4Amount;
	}

	/**
	 * 
	 * @param taxId4Amount
	 *     The TaxId4Amount
	 */
	public void setTaxId4Amount(Double taxId4Amount) {
		this.taxId4Amount = taxId4Amount;
	}

	/**
	 * 
	 * @return
	 *     The taxId4Modvatable
	 */
	public Boolean getTaxId4Modvatable() {
		return taxId4Modvatable;
	}

	/**
	 * 
	 * @param taxId4Modvatable
	 *     The TaxId4Modvatable
	 */
	public void setTaxId4Modvatable(Boolean taxId4Modvatable) {
		this.taxId4Modvatable = taxId4Modvatable;
	}

	/**
	 * 
	 * @return
	 *     The taxId5
	 */
	public String getTaxId5() {
		return taxId5;
	}

	/**
	 * 
	 * @param taxId5
	 *     The TaxId5
	 */
	public void setTaxId5(String taxId5) {
		this.taxId5 = taxId5;
	}

	/**
	 * 
	 * @return
	 *     The tax5Name
	 */
	public String getTax5Name() {
		return tax5Name;
	}

	/**
	 * 
	 * @param tax5Name
	 *     The Tax5Name
	 */
	public void setTax5Name(String tax5Name) {
		this.tax5Name = tax5Name;
	}

	/**
	 * 
	 * @return
	 *     The taxId5Per
	 */
	public Double getTaxId5Per() {
		return taxId5Per;
	}

	/**
	 * 
	 * @param taxId5Per
	 *     The TaxId5Per
	 */
	public void setTaxId5Per(Double taxId5Per) {
		this.taxId5Per = taxId5Per;
	}

	/**
	 * 
	 * @return
	 *     The asses5Amount
	 */
	public Double getAsses5Amount() {
		return asses5Amount;
	}

	/**
	 * 
	 * @param asses5Amount
	 *     The Asses5Amount
	 */
	public void setAsses5Amount(Double asses5Amount) {
		this.asses5Amount = asses5Amount;
	}

	/**
	 * 
	 * @return
	 *     The taxId5Amount
	 */
	public Double getTaxId5Amount() {
		return taxId5Amount;
	}

	/**
	 * 
	 * @param taxId5Amount
	 *     The TaxId5Amount
	 */
	public void setTaxId5Amount(Double taxId5Amount) {
		this.taxId5Amount = taxId5Amount;
	}

	/**
	 * 
	 * @return
	 *     The taxId5Modvatable
	 */
	public Boolean getTaxId5Modvatable() {
		return taxId5Modvatable;
	}

	/**
	 * 
	 * @param taxId5Modvatable
	 *     The TaxId5Modvatable
	 */
	public void setTaxId5Modvatable(Boolean taxId5Modvatable) {
		this.taxId5Modvatable = taxId5Modvatable;
	}

	/**
	 * 
	 * @return
	 *     The taxId6
	 */
	public String getTaxId6() {
		return taxId6;
	}

	/**
	 * 
	 * @param taxId6
	 *     The TaxId6
	 */
	public void setTaxId6(String taxId6) {
		this.taxId6 = taxId6;
	}

	/**
	 * 
	 * @return
	 *     The tax6Name
	 */
	public String getTax6Name() {
		return tax6Name;
	}

	/**
	 * 
	 * @param tax6Name
	 *     The Tax6Name
	 */
	public void setTax6Name(String tax6Name) {
		this.tax6Name = tax6Name;
	}

	/**
	 * 
	 * @return
	 *     The taxId6Per
	 */
	public Double getTaxId6Per() {
		return taxId6Per;
	}

	/**
	 * 
	 * @param taxId6Per
	 *     The TaxId6Per
	 */
	public void setTaxId6Per(Double taxId6Per) {
		this.taxId6Per = taxId6Per;
	}

	/**
	 * 
	 * @return
	 *     The asses6Amount
	 */
	public Double getAsses6Amount() {
		return asses6Amount;
	}

	/**
	 * 
	 * @param asses6Amount
	 *     The Asses6Amount
	 */
	public void setAsses6Amount(Double asses6Amount) {
		this.asses6Amount = asses6Amount;
	}

	/**
	 * 
	 * @return
	 *     The taxId6Amount
	 */
	public Double getTaxId6Amount() {
		return taxId6Amount;
	}

	/**
	 * 
	 * @param taxId6Amount
	 *     The TaxId6Amount
	 */
	public void setTaxId6Amount(Double taxId6Amount) {
		this.taxId6Amount = taxId6Amount;
	}

	/**
	 * 
	 * @return
	 *     The taxId6Modvatable
	 */
	public Boolean getTaxId6Modvatable() {
		return taxId6Modvatable;
	}

	/**
	 * 
	 * @param taxId6Modvatable
	 *     The TaxId6Modvatable
	 */
	public void setTaxId6Modvatable(Boolean taxId6Modvatable) {
		this.taxId6Modvatable = taxId6Modvatable;
	}

	/**
	 * 
	 * @return
	 *     The taxAmountManual
	 */
	public Boolean getTaxAmountManual() {
		return taxAmountManual;
	}

	/**
	 * 
	 * @param taxAmountManual
	 *     The TaxAmountManual
	 */
	public void setTaxAmountManual(Boolean taxAmountManual) {
		this.taxAmountManual = taxAmountManual;
	}

	/**
	 * 
	 * @return
	 *     The amountAfterTax
	 */
	public Double getAmountAfterTax() {
		return amountAfterTax;
	}

	/**
	 * 
	 * @param amountAfterTax
	 *     The AmountAfterTax
	 */
	public void setAmountAfterTax(Double amountAfterTax) {
		this.amountAfterTax = amountAfterTax;
	}

	/**
	 * 
	 * @return
	 *     The nonModTaxLoadAmt
	 */
	public Double getNonModTaxLoadAmt() {
		return nonModTaxLoadAmt;
	}

	/**
	 * 
	 * @param nonModTaxLoadAmt
	 *     The NonModTaxLoadAmt
	 */
	public void setNonModTaxLoadAmt(Double nonModTaxLoadAmt) {
		this.nonModTaxLoadAmt = nonModTaxLoadAmt;
	}

	/**
	 * 
	 * @return
	 *     The otherLoadAmt
	 */
	public Double getOtherLoadAmt() {
		return otherLoadAmt;
	}

	/**
	 * 
	 * @param otherLoadAmt
	 *     The OtherLoadAmt
	 */
	public void setOtherLoadAmt(Double otherLoadAmt) {
		this.otherLoadAmt = otherLoadAmt;
	}

	/**
	 * 
	 * @return
	 *     The subSequentLoadAmt
	 */
	public Double getSubSequentLoadAmt() {
		return subSequentLoadAmt;
	}

	/**
	 * 
	 * @param subSequentLoadAmt
	 *     The SubSequentLoadAmt
	 */
	public void setSubSequentLoadAmt(Double subSequentLoadAmt) {
		this.subSequentLoadAmt = subSequentLoadAmt;
	}

	/**
	 * 
	 * @return
	 *     The valuationRate
	 */
	public Double getValuationRate() {
		return valuationRate;
	}

	/**
	 * 
	 * @param valuationRate
	 *     The ValuationRate
	 */
	public void setValuationRate(Double valuationRate) {
		this.valuationRate = valuationRate;
	}

	/**
	 * 
	 * @return
	 *     The valuationAmount
	 */
	public Double getValuationAmount() {
		return valuationAmount;
	}

	/**
	 * 
	 * @param valuationAmount
	 *     The ValuationAmount
	 */
	public void setValuationAmount(Double valuationAmount) {
		this.valuationAmount = valuationAmount;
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
	 *     The schemeItemId
	 */
	public String getSchemeItemId() {
		return schemeItemId;
	}

	/**
	 * 
	 * @param schemeItemId
	 *     The SchemeItemId
	 */
	public void setSchemeItemId(String schemeItemId) {
		this.schemeItemId = schemeItemId;
	}

	/**
	 * 
	 * @return
	 *     The schemeType
	 */
	public String getSchemeType() {
		return schemeType;
	}

	/**
	 * 
	 * @param schemeType
	 *     The SchemeType
	 */
	public void setSchemeType(String schemeType) {
		this.schemeType = schemeType;
	}

	/**
	 * 
	 * @return
	 *     The lineNo
	 */
	public Integer getLineNo() {
		return lineNo;
	}

	/**
	 * 
	 * @param lineNo
	 *     The LineNo
	 */
	public void setLineNo(Integer lineNo) {
		this.lineNo = lineNo;
	}

	/**
	 * 
	 * @return
	 *     The claimId
	 */
	public Object getClaimId() {
		return claimId;
	}

	/**
	 * 
	 * @param claimId
	 *     The ClaimId
	 */
	public void setClaimId(Object claimId) {
		this.claimId = claimId;
	}

}

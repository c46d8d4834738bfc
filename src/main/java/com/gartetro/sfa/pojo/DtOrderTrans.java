/*
 * Holds a flat record of item, quantity, rate, tax, account, scheme and discount values that Gson
 * fills from JSON, or writes back to JSON, using the key given in each field's @SerializedName.
 * The class does no validation, conversion or arithmetic. Each getter returns exactly what was
 * parsed or last set, and each setter only stores its argument. Numeric values use boxed Double,
 * so a key that is absent or sent as null leaves its field null rather than zero. Every field
 * carries @Expose, so all of them take part even when the Gson instance is built to skip fields
 * that lack that annotation.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies the public no-argument one, which Gson uses to
 * create instances. Every field starts as null until parsing or a setter fills it.
 */
public class DtOrderTrans {

	/**
	 * Gson matches JSON keys case-sensitively, so a payload key spelled id or Id leaves this field
	 * null. The Java name iD only shapes the accessor names getID and setID.
	 */
	@SerializedName("ID")
	@Expose
	private String iD;
	/**
	 * This is a String like the other id fields. If the JSON sends a bare number here, Gson's
	 * string handling stores its text, so a value of 42 reads back as "42".
	 */
	@SerializedName("MastId")
	@Expose
	private String mastId;
	@SerializedName("ItemId")
	@Expose
	private String itemId;
	@SerializedName("ItemType")
	@Expose
	private String itemType;
	@SerializedName("ItemName")
	@Expose
	private String itemName;
	@SerializedName("ItemCode")
	@Expose
	private String itemCode;
	@SerializedName("Description")
	@Expose
	private String description;
	/**
	 * StoreId and StoreName are independent strings. Nothing here keeps the name in step with the
	 * id, so changing one through its setter leaves the other as it was.
	 */
	@SerializedName("StoreId")
	@Expose
	private String storeId;
	@SerializedName("StoreName")
	@Expose
	private String storeName;
	/**
	 * Because this is a boxed Double, JSON 2 reads back as 2.0, while a missing or null key gives
	 * null. Unboxing null into a double throws NullPointerException, so check before doing
	 * arithmetic.
	 */
	@SerializedName("Qty")
	@Expose
	private Double qty;
	@SerializedName("UOM")
	@Expose
	private String uOM;
	@SerializedName("UOMName")
	@Expose
	private String uOMName;
	/**
	 * This is stored as a Double, not an integer, so JSON 2 reads back as 2.0. A caller that needs
	 * a count must convert it, for example with intValue().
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
	/**
	 * AmountBeforeDis, Discount, DiscountAmount and Amount are held exactly as received. Setting
	 * Qty or Rate refreshes none of them, so a caller that changes one value must set every value
	 * that depends on it.
	 */
	@SerializedName("AmountBeforeDis")
	@Expose
	private Double amountBeforeDis;
	@SerializedName("Discount")
	@Expose
	private Double discount;
	@SerializedName("DiscountAmount")
	@Expose
	private Double discountAmount;
	@SerializedName("Amount")
	@Expose
	private Double amount;
	/**
	 * The four Excise fields mix Double values with one String id. Each is parsed on its own, and
	 * any relation between them is left to the code that fills them.
	 */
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
	 * The Vat keys use mixed capitalisation: VatAssessRate and VatCalcValue, but VATCalcOnId.
	 * Because Gson matches keys exactly, each key must keep its own spelling.
	 */
	@SerializedName("VatAssessRate")
	@Expose
	private Double vatAssessRate;
	@SerializedName("VatAssessValue")
	@Expose
	private Double vatAssessValue;
	@SerializedName("VATCalcOnId")
	@Expose
	private String vATCalcOnId;
	@SerializedName("VatCalcValue")
	@Expose
	private Double vatCalcValue;
	/**
	 * The key MRP and the field mRP give the accessor pair getMRP and setMRP. Gson uses only the
	 * annotated key, so the field name plays no part in the JSON.
	 */
	@SerializedName("MRP")
	@Expose
	private Double mRP;
	/**
	 * This field opens the first of six tax slots. Each slot N uses five keys in different word
	 * orders: TaxIdN, TaxIdNPer, AssesNAmount, TaxIdNAmount and TaxNName. Any code that builds key
	 * names from N must follow all five patterns.
	 */
	@SerializedName("TaxId1")
	@Expose
	private String taxId1;
	@SerializedName("TaxId1Per")
	@Expose
	private Double taxId1Per;
	@SerializedName("Asses1Amount")
	@Expose
	private Double asses1Amount;
	@SerializedName("TaxId1Amount")
	@Expose
	private Double taxId1Amount;
	@SerializedName("Tax1Name")
	@Expose
	private String tax1Name;
	@SerializedName("TaxId2")
	@Expose
	private String taxId2;
	@SerializedName("TaxId2Per")
	@Expose
	private Double taxId2Per;
	@SerializedName("Asses2Amount")
	@Expose
	private Double asses2Amount;
	@SerializedName("TaxId2Amount")
	@Expose
	private Double taxId2Amount;
	@SerializedName("Tax2Name")
	@Expose
	private String tax2Name;
	@SerializedName("TaxId3")
	@Expose
	private String taxId3;
	@SerializedName("TaxId3Per")
	@Expose
	private Double taxId3Per;
	@SerializedName("Asses3Amount")
	@Expose
	private Double asses3Amount;
	@SerializedName("TaxId3Amount")
	@Expose
	private Double taxId3Amount;
	@SerializedName("Tax3Name")
	@Expose
	private String tax3Name;
	@SerializedName("TaxId4")
	@Expose
	private String taxId4;
	@SerializedName("TaxId4Per")
	@Expose
	private Double taxId4Per;
	@SerializedName("Asses4Amount")
	@Expose
	private Double asses4Amount;
	@SerializedName("TaxId4Amount")
	@Expose
	private Double taxId4Amount;
	@SerializedName("Tax4Name")
	@Expose
	private String tax4Name;
	@SerializedName("TaxId5")
	@Expose
	private String taxId5;
	@SerializedName("TaxId5Per")
	@Expose
	private Double taxId5Per;
	@SerializedName("Asses5Amount")
	@Expose
	private Double asses5Amount;
	@SerializedName("TaxId5Amount")
	@Expose
	private Double taxId5Amount;
	@SerializedName("Tax5Name")
	@Expose
	private String tax5Name;
	/**
	 * Slot 6 is the last one. A payload carrying TaxId7 or similar keys has no field to receive
	 * them, and Gson skips unknown keys without error.
	 */
	@SerializedName("TaxId6")
	@Expose
	private String taxId6;
	@SerializedName("TaxId6Per")
	@Expose
	private Double taxId6Per;
	@SerializedName("Asses6Amount")
	@Expose
	private Double asses6Amount;
	@SerializedName("TaxId6Amount")
	@Expose
	private Double taxId6Amount;
	@SerializedName("Tax6Name")
	@Expose
	private String tax6Name;
	/**
	 * AmountAfterTax is not derived from the tax slots above it. It holds whatever value the JSON
	 * or a setter supplied.
	 */
	@SerializedName("AmountAfterTax")
	@Expose
	private Double amountAfterTax;
	/**
	 * The two account ids and their two names are four separate strings. An id and its name can
	 * disagree unless the caller sets them together.
	 */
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
	/**
	 * Because this field is typed Object, Gson chooses the Java type from the JSON token. A string
	 * gives a String, a number gives a Double (so 1 reads back as 1.0), an object gives a map, an
	 * array gives a list, and true or false gives a Boolean. Callers must test with instanceof
	 * before casting.
	 */
	@SerializedName("SchemeType")
	@Expose
	private Object schemeType;
	@SerializedName("SchemeItemId")
	@Expose
	private Object schemeItemId;
	/**
	 * This field opens the first of five numbered discount slots. Each slot N has the keys
	 * DiscountN, DiscountNQty and DiscountNAmount, and all of them are separate from the
	 * unnumbered Discount and DiscountAmount fields above.
	 */
	@SerializedName("Discount1")
	@Expose
	private Double discount1;
	@SerializedName("Discount1Qty")
	@Expose
	private Double discount1Qty;
	@SerializedName("Discount1Amount")
	@Expose
	private Double discount1Amount;
	@SerializedName("Discount2")
	@Expose
	private Double discount2;
	@SerializedName("Discount2Qty")
	@Expose
	private Double discount2Qty;
	@SerializedName("Discount2Amount")
	@Expose
	private Double discount2Amount;
	@SerializedName("Discount3")
	@Expose
	private Double discount3;
	@SerializedName("Discount3Qty")
	@Expose
	private Double discount3Qty;
	@SerializedName("Discount3Amount")
	@Expose
	private Double discount3Amount;
	@SerializedName("Discount4")
	@Expose
	private Double discount4;
	@SerializedName("Discount4Qty")
	@Expose
	private Double discount4Qty;
	@SerializedName("Discount4Amount")
	@Expose
	private Double discount4Amount;
	/**
	 * Slot 5 is the last discount slot. Keys for any higher number are skipped during parsing,
	 * just as with the tax slots.
	 */
	@SerializedName("Discount5")
	@Expose
	private Double discount5;
	@SerializedName("Discount5Qty")
	@Expose
	private Double discount5Qty;
	@SerializedName("Discount5Amount")
	@Expose
	private Double discount5Amount;

	/**
	 * Gson reads and writes the fields directly, not through these accessors. Any logic added to a
	 * getter or setter is therefore bypassed during parsing and output.
	 */
	public String getID() {
		return iD;
	}

	/**
	 * This setter accepts null. When writing JSON, Gson leaves out null fields unless the instance
	 * is built with serializeNulls, so setting null here drops the ID key from the output.
	 */
	public void setID(String iD) {
		this.iD = iD;
	}

	public String getMastId() {
		return mastId;
	}

	public void setMastId(String mastId) {
		this.mastId = mastId;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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

	/**
	 * The getter returns the boxed value, which may be null, as described at the field.
	 */
	public Double getQty() {
		return qty;
	}

	/**
	 * The value is stored with no range check, so a negative or zero quantity is kept as given.
	 */
	public void setQty(Double qty) {
		this.qty = qty;
	}

	public String getUOM() {
		return uOM;
	}

	public void setUOM(String uOM) {
		this.uOM = uOM;
	}

	public String getUOMName() {
		return uOMName;
	}

	public void setUOMName(String uOMName) {
		this.uOMName = uOMName;
	}

	/**
	 * The getter returns a Double, so integer use needs an explicit conversion.
	 */
	public Double getUOMDecimalPlaces() {
		return uOMDecimalPlaces;
	}

	public void setUOMDecimalPlaces(Double uOMDecimalPlaces) {
		this.uOMDecimalPlaces = uOMDecimalPlaces;
	}

	public Double getRate() {
		return rate;
	}

	public void setRate(Double rate) {
		this.rate = rate;
	}

	public Double getRateAfterTax() {
		return rateAfterTax;
	}

	public void setRateAfterTax(Double rateAfterTax) {
		this.rateAfterTax = rateAfterTax;
	}

	public Double getAmountBeforeDis() {
		return amountBeforeDis;
	}

	public void setAmountBeforeDis(Double amountBeforeDis) {
		this.amountBeforeDis = amountBeforeDis;
	}

	public Double getDiscount() {
		return discount;
	}

	public void setDiscount(Double discount) {
		this.discount = discount;
	}

	public Double getDiscountAmount() {
		return discountAmount;
	}

	public void setDiscountAmount(Double discountAmount) {
		this.discountAmount = discountAmount;
	}

	/**
	 * The getter returns the stored Amount, which is never recalculated from Qty, Rate or the
	 * discount fields.
	 */
	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public Double getExciseAssessRate() {
		return exciseAssessRate;
	}

	public void setExciseAssessRate(Double exciseAssessRate) {
		this.exciseAssessRate = exciseAssessRate;
	}

	public Double getExciseAssessValue() {
		return exciseAssessValue;
	}

	public void setExciseAssessValue(Double exciseAssessValue) {
		this.exciseAssessValue = exciseAssessValue;
	}

	public String getExciseCalcOnId() {
		return exciseCalcOnId;
	}

	public void setExciseCalcOnId(String exciseCalcOnId) {
		this.exciseCalcOnId = exciseCalcOnId;
	}

	public Double getExciseCalcValue() {
		return exciseCalcValue;
	}

	public void setExciseCalcValue(Double exciseCalcValue) {
		this.exciseCalcValue = exciseCalcValue;
	}

	public Double getVatAssessRate() {
		return vatAssessRate;
	}

	public void setVatAssessRate(Double vatAssessRate) {
		this.vatAssessRate = vatAssessRate;
	}

	public Double getVatAssessValue() {
		return vatAssessValue;
	}

	public void setVatAssessValue(Double vatAssessValue) {
		this.vatAssessValue = vatAssessValue;
	}

	/**
	 * The accessor name follows the field's capitalisation, vATCalcOnId, which differs from
	 * getVatCalcValue below it.
	 */
	public String getVATCalcOnId() {
		return vATCalcOnId;
	}

	public void setVATCalcOnId(String vATCalcOnId) {
		this.vATCalcOnId = vATCalcOnId;
	}

	public Double getVatCalcValue() {
		return vatCalcValue;
	}

	public void setVatCalcValue(Double vatCalcValue) {
		this.vatCalcValue = vatCalcValue;
	}

	/**
	 * The getter returns the stored value unchanged, and that value may be null.
	 */
	public Double getMRP() {
		return mRP;
	}

	public void setMRP(Double mRP) {
		this.mRP = mRP;
	}

	public String getTaxId1() {
		return taxId1;
	}

	public void setTaxId1(String taxId1) {
		this.taxId1 = taxId1;
	}

	public Double getTaxId1Per() {
		return taxId1Per;
	}

	public void setTaxId1Per(Double taxId1Per) {
		this.taxId1Per = taxId1Per;
	}

	public Double getAsses1Amount() {
		return asses1Amount;
	}

	public void setAsses1Amount(Double asses1Amount) {
		this.asses1Amount = asses1Amount;
	}

	/**
	 * The getter returns whatever value was stored. Nothing checks that this amount agrees with
	 * the percentage in TaxId1Per and the base in Asses1Amount.
	 */
	public Double getTaxId1Amount() {
		return taxId1Amount;
	}

	public void setTaxId1Amount(Double taxId1Amount) {
		this.taxId1Amount = taxId1Amount;
	}

	public String getTax1Name() {
		return tax1Name;
	}

	public void setTax1Name(String tax1Name) {
		this.tax1Name = tax1Name;
	}

	public String getTaxId2() {
		return taxId2;
	}

	public void setTaxId2(String taxId2) {
		this.taxId2 = taxId2;
	}

	public Double getTaxId2Per() {
		return taxId2Per;
	}

	public void setTaxId2Per(Double taxId2Per) {
		this.taxId2Per = taxId2Per;
	}

	public Double getAsses2Amount() {
		return asses2Amount;
	}

	public void setAsses2Amount(Double asses2Amount) {
		this.asses2Amount = asses2Amount;
	}

	public Double getTaxId2Amount() {
		return taxId2Amount;
	}

	public void setTaxId2Amount(Double taxId2Amount) {
		this.taxId2Amount = taxId2Amount;
	}

	public String getTax2Name() {
		return tax2Name;
	}

	public void setTax2Name(String tax2Name) {
		this.tax2Name = tax2Name;
	}

	public String getTaxId3() {
		return taxId3;
	}

	public void setTaxId3(String taxId3) {
		this.taxId3 = taxId3;
	}

	public Double getTaxId3Per() {
		return taxId3Per;
	}

	public void setTaxId3Per(Double taxId3Per) {
		this.taxId3Per = taxId3Per;
	}

	public Double getAsses3Amount() {
		return asses3Amount;
	}

	public void setAsses3Amount(Double asses3Amount) {
		this.asses3Amount = asses3Amount;
	}

	public Double getTaxId3Amount() {
		return taxId3Amount;
	}

	public void setTaxId3Amount(Double taxId3Amount) {
		this.taxId3Amount = taxId3Amount;
	}

	public String getTax3Name() {
		return tax3Name;
	}

	public void setTax3Name(String tax3Name) {
		this.tax3Name = tax3Name;
	}

	public String getTaxId4() {
		return taxId4;
	}

	public void setTaxId4(String taxId4) {
		this.taxId4 = taxId4;
	}

	public Double getTaxId4Per() {
		return taxId4Per;
	}

	public void setTaxId4Per(Double taxId4Per) {
		this.taxId4Per = taxId4Per;
	}

	public Double getAsses4Amount() {
		return asses4Amount;
	}

	public void setAsses4Amount(Double asses4Amount) {
		this.asses4Amount = asses4Amount;
	}

	public Double getTaxId4Amount() {
		return taxId4Amount;
	}

	public void setTaxId4Amount(Double taxId4Amount) {
		this.taxId4Amount = taxId4Amount;
	}

	public String getTax4Name() {
		return tax4Name;
	}

	public void setTax4Name(String tax4Name) {
		this.tax4Name = tax4Name;
	}

	public String getTaxId5() {
		return taxId5;
	}

	public void setTaxId5(String taxId5) {
		this.taxId5 = taxId5;
	}

	public Double getTaxId5Per() {
		return taxId5Per;
	}

	public void setTaxId5Per(Double taxId5Per) {
		this.taxId5Per = taxId5Per;
	}

	public Double getAsses5Amount() {
		return asses5Amount;
	}

	public void setAsses5Amount(Double asses5Amount) {
		this.asses5Amount = asses5Amount;
	}

	public Double getTaxId5Amount() {
		return taxId5Amount;
	}

	public void setTaxId5Amount(Double taxId5Amount) {
		this.taxId5Amount = taxId5Amount;
	}

	public String getTax5Name() {
		return tax5Name;
	}

	public void setTax5Name(String tax5Name) {
		this.tax5Name = tax5Name;
	}

	public String getTaxId6() {
		return taxId6;
	}

	public void setTaxId6(String taxId6) {
		this.taxId6 = taxId6;
	}

	public Double getTaxId6Per() {
		return taxId6Per;
	}

	public void setTaxId6Per(Double taxId6Per) {
		this.taxId6Per = taxId6Per;
	}

	public Double getAsses6Amount() {
		return asses6Amount;
	}

	public void setAsses6Amount(Double asses6Amount) {
		this.asses6Amount = asses6Amount;
	}

	public Double getTaxId6Amount() {
		return taxId6Amount;
	}

	public void setTaxId6Amount(Double taxId6Amount) {
		this.taxId6Amount = taxId6Amount;
	}

	public String getTax6Name() {
		return tax6Name;
	}

	public void setTax6Name(String tax6Name) {
		this.tax6Name = tax6Name;
	}

	public Double getAmountAfterTax() {
		return amountAfterTax;
	}

	public void setAmountAfterTax(Double amountAfterTax) {
		this.amountAfterTax = amountAfterTax;
	}

	public String getDefaultSalesAc() {
		return defaultSalesAc;
	}

	public void setDefaultSalesAc(String defaultSalesAc) {
		this.defaultSalesAc = defaultSalesAc;
	}

	public String getDefaultPurchaseAc() {
		return defaultPurchaseAc;
	}

	public void setDefaultPurchaseAc(String defaultPurchaseAc) {
		this.defaultPurchaseAc = defaultPurchaseAc;
	}

	public String getDefaultSalesAcName() {
		return defaultSalesAcName;
	}

	public void setDefaultSalesAcName(String defaultSalesAcName) {
		this.defaultSalesAcName = defaultSalesAcName;
	}

	public String getDefaultPurchaseAcName() {
		return defaultPurchaseAcName;
	}

	public void setDefaultPurchaseAcName(String defaultPurchaseAcName) {
		this.defaultPurchaseAcName = defaultPurchaseAcName;
	}

	/**
	 * The getter returns the runtime type chosen at parse time, or whatever object a setter
	 * stored.
	 */
	public Object getSchemeType() {
		return schemeType;
	}

	/**
	 * The setter keeps the reference it is given. If that object is a mutable map or list and it
	 * changes later, the change is seen through getSchemeType and in any later JSON output.
	 */
	public void setSchemeType(Object schemeType) {
		this.schemeType = schemeType;
	}

	public Object getSchemeItemId() {
		return schemeItemId;
	}

	public void setSchemeItemId(Object schemeItemId) {
		this.schemeItemId = schemeItemId;
	}

	public Double getDiscount1() {
		return discount1;
	}

	public void setDiscount1(Double discount1) {
		this.discount1 = discount1;
	}

	/**
	 * The quantity in a discount slot is kept apart from the main Qty field, and neither is
	 * adjusted when the other changes.
	 */
	public Double getDiscount1Qty() {
		return discount1Qty;
	}

	public void setDiscount1Qty(Double discount1Qty) {
		this.discount1Qty = discount1Qty;
	}

	public Double getDiscount1Amount() {
		return discount1Amount;
	}

	public void setDiscount1Amount(Double discount1Amount) {
		this.discount1Amount = discount1Amount;
	}

	public Double getDiscount2() {
		return discount2;
	}

	public void setDiscount2(Double discount2) {
		this.discount2 = discount2;
	}

	public Double getDiscount2Qty() {
		return discount2Qty;
	}

	public void setDiscount2Qty(Double discount2Qty) {
		this.discount2Qty = discount2Qty;
	}

	public Double getDiscount2Amount() {
		return discount2Amount;
	}

	public void setDiscount2Amount(Double discount2Amount) {
		this.discount2Amount = discount2Amount;
	}

	public Double getDiscount3() {
		return discount3;
	}

	public void setDiscount3(Double discount3) {
		this.discount3 = discount3;
	}

	public Double getDiscount3Qty() {
		return discount3Qty;
	}

	public void setDiscount3Qty(Double discount3Qty) {
		this.discount3Qty = discount3Qty;
	}

	public Double getDiscount3Amount() {
		return discount3Amount;
	}

	public void setDiscount3Amount(Double discount3Amount) {
		this.discount3Amount = discount3Amount;
	}

	public Double getDiscount4() {
		return discount4;
	}

	public void setDiscount4(Double discount4) {
		this.discount4 = discount4;
	}

	public Double getDiscount4Qty() {
		return discount4Qty;
	}

	public void setDiscount4Qty(Double discount4Qty) {
		this.discount4Qty = discount4Qty;
	}

	public Double getDiscount4Amount() {
		return discount4Amount;
	}

	public void setDiscount4Amount(Double discount4Amount) {
		this.discount4Amount = discount4Amount;
	}

	public Double getDiscount5() {
		return discount5;
	}

	public void setDiscount5(Double discount5) {
		this.discount5 = discount5;
	}

	public Double getDiscount5Qty() {
		return discount5Qty;
	}

	public void setDiscount5Qty(Double discount5Qty) {
		this.discount5Qty = discount5Qty;
	}

	public Double getDiscount5Amount() {
		return discount5Amount;
	}

	/**
	 * As with every setter here, there is no check on the value. A stored NaN or infinity makes
	 * Gson throw IllegalArgumentException when writing JSON, unless the instance is built to allow
	 * special floating-point values.
	 */
	public void setDiscount5Amount(Double discount5Amount) {
		this.discount5Amount = discount5Amount;
	}

}

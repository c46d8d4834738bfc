/*
 * Carries one item line between JSON and Java code: each @SerializedName field is bound by Gson to
 * a fixed JSON key, and the getters and setters only read and write fields, with no checks,
 * conversions or totals computed. Amounts for a base discount, five numbered discount groups, six
 * tax slots, after-tax figures, store, stock balance and an alternate price unit are all stored
 * independently. Any relation between them holds only if the code that fills them keeps it. Five
 * fields carry no Gson annotations, so whether they travel in JSON depends on how the Gson
 * instance is configured.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so instances can go through Java object serialization; every field is a
 * String, Integer, Double or Boolean, each serializable itself, so no field blocks it. Boxed
 * numeric types mean a key missing from the JSON leaves the field null, not zero.
 */
public class OrderTrans implements Serializable {

    @SerializedName("SRNo")
    @Expose
    private Integer SRNo;

    /**
     * Id, MasterId and OrderId are strings; a JSON number sent for them is read by Gson as its
     * text, e.g. 42 becomes "42".
     */
    @SerializedName("Id")
    @Expose
    private String Id;

    /**
     * The Java field starts lower case while its neighbours start with a capital; only the
     * annotation decides the JSON key "MasterId", so the difference has no effect on JSON.
     */
    @SerializedName("MasterId")
    @Expose
    private String masterId;

    @SerializedName("OrderId")
    @Expose
    private String OrderId;

    @SerializedName("ItemId")
    @Expose
    private String ItemId;

    @SerializedName("ItemName")
    @Expose
    private String ItemName;

    @SerializedName("ItemImage")
    @Expose
    private String ItemImage;

    @SerializedName("ItemCode")
    @Expose
    private String ItemCode;

    @SerializedName("Description")
    @Expose
    private String Description;

    /**
     * Quantity is a Double, so fractional quantities such as 2.5 are stored as given, and JSON 2
     * reads as 2.0.
     */
    @SerializedName("Qty")
    @Expose
    private Double Qty;

    @SerializedName("UnitId")
    @Expose
    private String UnitId;

    @SerializedName("UnitName")
    @Expose
    private String UnitName;

    @SerializedName("Rate")
    @Expose
    private Double Rate;

    /**
     * The first group of four amounts (before discount, percentage, amount, after discount) has no
     * number suffix and is separate from the numbered groups 1 to 5 below; no code here links them
     * or computes one from another.
     */
    @SerializedName("AmountBeforeDiscount")
    @Expose
    private Double AmountBeforeDiscount;

    @SerializedName("DiscountPercentage")
    @Expose
    private Double DiscountPercentage;

    @SerializedName("DiscountAmount")
    @Expose
    private Double DiscountAmount;

    /**
     * Gson compares keys exactly, so changing this "AmountAfterDisscount" string to any other
     * spelling makes the value read as absent, leaving it null.
     */
    @SerializedName("AmountAfterDisscount")
    @Expose
    private Double AmountAfterDisscount;

    /**
     * Tax data comes in six identical slots, Tax1 to Tax6, each with id, name, percentage,
     * AssesableAmount and amount. There is no array or list, so code that walks the taxes must use
     * each slot's own getter and setter.
     */
    @SerializedName("Tax1Id")
    @Expose
    private String Tax1Id;

    @SerializedName("Tax1Name")
    @Expose
    private String Tax1Name;

    @SerializedName("Tax1Percentage")
    @Expose
    private Double Tax1Percentage;

    /**
     * The same exact-match rule applies to the "Assesable" spelling, which repeats in all six tax
     * slots.
     */
    @SerializedName("Tax1AssesableAmount")
    @Expose
    private Double Tax1AssesableAmount;

    @SerializedName("Tax1Amount")
    @Expose
    private Double Tax1Amount;

    @SerializedName("Tax2Id")
    @Expose
    private String Tax2Id;

    @SerializedName("Tax2Name")
    @Expose
    private String Tax2Name;

    @SerializedName("Tax2Percentage")
    @Expose
    private Double Tax2Percentage;

    @SerializedName("Tax2AssesableAmount")
    @Expose
    private Double Tax2AssesableAmount;

    @SerializedName("Tax2Amount")
    @Expose
    private Double Tax2Amount;

    @SerializedName("Tax3Id")
    @Expose
    private String Tax3Id;

    @SerializedName("Tax3Name")
    @Expose
    private String Tax3Name;

    @SerializedName("Tax3Percentage")
    @Expose
    private Double Tax3Percentage;

    @SerializedName("Tax3AssesableAmount")
    @Expose
    private Double Tax3AssesableAmount;

    @SerializedName("Tax3Amount")
    @Expose
    private Double Tax3Amount;

    @SerializedName("Tax4Id")
    @Expose
    private String Tax4Id;

    @SerializedName("Tax4Name")
    @Expose
    private String Tax4Name;

    @SerializedName("Tax4Percentage")
    @Expose
    private Double Tax4Percentage;

    @SerializedName("Tax4AssesableAmount")
    @Expose
    private Double Tax4AssesableAmount;

    @SerializedName("Tax4Amount")
    @Expose
    private Double Tax4Amount;

    @SerializedName("Tax5Id")
    @Expose
    private String Tax5Id;

    @SerializedName("Tax5Name")
    @Expose
    private String Tax5Name;

    @SerializedName("Tax5Percentage")
    @Expose
    private Double Tax5Percentage;

    @SerializedName("Tax5AssesableAmount")
    @Expose
    private Double Tax5AssesableAmount;

    @SerializedName("Tax5Amount")
    @Expose
    private Double Tax5Amount;

    @SerializedName("Tax6Id")
    @Expose
    private String Tax6Id;

    @SerializedName("Tax6Name")
    @Expose
    private String Tax6Name;

    @SerializedName("Tax6Percentage")
    @Expose
    private Double Tax6Percentage;

    @SerializedName("Tax6AssesableAmount")
    @Expose
    private Double Tax6AssesableAmount;

    @SerializedName("Tax6Amount")
    @Expose
    private Double Tax6Amount;

    /**
     * RateAfterTax and AmountAfterTax are stored, not derived; setting a rate or a tax slot does
     * not update them.
     */
    @SerializedName("RateAfterTax")
    @Expose
    private Double RateAfterTax;

    @SerializedName("AmountAfterTax")
    @Expose
    private Double AmountAfterTax;

    /**
     * Discount groups 1 to 5 each repeat the four-amount pattern of the first group. A group left
     * unset stays null throughout, so readers must check each value before unboxing it.
     */
    @SerializedName("AmountBeforeDiscount1")
    @Expose
    private Double AmountBeforeDiscount1;

    @SerializedName("DiscountPercentage1")
    @Expose
    private Double DiscountPercentage1;

    @SerializedName("DiscountAmount1")
    @Expose
    private Double DiscountAmount1;

    @SerializedName("AmountAfterDisscount1")
    @Expose
    private Double AmountAfterDisscount1;

    @SerializedName("AmountBeforeDiscount2")
    @Expose
    private Double AmountBeforeDiscount2;

    @SerializedName("DiscountPercentage2")
    @Expose
    private Double DiscountPercentage2;

    @SerializedName("DiscountAmount2")
    @Expose
    private Double DiscountAmount2;

    @SerializedName("AmountAfterDisscount2")
    @Expose
    private Double AmountAfterDisscount2;

    @SerializedName("AmountBeforeDiscount3")
    @Expose
    private Double AmountBeforeDiscount3;

    @SerializedName("DiscountPercentage3")
    @Expose
    private Double DiscountPercentage3;

    @SerializedName("DiscountAmount3")
    @Expose
    private Double DiscountAmount3;

    @SerializedName("AmountAfterDisscount3")
    @Expose
    private Double AmountAfterDisscount3;

    @SerializedName("AmountBeforeDiscount4")
    @Expose
    private Double AmountBeforeDiscount4;

    @SerializedName("DiscountPercentage4")
    @Expose
    private Double DiscountPercentage4;

    @SerializedName("DiscountAmount4")
    @Expose
    private Double DiscountAmount4;

    @SerializedName("AmountAfterDisscount4")
    @Expose
    private Double AmountAfterDisscount4;

    @SerializedName("AmountBeforeDiscount5")
    @Expose
    private Double AmountBeforeDiscount5;

    @SerializedName("DiscountPercentage5")
    @Expose
    private Double DiscountPercentage5;

    @SerializedName("DiscountAmount5")
    @Expose
    private Double DiscountAmount5;

    @SerializedName("AmountAfterDisscount5")
    @Expose
    private Double AmountAfterDisscount5;

    /**
     * No Gson annotations here. With an expose-only Gson this field is neither read nor written;
     * with a default Gson it is, under the Java field name "isSchemeItem". It starts as false, so
     * an instance whose JSON lacks the key reports false rather than null.
     */
    private Boolean isSchemeItem = false;

    /**
     * Starts as an empty string, not null, as do schemeItemId, closingBalanceUnitName and
     * schemeType. Callers comparing with "" therefore cannot tell an unset value from one set to
     * "".
     */
    private String schemeOrderId = "";

    private String schemeItemId = "";

    /**
     * Discount1Qty to Discount5Qty match the numbered discount groups only by name; nothing in
     * this class ties a quantity to its group.
     */
    @SerializedName("Discount1Qty")
    @Expose
    private Double discount1Qty;

    @SerializedName("Discount2Qty")
    @Expose
    private Double discount2Qty;

    @SerializedName("Discount3Qty")
    @Expose
    private Double discount3Qty;

    @SerializedName("Discount4Qty")
    @Expose
    private Double discount4Qty;

    @SerializedName("Discount5Qty")
    @Expose
    private Double discount5Qty;

    /**
     * StoreId and StoreName are annotated but start as empty strings, so JSON without these keys
     * leaves them empty rather than null.
     */
    @SerializedName("StoreId")
    @Expose
    private String storeId = "";

    @SerializedName("StoreName")
    @Expose
    private String storeName = "";

    /**
     * The closing balance is read from JSON, while its unit name sits in closingBalanceUnitName,
     * which has no Gson annotation.
     */
    @SerializedName("ItemClosingBal")
    @Expose
    private Double itemClosingBal;

    /**
     * Alternate price data (quantity, unit id and name, rate, rate after tax) is stored
     * independently, like the main unit fields.
     */
    @SerializedName("AltPriceQty")
    @Expose
    private Double altPriceQty;

    @SerializedName("AltPriceUnitId")
    @Expose
    private String altPriceUnitId;

    @SerializedName("AltPriceUnitName")
    @Expose
    private String altPriceUnitName;

    @SerializedName("AltPriceRate")
    @Expose
    private Double altPriceRate;

    @SerializedName("AltPriceRateAfterTax")
    @Expose
    private Double altPriceRateAfterTax;

    /**
     * Like isSchemeItem, this field has no Gson annotations, so its presence in JSON depends on
     * the Gson configuration.
     */
    private String closingBalanceUnitName = "";

    private String schemeType = "";

    /**
     * Getters return the stored boxed value, possibly null; assigning the result to a primitive
     * int or double throws NullPointerException when the key was absent.
     */
    public Integer getSRNo() {
        return SRNo;
    }

    /**
     * Setters store the argument as given, null included, with no range or sign check, so a
     * negative SRNo or Qty is kept.
     */
    public void setSRNo(Integer SRNo) {
        this.SRNo = SRNo;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        this.OrderId = orderId;
    }

    public String getItemId() {
        return ItemId;
    }

    public void setItemId(String itemId) {
        this.ItemId = itemId;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        this.ItemName = itemName;
    }

    public String getItemImage() {
        return ItemImage;
    }

    public void setItemImage(String itemImage) {
        this.ItemImage = itemImage;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        this.ItemCode = itemCode;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    /**
     * Returns null when no quantity was set. For example, getQty() * getRate() throws if either
     * value is null, so arithmetic must check first.
     */
    public Double getQty() {
        return Qty;
    }

    public void setQty(Double qty) {
        this.Qty = qty;
    }

    public String getUnitId() {
        return UnitId;
    }

    public void setUnitId(String unitId) {
        this.UnitId = unitId;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        this.UnitName = unitName;
    }

    public Double getRate() {
        return Rate;
    }

    public void setRate(Double rate) {
        this.Rate = rate;
    }

    public Double getAmountBeforeDiscount() {
        return AmountBeforeDiscount;
    }

    public void setAmountBeforeDiscount(Double amountBeforeDiscount) {
        this.AmountBeforeDiscount = amountBeforeDiscount;
    }

    public Double getDiscountPercentage() {
        return DiscountPercentage;
    }

    public void setDiscountPercentage(Double discountPercentage) {
        this.DiscountPercentage = discountPercentage;
    }

    public Double getDiscountAmount() {
        return DiscountAmount;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.DiscountAmount = discountAmount;
    }

    /**
     * Returns the value read under the "AmountAfterDisscount" key; the accessor names keep the
     * same spelling, so renaming them changes every caller.
     */
    public Double getAmountAfterDisscount() {
        return AmountAfterDisscount;
    }

    public void setAmountAfterDisscount(Double amountAfterDisscount) {
        this.AmountAfterDisscount = amountAfterDisscount;
    }

    public String getTax1Id() {
        return Tax1Id;
    }

    public void setTax1Id(String tax1Id) {
        this.Tax1Id = tax1Id;
    }

    public String getTax1Name() {
        return Tax1Name;
    }

    public void setTax1Name(String tax1Name) {
        this.Tax1Name = tax1Name;
    }

    public Double getTax1Percentage() {
        return Tax1Percentage;
    }

    public void setTax1Percentage(Double tax1Percentage) {
        this.Tax1Percentage = tax1Percentage;
    }

    /**
     * Each tax getter returns only its own slot; a total over all taxes means reading Tax1 to Tax6
     * one by one and skipping nulls.
     */
    public Double getTax1AssesableAmount() {
        return Tax1AssesableAmount;
    }

    public void setTax1AssesableAmount(Double tax1AssesableAmount) {
        this.Tax1AssesableAmount = tax1AssesableAmount;
    }

    public Double getTax1Amount() {
        return Tax1Amount;
    }

    public void setTax1Amount(Double tax1Amount) {
        this.Tax1Amount = tax1Amount;
    }

    public String getTax2Id() {
        return Tax2Id;
    }

    public void setTax2Id(String tax2Id) {
        this.Tax2Id = tax2Id;
    }

    public String getTax2Name() {
        return Tax2Name;
    }

    public void setTax2Name(String tax2Name) {
        this.Tax2Name = tax2Name;
    }

    public Double getTax2Percentage() {
        return Tax2Percentage;
    }

    public void setTax2Percentage(Double tax2Percentage) {
        this.Tax2Percentage = tax2Percentage;
    }

    public Double getTax2AssesableAmount() {
        return Tax2AssesableAmount;
    }

    public void setTax2AssesableAmount(Double tax2AssesableAmount) {
        this.Tax2AssesableAmount = tax2AssesableAmount;
    }

    public Double getTax2Amount() {
        return Tax2Amount;
    }

    public void setTax2Amount(Double tax2Amount) {
        this.Tax2Amount = tax2Amount;
    }

    public String getTax3Id() {
        return Tax3Id;
    }

    public void setTax3Id(String tax3Id) {
        this.Tax3Id = tax3Id;
    }

    public String getTax3Name() {
        return Tax3Name;
    }

    public void setTax3Name(String tax3Name) {
        this.Tax3Name = tax3Name;
    }

    public Double getTax3Percentage() {
        return Tax3Percentage;
    }

    public void setTax3Percentage(Double tax3Percentage) {
        this.Tax3Percentage = tax3Percentage;
    }

    public Double getTax3AssesableAmount() {
        return Tax3AssesableAmount;
    }

    public void setTax3AssesableAmount(Double tax3AssesableAmount) {
        this.Tax3AssesableAmount = tax3AssesableAmount;
    }

    public Double getTax3Amount() {
        return Tax3Amount;
    }

    public void setTax3Amount(Double tax3Amount) {
        this.Tax3Amount = tax3Amount;
    }

    public String getTax4Id() {
        return Tax4Id;
    }

    public void setTax4Id(String tax4Id) {
        this.Tax4Id = tax4Id;
    }

    public String getTax4Name() {
        return Tax4Name;
    }

    public void setTax4Name(String tax4Name) {
        this.Tax4Name = tax4Name;
    }

    public Double getTax4Percentage() {
        return Tax4Percentage;
    }

    public void setTax4Percentage(Double tax4Percentage) {
        this.Tax4Percentage = tax4Percentage;
    }

    public Double getTax4AssesableAmount() {
        return Tax4AssesableAmount;
    }

    public void setTax4AssesableAmount(Double tax4AssesableAmount) {
        this.Tax4AssesableAmount = tax4AssesableAmount;
    }

    public Double getTax4Amount() {
        return Tax4Amount;
    }

    public void setTax4Amount(Double tax4Amount) {
        this.Tax4Amount = tax4Amount;
    }

    public String getTax5Id() {
        return Tax5Id;
    }

    public void setTax5Id(String tax5Id) {
        this.Tax5Id = tax5Id;
    }

    public String getTax5Name() {
        return Tax5Name;
    }

    public void setTax5Name(String tax5Name) {
        this.Tax5Name = tax5Name;
    }

    public Double getTax5Percentage() {
        return Tax5Percentage;
    }

    public void setTax5Percentage(Double tax5Percentage) {
        this.Tax5Percentage = tax5Percentage;
    }

    public Double getTax5AssesableAmount() {
        return Tax5AssesableAmount;
    }

    public void setTax5AssesableAmount(Double tax5AssesableAmount) {
        this.Tax5AssesableAmount = tax5AssesableAmount;
    }

    public Double getTax5Amount() {
        return Tax5Amount;
    }

    public void setTax5Amount(Double tax5Amount) {
        this.Tax5Amount = tax5Amount;
    }

    public String getTax6Id() {
        return Tax6Id;
    }

    public void setTax6Id(String tax6Id) {
        this.Tax6Id = tax6Id;
    }

    public String getTax6Name() {
        return Tax6Name;
    }

    public void setTax6Name(String tax6Name) {
        this.Tax6Name = tax6Name;
    }

    public Double getTax6Percentage() {
        return Tax6Percentage;
    }

    public void setTax6Percentage(Double tax6Percentage) {
        this.Tax6Percentage = tax6Percentage;
    }

    public Double getTax6AssesableAmount() {
        return Tax6AssesableAmount;
    }

    public void setTax6AssesableAmount(Double tax6AssesableAmount) {
        this.Tax6AssesableAmount = tax6AssesableAmount;
    }

    public Double getTax6Amount() {
        return Tax6Amount;
    }

    public void setTax6Amount(Double tax6Amount) {
        this.Tax6Amount = tax6Amount;
    }

    /**
     * Returns what was last set or read from JSON; it is not recalculated from Rate and the tax
     * percentages.
     */
    public Double getRateAfterTax() {
        return RateAfterTax;
    }

    public void setRateAfterTax(Double rateAfterTax) {
        this.RateAfterTax = rateAfterTax;
    }

    public Double getAmountAfterTax() {
        return AmountAfterTax;
    }

    public void setAmountAfterTax(Double amountAfterTax) {
        this.AmountAfterTax = amountAfterTax;
    }

    public Double getAmountBeforeDiscount1() {
        return AmountBeforeDiscount1;
    }

    public void setAmountBeforeDiscount1(Double amountBeforeDiscount1) {
        this.AmountBeforeDiscount1 = amountBeforeDiscount1;
    }

    public Double getDiscountPercentage1() {
        return DiscountPercentage1;
    }

    public void setDiscountPercentage1(Double discountPercentage1) {
        this.DiscountPercentage1 = discountPercentage1;
    }

    public Double getDiscountAmount1() {
        return DiscountAmount1;
    }

    public void setDiscountAmount1(Double discountAmount1) {
        this.DiscountAmount1 = discountAmount1;
    }

    public Double getAmountAfterDisscount1() {
        return AmountAfterDisscount1;
    }

    public void setAmountAfterDisscount1(Double amountAfterDisscount1) {
        this.AmountAfterDisscount1 = amountAfterDisscount1;
    }

    public Double getAmountBeforeDiscount2() {
        return AmountBeforeDiscount2;
    }

    public void setAmountBeforeDiscount2(Double amountBeforeDiscount2) {
        this.AmountBeforeDiscount2 = amountBeforeDiscount2;
    }

    public Double getDiscountPercentage2() {
        return DiscountPercentage2;
    }

    public void setDiscountPercentage2(Double discountPercentage2) {
        this.DiscountPercentage2 = discountPercentage2;
    }

    public Double getDiscountAmount2() {
        return DiscountAmount2;
    }

    public void setDiscountAmount2(Double discountAmount2) {
        this.DiscountAmount2 = discountAmount2;
    }

    public Double getAmountAfterDisscount2() {
        return AmountAfterDisscount2;
    }

    public void setAmountAfterDisscount2(Double amountAfterDisscount2) {
        this.AmountAfterDisscount2 = amountAfterDisscount2;
    }

    public Double getAmountBeforeDiscount3() {
        return AmountBeforeDiscount3;
    }

    public void setAmountBeforeDiscount3(Double amountBeforeDiscount3) {
        this.AmountBeforeDiscount3 = amountBeforeDiscount3;
    }

    public Double getDiscountPercentage3() {
        return DiscountPercentage3;
    }

    public void setDiscountPercentage3(Double discountPercentage3) {
        this.DiscountPercentage3 = discountPercentage3;
    }

    public Double getDiscountAmount3() {
        return DiscountAmount3;
    }

    public void setDiscountAmount3(Double discountAmount3) {
        this.DiscountAmount3 = discountAmount3;
    }

    public Double getAmountAfterDisscount3() {
        return AmountAfterDisscount3;
    }

    public void setAmountAfterDisscount3(Double amountAfterDisscount3) {
        this.AmountAfterDisscount3 = amountAfterDisscount3;
    }

    public Double getAmountBeforeDiscount4() {
        return AmountBeforeDiscount4;
    }

    public void setAmountBeforeDiscount4(Double amountBeforeDiscount4) {
        this.AmountBeforeDiscount4 = amountBeforeDiscount4;
    }

    public Double getDiscountPercentage4() {
        return DiscountPercentage4;
    }

    public void setDiscountPercentage4(Double discountPercentage4) {
        this.DiscountPercentage4 = discountPercentage4;
    }

    public Double getDiscountAmount4() {
        return DiscountAmount4;
    }

    public void setDiscountAmount4(Double discountAmount4) {
        this.DiscountAmount4 = discountAmount4;
    }

    public Double getAmountAfterDisscount4() {
        return AmountAfterDisscount4;
    }

    public void setAmountAfterDisscount4(Double amountAfterDisscount4) {
        this.AmountAfterDisscount4 = amountAfterDisscount4;
    }

    public Double getAmountBeforeDiscount5() {
        return AmountBeforeDiscount5;
    }

    public void setAmountBeforeDiscount5(Double amountBeforeDiscount5) {
        this.AmountBeforeDiscount5 = amountBeforeDiscount5;
    }

    public Double getDiscountPercentage5() {
        return DiscountPercentage5;
    }

    public void setDiscountPercentage5(Double discountPercentage5) {
        this.DiscountPercentage5 = discountPercentage5;
    }

    public Double getDiscountAmount5() {
        return DiscountAmount5;
    }

    public void setDiscountAmount5(Double discountAmount5) {
        this.DiscountAmount5 = discountAmount5;
    }

    public Double getAmountAfterDisscount5() {
        return AmountAfterDisscount5;
    }

    public void setAmountAfterDisscount5(Double amountAfterDisscount5) {
        this.AmountAfterDisscount5 = amountAfterDisscount5;
    }

    /**
     * Named getSchemeItem rather than isSchemeItem; the Boolean it returns can be null only if
     * null was passed to the setter.
     */
    public Boolean getSchemeItem() {
        return isSchemeItem;
    }

    /**
     * Accepts null, which then replaces the false default; a caller writing if (getSchemeItem())
     * would then throw NullPointerException.
     */
    public void setSchemeItem(Boolean schemeItem) {
        isSchemeItem = schemeItem;
    }

    public String getSchemeOrderId() {
        return schemeOrderId;
    }

    public void setSchemeOrderId(String schemeOrderId) {
        this.schemeOrderId = schemeOrderId;
    }

    /**
     * Returns null unless set directly or read from JSON under "Discount1Qty".
     */
    public Double getDiscount1Qty() {
        return discount1Qty;
    }

    public void setDiscount1Qty(Double discount1Qty) {
        this.discount1Qty = discount1Qty;
    }

    public Double getDiscount2Qty() {
        return discount2Qty;
    }

    public void setDiscount2Qty(Double discount2Qty) {
        this.discount2Qty = discount2Qty;
    }

    public Double getDiscount3Qty() {
        return discount3Qty;
    }

    public void setDiscount3Qty(Double discount3Qty) {
        this.discount3Qty = discount3Qty;
    }

    public Double getDiscount4Qty() {
        return discount4Qty;
    }

    public void setDiscount4Qty(Double discount4Qty) {
        this.discount4Qty = discount4Qty;
    }

    public Double getDiscount5Qty() {
        return discount5Qty;
    }

    public void setDiscount5Qty(Double discount5Qty) {
        this.discount5Qty = discount5Qty;
    }

    /**
     * Starts as "" rather than null, so string comparisons on it work before any setter call.
     */
    public String getSchemeType() {
        return schemeType;
    }

    public void setSchemeType(String schemeType) {
        this.schemeType = schemeType;
    }

    public String getSchemeItemId() {
        return schemeItemId;
    }

    public void setSchemeItemId(String schemeItemId) {
        this.schemeItemId = schemeItemId;
    }

    /**
     * Returns "" until set, unless JSON supplied a value for "StoreId".
     */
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
     * Null when the JSON omitted the balance, which is distinct from a balance of 0.0.
     */
    public Double getItemClosingBal() {
        return itemClosingBal;
    }

    public void setItemClosingBal(Double itemClosingBal) {
        this.itemClosingBal = itemClosingBal;
    }

    public String getClosingBalanceUnitName() {
        return closingBalanceUnitName;
    }

    public void setClosingBalanceUnitName(String closingBalanceUnitName) {
        this.closingBalanceUnitName = closingBalanceUnitName;
    }

    /**
     * The alternate price getters mirror the main unit ones and return null when unset.
     */
    public Double getAltPriceQty() {
        return altPriceQty;
    }

    public void setAltPriceQty(Double altPriceQty) {
        this.altPriceQty = altPriceQty;
    }

    public String getAltPriceUnitId() {
        return altPriceUnitId;
    }

    public void setAltPriceUnitId(String altPriceUnitId) {
        this.altPriceUnitId = altPriceUnitId;
    }

    public String getAltPriceUnitName() {
        return altPriceUnitName;
    }

    public void setAltPriceUnitName(String altPriceUnitName) {
        this.altPriceUnitName = altPriceUnitName;
    }

    public Double getAltPriceRate() {
        return altPriceRate;
    }

    public void setAltPriceRate(Double altPriceRate) {
        this.altPriceRate = altPriceRate;
    }

    /**
     * Stored separately from altPriceRate and not derived from it or from any tax slot.
     */
    public Double getAltPriceRateAfterTax() {
        return altPriceRateAfterTax;
    }

    /**
     * Stores the value as given; nothing checks it against altPriceRate.
     */
    public void setAltPriceRateAfterTax(Double altPriceRateAfterTax) {
        this.altPriceRateAfterTax = altPriceRateAfterTax;
    }
}

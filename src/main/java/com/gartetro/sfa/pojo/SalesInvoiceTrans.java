/*
 * Holds one line of a sales invoice as a flat set of fields that Gson reads from and writes to
 * JSON by the key in each @SerializedName, not by the Java field name. Gson sets fields by
 * reflection, so parsing bypasses the setters, and logic added to them will not run on parsed
 * objects. Item identity, quantity and rate sit beside six tax slots, one default discount block
 * and five numbered discount blocks, each laid out the same way. Five scheme fields carry no
 * annotations and keep Java-side initial values. Nothing is computed here: each value is stored
 * exactly as the payload or caller supplies it.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance pass through Java object serialization; every field
 * type used here (String, Integer, Double, Boolean, boolean) is itself serializable, so no field
 * blocks that.
 */
public class SalesInvoiceTrans implements Serializable {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("MasterId")
    @Expose
    private String masterId;
    /**
     * Boxed Integer, so a payload without the SRNo key leaves it null, and unboxing it into an
     * int, for example in arithmetic or a comparison with an int, throws NullPointerException.
     */
    @SerializedName("SRNo")
    @Expose
    private Integer SRNo;
    @SerializedName("ItemId")
    @Expose
    private String itemId;
    @SerializedName("ItemCode")
    @Expose
    private String itemCode;
    @SerializedName("ItemName")
    @Expose
    private String itemName;
    /**
     * Quantity and the amounts are boxed Double, so null marks an absent key and differs from 0.0;
     * for {"ItemQTY":2} Gson stores 2.0, and for a payload without that key the field stays null.
     */
    @SerializedName("ItemQTY")
    @Expose
    private Double itemQTY;
    @SerializedName("ItemUnitId")
    @Expose
    private String itemUnitId;
    @SerializedName("ItemUnitName")
    @Expose
    private String itemUnitName;
    @SerializedName("ItemStoreId")
    @Expose
    private String itemStoreId;
    @SerializedName("ItemStoreName")
    @Expose
    private String itemStoreName;
    /**
     * A primitive boolean cannot hold null, so a missing RequireBatch key leaves false and an
     * absent flag cannot be told apart from an explicit false; Gson also skips an explicit JSON
     * null for a primitive, keeping false.
     */
    @SerializedName("RequireBatch")
    @Expose
    private boolean requireBatch;
    /**
     * Same primitive rule as requireBatch: absent or null in the payload reads back as false.
     */
    @SerializedName("RequireSerial")
    @Expose
    private boolean requireSerial;
    @SerializedName("ItemRate")
    @Expose
    private Double itemRate;
    @SerializedName("ItemAmount")
    @Expose
    private Double itemAmount;
    @SerializedName("ItemDescription")
    @Expose
    private String itemDescription;
    @SerializedName("ItemImage")
    @Expose
    private String itemImage;
    /**
     * First of six tax slots; each slot repeats Id, Name, Percentage, AssesableAmount and Amount
     * under keys with its number, and nothing in this class links the percentage, assessable
     * amount and amount, so a caller that changes one must update the others itself.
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
     * Gson matches on the annotation text, not the field name, so the key string must stay exactly
     * as the payload spells it even if the field is renamed; the same applies to every key below.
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
    /**
     * Not annotated, so a Gson built with excludeFieldsWithoutExposeAnnotation neither reads nor
     * writes it, while a default Gson maps it under the key isSchemeItem. The false initializer
     * runs when Gson builds the object through the implicit no-argument constructor, so a parsed
     * line starts false, though setSchemeItem can still store null.
     */
    private Boolean isSchemeItem = false;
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
     * RateAfterTax and AmountAfterTax are stored values only; no code here derives them from the
     * item rate or the tax slots.
     */
    @SerializedName("RateAfterTax")
    @Expose
    private Double RateAfterTax;
    @SerializedName("AmountAfterTax")
    @Expose
    private Double AmountAfterTax;
    /**
     * Default discount block: the before amount, percentage, discount amount and after amount are
     * four independent fields, and nothing here checks that the after amount equals the before
     * amount minus the discount amount.
     */
    @SerializedName("AmountBeforeDefaultDiscount")
    @Expose
    private Double AmountBeforeDefaultDiscount;
    @SerializedName("DefaultDiscountPercentage")
    @Expose
    private Double DefaultDiscountPercentage;
    @SerializedName("DefaultDiscountAmount")
    @Expose
    private Double DefaultDiscountAmount;
    @SerializedName("AmountAfterDefaultDisscount")
    @Expose
    private Double AmountAfterDefaultDisscount;
    /**
     * First of five numbered discount blocks, laid out like the default block; each block's keys
     * end in its number, and the after-discount keys keep the spelling used in the annotation.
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
     * Unannotated, like isSchemeItem; the initializer makes getSchemeInvoiceId return an empty
     * string rather than null on a new or parsed object until a setter stores another value, null
     * included.
     */
    private String schemeInvoiceId = "";
    /**
     * One quantity for each of the five numbered discount blocks, boxed so an absent key reads as
     * null; nothing in this class ties a quantity to its block's percentage or amount.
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
     * The last three scheme fields share the rules of isSchemeItem and schemeInvoiceId: no
     * annotations, and a non-null initial value that only a setter can replace.
     */
    private Boolean isSchemeApplied = false;
    private String schemeType = "";
    private String schemeItemId = "";

    /**
     * Accessors read and write the backing field directly, with no defaulting or validation, so a
     * getter returns null for any boxed field that was neither in the payload nor set.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public Integer getSRNo() {
        return SRNo;
    }

    public void setSRNo(Integer SRNo) {
        this.SRNo = SRNo;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Double getItemQTY() {
        return itemQTY;
    }

    public void setItemQTY(Double itemQTY) {
        this.itemQTY = itemQTY;
    }

    public String getItemUnitId() {
        return itemUnitId;
    }

    public void setItemUnitId(String itemUnitId) {
        this.itemUnitId = itemUnitId;
    }

    public String getItemUnitName() {
        return itemUnitName;
    }

    public void setItemUnitName(String itemUnitName) {
        this.itemUnitName = itemUnitName;
    }

    public String getItemStoreId() {
        return itemStoreId;
    }

    public void setItemStoreId(String itemStoreId) {
        this.itemStoreId = itemStoreId;
    }

    public String getItemStoreName() {
        return itemStoreName;
    }

    public void setItemStoreName(String itemStoreName) {
        this.itemStoreName = itemStoreName;
    }

    /**
     * Primitive getter, so it never returns null, unlike the Boolean getters for the scheme flags.
     */
    public boolean isRequireBatch() {
        return requireBatch;
    }

    public void setRequireBatch(boolean requireBatch) {
        this.requireBatch = requireBatch;
    }

    public boolean isRequireSerial() {
        return requireSerial;
    }

    public void setRequireSerial(boolean requireSerial) {
        this.requireSerial = requireSerial;
    }

    public Double getItemRate() {
        return itemRate;
    }

    public void setItemRate(Double itemRate) {
        this.itemRate = itemRate;
    }

    public Double getItemAmount() {
        return itemAmount;
    }

    public void setItemAmount(Double itemAmount) {
        this.itemAmount = itemAmount;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public String getItemImage() {
        return itemImage;
    }

    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
    }

    public String getTax1Id() {
        return Tax1Id;
    }

    /**
     * The parameter differs from the capitalised field only by case, so this unqualified
     * assignment targets the field; renaming the parameter to Tax1Id would make it a
     * self-assignment that leaves the field unchanged. The same holds for every setter of a
     * capitalised field below.
     */
    public void setTax1Id(String tax1Id) {
        Tax1Id = tax1Id;
    }

    public String getTax1Name() {
        return Tax1Name;
    }

    public void setTax1Name(String tax1Name) {
        Tax1Name = tax1Name;
    }

    public Double getTax1Percentage() {
        return Tax1Percentage;
    }

    public void setTax1Percentage(Double tax1Percentage) {
        Tax1Percentage = tax1Percentage;
    }

    public Double getTax1AssesableAmount() {
        return Tax1AssesableAmount;
    }

    public void setTax1AssesableAmount(Double tax1AssesableAmount) {
        Tax1AssesableAmount = tax1AssesableAmount;
    }

    public Double getTax1Amount() {
        return Tax1Amount;
    }

    public void setTax1Amount(Double tax1Amount) {
        Tax1Amount = tax1Amount;
    }

    public String getTax2Id() {
        return Tax2Id;
    }

    public void setTax2Id(String tax2Id) {
        Tax2Id = tax2Id;
    }

    public String getTax2Name() {
        return Tax2Name;
    }

    public void setTax2Name(String tax2Name) {
        Tax2Name = tax2Name;
    }

    public Double getTax2Percentage() {
        return Tax2Percentage;
    }

    public void setTax2Percentage(Double tax2Percentage) {
        Tax2Percentage = tax2Percentage;
    }

    public Double getTax2AssesableAmount() {
        return Tax2AssesableAmount;
    }

    public void setTax2AssesableAmount(Double tax2AssesableAmount) {
        Tax2AssesableAmount = tax2AssesableAmount;
    }

    public Double getTax2Amount() {
        return Tax2Amount;
    }

    public void setTax2Amount(Double tax2Amount) {
        Tax2Amount = tax2Amount;
    }

    public String getTax3Id() {
        return Tax3Id;
    }

    public void setTax3Id(String tax3Id) {
        Tax3Id = tax3Id;
    }

    public String getTax3Name() {
        return Tax3Name;
    }

    public void setTax3Name(String tax3Name) {
        Tax3Name = tax3Name;
    }

    public Double getTax3Percentage() {
        return Tax3Percentage;
    }

    public void setTax3Percentage(Double tax3Percentage) {
        Tax3Percentage = tax3Percentage;
    }

    public Double getTax3AssesableAmount() {
        return Tax3AssesableAmount;
    }

    public void setTax3AssesableAmount(Double tax3AssesableAmount) {
        Tax3AssesableAmount = tax3AssesableAmount;
    }

    public Double getTax3Amount() {
        return Tax3Amount;
    }

    public void setTax3Amount(Double tax3Amount) {
        Tax3Amount = tax3Amount;
    }

    public String getTax4Id() {
        return Tax4Id;
    }

    public void setTax4Id(String tax4Id) {
        Tax4Id = tax4Id;
    }

    public String getTax4Name() {
        return Tax4Name;
    }

    public void setTax4Name(String tax4Name) {
        Tax4Name = tax4Name;
    }

    public Double getTax4Percentage() {
        return Tax4Percentage;
    }

    public void setTax4Percentage(Double tax4Percentage) {
        Tax4Percentage = tax4Percentage;
    }

    public Double getTax4AssesableAmount() {
        return Tax4AssesableAmount;
    }

    public void setTax4AssesableAmount(Double tax4AssesableAmount) {
        Tax4AssesableAmount = tax4AssesableAmount;
    }

    public Double getTax4Amount() {
        return Tax4Amount;
    }

    public void setTax4Amount(Double tax4Amount) {
        Tax4Amount = tax4Amount;
    }

    public String getTax5Id() {
        return Tax5Id;
    }

    public void setTax5Id(String tax5Id) {
        Tax5Id = tax5Id;
    }

    public String getTax5Name() {
        return Tax5Name;
    }

    public void setTax5Name(String tax5Name) {
        Tax5Name = tax5Name;
    }

    public Double getTax5Percentage() {
        return Tax5Percentage;
    }

    public void setTax5Percentage(Double tax5Percentage) {
        Tax5Percentage = tax5Percentage;
    }

    public Double getTax5AssesableAmount() {
        return Tax5AssesableAmount;
    }

    public void setTax5AssesableAmount(Double tax5AssesableAmount) {
        Tax5AssesableAmount = tax5AssesableAmount;
    }

    public Double getTax5Amount() {
        return Tax5Amount;
    }

    public void setTax5Amount(Double tax5Amount) {
        Tax5Amount = tax5Amount;
    }

    public String getTax6Id() {
        return Tax6Id;
    }

    public void setTax6Id(String tax6Id) {
        Tax6Id = tax6Id;
    }

    public String getTax6Name() {
        return Tax6Name;
    }

    public void setTax6Name(String tax6Name) {
        Tax6Name = tax6Name;
    }

    public Double getTax6Percentage() {
        return Tax6Percentage;
    }

    public void setTax6Percentage(Double tax6Percentage) {
        Tax6Percentage = tax6Percentage;
    }

    public Double getTax6AssesableAmount() {
        return Tax6AssesableAmount;
    }

    public void setTax6AssesableAmount(Double tax6AssesableAmount) {
        Tax6AssesableAmount = tax6AssesableAmount;
    }

    public Double getTax6Amount() {
        return Tax6Amount;
    }

    public void setTax6Amount(Double tax6Amount) {
        Tax6Amount = tax6Amount;
    }

    /**
     * Returns the stored value as it is; changing the rate or the tax slots afterwards does not
     * update it.
     */
    public Double getRateAfterTax() {
        return RateAfterTax;
    }

    public void setRateAfterTax(Double rateAfterTax) {
        RateAfterTax = rateAfterTax;
    }

    public Double getAmountAfterTax() {
        return AmountAfterTax;
    }

    public void setAmountAfterTax(Double amountAfterTax) {
        AmountAfterTax = amountAfterTax;
    }

    public Double getAmountBeforeDefaultDiscount() {
        return AmountBeforeDefaultDiscount;
    }

    public void setAmountBeforeDefaultDiscount(Double amountBeforeDefaultDiscount) {
        AmountBeforeDefaultDiscount = amountBeforeDefaultDiscount;
    }

    public Double getDefaultDiscountPercentage() {
        return DefaultDiscountPercentage;
    }

    public void setDefaultDiscountPercentage(Double defaultDiscountPercentage) {
        DefaultDiscountPercentage = defaultDiscountPercentage;
    }

    public Double getDefaultDiscountAmount() {
        return DefaultDiscountAmount;
    }

    public void setDefaultDiscountAmount(Double defaultDiscountAmount) {
        DefaultDiscountAmount = defaultDiscountAmount;
    }

    public Double getAmountAfterDefaultDisscount() {
        return AmountAfterDefaultDisscount;
    }

    public void setAmountAfterDefaultDisscount(Double amountAfterDefaultDisscount) {
        AmountAfterDefaultDisscount = amountAfterDefaultDisscount;
    }

    public Double getAmountBeforeDiscount1() {
        return AmountBeforeDiscount1;
    }

    public void setAmountBeforeDiscount1(Double amountBeforeDiscount1) {
        AmountBeforeDiscount1 = amountBeforeDiscount1;
    }

    public Double getDiscountPercentage1() {
        return DiscountPercentage1;
    }

    public void setDiscountPercentage1(Double discountPercentage1) {
        DiscountPercentage1 = discountPercentage1;
    }

    public Double getDiscountAmount1() {
        return DiscountAmount1;
    }

    public void setDiscountAmount1(Double discountAmount1) {
        DiscountAmount1 = discountAmount1;
    }

    public Double getAmountAfterDisscount1() {
        return AmountAfterDisscount1;
    }

    public void setAmountAfterDisscount1(Double amountAfterDisscount1) {
        AmountAfterDisscount1 = amountAfterDisscount1;
    }

    public Double getAmountBeforeDiscount2() {
        return AmountBeforeDiscount2;
    }

    public void setAmountBeforeDiscount2(Double amountBeforeDiscount2) {
        AmountBeforeDiscount2 = amountBeforeDiscount2;
    }

    public Double getDiscountPercentage2() {
        return DiscountPercentage2;
    }

    public void setDiscountPercentage2(Double discountPercentage2) {
        DiscountPercentage2 = discountPercentage2;
    }

    public Double getDiscountAmount2() {
        return DiscountAmount2;
    }

    public void setDiscountAmount2(Double discountAmount2) {
        DiscountAmount2 = discountAmount2;
    }

    public Double getAmountAfterDisscount2() {
        return AmountAfterDisscount2;
    }

    public void setAmountAfterDisscount2(Double amountAfterDisscount2) {
        AmountAfterDisscount2 = amountAfterDisscount2;
    }

    public Double getAmountBeforeDiscount3() {
        return AmountBeforeDiscount3;
    }

    public void setAmountBeforeDiscount3(Double amountBeforeDiscount3) {
        AmountBeforeDiscount3 = amountBeforeDiscount3;
    }

    public Double getDiscountPercentage3() {
        return DiscountPercentage3;
    }

    public void setDiscountPercentage3(Double discountPercentage3) {
        DiscountPercentage3 = discountPercentage3;
    }

    public Double getDiscountAmount3() {
        return DiscountAmount3;
    }

    public void setDiscountAmount3(Double discountAmount3) {
        DiscountAmount3 = discountAmount3;
    }

    public Double getAmountAfterDisscount3() {
        return AmountAfterDisscount3;
    }

    public void setAmountAfterDisscount3(Double amountAfterDisscount3) {
        AmountAfterDisscount3 = amountAfterDisscount3;
    }

    public Double getAmountBeforeDiscount4() {
        return AmountBeforeDiscount4;
    }

    public void setAmountBeforeDiscount4(Double amountBeforeDiscount4) {
        AmountBeforeDiscount4 = amountBeforeDiscount4;
    }

    public Double getDiscountPercentage4() {
        return DiscountPercentage4;
    }

    public void setDiscountPercentage4(Double discountPercentage4) {
        DiscountPercentage4 = discountPercentage4;
    }

    public Double getDiscountAmount4() {
        return DiscountAmount4;
    }

    public void setDiscountAmount4(Double discountAmount4) {
        DiscountAmount4 = discountAmount4;
    }

    public Double getAmountAfterDisscount4() {
        return AmountAfterDisscount4;
    }

    public void setAmountAfterDisscount4(Double amountAfterDisscount4) {
        AmountAfterDisscount4 = amountAfterDisscount4;
    }

    public Double getAmountBeforeDiscount5() {
        return AmountBeforeDiscount5;
    }

    public void setAmountBeforeDiscount5(Double amountBeforeDiscount5) {
        AmountBeforeDiscount5 = amountBeforeDiscount5;
    }

    public Double getDiscountPercentage5() {
        return DiscountPercentage5;
    }

    public void setDiscountPercentage5(Double discountPercentage5) {
        DiscountPercentage5 = discountPercentage5;
    }

    public Double getDiscountAmount5() {
        return DiscountAmount5;
    }

    public void setDiscountAmount5(Double discountAmount5) {
        DiscountAmount5 = discountAmount5;
    }

    public Double getAmountAfterDisscount5() {
        return AmountAfterDisscount5;
    }

    public void setAmountAfterDisscount5(Double amountAfterDisscount5) {
        AmountAfterDisscount5 = amountAfterDisscount5;
    }

    /**
     * Returns the Boolean field isSchemeItem, which is null if setSchemeItem was given null, so
     * unboxing it in an if condition can then throw NullPointerException.
     */
    public Boolean getSchemeItem() {
        return isSchemeItem;
    }

    public void setSchemeItem(Boolean schemeItem) {
        isSchemeItem = schemeItem;
    }

    public String getSchemeInvoiceId() {
        return schemeInvoiceId;
    }

    /**
     * Accepts null, after which getSchemeInvoiceId returns null instead of the initial empty
     * string.
     */
    public void setSchemeInvoiceId(String schemeInvoiceId) {
        this.schemeInvoiceId = schemeInvoiceId;
    }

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
     * Same null rule as getSchemeItem: the field starts false, but the setter accepts null.
     */
    public Boolean getSchemeApplied() {
        return isSchemeApplied;
    }

    public void setSchemeApplied(Boolean schemeApplied) {
        isSchemeApplied = schemeApplied;
    }

    public String getSchemeType() {
        return schemeType;
    }

    /**
     * Accepts null, which replaces the empty-string initial value.
     */
    public void setSchemeType(String schemeType) {
        this.schemeType = schemeType;
    }

    public String getSchemeItemId() {
        return schemeItemId;
    }

    public void setSchemeItemId(String schemeItemId) {
        this.schemeItemId = schemeItemId;
    }
}

/*
 * Holds one line of an order as a flat set of values that Gson maps to and from JSON, with each
 * field tied to a fixed JSON key through @SerializedName. Values move in and out in only two ways:
 * Gson reflection, or the paired getters and setters, which read and assign the fields directly
 * with no checks, copies or derived values. Numeric and flag fields use boxed types, so a missing
 * or null key leaves null rather than zero or false. Loosely typed keys are held as Object, and
 * their runtime class depends on the JSON shape received. No method relies on another, so
 * accessors may be called in any order.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The class has only the implicit no-argument constructor, which Gson uses to create an instance
 * before filling fields; if a constructor with parameters replaced it, Gson would allocate
 * instances without running constructors or field initializers. Equality is identity because
 * equals and hashCode are not overridden, so two lines holding the same values are still distinct
 * entries in a set or as map keys.
 */
public class LstOrderTrans {

    @Expose
    @SerializedName("Id")
    private String id;
    /**
     * Typed Object, so under Gson's default handling a JSON string arrives as String, a number as
     * Double, an object as a map and an array as a list; a tenant id sent as 5 reads back as the
     * Double 5.0, and a blind cast to String would throw ClassCastException.
     */
    @Expose
    @SerializedName("TenantId")
    private Object tenantId;
    @Expose
    @SerializedName("MastId")
    private String mastId;
    /**
     * The field is spelled pRTransId so that its accessors become getPRTransId and setPRTransId,
     * while the JSON key stays exactly "PRTransId".
     */
    @Expose
    @SerializedName("PRTransId")
    private String pRTransId;
    @Expose
    @SerializedName("ItemId")
    private String itemId;
    @Expose
    @SerializedName("ItemName")
    private String itemName;
    @Expose
    @SerializedName("ItemCode")
    private String itemCode;
    @Expose
    @SerializedName("ItemType")
    private String itemType;
    @Expose
    @SerializedName("Description")
    private String description;
    @Expose
    @SerializedName("StoreId")
    private String storeId;
    @Expose
    @SerializedName("StoreName")
    private String storeName;
    /**
     * Quantity fields are boxed Double: an absent or null key leaves them null, and unboxing one
     * into a primitive double then throws NullPointerException. A JSON integer such as 3 is stored
     * as 3.0.
     */
    @Expose
    @SerializedName("QtyVariance")
    private Double qtyVariance;
    @Expose
    @SerializedName("ToleranceQty")
    private Double toleranceQty;
    @Expose
    @SerializedName("Qty")
    private Double qty;
    @Expose
    @SerializedName("StkQty")
    private Double stkQty;
    @Expose
    @SerializedName("UOM")
    private String uOM;
    /**
     * Key matching in Gson is case-sensitive, so "UOMName" from the server must match this
     * spelling exactly; a key sent as "UomName" would be ignored and the field would stay null.
     */
    @Expose
    @SerializedName("UOMName")
    private String uOMName;
    /**
     * Held as a Double, so a count of 2 sent by the server reads back as 2.0 and needs intValue()
     * wherever an int is wanted, after a null check.
     */
    @Expose
    @SerializedName("UOMDecimalPlaces")
    private Double uOMDecimalPlaces;
    /**
     * No method here computes one amount from another; Rate, Amount, AmountAfterTax and the
     * discount and tax amounts each hold only what was received or set, so changing one through
     * its setter leaves the others unchanged.
     */
    @Expose
    @SerializedName("Rate")
    private Double rate;
    @Expose
    @SerializedName("RateAfterTax")
    private Double rateAfterTax;
    @Expose
    @SerializedName("AmountBeforeDis")
    private Double amountBeforeDis;
    @Expose
    @SerializedName("Discount")
    private Double discount;
    @Expose
    @SerializedName("DiscountAmount")
    private Double discountAmount;
    /**
     * Five discount tiers repeat the same trio of keys, DiscountNQty, DiscountN and
     * DiscountNAmount, for N from 1 to 5; another tier would need a new trio of fields with
     * matching keys and accessors.
     */
    @Expose
    @SerializedName("Discount1Qty")
    private Double discount1Qty;
    @Expose
    @SerializedName("Discount1")
    private Double discount1;
    @Expose
    @SerializedName("Discount1Amount")
    private Double discount1Amount;
    @Expose
    @SerializedName("Discount2Qty")
    private Double discount2Qty;
    @Expose
    @SerializedName("Discount2")
    private Double discount2;
    @Expose
    @SerializedName("Discount2Amount")
    private Double discount2Amount;
    @Expose
    @SerializedName("Discount3Qty")
    private Double discount3Qty;
    @Expose
    @SerializedName("Discount3")
    private Double discount3;
    @Expose
    @SerializedName("Discount3Amount")
    private Double discount3Amount;
    @Expose
    @SerializedName("Discount4Qty")
    private Double discount4Qty;
    @Expose
    @SerializedName("Discount4")
    private Double discount4;
    @Expose
    @SerializedName("Discount4Amount")
    private Double discount4Amount;
    @Expose
    @SerializedName("Discount5Qty")
    private Double discount5Qty;
    @Expose
    @SerializedName("Discount5")
    private Double discount5;
    @Expose
    @SerializedName("Discount5Amount")
    private Double discount5Amount;
    @Expose
    @SerializedName("Amount")
    private Double amount;
    /**
     * Excise and VAT each carry an AssessRate, an AssessValue, a CalcOnId string and a CalcValue.
     * The VAT keys mix casing, "VATAssessRate" beside "VatCalcOnId", and each must stay exactly as
     * written to match the JSON.
     */
    @Expose
    @SerializedName("ExciseAssessRate")
    private Double exciseAssessRate;
    @Expose
    @SerializedName("ExciseAssessValue")
    private Double exciseAssessValue;
    @Expose
    @SerializedName("ExciseCalcOnId")
    private String exciseCalcOnId;
    @Expose
    @SerializedName("ExciseCalcValue")
    private Double exciseCalcValue;
    @Expose
    @SerializedName("VATAssessRate")
    private Double vATAssessRate;
    @Expose
    @SerializedName("VATAssessValue")
    private Double vATAssessValue;
    @Expose
    @SerializedName("VatCalcOnId")
    private String vatCalcOnId;
    @Expose
    @SerializedName("VatCalcValue")
    private Double vatCalcValue;
    @Expose
    @SerializedName("MRP")
    private Double mRP;
    /**
     * Six tax slots repeat the keys TaxIdN, TaxNName, TaxIdNPer, AssesNAmount and TaxIdNAmount for
     * N from 1 to 6; the id and name are strings and the rest are Doubles, and a slot left out of
     * the JSON leaves all five fields null.
     */
    @Expose
    @SerializedName("TaxId1")
    private String taxId1;
    @Expose
    @SerializedName("Tax1Name")
    private String tax1Name;
    @Expose
    @SerializedName("TaxId1Per")
    private Double taxId1Per;
    @Expose
    @SerializedName("Asses1Amount")
    private Double asses1Amount;
    @Expose
    @SerializedName("TaxId1Amount")
    private Double taxId1Amount;
    @Expose
    @SerializedName("TaxId2")
    private String taxId2;
    @Expose
    @SerializedName("Tax2Name")
    private String tax2Name;
    @Expose
    @SerializedName("TaxId2Per")
    private Double taxId2Per;
    @Expose
    @SerializedName("Asses2Amount")
    private Double asses2Amount;
    @Expose
    @SerializedName("TaxId2Amount")
    private Double taxId2Amount;
    @Expose
    @SerializedName("TaxId3")
    private String taxId3;
    @Expose
    @SerializedName("Tax3Name")
    private String tax3Name;
    @Expose
    @SerializedName("TaxId3Per")
    private Double taxId3Per;
    @Expose
    @SerializedName("Asses3Amount")
    private Double asses3Amount;
    @Expose
    @SerializedName("TaxId3Amount")
    private Double taxId3Amount;
    @Expose
    @SerializedName("TaxId4")
    private String taxId4;
    @Expose
    @SerializedName("Tax4Name")
    private String tax4Name;
    @Expose
    @SerializedName("TaxId4Per")
    private Double taxId4Per;
    @Expose
    @SerializedName("Asses4Amount")
    private Double asses4Amount;
    @Expose
    @SerializedName("TaxId4Amount")
    private Double taxId4Amount;
    @Expose
    @SerializedName("TaxId5")
    private String taxId5;
    @Expose
    @SerializedName("Tax5Name")
    private String tax5Name;
    @Expose
    @SerializedName("TaxId5Per")
    private Double taxId5Per;
    @Expose
    @SerializedName("Asses5Amount")
    private Double asses5Amount;
    @Expose
    @SerializedName("TaxId5Amount")
    private Double taxId5Amount;
    @Expose
    @SerializedName("TaxId6")
    private String taxId6;
    @Expose
    @SerializedName("Tax6Name")
    private String tax6Name;
    @Expose
    @SerializedName("TaxId6Per")
    private Double taxId6Per;
    @Expose
    @SerializedName("Asses6Amount")
    private Double asses6Amount;
    @Expose
    @SerializedName("TaxId6Amount")
    private Double taxId6Amount;
    @Expose
    @SerializedName("AmountAfterTax")
    private Double amountAfterTax;
    /**
     * A boxed Boolean, null when the key is absent, so writing if (getTaxAmountManual()) throws
     * NullPointerException in that case; Boolean.TRUE.equals(getTaxAmountManual()) treats null as
     * false.
     */
    @Expose
    @SerializedName("TaxAmountManual")
    private Boolean taxAmountManual;
    @Expose
    @SerializedName("PendingQty")
    private Double pendingQty;
    @Expose
    @SerializedName("GRQty")
    private Double gRQty;
    @Expose
    @SerializedName("Vendor_Customer_Id")
    private Object vendorCustomerId;
    @Expose
    @SerializedName("Vendor_Customer_Name")
    private Object vendorCustomerName;
    @Expose
    @SerializedName("VehicleNo")
    private Object vehicleNo;
    /**
     * The document fields below are all typed Object, so each arrives as a String, Double, map or
     * list depending on what the JSON holds, and callers must test the type before use.
     */
    @Expose
    @SerializedName("DocTypeId")
    private Object docTypeId;
    @Expose
    @SerializedName("DocTypeName")
    private Object docTypeName;
    @Expose
    @SerializedName("DocNo")
    private Object docNo;
    @Expose
    @SerializedName("DocDate")
    private Object docDate;
    @Expose
    @SerializedName("CurrencyId")
    private Object currencyId;
    @Expose
    @SerializedName("CurrencyName")
    private Object currencyName;
    @Expose
    @SerializedName("DefaultSalesAc")
    private String defaultSalesAc;
    @Expose
    @SerializedName("DefaultPurchaseAc")
    private String defaultPurchaseAc;
    @Expose
    @SerializedName("DefaultSalesAcName")
    private String defaultSalesAcName;
    @Expose
    @SerializedName("DefaultPurchaseAcName")
    private String defaultPurchaseAcName;
    @Expose
    @SerializedName("SchemeItemId")
    private String schemeItemId;
    @Expose
    @SerializedName("SchemeType")
    private String schemeType;
    @Expose
    @SerializedName("CustomerPORefNo")
    private String customerPORefNo;
    @Expose
    @SerializedName("CustomerItemCode")
    private String customerItemCode;
    /**
     * Gson reads this as an int, so a whole number such as 4 fills it, while a fractional value
     * such as 1.5 makes deserialization fail with a JsonSyntaxException instead of truncating.
     */
    @Expose
    @SerializedName("SrNo")
    private Integer srNo;
    @Expose
    @SerializedName("AttributesDetail")
    private String attributesDetail;
    /**
     * Unlike the other keys this one starts in lower case and must stay
     * "lstOrderDeliveryDetailsTrans". The explicit null matches the default, so a missing key
     * leaves null rather than an empty list and callers must check before iterating; when present,
     * Gson sets a new list whose elements are maps, lists, strings or Doubles.
     */
    @Expose
    @SerializedName("lstOrderDeliveryDetailsTrans")
    private List<Object> lstOrderDeliveryDetailsTrans = null;
    /**
     * The weighbridge, plant, transport and weight fields are all Object, so GrossWeight sent as
     * 120 arrives as the Double 120.0 and sent as "120" arrives as a String.
     */
    @Expose
    @SerializedName("WeighBridgeId")
    private Object weighBridgeId;
    @Expose
    @SerializedName("WBEntryDate")
    private Object wBEntryDate;
    @Expose
    @SerializedName("WBEntryNo")
    private Object wBEntryNo;
    @Expose
    @SerializedName("PlantId")
    private Object plantId;
    @Expose
    @SerializedName("PlantName")
    private Object plantName;
    @Expose
    @SerializedName("LRNo")
    private Object lRNo;
    @Expose
    @SerializedName("LRDate")
    private Object lRDate;
    @Expose
    @SerializedName("TransporterId")
    private Object transporterId;
    @Expose
    @SerializedName("GrossWeight")
    private Object grossWeight;
    @Expose
    @SerializedName("NetWeight")
    private Object netWeight;
    /**
     * Boxed Boolean flags stay null when the key is missing; the accessor is getIsRateContract
     * rather than an is-prefixed name.
     */
    @Expose
    @SerializedName("IsRateContract")
    private Boolean isRateContract;
    @Expose
    @SerializedName("ConsiderItemAsAsset")
    private Boolean considerItemAsAsset;
    /**
     * The message key and its type key are both lowercase-first and typed Object, so their runtime
     * class follows the JSON value.
     */
    @Expose
    @SerializedName("strMessage")
    private Object strMessage;
    @Expose
    @SerializedName("strMessageType")
    private Object strMessageType;

    /**
     * Every getter and setter from here on returns or assigns the field reference itself, with no
     * validation or defaulting, so null passes straight through. Gson's default output omits null
     * fields unless serializeNulls is enabled, so setting a field to null drops its key from
     * serialized JSON.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns whatever runtime object Gson produced for "TenantId", which may be a String, Double,
     * map or list.
     */
    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    public String getMastId() {
        return mastId;
    }

    public void setMastId(String mastId) {
        this.mastId = mastId;
    }

    public String getPRTransId() {
        return pRTransId;
    }

    public void setPRTransId(String pRTransId) {
        this.pRTransId = pRTransId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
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

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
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

    public Double getQtyVariance() {
        return qtyVariance;
    }

    public void setQtyVariance(Double qtyVariance) {
        this.qtyVariance = qtyVariance;
    }

    public Double getToleranceQty() {
        return toleranceQty;
    }

    public void setToleranceQty(Double toleranceQty) {
        this.toleranceQty = toleranceQty;
    }

    /**
     * May return null when "Qty" was absent; unboxing the result directly would throw
     * NullPointerException.
     */
    public Double getQty() {
        return qty;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public Double getStkQty() {
        return stkQty;
    }

    public void setStkQty(Double stkQty) {
        this.stkQty = stkQty;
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
     * Returns the decimal-place count as a Double, for example 2.0 for a value of 2.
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

    public Double getDiscount1Qty() {
        return discount1Qty;
    }

    public void setDiscount1Qty(Double discount1Qty) {
        this.discount1Qty = discount1Qty;
    }

    public Double getDiscount1() {
        return discount1;
    }

    public void setDiscount1(Double discount1) {
        this.discount1 = discount1;
    }

    public Double getDiscount1Amount() {
        return discount1Amount;
    }

    public void setDiscount1Amount(Double discount1Amount) {
        this.discount1Amount = discount1Amount;
    }

    public Double getDiscount2Qty() {
        return discount2Qty;
    }

    public void setDiscount2Qty(Double discount2Qty) {
        this.discount2Qty = discount2Qty;
    }

    public Double getDiscount2() {
        return discount2;
    }

    public void setDiscount2(Double discount2) {
        this.discount2 = discount2;
    }

    public Double getDiscount2Amount() {
        return discount2Amount;
    }

    public void setDiscount2Amount(Double discount2Amount) {
        this.discount2Amount = discount2Amount;
    }

    public Double getDiscount3Qty() {
        return discount3Qty;
    }

    public void setDiscount3Qty(Double discount3Qty) {
        this.discount3Qty = discount3Qty;
    }

    public Double getDiscount3() {
        return discount3;
    }

    public void setDiscount3(Double discount3) {
        this.discount3 = discount3;
    }

    public Double getDiscount3Amount() {
        return discount3Amount;
    }

    public void setDiscount3Amount(Double discount3Amount) {
        this.discount3Amount = discount3Amount;
    }

    public Double getDiscount4Qty() {
        return discount4Qty;
    }

    public void setDiscount4Qty(Double discount4Qty) {
        this.discount4Qty = discount4Qty;
    }

    public Double getDiscount4() {
        return discount4;
    }

    public void setDiscount4(Double discount4) {
        this.discount4 = discount4;
    }

    public Double getDiscount4Amount() {
        return discount4Amount;
    }

    public void setDiscount4Amount(Double discount4Amount) {
        this.discount4Amount = discount4Amount;
    }

    public Double getDiscount5Qty() {
        return discount5Qty;
    }

    public void setDiscount5Qty(Double discount5Qty) {
        this.discount5Qty = discount5Qty;
    }

    public Double getDiscount5() {
        return discount5;
    }

    public void setDiscount5(Double discount5) {
        this.discount5 = discount5;
    }

    public Double getDiscount5Amount() {
        return discount5Amount;
    }

    public void setDiscount5Amount(Double discount5Amount) {
        this.discount5Amount = discount5Amount;
    }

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

    public Double getVATAssessRate() {
        return vATAssessRate;
    }

    public void setVATAssessRate(Double vATAssessRate) {
        this.vATAssessRate = vATAssessRate;
    }

    public Double getVATAssessValue() {
        return vATAssessValue;
    }

    public void setVATAssessValue(Double vATAssessValue) {
        this.vATAssessValue = vATAssessValue;
    }

    public String getVatCalcOnId() {
        return vatCalcOnId;
    }

    public void setVatCalcOnId(String vatCalcOnId) {
        this.vatCalcOnId = vatCalcOnId;
    }

    public Double getVatCalcValue() {
        return vatCalcValue;
    }

    public void setVatCalcValue(Double vatCalcValue) {
        this.vatCalcValue = vatCalcValue;
    }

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

    public String getTax1Name() {
        return tax1Name;
    }

    public void setTax1Name(String tax1Name) {
        this.tax1Name = tax1Name;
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

    public Double getTaxId1Amount() {
        return taxId1Amount;
    }

    public void setTaxId1Amount(Double taxId1Amount) {
        this.taxId1Amount = taxId1Amount;
    }

    public String getTaxId2() {
        return taxId2;
    }

    public void setTaxId2(String taxId2) {
        this.taxId2 = taxId2;
    }

    public String getTax2Name() {
        return tax2Name;
    }

    public void setTax2Name(String tax2Name) {
        this.tax2Name = tax2Name;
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

    public String getTaxId3() {
        return taxId3;
    }

    public void setTaxId3(String taxId3) {
        this.taxId3 = taxId3;
    }

    public String getTax3Name() {
        return tax3Name;
    }

    public void setTax3Name(String tax3Name) {
        this.tax3Name = tax3Name;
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

    public String getTaxId4() {
        return taxId4;
    }

    public void setTaxId4(String taxId4) {
        this.taxId4 = taxId4;
    }

    public String getTax4Name() {
        return tax4Name;
    }

    public void setTax4Name(String tax4Name) {
        this.tax4Name = tax4Name;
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

    public String getTaxId5() {
        return taxId5;
    }

    public void setTaxId5(String taxId5) {
        this.taxId5 = taxId5;
    }

    public String getTax5Name() {
        return tax5Name;
    }

    public void setTax5Name(String tax5Name) {
        this.tax5Name = tax5Name;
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

    public String getTaxId6() {
        return taxId6;
    }

    public void setTaxId6(String taxId6) {
        this.taxId6 = taxId6;
    }

    public String getTax6Name() {
        return tax6Name;
    }

    public void setTax6Name(String tax6Name) {
        this.tax6Name = tax6Name;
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

    public Double getAmountAfterTax() {
        return amountAfterTax;
    }

    public void setAmountAfterTax(Double amountAfterTax) {
        this.amountAfterTax = amountAfterTax;
    }

    /**
     * Returns null rather than false when the key was absent, so compare against Boolean.TRUE
     * instead of unboxing.
     */
    public Boolean getTaxAmountManual() {
        return taxAmountManual;
    }

    public void setTaxAmountManual(Boolean taxAmountManual) {
        this.taxAmountManual = taxAmountManual;
    }

    public Double getPendingQty() {
        return pendingQty;
    }

    public void setPendingQty(Double pendingQty) {
        this.pendingQty = pendingQty;
    }

    public Double getGRQty() {
        return gRQty;
    }

    public void setGRQty(Double gRQty) {
        this.gRQty = gRQty;
    }

    /**
     * Returns an Object whose class depends on the JSON value sent, so casting it to String fails
     * if the id arrived as a number.
     */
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

    public Object getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(Object vehicleNo) {
        this.vehicleNo = vehicleNo;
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

    public Object getDocNo() {
        return docNo;
    }

    public void setDocNo(Object docNo) {
        this.docNo = docNo;
    }

    public Object getDocDate() {
        return docDate;
    }

    public void setDocDate(Object docDate) {
        this.docDate = docDate;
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

    public String getSchemeItemId() {
        return schemeItemId;
    }

    public void setSchemeItemId(String schemeItemId) {
        this.schemeItemId = schemeItemId;
    }

    public String getSchemeType() {
        return schemeType;
    }

    public void setSchemeType(String schemeType) {
        this.schemeType = schemeType;
    }

    public String getCustomerPORefNo() {
        return customerPORefNo;
    }

    public void setCustomerPORefNo(String customerPORefNo) {
        this.customerPORefNo = customerPORefNo;
    }

    public String getCustomerItemCode() {
        return customerItemCode;
    }

    public void setCustomerItemCode(String customerItemCode) {
        this.customerItemCode = customerItemCode;
    }

    /**
     * Returns null when "SrNo" was absent, so sorting lines by this value needs a null-tolerant
     * comparator.
     */
    public Integer getSrNo() {
        return srNo;
    }

    public void setSrNo(Integer srNo) {
        this.srNo = srNo;
    }

    public String getAttributesDetail() {
        return attributesDetail;
    }

    public void setAttributesDetail(String attributesDetail) {
        this.attributesDetail = attributesDetail;
    }

    /**
     * Returns the live list, not a copy, so adding or removing elements changes this object and
     * what Gson later serializes; the result is null if the key was absent.
     */
    public List<Object> getLstOrderDeliveryDetailsTrans() {
        return lstOrderDeliveryDetailsTrans;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list are
     * visible here.
     */
    public void setLstOrderDeliveryDetailsTrans(List<Object> lstOrderDeliveryDetailsTrans) {
        this.lstOrderDeliveryDetailsTrans = lstOrderDeliveryDetailsTrans;
    }

    public Object getWeighBridgeId() {
        return weighBridgeId;
    }

    public void setWeighBridgeId(Object weighBridgeId) {
        this.weighBridgeId = weighBridgeId;
    }

    public Object getWBEntryDate() {
        return wBEntryDate;
    }

    public void setWBEntryDate(Object wBEntryDate) {
        this.wBEntryDate = wBEntryDate;
    }

    public Object getWBEntryNo() {
        return wBEntryNo;
    }

    public void setWBEntryNo(Object wBEntryNo) {
        this.wBEntryNo = wBEntryNo;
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

    public Object getTransporterId() {
        return transporterId;
    }

    public void setTransporterId(Object transporterId) {
        this.transporterId = transporterId;
    }

    /**
     * May return a String or a Double depending on how the weight was sent, so numeric use needs a
     * type check and conversion.
     */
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

    /**
     * Returns null rather than false when "IsRateContract" was absent.
     */
    public Boolean getIsRateContract() {
        return isRateContract;
    }

    public void setIsRateContract(Boolean isRateContract) {
        this.isRateContract = isRateContract;
    }

    public Boolean getConsiderItemAsAsset() {
        return considerItemAsAsset;
    }

    public void setConsiderItemAsAsset(Boolean considerItemAsAsset) {
        this.considerItemAsAsset = considerItemAsAsset;
    }

    /**
     * Returns the raw "strMessage" value as Gson produced it, so a text message is a String and
     * callers should check with instanceof before casting.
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
     * Assigns the message type as given; any Object is accepted and Gson serializes it according
     * to its runtime class.
     */
    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }

}

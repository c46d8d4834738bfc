/*
 * Holds one service line of a sales invoice as Gson maps it to and from JSON, and can also travel
 * through Java serialization. Each private field is tied to a fixed JSON key by @SerializedName,
 * so the Java names can change without changing the wire format, but the quoted keys cannot. All
 * fields use boxed or Object types, so any key missing from the JSON leaves its field null rather
 * than zero or false. The class only stores values: no getter or setter computes, rounds, checks
 * or cross-links anything, so totals, discounts and taxes are kept exactly as received or set.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java object serialization. No
 * serialVersionUID is declared, so the id is computed from the class's shape, and adding, removing
 * or retyping a field changes it and makes earlier serialized copies unreadable.
 */
public class SalesInvoiceServiceTran implements Serializable
{

    @SerializedName("SrNo")
    @Expose
    private Integer srNo;
    /**
     * Gson reads a JSON number given for a String field as its text, so "Id": 17 ends up as the
     * string "17". A JSON object or array under this key would fail the parse.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * Kept as an opaque string; nothing in this class checks that it matches any other record.
     */
    @SerializedName("MastId")
    @Expose
    private String mastId;
    @SerializedName("LogInventoryServiceTransId")
    @Expose
    private String logInventoryServiceTransId;
    @SerializedName("ServiceId")
    @Expose
    private String serviceId;
    @SerializedName("ServiceName")
    @Expose
    private String serviceName;
    @SerializedName("ServiceCode")
    @Expose
    private String serviceCode;
    @SerializedName("ServiceType")
    @Expose
    private String serviceType;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * Numeric quantities are Doubles, so a JSON integer such as 3 comes back from getQty() as 3.0.
     * A missing key leaves it null.
     */
    @SerializedName("Qty")
    @Expose
    private Double qty;
    /**
     * Stored independently of qty. Nothing here keeps pendingQty at or below qty, so callers must
     * not assume that relation.
     */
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
     * Although it reads as a count, the value is a Double: a JSON 2 becomes 2.0. Code that needs
     * an int must convert it, for example with intValue().
     */
    @SerializedName("UOMDecimalPlaces")
    @Expose
    private Double uOMDecimalPlaces;
    /**
     * rate, rateAfterTax and amountBeforeDis are separate inputs. No method derives one from
     * another, so setting rate does not update amountBeforeDis or amount.
     */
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
     * discount and discountAmount sit beside five numbered groups below. Each group has its own
     * value, quantity and amount fields, all stored separately, with no sum kept across them.
     */
    @SerializedName("Discount")
    @Expose
    private Double discount;
    @SerializedName("DiscountAmount")
    @Expose
    private Double discountAmount;
    /**
     * Each numbered discount group follows the same three-field pattern, and its JSON keys follow
     * the pattern DiscountN, DiscountNQty and DiscountNAmount. A new group needs all three keys
     * added in that form.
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
     * amount is not recalculated from qty, rate or the discounts. For example, with qty 2.0, rate
     * 50.0 and no "Amount" key in the JSON, getAmount() still returns null.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;
    /**
     * Six parallel tax slots, numbered 1 to 6, each with an id, name, percentage, Asses amount,
     * tax amount and a Boolean flag. Slots are independent; an unused slot simply stays null in
     * every field.
     */
    @SerializedName("TaxId1")
    @Expose
    private String taxId1;
    @SerializedName("Tax1Name")
    @Expose
    private String tax1Name;
    /**
     * The percentage and the two amounts are stored side by side. Nothing here checks that
     * taxId1Amount agrees with taxId1Per applied to asses1Amount.
     */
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
     * The flag is a Boolean, not a boolean, so it has three states: true, false, or null when the
     * key is absent or JSON null.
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
     * amountAfterTax is a stored value, not the sum of amount and the six tax amounts. Those
     * fields can disagree if only some of them are set.
     */
    @SerializedName("AmountAfterTax")
    @Expose
    private Double amountAfterTax;
    /**
     * Like the tax flags, this Boolean is null unless the JSON supplies true or false.
     */
    @SerializedName("LoadOnInv")
    @Expose
    private Boolean loadOnInv;
    /**
     * The account ids and their names are four separate strings. Changing an id does not change
     * its paired name field.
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
     * These four fields are typed Object, so Gson picks the Java type from the JSON token. A
     * string gives a String, a number a Double, true or false a Boolean, an array a List and an
     * object a Map. Callers must check the type with instanceof before casting.
     */
    @SerializedName("BOQName")
    @Expose
    private Object bOQName;
    /**
     * Unlike qty, totQty may hold a Double, a String or another type, depending on what the JSON
     * carried. Reading it as a number requires a check first.
     */
    @SerializedName("TotQty")
    @Expose
    private Object totQty;
    @SerializedName("AllowedQty")
    @Expose
    private Object allowedQty;
    @SerializedName("BOQActivityName")
    @Expose
    private Object bOQActivityName;

    /**
     * Each accessor reads or writes its field directly. Since Integer, Double, String and Boolean
     * are immutable, handing out or storing these references cannot change the object's state
     * behind its back.
     */
    public Integer getSrNo()
    {
        return srNo;
    }

    public void setSrNo(Integer srNo)
    {
        this.srNo = srNo;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getMastId()
    {
        return mastId;
    }

    public void setMastId(String mastId)
    {
        this.mastId = mastId;
    }

    public String getLogInventoryServiceTransId()
    {
        return logInventoryServiceTransId;
    }

    public void setLogInventoryServiceTransId(String logInventoryServiceTransId)
    {
        this.logInventoryServiceTransId = logInventoryServiceTransId;
    }

    public String getServiceId()
    {
        return serviceId;
    }

    public void setServiceId(String serviceId)
    {
        this.serviceId = serviceId;
    }

    public String getServiceName()
    {
        return serviceName;
    }

    public void setServiceName(String serviceName)
    {
        this.serviceName = serviceName;
    }

    public String getServiceCode()
    {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode)
    {
        this.serviceCode = serviceCode;
    }

    public String getServiceType()
    {
        return serviceType;
    }

    public void setServiceType(String serviceType)
    {
        this.serviceType = serviceType;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * Assigning the result to a primitive double unboxes it, which throws a NullPointerException
     * when the JSON had no "Qty". Check for null first.
     */
    public Double getQty()
    {
        return qty;
    }

    public void setQty(Double qty)
    {
        this.qty = qty;
    }

    public Double getPendingQty()
    {
        return pendingQty;
    }

    public void setPendingQty(Double pendingQty)
    {
        this.pendingQty = pendingQty;
    }

    /**
     * Accessor names keep the field's lowercase first letter, so bean-style tools see the property
     * as uOM. Gson ignores accessors and uses the field plus its "UOM" key, so renaming these
     * methods does not affect JSON.
     */
    public String getuOM()
    {
        return uOM;
    }

    public void setuOM(String uOM)
    {
        this.uOM = uOM;
    }

    public String getuOMName()
    {
        return uOMName;
    }

    public void setuOMName(String uOMName)
    {
        this.uOMName = uOMName;
    }

    /**
     * Returns the Double as stored, for example 2.0, or null. Integer conversion is the caller's
     * job.
     */
    public Double getuOMDecimalPlaces()
    {
        return uOMDecimalPlaces;
    }

    public void setuOMDecimalPlaces(Double uOMDecimalPlaces)
    {
        this.uOMDecimalPlaces = uOMDecimalPlaces;
    }

    public Double getRate()
    {
        return rate;
    }

    public void setRate(Double rate)
    {
        this.rate = rate;
    }

    public Double getRateAfterTax()
    {
        return rateAfterTax;
    }

    public void setRateAfterTax(Double rateAfterTax)
    {
        this.rateAfterTax = rateAfterTax;
    }

    public Double getAmountBeforeDis()
    {
        return amountBeforeDis;
    }

    public void setAmountBeforeDis(Double amountBeforeDis)
    {
        this.amountBeforeDis = amountBeforeDis;
    }

    public Double getDiscount()
    {
        return discount;
    }

    public void setDiscount(Double discount)
    {
        this.discount = discount;
    }

    public Double getDiscountAmount()
    {
        return discountAmount;
    }

    public void setDiscountAmount(Double discountAmount)
    {
        this.discountAmount = discountAmount;
    }

    public Double getDiscount1()
    {
        return discount1;
    }

    public void setDiscount1(Double discount1)
    {
        this.discount1 = discount1;
    }

    public Double getDiscount1Qty()
    {
        return discount1Qty;
    }

    public void setDiscount1Qty(Double discount1Qty)
    {
        this.discount1Qty = discount1Qty;
    }

    public Double getDiscount1Amount()
    {
        return discount1Amount;
    }

    public void setDiscount1Amount(Double discount1Amount)
    {
        this.discount1Amount = discount1Amount;
    }

    public Double getDiscount2()
    {
        return discount2;
    }

    public void setDiscount2(Double discount2)
    {
        this.discount2 = discount2;
    }

    public Double getDiscount2Qty()
    {
        return discount2Qty;
    }

    public void setDiscount2Qty(Double discount2Qty)
    {
        this.discount2Qty = discount2Qty;
    }

    public Double getDiscount2Amount()
    {
        return discount2Amount;
    }

    public void setDiscount2Amount(Double discount2Amount)
    {
        this.discount2Amount = discount2Amount;
    }

    public Double getDiscount3()
    {
        return discount3;
    }

    public void setDiscount3(Double discount3)
    {
        this.discount3 = discount3;
    }

    public Double getDiscount3Qty()
    {
        return discount3Qty;
    }

    public void setDiscount3Qty(Double discount3Qty)
    {
        this.discount3Qty = discount3Qty;
    }

    public Double getDiscount3Amount()
    {
        return discount3Amount;
    }

    public void setDiscount3Amount(Double discount3Amount)
    {
        this.discount3Amount = discount3Amount;
    }

    public Double getDiscount4()
    {
        return discount4;
    }

    public void setDiscount4(Double discount4)
    {
        this.discount4 = discount4;
    }

    public Double getDiscount4Qty()
    {
        return discount4Qty;
    }

    public void setDiscount4Qty(Double discount4Qty)
    {
        this.discount4Qty = discount4Qty;
    }

    public Double getDiscount4Amount()
    {
        return discount4Amount;
    }

    public void setDiscount4Amount(Double discount4Amount)
    {
        this.discount4Amount = discount4Amount;
    }

    public Double getDiscount5()
    {
        return discount5;
    }

    public void setDiscount5(Double discount5)
    {
        this.discount5 = discount5;
    }

    public Double getDiscount5Qty()
    {
        return discount5Qty;
    }

    public void setDiscount5Qty(Double discount5Qty)
    {
        this.discount5Qty = discount5Qty;
    }

    public Double getDiscount5Amount()
    {
        return discount5Amount;
    }

    public void setDiscount5Amount(Double discount5Amount)
    {
        this.discount5Amount = discount5Amount;
    }

    /**
     * Returns whatever was last parsed or set. With Gson's default settings, a null amount is left
     * out of the JSON on output unless the Gson instance enables serializeNulls.
     */
    public Double getAmount()
    {
        return amount;
    }

    public void setAmount(Double amount)
    {
        this.amount = amount;
    }

    public String getTaxId1()
    {
        return taxId1;
    }

    public void setTaxId1(String taxId1)
    {
        this.taxId1 = taxId1;
    }

    public String getTax1Name()
    {
        return tax1Name;
    }

    public void setTax1Name(String tax1Name)
    {
        this.tax1Name = tax1Name;
    }

    public Double getTaxId1Per()
    {
        return taxId1Per;
    }

    public void setTaxId1Per(Double taxId1Per)
    {
        this.taxId1Per = taxId1Per;
    }

    public Double getAsses1Amount()
    {
        return asses1Amount;
    }

    public void setAsses1Amount(Double asses1Amount)
    {
        this.asses1Amount = asses1Amount;
    }

    public Double getTaxId1Amount()
    {
        return taxId1Amount;
    }

    public void setTaxId1Amount(Double taxId1Amount)
    {
        this.taxId1Amount = taxId1Amount;
    }

    /**
     * Using this in an if condition unboxes it, so a null flag throws a NullPointerException.
     * Boolean.TRUE.equals(getTaxId1Modvatable()) treats null as false without failing.
     */
    public Boolean getTaxId1Modvatable()
    {
        return taxId1Modvatable;
    }

    public void setTaxId1Modvatable(Boolean taxId1Modvatable)
    {
        this.taxId1Modvatable = taxId1Modvatable;
    }

    public String getTaxId2()
    {
        return taxId2;
    }

    public void setTaxId2(String taxId2)
    {
        this.taxId2 = taxId2;
    }

    public String getTax2Name()
    {
        return tax2Name;
    }

    public void setTax2Name(String tax2Name)
    {
        this.tax2Name = tax2Name;
    }

    public Double getTaxId2Per()
    {
        return taxId2Per;
    }

    public void setTaxId2Per(Double taxId2Per)
    {
        this.taxId2Per = taxId2Per;
    }

    public Double getAsses2Amount()
    {
        return asses2Amount;
    }

    public void setAsses2Amount(Double asses2Amount)
    {
        this.asses2Amount = asses2Amount;
    }

    public Double getTaxId2Amount()
    {
        return taxId2Amount;
    }

    public void setTaxId2Amount(Double taxId2Amount)
    {
        this.taxId2Amount = taxId2Amount;
    }

    public Boolean getTaxId2Modvatable()
    {
        return taxId2Modvatable;
    }

    public void setTaxId2Modvatable(Boolean taxId2Modvatable)
    {
        this.taxId2Modvatable = taxId2Modvatable;
    }

    public String getTaxId3()
    {
        return taxId3;
    }

    public void setTaxId3(String taxId3)
    {
        this.taxId3 = taxId3;
    }

    public String getTax3Name()
    {
        return tax3Name;
    }

    public void setTax3Name(String tax3Name)
    {
        this.tax3Name = tax3Name;
    }

    public Double getTaxId3Per()
    {
        return taxId3Per;
    }

    public void setTaxId3Per(Double taxId3Per)
    {
        this.taxId3Per = taxId3Per;
    }

    public Double getAsses3Amount()
    {
        return asses3Amount;
    }

    public void setAsses3Amount(Double asses3Amount)
    {
        this.asses3Amount = asses3Amount;
    }

    public Double getTaxId3Amount()
    {
        return taxId3Amount;
    }

    public void setTaxId3Amount(Double taxId3Amount)
    {
        this.taxId3Amount = taxId3Amount;
    }

    public Boolean getTaxId3Modvatable()
    {
        return taxId3Modvatable;
    }

    public void setTaxId3Modvatable(Boolean taxId3Modvatable)
    {
        this.taxId3Modvatable = taxId3Modvatable;
    }

    public String getTaxId4()
    {
        return taxId4;
    }

    public void setTaxId4(String taxId4)
    {
        this.taxId4 = taxId4;
    }

    public String getTax4Name()
    {
        return tax4Name;
    }

    public void setTax4Name(String tax4Name)
    {
        this.tax4Name = tax4Name;
    }

    public Double getTaxId4Per()
    {
        return taxId4Per;
    }

    public void setTaxId4Per(Double taxId4Per)
    {
        this.taxId4Per = taxId4Per;
    }

    public Double getAsses4Amount()
    {
        return asses4Amount;
    }

    public void setAsses4Amount(Double asses4Amount)
    {
        this.asses4Amount = asses4Amount;
    }

    public Double getTaxId4Amount()
    {
        return taxId4Amount;
    }

    public void setTaxId4Amount(Double taxId4Amount)
    {
        this.taxId4Amount = taxId4Amount;
    }

    public Boolean getTaxId4Modvatable()
    {
        return taxId4Modvatable;
    }

    public void setTaxId4Modvatable(Boolean taxId4Modvatable)
    {
        this.taxId4Modvatable = taxId4Modvatable;
    }

    public String getTaxId5()
    {
        return taxId5;
    }

    public void setTaxId5(String taxId5)
    {
        this.taxId5 = taxId5;
    }

    public String getTax5Name()
    {
        return tax5Name;
    }

    public void setTax5Name(String tax5Name)
    {
        this.tax5Name = tax5Name;
    }

    public Double getTaxId5Per()
    {
        return taxId5Per;
    }

    public void setTaxId5Per(Double taxId5Per)
    {
        this.taxId5Per = taxId5Per;
    }

    public Double getAsses5Amount()
    {
        return asses5Amount;
    }

    public void setAsses5Amount(Double asses5Amount)
    {
        this.asses5Amount = asses5Amount;
    }

    public Double getTaxId5Amount()
    {
        return taxId5Amount;
    }

    public void setTaxId5Amount(Double taxId5Amount)
    {
        this.taxId5Amount = taxId5Amount;
    }

    public Boolean getTaxId5Modvatable()
    {
        return taxId5Modvatable;
    }

    public void setTaxId5Modvatable(Boolean taxId5Modvatable)
    {
        this.taxId5Modvatable = taxId5Modvatable;
    }

    public String getTaxId6()
    {
        return taxId6;
    }

    public void setTaxId6(String taxId6)
    {
        this.taxId6 = taxId6;
    }

    public String getTax6Name()
    {
        return tax6Name;
    }

    public void setTax6Name(String tax6Name)
    {
        this.tax6Name = tax6Name;
    }

    public Double getTaxId6Per()
    {
        return taxId6Per;
    }

    public void setTaxId6Per(Double taxId6Per)
    {
        this.taxId6Per = taxId6Per;
    }

    public Double getAsses6Amount()
    {
        return asses6Amount;
    }

    public void setAsses6Amount(Double asses6Amount)
    {
        this.asses6Amount = asses6Amount;
    }

    public Double getTaxId6Amount()
    {
        return taxId6Amount;
    }

    public void setTaxId6Amount(Double taxId6Amount)
    {
        this.taxId6Amount = taxId6Amount;
    }

    public Boolean getTaxId6Modvatable()
    {
        return taxId6Modvatable;
    }

    public void setTaxId6Modvatable(Boolean taxId6Modvatable)
    {
        this.taxId6Modvatable = taxId6Modvatable;
    }

    /**
     * Gives back the stored total only; it does not add amount and the tax amounts.
     */
    public Double getAmountAfterTax()
    {
        return amountAfterTax;
    }

    public void setAmountAfterTax(Double amountAfterTax)
    {
        this.amountAfterTax = amountAfterTax;
    }

    /**
     * Same null rule as the tax flags: unboxing a missing value throws, so compare against
     * Boolean.TRUE when null should count as false.
     */
    public Boolean getLoadOnInv()
    {
        return loadOnInv;
    }

    public void setLoadOnInv(Boolean loadOnInv)
    {
        this.loadOnInv = loadOnInv;
    }

    public String getDefaultSalesAc()
    {
        return defaultSalesAc;
    }

    public void setDefaultSalesAc(String defaultSalesAc)
    {
        this.defaultSalesAc = defaultSalesAc;
    }

    public String getDefaultPurchaseAc()
    {
        return defaultPurchaseAc;
    }

    public void setDefaultPurchaseAc(String defaultPurchaseAc)
    {
        this.defaultPurchaseAc = defaultPurchaseAc;
    }

    public String getDefaultSalesAcName()
    {
        return defaultSalesAcName;
    }

    public void setDefaultSalesAcName(String defaultSalesAcName)
    {
        this.defaultSalesAcName = defaultSalesAcName;
    }

    public String getDefaultPurchaseAcName()
    {
        return defaultPurchaseAcName;
    }

    public void setDefaultPurchaseAcName(String defaultPurchaseAcName)
    {
        this.defaultPurchaseAcName = defaultPurchaseAcName;
    }

    /**
     * Returns the same instance that is stored. If Gson produced a Map or List, changing the
     * returned collection changes this object's data as well.
     */
    public Object getbOQName()
    {
        return bOQName;
    }

    public void setbOQName(Object bOQName)
    {
        this.bOQName = bOQName;
    }

    public Object getTotQty()
    {
        return totQty;
    }

    /**
     * Accepts any object, and Gson writes it back using that object's runtime type. Java
     * serialization of the whole line, however, needs the stored value to be Serializable itself.
     */
    public void setTotQty(Object totQty)
    {
        this.totQty = totQty;
    }

    public Object getAllowedQty()
    {
        return allowedQty;
    }

    /**
     * No type or range is enforced. A String here serializes as a JSON string and a Double as a
     * JSON number, so the output type follows whatever was set.
     */
    public void setAllowedQty(Object allowedQty)
    {
        this.allowedQty = allowedQty;
    }

    public Object getbOQActivityName()
    {
        return bOQActivityName;
    }

    /**
     * Last of the four Object setters; the same instanceof and Serializable concerns as for totQty
     * apply.
     */
    public void setbOQActivityName(Object bOQActivityName)
    {
        this.bOQActivityName = bOQActivityName;
    }

}

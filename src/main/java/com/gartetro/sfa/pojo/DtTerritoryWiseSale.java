/*
 * Holds one row of territory-wise sales data as Gson reads it from JSON: an item code and name, a
 * territory, and three groups of quantity, effective rate, amount and amount-after-tax figures.
 * The first two groups carry the suffixes 1 and 2, and the third has no suffix. Gson fills the
 * private fields directly by reflection through the @SerializedName keys. The getters and setters
 * play no part in parsing, so renaming them leaves the JSON mapping unchanged. Nothing here
 * computes one group from another; every figure is kept exactly as it arrived in the JSON.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DtTerritoryWiseSale {

    /**
     * The key is the capitalised "ID", and Gson matches keys case-sensitively, so a property
     * spelled "Id" or "id" would not match and this field would stay null.
     */
    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("ItemCode")
    @Expose
    private String itemCode;
    @SerializedName("Item")
    @Expose
    private String item;
    @SerializedName("Territory")
    @Expose
    private String territory;
    /**
     * Figures are boxed Double rather than double, so a key that is missing or sent as null leaves
     * the field null. Unboxing it in arithmetic, for example qty1 * effRate1, then throws
     * NullPointerException.
     */
    @SerializedName("Qty1")
    @Expose
    private Double qty1;
    @SerializedName("EffRate1")
    @Expose
    private Double effRate1;
    @SerializedName("Amount1")
    @Expose
    private Double amount1;
    @SerializedName("AmountAfterTax1")
    @Expose
    private Double amountAfterTax1;
    @SerializedName("Qty2")
    @Expose
    private Double qty2;
    @SerializedName("EffRate2")
    @Expose
    private Double effRate2;
    @SerializedName("Amount2")
    @Expose
    private Double amount2;
    @SerializedName("AmountAfterTax2")
    @Expose
    private Double amountAfterTax2;
    /**
     * The unsuffixed Qty, EffRate, Amount and AmountAfterTax group is stored independently of the
     * 1 and 2 groups. Nothing in this class recomputes it from them or checks it against them.
     */
    @SerializedName("Qty")
    @Expose
    private Double qty;
    @SerializedName("EffRate")
    @Expose
    private Double effRate;
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("AmountAfterTax")
    @Expose
    private Double amountAfterTax;

    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getTerritory() {
        return territory;
    }

    public void setTerritory(String territory) {
        this.territory = territory;
    }

    public Double getQty1() {
        return qty1;
    }

    public void setQty1(Double qty1) {
        this.qty1 = qty1;
    }

    public Double getEffRate1() {
        return effRate1;
    }

    public void setEffRate1(Double effRate1) {
        this.effRate1 = effRate1;
    }

    public Double getAmount1() {
        return amount1;
    }

    public void setAmount1(Double amount1) {
        this.amount1 = amount1;
    }

    public Double getAmountAfterTax1() {
        return amountAfterTax1;
    }

    public void setAmountAfterTax1(Double amountAfterTax1) {
        this.amountAfterTax1 = amountAfterTax1;
    }

    public Double getQty2() {
        return qty2;
    }

    public void setQty2(Double qty2) {
        this.qty2 = qty2;
    }

    public Double getEffRate2() {
        return effRate2;
    }

    public void setEffRate2(Double effRate2) {
        this.effRate2 = effRate2;
    }

    public Double getAmount2() {
        return amount2;
    }

    public void setAmount2(Double amount2) {
        this.amount2 = amount2;
    }

    public Double getAmountAfterTax2() {
        return amountAfterTax2;
    }

    public void setAmountAfterTax2(Double amountAfterTax2) {
        this.amountAfterTax2 = amountAfterTax2;
    }

    public Double getQty() {
        return qty;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public Double getEffRate() {
        return effRate;
    }

    public void setEffRate(Double effRate) {
        this.effRate = effRate;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getAmountAfterTax() {
        return amountAfterTax;
    }

    public void setAmountAfterTax(Double amountAfterTax) {
        this.amountAfterTax = amountAfterTax;
    }

}

/*
 * Holds the five amounts of one discount line as Gson reads them from JSON numbers: the amount
 * before discount, the percentage, the quantity, the discount amount and the amount after. The
 * class only stores these values and does not compute or check any relation among them.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstDiscount {

    /**
     * Fields are boxed Double, so a missing key gives null. Unboxing that null, for example in
     * amountBeforeDiscount * 2, throws NullPointerException.
     */
    @SerializedName("AmountBeforeDiscount")
    @Expose
    private Double amountBeforeDiscount;
    @SerializedName("DiscountPercentage")
    @Expose
    private Double discountPercentage;
    @SerializedName("DiscountQty")
    @Expose
    private Double discountQty;
    @SerializedName("DiscountAmount")
    @Expose
    private Double discountAmount;
    @SerializedName("AmountAfterDiscount")
    @Expose
    private Double amountAfterDiscount;

    public Double getAmountBeforeDiscount() {
        return amountBeforeDiscount;
    }

    public void setAmountBeforeDiscount(Double amountBeforeDiscount) {
        this.amountBeforeDiscount = amountBeforeDiscount;
    }

    public Double getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(Double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public Double getDiscountQty() {
        return discountQty;
    }

    public void setDiscountQty(Double discountQty) {
        this.discountQty = discountQty;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * Returns the value exactly as stored, with no rounding applied.
     */
    public Double getAmountAfterDiscount() {
        return amountAfterDiscount;
    }

    public void setAmountAfterDiscount(Double amountAfterDiscount) {
        this.amountAfterDiscount = amountAfterDiscount;
    }

}

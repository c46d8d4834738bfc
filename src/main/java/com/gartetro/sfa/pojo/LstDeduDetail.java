/*
 * Represents one addition or deduction line of an order or invoice: account, percentage and
 * amount. Serializable lets it pass through Java serialization.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One addition or deduction line of an order or an invoice.
 */
public class LstDeduDetail implements Serializable {

    /**
     * accId has a setter but no getter, so code here can store the account id, but only Gson or
     * other reflection reads it back.
     */
    @SerializedName("AccId")
    @Expose
    private String accId;
    @SerializedName("AccName")
    @Expose
    private String accName;
    /**
     * Percentage and Amount are separate boxed fields; nothing here derives one from the other,
     * and either can be null.
     */
    @SerializedName("Percentage")
    @Expose
    private Double percentage;
    @SerializedName("Amount")
    @Expose
    private Double amount;

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public Double getPercentage() {
        return percentage;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}

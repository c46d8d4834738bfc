/*
 * Holds one general ledger account parsed by Gson. Only description, amount and tax have setters;
 * the account id, code, name and parent group come from the JSON alone. Serializable lets an entry
 * carry its entered values along when passed on.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One general ledger account of the ledger list. Amount, tax and description are also typed in
 * on the device when the ledger is added as an addition or deduction.
 */
public class DtGeneralLedger implements Serializable {

    /**
     * AccountId, Code, CustomerName and ParentGroup use the same keys as the customer records, so
     * one JSON row can be parsed into either class; Gson ignores the keys a class lacks.
     */
    @SerializedName("AccountId")
    @Expose
    private String accountId;
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("CustomerName")
    @Expose
    private String customerName;
    @SerializedName("ParentGroup")
    @Expose
    private String parentGroup;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * Amount and Tax are Strings, so values set from input are kept as typed, e.g. "12.50" stays
     * text; parse them before any sum.
     */
    @SerializedName("Amount")
    @Expose
    private String amount;
    @SerializedName("Tax")
    @Expose
    private String tax;

    public String getAccountId() {
        return accountId;
    }

    public String getCode() {
        return code;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getParentGroup() {
        return parentGroup;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }
}

/*
 * Read-only header of one customer's detail, filled only by Gson because there are no setters.
 * Every value, the money figures included, is a String, so Gson stores a numeric JSON value as its
 * text and no rounding or formatting happens here.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The header of a customer's detail. Credit limit and closing balance are shown as they
 * arrive.
 */
public class DtCustomerDetail {

    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("Email")
    @Expose
    private String email;
    /**
     * A JSON number such as 5000.5 arrives as the text "5000.5"; a caller doing arithmetic must
     * parse it first.
     */
    @SerializedName("CreditLimit")
    @Expose
    private String creditLimit;
    @SerializedName("ClosingBalance")
    @Expose
    private String closingBalance;

    public String getCode() {
        return code;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public String getClosingBalance() {
        return closingBalance;
    }
}

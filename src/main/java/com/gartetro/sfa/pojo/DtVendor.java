/*
 * Models one vendor as Gson reads it: account id, name, city and three contact fields of loose
 * type.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One vendor of the vendor list. Mobile, phone and e-mail may arrive as any JSON shape.
 */
public class DtVendor {

    @SerializedName("AccountId")
    @Expose
    private String accountId;
    @SerializedName("CustomerName")
    @Expose
    private String customerName;
    @SerializedName("City")
    @Expose
    private String city;
    /**
     * Mobile, Phone and Email are typed Object, so Gson accepts a string, number, null or nested
     * value. Plain Gson returns a string as String, a number as Double, an object as a Map and an
     * array as a List, so callers must check the type before casting.
     */
    @SerializedName("Mobile")
    @Expose
    private Object mobile;
    @SerializedName("Phone")
    @Expose
    private Object phone;
    @SerializedName("Email")
    @Expose
    private Object email;

    public String getAccountId() {
        return accountId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCity() {
        return city;
    }

    public Object getMobile() {
        return mobile;
    }

    public Object getPhone() {
        return phone;
    }

    public Object getEmail() {
        return email;
    }
}

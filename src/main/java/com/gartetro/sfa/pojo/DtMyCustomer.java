/*
 * Holds one customer as Gson reads it, with contact fields, the business area id and three sales
 * fields of open shape, plus a selection flag the JSON does not fill. Only account id and customer
 * name have setters, so a customer can also be built by hand with just those two. Serializable
 * lets the object be passed on whole.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One customer of the customer lists (keys "dtMyCustomer" and "dtCUSTOMER_TRADING_AND_CASH").
 * Sales area, region and territory may arrive as any JSON shape.
 */
public class DtMyCustomer implements Serializable {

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
    @SerializedName("ContactName")
    @Expose
    private String contactName;
    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("State")
    @Expose
    private String state;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("BusinessAreaId")
    @Expose
    private String businessAreaId;
    /**
     * Typed as Object, so Gson's default handling picks the Java type from the JSON: a string
     * gives String, a number gives Double (7 becomes 7.0), an array gives a List, an object a Map,
     * and null stays null. Callers must test the type before casting.
     */
    @SerializedName("SalesArea")
    @Expose
    private Object salesArea;
    @SerializedName("SalesRegion")
    @Expose
    private Object salesRegion;
    @SerializedName("SalesTerritory")
    @Expose
    private Object salesTerritory;
    /**
     * Not a JSON key; it starts false on every parsed customer and changes through setSelected.
     */
    private boolean isSelected;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getCode() {
        return code;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getParentGroup() {
        return parentGroup;
    }

    public String getContactName() {
        return contactName;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getBusinessAreaId() {
        return businessAreaId;
    }

    public Object getSalesArea() {
        return salesArea;
    }

    public Object getSalesRegion() {
        return salesRegion;
    }

    public Object getSalesTerritory() {
        return salesTerritory;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}

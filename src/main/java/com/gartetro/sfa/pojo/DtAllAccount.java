/*
 * Holds one account row as Gson reads it from JSON. It carries the account id and code, customer
 * and contact names, parent group, location and contact details, closing balance, default price
 * list and discount, and the sales region, area and territory with their ids. Several keys contain
 * spaces, such as Account Id and Customer Name, and @SerializedName must keep them exactly for
 * Gson to match. Many fields are typed Object, so their runtime type depends on what the JSON
 * sends.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtAllAccount implements Serializable {


    /**
     * The key includes a space, which a Java field name cannot, so this annotation is the only
     * link between the JSON key and accountId.
     */
    @SerializedName("Account Id")
    @Expose
    private String accountId;
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("Customer Name")
    @Expose
    private String customerName;
    @SerializedName("Parent Group")
    @Expose
    private String parentGroup;
    @SerializedName("Contact Name")
    @Expose
    private String contactName;
    /**
     * As Object, City holds a String when text arrives, a Double when a number arrives, and null
     * for JSON null or a missing key. Casting it straight to String throws ClassCastException if a
     * number was sent.
     */
    @SerializedName("City")
    @Expose
    private Object city;
    @SerializedName("State")
    @Expose
    private Object state;
    /**
     * Mobile and Phone are Object too, so a phone number sent as a JSON number becomes a Double.
     * Printing it can then show a form like 9.87654321E9 instead of the digits.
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
    /**
     * Closing Balance and DefDiscountPer are Double wrappers that stay null when absent, so
     * arithmetic on them needs a null check before unboxing.
     */
    @SerializedName("Closing Balance")
    @Expose
    private Double closingBalance;
    /**
     * This key starts lowercase, unlike most keys in this class, and Gson matching is
     * case-sensitive, so it must stay as written.
     */
    @SerializedName("defPriceListId")
    @Expose
    private Object defPriceListId;
    @SerializedName("DefDiscountPer")
    @Expose
    private Double defDiscountPer;
    /**
     * Each sales hierarchy level has an id field and a name field, both Object, filled
     * independently from separate keys. An id can therefore be present while its name is null.
     */
    @SerializedName("SalesRegionId")
    @Expose
    private Object salesRegionId;
    @SerializedName("SalesAreaId")
    @Expose
    private Object salesAreaId;
    @SerializedName("SalesTerritoriesId")
    @Expose
    private Object salesTerritoriesId;
    @SerializedName("SalesRegion")
    @Expose
    private Object salesRegion;
    @SerializedName("SalesArea")
    @Expose
    private Object salesArea;
    @SerializedName("SalesTerritory")
    @Expose
    private Object salesTerritory;


    public Object getSalesAreaId() {
        return salesAreaId;
    }

    public void setSalesAreaId(Object salesAreaId) {
        this.salesAreaId = salesAreaId;
    }

    public Object getSalesArea() {
        return salesArea;
    }

    public void setSalesArea(Object salesArea) {
        this.salesArea = salesArea;
    }


    public Object getSalesRegionId() {
        return salesRegionId;
    }

    public void setSalesRegionId(Object salesRegionId) {
        this.salesRegionId = salesRegionId;
    }

    public Object getSalesRegion() {
        return salesRegion;
    }

    public void setSalesRegion(Object salesRegion) {
        this.salesRegion = salesRegion;
    }

    public Object getSalesTerritoriesId() {
        return salesTerritoriesId;
    }

    public void setSalesTerritoriesId(Object salesTerritoriesId) {
        this.salesTerritoriesId = salesTerritoriesId;
    }

    public Object getSalesTerritory() {
        return salesTerritory;
    }

    public void setSalesTerritory(Object salesTerritory) {
        this.salesTerritory = salesTerritory;
    }


    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public void setParentGroup(String parentGroup) {
        this.parentGroup = parentGroup;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public Object getCity() {
        return city;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public Object getMobile() {
        return mobile;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public Double getClosingBalance() {
        return closingBalance;
    }

    public void setClosingBalance(Double closingBalance) {
        this.closingBalance = closingBalance;
    }

    public Object getDefPriceListId() {
        return defPriceListId;
    }

    public void setDefPriceListId(Object defPriceListId) {
        this.defPriceListId = defPriceListId;
    }

    public Double getDefDiscountPer() {
        return defDiscountPer;
    }

    public void setDefDiscountPer(Double defDiscountPer) {
        this.defDiscountPer = defDiscountPer;
    }
}

/*
 * Carries one party record decoded by Gson from JSON: name, account id and code, parent group,
 * contact details, closing balance, default price list and discount, and sales area, region and
 * territory references. Most fields are typed Object, so the runtime type of each value comes from
 * the JSON value, not from the declaration. The class implements Serializable, so an instance can
 * be passed on through Java serialization. That works only if every value held in the Object-typed
 * fields is itself serializable; otherwise writing it throws NotSerializableException.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtTransporter implements Serializable {

    @SerializedName("Customer Name")
    @Expose
    private String customerName;
    /**
     * An Object field receives whatever Gson's default handling produces for the JSON value: a
     * String for text, a Double for any number, a Boolean, a Map for an object, a List for an
     * array, or null. Callers must check the type with instanceof before casting.
     */
    @SerializedName("City")
    @Expose
    private Object city;
    @SerializedName("Contact Name")
    @Expose
    private Object contactName;
    @SerializedName("Account Id")
    @Expose
    private String accountId;
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("Parent Group")
    @Expose
    private String parentGroup;
    @SerializedName("State")
    @Expose
    private Object state;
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
     * Unlike the Object fields, these are typed Double. Gson reads a number or a numeric string as
     * a number, and a non-numeric string makes it throw JsonSyntaxException. A missing or null key
     * leaves the field null.
     */
    @SerializedName("Closing Balance")
    @Expose
    private Double closingBalance;
    /**
     * This key starts with a lowercase "d", unlike its neighbours, so it must arrive spelled
     * exactly "defPriceListId" to be picked up.
     */
    @SerializedName("defPriceListId")
    @Expose
    private Object defPriceListId;
    @SerializedName("DefDiscountPer")
    @Expose
    private Double defDiscountPer;

    /**
     * Each sales area, region and territory comes as an id field and a name field, both typed
     * Object. An id sent as a JSON number decodes as a Double, so 12 becomes 12.0 and prints that
     * way through toString.
     */
    @SerializedName("SalesAreaId")
    @Expose
    private Object salesAreaId;
    @SerializedName("SalesArea")
    @Expose
    private Object salesArea;

    @SerializedName("SalesRegionId")
    @Expose
    private Object salesRegionId;
    @SerializedName("SalesRegion")
    @Expose
    private Object salesRegion;

    @SerializedName("SalesTerritoriesId")
    @Expose
    private Object salesTerritoriesId;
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

    public Object getContactName() {
        return contactName;
    }

    public void setContactName(Object contactName) {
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

/*
 * Holds one price entry as Gson maps it to and from JSON. Each field is bound to an exact,
 * case-sensitive key, and the accessors only read or overwrite fields, without checks.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstPrice {

    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * This class reads the key "IDs" with a capital D, unlike the "Ids" key used by
     * LstPaymentTerm. JSON that sends "Ids" leaves this field null.
     */
    @SerializedName("IDs")
    @Expose
    private Object iDs;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * Object-typed fields such as this one take whatever JSON type arrives. With Gson's defaults a
     * string becomes a String, a number a Double, an object a map and an array a list, so cast
     * only after checking the type.
     */
    @SerializedName("BaseType")
    @Expose
    private Object baseType;
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getIDs() {
        return iDs;
    }

    public void setIDs(Object iDs) {
        this.iDs = iDs;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getBaseType() {
        return baseType;
    }

    public void setBaseType(Object baseType) {
        this.baseType = baseType;
    }

    public Object getStrAction() {
        return strAction;
    }

    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    public Object getStrMessage() {
        return strMessage;
    }

    public void setStrMessage(Object strMessage) {
        this.strMessage = strMessage;
    }

    public Object getStrMessageType() {
        return strMessageType;
    }

    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }

}

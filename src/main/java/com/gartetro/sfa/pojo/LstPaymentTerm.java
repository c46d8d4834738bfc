/*
 * Holds one payment term as Gson maps it to and from JSON, with each field tied to a fixed,
 * case-sensitive key. The getters and setters only read and overwrite fields, and any key absent
 * from the JSON leaves its field null.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstPaymentTerm {

    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * The key is spelled "Ids" here. Gson matches names exactly, so JSON that sends "IDs" leaves
     * this field null.
     */
    @SerializedName("Ids")
    @Expose
    private Object ids;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * Days is a boxed Integer, so a missing key gives null, and unboxing that null throws
     * NullPointerException. A fractional number such as 30.5 fails the parse.
     */
    @SerializedName("Days")
    @Expose
    private Integer days;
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

    public Object getIds() {
        return ids;
    }

    public void setIds(Object ids) {
        this.ids = ids;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getDays() {
        return days;
    }

    public void setDays(Integer days) {
        this.days = days;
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

/*
 * Maps one credit limit type entry from a Gson-parsed response: an Id and Name pair, plus the
 * action, message and record-count fields. Each field is filled from the key named in its
 * @SerializedName and read back through plain accessors.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstCreditLimitType {

    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * Object-typed fields take whatever JSON type arrives. Gson turns a string into String, a
     * number into Double, an object into a map and an array into a list, so callers must check the
     * type before casting.
     */
    @SerializedName("Ids")
    @Expose
    private Object ids;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    /**
     * Integer fields accept only a JSON number that fits a whole int. A value like 2.5 makes Gson
     * fail the whole parse, while an absent key leaves the field null.
     */
    @SerializedName("strMessageCode")
    @Expose
    private Integer strMessageCode;
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;
    /**
     * Unboxing a null RecordCount into an int throws NullPointerException.
     */
    @SerializedName("RecordCount")
    @Expose
    private Integer recordCount;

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

    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    public Object getStrAction() {
        return strAction;
    }

    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    public Integer getStrMessageCode() {
        return strMessageCode;
    }

    public void setStrMessageCode(Integer strMessageCode) {
        this.strMessageCode = strMessageCode;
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

    public Integer getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(Integer recordCount) {
        this.recordCount = recordCount;
    }

}

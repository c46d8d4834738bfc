/*
 * Holds one JSON record of id, name, tenant and message keys, which Gson fills through
 * @SerializedName keys and which app code reads or changes through matching getters and setters.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The fields match LstFinanceType except for lstTenant. Like that class, this one does not
 * implement Serializable, so Java object serialization of an instance fails.
 */
public class LstFinancer {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Ids")
    @Expose
    private Object ids;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;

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

    /**
     * Object, so a numeric TenantId arrives as a Double: 7 reads back as 7.0 and prints as "7.0".
     */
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

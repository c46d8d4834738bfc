/*
 * Maps one JSON record of id, name, tenant and message keys onto private fields through Gson
 * annotations, with a plain getter and setter for each field and no other logic.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class does not implement Serializable, so writing an instance through Java object
 * serialization throws NotSerializableException. Gson conversion does not need that interface.
 */
public class LstFinanceType {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Ids")
    @Expose
    private Object ids;
    @SerializedName("lstTenant")
    @Expose
    private Object lstTenant;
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

    /**
     * Object, so a JSON array under "lstTenant" comes back as a List of Maps rather than typed
     * objects, and each element must be read by key.
     */
    public Object getLstTenant() {
        return lstTenant;
    }

    public void setLstTenant(Object lstTenant) {
        this.lstTenant = lstTenant;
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

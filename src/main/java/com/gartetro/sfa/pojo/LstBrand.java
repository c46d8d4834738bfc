/*
 * Binds one JSON record to fields through Gson, with each @SerializedName key mapped to a plain
 * getter/setter pair. The class also implements Serializable, so instances can be written with
 * Java serialization. Any absent key leaves its field null.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field. Whatever is assigned to the Object-typed
 * fields must therefore itself be Serializable, or writing throws NotSerializableException.
 */
public class LstBrand implements Serializable {

    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * Ids is Object-typed beside the String Id. A JSON array here arrives as a list, and nothing
     * links it to Id.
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
     * lstTenant is Object-typed, so a nested JSON array arrives as a generic list of maps rather
     * than typed objects.
     */
    @SerializedName("lstTenant")
    @Expose
    private Object lstTenant;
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

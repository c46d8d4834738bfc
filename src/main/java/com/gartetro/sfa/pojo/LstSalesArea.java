package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so the runtime derives one from the class
 * structure. Adding or removing a member makes bytes written earlier fail to read back with
 * InvalidClassException. Any value passed to an Object setter must itself be Serializable, or
 * writing the object throws NotSerializableException.
 */
public class LstSalesArea implements Serializable {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Ids")
    @Expose
    private Object ids;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * These keys start with lower-case "str"/"lst" while Id and Name are capitalised. Each
     * annotation string has to match the payload as written.
     */
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    /**
     * Typed Object, so a JSON array here arrives as an ArrayList of Maps, not of typed objects.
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

    /**
     *
     * @return
     * The id
     */
    public String getId() {
        return id;
    }

    /**
     *
     * @param id
     * The Id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The ids
     */
    public Object getIds() {
        return ids;
    }

    /**
     *
     * @param ids
     * The Ids
     */
    public void setIds(Object ids) {
        this.ids = ids;
    }

    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @param name
     * The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @return
     * The strAction
     */
    public Object getStrAction() {
        return strAction;
    }

    /**
     *
     * @param strAction
     * The strAction
     */
    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    /**
     *
     * @return
     * The tenantId
     */
    public Object getTenantId() {
        return tenantId;
    }

    /**
     *
     * @param tenantId
     * The TenantId
     */
    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    /**
     *
     * @return
     * The lstTenant
     */
    public Object getLstTenant() {
        return lstTenant;
    }

    /**
     *
     * @param lstTenant
     * The lstTenant
     */
    public void setLstTenant(Object lstTenant) {
        this.lstTenant = lstTenant;
    }

    /**
     *
     * @return
     * The strMessage
     */
    public Object getStrMessage() {
        return strMessage;
    }

    /**
     *
     * @param strMessage
     * The strMessage
     */
    public void setStrMessage(Object strMessage) {
        this.strMessage = strMessage;
    }

    /**
     *
     * @return
     * The strMessageType
     */
    public Object getStrMessageType() {
        return strMessageType;
    }

    /**
     *
     * @param strMessageType
     * The strMessageType
     */
    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }

}

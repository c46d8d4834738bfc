package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike LstSalesArea and LstSalesRegion, this class does not implement Serializable, so Java
 * object serialization of an instance throws NotSerializableException. Each key string must match
 * the payload exactly, and a missing key leaves its field null.
 */
public class LstSalesChannels {
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Ids")
    @Expose
    private Object ids;
    /**
     * A numeric tenant value arrives as a Double, so 7 is held as 7.0.
     */
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    /**
     * Typed Object, so a JSON array here becomes an ArrayList whose elements are Maps, and casting
     * them to a model class throws ClassCastException.
     */
    @SerializedName("lstTenant")
    @Expose
    private Object lstTenant;
    /**
     * Typed Object, so a string, number, boolean or null may arrive here. Check the type before
     * casting.
     */
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;

    /**
     *
     * @return
     *         The id
     */
    public String getId() {
        return id;
    }

    /**
     *
     * @param id
     *            The Id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     *
     * @return
     *         The ids
     */
    public Object getIds() {
        return ids;
    }

    /**
     *
     * @param ids
     *            The Ids
     */
    public void setIds(Object ids) {
        this.ids = ids;
    }

    /**
     *
     * @return
     *         The tenantId
     */
    public Object getTenantId() {
        return tenantId;
    }

    /**
     *
     * @param tenantId
     *            The TenantId
     */
    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    /**
     *
     * @return
     *         The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @param name
     *            The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @return
     *         The strAction
     */
    public Object getStrAction() {
        return strAction;
    }

    /**
     *
     * @param strAction
     *            The strAction
     */
    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    /**
     *
     * @return
     *         The lstTenant
     */
    public Object getLstTenant() {
        return lstTenant;
    }

    /**
     *
     * @param lstTenant
     *            The lstTenant
     */
    public void setLstTenant(Object lstTenant) {
        this.lstTenant = lstTenant;
    }

    /**
     *
     * @return
     *         The strMessage
     */
    public Object getStrMessage() {
        return strMessage;
    }

    /**
     *
     * @param strMessage
     *            The strMessage
     */
    public void setStrMessage(Object strMessage) {
        this.strMessage = strMessage;
    }

    /**
     *
     * @return
     *         The strMessageType
     */
    public Object getStrMessageType() {
        return strMessageType;
    }

    /**
     *
     * @param strMessageType
     *            The strMessageType
     */
    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }
}

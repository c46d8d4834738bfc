package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson data holder for one campaign type. Unlike the other classes in this package, it does not
 * implement Serializable. Java serialization of an instance throws NotSerializableException, and
 * so does serializing a Serializable object that holds one in a field.
 */
public class LstCRMCampaignType
{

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
     * RecordCount is null when the key is absent, and unboxing it to int then throws
     * NullPointerException.
     */
    @SerializedName("RecordCount")
    @Expose
    private Integer recordCount;
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    @SerializedName("objsysLog")
    @Expose
    private Object objsysLog;
    /**
     * TenantId is an Object here, so a numeric tenant arrives as a Double, for example 5 as 5.0.
     * It must be converted before comparing with the String TenantId of LstCRMCampaign.
     */
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;

    /**
     *
     * @return
     *     The id
     */
    public String getId() {
        return id;
    }

    /**
     *
     * @param id
     *     The Id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     *
     * @return
     *     The ids
     */
    public Object getIds() {
        return ids;
    }

    /**
     *
     * @param ids
     *     The Ids
     */
    public void setIds(Object ids) {
        this.ids = ids;
    }

    /**
     *
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @param name
     *     The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @return
     *     The recordCount
     */
    public Integer getRecordCount() {
        return recordCount;
    }

    /**
     *
     * @param recordCount
     *     The RecordCount
     */
    public void setRecordCount(Integer recordCount) {
        this.recordCount = recordCount;
    }

    /**
     *
     * @return
     *     The strAction
     */
    public Object getStrAction() {
        return strAction;
    }

    /**
     *
     * @param strAction
     *     The strAction
     */
    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    /**
     *
     * @return
     *     The objsysLog
     */
    public Object getObjsysLog() {
        return objsysLog;
    }

    /**
     *
     * @param objsysLog
     *     The objsysLog
     */
    public void setObjsysLog(Object objsysLog) {
        this.objsysLog = objsysLog;
    }

    /**
     *
     * @return
     *     The tenantId
     */
    public Object getTenantId() {
        return tenantId;
    }

    /**
     *
     * @param tenantId
     *     The TenantId
     */
    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    /**
     *
     * @return
     *     The strMessage
     */
    public Object getStrMessage() {
        return strMessage;
    }

    /**
     *
     * @param strMessage
     *     The strMessage
     */
    public void setStrMessage(Object strMessage) {
        this.strMessage = strMessage;
    }

    /**
     *
     * @return
     *     The strMessageType
     */
    public Object getStrMessageType() {
        return strMessageType;
    }

    /**
     *
     * @param strMessageType
     *     The strMessageType
     */
    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }

}

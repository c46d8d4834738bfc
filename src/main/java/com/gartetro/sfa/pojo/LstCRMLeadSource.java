package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson data holder for one lead source. The class is Serializable with a version ID computed from
 * its shape, so adding or removing a field breaks reading of earlier serialized copies. Any value
 * stored in its Object fields must be Serializable too.
 */
public class LstCRMLeadSource implements Serializable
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
     * TenantId is an Object here, so a numeric value arrives as a Double rather than the String
     * used in LstCRMCampaign.
     */
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    /**
     * Code is read as a String. A JSON number under this key is kept as its text, for example 7 as
     * "7", while an object or array makes the parse fail.
     */
    @SerializedName("Code")
    @Expose
    private String code;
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
     * The recordCount
     */
    public Integer getRecordCount() {
        return recordCount;
    }

    /**
     *
     * @param recordCount
     * The RecordCount
     */
    public void setRecordCount(Integer recordCount) {
        this.recordCount = recordCount;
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
     * The objsysLog
     */
    public Object getObjsysLog() {
        return objsysLog;
    }

    /**
     *
     * @param objsysLog
     * The objsysLog
     */
    public void setObjsysLog(Object objsysLog) {
        this.objsysLog = objsysLog;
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
     * The code
     */
    public String getCode() {
        return code;
    }

    /**
     *
     * @param code
     * The Code
     */
    public void setCode(String code) {
        this.code = code;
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

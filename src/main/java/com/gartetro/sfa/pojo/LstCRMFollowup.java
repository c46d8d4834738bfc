/*
 * Holds one follow-up record mapped to and from JSON by Gson, with each field tied to a
 * case-sensitive key through @SerializedName. The accessors store and return the exact references
 * with no validation. Keys missing from the JSON leave their fields null, because Gson fills an
 * instance made by the implicit no-argument constructor.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization succeeds only while every non-null Object field holds a Serializable value;
 * otherwise NotSerializableException is thrown.
 */
public class LstCRMFollowup implements Serializable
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
     * Boxed, so a missing RecordCount gives null rather than 0; a fractional or out-of-int-range
     * value fails the parse.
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
     * TenantId is Object in this class, so a JSON string arrives as String and a number as Double,
     * and callers must check which one they got.
     */
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("FollowupBasicType")
    @Expose
    private Object followupBasicType;
    /**
     * lstCRMFollowUp is declared Object, so Gson gives it a generic list or map rather than
     * LstCRMFollowup instances; nested entries need their own conversion.
     */
    @SerializedName("lstCRMFollowUp")
    @Expose
    private Object lstCRMFollowUp;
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
     *     The followupBasicType
     */
    public Object getFollowupBasicType() {
        return followupBasicType;
    }

    /**
     *
     * @param followupBasicType
     *     The FollowupBasicType
     */
    public void setFollowupBasicType(Object followupBasicType) {
        this.followupBasicType = followupBasicType;
    }

    /**
     *
     * @return
     *     The lstCRMFollowUp
     */
    public Object getLstCRMFollowUp() {
        // Returns the same instance held in the field, not a copy, so changes made through it
        // alter this record.
        return lstCRMFollowUp;
    }

    /**
     *
     * @param lstCRMFollowUp
     *     The lstCRMFollowUp
     */
    public void setLstCRMFollowUp(Object lstCRMFollowUp) {
        this.lstCRMFollowUp = lstCRMFollowUp;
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
        // Stores any object without checks; nothing in this class reads or interprets strMessage
        // or strMessageType.
        this.strMessageType = strMessageType;
    }

}

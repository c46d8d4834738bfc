package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LstCRMLeadStage implements Serializable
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
     * BasicType here is a String. LstCRMCampaign reads the key "Basictype" into an Object, and
     * since keys are case-sensitive these are two distinct keys.
     */
    @SerializedName("BasicType")
    @Expose
    private String basicType;
    /**
     * SortOrder and Confidence are null when absent, so a sort or calculation must handle null
     * before unboxing. A Confidence of 75.0 reads as 75, while 75.5 fails the whole parse.
     */
    @SerializedName("SortOrder")
    @Expose
    private Integer sortOrder;
    @SerializedName("Confidence")
    @Expose
    private Integer confidence;
    @SerializedName("RecordCount")
    @Expose
    private Integer recordCount;
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    /**
     * ColorCode is kept as the raw string received, and no format check is made on it.
     */
    @SerializedName("ColorCode")
    @Expose
    private String colorCode;
    @SerializedName("objsysLog")
    @Expose
    private Object objsysLog;
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    /**
     * The field's type gives Gson no element type. A nested array here becomes a List of Maps, not
     * LstCRMLeadStage instances.
     */
    @SerializedName("lstCRMLeadStage")
    @Expose
    private Object lstCRMLeadStage;
    @SerializedName("lstCRMStageMaxSortOrder")
    @Expose
    private Object lstCRMStageMaxSortOrder;
    @SerializedName("UserId")
    @Expose
    private Object userId;
    @SerializedName("CountForReport")
    @Expose
    private Object countForReport;
    /**
     * Worth is untyped, so a number arrives as a Double with its fraction kept. For example,
     * 1500.5 stays 1500.5 here, whereas the Integer ExpectedRevenue of LstCRMCampaign rejects it.
     */
    @SerializedName("Worth")
    @Expose
    private Object worth;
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
     *     The basicType
     */
    public String getBasicType() {
        return basicType;
    }

    /**
     *
     * @param basicType
     *     The BasicType
     */
    public void setBasicType(String basicType) {
        this.basicType = basicType;
    }

    /**
     *
     * @return
     *     The sortOrder
     */
    public Integer getSortOrder() {
        return sortOrder;
    }

    /**
     *
     * @param sortOrder
     *     The SortOrder
     */
    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     *
     * @return
     *     The confidence
     */
    public Integer getConfidence() {
        return confidence;
    }

    /**
     *
     * @param confidence
     *     The Confidence
     */
    public void setConfidence(Integer confidence) {
        this.confidence = confidence;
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
     *     The colorCode
     */
    public String getColorCode() {
        return colorCode;
    }

    /**
     *
     * @param colorCode
     *     The ColorCode
     */
    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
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
    public String getTenantId() {
        return tenantId;
    }

    /**
     *
     * @param tenantId
     *     The TenantId
     */
    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     *
     * @return
     *     The lstCRMLeadStage
     */
    public Object getLstCRMLeadStage() {
        return lstCRMLeadStage;
    }

    /**
     *
     * @param lstCRMLeadStage
     *     The lstCRMLeadStage
     */
    public void setLstCRMLeadStage(Object lstCRMLeadStage) {
        this.lstCRMLeadStage = lstCRMLeadStage;
    }

    /**
     *
     * @return
     *     The lstCRMStageMaxSortOrder
     */
    public Object getLstCRMStageMaxSortOrder() {
        return lstCRMStageMaxSortOrder;
    }

    /**
     *
     * @param lstCRMStageMaxSortOrder
     *     The lstCRMStageMaxSortOrder
     */
    public void setLstCRMStageMaxSortOrder(Object lstCRMStageMaxSortOrder) {
        this.lstCRMStageMaxSortOrder = lstCRMStageMaxSortOrder;
    }

    /**
     *
     * @return
     *     The userId
     */
    public Object getUserId() {
        return userId;
    }

    /**
     *
     * @param userId
     *     The UserId
     */
    public void setUserId(Object userId) {
        this.userId = userId;
    }

    /**
     *
     * @return
     *     The countForReport
     */
    public Object getCountForReport() {
        return countForReport;
    }

    /**
     *
     * @param countForReport
     *     The CountForReport
     */
    public void setCountForReport(Object countForReport) {
        this.countForReport = countForReport;
    }

    /**
     *
     * @return
     *     The worth
     */
    public Object getWorth() {
        return worth;
    }

    /**
     *
     * @param worth
     *     The Worth
     */
    public void setWorth(Object worth) {
        this.worth = worth;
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

/*
 * Holds one campaign record as it travels as JSON through Gson, with each field bound to a fixed
 * JSON key by @SerializedName. The getter and setter pairs only read or replace that field, with
 * no checks or conversion. Gson builds an instance through the implicit no-argument constructor,
 * so any key absent from the JSON leaves its field null, including the Integer counts. Dates stay
 * as strings in their wire form. Fields declared Object receive whatever generic structure Gson
 * produces for their key.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of a record works only when every non-null Object field holds a Serializable
 * value at run time; otherwise writeObject throws NotSerializableException. No serialVersionUID is
 * declared, so the runtime derives one from the class shape, and adding, removing or retyping a
 * field makes earlier serialized forms unreadable.
 */
public class LstCRMCampaign implements Serializable
{

    @SerializedName("CampaignTypeName")
    @Expose
    private String campaignTypeName;
    /**
     * String fields accept a JSON string, and Gson turns a JSON number into its text, so 42
     * becomes "42". A JSON object or array under the key makes the whole parse fail.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * Declared Object, so Gson picks the runtime type from the JSON value. The array [1,2] becomes
     * an ArrayList holding Double 1.0 and 2.0, a JSON object becomes a map keyed by String, a
     * string stays a String, and null or a missing key leaves null. Callers must check the type
     * before casting.
     */
    @SerializedName("Ids")
    @Expose
    private Object ids;
    @SerializedName("CampaignNo")
    @Expose
    private String campaignNo;
    @SerializedName("CampaignTypeId")
    @Expose
    private String campaignTypeId;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("AssignToId")
    @Expose
    private String assignToId;
    @SerializedName("AssignToName")
    @Expose
    private String assignToName;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * Counts are boxed Integer, so a missing or null key yields null rather than 0, and unboxing
     * that into an int throws NullPointerException. With {"LeadCount": 5} the field holds Integer
     * 5. A fractional value such as 5.5, or one beyond the int range, makes Gson fail the whole
     * parse.
     */
    @SerializedName("LeadCount")
    @Expose
    private Integer leadCount;
    @SerializedName("RecordCount")
    @Expose
    private Integer recordCount;
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    @SerializedName("objsysLog")
    @Expose
    private Object objsysLog;
    @SerializedName("TenantId")
    @Expose
    private String tenantId;

    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * Dates keep the raw JSON text with no parsing or validation, so their format is whatever the
     * sender used. setStartDate and setEndDate accept any text, including an end earlier than the
     * start.
     */
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    /**
     * Budget and revenue hold whole numbers only; an amount such as 1500.75 makes Gson fail the
     * parse instead of rounding.
     */
    @SerializedName("AllocationBudget")
    @Expose
    private Integer allocationBudget;
    @SerializedName("ExpectedRevenue")
    @Expose
    private Integer expectedRevenue;
    /**
     * No relation among OpenCount, CampLeadCount, CloseWonCount, CloseLostCount and GrandTotal is
     * enforced. Each comes from its own key and each setter changes only its own field, so a
     * caller editing one must update related values itself.
     */
    @SerializedName("OpenCount")
    @Expose
    private Integer openCount;
    @SerializedName("GrandTotal")
    @Expose
    private Integer grandTotal;
    @SerializedName("CampLeadCount")
    @Expose
    private Integer campLeadCount;
    @SerializedName("CloseWonCount")
    @Expose
    private Integer closeWonCount;
    @SerializedName("CloseLostCount")
    @Expose
    private Integer closeLostCount;
    @SerializedName("Basictype")
    @Expose
    private Object basictype;
    /**
     * The key string Attechments must match the JSON spelling exactly; any other spelling leaves
     * this field null on every read.
     */
    @SerializedName("Attechments")
    @Expose
    private Object attechments;
    @SerializedName("lstUsername")
    @Expose
    private Object lstUsername;
    /**
     * This field is Object, so Gson fills it with generic lists and maps, not LstCRMCampaignType
     * instances. Getting typed elements needs a separate conversion, for example toJsonTree
     * followed by fromJson.
     */
    @SerializedName("lstCRMCampaignType")
    @Expose
    private Object lstCRMCampaignType;
    @SerializedName("lstCRMLeadsStatusType")
    @Expose
    private Object lstCRMLeadsStatusType;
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
        // The argument is stored as given, so null, empty or duplicate ids are all accepted. A
        // null value is left out of Gson output unless serializeNulls is enabled.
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
     * The campaignNo
     */
    public String getCampaignNo() {
        return campaignNo;
    }

    /**
     *
     * @param campaignNo
     * The CampaignNo
     */
    public void setCampaignNo(String campaignNo) {
        this.campaignNo = campaignNo;
    }

    /**
     *
     * @return
     * The campaignTypeId
     */
    public String getCampaignTypeId() {
        return campaignTypeId;
    }

    /**
     *
     * @param campaignTypeId
     * The CampaignTypeId
     */
    public void setCampaignTypeId(String campaignTypeId) {
        this.campaignTypeId = campaignTypeId;
    }

    /**
     *
     * @return
     * The CampaignTypeName
     */
    public String getCampaignTypeName() {
        return campaignTypeName;
    }

    /**
     *
     * @param campaignTypeName
     * The CampaignTypeName
     */
    public void setCampaignTypeName(String campaignTypeName) {
        this.campaignTypeName = campaignTypeName;
    }

    /**
     *
     * @return
     * The status
     */
    public String getStatus() {
        return status;
    }

    /**
     *
     * @param status
     * The Status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     *
     * @return
     * The assignToId
     */
    public String getAssignToId() {
        return assignToId;
    }

    /**
     *
     * @param assignToId
     * The AssignToId
     */
    public void setAssignToId(String assignToId) {
        this.assignToId = assignToId;
    }

    /**
     *
     * @return
     * The assignToName
     */
    public String getAssignToName() {
        return assignToName;
    }

    /**
     *
     * @param assignToName
     * The AssignToName
     */
    public void setAssignToName(String assignToName) {
        this.assignToName = assignToName;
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
     * The leadCount
     */
    public Integer getLeadCount() {
        return leadCount;
    }

    /**
     *
     * @param leadCount
     * The LeadCount
     */
    public void setLeadCount(Integer leadCount) {
        this.leadCount = leadCount;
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
    public String getTenantId() {
        return tenantId;
    }

    /**
     *
     * @param tenantId
     * The TenantId
     */
    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     *
     * @return
     * The description
     */
    public String getDescription() {
        return description;
    }

    /**
     *
     * @param description
     * The Description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     *
     * @return
     * The startDate
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     *
     * @param startDate
     * The StartDate
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     *
     * @return
     * The endDate
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     *
     * @param endDate
     * The EndDate
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     *
     * @return
     * The allocationBudget
     */
    public Integer getAllocationBudget() {
        return allocationBudget;
    }

    /**
     *
     * @param allocationBudget
     * The AllocationBudget
     */
    public void setAllocationBudget(Integer allocationBudget) {
        this.allocationBudget = allocationBudget;
    }

    /**
     *
     * @return
     * The expectedRevenue
     */
    public Integer getExpectedRevenue() {
        return expectedRevenue;
    }

    /**
     *
     * @param expectedRevenue
     * The ExpectedRevenue
     */
    public void setExpectedRevenue(Integer expectedRevenue) {
        this.expectedRevenue = expectedRevenue;
    }

    /**
     *
     * @return
     * The openCount
     */
    public Integer getOpenCount() {
        return openCount;
    }

    /**
     *
     * @param openCount
     * The OpenCount
     */
    public void setOpenCount(Integer openCount) {
        this.openCount = openCount;
    }

    /**
     *
     * @return
     * The grandTotal
     */
    public Integer getGrandTotal() {
        return grandTotal;
    }

    /**
     *
     * @param grandTotal
     * The GrandTotal
     */
    public void setGrandTotal(Integer grandTotal) {
        this.grandTotal = grandTotal;
    }

    /**
     *
     * @return
     * The campLeadCount
     */
    public Integer getCampLeadCount() {
        return campLeadCount;
    }

    /**
     *
     * @param campLeadCount
     * The CampLeadCount
     */
    public void setCampLeadCount(Integer campLeadCount) {
        this.campLeadCount = campLeadCount;
    }

    /**
     *
     * @return
     * The closeWonCount
     */
    public Integer getCloseWonCount() {
        return closeWonCount;
    }

    /**
     *
     * @param closeWonCount
     * The CloseWonCount
     */
    public void setCloseWonCount(Integer closeWonCount) {
        this.closeWonCount = closeWonCount;
    }

    /**
     *
     * @return
     * The closeLostCount
     */
    public Integer getCloseLostCount() {
        return closeLostCount;
    }

    /**
     *
     * @param closeLostCount
     * The CloseLostCount
     */
    public void setCloseLostCount(Integer closeLostCount) {
        this.closeLostCount = closeLostCount;
    }

    /**
     *
     * @return
     * The basictype
     */
    public Object getBasictype() {
        // The key here is Basictype with a lowercase t, and Gson matches keys case-sensitively, so
        // JSON sending BasicType leaves this null.
        return basictype;
    }

    /**
     *
     * @param basictype
     * The Basictype
     */
    public void setBasictype(Object basictype) {
        this.basictype = basictype;
    }

    /**
     *
     * @return
     * The attechments
     */
    public Object getAttechments() {
        return attechments;
    }

    /**
     *
     * @param attechments
     * The Attechments
     */
    public void setAttechments(Object attechments) {
        this.attechments = attechments;
    }

    /**
     *
     * @return
     * The lstUsername
     */
    public Object getLstUsername() {
        return lstUsername;
    }

    /**
     *
     * @param lstUsername
     * The lstUsername
     */
    public void setLstUsername(Object lstUsername) {
        this.lstUsername = lstUsername;
    }

    /**
     *
     * @return
     * The lstCRMCampaignType
     */
    public Object getLstCRMCampaignType() {
        return lstCRMCampaignType;
    }

    /**
     *
     * @param lstCRMCampaignType
     * The lstCRMCampaignType
     */
    public void setLstCRMCampaignType(Object lstCRMCampaignType) {
        this.lstCRMCampaignType = lstCRMCampaignType;
    }

    /**
     *
     * @return
     * The lstCRMLeadsStatusType
     */
    public Object getLstCRMLeadsStatusType() {
        return lstCRMLeadsStatusType;
    }

    /**
     *
     * @param lstCRMLeadsStatusType
     * The lstCRMLeadsStatusType
     */
    public void setLstCRMLeadsStatusType(Object lstCRMLeadsStatusType) {
        this.lstCRMLeadsStatusType = lstCRMLeadsStatusType;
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
        // Any object may be stored here. A value that is not Serializable makes a later Java
        // serialization of the whole record fail.
        this.strMessageType = strMessageType;
    }

}

/*
 * Holds one CRM campaign record as it travels in JSON through Gson, with each private field bound
 * to the key named in its @SerializedName. Gson fills and reads the fields directly by reflection,
 * so the getter and setter pairs serve the rest of the program, not the mapping. Each accessor
 * only reads or replaces its field, with no checks, copying or conversion. Fields typed Object
 * accept whatever JSON shape arrives, while the String, Integer and Double fields need matching
 * JSON types. No call order is required, and each field starts null until it is parsed or set.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjCRMCampaign {

    /**
     * Gson matches JSON keys case-sensitively, so "Id" here and "strAction" below must keep the
     * server's exact spelling; renaming the Java field is harmless as long as the annotation
     * string stays the same.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * Declared as Object, so Gson stores whatever arrives: a JSON array becomes a List, an object
     * becomes a Map, and a number becomes a Double; callers must check the runtime type before
     * casting.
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
    @SerializedName("CampaignTypeName")
    @Expose
    private String campaignTypeName;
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
     * Integer rather than int, so a missing or JSON-null LeadCount stays null instead of 0; a
     * value sent as 12.0 reads as 12, while 12.5 makes Gson fail the whole parse.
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
     * Dates are kept as plain text and nothing in this class parses or checks their format, so
     * callers get back exactly the string that was received or set.
     */
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    /**
     * Budget and revenue figures are binary doubles, so decimal amounts may not be exact; for
     * example, adding 0.1 and 0.2 gives 0.30000000000000004.
     */
    @SerializedName("AllocationBudget")
    @Expose
    private Double allocationBudget;
    @SerializedName("ExpectedRevenue")
    @Expose
    private Double expectedRevenue;
    @SerializedName("OpenCount")
    @Expose
    private Integer openCount;
    @SerializedName("GrandTotal")
    @Expose
    private Double grandTotal;
    @SerializedName("CampLeadCount")
    @Expose
    private Integer campLeadCount;
    @SerializedName("CloseWonCount")
    @Expose
    private Integer closeWonCount;
    @SerializedName("CloseLostCount")
    @Expose
    private Integer closeLostCount;


    /**
     * The keys Basictype and Attechments are spelled as the JSON spells them; changing that
     * spelling in the annotation would leave these fields unfilled.
     */
    @SerializedName("Basictype")
    @Expose
    private String basictype;
    @SerializedName("Attechments")
    @Expose
    private Object attechments;
    @SerializedName("lstUsername")
    @Expose
    private Object lstUsername;
    @SerializedName("lstCRMCampaignType")
    @Expose
    private Object lstCRMCampaignType;
    @SerializedName("lstCRMLeadsStatusType")
    @Expose
    private Object lstCRMLeadsStatusType;
    /**
     * When Gson writes JSON with its default settings, it omits null fields, so these message
     * fields only appear in the output once they have been set.
     */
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

    public String getCampaignNo() {
        return campaignNo;
    }

    public void setCampaignNo(String campaignNo) {
        this.campaignNo = campaignNo;
    }

    public String getCampaignTypeId() {
        return campaignTypeId;
    }

    public void setCampaignTypeId(String campaignTypeId) {
        this.campaignTypeId = campaignTypeId;
    }

    public String getCampaignTypeName() {
        return campaignTypeName;
    }

    public void setCampaignTypeName(String campaignTypeName) {
        this.campaignTypeName = campaignTypeName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAssignToId() {
        return assignToId;
    }

    public void setAssignToId(String assignToId) {
        this.assignToId = assignToId;
    }

    public String getAssignToName() {
        return assignToName;
    }

    public void setAssignToName(String assignToName) {
        this.assignToName = assignToName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns null when the count was absent; assigning the result to an int unboxes it and throws
     * NullPointerException in that case.
     */
    public Integer getLeadCount() {
        return leadCount;
    }

    public void setLeadCount(Integer leadCount) {
        this.leadCount = leadCount;
    }

    public Integer getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(Integer recordCount) {
        this.recordCount = recordCount;
    }

    public Object getStrAction() {
        return strAction;
    }

    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    public Object getObjsysLog() {
        return objsysLog;
    }

    public void setObjsysLog(Object objsysLog) {
        this.objsysLog = objsysLog;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Double getAllocationBudget() {
        return allocationBudget;
    }

    public void setAllocationBudget(Double allocationBudget) {
        this.allocationBudget = allocationBudget;
    }

    public Double getExpectedRevenue() {
        return expectedRevenue;
    }

    public void setExpectedRevenue(Double expectedRevenue) {
        this.expectedRevenue = expectedRevenue;
    }

    public Integer getOpenCount() {
        return openCount;
    }

    public void setOpenCount(Integer openCount) {
        this.openCount = openCount;
    }

    public Double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(Double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public Integer getCampLeadCount() {
        return campLeadCount;
    }

    public void setCampLeadCount(Integer campLeadCount) {
        this.campLeadCount = campLeadCount;
    }

    public Integer getCloseWonCount() {
        return closeWonCount;
    }

    public void setCloseWonCount(Integer closeWonCount) {
        this.closeWonCount = closeWonCount;
    }

    public Integer getCloseLostCount() {
        return closeLostCount;
    }

    public void setCloseLostCount(Integer closeLostCount) {
        this.closeLostCount = closeLostCount;
    }

    public String getBasictype() {
        return basictype;
    }

    public void setBasictype(String basictype) {
        this.basictype = basictype;
    }

    /**
     * Returns the stored reference itself, so changes made to a returned Map or List alter this
     * object's state.
     */
    public Object getAttechments() {
        return attechments;
    }

    public void setAttechments(Object attechments) {
        this.attechments = attechments;
    }

    public Object getLstUsername() {
        return lstUsername;
    }

    public void setLstUsername(Object lstUsername) {
        this.lstUsername = lstUsername;
    }

    public Object getLstCRMCampaignType() {
        return lstCRMCampaignType;
    }

    public void setLstCRMCampaignType(Object lstCRMCampaignType) {
        this.lstCRMCampaignType = lstCRMCampaignType;
    }

    public Object getLstCRMLeadsStatusType() {
        return lstCRMLeadsStatusType;
    }

    public void setLstCRMLeadsStatusType(Object lstCRMLeadsStatusType) {
        this.lstCRMLeadsStatusType = lstCRMLeadsStatusType;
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

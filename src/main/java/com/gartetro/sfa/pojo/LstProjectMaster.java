/*
 * Holds one project record as Gson maps it to and from JSON. @SerializedName binds each field to
 * an exact, case-sensitive key, and @Expose keeps the field in play when Gson is set to skip
 * unannotated fields. Only Id, Name and ProjectName are typed, as String; every other field is an
 * Object that takes whatever JSON value arrives, including the lst fields, so callers decide how
 * to read them. Each accessor reads or overwrites one field with no validation, defaults or links
 * between fields, and any key absent from the JSON leaves its field null.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstProjectMaster {

    /**
     * Id, Name and ProjectName are Strings, so Gson reads a numeric JSON value such as 7 as the
     * text "7". A JSON object or array under one of these keys makes the parse fail.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("Ids")
    @Expose
    private Object ids;
    /**
     * Name and ProjectName are separate keys, and nothing here copies one into the other. Setting
     * one leaves the other unchanged.
     */
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * With Gson's default settings an Object field gets a String for a JSON string, a Double for
     * any number, a Boolean for true or false, a map for an object and a list for an array. For
     * example, an id sent as 12 comes back as 12.0.
     */
    @SerializedName("WorkspaceId")
    @Expose
    private Object workspaceId;
    @SerializedName("WorkspaceName")
    @Expose
    private Object workspaceName;
    @SerializedName("ProjectCode")
    @Expose
    private Object projectCode;
    @SerializedName("ProjectName")
    @Expose
    private String projectName;
    @SerializedName("ProjectDescription")
    @Expose
    private Object projectDescription;
    @SerializedName("ProjectOwner")
    @Expose
    private Object projectOwner;
    @SerializedName("ProjectOwnerId")
    @Expose
    private Object projectOwnerId;
    @SerializedName("ProjectType")
    @Expose
    private Object projectType;
    @SerializedName("BusinessAreaId")
    @Expose
    private Object businessAreaId;
    @SerializedName("BusinessAreaName")
    @Expose
    private Object businessAreaName;
    @SerializedName("CustomerId")
    @Expose
    private Object customerId;
    @SerializedName("CustomerName")
    @Expose
    private Object customerName;
    /**
     * This key starts with a lowercase "hdn" and is separate from CustomerName. Gson matches keys
     * exactly, so each value must be sent under its own spelling.
     */
    @SerializedName("hdnCustomerName")
    @Expose
    private Object hdnCustomerName;
    @SerializedName("PortfolioId")
    @Expose
    private Object portfolioId;
    @SerializedName("PortfolioName")
    @Expose
    private Object portfolioName;
    @SerializedName("Stage")
    @Expose
    private Object stage;
    @SerializedName("StageCode")
    @Expose
    private Object stageCode;
    /**
     * The lst fields such as this one are plain Object, not typed lists. A JSON array here becomes
     * a list of maps, numbers and strings rather than model objects, so casting its items to a
     * model class fails with ClassCastException.
     */
    @SerializedName("lstProjectStage")
    @Expose
    private Object lstProjectStage;
    @SerializedName("ConstraintType")
    @Expose
    private Object constraintType;
    @SerializedName("ConstraintTypeCode")
    @Expose
    private Object constraintTypeCode;
    @SerializedName("lstConstraintType")
    @Expose
    private Object lstConstraintType;
    @SerializedName("lstWorkspace")
    @Expose
    private Object lstWorkspace;
    /**
     * Planned dates are not parsed into a date type. Each keeps the raw JSON value, so a JSON
     * string stays a String, and any comparison or formatting is left to the caller.
     */
    @SerializedName("PlannedStartDate")
    @Expose
    private Object plannedStartDate;
    @SerializedName("PlannedEndDate")
    @Expose
    private Object plannedEndDate;
    @SerializedName("ProjectQtys")
    @Expose
    private Object projectQtys;
    /**
     * strAction, strMessage and strMessageType use the same keys as in LstPaymentTerm and
     * LstPrice, so one JSON shape for these three keys fits all three classes.
     */
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    @SerializedName("BOQName")
    @Expose
    private Object bOQName;
    @SerializedName("BOQId")
    @Expose
    private Object bOQId;
    @SerializedName("lstOwner")
    @Expose
    private Object lstOwner;
    @SerializedName("lstProjectPortfolio")
    @Expose
    private Object lstProjectPortfolio;
    @SerializedName("lstProjectType")
    @Expose
    private Object lstProjectType;
    @SerializedName("lstBusinessAreas")
    @Expose
    private Object lstBusinessAreas;
    /**
     * These two keys carry a "JSON_" prefix and must be matched letter for letter, including
     * "Dependancy". Any other spelling in the JSON does not match and leaves the field null.
     */
    @SerializedName("JSON_TaskDependancyTrans")
    @Expose
    private Object jSONTaskDependancyTrans;
    @SerializedName("JSON_TaskResourcesTrans")
    @Expose
    private Object jSONTaskResourcesTrans;
    /**
     * TreeNode is read as an Object, so a nested JSON object becomes a map of maps and lists
     * rather than a tree type. Walk it by key and cast each level after checking its type.
     */
    @SerializedName("TreeNode")
    @Expose
    private Object treeNode;
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;

    /**
     * Each getter returns the stored reference itself. A map or list obtained from an Object field
     * is therefore shared with this instance, and changes to it show up on the next read.
     */
    public String getId() {
        return id;
    }

    /**
     * Setters store the given reference as is, with no null check, copy or conversion. Passing
     * null makes Gson omit the key when writing JSON, unless serializeNulls is enabled.
     */
    public void setId(String id) {
        this.id = id;
    }

    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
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

    public Object getWorkspaceId() {
        return workspaceId;
    }

    public void setWorkspaceId(Object workspaceId) {
        this.workspaceId = workspaceId;
    }

    public Object getWorkspaceName() {
        return workspaceName;
    }

    public void setWorkspaceName(Object workspaceName) {
        this.workspaceName = workspaceName;
    }

    public Object getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(Object projectCode) {
        this.projectCode = projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public Object getProjectDescription() {
        return projectDescription;
    }

    public void setProjectDescription(Object projectDescription) {
        this.projectDescription = projectDescription;
    }

    public Object getProjectOwner() {
        return projectOwner;
    }

    public void setProjectOwner(Object projectOwner) {
        this.projectOwner = projectOwner;
    }

    public Object getProjectOwnerId() {
        return projectOwnerId;
    }

    public void setProjectOwnerId(Object projectOwnerId) {
        this.projectOwnerId = projectOwnerId;
    }

    public Object getProjectType() {
        return projectType;
    }

    public void setProjectType(Object projectType) {
        this.projectType = projectType;
    }

    public Object getBusinessAreaId() {
        return businessAreaId;
    }

    public void setBusinessAreaId(Object businessAreaId) {
        this.businessAreaId = businessAreaId;
    }

    public Object getBusinessAreaName() {
        return businessAreaName;
    }

    public void setBusinessAreaName(Object businessAreaName) {
        this.businessAreaName = businessAreaName;
    }

    public Object getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Object customerId) {
        this.customerId = customerId;
    }

    public Object getCustomerName() {
        return customerName;
    }

    public void setCustomerName(Object customerName) {
        this.customerName = customerName;
    }

    public Object getHdnCustomerName() {
        return hdnCustomerName;
    }

    public void setHdnCustomerName(Object hdnCustomerName) {
        this.hdnCustomerName = hdnCustomerName;
    }

    public Object getPortfolioId() {
        return portfolioId;
    }

    public void setPortfolioId(Object portfolioId) {
        this.portfolioId = portfolioId;
    }

    public Object getPortfolioName() {
        return portfolioName;
    }

    public void setPortfolioName(Object portfolioName) {
        this.portfolioName = portfolioName;
    }

    public Object getStage() {
        return stage;
    }

    public void setStage(Object stage) {
        this.stage = stage;
    }

    public Object getStageCode() {
        return stageCode;
    }

    public void setStageCode(Object stageCode) {
        this.stageCode = stageCode;
    }

    public Object getLstProjectStage() {
        return lstProjectStage;
    }

    public void setLstProjectStage(Object lstProjectStage) {
        this.lstProjectStage = lstProjectStage;
    }

    public Object getConstraintType() {
        return constraintType;
    }

    public void setConstraintType(Object constraintType) {
        this.constraintType = constraintType;
    }

    public Object getConstraintTypeCode() {
        return constraintTypeCode;
    }

    public void setConstraintTypeCode(Object constraintTypeCode) {
        this.constraintTypeCode = constraintTypeCode;
    }

    public Object getLstConstraintType() {
        return lstConstraintType;
    }

    public void setLstConstraintType(Object lstConstraintType) {
        this.lstConstraintType = lstConstraintType;
    }

    public Object getLstWorkspace() {
        return lstWorkspace;
    }

    public void setLstWorkspace(Object lstWorkspace) {
        this.lstWorkspace = lstWorkspace;
    }

    public Object getPlannedStartDate() {
        return plannedStartDate;
    }

    public void setPlannedStartDate(Object plannedStartDate) {
        this.plannedStartDate = plannedStartDate;
    }

    public Object getPlannedEndDate() {
        return plannedEndDate;
    }

    public void setPlannedEndDate(Object plannedEndDate) {
        this.plannedEndDate = plannedEndDate;
    }

    public Object getProjectQtys() {
        return projectQtys;
    }

    public void setProjectQtys(Object projectQtys) {
        this.projectQtys = projectQtys;
    }

    public Object getStrAction() {
        return strAction;
    }

    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    /**
     * The accessor names for BOQName, BOQId and the JSON_ fields differ in case from the field
     * names. Gson reads and writes the fields directly by their annotations, so renaming these
     * methods does not change the JSON.
     */
    public Object getBOQName() {
        return bOQName;
    }

    public void setBOQName(Object bOQName) {
        this.bOQName = bOQName;
    }

    public Object getBOQId() {
        return bOQId;
    }

    public void setBOQId(Object bOQId) {
        this.bOQId = bOQId;
    }

    public Object getLstOwner() {
        return lstOwner;
    }

    public void setLstOwner(Object lstOwner) {
        this.lstOwner = lstOwner;
    }

    public Object getLstProjectPortfolio() {
        return lstProjectPortfolio;
    }

    public void setLstProjectPortfolio(Object lstProjectPortfolio) {
        this.lstProjectPortfolio = lstProjectPortfolio;
    }

    public Object getLstProjectType() {
        return lstProjectType;
    }

    public void setLstProjectType(Object lstProjectType) {
        this.lstProjectType = lstProjectType;
    }

    public Object getLstBusinessAreas() {
        return lstBusinessAreas;
    }

    public void setLstBusinessAreas(Object lstBusinessAreas) {
        this.lstBusinessAreas = lstBusinessAreas;
    }

    public Object getJSONTaskDependancyTrans() {
        return jSONTaskDependancyTrans;
    }

    public void setJSONTaskDependancyTrans(Object jSONTaskDependancyTrans) {
        this.jSONTaskDependancyTrans = jSONTaskDependancyTrans;
    }

    public Object getJSONTaskResourcesTrans() {
        return jSONTaskResourcesTrans;
    }

    public void setJSONTaskResourcesTrans(Object jSONTaskResourcesTrans) {
        this.jSONTaskResourcesTrans = jSONTaskResourcesTrans;
    }

    public Object getTreeNode() {
        return treeNode;
    }

    public void setTreeNode(Object treeNode) {
        this.treeNode = treeNode;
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

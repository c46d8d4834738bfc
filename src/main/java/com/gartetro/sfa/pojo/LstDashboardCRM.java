/*
 * Holds one lead follow-up item as Gson maps it from JSON. It carries the lead and follow-up
 * identifiers and titles, due-date text in several forms and an integer sort value. It also has
 * the tenant, current date, user, message and record-count fields. Each field takes the value
 * under the exact key in its @SerializedName, and nothing is computed or converted here.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstDashboardCRM {

    /**
     * The key "title" is lower case while the others start with a capital, so a JSON key "Title"
     * would not fill this field.
     */
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("LeadTitle")
    @Expose
    private String leadTitle;
    @SerializedName("LeadId")
    @Expose
    private String leadId;
    @SerializedName("FollowUPId")
    @Expose
    private String followUPId;
    /**
     * DueDate, DueDesc, DueDateString and DueOverDue are four separate strings. The class does not
     * derive one from another or compare any of them with CurrDate.
     */
    @SerializedName("DueDate")
    @Expose
    private String dueDate;
    @SerializedName("DueDesc")
    @Expose
    private String dueDesc;
    /**
     * SortDue is an Integer, unlike the string date fields, so it can be compared numerically
     * without parsing. It is null when the key is missing, and unboxing that null throws
     * NullPointerException.
     */
    @SerializedName("SortDue")
    @Expose
    private Integer sortDue;
    @SerializedName("DueDateString")
    @Expose
    private String dueDateString;
    @SerializedName("DueOverDue")
    @Expose
    private String dueOverDue;
    /**
     * These Object fields take whatever JSON type arrives, so a number comes back as Double and a
     * string as String. Check the type with instanceof before casting.
     */
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("CurrDate")
    @Expose
    private Object currDate;
    @SerializedName("UsersTableID")
    @Expose
    private Object usersTableID;
    /**
     * Id is an Object here, unlike LeadId and FollowUPId, which are strings.
     */
    @SerializedName("Id")
    @Expose
    private Object id;
    /**
     * This value must be a whole number in the JSON. A fractional value such as 1.5 makes Gson
     * reject the whole response.
     */
    @SerializedName("strMessageCode")
    @Expose
    private Integer strMessageCode;
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;
    @SerializedName("RecordCount")
    @Expose
    private Integer recordCount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLeadTitle() {
        return leadTitle;
    }

    public void setLeadTitle(String leadTitle) {
        this.leadTitle = leadTitle;
    }

    public String getLeadId() {
        return leadId;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public String getFollowUPId() {
        return followUPId;
    }

    public void setFollowUPId(String followUPId) {
        this.followUPId = followUPId;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getDueDesc() {
        return dueDesc;
    }

    public void setDueDesc(String dueDesc) {
        this.dueDesc = dueDesc;
    }

    public Integer getSortDue() {
        return sortDue;
    }

    public void setSortDue(Integer sortDue) {
        this.sortDue = sortDue;
    }

    public String getDueDateString() {
        return dueDateString;
    }

    public void setDueDateString(String dueDateString) {
        this.dueDateString = dueDateString;
    }

    public String getDueOverDue() {
        return dueOverDue;
    }

    public void setDueOverDue(String dueOverDue) {
        this.dueOverDue = dueOverDue;
    }

    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    public Object getCurrDate() {
        return currDate;
    }

    public void setCurrDate(Object currDate) {
        this.currDate = currDate;
    }

    public Object getUsersTableID() {
        return usersTableID;
    }

    public void setUsersTableID(Object usersTableID) {
        this.usersTableID = usersTableID;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Integer getStrMessageCode() {
        return strMessageCode;
    }

    public void setStrMessageCode(Integer strMessageCode) {
        this.strMessageCode = strMessageCode;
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

    public Integer getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(Integer recordCount) {
        this.recordCount = recordCount;
    }

}

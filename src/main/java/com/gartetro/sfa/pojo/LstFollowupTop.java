/*
 * Holds one follow-up record in the same key layout as LstFollowupALL, mapped to and from JSON by
 * Gson through the key in each @SerializedName, with a getter and setter for every field. Both
 * classes read the same keys, but seven are typed differently. displaydescription, completedBy,
 * createdName and followupClosingNote are String here, while followupDueDate, dueOverDue and
 * topFollowupDescription are Object. Copying values between the two classes therefore needs a cast
 * or conversion for those seven keys in at least one direction. Gson fills fields by reflection
 * and ignores the setters, and Serializable lets a filled instance travel through Java
 * serialization.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Declares no constructor, so the implicit no-argument one serves both Gson and callers, and every
 * field stays null until it is set.
 */
public class LstFollowupTop implements Serializable
{

    /**
     * Id and TenantId are String, while the other id keys here, such as MastId, ParentId and
     * FollowupAssignToId, are Object. Only these two can be compared as text without a type check.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("MastId")
    @Expose
    private Object mastId;
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("ParentId")
    @Expose
    private Object parentId;
    @SerializedName("Ids")
    @Expose
    private Object ids;
    /**
     * A numeric type id arrives as Double, so 3 in the JSON equals Double 3.0 and not Integer 3
     * when compared with equals.
     */
    @SerializedName("FollowupTypeId")
    @Expose
    private Object followupTypeId;
    @SerializedName("FollowupTitle")
    @Expose
    private String followupTitle;
    /**
     * String here, where LstFollowupALL holds the same key as Object. A JSON object or array under
     * this key makes Gson fail the whole parse with JsonSyntaxException instead of storing it.
     */
    @SerializedName("displaydescription")
    @Expose
    private String displaydescription;
    @SerializedName("FollowupDescription")
    @Expose
    private Object followupDescription;
    @SerializedName("ClosingNote")
    @Expose
    private Object closingNote;
    @SerializedName("ClosingNoteDate")
    @Expose
    private Object closingNoteDate;
    @SerializedName("FollowupDate")
    @Expose
    private Object followupDate;
    @SerializedName("FollowupCreateDate")
    @Expose
    private String followupCreateDate;
    /**
     * Object here but String in LstFollowupALL, so a due date sent as text arrives as String but
     * must be cast before any string use.
     */
    @SerializedName("FollowupDueDate")
    @Expose
    private Object followupDueDate;
    /**
     * Also Object here, so a value sent as a number arrives as Double, while one sent as text
     * arrives as String.
     */
    @SerializedName("DueOverDue")
    @Expose
    private Object dueOverDue;
    /**
     * A wrapper, so a missing key leaves null rather than false.
     */
    @SerializedName("IsFollowup")
    @Expose
    private Boolean isFollowup;
    @SerializedName("FollowupAssignToName")
    @Expose
    private Object followupAssignToName;
    @SerializedName("FollowupAssignToId")
    @Expose
    private Object followupAssignToId;
    @SerializedName("objectType")
    @Expose
    private Object objectType;
    @SerializedName("objectId")
    @Expose
    private Object objectId;
    @SerializedName("CreatedBy")
    @Expose
    private Object createdBy;
    /**
     * Gson also parses a JSON string here, so "true" gives true and any other text gives false.
     */
    @SerializedName("IsCompleted")
    @Expose
    private Boolean isCompleted;
    /**
     * Kept as the raw date text, with no parsing or time-zone handling in this class.
     */
    @SerializedName("CompletedDate")
    @Expose
    private String completedDate;
    /**
     * Kept as text, so any duration arithmetic needs parsing by the caller, and this class checks
     * no format.
     */
    @SerializedName("SpendTime")
    @Expose
    private String spendTime;
    /**
     * String here but Object in LstFollowupALL.
     */
    @SerializedName("CompletedBy")
    @Expose
    private String completedBy;
    @SerializedName("objsysLog")
    @Expose
    private Object objsysLog;
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    @SerializedName("FollowupTypeName")
    @Expose
    private Object followupTypeName;
    @SerializedName("ActType")
    @Expose
    private String actType;
    @SerializedName("TopDueOn")
    @Expose
    private String topDueOn;
    @SerializedName("TopFollowupType")
    @Expose
    private Object topFollowupType;
    /**
     * Object here but String in LstFollowupALL.
     */
    @SerializedName("topFollowupDescription")
    @Expose
    private Object topFollowupDescription;
    @SerializedName("TopAssigntoName")
    @Expose
    private String topAssigntoName;
    /**
     * String here but Object in LstFollowupALL, so a JSON object sent under "CreatedName" fails
     * the parse in this class only.
     */
    @SerializedName("CreatedName")
    @Expose
    private String createdName;
    @SerializedName("CreatedDateTimeLine")
    @Expose
    private Object createdDateTimeLine;
    @SerializedName("FollowupCompletedByName")
    @Expose
    private String followupCompletedByName;
    /**
     * String here, while LstFollowupALL keeps the same key as Object. "ClosingNote" above stays a
     * separate Object field.
     */
    @SerializedName("FollowupClosingNote")
    @Expose
    private String followupClosingNote;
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
        // Returns the field as Gson set it, with null when "Id" was absent; no default is
        // supplied.
        return id;
    }

    /**
     * 
     * @param id
     *     The Id
     */
    public void setId(String id) {
        // Gson never calls this while parsing, so logic added here affects only direct callers.
        this.id = id;
    }

    /**
     * 
     * @return
     *     The mastId
     */
    public Object getMastId() {
        return mastId;
    }

    /**
     * 
     * @param mastId
     *     The MastId
     */
    public void setMastId(Object mastId) {
        this.mastId = mastId;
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
     *     The parentId
     */
    public Object getParentId() {
        return parentId;
    }

    /**
     * 
     * @param parentId
     *     The ParentId
     */
    public void setParentId(Object parentId) {
        this.parentId = parentId;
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
     *     The followupTypeId
     */
    public Object getFollowupTypeId() {
        // Test with instanceof Number and use doubleValue() or intValue(), because a direct cast
        // to Integer throws ClassCastException on the Double that Gson produces.
        return followupTypeId;
    }

    /**
     * 
     * @param followupTypeId
     *     The FollowupTypeId
     */
    public void setFollowupTypeId(Object followupTypeId) {
        this.followupTypeId = followupTypeId;
    }

    /**
     * 
     * @return
     *     The followupTitle
     */
    public String getFollowupTitle() {
        return followupTitle;
    }

    /**
     * 
     * @param followupTitle
     *     The FollowupTitle
     */
    public void setFollowupTitle(String followupTitle) {
        this.followupTitle = followupTitle;
    }

    /**
     * 
     * @return
     *     The displaydescription
     */
    public String getDisplaydescription() {
        return displaydescription;
    }

    /**
     * 
     * @param displaydescription
     *     The displaydescription
     */
    public void setDisplaydescription(String displaydescription) {
        // Accepts only String, so a value taken from LstFollowupALL.getDisplaydescription() needs
        // a cast or toString() first.
        this.displaydescription = displaydescription;
    }

    /**
     * 
     * @return
     *     The followupDescription
     */
    public Object getFollowupDescription() {
        return followupDescription;
    }

    /**
     * 
     * @param followupDescription
     *     The FollowupDescription
     */
    public void setFollowupDescription(Object followupDescription) {
        this.followupDescription = followupDescription;
    }

    /**
     * 
     * @return
     *     The closingNote
     */
    public Object getClosingNote() {
        return closingNote;
    }

    /**
     * 
     * @param closingNote
     *     The ClosingNote
     */
    public void setClosingNote(Object closingNote) {
        this.closingNote = closingNote;
    }

    /**
     * 
     * @return
     *     The closingNoteDate
     */
    public Object getClosingNoteDate() {
        return closingNoteDate;
    }

    /**
     * 
     * @param closingNoteDate
     *     The ClosingNoteDate
     */
    public void setClosingNoteDate(Object closingNoteDate) {
        this.closingNoteDate = closingNoteDate;
    }

    /**
     * 
     * @return
     *     The followupDate
     */
    public Object getFollowupDate() {
        return followupDate;
    }

    /**
     * 
     * @param followupDate
     *     The FollowupDate
     */
    public void setFollowupDate(Object followupDate) {
        this.followupDate = followupDate;
    }

    /**
     * 
     * @return
     *     The followupCreateDate
     */
    public String getFollowupCreateDate() {
        return followupCreateDate;
    }

    /**
     * 
     * @param followupCreateDate
     *     The FollowupCreateDate
     */
    public void setFollowupCreateDate(String followupCreateDate) {
        this.followupCreateDate = followupCreateDate;
    }

    /**
     * 
     * @return
     *     The followupDueDate
     */
    public Object getFollowupDueDate() {
        // The result may be a String, a Double, a map, a list or null depending on the JSON, so
        // branch on its type before use.
        return followupDueDate;
    }

    /**
     * 
     * @param followupDueDate
     *     The FollowupDueDate
     */
    public void setFollowupDueDate(Object followupDueDate) {
        this.followupDueDate = followupDueDate;
    }

    /**
     * 
     * @return
     *     The dueOverDue
     */
    public Object getDueOverDue() {
        return dueOverDue;
    }

    /**
     * 
     * @param dueOverDue
     *     The DueOverDue
     */
    public void setDueOverDue(Object dueOverDue) {
        this.dueOverDue = dueOverDue;
    }

    /**
     * 
     * @return
     *     The isFollowup
     */
    public Boolean getIsFollowup() {
        // Returns the wrapper, so unboxing it in a condition throws NullPointerException when the
        // key was missing.
        return isFollowup;
    }

    /**
     * 
     * @param isFollowup
     *     The IsFollowup
     */
    public void setIsFollowup(Boolean isFollowup) {
        this.isFollowup = isFollowup;
    }

    /**
     * 
     * @return
     *     The followupAssignToName
     */
    public Object getFollowupAssignToName() {
        return followupAssignToName;
    }

    /**
     * 
     * @param followupAssignToName
     *     The FollowupAssignToName
     */
    public void setFollowupAssignToName(Object followupAssignToName) {
        this.followupAssignToName = followupAssignToName;
    }

    /**
     * 
     * @return
     *     The followupAssignToId
     */
    public Object getFollowupAssignToId() {
        return followupAssignToId;
    }

    /**
     * 
     * @param followupAssignToId
     *     The FollowupAssignToId
     */
    public void setFollowupAssignToId(Object followupAssignToId) {
        this.followupAssignToId = followupAssignToId;
    }

    /**
     * 
     * @return
     *     The objectType
     */
    public Object getObjectType() {
        return objectType;
    }

    /**
     * 
     * @param objectType
     *     The objectType
     */
    public void setObjectType(Object objectType) {
        this.objectType = objectType;
    }

    /**
     * 
     * @return
     *     The objectId
     */
    public Object getObjectId() {
        return objectId;
    }

    /**
     * 
     * @param objectId
     *     The objectId
     */
    public void setObjectId(Object objectId) {
        this.objectId = objectId;
    }

    /**
     * 
     * @return
     *     The createdBy
     */
    public Object getCreatedBy() {
        return createdBy;
    }

    /**
     * 
     * @param createdBy
     *     The CreatedBy
     */
    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * 
     * @return
     *     The isCompleted
     */
    public Boolean getIsCompleted() {
        // The same null rule as getIsFollowup applies, so Boolean.TRUE.equals(getIsCompleted()) is
        // the form that never throws.
        return isCompleted;
    }

    /**
     * 
     * @param isCompleted
     *     The IsCompleted
     */
    public void setIsCompleted(Boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    /**
     * 
     * @return
     *     The completedDate
     */
    public String getCompletedDate() {
        return completedDate;
    }

    /**
     * 
     * @param completedDate
     *     The CompletedDate
     */
    public void setCompletedDate(String completedDate) {
        this.completedDate = completedDate;
    }

    /**
     * 
     * @return
     *     The spendTime
     */
    public String getSpendTime() {
        // Returns the raw text as sent, or null when "SpendTime" was absent.
        return spendTime;
    }

    /**
     * 
     * @param spendTime
     *     The SpendTime
     */
    public void setSpendTime(String spendTime) {
        this.spendTime = spendTime;
    }

    /**
     * 
     * @return
     *     The completedBy
     */
    public String getCompletedBy() {
        return completedBy;
    }

    /**
     * 
     * @param completedBy
     *     The CompletedBy
     */
    public void setCompletedBy(String completedBy) {
        // Accepts only String, so a value copied from LstFollowupALL, where this key is Object,
        // needs a cast or toString() first.
        this.completedBy = completedBy;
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
     *     The followupTypeName
     */
    public Object getFollowupTypeName() {
        return followupTypeName;
    }

    /**
     * 
     * @param followupTypeName
     *     The FollowupTypeName
     */
    public void setFollowupTypeName(Object followupTypeName) {
        this.followupTypeName = followupTypeName;
    }

    /**
     * 
     * @return
     *     The actType
     */
    public String getActType() {
        return actType;
    }

    /**
     * 
     * @param actType
     *     The ActType
     */
    public void setActType(String actType) {
        this.actType = actType;
    }

    /**
     * 
     * @return
     *     The topDueOn
     */
    public String getTopDueOn() {
        return topDueOn;
    }

    /**
     * 
     * @param topDueOn
     *     The TopDueOn
     */
    public void setTopDueOn(String topDueOn) {
        this.topDueOn = topDueOn;
    }

    /**
     * 
     * @return
     *     The topFollowupType
     */
    public Object getTopFollowupType() {
        return topFollowupType;
    }

    /**
     * 
     * @param topFollowupType
     *     The topFollowupType
     */
    public void setTopFollowupType(Object topFollowupType) {
        this.topFollowupType = topFollowupType;
    }

    /**
     * 
     * @return
     *     The topFollowupDescription
     */
    public Object getTopFollowupDescription() {
        // May be a String when the JSON sends text; cast only after an instanceof check.
        return topFollowupDescription;
    }

    /**
     * 
     * @param topFollowupDescription
     *     The topFollowupDescription
     */
    public void setTopFollowupDescription(Object topFollowupDescription) {
        this.topFollowupDescription = topFollowupDescription;
    }

    /**
     * 
     * @return
     *     The topAssigntoName
     */
    public String getTopAssigntoName() {
        return topAssigntoName;
    }

    /**
     * 
     * @param topAssigntoName
     *     The topAssigntoName
     */
    public void setTopAssigntoName(String topAssigntoName) {
        this.topAssigntoName = topAssigntoName;
    }

    /**
     * 
     * @return
     *     The createdName
     */
    public String getCreatedName() {
        // String here, so it can be shown directly, while LstFollowupALL returns Object for the
        // same key.
        return createdName;
    }

    /**
     * 
     * @param createdName
     *     The CreatedName
     */
    public void setCreatedName(String createdName) {
        this.createdName = createdName;
    }

    /**
     * 
     * @return
     *     The createdDateTimeLine
     */
    public Object getCreatedDateTimeLine() {
        return createdDateTimeLine;
    }

    /**
     * 
     * @param createdDateTimeLine
     *     The CreatedDateTimeLine
     */
    public void setCreatedDateTimeLine(Object createdDateTimeLine) {
        this.createdDateTimeLine = createdDateTimeLine;
    }

    /**
     * 
     * @return
     *     The followupCompletedByName
     */
    public String getFollowupCompletedByName() {
        return followupCompletedByName;
    }

    /**
     * 
     * @param followupCompletedByName
     *     The FollowupCompletedByName
     */
    public void setFollowupCompletedByName(String followupCompletedByName) {
        this.followupCompletedByName = followupCompletedByName;
    }

    /**
     * 
     * @return
     *     The followupClosingNote
     */
    public String getFollowupClosingNote() {
        return followupClosingNote;
    }

    /**
     * 
     * @param followupClosingnote
     *     The FollowupClosingNote
     */
    public void setFollowupClosingNote(String followupClosingnote) {
        // Stores into followupClosingNote and leaves closingNote unchanged.
        this.followupClosingNote = followupClosingnote;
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
        // Object, so the caller must check its runtime type before treating it as text.
        return strMessageType;
    }

    /**
     * 
     * @param strMessageType
     *     The strMessageType
     */
    public void setStrMessageType(Object strMessageType) {
        // A null set here is omitted from Gson output unless the Gson instance serializes nulls,
        // so the key then disappears rather than being sent as null.
        this.strMessageType = strMessageType;
    }

}

/*
 * Holds one follow-up record as Gson reads it from or writes it to JSON, with one private field
 * per JSON key named in its @SerializedName. Gson sets and reads the fields directly by
 * reflection, so the getters and setters serve only code that uses the object after parsing or
 * before writing. Fields typed String or Boolean take those JSON values. Fields typed Object take
 * whatever shape arrives, so callers must check the runtime type before casting. Implementing
 * Serializable lets a filled instance be passed on through Java serialization.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization writes every field below, so placing a non-Serializable value in an Object
 * field through its setter makes writing the whole instance fail with NotSerializableException.
 */
public class LstFollowupALL implements Serializable
{

    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * Typed Object, so Gson picks the Java type from the JSON value. A string gives String and a
     * number gives Double, so 7 becomes 7.0. An object gives a map, an array gives a list, and
     * null or an absent key gives null.
     */
    @SerializedName("MastId")
    @Expose
    private Object mastId;
    /**
     * Gson's String handling also accepts a JSON number or boolean here and stores its text, so 12
     * arrives as "12".
     */
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("ParentId")
    @Expose
    private Object parentId;
    /**
     * "Ids" is a separate key from "Id" and the two never fill each other. This one may hold a
     * list if the JSON sends an array.
     */
    @SerializedName("Ids")
    @Expose
    private Object ids;
    /**
     * An id sent as a number comes back as Double and one sent as text comes back as String, so
     * callers should handle both.
     */
    @SerializedName("FollowupTypeId")
    @Expose
    private Object followupTypeId;
    @SerializedName("FollowupTitle")
    @Expose
    private String followupTitle;
    /**
     * The key is all lowercase, unlike most keys here, and the annotation string must stay exactly
     * as sent even if the Java field is renamed. It is Object here but String in LstFollowupTop.
     */
    @SerializedName("displaydescription")
    @Expose
    private Object displaydescription;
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
    /**
     * Dates are kept as the raw text sent, with no parsing or time-zone handling in this class, so
     * compare or order them only after parsing.
     */
    @SerializedName("FollowupCreateDate")
    @Expose
    private String followupCreateDate;
    /**
     * String here but Object in LstFollowupTop, so code shared by both classes cannot read it
     * through one typed path.
     */
    @SerializedName("FollowupDueDate")
    @Expose
    private String followupDueDate;
    /**
     * Also String here but Object in LstFollowupTop.
     */
    @SerializedName("DueOverDue")
    @Expose
    private String dueOverDue;
    /**
     * A Boolean wrapper rather than boolean, so an absent or null key leaves it null rather than
     * false.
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
     * Gson's Boolean handling also accepts a JSON string and parses it, so "TRUE" gives true and
     * "yes" gives false.
     */
    @SerializedName("IsCompleted")
    @Expose
    private Boolean isCompleted;
    @SerializedName("CompletedDate")
    @Expose
    private String completedDate;
    @SerializedName("SpendTime")
    @Expose
    private String spendTime;
    @SerializedName("CompletedBy")
    @Expose
    private Object completedBy;
    /**
     * As an Object, a nested JSON object here becomes a map keyed by its member names, not an
     * instance of any typed class.
     */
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
     * The key starts lowercase, unlike "TopDueOn" and "TopAssigntoName" beside it. This field is
     * String here but Object in LstFollowupTop.
     */
    @SerializedName("topFollowupDescription")
    @Expose
    private String topFollowupDescription;
    @SerializedName("TopAssigntoName")
    @Expose
    private String topAssigntoName;
    /**
     * Object here but String in LstFollowupTop.
     */
    @SerializedName("CreatedName")
    @Expose
    private Object createdName;
    @SerializedName("CreatedDateTimeLine")
    @Expose
    private Object createdDateTimeLine;
    @SerializedName("FollowupCompletedByName")
    @Expose
    private String followupCompletedByName;
    /**
     * "FollowupClosingNote" and "ClosingNote" are separate keys held in separate fields, and
     * setting one never changes the other.
     */
    @SerializedName("FollowupClosingNote")
    @Expose
    private Object followupClosingNote;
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
        // Returns the field exactly as Gson set it, with no default substituted, so it is null
        // whenever the key was absent or null.
        return id;
    }

    /**
     * 
     * @param id
     *     The Id
     */
    public void setId(String id) {
        // Writes straight to the field. Gson does not call setters when parsing, so checks added
        // here would not run for JSON input.
        this.id = id;
    }

    /**
     * 
     * @return
     *     The mastId
     */
    public Object getMastId() {
        // Check the runtime type before casting: a numeric value arrives as Double, so casting it
        // to String throws ClassCastException.
        return mastId;
    }

    /**
     * 
     * @param mastId
     *     The MastId
     */
    public void setMastId(Object mastId) {
        // Accepts any value, and Gson writes it out by its runtime type, so storing a Long here
        // produces a JSON number under "MastId".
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
    public Object getDisplaydescription() {
        return displaydescription;
    }

    /**
     * 
     * @param displaydescription
     *     The displaydescription
     */
    public void setDisplaydescription(Object displaydescription) {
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
    public String getFollowupDueDate() {
        return followupDueDate;
    }

    /**
     * 
     * @param followupDueDate
     *     The FollowupDueDate
     */
    public void setFollowupDueDate(String followupDueDate) {
        this.followupDueDate = followupDueDate;
    }

    /**
     * 
     * @return
     *     The dueOverDue
     */
    public String getDueOverDue() {
        return dueOverDue;
    }

    /**
     * 
     * @param dueOverDue
     *     The DueOverDue
     */
    public void setDueOverDue(String dueOverDue) {
        this.dueOverDue = dueOverDue;
    }

    /**
     * 
     * @return
     *     The isFollowup
     */
    public Boolean getIsFollowup() {
        // Returns the wrapper itself, so a condition such as if (getIsFollowup()) throws
        // NullPointerException when the key was missing. Boolean.TRUE.equals(getIsFollowup())
        // treats null as false instead.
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
        // The same null rule as getIsFollowup applies: unboxing a null result throws, so compare
        // against Boolean.TRUE when the key may be absent.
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
        // Returns the raw text. Nothing here ties it to isCompleted, so either may be set without
        // the other.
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
     *     The completedBy
     */
    public Object getCompletedBy() {
        return completedBy;
    }

    /**
     * 
     * @param completedBy
     *     The CompletedBy
     */
    public void setCompletedBy(Object completedBy) {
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
        // Returns the String as sent under "ActType", and this class does not restrict it to any
        // set of values.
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
        // Raw text from "TopDueOn"; like the other date strings, it is not parsed here.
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
    public String getTopFollowupDescription() {
        return topFollowupDescription;
    }

    /**
     * 
     * @param topFollowupDescription
     *     The topFollowupDescription
     */
    public void setTopFollowupDescription(String topFollowupDescription) {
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
    public Object getCreatedName() {
        return createdName;
    }

    /**
     * 
     * @param createdName
     *     The CreatedName
     */
    public void setCreatedName(Object createdName) {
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
        // String both here and in LstFollowupTop, unlike completedBy, which is Object here and
        // String there.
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
    public Object getFollowupClosingNote() {
        return followupClosingNote;
    }

    /**
     * 
     * @param followupClosingnote
     *     The FollowupClosingNote
     */
    public void setFollowupClosingNote(Object followupClosingnote) {
        // The value goes into followupClosingNote and leaves closingNote untouched, despite the
        // parameter's differing case.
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
        // Any value may be stored, and Gson serializes it by its runtime type under "strMessage".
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
        // A null set here is left out of Gson's output unless the Gson instance is configured to
        // serialize nulls.
        this.strMessageType = strMessageType;
    }

}

/*
 * Holds one timeline entry decoded from JSON by Gson, with each field tied to a case-sensitive key
 * through @SerializedName. Plain getters and setters store and return values with no checks. Every
 * title, date, name and duration is kept as an untouched string, with no parsing or formatting
 * applied here. Keys absent from the JSON leave their fields null, because Gson fills an instance
 * made by the implicit no-argument constructor.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an entry works only while objectId, createdDateTimeLine and the message
 * fields hold Serializable values or null.
 */
public class LstCRMTimeline implements Serializable
{

    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * ObjectId is Object, so its runtime type follows the JSON value: a string stays a String and
     * a number such as 7 becomes Double 7.0.
     */
    @SerializedName("ObjectId")
    @Expose
    private Object objectId;
    @SerializedName("TimeLineTitle")
    @Expose
    private String timeLineTitle;
    /**
     * The key displaydescriptiontimeline is all lowercase and must match the JSON exactly, since
     * Gson compares keys case-sensitively.
     */
    @SerializedName("displaydescriptiontimeline")
    @Expose
    private String displaydescriptiontimeline;
    /**
     * CreatedDateTimeLine is Object while CreatedDateSystem is String. A date sent as text lands
     * here as a String, but a numeric timestamp becomes a Double, so callers must check the type
     * before formatting.
     */
    @SerializedName("CreatedDateTimeLine")
    @Expose
    private Object createdDateTimeLine;
    @SerializedName("CreatedDateSystem")
    @Expose
    private String createdDateSystem;
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("ActType")
    @Expose
    private String actType;
    @SerializedName("TimelineAssigntoName")
    @Expose
    private String timelineAssigntoName;
    /**
     * Due and completed dates stay as sent, so an entry not yet completed shows a null or whatever
     * placeholder text the JSON carried.
     */
    @SerializedName("TimelineDueDate")
    @Expose
    private String timelineDueDate;
    /**
     * This key begins with a lowercase t, unlike TimelineDueDate above it, and only the exact
     * spelling timelineCompletedDate fills the field.
     */
    @SerializedName("timelineCompletedDate")
    @Expose
    private String timelineCompletedDate;
    @SerializedName("CompletedByName")
    @Expose
    private String completedByName;
    @SerializedName("TimelineCreatedByName")
    @Expose
    private String timelineCreatedByName;
    @SerializedName("TimeLineClosingNote")
    @Expose
    private String timeLineClosingNote;
    /**
     * SpendTime is a String, so the duration keeps its sent text with no unit or numeric value
     * applied. Gson turns a JSON number here into its text form, while an object or array fails
     * the parse.
     */
    @SerializedName("SpendTime")
    @Expose
    private String spendTime;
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
     *     The objectId
     */
    public Object getObjectId() {
        return objectId;
    }

    /**
     *
     * @param objectId
     *     The ObjectId
     */
    public void setObjectId(Object objectId) {
        this.objectId = objectId;
    }

    /**
     *
     * @return
     *     The timeLineTitle
     */
    public String getTimeLineTitle() {
        return timeLineTitle;
    }

    /**
     *
     * @param timeLineTitle
     *     The TimeLineTitle
     */
    public void setTimeLineTitle(String timeLineTitle) {
        this.timeLineTitle = timeLineTitle;
    }

    /**
     *
     * @return
     *     The displaydescriptiontimeline
     */
    public String getDisplaydescriptiontimeline() {
        return displaydescriptiontimeline;
    }

    /**
     *
     * @param displaydescriptiontimeline
     *     The displaydescriptiontimeline
     */
    public void setDisplaydescriptiontimeline(String displaydescriptiontimeline) {
        // Accepts any text, including null or empty, and stores it unchanged for display or
        // reserialization.
        this.displaydescriptiontimeline = displaydescriptiontimeline;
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
     *     The createdDateSystem
     */
    public String getCreatedDateSystem() {
        return createdDateSystem;
    }

    /**
     *
     * @param createdDateSystem
     *     The CreatedDateSystem
     */
    public void setCreatedDateSystem(String createdDateSystem) {
        this.createdDateSystem = createdDateSystem;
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
     *     The timelineAssigntoName
     */
    public String getTimelineAssigntoName() {
        return timelineAssigntoName;
    }

    /**
     *
     * @param timelineAssigntoName
     *     The TimelineAssigntoName
     */
    public void setTimelineAssigntoName(String timelineAssigntoName) {
        this.timelineAssigntoName = timelineAssigntoName;
    }

    /**
     *
     * @return
     *     The timelineDueDate
     */
    public String getTimelineDueDate() {
        return timelineDueDate;
    }

    /**
     *
     * @param timelineDueDate
     *     The TimelineDueDate
     */
    public void setTimelineDueDate(String timelineDueDate) {
        this.timelineDueDate = timelineDueDate;
    }

    /**
     *
     * @return
     *     The timelineCompletedDate
     */
    public String getTimelineCompletedDate() {
        return timelineCompletedDate;
    }

    /**
     *
     * @param timelineCompletedDate
     *     The timelineCompletedDate
     */
    public void setTimelineCompletedDate(String timelineCompletedDate) {
        this.timelineCompletedDate = timelineCompletedDate;
    }

    /**
     *
     * @return
     *     The completedByName
     */
    public String getCompletedByName() {
        return completedByName;
    }

    /**
     *
     * @param completedByName
     *     The CompletedByName
     */
    public void setCompletedByName(String completedByName) {
        this.completedByName = completedByName;
    }

    /**
     *
     * @return
     *     The timelineCreatedByName
     */
    public String getTimelineCreatedByName() {
        return timelineCreatedByName;
    }

    /**
     *
     * @param timelineCreatedByName
     *     The TimelineCreatedByName
     */
    public void setTimelineCreatedByName(String timelineCreatedByName) {
        this.timelineCreatedByName = timelineCreatedByName;
    }

    /**
     *
     * @return
     *     The timeLineClosingNote
     */
    public String getTimeLineClosingNote() {
        return timeLineClosingNote;
    }

    /**
     *
     * @param timeLineClosingNote
     *     The TimeLineClosingNote
     */
    public void setTimeLineClosingNote(String timeLineClosingNote) {
        this.timeLineClosingNote = timeLineClosingNote;
    }

    /**
     *
     * @return
     *     The spendTime
     */
    public String getSpendTime() {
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
        // Stores any object without checks; a value that is not Serializable makes a later Java
        // serialization of the entry fail.
        this.strMessageType = strMessageType;
    }

}

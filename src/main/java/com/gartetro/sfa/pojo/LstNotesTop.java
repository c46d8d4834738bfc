/*
 * Holds one note record that Gson binds to JSON, with each annotated field tied to the key in its
 * @SerializedName and plain getters and setters that store and return values unchanged. It also
 * implements Serializable, so an instance can pass through Java serialization, which succeeds only
 * if each Object field holds a serializable value at that moment.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("all")
public class LstNotesTop implements Serializable  {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Ids")
    @Expose
    private Object ids;
    /**
     * TenantId is a String here, while CreatedBy and the update fields are Object and keep the raw
     * form Gson decoded.
     */
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * objectType and objectId are typed Object, so callers must check the runtime type, for
     * example a String or a Double, before casting.
     */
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
     * CreatedDate stays the raw String from the JSON. No parsing or format check happens here, so
     * any date handling is left to the caller.
     */
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    @SerializedName("NoteUpdateDate")
    @Expose
    private Object noteUpdateDate;
    @SerializedName("NoteUpdateBy")
    @Expose
    private Object noteUpdateBy;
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

    public Object getObjectType() {
        return objectType;
    }

    public void setObjectType(Object objectType) {
        this.objectType = objectType;
    }

    public Object getObjectId() {
        return objectId;
    }

    public void setObjectId(Object objectId) {
        this.objectId = objectId;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public Object getNoteUpdateDate() {
        return noteUpdateDate;
    }

    public void setNoteUpdateDate(Object noteUpdateDate) {
        this.noteUpdateDate = noteUpdateDate;
    }

    public Object getNoteUpdateBy() {
        return noteUpdateBy;
    }

    public void setNoteUpdateBy(Object noteUpdateBy) {
        this.noteUpdateBy = noteUpdateBy;
    }

    public Object getStrMessage() {
        return strMessage;
    }

    public void setStrMessage(Object strMessage) {
        this.strMessage = strMessage;
    }

    /**
     * Returns the stored reference, which is null when the key was absent or sent as null.
     */
    public Object getStrMessageType() {
        return strMessageType;
    }

    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }

}

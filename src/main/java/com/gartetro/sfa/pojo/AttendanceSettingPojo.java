/*
 * Holds a Gson-mapped response envelope with three string status fields. It also reads a list of
 * AttendanceSettings from the JSON array under "dtData" and keeps three more keys as untyped
 * Object values. Getters and setters only store and return references, so a list passed in or
 * handed out is shared, not copied.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceSettingPojo {

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    /**
     * The JSON key is "dtData" while the field and its accessors use the AttendanceSettings name;
     * Gson goes by the annotation, so renaming the field or getter leaves the key unchanged. The
     * field stays null when the key is absent or is JSON null.
     */
    @SerializedName("dtData")
    @Expose
    private List<AttendanceSettings> dtAttendanceSettings = null;
    @SerializedName("dtRecords")
    @Expose
    private Object dtRecords;
    @SerializedName("dtStoreData")
    @Expose
    private Object dtStoreData;
    @SerializedName("dtSettingsData")
    @Expose
    private Object dtSettingsData;

    public List<AttendanceSettings> getAttendanceSettings() {
        return dtAttendanceSettings;
    }

    public void setAttendanceSettings(List<AttendanceSettings> dtAttendanceSettings) {
        this.dtAttendanceSettings = dtAttendanceSettings;
    }


    public Object getDtRecords() {
        return dtRecords;
    }

    public void setDtRecords(Object dtRecords) {
        this.dtRecords = dtRecords;
    }

    public Object getDtStoreData() {
        return dtStoreData;
    }

    public void setDtStoreData(Object dtStoreData) {
        this.dtStoreData = dtStoreData;
    }

    public Object getDtSettingsData() {
        return dtSettingsData;
    }

    public void setDtSettingsData(Object dtSettingsData) {
        this.dtSettingsData = dtSettingsData;
    }


    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }

    public String getResponseMsgType() {
        return responseMsgType;
    }

    public void setResponseMsgType(String responseMsgType) {
        this.responseMsgType = responseMsgType;
    }

}

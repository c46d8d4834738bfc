/*
 * Decodes a punch-time reply in which only dtData gets typed rows, while dtRecords, dtStoreData
 * and dtSettingsData stay loosely typed, next to the response code, message and message type.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InOutPunchTimeForDatePojo {
    /**
     * The JSON key dtData differs from the Java field name, so renaming the field or its accessors
     * leaves decoding intact, while changing the annotation value breaks it.
     */
    @SerializedName("dtData")
    @Expose
    private List<InOutPunchTimeForDateData> inOutPunchTimeForDateData = null;
    /**
     * Like dtStoreData and dtSettingsData below, this is an Object, so its runtime class depends
     * on the JSON shape: a JSON array decodes to a List and a number to Double.
     */
    @SerializedName("dtRecords")
    @Expose
    private Object dtRecords;
    @SerializedName("dtStoreData")
    @Expose
    private Object dtStoreData;
    @SerializedName("dtSettingsData")
    @Expose
    private Object dtSettingsData;
    /**
     * Gson leaves out null fields when writing JSON unless built with serializeNulls, so a
     * re-serialized instance may lack these keys.
     */
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;

    public List<InOutPunchTimeForDateData> getInOutPunchTimeForDateData() {
        return inOutPunchTimeForDateData;
    }

    public void setInOutPunchTimeForDateData(List<InOutPunchTimeForDateData> inOutPunchTimeForDateData) {
        this.inOutPunchTimeForDateData = inOutPunchTimeForDateData;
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

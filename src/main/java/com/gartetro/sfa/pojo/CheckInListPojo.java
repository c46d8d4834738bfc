/*
 * Gson target for a check-in list reply: "dtData" becomes typed DtCheckInData items, and the other
 * keys hold untyped record and store parts next to the response code, type and message. Gson sets
 * the fields through their annotated keys, and the accessors hold no logic.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckInListPojo {
    /**
     * Null unless the reply includes "dtData", because Gson leaves missing keys untouched. A JSON
     * array with no elements gives an empty list, so null and empty are separate cases.
     */
    @SerializedName("dtData")
    @Expose
    private List<DtCheckInData> dtData = null;
    /**
     * Object-typed, so Gson builds whatever generic structure the JSON holds (a map for an object,
     * a list for an array, Double for a number), and callers must cast.
     */
    @SerializedName("dtRecords")
    @Expose
    private Object dtRecords;
    @SerializedName("dtStoreData")
    @Expose
    private Object dtStoreData;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;

    public List<DtCheckInData> getDtData() {
        return dtData;
    }

    public void setDtData(List<DtCheckInData> dtData) {
        this.dtData = dtData;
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

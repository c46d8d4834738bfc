/*
 * Gson model of one server reply: a typed list of DtARRecord entries under "dtRecords", two
 * untyped payloads, and the three response status strings. Gson fills the private fields by
 * reflection through the @SerializedName keys, so the getters and setters play no part in parsing,
 * and renaming them leaves the JSON mapping unchanged.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ARSettingsPojo {


    /**
     * Declared as Object, so Gson builds whatever JSON shape arrives: a map for an object, a list
     * for an array, a Double for a number. Callers must cast it.
     */
    @SerializedName("dtData")
    @Expose
    private Object dtData;
    @SerializedName("dtRecords")
    @Expose
    private List<DtARRecord> dtRecords = null;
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

    public Object getDtData() {
        return dtData;
    }

    public void setDtData(Object dtData) {
        this.dtData = dtData;
    }

    public List<DtARRecord> getDtRecords() {
        return dtRecords;
    }

    public void setDtRecords(List<DtARRecord> dtRecords) {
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

/*
 * Holds an upload reply made of a response code, message and message type, a typed list under
 * "dtData", and two untyped members, "dtRecords" and "dtStoreData". Gson maps the JSON keys to
 * fields through @SerializedName. The getters and setters only store and return the values.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadDocPojo {

    @SerializedName("dtData")
    @Expose
    private List<DtDocData> dtData = null;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON itself: an object becomes a
     * Map, an array becomes a List, a number becomes a Double and a string becomes a String.
     * Callers must test the type and cast.
     */
    @SerializedName("dtRecords")
    @Expose
    private Object dtRecords;
    /**
     * Decoded the same way as dtRecords, so a JSON number such as 5 arrives here as the Double
     * 5.0.
     */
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

    public List<DtDocData> getDtData() {
        return dtData;
    }

    public void setDtData(List<DtDocData> dtData) {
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

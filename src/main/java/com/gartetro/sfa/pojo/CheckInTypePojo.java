/*
 * Gson target for a reply that lists check-in types: "dtData" becomes DtCheckInType items, with
 * untyped record and store parts and the response code, type and message. Gson reads and writes
 * the fields by their annotated keys, and the accessors only pass values through.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckInTypePojo {
    /**
     * Null when the reply carries no "dtData" key and an empty list when the array is empty, so
     * callers must handle both before they fill a picker or loop.
     */
    @SerializedName("dtData")
    @Expose
    private List<DtCheckInType> dtData = null;
    /**
     * Declared as Object, so Gson keeps this and dtStoreData as generic maps, lists, strings or
     * Doubles, and each use needs a cast.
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

    public List<DtCheckInType> getDtData() {
        return dtData;
    }

    public void setDtData(List<DtCheckInType> dtData) {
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

/*
 * Gson target for a check-in reply whose "dtData" array holds DtSuccessData items, next to untyped
 * record and store parts and the response code, type and message. The annotations tie each field
 * to its key, and the plain accessors copy references in and out.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckInPojo  {
    /**
     * Left null when the JSON lacks "dtData". Callers that loop over it without a null check throw
     * a NullPointerException on such a reply.
     */
    @SerializedName("dtData")
    @Expose
    private List<DtSuccessData> dtData = null;
    /**
     * Typed Object, so Gson fills this and dtStoreData with generic values such as maps, lists and
     * Doubles, with no typed access.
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

    public List<DtSuccessData> getDtData() {
        return dtData;
    }

    public void setDtData(List<DtSuccessData> dtData) {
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

/*
 * Gson target for a reply that carries a "dtData" array of DtAttachmentData items, two untyped
 * parts, and the response code, type and message strings. Gson writes the fields by their
 * annotated keys, and the accessors pass values through without checks.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckInAttachmentPojo {

    /**
     * Stays null when the reply has no "dtData" key, so callers must check for null before they
     * loop over it. An empty JSON array gives an empty list instead.
     */
    @SerializedName("dtData")
    @Expose
    private List<DtAttachmentData> dtData = null;
    /**
     * Typed as Object, so Gson fills this and dtStoreData with generic maps, lists, strings,
     * booleans or Doubles, and callers must cast them.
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

    public List<DtAttachmentData> getDtData() {
        return dtData;
    }

    public void setDtData(List<DtAttachmentData> dtData) {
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

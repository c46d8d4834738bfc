/*
 * Holds a reply with a response code, message and message type, and the unit list found under the
 * "lstUnit" key. Gson writes each field by its @SerializedName key, and code reads the values back
 * through the getters.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnitListPojo{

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
     * Stays null when the JSON has no "lstUnit" key or sends it as null. An empty JSON array gives
     * an empty list instead, so callers must handle both cases.
     */
    @SerializedName("lstUnit")
    @Expose
    private List<LstUnit> lstUnit = null;

    public List<LstUnit> getLstUnit() {
        return lstUnit;
    }

    public void setLstUnit(List<LstUnit> lstUnit) {
        this.lstUnit = lstUnit;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMsgType() {
        return responseMsgType;
    }

    public void setResponseMsgType(String responseMsgType) {
        this.responseMsgType = responseMsgType;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }

}

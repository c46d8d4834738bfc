/*
 * Describes a Gson-deserialized response that holds status fields and a list of DtDatum rows under
 * the dtData key.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateARListPojo {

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
     * Stays null, not empty, when dtData is missing from the JSON. A JSON [] gives an empty list
     * instead, so callers must handle both cases.
     */
    @SerializedName("dtData")
    @Expose
    private List<DtDatum> dtData = null;

    public List<DtDatum> getDtData() {
        return dtData;
    }

    public void setDtData(List<DtDatum> dtData) {
        this.dtData = dtData;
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

/*
 * Describes a Gson-deserialized response whose dtData rows are read as DtDatumCreateAR, alongside
 * the status code, message and message type.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateARPojo {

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
     * Uses the same dtData key as CreateARListPojo but a different element type. The class handed
     * to Gson decides which row fields get filled, and Gson by default ignores row keys that have
     * no matching field.
     */
    @SerializedName("dtData")
    @Expose
    private List<DtDatumCreateAR> dtData = null;

    public List<DtDatumCreateAR> getDtData() {
        return dtData;
    }

    public void setDtData(List<DtDatumCreateAR> dtData) {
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

/*
 * Holds a reply with a response code, message and message type, and a list of transporter rows
 * read from "dtTransporters". Gson sets the fields by their @SerializedName keys, and the getters
 * and setters pass the stored values through unchanged.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransporterListPojo{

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
     * A reply lacking "dtTransporters" leaves this null, not empty, so callers need a null check
     * before looping over it.
     */
    @SerializedName("dtTransporters")
    @Expose
    private List<DtTransporter> dtTransporters = null;

    public List<DtTransporter> getDtTransporters() {
        return dtTransporters;
    }

    public void setDtTransporters(List<DtTransporter> dtTransporters) {
        this.dtTransporters = dtTransporters;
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

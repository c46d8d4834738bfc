/*
 * Holds a scheme list reply parsed by Gson. lstScheme carries the LstScheme entries, and the three
 * response strings report the code, message type and message, all read back through plain getters
 * and setters.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchemePojo {

    /**
     * Null until set, or until it is filled from a reply that contains lstScheme, so a caller that
     * iterates it checks for null first.
     */
    @SerializedName("lstScheme")
    @Expose
    private List<LstScheme> lstScheme = null;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public List<LstScheme> getLstScheme() {
        return lstScheme;
    }

    public void setLstScheme(List<LstScheme> lstScheme) {
        this.lstScheme = lstScheme;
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

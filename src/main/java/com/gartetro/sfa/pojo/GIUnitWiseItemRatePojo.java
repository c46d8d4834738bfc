/*
 * Receives a single rate under "ValRate" from a JSON response, together with the response code,
 * message and message type.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GIUnitWiseItemRatePojo {

    /**
     * This is a boxed Double, so an absent or null ValRate stays null instead of becoming 0.0. A
     * caller that unboxes it without checking gets a NullPointerException, and one that treats
     * null as zero would show a rate the JSON never sent.
     */
    @SerializedName("ValRate")
    @Expose
    private Double valRate;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public Double getValRate() {
        return valRate;
    }

    public void setValRate(Double valRate) {
        this.valRate = valRate;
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

/*
 * Receives a creation result with LeadNo and CampaignNo values alongside the status code, message
 * type and message, all mapped from JSON by Gson.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateCRMLeadPojo {

    /**
     * Kept as a String. Gson also accepts a JSON number under LeadNo and stores its text, while a
     * key absent from the response leaves the field null.
     */
    @SerializedName("LeadNo")
    @Expose
    private String leadNo;
    @SerializedName("CampaignNo")
    @Expose
    private String campaignNo;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    /**
     * Gson binds the fields directly and never calls these accessors, so their names can change
     * without affecting parsing.
     */
    public String getLeadNo() {
        return leadNo;
    }

    public void setLeadNo(String leadNo) {
        this.leadNo = leadNo;
    }

    public String getCampaignNo() {
        return campaignNo;
    }

    public void setCampaignNo(String campaignNo) {
        this.campaignNo = campaignNo;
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

/*
 * Reads a campaign-list reply: Gson fills the three response strings and the "lstCRMCampaign"
 * array. CRMMasterListPojo maps the same key and element type, so one LstCRMCampaign class serves
 * both replies.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CampaignListPojo {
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
     * Null unless the reply includes the key; an empty JSON array gives an empty list.
     */
    @SerializedName("lstCRMCampaign")
    @Expose
    private List<LstCRMCampaign> lstCRMCampaign = null;

    public List<LstCRMCampaign> getLstCRMCampaign() {
        return lstCRMCampaign;
    }

    public void setLstCRMCampaign(List<LstCRMCampaign> lstCRMCampaign) {
        this.lstCRMCampaign = lstCRMCampaign;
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

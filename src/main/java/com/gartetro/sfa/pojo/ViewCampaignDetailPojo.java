/*
 * Holds a campaign detail reply: a single nested campaign object under "objCRMCampaign", plus a
 * response code, message type and message. Gson builds the nested object by its declared type. The
 * getters and setters just store and return the fields.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewCampaignDetailPojo{

    /**
     * Left null when the reply lacks this key, so check for null before reading anything from the
     * campaign.
     */
    @SerializedName("objCRMCampaign")
    @Expose
    private ObjCRMCampaign objCRMCampaign;

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;

    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;

    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public ObjCRMCampaign getObjCRMCampaign() {
        return objCRMCampaign;
    }

    public void setObjCRMCampaign(ObjCRMCampaign objCRMCampaign) {
        this.objCRMCampaign = objCRMCampaign;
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

/*
 * Gson reads the "lstCRMLeads" array and the three response strings from the reply into these
 * fields, and the accessors hand them to callers unchanged.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model class of inquiry list data
 */
public class CRMLeadListPojo {

    @SerializedName("lstCRMLeads")
    @Expose
    private List<LstCRMLead> lstCRMLeads = null;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public List<LstCRMLead> getLstCRMLeads() {
        return lstCRMLeads;
    }

    public void setLstCRMLeads(List<LstCRMLead> lstCRMLeads) {
        this.lstCRMLeads = lstCRMLeads;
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

/*
 * Carries a list of document types together with the response code, message type and message, as
 * Gson reads them from a JSON reply, matching keys against the exact @SerializedName strings.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DocTypeDataPojo {

    /**
     * Stays null, not an empty list, when the reply has no lstDocType key, so callers must check
     * for null before iterating.
     */
    @SerializedName("lstDocType")
    @Expose
    private List<LstDocType> lstDocType = null;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public List<LstDocType> getLstDocType() {
        return lstDocType;
    }

    public void setLstDocType(List<LstDocType> lstDocType) {
        this.lstDocType = lstDocType;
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

/*
 * Parses a services list reply with Gson. lstServices holds LstService entries, and three strings
 * give the response code, message type and message. The class only stores these values and does no
 * checking of them.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceListPojo {

    /**
     * Null by default, and still null after parsing a reply that lacks lstServices; an empty JSON
     * array yields an empty list instead.
     */
    @SerializedName("lstServices")
    @Expose
    private List<LstService> lstServices = null;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public List<LstService> getLstServices() {
        return lstServices;
    }

    public void setLstServices(List<LstService> lstServices) {
        this.lstServices = lstServices;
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

/*
 * Holds a shipment status item reply with two separate lists, lstSITrans and lstSDTrans, each with
 * its own element type, plus the response code, message type and message. Gson fills them from the
 * annotated keys. The getters return the stored list objects themselves, so a change to a returned
 * list shows in this object.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShipmentStatusItemListPojo {

    /**
     * Either list can be null on its own when the reply omits its key, so each one needs its own
     * null check.
     */
    @SerializedName("lstSITrans")
    @Expose
    private List<LstSITran> lstSITrans = null;
    @SerializedName("lstSDTrans")
    @Expose
    private List<LstSDTran> lstSDTrans = null;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public List<LstSITran> getLstSITrans() {
        return lstSITrans;
    }

    public void setLstSITrans(List<LstSITran> lstSITrans) {
        this.lstSITrans = lstSITrans;
    }

    public List<LstSDTran> getLstSDTrans() {
        return lstSDTrans;
    }

    public void setLstSDTrans(List<LstSDTran> lstSDTrans) {
        this.lstSDTrans = lstSDTrans;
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

/*
 * Holds a Gson-bound reply that carries a list of monitoring rows next to three status strings.
 * Gson fills the private fields by the JSON keys in the annotations, and callers read them through
 * the getters. Nothing here validates the data, so any key missing from the JSON leaves its field
 * null.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnlineOrderReportListPojo {

    @SerializedName("dtOnlineOrderMonitoring")
    @Expose
    private List<DtOnlineOrderMonitoring> dtOnlineOrderMonitoring = null;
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
     * Returns the stored list reference itself, so changes made through it change this object.
     */
    public List<DtOnlineOrderMonitoring> getDtOnlineOrderMonitoring() {
        return dtOnlineOrderMonitoring;
    }

    public void setDtOnlineOrderMonitoring(List<DtOnlineOrderMonitoring> dtOnlineOrderMonitoring) {
        this.dtOnlineOrderMonitoring = dtOnlineOrderMonitoring;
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

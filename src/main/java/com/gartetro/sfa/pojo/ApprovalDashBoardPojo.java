/*
 * Gson model of an approval dashboard reply: DtApprovalDashboard entries under
 * "dtApprovalDashboard" and the three response status strings.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApprovalDashBoardPojo {


    /**
     * The list is null when the key is missing and empty for an empty array. Gson builds each
     * element with the DtApprovalDashboard mapping and ignores JSON keys that no field declares.
     */
    @SerializedName("dtApprovalDashboard")
    @Expose
    private List<DtApprovalDashboard> dtApprovalDashboard = null;
    /**
     * The status values are kept as raw strings; nothing in this class checks or converts them, so
     * callers decide what a given ResponseCode means.
     */
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public List<DtApprovalDashboard> getDtApprovalDashboard() {
        return dtApprovalDashboard;
    }

    public void setDtApprovalDashboard(List<DtApprovalDashboard> dtApprovalDashboard) {
        this.dtApprovalDashboard = dtApprovalDashboard;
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

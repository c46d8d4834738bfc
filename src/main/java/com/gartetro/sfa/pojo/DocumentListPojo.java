/*
 * Holds the pending approval rows of a JSON reply together with its response code, message type
 * and message, each bound by Gson through the exact key in @SerializedName.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DocumentListPojo {

    /**
     * This is null when the dtPendingApprovalList key is absent and empty when the reply sends an
     * empty array. Callers that treat both cases as nothing pending must check for both.
     */
    @SerializedName("dtPendingApprovalList")
    @Expose
    private List<DtPendingApprovalList> dtPendingApprovalList = null;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public List<DtPendingApprovalList> getDtPendingApprovalList() {
        return dtPendingApprovalList;
    }

    public void setDtPendingApprovalList(List<DtPendingApprovalList> dtPendingApprovalList) {
        this.dtPendingApprovalList = dtPendingApprovalList;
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

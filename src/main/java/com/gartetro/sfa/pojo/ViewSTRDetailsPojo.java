/*
 * Holds a stock transfer request detail reply: one request object under "objStockTransferRequest",
 * its approval history list under "lstApprovalHistory", and the usual response code, message type
 * and message. Gson decodes the nested object and the list by their declared types. The getters
 * and setters expose them without checks.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewSTRDetailsPojo{

    @SerializedName("objStockTransferRequest")
    @Expose
    private ObjStockTransferRequest objStockTransferRequest;

    /**
     * Null when the key is absent, while an empty JSON array yields an empty list. Code that shows
     * the history has to handle both null and empty.
     */
    @SerializedName("lstApprovalHistory")
    @Expose
    private List<LstApprovalHistory> lstApprovalHistory = null;

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;

    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;

    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public ObjStockTransferRequest getObjStockTransferRequest() {
        return objStockTransferRequest;
    }

    public void setObjStockTransferRequest(ObjStockTransferRequest objStockTransferRequest) {
        this.objStockTransferRequest = objStockTransferRequest;
    }

    public List<LstApprovalHistory> getLstApprovalHistory() {
        return lstApprovalHistory;
    }

    public void setLstApprovalHistory(List<LstApprovalHistory> lstApprovalHistory) {
        this.lstApprovalHistory = lstApprovalHistory;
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

/*
 * Models a Gson-bound order reply: one order object, two lists, and the response code, message and
 * message type. Gson matches each JSON key to the field named in its annotation, so renaming a
 * Java field leaves binding intact while editing a key string breaks it. Fields absent from the
 * JSON stay null, and nothing here validates them.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetailPojo {

    @SerializedName("ObjOrder")
    @Expose
    private ObjOrder objOrder;
    @SerializedName("lstApprovalHistory")
    @Expose
    private List<LstApprovalHistory> lstApprovalHistory = null;
    /**
     * Typed as List<Object>, so with Gson's default settings each element arrives as a generic
     * map, list, string, Double or Boolean rather than a model class, and callers must cast
     * accordingly.
     */
    @SerializedName("lstPRDPOAgstSOTrans")
    @Expose
    private List<Object> lstPRDPOAgstSOTrans = null;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;

    public ObjOrder getObjOrder() {
        return objOrder;
    }

    public void setObjOrder(ObjOrder objOrder) {
        this.objOrder = objOrder;
    }

    public List<LstApprovalHistory> getLstApprovalHistory() {
        return lstApprovalHistory;
    }

    public void setLstApprovalHistory(List<LstApprovalHistory> lstApprovalHistory) {
        this.lstApprovalHistory = lstApprovalHistory;
    }

    public List<Object> getLstPRDPOAgstSOTrans() {
        return lstPRDPOAgstSOTrans;
    }

    public void setLstPRDPOAgstSOTrans(List<Object> lstPRDPOAgstSOTrans) {
        this.lstPRDPOAgstSOTrans = lstPRDPOAgstSOTrans;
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

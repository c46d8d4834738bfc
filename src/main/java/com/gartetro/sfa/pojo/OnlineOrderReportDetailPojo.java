/*
 * Wraps one JSON response that Gson fills by reflection: two lists of row objects plus a response
 * code, message and message type, each reached through a getter and setter. Gson builds the list
 * elements as the element type declared on each field.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnlineOrderReportDetailPojo {

/**
 * The explicit null matches Java's default; a missing key leaves the list null rather than empty,
 * so callers must null-check before iterating.
 */
@SerializedName("dtViewOnlineOrder")
@Expose
private List<DtViewOnlineOrder> dtViewOnlineOrder = null;
@SerializedName("dtOrderTranss")
@Expose
private List<DtOrderTrans> dtOrderTranss = null;
@SerializedName("ResponseCode")
@Expose
private String responseCode;
@SerializedName("ResponseMsg")
@Expose
private String responseMsg;
@SerializedName("ResponseMsgType")
@Expose
private String responseMsgType;


    public List<DtViewOnlineOrder> getDtViewOnlineOrder() {
        return dtViewOnlineOrder;
    }

    public void setDtViewOnlineOrder(List<DtViewOnlineOrder> dtViewOnlineOrder) {
        this.dtViewOnlineOrder = dtViewOnlineOrder;
    }

    public List<DtOrderTrans> getDtOrderTranss() {
        return dtOrderTranss;
    }

    public void setDtOrderTranss(List<DtOrderTrans> dtOrderTranss) {
        this.dtOrderTranss = dtOrderTranss;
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

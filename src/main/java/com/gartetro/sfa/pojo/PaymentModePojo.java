/*
 * Holds a JSON response that Gson maps into a list of PaymentModeData entries plus three status
 * strings, ResponseCode, ResponseMsgType and ResponseMsg; each getter and setter reads or replaces
 * one field with no checks.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentModePojo {

    /**
     * The list stays null, not empty, when the response has no lstModeOfPayment key, so callers
     * must check for null before iterating. The accessor names drop the lst prefix, but the JSON
     * key comes only from the annotation.
     */
    @SerializedName("lstModeOfPayment")
    @Expose
    private List<PaymentModeData> lstModeOfPayment = null;

    public List<PaymentModeData> getModeOfPayment() {
        return lstModeOfPayment;
    }

    public void setModeOfPayment(List<PaymentModeData> lstModeOfPayment) {
        this.lstModeOfPayment = lstModeOfPayment;
    }

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;

    public String getResponseMsgType() {
        return responseMsgType;
    }

    public void setResponseMsgType(String responseMsgType) {
        this.responseMsgType = responseMsgType;
    }
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public String getResponseMsg() {
        return responseMsg;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }
}

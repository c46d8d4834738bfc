/*
 * Holds a receipt-list response: Gson fills a list of DtPaymentReceipt from the dtPaymentReceipt
 * key, alongside the ResponseCode, ResponseMsgType and ResponseMsg strings. The class is
 * Serializable, and the setters keep the caller's list reference instead of copying it.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentReceiptListPojo implements Serializable {

    /**
     * Null, not empty, when the key is absent from the response; the getter hands back this same
     * list, so changes made through it alter this object.
     */
    @SerializedName("dtPaymentReceipt")
    @Expose
    private List<DtPaymentReceipt> paymentReceipt = null;

    public List<DtPaymentReceipt> getPaymentReceipt() {
        return paymentReceipt;
    }

    public void setPaymentReceipt(List<DtPaymentReceipt> paymentReceipt) {
        this.paymentReceipt = paymentReceipt;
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

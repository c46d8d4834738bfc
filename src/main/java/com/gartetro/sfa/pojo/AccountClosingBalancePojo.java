/*
 * Gson model of a reply that carries a single closing balance, read from "ClBalance", next to the
 * three response status strings.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountClosingBalancePojo {

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;
    /**
     * This is a boxed Double, so it is null when the key is absent or null, and unboxing it into a
     * double then throws NullPointerException. A JSON number such as 1250.5 arrives as that Double
     * value.
     */
    @SerializedName("ClBalance")
    @Expose
    private Double clBalance;

    public Double getClBalance() {
        return clBalance;
    }

    public void setClBalance(Double clBalance) {
        this.clBalance = clBalance;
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

/*
 * Reads a response whose customer rows arrive under dtCUSTOMER_TRADING_AND_CASH, parsed into the
 * same DtMyCustomer type that CustomerListPojo uses, plus the status fields.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerTradingCashPojo {

    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    /**
     * The key differs from CustomerListPojo's dtMyCustomer, but both responses share one row
     * class. A field added to DtMyCustomer is filled only where the row JSON carries its key.
     */
    @SerializedName("dtCUSTOMER_TRADING_AND_CASH")
    @Expose
    private List<DtMyCustomer> dtCustomer = null;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public List<DtMyCustomer> getDtCustomer() {
        return dtCustomer;
    }

    public void setDtCustomer(List<DtMyCustomer> dtCustomer) {
        this.dtCustomer = dtCustomer;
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

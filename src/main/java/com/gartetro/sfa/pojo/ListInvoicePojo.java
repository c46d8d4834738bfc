/*
 * Holds an invoice list reply, DtListInvoice rows plus the response code, message type and
 * message, and implements Serializable so an instance can be written by Java serialization.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization writes the list together with its elements, so every DtListInvoice it holds must
 * itself be Serializable or writing throws NotSerializableException.
 */
public class ListInvoicePojo implements Serializable {
    @SerializedName("dtListInvoice")
    @Expose
    private List<DtListInvoice> dtListInvoice = null;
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
     * Returns the live list, not a copy, so edits made by the caller are seen through this object
     * too.
     */
    public List<DtListInvoice> getDtListInvoice() {
        return dtListInvoice;
    }

    public void setDtListInvoice(List<DtListInvoice> dtListInvoice) {
        this.dtListInvoice = dtListInvoice;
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

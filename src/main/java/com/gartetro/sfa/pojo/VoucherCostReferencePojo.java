/*
 * Wraps one response made of the strings ResponseCode, ResponseMsgType and ResponseMsg plus a list
 * read from the key "lstAccVoucherCCRef". Gson builds each element of that list as an
 * LstAccVoucherCCRef through that class's own field mapping.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoucherCostReferencePojo {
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
     * Stays null, not empty, when the key is missing or null, so callers must check before
     * iterating. The getter hands back this same list rather than a copy.
     */
    @SerializedName("lstAccVoucherCCRef")
    @Expose
    private List<LstAccVoucherCCRef> lstAccVoucherCCRef = null;

    public List<LstAccVoucherCCRef> getLstAccVoucherCCRef() {
        return lstAccVoucherCCRef;
    }

    public void setLstAccVoucherCCRef(List<LstAccVoucherCCRef> lstAccVoucherCCRef) {
        this.lstAccVoucherCCRef = lstAccVoucherCCRef;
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

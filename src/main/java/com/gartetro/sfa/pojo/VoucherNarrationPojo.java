/*
 * Wraps one response made of the strings ResponseCode, ResponseMsgType and ResponseMsg plus a list
 * read from the key "lstVoucherNarration". Gson builds each element of that list as an
 * LstVoucherNarration using that class's own field mapping.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoucherNarrationPojo {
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
     * Left null when the payload lacks "lstVoucherNarration", so check for null before looping.
     * Edits made through the returned list reach this object directly.
     */
    @SerializedName("lstVoucherNarration")
    @Expose
    private List<LstVoucherNarration> lstVoucherNarration = null;

    public List<LstVoucherNarration> getLstVoucherNarration() {
        return lstVoucherNarration;
    }

    public void setLstVoucherNarration(List<LstVoucherNarration> lstVoucherNarration) {
        this.lstVoucherNarration = lstVoucherNarration;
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

/*
 * Gson model of a reply listing voucher types as VoucherTypeData entries, with the three response
 * status strings.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountVoucherTypePojo {


    /**
     * The JSON key and the field are lstVoucherType, but the accessors are getVoucherType and
     * setVoucherType. Gson reads and writes the field directly, so callers use the shorter names
     * while the key must stay "lstVoucherType". The field is null when the key is missing.
     */
    @SerializedName("lstVoucherType")
    @Expose
    private List<VoucherTypeData> lstVoucherType = null;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public List<VoucherTypeData> getVoucherType() {
        return lstVoucherType;
    }

    public void setVoucherType(List<VoucherTypeData> lstVoucherType) {
        this.lstVoucherType = lstVoucherType;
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

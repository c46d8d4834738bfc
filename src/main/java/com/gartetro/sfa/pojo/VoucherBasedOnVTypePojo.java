/*
 * Wraps one response of the voucher-type call: three response strings plus a list of
 * VoucherBasedOnVTypeData records. Gson reads that list from the short JSON key "dt" rather than
 * from a key named after the field, and it maps each element with that class's own annotations.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VoucherBasedOnVTypePojo {
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;
    @SerializedName("dt")
    @Expose
    private List<VoucherBasedOnVTypeData> voucherBasedOnVTypeData = null;

    /**
     * Returns null if the response had no "dt" key. The getter returns the stored list itself, so
     * changes a caller makes to it also change this object.
     */
    public List<VoucherBasedOnVTypeData> getVoucherBasedOnVTypeData() {
        return voucherBasedOnVTypeData;
    }

    public void setVoucherBasedOnVTypeData(List<VoucherBasedOnVTypeData> voucherBasedOnVTypeData) {
        this.voucherBasedOnVTypeData = voucherBasedOnVTypeData;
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

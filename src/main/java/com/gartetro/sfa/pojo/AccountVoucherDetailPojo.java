/*
 * Gson model of a reply that holds one voucher as a nested ObjAccountVoucher object under
 * "objAccountVoucher", plus the three response status strings.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountVoucherDetailPojo {

    /**
     * Gson builds this nested object recursively from the JSON object under the key. If the reply
     * sends null or leaves the key out, the field stays null, and so does the result of
     * getObjAccountVoucher().
     */
    @SerializedName("objAccountVoucher")
    @Expose
    private ObjAccountVoucher objAccountVoucher;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public ObjAccountVoucher getObjAccountVoucher() {
        return objAccountVoucher;
    }

    public void setObjAccountVoucher(ObjAccountVoucher objAccountVoucher) {
        this.objAccountVoucher = objAccountVoucher;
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

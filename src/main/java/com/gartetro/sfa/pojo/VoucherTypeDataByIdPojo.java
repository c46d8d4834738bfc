/*
 * Wraps a single voucher-type lookup reply for Gson. The "objVT" key carries the record, and three
 * String keys carry the response code, message type and message text. Absent keys leave their
 * fields null.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoucherTypeDataByIdPojo {

    /**
     * Gson builds this nested object from the "objVT" JSON object, or leaves it null when the key
     * is missing or null.
     */
    @SerializedName("objVT")
    @Expose
    private ObjVoucherTypeDataById objVT;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public ObjVoucherTypeDataById getObjVT() {
        return objVT;
    }

    public void setObjVT(ObjVoucherTypeDataById objVT) {
        this.objVT = objVT;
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

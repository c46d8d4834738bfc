/*
 * Gson model of a reply listing LstAccVoucherRef entries under "lstAccVoucherRef", together with
 * the three response status strings.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountVoucherReferencePojo {


    /**
     * Gson builds one LstAccVoucherRef per array element. The list is null rather than empty when
     * the key is missing, so check it before calling size() or iterating.
     */
    @SerializedName("lstAccVoucherRef")
    @Expose
    private List<LstAccVoucherRef> lstAccVoucherRef = null;
    /**
     * The status strings are kept as sent; nothing in this class interprets ResponseCode or
     * ResponseMsgType.
     */
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public List<LstAccVoucherRef> getLstAccVoucherRef() {
        return lstAccVoucherRef;
    }

    public void setLstAccVoucherRef(List<LstAccVoucherRef> lstAccVoucherRef) {
        this.lstAccVoucherRef = lstAccVoucherRef;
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

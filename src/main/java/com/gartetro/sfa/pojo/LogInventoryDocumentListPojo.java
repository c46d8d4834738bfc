/*
 * Decodes a reply listing LstLogInventoryType entries together with the response code, message
 * type and message.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LogInventoryDocumentListPojo {
    /**
     * The same element class fills lstSDType in InvoiceFillDefaultObjectPojo, so a change to
     * LstLogInventoryType affects how both replies decode.
     */
    @SerializedName("lstLogInventoryType")
    @Expose
    private List<LstLogInventoryType> lstLogInventoryType = null;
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
     * Null when the key is absent or sent as null and empty for []; the list returned is the
     * stored instance, not a copy.
     */
    public List<LstLogInventoryType> getLstLogInventoryType() {
        return lstLogInventoryType;
    }

    public void setLstLogInventoryType(List<LstLogInventoryType> lstLogInventoryType) {
        this.lstLogInventoryType = lstLogInventoryType;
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

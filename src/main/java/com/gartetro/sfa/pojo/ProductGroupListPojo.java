/*
 * Holds a product group list response: Gson maps dtProductGroup into a list of DtProductGroup and
 * reads the ResponseCode, ResponseMsgType and ResponseMsg strings, and each accessor reads or
 * replaces one field without checks.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductGroupListPojo {

    /**
     * Null, not empty, when the key is missing from the response; the getter returns this same
     * list, so changes made through it alter the object.
     */
    @SerializedName("dtProductGroup")
    @Expose
    private List<DtProductGroup> dtProductGroup = null;

    public List<DtProductGroup> getDtProductGroup() {
        return dtProductGroup;
    }

    public void setDtProductGroup(List<DtProductGroup> dtProductGroup) {
        this.dtProductGroup = dtProductGroup;
    }

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;

    public String getResponseMsgType() {
        return responseMsgType;
    }

    public void setResponseMsgType(String responseMsgType) {
        this.responseMsgType = responseMsgType;
    }

    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public String getResponseMsg() {
        return responseMsg;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }
}

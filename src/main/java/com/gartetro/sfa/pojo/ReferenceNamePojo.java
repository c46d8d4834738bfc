/*
 * Wraps a response that has a status code, message type and message together with the
 * ReferenceData entries bound from the lstAccRef array, kept in array order. This wrapper, unlike
 * its elements, does not implement Serializable.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReferenceNamePojo {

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
     * Null rather than empty when the key is missing, while an empty array gives an empty list, so
     * callers check for null before iterating.
     */
    @SerializedName("lstAccRef")
    @Expose
    private List<ReferenceData> lstAccRef = null;

    public List<ReferenceData> getLstAccRef() {
        return lstAccRef;
    }

    public void setLstAccRef(List<ReferenceData> lstAccRef) {
        this.lstAccRef = lstAccRef;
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

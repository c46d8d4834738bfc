/*
 * Holds a reply with a response code, message and message type, and the vendor list under
 * "dtVendors". Gson maps each annotated key to its field. The accessors give plain read and write
 * access without checks, storing and returning the same references.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VendorListPojo{

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;

    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;

    /**
     * Null when the key is missing. The getter hands out the stored list itself, so changes a
     * caller makes to it show up in this object.
     */
    @SerializedName("dtVendors")
    @Expose
    private List<DtVendor> dtVendors = null;

    public List<DtVendor> getDtVendors() {
        return dtVendors;
    }

    public void setDtVendors(List<DtVendor> dtVendors) {
        this.dtVendors = dtVendors;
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

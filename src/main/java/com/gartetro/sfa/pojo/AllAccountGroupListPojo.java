/*
 * Gson fills the group list and the three response status strings directly into the private fields
 * by their @SerializedName keys; the accessors serve only the app.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the full account group list. It shares the DtAccountGroup element type with
 * AccountGroupListPojo but reads a different key.
 */
public class AllAccountGroupListPojo {


    /**
     * The list is null when "dtAllAccountGroup" is absent from the reply and empty for an empty
     * JSON array. Any change to DtAccountGroup's mapping alters how both this list and
     * AccountGroupListPojo's list are parsed.
     */
    @SerializedName("dtAllAccountGroup")
    @Expose
    private List<DtAccountGroup> dtAllAccountGroup = null;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public List<DtAccountGroup> getDtAllAccountGroup() {
        return dtAllAccountGroup;
    }

    public void setDtAllAccountGroup(List<DtAccountGroup> dtAllAccountGroup) {
        this.dtAllAccountGroup = dtAllAccountGroup;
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

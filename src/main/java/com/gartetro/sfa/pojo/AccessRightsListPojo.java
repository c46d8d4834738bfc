/*
 * Gson model of a reply that carries the user's DtUserPermission list plus the ResponseCode,
 * ResponseMsgType and ResponseMsg strings; Gson matches keys by name, so their order in the JSON
 * does not matter.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccessRightsListPojo {

    /**
     * This field is null, not empty, when the reply has no "dtUserPermission" key or sends null,
     * so callers must check it before iterating.
     */
    @SerializedName("dtUserPermission")
    @Expose
    private List<DtUserPermission> dtUserPermission = null;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public List<DtUserPermission> getDtUserPermission() {
        return dtUserPermission;
    }

    public void setDtUserPermission(List<DtUserPermission> dtUserPermission) {
        this.dtUserPermission = dtUserPermission;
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

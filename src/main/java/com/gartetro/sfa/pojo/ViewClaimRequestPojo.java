/*
 * Holds a claim request reply: a response code, message and message type, and a list of entries
 * under "LstAll". Gson fills the fields by key. The class also implements Serializable, so an
 * instance can be written with Java serialization.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ViewClaimRequestPojo implements Serializable {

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
     * Java serialization writes this list together with its elements. Writing a reply whose list
     * has items therefore succeeds only if each element type is also Serializable.
     */
    @SerializedName("LstAll")
    @Expose
    private List<LstClaimRequestAll> lstAll = null;

    public List<LstClaimRequestAll> getLstAll() {
        return lstAll;
    }

    public void setLstAll(List<LstClaimRequestAll> lstAll) {
        this.lstAll = lstAll;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }

    public String getResponseMsgType() {
        return responseMsgType;
    }

    public void setResponseMsgType(String responseMsgType) {
        this.responseMsgType = responseMsgType;
    }
}

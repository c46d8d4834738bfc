/*
 * Holds an attendance reply with a response code, message and message type, and a list of entries
 * under the "LstAll" key. Gson fills the fields from the JSON by these keys. The accessors, some
 * written on one line, only store and return values.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewAttendanceDetail {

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
     * Key matching is case-sensitive, so a reply that sends "lstAll" instead of "LstAll" leaves
     * this field null.
     */
    @SerializedName("LstAll")
    @Expose
    private List<LstAll> lstAll = null;

    public List<LstAll> getLstAll() {
        return lstAll;
    }

    public void setLstAll(List<LstAll> lstAll) {this.lstAll = lstAll;}

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {this.responseCode = responseCode;}

    public String getResponseMsg() {
        return responseMsg;
    }

    public void setResponseMsg(String responseMsg) {this.responseMsg = responseMsg;}

    public String getResponseMsgType() {
        return responseMsgType;
    }

    public void setResponseMsgType(String responseMsgType) {
        this.responseMsgType = responseMsgType;
    }
}

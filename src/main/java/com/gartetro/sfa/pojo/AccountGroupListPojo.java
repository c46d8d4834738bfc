/*
 * Gson model of a reply that lists DtAccountGroup entries beside the three response status
 * strings.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountGroupListPojo {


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
     * The JSON key is "dtAccountGroup", while the field and its accessors say dtAccount. Only the
     * annotation value decides which key Gson reads, so renaming the field is harmless but
     * changing the string is not.
     */
    @SerializedName("dtAccountGroup")
    @Expose
    private List<DtAccountGroup> dtAccount = null;

    public List<DtAccountGroup> getDtAccount() {
        return dtAccount;
    }

    public void setDtAccount(List<DtAccountGroup> dtAccount) {
        this.dtAccount = dtAccount;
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

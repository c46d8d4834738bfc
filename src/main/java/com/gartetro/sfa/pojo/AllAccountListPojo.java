/*
 * Gson model of a reply that lists DtAllAccount entries under "dtAllAccount", next to the three
 * response status strings.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllAccountListPojo {

    /**
     * Gson builds one DtAllAccount per JSON array element. The list is null when the key is
     * missing or null, and empty for an empty array. Gson builds it as a mutable ArrayList, and
     * setDtAllAccount replaces it by reference without copying.
     */
    @SerializedName("dtAllAccount")
    @Expose
    private List<DtAllAccount> dtAllAccount = null;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public List<DtAllAccount> getDtAllAccount() {
        return dtAllAccount;
    }

    public void setDtAllAccount(List<DtAllAccount> dtAllAccount) {
        this.dtAllAccount = dtAllAccount;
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

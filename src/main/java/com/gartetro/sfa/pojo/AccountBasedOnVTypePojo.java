/*
 * Gson model of a reply that lists LstAccount entries under "lstAccount" alongside the three
 * response status strings; Gson sets the fields directly, so the accessors serve only the app's
 * own code.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountBasedOnVTypePojo {

    /**
     * The explicit null initializer changes nothing. A reply without this key gives null and an
     * empty array gives an empty list, so both cases need handling.
     */
    @SerializedName("lstAccount")
    @Expose
    private List<LstAccount> lstAccount = null;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public List<LstAccount> getLstAccount() {
        return lstAccount;
    }

    public void setLstAccount(List<LstAccount> lstAccount) {
        this.lstAccount = lstAccount;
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

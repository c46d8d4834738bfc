/*
 * Holds a Gson-mapped response with three string status fields and the "dtPartyBank" array, read
 * into a list of DtPartyBank entries. Accessors store and hand out the list reference itself, so
 * changes made through one holder show up in the other.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankListPojo {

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
     * This field is null when the key is missing or is JSON null, while an empty array yields an
     * empty list, so the two cases differ for callers.
     */
    @SerializedName("dtPartyBank")
    @Expose
    private List<DtPartyBank> dtPartyBank = null;

    public List<DtPartyBank> getDtPartyBank() {
        return dtPartyBank;
    }

    public void setDtPartyBank(List<DtPartyBank> dtPartyBank) {
        this.dtPartyBank = dtPartyBank;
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

/*
 * Holds an account view reply: a response code, message and type, one nested account object under
 * "ViewAccount", and a list of statutory detail rows under "dtStatutoryDetails". Gson decodes the
 * nested object and the list by their declared types through the @SerializedName keys. The getters
 * and setters store and return them as they are.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewAccountPojo{

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;

    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;

    @SerializedName("ViewAccount")
    @Expose
    private ViewAccount viewAccount;

    @SerializedName("dtStatutoryDetails")
    @Expose
    private List<DtStatutoryDetail> dtStatutoryDetails = null;

    public ViewAccount getViewAccount() {
        return viewAccount;
    }

    public void setViewAccount(ViewAccount viewAccount) {
        this.viewAccount = viewAccount;
    }

    public List<DtStatutoryDetail> getDtStatutoryDetails() {
        return dtStatutoryDetails;
    }

    public void setDtStatutoryDetails(List<DtStatutoryDetail> dtStatutoryDetails) {
        this.dtStatutoryDetails = dtStatutoryDetails;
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

/*
 * Carries two lists from one response, customer detail rows and customer outstanding rows, plus
 * the status fields. Gson fills each list from its own key, so one list can be present while the
 * other is null.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerDetailPojo {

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
     * Null when dtCustomerDetails is absent. Code that reads the first element must guard against
     * both null and an empty list.
     */
    @SerializedName("dtCustomerDetails")
    @Expose
    private List<DtCustomerDetail> dtCustomerDetails = null;
    /**
     * Uses the same key and element type as CustomerOutStandingPojo, so outstanding rows parse the
     * same way whichever of the two responses carries them.
     */
    @SerializedName("dtCustomerOutstanding")
    @Expose
    private List<DtCustomerOutstanding> dtCustomerOutstanding = null;

    public List<DtCustomerDetail> getDtCustomerDetails() {
        return dtCustomerDetails;
    }

    public void setDtCustomerDetails(List<DtCustomerDetail> dtCustomerDetails) {
        this.dtCustomerDetails = dtCustomerDetails;
    }

    public List<DtCustomerOutstanding> getDtCustomerOutstanding() {
        return dtCustomerOutstanding;
    }

    public void setDtCustomerOutstanding(List<DtCustomerOutstanding> dtCustomerOutstanding) {
        this.dtCustomerOutstanding = dtCustomerOutstanding;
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

/*
 * Holds a CRM lead view reply: a response code, message and type, one lead object under
 * "CRMLeads", one contact object under "CRMContact", and quotations under "CRMQuotation". Gson
 * fills each field through its @SerializedName key, so the Java field names, including the
 * capitalised CRMQuotations, play no part in the JSON. The getters and setters store and return
 * the values unchanged.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ViewCRMLeadPojo {
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;

    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;

    @SerializedName("CRMLeads")
    @Expose
    private CRMLeads cRMLeads;

    @SerializedName("CRMContact")
    @Expose
    private DtContact cRMContact;

    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList and callers get it
     * without a cast. Despite its singular name, the key must carry a JSON array, or Gson fails to
     * decode the reply.
     */
    @SerializedName("CRMQuotation")
    @Expose
    private ArrayList<CRMQuotation> CRMQuotations = null;

    public CRMLeads getCRMLeads() {
        return cRMLeads;
    }

    public void setCRMLeads(CRMLeads cRMLeads) {
        this.cRMLeads = cRMLeads;
    }

    public DtContact getCRMContact() {
        return cRMContact;
    }

    public void setCRMContact(DtContact cRMContact) {
        this.cRMContact = cRMContact;
    }

    public ArrayList<CRMQuotation> getCRMQuotations() {
        return CRMQuotations;
    }

    public void setCRMQuotations(ArrayList<CRMQuotation> CRMQuotations) {
        this.CRMQuotations = CRMQuotations;
    }

    public String getResponseCode(){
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

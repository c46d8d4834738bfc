/*
 * Holds a customer list response, with DtMyCustomer rows under dtMyCustomer and the usual status
 * fields, and it can be written out by Java serialization.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomerListPojo implements Serializable {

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
     * Declared as ArrayList rather than List, so Gson creates an ArrayList for it. Java
     * serialization of this object succeeds only if every DtMyCustomer in the list is serializable
     * too.
     */
    @SerializedName("dtMyCustomer")
    @Expose
    private ArrayList<DtMyCustomer> dtMyCustomer = null;

    public ArrayList<DtMyCustomer> getDtMyCustomer() {
        return dtMyCustomer;
    }

    public void setDtMyCustomer(ArrayList<DtMyCustomer> dtMyCustomer) {
        this.dtMyCustomer = dtMyCustomer;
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

/*
 * Holds a decoded sales-area list response: the lstSalesArea array as LstSalesArea elements plus
 * the three response strings, each filled by Gson from the key in its @SerializedName.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesAreaListPojo {

    /**
     * Starts null and stays null when the key is missing, so an absent key and an empty array
     * decode differently: null versus a list of size zero.
     */
    @SerializedName("lstSalesArea")
    @Expose
    private List<LstSalesArea> lstSalesArea = null;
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
     * Returns the stored list itself rather than a copy.
     */
    public List<LstSalesArea> getLstSalesArea() {
        return lstSalesArea;
    }

    public void setLstSalesArea(List<LstSalesArea> lstSalesArea) {
        this.lstSalesArea = lstSalesArea;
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

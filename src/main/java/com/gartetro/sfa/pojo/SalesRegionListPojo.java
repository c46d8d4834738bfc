/*
 * Maps a JSON object with ResponseCode, ResponseMsgType and ResponseMsg strings and a
 * lstSalesRegions array of LstSalesRegion entries; Gson sets the fields by reflection, and the
 * accessors pass them through unchanged.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesRegionListPojo {

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;
    @SerializedName("lstSalesRegions")
    @Expose
    private List<LstSalesRegion> lstSalesRegions = null;

    public List<LstSalesRegion> getLstSalesRegions() {
        return lstSalesRegions;
    }

    public void setLstSalesRegions(List<LstSalesRegion> lstSalesRegions) {
        this.lstSalesRegions = lstSalesRegions;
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

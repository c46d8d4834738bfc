/*
 * Receives a sales territory list reply through Gson. lstSalesTerritories holds the territory
 * entries, and three strings report the response code, message type and message. @Expose matters
 * only when the Gson instance excludes fields that lack it; in that case every field here still
 * takes part.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesTerritoryListPojo {

    /**
     * The explicit null matches the default, so the list stays null unless the reply carries the
     * lstSalesTerritories key.
     */
    @SerializedName("lstSalesTerritories")
    @Expose
    private List<LstSalesTerritory> lstSalesTerritories = null;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public List<LstSalesTerritory> getLstSalesTerritories() {
        return lstSalesTerritories;
    }

    public void setLstSalesTerritories(List<LstSalesTerritory> lstSalesTerritories) {
        this.lstSalesTerritories = lstSalesTerritories;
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

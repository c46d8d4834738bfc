/*
 * Maps a JSON object through Gson onto ResponseCode, ResponseMsgType and ResponseMsg strings and a
 * DtListSTR list. Gson fills the fields by reflection, matching only the @SerializedName keys,
 * which are case-sensitive.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StockTransferRequestListPojo {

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
     * Null when dtListSTR is absent or JSON null, not an empty list. The getter returns this same
     * list, so caller edits change this object.
     */
    @SerializedName("dtListSTR")
    @Expose
    private List<DtListSTR> dtListSTR = null;

    public List<DtListSTR> getDtListSTR() {
        return dtListSTR;
    }

    public void setDtListSTR(List<DtListSTR> dtListSTR) {
        this.dtListSTR = dtListSTR;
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

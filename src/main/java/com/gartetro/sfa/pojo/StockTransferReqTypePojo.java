/*
 * Maps a JSON object through Gson onto ResponseCode, ResponseMsgType and ResponseMsg strings and a
 * list typed as LstStockTransferReqType. Because of that type, Gson builds each array element as
 * that class instead of a generic map.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StockTransferReqTypePojo {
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
     * StockTransferRequest holds this same key as a plain Object. Here the typed list makes Gson
     * build model objects for the elements, and the field stays null when the key is absent.
     */
    @SerializedName("lstStockTransferReqType")
    @Expose
    private List<LstStockTransferReqType> lstStockTransferReqType = null;

    public List<LstStockTransferReqType> getLstStockTransferReqType() {
        return lstStockTransferReqType;
    }

    public void setLstStockTransferReqType(List<LstStockTransferReqType> lstStockTransferReqType) {
        this.lstStockTransferReqType = lstStockTransferReqType;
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

/*
 * Maps a JSON payload holding one list of LstLogInventoryType records, plus the same three
 * capitalized response strings as the other master-data payloads. Gson writes the fields directly
 * by their serialized keys, and the accessors only read or replace them.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MasterDataOtherPojo {

    /**
     * This list stays null, not empty, when the key is missing or null in the JSON, so callers
     * must check for null before iterating.
     */
    @SerializedName("lstLogInventoryType")
    @Expose
    private List<LstLogInventoryType> lstLogInventoryType = null;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;

    public List<LstLogInventoryType> getLstLogInventoryType() {
        return lstLogInventoryType;
    }

    public void setLstLogInventoryType(List<LstLogInventoryType> lstLogInventoryType) {
        this.lstLogInventoryType = lstLogInventoryType;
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

/*
 * Holds a response carrying two independent lists, LstPlant entries from lstPlant and LstStore
 * entries from lstStore, plus the ResponseCode, ResponseMsgType and ResponseMsg strings. Gson
 * fills each list separately, so one may be present while the other is null.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlantAndStoreListPojo {

    /**
     * Null, not empty, if the response omits the key; the field name matches the JSON key, but
     * only the annotation sets the mapping.
     */
    @SerializedName("lstPlant")
    @Expose
    private List<LstPlant> lstPlant = null;

    public List<LstPlant> getLstPlant() {
        return lstPlant;
    }

    public void setLstPlant(List<LstPlant> lstPlant) {
        this.lstPlant = lstPlant;
    }

    /**
     * This class keeps no link between the store list and the plant list, so any matching between
     * them is left to the code that reads both.
     */
    @SerializedName("lstStore")
    @Expose
    private List<LstStore> lstStore = null;

    public List<LstStore> getLstStore() {
        return lstStore;
    }

    public void setLstStore(List<LstStore> lstStore) {
        this.lstStore = lstStore;
    }

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;

    public String getResponseMsgType() {
        return responseMsgType;
    }

    public void setResponseMsgType(String responseMsgType) {
        this.responseMsgType = responseMsgType;
    }

    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public String getResponseMsg() {
        return responseMsg;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }
}

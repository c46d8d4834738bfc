/*
 * Holds five lists from one shipment status master reply: plants, stores, transporters and two
 * document-type lists, plus the response code, message type and message. Gson fills each list from
 * the key named in its annotation. Each list stays null on its own when its key is missing. The
 * getters hand back the stored list objects.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShipmentStatusMasterListPojo {

    /**
     * The explicit null equals the default; Gson replaces it only when the key is present, even if
     * the value is an empty array.
     */
    @SerializedName("lstPlant")
    @Expose
    private List<LstPlant> lstPlant = null;
    @SerializedName("lstStore")
    @Expose
    private List<LstStore> lstStore = null;
    @SerializedName("lstTransporter")
    @Expose
    private List<LstTransporter> lstTransporter = null;
    /**
     * The JSON key lstDocType_SI has an underscore that the field name drops; renaming the field
     * does not change the key, because the annotation fixes it.
     */
    @SerializedName("lstDocType_SI")
    @Expose
    private List<LstDocTypeSI> lstDocTypeSI = null;
    /**
     * The same pattern applies here: the key is lstDocType_SD and the field is lstDocTypeSD.
     */
    @SerializedName("lstDocType_SD")
    @Expose
    private List<LstDocTypeSD> lstDocTypeSD = null;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public List<LstPlant> getLstPlant() {
        return lstPlant;
    }

    public void setLstPlant(List<LstPlant> lstPlant) {
        this.lstPlant = lstPlant;
    }

    public List<LstStore> getLstStore() {
        return lstStore;
    }

    public void setLstStore(List<LstStore> lstStore) {
        this.lstStore = lstStore;
    }

    public List<LstTransporter> getLstTransporter() {
        return lstTransporter;
    }

    public void setLstTransporter(List<LstTransporter> lstTransporter) {
        this.lstTransporter = lstTransporter;
    }

    public List<LstDocTypeSI> getLstDocTypeSI() {
        return lstDocTypeSI;
    }

    public void setLstDocTypeSI(List<LstDocTypeSI> lstDocTypeSI) {
        this.lstDocTypeSI = lstDocTypeSI;
    }

    public List<LstDocTypeSD> getLstDocTypeSD() {
        return lstDocTypeSD;
    }

    public void setLstDocTypeSD(List<LstDocTypeSD> lstDocTypeSD) {
        this.lstDocTypeSD = lstDocTypeSD;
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

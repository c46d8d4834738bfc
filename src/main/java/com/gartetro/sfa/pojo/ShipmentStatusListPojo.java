/*
 * Carries a shipment status list reply. Gson puts the dtShipmentStatus rows in a list of
 * DtShipmentstatus and fills a PDF path and the response code, message type and message strings.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShipmentStatusListPojo {

    /**
     * The element class is spelled DtShipmentstatus with a lower-case s, unlike the field and the
     * key.
     */
    @SerializedName("dtShipmentStatus")
    @Expose
    private List<DtShipmentstatus> dtShipmentStatus = null;
    /**
     * Null when the reply has no PdfFilePath key.
     */
    @SerializedName("PdfFilePath")
    @Expose
    private String pdfFilePath;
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
     * Returns the stored list itself, not a copy, so changes made by the caller alter this object.
     */
    public List<DtShipmentstatus> getDtShipmentStatus() {
        return dtShipmentStatus;
    }

    public void setDtShipmentStatus(List<DtShipmentstatus> dtShipmentStatus) {
        this.dtShipmentStatus = dtShipmentStatus;
    }

    public String getPdfFilePath() {
        return pdfFilePath;
    }

    public void setPdfFilePath(String pdfFilePath) {
        this.pdfFilePath = pdfFilePath;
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

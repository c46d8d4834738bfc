/*
 * Receives the customer-wise item details reply: Gson reads the "dtCONCustomerwiseItemDetails"
 * array into a list of row objects, and the PDF path and response fields into Strings. Nothing is
 * computed here, and each getter returns exactly what Gson or the matching setter last stored.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CONCustomerwiseItemDetailsPojo {

    @SerializedName("dtCONCustomerwiseItemDetails")
    @Expose
    private List<DtCONCustomerwiseItemDetail> dtCONCustomerwiseItemDetails = null;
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

    public List<DtCONCustomerwiseItemDetail> getDtCONCustomerwiseItemDetails() {
        return dtCONCustomerwiseItemDetails;
    }

    public void setDtCONCustomerwiseItemDetails(List<DtCONCustomerwiseItemDetail> dtCONCustomerwiseItemDetails) {
        this.dtCONCustomerwiseItemDetails = dtCONCustomerwiseItemDetails;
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

/*
 * Holds a pending SO list response. Gson maps dtPendingSOData into a list of DtPendingSODatum and
 * also reads a PdfFilePath string, next to the ResponseCode, ResponseMsgType and ResponseMsg
 * status fields.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PendningSOListPojo {

    /**
     * Null rather than empty when the key is absent, so iterating it needs a null check; the
     * setter keeps the given list reference without copying.
     */
    @SerializedName("dtPendingSOData")
    @Expose
    private List<DtPendingSODatum> dtPendingSOData = null;

    public List<DtPendingSODatum> getDtPendingSOData() {
        return dtPendingSOData;
    }

    public void setDtPendingSOData(List<DtPendingSODatum> dtPendingSOData) {
        this.dtPendingSOData = dtPendingSOData;
    }

    /**
     * Stored as the raw string from the response; nothing here checks that it is present or well
     * formed, and it is null when the key is missing.
     */
    @SerializedName("PdfFilePath")
    @Expose
    private String pdfFilePath;

    public String getPdfFilePath() {
        return pdfFilePath;
    }

    public void setPdfFilePath(String pdfFilePath) {
        this.pdfFilePath = pdfFilePath;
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

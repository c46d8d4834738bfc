/*
 * Gson target for a closing stock reply that carries a PDF file path, a "dtClosingStock" array of
 * DtClosingStock rows, and the response code, type and message. Gson fills the fields by their
 * annotated keys, and the accessors only move references in and out.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public  class ClosingStockPojo{
    /**
     * The path string is kept exactly as the reply sends it, and nothing here checks it or opens
     * the file.
     */
    @SerializedName("PdfFilePath")
    @Expose
    private String pdfFilePath;
    /**
     * Null when the reply omits "dtClosingStock" and empty when the array is empty, so callers
     * must handle both before they show stock rows.
     */
    @SerializedName("dtClosingStock")
    @Expose
    private List<DtClosingStock> dtClosingStock = null;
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
     * The getter returns the list itself, not a copy, so a caller that edits it changes this
     * object's contents.
     */
    public List<DtClosingStock> getDtClosingStock() {
        return dtClosingStock;
    }

    public void setDtClosingStock(List<DtClosingStock> dtClosingStock) {
        this.dtClosingStock = dtClosingStock;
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

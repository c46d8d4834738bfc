/*
 * Maps one JSON object onto Java fields through Gson, which sets the fields by reflection and
 * never calls the accessors. The object holds PdfFilePath, ResponseCode, ResponseMsgType and
 * ResponseMsg as strings, plus a DtStockLedger list. Renaming a Java field is harmless, but every
 * @SerializedName value must match its JSON key exactly, including case.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StockLedgerPojo {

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
     * Starts null and stays null when the JSON omits this key or sends null, so callers must
     * null-check before looping. The getter hands out this same list, not a copy.
     */
    @SerializedName("dtStockLedger")
    @Expose
    private List<DtStockLedger> dtStockLedger = null;

    public List<DtStockLedger> getDtStockLedger() {
        return dtStockLedger;
    }

    public void setDtStockLedger(List<DtStockLedger> dtStockLedger) {
        this.dtStockLedger = dtStockLedger;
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

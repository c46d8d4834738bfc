/*
 * Holds one Gson-deserialized JSON object: a PDF path, three response strings and a
 * DtStoreWiseStockLedger list. Each field is bound by @SerializedName to its exact, case-sensitive
 * key. Gson sets the fields directly, so the accessors play no part in parsing and only read or
 * replace a field.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreWiseStockLedgerPojo {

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
     * Left null when dtStoreWiseStockLedger is missing from the JSON, so callers must null-check
     * before looping. With default settings, Gson also leaves a null list out of any JSON it
     * writes.
     */
    @SerializedName("dtStoreWiseStockLedger")
    @Expose
    private List<DtStoreWiseStockLedger> dtStoreWiseStockLedger = null;

    public List<DtStoreWiseStockLedger> getDtStoreWiseStockLedger() {
        return dtStoreWiseStockLedger;
    }

    public void setDtStoreWiseStockLedger(List<DtStoreWiseStockLedger> dtStoreWiseStockLedger) {
        this.dtStoreWiseStockLedger = dtStoreWiseStockLedger;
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

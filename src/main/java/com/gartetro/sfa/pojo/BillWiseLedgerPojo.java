/*
 * Maps a bill-wise ledger reply onto Java fields through Gson: the ledger rows go into a list, the
 * three response strings into Strings, and the PDF path into an untyped field. Getters and setters
 * only pass values through.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillWiseLedgerPojo {

    @SerializedName("dtBillWiseLedger")
    @Expose
    private List<DtBillWiseLedger> dtBillWiseLedger = null;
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
     * Typed as Object, so Gson stores whatever JSON value arrives: a String for text, a Double for
     * a number, a map or list for nested JSON, or null.
     */
    @SerializedName("PdfFilePath")
    @Expose
    private Object PdfFilePath;

    public List<DtBillWiseLedger> getDtBillWiseLedger() {
        return dtBillWiseLedger;
    }

    public void setDtBillWiseLedger(List<DtBillWiseLedger> dtBillWiseLedger) {
        this.dtBillWiseLedger = dtBillWiseLedger;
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

    public Object getPdfFilePath() {
        return PdfFilePath;
    }

    public void setPdfFilePath(Object pdfFilePath) {
        PdfFilePath = pdfFilePath;
    }

}

/*
 * Decodes a ledger report reply into a PDF file path, a list of DtLedgerReport rows and the
 * response code, message type and message.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LedgerReportPojo {
    @SerializedName("PdfFilePath")
    @Expose
    private String pdfFilePath;
    /**
     * The element class comes from the generic List<DtLedgerReport>; array entries that lack some
     * keys still decode, with those fields left at their Java defaults.
     */
    @SerializedName("dtLedgerReport")
    @Expose
    private List<DtLedgerReport> dtLedgerReport = null;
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
     * The returned list is the stored one, so sorting or filtering it in place also changes what
     * later callers of this getter see.
     */
    public List<DtLedgerReport> getDtLedgerReport() {
        return dtLedgerReport;
    }

    public void setDtLedgerReport(List<DtLedgerReport> dtLedgerReport) {
        this.dtLedgerReport = dtLedgerReport;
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

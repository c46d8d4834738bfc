/*
 * Binds a JSON object to a PDF path, three response strings and a DtStockSummary list using Gson.
 * Matching uses only the @SerializedName values, so those values, not the field or accessor names,
 * must equal the JSON keys exactly, including case. A key that is absent from the JSON leaves its
 * field null, because Gson simply skips it.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StockSummaryPojo {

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
     * Null rather than an empty list when the dtStockSummary key is missing or JSON null, so check
     * it before iterating. Changes made to the returned list change this object.
     */
    @SerializedName("dtStockSummary")
    @Expose
    private List<DtStockSummary> dtStockSummary = null;

    public List<DtStockSummary> getDtStockSummary() {
        return dtStockSummary;
    }

    public void setDtStockSummary(List<DtStockSummary> dtStockSummary) {
        this.dtStockSummary = dtStockSummary;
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

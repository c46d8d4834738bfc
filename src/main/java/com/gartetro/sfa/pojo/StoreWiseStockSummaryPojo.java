/*
 * Binds a JSON object to a PDF path, three response strings and a DtStoreWiseStockSummary list
 * using Gson. @Expose matters only when Gson is built with excludeFieldsWithoutExposeAnnotation;
 * in that mode, a field without it is skipped both when reading and when writing.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreWiseStockSummaryPojo {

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
     * Null when the key is absent or JSON null, not an empty list. The getter returns this same
     * list rather than a copy, so changes made through it stay on this object.
     */
    @SerializedName("dtStoreWiseStockSummary")
    @Expose
    private List<DtStoreWiseStockSummary> dtStoreWiseStockSummary = null;

    public List<DtStoreWiseStockSummary> getDtStoreWiseStockSummary() {
        return dtStoreWiseStockSummary;
    }

    public void setDtStoreWiseStockSummary(List<DtStoreWiseStockSummary> dtStoreWiseStockSummary) {
        this.dtStoreWiseStockSummary = dtStoreWiseStockSummary;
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

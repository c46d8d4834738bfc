/*
 * Holds a decoded outstanding-receivable age analysis response: a list of
 * DtOutstandingReceivableAgeAnalysi rows, a PdfFilePath string and the three response strings.
 * Gson fills each from the key in its @SerializedName. The rows and the path are separate fields,
 * and nothing here links one to the other.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesExecutiveOutstandingAgeWisePojo
{

    @SerializedName("dtOutstandingReceivableAgeAnalysis")
    @Expose
    private List<DtOutstandingReceivableAgeAnalysi> dtOutstandingReceivableAgeAnalysis = null;
    /**
     * Held as an unparsed string; it is null when the response omits PdfFilePath.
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

    public List<DtOutstandingReceivableAgeAnalysi> getDtOutstandingReceivableAgeAnalysis()
    {
        return dtOutstandingReceivableAgeAnalysis;
    }

    public void setDtOutstandingReceivableAgeAnalysis(List<DtOutstandingReceivableAgeAnalysi> dtOutstandingReceivableAgeAnalysis) {
        this.dtOutstandingReceivableAgeAnalysis = dtOutstandingReceivableAgeAnalysis;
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

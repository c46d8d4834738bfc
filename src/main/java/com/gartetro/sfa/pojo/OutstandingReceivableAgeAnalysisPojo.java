/*
 * Holds one response with an age-analysis payload, a PDF file path, and a response code, message
 * type and message, each bound by Gson to its annotated JSON key; the accessors only get and set.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutstandingReceivableAgeAnalysisPojo {

    /**
     * Declared as Object, so Gson fills it with its generic tree types: a JSON object becomes a
     * Map, an array a List, a number a Double.
     */
    @SerializedName("dtOutstandingReceivableAgeAnalysis")
    @Expose
    private Object dtOutstandingReceivableAgeAnalysis;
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


    public Object getDtOutstandingReceivableAgeAnalysis() {
        return dtOutstandingReceivableAgeAnalysis;
    }

    public void setDtOutstandingReceivableAgeAnalysis(Object dtOutstandingReceivableAgeAnalysis) {
        this.dtOutstandingReceivableAgeAnalysis = dtOutstandingReceivableAgeAnalysis;
    }

    public String getPdfFilePath() {
        return pdfFilePath;
    }

    public void setPdfFilePath(String pdfFilePath) {
        this.pdfFilePath = pdfFilePath;
    }

    /**
     * The response code is a String, so a numeric JSON code arrives as its text, e.g. 200 becomes
     * "200".
     */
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

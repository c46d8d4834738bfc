/*
 * Decodes a group summary reply that returns a PDF file path and an untyped dtGroupSummary payload
 * alongside the response code, message type and message.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupSummaryPojo {
    /**
     * Holds the path string exactly as the server sends it; nothing here checks or resolves it,
     * and it is null when the key is absent.
     */
    @SerializedName("PdfFilePath")
    @Expose
    private String pdfFilePath;
    /**
     * Decoded through Gson's Object handling, so a JSON array becomes a List of maps and numbers
     * become Double; reading it as typed rows needs a cast or a second conversion.
     */
    @SerializedName("dtGroupSummary")
    @Expose
    private Object dtGroupSummary;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public Object getDtGroupSummary() {
        return dtGroupSummary;
    }

    public void setDtGroupSummary(Object dtGroupSummary) {
        this.dtGroupSummary = dtGroupSummary;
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

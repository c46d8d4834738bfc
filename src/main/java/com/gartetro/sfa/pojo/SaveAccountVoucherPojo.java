/*
 * Reads the reply to saving an account voucher. Gson fills the document number, two PDF links and
 * the response code, message type and message from the keys in @SerializedName. There is no list,
 * so a caller reads everything through the getters after parsing.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveAccountVoucherPojo {

    @SerializedName("DocNo")
    @Expose
    private String docNo;
    /**
     * The field name starts with a lower-case p while the accessors are getPDFURL and setPDFURL;
     * Gson goes by the annotation, so the JSON key PDFURL binds whatever the field is called.
     */
    @SerializedName("PDFURL")
    @Expose
    private String pDFURL;
    /**
     * Bound to its own PDFChqPrintURL key and left null when the reply omits it, independent of
     * PDFURL.
     */
    @SerializedName("PDFChqPrintURL")
    @Expose
    private String pDFChqPrintURL;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public String getDocNo() {
        return docNo;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    public String getPDFURL() {
        return pDFURL;
    }

    public void setPDFURL(String pDFURL) {
        this.pDFURL = pDFURL;
    }

    public String getPDFChqPrintURL() {
        return pDFChqPrintURL;
    }

    public void setPDFChqPrintURL(String pDFChqPrintURL) {
        this.pDFChqPrintURL = pDFChqPrintURL;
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

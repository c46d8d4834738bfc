/*
 * Holds customer outstanding rows together with a PdfFilePath value and the status fields. Gson
 * fills it from JSON, and it implements Serializable.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomerOutStandingPojo implements Serializable {

    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    /**
     * Typed as Object, unlike the String-typed PdfFilePath in CustomerWiseSalesPojo. A string
     * arrives as String, a number as Double and JSON null as null, so callers must check the type
     * before treating the value as text.
     */
    @SerializedName("PdfFilePath")
    @Expose
    private Object pdfFilePath;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    /**
     * Gson supplies an ArrayList for this List field. Java serialization of the whole object works
     * only if the DtCustomerOutstanding elements are serializable.
     */
    @SerializedName("dtCustomerOutstanding")
    @Expose
    private List<DtCustomerOutstanding> dtCustomerOutstanding = null;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public List<DtCustomerOutstanding> getDtCustomerOutstanding() {
        return dtCustomerOutstanding;
    }

    public void setDtCustomerOutstanding(List<DtCustomerOutstanding> dtCustomerOutstanding) {
        this.dtCustomerOutstanding = dtCustomerOutstanding;
    }

    public Object getPdfFilePath() {
        return pdfFilePath;
    }

    public void setPdfFilePath(Object pdfFilePath) {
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

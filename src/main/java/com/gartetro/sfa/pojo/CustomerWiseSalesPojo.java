/*
 * Holds customer-wise sales rows, a PdfFilePath string and the status fields, each mapped by Gson
 * from its annotated key.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerWiseSalesPojo {

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    /**
     * Typed as String, so Gson stores a JSON string or the text of a JSON number here. A JSON
     * object or array under PdfFilePath makes parsing of the whole response fail.
     */
    @SerializedName("PdfFilePath")
    @Expose
    private String pdfFilePath;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;
    /**
     * Null when dtCustomerWiseSales is missing, so callers must check before iterating.
     */
    @SerializedName("dtCustomerWiseSales")
    @Expose
    private List<DtCustomerWiseSale> dtCustomerWiseSales = null;

    public List<DtCustomerWiseSale> getDtCustomerWiseSales() {
        return dtCustomerWiseSales;
    }

    public void setDtCustomerWiseSales(List<DtCustomerWiseSale> dtCustomerWiseSales) {
        this.dtCustomerWiseSales = dtCustomerWiseSales;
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

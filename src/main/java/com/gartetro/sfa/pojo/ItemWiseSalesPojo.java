/*
 * Decodes an item-wise sales reply into a PDF file path, typed DtItemWiseSale rows and the
 * response code, message type and message.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemWiseSalesPojo {
    @SerializedName("PdfFilePath")
    @Expose
    private String pdfFilePath;
    /**
     * Unlike the month-wise report's untyped payload, these rows decode straight into
     * DtItemWiseSale objects, guided by the field's generic type.
     */
    @SerializedName("dtItemWiseSales")
    @Expose
    private List<DtItemWiseSale> dtItemWiseSales = null;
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
     * Null when the reply has no dtItemWiseSales key or sends null; an empty array gives an empty
     * list, so check both before showing rows.
     */
    public List<DtItemWiseSale> getDtItemWiseSales() {
        return dtItemWiseSales;
    }

    public void setDtItemWiseSales(List<DtItemWiseSale> dtItemWiseSales) {
        this.dtItemWiseSales = dtItemWiseSales;
    }

    /**
     * Returned exactly as decoded; nothing here checks that the path points to an existing file.
     */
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

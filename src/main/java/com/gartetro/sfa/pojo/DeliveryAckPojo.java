/*
 * Holds the reply to a delivery acknowledgement request as Gson reads it from JSON: the response
 * code, message and message type, a document number, a PDF file path and the list of
 * acknowledgement rows. A field is filled only when its JSON key appears, matched exactly against
 * the @SerializedName string. Otherwise the field stays null.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveryAckPojo {

    /**
     * DocNo is typed Object, so Gson stores whatever JSON type arrives: a number becomes a Double
     * and text becomes a String. JSON null or a missing key leaves null.
     */
    @SerializedName("DocNo")
    @Expose
    private Object docNo;
    @SerializedName("PdfFilePath")
    @Expose
    private String pdfFilePath;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("dtDeliveryAcknowledgement")
    @Expose
    private List<DtDeliveryAck> dtDeliveryAcknowledgement = null;

    public List<DtDeliveryAck> getDtDeliveryAcknowledgement() {
        return dtDeliveryAcknowledgement;
    }

    public void setDtDeliveryAcknowledgement(List<DtDeliveryAck> dtDeliveryAcknowledgement) {
        this.dtDeliveryAcknowledgement = dtDeliveryAcknowledgement;
    }

    public Object getDocNo() {
        return docNo;
    }

    public void setDocNo(Object docNo) {
        this.docNo = docNo;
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

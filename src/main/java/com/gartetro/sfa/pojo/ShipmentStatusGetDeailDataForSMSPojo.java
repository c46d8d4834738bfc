/*
 * Receives data for shipment status SMS messages. Gson maps a document number, an SMS format
 * string, a list of LstSMSDetail entries and the usual response code, message type and message
 * from the annotated keys.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShipmentStatusGetDeailDataForSMSPojo {

    /**
     * Typed Object, so with Gson's default settings a JSON string arrives as a String, a number as
     * a Double and an object as a map; callers must check the type before casting.
     */
    @SerializedName("DocNo")
    @Expose
    private Object docNo;
    @SerializedName("SMSFormat")
    @Expose
    private String sMSFormat;
    /**
     * Null when the reply has no lstSMSDetails key.
     */
    @SerializedName("lstSMSDetails")
    @Expose
    private List<LstSMSDetail> lstSMSDetails = null;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public Object getDocNo() {
        return docNo;
    }

    public void setDocNo(Object docNo) {
        this.docNo = docNo;
    }

    public String getSMSFormat() {
        return sMSFormat;
    }

    public void setSMSFormat(String sMSFormat) {
        this.sMSFormat = sMSFormat;
    }

    public List<LstSMSDetail> getLstSMSDetails() {
        return lstSMSDetails;
    }

    public void setLstSMSDetails(List<LstSMSDetail> lstSMSDetails) {
        this.lstSMSDetails = lstSMSDetails;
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

/*
 * Holds a decoded sales-invoice list response: rows of DtListSI and the three response strings,
 * each filled by Gson from the key in its @SerializedName.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesInvoiceListPojo {

    /**
     * The JSON key is dtListGI, not dtListSI, so Gson fills this field only from a dtListGI array.
     * Renaming the field or its accessors does not change that, but editing the key does.
     */
    @SerializedName("dtListGI")
    @Expose
    private List<DtListSI> dtListSI = null;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public List<DtListSI> getDtListSI() {
        return dtListSI;
    }

    public void setDtListSI(List<DtListSI> dtListSI) {
        this.dtListSI = dtListSI;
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

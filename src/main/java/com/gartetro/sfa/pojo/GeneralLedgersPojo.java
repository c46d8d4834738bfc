/*
 * Decodes a JSON response listing general ledger entries under "dtGeneralLedgers", plus the
 * response code, message and message type.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeneralLedgersPojo {

    /**
     * Here the key is "dtGeneralLedgers" rather than the "dtData" used by several other responses
     * in this package. The list is null when the key is absent. Otherwise it holds one element per
     * JSON array entry, in array order.
     */
    @SerializedName("dtGeneralLedgers")
    @Expose
    private List<DtGeneralLedger> dtGeneralLedgers = null;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public List<DtGeneralLedger> getDtGeneralLedgers() {
        return dtGeneralLedgers;
    }

    public void setDtGeneralLedgers(List<DtGeneralLedger> dtGeneralLedgers) {
        this.dtGeneralLedgers = dtGeneralLedgers;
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

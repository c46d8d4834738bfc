/*
 * Holds a response that lists regularization reasons: three status strings plus the dtData array,
 * with each element bound to DtDatumRegularizationReasonList. Gson fills the fields by key, and
 * the accessors add no logic.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegularizationReasonListPojo {

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    /**
     * Null when dtData is absent, but an empty list when the JSON sends an empty array, so callers
     * can tell the two cases apart.
     */
    @SerializedName("dtData")
    @Expose
    private List<DtDatumRegularizationReasonList> dtData = null;

    public List<DtDatumRegularizationReasonList> getDtData() {
        return dtData;
    }

    public void setDtData(List<DtDatumRegularizationReasonList> dtData) {
        this.dtData = dtData;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }

    public String getResponseMsgType() {
        return responseMsgType;
    }

    public void setResponseMsgType(String responseMsgType) {
        this.responseMsgType = responseMsgType;
    }

}

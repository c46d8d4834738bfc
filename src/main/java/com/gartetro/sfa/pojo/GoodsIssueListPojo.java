/*
 * Holds one Gson-decoded reply carrying a list of goods issue rows plus the server's response
 * code, message type and message text, each field bound to its JSON key by @SerializedName.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsIssueListPojo {
    /**
     * Stays null when the reply omits dtListGI or sends null, so check before iterating; an empty
     * JSON array yields an empty list instead.
     */
    @SerializedName("dtListGI")
    @Expose
    private List<DtListGI> dtListGI = null;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public List<DtListGI> getDtListGI() {
        return dtListGI;
    }

    public void setDtListGI(List<DtListGI> dtListGI) {
        this.dtListGI = dtListGI;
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

/*
 * Maps an item group reply to a list of DtItemGroup rows plus the response code, message type and
 * message strings.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemGroupPojo {
    /**
     * An absent key leaves this null, and an explicit JSON null also sets it to null; only a JSON
     * array produces a list.
     */
    @SerializedName("dtItemGroup")
    @Expose
    private List<DtItemGroup> dtItemGroup = null;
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
     * Hands back the stored list itself, so the caller and this object share one instance.
     */
    public List<DtItemGroup> getDtItemGroup() {
        return dtItemGroup;
    }

    public void setDtItemGroup(List<DtItemGroup> dtItemGroup) {
        this.dtItemGroup = dtItemGroup;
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

/*
 * Holds a Gson-decoded item list reply, DtItemList rows with the response code, message type and
 * message, and implements Serializable so instances can also be written by Java serialization.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization writes every field, including each DtItemList in the list, so writing fails
 * with NotSerializableException if an element class is not Serializable.
 */
public class ItemListPojo implements Serializable {
    @SerializedName("dtItemList")
    @Expose
    private ArrayList<DtItemList> dtItemList = null;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    /**
     * The blank line between the two annotations has no effect; both still apply to responseMsg.
     */
    @SerializedName("ResponseMsg")

    @Expose
    private String responseMsg;

    public ArrayList<DtItemList> getDtItemList() {
        return dtItemList;
    }

    public void setDtItemList(ArrayList<DtItemList> dtItemList) {
        this.dtItemList = dtItemList;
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

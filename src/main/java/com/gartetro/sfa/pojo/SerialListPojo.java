/*
 * Carries the reply that holds rows under the JSON key dtSerialListByItemAndStore. Gson fills the
 * list with DtSerialListByItemAndStore entries and sets the response code, message type and
 * message strings. Serializable lets the filled object be passed on through Java serialization
 * when the row type supports it.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SerialListPojo implements Serializable {

    /**
     * Stays null when the key is absent, so check it before reading its size or iterating.
     */
    @SerializedName("dtSerialListByItemAndStore")
    @Expose
    private List<DtSerialListByItemAndStore> dtSerialListByItemAndStore = null;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public List<DtSerialListByItemAndStore> getDtSerialListByItemAndStore() {
        return dtSerialListByItemAndStore;
    }

    public void setDtSerialListByItemAndStore(List<DtSerialListByItemAndStore> dtSerialListByItemAndStore) {
        this.dtSerialListByItemAndStore = dtSerialListByItemAndStore;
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

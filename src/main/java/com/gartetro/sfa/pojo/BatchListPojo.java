/*
 * Holds a Gson-mapped response with three string status fields and the "dtBatchListByItemAndStore"
 * array, read into a list of DtBatchListByItemAndStore entries. Because the class implements
 * Serializable, an instance passes through Java serialization only if the list and each element in
 * it are serializable as well.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BatchListPojo implements Serializable {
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
     * Starts null and stays null when the JSON lacks this key, so check it before iterating or
     * reading its size.
     */
    @SerializedName("dtBatchListByItemAndStore")
    @Expose
    private List<DtBatchListByItemAndStore> dtBatchListByItemAndStore = null;

    public List<DtBatchListByItemAndStore> getDtBatchListByItemAndStore() {
        return dtBatchListByItemAndStore;
    }

    public void setDtBatchListByItemAndStore(List<DtBatchListByItemAndStore> dtBatchListByItemAndStore) {
        this.dtBatchListByItemAndStore = dtBatchListByItemAndStore;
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

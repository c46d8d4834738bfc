/*
 * Gson model of an activity log reply: the typed rows sit under "dtData" as DtAllActivityLogData,
 * while "dtRecords" and "dtStoreData" stay untyped. This is the reverse of ARSettingsPojo, where
 * dtRecords is the typed list. Because the class is Serializable, Java serialization of an
 * instance needs every object held in its fields, list elements included, to be serializable, or
 * writing throws NotSerializableException.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AllActivityListPojo implements Serializable {


    @SerializedName("dtData")
    @Expose
    private List<DtAllActivityLogData> dtData = null;
    /**
     * Declared as Object, so Gson fills it with a generic map, list, Double, String or Boolean to
     * match the JSON, and callers must cast it.
     */
    @SerializedName("dtRecords")
    @Expose
    private Object dtRecords;
    @SerializedName("dtStoreData")
    @Expose
    private Object dtStoreData;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;

    public List<DtAllActivityLogData> getDtData() {
        return dtData;
    }

    public void setDtData(List<DtAllActivityLogData> dtData) {
        this.dtData = dtData;
    }

    public Object getDtRecords() {
        return dtRecords;
    }

    public void setDtRecords(Object dtRecords) {
        this.dtRecords = dtRecords;
    }

    public Object getDtStoreData() {
        return dtStoreData;
    }

    public void setDtStoreData(Object dtStoreData) {
        this.dtStoreData = dtStoreData;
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

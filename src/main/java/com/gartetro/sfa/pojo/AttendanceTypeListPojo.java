/*
 * Holds a Gson-mapped response with three string status fields and the "dtData" array, read into a
 * list of DtDatumAttendanceType. The list starts null and stays null when the JSON has no dtData
 * key or has null there, so callers need a null check before iterating; an empty JSON array gives
 * an empty list instead.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendanceTypeListPojo {

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("dtData")
    @Expose
    private List<DtDatumAttendanceType> dtData = null;

    public List<DtDatumAttendanceType> getDtData() {
        return dtData;
    }

    public void setDtData(List<DtDatumAttendanceType> dtData) {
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

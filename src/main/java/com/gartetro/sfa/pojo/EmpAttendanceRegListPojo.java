/*
 * Wraps a JSON response holding a list of attendance register rows under "dtData", plus the
 * response code, message and message type, all filled by Gson.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmpAttendanceRegListPojo {

    /**
     * The JSON key is dtData, but the accessors are named getEmpAttendanceRegData and
     * setEmpAttendanceRegData. The list starts null and stays null if the key is absent, so
     * callers must check for null before iterating.
     */
    @SerializedName("dtData")
    @Expose
    private List<DtEmpAttendanceRegData> dtData = null;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;

    public List<DtEmpAttendanceRegData> getEmpAttendanceRegData() {
        return dtData;
    }

    public void setEmpAttendanceRegData(List<DtEmpAttendanceRegData> dtData) {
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

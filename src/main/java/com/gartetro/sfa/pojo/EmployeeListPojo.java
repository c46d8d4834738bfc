/*
 * Holds a JSON response with an employee list under "dtData" and two more payloads, "dtRecords"
 * and "dtStoreData", kept as untyped Object. It also carries the response code, message and
 * message type. Because the class implements Serializable, the whole response can go through Java
 * serialization, provided the list elements and the Object payloads are serializable too.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EmployeeListPojo implements Serializable {

    /**
     * The field is bound to "dtData" even though its name and accessors say employee data. It
     * stays null when the key is absent.
     */
    @SerializedName("dtData")
    @Expose
    private List<DtEmployeeData> dtEmployeeData = null;
    /**
     * This is typed Object, so Gson stores whatever the JSON holds here, such as a List, a Map or
     * a String. A caller must check the type before casting.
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

    public List<DtEmployeeData> getEmployeeData() {
        return dtEmployeeData;
    }

    public void setEmployeeData(List<DtEmployeeData> dtEmployeeData) {
        this.dtEmployeeData = dtEmployeeData;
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

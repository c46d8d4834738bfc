/*
 * Unpacks one JSON response into four typed lists (expense types, purposes, vehicle types and
 * settings), alongside the response code, message and message type. Each list is initialised to
 * null, and Gson replaces a field only when its key appears. A missing key therefore leaves that
 * list null rather than empty.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExpenseTypeMasterPojo {

    @SerializedName("dtData")
    @Expose
    private List<DtExpenseTypeData> dtExpenseTypeData = null;
    /**
     * Generic keys carry specific content here: "dtRecords" is read as purpose rows, and
     * "dtStoreData" as vehicle type rows. If a response puts other shapes under those keys, Gson
     * still decodes them into these element types.
     */
    @SerializedName("dtRecords")
    @Expose
    private List<DtPurposeData> dtPurposeData = null;
    @SerializedName("dtStoreData")
    @Expose
    private List<DtVehicleTypeData> dtVehicleTypeData = null;
    @SerializedName("dtSettingsData")
    @Expose
    private List<SettingData> settingsData = null;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;

    public List<DtExpenseTypeData> getExpenseTypeData() {
        return dtExpenseTypeData;
    }

    public void setExpenseTypeData(List<DtExpenseTypeData> dtExpenseTypeData) {
        this.dtExpenseTypeData = dtExpenseTypeData;
    }

    public List<DtPurposeData> getPurposeData() {
        return dtPurposeData;
    }

    public void setPurposeData(List<DtPurposeData> dtPurposeData) {
        this.dtPurposeData = dtPurposeData;
    }

    /**
     * The accessors for the dtStoreData list are named getVehicleType and setVehicleType, with no
     * Data suffix, unlike the other list accessors here.
     */
    public List<DtVehicleTypeData> getVehicleType() {
        return dtVehicleTypeData;
    }

    public void setVehicleType(List<DtVehicleTypeData> dtVehicleTypeData) {
        this.dtVehicleTypeData = dtVehicleTypeData;
    }

    public List<SettingData> getSettingsData() {
        return settingsData;
    }

    public void setSettingsData(List<SettingData> settingsData) {
        this.settingsData = settingsData;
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

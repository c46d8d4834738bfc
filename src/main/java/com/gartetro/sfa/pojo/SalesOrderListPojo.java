/*
 * Maps a JSON object holding a dtListSO array of DtSalesOrder entries plus ResponseCode,
 * ResponseMsgType, ResponseMsg and OTP keys; Gson fills the fields by reflection, and the
 * accessors only read or replace them.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SalesOrderListPojo {
    @SerializedName("dtListSO")
    @Expose
    private ArrayList<DtSalesOrder> dtListSO = null;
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
     * Boxed Integer, null when the OTP key is missing.
     */
    @SerializedName("OTP")
    @Expose
    private Integer otp;

    public ArrayList<DtSalesOrder> getDtListSO() {
        return dtListSO;
    }

    public void setDtListSO(ArrayList<DtSalesOrder> dtListSO) {
        this.dtListSO = dtListSO;
    }

    public Integer getOtp() {
        return otp;
    }

    public void setOtp(Integer otp) {
        this.otp = otp;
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

/*
 * Holds the daily activity list from a response together with the status fields, all filled by
 * Gson.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DailyActivityListPojo {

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
     * The JSON key LstAll shares nothing with the field name or with the getDailyActivity and
     * setDailyActivity accessors. Gson binds through the annotation only, so renaming the field or
     * its accessors keeps parsing intact, while changing the key breaks it.
     */
    @SerializedName("LstAll")
    @Expose
    private List<LstDailyActivity> lstDailyActivity = null;


    /**
     * Returns null, not an empty list, when LstAll was absent from the response.
     */
    public List<LstDailyActivity> getDailyActivity() {
        return lstDailyActivity;
    }

    public void setDailyActivity(List<LstDailyActivity> lstDailyActivity) {
        this.lstDailyActivity = lstDailyActivity;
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

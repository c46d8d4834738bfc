/*
 * Gson fills the brand list and the three response status strings from the reply's JSON keys, and
 * the accessors pass them through unchanged.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model class for BrandList response
 */
public class BrandListPojo {

    @SerializedName("lstBrand")
    @Expose
    private List<LstBrand> lstBrand = null;
    /**
     * ResponseCode arrives as a String, so any numeric comparison must parse it first.
     */
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public List<LstBrand> getLstBrand() {
        return lstBrand;
    }

    public void setLstBrand(List<LstBrand> lstBrand) {
        this.lstBrand = lstBrand;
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

/*
 * Holds a JSON response with one item object under "ObjItem", a list of units under "lstUnit", and
 * the response code, message and message type.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GIDefaultItemDetailPojo {

    @SerializedName("ObjItem")
    @Expose
    private ObjItemGI objItemGI;
    /**
     * This is null until Gson sees a "lstUnit" key, so an absent key leaves no empty list to
     * iterate, and a caller must check for null first.
     */
    @SerializedName("lstUnit")
    @Expose
    private List<LstUnit> lstUnit = null;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;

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

    /**
     * These two fields are declared below the accessors that use them. Gson binds by field and
     * key, not by position in the class, so the order has no effect on parsing.
     */
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;


    public ObjItemGI getObjItemGI() {
        return objItemGI;
    }

    public void setObjItemGI(ObjItemGI objItemGI) {
        this.objItemGI = objItemGI;
    }

    public List<LstUnit> getLstUnit() {
        return lstUnit;
    }

    public void setLstUnit(List<LstUnit> lstUnit) {
        this.lstUnit = lstUnit;
    }


}

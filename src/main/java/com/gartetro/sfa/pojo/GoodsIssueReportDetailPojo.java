/*
 * Maps a goods issue report detail reply: one nested ObjLogInventory object, a contact number and
 * the common response code, message type and message fields.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoodsIssueReportDetailPojo {
    @SerializedName("objLogInventory")
    @Expose
    private ObjLogInventory objLogInventory;
    @SerializedName("ContactNo")
    @Expose
    private String contactNo;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    /**
     * Typed as Object, so Gson picks the runtime class from the JSON: a string arrives as String,
     * a number as Double and an object as a map, so check with instanceof before casting.
     */
    @SerializedName("ResponseMsgType")
    @Expose
    private Object responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public ObjLogInventory getObjLogInventory() {
        return objLogInventory;
    }

    public void setObjLogInventory(ObjLogInventory objLogInventory) {
        this.objLogInventory = objLogInventory;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public Object getResponseMsgType() {
        return responseMsgType;
    }

    public void setResponseMsgType(Object responseMsgType) {
        this.responseMsgType = responseMsgType;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }

    /**
     * These accessors sit after the response members, but Gson binds fields by key name, so member
     * order has no effect on decoding.
     */
    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

}

/*
 * Receives the name and id returned for a contact plus the status fields, which Gson deserializes
 * from the C_Name, C_Id and Response keys.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateContactPojo {

    /**
     * The JSON keys contain underscores that the Java field names drop. The annotations carry the
     * exact spelling, so cName and cId are bound only through them.
     */
    @SerializedName("C_Name")
    @Expose
    private String cName;
    @SerializedName("C_Id")
    @Expose
    private String cId;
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
     * The capitalized CId and CName accessors are not used by Gson, which reads and writes the
     * fields themselves.
     */
    public String getCId() {
        return cId;
    }

    public void setCId(String cId) {
        this.cId = cId;
    }

    public String getCName() {
        return cName;
    }

    public void setCName(String cName) {
        this.cName = cName;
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

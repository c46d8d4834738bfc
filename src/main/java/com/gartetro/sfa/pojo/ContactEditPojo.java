/*
 * Gson target for a reply to a contact edit: it carries the contact's id and name along with the
 * response code, type and message. Gson reads the fields by their annotated keys, and the
 * accessors hold no logic.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactEditPojo {

    /**
     * The id is a String, not a number, so it is passed on as the reply sends it, with no numeric
     * check.
     */
    @SerializedName("C_Id")
    @Expose
    private String cId;
    @SerializedName("C_Name")
    @Expose
    private String cName;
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
     * The accessor uses a capital C (getCId and getCName) while the fields start with a lower-case
     * c. This changes nothing for Gson, which maps by the "C_Id" and "C_Name" keys.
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

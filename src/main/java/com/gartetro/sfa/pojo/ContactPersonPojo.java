/*
 * Gson target for a contact person reply: "dtContact" becomes a list of DtContact items, with the
 * response code, type and message beside it. It implements Serializable so a whole reply can go
 * through Java object serialization, and the accessors only pass values through.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContactPersonPojo implements Serializable {
    /**
     * Null when the reply lacks "dtContact". For Java serialization of this object to succeed,
     * every DtContact in the list must be Serializable at runtime.
     */
    @SerializedName("dtContact")
    @Expose
    private List<DtContact> dtContact = null;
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
     * Returns the stored list, not a copy, so changes made through it affect this object.
     */
    public List<DtContact> getDtContact() {
        return dtContact;
    }

    public void setDtContact(List<DtContact> dtContact) {
        this.dtContact = dtContact;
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

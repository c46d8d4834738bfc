/*
 * Receives a creation response that carries GINo, DocNo, PDFURL and SMSFormat strings next to the
 * status fields. Gson reads each one from the key named in its annotation.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateGIPojo {

    @SerializedName("GINo")
    @Expose
    private String gINo;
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
     * PDFURL and DocNo break the lower-camel naming used elsewhere, but Gson binds by the
     * annotated key, so the JSON is read the same way. Only the accessors refer to these field
     * names.
     */
    @SerializedName("PDFURL")
    @Expose
    private String PDFURL;
    @SerializedName("DocNo")
    @Expose
    private String DocNo;
    /**
     * Like every field here, this stays null when its key is absent, so callers must check for
     * null before using the string.
     */
    @SerializedName("SMSFormat")
    @Expose
    private String sMSFormat;

    public String getGINo() {
        return gINo;
    }

    public void setGINo(String gINo) {
        this.gINo = gINo;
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

    public String getPDFURL() {
        return PDFURL;
    }

    public void setPDFURL(String PDFURL) {
        this.PDFURL = PDFURL;
    }

    public String getDocNo() {
        return DocNo;
    }

    public void setDocNo(String DocNo) {
        this.DocNo = DocNo;
    }

    public String getSMSFormat() {
        return sMSFormat;
    }

    public void setSMSFormat(String sMSFormat) {
        this.sMSFormat = sMSFormat;
    }
}

/*
 * Maps a JSON payload of seven nullable Boolean flags, keyed HRMS, CRM, POS, ESS, TMS, Club and
 * Engineering, plus three response values typed as Object. Gson sets the fields directly by these
 * keys, and each accessor just returns or replaces one field. Getter names such as getHRMS follow
 * the key's casing rather than the field name hRMS.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModulePermission {

    /**
     * Boolean rather than boolean keeps a missing or null key as null, which is distinct from
     * false. Unboxing a null result into a boolean throws NullPointerException, so callers must
     * test for null first.
     */
    @SerializedName("HRMS")
    @Expose
    private Boolean hRMS;
    @SerializedName("CRM")
    @Expose
    private Boolean cRM;
    @SerializedName("POS")
    @Expose
    private Boolean pOS;
    @SerializedName("ESS")
    @Expose
    private Boolean eSS;
    @SerializedName("TMS")
    @Expose
    private Boolean tMS;
    @SerializedName("Club")
    @Expose
    private Boolean club;
    @SerializedName("Engineering")
    @Expose
    private Boolean engineering;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON value: a string gives String, a
     * number gives Double and an object gives a map. A null value or a missing key leaves the
     * field null.
     */
    @SerializedName("ResponseMsgType")
    @Expose
    private Object responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private Object responseMsg;
    @SerializedName("ResponseCode")
    @Expose
    private Object responseCode;

    public Boolean getHRMS() {
        return hRMS;
    }

    public void setHRMS(Boolean hRMS) {
        this.hRMS = hRMS;
    }

    public Boolean getCRM() {
        return cRM;
    }

    public void setCRM(Boolean cRM) {
        this.cRM = cRM;
    }

    public Boolean getPOS() {
        return pOS;
    }

    public void setPOS(Boolean pOS) {
        this.pOS = pOS;
    }

    public Boolean getESS() {
        return eSS;
    }

    public void setESS(Boolean eSS) {
        this.eSS = eSS;
    }

    public Boolean getTMS() {
        return tMS;
    }

    public void setTMS(Boolean tMS) {
        this.tMS = tMS;
    }

    public Boolean getClub() {
        return club;
    }

    public void setClub(Boolean club) {
        this.club = club;
    }

    public Boolean getEngineering() {
        return engineering;
    }

    public void setEngineering(Boolean engineering) {
        this.engineering = engineering;
    }

    public Object getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Object responseCode) {
        this.responseCode = responseCode;
    }

    public Object getResponseMsgType() {
        return responseMsgType;
    }

    public void setResponseMsgType(Object responseMsgType) {
        this.responseMsgType = responseMsgType;
    }

    public Object getResponseMsg() {
        return responseMsg;
    }

    public void setResponseMsg(Object responseMsg) {
        this.responseMsg = responseMsg;
    }

}

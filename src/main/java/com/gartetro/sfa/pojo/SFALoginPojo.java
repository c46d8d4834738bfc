/*
 * Carries the login result that Gson binds from JSON: company rows, currency rows, module
 * permissions, an access token, a connection string, an app version string and status fields. The
 * accessors read and write these fields without checks, so any value the response omits, including
 * each list and the Boolean flag, stays null.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Login response bound by Gson. Because it implements Serializable, Java serialization of an
 * instance needs DtMultiCompanyDetail, DtCurrency and ModulePermission to be serializable
 * as well, plus whatever the Object fields hold at runtime.
 */
public class SFALoginPojo implements Serializable{

    /**
     * Uses the same element type as dtMultiCompanyDetail but binds from a different key, so the
     * two lists are filled independently and may hold different rows.
     */
    @SerializedName("dtLoginDetails")
    @Expose
    private ArrayList<DtMultiCompanyDetail> dtLoginDetails = null;
    @SerializedName("ConnString")
    @Expose
    private String connString;
    /**
     * Null when IsMultipleCompany is absent; compare it with Boolean.TRUE rather than unboxing it
     * in a condition, which would throw.
     */
    @SerializedName("IsMultipleCompany")
    @Expose
    private Boolean isMultipleCompany;
    @SerializedName("dtCurrencyDetails")
    @Expose
    private ArrayList<DtCurrency> dtCurrencyDetails = null;
    @SerializedName("dtMultiCompanyDetail")
    @Expose
    private ArrayList<DtMultiCompanyDetail> dtMultiCompanyDetail = null;
    @SerializedName("ModulePermission")
    @Expose
    private ModulePermission modulePermission;
    @SerializedName("AccessToken")
    @Expose
    private String accessToken;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    /**
     * Typed as Object, unlike the other status fields: a string arrives as String, a number as
     * Double under Gson's default policy, and an object as a map.
     */
    @SerializedName("ResponseMsgType")
    @Expose
    private Object responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;
    @SerializedName("UserImageFile")
    @Expose
    private Object UserImageFile;
    @SerializedName("MobileAppVersion")
    @Expose
    private String mobileAppVersion;

    public ArrayList<DtMultiCompanyDetail> getDtLoginDetails() {
        return dtLoginDetails;
    }

    public void setDtLoginDetails(ArrayList<DtMultiCompanyDetail> dtLoginDetails) {
        this.dtLoginDetails = dtLoginDetails;
    }

    /**
     * getMultipleCompany and getIsMultipleCompany, with their setters, all use the one field, so a
     * value set through either pair is seen through both.
     */
    public Boolean getMultipleCompany() {
        return isMultipleCompany;
    }

    public void setMultipleCompany(Boolean isMultipleCompany) {
        this.isMultipleCompany = isMultipleCompany;
    }

    public Boolean getIsMultipleCompany() {
        return isMultipleCompany;
    }

    public void setIsMultipleCompany(Boolean isMultipleCompany) {
        this.isMultipleCompany = isMultipleCompany;
    }

    public ArrayList<DtMultiCompanyDetail> getDtMultiCompanyDetail() {
        return dtMultiCompanyDetail;
    }

    public void setDtMultiCompanyDetail(ArrayList<DtMultiCompanyDetail> dtMultiCompanyDetail) {
        this.dtMultiCompanyDetail = dtMultiCompanyDetail;
    }

    public ArrayList<DtCurrency> getDtCurrencyDetails() {
        return dtCurrencyDetails;
    }

    public void setDtCurrencyDetails(ArrayList<DtCurrency> dtCurrencyDetails) {
        this.dtCurrencyDetails = dtCurrencyDetails;
    }

    public ModulePermission getModulePermission() {
        return modulePermission;
    }

    public void setModulePermission(ModulePermission modulePermission) {
        this.modulePermission = modulePermission;
    }

    public String getConnString() {
        return connString;
    }

    public void setConnString(String connString) {
        this.connString = connString;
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

    public Object getUserImageFile() {
        return UserImageFile;
    }

    /**
     * No this qualifier is needed because the lowercase parameter does not shadow the uppercase
     * field.
     */
    public void setUserImageFile(Object userImageFile) {
        UserImageFile = userImageFile;
    }

    public String getMobileAppVersion() {
        return mobileAppVersion;
    }

    public void setMobileAppVersion(String mobileAppVersion) {
        this.mobileAppVersion = mobileAppVersion;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

}

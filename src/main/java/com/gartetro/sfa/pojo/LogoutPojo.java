/*
 * Decodes a logout reply with eleven fields: a multi-company flag and details, an access token, a
 * user image, currency and login details, an app version, module permission, and the response
 * code, message type and message. Eight of the eleven are typed Object, so their shape is fixed
 * only at runtime by the JSON, and each must be checked with instanceof before casting.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogoutPojo {
    /**
     * Boxed Boolean, so it is null when the key is missing; unboxing it into a boolean, for
     * example in an if condition, then throws NullPointerException.
     */
    @SerializedName("IsMultipleCompany")
    @Expose
    private Boolean isMultipleCompany;
    @SerializedName("dtMultiCompanyDetail")
    @Expose
    private Object dtMultiCompanyDetail;
    /**
     * Object rather than String: a JSON string decodes to String and a JSON null leaves the field
     * null, so check the type before treating it as text.
     */
    @SerializedName("AccessToken")
    @Expose
    private Object accessToken;
    @SerializedName("UserImageFile")
    @Expose
    private Object userImageFile;
    @SerializedName("dtCurrencyDetails")
    @Expose
    private Object dtCurrencyDetails;
    @SerializedName("dtLoginDetails")
    @Expose
    private Object dtLoginDetails;
    @SerializedName("MobileAppVersion")
    @Expose
    private Object mobileAppVersion;
    @SerializedName("ModulePermission")
    @Expose
    private Object modulePermission;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    /**
     * Typed Object here, while most reply classes in this package use String, so a JSON number
     * would arrive as Double, not as text.
     */
    @SerializedName("ResponseMsgType")
    @Expose
    private Object responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    /**
     * Gson reads and writes the fields directly by reflection, so the order and names of these
     * accessors play no part in the JSON mapping.
     */
    public Object getDtLoginDetails() {
        return dtLoginDetails;
    }

    public void setDtLoginDetails(Object dtLoginDetails) {
        this.dtLoginDetails = dtLoginDetails;
    }

    public Boolean getIsMultipleCompany() {
        return isMultipleCompany;
    }

    public void setIsMultipleCompany(Boolean isMultipleCompany) {
        this.isMultipleCompany = isMultipleCompany;
    }

    public Object getDtMultiCompanyDetail() {
        return dtMultiCompanyDetail;
    }

    public void setDtMultiCompanyDetail(Object dtMultiCompanyDetail) {
        this.dtMultiCompanyDetail = dtMultiCompanyDetail;
    }

    public Object getUserImageFile() {
        return userImageFile;
    }

    public void setUserImageFile(Object userImageFile) {
        this.userImageFile = userImageFile;
    }

    public Object getMobileAppVersion() {
        return mobileAppVersion;
    }

    public void setMobileAppVersion(Object mobileAppVersion) {
        this.mobileAppVersion = mobileAppVersion;
    }

    public Object getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(Object accessToken) {
        this.accessToken = accessToken;
    }

    public Object getDtCurrencyDetails() {
        return dtCurrencyDetails;
    }

    public void setDtCurrencyDetails(Object dtCurrencyDetails) {
        this.dtCurrencyDetails = dtCurrencyDetails;
    }

    public Object getModulePermission() {
        return modulePermission;
    }

    public void setModulePermission(Object modulePermission) {
        this.modulePermission = modulePermission;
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

}

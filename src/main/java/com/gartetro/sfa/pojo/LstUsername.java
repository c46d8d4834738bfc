/*
 * Holds one user record exchanged as JSON through Gson. Each private field is bound to a fixed
 * JSON key by @SerializedName and marked @Expose, so it is included even when Gson is built to
 * skip fields without that annotation. Gson reads and writes the fields directly and builds
 * instances through the implicit no-argument constructor, so the getter and setter pairs serve
 * only Java callers. Fields typed Object take whatever shape the JSON holds, while the String,
 * Boolean and Integer fields accept only that one type. The class also implements Serializable, so
 * a whole record can pass through Java serialization.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance works only while every Object field holds a serializable value
 * or null. The strings, Doubles, Booleans, lists and maps that Gson's default parsing puts there
 * are serializable, but a value set by hand that is not makes writing throw
 * NotSerializableException.
 */
public class LstUsername implements Serializable {

    /**
     * JSON keys are matched case-sensitively, so "Id" here and "UserId" below must keep their
     * exact capitals. Renaming the Java field does not change the key, but editing the annotation
     * does.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * Gson fills an Object field according to the JSON value's own type: a number becomes a Double
     * (5 arrives as 5.0), text becomes a String, true or false a Boolean, an array a list and an
     * object a map. A missing key or a JSON null leaves the field null.
     */
    @SerializedName("Ids")
    @Expose
    private Object ids;
    @SerializedName("TenantName")
    @Expose
    private Object tenantName;
    @SerializedName("EnterpriseId")
    @Expose
    private Object enterpriseId;
    @SerializedName("UserId")
    @Expose
    private String userId;
    /**
     * Both password fields are untyped, so callers that need text must check the runtime type
     * before casting; casting a numeric value to String throws ClassCastException.
     */
    @SerializedName("Password")
    @Expose
    private Object password;
    @SerializedName("ConfirmPassword")
    @Expose
    private Object confirmPassword;
    /**
     * Boolean fields stay null when the key is absent, so unboxing one directly, as in if
     * (getRemember()), throws NullPointerException; Boolean.TRUE.equals avoids this.
     */
    @SerializedName("Remember")
    @Expose
    private Boolean remember;
    @SerializedName("ScreenHeight")
    @Expose
    private Object screenHeight;
    @SerializedName("ReportManagerName")
    @Expose
    private Object reportManagerName;
    @SerializedName("ReportManagerId")
    @Expose
    private Object reportManagerId;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("OldPassword")
    @Expose
    private Object oldPassword;
    @SerializedName("OldPasswordData")
    @Expose
    private Object oldPasswordData;
    @SerializedName("MobileNo")
    @Expose
    private Object mobileNo;
    @SerializedName("Inactive")
    @Expose
    private Boolean inactive;
    @SerializedName("IsAdmin")
    @Expose
    private Boolean isAdmin;
    @SerializedName("IsAdminYesNo")
    @Expose
    private Object isAdminYesNo;
    /**
     * ActiveInactive is a separate String from the Inactive Boolean above, and nothing in this
     * class keeps the two in step. Each holds only what the last JSON parse or setter call put
     * there.
     */
    @SerializedName("ActiveInactive")
    @Expose
    private String activeInactive;
    @SerializedName("OnlyShowAssignedCustomer")
    @Expose
    private Boolean onlyShowAssignedCustomer;
    @SerializedName("IsPasswordChange")
    @Expose
    private Boolean isPasswordChange;
    @SerializedName("LoginNotRequired")
    @Expose
    private Boolean loginNotRequired;
    /**
     * Unlike most keys here, strAction, lstTenants, lstLanguages and isReturnToAjax start in lower
     * case in the JSON, and each annotation must match that exactly.
     */
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    @SerializedName("ChkUser")
    @Expose
    private Boolean chkUser;
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    /**
     * A JSON array under lstTenants or lstLanguages arrives as a list whose elements are maps of
     * key to value, not as typed objects, because the field is declared Object.
     */
    @SerializedName("lstTenants")
    @Expose
    private Object lstTenants;
    @SerializedName("lstLanguages")
    @Expose
    private Object lstLanguages;
    @SerializedName("Contact")
    @Expose
    private Object contact;
    /**
     * Integer fields accept JSON whole numbers. A value with a fraction, such as 3.5, makes Gson's
     * parse of the whole record fail with JsonSyntaxException, and a missing key leaves null.
     */
    @SerializedName("LanguageId")
    @Expose
    private Integer languageId;
    /**
     * DefaultLoginAttempt is boxed, so arithmetic such as getDefaultLoginAttempt() - 1 throws
     * NullPointerException when the key was absent.
     */
    @SerializedName("DefaultLoginAttempt")
    @Expose
    private Integer defaultLoginAttempt;
    @SerializedName("CallFrom")
    @Expose
    private Object callFrom;
    @SerializedName("IsEnterprise")
    @Expose
    private Boolean isEnterprise;
    @SerializedName("IsSalesman")
    @Expose
    private Boolean isSalesman;
    @SerializedName("IsCRMAdmin")
    @Expose
    private Boolean isCRMAdmin;
    @SerializedName("OldUserId")
    @Expose
    private Object oldUserId;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("RollName")
    @Expose
    private Object rollName;
    @SerializedName("TenantUserId")
    @Expose
    private String tenantUserId;
    @SerializedName("Designation")
    @Expose
    private Object designation;
    @SerializedName("Department")
    @Expose
    private Object department;
    @SerializedName("isReturnToAjax")
    @Expose
    private Boolean isReturnToAjax;
    @SerializedName("IsEmpUser")
    @Expose
    private Boolean isEmpUser;
    @SerializedName("UserEmpId")
    @Expose
    private Object userEmpId;
    @SerializedName("OpUserId")
    @Expose
    private Object opUserId;
    /**
     * The field name aDLoginUserId keeps a lower-case first letter, and its accessors are
     * getADLoginUserId and setADLoginUserId; the JSON key stays ADLoginUserId either way.
     */
    @SerializedName("ADLoginUserId")
    @Expose
    private Object aDLoginUserId;
    @SerializedName("IsADLogin")
    @Expose
    private Boolean isADLogin;
    @SerializedName("RedirectURL")
    @Expose
    private Object redirectURL;
    /**
     * strMessage and strMessageType use the same lower-case key style and are untyped, so they
     * accept any JSON value type.
     */
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;

    /**
     * Accessors only read or replace the field and do no checks, so a null passed to a setter is
     * stored as is. By default Gson then leaves that key out when writing JSON.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getIds() {
        return ids;
    }

    public void setIds(Object ids) {
        this.ids = ids;
    }

    public Object getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(Object enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Object getPassword() {
        return password;
    }

    public void setPassword(Object password) {
        this.password = password;
    }

    public Object getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(Object confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public Boolean getRemember() {
        return remember;
    }

    public void setRemember(Boolean remember) {
        this.remember = remember;
    }

    public Object getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(Object screenHeight) {
        this.screenHeight = screenHeight;
    }

    public Object getReportManagerName() {
        return reportManagerName;
    }

    public void setReportManagerName(Object reportManagerName) {
        this.reportManagerName = reportManagerName;
    }

    public Object getReportManagerId() {
        return reportManagerId;
    }

    public void setReportManagerId(Object reportManagerId) {
        this.reportManagerId = reportManagerId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Object getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(Object oldPassword) {
        this.oldPassword = oldPassword;
    }

    public Object getOldPasswordData() {
        return oldPasswordData;
    }

    public void setOldPasswordData(Object oldPasswordData) {
        this.oldPasswordData = oldPasswordData;
    }

    public Object getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(Object mobileNo) {
        this.mobileNo = mobileNo;
    }

    public Boolean getInactive() {
        return inactive;
    }

    public void setInactive(Boolean inactive) {
        this.inactive = inactive;
    }

    /**
     * getIsAdmin returns the boxed value, so null means the key was absent or set to null, which
     * is not the same as false.
     */
    public Boolean getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(Boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public Object getIsAdminYesNo() {
        return isAdminYesNo;
    }

    public void setIsAdminYesNo(Object isAdminYesNo) {
        this.isAdminYesNo = isAdminYesNo;
    }

    public String getActiveInactive() {
        return activeInactive;
    }

    public void setActiveInactive(String activeInactive) {
        this.activeInactive = activeInactive;
    }

    public Boolean getIsPasswordChange() {
        return isPasswordChange;
    }

    public void setIsPasswordChange(Boolean isPasswordChange) {
        this.isPasswordChange = isPasswordChange;
    }

    public Boolean getLoginNotRequired() {
        return loginNotRequired;
    }

    public void setLoginNotRequired(Boolean loginNotRequired) {
        this.loginNotRequired = loginNotRequired;
    }

    public Object getStrAction() {
        return strAction;
    }

    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    public Boolean getChkUser() {
        return chkUser;
    }

    public void setChkUser(Boolean chkUser) {
        this.chkUser = chkUser;
    }

    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    public Object getTenantName() {
        return tenantName;
    }

    public void setTenantName(Object tenantName) {
        this.tenantName = tenantName;
    }

    public Object getLstTenants() {
        return lstTenants;
    }

    public void setLstTenants(Object lstTenants) {
        this.lstTenants = lstTenants;
    }

    public Object getLstLanguages() {
        return lstLanguages;
    }

    public void setLstLanguages(Object lstLanguages) {
        this.lstLanguages = lstLanguages;
    }

    public Object getContact() {
        return contact;
    }

    public void setContact(Object contact) {
        this.contact = contact;
    }

    public Integer getLanguageId() {
        return languageId;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public Integer getDefaultLoginAttempt() {
        return defaultLoginAttempt;
    }

    public void setDefaultLoginAttempt(Integer defaultLoginAttempt) {
        this.defaultLoginAttempt = defaultLoginAttempt;
    }

    public Object getCallFrom() {
        return callFrom;
    }

    public void setCallFrom(Object callFrom) {
        this.callFrom = callFrom;
    }

    public Boolean getIsEnterprise() {
        return isEnterprise;
    }

    public void setIsEnterprise(Boolean isEnterprise) {
        this.isEnterprise = isEnterprise;
    }

    public Boolean getIsSalesman() {
        return isSalesman;
    }

    public void setIsSalesman(Boolean isSalesman) {
        this.isSalesman = isSalesman;
    }

    public Boolean getOnlyShowAssignedCustomer() {
        return onlyShowAssignedCustomer;
    }

    public void setOnlyShowAssignedCustomer(Boolean onlyShowAssignedCustomer) {
        this.onlyShowAssignedCustomer = onlyShowAssignedCustomer;
    }

    public Boolean getIsCRMAdmin() {
        return isCRMAdmin;
    }

    public void setIsCRMAdmin(Boolean isCRMAdmin) {
        this.isCRMAdmin = isCRMAdmin;
    }

    public Object getOldUserId() {
        return oldUserId;
    }

    public void setOldUserId(Object oldUserId) {
        this.oldUserId = oldUserId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getRollName() {
        return rollName;
    }

    public void setRollName(Object rollName) {
        this.rollName = rollName;
    }

    public String getTenantUserId() {
        return tenantUserId;
    }

    public void setTenantUserId(String tenantUserId) {
        this.tenantUserId = tenantUserId;
    }

    public Object getDesignation() {
        return designation;
    }

    public void setDesignation(Object designation) {
        this.designation = designation;
    }

    public Object getDepartment() {
        return department;
    }

    public void setDepartment(Object department) {
        this.department = department;
    }

    public Boolean getIsReturnToAjax() {
        return isReturnToAjax;
    }

    public void setIsReturnToAjax(Boolean isReturnToAjax) {
        this.isReturnToAjax = isReturnToAjax;
    }

    public Boolean getIsEmpUser() {
        return isEmpUser;
    }

    public void setIsEmpUser(Boolean isEmpUser) {
        this.isEmpUser = isEmpUser;
    }

    public Object getUserEmpId() {
        return userEmpId;
    }

    public void setUserEmpId(Object userEmpId) {
        this.userEmpId = userEmpId;
    }

    public Object getOpUserId() {
        return opUserId;
    }

    public void setOpUserId(Object opUserId) {
        this.opUserId = opUserId;
    }

    public Object getADLoginUserId() {
        return aDLoginUserId;
    }

    public void setADLoginUserId(Object aDLoginUserId) {
        this.aDLoginUserId = aDLoginUserId;
    }

    public Boolean getIsADLogin() {
        return isADLogin;
    }

    public void setIsADLogin(Boolean isADLogin) {
        this.isADLogin = isADLogin;
    }

    public Object getRedirectURL() {
        return redirectURL;
    }

    public void setRedirectURL(Object redirectURL) {
        this.redirectURL = redirectURL;
    }

    public Object getStrMessage() {
        return strMessage;
    }

    public void setStrMessage(Object strMessage) {
        this.strMessage = strMessage;
    }

    public Object getStrMessageType() {
        return strMessageType;
    }

    /**
     * Setters store the reference they are given, so a list or map passed in stays shared with the
     * caller, and later changes to it show up in this record.
     */
    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }

}

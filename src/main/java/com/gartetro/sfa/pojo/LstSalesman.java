package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstSalesman {

    /**
     * Keys are matched case-sensitively and mix several styles ("Id", "strAction", "lstTenants",
     * "isReturnToAjax"). Each must match the server's key exactly, or the field is silently left
     * null on read.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives: a String, a Double
     * for any number, a Boolean, a List, a Map, or null. The same holds for every Object field in
     * this class.
     */
    @SerializedName("Ids")
    @Expose
    private Object ids;
    @SerializedName("EnterpriseId")
    @Expose
    private Object enterpriseId;
    @SerializedName("UserId")
    @Expose
    private String userId;
    /**
     * This and the other password fields are exposed like every other field. When non-null they
     * are written into any JSON produced from this object. A default Gson instance omits only the
     * null fields.
     */
    @SerializedName("Password")
    @Expose
    private Object password;
    @SerializedName("ConfirmPassword")
    @Expose
    private Object confirmPassword;
    /**
     * A boxed Boolean is null when the key is absent or the value is JSON null. Using it directly
     * in a condition then throws NullPointerException. The same applies to every Boolean and
     * Integer field here.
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
    @SerializedName("ActiveInactive")
    @Expose
    private Object activeInactive;
    @SerializedName("IsPasswordChange")
    @Expose
    private Boolean isPasswordChange;
    @SerializedName("LoginNotRequired")
    @Expose
    private Boolean loginNotRequired;
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    @SerializedName("ChkUser")
    @Expose
    private Boolean chkUser;
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("TenantName")
    @Expose
    private Object tenantName;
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
     * Gson accepts a whole number or a numeric string such as "3" here. A value like 3.5 makes
     * parsing fail with JsonSyntaxException.
     */
    @SerializedName("LanguageId")
    @Expose
    private Integer languageId;
    /**
     * This is also Integer, so the same rules apply: null when missing, and whole values only.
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
    private Object tenantUserId;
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
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;
    private boolean isSelected = false;

    /**
     * @return The isSelected
     */

    public boolean isSelected() {
        // The value is a primitive, so it is never null, unlike the Boolean flags above. It stays
        // false after parsing whenever the JSON does not set it, because Gson runs the implicit
        // no-arg constructor.
        return isSelected;
    }

    /**
     * @param isSelected The IsSelected
     */

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The Id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The ids
     */
    public Object getIds() {
        return ids;
    }

    /**
     * @param ids The Ids
     */
    public void setIds(Object ids) {
        this.ids = ids;
    }

    /**
     * @return The enterpriseId
     */
    public Object getEnterpriseId() {
        // The runtime type depends on the JSON. An id sent as the number 12 comes back as Double
        // 12.0, and casting it to String throws ClassCastException. Check with instanceof first.
        return enterpriseId;
    }

    /**
     * @param enterpriseId The EnterpriseId
     */
    public void setEnterpriseId(Object enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    /**
     * @return The userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId The UserId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return The password
     */
    public Object getPassword() {
        // The value is returned exactly as Gson stored it. It is a String only if the JSON held a
        // string.
        return password;
    }

    /**
     * @param password The Password
     */
    public void setPassword(Object password) {
        this.password = password;
    }

    /**
     * @return The confirmPassword
     */
    public Object getConfirmPassword() {
        return confirmPassword;
    }

    /**
     * @param confirmPassword The ConfirmPassword
     */
    public void setConfirmPassword(Object confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    /**
     * @return The remember
     */
    public Boolean getRemember() {
        return remember;
    }

    /**
     * @param remember The Remember
     */
    public void setRemember(Boolean remember) {
        this.remember = remember;
    }

    /**
     * @return The screenHeight
     */
    public Object getScreenHeight() {
        return screenHeight;
    }

    /**
     * @param screenHeight The ScreenHeight
     */
    public void setScreenHeight(Object screenHeight) {
        this.screenHeight = screenHeight;
    }

    /**
     * @return The reportManagerName
     */
    public Object getReportManagerName() {
        return reportManagerName;
    }

    /**
     * @param reportManagerName The ReportManagerName
     */
    public void setReportManagerName(Object reportManagerName) {
        this.reportManagerName = reportManagerName;
    }

    /**
     * @return The reportManagerId
     */
    public Object getReportManagerId() {
        return reportManagerId;
    }

    /**
     * @param reportManagerId The ReportManagerId
     */
    public void setReportManagerId(Object reportManagerId) {
        this.reportManagerId = reportManagerId;
    }

    /**
     * @return The userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @param userName The UserName
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * @return The oldPassword
     */
    public Object getOldPassword() {
        return oldPassword;
    }

    /**
     * @param oldPassword The OldPassword
     */
    public void setOldPassword(Object oldPassword) {
        this.oldPassword = oldPassword;
    }

    /**
     * @return The oldPasswordData
     */
    public Object getOldPasswordData() {
        return oldPasswordData;
    }

    /**
     * @param oldPasswordData The OldPasswordData
     */
    public void setOldPasswordData(Object oldPasswordData) {
        this.oldPasswordData = oldPasswordData;
    }

    /**
     * @return The mobileNo
     */
    public Object getMobileNo() {
        return mobileNo;
    }

    /**
     * @param mobileNo The MobileNo
     */
    public void setMobileNo(Object mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * @return The inactive
     */
    public Boolean getInactive() {
        return inactive;
    }

    /**
     * @param inactive The Inactive
     */
    public void setInactive(Boolean inactive) {
        this.inactive = inactive;
    }

    /**
     * @return The isAdmin
     */
    public Boolean getIsAdmin() {
        return isAdmin;
    }

    /**
     * @param isAdmin The IsAdmin
     */
    public void setIsAdmin(Boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    /**
     * @return The isAdminYesNo
     */
    public Object getIsAdminYesNo() {
        return isAdminYesNo;
    }

    /**
     * @param isAdminYesNo The IsAdminYesNo
     */
    public void setIsAdminYesNo(Object isAdminYesNo) {
        this.isAdminYesNo = isAdminYesNo;
    }

    /**
     * @return The activeInactive
     */
    public Object getActiveInactive() {
        return activeInactive;
    }

    /**
     * @param activeInactive The ActiveInactive
     */
    public void setActiveInactive(Object activeInactive) {
        this.activeInactive = activeInactive;
    }

    /**
     * @return The isPasswordChange
     */
    public Boolean getIsPasswordChange() {
        return isPasswordChange;
    }

    /**
     * @param isPasswordChange The IsPasswordChange
     */
    public void setIsPasswordChange(Boolean isPasswordChange) {
        this.isPasswordChange = isPasswordChange;
    }

    /**
     * @return The loginNotRequired
     */
    public Boolean getLoginNotRequired() {
        return loginNotRequired;
    }

    /**
     * @param loginNotRequired The LoginNotRequired
     */
    public void setLoginNotRequired(Boolean loginNotRequired) {
        this.loginNotRequired = loginNotRequired;
    }

    /**
     * @return The strAction
     */
    public Object getStrAction() {
        return strAction;
    }

    /**
     * @param strAction The strAction
     */
    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    /**
     * @return The chkUser
     */
    public Boolean getChkUser() {
        return chkUser;
    }

    /**
     * @param chkUser The ChkUser
     */
    public void setChkUser(Boolean chkUser) {
        this.chkUser = chkUser;
    }

    /**
     * @return The tenantId
     */
    public Object getTenantId() {
        // The same caution as the enterprise id applies: a numeric tenant id arrives as a Double,
        // not an Integer or a String.
        return tenantId;
    }

    /**
     * @param tenantId The TenantId
     */
    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * @return The tenantName
     */
    public Object getTenantName() {
        return tenantName;
    }

    /**
     * @param tenantName The TenantName
     */
    public void setTenantName(Object tenantName) {
        this.tenantName = tenantName;
    }

    /**
     * @return The lstTenants
     */
    public Object getLstTenants() {
        // A JSON array here becomes a List, and each of its objects becomes a Map rather than a
        // typed class. Callers must walk the maps by key.
        return lstTenants;
    }

    /**
     * @param lstTenants The lstTenants
     */
    public void setLstTenants(Object lstTenants) {
        this.lstTenants = lstTenants;
    }

    /**
     * @return The lstLanguages
     */
    public Object getLstLanguages() {
        // This follows the same shape rule as the tenant list: a List of Map entries, or null when
        // absent.
        return lstLanguages;
    }

    /**
     * @param lstLanguages The lstLanguages
     */
    public void setLstLanguages(Object lstLanguages) {
        this.lstLanguages = lstLanguages;
    }

    /**
     * @return The contact
     */
    public Object getContact() {
        return contact;
    }

    /**
     * @param contact The Contact
     */
    public void setContact(Object contact) {
        this.contact = contact;
    }

    /**
     * @return The languageId
     */
    public Integer getLanguageId() {
        return languageId;
    }

    /**
     * @param languageId The LanguageId
     */
    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    /**
     * @return The defaultLoginAttempt
     */
    public Integer getDefaultLoginAttempt() {
        return defaultLoginAttempt;
    }

    /**
     * @param defaultLoginAttempt The DefaultLoginAttempt
     */
    public void setDefaultLoginAttempt(Integer defaultLoginAttempt) {
        this.defaultLoginAttempt = defaultLoginAttempt;
    }

    /**
     * @return The callFrom
     */
    public Object getCallFrom() {
        return callFrom;
    }

    /**
     * @param callFrom The CallFrom
     */
    public void setCallFrom(Object callFrom) {
        this.callFrom = callFrom;
    }

    /**
     * @return The isEnterprise
     */
    public Boolean getIsEnterprise() {
        return isEnterprise;
    }

    /**
     * @param isEnterprise The IsEnterprise
     */
    public void setIsEnterprise(Boolean isEnterprise) {
        this.isEnterprise = isEnterprise;
    }

    /**
     * @return The isSalesman
     */
    public Boolean getIsSalesman() {
        // The value may be null as well as true or false. Comparing with Boolean.TRUE.equals(...)
        // treats null as false without unboxing.
        return isSalesman;
    }

    /**
     * @param isSalesman The IsSalesman
     */
    public void setIsSalesman(Boolean isSalesman) {
        this.isSalesman = isSalesman;
    }

    /**
     * @return The isCRMAdmin
     */
    public Boolean getIsCRMAdmin() {
        return isCRMAdmin;
    }

    /**
     * @param isCRMAdmin The IsCRMAdmin
     */
    public void setIsCRMAdmin(Boolean isCRMAdmin) {
        this.isCRMAdmin = isCRMAdmin;
    }

    /**
     * @return The oldUserId
     */
    public Object getOldUserId() {
        return oldUserId;
    }

    /**
     * @param oldUserId The OldUserId
     */
    public void setOldUserId(Object oldUserId) {
        this.oldUserId = oldUserId;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The rollName
     */
    public Object getRollName() {
        return rollName;
    }

    /**
     * @param rollName The RollName
     */
    public void setRollName(Object rollName) {
        this.rollName = rollName;
    }

    /**
     * @return The tenantUserId
     */
    public Object getTenantUserId() {
        return tenantUserId;
    }

    /**
     * @param tenantUserId The TenantUserId
     */
    public void setTenantUserId(Object tenantUserId) {
        this.tenantUserId = tenantUserId;
    }

    /**
     * @return The designation
     */
    public Object getDesignation() {
        return designation;
    }

    /**
     * @param designation The Designation
     */
    public void setDesignation(Object designation) {
        this.designation = designation;
    }

    /**
     * @return The department
     */
    public Object getDepartment() {
        return department;
    }

    /**
     * @param department The Department
     */
    public void setDepartment(Object department) {
        this.department = department;
    }

    /**
     * @return The isReturnToAjax
     */
    public Boolean getIsReturnToAjax() {
        return isReturnToAjax;
    }

    /**
     * @param isReturnToAjax The isReturnToAjax
     */
    public void setIsReturnToAjax(Boolean isReturnToAjax) {
        this.isReturnToAjax = isReturnToAjax;
    }

    /**
     * @return The isEmpUser
     */
    public Boolean getIsEmpUser() {
        return isEmpUser;
    }

    /**
     * @param isEmpUser The IsEmpUser
     */
    public void setIsEmpUser(Boolean isEmpUser) {
        this.isEmpUser = isEmpUser;
    }

    /**
     * @return The userEmpId
     */
    public Object getUserEmpId() {
        return userEmpId;
    }

    /**
     * @param userEmpId The UserEmpId
     */
    public void setUserEmpId(Object userEmpId) {
        this.userEmpId = userEmpId;
    }

    /**
     * @return The opUserId
     */
    public Object getOpUserId() {
        return opUserId;
    }

    /**
     * @param opUserId The OpUserId
     */
    public void setOpUserId(Object opUserId) {
        this.opUserId = opUserId;
    }

    /**
     * @return The strMessage
     */
    public Object getStrMessage() {
        // The runtime type depends on what the server sent. Call String.valueOf rather than
        // casting when text is needed.
        return strMessage;
    }

    /**
     * @param strMessage The strMessage
     */
    public void setStrMessage(Object strMessage) {
        this.strMessage = strMessage;
    }

    /**
     * @return The strMessageType
     */
    public Object getStrMessageType() {
        return strMessageType;
    }

    /**
     * @param strMessageType The strMessageType
     */
    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }

}

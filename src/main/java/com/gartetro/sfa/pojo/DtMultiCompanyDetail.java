/*
 * Holds one company entry for a user as a flat record that Gson fills from a JSON object, with
 * each field bound to a fixed JSON key by @SerializedName. Gson writes the fields directly by
 * reflection when parsing, so the setters run only when application code calls them. Keys missing
 * from the JSON leave their fields null, including every Boolean, Integer and Double wrapper.
 * Several fields have two getter/setter pairs that read and write the same field, so a change made
 * through either name is seen through both. The class keeps no other state and runs no checks or
 * conversions.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Because the class implements Serializable, an instance can be passed through Java serialization
 * (for example in a bundle or intent extra), but that only succeeds if the runtime values held in
 * the Object-typed fields are themselves serializable.
 */
public class DtMultiCompanyDetail implements Serializable {

    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("TenantName")
    @Expose
    private String tenantName;
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("UserId")
    @Expose
    private String userId;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON token it finds. A string gives
     * a String, a number gives a Double (5 becomes 5.0), an object gives a Map, an array gives a
     * List, and JSON null or a missing key gives null.
     */
    @SerializedName("ValidUpto")
    @Expose
    private Object validUpto;
    /**
     * A wrapper Boolean rather than boolean, so a missing key leaves null instead of false. Code
     * such as if (getInactive()) throws NullPointerException when the key was absent, so compare
     * with Boolean.TRUE.equals(...) where the key may be missing.
     */
    @SerializedName("Inactive")
    @Expose
    private Boolean inactive;
    @SerializedName("IsAdmin")
    @Expose
    private Boolean isAdmin;
    @SerializedName("IsGetStartReq")
    @Expose
    private Boolean isGetStartReq;
    @SerializedName("ReportManagerId")
    @Expose
    private Object reportManagerId;
    @SerializedName("CurrencyId")
    @Expose
    private String currencyId;
    /**
     * An Integer, so the JSON value must be a whole number that fits in an int. A value with a
     * fraction, such as 2023.5, makes Gson fail the whole parse instead of rounding.
     */
    @SerializedName("YearKey")
    @Expose
    private Integer yearKey;
    /**
     * The four period bounds are kept as the raw text received. No date parsing or ordering check
     * happens here, so any comparison or formatting is up to the caller.
     */
    @SerializedName("FyFrom")
    @Expose
    private String fyFrom;
    @SerializedName("FyTo")
    @Expose
    private String fyTo;
    @SerializedName("PeriodFrom")
    @Expose
    private String periodFrom;
    @SerializedName("PeriodTo")
    @Expose
    private String periodTo;
    @SerializedName("PeriodYearKey")
    @Expose
    private Integer periodYearKey;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("StateId")
    @Expose
    private String stateId;
    @SerializedName("Phone")
    @Expose
    private String phone;
    /**
     * Like the other Object fields, this holds whatever type Gson chose for the token. A number
     * arrives as a Double, which can print with a trailing ".0", while a quoted value arrives as a
     * String.
     */
    @SerializedName("MobileNo")
    @Expose
    private Object mobileNo;
    @SerializedName("WebSite")
    @Expose
    private String webSite;
    @SerializedName("Email")
    @Expose
    private String email;
    /**
     * The three numbered fields are each untyped Object values, filled independently. Any one can
     * be null while the others are set.
     */
    @SerializedName("TaxNo1")
    @Expose
    private Object taxNo1;
    @SerializedName("TaxNo2")
    @Expose
    private Object taxNo2;
    @SerializedName("TaxNo3")
    @Expose
    private Object taxNo3;
    @SerializedName("UsersTableID")
    @Expose
    private String usersTableID;
    @SerializedName("EnterpriseId")
    @Expose
    private String enterpriseId;
    @SerializedName("Locked")
    @Expose
    private Boolean locked;
    /**
     * Null when the key is absent. Unboxing it into an int, for example in arithmetic, throws in
     * that case.
     */
    @SerializedName("LoginAttempt")
    @Expose
    private Integer loginAttempt;
    @SerializedName("IsEnterprise")
    @Expose
    private Boolean isEnterprise;
    @SerializedName("IsSalesman")
    @Expose
    private Boolean isSalesman;
    /**
     * The capitalised field name has no effect on the JSON, because the key comes from the
     * annotation. The accessors below still read and write this exact field.
     */
    @SerializedName("OnlyShowAssignedCustomer")
    @Expose
    private Boolean OnlyShowAssignedCustomer;
    @SerializedName("IsCRMAdmin")
    @Expose
    private Boolean isCRMAdmin;
    @SerializedName("LoginNotRequired")
    @Expose
    private Boolean loginNotRequired;
    @SerializedName("IsBranch")
    @Expose
    private Boolean isBranch;
    @SerializedName("ParentTenantId")
    @Expose
    private String parentTenantId;
    @SerializedName("CostCenterReq")
    @Expose
    private Boolean costCenterReq;
    @SerializedName("AllowCCInIncome")
    @Expose
    private Boolean allowCCInIncome;
    @SerializedName("CCAllExp")
    @Expose
    private Boolean cCAllExp;
    @SerializedName("CCAllInc")
    @Expose
    private Boolean cCAllInc;
    @SerializedName("AllowItemAttribute")
    @Expose
    private Boolean allowItemAttribute;
    @SerializedName("TDSApplicable")
    @Expose
    private Boolean tDSApplicable;
    @SerializedName("ExciseApplicable")
    @Expose
    private Boolean exciseApplicable;
    /**
     * Both contact fields are Object, so a caller expecting text must check instanceof String
     * before casting.
     */
    @SerializedName("ContactId")
    @Expose
    private Object contactId;
    @SerializedName("ContactName")
    @Expose
    private Object contactName;
    @SerializedName("LanguageId")
    @Expose
    private String languageId;
    @SerializedName("CSPinBaseUnit")
    @Expose
    private Boolean cSPinBaseUnit;
    @SerializedName("GateInwardOutwardReq")
    @Expose
    private Boolean gateInwardOutwardReq;
    @SerializedName("WeighbridgeReq")
    @Expose
    private Boolean weighbridgeReq;
    @SerializedName("MRPBasedVat")
    @Expose
    private Boolean mRPBasedVat;
    @SerializedName("SendSMSOrderApprove")
    @Expose
    private Boolean sendSMSOrderApprove;
    @SerializedName("AllowSalesScheme")
    @Expose
    private Boolean allowSalesScheme;
    @SerializedName("IndianGST")
    @Expose
    private Boolean indianGST;
    @SerializedName("MaintainMultipleCredit")
    @Expose
    private Boolean maintainMultipleCredit;
    /**
     * Unlike the neighbouring flags, this is typed Object. A JSON true or false is stored as a
     * java.lang.Boolean, but a quoted "true" is stored as a String, so a cast to Boolean only
     * works for the first form.
     */
    @SerializedName("IsVesselEntry")
    @Expose
    private Object isVesselEntry;
    @SerializedName("ParentCompAdd")
    @Expose
    private String parentCompAdd;
    @SerializedName("MultipleDiscountReq")
    @Expose
    private Boolean multipleDiscountReq;
    /**
     * Held as a String, not a Boolean, so Gson keeps any quoted value as given. A bare JSON true
     * or false is also read into this field as the string "true" or "false".
     */
    @SerializedName("ClaimProcessReq")
    @Expose
    private String claimProcessReq;
    /**
     * A whole number rather than a flag, so any int the JSON sends is kept, not only 0 and 1.
     */
    @SerializedName("MultiLanguage")
    @Expose
    private Integer multiLanguage;
    /**
     * Object-typed like isVesselEntry, so the stored class depends on how the JSON encodes the
     * value.
     */
    @SerializedName("IsESSAllowed")
    @Expose
    private Object isESSAllowed;
    @SerializedName("ParentCompName")
    @Expose
    private String parentCompName;
    @SerializedName("EmpId")
    @Expose
    private String empId;
    @SerializedName("EmpTenantId")
    @Expose
    private String empTenantId;
    @SerializedName("DepreciationCalcFrequency")
    @Expose
    private String depreciationCalcFrequency;
    @SerializedName("TCSApplicable")
    @Expose
    private Boolean tCSApplicable;
    /**
     * A JSON integer such as 50000 is stored as 50000.0. Amounts that need exact decimal handling
     * lose precision once they are held as a double.
     */
    @SerializedName("TCSApplicableAmount")
    @Expose
    private Double tCSApplicableAmount;
    @SerializedName("TCSApplicableTaxId")
    @Expose
    private String tCSApplicableTaxId;
    @SerializedName("DoNotRequiredDashboard")
    @Expose
    private Boolean doNotRequiredDashboard;
    @SerializedName("BatchSerialLockedInQCApplicable")
    @Expose
    private Boolean batchSerialLockedInQCApplicable;
    @SerializedName("IsLoginDeviceRegistrationReq")
    @Expose
    private Boolean isLoginDeviceRegistrationReq;
    @SerializedName("IsAssetReq")
    @Expose
    private Boolean isAssetReq;

    /**
     * Every accessor in this class is a plain read or write of one field, with no validation and
     * no defaulting of nulls.
     */
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns the untyped value as Gson stored it. A caller has to test with instanceof, because a
     * cast to the wrong type throws ClassCastException.
     */
    public Object getValidUpto() {
        return validUpto;
    }

    public void setValidUpto(Object validUpto) {
        this.validUpto = validUpto;
    }

    public Boolean getInactive() {
        return inactive;
    }

    public void setInactive(Boolean inactive) {
        this.inactive = inactive;
    }

    /**
     * Reads the same field as getAdmin() further down. A getter-based mapper would see two
     * properties, isAdmin and admin, for this one value.
     */
    public Boolean getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(Boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public Boolean getIsGetStartReq() {
        return isGetStartReq;
    }

    public void setIsGetStartReq(Boolean isGetStartReq) {
        this.isGetStartReq = isGetStartReq;
    }

    public Object getReportManagerId() {
        return reportManagerId;
    }

    public void setReportManagerId(Object reportManagerId) {
        this.reportManagerId = reportManagerId;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public Integer getYearKey() {
        return yearKey;
    }

    public void setYearKey(Integer yearKey) {
        this.yearKey = yearKey;
    }

    public String getFyFrom() {
        return fyFrom;
    }

    public void setFyFrom(String fyFrom) {
        this.fyFrom = fyFrom;
    }

    public String getFyTo() {
        return fyTo;
    }

    public void setFyTo(String fyTo) {
        this.fyTo = fyTo;
    }

    public String getPeriodFrom() {
        return periodFrom;
    }

    public void setPeriodFrom(String periodFrom) {
        this.periodFrom = periodFrom;
    }

    public String getPeriodTo() {
        return periodTo;
    }

    public void setPeriodTo(String periodTo) {
        this.periodTo = periodTo;
    }

    public Integer getPeriodYearKey() {
        return periodYearKey;
    }

    public void setPeriodYearKey(Integer periodYearKey) {
        this.periodYearKey = periodYearKey;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Object getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(Object mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getWebSite() {
        return webSite;
    }

    public void setWebSite(String webSite) {
        this.webSite = webSite;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Object getTaxNo1() {
        return taxNo1;
    }

    public void setTaxNo1(Object taxNo1) {
        this.taxNo1 = taxNo1;
    }

    public Object getTaxNo2() {
        return taxNo2;
    }

    public void setTaxNo2(Object taxNo2) {
        this.taxNo2 = taxNo2;
    }

    public Object getTaxNo3() {
        return taxNo3;
    }

    public void setTaxNo3(Object taxNo3) {
        this.taxNo3 = taxNo3;
    }

    public String getUsersTableID() {
        return usersTableID;
    }

    public void setUsersTableID(String usersTableID) {
        this.usersTableID = usersTableID;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public Boolean getLocked() {
        return locked;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    /**
     * May return null when the key was absent, so callers should null-check before comparing it
     * with a limit.
     */
    public Integer getLoginAttempt() {
        return loginAttempt;
    }

    public void setLoginAttempt(Integer loginAttempt) {
        this.loginAttempt = loginAttempt;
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
        return OnlyShowAssignedCustomer;
    }

    /**
     * Assigns without this. because the parameter name starts with a lower-case letter and so does
     * not hide the capitalised field.
     */
    public void setOnlyShowAssignedCustomer(Boolean onlyShowAssignedCustomer) {
        OnlyShowAssignedCustomer = onlyShowAssignedCustomer;
    }

    public Boolean getIsCRMAdmin() {
        return isCRMAdmin;
    }

    public void setIsCRMAdmin(Boolean isCRMAdmin) {
        this.isCRMAdmin = isCRMAdmin;
    }

    public Boolean getLoginNotRequired() {
        return loginNotRequired;
    }

    public void setLoginNotRequired(Boolean loginNotRequired) {
        this.loginNotRequired = loginNotRequired;
    }

    public Boolean getIsBranch() {
        return isBranch;
    }

    public void setIsBranch(Boolean isBranch) {
        this.isBranch = isBranch;
    }

    public String getParentTenantId() {
        return parentTenantId;
    }

    public void setParentTenantId(String parentTenantId) {
        this.parentTenantId = parentTenantId;
    }

    public Boolean getCostCenterReq() {
        return costCenterReq;
    }

    public void setCostCenterReq(Boolean costCenterReq) {
        this.costCenterReq = costCenterReq;
    }

    public Boolean getAllowCCInIncome() {
        return allowCCInIncome;
    }

    public void setAllowCCInIncome(Boolean allowCCInIncome) {
        this.allowCCInIncome = allowCCInIncome;
    }

    /**
     * getCCAllExp and getcCAllExp (and the matching setters) share the cCAllExp field, so both
     * names always return the same value.
     */
    public Boolean getCCAllExp() {
        return cCAllExp;
    }

    public void setCCAllExp(Boolean cCAllExp) {
        this.cCAllExp = cCAllExp;
    }

    /**
     * Shares the cCAllInc field with getcCAllInc and setcCAllInc below.
     */
    public Boolean getCCAllInc() {
        return cCAllInc;
    }

    public void setCCAllInc(Boolean cCAllInc) {
        this.cCAllInc = cCAllInc;
    }

    public Boolean getAllowItemAttribute() {
        return allowItemAttribute;
    }

    public void setAllowItemAttribute(Boolean allowItemAttribute) {
        this.allowItemAttribute = allowItemAttribute;
    }

    /**
     * Shares the tDSApplicable field with gettDSApplicable and settDSApplicable below.
     */
    public Boolean getTDSApplicable() {
        return tDSApplicable;
    }

    public void setTDSApplicable(Boolean tDSApplicable) {
        this.tDSApplicable = tDSApplicable;
    }

    public Boolean getExciseApplicable() {
        return exciseApplicable;
    }

    public void setExciseApplicable(Boolean exciseApplicable) {
        this.exciseApplicable = exciseApplicable;
    }

    public Object getContactId() {
        return contactId;
    }

    public void setContactId(Object contactId) {
        this.contactId = contactId;
    }

    public Object getContactName() {
        return contactName;
    }

    public void setContactName(Object contactName) {
        this.contactName = contactName;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    /**
     * Shares the cSPinBaseUnit field with getcSPinBaseUnit and setcSPinBaseUnit below.
     */
    public Boolean getCSPinBaseUnit() {
        return cSPinBaseUnit;
    }

    public void setCSPinBaseUnit(Boolean cSPinBaseUnit) {
        this.cSPinBaseUnit = cSPinBaseUnit;
    }

    public Boolean getGateInwardOutwardReq() {
        return gateInwardOutwardReq;
    }

    public void setGateInwardOutwardReq(Boolean gateInwardOutwardReq) {
        this.gateInwardOutwardReq = gateInwardOutwardReq;
    }

    public Boolean getWeighbridgeReq() {
        return weighbridgeReq;
    }

    public void setWeighbridgeReq(Boolean weighbridgeReq) {
        this.weighbridgeReq = weighbridgeReq;
    }

    /**
     * Shares the mRPBasedVat field with getmRPBasedVat and setmRPBasedVat below.
     */
    public Boolean getMRPBasedVat() {
        return mRPBasedVat;
    }

    public void setMRPBasedVat(Boolean mRPBasedVat) {
        this.mRPBasedVat = mRPBasedVat;
    }

    public Boolean getSendSMSOrderApprove() {
        return sendSMSOrderApprove;
    }

    public void setSendSMSOrderApprove(Boolean sendSMSOrderApprove) {
        this.sendSMSOrderApprove = sendSMSOrderApprove;
    }

    public Boolean getAllowSalesScheme() {
        return allowSalesScheme;
    }

    public void setAllowSalesScheme(Boolean allowSalesScheme) {
        this.allowSalesScheme = allowSalesScheme;
    }

    public Boolean getIndianGST() {
        return indianGST;
    }

    public void setIndianGST(Boolean indianGST) {
        this.indianGST = indianGST;
    }

    public Boolean getMaintainMultipleCredit() {
        return maintainMultipleCredit;
    }

    public void setMaintainMultipleCredit(Boolean maintainMultipleCredit) {
        this.maintainMultipleCredit = maintainMultipleCredit;
    }

    /**
     * Returns the raw Object, so a test such as Boolean.TRUE.equals(getIsVesselEntry()) is false
     * both for null and for a String "true".
     */
    public Object getIsVesselEntry() {
        return isVesselEntry;
    }

    public void setIsVesselEntry(Object isVesselEntry) {
        this.isVesselEntry = isVesselEntry;
    }

    public String getParentCompAdd() {
        return parentCompAdd;
    }

    public void setParentCompAdd(String parentCompAdd) {
        this.parentCompAdd = parentCompAdd;
    }

    /**
     * This block of accessors repeats earlier ones under bean-style names. For example,
     * setAdmin(true) followed by getIsAdmin() returns true, because both names touch the isAdmin
     * field.
     */
    public Boolean getAdmin() {
        return isAdmin;
    }

    public void setAdmin(Boolean admin) {
        isAdmin = admin;
    }

    /**
     * Shares the isGetStartReq field with getIsGetStartReq and setIsGetStartReq.
     */
    public Boolean getGetStartReq() {
        return isGetStartReq;
    }

    public void setGetStartReq(Boolean getStartReq) {
        isGetStartReq = getStartReq;
    }

    /**
     * The enterprise, salesman, CRM-admin and branch pairs here each share their field with the
     * matching getIs/setIs pair above.
     */
    public Boolean getEnterprise() {
        return isEnterprise;
    }

    public void setEnterprise(Boolean enterprise) {
        isEnterprise = enterprise;
    }

    public Boolean getSalesman() {
        return isSalesman;
    }

    public void setSalesman(Boolean salesman) {
        isSalesman = salesman;
    }

    public Boolean getCRMAdmin() {
        return isCRMAdmin;
    }

    public void setCRMAdmin(Boolean CRMAdmin) {
        isCRMAdmin = CRMAdmin;
    }

    public Boolean getBranch() {
        return isBranch;
    }

    public void setBranch(Boolean branch) {
        isBranch = branch;
    }

    /**
     * Same field as getCCAllExp. The lower-case c matches the field name's own spelling.
     */
    public Boolean getcCAllExp() {
        return cCAllExp;
    }

    public void setcCAllExp(Boolean cCAllExp) {
        this.cCAllExp = cCAllExp;
    }

    public Boolean getcCAllInc() {
        return cCAllInc;
    }

    public void setcCAllInc(Boolean cCAllInc) {
        this.cCAllInc = cCAllInc;
    }

    /**
     * Same field as getTDSApplicable, so the two names never disagree.
     */
    public Boolean gettDSApplicable() {
        return tDSApplicable;
    }

    public void settDSApplicable(Boolean tDSApplicable) {
        this.tDSApplicable = tDSApplicable;
    }

    /**
     * Same field as getCSPinBaseUnit.
     */
    public Boolean getcSPinBaseUnit() {
        return cSPinBaseUnit;
    }

    public void setcSPinBaseUnit(Boolean cSPinBaseUnit) {
        this.cSPinBaseUnit = cSPinBaseUnit;
    }

    public Boolean getMultipleDiscountReq() {
        return multipleDiscountReq;
    }

    public void setMultipleDiscountReq(Boolean multipleDiscountReq) {
        this.multipleDiscountReq = multipleDiscountReq;
    }

    /**
     * Returns the text exactly as parsed. A caller treating it as a flag has to parse or compare
     * the string itself.
     */
    public String getClaimProcessReq() {
        return claimProcessReq;
    }

    public void setClaimProcessReq(String claimProcessReq) {
        this.claimProcessReq = claimProcessReq;
    }

    public Integer getMultiLanguage() {
        return multiLanguage;
    }

    public void setMultiLanguage(Integer multiLanguage) {
        this.multiLanguage = multiLanguage;
    }

    /**
     * Returns the untyped value as Gson stored it. Check its runtime type before casting.
     */
    public Object getIsESSAllowed() {
        return isESSAllowed;
    }

    public void setIsESSAllowed(Object isESSAllowed) {
        this.isESSAllowed = isESSAllowed;
    }

    /**
     * Same field as getMRPBasedVat.
     */
    public Boolean getmRPBasedVat() {
        return mRPBasedVat;
    }

    public void setmRPBasedVat(Boolean mRPBasedVat) {
        this.mRPBasedVat = mRPBasedVat;
    }

    public String getParentCompName() {
        return parentCompName;
    }

    public void setParentCompName(String parentCompName) {
        this.parentCompName = parentCompName;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getEmpTenantId() {
        return empTenantId;
    }

    public void setEmpTenantId(String empTenantId) {
        this.empTenantId = empTenantId;
    }

    public String getDepreciationCalcFrequency() {
        return depreciationCalcFrequency;
    }

    public void setDepreciationCalcFrequency(String depreciationCalcFrequency) {
        this.depreciationCalcFrequency = depreciationCalcFrequency;
    }

    public Boolean getTCSApplicable() {
        return tCSApplicable;
    }

    public void setTCSApplicable(Boolean tCSApplicable) {
        this.tCSApplicable = tCSApplicable;
    }

    /**
     * Null when the key is absent, so unboxing into a double for arithmetic must follow a null
     * check.
     */
    public Double getTCSApplicableAmount() {
        return tCSApplicableAmount;
    }

    public void setTCSApplicableAmount(Double tCSApplicableAmount) {
        this.tCSApplicableAmount = tCSApplicableAmount;
    }

    public String getTCSApplicableTaxId() {
        return tCSApplicableTaxId;
    }

    public void setTCSApplicableTaxId(String tCSApplicableTaxId) {
        this.tCSApplicableTaxId = tCSApplicableTaxId;
    }

    public Boolean getDoNotRequiredDashboard() {
        return doNotRequiredDashboard;
    }

    public void setDoNotRequiredDashboard(Boolean doNotRequiredDashboard) {
        this.doNotRequiredDashboard = doNotRequiredDashboard;
    }

    public Boolean getBatchSerialLockedInQCApplicable() {
        return batchSerialLockedInQCApplicable;
    }

    public void setBatchSerialLockedInQCApplicable(Boolean batchSerialLockedInQCApplicable) {
        this.batchSerialLockedInQCApplicable = batchSerialLockedInQCApplicable;
    }

    /**
     * The only accessor pair for the isLoginDeviceRegistrationReq field. It drops the "Is" prefix,
     * unlike the getIs methods above that have both forms.
     */
    public Boolean getLoginDeviceRegistrationReq() {
        return isLoginDeviceRegistrationReq;
    }

    public void setLoginDeviceRegistrationReq(Boolean loginDeviceRegistrationReq) {
        isLoginDeviceRegistrationReq = loginDeviceRegistrationReq;
    }

    /**
     * Like the login-device pair, isAssetReq has only this bean-style pair and no getIsAssetReq
     * form.
     */
    public Boolean getAssetReq() {
        return isAssetReq;
    }

    /**
     * Assigns without this. because the parameter is named assetReq and does not hide the
     * isAssetReq field.
     */
    public void setAssetReq(Boolean assetReq) {
        isAssetReq = assetReq;
    }
}

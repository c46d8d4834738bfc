/*
 * Stores session and settings values, such as login state, tenant and user ids, role flags,
 * currency and period bounds, in one private SharedPreferences file through static getter and
 * setter pairs. The constructor must run once before any of them, because it fills the two static
 * fields that every method reads or writes; SFA.onCreate does this at startup. Each setter puts a
 * single key through the shared editor and calls apply, so later getters see the new value at once
 * while the disk write finishes in the background. Each getter gives its own default for a key
 * that was never written.
 */
package com.gartetro.sfa.common;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {

    /**
     * These are static, so building another SessionManager replaces both fields for every caller.
     * Until the first construction they are null, and any getter or setter called before then
     * throws NullPointerException.
     */
    private static SharedPreferences myPrefsSession;
    private static SharedPreferences.Editor prefsEditorSession;

    /**
     * Takes one editor and keeps it for all setters, instead of calling edit() on each write.
     * Pending puts from any setter are flushed together by the next apply.
     */
    public SessionManager(Context context) {
        myPrefsSession=context.getSharedPreferences("myPrefsSession", Context.MODE_PRIVATE);
        prefsEditorSession = myPrefsSession.edit();
    }

    /**
     * With no saved URL this returns the built-in base address, so a fresh install uses that host
     * until setURL stores another.
     */
    public static  String getURL() {
        return myPrefsSession.getString("url", "https://pro.salesapp.example/");
    }
    /**
     * apply queues the disk write and returns without a result, so a failed write gives the caller
     * no signal.
     */
    public static void setURL(String url) {
        prefsEditorSession.putString("url",url);
        prefsEditorSession.apply();
    }

    /**
     * This is the only flag here that defaults to true, so the app reads as being on its first run
     * until setFirstTime(false) is stored.
     */
    public static boolean isFirstTime() {
        return myPrefsSession.getBoolean("isFirstTime", true);
    }
    public static void setFirstTime(boolean isFirstTime) {
        prefsEditorSession.putBoolean("isFirstTime",isFirstTime);
        prefsEditorSession.apply();
    }

    /**
     * This reads false until setLogin(true) is stored. A key that was never set and one explicitly
     * set to false look the same to callers.
     */
    public static  boolean isLogin() {
        return myPrefsSession.getBoolean("isLogin", false);
    }
    public static void setLogin(boolean isLogin) {
        prefsEditorSession.putBoolean("isLogin",isLogin);
        prefsEditorSession.apply();
    }

    public static boolean isRemember() {
        return myPrefsSession.getBoolean("isRemember", false);
    }
    public static void setRemember(boolean isRemember) {
        prefsEditorSession.putBoolean("isRemember",isRemember);
        prefsEditorSession.apply();
    }

    /**
     * The string getters default to an empty string, so a value that was never saved cannot be
     * told apart from one saved as empty.
     */
    public static String getEnterprise() {
        return myPrefsSession.getString("enterprise", "");
    }
    public static void setEnterprise(String enterprise) {
        prefsEditorSession.putString("enterprise",enterprise);
        prefsEditorSession.apply();
    }

    public static String getEmployeeId() {
        return myPrefsSession.getString("employeeId", "");
    }
    public static void setEmployeeId(String employeeId) {
        prefsEditorSession.putString("employeeId",employeeId);
        prefsEditorSession.apply();
    }

    public static String getEmployeeTenantId() {
        return myPrefsSession.getString("employeeTenantId", "");
    }
    public static void setEmployeeTenantId(String employeeTenantId) {
        prefsEditorSession.putString("employeeTenantId",employeeTenantId);
        prefsEditorSession.apply();
    }

    public static String getTenantId() {
        return myPrefsSession.getString("tenantId", "");
    }
    public static void setTenantId(String tenantId) {
        prefsEditorSession.putString("tenantId",tenantId);
        prefsEditorSession.apply();
    }

    /**
     * Preference keys are case-sensitive, so "Id" here is a separate entry from any "id" key.
     */
    public static String getId() {
        return myPrefsSession.getString("Id", "");
    }
    public static void setId(String Id) {
        prefsEditorSession.putString("Id",Id);
        prefsEditorSession.apply();
    }

    public static String getTenantName() {
        return myPrefsSession.getString("tenantName", "");
    }
    public static void setTenantName(String tenantName) {
        prefsEditorSession.putString("tenantName",tenantName);
        prefsEditorSession.apply();
    }

    public static  String getUserId() {
        return myPrefsSession.getString("userId", "");
    }
    public static void setUserId(String userId) {
        prefsEditorSession.putString("userId",userId);
        prefsEditorSession.apply();
    }

    public static String getUserName() {
        return myPrefsSession.getString("userName", "");
    }
    public static void setUserName(String userName) {
        prefsEditorSession.putString("userName",userName);
        prefsEditorSession.apply();
    }
    public static  String getUsersTableId() {
        return myPrefsSession.getString("usersTableId", "");
    }
    public static void setUsersTableId(String usersTableId) {
        prefsEditorSession.putString("usersTableId",usersTableId);
        prefsEditorSession.apply();
    }

    public static String getAccessToken() {
        return myPrefsSession.getString("accessToken", "");
    }
    public static void setAccessToken(String accessToken) {
        prefsEditorSession.putString("accessToken",accessToken);
        prefsEditorSession.apply();
    }

    public static String getConnectionString(){
        return myPrefsSession.getString("connectionString","");
    }
    public static void setConnectionString(String connectionString) {
        prefsEditorSession.putString("connectionString",connectionString);
        prefsEditorSession.apply();
    }

    public static boolean isAdmin() {
        return myPrefsSession.getBoolean("isAdmin", false);
    }
    public static void setAdmin(boolean administrator) {
        prefsEditorSession.putBoolean("isAdmin",administrator);
        prefsEditorSession.apply();
    }

    public static boolean isCRMAdmin() {
        return myPrefsSession.getBoolean("isCRMAdmin", false);
    }
    public static void setCRMAdmin(boolean accessCRMAdmin) {
        prefsEditorSession.putBoolean("isCRMAdmin",accessCRMAdmin);
        prefsEditorSession.apply();
    }

    /**
     * The stored key is CRMAccess, without the "is" prefix that most neighbouring flags use.
     * Renaming it would make values already on the device read back as false.
     */
    public static boolean isCRMAccess() {
        return myPrefsSession.getBoolean("CRMAccess", false);
    }
    public static void setCRMAccess(boolean crmAccess) {
        prefsEditorSession.putBoolean("CRMAccess",crmAccess);
        prefsEditorSession.apply();
    }

    public static boolean isSalesExecutive() {
        return myPrefsSession.getBoolean("isSalesExecutive", false);
    }
    public static void setSalesExecutive(boolean isSalesExecutive) {
        prefsEditorSession.putBoolean("isSalesExecutive",isSalesExecutive);
        prefsEditorSession.apply();
    }

    public static boolean isInActive() {
        return myPrefsSession.getBoolean("isInActive", false);
    }
    public static void setInActive(boolean isInActive) {
        prefsEditorSession.putBoolean("isInActive",isInActive);
        prefsEditorSession.apply();
    }

    public static String getImage(){
        return myPrefsSession.getString("image","");
    }
    public static void setImage(String image) {
        prefsEditorSession.putString("image",image);
        prefsEditorSession.apply();
    }

    public static boolean isMultipleDiscountReq() {
        return myPrefsSession.getBoolean("isMultipleDiscountReq", false);
    }
    public static void setMultipleDiscountReq(boolean allowMultipleDiscount) {
        prefsEditorSession.putBoolean("isMultipleDiscountReq",allowMultipleDiscount);
        prefsEditorSession.apply();
    }

    /**
     * The key AllowSalesScheme follows the same pattern as CRMAccess, and the getter and setter
     * must keep sharing this exact spelling.
     */
    public static boolean isAllowSalesScheme() {
        return myPrefsSession.getBoolean("AllowSalesScheme", false);
    }
    public static void setAllowSalesScheme(boolean allowSalesScheme) {
        prefsEditorSession.putBoolean("AllowSalesScheme",allowSalesScheme);
        prefsEditorSession.apply();
    }

    public static boolean onlyShowAssignedCustomer() {
        return myPrefsSession.getBoolean("onlyShowAssignedCustomer", false);
    }
    public static void setOnlyShowAssignedCustomer(boolean onlyShowAssignedCustomer) {
        prefsEditorSession.putBoolean("onlyShowAssignedCustomer",onlyShowAssignedCustomer);
        prefsEditorSession.apply();
    }

    /**
     * This defaults to the string "0" rather than an empty string, so code that parses it as a
     * number gets 0 on a fresh install instead of a parse error.
     */
    public static String getDecimal(){
        return myPrefsSession.getString("Decimal","0");
    }
    public static void setDecimal(String decimal) {
        prefsEditorSession.putString("Decimal",decimal);
        prefsEditorSession.apply();
    }

    public static String getCompanyState(){
        return myPrefsSession.getString("CompanyState","");
    }
    public static void setCompanyState(String companyState) {
        prefsEditorSession.putString("CompanyState",companyState);
        prefsEditorSession.apply();
    }

    public static boolean isIndianGST() {
        return myPrefsSession.getBoolean("isIndianGST", false);
    }
    public static void setIndianGST(boolean isIndianGST) {
        prefsEditorSession.putBoolean("isIndianGST",isIndianGST);
        prefsEditorSession.apply();
    }

    public static String getCurrencySymbol(){
        return myPrefsSession.getString("CurrencySymbol","");
    }
    public static void setCurrencySymbol(String currencySymbol) {
        prefsEditorSession.putString("CurrencySymbol",currencySymbol);
        prefsEditorSession.apply();
    }

    public static String getDefaultCurrency(){
        return myPrefsSession.getString("DefaultCurrency","");
    }
    public static void setDefaultCurrency(String defaultCurrency) {
        prefsEditorSession.putString("DefaultCurrency",defaultCurrency);
        prefsEditorSession.apply();
    }

    public static String getCurrencyFormalName(){
        return myPrefsSession.getString("CurrencyFormalName","");
    }
    public static void setCurrencyFormalName(String currencyFormalName) {
        prefsEditorSession.putString("CurrencyFormalName",currencyFormalName);
        prefsEditorSession.apply();
    }

    /**
     * getInt returns a primitive that is boxed here, so the result is never null and is 0 when the
     * key is unset.
     */
    public static Integer getYearKey(){
        return myPrefsSession.getInt("YearKey",0);
    }
    /**
     * The Integer argument is unboxed for putInt, so passing null throws NullPointerException
     * before anything is queued.
     */
    public static void setYearKey(Integer yearKey) {
        prefsEditorSession.putInt("YearKey",yearKey);
        prefsEditorSession.apply();
    }

    public static String getFyFrom(){
        return myPrefsSession.getString("FyFrom","");
    }
    public static void setFyFrom(String fyFrom) {
        prefsEditorSession.putString("FyFrom",fyFrom);
        prefsEditorSession.apply();
    }

    public static String getFyTo(){
        return myPrefsSession.getString("FyTo","");
    }
    public static void setFyTo(String fyTo) {
        prefsEditorSession.putString("FyTo",fyTo);
        prefsEditorSession.apply();
    }

    /**
     * The start key is "periodFrom" with a lower-case p, while the end key is "PeriodTo". Each
     * getter and its setter must use the identical string, so neither spelling can be changed on
     * its own.
     */
    public static String getPeriodFrom(){
        return myPrefsSession.getString("periodFrom","");
    }
    public static void setPeriodFrom(String periodFrom) {
        prefsEditorSession.putString("periodFrom",periodFrom);
        prefsEditorSession.apply();
    }

    public static String getPeriodTo(){
        return myPrefsSession.getString("PeriodTo","");
    }
    public static void setPeriodTo(String periodTo) {
        prefsEditorSession.putString("PeriodTo",periodTo);
        prefsEditorSession.apply();
    }

    public static boolean isLoginDeviceRegistrationReq() {
        return myPrefsSession.getBoolean("isLoginDeviceRegistrationReq", false);
    }
    public static void setLoginDeviceRegistrationReq(boolean loginDeviceRegistrationReq) {
        prefsEditorSession.putBoolean("isLoginDeviceRegistrationReq",loginDeviceRegistrationReq);
        prefsEditorSession.apply();
    }

    /**
     * This stores text separate from the hint value below. Each one has its own key and defaults
     * to an empty string.
     */
    public static String getDeviceRegistrationKey() {
        return myPrefsSession.getString("deviceRegistrationKey", "");
    }
    public static void setDeviceRegistrationKey(String deviceRegistrationKey) {
        prefsEditorSession.putString("deviceRegistrationKey",deviceRegistrationKey);
        prefsEditorSession.apply();
    }
    public static String getHintDeviceRegistrationKey() {
        return myPrefsSession.getString("hintDeviceRegistrationKey", "");
    }
    public static void setHintDeviceRegistrationKey(String hintDeviceRegistrationKey) {
        prefsEditorSession.putString("hintDeviceRegistrationKey",hintDeviceRegistrationKey);
        prefsEditorSession.apply();
    }

    public static String getHintUserId() {
        return myPrefsSession.getString("hintUserId", "");
    }
    public static void setHintUserId(String hintUserId) {
        prefsEditorSession.putString("hintUserId",hintUserId);
        prefsEditorSession.apply();
    }

    public static boolean isLaunch() {
        return myPrefsSession.getBoolean("isLaunch", false);
    }
    public static void setLaunch(boolean fromLaunch) {
        prefsEditorSession.putBoolean("isLaunch",fromLaunch);
        prefsEditorSession.apply();
    }

    /**
     * The key CostCenterReq does not match the method name, so searching the stored file for the
     * method name will not find it.
     */
    public static boolean isCostCenterRequired() {
        return myPrefsSession.getBoolean("CostCenterReq", false);
    }
    public static void setCostCenterRequired(boolean isCostCenterRequired) {
        prefsEditorSession.putBoolean("CostCenterReq",isCostCenterRequired);
        prefsEditorSession.apply();
    }}

/*
 * Holds one contact record read from JSON by Gson, and being Serializable, it can also be written
 * with Java object serialization. Many keys come in two forms, plain and with a c_ prefix (Id and
 * c_Id, TenantId and c_TenantId, Address and c_Address, ObjectTypeCode and c_ObjectTypeCode). Each
 * form is kept in its own field, and nothing copies or reconciles one into the other. The
 * accessors only read or replace single fields.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes it, and bytes written before the change no longer deserialize. Every
 * field is a String, Integer or Boolean, each of which is itself Serializable.
 */
public class DtContact implements Serializable {

    /**
     * RecordCount, RowNo and SrNo are nullable Integers. A missing key leaves null, and a
     * fractional value makes Gson fail the parse.
     */
    @SerializedName("RecordCount")
    @Expose
    private Integer recordCount;
    @SerializedName("RowNo")
    @Expose
    private Integer rowNo;
    @SerializedName("SrNo")
    @Expose
    private Integer srNo;
    @SerializedName("Id")
    @Expose
    private String id;

    /**
     * c_Id and Id are different JSON keys, while the Java names cId and id differ only by the
     * prefix letter. Check the annotation before using one in place of the other.
     */
    @SerializedName("c_Id")
    @Expose
    private String cId;
    @SerializedName("c_TenantId")
    @Expose
    private String cTenantId;
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("c_Name")
    @Expose
    private String cName;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("c_Address")
    @Expose
    private String cAddress;
    @SerializedName("c_CityId")
    @Expose
    private String cCityId;
    @SerializedName("PIN")
    @Expose
    private String pIN;
    @SerializedName("c_StateId")
    @Expose
    private String cStateId;
    @SerializedName("c_StateName")
    @Expose
    private String cStateName;
    @SerializedName("c_CountryId")
    @Expose
    private String cCountryId;
    /**
     * Unlike its neighbours, this field keeps the underscore in its Java name, which yields the
     * accessors getC_CountryName and setC_CountryName. Gson maps it through the annotation, so
     * renaming the field alone does not alter the JSON.
     */
    @SerializedName("c_CountryName")
    @Expose
    private String c_CountryName;
    /**
     * The phone and mobile fields are stored independently, and the mobiles are declared as
     * Mobile2 then Mobile1. Declaration order has no effect on how Gson matches keys.
     */
    @SerializedName("c_Phone1")
    @Expose
    private String cPhone1;
    @SerializedName("c_Phone2")
    @Expose
    private String cPhone2;
    @SerializedName("c_Mobile2")
    @Expose
    private String cMobile2;
    @SerializedName("c_Mobile1")
    @Expose
    private String cMobile1;
    @SerializedName("c_Email")
    @Expose
    private String cEmail;
    @SerializedName("c_WebSite")
    @Expose
    private String cWebSite;
    @SerializedName("Designation")
    @Expose
    private String designation;
    @SerializedName("Department")
    @Expose
    private String department;
    @SerializedName("c_ObjectTypeCode")
    @Expose
    private String cObjectTypeCode;
    @SerializedName("ObjectTypeCode")
    @Expose
    private String objectTypeCode;
    @SerializedName("ObjectId")
    @Expose
    private String objectId;
    /**
     * IsPrimary is a nullable Boolean with no default, so code that unboxes getPrimary() into a
     * boolean must handle null first.
     */
    @SerializedName("IsPrimary")
    @Expose
    private Boolean isPrimary;
    @SerializedName("c_CityName")
    @Expose
    private String cCityName;
    /**
     * c_AnniDate and c_BirthDate are raw strings in whatever format the JSON carries, and no
     * parsing happens here.
     */
    @SerializedName("c_AnniDate")
    @Expose
    private String c_AnniDate;
    @SerializedName("c_BirthDate")
    @Expose
    private String c_BirthDate;
    @SerializedName("Occupation")
    @Expose
    private String occupation;

    public Integer getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(Integer recordCount) {
        this.recordCount = recordCount;
    }

    public Integer getRowNo() {
        return rowNo;
    }

    public void setRowNo(Integer rowNo) {
        this.rowNo = rowNo;
    }

    public Integer getSrNo() {
        return srNo;
    }

    public void setSrNo(Integer srNo) {
        this.srNo = srNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getcId() {
        return cId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    public String getcTenantId() {
        return cTenantId;
    }

    public void setcTenantId(String cTenantId) {
        this.cTenantId = cTenantId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getcAddress() {
        return cAddress;
    }

    public void setcAddress(String cAddress) {
        this.cAddress = cAddress;
    }

    public String getcCityId() {
        return cCityId;
    }

    public void setcCityId(String cCityId) {
        this.cCityId = cCityId;
    }

    public String getpIN() {
        return pIN;
    }

    public void setpIN(String pIN) {
        this.pIN = pIN;
    }

    public String getcStateId() {
        return cStateId;
    }

    public void setcStateId(String cStateId) {
        this.cStateId = cStateId;
    }

    public String getcStateName() {
        return cStateName;
    }

    public void setcStateName(String cStateName) {
        this.cStateName = cStateName;
    }

    public String getcCountryId() {
        return cCountryId;
    }

    public void setcCountryId(String cCountryId) {
        this.cCountryId = cCountryId;
    }

    public String getC_CountryName() {
        return c_CountryName;
    }

    public void setC_CountryName(String c_CountryName) {
        this.c_CountryName = c_CountryName;
    }

    public String getcPhone1() {
        return cPhone1;
    }

    public void setcPhone1(String cPhone1) {
        this.cPhone1 = cPhone1;
    }

    public String getcPhone2() {
        return cPhone2;
    }

    public void setcPhone2(String cPhone2) {
        this.cPhone2 = cPhone2;
    }

    public String getcMobile2() {
        return cMobile2;
    }

    public void setcMobile2(String cMobile2) {
        this.cMobile2 = cMobile2;
    }

    public String getcMobile1() {
        return cMobile1;
    }

    public void setcMobile1(String cMobile1) {
        this.cMobile1 = cMobile1;
    }

    public String getcEmail() {
        return cEmail;
    }

    public void setcEmail(String cEmail) {
        this.cEmail = cEmail;
    }

    public String getcWebSite() {
        return cWebSite;
    }

    public void setcWebSite(String cWebSite) {
        this.cWebSite = cWebSite;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getcObjectTypeCode() {
        return cObjectTypeCode;
    }

    public void setcObjectTypeCode(String cObjectTypeCode) {
        this.cObjectTypeCode = cObjectTypeCode;
    }

    public String getObjectTypeCode() {
        return objectTypeCode;
    }

    public void setObjectTypeCode(String objectTypeCode) {
        this.objectTypeCode = objectTypeCode;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    /**
     * The accessor pair is named getPrimary/setPrimary, so JavaBeans-style lookups see a property
     * called primary, while Gson reads the isPrimary field directly.
     */
    public Boolean getPrimary() {
        return isPrimary;
    }

    public void setPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    public String getcCityName() {
        return cCityName;
    }

    public void setcCityName(String cCityName) {
        this.cCityName = cCityName;
    }

    public String getC_AnniDate() {
        return c_AnniDate;
    }

    public void setC_AnniDate(String c_AnniDate) {
        this.c_AnniDate = c_AnniDate;
    }

    public String getC_BirthDate() {
        return c_BirthDate;
    }

    public void setC_BirthDate(String c_BirthDate) {
        this.c_BirthDate = c_BirthDate;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

}

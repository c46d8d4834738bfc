/*
 * Describes one plant as Gson reads it from the masters: name, contact details, ten tax numbers,
 * batch type, project links, an inactive flag and several keys of loose type. Only getId and
 * getName read anything back. Every other field has a setter and nothing more, so code can fill
 * those values but cannot read them back through this class; they leave the object only through
 * reflection, such as Gson's serialization.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One plant of the masters (key "lstPlant").
 */
public class LstPlant {

    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * Ids, TenantId, strAction, lstTaxNoSetup, strMessage and strMessageType are typed Object, so
     * any JSON shape parses. Plain Gson turns a string into a String, a number into a Double, an
     * object into a Map and an array into a List.
     */
    @SerializedName("Ids")
    @Expose
    private Object ids;
    /**
     * TenantId is Object here, while LstCostCenter keeps it as String, so code that moves a tenant
     * id between the two must convert it.
     */
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("MobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Website")
    @Expose
    private String website;
    /**
     * TaxNo1 to TaxNo10 are ten separate string fields. Nothing loops over them, so an eleventh
     * would need its own field, key and setter.
     */
    @SerializedName("TaxNo1")
    @Expose
    private String taxNo1;
    @SerializedName("TaxNo2")
    @Expose
    private String taxNo2;
    @SerializedName("TaxNo3")
    @Expose
    private String taxNo3;
    @SerializedName("TaxNo4")
    @Expose
    private String taxNo4;
    @SerializedName("TaxNo5")
    @Expose
    private String taxNo5;
    @SerializedName("TaxNo6")
    @Expose
    private String taxNo6;
    @SerializedName("TaxNo7")
    @Expose
    private String taxNo7;
    @SerializedName("TaxNo8")
    @Expose
    private String taxNo8;
    @SerializedName("TaxNo9")
    @Expose
    private String taxNo9;
    @SerializedName("TaxNo10")
    @Expose
    private String taxNo10;
    /**
     * BatchType is a free string; no allowed values are checked here.
     */
    @SerializedName("BatchType")
    @Expose
    private String batchType;
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    @SerializedName("ProjectId")
    @Expose
    private String projectId;
    @SerializedName("ProjectSiteId")
    @Expose
    private String projectSiteId;
    /**
     * Boxed Boolean, so it is null when InActive is missing. Handle null explicitly, because
     * unboxing it throws NullPointerException.
     */
    @SerializedName("InActive")
    @Expose
    private Boolean inActive;
    /**
     * Typed Object even though its key names a list, so Gson keeps whatever array or object
     * arrives without mapping it to a class.
     */
    @SerializedName("lstTaxNoSetup")
    @Expose
    private Object lstTaxNoSetup;
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIds(Object ids) {
        this.ids = ids;
    }

    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setTaxNo1(String taxNo1) {
        this.taxNo1 = taxNo1;
    }

    public void setTaxNo2(String taxNo2) {
        this.taxNo2 = taxNo2;
    }

    public void setTaxNo3(String taxNo3) {
        this.taxNo3 = taxNo3;
    }

    public void setTaxNo4(String taxNo4) {
        this.taxNo4 = taxNo4;
    }

    public void setTaxNo5(String taxNo5) {
        this.taxNo5 = taxNo5;
    }

    public void setTaxNo6(String taxNo6) {
        this.taxNo6 = taxNo6;
    }

    public void setTaxNo7(String taxNo7) {
        this.taxNo7 = taxNo7;
    }

    public void setTaxNo8(String taxNo8) {
        this.taxNo8 = taxNo8;
    }

    public void setTaxNo9(String taxNo9) {
        this.taxNo9 = taxNo9;
    }

    public void setTaxNo10(String taxNo10) {
        this.taxNo10 = taxNo10;
    }

    public void setBatchType(String batchType) {
        this.batchType = batchType;
    }

    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectSiteId(String projectSiteId) {
        this.projectSiteId = projectSiteId;
    }

    public void setInActive(Boolean inActive) {
        this.inActive = inActive;
    }

    public void setLstTaxNoSetup(Object lstTaxNoSetup) {
        this.lstTaxNoSetup = lstTaxNoSetup;
    }

    public void setStrMessage(Object strMessage) {
        this.strMessage = strMessage;
    }

    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }
}

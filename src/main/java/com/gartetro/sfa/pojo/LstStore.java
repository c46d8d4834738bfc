/*
 * Holds one store record exchanged as JSON, each field bound to a fixed key through
 * @SerializedName and filled or read by Gson directly rather than through the accessors. Only Id,
 * Name and PlantId are typed as String and InActive as Boolean; the remaining fields are Object,
 * so their runtime type depends on the JSON received. Setters store values unchecked, so callers
 * see exactly what they put in.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstStore {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Ids")
    @Expose
    private Object ids;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * PlantId is a String while PlantName is an Object, so the two are read differently: the name
     * needs an instanceof check before use as text, and a JSON null in either leaves the field
     * null.
     */
    @SerializedName("PlantId")
    @Expose
    private String plantId;
    @SerializedName("PlantName")
    @Expose
    private Object plantName;
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    /**
     * Address, Phone, MobileNo, Email and Website are Object fields; a JSON string in them arrives
     * as a String, but a number arrives as a Double, so calling toString on a phone number sent as
     * the number 9876543210 yields 9.87654321E9 rather than the digits.
     */
    @SerializedName("Address")
    @Expose
    private Object address;
    @SerializedName("Phone")
    @Expose
    private Object phone;
    @SerializedName("MobileNo")
    @Expose
    private Object mobileNo;
    @SerializedName("Email")
    @Expose
    private Object email;
    @SerializedName("Website")
    @Expose
    private Object website;
    /**
     * InActive is a boxed Boolean, so it stays null when the key is absent; test it with
     * Boolean.TRUE.equals rather than unboxing it.
     */
    @SerializedName("InActive")
    @Expose
    private Boolean inActive;
    @SerializedName("lstPlant")
    @Expose
    private Object lstPlant;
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

    public Object getIds() {
        return ids;
    }

    public void setIds(Object ids) {
        this.ids = ids;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlantId() {
        return plantId;
    }

    public void setPlantId(String plantId) {
        this.plantId = plantId;
    }

    public Object getPlantName() {
        return plantName;
    }

    public void setPlantName(Object plantName) {
        this.plantName = plantName;
    }

    public Object getStrAction() {
        return strAction;
    }

    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public Object getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(Object mobileNo) {
        this.mobileNo = mobileNo;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public Object getWebsite() {
        return website;
    }

    public void setWebsite(Object website) {
        this.website = website;
    }

    public Boolean getInActive() {
        return inActive;
    }

    public void setInActive(Boolean inActive) {
        this.inActive = inActive;
    }

    public Object getLstPlant() {
        return lstPlant;
    }

    public void setLstPlant(Object lstPlant) {
        this.lstPlant = lstPlant;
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

    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }

}

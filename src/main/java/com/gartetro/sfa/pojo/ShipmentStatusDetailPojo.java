/*
 * Holds the shipment status detail reply. The response, challan and document fields have only
 * getters, so only Gson sets them, while the LR, dispatch, vehicle and reference fields also have
 * setters. If an instance is written out by Gson, it uses the same annotated keys, so renaming a
 * key changes both what is read and what is written.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the shipment status detail call. The dispatch fields are also filled on the device
 * from the update dialog.
 */
public class ShipmentStatusDetailPojo {

    /**
     * ResponseCode is a string, so any test of it must compare strings, not numbers.
     */
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;
    @SerializedName("ChallanNo")
    @Expose
    private String challanNo;
    @SerializedName("ChallanDate")
    @Expose
    private String challanDate;
    @SerializedName("DocNo")
    @Expose
    private String docNo;
    @SerializedName("LRNo")
    @Expose
    private String lRNo;
    @SerializedName("LRDate")
    @Expose
    private String lRDate;
    /**
     * The id field's key keeps the popup suffix, DispatchThroughIdpopup. The name field's key is
     * plain DispatchThroughName, although its field and accessors carry the suffix. The keys, not
     * the field names, must match the reply.
     */
    @SerializedName("DispatchThroughIdpopup")
    @Expose
    private String dispatchThroughIdpopup;
    @SerializedName("DispatchThroughName")
    @Expose
    private String dispatchThroughNamepopup;
    @SerializedName("VehicleNo")
    @Expose
    private String vehicleNo;
    @SerializedName("Reference")
    @Expose
    private String reference;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public String getChallanNo() {
        return challanNo;
    }

    public String getChallanDate() {
        return challanDate;
    }

    public String getDocNo() {
        return docNo;
    }

    public String getLRNo() {
        return lRNo;
    }

    /**
     * Setters store the value as given, with no trimming or format check, so an empty string
     * replaces whatever the reply supplied.
     */
    public void setLRNo(String lRNo) {
        this.lRNo = lRNo;
    }

    public String getLRDate() {
        return lRDate;
    }

    public void setLRDate(String lRDate) {
        this.lRDate = lRDate;
    }

    public String getDispatchThroughIdpopup() {
        return dispatchThroughIdpopup;
    }

    public void setDispatchThroughIdpopup(String dispatchThroughIdpopup) {
        this.dispatchThroughIdpopup = dispatchThroughIdpopup;
    }

    public String getDispatchThroughNamepopup() {
        return dispatchThroughNamepopup;
    }

    public void setDispatchThroughNamepopup(String dispatchThroughNamepopup) {
        this.dispatchThroughNamepopup = dispatchThroughNamepopup;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}

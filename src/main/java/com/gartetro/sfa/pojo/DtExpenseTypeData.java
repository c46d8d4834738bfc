/*
 * Describes one expense type as Gson reads it from JSON: an id and a name plus flags telling which
 * extra details an expense of that type needs. Eight flags are Strings and two are Booleans, so
 * callers must test them in two different ways. The class itself evaluates no flag; it only stores
 * and returns the values.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DtExpenseTypeData {
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * Held as a String, so a check compares text. Gson's String adapter also accepts a JSON
     * boolean, storing true as the text "true". JSON null or a missing key leaves null, so compare
     * from the literal side, as in "true".equals(getIsBillDetailReq()).
     */
    @SerializedName("IsBillDetailReq")
    @Expose
    private String isBillDetailReq;
    @SerializedName("IsBillRequired")
    @Expose
    private String isBillRequired;
    @SerializedName("IsArrivalDepartureTimeReq")
    @Expose
    private String isArrivalDepartureTimeReq;
    @SerializedName("IsFromToPlaceReq")
    @Expose
    private String isFromToPlaceReq;
    @SerializedName("IsStartStopMilageReq")
    @Expose
    private String isStartStopMilageReq;
    @SerializedName("IsStartStopImageReq")
    @Expose
    private String isStartStopImageReq;
    @SerializedName("IsPurposeReq")
    @Expose
    private String isPurposeReq;
    @SerializedName("IsVehicleTypeReq")
    @Expose
    private String isVehicleTypeReq;
    /**
     * Boxed Boolean: an absent key or JSON null gives null. Using getIsAllowZeroRupees() directly
     * in an if unboxes it and throws NullPointerException, so Boolean.TRUE.equals(...) is the
     * null-tolerant test.
     */
    @SerializedName("IsAllowZeroRupees")
    @Expose
    private Boolean isAllowZeroRupees;
    @SerializedName("IsBillDetailOptional")
    @Expose
    private Boolean isBillDetailOptional;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsBillDetailReq() {
        return isBillDetailReq;
    }

    public void setIsBillDetailReq(String isBillDetailReq) {
        this.isBillDetailReq = isBillDetailReq;
    }

    public String getIsBillRequired() {
        return isBillRequired;
    }

    public void setIsBillRequired(String isBillRequired) {
        this.isBillRequired = isBillRequired;
    }

    public String getIsArrivalDepartureTimeReq() {
        return isArrivalDepartureTimeReq;
    }

    public void setIsArrivalDepartureTimeReq(String isArrivalDepartureTimeReq) {
        this.isArrivalDepartureTimeReq = isArrivalDepartureTimeReq;
    }

    public String getIsFromToPlaceReq() {
        return isFromToPlaceReq;
    }

    public void setIsFromToPlaceReq(String isFromToPlaceReq) {
        this.isFromToPlaceReq = isFromToPlaceReq;
    }

    public String getIsStartStopMilageReq() {
        return isStartStopMilageReq;
    }

    public void setIsStartStopMilageReq(String isStartStopMilageReq) {
        this.isStartStopMilageReq = isStartStopMilageReq;
    }

    public String getIsStartStopImageReq() {
        return isStartStopImageReq;
    }

    public void setIsStartStopImageReq(String isStartStopImageReq) {
        this.isStartStopImageReq = isStartStopImageReq;
    }

    public String getIsPurposeReq() {
        return isPurposeReq;
    }

    public void setIsPurposeReq(String isPurposeReq) {
        this.isPurposeReq = isPurposeReq;
    }

    public String getIsVehicleTypeReq() {
        return isVehicleTypeReq;
    }

    public void setIsVehicleTypeReq(String isVehicleTypeReq) {
        this.isVehicleTypeReq = isVehicleTypeReq;
    }

    public Boolean getIsAllowZeroRupees() {
        return isAllowZeroRupees;
    }

    public void setIsAllowZeroRupees(Boolean isAllowZeroRupees) {
        this.isAllowZeroRupees = isAllowZeroRupees;
    }

    /**
     * This accessor pair drops the "Is" prefix that the other flags keep. Gson binds the field, so
     * renaming accessors leaves the JSON unchanged, but callers must use getBillDetailOptional and
     * setBillDetailOptional.
     */
    public Boolean getBillDetailOptional() {
        return isBillDetailOptional;
    }

    /**
     * The parameter name differs from the field, so the unqualified field name on the left is
     * unambiguous without this.
     */
    public void setBillDetailOptional(Boolean billDetailOptional) {
        isBillDetailOptional = billDetailOptional;
    }
}

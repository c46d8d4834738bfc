/*
 * Data holder that Gson fills from one element of the server's claim request lines. Each field
 * takes the JSON key in its SerializedName, and there are no setters, so only that reflection
 * fills it; keys missing from the JSON leave their field null. Expose matters only when the Gson
 * instance is built to skip fields without it. Being Serializable, an instance can travel as an
 * Intent or Bundle extra, and with no serialVersionUID declared the JVM derives one from the class
 * shape, so adding or removing fields changes it.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One expense line of a claim request as the server returns it (key "ClaimRequestTrans"). Numbers
 * and dates arrive as text and are copied as they are into ClaimRequestTrans.
 */
public class ClaimRequestTran implements Serializable {

    @SerializedName("ClaimTypeId")
    @Expose
    private String claimTypeId;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * Text, not a number, so callers parse it before any arithmetic and must allow for null or
     * non-numeric values.
     */
    @SerializedName("BillAmount")
    @Expose
    private String billAmount;
    @SerializedName("Ath_Path")
    @Expose
    private String athPath;
    @SerializedName("Ath_Description")
    @Expose
    private String athDescription;
    @SerializedName("ClaimDate")
    @Expose
    private String claimDate;
    @SerializedName("PurposeId")
    @Expose
    private String purposeId;
    @SerializedName("PurposeName")
    @Expose
    private String purposeName;
    @SerializedName("BillNo")
    @Expose
    private String billNo;
    /**
     * Date and time come as separate strings for departure and arrival, and nothing here joins or
     * checks them.
     */
    @SerializedName("DepartureDate")
    @Expose
    private String departureDate;
    @SerializedName("DepartureTime")
    @Expose
    private String departureTime;
    @SerializedName("ArrivalDate")
    @Expose
    private String arrivalDate;
    @SerializedName("ArrivalTime")
    @Expose
    private String arrivalTime;
    @SerializedName("FromPlace")
    @Expose
    private String fromPlace;
    @SerializedName("ToPlace")
    @Expose
    private String toPlace;
    /**
     * Readings are text too; totalDistance is a separate server value, not worked out here from
     * closing minus opening.
     */
    @SerializedName("OpeningKM")
    @Expose
    private String openingKM;
    @SerializedName("ClosingKM")
    @Expose
    private String closingKM;
    /**
     * Each reading photo comes as a pair of file value and file name, kept in separate fields.
     */
    @SerializedName("OpeningKMFile")
    @Expose
    private String openingKMFile;
    @SerializedName("OpeningKMFileName")
    @Expose
    private String openingKMFileName;
    @SerializedName("ClosingKMFile")
    @Expose
    private String closingKMFile;
    @SerializedName("ClosingKMFileName")
    @Expose
    private String closingKMFileName;
    @SerializedName("TotalDistance")
    @Expose
    private String totalDistance;
    /**
     * The rate arrives as text beside totalDistance; nothing in this class multiplies them.
     */
    @SerializedName("RatePerUnit")
    @Expose
    private String ratePerUnit;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    @SerializedName("VehicleTypeId")
    @Expose
    private String vehicleTypeId;
    @SerializedName("VehicleTypeName")
    @Expose
    private String vehicleTypeName;

    public String getClaimTypeId() {
        return claimTypeId;
    }

    public String getName() {
        return name;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public String getAthPath() {
        return athPath;
    }

    public String getAthDescription() {
        return athDescription;
    }

    public String getClaimDate() {
        return claimDate;
    }

    public String getPurposeId() {
        return purposeId;
    }

    public String getPurposeName() {
        return purposeName;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getFromPlace() {
        return fromPlace;
    }

    public String getToPlace() {
        return toPlace;
    }

    public String getOpeningKM() {
        return openingKM;
    }

    public String getClosingKM() {
        return closingKM;
    }

    public String getOpeningKMFile() {
        return openingKMFile;
    }

    public String getOpeningKMFileName() {
        return openingKMFileName;
    }

    public String getClosingKMFile() {
        return closingKMFile;
    }

    public String getClosingKMFileName() {
        return closingKMFileName;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public String getRatePerUnit() {
        return ratePerUnit;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }
}

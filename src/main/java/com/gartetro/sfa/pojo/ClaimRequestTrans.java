/*
 * Holds one claim entry: its type, date, purpose, bill, travel dates and places, odometer
 * readings, distance, rate, amount, vehicle type and attachment details. Every annotated field is
 * a String and maps to its JSON key through Gson. Local File and DtDocData references sit beside
 * them without Gson annotations. The class only stores values: no method parses, checks or derives
 * any field from another, so callers must fill each one themselves. It implements Serializable, so
 * a whole instance can go through Java object serialization.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;

public class ClaimRequestTrans  implements Serializable {
    /**
     * Each ID is kept with its display name in a separate field, and setting one does not update
     * the other.
     */
    @SerializedName("ClaimTypeID")
    @Expose
    private String claimTypeID;
    @SerializedName("ClaimTypeName")
    @Expose
    private String claimTypeName;
    /**
     * Dates and times stay as plain strings in whatever format the caller or the server uses, and
     * nothing here parses or compares them.
     */
    @SerializedName("ClaimDate")
    @Expose
    private String claimDate;
    @SerializedName("PurposeId")
    @Expose
    private String purposeId;
    @Expose
    @SerializedName("PurposeName")
    private String purposeName;
    @SerializedName("BillNo")
    @Expose
    private String billNo;
    @SerializedName("DepartureDate")
    @Expose
    private String departureDate;
    @Expose
    @SerializedName("DepartureTime")
    private String departureTime;
    @SerializedName("ArrivalDate")
    @Expose
    private String arrivalDate;
    @Expose
    @SerializedName("ArrivalTime")
    private String arrivalTime;
    @SerializedName("FromPlace")
    @Expose
    private String fromPlace;
    @SerializedName("ToPlace")
    @Expose
    private String toPlace;
    /**
     * Odometer readings are strings, and nothing here subtracts them. Readings of "1250" and
     * "1310" do not turn into a totalDistance of "60" unless a caller sets it. The capital O in
     * the field name does not change the "OpeningKM" key.
     */
    @SerializedName("OpeningKM")
    @Expose
    private String OpeningKM;
    @SerializedName("ClosingKM")
    @Expose
    private String closingKM;
    /**
     * String forms of the odometer images and their names as they go into JSON. They are kept
     * apart from the File and DtDocData fields below, and this class does not keep the two forms
     * in step.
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
    /**
     * Distance, rate and amount are all strings with no arithmetic between them. A distance of
     * "60" at a rate of "8" does not give a billAmount of "480" here, and a caller has to set it.
     */
    @SerializedName("TotalDistance")
    @Expose
    private String totalDistance;
    @SerializedName("RatePerUnit")
    @Expose
    private String ratePerUnit;
    @SerializedName("BillAmount")
    @Expose
    private String billAmount;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    @SerializedName("VehicleTypeId")
    @Expose
    private String vehicleTypeId;
    @SerializedName("VehicleTypeName")
    @Expose
    private String vehicleTypeName;
    /**
     * The attachment path and description go into JSON under "Ath_Path" and "Ath_Description". The
     * local File for the same attachment is held in ath_File.
     */
    @SerializedName("Ath_Path")
    @Expose
    private String ath_Path;
    @SerializedName("Ath_Description")
    @Expose
    private String ath_Description;
    private File ath_File;
    private File openingKMFileImage;
    private File closingKMFileImage;
    /**
     * Java serialization of this object writes these fields too, so each DtDocData set here must
     * be Serializable at runtime, or writing fails with NotSerializableException.
     */
    private DtDocData billImage;
    private DtDocData openingKMImage;
    private DtDocData closingKMImage;

    /**
     * Leaves every field null. Callers build an empty entry and fill it with setters, and Gson can
     * create an instance through this constructor.
     */
    public ClaimRequestTrans() {
    }

    public String getClaimTypeID() {
        return claimTypeID;
    }

    public void setClaimTypeID(String claimTypeID) {
        this.claimTypeID = claimTypeID;
    }

    public String getClaimTypeName() {
        return claimTypeName;
    }

    public void setClaimTypeName(String claimTypeName) {
        this.claimTypeName = claimTypeName;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public String getAth_Path() {
        return ath_Path;
    }

    public void setAth_Path(String ath_path) {
        this.ath_Path = ath_path;
    }

    public String getAth_Description() {
        return ath_Description;
    }

    public void setAth_Description(String ath_Description) {
        this.ath_Description = ath_Description;
    }

    public String getClaimDate() {
        return claimDate;
    }

    public void setClaimDate(String claimDate) {
        this.claimDate = claimDate;
    }

    public String getPurposeId() {
        return purposeId;
    }

    public void setPurposeId(String purposeId) {
        this.purposeId = purposeId;
    }

    public String getPurposeName() {
        return purposeName;
    }

    public void setPurposeName(String purposeName) {
        this.purposeName = purposeName;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getFromPlace() {
        return fromPlace;
    }

    public void setFromPlace(String fromPlace) {
        this.fromPlace = fromPlace;
    }

    public String getToPlace() {
        return toPlace;
    }

    public void setToPlace(String toPlace) {
        this.toPlace = toPlace;
    }

    public String getOpeningKM() {
        return OpeningKM;
    }

    /**
     * Writes the capital-O field, whose JSON key "OpeningKM" comes from its annotation.
     */
    public void setOpeningKM(String openingKM) {
        OpeningKM = openingKM;
    }

    public String getClosingKM() {
        return closingKM;
    }

    public void setClosingKM(String closingKM) {
        this.closingKM = closingKM;
    }

    public String getOpeningKMFile() {
        return openingKMFile;
    }

    public void setOpeningKMFile(String openingKMFile) {
        this.openingKMFile = openingKMFile;
    }

    public String getOpeningKMFileName() {
        return openingKMFileName;
    }

    public void setOpeningKMFileName(String openingKMFileName) {
        this.openingKMFileName = openingKMFileName;
    }

    public String getClosingKMFile() {
        return closingKMFile;
    }

    public void setClosingKMFile(String closingKMFile) {
        this.closingKMFile = closingKMFile;
    }

    public String getClosingKMFileName() {
        return closingKMFileName;
    }

    public void setClosingKMFileName(String closingKMFileName) {
        this.closingKMFileName = closingKMFileName;
    }

    public String getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }

    public String getRatePerUnit() {
        return ratePerUnit;
    }

    public void setRatePerUnit(String ratePerUnit) {
        this.ratePerUnit = ratePerUnit;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public File getAth_File() {
        return ath_File;
    }

    /**
     * Stores the File reference as given and does not check that the file exists or can be read.
     */
    public void setAth_File(File ath_File) {
        this.ath_File = ath_File;
    }

    public File getOpeningKMFileImage() {
        return openingKMFileImage;
    }

    public void setOpeningKMFileImage(File openingKMFileImage) {
        this.openingKMFileImage = openingKMFileImage;
    }

    public File getClosingKMFileImage() {
        return closingKMFileImage;
    }

    public void setClosingKMFileImage(File closingKMFileImage) {
        this.closingKMFileImage = closingKMFileImage;
    }

    public DtDocData getBillImage() {
        return billImage;
    }

    /**
     * Stores the reference without copying it, so later changes made to the same DtDocData object
     * show through this getter as well.
     */
    public void setBillImage(DtDocData billImage) {
        this.billImage = billImage;
    }

    public DtDocData getOpeningKMImage() {
        return openingKMImage;
    }

    public void setOpeningKMImage(DtDocData openingKMImage) {
        this.openingKMImage = openingKMImage;
    }

    public DtDocData getClosingKMImage() {
        return closingKMImage;
    }

    /**
     * Replaces the reference only. The string fields closingKMFile and closingKMFileName stay as
     * they were.
     */
    public void setClosingKMImage(DtDocData closingKMImage) {
        this.closingKMImage = closingKMImage;
    }
}

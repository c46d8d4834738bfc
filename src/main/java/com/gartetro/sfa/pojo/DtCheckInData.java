/*
 * Read-only record of one check-in, filled by Gson from the annotated keys and exposed through
 * getters only. Being Serializable, the whole object, coordinates and counts included, can be
 * written to a stream and rebuilt; every field is a String or a boxed number, which are themselves
 * Serializable.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One check-in row of the check-in lists; it is handed to CheckInsActivity in the Intent.
 */
public class DtCheckInData implements Serializable {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("EmpId")
    @Expose
    private String empId;
    @SerializedName("CheckInTypeID")
    @Expose
    private String checkInTypeID;
    @SerializedName("CheckIn")
    @Expose
    private String checkIn;
    @SerializedName("Note")
    @Expose
    private String note;
    /**
     * Latitude and Longitude are boxed Doubles, so a check-in sent without a position keeps null
     * here and callers must test before unboxing.
     */
    @SerializedName("Latitude")
    @Expose
    private Double latitude;
    @SerializedName("Longitude")
    @Expose
    private Double longitude;
    @SerializedName("Location")
    @Expose
    private String location;
    /**
     * Both counts are boxed Integers and stay null when the key is absent; comparing one with a
     * number unboxes it and throws NullPointerException on null.
     */
    @SerializedName("AttachmentCount")
    @Expose
    private Integer attachmentCount;
    @SerializedName("MyTeamCount")
    @Expose
    private Integer myTeamCount;

    public String getId() {
        return id;
    }

    public String getEmpId() {
        return empId;
    }

    public String getCheckInTypeID() {
        return checkInTypeID;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public String getNote() {
        return note;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getLocation() {
        return location;
    }

    public Integer getAttachmentCount() {
        return attachmentCount;
    }

    public Integer getMyTeamCount() {
        return myTeamCount;
    }
}

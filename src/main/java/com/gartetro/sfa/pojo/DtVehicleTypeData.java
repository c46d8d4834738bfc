/*
 * Represents one vehicle type from the expense masters: the Id, Name and RatePerKM that Gson
 * reads. Code can also set Id and Name.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One vehicle type of the expense masters (key "dtStoreData").
 */
public class DtVehicleTypeData {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * Boxed Double, so a missing RatePerKM is null, not zero.
     */
    @SerializedName("RatePerKM")
    @Expose
    private Double ratePerKM;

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

    public Double getRatePerKM() {
        return ratePerKM;
    }
}

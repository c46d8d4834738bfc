/*
 * Describes one state as the Id, Name, StateCode and CountryId that Gson reads, plus a selection
 * flag kept on the device. It implements Serializable, so Java serialization can copy it, for
 * example into an Intent extra. Every field is a String or a boolean, and both serialize without
 * further work.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One state of the masters and of the CRM masters (key "dtState" / "c_lstStates").
 */
public class DtState implements Serializable {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("StateCode")
    @Expose
    private String stateCode;
    @SerializedName("CountryId")
    @Expose
    private String countryId;
    /**
     * Not bound to any reply key. It starts false and changes only through setSelected. Because it
     * is not transient, it is kept when the object is serialized.
     */
    private boolean isSelected;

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

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}

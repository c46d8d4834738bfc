/*
 * Holds one service from the service list as Gson reads it: id, code, name, description, group
 * name, unit and an inactive flag, with getters only.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One service of the service list (key "lstServices").
 */
public class LstService {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("ServiceGroupName")
    @Expose
    private String serviceGroupName;
    /**
     * Unit and UnitName arrive as separate strings; nothing here joins them or derives one from
     * the other.
     */
    @SerializedName("Unit")
    @Expose
    private String unit;
    @SerializedName("UnitName")
    @Expose
    private String unitName;
    /**
     * Boxed Boolean, null when Inactive is absent; Boolean.TRUE.equals(getInactive()) avoids
     * unboxing null.
     */
    @SerializedName("Inactive")
    @Expose
    private Boolean inactive;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getServiceGroupName() {
        return serviceGroupName;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnitName() {
        return unitName;
    }

    public Boolean getInactive() {
        return inactive;
    }
}

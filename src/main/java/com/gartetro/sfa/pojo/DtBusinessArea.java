/*
 * Carries one business area as Gson reads it, with setters so the same object can also be filled
 * by hand.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One business area of the masters (key "dtBusinessArea" / "lstBusinessAreas").
 */
public class DtBusinessArea {

    /**
     * All three values stay raw Strings, the id included; a numeric JSON id is kept as its text.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("EnterpriseId")
    @Expose
    private String enterpriseId;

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

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }
}

/*
 * Holds one claim purpose as an Id and Name pair that Gson reads from the expense masters. The
 * setters let code build or change an entry outside parsing.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One claim purpose of the expense masters (key "dtRecords").
 */
public class DtPurposeData {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Name")
    @Expose
    private String name;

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
}

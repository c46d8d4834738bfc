/*
 * Code and name pair for one attendance type, filled by Gson from the annotated keys or through
 * the setters.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One attendance type row (Code and its name), offered as the attendance a regularized day is to have.
 */
public class DtDatumAttendanceType {

    /**
     * Code, not an Id, is the key here; it stays a String, so a numeric JSON code becomes its
     * text.
     */
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("Name")
    @Expose
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

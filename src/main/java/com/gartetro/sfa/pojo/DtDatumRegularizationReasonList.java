/*
 * Code and name pair for one regularization reason, read by Gson from the annotated keys or set by
 * hand.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One regularization reason row (Code and its name).
 */
public class DtDatumRegularizationReasonList {

    /**
     * Code is matched case-sensitively to the JSON key "Code"; a reply spelling it "code" would
     * leave it null.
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

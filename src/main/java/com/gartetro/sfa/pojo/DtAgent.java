/*
 * Carries one agent as Gson reads it from a JSON object, and is Serializable so a parsed agent can
 * be written to a stream and rebuilt whole.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One sales agent of the customer masters (key "dtAgent"). The keys are upper case.
 */
public class DtAgent implements Serializable {

    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("NAME")
    @Expose
    private String nAME;

    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNAME() {
        return nAME;
    }

    public void setNAME(String nAME) {
        this.nAME = nAME;
    }
}

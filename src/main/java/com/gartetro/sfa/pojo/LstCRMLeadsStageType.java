/*
 * Holds one CRM lead stage type: the Code, Name and Identification strings that Gson reads. It has
 * no setters and no Id key, so Code is the only identifier field it carries.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One lead stage type of the CRM masters, kept in the CRMLeadsStageType table.
 */
public class LstCRMLeadsStageType {

    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Identification")
    @Expose
    private String identification;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getIdentification() {
        return identification;
    }
}

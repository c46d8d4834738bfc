/*
 * Read-only summary of one stock transfer request, filled by Gson and exposed by getters only;
 * both plants arrive as names, so no plant ids are kept.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One stock transfer request of the request list.
 */
public class DtListSTR {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("DocTypeName")
    @Expose
    private String docTypeName;
    @SerializedName("DocNo")
    @Expose
    private String docNo;
    /**
     * DocDate and Date are two different keys, both kept as the raw strings of the reply with no
     * parsing.
     */
    @SerializedName("DocDate")
    @Expose
    private String docDate;
    @SerializedName("Date")
    @Expose
    private String date;
    @SerializedName("FromPlantName")
    @Expose
    private String fromPlantName;
    @SerializedName("ToPlantName")
    @Expose
    private String toPlantName;
    /**
     * ApprovalStatus is free text from the reply; no set of values is checked here.
     */
    @SerializedName("ApprovalStatus")
    @Expose
    private String approvalStatus;

    public String getId() {
        return id;
    }

    public String getDocTypeName() {
        return docTypeName;
    }

    public String getDocNo() {
        return docNo;
    }

    public String getDocDate() {
        return docDate;
    }

    public String getDate() {
        return date;
    }

    public String getFromPlantName() {
        return fromPlantName;
    }

    public String getToPlantName() {
        return toPlantName;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }
}

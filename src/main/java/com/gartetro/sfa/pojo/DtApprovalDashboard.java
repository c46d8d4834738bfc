/*
 * Read-only holder of one dashboard count, filled by Gson through the annotated fields; with no
 * setters, its values are only those Gson wrote.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One document type and status count of the approval dashboard.
 */
public class DtApprovalDashboard {

    @SerializedName("DocTypeCode")
    @Expose
    private String docTypeCode;
    @SerializedName("DocTypeName")
    @Expose
    private String docTypeName;
    @SerializedName("StatusCode")
    @Expose
    private String statusCode;
    /**
     * Boxed Integer: a missing or null DocCount leaves it null, and unboxing that to int throws
     * NullPointerException.
     */
    @SerializedName("DocCount")
    @Expose
    private Integer docCount;

    public String getDocTypeCode() {
        return docTypeCode;
    }

    public String getDocTypeName() {
        return docTypeName;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public Integer getDocCount() {
        return docCount;
    }
}

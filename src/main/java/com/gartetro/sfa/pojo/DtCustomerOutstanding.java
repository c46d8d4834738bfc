/*
 * Read-only record of one pending document, filled by Gson and exposed through getters;
 * Serializable lets it be passed on whole.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One pending document of a customer's outstanding. The pending amount is text that ends
 * in "Cr" or "Dr".
 */
public class DtCustomerOutstanding implements Serializable {

    @SerializedName("DocType")
    @Expose
    private String docType;
    @SerializedName("DocNo")
    @Expose
    private String docNo;
    @SerializedName("DocDate")
    @Expose
    private String docDate;
    /**
     * Kept as text because of its suffix: "120.50 Dr" cannot be parsed as a number, so a caller
     * must strip the trailing "Dr" or "Cr" before parsing "120.50".
     */
    @SerializedName("PendingAmount")
    @Expose
    private String pendingAmount;

    public String getDocType() {
        return docType;
    }

    public String getDocNo() {
        return docNo;
    }

    public String getDocDate() {
        return docDate;
    }

    public String getPendingAmount() {
        return pendingAmount;
    }
}

/*
 * Represents one sales order row of the online order report as Gson fills it from the JSON reply.
 * Each field is bound to its key by @SerializedName. There are only getters, so a row cannot
 * change after parsing.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One sales order of the online order report.
 */
public class DtOnlineOrderMonitoring {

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
     * Kept as the raw string from the reply; nothing here parses or checks the date format.
     */
    @SerializedName("DocDate")
    @Expose
    private String docDate;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("StatusCode")
    @Expose
    private String statusCode;
    /**
     * Boxed Double, so a reply without TotalAmount leaves null here, and unboxing it for
     * arithmetic would then throw NullPointerException.
     */
    @SerializedName("TotalAmount")
    @Expose
    private Double totalAmount;
    @SerializedName("Vendor_Customer_Name")
    @Expose
    private String vendorCustomerName;
    /**
     * pDFURL is bound to the key PDFURL and read through getPDFURL.
     */
    @SerializedName("PDFURL")
    @Expose
    private String pDFURL;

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

    public String getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public String getVendorCustomerName() {
        return vendorCustomerName;
    }

    public String getPDFURL() {
        return pDFURL;
    }
}

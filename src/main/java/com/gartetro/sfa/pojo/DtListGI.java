/*
 * Read-only summary of one goods issue, filled by Gson and exposed through getters. It carries
 * DocDate and Date as separate strings, plus a PDF link, with no conversion of any value.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One goods issue of the goods issue list. The total amount is text and may hold thousands
 * separators.
 */
public class DtListGI {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("DocTypeName")
    @Expose
    private String docTypeName;
    @SerializedName("DocNo")
    @Expose
    private String docNo;
    @SerializedName("DocDate")
    @Expose
    private String docDate;
    @SerializedName("Date")
    @Expose
    private String date;
    /**
     * Because of the separators, "1,250.00" cannot go straight to Double.parseDouble, which throws
     * NumberFormatException; removing the commas first gives 1250.0.
     */
    @SerializedName("TotalAmount")
    @Expose
    private String totalAmount;
    @SerializedName("GICustomerName")
    @Expose
    private String gICustomerName;
    @SerializedName("PlantName")
    @Expose
    private String plantName;
    @SerializedName("DepartmentName")
    @Expose
    private String departmentName;
    /**
     * PDFURL is kept exactly as given; nothing here checks or completes it.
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

    public String getDate() {
        return date;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getGICustomerName() {
        return gICustomerName;
    }

    public String getPlantName() {
        return plantName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getPDFURL() {
        return pDFURL;
    }
}

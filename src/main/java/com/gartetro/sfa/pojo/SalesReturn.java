/*
 * Holds a sales return's header and item lines as Gson reads them from a document detail reply;
 * fields are set by reflection from their @SerializedName keys and read only through getters.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The sales return payload of a document detail, with its item lines.
 */
public class SalesReturn {

    @SerializedName("DocTypeName")
    @Expose
    private String docTypeName;
    @SerializedName("DocNo")
    @Expose
    private String docNo;
    @SerializedName("DocDate")
    @Expose
    private String docDate;
    @SerializedName("ApprovalStatus")
    @Expose
    private String approvalStatus;
    @SerializedName("ApprovalStatusCode")
    @Expose
    private String approvalStatusCode;
    @SerializedName("Vendor_Customer_Name")
    @Expose
    private String vendorCustomerName;
    @SerializedName("PlantName")
    @Expose
    private String plantName;
    /**
     * The total uses the InvoiceTotalAmount key, the same one ObjSI uses, and is a boxed Double
     * that is null when absent.
     */
    @SerializedName("InvoiceTotalAmount")
    @Expose
    private Double invoiceTotalAmount;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    /**
     * Item lines use LstIVTran under the same lstIVTrans key as ObjSI; there is no service or
     * deduction list here.
     */
    @SerializedName("lstIVTrans")
    @Expose
    private List<LstIVTran> lstIVTrans;

    public String getDocTypeName() {
        return docTypeName;
    }

    public String getDocNo() {
        return docNo;
    }

    public String getDocDate() {
        return docDate;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getApprovalStatusCode() {
        return approvalStatusCode;
    }

    public String getVendorCustomerName() {
        return vendorCustomerName;
    }

    public String getPlantName() {
        return plantName;
    }

    public Double getInvoiceTotalAmount() {
        return invoiceTotalAmount;
    }

    public String getRemarks() {
        return remarks;
    }

    public List<LstIVTran> getLstIVTrans() {
        return lstIVTrans;
    }
}

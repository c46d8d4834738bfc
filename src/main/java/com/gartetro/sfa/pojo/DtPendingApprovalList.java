/*
 * Carries one document awaiting approval as Gson reads it from the reply: its identifiers, tenant,
 * creator and amount, each bound to its JSON key. There are only getters, so the values are fixed
 * once parsed.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One document waiting for approval.
 */
public class DtPendingApprovalList {

    /**
     * The key here is DocId, not the Id used by the order report rows; if the server renames it,
     * this field stays null and the parse does not fail.
     */
    @SerializedName("DocId")
    @Expose
    private String docId;
    @SerializedName("DocTypeCode")
    @Expose
    private String docTypeCode;
    @SerializedName("DocNo")
    @Expose
    private String docNo;
    @SerializedName("DocDate")
    @Expose
    private String docDate;
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("TenantName")
    @Expose
    private String tenantName;
    @SerializedName("Particulars")
    @Expose
    private String particulars;
    @SerializedName("CrDOCUMENT")
    @Expose
    private String crDOCUMENT;
    @SerializedName("CreatedBy")
    @Expose
    private String createdBy;
    /**
     * Like DocDate, CreatedDate stays the raw string that was sent, with no parsing or format
     * check.
     */
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    /**
     * Null when the reply omits TotalAmount, so check it before unboxing.
     */
    @SerializedName("TotalAmount")
    @Expose
    private Double totalAmount;

    public String getDocId() {
        return docId;
    }

    public String getDocTypeCode() {
        return docTypeCode;
    }

    public String getDocNo() {
        return docNo;
    }

    public String getDocDate() {
        return docDate;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getParticulars() {
        return particulars;
    }

    public String getCrDOCUMENT() {
        return crDOCUMENT;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }
}

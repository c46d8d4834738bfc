/*
 * Models the indent header of a document detail as Gson reads it, with the item lines in
 * lstPRDIndentTrans. Header fields, dates included, are the raw strings that were sent. There are
 * only getters, so the object shows the reply unchanged.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The indent payload of a document detail.
 */
public class Indent {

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
    @SerializedName("DepartmentName")
    @Expose
    private String departmentName;
    @SerializedName("RequestedBy")
    @Expose
    private String requestedBy;
    @SerializedName("PlantName")
    @Expose
    private String plantName;
    /**
     * sONo is bound to the key SONo and read through getSONo.
     */
    @SerializedName("SONo")
    @Expose
    private String sONo;
    /**
     * DueDate, like DocDate, stays the raw string with no parsing or check.
     */
    @SerializedName("DueDate")
    @Expose
    private String dueDate;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    /**
     * Gson builds one LstPRDIndentTran per array element. If the key is missing, the list is null
     * rather than empty, so loops over it need a null check.
     */
    @SerializedName("lstPRDIndentTrans")
    @Expose
    private List<LstPRDIndentTran> lstPRDIndentTrans;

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

    public String getDepartmentName() {
        return departmentName;
    }

    public String getRequestedBy() {
        return requestedBy;
    }

    public String getPlantName() {
        return plantName;
    }

    public String getSONo() {
        return sONo;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public List<LstPRDIndentTran> getLstPRDIndentTrans() {
        return lstPRDIndentTrans;
    }
}

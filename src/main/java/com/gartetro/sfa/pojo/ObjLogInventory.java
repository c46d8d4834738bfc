/*
 * Represents the goods issue header of the goods issue detail reply, with its item lines in
 * lstLogInventoryTrans, as Gson reads them. There are only getters, so it shows the reply
 * unchanged.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The goods issue of the goods issue detail reply, with its item lines.
 */
public class ObjLogInventory {

    @SerializedName("DocTypeName")
    @Expose
    private String docTypeName;
    @SerializedName("DocNo")
    @Expose
    private String docNo;
    @SerializedName("DocDate")
    @Expose
    private String docDate;
    /**
     * gICustomerName is bound to the key GICustomerName and read through getGICustomerName.
     */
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
     * A boxed Double taken as sent. Nothing here adds up the item lines to check it, and it is
     * null when absent.
     */
    @SerializedName("TotalAmount")
    @Expose
    private Double totalAmount;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    /**
     * Null, not empty, when the key is missing, so check for null before iterating.
     */
    @SerializedName("lstLogInventoryTrans")
    @Expose
    private List<LstLogInventoryTran> lstLogInventoryTrans;

    public String getDocTypeName() {
        return docTypeName;
    }

    public String getDocNo() {
        return docNo;
    }

    public String getDocDate() {
        return docDate;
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

    public Double getTotalAmount() {
        return totalAmount;
    }

    public String getRemarks() {
        return remarks;
    }

    public List<LstLogInventoryTran> getLstLogInventoryTrans() {
        return lstLogInventoryTrans;
    }
}

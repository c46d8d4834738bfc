/*
 * Holds one batch or serial line of an invoice as Gson reads it: the item and line number, batch
 * and serial numbers, dates, warranty text, MRP, quantity and remarks. There are only getters, so
 * the line cannot change after parsing. Serializable lets the list go into an Intent extra, and
 * every field is a String, Integer or Double, all of which serialize.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One batch or serial line of an invoice; the list is handed to the item screen in the
 * Intent.
 */
public class LstLogInventoryBatchSerialDetail implements Serializable {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("LogInventoryMasterId")
    @Expose
    private String logInventoryMasterId;
    /**
     * Boxed Integer, null when LineItemNo is absent, so unbox it only after a null check.
     */
    @SerializedName("LineItemNo")
    @Expose
    private Integer lineItemNo;
    @SerializedName("ItemId")
    @Expose
    private String itemId;
    @SerializedName("BatchNo")
    @Expose
    private String batchNo;
    /**
     * MfgDate and ExpDate stay the raw strings that were sent; no parsing or range check happens
     * here.
     */
    @SerializedName("MfgDate")
    @Expose
    private String mfgDate;
    @SerializedName("ExpDate")
    @Expose
    private String expDate;
    @SerializedName("SerialNo")
    @Expose
    private String serialNo;
    @SerializedName("Warranty")
    @Expose
    private String warranty;
    @SerializedName("ExtWarranty")
    @Expose
    private String extWarranty;
    /**
     * mRP is bound to the key MRP and read through getMRP.
     */
    @SerializedName("MRP")
    @Expose
    private Double mRP;
    @SerializedName("Qty")
    @Expose
    private Double qty;
    @SerializedName("Remarks")
    @Expose
    private String remarks;

    public String getId() {
        return id;
    }

    public String getLogInventoryMasterId() {
        return logInventoryMasterId;
    }

    public Integer getLineItemNo() {
        return lineItemNo;
    }

    public String getItemId() {
        return itemId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getMfgDate() {
        return mfgDate;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getWarranty() {
        return warranty;
    }

    public String getExtWarranty() {
        return extWarranty;
    }

    public Double getMRP() {
        return mRP;
    }

    public Double getQty() {
        return qty;
    }

    public String getRemarks() {
        return remarks;
    }
}

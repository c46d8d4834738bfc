/*
 * Holds one stock batch row for an item as Gson reads it from JSON: the batch number, the closing
 * quantity, manufacturing, ordering and expiry dates as strings, the MRP and a locked flag.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtBatchListByItemAndStore implements Serializable {

    @SerializedName("ItemId")
    @Expose
    private String itemId;
    @SerializedName("BatchNo")
    @Expose
    private String batchNo;
    /**
     * Closing and MRP are Double wrappers, so a whole-number quantity such as 12 is read as 12.0.
     * A missing key leaves null, which fails on unboxing.
     */
    @SerializedName("Closing")
    @Expose
    private Double closing;
    @SerializedName("MfgDate")
    @Expose
    private String mfgDate;
    @SerializedName("OrderbyDate")
    @Expose
    private String orderbyDate;
    @SerializedName("ExpDate")
    @Expose
    private String expDate;
    @SerializedName("MRP")
    @Expose
    private Double mRP;
    /**
     * Gson binds the IsLocked key to the field isLocked and ignores the getIsLocked and
     * setIsLocked names. A missing key leaves null, so Boolean.TRUE.equals(getIsLocked()) treats
     * that case as unlocked.
     */
    @SerializedName("IsLocked")
    @Expose
    private Boolean isLocked;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public Double getClosing() {
        return closing;
    }

    public void setClosing(Double closing) {
        this.closing = closing;
    }

    public String getMfgDate() {
        return mfgDate;
    }

    public void setMfgDate(String mfgDate) {
        this.mfgDate = mfgDate;
    }

    public String getOrderbyDate() {
        return orderbyDate;
    }

    public void setOrderbyDate(String orderbyDate) {
        this.orderbyDate = orderbyDate;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public Double getMRP() {
        return mRP;
    }

    public void setMRP(Double mRP) {
        this.mRP = mRP;
    }

    public Boolean getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(Boolean isLocked) {
        this.isLocked = isLocked;
    }
}

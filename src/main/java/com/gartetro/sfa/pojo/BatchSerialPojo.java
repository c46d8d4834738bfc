/*
 * Mutable bean with no logic: callers fill each field through its setter and read it back through
 * its getter, and nothing checks or links the values. Dates are kept as plain strings, so their
 * format is whatever the source gave.
 */
package com.gartetro.sfa.pojo;

/**
 * Plain holder for one batch or serial line of a goods issue item, filled from the GIBatchSerial
 * table or from the batch/serial details of an invoice.
 */
public class BatchSerialPojo {

    private String id;
    private String giTransId;
    private String lineItemNo;
    private String itemId;
    private String batchNo;
    private String mfgDate;
    private String expDate;
    /**
     * A line can carry a batch number, a serial number or both; nothing here requires either.
     */
    private String serialNo;
    private String warranty;
    private String extWarranty;
    /**
     * Amounts are boxed Double, so an unset field is null, and unboxing it into a double throws
     * NullPointerException.
     */
    private Double mRP;
    private Double qTY;
    private String remarks;
    /**
     * Held apart from qTY; no method here derives one from the other.
     */
    private Double closing;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGiTransId(String giTransId) {
        this.giTransId = giTransId;
    }

    public void setLineItemNo(String lineItemNo) {
        this.lineItemNo = lineItemNo;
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

    public String getMfgDate() {
        return mfgDate;
    }

    public void setMfgDate(String mfgDate) {
        this.mfgDate = mfgDate;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getWarranty() {
        return warranty;
    }

    public void setWarranty(String warranty) {
        this.warranty = warranty;
    }

    public String getExtWarranty() {
        return extWarranty;
    }

    public void setExtWarranty(String extWarranty) {
        this.extWarranty = extWarranty;
    }

    /**
     * Getter names keep the fields' odd casing, so getmRP and getqTY are the names callers use.
     */
    public Double getmRP() {
        return mRP;
    }

    public void setmRP(Double mRP) {
        this.mRP = mRP;
    }

    public Double getqTY() {
        return qTY;
    }

    public void setqTY(Double qTY) {
        this.qTY = qTY;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Double getClosing() {
        return closing;
    }

    public void setClosing(Double closing) {
        this.closing = closing;
    }
}

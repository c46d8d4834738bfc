/*
 * Holds one document row that Gson decodes from JSON. Each field is filled from the case-sensitive
 * key in its @SerializedName, and the getters and setters pass values through unchanged. Every
 * field type is String, Integer or Boolean, all of which are serializable, so a populated instance
 * can go through Java object serialization.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtPaymentReceipt implements Serializable {
    /**
     * RecordCount and RowNo are Integer wrappers, so an absent key leaves null. Gson rejects a
     * fractional value such as 2.5 with a JsonSyntaxException.
     */
    @SerializedName("RecordCount")
    @Expose
    private Integer recordCount;
    @SerializedName("RowNo")
    @Expose
    private Integer rowNo;
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("DocNo")
    @Expose
    private String docNo;
    /**
     * Keys containing underscores, such as Vendor_Customer_Id and Vendor_Customer_Name, reach
     * their camel-case fields only through these annotations.
     */
    @SerializedName("Vendor_Customer_Id")
    @Expose
    private String vendorCustomerId;
    /**
     * DocDate and Date are kept as raw strings with no date parsing or format check, so sorting or
     * comparing them by time means parsing them first.
     */
    @SerializedName("DocDate")
    @Expose
    private String docDate;
    @SerializedName("Date")
    @Expose
    private String date;
    @SerializedName("DocTypeName")
    @Expose
    private String docTypeName;
    @SerializedName("InvTypeCode")
    @Expose
    private String invTypeCode;
    /**
     * InvoiceTotalAmount is a String, so a JSON number such as 1250.5 is stored as the text
     * "1250.5" and must be parsed before any arithmetic.
     */
    @SerializedName("InvoiceTotalAmount")
    @Expose
    private String invoiceTotalAmount;
    @SerializedName("Vendor_Customer_Name")
    @Expose
    private String vendorCustomerName;
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("BillTo")
    @Expose
    private String billTo;
    @SerializedName("ShipTo")
    @Expose
    private String shipTo;
    /**
     * A Boolean wrapper, so an absent key yields null and unboxing it directly throws
     * NullPointerException.
     */
    @SerializedName("SupplimentoryInv")
    @Expose
    private Boolean supplimentoryInv;
    @SerializedName("PlantId")
    @Expose
    private String plantId;
    @SerializedName("PlantName")
    @Expose
    private String plantName;
    /**
     * YearKey is an Integer, so a quoted numeric string such as "2" still decodes, but non-numeric
     * text fails the whole parse.
     */
    @SerializedName("YearKey")
    @Expose
    private Integer yearKey;
    @SerializedName("SalesExecutiveID")
    @Expose
    private String salesExecutiveID;
    /**
     * The field pDFURL maps the PDFURL key and is exposed through getPDFURL and setPDFURL. The
     * string is stored as received, without any URL check.
     */
    @SerializedName("PDFURL")
    @Expose
    private String pDFURL;

    public Integer getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(Integer recordCount) {
        this.recordCount = recordCount;
    }

    public Integer getRowNo() {
        return rowNo;
    }

    public void setRowNo(Integer rowNo) {
        this.rowNo = rowNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDocNo() {
        return docNo;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    public String getVendorCustomerId() {
        return vendorCustomerId;
    }

    public void setVendorCustomerId(String vendorCustomerId) {
        this.vendorCustomerId = vendorCustomerId;
    }

    public String getDocDate() {
        return docDate;
    }

    public void setDocDate(String docDate) {
        this.docDate = docDate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDocTypeName() {
        return docTypeName;
    }

    public void setDocTypeName(String docTypeName) {
        this.docTypeName = docTypeName;
    }

    public String getInvTypeCode() {
        return invTypeCode;
    }

    public void setInvTypeCode(String invTypeCode) {
        this.invTypeCode = invTypeCode;
    }

    public String getInvoiceTotalAmount() {
        return invoiceTotalAmount;
    }

    public void setInvoiceTotalAmount(String invoiceTotalAmount) {
        this.invoiceTotalAmount = invoiceTotalAmount;
    }

    public String getVendorCustomerName() {
        return vendorCustomerName;
    }

    public void setVendorCustomerName(String vendorCustomerName) {
        this.vendorCustomerName = vendorCustomerName;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getBillTo() {
        return billTo;
    }

    public void setBillTo(String billTo) {
        this.billTo = billTo;
    }

    public String getShipTo() {
        return shipTo;
    }

    public void setShipTo(String shipTo) {
        this.shipTo = shipTo;
    }

    public Boolean getSupplimentoryInv() {
        return supplimentoryInv;
    }

    public void setSupplimentoryInv(Boolean supplimentoryInv) {
        this.supplimentoryInv = supplimentoryInv;
    }

    public String getPlantId() {
        return plantId;
    }

    public void setPlantId(String plantId) {
        this.plantId = plantId;
    }

    public String getPlantName() {
        return plantName;
    }

    public void setPlantName(String plantName) {
        this.plantName = plantName;
    }

    public Integer getYearKey() {
        return yearKey;
    }

    public void setYearKey(Integer yearKey) {
        this.yearKey = yearKey;
    }

    public String getSalesExecutiveID() {
        return salesExecutiveID;
    }

    public void setSalesExecutiveID(String salesExecutiveID) {
        this.salesExecutiveID = salesExecutiveID;
    }

    /**
     * Returns null when the PDFURL key was missing from the JSON.
     */
    public String getPDFURL() {
        return pDFURL;
    }

    public void setPDFURL(String pDFURL) {
        this.pDFURL = pDFURL;
    }

}

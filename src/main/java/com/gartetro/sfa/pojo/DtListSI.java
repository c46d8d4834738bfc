/*
 * Maps one row of a list response with the same twenty JSON keys as DtListInvoice, read and
 * written by Gson through @SerializedName. Unlike DtListInvoice, it does not implement
 * Serializable, and it types the sales executive value as Object. Getters and setters store and
 * return values unchanged, so nulls from absent keys and string-typed dates and amounts reach the
 * caller as received.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Because the class does not implement Serializable, passing an instance to ObjectOutputStream
 * throws NotSerializableException. It cannot travel through Java serialization the way
 * DtListInvoice does.
 */
public class DtListSI {
    /**
     * RecordCount and RowNo are repeated on each row and kept as boxed Integers, null when the key
     * is absent.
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
    @SerializedName("Vendor_Customer_Id")
    @Expose
    private String vendorCustomerId;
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
     * The amount stays text; callers must parse it before arithmetic, and null or non-numeric text
     * makes that parse throw.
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
     * Boxed Boolean, so an absent key gives null, and unboxing it in a condition throws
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
     * Boxed Integer, null when the key is absent.
     */
    @SerializedName("YearKey")
    @Expose
    private Integer yearKey;
    /**
     * Typed Object, so Gson stores a JSON string as String, a number as Double, an object as
     * LinkedTreeMap, and null as null. A caller wanting text must check the type; String.valueOf
     * on a null here yields the text "null".
     */
    @SerializedName("SalesExecutiveID")
    @Expose
    private Object SalesExecutiveID;
    @SerializedName("PDFURL")
    @Expose
    private String PDFURL;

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

    public Object getSalesExecutiveID() {
        return SalesExecutiveID;
    }

    /**
     * The parameter is lowercase and the field uppercase, so the unqualified name on the left of
     * the assignment is the field.
     */
    public void setSalesExecutiveID(Object salesExecutiveID) {
        SalesExecutiveID = salesExecutiveID;
    }

    public String getPDFURL() {
        return PDFURL;
    }

    /**
     * Here the parameter and the field share a name, so this. is required. Without it the
     * parameter would be assigned to itself and the field would keep its old value.
     */
    public void setPDFURL(String PDFURL) {
        this.PDFURL = PDFURL;
    }
}

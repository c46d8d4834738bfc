/*
 * Maps one delivery acknowledgement row between JSON and Java through Gson, pairing each field
 * with its key through @SerializedName and exposing it by getter and setter. Values are stored as
 * received. Dates are plain strings, the amount is a boxed Double, and the remarks are an untyped
 * Object, so all parsing and formatting falls to the caller.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DtDeliveryAck {

    @SerializedName("Sr.No.")
    @Expose
    private Integer srNo;
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("DocNo")
    @Expose
    private String docNo;
    /**
     * Boxed Double, so a missing or null "Amt" leaves null here. Unboxing that null in arithmetic
     * throws NullPointerException.
     */
    @SerializedName("Amt")
    @Expose
    private Double amt;
    /**
     * This key is all lowercase, unlike the others. Gson matches key names case-sensitively, so a
     * JSON key "DocDate" would leave this field null.
     */
    @SerializedName("docdate")
    @Expose
    private String docdate;
    @SerializedName("InvDate")
    @Expose
    private String invDate;
    @SerializedName("Vendor_Customer_Id")
    @Expose
    private String vendorCustomerId;
    @SerializedName("Customer")
    @Expose
    private String customer;
    @SerializedName("InvoiceName")
    @Expose
    private String invoiceName;
    @SerializedName("BillDate")
    @Expose
    private String billDate;
    /**
     * The accessors are named LRDate while the field is lRDate. Gson reads and writes the field
     * directly, so the accessor names have no effect on the JSON.
     */
    @SerializedName("LRDate")
    @Expose
    private String lRDate;
    @SerializedName("BillNO")
    @Expose
    private String billNO;
    @SerializedName("LRNo")
    @Expose
    private String lRNo;
    @SerializedName("CustomerReceivedDate")
    @Expose
    private String customerReceivedDate;
    /**
     * Typed Object, so Gson picks the Java type from the JSON value: a string becomes String, a
     * number Double, an object a LinkedTreeMap, an array an ArrayList, and null stays null.
     * Callers must check the type before casting.
     */
    @SerializedName("CustomerRemarks")
    @Expose
    private Object customerRemarks;
    @SerializedName("Transporter")
    @Expose
    private String transporter;
    @SerializedName("Tag")
    @Expose
    private String tag;
    /**
     * The leading underscore exists only in the JSON key. The Java field and its accessors use the
     * plain name style.
     */
    @SerializedName("_Style")
    @Expose
    private String style;
    /**
     * Kept as a raw string; nothing here checks its form before a caller uses it.
     */
    @SerializedName("PDFURL")
    @Expose
    private String pDFURL;

    public Integer getSrNo() {
        return srNo;
    }

    public void setSrNo(Integer srNo) {
        this.srNo = srNo;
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

    public Double getAmt() {
        return amt;
    }

    public void setAmt(Double amt) {
        this.amt = amt;
    }

    public String getDocdate() {
        return docdate;
    }

    public void setDocdate(String docdate) {
        this.docdate = docdate;
    }

    public String getInvDate() {
        return invDate;
    }

    public void setInvDate(String invDate) {
        this.invDate = invDate;
    }

    public String getVendorCustomerId() {
        return vendorCustomerId;
    }

    public void setVendorCustomerId(String vendorCustomerId) {
        this.vendorCustomerId = vendorCustomerId;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getLRDate() {
        return lRDate;
    }

    public void setLRDate(String lRDate) {
        this.lRDate = lRDate;
    }

    public String getBillNO() {
        return billNO;
    }

    public void setBillNO(String billNO) {
        this.billNO = billNO;
    }

    public String getLRNo() {
        return lRNo;
    }

    public void setLRNo(String lRNo) {
        this.lRNo = lRNo;
    }

    public String getCustomerReceivedDate() {
        return customerReceivedDate;
    }

    public void setCustomerReceivedDate(String customerReceivedDate) {
        this.customerReceivedDate = customerReceivedDate;
    }

    public Object getCustomerRemarks() {
        return customerRemarks;
    }

    public void setCustomerRemarks(Object customerRemarks) {
        this.customerRemarks = customerRemarks;
    }

    public String getTransporter() {
        return transporter;
    }

    public void setTransporter(String transporter) {
        this.transporter = transporter;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getPDFURL() {
        return pDFURL;
    }

    public void setPDFURL(String pDFURL) {
        this.pDFURL = pDFURL;
    }

}

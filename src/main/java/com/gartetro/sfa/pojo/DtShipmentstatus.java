/*
 * Holds one shipment status row as Gson maps it from JSON, plus a local selection flag that no
 * JSON key is bound to. Most values arrive as strings, with a numeric serial number and amount and
 * two Object fields whose runtime type follows the JSON. Fields are declared in two groups, some
 * after the first accessors, but Gson maps them all the same way; the accessors only read or
 * write.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance succeeds only while lRNo and lRDate hold serializable values.
 */
public class DtShipmentstatus implements Serializable {

    /**
     * Carries no annotations, so it is skipped when Gson is built with
     * excludeFieldsWithoutExposeAnnotation and otherwise read and written under the key
     * isSelected; it starts false on each new instance and changes only through setSelected.
     */
    private boolean isSelected = false;

    /**
     * The key contains dots and must match exactly. A JSON value with a fractional part such as
     * 3.5 fails to parse into this Integer, while 3 or 3.0 is accepted.
     */
    @Expose
    @SerializedName("Sr.No.")
    private Integer srNo;

    @Expose
    @SerializedName("BillDate")
    private String billDate;

    @Expose
    @SerializedName("BillNO")
    private String billNO;

    @Expose
    @SerializedName("DocNo")
    private String docNo;

    /**
     * This key is lowercase, unlike DocNo and the rest, and Gson matching is case-sensitive, so a
     * key spelled DocDate would leave this field null.
     */
    @Expose
    @SerializedName("docdate")
    private String docdate;

    @Expose
    @SerializedName("InvoiceName")
    private String invoiceName;

    @Expose
    @SerializedName("Transporter")
    private String transporter;

    @Expose
    @SerializedName("Tag")
    private String tag;

    @Expose
    @SerializedName("Territory")
    private String territory;

    @Expose
    @SerializedName("RetailTerritory")
    private String retailTerritory;

    /**
     * Boxed, so an absent amount stays null; unboxing it into a double without a check throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("Amt")
    private Double amt;

    @Expose
    @SerializedName("Id")
    private String id;

    /**
     * Object fields take whatever JSON type arrives, a String, a Double for any number, a map or
     * list, or null, so callers must test the type before casting.
     */
    @Expose
    @SerializedName("LRNo")
    private Object lRNo;

    @Expose
    @SerializedName("LRDate")
    private Object lRDate;

    @Expose
    @SerializedName("Customer")
    private String customer;

    /**
     * The accessors are getPDFURL and setPDFURL, so the property name seen through the getter
     * stays PDFURL even though the setter parameter is pdfURL.
     */
    @Expose
    @SerializedName("PDFURL")
    private String PDFURL;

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

    /**
     * Declared after the first accessors, but field order has no effect on Gson mapping, so this
     * and the next three fields bind like those above.
     */
    @Expose
            @SerializedName("InvDate")
                private String invDate;

    @Expose
    @SerializedName("Vendor_Customer_Id")
    private String vendorCustomerId;

    /**
     * The JSON key starts with an underscore while the field and accessors drop it; the field can
     * be renamed freely as long as the annotation string stays unchanged.
     */
    @Expose
    @SerializedName("_Style")
    private String style;

    @Expose
    @SerializedName("RetailCust_Name")
    private String retailCust_Name;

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

    public Object getLRDate() {
        return lRDate;
    }

    public void setLRDate(Object lRDate) {
        this.lRDate = lRDate;
    }

    public String getBillNO() {
        return billNO;
    }

    public void setBillNO(String billNO) {
        this.billNO = billNO;
    }

    public Object getLRNo() {
        return lRNo;
    }

    public void setLRNo(Object lRNo) {
        this.lRNo = lRNo;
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

    public String getTerritory() {
        return territory;
    }

    public void setTerritory(String territory) {
        this.territory = territory;
    }

    public String getRetailCust_Name() {
        return retailCust_Name;
    }

    public void setRetailCust_Name(String retailCust_Name) {
        this.retailCust_Name = retailCust_Name;
    }

    public String getRetailTerritory() {
        return retailTerritory;
    }

    public void setRetailTerritory(String retailTerritory) {
        this.retailTerritory = retailTerritory;
    }

    public String getPDFURL() {
        return PDFURL;
    }

    public void setPDFURL(String pdfURL) {
        this.PDFURL = pdfURL;
    }

    /**
     * Named like a boolean getter, so bean-style tools see a property called selected rather than
     * isSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

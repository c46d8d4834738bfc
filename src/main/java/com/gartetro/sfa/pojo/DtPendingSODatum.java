/*
 * Holds one row of a pending sales order listing read from JSON by Gson, with each field bound to
 * a JSON key through @SerializedName rather than through its Java name. Gson fills the private
 * fields directly, so the getters and setters matter only to code that reads or changes a row
 * after parsing. Values are held as String, as untyped Object or, for the two style flags, as
 * boxed Boolean. As a result, a key missing from the JSON leaves its field null rather than a
 * default.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike the two order types that follow, this class does not implement Serializable, so writing a
 * row with ObjectOutputStream throws NotSerializableException.
 */
public class DtPendingSODatum {

    @Expose
    @SerializedName("ApprovalStatusCode")
    private Object approvalStatusCode;
    @Expose
    @SerializedName("Department")
    private Object department;
    @Expose
    @SerializedName("DocType")
    private Object docType;
    @Expose
    @SerializedName("DocNo")
    private Object docNo;
    @Expose
    @SerializedName("ID")
    private Object iD;
    @Expose
    @SerializedName("CPONo")
    private Object cPONo;
    @Expose
    @SerializedName("ItemCode")
    private Object itemCode;
    /**
     * The JSON key starts with an underscore, "_Style", and only this annotation ties it to the
     * field; renaming the field is harmless, but changing the key string breaks the mapping.
     */
    @Expose
    @SerializedName("_Style")
    private String style;
    /**
     * Rate, Amount and the quantity fields are Strings, so no numeric parsing happens here; Gson's
     * String adapter also accepts a JSON number and keeps its text, so 12.5 becomes "12.5" and
     * callers must parse it before any arithmetic.
     */
    @Expose
    @SerializedName("Rate")
    private String rate;
    /**
     * Declared Object, so Gson stores whatever JSON type arrives: text stays a String, any number
     * becomes a Double and nested JSON becomes a map or list; callers must check the type before
     * casting.
     */
    @Expose
    @SerializedName("UOM")
    private Object uOM;
    @Expose
    @SerializedName("Amount")
    private String amount;
    @Expose
    @SerializedName("DocDate")
    private Object docDate;
    /**
     * Boxed so that an absent or null ISBOLD stays null; unboxing it in a condition such as if
     * (row.getISBOLD()) then throws NullPointerException.
     */
    @Expose
    @SerializedName("ISBOLD")
    private Boolean iSBOLD;
    @Expose
    @SerializedName("Plant")
    private Object plant;
    @Expose
    @SerializedName("Particulars")
    private String particulars;
    @Expose
    @SerializedName("ISITALIC")
    private Boolean iSITALIC;
    @Expose
    @SerializedName("OrdQty")
    private String ordQty;
    @Expose
    @SerializedName("tmpAmount")
    private String tmpAmount;
    @Expose
    @SerializedName("DeliveryDate")
    private Object deliveryDate;
    @Expose
    @SerializedName("DelQty")
    private String delQty;
    @Expose
    @SerializedName("cmdLine")
    private String cmdLine;
    @Expose
    @SerializedName("DiscountAmount")
    private String discountAmount;
    @Expose
    @SerializedName("PendQty")
    private String pendQty;

    /**
     * Accessor names differ in case from the fields (getID for iD), but Gson binds fields and
     * ignores accessors, so renaming these has no effect on parsing.
     */
    public Object getID() {
        return iD;
    }

    public void setID(Object iD) {
        this.iD = iD;
    }

    public Object getDocDate() {
        return docDate;
    }

    public void setDocDate(Object docDate) {
        this.docDate = docDate;
    }

    public Object getDocType() {
        return docType;
    }

    public void setDocType(Object docType) {
        this.docType = docType;
    }

    public Object getDocNo() {
        return docNo;
    }

    public void setDocNo(Object docNo) {
        this.docNo = docNo;
    }

    public Object getCPONo() {
        return cPONo;
    }

    public void setCPONo(Object cPONo) {
        this.cPONo = cPONo;
    }

    public Object getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(Object deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public Object getPlant() {
        return plant;
    }

    public void setPlant(Object plant) {
        this.plant = plant;
    }

    public Object getDepartment() {
        return department;
    }

    public void setDepartment(Object department) {
        this.department = department;
    }

    public Object getItemCode() {
        return itemCode;
    }

    public void setItemCode(Object itemCode) {
        this.itemCode = itemCode;
    }

    public String getParticulars() {
        return particulars;
    }

    public void setParticulars(String particulars) {
        this.particulars = particulars;
    }

    public Object getUOM() {
        return uOM;
    }

    public void setUOM(Object uOM) {
        this.uOM = uOM;
    }

    public String getOrdQty() {
        return ordQty;
    }

    public void setOrdQty(String ordQty) {
        this.ordQty = ordQty;
    }

    public String getDelQty() {
        return delQty;
    }

    public void setDelQty(String delQty) {
        this.delQty = delQty;
    }

    public String getPendQty() {
        return pendQty;
    }

    public void setPendQty(String pendQty) {
        this.pendQty = pendQty;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTmpAmount() {
        return tmpAmount;
    }

    public void setTmpAmount(String tmpAmount) {
        this.tmpAmount = tmpAmount;
    }

    public Object getApprovalStatusCode() {
        return approvalStatusCode;
    }

    public void setApprovalStatusCode(Object approvalStatusCode) {
        this.approvalStatusCode = approvalStatusCode;
    }

    public Boolean getISBOLD() {
        return iSBOLD;
    }

    public void setISBOLD(Boolean iSBOLD) {
        this.iSBOLD = iSBOLD;
    }

    public Boolean getISITALIC() {
        return iSITALIC;
    }

    public void setISITALIC(Boolean iSITALIC) {
        this.iSITALIC = iSITALIC;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getCmdLine() {
        return cmdLine;
    }

    public void setCmdLine(String cmdLine) {
        this.cmdLine = cmdLine;
    }

}

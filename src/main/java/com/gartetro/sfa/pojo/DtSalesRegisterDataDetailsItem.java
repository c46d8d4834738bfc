/*
 * Holds one line of a sales register's detail data parsed from JSON by Gson, with @SerializedName
 * mapping keys such as "DOCNo" and "SUBTotal" onto the fields. Gson sets the fields directly, the
 * accessors serve application code, and toString renders every field as name = 'value' pairs.
 * Money values stay as the JSON's text, while Discount and Qty are Double and AutoNo and
 * DecimalPlaces are plain int. Implementing Serializable lets a parsed line be written with Java
 * serialization.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtSalesRegisterDataDetailsItem implements Serializable {

    /**
     * Typed Object, so Gson stores a text symbol as a String, a number as a Double and nested JSON
     * as a map or list, and toString prints whichever it is.
     */
    @SerializedName("CurrSymbol")
    private Object currSymbol;

    @SerializedName("ItemCode")
    private String itemCode;

    @SerializedName("DocDate")
    private String docDate;

    @SerializedName("Description")
    private String description;

    /**
     * Discount and Qty are boxed Doubles: they are null when absent, and Gson also accepts a
     * quoted numeric string such as "3" for them, yielding 3.0.
     */
    @SerializedName("Discount")
    private Double discount;

    /**
     * The invoice total, tax, line amount, sub-total and round-off fields are Strings, so a JSON
     * number like 118.0 is kept as the text "118.0" and must be parsed before summing.
     */
    @SerializedName("InvoiceTotalAmount")
    private String invoiceTotalAmount;

    @SerializedName("Tax")
    private String tax;

    @SerializedName("TransType")
    private String transType;

    @SerializedName("Particulars")
    private String particulars;

    @SerializedName("Remarks")
    private String remarks;

    @SerializedName("Qty")
    private Double qty;

    @SerializedName("ItemName")
    private String itemName;

    @SerializedName("LineAmount")
    private String lineAmount;

    /**
     * The key "DOCNo" differs in case from the "DocNo" key used by the order types; Gson matches
     * keys case-sensitively, so JSON carrying "DocNo" leaves this field null.
     */
    @SerializedName("DOCNo")
    private String dOCNo;

    @SerializedName("InvoiceDate")
    private String invoiceDate;

    @SerializedName("InvoiceNumber")
    private String invoiceNumber;

    @SerializedName("Others")
    private String others;

    @SerializedName("SUBTotal")
    private String sUBTotal;

    /**
     * Primitive int, so a missing or null AutoNo leaves it at 0, and such a line can't be told
     * apart from one numbered 0.
     */
    @SerializedName("AutoNo")
    private int autoNo;

    @SerializedName("StoreName")
    private String storeName;

    @SerializedName("Rate")
    private String rate;

    @SerializedName("SRReason")
    private Object sRReason;

    @SerializedName("RoundOffAmount")
    private String roundOffAmount;

    @SerializedName("PlantName")
    private String plantName;

    @SerializedName("InvoiceType")
    private String invoiceType;

    /**
     * Also a primitive int defaulting to 0 when absent; this class doesn't apply it to the amount
     * strings, which keep their JSON text unchanged.
     */
    @SerializedName("DecimalPlaces")
    private int decimalPlaces;

    @SerializedName("UOM")
    private String uOM;

    @SerializedName("LineTax")
    private String lineTax;

    @SerializedName("EntryDate")
    private String entryDate;

    @SerializedName("Id")
    private String id;

    public void setCurrSymbol(Object currSymbol) {
        this.currSymbol = currSymbol;
    }

    public Object getCurrSymbol() {
        return currSymbol;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setDocDate(String docDate) {
        this.docDate = docDate;
    }

    public String getDocDate() {
        return docDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setInvoiceTotalAmount(String invoiceTotalAmount) {
        this.invoiceTotalAmount = invoiceTotalAmount;
    }

    public String getInvoiceTotalAmount() {
        return invoiceTotalAmount;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getTax() {
        return tax;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getTransType() {
        return transType;
    }

    public void setParticulars(String particulars) {
        this.particulars = particulars;
    }

    public String getParticulars() {
        return particulars;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public Double getQty() {
        return qty;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setLineAmount(String lineAmount) {
        this.lineAmount = lineAmount;
    }

    public String getLineAmount() {
        return lineAmount;
    }

    public void setDOCNo(String dOCNo) {
        this.dOCNo = dOCNo;
    }

    public String getDOCNo() {
        return dOCNo;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public String getOthers() {
        return others;
    }

    /**
     * Accessor names follow the field capitalisation (setSUBTotal, getDOCNo), not the JSON keys,
     * and Gson ignores them either way.
     */
    public void setSUBTotal(String sUBTotal) {
        this.sUBTotal = sUBTotal;
    }

    public String getSUBTotal() {
        return sUBTotal;
    }

    public void setAutoNo(int autoNo) {
        this.autoNo = autoNo;
    }

    public int getAutoNo() {
        return autoNo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getRate() {
        return rate;
    }

    public void setSRReason(Object sRReason) {
        this.sRReason = sRReason;
    }

    public Object getSRReason() {
        return sRReason;
    }

    public void setRoundOffAmount(String roundOffAmount) {
        this.roundOffAmount = roundOffAmount;
    }

    public String getRoundOffAmount() {
        return roundOffAmount;
    }

    public void setPlantName(String plantName) {
        this.plantName = plantName;
    }

    public String getPlantName() {
        return plantName;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setDecimalPlaces(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    public void setUOM(String uOM) {
        this.uOM = uOM;
    }

    public String getUOM() {
        return uOM;
    }

    public void setLineTax(String lineTax) {
        this.lineTax = lineTax;
    }

    public String getLineTax() {
        return lineTax;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Builds a single line by concatenation, wrapping each value in single quotes whatever its
     * type, so a null field prints as 'null' and a qty of 2.0 prints as qty = '2.0'; a field added
     * later appears here only if appended by hand.
     */
    @Override
    public String toString() {
        return
                "DtSalesRegisterDataDetailsItem{" +
                        "currSymbol = '" + currSymbol + '\'' +
                        ",itemCode = '" + itemCode + '\'' +
                        ",docDate = '" + docDate + '\'' +
                        ",description = '" + description + '\'' +
                        ",discount = '" + discount + '\'' +
                        ",invoiceTotalAmount = '" + invoiceTotalAmount + '\'' +
                        ",tax = '" + tax + '\'' +
                        ",transType = '" + transType + '\'' +
                        ",particulars = '" + particulars + '\'' +
                        ",remarks = '" + remarks + '\'' +
                        ",qty = '" + qty + '\'' +
                        ",itemName = '" + itemName + '\'' +
                        ",lineAmount = '" + lineAmount + '\'' +
                        ",dOCNo = '" + dOCNo + '\'' +
                        ",invoiceDate = '" + invoiceDate + '\'' +
                        ",invoiceNumber = '" + invoiceNumber + '\'' +
                        ",others = '" + others + '\'' +
                        ",sUBTotal = '" + sUBTotal + '\'' +
                        ",autoNo = '" + autoNo + '\'' +
                        ",storeName = '" + storeName + '\'' +
                        ",rate = '" + rate + '\'' +
                        ",sRReason = '" + sRReason + '\'' +
                        ",roundOffAmount = '" + roundOffAmount + '\'' +
                        ",plantName = '" + plantName + '\'' +
                        ",invoiceType = '" + invoiceType + '\'' +
                        ",decimalPlaces = '" + decimalPlaces + '\'' +
                        ",uOM = '" + uOM + '\'' +
                        ",lineTax = '" + lineTax + '\'' +
                        ",entryDate = '" + entryDate + '\'' +
                        ",id = '" + id + '\'' +
                        "}";
    }
}

/*
 * Holds one customer's sales totals read from JSON by Gson, and is Serializable, so an instance
 * can also go through Java object serialization. The amount fields are stored exactly as received.
 * None is summed or checked against another, so InvoiceTotalAmount is whatever the payload sent.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the field list changes the computed identifier, and
 * bytes written earlier can no longer be read back.
 */
public class DtCustomerWiseSale implements Serializable {

    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("Customer")
    @Expose
    private String customer;
    /**
     * Tinno and GSTIN are separate string keys, and either can be absent and stay null on its own.
     */
    @SerializedName("Tinno")
    @Expose
    private String tinno;
    @SerializedName("GSTIN")
    @Expose
    private String gSTIN;
    /**
     * The five amounts are nullable Doubles, so a missing key gives null rather than 0.0. Callers
     * adding them must guard against null to avoid an unboxing NullPointerException.
     */
    @SerializedName("SubTotal")
    @Expose
    private Double subTotal;
    @SerializedName("TaxAmount")
    @Expose
    private Double taxAmount;
    @SerializedName("OtherAmount")
    @Expose
    private Double otherAmount;
    @SerializedName("RoundOffAmount")
    @Expose
    private Double roundOffAmount;
    @SerializedName("InvoiceTotalAmount")
    @Expose
    private Double invoiceTotalAmount;

    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getTinno() {
        return tinno;
    }

    public void setTinno(String tinno) {
        this.tinno = tinno;
    }

    public String getGSTIN() {
        return gSTIN;
    }

    public void setGSTIN(String gSTIN) {
        this.gSTIN = gSTIN;
    }

    public Double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(Double subTotal) {
        this.subTotal = subTotal;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public Double getOtherAmount() {
        return otherAmount;
    }

    public void setOtherAmount(Double otherAmount) {
        this.otherAmount = otherAmount;
    }

    public Double getRoundOffAmount() {
        return roundOffAmount;
    }

    public void setRoundOffAmount(Double roundOffAmount) {
        this.roundOffAmount = roundOffAmount;
    }

    public Double getInvoiceTotalAmount() {
        return invoiceTotalAmount;
    }

    public void setInvoiceTotalAmount(Double invoiceTotalAmount) {
        this.invoiceTotalAmount = invoiceTotalAmount;
    }
}

/*
 * Describes one reference entry of a payment receipt line as Gson-mapped fields: type, name and
 * date strings, a CrDr string, two Double amounts, an Integer day count and a due date string.
 * Dates are kept as the raw strings from the JSON, so no format is checked or parsed here.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentReceiptReferenceData implements Serializable {

    @SerializedName("RefType")
    @Expose
    private String refType;
    @SerializedName("RefName")
    @Expose
    private String refName;
    /**
     * RefDate and DueDate are plain strings, so any comparison or arithmetic on them needs parsing
     * by the caller in whatever format the response supplies.
     */
    @SerializedName("RefDate")
    @Expose
    private String refDate;
    @SerializedName("CrDr")
    @Expose
    private String crDr;
    /**
     * Amount, FCAmount and CrDays are boxed types that remain null when their keys are missing, so
     * each must be null-checked before it is unboxed.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("FCAmount")
    @Expose
    private Double fCAmount;
    @SerializedName("CrDays")
    @Expose
    private Integer crDays;
    @SerializedName("DueDate")
    @Expose
    private String dueDate;
    public String getRefType() {
        return refType;
    }

    public void setRefType(String refType) {
        this.refType = refType;
    }

    public String getRefName() {
        return refName;
    }

    public void setRefName(String refName) {
        this.refName = refName;
    }

    public String getRefDate() {
        return refDate;
    }

    public void setRefDate(String refDate) {
        this.refDate = refDate;
    }

    public String getCrDr() {
        return crDr;
    }

    public void setCrDr(String crDr) {
        this.crDr = crDr;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * The accessors spell this value FCAmount while the field is fCAmount; the JSON key FCAmount
     * is set by the field annotation, not by either of these names.
     */
    public Double getFCAmount() {
        return fCAmount;
    }

    public void setFCAmount(Double fCAmount) {
        this.fCAmount = fCAmount;
    }

    public Integer getCrDays() {
        return crDays;
    }

    public void setCrDays(Integer crDays) {
        this.crDays = crDays;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }
}

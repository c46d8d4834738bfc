/*
 * Carries one cost centre line of a payment receipt as Gson-mapped JSON fields: an id and a name,
 * a CrDr string and two Double amounts. It implements Serializable so it can be passed through
 * Java serialization, for example inside the ArrayList held by PaymentReceiptTrans.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentReceiptCostRefData implements Serializable {

    /**
     * The Java field starts with a capital letter, unlike its siblings, but the annotation fixes
     * the JSON key, so renaming the field leaves the wire format unchanged.
     */
    @SerializedName("CostcenterId")
    @Expose
    private String CostcenterId;
    @SerializedName("CostcenterName")
    @Expose
    private String costcenterName;
    @SerializedName("CostRefCrDr")
    @Expose
    private String costRefCrDr;
    /**
     * Both amounts are boxed Doubles that stay null when their keys are missing from the JSON, so
     * unboxing them into double arithmetic throws NullPointerException unless they are checked
     * first.
     */
    @SerializedName("CostRefAmount")
    @Expose
    private Double costRefAmount;
    @SerializedName("CostRefFCAmount")
    @Expose
    private Double costRefFCAmount;

    public String getCostcenterId() {
        return CostcenterId;
    }

    public void setCostcenterId(String costcenterId) {
        CostcenterId = costcenterId;
    }

    public String getCostcenterName() {
        return costcenterName;
    }

    public void setCostcenterName(String costcenterName) {
        this.costcenterName = costcenterName;
    }

    public String getCostRefCrDr() {
        return costRefCrDr;
    }

    public void setCostRefCrDr(String costRefCrDr) {
        this.costRefCrDr = costRefCrDr;
    }

    public Double getCostRefAmount() {
        return costRefAmount;
    }

    public void setCostRefAmount(Double costRefAmount) {
        this.costRefAmount = costRefAmount;
    }

    public Double getCostRefFCAmount() {
        return costRefFCAmount;
    }

    public void setCostRefFCAmount(Double costRefFCAmount) {
        this.costRefFCAmount = costRefFCAmount;
    }
}

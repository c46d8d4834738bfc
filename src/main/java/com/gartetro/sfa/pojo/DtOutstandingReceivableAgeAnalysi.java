/*
 * Holds one row of account details and amount figures that Gson decodes from JSON. Each field is
 * filled from the case-sensitive key in its @SerializedName and wrapped by getters and setters
 * that pass values through unchanged. Implementing Serializable lets a populated instance go
 * through Java object serialization, as long as every field value it holds is itself serializable.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtOutstandingReceivableAgeAnalysi implements Serializable {
    @SerializedName("AccGroupId")
    @Expose
    private String accGroupId;
    @SerializedName("AccGroupName")
    @Expose
    private String accGroupName;
    /**
     * The field aCCID maps the upper-case ACCID key, and its accessors are getACCID and setACCID.
     */
    @SerializedName("ACCID")
    @Expose
    private String aCCID;
    @SerializedName("Particular")
    @Expose
    private String particular;
    /**
     * CreditDays is a Double, so fractional values decode. BillRef below is an Integer, and Gson
     * rejects a fractional or non-numeric BillRef, for example 3.5, with a JsonSyntaxException
     * that fails the whole parse.
     */
    @SerializedName("CreditDays")
    @Expose
    private Double creditDays;
    @SerializedName("CityName")
    @Expose
    private String cityName;
    /**
     * An absent BillRef key leaves null, so unboxing getBillRef() into an int throws
     * NullPointerException.
     */
    @SerializedName("BillRef")
    @Expose
    private Integer billRef;
    @SerializedName("PendingAmount")
    @Expose
    private Double pendingAmount;
    /**
     * NotDue is typed as Object while the neighbouring amounts are Double. A number therefore
     * arrives as a Double but a string stays a String, so callers check the type before treating
     * it as an amount.
     */
    @SerializedName("NotDue")
    @Expose
    private Object notDue;
    /**
     * A1 through A5 and OnAccount are Double wrappers, so an absent or null key gives null.
     * Summing them needs a null check first.
     */
    @SerializedName("A1")
    @Expose
    private Double a1;
    @SerializedName("A2")
    @Expose
    private Double a2;
    @SerializedName("A3")
    @Expose
    private Double a3;
    @SerializedName("A4")
    @Expose
    private Double a4;
    @SerializedName("A5")
    @Expose
    private Double a5;
    @SerializedName("OnAccount")
    @Expose
    private Double onAccount;

    public String getAccGroupId() {
        return accGroupId;
    }

    public void setAccGroupId(String accGroupId) {
        this.accGroupId = accGroupId;
    }

    public String getAccGroupName() {
        return accGroupName;
    }

    public void setAccGroupName(String accGroupName) {
        this.accGroupName = accGroupName;
    }

    public String getParticular() {
        return particular;
    }

    public void setParticular(String particular) {
        this.particular = particular;
    }

    public String getACCID() {
        return aCCID;
    }

    public void setACCID(String aCCID) {
        this.aCCID = aCCID;
    }

    public Double getCreditDays() {
        return creditDays;
    }

    public void setCreditDays(Double creditDays) {
        this.creditDays = creditDays;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Integer getBillRef() {
        return billRef;
    }

    public void setBillRef(Integer billRef) {
        this.billRef = billRef;
    }

    public Double getPendingAmount() {
        return pendingAmount;
    }

    public void setPendingAmount(Double pendingAmount) {
        this.pendingAmount = pendingAmount;
    }

    public Object getNotDue() {
        return notDue;
    }

    public void setNotDue(Object notDue) {
        this.notDue = notDue;
    }

    public Double getA1() {
        return a1;
    }

    public void setA1(Double a1) {
        this.a1 = a1;
    }

    public Double getA2() {
        return a2;
    }

    public void setA2(Double a2) {
        this.a2 = a2;
    }

    public Double getA3() {
        return a3;
    }

    public void setA3(Double a3) {
        this.a3 = a3;
    }

    public Double getA4() {
        return a4;
    }

    public void setA4(Double a4) {
        this.a4 = a4;
    }

    public Double getA5() {
        return a5;
    }

    public void setA5(Double a5) {
        this.a5 = a5;
    }

    public Double getOnAccount() {
        return onAccount;
    }

    public void setOnAccount(Double onAccount) {
        this.onAccount = onAccount;
    }
}

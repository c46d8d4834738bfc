/*
 * Read-only line of a ledger report, filled by Gson from the annotated keys; there are no setters.
 * Getter names keep the field spelling, such as getiD and getvType.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of the ledger report. Debit and credit are text.
 */
public class DtLedgerReport {

    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("Date")
    @Expose
    private String date;
    @SerializedName("Particulars")
    @Expose
    private String particulars;
    @SerializedName("VType")
    @Expose
    private String vType;
    @SerializedName("VNo")
    @Expose
    private String vNo;
    /**
     * Debit and Credit stay Strings, so a JSON number like 250 arrives as "250" and an empty side
     * stays as sent; a running total must parse each value.
     */
    @SerializedName("Debit")
    @Expose
    private String debit;
    @SerializedName("Credit")
    @Expose
    private String credit;

    public String getiD() {
        return iD;
    }

    public String getDate() {
        return date;
    }

    public String getParticulars() {
        return particulars;
    }

    public String getvType() {
        return vType;
    }

    public String getvNo() {
        return vNo;
    }

    public String getDebit() {
        return debit;
    }

    public String getCredit() {
        return credit;
    }
}

/*
 * Holds one tax definition as Gson maps it from JSON: its id, name and codes, the main tax ledger,
 * and several further ledger ids and names. The eight ledger id and name fields besides the main
 * tax ledger are typed as Object, so their runtime type follows the JSON, while the other seven
 * fields are strings. The accessors only read and write.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DtTaxList {

    /**
     * The key is upper-case ID, and Gson matching is case-sensitive, so a key spelled Id would
     * leave this null.
     */
    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * Codes are kept as raw strings; nothing here checks them against a set of allowed values.
     */
    @SerializedName("CalculatedOnCode")
    @Expose
    private String calculatedOnCode;
    @SerializedName("RoundingCode")
    @Expose
    private String roundingCode;
    /**
     * Unlike the ledger ids below, this is a String, so a numeric JSON value is read into it as
     * its text.
     */
    @SerializedName("TaxLedgerId")
    @Expose
    private String taxLedgerId;
    /**
     * Typed as Object: a JSON string arrives as String, any number as Double, an object as a map,
     * and null or a missing key as null, so callers must check the type before casting or
     * comparing it with taxLedgerId.
     */
    @SerializedName("ReverseChargeIPLedgerId")
    @Expose
    private Object reverseChargeIPLedgerId;
    @SerializedName("ReverseChargeOPLedgerId")
    @Expose
    private Object reverseChargeOPLedgerId;
    @SerializedName("UnAdjustedAdvRecdLedgerCrId")
    @Expose
    private Object unAdjustedAdvRecdLedgerCrId;
    @SerializedName("UnAdjustedAdvRecdLedgerId")
    @Expose
    private Object unAdjustedAdvRecdLedgerId;
    /**
     * Pairs with taxLedgerId, but the class does not check that the name matches the id.
     */
    @SerializedName("TaxLedger")
    @Expose
    private String taxLedger;
    /**
     * Same Object rules as the ledger id fields; calling toString on a null value throws
     * NullPointerException, while String.valueOf prints it as "null".
     */
    @SerializedName("ReverseChargeIPLedgerName")
    @Expose
    private Object reverseChargeIPLedgerName;
    @SerializedName("ReverseChargeOPLedgerName")
    @Expose
    private Object reverseChargeOPLedgerName;
    @SerializedName("UnAdjustedAdvRecdLedgerName")
    @Expose
    private Object unAdjustedAdvRecdLedgerName;
    @SerializedName("UnAdjustedAdvRecdLedgerCrName")
    @Expose
    private Object unAdjustedAdvRecdLedgerCrName;
    /**
     * Stored exactly as sent, like the other string codes.
     */
    @SerializedName("TaxCategoryCode")
    @Expose
    private String taxCategoryCode;

    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCalculatedOnCode() {
        return calculatedOnCode;
    }

    public void setCalculatedOnCode(String calculatedOnCode) {
        this.calculatedOnCode = calculatedOnCode;
    }

    public String getRoundingCode() {
        return roundingCode;
    }

    public void setRoundingCode(String roundingCode) {
        this.roundingCode = roundingCode;
    }

    public String getTaxLedgerId() {
        return taxLedgerId;
    }

    public void setTaxLedgerId(String taxLedgerId) {
        this.taxLedgerId = taxLedgerId;
    }

    /**
     * Returns the raw Object, so a numeric id arrives as a Double and prints as 12.0 even when the
     * JSON held 12.
     */
    public Object getReverseChargeIPLedgerId() {
        return reverseChargeIPLedgerId;
    }

    public void setReverseChargeIPLedgerId(Object reverseChargeIPLedgerId) {
        this.reverseChargeIPLedgerId = reverseChargeIPLedgerId;
    }

    public Object getReverseChargeOPLedgerId() {
        return reverseChargeOPLedgerId;
    }

    public void setReverseChargeOPLedgerId(Object reverseChargeOPLedgerId) {
        this.reverseChargeOPLedgerId = reverseChargeOPLedgerId;
    }

    public Object getUnAdjustedAdvRecdLedgerCrId() {
        return unAdjustedAdvRecdLedgerCrId;
    }

    public void setUnAdjustedAdvRecdLedgerCrId(Object unAdjustedAdvRecdLedgerCrId) {
        this.unAdjustedAdvRecdLedgerCrId = unAdjustedAdvRecdLedgerCrId;
    }

    public Object getUnAdjustedAdvRecdLedgerId() {
        return unAdjustedAdvRecdLedgerId;
    }

    public void setUnAdjustedAdvRecdLedgerId(Object unAdjustedAdvRecdLedgerId) {
        this.unAdjustedAdvRecdLedgerId = unAdjustedAdvRecdLedgerId;
    }

    public String getTaxLedger() {
        return taxLedger;
    }

    public void setTaxLedger(String taxLedger) {
        this.taxLedger = taxLedger;
    }

    public Object getReverseChargeIPLedgerName() {
        return reverseChargeIPLedgerName;
    }

    public void setReverseChargeIPLedgerName(Object reverseChargeIPLedgerName) {
        this.reverseChargeIPLedgerName = reverseChargeIPLedgerName;
    }

    public Object getReverseChargeOPLedgerName() {
        return reverseChargeOPLedgerName;
    }

    public void setReverseChargeOPLedgerName(Object reverseChargeOPLedgerName) {
        this.reverseChargeOPLedgerName = reverseChargeOPLedgerName;
    }

    public Object getUnAdjustedAdvRecdLedgerName() {
        return unAdjustedAdvRecdLedgerName;
    }

    public void setUnAdjustedAdvRecdLedgerName(Object unAdjustedAdvRecdLedgerName) {
        this.unAdjustedAdvRecdLedgerName = unAdjustedAdvRecdLedgerName;
    }

    public Object getUnAdjustedAdvRecdLedgerCrName() {
        return unAdjustedAdvRecdLedgerCrName;
    }

    public void setUnAdjustedAdvRecdLedgerCrName(Object unAdjustedAdvRecdLedgerCrName) {
        this.unAdjustedAdvRecdLedgerCrName = unAdjustedAdvRecdLedgerCrName;
    }

    public String getTaxCategoryCode() {
        return taxCategoryCode;
    }

    public void setTaxCategoryCode(String taxCategoryCode) {
        this.taxCategoryCode = taxCategoryCode;
    }
}

/*
 * Holds one tax line as JSON, mapping each field to a fixed key through @SerializedName, with the
 * rate, the tax amount and the assessable amount kept as Double values alongside String codes and
 * Object-typed identifiers. Gson fills the fields directly, so the several accessor pairs below
 * that share a field do not change the JSON shape. No method computes anything: the tax amount and
 * the assessable amount are stored as given rather than derived from the percentage.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstTAX {

    @SerializedName("ID")
    @Expose
    private Object iD;
    @SerializedName("IDs")
    @Expose
    private Object iDs;
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("MastId")
    @Expose
    private Object mastId;
    @SerializedName("EffDate")
    @Expose
    private Object effDate;
    /**
     * TaxId and TaxName are Strings while ID and MastId are Objects, so only the former can be
     * used as text without an instanceof check.
     */
    @SerializedName("TaxId")
    @Expose
    private String taxId;
    @SerializedName("TaxName")
    @Expose
    private String taxName;
    /**
     * TaxPercentage, TaxAmount and AssesableAmount are boxed Doubles, so any of them can be null
     * when the key is missing, and arithmetic on them then throws a NullPointerException on
     * unboxing; as binary doubles they also carry rounding error, so 0.1 plus 0.2 gives
     * 0.30000000000000004.
     */
    @SerializedName("TaxPercentage")
    @Expose
    private Double taxPercentage;
    @SerializedName("SrNo")
    @Expose
    private Object srNo;
    @SerializedName("RoundingCode")
    @Expose
    private String roundingCode;
    @SerializedName("CalculatedOnCode")
    @Expose
    private String calculatedOnCode;
    @SerializedName("TaxCategoryCode")
    @Expose
    private String taxCategoryCode;
    @SerializedName("CDuration")
    @Expose
    private Boolean cDuration;
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;
    @SerializedName("TaxAmount")
    @Expose
    private Double taxAmount;
    /**
     * The Java field names AssesableAmount and IsInclusive do not affect the JSON, which uses the
     * keys given in these annotations.
     */
    @SerializedName("AssesableAmount")
    @Expose
    private Double AssesableAmount;
    @SerializedName("IsInclusive")
    @Expose
    private Boolean IsInclusive;

    /**
     * getiD and setiD share the iD field with getID and setID, so a write through either pair is
     * seen by both.
     */
    public Object getiD() {
        return iD;
    }

    public void setiD(Object iD) {
        this.iD = iD;
    }

    public Object getiDs() {
        return iDs;
    }

    public void setiDs(Object iDs) {
        this.iDs = iDs;
    }

    /**
     * getcDuration and getCDuration likewise return the same cDuration field.
     */
    public Boolean getcDuration() {
        return cDuration;
    }

    public void setcDuration(Boolean cDuration) {
        this.cDuration = cDuration;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public Object getID() {
        return iD;
    }

    public void setID(Object iD) {
        this.iD = iD;
    }

    public Object getIDs() {
        return iDs;
    }

    public void setIDs(Object iDs) {
        this.iDs = iDs;
    }

    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    public Object getMastId() {
        return mastId;
    }

    public void setMastId(Object mastId) {
        this.mastId = mastId;
    }

    public Object getEffDate() {
        return effDate;
    }

    public void setEffDate(Object effDate) {
        this.effDate = effDate;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public String getTaxName() {
        return taxName;
    }

    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    public Double getTaxPercentage() {
        return taxPercentage;
    }

    public void setTaxPercentage(Double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public Object getSrNo() {
        return srNo;
    }

    public void setSrNo(Object srNo) {
        this.srNo = srNo;
    }

    public String getRoundingCode() {
        return roundingCode;
    }

    public void setRoundingCode(String roundingCode) {
        this.roundingCode = roundingCode;
    }

    public String getCalculatedOnCode() {
        return calculatedOnCode;
    }

    public void setCalculatedOnCode(String calculatedOnCode) {
        this.calculatedOnCode = calculatedOnCode;
    }

    public String getTaxCategoryCode() {
        return taxCategoryCode;
    }

    public void setTaxCategoryCode(String taxCategoryCode) {
        this.taxCategoryCode = taxCategoryCode;
    }

    public Boolean getCDuration() {
        return cDuration;
    }

    public void setCDuration(Boolean cDuration) {
        this.cDuration = cDuration;
    }

    public Object getStrMessage() {
        return strMessage;
    }

    public void setStrMessage(Object strMessage) {
        this.strMessage = strMessage;
    }

    public Object getStrMessageType() {
        return strMessageType;
    }

    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }

    public Double getAssesableAmount() {
        return AssesableAmount;
    }

    public void setAssesableAmount(Double assesableAmount) {
        AssesableAmount = assesableAmount;
    }

    /**
     * Returns the value bound to the IsInclusive key; it is null when the key was absent, so check
     * it with Boolean.TRUE.equals before branching.
     */
    public Boolean getInclusive() {
        return IsInclusive;
    }

    public void setInclusive(Boolean inclusive) {
        IsInclusive = inclusive;
    }


}

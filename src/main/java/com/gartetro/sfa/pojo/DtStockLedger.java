/*
 * Holds one line of a stock ledger, with document details and the in and out quantities, rates and
 * amounts, as Gson maps them from JSON. The numeric fields mix boxed Double and Integer types, and
 * that type decides which JSON values Gson accepts for each; the accessors read and write with no
 * checks or calculation.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DtStockLedger {

    @SerializedName("DocDate")
    @Expose
    private String docDate;
    @SerializedName("Particulars")
    @Expose
    private String particulars;
    @SerializedName("DocType")
    @Expose
    private String docType;
    @SerializedName("DocNo")
    @Expose
    private String docNo;
    @SerializedName("InvTypeCode")
    @Expose
    private String invTypeCode;
    /**
     * InQty and InAmt are Double while InRate and the Out fields are Integer, so 2.5 is accepted
     * here but an OutQty of 2.5 makes Gson fail.
     */
    @SerializedName("InQty")
    @Expose
    private Double inQty;
    /**
     * Gson accepts 4 or 4.0 for this Integer but rejects 4.5, and a missing key leaves it null.
     */
    @SerializedName("InRate")
    @Expose
    private Integer inRate;
    @SerializedName("InAmt")
    @Expose
    private Double inAmt;
    /**
     * Unboxing any of these nulls into an int throws NullPointerException, so arithmetic on a
     * ledger line needs null checks first.
     */
    @SerializedName("OutQty")
    @Expose
    private Integer outQty;
    @SerializedName("OutRate")
    @Expose
    private Integer outRate;
    @SerializedName("OutAmt")
    @Expose
    private Integer outAmt;
    /**
     * The field and accessors keep the key's upper case, so the getter is getMOVETYPE.
     */
    @SerializedName("MOVETYPE")
    @Expose
    private String mOVETYPE;
    @SerializedName("UOM")
    @Expose
    private String uOM;
    /**
     * Stored as sent; nothing in this class applies it to the quantities or amounts.
     */
    @SerializedName("Decimals")
    @Expose
    private Integer decimals;
    @SerializedName("SrNo")
    @Expose
    private Integer srNo;

    /**
     * Declared apart from the others but mapped by Gson the same way.
     */
    @SerializedName("DocId")
    @Expose
    private String docId;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getDocDate() {
        return docDate;
    }

    public void setDocDate(String docDate) {
        this.docDate = docDate;
    }

    public String getParticulars() {
        return particulars;
    }

    public void setParticulars(String particulars) {
        this.particulars = particulars;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getDocNo() {
        return docNo;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    public String getInvTypeCode() {
        return invTypeCode;
    }

    public void setInvTypeCode(String invTypeCode) {
        this.invTypeCode = invTypeCode;
    }

    public Double getInQty() {
        return inQty;
    }

    public void setInQty(Double inQty) {
        this.inQty = inQty;
    }

    public Integer getInRate() {
        return inRate;
    }

    public void setInRate(Integer inRate) {
        this.inRate = inRate;
    }

    public Double getInAmt() {
        return inAmt;
    }

    public void setInAmt(Double inAmt) {
        this.inAmt = inAmt;
    }

    public Integer getOutQty() {
        return outQty;
    }

    public void setOutQty(Integer outQty) {
        this.outQty = outQty;
    }

    public Integer getOutRate() {
        return outRate;
    }

    public void setOutRate(Integer outRate) {
        this.outRate = outRate;
    }

    public Integer getOutAmt() {
        return outAmt;
    }

    public void setOutAmt(Integer outAmt) {
        this.outAmt = outAmt;
    }

    public String getMOVETYPE() {
        return mOVETYPE;
    }

    public void setMOVETYPE(String mOVETYPE) {
        this.mOVETYPE = mOVETYPE;
    }

    public String getUOM() {
        return uOM;
    }

    public void setUOM(String uOM) {
        this.uOM = uOM;
    }

    public Integer getDecimals() {
        return decimals;
    }

    public void setDecimals(Integer decimals) {
        this.decimals = decimals;
    }

    public Integer getSrNo() {
        return srNo;
    }

    public void setSrNo(Integer srNo) {
        this.srNo = srNo;
    }
}

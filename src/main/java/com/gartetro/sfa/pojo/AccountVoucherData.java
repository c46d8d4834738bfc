/*
 * Gson model of one account voucher row as listed by AccountVoucherListPojo: paging numbers,
 * voucher identity and type, account, amount, currency, tenant, year and a PDF link. Every field
 * is a boxed or String type, so any key missing from the JSON leaves its field null. Because the
 * class is Serializable with no declared serialVersionUID, the runtime derives one from the class
 * shape, so adding or renaming fields makes copies serialized earlier unreadable.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountVoucherData implements Serializable {

    /**
     * This is a boxed Integer, as is RowNo. Unboxing a null, which is what a missing key produces,
     * throws NullPointerException.
     */
    @SerializedName("RecordCount")
    @Expose
    private Integer recordCount;
    @SerializedName("RowNo")
    @Expose
    private Integer rowNo;
    /**
     * The JSON key "ID" lands in field iD. getID and setID are ordinary methods that Gson ignores.
     */
    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("AccName")
    @Expose
    private String accName;
    @SerializedName("AccId")
    @Expose
    private String accId;
    @SerializedName("VDate")
    @Expose
    private String vDate;
    @SerializedName("VNo")
    @Expose
    private String vNo;
    @SerializedName("Vtype")
    @Expose
    private String vtype;
    @SerializedName("VtypeId")
    @Expose
    private String vtypeId;
    @SerializedName("VTypeCode")
    @Expose
    private String vTypeCode;
    @SerializedName("CurrencyId")
    @Expose
    private String currencyId;
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    /**
     * The amount is kept as text rather than a number, so sums or comparisons need parsing first,
     * and parsing a null or non-numeric value fails.
     */
    @SerializedName("Amount")
    @Expose
    private String amount;
    @SerializedName("YearKey")
    @Expose
    private Integer yearKey;
    /**
     * VDateDate is a separate key from VDate. Both are kept as raw strings, and the code does no
     * date parsing of either.
     */
    @SerializedName("VDateDate")
    @Expose
    private String vDateDate;
    /**
     * The link is held as a plain String, and nothing in this class checks that it is well formed.
     */
    @SerializedName("PDFURL")
    @Expose
    private String pDFURL;


    public Integer getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(Integer recordCount) {
        this.recordCount = recordCount;
    }

    public Integer getRowNo() {
        return rowNo;
    }

    public void setRowNo(Integer rowNo) {
        this.rowNo = rowNo;
    }

    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getVDate() {
        return vDate;
    }

    public void setVDate(String vDate) {
        this.vDate = vDate;
    }

    public String getVNo() {
        return vNo;
    }

    public void setVNo(String vNo) {
        this.vNo = vNo;
    }

    public String getVtype() {
        return vtype;
    }

    public void setVtype(String vtype) {
        this.vtype = vtype;
    }

    public String getVtypeId() {
        return vtypeId;
    }

    public void setVtypeId(String vtypeId) {
        this.vtypeId = vtypeId;
    }

    public String getVTypeCode() {
        return vTypeCode;
    }

    public void setVTypeCode(String vTypeCode) {
        this.vTypeCode = vTypeCode;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public Integer getYearKey() {
        return yearKey;
    }

    public void setYearKey(Integer yearKey) {
        this.yearKey = yearKey;
    }

    public String getVDateDate() {
        return vDateDate;
    }

    public void setVDateDate(String vDateDate) {
        this.vDateDate = vDateDate;
    }

    public String getPDFURL() {
        return pDFURL;
    }

    public void setPDFURL(String pDFURL) {
        this.pDFURL = pDFURL;
    }

}

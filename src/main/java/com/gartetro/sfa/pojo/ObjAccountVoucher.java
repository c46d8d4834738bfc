/*
 * A Gson data holder for one account voucher as a JSON object: its header fields, its totals,
 * several payloads left untyped, and two typed lists. Gson fills the fields by reflection when it
 * parses a response, and it reads them again when it writes the object out. Each field is tied to
 * a fixed JSON key by its @SerializedName, so renaming a Java field or accessor leaves the JSON
 * unchanged. The getters and setters only read or write their field. They do no conversion,
 * checking or copying, so the holder keeps whatever the JSON or a caller put in.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The class has no explicit constructor, so Gson relies on the implicit no-argument one and then
 * sets each field directly. Any field whose key is missing from the JSON keeps its Java default of
 * null. This holds for the Boolean, Double and Integer fields as well, because they are boxed
 * types.
 */
public class ObjAccountVoucher {


    @SerializedName("AccId")
    @Expose
    private Object accId;
    @SerializedName("AccName")
    @Expose
    private Object accName;
    @SerializedName("AccVoucherGST")
    @Expose
    private Object accVoucherGST;
    @SerializedName("AdvanceReceipt")
    @Expose
    private Boolean advanceReceipt;
    /**
     * The amount is typed Object, so Gson picks the runtime type from the JSON token. A number
     * such as 150 arrives as the Double 150.0, text arrives as a String, and JSON null leaves the
     * field null. A caller casting it must allow for more than one of these types.
     */
    @SerializedName("Amount")
    @Expose
    private Object amount;
    @SerializedName("Attechment")
    @Expose
    private Object attechment;
    @SerializedName("AutoDesc")
    @Expose
    private Object autoDesc;
    @SerializedName("AutoId")
    @Expose
    private Object autoId;
    /**
     * The rate fields are Double and take plain JSON numbers. The class does no arithmetic with
     * them, so any rule linking the base, foreign-currency and exchange rates lies outside this
     * holder.
     */
    @SerializedName("BaseRate")
    @Expose
    private Double baseRate;
    @SerializedName("BillDate")
    @Expose
    private Object billDate;
    @SerializedName("BillNo")
    @Expose
    private String billNo;
    /**
     * The cheque date and the other date fields typed String keep the raw text from the JSON.
     * Nothing here parses or checks them, so any format rule is left to the code that reads them.
     */
    @SerializedName("ChqDate")
    @Expose
    private String chqDate;
    @SerializedName("ChqNo")
    @Expose
    private String chqNo;
    @SerializedName("ChqReturnVchId")
    @Expose
    private String chqReturnVchId;
    @SerializedName("Club_ChequeReceiptId")
    @Expose
    private Object clubChequeReceiptId;
    @SerializedName("CostRefTransData")
    @Expose
    private Object costRefTransData;
    @SerializedName("CreatedBy")
    @Expose
    private String createdBy;
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    @SerializedName("CurrencyId")
    @Expose
    private String currencyId;
    @SerializedName("CurrencyName")
    @Expose
    private String currencyName;
    @SerializedName("DonorAadharNo")
    @Expose
    private String donorAadharNo;
    @SerializedName("DonorAddress")
    @Expose
    private String donorAddress;
    @SerializedName("DonorName")
    @Expose
    private String donorName;
    @SerializedName("DonorPanNo")
    @Expose
    private String donorPanNo;
    @SerializedName("DonorPhone")
    @Expose
    private String donorPhone;
    @SerializedName("DonorRecieptFrom")
    @Expose
    private String donorRecieptFrom;
    @SerializedName("Drawees")
    @Expose
    private String drawees;
    /**
     * This Integer field takes JSON integers. A fractional value such as 3.5 makes Gson's parse
     * fail instead of being truncated, and a missing key leaves the field null.
     */
    @SerializedName("Engg_EntryNo")
    @Expose
    private Integer enggEntryNo;
    @SerializedName("ExchRate")
    @Expose
    private Double exchRate;
    @SerializedName("FCRate")
    @Expose
    private Double fCRate;
    @SerializedName("FyFrom")
    @Expose
    private Object fyFrom;
    @SerializedName("FyTo")
    @Expose
    private Object fyTo;
    @SerializedName("Header")
    @Expose
    private Object header;
    /**
     * The record identifier is kept as a String under the key "ID". The accessor names getID and
     * setID map to this field only through Java, since Gson reads fields, not methods.
     */
    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("Ids")
    @Expose
    private Object ids;
    /**
     * This flag may be null when the key is absent, so an `if (getIsAuto())` test throws a
     * NullPointerException on unboxing. Compare it with Boolean.TRUE.equals instead.
     */
    @SerializedName("IsAuto")
    @Expose
    private Boolean isAuto;
    @SerializedName("LineItemData")
    @Expose
    private Object lineItemData;
    /**
     * The lst* fields typed Object receive whatever shape the JSON holds. With Gson's defaults, an
     * array becomes a List of maps and nested values, and an object becomes a map keyed by String,
     * rather than any domain class.
     */
    @SerializedName("lstAccVoucherReference")
    @Expose
    private Object lstAccVoucherReference;
    @SerializedName("lstAccount")
    @Expose
    private Object lstAccount;
    @SerializedName("lstBusinessArea")
    @Expose
    private Object lstBusinessArea;
    @SerializedName("lstCostCenters")
    @Expose
    private Object lstCostCenters;
    @SerializedName("lstCurrency")
    @Expose
    private Object lstCurrency;
    @SerializedName("lstModeOfPayment")
    @Expose
    private Object lstModeOfPayment;
    @SerializedName("MRemarks")
    @Expose
    private String mRemarks;
    @SerializedName("MVNo")
    @Expose
    private String mVNo;
    @SerializedName("ModeOfPaymentCode")
    @Expose
    private String modeOfPaymentCode;
    @SerializedName("ModeOfPaymentName")
    @Expose
    private String modeOfPaymentName;
    @SerializedName("OldVDate")
    @Expose
    private Object oldVDate;
    @SerializedName("OpUserId")
    @Expose
    private Object opUserId;
    @SerializedName("PartyBank")
    @Expose
    private String partyBank;
    @SerializedName("PaymentRequestId")
    @Expose
    private Object paymentRequestId;
    @SerializedName("PeriodFrom")
    @Expose
    private Object periodFrom;
    @SerializedName("RefTransData")
    @Expose
    private Object refTransData;
    @SerializedName("RemoveBankRecoEffect")
    @Expose
    private Object removeBankRecoEffect;
    /**
     * strAction and strCallFrom are untyped, so a caller that sets them controls what Gson writes
     * for them. A String set here is written as JSON text, and a null is left out when Gson's
     * default null handling is in effect.
     */
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    @SerializedName("strCallFrom")
    @Expose
    private Object strCallFrom;
    /**
     * The message fields are also typed Object, so reading them as text needs a type check or a
     * String.valueOf call. A cast would throw if the JSON delivered a number or an object.
     */
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;
    @SerializedName("TDSTransData")
    @Expose
    private Object tDSTransData;
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    /**
     * The four totals are stored as given. Nothing in this class adds them up from the transaction
     * list or checks that debit equals credit.
     */
    @SerializedName("TotalCredit")
    @Expose
    private Double totalCredit;
    @SerializedName("TotalDebit")
    @Expose
    private Double totalDebit;
    @SerializedName("TotalFCCredit")
    @Expose
    private Double totalFCCredit;
    @SerializedName("TotalFCDebit")
    @Expose
    private Double totalFCDebit;
    @SerializedName("TransData")
    @Expose
    private Object transData;
    @SerializedName("UpdatedBy")
    @Expose
    private String updatedBy;
    @SerializedName("UpdatedDate")
    @Expose
    private String updatedDate;
    @SerializedName("UserId")
    @Expose
    private Object userId;
    /**
     * The voucher date, number and type fields are all plain Strings. An empty string and a
     * missing key are different: the first sets "" and the second leaves null.
     */
    @SerializedName("VDate")
    @Expose
    private String vDate;
    @SerializedName("VNo")
    @Expose
    private String vNo;
    @SerializedName("VTypeCode")
    @Expose
    private String vTypeCode;
    @SerializedName("VTypeName")
    @Expose
    private String vTypeName;
    @SerializedName("VtypeId")
    @Expose
    private String vtypeId;
    /**
     * The year key is an Integer, so the same integer-only parse rule applies here as for the
     * engineering entry number.
     */
    @SerializedName("YearKey")
    @Expose
    private Integer yearKey;
    /**
     * The explicit null matches the Java default. Gson replaces it only when the key
     * "lstVoucherType" is present, and an empty JSON array gives an empty list, not null. The
     * declared generic type lets Gson build LstVoucherType elements.
     */
    @SerializedName("lstVoucherType")
    @Expose
    private List<LstVoucherType> lstVoucherType = null;
    /**
     * The elements are built as LstAccountVoucherTran instances from the declared type. A caller
     * iterating the list must still check for null, because a missing key leaves the field null.
     */
    @SerializedName("lstAccountVoucherTrans")
    @Expose
    private List<LstAccountVoucherTran> lstAccountVoucherTrans = null;

    /**
     * Getters and setters from here on only pass the field through. They never fall back to a
     * default, so a null field comes back as null.
     */
    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    /**
     * The value comes back as deserialized, with a Double, String, List or map inside depending on
     * the JSON token.
     */
    public Object getIds() {
        return ids;
    }

    public void setIds(Object ids) {
        this.ids = ids;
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

    public String getVTypeName() {
        return vTypeName;
    }

    public void setVTypeName(String vTypeName) {
        this.vTypeName = vTypeName;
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

    public String getMVNo() {
        return mVNo;
    }

    public void setMVNo(String mVNo) {
        this.mVNo = mVNo;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public Double getBaseRate() {
        return baseRate;
    }

    public void setBaseRate(Double baseRate) {
        this.baseRate = baseRate;
    }

    public Double getFCRate() {
        return fCRate;
    }

    public void setFCRate(Double fCRate) {
        this.fCRate = fCRate;
    }

    public Double getExchRate() {
        return exchRate;
    }

    public void setExchRate(Double exchRate) {
        this.exchRate = exchRate;
    }

    public String getChqNo() {
        return chqNo;
    }

    public void setChqNo(String chqNo) {
        this.chqNo = chqNo;
    }

    public String getChqDate() {
        return chqDate;
    }

    public void setChqDate(String chqDate) {
        this.chqDate = chqDate;
    }

    public String getPartyBank() {
        return partyBank;
    }

    public void setPartyBank(String partyBank) {
        this.partyBank = partyBank;
    }

    /**
     * The bill date is typed Object, unlike the String cheque date. Callers therefore get whatever
     * JSON type the server sent, and text must be checked with instanceof before use.
     */
    public Object getBillDate() {
        return billDate;
    }

    public void setBillDate(Object billDate) {
        this.billDate = billDate;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getMRemarks() {
        return mRemarks;
    }

    public void setMRemarks(String mRemarks) {
        this.mRemarks = mRemarks;
    }

    public Integer getYearKey() {
        return yearKey;
    }

    public void setYearKey(Integer yearKey) {
        this.yearKey = yearKey;
    }

    public String getDrawees() {
        return drawees;
    }

    public void setDrawees(String drawees) {
        this.drawees = drawees;
    }

    /**
     * This returns the boxed flag unchanged, so null is possible whenever the JSON omitted IsAuto.
     */
    public Boolean getIsAuto() {
        return isAuto;
    }

    public void setIsAuto(Boolean isAuto) {
        this.isAuto = isAuto;
    }

    public Object getAccName() {
        return accName;
    }

    public void setAccName(Object accName) {
        this.accName = accName;
    }

    public Object getAccId() {
        return accId;
    }

    public void setAccId(Object accId) {
        this.accId = accId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public Object getStrAction() {
        return strAction;
    }

    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    public Object getStrCallFrom() {
        return strCallFrom;
    }

    public void setStrCallFrom(Object strCallFrom) {
        this.strCallFrom = strCallFrom;
    }

    /**
     * The totals are returned as stored and may be null. Unboxing one with double arithmetic
     * without a null check throws.
     */
    public Double getTotalDebit() {
        return totalDebit;
    }

    public void setTotalDebit(Double totalDebit) {
        this.totalDebit = totalDebit;
    }

    public Double getTotalCredit() {
        return totalCredit;
    }

    public void setTotalCredit(Double totalCredit) {
        this.totalCredit = totalCredit;
    }

    public Double getTotalFCDebit() {
        return totalFCDebit;
    }

    public void setTotalFCDebit(Double totalFCDebit) {
        this.totalFCDebit = totalFCDebit;
    }

    public Double getTotalFCCredit() {
        return totalFCCredit;
    }

    public void setTotalFCCredit(Double totalFCCredit) {
        this.totalFCCredit = totalFCCredit;
    }

    public Object getTransData() {
        return transData;
    }

    public void setTransData(Object transData) {
        this.transData = transData;
    }

    public Object getRefTransData() {
        return refTransData;
    }

    public void setRefTransData(Object refTransData) {
        this.refTransData = refTransData;
    }

    public Object getCostRefTransData() {
        return costRefTransData;
    }

    public void setCostRefTransData(Object costRefTransData) {
        this.costRefTransData = costRefTransData;
    }

    public Object getTDSTransData() {
        return tDSTransData;
    }

    public void setTDSTransData(Object tDSTransData) {
        this.tDSTransData = tDSTransData;
    }

    public Object getAccVoucherGST() {
        return accVoucherGST;
    }

    public void setAccVoucherGST(Object accVoucherGST) {
        this.accVoucherGST = accVoucherGST;
    }

    public Boolean getAdvanceReceipt() {
        return advanceReceipt;
    }

    public void setAdvanceReceipt(Boolean advanceReceipt) {
        this.advanceReceipt = advanceReceipt;
    }

    /**
     * The list itself is returned, not a copy, so adding or removing items through the result
     * changes this object and what Gson later writes out.
     */
    public List<LstVoucherType> getLstVoucherType() {
        return lstVoucherType;
    }

    public void setLstVoucherType(List<LstVoucherType> lstVoucherType) {
        this.lstVoucherType = lstVoucherType;
    }

    public Object getLstCurrency() {
        return lstCurrency;
    }

    public void setLstCurrency(Object lstCurrency) {
        this.lstCurrency = lstCurrency;
    }

    public Object getLstAccount() {
        return lstAccount;
    }

    public void setLstAccount(Object lstAccount) {
        this.lstAccount = lstAccount;
    }

    public List<LstAccountVoucherTran> getLstAccountVoucherTrans() {
        return lstAccountVoucherTrans;
    }

    /**
     * The caller's list reference is stored directly, so later changes the caller makes to that
     * list show up here. Passing null makes Gson leave the key out under its default settings.
     */
    public void setLstAccountVoucherTrans(List<LstAccountVoucherTran> lstAccountVoucherTrans) {
        this.lstAccountVoucherTrans = lstAccountVoucherTrans;
    }

    public Object getLstAccVoucherReference() {
        return lstAccVoucherReference;
    }

    public void setLstAccVoucherReference(Object lstAccVoucherReference) {
        this.lstAccVoucherReference = lstAccVoucherReference;
    }

    public Object getLstBusinessArea() {
        return lstBusinessArea;
    }

    public void setLstBusinessArea(Object lstBusinessArea) {
        this.lstBusinessArea = lstBusinessArea;
    }

    public Object getLstCostCenters() {
        return lstCostCenters;
    }

    public void setLstCostCenters(Object lstCostCenters) {
        this.lstCostCenters = lstCostCenters;
    }

    /**
     * The setter accepts any type, so the JSON that Gson writes reflects the runtime value. A
     * BigDecimal, a String or a Double each give a differently shaped "Amount" entry.
     */
    public Object getAmount() {
        return amount;
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public Object getOldVDate() {
        return oldVDate;
    }

    public void setOldVDate(Object oldVDate) {
        this.oldVDate = oldVDate;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public Object getOpUserId() {
        return opUserId;
    }

    public void setOpUserId(Object opUserId) {
        this.opUserId = opUserId;
    }

    /**
     * This field maps to the wire key "Attechment" spelled exactly as written. Changing the
     * annotation string would stop the value from binding to that key.
     */
    public Object getAttechment() {
        return attechment;
    }

    public void setAttechment(Object attechment) {
        this.attechment = attechment;
    }

    public Object getLstModeOfPayment() {
        return lstModeOfPayment;
    }

    public void setLstModeOfPayment(Object lstModeOfPayment) {
        this.lstModeOfPayment = lstModeOfPayment;
    }

    public String getModeOfPaymentCode() {
        return modeOfPaymentCode;
    }

    public void setModeOfPaymentCode(String modeOfPaymentCode) {
        this.modeOfPaymentCode = modeOfPaymentCode;
    }

    public String getModeOfPaymentName() {
        return modeOfPaymentName;
    }

    public void setModeOfPaymentName(String modeOfPaymentName) {
        this.modeOfPaymentName = modeOfPaymentName;
    }

    public Object getPeriodFrom() {
        return periodFrom;
    }

    public void setPeriodFrom(Object periodFrom) {
        this.periodFrom = periodFrom;
    }

    public Object getFyFrom() {
        return fyFrom;
    }

    public void setFyFrom(Object fyFrom) {
        this.fyFrom = fyFrom;
    }

    public Object getFyTo() {
        return fyTo;
    }

    public void setFyTo(Object fyTo) {
        this.fyTo = fyTo;
    }

    public Object getHeader() {
        return header;
    }

    public void setHeader(Object header) {
        this.header = header;
    }

    public Object getLineItemData() {
        return lineItemData;
    }

    public void setLineItemData(Object lineItemData) {
        this.lineItemData = lineItemData;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public Object getClubChequeReceiptId() {
        return clubChequeReceiptId;
    }

    public void setClubChequeReceiptId(Object clubChequeReceiptId) {
        this.clubChequeReceiptId = clubChequeReceiptId;
    }

    /**
     * This returns the boxed Integer, which is null when Engg_EntryNo was absent from the JSON.
     */
    public Integer getEnggEntryNo() {
        return enggEntryNo;
    }

    public void setEnggEntryNo(Integer enggEntryNo) {
        this.enggEntryNo = enggEntryNo;
    }

    public Object getRemoveBankRecoEffect() {
        return removeBankRecoEffect;
    }

    public void setRemoveBankRecoEffect(Object removeBankRecoEffect) {
        this.removeBankRecoEffect = removeBankRecoEffect;
    }

    public Object getAutoId() {
        return autoId;
    }

    public void setAutoId(Object autoId) {
        this.autoId = autoId;
    }

    public Object getAutoDesc() {
        return autoDesc;
    }

    public void setAutoDesc(Object autoDesc) {
        this.autoDesc = autoDesc;
    }

    public Object getPaymentRequestId() {
        return paymentRequestId;
    }

    public void setPaymentRequestId(Object paymentRequestId) {
        this.paymentRequestId = paymentRequestId;
    }

    public String getChqReturnVchId() {
        return chqReturnVchId;
    }

    public void setChqReturnVchId(String chqReturnVchId) {
        this.chqReturnVchId = chqReturnVchId;
    }

    public String getDonorName() {
        return donorName;
    }

    public void setDonorName(String donorName) {
        this.donorName = donorName;
    }

    public String getDonorAddress() {
        return donorAddress;
    }

    public void setDonorAddress(String donorAddress) {
        this.donorAddress = donorAddress;
    }

    public String getDonorPanNo() {
        return donorPanNo;
    }

    public void setDonorPanNo(String donorPanNo) {
        this.donorPanNo = donorPanNo;
    }

    public String getDonorAadharNo() {
        return donorAadharNo;
    }

    public void setDonorAadharNo(String donorAadharNo) {
        this.donorAadharNo = donorAadharNo;
    }

    public String getDonorPhone() {
        return donorPhone;
    }

    public void setDonorPhone(String donorPhone) {
        this.donorPhone = donorPhone;
    }

    public String getDonorRecieptFrom() {
        return donorRecieptFrom;
    }

    public void setDonorRecieptFrom(String donorRecieptFrom) {
        this.donorRecieptFrom = donorRecieptFrom;
    }

    /**
     * The message is returned in its deserialized type, and as null when the JSON has no
     * "strMessage" key.
     */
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

}

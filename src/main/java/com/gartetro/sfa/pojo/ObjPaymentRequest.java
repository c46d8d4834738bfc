/*
 * Carries one payment request between the program and a JSON service through Gson, with each
 * private field bound to the key named in its @SerializedName. Identifiers, names, dates, the
 * amount and the approval flag are typed fields. The transaction, reference and cost blocks,
 * lookup lists and message fields are left as Object or List<Object>, so the incoming JSON decides
 * their shape. The getter and setter pairs only read or replace a field, with no checks or copies,
 * and Gson itself reads and writes the fields directly. Because the class implements Serializable,
 * an instance can go through Java object streams, provided every non-null field value is itself
 * serializable.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
 * removing a field changes it, and instances serialized before the change then fail to deserialize
 * with InvalidClassException.
 */
public class ObjPaymentRequest implements Serializable {

    /**
     * Keys are matched exactly, including case, and this class mixes styles such as "Id",
     * "strAction", "Json_TransData" and "DT_TransData"; each annotation string must keep the
     * server's spelling even where the Java field name differs.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Ids")
    @Expose
    private Object ids;
    /**
     * Integer rather than int, so an absent or JSON-null YearKey stays null; a value sent as 5.0
     * reads as 5, but a fractional value such as 5.5 makes Gson throw and the whole request fails
     * to parse.
     */
    @SerializedName("YearKey")
    @Expose
    private Integer yearKey;
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("ReqTypeId")
    @Expose
    private String reqTypeId;
    @SerializedName("ReqTypeName")
    @Expose
    private String reqTypeName;
    @SerializedName("ReqNo")
    @Expose
    private String reqNo;
    /**
     * Request, payment, created and updated dates are all plain strings; nothing here parses them,
     * so any format the service sends is passed through unchanged.
     */
    @SerializedName("ReqDate")
    @Expose
    private String reqDate;
    @SerializedName("PaymentDate")
    @Expose
    private String paymentDate;
    @SerializedName("Requestor")
    @Expose
    private String requestor;
    @SerializedName("PayTo")
    @Expose
    private String payTo;
    @SerializedName("PayToLedgerId")
    @Expose
    private String payToLedgerId;
    @SerializedName("PayToLedgerName")
    @Expose
    private String payToLedgerName;
    @SerializedName("RefTypeCode")
    @Expose
    private String refTypeCode;
    @SerializedName("RefTypeName")
    @Expose
    private String refTypeName;
    @SerializedName("RefTypeId")
    @Expose
    private String refTypeId;
    @SerializedName("RefDocNo")
    @Expose
    private String refDocNo;
    /**
     * Amount is a binary double, so a JSON 100.10 is held as the nearest double, and adding 0.1
     * and 0.2 gives 0.30000000000000004; totals need rounding before display or exact comparison.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("Narration")
    @Expose
    private String narration;
    /**
     * Boolean rather than boolean, so there are three states: true, false, and null when the key
     * is missing; a test written as if (getSendForApproval()) throws NullPointerException on null.
     */
    @SerializedName("SendForApproval")
    @Expose
    private Boolean sendForApproval;
    @SerializedName("ApprovalStatusCode")
    @Expose
    private String approvalStatusCode;
    @SerializedName("ApprovalStatus")
    @Expose
    private String approvalStatus;
    /**
     * UserId is Object, unlike the String-typed CreatedBy and UpdatedBy; a JSON string arrives as
     * a String, but a JSON number arrives as a Double.
     */
    @SerializedName("UserId")
    @Expose
    private Object userId;
    @SerializedName("CreatedBy")
    @Expose
    private String createdBy;
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    @SerializedName("UpdatedBy")
    @Expose
    private String updatedBy;
    @SerializedName("UpdatedDate")
    @Expose
    private String updatedDate;
    @SerializedName("strAction")
    @Expose
    private String strAction;
    /**
     * TotalAmount is Object, unlike Amount, so a JSON number such as 1500 deserializes as the
     * Double 1500.0, and casting it to Integer throws ClassCastException.
     */
    @SerializedName("TotalAmount")
    @Expose
    private Object totalAmount;
    @SerializedName("InvoiceTypeCode")
    @Expose
    private Object invoiceTypeCode;
    @SerializedName("lstPaymentRequestType")
    @Expose
    private Object lstPaymentRequestType;
    @SerializedName("lstBusinessAreas")
    @Expose
    private Object lstBusinessAreas;
    /**
     * Attechment is the only field whose type is a class of its own; Gson builds it from a nested
     * JSON object, and Java serialization of this request also needs that value to be
     * serializable.
     */
    @SerializedName("Attechment")
    @Expose
    private Attechment attechment;
    /**
     * The Json_, DT_ and lst variants of the transaction, reference and cost data are separate
     * untyped fields; Gson fills only those whose keys are present and leaves the rest null.
     */
    @SerializedName("Json_TransData")
    @Expose
    private Object jsonTransData;
    @SerializedName("Json_RefTransData")
    @Expose
    private Object jsonRefTransData;
    @SerializedName("Json_CostRefTransData")
    @Expose
    private Object jsonCostRefTransData;
    @SerializedName("TDSTransData")
    @Expose
    private Object tDSTransData;
    /**
     * The explicit null initializer matches the default, so a missing key leaves the list null
     * rather than empty and callers must null-check before iterating; JSON objects inside it
     * become Map instances.
     */
    @SerializedName("lstTransData")
    @Expose
    private List<Object> lstTransData = null;
    @SerializedName("DT_TransData")
    @Expose
    private Object dTTransData;
    @SerializedName("lstRefTransData")
    @Expose
    private Object lstRefTransData;
    @SerializedName("DT_RefTransData")
    @Expose
    private Object dTRefTransData;
    @SerializedName("lstCostRefTransData")
    @Expose
    private Object lstCostRefTransData;
    @SerializedName("DT_CostRefTransData")
    @Expose
    private Object dTCostRefTransData;
    /**
     * With Gson's default settings, null fields are omitted when writing, so these message fields
     * only appear in outgoing JSON once they have been set.
     */
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getIds() {
        return ids;
    }

    public void setIds(Object ids) {
        this.ids = ids;
    }

    public Integer getYearKey() {
        return yearKey;
    }

    public void setYearKey(Integer yearKey) {
        this.yearKey = yearKey;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getReqTypeId() {
        return reqTypeId;
    }

    public void setReqTypeId(String reqTypeId) {
        this.reqTypeId = reqTypeId;
    }

    public String getReqTypeName() {
        return reqTypeName;
    }

    public void setReqTypeName(String reqTypeName) {
        this.reqTypeName = reqTypeName;
    }

    public String getReqNo() {
        return reqNo;
    }

    public void setReqNo(String reqNo) {
        this.reqNo = reqNo;
    }

    public String getReqDate() {
        return reqDate;
    }

    public void setReqDate(String reqDate) {
        this.reqDate = reqDate;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getRequestor() {
        return requestor;
    }

    public void setRequestor(String requestor) {
        this.requestor = requestor;
    }

    public String getPayTo() {
        return payTo;
    }

    public void setPayTo(String payTo) {
        this.payTo = payTo;
    }

    public String getPayToLedgerId() {
        return payToLedgerId;
    }

    public void setPayToLedgerId(String payToLedgerId) {
        this.payToLedgerId = payToLedgerId;
    }

    public String getPayToLedgerName() {
        return payToLedgerName;
    }

    public void setPayToLedgerName(String payToLedgerName) {
        this.payToLedgerName = payToLedgerName;
    }

    public String getRefTypeCode() {
        return refTypeCode;
    }

    public void setRefTypeCode(String refTypeCode) {
        this.refTypeCode = refTypeCode;
    }

    public String getRefTypeName() {
        return refTypeName;
    }

    public void setRefTypeName(String refTypeName) {
        this.refTypeName = refTypeName;
    }

    public String getRefTypeId() {
        return refTypeId;
    }

    public void setRefTypeId(String refTypeId) {
        this.refTypeId = refTypeId;
    }

    public String getRefDocNo() {
        return refDocNo;
    }

    public void setRefDocNo(String refDocNo) {
        this.refDocNo = refDocNo;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getNarration() {
        return narration;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }

    public Boolean getSendForApproval() {
        return sendForApproval;
    }

    public void setSendForApproval(Boolean sendForApproval) {
        this.sendForApproval = sendForApproval;
    }

    public String getApprovalStatusCode() {
        return approvalStatusCode;
    }

    public void setApprovalStatusCode(String approvalStatusCode) {
        this.approvalStatusCode = approvalStatusCode;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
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

    public String getStrAction() {
        return strAction;
    }

    public void setStrAction(String strAction) {
        this.strAction = strAction;
    }

    public Object getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Object totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Object getInvoiceTypeCode() {
        return invoiceTypeCode;
    }

    public void setInvoiceTypeCode(Object invoiceTypeCode) {
        this.invoiceTypeCode = invoiceTypeCode;
    }

    public Object getLstPaymentRequestType() {
        return lstPaymentRequestType;
    }

    public void setLstPaymentRequestType(Object lstPaymentRequestType) {
        this.lstPaymentRequestType = lstPaymentRequestType;
    }

    public Object getLstBusinessAreas() {
        return lstBusinessAreas;
    }

    public void setLstBusinessAreas(Object lstBusinessAreas) {
        this.lstBusinessAreas = lstBusinessAreas;
    }

    /**
     * Returns the nested object itself, so edits made through it change this request.
     */
    public Attechment getAttechment() {
        return attechment;
    }

    public void setAttechment(Attechment attechment) {
        this.attechment = attechment;
    }

    public Object getJsonTransData() {
        return jsonTransData;
    }

    public void setJsonTransData(Object jsonTransData) {
        this.jsonTransData = jsonTransData;
    }

    public Object getJsonRefTransData() {
        return jsonRefTransData;
    }

    public void setJsonRefTransData(Object jsonRefTransData) {
        this.jsonRefTransData = jsonRefTransData;
    }

    public Object getJsonCostRefTransData() {
        return jsonCostRefTransData;
    }

    public void setJsonCostRefTransData(Object jsonCostRefTransData) {
        this.jsonCostRefTransData = jsonCostRefTransData;
    }

    /**
     * Accessor names such as getTDSTransData and getDTTransData play no part in the JSON mapping,
     * which uses only the field annotations, so renaming them does not affect parsing.
     */
    public Object getTDSTransData() {
        return tDSTransData;
    }

    public void setTDSTransData(Object tDSTransData) {
        this.tDSTransData = tDSTransData;
    }

    public Object getDTTransData() {
        return dTTransData;
    }

    public void setDTTransData(Object dTTransData) {
        this.dTTransData = dTTransData;
    }

    public Object getDTRefTransData() {
        return dTRefTransData;
    }

    public void setDTRefTransData(Object dTRefTransData) {
        this.dTRefTransData = dTRefTransData;
    }

    public Object getDTCostRefTransData() {
        return dTCostRefTransData;
    }

    public void setDTCostRefTransData(Object dTCostRefTransData) {
        this.dTCostRefTransData = dTCostRefTransData;
    }

    public List<Object> getLstTransData() {
        return lstTransData;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getLstTransData and in the next JSON that Gson writes.
     */
    public void setLstTransData(List<Object> lstTransData) {
        this.lstTransData = lstTransData;
    }

    public Object getLstRefTransData() {
        return lstRefTransData;
    }

    public void setLstRefTransData(Object lstRefTransData) {
        this.lstRefTransData = lstRefTransData;
    }

    public Object getLstCostRefTransData() {
        return lstCostRefTransData;
    }

    public void setLstCostRefTransData(Object lstCostRefTransData) {
        this.lstCostRefTransData = lstCostRefTransData;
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
}

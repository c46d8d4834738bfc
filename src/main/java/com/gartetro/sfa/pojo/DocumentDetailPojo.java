/*
 * Gathers one document detail reply as Gson reads it from JSON. It has one slot per document kind:
 * quotation, payment request, sales order, purchase order, purchase requisition, stock transfer
 * request, indent, sales return and production order. It also holds the response code, message
 * type and message, an approval history list and a loosely typed list. A slot is set only when its
 * key appears in the JSON, so the caller tells which kind it received by which slot is non-null.
 * SalesOrder and PurchaseOrder share the ObjOrder type and differ only by the key they are read
 * from.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DocumentDetailPojo {

    @SerializedName("Quotation")
    @Expose
    private Quotation quotation;
    @SerializedName("ObjPaymentRequest")
    @Expose
    private ObjPaymentRequest objPaymentRequest;
    /**
     * Both order keys map to ObjOrder, so any JSON key that ObjOrder has no field for is dropped
     * by Gson for both order kinds.
     */
    @SerializedName("SalesOrder")
    @Expose
    private ObjOrder salesOrder;
    @SerializedName("PurchaseOrder")
    @Expose
    private ObjOrder purchaseOrder;
    @SerializedName("PurchaseRequisition")
    @Expose
    private PurchaseRequisition purchaseRequisition;
    @SerializedName("StockTransferRequest")
    @Expose
    private StockTransferRequest stockTransferRequest;
    @SerializedName("Indent")
    @Expose
    private Indent indent;
    @SerializedName("SalesReturn")
    @Expose
    private SalesReturn salesReturn;
    @SerializedName("ProductionOrder")
    @Expose
    private ProductionOrder productionOrder;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;
    /**
     * Gson binds this field by its key, not by the accessor names below, so renaming
     * getApprovalHistoryList or setApprovalHistoryList does not change how the JSON is read.
     */
    @SerializedName("GetApprovalHistoryList")
    @Expose
    private List<LstApprovalHistory> getApprovalHistoryList = null;
    /**
     * Elements are typed Object, so Gson builds generic values for each entry: JSON objects become
     * maps, numbers become Double and strings become String.
     */
    @SerializedName("GetAllGetPrdOrderDataBySOIdList")
    @Expose
    private List<Object> getAllGetPrdOrderDataBySOIdList = null;

    public List<LstApprovalHistory> getApprovalHistoryList() {
        return getApprovalHistoryList;
    }

    public void setApprovalHistoryList(List<LstApprovalHistory> getApprovalHistoryList) {
        this.getApprovalHistoryList = getApprovalHistoryList;
    }

    public List<Object> getGetAllGetPrdOrderDataBySOIdList() {
        return getAllGetPrdOrderDataBySOIdList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through the
     * getter.
     */
    public void setGetAllGetPrdOrderDataBySOIdList(List<Object> getAllGetPrdOrderDataBySOIdList) {
        this.getAllGetPrdOrderDataBySOIdList = getAllGetPrdOrderDataBySOIdList;
    }

    public Quotation getQuotation() {
        return quotation;
    }

    public void setQuotation(Quotation quotation) {
        this.quotation = quotation;
    }

    public ObjPaymentRequest getObjPaymentRequest() {
        return objPaymentRequest;
    }

    public void setObjPaymentRequest(ObjPaymentRequest objPaymentRequest) {
        this.objPaymentRequest = objPaymentRequest;
    }

    public ObjOrder getSalesOrder() {
        return salesOrder;
    }

    public void setSalesOrder(ObjOrder salesOrder) {
        this.salesOrder = salesOrder;
    }

    public ObjOrder getPurchaseOrder() {
        return purchaseOrder;
    }

    public void setPurchaseOrder(ObjOrder purchaseOrder) {
        this.purchaseOrder = purchaseOrder;
    }

    public PurchaseRequisition getPurchaseRequisition() {
        return purchaseRequisition;
    }

    public void setPurchaseRequisition(PurchaseRequisition purchaseRequisition) {
        this.purchaseRequisition = purchaseRequisition;
    }

    public StockTransferRequest getStockTransferRequest() {
        return stockTransferRequest;
    }

    public void setStockTransferRequest(StockTransferRequest stockTransferRequest) {
        this.stockTransferRequest = stockTransferRequest;
    }

    public Indent getIndent() {
        return indent;
    }

    public void setIndent(Indent indent) {
        this.indent = indent;
    }

    public SalesReturn getSalesReturn() {
        return salesReturn;
    }

    public void setSalesReturn(SalesReturn salesReturn) {
        this.salesReturn = salesReturn;
    }

    public ProductionOrder getProductionOrder() {
        return productionOrder;
    }

    public void setProductionOrder(ProductionOrder productionOrder) {
        this.productionOrder = productionOrder;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMsgType() {
        return responseMsgType;
    }

    public void setResponseMsgType(String responseMsgType) {
        this.responseMsgType = responseMsgType;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }
}

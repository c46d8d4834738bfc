/*
 * Holds the response for one pending-approval document. It carries an approval history list, one
 * field per document kind (sales order, stock transfer request, purchase requisition, purchase
 * order, quotation, production order, indent, sales return), an untyped list, and the
 * ResponseCode, ResponseMsgType and ResponseMsg strings. Gson fills each field from its annotated
 * key, and any field whose key is absent stays null, so a reader must check which document field
 * is non-null before using it. The accessors are plain reads and writes with no checks.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PendingApprovalDocDetailsPojo {

    /**
     * The field is named approvalHistory but its JSON key is GetApprovalHistoryList; only the
     * annotation decides the key, and the list is null when that key is missing.
     */
    @SerializedName("GetApprovalHistoryList")
    @Expose
    private List<LstApprovalHistory> approvalHistory = null;
    /**
     * The sales order is typed as ObjOrder rather than a class named after sales orders, so code
     * that reads it must use ObjOrder's members.
     */
    @SerializedName("SalesOrder")
    @Expose
    private ObjOrder salesOrder;
    @SerializedName("StockTransferRequest")
    @Expose
    private StockTransferRequest stockTransferRequest;
    @SerializedName("PurchaseRequisition")
    @Expose
    private PurchaseRequisition purchaseRequisition;
    @SerializedName("PurchaseOrder")
    @Expose
    private PurchaseOrder purchaseOrder;
    @SerializedName("Quotation")
    @Expose
    private Quotation quotation;
    /**
     * Declared as List<Object>, so Gson has no element type to target. JSON objects in it come
     * back as Gson's LinkedTreeMap, numbers as Double and strings as String, and callers must cast
     * or convert each element themselves.
     */
    @SerializedName("GetAllGetPrdOrderDataBySOIdList")
    @Expose
    private List<Object> getAllGetPrdOrderDataBySOIdList = null;
    @SerializedName("ProductionOrder")
    @Expose
    private ProductionOrder productionOrder;
    @SerializedName("Indent")
    @Expose
    private Indent indent;
    @SerializedName("SalesReturn")
    @Expose
    private SalesReturn salesReturn;
    /**
     * These three status strings use the same JSON keys as the other response classes here, so
     * they can be read the same way across responses.
     */
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public List<LstApprovalHistory> getApprovalHistory() {
        return approvalHistory;
    }

    public void setApprovalHistory(List<LstApprovalHistory> approvalHistory) {
        this.approvalHistory = approvalHistory;
    }

    /**
     * The accessor names repeat the Get prefix because they wrap a field whose name already starts
     * with get; renaming them changes only the Java API, not the JSON mapping.
     */
    public List<Object> getGetAllGetPrdOrderDataBySOIdList() {
        return getAllGetPrdOrderDataBySOIdList;
    }

    public void setGetAllGetPrdOrderDataBySOIdList(List<Object> getAllGetPrdOrderDataBySOIdList) {
        this.getAllGetPrdOrderDataBySOIdList = getAllGetPrdOrderDataBySOIdList;
    }

    public Quotation getQuotation() {
        return quotation;
    }

    public void setQuotation(Quotation quotation) {
        this.quotation = quotation;
    }

    public ObjOrder getSalesOrder() {
        return salesOrder;
    }

    public void setSalesOrder(ObjOrder salesOrder) {
        this.salesOrder = salesOrder;
    }

    public PurchaseOrder getPurchaseOrder() {
        return purchaseOrder;
    }

    public void setPurchaseOrder(PurchaseOrder purchaseOrder) {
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

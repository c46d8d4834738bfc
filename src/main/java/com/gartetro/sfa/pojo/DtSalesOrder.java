/*
 * Carries one sales order header exchanged as JSON through Gson, with each field bound by
 * @SerializedName to a key such as "Vendor_Customer_Id", so Java names can differ from the wire
 * format. Gson sets the private fields directly, and the getters and setters serve code working
 * with an already parsed order. Implementing Serializable lets a whole order be written with Java
 * serialization, as long as the values held in its Object fields are serializable too. Most
 * values, dates and amounts included, stay as the JSON's text; only a few are typed as Double,
 * Integer or Boolean.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing a field changes it for previously serialized orders.
 */
public class DtSalesOrder implements Serializable {

    @Expose
    @SerializedName("Id")
    private String id;
    /**
     * Created, updated, document and plain dates are all kept as raw strings that nothing here
     * parses, so their format is whatever the JSON carries, and comparing them as strings orders
     * them correctly only if that format sorts lexically.
     */
    @Expose
    @SerializedName("CreatedDate")
    private String createdDate;
    @Expose
    @SerializedName("UpdatedDate")
    private String updatedDate;
    @Expose
    @SerializedName("TenantId")
    private String tenantId;
    @Expose
    @SerializedName("OrderTypeCode")
    private String orderTypeCode;
    @Expose
    @SerializedName("DocNo")
    private String docNo;
    @Expose
    @SerializedName("CPONo")
    private String cPONo;
    @Expose
    @SerializedName("PlantName")
    private String plantName;
    @Expose
    @SerializedName("PlantId")
    private String plantId;
    /**
     * The key uses underscores while the field is camel case; the annotation string, not the field
     * name, must match the JSON.
     */
    @Expose
    @SerializedName("Vendor_Customer_Id")
    private String vendorCustomerId;
    @Expose
    @SerializedName("Vendor_Customer_Name")
    private String vendorCustomerName;
    @Expose
    @SerializedName("BillTo")
    private String billTo;
    @Expose
    @SerializedName("ShipTo")
    private String shipTo;
    @Expose
    @SerializedName("SalesExecutiveID")
    private String salesExecutiveID;
    @Expose
    @SerializedName("Date")
    private String date;
    @Expose
    @SerializedName("DocDate")
    private String docDate;
    /**
     * OrderTotalAmount is a String while PendingReceiptAmount below is a Double; Gson copies a
     * JSON number into this String as its text, so 1500.5 is stored as "1500.5" and must be parsed
     * before arithmetic.
     */
    @Expose
    @SerializedName("OrderTotalAmount")
    private String orderTotalAmount;
    /**
     * Gson reads a JSON number, or a quoted numeric string such as "250.75", into this Double and
     * leaves it null when the key is absent or null; text that isn't a number makes Gson throw
     * while parsing the whole order.
     */
    @Expose
    @SerializedName("PendingReceiptAmount")
    private Double pendingReceiptAmount;
    @Expose
    @SerializedName("DocTypeName")
    private String docTypeName;
    @Expose
    @SerializedName("DocTypeid")
    private String docTypeid;
    @Expose
    @SerializedName("Delivered")
    private String delivered;
    /**
     * RecordCount and RowNo are boxed Integers and so are null when the JSON omits them; unboxing
     * into an int, as in int n = order.getRecordCount(), then throws NullPointerException.
     */
    @Expose
    @SerializedName("RecordCount")
    private Integer recordCount;
    @Expose
    @SerializedName("RowNo")
    private Integer rowNo;
    @Expose
    @SerializedName("ApprovalStatus")
    private String approvalStatus;
    /**
     * Boxed Boolean with three states: true, false, or null when the key is missing. A check like
     * Boolean.TRUE.equals(getReceiptAgstOrderAllowed()) treats null as false without throwing.
     */
    @Expose
    @SerializedName("ReceiptAgstOrderAllowed")
    private Boolean receiptAgstOrderAllowed;
    @Expose
    @SerializedName("Remarks")
    private String remarks;
    @Expose
    @SerializedName("CurrencyId")
    private String currencyId;
    /**
     * Declared Object, so Gson fills it with whatever JSON type arrives: a String for text, a
     * Double for any number, a Boolean, or a map or list for nested JSON; callers must test the
     * type before casting.
     */
    @Expose
    @SerializedName("RefDocType")
    private Object refDocType;
    /**
     * Shares the key "ApprovalStatusCode" with DtPendingSODatum but is typed String here and
     * Object there, so a JSON value of 3 arrives here as "3" and there as the Double 3.0.
     */
    @Expose
    @SerializedName("ApprovalStatusCode")
    private String approvalStatusCode;
    @Expose
    @SerializedName("IsBlanketPO")
    private Boolean isBlanketPO;
    @Expose
    @SerializedName("SalesAreaId")
    private String salesAreaId;
    @Expose
    @SerializedName("SalesRegionId")
    private String salesRegionId;
    @Expose
    @SerializedName("SalesTerritoriesId")
    private String salesTerritoriesId;
    /**
     * StoreId and the retail and cash customer fields below are untyped Object like RefDocType;
     * Java serialization of the order succeeds only if whatever Gson placed in them is
     * serializable.
     */
    @Expose
    @SerializedName("StoreId")
    private Object storeId;
    @Expose
    @SerializedName("RetailCust_Name")
    private Object retailCustName;
    @Expose
    @SerializedName("RetailCust_MobileNo")
    private Object retailCustMobileNo;
    @Expose
    @SerializedName("Cash_CustomerVendor_Name")
    private Object cashCustomerVendorName;
    @Expose
    @SerializedName("Cash_CustomerVendor_Phone")
    private Object cashCustomerVendorPhone;
    @Expose
    @SerializedName("Cash_CustomerVendor_PAN")
    private Object cashCustomerVendorPAN;
    @Expose
    @SerializedName("Cash_CustomerVendor_Adhar")
    private Object cashCustomerVendorAdhar;
    @Expose
    @SerializedName("Cash_CustomerVendor_GSTIN")
    private Object cashCustomerVendorGSTIN;

    /**
     * Accessors are listed in a different order from the fields; Gson ignores them, so their order
     * and names have no effect on the JSON mapping.
     */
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getOrderTypeCode() {
        return orderTypeCode;
    }

    public void setOrderTypeCode(String orderTypeCode) {
        this.orderTypeCode = orderTypeCode;
    }

    public String getDocNo() {
        return docNo;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    public String getCPONo() {
        return cPONo;
    }

    public void setCPONo(String cPONo) {
        this.cPONo = cPONo;
    }

    public String getPlantName() {
        return plantName;
    }

    public void setPlantName(String plantName) {
        this.plantName = plantName;
    }

    public String getPlantId() {
        return plantId;
    }

    public void setPlantId(String plantId) {
        this.plantId = plantId;
    }

    public String getVendorCustomerId() {
        return vendorCustomerId;
    }

    public void setVendorCustomerId(String vendorCustomerId) {
        this.vendorCustomerId = vendorCustomerId;
    }

    public String getVendorCustomerName() {
        return vendorCustomerName;
    }

    public void setVendorCustomerName(String vendorCustomerName) {
        this.vendorCustomerName = vendorCustomerName;
    }

    public String getBillTo() {
        return billTo;
    }

    public void setBillTo(String billTo) {
        this.billTo = billTo;
    }

    public String getShipTo() {
        return shipTo;
    }

    public void setShipTo(String shipTo) {
        this.shipTo = shipTo;
    }

    public String getSalesExecutiveID() {
        return salesExecutiveID;
    }

    public void setSalesExecutiveID(String salesExecutiveID) {
        this.salesExecutiveID = salesExecutiveID;
    }

    public String getDocDate() {
        return docDate;
    }

    public void setDocDate(String docDate) {
        this.docDate = docDate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public void setOrderTotalAmount(String orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    /**
     * Returns the boxed value, so an expression like getPendingReceiptAmount() > 0 unboxes it and
     * throws NullPointerException when the amount was absent from the JSON.
     */
    public Double getPendingReceiptAmount() {
        return pendingReceiptAmount;
    }

    public void setPendingReceiptAmount(Double pendingReceiptAmount) {
        this.pendingReceiptAmount = pendingReceiptAmount;
    }

    public String getDocTypeName() {
        return docTypeName;
    }

    public void setDocTypeName(String docTypeName) {
        this.docTypeName = docTypeName;
    }

    public String getDocTypeid() {
        return docTypeid;
    }

    public void setDocTypeid(String docTypeid) {
        this.docTypeid = docTypeid;
    }

    public String getDelivered() {
        return delivered;
    }

    public void setDelivered(String delivered) {
        this.delivered = delivered;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public Boolean getReceiptAgstOrderAllowed() {
        return receiptAgstOrderAllowed;
    }

    public void setReceiptAgstOrderAllowed(Boolean receiptAgstOrderAllowed) {
        this.receiptAgstOrderAllowed = receiptAgstOrderAllowed;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public String getApprovalStatusCode() {
        return approvalStatusCode;
    }

    public void setApprovalStatusCode(String approvalStatusCode) {
        this.approvalStatusCode = approvalStatusCode;
    }

    /**
     * Named getIsBlanketPO rather than isBlanketPO; only code that calls it directly depends on
     * that name, since Gson binds the field itself.
     */
    public Boolean getIsBlanketPO() {
        return isBlanketPO;
    }

    public void setIsBlanketPO(Boolean isBlanketPO) {
        this.isBlanketPO = isBlanketPO;
    }

    public String getSalesAreaId() {
        return salesAreaId;
    }

    public void setSalesAreaId(String salesAreaId) {
        this.salesAreaId = salesAreaId;
    }

    public String getSalesRegionId() {
        return salesRegionId;
    }

    public void setSalesRegionId(String salesRegionId) {
        this.salesRegionId = salesRegionId;
    }

    public String getSalesTerritoriesId() {
        return salesTerritoriesId;
    }

    public void setSalesTerritoriesId(String salesTerritoriesId) {
        this.salesTerritoriesId = salesTerritoriesId;
    }

    public Object getStoreId() {
        return storeId;
    }

    public void setStoreId(Object storeId) {
        this.storeId = storeId;
    }

    public Object getCashCustomerVendorName() {
        return cashCustomerVendorName;
    }

    public void setCashCustomerVendorName(Object cashCustomerVendorName) {
        this.cashCustomerVendorName = cashCustomerVendorName;
    }

    public Object getCashCustomerVendorPhone() {
        return cashCustomerVendorPhone;
    }

    public void setCashCustomerVendorPhone(Object cashCustomerVendorPhone) {
        this.cashCustomerVendorPhone = cashCustomerVendorPhone;
    }

    public Object getCashCustomerVendorPAN() {
        return cashCustomerVendorPAN;
    }

    public void setCashCustomerVendorPAN(Object cashCustomerVendorPAN) {
        this.cashCustomerVendorPAN = cashCustomerVendorPAN;
    }

    public Object getCashCustomerVendorAdhar() {
        return cashCustomerVendorAdhar;
    }

    public void setCashCustomerVendorAdhar(Object cashCustomerVendorAdhar) {
        this.cashCustomerVendorAdhar = cashCustomerVendorAdhar;
    }

    public Object getCashCustomerVendorGSTIN() {
        return cashCustomerVendorGSTIN;
    }

    public void setCashCustomerVendorGSTIN(Object cashCustomerVendorGSTIN) {
        this.cashCustomerVendorGSTIN = cashCustomerVendorGSTIN;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Object getRefDocType() {
        return refDocType;
    }

    public void setRefDocType(Object refDocType) {
        this.refDocType = refDocType;
    }

    public Object getRetailCustMobileNo() {
        return retailCustMobileNo;
    }

    public void setRetailCustMobileNo(Object retailCustMobileNo) {
        this.retailCustMobileNo = retailCustMobileNo;
    }

    public Object getRetailCustName() {
        return retailCustName;
    }

    public void setRetailCustName(Object retailCustName) {
        this.retailCustName = retailCustName;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }


}

/*
 * Represents one order header as Gson decodes it from JSON. It gives the document type, number and
 * date, the currency and its rates, the customer, remarks, the money breakdown from subtotal to
 * order total, the plant, the delivery date and the salesman. Gson writes straight into the
 * private fields by reflection, matching each @SerializedName key case-sensitively. The accessors
 * only expose the parsed values to other code, so changing a getter name does not alter the JSON
 * mapping. No value is validated, converted or derived here.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DtViewOnlineOrder {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("OrderTypeCode")
    @Expose
    private String orderTypeCode;
    @SerializedName("DocTypeId")
    @Expose
    private String docTypeId;
    @SerializedName("DocTypeName")
    @Expose
    private String docTypeName;
    /**
     * Dates are kept as the raw JSON strings, with no format parsed or checked. Sorting or
     * comparing DocDate or DeliveryDate needs them parsed first, because string order matches date
     * order only for some formats.
     */
    @SerializedName("DocDate")
    @Expose
    private String docDate;
    @SerializedName("DocNo")
    @Expose
    private String docNo;
    @SerializedName("CurrencyId")
    @Expose
    private String currencyId;
    /**
     * Rates are boxed Double, so a missing key leaves the field null. Any arithmetic that unboxes
     * it, for instance with exchRate, then throws NullPointerException.
     */
    @SerializedName("BaseRate")
    @Expose
    private Double baseRate;
    /**
     * The field begins with a lowercase f, while its accessors are getFCRate and setFCRate. The
     * JSON binding depends only on the "FCRate" key, not on either spelling.
     */
    @SerializedName("FCRate")
    @Expose
    private Double fCRate;
    @SerializedName("ExchRate")
    @Expose
    private Double exchRate;
    @SerializedName("CurrencyName")
    @Expose
    private String currencyName;
    @SerializedName("Vendor_Customer_Id")
    @Expose
    private String vendorCustomerId;
    @SerializedName("Vendor_Customer_Name")
    @Expose
    private String vendorCustomerName;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    /**
     * SubTotal, TaxAmount, OtherAmount, RoundOffAmount and OrderTotalAmount are each stored as
     * received. Nothing here adds them up or checks that the total agrees with its parts.
     */
    @SerializedName("SubTotal")
    @Expose
    private Double subTotal;
    @SerializedName("TaxAmount")
    @Expose
    private Double taxAmount;
    @SerializedName("OtherAmount")
    @Expose
    private Double otherAmount;
    @SerializedName("RoundOffAmount")
    @Expose
    private Double roundOffAmount;
    @SerializedName("OrderTotalAmount")
    @Expose
    private Double orderTotalAmount;
    @SerializedName("PlantId")
    @Expose
    private String plantId;
    @SerializedName("PlantName")
    @Expose
    private String plantName;
    @SerializedName("DeliveryDate")
    @Expose
    private String deliveryDate;
    /**
     * Customer, plant and salesman each come as separate id and name strings. Nothing ties a name
     * to its id, so changing one through a setter leaves the other as it was.
     */
    @SerializedName("SalesmanId")
    @Expose
    private String salesmanId;
    @SerializedName("SalesmanName")
    @Expose
    private String salesmanName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderTypeCode() {
        return orderTypeCode;
    }

    public void setOrderTypeCode(String orderTypeCode) {
        this.orderTypeCode = orderTypeCode;
    }

    public String getDocTypeId() {
        return docTypeId;
    }

    public void setDocTypeId(String docTypeId) {
        this.docTypeId = docTypeId;
    }

    public String getDocTypeName() {
        return docTypeName;
    }

    public void setDocTypeName(String docTypeName) {
        this.docTypeName = docTypeName;
    }

    public String getDocDate() {
        return docDate;
    }

    public void setDocDate(String docDate) {
        this.docDate = docDate;
    }

    public String getDocNo() {
        return docNo;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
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

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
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

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(Double subTotal) {
        this.subTotal = subTotal;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public Double getOtherAmount() {
        return otherAmount;
    }

    public void setOtherAmount(Double otherAmount) {
        this.otherAmount = otherAmount;
    }

    public Double getRoundOffAmount() {
        return roundOffAmount;
    }

    public void setRoundOffAmount(Double roundOffAmount) {
        this.roundOffAmount = roundOffAmount;
    }

    public Double getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public void setOrderTotalAmount(Double orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public String getPlantId() {
        return plantId;
    }

    public void setPlantId(String plantId) {
        this.plantId = plantId;
    }

    public String getPlantName() {
        return plantName;
    }

    public void setPlantName(String plantName) {
        this.plantName = plantName;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(String salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

}

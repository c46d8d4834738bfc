/*
 * Holds a sales invoice or credit note detail as Gson reads it. It carries header fields such as
 * party names, sales hierarchy names, currency, plant and store, then the amounts and four child
 * lists: item lines, service lines, deductions, and batch or serial details. Only Gson sets the
 * fields, by reflection from the keys in @SerializedName, and callers read them through getters.
 * The class implements Serializable, so an instance can be written with Java serialization, for
 * example into an Intent extra.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The invoice header and lines of a sales invoice or credit note detail (key "objInvoice").
 */
public class ObjSI implements Serializable {

    /**
     * Id is kept as text, so any value the reply sends, leading zeros included, survives
     * unchanged. No serialVersionUID is declared, so Java derives one from the class shape, and
     * adding or removing a field makes bytes written before the change unreadable after it.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("DocTypeName")
    @Expose
    private String docTypeName;
    @SerializedName("DocNo")
    @Expose
    private String docNo;
    @SerializedName("DocDate")
    @Expose
    private String docDate;
    @SerializedName("DueDate")
    @Expose
    private String dueDate;
    /**
     * Plain text only; nothing here looks up the document it names.
     */
    @SerializedName("AgainstInvoiceNo")
    @Expose
    private String againstInvoiceNo;
    @SerializedName("Vendor_Customer_Name")
    @Expose
    private String vendorCustomerName;
    /**
     * Bill-to, ship-to and payer names come from keys separate from Vendor_Customer_Name and may
     * differ. When one is null, nothing falls back to another.
     */
    @SerializedName("BillToName")
    @Expose
    private String billToName;
    @SerializedName("ShipToName")
    @Expose
    private String shipToName;
    @SerializedName("PayerName")
    @Expose
    private String payerName;
    @SerializedName("AgentName")
    @Expose
    private String agentName;
    @SerializedName("Destination")
    @Expose
    private String destination;
    @SerializedName("DeliveryAddress")
    @Expose
    private String deliveryAddress;
    @SerializedName("CostCenterName")
    @Expose
    private String costCenterName;
    @SerializedName("PaymentTermsName")
    @Expose
    private String paymentTermsName;
    @SerializedName("BusinessAreaName")
    @Expose
    private String businessAreaName;
    /**
     * The sales hierarchy fields, from salesman through territory, are display names only; no ids
     * for them are read here.
     */
    @SerializedName("SalesmanName")
    @Expose
    private String salesmanName;
    @SerializedName("SalesChannelName")
    @Expose
    private String salesChannelName;
    @SerializedName("SalesDivisionName")
    @Expose
    private String salesDivisionName;
    @SerializedName("SalesAreaName")
    @Expose
    private String salesAreaName;
    @SerializedName("SalesRegionName")
    @Expose
    private String salesRegionName;
    @SerializedName("SalesTerritoryName")
    @Expose
    private String salesTerritoryName;
    /**
     * Currency comes as both id and name, whereas ObjOrder reads only CurrencyName.
     */
    @SerializedName("CurrencyId")
    @Expose
    private String currencyId;
    @SerializedName("CurrencyName")
    @Expose
    private String currencyName;
    @SerializedName("PlantId")
    @Expose
    private String plantId;
    @SerializedName("PlantName")
    @Expose
    private String plantName;
    @SerializedName("StoreId")
    @Expose
    private String storeId;
    /**
     * Amounts are boxed Doubles taken as sent, so a missing key yields null. InvoiceTotalAmount is
     * never recomputed from the other amounts.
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
    @SerializedName("InvoiceTotalAmount")
    @Expose
    private Double invoiceTotalAmount;
    /**
     * Java serialization of an ObjSI also writes these lists. Every element class (LstIVTran,
     * LstIVServiceTran, LstDeduDetail and LstLogInventoryBatchSerialDetail) must itself be
     * Serializable, or writing fails with NotSerializableException.
     */
    @SerializedName("lstIVTrans")
    @Expose
    private List<LstIVTran> lstIVTrans;
    @SerializedName("lstIVServiceTrans")
    @Expose
    private List<LstIVServiceTran> lstIVServiceTrans;
    @SerializedName("lstDeduDetail")
    @Expose
    private List<LstDeduDetail> lstDeduDetail;
    /**
     * Batch and serial details are a separate list beside the item lines, not nested inside them,
     * and nothing here matches a detail to its line.
     */
    @SerializedName("lstLogInventoryBatchSerialDetails")
    @Expose
    private List<LstLogInventoryBatchSerialDetail> lstLogInventoryBatchSerialDetails;

    public String getId() {
        return id;
    }

    public String getDocTypeName() {
        return docTypeName;
    }

    public String getDocNo() {
        return docNo;
    }

    public String getDocDate() {
        return docDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getAgainstInvoiceNo() {
        return againstInvoiceNo;
    }

    public String getVendorCustomerName() {
        return vendorCustomerName;
    }

    public String getBillToName() {
        return billToName;
    }

    public String getShipToName() {
        return shipToName;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getDestination() {
        return destination;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getCostCenterName() {
        return costCenterName;
    }

    public String getPaymentTermsName() {
        return paymentTermsName;
    }

    public String getBusinessAreaName() {
        return businessAreaName;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public String getSalesChannelName() {
        return salesChannelName;
    }

    public String getSalesDivisionName() {
        return salesDivisionName;
    }

    public String getSalesAreaName() {
        return salesAreaName;
    }

    public String getSalesRegionName() {
        return salesRegionName;
    }

    public String getSalesTerritoryName() {
        return salesTerritoryName;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getPlantId() {
        return plantId;
    }

    public String getPlantName() {
        return plantName;
    }

    public String getStoreId() {
        return storeId;
    }

    public Double getSubTotal() {
        return subTotal;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public Double getOtherAmount() {
        return otherAmount;
    }

    public Double getRoundOffAmount() {
        return roundOffAmount;
    }

    public Double getInvoiceTotalAmount() {
        return invoiceTotalAmount;
    }

    public List<LstIVTran> getLstIVTrans() {
        return lstIVTrans;
    }

    public List<LstIVServiceTran> getLstIVServiceTrans() {
        return lstIVServiceTrans;
    }

    public List<LstDeduDetail> getLstDeduDetail() {
        return lstDeduDetail;
    }

    /**
     * Returns the list itself or null; Gson leaves an absent list unset, so a caller must check
     * for null before iterating.
     */
    public List<LstLogInventoryBatchSerialDetail> getLstLogInventoryBatchSerialDetails() {
        return lstLogInventoryBatchSerialDetails;
    }
}

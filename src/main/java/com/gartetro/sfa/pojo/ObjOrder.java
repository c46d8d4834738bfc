/*
 * Holds one order as Gson reads it from a JSON reply. Each private field is filled by reflection
 * from the key in its @SerializedName, and the class offers only getters, so the values stay as
 * the reply gave them. Header text, rates and totals sit beside three child lists: item lines,
 * service lines and other deductions, each typed by a line class that other replies reuse. A key
 * missing from the reply leaves its field null, and the boxed Double and Boolean types keep that
 * null apart from zero or false.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A sales or purchase order of the order and document detail replies.
 */
public class ObjOrder {

    @SerializedName("DocTypeName")
    @Expose
    private String docTypeName;
    @SerializedName("DocNo")
    @Expose
    private String docNo;
    /**
     * Dates arrive and stay as strings; nothing here parses them, so their format is whatever the
     * reply sends.
     */
    @SerializedName("DocDate")
    @Expose
    private String docDate;
    @SerializedName("DeliveryDate")
    @Expose
    private String deliveryDate;
    @SerializedName("Vendor_Customer_Id")
    @Expose
    private String vendorCustomerId;
    @SerializedName("Vendor_Customer_Name")
    @Expose
    private String vendorCustomerName;
    @SerializedName("CurrencyName")
    @Expose
    private String currencyName;
    /**
     * Double rather than double, so a missing rate stays null; auto-unboxing it, as in baseRate *
     * qty, throws NullPointerException.
     */
    @SerializedName("BaseRate")
    @Expose
    private Double baseRate;
    /**
     * Bound to the key FCRate through the annotation, so the field's own spelling plays no part in
     * parsing.
     */
    @SerializedName("FCRate")
    @Expose
    private Double fCRate;
    @SerializedName("PlantId")
    @Expose
    private String plantId;
    @SerializedName("PlantName")
    @Expose
    private String plantName;
    @SerializedName("StoreId")
    @Expose
    private String storeId;
    @SerializedName("StoreName")
    @Expose
    private String storeName;
    @SerializedName("DepartmentName")
    @Expose
    private String departmentName;
    @SerializedName("CostCenterName")
    @Expose
    private String costCenterName;
    @SerializedName("BuyerGroupName")
    @Expose
    private String buyerGroupName;
    @SerializedName("SalesmanName")
    @Expose
    private String salesmanName;
    @SerializedName("AgentName")
    @Expose
    private String agentName;
    @SerializedName("RefNo")
    @Expose
    private String refNo;
    @SerializedName("PaymentTermsName")
    @Expose
    private String paymentTermsName;
    @SerializedName("TaxFormsTypeName")
    @Expose
    private String taxFormsTypeName;
    @SerializedName("ShipToAddress")
    @Expose
    private String shipToAddress;
    @SerializedName("DeliveryAddress")
    @Expose
    private String deliveryAddress;
    @SerializedName("TermsConditionValue")
    @Expose
    private String termsConditionValue;
    /**
     * A Boolean, so three states come through: true, false, and null when the key is absent.
     */
    @SerializedName("IsRateContract")
    @Expose
    private Boolean isRateContract;
    /**
     * The IMP fields, through IMPInvoiceDate, are plain strings copied from the reply, with no
     * check tying one to another.
     */
    @SerializedName("IMPName")
    @Expose
    private String iMPName;
    @SerializedName("IMPAddress")
    @Expose
    private String iMPAddress;
    @SerializedName("IMPExciseRegNo")
    @Expose
    private String iMPExciseRegNo;
    @SerializedName("IMPImporterExporterCode")
    @Expose
    private String iMPImporterExporterCode;
    @SerializedName("IMPRange")
    @Expose
    private String iMPRange;
    @SerializedName("IMPDivision")
    @Expose
    private String iMPDivision;
    @SerializedName("IMPInvoiceNo")
    @Expose
    private String iMPInvoiceNo;
    @SerializedName("IMPInvoiceDate")
    @Expose
    private String iMPInvoiceDate;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    /**
     * The status text and its code are both kept as sent, and nothing here keeps them consistent
     * with each other.
     */
    @SerializedName("ApprovalStatus")
    @Expose
    private String approvalStatus;
    @SerializedName("ApprovalStatusCode")
    @Expose
    private String approvalStatusCode;
    /**
     * The amount fields hold the reply's own figures; this class never sums the lines or checks
     * OrderTotalAmount against SubTotal, TaxAmount, OtherAmount and RoundOffAmount.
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
    /**
     * The reply's key is lstOrderTranss, with a doubled s, while the field and getter use a single
     * one. Changing the annotation to match the field would leave this list null for replies that
     * use this key.
     */
    @SerializedName("lstOrderTranss")
    @Expose
    private List<LstOrderTrans> lstOrderTrans;
    /**
     * Service lines reuse LstIVServiceTran, the same line type ObjSI uses for invoices, so a
     * change to that class affects both.
     */
    @SerializedName("lstOrderServiceTrans")
    @Expose
    private List<LstIVServiceTran> lstOrderServiceTrans;
    /**
     * Deductions reuse LstDeduDetail, the same type as ObjSI's lstDeduDetail.
     */
    @SerializedName("lstOtherDeduction")
    @Expose
    private List<LstDeduDetail> lstOtherDeduction;

    public String getDocTypeName() {
        return docTypeName;
    }

    public String getDocNo() {
        return docNo;
    }

    public String getDocDate() {
        return docDate;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getVendorCustomerId() {
        return vendorCustomerId;
    }

    public String getVendorCustomerName() {
        return vendorCustomerName;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public Double getBaseRate() {
        return baseRate;
    }

    public Double getFCRate() {
        return fCRate;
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

    public String getStoreName() {
        return storeName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getCostCenterName() {
        return costCenterName;
    }

    public String getBuyerGroupName() {
        return buyerGroupName;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getPaymentTermsName() {
        return paymentTermsName;
    }

    public String getTaxFormsTypeName() {
        return taxFormsTypeName;
    }

    public String getShipToAddress() {
        return shipToAddress;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getTermsConditionValue() {
        return termsConditionValue;
    }

    public Boolean getIsRateContract() {
        return isRateContract;
    }

    public String getIMPName() {
        return iMPName;
    }

    public String getIMPAddress() {
        return iMPAddress;
    }

    public String getIMPExciseRegNo() {
        return iMPExciseRegNo;
    }

    public String getIMPImporterExporterCode() {
        return iMPImporterExporterCode;
    }

    public String getIMPRange() {
        return iMPRange;
    }

    public String getIMPDivision() {
        return iMPDivision;
    }

    public String getIMPInvoiceNo() {
        return iMPInvoiceNo;
    }

    public String getIMPInvoiceDate() {
        return iMPInvoiceDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getApprovalStatusCode() {
        return approvalStatusCode;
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

    public Double getOrderTotalAmount() {
        return orderTotalAmount;
    }

    /**
     * Returns the list Gson built, not a copy, so a change made through it is seen by every later
     * caller. It is null, not empty, when the key is missing.
     */
    public List<LstOrderTrans> getLstOrderTrans() {
        return lstOrderTrans;
    }

    public List<LstIVServiceTran> getLstOrderServiceTrans() {
        return lstOrderServiceTrans;
    }

    public List<LstDeduDetail> getLstOtherDeduction() {
        return lstOtherDeduction;
    }
}

/*
 * Holds one decoded master-data response. Gson fills fifteen list fields and three response
 * strings from the JSON keys named in each @SerializedName, and the getters hand them back. Fields
 * are matched by those keys, not by the Java field or accessor names, so each key must match what
 * the response sends, case included. A key missing from the JSON leaves its field null, so every
 * list getter here can return null as well as an empty list.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SIMasterDataPojo {

    @SerializedName("lstAgent")
    @Expose
    private List<LstAgent> lstAgent = null;
    /**
     * The elements use LstSalesChannels, the same element type as the divisions, area,
     * transport-mode, tax-form and return-reason lists below. A field added to or renamed in that
     * class therefore changes how all six lists decode.
     */
    @SerializedName("lstSalesChannels")
    @Expose
    private List<LstSalesChannels> lstSalesChannels = null;
    @SerializedName("lstSalesDivisions")
    @Expose
    private List<LstSalesChannels> lstSalesDivisions = null;
    /**
     * Decoded as LstSalesChannels here, while SalesAreaListPojo decodes its own lstSalesArea key
     * into LstSalesArea, so the two responses do not share an element type for sales areas.
     */
    @SerializedName("lstSalesArea")
    @Expose
    private List<LstSalesChannels> lstSalesArea = null;
    @SerializedName("lstSalesRegions")
    @Expose
    private List<LstSalesRegion> lstSalesRegions = null;
    @SerializedName("lstSalesTerritories")
    @Expose
    private List<LstSalesTerritory> lstSalesTerritories = null;
    @SerializedName("lstSalesman")
    @Expose
    private List<LstSalesman> lstSalesman = null;
    @SerializedName("lstDispatchedThrough")
    @Expose
    private List<LstDispatchedThrough> lstDispatchedThrough = null;
    @SerializedName("lstTransportMode")
    @Expose
    private List<LstSalesChannels> lstTransportMode = null;
    @SerializedName("lstTaxFormsTypes")
    @Expose
    private List<LstSalesChannels> lstTaxFormsTypes = null;
    @SerializedName("lstPaymentTerm")
    @Expose
    private List<LstPaymentTerm> lstPaymentTerm = null;
    @SerializedName("lstCreditLimitType")
    @Expose
    private List<LstCreditLimitType> lstCreditLimitType = null;
    @SerializedName("lstEXPExportType")
    @Expose
    private List<LstEXPExportType> lstEXPExportType = null;
    @SerializedName("lstSalesReturnReason")
    @Expose
    private List<LstSalesChannels> lstSalesReturnReason = null;
    @SerializedName("lstLogInventoryType")
    @Expose
    private List<LstLogInventoryType> lstLogInventoryType = null;
    /**
     * Gson fills the three response strings like any other field. Nothing here ties their values
     * to the lists, so a response carrying any code may still have null or filled lists.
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

    /**
     * Getters return the stored list itself, not a copy, so a change a caller makes to it is seen
     * by everything else holding this object.
     */
    public List<LstAgent> getLstAgent() {
        return lstAgent;
    }

    /**
     * Setters keep the given reference as is. Passing null clears the field, and Gson writes null
     * fields back out only when built with serializeNulls.
     */
    public void setLstAgent(List<LstAgent> lstAgent) {
        this.lstAgent = lstAgent;
    }

    public List<LstSalesChannels> getLstSalesChannels() {
        return lstSalesChannels;
    }

    public void setLstSalesChannels(List<LstSalesChannels> lstSalesChannels) {
        this.lstSalesChannels = lstSalesChannels;
    }

    public List<LstSalesChannels> getLstSalesDivisions() {
        return lstSalesDivisions;
    }

    public void setLstSalesDivisions(List<LstSalesChannels> lstSalesDivisions) {
        this.lstSalesDivisions = lstSalesDivisions;
    }

    public List<LstSalesChannels> getLstSalesArea() {
        return lstSalesArea;
    }

    public void setLstSalesArea(List<LstSalesChannels> lstSalesArea) {
        this.lstSalesArea = lstSalesArea;
    }

    public List<LstSalesRegion> getLstSalesRegions() {
        return lstSalesRegions;
    }

    public void setLstSalesRegions(List<LstSalesRegion> lstSalesRegions) {
        this.lstSalesRegions = lstSalesRegions;
    }

    public List<LstSalesTerritory> getLstSalesTerritories() {
        return lstSalesTerritories;
    }

    public void setLstSalesTerritories(List<LstSalesTerritory> lstSalesTerritories) {
        this.lstSalesTerritories = lstSalesTerritories;
    }

    public List<LstSalesman> getLstSalesman() {
        return lstSalesman;
    }

    public void setLstSalesman(List<LstSalesman> lstSalesman) {
        this.lstSalesman = lstSalesman;
    }

    public List<LstDispatchedThrough> getLstDispatchedThrough() {
        return lstDispatchedThrough;
    }

    public void setLstDispatchedThrough(List<LstDispatchedThrough> lstDispatchedThrough) {
        this.lstDispatchedThrough = lstDispatchedThrough;
    }

    public List<LstSalesChannels> getLstTransportMode() {
        return lstTransportMode;
    }

    public void setLstTransportMode(List<LstSalesChannels> lstTransportMode) {
        this.lstTransportMode = lstTransportMode;
    }

    public List<LstSalesChannels> getLstTaxFormsTypes() {
        return lstTaxFormsTypes;
    }

    public void setLstTaxFormsTypes(List<LstSalesChannels> lstTaxFormsTypes) {
        this.lstTaxFormsTypes = lstTaxFormsTypes;
    }

    public List<LstPaymentTerm> getLstPaymentTerm() {
        return lstPaymentTerm;
    }

    public void setLstPaymentTerm(List<LstPaymentTerm> lstPaymentTerm) {
        this.lstPaymentTerm = lstPaymentTerm;
    }

    public List<LstCreditLimitType> getLstCreditLimitType() {
        return lstCreditLimitType;
    }

    public void setLstCreditLimitType(List<LstCreditLimitType> lstCreditLimitType) {
        this.lstCreditLimitType = lstCreditLimitType;
    }

    public List<LstEXPExportType> getLstEXPExportType() {
        return lstEXPExportType;
    }

    public void setLstEXPExportType(List<LstEXPExportType> lstEXPExportType) {
        this.lstEXPExportType = lstEXPExportType;
    }

    public List<LstSalesChannels> getLstSalesReturnReason() {
        return lstSalesReturnReason;
    }

    public void setLstSalesReturnReason(List<LstSalesChannels> lstSalesReturnReason) {
        this.lstSalesReturnReason = lstSalesReturnReason;
    }

    public List<LstLogInventoryType> getLstLogInventoryType() {
        return lstLogInventoryType;
    }

    public void setLstLogInventoryType(List<LstLogInventoryType> lstLogInventoryType) {
        this.lstLogInventoryType = lstLogInventoryType;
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

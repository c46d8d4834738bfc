/*
 * Holds one Gson-mapped JSON payload made of thirteen lists of master-data records, plus three
 * strings read from the capitalized ResponseMsgType, ResponseMsg and ResponseCode keys. Gson fills
 * the private fields directly by their @SerializedName keys, not through the setters, and the
 * getters then hand out the stored values. No field is checked or derived. Any list whose key is
 * missing or null in the JSON stays null, so readers must test each list before iterating it.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MasterDataListPojo {

    @SerializedName("dtAccountGroup")
    @Expose
    private List<DtAccountGroup> dtAccountGroup = null;
    /**
     * The element type here is LstPaymentTerm even though the key and field use the dt prefix.
     * Gson takes the element class from this field's generic type, so this declaration alone ties
     * the key to that class.
     */
    @SerializedName("dtPaymentTerms")
    @Expose
    private List<LstPaymentTerm> dtPaymentTerms = null;
    @SerializedName("dtCountry")
    @Expose
    private List<DtCountry> dtCountry = null;
    @SerializedName("dtState")
    @Expose
    private List<DtState> dtState = null;
    @SerializedName("dtCity")
    @Expose
    private List<DtCity> dtCity = null;
    @SerializedName("dtStatutoryDetails")
    @Expose
    private List<DtStatutoryDetail> dtStatutoryDetails = null;
    @SerializedName("dtBusinessArea")
    @Expose
    private List<DtBusinessArea> dtBusinessArea = null;
    @SerializedName("dtAgent")
    @Expose
    private List<DtAgent> dtAgent = null;
    @SerializedName("lstPlant")
    @Expose
    private List<LstPlant> lstPlant = null;
    @SerializedName("lstStore")
    @Expose
    private List<LstStore> lstStore = null;
    /**
     * DtCurrency is the same element class that MasterToCreateOrderPojo reads from
     * dt_CurrencyList, so a change to its fields affects how both payloads are read.
     */
    @SerializedName("dtCurrency")
    @Expose
    private List<DtCurrency> dtCurrency = null;
    @SerializedName("lstCostCenter")
    @Expose
    private List<LstCostCenter> lstCostCenter = null;
    @SerializedName("lstDepartment")
    @Expose
    private List<LstDepartment> lstDepartment = null;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;

    /**
     * Getters return the stored list itself, not a copy, so adding to or clearing the result
     * changes this object. The result is null when the key was absent.
     */
    public List<DtAccountGroup> getDtAccountGroup() {
        return dtAccountGroup;
    }

    /**
     * Setters keep the caller's list reference exactly as given, including null.
     */
    public void setDtAccountGroup(List<DtAccountGroup> dtAccountGroup) {
        this.dtAccountGroup = dtAccountGroup;
    }

    public List<LstPaymentTerm> getDtPaymentTerms() {
        return dtPaymentTerms;
    }

    public void setDtPaymentTerms(List<LstPaymentTerm> dtPaymentTerms) {
        this.dtPaymentTerms = dtPaymentTerms;
    }

    public List<DtCountry> getDtCountry() {
        return dtCountry;
    }

    public void setDtCountry(List<DtCountry> dtCountry) {
        this.dtCountry = dtCountry;
    }

    public List<DtState> getDtState() {
        return dtState;
    }

    public void setDtState(List<DtState> dtState) {
        this.dtState = dtState;
    }

    public List<DtCity> getDtCity() {
        return dtCity;
    }

    public void setDtCity(List<DtCity> dtCity) {
        this.dtCity = dtCity;
    }

    public List<DtStatutoryDetail> getDtStatutoryDetails() {
        return dtStatutoryDetails;
    }

    public void setDtStatutoryDetails(List<DtStatutoryDetail> dtStatutoryDetails) {
        this.dtStatutoryDetails = dtStatutoryDetails;
    }

    public List<DtBusinessArea> getDtBusinessArea() {
        return dtBusinessArea;
    }

    public void setDtBusinessArea(List<DtBusinessArea> dtBusinessArea) {
        this.dtBusinessArea = dtBusinessArea;
    }

    public List<DtAgent> getDtAgent() {
        return dtAgent;
    }

    public void setDtAgent(List<DtAgent> dtAgent) {
        this.dtAgent = dtAgent;
    }

    public List<LstPlant> getLstPlant() {
        return lstPlant;
    }

    public void setLstPlant(List<LstPlant> lstPlant) {
        this.lstPlant = lstPlant;
    }

    public List<LstStore> getLstStore() {
        return lstStore;
    }

    public void setLstStore(List<LstStore> lstStore) {
        this.lstStore = lstStore;
    }

    public List<DtCurrency> getDtCurrency() {
        return dtCurrency;
    }

    public void setDtCurrency(List<DtCurrency> dtCurrency) {
        this.dtCurrency = dtCurrency;
    }

    public List<LstCostCenter> getLstCostCenter() {
        return lstCostCenter;
    }

    public void setLstCostCenter(List<LstCostCenter> lstCostCenter) {
        this.lstCostCenter = lstCostCenter;
    }

    public List<LstDepartment> getLstDepartment() {
        return lstDepartment;
    }

    public void setLstDepartment(List<LstDepartment> lstDepartment) {
        this.lstDepartment = lstDepartment;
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

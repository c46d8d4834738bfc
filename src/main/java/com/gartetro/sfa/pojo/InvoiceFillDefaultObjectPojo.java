/*
 * Holds a reply that Gson decodes into one ObjSIASD object, five typed lists (order transactions,
 * service transactions, other deductions, cost centres and types) and the common response code,
 * message type and message. Each list's element class comes from its field's generic type, and any
 * list the reply omits stays null.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InvoiceFillDefaultObjectPojo {
    @SerializedName("objSIASD")
    @Expose
    private ObjSIASD objSIASD;
    /**
     * Declared as ArrayList rather than List, so Gson builds ArrayList instances directly and
     * takes each element's class from the generic type, here LstIVTran.
     */
    @SerializedName("lstOrderTrans")
    @Expose
    private ArrayList<LstIVTran> lstOrderTrans;
    @SerializedName("lstOrderServiceTrans")
    @Expose
    private ArrayList<LstIVServiceTran> lstOrderServiceTrans;
    @SerializedName("lstOrderOtherDeductionDetails")
    @Expose
    private ArrayList<LstDeduDetail> lstOrderOtherDeductionDetails;
    /**
     * Stays null when lstCostCentres is missing, but becomes an empty ArrayList when the server
     * sends []; callers that loop must handle both.
     */
    @SerializedName("lstCostCentres")
    @Expose
    private ArrayList<LstCostCenter> lstCostCentres;
    @SerializedName("lstSDType")
    @Expose
    private ArrayList<LstLogInventoryType> lstSDType;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public ObjSIASD getObjSIASD() {
        return objSIASD;
    }

    public void setObjSIASD(ObjSIASD objSIASD) {
        this.objSIASD = objSIASD;
    }

    /**
     * Returns the live list, not a copy, so adding or removing rows through it changes this
     * object's state.
     */
    public ArrayList<LstIVTran> getLstOrderTrans() {
        return lstOrderTrans;
    }

    public void setLstOrderTrans(ArrayList<LstIVTran> lstOrderTrans) {
        this.lstOrderTrans = lstOrderTrans;
    }

    public ArrayList<LstIVServiceTran> getLstOrderServiceTrans() {
        return lstOrderServiceTrans;
    }

    public void setLstOrderServiceTrans(ArrayList<LstIVServiceTran> lstOrderServiceTrans) {
        this.lstOrderServiceTrans = lstOrderServiceTrans;
    }

    public ArrayList<LstDeduDetail> getLstOrderOtherDeductionDetails() {
        return lstOrderOtherDeductionDetails;
    }

    public void setLstOrderOtherDeductionDetails(ArrayList<LstDeduDetail> lstOrderOtherDeductionDetails) {
        this.lstOrderOtherDeductionDetails = lstOrderOtherDeductionDetails;
    }

    public ArrayList<LstCostCenter> getLstCostCentres() {
        return lstCostCentres;
    }

    public void setLstCostCentres(ArrayList<LstCostCenter> lstCostCentres) {
        this.lstCostCentres = lstCostCentres;
    }

    public ArrayList<LstLogInventoryType> getLstSDType() {
        return lstSDType;
    }

    public void setLstSDType(ArrayList<LstLogInventoryType> lstSDType) {
        this.lstSDType = lstSDType;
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

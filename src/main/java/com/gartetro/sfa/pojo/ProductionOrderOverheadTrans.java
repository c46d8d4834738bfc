/*
 * Holds one overhead line of a production order for Gson mapping, each field bound by
 * @SerializedName to a fixed key and marked @Expose. The accessors only read or replace single
 * fields, so nothing is validated or defaulted.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductionOrderOverheadTrans {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("MastId")
    @Expose
    private Object mastId;
    @SerializedName("OverheadId")
    @Expose
    private String overheadId;
    @SerializedName("OverheadCode")
    @Expose
    private String overheadCode;
    @SerializedName("OverheadName")
    @Expose
    private String overheadName;
    /**
     * Boxed, so a missing "Cost" leaves null and unboxing it throws NullPointerException.
     */
    @SerializedName("Cost")
    @Expose
    private Double cost;
    @SerializedName("SrNo")
    @Expose
    private Integer srNo;
    /**
     * This key is lower-case with an underscore, unlike the other keys; matching is exact, so
     * "DT_POOverheadTrans" would not bind.
     */
    @SerializedName("dt_POOverheadTrans")
    @Expose
    private Object dtPOOverheadTrans;
    /**
     * Typed as Object, so a JSON string arrives as a String and a JSON object as a map.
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

    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    public Object getMastId() {
        return mastId;
    }

    public void setMastId(Object mastId) {
        this.mastId = mastId;
    }

    public String getOverheadId() {
        return overheadId;
    }

    public void setOverheadId(String overheadId) {
        this.overheadId = overheadId;
    }

    public String getOverheadCode() {
        return overheadCode;
    }

    public void setOverheadCode(String overheadCode) {
        this.overheadCode = overheadCode;
    }

    public String getOverheadName() {
        return overheadName;
    }

    public void setOverheadName(String overheadName) {
        this.overheadName = overheadName;
    }

    public Double getCost() {
        return cost;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public Integer getSrNo() {
        return srNo;
    }

    public void setSrNo(Integer srNo) {
        this.srNo = srNo;
    }

    public Object getDtPOOverheadTrans() {
        return dtPOOverheadTrans;
    }

    public void setDtPOOverheadTrans(Object dtPOOverheadTrans) {
        this.dtPOOverheadTrans = dtPOOverheadTrans;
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

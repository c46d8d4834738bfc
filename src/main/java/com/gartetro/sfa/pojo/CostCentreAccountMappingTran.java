/*
 * Holds one cost-centre allocation row that Gson fills from JSON by matching each @SerializedName
 * key to its field. The accessors do no checking, so any key missing from the payload leaves its
 * field null.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CostCentreAccountMappingTran implements Serializable {

    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives here: a string as String, a
     * number as Double, an object as a map, an array as a list, or null.
     */
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    /**
     * Object-typed like tenantId, so callers must test the runtime type before casting.
     */
    @SerializedName("MastId")
    @Expose
    private Object mastId;
    @SerializedName("CostcentreId")
    @Expose
    private String costcentreId;
    @SerializedName("CostcentreName")
    @Expose
    private String costcentreName;
    /**
     * This is a boxed Double. When Percentage is absent or null it stays null, and unboxing it
     * into a double would throw NullPointerException.
     */
    @SerializedName("Percentage")
    @Expose
    private Double percentage;
    /**
     * This is a boxed Integer with the same null rule as percentage. A fractional JSON value such
     * as 1.5 makes Gson fail the whole parse.
     */
    @SerializedName("SrNo")
    @Expose
    private Integer srNo;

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

    public String getCostcentreId() {
        return costcentreId;
    }

    public void setCostcentreId(String costcentreId) {
        this.costcentreId = costcentreId;
    }

    public String getCostcentreName() {
        return costcentreName;
    }

    public void setCostcentreName(String costcentreName) {
        this.costcentreName = costcentreName;
    }

    public Double getPercentage() {
        return percentage;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public Integer getSrNo() {
        return srNo;
    }

    public void setSrNo(Integer srNo) {
        this.srNo = srNo;
    }

}

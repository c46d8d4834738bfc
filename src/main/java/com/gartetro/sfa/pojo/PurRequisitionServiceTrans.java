/*
 * Holds one purchase requisition service line as Gson reads it: code, name, quantity, rate and
 * unit name, each read-only through a getter.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One service line of a purchase requisition.
 */
public class PurRequisitionServiceTrans {

    @SerializedName("ServiceCode")
    @Expose
    private String serviceCode;
    @SerializedName("ServiceName")
    @Expose
    private String serviceName;
    /**
     * Qty and Rate are boxed Doubles that may be null, and no line amount is offered, so a caller
     * multiplying them must check both first.
     */
    @SerializedName("Qty")
    @Expose
    private Double qty;
    @SerializedName("Rate")
    @Expose
    private Double rate;
    @SerializedName("UOMName")
    @Expose
    private String uOMName;

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public Double getQty() {
        return qty;
    }

    public Double getRate() {
        return rate;
    }

    public String getUOMName() {
        return uOMName;
    }
}

/*
 * Represents one service line of a CRM lead: a ServiceId and ServiceName, plus a Qty and Value
 * that Gson reads and setters can change on the device. Serializable lets a line pass through Java
 * serialization, and every field is a String or Double.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One service line of a CRM lead. Qty and Value are also typed in on the device.
 */
public class LstCRMServiceTran implements Serializable {

    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("ServiceId")
    @Expose
    private String serviceId;
    @SerializedName("ServiceName")
    @Expose
    private String serviceName;
    /**
     * Qty and Value are boxed Doubles that are set separately; nothing here computes one from the
     * other.
     */
    @SerializedName("Qty")
    @Expose
    private Double qty;
    @SerializedName("Value")
    @Expose
    private Double value;

    public String getID() {
        return iD;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public Double getQty() {
        return qty;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}

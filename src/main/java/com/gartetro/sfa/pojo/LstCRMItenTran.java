/*
 * Represents one item line of a CRM lead: the line ID, the item, and a Qty and Value that Gson
 * reads and that setters may change on the device. It implements Serializable so a line can pass
 * through Java serialization; its String and Double fields both serialize.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One item line of a CRM lead. Qty and Value are also typed in on the device.
 */
public class LstCRMItenTran implements Serializable {

    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("ItemId")
    @Expose
    private String itemId;
    @SerializedName("ItemName")
    @Expose
    private String itemName;
    /**
     * Boxed, so a line can hold null here until the reply or a setter gives a value.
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

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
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

/*
 * Holds one item as Gson reads it: names, unit, group, price, closing balance, images and two
 * flags. Qty and Value are exposed JSON keys but also have setters, so a parsed item can carry
 * entered amounts, while a separate selection flag has no key at all. Serializable lets the whole
 * item, entered values included, be passed on.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One item of the item lists. Qty and Value are typed in on the device for a CRM lead.
 */
public class DtItemList implements Serializable {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("UnitName")
    @Expose
    private String unitName;
    @SerializedName("ItemGroupName")
    @Expose
    private String itemGroupName;
    /**
     * MRP and ItemClosingBal are boxed Doubles and stay null when the key is missing; unboxing
     * them for arithmetic then throws NullPointerException.
     */
    @SerializedName("MRP")
    @Expose
    private Double mRP;
    @SerializedName("ItemClosingBal")
    @Expose
    private Double itemClosingBal;
    /**
     * ItemImage and ItemMultiImage are both plain Strings; nothing here splits the multi-image
     * value into parts.
     */
    @SerializedName("ItemImage")
    @Expose
    private String itemImage;
    @SerializedName("ItemMultiImage")
    @Expose
    private String itemMultiImage;
    /**
     * Primitive booleans: Gson leaves them false when the key is missing or null.
     */
    @SerializedName("Inactive")
    @Expose
    private boolean inactive;
    @SerializedName("SDWithoutSO")
    @Expose
    private boolean sDWithoutSO;
    /**
     * Qty and Value are boxed Doubles, null until set by Gson or the setters, so an item without
     * an entry keeps null rather than 0.
     */
    @SerializedName("Qty")
    @Expose
    private Double qty;
    @SerializedName("Value")
    @Expose
    private Double value;
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getItemGroupName() {
        return itemGroupName;
    }

    public Double getMRP() {
        return mRP;
    }

    public Double getItemClosingBal() {
        return itemClosingBal;
    }

    public String getItemImage() {
        return itemImage;
    }

    public String getItemMultiImage() {
        return itemMultiImage;
    }

    public boolean isInactive() {
        return inactive;
    }

    public boolean issDWithoutSO() {
        return sDWithoutSO;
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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}

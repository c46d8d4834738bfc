/*
 * Holds one closing-stock line for an item, filled by Gson from the keys ID, Code, ItemName, UOM,
 * ClQty, ItemGroup and Decimals, with accessors that only read or replace each field.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DtClosingStock {

    @SerializedName("ID")
    @Expose
    private String iD;

    @SerializedName("Code")
    @Expose
    private String code;

    @SerializedName("ItemName")
    @Expose
    private String itemName;

    @SerializedName("UOM")
    @Expose
    private String uOM;

    /**
     * ClQty is a nullable Integer. A JSON value of 12.0 parses to 12, but 12.5 makes Gson throw
     * and abort the parse, and a missing value stays null.
     */
    @SerializedName("ClQty")
    @Expose
    private Integer clQty;

    @SerializedName("ItemGroup")
    @Expose
    private String itemGroup;

    @SerializedName("Decimals")
    @Expose
    private Integer decimals;

    /**
     * Accessor names such as getID and getUOM do not affect the JSON mapping, which Gson takes
     * from the field annotations.
     */
    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getUOM() {
        return uOM;
    }

    public void setUOM(String uOM) {
        this.uOM = uOM;
    }

    public Integer getClQty() {
        return clQty;
    }

    public void setClQty(Integer clQty) {
        this.clQty = clQty;
    }

    public String getItemGroup() {
        return itemGroup;
    }

    public void setItemGroup(String itemGroup) {
        this.itemGroup = itemGroup;
    }

    public Integer getDecimals() {
        return decimals;
    }

    public void setDecimals(Integer decimals) {
        this.decimals = decimals;
    }

}

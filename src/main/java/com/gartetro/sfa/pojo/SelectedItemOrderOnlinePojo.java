/*
 * Models one item chosen for an online order, mapping the JSON keys ItemId through Qty onto fields
 * of the same names. Every item detail, including the rate and closing balance, is kept as a
 * String, so the caller must parse them before any arithmetic. Only Qty is numeric.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectedItemOrderOnlinePojo {
    /**
     * Field names start with capitals, but the annotations already fix the keys, so renaming a
     * field would not change the JSON.
     */
    @SerializedName("ItemId")
    @Expose
    private String ItemId;

    @SerializedName("ItemCode")
    @Expose
    private String ItemCode;

    @SerializedName("ItemName")
    @Expose
    private String ItemName;

    /**
     * A String, so a rate such as "12.50" must be parsed before any arithmetic.
     */
    @SerializedName("ItemRate")
    @Expose
    private String ItemRate;

    @SerializedName("ItemImage")
    @Expose
    private String ItemImage;

    @SerializedName("ItemUnit")
    @Expose
    private String ItemUnit;

    /**
     * Also text, so a balance has to be parsed before it can be compared with Qty.
     */
    @SerializedName("ItemClosingBalance")
    @Expose
    private String ItemClosingBalance;

    @SerializedName("ItemDescription")
    @Expose
    private String ItemDescription;

    /**
     * A primitive int, so a reply without Qty leaves it at 0 rather than null, and a fractional
     * JSON value such as 2.5 makes Gson fail the parse.
     */
    @SerializedName("Qty")
    @Expose
    private int Qty;

    public String getItemId() {
        return ItemId;
    }

    public void setItemId(String itemId) {
        ItemId = itemId;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getItemRate() {
        return ItemRate;
    }

    public void setItemRate(String itemRate) {
        ItemRate = itemRate;
    }

    public String getItemImage() {
        return ItemImage;
    }

    public void setItemImage(String itemImage) {
        ItemImage = itemImage;
    }

    public String getItemUnit() {
        return ItemUnit;
    }

    public void setItemUnit(String itemUnit) {
        ItemUnit = itemUnit;
    }

    public String getItemClosingBalance() {
        return ItemClosingBalance;
    }

    public void setItemClosingBalance(String itemClosingBalance) {
        ItemClosingBalance = itemClosingBalance;
    }

    public String getItemDescription() {
        return ItemDescription;
    }

    public void setItemDescription(String itemDescription) {
        ItemDescription = itemDescription;
    }

    public int getQty() {
        return Qty;
    }

    public void setQty(int qty) {
        Qty = qty;
    }
}

/*
 * Carries one item's sales figures for one customer, bound by Gson to the JSON keys Item,
 * Customer, Qty, Amount and Unit, and printable through toString.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.SerializedName;

public class DtCONItemCustomerwiseSalesItem {

    @SerializedName("Item")
    private String item;

    @SerializedName("Customer")
    private String customer;

    /**
     * Qty is a primitive int here, while amount is a double. A JSON quantity of 4.0 still parses
     * as 4, but 4.5 makes Gson throw and abort the whole parse, and a missing Qty stays 0.
     */
    @SerializedName("Qty")
    private int qty;

    @SerializedName("Amount")
    private double amount;

    @SerializedName("Unit")
    private String unit;

    public void setItem(String item){
        this.item = item;
    }

    public String getItem(){
        return item;
    }

    public void setCustomer(String customer){
        this.customer = customer;
    }

    public String getCustomer(){
        return customer;
    }

    public void setQty(int qty){
        this.qty = qty;
    }

    public int getQty(){
        return qty;
    }

    public void setAmount(double amount){
        this.amount = amount;
    }

    public double getAmount(){
        return amount;
    }

    public void setUnit(String unit){
        this.unit = unit;
    }

    public String getUnit(){
        return unit;
    }

    @Override
    public String toString(){
        // Uses the same quoted layout as the branch-wise item, so an int qty of 4 prints as qty =
        // '4'.
        return
                "DtCONItemCustomerwiseSalesItem{" +
                        "item = '" + item + '\'' +
                        ",customer = '" + customer + '\'' +
                        ",qty = '" + qty + '\'' +
                        ",amount = '" + amount + '\'' +
                        ",unit = '" + unit + '\'' +
                        "}";
    }
}

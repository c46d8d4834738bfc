/*
 * Carries one item's sales figures for one branch, filled by Gson from keys such as Item, Branch,
 * Qty and Amount, with plain accessors and a toString for debug output.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.SerializedName;

public class DtCONItemBranchwiseSalesItem {

    @SerializedName("Item")
    private String item;

    @SerializedName("TenantId")
    private String tenantId;

    @SerializedName("Branch")
    private String branch;

    /**
     * Qty is a primitive double, so fractional quantities parse, and a missing or null Qty leaves
     * 0.0 rather than null.
     */
    @SerializedName("Qty")
    private double qty;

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

    public void setTenantId(String tenantId){
        this.tenantId = tenantId;
    }

    public String getTenantId(){
        return tenantId;
    }

    public void setBranch(String branch){
        this.branch = branch;
    }

    public String getBranch(){
        return branch;
    }

    public void setQty(double qty){
        this.qty = qty;
    }

    public double getQty(){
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
        // Every value is wrapped in single quotes, numbers included. A qty of 3 prints as qty =
        // '3.0', and a null unit prints as unit = 'null'.
        return
                "DtCONItemBranchwiseSalesItem{" +
                        "item = '" + item + '\'' +
                        ",tenantId = '" + tenantId + '\'' +
                        ",branch = '" + branch + '\'' +
                        ",qty = '" + qty + '\'' +
                        ",amount = '" + amount + '\'' +
                        ",unit = '" + unit + '\'' +
                        "}";
    }
}

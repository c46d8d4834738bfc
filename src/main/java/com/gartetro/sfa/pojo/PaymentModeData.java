/*
 * Holds one payment mode's display name, read by Gson from the Name key, or null when that key is
 * absent.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One mode of payment (key "lstModeOfPayment").
 */
public class PaymentModeData {

    @SerializedName("Name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}

/*
 * Holds one tax number entry, a field label, its value and an integer, as Gson maps them from
 * JSON; the accessors only read and write.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DtStatutoryDetail {

    @SerializedName("TaxNoField")
    @Expose
    private String taxNoField;
    @SerializedName("TaxNoValue")
    @Expose
    private String taxNoValue;
    /**
     * A JSON value with a fractional part fails to parse into this Integer, and a missing key
     * leaves it null.
     */
    @SerializedName("TaxNoFieldSorted")
    @Expose
    private Integer taxNoFieldSorted;

    public String getTaxNoField() {
        return taxNoField;
    }

    public void setTaxNoField(String taxNoField) {
        this.taxNoField = taxNoField;
    }

    public String getTaxNoValue() {
        return taxNoValue;
    }

    public void setTaxNoValue(String taxNoValue) {
        this.taxNoValue = taxNoValue;
    }

    public Integer getTaxNoFieldSorted() {
        return taxNoFieldSorted;
    }

    public void setTaxNoFieldSorted(Integer taxNoFieldSorted) {
        this.taxNoFieldSorted = taxNoFieldSorted;
    }
}

/*
 * Pairs a chosen statutory number type with its typed value. It has no Gson annotations, and its
 * fields change only through the setters.
 */
package com.gartetro.sfa.pojo;

/**
 * Plain holder for one statutory number typed in on the customer screens: the tax number
 * type chosen and its value.
 */
public class StatutoryTemp {

    /**
     * Either field stays null until its setter is called.
     */
    private DtStatutoryDetail taxType;
    private String taxValue;

    public DtStatutoryDetail getTaxType() {
        return taxType;
    }

    public void setTaxType(DtStatutoryDetail taxType) {
        this.taxType = taxType;
    }

    public String getTaxValue() {
        return taxValue;
    }

    public void setTaxValue(String taxValue) {
        this.taxValue = taxValue;
    }
}

/*
 * Holds one unit record as JSON, mapping each field to a fixed key through @SerializedName so Gson
 * reads and writes the fields directly. Besides the names and symbol it carries a decimal-place
 * count and four Double values under the Numerator and Denominator keys, all stored exactly as
 * received. No method here divides or rounds with them; any use of these numbers happens in
 * callers.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstUnit {
    @SerializedName("Ids")
    @Expose
    private Object ids;
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("FormalName")
    @Expose
    private String formalName;
    /**
     * DecimalPlaces is a boxed Integer, so it is null when absent, and a JSON value with a
     * fractional part such as 2.5 fails to parse into it rather than being truncated.
     */
    @SerializedName("DecimalPlaces")
    @Expose
    private Integer decimalPlaces;
    @SerializedName("Symbol")
    @Expose
    private String symbol;
    /**
     * BaseUnit and StoreId are Strings; unlike the Object-typed TenantId they need no instanceof
     * check before use as text.
     */
    @SerializedName("BaseUnit")
    @Expose
    private String baseUnit;
    @SerializedName("StoreId")
    @Expose
    private String storeId;
    /**
     * The four Numerator and Denominator fields are boxed Doubles that default to null; a caller
     * dividing a numerator by its denominator must check both for null and the denominator for
     * zero, since 1.0 divided by 0.0 gives Infinity rather than an exception.
     */
    @SerializedName("Numerator_Dir")
    @Expose
    private Double numerator_Dir;
    @SerializedName("Denominator_Dir")
    @Expose
    private Double denominator_Dir;
    @SerializedName("Numerator_In")
    @Expose
    private Double numerator_In;
    @SerializedName("Denominator_In")
    @Expose
    private Double denominator_In;
    /**
     * strAction, strMessage and strMessageType are Object fields, so a JSON string there arrives
     * as a String and a JSON object as a map.
     */
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;

    public Object getIds() {
        return ids;
    }

    public void setIds(Object ids) {
        this.ids = ids;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    public String getFormalName() {
        return formalName;
    }

    public void setFormalName(String formalName) {
        this.formalName = formalName;
    }

    public Integer getDecimalPlaces() {
        return decimalPlaces;
    }

    public void setDecimalPlaces(Integer decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getBaseUnit() {
        return baseUnit;
    }

    public void setBaseUnit(String baseUnit) {
        this.baseUnit = baseUnit;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public Double getNumerator_Dir() {
        return numerator_Dir;
    }

    public void setNumerator_Dir(Double numerator_Dir) {
        this.numerator_Dir = numerator_Dir;
    }

    public Double getDenominator_Dir() {
        return denominator_Dir;
    }

    public void setDenominator_Dir(Double denominator_Dir) {
        this.denominator_Dir = denominator_Dir;
    }

    public Double getNumerator_In() {
        return numerator_In;
    }

    public void setNumerator_In(Double numerator_In) {
        this.numerator_In = numerator_In;
    }

    public Double getDenominator_In() {
        return denominator_In;
    }

    public void setDenominator_In(Double denominator_In) {
        this.denominator_In = denominator_In;
    }

    public Object getStrAction() {
        return strAction;
    }

    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    public Object getStrMessage() {
        return strMessage;
    }

    public void setStrMessage(Object strMessage) {
        this.strMessage = strMessage;
    }

    public Object getStrMessageType() {
        return strMessageType;
    }

    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }
}

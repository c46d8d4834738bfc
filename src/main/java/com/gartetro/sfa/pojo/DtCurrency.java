/*
 * Holds one currency, with its names, symbol, decimal places and amount flags, as Gson reads them
 * or as code sets them. The same class serves every list and reply it appears in, so a field
 * missing from one source stays null. Serializable lets a parsed currency be passed on whole.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One currency of the masters (key "dtCurrency" / "dt_CurrencyList" / "lstCurrency") and of the
 * sign-in reply (key "dtCurrencyDetails").
 */
public class DtCurrency implements Serializable {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("FormalName")
    @Expose
    private String formalName;
    @SerializedName("Symbol")
    @Expose
    private String symbol;
    /**
     * Boxed Integer: null when the key is absent, so it must be checked before unboxing.
     */
    @SerializedName("DecimalPlaces")
    @Expose
    private Integer decimalPlaces;
    @SerializedName("SymbolDecimalPortion")
    @Expose
    private String symbolDecimalPortion;
    /**
     * Boxed Boolean rather than boolean, so three states are possible: true, false, and null when
     * the key was missing.
     */
    @SerializedName("ShowAmountMillions")
    @Expose
    private Boolean showAmountMillions;
    @SerializedName("EnterpriseId")
    @Expose
    private String enterpriseId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFormalName() {
        return formalName;
    }

    public void setFormalName(String formalName) {
        this.formalName = formalName;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public Integer getDecimalPlaces() {
        return decimalPlaces;
    }

    public void setDecimalPlaces(Integer decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }

    public void setSymbolDecimalPortion(String symbolDecimalPortion) {
        this.symbolDecimalPortion = symbolDecimalPortion;
    }

    public void setShowAmountMillions(Boolean showAmountMillions) {
        this.showAmountMillions = showAmountMillions;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }
}

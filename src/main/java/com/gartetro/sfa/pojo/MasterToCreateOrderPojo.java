/*
 * Maps a JSON payload of three record lists, keyed dt_OrderTypeList, dt_TaxList and
 * dt_CurrencyList, plus the ResponseMsgType, ResponseMsg and ResponseCode strings. Gson fills the
 * private fields directly by those keys. The getters and setters only read or replace the stored
 * references, without copying or checking them.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MasterToCreateOrderPojo {

    @SerializedName("dt_OrderTypeList")
    @Expose
    private List<DtOrderTypeList> dtOrderTypeList = null;
    @SerializedName("dt_TaxList")
    @Expose
    private List<DtTaxList> dtTaxList = null;
    /**
     * The elements reuse DtCurrency, the same class MasterDataListPojo reads from its dtCurrency
     * key.
     */
    @SerializedName("dt_CurrencyList")
    @Expose
    private List<DtCurrency> dtCurrencyList = null;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;

    public List<DtOrderTypeList> getDtOrderTypeList() {
        return dtOrderTypeList;
    }

    public void setDtOrderTypeList(List<DtOrderTypeList> dtOrderTypeList) {
        this.dtOrderTypeList = dtOrderTypeList;
    }

    public List<DtTaxList> getDtTaxList() {
        return dtTaxList;
    }

    public void setDtTaxList(List<DtTaxList> dtTaxList) {
        this.dtTaxList = dtTaxList;
    }

    public List<DtCurrency> getDtCurrencyList() {
        return dtCurrencyList;
    }

    public void setDtCurrencyList(List<DtCurrency> dtCurrencyList) {
        this.dtCurrencyList = dtCurrencyList;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMsgType() {
        return responseMsgType;
    }

    public void setResponseMsgType(String responseMsgType) {
        this.responseMsgType = responseMsgType;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }
}

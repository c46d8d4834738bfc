/*
 * Holds an item price response with two separate lists, purchase price details and sales price
 * details. Gson maps them from lstItemPurchasePriceDetails and lstItemSalesPriceDetails, together
 * with ResponseCode, ResponseMsgType and ResponseMsg. The two lists are filled independently, and
 * nothing here pairs a purchase entry with a sales entry.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceDetailsPojo {

    /**
     * Null rather than an empty list when the key is missing, so callers must null-check it before
     * reading prices; the setter stores the list as given.
     */
    @SerializedName("lstItemPurchasePriceDetails")
    @Expose
    private List<LstItemPurchasePriceDetail> lstItemPurchasePriceDetails = null;

    public List<LstItemPurchasePriceDetail> getLstItemPurchasePriceDetails() {
        return lstItemPurchasePriceDetails;
    }

    public void setLstItemPurchasePriceDetails(List<LstItemPurchasePriceDetail> lstItemPurchasePriceDetails) {
        this.lstItemPurchasePriceDetails = lstItemPurchasePriceDetails;
    }

    /**
     * Uses the element type LstItemSalesPriceDetail, which differs from the purchase list's
     * element type, so the two lists cannot be swapped or merged without conversion.
     */
    @SerializedName("lstItemSalesPriceDetails")
    @Expose
    private List<LstItemSalesPriceDetail> lstItemSalesPriceDetails = null;

    public List<LstItemSalesPriceDetail> getLstItemSalesPriceDetails() {
        return lstItemSalesPriceDetails;
    }

    public void setLstItemSalesPriceDetails(List<LstItemSalesPriceDetail> lstItemSalesPriceDetails) {
        this.lstItemSalesPriceDetails = lstItemSalesPriceDetails;
    }

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;

    public String getResponseMsgType() {
        return responseMsgType;
    }

    public void setResponseMsgType(String responseMsgType) {
        this.responseMsgType = responseMsgType;
    }
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public String getResponseMsg() {
        return responseMsg;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }
}

/*
 * Carries the result of a region, customer and product-group sales request: status strings, a path
 * string for a spreadsheet file and the sales data itself. Gson fills the fields by the listed
 * keys, and the accessors only read and write them.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegionCustomerProductGroupWiseSalesPojo {

    /**
     * Typed as Object, so Gson keeps the JSON in generic form: an array of rows becomes a list of
     * maps whose numbers are Double, and callers must cast or map it themselves.
     */
    @SerializedName("dtRegionCustomerProductGroupWiseSales")
    @Expose
    private Object dtRegionCustomerProductGroupWiseSales;
    /**
     * Only the text is stored; nothing here opens, checks or resolves the path.
     */
    @SerializedName("ExcelFilePath")
    @Expose
    private String excelFilePath;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public Object getDtRegionCustomerProductGroupWiseSales() {
        return dtRegionCustomerProductGroupWiseSales;
    }

    public void setDtRegionCustomerProductGroupWiseSales(Object dtRegionCustomerProductGroupWiseSales) {
        this.dtRegionCustomerProductGroupWiseSales = dtRegionCustomerProductGroupWiseSales;
    }

    public String getExcelFilePath() {
        return excelFilePath;
    }

    public void setExcelFilePath(String excelFilePath) {
        this.excelFilePath = excelFilePath;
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

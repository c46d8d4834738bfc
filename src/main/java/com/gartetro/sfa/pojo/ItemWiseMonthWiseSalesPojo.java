/*
 * Decodes an item-wise month-wise sales reply holding an Excel file path, an untyped
 * dtItemWiseMonthWiseSales payload and the common response code, message type and message.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemWiseMonthWiseSalesPojo {
    /**
     * Binds ExcelFilePath where the other report replies here bind PdfFilePath; a reply sending
     * only the PDF key leaves this field null.
     */
    @SerializedName("ExcelFilePath")
    @Expose
    private String excelFilePath;
    /**
     * Object-typed, so Gson yields a List for a JSON array, a Map for a JSON object and Double for
     * numbers; cast only after an instanceof check.
     */
    @SerializedName("dtItemWiseMonthWiseSales")
    @Expose
    private Object dtItemWiseMonthWiseSales;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public Object getDtItemWiseMonthWiseSales() {
        return dtItemWiseMonthWiseSales;
    }

    public void setDtItemWiseMonthWiseSales(Object dtItemWiseMonthWiseSales) {
        this.dtItemWiseMonthWiseSales = dtItemWiseMonthWiseSales;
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

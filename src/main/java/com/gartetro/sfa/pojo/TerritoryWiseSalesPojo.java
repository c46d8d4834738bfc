/*
 * Carries a reply holding a PDF file path, a response code, message and message type, and a list
 * of territory sales rows under "dtTerritoryWiseSales". Gson maps each JSON key named in
 * @SerializedName onto the matching field. @Expose marks every field for inclusion when the Gson
 * instance only takes exposed fields. The getters and setters give plain read and write access
 * with no checks.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TerritoryWiseSalesPojo{

    @SerializedName("PdfFilePath")
    @Expose
    private String pdfFilePath;

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;

    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;

    /**
     * The explicit null equals the default, so a reply without this key leaves the getter
     * returning null rather than an empty list. Check for null before iterating.
     */
    @SerializedName("dtTerritoryWiseSales")
    @Expose
    private List<DtTerritoryWiseSale> dtTerritoryWiseSales = null;

    public List<DtTerritoryWiseSale> getDtTerritoryWiseSales() {
        return dtTerritoryWiseSales;
    }

    public void setDtTerritoryWiseSales(List<DtTerritoryWiseSale> dtTerritoryWiseSales) {
        this.dtTerritoryWiseSales = dtTerritoryWiseSales;
    }

    public String getPdfFilePath() {
        return pdfFilePath;
    }

    public void setPdfFilePath(String pdfFilePath) {
        this.pdfFilePath = pdfFilePath;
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

/*
 * Holds a decoded salesman list response: the lstSalesman array plus the three response strings,
 * each filled by Gson from the key in its @SerializedName.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesExecutiveListPojo
{

    /**
     * Uses the same LstSalesman element type and JSON key as the salesman list in
     * SIMasterDataPojo, so a change to that class affects both responses.
     */
    @SerializedName("lstSalesman")
    @Expose
    private List<LstSalesman> lstSalesman = null;
    /**
     * All three response fields are kept as the strings sent, with no numeric parsing here, so any
     * check of the code compares strings.
     */
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public List<LstSalesman> getLstSalesman()
    {
        return lstSalesman;
    }

    public void setLstSalesman(List<LstSalesman> lstSalesman)
    {
        this.lstSalesman = lstSalesman;
    }

    public String getResponseCode()
    {
        return responseCode;
    }

    public void setResponseCode(String responseCode)
    {
        this.responseCode = responseCode;
    }

    public String getResponseMsgType()
    {
        return responseMsgType;
    }

    public void setResponseMsgType(String responseMsgType)
    {
        this.responseMsgType = responseMsgType;
    }

    public String getResponseMsg()
    {
        return responseMsg;
    }

    public void setResponseMsg(String responseMsg)
    {
        this.responseMsg = responseMsg;
    }

}

/*
 * Holds a decoded rate-lookup response: one rate number plus the three response strings, each read
 * by Gson from the key in its @SerializedName.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SIUnitWiseItemRatePojo
{

    /**
     * This is a boxed Double, so a response without a rate key leaves null instead of 0.0.
     * Unboxing getRate() into a double in that case throws NullPointerException.
     */
    @SerializedName("rate")
    @Expose
    private Double rate;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public Double getRate()
    {
        return rate;
    }

    public void setRate(Double rate)
    {
        this.rate = rate;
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

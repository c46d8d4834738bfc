/*
 * Holds a decoded partner-data response: four partner lists (account, bill-to, ship-to, payer), a
 * Destination string and the three response strings. Gson fills each from the JSON key in its
 * @SerializedName. Keys absent from the JSON leave their fields null, so code using any getter
 * here must allow for null.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SIPartnerDataPojo
{

    @SerializedName("lstAccount")
    @Expose
    private List<LstAccount> lstAccount = null;
    @SerializedName("lstBillTo")
    @Expose
    private List<LstBillTo> lstBillTo = null;
    @SerializedName("lstShipTo")
    @Expose
    private List<LstShipTo> lstShipTo = null;
    @SerializedName("lstPayer")
    @Expose
    private List<LstPayer> lstPayer = null;
    /**
     * Destination is a plain string at the same JSON level as the lists. Its key starts with a
     * capital letter, unlike the list keys, and must match that case exactly.
     */
    @SerializedName("Destination")
    @Expose
    private String destination;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    /**
     * Returns the list held by this object, not a copy.
     */
    public List<LstAccount> getLstAccount()
    {
        return lstAccount;
    }

    public void setLstAccount(List<LstAccount> lstAccount)
    {
        this.lstAccount = lstAccount;
    }

    public List<LstBillTo> getLstBillTo()
    {
        return lstBillTo;
    }

    public void setLstBillTo(List<LstBillTo> lstBillTo)
    {
        this.lstBillTo = lstBillTo;
    }

    public List<LstShipTo> getLstShipTo()
    {
        return lstShipTo;
    }

    public void setLstShipTo(List<LstShipTo> lstShipTo)
    {
        this.lstShipTo = lstShipTo;
    }

    public List<LstPayer> getLstPayer()
    {
        return lstPayer;
    }

    public void setLstPayer(List<LstPayer> lstPayer)
    {
        this.lstPayer = lstPayer;
    }

    public String getDestination()
    {
        return destination;
    }

    public void setDestination(String destination)
    {
        this.destination = destination;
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

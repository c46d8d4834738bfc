/*
 * Holds a decoded default-item response: a list of units, one item object under the key ObjItem,
 * and the three response strings. Gson fills each from the key in its @SerializedName.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class STRDefaultItemDetailsPojo
{

    /**
     * Stays null when lstUnit is absent from the response.
     */
    @SerializedName("lstUnit")
    @Expose
    private List<LstUnit> lstUnit = null;
    /**
     * Gson maps the JSON key ObjItem straight to this field, so the accessor names getObjItemSTR
     * and setObjItemSTR play no part in decoding. Renaming them changes nothing in the JSON, but
     * changing the key stops the item from being read.
     */
    @SerializedName("ObjItem")
    @Expose
    private ObjItemSTR objItem;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public List<LstUnit> getLstUnit()
    {
        return lstUnit;
    }

    public void setLstUnit(List<LstUnit> lstUnit)
    {
        this.lstUnit = lstUnit;
    }

    public ObjItemSTR getObjItemSTR()
    {
        return objItem;
    }

    public void setObjItemSTR(ObjItemSTR objItem)
    {
        this.objItem = objItem;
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

/*
 * Holds a decoded reply that pairs a response code, message and message type with a list of tenant
 * items read from the "lstTenant" key. Gson fills the private fields through the @SerializedName
 * keys, and callers read them through the getters. The setters let code build or change a reply by
 * hand.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TenantAndBranchListPojo {

    @SerializedName("ResponseMsgType")
    private String responseMsgType;

    @SerializedName("ResponseCode")
    private String responseCode;

    @SerializedName("lstTenant")
    private List<LstTenantItem> lstTenant;

    @SerializedName("ResponseMsg")
    private String responseMsg;

    public void setResponseMsgType(String responseMsgType){
        this.responseMsgType = responseMsgType;
    }

    public String getResponseMsgType(){
        return responseMsgType;
    }

    public void setResponseCode(String responseCode){
        this.responseCode = responseCode;
    }

    public String getResponseCode(){
        return responseCode;
    }

    public void setLstTenant(List<LstTenantItem> lstTenant){
        this.lstTenant = lstTenant;
    }

    public List<LstTenantItem> getLstTenant(){
        return lstTenant;
    }

    public void setResponseMsg(String responseMsg){
        this.responseMsg = responseMsg;
    }

    public String getResponseMsg(){
        return responseMsg;
    }

    /**
     * Wraps every value in single quotes, so a null field shows as 'null'. The list prints through
     * its own toString, for example lstTenant = '[...]'.
     */
    @Override
    public String toString(){
        return
                "TenantAndBranchListPojo{" +
                        "responseMsgType = '" + responseMsgType + '\'' +
                        ",responseCode = '" + responseCode + '\'' +
                        ",lstTenant = '" + lstTenant + '\'' +
                        ",responseMsg = '" + responseMsg + '\'' +
                        "}";
    }
}

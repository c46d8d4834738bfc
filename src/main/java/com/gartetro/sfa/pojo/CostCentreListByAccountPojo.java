/*
 * Wraps a response that carries a status code, a message type and a message, plus a list of
 * cost-centre rows that Gson deserializes as CostCentreAccountMappingTran.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CostCentreListByAccountPojo {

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
     * The JSON key lstAccCostcentreMappingTrans differs from the field name, and Gson matches on
     * the annotation, so renaming the field is harmless but changing the key string breaks the
     * mapping. A payload without this key leaves the list null rather than empty, so callers must
     * check before iterating.
     */
    @SerializedName("lstAccCostcentreMappingTrans")
    @Expose
    private List<CostCentreAccountMappingTran> costCentreAccountMappingTrans = null;

    public List<CostCentreAccountMappingTran> getCostCentreAccountMappingTrans() {
        return costCentreAccountMappingTrans;
    }

    public void setCostCentreAccountMappingTrans(List<CostCentreAccountMappingTran> costCentreAccountMappingTrans) {
        this.costCentreAccountMappingTrans = costCentreAccountMappingTrans;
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

/*
 * Holds a decoded sales-invoice detail response: voucher transaction rows, one invoice object and
 * the three response strings, each filled by Gson from the key in its @SerializedName. It can also
 * be written with Java serialization.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the list and the ObjSI field too. Writing an instance therefore throws
 * NotSerializableException unless the list, its LstVoucherTran elements and the ObjSI object are
 * all serializable.
 */
public class SalesInvoiceReportDetailPojo implements Serializable
{

    @SerializedName("lstVoucherTrans")
    @Expose
    private List<LstVoucherTran> lstVoucherTrans = null;
    /**
     * Filled from the JSON key objInvoice; the field and accessor name objSI have no bearing on
     * decoding.
     */
    @SerializedName("objInvoice")
    @Expose
    private ObjSI objSI;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public ObjSI getObjSI()
    {
        return objSI;
    }

    public void setObjSI(ObjSI objSI)
    {
        this.objSI = objSI;
    }


    public List<LstVoucherTran> getLstVoucherTrans() {
        return lstVoucherTrans;
    }

    public void setLstVoucherTrans(List<LstVoucherTran> lstVoucherTrans) {
        this.lstVoucherTrans = lstVoucherTrans;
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

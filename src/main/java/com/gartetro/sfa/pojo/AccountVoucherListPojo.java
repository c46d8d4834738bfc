/*
 * Gson model of a voucher listing reply: the rows are AccountVoucherData objects, one per JSON
 * array element, followed by the three response status strings.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountVoucherListPojo {

    /**
     * The list is read from key "dtListAccountVoucher" into mAccountVoucherData and exposed as
     * getAccountVoucherData(). The three names differ, and only the annotation string ties the
     * field to the JSON. The field is null when the key is absent.
     */
    @SerializedName("dtListAccountVoucher")
    @Expose
    private List<AccountVoucherData> mAccountVoucherData = null;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public List<AccountVoucherData> getAccountVoucherData() {
        return mAccountVoucherData;
    }

    public void setAccountVoucherData(List<AccountVoucherData> mAccountVoucherData) {
        this.mAccountVoucherData = mAccountVoucherData;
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

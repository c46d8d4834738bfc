/*
 * Holds a Gson-mapped reply about a bill reference: two reference numbers, a credit-day count, two
 * flags, and the response code, type and message. Gson fills the private fields straight from
 * their @SerializedName keys, so the getter and setter names play no part in the JSON mapping and
 * matter only to Java callers.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckBillReferencePojo {
    /**
     * Integer rather than int, so a reply that leaves out "BillRef" or sends null gives null here,
     * not 0, and a caller that unboxes it without a check gets a NullPointerException.
     */
    @SerializedName("BillRef")
    @Expose
    private Integer billRef;
    @SerializedName("CBillRef")
    @Expose
    private Integer cBillRef;
    @SerializedName("CreditDays")
    @Expose
    private Integer creditDays;
    /**
     * As a Boolean wrapper this has three states (true, false or null when the key is absent), and
     * a bare if on a null value throws when it is unboxed.
     */
    @SerializedName("IsRefExists")
    @Expose
    private Boolean isRefExists;
    @SerializedName("IsAllowed")
    @Expose
    private Boolean IsAllowed;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;

    public Integer getBillRef() {
        return billRef;
    }

    public void setBillRef(Integer billRef) {
        this.billRef = billRef;
    }

    public Integer getcBillRef() {
        return cBillRef;
    }

    public void setcBillRef(Integer cBillRef) {
        this.cBillRef = cBillRef;
    }

    public Integer getCreditDays() {
        return creditDays;
    }

    public void setCreditDays(Integer creditDays) {
        this.creditDays = creditDays;
    }

    /**
     * The getter drops the "is" prefix that the field and key both carry, so callers find it as
     * getRefExists.
     */
    public Boolean getRefExists() {
        return isRefExists;
    }

    public void setRefExists(Boolean refExists) {
        isRefExists = refExists;
    }

    public Boolean getAllowed() {
        return IsAllowed;
    }

    public void setAllowed(Boolean allowed) {
        IsAllowed = allowed;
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

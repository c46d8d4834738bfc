/*
 * Receives a DocNo value and status fields from JSON through Gson and renders them on one line in
 * toString.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.SerializedName;

public class CreateSTRPojo {

    @SerializedName("ResponseMsgType")
    private String responseMsgType;

    @SerializedName("ResponseCode")
    private String responseCode;

    @SerializedName("DocNo")
    private String docNo;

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

    public void setResponseMsg(String responseMsg){
        this.responseMsg = responseMsg;
    }

    public String getResponseMsg(){
        return responseMsg;
    }

    public void setDocNo(String docNo){
        this.docNo = docNo;
    }

    public String getDocNo(){
        return docNo;
    }

    /**
     * Lists the fields in the order message type, code, message, then docNo, not in declaration
     * order. Each value is quoted as it is, so a missing docNo prints as docNo = 'null'.
     */
    @Override
    public String toString() {

        return
                "CreateSTRPojo{" +
                        "responseMsgType = '" + responseMsgType + '\'' +
                        ",responseCode = '" + responseCode + '\'' +
                        ",responseMsg = '" + responseMsg + '\'' +
                        ",docNo = '" + docNo + '\'' +
                        "}";
    }
}

/*
 * Carries the reply to an order submission: its order id, document number, a PDF link string and
 * the usual response code, message and type, all as strings bound by Gson through the annotated
 * keys.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderOnlinePojo {

@SerializedName("OrderId")
@Expose
private String orderId;
@SerializedName("DocNo")
@Expose
private String docNo;
/**
 * Kept as an unparsed string; nothing here checks that it is a well-formed link, and an absent key
 * leaves it null.
 */
@SerializedName("PDFURL")
@Expose
private String PDFURL;
@SerializedName("ResponseCode")
@Expose
private String responseCode;
@SerializedName("ResponseMsg")
@Expose
private String responseMsg;
@SerializedName("ResponseMsgType")
@Expose
private String responseMsgType;

public String getOrderId() {
return orderId;
}

public void setOrderId(String orderId) {
this.orderId = orderId;
}

public String getDocNo() {
return docNo;
}

public void setDocNo(String docNo) {
this.docNo = docNo;
}

public String getPDFURL() {
return PDFURL;
}

public void setPDFURL(String pDFURL) {
this.PDFURL = pDFURL;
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

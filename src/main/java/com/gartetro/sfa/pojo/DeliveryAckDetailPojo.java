/*
 * Holds delivery acknowledgement details: challan, LR and dispatch data, the customer's receipt
 * details, and a response status. Every field is a String, dates included, so Gson copies values
 * as text, and no date parsing or format check happens here. The accessors pass values straight
 * through, and any key absent from the JSON leaves its field null.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryAckDetailPojo {

/**
 * Dates such as ChallanDate are plain text in whatever format the payload sends, and callers must
 * parse them themselves.
 */
@SerializedName("ChallanNo")
@Expose
private String challanNo;
@SerializedName("ChallanDate")
@Expose
private String challanDate;
/**
 * The field lRNo maps to the JSON key "LRNo" and is reached through getLRNo and setLRNo. The key,
 * not the field or accessor name, decides the wire format.
 */
@SerializedName("LRNo")
@Expose
private String lRNo;
@SerializedName("LRDate")
@Expose
private String lRDate;
@SerializedName("DocNo")
@Expose
private String docNo;
/**
 * The key DispatchThroughIdpopup must match the payload exactly, casing included, or the field
 * stays null.
 */
@SerializedName("DispatchThroughIdpopup")
@Expose
private String dispatchThroughIdpopup;
@SerializedName("DispatchThroughName")
@Expose
private String dispatchThroughName;
@SerializedName("VehicleNo")
@Expose
private String vehicleNo;
@SerializedName("Reference")
@Expose
private String reference;
/**
 * The customer's receipt date and remarks are also free text with no checks or trimming.
 */
@SerializedName("CustomerReceivedDate")
@Expose
private String customerReceivedDate;
@SerializedName("CustomerRemarks")
@Expose
private String customerRemarks;
/**
 * Response fields sit beside the delivery data in the same object, so one parse yields both.
 */
@SerializedName("ResponseCode")
@Expose
private String responseCode;
@SerializedName("ResponseMsgType")
@Expose
private String responseMsgType;
@SerializedName("ResponseMsg")
@Expose
private String responseMsg;

public String getChallanNo() {
return challanNo;
}

public void setChallanNo(String challanNo) {
this.challanNo = challanNo;
}

public String getChallanDate() {
return challanDate;
}

public void setChallanDate(String challanDate) {
this.challanDate = challanDate;
}

/**
 * Returns lRNo unchanged; the capitalised accessor name does not affect how Gson reads or writes
 * it.
 */
public String getLRNo() {
return lRNo;
}

public void setLRNo(String lRNo) {
this.lRNo = lRNo;
}

public String getLRDate() {
return lRDate;
}

public void setLRDate(String lRDate) {
this.lRDate = lRDate;
}

public String getDocNo() {
return docNo;
}

public void setDocNo(String docNo) {
this.docNo = docNo;
}

public String getDispatchThroughIdpopup() {
return dispatchThroughIdpopup;
}

public void setDispatchThroughIdpopup(String dispatchThroughIdpopup) {
this.dispatchThroughIdpopup = dispatchThroughIdpopup;
}

public String getDispatchThroughName() {
return dispatchThroughName;
}

public void setDispatchThroughName(String dispatchThroughName) {
this.dispatchThroughName = dispatchThroughName;
}

public String getVehicleNo() {
return vehicleNo;
}

public void setVehicleNo(String vehicleNo) {
this.vehicleNo = vehicleNo;
}

public String getReference() {
return reference;
}

public void setReference(String reference) {
this.reference = reference;
}

public String getCustomerReceivedDate() {
return customerReceivedDate;
}

public void setCustomerReceivedDate(String customerReceivedDate) {
this.customerReceivedDate = customerReceivedDate;
}

public String getCustomerRemarks() {
return customerRemarks;
}

public void setCustomerRemarks(String customerRemarks) {
this.customerRemarks = customerRemarks;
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

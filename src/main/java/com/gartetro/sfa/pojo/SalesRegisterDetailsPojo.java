/*
 * Holds the parsed reply of a sales register detail request. Gson fills each field from the JSON
 * key named in its @SerializedName. The list carries the detail rows, and the remaining strings
 * carry the response code, message, message type and a PDF path. Serializable lets a filled
 * instance pass through Java serialization, as long as the item type also allows it.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SalesRegisterDetailsPojo implements Serializable {

	@SerializedName("ResponseMsgType")
	private String responseMsgType;

	@SerializedName("ResponseCode")
	private String responseCode;

	/**
	 * Stays null when the reply has no dtSalesRegisterDataDetails key, so callers check it before
	 * iterating.
	 */
	@SerializedName("dtSalesRegisterDataDetails")
	private List<DtSalesRegisterDataDetailsItem> dtSalesRegisterDataDetails;

	@SerializedName("ResponseMsg")
	private String responseMsg;

	@SerializedName("PdfFilePath")
	private String pdfFilePath;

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

	public void setDtSalesRegisterDataDetails(List<DtSalesRegisterDataDetailsItem> dtSalesRegisterDataDetails){
		this.dtSalesRegisterDataDetails = dtSalesRegisterDataDetails;
	}

	public List<DtSalesRegisterDataDetailsItem> getDtSalesRegisterDataDetails(){
		return dtSalesRegisterDataDetails;
	}

	public void setResponseMsg(String responseMsg){
		this.responseMsg = responseMsg;
	}

	public String getResponseMsg(){
		return responseMsg;
	}

	public void setPdfFilePath(String pdfFilePath){
		this.pdfFilePath = pdfFilePath;
	}

	public String getPdfFilePath(){
		return pdfFilePath;
	}

	/**
	 * Builds a debug string by concatenation; a null field prints as the text null and the list
	 * prints through its own toString.
	 */
	@Override
 	public String toString(){
		return 
			"SalesRegisterDetailsPojo{" +
			"responseMsgType = '" + responseMsgType + '\'' + 
			",responseCode = '" + responseCode + '\'' + 
			",dtSalesRegisterDataDetails = '" + dtSalesRegisterDataDetails + '\'' + 
			",responseMsg = '" + responseMsg + '\'' + 
			",pdfFilePath = '" + pdfFilePath + '\'' + 
			"}";
		}
}

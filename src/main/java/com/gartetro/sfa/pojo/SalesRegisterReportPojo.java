/*
 * Carries the parsed reply of a sales register report. Gson maps the JSON keys named in
 * @SerializedName onto the fields, giving a list of register rows together with a response code,
 * message, message type and a PDF path. It has the same shape as the detail reply, but its rows
 * sit under dtSalesRegisterData as DtSalesRegisterDataItem elements.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SalesRegisterReportPojo implements Serializable {

	@SerializedName("ResponseMsgType")
	private String responseMsgType;

	@SerializedName("ResponseCode")
	private String responseCode;

	@SerializedName("ResponseMsg")
	private String responseMsg;

	/**
	 * Null when the key is missing from the JSON; an empty JSON array gives an empty list instead.
	 */
	@SerializedName("dtSalesRegisterData")
	private List<DtSalesRegisterDataItem> dtSalesRegisterData;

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

	public void setResponseMsg(String responseMsg){
		this.responseMsg = responseMsg;
	}

	public String getResponseMsg(){
		return responseMsg;
	}

	public void setDtSalesRegisterData(List<DtSalesRegisterDataItem> dtSalesRegisterData){
		this.dtSalesRegisterData = dtSalesRegisterData;
	}

	public List<DtSalesRegisterDataItem> getDtSalesRegisterData(){
		return dtSalesRegisterData;
	}

	public void setPdfFilePath(String pdfFilePath){
		this.pdfFilePath = pdfFilePath;
	}

	public String getPdfFilePath(){
		return pdfFilePath;
	}

	/**
	 * Concatenates every field for logging; null fields appear as the text null.
	 */
	@Override
 	public String toString(){
		return 
			"SalesRegisterReportPojo{" +
			"responseMsgType = '" + responseMsgType + '\'' + 
			",responseCode = '" + responseCode + '\'' + 
			",responseMsg = '" + responseMsg + '\'' + 
			",dtSalesRegisterData = '" + dtSalesRegisterData + '\'' + 
			",pdfFilePath = '" + pdfFilePath + '\'' + 
			"}";
		}
}

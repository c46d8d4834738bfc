/*
 * Carries the customer-wise item sales reply: Gson maps five JSON keys onto a row list, a PDF path
 * and three response strings, which callers read back through getters. Setters overwrite values
 * without checks, and toString renders every field as text.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CONItemCustomerwiseSalesPojo{

	@SerializedName("dtCONItemCustomerwiseSales")
	private List<DtCONItemCustomerwiseSalesItem> dtCONItemCustomerwiseSales;

	@SerializedName("PdfFilePath")
	private String pdfFilePath;

	@SerializedName("ResponseCode")
	private String responseCode;

	@SerializedName("ResponseMsgType")
	private String responseMsgType;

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

	public void setDtCONItemCustomerwiseSales(List<DtCONItemCustomerwiseSalesItem> dtCONItemCustomerwiseSales){
		this.dtCONItemCustomerwiseSales = dtCONItemCustomerwiseSales;
	}

	public List<DtCONItemCustomerwiseSalesItem> getDtCONItemCustomerwiseSales(){
		return dtCONItemCustomerwiseSales;
	}

	public void setPdfFilePath(String pdfFilePath){
		this.pdfFilePath = pdfFilePath;
	}

	public String getPdfFilePath(){
		return pdfFilePath;
	}

	@Override
 	public String toString(){
		// A reply with ResponseCode "1" and no rows would print as responseCode = '1' and
		// dtCONItemCustomerwiseSales = 'null', because missing keys stay null and string
		// concatenation writes null as text.
		return 
			"CONItemCustomerwiseSalesPojo{" + 
			"responseMsgType = '" + responseMsgType + '\'' + 
			",responseCode = '" + responseCode + '\'' + 
			",responseMsg = '" + responseMsg + '\'' + 
			",dtCONItemCustomerwiseSales = '" + dtCONItemCustomerwiseSales + '\'' + 
			",pdfFilePath = '" + pdfFilePath + '\'' + 
			"}";
		}
}

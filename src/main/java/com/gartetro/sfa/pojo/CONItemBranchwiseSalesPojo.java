/*
 * Holds the branch-wise item sales reply, which Gson reads from five JSON keys into a list of
 * rows, a PDF path and three response strings. Accessors only pass values through. toString prints
 * the three response fields first, then the list and the path, each wrapped in single quotes.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CONItemBranchwiseSalesPojo{

	@SerializedName("dtCONItemBranchwiseSales")
	private List<DtCONItemBranchwiseSalesItem> dtCONItemBranchwiseSales;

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

	public void setDtCONItemBranchwiseSales(List<DtCONItemBranchwiseSalesItem> dtCONItemBranchwiseSales){
		this.dtCONItemBranchwiseSales = dtCONItemBranchwiseSales;
	}

	public List<DtCONItemBranchwiseSalesItem> getDtCONItemBranchwiseSales(){
		return dtCONItemBranchwiseSales;
	}

	public void setPdfFilePath(String pdfFilePath){
		this.pdfFilePath = pdfFilePath;
	}

	public String getPdfFilePath(){
		return pdfFilePath;
	}

	@Override
 	public String toString(){
		// Concatenation turns null fields into the text null, and the list prints through its own
		// toString, which calls each row's toString.
		return 
			"CONItemBranchwiseSalesPojo{" + 
			"responseMsgType = '" + responseMsgType + '\'' + 
			",responseCode = '" + responseCode + '\'' + 
			",responseMsg = '" + responseMsg + '\'' + 
			",dtCONItemBranchwiseSales = '" + dtCONItemBranchwiseSales + '\'' + 
			",pdfFilePath = '" + pdfFilePath + '\'' + 
			"}";
		}
}

/*
 * Holds the parsed JSON reply for a batch-wise stock request with sales prices. Gson fills each
 * field from the key named in its @SerializedName. Callers then read the batch rows, the response
 * status fields, an account id and a PDF path through plain getters. No field is checked or given
 * a default, so any key missing from the reply leaves its field null.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

 public class BatchWiseStockWithSalesPricePojo{

	/**
	 * The JSON key "dtBatchItemList" differs from the Java name, so the field can be renamed
	 * safely as long as this annotation keeps the key.
	 */
	@SerializedName("dtBatchItemList")
	@Expose
	private ArrayList<DtBatchItem> batchItemList;
	@SerializedName("PdfFilePath")
	@Expose
	private String pdfFilePath;
	@SerializedName("ResponseCode")
	@Expose
	private String responseCode;
	@SerializedName("ResponseMsgType")
	@Expose
	private String responseMsgType;
	@SerializedName("ResponseMsg")
	@Expose
	private String responseMsg;
	@SerializedName("AccId")
	@Expose
	private String accId;

	public ArrayList<DtBatchItem> getBatchItemList() {
		return batchItemList;
	}

	public void setBatchItemList(ArrayList<DtBatchItem> batchItemList) {
		this.batchItemList = batchItemList;
	}

	public String getPdfFilePath() {
		return pdfFilePath;
	}

	public void setPdfFilePath(String pdfFilePath) {
		this.pdfFilePath = pdfFilePath;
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

	public String getAccId() {
		return accId;
	}

	public void setAccId(String accId) {
		this.accId = accId;
	}

}

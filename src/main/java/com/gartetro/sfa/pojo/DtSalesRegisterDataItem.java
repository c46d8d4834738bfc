/*
 * Holds one row of a sales register as Gson maps it from JSON, with each field bound to the exact,
 * case-sensitive key in its SerializedName annotation. Amounts, dates and numbers arrive as
 * strings and are stored unparsed, so any arithmetic or date handling is left to callers. Each
 * accessor reads or writes its field with no checks, and toString prints all sixteen fields in one
 * line for logging.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance succeeds only while currSymbol and sRReason hold serializable
 * values, since they are typed as Object.
 */
public class DtSalesRegisterDataItem implements Serializable {

	/**
	 * Typed as Object, so Gson fills it with whatever JSON type arrives: a String for a string, a
	 * Double for any number, a map or list for nested JSON, or null when the key is missing or
	 * null.
	 */
	@SerializedName("CurrSymbol")
	private Object currSymbol;

	@SerializedName("Others")
	private String others;

	/**
	 * Same Object rules as currSymbol, so callers must check the runtime type before casting.
	 */
	@SerializedName("SRReason")
	private Object sRReason;

	/**
	 * Amounts are kept as text, so "12.50" and "12.5" stay distinct, and a malformed value only
	 * shows up when a caller parses it.
	 */
	@SerializedName("RoundOffAmount")
	private String roundOffAmount;

	@SerializedName("InvoiceTotalAmount")
	private String invoiceTotalAmount;

	@SerializedName("Tax")
	private String tax;

	@SerializedName("DocNo")
	private String docNo;

	@SerializedName("PlantName")
	private String plantName;

	@SerializedName("SubTotal")
	private String subTotal;

	@SerializedName("InvoiceType")
	private String invoiceType;

	@SerializedName("Particulars")
	private String particulars;

	@SerializedName("Remarks")
	private String remarks;

	/**
	 * Dates are plain strings in whatever format the JSON carries; this class does no parsing or
	 * validation.
	 */
	@SerializedName("EntryDate")
	private String entryDate;

	@SerializedName("InvoiceDate")
	private String invoiceDate;

	@SerializedName("InvoiceNumber")
	private String invoiceNumber;

	@SerializedName("Id")
	private String id;

	public void setCurrSymbol(Object currSymbol){
		this.currSymbol = currSymbol;
	}

	public Object getCurrSymbol(){
		return currSymbol;
	}

	public void setOthers(String others){
		this.others = others;
	}

	public String getOthers(){
		return others;
	}

	/**
	 * The accessors keep the upper-case SR of the JSON key, so bean-style introspection reports
	 * the property as SRReason rather than sRReason.
	 */
	public void setSRReason(Object sRReason){
		this.sRReason = sRReason;
	}

	public Object getSRReason(){
		return sRReason;
	}

	public void setRoundOffAmount(String roundOffAmount){
		this.roundOffAmount = roundOffAmount;
	}

	public String getRoundOffAmount(){
		return roundOffAmount;
	}

	public void setInvoiceTotalAmount(String invoiceTotalAmount){
		this.invoiceTotalAmount = invoiceTotalAmount;
	}

	public String getInvoiceTotalAmount(){
		return invoiceTotalAmount;
	}

	public void setTax(String tax){
		this.tax = tax;
	}

	public String getTax(){
		return tax;
	}

	public void setDocNo(String docNo){
		this.docNo = docNo;
	}

	public String getDocNo(){
		return docNo;
	}

	public void setPlantName(String plantName){
		this.plantName = plantName;
	}

	public String getPlantName(){
		return plantName;
	}

	public void setSubTotal(String subTotal){
		this.subTotal = subTotal;
	}

	public String getSubTotal(){
		return subTotal;
	}

	public void setInvoiceType(String invoiceType){
		this.invoiceType = invoiceType;
	}

	public String getInvoiceType(){
		return invoiceType;
	}

	public void setParticulars(String particulars){
		this.particulars = particulars;
	}

	public String getParticulars(){
		return particulars;
	}

	public void setRemarks(String remarks){
		this.remarks = remarks;
	}

	public String getRemarks(){
		return remarks;
	}

	public void setEntryDate(String entryDate){
		this.entryDate = entryDate;
	}

	public String getEntryDate(){
		return entryDate;
	}

	public void setInvoiceDate(String invoiceDate){
		this.invoiceDate = invoiceDate;
	}

	public String getInvoiceDate(){
		return invoiceDate;
	}

	public void setInvoiceNumber(String invoiceNumber){
		this.invoiceNumber = invoiceNumber;
	}

	public String getInvoiceNumber(){
		return invoiceNumber;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	/**
	 * Wraps each value in single quotes, so a null field prints as 'null', and a row with only id
	 * "7" set ends with ",id = '7'}". Object fields print through their own toString, so a Double
	 * currSymbol of 1 shows as '1.0'.
	 */
	@Override
 	public String toString(){
		return 
			"DtSalesRegisterDataItem{" + 
			"currSymbol = '" + currSymbol + '\'' + 
			",others = '" + others + '\'' + 
			",sRReason = '" + sRReason + '\'' + 
			",roundOffAmount = '" + roundOffAmount + '\'' + 
			",invoiceTotalAmount = '" + invoiceTotalAmount + '\'' + 
			",tax = '" + tax + '\'' + 
			",docNo = '" + docNo + '\'' + 
			",plantName = '" + plantName + '\'' + 
			",subTotal = '" + subTotal + '\'' + 
			",invoiceType = '" + invoiceType + '\'' + 
			",particulars = '" + particulars + '\'' + 
			",remarks = '" + remarks + '\'' + 
			",entryDate = '" + entryDate + '\'' + 
			",invoiceDate = '" + invoiceDate + '\'' + 
			",invoiceNumber = '" + invoiceNumber + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}

/*
 * Holds one item sales-rate record that Gson maps to and from JSON through the @SerializedName
 * keys. It uses the same fields and keys as LstItemPurchasePriceDetail, so a payload of either
 * shape binds to either class, because Gson matches by key alone. Values are stored as given, with
 * no validation or derived values.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization succeeds only if whatever the Object-typed fields hold at runtime is
 * serializable.
 */
public class LstItemSalesPriceDetail implements Serializable
{

@SerializedName("ID")
@Expose
private Object iD;
@SerializedName("IDs")
@Expose
private Object iDs;
@SerializedName("TenantId")
@Expose
private Object tenantId;
/**
 * A JSON number sent for a String field such as this one is read as its text, so 15 becomes "15".
 */
@SerializedName("MastId")
@Expose
private String mastId;
@SerializedName("EffDate")
@Expose
private String effDate;
@SerializedName("EffDateTo")
@Expose
private String effDateTo;
@SerializedName("RateType")
@Expose
private String rateType;
@SerializedName("RateTypeName")
@Expose
private String rateTypeName;
@SerializedName("Rate")
@Expose
private Double rate;
@SerializedName("SrNo")
@Expose
private String srNo;
/**
 * getCDuration() returns null when the key is absent, so test it with Boolean.TRUE.equals rather
 * than unboxing it.
 */
@SerializedName("CDuration")
@Expose
private Boolean cDuration;
/**
 * Gson rejects a fractional value such as 2.5 for this Integer and fails the whole parse.
 */
@SerializedName("RecordCount")
@Expose
private Integer recordCount;
@SerializedName("strAction")
@Expose
private Object strAction;
@SerializedName("objsysLog")
@Expose
private Object objsysLog;
@SerializedName("strFailureMessage")
@Expose
private Object strFailureMessage;
@SerializedName("strMessage")
@Expose
private Object strMessage;
@SerializedName("strMessageType")
@Expose
private Object strMessageType;

/**
 * Gson ignores these accessors, so renaming one changes no JSON key.
 */
public Object getID() {
return iD;
}

public void setID(Object iD) {
this.iD = iD;
}

public Object getIDs() {
return iDs;
}

public void setIDs(Object iDs) {
this.iDs = iDs;
}

public Object getTenantId() {
return tenantId;
}

public void setTenantId(Object tenantId) {
this.tenantId = tenantId;
}

public String getMastId() {
return mastId;
}

public void setMastId(String mastId) {
this.mastId = mastId;
}

public String getEffDate() {
return effDate;
}

public void setEffDate(String effDate) {
this.effDate = effDate;
}

public String getEffDateTo() {
return effDateTo;
}

public void setEffDateTo(String effDateTo) {
this.effDateTo = effDateTo;
}

public String getRateType() {
return rateType;
}

public void setRateType(String rateType) {
this.rateType = rateType;
}

public String getRateTypeName() {
return rateTypeName;
}

public void setRateTypeName(String rateTypeName) {
this.rateTypeName = rateTypeName;
}

public Double getRate() {
return rate;
}

public void setRate(Double rate) {
this.rate = rate;
}

public String getSrNo() {
return srNo;
}

public void setSrNo(String srNo) {
this.srNo = srNo;
}

public Boolean getCDuration() {
return cDuration;
}

public void setCDuration(Boolean cDuration) {
this.cDuration = cDuration;
}

public Integer getRecordCount() {
return recordCount;
}

public void setRecordCount(Integer recordCount) {
this.recordCount = recordCount;
}

public Object getStrAction() {
return strAction;
}

public void setStrAction(Object strAction) {
this.strAction = strAction;
}

public Object getObjsysLog() {
return objsysLog;
}

public void setObjsysLog(Object objsysLog) {
this.objsysLog = objsysLog;
}

public Object getStrFailureMessage() {
return strFailureMessage;
}

public void setStrFailureMessage(Object strFailureMessage) {
this.strFailureMessage = strFailureMessage;
}

public Object getStrMessage() {
return strMessage;
}

public void setStrMessage(Object strMessage) {
this.strMessage = strMessage;
}

public Object getStrMessageType() {
return strMessageType;
}

public void setStrMessageType(Object strMessageType) {
this.strMessageType = strMessageType;
}

}

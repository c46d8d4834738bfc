/*
 * Holds one dashboard inquiry record as Gson maps it to and from JSON. Each @SerializedName fixes
 * the exact, case-sensitive key, so renaming a Java field leaves the wire format unchanged. The
 * accessors only read and write fields, with no checks or conversion, so a key that is absent or
 * null in the payload leaves its field null. Fields typed Object keep whatever JSON shape arrives:
 * under Gson's default handling a number becomes a Double, an object a map and an array a list.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardInquiryNew {

/**
 * Typed Object here, unlike the String Id of the stage classes beside it. A numeric id such as 7
 * therefore comes back as Double 7.0, and callers must test the runtime type before casting.
 */
@SerializedName("Id")
@Expose
private Object id;
@SerializedName("Ids")
@Expose
private Object ids;
@SerializedName("Name")
@Expose
private String name;
@SerializedName("BasicType")
@Expose
private Object basicType;
/**
 * Boxed Integer fields like SortOrder stay null when the key is missing, and unboxing such a null
 * into an int throws NullPointerException.
 */
@SerializedName("SortOrder")
@Expose
private Integer sortOrder;
@SerializedName("Confidence")
@Expose
private Integer confidence;
@SerializedName("RecordCount")
@Expose
private Integer recordCount;
@SerializedName("strAction")
@Expose
private Object strAction;
@SerializedName("ColorCode")
@Expose
private Object colorCode;
@SerializedName("objsysLog")
@Expose
private Object objsysLog;
@SerializedName("TenantId")
@Expose
private Object tenantId;
@SerializedName("lstCRMLeadStage")
@Expose
private Object lstCRMLeadStage;
@SerializedName("lstCRMStageMaxSortOrder")
@Expose
private Object lstCRMStageMaxSortOrder;
@SerializedName("UserId")
@Expose
private Object userId;
/**
 * Kept as a String although it holds a count, so a value such as "12" must be parsed by the caller
 * before any arithmetic.
 */
@SerializedName("CountForReport")
@Expose
private String countForReport;
@SerializedName("Worth")
@Expose
private Object worth;
@SerializedName("strMessage")
@Expose
private Object strMessage;
@SerializedName("strMessageType")
@Expose
private Object strMessageType;

/**
 * Returns the raw deserialized value, which may be null, a Double, a String or a collection, so
 * cast only after an instanceof check.
 */
public Object getId() {
return id;
}

public void setId(Object id) {
this.id = id;
}

public Object getIds() {
return ids;
}

public void setIds(Object ids) {
this.ids = ids;
}

public String getName() {
return name;
}

public void setName(String name) {
this.name = name;
}

public Object getBasicType() {
return basicType;
}

public void setBasicType(Object basicType) {
this.basicType = basicType;
}

public Integer getSortOrder() {
return sortOrder;
}

public void setSortOrder(Integer sortOrder) {
this.sortOrder = sortOrder;
}

public Integer getConfidence() {
return confidence;
}

public void setConfidence(Integer confidence) {
this.confidence = confidence;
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

public Object getColorCode() {
return colorCode;
}

public void setColorCode(Object colorCode) {
this.colorCode = colorCode;
}

public Object getObjsysLog() {
return objsysLog;
}

public void setObjsysLog(Object objsysLog) {
this.objsysLog = objsysLog;
}

public Object getTenantId() {
return tenantId;
}

public void setTenantId(Object tenantId) {
this.tenantId = tenantId;
}

public Object getLstCRMLeadStage() {
return lstCRMLeadStage;
}

public void setLstCRMLeadStage(Object lstCRMLeadStage) {
this.lstCRMLeadStage = lstCRMLeadStage;
}

public Object getLstCRMStageMaxSortOrder() {
return lstCRMStageMaxSortOrder;
}

public void setLstCRMStageMaxSortOrder(Object lstCRMStageMaxSortOrder) {
this.lstCRMStageMaxSortOrder = lstCRMStageMaxSortOrder;
}

public Object getUserId() {
return userId;
}

public void setUserId(Object userId) {
this.userId = userId;
}

public String getCountForReport() {
return countForReport;
}

public void setCountForReport(String countForReport) {
this.countForReport = countForReport;
}

/**
 * Worth is untyped in this class, so what comes back depends entirely on the JSON shape: null, a
 * String, a Double or a collection.
 */
public Object getWorth() {
return worth;
}

public void setWorth(Object worth) {
this.worth = worth;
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

/*
 * Describes one stage-count dashboard entry that Gson maps with the same keys as the other
 * dashboard inquiry classes. Id, Name, ColorCode and CountForReport are Strings, and Worth stays
 * Object. Values move between JSON and fields with no conversion in the accessors, so absent keys
 * give null, and type mismatches surface only when Gson parses. RecordCount and CountForReport
 * both carry count-like data, but as an Integer and a String respectively.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardInquiryStageCount {

/**
 * Typed String as in the worth class; only DashboardInquiryNew keeps Id as Object, so these
 * classes are not interchangeable at the Id accessor.
 */
@SerializedName("Id")
@Expose
private String id;
@SerializedName("Ids")
@Expose
private Object ids;
@SerializedName("Name")
@Expose
private String name;
@SerializedName("BasicType")
@Expose
private Object basicType;
@SerializedName("SortOrder")
@Expose
private Integer sortOrder;
@SerializedName("Confidence")
@Expose
private Integer confidence;
/**
 * Integer count, so a JSON value like 5 is read directly, but a fractional value such as 5.5 makes
 * Gson throw during parsing.
 */
@SerializedName("RecordCount")
@Expose
private Integer recordCount;
@SerializedName("strAction")
@Expose
private Object strAction;
@SerializedName("ColorCode")
@Expose
private String colorCode;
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
 * The same count-like data as text, so "5" needs parsing before arithmetic, and null must be
 * handled when the key is absent.
 */
@SerializedName("CountForReport")
@Expose
private String countForReport;
/**
 * Worth is untyped here, so a number arrives as a Double, for example 300 becomes 300.0.
 */
@SerializedName("Worth")
@Expose
private Object worth;
@SerializedName("strMessage")
@Expose
private Object strMessage;
@SerializedName("strMessageType")
@Expose
private Object strMessageType;

public String getId() {
return id;
}

public void setId(String id) {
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

public String getColorCode() {
return colorCode;
}

public void setColorCode(String colorCode) {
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

/**
 * Returns the stored text unchanged, null when the payload lacked CountForReport.
 */
public String getCountForReport() {
return countForReport;
}

public void setCountForReport(String countForReport) {
this.countForReport = countForReport;
}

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

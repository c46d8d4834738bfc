/*
 * Holds one lead record exchanged as JSON through Gson: each private field is bound to a fixed
 * JSON key by its @SerializedName annotation, and each get/set pair only reads or writes that
 * field, with no checks, conversion or copying. Data comes in when Gson fills the fields from a
 * JSON object and goes out when Gson writes them back, so the key strings in the annotations, not
 * the Java names, are what the other side must match. Most fields are typed Object, so their
 * runtime type depends on the JSON value Gson read. No field has an initializer, so a key missing
 * from the input leaves its field null, and no call order is needed between the accessors.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance go through standard Java object serialization as a
 * whole. Every value held in the Object fields must then itself be serializable, which holds for
 * Double, Boolean and String but not for an arbitrary object passed to an Object setter.
 */
public class LstCRMLeadHistory implements Serializable
{

/**
 * Typed Object, so Gson keeps whatever JSON type arrives: a number becomes a Double, a string a
 * String, an object a Map, an array a List. For example, {"Id": 7} leaves a Double 7.0 here, so
 * casting getId() to Integer throws ClassCastException, while reading it through Number works.
 */
@SerializedName("Id")
@Expose
private Object id;
/**
 * Same Object rule as Id; a numeric user id arrives as a Double, a quoted one as a String, and
 * callers comparing ids must allow for both forms.
 */
@SerializedName("UserId")
@Expose
private Object userId;
@SerializedName("UserName")
@Expose
private Object userName;
@SerializedName("MastId")
@Expose
private Object mastId;
/**
 * Like the other id fields, it is stored exactly as received and never checked or filled in by
 * this class.
 */
@SerializedName("TenantId")
@Expose
private Object tenantId;
@SerializedName("ParentId")
@Expose
private Object parentId;
    /**
     * "Ids" and "Id" are distinct keys bound to distinct fields; setting one never changes the
     * other.
     */
    @SerializedName("Ids")
@Expose
private Object ids;
@SerializedName("LeadNo")
@Expose
private Object leadNo;
@SerializedName("LeadTitle")
@Expose
private Object leadTitle;
@SerializedName("Description")
@Expose
private Object description;
@SerializedName("ContactId")
@Expose
private Object contactId;
@SerializedName("ContactName")
@Expose
private Object contactName;
@SerializedName("CustomerId")
@Expose
private Object customerId;
@SerializedName("CustomerName")
@Expose
private Object customerName;
/**
 * JSON keys are case-sensitive, so this lower-case "hdnCustomerName" key is separate from
 * "CustomerName" above, and the two values can differ.
 */
@SerializedName("hdnCustomerName")
@Expose
private Object hdnCustomerName;
@SerializedName("LeadStageId")
@Expose
private Object leadStageId;
@SerializedName("FollowupTypeId")
@Expose
private Object followupTypeId;
@SerializedName("ActivityTypeId")
@Expose
private Object activityTypeId;
@SerializedName("FollowupTypeName")
@Expose
private Object followupTypeName;
@SerializedName("LeadStageName")
@Expose
private Object leadStageName;
@SerializedName("CampaignName")
@Expose
private Object campaignName;
@SerializedName("LeadStageColorCode")
@Expose
private Object leadStageColorCode;
/**
 * A JSON number fills this Double directly, so {"Worth": 1500} gives 1500.0. A value that is not
 * numeric makes Gson's parse of the whole record fail rather than leave only this field null.
 */
@SerializedName("Worth")
@Expose
private Double worth;
@SerializedName("LeadSourceId")
@Expose
private Object leadSourceId;
@SerializedName("LeadSourceName")
@Expose
private Object leadSourceName;
@SerializedName("CampaignId")
@Expose
private Object campaignId;
@SerializedName("AssignToId")
@Expose
private Object assignToId;
@SerializedName("AssignToName")
@Expose
private Object assignToName;
/**
 * Unlike most keys here this one is all lower case, so input sending "Owner" would not bind and
 * the field would stay null.
 */
@SerializedName("owner")
@Expose
private Object owner;
/**
 * Held as a Double even for whole counts, so a count of 3 reads back as 3.0; convert with
 * intValue() before using it as an index or size.
 */
@SerializedName("RecordCount")
@Expose
private Double recordCount;
/**
 * No range is enforced; 150 or -5 is stored just as it arrives.
 */
@SerializedName("Probability")
@Expose
private Double probability;
/**
 * A separate key from "Probability"; nothing in this class copies or derives one value from the
 * other.
 */
@SerializedName("ProbabilityShow")
@Expose
private Double probabilityShow;
/**
 * Whatever nested value the JSON holds here stays untyped: an object arrives as a Map keyed by its
 * JSON member names.
 */
@SerializedName("objsysLog")
@Expose
private Object objsysLog;
/**
 * For the lst-prefixed keys a JSON array becomes a List whose elements are Maps for objects and
 * Doubles for numbers; no typed element class is built.
 */
@SerializedName("lstCRMLeadStage")
@Expose
private Object lstCRMLeadStage;
@SerializedName("lstCRMLeadSource")
@Expose
private Object lstCRMLeadSource;
@SerializedName("lstCRMFollowup")
@Expose
private Object lstCRMFollowup;
@SerializedName("ContactModel")
@Expose
private Object contactModel;
@SerializedName("c_lstStates")
@Expose
private Object cLstStates;
@SerializedName("c_lstCountry")
@Expose
private Object cLstCountry;
@SerializedName("lstFollowupTop")
@Expose
private Object lstFollowupTop;
@SerializedName("lstFollowupALL")
@Expose
private Object lstFollowupALL;
@SerializedName("lstCRMTimeline")
@Expose
private Object lstCRMTimeline;
@SerializedName("lstCRMCampaign")
@Expose
private Object lstCRMCampaign;

@SerializedName("lstUsername")
@Expose
private Object lstUsername;
@SerializedName("lstNotesTop")
@Expose
private Object lstNotesTop;
/**
 * Although it sits inside LstCRMLeadHistory, this field is typed Object, so any nested entries
 * Gson reads come back as Maps, not as LstCRMLeadHistory instances.
 */
@SerializedName("lstCRMLeadHistory")
@Expose
private Object lstCRMLeadHistory;
@SerializedName("lstRecieveBy")
@Expose
private Object lstRecieveBy;
@SerializedName("strAction")
@Expose
private Object strAction;
/**
 * A Boolean wrapper, so it is null when the key is absent; unboxing it in a condition such as if
 * (getIsContactFromSearch()) then throws NullPointerException.
 */
@SerializedName("IsContactFromSearch")
@Expose
private Boolean isContactFromSearch;
@SerializedName("Phone")
@Expose
private Object phone;
@SerializedName("Address")
@Expose
private Object address;
@SerializedName("Designation")
@Expose
private Object designation;
@SerializedName("Mobile")
@Expose
private Object mobile;
@SerializedName("Email")
@Expose
private Object email;
@SerializedName("Website")
@Expose
private Object website;
@SerializedName("CityName")
@Expose
private Object cityName;
@SerializedName("CityId")
@Expose
private Object cityId;
@SerializedName("CreatedDateSys")
@Expose
private Object createdDateSys;
@SerializedName("UpdateDateSys")
@Expose
private Object updateDateSys;
@SerializedName("StateId")
@Expose
private Object stateId;
@SerializedName("StateName")
@Expose
private Object stateName;
@SerializedName("CountryId")
@Expose
private Object countryId;
@SerializedName("CountryName")
@Expose
private Object countryName;
/**
 * If the JSON carries this as a string of text, the field holds that String unparsed; if it
 * carries a nested array or object, the field holds a List or Map instead.
 */
@SerializedName("Json_ServiceTrans")
@Expose
private Object jsonServiceTrans;
@SerializedName("Json_ItemTrans")
@Expose
private Object jsonItemTrans;
@SerializedName("dt_ItemTransaction")
@Expose
private Object dtItemTransaction;
@SerializedName("dt_ServiceTransaction")
@Expose
private Object dtServiceTransaction;
@SerializedName("lstCRMItenTrans")
@Expose
private Object lstCRMItenTrans;
@SerializedName("lstCRMServiceTrans")
@Expose
private Object lstCRMServiceTrans;
@SerializedName("RedirectAction")
@Expose
private Object redirectAction;
@SerializedName("lstCRMLeadsStageType")
@Expose
private Object lstCRMLeadsStageType;
/**
 * Date-like keys such as this one stay as raw JSON values, so a date string remains text in
 * whatever format it arrived, with no parsing here.
 */
@SerializedName("FollowupCreateDate")
@Expose
private Object followupCreateDate;
@SerializedName("LeadBasicType")
@Expose
private Object leadBasicType;
@SerializedName("FollowupTitle")
@Expose
private Object followupTitle;
@SerializedName("FollowupDescription")
@Expose
private Object followupDescription;
@SerializedName("ActivityTitle")
@Expose
private Object activityTitle;
@SerializedName("ActivityTypeName")
@Expose
private Object activityTypeName;
@SerializedName("ActivityDescription")
@Expose
private Object activityDescription;
@SerializedName("ActivityCompletedByName")
@Expose
private Object activityCompletedByName;
/**
 * The key is all lower case, unlike the "Description" key bound to the separate description field.
 */
@SerializedName("displaydescription")
@Expose
private Object displaydescription;
@SerializedName("TopAssigntoName")
@Expose
private Object topAssigntoName;
@SerializedName("TopDueOn")
@Expose
private Object topDueOn;
@SerializedName("CompletedByName")
@Expose
private Object completedByName;
@SerializedName("timelineCompletedDate")
@Expose
private Object timelineCompletedDate;
@SerializedName("FollowupDate")
@Expose
private Object followupDate;

@SerializedName("FollowupTypePopUpName")
@Expose
private Object followupTypePopUpName;
@SerializedName("FollowupPopUpAssignToName")
@Expose
private Object followupPopUpAssignToName;
/**
 * Several Boolean flags in this class may be set in any combination; no code here keeps them
 * mutually exclusive or consistent.
 */
@SerializedName("IsFollowup")
@Expose
private Boolean isFollowup;
@SerializedName("FollowupAssignToName")
@Expose
private Object followupAssignToName;
@SerializedName("FollowupAssignToId")
@Expose
private Object followupAssignToId;
@SerializedName("FollowupUpdateId")
@Expose
private Object followupUpdateId;
@SerializedName("ActivityCompletedById")
@Expose
private Object activityCompletedById;
@SerializedName("CompletedById")
@Expose
private Object completedById;
/**
 * "objectType" and "objectId" use lower-case keys, so their spelling must match the JSON exactly
 * for the values to bind.
 */
@SerializedName("objectType")
@Expose
private Object objectType;
@SerializedName("objectId")
@Expose
private Object objectId;
@SerializedName("CreatedBy")
@Expose
private Object createdBy;
@SerializedName("IsCompleted")
@Expose
private Boolean isCompleted;
@SerializedName("IsCompletedUpcoming")
@Expose
private Boolean isCompletedUpcoming;
@SerializedName("CompletedDate")
@Expose
private Object completedDate;
@SerializedName("CompletedBy")
@Expose
private Object completedBy;
@SerializedName("ActivityCompletedDate")
@Expose
private Object activityCompletedDate;
@SerializedName("ActivityCompletedBy")
@Expose
private Object activityCompletedBy;
@SerializedName("LeadUpdateDate")
@Expose
private Object leadUpdateDate;
@SerializedName("IsNote")
@Expose
private Boolean isNote;
/**
 * Another lower-case key among mostly capitalized ones; a "MarkCompleted" key in the input would
 * be ignored.
 */
@SerializedName("markCompleted")
@Expose
private Boolean markCompleted;
@SerializedName("IsActivity")
@Expose
private Boolean isActivity;
@SerializedName("NoteDescription")
@Expose
private Object noteDescription;
@SerializedName("NotePopupDescription")
@Expose
private Object notePopupDescription;
@SerializedName("CreatedNoteId")
@Expose
private Object createdNoteId;
@SerializedName("NotesCreatedDate")
@Expose
private Object notesCreatedDate;
/**
 * Stored as a Double even when whole, so 4 arrives as 4.0.
 */
@SerializedName("Fcount")
@Expose
private Double fcount;
/**
 * The four chk flags are independent Booleans; setting one never clears or sets the others.
 */
@SerializedName("IsFollowupchk")
@Expose
private Boolean isFollowupchk;
@SerializedName("IsTimeLineAllchk")
@Expose
private Boolean isTimeLineAllchk;
@SerializedName("IsTimelineNoteschk")
@Expose
private Boolean isTimelineNoteschk;
@SerializedName("IsTimelineActivitychk")
@Expose
private Boolean isTimelineActivitychk;
@SerializedName("FollowupTypePopUpId")
@Expose
private Object followupTypePopUpId;
@SerializedName("FollowupPopUpTitle")
@Expose
private Object followupPopUpTitle;
@SerializedName("FollowupPopUpDescription")
@Expose
private Object followupPopUpDescription;
@SerializedName("FollowupPopUpAssignToId")
@Expose
private Object followupPopUpAssignToId;
@SerializedName("FollowupPopUpDate")
@Expose
private Object followupPopUpDate;
@SerializedName("ClosingNoteDate")
@Expose
private Object closingNoteDate;
/**
 * The PopUp and Popup fields are separate keys from Probability, Worth, LeadStageId and
 * AssignToId; nothing here copies values between the two sets.
 */
@SerializedName("ProbabilityPopup")
@Expose
private Double probabilityPopup;
@SerializedName("WorthPopUp")
@Expose
private Double worthPopUp;
@SerializedName("LeadStagePopupId")
@Expose
private Object leadStagePopupId;
@SerializedName("AssignToPopupId")
@Expose
private Object assignToPopupId;
/**
 * The key text is kept exactly as spelled; the Java field may be renamed freely if the annotation
 * string is left alone, but changing the string breaks binding with existing JSON.
 */
@SerializedName("EmailToatal")
@Expose
private Double emailToatal;
@SerializedName("CallsTotal")
@Expose
private Double callsTotal;
@SerializedName("Meetingtotal")
@Expose
private Double meetingtotal;
@SerializedName("ActivityTotal")
@Expose
private Double activityTotal;
@SerializedName("NotesTotal")
@Expose
private Double notesTotal;
/**
 * Not computed from the other totals; with EmailToatal 2.0 and CallsTotal 3.0, this still holds
 * whatever GrandTotal value the JSON carried, or null if it had none.
 */
@SerializedName("GrandTotal")
@Expose
private Double grandTotal;
@SerializedName("EmailBody")
@Expose
private Object emailBody;
@SerializedName("EmailSubject")
@Expose
private Object emailSubject;
@SerializedName("ReportMgrUserId")
@Expose
private Object reportMgrUserId;
@SerializedName("ActType")
@Expose
private Object actType;
/**
 * Separate from "Worth" and "WorthPopUp"; the three amounts are stored independently.
 */
@SerializedName("WorthMail")
@Expose
private Double worthMail;
@SerializedName("AssignToNameMail")
@Expose
private Object assignToNameMail;
@SerializedName("LeadStageNameMail")
@Expose
private Object leadStageNameMail;
@SerializedName("CoCurrencySymbol")
@Expose
private Object coCurrencySymbol;
@SerializedName("CallFrom")
@Expose
private Object callFrom;
/**
 * The History fields are typed String and Double rather than Object, so their getters return those
 * types with no cast needed.
 */
@SerializedName("StageNameHistory")
@Expose
private String stageNameHistory;
@SerializedName("WorthHistory")
@Expose
private Double worthHistory;
@SerializedName("ProbabilityHistory")
@Expose
private Double probabilityHistory;
@SerializedName("AssignToNameHistory")
@Expose
private String assignToNameHistory;
@SerializedName("EditedByHistory")
@Expose
private String editedByHistory;
/**
 * Kept as the text received; no date parsing or format check happens in this class.
 */
@SerializedName("EditedDateHistory")
@Expose
private String editedDateHistory;
@SerializedName("UpdateDate")
@Expose
private Object updateDate;
@SerializedName("LeadDate")
@Expose
private Object leadDate;
@SerializedName("ProjectId")
@Expose
private Object projectId;
@SerializedName("lstProjectMaster")
@Expose
private Object lstProjectMaster;
@SerializedName("Attechment")
@Expose
private Object attechment;
/**
 * The five UDF keys bind to five independent Object fields, each filled only when its own key is
 * present.
 */
@SerializedName("UDF1")
@Expose
private Object uDF1;
@SerializedName("UDF2")
@Expose
private Object uDF2;
@SerializedName("UDF3")
@Expose
private Object uDF3;
@SerializedName("UDF4")
@Expose
private Object uDF4;
@SerializedName("UDF5")
@Expose
private Object uDF5;
@SerializedName("RefferedName")
@Expose
private Object refferedName;
@SerializedName("Occupation")
@Expose
private Object occupation;
@SerializedName("SMSMobileNo")
@Expose
private Object sMSMobileNo;
/**
 * This key starts with a lower-case "is", unlike "IsFromApi" and the other flag keys, and must be
 * matched with that exact case.
 */
@SerializedName("isChange")
@Expose
private Boolean isChange;
@SerializedName("strMessage")
@Expose
private Object strMessage;
@SerializedName("strMessageType")
@Expose
private Object strMessageType;
/**
 * Declared last, yet its accessors come first below; the order in which fields and methods are
 * declared has no effect on how Gson binds the keys.
 */
@SerializedName("IsFromApi")
@Expose
private Boolean isFromApi;

/**
 * Gson binds through the fields, not through these methods, so the getIs-style names play no part
 * in the JSON key mapping.
 */
public Boolean getIsFromApi() {
return isFromApi;
}

public void setIsFromApi(Boolean isFromApi) {
this.isFromApi = isFromApi;
}

/**
 * Returns the stored reference itself, so if the field holds a Gson-built Map or List, changes the
 * caller makes to it also change this object.
 */
public Object getId() {
return id;
}

/**
 * Accepts any object without a check. When written back out, Gson uses the value's runtime type,
 * and by default a null field is left out of the JSON instead of being written as null.
 */
public void setId(Object id) {
this.id = id;
}

/**
 * Like getId, the result may be a Double, a String or null depending on the input.
 */
public Object getUserId() {
return userId;
}

public void setUserId(Object userId) {
this.userId = userId;
}

public Object getUserName() {
return userName;
}

public void setUserName(Object userName) {
this.userName = userName;
}

public Object getMastId() {
return mastId;
}

public void setMastId(Object mastId) {
this.mastId = mastId;
}

public Object getTenantId() {
return tenantId;
}

public void setTenantId(Object tenantId) {
this.tenantId = tenantId;
}

public Object getParentId() {
return parentId;
}

public void setParentId(Object parentId) {
this.parentId = parentId;
}

public Object getIds() {
return ids;
}

public void setIds(Object ids) {
this.ids = ids;
}

public Object getLeadNo() {
return leadNo;
}

public void setLeadNo(Object leadNo) {
this.leadNo = leadNo;
}

public Object getLeadTitle() {
return leadTitle;
}

public void setLeadTitle(Object leadTitle) {
this.leadTitle = leadTitle;
}

public Object getDescription() {
return description;
}

public void setDescription(Object description) {
this.description = description;
}

public Object getContactId() {
return contactId;
}

public void setContactId(Object contactId) {
this.contactId = contactId;
}

public Object getContactName() {
return contactName;
}

public void setContactName(Object contactName) {
this.contactName = contactName;
}

public Object getCustomerId() {
return customerId;
}

public void setCustomerId(Object customerId) {
this.customerId = customerId;
}

public Object getCustomerName() {
return customerName;
}

public void setCustomerName(Object customerName) {
this.customerName = customerName;
}

public Object getHdnCustomerName() {
return hdnCustomerName;
}

public void setHdnCustomerName(Object hdnCustomerName) {
this.hdnCustomerName = hdnCustomerName;
}

/**
 * Returns the raw value; comparing it with equals against an Integer is false even for the same
 * number, because the stored value is a Double.
 */
public Object getLeadStageId() {
return leadStageId;
}

public void setLeadStageId(Object leadStageId) {
this.leadStageId = leadStageId;
}

public Object getFollowupTypeId() {
return followupTypeId;
}

public void setFollowupTypeId(Object followupTypeId) {
this.followupTypeId = followupTypeId;
}

public Object getActivityTypeId() {
return activityTypeId;
}

public void setActivityTypeId(Object activityTypeId) {
this.activityTypeId = activityTypeId;
}

public Object getFollowupTypeName() {
return followupTypeName;
}

public void setFollowupTypeName(Object followupTypeName) {
this.followupTypeName = followupTypeName;
}

public Object getLeadStageName() {
return leadStageName;
}

public void setLeadStageName(Object leadStageName) {
this.leadStageName = leadStageName;
}

public Object getCampaignName() {
return campaignName;
}

public void setCampaignName(Object campaignName) {
this.campaignName = campaignName;
}

public Object getLeadStageColorCode() {
return leadStageColorCode;
}

public void setLeadStageColorCode(Object leadStageColorCode) {
this.leadStageColorCode = leadStageColorCode;
}

/**
 * Returns null when the key was absent; assigning the result to a primitive double then throws
 * NullPointerException.
 */
public Double getWorth() {
return worth;
}

/**
 * No range or sign check, so a negative amount is stored as given.
 */
public void setWorth(Double worth) {
this.worth = worth;
}

public Object getLeadSourceId() {
return leadSourceId;
}

public void setLeadSourceId(Object leadSourceId) {
this.leadSourceId = leadSourceId;
}

public Object getLeadSourceName() {
return leadSourceName;
}

public void setLeadSourceName(Object leadSourceName) {
this.leadSourceName = leadSourceName;
}

public Object getCampaignId() {
return campaignId;
}

public void setCampaignId(Object campaignId) {
this.campaignId = campaignId;
}

public Object getAssignToId() {
return assignToId;
}

public void setAssignToId(Object assignToId) {
this.assignToId = assignToId;
}

    /**
     * The field this reads is declared just below the setter; Java lets a method use a field
     * declared later in the class.
     */
    public Object getRecivedby() {
        return recivedby;
    }

    public void setRecivedby(Object recivedby) {
        this.recivedby = recivedby;
    }

    /**
     * Although declared among the methods, this field is bound to the "Recivedby" key like every
     * other field.
     */
    @SerializedName("Recivedby")
    @Expose
    private Object recivedby;
/**
 * Plain read of the stored value, which may be null when the key was missing.
 */
public Object getAssignToName() {
return assignToName;
}

public void setAssignToName(Object assignToName) {
this.assignToName = assignToName;
}

public Object getOwner() {
return owner;
}

public void setOwner(Object owner) {
this.owner = owner;
}

/**
 * Returns a Double, so a count read back as 3.0 needs intValue() before integer use.
 */
public Double getRecordCount() {
return recordCount;
}

public void setRecordCount(Double recordCount) {
this.recordCount = recordCount;
}

/**
 * Returns the value exactly as received, which may be null or outside 0 to 100.
 */
public Double getProbability() {
return probability;
}

public void setProbability(Double probability) {
this.probability = probability;
}

public Double getProbabilityShow() {
return probabilityShow;
}

public void setProbabilityShow(Double probabilityShow) {
this.probabilityShow = probabilityShow;
}

public Object getObjsysLog() {
return objsysLog;
}

public void setObjsysLog(Object objsysLog) {
this.objsysLog = objsysLog;
}

public Object getLstCRMLeadStage() {
return lstCRMLeadStage;
}

public void setLstCRMLeadStage(Object lstCRMLeadStage) {
this.lstCRMLeadStage = lstCRMLeadStage;
}

public Object getLstCRMLeadSource() {
return lstCRMLeadSource;
}

public void setLstCRMLeadSource(Object lstCRMLeadSource) {
this.lstCRMLeadSource = lstCRMLeadSource;
}

public Object getLstCRMFollowup() {
return lstCRMFollowup;
}

public void setLstCRMFollowup(Object lstCRMFollowup) {
this.lstCRMFollowup = lstCRMFollowup;
}

public Object getContactModel() {
return contactModel;
}

public void setContactModel(Object contactModel) {
this.contactModel = contactModel;
}

/**
 * The getter name follows the Java field cLstStates, while the JSON key is "c_lstStates".
 */
public Object getCLstStates() {
return cLstStates;
}

public void setCLstStates(Object cLstStates) {
this.cLstStates = cLstStates;
}

public Object getCLstCountry() {
return cLstCountry;
}

public void setCLstCountry(Object cLstCountry) {
this.cLstCountry = cLstCountry;
}

public Object getLstFollowupTop() {
return lstFollowupTop;
}

public void setLstFollowupTop(Object lstFollowupTop) {
this.lstFollowupTop = lstFollowupTop;
}

public Object getLstFollowupALL() {
return lstFollowupALL;
}

public void setLstFollowupALL(Object lstFollowupALL) {
this.lstFollowupALL = lstFollowupALL;
}

public Object getLstCRMTimeline() {
return lstCRMTimeline;
}

public void setLstCRMTimeline(Object lstCRMTimeline) {
this.lstCRMTimeline = lstCRMTimeline;
}

public Object getLstCRMCampaign() {
return lstCRMCampaign;
}

public void setLstCRMCampaign(Object lstCRMCampaign) {
this.lstCRMCampaign = lstCRMCampaign;
}

public Object getLstUsername() {
return lstUsername;
}

public void setLstUsername(Object lstUsername) {
this.lstUsername = lstUsername;
}

public Object getLstNotesTop() {
return lstNotesTop;
}

public void setLstNotesTop(Object lstNotesTop) {
this.lstNotesTop = lstNotesTop;
}

/**
 * Any List returned here holds Map elements, not instances of this class.
 */
public Object getLstCRMLeadHistory() {
return lstCRMLeadHistory;
}

public void setLstCRMLeadHistory(Object lstCRMLeadHistory) {
this.lstCRMLeadHistory = lstCRMLeadHistory;
}

public Object getLstRecieveBy() {
return lstRecieveBy;
}

public void setLstRecieveBy(Object lstRecieveBy) {
this.lstRecieveBy = lstRecieveBy;
}

public Object getStrAction() {
return strAction;
}

public void setStrAction(Object strAction) {
this.strAction = strAction;
}

/**
 * May return null; Boolean.TRUE.equals(getIsContactFromSearch()) treats null as false without
 * unboxing.
 */
public Boolean getIsContactFromSearch() {
return isContactFromSearch;
}

public void setIsContactFromSearch(Boolean isContactFromSearch) {
this.isContactFromSearch = isContactFromSearch;
}

public Object getPhone() {
return phone;
}

public void setPhone(Object phone) {
this.phone = phone;
}

public Object getAddress() {
return address;
}

public void setAddress(Object address) {
this.address = address;
}

public Object getDesignation() {
return designation;
}

public void setDesignation(Object designation) {
this.designation = designation;
}

public Object getMobile() {
return mobile;
}

public void setMobile(Object mobile) {
this.mobile = mobile;
}

public Object getEmail() {
return email;
}

public void setEmail(Object email) {
this.email = email;
}

public Object getWebsite() {
return website;
}

public void setWebsite(Object website) {
this.website = website;
}

public Object getCityName() {
return cityName;
}

public void setCityName(Object cityName) {
this.cityName = cityName;
}

public Object getCityId() {
return cityId;
}

public void setCityId(Object cityId) {
this.cityId = cityId;
}

public Object getCreatedDateSys() {
return createdDateSys;
}

public void setCreatedDateSys(Object createdDateSys) {
this.createdDateSys = createdDateSys;
}

public Object getUpdateDateSys() {
return updateDateSys;
}

public void setUpdateDateSys(Object updateDateSys) {
this.updateDateSys = updateDateSys;
}

public Object getStateId() {
return stateId;
}

public void setStateId(Object stateId) {
this.stateId = stateId;
}

public Object getStateName() {
return stateName;
}

public void setStateName(Object stateName) {
this.stateName = stateName;
}

public Object getCountryId() {
return countryId;
}

public void setCountryId(Object countryId) {
this.countryId = countryId;
}

public Object getCountryName() {
return countryName;
}

public void setCountryName(Object countryName) {
this.countryName = countryName;
}

/**
 * The result is whatever shape arrived, a String of JSON text or a parsed List or Map, so callers
 * must check its type before use.
 */
public Object getJsonServiceTrans() {
return jsonServiceTrans;
}

public void setJsonServiceTrans(Object jsonServiceTrans) {
this.jsonServiceTrans = jsonServiceTrans;
}

public Object getJsonItemTrans() {
return jsonItemTrans;
}

public void setJsonItemTrans(Object jsonItemTrans) {
this.jsonItemTrans = jsonItemTrans;
}

public Object getDtItemTransaction() {
return dtItemTransaction;
}

public void setDtItemTransaction(Object dtItemTransaction) {
this.dtItemTransaction = dtItemTransaction;
}

public Object getDtServiceTransaction() {
return dtServiceTransaction;
}

public void setDtServiceTransaction(Object dtServiceTransaction) {
this.dtServiceTransaction = dtServiceTransaction;
}

public Object getLstCRMItenTrans() {
return lstCRMItenTrans;
}

public void setLstCRMItenTrans(Object lstCRMItenTrans) {
this.lstCRMItenTrans = lstCRMItenTrans;
}

public Object getLstCRMServiceTrans() {
return lstCRMServiceTrans;
}

public void setLstCRMServiceTrans(Object lstCRMServiceTrans) {
this.lstCRMServiceTrans = lstCRMServiceTrans;
}

public Object getRedirectAction() {
return redirectAction;
}

public void setRedirectAction(Object redirectAction) {
this.redirectAction = redirectAction;
}

public Object getLstCRMLeadsStageType() {
return lstCRMLeadsStageType;
}

public void setLstCRMLeadsStageType(Object lstCRMLeadsStageType) {
this.lstCRMLeadsStageType = lstCRMLeadsStageType;
}

public Object getFollowupCreateDate() {
return followupCreateDate;
}

public void setFollowupCreateDate(Object followupCreateDate) {
this.followupCreateDate = followupCreateDate;
}

public Object getLeadBasicType() {
return leadBasicType;
}

public void setLeadBasicType(Object leadBasicType) {
this.leadBasicType = leadBasicType;
}

public Object getFollowupTitle() {
return followupTitle;
}

public void setFollowupTitle(Object followupTitle) {
this.followupTitle = followupTitle;
}

public Object getFollowupDescription() {
return followupDescription;
}

public void setFollowupDescription(Object followupDescription) {
this.followupDescription = followupDescription;
}

public Object getActivityTitle() {
return activityTitle;
}

public void setActivityTitle(Object activityTitle) {
this.activityTitle = activityTitle;
}

public Object getActivityTypeName() {
return activityTypeName;
}

public void setActivityTypeName(Object activityTypeName) {
this.activityTypeName = activityTypeName;
}

public Object getActivityDescription() {
return activityDescription;
}

public void setActivityDescription(Object activityDescription) {
this.activityDescription = activityDescription;
}

public Object getActivityCompletedByName() {
return activityCompletedByName;
}

public void setActivityCompletedByName(Object activityCompletedByName) {
this.activityCompletedByName = activityCompletedByName;
}

public Object getDisplaydescription() {
return displaydescription;
}

public void setDisplaydescription(Object displaydescription) {
this.displaydescription = displaydescription;
}

public Object getTopAssigntoName() {
return topAssigntoName;
}

public void setTopAssigntoName(Object topAssigntoName) {
this.topAssigntoName = topAssigntoName;
}

public Object getTopDueOn() {
return topDueOn;
}

public void setTopDueOn(Object topDueOn) {
this.topDueOn = topDueOn;
}

public Object getCompletedByName() {
return completedByName;
}

public void setCompletedByName(Object completedByName) {
this.completedByName = completedByName;
}

public Object getTimelineCompletedDate() {
return timelineCompletedDate;
}

public void setTimelineCompletedDate(Object timelineCompletedDate) {
this.timelineCompletedDate = timelineCompletedDate;
}

public Object getFollowupDate() {
return followupDate;
}

public void setFollowupDate(Object followupDate) {
this.followupDate = followupDate;
}

public Object getFollowupTypePopUpName() {
return followupTypePopUpName;
}

public void setFollowupTypePopUpName(Object followupTypePopUpName) {
this.followupTypePopUpName = followupTypePopUpName;
}

public Object getFollowupPopUpAssignToName() {
return followupPopUpAssignToName;
}

public void setFollowupPopUpAssignToName(Object followupPopUpAssignToName) {
this.followupPopUpAssignToName = followupPopUpAssignToName;
}

/**
 * Null when the key was absent, so callers must decide what an absent flag means before unboxing.
 */
public Boolean getIsFollowup() {
return isFollowup;
}

public void setIsFollowup(Boolean isFollowup) {
this.isFollowup = isFollowup;
}

public Object getFollowupAssignToName() {
return followupAssignToName;
}

public void setFollowupAssignToName(Object followupAssignToName) {
this.followupAssignToName = followupAssignToName;
}

public Object getFollowupAssignToId() {
return followupAssignToId;
}

public void setFollowupAssignToId(Object followupAssignToId) {
this.followupAssignToId = followupAssignToId;
}

public Object getFollowupUpdateId() {
return followupUpdateId;
}

public void setFollowupUpdateId(Object followupUpdateId) {
this.followupUpdateId = followupUpdateId;
}

public Object getActivityCompletedById() {
return activityCompletedById;
}

public void setActivityCompletedById(Object activityCompletedById) {
this.activityCompletedById = activityCompletedById;
}

public Object getCompletedById() {
return completedById;
}

public void setCompletedById(Object completedById) {
this.completedById = completedById;
}

public Object getObjectType() {
return objectType;
}

public void setObjectType(Object objectType) {
this.objectType = objectType;
}

public Object getObjectId() {
return objectId;
}

public void setObjectId(Object objectId) {
this.objectId = objectId;
}

public Object getCreatedBy() {
return createdBy;
}

public void setCreatedBy(Object createdBy) {
this.createdBy = createdBy;
}

public Boolean getIsCompleted() {
return isCompleted;
}

public void setIsCompleted(Boolean isCompleted) {
this.isCompleted = isCompleted;
}

public Boolean getIsCompletedUpcoming() {
return isCompletedUpcoming;
}

public void setIsCompletedUpcoming(Boolean isCompletedUpcoming) {
this.isCompletedUpcoming = isCompletedUpcoming;
}

public Object getCompletedDate() {
return completedDate;
}

public void setCompletedDate(Object completedDate) {
this.completedDate = completedDate;
}

public Object getCompletedBy() {
return completedBy;
}

public void setCompletedBy(Object completedBy) {
this.completedBy = completedBy;
}

public Object getActivityCompletedDate() {
return activityCompletedDate;
}

public void setActivityCompletedDate(Object activityCompletedDate) {
this.activityCompletedDate = activityCompletedDate;
}

public Object getActivityCompletedBy() {
return activityCompletedBy;
}

public void setActivityCompletedBy(Object activityCompletedBy) {
this.activityCompletedBy = activityCompletedBy;
}

public Object getLeadUpdateDate() {
return leadUpdateDate;
}

public void setLeadUpdateDate(Object leadUpdateDate) {
this.leadUpdateDate = leadUpdateDate;
}

public Boolean getIsNote() {
return isNote;
}

public void setIsNote(Boolean isNote) {
this.isNote = isNote;
}

public Boolean getMarkCompleted() {
return markCompleted;
}

public void setMarkCompleted(Boolean markCompleted) {
this.markCompleted = markCompleted;
}

public Boolean getIsActivity() {
return isActivity;
}

public void setIsActivity(Boolean isActivity) {
this.isActivity = isActivity;
}

public Object getNoteDescription() {
return noteDescription;
}

public void setNoteDescription(Object noteDescription) {
this.noteDescription = noteDescription;
}

public Object getNotePopupDescription() {
return notePopupDescription;
}

public void setNotePopupDescription(Object notePopupDescription) {
this.notePopupDescription = notePopupDescription;
}

public Object getCreatedNoteId() {
return createdNoteId;
}

public void setCreatedNoteId(Object createdNoteId) {
this.createdNoteId = createdNoteId;
}

public Object getNotesCreatedDate() {
return notesCreatedDate;
}

public void setNotesCreatedDate(Object notesCreatedDate) {
this.notesCreatedDate = notesCreatedDate;
}

/**
 * Returns a Double or null; convert before integer use.
 */
public Double getFcount() {
return fcount;
}

public void setFcount(Double fcount) {
this.fcount = fcount;
}

public Boolean getIsFollowupchk() {
return isFollowupchk;
}

public void setIsFollowupchk(Boolean isFollowupchk) {
this.isFollowupchk = isFollowupchk;
}

public Boolean getIsTimeLineAllchk() {
return isTimeLineAllchk;
}

public void setIsTimeLineAllchk(Boolean isTimeLineAllchk) {
this.isTimeLineAllchk = isTimeLineAllchk;
}

public Boolean getIsTimelineNoteschk() {
return isTimelineNoteschk;
}

public void setIsTimelineNoteschk(Boolean isTimelineNoteschk) {
this.isTimelineNoteschk = isTimelineNoteschk;
}

public Boolean getIsTimelineActivitychk() {
return isTimelineActivitychk;
}

public void setIsTimelineActivitychk(Boolean isTimelineActivitychk) {
this.isTimelineActivitychk = isTimelineActivitychk;
}

public Object getFollowupTypePopUpId() {
return followupTypePopUpId;
}

public void setFollowupTypePopUpId(Object followupTypePopUpId) {
this.followupTypePopUpId = followupTypePopUpId;
}

public Object getFollowupPopUpTitle() {
return followupPopUpTitle;
}

public void setFollowupPopUpTitle(Object followupPopUpTitle) {
this.followupPopUpTitle = followupPopUpTitle;
}

public Object getFollowupPopUpDescription() {
return followupPopUpDescription;
}

public void setFollowupPopUpDescription(Object followupPopUpDescription) {
this.followupPopUpDescription = followupPopUpDescription;
}

public Object getFollowupPopUpAssignToId() {
return followupPopUpAssignToId;
}

public void setFollowupPopUpAssignToId(Object followupPopUpAssignToId) {
this.followupPopUpAssignToId = followupPopUpAssignToId;
}

public Object getFollowupPopUpDate() {
return followupPopUpDate;
}

public void setFollowupPopUpDate(Object followupPopUpDate) {
this.followupPopUpDate = followupPopUpDate;
}

public Object getClosingNoteDate() {
return closingNoteDate;
}

public void setClosingNoteDate(Object closingNoteDate) {
this.closingNoteDate = closingNoteDate;
}

/**
 * Independent of getProbability; the two may hold different values.
 */
public Double getProbabilityPopup() {
return probabilityPopup;
}

public void setProbabilityPopup(Double probabilityPopup) {
this.probabilityPopup = probabilityPopup;
}

public Double getWorthPopUp() {
return worthPopUp;
}

public void setWorthPopUp(Double worthPopUp) {
this.worthPopUp = worthPopUp;
}

public Object getLeadStagePopupId() {
return leadStagePopupId;
}

public void setLeadStagePopupId(Object leadStagePopupId) {
this.leadStagePopupId = leadStagePopupId;
}

public Object getAssignToPopupId() {
return assignToPopupId;
}

public void setAssignToPopupId(Object assignToPopupId) {
this.assignToPopupId = assignToPopupId;
}

/**
 * The getter keeps the key's spelling, so the method and field names stay aligned with the JSON
 * key.
 */
public Double getEmailToatal() {
return emailToatal;
}

public void setEmailToatal(Double emailToatal) {
this.emailToatal = emailToatal;
}

public Double getCallsTotal() {
return callsTotal;
}

public void setCallsTotal(Double callsTotal) {
this.callsTotal = callsTotal;
}

public Double getMeetingtotal() {
return meetingtotal;
}

public void setMeetingtotal(Double meetingtotal) {
this.meetingtotal = meetingtotal;
}

public Double getActivityTotal() {
return activityTotal;
}

public void setActivityTotal(Double activityTotal) {
this.activityTotal = activityTotal;
}

public Double getNotesTotal() {
return notesTotal;
}

public void setNotesTotal(Double notesTotal) {
this.notesTotal = notesTotal;
}

/**
 * Returns the received total unchanged; it is never recomputed from the other totals.
 */
public Double getGrandTotal() {
return grandTotal;
}

public void setGrandTotal(Double grandTotal) {
this.grandTotal = grandTotal;
}

public Object getEmailBody() {
return emailBody;
}

public void setEmailBody(Object emailBody) {
this.emailBody = emailBody;
}

public Object getEmailSubject() {
return emailSubject;
}

public void setEmailSubject(Object emailSubject) {
this.emailSubject = emailSubject;
}

public Object getReportMgrUserId() {
return reportMgrUserId;
}

public void setReportMgrUserId(Object reportMgrUserId) {
this.reportMgrUserId = reportMgrUserId;
}

public Object getActType() {
return actType;
}

public void setActType(Object actType) {
this.actType = actType;
}

public Double getWorthMail() {
return worthMail;
}

public void setWorthMail(Double worthMail) {
this.worthMail = worthMail;
}

public Object getAssignToNameMail() {
return assignToNameMail;
}

public void setAssignToNameMail(Object assignToNameMail) {
this.assignToNameMail = assignToNameMail;
}

public Object getLeadStageNameMail() {
return leadStageNameMail;
}

public void setLeadStageNameMail(Object leadStageNameMail) {
this.leadStageNameMail = leadStageNameMail;
}

public Object getCoCurrencySymbol() {
return coCurrencySymbol;
}

public void setCoCurrencySymbol(Object coCurrencySymbol) {
this.coCurrencySymbol = coCurrencySymbol;
}

public Object getCallFrom() {
return callFrom;
}

public void setCallFrom(Object callFrom) {
this.callFrom = callFrom;
}

/**
 * Returns the stored String directly, or null when the key was absent.
 */
public String getStageNameHistory() {
return stageNameHistory;
}

public void setStageNameHistory(String stageNameHistory) {
this.stageNameHistory = stageNameHistory;
}

public Double getWorthHistory() {
return worthHistory;
}

public void setWorthHistory(Double worthHistory) {
this.worthHistory = worthHistory;
}

public Double getProbabilityHistory() {
return probabilityHistory;
}

public void setProbabilityHistory(Double probabilityHistory) {
this.probabilityHistory = probabilityHistory;
}

public String getAssignToNameHistory() {
return assignToNameHistory;
}

public void setAssignToNameHistory(String assignToNameHistory) {
this.assignToNameHistory = assignToNameHistory;
}

public String getEditedByHistory() {
return editedByHistory;
}

public void setEditedByHistory(String editedByHistory) {
this.editedByHistory = editedByHistory;
}

/**
 * Raw text; any date handling must parse it after this getter.
 */
public String getEditedDateHistory() {
return editedDateHistory;
}

public void setEditedDateHistory(String editedDateHistory) {
this.editedDateHistory = editedDateHistory;
}

public Object getUpdateDate() {
return updateDate;
}

public void setUpdateDate(Object updateDate) {
this.updateDate = updateDate;
}

public Object getLeadDate() {
return leadDate;
}

public void setLeadDate(Object leadDate) {
this.leadDate = leadDate;
}

public Object getProjectId() {
return projectId;
}

public void setProjectId(Object projectId) {
this.projectId = projectId;
}

public Object getLstProjectMaster() {
return lstProjectMaster;
}

public void setLstProjectMaster(Object lstProjectMaster) {
this.lstProjectMaster = lstProjectMaster;
}

public Object getAttechment() {
return attechment;
}

public void setAttechment(Object attechment) {
this.attechment = attechment;
}

/**
 * The getter name matches the key "UDF1", while the field is spelled uDF1.
 */
public Object getUDF1() {
return uDF1;
}

public void setUDF1(Object uDF1) {
this.uDF1 = uDF1;
}

public Object getUDF2() {
return uDF2;
}

public void setUDF2(Object uDF2) {
this.uDF2 = uDF2;
}

public Object getUDF3() {
return uDF3;
}

public void setUDF3(Object uDF3) {
this.uDF3 = uDF3;
}

public Object getUDF4() {
return uDF4;
}

public void setUDF4(Object uDF4) {
this.uDF4 = uDF4;
}

public Object getUDF5() {
return uDF5;
}

public void setUDF5(Object uDF5) {
this.uDF5 = uDF5;
}

public Object getRefferedName() {
return refferedName;
}

public void setRefferedName(Object refferedName) {
this.refferedName = refferedName;
}

public Object getOccupation() {
return occupation;
}

public void setOccupation(Object occupation) {
this.occupation = occupation;
}

/**
 * The field sMSMobileNo is reached through getSMSMobileNo and bound to the key "SMSMobileNo".
 */
public Object getSMSMobileNo() {
return sMSMobileNo;
}

public void setSMSMobileNo(Object sMSMobileNo) {
this.sMSMobileNo = sMSMobileNo;
}

/**
 * Returns null when the lower-case "isChange" key was absent from the input.
 */
public Boolean getIsChange() {
return isChange;
}

public void setIsChange(Boolean isChange) {
this.isChange = isChange;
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

/**
 * Stores the argument unchanged; if it is null, Gson omits the key from the output by default.
 */
public void setStrMessageType(Object strMessageType) {
this.strMessageType = strMessageType;
}

}

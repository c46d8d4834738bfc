/*
 * Holds one lead record as a flat set of fields. Gson fills them from JSON and writes them back
 * out, using the key given in each @SerializedName. Every field carries @Expose, so it still takes
 * part when Gson is set to skip unmarked fields. No method does more than read or assign its own
 * field, so nothing here validates, converts or links values, and getters and setters may be
 * called in any order. Repeated child records arrive as typed ArrayList fields of sibling classes,
 * while loosely typed keys land in Object fields whose runtime type Gson picks from the JSON.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The class declares no constructor, so Gson builds instances through the implicit no-argument
 * one, runs the field initializers and then assigns only the keys present in the payload. Java
 * serialization of an instance succeeds only if every non-null value it reaches is serializable as
 * well, including the elements of the five typed lists and whatever Gson placed in the Object
 * fields. With no serialVersionUID declared, the runtime derives one from the class shape, so
 * adding or removing a field changes it.
 */
public class LstCRMLead implements Serializable{

/**
 * Gson matches the key exactly, case included, so "Id" fills this field but "id" would not.
 * Renaming the Java field does not affect the JSON, because the annotation, not the field name,
 * fixes the key. A JSON number under this key still arrives as text, for example 7 becomes the
 * String "7".
 */
@Expose
@SerializedName("Id")
private String id;
/**
 * Declared as Object, so under Gson's default settings the runtime type follows the JSON. A string
 * gives String, true or false gives Boolean, an object gives a map, an array gives a list, and any
 * number gives a Double. So 42 arrives as 42.0 and prints as "42.0", not "42". Callers must test
 * the type before casting, and the same holds for every Object field below.
 */
@Expose
@SerializedName("UserId")
private Object userId;
/**
 * A JSON string here arrives as a String, but a null or missing key leaves the field null, so
 * calling toString on the getter's result without a check throws NullPointerException.
 */
@Expose
@SerializedName("UserName")
private Object userName;
/**
 * A numeric value here comes back as a Double, while the String id field holds text. Comparing the
 * two therefore needs a conversion first: the same 42 is 42.0 here and "42" in id.
 */
@Expose
@SerializedName("MastId")
private Object mastId;
@Expose
@SerializedName("TenantId")
private Object tenantId;
@Expose
@SerializedName("ParentId")
private Object parentId;
/**
 * "Ids" is a different key from "Id" above. Because keys are matched exactly, a payload carrying
 * both fills the two fields independently, and nothing here keeps them consistent.
 */
@Expose
@SerializedName("Ids")
private Object ids;
/**
 * Typed as String, so a JSON boolean also lands as text (true becomes "true"). A JSON object or
 * array under this key makes Gson fail the whole record with a JsonSyntaxException rather than
 * skip the field.
 */
@Expose
@SerializedName("LeadNo")
private String leadNo;
@Expose
@SerializedName("LeadTitle")
private String leadTitle;
@Expose
@SerializedName("Description")
private String description;
@Expose
@SerializedName("ContactId")
private String contactId;
@Expose
@SerializedName("ContactName")
private String contactName;
@Expose
@SerializedName("CustomerId")
private String customerId;
@Expose
@SerializedName("CustomerName")
private String customerName;
/**
 * This key begins in lowercase, unlike its neighbours. Since matching is exact, the payload must
 * use this same spelling, or the field stays null while customerName is still filled.
 */
@Expose
@SerializedName("hdnCustomerName")
private Object hdnCustomerName;
@Expose
@SerializedName("LeadStageId")
private String leadStageId;
@Expose
@SerializedName("FollowupTypeId")
private String followupTypeId;
/**
 * Unlike followupTypeId just above, which is a String, this one is Object. The same numeric value
 * 3 therefore comes back as "3" in that field and as the Double 3.0 in this one.
 */
@Expose
@SerializedName("ActivityTypeId")
private Object activityTypeId;
@Expose
@SerializedName("FollowupTypeName")
private Object followupTypeName;
@Expose
@SerializedName("LeadStageName")
private String leadStageName;
@Expose
@SerializedName("CampaignName")
private Object campaignName;
@Expose
@SerializedName("LeadStageColorCode")
private String leadStageColorCode;
/**
 * Integer rather than int, so a missing or null key leaves it null, and unboxing it, as in
 * getWorth() + 1, throws NullPointerException. Gson reads it as a whole number: 1500 and 1500.0
 * both give 1500. A value of 1500.5, or one beyond the int range, fails parsing of the whole
 * record with a JsonSyntaxException.
 */
@Expose
@SerializedName("Worth")
private Integer worth;
@Expose
@SerializedName("LeadSourceId")
private String leadSourceId;
@Expose
@SerializedName("LeadSourceName")
private String leadSourceName;
@Expose
@SerializedName("CampaignId")
private String campaignId;
@Expose
@SerializedName("AssignToId")
private String assignToId;
@Expose
@SerializedName("Recivedby")
private Object recivedby;
@Expose
@SerializedName("AssignToName")
private String assignToName;
@Expose
@SerializedName("owner")
private Object owner;
/**
 * Stored as received, like the other Integer fields. Nothing in this class counts the list fields
 * to produce it, so it can differ from the size of any list here.
 */
@Expose
@SerializedName("RecordCount")
private Integer recordCount;
@Expose
@SerializedName("Probability")
private Integer probability;
/**
 * Separate from probability above, with its own key. Nothing here keeps the two in step, so
 * setting one leaves the other unchanged.
 */
@Expose
@SerializedName("ProbabilityShow")
private Integer probabilityShow;
/**
 * When the payload holds a JSON object here, Gson builds a generic map of its keys, not an
 * instance of any model class. Typed access therefore needs a second conversion step by the
 * caller.
 */
@Expose
@SerializedName("objsysLog")
private Object objsysLog;
/**
 * A JSON array under this key becomes a plain list whose elements are maps, strings, Doubles or
 * Booleans, since the Object declaration gives Gson no element type. Compare lstFollowupTop below,
 * where each element becomes a typed object.
 */
@Expose
@SerializedName("lstCRMLeadStage")
private Object lstCRMLeadStage;
@Expose
@SerializedName("lstCRMLeadSource")
private Object lstCRMLeadSource;
@Expose
@SerializedName("lstCRMFollowup")
private Object lstCRMFollowup;
@Expose
@SerializedName("ContactModel")
private Object contactModel;
/**
 * The key begins with "c_" while the field name drops the underscore, and the accessors are
 * getCLstStates and setCLstStates. Gson reads and writes the field directly, so accessor names
 * have no effect on the JSON.
 */
@Expose
@SerializedName("c_lstStates")
private Object cLstStates;
@Expose
@SerializedName("c_lstCountry")
private Object cLstCountry;
@Expose
@SerializedName("lstCRMItenTrans")
private Object lstCRMItenTrans;
@Expose
@SerializedName("lstCRMServiceTrans")
private Object lstCRMServiceTrans;
/**
 * Gson reads the element type from this generic declaration and builds one LstFollowupTop per
 * array element. An empty array gives an empty list, while an absent or null key leaves the field
 * null, so callers that iterate it need a null check first.
 */
@Expose
@SerializedName("lstFollowupTop")
private ArrayList<LstFollowupTop> lstFollowupTop;
/**
 * The explicit null initializer matches the default value. Gson runs it when constructing the
 * object and overwrites it only if the key is present, so the result is the same as for the list
 * above. Annotation order has no effect either.
 */
@SerializedName("lstFollowupALL")
@Expose
private ArrayList<LstFollowupALL> lstFollowupALL = null;
/**
 * Built the same way as the typed lists around it. Which keys each element takes depends on the
 * annotations in LstCRMTimeline, not on anything in this class.
 */
@SerializedName("lstCRMTimeline")
@Expose
private ArrayList<LstCRMTimeline> lstCRMTimeline = null;
@Expose
@SerializedName("lstCRMCampaign")
private Object lstCRMCampaign;

@Expose
@SerializedName("lstUsername")
private Object lstUsername;
/**
 * Has no initializer, unlike the two lists above, but behaves the same: null when the key is
 * absent, a list of typed elements when present.
 */
@Expose
@SerializedName("lstNotesTop")
private ArrayList<LstNotesTop> lstNotesTop;

/**
 * Typed like the other child lists. The getter returns this same list object, so adding to or
 * removing from the returned list changes this record directly.
 */
@Expose
@SerializedName("lstCRMLeadHistory")
private ArrayList<LstCRMLeadHistory> lstCRMLeadHistory;

@Expose
@SerializedName("lstRecieveBy")
private Object lstRecieveBy;
@Expose
@SerializedName("strAction")
private Object strAction;
/**
 * As a Boolean wrapper it has three states: true, false, and null when the key is absent. Writing
 * if (getIsContactFromSearch()) unboxes and throws NullPointerException in the null case, while
 * Boolean.TRUE.equals(...) treats null as false.
 */
@Expose
@SerializedName("IsContactFromSearch")
private Boolean isContactFromSearch;
/**
 * The "Phone" and "Mobile" keys fill separate String fields. Nothing here copies one into the
 * other when either is missing.
 */
@Expose
@SerializedName("Phone")
private String phone;
@Expose
@SerializedName("Address")
private Object address;
@Expose
@SerializedName("Designation")
private Object designation;
@Expose
@SerializedName("Mobile")
private String mobile;
@Expose
@SerializedName("Email")
private String email;
@Expose
@SerializedName("Website")
private Object website;
@Expose
@SerializedName("CityName")
private Object cityName;
@Expose
@SerializedName("CityId")
private Object cityId;
/**
 * "CreatedDateSys" is a String while "UpdateDateSys" below is Object. A date string reaches both
 * as text, but a numeric timestamp becomes a String here and a Double there. Nothing in this class
 * parses either one.
 */
@Expose
@SerializedName("CreatedDateSys")
private String createdDateSys;
@Expose
@SerializedName("UpdateDateSys")
private Object updateDateSys;
/**
 * The id here is a String while the matching name below is Object, the reverse of several other id
 * and name pairs in this class. Callers must check each field's declared type rather than assume a
 * pattern.
 */
@Expose
@SerializedName("StateId")
private String stateId;
@Expose
@SerializedName("StateName")
private Object stateName;
@Expose
@SerializedName("CountryId")
private Object countryId;
@Expose
@SerializedName("CountryName")
private Object countryName;
@Expose
@SerializedName("ItemName")
private Object itemName;
@Expose
@SerializedName("ItemId")
private String itemId;
@Expose
@SerializedName("ServiceName")
private Object serviceName;
@Expose
@SerializedName("ServiceId")
private String serviceId;
@Expose
@SerializedName("ServiceIds")
private String serviceIds;
@Expose
@SerializedName("RedirectAction")
private Object redirectAction;
/**
 * The key contains an underscore that the field name drops. As with every field, only the
 * annotation string must match the payload.
 */
@Expose
@SerializedName("dt_ItemTransaction")
private Object dtItemTransaction;
@Expose
@SerializedName("dt_ServiceTransaction")
private Object dtServiceTransaction;
@Expose
@SerializedName("ItemIds")
private String itemIds;
@Expose
@SerializedName("lstCRMLeadsStageType")
private Object lstCRMLeadsStageType;
@Expose
@SerializedName("FollowupCreateDate")
private Object followupCreateDate;
@Expose
@SerializedName("LeadBasicType")
private Object leadBasicType;
@Expose
@SerializedName("FollowupTitle")
private Object followupTitle;
@Expose
@SerializedName("FollowupDescription")
private Object followupDescription;
@Expose
@SerializedName("ActivityTitle")
private Object activityTitle;
@Expose
@SerializedName("ActivityTypeName")
private Object activityTypeName;
@Expose
@SerializedName("ActivityDescription")
private Object activityDescription;
@Expose
@SerializedName("ActivityCompletedByName")
private Object activityCompletedByName;
@Expose
@SerializedName("ActivityCompletedDate")
private Object activityCompletedDate;
@Expose
@SerializedName("ActivityCompletedBy")
private Object activityCompletedBy;
@Expose
@SerializedName("displaydescription")
private Object displaydescription;
@Expose
@SerializedName("TopAssigntoName")
private Object topAssigntoName;
@Expose
@SerializedName("TopDueOn")
private Object topDueOn;
@Expose
@SerializedName("CompletedByName")
private Object completedByName;
@Expose
@SerializedName("timelineCompletedDate")
private Object timelineCompletedDate;
@Expose
@SerializedName("FollowupDate")
private Object followupDate;
@Expose
@SerializedName("FollowupTypePopUpName")
private Object followupTypePopUpName;
@Expose
@SerializedName("FollowupPopUpAssignToName")
private Object followupPopUpAssignToName;
/**
 * Null when the key is absent, so the same unboxing caution as for isContactFromSearch applies
 * wherever this flag drives a branch.
 */
@Expose
@SerializedName("IsFollowup")
private Boolean isFollowup;
@Expose
@SerializedName("FollowupAssignToName")
private Object followupAssignToName;
@Expose
@SerializedName("FollowupAssignToId")
private Object followupAssignToId;
@Expose
@SerializedName("FollowupUpdateId")
private Object followupUpdateId;
@Expose
@SerializedName("ActivityCompletedById")
private Object activityCompletedById;
@Expose
@SerializedName("CompletedById")
private Object completedById;
@Expose
@SerializedName("objectType")
private Object objectType;
@Expose
@SerializedName("objectId")
private Object objectId;
@Expose
@SerializedName("CreatedBy")
private Object createdBy;
@Expose
@SerializedName("IsCompleted")
private Boolean isCompleted;
@Expose
@SerializedName("IsCompletedUpcoming")
private Boolean isCompletedUpcoming;
@Expose
@SerializedName("CompletedDate")
private Object completedDate;
@Expose
@SerializedName("CompletedBy")
private Object completedBy;
@Expose
@SerializedName("LeadUpdateDate")
private Object leadUpdateDate;
@Expose
@SerializedName("IsNote")
private Boolean isNote;
/**
 * The key starts with a lowercase letter, while most Boolean keys in this class start with "Is".
 * Each must still match the payload exactly.
 */
@Expose
@SerializedName("markCompleted")
private Boolean markCompleted;
@Expose
@SerializedName("IsActivity")
private Boolean isActivity;
@Expose
@SerializedName("NoteDescription")
private Object noteDescription;
@Expose
@SerializedName("NotePopupDescription")
private Object notePopupDescription;
@Expose
@SerializedName("CreatedNoteId")
private Object createdNoteId;
@Expose
@SerializedName("NotesCreatedDate")
private Object notesCreatedDate;
/**
 * Integer, so an absent key gives null rather than 0. Arithmetic on the getter's result needs a
 * null check first.
 */
@Expose
@SerializedName("Fcount")
private Integer fcount;
@Expose
@SerializedName("IsFollowupchk")
private Boolean isFollowupchk;
/**
 * The key uses "TimeLine", while the next two keys use "Timeline". Each is matched case for case
 * against the payload, so the spellings cannot be aligned without changing what the JSON must
 * contain.
 */
@Expose
@SerializedName("IsTimeLineAllchk")
private Boolean isTimeLineAllchk;
@Expose
@SerializedName("IsTimelineNoteschk")
private Boolean isTimelineNoteschk;
@Expose
@SerializedName("IsTimelineActivitychk")
private Boolean isTimelineActivitychk;
@Expose
@SerializedName("FollowupTypePopUpId")
 private Object followupTypePopUpId;
@Expose
@SerializedName("FollowupPopUpTitle")
 private Object followupPopUpTitle;
@Expose
@SerializedName("FollowupPopUpDescription")
private Object followupPopUpDescription;
@Expose
@SerializedName("FollowupPopUpAssignToId")
private Object followupPopUpAssignToId;
@Expose
@SerializedName("FollowupPopUpDate")
private Object followupPopUpDate;
@Expose
@SerializedName("ClosingNoteDate")
private Object closingNoteDate;
/**
 * A separate Integer from probability and probabilityShow, with its own key. Values pass between
 * them only if a caller copies them with the setters.
 */
@Expose
@SerializedName("ProbabilityPopup")
private Integer probabilityPopup;
@Expose
@SerializedName("WorthPopUp")
private Integer worthPopUp;
@Expose
@SerializedName("LeadStagePopupId")
private Object leadStagePopupId;
@Expose
@SerializedName("AssignToPopupId")
private Object assignToPopupId;
/**
 * Read as a whole number like the other totals. A fractional value such as 2.5 fails parsing of
 * the whole record rather than rounding.
 */
@Expose
@SerializedName("EmailToatal")
private Integer emailToatal;
@Expose
@SerializedName("CallsTotal")
private Integer callsTotal;
@Expose
@SerializedName("Meetingtotal")
private Integer meetingtotal;
@Expose
@SerializedName("ActivityTotal")
private Integer activityTotal;
@Expose
@SerializedName("NotesTotal")
private Integer notesTotal;
/**
 * Stored as received. Nothing in this class sums emailToatal, callsTotal, meetingtotal,
 * activityTotal and notesTotal into it, so it can disagree with them when the payload does. With
 * 2, 3, 1, 0 and 4 in those fields, this still holds whatever value was sent.
 */
@Expose
@SerializedName("GrandTotal")
private Integer grandTotal;
@Expose
@SerializedName("EmailBody")
private Object emailBody;
@Expose
@SerializedName("EmailSubject")
private Object emailSubject;
@Expose
@SerializedName("ReportMgrUserId")
private Object reportMgrUserId;
@Expose
@SerializedName("ActType")
private Object actType;
@Expose
@SerializedName("WorthMail")
private Integer worthMail;
@Expose
@SerializedName("AssignToNameMail")
private Object assignToNameMail;
@Expose
@SerializedName("LeadStageNameMail")
private Object leadStageNameMail;
@Expose
@SerializedName("CoCurrencySymbol")
private Object coCurrencySymbol;
@Expose
@SerializedName("CallFrom")
private Object callFrom;
@Expose
@SerializedName("StageNameHistory")
private Object stageNameHistory;
/**
 * Integer, like worth, but filled from its own key. Setting worth does not update this field, and
 * setting this field does not update worth.
 */
@Expose
@SerializedName("WorthHistory")
private Integer worthHistory;
@Expose
@SerializedName("ProbabilityHistory")
private Integer probabilityHistory;
@Expose
@SerializedName("AssignToNameHistory")
private Object assignToNameHistory;
@Expose
@SerializedName("EditedByHistory")
private Object editedByHistory;
@Expose
@SerializedName("EditedDateHistory")
private Object editedDateHistory;
@Expose
@SerializedName("UpdateDate")
private Object updateDate;
/**
 * Kept as the raw string from the payload, with no parsing or format check in this class.
 */
@Expose
@SerializedName("LeadDate")
private String leadDate;
@Expose
@SerializedName("ProjectId")
private Object projectId;
@Expose
@SerializedName("lstProjectMaster")
private Object lstProjectMaster;
@Expose
@SerializedName("Attechment")
private Object attechment;
/**
 * The field begins with a lowercase u while the key and accessors use "UDF1". Gson goes by the
 * key, and the accessors by their own names.
 */
@Expose
@SerializedName("UDF1")
private Object uDF1;
@Expose
@SerializedName("UDF2")
private Object uDF2;
@Expose
@SerializedName("UDF3")
private Object uDF3;
@Expose
@SerializedName("UDF4")
private Object uDF4;
@Expose
@SerializedName("UDF5")
private Object uDF5;
@Expose
@SerializedName("RefferedName")
private Object refferedName;
@Expose
@SerializedName("Occupation")
private Object occupation;
/**
 * The field name starts with a lowercase s, while the key and the accessors use "SMSMobileNo".
 * Only the key decides what Gson reads and writes.
 */
@Expose
@SerializedName("SMSMobileNo")
private Object sMSMobileNo;
/**
 * The key is "isChange", starting lowercase, while the next one is "IsFromApi" with a capital I.
 * Both are matched exactly as written.
 */
@Expose
@SerializedName("isChange")
private Boolean isChange;
@Expose
@SerializedName("IsFromApi")
private Boolean isFromApi;
/**
 * Object, so a textual message arrives as a String, but nothing prevents the payload from sending
 * a number or an object here instead. Callers should test the type before casting.
 */
@Expose
@SerializedName("strMessage")
private Object strMessage;
@Expose
@SerializedName("strMessageType")
private Object strMessageType;

/**
 * Returns the stored wrapper, null included. These two accessors sit ahead of the rest, but member
 * order has no effect on Gson or on callers.
 */
public Boolean getIsFromApi() {
	return isFromApi;
}

public void setIsFromApi(Boolean isFromApi) {
	this.isFromApi = isFromApi;
}


    /**
     * Every getter in this class returns its field unchanged, and every setter overwrites it
     * without any check, so null and empty strings pass straight through. Gson reads and writes
     * the fields directly and never calls these methods.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The result is whatever Gson built for the key, often a Double for numbers. Cast only after
     * an instanceof check.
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

    public String getLeadNo() {
        return leadNo;
    }

    public void setLeadNo(String leadNo) {
        this.leadNo = leadNo;
    }

    public String getLeadTitle() {
        return leadTitle;
    }

    public void setLeadTitle(String leadTitle) {
        this.leadTitle = leadTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
    public Object getHdnCustomerName() {
        return hdnCustomerName;
    }

    public void setHdnCustomerName(Object hdnCustomerName) {
        this.hdnCustomerName = hdnCustomerName;
    }

    public String getLeadStageId() {
        return leadStageId;
    }

    public void setLeadStageId(String leadStageId) {
        this.leadStageId = leadStageId;
    }

    public String getFollowupTypeId() {
        return followupTypeId;
    }

    public void setFollowupTypeId(String followupTypeId) {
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
    public String getLeadStageName() {
        return leadStageName;
    }

    public void setLeadStageName(String leadStageName) {
        this.leadStageName = leadStageName;
    }
    public Object getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(Object campaignName) {
        this.campaignName = campaignName;
    }
    public String getLeadStageColorCode() {
        return leadStageColorCode;
    }

    public void setLeadStageColorCode(String leadStageColorCode) {
        this.leadStageColorCode = leadStageColorCode;
    }
    /**
     * May return null when the key was absent. Unbox only after a null check, or compare with
     * Objects.equals.
     */
    public Integer getWorth() {
        return worth;
    }

    /**
     * Accepts null, which clears the value. When Gson writes JSON with default settings, a null
     * field is left out of the output entirely rather than written as null.
     */
    public void setWorth(Integer worth) {
        this.worth = worth;
    }
    public String getLeadSourceId() {
        return leadSourceId;
    }

    public void setLeadSourceId(String leadSourceId) {
        this.leadSourceId = leadSourceId;
    }
    public String getLeadSourceName() {
        return leadSourceName;
    }

    public void setLeadSourceName(String leadSourceName) {
        this.leadSourceName = leadSourceName;
    }
    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }
    public String getAssignToId() {
        return assignToId;
    }

    public void setAssignToId(String assignToId) {
        this.assignToId = assignToId;
    }
    public Object getRecivedby() {
        return recivedby;
    }

    public void setRecivedby(Object recivedby) {
        this.recivedby = recivedby;
    }
    public String getAssignToName() {
        return assignToName;
    }

    public void setAssignToName(String assignToName) {
        this.assignToName = assignToName;
    }
    public Object getOwner() {
        return owner;
    }

    public void setOwner(Object owner) {
        this.owner = owner;
    }
    public Integer getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(Integer recordCount) {
        this.recordCount = recordCount;
    }
    public Integer getProbability() {
        return probability;
    }

    public void setProbability(Integer probability) {
        this.probability = probability;
    }
    public Integer getProbabilityShow() {
        return probabilityShow;
    }

    public void setProbabilityShow(Integer probabilityShow) {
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
     * Under JavaBeans naming this pair describes a property called "CLstStates", which differs
     * from both the field and the JSON key. Bean-based tools and Gson would therefore name it
     * differently.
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
    /**
     * Returns the list object held by this record, not a copy. Changes made through the returned
     * list are visible to every other holder of this record.
     */
    public ArrayList<LstFollowupTop> getLstFollowupTop() {
        return lstFollowupTop;
    }

    /**
     * Stores the reference passed in, so any later change the caller makes to that list shows
     * through this record as well. Passing null drops the list.
     */
    public void setLstFollowupTop(ArrayList<LstFollowupTop> lstFollowupTop) {
        this.lstFollowupTop = lstFollowupTop;
    }

    /**
     * Same sharing as getLstFollowupTop: the caller receives the stored list itself, or null if
     * the key was absent.
     */
    public ArrayList<LstFollowupALL> getLstFollowupALL() {
        return lstFollowupALL;
    }

    public void setLstFollowupALL(ArrayList<LstFollowupALL> lstFollowupALL) {
        this.lstFollowupALL = lstFollowupALL;
    }
    public ArrayList<LstCRMTimeline> getLstCRMTimeline() {
        return lstCRMTimeline;
    }

    public void setLstCRMTimeline(ArrayList<LstCRMTimeline> lstCRMTimeline) {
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
    public ArrayList<LstNotesTop> getLstNotesTop() {
        return lstNotesTop;
    }

    public void setLstNotesTop(ArrayList<LstNotesTop> lstNotesTop) {
        this.lstNotesTop = lstNotesTop;
    }
    public ArrayList<LstCRMLeadHistory> getLstCRMLeadHistory() {
        return lstCRMLeadHistory;
    }

    public void setLstCRMLeadHistory(ArrayList<LstCRMLeadHistory> lstCRMLeadHistory) {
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
     * The getIs prefix on a Boolean wrapper means bean-style tools see a property named
     * isContactFromSearch. The returned value can be null.
     */
    public Boolean getIsContactFromSearch() {
        return isContactFromSearch;
    }

    public void setIsContactFromSearch(Boolean isContactFromSearch) {
        this.isContactFromSearch = isContactFromSearch;
    }
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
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
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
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

    public String getCreatedDateSys() {
        return createdDateSys;
    }

    public void setCreatedDateSys(String createdDateSys) {
        this.createdDateSys = createdDateSys;
    }
    public Object getUpdateDateSys() {
        return updateDateSys;
    }

    public void setUpdateDateSys(Object updateDateSys) {
        this.updateDateSys = updateDateSys;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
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
    public Object getItemName() {
        return itemName;
    }

    public void setItemName(Object itemName) {
        this.itemName = itemName;
    }
    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
    public Object getServiceName() {
        return serviceName;
    }

    public void setServiceName(Object serviceName) {
        this.serviceName = serviceName;
    }
    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
    public String getServiceIds() {
        return serviceIds;
    }

    public void setServiceIds(String serviceIds) {
        this.serviceIds = serviceIds;
    }

    public Object getRedirectAction() {
        return redirectAction;
    }

    public void setRedirectAction(Object redirectAction) {
        this.redirectAction = redirectAction;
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
    public String getItemIds() {
        return itemIds;
    }

    public void setItemIds(String itemIds) {
        this.itemIds = itemIds;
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
     * A null return means the key was absent or null in the payload, which is distinct from false.
     * Branching on it directly unboxes and can throw NullPointerException.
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
    /**
     * Like the other Boolean getters, this returns null when no value was set. Use
     * Boolean.TRUE.equals(getIsCompleted()) to treat null as not completed.
     */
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
    public Integer getFcount() {
        return fcount;
    }

    public void setFcount(Integer fcount) {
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
    public Integer getProbabilityPopup() {
        return probabilityPopup;
    }

    public void setProbabilityPopup(Integer probabilityPopup) {
        this.probabilityPopup = probabilityPopup;
    }
    public Integer getWorthPopUp() {
        return worthPopUp;
    }

    public void setWorthPopUp(Integer worthPopUp) {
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
    public Integer getEmailToatal() {
        return emailToatal;
    }

    public void setEmailToatal(Integer emailToatal) {
        this.emailToatal = emailToatal;
    }
    public Integer getCallsTotal() {
        return callsTotal;
    }

    public void setCallsTotal(Integer callsTotal) {
        this.callsTotal = callsTotal;
    }
    public Integer getMeetingtotal() {
        return meetingtotal;
    }

    public void setMeetingtotal(Integer meetingtotal) {
        this.meetingtotal = meetingtotal;
    }
    public Integer getActivityTotal() {
        return activityTotal;
    }

    public void setActivityTotal(Integer activityTotal) {
        this.activityTotal = activityTotal;
    }
    public Integer getNotesTotal() {
        return notesTotal;
    }

    public void setNotesTotal(Integer notesTotal) {
        this.notesTotal = notesTotal;
    }
    /**
     * Returns the received total as is. Recomputing it from the other totals is left to the
     * caller.
     */
    public Integer getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(Integer grandTotal) {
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
    public Integer getWorthMail() {
        return worthMail;
    }

    public void setWorthMail(Integer worthMail) {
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
    public Object getStageNameHistory() {
        return stageNameHistory;
    }

    public void setStageNameHistory(Object stageNameHistory) {
        this.stageNameHistory = stageNameHistory;
    }
    public Integer getWorthHistory() {
        return worthHistory;
    }

    public void setWorthHistory(Integer worthHistory) {
        this.worthHistory = worthHistory;
    }
    public Integer getProbabilityHistory() {
        return probabilityHistory;
    }

    public void setProbabilityHistory(Integer probabilityHistory) {
        this.probabilityHistory = probabilityHistory;
    }
    public Object getAssignToNameHistory() {
        return assignToNameHistory;
    }

    public void setAssignToNameHistory(Object assignToNameHistory) {
        this.assignToNameHistory = assignToNameHistory;
    }
    public Object getEditedByHistory() {
        return editedByHistory;
    }

    public void setEditedByHistory(Object editedByHistory) {
        this.editedByHistory = editedByHistory;
    }
    public Object getEditedDateHistory() {
        return editedDateHistory;
    }

    public void setEditedDateHistory(Object editedDateHistory) {
        this.editedDateHistory = editedDateHistory;
    }
    public Object getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Object updateDate) {
        this.updateDate = updateDate;
    }
    public String getLeadDate() {
        return leadDate;
    }

    public void setLeadDate(String leadDate) {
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
     * Under JavaBeans naming, "UDF1" keeps its capitals because its first two letters are
     * uppercase, so bean tools call the property UDF1 while the field is uDF1.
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
     * Returns the Object Gson built, so a numeric payload value comes back as a Double, for
     * example 9876543210 as 9.87654321E9 when printed, not as text.
     */
    public Object getSMSMobileNo() {
        return sMSMobileNo;
    }

    public void setSMSMobileNo(Object sMSMobileNo) {
        this.sMSMobileNo = sMSMobileNo;
    }
    /**
     * Can return null as well as true or false. Check for null before unboxing.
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
     * The last plain setter: it overwrites the field with no check and does not touch strMessage,
     * so the two are only set together when a caller calls both.
     */
    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }

}

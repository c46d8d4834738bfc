/*
 * Holds one record that is exchanged as JSON through Gson. Each private field is bound to one
 * exact JSON key by @SerializedName, and the matching public getter and setter read or replace
 * that field with no checks and no conversion. Gson builds the object with the implicit
 * no-argument constructor and then sets fields by reflection, so a key missing from the JSON
 * leaves its field null; when writing, Gson by default leaves null fields out. Scalars are wrapper
 * types so that null can mean "absent", fields typed Object take whatever shape the JSON holds,
 * and seven list fields map to typed element classes.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CRMLeads implements Serializable {

    /**
     * Gson matches the key text exactly and case-sensitively, so "id" or "ID" in the JSON would
     * not bind here. Gson's String adapter also accepts a JSON number or boolean and keeps its
     * text: 17 becomes "17". A JSON object or array under this key makes the whole parse fail with
     * JsonSyntaxException.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * The Java name can be renamed freely because the annotation fixes the wire key, but changing
     * the annotation text changes the JSON that is read and written.
     */
    @SerializedName("UserId")
    @Expose
    private String userId;
    @SerializedName("UserName")
    @Expose
    private String userName;
    /**
     * In an Object field, Gson picks the runtime type from the JSON value itself. A string stays
     * String, any number becomes Double (7 arrives as 7.0), true and false become Boolean, an
     * array becomes a List and an object becomes a Map, so readers must cast to match.
     */
    @SerializedName("MastId")
    @Expose
    private Object mastId;
    /**
     * The value is kept as text exactly as received; nothing here trims, validates or rejects it.
     */
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("ParentId")
    @Expose
    private Object parentId;
    /**
     * "Ids" and "Id" are separate keys, so each binds its own field, and setting one never touches
     * the other.
     */
    @SerializedName("Ids")
    @Expose
    private Object ids;
    /**
     * A numeric lead number sent by the server still lands here as its text, for example 1024
     * becomes "1024", through Gson's String adapter.
     */
    @SerializedName("LeadNo")
    @Expose
    private String leadNo;
    @SerializedName("LeadTitle")
    @Expose
    private String leadTitle;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("ContactId")
    @Expose
    private String contactId;
    @SerializedName("ContactName")
    @Expose
    private String contactName;
    @SerializedName("CustomerId")
    @Expose
    private String customerId;
    @SerializedName("CustomerName")
    @Expose
    private String customerName;
    /**
     * This key starts in lower case, unlike most neighbours. Because matching is exact, a JSON key
     * "HdnCustomerName" would leave this field null.
     */
    @SerializedName("hdnCustomerName")
    @Expose
    private Object hdnCustomerName;
    /**
     * The stage id and the stage name below are stored independently; setting one does not look up
     * or update the other.
     */
    @SerializedName("LeadStageId")
    @Expose
    private String leadStageId;
    @SerializedName("FollowupTypeId")
    @Expose
    private String followupTypeId;
    @SerializedName("ActivityTypeId")
    @Expose
    private Object activityTypeId;
    @SerializedName("FollowupTypeName")
    @Expose
    private Object followupTypeName;
    @SerializedName("LeadStageName")
    @Expose
    private String leadStageName;
    @SerializedName("CampaignName")
    @Expose
    private String campaignName;
    /**
     * Declared as Object even though a colour code would normally arrive as a JSON string; at
     * runtime it is then a String, and any other JSON type arrives in the shapes Gson uses for
     * Object.
     */
    @SerializedName("LeadStageColorCode")
    @Expose
    private Object leadStageColorCode;
    /**
     * Gson reads this Integer by int parsing. 2500, 2500.0 and the quoted "2500" all give 2500,
     * but 2500.5, or anything beyond 2147483647, throws JsonSyntaxException and aborts the whole
     * object. A null or missing value stays null.
     */
    @SerializedName("Worth")
    @Expose
    private Integer worth;
    @SerializedName("LeadSourceId")
    @Expose
    private String leadSourceId;
    @SerializedName("LeadSourceName")
    @Expose
    private String leadSourceName;
    @SerializedName("LeadStatusId")
    @Expose
    private String leadStatusId;
    @SerializedName("LeadStatusName")
    @Expose
    private String leadStatusName;
    @SerializedName("CampaignId")
    @Expose
    private String campaignId;
    @SerializedName("AssignToId")
    @Expose
    private String assignToId;
    /**
     * The key text is bound exactly as spelled, and the accessor names repeat that spelling.
     */
    @SerializedName("Recivedby")
    @Expose
    private String recivedby;
    @SerializedName("AssignToName")
    @Expose
    private String assignToName;
    /**
     * This key is all lower case, unlike its neighbours; a JSON key "Owner" would not match it.
     */
    @SerializedName("owner")
    @Expose
    private String owner;
    /**
     * Stored as sent, and not derived from any list in this object, so it can disagree with the
     * size of the list fields.
     */
    @SerializedName("RecordCount")
    @Expose
    private Integer recordCount;
    /**
     * Probability and ProbabilityShow are two independent Integers. Nothing in this class keeps
     * them equal or within any range, so 150 or -5 would be stored unchanged.
     */
    @SerializedName("Probability")
    @Expose
    private Integer probability;
    @SerializedName("ProbabilityShow")
    @Expose
    private Integer probabilityShow;
    /**
     * When the server sends a nested object, it arrives as a Map keyed by the JSON property names,
     * because no dedicated type is declared.
     */
    @SerializedName("objsysLog")
    @Expose
    private Object objsysLog;
    /**
     * These lst-prefixed keys typed Object arrive, when they are JSON arrays, as a List whose
     * elements are Maps or scalars, not typed elements; an element holding a number yields a
     * Double.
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
    /**
     * Keys with underscores and a lower-case prefix are matched literally; the Java field drops
     * the underscore, and the accessors are getCLstStates and setCLstStates.
     */
    @SerializedName("c_lstStates")
    @Expose
    private Object cLstStates;
    @SerializedName("c_lstCountry")
    @Expose
    private Object cLstCountry;
    /**
     * For this ArrayList type Gson creates an ArrayList and turns each JSON element into
     * LstFollowupTop. The "= null" initialiser equals the default, so a missing key gives null
     * rather than an empty list; callers must check for null before iterating.
     */
    @SerializedName("lstFollowupTop")
    @Expose
    private ArrayList<LstFollowupTop> lstFollowupTop = null;
    /**
     * Same binding as the previous list: each element becomes an LstFollowupALL, and an explicit
     * JSON null or a missing key leaves the field null.
     */
    @SerializedName("lstFollowupALL")
    @Expose
    private ArrayList<LstFollowupALL> lstFollowupALL = null;
    /**
     * Each timeline element is deserialized into LstCRMTimeline; an empty JSON array gives an
     * empty ArrayList, which is different from null.
     */
    @SerializedName("lstCRMTimeline")
    @Expose
    private ArrayList<LstCRMTimeline> lstCRMTimeline = null;
    @SerializedName("lstCRMCampaign")
    @Expose
    private Object lstCRMCampaign;
    @SerializedName("lstUsername")
    @Expose
    private Object lstUsername;
    /**
     * Each element becomes an LstNotesTop. When Java serialization writes this object, the
     * elements are written with it, so LstNotesTop must be serializable.
     */
    @SerializedName("lstNotesTop")
    @Expose
    private ArrayList<LstNotesTop> lstNotesTop = null;
    /**
     * History entries become LstCRMLeadHistory instances in the order the JSON array lists them;
     * nothing here sorts them.
     */
    @SerializedName("lstCRMLeadHistory")
    @Expose
    private ArrayList<LstCRMLeadHistory> lstCRMLeadHistory = null;
    @SerializedName("lstRecieveBy")
    @Expose
    private Object lstRecieveBy;
    /**
     * A free-text action value; the class attaches no meaning to any particular string.
     */
    @SerializedName("strAction")
    @Expose
    private String strAction;
    /**
     * Gson's Boolean adapter accepts true or false, and also a string read with
     * Boolean.parseBoolean: "TRUE" gives true, while "1" or "yes" give false. A bare number such
     * as 1 throws JsonSyntaxException.
     */
    @SerializedName("IsContactFromSearch")
    @Expose
    private Boolean isContactFromSearch;
    /**
     * Phone and Mobile are String but SMSMobileNo is Object, so the same number sent to all three
     * is a String in each. Sent as a bare JSON number, it keeps its text in Phone and Mobile but
     * becomes a Double in SMSMobileNo.
     */
    @SerializedName("Phone")
    @Expose
    private String phone;
    /**
     * Address and Designation are Object, so a plain string arrives as String but must be cast or
     * turned into text with toString by readers.
     */
    @SerializedName("Address")
    @Expose
    private Object address;
    @SerializedName("Designation")
    @Expose
    private Object designation;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Website")
    @Expose
    private String website;
    /**
     * The city id and name are stored separately; neither is checked against the other.
     */
    @SerializedName("CityName")
    @Expose
    private String cityName;
    @SerializedName("CityId")
    @Expose
    private String cityId;
    /**
     * Dates are kept as the raw strings received, with no parsing, format check or time zone
     * handling, so any ordering done on them is textual.
     */
    @SerializedName("CreatedDateSys")
    @Expose
    private String createdDateSys;
    @SerializedName("UpdateDateSys")
    @Expose
    private String updateDateSys;
    /**
     * StateId is String but StateName is Object. A state name sent as JSON text is a String at
     * runtime, yet still needs a cast.
     */
    @SerializedName("StateId")
    @Expose
    private String stateId;
    @SerializedName("StateName")
    @Expose
    private Object stateName;
    /**
     * The same id-as-String, name-as-Object split as the state pair applies to the country pair.
     */
    @SerializedName("CountryId")
    @Expose
    private String countryId;
    @SerializedName("CountryName")
    @Expose
    private Object countryName;
    /**
     * These keys keep their underscores in the JSON while the Java fields drop them. If the server
     * puts a JSON-encoded string here, it stays a single String and is not parsed further.
     */
    @SerializedName("Json_ServiceTrans")
    @Expose
    private Object jsonServiceTrans;
    @SerializedName("Json_ItemTrans")
    @Expose
    private Object jsonItemTrans;
    /**
     * The dt_ keys are matched literally, including the underscore and lower-case prefix.
     */
    @SerializedName("dt_ItemTransaction")
    @Expose
    private Object dtItemTransaction;
    @SerializedName("dt_ServiceTransaction")
    @Expose
    private Object dtServiceTransaction;
    /**
     * For a field declared as List, Gson's default builds an ArrayList and turns each element into
     * LstCRMItenTran. The setter accepts any List implementation, and that exact instance is what
     * gets stored.
     */
    @SerializedName("lstCRMItenTrans")
    @Expose
    private List<LstCRMItenTran> lstCRMItenTrans = null;
    /**
     * Same binding as the item list, with elements of type LstCRMServiceTran; a missing key leaves
     * null.
     */
    @SerializedName("lstCRMServiceTrans")
    @Expose
    private List<LstCRMServiceTran> lstCRMServiceTrans = null;
    @SerializedName("RedirectAction")
    @Expose
    private Object redirectAction;
    @SerializedName("lstCRMLeadsStageType")
    @Expose
    private Object lstCRMLeadsStageType;
    /**
     * This date is Object, unlike FollowupDate, which is String, so the two date keys come back in
     * different Java types.
     */
    @SerializedName("FollowupCreateDate")
    @Expose
    private Object followupCreateDate;
    @SerializedName("LeadBasicType")
    @Expose
    private Object leadBasicType;
    /**
     * Title and description are String, while the activity title and description further down are
     * Object; readers must treat the two groups differently.
     */
    @SerializedName("FollowupTitle")
    @Expose
    private String followupTitle;
    @SerializedName("FollowupDescription")
    @Expose
    private String followupDescription;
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
     * The key is entirely lower case; exact matching means "DisplayDescription" would not bind.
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
    /**
     * Kept as raw text; no parsing into a date type happens here.
     */
    @SerializedName("FollowupDate")
    @Expose
    private String followupDate;
    @SerializedName("FollowupTypePopUpName")
    @Expose
    private Object followupTypePopUpName;
    @SerializedName("FollowupPopUpAssignToName")
    @Expose
    private Object followupPopUpAssignToName;
    /**
     * A Boolean wrapper: when absent it is null, and using it directly in an if statement unboxes
     * it and throws NullPointerException.
     */
    @SerializedName("IsFollowup")
    @Expose
    private Boolean isFollowup;
    @SerializedName("FollowupAssignToName")
    @Expose
    private Object followupAssignToName;
    /**
     * FollowupAssignToId is String while FollowupAssignToName is Object; the id and the name are
     * set independently.
     */
    @SerializedName("FollowupAssignToId")
    @Expose
    private String followupAssignToId;
    @SerializedName("FollowupUpdateId")
    @Expose
    private Object followupUpdateId;
    @SerializedName("ActivityCompletedById")
    @Expose
    private Object activityCompletedById;
    /**
     * CompletedById is String, but the related CompletedBy and CompletedByName are Object. All
     * three are independent, and nothing fills one from another.
     */
    @SerializedName("CompletedById")
    @Expose
    private String completedById;
    /**
     * objectType and objectId use lower-case keys and hold whatever JSON shape arrives.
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
    /**
     * IsCompleted, IsCompletedUpcoming and markCompleted are independent flags; this class allows
     * any mix, including all three null.
     */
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
    /**
     * IsNote and IsActivity are separate Booleans; nothing here stops both being true at once.
     */
    @SerializedName("IsNote")
    @Expose
    private Boolean isNote;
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
     * Integer, so a missing value is null rather than 0, and the int parsing limits on Worth apply
     * here too.
     */
    @SerializedName("Fcount")
    @Expose
    private Integer fcount;
    /**
     * Four independent Boolean flags follow, each null until set or received; the keys mix
     * "TimeLine" and "Timeline" casing, and each must match exactly as written.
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
    /**
     * The PopUp-suffixed keys mirror the plain follow-up keys but bind to separate fields, so a
     * value under FollowupTitle never fills FollowupPopUpTitle.
     */
    @SerializedName("FollowupTypePopUpId")
    @Expose
    private Object followupTypePopUpId;
    @SerializedName("FollowupPopUpTitle")
    @Expose
    private Object followupPopUpTitle;
    @SerializedName("FollowupPopUpDescription")
    @Expose
    private Object followupPopUpDescription;
    /**
     * Unlike the other PopUp fields, which are Object, this one is String, so a JSON number here
     * turns into its text.
     */
    @SerializedName("FollowupPopUpAssignToId")
    @Expose
    private String followupPopUpAssignToId;
    @SerializedName("FollowupPopUpDate")
    @Expose
    private Object followupPopUpDate;
    @SerializedName("ClosingNoteDate")
    @Expose
    private Object closingNoteDate;
    /**
     * The keys use "Popup" and "PopUp" casing inconsistently, and each binds only with its own
     * exact spelling. Both fields are Integer, with the same int parsing limits as Worth.
     */
    @SerializedName("ProbabilityPopup")
    @Expose
    private Integer probabilityPopup;
    @SerializedName("WorthPopUp")
    @Expose
    private Integer worthPopUp;
    /**
     * LeadStagePopupId and AssignToPopupId are stored apart from LeadStageId and AssignToId;
     * setting one pair leaves the other unchanged.
     */
    @SerializedName("LeadStagePopupId")
    @Expose
    private String leadStagePopupId;
    @SerializedName("AssignToPopupId")
    @Expose
    private String assignToPopupId;
    /**
     * The key is bound exactly as spelled, and the accessors keep the same spelling. The totals
     * that follow are stored as received and never computed here: EmailToatal 2, CallsTotal 3 and
     * GrandTotal 9 are kept without any check that they add up.
     */
    @SerializedName("EmailToatal")
    @Expose
    private Integer emailToatal;
    @SerializedName("CallsTotal")
    @Expose
    private Integer callsTotal;

    /**
     * Declared among the totals but typed Object, and its accessors sit further down; position in
     * the class has no effect on the key binding.
     */
    @SerializedName("CallFrom")
    @Expose
    private Object callFrom;
    @SerializedName("Meetingtotal")
    @Expose
    private Integer meetingtotal;
    @SerializedName("ActivityTotal")
    @Expose
    private Integer activityTotal;
    @SerializedName("NotesTotal")
    @Expose
    private Integer notesTotal;
    /**
     * GrandTotal is independent of the per-kind totals; updating one of them through its setter
     * leaves GrandTotal unchanged.
     */
    @SerializedName("GrandTotal")
    @Expose
    private Integer grandTotal;
    /**
     * Email body and subject are Object, so a string value is a String at runtime and needs a
     * cast.
     */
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
     * WorthMail is a separate Integer from Worth and WorthPopUp; no setter copies between them.
     */
    @SerializedName("WorthMail")
    @Expose
    private Integer worthMail;
    @SerializedName("AssignToNameMail")
    @Expose
    private Object assignToNameMail;
    @SerializedName("LeadStageNameMail")
    @Expose
    private Object leadStageNameMail;

    /**
     * The currency symbol is held as whatever JSON shape arrives, typically a String when sent as
     * text, and is not combined with any of the amounts here.
     */
    @SerializedName("CoCurrencySymbol")
    @Expose
    private Object coCurrencySymbol;


    /**
     * The History-suffixed fields sit at the top level of this record and are separate from the
     * typed history list; nothing links the two.
     */
    @SerializedName("StageNameHistory")
    @Expose
    private Object stageNameHistory;
    /**
     * WorthHistory and ProbabilityHistory are Integer, so a fractional JSON value fails the parse,
     * as it does for Worth.
     */
    @SerializedName("WorthHistory")
    @Expose
    private Integer worthHistory;
    @SerializedName("ProbabilityHistory")
    @Expose
    private Integer probabilityHistory;
    @SerializedName("AssignToNameHistory")
    @Expose
    private Object assignToNameHistory;
    @SerializedName("EditedByHistory")
    @Expose
    private Object editedByHistory;
    @SerializedName("EditedDateHistory")
    @Expose
    private Object editedDateHistory;
    /**
     * UpdateDate is Object while UpdateDateSys is String, so the two update keys produce different
     * Java types.
     */
    @SerializedName("UpdateDate")
    @Expose
    private Object updateDate;
    /**
     * LeadDate is raw text, kept in whatever format the server sends.
     */
    @SerializedName("LeadDate")
    @Expose
    private String leadDate;

    /**
     * ProjectId is String while the related project list is Object, so a project list arrives as
     * untyped Maps.
     */
    @SerializedName("ProjectId")
    @Expose
    private String projectId;
    @SerializedName("lstProjectMaster")
    @Expose
    private Object lstProjectMaster;
    /**
     * The key spelling is kept exactly; any JSON value here, object or array included, is held
     * untyped.
     */
    @SerializedName("Attechment")
    @Expose
    private Object attechment;
    /**
     * Five parallel free-text fields are bound to upper-case keys UDF1 to UDF5. The Java fields
     * start with a lower-case u, while the accessors are getUDF1 and so on.
     */
    @SerializedName("UDF1")
    @Expose
    private String uDF1;
    @SerializedName("UDF2")
    @Expose
    private String uDF2;
    @SerializedName("UDF3")
    @Expose
    private String uDF3;
    @SerializedName("UDF4")
    @Expose
    private String uDF4;
    @SerializedName("UDF5")
    @Expose
    private String uDF5;
    /**
     * The key is "isChange" in lower case, unlike IsNote or IsActivity, and it is read with the
     * same Boolean rules described for IsContactFromSearch.
     */
    @SerializedName("isChange")
    @Expose
    private Boolean isChange;
    /**
     * The key spelling is kept exactly as bound.
     */
    @SerializedName("RefferedName")
    @Expose
    private String refferedName;
    @SerializedName("Occupation")
    @Expose
    private Object occupation;
    /**
     * Object typed, so a mobile number sent as a bare JSON number would come back as a Double and
     * could print in exponent form.
     */
    @SerializedName("SMSMobileNo")
    @Expose
    private Object sMSMobileNo;
    /**
     * strMessage and strMessageType use lower-case keys and are untyped, unlike strAction, which
     * is String.
     */
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;
    /**
     * Declared last, while its accessors come first among the methods; Gson binds by field, so
     * method order does not matter.
     */
    @SerializedName("IsFromApi")
    @Expose
    private Boolean isFromApi;

    /**
     * Gson reads and writes the fields directly, not through these accessors, so any logic added
     * to a getter or setter would not affect the JSON. This getter returns the wrapper, and
     * testing it with if unboxes it, throwing NullPointerException when the key was absent.
     */
    public Boolean getIsFromApi() {
        return isFromApi;
    }

    public void setIsFromApi(Boolean isFromApi) {
        this.isFromApi = isFromApi;
    }

    public String getId() {
        return id;
    }

    /**
     * Stores the argument as given, with no trimming or null rejection. An empty string is kept
     * and written as "", while null is left out of Gson output by default.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns the raw Object. A numeric JSON value is a Double here, so casting to Integer throws
     * ClassCastException; cast to Number and call intValue instead.
     */
    public Object getMastId() {
        return mastId;
    }

    public void setMastId(Object mastId) {
        this.mastId = mastId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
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

    /**
     * Replaces the title outright; this class keeps no previous value.
     */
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

    /**
     * Returns the stored text id; no lookup against the stage name field is done.
     */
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

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public Object getLeadStageColorCode() {
        return leadStageColorCode;
    }

    public void setLeadStageColorCode(Object leadStageColorCode) {
        this.leadStageColorCode = leadStageColorCode;
    }

    /**
     * May return null. Assigning it to an int, for example int w = getWorth(), throws
     * NullPointerException when Worth was missing.
     */
    public Integer getWorth() {
        return worth;
    }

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

    public String getLeadStatusId() {
        return leadStatusId;
    }

    public void setLeadStatusId(String leadStatusId) {
        this.leadStatusId = leadStatusId;
    }

    public String getLeadStatusName() {
        return leadStatusName;
    }

    public void setLeadStatusName(String leadStatusName) {
        this.leadStatusName = leadStatusName;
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

    public String getRecivedby() {
        return recivedby;
    }

    public void setRecivedby(String recivedby) {
        this.recivedby = recivedby;
    }

    public String getAssignToName() {
        return assignToName;
    }

    public void setAssignToName(String assignToName) {
        this.assignToName = assignToName;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public Integer getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(Integer recordCount) {
        this.recordCount = recordCount;
    }

    /**
     * No range is applied on read; whatever Integer was stored, or null, is returned.
     */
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

    /**
     * The result may be a Map, List, String, Double, Boolean or null, depending on the JSON
     * received.
     */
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

    /**
     * Returns the stored list itself, not a copy. Adding or removing through the result changes
     * this object and what is serialized next, and the result is null when the key was missing.
     */
    public ArrayList<LstFollowupTop> getLstFollowupTop() {
        return lstFollowupTop;
    }

    /**
     * Keeps the caller's list reference, so the caller's later edits show up here. Passing null
     * makes default Gson output leave the key out.
     */
    public void setLstFollowupTop(ArrayList<LstFollowupTop> lstFollowupTop) {
        this.lstFollowupTop = lstFollowupTop;
    }

    /**
     * Same live-reference behaviour as the top follow-up list; check for null before calling size
     * or iterating.
     */
    public ArrayList<LstFollowupALL> getLstFollowupALL() {
        return lstFollowupALL;
    }

    public void setLstFollowupALL(ArrayList<LstFollowupALL> lstFollowupALL) {
        this.lstFollowupALL = lstFollowupALL;
    }

    /**
     * The returned ArrayList is the one Gson built or the last one set, and it can be null.
     */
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

    /**
     * Returns the live list; sorting it in place reorders this object's data.
     */
    public ArrayList<LstNotesTop> getLstNotesTop() {
        return lstNotesTop;
    }

    public void setLstNotesTop(ArrayList<LstNotesTop> lstNotesTop) {
        this.lstNotesTop = lstNotesTop;
    }

    /**
     * The list keeps JSON order, and null is returned when no history key was received.
     */
    public ArrayList<LstCRMLeadHistory> getLstCRMLeadHistory() {
        return lstCRMLeadHistory;
    }

    /**
     * Stores the reference as passed; an empty list is written as [] while null is omitted.
     */
    public void setLstCRMLeadHistory(ArrayList<LstCRMLeadHistory> lstCRMLeadHistory) {
        this.lstCRMLeadHistory = lstCRMLeadHistory;
    }

    public Object getLstRecieveBy() {
        return lstRecieveBy;
    }

    public void setLstRecieveBy(Object lstRecieveBy) {
        this.lstRecieveBy = lstRecieveBy;
    }

    /**
     * Returns whatever text was received or set, or null; no set of allowed values is enforced
     * here.
     */
    public String getStrAction() {
        return strAction;
    }

    public void setStrAction(String strAction) {
        this.strAction = strAction;
    }

    /**
     * The Boolean follows the parsing rules at the field: a string "yes" was read as false, not as
     * an error.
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

    /**
     * Returns the raw text; no formatting or country handling is applied.
     */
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

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * The raw date text is returned; callers parse it themselves in the format the server used.
     */
    public String getCreatedDateSys() {
        return createdDateSys;
    }

    public void setCreatedDateSys(String createdDateSys) {
        this.createdDateSys = createdDateSys;
    }

    public String getUpdateDateSys() {
        return updateDateSys;
    }

    public void setUpdateDateSys(String updateDateSys) {
        this.updateDateSys = updateDateSys;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    /**
     * Declared Object, so callers need a cast or toString even when the JSON held plain text.
     */
    public Object getStateName() {
        return stateName;
    }

    public void setStateName(Object stateName) {
        this.stateName = stateName;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public Object getCountryName() {
        return countryName;
    }

    public void setCountryName(Object countryName) {
        this.countryName = countryName;
    }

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

    /**
     * Returns the stored List, built as an ArrayList by Gson or whatever implementation was set;
     * it can be null.
     */
    public List<LstCRMItenTran> getLstCRMItenTrans() {
        return lstCRMItenTrans;
    }

    /**
     * Any List implementation is accepted and stored as is; when the object is written by Java
     * serialization, that list type must itself be serializable.
     */
    public void setLstCRMItenTrans(List<LstCRMItenTran> lstCRMItenTrans) {
        this.lstCRMItenTrans = lstCRMItenTrans;
    }

    /**
     * Same live, possibly null list semantics as the item list above.
     */
    public List<LstCRMServiceTran> getLstCRMServiceTrans() {
        return lstCRMServiceTrans;
    }

    public void setLstCRMServiceTrans(List<LstCRMServiceTran> lstCRMServiceTrans) {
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

    public String getFollowupTitle() {
        return followupTitle;
    }

    public void setFollowupTitle(String followupTitle) {
        this.followupTitle = followupTitle;
    }

    public String getFollowupDescription() {
        return followupDescription;
    }

    public void setFollowupDescription(String followupDescription) {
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

    /**
     * Text as received; two dates in different formats are not normalized here.
     */
    public String getFollowupDate() {
        return followupDate;
    }

    public void setFollowupDate(String followupDate) {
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
     * Null when absent; compare with Boolean.TRUE.equals(...) rather than unboxing, to avoid
     * NullPointerException.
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

    public String getFollowupAssignToId() {
        return followupAssignToId;
    }

    public void setFollowupAssignToId(String followupAssignToId) {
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

    /**
     * String, unlike the Object-typed CompletedBy, so the two are not interchangeable without
     * conversion.
     */
    public String getCompletedById() {
        return completedById;
    }

    public void setCompletedById(String completedById) {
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
     * The returned flag is independent of CompletedDate; a true value with a null date is stored
     * as is.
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

    /**
     * Returns the lower-case-keyed flag, null until received or set.
     */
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
     * Integer that may be null, parsed under the same int limits as Worth.
     */
    public Integer getFcount() {
        return fcount;
    }

    public void setFcount(Integer fcount) {
        this.fcount = fcount;
    }

    /**
     * One of four independent flags that share the "chk" suffix; setting one never clears the
     * others.
     */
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

    public String getFollowupPopUpAssignToId() {
        return followupPopUpAssignToId;
    }

    public void setFollowupPopUpAssignToId(String followupPopUpAssignToId) {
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
     * Returns the popup probability, which is never synchronized with Probability.
     */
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

    public String getLeadStagePopupId() {
        return leadStagePopupId;
    }

    public void setLeadStagePopupId(String leadStagePopupId) {
        this.leadStagePopupId = leadStagePopupId;
    }

    public String getAssignToPopupId() {
        return assignToPopupId;
    }

    public void setAssignToPopupId(String assignToPopupId) {
        this.assignToPopupId = assignToPopupId;
    }

    /**
     * The accessor keeps the key's spelling; the value may be null.
     */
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
     * Returns the stored total, not a sum of the email, call, meeting, activity and notes totals.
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

    /**
     * Untyped, so callers test the runtime type before using it.
     */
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

    /**
     * An Integer that can be null; it stays independent of Worth and WorthPopUp.
     */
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

    /**
     * The raw lead date text, or null when absent.
     */
    public String getLeadDate() {
        return leadDate;
    }

    public void setLeadDate(String leadDate) {
        this.leadDate = leadDate;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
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
     * The getter name keeps UDF in capitals, so bean tools that use java.beans.Introspector report
     * the property as "UDF1", because two leading capitals are not lowered.
     */
    public String getUDF1() {
        return uDF1;
    }

    public void setUDF1(String uDF1) {
        this.uDF1 = uDF1;
    }

    public String getUDF2() {
        return uDF2;
    }

    public void setUDF2(String uDF2) {
        this.uDF2 = uDF2;
    }

    public String getUDF3() {
        return uDF3;
    }

    public void setUDF3(String uDF3) {
        this.uDF3 = uDF3;
    }

    public String getUDF4() {
        return uDF4;
    }

    public void setUDF4(String uDF4) {
        this.uDF4 = uDF4;
    }

    public String getUDF5() {
        return uDF5;
    }

    public void setUDF5(String uDF5) {
        this.uDF5 = uDF5;
    }

    /**
     * Returns the name under the key spelled as bound, or null.
     */
    public String getRefferedName() {
        return refferedName;
    }

    public void setRefferedName(String refferedName) {
        this.refferedName = refferedName;
    }

    public Object getOccupation() {
        return occupation;
    }

    public void setOccupation(Object occupation) {
        this.occupation = occupation;
    }

    /**
     * May be a Double when the server sent a bare number, or a String when it sent text.
     */
    public Object getSMSMobileNo() {
        return sMSMobileNo;
    }

    public void setSMSMobileNo(Object sMSMobileNo) {
        this.sMSMobileNo = sMSMobileNo;
    }

    /**
     * Null until received or set; a string value other than "true" in any case was read as false.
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
     * The last accessor. Like every setter here it overwrites the field directly, and a null value
     * makes default Gson output omit the key.
     */
    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }

}

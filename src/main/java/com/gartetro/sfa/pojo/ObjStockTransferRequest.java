/*
 * Holds one stock transfer request as a flat set of fields that Gson fills from JSON, or writes to
 * JSON, using the key named in each field's @SerializedName. It carries header values such as
 * document type, currency and rates, dates, from and to plant and store, department, audit and
 * approval fields, plus a list of LstStockTransferReqTran line records. Every getter returns its
 * field as stored and every setter replaces it without checks or copies, so the caller and this
 * object share the same list and Object instances. No call order is needed, and any field not set
 * stays null.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Has only Java's implicit no-argument constructor, which Gson calls before assigning fields by
 * reflection. If a constructor with parameters is added without a no-argument one, Gson creates
 * instances without running field initializers.
 */
public class ObjStockTransferRequest {

    @SerializedName("Id")
    @Expose
    private String id;

    @SerializedName("TenantId")
    @Expose
    private String tenantId;

    /**
     * Typed Object, so Gson picks the runtime type from the JSON value: an object becomes a map,
     * an array a list, a number a Double, text a String, and JSON null stays null. Check the type
     * before casting.
     */
    @SerializedName("Ids")
    @Expose
    private Object ids;

    @SerializedName("DocTypeId")
    @Expose
    private String docTypeId;

    @SerializedName("DocTypeName")
    @Expose
    private String docTypeName;

    @SerializedName("CurrencyId")
    @Expose
    private String currencyId;

    @SerializedName("CurrencyName")
    @Expose
    private String currencyName;

    /**
     * A boxed Double, so a missing or null BaseRate stays null instead of becoming 0.0. Unboxing
     * it in arithmetic without a null check throws NullPointerException.
     */
    @SerializedName("BaseRate")
    @Expose
    private Double baseRate;

    @SerializedName("FCRate")
    @Expose
    private Double fCRate;

    /**
     * Stored on its own; nothing in this class ties ExchRate to BaseRate or FCRate, so keeping the
     * three consistent is up to whoever sets them.
     */
    @SerializedName("ExchRate")
    @Expose
    private Double exchRate;

    /**
     * Kept as the raw JSON string with no parsing or format check, so its format is whatever the
     * sender supplies.
     */
    @SerializedName("DocDate")
    @Expose
    private String docDate;

    @SerializedName("DocNo")
    @Expose
    private String docNo;

    @SerializedName("FromPlantId")
    @Expose
    private String fromPlantId;

    @SerializedName("FromPlantName")
    @Expose
    private String fromPlantName;

    @SerializedName("FromStoreId")
    @Expose
    private String fromStoreId;

    @SerializedName("FromStoreName")
    @Expose
    private String fromStoreName;

    @SerializedName("ToPlantId")
    @Expose
    private String toPlantId;

    @SerializedName("ToPlantName")
    @Expose
    private String toPlantName;

    @SerializedName("ToStoreId")
    @Expose
    private String toStoreId;

    @SerializedName("ToStoreName")
    @Expose
    private String toStoreName;

    @SerializedName("DepartmentId")
    @Expose
    private String departmentId;

    @SerializedName("DepartmentName")
    @Expose
    private String departmentName;

    /**
     * Unlike DocDate this is Object, so a text date arrives as a String, but any other JSON shape
     * is also accepted and passed through.
     */
    @SerializedName("DeliveryDate")
    @Expose
    private Object deliveryDate;

    @SerializedName("Remarks")
    @Expose
    private String remarks;

    /**
     * Gson reads this as an Integer, so a JSON number with a fraction such as 12.5 makes
     * deserialization fail, and an absent key leaves null.
     */
    @SerializedName("YearKey")
    @Expose
    private Integer yearKey;

    @SerializedName("UserId")
    @Expose
    private Object userId;

    @SerializedName("CreatedBy")
    @Expose
    private String createdBy;

    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;

    @SerializedName("UpdatedBy")
    @Expose
    private String updatedBy;

    @SerializedName("UpdatedDate")
    @Expose
    private String updatedDate;

    @SerializedName("VesselName")
    @Expose
    private String vesselName;

    @SerializedName("VesselRefNo")
    @Expose
    private String vesselRefNo;

    @SerializedName("DORefNo")
    @Expose
    private String dORefNo;

    /**
     * Held as Object beside the typed list further down; nothing here keeps these fields in step,
     * so setting one leaves the others unchanged.
     */
    @SerializedName("JSON_StockTransferReqTrans")
    @Expose
    private Object jSONStockTransferReqTrans;

    @SerializedName("DT_StockTransferReqTrans")
    @Expose
    private Object dTStockTransferReqTrans;

    /**
     * The explicit null matches the default, so an absent key leaves null while an empty JSON
     * array gives an empty list. Code that iterates it needs a null check.
     */
    @SerializedName("lstStockTransferReqTrans")
    @Expose
    private List<LstStockTransferReqTran> lstStockTransferReqTrans = null;

    /**
     * These lst fields are untyped, so any JSON arrays arriving here become lists of maps rather
     * than typed objects.
     */
    @SerializedName("lstPlant")
    @Expose
    private Object lstPlant;

    @SerializedName("lstFromStore")
    @Expose
    private Object lstFromStore;

    @SerializedName("lstToStore")
    @Expose
    private Object lstToStore;

    @SerializedName("lstStockTransferReqType")
    @Expose
    private Object lstStockTransferReqType;

    @SerializedName("lstCurrency")
    @Expose
    private Object lstCurrency;

    @SerializedName("lstDepartment")
    @Expose
    private Object lstDepartment;

    @SerializedName("strAction")
    @Expose
    private Object strAction;

    @SerializedName("ConvertFrom")
    @Expose
    private String convertFrom;

    @SerializedName("ConvertFromId")
    @Expose
    private String convertFromId;

    @SerializedName("DeviceId")
    @Expose
    private Object deviceId;

    @SerializedName("OpUserId")
    @Expose
    private Object opUserId;

    @SerializedName("FYFrom")
    @Expose
    private String fYFrom;

    /**
     * A boxed Boolean with three states, null when absent, so using getSendForApproval() directly
     * in an if throws NullPointerException on null. Boolean.TRUE.equals(...) treats null as false.
     */
    @SerializedName("SendForApproval")
    @Expose
    private Boolean sendForApproval;

    @SerializedName("ApprovalStatusCode")
    @Expose
    private String approvalStatusCode;

    @SerializedName("ApprovalStatus")
    @Expose
    private String approvalStatus;

    /**
     * Untyped like strAction and strMessageType, so a text message arrives as a String but other
     * JSON values are accepted as maps, lists or numbers.
     */
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;

    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;

    /**
     * The accessors from here on read or write one field each, with no validation, and accept and
     * return null as is.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public Object getIds() {
        return ids;
    }

    public void setIds(Object ids) {
        this.ids = ids;
    }

    public String getDocTypeId() {
        return docTypeId;
    }

    public void setDocTypeId(String docTypeId) {
        this.docTypeId = docTypeId;
    }


    public String getDocTypeName() {
        return docTypeName;
    }

    public void setDocTypeName(String docTypeName) {
        this.docTypeName = docTypeName;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }


    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    /**
     * May return null when BaseRate was absent, so check it before unboxing.
     */
    public Double getBaseRate() {
        return baseRate;
    }

    public void setBaseRate(Double baseRate) {
        this.baseRate = baseRate;
    }

    /**
     * Gson reads and writes the field itself, not the accessors, so renaming this getter or setter
     * does not change the FCRate JSON key.
     */
    public Double getFCRate() {
        return fCRate;
    }

    public void setFCRate(Double fCRate) {
        this.fCRate = fCRate;
    }

    public Double getExchRate() {
        return exchRate;
    }

    public void setExchRate(Double exchRate) {
        this.exchRate = exchRate;
    }

    public String getDocDate() {
        return docDate;
    }

    public void setDocDate(String docDate) {
        this.docDate = docDate;
    }

    public String getDocNo() {
        return docNo;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    public String getFromPlantId() {
        return fromPlantId;
    }

    public void setFromPlantId(String fromPlantId) {
        this.fromPlantId = fromPlantId;
    }


    public String getFromPlantName() {
        return fromPlantName;
    }

    public void setFromPlantName(String fromPlantName) {
        this.fromPlantName = fromPlantName;
    }


    public String getFromStoreId() {
        return fromStoreId;
    }

    public void setFromStoreId(String fromStoreId) {
        this.fromStoreId = fromStoreId;
    }

    public String getFromStoreName() {
        return fromStoreName;
    }

    public void setFromStoreName(String fromStoreName) {
        this.fromStoreName = fromStoreName;
    }

    public String getToPlantId() {
        return toPlantId;
    }

    public void setToPlantId(String toPlantId) {
        this.toPlantId = toPlantId;
    }

    public String getToPlantName() {
        return toPlantName;
    }

    public void setToPlantName(String toPlantName) {
        this.toPlantName = toPlantName;
    }

    public String getToStoreId() {
        return toStoreId;
    }

    public void setToStoreId(String toStoreId) {
        this.toStoreId = toStoreId;
    }

    public String getToStoreName() {
        return toStoreName;
    }

    public void setToStoreName(String toStoreName) {
        this.toStoreName = toStoreName;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    /**
     * The runtime type depends on what the JSON held, so callers must test it with instanceof
     * before treating it as a String.
     */
    public Object getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(Object deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Returns null when YearKey was absent, and assigning that to an int throws
     * NullPointerException.
     */
    public Integer getYearKey() {
        return yearKey;
    }

    public void setYearKey(Integer yearKey) {
        this.yearKey = yearKey;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getVesselName() {
        return vesselName;
    }

    public void setVesselName(String vesselName) {
        this.vesselName = vesselName;
    }

    public String getVesselRefNo() {
        return vesselRefNo;
    }

    public void setVesselRefNo(String vesselRefNo) {
        this.vesselRefNo = vesselRefNo;
    }

    public String getDORefNo() {
        return dORefNo;
    }

    public void setDORefNo(String dORefNo) {
        this.dORefNo = dORefNo;
    }

    public Object getJSONStockTransferReqTrans() {
        return jSONStockTransferReqTrans;
    }

    public void setJSONStockTransferReqTrans(Object jSONStockTransferReqTrans) {
        this.jSONStockTransferReqTrans = jSONStockTransferReqTrans;
    }

    public Object getDTStockTransferReqTrans() {
        return dTStockTransferReqTrans;
    }

    public void setDTStockTransferReqTrans(Object dTStockTransferReqTrans) {
        this.dTStockTransferReqTrans = dTStockTransferReqTrans;
    }

    /**
     * Returns the list held by this object, not a copy, so changes made through it alter this
     * request and what Gson writes later.
     */
    public List<LstStockTransferReqTran> getLstStockTransferReqTrans() {
        return lstStockTransferReqTrans;
    }

    /**
     * Stores the caller's list reference, so later changes by the caller show up here; passing
     * null clears the lines.
     */
    public void setLstStockTransferReqTrans(List<LstStockTransferReqTran> lstStockTransferReqTrans) {
        this.lstStockTransferReqTrans = lstStockTransferReqTrans;
    }

    public Object getLstPlant() {
        return lstPlant;
    }

    public void setLstPlant(Object lstPlant) {
        this.lstPlant = lstPlant;
    }

    public Object getLstFromStore() {
        return lstFromStore;
    }

    public void setLstFromStore(Object lstFromStore) {
        this.lstFromStore = lstFromStore;
    }

    public Object getLstToStore() {
        return lstToStore;
    }

    public void setLstToStore(Object lstToStore) {
        this.lstToStore = lstToStore;
    }

    public Object getLstStockTransferReqType() {
        return lstStockTransferReqType;
    }

    public void setLstStockTransferReqType(Object lstStockTransferReqType) {
        this.lstStockTransferReqType = lstStockTransferReqType;
    }

    public Object getLstCurrency() {
        return lstCurrency;
    }

    public void setLstCurrency(Object lstCurrency) {
        this.lstCurrency = lstCurrency;
    }

    public Object getLstDepartment() {
        return lstDepartment;
    }

    public void setLstDepartment(Object lstDepartment) {
        this.lstDepartment = lstDepartment;
    }

    public Object getStrAction() {
        return strAction;
    }

    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }


    public String getConvertFrom() {
        return convertFrom;
    }

    public void setConvertFrom(String convertFrom) {
        this.convertFrom = convertFrom;
    }

    public String getConvertFromId() {
        return convertFromId;
    }

    public void setConvertFromId(String convertFromId) {
        this.convertFromId = convertFromId;
    }

    public Object getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Object deviceId) {
        this.deviceId = deviceId;
    }

    public Object getOpUserId() {
        return opUserId;
    }

    public void setOpUserId(Object opUserId) {
        this.opUserId = opUserId;
    }

    public String getFYFrom() {
        return fYFrom;
    }

    public void setFYFrom(String fYFrom) {
        this.fYFrom = fYFrom;
    }

    /**
     * May return null as well as true or false.
     */
    public Boolean getSendForApproval() {
        return sendForApproval;
    }

    public void setSendForApproval(Boolean sendForApproval) {
        this.sendForApproval = sendForApproval;
    }

    public String getApprovalStatusCode() {
        return approvalStatusCode;
    }

    public void setApprovalStatusCode(String approvalStatusCode) {
        this.approvalStatusCode = approvalStatusCode;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    /**
     * Returns whatever Gson built for strMessage, or the value last set, with no conversion to
     * text.
     */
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

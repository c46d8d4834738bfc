/*
 * Binds one large JSON object to fields through Gson, which reads and writes the fields by
 * reflection and ignores the accessors. Scalar values are stored as they are received: dates as
 * text, rates as boxed Double, YearKey as Integer and SendForApproval as Boolean. Keys with no
 * fixed shape here are typed Object, so Gson builds generic Lists, Maps, Strings or Doubles for
 * them. Only lstStockTransferReqTrans gets model objects. The accessors just read or replace their
 * field; nothing here validates, copies or links values.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StockTransferRequest {
    @SerializedName("lstOrderAttributesDetailTrans")
    @Expose
    private List<Object> lstOrderAttributesDetailTrans = null;
    /**
     * The status text and its code are separate fields. Setting one never updates the other, and
     * Gson fills each only from its own key.
     */
    @SerializedName("ApprovalStatus")
    @Expose
    private String approvalStatus;
    @SerializedName("ApprovalStatusCode")
    @Expose
    private String approvalStatusCode;
    /**
     * Boxed Double, like ExchRate and FCRate, so it is null when the key is absent or JSON null.
     * Unboxing it in arithmetic then throws NullPointerException.
     */
    @SerializedName("BaseRate")
    @Expose
    private Double baseRate;
    @SerializedName("ConvertFrom")
    @Expose
    private String convertFrom;
    @SerializedName("ConvertFromId")
    @Expose
    private String convertFromId;
    @SerializedName("CreatedBy")
    @Expose
    private String createdBy;
    /**
     * Kept as the raw JSON string, as are DeliveryDate, DocDate and UpdatedDate. Nothing here
     * parses or checks the format, so comparing or sorting dates needs parsing first.
     */
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    /**
     * Id and name pairs such as this one, plants, stores and departments are independent fields.
     * One can be filled while the other is null, and changing an id leaves the old name in place.
     */
    @SerializedName("CurrencyId")
    @Expose
    private String currencyId;
    @SerializedName("CurrencyName")
    @Expose
    private String currencyName;
    /**
     * The field is dORefNo and the accessors are getDORefNo and setDORefNo. Gson matches only the
     * annotation value DORefNo, so the Java names have no effect on the JSON.
     */
    @SerializedName("DORefNo")
    @Expose
    private String dORefNo;
    /**
     * Object-typed, so the runtime type depends on the JSON: an array becomes a List, an object a
     * Map, text a String and a number a Double. Check with instanceof before casting.
     */
    @SerializedName("DT_StockTransferReqTrans")
    @Expose
    private Object dTStockTransferReqTrans;
    @SerializedName("DeliveryDate")
    @Expose
    private String deliveryDate;
    @SerializedName("DepartmentId")
    @Expose
    private String departmentId;
    @SerializedName("DepartmentName")
    @Expose
    private String departmentName;
    /**
     * Untyped, so a numeric JSON value comes back as a Double, not an Integer or a String; for
     * example, 42 is read as 42.0.
     */
    @SerializedName("DeviceId")
    @Expose
    private Object deviceId;
    @SerializedName("DocDate")
    @Expose
    private String docDate;
    @SerializedName("DocNo")
    @Expose
    private String docNo;
    @SerializedName("DocTypeId")
    @Expose
    private String docTypeId;
    @SerializedName("DocTypeName")
    @Expose
    private String docTypeName;
    /**
     * The key is lowercase dt_ with an underscore and differs in case from
     * DT_StockTransferReqTrans. Gson treats the two as separate keys.
     */
    @SerializedName("dt_AttributesDetailTrans")
    @Expose
    private Object dtAttributesDetailTrans;
    @SerializedName("ExchRate")
    @Expose
    private Double exchRate;
    /**
     * The key FCRate comes from the annotation. The getFCRate and setFCRate names do not affect
     * matching.
     */
    @SerializedName("FCRate")
    @Expose
    private Double fCRate;
    @SerializedName("FYFrom")
    @Expose
    private String fYFrom;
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
    /**
     * The single id is kept as text, while the neighbouring Ids key is untyped and can hold any
     * JSON shape.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Ids")
    @Expose
    private Object ids;
    /**
     * This key, DT_StockTransferReqTrans and lstStockTransferReqTrans have related names, but only
     * the last is built into typed objects. Nothing here keeps the three in step.
     */
    @SerializedName("JSON_StockTransferReqTrans")
    @Expose
    private Object jSONStockTransferReqTrans;
    /**
     * Typed String, so the JSON value must be a string, such as embedded JSON text. A nested
     * object or array under this key makes Gson throw during parsing.
     */
    @SerializedName("Json_AttributesDetailTransData")
    @Expose
    private String jsonAttributesDetailTransData;
    /**
     * This and the following lst keys up to lstToStore are Object. A JSON array therefore arrives
     * as a List whose elements are Maps keyed by the JSON property names.
     */
    @SerializedName("lstCurrency")
    @Expose
    private Object lstCurrency;
    @SerializedName("lstDepartment")
    @Expose
    private Object lstDepartment;
    @SerializedName("lstFromStore")
    @Expose
    private Object lstFromStore;
    @SerializedName("lstPlant")
    @Expose
    private Object lstPlant;
    /**
     * Same key as the typed list in StockTransferReqTypePojo. Here it is Object, so elements are
     * generic maps rather than LstStockTransferReqType instances.
     */
    @SerializedName("lstStockTransferReqType")
    @Expose
    private Object lstStockTransferReqType;
    @SerializedName("lstToStore")
    @Expose
    private Object lstToStore;
    /**
     * OpUserId and UserId are untyped, while CreatedBy and UpdatedBy are Strings. A numeric user
     * value in these two fields is read as a Double.
     */
    @SerializedName("OpUserId")
    @Expose
    private Object opUserId;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    /**
     * Boxed Boolean that is null when the key is absent. Writing if (getSendForApproval()) then
     * throws NullPointerException, while Boolean.TRUE.equals(...) treats null as false.
     */
    @SerializedName("SendForApproval")
    @Expose
    private Boolean sendForApproval;
    /**
     * strAction, strMessage and strMessageType are untyped, so a JSON string under them is a
     * String, but other shapes yield Map, List or Double.
     */
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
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
    @SerializedName("UpdatedBy")
    @Expose
    private String updatedBy;
    @SerializedName("UpdatedDate")
    @Expose
    private String updatedDate;
    @SerializedName("UserId")
    @Expose
    private Object userId;
    @SerializedName("VesselName")
    @Expose
    private String vesselName;
    @SerializedName("VesselRefNo")
    @Expose
    private String vesselRefNo;
    /**
     * Boxed Integer that is null when absent. Gson rejects a JSON number with a fraction here,
     * such as 2023.5, instead of truncating it.
     */
    @SerializedName("YearKey")
    @Expose
    private Integer yearKey;
    /**
     * The only list in this class typed to a model class, so Gson builds LstStockTransferReqTran
     * objects for its elements. It stays null when the key is missing.
     */
    @SerializedName("lstStockTransferReqTrans")
    @Expose
    private List<LstStockTransferReqTran> lstStockTransferReqTrans = null;

    /**
     * Returns the stored list itself, not a copy, so a caller adding or removing entries changes
     * this object and anything serialized from it later.
     */
    public List<Object> getLstOrderAttributesDetailTrans() {
        return lstOrderAttributesDetailTrans;
    }

    public void setLstOrderAttributesDetailTrans(List<Object> lstOrderAttributesDetailTrans) {
        this.lstOrderAttributesDetailTrans = lstOrderAttributesDetailTrans;
    }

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

    public Double getBaseRate() {
        return baseRate;
    }

    public void setBaseRate(Double baseRate) {
        this.baseRate = baseRate;
    }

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

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Returns null, not 0, when YearKey was absent, so guard before unboxing to int.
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

    public Object getDtAttributesDetailTrans() {
        return dtAttributesDetailTrans;
    }

    public void setDtAttributesDetailTrans(Object dtAttributesDetailTrans) {
        this.dtAttributesDetailTrans = dtAttributesDetailTrans;
    }

    /**
     * Returns the live list, which is null when the key was absent, so check before iterating and
     * expect caller changes to stick.
     */
    public List<LstStockTransferReqTran> getLstStockTransferReqTrans() {
        return lstStockTransferReqTrans;
    }

    public void setLstStockTransferReqTrans(List<LstStockTransferReqTran> lstStockTransferReqTrans) {
        this.lstStockTransferReqTrans = lstStockTransferReqTrans;
    }

    public String getJsonAttributesDetailTransData() {
        return jsonAttributesDetailTransData;
    }

    public void setJsonAttributesDetailTransData(String jsonAttributesDetailTransData) {
        this.jsonAttributesDetailTransData = jsonAttributesDetailTransData;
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
     * Can return null; see the field for handling it in conditions.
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
     * Returns whatever Gson built for strMessage, so casting it to String fails when the key held
     * a number, object or array.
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

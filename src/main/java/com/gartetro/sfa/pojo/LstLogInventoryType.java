/*
 * Holds one record that Gson decodes from JSON or encodes to JSON. Each annotated field is bound
 * to the key named in its @SerializedName, and the getters and setters only read and write those
 * fields, with no checks, conversion or side effects. Gson fills the fields by reflection, so the
 * setters serve code that builds or edits an instance, not decoding. Keys whose shape is loose are
 * typed Object and keep whatever Gson produced for them, while the yes/no settings use Boolean so
 * that a missing key stays null. The methods need no particular call order.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Suppresses every compiler warning for the whole class, so warnings about these fields and
 * accessors do not appear in builds.
 */
@SuppressWarnings("all")
public class LstLogInventoryType {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Ids")
    @Expose
    private Object ids;
    /**
     * Typed Object, so Gson keeps the raw JSON value: a string stays a String, a number becomes a
     * Double, an object becomes a map and an array becomes a list. Callers must check the runtime
     * type before casting.
     */
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("TypeCode")
    @Expose
    private String typeCode;
    @SerializedName("PriceListId")
    @Expose
    private Object priceListId;
    @SerializedName("PriceList")
    @Expose
    private Object priceList;
    @SerializedName("lstPriceList")
    @Expose
    private Object lstPriceList;
    @SerializedName("MovCode")
    @Expose
    private Object movCode;
    @SerializedName("MovType")
    @Expose
    private Object movType;
    /**
     * The Boolean wrapper stays null when the key is absent or JSON null. Unboxing it into a
     * boolean, for example in an if test, then throws NullPointerException, so
     * Boolean.TRUE.equals(value) treats null as false.
     */
    @SerializedName("AllowManualNumber")
    @Expose
    private Boolean allowManualNumber;
    @SerializedName("IsAgainstIndent")
    @Expose
    private Boolean isAgainstIndent;
    @SerializedName("IsAgnstStockTransferReq")
    @Expose
    private Boolean isAgnstStockTransferReq;
    @SerializedName("IsCustomerMandatory")
    @Expose
    private Boolean isCustomerMandatory;
    @SerializedName("IsVendorMandatory")
    @Expose
    private Boolean isVendorMandatory;
    @SerializedName("IsReturnable")
    @Expose
    private Boolean isReturnable;
    @SerializedName("IsDispatchDocNoMandatory")
    @Expose
    private Boolean isDispatchDocNoMandatory;
    @SerializedName("IsChallanNoMandatory")
    @Expose
    private Boolean isChallanNoMandatory;
    @SerializedName("IsTransporterMandatory")
    @Expose
    private Boolean isTransporterMandatory;
    @SerializedName("IsVehicleNoMandatory")
    @Expose
    private Boolean isVehicleNoMandatory;
    @SerializedName("IsOtherReferenceMandatory")
    @Expose
    private Boolean isOtherReferenceMandatory;
    @SerializedName("IsQtyConfirmationReq")
    @Expose
    private Boolean isQtyConfirmationReq;
    @SerializedName("IsRoundOffAmount")
    @Expose
    private Boolean isRoundOffAmount;
    @SerializedName("IsCostCenterMandatory")
    @Expose
    private Boolean isCostCenterMandatory;
    @SerializedName("IsVesselNameAndRefMandatory")
    @Expose
    private Boolean isVesselNameAndRefMandatory;
    /**
     * The field keeps the ISBOL capitals of the key. The binding rests only on the annotation, so
     * the Java name and the key could differ without breaking decoding.
     */
    @SerializedName("ISBOLNoMandatory")
    @Expose
    private Boolean iSBOLNoMandatory;
    @SerializedName("GRRefMandatory")
    @Expose
    private Boolean gRRefMandatory;
    @SerializedName("PrintHeader")
    @Expose
    private Object printHeader;
    @SerializedName("PrintFooter")
    @Expose
    private Object printFooter;
    @SerializedName("PrintAftSave")
    @Expose
    private Object printAftSave;
    @SerializedName("PrintLayout")
    @Expose
    private Object printLayout;
    /**
     * Integer rather than int, so a missing NoOfCopies stays null instead of becoming 0.
     */
    @SerializedName("NoOfCopies")
    @Expose
    private Integer noOfCopies;
    /**
     * The four copy-name keys are separate Object fields rather than a list. Nothing in this class
     * ties them to NoOfCopies; for example, a count of 2 does not clear Copy3Name or Copy4Name.
     */
    @SerializedName("Copy1Name")
    @Expose
    private Object copy1Name;
    @SerializedName("Copy2Name")
    @Expose
    private Object copy2Name;
    @SerializedName("Copy3Name")
    @Expose
    private Object copy3Name;
    @SerializedName("Copy4Name")
    @Expose
    private Object copy4Name;
    @SerializedName("lstPrintLayout")
    @Expose
    private Object lstPrintLayout;
    @SerializedName("lstTax")
    @Expose
    private Object lstTax;
    @SerializedName("ItemGroupName")
    @Expose
    private Object itemGroupName;
    @SerializedName("ItemGroupId")
    @Expose
    private Object itemGroupId;
    /**
     * Holds whatever Gson decoded for this key. If the JSON value is a string that itself contains
     * JSON text, it stays a String and is not parsed again here.
     */
    @SerializedName("Json_AllowedGroupsTrans")
    @Expose
    private Object jsonAllowedGroupsTrans;
    @SerializedName("dt_LogInventoryAllowedGroups")
    @Expose
    private Object dtLogInventoryAllowedGroups;
    /**
     * strMessage and strMessageType are Object like the other loosely shaped keys. Reading them as
     * text needs a type check or String.valueOf, which yields "null" for a null value.
     */
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;
    private boolean isSelected = false;

    /**
     * Like every accessor below, this returns or stores the reference as it is. Changing a mutable
     * value obtained from a getter, such as a decoded map, changes this record.
     */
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

    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    public Object getStrAction() {
        return strAction;
    }

    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public Object getPriceListId() {
        return priceListId;
    }

    public void setPriceListId(Object priceListId) {
        this.priceListId = priceListId;
    }

    public Object getPriceList() {
        return priceList;
    }

    public void setPriceList(Object priceList) {
        this.priceList = priceList;
    }

    public Object getLstPriceList() {
        return lstPriceList;
    }

    public void setLstPriceList(Object lstPriceList) {
        this.lstPriceList = lstPriceList;
    }

    public Object getMovCode() {
        return movCode;
    }

    public void setMovCode(Object movCode) {
        this.movCode = movCode;
    }

    public Object getMovType() {
        return movType;
    }

    public void setMovType(Object movType) {
        this.movType = movType;
    }

    /**
     * Returns null, not false, when AllowManualNumber was missing from the JSON or sent as null.
     */
    public Boolean getAllowManualNumber() {
        return allowManualNumber;
    }

    public void setAllowManualNumber(Boolean allowManualNumber) {
        this.allowManualNumber = allowManualNumber;
    }

    public Boolean getIsAgainstIndent() {
        return isAgainstIndent;
    }

    public void setIsAgainstIndent(Boolean isAgainstIndent) {
        this.isAgainstIndent = isAgainstIndent;
    }

    public Boolean getIsAgnstStockTransferReq() {
        return isAgnstStockTransferReq;
    }

    public void setIsAgnstStockTransferReq(Boolean isAgnstStockTransferReq) {
        this.isAgnstStockTransferReq = isAgnstStockTransferReq;
    }

    public Boolean getIsCustomerMandatory() {
        return isCustomerMandatory;
    }

    public void setIsCustomerMandatory(Boolean isCustomerMandatory) {
        this.isCustomerMandatory = isCustomerMandatory;
    }

    public Boolean getIsVendorMandatory() {
        return isVendorMandatory;
    }

    public void setIsVendorMandatory(Boolean isVendorMandatory) {
        this.isVendorMandatory = isVendorMandatory;
    }

    public Boolean getIsReturnable() {
        return isReturnable;
    }

    public void setIsReturnable(Boolean isReturnable) {
        this.isReturnable = isReturnable;
    }

    public Boolean getIsDispatchDocNoMandatory() {
        return isDispatchDocNoMandatory;
    }

    public void setIsDispatchDocNoMandatory(Boolean isDispatchDocNoMandatory) {
        this.isDispatchDocNoMandatory = isDispatchDocNoMandatory;
    }

    public Boolean getIsChallanNoMandatory() {
        return isChallanNoMandatory;
    }

    public void setIsChallanNoMandatory(Boolean isChallanNoMandatory) {
        this.isChallanNoMandatory = isChallanNoMandatory;
    }

    public Boolean getIsTransporterMandatory() {
        return isTransporterMandatory;
    }

    public void setIsTransporterMandatory(Boolean isTransporterMandatory) {
        this.isTransporterMandatory = isTransporterMandatory;
    }

    public Boolean getIsVehicleNoMandatory() {
        return isVehicleNoMandatory;
    }

    public void setIsVehicleNoMandatory(Boolean isVehicleNoMandatory) {
        this.isVehicleNoMandatory = isVehicleNoMandatory;
    }

    public Boolean getIsOtherReferenceMandatory() {
        return isOtherReferenceMandatory;
    }

    public void setIsOtherReferenceMandatory(Boolean isOtherReferenceMandatory) {
        this.isOtherReferenceMandatory = isOtherReferenceMandatory;
    }

    public Boolean getIsQtyConfirmationReq() {
        return isQtyConfirmationReq;
    }

    public void setIsQtyConfirmationReq(Boolean isQtyConfirmationReq) {
        this.isQtyConfirmationReq = isQtyConfirmationReq;
    }

    public Boolean getIsRoundOffAmount() {
        return isRoundOffAmount;
    }

    public void setIsRoundOffAmount(Boolean isRoundOffAmount) {
        this.isRoundOffAmount = isRoundOffAmount;
    }

    public Boolean getIsCostCenterMandatory() {
        return isCostCenterMandatory;
    }

    public void setIsCostCenterMandatory(Boolean isCostCenterMandatory) {
        this.isCostCenterMandatory = isCostCenterMandatory;
    }

    public Boolean getIsVesselNameAndRefMandatory() {
        return isVesselNameAndRefMandatory;
    }

    public void setIsVesselNameAndRefMandatory(Boolean isVesselNameAndRefMandatory) {
        this.isVesselNameAndRefMandatory = isVesselNameAndRefMandatory;
    }

    /**
     * The accessor names keep the ISBOL capitals. Because the first two letters are upper case,
     * bean-style introspection reports the property as ISBOLNoMandatory rather than a lower-cased
     * form.
     */
    public Boolean getISBOLNoMandatory() {
        return iSBOLNoMandatory;
    }

    public void setISBOLNoMandatory(Boolean iSBOLNoMandatory) {
        this.iSBOLNoMandatory = iSBOLNoMandatory;
    }

    /**
     * For the same reason, bean-style lookup sees this property as GRRefMandatory.
     */
    public Boolean getGRRefMandatory() {
        return gRRefMandatory;
    }

    public void setGRRefMandatory(Boolean gRRefMandatory) {
        this.gRRefMandatory = gRRefMandatory;
    }

    public Object getPrintHeader() {
        return printHeader;
    }

    public void setPrintHeader(Object printHeader) {
        this.printHeader = printHeader;
    }

    public Object getPrintFooter() {
        return printFooter;
    }

    public void setPrintFooter(Object printFooter) {
        this.printFooter = printFooter;
    }

    public Object getPrintAftSave() {
        return printAftSave;
    }

    public void setPrintAftSave(Object printAftSave) {
        this.printAftSave = printAftSave;
    }

    public Object getPrintLayout() {
        return printLayout;
    }

    public void setPrintLayout(Object printLayout) {
        this.printLayout = printLayout;
    }

    /**
     * May return null; unboxing the result to int without a null check throws
     * NullPointerException.
     */
    public Integer getNoOfCopies() {
        return noOfCopies;
    }

    public void setNoOfCopies(Integer noOfCopies) {
        this.noOfCopies = noOfCopies;
    }

    public Object getCopy1Name() {
        return copy1Name;
    }

    public void setCopy1Name(Object copy1Name) {
        this.copy1Name = copy1Name;
    }

    public Object getCopy2Name() {
        return copy2Name;
    }

    public void setCopy2Name(Object copy2Name) {
        this.copy2Name = copy2Name;
    }

    public Object getCopy3Name() {
        return copy3Name;
    }

    public void setCopy3Name(Object copy3Name) {
        this.copy3Name = copy3Name;
    }

    public Object getCopy4Name() {
        return copy4Name;
    }

    public void setCopy4Name(Object copy4Name) {
        this.copy4Name = copy4Name;
    }

    public Object getLstPrintLayout() {
        return lstPrintLayout;
    }

    public void setLstPrintLayout(Object lstPrintLayout) {
        this.lstPrintLayout = lstPrintLayout;
    }

    public Object getLstTax() {
        return lstTax;
    }

    public void setLstTax(Object lstTax) {
        this.lstTax = lstTax;
    }

    public Object getItemGroupName() {
        return itemGroupName;
    }

    public void setItemGroupName(Object itemGroupName) {
        this.itemGroupName = itemGroupName;
    }

    public Object getItemGroupId() {
        return itemGroupId;
    }

    public void setItemGroupId(Object itemGroupId) {
        this.itemGroupId = itemGroupId;
    }

    public Object getJsonAllowedGroupsTrans() {
        return jsonAllowedGroupsTrans;
    }

    public void setJsonAllowedGroupsTrans(Object jsonAllowedGroupsTrans) {
        this.jsonAllowedGroupsTrans = jsonAllowedGroupsTrans;
    }

    public Object getDtLogInventoryAllowedGroups() {
        return dtLogInventoryAllowedGroups;
    }

    public void setDtLogInventoryAllowedGroups(Object dtLogInventoryAllowedGroups) {
        this.dtLogInventoryAllowedGroups = dtLogInventoryAllowedGroups;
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

    /**
     * A boolean getter named isSelected paired with setSelected, so bean tools see a property
     * called selected. The value lives only in this object.
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Stores the flag only; no other field or method of the record reacts to it.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

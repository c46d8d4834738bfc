/*
 * Holds one record that Gson builds from JSON: a string id, name and type code, a run of nullable
 * Boolean flags, print and copy settings, a Double copy count, and many values typed only as
 * Object. Each annotated field is bound to one exact, case-sensitive JSON key by @SerializedName,
 * and @Expose keeps it in play when a Gson instance is built to skip unexposed fields. Getters and
 * setters only read and write their field, so nothing is checked, converted or defaulted here, and
 * callers must handle nulls themselves. The unannotated isSelected flag sits beside the server
 * data and starts false. Implementing Serializable lets whole instances go through Java
 * serialization as long as the values in the Object fields can be serialized too.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor is declared, so Gson calls the implicit no-argument one; it leaves every wrapper
 * and Object field null and runs the isSelected initializer before Gson fills in the keys present
 * in the JSON.
 */
public class LstDocTypeSD implements Serializable {

    /**
     * Gson matches the key "Id" exactly, so a payload that sends "id" or "ID" leaves this field
     * null rather than failing.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * Declared as Object, so its runtime type follows the JSON value: Gson turns a number such as
     * 7 into the Double 7.0, an array into a List and an object into a Map, while a string stays a
     * String; check with instanceof before casting.
     */
    @SerializedName("Ids")
    @Expose
    private Object ids;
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
     * Each Boolean flag from here on is a wrapper, null when its key is missing or sent as JSON
     * null; writing if (getAllowManualNumber()) then unboxes null and throws NullPointerException,
     * while Boolean.TRUE.equals(...) treats a missing flag as false.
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
   * The key starts with uppercase "IS", unlike the "Is" keys above, and the getter follows it as
   * getISBOLNoMandatory; a payload using "IsBOLNoMandatory" would not match, and the field stays
   * null.
   */
  @SerializedName("ISBOLNoMandatory")
  @Expose
  private Boolean iSBOLNoMandatory;
  /**
   * This key has no "Is" prefix at all, so it must arrive exactly as "GRRefMandatory" to be read.
   */
  @SerializedName("GRRefMandatory")
  @Expose
  private Boolean gRRefMandatory;

  @SerializedName("DoNotAllowPriceChange")
  @Expose
  private Boolean doNotAllowPriceChange;
  @SerializedName("ShowEndCustomerDetails")
  @Expose
  private Boolean showEndCustomerDetails;
  /**
   * The four print fields are Object, so a flag sent as true arrives as a Boolean and a layout
   * sent as text arrives as a String; nothing here fixes which.
   */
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
   * The copy count is a Double because Gson reads any JSON number into it: 2 becomes 2.0 and 2.5
   * stays 2.5, so a loop bound should come from intValue(), which turns 2.5 into 2. It is null
   * when the key is absent, and unboxing it then throws.
   */
  @SerializedName("NoOfCopies")
  @Expose
  private Double noOfCopies;
  /**
   * The four copy-name slots are separate fields rather than a list, and nothing ties them to
   * noOfCopies, so any of them can be null whatever that count holds.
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
   * The key mixes an underscore into its name and must be matched as written; if the server sends
   * this value as a JSON string holding more JSON, Gson stores that text as a String and does not
   * parse it further.
   */
  @SerializedName("Json_AllowedGroupsTrans")
  @Expose
  private Object jsonAllowedGroupsTrans;
  @SerializedName("dt_LogInventoryAllowedGroups")
  @Expose
  private Object dtLogInventoryAllowedGroups;
  /**
   * The message pair is also untyped Object, so a missing message is null and a textual one is a
   * String that must be cast.
   */
  @SerializedName("strMessage")
  @Expose
  private Object strMessage;
  @SerializedName("strMessageType")
  @Expose
  private Object strMessageType;
    private boolean isSelected=false;

    /**
     * Returns the field as Gson left it, so the id is null when the payload had no "Id" key.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Hands back the stored Object itself without copying or casting; if it is a List, changes
     * made through it change this record too.
     */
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
     * Returns the wrapper itself, not a primitive, so the null case described above reaches the
     * caller unchanged; the same holds for every Boolean getter below.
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

  public Boolean getISBOLNoMandatory() {
    return iSBOLNoMandatory;
  }

  public void setISBOLNoMandatory(Boolean iSBOLNoMandatory) {
    this.iSBOLNoMandatory = iSBOLNoMandatory;
  }

  public Boolean getGRRefMandatory() {
    return gRRefMandatory;
  }

  public void setGRRefMandatory(Boolean gRRefMandatory) {
    this.gRRefMandatory = gRRefMandatory;
  }

  public Boolean getDoNotAllowPriceChange() {
        return doNotAllowPriceChange;
    }

    public void setDoNotAllowPriceChange(Boolean doNotAllowPriceChange) {
        this.doNotAllowPriceChange = doNotAllowPriceChange;
    }

    public Boolean getShowEndCustomerDetails() {
        return showEndCustomerDetails;
    }

    public void setShowEndCustomerDetails(Boolean showEndCustomerDetails) {
        this.showEndCustomerDetails = showEndCustomerDetails;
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
     * Passing a null count to a method that takes a double, or comparing it with <, unboxes it and
     * throws NullPointerException.
     */
    public Double getNoOfCopies() {
        return noOfCopies;
    }

    public void setNoOfCopies(Double noOfCopies) {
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

    /**
     * Returns exactly what Gson stored for "Json_AllowedGroupsTrans", which may be a String of
     * JSON text, a List or a Map, so callers must test its type.
     */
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
     * Gson reads and writes fields directly, not through this getter, so renaming the method
     * leaves the JSON key unchanged, while renaming the field changes the key a default Gson uses.
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Only writes the local flag and touches none of the server-supplied fields, so toggling
     * selection never changes what the record says about its settings.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

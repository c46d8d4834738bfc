package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One record exchanged as JSON and bound by Gson through its fields. The accessors are plain
 * pass-throughs that Gson never calls.
 */
public class LstScheme {

    /**
     * Key names are case-sensitive and must match the server exactly. A mismatch leaves the field
     * null without any error.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Ids")
    @Expose
    private Object ids;
    /**
     * Declared as Object, so Gson stores whatever shape arrives: String, Double for numbers,
     * Boolean, List, Map, or null. The same holds for the other Object fields in this class.
     */
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("DiscType")
    @Expose
    private String discType;
    @SerializedName("DiscTypeName")
    @Expose
    private String discTypeName;
    /**
     * This is Object while CreatedDate is String. Neither is parsed into a date type here, so any
     * date arithmetic must first check the runtime type and parse the text itself.
     */
    @SerializedName("ValidFromDate")
    @Expose
    private Object validFromDate;
    @SerializedName("ValidToDate")
    @Expose
    private Object validToDate;
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    @SerializedName("UserId")
    @Expose
    private Object userId;
    /**
     * As a Double, a JSON integer 10 reads as 10.0, and a numeric string "10" is also accepted.
     * The value is null when the key is missing, and unboxing it then throws NullPointerException.
     */
    @SerializedName("BuyQty")
    @Expose
    private Double buyQty;
    @SerializedName("FreeQty")
    @Expose
    private Double freeQty;
    /**
     * A boxed Boolean is null when absent. Use Boolean.TRUE.equals(...) to treat null as false.
     */
    @SerializedName("IsSameItem")
    @Expose
    private Boolean isSameItem;
    @SerializedName("SpecificItemId")
    @Expose
    private String specificItemId;
    @SerializedName("SpecificItemName")
    @Expose
    private String specificItemName;
    @SerializedName("SpecificItemCode")
    @Expose
    private String specificItemCode;
    @SerializedName("SpecificItemUOM")
    @Expose
    private String specificItemUOM;
    @SerializedName("SpecificItemUOMName")
    @Expose
    private String specificItemUOMName;
    /**
     * FromQty1, ToQty1 and DiscPer1 belong together by their shared suffix, and groups 2 to 5
     * repeat the pattern. They are five separate sets of fields rather than a list, so each group
     * must be read by its own getters.
     */
    @SerializedName("FromQty1")
    @Expose
    private Double fromQty1;
    /**
     * No ordering or overlap is enforced between groups. For example, FromQty1=1 with ToQty1=10
     * and FromQty2=5 with ToQty2=20 are stored as given.
     */
    @SerializedName("ToQty1")
    @Expose
    private Double toQty1;
    @SerializedName("DiscPer1")
    @Expose
    private Double discPer1;
    @SerializedName("FromQty2")
    @Expose
    private Double fromQty2;
    @SerializedName("ToQty2")
    @Expose
    private Double toQty2;
    @SerializedName("DiscPer2")
    @Expose
    private Double discPer2;
    /**
     * Any of the later groups may be entirely null when the server sends fewer groups. Code
     * reading groups 3 to 5 must handle null before unboxing.
     */
    @SerializedName("FromQty3")
    @Expose
    private Double fromQty3;
    @SerializedName("ToQty3")
    @Expose
    private Double toQty3;
    @SerializedName("DiscPer3")
    @Expose
    private Double discPer3;
    @SerializedName("FromQty4")
    @Expose
    private Double fromQty4;
    @SerializedName("ToQty4")
    @Expose
    private Double toQty4;
    @SerializedName("DiscPer4")
    @Expose
    private Double discPer4;
    @SerializedName("FromQty5")
    @Expose
    private Double fromQty5;
    @SerializedName("ToQty5")
    @Expose
    private Double toQty5;
    @SerializedName("DiscPer5")
    @Expose
    private Double discPer5;
    @SerializedName("CreatedBy")
    @Expose
    private String createdBy;
    /**
     * The text is kept exactly as received. Its format is whatever the server sends, and no
     * parsing happens in this class.
     */
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    @SerializedName("UpdatedBy")
    @Expose
    private String updatedBy;
    @SerializedName("UpdatedDate")
    @Expose
    private String updatedDate;
    @SerializedName("SchemeDefaultSalesAc")
    @Expose
    private String schemeDefaultSalesAc;
    @SerializedName("SchemeDefaultSalesAcName")
    @Expose
    private String schemeDefaultSalesAcName;
    /**
     * The string is stored as received, and no decoding happens here.
     */
    @SerializedName("Image")
    @Expose
    private String image;
    @SerializedName("BatchRequired")
    @Expose
    private Boolean batchRequired;
    @SerializedName("MfgDateRequired")
    @Expose
    private Boolean mfgDateRequired;
    @SerializedName("MaintainSerialNumber")
    @Expose
    private Boolean maintainSerialNumber;
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;
    /**
     * This field has package-private access, unlike the fields above, so classes in this package
     * can read or write it directly without the accessors.
     */
    boolean isSelected = false;

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The Id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The ids
     */
    public Object getIds() {
        return ids;
    }

    /**
     * @param ids The Ids
     */
    public void setIds(Object ids) {
        this.ids = ids;
    }

    /**
     * @return The tenantId
     */
    public Object getTenantId() {
        return tenantId;
    }

    /**
     * @param tenantId The TenantId
     */
    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The discType
     */
    public String getDiscType() {
        return discType;
    }

    /**
     * @param discType The DiscType
     */
    public void setDiscType(String discType) {
        this.discType = discType;
    }

    /**
     * @return The discTypeName
     */
    public String getDiscTypeName() {
        return discTypeName;
    }

    /**
     * @param discTypeName The DiscTypeName
     */
    public void setDiscTypeName(String discTypeName) {
        this.discTypeName = discTypeName;
    }

    /**
     * @return The validFromDate
     */
    public Object getValidFromDate() {
        // The runtime type is whatever Gson produced. A string date comes back as String, and a
        // numeric timestamp comes back as Double.
        return validFromDate;
    }

    /**
     * @param validFromDate The ValidFromDate
     */
    public void setValidFromDate(Object validFromDate) {
        this.validFromDate = validFromDate;
    }

    /**
     * @return The validToDate
     */
    public Object getValidToDate() {
        return validToDate;
    }

    /**
     * @param validToDate The ValidToDate
     */
    public void setValidToDate(Object validToDate) {
        this.validToDate = validToDate;
    }

    /**
     * @return The strAction
     */
    public Object getStrAction() {
        return strAction;
    }

    /**
     * @param strAction The strAction
     */
    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    /**
     * @return The userId
     */
    public Object getUserId() {
        return userId;
    }

    /**
     * @param userId The UserId
     */
    public void setUserId(Object userId) {
        this.userId = userId;
    }

    /**
     * @return The buyQty
     */
    public Double getBuyQty() {
        // This may return null. Unboxing it directly in arithmetic, as in getBuyQty() + 1, throws
        // NullPointerException.
        return buyQty;
    }

    /**
     * @param buyQty The BuyQty
     */
    public void setBuyQty(Double buyQty) {
        this.buyQty = buyQty;
    }

    /**
     * @return The freeQty
     */
    public Double getFreeQty() {
        return freeQty;
    }

    /**
     * @param freeQty The FreeQty
     */
    public void setFreeQty(Double freeQty) {
        this.freeQty = freeQty;
    }

    /**
     * @return The isSameItem
     */
    public Boolean getIsSameItem() {
        return isSameItem;
    }

    /**
     * @param isSameItem The IsSameItem
     */
    public void setIsSameItem(Boolean isSameItem) {
        this.isSameItem = isSameItem;
    }

    /**
     * @return The specificItemId
     */
    public String getSpecificItemId() {
        return specificItemId;
    }

    /**
     * @param specificItemId The SpecificItemId
     */
    public void setSpecificItemId(String specificItemId) {
        this.specificItemId = specificItemId;
    }

    /**
     * @return The specificItemName
     */
    public String getSpecificItemName() {
        return specificItemName;
    }

    /**
     * @param specificItemName The SpecificItemName
     */
    public void setSpecificItemName(String specificItemName) {
        this.specificItemName = specificItemName;
    }

    /**
     * @return The specificItemCode
     */
    public String getSpecificItemCode() {
        return specificItemCode;
    }

    /**
     * @param specificItemCode The SpecificItemCode
     */
    public void setSpecificItemCode(String specificItemCode) {
        this.specificItemCode = specificItemCode;
    }

    /**
     * @return The specificItemUOM
     */
    public String getSpecificItemUOM() {
        return specificItemUOM;
    }

    /**
     * @param specificItemUOM The SpecificItemUOM
     */
    public void setSpecificItemUOM(String specificItemUOM) {
        this.specificItemUOM = specificItemUOM;
    }

    /**
     * @return The specificItemUOMName
     */
    public String getSpecificItemUOMName() {
        return specificItemUOMName;
    }

    /**
     * @param specificItemUOMName The SpecificItemUOMName
     */
    public void setSpecificItemUOMName(String specificItemUOMName) {
        this.specificItemUOMName = specificItemUOMName;
    }

    /**
     * @return The fromQty1
     */
    public Double getFromQty1() {
        // The same null rule applies to every quantity getter: check for null before arithmetic or
        // comparison.
        return fromQty1;
    }

    /**
     * @param fromQty1 The FromQty1
     */
    public void setFromQty1(Double fromQty1) {
        this.fromQty1 = fromQty1;
    }

    /**
     * @return The toQty1
     */
    public Double getToQty1() {
        return toQty1;
    }

    /**
     * @param toQty1 The ToQty1
     */
    public void setToQty1(Double toQty1) {
        this.toQty1 = toQty1;
    }

    /**
     * @return The discPer1
     */
    public Double getDiscPer1() {
        // This Double is returned as received, with no range check. Nothing here guarantees a
        // value such as 5.0 falls in any bound.
        return discPer1;
    }

    /**
     * @param discPer1 The DiscPer1
     */
    public void setDiscPer1(Double discPer1) {
        this.discPer1 = discPer1;
    }

    /**
     * @return The fromQty2
     */
    public Double getFromQty2() {
        return fromQty2;
    }

    /**
     * @param fromQty2 The FromQty2
     */
    public void setFromQty2(Double fromQty2) {
        this.fromQty2 = fromQty2;
    }

    /**
     * @return The toQty2
     */
    public Double getToQty2() {
        return toQty2;
    }

    /**
     * @param toQty2 The ToQty2
     */
    public void setToQty2(Double toQty2) {
        this.toQty2 = toQty2;
    }

    /**
     * @return The discPer2
     */
    public Double getDiscPer2() {
        return discPer2;
    }

    /**
     * @param discPer2 The DiscPer2
     */
    public void setDiscPer2(Double discPer2) {
        this.discPer2 = discPer2;
    }

    /**
     * @return The fromQty3
     */
    public Double getFromQty3() {
        return fromQty3;
    }

    /**
     * @param fromQty3 The FromQty3
     */
    public void setFromQty3(Double fromQty3) {
        this.fromQty3 = fromQty3;
    }

    /**
     * @return The toQty3
     */
    public Double getToQty3() {
        return toQty3;
    }

    /**
     * @param toQty3 The ToQty3
     */
    public void setToQty3(Double toQty3) {
        this.toQty3 = toQty3;
    }

    /**
     * @return The discPer3
     */
    public Double getDiscPer3() {
        return discPer3;
    }

    /**
     * @param discPer3 The DiscPer3
     */
    public void setDiscPer3(Double discPer3) {
        this.discPer3 = discPer3;
    }

    /**
     * @return The fromQty4
     */
    public Double getFromQty4() {
        return fromQty4;
    }

    /**
     * @param fromQty4 The FromQty4
     */
    public void setFromQty4(Double fromQty4) {
        this.fromQty4 = fromQty4;
    }

    /**
     * @return The toQty4
     */
    public Double getToQty4() {
        return toQty4;
    }

    /**
     * @param toQty4 The ToQty4
     */
    public void setToQty4(Double toQty4) {
        this.toQty4 = toQty4;
    }

    /**
     * @return The discPer4
     */
    public Double getDiscPer4() {
        return discPer4;
    }

    /**
     * @param discPer4 The DiscPer4
     */
    public void setDiscPer4(Double discPer4) {
        this.discPer4 = discPer4;
    }

    /**
     * @return The fromQty5
     */
    public Double getFromQty5() {
        return fromQty5;
    }

    /**
     * @param fromQty5 The FromQty5
     */
    public void setFromQty5(Double fromQty5) {
        this.fromQty5 = fromQty5;
    }

    /**
     * @return The toQty5
     */
    public Double getToQty5() {
        return toQty5;
    }

    /**
     * @param toQty5 The ToQty5
     */
    public void setToQty5(Double toQty5) {
        this.toQty5 = toQty5;
    }

    /**
     * @return The discPer5
     */
    public Double getDiscPer5() {
        return discPer5;
    }

    /**
     * @param discPer5 The DiscPer5
     */
    public void setDiscPer5(Double discPer5) {
        this.discPer5 = discPer5;
    }

    /**
     * @return The createdBy
     */
    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * @param createdBy The CreatedBy
     */
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * @return The createdDate
     */
    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * @param createdDate The CreatedDate
     */
    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * @return The updatedBy
     */
    public String getUpdatedBy() {
        return updatedBy;
    }

    /**
     * @param updatedBy The UpdatedBy
     */
    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * @return The updatedDate
     */
    public String getUpdatedDate() {
        return updatedDate;
    }

    /**
     * @param updatedDate The UpdatedDate
     */
    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * @return The schemeDefaultSalesAc
     */
    public String getSchemeDefaultSalesAc() {
        return schemeDefaultSalesAc;
    }

    /**
     * @param schemeDefaultSalesAc The SchemeDefaultSalesAc
     */
    public void setSchemeDefaultSalesAc(String schemeDefaultSalesAc) {
        this.schemeDefaultSalesAc = schemeDefaultSalesAc;
    }

    /**
     * @return The schemeDefaultSalesAcName
     */
    public String getSchemeDefaultSalesAcName() {
        return schemeDefaultSalesAcName;
    }

    /**
     * @param schemeDefaultSalesAcName The SchemeDefaultSalesAcName
     */
    public void setSchemeDefaultSalesAcName(String schemeDefaultSalesAcName) {
        this.schemeDefaultSalesAcName = schemeDefaultSalesAcName;
    }

    /**
     * @return The image
     */
    public String getImage() {
        return image;
    }

    /**
     * @param image The Image
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * @return The batchRequired
     */
    public Boolean getBatchRequired() {
        return batchRequired;
    }

    /**
     * @param batchRequired The BatchRequired
     */
    public void setBatchRequired(Boolean batchRequired) {
        this.batchRequired = batchRequired;
    }

    /**
     * @return The mfgDateRequired
     */
    public Boolean getMfgDateRequired() {
        return mfgDateRequired;
    }

    /**
     * @param mfgDateRequired The MfgDateRequired
     */
    public void setMfgDateRequired(Boolean mfgDateRequired) {
        this.mfgDateRequired = mfgDateRequired;
    }

    /**
     * @return The maintainSerialNumber
     */
    public Boolean getMaintainSerialNumber() {
        return maintainSerialNumber;
    }

    /**
     * @param maintainSerialNumber The MaintainSerialNumber
     */
    public void setMaintainSerialNumber(Boolean maintainSerialNumber) {
        this.maintainSerialNumber = maintainSerialNumber;
    }

    /**
     * @return The strMessage
     */
    public Object getStrMessage() {
        // The type is not fixed. Use String.valueOf rather than a cast when text is needed.
        return strMessage;
    }

    /**
     * @param strMessage The strMessage
     */
    public void setStrMessage(Object strMessage) {
        this.strMessage = strMessage;
    }

    /**
     * @return The strMessageType
     */
    public Object getStrMessageType() {
        return strMessageType;
    }

    /**
     * @param strMessageType The strMessageType
     */
    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }

    /**
     * @return The isSelected
     */
    public boolean isSelected() {
        // The field has no @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation
        // skips it. A default Gson reads and writes it under the key "isSelected". It is a
        // primitive, so it stays false whenever the JSON does not set it, because Gson runs the
        // implicit no-arg constructor.
        return isSelected;

    }

    /**
     * @param isSelected The IsSelected
     */
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

}

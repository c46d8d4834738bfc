/*
 * Holds one stock-transfer request type record as carried in JSON, with each field bound to a
 * fixed key by its @SerializedName, so Gson reads and writes the field directly and the accessor
 * names play no part in the JSON shape. Fields typed String and Boolean hold scalar values, while
 * fields typed Object take whatever JSON shape arrives, which Gson's default handling turns into a
 * map, a list, a Double, a String, a Boolean or null. No accessor checks or converts its argument,
 * so every value set is stored and returned as given.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstStockTransferReqType {

    /**
     * The Id key is bound as a String; if the JSON holds a number there, Gson's string handling
     * keeps it as text rather than failing.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * Ids, TenantId and the other Object-typed fields carry no fixed type, so callers must check
     * with instanceof before casting; a numeric value arrives as a Double, for example 5 becomes
     * 5.0.
     */
    @SerializedName("Ids")
    @Expose
    private Object ids;
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * The three Boolean flags are boxed, so a key missing from the JSON leaves them null, and
     * using one directly in an if statement would throw a NullPointerException on unboxing.
     */
    @SerializedName("AllowManualNumber")
    @Expose
    private Boolean allowManualNumber;
    @SerializedName("IsVesselNameAndRefMandatory")
    @Expose
    private Boolean isVesselNameAndRefMandatory;
    @SerializedName("IsDORefNoMandatory")
    @Expose
    private Boolean isDORefNoMandatory;
    @SerializedName("PrintHeader")
    @Expose
    private String printHeader;
    @SerializedName("PrintFooter")
    @Expose
    private String printFooter;
    @SerializedName("PrintLayout")
    @Expose
    private String printLayout;
    @SerializedName("lstPrintLayout")
    @Expose
    private Object lstPrintLayout;
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    @SerializedName("ItemGroupName")
    @Expose
    private Object itemGroupName;
    @SerializedName("ItemGroupId")
    @Expose
    private Object itemGroupId;
    @SerializedName("Json_AllowedGroupsTrans")
    @Expose
    private Object jsonAllowedGroupsTrans;
    @SerializedName("dt_StockTransReqTypeAllowedGroups")
    @Expose
    private Object dtStockTransReqTypeAllowedGroups;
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

    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the flag as stored, which can be null as well as true or false; compare with
     * Boolean.TRUE.equals to treat null as false.
     */
    public Boolean getAllowManualNumber() {
        return allowManualNumber;
    }

    public void setAllowManualNumber(Boolean allowManualNumber) {
        this.allowManualNumber = allowManualNumber;
    }

    public Boolean getIsVesselNameAndRefMandatory() {
        return isVesselNameAndRefMandatory;
    }

    public void setIsVesselNameAndRefMandatory(Boolean isVesselNameAndRefMandatory) {
        this.isVesselNameAndRefMandatory = isVesselNameAndRefMandatory;
    }

    public Boolean getIsDORefNoMandatory() {
        return isDORefNoMandatory;
    }

    public void setIsDORefNoMandatory(Boolean isDORefNoMandatory) {
        this.isDORefNoMandatory = isDORefNoMandatory;
    }

    public String getPrintHeader() {
        return printHeader;
    }

    public void setPrintHeader(String printHeader) {
        this.printHeader = printHeader;
    }

    public String getPrintFooter() {
        return printFooter;
    }

    public void setPrintFooter(String printFooter) {
        this.printFooter = printFooter;
    }

    public String getPrintLayout() {
        return printLayout;
    }

    public void setPrintLayout(String printLayout) {
        this.printLayout = printLayout;
    }

    public Object getLstPrintLayout() {
        return lstPrintLayout;
    }

    public void setLstPrintLayout(Object lstPrintLayout) {
        this.lstPrintLayout = lstPrintLayout;
    }

    public Object getStrAction() {
        return strAction;
    }

    public void setStrAction(Object strAction) {
        this.strAction = strAction;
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

    public Object getDtStockTransReqTypeAllowedGroups() {
        return dtStockTransReqTypeAllowedGroups;
    }

    public void setDtStockTransReqTypeAllowedGroups(Object dtStockTransReqTypeAllowedGroups) {
        this.dtStockTransReqTypeAllowedGroups = dtStockTransReqTypeAllowedGroups;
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

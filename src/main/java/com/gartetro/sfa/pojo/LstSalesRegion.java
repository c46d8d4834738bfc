/*
 * Holds one sales-region record that Gson maps to and from JSON, with each annotated field bound
 * to the key named in its @SerializedName. Every accessor reads or writes its field directly, with
 * no checks, copies or conversions, so a null from a missing key passes straight through. Besides
 * the mapped data, it carries a selection flag that callers read and change through isSelected and
 * setSelected.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java serialization, which also needs every
 * non-null field value to be serializable.
 */
public class LstSalesRegion implements Serializable {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Ids")
    @Expose
    private Object ids;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * The region's sales area is held as both an id and a name, and the two are set independently,
     * so nothing here keeps them consistent.
     */
    @SerializedName("SalesAreaId")
    @Expose
    private String salesAreaId;
    @SerializedName("SalesAreaName")
    @Expose
    private String salesAreaName;
    /**
     * Because it is typed as Object, Gson fills it with whatever JSON shape arrives: a string, a
     * Double for a number, a Boolean, a list, a map, or null when the key is absent.
     */
    @SerializedName("lstSalesArea")
    @Expose
    private Object lstSalesArea;
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("lstTenant")
    @Expose
    private Object lstTenant;
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;

    private boolean isSelected = false;

    /**
     *
     * @return
     * The id
     */
    public String getId() {
        return id;
    }

    /**
     *
     * @param id
     * The Id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The ids
     */
    public Object getIds() {
        return ids;
    }

    /**
     *
     * @param ids
     * The Ids
     */
    public void setIds(Object ids) {
        this.ids = ids;
    }

    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @param name
     * The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @return
     * The salesAreaId
     */
    public String getSalesAreaId() {
        return salesAreaId;
    }

    /**
     *
     * @param salesAreaId
     * The SalesAreaId
     */
    public void setSalesAreaId(String salesAreaId) {
        this.salesAreaId = salesAreaId;
    }

    /**
     *
     * @return
     * The salesAreaName
     */
    public String getSalesAreaName() {
        return salesAreaName;
    }

    /**
     *
     * @param salesAreaName
     * The SalesAreaName
     */
    public void setSalesAreaName(String salesAreaName) {
        this.salesAreaName = salesAreaName;
    }

    /**
     *
     * @return
     * The lstSalesArea
     */
    public Object getLstSalesArea() {
        return lstSalesArea;
    }

    /**
     *
     * @param lstSalesArea
     * The lstSalesArea
     */
    public void setLstSalesArea(Object lstSalesArea) {
        this.lstSalesArea = lstSalesArea;
    }

    /**
     *
     * @return
     * The tenantId
     */
    public Object getTenantId() {
        return tenantId;
    }

    /**
     *
     * @param tenantId
     * The tenantId
     */
    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }


    /**
     *
     * @return
     * The lstTenant
     */
    public Object getLstTenant() {
        return lstTenant;
    }

    /**
     *
     * @param lstTenant
     * The lstTenant
     */
    public void setLstTenant(Object lstTenant) {
        this.lstTenant = lstTenant;
    }


    /** @return
     * The strAction
     */
    public Object getStrAction() {
        return strAction;
    }

    /**
     *
     * @param strAction
     * strAction
     */
    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    /**
     *
     * @return
     * The strMessage
     */
    public Object getStrMessage() {
        return strMessage;
    }

    /**
     *
     * @param strMessage
     * The strMessage
     */
    public void setStrMessage(Object strMessage) {
        this.strMessage = strMessage;
    }

    /**
     *
     * @return
     * The strMessageType
     */
    public Object getStrMessageType() {
        return strMessageType;
    }

    /**
     *
     * @param strMessageType
     * The strMessageType
     */
    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }

    /**
     * Returns only the local selection flag, which is not derived from any of the region's mapped
     * data.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

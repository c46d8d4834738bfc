/*
 * Holds one sales-territory record that Gson maps from and to JSON, each annotated field tied to
 * the case-sensitive key in its @SerializedName, plus one local selection flag. It implements
 * Serializable but declares no serialVersionUID, so the stream identifier is computed from the
 * class shape, and adding or renaming fields makes earlier serialized instances unreadable.
 * Getters and setters read or replace a single field without checks.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LstSalesTerritory implements Serializable {

    @SerializedName("Id")
    @Expose
    private String id;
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
     * lstSalesRegions is Object, so a JSON array arrives as an ArrayList of maps; the
     * SalesRegionId and SalesRegionName strings beside it are not checked against that list.
     */
    @SerializedName("lstSalesRegions")
    @Expose
    private Object lstSalesRegions;
    @SerializedName("SalesRegionId")
    @Expose
    private String salesRegionId;
    @SerializedName("SalesRegionName")
    @Expose
    private String salesRegionName;
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    @SerializedName("Type")
    @Expose
    private Object type;
    /**
     * TreeNode and ParentId are Object, so with Gson's default handling a numeric parent id reads
     * as a Double such as 4.0 and a nested node as a map.
     */
    @SerializedName("TreeNode")
    @Expose
    private Object treeNode;
    @SerializedName("ParentId")
    @Expose
    private Object parentId;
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

    public Object getLstSalesRegions() {
        return lstSalesRegions;
    }

    public void setLstSalesRegions(Object lstSalesRegions) {
        this.lstSalesRegions = lstSalesRegions;
    }

    public String getSalesRegionId() {
        return salesRegionId;
    }

    public void setSalesRegionId(String salesRegionId) {
        this.salesRegionId = salesRegionId;
    }

    public String getSalesRegionName() {
        return salesRegionName;
    }

    public void setSalesRegionName(String salesRegionName) {
        this.salesRegionName = salesRegionName;
    }

    public Object getStrAction() {
        return strAction;
    }

    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getTreeNode() {
        return treeNode;
    }

    public void setTreeNode(Object treeNode) {
        this.treeNode = treeNode;
    }

    public Object getParentId() {
        return parentId;
    }

    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }

    public Object getLstTenant() {
        return lstTenant;
    }

    public void setLstTenant(Object lstTenant) {
        this.lstTenant = lstTenant;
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
     * Backed by a primitive boolean, so this never returns null.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

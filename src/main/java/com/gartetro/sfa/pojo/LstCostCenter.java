/*
 * Describes one cost center as Gson reads it: Id, Name, Level, the parent's Id and Name, the
 * tenant, and several keys of loose type. Only Id and Name have getters. Every other field has
 * only a setter, so code can store those values but cannot read them back through this class; they
 * leave the object only through reflection, as Gson uses when it serializes.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One cost center of the masters (key "lstCostCenter" / "lstCostCentres").
 */
public class LstCostCenter {

    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * Ids, TreeNode, strAction, strMessage and strMessageType are typed Object, so Gson accepts
     * any JSON shape for them without failing the parse.
     */
    @SerializedName("Ids")
    @Expose
    private Object ids;
    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * Level is boxed, so a missing key leaves null rather than zero.
     */
    @SerializedName("Level")
    @Expose
    private Integer level;
    @SerializedName("ParentId")
    @Expose
    private String parentId;
    @SerializedName("ParentName")
    @Expose
    private String parentName;
    @SerializedName("TreeNode")
    @Expose
    private Object treeNode;
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("strAction")
    @Expose
    private Object strAction;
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

    public void setIds(Object ids) {
        this.ids = ids;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setTreeNode(Object treeNode) {
        this.treeNode = treeNode;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    public void setStrMessage(Object strMessage) {
        this.strMessage = strMessage;
    }

    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }
}

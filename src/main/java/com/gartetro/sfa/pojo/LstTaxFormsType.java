/*
 * Holds one tax-forms type record as JSON, with each field bound to a fixed key through
 * @SerializedName and read or written by Gson directly. Id and Name are Strings; the other fields
 * are Object, so their runtime type follows the JSON received, for example a numeric EnterpriseId
 * arrives as a Double such as 3.0.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstTaxFormsType {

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
     * Unlike LstTransportMode, which binds a TenantId key, this type binds EnterpriseId, so a JSON
     * TenantId key is ignored when parsing into it.
     */
    @SerializedName("EnterpriseId")
    @Expose
    private Object enterpriseId;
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

    public Object getIds() {
        return ids;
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

    public Object getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(Object enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public Object getStrAction() {
        return strAction;
    }

    public void setStrAction(Object strAction) {
        this.strAction = strAction;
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

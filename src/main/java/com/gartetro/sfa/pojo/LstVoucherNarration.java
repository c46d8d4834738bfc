/*
 * Carries one narration text entry as a Gson-mapped record. Each field is bound to a fixed JSON
 * key by @SerializedName and marked @Expose, and Gson reads and writes the fields directly, so the
 * accessors serve only Java callers.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstVoucherNarration {

    /**
     * Id is untyped here, so a numeric JSON id arrives as a Double (7 becomes 7.0) and a text id
     * as a String; callers must check the runtime type before casting.
     */
    @SerializedName("Id")
    @Expose
    private Object id;
    @SerializedName("Ids")
    @Expose
    private Object ids;
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("Narration")
    @Expose
    private String narration;
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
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

    /**
     * Narration is the only String-typed field, and a missing key leaves it null.
     */
    public String getNarration() {
        return narration;
    }

    public void setNarration(String narration) {
        this.narration = narration;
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

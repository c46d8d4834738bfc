/*
 * Holds one record that Gson binds to JSON, with each annotated field tied to the key in its
 * @SerializedName, and exposes those fields through getters and setters that only read and write
 * them. Only Id and Name are typed String; the rest are Object and keep whatever structure Gson
 * decoded, so callers inspect and cast them.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("all")
public class LstOtherAdditionDeductionTemp {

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
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    /**
     * lstOtherAddDedTempTrans, DT_OtherAddDedTempTrans and JSON_OtherAddDedTempTrans are separate
     * Object fields. Setting one leaves the others untouched, so any agreement between them is up
     * to the caller.
     */
    @SerializedName("lstOtherAddDedTempTrans")
    @Expose
    private Object lstOtherAddDedTempTrans;
    @SerializedName("DT_OtherAddDedTempTrans")
    @Expose
    private Object dTOtherAddDedTempTrans;
    @SerializedName("JSON_OtherAddDedTempTrans")
    @Expose
    private Object jSONOtherAddDedTempTrans;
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

    public Object getStrAction() {
        return strAction;
    }

    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    public Object getLstOtherAddDedTempTrans() {
        return lstOtherAddDedTempTrans;
    }

    public void setLstOtherAddDedTempTrans(Object lstOtherAddDedTempTrans) {
        this.lstOtherAddDedTempTrans = lstOtherAddDedTempTrans;
    }

    /**
     * The accessor names keep the capital DT prefix, so bean-style lookup reports the property as
     * DTOtherAddDedTempTrans.
     */
    public Object getDTOtherAddDedTempTrans() {
        return dTOtherAddDedTempTrans;
    }

    public void setDTOtherAddDedTempTrans(Object dTOtherAddDedTempTrans) {
        this.dTOtherAddDedTempTrans = dTOtherAddDedTempTrans;
    }

    public Object getJSONOtherAddDedTempTrans() {
        return jSONOtherAddDedTempTrans;
    }

    public void setJSONOtherAddDedTempTrans(Object jSONOtherAddDedTempTrans) {
        this.jSONOtherAddDedTempTrans = jSONOtherAddDedTempTrans;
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

    /**
     * Accepts null. A Gson instance drops null fields when writing unless it was built with
     * serializeNulls.
     */
    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }
}

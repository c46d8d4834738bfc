/*
 * Carries an attachment record between JSON and Java through Gson. Each field is bound to the
 * exact key in its @SerializedName and is read or written through plain getters and setters with
 * no checks. Five of the fields are typed Object, so Gson fills them with whatever shape the JSON
 * holds: a string, a Double for any number, a Boolean, a map for an object, a list for an array,
 * or null. The class implements Serializable, so Java serialization of an instance also needs each
 * value held in those Object fields to be serializable.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Attechment implements Serializable {

    @SerializedName("Ath_Id")
    @Expose
    private Object athId;
    @SerializedName("Ath_Name")
    @Expose
    private Object athName;
    @SerializedName("Ath_TenantId")
    @Expose
    private String athTenantId;
    @SerializedName("Ath_Path")
    @Expose
    private Object athPath;
    @SerializedName("Ath_Description")
    @Expose
    private Object athDescription;
    @SerializedName("Ath_Description2")
    @Expose
    private Object athDescription2;

    @SerializedName("Ath_ObjectType")
    @Expose
    private String athObjectType;
    @SerializedName("Ath_ObjectId")
    @Expose
    private String athObjectId;
    /**
     * Holds JSON as text inside a string field, so Gson writes it out as one quoted, escaped
     * string and never parses its content; a JSON object under this key would fail the parse
     * rather than land here.
     */
    @SerializedName("Ath_AttJsonString")
    @Expose
    private String athAttJsonString;
    @SerializedName("Ath_strAction")
    @Expose
    private String athStrAction;
    @SerializedName("lstAttechmets")
    @Expose
    private Object lstAttechmets;

    public Object getAthId() {
        return athId;
    }

    public void setAthId(Object athId) {
        this.athId = athId;
    }



    public Object getAthName() {
        return athName;
    }

    public void setAthName(Object athName) {
        this.athName = athName;
    }



    public String getAthTenantId() {
        return athTenantId;
    }

    public void setAthTenantId(String athTenantId) {
        this.athTenantId = athTenantId;
    }



    public Object getAthPath() {
        return athPath;
    }

    public void setAthPath(Object athPath) {
        this.athPath = athPath;
    }



    public Object getAthDescription() {
        return athDescription;
    }

    public void setAthDescription(Object athDescription) {
        this.athDescription = athDescription;
    }



    public Object getAthDescription2() {
        return athDescription2;
    }

    public void setAthDescription2(Object athDescription2) {
        this.athDescription2 = athDescription2;
    }



    public String getAthObjectType() {
        return athObjectType;
    }

    public void setAthObjectType(String athObjectType) {
        this.athObjectType = athObjectType;
    }



    public String getAthObjectId() {
        return athObjectId;
    }

    public void setAthObjectId(String athObjectId) {
        this.athObjectId = athObjectId;
    }



    public String getAthAttJsonString() {
        return athAttJsonString;
    }

    public void setAthAttJsonString(String athAttJsonString) {
        this.athAttJsonString = athAttJsonString;
    }

    public String getAthStrAction() {
        return athStrAction;
    }

    public void setAthStrAction(String athStrAction) {
        this.athStrAction = athStrAction;
    }

    /**
     * Returns the raw Object Gson built, so a caller must check its runtime type, for example a
     * list for a JSON array, before casting.
     */
    public Object getLstAttechmets() {
        return lstAttechmets;
    }

    public void setLstAttechmets(Object lstAttechmets) {
        this.lstAttechmets = lstAttechmets;
    }

}

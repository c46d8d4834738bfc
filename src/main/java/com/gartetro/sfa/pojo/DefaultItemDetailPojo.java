/*
 * Carries the default pricing details for an item as a single JSON response. It holds unit and tax
 * lists, the item object, a default unit id, a rate, a default discount plus five numbered
 * discount percentages, six default tax ids, and a response code, type and message. Gson fills the
 * fields by their @SerializedName keys, so accessor names that differ from the fields, such as
 * getItemRate for "rate", have no effect on the JSON. Numbers are boxed Doubles and the lists
 * start as null, so any key missing from the response leaves a null behind.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DefaultItemDetailPojo {

/**
 * The explicit null matches Java's default. Gson replaces it only when lstUnit is present, so
 * callers must null-check before iterating.
 */
@SerializedName("lstUnit")
@Expose
private List<LstUnit> lstUnit = null;
@SerializedName("lstTAX")
@Expose
private List<LstTAX> lstTAX = null;
/**
 * Nested object deserialized by Gson through its own field mappings; it stays null when ObjItem is
 * absent.
 */
@SerializedName("ObjItem")
@Expose
private ObjItem objItem;
@SerializedName("DefItemUnitId")
@Expose
private String defItemUnitId;
/**
 * Boxed Double: a JSON value of 10 becomes 10.0. A missing rate is null, and unboxing it into a
 * double throws NullPointerException.
 */
@SerializedName("rate")
@Expose
private Double rate;
@SerializedName("defDiscountPer")
@Expose
private Double defDiscountPer;
/**
 * Five discount percentages kept apart from defDiscountPer. Nothing in this class combines them,
 * so any total must be computed by the caller.
 */
@SerializedName("Disc1Per")
@Expose
private Double disc1Per;
@SerializedName("Disc2Per")
@Expose
private Double disc2Per;
@SerializedName("Disc3Per")
@Expose
private Double disc3Per;
@SerializedName("Disc4Per")
@Expose
private Double disc4Per;
@SerializedName("Disc5Per")
@Expose
private Double disc5Per;
/**
 * Tax ids are Strings numbered 1 to 6 with no list form. Their accessors drop the word Id, so
 * getDefTax1 returns defTaxId1.
 */
@SerializedName("DefTaxId1")
@Expose
private String defTaxId1;
@SerializedName("DefTaxId2")
@Expose
private String defTaxId2;
@SerializedName("DefTaxId3")
@Expose
private String defTaxId3;
@SerializedName("DefTaxId4")
@Expose
private String defTaxId4;
@SerializedName("DefTaxId5")
@Expose
private String defTaxId5;
@SerializedName("DefTaxId6")
@Expose
private String defTaxId6;
/**
 * These three response fields share the object with the item data, so one parse yields both the
 * status text and the values.
 */
@SerializedName("ResponseCode")
@Expose
private String responseCode;
@SerializedName("ResponseMsgType")
@Expose
private String responseMsgType;
@SerializedName("ResponseMsg")
@Expose
private String responseMsg;


    public List<LstUnit> getLstUnit() {
        return lstUnit;
    }

    public void setLstUnit(List<LstUnit> lstUnit) {
        this.lstUnit = lstUnit;
    }

    public List<LstTAX> getLstTAX() {
        return lstTAX;
    }

    public void setLstTAX(List<LstTAX> lstTAX) {
        this.lstTAX = lstTAX;
    }


    public ObjItem getObjItem() {
        return objItem;
    }

    public void setObjItem(ObjItem objItem) {
        this.objItem = objItem;
    }



public String getDefItemUnitId() {
return defItemUnitId;
}

public void setDefItemUnitId(String defItemUnitId) {
this.defItemUnitId = defItemUnitId;
}

/**
 * Accessor name differs from the field, but Gson works on fields, so the value is still read and
 * written under the key "rate".
 */
public Double getItemRate() {
return rate;
}

public void setItemRate(Double rate) {
this.rate = rate;
}

public Double getDefDiscountPer() {
return defDiscountPer;
}

public void setDefDiscountPer(Double defDiscountPer) {
this.defDiscountPer = defDiscountPer;
}

public Double getDisc1Per() {
return disc1Per;
}

public void setDisc1Per(Double disc1Per) {
this.disc1Per = disc1Per;
}

public Double getDisc2Per() {
return disc2Per;
}

public void setDisc2Per(Double disc2Per) {
this.disc2Per = disc2Per;
}

public Double getDisc3Per() {
return disc3Per;
}

public void setDisc3Per(Double disc3Per) {
this.disc3Per = disc3Per;
}

public Double getDisc4Per() {
return disc4Per;
}

public void setDisc4Per(Double disc4Per) {
this.disc4Per = disc4Per;
}

public Double getDisc5Per() {
return disc5Per;
}

public void setDisc5Per(Double disc5Per) {
this.disc5Per = disc5Per;
}

/**
 * Returns the field mapped from "DefTaxId1" despite the shorter accessor name, and the same
 * pattern holds for taxes 2 to 6.
 */
public String getDefTax1() {
return defTaxId1;
}

public void setDefTax1(String defTaxId1) {
this.defTaxId1 = defTaxId1;
}

public String getDefTax2() {
return defTaxId2;
}

public void setDefTax2(String defTaxId2) {
this.defTaxId2 = defTaxId2;
}

public String getDefTax3() {
return defTaxId3;
}

public void setDefTax3(String defTaxId3) {
this.defTaxId3 = defTaxId3;
}

public String getDefTax4() {
return defTaxId4;
}

public void setDefTax4(String defTaxId4) {
this.defTaxId4 = defTaxId4;
}

public String getDefTax5() {
return defTaxId5;
}

public void setDefTax5(String defTaxId5) {
this.defTaxId5 = defTaxId5;
}

public String getDefTax6() {
return defTaxId6;
}

public void setDefTax6(String defTaxId6) {
this.defTaxId6 = defTaxId6;
}

public String getResponseCode() {
return responseCode;
}

public void setResponseCode(String responseCode) {
this.responseCode = responseCode;
}

public String getResponseMsgType() {
return responseMsgType;
}

public void setResponseMsgType(String responseMsgType) {
this.responseMsgType = responseMsgType;
}

public String getResponseMsg() {
return responseMsg;
}

public void setResponseMsg(String responseMsg) {
this.responseMsg = responseMsg;
}

}

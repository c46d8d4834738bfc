/*
 * Holds default pricing details for an item as Gson binds them from JSON: the item object, a rate,
 * a default unit ID, a default discount percentage, five discount slots, six tax ID slots, status
 * fields and the lists of units and taxes. Each field is filled by its exact key, and the
 * accessors neither validate nor combine values, so no price, total or combined discount is worked
 * out here. Any key missing from the response leaves its field null.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SIDefaultItemDetailPojo
{
    @SerializedName("ObjItem")
    @Expose
    private ObjItem objItem;
    /**
     * The keys rate and defDiscountPer begin lowercase while the others begin uppercase, and Gson
     * matches keys case-sensitively, so a response that sends Rate leaves this field null.
     */
    @SerializedName("rate")
    @Expose
    private Double rate;
    @SerializedName("DefItemUnitId")
    @Expose
    private String defItemUnitId;
    /**
     * Stored separately from Disc1Per through Disc5Per; this class does not apply one on top of
     * the others.
     */
    @SerializedName("defDiscountPer")
    @Expose
    private Double defDiscountPer;
    /**
     * The five discount slots are independent nullable Doubles, so a caller that sums or chains
     * them has to handle a null slot, since unboxing null throws.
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
     * DefTaxId1 to DefTaxId6 are six separate string slots rather than a list, and a JSON number
     * in any of them is kept as its text, so 12 becomes "12".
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
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;
    /**
     * lstUnit and lstTAX stay null when their keys are absent, and matching DefItemUnitId or a
     * DefTaxId against these lists is left to callers.
     */
    @SerializedName("lstUnit")
    @Expose
    private List<LstUnit> lstUnit = null;
    @SerializedName("lstTAX")
    @Expose
    private List<LstTAX> lstTAX = null;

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

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public String getDefItemUnitId() {
        return defItemUnitId;
    }

    public void setDefItemUnitId(String defItemUnitId) {
        this.defItemUnitId = defItemUnitId;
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

    public String getDefTaxId1() {
        return defTaxId1;
    }

    public void setDefTaxId1(String defTaxId1) {
        this.defTaxId1 = defTaxId1;
    }

    public String getDefTaxId2() {
        return defTaxId2;
    }

    public void setDefTaxId2(String defTaxId2) {
        this.defTaxId2 = defTaxId2;
    }

    public String getDefTaxId3() {
        return defTaxId3;
    }

    public void setDefTaxId3(String defTaxId3) {
        this.defTaxId3 = defTaxId3;
    }

    public String getDefTaxId4() {
        return defTaxId4;
    }

    public void setDefTaxId4(String defTaxId4) {
        this.defTaxId4 = defTaxId4;
    }

    public String getDefTaxId5() {
        return defTaxId5;
    }

    public void setDefTaxId5(String defTaxId5) {
        this.defTaxId5 = defTaxId5;
    }

    public String getDefTaxId6() {
        return defTaxId6;
    }

    public void setDefTaxId6(String defTaxId6) {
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

/*
 * Collects from one reply the master lists a CRM screen needs, along with the three response
 * strings. These cover lead sources, stages, statuses, follow-ups, campaigns and campaign types;
 * city, state and country lists; stage types, user names, receivers, services and projects. Gson
 * fills each list from its own JSON key, and any key the reply omits leaves that list null.
 * Several getters match neither the key nor the field name, so tracing a JSON key to its accessor
 * means reading the annotation, the field and the getter together.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CRMMasterListPojo {

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseMsgType")
    @Expose
    private String responseMsgType;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;
    @SerializedName("lstCRMLeadSource")
    @Expose
    private List<LstCRMLeadSource> lstCRMLeadSource = null;
    @SerializedName("lstCRMLeadStage")
    @Expose
    private List<LstCRMLeadStage> lstCRMLeadStage = null;
    /**
     * The JSON key "lstLeadStatus" fills this field, which callers reach through getLeadStatus and
     * setLeadStatus rather than a getLst-style name.
     */
    @SerializedName("lstLeadStatus")
    @Expose
    private List<LstCRMLeadStatus> lstLeadStatus = null;
    @SerializedName("lstCRMFollowup")
    @Expose
    private List<LstCRMFollowup> lstCRMFollowup = null;
    @SerializedName("lstCRMCampaign")
    @Expose
    private List<LstCRMCampaign> lstCRMCampaign = null;
    /**
     * The reply's "GetAllCityList" key lands in mCityList and is read through getCityList, so all
     * three names differ.
     */
    @SerializedName("GetAllCityList")
    @Expose
    private List<DtCity> mCityList = null;
    /**
     * The keys "c_lstStates" and "c_lstCountry" keep their underscore in the reply, while the
     * fields and accessors use camel case through getCLstStates and getCLstCountry.
     */
    @SerializedName("c_lstStates")
    @Expose
    private List<DtState> cLstStates = null;
    @SerializedName("c_lstCountry")
    @Expose
    private List<DtCountry> cLstCountry = null;
    @SerializedName("lstCRMLeadsStageType")
    @Expose
    private List<LstCRMLeadsStageType> lstCRMLeadsStageType = null;
    @SerializedName("lstUsername")
    @Expose
    private List<LstUsername> lstUsername = null;
    /**
     * "lstRecieveBy" is spelled this way in the annotation, the field and the accessors alike; the
     * annotation string must match the reply exactly for Gson to fill the field.
     */
    @SerializedName("lstRecieveBy")
    @Expose
    private List<LstRecieveBy> lstRecieveBy = null;
    /**
     * This list and the two below are read through getServiceList, getProjectMaster and
     * getCRMCampaignType, which drop the lst prefix used by their JSON keys.
     */
    @SerializedName("lstServiceList")
    @Expose
    private List<LstServiceList> lstServiceList = null;
    @SerializedName("lstProjectMaster")
    @Expose
    private List<LstProjectMaster> lstProjectMaster = null;
    @SerializedName("lstCRMCampaignType")
    @Expose
    private List<LstCRMCampaignType> lstCRMCampaignType = null;

    public List<LstCRMLeadSource> getLstCRMLeadSource() {
        return lstCRMLeadSource;
    }

    /**
     * Setters store the list reference as given, so later changes the caller makes to that list
     * show through the getter.
     */
    public void setLstCRMLeadSource(List<LstCRMLeadSource> spinnerList) {
        this.lstCRMLeadSource = spinnerList;
    }

    public List<LstCRMLeadStage> getLstCRMLeadStage() {
        return lstCRMLeadStage;
    }

    public void setLstCRMLeadStage(List<LstCRMLeadStage> leadStageList) {
        this.lstCRMLeadStage = leadStageList;
    }

    public List<LstCRMLeadStatus> getLeadStatus() {
        return lstLeadStatus;
    }

    public void setLeadStatus(List<LstCRMLeadStatus> leadStatusList) {
        this.lstLeadStatus = leadStatusList;
    }

    public List<LstCRMFollowup> getLstCRMFollowup() {
        return lstCRMFollowup;
    }

    public void setLstCRMFollowup(List<LstCRMFollowup> followupList) {
        this.lstCRMFollowup = followupList;
    }

    public List<LstCRMCampaign> getLstCRMCampaign() {
        return lstCRMCampaign;
    }

    public void setLstCRMCampaign(List<LstCRMCampaign> campaignList) {
        this.lstCRMCampaign = campaignList;
    }

    /**
     * Returns the list stored under "GetAllCityList"; a reply without that key gives null here.
     */
    public List<DtCity> getCityList() {
        return mCityList;
    }

    public void setCityList(List<DtCity> mCityList) {
        this.mCityList = mCityList;
    }

    public List<DtState> getCLstStates() {
        return cLstStates;
    }

    public void setCLstStates(List<DtState> stateList) {
        this.cLstStates = stateList;
    }

    public List<DtCountry> getCLstCountry() {
        return cLstCountry;
    }

    public void setCLstCountry(List<DtCountry> countryList) {
        this.cLstCountry = countryList;
    }

    public List<LstCRMLeadsStageType> getLstCRMLeadsStageType() {
        return lstCRMLeadsStageType;
    }

    public void setLstCRMLeadsStageType(List<LstCRMLeadsStageType> lstCRMLeadsStageType) {
        this.lstCRMLeadsStageType = lstCRMLeadsStageType;
    }

    public List<LstUsername> getLstUsername() {
        return lstUsername;
    }

    public void setLstUsername(List<LstUsername> lstUsername) {
        this.lstUsername = lstUsername;
    }

    public List<LstRecieveBy> getLstRecieveBy() {
        return lstRecieveBy;
    }

    public void setLstRecieveBy(List<LstRecieveBy> lstRecieveBy) {
        this.lstRecieveBy = lstRecieveBy;
    }

    public List<LstServiceList> getServiceList() {
        return lstServiceList;
    }

    public void setServiceList(List<LstServiceList> serviceList) {
        this.lstServiceList = serviceList;
    }

    public List<LstProjectMaster> getProjectMaster() {
        return lstProjectMaster;
    }

    public void setProjectMaster(List<LstProjectMaster> projectMasterList) {
        this.lstProjectMaster = projectMasterList;
    }

    public List<LstCRMCampaignType> getCRMCampaignType() {
        return lstCRMCampaignType;
    }

    public void setCRMCampaignType(List<LstCRMCampaignType> campaignTypeList) {
        this.lstCRMCampaignType = campaignTypeList;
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

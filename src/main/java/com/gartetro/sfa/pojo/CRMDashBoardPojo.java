/*
 * Gathers the CRM dashboard reply in one object. Gson fills the response status strings plus four
 * separate lists: one for general dashboard entries and three for inquiry figures, keyed by stage
 * count, stage by worth and new inquiries. The lists are filled independently, so the reply may
 * carry any subset of them and the rest stay null. Accessors pass references through unchanged.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CRMDashBoardPojo {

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
     * This key starts lower-case while the three inquiry keys below start upper-case; each
     * annotation must match the reply's exact casing, or Gson leaves that field null.
     */
    @SerializedName("lstDashboardCRM")
    @Expose
    private List<LstDashboardCRM> lstDashboardCRM = null;


    @SerializedName("DashboardInquiryStageCount")
    @Expose
    private List<DashboardInquiryStageCount> dashboardInquiryStageCount = null;

    @SerializedName("DashboardInquiryStageByWorth")
    @Expose
    private List<DashboardInquiryStageByWorth> dashboardInquiryStageByWorth = null;


    @SerializedName("DashboardInquiryNew")
    @Expose
    private List<DashboardInquiryNew> dashboardInquiryNew = null;


    public List<LstDashboardCRM> getLstDashboardCRM() {
        return lstDashboardCRM;
    }

    public void setLstDashboardCRM(List<LstDashboardCRM> lstDashboardCRM) {
        this.lstDashboardCRM = lstDashboardCRM;
    }

    public List<DashboardInquiryStageCount> getDashboardInquiryStageCount() {
        return dashboardInquiryStageCount;
    }

    /**
     * The parameter has the same spelling as the element type DashboardInquiryStageCount; inside
     * the method the name refers to the parameter, so the assignment stores the passed list.
     */
    public void setDashboardInquiryStageCount(List<DashboardInquiryStageCount> DashboardInquiryStageCount) {
        this.dashboardInquiryStageCount = DashboardInquiryStageCount;
    }

    public List<DashboardInquiryStageByWorth> getDashboardInquiryStageByWorth() {
        return dashboardInquiryStageByWorth;
    }

    public void setDashboardInquiryStageByWorth(List<DashboardInquiryStageByWorth> DashboardInquiryStageByWorth) {
        this.dashboardInquiryStageByWorth = DashboardInquiryStageByWorth;
    }


    public List<DashboardInquiryNew> getDashboardInquiryNew() {
        return dashboardInquiryNew;
    }

    public void setDashboardInquiryNew(List<DashboardInquiryNew> DashboardInquiryNew) {
        this.dashboardInquiryNew = DashboardInquiryNew;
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

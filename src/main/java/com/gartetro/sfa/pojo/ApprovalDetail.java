package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One approval step of a claim request or an attendance regularization (key "ApprovalDetail").
 */
public class ApprovalDetail implements Serializable {

    @SerializedName("Stage")
    @Expose
    private String stage;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("ApprovalUserName")
    @Expose
    private String approvalUserName;
    @SerializedName("ApprovalDateTime")
    @Expose
    private String approvalDateTime;
    @SerializedName("Remarks")
    @Expose
    private String remarks;

    public String getStage() {
        return stage;
    }

    public String getStatus() {
        return status;
    }

    public String getApprovalUserName() {
        return approvalUserName;
    }

    public String getApprovalDateTime() {
        return approvalDateTime;
    }

    public String getRemarks() {
        return remarks;
    }
}

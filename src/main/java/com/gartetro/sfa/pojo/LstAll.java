/*
 * Groups one attendance detail's regularization lines and approval steps, the two lists Gson fills
 * from AttendanceRegularizationDetail and ApprovalDetail.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One attendance detail: its regularization lines and its approval steps.
 */
public class LstAll {

    /**
     * Either list is null, not empty, when its key is missing from the reply.
     */
    @SerializedName("AttendanceRegularizationDetail")
    @Expose
    private List<AttendanceRegularizationDetail> attendanceRegularizationDetail;
    @SerializedName("ApprovalDetail")
    @Expose
    private List<LstApprovalHistory> approvalDetail;

    public List<AttendanceRegularizationDetail> getAttendanceRegularizationDetail() {
        return attendanceRegularizationDetail;
    }

    public List<LstApprovalHistory> getApprovalDetail() {
        return approvalDetail;
    }
}

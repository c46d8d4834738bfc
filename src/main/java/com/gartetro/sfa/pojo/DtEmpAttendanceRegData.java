/*
 * Read-only record of one regularization request, filled by Gson through the annotated keys and
 * exposed by getters only. The three dates stay Strings in whatever format the reply uses, so any
 * date arithmetic needs parsing first.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One attendance regularization request of the employee's list.
 */
public class DtEmpAttendanceRegData {

    /**
     * Id and RequestId are separate keys and both are kept; nothing here ties one to the other.
     */
    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("RequestId")
    @Expose
    private String requestId;
    @SerializedName("EmpCode")
    @Expose
    private String empCode;
    @SerializedName("EmployeeName")
    @Expose
    private String employeeName;
    @SerializedName("ApprovalStatus")
    @Expose
    private String approvalStatus;
    @SerializedName("FromDate")
    @Expose
    private String fromDate;
    @SerializedName("ToDate")
    @Expose
    private String toDate;
    @SerializedName("EntryDate")
    @Expose
    private String entryDate;
    /**
     * Boxed Double, so fractional totals such as 1.5 fit; it is null when the key is missing.
     */
    @SerializedName("TotalDays")
    @Expose
    private Double totalDays;

    public String getId() {
        return id;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getEmpCode() {
        return empCode;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public Double getTotalDays() {
        return totalDays;
    }
}

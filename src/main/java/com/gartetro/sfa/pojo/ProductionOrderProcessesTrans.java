/*
 * Binds one JSON object to mutable fields through Gson, with each @SerializedName giving the
 * exact, case-sensitive key, so "ProcessId" in the payload fills processId and the same key is
 * written back out. Gson reads and writes the fields directly by reflection, so the getters and
 * setters serve only Java callers. Every field is a boxed or reference type, so a key that is
 * absent or null leaves the field null. Values pass through unchanged, with no checks or derived
 * values.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductionOrderProcessesTrans {
    @SerializedName("Id")
    @Expose
    private String id;
    /**
     * MastId and TenantId are Object, so Gson keeps the incoming JSON shape: a string stays a
     * String, a number becomes a Double under default settings (12 reads back as 12.0), and an
     * object or array becomes a map or list.
     */
    @SerializedName("MastId")
    @Expose
    private Object mastId;
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("ProcessId")
    @Expose
    private String processId;
    @SerializedName("ProcessCode")
    @Expose
    private String processCode;
    @SerializedName("ProcessName")
    @Expose
    private String processName;
    @SerializedName("DepartmentId")
    @Expose
    private String departmentId;
    @SerializedName("DepartmentName")
    @Expose
    private String departmentName;
    /**
     * Gson also parses a quoted value here, so "true" gives true and any other text gives false;
     * an absent key gives null, not false.
     */
    @SerializedName("QcRequired")
    @Expose
    private Boolean qcRequired;
    @SerializedName("QcTestTemplateId")
    @Expose
    private String qcTestTemplateId;
    @SerializedName("QcTestTemplateName")
    @Expose
    private String qcTestTemplateName;
    @SerializedName("QcOrderTypeId")
    @Expose
    private String qcOrderTypeId;
    @SerializedName("QcOrderTypeName")
    @Expose
    private String qcOrderTypeName;
    @SerializedName("ConfRequired")
    @Expose
    private Boolean confRequired;
    @SerializedName("ProcessConfirm")
    @Expose
    private Boolean processConfirm;
    /**
     * A JSON 125 arrives as 125.0, and a quoted "125.5" is parsed as a number too.
     */
    @SerializedName("Cost")
    @Expose
    private Double cost;
    /**
     * Gson accepts 3 or 3.0 as 3 but rejects 3.5 with a JsonSyntaxException, which fails the whole
     * parse.
     */
    @SerializedName("SrNo")
    @Expose
    private Integer srNo;
    @SerializedName("RefDocId")
    @Expose
    private String refDocId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getMastId() {
        return mastId;
    }

    public void setMastId(Object mastId) {
        this.mastId = mastId;
    }

    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getProcessCode() {
        return processCode;
    }

    public void setProcessCode(String processCode) {
        this.processCode = processCode;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public Boolean getQcRequired() {
        return qcRequired;
    }

    public void setQcRequired(Boolean qcRequired) {
        this.qcRequired = qcRequired;
    }

    public String getQcTestTemplateId() {
        return qcTestTemplateId;
    }

    public void setQcTestTemplateId(String qcTestTemplateId) {
        this.qcTestTemplateId = qcTestTemplateId;
    }

    public String getQcTestTemplateName() {
        return qcTestTemplateName;
    }

    public void setQcTestTemplateName(String qcTestTemplateName) {
        this.qcTestTemplateName = qcTestTemplateName;
    }

    public String getQcOrderTypeId() {
        return qcOrderTypeId;
    }

    public void setQcOrderTypeId(String qcOrderTypeId) {
        this.qcOrderTypeId = qcOrderTypeId;
    }

    public String getQcOrderTypeName() {
        return qcOrderTypeName;
    }

    public void setQcOrderTypeName(String qcOrderTypeName) {
        this.qcOrderTypeName = qcOrderTypeName;
    }

    public Boolean getConfRequired() {
        return confRequired;
    }

    public void setConfRequired(Boolean confRequired) {
        this.confRequired = confRequired;
    }

    public Boolean getProcessConfirm() {
        return processConfirm;
    }

    public void setProcessConfirm(Boolean processConfirm) {
        this.processConfirm = processConfirm;
    }

    /**
     * Null when the payload had no Cost, so unboxing the result into a double throws
     * NullPointerException.
     */
    public Double getCost() {
        return cost;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public Integer getSrNo() {
        return srNo;
    }

    public void setSrNo(Integer srNo) {
        this.srNo = srNo;
    }

    public String getRefDocId() {
        return refDocId;
    }

    public void setRefDocId(String refDocId) {
        this.refDocId = refDocId;
    }
}

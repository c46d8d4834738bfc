/*
 * Carries one record between Java and JSON through Gson: header values, approval and audit
 * strings, two typed lists of lines and several loosely typed Object fields, each bound to the
 * exact key in its @SerializedName. Gson fills and writes the fields by reflection, so the
 * accessor names, one pair of which differs from its field name, do not change the JSON. Object
 * fields take the shape of the incoming JSON (String, Double, Boolean, map or list under default
 * settings), while the two List fields become lists of their named element classes. No method
 * validates or derives anything, so every value is stored exactly as set.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseRequisition {

        /**
         * Id is a single String while Ids is an Object, so Ids can hold a JSON array (read as a
         * list), a string or null, depending on the payload.
         */
        @SerializedName("Id")
        @Expose
        private String id;
        @SerializedName("Ids")
        @Expose
        private Object ids;
        @SerializedName("TenantId")
        @Expose
        private String tenantId;
        @SerializedName("DocTypeId")
        @Expose
        private String docTypeId;
        @SerializedName("DocTypeName")
        @Expose
        private String docTypeName;
        /**
         * Dates here are plain Strings stored as sent; no format is parsed or checked, so
         * comparing two of them compares text, not time.
         */
        @SerializedName("DocDate")
        @Expose
        private String docDate;
        @SerializedName("DocNo")
        @Expose
        private String docNo;
        @SerializedName("Vendor_Customer_Id")
        @Expose
        private Object vendorCustomerId;
        @SerializedName("Vendor_Customer_Name")
        @Expose
        private Object vendorCustomerName;
        @SerializedName("DepartmentId")
        @Expose
        private String departmentId;
        @SerializedName("DepartmentName")
        @Expose
        private String departmentName;
        @SerializedName("BuyerGroupId")
        @Expose
        private String buyerGroupId;
        @SerializedName("BuyerGroupName")
        @Expose
        private String buyerGroupName;
        @SerializedName("PlantId")
        @Expose
        private String plantId;
        @SerializedName("PlantName")
        @Expose
        private String plantName;
        @SerializedName("DeliveryDate")
        @Expose
        private String deliveryDate;
        @SerializedName("CostCenterId")
        @Expose
        private String costCenterId;
        @SerializedName("CostCenterName")
        @Expose
        private String costCenterName;
        @SerializedName("Remarks")
        @Expose
        private String remarks;
        /**
         * A JSON 5.0 reads as 5, but 5.5 fails the whole parse with a JsonSyntaxException; when
         * absent the field stays null.
         */
        @SerializedName("YearKey")
        @Expose
        private Integer yearKey;
        /**
         * strAction, strMessage and strMessageType are keyed in lower-case camel form unlike most
         * keys here; Gson matches case exactly, so "StrAction" would not fill this field.
         */
        @SerializedName("strAction")
        @Expose
        private Object strAction;

        /**
         * Being an Object, a JSON true arrives as a Boolean and a JSON 1 as the Double 1.0, so
         * callers must check the type before casting.
         */
        @SerializedName("POCreated")
        @Expose
        private Object pOCreated;

        @SerializedName("RefDocType")
        @Expose
        private String refDocType;
        @SerializedName("RefDocTypeId")
        @Expose
        private String refDocTypeId;
        /**
         * Absent means null, a quoted "true" is parsed to true, and under Gson's default output a
         * null value drops the key from the written JSON.
         */
        @SerializedName("SendForApproval")
        @Expose
        private Boolean sendForApproval;

        /**
         * ApprovalStatusCode and ApprovalStatus are independent Strings; setting one never changes
         * the other.
         */
        @SerializedName("ApprovalStatusCode")
        @Expose
        private String approvalStatusCode;
        @SerializedName("ApprovalStatus")
        @Expose
        private String approvalStatus;
        /**
         * The created and updated values are plain Strings stored as given; nothing here stamps
         * them, so writing this object back sends whatever was last set.
         */
        @SerializedName("CreatedBy")
        @Expose
        private String createdBy;
        @SerializedName("CreatedDate")
        @Expose
        private String createdDate;
        @SerializedName("UpdatedBy")
        @Expose
        private String updatedBy;
        @SerializedName("UpdatedDate")
        @Expose
        private String updatedDate;
        /**
         * The dt_ and JSON_ keys are Object fields separate from the two List fields; Gson fills
         * each from its own key and nothing here copies between them.
         */
        @SerializedName("dt_PurRequisitionItemTrans")
        @Expose
        private Object dtPurRequisitionItemTrans;
        @SerializedName("dt_PurRequisitionServiceTrans")
        @Expose
        private Object dtPurRequisitionServiceTrans;
        /**
         * The null initializer matches Java's default, so an absent key leaves null rather than an
         * empty list; when the key is present, Gson builds a list of LstPurRequisitionTran from
         * the JSON array.
         */
        @SerializedName("lstPurRequisitionTrans")
        @Expose
        private List<LstPurRequisitionTran> lstPurRequisitionTrans = null;
        /**
         * Gson binds this field by its key "lstPurRequisitionServiceTrans" and fills it directly,
         * even though its accessors are named
         * getPurRequisitionServiceTrans/setPurRequisitionServiceTrans.
         */
        @SerializedName("lstPurRequisitionServiceTrans")
        @Expose
        private List<PurRequisitionServiceTrans> lstPurRequisitionServiceTrans = null;
        /**
         * These four keys are Object rather than typed lists, so a JSON array of objects here
         * arrives as a generic list of maps under default Gson settings.
         */
        @SerializedName("lstDocType")
        @Expose
        private Object lstDocType;
        @SerializedName("lstDepartment")
        @Expose
        private Object lstDepartment;
        @SerializedName("lstBuyerGroups")
        @Expose
        private Object lstBuyerGroups;
        @SerializedName("lstPlant")
        @Expose
        private Object lstPlant;
        @SerializedName("JSON_PurRequisitionItemTrans")
        @Expose
        private Object jSONPurRequisitionItemTrans;
        @SerializedName("JSON_PurRequisitionServiceTrans")
        @Expose
        private Object jSONPurRequisitionServiceTrans;
        /**
         * The field binds only to the exact key spelling "Attechment", and its Object type keeps
         * whatever JSON structure arrives.
         */
        @SerializedName("Attechment")
        @Expose
        private Object attechment;

        /**
         * A JSON string here arrives as a String, but as an Object field it may also be null or
         * another type, so callers must check before casting.
         */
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

        public String getTenantId() {
                return tenantId;
        }

        public void setTenantId(String tenantId) {
                this.tenantId = tenantId;
        }

        public String getDocTypeId() {
                return docTypeId;
        }

        public void setDocTypeId(String docTypeId) {
                this.docTypeId = docTypeId;
        }

        public String getDocTypeName() {
                return docTypeName;
        }

        public void setDocTypeName(String docTypeName) {
                this.docTypeName = docTypeName;
        }

        public String getDocDate() {
                return docDate;
        }

        public void setDocDate(String docDate) {
                this.docDate = docDate;
        }

        public String getDocNo() {
                return docNo;
        }

        public void setDocNo(String docNo) {
                this.docNo = docNo;
        }

        public Object getVendorCustomerId() {
                return vendorCustomerId;
        }

        public void setVendorCustomerId(Object vendorCustomerId) {
                this.vendorCustomerId = vendorCustomerId;
        }

        public Object getVendorCustomerName() {
                return vendorCustomerName;
        }

        public void setVendorCustomerName(Object vendorCustomerName) {
                this.vendorCustomerName = vendorCustomerName;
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

        public String getBuyerGroupId() {
                return buyerGroupId;
        }

        public void setBuyerGroupId(String buyerGroupId) {
                this.buyerGroupId = buyerGroupId;
        }

        public String getBuyerGroupName() {
                return buyerGroupName;
        }

        public void setBuyerGroupName(String buyerGroupName) {
                this.buyerGroupName = buyerGroupName;
        }

        public String getPlantId() {
                return plantId;
        }

        public void setPlantId(String plantId) {
                this.plantId = plantId;
        }

        public String getPlantName() {
                return plantName;
        }

        public void setPlantName(String plantName) {
                this.plantName = plantName;
        }

        public String getDeliveryDate() {
                return deliveryDate;
        }

        public void setDeliveryDate(String deliveryDate) {
                this.deliveryDate = deliveryDate;
        }

        public String getCostCenterId() {
                return costCenterId;
        }

        public void setCostCenterId(String costCenterId) {
                this.costCenterId = costCenterId;
        }

        public String getCostCenterName() {
                return costCenterName;
        }

        public void setCostCenterName(String costCenterName) {
                this.costCenterName = costCenterName;
        }

        public String getRemarks() {
                return remarks;
        }

        public void setRemarks(String remarks) {
                this.remarks = remarks;
        }

        public Integer getYearKey() {
                return yearKey;
        }

        public void setYearKey(Integer yearKey) {
                this.yearKey = yearKey;
        }

        public Object getStrAction() {
                return strAction;
        }

        public void setStrAction(Object strAction) {
                this.strAction = strAction;
        }

        public Object getPOCreated() {
                return pOCreated;
        }

        public void setPOCreated(Object pOCreated) {
                this.pOCreated = pOCreated;
        }

        public String getRefDocType() {
                return refDocType;
        }

        public void setRefDocType(String refDocType) {
                this.refDocType = refDocType;
        }

        public String getRefDocTypeId() {
                return refDocTypeId;
        }

        public void setRefDocTypeId(String refDocTypeId) {
                this.refDocTypeId = refDocTypeId;
        }

        public Boolean getSendForApproval() {
                return sendForApproval;
        }

        public void setSendForApproval(Boolean sendForApproval) {
                this.sendForApproval = sendForApproval;
        }

        public String getApprovalStatusCode() {
                return approvalStatusCode;
        }

        public void setApprovalStatusCode(String approvalStatusCode) {
                this.approvalStatusCode = approvalStatusCode;
        }

        public String getApprovalStatus() {
                return approvalStatus;
        }

        public void setApprovalStatus(String approvalStatus) {
                this.approvalStatus = approvalStatus;
        }

        public String getCreatedBy() {
                return createdBy;
        }

        public void setCreatedBy(String createdBy) {
                this.createdBy = createdBy;
        }

        public String getCreatedDate() {
                return createdDate;
        }

        public void setCreatedDate(String createdDate) {
                this.createdDate = createdDate;
        }

        public String getUpdatedBy() {
                return updatedBy;
        }

        public void setUpdatedBy(String updatedBy) {
                this.updatedBy = updatedBy;
        }

        public String getUpdatedDate() {
                return updatedDate;
        }

        public void setUpdatedDate(String updatedDate) {
                this.updatedDate = updatedDate;
        }

        public Object getDtPurRequisitionItemTrans() {
                return dtPurRequisitionItemTrans;
        }

        public void setDtPurRequisitionItemTrans(Object dtPurRequisitionItemTrans) {
                this.dtPurRequisitionItemTrans = dtPurRequisitionItemTrans;
        }

        public Object getDtPurRequisitionServiceTrans() {
                return dtPurRequisitionServiceTrans;
        }

        public void setDtPurRequisitionServiceTrans(Object dtPurRequisitionServiceTrans) {
                this.dtPurRequisitionServiceTrans = dtPurRequisitionServiceTrans;
        }

        /**
         * Returns the stored list reference itself, so adding to it changes this object's list;
         * null when never set or absent from the JSON.
         */
        public List<LstPurRequisitionTran> getLstPurRequisitionTrans() {
                return lstPurRequisitionTrans;
        }

        /**
         * Stores the caller's list by reference without copying, so the caller's later changes to
         * it show here too.
         */
        public void setLstPurRequisitionTrans(List<LstPurRequisitionTran> lstPurRequisitionTrans) {
                this.lstPurRequisitionTrans = lstPurRequisitionTrans;
        }

        /**
         * Accessors for lstPurRequisitionServiceTrans omit the lst prefix, so a search for
         * getLstPurRequisitionServiceTrans finds nothing.
         */
        public List<PurRequisitionServiceTrans> getPurRequisitionServiceTrans() {
                return lstPurRequisitionServiceTrans;
        }

        public void setPurRequisitionServiceTrans(List<PurRequisitionServiceTrans> lstPurRequisitionServiceTrans) {
                this.lstPurRequisitionServiceTrans = lstPurRequisitionServiceTrans;
        }


        public Object getLstDocType() {
                return lstDocType;
        }

        public void setLstDocType(Object lstDocType) {
                this.lstDocType = lstDocType;
        }

        public Object getLstDepartment() {
                return lstDepartment;
        }

        public void setLstDepartment(Object lstDepartment) {
                this.lstDepartment = lstDepartment;
        }

        public Object getLstBuyerGroups() {
                return lstBuyerGroups;
        }

        public void setLstBuyerGroups(Object lstBuyerGroups) {
                this.lstBuyerGroups = lstBuyerGroups;
        }

        public Object getLstPlant() {
                return lstPlant;
        }

        public void setLstPlant(Object lstPlant) {
                this.lstPlant = lstPlant;
        }

        public Object getJSONPurRequisitionItemTrans() {
                return jSONPurRequisitionItemTrans;
        }

        public void setJSONPurRequisitionItemTrans(Object jSONPurRequisitionItemTrans) {
                this.jSONPurRequisitionItemTrans = jSONPurRequisitionItemTrans;
        }

        public Object getJSONPurRequisitionServiceTrans() {
                return jSONPurRequisitionServiceTrans;
        }

        public void setJSONPurRequisitionServiceTrans(Object jSONPurRequisitionServiceTrans) {
                this.jSONPurRequisitionServiceTrans = jSONPurRequisitionServiceTrans;
        }

        public Object getAttechment() {
                return attechment;
        }

        public void setAttechment(Object attechment) {
                this.attechment = attechment;
        }
        /**
         * Returns whatever Gson stored: null when the key was absent or null, otherwise the
         * runtime type the JSON value produced.
         */
        public Object getStrMessage() {
                return strMessage;
        }

        public void setStrMessage(Object strMessage) {
                this.strMessage = strMessage;
        }

        public Object getStrMessageType() {
                return strMessageType;
        }

        public void setStrMessageType(Object strMessageType) {
                this.strMessageType = strMessageType;
        }
}

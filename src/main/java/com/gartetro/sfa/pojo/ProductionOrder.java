/*
 * Holds one production order as a plain mutable record that Gson fills from JSON and turns back
 * into JSON, with every field bound to a fixed wire key by @SerializedName. Header values such as
 * quantities, document numbers, plant, approval state and audit stamps sit in boxed scalar fields.
 * Detail rows sit in typed lists whose element classes Gson builds from each list's declared
 * generic type. Many other keys land in fields of type Object and keep whatever JSON shape
 * arrives. There is no logic: each accessor pair reads or replaces one field, so callers share the
 * stored references and must null-check anything the payload omitted.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one lets Gson create the object and run
 * the field initializers before it copies JSON values in. Adding a constructor with parameters but
 * no no-argument one would make Gson allocate the object without running those initializers.
 */
public class ProductionOrder {

    @SerializedName("Id")
    @Expose
    private String id;
    @SerializedName("Ids")
    @Expose
    private Object ids;
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("POTypeId")
    @Expose
    private String pOTypeId;
    @SerializedName("POTypeName")
    @Expose
    private String pOTypeName;
    @SerializedName("Varient")
    @Expose
    private String varient;
    @SerializedName("DVarient")
    @Expose
    private String dVarient;
    @SerializedName("ItemId")
    @Expose
    private String itemId;
    /**
     * Typed as Object, so under Gson's default handling a JSON string stays a String, a number
     * becomes a Double, an object becomes a map and an array becomes a list. For example, a value
     * of 1042 arrives as 1042.0, and casting it to String or Integer throws ClassCastException.
     */
    @SerializedName("ItemCode")
    @Expose
    private Object itemCode;
    @SerializedName("ItemName")
    @Expose
    private String itemName;
    @SerializedName("DItemName")
    @Expose
    private String dItemName;
    /**
     * The quantity fields are boxed Double, so a key that is missing or null leaves them null.
     * Unboxing one in arithmetic, for instance qty * yield, then throws NullPointerException, so
     * check each value before use.
     */
    @SerializedName("Qty")
    @Expose
    private Double qty;
    @SerializedName("DQty")
    @Expose
    private Double dQty;
    @SerializedName("Yield")
    @Expose
    private Double yield;
    @SerializedName("SpecialGravity")
    @Expose
    private Double specialGravity;
    @SerializedName("TotalBaseQty")
    @Expose
    private Double totalBaseQty;
    @SerializedName("PendingQty")
    @Expose
    private Double pendingQty;
    @SerializedName("StkQty")
    @Expose
    private Double stkQty;
    @SerializedName("UOM")
    @Expose
    private String uOM;
    @SerializedName("UOMName")
    @Expose
    private String uOMName;
    @SerializedName("BatchNo")
    @Expose
    private String batchNo;
    @SerializedName("GRNo")
    @Expose
    private String gRNo;
    @SerializedName("GRId")
    @Expose
    private String gRId;
    /**
     * Dates are kept as raw strings with no parsing. Whatever format the server sends passes
     * through unchanged, and any comparison or formatting is left to callers.
     */
    @SerializedName("DocDate")
    @Expose
    private String docDate;
    @SerializedName("DocNo")
    @Expose
    private String docNo;
    /**
     * Boolean fields stay null when the key is absent. Gson also accepts a JSON string here and
     * maps it with Boolean.parseBoolean, so "true" in any letter case gives true, and any other
     * text, such as "yes", gives false rather than an error.
     */
    @SerializedName("DontAllowGRwoGI")
    @Expose
    private Boolean dontAllowGRwoGI;
    @SerializedName("PlantId")
    @Expose
    private String plantId;
    @SerializedName("PlantName")
    @Expose
    private String plantName;
    @SerializedName("Remarks")
    @Expose
    private String remarks;
    /**
     * The Json_ and dt_ keys are held as Object with no further typing. Gson turns a nested array
     * into a list and a nested object into a map, and on output writes back whatever the field
     * holds by its runtime type. If the server sends one of these as JSON text inside a string,
     * the field holds that String and is written back as a quoted string, not as a nested object.
     */
    @SerializedName("Json_ItemTransRowMaterialData")
    @Expose
    private Object jsonItemTransRowMaterialData;
    @SerializedName("Json_ItemTransPackingMaterialData")
    @Expose
    private Object jsonItemTransPackingMaterialData;
    @SerializedName("Json_ItemTransByProcdutsData")
    @Expose
    private Object jsonItemTransByProcdutsData;
    @SerializedName("Json_ItemTransFinishGoodsData")
    @Expose
    private Object jsonItemTransFinishGoodsData;
    @SerializedName("Json_ProcessTrans")
    @Expose
    private Object jsonProcessTrans;
    @SerializedName("Json_OverheadTrans")
    @Expose
    private Object jsonOverheadTrans;
    /**
     * This key differs from PRDOrderSalesOrderDetailTrans only by its Json_ prefix and binds to a
     * separate field. The two values are independent, and setting one never changes the other.
     */
    @SerializedName("Json_PRDOrderSalesOrderDetailTrans")
    @Expose
    private Object jsonPRDOrderSalesOrderDetailTrans;
    @SerializedName("Json_MainItemAttributes")
    @Expose
    private Object jsonMainItemAttributes;
    @SerializedName("Json_RMItemAttributes")
    @Expose
    private Object jsonRMItemAttributes;
    @SerializedName("Json_PMItemAttributes")
    @Expose
    private Object jsonPMItemAttributes;
    @SerializedName("Json_BPItemAttributes")
    @Expose
    private Object jsonBPItemAttributes;
    @SerializedName("Json_FGItemAttributes")
    @Expose
    private Object jsonFGItemAttributes;
    @SerializedName("dt_POtrans")
    @Expose
    private Object dtPOtrans;
    @SerializedName("dt_POProcessTrans")
    @Expose
    private Object dtPOProcessTrans;
    @SerializedName("dt_POOverheadTrans")
    @Expose
    private Object dtPOOverheadTrans;
    @SerializedName("dt_OrderAttributesDetailTrans")
    @Expose
    private Object dtOrderAttributesDetailTrans;
    @SerializedName("PRDOrderSalesOrderDetailTrans")
    @Expose
    private Object pRDOrderSalesOrderDetailTrans;
    /**
     * Although these keys start with lst, the next four fields are typed Object. An incoming array
     * is held as a generic list of maps, not as typed rows.
     */
    @SerializedName("lstPRDPOType")
    @Expose
    private Object lstPRDPOType;
    @SerializedName("lstUOM")
    @Expose
    private Object lstUOM;
    @SerializedName("lstPlant")
    @Expose
    private Object lstPlant;
    @SerializedName("lstDepartment")
    @Expose
    private Object lstDepartment;
    /**
     * Initialised to null, so an order whose payload lacks this key keeps a null list, not an
     * empty one, and any loop over these getters must check for null first. When the key is
     * present, Gson reads the declared generic type and builds a list of instances of the named
     * class. An empty JSON array gives an empty list.
     */
    @SerializedName("lstPRDPORMtrans")
    @Expose
    private List<ProductionOrderRMTrans> mProductionOrderRMTrans = null;
    @SerializedName("lstPRDPOPMtrans")
    @Expose
    private List<ProductionOrderPMTrans> mProductionOrderPMTrans = null;
    @SerializedName("lstPRDPOBPtrans")
    @Expose
    private List<ProductionOrderBPTrans> mProductionOrderBPTrans = null;
    @SerializedName("lstPRDPOFGtrans")
    @Expose
    private List<ProductionOrderFGTrans> mProductionOrderFGTrans = null;
    @SerializedName("lstPRDPOProcessesTrans")
    @Expose
    private List<ProductionOrderProcessesTrans> mProductionOrderPOProcessesTrans = null;
    @SerializedName("lstPRDPOOverheadTrans")
    @Expose
    private List<ProductionOrderOverheadTrans> mProductionOrderOverheadTrans = null;
    /**
     * Unlike the neighbouring typed lists, the elements here are Object, so each incoming row
     * becomes a generic map whose numbers are Double.
     */
    @SerializedName("lstPRDPOAgstSOTrans")
    @Expose
    private List<Object> lstPRDPOAgstSOTrans = null;
    @SerializedName("lstAttributesDetailTrans")
    @Expose
    private List<ProductionOrderAttributesDetailTrans> mProductionOrderAttributesDetailTrans = null;
    @SerializedName("lstMainItemAttributesDetailTrans")
    @Expose
    private List<Object> lstMainItemAttributesDetailTrans = null;
    @SerializedName("strAction")
    @Expose
    private Object strAction;
    /**
     * Integer rather than Double, so Gson accepts only whole values. A value of 3 or 3.0 binds as
     * 3, while 3.5 makes reading the whole order fail.
     */
    @SerializedName("YearKey")
    @Expose
    private Integer yearKey;
    @SerializedName("IsProcessBOM")
    @Expose
    private Boolean isProcessBOM;
    @SerializedName("SendForApproval")
    @Expose
    private Boolean sendForApproval;
    @SerializedName("ApprovalStatusCode")
    @Expose
    private String approvalStatusCode;
    @SerializedName("ApprovalStatus")
    @Expose
    private String approvalStatus;
    /**
     * Status is typed Object, while ApprovalStatus and ApprovalStatusCode are strings. A numeric
     * status therefore arrives as a Double, for example 1 read as 1.0, and an equality check
     * against Integer 1 returns false.
     */
    @SerializedName("Status")
    @Expose
    private Object status;
    /**
     * The audit fields are plain strings, and nothing in this class fills them in. An order built
     * locally keeps them null unless a caller sets them.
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
     * The message fields are Object, so a string message arrives as a String and a missing key
     * leaves null. With Gson's default settings, null fields are omitted when the order is written
     * back out.
     */
    @SerializedName("strMessage")
    @Expose
    private Object strMessage;
    @SerializedName("strMessageType")
    @Expose
    private Object strMessageType;

    /**
     * Accessors do no copying, validation or defaulting. Getters hand back the stored reference,
     * and setters replace it, including with null.
     */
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

    public String getPOTypeId() {
        return pOTypeId;
    }

    public void setPOTypeId(String pOTypeId) {
        this.pOTypeId = pOTypeId;
    }

    public String getPOTypeName() {
        return pOTypeName;
    }

    public void setPOTypeName(String pOTypeName) {
        this.pOTypeName = pOTypeName;
    }

    public String getVarient() {
        return varient;
    }

    public void setVarient(String varient) {
        this.varient = varient;
    }

    public String getDVarient() {
        return dVarient;
    }

    public void setDVarient(String dVarient) {
        this.dVarient = dVarient;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public Object getItemCode() {
        return itemCode;
    }

    public void setItemCode(Object itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getDItemName() {
        return dItemName;
    }

    public void setDItemName(String dItemName) {
        this.dItemName = dItemName;
    }

    public Double getQty() {
        return qty;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public Double getDQty() {
        return dQty;
    }

    public void setDQty(Double dQty) {
        this.dQty = dQty;
    }

    public Double getYield() {
        return yield;
    }

    public void setYield(Double yield) {
        this.yield = yield;
    }

    public Double getSpecialGravity() {
        return specialGravity;
    }

    public void setSpecialGravity(Double specialGravity) {
        this.specialGravity = specialGravity;
    }

    public Double getTotalBaseQty() {
        return totalBaseQty;
    }

    public void setTotalBaseQty(Double totalBaseQty) {
        this.totalBaseQty = totalBaseQty;
    }

    /**
     * Nothing here keeps PendingQty, Qty and TotalBaseQty consistent with one another. Each holds
     * whatever the payload or a setter last put there.
     */
    public Double getPendingQty() {
        return pendingQty;
    }

    public void setPendingQty(Double pendingQty) {
        this.pendingQty = pendingQty;
    }

    public Double getStkQty() {
        return stkQty;
    }

    public void setStkQty(Double stkQty) {
        this.stkQty = stkQty;
    }

    public String getUOM() {
        return uOM;
    }

    public void setUOM(String uOM) {
        this.uOM = uOM;
    }

    public String getUOMName() {
        return uOMName;
    }

    public void setUOMName(String uOMName) {
        this.uOMName = uOMName;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getGRNo() {
        return gRNo;
    }

    public void setGRNo(String gRNo) {
        this.gRNo = gRNo;
    }

    public String getGRId() {
        return gRId;
    }

    public void setGRId(String gRId) {
        this.gRId = gRId;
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

    public Boolean getDontAllowGRwoGI() {
        return dontAllowGRwoGI;
    }

    public void setDontAllowGRwoGI(Boolean dontAllowGRwoGI) {
        this.dontAllowGRwoGI = dontAllowGRwoGI;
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

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Object getJsonItemTransRowMaterialData() {
        return jsonItemTransRowMaterialData;
    }

    public void setJsonItemTransRowMaterialData(Object jsonItemTransRowMaterialData) {
        this.jsonItemTransRowMaterialData = jsonItemTransRowMaterialData;
    }

    public Object getJsonItemTransPackingMaterialData() {
        return jsonItemTransPackingMaterialData;
    }

    public void setJsonItemTransPackingMaterialData(Object jsonItemTransPackingMaterialData) {
        this.jsonItemTransPackingMaterialData = jsonItemTransPackingMaterialData;
    }

    public Object getJsonItemTransByProcdutsData() {
        return jsonItemTransByProcdutsData;
    }

    public void setJsonItemTransByProcdutsData(Object jsonItemTransByProcdutsData) {
        this.jsonItemTransByProcdutsData = jsonItemTransByProcdutsData;
    }

    public Object getJsonItemTransFinishGoodsData() {
        return jsonItemTransFinishGoodsData;
    }

    public void setJsonItemTransFinishGoodsData(Object jsonItemTransFinishGoodsData) {
        this.jsonItemTransFinishGoodsData = jsonItemTransFinishGoodsData;
    }

    public Object getJsonProcessTrans() {
        return jsonProcessTrans;
    }

    public void setJsonProcessTrans(Object jsonProcessTrans) {
        this.jsonProcessTrans = jsonProcessTrans;
    }

    public Object getJsonOverheadTrans() {
        return jsonOverheadTrans;
    }

    public void setJsonOverheadTrans(Object jsonOverheadTrans) {
        this.jsonOverheadTrans = jsonOverheadTrans;
    }

    public Object getJsonPRDOrderSalesOrderDetailTrans() {
        return jsonPRDOrderSalesOrderDetailTrans;
    }

    public void setJsonPRDOrderSalesOrderDetailTrans(Object jsonPRDOrderSalesOrderDetailTrans) {
        this.jsonPRDOrderSalesOrderDetailTrans = jsonPRDOrderSalesOrderDetailTrans;
    }

    public Object getJsonMainItemAttributes() {
        return jsonMainItemAttributes;
    }

    public void setJsonMainItemAttributes(Object jsonMainItemAttributes) {
        this.jsonMainItemAttributes = jsonMainItemAttributes;
    }

    public Object getJsonRMItemAttributes() {
        return jsonRMItemAttributes;
    }

    public void setJsonRMItemAttributes(Object jsonRMItemAttributes) {
        this.jsonRMItemAttributes = jsonRMItemAttributes;
    }

    public Object getJsonPMItemAttributes() {
        return jsonPMItemAttributes;
    }

    public void setJsonPMItemAttributes(Object jsonPMItemAttributes) {
        this.jsonPMItemAttributes = jsonPMItemAttributes;
    }

    public Object getJsonBPItemAttributes() {
        return jsonBPItemAttributes;
    }

    public void setJsonBPItemAttributes(Object jsonBPItemAttributes) {
        this.jsonBPItemAttributes = jsonBPItemAttributes;
    }

    public Object getJsonFGItemAttributes() {
        return jsonFGItemAttributes;
    }

    public void setJsonFGItemAttributes(Object jsonFGItemAttributes) {
        this.jsonFGItemAttributes = jsonFGItemAttributes;
    }

    public Object getDtPOtrans() {
        return dtPOtrans;
    }

    public void setDtPOtrans(Object dtPOtrans) {
        this.dtPOtrans = dtPOtrans;
    }

    public Object getDtPOProcessTrans() {
        return dtPOProcessTrans;
    }

    public void setDtPOProcessTrans(Object dtPOProcessTrans) {
        this.dtPOProcessTrans = dtPOProcessTrans;
    }

    public Object getDtPOOverheadTrans() {
        return dtPOOverheadTrans;
    }

    public void setDtPOOverheadTrans(Object dtPOOverheadTrans) {
        this.dtPOOverheadTrans = dtPOOverheadTrans;
    }

    public Object getDtOrderAttributesDetailTrans() {
        return dtOrderAttributesDetailTrans;
    }

    public void setDtOrderAttributesDetailTrans(Object dtOrderAttributesDetailTrans) {
        this.dtOrderAttributesDetailTrans = dtOrderAttributesDetailTrans;
    }

    public Object getPRDOrderSalesOrderDetailTrans() {
        return pRDOrderSalesOrderDetailTrans;
    }

    public void setPRDOrderSalesOrderDetailTrans(Object pRDOrderSalesOrderDetailTrans) {
        this.pRDOrderSalesOrderDetailTrans = pRDOrderSalesOrderDetailTrans;
    }

    public Object getLstPRDPOType() {
        return lstPRDPOType;
    }

    public void setLstPRDPOType(Object lstPRDPOType) {
        this.lstPRDPOType = lstPRDPOType;
    }

    public Object getLstUOM() {
        return lstUOM;
    }

    public void setLstUOM(Object lstUOM) {
        this.lstUOM = lstUOM;
    }

    public Object getLstPlant() {
        return lstPlant;
    }

    public void setLstPlant(Object lstPlant) {
        this.lstPlant = lstPlant;
    }

    public Object getLstDepartment() {
        return lstDepartment;
    }

    public void setLstDepartment(Object lstDepartment) {
        this.lstDepartment = lstDepartment;
    }

    /**
     * Returns the live list, so adding or removing rows through it changes this order directly,
     * and the change appears in the next serialization. The list is null until it is set or
     * deserialized from a payload that has the key.
     */
    public List<ProductionOrderRMTrans> getProductionOrderRMTrans() {
        return mProductionOrderRMTrans;
    }

    /**
     * Stores the caller's list itself, so any later change the caller makes to that list also
     * shows up in this order.
     */
    public void setProductionOrderRMTrans(List<ProductionOrderRMTrans> mProductionOrderRMTrans) {
        this.mProductionOrderRMTrans = mProductionOrderRMTrans;
    }

    public List<ProductionOrderPMTrans> getProductionOrderPMTrans() {
        return mProductionOrderPMTrans;
    }

    public void setProductionOrderPMTrans(List<ProductionOrderPMTrans> mProductionOrderPMTrans) {
        this.mProductionOrderPMTrans = mProductionOrderPMTrans;
    }

    public List<ProductionOrderBPTrans> getProductionOrderBPTrans() {
        return mProductionOrderBPTrans;
    }

    public void setProductionOrderBPTrans(List<ProductionOrderBPTrans> mProductionOrderBPTrans) {
        this.mProductionOrderBPTrans = mProductionOrderBPTrans;
    }

    public List<ProductionOrderFGTrans> getProductionOrderFGTrans() {
        return mProductionOrderFGTrans;
    }

    public void setProductionOrderFGTrans(List<ProductionOrderFGTrans> mProductionOrderFGTrans) {
        this.mProductionOrderFGTrans = mProductionOrderFGTrans;
    }

    public List<ProductionOrderProcessesTrans> getProductionOrderPOProcessesTrans() {
        return mProductionOrderPOProcessesTrans;
    }

    public void setProductionOrderPOProcessesTrans(List<ProductionOrderProcessesTrans> mProductionOrderPOProcessesTrans) {
        this.mProductionOrderPOProcessesTrans = mProductionOrderPOProcessesTrans;
    }

    public List<ProductionOrderOverheadTrans> getProductionOrderOverheadTrans() {
        return mProductionOrderOverheadTrans;
    }

    public void setProductionOrderOverheadTrans(List<ProductionOrderOverheadTrans> mProductionOrderOverheadTrans) {
        this.mProductionOrderOverheadTrans = mProductionOrderOverheadTrans;
    }

    public List<Object> getLstPRDPOAgstSOTrans() {
        return lstPRDPOAgstSOTrans;
    }

    public void setLstPRDPOAgstSOTrans(List<Object> lstPRDPOAgstSOTrans) {
        this.lstPRDPOAgstSOTrans = lstPRDPOAgstSOTrans;
    }

    public List<ProductionOrderAttributesDetailTrans> getProductionOrderAttributesDetailTrans() {
        return mProductionOrderAttributesDetailTrans;
    }

    public void setProductionOrderAttributesDetailTrans(List<ProductionOrderAttributesDetailTrans> mProductionOrderAttributesDetailTrans) {
        this.mProductionOrderAttributesDetailTrans = mProductionOrderAttributesDetailTrans;
    }

    public List<Object> getLstMainItemAttributesDetailTrans() {
        return lstMainItemAttributesDetailTrans;
    }

    public void setLstMainItemAttributesDetailTrans(List<Object> lstMainItemAttributesDetailTrans) {
        this.lstMainItemAttributesDetailTrans = lstMainItemAttributesDetailTrans;
    }

    public Object getStrAction() {
        return strAction;
    }

    public void setStrAction(Object strAction) {
        this.strAction = strAction;
    }

    public Integer getYearKey() {
        return yearKey;
    }

    public void setYearKey(Integer yearKey) {
        this.yearKey = yearKey;
    }

    /**
     * Returns a Boolean that can be null. Writing if (order.getIsProcessBOM()) unboxes it and
     * throws NullPointerException when the key was absent, whereas
     * Boolean.TRUE.equals(order.getIsProcessBOM()) treats null as false.
     */
    public Boolean getIsProcessBOM() {
        return isProcessBOM;
    }

    public void setIsProcessBOM(Boolean isProcessBOM) {
        this.isProcessBOM = isProcessBOM;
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

    public Object getStatus() {
        return status;
    }

    /**
     * Any value is accepted here. Gson writes it by its runtime type, so a String goes out quoted
     * and a number goes out bare, which can change what the receiving side reads.
     */
    public void setStatus(Object status) {
        this.status = status;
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

    public Object getStrMessage() {
        return strMessage;
    }

    public void setStrMessage(Object strMessage) {
        this.strMessage = strMessage;
    }

    public Object getStrMessageType() {
        return strMessageType;
    }

    /**
     * An object whose runtime type Gson cannot serialize, for example one with a circular
     * reference, is accepted by this setter. The problem surfaces only when the whole order is
     * written out, not at this call.
     */
    public void setStrMessageType(Object strMessageType) {
        this.strMessageType = strMessageType;
    }

}

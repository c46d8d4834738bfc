/*
 * Declares the app's HTTP contract with its back end as Retrofit service methods. Each method
 * turns caller-supplied strings into one POST request and names the type the response body is
 * converted into by the converter registered on the Retrofit instance. Nothing is sent until the
 * caller executes or enqueues the returned Call. Every method except two sends an
 * application/x-www-form-urlencoded body built from its @Field parameters; checkIn and uploadDoc
 * send multipart bodies that carry files. Calls under api/CommonAPI/ZIPSFA each carry an
 * AccessToken field except the login call, while the api/ZipConnect/API calls send none and rely
 * on the enterprise, tenant and employee ids they pass.
 */
package com.gartetro.sfa.rest;

import com.gartetro.sfa.pojo.ARSettingsPojo;
import com.gartetro.sfa.pojo.AccessRightsListPojo;
import com.gartetro.sfa.pojo.AccountBasedOnVTypePojo;
import com.gartetro.sfa.pojo.AccountClosingBalancePojo;
import com.gartetro.sfa.pojo.AccountGroupListPojo;
import com.gartetro.sfa.pojo.AccountVoucherDetailPojo;
import com.gartetro.sfa.pojo.AccountVoucherListPojo;
import com.gartetro.sfa.pojo.AccountVoucherNoPojo;
import com.gartetro.sfa.pojo.AccountVoucherReferencePojo;
import com.gartetro.sfa.pojo.AccountVoucherTypePojo;
import com.gartetro.sfa.pojo.AllAccountGroupListPojo;
import com.gartetro.sfa.pojo.AllAccountListPojo;
import com.gartetro.sfa.pojo.AllActivityListPojo;
import com.gartetro.sfa.pojo.ApprovalDashBoardPojo;
import com.gartetro.sfa.pojo.AttendanceSettingPojo;
import com.gartetro.sfa.pojo.AttendanceTypeListPojo;
import com.gartetro.sfa.pojo.BankListPojo;
import com.gartetro.sfa.pojo.BatchListPojo;
import com.gartetro.sfa.pojo.BatchWiseStockWithSalesPricePojo;
import com.gartetro.sfa.pojo.BillWiseLedgerPojo;
import com.gartetro.sfa.pojo.BrandListPojo;
import com.gartetro.sfa.pojo.CONCustomerwiseItemDetailsPojo;
import com.gartetro.sfa.pojo.CONItemBranchwiseSalesPojo;
import com.gartetro.sfa.pojo.CONItemCustomerwiseSalesPojo;
import com.gartetro.sfa.pojo.CRMLeadListPojo;
import com.gartetro.sfa.pojo.CRMMasterListPojo;
import com.gartetro.sfa.pojo.CampaignListPojo;
import com.gartetro.sfa.pojo.ChangePasswordPojo;
import com.gartetro.sfa.pojo.CheckBillReferencePojo;
import com.gartetro.sfa.pojo.CheckInAttachmentPojo;
import com.gartetro.sfa.pojo.CheckInListPojo;
import com.gartetro.sfa.pojo.CheckInPojo;
import com.gartetro.sfa.pojo.CheckInTypePojo;
import com.gartetro.sfa.pojo.ClaimRequestListPojo;
import com.gartetro.sfa.pojo.ClosingStockPojo;
import com.gartetro.sfa.pojo.ContactEditPojo;
import com.gartetro.sfa.pojo.ContactPersonPojo;
import com.gartetro.sfa.pojo.CostCentreListByAccountPojo;
import com.gartetro.sfa.pojo.CreateARListPojo;
import com.gartetro.sfa.pojo.CreateARPojo;
import com.gartetro.sfa.pojo.CreateCRMLeadPojo;
import com.gartetro.sfa.pojo.CreateContactPojo;
import com.gartetro.sfa.pojo.CreateGIPojo;
import com.gartetro.sfa.pojo.CreateSTRPojo;
import com.gartetro.sfa.pojo.CustomerDetailPojo;
import com.gartetro.sfa.pojo.CustomerListPojo;
import com.gartetro.sfa.pojo.CustomerOutStandingPojo;
import com.gartetro.sfa.pojo.CustomerTradingCashPojo;
import com.gartetro.sfa.pojo.CustomerWiseSalesPojo;
import com.gartetro.sfa.pojo.DailyActivityListPojo;
import com.gartetro.sfa.pojo.DefaultItemDetailPojo;
import com.gartetro.sfa.pojo.DeliveryAckDetailPojo;
import com.gartetro.sfa.pojo.DeliveryAckPojo;
import com.gartetro.sfa.pojo.DocTypeDataPojo;
import com.gartetro.sfa.pojo.DocumentDetailPojo;
import com.gartetro.sfa.pojo.DocumentListPojo;
import com.gartetro.sfa.pojo.EmpAttendanceRegListPojo;
import com.gartetro.sfa.pojo.EmployeeListPojo;
import com.gartetro.sfa.pojo.ExpenseTypeMasterPojo;
import com.gartetro.sfa.pojo.GIDefaultItemDetailPojo;
import com.gartetro.sfa.pojo.GIUnitWiseItemRatePojo;
import com.gartetro.sfa.pojo.GeneralLedgersPojo;
import com.gartetro.sfa.pojo.GoodsIssueListPojo;
import com.gartetro.sfa.pojo.GoodsIssueReportDetailPojo;
import com.gartetro.sfa.pojo.GroupSummaryPojo;
import com.gartetro.sfa.pojo.InOutPunchTimeForDatePojo;
import com.gartetro.sfa.pojo.InvoiceFillDefaultObjectPojo;
import com.gartetro.sfa.pojo.ItemGroupPojo;
import com.gartetro.sfa.pojo.ItemListPojo;
import com.gartetro.sfa.pojo.ItemWiseMonthWiseSalesPojo;
import com.gartetro.sfa.pojo.ItemWiseSalesPojo;
import com.gartetro.sfa.pojo.LedgerReportPojo;
import com.gartetro.sfa.pojo.ListInvoicePojo;
import com.gartetro.sfa.pojo.LogInventoryDocumentListPojo;
import com.gartetro.sfa.pojo.LogoutPojo;
import com.gartetro.sfa.pojo.MasterDataListPojo;
import com.gartetro.sfa.pojo.MasterDataOtherPojo;
import com.gartetro.sfa.pojo.MasterToCreateOrderPojo;
import com.gartetro.sfa.pojo.OnlineOrderReportDetailPojo;
import com.gartetro.sfa.pojo.OnlineOrderReportListPojo;
import com.gartetro.sfa.pojo.OrderDetailPojo;
import com.gartetro.sfa.pojo.OrderOnlinePojo;
import com.gartetro.sfa.pojo.OutstandingReceivableAgeAnalysisPojo;
import com.gartetro.sfa.pojo.PaymentModePojo;
import com.gartetro.sfa.pojo.PaymentReceiptListPojo;
import com.gartetro.sfa.pojo.PendningSOListPojo;
import com.gartetro.sfa.pojo.PlantAndStoreListPojo;
import com.gartetro.sfa.pojo.PriceDetailsPojo;
import com.gartetro.sfa.pojo.ProductGroupListPojo;
import com.gartetro.sfa.pojo.ReferenceNamePojo;
import com.gartetro.sfa.pojo.RegionCustomerProductGroupWiseSalesPojo;
import com.gartetro.sfa.pojo.RegularizationReasonListPojo;
import com.gartetro.sfa.pojo.SFALoginPojo;
import com.gartetro.sfa.pojo.SIDefaultItemDetailPojo;
import com.gartetro.sfa.pojo.SIMasterDataPojo;
import com.gartetro.sfa.pojo.SIPartnerDataPojo;
import com.gartetro.sfa.pojo.SIUnitWiseItemRatePojo;
import com.gartetro.sfa.pojo.STRDefaultItemDetailsPojo;
import com.gartetro.sfa.pojo.SalesAreaListPojo;
import com.gartetro.sfa.pojo.SalesExecutiveListPojo;
import com.gartetro.sfa.pojo.SalesExecutiveOutstandingAgeWisePojo;
import com.gartetro.sfa.pojo.SalesInvoiceReportDetailPojo;
import com.gartetro.sfa.pojo.SalesOrderListPojo;
import com.gartetro.sfa.pojo.SalesRegionListPojo;
import com.gartetro.sfa.pojo.SalesRegisterDetailsPojo;
import com.gartetro.sfa.pojo.SalesRegisterReportPojo;
import com.gartetro.sfa.pojo.SalesTerritoryListPojo;
import com.gartetro.sfa.pojo.SaveAccountVoucherPojo;
import com.gartetro.sfa.pojo.SchemePojo;
import com.gartetro.sfa.pojo.SerialListPojo;
import com.gartetro.sfa.pojo.ServiceListPojo;
import com.gartetro.sfa.pojo.ShipmentStatusDetailPojo;
import com.gartetro.sfa.pojo.ShipmentStatusGetDeailDataForSMSPojo;
import com.gartetro.sfa.pojo.ShipmentStatusItemListPojo;
import com.gartetro.sfa.pojo.ShipmentStatusListPojo;
import com.gartetro.sfa.pojo.ShipmentStatusMasterListPojo;
import com.gartetro.sfa.pojo.ShipmentStatusSMSData;
import com.gartetro.sfa.pojo.StockLedgerPojo;
import com.gartetro.sfa.pojo.StockSummaryPojo;
import com.gartetro.sfa.pojo.StockTransferReqTypePojo;
import com.gartetro.sfa.pojo.StockTransferRequestListPojo;
import com.gartetro.sfa.pojo.StoreWiseStockLedgerPojo;
import com.gartetro.sfa.pojo.StoreWiseStockSummaryPojo;
import com.gartetro.sfa.pojo.TenantAndBranchListPojo;
import com.gartetro.sfa.pojo.TerritoryWiseSalesPojo;
import com.gartetro.sfa.pojo.TransporterListPojo;
import com.gartetro.sfa.pojo.UnitListPojo;
import com.gartetro.sfa.pojo.UploadDocPojo;
import com.gartetro.sfa.pojo.VendorListPojo;
import com.gartetro.sfa.pojo.ViewAccountPojo;
import com.gartetro.sfa.pojo.ViewAttendanceDetail;
import com.gartetro.sfa.pojo.ViewCRMLeadPojo;
import com.gartetro.sfa.pojo.ViewCampaignDetailPojo;
import com.gartetro.sfa.pojo.ViewClaimRequestPojo;
import com.gartetro.sfa.pojo.ViewSTRDetailsPojo;
import com.gartetro.sfa.pojo.VoucherBasedOnVTypePojo;
import com.gartetro.sfa.pojo.VoucherCostReferencePojo;
import com.gartetro.sfa.pojo.VoucherNarrationPojo;
import com.gartetro.sfa.pojo.VoucherTypeDataByIdPojo;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiInterface {

    /**
     * Sends the enterprise, user, tenant and password as form fields in the request body, along
     * with the device registration inputs and MobileAppVersion. It is the only call under the
     * ZIPSFA prefix that takes no AccessToken, so it needs no token to run. Field values are
     * percent-encoded by Retrofit: a password "a&b" goes out as Password=a%26b. Callers must
     * therefore pass raw text and must not encode it themselves, or the "%" would be encoded a
     * second time.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFALogin/Login")
    public Call<SFALoginPojo> SFALogin(@Field("EnterpriseId") String EnterpriseId, @Field("UserId") String UserId, @Field("Password") String Password, @Field("TenantId") String TenantId
            , @Field("Location") String Location, @Field("IsLoginDeviceRegistrationReq") String IsLoginDeviceRegistrationReq, @Field("DeviceFingerPrintKey") String DeviceFingerPrintKey,
                                       @Field("DeviceRegistrationKey") String DeviceRegistrationKey,@Field("MobileAppVersion") String MobileAppVersion);

    /**
     * Changes a lead's stage and status in one request and identifies the lead by both LeadId and
     * LeadNo. The reply is converted into CreateCRMLeadPojo. createCRMLead, createCRMCampaign,
     * editCRMCampaign and deleteFollowupsNotesActivity return the same type, so one response
     * handler can read all of them.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/CRMAPI/CRMUpdateLeadStatus")
    public Call<CreateCRMLeadPojo> updateCRMLeadStatus(@Field("EnterpriseId") String enterpriseId, @Field("TenantId") String tenantId, @Field("UserTableId") String userTableId, @Field("UserId") String userId, @Field("LeadId") String leadId
            , @Field("LeadNo") String leadNo, @Field("LeadStageId") String leadStageId, @Field("LeadStatusId") String leadStatusId, @Field("AccessToken") String accessToken);

    /**
     * Fetches the approval dashboard for the signed-in user. Besides the usual ids and token it
     * sends MobileAppVersion, as SFALogin and checkAccessRights do. With enqueue on Android the
     * callback runs on the main thread by default, so the handler can update views directly but
     * must not block.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAApproval/ApprovalDashBoard")
    public Call<ApprovalDashBoardPojo> approvalDashBoard(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId, @Field("UserId") String UserId,
                             @Field("MobileAppVersion") String MobileAppVersion, @Field("AccessToken") String AccessToken);

    /**
     * Lists documents awaiting approval, filtered by DocTypeCode and StatusCode exactly as the
     * caller formats them. The reply type, DocumentListPojo, is shared with approveDocument and
     * sentBackDocument, so the result of an action arrives in the same shape as the list.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAApproval/PendingApprovalList")
    public Call<DocumentListPojo> documentList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId, @Field("UserId") String UserId,
                                           @Field("DocTypeCode") String DocTypeCode, @Field("StatusCode") String StatusCode, @Field("AccessToken") String AccessToken);

    /**
     * Loads one pending document, keyed by DocTypeCode together with DocId, into
     * DocumentDetailPojo. Both keys are plain text. A null DocId removes that key from the body
     * rather than sending it empty, so the server receives only the type code.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAApproval/PendingApprovalDocDetails")
    public Call<DocumentDetailPojo> viewDocumentDetail(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId, @Field("UserId") String UserId,
                                                         @Field("DocTypeCode") String DocTypeCode, @Field("DocId") String DocId, @Field("AccessToken") String AccessToken);

    /**
     * Reads an order under the SFASO path. Unlike the approval calls it also sends Location and an
     * OrderTypeCode alongside Id. On a non-2xx status Retrofit leaves body() null and puts the
     * server text in errorBody(), so callers must check isSuccessful() before reading
     * OrderDetailPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFASO/ViewOrder")
    public Call<OrderDetailPojo> viewOrderDetail(@Field("EnterpriseId") String EnterpriseId,@Field("TenantId") String TenantId,@Field("UserTableId") String UserTableId,@Field("UserId") String UserId,
                                                 @Field("Location") String Location,@Field("Id") String Id,@Field("OrderTypeCode") String OrderTypeCode, @Field("AccessToken") String AccessToken);

    /**
     * Approves one document with free-text Remarks. The parameter order is DocTypeCode, DocId,
     * Remarks. All three are Strings, so swapping DocId and Remarks still compiles and would post
     * the remark under the DocId key.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAApproval/PendingDocApprove")
    public Call<DocumentListPojo> approveDocument(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId, @Field("UserId") String UserId,
                                              @Field("DocTypeCode") String DocTypeCode, @Field("DocId") String DocId, @Field("Remarks") String Remarks, @Field("AccessToken") String AccessToken);

    /**
     * Same field list and response type as approveDocument, but it posts to PendingDocSentBack.
     * The path is the only difference between the two requests on the wire, so keep the two
     * annotations distinct when editing either one.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAApproval/PendingDocSentBack")
    public Call<DocumentListPojo> sentBackDocument(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId, @Field("UserId") String UserId,
                                                  @Field("DocTypeCode") String DocTypeCode, @Field("DocId") String DocId, @Field("Remarks") String Remarks, @Field("AccessToken") String AccessToken);

    /**
     * Requests the user's permission set as AccessRightsListPojo. MobileAppVersion travels with
     * it, as on the login and dashboard calls. If the converted body does not fit the type, the
     * failure reaches onFailure instead of onResponse.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFALogin/CheckUserPermission")
    public Call<AccessRightsListPojo> checkAccessRights(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId, @Field("UserId") String UserId,
                                        @Field("MobileAppVersion") String MobileAppVersion, @Field("AccessToken") String AccessToken);

    /**
     * Pages through account vouchers with jtStartIndex, jtPageSize, jtSorting and a Filters
     * string, all passed through as text. Its path begins with api/AccountVoucher rather than the
     * api/CommonAPI/ZIPSFA prefix most calls use, so any rule keyed on that prefix does not match
     * it. OnlyShowAssignedCustomer is the last parameter and comes after AccessToken, so
     * positional arguments must follow that order.
     */
    @FormUrlEncoded
    @POST("api/AccountVoucher/AllAccVoucherList")
    public Call<PaymentReceiptListPojo> paymentReceiptListReport(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                                 @Field("UserId") String UserId, @Field("Location") String Location, @Field("InvTypeCode") String InvTypeCode, @Field("jtStartIndex") String jtStartIndex, @Field("jtPageSize") String jtPageSize,
                                                                 @Field("jtSorting") String jtSorting, @Field("Filters") String Filters, @Field("YearKey") String YearKey, @Field("SalesExecutiveId") String SalesExecutiveId, @Field("IsAdmin") String IsAdmin,
                                                                 @Field("TransactionCode") String TransactionCode,@Field("AccessToken") String AccessToken, @Field("OnlyShowAssignedCustomer") String OnlyShowAssignedCustomer);

    /**
     * Fetches one online order by OrderId into OnlineOrderReportDetailPojo. Unlike viewOrderDetail
     * it sends no order type code and no generic Id key.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAOnlineOrder/ViewOnlineOrder")
    public Call<OnlineOrderReportDetailPojo> getOnlineOrderReportDetail(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                                 @Field("UserId") String UserId, @Field("Location") String Location, @Field("OrderId") String OrderId,@Field("AccessToken") String AccessToken);

    /**
     * Builds the delivery acknowledgement report from FromDate and ToDate and optional filters for
     * invoice type, item, customer, plant and sales executive. Passing null for, say, ItemId drops
     * that key from the body entirely, while "" sends ItemId= with no value, and the server may
     * read these two cases differently. CoCurrencySymbol and OutputFormate are sent as the caller
     * supplies them.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFASalesReports/DeliveryAcknowledgement")
    public Call<DeliveryAckPojo> getDeliveryAcknowledgementList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                                       @Field("IsAdmin") String IsAdmin,@Field("UserId") String UserId,@Field("FromDate") String FromDate, @Field("ToDate") String ToDate,
                                                                       @Field("Location") String Location, @Field("SITypeId") String SITypeId, @Field("ItemId") String ItemId, @Field("CustomerId") String CustomerId,
                                                                       @Field("PlantId") String PlantId, @Field("SalesExecutiveId") String SalesExecutiveId,@Field("OnlyShowAssignedCustomer") String OnlyShowAssignedCustomer,
                                                                       @Field("FilterBy") String FilterBy, @Field("CoCurrencySymbol") String CoCurrencySymbol,@Field("OutputFormate") String OutputFormate,@Field("AccessToken") String AccessToken);


    /**
     * Loads the check-in type list using only EnterpriseId and TenantId. Like every call under
     * api/ZipConnect/API it sends no AccessToken, so it can be issued with nothing from the login
     * reply except those two ids.
     */
    @FormUrlEncoded
    @POST("api/ZipConnect/API/ZIPCheckInMaster/CheckInTypeList")
    public Call<CheckInTypePojo> checkInListType(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId);

    /**
     * Reads the attendance regularization settings into ARSettingsPojo from the enterprise and
     * tenant ids alone. Nothing in this interface orders this call relative to the other
     * regularization lookups.
     */
    @FormUrlEncoded
    @POST("api/ZipConnect/API/ZIPAttendanceRegularization/ARSettings")
    public Call<ARSettingsPojo> getARSettings(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId);

    /**
     * Returns the attendance types used in regularization. It takes the same two ids as
     * getARSettings and getRegularizationReasonList, so the three requests do not depend on one
     * another and can be enqueued together.
     */
    @FormUrlEncoded
    @POST("api/ZipConnect/API/ZIPAttendanceRegularization/GetAttendanceTypeAPI")
    public Call<AttendanceTypeListPojo> getAttendanceTypeList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId);

    /**
     * Fetches the reasons a regularization request may carry, as RegularizationReasonListPojo,
     * with the same enterprise and tenant pair as the neighbouring lookups.
     */
    @FormUrlEncoded
    @POST("api/ZipConnect/API/ZIPAttendanceRegularization/GetAttendanceRegularizationReasonsAPI")
    public Call<RegularizationReasonListPojo> getRegularizationReasonList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId);

    /**
     * Submits a regularization request for FromDate to ToDate. TotalDays is a count supplied by
     * the caller and is not derived here from the two dates. The per-day rows travel as one text
     * field, StringAttendanceRegularizationDetails, so they must be serialized before the call,
     * and Retrofit then percent-encodes that whole string. strAction and Id pass through
     * unchanged. The method has no public modifier, which in an interface changes nothing.
     */
    @FormUrlEncoded
    @POST("api/ZipConnect/API/ZIPAttendanceRegularization/GetAttendanceRegularizationRequestAPI")
    Call<CreateARPojo> createAttendanceRegularization(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("EmployeeId") String EmployeeId,
                                                      @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("TotalDays") String TotalDays,
                                                      @Field("StringAttendanceRegularizationDetails") String StringAttendanceRegularizationDetails, @Field("strAction") String strAction, @Field("Id") String Id);

    /**
     * Looks up one employee's punch-in and punch-out times for AttendanceDate. It sends EmpId but
     * no TenantId, so only the enterprise and the employee scope the request.
     */
    @FormUrlEncoded
    @POST("api/ZipConnect/API/ZipClaimRequest/GetEmpInOutPunchTimeForDate")
    public Call<InOutPunchTimeForDatePojo> getEmpInOutPunchTimeForDate(@Field("EnterpriseId") String EnterpriseId, @Field("EmpId") String EmpId,
                                                                            @Field("AttendanceDate") String AttendanceDate);

    /**
     * Lists an employee's regularization records between FromDate and ToDate. Like
     * getEmpInOutPunchTimeForDate it omits TenantId, but it names the employee key EmployeeId
     * instead of EmpId, so a shared map of field names would need both spellings.
     */
    @FormUrlEncoded
    @POST("api/ZipConnect/API/ZIPAttendanceRegularization/GetEmpAttendanceRegList")
    public Call<EmpAttendanceRegListPojo> getEmpAttendanceRegList(@Field("EnterpriseId") String EnterpriseId, @Field("EmployeeId") String EmployeeId,
                                                                  @Field("FromDate") String FromDate, @Field("ToDate") String ToDate);

    /**
     * Loads the status detail of the regularization record chosen by Id for EmployeeId into
     * ViewAttendanceDetail. Unlike the list call above, it sends TenantId.
     */
    @FormUrlEncoded
    @POST("api/ZipConnect/API/ZIPAttendanceRegularization/GetEmployeeAttendanceDetailStatus")
    public Call<ViewAttendanceDetail> getEmpAttendanceDetail(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("EmployeeId") String EmployeeId,
                                                             @Field("Id") String Id);



    /**
     * Requests per-date regularization rows for FromDate to ToDate from AddDateWiseARData and
     * returns them as CreateARListPojo. It takes the same range keys as getEmpAttendanceRegList,
     * plus TenantId.
     */
    @FormUrlEncoded
    @POST("api/ZipConnect/API/ZIPAttendanceRegularization/AddDateWiseARData")
    public Call<CreateARListPojo> getCreateAttendanceRegList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("EmployeeId") String EmployeeId,
                                                             @Field("FromDate") String FromDate, @Field("ToDate") String ToDate);



    /**
     * Lists one employee's check-ins between FromDate and ToDate. allCheckInList posts to this
     * same path with the same five keys in the same order, so the two methods build identical
     * requests and differ only in their Java names.
     */
    @FormUrlEncoded
    @POST("api/ZipConnect/API/ZIPCheckInMaster/CheckInList")
    public Call<CheckInListPojo> checkInList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("EmpId") String EmpId,
                                             @Field("FromDate") String FromDate, @Field("ToDate") String ToDate);

    /**
     * Fetches the attachments stored for one check-in by Id, scoped by EmpId, into
     * CheckInAttachmentPojo. The files themselves were sent earlier by checkIn as multipart parts.
     */
    @FormUrlEncoded
    @POST("api/ZipConnect/API/ZIPCheckInMaster/CheckInAttachmentFromId")
    public Call<CheckInAttachmentPojo> checkInAttachmentDetail(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("EmpId") String EmpId,
                                                               @Field("Id") String Id);

    /**
     * Takes the same five fields as checkInList but posts to MyteamCheckInList. Its result shares
     * CheckInListPojo with checkInList and allCheckInList, so the same parsing code reads all
     * three.
     */
    @FormUrlEncoded
    @POST("api/ZipConnect/API/ZIPCheckInMaster/MyteamCheckInList")
    public Call<CheckInListPojo> myTeamCheckInList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("EmpId") String EmpId,
                                                   @Field("FromDate") String FromDate, @Field("ToDate") String ToDate);

    /**
     * Posts to CheckInList exactly as checkInList does. Any difference in the data returned comes
     * from the arguments the caller passes, not from this declaration.
     */
    @FormUrlEncoded
    @POST("api/ZipConnect/API/ZIPCheckInMaster/CheckInList")
    public Call<CheckInListPojo> allCheckInList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("EmpId") String EmpId,
                                                @Field("FromDate") String FromDate, @Field("ToDate") String ToDate);

    /**
     * Reads one claim request by Id. It takes no EmpId, so the id, with enterprise and tenant, is
     * all that selects the record.
     */
    @FormUrlEncoded
    @POST("api/ZipConnect/API/ZipClaimRequest/ViewClaimRequest")
    public Call<ViewClaimRequestPojo> viewClaimRequest(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("Id") String Id);


    /**
     * Lists the claim requests for EmpId as ClaimRequestListPojo. viewClaimRequest takes an Id
     * from a list like this one to open a single claim.
     */
    @FormUrlEncoded
    @POST("api/ZipConnect/API/ZipClaimRequest/ClaimRequestList")
    public Call<ClaimRequestListPojo> claimRequestList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("EmpId") String EmpId);

    @Multipart
    @POST("api/ZipConnect/API/ZipCheckInMaster/InsertCheckInData")
    Call<CheckInPojo> checkIn(@Part("EnterpriseId") RequestBody EnterpriseId, @Part("TenantId") RequestBody TenantId, @Part("EmpId") RequestBody EmpId,
                              @Part("CheckInDate") RequestBody CheckInDate, @Part("Latitude") RequestBody Latitude, @Part("Longitude") RequestBody Longitude,
                              @Part("Note") RequestBody Note, @Part("CreatedBy") RequestBody CreatedBy, @Part("Type") RequestBody Type,
                              @Part List<MultipartBody.Part> attachments,@Part("Location") RequestBody Location, @Part("CheckInTypeID") RequestBody CheckInTypeID);

    /**
     * Posts one day-activity record with coordinates, a location string, an attachment name and
     * description, the attendance date and a punch time. No file bytes travel with this request;
     * APIAttachmentName is only text. IsOffline and TempIn_out_PunchTime pass through as the
     * caller formats them. The reply reuses CheckInPojo.
     */
    @FormUrlEncoded
    @POST("api/ZipConnect/API/ZipDailyAttendance/InsertDayActivity")
    public Call<CheckInPojo> insertActivityLog(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("EmpId") String EmpId,
                                               @Field("Id") String Id, @Field("Action") String Action, @Field("APILatitude") String APILatitude,
                                               @Field("APILongitude") String APILongitude, @Field("APILocation") String APILocation, @Field("APIAttachmentName") String APIAttachmentName,
                                               @Field("APIAttachmentDesc") String APIAttachmentDesc, @Field("Attendance_Date") String Attendance_Date, @Field("TempIn_out_PunchTime") String TempIn_out_PunchTime,
                                               @Field("IsOffline") String IsOffline);


    /**
     * Lists the reportees of EmpId as EmployeeListPojo, under the daily-attendance path rather
     * than the check-in path.
     */
    @FormUrlEncoded
    @POST("api/ZipConnect/API/ZipDailyAttendance/GetAllReporteeEmployeeWise")
    public Call<EmployeeListPojo> employeeList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("EmpId") String EmpId);

    /**
     * Lists activity between Attendance_From and Attendance_To. These keys differ from the
     * FromDate and ToDate names the check-in calls use, so the date range cannot be filled by one
     * shared key name.
     */
    @FormUrlEncoded
    @POST("api/ZipConnect/API/ZipDailyAttendance/GetDailyActivityList")
    public Call<AllActivityListPojo> viewAllActivityLog(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("EmpId") String EmpId,
                                                        @Field("Attendance_From") String Attendance_From, @Field("Attendance_To") String Attendance_To);


    /**
     * Gets one day's activity for EmpId, with Id sent as given, and returns it as
     * DailyActivityListPojo. There is no date key, so which day is read is decided entirely on the
     * server side.
     */
    @FormUrlEncoded
    @POST("api/ZipConnect/API/ZipDailyAttendance/GetTodaysActivity")
    public Call<DailyActivityListPojo> viewDailyActivityLog(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("EmpId") String EmpId,@Field("Id") String Id);


    /**
     * Reads the attendance settings into AttendanceSettingPojo using just the enterprise and
     * tenant ids. It has no employee key, so the settings are not per employee.
     */
    @FormUrlEncoded
    @POST("api/ZipConnect/API/ZipDailyAttendance/GetAttendanceSetting")
    public Call<AttendanceSettingPojo> getAttendanceSetting(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId);



    /**
     * Loads the expense type master for EmpId into ExpenseTypeMasterPojo.
     */
    @FormUrlEncoded
    @POST("api/ZipConnect/API/ZipClaimRequest/ExpenseTypeMaster")
    public Call<ExpenseTypeMasterPojo> expenseTypeMaster(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("EmpId") String EmpId);

    /**
     * Saves a claim. The totals for bills and advances and FinalBalance are computed by the caller
     * and sent as text, and the line items travel as JSON in JsonListHREmpClaimRequestTrans.
     * Nothing here derives FinalBalance from the other two: with bills "1500" and advance "500",
     * the FinalBalance string the caller built is sent unchanged. strAction, Id, Status, PKField
     * and PKValue also pass through.
     */
    @FormUrlEncoded
    @POST("api/ZipConnect/API/ZipClaimRequest/InsertClaimRequest")
    public Call<CheckInPojo> createClaimRequest(@Field("EnterpriseId") String EnterpriseId,
                                                @Field("TenantId") String TenantId, @Field("EmpId") String EmpId,
                                                @Field("ClaimTitle") String ClaimTitle, @Field("TotBillAmount") String TotBillAmount, @Field("TotAdvanceAmount") String TotAdvanceAmount,
                                                @Field("FinalBalance") String FinalBalance, @Field("CreatedBy") String CreatedBy, @Field("JsonListHREmpClaimRequestTrans") String JsonListHREmpClaimRequestTrans,
                                                @Field("UserId") String UserId, @Field("PKField") String PKField, @Field("PKValue") String PKValue, @Field("Id") String Id, @Field("strAction") String strAction, @Field("Status") String Status);

    /**
     * Deletes one claim by Id and also sends PKField and PKValue. It returns CheckInPojo, like
     * createClaimRequest, checkIn and insertActivityLog, so all four share one result type.
     */
    @FormUrlEncoded
    @POST("api/ZipConnect/API/ZipClaimRequest/DeleteClaimRequest")
    public Call<CheckInPojo> deleteClaimRequest(@Field("EnterpriseId") String EnterpriseId,
                                       @Field("TenantId") String TenantId, @Field("EmpId") String EmpId,
                                       @Field("UserId") String UserId, @Field("Id") String Id, @Field("PKField") String PKField, @Field("PKValue") String PKValue);

    /**
     * Uploads claim documents as multipart. EnterpriseId is the only named text part; each file
     * part carries the name and content type the caller gave it when building it. No TenantId or
     * EmpId is sent, so the request is scoped by enterprise alone. It has no public modifier,
     * which in an interface changes nothing.
     */
    @Multipart
    @POST("api/ZipConnect/API/ZipClaimRequest/UploadDocument")
    Call<UploadDocPojo> uploadDoc(@Part("EnterpriseId") RequestBody EnterpriseId, @Part List<MultipartBody.Part> attachments);


    /**
     * Loads the CRM master data into CRMMasterListPojo. Unlike crmLeadList, it takes no Location.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/CRMAPI/CRMMasterList")
    public Call<CRMMasterListPojo> crmMasterList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                 @Field("UserId") String UserId, @Field("AccessToken") String AccessToken);

    /**
     * Pages CRM leads with jtStartIndex and jtPageSize. Unlike the other paged lists here it sends
     * no jtSorting or Filters. IsAdmin, IsCRMAdmin and fltMyAllLeads are sent exactly as the
     * caller formats them.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/CRMAPI/CRMLeadList")
    public Call<CRMLeadListPojo> crmLeadList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                             @Field("UserId") String UserId, @Field("Location") String Location,
                                                 @Field("jtStartIndex") String jtStartIndex, @Field("jtPageSize") String jtPageSize,
                                             @Field("IsAdmin") String IsAdmin, @Field("IsCRMAdmin") String IsCRMAdmin,
                                                 @Field("fltMyAllLeads") String fltMyAllLeads, @Field("AccessToken") String AccessToken);


    /**
     * Rejects a document through the ZipConnect approve/reject path. Unlike the ZIPSFA approval
     * calls, it sends DeviceId and EmployeeId and carries no token, and its reply is converted
     * into CheckInListPojo.
     */
    @FormUrlEncoded
    @POST("api/ZipConnect/API/ZipApproveReject/DocumentReject")
    public Call<CheckInListPojo> documentReject(@Field("EnterpriseId") String EnterpriseId,
                                      @Field("TenantId") String TenantId, @Field("DeviceId") String DeviceId,
                                      @Field("UserId") String UserId, @Field("DocTypeCode") String DocTypeCode,
                                      @Field("DocId") String DocId,@Field("EmployeeId") String EmployeeId,
                                      @Field("Remarks") String Remarks);

    /**
     * Same eight fields as documentReject, posted to DocumentApprove. Only the path tells the two
     * requests apart, so the caller must pick the method that matches the user's choice.
     */
    @FormUrlEncoded
    @POST("api/ZipConnect/API/ZipApproveReject/DocumentApprove")
    public Call<CheckInListPojo> documentApprove(@Field("EnterpriseId") String EnterpriseId,
                                      @Field("TenantId") String TenantId, @Field("DeviceId") String DeviceId,
                                      @Field("UserId") String UserId, @Field("DocTypeCode") String DocTypeCode,
                                      @Field("DocId") String DocId,@Field("EmployeeId") String EmployeeId,
                                      @Field("Remarks") String Remarks);

    /**
     * The third of these three calls, posting to DocumentSentBack with the same fields. A null
     * Remarks leaves the key out of the body, while an empty string sends Remarks= with no value.
     */
    @FormUrlEncoded
    @POST("api/ZipConnect/API/ZipApproveReject/DocumentSentBack")
    public Call<CheckInListPojo> documentSentBack(@Field("EnterpriseId") String EnterpriseId,
                                      @Field("TenantId") String TenantId, @Field("DeviceId") String DeviceId,
                                      @Field("UserId") String UserId, @Field("DocTypeCode") String DocTypeCode,
                                      @Field("DocId") String DocId,@Field("EmployeeId") String EmployeeId,
                                      @Field("Remarks") String Remarks);

    /**
     * Logs a CRM activity against LeadId and sends the completion details as text: CompletedById,
     * CompletedDate and SpendTime. IsActivity passes through. The reply is ViewCRMLeadPojo, the
     * same type viewCRMLead returns.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/CRMAPI/CRMActivityCreate")
    public Call<ViewCRMLeadPojo> createCRMActivity(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                             @Field("UserId") String UserId, @Field("YearKey") String YearKey,
                                                   @Field("LeadId") String LeadId, @Field("ActivityTypeId") String ActivityTypeId,
                                                   @Field("ActivityTitle") String ActivityTitle, @Field("ActivityDescription") String ActivityDescription,
                                                   @Field("IsActivity") String IsActivity, @Field("CompletedById") String CompletedById,
                                                   @Field("CompletedDate") String CompletedDate, @Field("SpendTime") String SpendTime,
                                   @Field("AccessToken") String AccessToken);

    /**
     * Posts a follow-up for LeadId with its type, title, description, assignee and date. strAction
     * is passed through unchanged. It returns ViewCRMLeadPojo, like createCRMActivity and
     * createCRMNote.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/CRMAPI/CRMFollowupCreate")
    public Call<ViewCRMLeadPojo> createCRMFollowup(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                   @Field("UserId") String UserId, @Field("strAction") String strAction, @Field("YearKey") String YearKey,
                                                   @Field("LeadId") String LeadId, @Field("FollowupTypeId") String FollowupTypeId,
                                                   @Field("FollowupTitle") String FollowupTitle, @Field("FollowupDescription") String FollowupDescription,
                                                   @Field("FollowupAssignToId") String FollowupAssignToId,
                                                   @Field("FollowupDate") String FollowupDate,
                                                   @Field("AccessToken") String AccessToken);

    /**
     * Creates a campaign with its dates, budget, expected revenue and status sent as text. It
     * sends strAction but no Id or CampaignNo; together with the path, that is what sets it apart
     * from editCRMCampaign on the wire.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/CRMAPI/CampaignCreate")
    public Call<CreateCRMLeadPojo> createCRMCampaign(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                   @Field("UserId") String UserId, @Field("Location") String Location, @Field("strAction") String strAction, @Field("YearKey") String YearKey,
                                                   @Field("Name") String Name, @Field("Description") String Description,
                                                   @Field("StartDate") String StartDate,
                                                   @Field("EndDate") String EndDate, @Field("AssignToId") String AssignToId,
                                                   @Field("AllocationBudget") String AllocationBudget, @Field("CampaignTypeId") String CampaignTypeId,
                                                   @Field("ExpectedRevenue") String ExpectedRevenue, @Field("Status") String Status,
                                                   @Field("AccessToken") String AccessToken);

    /**
     * Edits a campaign identified by Id and CampaignNo. It has no strAction. From YearKey onward
     * it repeats the fields of createCRMCampaign in the same order, so an argument list built for
     * one can be reused for the other once the leading keys are adjusted.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/CRMAPI/CampaignEdit")
    public Call<CreateCRMLeadPojo> editCRMCampaign(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                   @Field("UserId") String UserId, @Field("Location") String Location, @Field("Id") String Id, @Field("CampaignNo") String CampaignNo,
                                                     @Field("YearKey") String YearKey,
                                                   @Field("Name") String Name, @Field("Description") String Description,
                                                   @Field("StartDate") String StartDate,
                                                   @Field("EndDate") String EndDate, @Field("AssignToId") String AssignToId,
                                                   @Field("AllocationBudget") String AllocationBudget, @Field("CampaignTypeId") String CampaignTypeId,
                                                   @Field("ExpectedRevenue") String ExpectedRevenue, @Field("Status") String Status,
                                                   @Field("AccessToken") String AccessToken);

    /**
     * Loads one lead, keyed by LeadId, into ViewCRMLeadPojo. The activity, follow-up and note
     * calls return this same type.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/CRMAPI/CRMLeadView")
    public Call<ViewCRMLeadPojo> viewCRMLead(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                             @Field("UserId") String UserId, @Field("LeadId") String LeadId,
                                             @Field("AccessToken") String AccessToken);

    /**
     * Adds a note to LeadId. strAction and YearKey are sent as given, and the reply is
     * ViewCRMLeadPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/CRMAPI/CRMNoteCreate")
    public Call<ViewCRMLeadPojo> createCRMNote(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                               @Field("UserId") String UserId, @Field("strAction") String strAction,
                                               @Field("YearKey") String YearKey,
                                               @Field("LeadId") String LeadId, @Field("NoteDescription") String NoteDescription,
                                                 @Field("AccessToken") String AccessToken);

    /**
     * Deletes several entries of one lead in a single call. Ids is one string holding all the ids,
     * and ActType is sent beside it. The separator inside Ids is whatever the caller builds; this
     * method sends the string exactly as it receives it.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/CRMAPI/CRMDeleteFollowup")
    public Call<CreateCRMLeadPojo> deleteFollowupsNotesActivity(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                                @Field("UserId") String UserId, @Field("LeadId") String LeadId,
                                                                @Field("Ids") String Ids, @Field("ActType") String ActType,@Field("AccessToken") String AccessToken);

    /**
     * Creates or updates a lead in one request. It carries the lead fields, a primary contact,
     * five UDF fields, a follow-up block, and item, service and contact lists as JSON strings in
     * Json_ItemTrans, Json_ServiceTrans and c_ContactsJsonString. With fifty-two positional String
     * parameters, one shifted argument moves every later value under the wrong key, and the code
     * still compiles. IsFollowup is sent next to the follow-up fields, and the follow-up fields
     * are sent regardless of its value.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/CRMAPI/CRMLeadCreateOrUpdate")
    public Call<CreateCRMLeadPojo> createCRMLead(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                     @Field("UserId") String UserId, @Field("Location") String Location, @Field("strAction") String strAction,
                                                     @Field("YearKey") String YearKey,
                                                     @Field("LeadId") String LeadId, @Field("LeadNo") String LeadNo,
                                                     @Field("LeadTitle") String LeadTitle, @Field("Description") String Description,
                                                     @Field("CustomerId") String CustomerId,
                                                     @Field("LeadStageId") String LeadStageId, @Field("LeadStatusId") String LeadStatusId,
                                                     @Field("Worth") String Worth, @Field("LeadSourceId") String LeadSourceId,
                                                     @Field("AssignToId") String AssignToId,
                                                     @Field("Probability") String Probability, @Field("CampaignId") String CampaignId,
                                                     @Field("Recivedby") String Recivedby, @Field("LeadDate") String LeadDate,
                                                     @Field("ProjectId") String ProjectId,
                                                     @Field("RefferedName") String RefferedName, @Field("Contact_Id") String Contact_Id,
                                                     @Field("ContactName") String ContactName, @Field("Phone") String Phone,
                                                     @Field("Mobile") String Mobile,
                                                     @Field("StateId") String StateId, @Field("CityName") String CityName,
                                                     @Field("CityId") String CityId, @Field("CountryId") String CountryId,
                                                     @Field("Email") String Email,
                                                     @Field("Website") String Website, @Field("Designation") String Designation,
                                                     @Field("Address") String Address, @Field("Occupation") String Occupation,
                                                     @Field("c_ContactsJsonString") String c_ContactsJsonString,
                                                     @Field("UDF1") String UDF1, @Field("UDF2") String UDF2,
                                                     @Field("UDF3") String UDF3, @Field("UDF4") String UDF4,
                                                     @Field("UDF5") String UDF5,
                                                     @Field("IsFollowup") String IsFollowup, @Field("FollowupTypeId") String FollowupTypeId,
                                                     @Field("FollowupTitle") String FollowupTitle, @Field("FollowupDescription") String FollowupDescription,
                                                     @Field("FollowupAssignToId") String FollowupAssignToId,
                                                     @Field("FollowupDate") String FollowupDate, @Field("Json_ItemTrans") String Json_ItemTrans,
                                                     @Field("Json_ServiceTrans") String Json_ServiceTrans, @Field("Ids") String Ids,
                                                     @Field("AccessToken") String AccessToken);

    /**
     * Lists CRM contacts for the user and location. UserId comes before UserTableId here, the
     * reverse of most calls, so positional arguments copied from a neighbouring call would swap
     * the two.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/CRMAPI/ListContact")
    public Call<ContactPersonPojo> getCRMContactList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                          @Field("UserTableId") String UserTableId, @Field("Location") String Location,
                                             @Field("AccessToken") String AccessToken);

    /**
     * Edits a CRM contact by C_Id. Unlike editContact it sends no C_ObjectId. C_CountryId comes
     * before C_StateId. The reply is ContactEditPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/CRMAPI/EditContact")
    public Call<ContactEditPojo> editCRMContact(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                     @Field("UserId") String UserId, @Field("Location") String Location,
                                                    @Field("C_Id") String C_Id,
                                                @Field("C_Name") String C_Name, @Field("C_Address") String C_Address,
                                                @Field("C_CityId") String C_CityId, @Field("C_PIN") String C_PIN,
                                                @Field("C_CountryId") String C_CountryId, @Field("C_StateId") String C_StateId,
                                                @Field("C_Phone1") String C_Phone1, @Field("C_Phone2") String C_Phone2,
                                                @Field("C_Mobile1") String C_Mobile1, @Field("C_Mobile2") String C_Mobile2,
                                                @Field("C_Email") String C_Email, @Field("C_WebSite") String C_WebSite,
                                                @Field("C_DesignationName") String C_DesignationName, @Field("C_DepartmentName") String C_DepartmentName,
                                                @Field("C_BirthDate") String C_BirthDate,@Field("C_AnniDate") String C_AnniDate,
                                                @Field("C_IsPrimary") String C_IsPrimary, @Field("AccessToken") String AccessToken);

    /**
     * Edits a customer contact under SFAContact, sending C_Id, C_ObjectId and the full contact
     * record. C_CountryId comes before C_StateId here, while createContact declares them the other
     * way round, so arguments must follow each method's own order.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAContact/EditCustomerContact")
    public Call<ContactEditPojo> editContact(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                @Field("UserId") String UserId, @Field("Location") String Location,
                                                @Field("C_Id") String C_Id, @Field("C_ObjectId") String C_ObjectId,
                                                @Field("C_Name") String C_Name, @Field("C_Address") String C_Address,
                                                @Field("C_CityId") String C_CityId, @Field("C_PIN") String C_PIN,
                                                @Field("C_CountryId") String C_CountryId, @Field("C_StateId") String C_StateId,
                                                @Field("C_Phone1") String C_Phone1, @Field("C_Phone2") String C_Phone2,
                                                @Field("C_Mobile1") String C_Mobile1, @Field("C_Mobile2") String C_Mobile2,
                                                @Field("C_Email") String C_Email, @Field("C_WebSite") String C_WebSite,
                                                @Field("C_DesignationName") String C_DesignationName, @Field("C_DepartmentName") String C_DepartmentName,
                                                @Field("C_BirthDate") String C_BirthDate,@Field("C_AnniDate") String C_AnniDate,
                                                @Field("C_IsPrimary") String C_IsPrimary, @Field("AccessToken") String AccessToken);

    /**
     * Creates a customer contact. No C_Id is sent, only C_ObjectId. The result is
     * CreateContactPojo, not the ContactEditPojo the two edit calls return. C_StateId comes before
     * C_CountryId in this signature.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAContact/CreateCustomerContact")
    public Call<CreateContactPojo> createContact(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                @Field("UserId") String UserId, @Field("Location") String Location,
                                                @Field("C_ObjectId") String C_ObjectId,
                                                @Field("C_Name") String C_Name, @Field("C_Address") String C_Address,
                                                @Field("C_CityId") String C_CityId, @Field("C_PIN") String C_PIN,
                                                @Field("C_StateId") String C_StateId, @Field("C_CountryId") String C_CountryId,
                                                @Field("C_Phone1") String C_Phone1, @Field("C_Phone2") String C_Phone2,
                                                @Field("C_Mobile1") String C_Mobile1, @Field("C_Mobile2") String C_Mobile2,
                                                @Field("C_Email") String C_Email, @Field("C_WebSite") String C_WebSite,
                                                @Field("C_DesignationName") String C_DesignationName, @Field("C_DepartmentName") String C_DepartmentName,
                                                @Field("C_BirthDate") String C_BirthDate,@Field("C_AnniDate") String C_AnniDate,
                                                @Field("C_IsPrimary") String C_IsPrimary, @Field("AccessToken") String AccessToken);

    /**
     * Lists the campaigns for the given location as CampaignListPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/CRMAPI/CampaignList")
    public Call<CampaignListPojo> campaignList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                            @Field("UserId") String UserId, @Field("Location") String Location,@Field("AccessToken") String AccessToken);

    /**
     * Views one campaign. Its key field is named DocId rather than Id, even though editCRMCampaign
     * identifies a campaign by Id, so the value must be sent under this method's own key.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/CRMAPI/CampaignView")
    public Call<ViewCampaignDetailPojo> viewCampaignDetails(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                                @Field("UserId") String UserId, @Field("Location") String Location, @Field("DocId") String DocId, @Field("AccessToken") String AccessToken);

    /**
     * Ends the session on the server. It sends UserTableId and AccessToken but no UserId. Whatever
     * the server answers, any token the app keeps locally has to be cleared by the caller.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFALogin/Logout")
    public Call<LogoutPojo> logout(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,@Field("AccessToken") String AccessToken);

    /**
     * Changes the password, sending OldPassword, NewPassword and ConfNewPassword as three separate
     * fields. Nothing in this declaration compares the new and confirmation values, so any check
     * the caller wants must happen before the call. ChangePasswordPojo is also the result type of
     * editCustomer and createCustomer.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFALogin/ChangePassword")
    public Call<ChangePasswordPojo> changePassword(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                   @Field("UserId") String UserId, @Field("OldPassword") String OldPassword, @Field("NewPassword") String NewPassword,
                                                   @Field("ConfNewPassword") String ConfNewPassword, @Field("Location") String Location, @Field("AccessToken") String AccessToken);


    /**
     * Fetches the master lists for one AccountType, which is sent word for word, into
     * MasterDataListPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAMasterList/MasterList")
    public Call<MasterDataListPojo> masterListAPICall(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                 @Field("AccountType") String AccountType, @Field("AccessToken") String AccessToken);

    /**
     * Loads the sales-related masters for InvTypeCode at the given location into SIMasterDataPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAMasterList/SalesRelatedMasterList")
    public Call<SIMasterDataPojo> getSIMasterData(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                 @Field("UserTableId") String UserTableId, @Field("Location") String Location, @Field("InvTypeCode") String InvTypeCode, @Field("AccessToken") String AccessToken);

    /**
     * Posts to LogInventoryType, the same path getLogInventoryType uses, with the same keys in a
     * different parameter order (DocumentType before UserId), and parses the reply into
     * MasterDataOtherPojo. The server matches fields by key, so the two requests carry the same
     * data; only the Java type the body is read into differs.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFALogInventoryType/LogInventoryType")
    public Call<MasterDataOtherPojo> getSDType(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("DocumentType") String DocumentType,
                                         @Field("UserId") String UserId, @Field("AccessToken") String AccessToken);

    /**
     * Same endpoint and keys as getSDType, but the reply is parsed into
     * LogInventoryDocumentListPojo. Pick between the two by the Java view of the reply the caller
     * needs.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFALogInventoryType/LogInventoryType")
    public Call<LogInventoryDocumentListPojo> getLogInventoryType(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId,@Field("UserId") String UserId,
                                                                 @Field("DocumentType") String DocumentType, @Field("AccessToken") String AccessToken);

    /**
     * Fetches the voucher document types for DocumentType. InActive is sent as given alongside the
     * user ids, and the reply becomes DocTypeDataPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAVoucherDocumentType/VoucherDocumentType")
    public Call<DocTypeDataPojo> getSIType(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("DocumentType") String DocumentType,
                                           @Field("UserId") String UserId,@Field("UserTableId") String UserTableId, @Field("InActive") String InActive,
                                           @Field("AccessToken") String AccessToken);

    /**
     * Lists the order types for OrderType into MasterToCreateOrderPojo, scoped by both UserId and
     * UserTableId.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAMasterList/OrderTypeList")
    public Call<MasterToCreateOrderPojo> getSoType(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                   @Field("UserTableId") String UserTableId, @Field("OrderType") String OrderType, @Field("AccessToken") String AccessToken);


    /**
     * Posts an online order. The header amounts (sub total, tax, other, round-off and order total)
     * are computed by the caller and sent as text, and the lines go as JSON in Json_ItemTransData.
     * Nothing here recomputes OrderTotalAmount from its parts: a sub total "1000", tax "180" and
     * round-off "0" are sent next to whatever total string the caller passes. BaseRate, FCRate,
     * FyFrom, FyTo and SalesmanId pass through.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFASO/PostOnlineOrder")
    public Call<OrderOnlinePojo> orderOnline(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                             @Field("DocDate") String DocDate, @Field("DocTypeId") String DocTypeId, @Field("CustomerId") String CustomerId,
                                             @Field("PlantId") String PlantId, @Field("DeliveryDate") String DeliveryDate, @Field("BaseRate") String BaseRate,
                                             @Field("FCRate") String FCRate, @Field("Remarks") String Remarks, @Field("SubTotalAmount") String SubTotalAmount,
                                             @Field("TaxTotalAmount") String TaxTotalAmount, @Field("OtherAmount") String OtherAmount, @Field("RoundOffAmount") String RoundOffAmount,
                                             @Field("OrderTotalAmount") String OrderTotalAmount, @Field("CurrencyId") String CurrencyId,
                                             @Field("Json_ItemTransData") String Json_ItemTransData,
                                             @Field("FyFrom") String FyFrom, @Field("FyTo") String FyTo,@Field("SalesmanId") String SalesmanId,@Field("AccessToken") String AccessToken);

    /**
     * Checks the status of order Id under SFASO, sending Action with it. The reply reuses
     * OrderOnlinePojo, the same type orderOnline returns, so both can be read by the same code.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFASO/CheckSOStatus")
    public Call<OrderOnlinePojo> checkSOStatusDetail(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId, @Field("UserId") String UserId,
                                                 @Field("Location") String Location, @Field("Id") String Id, @Field("Action") String Action, @Field("AccessToken") String AccessToken);

    /**
     * Gets the default values for one item on an order. FetchLastRate, FetchLastDiscount,
     * TaxInclusive and MultipleDiscountReq are flag strings passed through unchanged, so the
     * spellings they accept are set by the server, not here.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFASO/GetItemDefaultDetails")
    public Call<DefaultItemDetailPojo> getDefaultItemDetail(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                 @Field("ItemId") String ItemId, @Field("SODate") String SODate, @Field("SOType") String SOType,
                                                 @Field("CustomerId") String CustomerId, @Field("FetchLastRate") String FetchLastRate, @Field("FetchLastDiscount") String FetchLastDiscount,
                                                 @Field("TaxInclusive") String TaxInclusive, @Field("MultipleDiscountReq") String MultipleDiscountReq,
                                                            @Field("AccessToken") String AccessToken);

    /**
     * Lists the user's customers. IsSalesExecutive comes before UserTableId here, while
     * allAccountList places it after UserId.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccount/MyCustomer")
    public Call<CustomerListPojo> customerList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("IsSalesExecutive") String IsSalesExecutive,
                                               @Field("UserTableId") String UserTableId, @Field("UserId") String UserId, @Field("Location") String Location,
                                                        @Field("AccessToken") String AccessToken);

    /**
     * Same six fields and order as customerList, but it posts to CUSTOMER_TRADING_AND_CASH and
     * parses the reply into CustomerTradingCashPojo. The Java name is spelled Tranding, while the
     * path spells Trading.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccount/CUSTOMER_TRADING_AND_CASH")
    public Call<CustomerTradingCashPojo> customerTrandingCashList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("IsSalesExecutive") String IsSalesExecutive,
                                               @Field("UserTableId") String UserTableId, @Field("UserId") String UserId, @Field("Location") String Location,
                                                        @Field("AccessToken") String AccessToken);


    /**
     * Lists all accounts. IsSalesExecutive comes after UserId here, so a caller switching from
     * customerList must reorder its arguments.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccount/AllAccountList")
    public Call<AllAccountListPojo> allAccountList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                               @Field("UserId") String UserId,@Field("IsSalesExecutive") String IsSalesExecutive,@Field("Location") String Location,
                                                   @Field("AccessToken") String AccessToken);

    /**
     * Pages sales orders with jtStartIndex, jtPageSize, jtSorting and Filters, plus a QueryParam
     * string that no other list here takes. OnlyShowAssignedCustomer follows AccessToken, as in
     * paymentReceiptListReport and salesInvoiceListReport.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFASO/ListSO")
    public Call<SalesOrderListPojo> orderListReport(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                    @Field("UserId") String UserId, @Field("Location") String Location, @Field("jtStartIndex") String jtStartIndex, @Field("jtPageSize") String jtPageSize,
                                                    @Field("jtSorting") String jtSorting, @Field("Filters") String Filters, @Field("SalesExecutiveId") String SalesExecutiveId, @Field("IsAdmin") String IsAdmin,@Field("TransactionCode") String TransactionCode,
                                                    @Field("QueryParam") String QueryParam,@Field("AccessToken") String AccessToken, @Field("OnlyShowAssignedCustomer") String OnlyShowAssignedCustomer);

    /**
     * Pages the online orders of one ObjectType. It uses the same paging keys as orderListReport
     * but has no TransactionCode or QueryParam, and OnlyShowAssignedCustomer again comes last.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAOnlineOrder/OnlineOrderMonitoring")
    public Call<OnlineOrderReportListPojo> orderOnlineReport(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                         @Field("UserId") String UserId, @Field("Location") String Location, @Field("ObjectType") String ObjectType, @Field("jtStartIndex") String jtStartIndex, @Field("jtPageSize") String jtPageSize,
                                                         @Field("jtSorting") String jtSorting, @Field("Filters") String Filters, @Field("SalesExecutiveId") String SalesExecutiveId, @Field("IsAdmin") String IsAdmin,
                                                                 @Field("AccessToken") String AccessToken, @Field("OnlyShowAssignedCustomer") String OnlyShowAssignedCustomer);

    /**
     * Reads the shipment status of one transaction, selected by Type and TransId, into
     * ShipmentStatusDetailPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFASalesReports/ShipmentStatusGetData")
    public Call<ShipmentStatusDetailPojo> shipmentStatusDetail(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                                   @Field("UserId") String UserId, @Field("Type") String Type, @Field("TransId") String TransId,
                                                                   @Field("AccessToken") String AccessToken);

    /**
     * Same six fields as shipmentStatusDetail, posted to ShipmentStatusGetItemData. Its reply is
     * ShipmentStatusItemListPojo, so one Type and TransId pair serves both the header request and
     * the item request.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFASalesReports/ShipmentStatusGetItemData")
    public Call<ShipmentStatusItemListPojo> shipmentItemListPojo(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                                   @Field("UserId") String UserId, @Field("Type") String Type, @Field("TransId") String TransId,
                                                                   @Field("AccessToken") String AccessToken);

    /**
     * Builds the detail data for an SMS. It takes Type like its neighbours, but its key field is
     * Id rather than TransId. It adds the LR date and number, the vehicle, the reference, the
     * dispatch name, FyFrom and CoCurrencyDecimalPlaces.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFASalesReports/ShipmentStatusGetDetailDataForSMS")
    public Call<ShipmentStatusGetDeailDataForSMSPojo> shipmentStatusGetDetail(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                                   @Field("UserId") String UserId, @Field("Type") String Type, @Field("Id") String Id,
                                                                                 @Field("LRDate") String LRDate, @Field("LRNo") String LRNo, @Field("VehicleNo") String VehicleNo,
                                                                                 @Field("Reference") String Reference, @Field("DispatchName") String DispatchName, @Field("FyFrom") String FyFrom,
                                                                                 @Field("CoCurrencyDecimalPlaces") String CoCurrencyDecimalPlaces,@Field("AccessToken") String AccessToken);

    /**
     * Posts to ShipmentStatusSMSData with the SMS format and four mobile numbers, and parses the
     * reply into ShipmentStatusSMSData, a type without the Pojo suffix. shipmentSendSMS uses the
     * same path with a wider set of fields.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFASalesReports/ShipmentStatusSMSData")
    public Call<ShipmentStatusSMSData> shipmentStatusSMSData(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                               @Field("UserId") String UserId, @Field("Type") String Type, @Field("TransId") String TransId, @Field("LRNo") String LRNo,
                                                             @Field("SMSFormat") String SMSFormat, @Field("CustomerMobile") String CustomerMobile, @Field("SalesExecutiveMobile") String SalesExecutiveMobile,
                                                             @Field("ReportingManagerMobile") String ReportingManagerMobile, @Field("RetailerMobile") String RetailerMobile,
                                                             @Field("AccessToken") String AccessToken);

    /**
     * Uses the same path as shipmentStatusSMSData but also sends LRDate, DispatchThroughIdpopup,
     * VehicleNo and Reference, and parses the reply as CreateGIPojo. A change to either method's
     * path changes which endpoint both of them share.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFASalesReports/ShipmentStatusSMSData")
    public Call<CreateGIPojo> shipmentSendSMS(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                              @Field("UserId") String UserId, @Field("Type") String Type, @Field("TransId") String TransId,
                                              @Field("LRNo") String LRNo, @Field("LRDate") String LRDate, @Field("DispatchThroughIdpopup") String DispatchThroughIdpopup,
                                              @Field("VehicleNo") String VehicleNo, @Field("Reference") String Reference, @Field("CustomerMobile") String CustomerMobile,
                                              @Field("SalesExecutiveMobile") String SalesExecutiveMobile, @Field("ReportingManagerMobile") String ReportingManagerMobile,
                                              @Field("RetailerMobile") String RetailerMobile, @Field("SMSFormat") String SMSFormat, @Field("AccessToken") String AccessToken);

    /**
     * Saves the challan, LR, dispatch and vehicle details for one shipment; DocNo and YearKey
     * travel with them. The result is CreateGIPojo, the type shared with createGoodsIssue,
     * createSalesInvoice and updateDeliveryAcknowledgement.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFASalesReports/ShipmentStatusUpdateData")
    public Call<CreateGIPojo> shipmentStatusUpdateData(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                             @Field("UserId") String UserId, @Field("YearKey") String YearKey, @Field("Type") String Type,
                                                             @Field("TransId") String TransId, @Field("ChallanNo") String ChallanNo, @Field("ChallanDate") String ChallanDate,
                                                             @Field("LRNo") String LRNo, @Field("LRDate") String LRDate, @Field("DocNo") String DocNo,
                                                             @Field("DispatchThroughIdpopup") String DispatchThroughIdpopup, @Field("VehicleNo") String VehicleNo,
                                                             @Field("Reference") String Reference, @Field("AccessToken") String AccessToken);

    /**
     * Runs the shipment status report for a date range, plant and store. DocTypeIds, ItemIds and
     * Vendor_Customer_Ids are plural keys, so each one carries all the ids the caller packs into a
     * single string.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFASalesReports/ShipmentStatus")
    public Call<ShipmentStatusListPojo> shipmentStatusList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("TenantName") String TenantName,
                                                           @Field("UserTableId") String UserTableId, @Field("UserId") String UserId, @Field("Location") String Location,
                                                           @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("PlantId") String PlantId,
                                                           @Field("StoreId") String StoreId, @Field("Type") String Type, @Field("DocTypeIds") String DocTypeIds,
                                                           @Field("ItemIds") String ItemIds, @Field("Vendor_Customer_Ids") String Vendor_Customer_Ids,
                                                           @Field("FilterBy") String FilterBy, @Field("OutputFormate") String OutputFormate, @Field("AccessToken") String AccessToken);

    /**
     * Loads the masters for the shipment status screen. IsAdmin, TransactionCode and
     * TransactionMode match the fields of plantAndStoreList, and ShowInActivePlant is added and
     * sent as given.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFASalesReports/ShipmentStatusMasterList")
    public Call<ShipmentStatusMasterListPojo> shipmentStatusMasterList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                                       @Field("UserId") String UserId, @Field("IsAdmin") String IsAdmin, @Field("TransactionCode") String TransactionCode,
                                                                       @Field("TransactionMode") String TransactionMode, @Field("ShowInActivePlant") String ShowInActivePlant,
                                                                       @Field("AccessToken") String AccessToken);

    /**
     * Reads one delivery acknowledgement by Id into DeliveryAckDetailPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFASalesReports/DeliveryAcknowledgementGetData")
    public Call<DeliveryAckDetailPojo> deliveryAckDetail(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                         @Field("UserId") String UserId, @Field("Id") String Id, @Field("AccessToken") String AccessToken);

    /**
     * Records the customer's received date and remarks for document Id, and sends DocNo as well.
     * The reply is CreateGIPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFASalesReports/DeliveryAcknowledgementUpdateData")
    public Call<CreateGIPojo> updateDeliveryAcknowledgement(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                            @Field("UserId") String UserId, @Field("Id") String Id, @Field("DocNo") String DocNo,
                                                            @Field("CustomerReceivedDate") String CustomerReceivedDate, @Field("CustomerRemarks") String CustomerRemarks,
                                                            @Field("AccessToken") String AccessToken);


    /**
     * Lists items for a document type, plant and ObjectType. Location comes before UserTableId
     * here, unlike most calls.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAItem/ItemList")
    public Call<ItemListPojo> itemList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("Location") String Location, @Field("UserTableId") String UserTableId,
                                       @Field("UserId") String UserId, @Field("DocTypeId") String DocTypeId, @Field("PlantId") String PlantId, @Field("ObjectType") String ObjectType, @Field("AccessToken") String AccessToken);



    /**
     * Same shape as itemList, but it posts to ItemListPermissionWise and sends StoreId where
     * itemList sends PlantId. Both parse into ItemListPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAItem/ItemListPermissionWise")
    public Call<ItemListPojo> itemListPermissionWise(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("Location") String Location, @Field("UserTableId") String UserTableId,
                                       @Field("UserId") String UserId, @Field("DocTypeId") String DocTypeId, @Field("StoreId") String StoreId, @Field("ObjectType") String ObjectType, @Field("AccessToken") String AccessToken);



    /**
     * Pages stock transfer requests with the jt paging keys and Filters. No Location or sales
     * executive is sent.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAStockTransferRequest/ListSTR")
    public Call<StockTransferRequestListPojo> listSTR(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                      @Field("UserId") String UserId, @Field("jtStartIndex") String jtStartIndex, @Field("jtPageSize") String jtPageSize,
                                                      @Field("jtSorting") String jtSorting, @Field("Filters") String Filters, @Field("AccessToken") String AccessToken);

    /**
     * Lists the stock transfer request types, sending only UserId and the token beyond enterprise
     * and tenant.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAStockTransferRequest/StockTransferReqType")
    public Call<StockTransferReqTypePojo> stockTransferReqType(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId, @Field("AccessToken") String AccessToken);

    /**
     * Lists the plants and stores for TransactionCode and TransactionMode, sending IsAdmin as
     * given.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAMasterList/PlantAndStoreList")
    public Call<PlantAndStoreListPojo> plantAndStoreList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                         @Field("UserId") String UserId, @Field("IsAdmin") String IsAdmin, @Field("TransactionCode") String TransactionCode, @Field("TransactionMode") String TransactionMode
            , @Field("AccessToken") String AccessToken);

    /**
     * Lists services into ServiceListPojo for the user.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAService/ServiceList")
    public Call<ServiceListPojo> serviceList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                         @Field("UserId") String UserId, @Field("AccessToken") String AccessToken);

    /**
     * Gets the default details of ItemId for a stock transfer request. No date, store or plant is
     * sent.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAStockTransferRequest/STRDefaultItemDetails")
    public Call<STRDefaultItemDetailsPojo> getDefaultItemDetailForSTR(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId, @Field("ItemId") String ItemId
            , @Field("AccessToken") String AccessToken);

    /**
     * Updates an account identified by Id and AccountCode. It sends ten TaxNo fields, the agent,
     * and the sales area, region and territory names next to their ids, with contacts as one JSON
     * string in c_ContactsJsonString. Its reply uses ChangePasswordPojo. With this many positional
     * Strings, TaxNo1 through TaxNo10 are easy to shift by one.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccount/EditAccount")
    public Call<ChangePasswordPojo> editCustomer(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId
            , @Field("UserId") String UserId, @Field("Location") String Location, @Field("AccountCode") String AccountCode,@Field("Id") String Id, @Field("AccountName") String AccountName
            , @Field("AccountType") String AccountType, @Field("SalesExecutiveId") String SalesExecutiveId, @Field("ParentGroupId") String ParentGroupId
            , @Field("ParentGroupName") String ParentGroupName, @Field("PaymentTermsId") String PaymentTermsId, @Field("CreditDays") String CreditDays, @Field("CreditLimit") String CreditLimit,
                                                 @Field("RefEntry") String RefEntry, @Field("TaxNo1") String TaxNo1, @Field("TaxNo2") String TaxNo2, @Field("TaxNo3") String TaxNo3,
                                                 @Field("TaxNo4") String TaxNo4, @Field("TaxNo5") String TaxNo5, @Field("TaxNo6") String TaxNo6, @Field("TaxNo7") String TaxNo7,
                                                 @Field("TaxNo8") String TaxNo8, @Field("TaxNo9") String TaxNo9, @Field("TaxNo10") String TaxNo10, @Field("AgentId") String AgentId,
                                                 @Field("AgentName") String AgentName, @Field("SalesAreaId") String SalesAreaId, @Field("SalesAreaName") String SalesAreaName,
                                                 @Field("SalesRegionId") String SalesRegionId, @Field("SalesRegionName") String SalesRegionName, @Field("SalesTerritoriesId") String SalesTerritoriesId,
                                                 @Field("SalesTerritoriesName") String SalesTerritoriesName, @Field("c_ContactsJsonString") String c_ContactsJsonString, @Field("AccessToken") String AccessToken);

    /**
     * Creates an account from 119 positional String parameters. They cover tax numbers, contact
     * details, TDS, pricing, agent and sales-executive commission, the sales hierarchy, CSP fields
     * with six tax slots, and JSON lists for credit limits, Account_LG, profile, allowed product
     * groups, payment terms, bank details and partners. Id and name pairs such as SalesAreaId and
     * SalesAreaName are sent together, and nothing here checks that they match. IsActive and
     * Inactive are both sent unchanged.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccount/SaveAccount")
    public Call<ChangePasswordPojo> createCustomer(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId
            , @Field("UserId") String UserId, @Field("Location") String Location, @Field("AccountCode") String AccountCode, @Field("AccountName") String AccountName
            , @Field("AccountType") String AccountType, @Field("SalesExecutiveId") String SalesExecutiveId, @Field("ParentGroupId") String ParentGroupId
            , @Field("ParentGroupName") String ParentGroupName, @Field("PaymentTermsId") String PaymentTermsId, @Field("CreditDays") String CreditDays, @Field("CreditLimit") String CreditLimit,
                                                   @Field("RefEntry") String RefEntry, @Field("TaxNo1") String TaxNo1, @Field("TaxNo2") String TaxNo2, @Field("TaxNo3") String TaxNo3,
                                                   @Field("TaxNo4") String TaxNo4, @Field("TaxNo5") String TaxNo5, @Field("TaxNo6") String TaxNo6, @Field("TaxNo7") String TaxNo7,
                                                   @Field("TaxNo8") String TaxNo8, @Field("TaxNo9") String TaxNo9, @Field("TaxNo10") String TaxNo10, @Field("ContactName") String ContactName,
                                                   @Field("ContactAddress") String ContactAddress, @Field("ContactCity") String ContactCity, @Field("ContactCityId") String ContactCityId,
                                                   @Field("ContactState") String ContactState, @Field("ContactCountry") String ContactCountry, @Field("ContactPinCode") String ContactPinCode,
                                                   @Field("ContactEmail") String ContactEmail, @Field("ContactMobileNo") String ContactMobileNo, @Field("ContactContactNo") String ContactContactNo,
                                                   @Field("ContactMobileNo2") String ContactMobileNo2, @Field("ContactContactNo2") String ContactContactNo2, @Field("Website") String Website,
                                                   @Field("ContactDepartment") String ContactDepartment, @Field("ContactDesignation") String ContactDesignation, @Field("ContactBirthDate") String ContactBirthDate,
                                                   @Field("ContactAnniDate") String ContactAnniDate, @Field("OpBalance") String OpBalance, @Field("CostEntry") String CostEntry,
                                                   @Field("TDSApplicable") String TDSApplicable, @Field("TDSNatureofPayment") String TDSNatureofPayment, @Field("TDSNatureofPaymentName") String TDSNatureofPaymentName,
                                                   @Field("TDSDeductible") String TDSDeductible, @Field("TDSDeducteeType") String TDSDeducteeType, @Field("TypeofDutyTax") String TypeofDutyTax,
                                                   @Field("defPriceListId") String defPriceListId, @Field("defPriceListName") String defPriceListName, @Field("defDiscountPer") String defDiscountPer,
                                                   @Field("DiscountTypeId") String DiscountTypeId, @Field("DiscountTypeName") String DiscountTypeName, @Field("AgentId") String AgentId,
                                                   @Field("AgentName") String AgentName, @Field("AgentCommType") String AgentCommType, @Field("AgentCommTypeName") String AgentCommTypeName,
                                                   @Field("AgentCommPER") String AgentCommPER, @Field("SalesExecutiveName") String SalesExecutiveName, @Field("SalesExecutiveInc") String SalesExecutiveInc,
                                                   @Field("SalesExecutiveIncName") String SalesExecutiveIncName, @Field("SalesExecutivePer") String SalesExecutivePer, @Field("SalesAreaId") String SalesAreaId,
                                                   @Field("SalesAreaName") String SalesAreaName, @Field("SalesRegionId") String SalesRegionId, @Field("SalesRegionName") String SalesRegionName,
                                                   @Field("SalesTerritoriesId") String SalesTerritoriesId, @Field("SalesTerritoriesName") String SalesTerritoriesName,
                                                   @Field("SalesChannelId") String SalesChannelId, @Field("SalesChannelName") String SalesChannelName, @Field("BuyerGroupId") String BuyerGroupId,
                                                   @Field("BuyerGroupName") String BuyerGroupName, @Field("BusinessAreaId") String BusinessAreaId, @Field("BusinessAreaName") String BusinessAreaName,
                                                   @Field("TransporterId") String TransporterId, @Field("TransporterName") String TransporterName, @Field("DeliveryInstruction") String DeliveryInstruction,
                                                   @Field("GSTRegistrationType") String GSTRegistrationType, @Field("GSTRegistrationTypeName") String GSTRegistrationTypeName,
                                                   @Field("Remarks") String Remarks, @Field("CustomerSince") String CustomerSince, @Field("ParentCustomerId") String ParentCustomerId,
                                                   @Field("ParentCustomerName") String ParentCustomerName, @Field("CostCentresRequired") String CostCentresRequired,
                                                   @Field("HasCSPAccess") String HasCSPAccess, @Field("CSPSalesOrderTypeId") String CSPSalesOrderTypeId, @Field("CSPSalesOrderTypeName") String CSPSalesOrderTypeName,
                                                   @Field("CSPUserId") String CSPUserId, @Field("CSPPassword") String CSPPassword, @Field("CSPTax1Id") String CSPTax1Id, @Field("CSPTax1Name") String CSPTax1Name
                                                   , @Field("CSPTax2Id") String CSPTax2Id, @Field("CSPTax2Name") String CSPTax2Name, @Field("CSPTax3Id") String CSPTax3Id, @Field("CSPTax3Name") String CSPTax3Name,
                                                   @Field("CSPTax4Id") String CSPTax4Id, @Field("CSPTax4Name") String CSPTax4Name, @Field("CSPTax5Id") String CSPTax5Id,
                                                   @Field("CSPTax5Name") String CSPTax5Name, @Field("CSPTax6Id") String CSPTax6Id, @Field("CSPTax6Name") String CSPTax6Name,
                                                   @Field("IsActive") String IsActive, @Field("Inactive") String Inactive, @Field("InactiveReason") String InactiveReason,
                                                   @Field("InactiveDate") String InactiveDate, @Field("CreatedBy") String CreatedBy, @Field("CreatedDate") String CreatedDate,
                                                   @Field("UpdatedBy") String UpdatedBy, @Field("UpdatedDate") String UpdatedDate, @Field("JSON_CreditLimitTrans") String JSON_CreditLimitTrans,
                                                   @Field("JSON_Account_LG") String JSON_Account_LG, @Field("JSON_CustomerProfileTrans") String JSON_CustomerProfileTrans,
                                                   @Field("JSON_CSPAllowdcProdGroup") String JSON_CSPAllowdcProdGroup, @Field("JSON_PaymentTermsTrans") String JSON_PaymentTermsTrans,
                                                   @Field("BankDetailsTrans") String BankDetailsTrans, @Field("PartnerTrans") String PartnerTrans, @Field("AccessToken") String AccessToken);

    /**
     * Lists the contacts of one CustomerId. UserId comes before UserTableId, as in
     * getCRMContactList.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAContact/ListCustomerContact")
    public Call<ContactPersonPojo> getCustomerContactList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                    @Field("UserTableId") String UserTableId, @Field("CustomerId") String CustomerId, @Field("Location") String Location, @Field("AccessToken") String AccessToken);

    /**
     * Pre-fills an invoice from order OrderId. The reply is InvoiceFillDefaultObjectPojo, the same
     * type invoiceFillDefaultObjectAPICall returns, so both starting points produce one kind of
     * object.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAInvoice/InvoiceFillFromOrder")
    public Call<InvoiceFillDefaultObjectPojo> invoiceFillFromOrderAPICall(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                             @Field("UserTableId") String UserTableId, @Field("Location") String Location, @Field("IsAdmin") String IsAdmin, @Field("OrderId") String OrderId
            , @Field("AccessToken") String AccessToken);

    /**
     * Requests an invoice default object for strAction with no order reference. The reply is
     * parsed into the same type as invoiceFillFromOrderAPICall.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAInvoice/InvoiceFillDefaultObject")
    public Call<InvoiceFillDefaultObjectPojo> invoiceFillDefaultObjectAPICall(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                             @Field("UserTableId") String UserTableId, @Field("Location") String Location, @Field("IsAdmin") String IsAdmin, @Field("strAction") String strAction
            , @Field("AccessToken") String AccessToken);

    /**
     * Fetches the partner data for Vendor_Customer_Id into SIPartnerDataPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAInvoice/CustomerPartnerData")
    public Call<SIPartnerDataPojo> getPartnerData(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                  @Field("Vendor_Customer_Id") String Vendor_Customer_Id, @Field("AccessToken") String AccessToken);

    /**
     * Gets the invoice defaults for ItemId, given the document date and type, the customer, the
     * IndianGST and StateId values and TaxTypeCode. All of them go as text, and the reply is
     * SIDefaultItemDetailPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAInvoice/DefaultItemDetails")
    public Call<SIDefaultItemDetailPojo> getDefaultItemDetailForSI(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                 @Field("ItemId") String ItemId, @Field("DocDate") String DocDate, @Field("DocTypeId") String DocTypeId,
                                                                   @Field("Vendor_Customer_Id") String Vendor_Customer_Id, @Field("MultipleDiscountReq") String MultipleDiscountReq, @Field("IndianGST") String IndianGST,
                                                                   @Field("StateId") String StateId, @Field("TaxTypeCode") String TaxTypeCode, @Field("AccessToken") String AccessToken);

    /**
     * The service version of getDefaultItemDetailForSI. It sends ServiceId, names the state key
     * TenantStateId instead of StateId, and adds FetchLastRate, FetchLastDiscount, TaxInclusive
     * and BillToId. It omits MultipleDiscountReq and parses into the same SIDefaultItemDetailPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAInvoice/DefaultServiceDetails")
    public Call<SIDefaultItemDetailPojo> getDefaultServiceDetailForSI(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                 @Field("ServiceId") String ServiceId, @Field("DocDate") String DocDate, @Field("DocTypeId") String DocTypeId,
                                                                   @Field("Vendor_Customer_Id") String Vendor_Customer_Id, @Field("IndianGST") String IndianGST, @Field("TenantStateId") String TenantStateId,
                                                                   @Field("TaxTypeCode") String TaxTypeCode, @Field("FetchLastRate") String FetchLastRate,@Field("FetchLastDiscount") String FetchLastDiscount,@Field("TaxInclusive") String TaxInclusive,
                                                                      @Field("BillToId") String BillToId,@Field("AccessToken") String AccessToken);

    /**
     * Gets the goods-issue defaults for ItemId, with no date, store or customer sent.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAGoodsIssue/GIDefaultItemDetails")
    public Call<GIDefaultItemDetailPojo> getDefaultItemDetailForGI(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                 @Field("ItemId") String ItemId,@Field("AccessToken") String AccessToken);

    /**
     * Sends TransactionName and Date to CheckBackDateEntry. The reply type,
     * CheckBillReferencePojo, is shared with checkExistanceRefName, checkBillReference,
     * checkCostCenterReference and getCreditDays, so each caller must read the fields its own
     * endpoint fills.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccountVoucher/CheckBackDateEntry")
    public Call<CheckBillReferencePojo> checkBackDateEntry(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                        @Field("UserTableId") String UserTableId, @Field("TransactionName") String TransactionName, @Field("Date") String Date,
                                                           @Field("AccessToken") String AccessToken);

    /**
     * Checks RefName for account AccId. RefName is percent-encoded in the body, so "INV/01" goes
     * out as RefName=INV%2F01 and the server receives the decoded text.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccountVoucher/CheckExistanceRefName")
    public Call<CheckBillReferencePojo> checkExistanceRefName(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                           @Field("UserTableId") String UserTableId, @Field("AccId") String AccId, @Field("RefName") String RefName,
                                                              @Field("AccessToken") String AccessToken);

    /**
     * Lists the item groups into ItemGroupPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAItem/ItemGroup")
    public Call<ItemGroupPojo> itemGroup(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                              @Field("AccessToken") String AccessToken);

    /**
     * Lists the batches of ItemId in StoreId as of DocDate. No UserId is sent.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFABatchNumber/BatchListByItemAndStore")
    public Call<BatchListPojo> getBatchList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("ItemId") String ItemId,
                                                 @Field("StoreId") String StoreId, @Field("DocDate") String DocDate,@Field("AccessToken") String AccessToken);

    /**
     * Lists the serial numbers of ItemId in StoreId. Unlike getBatchList, it sends no date.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFASerialNumber/SerialListByItemAndStore")
    public Call<SerialListPojo> getSerialList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("ItemId") String ItemId,
                                            @Field("StoreId") String StoreId,@Field("AccessToken") String AccessToken);

    /**
     * Loads one account, keyed by CustomerId, into ViewAccountPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccount/ViewAccount")
    public Call<ViewAccountPojo> viewAccount(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                                @Field("CustomerId") String CustomerId, @Field("AccessToken") String AccessToken);

    /**
     * Reads the settings of voucher type VTypeId into VoucherTypeDataByIdPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccountVoucher/VoucherTypeDataById")
    public Call<VoucherTypeDataByIdPojo> getVoucherTypeDataById(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                                @Field("UserTableId") String UserTableId, @Field("VTypeId") String VTypeId, @Field("AccessToken") String AccessToken);

    /**
     * Lists the account voucher types for the user into AccountVoucherTypePojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccountVoucher/AccountVoucherType")
    public Call<AccountVoucherTypePojo> getAccountVoucherType(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                              @Field("UserTableId") String UserTableId, @Field("AccessToken") String AccessToken);

    /**
     * Lists the modes of payment into PaymentModePojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccountVoucher/ModeOfPayment")
    public Call<PaymentModePojo> getPaymentMode(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                              @Field("UserTableId") String UserTableId, @Field("AccessToken") String AccessToken);

    /**
     * Lists the party banks into BankListPojo. postAccountVoucher later sends a PartyBank field as
     * plain text.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccountVoucher/PartyBankList")
    public Call<BankListPojo> getPartyBankList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                @Field("UserTableId") String UserTableId, @Field("AccessToken") String AccessToken);

    /**
     * Lists the reference names for account AccId in CurrencyId.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccountVoucher/ReferenceNameList")
    public Call<ReferenceNamePojo> getReferenceListPojo(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                 @Field("UserTableId") String UserTableId, @Field("AccId") String AccId, @Field("CurrencyId") String CurrencyId,
                                                        @Field("AccessToken") String AccessToken);

    /**
     * Requests a voucher number for VTypeId on VDate within YearKey, and returns it in
     * AccountVoucherNoPojo. postAccountVoucher takes a VNo field as text, which is filled by the
     * caller.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccountVoucher/GetAccountVoucherNo")
    public Call<AccountVoucherNoPojo> getAccountVoucherNo(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                        @Field("UserTableId") String UserTableId, @Field("YearKey") String YearKey,
                                                          @Field("VTypeId") String VTypeId, @Field("VDate") String VDate, @Field("AccessToken") String AccessToken);
                                                        
    /**
     * Sends AccId to CheckBillReference. The reply uses CheckBillReferencePojo, shared with the
     * other check calls.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccountVoucher/CheckBillReference")
    public Call<CheckBillReferencePojo> checkBillReference(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                          @Field("UserTableId") String UserTableId, @Field("AccId") String AccId, @Field("AccessToken") String AccessToken);

    /**
     * The same four ids plus AccId, posted to CheckCostCenterReference.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccountVoucher/CheckCostCenterReference")
    public Call<CheckBillReferencePojo> checkCostCenterReference(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                           @Field("UserTableId") String UserTableId, @Field("AccId") String AccId, @Field("AccessToken") String AccessToken);

    /**
     * Lists the vouchers for the voucher type code VTypeCode. This method takes the code, while
     * getVoucherTypeDataById takes the id.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccountVoucher/GetVoucherBasedOnVType")
    public Call<VoucherBasedOnVTypePojo> getVoucherBasedOnVType(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                                 @Field("UserTableId") String UserTableId, @Field("VTypeCode") String VTypeCode, @Field("AccessToken") String AccessToken);

    /**
     * Fetches the credit days for AccId. The reply comes back in CheckBillReferencePojo rather
     * than a type of its own.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccountVoucher/GetCreditDays")
    public Call<CheckBillReferencePojo> getCreditDays(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                                @Field("UserTableId") String UserTableId, @Field("AccId") String AccId, @Field("AccessToken") String AccessToken);

    /**
     * Lists the cost centres linked to AccId into CostCentreListByAccountPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccountVoucher/CostCentreListByAccountId")
    public Call<CostCentreListByAccountPojo> getCostCentreListByAccountId(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                              @Field("UserTableId") String UserTableId, @Field("AccId") String AccId, @Field("AccessToken") String AccessToken);

    /**
     * Lists the accounts for VTypeCode. RowNo and Filter are sent as given with it.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccountVoucher/GetAccountBasedOnVType")
    public Call<AccountBasedOnVTypePojo> getAccountBasedOnVType(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                                @Field("UserTableId") String UserTableId, @Field("RowNo") String RowNo,
                                                                @Field("VTypeCode") String VTypeCode,@Field("Filter") String Filter,@Field("AccessToken") String AccessToken);

    /**
     * Lists the stored voucher narrations into VoucherNarrationPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccountVoucher/VoucherNarrationList")
    public Call<VoucherNarrationPojo> getVoucherNarrationList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                               @Field("UserTableId") String UserTableId, @Field("AccessToken") String AccessToken);

    /**
     * Reads the cost centre references for Id and TransId into VoucherCostReferencePojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccountVoucher/SFAGetVoucherCostCenterReference")
    public Call<VoucherCostReferencePojo> getVoucherCostCenterReference(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                                        @Field("UserTableId") String UserTableId, @Field("Id") String Id, @Field("TransId") String TransId,
                                                                        @Field("AccessToken") String AccessToken);

    /**
     * Reads the bill references for the same Id and TransId pair that
     * getVoucherCostCenterReference takes, and parses them into AccountVoucherReferencePojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccountVoucher/SFAGetVoucherReference")
    public Call<AccountVoucherReferencePojo> getVoucherReference(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                                 @Field("UserTableId") String UserTableId, @Field("Id") String Id, @Field("TransId") String TransId,
                                                                 @Field("AccessToken") String AccessToken);

    /**
     * Finds the closing balance of AccId as of VDate, sending the FyFrom and FyTo bounds the
     * caller passes.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccountVoucher/FindAccClosingBalance")
    public Call<AccountClosingBalancePojo> findAccClosingBalance(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                       @Field("UserTableId") String UserTableId, @Field("AccId") String AccId, @Field("VDate") String VDate,
                                                                 @Field("FyFrom") String FyFrom, @Field("FyTo") String FyTo, @Field("AccessToken") String AccessToken);


    /**
     * Consolidated customer-wise item report for a date range, filtered by ItemName and
     * CustomerName rather than by ids. IsIncludeSR, IsIncludeBranchSales and TenantName go as
     * given.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAConsolidateReports/CONCustomerwiseItemDetails")
    public Call<CONCustomerwiseItemDetailsPojo> getCONCustomerwiseItemDetails(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                                   @Field("UserTableId") String UserTableId, @Field("Location") String Location,@Field("FromDate") String FromDate,@Field("ToDate") String ToDate, @Field("ItemName") String ItemName,
                                                                   @Field("CustomerName") String CustomerName, @Field("IsIncludeSR") String IsIncludeSR,@Field("IsIncludeBranchSales") String IsIncludeBranchSales,@Field("TenantName") String TenantName,
                                                                   @Field("OutputFormate") String OutputFormate,@Field("AccessToken") String AccessToken);

    /**
     * Consolidated branch-wise item sales. It takes GroupName where getCONCustomerwiseItemDetails
     * takes CustomerName, and otherwise matches it field for field.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAConsolidateReports/CONItemBranchwiseSales")
    public Call<CONItemBranchwiseSalesPojo> getCONItemBranchwiseSales(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                                              @Field("UserTableId") String UserTableId, @Field("Location") String Location,@Field("FromDate") String FromDate,@Field("ToDate") String ToDate, @Field("ItemName") String ItemName,
                                                                              @Field("GroupName") String GroupName, @Field("IsIncludeSR") String IsIncludeSR,@Field("IsIncludeBranchSales") String IsIncludeBranchSales,@Field("TenantName") String TenantName,
                                                                              @Field("OutputFormate") String OutputFormate,@Field("AccessToken") String AccessToken);

    /**
     * Same fields as getCONItemBranchwiseSales, posted to CONItemCustomerwiseSales and parsed into
     * CONItemCustomerwiseSalesPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAConsolidateReports/CONItemCustomerwiseSales")
    public Call<CONItemCustomerwiseSalesPojo> getCONItemCustomerwiseSales(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                                      @Field("UserTableId") String UserTableId, @Field("Location") String Location,@Field("FromDate") String FromDate,@Field("ToDate") String ToDate, @Field("ItemName") String ItemName,
                                                                      @Field("GroupName") String GroupName, @Field("IsIncludeSR") String IsIncludeSR,@Field("IsIncludeBranchSales") String IsIncludeBranchSales,@Field("TenantName") String TenantName,
                                                                      @Field("OutputFormate") String OutputFormate,@Field("AccessToken") String AccessToken);

    /**
     * Saves an account voucher. The header values, TotalCredit and TotalDebit go as
     * caller-formatted text, and three JSON strings carry the lines, the cost references and the
     * bill references. Nothing here checks that TotalCredit equals TotalDebit: for "500" and "500"
     * both strings are simply sent. strAction and ID pass through. The id key is spelled ID and
     * the type key VtypeId, unlike Id and VTypeId elsewhere.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccountVoucher/SFAPostAccountVoucher")
    public Call<SaveAccountVoucherPojo> postAccountVoucher(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                           @Field("UserTableId") String UserTableId, @Field("VDate") String VDate,@Field("VNo") String VNo,@Field("VTypeCode") String VTypeCode,
                                                           @Field("VTypeName") String VTypeName,@Field("VtypeId") String VtypeId,@Field("ChqNo") String ChqNo,@Field("ChqDate") String ChqDate,
                                                           @Field("CurrencyId") String CurrencyId,@Field("Drawees") String Drawees,@Field("ModeOfPaymentCode") String ModeOfPaymentCode,
                                                           @Field("PartyBank") String PartyBank,@Field("TotalCredit") String TotalCredit,@Field("TotalDebit") String TotalDebit,
                                                           @Field("TransData") String TransData,@Field("CostRefTransData") String CostRefTransData,@Field("RefTransData") String RefTransData,
                                                           @Field("ID") String ID,@Field("strAction") String strAction,@Field("MRemarks") String MRemarks,
                                                           @Field("FyFrom") String FyFrom, @Field("FyTo") String FyTo,@Field("YearKey") String YearKey,@Field("AccessToken") String AccessToken);


    /**
     * Loads one voucher by Id into AccountVoucherDetailPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccountVoucher/SFAViewAccountVoucher")
    public Call<AccountVoucherDetailPojo> viewAccountVoucher(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                        @Field("UserTableId") String UserTableId, @Field("Id") String Id,@Field("AccessToken") String AccessToken);

    /**
     * Pages the goods issues of ObjectType with the jt keys, Filters and SalesExecutiveId. No
     * IsAdmin is sent.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAGoodsIssue/ListGoodsIssue")
    public Call<GoodsIssueListPojo> goodsIssueListReport(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                                 @Field("UserId") String UserId, @Field("Location") String Location, @Field("ObjectType") String ObjectType,@Field("jtStartIndex") String jtStartIndex,
                                                                 @Field("jtPageSize") String jtPageSize, @Field("jtSorting") String jtSorting, @Field("Filters") String Filters,
                                                                 @Field("SalesExecutiveId") String SalesExecutiveId,@Field("AccessToken") String AccessToken);


    /**
     * Gets the issue rate of ItemId for unit UOM and quantity Qty on DocDate. Qty is text, so the
     * caller must format it, for example "2.5", before the call.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAGoodsIssue/GItemIssueRate")
    public Call<GIUnitWiseItemRatePojo> getUnitWiseItemRateForGI(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                                 @Field("ItemId") String ItemId, @Field("UOM") String UOM, @Field("Qty") String Qty,@Field("DocDate") String DocDate,
                                                                 @Field("AccessToken") String AccessToken);

    /**
     * Gets the invoice rate of ItemId in UnitId for the customer and document type on DocDate. The
     * unit key is UnitId here, but UOM in getUnitWiseItemRateForGI and getItemRateBasedOnUnit.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAInvoice/ItemRate")
    public Call<SIUnitWiseItemRatePojo> getUnitWiseItemRateForSI(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                                 @Field("ItemId") String ItemId, @Field("DocDate") String DocDate, @Field("DocTypeId") String DocTypeId,
                                                                 @Field("Vendor_Customer_Id") String Vendor_Customer_Id,@Field("UnitId") String UnitId,@Field("AccessToken") String AccessToken);


    /**
     * Creates a goods issue. The lines and the batch or serial picks go as two JSON strings, and
     * RoundOffAmount and TotalAmount are text computed by the caller. The customer, vendor, cost
     * centre, department, dispatch and return details go as plain fields. IsReturnable and
     * ReturnDate are sent side by side, and nothing here ties one to the other.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAGoodsIssue/CreateGI")
    public Call<CreateGIPojo> createGoodsIssue(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                               @Field("UserTableId") String UserTableId, @Field("Json_ItemTransData") String Json_ItemTransData,
                                               @Field("Json_BatchSerialTransData") String Json_BatchSerialTransData,@Field("YearKey") String YearKey,@Field("DocTypeId") String DocTypeId,
                                               @Field("PlantId") String PlantId,@Field("CurrencyId") String CurrencyId,
                                               @Field("BaseRate") String BaseRate,@Field("FCRate") String FCRate,@Field("DocDate") String DocDate,
                                               @Field("RoundOffAmount") String RoundOffAmount,@Field("TotalAmount") String TotalAmount,@Field("PeriodFrom") String PeriodFrom,
                                               @Field("GICustomerId") String GICustomerId,@Field("GIVendorId") String GIVendorId,@Field("CostCenterId") String CostCenterId,
                                               @Field("DepartmentId") String DepartmentId,@Field("StkRefNo") String StkRefNo,
                                               @Field("FyFrom") String FyFrom,@Field("FyTo") String FyTo,@Field("IsReturnable") String IsReturnable,
                                               @Field("DeliveryAddress") String DeliveryAddress,@Field("Remarks") String Remarks,@Field("GIResponsiblePerson") String GIResponsiblePerson,
                                               @Field("GIResponsiblePersonMobile") String GIResponsiblePersonMobile,@Field("DispatchDocNo") String DispatchDocNo,
                                               @Field("DispatchDate") String DispatchDate,@Field("VehicleNo") String VehicleNo,@Field("NoOfPack") String NoOfPack,
                                               @Field("Reference") String Reference,@Field("ReturnDate") String ReturnDate,@Field("SalesExecutiveId") String SalesExecutiveId,
                                               @Field("AccessToken") String AccessToken);

    /**
     * Creates a stock transfer request from FromPlantId and FromStoreId to ToPlantId and
     * ToStoreId, with the lines in JSON_StockTransferReqTrans. SendForApproval is passed through.
     * It returns CreateSTRPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAStockTransferRequest/CreateStockTransferReq")
    public Call<CreateSTRPojo> createSTR(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                               @Field("UserTableId") String UserTableId, @Field("YearKey") String YearKey, @Field("DocTypeId") String DocTypeId,
                                               @Field("CoCurrencyId") String CoCurrencyId, @Field("FromPlantId") String FromPlantId, @Field("FromStoreId") String FromStoreId,
                                               @Field("ToPlantId") String ToPlantId,@Field("ToStoreId") String ToStoreId,@Field("DeliveryDate") String DeliveryDate,
                                               @Field("DocDate") String DocDate,@Field("DepartmentId") String DepartmentId,@Field("Remarks") String Remarks,
                                               @Field("VesselName") String VesselName,@Field("VesselRefNo") String VesselRefNo,@Field("DORefNo") String DORefNo,
                                               @Field("SendForApproval") String SendForApproval,@Field("BaseRate") String BaseRate,@Field("FCRate") String FCRate,
                                               @Field("JSON_StockTransferReqTrans") String JSON_StockTransferReqTrans,@Field("AccessToken") String AccessToken);

    /**
     * Creates a sales invoice. The request holds JSON strings for item lines, voucher lines, batch
     * or serial picks, service lines, other deductions, advance adjustments and charges. It also
     * carries the bill-to, ship-to and payer ids, the transport and tax-form fields, the EXP and
     * IMP groups, the cash-customer fields, and SRReasonId with AgainstInvoiceId and
     * AgainstInvoiceNo. The totals are not recomputed here: for a sub total "1000" and TaxAmount
     * "180", the caller's own TotalAmount string is sent. One misplaced argument shifts every
     * later key.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAInvoice/CreateInvoice")
    public Call<CreateGIPojo> createSalesInvoice(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                 @Field("UserTableId") String UserTableId, @Field("MultipleDiscountReq") String MultipleDiscountReq,
                                                 @Field("YearKey") String YearKey,@Field("InvTypeCode") String InvTypeCode,@Field("DocTypeId") String DocTypeId,
                                                 @Field("LogInventoryDocTypeId") String LogInventoryDocTypeId,@Field("Vendor_Customer_Id") String Vendor_Customer_Id,
                                                 @Field("PlantId") String PlantId,@Field("StoreId") String StoreId,@Field("BusinessAreaId") String BusinessAreaId,
                                                 @Field("CurrencyId") String CurrencyId,@Field("BaseRate") String BaseRate,@Field("FCRate") String FCRate,
                                                 @Field("DocDate") String DocDate,@Field("SubTotal") String SubTotal,@Field("OtherAmount") String OtherAmount,
                                                 @Field("RoundOffAmount") String RoundOffAmount,@Field("TotalAmount") String TotalAmount,@Field("CostCenterId") String CostCenterId,
                                                 @Field("PeriodFrom") String PeriodFrom,@Field("FyFrom") String FyFrom,@Field("FyTo") String FyTo,
                                                 @Field("IVTransData") String IVTransData,@Field("VoucherTransData") String VoucherTransData,@Field("Json_BatchSerialTransData") String Json_BatchSerialTransData,
                                                 @Field("IVServiceTransData") String IVServiceTransData,@Field("IVOtherDeductionData") String IVOtherDeductionData,
                                                 @Field("AdvAdjTransData") String AdvAdjTransData,@Field("IVSChargesTrans") String IVSChargesTrans,@Field("BillToId") String BillToId,
                                                 @Field("ShipToId") String ShipToId,@Field("PayerId") String PayerId,@Field("DeliveryAddress") String DeliveryAddress,
                                                 @Field("Destination") String Destination,@Field("AgentId") String AgentId,@Field("LRNo") String LRNo,
                                                 @Field("LRDate") String LRDate,@Field("TransporterId") String TransporterId,@Field("TransportModeId") String TransportModeId,
                                                 @Field("VehicleNo") String VehicleNo,@Field("NoOfPack") String NoOfPack,@Field("OtherReference") String OtherReference,
                                                 @Field("TaxFormsTypesId") String TaxFormsTypesId,@Field("TaxFormNo") String TaxFormNo,@Field("TaxFormDate") String TaxFormDate,
                                                 @Field("DeliveryInstruction") String DeliveryInstruction,@Field("PaymentTermsId") String PaymentTermsId,
                                                 @Field("InsurancePolicyId") String InsurancePolicyId,@Field("PONo") String PONo,@Field("PODate") String PODate,
                                                 @Field("DueDate") String DueDate,@Field("ExciseInvoiceNo") String ExciseInvoiceNo,@Field("PermitNo") String PermitNo,
                                                 @Field("GrossWeight") String GrossWeight,@Field("NetWeight") String NetWeight,@Field("SalesmanId") String SalesmanId,
                                                 @Field("SalesChannelId") String SalesChannelId,@Field("SalesDivisionId") String SalesDivisionId,@Field("SalesAreaId") String SalesAreaId,
                                                 @Field("SalesRegionId") String SalesRegionId,@Field("SalesTerritoryId") String SalesTerritoryId,@Field("EXPIsExportInvoice") String EXPIsExportInvoice,
                                                 @Field("EXPPortCode") String EXPPortCode,@Field("EXPARE1") String EXPARE1,@Field("EXPShippingBillNo") String EXPShippingBillNo,
                                                 @Field("EXPShippingBillDate") String EXPShippingBillDate,@Field("EXPExportType") String EXPExportType,@Field("TaxAmount") String TaxAmount,
                                                 @Field("Cash_CustomerVendor_Name") String Cash_CustomerVendor_Name,@Field("Cash_CustomerVendor_Phone") String Cash_CustomerVendor_Phone,
                                                 @Field("Cash_CustomerVendor_PAN") String Cash_CustomerVendor_PAN,@Field("Cash_CustomerVendor_Adhar") String Cash_CustomerVendor_Adhar,
                                                 @Field("Cash_CustomerVendor_GSTIN") String Cash_CustomerVendor_GSTIN,@Field("IMPName") String IMPName,@Field("IMPAddress") String IMPAddress,
                                                 @Field("IMPImporterExporterCode") String IMPImporterExporterCode,@Field("IMPExciseRegNo") String IMPExciseRegNo,@Field("IMPRange") String IMPRange,
                                                 @Field("IMPDivision") String IMPDivision,@Field("IMPInvoiceNo") String IMPInvoiceNo,@Field("IMPInvoiceDate") String IMPInvoiceDate,
                                                 @Field("SRReasonId") String SRReasonId,@Field("AgainstInvoiceId") String AgainstInvoiceId,@Field("AgainstInvoiceNo") String AgainstInvoiceNo,
                                                 @Field("Remarks") String Remarks,@Field("ConvertFrom") String ConvertFrom,@Field("ConvertFromId") String ConvertFromId,
                                                 @Field("SubscriptionFromDate") String SubscriptionFromDate, @Field("SubscriptionToDate") String SubscriptionToDate,  @Field("AccessToken") String AccessToken);


    /**
     * Pages the invoices of InvTypeCode. Its field set and order are the same as
     * paymentReceiptListReport; only the path differs, so both requests can be built from one
     * argument list.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAInvoice/ListInvoice")
    public Call<ListInvoicePojo> salesInvoiceListReport(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                     @Field("UserId") String UserId, @Field("Location") String Location, @Field("InvTypeCode") String InvTypeCode,@Field("jtStartIndex") String jtStartIndex,
                                                        @Field("jtPageSize") String jtPageSize, @Field("jtSorting") String jtSorting, @Field("Filters") String Filters,
                                                        @Field("YearKey") String YearKey,@Field("SalesExecutiveId") String SalesExecutiveId,
                                                        @Field("IsAdmin") String IsAdmin,@Field("TransactionCode") String TransactionCode, @Field("AccessToken") String AccessToken, @Field("OnlyShowAssignedCustomer") String OnlyShowAssignedCustomer);

    /**
     * Loads invoice Id with its InvTypeCode into SalesInvoiceReportDetailPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAInvoice/ViewInvoice")
    public Call<SalesInvoiceReportDetailPojo> getSalesInvoiceReportDetail(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                                        @Field("UserId") String UserId, @Field("Id") String Id, @Field("InvTypeCode") String InvTypeCode,@Field("AccessToken") String AccessToken);

  /**
   * Loads goods issue Id into GoodsIssueReportDetailPojo, sending CoCurrencyId with it.
   */
  @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAGoodsIssue/ViewGoodsIssue")
    public Call<GoodsIssueReportDetailPojo> getGoodsIssueReportDetail(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                                          @Field("UserId") String UserId, @Field("Id") String Id, @Field("CoCurrencyId") String CoCurrencyId,@Field("AccessToken") String AccessToken);

    /**
     * Loads the customer details for CustomerId within the FyFrom and FyTo bounds. UserId comes
     * before CustomerId and UserTableId after it, an order that differs from most calls.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccount/CustomerDetails")
    public Call<CustomerDetailPojo> customerDetail(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                    @Field("CustomerId") String CustomerId, @Field("UserTableId") String UserTableId,@Field("IsAdmin") String IsAdmin,
                                                    @Field("FyFrom") String FyFrom, @Field("FyTo") String FyTo,@Field("AccessToken") String AccessToken);

    /**
     * Lists the units of measure into UnitListPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAMasterList/Unit")
    public Call<UnitListPojo> getUnitMasterList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                   @Field("AccessToken") String AccessToken);

    /**
     * Fetches the price details for ItemId. It sends UserTableId but no UserId.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAItem/ItemListDetails")
    public Call<PriceDetailsPojo> priceDetails(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId, @Field("ItemId") String ItemId,
                                                @Field("AccessToken") String AccessToken);

    /**
     * Re-prices ItemId for a chosen UOM on an order and reuses DefaultItemDetailPojo from
     * getDefaultItemDetail. It sends no UserId, FetchLastDiscount or MultipleDiscountReq, all of
     * which getDefaultItemDetail sends.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFASO/GetItemRate")
    public Call<DefaultItemDetailPojo> getItemRateBasedOnUnit(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("ItemId") String ItemId, @Field("UOM") String UOM
            , @Field("SODate") String SODate, @Field("SOType") String SOType, @Field("CustomerId") String CustomerId, @Field("FetchLastRate") String FetchLastRate,
                                                              @Field("TaxInclusive") String TaxInclusive,@Field("AccessToken") String AccessToken);

    /**
     * Requests the scheme data for ItemId and CustomerId at quantity Qty in UOM on DocDate. Qty is
     * text formatted by the caller.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAMasterList/SchemeData")
    public Call<SchemePojo> schemeList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId, @Field("ItemId") String ItemId,
                                       @Field("CustomerId") String CustomerId, @Field("UOM") String UOM, @Field("Qty") String Qty, @Field("DocDate") String DocDate,
                                       @Field("AccessToken") String AccessToken);



  /**
   * Item-wise month-wise sales for a date range, with optional customer, item, group, product
   * group, brand, unit, executive, region and territory filters. Both, Amount and Quantity are
   * separate flags sent as given, together with SummaryDetail and CoCurrencyDecimalPlaces.
   */
  @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFASalesReports/rptItemWiseMonthWiseSales")
    public Call<ItemWiseMonthWiseSalesPojo> getItemWiseMonthWiseSales(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId, @Field("IsAdmin") String IsAdmin, @Field("UserId") String UserId, @Field("FromDate") String FromDate
          , @Field("ToDate") String ToDate, @Field("CustId") String CustId, @Field("ItemId") String ItemId, @Field("ItemGroupId") String ItemGroupId,
                                                                @Field("ProductGroupId") String ProductGroupId,@Field("BrandId") String BrandId,@Field("UnitId") String UnitId, @Field("Both") String Both
          , @Field("Amount") String Amount, @Field("Quantity") String Quantity, @Field("SalesExeId") String SalesExeId, @Field("SalesRegionId") String SalesRegionId, @Field("SalesTerritory_Id") String SalesTerritory_Id,
                                                                @Field("CoCurrencyDecimalPlaces") String CoCurrencyDecimalPlaces,@Field("IsIncludeBranchSales") String IsIncludeBranchSales,@Field("IsIncludeSR") String IsIncludeSR, @Field("SummaryDetail") String SummaryDetail,
                                                                @Field("OutputFormate") String OutputFormate,@Field("AccessToken") String AccessToken);

    /**
     * Region, customer and product-group sales report. rptType goes as given, along with the zone,
     * region, territory, group, item and customer filters and the two include flags.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFASalesReports/rptRegionCustomerProductGroupWiseSales")
    public Call<RegionCustomerProductGroupWiseSalesPojo> regionCustomerProductGroupWiseSales(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId, @Field("UserId") String UserId, @Field("Location") String Location, @Field("FromDate") String FromDate
              , @Field("ToDate") String ToDate, @Field("DocTypeId") String DocTypeId, @Field("AccGroupId") String AccGroupId,
                                                                         @Field("SalesZoneId") String SalesZoneId,@Field("SalesRegionId") String SalesRegionId,@Field("SalesTerritoryId") String SalesTerritoryId, @Field("ItemGroupId") String ItemGroupId,
              @Field("ProductGroupId") String ProductGroupId, @Field("ItemId") String ItemId, @Field("Vendor_Customer_Id") String Vendor_Customer_Id, @Field("IsIncludeSR") String IsIncludeSR,
                                                                         @Field("IsIncludeBranchSales") String IsIncludeBranchSales,@Field("rptType") String rptType,@Field("CoCurrencyDecimalPlaces") String CoCurrencyDecimalPlaces,
                                                                         @Field("OutputFormate") String OutputFormate,@Field("AccessToken") String AccessToken);

    /**
     * Pending sales-order report with an order-date range and a delivery-date range. SalesExeIds
     * is plural, so one string holds all the chosen executive ids. IncludeUnapproved passes
     * through.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFASalesReports/rptPendingSO")
    public Call<PendningSOListPojo> getPendingSOList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                     @Field("IsAdmin") String IsAdmin, @Field("UserId") String UserId, @Field("OrderTypeCode") String OrderTypeCode,
                                                     @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("DelFromDate") String DelFromDate,
                                                     @Field("DelToDate") String DelToDate, @Field("Vendor_Customer_Id") String Vendor_Customer_Id, @Field("ItemId") String ItemId,
                                                     @Field("ItemGroupId") String ItemGroupId, @Field("OrderTypeId") String OrderTypeId, @Field("PlantId") String PlantId,
                                                     @Field("IncludeUnapproved") String IncludeUnapproved, @Field("TransactionCode") String TransactionCode,
                                                     @Field("SalesExeIds") String SalesExeIds, @Field("SalesAreaId") String SalesAreaId, @Field("SalesRegionId") String SalesRegionId,
                                                     @Field("SalesTerritoriesId") String SalesTerritoriesId, @Field("OutputFormate") String OutputFormate,
                                                     @Field("AccessToken") String AccessToken);

    /**
     * Customer-wise sales for a date range and plant. ShowValueGSTIN and ShowValueTinORVat are
     * sent as text, and OnlyShowAssignedCustomer comes before AccessToken here.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFASalesReports/CustomerWiseSales")
    public Call<CustomerWiseSalesPojo> customerWiseSales(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                         @Field("IsSalesExecutive") String IsSalesExecutive, @Field("IsAdmin") String IsAdmin, @Field("UserId") String UserId,
                                                         @Field("Location") String Location, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate,
                                                         @Field("PlantId") String PlantId, @Field("ShowValueGSTIN") String ShowValueGSTIN, @Field("ShowValueTinORVat") String ShowValueTinORVat,
                                                         @Field("OutputFormate") String OutputFormate, @Field("OnlyShowAssignedCustomer") String OnlyShowAssignedCustomer,
                                                         @Field("AccessToken") String AccessToken);

    /**
     * Item-wise sales with unit, brand, item group and product group filters. ShowQtyTotal and
     * IsIncludeSR pass through, and TenantName follows TenantId.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFASalesReports/ItemWiseSales")
    public Call<ItemWiseSalesPojo> itemWiseSales(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("TenantName") String TenantName,
                                                 @Field("UserTableId") String UserTableId, @Field("IsSalesExecutive") String IsSalesExecutive, @Field("IsAdmin") String IsAdmin,
                                                 @Field("UserId") String UserId, @Field("Location") String Location, @Field("FromDate") String FromDate,
                                                 @Field("ToDate") String ToDate, @Field("PlantId") String PlantId, @Field("UnitId") String UnitId,
                                                 @Field("BrandId") String BrandId, @Field("ItemGroupId") String ItemGroupId, @Field("ProductGroupId") String ProductGroupId,
                                                 @Field("ShowQtyTotal") String ShowQtyTotal, @Field("IsIncludeSR") String IsIncludeSR, @Field("OutputFormate") String OutputFormate,
                                                 @Field("OnlyShowAssignedCustomer") String OnlyShowAssignedCustomer, @Field("AccessToken") String AccessToken);

    /**
     * Territory-wise sales filtered by customer, product group, region and territory. UserId comes
     * before IsSalesExecutive here.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFASalesReports/TerritoryWiseSales")
    public Call<TerritoryWiseSalesPojo> getTerritoryWiseSalesReport(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("TenantName") String TenantName,
                                                                    @Field("UserTableId") String UserTableId, @Field("UserId") String UserId, @Field("IsSalesExecutive") String IsSalesExecutive,
                                                                    @Field("IsAdmin") String IsAdmin, @Field("Location") String Location, @Field("FromDate") String FromDate,
                                                                    @Field("ToDate") String ToDate, @Field("Vendor_Customer_Id") String Vendor_Customer_Id,
                                                                    @Field("ProductGroupId") String ProductGroupId, @Field("SalesRegionId") String SalesRegionId,
                                                                    @Field("SalesTerritoryId") String SalesTerritoryId, @Field("OutputFormate") String OutputFormate,
                                                                    @Field("AccessToken") String AccessToken);


    /**
     * Lists the product groups into ProductGroupListPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAMasterList/ProductGroup")
    public Call<ProductGroupListPojo> productGroupList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                        @Field("AccessToken") String AccessToken);

    /**
     * Lists the brands into BrandListPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAMasterList/Brand")
    public Call<BrandListPojo> brandList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                        @Field("AccessToken") String AccessToken);

    /**
     * Lists the sales areas, sending only enterprise, tenant and token. It is the smallest request
     * under the ZIPSFA prefix.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAMasterList/SalesAreaList")
    public Call<SalesAreaListPojo> salesAreaList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("AccessToken") String AccessToken);

    /**
     * Lists the sales regions for SalesAreaId.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAMasterList/SalesRegionList")
    public Call<SalesRegionListPojo> salesRegionList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("SalesAreaId") String SalesAreaId,
                                                     @Field("AccessToken") String AccessToken);

    /**
     * Lists the sales territories for SalesRegionId.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAMasterList/SalesTerritoryList")
    public Call<SalesTerritoryListPojo> salesTerritoryList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("SalesRegionId") String SalesRegionId,
                                                           @Field("AccessToken") String AccessToken);

    /**
     * Lists the sales executives for the user and location.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAMasterList/SalesExecutiveList")
    public Call<SalesExecutiveListPojo> salesExecutiveList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                           @Field("UserTableId") String UserTableId, @Field("Location") String Location, @Field("AccessToken") String AccessToken);

    /**
     * Lists the vendors for the user and location into VendorListPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccount/VendorList")
    public Call<VendorListPojo> getVendorList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                              @Field("UserTableId") String UserTableId, @Field("Location") String Location, @Field("AccessToken") String AccessToken);

    /**
     * Lists the transporters. UserTableId comes before UserId here.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccount/TransporterList")
    public Call<TransporterListPojo> getTransporterList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                              @Field("UserId") String UserId,  @Field("AccessToken") String AccessToken);

    /**
     * Loads stock transfer request Id into ViewSTRDetailsPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAStockTransferRequest/ViewSTR")
    public Call<ViewSTRDetailsPojo> viewSTRDetails(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                   @Field("Id") String Id, @Field("AccessToken") String AccessToken);

    /**
     * Sales register summary. The customer key is spelled Customerd and is sent that way. Renaming
     * the Java parameter changes nothing on the wire, but editing the annotation string changes
     * the key the server receives.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFASalesReports/rptSalesRegisterData")
    public Call<SalesRegisterReportPojo> getSalesRegister(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("TenantName") String TenantName,
                                             @Field("UserId") String UserId,  @Field("UserTableId") String UserTableId,  @Field("IsSalesExecutive") String IsSalesExecutive,
                                                          @Field("IsAdmin") String IsAdmin, @Field("Location") String Location, @Field("FromDate") String FromDate
            , @Field("ToDate") String ToDate, @Field("PlantId") String PlantId, @Field("StoreId") String StoreId, @Field("DocTypeId") String DocTypeId,
                                                          @Field("Customerd") String Customerd, @Field("ItemGroupId") String ItemGroupId,@Field("ItemId") String ItemId,
                                                          @Field("ShowRemarks") String ShowRemarks, @Field("ShowQtyTotal") String ShowQtyTotal,@Field("IsShowDescription") String IsShowDescription,
                                                          @Field("OutputFormate") String OutputFormate,@Field("AccessToken") String AccessToken);

  /**
   * Goods issue register filtered by date, document type, customer, states, cities, department,
   * item group, item and sales executive. Show flags cover the responsible person, customer,
   * vendor, cost centre, description, reference and batch. The reply is parsed into
   * SalesRegisterReportPojo, the same type getSalesRegister uses.
   */
  @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAInventoryReports/GoodsIssueRegister")
    public Call<SalesRegisterReportPojo> getGoodsIssueRegister(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("TenantName") String TenantName,
                                                          @Field("UserId") String UserId,  @Field("UserTableId") String UserTableId,@Field("Location") String Location,
                                                               @Field("FromDate") String FromDate, @Field("ToDate") String ToDate,@Field("DocTypeId") String DocTypeId,
                                                               @Field("CustomerId") String CustomerId, @Field("StateIds") String StateIds, @Field("CityIds") String CityIds,
                                                               @Field("DepartmentId") String DepartmentId,@Field("ItemGroupId") String ItemGroupId,@Field("ItemId") String ItemId,
                                                               @Field("ShowResposiblePerson") String ShowResposiblePerson, @Field("ShowResposiblePersonMobile") String ShowResposiblePersonMobile,
                                                               @Field("SalesExecutiveId") String SalesExecutiveId,  @Field("IsAdmin") String IsAdmin,@Field("IsSalesExecutive") String IsSalesExecutive,
                                                               @Field("OnlyShowAssignedCustomer") String OnlyShowAssignedCustomer, @Field("IsShowCustomer") String IsShowCustomer,@Field("IsShowVendor") String IsShowVendor,
                                                               @Field("IsShowCostCenter") String IsShowCostCenter, @Field("IsShowDescription") String IsShowDescription,@Field("IsShowReferenceNo") String IsShowReferenceNo,
                                                               @Field("ShowBatchNo") String ShowBatchNo, @Field("CoCurrencyDecimalPlaces") String CoCurrencyDecimalPlaces,@Field("OutputFormate") String OutputFormate,
                                                               @Field("AccessToken") String AccessToken);

    /**
     * Same field list as getSalesRegister, posted to rptSalesRegisterDataDetails and parsed into
     * SalesRegisterDetailsPojo. Both requests can be built from one set of arguments.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFASalesReports/rptSalesRegisterDataDetails")
    public Call<SalesRegisterDetailsPojo> getSalesRegisterDetail(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("TenantName") String TenantName,
                                                          @Field("UserId") String UserId,  @Field("UserTableId") String UserTableId,  @Field("IsSalesExecutive") String IsSalesExecutive,
                                                          @Field("IsAdmin") String IsAdmin, @Field("Location") String Location, @Field("FromDate") String FromDate
            , @Field("ToDate") String ToDate, @Field("PlantId") String PlantId, @Field("StoreId") String StoreId, @Field("DocTypeId") String DocTypeId,
                                                          @Field("Customerd") String Customerd, @Field("ItemGroupId") String ItemGroupId,@Field("ItemId") String ItemId,
                                                          @Field("ShowRemarks") String ShowRemarks, @Field("ShowQtyTotal") String ShowQtyTotal,@Field("IsShowDescription") String IsShowDescription,
                                                          @Field("OutputFormate") String OutputFormate,@Field("AccessToken") String AccessToken);


    /**
     * Customer outstanding report as of Date for BillType and ReportType within the year bounds,
     * with an optional agent and business area.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccountReports/CustomerOutstanding")
    public Call<CustomerOutStandingPojo> customerOutStanding(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId,
                                                             @Field("TenantName") String TenantName, @Field("UserTableId") String UserTableId,
                                                             @Field("UserId") String UserId, @Field("CustomerId") String CustomerId,
                                                             @Field("AgentId") String AgentId,@Field("IsAdmin") String IsAdmin,
                                                             @Field("Date") String Date, @Field("BillType") String BillType,
                                                             @Field("ReportType") String ReportType,@Field("FyFrom") String FyFrom, @Field("FyTo") String FyTo,
                                                             @Field("BusinessAreaId") String BusinessAreaId,@Field("OutputFormate") String OutputFormate,
                                                             @Field("Location") String Location,@Field("AccessToken") String AccessToken);


    /**
     * Bill-wise ledger of AccountId as of Date. BillDaysFrom, BillDaysTo, DaysCalculation and
     * DontShowZeroBalance pass through as text.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccountReports/BillWiseLedger")
    public Call<BillWiseLedgerPojo> billWiseLedger(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId,
                                                   @Field("TenantName") String TenantName, @Field("UserTableId") String UserTableId,
                                                   @Field("UserId") String UserId, @Field("AccountId") String AccountId, @Field("Date") String Date,
                                                   @Field("DontShowZeroBalance") String DontShowZeroBalance,@Field("BillType") String BillType,@Field("BillDaysFrom") String BillDaysFrom,
                                                   @Field("BillDaysTo") String BillDaysTo,@Field("DaysCalculation") String DaysCalculation,@Field("OutputFormate") String OutputFormate,
                                                   @Field("Location") String Location,@Field("AccessToken") String AccessToken);

    /**
     * Group summary between FromDate and ToDate for GroupId, sending GroupName as well.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccountReports/GroupSummary")
    public Call<GroupSummaryPojo> groupSummary(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId,
                                               @Field("TenantName") String TenantName, @Field("UserTableId") String UserTableId,
                                               @Field("UserId") String UserId, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate,
                                               @Field("GroupId") String GroupId, @Field("GroupName") String GroupName, @Field("IsAdmin") String IsAdmin,
                                               @Field("FyFrom") String FyFrom, @Field("FyTo") String FyTo, @Field("ReportType") String ReportType,
                                               @Field("OutputFormate") String OutputFormate, @Field("AccessToken") String AccessToken);

    /**
     * Ledger of AccountId between two dates, with six Show flags and the currency symbol sent as
     * given.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccountReports/LedgerReport")
    public Call<LedgerReportPojo> ledgerReport(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId,
                                               @Field("TenantName") String TenantName, @Field("UserTableId") String UserTableId,
                                               @Field("UserId") String UserId, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate,
                                               @Field("AccountId") String AccountId, @Field("AccountName") String AccountName, @Field("IsAdmin") String IsAdmin,
                                               @Field("ShowBankReco") String ShowBankReco, @Field("ShowBalance") String ShowBalance, @Field("ShowNarration") String ShowNarration,
                                               @Field("ShowCondensed") String ShowCondensed, @Field("ShowLineLevelNarration") String ShowLineLevelNarration,
                                               @Field("ShowBillRef") String ShowBillRef, @Field("CoCurrencySymbol") String CoCurrencySymbol,
                                               @Field("OutputFormate") String OutputFormate, @Field("AccessToken") String AccessToken);

    /**
     * Receivable age analysis as of Date. Agetype, DaysCalculation and CrDrType go as given, with
     * optional customer, account group and territory ids.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccountReports/OutstandingReceivableAgeAnalysis")
    public Call<OutstandingReceivableAgeAnalysisPojo> outstandingReceivableAgeAnalysis(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId,
                                                                                       @Field("TenantName") String TenantName, @Field("UserTableId") String UserTableId,
                                                                                       @Field("UserId") String UserId, @Field("Date") String Date,
                                                                                       @Field("Customer_Vendor_Id") String Customer_Vendor_Id, @Field("Agetype") String Agetype,
                                                                                       @Field("DaysCalculation") String DaysCalculation, @Field("CrDrType") String CrDrType,
                                                                                       @Field("AccountGroupId") String AccountGroupId, @Field("SalesTerritory_Id") String SalesTerritory_Id,
                                                                                       @Field("FyFrom") String FyFrom, @Field("FyTo") String FyTo, @Field("ReportType") String ReportType,
                                                                                       @Field("OutputFormate") String OutputFormate, @Field("AccessToken") String AccessToken);

    /**
     * Outstanding by sales executive and age as of Date. It shares Agetype, DaysCalculation,
     * CrDrType and AccountGroupId with outstandingReceivableAgeAnalysis and adds OutstandingType.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccountReports/SalesExecutiveAgeWiseAnalysis")
    public Call<SalesExecutiveOutstandingAgeWisePojo> salesExecutiveAgeWiseAnalysis(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId,
                                                                                    @Field("TenantName") String TenantName, @Field("UserTableId") String UserTableId,
                                                                                    @Field("UserId") String UserId, @Field("Date") String Date, @Field("Agetype") String Agetype,
                                                                                    @Field("DaysCalculation") String DaysCalculation, @Field("CrDrType") String CrDrType,
                                                                                    @Field("AccountGroupId") String AccountGroupId, @Field("FyFrom") String FyFrom, @Field("FyTo") String FyTo,
                                                                                    @Field("OutstandingType") String OutstandingType, @Field("OutputFormate") String OutputFormate,
                                                                                    @Field("AccessToken") String AccessToken);

    /**
     * Closing stock as of the date in the key ASOnDate. OrderBy and calcGroupTotal pass through.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAInventoryReports/ClosingStock")
    public Call<ClosingStockPojo> closingStock(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId,
                                               @Field("TenantName") String TenantName, @Field("UserTableId") String UserTableId,
                                               @Field("UserId") String UserId, @Field("ASOnDate") String ASOnDate, @Field("ShowValue") String ShowValue,
                                               @Field("ItemGroupId") String ItemGroupId, @Field("OrderBy") String OrderBy, @Field("calcGroupTotal") String calcGroupTotal,
                                               @Field("OutputFormate") String OutputFormate, @Field("Location") String Location, @Field("AccessToken") String AccessToken);

    /**
     * Stock ledger of ItemId between two dates. IsShowRateAmt passes through.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAInventoryReports/StockLedger")
    public Call<StockLedgerPojo> stockLedger(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId,
                                             @Field("TenantName") String TenantName, @Field("UserTableId") String UserTableId,
                                             @Field("UserId") String UserId, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate,
                                             @Field("ItemId") String ItemId, @Field("IsShowRateAmt") String IsShowRateAmt, @Field("OutputFormate") String OutputFormate,
                                             @Field("Location") String Location, @Field("AccessToken") String AccessToken);

    /**
     * Stock summary for a date range and item group, with the DontShowZeroBalance, calcGroupTotal
     * and ShowValue flags.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAInventoryReports/StockSummary")
    public Call<StockSummaryPojo> stockSummary(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId,
                                               @Field("TenantName") String TenantName, @Field("UserTableId") String UserTableId,
                                               @Field("UserId") String UserId, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate,
                                               @Field("DontShowZeroBalance") String DontShowZeroBalance, @Field("ItemGroupId") String ItemGroupId,
                                               @Field("calcGroupTotal") String calcGroupTotal, @Field("ShowValue") String ShowValue,
                                               @Field("OutputFormate") String OutputFormate, @Field("Location") String Location, @Field("AccessToken") String AccessToken);

    /**
     * Store-wise stock ledger of ItemId in StoreId. UserId comes before UserTableId here.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAInventoryReports/StoreWiseStockLedger")
    public Call<StoreWiseStockLedgerPojo> storeWiseStockLedger(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId,
                                                               @Field("TenantName") String TenantName, @Field("UserId") String UserId,
                                                               @Field("UserTableId") String UserTableId, @Field("Location") String Location,
                                                               @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("StoreId") String StoreId,
                                                               @Field("ItemId") String ItemId, @Field("OutputFormate") String OutputFormate, @Field("AccessToken") String AccessToken);

    /**
     * Store-wise stock summary. Its value flag is named ShowValuationAmt, not the ShowValue key
     * that stockSummary uses.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAInventoryReports/StoreWiseStockSummary")
    public Call<StoreWiseStockSummaryPojo> storeWiseStockSummary(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId,
                                                                 @Field("TenantName") String TenantName, @Field("UserId") String UserId,
                                                                 @Field("UserTableId") String UserTableId, @Field("Location") String Location,
                                                                 @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("StoreId") String StoreId,
                                                                 @Field("ItemGroupId") String ItemGroupId, @Field("DontShowZeroBalance") String DontShowZeroBalance,
                                                                 @Field("calcGroupTotal") String calcGroupTotal, @Field("ShowValuationAmt") String ShowValuationAmt,
                                                                 @Field("OutputFormate") String OutputFormate, @Field("AccessToken") String AccessToken);

    /**
     * Lists the general ledgers for the user and location.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccount/GeneralLedgerList")
    public Call<GeneralLedgersPojo> generalLedgerList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserId") String UserId,
                                                      @Field("UserTableId") String UserTableId,@Field("Location") String Location,@Field("AccessToken") String AccessToken);

    /**
     * Batch-wise stock with sales price as of Date for ItemId. Its format key is OutputFormat,
     * while every other report here uses OutputFormate, so code that fills OutputFormate by name
     * does not reach this call.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFArptBatchWiseStockWithSalesPrice/rptBatchWiseStockWithSalesPrice")
    public Call<BatchWiseStockWithSalesPricePojo> getBatchWiseStockWithSalesPriceReport(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId,
                                                                                        @Field("TenantName") String TenantName, @Field("UserId") String UserId,
                                                                                        @Field("UserTableId") String UserTableId, @Field("Date") String Date,
                                                                                        @Field("ItemId") String ItemId, @Field("OutputFormat") String OutputFormat,
                                                                                        @Field("AccessToken") String AccessToken);

    /**
     * Requests the tenant and branch list for UserId into TenantAndBranchListPojo.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAMasterList/TenantAndBranchList")
    public Call<TenantAndBranchListPojo> getTenantAndBranchList(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId,
                                                             @Field("UserId") String UserId, @Field("AccessToken") String AccessToken);



    /**
     * Lists the account groups of AccountType. Unlike allAccountGroupList it takes AccountType and
     * no Location.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccount/AccountGroup")
    public Call<AccountGroupListPojo> accountGroupList(@Field("EnterpriseId") String EnterpriseId,
                                                       @Field("TenantId") String TenantId,
                                                       @Field("AccountType") String AccountType,
                                                       @Field("UserTableId") String UserTableId,
                                                       @Field("UserId") String UserId, @Field("AccessToken") String AccessToken);


    /**
     * Lists all account groups for the location.
     */
    @FormUrlEncoded
    @POST("api/CommonAPI/ZIPSFA/SFAAccount/AllAccountGroup")
    public Call<AllAccountGroupListPojo> allAccountGroupList(@Field("EnterpriseId") String EnterpriseId,
                                                             @Field("TenantId") String TenantId,
                                                             @Field("UserTableId") String UserTableId,
                                                             @Field("UserId") String UserId,
                                                             @Field("Location") String Location,
                                                             @Field("AccessToken") String AccessToken);

    /**
     * Pages account vouchers under api/SFAAccountVoucher, a path outside both the CommonAPI prefix
     * and the api/AccountVoucher path of paymentReceiptListReport. It sends YearKey and IsAdmin
     * but no Location or TransactionCode.
     */
    @FormUrlEncoded
    @POST("api/SFAAccountVoucher/SFAListAccountVoucher")
    public Call<AccountVoucherListPojo> accountVoucherListReport(@Field("EnterpriseId") String EnterpriseId, @Field("TenantId") String TenantId, @Field("UserTableId") String UserTableId,
                                                                 @Field("UserId") String UserId, @Field("jtStartIndex") String jtStartIndex, @Field("jtPageSize") String jtPageSize,
                                                                 @Field("jtSorting") String jtSorting, @Field("Filters") String Filters, @Field("YearKey") String YearKey,
                                                                 @Field("SalesExecutiveId") String SalesExecutiveId, @Field("IsAdmin") String IsAdmin, @Field("AccessToken") String AccessToken);


}

package com.gartetro.sfa.fragments;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import androidx.fragment.app.Fragment;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.CreateCreditNoteActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.CreateGIPojo;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.ItemListPojo;
import com.gartetro.sfa.pojo.LstDocType;
import com.gartetro.sfa.rest.ApiInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditNoteSelectedItemFragment extends Fragment implements Constants {

    private CreateCreditNoteActivity mActivity;
    private Utils utils;
    private AutoCompleteTextView edtItems;
    private ArrayList<DtItemList> localItemList = new ArrayList<>();
    private EditText edtRemarks;

    /**
     * Posts the credit note as a sales return ("SR") through createSalesInvoice. It reads siType,
     * returnType, selectedPlant, selectedStore and dtBusinessArea from the activity without null
     * checks, so all of them must be set before this is called.
     */
    private void createSalesInvoiceAPICall(String strIVTransData, String strIVServiceTransData,
                                           String ivBatchSerialTransData, String strIVOtherDeductionData,
                                           double roundOffAmount, double subTotal, double totalAmount,
                                           double taxAmount) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface mService = utils.getRetrofitClient().create(ApiInterface.class);

        // Each optional selection falls back to "" when it, or its id, is null, so the request
        // never carries null for these fields.
        String agentId = "";
        if (mActivity.lstAgent != null && mActivity.lstAgent.getID() != null)
            agentId = mActivity.lstAgent.getID();

        String salesmanId = "";
        if (mActivity.lstSalesman != null && mActivity.lstSalesman.getId() != null)
            salesmanId = mActivity.lstSalesman.getId();

        String salesChannelId = "";
        if (mActivity.lstSalesChannels != null && mActivity.lstSalesChannels.getId() != null)
            salesChannelId = mActivity.lstSalesChannels.getId();

        String salesDivisionId = "";
        if (mActivity.lstSalesDivision != null && mActivity.lstSalesDivision.getId() != null)
            salesDivisionId = mActivity.lstSalesDivision.getId();

        String salesAreaId = "";
        if (mActivity.lstSalesZone != null && mActivity.lstSalesZone.getId() != null)
            salesAreaId = mActivity.lstSalesZone.getId();

        String salesRegionId = "";
        if (mActivity.lstSalesRegions != null && mActivity.lstSalesRegions.getId() != null)
            salesRegionId = mActivity.lstSalesRegions.getId();

        String salesTerritoryId = "";
        if (mActivity.lstSalesTerritories != null && mActivity.lstSalesTerritories.getId() != null)
            salesTerritoryId = mActivity.lstSalesTerritories.getId();

        String strAccountId = "";
        if (mActivity.transporter != null && mActivity.transporter.getAccountId() != null)
            strAccountId = mActivity.transporter.getAccountId();

        String reasonId = "";
        if (mActivity.lstReturnReason != null && mActivity.lstReturnReason.getId() != null)
            reasonId = mActivity.lstReturnReason.getId();

        String strBillToId = "";
        if (mActivity.lstBillTo != null && mActivity.lstBillTo.getID() != null)
            strBillToId = mActivity.lstBillTo.getID();

        String strShipToId = "";
        if (mActivity.lstShipTo != null && mActivity.lstShipTo.getID() != null)
            strShipToId = mActivity.lstShipTo.getID();

        String strPayerId = "";
        if (mActivity.lstPayer != null && mActivity.lstPayer.getID() != null)
            strPayerId = mActivity.lstPayer.getID();

        // otherAmount is the sum of the selected ledger amounts. Each amount must be a numeric
        // string, or Double.parseDouble throws. The list being null or empty leaves it at 0.
        double otherAmount = 0;
        if (mActivity.selectedGeneralLedgersList != null && mActivity.selectedGeneralLedgersList.size() > 0) {
            for (int i = 0; i < mActivity.selectedGeneralLedgersList.size(); i++) {
                otherAmount = otherAmount + Double.parseDouble(mActivity.selectedGeneralLedgersList.get(i).getAmount());
            }
            // Rounds to SessionManager.getDecimal() places via format-then-parse. With amounts
            // 10.25 and 2.125 and 2 decimals, 12.375 becomes "12.38" and then 12.38.
            otherAmount = Double.parseDouble(String.format("%." + SessionManager.getDecimal() + "f", otherAmount));
        }

        // Stored on the activity so the same trimmed text is both logged and sent.
        mActivity.remarks = edtRemarks.getText().toString().trim();

        // These log calls mirror the request parameters in the same order for tracing. They do not
        // change what is sent.
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("YearKey", "" + SessionManager.getYearKey());
        Logg.e("DocTypeId", "" + mActivity.siType.getId());
        Logg.e("LogInventoryDocTypeId", "" + mActivity.returnType.getId());
        Logg.e("CustomerId", "" + mActivity.selectedCustomerId);
        Logg.e("PlantId", "" + mActivity.selectedPlant.getId());
        Logg.e("StoreId", "" + mActivity.selectedStore.getId());
        Logg.e("BusinessAreaId", "" + mActivity.dtBusinessArea.getId());
        Logg.e("CurrencyId", SessionManager.getDefaultCurrency());
        Logg.e("BaseRate", "0");
        Logg.e("FCRate", "0");

        Logg.e("DocDate", "" + mActivity.docDate);
        Logg.e("SubTotal", "" + subTotal);
        Logg.e("OtherAmount", "" + otherAmount);
        Logg.e("RoundOffAmount", "" + roundOffAmount);
        Logg.e("TotalAmount", "" + totalAmount);
        Logg.e("CostCenterId", "" + mActivity.selectedCostCenterId);
        Logg.e("PeriodFrom", SessionManager.getPeriodFrom());
        Logg.e("FyFrom", SessionManager.getFyFrom());
        Logg.e("FyTo", SessionManager.getFyTo());
        Logg.e("IVTransData", strIVTransData);
        Logg.e("VoucherTransData", "[]");
        Logg.e("Json_BatchSerialTransData", ivBatchSerialTransData);
        Logg.e("IVServiceTransData", strIVServiceTransData);
        Logg.e("IVOtherDeductionData", strIVOtherDeductionData);
        Logg.e("AdvAdjTransData", "[]");
        Logg.e("IVSChargesTrans", "[]");
        Logg.e("BillToId", strBillToId);
        Logg.e("ShipToId", strShipToId);
        Logg.e("PayerId", strPayerId);
        Logg.e("DeliveryAddress", "" + mActivity.delivery_address);
        Logg.e("Destination", "" + mActivity.destination);
        Logg.e("AgentId", "" + agentId);
        Logg.e("LRNo", "" + mActivity.selectedLRNo);
        Logg.e("LRDate", "" + mActivity.dispatchDate);
        Logg.e("DispatchThroughId", strAccountId);
        Logg.e("TransportModeId", "");
        Logg.e("VehicleNo", "");
        Logg.e("NoOfPack", "");
        Logg.e("OtherReference", "");
        Logg.e("TaxFormsTypesId", "");
        Logg.e("TaxFormNo", "");
        Logg.e("TaxFormDate", "");
        Logg.e("DeliveryInstruction", "");
        Logg.e("PaymentTermsId", "" + "");
        Logg.e("InsurancePolicyId", "");
        Logg.e("PONo", "");
        Logg.e("PODate", "");
        Logg.e("ExciseInvoiceNo", "");
        Logg.e("PermitNo", "");
        Logg.e("GrossWeight", "");
        Logg.e("NetWeight", "");
        Logg.e("SalesmanId", "" + salesmanId);
        Logg.e("SalesChannelId", "" + salesChannelId);
        Logg.e("SalesDivisionId", "" + salesDivisionId);
        Logg.e("SalesAreaId", "" + salesAreaId);
        Logg.e("SalesRegionId", "" + salesRegionId);
        Logg.e("SalesTerritoryId", "" + salesTerritoryId);
        Logg.e("EXPIsExportInvoice", "");
        Logg.e("EXPPortCode", "");
        Logg.e("EXPARE1", "");
        Logg.e("EXPShippingBillNo", "");
        Logg.e("EXPShippingBillDate", "");
        Logg.e("EXPExportType", "");

        Logg.e("TaxAmount", "" + taxAmount);
        Logg.e("SRReasonId", "" + reasonId);
        Logg.e("Remarks", "" + mActivity.remarks);

        // Arguments are positional and must keep the exact order of
        // ApiInterface.createSalesInvoice. Each run of "" fills a field this screen does not use,
        // and "0", "0" are the base and FC rates. Adding or dropping one blank shifts every later
        // value into the wrong field.
        mService.createSalesInvoice(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(),
                SessionManager.getUsersTableId(),
                "",
                String.valueOf(SessionManager.getYearKey()),
                "SR",
                mActivity.siType.getId(),
                mActivity.returnType.getId(),
                mActivity.selectedCustomerId,
                mActivity.selectedPlant.getId(),
                mActivity.selectedStore.getId(),
                mActivity.dtBusinessArea.getId(),
                SessionManager.getDefaultCurrency(),
                "0",
                "0",
                mActivity.docDate,
                String.valueOf(subTotal),
                String.valueOf(otherAmount),
                String.valueOf(roundOffAmount),
                String.valueOf(totalAmount),
                mActivity.selectedCostCenterId,
                SessionManager.getPeriodFrom(),
                SessionManager.getFyFrom(),
                SessionManager.getFyTo(),
                strIVTransData,
                "[]",//voucherTrans
                ivBatchSerialTransData,
                strIVServiceTransData,
                strIVOtherDeductionData,
                "[]",//advAdjTransData
                "[]",//ischargeTransData
                strBillToId,
                strShipToId,
                strPayerId,
                mActivity.delivery_address,
                mActivity.destination,
                agentId,
                mActivity.selectedLRNo,
                mActivity.dispatchDate,
                strAccountId,
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                salesmanId,
                salesChannelId,
                salesDivisionId,
                salesAreaId,
                salesRegionId,
                salesTerritoryId,
                "", "", "", "", "", "",
                String.valueOf(taxAmount),
                "", "", "", "", "", "", "", "", "", "", "", "", "",
                reasonId,
                mActivity.selectedInvoiceId,
                mActivity.selectedInvoiceDocNo,
                mActivity.remarks,
                "", "", "", "",
                SessionManager.getAccessToken())
                .enqueue(new Callback<CreateGIPojo>() {
                    @Override
                    public void onResponse(Call<CreateGIPojo> call, Response<CreateGIPojo> response) {
                        // The loader is hidden first in both callbacks, so it never outlives the
                        // request.
                        if (mCustomLoaderDialog.isShowing())
                            mCustomLoaderDialog.hide();

                        if (response != null && response.body() != null) {
                            // "1" means the document was created, so the locally saved draft for
                            // creditNoteTransactionId is deleted before anything else.
                            if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                                utils.deleteCreditNoteData(mActivity.creditNoteTransactionId);
                                Toast.showShortToast(mActivity, response.body().getResponseMsg());

                                // The PDF download only runs while online. Otherwise the screen
                                // closes at once and the document is not downloaded.
                                if (utils.isConnectingToInternet(mActivity)) {
                                    requestStoragePermission(response.body());
                                } else {
                                    mActivity.finish();
                                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                                }
                            } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                                SessionManager.setLogin(false);
                                utils.clearSession();
                                Intent intent = new Intent(mActivity, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                mActivity.finish();
                            } else {
                                Toast.showShortToast(mActivity, response.body().getResponseMsg());
                            }
                        } else {
                            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                        }
                    }

                    @Override
                    public void onFailure(Call<CreateGIPojo> call, Throwable throwable) {
                        if (mCustomLoaderDialog.isShowing())
                            mCustomLoaderDialog.hide();
                        // The toast shows the raw throwable message, and no retry happens.
                        Toast.showShortToast(mActivity, throwable.getMessage());
                    }
                });
    }

    /**
     * Loads the items offered in the autocomplete. partyId is the trimmed id of docTypeCA, or ""
     * when it is missing or blank.
     */
    private void itemListForSIAPICall(LstDocType docTypeCA) {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface mService = utils.getRetrofitClient().create(ApiInterface.class);
        String bPartner = utils.requestLocationPermission(mActivity);
        String partyId = "";
        if (docTypeCA != null && docTypeCA.getId() != null && !docTypeCA.getId().trim().equalsIgnoreCase(""))
            partyId = docTypeCA.getId().trim();

        String storeId = "";
        if (mActivity.selectedStore != null && mActivity.selectedStore.getId() != null && !mActivity.selectedStore.getId().equalsIgnoreCase(""))
            storeId = mActivity.selectedStore.getId();

        Call<ItemListPojo> mList;
        // The permission-wise, store-based list is used only for the enterprise matching
        // R.string.lbl_dilipco when a store is selected. Every other case uses the plant-based
        // list, which needs selectedPlant to be non-null.
        if (SessionManager.getEnterprise() != null && SessionManager.getEnterprise().equalsIgnoreCase(getString(R.string.lbl_dilipco))
                && !storeId.equalsIgnoreCase(""))
            mList = mService.itemListPermissionWise(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                    bPartner, SessionManager.getUsersTableId(), SessionManager.getUserId(),
                    partyId, storeId, "CN", SessionManager.getAccessToken());
        else
            mList = mService.itemList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                    bPartner, SessionManager.getUsersTableId(), SessionManager.getUserId(),
                    partyId, mActivity.selectedPlant.getId(), "CN", SessionManager.getAccessToken());
        mList.enqueue(new Callback<ItemListPojo>() {
            @Override
            public void onResponse(Call<ItemListPojo> call, Response<ItemListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtItemList() != null && response.body().getDtItemList().size() > 0) {
                            // The full server list is kept in the static
                            // LandingPageActivity.itemListForSI, shared beyond this fragment. Only
                            // the filtered copy feeds the adapter.
                            LandingPageActivity.itemListForSI = response.body().getDtItemList();
                            if (LandingPageActivity.itemListForSI != null && LandingPageActivity.itemListForSI.size() > 0) {
                                // Cleared only when the server returned items, so an empty
                                // response keeps the previous suggestions.
                                localItemList.clear();
                                for (int i = 0; i < LandingPageActivity.itemListForSI.size(); i++) {
                                    // Inactive items and items flagged sDWithoutSO are left out of
                                    // the suggestions.
                                    if (!LandingPageActivity.itemListForSI.get(i).isInactive() && !LandingPageActivity.itemListForSI.get(i).issDWithoutSO())
                                        localItemList.add(LandingPageActivity.itemListForSI.get(i));
                                }
                                if (localItemList != null && localItemList.size() > 0) {
                                    ItemListAdapter mItemListAdapter = new ItemListAdapter(
                                            mActivity,
                                            R.layout.spn_item,
                                            localItemList);
                                    // Suggestions appear after the first typed character.
                                    edtItems.setThreshold(1);
                                    edtItems.setAdapter(mItemListAdapter);
                                }
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ItemListPojo> call, Throwable throwable) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, throwable.getMessage());
            }
        });
    }

    /**
     * Runs after a successful save. Once all storage permissions are granted and the device is
     * online, it downloads the document PDF. onSameThread() makes the listener callbacks run on
     * the calling thread.
     */
    private void requestStoragePermission(CreateGIPojo body) {

        Dexter.withActivity(mActivity)
                .withPermissions(utils.getStoragePermissionArray())
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            if (utils.isConnectingToInternet(mActivity)) {
                                String pdfSrURL = "";
                                if (body.getPDFURL() != null && !body.getPDFURL().equalsIgnoreCase("")) {
                                    // Spaces are stripped from the URL before the download starts.
                                    if (body.getPDFURL().contains(" "))
                                        pdfSrURL = body.getPDFURL().replace(" ", "");
                                    else
                                        pdfSrURL = body.getPDFURL();
                                }
                                if (!pdfSrURL.equalsIgnoreCase("")) {
                                    // randomValue lies between 1000 and 900999. (int)(0.5 *
                                    // 900000) + 1000 gives 451000.
                                    String randomValue = String.valueOf((int) (Math.random() * 900000) + 1000);
                                    Date date = new Date();
                                    SimpleDateFormat df2 = new SimpleDateFormat("dd-MM-yyyy");
                                    // The name takes the form Invoice_<random>_dd_MM_yyyy.pdf,
                                    // with dashes in the date swapped for underscores.
                                    String filename = "Invoice_" + randomValue + "_" + df2.format(date).replace("-", "_") + ".pdf";
                                    new DownloadFileFromList(filename, body.getDocNo()).execute(pdfSrURL);
                                } else
                                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_pdf_url_not_found));
                            } else
                                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                        }
                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            Utils.showSettingsDialog(mActivity);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing a custom
                        // rationale.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                // Dexter errors only produce a toast, and the PDF is not downloaded.
                Toast.showShortToast(mActivity, "Error occurred! " + error.toString());
            }
        })
                .onSameThread()
                .check();
    }
}

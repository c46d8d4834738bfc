/*
 * Collects a goods issue and posts it to the server. The header tab writes its values into the
 * public fields here, and the item lines sit in the local GoodsIssueTrans and GIBatchSerial tables
 * under goodsIssueTransactionId. onCreate fixes that id before the base setup runs, then hands
 * over to setupGoodsLines and start. The base then calls the hooks below for the title, tabs,
 * masters and saving. loadMasters fills the GI type list the header tab picks from. saveDocument
 * checks the header and lines in a fixed order, and only then does createGoodsIssueAPICall gather
 * batch rows, post everything and return the new document's PDF URL and number to the caller.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.fragments.GoodsIssueBasicDetailFragment;
import com.gartetro.sfa.pojo.CreateGIPojo;
import com.gartetro.sfa.pojo.DtContact;
import com.gartetro.sfa.pojo.DtVendor;
import com.gartetro.sfa.pojo.LogInventoryDocumentListPojo;
import com.gartetro.sfa.pojo.LstDepartment;
import com.gartetro.sfa.pojo.LstLogInventoryType;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstSalesman;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.rest.ApiInterface;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Creates a goods issue: the basic-detail tab (GoodsIssueBasicDetailFragment, which keeps its
 * values in the public fields below) and the item tab, whose lines ItemDetailGoodsIssueActivity
 * writes to GoodsIssueTrans and GIBatchSerial under goodsIssueTransactionId; Save posts them with
 * createGoodsIssue.
 */
public class CreateGoodsIssueActivity extends CreateDocumentBaseActivity {

    //region fields read and written by GoodsIssueBasicDetailFragment
    public String docDate = "", remarks = "", referenceNo = "", deliveryAddress = "";
    /**
     * MasterId of this issue's lines in GoodsIssueTrans. A fresh id is made when the screen is first
     * created and kept when it is recreated.
     */
    public String goodsIssueTransactionId = "";
    /**
     * loadMasters replaces this list as a whole; entry 0 is the "-- Select --" placeholder with id
     * "", which saveDocument rejects as no type chosen.
     */
    public ArrayList<LstLogInventoryType> giTypeList = new ArrayList<>();
    /**
     * This stays null until the header tab picks a type; its customer, vendor and cost-centre
     * flags decide which of those checks saveDocument applies.
     */
    public LstLogInventoryType selectedGIType = null;
    public int selectedGITypePos = 0;
    /**
     * This is sent as the string "true" or "false"; because of Boolean.TRUE.equals, a null value
     * is sent as "false".
     */
    public Boolean isReturnable = false;
    /**
     * selectedCostCenterId stays "" while no cost centre is chosen; it is always sent, and it is
     * only required when the chosen type marks the cost centre mandatory.
     */
    public String selectedCostCenterId = "", selectedCostCenterName = "", costCenterNameInEdt = "";
    public Boolean isValidCostCenter = false;
    public DtContact selectedContact = null;
    public int selectedContactPos = 0;
    public String selectedContactName = "", selectedContactMobileNo1 = "", selectedContactMobileNo2 = "";
    public ArrayList<LstPlant> plantList = new ArrayList<>();
    /**
     * getLinesPlant returns this object, and saveDocument refuses to post while it is null or its
     * id is null or "".
     */
    public LstPlant selectedPlant = null;
    public int selectedPlantPos = 0;
    public ArrayList<LstStore> storeList = new ArrayList<>();
    public ArrayList<LstStore> storeListLocal = null;
    public LstStore selectedStore = null;
    public int selectedStorePos = 0;
    /**
     * Optional: its id is sent when present, otherwise "".
     */
    public LstDepartment selectedDepartment = null;
    public int selectedDepartmentPos = 0;
    /**
     * selectedCustomerId "" means no customer; it is sent as it stands, even when empty.
     */
    public String selectedCustomerId = "", selectedCustomerName = "", customerNameInEdt = "";
    public Boolean isValidCustomer = false;
    public String selectedVendorId = "", selectedVendorName = "", vendorNameInEdt = "";
    public Boolean isValidVendor = false;
    public ArrayList<LstSalesman> salesManList = new ArrayList<>();
    /**
     * Optional salesman: its id is sent when present, otherwise "".
     */
    public LstSalesman mLstSalesman = null;
    public int mSalesExecutivePos = 0;
    /**
     * Static: filled by the fragment; VendorListActivity lists vendorList too.
     */
    public static ArrayList<DtContact> contactList = new ArrayList<>();
    /**
     * Being static, these lists outlive the activity instance and are shared by every instance of
     * it.
     */
    public static ArrayList<DtVendor> vendorList = new ArrayList<>();
    /**
     * Static like the other create screens' rights: set from the current user's rights.
     */
    public static boolean canBackDateEntryGI = false;
    /**
     * Written only through setBackDateRights.
     */
    public static Integer backDateEntryDaysGI = 0;
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The id is set before super.onCreate, so it is already in place for anything the base
        // setup reads. After recreation the saved id is reused, so lines already written under it
        // stay attached; a new UUID is made only on first creation or if the key is absent.
        goodsIssueTransactionId = savedInstanceState != null
                ? savedInstanceState.getString("goodsIssueTransactionId", UUID.randomUUID().toString())
                : UUID.randomUUID().toString();
        super.onCreate(savedInstanceState);
        setupGoodsLines();
        start();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read back in onCreate, or a recreated screen would lose its
        // lines.
        outState.putString("goodsIssueTransactionId", goodsIssueTransactionId);
    }

    //region CreateDocumentBaseActivity
    @Override
    protected int getTitleRes() {
        return R.string.lbl_goods_issue;
    }

    @Override
    protected int[] getTabTitles() {
        // Two tabs: basic detail at position 0 and item detail at position 1.
        return new int[]{R.string.lbl_basic_detail, R.string.lbl_item_detail};
    }

    @Override
    protected Fragment newTabFragment(int position) {
        // Returns null for every position other than 0, including the item tab at 1.
        return position == 0 ? new GoodsIssueBasicDetailFragment() : null;
    }

    @Override
    protected String getAccessCode() {
        return getString(R.string.lbl_GI);
    }

    @Override
    protected void setBackDateRights(boolean canBackDateEntry, Integer backDateEntryDays) {
        // The rights go into the static fields, so every instance of this screen sees the last
        // values set.
        canBackDateEntryGI = canBackDateEntry;
        backDateEntryDaysGI = backDateEntryDays;
    }

    @Override
    protected String getTransactionId() {
        // The same id is used as the MasterId of the lines and is restored across recreation.
        return goodsIssueTransactionId;
    }

    @Override
    protected LstPlant getLinesPlant() {
        return selectedPlant;
    }

    @Override
    protected LstStore getLinesStore() {
        return selectedStore;
    }

    @Override
    protected String getLinesDocDate() {
        return docDate;
    }

    /**
     * The GI types (with a "-- Select --" entry at 0), which the header tab shows and which
     * decide whether customer, vendor and cost centre are mandatory.
     */
    @Override
    protected void loadMasters() {
        // Each startLoad is matched by exactly one loadDone, in whichever callback runs.
        startLoad();
        // Asks for the inventory types of kind "GI".
        utils.getRetrofitClient().create(ApiInterface.class).getLogInventoryType(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), "GI", SessionManager.getAccessToken()).enqueue(new Callback<LogInventoryDocumentListPojo>() {
            @Override
            public void onResponse(Call<LogInventoryDocumentListPojo> call, Response<LogInventoryDocumentListPojo> response) {
                LogInventoryDocumentListPojo body = response.body();
                // body is dereferenced only after isSuccess has accepted it; on a failed reply
                // giTypeList keeps its earlier contents.
                if (isSuccess(body, body == null ? null : body.getResponseCode(), body == null ? null : body.getResponseMsg())) {
                    // The placeholder is added even when the server sends no types; for example,
                    // three server types give a list of four with "-- Select --" at index 0.
                    giTypeList = new ArrayList<>();
                    LstLogInventoryType select = new LstLogInventoryType();
                    select.setId("");
                    select.setName(getString(R.string.lbl_default_select));
                    giTypeList.add(select);
                    if (body.getLstLogInventoryType() != null) {
                        giTypeList.addAll(body.getLstLogInventoryType());
                    }
                }
                // Runs whether or not the reply succeeded.
                loadDone();
            }

            @Override
            public void onFailure(Call<LogInventoryDocumentListPojo> call, Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
                loadDone();
            }
        });
    }
    //endregion

    //region save
    @Override
    protected void saveDocument() {
        // The checks run in this order, and only the first failing one shows a toast; nothing is
        // sent. For example, with a type and a plant chosen but the store still on its placeholder
        // (id ""), only the store message appears.
        if (selectedGIType == null || selectedGIType.getId() == null || selectedGIType.getId().equalsIgnoreCase("")) {
            Toast.showShortToast(mActivity, getString(R.string.create_please_select_type));
        } else if (selectedPlant == null || selectedPlant.getId() == null || selectedPlant.getId().equalsIgnoreCase("")) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_plant));
        } else if (selectedStore == null || selectedStore.getId() == null || selectedStore.getId().equalsIgnoreCase("")) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_store));
        } else if (Boolean.TRUE.equals(selectedGIType.getIsCustomerMandatory()) && selectedCustomerId.equalsIgnoreCase("")) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_customer));
        } else if (Boolean.TRUE.equals(selectedGIType.getIsVendorMandatory()) && selectedVendorId.equalsIgnoreCase("")) {
            Toast.showShortToast(mActivity, getString(R.string.create_please_select_vendor));
        } else if (Boolean.TRUE.equals(selectedGIType.getIsCostCenterMandatory()) && selectedCostCenterId.equalsIgnoreCase("")) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_cost_center));
        } else if (goodsLines == null || goodsLines.getmRow().size() == 0) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_item));
        } else if (!utils.isConnectingToInternet(mActivity)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        } else {
            createGoodsIssueAPICall();
        }
    }

    /**
     * Json_ItemTransData holds one row per line; Json_BatchSerialTransData the lines' batch and
     * serial rows, with the keys the invoice's batch rows have.
     */
    private void createGoodsIssueAPICall() {
        JSONArray jsonLines = goodsLinesJson(true);
        JSONArray jsonBatches = new JSONArray();
        try {
            // Each line's "Id" column is the GITransId its batch and serial rows are stored under.
            for (LinkedHashMap<String, String> row : goodsLines.getmRow()) {
                DataHolder batches = SFA.mDBAdapter.read("SELECT * FROM GIBatchSerial WHERE GITransId = ?", row.get("Id"));
                if (batches != null) {
                    for (LinkedHashMap<String, String> batch : batches.getmRow()) {
                        JSONObject jsonBatch = new JSONObject();
                        // Every batch row gets this fixed set of keys, with any null value sent as
                        // "".
                        for (String key : new String[]{"LineItemNo", "ItemId", "BatchNo", "MfgDate", "ExpDate", "SerialNo", "Warranty", "ExtWarranty", "MRP", "Qty", "Remarks"}) {
                            jsonBatch.put(key, batch.get(key) == null ? "" : batch.get(key));
                        }
                        jsonBatches.put(jsonBatch);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The dialog is hidden in both callbacks. The request also carries format(getGoodsTotal())
        // as the total and the session's year key, currency, period and financial-year bounds.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        // Positional, in the order of ApiInterface.createGoodsIssue; the dispatch, vehicle, pack
        // and return-date keys this screen does not ask for go as "".
        utils.getRetrofitClient().create(ApiInterface.class).createGoodsIssue(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), SessionManager.getUsersTableId(), jsonLines.toString(), jsonBatches.toString(),
                String.valueOf(SessionManager.getYearKey()), selectedGIType.getId(), selectedPlant.getId(), SessionManager.getDefaultCurrency(),
                "0", "0", docDate, "0", format(getGoodsTotal()), SessionManager.getPeriodFrom(), selectedCustomerId, selectedVendorId,
                selectedCostCenterId, selectedDepartment != null && selectedDepartment.getId() != null ? selectedDepartment.getId() : "", "",
                SessionManager.getFyFrom(), SessionManager.getFyTo(), String.valueOf(Boolean.TRUE.equals(isReturnable)), deliveryAddress, remarks,
                selectedContactName, selectedContactMobileNo1, "", "", "", "", referenceNo, "",
                mLstSalesman != null && mLstSalesman.getId() != null ? mLstSalesman.getId() : "",
                SessionManager.getAccessToken()).enqueue(new Callback<CreateGIPojo>() {
            @Override
            public void onResponse(Call<CreateGIPojo> call, Response<CreateGIPojo> response) {
                // The dialog is hidden only if it is still showing.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                CreateGIPojo body = response.body();
                // On a reply isSuccess rejects, the dialog is already hidden and the screen stays
                // open with its lines, so the user can try Save again.
                if (isSuccess(body, body == null ? null : body.getResponseCode(), body == null ? null : body.getResponseMsg())) {
                    Toast.showShortToast(mActivity, body.getResponseMsg());
                    // The caller gets RESULT_OK with the "pdfURL" and "docNo" extras from the
                    // reply.
                    setResult(RESULT_OK, new Intent().putExtra("pdfURL", body.getPDFURL()).putExtra("docNo", body.getDocNo()));
                    finish();
                    // The transition is set right after finish so it applies to this screen
                    // closing.
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            }

            @Override
            public void onFailure(Call<CreateGIPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // The screen stays open and the lines stay under the same transaction id.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
    //endregion
}

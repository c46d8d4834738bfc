/*
 * Collects a stock transfer request's header in the first tab and its item lines in the second,
 * then posts both in one createSTR call. The header fragment writes straight into the public
 * fields here, and saveDocument reads the same fields, so these fields are the only link between
 * the tab and the save. loadMasters fills the request type list that the header tab offers.
 * strTransactionId ties the screen to its stored lines and survives recreation through the saved
 * state. A successful save finishes with RESULT_OK and the new document number.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.fragments.StockTransferBasicDetailFragment;
import com.gartetro.sfa.pojo.CreateSTRPojo;
import com.gartetro.sfa.pojo.LstDepartment;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstStockTransferReqType;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.pojo.StockTransferReqTypePojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Creates a stock transfer request: the basic-detail tab (StockTransferBasicDetailFragment, which
 * keeps its values in the public fields below) and the item tab, whose lines are entered through
 * ItemDetailGoodsIssueActivity and kept in GoodsIssueTrans under strTransactionId until createSTR
 * posts them.
 */
public class CreateStockTransferRequestActivity extends CreateDocumentBaseActivity {

    //region fields read and written by StockTransferBasicDetailFragment
    public String docDate = "", deliveryDate = "", remarks = "";
    public String vesselNameInEdt = "", vesselRefNoInEdt = "", doRefNOInEdt = "";
    public boolean sentApproval = false;
    /**
     * Filled by loadMasters; index 0 is always the "-- Select --" placeholder once a successful
     * reply has arrived.
     */
    public ArrayList<LstStockTransferReqType> stockTransferReqTypeList = new ArrayList<>();
    public LstStockTransferReqType selectedStockTransferReqType = null;
    public int selectedStockTransferRequestPos = 0;
    public ArrayList<LstPlant> plantList = new ArrayList<>();
    public LstPlant selectedFromPlant = null, selectedToPlant = null;
    public int selectedFromPlantPos = 0, selectedToPlantPos = 0;
    public ArrayList<LstStore> storeList = new ArrayList<>();
    public ArrayList<LstStore> fromStoreListLocal = null, toStoreListLocal = null;
    public LstStore selectedFromStore = null, selectedToStore = null;
    public int selectedFromStorePos = 0, selectedToStorePos = 0;
    public LstDepartment selectedDepartment = null;
    public int selectedDepartmentPos = 0;
    /**
     * Static like the other create screens' rights: set from the current user's rights.
     */
    public static boolean canBackDateEntrySTR = false;
    public static Integer backDateEntryDaysSTR = 0;
    //endregion

    /**
     * MasterId of this request's lines in GoodsIssueTrans. A fresh id is made when the screen is
     * first created and kept when it is recreated.
     */
    private String strTransactionId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The id is fixed before super.onCreate so that anything the base class does while it is
        // being created already gets this id from getTransactionId. On recreation the saved id
        // keeps pointing at lines already stored under it, and a new random id is used only when
        // the key is absent.
        strTransactionId = savedInstanceState != null
                ? savedInstanceState.getString("strTransactionId", UUID.randomUUID().toString())
                : UUID.randomUUID().toString();
        super.onCreate(savedInstanceState);
        // Lines are set up after the base creation and before start() begins the screen's work, so
        // start() can rely on them.
        setupGoodsLines();
        start();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored after super so the base state is saved too; onCreate reads this key back on
        // recreation.
        outState.putString("strTransactionId", strTransactionId);
    }

    //region CreateDocumentBaseActivity
    @Override
    protected int getTitleRes() {
        return R.string.lbl_stock_transfer_request;
    }

    @Override
    protected int[] getTabTitles() {
        return new int[]{R.string.lbl_basic_detail, R.string.lbl_item_detail};
    }

    @Override
    protected Fragment newTabFragment(int position) {
        // Only the first tab gets a fragment from here; every other position returns null.
        return position == 0 ? new StockTransferBasicDetailFragment() : null;
    }

    @Override
    protected String getAccessCode() {
        return getString(R.string.lbl_stock_transfer_request_code);
    }

    @Override
    protected void setBackDateRights(boolean canBackDateEntry, Integer backDateEntryDays) {
        // These are statics, so the rights apply to every instance of this screen until they are
        // set again.
        canBackDateEntrySTR = canBackDateEntry;
        backDateEntryDaysSTR = backDateEntryDays;
    }

    @Override
    protected String getTransactionId() {
        return strTransactionId;
    }

    /**
     * Lines are issued from the from plant and store.
     */
    @Override
    protected LstPlant getLinesPlant() {
        return selectedFromPlant;
    }

    @Override
    protected LstStore getLinesStore() {
        return selectedFromStore;
    }

    @Override
    protected String getLinesDocDate() {
        return docDate;
    }

    /**
     * The request types (with a "-- Select --" entry at 0) the header tab shows.
     */
    @Override
    protected void loadMasters() {
        // startLoad is paired with loadDone on both the response and the failure path, so every
        // started load is always closed.
        startLoad();
        utils.getRetrofitClient().create(ApiInterface.class).stockTransferReqType(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), SessionManager.getAccessToken()).enqueue(new Callback<StockTransferReqTypePojo>() {
            @Override
            public void onResponse(Call<StockTransferReqTypePojo> call, Response<StockTransferReqTypePojo> response) {
                StockTransferReqTypePojo body = response.body();
                // On an unsuccessful or empty reply the list is left as it was, which on a first
                // load is the empty list from the field.
                if (isSuccess(body, body == null ? null : body.getResponseCode(), body == null ? null : body.getResponseMsg())) {
                    stockTransferReqTypeList = new ArrayList<>();
                    // The placeholder has id "", which saveDocument treats as no type chosen, so
                    // position 0 can never be posted.
                    LstStockTransferReqType select = new LstStockTransferReqType();
                    select.setId("");
                    select.setName(getString(R.string.lbl_default_select));
                    stockTransferReqTypeList.add(select);
                    if (body.getLstStockTransferReqType() != null) {
                        stockTransferReqTypeList.addAll(body.getLstStockTransferReqType());
                    }
                }
                loadDone();
            }

            @Override
            public void onFailure(Call<StockTransferReqTypePojo> call, Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
                loadDone();
            }
        });
    }
    //endregion

    //region save
    @Override
    protected void saveDocument() {
        // Checks run in order and stop at the first failure with one toast: type, both plants,
        // both stores, dates, lines, then connectivity. Only when all of them pass is the request
        // sent. For example, a chosen from plant with the to plant left on its placeholder stops
        // at the plant check, even when no store is picked yet.
        if (selectedStockTransferReqType == null || selectedStockTransferReqType.getId() == null || selectedStockTransferReqType.getId().equalsIgnoreCase("")) {
            Toast.showShortToast(mActivity, getString(R.string.create_please_select_type));
        } else if (selectedFromPlant == null || selectedFromPlant.getId() == null || selectedFromPlant.getId().equalsIgnoreCase("")
                || selectedToPlant == null || selectedToPlant.getId() == null || selectedToPlant.getId().equalsIgnoreCase("")) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_plant));
        } else if (selectedFromStore == null || selectedFromStore.getId() == null || selectedFromStore.getId().equalsIgnoreCase("")
                || selectedToStore == null || selectedToStore.getId() == null || selectedToStore.getId().equalsIgnoreCase("")) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_store));
        } else if (!utils.checkDates(docDate, deliveryDate)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_valid_delivery_date));
        } else if (goodsLines == null || goodsLines.getmRow().size() == 0) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_please_select_item));
        } else if (!utils.isConnectingToInternet(mActivity)) {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        } else {
            createSTRAPICall();
        }
    }

    /**
     * JSON_StockTransferReqTrans holds one row per line, without the line's store.
     */
    private void createSTRAPICall() {
        // The loader is shown before the call, and both callbacks hide it only if it is still
        // showing.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        // The department is optional and goes as "" when none is chosen or it has no id. The other
        // selections cannot be null here because saveDocument already checked them. sentApproval
        // is sent as the text "true" or "false".
        utils.getRetrofitClient().create(ApiInterface.class).createSTR(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), SessionManager.getUsersTableId(), String.valueOf(SessionManager.getYearKey()),
                selectedStockTransferReqType.getId(), SessionManager.getDefaultCurrency(), selectedFromPlant.getId(), selectedFromStore.getId(),
                selectedToPlant.getId(), selectedToStore.getId(), deliveryDate, docDate,
                selectedDepartment != null && selectedDepartment.getId() != null ? selectedDepartment.getId() : "",
                remarks, vesselNameInEdt, vesselRefNoInEdt, doRefNOInEdt, String.valueOf(sentApproval), "0", "0", goodsLinesJson(false).toString(),
                SessionManager.getAccessToken()).enqueue(new Callback<CreateSTRPojo>() {
            @Override
            public void onResponse(Call<CreateSTRPojo> call, Response<CreateSTRPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                CreateSTRPojo body = response.body();
                // Only a successful reply closes the screen; any other reply leaves the user on
                // the screen with the entered data intact.
                if (isSuccess(body, body == null ? null : body.getResponseCode(), body == null ? null : body.getResponseMsg())) {
                    Toast.showShortToast(mActivity, body.getResponseMsg());
                    // The caller receives the new document number in the "docNo" extra.
                    setResult(RESULT_OK, new Intent().putExtra("docNo", body.getDocNo()));
                    finish();
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            }

            @Override
            public void onFailure(Call<CreateSTRPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
    //endregion
}

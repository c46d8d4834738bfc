package com.gartetro.sfa.activities;

import android.content.Intent;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.ExpenseTypeListAdapter;
import com.gartetro.sfa.adapters.PurposeListAdapter;
import com.gartetro.sfa.adapters.VehicleTypeListAdapter;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.ClaimRequestTrans;
import com.gartetro.sfa.pojo.DtExpenseTypeData;
import com.gartetro.sfa.pojo.DtPurposeData;
import com.gartetro.sfa.pojo.DtVehicleTypeData;
import com.gartetro.sfa.pojo.ExpenseTypeMasterPojo;
import com.gartetro.sfa.pojo.SettingData;
import com.gartetro.sfa.rest.ApiInterface;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Claim request detail screen. Among others it loads the expense type, purpose and vehicle type
 * master lists from the server and fills their spinners, preselecting values from an existing
 * claim request when one is present.
 */
public class TransClaimRequestDetailActivity extends AppCompatActivity {
    private TransClaimRequestDetailActivity mActivity;
    private Utils utils;

    private Spinner spnExpenseType;
    private Spinner spnPurpose;
    private Spinner spnVehicleType;

    private ExpenseTypeListAdapter mExpenseTypeListAdapter;
    private PurposeListAdapter mPurposeListAdapter;
    private VehicleTypeListAdapter mVehicleTypeListAdapter;
    /**
     * When set, masters are requested for this employee instead of the logged-in user.
     */
    public String req_emp_id="";

    /**
     * These positions index lists that include the placeholder, so 0 means nothing chosen yet.
     */
    public int selectedVehicleTypePos = 0;
    public int selectedExpenseTypePos = 0;
    public int selectedPurposePos = 0;
    private ClaimRequestTrans mClaimRequestTrans=null;
    /**
     * Loads the expense type, purpose and vehicle type masters and the back-date setting, then
     * fills the spinners. Values from mClaimRequestTrans are preselected when present. A from
     * value of "view" locks the preselected spinners and enables the fallback used when the server
     * reports failure.
     */
    public void mastersExpenseAPICall(String from) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface mApiService = utils.getRetrofitClient().create(ApiInterface.class);
        String emp_id;
        // A non-blank req_emp_id takes precedence over the session's employee id, and it is
        // trimmed before it is sent.
        if(req_emp_id!=null && !req_emp_id.trim().equalsIgnoreCase("")){
            emp_id=req_emp_id.trim();
        } else {
            emp_id=SessionManager.getEmployeeId();
        }
        Call<ExpenseTypeMasterPojo> mCall = mApiService.expenseTypeMaster(SessionManager.getEnterprise(), SessionManager.getTenantId(), emp_id);

        // Retrofit on Android delivers enqueue callbacks on the main thread, which the spinner and
        // adapter updates below depend on.
        mCall.enqueue(new Callback<ExpenseTypeMasterPojo>() {
            @Override
            public void onResponse(Call<ExpenseTypeMasterPojo> call, Response<ExpenseTypeMasterPojo> response) {
                // The loader is hidden first on every outcome, so an early return or exception
                // later in the handler cannot leave it showing.
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getExpenseTypeData() != null && response.body().getExpenseTypeData().size() > 0) {
                            // These lists are static on LandingPageActivity and are replaced, not
                            // appended, so every screen that reads them sees this response. The
                            // replacement only happens when the server sends a non-empty list;
                            // otherwise the previous list and adapter stay.
                            LandingPageActivity.mExpenseTypeList = new ArrayList<>();
                            // Index 0 is a placeholder with an empty id, so server items are
                            // shifted by one. If the server returns 3 types, the list holds 4 and
                            // the first server type sits at position 1. Because the claim id is
                            // checked to be non-blank, the placeholder never matches it.
                            DtExpenseTypeData mDtExpenseTypeData = new DtExpenseTypeData();
                            mDtExpenseTypeData.setId("");
                            mDtExpenseTypeData.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.mExpenseTypeList.add(mDtExpenseTypeData);
                            LandingPageActivity.mExpenseTypeList.addAll(response.body().getExpenseTypeData());
                            mExpenseTypeListAdapter = new ExpenseTypeListAdapter(mActivity, LandingPageActivity.mExpenseTypeList);
                            spnExpenseType.setAdapter(mExpenseTypeListAdapter);
                            // The stored position is applied before matching, so without a claim
                            // value the user's earlier choice survives a reload.
                            spnExpenseType.setSelection(selectedExpenseTypePos);
                            if(mClaimRequestTrans != null && mClaimRequestTrans.getClaimTypeID() != null && !mClaimRequestTrans.getClaimTypeID().trim().equalsIgnoreCase("")){
                                for(int i=0;i<LandingPageActivity.mExpenseTypeList.size();i++){
                                    // Ids are compared ignoring case and the first match wins. If
                                    // no id matches, the spinner keeps the stored position and
                                    // stays enabled.
                                    if(LandingPageActivity.mExpenseTypeList.get(i).getId().equalsIgnoreCase(mClaimRequestTrans.getClaimTypeID())){
                                        selectedExpenseTypePos=i;
                                        spnExpenseType.setSelection(selectedExpenseTypePos);
                                        if(mExpenseTypeListAdapter!=null){
                                            mExpenseTypeListAdapter.notifyDataSetChanged();
                                        }
                                        // The expense type is locked whenever the claim's type is
                                        // found, in any mode. Purpose and vehicle type are locked
                                        // only in view mode.
                                        spnExpenseType.setEnabled(false);
                                        break;
                                    }
                                }

                            }
                        }
                        if (response.body().getPurposeData() != null && response.body().getPurposeData().size() > 0) {
                            LandingPageActivity.mPurposeList = new ArrayList<>();
                            DtPurposeData mDtPurposeData = new DtPurposeData();
                            mDtPurposeData.setId("");
                            mDtPurposeData.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.mPurposeList.add(mDtPurposeData);
                            LandingPageActivity.mPurposeList.addAll(response.body().getPurposeData());
                            mPurposeListAdapter = new PurposeListAdapter(mActivity, LandingPageActivity.mPurposeList);
                            spnPurpose.setAdapter(mPurposeListAdapter);
                            spnPurpose.setSelection(selectedPurposePos);
                            if(mClaimRequestTrans != null && mClaimRequestTrans.getPurposeId() != null && !mClaimRequestTrans.getPurposeId().trim().equalsIgnoreCase("")){
                                for(int i=0;i<LandingPageActivity.mPurposeList.size();i++){
                                    if(LandingPageActivity.mPurposeList.get(i).getId().equalsIgnoreCase(mClaimRequestTrans.getPurposeId())){
                                        selectedPurposePos=i;
                                        spnPurpose.setSelection(selectedPurposePos);
                                        if(mPurposeListAdapter!=null){
                                            mPurposeListAdapter.notifyDataSetChanged();
                                        }
                                        // mClaimRequestTrans is already non-null inside this
                                        // block, so only the mode decides whether the spinner is
                                        // locked.
                                        if(mClaimRequestTrans!=null && from.equalsIgnoreCase("view")){
                                            spnPurpose.setEnabled(false);
                                        }
                                        break;
                                    }
                                }

                            }
                        }
                        if (response.body().getVehicleType() != null && response.body().getVehicleType().size() > 0) {
                            LandingPageActivity.mVehicleTypeList = new ArrayList<>();
                            DtVehicleTypeData mDtVehicleTypeData = new DtVehicleTypeData();
                            mDtVehicleTypeData.setId("");
                            mDtVehicleTypeData.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.mVehicleTypeList.add(mDtVehicleTypeData);
                            LandingPageActivity.mVehicleTypeList.addAll(response.body().getVehicleType());
                            mVehicleTypeListAdapter = new VehicleTypeListAdapter(mActivity, LandingPageActivity.mVehicleTypeList);
                            spnVehicleType.setAdapter(mVehicleTypeListAdapter);
                            spnVehicleType.setSelection(selectedVehicleTypePos);
                            if(mClaimRequestTrans != null && mClaimRequestTrans.getVehicleTypeId() != null && !mClaimRequestTrans.getVehicleTypeId().trim().equalsIgnoreCase("")){
                                for(int i=0;i<LandingPageActivity.mVehicleTypeList.size();i++){
                                    if(LandingPageActivity.mVehicleTypeList.get(i).getId().equalsIgnoreCase(mClaimRequestTrans.getVehicleTypeId())){
                                        selectedVehicleTypePos=i;
                                        spnVehicleType.setSelection(selectedVehicleTypePos);
                                        if(mVehicleTypeListAdapter!=null){
                                            mVehicleTypeListAdapter.notifyDataSetChanged();
                                        }
                                        if(mClaimRequestTrans!=null && from.equalsIgnoreCase("view")){
                                            spnVehicleType.setEnabled(false);
                                        }
                                        break;
                                    }
                                }

                            }
                        }
                        if (response.body().getSettingsData() != null && response.body().getSettingsData().size() > 0) {
                            // Only the first settings entry is read. The back-date limit is copied
                            // only when the flag is true and a day count is present; otherwise the
                            // earlier PastDayLimitInDays is kept.
                            if (((SettingData) response.body().getSettingsData().get(0)).getBackDateLimit() != null && ((SettingData) response.body().getSettingsData().get(0)).getBackDateLimit() && ((SettingData) response.body().getSettingsData().get(0)).getBackDateLimitDays() != null) {
                                LandingPageActivity.PastDayLimitInDays = ((SettingData) response.body().getSettingsData().get(0)).getBackDateLimitDays();

                            }
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // A "-333" response code ends the session: login state and session data
                        // are cleared before the login screen is opened.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        // Clearing the task removes this screen and its back stack, so Back cannot
                        // return to a screen from the logged-out session.
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                        mActivity.finish();
                    } else {
                        // In view mode this fallback dereferences mClaimRequestTrans without a
                        // null check, so a claim must be set whenever from is "view". It builds
                        // each list from the id and name saved on the claim, so the saved value
                        // still shows when the server returns no master data.
                        if(from.equalsIgnoreCase("view")){
                            // Each list is rebuilt only when the claim carries both a non-blank id
                            // and a non-blank name. Otherwise that list and its spinner keep
                            // whatever they held before.
                            if (mClaimRequestTrans.getClaimTypeID() != null && !mClaimRequestTrans.getClaimTypeID().trim().equalsIgnoreCase("") && mClaimRequestTrans.getClaimTypeName() != null && !mClaimRequestTrans.getClaimTypeName().trim().equalsIgnoreCase("")) {
                                LandingPageActivity.mExpenseTypeList=new ArrayList<DtExpenseTypeData>();
                                DtExpenseTypeData mExpenseData=new DtExpenseTypeData();
                                mExpenseData.setId("");
                                mExpenseData.setName(getString(R.string.lbl_default_select));
                                LandingPageActivity.mExpenseTypeList.add(mExpenseData);
                                DtExpenseTypeData mDt=new DtExpenseTypeData();
                                mDt.setId(mClaimRequestTrans.getClaimTypeID().trim());
                                mDt.setName(mClaimRequestTrans.getClaimTypeName().trim());
                                LandingPageActivity.mExpenseTypeList.add(mDt);
                                mExpenseTypeListAdapter = new ExpenseTypeListAdapter(mActivity, LandingPageActivity.mExpenseTypeList);
                                spnExpenseType.setAdapter(mExpenseTypeListAdapter);
                                spnExpenseType.setSelection(selectedExpenseTypePos);
                                // Here the list holds only the placeholder and the claim's own
                                // entry, so a match always lands on index 1. For example, claim
                                // type id "7" gives the list ["Select", "7"] and selects position
                                // 1.
                                for(int i=0;i<LandingPageActivity.mExpenseTypeList.size();i++){
                                    if(LandingPageActivity.mExpenseTypeList.get(i).getId().equalsIgnoreCase(mClaimRequestTrans.getClaimTypeID())){
                                        selectedExpenseTypePos=i;
                                        spnExpenseType.setSelection(selectedExpenseTypePos);
                                        if(mExpenseTypeListAdapter!=null){
                                            mExpenseTypeListAdapter.notifyDataSetChanged();
                                        }
                                        break;
                                    }
                                }
                            }
                            if (mClaimRequestTrans.getPurposeId() != null && !mClaimRequestTrans.getPurposeId().trim().equalsIgnoreCase("") && mClaimRequestTrans.getPurposeName() != null && !mClaimRequestTrans.getPurposeName().trim().equalsIgnoreCase("")) {
                                LandingPageActivity.mPurposeList=new ArrayList<DtPurposeData>();
                                DtPurposeData mPurposeData=new DtPurposeData();
                                mPurposeData.setId("");
                                mPurposeData.setName(getResources().getString(R.string.lbl_default_select));
                                LandingPageActivity.mPurposeList.add(mPurposeData);
                                DtPurposeData mDt=new DtPurposeData();
                                mDt.setId(mClaimRequestTrans.getPurposeId().trim());
                                mDt.setName(mClaimRequestTrans.getPurposeName().trim());
                                LandingPageActivity.mPurposeList.add(mDt);
                                mPurposeListAdapter = new PurposeListAdapter(mActivity, LandingPageActivity.mPurposeList);
                                spnPurpose.setAdapter(mPurposeListAdapter);
                                spnPurpose.setSelection(selectedPurposePos);
                                for(int i=0;i<LandingPageActivity.mPurposeList.size();i++){
                                    if(LandingPageActivity.mPurposeList.get(i).getId().equalsIgnoreCase(mClaimRequestTrans.getPurposeId())){
                                        selectedPurposePos=i;
                                        spnPurpose.setSelection(selectedPurposePos);
                                        if(mPurposeListAdapter!=null){
                                            mPurposeListAdapter.notifyDataSetChanged();
                                        }
                                        break;
                                    }
                                }
                            }

                            if (mClaimRequestTrans.getVehicleTypeId() != null && !mClaimRequestTrans.getVehicleTypeId().trim().equalsIgnoreCase("") && mClaimRequestTrans.getVehicleTypeName() != null && !mClaimRequestTrans.getVehicleTypeName().trim().equalsIgnoreCase("")) {
                                LandingPageActivity.mVehicleTypeList=new ArrayList<DtVehicleTypeData>();
                                DtVehicleTypeData mVehicleData=new DtVehicleTypeData();
                                mVehicleData.setId("");
                                mVehicleData.setName(getString(R.string.lbl_default_select));
                                LandingPageActivity.mVehicleTypeList.add(mVehicleData);
                                DtVehicleTypeData mDt=new DtVehicleTypeData();
                                mDt.setId(mClaimRequestTrans.getVehicleTypeId().trim());
                                mDt.setName(mClaimRequestTrans.getVehicleTypeName().trim());
                                LandingPageActivity.mVehicleTypeList.add(mDt);
                                mVehicleTypeListAdapter = new VehicleTypeListAdapter(mActivity, LandingPageActivity.mVehicleTypeList);
                                spnVehicleType.setAdapter(mVehicleTypeListAdapter);
                                spnVehicleType.setSelection(selectedVehicleTypePos);
                                for(int i=0;i<LandingPageActivity.mVehicleTypeList.size();i++){
                                    if(LandingPageActivity.mVehicleTypeList.get(i).getId().equalsIgnoreCase(mClaimRequestTrans.getVehicleTypeId())){
                                        selectedVehicleTypePos=i;
                                        spnVehicleType.setSelection(selectedVehicleTypePos);
                                        if(mVehicleTypeListAdapter!=null){
                                            mVehicleTypeListAdapter.notifyDataSetChanged();
                                        }
                                        break;
                                    }
                                }
                            }
                        }

                        // The server message is shown for every response code other than "1" and
                        // "-333", after the view-mode fallback has been applied.
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());

                    }
                } else {
                    // Retrofit gives a null body for non-2xx responses, so this path also covers
                    // HTTP error statuses.
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ExpenseTypeMasterPojo> call, Throwable t) {
                // The loader is hidden on network failure too. The toast then shows the
                // throwable's message.
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });

    }

}

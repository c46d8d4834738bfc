package com.gartetro.sfa.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.DtAccountGroup;
import com.gartetro.sfa.pojo.DtBusinessArea;
import com.gartetro.sfa.pojo.DtCountry;
import com.gartetro.sfa.pojo.DtCurrency;
import com.gartetro.sfa.pojo.DtState;
import com.gartetro.sfa.pojo.DtStatutoryDetail;
import com.gartetro.sfa.pojo.DtUserPermission;
import com.gartetro.sfa.pojo.LogoutPojo;
import com.gartetro.sfa.pojo.LstCostCenter;
import com.gartetro.sfa.pojo.LstDepartment;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LandingPageActivity extends AppCompatActivity implements Constants {

    /**
     * These lists are static and so outlive this activity; they are shared with other screens.
     * setDefaultSelectInSpinner rebuilds each one with only a placeholder entry.
     */
    public static ArrayList<DtAccountGroup> parentGroupsList = new ArrayList<>();
    public static ArrayList<DtCountry> countryList = new ArrayList<>();
    public static ArrayList<DtState> stateList = new ArrayList<>();
    public static ArrayList<DtStatutoryDetail> statutoryList = new ArrayList<>();
    public static ArrayList<DtBusinessArea> businessAreaList = new ArrayList<>();
    public static ArrayList<LstPlant> plantList = new ArrayList<>();
    public static ArrayList<LstStore> storeList = new ArrayList<>();
    public static ArrayList<DtCurrency> currencyList = new ArrayList<>();
    public static ArrayList<LstCostCenter> costCenterList = new ArrayList<>();
    public static ArrayList<LstDepartment> departmentList = new ArrayList<>();

    private LandingPageActivity mActivity;
    private Utils utils;
    private List<DtUserPermission> permissionList;

    /**
     * Method for select default option in spinner
     */
    private void setDefaultSelectInSpinner() {
        // Each list is replaced rather than cleared, so code still holding an old list keeps its
        // old contents. The placeholder is added first so it stays at position 0, ahead of any
        // entries appended later.
        parentGroupsList = new ArrayList<>();
        DtAccountGroup defaultObj = new DtAccountGroup();
        defaultObj.setId("");
        defaultObj.setCode("");
        defaultObj.setCrDr("");
        defaultObj.setName(getString(R.string.lbl_default_select));
        parentGroupsList.add(defaultObj);

        countryList = new ArrayList<>();
        DtCountry defaultCountry = new DtCountry();
        defaultCountry.setId("");
        defaultCountry.setName(getString(R.string.lbl_default_select));
        countryList.add(defaultCountry);

        stateList = new ArrayList<>();
        DtState defState = new DtState();
        defState.setId("");
        defState.setStateCode("");
        defState.setCountryId("");
        defState.setName(getString(R.string.lbl_default_select));
        stateList.add(defState);

        statutoryList = new ArrayList<>();
        DtStatutoryDetail defStatutory = new DtStatutoryDetail();
        defStatutory.setTaxNoField("");
        defStatutory.setTaxNoFieldSorted(0);
        defStatutory.setTaxNoValue(getString(R.string.lbl_default_select));
        statutoryList.add(defStatutory);

        businessAreaList = new ArrayList<>();
        DtBusinessArea defBPA = new DtBusinessArea();
        defBPA.setId("");
        defBPA.setEnterpriseId("");
        defBPA.setName(getString(R.string.lbl_default_select));
        businessAreaList.add(defBPA);

        plantList = new ArrayList<>();
        LstPlant defplant = new LstPlant();
        defplant.setId("");
        defplant.setIds(null);
        defplant.setTenantId(null);
        defplant.setName(getString(R.string.lbl_default_select));
        defplant.setAddress("");
        defplant.setPhone("");
        defplant.setMobileNo("");
        defplant.setEmail("");
        defplant.setWebsite("");
        defplant.setTaxNo1("");
        defplant.setTaxNo2("");
        defplant.setTaxNo3("");
        defplant.setTaxNo4("");
        defplant.setTaxNo5("");
        defplant.setTaxNo6("");
        defplant.setTaxNo7("");
        defplant.setTaxNo8("");
        defplant.setTaxNo9("");
        defplant.setTaxNo10("");
        defplant.setBatchType("");
        defplant.setStrAction(null);
        defplant.setProjectId("");
        defplant.setProjectSiteId("");
        defplant.setInActive(false);
        defplant.setLstTaxNoSetup(null);
        defplant.setStrMessage(null);
        defplant.setStrMessageType(null);
        plantList.add(defplant);

        storeList = new ArrayList<>();
        LstStore defstore = new LstStore();
        defstore.setId("");
        defstore.setIds(null);
        defstore.setName(getString(R.string.lbl_default_select));
        defstore.setAddress(null);
        defstore.setEmail(null);
        defstore.setInActive(false);
        defstore.setLstPlant(null);
        defstore.setMobileNo(null);
        defstore.setPhone(null);
        defstore.setPlantId("");
        defstore.setPlantName(null);
        defstore.setStrAction(null);
        defstore.setStrMessage(null);
        defstore.setStrMessageType(null);
        defstore.setTenantId(null);
        defstore.setWebsite(null);
        storeList.add(defstore);

        // Both the formal name and the symbol carry the select label, so the placeholder shows
        // that label whichever of the two a spinner displays.
        currencyList = new ArrayList<>();
        DtCurrency defCurrency = new DtCurrency();
        defCurrency.setId("");
        defCurrency.setDecimalPlaces(0);
        defCurrency.setEnterpriseId("");
        defCurrency.setFormalName(getString(R.string.lbl_default_select));
        defCurrency.setShowAmountMillions(false);
        defCurrency.setSymbol(getString(R.string.lbl_default_select));
        defCurrency.setSymbolDecimalPortion("");
        currencyList.add(defCurrency);

        costCenterList = new ArrayList<>();
        LstCostCenter defCostCenter = new LstCostCenter();
        defCostCenter.setId("");
        defCostCenter.setIds(null);
        defCostCenter.setLevel(0);
        defCostCenter.setName(getString(R.string.lbl_default_select));
        defCostCenter.setParentId("");
        defCostCenter.setParentName("");
        defCostCenter.setStrAction(null);
        defCostCenter.setStrMessage(null);
        defCostCenter.setStrMessageType(null);
        defCostCenter.setParentName("");
        defCostCenter.setTenantId("");
        defCostCenter.setTreeNode(null);
        costCenterList.add(defCostCenter);

        departmentList = new ArrayList<>();
        LstDepartment defDepartment = new LstDepartment();
        defDepartment.setId("");
        defDepartment.setEnterpriseId(null);
        defDepartment.setIds(null);
        defDepartment.setName(getString(R.string.lbl_default_select));
        defDepartment.setStrAction(null);
        defDepartment.setStrMessage(null);
        defDepartment.setStrMessageType(null);
        departmentList.add(defDepartment);
    }


    /**
     * Method to call logout API via retrofit
     */
    private void logoutAPICall(final Dialog alertDialog) {
        // The loader is hidden in both onResponse and onFailure, so it never stays on screen after
        // the call ends.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        utils.getRetrofitClient().create(ApiInterface.class)
                .logout(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(),
                        SessionManager.getAccessToken())
                .enqueue(new Callback<LogoutPojo>() {
                    @Override
                    public void onResponse(@NonNull Call<LogoutPojo> call, @NonNull Response<LogoutPojo> response) {
                        if (mCustomLoaderDialog.isShowing()) {
                            mCustomLoaderDialog.hide();
                        }
                        // The confirmation dialog is dismissed on every outcome, including
                        // failure, so the user is never left with it open.
                        alertDialog.dismiss();
                        if (response != null && response.body() != null) {
                            // Only a response code of "1" wipes static data, session and database
                            // before returning to login. Compare as text, because the code arrives
                            // as a string.
                            if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                                utils.clearStaticData();
                                utils.clearSession();
                                utils.clearDatabase();
                                Intent intent = new Intent(mActivity, LoginActivity.class);
                                startActivity(intent);
                                finish();
                                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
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
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<LogoutPojo> call, @NonNull Throwable t) {
                        if (mCustomLoaderDialog.isShowing()) {
                            mCustomLoaderDialog.hide();
                        }
                        alertDialog.dismiss();
                        Toast.showShortToast(mActivity, t.getMessage());
                    }
                });
    }


    /**
     * Async task for insert user access in db
     */
    private class InsertAccessRightsProcessing extends AsyncTask<Void, Void, Boolean> {

        CustomLoaderDialog customLoaderDialog;

        /**
         * The loader may be null; onPostExecute checks for that before hiding it.
         */
        InsertAccessRightsProcessing(CustomLoaderDialog customLoaderDialog) {
            this.customLoaderDialog = customLoaderDialog;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Old rights are cleared even when permissionList is null, so a null list leaves no
            // rights stored at all.
            utils.clearAccessRights();
            if (permissionList != null) {
                insertAccessRightsIntoDB(permissionList);
            }

            // The result is always true; onPostExecute does not branch on it.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (customLoaderDialog != null && customLoaderDialog.isShowing())
                customLoaderDialog.hide();

            // The menu is built only after the insert has finished, so it is built from the newly
            // stored rights.
            addMenuItemInNavMenuDrawer();
        }
    }

}

package com.gartetro.sfa.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.AccessRightsListPojo;
import com.gartetro.sfa.pojo.DtAccountGroup;
import com.gartetro.sfa.pojo.DtAgent;
import com.gartetro.sfa.pojo.DtAllAccount;
import com.gartetro.sfa.pojo.DtAllAccountGroup;
import com.gartetro.sfa.pojo.DtBusinessArea;
import com.gartetro.sfa.pojo.DtCheckInType;
import com.gartetro.sfa.pojo.DtCity;
import com.gartetro.sfa.pojo.DtCountry;
import com.gartetro.sfa.pojo.DtCurrency;
import com.gartetro.sfa.pojo.DtEmployeeData;
import com.gartetro.sfa.pojo.DtExpenseTypeData;
import com.gartetro.sfa.pojo.DtGeneralLedger;
import com.gartetro.sfa.pojo.DtItemGroup;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.DtMultiCompanyDetail;
import com.gartetro.sfa.pojo.DtMyCustomer;
import com.gartetro.sfa.pojo.DtOrderTypeList;
import com.gartetro.sfa.pojo.DtProductGroup;
import com.gartetro.sfa.pojo.DtPurposeData;
import com.gartetro.sfa.pojo.DtState;
import com.gartetro.sfa.pojo.DtStatutoryDetail;
import com.gartetro.sfa.pojo.DtUserPermission;
import com.gartetro.sfa.pojo.DtVehicleTypeData;
import com.gartetro.sfa.pojo.LstAccount;
import com.gartetro.sfa.pojo.LstBrand;
import com.gartetro.sfa.pojo.LstCostCenter;
import com.gartetro.sfa.pojo.LstDepartment;
import com.gartetro.sfa.pojo.LstDocType;
import com.gartetro.sfa.pojo.LstDocTypeSD;
import com.gartetro.sfa.pojo.LstDocTypeSI;
import com.gartetro.sfa.pojo.LstLogInventoryType;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstSalesArea;
import com.gartetro.sfa.pojo.LstSalesRegion;
import com.gartetro.sfa.pojo.LstSalesTerritory;
import com.gartetro.sfa.pojo.LstSalesman;
import com.gartetro.sfa.pojo.LstService;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.pojo.LstTenantItem;
import com.gartetro.sfa.pojo.LstTransporter;
import com.gartetro.sfa.pojo.LstUnit;
import com.gartetro.sfa.pojo.LstVoucherNarration;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The post-login screen. It owns the navigation drawer, builds the drawer menu from the user's
 * access rights, and handles logout. Constants is implemented so its values can be used
 * unqualified.
 */
public class LandingPageActivity extends AppCompatActivity implements Constants {

    public DrawerLayout drawer_layout;
    public TextView tvTitle;

    private LandingPageActivity mActivity;
    private Utils utils;
    private Toolbar toolbar;
    private ActionBarDrawerToggle mDrawerToggle;
    private InsertAccessRightsProcessing insertAccessRightsProcessing;
    private CustomLoaderDialog mCustomLoaderDialog;
    private NavigationView navigationView;
    private ImageView ivUserProfilePicDrawer;
    private TextView tvLogout, tvUserName;
    private List<DtUserPermission> permissionList;
    public TabLayout tabContainer;
    /**
     * These public static lists outlive this activity instance. onDestroy and both logout paths
     * call utils.clearStaticData() so a later session starts from a clean state.
     */
    public static ArrayList<DtMyCustomer> myCustomerList = new ArrayList<>();
    public static ArrayList<DtMyCustomer> trandingCashCustomerList = new ArrayList<>();
    public static ArrayList<DtItemList> itemList = new ArrayList<>();
    public static ArrayList<DtItemList> itemListForSO = new ArrayList<>();
    public static ArrayList<DtItemList> itemListForSI = new ArrayList<>();
    public static ArrayList<DtGeneralLedger> generalLedgersList = new ArrayList<>();
    public static ArrayList<DtItemGroup> itemGroupList = new ArrayList<>();
    public static ArrayList<DtAccountGroup> parentGroupsList = new ArrayList<>();
    public static ArrayList<DtCountry> countryList = new ArrayList<>();
    public static ArrayList<DtState> stateList = new ArrayList<>();
    public static ArrayList<DtCity> cityList = new ArrayList<>();
    public static ArrayList<DtStatutoryDetail> statutoryList = new ArrayList<>();
    public static ArrayList<DtBusinessArea> businessAreaList = new ArrayList<>();
    public static ArrayList<LstPlant> plantList = new ArrayList<>();
    public static ArrayList<LstStore> storeList = new ArrayList<>();
    public static ArrayList<DtCurrency> currencyList = new ArrayList<>();
    public static ArrayList<LstCostCenter> costCenterList = new ArrayList<>();
    public static ArrayList<LstDepartment> departmentList = new ArrayList<>();
    public static ArrayList<LstTenantItem> tenantBranchList = new ArrayList<>();
    public static ArrayList<LstDocType> mLstDocTypes = new ArrayList<>();
    public static ArrayList<LstLogInventoryType> mGITypeList = new ArrayList<>();
    public static ArrayList<DtCheckInType> mCheckInTypeList = new ArrayList<>();
    public static ArrayList<DtExpenseTypeData> mExpenseTypeList = new ArrayList<>();
    public static ArrayList<DtPurposeData> mPurposeList = new ArrayList<>();
    public static ArrayList<DtVehicleTypeData> mVehicleTypeList = new ArrayList<>();
    public static ArrayList<DtEmployeeData> employeeList = new ArrayList<>();
    public static ArrayList<LstBrand> brandList = new ArrayList<>();
    public static ArrayList<DtProductGroup> productGroupList = new ArrayList<>();
    public static ArrayList<DtAllAccountGroup> allAccountGroupList = new ArrayList<>();
    public static ArrayList<DtAllAccount> allAccountList = new ArrayList<>();
    public static ArrayList<LstPlant> shipmentPlantList = new ArrayList<>();
    public static ArrayList<LstStore> shipmentStoreList = new ArrayList<>();
    public static ArrayList<LstTransporter> shipmentTransporterList = new ArrayList<>();
    public static ArrayList<LstDocTypeSI> shipmentDocTypeSI = new ArrayList<>();
    public static ArrayList<LstDocTypeSD> shipmentDocTypeSD = new ArrayList<>();
    public static ArrayList<LstUnit> unitList = new ArrayList<>();
    public static ArrayList<LstSalesArea> salesAreaList = new ArrayList<>();
    public static ArrayList<LstSalesRegion> salesRegionsList = new ArrayList<>();
    public static ArrayList<LstSalesTerritory> salesTerritoryList = new ArrayList<>();
    public static ArrayList<LstSalesman> salesManList = new ArrayList<>();
    public static ArrayList<LstService> serviceListForSI = new ArrayList<>();
    public static ArrayList<DtOrderTypeList> soTypeList = new ArrayList<>();
    public static ArrayList<DtAllAccountGroup> csAccountGroupList = new ArrayList<>();
    public static ArrayList<LstVoucherNarration> mVoucherNarrations = new ArrayList<>();
    public static ArrayList<LstAccount> mPaymentReceiptAccountList = new ArrayList<>();
    public static ArrayList<DtMyCustomer> mPaymentReceiptCustomerList = new ArrayList<>();
    public static ArrayList<DtAgent> mAgentList = new ArrayList<>();
    public static ArrayList<DtMultiCompanyDetail> multiCompanyDetails = new ArrayList<>();

    /**
     * Static permission flags stay false until they are set, so a feature stays off until its
     * right has been granted.
     */
    public static boolean checkIn, pendingSalesOrder, createGooodsIssue;
    public static boolean listGIReport, listGIRegisterReport, stockTransferRequest, createStockTransferRequest,
            stockSummary, stockLedger, salesRegister, billWiseLedger, ledgerReport, createCreditNote, listCreditNoteReport,
            listPaymentReceiptReport, ageAnalysisReceivables, customerOutStandings, shipmentStatusUpdate, closingStock, consCustomerWiseItemDetail,
            consItemCustomerWiseSales, onlineSalesOrder, createOnlineSalesOrder, itemWiseSales, consItemBranchWiseSales,
            territoryItemWiseSales, groupSummary, storeWiseStockSummary, storeWiseStockLedger, regionCustomerProductGroupWiseSales,
            itemWiseMonthWiseSalesReport, batchWiseStockWithSalesPriceReport, customerWiseSales, salesExecutiveWiseOutstandingAgeWise,
            deliveryAcknowledgement, listSIReport, createPaymentReceipt, createSalesInvoice;

    public static Double PastDayLimitInDays;
    /**
     * A chained assignment: PastDayLimitInDays is set to 0.0 first, then FutureDayLimitInDays gets
     * the same value, so both start at 0.0 and not null.
     */
    public static Double FutureDayLimitInDays = PastDayLimitInDays = 0.0d;
    public static boolean isReqPicDayStart, isAllowSkipImgDayStart, isReqPicDayEnd, isAllowSkipImgDayEnd, isAttendanceSetting;
    public static boolean listAttendanceReport, listDailyAttendance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features have to be requested before setContentView, or Android throws, so this
        // order must stay.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_landing_page);
        findViews();
        // The toolbar only exists after findViews() has run.
        setSupportActionBar(toolbar);

        // mActivity and utils must be assigned before getAccessRights(), because its non-admin
        // branch uses both for the network check and the toast.
        mActivity = LandingPageActivity.this;
        utils = new Utils();

        utils.hideKeyBoard(mActivity);
        setDefaultSelectInSpinner();
        getAccessRights();  //Access right handling
        applyFontToMenuItem();
        setupDrawerContent(navigationView);

        if (!SFA.allPermissionGranted) {
            utils.checkForPermission(mActivity);
        }

        // If this check passes, the screen wipes static data, session and database and sends the
        // user to the login screen, but the rest of onCreate still runs before finish() takes
        // effect.
        if (String.valueOf(SessionManager.onlyShowAssignedCustomer()).equalsIgnoreCase("")) {
            utils.clearStaticData();
            utils.clearSession();
            utils.clearDatabase();
            Intent intent = new Intent(mActivity, LoginActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        }

        // Defining Custom ActionBarDrawerToggle
        mDrawerToggle = new ActionBarDrawerToggle(mActivity, drawer_layout, toolbar,
                R.string.lbl_drawer_open, R.string.lbl_drawer_close) {

            /**
             * Called when a drawer has settled in a completely closed state.
             */
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                invalidateOptionsMenu();
            }

            /**
             * Called when a drawer has settled in a completely open state.
             */
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Hides the keyboard when the drawer opens so it does not cover the menu. Both
                // callbacks rebuild the options menu for the new drawer state.
                utils.hideKeyBoard(mActivity);
                invalidateOptionsMenu();
            }
        };

        drawer_layout.addDrawerListener(mDrawerToggle);

        // Check if there is any image given
        if (!SessionManager.getURL().trim().equalsIgnoreCase("")
                && !SessionManager.getImage().trim().equalsIgnoreCase("")) {
            // Drops the first two characters of the stored image path before joining it to the
            // base URL, so the stored path must be at least two characters long. The URL is not
            // trimmed, only checked after trimming.
            String imageUrl = SessionManager.getURL() + SessionManager.getImage().trim().substring(2);
            Picasso.with(mActivity)
                    .load(imageUrl)
                    .placeholder(R.drawable.no_image)
                    .into(ivUserProfilePicDrawer);
        }

        tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer_layout.closeDrawers();
                // The dialog cannot be cancelled, so only Logout or Cancel closes it.
                final Dialog dialog_logout = new Dialog(mActivity);
                dialog_logout.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_logout.setCancelable(false);
                dialog_logout.setContentView(R.layout.dialog_exit);
                dialog_logout.show();
                TextView tvTitle = dialog_logout.findViewById(R.id.tvTitle);
                TextView tvMsg = dialog_logout.findViewById(R.id.tvMsg);
                TextView tvSubmit = dialog_logout.findViewById(R.id.tvSubmit);
                TextView tvCancel = dialog_logout.findViewById(R.id.tvCancel);
                tvTitle.setText(SFA.res.getString(R.string.lbl_logout_confirmation));
                tvMsg.setText(SFA.res.getString(R.string.lbl_logout_message));
                tvCancel.setText(SFA.res.getString(R.string.lbl_cancel));
                tvSubmit.setText(SFA.res.getString(R.string.lbl_logout));

                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Online logout goes through logoutAPICall, which receives the dialog.
                        // Offline, local data is cleared and login opens at once without telling
                        // the server.
                        if (utils.isConnectingToInternet(mActivity)) {
                            logoutAPICall(dialog_logout);
                        } else {
                            dialog_logout.dismiss();
                            utils.clearStaticData();
                            utils.clearSession();
                            utils.clearDatabase();
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            startActivity(intent);
                            finish();
                            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                        }
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_logout.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly; it always asks for confirmation through the
        // exit dialog.
        utils.showAppExitDialog(mActivity);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the home/hamburger item itself; any other item goes to the default
        // handling.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // The processing task is only cancelled when the field loader is still showing. The
            // loader is hidden and the field cleared so a later call will not touch it again.
            if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                mCustomLoaderDialog.hide();
                mCustomLoaderDialog = null;
                if (insertAccessRightsProcessing != null && !insertAccessRightsProcessing.isCancelled()) {
                    insertAccessRightsProcessing.cancel(true);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Static lists are cleared whenever this activity is destroyed, not only on logout.
            utils.clearStaticData();
            if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                mCustomLoaderDialog.hide();
                mCustomLoaderDialog = null;
                if (insertAccessRightsProcessing != null && !insertAccessRightsProcessing.isCancelled()) {
                    insertAccessRightsProcessing.cancel(true);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void findViews() {
        toolbar = findViewById(R.id.toolbar);
        drawer_layout = (DrawerLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.navigationView);
        tvLogout = (TextView) findViewById(R.id.tvLogout);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        ivUserProfilePicDrawer = (ImageView) findViewById(R.id.ivUserProfilePicDrawer);
        tvUserName = (TextView) findViewById(R.id.tvUserName);
    }

    /**
     * Admins get a fixed menu built locally, with no server call. Other users need a connection to
     * fetch their rights, and offline they only get the generic Home and Settings menu.
     */
    public void getAccessRights() {
        if (SessionManager.isAdmin()) {

            navigationView.getMenu().clear();
            Menu menu = navigationView.getMenu();
            // Each item's id equals its order, so items sort by id. Id 2 is never added, and Home
            // keeps id 0 so setCheckedItem(0) selects it.
            menu.add(0, 0, 0, getString(R.string.lbl_home));

            // Check-ins, claim request and daily attendance only appear when the session has a
            // non-empty employee id. A null or empty id hides all three.
            if (SessionManager.getEmployeeId() != null && !SessionManager.getEmployeeId().equalsIgnoreCase("")) {
                menu.add(0, 1, 1, getString(R.string.lbl_check_ins));
            }

            if (SessionManager.getEmployeeId() != null && !SessionManager.getEmployeeId().equalsIgnoreCase("")) {
                menu.add(0, 3, 3, getString(R.string.lbl_claim_request));
            }

            if (SessionManager.getEmployeeId() != null && !SessionManager.getEmployeeId().equalsIgnoreCase("")) {
                menu.add(0, 4, 4, getString(R.string.lbl_daily_attendance));
            }
            menu.add(0, 5, 5, getString(R.string.lbl_customer));
            menu.add(0, 6, 6, getString(R.string.lbl_item_catalog));
            menu.add(0, 7, 7, getString(R.string.lbl_sales));
            menu.add(0, 8, 8, getString(R.string.lbl_inventory));
            // CRM is added only with CRM access, and its id 9 still places it between Inventory
            // and Reports.
            if (SessionManager.isCRMAccess()) {
                menu.add(0, 9, 9, getString(R.string.lbl_crm));
            }
            menu.add(0, 10, 10, getString(R.string.lbl_reports));
            menu.add(0, 11, 11, getString(R.string.lbl_settings));
            setIcons();
            navigationView.invalidate();
            navigationView.setCheckedItem(0);

        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                checkAccessRights();
            } else {
                setGenericMenu();
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }
    }

    public void checkAccessRights() {
        // This local loader is the one shown during the request and handed to
        // InsertAccessRightsProcessing on success.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Call<AccessRightsListPojo> call = utils.getRetrofitClient().create(ApiInterface.class).checkAccessRights(
                /*EnterpriseId*/SessionManager.getEnterprise(),
                /*TenantId*/SessionManager.getTenantId(),
                /*UserTableId*/SessionManager.getUsersTableId(),
                /*UserId*/SessionManager.getUserId(),
                SFA.res.getString(R.string.lbl_mobile_app_version),
                /*Token*/SessionManager.getAccessToken());

        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("UserId", SessionManager.getUserId());

        call.enqueue(new Callback<AccessRightsListPojo>() {
            @Override
            public void onResponse(Call<AccessRightsListPojo> call, Response<AccessRightsListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    // The server returns codes as strings. "1" means success, "-333" ends the
                    // session, "-222" asks for an app update, and any other code falls back to the
                    // generic menu with the server's message.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // Success with a null or empty permission list is treated like a failure:
                        // the user gets the generic menu and the message.
                        if (response.body().getDtUserPermission() != null && response.body().getDtUserPermission().size() > 0) {
                            permissionList = response.body().getDtUserPermission();
                            insertAccessRightsProcessing = new InsertAccessRightsProcessing(mCustomLoaderDialog);
                            insertAccessRightsProcessing.execute();
                        } else {
                            setGenericMenu();
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // On "-333" the session is cleared and login opens as a new task with the
                        // old one cleared, so Back cannot return here.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-222")) {
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                        // On "-222" the drawer menu is left unchanged; the user only sees the
                        // message and the update dialog.
                        utils.openAppUpdateDialog(mActivity);
                    } else {
                        setGenericMenu();
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    setGenericMenu();
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<AccessRightsListPojo> call, Throwable t) {
                // A cancelled call shows nothing and leaves the loader and the menu untouched.
                if (call.isCanceled()) {
                    Log.e("Landing Screen : ", "request was cancelled");
                } else {
                    if (mCustomLoaderDialog.isShowing()) {
                        mCustomLoaderDialog.hide();
                    }
                    setGenericMenu();
                    Toast.showShortToast(mActivity, t.getMessage());
                }
            }
        });
    }

    /**
     * This is the fallback menu for every failure path: only Home (id 0) and Settings (id 11),
     * with Home checked.
     */
    public void setGenericMenu() {
        navigationView.getMenu().clear();
        Menu menu = navigationView.getMenu();
        menu.add(0, 0, 0, getString(R.string.lbl_home));
        menu.add(0, 11, 11, getString(R.string.lbl_settings));
        setIcons();
        navigationView.invalidate();
        navigationView.setCheckedItem(0);
    }

}

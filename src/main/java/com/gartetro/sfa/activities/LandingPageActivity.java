/*
 * Runs the main screen after login: a full-screen activity with a navigation drawer whose items
 * swap fragments into one content frame, plus a confirmed logout flow. On creation it seeds
 * several shared static lookup lists with a placeholder entry and then builds the drawer menu.
 * Admin users get a mostly fixed menu at once. Other users get Home and Settings when offline or
 * on most server errors. On success, the server's permission list goes to a background task that
 * merges rows per transaction code into the local AccessRights table; when it finishes,
 * addMenuItemInNavMenuDrawer reads that table back, sets the public static permission flags and
 * adds the matching items. Menu item ids link the menu builders to selectDrawerItem's switch, and
 * setIcons matches items by their title.
 */
package com.gartetro.sfa.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.fragments.CRMFragment;
import com.gartetro.sfa.fragments.CheckInListFragment;
import com.gartetro.sfa.fragments.ClaimRequestListFragment;
import com.gartetro.sfa.fragments.CreateAttendanceFragment;
import com.gartetro.sfa.fragments.HomeFragment;
import com.gartetro.sfa.fragments.InventoryFragment;
import com.gartetro.sfa.fragments.ItemCatalogFragment;
import com.gartetro.sfa.fragments.MyCustomerFragment;
import com.gartetro.sfa.fragments.ReportFragment;
import com.gartetro.sfa.fragments.SalesFragment;
import com.gartetro.sfa.fragments.SettingsFragment;
import com.gartetro.sfa.pojo.AccessRightsListPojo;
import com.gartetro.sfa.pojo.DtAccountGroup;
import com.gartetro.sfa.pojo.DtAgent;
import com.gartetro.sfa.pojo.DtAllAccount;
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
import com.gartetro.sfa.pojo.LogoutPojo;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing Constants lets the class use that interface's constants without qualifying them.
 * Most state here is public static, so other screens can read the permission flags and lookup
 * lists without holding a reference to this activity. Those values belong to the process, not to
 * one instance: they outlive any single LandingPageActivity until something resets them.
 */
public class LandingPageActivity extends AppCompatActivity implements Constants {

    /**
     * Public so code outside this class can reach the drawer. The helpers in this class still
     * check it against null before closing it.
     */
    public DrawerLayout drawer_layout;
    /**
     * Toolbar title. selectDrawerItem, replaceHome and the Home branch of the drawer listener
     * rewrite it on every navigation. Inside the logout listener a local TextView with this same
     * name hides the field, so that listener never touches the toolbar title.
     */
    public TextView tvTitle;

    /**
     * Self reference used as the Context for dialogs, toasts, intents, Picasso and every Utils
     * call. It is assigned in onCreate after findViews and setSupportActionBar, so nothing that
     * runs before that assignment may use it; getAccessRights and everything after it rely on it.
     */
    private LandingPageActivity mActivity;
    /**
     * Helper for the keyboard, runtime permissions, network checks, the Retrofit client and
     * clearing data. It is created early in onCreate, and onStop and onDestroy call it as well, so
     * it must exist for the whole life of the instance.
     */
    private Utils utils;
    private Toolbar toolbar;
    /**
     * Hamburger toggle that links the toolbar icon to the drawer. onCreate creates it near its
     * end, and onPostCreate calls syncState on it, so onPostCreate depends on onCreate having
     * reached that point.
     */
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Background task that rewrites the AccessRights table. It is kept as a field so onStop and
     * onDestroy can cancel it. A cancelled AsyncTask skips onPostExecute, so after a cancel the
     * drawer is not rebuilt from the table.
     */
    private InsertAccessRightsProcessing insertAccessRightsProcessing;
    /**
     * Loader field checked by onStop and onDestroy. checkAccessRights and logoutAPICall each
     * declare a local loader with this same name, so the dialogs they show are separate objects
     * from this field.
     */
    private CustomLoaderDialog mCustomLoaderDialog;
    private NavigationView navigationView;
    private ImageView ivUserProfilePicDrawer;
    private TextView tvLogout, tvUserName;
    /**
     * Permission list from the last successful access-rights response. It is assigned on the main
     * thread just before the background task starts, and doInBackground reads the field from the
     * worker thread rather than receiving it as an argument.
     */
    private List<DtUserPermission> permissionList;
    public TabLayout tabContainer;
    /**
     * Shared lookup lists. Being static, they belong to the process rather than to this activity.
     * Each one starts as an empty list. A few are replaced with a one-entry placeholder list by
     * setDefaultSelectInSpinner on every onCreate. utils.clearStaticData runs in onDestroy, in
     * each full logout path and in the early return-to-login path.
     */
    public static ArrayList<DtMyCustomer> myCustomerList = new ArrayList<>();
    public static ArrayList<DtMyCustomer> trandingCashCustomerList = new ArrayList<>();
    public static ArrayList<DtItemList> itemList = new ArrayList<>();
    public static ArrayList<DtItemList> itemListForSO = new ArrayList<>();
    public static ArrayList<DtItemList> itemListForSI = new ArrayList<>();
    public static ArrayList<DtGeneralLedger> generalLedgersList = new ArrayList<>();
    public static ArrayList<DtItemGroup> itemGroupList = new ArrayList<>();
    /**
     * Replaced on each onCreate by a new list whose first entry is the select placeholder. Real
     * groups added afterwards therefore start at index 1.
     */
    public static ArrayList<DtAccountGroup> parentGroupsList = new ArrayList<>();
    public static ArrayList<DtCountry> countryList = new ArrayList<>();
    public static ArrayList<DtState> stateList = new ArrayList<>();
    public static ArrayList<DtCity> cityList = new ArrayList<>();
    public static ArrayList<DtStatutoryDetail> statutoryList = new ArrayList<>();
    public static ArrayList<DtBusinessArea> businessAreaList = new ArrayList<>();
    /**
     * plantList and storeList are seeded the same way, each with a placeholder named with the
     * select label at position 0.
     */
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
    public static ArrayList<DtAccountGroup> allAccountGroupList = new ArrayList<>();
    public static ArrayList<DtAllAccount> allAccountList = new ArrayList<>();
    /**
     * The shipment lists are not seeded by setDefaultSelectInSpinner. They keep whatever they last
     * held until something clears or reassigns them.
     */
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
    public static ArrayList<DtAccountGroup> csAccountGroupList = new ArrayList<>();
    public static ArrayList<LstVoucherNarration> mVoucherNarrations = new ArrayList<>();
    public static ArrayList<LstAccount> mPaymentReceiptAccountList = new ArrayList<>();
    public static ArrayList<DtMyCustomer> mPaymentReceiptCustomerList = new ArrayList<>();
    public static ArrayList<DtAgent> mAgentList = new ArrayList<>();
    public static ArrayList<DtMultiCompanyDetail> multiCompanyDetails = new ArrayList<>();

    /**
     * Permission flags that addMenuItemInNavMenuDrawer sets from the AccessRights table. A flag is
     * written only when a row with its transaction code is present. With no such row it keeps its
     * earlier value, which in a fresh process is the static default false.
     */
    public static boolean checkIn, pendingSalesOrder, createGooodsIssue;
    /**
     * Report and feature flags filled the same way. addMenuItemInNavMenuDrawer shows Reports when
     * any of a long subset of them is true. It shows Sales when any of four creation flags is
     * true, and Inventory when goods issue or stock transfer creation is allowed. The flags stay
     * public so other screens can read them.
     */
    public static boolean listGIReport, listGIRegisterReport, stockTransferRequest, createStockTransferRequest,
            stockSummary, stockLedger, salesRegister, billWiseLedger, ledgerReport, createCreditNote, listCreditNoteReport,
            listPaymentReceiptReport, ageAnalysisReceivables, customerOutStandings, shipmentStatusUpdate, closingStock, consCustomerWiseItemDetail,
            consItemCustomerWiseSales, onlineSalesOrder, createOnlineSalesOrder, itemWiseSales, consItemBranchWiseSales,
            territoryItemWiseSales, groupSummary, storeWiseStockSummary, storeWiseStockLedger, regionCustomerProductGroupWiseSales,
            itemWiseMonthWiseSalesReport, batchWiseStockWithSalesPriceReport, customerWiseSales, salesExecutiveWiseOutstandingAgeWise,
            deliveryAcknowledgement, listSIReport, createPaymentReceipt, createSalesInvoice;

    /**
     * Declared first so that the initializer on the next line can assign it as part of a chained
     * assignment.
     */
    public static Double PastDayLimitInDays;
    /**
     * Chained assignment. During class initialization PastDayLimitInDays is set to 0.0 first, and
     * FutureDayLimitInDays then takes that same value. Both therefore start as a boxed zero rather
     * than null.
     */
    public static Double FutureDayLimitInDays = PastDayLimitInDays = 0.0d;
    /**
     * Day-start, day-end and attendance-setting flags. Nothing in this class writes them, so as
     * static booleans they start false.
     */
    public static boolean isReqPicDayStart, isAllowSkipImgDayStart, isReqPicDayEnd, isAllowSkipImgDayEnd, isAttendanceSetting;
    /**
     * addMenuItemInNavMenuDrawer sets both of these from CanView: listAttendanceReport from the
     * attendance regularization row and listDailyAttendance from the daily attendance row. Neither
     * is one of the conditions for the Reports item.
     */
    public static boolean listAttendanceReport, listDailyAttendance;

    /**
     * The order of steps matters. Window features come before setContentView, views before the
     * action bar, and mActivity and utils before any helper call. The default lists are seeded
     * before the menu is built. At the end of this method the full menu exists only on the admin
     * path and the fallback paths. Online non-admin users get their full menu later, once the
     * access-rights request and the background task have finished.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before the content view is set. AppCompat throws if a
        // feature is requested after the content has been installed.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // The fullscreen flag hides the status bar for the whole activity, including while the
        // drawer is open.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflates the drawer layout. findViews must run after it, because findViewById searches
        // this inflated view tree.
        setContentView(R.layout.activity_landing_page);
        findViews();
        // The toolbar found above becomes the action bar. The drawer toggle created later in this
        // method attaches its icon to it.
        setSupportActionBar(toolbar);

        // Assigned before any Utils call below, since every one of those calls takes this
        // reference.
        mActivity = LandingPageActivity.this;
        utils = new Utils();

        // Closes any soft keyboard left open by the previous screen.
        utils.hideKeyBoard(mActivity);
        // Seeds the placeholder lists before any fragment can read them. replaceHome, called from
        // setupDrawerContent, adds the first fragment a few steps later.
        setDefaultSelectInSpinner();
        // Admin users get their menu built right here. Other users either get the Home/Settings
        // menu now, or start a network request whose result rebuilds the menu later.
        getAccessRights();  //Access right handling
        // Styles only the items that are in the menu at this moment. setGenericMenu and
        // addMenuItemInNavMenuDrawer clear the menu and add new MenuItem objects, and this styling
        // is not repeated for those.
        applyFontToMenuItem();
        // Shows the user name, loads HomeFragment and wires item taps. The argument is the same
        // NavigationView object as the field.
        setupDrawerContent(navigationView);

        // Asks for runtime permissions only while the app-wide flag says some are still missing.
        if (!SFA.allPermissionGranted) {
            utils.checkForPermission(mActivity);
        }

        // If this session setting converts to empty text, every stored value is wiped and the
        // login screen opens. finish does not return from onCreate, so the drawer toggle, profile
        // picture and logout listener below are still set up on this finishing instance.
        if (String.valueOf(SessionManager.onlyShowAssignedCustomer()).equalsIgnoreCase("")) {
            utils.clearStaticData();
            utils.clearSession();
            utils.clearDatabase();
            // Login opens in the same task, and the slide animation is applied right after finish.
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
                // Rebuilding the options menu lets it reflect the closed drawer.
                super.onDrawerClosed(view);
                invalidateOptionsMenu();
            }

            /**
             * Called when a drawer has settled in a completely open state.
             */
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Hides the keyboard so it does not stay over the drawer while the drawer is open.
                utils.hideKeyBoard(mActivity);
                invalidateOptionsMenu();
            }
        };

        // Without this listener the toggle icon would not follow the drawer, and the open and
        // close callbacks above would never run.
        drawer_layout.addDrawerListener(mDrawerToggle);

        // Check if there is any image given
        if (!SessionManager.getURL().trim().equalsIgnoreCase("")
                && !SessionManager.getImage().trim().equalsIgnoreCase("")) {
            // The picture URL is the base URL followed by the trimmed image path minus its first
            // two characters. Only the image path is trimmed before it is used; the base URL is
            // used exactly as stored. A trimmed path of exactly one character passes the check
            // above but makes substring(2) throw StringIndexOutOfBoundsException.
            String imageUrl = SessionManager.getURL() + SessionManager.getImage().trim().substring(2);
            // Picasso loads the image off the main thread and shows no_image in the view until the
            // download completes.
            Picasso.with(mActivity)
                    .load(imageUrl)
                    .placeholder(R.drawable.no_image)
                    .into(ivUserProfilePicDrawer);
        }

        // Each tap builds a fresh confirmation dialog; no dialog instance is reused between taps.
        tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drawer closes first so the dialog does not appear over an open drawer.
                drawer_layout.closeDrawers();
                final Dialog dialog_logout = new Dialog(mActivity);
                dialog_logout.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable: back presses and outside taps are ignored, so only the two
                // buttons can close this dialog.
                dialog_logout.setCancelable(false);
                // Reuses the shared exit layout. Its title, message and button texts are replaced
                // below with logout wording.
                dialog_logout.setContentView(R.layout.dialog_exit);
                dialog_logout.show();
                // These lookups run on the dialog's own view tree. This local tvTitle hides the
                // activity field with the same name inside the listener.
                TextView tvTitle = dialog_logout.findViewById(R.id.tvTitle);
                TextView tvMsg = dialog_logout.findViewById(R.id.tvMsg);
                TextView tvSubmit = dialog_logout.findViewById(R.id.tvSubmit);
                TextView tvCancel = dialog_logout.findViewById(R.id.tvCancel);
                // The texts come from SFA.res rather than this activity's getString.
                tvTitle.setText(SFA.res.getString(R.string.lbl_logout_confirmation));
                tvMsg.setText(SFA.res.getString(R.string.lbl_logout_message));
                tvCancel.setText(SFA.res.getString(R.string.lbl_cancel));
                tvSubmit.setText(SFA.res.getString(R.string.lbl_logout));

                // When online, the server is told first, and logoutAPICall dismisses this dialog
                // in both its callbacks. When offline, the full local cleanup runs at once without
                // a server call.
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (utils.isConnectingToInternet(mActivity)) {
                            logoutAPICall(dialog_logout);
                        } else {
                            // The dialog is dismissed before finish so its window does not outlive
                            // the activity.
                            dialog_logout.dismiss();
                            // Static lists, session and database are all cleared before login
                            // opens, so the next user starts with nothing left from this one.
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

                // Cancel only closes the dialog; no state changes.
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_logout.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Back never closes this screen directly: it always shows the app exit dialog instead of
     * calling super. Fragments here are replaced without a back stack, so there is no fragment
     * history for back to pop either.
     */
    @Override
    public void onBackPressed() {
        utils.showAppExitDialog(mActivity);
    }

    /**
     * syncState needs mDrawerToggle. onCreate creates the toggle even on the early return-to-login
     * path, because that path does not return.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }


    /**
     * The toggle handles taps on the hamburger icon by opening or closing the drawer. Any other
     * item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * If the screen stops while the activity's loader field is showing, that dialog is hidden and
     * the access-rights task is cancelled. cancel(true) allows the worker thread to be interrupted
     * partway through its inserts.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Any exception from hiding the dialog or cancelling the task is printed and swallowed, so
        // the lifecycle call always completes.
        try {
            if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                mCustomLoaderDialog.hide();
                mCustomLoaderDialog = null;
                // After a cancel, onPostExecute does not run, so the drawer is not rebuilt from
                // the table. Rows already inserted stay in the table.
                if (insertAccessRightsProcessing != null && !insertAccessRightsProcessing.isCancelled()) {
                    insertAccessRightsProcessing.cancel(true);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * clearStaticData runs on every destroy, before the dialog check. The shared lists are
     * therefore reset whenever this instance goes away, whatever the reason Android destroys it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            utils.clearStaticData();
            if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                mCustomLoaderDialog.hide();
                mCustomLoaderDialog = null;
                // Same cancel as in onStop, for a destroy that happens while the loader field is
                // showing.
                if (insertAccessRightsProcessing != null && !insertAccessRightsProcessing.isCancelled()) {
                    insertAccessRightsProcessing.cancel(true);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Must run after setContentView. Each lookup returns null if its id is not in the inflated
     * layout, and later calls on that view would then fail.
     */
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
     * Admin users get their menu built here, and the permission flags are not touched. For other
     * users it depends on the network: online starts checkAccessRights, offline falls back to Home
     * and Settings with a toast. The ids passed to Menu.add are the numbers that selectDrawerItem
     * switches on, and the third argument sets the display order.
     */
    public void getAccessRights() {
        if (SessionManager.isAdmin()) {

            // Clearing first keeps repeated calls from stacking duplicate items.
            navigationView.getMenu().clear();
            Menu menu = navigationView.getMenu();
            // Home has id 0, which the drawer listener handles inline and which setCheckedItem(0)
            // highlights.
            menu.add(0, 0, 0, getString(R.string.lbl_home));

            // Check-ins, claim requests and daily attendance each need an employee id. Example: an
            // admin with an empty employee id gets Home, Customer, Item Catalog, Sales, Inventory,
            // CRM if allowed, Reports and Settings, with ids 0 and 5 to 11.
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
            // CRM depends on a session flag, for admin and non-admin users alike.
            if (SessionManager.isCRMAccess()) {
                menu.add(0, 9, 9, getString(R.string.lbl_crm));
            }
            menu.add(0, 10, 10, getString(R.string.lbl_reports));
            menu.add(0, 11, 11, getString(R.string.lbl_settings));
            // Icons are matched by title, so setIcons must run after every item has been added.
            setIcons();
            navigationView.invalidate();
            // Highlights Home because its id is 0. setIcons has already made every item checkable.
            navigationView.setCheckedItem(0);

        } else {
            // Neither branch changes the permission flags, so offline users keep whatever values
            // the static flags already hold.
            if (utils.isConnectingToInternet(mActivity)) {
                checkAccessRights();
            } else {
                setGenericMenu();
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }
    }

    /**
     * Shows a blocking loader, sends the user's identifiers, the app version label and the token,
     * then reacts to the response code. Only code 1 with a non-empty list leads to the full menu,
     * through the background task. Code -333 sends the user to login in a new task, and -222 shows
     * the message and the app update dialog. Any other code, an empty list, a null body or a
     * failure gives the Home/Settings menu.
     */
    public void checkAccessRights() {
        // A local loader, distinct from the field with the same name; both callbacks close over
        // it.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        // Retrofit builds the call from ApiInterface. Nothing goes over the network until enqueue.
        Call<AccessRightsListPojo> call = utils.getRetrofitClient().create(ApiInterface.class).checkAccessRights(
                /*EnterpriseId*/SessionManager.getEnterprise(),
                /*TenantId*/SessionManager.getTenantId(),
                /*UserTableId*/SessionManager.getUsersTableId(),
                /*UserId*/SessionManager.getUserId(),
                SFA.res.getString(R.string.lbl_mobile_app_version),
                /*Token*/SessionManager.getAccessToken());

        // Logs each identifier that is sent, through Logg at error level.
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("UserId", SessionManager.getUserId());

        // enqueue runs the request off the main thread. On Android, Retrofit delivers these
        // callbacks on the main thread, so they may touch views directly.
        call.enqueue(new Callback<AccessRightsListPojo>() {
            @Override
            public void onResponse(Call<AccessRightsListPojo> call, Response<AccessRightsListPojo> response) {
                // The loader is closed before any branch runs, including the success branch that
                // then starts the background task.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // Retrofit leaves body() null for a non-2xx HTTP status, so such replies land in
                // the no-response branch at the end.
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // A success code with a null or empty permission list is handled like an
                        // error and gets the generic menu.
                        if (response.body().getDtUserPermission() != null && response.body().getDtUserPermission().size() > 0) {
                            // Stored in the field before the task starts, because doInBackground
                            // reads the field rather than an argument.
                            permissionList = response.body().getDtUserPermission();
                            // Kept in the field so onStop and onDestroy can cancel it. The loader
                            // is passed in so onPostExecute can close it if it is still showing.
                            insertAccessRightsProcessing = new InsertAccessRightsProcessing(mCustomLoaderDialog);
                            insertAccessRightsProcessing.execute();
                        } else {
                            setGenericMenu();
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Marks the session as logged out and clears it. Unlike the logout flows,
                        // it does not clear static data or the database.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        // CLEAR_TASK together with NEW_TASK removes this activity and everything
                        // under it, so back from login cannot return here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-222")) {
                        // The update dialog appears over the current screen. The drawer menu is
                        // not rebuilt on this branch.
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                        utils.openAppUpdateDialog(mActivity);
                    } else {
                        // Any other code shows the server's message and offers only Home and
                        // Settings.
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
                // A cancelled call only logs. The loader and the menu are left as they are.
                if (call.isCanceled()) {
                    Log.e("Landing Screen : ", "request was cancelled");
                } else {
                    if (mCustomLoaderDialog.isShowing()) {
                        mCustomLoaderDialog.hide();
                    }
                    // Network and parsing failures also get Home and Settings, with the exception
                    // message shown as the toast.
                    setGenericMenu();
                    Toast.showShortToast(mActivity, t.getMessage());
                }
            }
        });
    }

    /**
     * Fallback menu with only Home (id 0) and Settings (id 11). It is used offline, on server
     * error codes, on a null body and on an empty permission list. The permission flags are left
     * untouched.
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

    /**
     * Builds the non-admin menu from the current user's AccessRights rows and sets the static
     * flags as it goes. Home, Settings and an optional CRM item come first. Checks on each row add
     * Check-ins, Claim Request, Daily Attendance, Customer and Item Catalog. After the loop,
     * Sales, Inventory and Reports are added from the flags. Menu.add sorts by its order argument,
     * so CRM (9) still appears above Settings (11) although it is added later.
     */
    public void addMenuItemInNavMenuDrawer() {
        navigationView.getMenu().clear();
        Menu menu = navigationView.getMenu();
        menu.add(0, 0, 0, getString(R.string.lbl_home));

        menu.add(0, 11, 11, getString(R.string.lbl_settings));
        if(SessionManager.isCRMAccess()) {
            menu.add(0, 9, 9, getString(R.string.lbl_crm));
        }

        // Rows are read back by SessionManager.getUsersTableId, while insertAccessRightsIntoDB
        // stores the UserId carried by each permission. Both must hold the same value for any row
        // to match. The id is placed between single quotes exactly as it is.
        String sql = "SELECT * FROM AccessRights " +
                "WHERE UserId = '" + SessionManager.getUsersTableId() + "'";

        // Each row is a LinkedHashMap from column name to value. Rights were stored as
        // String.valueOf of a Boolean, so the checks below compare against the text true, ignoring
        // case. Example: a merged CanView of Boolean true was stored as "true" and passes; false
        // was stored as "false" and fails.
        DataHolder holder = SFA.mDBAdapter.read(sql);
        // With no rows, the whole loop and the Sales, Inventory and Reports checks are skipped.
        // The menu then holds Home, Settings and possibly CRM, and every static flag keeps its
        // previous value.
        if (holder.getmRow().size() > 0) {
            for (int accessRightsIndex = 0; accessRightsIndex < holder.getmRow().size(); accessRightsIndex++) {
                // Raw map type: each value is cast to String where it is used. A column absent
                // from the row would give null at that cast, and the equalsIgnoreCase call on it
                // would then throw.
                LinkedHashMap accessRight = (LinkedHashMap) holder.getmRow().get(accessRightsIndex);

                // The Check-ins item needs both an employee id and CanView on the check-in row.
                // The checkIn flag further down is set from CanView alone, without the employee id
                // test.
                if (SessionManager.getEmployeeId() != null && !SessionManager.getEmployeeId().equalsIgnoreCase("")) {
                    if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_check_in))
                            && ((String) accessRight.get("CanView")).equalsIgnoreCase("true")) {
                        menu.add(0, 1, 1, getString(R.string.lbl_check_ins));
                    }
                }
                // Claim Request follows the same rule of employee id plus CanView. No static flag
                // is set for it.
                if (SessionManager.getEmployeeId() != null && !SessionManager.getEmployeeId().equalsIgnoreCase("")) {
                    if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_claim_request))
                            && ((String) accessRight.get("CanView")).equalsIgnoreCase("true")) {
                        menu.add(0, 3, 3, getString(R.string.lbl_claim_request));
                    }
                }

                // Daily Attendance appears when any of the four rights is granted and an employee
                // id exists. Example: a row with CanAdd false, CanEdit true, CanDelete false and
                // CanView false still adds the item, while listDailyAttendance further down stays
                // false because it follows CanView only.
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_daily_attendance))) {
                    if (((String) accessRight.get("CanAdd")).equalsIgnoreCase("true")
                            || ((String) accessRight.get("CanEdit")).equalsIgnoreCase("true")
                            || ((String) accessRight.get("CanDelete")).equalsIgnoreCase("true")
                            || ((String) accessRight.get("CanView")).equalsIgnoreCase("true")
                            ) {
                        if (SessionManager.getEmployeeId() != null && !SessionManager.getEmployeeId().equalsIgnoreCase("")){
                            menu.add(0, 4, 4, getString(R.string.lbl_daily_attendance));
                        }

                    }
                }
                // The customer item is keyed to the AccountCS code and appears when any of its
                // four rights is granted.
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_AccountCS))) {
                    if (((String) accessRight.get("CanAdd")).equalsIgnoreCase("true")
                            || ((String) accessRight.get("CanEdit")).equalsIgnoreCase("true")
                            || ((String) accessRight.get("CanDelete")).equalsIgnoreCase("true")
                            || ((String) accessRight.get("CanView")).equalsIgnoreCase("true")) {
                        menu.add(0, 5, 5, getString(R.string.lbl_customer));
                    }
                }
                // Item Catalog needs CanView. Add, edit or delete rights without view do not show
                // it.
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_Item))
                        && ((String) accessRight.get("CanView")).equalsIgnoreCase("true")){
                    menu.add(0, 6, 6, getString(R.string.lbl_item_catalog));
                }
                // Once a row with its code is present, each of these blocks writes either true or
                // false; none leaves its flag unchanged. The SO row is read twice: CanAdd here for
                // createOnlineSalesOrder, and CanView further down for onlineSalesOrder.
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_SO))) {
                    if (((String) accessRight.get("CanAdd")).equalsIgnoreCase("true"))
                        createOnlineSalesOrder = true;
                    else
                        createOnlineSalesOrder = false;
                }
                // The SIASD row is likewise read twice: CanAdd sets createSalesInvoice here, and
                // CanView sets listSIReport later.
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_SIASD))) {
                    if (((String) accessRight.get("CanAdd")).equalsIgnoreCase("true"))
                        createSalesInvoice = true;
                    else
                        createSalesInvoice = false;
                }
                // Direct credit note: CanAdd gives createCreditNote here, and CanView gives
                // listCreditNoteReport later.
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_direct_credit_note))) {
                    if (((String) accessRight.get("CanAdd")).equalsIgnoreCase("true"))
                        createCreditNote = true;
                    else
                        createCreditNote = false;
                }

                // Goods issue: CanAdd sets createGooodsIssue, which together with
                // createStockTransferRequest decides the Inventory item. CanView on the same row
                // sets listGIReport below.
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_GI))) {
                    if (((String) accessRight.get("CanAdd")).equalsIgnoreCase("true"))
                        createGooodsIssue = true;
                    else
                        createGooodsIssue = false;
                }

                // Stock transfer request: CanAdd is read here, and CanView later sets
                // stockTransferRequest.
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_stock_transfer_request_code))) {
                    if (((String) accessRight.get("CanAdd")).equalsIgnoreCase("true"))
                        createStockTransferRequest = true;
                    else
                        createStockTransferRequest = false;
                }

                // From here on, most report flags follow CanView alone; the few exceptions accept
                // any of the four rights.
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_rptOutstandingReceivable))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        customerOutStandings = true;
                    else
                        customerOutStandings = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_rptBillWiseLedger))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        billWiseLedger = true;
                    else
                        billWiseLedger = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_sales_executive_wise_outstanding_age_wise))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        salesExecutiveWiseOutstandingAgeWise = true;
                    else
                        salesExecutiveWiseOutstandingAgeWise = false;
                }
                // Second read of the GI row, this time for the report list.
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_GI))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        listGIReport = true;
                    else
                        listGIReport = false;
                }

                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_GI_Register))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        listGIRegisterReport = true;
                    else
                        listGIRegisterReport = false;
                }

                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_rptStockSummary))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        stockSummary = true;
                    else
                        stockSummary = false;
                }

                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_rptStockLedger))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        stockLedger = true;
                    else
                        stockLedger = false;
                }

                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_rptClosingStock))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        closingStock = true;
                    else
                        closingStock = false;
                }
                // checkIn follows CanView alone and is one of the conditions for the Reports item.
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_check_in))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        checkIn = true;
                    else
                        checkIn = false;
                }


                // onlineSalesOrder counts toward Reports. Example: an SO row with CanAdd false and
                // CanView true sets createOnlineSalesOrder false and onlineSalesOrder true, so
                // without other creation rights the user sees Reports but not Sales.
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_SO))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        onlineSalesOrder = true;
                    else
                        onlineSalesOrder = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_rptCONItemBranchwiseSales))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        consItemBranchWiseSales = true;
                    else
                        consItemBranchWiseSales = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_rptCONItemCustomerwiseSales))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        consItemCustomerWiseSales = true;
                    else
                        consItemCustomerWiseSales = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_rptCONCustomerwiseItemDetails))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        consCustomerWiseItemDetail = true;
                    else
                        consCustomerWiseItemDetail = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_rptSalesRegister))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        salesRegister = true;
                    else
                        salesRegister = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_SIASD))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        listSIReport = true;
                    else
                        listSIReport = false;
                }


                // Payment receipt is the one code where CanView sets two flags. A view right alone
                // therefore makes createPaymentReceipt true too, and through it adds the Sales
                // item.
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_access_code_payment_receipt))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true")) {
                        listPaymentReceiptReport = true;
                        createPaymentReceipt = true;
                    } else {
                        listPaymentReceiptReport = false;
                        createPaymentReceipt = false;
                    }
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_direct_credit_note))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        listCreditNoteReport = true;
                    else
                        listCreditNoteReport = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_stock_transfer_request_code))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        stockTransferRequest = true;
                    else
                        stockTransferRequest = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_rptStoreWiseStockSummary))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        storeWiseStockSummary = true;
                    else
                        storeWiseStockSummary = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_rptStoreWiseStockLedger))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        storeWiseStockLedger = true;
                    else
                        storeWiseStockLedger = false;
                }
                // Attendance regularization row: listAttendanceReport follows its CanView.
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_attendance_regularization))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        listAttendanceReport = true;
                    else
                        listAttendanceReport = false;
                }
                // Daily attendance row, read again: listDailyAttendance follows its CanView.
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_daily_attendance))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        listDailyAttendance = true;
                    else
                        listDailyAttendance = false;
                }

                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_customer_wise_sales))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        customerWiseSales = true;
                    else
                        customerWiseSales = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_item_wise_sales))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        itemWiseSales = true;
                    else
                        itemWiseSales = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_ledger_report))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        ledgerReport = true;
                    else
                        ledgerReport = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_group_summary))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        groupSummary = true;
                     else
                        groupSummary = false;

                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_age_analysis_receivable))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        ageAnalysisReceivables = true;
                     else
                        ageAnalysisReceivables = false;

                }
                // Shipment, territory item-wise sales, pending sales order and delivery
                // acknowledgement accept any of the four rights, not only CanView. Example: a
                // shipment row with only CanEdit true sets shipmentStatusUpdate and so adds
                // Reports.
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_shipment_transaction_code))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true") ||
                            ((String) accessRight.get("CanAdd")).equalsIgnoreCase("true") ||
                            ((String) accessRight.get("CanEdit")).equalsIgnoreCase("true") ||
                            ((String) accessRight.get("CanDelete")).equalsIgnoreCase("true"))
                        shipmentStatusUpdate = true;
                    else
                        shipmentStatusUpdate = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_territory_item_wise_sales_code))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true") ||
                            ((String) accessRight.get("CanAdd")).equalsIgnoreCase("true") ||
                            ((String) accessRight.get("CanEdit")).equalsIgnoreCase("true") ||
                            ((String) accessRight.get("CanDelete")).equalsIgnoreCase("true"))
                        territoryItemWiseSales = true;
                    else
                        territoryItemWiseSales = false;
                }
                // pendingSalesOrder is set the same way, from any right, and it is one of the
                // conditions for Reports.
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_pending_sales_order_code))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true") ||
                            ((String) accessRight.get("CanAdd")).equalsIgnoreCase("true") ||
                            ((String) accessRight.get("CanEdit")).equalsIgnoreCase("true") ||
                            ((String) accessRight.get("CanDelete")).equalsIgnoreCase("true"))
                        pendingSalesOrder = true;
                    else
                        pendingSalesOrder = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_delivery_acknowledgement))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true") ||
                            ((String) accessRight.get("CanAdd")).equalsIgnoreCase("true") ||
                            ((String) accessRight.get("CanEdit")).equalsIgnoreCase("true") ||
                            ((String) accessRight.get("CanDelete")).equalsIgnoreCase("true"))
                        deliveryAcknowledgement = true;
                    else
                        deliveryAcknowledgement = false;
                }
                // The last three report codes go back to using CanView only.
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_region_customer_product_group_wise_sales))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        regionCustomerProductGroupWiseSales = true;
                    else
                        regionCustomerProductGroupWiseSales = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_item_wise_month_wise_sales_report))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        itemWiseMonthWiseSalesReport = true;
                    else
                        itemWiseMonthWiseSalesReport = false;
                }
                if (((String) accessRight.get("TransectionCode")).equalsIgnoreCase(getString(R.string.lbl_code_batch_wise_stock_with_sales_price_report))) {
                    if (((String) accessRight.get("CanView")).equalsIgnoreCase("true"))
                        batchWiseStockWithSalesPriceReport = true;
                    else
                        batchWiseStockWithSalesPriceReport = false;
                }
            }
            // Sales appears when any creation right is set. Example: CanAdd false on SO, SIASD and
            // credit note, but CanView true on payment receipt, makes createPaymentReceipt true
            // and shows Sales.
            if (createOnlineSalesOrder||createSalesInvoice||createCreditNote||createPaymentReceipt) {
                menu.add(0, 7, 7, getString(R.string.lbl_sales));
            }

            // Inventory needs goods issue or stock transfer creation. View-only rows on those
            // codes add Reports instead.
            if (createGooodsIssue||createStockTransferRequest) {
                menu.add(0, 8, 8, getString(R.string.lbl_inventory));
            }

            // Reports appears when any listed flag is true. These flags are static, so a flag set
            // true in an earlier run and not rewritten this time, because its row is absent, still
            // counts here.
            if (customerOutStandings||billWiseLedger||listGIReport||listGIRegisterReport||stockSummary
                    ||stockLedger||closingStock||checkIn||onlineSalesOrder||consItemBranchWiseSales||
                    consItemCustomerWiseSales||consCustomerWiseItemDetail||salesRegister||listSIReport
                    ||listCreditNoteReport||stockTransferRequest||storeWiseStockSummary
                    ||storeWiseStockLedger||customerWiseSales||itemWiseSales||ledgerReport||groupSummary
                    || ageAnalysisReceivables||shipmentStatusUpdate||territoryItemWiseSales||pendingSalesOrder
                    || deliveryAcknowledgement || regionCustomerProductGroupWiseSales||listPaymentReceiptReport
                    || salesExecutiveWiseOutstandingAgeWise || itemWiseMonthWiseSalesReport
                    || batchWiseStockWithSalesPriceReport) {
                menu.add(0, 10, 10, getString(R.string.lbl_reports));
            }
        }

        // Icons are assigned after every item exists, since setIcons only reaches items already in
        // the menu.
        setIcons();

        navigationView.invalidate();

        // Highlights Home again after the rebuild, because clearing the menu dropped the previous
        // checked state.
        navigationView.setCheckedItem(0);


    }

    /**
     * Called once from onCreate. It shows the stored user name, puts HomeFragment in the content
     * frame and installs the tap listener. Id 0 is handled inline; every other id goes to
     * selectDrawerItem.
     */
    private void setupDrawerContent(NavigationView navigationView) {
        tvUserName.setText(SessionManager.getUserName());
        replaceHome();
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                                                             @Override
                                                             public boolean onNavigationItemSelected(MenuItem menuItem) {
                                                                 // Home creates a fresh HomeFragment on every tap,
                                                                 // replacing whatever is shown. Unlike
                                                                 // replaceFragment, this path does not hide the
                                                                 // keyboard.
                                                                 if (menuItem.getItemId() == 0) {
                                                                     HomeFragment fm = new HomeFragment();
                                                                     FragmentManager fragmentManager = getSupportFragmentManager();
                                                                     FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                                                     fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                                                                     fragmentTransaction.replace(R.id.frameContent, fm).commit();
                                                                     tvTitle.setText(getString(R.string.app_name));
                                                                     if (drawer_layout != null) {
                                                                         drawer_layout.closeDrawers();
                                                                     }
                                                                 } else {
                                                                     selectDrawerItem(menuItem);
                                                                 }
                                                                 // Returning true lets NavigationView mark the tapped
                                                                 // item as checked.
                                                                 return true;
                                                             }
                                                         }

        );
    }

    /**
     * Assigns icons by comparing each title with the same string resources the menu builders used,
     * so titles and icons stay matched in any language. Every item is made checkable so
     * setCheckedItem can highlight it. An item whose title matches none of these keeps no icon.
     */
    public void setIcons() {
        for (int i = 0; i < navigationView.getMenu().size(); i++) {
            MenuItem item = navigationView.getMenu().getItem(i);
            item.setCheckable(true);
            if (item.getTitle().toString().equalsIgnoreCase(getString(R.string.lbl_home))) {
                item.setIcon(R.mipmap.ic_action_home);
            } else if (item.getTitle().toString().equalsIgnoreCase(getString(R.string.lbl_check_ins))) {
                item.setIcon(R.mipmap.ic_action_checkin);
            } else if (item.getTitle().toString().equalsIgnoreCase(getString(R.string.lbl_claim_request))) {
                item.setIcon(R.mipmap.ic_action_claim_request);
            } else if (item.getTitle().toString().equalsIgnoreCase(getString(R.string.lbl_daily_attendance))) {
                item.setIcon(R.mipmap.ic_attendance);
            } else if (item.getTitle().toString().equalsIgnoreCase(getString(R.string.lbl_customer))) {
                item.setIcon(R.mipmap.ic_action_customer);
            } else if (item.getTitle().toString().equalsIgnoreCase(getString(R.string.lbl_item_catalog))) {
                item.setIcon(R.mipmap.ic_action_productcatlog);
            } else if (item.getTitle().toString().equalsIgnoreCase(getString(R.string.lbl_sales))) {
                item.setIcon(R.mipmap.ic_action_sales);
            } else if (item.getTitle().toString().equalsIgnoreCase(getString(R.string.lbl_inventory))) {
                item.setIcon(R.mipmap.ic_action_inventory);
            } else if (item.getTitle().toString().equalsIgnoreCase(getString(R.string.lbl_crm))) {
                item.setIcon(R.mipmap.ic_action_crm);
            } else if (item.getTitle().toString().equalsIgnoreCase(getString(R.string.lbl_reports))) {
                item.setIcon(R.mipmap.ic_action_reports);
            } else if (item.getTitle().toString().equalsIgnoreCase(getString(R.string.lbl_settings))) {
                item.setIcon(R.mipmap.ic_settings);
            }
        }
    }

    /**
     * Applies the bold app typeface to each item present at this moment, through a Utils helper.
     */
    public void applyFontToMenuItem() {
        Menu mi = navigationView.getMenu();
        for (int i = 0; i < mi.size(); i++) {
            MenuItem mItem = mi.getItem(i);
            utils.applyFontToMenuItem(mItem, SFA.tf_bold);
        }
    }

    /**
     * Maps menu ids to screens, so the ids must match those used when the menu is built. Id 2, and
     * any other unknown id, falls to default and shows Home. Case 0 is only reached by calling
     * this method directly, because the drawer listener handles id 0 itself.
     */
    public void selectDrawerItem(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case 0: {
                // The title is set before replaceFragment, so it changes even if creating the
                // fragment fails there.
                tvTitle.setText(R.string.app_name);
                replaceFragment(HomeFragment.class);
                break;
            }
            case 1: {
                tvTitle.setText(getString(R.string.lbl_check_ins));
                replaceFragment(CheckInListFragment.class);
                break;
            }
            case 3: {
                tvTitle.setText(getString(R.string.lbl_claim_request));
                replaceFragment(ClaimRequestListFragment.class);
                break;
            }
            case 4: {
                tvTitle.setText(getString(R.string.lbl_daily_attendance));
                replaceFragment(CreateAttendanceFragment.class);
                break;
            }
            case 5: {
                // setText with a resource id shows the same string that getString would return.
                tvTitle.setText(R.string.lbl_customer);
                replaceFragment(MyCustomerFragment.class);
                break;
            }
            case 6: {
                tvTitle.setText(getString(R.string.lbl_item_catalog));
                replaceFragment(ItemCatalogFragment.class);
                break;
            }
            case 7: {
                tvTitle.setText(getString(R.string.lbl_sales));
                replaceFragment(SalesFragment.class);
                break;
            }
            case 8: {
                tvTitle.setText(getString(R.string.lbl_inventory));
                replaceFragment(InventoryFragment.class);
                break;
            }
            case 9: {
                tvTitle.setText(getString(R.string.lbl_crm));
                replaceFragment(CRMFragment.class);
                break;
            }
            case 10: {
                tvTitle.setText(getString(R.string.lbl_reports));
                replaceFragment(ReportFragment.class);
                break;
            }
            case 11: {
                tvTitle.setText(getString(R.string.lbl_settings));
                replaceFragment(SettingsFragment.class);
                break;
            }
            default: {
                tvTitle.setText(R.string.app_name);
                replaceFragment(HomeFragment.class);
                break;
            }
        }
    }

    /**
     * Creates the fragment by reflection, so every class passed in needs a public no-argument
     * constructor. Any exception, including one from newInstance, is printed and swallowed, and
     * the previous fragment stays in place. The transaction is not added to the back stack;
     * onBackPressed shows the exit dialog in any case.
     */
    public void replaceFragment(Class fragmentClass) {
        try {
            Fragment fragment = (Fragment) fragmentClass.newInstance();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Sets enter and exit animations for the replace, plus pop animations that play only
            // when a back stack entry is popped.
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            // commit schedules the transaction to run on the main thread shortly afterwards; it
            // does not run synchronously.
            fragmentTransaction.replace(R.id.frameContent, fragment).commit();
            // The keyboard is hidden only when the drawer exists, inside the same guard that
            // closes the drawer.
            if (drawer_layout != null) {
                drawer_layout.closeDrawers();
                utils.hideKeyBoard(mActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method is used to select home fragment for drawer item.
     */
    public void replaceHome() {
        // Checks Home before the swap so the drawer state matches the content. It runs from
        // setupDrawerContent during onCreate.
        navigationView.setCheckedItem(0);
        HomeFragment fm = new HomeFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        // On a recreated activity this still adds a new HomeFragment, and replace removes any
        // fragment the framework had restored into the frame.
        fragmentTransaction.replace(R.id.frameContent, fm).commit();
        tvTitle.setText(getString(R.string.app_name));
        if (drawer_layout != null) {
            drawer_layout.closeDrawers();
        }
    }

    /**
     * Groups the permission rows by transaction code and stores one access-rights row per group.
     * A right is granted for a group when any row of that group grants it.
     */
    private void insertAccessRightsIntoDB(List<DtUserPermission> mData) {

        // Runs on the AsyncTask worker thread. A null or empty list inserts nothing, leaving the
        // table as clearAccessRights left it.
        if (mData != null && mData.size() > 0) {
            // One bucket per recognised transaction code. A permission whose code matches none of
            // the codes below is dropped and never stored.
            ArrayList<DtUserPermission> permListAcc = new ArrayList<>();
            ArrayList<DtUserPermission> permListCheckIn = new ArrayList<>();
            ArrayList<DtUserPermission> permListClaimRequest = new ArrayList<>();
            ArrayList<DtUserPermission> permListAttendanceReg = new ArrayList<>();
            ArrayList<DtUserPermission> permListDailyAttendance = new ArrayList<>();
            ArrayList<DtUserPermission> permListItem = new ArrayList<>();
            ArrayList<DtUserPermission> permListSO = new ArrayList<>();
            ArrayList<DtUserPermission> permListSIASD = new ArrayList<>();
            ArrayList<DtUserPermission> permListGI = new ArrayList<>();
            ArrayList<DtUserPermission> permListGIR = new ArrayList<>();
            ArrayList<DtUserPermission> permListSNT = new ArrayList<>();
            ArrayList<DtUserPermission> permListOSR = new ArrayList<>();
            ArrayList<DtUserPermission> permListBWL = new ArrayList<>();
            ArrayList<DtUserPermission> permListSS = new ArrayList<>();
            ArrayList<DtUserPermission> permListSL = new ArrayList<>();
            ArrayList<DtUserPermission> permListCS = new ArrayList<>();
            ArrayList<DtUserPermission> permListIBS = new ArrayList<>();
            ArrayList<DtUserPermission> permListICS = new ArrayList<>();
            ArrayList<DtUserPermission> permListCIDR = new ArrayList<>();
            ArrayList<DtUserPermission> permListSR = new ArrayList<>();
            ArrayList<DtUserPermission> permListSWSS = new ArrayList<>();
            ArrayList<DtUserPermission> permListSWSL = new ArrayList<>();
            ArrayList<DtUserPermission> permListPR = new ArrayList<>();
            ArrayList<DtUserPermission> permListBWLT = new ArrayList<>();
            ArrayList<DtUserPermission> permListCSR = new ArrayList<>();
            ArrayList<DtUserPermission> permListISR = new ArrayList<>();
            ArrayList<DtUserPermission> permListLR = new ArrayList<>();
            ArrayList<DtUserPermission> permListSRG = new ArrayList<>();
            ArrayList<DtUserPermission> permListARG = new ArrayList<>();
            ArrayList<DtUserPermission> permListShipment = new ArrayList<>();
            ArrayList<DtUserPermission> permListContact = new ArrayList<>();
            ArrayList<DtUserPermission> permListCampaign = new ArrayList<>();
            ArrayList<DtUserPermission> permListLead = new ArrayList<>();
            ArrayList<DtUserPermission> permListDrctCrdNt = new ArrayList<>();
            ArrayList<DtUserPermission> permListTerritorySalesReport = new ArrayList<>();
            ArrayList<DtUserPermission> permListPendingSalesOrderReport = new ArrayList<>();
            ArrayList<DtUserPermission> permListDeliveryAcknowledgement = new ArrayList<>();
            ArrayList<DtUserPermission> permListRegionCustomerProductGroupWiseSales = new ArrayList<>();
            ArrayList<DtUserPermission> permListSalesExecutiveWiseOutStanding = new ArrayList<>();
            ArrayList<DtUserPermission> permListITMWS = new ArrayList<>();
            ArrayList<DtUserPermission> permListBKP = new ArrayList<>();
            ArrayList<DtUserPermission> permListBKR = new ArrayList<>();
            ArrayList<DtUserPermission> permListCSP = new ArrayList<>();
            ArrayList<DtUserPermission> permListCSReceipt = new ArrayList<>();

            // Each permission is tested against every code, ignoring case. The ifs are independent
            // rather than else-if, so testing continues even after a match. The null check comes
            // first, so a permission with no code joins no bucket. Inside a bucket, entries keep
            // their order from the server list, and that order decides the stored name, code, user
            // id and day count.
            for (int i = 0; i < mData.size(); i++) {
                //Add Account Restircion
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_AccountCS))) {
                    // Bucket order has no effect on the table: each bucket later produces its own
                    // independent row.
                    permListAcc.add(mData.get(i));
                }
                //Add Check In Restriction
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_check_in))) {
                    permListCheckIn.add(mData.get(i));
                }
                //Add Claim Request Restriction
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_claim_request))) {
                    permListClaimRequest.add(mData.get(i));
                }
                //Add Attendance Regularization
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_attendance_regularization))) {
                    permListAttendanceReg.add(mData.get(i));
                }
                //Add Daily Attendance
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_daily_attendance))) {
                    permListDailyAttendance.add(mData.get(i));
                }
                //Add Items
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_Item))) {
                    permListItem.add(mData.get(i));
                }
                //Add SO
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_SO))) {
                    // All SO rows land here together. Their merged CanAdd and CanView are read
                    // separately when the menu is built.
                    permListSO.add(mData.get(i));
                }
                //Add SIASD
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_SIASD))) {
                    permListSIASD.add(mData.get(i));
                }
                //Add Payment Receipt
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_access_code_payment_receipt))) {
                    // Payment receipt rows are bucketed here. Later, only their merged CanView is
                    // read, and it sets two flags.
                    permListPR.add(mData.get(i));
                }
                //Add GI
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_GI))) {
                    permListGI.add(mData.get(i));
                }
                //Add GIR
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_GI_Register))) {
                    permListGIR.add(mData.get(i));
                }
                //Add SNT
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_stock_transfer_request_code))) {
                    permListSNT.add(mData.get(i));
                }
                //Add Outstand Receivable Report
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_rptOutstandingReceivable))) {
                    permListOSR.add(mData.get(i));
                }
                //Add Bill Wise Ledger
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_rptBillWiseLedger))) {
                    permListBWL.add(mData.get(i));
                }
                //Add SS
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_rptStockSummary))) {
                    permListSS.add(mData.get(i));
                }
                //Add SL
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_rptStockLedger))) {
                    permListSL.add(mData.get(i));
                }
                //Add Closing Stock
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_rptClosingStock))) {
                    permListCS.add(mData.get(i));
                }
                //Add ItemBranchWiseSales
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_rptCONItemBranchwiseSales))) {
                    permListIBS.add(mData.get(i));
                }
                //Add Item Customer Wise
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_rptCONItemCustomerwiseSales))) {
                    permListICS.add(mData.get(i));
                }
                //Add Customer Wise Item Detail
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_rptCONCustomerwiseItemDetails))) {
                    permListCIDR.add(mData.get(i));
                }
                //Add Sales Register
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_rptSalesRegister))) {
                    permListSR.add(mData.get(i));
                }
                //Add Store Wise Stock Summary
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_rptStoreWiseStockSummary))) {
                    permListSWSS.add(mData.get(i));
                }
                //Add Store Wise Stock Ledger
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_rptStoreWiseStockLedger))) {
                    permListSWSL.add(mData.get(i));
                }
                //Add Customer Wise Sales Report
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_customer_wise_sales))) {
                    permListCSR.add(mData.get(i));
                }
                //Add Item Wise Sales Report
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_item_wise_sales))) {
                    permListISR.add(mData.get(i));
                }
                //Add Ledger Report
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_ledger_report))) {
                    permListLR.add(mData.get(i));
                }
                //Add Group Summary
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_group_summary))) {
                    permListSRG.add(mData.get(i));
                }
                //Add Age Analysis Receivable Report
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_age_analysis_receivable))) {
                    permListARG.add(mData.get(i));
                }

                //Add Shipment
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_shipment_transaction_code))) {
                    permListShipment.add(mData.get(i));
                }

                //Add Contact
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_contact_transaction_code))) {
                    permListContact.add(mData.get(i));
                }

                //Add Campaign
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_crm_campaign_transaction_code))) {
                    permListCampaign.add(mData.get(i));
                }

                //Add Lead
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_crm_lead_transaction_code))) {
                    permListLead.add(mData.get(i));
                }

                //Add territory Wise Sales Report
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_territory_item_wise_sales_code))) {
                    permListTerritorySalesReport.add(mData.get(i));
                }

                //Add Pending Sales Order Report
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_pending_sales_order_code))) {
                    permListPendingSalesOrderReport.add(mData.get(i));
                }
                //Add direct credit note
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_direct_credit_note))) {
                    permListDrctCrdNt.add(mData.get(i));
                }
                // Delivery acknowledgement rows. Any of their merged rights later sets
                // deliveryAcknowledgement.
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_delivery_acknowledgement))) {
                    permListDeliveryAcknowledgement.add(mData.get(i));
                }
                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_region_customer_product_group_wise_sales))) {
                    permListRegionCustomerProductGroupWiseSales.add(mData.get(i));
                }

                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_sales_executive_wise_outstanding_age_wise))) {
                    permListSalesExecutiveWiseOutStanding.add(mData.get(i));
                }

                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_code_item_wise_month_wise_sales_report))) {
                    permListITMWS.add(mData.get(i));
                }

                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_access_code_bank_payment))) {
                    permListBKP.add(mData.get(i));
                }

                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_access_code_bank_receipt))) {
                    permListBKR.add(mData.get(i));
                }

                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_access_code_cash_payment))) {
                    permListCSP.add(mData.get(i));
                }

                if (mData.get(i).getTransCode() != null && mData.get(i).getTransCode().equalsIgnoreCase(getString(R.string.lbl_access_code_cash_receipt))) {
                    permListCSReceipt.add(mData.get(i));
                }
            }


            // Merges the customer (AccountCS) rows into one table row; the Customer menu item
            // later checks any of its four rights. The same merge runs for every bucket below:
            // each right becomes true if any row in the bucket grants it, and a right that is null
            // on a row counts as not granted.
            if (permListAcc.size() > 0) {
                // Boxed Boolean. String.valueOf later turns it into the text true or false, which
                // is what addMenuItemInNavMenuDrawer compares against.
                Boolean a1 = false;
                // Stops at the first granting row. Example: CanAdd values null, false, true give
                // a1 true when the third row is reached; values that are all null or false give
                // false.
                for (int i = 0; i < permListAcc.size(); i++) {
                    // The null check must come first. Comparing a null Boolean with true unboxes
                    // it and throws NullPointerException.
                    if (permListAcc.get(i).getCanAdd() != null && permListAcc.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListAcc.size(); i++) {
                    if (permListAcc.get(i).getCanEdit() != null && permListAcc.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListAcc.size(); i++) {
                    if (permListAcc.get(i).getCanDelete() != null && permListAcc.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListAcc.size(); i++) {
                    if (permListAcc.get(i).getCanView() != null && permListAcc.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                // The back-dated entry permission is merged the same way as the four rights.
                Boolean a5 = false;
                for (int i = 0; i < permListAcc.size(); i++) {
                    if (permListAcc.get(i).getCanBackDateEntry() != null && permListAcc.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                // The day count is not merged. It is the first non-null value in bucket order, or
                // 0 when no row has one. Example: values null, 5, 2 store 5, even though a later
                // row holds 2.
                Integer days = 0;
                for (int i = 0; i < permListAcc.size(); i++) {
                    if (permListAcc.get(i).getBackDateEntryDays() != null && permListAcc.get(i).getBackDateEntryDays() != null) {
                        days = permListAcc.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                // One insert per bucket. The Id is a fresh random UUID, so running this twice
                // without clearing would leave two rows for the same code; doInBackground clears
                // the table first. Name, code and user id come from the first row in the bucket.
                // The code keeps that row's letter case, which does not matter because readers
                // compare ignoring case.
                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListAcc.get(0).getTransName(),
                                permListAcc.get(0).getTransCode(),
                                permListAcc.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });


            }

            // Check-in rows. The stored CanView drives both the Check-ins menu item, which also
            // needs an employee id, and the checkIn flag. Example: two rows with CanView false and
            // CanView true store CanView true.
            if (permListCheckIn.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListCheckIn.size(); i++) {
                    if (permListCheckIn.get(i).getCanAdd() != null && permListCheckIn.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListCheckIn.size(); i++) {
                    if (permListCheckIn.get(i).getCanEdit() != null && permListCheckIn.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListCheckIn.size(); i++) {
                    if (permListCheckIn.get(i).getCanDelete() != null && permListCheckIn.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListCheckIn.size(); i++) {
                    if (permListCheckIn.get(i).getCanView() != null && permListCheckIn.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListCheckIn.size(); i++) {
                    if (permListCheckIn.get(i).getCanBackDateEntry() != null && permListCheckIn.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListCheckIn.size(); i++) {
                    if (permListCheckIn.get(i).getBackDateEntryDays() != null && permListCheckIn.get(i).getBackDateEntryDays() != null) {
                        days = permListCheckIn.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListCheckIn.get(0).getTransName(),
                                permListCheckIn.get(0).getTransCode(),
                                permListCheckIn.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });


            }

            // Claim request rows. For a user with an employee id, the stored CanView alone decides
            // whether the Claim Request item appears.
            if (permListClaimRequest.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListClaimRequest.size(); i++) {
                    if (permListClaimRequest.get(i).getCanAdd() != null && permListClaimRequest.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListClaimRequest.size(); i++) {
                    if (permListClaimRequest.get(i).getCanEdit() != null && permListClaimRequest.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListClaimRequest.size(); i++) {
                    if (permListClaimRequest.get(i).getCanDelete() != null && permListClaimRequest.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListClaimRequest.size(); i++) {
                    if (permListClaimRequest.get(i).getCanView() != null && permListClaimRequest.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListClaimRequest.size(); i++) {
                    if (permListClaimRequest.get(i).getCanBackDateEntry() != null && permListClaimRequest.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListClaimRequest.size(); i++) {
                    if (permListClaimRequest.get(i).getBackDateEntryDays() != null && permListClaimRequest.get(i).getBackDateEntryDays() != null) {
                        days = permListClaimRequest.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListClaimRequest.get(0).getTransName(),
                                permListClaimRequest.get(0).getTransCode(),
                                permListClaimRequest.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Attendance regularization rows. The merged CanView sets listAttendanceReport, a
            // public flag that is not among the Reports conditions.
            if (permListAttendanceReg.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListAttendanceReg.size(); i++) {
                    if (permListAttendanceReg.get(i).getCanAdd() != null && permListAttendanceReg.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListAttendanceReg.size(); i++) {
                    if (permListAttendanceReg.get(i).getCanEdit() != null && permListAttendanceReg.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListAttendanceReg.size(); i++) {
                    if (permListAttendanceReg.get(i).getCanDelete() != null && permListAttendanceReg.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListAttendanceReg.size(); i++) {
                    if (permListAttendanceReg.get(i).getCanView() != null && permListAttendanceReg.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListAttendanceReg.size(); i++) {
                    if (permListAttendanceReg.get(i).getCanBackDateEntry() != null && permListAttendanceReg.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListAttendanceReg.size(); i++) {
                    if (permListAttendanceReg.get(i).getBackDateEntryDays() != null && permListAttendanceReg.get(i).getBackDateEntryDays() != null) {
                        days = permListAttendanceReg.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListAttendanceReg.get(0).getTransName(),
                                permListAttendanceReg.get(0).getTransCode(),
                                permListAttendanceReg.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Daily attendance rows. With an employee id, any of the four merged rights shows
            // Daily Attendance, while CanView alone sets listDailyAttendance. Example: a single
            // row granting only CanAdd shows the item but leaves listDailyAttendance false.
            if (permListDailyAttendance.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListDailyAttendance.size(); i++) {
                    if (permListDailyAttendance.get(i).getCanAdd() != null && permListDailyAttendance.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListDailyAttendance.size(); i++) {
                    if (permListDailyAttendance.get(i).getCanEdit() != null && permListDailyAttendance.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListDailyAttendance.size(); i++) {
                    if (permListDailyAttendance.get(i).getCanDelete() != null && permListDailyAttendance.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListDailyAttendance.size(); i++) {
                    if (permListDailyAttendance.get(i).getCanView() != null && permListDailyAttendance.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListDailyAttendance.size(); i++) {
                    if (permListDailyAttendance.get(i).getCanBackDateEntry() != null && permListDailyAttendance.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListDailyAttendance.size(); i++) {
                    if (permListDailyAttendance.get(i).getBackDateEntryDays() != null && permListDailyAttendance.get(i).getBackDateEntryDays() != null) {
                        days = permListDailyAttendance.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListDailyAttendance.get(0).getTransName(),
                                permListDailyAttendance.get(0).getTransCode(),
                                permListDailyAttendance.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Item rows. Only the merged CanView matters to the Item Catalog item. Example: two
            // rows, one with CanEdit true and one with CanView null, store CanView false, so the
            // catalog item is not shown.
            if (permListItem.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListItem.size(); i++) {
                    if (permListItem.get(i).getCanAdd() != null && permListItem.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListItem.size(); i++) {
                    if (permListItem.get(i).getCanEdit() != null && permListItem.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListItem.size(); i++) {
                    if (permListItem.get(i).getCanDelete() != null && permListItem.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListItem.size(); i++) {
                    if (permListItem.get(i).getCanView() != null && permListItem.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListItem.size(); i++) {
                    if (permListItem.get(i).getCanBackDateEntry() != null && permListItem.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListItem.size(); i++) {
                    if (permListItem.get(i).getBackDateEntryDays() != null && permListItem.get(i).getBackDateEntryDays() != null) {
                        days = permListItem.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListItem.get(0).getTransName(),
                                permListItem.get(0).getTransCode(),
                                permListItem.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // SO rows. The merged CanAdd sets createOnlineSalesOrder, which can add Sales. The
            // merged CanView sets onlineSalesOrder, which can add Reports.
            if (permListSO.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListSO.size(); i++) {
                    if (permListSO.get(i).getCanAdd() != null && permListSO.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListSO.size(); i++) {
                    if (permListSO.get(i).getCanEdit() != null && permListSO.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListSO.size(); i++) {
                    if (permListSO.get(i).getCanDelete() != null && permListSO.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListSO.size(); i++) {
                    if (permListSO.get(i).getCanView() != null && permListSO.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListSO.size(); i++) {
                    if (permListSO.get(i).getCanBackDateEntry() != null && permListSO.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListSO.size(); i++) {
                    if (permListSO.get(i).getBackDateEntryDays() != null && permListSO.get(i).getBackDateEntryDays() != null) {
                        days = permListSO.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListSO.get(0).getTransName(),
                                permListSO.get(0).getTransCode(),
                                permListSO.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // SIASD rows. CanAdd feeds createSalesInvoice and CanView feeds listSIReport. Example:
            // one row with CanAdd true and another with CanView true merge into a single row
            // granting both, so Sales and Reports both appear.
            if (permListSIASD.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListSIASD.size(); i++) {
                    if (permListSIASD.get(i).getCanAdd() != null && permListSIASD.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListSIASD.size(); i++) {
                    if (permListSIASD.get(i).getCanEdit() != null && permListSIASD.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListSIASD.size(); i++) {
                    if (permListSIASD.get(i).getCanDelete() != null && permListSIASD.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListSIASD.size(); i++) {
                    if (permListSIASD.get(i).getCanView() != null && permListSIASD.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListSIASD.size(); i++) {
                    if (permListSIASD.get(i).getCanBackDateEntry() != null && permListSIASD.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListSIASD.size(); i++) {
                    if (permListSIASD.get(i).getBackDateEntryDays() != null && permListSIASD.get(i).getBackDateEntryDays() != null) {
                        days = permListSIASD.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListSIASD.get(0).getTransName(),
                                permListSIASD.get(0).getTransCode(),
                                permListSIASD.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Payment receipt rows. Only the merged CanView is read later, and it sets both
            // listPaymentReceiptReport and createPaymentReceipt, so it can add Sales as well as
            // Reports.
            if (permListPR.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListPR.size(); i++) {
                    if (permListPR.get(i).getCanAdd() != null && permListPR.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListPR.size(); i++) {
                    if (permListPR.get(i).getCanEdit() != null && permListPR.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListPR.size(); i++) {
                    if (permListPR.get(i).getCanDelete() != null && permListPR.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListPR.size(); i++) {
                    if (permListPR.get(i).getCanView() != null && permListPR.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListPR.size(); i++) {
                    if (permListPR.get(i).getCanBackDateEntry() != null && permListPR.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListPR.size(); i++) {
                    if (permListPR.get(i).getBackDateEntryDays() != null && permListPR.get(i).getBackDateEntryDays() != null) {
                        days = permListPR.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListPR.get(0).getTransName(),
                                permListPR.get(0).getTransCode(),
                                permListPR.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // GI rows. CanAdd drives createGooodsIssue and with it the Inventory item; CanView
            // drives listGIReport.
            if (permListGI.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListGI.size(); i++) {
                    if (permListGI.get(i).getCanAdd() != null && permListGI.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListGI.size(); i++) {
                    if (permListGI.get(i).getCanEdit() != null && permListGI.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListGI.size(); i++) {
                    if (permListGI.get(i).getCanDelete() != null && permListGI.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListGI.size(); i++) {
                    if (permListGI.get(i).getCanView() != null && permListGI.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListGI.size(); i++) {
                    if (permListGI.get(i).getCanBackDateEntry() != null && permListGI.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListGI.size(); i++) {
                    if (permListGI.get(i).getBackDateEntryDays() != null && permListGI.get(i).getBackDateEntryDays() != null) {
                        days = permListGI.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListGI.get(0).getTransName(),
                                permListGI.get(0).getTransCode(),
                                permListGI.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // GI register rows. They are merged separately from GI because their code differs.
            // CanView sets listGIRegisterReport.
            if (permListGIR.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListGIR.size(); i++) {
                    if (permListGIR.get(i).getCanAdd() != null && permListGIR.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListGIR.size(); i++) {
                    if (permListGIR.get(i).getCanEdit() != null && permListGIR.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListGIR.size(); i++) {
                    if (permListGIR.get(i).getCanDelete() != null && permListGIR.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListGIR.size(); i++) {
                    if (permListGIR.get(i).getCanView() != null && permListGIR.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListGIR.size(); i++) {
                    if (permListGIR.get(i).getCanBackDateEntry() != null && permListGIR.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListGIR.size(); i++) {
                    if (permListGIR.get(i).getBackDateEntryDays() != null && permListGIR.get(i).getBackDateEntryDays() != null) {
                        days = permListGIR.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListGIR.get(0).getTransName(),
                                permListGIR.get(0).getTransCode(),
                                permListGIR.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Stock transfer request rows. CanAdd sets createStockTransferRequest, which can add
            // Inventory. CanView sets stockTransferRequest, which can add Reports.
            if (permListSNT.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListSNT.size(); i++) {
                    if (permListSNT.get(i).getCanAdd() != null && permListSNT.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListSNT.size(); i++) {
                    if (permListSNT.get(i).getCanEdit() != null && permListSNT.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListSNT.size(); i++) {
                    if (permListSNT.get(i).getCanDelete() != null && permListSNT.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListSNT.size(); i++) {
                    if (permListSNT.get(i).getCanView() != null && permListSNT.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListSNT.size(); i++) {
                    if (permListSNT.get(i).getCanBackDateEntry() != null && permListSNT.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListSNT.size(); i++) {
                    if (permListSNT.get(i).getBackDateEntryDays() != null && permListSNT.get(i).getBackDateEntryDays() != null) {
                        days = permListSNT.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListSNT.get(0).getTransName(),
                                permListSNT.get(0).getTransCode(),
                                permListSNT.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Outstanding receivable rows. The merged CanView becomes customerOutStandings.
            // Example: a single row with CanView true is enough to show Reports, even if no other
            // report is allowed.
            if (permListOSR.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListOSR.size(); i++) {
                    if (permListOSR.get(i).getCanAdd() != null && permListOSR.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListOSR.size(); i++) {
                    if (permListOSR.get(i).getCanEdit() != null && permListOSR.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListOSR.size(); i++) {
                    if (permListOSR.get(i).getCanDelete() != null && permListOSR.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListOSR.size(); i++) {
                    if (permListOSR.get(i).getCanView() != null && permListOSR.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListOSR.size(); i++) {
                    if (permListOSR.get(i).getCanBackDateEntry() != null && permListOSR.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListOSR.size(); i++) {
                    if (permListOSR.get(i).getBackDateEntryDays() != null) {
                        days = permListOSR.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListOSR.get(0).getTransName(),
                                permListOSR.get(0).getTransCode(),
                                permListOSR.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Bill-wise ledger rows. CanView becomes billWiseLedger. Example: three rows with
            // CanView null, null, true store true.
            if (permListBWL.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListBWL.size(); i++) {
                    if (permListBWL.get(i).getCanAdd() != null && permListBWL.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListBWL.size(); i++) {
                    if (permListBWL.get(i).getCanEdit() != null && permListBWL.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListBWL.size(); i++) {
                    if (permListBWL.get(i).getCanDelete() != null && permListBWL.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListBWL.size(); i++) {
                    if (permListBWL.get(i).getCanView() != null && permListBWL.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListBWL.size(); i++) {
                    if (permListBWL.get(i).getCanBackDateEntry() != null && permListBWL.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListBWL.size(); i++) {
                    if (permListBWL.get(i).getBackDateEntryDays() != null) {
                        days = permListBWL.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListBWL.get(0).getTransName(),
                                permListBWL.get(0).getTransCode(),
                                permListBWL.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Stock summary rows, which feed stockSummary through CanView.
            if (permListSS.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListSS.size(); i++) {
                    if (permListSS.get(i).getCanAdd() != null && permListSS.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListSS.size(); i++) {
                    if (permListSS.get(i).getCanEdit() != null && permListSS.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListSS.size(); i++) {
                    if (permListSS.get(i).getCanDelete() != null && permListSS.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListSS.size(); i++) {
                    if (permListSS.get(i).getCanView() != null && permListSS.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListSS.size(); i++) {
                    if (permListSS.get(i).getCanBackDateEntry() != null && permListSS.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListSS.size(); i++) {
                    if (permListSS.get(i).getBackDateEntryDays() != null) {
                        days = permListSS.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListSS.get(0).getTransName(),
                                permListSS.get(0).getTransCode(),
                                permListSS.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Stock ledger rows, which feed stockLedger through CanView.
            if (permListSL.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListSL.size(); i++) {
                    if (permListSL.get(i).getCanAdd() != null && permListSL.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListSL.size(); i++) {
                    if (permListSL.get(i).getCanEdit() != null && permListSL.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListSL.size(); i++) {
                    if (permListSL.get(i).getCanDelete() != null && permListSL.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListSL.size(); i++) {
                    if (permListSL.get(i).getCanView() != null && permListSL.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListSL.size(); i++) {
                    if (permListSL.get(i).getCanBackDateEntry() != null && permListSL.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListSL.size(); i++) {
                    if (permListSL.get(i).getBackDateEntryDays() != null) {
                        days = permListSL.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListSL.get(0).getTransName(),
                                permListSL.get(0).getTransCode(),
                                permListSL.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Rows for the lbl_rptClosingStock code. CanView sets closingStock.
            if (permListCS.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListCS.size(); i++) {
                    if (permListCS.get(i).getCanAdd() != null && permListCS.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListCS.size(); i++) {
                    if (permListCS.get(i).getCanEdit() != null && permListCS.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListCS.size(); i++) {
                    if (permListCS.get(i).getCanDelete() != null && permListCS.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListCS.size(); i++) {
                    if (permListCS.get(i).getCanView() != null && permListCS.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListCS.size(); i++) {
                    if (permListCS.get(i).getCanBackDateEntry() != null && permListCS.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListCS.size(); i++) {
                    if (permListCS.get(i).getBackDateEntryDays() != null) {
                        days = permListCS.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListCS.get(0).getTransName(),
                                permListCS.get(0).getTransCode(),
                                permListCS.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Rows for lbl_rptCONItemBranchwiseSales. CanView sets consItemBranchWiseSales.
            if (permListIBS.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListIBS.size(); i++) {
                    if (permListIBS.get(i).getCanAdd() != null && permListIBS.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListIBS.size(); i++) {
                    if (permListIBS.get(i).getCanEdit() != null && permListIBS.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListIBS.size(); i++) {
                    if (permListIBS.get(i).getCanDelete() != null && permListIBS.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListIBS.size(); i++) {
                    if (permListIBS.get(i).getCanView() != null && permListIBS.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListIBS.size(); i++) {
                    if (permListIBS.get(i).getCanBackDateEntry() != null && permListIBS.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListIBS.size(); i++) {
                    if (permListIBS.get(i).getBackDateEntryDays() != null) {
                        days = permListIBS.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListIBS.get(0).getTransName(),
                                permListIBS.get(0).getTransCode(),
                                permListIBS.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Rows for lbl_rptCONItemCustomerwiseSales. CanView sets consItemCustomerWiseSales.
            if (permListICS.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListICS.size(); i++) {
                    if (permListICS.get(i).getCanAdd() != null && permListICS.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListICS.size(); i++) {
                    if (permListICS.get(i).getCanEdit() != null && permListICS.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListICS.size(); i++) {
                    if (permListICS.get(i).getCanDelete() != null && permListICS.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListICS.size(); i++) {
                    if (permListICS.get(i).getCanView() != null && permListICS.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListICS.size(); i++) {
                    if (permListICS.get(i).getCanBackDateEntry() != null && permListICS.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListICS.size(); i++) {
                    if (permListICS.get(i).getBackDateEntryDays() != null) {
                        days = permListICS.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListICS.get(0).getTransName(),
                                permListICS.get(0).getTransCode(),
                                permListICS.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Rows for lbl_rptCONCustomerwiseItemDetails. CanView sets consCustomerWiseItemDetail.
            if (permListCIDR.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListCIDR.size(); i++) {
                    if (permListCIDR.get(i).getCanAdd() != null && permListCIDR.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListCIDR.size(); i++) {
                    if (permListCIDR.get(i).getCanEdit() != null && permListCIDR.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListCIDR.size(); i++) {
                    if (permListCIDR.get(i).getCanDelete() != null && permListCIDR.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListCIDR.size(); i++) {
                    if (permListCIDR.get(i).getCanView() != null && permListCIDR.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListCIDR.size(); i++) {
                    if (permListCIDR.get(i).getCanBackDateEntry() != null && permListCIDR.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListCIDR.size(); i++) {
                    if (permListCIDR.get(i).getBackDateEntryDays() != null) {
                        days = permListCIDR.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListCIDR.get(0).getTransName(),
                                permListCIDR.get(0).getTransCode(),
                                permListCIDR.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Sales register rows. CanView sets salesRegister.
            if (permListSR.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListSR.size(); i++) {
                    if (permListSR.get(i).getCanAdd() != null && permListSR.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListSR.size(); i++) {
                    if (permListSR.get(i).getCanEdit() != null && permListSR.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListSR.size(); i++) {
                    if (permListSR.get(i).getCanDelete() != null && permListSR.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListSR.size(); i++) {
                    if (permListSR.get(i).getCanView() != null && permListSR.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListSR.size(); i++) {
                    if (permListSR.get(i).getCanBackDateEntry() != null && permListSR.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListSR.size(); i++) {
                    if (permListSR.get(i).getBackDateEntryDays() != null) {
                        days = permListSR.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListSR.get(0).getTransName(),
                                permListSR.get(0).getTransCode(),
                                permListSR.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Store-wise stock summary rows. CanView sets storeWiseStockSummary.
            if (permListSWSS.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListSWSS.size(); i++) {
                    if (permListSWSS.get(i).getCanAdd() != null && permListSWSS.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListSWSS.size(); i++) {
                    if (permListSWSS.get(i).getCanEdit() != null && permListSWSS.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListSWSS.size(); i++) {
                    if (permListSWSS.get(i).getCanDelete() != null && permListSWSS.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListSWSS.size(); i++) {
                    if (permListSWSS.get(i).getCanView() != null && permListSWSS.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListSWSS.size(); i++) {
                    if (permListSWSS.get(i).getCanBackDateEntry() != null && permListSWSS.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListSWSS.size(); i++) {
                    if (permListSWSS.get(i).getBackDateEntryDays() != null) {
                        days = permListSWSS.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListSWSS.get(0).getTransName(),
                                permListSWSS.get(0).getTransCode(),
                                permListSWSS.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Store-wise stock ledger rows. CanView sets storeWiseStockLedger.
            if (permListSWSL.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListSWSL.size(); i++) {
                    if (permListSWSL.get(i).getCanAdd() != null && permListSWSL.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListSWSL.size(); i++) {
                    if (permListSWSL.get(i).getCanEdit() != null && permListSWSL.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListSWSL.size(); i++) {
                    if (permListSWSL.get(i).getCanDelete() != null && permListSWSL.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListSWSL.size(); i++) {
                    if (permListSWSL.get(i).getCanView() != null && permListSWSL.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListSWSL.size(); i++) {
                    if (permListSWSL.get(i).getCanBackDateEntry() != null && permListSWSL.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListSWSL.size(); i++) {
                    if (permListSWSL.get(i).getBackDateEntryDays() != null) {
                        days = permListSWSL.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListSWSL.get(0).getTransName(),
                                permListSWSL.get(0).getTransCode(),
                                permListSWSL.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Item-wise sales rows. CanView sets itemWiseSales.
            if (permListISR.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListISR.size(); i++) {
                    if (permListISR.get(i).getCanAdd() != null && permListISR.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListISR.size(); i++) {
                    if (permListISR.get(i).getCanEdit() != null && permListISR.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListISR.size(); i++) {
                    if (permListISR.get(i).getCanDelete() != null && permListISR.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListISR.size(); i++) {
                    if (permListISR.get(i).getCanView() != null && permListISR.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListISR.size(); i++) {
                    if (permListISR.get(i).getCanBackDateEntry() != null && permListISR.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListISR.size(); i++) {
                    if (permListISR.get(i).getBackDateEntryDays() != null) {
                        days = permListISR.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListISR.get(0).getTransName(),
                                permListISR.get(0).getTransCode(),
                                permListISR.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Customer-wise sales rows. CanView sets customerWiseSales.
            if (permListCSR.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListCSR.size(); i++) {
                    if (permListCSR.get(i).getCanAdd() != null && permListCSR.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListCSR.size(); i++) {
                    if (permListCSR.get(i).getCanEdit() != null && permListCSR.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListCSR.size(); i++) {
                    if (permListCSR.get(i).getCanDelete() != null && permListCSR.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListCSR.size(); i++) {
                    if (permListCSR.get(i).getCanView() != null && permListCSR.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListCSR.size(); i++) {
                    if (permListCSR.get(i).getCanBackDateEntry() != null && permListCSR.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListCSR.size(); i++) {
                    if (permListCSR.get(i).getBackDateEntryDays() != null) {
                        days = permListCSR.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListCSR.get(0).getTransName(),
                                permListCSR.get(0).getTransCode(),
                                permListCSR.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Ledger report rows. CanView sets ledgerReport.
            if (permListLR.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListLR.size(); i++) {
                    if (permListLR.get(i).getCanAdd() != null && permListLR.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListLR.size(); i++) {
                    if (permListLR.get(i).getCanEdit() != null && permListLR.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListLR.size(); i++) {
                    if (permListLR.get(i).getCanDelete() != null && permListLR.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListLR.size(); i++) {
                    if (permListLR.get(i).getCanView() != null && permListLR.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListLR.size(); i++) {
                    if (permListLR.get(i).getCanBackDateEntry() != null && permListLR.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListLR.size(); i++) {
                    if (permListLR.get(i).getBackDateEntryDays() != null) {
                        days = permListLR.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListLR.get(0).getTransName(),
                                permListLR.get(0).getTransCode(),
                                permListLR.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Rows for lbl_code_group_summary. CanView sets groupSummary.
            if (permListSRG.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListSRG.size(); i++) {
                    if (permListSRG.get(i).getCanAdd() != null && permListSRG.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListSRG.size(); i++) {
                    if (permListSRG.get(i).getCanEdit() != null && permListSRG.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListSRG.size(); i++) {
                    if (permListSRG.get(i).getCanDelete() != null && permListSRG.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListSRG.size(); i++) {
                    if (permListSRG.get(i).getCanView() != null && permListSRG.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListSRG.size(); i++) {
                    if (permListSRG.get(i).getCanBackDateEntry() != null && permListSRG.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListSRG.size(); i++) {
                    if (permListSRG.get(i).getBackDateEntryDays() != null) {
                        days = permListSRG.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListSRG.get(0).getTransName(),
                                permListSRG.get(0).getTransCode(),
                                permListSRG.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Age analysis receivable rows. CanView sets ageAnalysisReceivables.
            if (permListARG.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListARG.size(); i++) {
                    if (permListARG.get(i).getCanAdd() != null && permListARG.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListARG.size(); i++) {
                    if (permListARG.get(i).getCanEdit() != null && permListARG.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListARG.size(); i++) {
                    if (permListARG.get(i).getCanDelete() != null && permListARG.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListARG.size(); i++) {
                    if (permListARG.get(i).getCanView() != null && permListARG.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListARG.size(); i++) {
                    if (permListARG.get(i).getCanBackDateEntry() != null && permListARG.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListARG.size(); i++) {
                    if (permListARG.get(i).getBackDateEntryDays() != null) {
                        days = permListARG.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListARG.get(0).getTransName(),
                                permListARG.get(0).getTransCode(),
                                permListARG.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Shipment rows. The menu builder accepts any of the four merged rights, so a single
            // row granting only CanDelete is enough to set shipmentStatusUpdate.
            if (permListShipment.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListShipment.size(); i++) {
                    if (permListShipment.get(i).getCanAdd() != null && permListShipment.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListShipment.size(); i++) {
                    if (permListShipment.get(i).getCanEdit() != null && permListShipment.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListShipment.size(); i++) {
                    if (permListShipment.get(i).getCanDelete() != null && permListShipment.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListShipment.size(); i++) {
                    if (permListShipment.get(i).getCanView() != null && permListShipment.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListShipment.size(); i++) {
                    if (permListShipment.get(i).getCanBackDateEntry() != null && permListShipment.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListShipment.size(); i++) {
                    if (permListShipment.get(i).getBackDateEntryDays() != null) {
                        days = permListShipment.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListShipment.get(0).getTransName(),
                                permListShipment.get(0).getTransCode(),
                                permListShipment.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Contact rows, merged and stored under lbl_contact_transaction_code like every other
            // bucket.
            if (permListContact.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListContact.size(); i++) {
                    if (permListContact.get(i).getCanAdd() != null && permListContact.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListContact.size(); i++) {
                    if (permListContact.get(i).getCanEdit() != null && permListContact.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListContact.size(); i++) {
                    if (permListContact.get(i).getCanDelete() != null && permListContact.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListContact.size(); i++) {
                    if (permListContact.get(i).getCanView() != null && permListContact.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListContact.size(); i++) {
                    if (permListContact.get(i).getCanBackDateEntry() != null && permListContact.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListContact.size(); i++) {
                    if (permListContact.get(i).getBackDateEntryDays() != null) {
                        days = permListContact.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListContact.get(0).getTransName(),
                                permListContact.get(0).getTransCode(),
                                permListContact.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }
            // Campaign rows, stored under lbl_crm_campaign_transaction_code.
            if (permListCampaign.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListCampaign.size(); i++) {
                    if (permListCampaign.get(i).getCanAdd() != null && permListCampaign.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListCampaign.size(); i++) {
                    if (permListCampaign.get(i).getCanEdit() != null && permListCampaign.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListCampaign.size(); i++) {
                    if (permListCampaign.get(i).getCanDelete() != null && permListCampaign.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListCampaign.size(); i++) {
                    if (permListCampaign.get(i).getCanView() != null && permListCampaign.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListCampaign.size(); i++) {
                    if (permListCampaign.get(i).getCanBackDateEntry() != null && permListCampaign.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListCampaign.size(); i++) {
                    if (permListCampaign.get(i).getBackDateEntryDays() != null) {
                        days = permListCampaign.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListCampaign.get(0).getTransName(),
                                permListCampaign.get(0).getTransCode(),
                                permListCampaign.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }
            // Lead rows, stored under lbl_crm_lead_transaction_code.
            if (permListLead.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListLead.size(); i++) {
                    if (permListLead.get(i).getCanAdd() != null && permListLead.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListLead.size(); i++) {
                    if (permListLead.get(i).getCanEdit() != null && permListLead.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListLead.size(); i++) {
                    if (permListLead.get(i).getCanDelete() != null && permListLead.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListLead.size(); i++) {
                    if (permListLead.get(i).getCanView() != null && permListLead.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListLead.size(); i++) {
                    if (permListLead.get(i).getCanBackDateEntry() != null && permListLead.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListLead.size(); i++) {
                    if (permListLead.get(i).getBackDateEntryDays() != null) {
                        days = permListLead.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListLead.get(0).getTransName(),
                                permListLead.get(0).getTransCode(),
                                permListLead.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }
            
            // Territory item-wise sales rows. Any merged right sets territoryItemWiseSales.
            if (permListTerritorySalesReport.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListTerritorySalesReport.size(); i++) {
                    if (permListTerritorySalesReport.get(i).getCanAdd() != null && permListTerritorySalesReport.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListTerritorySalesReport.size(); i++) {
                    if (permListTerritorySalesReport.get(i).getCanEdit() != null && permListTerritorySalesReport.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListTerritorySalesReport.size(); i++) {
                    if (permListTerritorySalesReport.get(i).getCanDelete() != null && permListTerritorySalesReport.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListTerritorySalesReport.size(); i++) {
                    if (permListTerritorySalesReport.get(i).getCanView() != null && permListTerritorySalesReport.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListTerritorySalesReport.size(); i++) {
                    if (permListTerritorySalesReport.get(i).getCanBackDateEntry() != null && permListTerritorySalesReport.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListTerritorySalesReport.size(); i++) {
                    if (permListTerritorySalesReport.get(i).getBackDateEntryDays() != null) {
                        days = permListTerritorySalesReport.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListTerritorySalesReport.get(0).getTransName(),
                                permListTerritorySalesReport.get(0).getTransCode(),
                                permListTerritorySalesReport.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }
            // Direct credit note rows. CanAdd sets createCreditNote, which can add Sales; CanView
            // sets listCreditNoteReport.
            if (permListDrctCrdNt.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListDrctCrdNt.size(); i++) {
                    if (permListDrctCrdNt.get(i).getCanAdd() != null && permListDrctCrdNt.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListDrctCrdNt.size(); i++) {
                    if (permListDrctCrdNt.get(i).getCanEdit() != null && permListDrctCrdNt.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListDrctCrdNt.size(); i++) {
                    if (permListDrctCrdNt.get(i).getCanDelete() != null && permListDrctCrdNt.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListDrctCrdNt.size(); i++) {
                    if (permListDrctCrdNt.get(i).getCanView() != null && permListDrctCrdNt.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListDrctCrdNt.size(); i++) {
                    if (permListDrctCrdNt.get(i).getCanBackDateEntry() != null && permListDrctCrdNt.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListDrctCrdNt.size(); i++) {
                    if (permListDrctCrdNt.get(i).getBackDateEntryDays() != null) {
                        days = permListDrctCrdNt.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListDrctCrdNt.get(0).getTransName(),
                                permListDrctCrdNt.get(0).getTransCode(),
                                permListDrctCrdNt.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }

            // Pending sales order rows. Any merged right sets pendingSalesOrder.
            if (permListPendingSalesOrderReport.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListPendingSalesOrderReport.size(); i++) {
                    if (permListPendingSalesOrderReport.get(i).getCanAdd() != null && permListPendingSalesOrderReport.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListPendingSalesOrderReport.size(); i++) {
                    if (permListPendingSalesOrderReport.get(i).getCanEdit() != null && permListPendingSalesOrderReport.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListPendingSalesOrderReport.size(); i++) {
                    if (permListPendingSalesOrderReport.get(i).getCanDelete() != null && permListPendingSalesOrderReport.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListPendingSalesOrderReport.size(); i++) {
                    if (permListPendingSalesOrderReport.get(i).getCanView() != null && permListPendingSalesOrderReport.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListPendingSalesOrderReport.size(); i++) {
                    if (permListPendingSalesOrderReport.get(i).getCanBackDateEntry() != null && permListPendingSalesOrderReport.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListPendingSalesOrderReport.size(); i++) {
                    if (permListPendingSalesOrderReport.get(i).getBackDateEntryDays() != null) {
                        days = permListPendingSalesOrderReport.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListPendingSalesOrderReport.get(0).getTransName(),
                                permListPendingSalesOrderReport.get(0).getTransCode(),
                                permListPendingSalesOrderReport.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }
            // Delivery acknowledgement rows. Example: one row with only CanAdd true still stores
            // CanAdd true, which is enough for deliveryAcknowledgement.
            if (permListDeliveryAcknowledgement.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListDeliveryAcknowledgement.size(); i++) {
                    if (permListDeliveryAcknowledgement.get(i).getCanAdd() != null && permListDeliveryAcknowledgement.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListDeliveryAcknowledgement.size(); i++) {
                    if (permListDeliveryAcknowledgement.get(i).getCanEdit() != null && permListDeliveryAcknowledgement.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListDeliveryAcknowledgement.size(); i++) {
                    if (permListDeliveryAcknowledgement.get(i).getCanDelete() != null && permListDeliveryAcknowledgement.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListDeliveryAcknowledgement.size(); i++) {
                    if (permListDeliveryAcknowledgement.get(i).getCanView() != null && permListDeliveryAcknowledgement.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListDeliveryAcknowledgement.size(); i++) {
                    if (permListDeliveryAcknowledgement.get(i).getCanBackDateEntry() != null && permListDeliveryAcknowledgement.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListDeliveryAcknowledgement.size(); i++) {
                    if (permListDeliveryAcknowledgement.get(i).getBackDateEntryDays() != null) {
                        days = permListDeliveryAcknowledgement.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListDeliveryAcknowledgement.get(0).getTransName(),
                                permListDeliveryAcknowledgement.get(0).getTransCode(),
                                permListDeliveryAcknowledgement.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }
            // Rows for the region, customer and product group code. CanView sets
            // regionCustomerProductGroupWiseSales.
            if (permListRegionCustomerProductGroupWiseSales.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListRegionCustomerProductGroupWiseSales.size(); i++) {
                    if (permListRegionCustomerProductGroupWiseSales.get(i).getCanAdd() != null && permListRegionCustomerProductGroupWiseSales.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListRegionCustomerProductGroupWiseSales.size(); i++) {
                    if (permListRegionCustomerProductGroupWiseSales.get(i).getCanEdit() != null && permListRegionCustomerProductGroupWiseSales.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListRegionCustomerProductGroupWiseSales.size(); i++) {
                    if (permListRegionCustomerProductGroupWiseSales.get(i).getCanDelete() != null && permListRegionCustomerProductGroupWiseSales.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListRegionCustomerProductGroupWiseSales.size(); i++) {
                    if (permListRegionCustomerProductGroupWiseSales.get(i).getCanView() != null && permListRegionCustomerProductGroupWiseSales.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListRegionCustomerProductGroupWiseSales.size(); i++) {
                    if (permListRegionCustomerProductGroupWiseSales.get(i).getCanBackDateEntry() != null && permListRegionCustomerProductGroupWiseSales.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListRegionCustomerProductGroupWiseSales.size(); i++) {
                    if (permListRegionCustomerProductGroupWiseSales.get(i).getBackDateEntryDays() != null) {
                        days = permListRegionCustomerProductGroupWiseSales.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListRegionCustomerProductGroupWiseSales.get(0).getTransName(),
                                permListRegionCustomerProductGroupWiseSales.get(0).getTransCode(),
                                permListRegionCustomerProductGroupWiseSales.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }
            // Sales executive outstanding rows. CanView sets salesExecutiveWiseOutstandingAgeWise.
            if (permListSalesExecutiveWiseOutStanding.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListSalesExecutiveWiseOutStanding.size(); i++) {
                    if (permListSalesExecutiveWiseOutStanding.get(i).getCanAdd() != null && permListSalesExecutiveWiseOutStanding.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListSalesExecutiveWiseOutStanding.size(); i++) {
                    if (permListSalesExecutiveWiseOutStanding.get(i).getCanEdit() != null && permListSalesExecutiveWiseOutStanding.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListSalesExecutiveWiseOutStanding.size(); i++) {
                    if (permListSalesExecutiveWiseOutStanding.get(i).getCanDelete() != null && permListSalesExecutiveWiseOutStanding.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListSalesExecutiveWiseOutStanding.size(); i++) {
                    if (permListSalesExecutiveWiseOutStanding.get(i).getCanView() != null && permListSalesExecutiveWiseOutStanding.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListSalesExecutiveWiseOutStanding.size(); i++) {
                    if (permListSalesExecutiveWiseOutStanding.get(i).getCanBackDateEntry() != null && permListSalesExecutiveWiseOutStanding.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListSalesExecutiveWiseOutStanding.size(); i++) {
                    if (permListSalesExecutiveWiseOutStanding.get(i).getBackDateEntryDays() != null) {
                        days = permListSalesExecutiveWiseOutStanding.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListSalesExecutiveWiseOutStanding.get(0).getTransName(),
                                permListSalesExecutiveWiseOutStanding.get(0).getTransCode(),
                                permListSalesExecutiveWiseOutStanding.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }
            // Rows for lbl_code_item_wise_month_wise_sales_report. CanView sets
            // itemWiseMonthWiseSalesReport.
            if (permListITMWS.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListITMWS.size(); i++) {
                    if (permListITMWS.get(i).getCanAdd() != null && permListITMWS.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListITMWS.size(); i++) {
                    if (permListITMWS.get(i).getCanEdit() != null && permListITMWS.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListITMWS.size(); i++) {
                    if (permListITMWS.get(i).getCanDelete() != null && permListITMWS.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListITMWS.size(); i++) {
                    if (permListITMWS.get(i).getCanView() != null && permListITMWS.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListITMWS.size(); i++) {
                    if (permListITMWS.get(i).getCanBackDateEntry() != null && permListITMWS.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListITMWS.size(); i++) {
                    if (permListITMWS.get(i).getBackDateEntryDays() != null) {
                        days = permListITMWS.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListITMWS.get(0).getTransName(),
                                permListITMWS.get(0).getTransCode(),
                                permListITMWS.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }
            // Bank payment rows, stored under lbl_access_code_bank_payment.
            if (permListBKP.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListBKP.size(); i++) {
                    if (permListBKP.get(i).getCanAdd() != null && permListBKP.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListBKP.size(); i++) {
                    if (permListBKP.get(i).getCanEdit() != null && permListBKP.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListBKP.size(); i++) {
                    if (permListBKP.get(i).getCanDelete() != null && permListBKP.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListBKP.size(); i++) {
                    if (permListBKP.get(i).getCanView() != null && permListBKP.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListBKP.size(); i++) {
                    if (permListBKP.get(i).getCanBackDateEntry() != null && permListBKP.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListBKP.size(); i++) {
                    if (permListBKP.get(i).getBackDateEntryDays() != null) {
                        days = permListBKP.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListBKP.get(0).getTransName(),
                                permListBKP.get(0).getTransCode(),
                                permListBKP.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }
            // Bank receipt rows, stored under lbl_access_code_bank_receipt.
            if (permListBKR.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListBKR.size(); i++) {
                    if (permListBKR.get(i).getCanAdd() != null && permListBKR.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListBKR.size(); i++) {
                    if (permListBKR.get(i).getCanEdit() != null && permListBKR.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListBKR.size(); i++) {
                    if (permListBKR.get(i).getCanDelete() != null && permListBKR.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListBKR.size(); i++) {
                    if (permListBKR.get(i).getCanView() != null && permListBKR.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListBKR.size(); i++) {
                    if (permListBKR.get(i).getCanBackDateEntry() != null && permListBKR.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListBKR.size(); i++) {
                    if (permListBKR.get(i).getBackDateEntryDays() != null) {
                        days = permListBKR.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListBKR.get(0).getTransName(),
                                permListBKR.get(0).getTransCode(),
                                permListBKR.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }
            // Cash payment rows, stored under lbl_access_code_cash_payment.
            if (permListCSP.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListCSP.size(); i++) {
                    if (permListCSP.get(i).getCanAdd() != null && permListCSP.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListCSP.size(); i++) {
                    if (permListCSP.get(i).getCanEdit() != null && permListCSP.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListCSP.size(); i++) {
                    if (permListCSP.get(i).getCanDelete() != null && permListCSP.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListCSP.size(); i++) {
                    if (permListCSP.get(i).getCanView() != null && permListCSP.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListCSP.size(); i++) {
                    if (permListCSP.get(i).getCanBackDateEntry() != null && permListCSP.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListCSP.size(); i++) {
                    if (permListCSP.get(i).getBackDateEntryDays() != null) {
                        days = permListCSP.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListCSP.get(0).getTransName(),
                                permListCSP.get(0).getTransCode(),
                                permListCSP.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }
            // Cash receipt rows; the last bucket. When the method returns, the table holds one row
            // for each code that had at least one permission.
            if (permListCSReceipt.size() > 0) {
                Boolean a1 = false;
                for (int i = 0; i < permListCSReceipt.size(); i++) {
                    if (permListCSReceipt.get(i).getCanAdd() != null && permListCSReceipt.get(i).getCanAdd() == true) {
                        a1 = true;
                        break;
                    }
                }

                Boolean a2 = false;
                for (int i = 0; i < permListCSReceipt.size(); i++) {
                    if (permListCSReceipt.get(i).getCanEdit() != null && permListCSReceipt.get(i).getCanEdit() == true) {
                        a2 = true;
                        break;
                    }
                }

                Boolean a3 = false;
                for (int i = 0; i < permListCSReceipt.size(); i++) {
                    if (permListCSReceipt.get(i).getCanDelete() != null && permListCSReceipt.get(i).getCanDelete() == true) {
                        a3 = true;
                        break;
                    }
                }

                Boolean a4 = false;
                for (int i = 0; i < permListCSReceipt.size(); i++) {
                    if (permListCSReceipt.get(i).getCanView() != null && permListCSReceipt.get(i).getCanView() == true) {
                        a4 = true;
                        break;
                    }
                }

                Boolean a5 = false;
                for (int i = 0; i < permListCSReceipt.size(); i++) {
                    if (permListCSReceipt.get(i).getCanBackDateEntry() != null && permListCSReceipt.get(i).getCanBackDateEntry() == true) {
                        a5 = true;
                        break;
                    }
                }

                Integer days = 0;
                for (int i = 0; i < permListCSReceipt.size(); i++) {
                    if (permListCSReceipt.get(i).getBackDateEntryDays() != null) {
                        days = permListCSReceipt.get(i).getBackDateEntryDays();
                        break;
                    }
                }

                SFA.mDBAdapter.insert(
                        "AccessRights",
                        new String[]{
                                "Id",
                                "TransectionName",
                                "TransectionCode",
                                "UserId",
                                "CanAdd",
                                "CanEdit",
                                "CanDelete",
                                "CanView",
                                "CanBackDateEntry",
                                "BackDateEntryDays",
                        },
                        new String[]{
                                UUID.randomUUID().toString(),
                                permListCSReceipt.get(0).getTransName(),
                                permListCSReceipt.get(0).getTransCode(),
                                permListCSReceipt.get(0).getUserId(),
                                String.valueOf(a1),
                                String.valueOf(a2),
                                String.valueOf(a3),
                                String.valueOf(a4),
                                String.valueOf(a5),
                                String.valueOf(days),
                        });
            }
        }
    }

    /**
     * Method for select default option in spinner
     */
    private void setDefaultSelectInSpinner() {
        // Each list is replaced by a new object rather than cleared, so any reference taken to the
        // old list keeps the old contents. Position 0 of every list built here is a placeholder
        // labelled with lbl_default_select, so real entries appended later start at index 1.
        parentGroupsList = new ArrayList<>();
        DtAccountGroup defaultObj = new DtAccountGroup();
        defaultObj.setId("");
        defaultObj.setCode("");
        defaultObj.setCrDr("");
        defaultObj.setName(getString(R.string.lbl_default_select));
        parentGroupsList.add(defaultObj);

        // Country placeholder: only its id and name are set.
        countryList = new ArrayList<>();
        DtCountry defaultCountry = new DtCountry();
        defaultCountry.setId("");
        defaultCountry.setName(getString(R.string.lbl_default_select));
        countryList.add(defaultCountry);

        // State placeholder: id, state code and country id are set to empty text, and the name
        // carries the select label.
        stateList = new ArrayList<>();
        DtState defState = new DtState();
        defState.setId("");
        defState.setStateCode("");
        defState.setCountryId("");
        defState.setName(getString(R.string.lbl_default_select));
        stateList.add(defState);

        // The statutory placeholder carries the select label in TaxNoValue rather than in a name
        // field, and its sort key is 0.
        statutoryList = new ArrayList<>();
        DtStatutoryDetail defStatutory = new DtStatutoryDetail();
        defStatutory.setTaxNoField("");
        defStatutory.setTaxNoFieldSorted(0);
        defStatutory.setTaxNoValue(getString(R.string.lbl_default_select));
        statutoryList.add(defStatutory);

        // Business area placeholder with empty id and enterprise id.
        businessAreaList = new ArrayList<>();
        DtBusinessArea defBPA = new DtBusinessArea();
        defBPA.setId("");
        defBPA.setEnterpriseId("");
        defBPA.setName(getString(R.string.lbl_default_select));
        businessAreaList.add(defBPA);

        // The plant placeholder sets every field explicitly. Most text fields get empty text; the
        // ids, tenant, action, tax setup and message fields get null; and the placeholder is
        // marked active.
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

        // The store placeholder uses null for most text fields but empty text for its id and plant
        // id.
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

        // The currency placeholder shows the select label as both formal name and symbol, with
        // zero decimal places.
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

        // Cost centre placeholder at level 0 with empty parent fields.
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

        // Department placeholder. Other static lists, such as city, item and customer lists, are
        // not seeded here and keep their previous contents.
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
        // A local loader, separate from the field with the same name; both callbacks close over
        // it.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        // Sends the enterprise, tenant, user table id and token. The callbacks run on the main
        // thread.
        utils.getRetrofitClient().create(ApiInterface.class)
                .logout(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(),
                        SessionManager.getAccessToken())
                .enqueue(new Callback<LogoutPojo>() {
                    @Override
                    public void onResponse(@NonNull Call<LogoutPojo> call, @NonNull Response<LogoutPojo> response) {
                        if (mCustomLoaderDialog.isShowing()) {
                            mCustomLoaderDialog.hide();
                        }
                        // The confirmation dialog is dismissed in every outcome, before the
                        // response is examined.
                        alertDialog.dismiss();
                        // body() is null for non-2xx replies, which then show the no-response
                        // toast and leave the user logged in.
                        if (response != null && response.body() != null) {
                            // Code 1 performs the same full cleanup as an offline logout: static
                            // data, session and database.
                            if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                                utils.clearStaticData();
                                utils.clearSession();
                                utils.clearDatabase();
                                Intent intent = new Intent(mActivity, LoginActivity.class);
                                startActivity(intent);
                                finish();
                                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                            } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                                // Code -333 only marks the session logged out and clears it, then
                                // restarts the task at login. Static lists and the database are
                                // left as they are.
                                SessionManager.setLogin(false);
                                utils.clearSession();
                                Intent intent = new Intent(mActivity, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                mActivity.finish();
                            } else {
                                // Any other code keeps the user logged in on this screen and shows
                                // the server's message.
                                Toast.showShortToast(mActivity, response.body().getResponseMsg());
                            }
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                        }
                    }

                    // A failed call also keeps the user logged in. The confirmation dialog is
                    // closed, so the user must tap Logout again to retry.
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

        /**
         * Loader passed in from checkAccessRights so it can be closed when the work ends.
         */
        CustomLoaderDialog customLoaderDialog;

        /**
         * The loader may already be hidden, since checkAccessRights hides it before creating this
         * task.
         */
        InsertAccessRightsProcessing(CustomLoaderDialog customLoaderDialog) {
            this.customLoaderDialog = customLoaderDialog;
        }

        /**
         * Nothing runs before the background work except the base class call.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs on a worker thread. The table is emptied and then refilled from permissionList, so
         * the menu never mixes rows from two syncs. Returns true in every case, and onPostExecute
         * does not use the value.
         */
        @Override
        protected Boolean doInBackground(Void... voids) {
            // Clearing first matters because inserts use random ids and would otherwise add a
            // second row for each code.
            utils.clearAccessRights();
            // checkAccessRights sets permissionList before calling execute. The null check covers
            // a run with no list, which then leaves the table empty.
            if (permissionList != null) {
                insertAccessRightsIntoDB(permissionList);
            }

            return true;
        }

        /**
         * Runs back on the main thread, where menu changes are allowed. It closes the loader if it
         * is still showing and builds the drawer from the table just written. It is not called if
         * the task was cancelled, and the drawer then keeps its earlier items.
         */
        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (customLoaderDialog != null && customLoaderDialog.isShowing())
                customLoaderDialog.hide();

            addMenuItemInNavMenuDrawer();
        }
    }

}

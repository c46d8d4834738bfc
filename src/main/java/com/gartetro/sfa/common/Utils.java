/*
 * Gathers helpers used across the app's screens. A cached Retrofit client is rebuilt whenever the
 * stored server URL changes. The sign-in call either hands over to company selection or writes the
 * login reply into SessionManager, after emptying the static master lists in LandingPageActivity.
 * Local drafts and offline masters go through SFA.mDBAdapter: master lists replace their whole
 * table, credit-note lines are copied from an invoice reply with their taxes, discounts and
 * batches, and draft totals are summed in SQL. The remaining helpers cover permissions, dialogs
 * that finish the calling screen, date and rounding rules, files, bitmaps, view sizing, input
 * checks and a customer adapter whose rows live in the shared static list.
 */
package com.gartetro.sfa.common;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.Base64;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.CompanyListActivity;
import com.gartetro.sfa.activities.CreateClaimRequestActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.pojo.DtCity;
import com.gartetro.sfa.pojo.DtContact;
import com.gartetro.sfa.pojo.DtCountry;
import com.gartetro.sfa.pojo.DtCurrency;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.DtMultiCompanyDetail;
import com.gartetro.sfa.pojo.DtMyCustomer;
import com.gartetro.sfa.pojo.DtState;
import com.gartetro.sfa.pojo.LstCRMCampaign;
import com.gartetro.sfa.pojo.LstCRMCampaignType;
import com.gartetro.sfa.pojo.LstCRMFollowup;
import com.gartetro.sfa.pojo.LstCRMLeadSource;
import com.gartetro.sfa.pojo.LstCRMLeadStage;
import com.gartetro.sfa.pojo.LstCRMLeadStatus;
import com.gartetro.sfa.pojo.LstCRMLeadsStageType;
import com.gartetro.sfa.pojo.LstIVServiceTran;
import com.gartetro.sfa.pojo.LstIVTran;
import com.gartetro.sfa.pojo.LstLogInventoryBatchSerialDetail;
import com.gartetro.sfa.pojo.LstProjectMaster;
import com.gartetro.sfa.pojo.LstRecieveBy;
import com.gartetro.sfa.pojo.LstServiceList;
import com.gartetro.sfa.pojo.LstUsername;
import com.gartetro.sfa.pojo.ObjSI;
import com.gartetro.sfa.pojo.SFALoginPojo;
import com.gartetro.sfa.rest.ApiInterface;
import com.google.gson.GsonBuilder;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Helpers shared by every screen: the Retrofit client and sign-in, session and local data
 * clean-up, permissions, dialogs, date and amount rules, files, and the local tables the offline
 * CRM masters and document drafts live in. Screens keep one instance (utils = new Utils()); the
 * few helpers used without one are static.
 */
public class Utils implements Constants {

    /**
     * The customers CustomerListAdapter (and MyCustomerFragment's own adapter) currently shows. A
     * tapped position indexes this list, so it always holds the rows on screen after filtering.
     */
    public static List<DtMyCustomer> filteredCustomerList = new ArrayList<>();

    /**
     * Request codes of the storage and camera permission requests. CheckInsActivity resumes its
     * photo capture when a result with one of them comes back.
     */
    private static final int REQUEST_WRITE_STORAGE = 101, REQUEST_READ_STORAGE = 102, REQUEST_CAMERA = 103;

    /**
     * Shared by every Utils instance. It is built on first use and kept until the stored server
     * URL changes.
     */
    private static Retrofit retrofit;

    /**
     * Months in calendar order. getMonthFromName returns the index plus one, so "march" at index 2
     * gives 3.
     */
    private static final String[] MONTHS = {"January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};

    //region Network

    /**
     * The client for SessionManager.getURL(), built again whenever that URL has changed (through
     * showConnectionStringDialog). Replies are read with Gson.
     */
    public Retrofit getRetrofitClient() {
        // The built client's base URL text is compared with SessionManager.getURL(). A mismatch,
        // such as after a new URL is saved in showConnectionStringDialog, builds a new client;
        // otherwise the same instance is returned.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(SessionManager.getURL())) {
            // Connect limit 60 s, read and write limits 120 s. A reply slower than these ends in
            // onFailure instead of waiting indefinitely.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .build();
            // Retrofit.Builder.baseUrl throws on a URL it cannot parse or that lacks a trailing
            // "/". That is why the dialog stores only parsable URLs ending in "/". The Gson
            // converter is set lenient, so replies that are not strict JSON are still read.
            retrofit = new Retrofit.Builder()
                    .baseUrl(SessionManager.getURL())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                    .build();
        }
        return retrofit;
    }

    public boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A device without a connectivity service counts as offline.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Only the active network is checked, and isConnected reports a link, not that the server
        // answers.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Signs in with SFALogin. A user of several companies who has not picked one yet
     * (showCompanyList) goes to CompanyListActivity, which calls back here with the chosen
     * tenantId and showCompanyList false. Otherwise the login row is stored in SessionManager and
     * LandingPageActivity opens as a new task. "-222" asks for an app update; any other code shows
     * the server's message.
     */
    public void loginAPICall(final Activity activity, final String enterpriseId, final String tenantId, final String userId,
                             final String password, final String location, final boolean isRemember, final String from,
                             final String isLoginDeviceRegistrationReq, final String deviceFingerPrintKey,
                             final String deviceRegistrationKey, final boolean showCompanyList) {
        // The loader is hidden first in both onResponse and onFailure, so no reply path leaves it
        // on screen.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(activity);
        mCustomLoaderDialog.show(false);

        // SFALogin takes its arguments in its own order, with userId and password before tenantId,
        // and receives the app version label with every sign-in.
        getRetrofitClient().create(ApiInterface.class).SFALogin(enterpriseId, userId, password, tenantId, location,
                isLoginDeviceRegistrationReq, deviceFingerPrintKey, deviceRegistrationKey,
                activity.getString(R.string.lbl_mobile_app_version)).enqueue(new Callback<SFALoginPojo>() {
            @Override
            public void onResponse(Call<SFALoginPojo> call, Response<SFALoginPojo> response) {
                mCustomLoaderDialog.hide();
                // A null body, as Retrofit gives for an HTTP error status, stops here with a
                // generic message and stores nothing.
                if (response.body() == null) {
                    Toast.showShortToast(activity, activity.getString(R.string.lbl_no_response_from_server));
                    return;
                }
                SFALoginPojo body = response.body();
                // Response codes are compared as text without case. "1" is success, and "-222" and
                // every other code show the server's message.
                if ("1".equalsIgnoreCase(body.getResponseCode())) {
                    // The company list is offered only on the first pass (showCompanyList true). A
                    // null multiple-company flag counts as false through Boolean.TRUE.equals, and
                    // an empty company list skips the choice.
                    if (showCompanyList && Boolean.TRUE.equals(body.getIsMultipleCompany())
                            && body.getDtMultiCompanyDetail() != null && body.getDtMultiCompanyDetail().size() > 0) {
                        // The companies are handed over through a static field rather than through
                        // the intent.
                        LandingPageActivity.multiCompanyDetails = body.getDtMultiCompanyDetail();
                        Intent intent = new Intent(activity, CompanyListActivity.class);
                        // Every sign-in input travels with the intent, so the next screen can
                        // repeat this call with the chosen tenant.
                        intent.putExtra("isRemember", isRemember);
                        intent.putExtra("tenantId", tenantId);
                        intent.putExtra("enterpriseId", enterpriseId);
                        intent.putExtra("userId", userId);
                        intent.putExtra("password", password);
                        intent.putExtra("location", location);
                        intent.putExtra("from", from);
                        intent.putExtra("isLoginDeviceRegistrationReq", isLoginDeviceRegistrationReq);
                        intent.putExtra("deviceFingerPrintKey", deviceFingerPrintKey);
                        intent.putExtra("deviceRegistrationKey", deviceRegistrationKey);
                        activity.startActivity(intent);
                        activity.finish();
                        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                        return;
                    }
                    // A null row means neither a login detail nor a usable company was found. The
                    // server's message is then shown and the session stays as it was.
                    DtMultiCompanyDetail detail = getLoginRow(body, tenantId);
                    if (detail == null) {
                        Toast.showShortToast(activity, body.getResponseMsg());
                        return;
                    }
                    storeLogin(body, detail, enterpriseId, isRemember);
                    Intent intent = new Intent(activity, LandingPageActivity.class);
                    // NEW_TASK with CLEAR_TASK empties the task first, so Back on the landing page
                    // does not return to the sign-in screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                    activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                } else if ("-222".equalsIgnoreCase(body.getResponseCode())) {
                    Toast.showShortToast(activity, body.getResponseMsg());
                    openAppUpdateDialog(activity);
                } else {
                    Toast.showShortToast(activity, body.getResponseMsg());
                }
            }

            @Override
            public void onFailure(Call<SFALoginPojo> call, Throwable t) {
                mCustomLoaderDialog.hide();
                // Network and parsing failures both arrive here, and the exception's own message
                // is shown to the user.
                Toast.showShortToast(activity, t.getMessage());
            }
        });
    }

    /**
     * The login row of the reply: dtLoginDetails for a single company, otherwise the company
     * matching tenantId in dtMultiCompanyDetail (or its only row).
     */
    private DtMultiCompanyDetail getLoginRow(SFALoginPojo body, String tenantId) {
        // A reply with dtLoginDetails wins even when dtMultiCompanyDetail is also filled, and its
        // first row is used.
        if (body.getDtLoginDetails() != null && body.getDtLoginDetails().size() > 0) {
            return body.getDtLoginDetails().get(0);
        }
        List<DtMultiCompanyDetail> rows = body.getDtMultiCompanyDetail();
        if (rows == null || rows.isEmpty()) {
            return null;
        }
        // Tenant ids are matched without regard to case, and a row with a null tenant id never
        // matches.
        for (DtMultiCompanyDetail row : rows) {
            if (row.getTenantId() != null && row.getTenantId().equalsIgnoreCase(tenantId)) {
                return row;
            }
        }
        // With no match, a lone row is taken anyway. Example: tenantId "B" against rows A and C
        // gives null, and against row A alone gives A.
        return rows.size() == 1 ? rows.get(0) : null;
    }

    /**
     * Fills the session from the login reply. The static masters of a former session are dropped
     * first, so a change of company never shows the other company's lists.
     */
    private void storeLogin(SFALoginPojo body, DtMultiCompanyDetail detail, String enterpriseId, boolean isRemember) {
        // Runs before any session value is written, so the lists cached under the previous company
        // are gone before the new company's ids are in place.
        clearStaticData();
        SessionManager.setEnterprise(enterpriseId);
        // text() turns a null field into "", so SessionManager receives empty strings rather than
        // null from this reply.
        SessionManager.setTenantId(text(detail.getTenantId()));
        SessionManager.setTenantName(text(detail.getTenantName()));
        SessionManager.setId(text(detail.getId()));
        SessionManager.setUserId(text(detail.getUserId()));
        SessionManager.setUsersTableId(text(detail.getUsersTableID()));
        SessionManager.setUserName(text(detail.getUserName()));
        SessionManager.setEmployeeId(text(detail.getEmpId()));
        SessionManager.setEmployeeTenantId(text(detail.getEmpTenantId()));
        SessionManager.setAccessToken(text(body.getAccessToken()));
        SessionManager.setConnectionString(text(body.getConnString()));
        SessionManager.setImage(text(body.getUserImageFile()));
        // Flags in the reply may be null, and Boolean.TRUE.equals maps null to false.
        SessionManager.setAdmin(Boolean.TRUE.equals(detail.getIsAdmin()));
        SessionManager.setCRMAdmin(Boolean.TRUE.equals(detail.getIsCRMAdmin()));
        // CRM access comes from the reply's module permissions, not from the company row. A
        // missing permission block means no access.
        SessionManager.setCRMAccess(body.getModulePermission() != null && Boolean.TRUE.equals(body.getModulePermission().getCRM()));
        SessionManager.setSalesExecutive(Boolean.TRUE.equals(detail.getIsSalesman()));
        SessionManager.setInActive(Boolean.TRUE.equals(detail.getInactive()));
        SessionManager.setOnlyShowAssignedCustomer(Boolean.TRUE.equals(detail.getOnlyShowAssignedCustomer()));
        SessionManager.setMultipleDiscountReq(Boolean.TRUE.equals(detail.getMultipleDiscountReq()));
        SessionManager.setAllowSalesScheme(Boolean.TRUE.equals(detail.getAllowSalesScheme()));
        SessionManager.setIndianGST(Boolean.TRUE.equals(detail.getIndianGST()));
        SessionManager.setCostCenterRequired(Boolean.TRUE.equals(detail.getCostCenterReq()));
        SessionManager.setLoginDeviceRegistrationReq(Boolean.TRUE.equals(detail.getLoginDeviceRegistrationReq()));
        // A missing year key is stored as 0, the same value clearSession writes.
        SessionManager.setYearKey(detail.getYearKey() != null ? detail.getYearKey() : 0);
        SessionManager.setFyFrom(text(detail.getFyFrom()));
        SessionManager.setFyTo(text(detail.getFyTo()));
        SessionManager.setPeriodFrom(text(detail.getPeriodFrom()));
        SessionManager.setPeriodTo(text(detail.getPeriodTo()));
        SessionManager.setCompanyState(text(detail.getStateId()));
        SessionManager.setDefaultCurrency(text(detail.getCurrencyId()));
        // Only the first currency row counts. Without one, the symbol, formal name and decimal
        // places keep whatever the session held before.
        if (body.getDtCurrencyDetails() != null && body.getDtCurrencyDetails().size() > 0) {
            DtCurrency currency = body.getDtCurrencyDetails().get(0);
            SessionManager.setCurrencySymbol(text(currency.getSymbol()));
            SessionManager.setCurrencyFormalName(text(currency.getFormalName()));
            // Decimal places are stored as text. round() parses them back, so a null count leaves
            // the earlier value in use.
            if (currency.getDecimalPlaces() != null) {
                SessionManager.setDecimal(String.valueOf(currency.getDecimalPlaces()));
            }
        }
        SessionManager.setRemember(isRemember);
        SessionManager.setLogin(true);
        // The first lead form opened after a sign-in loads the CRM masters, customers, items and
        // contacts of this company into the local tables (CreateLeadActivity reads isLaunch).
        SessionManager.setLaunch(true);
    }

    /**
     * Asks for the server URL (the base of every request) in a dialog prefilled with the current
     * one. Saving stores it where SessionManager.getURL reads it and ends the first-launch state;
     * a URL without a scheme is taken as http://, and one without a trailing "/" gets one, as
     * Retrofit needs it.
     */
    public void showConnectionStringDialog(final Activity activity, String from, String location) {
        // The field is built in code and given a resource id, which lets the system save and
        // restore its text with the dialog's view state.
        final EditText edtUrl = new EditText(activity);
        edtUrl.setId(R.id.utils_edt_server_url);
        edtUrl.setSingleLine(true);
        edtUrl.setHint(R.string.utils_server_url_hint);
        edtUrl.setText(SessionManager.getURL());
        // Puts the cursor after the prefilled URL so the user can edit its end straight away.
        edtUrl.setSelection(edtUrl.getText().length());

        // On first launch the dialog cannot be cancelled, so a server URL must be saved before the
        // app can make any request. No listener is passed to the Save button here, which keeps its
        // default dismissal from closing the dialog.
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.utils_server_configuration)
                .setView(edtUrl)
                .setCancelable(!SessionManager.isFirstTime())
                .setPositiveButton(R.string.utils_save, null)
                .create();
        dialog.show();
        // Set after show() so that an empty URL, or one the client can't use, keeps the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String url = edtUrl.getText().toString().trim();
            url = url.contains("://") ? url : "http://" + url;
            if (HttpUrl.parse(url) == null) {
                Toast.showShortToast(activity, activity.getString(R.string.utils_please_enter_server_url));
            } else {
                SessionManager.setURL(url.endsWith("/") ? url : url + "/");
                SessionManager.setFirstTime(false);
                dialog.dismiss();
            }
        });
    }

    //endregion

    //region Session and local data

    /**
     * Forgets the signed-in user: token, ids, names, roles and company settings go back to their
     * defaults, and the companies offered at sign-in are dropped, so the next user is not offered
     * them under Settings. The server URL, the first-launch state and the remember-me choice stay.
     */
    public void clearSession() {
        // The values below match what storeLogin writes for missing fields: "" for text, false for
        // flags and 0 for the year key.
        SessionManager.setLogin(false);
        SessionManager.setEnterprise("");
        SessionManager.setTenantId("");
        SessionManager.setTenantName("");
        SessionManager.setId("");
        SessionManager.setUserId("");
        SessionManager.setUsersTableId("");
        SessionManager.setUserName("");
        SessionManager.setEmployeeId("");
        SessionManager.setEmployeeTenantId("");
        SessionManager.setAccessToken("");
        SessionManager.setConnectionString("");
        SessionManager.setImage("");
        SessionManager.setAdmin(false);
        SessionManager.setCRMAdmin(false);
        SessionManager.setCRMAccess(false);
        SessionManager.setSalesExecutive(false);
        SessionManager.setInActive(false);
        SessionManager.setOnlyShowAssignedCustomer(false);
        SessionManager.setMultipleDiscountReq(false);
        SessionManager.setAllowSalesScheme(false);
        SessionManager.setIndianGST(false);
        SessionManager.setCostCenterRequired(false);
        SessionManager.setLoginDeviceRegistrationReq(false);
        SessionManager.setYearKey(0);
        SessionManager.setFyFrom("");
        SessionManager.setFyTo("");
        SessionManager.setPeriodFrom("");
        SessionManager.setPeriodTo("");
        SessionManager.setCompanyState("");
        SessionManager.setDefaultCurrency("");
        SessionManager.setCurrencySymbol("");
        SessionManager.setCurrencyFormalName("");
        // Decimals go back to "0", so round() uses zero places until the next sign-in stores the
        // currency's own. Example: 12.5 then rounds to 13.0.
        SessionManager.setDecimal("0");
        // A new empty list is assigned rather than the old one cleared, so any screen still
        // holding the old list keeps its contents.
        LandingPageActivity.multiCompanyDetails = new ArrayList<>();
    }

    /**
     * Empties the master caches LandingPageActivity keeps for the whole session.
     */
    public void clearStaticData() {
        // Each cache gets a new list instead of being cleared in place. A list that a screen or
        // adapter still holds is left alone, and only later reads of these fields see the empty
        // one.
        LandingPageActivity.myCustomerList = new ArrayList<>();
        LandingPageActivity.trandingCashCustomerList = new ArrayList<>();
        LandingPageActivity.itemList = new ArrayList<>();
        LandingPageActivity.itemListForSO = new ArrayList<>();
        LandingPageActivity.itemListForSI = new ArrayList<>();
        LandingPageActivity.generalLedgersList = new ArrayList<>();
        LandingPageActivity.itemGroupList = new ArrayList<>();
        LandingPageActivity.parentGroupsList = new ArrayList<>();
        LandingPageActivity.countryList = new ArrayList<>();
        LandingPageActivity.stateList = new ArrayList<>();
        LandingPageActivity.cityList = new ArrayList<>();
        LandingPageActivity.statutoryList = new ArrayList<>();
        LandingPageActivity.businessAreaList = new ArrayList<>();
        LandingPageActivity.plantList = new ArrayList<>();
        LandingPageActivity.storeList = new ArrayList<>();
        LandingPageActivity.currencyList = new ArrayList<>();
        LandingPageActivity.costCenterList = new ArrayList<>();
        LandingPageActivity.departmentList = new ArrayList<>();
        LandingPageActivity.tenantBranchList = new ArrayList<>();
        LandingPageActivity.mLstDocTypes = new ArrayList<>();
        LandingPageActivity.mGITypeList = new ArrayList<>();
        LandingPageActivity.mCheckInTypeList = new ArrayList<>();
        LandingPageActivity.mExpenseTypeList = new ArrayList<>();
        LandingPageActivity.mPurposeList = new ArrayList<>();
        LandingPageActivity.mVehicleTypeList = new ArrayList<>();
        LandingPageActivity.employeeList = new ArrayList<>();
        LandingPageActivity.brandList = new ArrayList<>();
        LandingPageActivity.productGroupList = new ArrayList<>();
        LandingPageActivity.allAccountGroupList = new ArrayList<>();
        LandingPageActivity.allAccountList = new ArrayList<>();
        LandingPageActivity.shipmentPlantList = new ArrayList<>();
        LandingPageActivity.shipmentStoreList = new ArrayList<>();
        LandingPageActivity.shipmentTransporterList = new ArrayList<>();
        LandingPageActivity.shipmentDocTypeSI = new ArrayList<>();
        LandingPageActivity.shipmentDocTypeSD = new ArrayList<>();
        LandingPageActivity.unitList = new ArrayList<>();
        LandingPageActivity.salesAreaList = new ArrayList<>();
        LandingPageActivity.salesRegionsList = new ArrayList<>();
        LandingPageActivity.salesTerritoryList = new ArrayList<>();
        LandingPageActivity.salesManList = new ArrayList<>();
        LandingPageActivity.serviceListForSI = new ArrayList<>();
        LandingPageActivity.soTypeList = new ArrayList<>();
        LandingPageActivity.csAccountGroupList = new ArrayList<>();
        LandingPageActivity.mVoucherNarrations = new ArrayList<>();
        LandingPageActivity.mPaymentReceiptAccountList = new ArrayList<>();
        LandingPageActivity.mPaymentReceiptCustomerList = new ArrayList<>();
        LandingPageActivity.mAgentList = new ArrayList<>();
        // The shared filtered customer list is reset as well, because it holds the customers of
        // the session being left.
        filteredCustomerList = new ArrayList<>();
    }

    /**
     * Empties the local tables (the tables stay).
     */
    public void clearDatabase() {
        // Only the local tables are affected; SessionManager values and the static caches stay as
        // they are.
        SFA.mDBAdapter.clearDatabase();
    }

    /**
     * Empties AccessRights before the rights of a new reply are stored.
     */
    public void clearAccessRights() {
        // Must run before the new rights are inserted, or rights from the previous reply would
        // stay beside them.
        SFA.mDBAdapter.delete(TABLE_ACCESS_RIGHTS, null, null);
    }

    //endregion

    //region Permissions

    /**
     * Asks for location, camera and (below Android 10) storage at once. SFA.allPermissionGranted
     * tells the screens whether all were given; a permanently refused one leads to the settings
     * dialog.
     */
    public void checkForPermission(final Activity activity) {
        // Both fine and coarse location are requested, because requestLocationPermission accepts
        // either one.
        List<String> permissions = new ArrayList<>(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA));
        // Storage is requested only below Android 10, the same rule checkWritePermission and
        // checkReadPermission follow.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // onSameThread delivers the listener callbacks on the calling thread, so a call from the
        // main thread lets the listener open the settings dialog directly.
        Dexter.withActivity(activity)
                .withPermissions(permissions)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Set on every report, so a permission refused later turns the flag back
                        // to false.
                        SFA.allPermissionGranted = report.areAllPermissionsGranted();
                        // Only a permanent refusal leads to the settings dialog. An ordinary
                        // refusal is left for the next call to ask again.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showSettingsDialog(activity);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // No rationale is shown. The request goes straight on to the system
                        // prompt.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(error -> Toast.showShortToast(activity, "Error occurred! " + error.toString()))
                .onSameThread()
                .check();
    }

    /**
     * The permissions a report download asks Dexter for. Below Android 10 the file is written to
     * external storage. From 10 on it goes through savePDFFile into the app's own files, which
     * needs no storage permission; Dexter still wants one, so INTERNET (granted at install) is
     * asked for.
     */
    public String[] getStoragePermissionArray() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.INTERNET};
    }

    /**
     * The last known position as "latitude,longitude", or "" while location permission is missing
     * or no position is known. The permission itself is asked for by checkForPermission.
     */
    public String requestLocationPermission(Context context) {
        // Either location permission is enough. Only when both are missing does the method return
        // "" without asking.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return "";
        }
        try {
            // Providers are tried in order: GPS, then network, then passive. The first cached fix
            // found is returned, with no check of its age.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    // Joined with a comma using the default double text, for example "12.5,77.25",
                    // with no fixed number of decimals.
                    return location.getLatitude() + "," + location.getLongitude();
                }
            }
        } catch (SecurityException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Storage is only checked below Android 10: from 10 on the app keeps its photos and files in
     * its own storage, which needs no permission. When missing, the permission is asked for and
     * false returned; the screen goes on in onRequestPermissionsResult.
     */
    public boolean checkWritePermission(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_WRITE_STORAGE);
    }

    /**
     * Same rule as checkWritePermission for read access, with its own request code.
     */
    public boolean checkReadPermission(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || checkPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_READ_STORAGE);
    }

    /**
     * Camera is checked on every Android version, unlike storage.
     */
    public boolean checkCameraPermission(Context context) {
        return checkPermission(context, Manifest.permission.CAMERA, REQUEST_CAMERA);
    }

    /**
     * Returns true when the permission is already held. Otherwise it asks and returns false, and
     * the caller must wait for the result rather than go on.
     */
    private boolean checkPermission(Context context, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Only an Activity can start the request. With any other Context the method returns false
        // and nothing is asked.
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, requestCode);
        }
        // Also false right after asking, because the answer comes later to the activity's
        // onRequestPermissionsResult with the request code given here.
        return false;
    }

    /**
     * Tells the user that a refused permission can only be given in the app's system settings,
     * and opens them.
     */
    public static void showSettingsDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.utils_need_permissions)
                .setMessage(R.string.utils_need_permissions_message)
                .setPositiveButton(R.string.utils_go_to_settings, (dialog, which) -> {
                    dialog.cancel();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package Uri points the system settings screen at this app's own page.
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    // Request code 101, the same number as REQUEST_WRITE_STORAGE, comes back to
                    // the activity's onActivityResult when the user returns.
                    activity.startActivityForResult(intent, 101);
                })
                .setNegativeButton(R.string.lbl_cancel, (dialog, which) -> dialog.cancel())
                .show();
    }

    //endregion

    //region Dialogs

    /**
     * Back on the first screens: leaving closes every screen of the app.
     */
    public void showAppExitDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.utils_exit)
                .setMessage(R.string.utils_exit_message)
                .setPositiveButton(R.string.lbl_yes, (dialog, which) -> {
                    dialog.dismiss();
                    // finishAffinity finishes this activity and the activities below it in the
                    // task that share its affinity.
                    activity.finishAffinity();
                })
                .setNegativeButton(R.string.lbl_no, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Shown when the server wants a newer app ("-222"): it cannot be dismissed, and Update opens
     * the app's store page.
     */
    public void openAppUpdateDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.utils_update_title)
                .setMessage(R.string.utils_update_message)
                .setCancelable(false)
                .setPositiveButton(R.string.lbl_update, (dialog, which) -> {
                    try {
                        // The market: scheme needs a store app. When none is installed,
                        // ActivityNotFoundException leads to the store's web page in a browser
                        // instead.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    }
                })
                .show();
    }

    /**
     * Asks before leaving a sales order or payment receipt being made. Yes drops the local draft of
     * an order (from lbl_order, orderId) and closes the screen.
     */
    public void showOrderCancelDialog(final Activity activity, String title, String message, String negative, String positive,
                                      final String from, final String orderId) {
        showCancelDialog(activity, title, message, negative, positive, () -> {
            // Only an order with a non-blank id has a local draft to delete. A payment receipt or
            // an order without an id just closes.
            if (from.equalsIgnoreCase(activity.getString(R.string.lbl_order)) && orderId != null && !orderId.equalsIgnoreCase("")) {
                deleteOrderData(orderId);
            }
        });
    }

    /**
     * Asks before leaving a request being made (from names it); Yes closes the screen. A claim
     * request given up also drops the lines entered for it, as its own cancel button does, so the
     * claim screens that read that list next do not find them.
     */
    public void showSTRCancelDialog(Activity activity, String title, String message, String negative, String positive, String from) {
        // The clean-up runs only when from equals the claim-request label exactly, with case
        // counting, unlike the order check. For any other request onYes is null and the screen
        // simply closes.
        showCancelDialog(activity, title, message, negative, positive, activity.getString(R.string.lbl_claim_request).equals(from)
                ? () -> CreateClaimRequestActivity.masterClaimRequestList = new ArrayList<>() : null);
    }

    /**
     * Asks before leaving the lead being made; Yes closes the screen.
     */
    public void showLeanCancelDialog(Activity activity, String title, String message, String negative, String positive) {
        showCancelDialog(activity, title, message, negative, positive, null);
    }

    /**
     * Shared body of the three cancel dialogs. The dialog cannot be dismissed by Back or an
     * outside tap, so the user must choose. onYes runs after the dismissal and before finish, so
     * its clean-up happens while the screen still exists.
     */
    private void showCancelDialog(final Activity activity, String title, String message, String negative, String positive,
                                  final Runnable onYes) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positive, (dialog, which) -> {
                    dialog.dismiss();
                    if (onYes != null) {
                        onYes.run();
                    }
                    activity.finish();
                    activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                })
                .setNegativeButton(negative, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * A message with one button (positive); a negative text that differs adds a second one. Both
     * only close the dialog.
     */
    public void showErrorDialog(Activity activity, String title, String message, String negative, String positive) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, (dialog, which) -> dialog.dismiss());
        // The texts are compared without case, so "OK" and "ok" give a single button. A null
        // negative also gives one.
        if (negative != null && !negative.equalsIgnoreCase(positive)) {
            builder.setNegativeButton(negative, (dialog, which) -> dialog.dismiss());
        }
        builder.show();
    }

    //endregion

    //region Dates

    /**
     * True when both dd/MM/yyyy dates read and fromDate is not after toDate; the same day passes.
     * Screens also pass (picked date, today) to refuse a future date.
     */
    public boolean checkDates(String fromDate, String toDate) {
        try {
            // after() is strict, so equal dates return true and a later fromDate returns false.
            // Text the format cannot read, or a null argument, also gives false.
            return !SFA.sdf_date.parse(fromDate).after(SFA.sdf_date.parse(toDate));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Whole days from fromDate to toDate, negative when toDate comes first.
     */
    public long getDayDifference(Date fromDate, Date toDate) {
        // The millisecond gap is divided by one day and rounded, which absorbs an hour gained or
        // lost across a clock change. Example: 47 hours gives 2, 12 hours gives 1 because
        // Math.round takes 0.5 up, 11 hours gives 0, and -36 hours gives -1.
        return Math.round((toDate.getTime() - fromDate.getTime()) / (double) TimeUnit.DAYS.toMillis(1));
    }

    /**
     * 1 for "January" to 12 for "December" (any case), 0 for anything else.
     */
    public int getMonthFromName(String monthName) {
        for (int i = 0; i < MONTHS.length; i++) {
            if (MONTHS[i].equalsIgnoreCase(monthName)) {
                return i + 1;
            }
        }
        // Also returned for null, since equalsIgnoreCase(null) is false for every month.
        return 0;
    }

    /**
     * True when the pair is wrong: the arrival ("dd/MM/yyyy hh:mm a") is not after the departure,
     * or either cannot be read.
     */
    public boolean checkArrivalDepartureDates(String arrivalDateTime, String departureDateTime) {
        try {
            // The sense is the reverse of checkDates: true means the pair is wrong. after() is
            // strict, so an arrival equal to the departure also counts as wrong.
            return !SFA.sdf_arrival_departure_date_time.parse(arrivalDateTime)
                    .after(SFA.sdf_arrival_departure_date_time.parse(departureDateTime));
        } catch (ParseException e) {
            e.printStackTrace();
            // Unreadable text marks the pair as wrong.
            return true;
        }
    }

    //endregion

    //region Amounts

    /**
     * Rounds to the decimal places of the company currency (SessionManager.getDecimal(), the
     * places every amount is shown with), halves away from zero: with 2, 0.445 gives 0.45.
     */
    public double round(double value) {
        int places;
        try {
            // After clearSession the text is "0", which parses to zero places, so the fallback
            // below does not apply then.
            places = Integer.parseInt(SessionManager.getDecimal());
        } catch (NumberFormatException e) {
            // A blank or non-numeric decimal setting falls back to 2 places.
            places = 2;
        }
        // BigDecimal.valueOf works from the double's shortest decimal text, so 0.445 is scaled as
        // exactly 0.445 rather than as the binary value just below it. That is what lets HALF_UP
        // give 0.45.
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Rounds a total to the nearest whole amount, halves away from zero: 1234.56 gives 1235.0 and
     * 1200.40 gives 1200.0.
     */
    public double roundOffConvert(double value) {
        // Scale 0 keeps whole units. Negative totals round away from zero too: -2.5 gives -3.0.
        return BigDecimal.valueOf(value).setScale(0, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The amount before tax of the draft transId: for reason lbl_online_sales_order the order's
     * item and service lines (AmountAfterDiscount), for an invoice or credit note the
     * SalesInvoiceTrans and SalesInvoiceServiceTrans lines (AmountAfterDefaultDiscount).
     */
    public double getSubTotalAmount(String transId, String reason, Activity activity) {
        // isOrder picks the tables. Any other reason, null included, reads the invoice tables,
        // keyed by MasterId instead of OrderId.
        return isOrder(reason, activity) ? sumOrder("AmountAfterDiscount", transId, true)
                : sumInvoice("AmountAfterDefaultDiscount", transId, true);
    }

    /**
     * The amount before tax of the order's service lines only.
     */
    public double getServiceSubTotalAmount(String transId, String reason, Activity activity) {
        // withItems false skips the item table, so only the service table is summed, with the same
        // column as getSubTotalAmount.
        return isOrder(reason, activity) ? sumOrder("AmountAfterDiscount", transId, false)
                : sumInvoice("AmountAfterDefaultDiscount", transId, false);
    }

    /**
     * Tax slot 1 to 6 of all lines of the draft, the same lines getSubTotalAmount adds up.
     */
    public double getTax1Amount(String transId, String reason, Activity activity) {
        return getTaxAmount(1, transId, reason, activity);
    }

    public double getTax2Amount(String transId, String reason, Activity activity) {
        return getTaxAmount(2, transId, reason, activity);
    }

    public double getTax3Amount(String transId, String reason, Activity activity) {
        return getTaxAmount(3, transId, reason, activity);
    }

    public double getTax4Amount(String transId, String reason, Activity activity) {
        return getTaxAmount(4, transId, reason, activity);
    }

    public double getTax5Amount(String transId, String reason, Activity activity) {
        return getTaxAmount(5, transId, reason, activity);
    }

    public double getTax6Amount(String transId, String reason, Activity activity) {
        return getTaxAmount(6, transId, reason, activity);
    }

    private double getTaxAmount(int slot, String transId, String reason, Activity activity) {
        // The column name is built from the slot number: slot 3 reads Tax3Amount. The public
        // wrappers pass only 1 to 6.
        String column = "Tax" + slot + "Amount";
        return isOrder(reason, activity) ? sumOrder(column, transId, true) : sumInvoice(column, transId, true);
    }

    private boolean isOrder(String reason, Activity activity) {
        // A case-insensitive match against the localized label, so the reason text must come from
        // the same string resource.
        return reason != null && reason.equalsIgnoreCase(activity.getString(R.string.lbl_online_sales_order));
    }

    private double sumOrder(String column, String orderId, boolean withItems) {
        String where = " WHERE OrderId = ?";
        // Item lines are added only when withItems is true, service lines always. Example: items
        // of 100 and 50 and a service of 30 give 180 with items and 30 without.
        return (withItems ? sum(column, TABLE_ORDER_TRANS + where, orderId) : 0) + sum(column, TABLE_ORDER_SERVICE_TRANS + where, orderId);
    }

    private double sumInvoice(String column, String masterId, boolean withItems) {
        String where = " WHERE MasterId = ?";
        return (withItems ? sum(column, TABLE_SALES_INVOICE_TRANS + where, masterId) : 0) + sum(column, TABLE_SALES_INVOICE_SERVICE_TRANS + where, masterId);
    }

    /**
     * Values are stored as text, so CAST AS REAL turns each one into a number. SUM over no rows
     * yields NULL, which the null check below reads as 0.
     */
    private double sum(String column, String tableAndWhere, String id) {
        // The id is passed to read as a separate argument rather than joined into the SQL text.
        DataHolder holder = SFA.mDBAdapter.read("SELECT SUM(CAST(" + column + " AS REAL)) AS Amount FROM " + tableAndWhere, id);
        if (holder != null && holder.getmRow().size() > 0 && holder.getmRow().get(0).get("Amount") != null) {
            // The adapter returns text: "180.0" becomes 180.0.
            return Double.parseDouble(holder.getmRow().get(0).get("Amount"));
        }
        return 0;
    }

    //endregion

    //region Local documents

    /**
     * Copies the lines of an invoice into the credit note draft masterId (replacing lines fetched
     * before): items to SalesInvoiceTrans with their batches and serials in SIBatchSerial, services
     * to SalesInvoiceServiceTrans.
     */
    public void insertTransData(ObjSI invoice, String masterId) {
        // The old lines of this draft, with their batch and scheme rows, are deleted first, so
        // calling again for the same draft replaces its lines instead of duplicating them.
        deleteInvoiceLines(masterId);
        List<LstLogInventoryBatchSerialDetail> batches = invoice.getLstLogInventoryBatchSerialDetails();
        if (invoice.getLstIVTrans() != null) {
            // Counts item lines from 1. The count is used only when a line of the reply has no
            // SrNo of its own.
            int srNo = 0;
            for (LstIVTran line : invoice.getLstIVTrans()) {
                srNo++;
                // A fresh id for each line. It links the SIBatchSerial rows (through SITransId) to
                // the SalesInvoiceTrans row written below, and deleteInvoiceLines follows the same
                // link.
                String transId = UUID.randomUUID().toString();
                // A flag turns true when any matching batch row carries a non-blank batch or
                // serial number. Both flags are stored as the text "true" or "false".
                boolean requireBatch = false, requireSerial = false;
                if (batches != null) {
                    // Every batch row is tested against every line, so a row without a line number
                    // is copied under each line of its item.
                    for (LstLogInventoryBatchSerialDetail batch : batches) {
                        if (!isBatchOf(batch, line)) {
                            continue;
                        }
                        requireBatch |= !text(batch.getBatchNo()).equalsIgnoreCase("");
                        requireSerial |= !text(batch.getSerialNo()).equalsIgnoreCase("");
                        // The batch quantity fills both Closing and Quantity. The line number
                        // falls back to the running count, just as the line row does.
                        insertRow(TABLE_SI_BATCH_SERIAL, new String[]{COLUMN_ID, COLUMN_SI_TRANS_ID, COLUMN_LINE_ITEM_NO,
                                        COLUMN_ITEM_ID, COLUMN_CLOSING, COLUMN_BATCH_NO, COLUMN_MFG_DATE, COLUMN_EXP_DATE,
                                        COLUMN_SERIAL_NO, COLUMN_WARRANTY, COLUMN_EXT_WARRANTY, COLUMN_MRP, COLUMN_QUANTITY, COLUMN_REMARKS},
                                UUID.randomUUID().toString(), transId, line.getSrNo() != null ? line.getSrNo() : srNo,
                                batch.getItemId(), number(batch.getQty()), batch.getBatchNo(), batch.getMfgDate(), batch.getExpDate(),
                                batch.getSerialNo(), batch.getWarranty(), batch.getExtWarranty(), number(batch.getMRP()),
                                number(batch.getQty()), batch.getRemarks());
                    }
                }
                List<String> columns = new ArrayList<>(Arrays.asList(COLUMN_ID, COLUMN_MASTER_ID, COLUMN_SR_NO,
                        COLUMN_ITEM_CODE, COLUMN_ITEM_ID, COLUMN_ITEM_NAME, COLUMN_ITEM_IMAGE, COLUMN_ITEM_QTY,
                        COLUMN_ITEM_UNIT_ID, COLUMN_ITEM_UNIT_NAME, COLUMN_REQUIRE_BATCH, COLUMN_REQUIRE_SERIAL,
                        COLUMN_ITEM_RATE, COLUMN_ITEM_AMOUNT, COLUMN_ITEM_DESCRIPTION, COLUMN_SCHEME_TYPE, COLUMN_SCHEME_ITEM_ID));
                // Values must follow the columns list one to one, because insertRow pairs them by
                // position. The item image is stored blank, and the Amount column takes the amount
                // before discounts.
                List<Object> values = new ArrayList<>(Arrays.asList(transId, masterId, line.getSrNo() != null ? line.getSrNo() : srNo,
                        line.getItemCode(), line.getItemId(), line.getItemName(), "", number(line.getQty()),
                        line.getUOM(), line.getUOMName(), String.valueOf(requireBatch), String.valueOf(requireSerial),
                        number(line.getRate()), number(line.getAmountBeforeDis()), line.getDescription(),
                        line.getSchemeType(), line.getSchemeItemId()));
                // Taxes, then discounts, are appended to both lists at once, which keeps each
                // column next to its value.
                addTaxes(columns, values,
                        new Object[]{line.getTaxId1(), line.getTaxId2(), line.getTaxId3(), line.getTaxId4(), line.getTaxId5(), line.getTaxId6()},
                        new Object[]{line.getTax1Name(), line.getTax2Name(), line.getTax3Name(), line.getTax4Name(), line.getTax5Name(), line.getTax6Name()},
                        new Object[]{line.getTaxId1Per(), line.getTaxId2Per(), line.getTaxId3Per(), line.getTaxId4Per(), line.getTaxId5Per(), line.getTaxId6Per()},
                        new Object[]{line.getAsses1Amount(), line.getAsses2Amount(), line.getAsses3Amount(), line.getAsses4Amount(), line.getAsses5Amount(), line.getAsses6Amount()},
                        new Object[]{line.getTaxId1Amount(), line.getTaxId2Amount(), line.getTaxId3Amount(), line.getTaxId4Amount(), line.getTaxId5Amount(), line.getTaxId6Amount()},
                        new Object[]{line.getCalculatedOnCode1(), line.getCalculatedOnCode2(), line.getCalculatedOnCode3(), line.getCalculatedOnCode4(), line.getCalculatedOnCode5(), line.getCalculatedOnCode6()},
                        new Object[]{line.getRoundingCode1(), line.getRoundingCode2(), line.getRoundingCode3(), line.getRoundingCode4(), line.getRoundingCode5(), line.getRoundingCode6()});
                // The line's own Amount goes into AmountAfterDefaultDiscount, the column
                // getSubTotalAmount adds up.
                addDiscounts(columns, values, line.getRateAfterTax(), line.getAmountAfterTax(), line.getAmountBeforeDis(),
                        line.getDiscount(), line.getDiscountAmount(), line.getAmount(),
                        new Object[]{line.getDiscount1(), line.getDiscount2(), line.getDiscount3(), line.getDiscount4(), line.getDiscount5()},
                        new Object[]{line.getDiscount1Qty(), line.getDiscount2Qty(), line.getDiscount3Qty(), line.getDiscount4Qty(), line.getDiscount5Qty()},
                        new Object[]{line.getDiscount1Amount(), line.getDiscount2Amount(), line.getDiscount3Amount(), line.getDiscount4Amount(), line.getDiscount5Amount()});
                // toArray keeps list order, so column i receives value i.
                insertRow(TABLE_SALES_INVOICE_TRANS, columns.toArray(new String[0]), values.toArray());
            }
        }
        if (invoice.getLstIVServiceTrans() != null) {
            // Service lines are numbered separately from item lines, each list starting again at
            // 1.
            int srNo = 0;
            for (LstIVServiceTran line : invoice.getLstIVServiceTrans()) {
                srNo++;
                List<String> columns = new ArrayList<>(Arrays.asList(COLUMN_ID, COLUMN_MASTER_ID, COLUMN_SR_NO,
                        COLUMN_SERVICE_CODE, COLUMN_SERVICE_ID, COLUMN_SERVICE_NAME, COLUMN_SERVICE_QTY, COLUMN_SERVICE_UNIT_ID,
                        COLUMN_SERVICE_UNIT_NAME, COLUMN_SERVICE_RATE, COLUMN_SERVICE_AMOUNT, COLUMN_SERVICE_DESCRIPTION));
                // Service lines get a fresh id but have no batch or serial rows linked to them.
                List<Object> values = new ArrayList<>(Arrays.asList(UUID.randomUUID().toString(), masterId,
                        line.getSrNo() != null ? line.getSrNo() : srNo, line.getServiceCode(), line.getServiceId(),
                        line.getServiceName(), number(line.getQty()), line.getUOM(), line.getUOMName(),
                        number(line.getRate()), number(line.getAmountBeforeDis()), line.getDescription()));
                addTaxes(columns, values,
                        new Object[]{line.getTaxId1(), line.getTaxId2(), line.getTaxId3(), line.getTaxId4(), line.getTaxId5(), line.getTaxId6()},
                        new Object[]{line.getTax1Name(), line.getTax2Name(), line.getTax3Name(), line.getTax4Name(), line.getTax5Name(), line.getTax6Name()},
                        new Object[]{line.getTaxId1Per(), line.getTaxId2Per(), line.getTaxId3Per(), line.getTaxId4Per(), line.getTaxId5Per(), line.getTaxId6Per()},
                        new Object[]{line.getAsses1Amount(), line.getAsses2Amount(), line.getAsses3Amount(), line.getAsses4Amount(), line.getAsses5Amount(), line.getAsses6Amount()},
                        new Object[]{line.getTaxId1Amount(), line.getTaxId2Amount(), line.getTaxId3Amount(), line.getTaxId4Amount(), line.getTaxId5Amount(), line.getTaxId6Amount()},
                        new Object[]{line.getCalculatedOnCode1(), line.getCalculatedOnCode2(), line.getCalculatedOnCode3(), line.getCalculatedOnCode4(), line.getCalculatedOnCode5(), line.getCalculatedOnCode6()},
                        new Object[]{line.getRoundingCode1(), line.getRoundingCode2(), line.getRoundingCode3(), line.getRoundingCode4(), line.getRoundingCode5(), line.getRoundingCode6()});
                addDiscounts(columns, values, line.getRateAfterTax(), line.getAmountAfterTax(), line.getAmountBeforeDis(),
                        line.getDiscount(), line.getDiscountAmount(), line.getAmount(),
                        new Object[]{line.getDiscount1(), line.getDiscount2(), line.getDiscount3(), line.getDiscount4(), line.getDiscount5()},
                        new Object[]{line.getDiscount1Qty(), line.getDiscount2Qty(), line.getDiscount3Qty(), line.getDiscount4Qty(), line.getDiscount5Qty()},
                        new Object[]{line.getDiscount1Amount(), line.getDiscount2Amount(), line.getDiscount3Amount(), line.getDiscount4Amount(), line.getDiscount5Amount()});
                insertRow(TABLE_SALES_INVOICE_SERVICE_TRANS, columns.toArray(new String[0]), values.toArray());
            }
        }
    }

    /**
     * A batch or serial row belongs to an invoice line of the same item, and of the same line
     * number when the row names one.
     */
    private boolean isBatchOf(LstLogInventoryBatchSerialDetail batch, LstIVTran line) {
        return batch.getItemId() != null && batch.getItemId().equalsIgnoreCase(line.getItemId())
                && (batch.getLineItemNo() == null || line.getSrNo() == null || batch.getLineItemNo().equals(line.getSrNo()));
    }

    /**
     * Adds the columns of tax slots 1 to 6 (Id, Name, Percentage, AssesableAmount, Amount,
     * CalculatedOn, RoundingCode) with their values.
     */
    private void addTaxes(List<String> columns, List<Object> values, Object[] ids, Object[] names, Object[] percentages,
                          Object[] assesableAmounts, Object[] amounts, Object[] calculatedOn, Object[] roundingCodes) {
        // Each array needs at least six entries. Slot i+1 reads index i, so Tax1 takes index 0.
        for (int i = 0; i < 6; i++) {
            String tax = "Tax" + (i + 1);
            // Seven columns per slot, 42 in all, named from the slot number: Tax2Id, Tax2Name and
            // so on up to Tax2RoundingCode.
            columns.addAll(Arrays.asList(tax + "Id", tax + "Name", tax + "Percentage", tax + "AssesableAmount", tax + "Amount",
                    tax + "CalculatedOn", tax + "RoundingCode"));
            // Percentages and amounts go through number(), so a missing one is stored as "0". Ids,
            // names and codes become "" in insertRow when missing.
            values.addAll(Arrays.asList(ids[i], names[i], number(percentages[i]), number(assesableAmounts[i]), number(amounts[i]),
                    calculatedOn[i], roundingCodes[i]));
        }
    }

    /**
     * Adds the rate and amount after tax, the default discount and discount slots 1 to 5. A line's
     * Amount is its amount after discounts.
     */
    private void addDiscounts(List<String> columns, List<Object> values, Object rateAfterTax, Object amountAfterTax,
                              Object amountBeforeDiscount, Object discount, Object discountAmount, Object amount,
                              Object[] percentages, Object[] quantities, Object[] amounts) {
        // Six fixed columns come first, then three per discount slot, 21 columns in all.
        columns.addAll(Arrays.asList(COLUMN_RATE_AFTER_TAX, COLUMN_AMOUNT_AFTER_TAX, COLUMN_AMOUNT_BEFORE_DEFAULT_DISCOUNT,
                COLUMN_DEFAULT_DISCOUNT_PERCENTAGE, COLUMN_DEFAULT_DISCOUNT_AMOUNT, COLUMN_AMOUNT_AFTER_DEFAULT_DISCOUNT));
        values.addAll(Arrays.asList(number(rateAfterTax), number(amountAfterTax), number(amountBeforeDiscount), number(discount),
                number(discountAmount), number(amount)));
        for (int i = 0; i < 5; i++) {
            // Names are built as Discount1Percetage, Discount1Qty and Discount1Amount, up to slot
            // 5, and must match the table's column names letter for letter.
            columns.addAll(Arrays.asList("Discount" + (i + 1) + "Percetage", "Discount" + (i + 1) + "Qty", "Discount" + (i + 1) + "Amount"));
            values.addAll(Arrays.asList(number(percentages[i]), number(quantities[i]), number(amounts[i])));
        }
    }

    /**
     * Drops the local draft of a sales order once the server has it (or the user cancels it).
     */
    public void deleteOrderData(String orderId) {
        String[] id = new String[]{orderId};
        // Child rows go before the master row, so no line is left pointing at a removed order. An
        // order's scheme rows are found by its id in the InvoiceId column.
        SFA.mDBAdapter.delete(TABLE_SCHEME_ITEM_TRANS, COLUMN_INVOICE_ID + " =?", id);
        SFA.mDBAdapter.delete(TABLE_ORDER_SERVICE_TRANS, COLUMN_ORDER_ID + " =?", id);
        SFA.mDBAdapter.delete(TABLE_ORDER_TRANS, COLUMN_ORDER_ID + " =?", id);
        SFA.mDBAdapter.delete(TABLE_ORDER_MASTER, COLUMN_ORDER_ID + " =?", id);
    }

    /**
     * Drops the local draft of a credit note once the server has it.
     */
    public void deleteCreditNoteData(String creditNoteId) {
        // Lines and their linked rows go first, then the master row, matched by its Id.
        deleteInvoiceLines(creditNoteId);
        SFA.mDBAdapter.delete(TABLE_SALES_INVOICE_MASTER, COLUMN_ID + " =?", new String[]{creditNoteId});
    }

    private void deleteInvoiceLines(String masterId) {
        String[] id = new String[]{masterId};
        // Batch rows are found through their line ids with a subquery on SalesInvoiceTrans, so
        // they must be deleted before those lines are. Afterwards the subquery would find nothing.
        SFA.mDBAdapter.delete(TABLE_SI_BATCH_SERIAL, COLUMN_SI_TRANS_ID + " IN (SELECT " + COLUMN_ID + " FROM "
                + TABLE_SALES_INVOICE_TRANS + " WHERE " + COLUMN_MASTER_ID + " =?)", id);
        // Scheme rows of a credit note are keyed by its id in the InvoiceId column, the same
        // column orders use.
        SFA.mDBAdapter.delete(TABLE_SCHEME_ITEM_TRANS, COLUMN_INVOICE_ID + " =?", id);
        SFA.mDBAdapter.delete(TABLE_SALES_INVOICE_SERVICE_TRANS, COLUMN_MASTER_ID + " =?", id);
        SFA.mDBAdapter.delete(TABLE_SALES_INVOICE_TRANS, COLUMN_MASTER_ID + " =?", id);
    }

    //endregion

    //region Offline CRM masters

    public void insertCRMLeadSourceInDB(List<LstCRMLeadSource> leadSources) {
        replaceRows(TABLE_CRM_LEAD_SOURCE, new String[]{COLUMN_ID, COLUMN_NAME, COLUMN_CODE}, leadSources,
                source -> new Object[]{source.getId(), source.getName(), source.getCode()});
    }

    public void insertCRMLeadStageInDB(List<LstCRMLeadStage> leadStages) {
        replaceRows(TABLE_CRM_LEAD_STAGE, new String[]{COLUMN_ID, COLUMN_NAME, COLUMN_BASIC_TYPE, COLUMN_CONFIDENCE, COLUMN_TENANT_ID,
                        COLUMN_COLOR_CODE, COLUMN_SORT_ORDER}, leadStages,
                stage -> new Object[]{stage.getId(), stage.getName(), stage.getBasicType(), stage.getConfidence(), stage.getTenantId(),
                        stage.getColorCode(), stage.getSortOrder()});
    }

    public void insertCRMLeadStatusInDB(List<LstCRMLeadStatus> leadStatuses) {
        replaceRows(TABLE_CRM_LEAD_STATUS, new String[]{COLUMN_ID, COLUMN_NAME}, leadStatuses,
                status -> new Object[]{status.getId(), status.getName()});
    }

    public void insertCRMFollowUpInDB(List<LstCRMFollowup> followUps) {
        replaceRows(TABLE_CRM_FOLLOWUP, new String[]{COLUMN_ID, COLUMN_NAME}, followUps,
                followUp -> new Object[]{followUp.getId(), followUp.getName()});
    }

    public void insertCRMCampaignInDB(List<LstCRMCampaign> campaigns) {
        // Budgets and counts go through text(), not number(), so a missing value is stored here as
        // "" rather than "0".
        replaceRows(TABLE_CRM_CAMPAIGN_MASTER, new String[]{COLUMN_ID, COLUMN_CAMPAIGN_NO, COLUMN_NAME, COLUMN_STATUS, COLUMN_DESCRIPTION,
                        COLUMN_CAMPAIGN_TYPE_ID, COLUMN_CAMPAIGN_TYPE_NAME, COLUMN_START_DATE, COLUMN_END_DATE, COLUMN_ASSIGN_TO_ID,
                        COLUMN_ASSIGN_TO_NAME, COLUMN_ALLOCATION_BUDGET, COLUMN_EXPECTED_REVENUE, COLUMN_OPEN_COUNT, COLUMN_GRAND_TOTAL,
                        COLUMN_CAMP_LEAD_COUNT, COLUMN_CLOSE_WON_COUNT, COLUMN_CLOSE_LOST_COUNT}, campaigns,
                campaign -> new Object[]{campaign.getId(), campaign.getCampaignNo(), campaign.getName(), campaign.getStatus(),
                        campaign.getDescription(), campaign.getCampaignTypeId(), campaign.getCampaignTypeName(), campaign.getStartDate(),
                        campaign.getEndDate(), campaign.getAssignToId(), campaign.getAssignToName(), campaign.getAllocationBudget(),
                        campaign.getExpectedRevenue(), campaign.getOpenCount(), campaign.getGrandTotal(), campaign.getCampLeadCount(),
                        campaign.getCloseWonCount(), campaign.getCloseLostCount()});
    }

    public void insertCRMCampaignTypeInDB(List<LstCRMCampaignType> campaignTypes) {
        replaceRows(TABLE_CRM_CAMPAIGN_TYPE, new String[]{COLUMN_ID, COLUMN_NAME}, campaignTypes,
                type -> new Object[]{type.getId(), type.getName()});
    }

    public void insertCRMProjectInDB(List<LstProjectMaster> projects) {
        replaceRows(TABLE_CRM_PROJECT, new String[]{COLUMN_ID, COLUMN_CODE, COLUMN_NAME}, projects,
                project -> new Object[]{project.getId(), project.getProjectCode(), project.getName()});
    }

    public void insertCRMServiceInDB(List<LstServiceList> services) {
        replaceRows(TABLE_CRM_SERVICE, new String[]{COLUMN_ID, COLUMN_CODE, COLUMN_NAME}, services,
                service -> new Object[]{service.getId(), service.getCode(), service.getName()});
    }

    public void insertCRMStageTypeInDB(List<LstCRMLeadsStageType> stageTypes) {
        // Stage types have no Id column. Code comes first and identifies the row.
        replaceRows(TABLE_CRM_LEAD_STAGE_TYPE, new String[]{COLUMN_CODE, COLUMN_NAME, COLUMN_IDENTIFICATION}, stageTypes,
                type -> new Object[]{type.getCode(), type.getName(), type.getIdentification()});
    }

    public void insertReceiveByInDB(List<LstRecieveBy> receivers) {
        // Receivers and CRM users share USER_COLUMNS. IsActive is stored as the opposite of the
        // reply's Inactive flag, with a null flag counted as active.
        replaceRows(TABLE_CRM_RECEIVE_BY, USER_COLUMNS, receivers,
                user -> new Object[]{user.getId(), user.getName(), user.getUserId(), user.getUserName(), user.getTenantUserId(),
                        user.getIsAdmin(), user.getIsSalesman(), user.getIsCRMAdmin(), !Boolean.TRUE.equals(user.getInactive())});
    }

    public void insertCRMUserInDB(List<LstUsername> users) {
        replaceRows(TABLE_CRM_USER, USER_COLUMNS, users,
                user -> new Object[]{user.getId(), user.getName(), user.getUserId(), user.getUserName(), user.getTenantUserId(),
                        user.getIsAdmin(), user.getIsSalesman(), user.getIsCRMAdmin(), !Boolean.TRUE.equals(user.getInactive())});
    }

    /**
     * Read by the two methods above. Being static, it is set when the class loads, before either
     * method can run.
     */
    private static final String[] USER_COLUMNS = {COLUMN_ID, COLUMN_NAME, COLUMN_USER_ID, COLUMN_USER_NAME,
            COLUMN_TENANT_USER_ID, COLUMN_IS_ADMIN, COLUMN_IS_SALESMAN, COLUMN_IS_CRM_ADMIN, COLUMN_IS_ACTIVE};

    public void insertCRMCountryInDB(List<DtCountry> countries) {
        replaceRows(TABLE_COUNTRY_MASTER, new String[]{COLUMN_ID, COLUMN_NAME}, countries,
                country -> new Object[]{country.getId(), country.getName()});
    }

    public void insertCRMStateInDB(List<DtState> states) {
        replaceRows(TABLE_STATE_MASTER, new String[]{COLUMN_ID, COLUMN_NAME, COLUMN_STATE_CODE, COLUMN_COUNTRY_ID}, states,
                state -> new Object[]{state.getId(), state.getName(), state.getStateCode(), state.getCountryId()});
    }

    public void insertCRMCityInDB(List<DtCity> cities) {
        replaceRows(TABLE_CITY_MASTER, new String[]{COLUMN_ID, COLUMN_NAME, COLUMN_STATE_ID, COLUMN_STATE_NAME, COLUMN_COUNTRY_ID,
                        COLUMN_COUNTRY_NAME}, cities,
                city -> new Object[]{city.getId(), city.getName(), city.getStateId(), city.getStateName(), city.getCountryId(),
                        city.getCountryName()});
    }

    public void insertContactInDB(List<DtContact> contacts) {
        replaceRows(TABLE_CONTACT_MASTER, new String[]{COLUMN_ID, COLUMN_NAME, COLUMN_SR_NO, COLUMN_TENANT_ID, COLUMN_ADDRESS, COLUMN_PIN,
                        COLUMN_CITY_ID, COLUMN_CITY_NAME, COLUMN_STATE_ID, COLUMN_STATE_NAME, COLUMN_COUNTRY_ID, COLUMN_COUNTRY_NAME,
                        COLUMN_PHONE1, COLUMN_PHONE2, COLUMN_MOBILE1, COLUMN_MOBILE2, COLUMN_EMAIL, COLUMN_WEBSITE, COLUMN_DESIGNATION,
                        COLUMN_DEPARTMENT, COLUMN_OBJECT_TYPE_CODE, COLUMN_OBJECT_ID, COLUMN_IS_PRIMARY, COLUMN_BIRTH_DATE,
                        COLUMN_ANNI_DATE}, contacts,
                contact -> new Object[]{contact.getcId(), contact.getcName(), contact.getSrNo(),
                        contact.getcTenantId() != null ? contact.getcTenantId() : contact.getTenantId(), contact.getcAddress(),
                        contact.getpIN(), contact.getcCityId(), contact.getcCityName(), contact.getcStateId(), contact.getcStateName(),
                        contact.getcCountryId(), contact.getC_CountryName(), contact.getcPhone1(), contact.getcPhone2(),
                        contact.getcMobile1(), contact.getcMobile2(), contact.getcEmail(), contact.getcWebSite(), contact.getDesignation(),
                        contact.getDepartment(),
                        contact.getcObjectTypeCode() != null ? contact.getcObjectTypeCode() : contact.getObjectTypeCode(),
                        contact.getObjectId(), Boolean.TRUE.equals(contact.getPrimary()), contact.getC_BirthDate(),
                        contact.getC_AnniDate()});
    }

    public void insertCustomerInDB(List<DtMyCustomer> customers) {
        // Customers are keyed by AccountId, and the Region column takes the reply's sales region.
        replaceRows(TABLE_CUSTOMER_MASTER, new String[]{COLUMN_ACCOUNT_ID, COLUMN_CODE, COLUMN_CUSTOMER_NAME, COLUMN_PARENT_GROUP,
                        COLUMN_CONTACT_NAME, COLUMN_CITY, COLUMN_STATE, COLUMN_MOBILE, COLUMN_PHONE, COLUMN_EMAIL, COLUMN_SALES_AREA,
                        COLUMN_REGION, COLUMN_SALES_TERRITORY}, customers,
                customer -> new Object[]{customer.getAccountId(), customer.getCode(), customer.getCustomerName(), customer.getParentGroup(),
                        customer.getContactName(), customer.getCity(), customer.getState(), customer.getMobile(), customer.getPhone(),
                        customer.getEmail(), customer.getSalesArea(), customer.getSalesRegion(), customer.getSalesTerritory()});
    }

    public void insertItemInDB(List<DtItemList> items) {
        // Every value, boolean flags included, is stored as its String.valueOf text, such as
        // "true", or "" when null.
        replaceRows(TABLE_ITEM_MASTER, new String[]{COLUMN_ID, COLUMN_NAME, COLUMN_CODE, COLUMN_DESCRIPTION, COLUMN_UNIT_NAME,
                        COLUMN_ITEM_GROUP_NAME, COLUMN_SD_WITHOUT_SO, COLUMN_INACTIVE, COLUMN_MRP, COLUMN_ITEM_CLOSING_BAL,
                        COLUMN_ITEM_IMAGE}, items,
                item -> new Object[]{item.getId(), item.getName(), item.getCode(), item.getDescription(), item.getUnitName(),
                        item.getItemGroupName(), item.issDWithoutSO(), item.isInactive(), item.getMRP(), item.getItemClosingBal(),
                        item.getItemImage()});
    }

    /**
     * The values of a master's row, in the order of its table's columns.
     */
    private interface RowValues<T> {
        /**
         * Must return the values in the same order as the columns array passed beside it, or they
         * land in the wrong columns.
         */
        Object[] of(T row);
    }

    /**
     * Replaces the whole table with the list the server sent.
     */
    private <T> void replaceRows(String table, String[] columns, List<T> rows, RowValues<T> values) {
        // The table is emptied before inserting, so an empty list leaves it empty and rows the
        // server no longer sends are gone.
        SFA.mDBAdapter.delete(table, null, null);
        for (T row : rows) {
            insertRow(table, columns, values.of(row));
        }
    }

    /**
     * One row of text values; null is stored as "".
     */
    private void insertRow(String table, String[] columns, Object... values) {
        // Every value becomes text: 12 becomes "12", true becomes "true", and null becomes "".
        String[] texts = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            texts[i] = text(values[i]);
        }
        // The columns and texts arrays are passed in parallel, so their lengths must agree.
        SFA.mDBAdapter.insert(table, columns, texts);
    }

    //endregion

    //region Files and images

    /**
     * Saves a downloaded report (Android 10 and later) as files/<folderName>/<fileType>/<fileName>
     * in the app's own storage and returns its content Uri for the viewer, from the provider the
     * callers use ("<package>.com.gartetro.sfa.provider").
     */
    public Uri savePDFFile(Context context, InputStream input, String fileType, String fileName, String folderName) throws IOException {
        // folderName and fileType become nested folders under getFilesDir(), and mkdirs creates
        // both when needed.
        File directory = new File(context.getFilesDir(), folderName + "/" + fileType);
        // The exists test comes first because mkdirs also returns false when the folder is already
        // there.
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        // A file of the same name is overwritten, because FileOutputStream truncates it.
        File file = new File(directory, fileName);
        // try-with-resources closes the output, and the finally closes the input. The caller's
        // stream is therefore consumed and closed here even when writing fails.
        try (OutputStream output = new FileOutputStream(file)) {
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
        } finally {
            input.close();
        }
        // The authority and the provider's paths must cover this folder, or getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".com.gartetro.sfa.provider", file);
    }

    /**
     * Scales the bitmap down so its longer side is maxSize, keeping its proportions; a smaller one
     * is returned as it is.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();
        if (width <= maxSize && height <= maxSize) {
            return image;
        }
        // Example: 4000x3000 with maxSize 1000 gives a ratio of 1.333 and a result of 1000x750,
        // while 3000x4000 gives 750x1000. A square image takes the else branch and becomes maxSize
        // on both sides.
        float ratio = (float) width / (float) height;
        if (ratio > 1) {
            width = maxSize;
            // max(1, ...) stops an extremely wide image from scaling to height 0, which
            // createScaledBitmap rejects.
            height = Math.max(1, Math.round(maxSize / ratio));
        } else {
            height = maxSize;
            width = Math.max(1, Math.round(maxSize * ratio));
        }
        // filter true smooths the scaled pixels instead of picking the nearest ones.
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    /**
     * The bitmap as a JPEG (quality COMPRESS_PERCENTAGE) in Base64.
     */
    public String encodeTobase64(Bitmap image) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // COMPRESS_PERCENTAGE comes from Constants. Base64.DEFAULT breaks the output into lines of
        // 76 characters.
        image.compress(Bitmap.CompressFormat.JPEG, COMPRESS_PERCENTAGE, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
    }

    /**
     * The first address line found for the position, or "" when there is none.
     */
    public String getAddressFromLatLng(Context context, double latitude, double longitude) throws IOException {
        // Asks for at most one result. Geocoder can throw IOException when its service cannot be
        // reached, and that goes to the caller.
        List<Address> addresses = new Geocoder(context).getFromLocation(latitude, longitude, 1);
        if (addresses != null && addresses.size() > 0 && addresses.get(0).getAddressLine(0) != null) {
            return addresses.get(0).getAddressLine(0);
        }
        return "";
    }

    //endregion

    //region Contact actions

    /**
     * Opens the dialler with the number filled in.
     */
    public static void makeCall(Activity activity, String number) {
        try {
            // ACTION_DIAL only fills in the dialler, so no call permission is needed and the user
            // still places the call.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
        } catch (ActivityNotFoundException e) {
            Toast.showShortToast(activity, activity.getString(R.string.utils_no_app_to_call));
        }
    }

    /**
     * Opens a mail app with a new mail to the address.
     */
    public static void emailToAddress(Activity activity, String email) {
        // SENDTO with a mailto: Uri limits the choice to mail apps. The address is also put in
        // EXTRA_EMAIL for apps that read it from there.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.showShortToast(activity, activity.getString(R.string.utils_no_app_to_email));
        }
    }

    //endregion

    //region Views

    public boolean isTablet(Context context) {
        // The size constants rise with screen size, so >= counts both large and xlarge screens as
        // tablets.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Sets the height of a list inside a scrolling screen to the height of all its rows (type
     * "list"), so it shows them without scrolling itself.
     */
    public void setViewHeightBasedOnItems(ListView listView, ListAdapter adapter, String type) {
        if (adapter == null) {
            return;
        }
        // Before its first layout the list has no width yet; rows are then measured unbounded.
        int width = listView.getWidth() > 0 ? View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built fresh from the adapter with no recycled view, so the cost grows
            // with the number of rows.
            View item = adapter.getView(i, null, listView);
            // The height is left unbounded so each row reports its full wrapped height.
            item.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows: 3 rows of 50 px with a 2 px divider give 150 + 4 = 154
        // px. An empty adapter gives 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    public void hideKeyBoard(Activity activity) {
        // The window mode keeps the keyboard hidden when this window takes focus, and the manager
        // call below closes one already on screen.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        View view = activity.getCurrentFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token, so only the mode set above takes
        // effect.
        if (view != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Enables or disables the view and everything inside it.
     */
    public void disable(boolean enable, View view) {
        // enable true turns the view and every nested child on, and false turns them all off. The
        // recursion reaches children at any depth.
        view.setEnabled(enable);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                disable(enable, group.getChildAt(i));
            }
        }
    }

    /**
     * Draws the menu item's title in the typeface.
     */
    public void applyFontToMenuItem(MenuItem menuItem, Typeface typeface) {
        if (menuItem.getTitle() == null) {
            return;
        }
        SpannableString title = new SpannableString(menuItem.getTitle());
        // The span covers the whole title as it is now. INCLUSIVE_INCLUSIVE makes it spread over
        // text inserted at either end.
        title.setSpan(new TypefaceSpan(typeface), 0, title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        menuItem.setTitle(title);
    }

    /**
     * A span drawing its text in a given Typeface (android.text.style.TypefaceSpan takes one only
     * from Android 9).
     */
    private static class TypefaceSpan extends MetricAffectingSpan {
        private final Typeface typeface;

        TypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            // Applied when drawing and when measuring alike, so text is measured with the same
            // typeface it is drawn in.
            apply(paint);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            apply(paint);
        }

        private void apply(Paint paint) {
            paint.setTypeface(typeface);
            // The subpixel flag is added to the paint's existing flags rather than replacing them.
            paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
    }

    //endregion

    //region Checks

    /**
     * True for text that is not blank.
     */
    public boolean checkString(String value) {
        // Whitespace-only text counts as blank, and so does null.
        return value != null && !value.trim().equalsIgnoreCase("");
    }

    public boolean isValidEmailId(String email) {
        // Trimmed before matching, so surrounding spaces pass. The test uses Android's
        // Patterns.EMAIL_ADDRESS.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * 10 to 13 digits, with an optional leading "+".
     */
    public boolean isValidMobileNo(String mobile) {
        // Trimmed first. Example: "+123456789012" (12 digits) passes, while text with a dash, or
        // only 9 digits, fails.
        return mobile != null && mobile.trim().matches("\\+?[0-9]{10,13}");
    }

    //endregion

    private static String text(Object value) {
        // Used for names and ids: null becomes "", anything else its String.valueOf text.
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Amount columns are parsed without a blank check, so a missing number is stored as "0".
     */
    private static String number(Object value) {
        return value == null ? "0" : String.valueOf(value);
    }

    /**
     * Customers to pick from (CustomerListActivity): name and city, with call and mail buttons.
     * Rows come from filteredCustomerList; the filter matches name, city, mobile or e-mail.
     * Tapping a row with from "CustomerListActivity" returns customer_id and customer_name.
     */
    public static class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.MyViewHolder> implements Filterable {

        private final Activity mActivity;
        private final List<DtMyCustomer> customerList;
        private final String from;
        private final ItemFilter mFilter = new ItemFilter();

        public CustomerListAdapter(Activity mActivity, List<DtMyCustomer> customerList, String from) {
            this.mActivity = mActivity;
            this.customerList = customerList;
            this.from = from;
            // Points the static list at the caller's own list, so all customers show until a
            // filter runs. A newer adapter replaces it for every reader of the field.
            filteredCustomerList = customerList;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvCustomerName, tvCustomerCity;
            ImageView ivCustomerEmail, ivCustomerMobile;
            RelativeLayout relNameCity;

            MyViewHolder(View itemView) {
                super(itemView);
                tvCustomerName = itemView.findViewById(R.id.tvCustomerName);
                tvCustomerCity = itemView.findViewById(R.id.tvCustomerCity);
                ivCustomerEmail = itemView.findViewById(R.id.ivCustomerEmail);
                ivCustomerMobile = itemView.findViewById(R.id.ivCustomerMobile);
                relNameCity = itemView.findViewById(R.id.relNameCity);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_customer_list, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // The position indexes the static filtered list, not customerList, so taps and rows
            // follow the current filter.
            final DtMyCustomer customer = filteredCustomerList.get(position);
            holder.tvCustomerName.setText(text(customer.getCustomerName()).trim());
            holder.tvCustomerCity.setText(text(customer.getCity()).trim());

            holder.ivCustomerMobile.setOnClickListener(view -> {
                // The mobile number is preferred, and the phone is used only when the mobile is
                // blank. Both are trimmed before dialling.
                if (customer.getMobile() != null && !customer.getMobile().trim().equalsIgnoreCase("")) {
                    makeCall(mActivity, customer.getMobile().trim());
                } else if (customer.getPhone() != null && !customer.getPhone().trim().equalsIgnoreCase("")) {
                    makeCall(mActivity, customer.getPhone().trim());
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_contact_no_not_found));
                }
            });

            holder.ivCustomerEmail.setOnClickListener(view -> {
                if (customer.getEmail() != null && !customer.getEmail().trim().equalsIgnoreCase("")) {
                    emailToAddress(mActivity, customer.getEmail().trim());
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_email_id_no_not_found));
                }
            });

            holder.relNameCity.setOnClickListener(view -> {
                // For any other from value, a tap on the row does nothing.
                if ("CustomerListActivity".equalsIgnoreCase(from)) {
                    Intent data = new Intent();
                    data.putExtra("customer_id", customer.getAccountId());
                    data.putExtra("customer_name", customer.getCustomerName());
                    // Hands back the account id and name with RESULT_OK to the screen that started
                    // the picker, then closes the picker.
                    mActivity.setResult(Activity.RESULT_OK, data);
                    mActivity.finish();
                    mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return filteredCustomerList != null ? filteredCustomerList.size() : 0;
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        private class ItemFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A case-insensitive substring test, so an empty query keeps every customer.
                String query = constraint.toString().toLowerCase();
                List<DtMyCustomer> list = new ArrayList<>();
                // Always filters the full customerList, so a shorter query after a longer one
                // brings back the rows the longer one hid.
                for (DtMyCustomer customer : customerList) {
                    if (text(customer.getCustomerName()).toLowerCase().contains(query)
                            || text(customer.getCity()).toLowerCase().contains(query)
                            || text(customer.getMobile()).toLowerCase().contains(query)
                            || text(customer.getEmail()).toLowerCase().contains(query)) {
                        list.add(customer);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = list;
                results.count = list.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The result replaces the shared static list, so every reader of
                // filteredCustomerList sees the filtered rows from now on.
                filteredCustomerList = (List<DtMyCustomer>) results.values;
                notifyDataSetChanged();
            }
        }
    }
}

/*
 * Runs a two-tab screen for creating or editing a claim request, keeping the form's state in
 * public fields and a static list of claim lines on the activity. onCreate sets up the full-screen
 * window and the views, clears the static list, then reads the launching intent. In update mode it
 * fetches the saved claim over Retrofit, filling the list and the three totals when the reply
 * arrives. Tab selection swaps a new fragment into one container. The back icon and the system
 * back key both open the same cancel dialog instead of closing the screen.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.gartetro.sfa.R;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.fragments.ClaimRequestSelectedFragment;
import com.gartetro.sfa.fragments.InputClaimRequestFragment;
import com.gartetro.sfa.pojo.ClaimRequestTran;
import com.gartetro.sfa.pojo.ClaimRequestTrans;
import com.gartetro.sfa.pojo.DtDocData;
import com.gartetro.sfa.pojo.DtExpenseTypeData;
import com.gartetro.sfa.pojo.DtPurposeData;
import com.gartetro.sfa.pojo.DtVehicleTypeData;
import com.gartetro.sfa.pojo.LstClaimRequestAll;
import com.gartetro.sfa.pojo.ViewClaimRequestPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the claim being built or edited; fields are public so other classes holding this activity
 * can read and change them.
 */
public class CreateClaimRequestActivity extends AppCompatActivity
{

    private Utils utils;

    private Toolbar toolbar;
    private ImageButton ivBack;

    private CreateClaimRequestActivity mActivity;

    public TabLayout tabLayout;


    /**
     * Stay at 0.0 in create mode; only a successful fetch in update mode replaces them with the
     * server's totals.
     */
    public Double TotalBillAmount = 0.0, TotalAdvanceAmount = 0.0, FinalBalance = 0.0;

    /**
     * Static, so it outlives any one instance; onCreate replaces it with a fresh list before any
     * fetch can add rows, so lines from an earlier visit never carry over.
     */
    public static ArrayList<ClaimRequestTrans> masterClaimRequestList = new ArrayList<>();
    public String claimDate = "", claimAmount = "", billNo = "", remarks = "",
            departureDate = "", departureTime = "", arrivalDate = "", arrivalTime = "", fromPlace = "", toPlace = "",
            openingKMReading = "", closingKMReading = "", totalDistance = "", ratePerUnit = "";
    /**
     * strAction is "C" for create and "E" for edit, set by receiveIntentData; Status and from keep
     * their initial values unless the intent says otherwise, and Id stays empty in create mode.
     */
    public String strAction = "C",Status = "05", Id = "", from = "";

    /**
     * Each selected item has a matching position, which starts at 0 while the item is null.
     */
    public DtExpenseTypeData selectedExpenseType = null;
    public int selectedExpenseTypePos = 0;
    public DtPurposeData selectedPurpose = null;
    public int selectedPurposePos = 0;
    public DtVehicleTypeData selectedVehicleType = null;
    public int selectedVehicleTypePos = 0;


    /**
     * Three document slots, each with an optional bitmap and file, all starting unset.
     */
    public DtDocData billImage;
    public DtDocData openingKMImage;
    public DtDocData closingKMImage;
    public Bitmap selectedBillPhotos = null;
    public File selectedBillFiles = null;
    public Bitmap selectedOpeningKMPhotos = null;
    public File selectedOpeningKMFiles = null;
    public Bitmap selectedClosingKMPhotos = null;
    public File selectedClosingKMFiles = null;

    /**
     * All flags start false, and none is changed within this class.
     */
    public boolean IsBillDetailReq = false, IsBillRequired = false, IsArrivalDepartureTimeReq = false, IsFromToPlaceReq = false,
            IsStartStopMilageReq = false, IsStartStopImageReq = false, IsPurposeReq = false, IsVehicleTypeReq = false,
            IsAllowZeroRupees = false,isBillDetailOptional = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, or Android throws, so this
        // order is fixed.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must provide toolbar, iBtnBack, tabLayout, tvTitle and ll_data_container,
        // since findViews and replaceFragment look them up by these ids.
        setContentView(R.layout.activity_create_goods_issue);

        // Kept so the anonymous listeners and callbacks below can reach the activity.
        mActivity = this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        // Must run before setSupportActionBar and the tab listener, which would hit null views
        // otherwise.
        findViews();

        setSupportActionBar(toolbar);

        // Cleared before receiveIntentData so rows from the fetch it may start are not wiped
        // afterwards.
        masterClaimRequestList = new ArrayList<ClaimRequestTrans>();

        // In update mode this starts an asynchronous call, so the first fragment may be shown
        // before the claim data arrives.
        receiveIntentData();

        // Registered before setupTabIcons adds the tabs, so the automatic selection of the first
        // tab added to an empty TabLayout also reaches this listener.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    // Tabs are matched by their trimmed label, ignoring case, against the same
                    // string resources setupTabIcons uses; a new fragment is built on every
                    // switch, so fragment instance state is not kept between tabs.
                    if (tab.getText().toString().trim().equalsIgnoreCase(getString(R.string.lbl_basic_detail))) {
                        InputClaimRequestFragment inputClaimRequestFragment = new InputClaimRequestFragment();
                        replaceFragment(inputClaimRequestFragment);
                    } else if (tab.getText().toString().trim().equalsIgnoreCase(getString(R.string.lbl_claim_detail))) {
                        ClaimRequestSelectedFragment claimRequestSelectedFragment = new ClaimRequestSelectedFragment();
                        replaceFragment(claimRequestSelectedFragment);
                    }
                }
            }

            // Nothing is done on unselect; the next selected tab's fragment replaces this one.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the shown tab does not rebuild its fragment.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        setupTabIcons();


        // Shows the same confirmation as onBackPressed; whatever happens on confirm is handled
        // inside Utils.
        ivBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                utils.showSTRCancelDialog(mActivity, getString(R.string.lbl_cancel_claim_request_creation), getString(R.string.lbl_cancel_claim_request_surity),
                        getString(R.string.lbl_no), getString(R.string.lbl_yes), getString(R.string.lbl_claim_request));
            }
        });

    }

    /**
     * super is never called, so back never closes the screen directly; leaving goes only through
     * the dialog.
     */
    @Override
    public void onBackPressed()
    {
        utils.showSTRCancelDialog(mActivity, getString(R.string.lbl_cancel_claim_request_creation), getString(R.string.lbl_cancel_claim_request_surity),
                getString(R.string.lbl_no), getString(R.string.lbl_yes), getString(R.string.lbl_claim_request));
    }

    /**
     * Only defers to the superclass.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Only defers to the superclass.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Looks up the views used later and sets the title; the title view is not kept as a field
     * because it is set only once.
     */
    private void findViews() {
        toolbar = findViewById(R.id.toolbar);
        ivBack = findViewById(R.id.iBtnBack);
        tabLayout = findViewById(R.id.tabLayout);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_create_claim_request));
    }


    /**
     * Adds two text-only tabs, basic detail at index 0 and claim detail at index 1, then shows the
     * input fragment.
     */
    private void setupTabIcons() {

        TabLayout.Tab simpleTab = tabLayout.newTab();
        simpleTab.setText(R.string.lbl_basic_detail);
        tabLayout.addTab(simpleTab);

        TabLayout.Tab extraTab = tabLayout.newTab();
        extraTab.setText(R.string.lbl_claim_detail);
        tabLayout.addTab(extraTab);

        // Puts the basic detail form in the container at start, matching the tab that is selected
        // first.
        InputClaimRequestFragment selectSalesProductFragment = new InputClaimRequestFragment();
        replaceFragment(selectSalesProductFragment);
    }

    /**
     * Swaps whatever is in ll_data_container for the given fragment.
     */
    private void replaceFragment(Fragment f) {

        FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.ll_data_container, f);
        // Commits even after state has been saved, which avoids an IllegalStateException late in
        // the lifecycle but means the change can be lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }


    /**
     * Reads the "from" extra: "create" keeps strAction "C" with an empty Id, "update" sets "E"
     * and, given a non-empty Id and a network, fetches the claim. A missing, empty or other "from"
     * value leaves the defaults. In update mode with no Id, strAction is "E" while Id stays empty
     * and nothing is fetched.
     */
    private void receiveIntentData()
    {
        if (getIntent() != null && getIntent().getExtras() != null)
        {

            Bundle bundle = getIntent().getExtras();

            if (bundle != null)
            {
                if (bundle.containsKey("from") && bundle.getString("from") != null &&
                        !bundle.getString("from").equalsIgnoreCase(""))
                {
                    from = bundle.getString("from");

                    if(from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase("create")){
                        strAction = "C";
                        Id = "";
                    }else if(from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase("update")){
                        strAction = "E";

                        if(bundle.containsKey("Id") && bundle.getString("Id") != null &&
                                !bundle.getString("Id").equalsIgnoreCase("")) {
                            Id = bundle.getString("Id");
                            // Offline there is no retry; only a toast is shown, and the lists and
                            // totals stay empty.
                            if (utils.isConnectingToInternet(mActivity)) {
                                getClaimRequestData();
                            } else {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches one saved claim by Id for the current enterprise and tenant and copies its lines and
     * totals into this activity's shared state.
     */
    private void getClaimRequestData()
    {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        // The loader stays up until either callback runs.
        mCustomLoaderDialog.show(false);

        Call<ViewClaimRequestPojo> classCall = utils.getRetrofitClient().create(ApiInterface.class).viewClaimRequest
                (SessionManager.getEnterprise(), SessionManager.getTenantId(), Id);

        Logg.e("EnterpriseId",SessionManager.getEnterprise());
        Logg.e("TenantId",SessionManager.getTenantId());
        Logg.e("Id",Id);

        // enqueue runs the request off the main thread and delivers both callbacks back on it, so
        // the UI calls inside them are allowed.
        classCall.enqueue(new Callback<ViewClaimRequestPojo>() {
            @Override
            public void onResponse(Call<ViewClaimRequestPojo> call, Response<ViewClaimRequestPojo> response) {

                // The loader is hidden first so it goes away on every outcome, including error
                // codes.
                if (mCustomLoaderDialog.isShowing()) mCustomLoaderDialog.hide();

                if (response.body() != null)
                {
                    // "1" is treated as success; only then are lines and totals read.
                    if (response.body().getResponseCode().equalsIgnoreCase("1"))
                    {
                        // Only the first entry of the returned list is used; any further entries
                        // are ignored.
                        if (response.body().getLstAll() != null && response.body().getLstAll().size() > 0)
                        {
                            // A claim with no lines still has its totals read below.
                            if (response.body().getLstAll().get(0).getClaimRequestTrans() != null && response.body().getLstAll().get(0).getClaimRequestTrans().size() > 0) {
                                // Each server line becomes a new ClaimRequestTrans; each string
                                // field is copied only when non-null and is trimmed, so null
                                // fields are left as the new object holds them.
                                for (int i = 0; i < response.body().getLstAll().get(0).getClaimRequestTrans().size(); i++) {

                                    ClaimRequestTrans obj = new ClaimRequestTrans();

                                    if (response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getClaimTypeId() != null) {
                                        obj.setClaimTypeID(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getClaimTypeId().trim());
                                    }
                                    if (response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getName() != null) {
                                        obj.setClaimTypeName(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getName().trim());
                                    }
                                    if (response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getBillAmount() != null) {
                                        obj.setBillAmount(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getBillAmount().trim());
                                    }
                                    if (response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getAthPath() != null) {
                                        obj.setAth_Path(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getAthPath().trim());
                                    }
                                    if (response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getAthDescription() != null) {
                                        obj.setAth_Description(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getAthDescription().trim());
                                    }
                                    if (response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getClaimDate() != null) {
                                        obj.setClaimDate(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getClaimDate().trim());
                                    }
                                    if (response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getPurposeId() != null) {
                                        obj.setPurposeId(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getPurposeId().trim());
                                    }
                                    if (response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getPurposeName() != null) {
                                        obj.setPurposeName(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getPurposeName().trim());
                                    }
                                    if (response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getBillNo() != null) {
                                        obj.setBillNo(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getBillNo().trim());
                                    }
                                    if (response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getDepartureDate() != null) {
                                        obj.setDepartureDate(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getDepartureDate().trim());
                                    }
                                    if (response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getDepartureTime() != null) {
                                        obj.setDepartureTime(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getDepartureTime().trim());
                                    }
                                    if (response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getArrivalDate() != null) {
                                        obj.setArrivalDate(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getArrivalDate().trim());
                                    }
                                    if (response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getArrivalTime() != null) {
                                        obj.setArrivalTime(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getArrivalTime().trim());
                                    }
                                    if (response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getFromPlace() != null) {
                                        obj.setFromPlace(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getFromPlace().trim());
                                    }
                                    if (response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getToPlace() != null) {
                                        obj.setToPlace(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getToPlace().trim());
                                    }
                                    if (response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getOpeningKM() != null) {
                                        obj.setOpeningKM(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getOpeningKM().trim());
                                    }
                                    if (response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getClosingKM() != null) {
                                        // Copied as is, without trimming, unlike the fields around
                                        // it.
                                        obj.setClosingKM(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getClosingKM());
                                    }
                                    if (response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getOpeningKMFile() != null) {
                                        obj.setOpeningKMFile(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getOpeningKMFile().trim());
                                    }
                                    if (response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getOpeningKMFileName() != null) {
                                        obj.setOpeningKMFileName(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getOpeningKMFileName().trim());
                                    }
                                    if (response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getClosingKMFile() != null) {
                                        obj.setClosingKMFile(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getClosingKMFile().trim());
                                    }
                                    if (response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getClosingKMFileName() != null) {
                                        obj.setClosingKMFileName(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getClosingKMFileName().trim());
                                    }
                                    if (response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getTotalDistance() != null) {
                                        obj.setTotalDistance(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getTotalDistance().trim());
                                    }
                                    if (response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getRatePerUnit() != null) {
                                        // Also copied as is, without trimming.
                                        obj.setRatePerUnit(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getRatePerUnit());
                                    }
                                    if (response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getRemarks() != null) {
                                        obj.setRemarks(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getRemarks().trim());
                                    }
                                    if (response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getVehicleTypeId() != null) {
                                        obj.setVehicleTypeId(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getVehicleTypeId().trim());
                                    }
                                    if (response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getVehicleTypeName() != null) {
                                        obj.setVehicleTypeName(response.body().getLstAll().get(0).getClaimRequestTrans().get(i).getVehicleTypeName().trim());
                                    }

                                    // Appended in server order; e.g. a claim with three lines
                                    // leaves the list at size 3, since onCreate emptied it
                                    // beforehand.
                                    masterClaimRequestList.add(obj);
                                }
                            }

                            // Each total is parsed only when present and non-empty; e.g. "1250.50"
                            // becomes 1250.5, while a missing value keeps 0.0. A non-numeric
                            // string would make Double.parseDouble throw NumberFormatException
                            // inside this callback.
                            if(response.body().getLstAll().get(0).getTotBillAmount() != null && !response.body().getLstAll().get(0).getTotBillAmount().equalsIgnoreCase("")) {
                                TotalBillAmount = Double.parseDouble(response.body().getLstAll().get(0).getTotBillAmount());
                            }

                            if(response.body().getLstAll().get(0).getTotAdvanceAmount() != null && !response.body().getLstAll().get(0).getTotAdvanceAmount().equalsIgnoreCase("")) {
                                TotalAdvanceAmount = Double.parseDouble(response.body().getLstAll().get(0).getTotAdvanceAmount());
                            }

                            if(response.body().getLstAll().get(0).getFinalBalance() != null && !response.body().getLstAll().get(0).getFinalBalance().equalsIgnoreCase("")) {
                                FinalBalance = Double.parseDouble(response.body().getLstAll().get(0).getFinalBalance());
                            }
                        }
                    }
                    else if(response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {

                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i1 = new Intent(mActivity, LoginActivity.class);
                        // NEW_TASK with CLEAR_TASK empties the back stack, so back from the login
                        // screen cannot return here.
                        i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i1);
                        mActivity.finish();
                    }
                    else
                    {
                        // Any other code shows the server's own message.
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                }
                else
                {
                    // Retrofit leaves the body null for non-success HTTP responses or an empty
                    // reply, so a generic message is shown instead.
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ViewClaimRequestPojo> call, Throwable t)
            {
                // Called on network or conversion errors; the throwable's message, which may be
                // null, is shown as the toast.
                if (mCustomLoaderDialog.isShowing()) mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }


}

package com.gartetro.sfa.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.CRMCustomerAdapter;
import com.gartetro.sfa.adapters.CRMProductAdapter;
import com.gartetro.sfa.adapters.CRMProjectAdapter;
import com.gartetro.sfa.adapters.CRMReceivedByAdapter;
import com.gartetro.sfa.adapters.CampaignAdapter;
import com.gartetro.sfa.adapters.CityAdapter;
import com.gartetro.sfa.adapters.ContactAdapter;
import com.gartetro.sfa.adapters.CountryAdapter;
import com.gartetro.sfa.adapters.FollowUpAdapter;
import com.gartetro.sfa.adapters.ServiceAdapter;
import com.gartetro.sfa.adapters.SourceAdapter;
import com.gartetro.sfa.adapters.StageAdapter;
import com.gartetro.sfa.adapters.StateListAdapter;
import com.gartetro.sfa.adapters.StatusAdapter;
import com.gartetro.sfa.adapters.UserAdapter;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.CRMLeads;
import com.gartetro.sfa.pojo.DtCity;
import com.gartetro.sfa.pojo.DtContact;
import com.gartetro.sfa.pojo.DtCountry;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.DtMyCustomer;
import com.gartetro.sfa.pojo.DtState;
import com.gartetro.sfa.pojo.LstCRMCampaign;
import com.gartetro.sfa.pojo.LstCRMFollowup;
import com.gartetro.sfa.pojo.LstCRMItenTran;
import com.gartetro.sfa.pojo.LstCRMLeadSource;
import com.gartetro.sfa.pojo.LstCRMLeadStage;
import com.gartetro.sfa.pojo.LstCRMLeadStatus;
import com.gartetro.sfa.pojo.LstCRMServiceTran;
import com.gartetro.sfa.pojo.LstProjectMaster;
import com.gartetro.sfa.pojo.LstRecieveBy;
import com.gartetro.sfa.pojo.LstServiceList;
import com.gartetro.sfa.pojo.LstUsername;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Screen for entering a new CRM lead. On the first launch, each group of lists (masters,
 * customers, items, contacts) comes from its API when online and from the local database when
 * offline. On later launches, every list comes from the database until the user swipes to refresh.
 */
public class CreateLeadActivity extends AppCompatActivity implements Constants, SwipeRefreshLayout.OnRefreshListener {

    private TextView tvTitle, tvLeadTitle, tvLeadDateValue, tvProbabilityProgress;
    private ImageView ivBack, ivAddCustomer;
    private Button btnSave, btnCancel;
    private Spinner spnStage, spnStatus, spnAssignTo, spnReceivedBy, spnSource, spnCampaign, spnCustomer, spnState, spnCountry, spnFollowupAssignTo, spnFollowupSource, spnProject;

    private EditText edtLeadTitle, edtMobile, edtPhone, edtWebsite, edtEmail, edtOccupation, edtDesignation, edtAddress, edtValue, edtDescription, edtFollowupLeadTitle, edtFollowupDescription;
    private AutoCompleteTextView edtCity, edtContactName, edtProducts, edtServices;
    private ImageButton ibtnContactName, ibtnProducts, ibtnServices;
    private CheckBox cbFollowUp;
    private RelativeLayout relFollowUp;
    private TextView edtFollowupDueOn;
    private SeekBar seekBar;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView rvProducts, rvServices;

    private CreateLeadActivity mActivity;
    private Utils utils;
    private Bundle mBundle;
    private Calendar calLeadDate, calDate;

    private LeadStageHolderProcessing mLeadStageHolderProcessing;
    private LeadStageInsertProcessing mLeadStageInsertProcessing;
    private ArrayList<LstCRMLeadStage> stages = new ArrayList<>();
    private StageAdapter stageAdapter;

    private LeadStatusHolderProcessing mLeadStatusHolderProcessing;
    private LeadStatusInsertProcessing mLeadStatusInsertProcessing;
    private ArrayList<LstCRMLeadStatus> status = new ArrayList<>();
    private StatusAdapter statusAdapter;

    private LeadSourceHolderProcessing mLeadSourceHolderProcessing;
    private LeadSourceInsertProcessing mLeadSourceInsertProcessing;
    private ArrayList<LstCRMLeadSource> source = new ArrayList<>();
    private SourceAdapter sourceAdapter;

    private FollowUpHolderProcessing mFollowUpHolderProcessing;
    private FollowUpInsertProcessing mFollowUpInsertProcessing;
    private ArrayList<LstCRMFollowup> mFollowups = new ArrayList<>();
    private FollowUpAdapter mFollowUpAdapter;

    private CRMUserHolderProcessing mUserHolderProcessing;
    private CRMUserInsertProcessing mUserInsertProcessing;
    private ArrayList<LstUsername> assignees = new ArrayList<>();
    private UserAdapter assigntoAdapter;

    private CampaignHolderProcessing mCampaignHolderProcessing;
    private CampaignInsertProcessing mCampaignInsertProcessing;
    private CampaignTypeListInsertProcessing mCampaignTypeListInsertProcessing;
    private ArrayList<LstCRMCampaign> campaign = new ArrayList<>();
    private CampaignAdapter campaignAdapter;

    private CountryHolderProcessing mCountryHolderProcessing;
    private CountryInsertProcessing mCountryInsertProcessing;
    private ArrayList<DtCountry> countries = new ArrayList<>();
    private CountryAdapter countryAdapter;

    private StateHolderProcessing mStateHolderProcessing;
    private StateInsertProcessing mStateInsertProcessing;
    private ArrayList<DtState> states = new ArrayList<>();
    private StateListAdapter stateAdapter;

    private CityHolderProcessing mCityHolderProcessing;
    private CityInsertProcessing mCityInsertProcessing;
    private ArrayList<DtCity> city = new ArrayList<>();
    private CityAdapter cityAdapter;

    private CustomerHolderProcessing mCustomerHolderProcessing;
    private CustomerInsertProcessing mCustomerInsertProcessing;
    private ArrayList<DtMyCustomer> customer = new ArrayList<>();
    private CRMCustomerAdapter customerAdapter;

    private CRMServiceHolderProcessing mCRMServiceHolderProcessing;
    private ServiceListInsertProcessing mServiceListInsertProcessing;
    private ArrayList<LstServiceList> service = new ArrayList<>();
    private ArrayList<LstServiceList> selectedServices = new ArrayList<>();
    private ArrayList<LstCRMServiceTran> selectedServiceTrans = new ArrayList<>();
    private ServiceAdapter serviceAdapter;
    private SelectedServiceAdapter mSelectedServiceAdapter;
    private CRMServiceTransAdapter crmServiceTransAdapter;

    private ItemHolderProcessing mItemHolderProcessing;
    private ItemInsertProcessing mItemInsertProcessing;
    private ArrayList<DtItemList> product = new ArrayList<>();
    private ArrayList<DtItemList> selectedProducts = new ArrayList<>();
    private ArrayList<LstCRMItenTran> selectedItemTrans = new ArrayList<>();
    private CRMProductAdapter productAdapter;
    private SelectedItemAdapter mSelectedItemAdapter;
    private CRMItemTransAdapter crmItemTransAdapter;

    private ReceivedByHolderProcessing mReceivedByHolderProcessing;
    private ReceivedByInsertProcessing mReceivedByInsertProcessing;
    private ArrayList<LstRecieveBy> mReceivedBy = new ArrayList<>();
    private CRMReceivedByAdapter receivedByAdapter;

    private ProjectHolderProcessing mProjectHolderProcessing;
    private ProjectListInsertProcessing mProjectListInsertProcessing;
    private ArrayList<LstProjectMaster> mProjects = new ArrayList<>();
    private CRMProjectAdapter projectAdapter;

    private ContactHolderProcessing mContactHolderProcessing;
    private ContactInsertProcessing mContactInsertProcessing;
    private ArrayList<DtContact> contact = new ArrayList<>();
    private ContactAdapter contactAdapter;
    private DtContact mContact;

    private StageTypeInsertProcessing mStageTypeInsertProcessing;

    private CRMLeads mCrmLead;
    /**
     * Ids and names start as empty strings rather than null, so the save handler can call
     * equalsIgnoreCase on them without a null test.
     */
    private String leadId = "", leadNo = "", stage_name = "", stage_id = "", status_name = "", status_id = "", assignto_name = "", assignto_id = "",
            followup_assignto_name = "", followup_assignto_id = "", source_name = "", source_id = "", followup_source_name = "", followup_source_id = "", campaign_name = "", campaign_id = "",
            customer_name = "", customer_id = "", city_id = "", city_name = "", state_id = "", state_name = "", country_id = "", country_name = "", location_id = "", location_name = "", contact_id = "", contact_name = "";
    private int pos_stage, pos_status, pos_assignee, pos_followup_assignee, pos_source, pos_followup_source, pos_campaign, pos_customer, pos_countory, pos_state, pos_receiveBy, pos_project;

    private String receivedById = "", receivedByName = "", projectId = "", projectName = "";
    boolean existing = false;

    /**
     * Request codes must stay distinct so onActivityResult can tell a contact selection (1) from
     * customer creation (5).
     */
    private int REQUEST_CODE_SELECT_CONTACT = 1;
    private final int CREATE_CUSTOMER = 5;
    private Calendar calendarTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView. Moving this call below it
        // makes the framework throw.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_create_lead);
        // Views must be bound before anything else runs, because tvLeadDateValue is written a few
        // lines below.
        findViews();
        mActivity = this;
        utils = new Utils();
        // Each date has its own Calendar, so picking a follow-up date leaves the lead date alone.
        // All three start at the current moment.
        calDate = Calendar.getInstance();
        calLeadDate = Calendar.getInstance();
        calendarTime = Calendar.getInstance();
        // The lead date shows today until the user picks another.
        tvLeadDateValue.setText(SFA.sdf_date.format(calLeadDate.getTime()));

        setListeners();
        receiveArgyuments();

        // The launch flag is cleared at the end of onCreate whatever the network outcome was. Only
        // the first opening can reach the APIs from here.
        if (SessionManager.isLaunch()) {
            // Connectivity is checked separately for each group, so one group can come from the
            // API while another comes from the database. When offline, each group shows its own
            // toast, up to four in a row.
            if (utils.isConnectingToInternet(mActivity)) {
                crmMasterListAPICall();
            } else {
                getLeadSourceFromDatabase();
                getStageListFromDatabase();
                getStatusListFromDatabase();
                getFollowUpsFromDatabase();
                getCampaignFromDatabase();
                getCRMUsersFromDatabase();
                getCountryFromDatabase();
                getStateFromDatabase();
                getCityFromDatabase();
                getCRMServiceFromDatabase();
                getReceiveByFromDatabase();
                getProjectFromDatabase();
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }

            if (utils.isConnectingToInternet(mActivity)) {
                customerListAPICall();
            } else {
                getCustomersFromDatabase();
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }

            if (utils.isConnectingToInternet(mActivity)) {
                itemsAPICall();
            } else {
                getItemMasterFromDatabase();
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }

            if (utils.isConnectingToInternet(mActivity)) {
                crmContactListAPICall();
            } else {
                getContactFromDatabase();
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        } else {
            // This branch never touches the network, even when online. Fresh data comes only
            // through onRefresh.
            getLeadSourceFromDatabase();
            getStageListFromDatabase();
            getStatusListFromDatabase();
            getFollowUpsFromDatabase();
            getCampaignFromDatabase();
            getCRMUsersFromDatabase();
            getCountryFromDatabase();
            getStateFromDatabase();
            getCityFromDatabase();
            getCRMServiceFromDatabase();
            getReceiveByFromDatabase();
            getProjectFromDatabase();
            getCustomersFromDatabase();
            getItemMasterFromDatabase();
            getContactFromDatabase();
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When leadNo holds a value, the screen closes at once with RESULT_CANCELED. When
                // it is empty or null, a confirmation dialog is shown first. The Cancel button
                // below repeats this logic, so change both together.
                if (leadNo != null && !leadNo.equalsIgnoreCase("")) {
                    mActivity.setResult(RESULT_CANCELED);
                    mActivity.finish();
                } else {
                    utils.showLeanCancelDialog(mActivity, getString(R.string.lbl_cancel_lead_creation),
                            getString(R.string.lbl_cancel_lead_creation_surity),
                            getString(R.string.lbl_no), getString(R.string.lbl_yes));

                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leadNo != null && !leadNo.equalsIgnoreCase("")) {
                    mActivity.setResult(RESULT_CANCELED);
                    mActivity.finish();
                } else {
                    utils.showLeanCancelDialog(mActivity, getString(R.string.lbl_cancel_lead_creation),
                            getString(R.string.lbl_cancel_lead_creation_surity),
                            getString(R.string.lbl_no), getString(R.string.lbl_yes));
                }
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in a fixed order, and only the first failing one shows its message.
                // Saving goes ahead only when all of them pass.
                if (edtLeadTitle.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_enter_lead_title));
                } else if (stage_name.equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_select_lead_stage));
                } else if (assignto_name.equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_select_assignee));

                } else if (edtContactName.getText().toString().trim().equalsIgnoreCase("")) {


                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_contact_name));

                } else if (edtMobile.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_enter_mobile_no));
                } else if (!edtMobile.getText().toString().equalsIgnoreCase("") && !utils.isValidMobileNo(edtMobile.getText().toString())) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_enter_valid_mobile_no));
                } else if (edtEmail.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_enter_email));
                } else if (!edtEmail.getText().toString().equalsIgnoreCase("") && !utils.isValidEmailId(edtEmail.getText().toString())) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_valid_email_id));
                } else if (cbFollowUp.isChecked() && followup_source_name.equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_select_followup_type));
                } else {
                    // Saving needs a connection. When offline, this handler only shows a toast and
                    // keeps the form as it is.
                    if (utils.isConnectingToInternet(mActivity)) {
                        createCRMLeadAPICall();
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }
                }
            }
        });

        ibtnContactName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ContactListActivity.class);
                // "select" with an empty customer opens the contact list for picking. The chosen
                // contact comes back through onActivityResult with request code 1.
                intent.putExtra("from", "select");
                intent.putExtra("customerId", "");
                intent.putExtra("customerName", "");
                startActivityForResult(intent, REQUEST_CODE_SELECT_CONTACT);
                // The transition override has to follow startActivityForResult to apply to this
                // launch.
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
        // From now on, this screen loads from the database until the flag is set again.
        SessionManager.setLaunch(false);
    }

    @Override
    public void onRefresh() {
        if (utils.isConnectingToInternet(mActivity)) {
            crmMasterListAPICall();
        } else {
            getLeadSourceFromDatabase();
            getStageListFromDatabase();
            getStatusListFromDatabase();
            getFollowUpsFromDatabase();
            getCampaignFromDatabase();
            getCRMUsersFromDatabase();
            getCountryFromDatabase();
            getStateFromDatabase();
            getCityFromDatabase();
            getCRMServiceFromDatabase();
            getReceiveByFromDatabase();
            getProjectFromDatabase();
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }

        if (utils.isConnectingToInternet(mActivity)) {
            customerListAPICall();
        } else {
            getCustomersFromDatabase();
        }

        if (utils.isConnectingToInternet(mActivity)) {
            itemsAPICall();
        } else {
            getItemMasterFromDatabase();
        }

        if (utils.isConnectingToInternet(mActivity)) {
            crmContactListAPICall();
        } else {
            getContactFromDatabase();
        }
        // The indicator is cleared as soon as the loading calls return. It is not tied to when
        // their data arrives.
        mSwipeRefreshLayout.setRefreshing(false);
    }


    /**
     * Sets the lead date. monthOfYear is zero-based, like Calendar.MONTH, so it is stored
     * unchanged: March arrives as 2. The time-of-day fields keep the values from when calLeadDate
     * was created.
     */
    DatePickerDialog.OnDateSetListener leadDateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            calLeadDate.set(Calendar.YEAR, year);
            calLeadDate.set(Calendar.MONTH, monthOfYear);
            calLeadDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            tvLeadDateValue.setText(SFA.sdf_date.format(calLeadDate.getTime()));
        }
    };

    /**
     * Sets the follow-up due date, then opens the time picker, so the date is always chosen before
     * the time.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            calDate.set(Calendar.YEAR, year);
            calDate.set(Calendar.MONTH, monthOfYear);
            calDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            edtFollowupDueOn.setText(SFA.sdf_date.format(calDate.getTime()));
            openTimePicker();
        }
    };

}

/*
 * Runs the lead form: a new lead is filled in and posted, or an existing one is fetched by id and
 * shown for editing or viewing. Master lists all follow one path. A Retrofit call hands each
 * non-empty list to an insert task, which stores it and usually starts a holder task; the holder
 * task reads the table back and binds an adapter. Offline, or once the launch flag is cleared, the
 * holder tasks read the tables directly. Spinner listeners copy each chosen name and id into
 * string fields, and the save call reads those fields. Saved ids are reapplied by both the details
 * response and the holder tasks, since either may finish first.
 */
package com.gartetro.sfa.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.pojo.CRMLeads;
import com.gartetro.sfa.pojo.CRMMasterListPojo;
import com.gartetro.sfa.pojo.ContactPersonPojo;
import com.gartetro.sfa.pojo.CreateCRMLeadPojo;
import com.gartetro.sfa.pojo.CustomerListPojo;
import com.gartetro.sfa.pojo.DtCity;
import com.gartetro.sfa.pojo.DtContact;
import com.gartetro.sfa.pojo.DtCountry;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.DtMyCustomer;
import com.gartetro.sfa.pojo.DtState;
import com.gartetro.sfa.pojo.ItemListPojo;
import com.gartetro.sfa.pojo.LstCRMCampaign;
import com.gartetro.sfa.pojo.LstCRMCampaignType;
import com.gartetro.sfa.pojo.LstCRMFollowup;
import com.gartetro.sfa.pojo.LstCRMItenTran;
import com.gartetro.sfa.pojo.LstCRMLeadSource;
import com.gartetro.sfa.pojo.LstCRMLeadStage;
import com.gartetro.sfa.pojo.LstCRMLeadStatus;
import com.gartetro.sfa.pojo.LstCRMLeadsStageType;
import com.gartetro.sfa.pojo.LstCRMServiceTran;
import com.gartetro.sfa.pojo.LstProjectMaster;
import com.gartetro.sfa.pojo.LstRecieveBy;
import com.gartetro.sfa.pojo.LstServiceList;
import com.gartetro.sfa.pojo.LstUsername;
import com.gartetro.sfa.pojo.ViewCRMLeadPojo;
import com.gartetro.sfa.rest.ApiInterface;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Implements Constants, so that interface's members are usable here unqualified, and is its own
 * SwipeRefreshLayout listener, wired in findViews. Nearly all state lives in fields shared by UI
 * callbacks and the AsyncTask inner classes. Their doInBackground methods clear and refill the
 * same ArrayLists that adapters are bound to, and the binding happens afterwards in onPostExecute
 * on the UI thread.
 */
public class CreateLeadActivity extends AppCompatActivity implements Constants, SwipeRefreshLayout.OnRefreshListener {

    /**
     * tvLeadDateValue is both the tap target for the lead date picker and the text sent as
     * LeadDate on save. tvProbabilityProgress holds the seek bar's "N %" text, which the save path
     * parses back into a plain number.
     */
    private TextView tvTitle, tvLeadTitle, tvLeadDateValue, tvProbabilityProgress;
    private ImageView ivBack, ivAddCustomer;
    private Button btnSave, btnCancel;
    /**
     * Spinner widgets are never read at save time. Each listener in setListeners copies the chosen
     * entry's name and id into the string fields declared below, and createCRMLeadAPICall reads
     * those strings instead of the spinners.
     */
    private Spinner spnStage, spnStatus, spnAssignTo, spnReceivedBy, spnSource, spnCampaign, spnCustomer, spnState, spnCountry, spnFollowupAssignTo, spnFollowupSource, spnProject;

    private EditText edtLeadTitle, edtMobile, edtPhone, edtWebsite, edtEmail, edtOccupation, edtDesignation, edtAddress, edtValue, edtDescription, edtFollowupLeadTitle, edtFollowupDescription;
    /**
     * edtContactName drives the contact lookup and field locking. edtCity holds free text
     * alongside city_id. edtProducts and edtServices only pick an entry: they are cleared straight
     * away, and the quantity dialog opens.
     */
    private AutoCompleteTextView edtCity, edtContactName, edtProducts, edtServices;
    /**
     * ibtnContactName opens the contact picker screen, whose result lands in onActivityResult.
     */
    private ImageButton ibtnContactName, ibtnProducts, ibtnServices;
    private CheckBox cbFollowUp;
    /**
     * relFollowUp wraps the follow-up inputs and is shown or hidden by cbFollowUp. The follow-up
     * values are read and sent on save whatever its visibility, with IsFollowup carrying the
     * checkbox state.
     */
    private RelativeLayout relFollowUp;
    /**
     * A TextView rather than an EditText: its text is built only by the date and time pickers, as
     * the formatted date followed by " H:M", or copied as-is from a loaded lead.
     */
    private TextView edtFollowupDueOn;
    /**
     * Probability input; its progress is mirrored into tvProbabilityProgress by the change
     * listener, and the save path reads that text, not the bar.
     */
    private SeekBar seekBar;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Both recyclers get a new layout manager and adapter each time their selection changes. Which
     * adapter is attached depends on whether the rows came from the pickers or from the
     * transaction edit dialogs.
     */
    private RecyclerView rvProducts, rvServices;

    /**
     * Set to this in onCreate right after findViews; the inner task, dialog and adapter classes
     * use it as their Context.
     */
    private CreateLeadActivity mActivity;
    /**
     * Created in onCreate before setListeners and receiveArgyuments. Every connectivity check,
     * Retrofit client, bulk insert and session-clearing call in this class goes through it.
     */
    private Utils utils;
    private Bundle mBundle;
    /**
     * calLeadDate backs the lead date picker and starts at today. calDate backs the follow-up date
     * picker. Both pickers open at the values held here, so a second opening starts at the last
     * pick.
     */
    private Calendar calLeadDate, calDate;

    /**
     * Each master list pairs a holder task, which reads the local table into a field list and
     * binds it, with an insert task, which writes server data and then starts a new holder task.
     * Every task sets its own field back to null in onPostExecute.
     */
    private LeadStageHolderProcessing mLeadStageHolderProcessing;
    private LeadStageInsertProcessing mLeadStageInsertProcessing;
    /**
     * Backing list of spnStage. After a holder load, position 0 is a default entry with id "0" and
     * the localized select label, so spinner positions equal list positions and table rows start
     * at 1.
     */
    private ArrayList<LstCRMLeadStage> stages = new ArrayList<>();
    private StageAdapter stageAdapter;

    private LeadStatusHolderProcessing mLeadStatusHolderProcessing;
    private LeadStatusInsertProcessing mLeadStatusInsertProcessing;
    /**
     * Backing list of spnStatus, laid out like stages with the default entry at position 0.
     */
    private ArrayList<LstCRMLeadStatus> status = new ArrayList<>();
    private StatusAdapter statusAdapter;

    private LeadSourceHolderProcessing mLeadSourceHolderProcessing;
    private LeadSourceInsertProcessing mLeadSourceInsertProcessing;
    /**
     * Backing list of spnSource; holder loads also copy each row's Code into the entries.
     */
    private ArrayList<LstCRMLeadSource> source = new ArrayList<>();
    private SourceAdapter sourceAdapter;

    private FollowUpHolderProcessing mFollowUpHolderProcessing;
    private FollowUpInsertProcessing mFollowUpInsertProcessing;
    /**
     * Feeds spnFollowupSource. When the follow-up box is ticked, the save check compares the
     * default entry's name with followup_source_name.
     */
    private ArrayList<LstCRMFollowup> mFollowups = new ArrayList<>();
    private FollowUpAdapter mFollowUpAdapter;

    private CRMUserHolderProcessing mUserHolderProcessing;
    private CRMUserInsertProcessing mUserInsertProcessing;
    /**
     * Backs both spnAssignTo and spnFollowupAssignTo through one shared UserAdapter, so both
     * listeners index into this same list.
     */
    private ArrayList<LstUsername> assignees = new ArrayList<>();
    private UserAdapter assigntoAdapter;

    private CampaignHolderProcessing mCampaignHolderProcessing;
    private CampaignInsertProcessing mCampaignInsertProcessing;
    private CampaignTypeListInsertProcessing mCampaignTypeListInsertProcessing;
    /**
     * Backing list of spnCampaign, with the default entry first after a holder load.
     */
    private ArrayList<LstCRMCampaign> campaign = new ArrayList<>();
    private CampaignAdapter campaignAdapter;

    private CountryHolderProcessing mCountryHolderProcessing;
    private CountryInsertProcessing mCountryInsertProcessing;
    /**
     * Countries start with a default entry, so a contact whose country id is unknown falls back to
     * position 0, whose id "0" the save path drops.
     */
    private ArrayList<DtCountry> countries = new ArrayList<>();
    private CountryAdapter countryAdapter;

    private StateHolderProcessing mStateHolderProcessing;
    private StateInsertProcessing mStateInsertProcessing;
    /**
     * States start with a default entry whose CountryId is also "0"; contact handling searches
     * this list by state id.
     */
    private ArrayList<DtState> states = new ArrayList<>();
    private StateListAdapter stateAdapter;

    private CityHolderProcessing mCityHolderProcessing;
    private CityInsertProcessing mCityInsertProcessing;
    /**
     * City list for the edtCity suggestions, with no default entry. Contact handling matches
     * contact city ids against it to show the master name.
     */
    private ArrayList<DtCity> city = new ArrayList<>();
    private CityAdapter cityAdapter;

    private CustomerHolderProcessing mCustomerHolderProcessing;
    private CustomerInsertProcessing mCustomerInsertProcessing;
    /**
     * Backing list of spnCustomer. Position 0 is a default entry with AccountId "0", which the
     * save path treats as no customer.
     */
    private ArrayList<DtMyCustomer> customer = new ArrayList<>();
    private CRMCustomerAdapter customerAdapter;

    private CRMServiceHolderProcessing mCRMServiceHolderProcessing;
    private ServiceListInsertProcessing mServiceListInsertProcessing;
    /**
     * Full service catalogue for the edtServices suggestions, loaded by CRMServiceHolderProcessing
     * from the CRMService table.
     */
    private ArrayList<LstServiceList> service = new ArrayList<>();
    /**
     * Services picked for this lead, each carrying qty and value; this is the list serialized as
     * Json_ServiceTrans on save and shown by SelectedServiceAdapter.
     */
    private ArrayList<LstServiceList> selectedServices = new ArrayList<>();
    /**
     * Service transaction rows of a loaded lead, as the server returned them.
     * viewLeadDetailsAPICall copies them into selectedServices, and the LstCRMServiceTran dialog
     * writes here.
     */
    private ArrayList<LstCRMServiceTran> selectedServiceTrans = new ArrayList<>();
    private ServiceAdapter serviceAdapter;
    private SelectedServiceAdapter mSelectedServiceAdapter;
    private CRMServiceTransAdapter crmServiceTransAdapter;

    private ItemHolderProcessing mItemHolderProcessing;
    private ItemInsertProcessing mItemInsertProcessing;
    /**
     * Full item catalogue for the edtProducts suggestions; only Id and Name are loaded, so
     * quantity and value start empty.
     */
    private ArrayList<DtItemList> product = new ArrayList<>();
    /**
     * Products picked for this lead with qty and value; serialized as Json_ItemTrans on save and
     * shown by SelectedItemAdapter.
     */
    private ArrayList<DtItemList> selectedProducts = new ArrayList<>();
    /**
     * Item transaction rows of a loaded lead; viewLeadDetailsAPICall converts them into
     * selectedProducts, and openItemQtyDialog writes here.
     */
    private ArrayList<LstCRMItenTran> selectedItemTrans = new ArrayList<>();
    private CRMProductAdapter productAdapter;
    private SelectedItemAdapter mSelectedItemAdapter;
    private CRMItemTransAdapter crmItemTransAdapter;

    private ReceivedByHolderProcessing mReceivedByHolderProcessing;
    private ReceivedByInsertProcessing mReceivedByInsertProcessing;
    /**
     * Backing list of spnReceivedBy, default entry first; entries are matched by id against the
     * lead's received-by value.
     */
    private ArrayList<LstRecieveBy> mReceivedBy = new ArrayList<>();
    private CRMReceivedByAdapter receivedByAdapter;

    private ProjectHolderProcessing mProjectHolderProcessing;
    private ProjectListInsertProcessing mProjectListInsertProcessing;
    /**
     * Backing list of spnProject, default entry first.
     */
    private ArrayList<LstProjectMaster> mProjects = new ArrayList<>();
    private CRMProjectAdapter projectAdapter;

    private ContactHolderProcessing mContactHolderProcessing;
    private ContactInsertProcessing mContactInsertProcessing;
    /**
     * Loaded contacts. They feed the edtContactName suggestions and the TextWatcher's exact-name
     * match that fills and locks the contact fields.
     */
    private ArrayList<DtContact> contact = new ArrayList<>();
    private ContactAdapter contactAdapter;
    /**
     * Contact returned with a loaded lead. The contact, state, city and country holder tasks
     * reapply it when their lists finish after the details response.
     */
    private DtContact mContact;

    /**
     * Stage types are only written to the local table; no holder task here reads them back.
     */
    private StageTypeInsertProcessing mStageTypeInsertProcessing;

    /**
     * Lead returned by viewLeadDetailsAPICall; null for a new lead. Holder tasks read its ids to
     * reselect spinners once their lists load, and CRMUserHolderProcessing uses null to mean a new
     * lead.
     */
    private CRMLeads mCrmLead;
    /**
     * All start as "", so the save path tests for empty strings rather than null. A non-empty
     * leadNo marks an existing lead: back and cancel then close without asking, and save uses the
     * update action.
     */
    private String leadId = "", leadNo = "", stage_name = "", stage_id = "", status_name = "", status_id = "", assignto_name = "", assignto_id = "",
            followup_assignto_name = "", followup_assignto_id = "", source_name = "", source_id = "", followup_source_name = "", followup_source_id = "", campaign_name = "", campaign_id = "",
            customer_name = "", customer_id = "", city_id = "", city_name = "", state_id = "", state_name = "", country_id = "", country_name = "", location_id = "", location_name = "", contact_id = "", contact_name = "";
    /**
     * Positions found for a loaded lead's ids. As int fields they start at 0, which is the default
     * entry in the spinners that have one.
     */
    private int pos_stage, pos_status, pos_assignee, pos_followup_assignee, pos_source, pos_followup_source, pos_campaign, pos_customer, pos_countory, pos_state, pos_receiveBy, pos_project;

    /**
     * Filled by the spnReceivedBy and spnProject listeners; only the ids are sent on save, with
     * "0" dropped.
     */
    private String receivedById = "", receivedByName = "", projectId = "", projectName = "";
    /**
     * True while the contact name matches a loaded contact; set by the contact item click and by
     * the TextWatcher.
     */
    boolean existing = false;

    /**
     * Request code for ContactListActivity, matched in onActivityResult.
     */
    private int REQUEST_CODE_SELECT_CONTACT = 1;
    /**
     * Equals the literal 5 used by the add-customer launch and by its result check in
     * onActivityResult.
     */
    private final int CREATE_CUSTOMER = 5;
    /**
     * Remembers the last picked follow-up time so the next time dialog opens there; only the
     * due-on text is sent.
     */
    private Calendar calendarTime;

    /**
     * Sets up the screen. It binds views, wires listeners, reads the launch extras, then loads
     * every list either from the server or from the local tables depending on the launch flag and
     * connectivity. Finally it installs the click handlers for back, cancel, save and the contact
     * picker.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so the no-title request and the
        // fullscreen flags come first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_create_lead);
        // Must run before any widget is touched. It also registers this activity as the refresh
        // listener.
        findViews();
        mActivity = this;
        // utils and mActivity are set before setListeners and receiveArgyuments, because argument
        // handling may start a network call through them.
        utils = new Utils();
        calDate = Calendar.getInstance();
        calLeadDate = Calendar.getInstance();
        calendarTime = Calendar.getInstance();
        // The lead date defaults to today, in the shared SFA.sdf_date format that the details call
        // also uses to parse a saved date.
        tvLeadDateValue.setText(SFA.sdf_date.format(calLeadDate.getTime()));

        // Listeners are attached before any data loads, so the selections made later by holder
        // tasks and by the details response reach the *_name and *_id fields.
        setListeners();
        // In edit or view mode this may start viewLeadDetailsAPICall. Its response can land before
        // or after the master lists, which is why both the response handler and the holder tasks
        // reselect saved ids.
        receiveArgyuments();

        // The launch flag is cleared at the end of this method. So only an opening made while it
        // is set tries the server first; later openings read the local tables and call the server
        // only when a table is empty.
        if (SessionManager.isLaunch()) {
            if (utils.isConnectingToInternet(mActivity)) {
                // One master call returns sources, stages, statuses, follow-up types, campaigns,
                // countries, states, cities, users, received-by entries, stage types, services,
                // projects and campaign types. Each non-empty list goes to its own insert task.
                crmMasterListAPICall();
            } else {
                // Offline, each list comes from its local table. The source and city readers would
                // call the server for an empty table, but offline they only show a no-internet
                // toast.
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

            // Customers, items and contacts are separate calls, each checking connectivity on its
            // own; offline this path shows several no-internet toasts in a row.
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
            // Later openings read local data only. The source, city, customer, item and contact
            // readers fall back to their server calls when their table is empty and a connection
            // exists.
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

        // A non-empty leadNo means an existing lead is open, set from the extras or the details
        // response, so leaving needs no confirmation. A new lead asks first through the shared
        // cancel dialog from Utils.
        ivBack.setOnClickListener(new View.OnClickListener() {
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

        // Cancel behaves like the back arrow and the system back key.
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

        // Validation stops at the first failing rule and shows one toast. Only when every rule
        // passes and a connection exists does the save call run; nothing is queued for later.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
                    if (utils.isConnectingToInternet(mActivity)) {
                        createCRMLeadAPICall();
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }
                }
            }
        });

        // Opens ContactListActivity with "from" set to "select" and empty customer id and name
        // extras. The chosen DtContact returns in onActivityResult as the Serializable extra
        // "data".
        ibtnContactName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ContactListActivity.class);
                intent.putExtra("from", "select");
                intent.putExtra("customerId", "");
                intent.putExtra("customerName", "");
                startActivityForResult(intent, REQUEST_CODE_SELECT_CONTACT);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
        // Cleared only after all first-launch calls have been started, so this opening still
        // fetched from the server.
        SessionManager.setLaunch(false);
    }

    /**
     * Pull-to-refresh reloads every list. Unlike onCreate it ignores the launch flag and tries the
     * server first for each group.
     */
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

        // Only the master-list branch toasts when offline. The other three fall back quietly,
        // although their readers may still toast when a table is empty.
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
        // The refresh indicator is stopped at once. The calls above carry on in the background
        // behind their own loader dialogs.
        mSwipeRefreshLayout.setRefreshing(false);
    }


    /**
     * The picked date is stored in calLeadDate so the picker reopens there. monthOfYear is
     * zero-based, the same convention as Calendar.MONTH, so it is stored unchanged.
     */
    DatePickerDialog.OnDateSetListener leadDateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            calLeadDate.set(Calendar.YEAR, year);
            calLeadDate.set(Calendar.MONTH, monthOfYear);
            calLeadDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            // This text is sent as LeadDate on save, so its format is SFA.sdf_date.
            tvLeadDateValue.setText(SFA.sdf_date.format(calLeadDate.getTime()));
        }
    };

    /**
     * Overwrites the due-on text with the picked date alone, then opens the time picker, which
     * appends the time. Choosing a new date therefore drops any earlier time.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            calDate.set(Calendar.YEAR, year);
            calDate.set(Calendar.MONTH, monthOfYear);
            calDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            edtFollowupDueOn.setText(SFA.sdf_date.format(calDate.getTime()));
            // If the time dialog is dismissed without a choice, the due-on text keeps the date
            // with no time.
            openTimePicker();
        }
    };

    /**
     * Opens at calLeadDate, which holds today, the last pick, or the loaded lead's date.
     */
    private void openLeadDatePicker() {
        int day = calLeadDate.get(Calendar.DAY_OF_MONTH);
        int month = calLeadDate.get(Calendar.MONTH);
        int year = calLeadDate.get(Calendar.YEAR);
        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, leadDateSetListener, year, month, day);
        datePickerDialog.show();
    }

    /**
     * Opens at calDate, which is today until a date is picked. A loaded lead's follow-up date only
     * sets the text, not calDate.
     */
    private void openDatePicker() {
        int day = calDate.get(Calendar.DAY_OF_MONTH);
        int month = calDate.get(Calendar.MONTH);
        int year = calDate.get(Calendar.YEAR);
        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, dateSetListener, year, month, day);
        datePickerDialog.show();
    }

    /**
     * The dialog shows a 12-hour clock (last argument false), but onTimeSet receives 24-hour
     * values. Hour and minute are appended without padding: 2:05 PM after a date gives "<date>
     * 14:5".
     */
    private void openTimePicker() {
        int hour = calendarTime.get(Calendar.HOUR_OF_DAY);
        int minute = calendarTime.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                // Stored so the next time dialog starts at this time; nothing sends calendarTime
                // itself.
                calendarTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendarTime.set(Calendar.MINUTE, minuteOfHour);
                edtFollowupDueOn.setText(edtFollowupDueOn.getText().toString().trim() + " " + hourOfDay + ":" + (minuteOfHour));
            }
        }, hour, minute, false);
        timePickerDialog.show();
    }

    /**
     * The system back key follows the same rule as the back arrow and the Cancel button.
     */
    @Override
    public void onBackPressed() {
        if (leadNo != null && !leadNo.equalsIgnoreCase("")) {
            mActivity.setResult(RESULT_CANCELED);
            mActivity.finish();
        } else {
            utils.showLeanCancelDialog(mActivity, getString(R.string.lbl_cancel_lead_creation),
                    getString(R.string.lbl_cancel_lead_creation_surity),
                    getString(R.string.lbl_no), getString(R.string.lbl_yes));
        }
    }

    /**
     * Binds every widget by id; each cast must match the view type in activity_create_lead. The
     * swipe layout is wired to this activity's onRefresh here, with four indicator colours.
     */
    private void findViews() {
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red),
                getResources().getColor(R.color.blue),
                getResources().getColor(R.color.yellow),
                getResources().getColor(R.color.green));
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvLeadTitle = (TextView) findViewById(R.id.tvLeadTitle);
        tvProbabilityProgress = (TextView) findViewById(R.id.tvProbabilityProgress);
        tvLeadDateValue = (TextView) findViewById(R.id.tvLeadDateValue);
        edtLeadTitle = (EditText) findViewById(R.id.edtLeadTitle);
        edtMobile = (EditText) findViewById(R.id.edtMobile);
        edtAddress = (EditText) findViewById(R.id.edtAddress);
        edtPhone = (EditText) findViewById(R.id.edtPhone);
        edtEmail = (EditText) findViewById(R.id.edtEmail);
        edtWebsite = (EditText) findViewById(R.id.edtWebsite);
        edtDesignation = (EditText) findViewById(R.id.edtDesignation);
        edtFollowupLeadTitle = (EditText) findViewById(R.id.edtFollowupLeadTitle);
        edtFollowupDescription = (EditText) findViewById(R.id.edtFollowupDescription);
        edtValue = (EditText) findViewById(R.id.edtValue);
        edtDescription = (EditText) findViewById(R.id.edtDescription);
        edtOccupation = (EditText) findViewById(R.id.edtOccupation);
        spnState = (Spinner) findViewById(R.id.spnState);
        spnCountry = (Spinner) findViewById(R.id.spnCountry);
        spnStage = (Spinner) findViewById(R.id.spnStage);
        spnStatus = (Spinner) findViewById(R.id.spnStatus);
        spnSource = (Spinner) findViewById(R.id.spnSource);
        spnAssignTo = (Spinner) findViewById(R.id.spnAssignTo);
        spnCampaign = (Spinner) findViewById(R.id.spnCampaign);
        spnCustomer = (Spinner) findViewById(R.id.spnCustomer);
        spnFollowupSource = (Spinner) findViewById(R.id.spnFollowupSource);
        spnFollowupAssignTo = (Spinner) findViewById(R.id.spnFollowupAssignTo);
        spnReceivedBy = (Spinner) findViewById(R.id.spnReceivedBy);
        spnProject = (Spinner) findViewById(R.id.spnProject);
        edtFollowupDueOn = (TextView) findViewById(R.id.edtFollowupDueOn);
        edtCity = (AutoCompleteTextView) findViewById(R.id.edtCity);
        edtContactName = (AutoCompleteTextView) findViewById(R.id.edtContactName);
        edtServices = (AutoCompleteTextView) findViewById(R.id.edtServices);
        edtProducts = (AutoCompleteTextView) findViewById(R.id.edtProducts);
        cbFollowUp = (CheckBox) findViewById(R.id.cbFollowUp);
        ivAddCustomer = (ImageView) findViewById(R.id.ivAddCustomer);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        relFollowUp = (RelativeLayout) findViewById(R.id.relFollowUp);
        ibtnContactName = (ImageButton) findViewById(R.id.ibtnContactName);
        ibtnProducts = (ImageButton) findViewById(R.id.ibtnProducts);
        rvProducts = (RecyclerView) findViewById(R.id.rvProducts);
        ibtnServices = (ImageButton) findViewById(R.id.ibtnServices);
        rvServices = (RecyclerView) findViewById(R.id.rvServices);
        btnCancel = (Button) findViewById(R.id.btnCancel);
        btnSave = (Button) findViewById(R.id.btnSave);
    }

    /**
     * Handles two launches. The contact picker uses REQUEST_CODE_SELECT_CONTACT; the
     * create-customer screen uses the literal 5. Other request codes only reach the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SELECT_CONTACT) {
            // Cancelled results, or results without the "data" extra, change nothing on the form.
            if (resultCode == RESULT_OK && data != null && data.getExtras() != null
                    && data.getExtras().getSerializable("data") != null) {
                DtContact contact = (DtContact) data.getExtras().getSerializable("data");
                if (contact != null) {
                    if (contact.getcName() != null && !contact.getcName().equalsIgnoreCase("")) {
                        // The name is written before the other fields because setText fires the
                        // edtContactName TextWatcher. That watcher clears or refills every contact
                        // field and resets contact_id and city_id, so the assignments below run
                        // after it and win.
                        contact_name = contact.getcName().trim();
                        edtContactName.setText(contact.getcName().trim());
                    }
                    if (contact.getcId() != null && !contact.getcId().equalsIgnoreCase("")) {
                        contact_id = contact.getcId();
                    }
                    // Empty values are skipped, leaving whatever the TextWatcher put in the field.
                    // The field is locked either way, so a picked contact's details cannot be
                    // edited here.
                    if (contact.getcMobile1() != null && !contact.getcMobile1().equalsIgnoreCase("")) {
                        edtMobile.setText(contact.getcMobile1());
                    }
                    edtMobile.setEnabled(false);
                    if (contact.getcAddress() != null && !contact.getcAddress().equalsIgnoreCase("")) {
                        edtAddress.setText(contact.getcAddress());
                    }
                    edtAddress.setEnabled(false);
                    if (contact.getcPhone1() != null && !contact.getcPhone1().equalsIgnoreCase("")) {
                        edtPhone.setText(contact.getcPhone1());
                    }
                    edtPhone.setEnabled(false);
                    if (contact.getcEmail() != null && !contact.getcEmail().equalsIgnoreCase("")) {
                        edtEmail.setText(contact.getcEmail());
                    }
                    edtEmail.setEnabled(false);
                    if (contact.getcWebSite() != null && !contact.getcWebSite().equalsIgnoreCase("")) {
                        edtWebsite.setText(contact.getcWebSite());
                    }
                    edtWebsite.setEnabled(false);
                    if (contact.getDesignation() != null && !contact.getDesignation().equalsIgnoreCase("")) {
                        edtDesignation.setText(contact.getDesignation());
                    }
                    edtDesignation.setEnabled(false);
                    if (contact.getcCityName() != null && !contact.getcCityName().equalsIgnoreCase("")) {
                        edtCity.setText(contact.getcCityName());
                        // city_id follows the city name because save sends both; a missing id
                        // becomes "".
                        city_id = contact.getcCityId() != null ? contact.getcCityId().trim() : "";
                    }
                    edtCity.setEnabled(false);
                    // Position of the matching state, or 0 when none matches
                    int i = 0;
                    // States are matched by id, ignoring case. If the state list is not loaded
                    // yet, position 0 is chosen, and StateHolderProcessing will not fix it later
                    // because it only reads mContact, which this path does not set.
                    if (contact.getcStateId() != null && !contact.getcStateId().equalsIgnoreCase("")) {
                        if (states != null && states.size() > 0) {
                            for (int j = 0; j < states.size(); j++) {
                                if (states.get(j).getId().equalsIgnoreCase(contact.getcStateId())) {
                                    i = j;
                                    break;
                                }
                            }
                        }
                    }
                    // Changing the selection fires spnState's listener, which copies that state's
                    // name and id into state_name and state_id. The spinner is then locked.
                    spnState.setSelection(i);
                    spnState.setEnabled(false);
                    // Position of the matching country, or 0 when none matches
                    i = 0;
                    if (contact.getcCountryId() != null && !contact.getcCountryId().equalsIgnoreCase("")) {
                        if (countries != null && countries.size() > 0) {
                            for (int j = 0; j < countries.size(); j++) {
                                if (countries.get(j).getId().equalsIgnoreCase(contact.getcCountryId())) {
                                    i = j;
                                    break;
                                }
                            }
                        }
                    }
                    // Same for the country. An unknown or missing id leaves position 0, the select
                    // entry, whose id "0" the save path drops.
                    spnCountry.setSelection(i);
                    spnCountry.setEnabled(false);
                } else {
                    edtMobile.setText("");
                    edtMobile.setEnabled(true);
                    edtAddress.setText("");
                    edtAddress.setEnabled(true);
                    edtPhone.setText("");
                    edtPhone.setEnabled(true);
                    edtEmail.setText("");
                    edtEmail.setEnabled(true);
                    edtWebsite.setText("");
                    edtWebsite.setEnabled(true);
                    edtDesignation.setText("");
                    edtDesignation.setEnabled(true);
                    edtCity.setText("");
                    city_id = "";
                    edtCity.setEnabled(true);
                    spnState.setSelection(0);
                    spnState.setEnabled(true);
                    spnCountry.setSelection(0);
                    spnCountry.setEnabled(true);
                }
            }
        } else if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                if (utils.isConnectingToInternet(mActivity)) {
                    customerListAPICall();
                } else {
                    getCustomersFromDatabase();
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                }
            }
        }
    }

    /**
     * Wires the pickers, checkbox, seek bar and every spinner listener. Each spinner listener
     * checks the index against its list before reading, because the same lists are cleared and
     * refilled by the holder tasks.
     */
    private void setListeners() {
        // A picked service is checked for duplicates against selectedServices by id, ignoring
        // case. If new, it goes to the quantity dialog; if already present, a toast says so.
        edtServices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                LstServiceList data = (LstServiceList) adapterView.getItemAtPosition(i);
                // Clearing the text leaves the field ready for the next search; the picked object
                // itself is passed on.
                edtServices.setText("");

                boolean isServiceAlreadyAdded = false;
                if (selectedServices != null && selectedServices.size() > 0) {
                    for (int j = 0; j < selectedServices.size(); j++) {
                        // Entries whose id is null or empty never count as duplicates, so such
                        // entries can be added more than once.
                        if (selectedServices.get(j).getId() != null
                                && !selectedServices.get(j).getId().equalsIgnoreCase("")
                                && data.getId() != null
                                && !data.getId().equalsIgnoreCase("")
                                && selectedServices.get(j).getId().equalsIgnoreCase(data.getId())) {
                            isServiceAlreadyAdded = true;
                            break;
                        }
                    }
                }

                if (!isServiceAlreadyAdded) {
                    // isEdit false makes the dialog add the service to selectedServices, but only
                    // after a quantity and value above zero are entered.
                    openServiceQtyDialog(data, false);
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_service_already_exist));
                }
            }
        });

        // Product picks follow the service flow. The text is cleared, a product already in
        // selectedProducts by id is refused with a toast, and otherwise openProductQtyDialog adds
        // it.
        edtProducts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                DtItemList data = (DtItemList) adapterView.getItemAtPosition(i);
                edtProducts.setText("");

                boolean isItemAlreadyAdded = false;
                if (selectedProducts != null && selectedProducts.size() > 0) {
                    for (int j = 0; j < selectedProducts.size(); j++) {
                        if (selectedProducts.get(j).getId() != null
                                && !selectedProducts.get(j).getId().equalsIgnoreCase("")
                                && data.getId() != null
                                && !data.getId().equalsIgnoreCase("")
                                && selectedProducts.get(j).getId().equalsIgnoreCase(data.getId())) {
                            isItemAlreadyAdded = true;
                            break;
                        }
                    }
                }

                if (!isItemAlreadyAdded) {
                    openProductQtyDialog(data, false);
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_item_already_exist));
                }
            }
        });

        // Ticking shows the follow-up section and registers the due-on click again each time.
        // Unticking only hides it, so values typed earlier remain and are still sent on save.
        cbFollowUp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cbFollowUp.isChecked()) {
                    relFollowUp.setVisibility(View.VISIBLE);
                    edtFollowupDueOn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openDatePicker();
                        }
                    });

                    // Focus moves to the follow-up title so typing can start at once.
                    edtFollowupLeadTitle.requestFocus();
                } else {
                    relFollowUp.setVisibility(View.GONE);
                }
            }
        });

        // Mirrors progress as "N %". createCRMLeadAPICall later splits on "%" to recover N, so
        // this suffix and that parser must stay in step: progress 40 shows "40 %" and is sent as
        // "40".
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                tvProbabilityProgress.setText(i + " %");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Opens the create-customer screen with request code 5, which onActivityResult matches to
        // reload customers.
        ivAddCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, CreateCustomerActivity.class);

                startActivityForResult(intent, 5);
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // Picking a suggested contact fills every contact field from that DtContact, stores its id
        // and name, and locks the fields.
        edtContactName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                DtContact selected = (DtContact) adapterView.getItemAtPosition(i);
                //found
                if (selected.getcId() != null && !selected.getcId().equalsIgnoreCase("")) {
                    contact_id = selected.getcId();
                }
                contact_name = selected.getcName();
                existing = true;

                edtMobile.setText(selected.getcMobile1());
                edtMobile.setEnabled(false);
                edtAddress.setText(selected.getcAddress());
                edtAddress.setEnabled(false);
                edtPhone.setText(selected.getcPhone1());
                edtPhone.setEnabled(false);
                edtEmail.setText(selected.getcEmail());
                edtEmail.setEnabled(false);
                edtWebsite.setText(selected.getcWebSite());
                edtWebsite.setEnabled(false);
                edtDesignation.setText(selected.getDesignation());
                edtDesignation.setEnabled(false);
                edtCity.setText(selected.getcCityName());
                city_id = selected.getcCityId() != null ? selected.getcCityId().trim() : "";
                edtCity.setEnabled(false);

                int index = 0;
                // Looks the contact's city id up in the city master. When found, the master list's
                // name replaces the contact's stored city name, and city_id is set again from the
                // contact.
                for (int i1 = 0; i1 < city.size(); i1++) {
                    if (selected.getcCityId() != null && selected.getcCityId().equalsIgnoreCase(String.valueOf(city.get(i1).getId()))) {
                        index = i1;
                        edtCity.setText(city.get(i1).getName());
                        city_id = selected.getcCityId().trim();
                        break;
                    }
                }

                if (cityAdapter != null && city != null && city.size() <= index) {
                    edtCity.setSelection(index);
                }

                index = 0;

                // State and country positions are searched in the loaded lists.
                // equalsIgnoreCase(null) returns false, so a contact without a state or country id
                // stays at index 0. Both spinners are locked afterwards.
                for (int i1 = 0; i1 < states.size(); i1++) {
                    if (states.get(i1).getId().equalsIgnoreCase(selected.getcStateId())) {
                        index = i1;
                        break;
                    }
                }

                if (stateAdapter != null && states != null && states.size() <= index) {
                    spnState.setSelection(index);
                }
                spnState.setEnabled(false);

                index = 0;
                for (int i1 = 0; i1 < countries.size(); i1++) {
                    if (countries.get(i1).getId().equalsIgnoreCase(selected.getcCountryId())) {
                        index = i1;
                        break;
                    }
                }

                if (countryAdapter != null && countries != null && countries.size() <= index) {
                    spnCountry.setSelection(index);
                }
                spnCountry.setEnabled(false);
            }
        });

        // Runs the same exact-name lookup in all three callbacks. The text must equal a loaded
        // contact's whole name, ignoring case; a partial name never matches. Because
        // afterTextChanged runs last for each edit, its branch decides the final state.
        edtContactName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Starts as an empty contact so the found branch always has an object; it is
                // replaced only when a name matches.
                DtContact selected = new DtContact();
                existing = false;

                // beforeTextChanged still sees the text as it was before the edit, so this loop
                // tests the previous name, not the new one.
                for (int i = 0; i < contact.size(); i++) {
                    if (contact.get(i).getcName().equalsIgnoreCase(edtContactName.getText().toString())) {
                        existing = true;
                        selected = contact.get(i);
                        break;
                    }
                }

                // A match fills every contact field from the found record and locks them, as the
                // suggestion click does.
                if (existing) {
                    //found
                    if (selected.getcId() != null && !selected.getcId().equalsIgnoreCase("")) {
                        contact_id = selected.getcId();
                    }

                    edtMobile.setText(selected.getcMobile1());
                    edtMobile.setEnabled(false);
                    edtAddress.setText(selected.getcAddress());
                    edtAddress.setEnabled(false);
                    edtPhone.setText(selected.getcPhone1());
                    edtPhone.setEnabled(false);
                    edtEmail.setText(selected.getcEmail());
                    edtEmail.setEnabled(false);
                    edtWebsite.setText(selected.getcWebSite());
                    edtWebsite.setEnabled(false);
                    edtDesignation.setText(selected.getDesignation());
                    edtDesignation.setEnabled(false);
                    edtCity.setText(selected.getcCityName());
                    city_id = selected.getcCityId() != null ? selected.getcCityId().trim() : "";
                    edtCity.setEnabled(false);

                    int index = 0;

                    for (int i = 0; i < states.size(); i++) {
                        if (states.get(i).getId().equalsIgnoreCase(selected.getcStateId())) {
                            index = i;
                            break;
                        }
                    }

                    if (stateAdapter != null && states != null && states.size() <= index) {
                        spnState.setSelection(index);
                    }
                    spnState.setEnabled(false);

                    index = 0;

                    for (int i = 0; i < countries.size(); i++) {
                        if (countries.get(i).getId().equalsIgnoreCase(selected.getcCountryId())) {
                            index = i;
                            break;
                        }
                    }

                    if (countryAdapter != null && countries != null && countries.size() <= index) {
                        spnCountry.setSelection(index);
                    }
                    spnCountry.setEnabled(false);
                } else {
                    // With no match, every contact widget is cleared and unlocked, city_id is
                    // reset, and both spinners go back to position 0. Typing one more character
                    // after a match therefore wipes the filled values. contact_id is cleared and
                    // contact_name is not touched.
                    contact_id = "";
                    edtMobile.setText("");
                    edtMobile.setEnabled(true);
                    edtAddress.setText("");
                    edtAddress.setEnabled(true);
                    edtPhone.setText("");
                    edtPhone.setEnabled(true);
                    edtEmail.setText("");
                    edtEmail.setEnabled(true);
                    edtWebsite.setText("");
                    edtWebsite.setEnabled(true);
                    edtDesignation.setText("");
                    edtDesignation.setEnabled(true);
                    edtCity.setText("");
                    city_id = "";
                    edtCity.setEnabled(true);
                    spnState.setSelection(0);
                    spnState.setEnabled(true);
                    spnCountry.setSelection(0);
                    spnCountry.setEnabled(true);
                }
            }

            // onTextChanged sees the new text. Unlike the other two callbacks, its no-match branch
            // leaves contact_id alone; afterTextChanged follows and clears it.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                DtContact selected = new DtContact();
                existing = false;

                for (int i = 0; i < contact.size(); i++) {
                    if (contact.get(i).getcName().equalsIgnoreCase(edtContactName.getText().toString())) {
                        existing = true;
                        selected = contact.get(i);
                        break;
                    }
                }

                if (existing) {
                    //found
                    if (selected.getcId() != null && !selected.getcId().equalsIgnoreCase("")) {
                        contact_id = selected.getcId();
                    }

                    edtMobile.setText(selected.getcMobile1());
                    edtMobile.setEnabled(false);
                    edtAddress.setText(selected.getcAddress());
                    edtAddress.setEnabled(false);
                    edtPhone.setText(selected.getcPhone1());
                    edtPhone.setEnabled(false);
                    edtEmail.setText(selected.getcEmail());
                    edtEmail.setEnabled(false);
                    edtWebsite.setText(selected.getcWebSite());
                    edtWebsite.setEnabled(false);
                    edtDesignation.setText(selected.getDesignation());
                    edtDesignation.setEnabled(false);
                    edtCity.setText(selected.getcCityName());
                    city_id = selected.getcCityId() != null ? selected.getcCityId().trim() : "";
                    edtCity.setEnabled(false);

                    int index = 0;

                    for (int i = 0; i < states.size(); i++) {
                        if (states.get(i).getId().equalsIgnoreCase(selected.getcStateId())) {
                            index = i;
                            break;
                        }
                    }

                    // Here the positions are applied directly, so the contact's state and country
                    // are selected when found, and position 0 otherwise.
                    spnState.setSelection(index);
                    spnState.setEnabled(false);

                    index = 0;

                    for (int i = 0; i < countries.size(); i++) {
                        if (countries.get(i).getId().equalsIgnoreCase(selected.getcCountryId())) {
                            index = i;
                            break;
                        }
                    }

                    spnCountry.setSelection(index);
                    spnCountry.setEnabled(false);
                } else {
                    edtMobile.setText("");
                    edtMobile.setEnabled(true);
                    edtAddress.setText("");
                    edtAddress.setEnabled(true);
                    edtPhone.setText("");
                    edtPhone.setEnabled(true);
                    edtEmail.setText("");
                    edtEmail.setEnabled(true);
                    edtWebsite.setText("");
                    edtWebsite.setEnabled(true);
                    edtDesignation.setText("");
                    edtDesignation.setEnabled(true);
                    edtCity.setText("");
                    city_id = "";
                    edtCity.setEnabled(true);
                    spnState.setSelection(0);
                    spnState.setEnabled(true);
                    spnCountry.setSelection(0);
                    spnCountry.setEnabled(true);
                }
            }

            // Runs last for each edit, so its branch sets the final field values, the lock state
            // and contact_id.
            @Override
            public void afterTextChanged(Editable editable) {
                DtContact selected = new DtContact();
                existing = false;

                for (int i = 0; i < contact.size(); i++) {
                    if (contact.get(i).getcName().equalsIgnoreCase(edtContactName.getText().toString())) {
                        existing = true;
                        selected = contact.get(i);
                        break;
                    }
                }

                if (existing) {
                    //found
                    if (selected.getcId() != null && !selected.getcId().equalsIgnoreCase("")) {
                        contact_id = selected.getcId();
                    }

                    edtMobile.setText(selected.getcMobile1());
                    edtMobile.setEnabled(false);
                    edtAddress.setText(selected.getcAddress());
                    edtAddress.setEnabled(false);
                    edtPhone.setText(selected.getcPhone1());
                    edtPhone.setEnabled(false);
                    edtEmail.setText(selected.getcEmail());
                    edtEmail.setEnabled(false);
                    edtWebsite.setText(selected.getcWebSite());
                    edtWebsite.setEnabled(false);
                    edtDesignation.setText(selected.getDesignation());
                    edtDesignation.setEnabled(false);
                    edtCity.setText(selected.getcCityName());
                    city_id = selected.getcCityId() != null ? selected.getcCityId().trim() : "";
                    edtCity.setEnabled(false);

                    int index = 0;

                    for (int i = 0; i < states.size(); i++) {
                        if (states.get(i).getId().equalsIgnoreCase(selected.getcStateId())) {
                            index = i;
                            break;
                        }
                    }

                    spnState.setSelection(index);
                    spnState.setEnabled(false);

                    index = 0;
                    for (int i = 0; i < countries.size(); i++) {
                        if (countries.get(i).getId().equalsIgnoreCase(selected.getcCountryId())) {
                            index = i;
                            break;
                        }
                    }
                    spnCountry.setSelection(index);
                    spnCountry.setEnabled(false);
                } else {
                    // After this, save sends no contact id, only the typed name, as for a new
                    // contact.
                    contact_id = "";
                    edtMobile.setText("");
                    edtMobile.setEnabled(true);
                    edtAddress.setText("");
                    edtAddress.setEnabled(true);
                    edtPhone.setText("");
                    edtPhone.setEnabled(true);
                    edtEmail.setText("");
                    edtEmail.setEnabled(true);
                    edtWebsite.setText("");
                    edtWebsite.setEnabled(true);
                    edtDesignation.setText("");
                    edtDesignation.setEnabled(true);
                    edtCity.setText("");
                    city_id = "";
                    edtCity.setEnabled(true);
                    spnState.setSelection(0);
                    spnState.setEnabled(true);
                    spnCountry.setSelection(0);
                    spnCountry.setEnabled(true);
                }
            }
        });

        // Position 0 is the default customer with AccountId "0", which createCRMLeadAPICall treats
        // as no customer.
        spnCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The bounds check skips positions the current list does not have.
                if (customer != null && customer.size() > 0 && customer.size() > i
                        && customer.get(i) != null) {
                    customer_name = customer.get(i).getCustomerName();

                    customer_id = customer.get(i).getAccountId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // stage_name feeds the save check against the default label. stage_id is sent on save,
        // with "0" turned into an empty string.
        spnStage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (stages != null && stages.size() > 0 && stages.size() > i
                        && stages.get(i) != null) {
                    stage_name = stages.get(i).getName();

                    stage_id = stages.get(i).getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Status is optional: the default selection simply sends no status id.
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (status != null && status.size() > 0 && status.size() > i
                        && status.get(i) != null) {
                    status_name = status.get(i).getName();

                    status_id = status.get(i).getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Source is optional; a default selection sends an empty LeadSourceId.
        spnSource.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (source != null && source.size() > 0 && source.size() > i
                        && source.get(i) != null) {
                    source_name = source.get(i).getName();

                    source_id = source.get(i).getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Required on save: the default entry's name fails the assignee check. For a new lead,
        // CRMUserHolderProcessing preselects the signed-in user here.
        spnAssignTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (assignees != null && assignees.size() > 0 && assignees.size() > i
                        && assignees.get(i) != null) {
                    assignto_name = assignees.get(i).getName();

                    assignto_id = assignees.get(i).getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Campaign is optional; the default entry's id "0" is dropped on save.
        spnCampaign.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (campaign != null && campaign.size() > 0 && campaign.size() > i
                        && campaign.get(i) != null) {
                    campaign_name = campaign.get(i).getName();

                    campaign_id = campaign.get(i).getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // receivedById is sent as Recivedby on save, and dropped when it is "0".
        spnReceivedBy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (mReceivedBy != null && mReceivedBy.size() > 0 && mReceivedBy.size() > i
                        && mReceivedBy.get(i) != null) {
                    receivedByName = mReceivedBy.get(i).getName();

                    receivedById = mReceivedBy.get(i).getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // projectId is sent as ProjectId on save, and dropped when it is "0".
        spnProject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (mProjects != null && mProjects.size() > 0 && mProjects.size() > i
                        && mProjects.get(i) != null) {
                    projectName = mProjects.get(i).getName();

                    projectId = mProjects.get(i).getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        edtCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (city != null && city.size() > 0 && city.size() > i
                        && city.get(i) != null) {
                    city_name = city.get(i).getName();

                    city_id = city.get(i).getId();
                }
            }
        });

        // state_id is what save sends. The contact handlers set it only indirectly, by changing
        // this spinner's selection.
        spnState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (states != null && states.size() > 0 && states.size() > i
                        && states.get(i) != null) {
                    state_name = states.get(i).getName();

                    state_id = states.get(i).getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // country_id is sent on save, and dropped when it is "0".
        spnCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (countries != null && countries.size() > 0 && countries.size() > i
                        && countries.get(i) != null) {
                    country_name = countries.get(i).getName();

                    country_id = countries.get(i).getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // followup_source_name is compared with the default label when the follow-up box is
        // ticked; followup_source_id is sent as FollowupTypeId.
        spnFollowupSource.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (mFollowups != null && mFollowups.size() > 0 && mFollowups.size() > i
                        && mFollowups.get(i) != null) {
                    followup_source_name = mFollowups.get(i).getName();

                    followup_source_id = mFollowups.get(i).getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Reads the same assignees list as spnAssignTo, since both spinners share one adapter.
        spnFollowupAssignTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (assignees != null && assignees.size() > 0 && assignees.size() > i
                        && assignees.get(i) != null) {
                    followup_assignto_name = assignees.get(i).getName();

                    followup_assignto_id = assignees.get(i).getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Tapping the date text opens the lead date picker.
        tvLeadDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLeadDatePicker();
            }
        });
    }

    /**
     * Reads the launch extras. Without extras the form stays a blank new lead. Flag "edit" or
     * "view" opens an existing lead; "view" also disables every child of relMain through
     * utils.disable and hides Save.
     */
    private void receiveArgyuments() {


        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // Any caller that passes extras must include a "flag" string, which is read here
            // without a null check.
            if (mBundle.getString("flag").equalsIgnoreCase("edit") || mBundle.getString("flag").equalsIgnoreCase("view")) {
                RelativeLayout relMain = findViewById(R.id.relMain);
                if (mBundle.getString("flag").equalsIgnoreCase("view")) {
                    utils.disable(Boolean.FALSE, relMain);
                    btnSave.setVisibility(View.GONE);
                }
                // Both modes switch to the detail title and relabel Save as update.
                tvTitle.setText(R.string.lbl_lead_detail);
                btnSave.setText(R.string.lbl_update);

                if (mBundle.containsKey("leadNo") && mBundle.getString("leadNo") != null && !mBundle.getString(
                        "leadNo").equalsIgnoreCase("")) {

                    // Storing leadNo makes back and cancel close directly and selects the update
                    // action on save.
                    leadNo = mBundle.getString("leadNo");
                }

                if (mBundle.containsKey("leadId") && mBundle.getString("leadId") != null && !mBundle.getString(
                        "leadId").equalsIgnoreCase("")) {

                    // leadId is both the key for the details call and the LeadId sent on save.
                    // Offline, only a toast appears and the form stays empty.
                    leadId = mBundle.getString("leadId");
                    if (utils.isConnectingToInternet(mActivity)) {
                        viewLeadDetailsAPICall(leadId);
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }

                }


            }
        }
    }

    /**
     * Fetches the customer list using session values and the location-permission string from
     * utils. A non-empty result goes to CustomerInsertProcessing, which stores it and reloads
     * spnCustomer. An empty list or another response code leaves the spinner as it was.
     */
    public void customerListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        final String locationPermission = utils.requestLocationPermission(mActivity);
        final Call<CustomerListPojo> call = utils.getRetrofitClient().create(ApiInterface.class)
                .customerList(SessionManager.getEnterprise(), SessionManager.getTenantId(), String.valueOf(
                        SessionManager.isSalesExecutive()), SessionManager.getUsersTableId(), SessionManager.getUserId()
                        , locationPermission, SessionManager.getAccessToken());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        call.enqueue(new Callback<CustomerListPojo>() {
            @Override
            public void onResponse(Call<CustomerListPojo> call, final Response<CustomerListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    switch (response.body().getResponseCode()) {
                        case "1":

                            if (response.body().getDtMyCustomer() != null && response.body()
                                    .getDtMyCustomer().size() > 0) {
                                // The fresh list is also published in LandingPageActivity's static
                                // field before the insert task starts.
                                LandingPageActivity.myCustomerList = response.body().getDtMyCustomer();

                                if (LandingPageActivity.myCustomerList != null &&
                                        LandingPageActivity.myCustomerList.size() > 0) {
                                    mCustomerInsertProcessing = new CustomerInsertProcessing(
                                            LandingPageActivity.myCustomerList);
                                    mCustomerInsertProcessing.execute();
                                }
                            }
                            break;
                        case "-333":
                            // Session expired: log out and return to the login screen
                            SessionManager.setLogin(Boolean.FALSE);
                            utils.clearSession();
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            // NEW_TASK together with CLEAR_TASK starts the login screen as the
                            // only activity in a new task, so this form and the screens under it
                            // are gone.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            mActivity.finish();
                            break;
                    }
                } else {
                    // A null body means no parsable response; only a toast is shown, and the local
                    // table stays as it was.
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<CustomerListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // Network failures show the exception's message; no database fallback runs from
                // here.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Same pattern for the item master. A non-empty list is published to
     * LandingPageActivity.itemList and stored by ItemInsertProcessing, which rebinds edtProducts.
     * A null body is ignored here without a toast.
     */
    public void itemsAPICall() {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        final String locationPermission = utils.requestLocationPermission(mActivity);

        // The three empty strings fill filter parameters of itemList that this screen does not
        // use.
        final Call<ItemListPojo> call = utils.getRetrofitClient().create(ApiInterface.class)
                .itemList(SessionManager.getEnterprise(), SessionManager.getTenantId(), locationPermission, SessionManager.getUsersTableId(),
                        SessionManager.getUserId(), "", "", "", SessionManager.getAccessToken());

        call.enqueue(new Callback<ItemListPojo>() {
            @Override
            public void onResponse(Call<ItemListPojo> call, final Response<ItemListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    switch (response.body().getResponseCode()) {
                        case "1":

                            if (response.body().getDtItemList() != null && response.body()
                                    .getDtItemList().size() > 0) {
                                LandingPageActivity.itemList = response.body().getDtItemList();

                                if (LandingPageActivity.itemList != null &&
                                        LandingPageActivity.itemList.size() > 0) {
                                    mItemInsertProcessing = new ItemInsertProcessing(
                                            LandingPageActivity.itemList);
                                    mItemInsertProcessing.execute();
                                }
                            }
                            break;
                        case "-333":
                            SessionManager.setLogin(Boolean.FALSE);
                            utils.clearSession();
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            mActivity.finish();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<ItemListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Contacts go straight to ContactInsertProcessing, which stores them, reloads the suggestion
     * list and reapplies mContact. No static copy is kept.
     */
    private void crmContactListAPICall() {


        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);


        final Call<ContactPersonPojo> call = utils.getRetrofitClient().create(ApiInterface.class).getCRMContactList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), SessionManager.getUsersTableId(), utils.requestLocationPermission(mActivity), SessionManager.getAccessToken());

        call.enqueue(new Callback<ContactPersonPojo>() {
            @Override
            public void onResponse(Call<ContactPersonPojo> call, Response<ContactPersonPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    // The response code is checked for null before use here, so a body without a
                    // code is ignored.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if (response.body().getDtContact() != null && response.body().getDtContact().size() > 0) {

                            mContactInsertProcessing = new ContactInsertProcessing(response.body().getDtContact());
                            mContactInsertProcessing.execute();

                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(Boolean.FALSE);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();

                    }
                }

            }

            @Override
            public void onFailure(Call<ContactPersonPojo> call, Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
            }
        });


    }

    /**
     * Edits qty and value of a product. isEdit false comes from the edtProducts pick and adds or
     * replaces the product in selectedProducts. isEdit true comes from SelectedItemAdapter and
     * only changes the listed object. Either way the DtItemList is changed in place.
     */
    private void openProductQtyDialog(final DtItemList dtItem, final boolean isEdit) {
        final Dialog dialogQtyValue = new Dialog(mActivity);
        dialogQtyValue.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only the two buttons close the dialog.
        dialogQtyValue.setCancelable(Boolean.FALSE);
        dialogQtyValue.setContentView(R.layout.dialog_qty_value);

        TextView tvTitleDialog = dialogQtyValue.findViewById(R.id.tvTitle);
        TextView tvSubmit = dialogQtyValue.findViewById(R.id.tvSubmit);
        TextView tvCancel = dialogQtyValue.findViewById(R.id.tvCancel);
        final EditText edtQty = dialogQtyValue.findViewById(R.id.edtQty);
        final EditText edtValue = dialogQtyValue.findViewById(R.id.edtValue);

        // Uses a fixed English label for submit, unlike the service dialog's string resource.
        tvSubmit.setText("Update");
        if (dtItem != null) {
            if (dtItem.getName() != null && !dtItem.getName().equalsIgnoreCase("")) {
                tvTitleDialog.setText(dtItem.getName().trim());
            }
            // Only positive stored values are prefilled; otherwise the fields start empty.
            if (dtItem.getQty() != null && dtItem.getQty() > 0) {
                edtQty.setText(String.valueOf(dtItem.getQty()));
                edtQty.setSelection(edtQty.getText().toString().trim().length());

            }
            if (dtItem.getValue() != null && dtItem.getValue() > 0) {
                edtValue.setText(String.valueOf(dtItem.getValue()));
                edtValue.setSelection(edtValue.getText().toString().trim().length());
            }

        }


        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both numbers must be above zero; for example "0" or an empty quantity gives the
                // quantity toast and nothing is stored.
                if (edtQty.getText().toString().trim().equalsIgnoreCase("") || Double.parseDouble(
                        edtQty.getText().toString().trim()) <= 0) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_valid_quantity));
                } else if (edtValue.getText().toString().trim().equalsIgnoreCase("") || Double.parseDouble(
                        edtValue.getText().toString().trim()) <= 0) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_valid_value));
                } else {
                    if (dtItem != null) {
                        dtItem.setQty(Double.parseDouble(edtQty.getText().toString().trim()));
                        dtItem.setValue(Double.parseDouble(edtValue.getText().toString().trim()));

                        // Only new picks touch the list; an edit has already changed the listed
                        // object above.
                        if (!isEdit) {

                            // Replace an already selected product with the same id, otherwise append it
                            boolean isProductExist = Boolean.FALSE;
                            int postion = 0;
                            if (selectedProducts != null && selectedProducts.size() > 0) {
                                for (int i = 0; i < selectedProducts.size(); i++) {
                                    if (selectedProducts.get(i).getId() != null && !selectedProducts.get(i).getId().equalsIgnoreCase("")) {
                                        if (dtItem.getId() != null && !dtItem.getId().equalsIgnoreCase("") && selectedProducts.get(
                                                i).getId().equalsIgnoreCase(dtItem.getId())) {

                                            isProductExist = Boolean.TRUE;
                                            postion = i;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (!isProductExist) {
                                if (selectedProducts != null) {
                                    selectedProducts.add(dtItem);
                                } else {
                                    selectedProducts = new ArrayList<>();
                                    selectedProducts.add(dtItem);
                                }

                            } else {
                                // Replacing at postion keeps the row order when a product with the
                                // same id is picked again.
                                selectedProducts.set(postion, dtItem);
                            }

                        }


                    }
                }
                // The recycler is rebuilt with a new layout manager and adapter over
                // selectedProducts itself. So the adapter's list and the saved list are one
                // object, and removing a row in the adapter also removes it from what is saved.
                if (selectedProducts != null && selectedProducts.size() > 0) {

                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                    rvProducts.setLayoutManager(mLayoutManager);
                    rvProducts.setItemAnimator(new DefaultItemAnimator());

                    mSelectedItemAdapter = new SelectedItemAdapter(selectedProducts);
                    rvProducts.setAdapter(mSelectedItemAdapter);
                    mSelectedItemAdapter.notifyDataSetChanged();
                }

                dialogQtyValue.dismiss();
            }
        });


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogQtyValue.dismiss();
            }
        });

        dialogQtyValue.show();
    }

    /**
     * Service version of openProductQtyDialog with the same rules. Both numbers must be above
     * zero; a new service whose id is already in selectedServices replaces that row, otherwise it
     * is appended; an edit only changes the given object.
     */
    private void openServiceQtyDialog(final LstServiceList dtService, final boolean isEdit) {
        final Dialog dialogQtyValue = new Dialog(mActivity);
        dialogQtyValue.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogQtyValue.setCancelable(Boolean.FALSE);
        dialogQtyValue.setContentView(R.layout.dialog_qty_value);

        TextView tvTitleDialog = dialogQtyValue.findViewById(R.id.tvTitle);
        TextView tvSubmit = dialogQtyValue.findViewById(R.id.tvSubmit);
        // The submit label reads as add even when an existing row is being edited.
        tvSubmit.setText(R.string.lbl_add_service);
        TextView tvCancel = dialogQtyValue.findViewById(R.id.tvCancel);
        final EditText edtQty = dialogQtyValue.findViewById(R.id.edtQty);
        final EditText edtValue = dialogQtyValue.findViewById(R.id.edtValue);


        if (dtService != null) {
            if (dtService.getName() != null && !dtService.getName().equalsIgnoreCase("")) {
                tvTitleDialog.setText(dtService.getName().trim());
            }
            if (dtService.getQty() != null && dtService.getQty() > 0) {
                edtQty.setText(String.valueOf(dtService.getQty()));
                edtQty.setSelection(edtQty.getText().toString().trim().length());

            }
            if (dtService.getValue() != null && dtService.getValue() > 0) {
                edtValue.setText(String.valueOf(dtService.getValue()));
                edtValue.setSelection(edtValue.getText().toString().trim().length());
            }

        }


        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (edtQty.getText().toString().trim().equalsIgnoreCase("") || Double.parseDouble(
                        edtQty.getText().toString().trim()) <= 0) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_valid_quantity));
                } else if (edtValue.getText().toString().trim().equalsIgnoreCase("") || Double.parseDouble(
                        edtValue.getText().toString().trim()) <= 0) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_valid_value));
                } else {
                    if (dtService != null) {
                        dtService.setQty(Double.parseDouble(edtQty.getText().toString().trim()));
                        dtService.setValue(Double.parseDouble(edtValue.getText().toString().trim()));
                        if (!isEdit) {

                            // Replace an already selected service with the same id, otherwise append it
                            boolean isServiceExist = Boolean.FALSE;
                            int postion = 0;
                            if (selectedServices != null && selectedServices.size() > 0) {
                                for (int i = 0; i < selectedServices.size(); i++) {
                                    if (selectedServices.get(i).getId() != null && !selectedServices.get(i).getId().equalsIgnoreCase("")) {
                                        if (dtService.getId() != null && !dtService.getId().equalsIgnoreCase("") && selectedServices.get(
                                                i).getId().equalsIgnoreCase(dtService.getId())) {
                                            isServiceExist = Boolean.TRUE;
                                            postion = i;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (!isServiceExist) {
                                if (selectedServices != null) {
                                    selectedServices.add(dtService);
                                } else {
                                    selectedServices = new ArrayList<>();
                                    selectedServices.add(dtService);
                                }
                            } else {
                                selectedServices.set(postion, dtService);
                            }
                        }


                    }
                }
                // mSelectedServiceAdapter wraps selectedServices itself, the list serialized on
                // save.
                if (selectedServices != null && selectedServices.size() > 0) {

                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                    rvServices.setLayoutManager(mLayoutManager);
                    rvServices.setItemAnimator(new DefaultItemAnimator());

                    mSelectedServiceAdapter = new SelectedServiceAdapter(selectedServices);
                    rvServices.setAdapter(mSelectedServiceAdapter);
                    mSelectedServiceAdapter.notifyDataSetChanged();
                }

                dialogQtyValue.dismiss();
            }
        });


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogQtyValue.dismiss();
            }
        });

        dialogQtyValue.show();
    }

    /**
     * Overload for server transaction rows opened from CRMServiceTransAdapter. It runs the same
     * checks, but stores into selectedServiceTrans and redraws rvServices with
     * CRMServiceTransAdapter. The save path reads selectedServices, not this list.
     */
    private void openServiceQtyDialog(LstCRMServiceTran dtService, boolean isEdit) {
        Dialog dialogQtyValue;
        dialogQtyValue = new Dialog(mActivity);
        dialogQtyValue.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogQtyValue.setCancelable(false); // Tap outside its without dismiss
        dialogQtyValue.setContentView(R.layout.dialog_qty_value);
        TextView tvTitle = (TextView) dialogQtyValue.findViewById(R.id.tvTitle);
        TextView tvSubmit = (TextView) dialogQtyValue.findViewById(R.id.tvSubmit);
        tvSubmit.setText(R.string.lbl_add_service);
        TextView tvCancel = (TextView) dialogQtyValue.findViewById(R.id.tvCancel);
        EditText edtQty = (EditText) dialogQtyValue.findViewById(R.id.edtQty);
        EditText edtValue = (EditText) dialogQtyValue.findViewById(R.id.edtValue);
        if (dtService != null) {
            if (dtService.getServiceName() != null && !dtService.getServiceName().equalsIgnoreCase("")) {
                tvTitle.setText(dtService.getServiceName().trim());
            }
            if (dtService.getQty() != null && dtService.getQty() > 0) {
                edtQty.setText(String.valueOf(dtService.getQty()));
                edtQty.setSelection(edtQty.getText().toString().trim().length());
            }
            if (dtService.getValue() != null && dtService.getValue() > 0) {
                edtValue.setText(String.valueOf(dtService.getValue()));
                edtValue.setSelection(edtValue.getText().toString().trim().length());
            }
        }
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!edtQty.getText().toString().trim().equalsIgnoreCase("") && Double.parseDouble(edtQty.getText().toString().trim()) > 0) {
                    if (!edtValue.getText().toString().trim().equalsIgnoreCase("") && Double.parseDouble(edtValue.getText().toString().trim()) > 0) {
                        boolean isAvail = false;
                        if (dtService != null) {
                            dtService.setQty(Double.parseDouble(edtQty.getText().toString().trim()));
                            dtService.setValue(Double.parseDouble(edtValue.getText().toString().trim()));
                            if (!isEdit) {
                                // Rows are matched by service id, ignoring case; blank ids never
                                // match, so such rows are appended.
                                int pos = 0;
                                if (selectedServiceTrans != null && selectedServiceTrans.size() > 0) {
                                    for (int i = 0; i < selectedServiceTrans.size(); i++) {
                                        if (selectedServiceTrans.get(i).getServiceId() != null && !selectedServiceTrans.get(i).getServiceId().equalsIgnoreCase("") &&
                                                dtService.getServiceId() != null && !dtService.getServiceId().equalsIgnoreCase("") &&
                                                selectedServiceTrans.get(i).getServiceId().equalsIgnoreCase(dtService.getServiceId())) {
                                            isAvail = true;
                                            pos = i;
                                            break;
                                        }
                                    }
                                }
                                if (!isAvail) {
                                    if (selectedServiceTrans == null) {
                                        selectedServiceTrans = new ArrayList<>();
                                        selectedServiceTrans.add(dtService);
                                    } else {
                                        selectedServiceTrans.add(dtService);
                                    }
                                } else {
                                    selectedServiceTrans.set(pos, dtService);
                                }
                            }
                        }
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_valid_value));
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_valid_quantity));
                }

                // Replaces whatever adapter rvServices had, including a SelectedServiceAdapter,
                // with one over selectedServiceTrans.
                if (selectedServiceTrans != null && selectedServiceTrans.size() > 0) {
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity);
                    rvServices.setLayoutManager(layoutManager);
                    rvServices.setItemAnimator(new DefaultItemAnimator());
                    crmServiceTransAdapter = new CRMServiceTransAdapter(selectedServiceTrans);
                    rvServices.setAdapter(crmServiceTransAdapter);
                    crmServiceTransAdapter.notifyDataSetChanged();
                }

                dialogQtyValue.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogQtyValue.dismiss();
            }
        });

        dialogQtyValue.show();
    }

    /**
     * Builds and posts the save request. Text fields are trimmed and blanks become "". Selection
     * ids come from the *_id fields; blank and "0" both become "", because every default select
     * entry has id "0". Products and services go as JSON arrays, and the action is create or
     * update.
     */
    private void createCRMLeadAPICall() {
        // Every value starts as "", so anything not filled in is sent as an empty string.
        // strJsonContacts stays "[]" and is sent as-is.
        String strLeadTitle = "", strDescription = "", strCustomerId = "", strStageId = "", strStatusId = "", strWorth = "",
                strSourceId = "", strAssignTo = "", strProbability = "", strCampaignId = "", strReceivedBy = "", strProjectId = "",
                strContactId = "", strContactName = "", strPhone = "", strMobile = "", strCity = "", strCityId = "", strStateId = "",
                strCountryId = "", strEmail = "", strWebsite = "", strDesignation = "", strAddress = "", strOccupation = "",
                strJsonContacts = "[]", strIsFollowUp = "", strFollowupSourceId = "", strFollowupLeadTitle = "", strFollowupAssignTo = "",
                strFollowupDescription = "", strFollowupDueOn = "", strItemTrans = "", strServiceTrans = "", strAction = "";

        // Session values are read once here; the year key is sent as text.
        String user_id = SessionManager.getUserId(), usrtab_id = SessionManager.getUsersTableId(), ten_id = SessionManager.getTenantId(),
                enterprise_id = SessionManager.getEnterprise(), year_id = String.valueOf(SessionManager.getYearKey());

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        // The loader is hidden in both callbacks before any result is handled.
        mCustomLoaderDialog.show(false);
        ApiInterface mApiInterface = utils.getRetrofitClient().create(ApiInterface.class);

        if (!edtLeadTitle.getText().toString().trim().equalsIgnoreCase("")) {
            strLeadTitle = edtLeadTitle.getText().toString().trim();
        }
        if (!edtDescription.getText().toString().trim().equalsIgnoreCase("")) {
            strDescription = edtDescription.getText().toString().trim();
        }
        // "0" is the id of the default customer entry, so it is sent as an empty CustomerId.
        if (customer_id != null && !customer_id.trim().equalsIgnoreCase("") && !customer_id.trim().equalsIgnoreCase("0")) {
            strCustomerId = customer_id;
        }
        if (stage_id != null && !stage_id.trim().equalsIgnoreCase("") && !stage_id.trim().equalsIgnoreCase("0")) {
            strStageId = stage_id;
        }
        if (status_id != null && !status_id.trim().equalsIgnoreCase("") && !status_id.trim().equalsIgnoreCase("0")) {
            strStatusId = status_id;
        }
        if (source_id != null && !source_id.trim().equalsIgnoreCase("") && !source_id.trim().equalsIgnoreCase("0")) {
            strSourceId = source_id;
        }
        if (!edtValue.getText().toString().trim().equalsIgnoreCase("")) {
            strWorth = edtValue.getText().toString().trim();
        }
        if (assignto_id != null && !assignto_id.trim().equalsIgnoreCase("") && !assignto_id.trim().equalsIgnoreCase("0")) {
            strAssignTo = assignto_id;
        }
        if (!tvProbabilityProgress.getText().toString().trim().equalsIgnoreCase("")) {
            // Takes the text before "%": "40 %" splits to "40 ", which trims to "40".
            strProbability = tvProbabilityProgress.getText().toString().split("%")[0].trim();
        }
        if (campaign_id != null && !campaign_id.trim().equalsIgnoreCase("") && !campaign_id.trim().equalsIgnoreCase("0")) {
            strCampaignId = campaign_id;
        }
        if (receivedById != null && !receivedById.trim().equalsIgnoreCase("") && !receivedById.trim().equalsIgnoreCase("0")) {
            strReceivedBy = receivedById;
        }
        if (projectId != null && !projectId.trim().equalsIgnoreCase("") && !projectId.trim().equalsIgnoreCase("0")) {
            strProjectId = projectId;
        }
        if (!edtContactName.getText().toString().trim().equalsIgnoreCase("")) {
            strContactName = edtContactName.getText().toString().trim();
        }
        // contact_id is set only for a contact picked or matched from the list; a new typed
        // contact sends just its name.
        if (contact_id != null && !contact_id.trim().equalsIgnoreCase("")) {
            strContactId = contact_id;
        }
        if (!edtPhone.getText().toString().trim().equalsIgnoreCase("")) {
            strPhone = edtPhone.getText().toString().trim();
        }
        if (!edtMobile.getText().toString().trim().equalsIgnoreCase("")) {
            strMobile = edtMobile.getText().toString().trim();
        }
        // City is sent twice, as the typed text and as city_id. city_id stays "" unless a known
        // contact or a city pick set it.
        if (!edtCity.getText().toString().trim().equalsIgnoreCase("")) {
            strCity = edtCity.getText().toString().trim();
        }
        if (city_id != null && !city_id.trim().equalsIgnoreCase("")) {
            strCityId = city_id;
        }
        // State and country ids of "0" come from the default entries and are sent empty.
        if (state_id != null && !state_id.trim().equalsIgnoreCase("") && !state_id.trim().equalsIgnoreCase("0")) {
            strStateId = state_id;
        }
        if (country_id != null && !country_id.trim().equalsIgnoreCase("") && !country_id.trim().equalsIgnoreCase("0")) {
            strCountryId = country_id;
        }
        if (!edtEmail.getText().toString().trim().equalsIgnoreCase("")) {
            strEmail = edtEmail.getText().toString().trim();
        }
        if (!edtWebsite.getText().toString().trim().equalsIgnoreCase("")) {
            strWebsite = edtWebsite.getText().toString().trim();
        }
        if (!edtDesignation.getText().toString().trim().equalsIgnoreCase("")) {
            strDesignation = edtDesignation.getText().toString().trim();
        }
        if (!edtAddress.getText().toString().trim().equalsIgnoreCase("")) {
            strAddress = edtAddress.getText().toString().trim();
        }
        if (!edtOccupation.getText().toString().trim().equalsIgnoreCase("")) {
            strOccupation = edtOccupation.getText().toString().trim();
        }
        // Sent as the text "true" or "false".
        strIsFollowUp = String.valueOf(cbFollowUp.isChecked());
        if (followup_source_id != null && !followup_source_id.trim().equalsIgnoreCase("") && !followup_source_id.trim().equalsIgnoreCase("0")) {
            strFollowupSourceId = followup_source_id;
        }
        if (!edtFollowupLeadTitle.getText().toString().trim().equalsIgnoreCase("")) {
            strFollowupLeadTitle = edtFollowupLeadTitle.getText().toString().trim();
        }
        if (!edtFollowupDescription.getText().toString().trim().equalsIgnoreCase("")) {
            strFollowupDescription = edtFollowupDescription.getText().toString().trim();
        }
        if (followup_assignto_id != null && !followup_assignto_id.trim().equalsIgnoreCase("") && !followup_assignto_id.trim().equalsIgnoreCase("0")) {
            strFollowupAssignTo = followup_assignto_id;
        }
        // Sent as built by the pickers, for example the date followed by " 14:5", or as copied
        // from a loaded lead.
        if (!edtFollowupDueOn.getText().toString().trim().equalsIgnoreCase("")) {
            strFollowupDueOn = edtFollowupDueOn.getText().toString().trim();
        }

        // An existing lead number means the lead is updated rather than created
        strAction = getString(R.string.lbl_code_create);
        if (leadNo != null && !leadNo.equalsIgnoreCase("")) {
            strAction = getString(R.string.lbl_code_update);
        }

        // Each selected product becomes one JSON object. Two products give
        // [{"SrNo":1,...},{"SrNo":2,...}] with ItemId, ItemName, Qty and Value.
        JSONArray jsonItemTrans = new JSONArray();
        if (selectedProducts != null && selectedProducts.size() > 0) {
            for (int i = 0; i < selectedProducts.size(); i++) {
                // Each line has its own try, so a line that fails to build is skipped while the
                // others are kept; SrNo still follows the list position.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("SrNo", i + 1);
                    jsonObject.put("ItemId", selectedProducts.get(i).getId());
                    jsonObject.put("ItemName", selectedProducts.get(i).getName());
                    // JSONObject.put with a null value removes the key, so a line without quantity
                    // or value is sent without that field.
                    jsonObject.put("Qty", selectedProducts.get(i).getQty());
                    jsonObject.put("Value", selectedProducts.get(i).getValue());
                    jsonItemTrans.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            strItemTrans = jsonItemTrans.toString();
        } else {
            // No products gives the literal "[]", the same text an empty JSONArray would produce.
            strItemTrans = "[]";
        }

        JSONArray jsonServiceTrans = new JSONArray();
        // Services are serialized from selectedServices in the same shape, with ServiceId and
        // ServiceName keys.
        if (selectedServices != null && selectedServices.size() > 0) {
            for (int i = 0; i < selectedServices.size(); i++) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("SrNo", i + 1);
                    jsonObject.put("ServiceId", selectedServices.get(i).getId());
                    jsonObject.put("ServiceName", selectedServices.get(i).getName());
                    jsonObject.put("Qty", selectedServices.get(i).getQty());
                    jsonObject.put("Value", selectedServices.get(i).getValue());
                    jsonServiceTrans.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            strServiceTrans = jsonServiceTrans.toString();
        } else {
            strServiceTrans = "[]";
        }

        // Every request value is logged under the server's field name before the call.
        Logg.e("EnterpriseId", enterprise_id);
        Logg.e("TenantId", ten_id);
        Logg.e("UserId", user_id);
        Logg.e("UserTableId", usrtab_id);
        Logg.e("LeadId", leadId);
        Logg.e("LeadNo", leadNo);
        Logg.e("strAction", strAction);
        Logg.e("YearKey", year_id);
        Logg.e("LeadTitle", strLeadTitle);
        Logg.e("Description", strDescription);
        Logg.e("CustomerId", strCustomerId);
        Logg.e("LeadStageId", strStageId);
        Logg.e("LeadStatusId", strStatusId);
        Logg.e("Worth", strWorth);
        Logg.e("LeadSourceId", strSourceId);
        Logg.e("LeadSourceId", strSourceId);
        Logg.e("AssignToId", strAssignTo);
        Logg.e("Probability", strProbability);
        Logg.e("CampaignId", strCampaignId);
        Logg.e("Recivedby", strReceivedBy);
        Logg.e("LeadDate", tvLeadDateValue.getText().toString().trim());
        Logg.e("ProjectId", strProjectId);
        Logg.e("Contact_Id", strContactId);
        Logg.e("ContactName", strContactName);
        Logg.e("Phone", strPhone);
        Logg.e("Mobile", strMobile);
        Logg.e("StateId", strStateId);
        Logg.e("CityName", strCity);
        Logg.e("CityId", strCityId);
        Logg.e("CountryId", strCountryId);
        Logg.e("Email", strEmail);
        Logg.e("Website", strWebsite);
        Logg.e("Designation", strDesignation);
        Logg.e("Address", strAddress);
        Logg.e("Occupation", strOccupation);
        Logg.e("c_ContactsJsonString", strJsonContacts);
        Logg.e("IsFollowup", strIsFollowUp);
        Logg.e("FollowupTypeId", strFollowupSourceId);
        Logg.e("FollowupTitle", strFollowupLeadTitle);
        Logg.e("FollowupDescription", strFollowupDescription);
        Logg.e("FollowupAssignToId", strFollowupAssignTo);
        Logg.e("FollowupDate", strFollowupDueOn);
        Logg.e("Json_ItemTrans", strItemTrans);
        Logg.e("Json_ServiceTrans", strServiceTrans);

        // Argument order must match ApiInterface.createCRMLead exactly. The literal "" arguments
        // fill parameters this screen does not collect, and LeadDate is the displayed date text.
        mApiInterface.createCRMLead(enterprise_id,ten_id, usrtab_id, user_id, "", strAction, year_id, leadId, leadNo,
                strLeadTitle, strDescription, strCustomerId, strStageId, strStatusId, strWorth, strSourceId, strAssignTo,
                strProbability, strCampaignId, strReceivedBy, tvLeadDateValue.getText().toString().trim(), strProjectId, "", strContactId,
                strContactName, strPhone, strMobile, strStateId, strCity, strCityId, strCountryId, strEmail, strWebsite, strDesignation,
                strAddress, strOccupation, strJsonContacts, "", "", "", "", "", strIsFollowUp, strFollowupSourceId,
                strFollowupLeadTitle, strFollowupDescription, strFollowupAssignTo, strFollowupDueOn, strItemTrans, strServiceTrans,
                "", SessionManager.getAccessToken()).enqueue(new Callback<CreateCRMLeadPojo>() {
            @Override
            public void onResponse(Call<CreateCRMLeadPojo> call, Response<CreateCRMLeadPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (cbFollowUp.isChecked() && followup_source_name.equalsIgnoreCase(getString(R.string.lbl_default_select))) {
                            if (utils.isConnectingToInternet(mActivity)) {
                                createCRMFollowpAPICall(leadId);
                            } else {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                            }
                        } else {
                            // On success the caller receives RESULT_OK; the toast is shown with
                            // this activity's context after finish() has been requested.
                            setResult(RESULT_OK);
                            finish();
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Session Expired
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        // Any other code shows the server's message and leaves the form open for
                        // correction.
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<CreateCRMLeadPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Loads one lead and fills the form. Spinner positions are looked up in whatever lists are
     * loaded at that moment; lists that finish later are reselected by their holder tasks from
     * mCrmLead and mContact.
     */
    private void viewLeadDetailsAPICall(String leadId) {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Call<ViewCRMLeadPojo> call = utils.getRetrofitClient().create(ApiInterface.class).
                viewCRMLead(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(), SessionManager.getUserId(),
                        leadId, SessionManager.getAccessToken());

        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("LeadId", leadId);

        call.enqueue(new Callback<ViewCRMLeadPojo>() {
            @Override
            public void onResponse(Call<ViewCRMLeadPojo> call, Response<ViewCRMLeadPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getCRMLeads() != null) {
                            // Stored before anything else so holder tasks finishing after this
                            // response can reselect from it.
                            mCrmLead = response.body().getCRMLeads();

                            if (mCrmLead != null) {
                                // A non-empty leadNo switches save to the update action and lets
                                // back close without asking.
                                if (mCrmLead.getLeadNo() != null && !mCrmLead.getLeadNo().equalsIgnoreCase(""))
                                    leadNo = mCrmLead.getLeadNo().trim();

                                if (mCrmLead.getLeadTitle() != null && !mCrmLead.getLeadTitle().equalsIgnoreCase("")) {
                                    edtLeadTitle.setText(mCrmLead.getLeadTitle().trim());
                                    edtLeadTitle.setSelection(edtLeadTitle.length());
                                }

                                if (mCrmLead.getDescription() != null && !mCrmLead.getDescription().equalsIgnoreCase("")) {
                                    edtDescription.setText(mCrmLead.getDescription().trim());
                                    edtDescription.setSelection(edtDescription.length());
                                }
                                if (mCrmLead.getWorth() != null) {
                                    edtValue.setText(String.valueOf(mCrmLead.getWorth()));
                                    edtValue.setSelection(edtValue.length());
                                }

                                // The stored probability is shown and the bar set. setProgress
                                // also fires the change listener when the value changes, which
                                // rewrites the text: 40.0 from the server ends as "40 %".
                                if (mCrmLead.getProbability() != null) {
                                    tvProbabilityProgress.setText(mCrmLead.getProbability() + " %");
                                    seekBar.setProgress(mCrmLead.getProbability().intValue());
                                } else {
                                    tvProbabilityProgress.setText("");
                                    seekBar.setProgress(0);
                                }

                                // Each lookup writes its pos_* field only on a match; otherwise
                                // the field keeps its previous value, 0 at first.
                                if (mCrmLead.getLeadStageId() != null && !mCrmLead.getLeadStageId().equalsIgnoreCase("")) {
                                    for (int i = 0; i < stages.size(); i++) {
                                        if (mCrmLead.getLeadStageId().equalsIgnoreCase(stages.get(i).getId())) {
                                            pos_stage = i;
                                            break;
                                        }
                                    }
                                    // The selection change fires the spinner listener, which fills
                                    // stage_name and stage_id for the save path.
                                    spnStage.setSelection(pos_stage);
                                }

                                if (mCrmLead.getAssignToId() != null && !mCrmLead.getAssignToId().equalsIgnoreCase("")) {
                                    for (int i = 0; i < assignees.size(); i++) {
                                        if (mCrmLead.getAssignToId().equalsIgnoreCase(assignees.get(i).getId())) {
                                            pos_assignee = i;
                                            break;
                                        }
                                    }
                                    spnAssignTo.setSelection(pos_assignee);
                                }

                                if (mCrmLead.getLeadSourceId() != null && !mCrmLead.getLeadSourceId().equalsIgnoreCase("")) {
                                    for (int i = 0; i < source.size(); i++) {
                                        if (mCrmLead.getLeadSourceId().equalsIgnoreCase(source.get(i).getId())) {
                                            pos_source = i;
                                            break;
                                        }
                                    }
                                    spnSource.setSelection(pos_source);
                                }

                                if (mCrmLead.getCampaignId() != null && !mCrmLead.getCampaignId().equalsIgnoreCase("")) {
                                    for (int i = 0; i < campaign.size(); i++) {
                                        if (mCrmLead.getCampaignId().equalsIgnoreCase(campaign.get(i).getId())) {
                                            pos_campaign = i;
                                            break;
                                        }
                                    }
                                    spnCampaign.setSelection(pos_campaign);
                                }

                                // The lead's received-by value is an id, compared with the
                                // entries' ids.
                                if (mCrmLead.getRecivedby() != null && !mCrmLead.getRecivedby().equalsIgnoreCase("")) {
                                    for (int i = 0; i < mReceivedBy.size(); i++) {
                                        if (mCrmLead.getRecivedby().equalsIgnoreCase(mReceivedBy.get(i).getId())) {
                                            pos_receiveBy = i;
                                            break;
                                        }
                                    }
                                    spnReceivedBy.setSelection(pos_receiveBy);
                                }

                                // The saved date is parsed with SFA.sdf_date; on a ParseException
                                // the form keeps today's date.
                                if (mCrmLead.getLeadDate() != null && !mCrmLead.getLeadDate().equalsIgnoreCase("")) {
                                    try {
                                        calLeadDate.setTime(SFA.sdf_date.parse(mCrmLead.getLeadDate()));
                                        tvLeadDateValue.setText(SFA.sdf_date.format(calLeadDate.getTime()));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }

                                if (mCrmLead.getProjectId() != null && !mCrmLead.getProjectId().equalsIgnoreCase("")) {
                                    for (int i = 0; i < mProjects.size(); i++) {
                                        if (mCrmLead.getProjectId().equalsIgnoreCase(mProjects.get(i).getId())) {
                                            pos_project = i;
                                            break;
                                        }
                                    }
                                    spnProject.setSelection(pos_project);
                                }

                                // Customers are matched by AccountId, the same key spnCustomer's
                                // listener copies into customer_id.
                                if (mCrmLead.getCustomerId() != null && !mCrmLead.getCustomerId().equalsIgnoreCase("")) {
                                    for (int i = 0; i < customer.size(); i++) {
                                        if (mCrmLead.getCustomerId().equalsIgnoreCase(customer.get(i).getAccountId())) {
                                            pos_customer = i;
                                            break;
                                        }
                                    }
                                    spnCustomer.setSelection(pos_customer);
                                }

                                if (response.body().getCRMContact() != null) {
                                    // Kept for the contact, state, city and country holder tasks,
                                    // which reapply it once their lists load.
                                    mContact = response.body().getCRMContact();

                                    // Setting the name fires the TextWatcher, which refills and
                                    // locks the fields if the name matches a loaded contact, and
                                    // clears them otherwise. The assignments below run after it,
                                    // so the server's values win.
                                    if (mContact.getcName() != null && !mContact.getcName().equalsIgnoreCase(""))
                                        edtContactName.setText(mContact.getcName());

                                    if (mContact.getcId() != null && !mContact.getcId().equalsIgnoreCase(""))
                                        contact_id = mContact.getcId();

                                    if (mContact.getcPhone1() != null && !mContact.getcPhone1().equalsIgnoreCase("")) {
                                        edtPhone.setText(mContact.getcPhone1().trim());
                                    }
                                    if (mContact.getcMobile1() != null && !mContact.getcMobile1().equalsIgnoreCase("")) {
                                        edtMobile.setText(mContact.getcMobile1().trim());
                                    }
                                    if (mContact.getcEmail() != null && !mContact.getcEmail().equalsIgnoreCase(""))
                                        edtEmail.setText(mContact.getcEmail().trim());

                                    if (mContact.getcAddress() != null && !mContact.getcAddress().equalsIgnoreCase(""))
                                        edtAddress.setText(mContact.getcAddress().trim());

                                    if (mContact.getcWebSite() != null && !mContact.getcWebSite().equalsIgnoreCase(""))
                                        edtWebsite.setText(mContact.getcWebSite().trim());

                                    if (mContact.getcCityName() != null && !mContact.getcCityName().equalsIgnoreCase("")) {
                                        edtCity.setText(mContact.getcCityName().trim());
                                        if (mContact.getcCityId() != null)
                                            city_id = mContact.getcCityId().trim();
                                    }

                                    if (mContact.getDesignation() != null && !mContact.getDesignation().equalsIgnoreCase(""))
                                        edtDesignation.setText(mContact.getDesignation().trim());

                                    // Moves each cursor to the end of its text.
                                    edtContactName.setSelection(edtContactName.length());
                                    edtMobile.setSelection(edtMobile.length());
                                    edtEmail.setSelection(edtEmail.length());
                                    edtAddress.setSelection(edtAddress.length());
                                    edtWebsite.setSelection(edtWebsite.length());
                                    edtCity.setSelection(edtCity.length());
                                    edtDesignation.setSelection(edtDesignation.length());

                                    // The city is set again from the contact, then replaced by the
                                    // master list's name when the id is found in city.
                                    edtCity.setText(mContact.getcCityName());
                                    if (mContact.getcCityId() != null)
                                        city_id = mContact.getcCityId().trim();

                                    edtCity.setSelection(edtCity.length());

                                    for (int i = 0; i < city.size(); i++) {
                                        if (mContact.getcCityId() != null &&
                                                mContact.getcCityId().equalsIgnoreCase(String.valueOf(city.get(i).getId()))) {
                                            edtCity.setText(city.get(i).getName());
                                            city_id = mContact.getcCityId().trim();
                                            break;
                                        }
                                    }

                                    // States and countries are matched after String.valueOf on the
                                    // list id; a missing contact id leaves pos_state or
                                    // pos_countory unchanged.
                                    for (int i = 0; i < states.size(); i++) {
                                        if (mContact.getcStateId() != null &&
                                                mContact.getcStateId().equalsIgnoreCase(String.valueOf(states.get(i).getId()))) {
                                            pos_state = i;
                                            break;
                                        }
                                    }
                                    spnState.setSelection(pos_state);

                                    for (int i = 0; i < countries.size(); i++) {
                                        if (mContact.getcCountryId() != null
                                                && mContact.getcCountryId().equalsIgnoreCase(String.valueOf(countries.get(i).getId()))) {
                                            pos_countory = i;
                                            break;
                                        }
                                    }
                                    spnCountry.setSelection(pos_countory);
                                }

                                if (mCrmLead.getIsFollowup() != null && mCrmLead.getIsFollowup()) {
                                    //Show the Follow up details only when it is true
                                    cbFollowUp.setChecked(true);

                                    // setChecked above has already fired the checkbox listener,
                                    // which shows the follow-up section and wires the due-on
                                    // picker. Only non-empty values are copied below.
                                    if (mCrmLead.getFollowupTitle() != null && !mCrmLead.getFollowupTitle().equalsIgnoreCase(""))
                                        edtFollowupLeadTitle.setText(mCrmLead.getFollowupTitle().trim());

                                    if (mCrmLead.getFollowupDescription() != null && !mCrmLead.getFollowupDescription().equalsIgnoreCase(""))
                                        edtFollowupDescription.setText(mCrmLead.getFollowupDescription().trim());

                                    // The due-on text is shown as the server sent it; calDate is
                                    // not changed.
                                    if (mCrmLead.getFollowupDate() != null && !mCrmLead.getFollowupDate().equalsIgnoreCase(""))
                                        edtFollowupDueOn.setText(mCrmLead.getFollowupDate().trim());

                                    // Follow-up assignee and type use the same lookup pattern
                                    // against assignees and mFollowups.
                                    if (mCrmLead.getFollowupAssignToId() != null && !mCrmLead.getFollowupAssignToId().equalsIgnoreCase("")) {
                                        for (int i = 0; i < assignees.size(); i++) {
                                            if (mCrmLead.getFollowupAssignToId().equalsIgnoreCase(assignees.get(i).getId())) {
                                                pos_followup_assignee = i;
                                                break;
                                            }
                                        }
                                        spnFollowupAssignTo.setSelection(pos_followup_assignee);
                                    }

                                    if (mCrmLead.getFollowupTypeId() != null && !mCrmLead.getFollowupTypeId().equalsIgnoreCase("")) {
                                        for (int i = 0; i < mFollowups.size(); i++) {
                                            if (mCrmLead.getFollowupTypeId().equalsIgnoreCase(mFollowups.get(i).getId())) {
                                                pos_followup_source = i;
                                                break;
                                            }
                                        }
                                        spnFollowupSource.setSelection(pos_followup_source);
                                    }

                                }

                                //Populate Item/Product details here
                                if (mCrmLead.getLstCRMItenTrans() != null && mCrmLead.getLstCRMItenTrans().size() > 0) {
                                    // The old list object is emptied and the field then points at
                                    // the server's list.
                                    selectedItemTrans.clear();
                                    selectedItemTrans = (ArrayList<LstCRMItenTran>) mCrmLead.getLstCRMItenTrans();
                                    if (selectedItemTrans != null && selectedItemTrans.size() > 0) {
                                        selectedProducts.clear();
                                        for (int i = 0; i < selectedItemTrans.size(); i++) {
                                            // Each transaction row becomes a DtItemList. ItemId
                                            // overrides ID when both are present: ID "7" with
                                            // ItemId "12" gives id "12". So duplicate checks and
                                            // the saved ItemId use the item id.
                                            DtItemList objItemList = new DtItemList();
                                            if (selectedItemTrans.get(i).getID() != null
                                                    && !selectedItemTrans.get(i).getID().equalsIgnoreCase(""))
                                                objItemList.setId(selectedItemTrans.get(i).getID());

                                            if (selectedItemTrans.get(i).getItemId() != null
                                                    && !selectedItemTrans.get(i).getItemId().equalsIgnoreCase(""))
                                                objItemList.setId(selectedItemTrans.get(i).getItemId());

                                            if (selectedItemTrans.get(i).getItemName() != null
                                                    && !selectedItemTrans.get(i).getItemName().equalsIgnoreCase(""))
                                                objItemList.setName(selectedItemTrans.get(i).getItemName());

                                            if (selectedItemTrans.get(i).getQty() != null)
                                                objItemList.setQty(selectedItemTrans.get(i).getQty());

                                            if (selectedItemTrans.get(i).getValue() != null)
                                                objItemList.setValue(selectedItemTrans.get(i).getValue());

                                            // selectedProducts is rebuilt from the rows, so the
                                            // save path and the edit dialogs see the loaded
                                            // products.
                                            selectedProducts.add(objItemList);
                                        }

                                        //Populate Products
                                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                        rvProducts.setLayoutManager(mLayoutManager);
                                        rvProducts.setItemAnimator(new DefaultItemAnimator());
                                        mSelectedItemAdapter = new SelectedItemAdapter(selectedProducts);
                                        rvProducts.setAdapter(mSelectedItemAdapter);
                                        mSelectedItemAdapter.notifyDataSetChanged();
                                    }
                                }

                                //Populate Service details here
                                if (mCrmLead.getLstCRMServiceTrans() != null && mCrmLead.getLstCRMServiceTrans().size() > 0) {
                                    // Services are converted the same way. ServiceId overrides ID,
                                    // and the rows end in selectedServices.
                                    selectedServiceTrans.clear();
                                    selectedServiceTrans = (ArrayList<LstCRMServiceTran>) mCrmLead.getLstCRMServiceTrans();
                                    if (selectedServiceTrans != null && selectedServiceTrans.size() > 0) {
                                        selectedServices.clear();
                                        for (int i = 0; i < selectedServiceTrans.size(); i++) {
                                            LstServiceList objLstService = new LstServiceList();
                                            if (selectedServiceTrans.get(i).getID() != null
                                                    && !selectedServiceTrans.get(i).getID().equalsIgnoreCase(""))
                                                objLstService.setId(selectedServiceTrans.get(i).getID());

                                            if (selectedServiceTrans.get(i).getServiceId() != null
                                                    && !selectedServiceTrans.get(i).getServiceId().equalsIgnoreCase(""))
                                                objLstService.setId(selectedServiceTrans.get(i).getServiceId());

                                            if (selectedServiceTrans.get(i).getServiceName() != null
                                                    && !selectedServiceTrans.get(i).getServiceName().equalsIgnoreCase(""))
                                                objLstService.setName(selectedServiceTrans.get(i).getServiceName());

                                            if (selectedServiceTrans.get(i).getQty() != null)
                                                objLstService.setQty(selectedServiceTrans.get(i).getQty());

                                            if (selectedServiceTrans.get(i).getValue() != null)
                                                objLstService.setValue(selectedServiceTrans.get(i).getValue());

                                            selectedServices.add(objLstService);
                                        }
                                        // rvServices shows selectedServices through
                                        // SelectedServiceAdapter, so loaded rows can be edited and
                                        // removed like picked ones.
                                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                        rvServices.setLayoutManager(mLayoutManager);
                                        rvServices.setItemAnimator(new DefaultItemAnimator());
                                        mSelectedServiceAdapter = new SelectedServiceAdapter(selectedServices);
                                        rvServices.setAdapter(mSelectedServiceAdapter);
                                        mSelectedServiceAdapter.notifyDataSetChanged();
                                    }
                                }
                            }

                            // Occupation is read from the contact separately, outside the lead
                            // block.
                            if (response.body().getCRMContact() != null && response.body().getCRMContact().getOccupation() != null &&
                                    !response.body().getCRMContact().getOccupation().equalsIgnoreCase(""))
                                edtOccupation.setText(response.body().getCRMContact().getOccupation().trim());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // A session-expired code logs out and returns to the login screen.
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
            public void onFailure(Call<ViewCRMLeadPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Sends a new follow-up for the given lead to the server and handles the response.
     */
    private void createCRMFollowpAPICall(String strLeadId) {
        // Posts a follow-up for the given lead using the current follow-up inputs, with the same
        // blank and "0" rules as the lead save.
        final CustomLoaderDialog dialog = new CustomLoaderDialog(mActivity);
        dialog.show(false);

        ApiInterface apiCall = utils.getRetrofitClient().create(ApiInterface.class);

        String strFollowup_Lead_Title = "";
        if (!edtFollowupLeadTitle.getText().toString().trim().equalsIgnoreCase("")) {
            strFollowup_Lead_Title = edtFollowupLeadTitle.getText().toString().trim();
        }
        String strFollowup_Description = "";
        if (!edtFollowupDescription.getText().toString().trim().equalsIgnoreCase("")) {
            strFollowup_Description = edtFollowupDescription.getText().toString().trim();
        }
        String strFollowup_AssignTo_Id = "";
        if (followup_assignto_id != null && !followup_assignto_id.trim().equalsIgnoreCase("") &&
                !followup_assignto_id.trim().equalsIgnoreCase("0")) {
            strFollowup_AssignTo_Id = followup_assignto_id;
        }
        String strFollwup_Source_Id = "";
        if (followup_source_id != null && !followup_source_id.trim().equalsIgnoreCase("") &&
                !followup_source_id.trim().equalsIgnoreCase("0")) {
            strFollwup_Source_Id = followup_source_id;
        }
        String strFollowup_DueOn = "";
        if (!edtFollowupDueOn.getText().toString().trim().equalsIgnoreCase("")) {
            strFollowup_DueOn = edtFollowupDueOn.getText().toString().trim();
        }

        // A follow-up sent from here is always a create, never an update.
        String strAction = getString(R.string.lbl_code_create);

        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("strAction", strAction);
        Logg.e("YearKey", SessionManager.getYearKey());
        Logg.e("LeadId", strLeadId);
        Logg.e("FollowupTypeId", strFollwup_Source_Id);
        Logg.e("FollowupTitle", strFollowup_Lead_Title);
        Logg.e("FollowupDescription", strFollowup_Description);
        Logg.e("FollowupAssignToId", strFollowup_AssignTo_Id);
        Logg.e("FollowupDate", strFollowup_DueOn);

        // The argument order must match ApiInterface.createCRMFollowup; the year key is sent as
        // text.
        Call<ViewCRMLeadPojo> responseCall = apiCall.createCRMFollowup(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), SessionManager.getUsersTableId(), SessionManager.getUserId(),
                strAction, String.valueOf(SessionManager.getYearKey()), strLeadId, strFollwup_Source_Id,
                strFollowup_Lead_Title, strFollowup_Description, strFollowup_AssignTo_Id, strFollowup_DueOn,
                SessionManager.getAccessToken());
        responseCall.enqueue(new Callback<ViewCRMLeadPojo>() {
            @Override
            public void onResponse(Call<ViewCRMLeadPojo> call, Response<ViewCRMLeadPojo> response) {
                if (dialog.isShowing()) {
                    dialog.hide();
                }
                if (response.body() != null) {
                    // On success the screen closes with RESULT_OK and the server's message.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (utils.isConnectingToInternet(mActivity)) {
                            setResult(RESULT_OK);
                            finish();

                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        //Update status in shared preferences
                        SessionManager.setLogin(false);
                        //Clear sessions. Clear all shared preferences
                        utils.clearSession();
                        //Take to login page
                        Intent loginIntent = new Intent(mActivity, LoginActivity.class);
                        loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(loginIntent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ViewCRMLeadPojo> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Fetches every CRM master list at once. A non-empty list goes to its insert task, which
     * stores it and usually reloads its spinner. For most lists an empty one deletes the local
     * table and resets the spinner to a single default entry.
     */
    private void crmMasterListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Retrofit retrofit = utils.getRetrofitClient();
        ApiInterface apiService = retrofit.create(ApiInterface.class);
        apiService.crmMasterList(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(), SessionManager.getUserId(), SessionManager.getAccessToken()).enqueue(new Callback<CRMMasterListPojo>() {
            @Override
            public void onResponse(Call<CRMMasterListPojo> call, Response<CRMMasterListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // Each list is handled on its own, so one empty list does not affect the
                        // others.
                        if (response.body().getLstCRMLeadSource() != null && response.body().getLstCRMLeadSource().size() > 0) {
                            mLeadSourceInsertProcessing = new LeadSourceInsertProcessing(response.body().getLstCRMLeadSource());
                            mLeadSourceInsertProcessing.execute();
                        } else {
                            // With no sources returned, the CRMLeadSource table is deleted from
                            // and spnSource keeps only the default entry with id "0".
                            SFA.mDBAdapter.delete("CRMLeadSource", null, null);
                            source.clear();
                            LstCRMLeadSource mCRMMaster = new LstCRMLeadSource();
                            mCRMMaster.setId("0");
                            mCRMMaster.setName(getString(R.string.lbl_default_select));
                            source.add(mCRMMaster);
                            if (source != null && source.size() > 0) {
                                sourceAdapter = new SourceAdapter(mActivity, source);
                                spnSource.setAdapter(sourceAdapter);
                                sourceAdapter.notifyDataSetChanged();
                            }
                        }
                        if (response.body().getLstCRMLeadStage() != null && response.body().getLstCRMLeadStage().size() > 0) {
                            mLeadStageInsertProcessing = new LeadStageInsertProcessing(response.body().getLstCRMLeadStage());
                            mLeadStageInsertProcessing.execute();
                        } else {
                            // Same reset for stages. The save check then rejects every stage
                            // choice, since only the default entry remains.
                            SFA.mDBAdapter.delete("CRMLeadStage", null, null);
                            stages.clear();
                            LstCRMLeadStage mCRMMaster = new LstCRMLeadStage();
                            mCRMMaster.setId("0");
                            mCRMMaster.setName(getString(R.string.lbl_default_select));
                            stages.add(mCRMMaster);
                            if (stages != null && stages.size() > 0) {
                                stageAdapter = new StageAdapter(mActivity, stages);
                                spnStage.setAdapter(stageAdapter);
                                stageAdapter.notifyDataSetChanged();
                            }
                        }

                        if (response.body().getLeadStatus() != null && response.body().getLeadStatus().size() > 0) {
                            mLeadStatusInsertProcessing = new LeadStatusInsertProcessing(response.body().getLeadStatus());
                            mLeadStatusInsertProcessing.execute();
                        } else {
                            SFA.mDBAdapter.delete("CRMLeadStatus", null, null);
                            status.clear();
                            LstCRMLeadStatus mCRMMaster = new LstCRMLeadStatus();
                            mCRMMaster.setId("0");
                            mCRMMaster.setName(getString(R.string.lbl_default_select));
                            status.add(mCRMMaster);
                            if (status != null && status.size() > 0) {
                                statusAdapter = new StatusAdapter(mActivity, status);
                                spnStatus.setAdapter(statusAdapter);
                                statusAdapter.notifyDataSetChanged();
                            }
                        }

                        if (response.body().getLstCRMFollowup() != null && response.body().getLstCRMFollowup().size() > 0) {
                            mFollowUpInsertProcessing = new FollowUpInsertProcessing(response.body().getLstCRMFollowup());
                            mFollowUpInsertProcessing.execute();
                        } else {
                            SFA.mDBAdapter.delete("CRMFollowUp", null, null);
                            mFollowups.clear();
                            LstCRMFollowup mCRMMaster = new LstCRMFollowup();
                            mCRMMaster.setId("0");
                            mCRMMaster.setName(getString(R.string.lbl_default_select));
                            mFollowups.add(mCRMMaster);
                            if (mFollowups != null && mFollowups.size() > 0) {
                                mFollowUpAdapter = new FollowUpAdapter(mActivity, mFollowups);
                                spnFollowupSource.setAdapter(mFollowUpAdapter);
                                mFollowUpAdapter.notifyDataSetChanged();
                            }
                        }

                        if (response.body().getLstCRMCampaign() != null && response.body().getLstCRMCampaign().size() > 0) {
                            mCampaignInsertProcessing = new CampaignInsertProcessing(response.body().getLstCRMCampaign());
                            mCampaignInsertProcessing.execute();
                        } else {
                            SFA.mDBAdapter.delete("CRMCampaignMaster", null, null);
                            campaign.clear();
                            LstCRMCampaign mCRMMaster = new LstCRMCampaign();
                            mCRMMaster.setId("0");
                            mCRMMaster.setName(getString(R.string.lbl_default_select));
                            campaign.add(mCRMMaster);
                            if (campaign != null && campaign.size() > 0) {
                                campaignAdapter = new CampaignAdapter(mActivity, campaign);
                                spnCampaign.setAdapter(campaignAdapter);
                                campaignAdapter.notifyDataSetChanged();
                            }
                        }

                        // Countries, cities and states have no empty branch, so an empty list
                        // keeps whatever the local tables held.
                        if (response.body().getCLstCountry() != null && response.body().getCLstCountry().size() > 0) {
                            mCountryInsertProcessing = new CountryInsertProcessing(response.body().getCLstCountry());
                            mCountryInsertProcessing.execute();
                        }
                        if (response.body().getCityList() != null && response.body().getCityList().size() > 0) {
                            mCityInsertProcessing = new CityInsertProcessing(response.body().getCityList());
                            mCityInsertProcessing.execute();
                        }
                        if (response.body().getCLstStates() != null && response.body().getCLstStates().size() > 0) {
                            mStateInsertProcessing = new StateInsertProcessing(response.body().getCLstStates());
                            mStateInsertProcessing.execute();
                        }

                        // Users fill both assignee spinners; the reset binds one adapter to both.
                        if (response.body().getLstUsername() != null && response.body().getLstUsername().size() > 0) {
                            mUserInsertProcessing = new CRMUserInsertProcessing(response.body().getLstUsername());
                            mUserInsertProcessing.execute();
                        } else {
                            SFA.mDBAdapter.delete("CRMUser", null, null);
                            assignees.clear();
                            LstUsername mCRMMaster = new LstUsername();
                            mCRMMaster.setId("0");
                            mCRMMaster.setName(getString(R.string.lbl_default_select));
                            assignees.add(mCRMMaster);
                            if (assignees != null && assignees.size() > 0) {
                                assigntoAdapter = new UserAdapter(mActivity, assignees);
                                spnAssignTo.setAdapter(assigntoAdapter);
                                spnFollowupAssignTo.setAdapter(assigntoAdapter);
                                assigntoAdapter.notifyDataSetChanged();
                            }
                        }

                        if (response.body().getLstRecieveBy() != null && response.body().getLstRecieveBy().size() > 0) {
                            mReceivedByInsertProcessing = new ReceivedByInsertProcessing(response.body().getLstRecieveBy());
                            mReceivedByInsertProcessing.execute();
                        } else {
                            SFA.mDBAdapter.delete("CRMRecieveBy", null, null);
                            mReceivedBy.clear();
                            LstRecieveBy mCRMMaster = new LstRecieveBy();
                            mCRMMaster.setId("0");
                            mCRMMaster.setName(getString(R.string.lbl_default_select));
                            mReceivedBy.add(mCRMMaster);
                            if (mReceivedBy != null && mReceivedBy.size() > 0) {
                                receivedByAdapter = new CRMReceivedByAdapter(mActivity, mReceivedBy);
                                spnReceivedBy.setAdapter(receivedByAdapter);
                                receivedByAdapter.notifyDataSetChanged();
                            }
                        }

                        // Stage types are only stored or deleted here; nothing on this screen
                        // shows them.
                        if (response.body().getLstCRMLeadsStageType() != null && response.body().getLstCRMLeadsStageType().size() > 0) {
                            mStageTypeInsertProcessing = new StageTypeInsertProcessing(response.body().getLstCRMLeadsStageType());
                            mStageTypeInsertProcessing.execute();
                        } else {
                            SFA.mDBAdapter.delete("CRMLeadsStageType", null, null);
                        }

                        // An empty service list empties the CRMService table, but the edtServices
                        // suggestions already bound stay in place.
                        if (response.body().getServiceList() != null && response.body().getServiceList().size() > 0) {
                            mServiceListInsertProcessing = new ServiceListInsertProcessing(response.body().getServiceList());
                            mServiceListInsertProcessing.execute();
                        } else {
                            SFA.mDBAdapter.delete("CRMService", null, null);
                        }

                        if (response.body().getProjectMaster() != null && response.body().getProjectMaster().size() > 0) {
                            mProjectListInsertProcessing = new ProjectListInsertProcessing(response.body().getProjectMaster());
                            mProjectListInsertProcessing.execute();
                        } else {
                            SFA.mDBAdapter.delete("CRMProjectMaster", null, null);
                            mProjects.clear();
                            LstProjectMaster mCRMMaster = new LstProjectMaster();
                            mCRMMaster.setId("0");
                            mCRMMaster.setName(getString(R.string.lbl_default_select));
                            mProjects.add(mCRMMaster);
                            if (mProjects != null && mProjects.size() > 0) {
                                projectAdapter = new CRMProjectAdapter(mActivity, mProjects);
                                spnProject.setAdapter(projectAdapter);
                                projectAdapter.notifyDataSetChanged();
                            }
                        }

                        // Campaign types are only stored or deleted here, with no spinner to
                        // reload.
                        if (response.body().getCRMCampaignType() != null && response.body().getCRMCampaignType().size() > 0) {
                            mCampaignTypeListInsertProcessing = new CampaignTypeListInsertProcessing(response.body().getCRMCampaignType());
                            mCampaignTypeListInsertProcessing.execute();
                        } else {
                            SFA.mDBAdapter.delete("CRMCampaignType", null, null);
                        }

                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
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
            public void onFailure(Call<CRMMasterListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Methods to get crm master details from local database.
     * -- Lead Source
     * -- Lead Stage
     * -- Lead Status
     * -- Follow Up
     * -- Campaign
     * -- Country
     */

    private void getLeadSourceFromDatabase() {
        // A LIMIT 1 read only tests whether the table has rows; the full read runs in
        // LeadSourceHolderProcessing off the UI thread.
        DataHolder mDataHolder = SFA.mDBAdapter.read("SELECT Code FROM CRMLeadSource LIMIT 1");
        if (mDataHolder != null && mDataHolder.getmRow() != null && mDataHolder.getmRow().size() > 0) {
            mLeadSourceHolderProcessing = new LeadSourceHolderProcessing();
            mLeadSourceHolderProcessing.execute();
        } else {
            // An empty source table starts the whole master-list call, which refills every CRM
            // table, not just sources.
            if (utils.isConnectingToInternet(mActivity))
                crmMasterListAPICall();
            else
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    private void getStageListFromDatabase() {
        // Unlike the source reader, an empty stage table starts nothing; the master call from
        // another reader or from refresh fills it.
        DataHolder mDataHolder = SFA.mDBAdapter.read("SELECT Name FROM CRMLeadStage LIMIT 1");
        if (mDataHolder != null && mDataHolder.getmRow() != null && mDataHolder.getmRow().size() > 0) {
            mLeadStageHolderProcessing = new LeadStageHolderProcessing();
            mLeadStageHolderProcessing.execute();
        }
    }

    private void getStatusListFromDatabase() {
        // Same probe-then-load pattern, with no server fallback, for statuses.
        DataHolder mDataHolder = SFA.mDBAdapter.read("SELECT Name FROM CRMLeadStatus LIMIT 1");
        if (mDataHolder != null && mDataHolder.getmRow() != null && mDataHolder.getmRow().size() > 0) {
            mLeadStatusHolderProcessing = new LeadStatusHolderProcessing();
            mLeadStatusHolderProcessing.execute();
        }
    }

    private void getFollowUpsFromDatabase() {
        DataHolder mDataHolder = SFA.mDBAdapter.read("SELECT Name FROM CRMFollowUp LIMIT 1");
        if (mDataHolder != null && mDataHolder.getmRow() != null && mDataHolder.getmRow().size() > 0) {
            mFollowUpHolderProcessing = new FollowUpHolderProcessing();
            mFollowUpHolderProcessing.execute();
        }
    }

    private void getCampaignFromDatabase() {
        DataHolder mDataHolder = SFA.mDBAdapter.read("SELECT Name FROM CRMCampaignMaster LIMIT 1");
        if (mDataHolder != null && mDataHolder.getmRow() != null && mDataHolder.getmRow().size() > 0) {
            mCampaignHolderProcessing = new CampaignHolderProcessing();
            mCampaignHolderProcessing.execute();
        }
    }

    private void getCountryFromDatabase() {
        // Countries are probed in CountryMaster; an empty table leaves spnCountry without an
        // adapter.
        DataHolder mDataHolder = SFA.mDBAdapter.read("SELECT Name FROM CountryMaster LIMIT 1");
        if (mDataHolder != null && mDataHolder.getmRow() != null && mDataHolder.getmRow().size() > 0) {
            mCountryHolderProcessing = new CountryHolderProcessing();
            mCountryHolderProcessing.execute();
        }
    }

    /**
     * Method to get list of cities available.
     */

    private void getCityFromDatabase() {
        String sql = "SELECT Name FROM CityMaster LIMIT 1";
        DataHolder holder = SFA.mDBAdapter.read(sql);
        if (holder != null && holder.getmRow() != null && holder.getmRow().size() > 0) {
            mCityHolderProcessing = new CityHolderProcessing();
            mCityHolderProcessing.execute();
        } else {
            // An empty city table also starts the whole master call, so with both sources and
            // cities empty, two master calls run.
            if (utils.isConnectingToInternet(mActivity))
                crmMasterListAPICall();
            else
                Toast.showShortToast(mActivity,
                        getString(R.string.lbl_no_internet));
        }
    }

    private void getStateFromDatabase() {
        // StateMaster is probed through its StateCode column.
        String sql = "SELECT StateCode FROM StateMaster LIMIT 1";
        DataHolder holder = SFA.mDBAdapter.read(sql);
        if (holder != null && holder.getmRow() != null && holder.getmRow().size() > 0) {
            mStateHolderProcessing = new StateHolderProcessing();
            mStateHolderProcessing.execute();
        }
    }

    private void getCRMUsersFromDatabase() {
        // Users table probe; an empty table leaves both assignee spinners unbound.
        String sql = "SELECT Name FROM CRMUser LIMIT 1";
        DataHolder holder = SFA.mDBAdapter.read(sql);
        if (holder != null && holder.getmRow() != null && holder.getmRow().size() > 0) {
            mUserHolderProcessing = new CRMUserHolderProcessing();
            mUserHolderProcessing.execute();
        }
    }

    private void getReceiveByFromDatabase() {
        String sql = "SELECT Name FROM CRMRecieveBy LIMIT 1";
        DataHolder holder = SFA.mDBAdapter.read(sql);
        if (holder != null && holder.getmRow() != null && holder.getmRow().size() > 0) {
            mReceivedByHolderProcessing = new ReceivedByHolderProcessing();
            mReceivedByHolderProcessing.execute();
        }
    }

    private void getCRMServiceFromDatabase() {
        // Services are probed by Code, the column their insert task also probes.
        String sql = "SELECT Code FROM CRMService LIMIT 1";
        DataHolder holder = SFA.mDBAdapter.read(sql);
        if (holder != null && holder.getmRow() != null && holder.getmRow().size() > 0) {
            mCRMServiceHolderProcessing = new CRMServiceHolderProcessing();
            mCRMServiceHolderProcessing.execute();
        }
    }

    private void getProjectFromDatabase() {
        String sql = "SELECT Name FROM CRMProjectMaster LIMIT 1";
        DataHolder holder = SFA.mDBAdapter.read(sql);
        if (holder != null && holder.getmRow() != null && holder.getmRow().size() > 0) {
            mProjectHolderProcessing = new ProjectHolderProcessing();
            mProjectHolderProcessing.execute();
        }
    }

    private void getCustomersFromDatabase() {
        String sql = "SELECT Code FROM CustomerMaster LIMIT 1";
        DataHolder holder = SFA.mDBAdapter.read(sql);
        if (holder != null && holder.getmRow() != null && holder.getmRow().size() > 0) {
            mCustomerHolderProcessing = new CustomerHolderProcessing();
            mCustomerHolderProcessing.execute();
        } else {
            // An empty customer table falls back to the customer call.
            if (utils.isConnectingToInternet(mActivity))
                customerListAPICall();
            else
                Toast.showShortToast(mActivity,
                        getString(R.string.lbl_no_internet));
        }
    }

    private void getItemMasterFromDatabase() {
        String sql = "SELECT Code FROM ItemMaster LIMIT 1";
        DataHolder holder = SFA.mDBAdapter.read(sql);
        if (holder != null && holder.getmRow() != null && holder.getmRow().size() > 0) {
            mItemHolderProcessing = new ItemHolderProcessing();
            mItemHolderProcessing.execute();
        } else {
            // An empty item table falls back to the item call.
            if (utils.isConnectingToInternet(mActivity))
                itemsAPICall();
            else
                Toast.showShortToast(mActivity,
                        getString(R.string.lbl_no_internet));
        }
    }

    private void getContactFromDatabase() {
        String sql = "SELECT Id FROM ContactMaster LIMIT 1";
        DataHolder holder = SFA.mDBAdapter.read(sql);
        if (holder != null && holder.getmRow() != null && holder.getmRow().size() > 0) {
            mContactHolderProcessing = new ContactHolderProcessing();
            mContactHolderProcessing.execute();
        } else {
            // An empty contact table falls back to the contact call.
            if (utils.isConnectingToInternet(mActivity))
                crmContactListAPICall();
            else
                Toast.showShortToast(mActivity,
                        getString(R.string.lbl_no_internet));
        }
    }

    /**
     * Class to process list of products.
     */

    private class ItemHolderProcessing extends AsyncTask<Void, Void, Boolean> {

        /**
         * Loader shown by this task from onPreExecute until onPostExecute.
         */
        private CustomLoaderDialog mCustomLoaderDialog;

        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... arg0) {
            // Reads every row on the background thread. Only Id and Name are copied, so products
            // start with no quantity or value.
            String sql = "SELECT * FROM ItemMaster";
            DataHolder holder = SFA.mDBAdapter.read(sql);
            if (holder != null && holder.getmRow().size() > 0) {
                // The list is cleared only when rows exist; an empty read keeps the previous
                // entries.
                product.clear();
                for (int i = 0; i < holder.getmRow().size(); i++) {
                    DtItemList dtItemList = new DtItemList();
                    if (holder.getmRow().get(i).get("Id") != null && !(holder.getmRow().get(i).get("Id")).equalsIgnoreCase("")) {
                        dtItemList.setId(holder.getmRow().get(i).get("Id"));
                    } else {
                        dtItemList.setId("");
                    }
                    if (holder.getmRow().get(i).get("Name") != null && !(holder.getmRow().get(i).get("Name")).equalsIgnoreCase("")) {
                        dtItemList.setName(holder.getmRow().get(i).get("Name"));
                    } else {
                        dtItemList.setName("");
                    }
                    product.add(dtItemList);
                }
            }
            return true;
        }

        protected void onPostExecute(Boolean result) {
            if (result) {
                mItemHolderProcessing = null;
                // The adapter is bound inside the isShowing check, so binding depends on the
                // loader still reporting itself as shown.
                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    if (product != null && product.size() > 0) {
                        productAdapter = new CRMProductAdapter(mActivity, R.layout.spn_item, product);
                        // Suggestions start after one typed character.
                        edtProducts.setThreshold(1);
                        edtProducts.setAdapter(productAdapter);
                        productAdapter.notifyDataSetChanged();
                    }

                }
            }
        }
    }

    /**
     * Class to process list of contacts.
     */

    private class ContactHolderProcessing extends AsyncTask<Void, Void, Boolean> {

        /**
         * Loader shown while ContactMaster is read into contact.
         */
        private CustomLoaderDialog mCustomLoaderDialog;

        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... arg0) {
            String sql = "SELECT * FROM ContactMaster";
            DataHolder holder = SFA.mDBAdapter.read(sql);
            if (holder != null && holder.getmRow().size() > 0) {
                contact.clear();
                for (int i = 0; i < holder.getmRow().size(); i++) {
                    DtContact dtContact = new DtContact();
                    // Every column is copied without checks; a missing column leaves that property
                    // null.
                    dtContact.setcId(holder.getmRow().get(i).get("Id"));
                    dtContact.setcName(holder.getmRow().get(i).get("Name"));
                    dtContact.setcAddress(holder.getmRow().get(i).get("Address"));
                    dtContact.setDesignation(holder.getmRow().get(i).get("Designation"));
                    dtContact.setDepartment(holder.getmRow().get(i).get("Department"));
                    dtContact.setcPhone1(holder.getmRow().get(i).get("Phone1"));
                    dtContact.setcPhone2(holder.getmRow().get(i).get("Phone2"));
                    dtContact.setcMobile1(holder.getmRow().get(i).get("Mobile1"));
                    dtContact.setcMobile2(holder.getmRow().get(i).get("Mobile2"));
                    dtContact.setcEmail(holder.getmRow().get(i).get("Email"));
                    dtContact.setcWebSite(holder.getmRow().get(i).get("WebSite"));
                    dtContact.setpIN(holder.getmRow().get(i).get("Pin"));
                    dtContact.setcCityId(holder.getmRow().get(i).get("CityId"));
                    dtContact.setcCityName(holder.getmRow().get(i).get("CityName"));
                    dtContact.setcStateName(holder.getmRow().get(i).get("StateName"));
                    dtContact.setcStateId(holder.getmRow().get(i).get("StateId"));
                    dtContact.setC_CountryName(holder.getmRow().get(i).get("CountryName"));
                    dtContact.setcCountryId(holder.getmRow().get(i).get("CountryId"));
                    contact.add(dtContact);
                }
            }
            return true;
        }

        protected void onPostExecute(Boolean result) {
            if (result) {
                mContactHolderProcessing = null;
                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    if (contact != null && contact.size() > 0) {
                        contactAdapter = new ContactAdapter(mActivity, R.layout.spn_item, contact);
                        edtContactName.setThreshold(1);
                        edtContactName.setAdapter(contactAdapter);
                        contactAdapter.notifyDataSetChanged();
                        // Once contacts load, a loaded lead's contact is reapplied. Setting the
                        // name now lets the TextWatcher match it in the list, and the lines below
                        // then overwrite the fields with mContact's values.
                        if (mContact != null) {
                            if (mContact.getcName() != null && !mContact.getcName().equalsIgnoreCase("")) {
                                edtContactName.setText(mContact.getcName());
                            }
                            if (mContact.getcId() != null && !mContact.getcId().equalsIgnoreCase("")) {
                                contact_id = mContact.getcId();
                            }
                            if (mContact.getcPhone1() != null && !mContact.getcPhone1().equalsIgnoreCase("")) {
                                edtPhone.setText(mContact.getcPhone1().trim());
                            }
                            if (mContact.getcMobile1() != null && !mContact.getcMobile1().equalsIgnoreCase("")) {
                                edtMobile.setText(mContact.getcMobile1().trim());
                            }
                            if (mContact.getcEmail() != null && !mContact.getcEmail().equalsIgnoreCase("")) {
                                edtEmail.setText(mContact.getcEmail().trim());
                            }
                            if (mContact.getcAddress() != null && !mContact.getcAddress().equalsIgnoreCase("")) {
                                edtAddress.setText(mContact.getcAddress().trim());
                            }
                            if (mContact.getcWebSite() != null && !mContact.getcWebSite().equalsIgnoreCase("")) {
                                edtWebsite.setText(mContact.getcWebSite().trim());
                            }
                            if (mContact.getcCityName() != null && !mContact.getcCityName().equalsIgnoreCase("")) {
                                edtCity.setText(mContact.getcCityName().trim());
                                city_id=mContact.getcCityId() != null ? mContact.getcCityId().trim() : "";
                            }
                            if (mContact.getDesignation() != null && !mContact.getDesignation().equalsIgnoreCase("")) {
                                edtDesignation.setText(mContact.getDesignation().trim());
                            }

                            edtContactName.setSelection(edtContactName.length());
                            edtMobile.setSelection(edtMobile.length());
                            edtEmail.setSelection(edtEmail.length());
                            edtAddress.setSelection(edtAddress.length());
                            edtWebsite.setSelection(edtWebsite.length());
                            edtCity.setSelection(edtCity.length());
                            edtDesignation.setSelection(edtDesignation.length());

                            // The city's master name replaces the stored name when its id is in
                            // the city list.
                            for (int i = 0; i < city.size(); i++) {
                                if (mContact.getcCityId() != null && mContact.getcCityId().equalsIgnoreCase(String.valueOf(city.get(i).getId()))) {
                                    edtCity.setText(city.get(i).getName());
                                    city_id=mContact.getcCityId().trim();
                                    break;
                                }
                            }
                            // Here the state and country are selected only on a match; otherwise
                            // the spinners keep their current position.
                            for (int i = 0; i < states.size(); i++) {
                                if (mContact.getcStateId() != null && mContact.getcStateId().equalsIgnoreCase(String.valueOf(states.get(i).getId()))) {
                                    pos_state = i;
                                    spnState.setSelection(pos_state);
                                    break;
                                }
                            }

                            for (int i = 0; i < countries.size(); i++) {
                                if (mContact.getcCountryId() != null && mContact.getcCountryId().equalsIgnoreCase(String.valueOf(countries.get(i).getId()))) {
                                    pos_countory = i;
                                    spnCountry.setSelection(pos_countory);
                                    break;
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    // The background-loading tasks below fill the customer, project, service, received-by and user dropdowns
    // from the local database, then bind the results to their spinners or auto-complete view and restore the
    // saved selection.

    private class CustomerHolderProcessing extends AsyncTask<Void, Void, Boolean> {
        /**
         * Loader for reading CustomerMaster into the customer spinner.
         */
        private CustomLoaderDialog mCustomLoaderDialog;

        @Override
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            DataHolder localData = SFA.mDBAdapter.read("SELECT * FROM CustomerMaster");
            // The list is cleared and given its default entry even when the table is empty, so the
            // spinner always has the select choice.
            customer.clear();
            DtMyCustomer mdata = new DtMyCustomer();
            mdata.setAccountId("0");
            mdata.setCustomerName(getString(R.string.lbl_default_select));
            customer.add(mdata);

            if (localData != null && localData.getmRow().size() > 0) {
                for (int i = 0; i < localData.getmRow().size(); i++) {
                    DtMyCustomer mCustomerData = new DtMyCustomer();
                    // Rows come back as maps keyed by column name and are read through raw
                    // LinkedHashMap casts; a null or empty AccountId becomes "".
                    if (((LinkedHashMap) localData.getmRow().get(i)).get("AccountId") != null
                            && !((String) ((LinkedHashMap) localData.getmRow().get(i)).get("AccountId")).equalsIgnoreCase("")) {
                        mCustomerData.setAccountId((String) ((LinkedHashMap) localData
                                .getmRow().get(i)).get("AccountId"));
                    } else
                        mCustomerData.setAccountId("");

                    if (((LinkedHashMap) localData.getmRow().get(i)).get("CustomerName") != null
                            && !((String) ((LinkedHashMap) localData.getmRow().get(i)).get("CustomerName")).equalsIgnoreCase("")) {
                        mCustomerData.setCustomerName((String) ((LinkedHashMap) localData
                                .getmRow().get(i)).get("CustomerName"));
                    } else
                        mCustomerData.setCustomerName("");

                    customer.add(mCustomerData);
                }
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                mCustomerHolderProcessing = null;
                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    if (customer != null && customer.size() > 0) {
                        customerAdapter = new CRMCustomerAdapter(mActivity, customer);
                        spnCustomer.setAdapter(customerAdapter);
                        customerAdapter.notifyDataSetChanged();
                        // Reselects a loaded lead's customer by AccountId when the customer list
                        // finishes after the details response.
                        if (mCrmLead != null && mCrmLead.getCustomerId() != null && !mCrmLead.getCustomerId().equalsIgnoreCase("")) {
                            for (int i = 0; i < customer.size(); i++) {
                                if (mCrmLead.getCustomerId().equalsIgnoreCase(customer.get(i).getAccountId())) {
                                    pos_customer = i;
                                    spnCustomer.setSelection(pos_customer);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private class ProjectHolderProcessing extends AsyncTask<Void, Void, Boolean> {
        /**
         * Loader for reading CRMProjectMaster into spnProject.
         */
        private CustomLoaderDialog mCustomLoaderDialog;

        @Override
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            DataHolder localData = SFA.mDBAdapter.read("SELECT * FROM CRMProjectMaster");

            // Default entry first, with id "0", so a project choice of none is sent as an empty
            // ProjectId.
            mProjects.clear();
            LstProjectMaster mdata = new LstProjectMaster();
            mdata.setId("0");
            mdata.setName(getString(R.string.lbl_default_select));
            mProjects.add(mdata);

            if (localData != null && localData.getmRow().size() > 0) {
                for (int i = 0; i < localData.getmRow().size(); i++) {
                    LstProjectMaster mCustomerData = new LstProjectMaster();

                    if (((LinkedHashMap) localData.getmRow().get(i)).get("Id") != null
                            && !((String) ((LinkedHashMap) localData.getmRow().get(i)).get("Id")).equalsIgnoreCase("")) {
                        mCustomerData.setId((String) ((LinkedHashMap) localData
                                .getmRow().get(i)).get("Id"));
                    } else
                        mCustomerData.setId("");

                    if (((LinkedHashMap) localData.getmRow().get(i)).get("Name") != null
                            && !((String) ((LinkedHashMap) localData.getmRow().get(i)).get("Name")).equalsIgnoreCase("")) {
                        mCustomerData.setName((String) ((LinkedHashMap) localData
                                .getmRow().get(i)).get("Name"));
                    } else
                        mCustomerData.setName("");

                    mProjects.add(mCustomerData);
                }

            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                mProjectHolderProcessing = null;
                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    if (mProjects != null && mProjects.size() > 0) {
                        projectAdapter = new CRMProjectAdapter(mActivity, mProjects);
                        spnProject.setAdapter(projectAdapter);
                        projectAdapter.notifyDataSetChanged();
                        // Reselects a loaded lead's project when projects finish after the details
                        // response.
                        if (mCrmLead != null && mCrmLead.getProjectId() != null && !mCrmLead.getProjectId().equalsIgnoreCase("")) {
                            for (int i = 0; i < mProjects.size(); i++) {
                                if (mCrmLead.getProjectId().equalsIgnoreCase(mProjects.get(i).getId())) {
                                    pos_project = i;
                                    spnProject.setSelection(pos_project);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private class CRMServiceHolderProcessing extends AsyncTask<Void, Void, Boolean> {
        /**
         * Loader for reading CRMService into the edtServices suggestions.
         */
        private CustomLoaderDialog mCustomLoaderDialog;

        @Override
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            LstServiceList mdata;
            DataHolder localData = SFA.mDBAdapter.read("SELECT * FROM CRMService");
            // There is no default entry here, and the list is cleared only when rows exist. Id,
            // Name and Code are copied, with missing values as "".
            if (localData != null && localData.getmRow().size() > 0) {
                service.clear();
                for (int i = 0; i < localData.getmRow().size(); i++) {
                    mdata = new LstServiceList();

                    if (((LinkedHashMap) localData.getmRow().get(i)).get("Id") != null
                            && !((String) ((LinkedHashMap) localData.getmRow().get(i)).get("Id")).equalsIgnoreCase("")) {
                        mdata.setId((String) ((LinkedHashMap) localData
                                .getmRow().get(i)).get("Id"));
                    } else
                        mdata.setId("");

                    if (((LinkedHashMap) localData.getmRow().get(i)).get("Name") != null
                            && !((String) ((LinkedHashMap) localData.getmRow().get(i)).get("Name")).equalsIgnoreCase("")) {
                        mdata.setName((String) ((LinkedHashMap) localData
                                .getmRow().get(i)).get("Name"));
                    } else
                        mdata.setName("");

                    if (((LinkedHashMap) localData.getmRow().get(i)).get("Code") != null
                            && !((String) ((LinkedHashMap) localData.getmRow().get(i)).get("Code")).equalsIgnoreCase("")) {
                        mdata.setCode((String) ((LinkedHashMap) localData
                                .getmRow().get(i)).get("Code"));
                    } else
                        mdata.setCode("");

                    service.add(mdata);
                }
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                mCRMServiceHolderProcessing = null;
                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();

                    if (service != null && service.size() > 0) {
                        serviceAdapter = new ServiceAdapter(mActivity, R.layout.spn_item, service);
                        edtServices.setThreshold(1);
                        edtServices.setAdapter(serviceAdapter);
                        serviceAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    private class ReceivedByHolderProcessing extends AsyncTask<Void, Void, Boolean> {
        /**
         * Loader for reading CRMRecieveBy into spnReceivedBy.
         */
        private CustomLoaderDialog mCustomLoaderDialog;

        @Override
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            DataHolder localData = SFA.mDBAdapter.read("SELECT * FROM CRMRecieveBy");

            // Default entry first, so position 0 sends no received-by id.
            mReceivedBy.clear();
            LstRecieveBy mdata = new LstRecieveBy();
            mdata.setId("0");
            mdata.setName(getString(R.string.lbl_default_select));
            mReceivedBy.add(mdata);

            if (localData != null && localData.getmRow().size() > 0) {
                for (int i = 0; i < localData.getmRow().size(); i++) {
                    LstRecieveBy mRecivedBy = new LstRecieveBy();

                    if (((LinkedHashMap) localData.getmRow().get(i)).get("Id") != null
                            && !((String) ((LinkedHashMap) localData.getmRow().get(i)).get("Id")).equalsIgnoreCase("")) {
                        mRecivedBy.setId((String) ((LinkedHashMap) localData
                                .getmRow().get(i)).get("Id"));
                    } else
                        mRecivedBy.setId("");

                    if (((LinkedHashMap) localData.getmRow().get(i)).get("Name") != null
                            && !((String) ((LinkedHashMap) localData.getmRow().get(i)).get("Name")).equalsIgnoreCase("")) {
                        mRecivedBy.setName((String) ((LinkedHashMap) localData
                                .getmRow().get(i)).get("Name"));
                    } else
                        mRecivedBy.setName("");

                    mReceivedBy.add(mRecivedBy);
                }
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                mReceivedByHolderProcessing = null;
                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    if (mReceivedBy != null && mReceivedBy.size() > 0) {
                        receivedByAdapter = new CRMReceivedByAdapter(mActivity, mReceivedBy);
                        spnReceivedBy.setAdapter(receivedByAdapter);
                        receivedByAdapter.notifyDataSetChanged();
                        // Reselects a loaded lead's received-by entry by id.
                        if (mCrmLead != null && mCrmLead.getRecivedby() != null && !mCrmLead.getRecivedby().equalsIgnoreCase("")) {
                            for (int i = 0; i < mReceivedBy.size(); i++) {
                                if (mCrmLead.getRecivedby().equalsIgnoreCase(mReceivedBy.get(i).getId())) {
                                    pos_receiveBy = i;
                                    spnReceivedBy.setSelection(pos_receiveBy);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private class CRMUserHolderProcessing extends AsyncTask<Void, Void, Boolean> {
        /**
         * Loader for reading CRMUser into both assignee spinners.
         */
        private CustomLoaderDialog mCustomLoaderDialog;

        @Override
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // The list is cleared and seeded with the default entry before the table is read, so
            // it is never empty.
            assignees.clear();
            LstUsername maUsernameData = new LstUsername();
            maUsernameData.setId("0");
            maUsernameData.setName(getString(R.string.lbl_default_select));
            assignees.add(maUsernameData);
            DataHolder localData = SFA.mDBAdapter.read("SELECT * FROM CRMUser");
            if (localData != null && localData.getmRow().size() > 0) {
                for (int i = 0; i < localData.getmRow().size(); i++) {
                    LstUsername maUser = new LstUsername();
                    if (((LinkedHashMap) localData.getmRow().get(i)).get("Id") != null
                            && !((String) ((LinkedHashMap) localData.getmRow().get(i)).get("Id")).equalsIgnoreCase("")) {
                        maUser.setId((String) ((LinkedHashMap) localData
                                .getmRow().get(i)).get("Id"));
                    } else
                        maUser.setId("");

                    if (((LinkedHashMap) localData.getmRow().get(i)).get("Name") != null
                            && !((String) ((LinkedHashMap) localData.getmRow().get(i)).get("Name")).equalsIgnoreCase("")) {
                        maUser.setName((String) ((LinkedHashMap) localData
                                .getmRow().get(i)).get("Name"));
                    } else
                        maUser.setName("");

                    assignees.add(maUser);
                }
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                mUserHolderProcessing = null;
                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    if (assignees != null && assignees.size() > 0) {
                        assigntoAdapter = new UserAdapter(mActivity, assignees);
                        spnAssignTo.setAdapter(assigntoAdapter);
                        spnFollowupAssignTo.setAdapter(assigntoAdapter);
                        assigntoAdapter.notifyDataSetChanged();

                        // For a loaded lead both assignee spinners are restored from its ids; each
                        // search keeps the previous position when nothing matches.
                        if (mCrmLead != null) {
                            if (mCrmLead.getAssignToId() != null && !mCrmLead.getAssignToId().equalsIgnoreCase("")) {
                                for (int i = 0; i < assignees.size(); i++) {
                                    if (mCrmLead.getAssignToId().equalsIgnoreCase(assignees.get(i).getId())) {
                                        pos_assignee = i;
                                        break;
                                    }
                                }
                                spnAssignTo.setSelection(pos_assignee);
                            }
                            if (mCrmLead.getFollowupAssignToId() != null && !mCrmLead.getFollowupAssignToId().equalsIgnoreCase("")) {
                                for (int i = 0; i < assignees.size(); i++) {
                                    if (mCrmLead.getFollowupAssignToId().equalsIgnoreCase(assignees.get(i).getId())) {
                                        pos_followup_assignee = i;
                                        break;
                                    }
                                }
                                spnFollowupAssignTo.setSelection(pos_followup_assignee);
                            }
                        } else {
                            // For a new lead both spinners preselect the signed-in user. For
                            // example, users table id "15" matching the entry at position 3
                            // selects position 3 in both, which makes the assignee check pass with
                            // no manual choice.
                            if (SessionManager.getUsersTableId() != null && !SessionManager.getUsersTableId().equalsIgnoreCase("")) {
                                for (int i = 0; i < assignees.size(); i++) {
                                    if (SessionManager.getUsersTableId().equalsIgnoreCase(assignees.get(i).getId())) {
                                        pos_followup_assignee = i;
                                        spnFollowupAssignTo.setSelection(pos_followup_assignee);
                                        spnAssignTo.setSelection(pos_followup_assignee);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private class StateHolderProcessing extends AsyncTask<Void, Void, Boolean> {
        /**
         * Loader for reading StateMaster into spnState.
         */
        private CustomLoaderDialog mCustomLoaderDialog;

        @Override
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            states.clear();

            // Default "select" entry shown first in the spinner
            DtState dtState = new DtState();
            dtState.setId("0");
            dtState.setName(getString(R.string.lbl_default_select));
            dtState.setCountryId("0");
            states.add(dtState);

            String query = "SELECT * FROM StateMaster";
            DataHolder result = SFA.mDBAdapter.read(query);

            if (result != null && result.getmRow().size() > 0) {

                for (int i = 0; i < result.getmRow().size(); i++) {

                    DtState _state = new DtState();

                    if (result.getmRow().get(i).get("Id") != null && !result.getmRow().get(i).get("Id").equalsIgnoreCase("")) {
                        _state.setId(result.getmRow().get(i).get("Id"));
                    } else {
                        _state.setId("");
                    }
                    if (result.getmRow().get(i).get("Name") != null && !result.getmRow().get(i).get("Name").equalsIgnoreCase("")) {
                        _state.setName(result.getmRow().get(i).get("Name"));
                    } else {
                        _state.setName("");
                    }

                    if (result.getmRow().get(i).get("CountryId") != null && !result.getmRow().get(i).get("CountryId").equalsIgnoreCase("")) {
                        _state.setCountryId(result.getmRow().get(i).get("CountryId"));
                    } else {
                        _state.setCountryId("");
                    }

                    states.add(_state);

                }
            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {

            if (success) {
                mStateHolderProcessing = null;

                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();

                    if (states != null && states.size() > 0) {
                            stateAdapter = new StateListAdapter(mActivity, states);
                            spnState.setAdapter(stateAdapter);
                            stateAdapter.notifyDataSetChanged();

                            // Reselects a loaded lead's contact state; a state picked through the
                            // contact screen is not stored in mContact and is not reapplied.
                            if (mContact != null) {

                                for (int i = 0; i < states.size(); i++) {

                                    if (mContact.getcStateId() != null && mContact.getcStateId().equalsIgnoreCase(String.valueOf(states.get(i).getId()))) {

                                        pos_state = i;
                                        spnState.setSelection(pos_state);
                                        break;

                                    }
                                 }
                            }

                    }

                }
            }
        }

    }

    private class CityHolderProcessing extends AsyncTask<Void, Void, Boolean> {
        /**
         * Loader for reading CityMaster into the edtCity suggestions.
         */
        private CustomLoaderDialog mCustomLoaderDialog;

        @Override
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            String query = "SELECT * FROM CityMaster";
            DataHolder result = SFA.mDBAdapter.read(query);

            if (result != null && result.getmRow().size() > 0) {

                // Cleared only when rows exist; each city keeps its state and country ids and
                // names, with missing values as "".
                city.clear();

                for (int i = 0; i < result.getmRow().size(); i++) {

                    DtCity _city = new DtCity();

                    if (result.getmRow().get(i).get("Id") != null && !result.getmRow().get(i).get("Id").equalsIgnoreCase("")) {
                        _city.setId(result.getmRow().get(i).get("Id"));
                    } else {
                        _city.setId("");
                    }
                    if (result.getmRow().get(i).get("Name") != null && !result.getmRow().get(i).get("Name").equalsIgnoreCase("")) {
                        _city.setName(result.getmRow().get(i).get("Name"));
                    } else {
                        _city.setName("");
                    }

                    if (result.getmRow().get(i).get("StateId") != null && !result.getmRow().get(i).get("StateId").equalsIgnoreCase("")) {
                        _city.setStateId(result.getmRow().get(i).get("StateId"));
                    } else {
                        _city.setStateId("");
                    }

                    if (result.getmRow().get(i).get("StateName") != null && !result.getmRow().get(i).get("StateName").equalsIgnoreCase("")) {
                        _city.setStateName(result.getmRow().get(i).get("StateName"));
                    } else {
                        _city.setStateName("");
                    }

                    if (result.getmRow().get(i).get("CountryId") != null && !result.getmRow().get(i).get("CountryId").equalsIgnoreCase("")) {
                        _city.setCountryId(result.getmRow().get(i).get("CountryId"));
                    } else {
                        _city.setCountryId("");
                    }

                    if (result.getmRow().get(i).get("CountryName") != null && !result.getmRow().get(i).get("CountryName").equalsIgnoreCase("")) {
                        _city.setCountryName(result.getmRow().get(i).get("CountryName"));
                    } else {
                        _city.setCountryName("");
                    }

                    city.add(_city);

                }
            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {

            if (success) {
                mCityHolderProcessing = null;

                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();

                    if (city != null && city.size() > 0) {

                        cityAdapter = new CityAdapter(mActivity, R.layout.spn_item, city);
                        edtCity.setThreshold(1);
                        edtCity.setAdapter(cityAdapter);
                        cityAdapter.notifyDataSetChanged();

                        // Restores a loaded lead's city name and id once cities are available.
                        if (mContact != null) {


                            for (int i = 0; i < city.size(); i++) {

                                if (mContact.getcCityId() != null && mContact.getcCityId().equalsIgnoreCase(String.valueOf(city.get(i).getId()))) {

                                    edtCity.setText(city.get(i).getName());
                                    city_id = mContact.getcCityId().trim();
                                    break;

                                }
                            }
                        }

                    }
                }
            }
        }
    }

    private class FollowUpHolderProcessing extends AsyncTask<Void, Void, Boolean> {
        /**
         * Loader for reading CRMFollowUp into spnFollowupSource.
         */
        private CustomLoaderDialog mCustomLoaderDialog;

        @Override
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            mFollowups.clear();

            LstCRMFollowup _follow = new LstCRMFollowup();
            _follow.setId("0");
            _follow.setName(getString(R.string.lbl_default_select));
            mFollowups.add(_follow);


            String query = "SELECT * FROM CRMFollowUp";
            DataHolder result = SFA.mDBAdapter.read(query);

            if (result != null && result.getmRow().size() > 0) {
                for (int i = 0; i < result.getmRow().size(); i++) {

                    LstCRMFollowup _state = new LstCRMFollowup();

                    if (result.getmRow().get(i).get("Id") != null && !result.getmRow().get(i).get("Id").equalsIgnoreCase("")) {
                        _state.setId(result.getmRow().get(i).get("Id"));
                    } else {
                        _state.setId("");
                    }
                    if (result.getmRow().get(i).get("Name") != null && !result.getmRow().get(i).get("Name").equalsIgnoreCase("")) {
                        _state.setName(result.getmRow().get(i).get("Name"));
                    } else {
                        _state.setName("");
                    }

                    mFollowups.add(_state);

                }
            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            if (success) {
                mFollowUpHolderProcessing = null;

                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();

                    if (mFollowups != null && mFollowups.size() > 0) {
                        mFollowUpAdapter = new FollowUpAdapter(mActivity, mFollowups);
                        spnFollowupSource.setAdapter(mFollowUpAdapter);
                        mFollowUpAdapter.notifyDataSetChanged();
                        // Reselects a loaded lead's follow-up type once the types load.
                        if (mCrmLead != null && mCrmLead.getFollowupTypeId() != null && !mCrmLead.getFollowupTypeId().equalsIgnoreCase("")) {

                            for (int i = 0; i < mFollowups.size(); i++) {

                                if (mCrmLead.getFollowupTypeId().equalsIgnoreCase(mFollowups.get(i).getId())) {
                                    pos_followup_source = i;
                                    break;
                                }

                            }
                            spnFollowupSource.setSelection(pos_followup_source);
                        }


                    }
                }
            }
        }
    }

    private class CampaignHolderProcessing extends AsyncTask<Void, Void, Boolean> {
        /**
         * Loader for reading CRMCampaignMaster into spnCampaign.
         */
        private CustomLoaderDialog mCustomLoaderDialog;

        @Override
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... params) {


            campaign.clear();

            LstCRMCampaign _campaig = new LstCRMCampaign();
            _campaig.setId("0");
            _campaig.setName(getString(R.string.lbl_default_select));
            campaign.add(_campaig);


            String query = "SELECT * FROM CRMCampaignMaster";
            DataHolder result = SFA.mDBAdapter.read(query);

            if (result != null && result.getmRow().size() > 0) {

                for (int i = 0; i < result.getmRow().size(); i++) {

                    LstCRMCampaign _state = new LstCRMCampaign();

                    if (result.getmRow().get(i).get("Id") != null && !result.getmRow().get(i).get("Id").equalsIgnoreCase("")) {
                        _state.setId(result.getmRow().get(i).get("Id"));
                    } else {
                        _state.setId("");
                    }
                    if (result.getmRow().get(i).get("Name") != null && !result.getmRow().get(i).get("Name").equalsIgnoreCase("")) {
                        _state.setName(result.getmRow().get(i).get("Name"));
                    } else {
                        _state.setName("");
                    }

                    campaign.add(_state);

                }
            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            if (success) {
                mCampaignHolderProcessing = null;

                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();

                    if (campaign != null && campaign.size() > 0) {
                        campaignAdapter = new CampaignAdapter(mActivity, campaign);
                        spnCampaign.setAdapter(campaignAdapter);
                        campaignAdapter.notifyDataSetChanged();

                        // Reselects a loaded lead's campaign by id.
                        if (mCrmLead != null && mCrmLead.getCampaignId() != null && !mCrmLead.getCampaignId().equalsIgnoreCase("")) {

                            for (int i = 0; i < campaign.size(); i++) {

                                if (mCrmLead.getCampaignId().equalsIgnoreCase(campaign.get(i).getId())) {
                                    pos_campaign = i;
                                    break;
                                }
                            }
                            spnCampaign.setSelection(pos_campaign);

                        }

                    }
                }
            }
        }

    }

    private class CountryHolderProcessing extends AsyncTask<Void, Void, Boolean> {
        /**
         * Loader for reading CountryMaster into spnCountry.
         */
        private CustomLoaderDialog mCustomLoaderDialog;

        @Override
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);

        }

        @Override
        protected Boolean doInBackground(Void... params) {

            countries.clear();

            DtCountry _country = new DtCountry();
            _country.setId("0");
            _country.setName(getString(R.string.lbl_default_select));
            countries.add(_country);

            String query = "SELECT * FROM CountryMaster";
            DataHolder result = SFA.mDBAdapter.read(query);

            if (result != null && result.getmRow().size() > 0) {


                for (int i = 0; i < result.getmRow().size(); i++) {

                    DtCountry country = new DtCountry();

                    if (result.getmRow().get(i).get("Id") != null && !result.getmRow().get(i).get("Id").equalsIgnoreCase("")) {
                        country.setId(result.getmRow().get(i).get("Id"));
                    } else {
                        country.setId("");
                    }

                    if (result.getmRow().get(i).get("Name") != null && !result.getmRow().get(i).get("Name").equalsIgnoreCase("")) {
                        country.setName(result.getmRow().get(i).get("Name"));
                    } else {
                        country.setName("");
                    }


                    countries.add(country);

                }

            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            if (success) {
                mCountryHolderProcessing = null;

                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();


                    if (countries != null && countries.size() > 0) {

                        countryAdapter = new CountryAdapter(mActivity, countries);
                        spnCountry.setAdapter(countryAdapter);
                        countryAdapter.notifyDataSetChanged();

                        // Reselects a loaded lead's contact country; with no match pos_countory
                        // keeps its earlier value.
                        if (mContact != null) {

                            for (int i = 0; i < countries.size(); i++) {

                                if (mContact.getcCountryId() != null && mContact.getcCountryId().equalsIgnoreCase(String.valueOf(countries.get(i).getId()))) {
                                    pos_countory = i;
                                    break;
                                }
                            }
                            spnCountry.setSelection(pos_countory);
                        }
                    }
                }
            }
        }
    }

    private class LeadStatusHolderProcessing extends AsyncTask<Void, Void, Boolean> {
        /**
         * Loader for reading CRMLeadStatus into spnStatus.
         */
        private CustomLoaderDialog mCustomLoaderDialog;
        @Override
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... result) {

            // Reload the status list from the database, with a default "select" entry first
                status.clear();
                LstCRMLeadStatus status1 = new LstCRMLeadStatus();
                status1.setId("0");
                status1.setName(getString(R.string.lbl_default_select));
                status.add(status1);
                DataHolder dataHolderStatus = SFA.mDBAdapter.read("SELECT * FROM CRMLeadStatus");
                if ((dataHolderStatus != null) && (dataHolderStatus.getmRow().size() > 0)) {
                    for (int i = 0; i < dataHolderStatus.getmRow().size(); i++) {
                        LstCRMLeadStatus item = new LstCRMLeadStatus();
                        if (dataHolderStatus.getmRow().get(i).get("Id") != null && !dataHolderStatus.getmRow().get(i).get("Id").equalsIgnoreCase(""))
                            item.setId(dataHolderStatus.getmRow().get(i).get("Id"));
                        else
                            item.setId("");
                        if (dataHolderStatus.getmRow().get(i).get("Name") != null && !dataHolderStatus.getmRow().get(i).get("Name").equalsIgnoreCase(""))
                            item.setName(dataHolderStatus.getmRow().get(i).get("Name"));
                        else
                            item.setName("");
                        status.add(item);
                    }
                }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                mLeadStatusHolderProcessing = null;
                if (null != mCustomLoaderDialog && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    if (status != null && status.size() > 0) {
                        statusAdapter = new StatusAdapter(mActivity, status);
                        spnStatus.setAdapter(statusAdapter);
                        statusAdapter.notifyDataSetChanged();
                        // Reselects a loaded lead's status; the details response does not set
                        // status, so this is the only place it is restored.
                        if (mCrmLead != null && mCrmLead.getLeadStatusId() != null && !mCrmLead.getLeadStatusId().equalsIgnoreCase("")) {
                            for (int i = 0; i < status.size(); i++) {
                                if (mCrmLead.getLeadStatusId().equalsIgnoreCase(status.get(i).getId())) {
                                    pos_status = i;
                                    break;
                                }
                            }
                            spnStatus.setSelection(pos_status);
                        }
                    }
                }
            }
        }
    }

    private class LeadStageHolderProcessing extends AsyncTask<Void, Void, Boolean> {
        /**
         * Loader for reading CRMLeadStage into spnStage.
         */
        private CustomLoaderDialog mCustomLoaderDialog;
        @Override
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... result) {

            // Reload the stage list from the database, with a default "select" entry first
                stages.clear();
                LstCRMLeadStage stage1 = new LstCRMLeadStage();
                stage1.setId("0");
                stage1.setName(getString(R.string.lbl_default_select));
                stages.add(stage1);
                DataHolder dataHolderStage = SFA.mDBAdapter.read("SELECT * FROM CRMLeadStage");
                if ((dataHolderStage != null) && (dataHolderStage.getmRow().size() > 0)) {
                    for (int i = 0; i < dataHolderStage.getmRow().size(); i++) {
                        LstCRMLeadStage item = new LstCRMLeadStage();
                        if (dataHolderStage.getmRow().get(i).get("Id") != null && !dataHolderStage.getmRow().get(i).get("Id").equalsIgnoreCase(""))
                            item.setId(dataHolderStage.getmRow().get(i).get("Id"));
                        else
                            item.setId("");
                        if (dataHolderStage.getmRow().get(i).get("Name") != null && !dataHolderStage.getmRow().get(i).get("Name").equalsIgnoreCase(""))
                            item.setName(dataHolderStage.getmRow().get(i).get("Name"));
                        else
                            item.setName("");
                        // Stages also carry a ColorCode from the table, "" when missing.
                        if (dataHolderStage.getmRow().get(i).get("ColorCode") != null && !dataHolderStage.getmRow().get(i).get("ColorCode").equalsIgnoreCase(""))
                            item.setColorCode(dataHolderStage.getmRow().get(i).get("ColorCode"));
                        else
                            item.setColorCode("");
                        stages.add(item);
                    }
                }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                mLeadStageHolderProcessing = null;
                if (null != mCustomLoaderDialog && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    if (stages != null && stages.size() > 0) {
                        stageAdapter = new StageAdapter(mActivity, stages);
                        spnStage.setAdapter(stageAdapter);
                        stageAdapter.notifyDataSetChanged();
                        // Reselects a loaded lead's stage when stages finish after the details
                        // response.
                        if (mCrmLead != null && mCrmLead.getLeadStageId() != null && !mCrmLead.getLeadStageId().equalsIgnoreCase("")) {
                            for (int i = 0; i < stages.size(); i++) {
                                if (mCrmLead.getLeadStageId().equalsIgnoreCase(stages.get(i).getId())) {
                                    pos_stage = i;
                                    break;
                                }
                            }
                            spnStage.setSelection(pos_stage);
                        }
                    }
                }
            }
        }
    }

    private class LeadSourceHolderProcessing extends AsyncTask<Void, Void, Boolean> {
        /**
         * Loader for reading CRMLeadSource into spnSource.
         */
        private CustomLoaderDialog mCustomLoaderDialog;
        @Override
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... result) {

            // Reload the source list from the database, with a default "select" entry first
                source.clear();
                LstCRMLeadSource source1 = new LstCRMLeadSource();
                source1.setId("0");
                source1.setName(getString(R.string.lbl_default_select));
                source.add(source1);
                DataHolder dataHolderSource = SFA.mDBAdapter.read("SELECT * FROM CRMLeadSource");
                if ((dataHolderSource != null) && (dataHolderSource.getmRow().size() > 0)) {
                    for (int i = 0; i < dataHolderSource.getmRow().size(); i++) {
                        LstCRMLeadSource item = new LstCRMLeadSource();
                        if (dataHolderSource.getmRow().get(i).get("Id") != null && !dataHolderSource.getmRow().get(i).get("Id").equalsIgnoreCase(""))
                            item.setId(dataHolderSource.getmRow().get(i).get("Id"));
                        else
                            item.setId("");
                        if (dataHolderSource.getmRow().get(i).get("Name") != null && !dataHolderSource.getmRow().get(i).get("Name").equalsIgnoreCase(""))
                            item.setName(dataHolderSource.getmRow().get(i).get("Name"));
                        else
                            item.setName("");
                        // Sources also carry their Code, "" when missing.
                        if (dataHolderSource.getmRow().get(i).get("Code") != null && !dataHolderSource.getmRow().get(i).get("Code").equalsIgnoreCase(""))
                            item.setCode(dataHolderSource.getmRow().get(i).get("Code"));
                        else
                            item.setCode("");
                        source.add(item);
                    }
                }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                mLeadSourceHolderProcessing = null;
                if (null != mCustomLoaderDialog && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    if (source != null && source.size() > 0) {
                        sourceAdapter = new SourceAdapter(mActivity, source);
                        spnSource.setAdapter(sourceAdapter);
                        sourceAdapter.notifyDataSetChanged();
                        // Reselects a loaded lead's source by id.
                        if (mCrmLead != null && mCrmLead.getLeadSourceId() != null && !mCrmLead.getLeadSourceId().equalsIgnoreCase("")) {
                            for (int i = 0; i < source.size(); i++) {
                                if (mCrmLead.getLeadSourceId().equalsIgnoreCase(source.get(i).getId())) {
                                    pos_source = i;
                                    break;
                                }
                            }
                            spnSource.setSelection(pos_source);
                        }
                    }
                }
            }
        }
    }

    private class CampaignTypeListInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        /**
         * The loader is created in the constructor and shown in onPreExecute only if not already
         * showing.
         */
        private CustomLoaderDialog mCustomLoaderDialog;
        private List<LstCRMCampaignType> mCampaignTypes;

        private CampaignTypeListInsertProcessing(List<LstCRMCampaignType> typeList) {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCampaignTypes = typeList;
        }

        @Override
        protected void onPreExecute() {
            if (null != mCustomLoaderDialog && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... result) {
            // Stores the campaign types through utils on the background thread; an empty list
            // writes nothing.
            if (mCampaignTypes != null && mCampaignTypes.size() > 0)
                utils.insertCRMCampaignTypeInDB(mCampaignTypes);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // No reload follows, since no widget here shows campaign types.
            if (result) {
                mCampaignTypeListInsertProcessing = null;
                if (null != mCustomLoaderDialog && mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
            }
        }
    }

    private class ProjectListInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        private CustomLoaderDialog mCustomLoaderDialog;
        /**
         * Projects from the master call, kept until doInBackground stores them.
         */
        private List<LstProjectMaster> mProjectMasters;

        private ProjectListInsertProcessing(List<LstProjectMaster> projectMastersList) {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mProjectMasters = projectMastersList;
        }

        @Override
        protected void onPreExecute() {
            if (null != mCustomLoaderDialog && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... result) {
            if (mProjectMasters != null && mProjectMasters.size() > 0)
                utils.insertCRMProjectInDB(mProjectMasters);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                mProjectListInsertProcessing = null;
                // The project spinner reload runs only inside the loader check, and only if the
                // table now has a row.
                if (null != mCustomLoaderDialog && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    // Load the project spinner only once projects exist in the database
                    DataHolder projectHolder = SFA.mDBAdapter.read("SELECT Name FROM CRMProjectMaster LIMIT 1");
                    if (null != projectHolder && null != projectHolder.getmRow() && projectHolder.getmRow().size() > 0) {
                        mProjectHolderProcessing = new ProjectHolderProcessing();
                        mProjectHolderProcessing.execute();
                    }
                }
            }
        }
    }

    private class ServiceListInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        private CustomLoaderDialog mCustomLoaderDialog;
        /**
         * Services from the master call, kept until doInBackground stores them.
         */
        private List<LstServiceList> mServiceLists;

        private ServiceListInsertProcessing(List<LstServiceList> srt) {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mServiceLists = srt;
        }

        @Override
        protected void onPreExecute() {
            if (null != mCustomLoaderDialog && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... result) {
            if (mServiceLists != null && mServiceLists.size() > 0)
                utils.insertCRMServiceInDB(mServiceLists);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                // Unlike most insert tasks, the reload below runs even when the loader is not
                // showing.
                mServiceListInsertProcessing = null;
                if (null != mCustomLoaderDialog && mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // Load the service spinner only once services exist in the database
                DataHolder serviceHolder = SFA.mDBAdapter.read("SELECT Code FROM CRMService LIMIT 1");
                if (null != serviceHolder && null != serviceHolder.getmRow() && serviceHolder.getmRow().size() > 0) {
                    mCRMServiceHolderProcessing = new CRMServiceHolderProcessing();
                    mCRMServiceHolderProcessing.execute();
                }
            }
        }
    }

    private class StageTypeInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        /**
         * Stage types are stored only; this task starts no reload.
         */
        private CustomLoaderDialog mCustomLoaderDialog;
        private List<LstCRMLeadsStageType> mLeadsStageTypes;

        private StageTypeInsertProcessing(List<LstCRMLeadsStageType> srt) {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mLeadsStageTypes = srt;
        }

        @Override
        protected void onPreExecute() {
            if (null != mCustomLoaderDialog && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... result) {
            if (mLeadsStageTypes != null && mLeadsStageTypes.size() > 0)
                utils.insertCRMStageTypeInDB(mLeadsStageTypes);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                mStageTypeInsertProcessing = null;
                if (null != mCustomLoaderDialog && mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
            }
        }
    }

    /**
     * Stores the received-by list in the local DB, then starts loading it
     * if at least one row is present.
     */
    private class ReceivedByInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        /**
         * Loader created when the task object is constructed.
         */
        private CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        private List<LstRecieveBy> mRecieveBy;

        private ReceivedByInsertProcessing(List<LstRecieveBy> mRecieveBy) {
            this.mRecieveBy = mRecieveBy;
        }

        @Override
        protected void onPreExecute() {
            if (mCustomLoaderDialog != null && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if (mRecieveBy != null && mRecieveBy.size() > 0)
                utils.insertReceiveByInDB(mRecieveBy);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean insertStatus) {
            if (insertStatus) {
                mReceivedByInsertProcessing = null;
                if (mCustomLoaderDialog != null
                        && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    DataHolder holder = SFA.mDBAdapter.read("SELECT Name FROM CRMRecieveBy LIMIT 1");
                    if (holder != null && holder.getmRow() != null
                            && holder.getmRow().size() > 0) {
                        mReceivedByHolderProcessing = new ReceivedByHolderProcessing();
                        mReceivedByHolderProcessing.execute();
                    }
                }
            }
        }
    }

    private class CRMUserInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        /**
         * Loader created when the task object is constructed.
         */
        private CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        private List<LstUsername> mUsernames;

        private CRMUserInsertProcessing(List<LstUsername> mUsernames) {
            this.mUsernames = mUsernames;
        }

        @Override
        protected void onPreExecute() {
            if (mCustomLoaderDialog != null && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if (mUsernames != null && mUsernames.size() > 0)
                utils.insertCRMUserInDB(mUsernames);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean insertStatus) {
            if (insertStatus) {
                mUserInsertProcessing = null;
                if (mCustomLoaderDialog != null
                        && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    // After storing, a non-empty CRMUser table reloads both assignee spinners.
                    DataHolder holder = SFA.mDBAdapter.read("SELECT Name FROM CRMUser LIMIT 1");
                    if (holder != null && holder.getmRow() != null
                            && holder.getmRow().size() > 0) {
                        mUserHolderProcessing = new CRMUserHolderProcessing();
                        mUserHolderProcessing.execute();
                    }
                }
            }

        }
    }

    private class StateInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        /**
         * Loader created when the task object is constructed.
         */
        private CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);

        private List<DtState> mStates;

        private StateInsertProcessing(List<DtState> mStates) {
            this.mStates = mStates;
        }

        @Override
        protected void onPreExecute() {
            if (mCustomLoaderDialog != null && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if (mStates != null && mStates.size() > 0)
                utils.insertCRMStateInDB(mStates);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean insertStatus) {
            if (insertStatus) {
                mStateInsertProcessing = null;
                if (mCustomLoaderDialog != null
                        && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    // After storing, a StateMaster probe by StateCode decides whether spnState
                    // reloads.
                    DataHolder holder = SFA.mDBAdapter.read("SELECT StateCode FROM StateMaster LIMIT 1");
                    if (holder != null && holder.getmRow() != null
                            && holder.getmRow().size() > 0) {
                        mStateHolderProcessing = new StateHolderProcessing();
                        mStateHolderProcessing.execute();
                    }
                }

            }
        }
    }

    private class CityInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        /**
         * Loader created when the task object is constructed.
         */
        private CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(
                mActivity);
        private List<DtCity> mCities;

        private CityInsertProcessing(List<DtCity> mCities) {
            this.mCities = mCities;
        }

        @Override
        protected void onPreExecute() {
            if (mCustomLoaderDialog != null && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if (mCities != null && mCities.size() > 0)
                utils.insertCRMCityInDB(mCities);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean insertStatus) {
            if (insertStatus) {
                mCityInsertProcessing = null;
                if (mCustomLoaderDialog != null
                        && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    // After storing, a non-empty CityMaster reloads the city suggestions.
                    DataHolder holder = SFA.mDBAdapter.read("SELECT Name FROM CityMaster LIMIT 1");
                    if (holder != null && holder.getmRow() != null
                            && holder.getmRow().size() > 0) {
                        mCityHolderProcessing = new CityHolderProcessing();
                        mCityHolderProcessing.execute();
                    }
                }
            }
        }
    }

    private class CountryInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        /**
         * Loader created when the task object is constructed.
         */
        private CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(
                mActivity);
        private List<DtCountry> mCountries;

        private CountryInsertProcessing(List<DtCountry> mCountries) {
            this.mCountries = mCountries;
        }

        @Override
        protected void onPreExecute() {
            if (mCustomLoaderDialog != null && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if (mCountries != null && mCountries.size() > 0)
                utils.insertCRMCountryInDB(mCountries);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean insertStatus) {
            if (insertStatus) {
                mCountryInsertProcessing = null;
                if (mCustomLoaderDialog != null
                        && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    // After storing, a non-empty CountryMaster reloads spnCountry.
                    DataHolder holder = SFA.mDBAdapter.read("SELECT Name FROM CountryMaster LIMIT 1");
                    if (holder != null && holder.getmRow() != null
                            && holder.getmRow().size() > 0) {
                        mCountryHolderProcessing = new CountryHolderProcessing();
                        mCountryHolderProcessing.execute();
                    }
                }
            }
        }
    }

    private class CampaignInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        /**
         * Loader created when the task object is constructed.
         */
        private CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        private List<LstCRMCampaign> mCampaigns;

        private CampaignInsertProcessing(List<LstCRMCampaign> crmCampaigns) {
            this.mCampaigns = crmCampaigns;
        }

        @Override
        protected void onPreExecute() {
            if (mCustomLoaderDialog != null && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if (mCampaigns != null && mCampaigns.size() > 0)
                utils.insertCRMCampaignInDB(mCampaigns);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean insertStatus) {
            if (insertStatus) {
                mCampaignInsertProcessing = null;
                if (mCustomLoaderDialog != null
                        && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    // After storing, a non-empty CRMCampaignMaster reloads spnCampaign.
                    DataHolder holder = SFA.mDBAdapter.read("SELECT Name FROM CRMCampaignMaster LIMIT 1");
                    if (holder != null && holder.getmRow() != null
                            && holder.getmRow().size() > 0) {
                        mCampaignHolderProcessing = new CampaignHolderProcessing();
                        mCampaignHolderProcessing.execute();
                    }
                }
            }
        }
    }

    private class FollowUpInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        /**
         * Loader created when the task object is constructed.
         */
        private CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(
                mActivity);

        private List<LstCRMFollowup> mCrmFollowups;

        private FollowUpInsertProcessing(List<LstCRMFollowup> crmFollowups) {
            this.mCrmFollowups = crmFollowups;
        }

        @Override
        protected void onPreExecute() {
            if (mCustomLoaderDialog != null && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if (mCrmFollowups != null && mCrmFollowups.size() > 0)
                utils.insertCRMFollowUpInDB(mCrmFollowups);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean insertStatus) {
            if (insertStatus) {
                mFollowUpInsertProcessing = null;
                if (mCustomLoaderDialog != null
                        && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    // After storing, a non-empty CRMFollowUp reloads spnFollowupSource.
                    DataHolder holder = SFA.mDBAdapter.read("SELECT Name FROM CRMFollowUp LIMIT 1");
                    if (holder != null && holder.getmRow() != null
                            && holder.getmRow().size() > 0) {
                        mFollowUpHolderProcessing = new FollowUpHolderProcessing();
                        mFollowUpHolderProcessing.execute();
                    }
                }
            }
        }
    }

    private class LeadStatusInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        /**
         * Loader created when the task object is constructed.
         */
        private CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);

        private List<LstCRMLeadStatus> mLeadStatus;

        private LeadStatusInsertProcessing(List<LstCRMLeadStatus> mLeadStatus) {
            this.mLeadStatus = mLeadStatus;
        }

        @Override
        protected void onPreExecute() {
            if (mCustomLoaderDialog != null && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if (mLeadStatus != null && mLeadStatus.size() > 0)
                utils.insertCRMLeadStatusInDB(mLeadStatus);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean insertStatus) {
            if (insertStatus) {
                mLeadStatusInsertProcessing = null;
                if (mCustomLoaderDialog != null
                        && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    // After storing, a non-empty CRMLeadStatus reloads spnStatus.
                    DataHolder holder = SFA.mDBAdapter.read("SELECT Name FROM CRMLeadStatus LIMIT 1");
                    if (holder != null && holder.getmRow() != null
                            && holder.getmRow().size() > 0) {
                        mLeadStatusHolderProcessing = new LeadStatusHolderProcessing();
                        mLeadStatusHolderProcessing.execute();
                    }
                }
            }
        }
    }

    private class LeadStageInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        /**
         * Loader created when the task object is constructed.
         */
        private CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);

        private List<LstCRMLeadStage> mLeadStages;

        private LeadStageInsertProcessing(List<LstCRMLeadStage> mLeadStages) {
            this.mLeadStages = mLeadStages;
        }

        @Override
        protected void onPreExecute() {
            if (mCustomLoaderDialog != null && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if (mLeadStages != null && mLeadStages.size() > 0)
                utils.insertCRMLeadStageInDB(mLeadStages);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean insertStatus) {
            if (insertStatus) {
                mLeadStageInsertProcessing = null;
                if (mCustomLoaderDialog != null
                        && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    // After storing, a non-empty CRMLeadStage reloads spnStage.
                    DataHolder holder = SFA.mDBAdapter.read("SELECT Name FROM CRMLeadStage LIMIT 1");
                    if (holder != null && holder.getmRow() != null
                            && holder.getmRow().size() > 0) {
                        mLeadStageHolderProcessing = new LeadStageHolderProcessing();
                        mLeadStageHolderProcessing.execute();
                    }
                }
            }
        }
    }

    private class LeadSourceInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        /**
         * Loader created when the task object is constructed.
         */
        private CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        private List<LstCRMLeadSource> mLeadSources;

        private LeadSourceInsertProcessing(List<LstCRMLeadSource> mLeadSources) {
            this.mLeadSources = mLeadSources;
        }

        @Override
        protected void onPreExecute() {
            if (mCustomLoaderDialog != null && !mCustomLoaderDialog.isShowing())
                mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if (mLeadSources != null && mLeadSources.size() > 0)
                utils.insertCRMLeadSourceInDB(mLeadSources);
            return true;
        }

        @Override
        protected void onPostExecute(Boolean insertStatus) {
            if (insertStatus) {
                mLeadSourceInsertProcessing = null;
                if (mCustomLoaderDialog != null
                        && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    // After storing, a CRMLeadSource probe by Code decides whether spnSource
                    // reloads.
                    DataHolder holder = SFA.mDBAdapter.read("SELECT Code FROM CRMLeadSource LIMIT 1");
                    if (holder != null && holder.getmRow() != null
                            && holder.getmRow().size() > 0) {
                        mLeadSourceHolderProcessing = new LeadSourceHolderProcessing();
                        mLeadSourceHolderProcessing.execute();
                    }
                }
            }
        }
    }

    // Adapters that list the selected services and items on the lead form, with their remove and
    // quantity/value dialogs.

    public class SelectedServiceAdapter extends RecyclerView.Adapter<SelectedServiceAdapter.MyViewHolder> {

        /**
         * The same list object as selectedServices when built by this class, so removals and edits
         * change what is saved.
         */
        private ArrayList<LstServiceList> mServiceLists;

        SelectedServiceAdapter(ArrayList<LstServiceList> mItineraryLists) {
            this.mServiceLists = mItineraryLists;
        }

        @Override
        public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_checkins, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Rows reuse list_item_checkins: tvDateTime shows the service name and tvRemarks shows
            // quantity and value.
            final LstServiceList mSalesInvoiceTrans = mServiceLists.get(position);
            if (mSalesInvoiceTrans != null) {
                if (mSalesInvoiceTrans.getName() != null&&!mSalesInvoiceTrans.getName().equalsIgnoreCase(""))
                    holder.tvDateTime.setText(mSalesInvoiceTrans.getName());
                if (mSalesInvoiceTrans.getQty() != null) {
                    // The value uses SessionManager.getDecimal() decimals in the default locale:
                    // quantity 2.0, value 150 and 2 decimals give "2.0 x 150.00".
                    holder.tvRemarks.setText(mSalesInvoiceTrans.getQty()+" x "+String.format("%."+SessionManager.getDecimal()+"f",mSalesInvoiceTrans.getValue()));
                }

                holder.ivImage.setImageResource(android.R.color.transparent);

                holder.ivRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removal asks for confirmation first.
                        showRemoveServiceDialog(mSalesInvoiceTrans);
                    }
                });
                holder.ivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // isEdit true means the dialog only changes this object in place.
                        openServiceQtyDialog(mSalesInvoiceTrans,true);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return mServiceLists.size();
        }

        /**
         * Confirmation dialog for removing one service. On yes it removes the entry from
         * selectedServices, refreshes the shared adapter and closes.
         */
        private void showRemoveServiceDialog(final LstServiceList mSelectedItem) {
            final Dialog dialog_exit = new Dialog(mActivity);
            dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_exit.setCancelable(false);
            dialog_exit.setContentView(R.layout.dialog_exit);
            dialog_exit.show();
            TextView tvTitle_ = (TextView) dialog_exit.findViewById(R.id.tvTitle);
            TextView tvMsg = (TextView) dialog_exit.findViewById(R.id.tvMsg);
            TextView tvSubmit = (TextView) dialog_exit.findViewById(R.id.tvSubmit);
            TextView tvCancel = (TextView) dialog_exit.findViewById(R.id.tvCancel);
            tvTitle_.setText(SFA.res.getString(R.string.lbl_remove_service));
            tvMsg.setText(SFA.res.getString(R.string.lbl_remove_service_surity));
            tvCancel.setText(SFA.res.getString(R.string.lbl_no));
            tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // remove uses equals, so for these objects the listed entry itself is removed.
                    selectedServices.remove(mSelectedItem);
                    mSelectedServiceAdapter.notifyDataSetChanged();
                    dialog_exit.dismiss();
                    onResume();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog_exit.dismiss();
                }
            });

        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so they shift after a removal.
            return position;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tvDateTime, tvRemarks;
            ImageView ivImage, ivRemove, ivEdit;
            CardView cardMain;

            MyViewHolder(View view) {
                super(view);
                tvDateTime = (TextView) view.findViewById(R.id.tvDateTime);
                tvRemarks = (TextView) view.findViewById(R.id.tvRemarks);
                ivImage = (ImageView) view.findViewById(R.id.ivImage);
                ivImage.setVisibility(View.GONE);
                ivRemove = (ImageView) view.findViewById(R.id.ivRemove);
                ivEdit = (ImageView) view.findViewById(R.id.ivEdit);
                cardMain = (CardView) view.findViewById(R.id.cardMain);
                // Rows use the colorBG background.
                cardMain.setBackgroundColor(mActivity.getResources().getColor(R.color.colorBG));
            }
        }
    }

    public class CRMServiceTransAdapter extends RecyclerView.Adapter<CRMServiceTransAdapter.MyViewHolder> {

        /**
         * Server service transaction rows shown read-only; the view holder hides the remove and
         * edit icons.
         */
        private ArrayList<LstCRMServiceTran> mServiceLists;

        CRMServiceTransAdapter(ArrayList<LstCRMServiceTran> mItineraryLists) {
            this.mServiceLists = mItineraryLists;
        }

        @Override
        public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_checkins, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final LstCRMServiceTran mSalesInvoiceTrans = mServiceLists.get(position);
            if (mSalesInvoiceTrans != null) {
                if (mSalesInvoiceTrans.getServiceName() != null&&!mSalesInvoiceTrans.getServiceName().equalsIgnoreCase(""))
                    holder.tvDateTime.setText(mSalesInvoiceTrans.getServiceName());
                if (mSalesInvoiceTrans.getQty() != null) {
                    holder.tvRemarks.setText(mSalesInvoiceTrans.getQty()+" x "+String.format("%."+SessionManager.getDecimal()+"f",mSalesInvoiceTrans.getValue()));
                }

                holder.ivRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showRemoveServiceDialog(mSalesInvoiceTrans);
                    }
                });
                holder.ivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Calls the LstCRMServiceTran overload, which writes to
                        // selectedServiceTrans.
                        openServiceQtyDialog(mSalesInvoiceTrans,true);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return mServiceLists.size();
        }

        private void showRemoveServiceDialog(final LstCRMServiceTran mSelectedItem) {
            final Dialog dialog_exit = new Dialog(mActivity);
            dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_exit.setCancelable(false);
            dialog_exit.setContentView(R.layout.dialog_exit);
            dialog_exit.show();
            TextView tvTitle_ = (TextView) dialog_exit.findViewById(R.id.tvTitle);
            TextView tvMsg = (TextView) dialog_exit.findViewById(R.id.tvMsg);
            TextView tvSubmit = (TextView) dialog_exit.findViewById(R.id.tvSubmit);
            TextView tvCancel = (TextView) dialog_exit.findViewById(R.id.tvCancel);
            tvTitle_.setText(SFA.res.getString(R.string.lbl_remove_service));
            tvMsg.setText(SFA.res.getString(R.string.lbl_remove_service_surity));
            tvCancel.setText(SFA.res.getString(R.string.lbl_no));
            tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes from selectedServiceTrans and refreshes crmServiceTransAdapter, the
                    // adapter over that list.
                    selectedServiceTrans.remove(mSelectedItem);
                    crmServiceTransAdapter.notifyDataSetChanged();
                    dialog_exit.dismiss();
                    onResume();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog_exit.dismiss();
                }
            });

        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tvDateTime, tvRemarks;
            ImageView ivImage, ivRemove, ivEdit;
            CardView cardMain;

            MyViewHolder(View view) {
                super(view);
                tvDateTime = (TextView) view.findViewById(R.id.tvDateTime);
                tvRemarks = (TextView) view.findViewById(R.id.tvRemarks);
                ivImage = (ImageView) view.findViewById(R.id.ivImage);
                ivImage.setVisibility(View.GONE);
                ivRemove = (ImageView) view.findViewById(R.id.ivRemove);
                // Remove and edit icons are hidden, so the click listeners bound above cannot be
                // reached by a tap.
                ivRemove.setVisibility(View.GONE);
                ivEdit = (ImageView) view.findViewById(R.id.ivEdit);
                ivEdit.setVisibility(View.GONE);
                cardMain = (CardView) view.findViewById(R.id.cardMain);
                cardMain.setBackgroundColor(mActivity.getResources().getColor(R.color.colorBG));
            }
        }
    }

    public class CRMItemTransAdapter extends RecyclerView.Adapter<CRMItemTransAdapter.MyViewHolder> {

        /**
         * Server item transaction rows shown read-only, with remove and edit icons hidden.
         */
        private ArrayList<LstCRMItenTran> selectedItemList;

        CRMItemTransAdapter(ArrayList<LstCRMItenTran> mItineraryLists) {
            this.selectedItemList = mItineraryLists;
        }

        @Override
        public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_checkins, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final LstCRMItenTran mSalesInvoiceTrans = selectedItemList.get(position);
            if (mSalesInvoiceTrans != null) {
                if (mSalesInvoiceTrans.getItemName() != null&&!mSalesInvoiceTrans.getItemName().equalsIgnoreCase(""))
                    holder.tvDateTime.setText(mSalesInvoiceTrans.getItemName());
                if (mSalesInvoiceTrans.getQty() != null) {
                    holder.tvRemarks.setText(mSalesInvoiceTrans.getQty()+" x "+String.format("%."+SessionManager.getDecimal()+"f",mSalesInvoiceTrans.getValue()));
                }

                holder.ivRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showRemoveItemDialog(mSalesInvoiceTrans);
                    }
                });
                holder.ivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openItemQtyDialog(mSalesInvoiceTrans,true);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return selectedItemList.size();
        }

        private void showRemoveItemDialog(final LstCRMItenTran mSelectedItem) {
            final Dialog dialog_exit = new Dialog(mActivity);
            dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_exit.setCancelable(false);
            dialog_exit.setContentView(R.layout.dialog_exit);
            dialog_exit.show();
            TextView tvTitle_ = (TextView) dialog_exit.findViewById(R.id.tvTitle);
            TextView tvMsg = (TextView) dialog_exit.findViewById(R.id.tvMsg);
            TextView tvSubmit = (TextView) dialog_exit.findViewById(R.id.tvSubmit);
            TextView tvCancel = (TextView) dialog_exit.findViewById(R.id.tvCancel);
            tvTitle_.setText(SFA.res.getString(R.string.lbl_remove_item));
            tvMsg.setText(SFA.res.getString(R.string.lbl_remove_item_surity));
            tvCancel.setText(SFA.res.getString(R.string.lbl_no));
            tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes from selectedItemTrans, the list crmItemTransAdapter shows.
                    selectedItemTrans.remove(mSelectedItem);
                    crmItemTransAdapter.notifyDataSetChanged();
                    dialog_exit.dismiss();
                    onResume();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog_exit.dismiss();
                }
            });

        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tvDateTime, tvRemarks;
            ImageView ivImage, ivRemove, ivEdit;
            CardView cardMain;

            MyViewHolder(View view) {
                super(view);
                tvDateTime = (TextView) view.findViewById(R.id.tvDateTime);
                tvRemarks = (TextView) view.findViewById(R.id.tvRemarks);
                ivImage = (ImageView) view.findViewById(R.id.ivImage);
                ivImage.setVisibility(View.GONE);
                ivRemove = (ImageView) view.findViewById(R.id.ivRemove);
                ivRemove.setVisibility(View.GONE);
                ivEdit = (ImageView) view.findViewById(R.id.ivEdit);
                ivEdit.setVisibility(View.GONE);
                cardMain = (CardView) view.findViewById(R.id.cardMain);
                cardMain.setBackgroundColor(mActivity.getResources().getColor(R.color.colorBG));
            }
        }

        /**
         * Item version of the transaction quantity dialog. Both numbers must be above zero; new
         * rows are matched by item id in selectedItemTrans and replaced or appended. rvProducts is
         * then redrawn with a new CRMItemTransAdapter.
         */
        private void openItemQtyDialog(final LstCRMItenTran dtItem,final boolean isEdit) {
            final Dialog dialogQtyValue = new Dialog(mActivity);
            dialogQtyValue.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogQtyValue.setCancelable(false);
            dialogQtyValue.setContentView(R.layout.dialog_qty_value);
            TextView tvTitle_ = (TextView) dialogQtyValue.findViewById(R.id.tvTitle);
            TextView tvSubmit = (TextView) dialogQtyValue.findViewById(R.id.tvSubmit);
            TextView tvCancel = (TextView) dialogQtyValue.findViewById(R.id.tvCancel);

            final EditText edtQty = (EditText) dialogQtyValue.findViewById(R.id.edtQty);
            final EditText edtValue = (EditText) dialogQtyValue.findViewById(R.id.edtValue);
            if(dtItem!=null){
                if(dtItem.getItemName()!=null&&!dtItem.getItemName().equalsIgnoreCase(""))
                    tvTitle_.setText(dtItem.getItemName().trim());
                if(dtItem.getQty()!=null&&dtItem.getQty() > 0){
                    edtQty.setText(String.valueOf(dtItem.getQty()));
                    edtQty.setSelection(edtQty.getText().toString().trim().length());
                }

                if(dtItem.getValue()!=null&&dtItem.getValue() > 0){
                    edtValue.setText(String.valueOf(dtItem.getValue()));
                    edtValue.setSelection(edtValue.getText().toString().trim().length());
                }
            }
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Quantity is checked before value, and each failure gives its own toast.
                    if (!edtQty.getText().toString().trim().equalsIgnoreCase("") && !(Double.parseDouble(edtQty.getText().toString().trim()) <= 0)) {
                        if (!edtValue.getText().toString().trim().equalsIgnoreCase("") && !(Double.parseDouble(edtValue.getText().toString().trim()) <= 0)) {
                            if(dtItem!=null) {
                                dtItem.setQty(Double.parseDouble(edtQty.getText().toString().trim()));
                                dtItem.setValue(Double.parseDouble(edtValue.getText().toString().trim()));

                                if(!isEdit) {
                                    boolean isRecipientAlready = false;
                                    int pos=0;
                                    if (selectedItemTrans != null && selectedItemTrans.size() > 0) {
                                        for (int i = 0; i < selectedItemTrans.size(); i++) {
                                            if (selectedItemTrans.get(i).getItemId() != null && !selectedItemTrans.get(i).getItemId().equalsIgnoreCase("") && dtItem.getItemId() != null && !dtItem.getItemId().equalsIgnoreCase("") && selectedItemTrans.get(i).getItemId().equalsIgnoreCase(dtItem.getItemId())) {
                                                isRecipientAlready = true;
                                                pos=i;
                                                break;
                                            }
                                        }
                                    }
                                    if (!isRecipientAlready) {
                                        if (selectedItemTrans != null) {
                                            selectedItemTrans.add(dtItem);
                                        } else {
                                            selectedItemTrans = new ArrayList<>();
                                            selectedItemTrans.add(dtItem);
                                        }
                                    }else{
                                        selectedItemTrans.set(pos,dtItem);
                                    }
                                }

                            }
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_valid_value));
                        }
                    } else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_valid_quantity));
                    }
                    // Replaces whatever adapter rvProducts had with one over selectedItemTrans.
                    if (selectedItemTrans != null && selectedItemTrans.size() > 0) {
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity);
                        rvProducts.setLayoutManager(layoutManager);
                        rvProducts.setItemAnimator(new DefaultItemAnimator());
                        crmItemTransAdapter = new CRMItemTransAdapter(selectedItemTrans);
                        rvProducts.setAdapter(crmItemTransAdapter);
                        crmItemTransAdapter.notifyDataSetChanged();
                    }
                    dialogQtyValue.dismiss();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogQtyValue.dismiss();
                }
            });
            dialogQtyValue.show();
        }
    }

    public class SelectedItemAdapter extends RecyclerView.Adapter<SelectedItemAdapter.MyViewHolder> {

        /**
         * The same list object as selectedProducts when built by this class, so removals here
         * change what is saved.
         */
        private ArrayList<DtItemList> selectedItemList;

        class MyViewHolder extends RecyclerView.ViewHolder{
            TextView tvRemarks, tvDateTime;
            ImageView ivImage, ivRemove, ivEdit;
            CardView cardMain;

            MyViewHolder(View view){
                super(view);
                tvDateTime = view.findViewById(R.id.tvDateTime);
                tvRemarks = view.findViewById(R.id.tvRemarks);

                ivImage = view.findViewById(R.id.ivImage);
                ivImage.setVisibility(View.GONE);

                ivRemove = view.findViewById(R.id.ivRemove);
                ivEdit = view.findViewById(R.id.ivEdit);

                cardMain = view.findViewById(R.id.cardMain);
                // Rows use the colorBG background, with the image hidden.
                cardMain.setBackgroundColor(mActivity.getResources().getColor(R.color.colorBG));
            }
        }

        SelectedItemAdapter(ArrayList<DtItemList> selectedItemList){
            this.selectedItemList = selectedItemList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_checkins, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            final DtItemList mSalesInvoiceTrans = selectedItemList.get(position);
            if(mSalesInvoiceTrans != null){
                if(mSalesInvoiceTrans.getName() != null && !mSalesInvoiceTrans.getName().equalsIgnoreCase("")){
                    holder.tvDateTime.setText(mSalesInvoiceTrans.getName());
                }

                if(mSalesInvoiceTrans.getQty() != null){
                    // Formatted like the service rows: quantity, " x ", then the value with
                    // SessionManager.getDecimal() decimals.
                    holder.tvRemarks.setText(mSalesInvoiceTrans.getQty() + " x " + String.format("%."+ SessionManager.getDecimal()+"f", mSalesInvoiceTrans.getValue()));
                }

                holder.ivRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removal asks for confirmation first.
                        showRemoveItemDialog(mSalesInvoiceTrans);
                    }
                });

                holder.ivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // isEdit true means openProductQtyDialog only changes this object in
                        // place.
                        openProductQtyDialog(mSalesInvoiceTrans, true);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return selectedItemList.size();
        }

        private void showRemoveItemDialog(final DtItemList mSelectedItem){
            // custom dialog
            final Dialog dialog_exit = new Dialog(mActivity);
            dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_exit.setCancelable(false);
            dialog_exit.setContentView(R.layout.dialog_exit);
            dialog_exit.show();

            TextView tvTitle = dialog_exit.findViewById(R.id.tvTitle);
            TextView tvMsg = dialog_exit.findViewById(R.id.tvMsg);
            TextView tvSubmit = dialog_exit.findViewById(R.id.tvSubmit);
            TextView tvCancel = dialog_exit.findViewById(R.id.tvCancel);

            tvTitle.setText(SFA.res.getString(R.string.lbl_remove_item));
            tvMsg.setText(SFA.res.getString(R.string.lbl_remove_item_surity));
            tvCancel.setText(SFA.res.getString(R.string.lbl_no));
            tvSubmit.setText(SFA.res.getString(R.string.lbl_yes));

            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes from the adapter's list, which is selectedProducts, then refreshes
                    // mSelectedItemAdapter.
                    selectedItemList.remove(mSelectedItem);
                    mSelectedItemAdapter.notifyDataSetChanged();

                    dialog_exit.dismiss();
                    onResume();
                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_exit.dismiss();
                }
            });
        }
    }

    private class ItemInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        /**
         * Items from the item call, kept until doInBackground stores them.
         */
        private List<DtItemList> mItemLists;
        private CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);

        private ItemInsertProcessing(List<DtItemList> mItemLists){
            this.mItemLists = mItemLists;
        }

        @Override
        protected void onPreExecute() {
            if (mCustomLoaderDialog != null) {
                if(!mCustomLoaderDialog.isShowing()){
                    mCustomLoaderDialog.show(true);
                }
            }
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            if (mItemLists != null && mItemLists.size() > 0) {
                // Stores the items through utils on the background thread; an empty list writes
                // nothing.
                utils.insertItemInDB(mItemLists);
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean sucess) {
            if(sucess){
                mItemInsertProcessing = null;
                if (mCustomLoaderDialog != null) {
                    if(mCustomLoaderDialog.isShowing()){
                        mCustomLoaderDialog.hide();

                        // After storing, a non-empty ItemMaster reloads the edtProducts
                        // suggestions.
                        DataHolder itemHolder = SFA.mDBAdapter.read("SELECT Code FROM ItemMaster LIMIT 1");
                        if (itemHolder != null && itemHolder.getmRow() != null){
                            if (itemHolder.getmRow().size() > 0){
                                mItemHolderProcessing = new ItemHolderProcessing();
                                mItemHolderProcessing.execute();
                            }
                        }
                    }
                }
            }
        }
    }

    private class ContactInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        /**
         * Contacts from the contact call, kept until doInBackground stores them.
         */
        private List<DtContact> mContacts;
        private CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);

        private ContactInsertProcessing(List<DtContact> mContacts){
            this.mContacts = mContacts;
        }

        @Override
        protected void onPreExecute() {
            if (mCustomLoaderDialog != null) {
                if(!mCustomLoaderDialog.isShowing()){
                    mCustomLoaderDialog.show(true);
                }
            }
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            if (mContacts != null && mContacts.size() > 0) {
                utils.insertContactInDB(mContacts);
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean sucess) {
            if(sucess){
                mContactInsertProcessing = null;
                if (mCustomLoaderDialog != null) {
                    if(mCustomLoaderDialog.isShowing()){
                        mCustomLoaderDialog.hide();

                        // After storing, a non-empty ContactMaster reloads the contact suggestions
                        // and reapplies mContact.
                        DataHolder contactHolder = SFA.mDBAdapter.read("SELECT Id FROM ContactMaster LIMIT 1");
                        if (contactHolder != null && contactHolder.getmRow() != null){
                            if (contactHolder.getmRow().size() > 0){
                                mContactHolderProcessing = new ContactHolderProcessing();
                                mContactHolderProcessing.execute();
                            }
                        }
                    }
                }
            }
        }
    }

    private class CustomerInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        /**
         * Customers from the customer call, kept until doInBackground stores them.
         */
        private List<DtMyCustomer> myCustomers;
        private CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);

        private CustomerInsertProcessing(List<DtMyCustomer> myCustomers){
            this.myCustomers = myCustomers;
        }

        @Override
        protected void onPreExecute() {
            if (mCustomLoaderDialog != null) {
                if(!mCustomLoaderDialog.isShowing()){
                    mCustomLoaderDialog.show(true);
                }
            }
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            if (myCustomers != null && myCustomers.size() > 0) {
                utils.insertCustomerInDB(myCustomers);
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean sucess) {
            if(sucess){
                mCustomerInsertProcessing = null;
                if (mCustomLoaderDialog != null) {
                    if(mCustomLoaderDialog.isShowing()){
                        mCustomLoaderDialog.hide();

                        // After storing, a non-empty CustomerMaster reloads spnCustomer and
                        // reselects a loaded lead's customer.
                        DataHolder customerHolder = SFA.mDBAdapter.read("SELECT Code FROM CustomerMaster LIMIT 1");
                        if (customerHolder != null && customerHolder.getmRow() != null){
                            if (customerHolder.getmRow().size() > 0){
                                mCustomerHolderProcessing = new CustomerHolderProcessing();
                                mCustomerHolderProcessing.execute();
                            }
                        }
                    }
                }
            }
        }
    }

}

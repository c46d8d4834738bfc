/*
 * Shows one CRM lead and lets the user change its stage and status, add follow-ups, notes and
 * activities, and delete follow-up, note or activity entries. onCreate binds the views, fills the
 * stage and status spinners from the local CRMLeadStage and CRMLeadStatus tables, then reads the
 * intent extras and, when a lead id is present, calls the viewCRMLead endpoint.
 * viewLeadDetailsAPICall stores the result in mCrmLead, fills the header, contact, product,
 * service and count sections, and loads follow-up types and users from the local database. It also
 * registers the tab and checkbox listeners that swap adapters on the shared rvItem list. Each
 * create or delete call reloads the lead on success, a successful status update returns RESULT_OK
 * and closes the screen, and response code -333 on any of these calls clears the session and opens
 * LoginActivity.
 */
package com.gartetro.sfa.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.FollowUpAdapter;
import com.gartetro.sfa.adapters.StageAdapter;
import com.gartetro.sfa.adapters.StatusAdapter;
import com.gartetro.sfa.adapters.UserAdapter;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.custom.time_duration_picker.TimeDurationPicker;
import com.gartetro.sfa.custom.time_duration_picker.TimeDurationPickerDialogFragment;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.database.DatabaseConnectionAPI;
import com.gartetro.sfa.pojo.CRMLeads;
import com.gartetro.sfa.pojo.CRMQuotation;
import com.gartetro.sfa.pojo.CreateCRMLeadPojo;
import com.gartetro.sfa.pojo.DtContact;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.LstCRMFollowup;
import com.gartetro.sfa.pojo.LstCRMItenTran;
import com.gartetro.sfa.pojo.LstCRMLeadHistory;
import com.gartetro.sfa.pojo.LstCRMLeadStage;
import com.gartetro.sfa.pojo.LstCRMLeadStatus;
import com.gartetro.sfa.pojo.LstCRMServiceTran;
import com.gartetro.sfa.pojo.LstCRMTimeline;
import com.gartetro.sfa.pojo.LstFollowupALL;
import com.gartetro.sfa.pojo.LstFollowupTop;
import com.gartetro.sfa.pojo.LstServiceList;
import com.gartetro.sfa.pojo.LstUsername;
import com.gartetro.sfa.pojo.ViewCRMLeadPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for a single lead, opened with a "flag" extra of "edit" or "view" and a "leadId" extra.
 * The view fields, spinner lists and selected-id strings below are shared state written by the
 * spinner listeners and the load callback and read by the save handlers and API calls.
 * Implementing Constants brings that interface's constants into scope without qualification.
 */
public class ViewLeadActivity extends AppCompatActivity implements
        Constants{

    /**
     * Set to this in onCreate right after findViews; used as the Context for adapters, dialogs and
     * toasts and as the activity that callbacks and inner adapters finish or read from.
     */
    private ViewLeadActivity mActivity;

    private TextView tvTitle, tvLeadTitle, tvDescription, tvValueTitle, tvValue,
            tvProbability, tvProbabilityProgress,tvStage, tvStatus, tvSource, tvSourceValue,
            tvCampaign, tvCampaignValue, tvContactNameValue, tvProducts, tvMoreProducts,
            tvServices, tvMoreServices, tvRecentFollowupNotesTitle,
            tvLeadDateValue, tvMobileValue, tvPhoneValue, tvEmailValue,
            tvCallCount, tvEmailCount, tvMeetingCount, tvActivityCount,
            tvNotesCount, tvTotalCount, tvCreated, tvUpdated,tvFollowupSource,
            tvFollowupLeadTitle, tvFollowupDescription, tvFollowupAssignTo, tvFollowupDueOn,
            edtFollowupDueOn,tvSpendTime;
    /**
     * Static so the static nested PickerDialogFragment can read and write it without an activity
     * reference. findViews must assign it before the picker opens, and each new instance of this
     * activity reassigns it to its own field.
     */
    private static TextView edtSpendTime;

    private ImageView ivBack;
    private SeekBar seekBar;
    private ScrollView scrollView;
    private Button btnSaveSummary, btnResetSummary, btnShowLeadHistory, btnSaveLead;
    private Spinner spnStage, spnStatus, spnFollowupSource, spnFollowupAssignTo;
    private RecyclerView rvProducts, rvServices, rvItem;
    private UpcomingFollowupsNotesAdapter mUpcomingFollowupsNotesAdapter;
    private RecentFollowupsNotesAdapter mRecentFollowupsNotesAdapter;
    private TimelineAdapter mTimelineAdapter;
    private SelectedServiceAdapter mSelectedServiceAdapter;
    private SelectedItemAdapter mSelectedItemAdapter;
    private BottomNavigationView bottomNavigationView;
    private StageAdapter stageAdapter;
    private StatusAdapter statusAdapter;
    private FollowUpAdapter mFollowUpAdapter;
    private UserAdapter assigntoAdapter;

    private LinearLayout layoutSummary, layoutSummaryOptions, layoutSaveSummary,
            layoutTimeLine, layoutTimeLineOptions;
    private CheckBox cbAll, cbNotes, cbActivities, cbCreateFollowup, cbCreateNote, cbCreateActivity;
    private RelativeLayout layoutCreateFollowup, layoutCreateNote;
    private EditText edtNote, edtFollowupLeadTitle, edtFollowupDescription;

    /**
     * Holds the latest spend-time picker; a fresh instance is created on every tap of
     * edtSpendTime.
     */
    private PickerDialogFragment mPickerDialogFragment;

    /**
     * Duration picker for the activity "spend time" field; it starts from the time already typed
     * in edtSpendTime and writes the chosen duration back as "HH:mm" through getSpendTime.
     */
    public static class PickerDialogFragment extends TimeDurationPickerDialogFragment {

        @Override
        protected int setTimeUnits() {
            // Returns 1 to the base picker's unit setting; the value is passed through unchanged
            // to TimeDurationPickerDialogFragment.
            return 1;
        }

        @Override
        protected long getInitialDuration() {
            // Starts the picker from the current field text so reopening the dialog shows the last
            // choice; a blank field gives 0.
            long time =0;
            if (!edtSpendTime.getText().toString().trim().equalsIgnoreCase("")){
                try{
                    // A UTC zone adds no offset, so "01:30" parses to 5,400,000 ms (90 minutes),
                    // which is the duration itself; a local zone would shift the result by the
                    // device offset.
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date d = sdf.parse(edtSpendTime.getText().toString().trim());
                    time = d.getTime();
                }catch (ParseException e){
                    e.printStackTrace();
                    // Text that does not match "HH:mm" (for example "1h") falls back to a zero
                    // starting duration instead of failing the dialog.
                    time = 0;
                }
            }
            return time;
        }

        @Override
        public void onDurationSet(TimeDurationPicker view, long duration) {
            Log.e("duration", duration+"");

            // The duration comes back in milliseconds and is formatted by getSpendTime, so
            // 5,400,000 ms writes "01:30", the same text getInitialDuration parses on the next
            // open.
            edtSpendTime.setText(getSpendTime(duration));
        }

    }



    /**
     * Stage rows read by setData; list index equals the stage spinner position, which the stage
     * listener and the lead-load matching loop both rely on.
     */
    private ArrayList<LstCRMLeadStage> stages = new ArrayList<>();
    /**
     * Status rows with a placeholder at index 0 (id "0", the default-select label), so spinner
     * position n maps to status.get(n).
     */
    private ArrayList<LstCRMLeadStatus> status = new ArrayList<>();
    /**
     * Follow-up types: index 0 is the default-select placeholder with id "0", and the rest come
     * from the CRMFollowUp table on each lead load.
     */
    private ArrayList<LstCRMFollowup> mFollowups = new ArrayList<>();
    /**
     * Users for the assign-to / done-by spinner: index 0 is the placeholder with id "0", and the
     * rest come from the CRMUser table.
     */
    private ArrayList<LstUsername> assignees = new ArrayList<>();
    /**
     * Service rows shown in rvServices, built from the lead's service transactions on each load.
     */
    private ArrayList<LstServiceList> selectedServices = new ArrayList<>();
    /**
     * Raw service transactions from the response; selectedServices is derived from this list.
     */
    private ArrayList<LstCRMServiceTran> selectedServiceTrans = new ArrayList<>();
    /**
     * Product rows shown in rvProducts, built from the lead's item transactions on each load.
     */
    private ArrayList<DtItemList> selectedProducts = new ArrayList<>();
    /**
     * Raw item transactions from the response; selectedProducts is derived from this list.
     */
    private ArrayList<LstCRMItenTran> selectedItemTrans = new ArrayList<>();

    private DatabaseConnectionAPI mDBAdapter;
    private Utils utils;
    private Bundle mBundle;
    /**
     * calendarDate seeds the due-on date picker and also receives the lead date on load;
     * calendarTime seeds the time picker; calendarSpendTime is reset whenever the spend-time field
     * is cleared.
     */
    private Calendar calendarDate, calendarFollowDate, calendarTime, calendarSpendTime;
    /**
     * leadId is the key sent to every API call and is set from the "leadId" extra; leadNo is
     * replaced by the trimmed number from the server response.
     */
    private String leadId = "", leadNo = "";
    /**
     * Current stage spinner pick, written by the stage listener and read by the save-lead button
     * and updateCRMLeadStatusAPICall.
     */
    private String stage_name = "", stage_id = "";
    /**
     * Current status spinner pick; position 0 yields the default-select label and id "0", which
     * the save-lead button rejects.
     */
    private String status_name = "", status_id = "";
    private String assignto_name = "", assignto_id = "";
    /**
     * Current assign-to (or done-by) pick; an id of "0" or "" is sent as "" by the create calls.
     */
    private String followup_assignto_name = "", followup_assignto_id = "";
    private String source_name = "", source_id = "";
    /**
     * Current follow-up type pick; its name is checked against the default-select label before a
     * follow-up or activity is created.
     */
    private String followup_source_name = "", followup_source_id = "";
    private String campaign_name = "", campaign_id = "";
    private String customer_name = "", customer_id = "";
    private String city_id = "", city_name = "";
    private String state_id = "", state_name = "";
    private String country_id = "", country_name = "";
    private String location_id = "", location_name = "";
    private String contact_id = "", contact_name = "";
    private String receivedById = "", receivedByName = "";
    private String projectId = "", projectName = "";

    /**
     * Spinner positions found by matching ids; when no id matches, the earlier value (0 at first)
     * is kept and used for setSelection.
     */
    private int pos_stage, pos_status, pos_followup_assignee;

    /**
     * Expand flags toggled by the "more" links; when false the product and service adapters report
     * a single row.
     */
    private boolean isMoreProducts = false, isMoreServices = false;

    /**
     * First half of the due-on picker chain: stores the chosen date, writes it formatted with
     * SFA.sdf_date into edtFollowupDueOn, then opens the time picker to append the time.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            calendarDate.set(Calendar.YEAR, year);
            calendarDate.set(Calendar.MONTH, month);
            calendarDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            edtFollowupDueOn.setText(SFA.sdf_date.format(calendarDate.getTime()));
            // The time picker appends " H:m" to the text just written, so the date must be set
            // before this call.
            openTimePicker();
        }
    };

    /**
     * The lead returned by the last successful load; the tab, checkbox, history and save-lead
     * handlers read it, so they only act meaningfully after a load has succeeded.
     */
    private CRMLeads mCrmLead;

    /**
     * Startup order matters: views are bound first, helpers and calendars are created, spinners
     * are filled, listeners are attached, and only then are the extras read and the lead load
     * started.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so the no-title and fullscreen
        // setup comes first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_view_lead);

        // Runs before mActivity and mDBAdapter exist; it only looks up views and sets edtSpendTime
        // to "00:00".
        findViews();

        mActivity = this;

        // The database helper is given the app's private files directory as its storage path.
        mDBAdapter = new DatabaseConnectionAPI(mActivity,
                getFilesDir().getAbsolutePath());
        utils= new Utils();
        calendarDate = Calendar.getInstance();
        calendarFollowDate = Calendar.getInstance();
        calendarTime = Calendar.getInstance();
        calendarSpendTime = Calendar.getInstance();

        // setData must finish before receiveArgyuments so that the stages and status lists exist
        // when the loaded lead's stage and status ids are matched to spinner positions.
        setData();
        setListeners();
        receiveArgyuments();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing with the back arrow reports RESULT_CANCELED, the same as the system back
                // key.
                mActivity.setResult(RESULT_CANCELED);
                mActivity.finish();
            }
        });

    }

    /**
     * Back always reports RESULT_CANCELED; only a successful status update returns RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Binds every view used by the activity; all later methods assume these fields are non-null.
     */
    private void findViews(){
        tvTitle = findViewById(R.id.tvTitle);
        scrollView = findViewById(R.id.scrollView);
        tvLeadTitle = findViewById(R.id.tvLeadTitle);
        tvDescription = findViewById(R.id.tvDescription);
        tvValueTitle = findViewById(R.id.tvValueTitle);
        tvValue = findViewById(R.id.tvValue);
        tvProbability = findViewById(R.id.tvProbability);
        tvProbabilityProgress = findViewById(R.id.tvProbabilityProgress);
        tvStage = findViewById(R.id.tvStage);
        spnStage = findViewById(R.id.spnStage);
        tvStatus = findViewById(R.id.tvStatus);
        spnStatus = findViewById(R.id.spnStatus);
        tvSource = findViewById(R.id.tvSource);
        tvSourceValue = findViewById(R.id.tvSourceValue);
        tvCampaign = findViewById(R.id.tvCampaign);
        tvCampaignValue = findViewById(R.id.tvCampaignValue);
        tvContactNameValue = findViewById(R.id.tvContactNameValue);
        tvProducts = findViewById(R.id.tvProducts);
        tvMoreProducts = findViewById(R.id.tvMoreProducts);
        tvServices = findViewById(R.id.tvServices);
        tvMoreServices = findViewById(R.id.tvMoreServices);
        tvRecentFollowupNotesTitle = findViewById(R.id.tvRecentFollowupNotesTitle);
        tvLeadDateValue = findViewById(R.id.tvLeadDateValue);
        tvMobileValue = findViewById(R.id.tvMobileValue);
        tvPhoneValue = findViewById(R.id.tvPhoneValue);
        tvEmailValue = findViewById(R.id.tvEmailValue);
        tvCallCount = findViewById(R.id.tvCallCount);
        tvEmailCount = findViewById(R.id.tvEmailCount);
        tvMeetingCount = findViewById(R.id.tvMeetingCount);
        tvActivityCount = findViewById(R.id.tvActivityCount);
        tvNotesCount = findViewById(R.id.tvNotesCount);
        tvTotalCount = findViewById(R.id.tvTotalCount);
        tvCreated = findViewById(R.id.tvCreated);
        tvUpdated = findViewById(R.id.tvUpdated);
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        tvSpendTime = findViewById(R.id.tvSpendTime);
        // "00:00" is the initial spend time; the save handler rejects exactly this value for
        // activities, so a duration must be picked first.
        edtSpendTime = findViewById(R.id.edtSpendTime); edtSpendTime.setText("00:00");

        cbCreateFollowup = findViewById(R.id.cbCreateFollowup);
        cbCreateNote = findViewById(R.id.cbCreateNote);
        cbCreateActivity = findViewById(R.id.cbCreateActivity);
        layoutSummary = findViewById(R.id.layoutSummary);
        layoutSummaryOptions = findViewById(R.id.layoutSummaryOptions);
        layoutSaveSummary = findViewById(R.id.layoutSaveSummary);
        layoutTimeLine = findViewById(R.id.layoutTimeLine);
        layoutTimeLineOptions = findViewById(R.id.layoutTimeLineOptions);
        cbAll = findViewById(R.id.cbAll);
        cbNotes = findViewById(R.id.cbNotes);
        cbActivities = findViewById(R.id.cbActivities);
        layoutCreateFollowup = findViewById(R.id.layoutCreateFollowup);
        layoutCreateNote = findViewById(R.id.layoutCreateNote);
        edtNote = findViewById(R.id.edtNote);
        spnFollowupSource = findViewById(R.id.spnFollowupSource);
        spnFollowupAssignTo = findViewById(R.id.spnFollowupAssignTo);
        tvFollowupSource = findViewById(R.id.tvFollowupSource);
        tvFollowupLeadTitle = findViewById(R.id.tvFollowupLeadTitle);
        tvFollowupDescription = findViewById(R.id.tvFollowupDescription);
        tvFollowupAssignTo = findViewById(R.id.tvFollowupAssignTo);
        tvFollowupDueOn = findViewById(R.id.tvFollowupDueOn);
        edtFollowupDueOn = findViewById(R.id.edtFollowupDueOn);
        edtFollowupLeadTitle = findViewById(R.id.edtFollowupLeadTitle);
        edtFollowupDescription = findViewById(R.id.edtFollowupDescription);
        btnSaveSummary = findViewById(R.id.btnSaveSummary);
        btnResetSummary = findViewById(R.id.btnResetSummary);
        btnShowLeadHistory = findViewById(R.id.btnShowLeadHistory);
        btnSaveLead = findViewById(R.id.btnSaveLead);
        rvItem = findViewById(R.id.rvItem);
        ivBack = findViewById(R.id.ivBack);
        seekBar = findViewById(R.id.seekBar);
        rvProducts = findViewById(R.id.rvProducts);
        rvServices = findViewById(R.id.rvServices);
    }

    /**
     * Fills both spinners from the local database. Stages come straight from the table with no
     * placeholder, while statuses get a default-select entry at index 0.
     */
    private void setData(){
        String query = "SELECT * FROM CRMLeadStage";
        DataHolder mDataHolder = mDBAdapter.read(query);
        // A null holder or zero rows leaves the stages list as it was and skips the adapter, so
        // the stage spinner stays empty on first start.
        if (mDataHolder!= null && mDataHolder.getmRow().size()>0){
            stages.clear();
            for (int i = 0; i<mDataHolder.getmRow().size(); i++){
                LstCRMLeadStage mStage = new LstCRMLeadStage();
                LinkedHashMap row = (LinkedHashMap) mDataHolder.getmRow().get(i);

                // Each column is cast to String; a null or empty value is stored as "" so later
                // equalsIgnoreCase calls on getId and getName never receive null.
                if (row.get("Id") != null && !((String) row.get("Id")).equalsIgnoreCase("")){
                    mStage.setId((String) row.get("Id"));
                }else{
                    mStage.setId("");
                }

                if (row.get("Name") != null && !((String) row.get("Name")).equalsIgnoreCase("")){
                    mStage.setName((String) row.get("Name"));
                }else{
                    mStage.setName("");
                }

                if (row.get("ColorCode") != null && !((String) row.get("ColorCode")).equalsIgnoreCase("")){
                    mStage.setColorCode((String) row.get("ColorCode"));
                }else{
                    mStage.setColorCode("");
                }

                stages.add(mStage);
            }
        }
        // The adapter is set only when at least one stage was read.
        if (stages != null && stages.size() > 0){
            stageAdapter = new StageAdapter(mActivity, stages);
            spnStage.setAdapter(stageAdapter);
            stageAdapter.notifyDataSetChanged();
        }

        // The status list is rebuilt from scratch, starting with the placeholder row (id "0") so
        // position 0 means nothing is chosen yet.
        status.clear();
        LstCRMLeadStatus mLstStatus = new LstCRMLeadStatus();
        mLstStatus.setId("0");
        mLstStatus.setName(getString(R.string.lbl_default_select));
        status.add(mLstStatus);
        String statusQuery = "SELECT * FROM CRMLeadStatus";
        DataHolder statusDataHolder = mDBAdapter.read(statusQuery);
        if (statusDataHolder!= null && statusDataHolder.getmRow().size()>0){
            // Table rows follow the placeholder, so table row i ends up at spinner position i + 1.
            for (int i = 0; i<statusDataHolder.getmRow().size(); i++){
                LstCRMLeadStatus mStage = new LstCRMLeadStatus();
                LinkedHashMap row = (LinkedHashMap) statusDataHolder.getmRow().get(i);

                if (row.get("Id") != null && !((String) row.get("Id")).equalsIgnoreCase("")){
                    mStage.setId((String) row.get("Id"));
                }else{
                    mStage.setId("");
                }

                if (row.get("Name") != null && !((String) row.get("Name")).equalsIgnoreCase("")){
                    mStage.setName((String) row.get("Name"));
                }else{
                    mStage.setName("");
                }

                status.add(mStage);
            }
        }
        if (status != null && status.size() > 0){
            statusAdapter = new StatusAdapter(mActivity, status);
            spnStatus.setAdapter(statusAdapter);
            statusAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Wires the probability bar, the four spinners, the "more" links and the save, reset, date,
     * spend-time, history and save-lead buttons.
     */
    private void setListeners() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Mirrors the bar as text, e.g. progress 40 shows "40 %"; the load callback also
                // sets the progress from the lead's probability.
                tvProbabilityProgress.setText(progress + " %");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Spinner positions index directly into stages; the size check guards against a position
        // beyond the list, for example while the adapter is being replaced.
        spnStage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if(stages!=null && stages.size()>0){
                    if(stages.size()>pos){
                        if(stages.get(pos)!=null){
                            stage_name = stages.get(pos).getName();
                            stage_id = stages.get(pos).getId();
                        }
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Android also calls this for the initial selection, so status_name becomes the
        // default-select label until the user or the load callback picks another row.
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if(status!=null && status.size()>0){
                    if(status.size()>pos){
                        if(status.get(pos)!=null){
                            status_name = status.get(pos).getName();
                            status_id = status.get(pos).getId();
                        }
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Toggling only flips the flag; SelectedItemAdapter reads it in getItemCount, so
        // notifyDataSetChanged switches between 1 row and all rows.
        tvMoreProducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMoreProducts=!isMoreProducts;
                if(mSelectedItemAdapter!=null){
                    mSelectedItemAdapter.notifyDataSetChanged();
                }
            }
        });
        // Same toggle for services; SelectedServiceAdapter.getItemCount returns 1 or the full size
        // depending on isMoreServices.
        tvMoreServices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMoreServices=!isMoreServices;
                if(mSelectedServiceAdapter!=null){
                    mSelectedServiceAdapter.notifyDataSetChanged();
                }
            }
        });
        // Stores the picked follow-up type; position 0 is the placeholder, whose name is the
        // default-select label checked before saving.
        spnFollowupSource.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if(mFollowups!=null && mFollowups.size()>0){
                    if(mFollowups.size()>pos){
                        if(mFollowups.get(pos)!=null){
                            followup_source_name = mFollowups.get(pos).getName();
                            followup_source_id = mFollowups.get(pos).getId();
                        }
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Stores the picked user; the create calls send "" instead of the placeholder id "0".
        spnFollowupAssignTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if(assignees!=null && assignees.size()>0){
                    if(assignees.size()>pos){
                        if(assignees.get(pos)!=null){
                            followup_assignto_name = assignees.get(pos).getName();
                            followup_assignto_id = assignees.get(pos).getId();
                        }
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Only one of the three create modes is handled per click, checked in the order follow-up,
        // note, activity; the checkbox listeners keep at most one checked.
        btnSaveSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cbCreateFollowup.isChecked()){
                    // A follow-up needs a real type; with the placeholder still selected only a
                    // toast is shown and no request is sent.
                    if(followup_source_name.equalsIgnoreCase(getString(R.string.lbl_default_select))){
                        Toast.showShortToast(mActivity, getString(R.string.lbl_select_type));
                    }else{
                        // Save Followup
                        if(utils.isConnectingToInternet(mActivity)){
                            createCRMFollowpAPICall(leadId);
                        }else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    }
                }else if(cbCreateNote.isChecked()){
                    // A note needs non-blank text after trimming; whitespace-only input is
                    // rejected.
                    if(edtNote.getText().toString().trim().equalsIgnoreCase("")){
                        Toast.showShortToast(mActivity, getString(R.string.lbl_enter_note));
                    }else{
                        // Create Note
                        if(utils.isConnectingToInternet(mActivity)){
                            createCRMNoteAPICall(leadId);
                        }else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    }
                }else if(cbCreateActivity.isChecked()) {
                    // An activity needs a type, a non-empty spend time and a spend time other than
                    // "00:00", checked in that order, so each case shows its own message.
                    if(followup_source_name.equalsIgnoreCase(getString(R.string.lbl_default_select))){
                        Toast.showShortToast(mActivity, getString(R.string.lbl_select_type));
                    }else if(edtSpendTime.getText().toString().equalsIgnoreCase("")){
                        Toast.showShortToast(mActivity, getString(R.string.lbl_select_spend_time));
                    }else if(edtSpendTime.getText().toString().equalsIgnoreCase("00:00")){
                        Toast.showShortToast(mActivity, getString(R.string.lbl_select_valid_spend_time));
                    }else{
                        // Create Activity
                        if(utils.isConnectingToInternet(mActivity)){
                            createCRMActivityAPICall(leadId);
                        }else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    }
                }
            }
        });
        btnResetSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset follows the same mode order as save; follow-up and activity share the same
                // fields, so both use resetFollowup, while a note only clears edtNote.
                if(cbCreateFollowup.isChecked()){
                    resetFollowup();
                }else if(cbCreateNote.isChecked()){
                    edtNote.setText("");
                }else if(cbCreateActivity.isChecked()){
                    resetFollowup();
                }
            }
        });
        edtFollowupDueOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the date picker; picking a date then chains into the time picker through
                // dateSetListener.
                openDatePicker();
            }
        });
        edtSpendTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new fragment per tap reads its starting value from edtSpendTime; it is shown
                // through the framework FragmentManager returned by getFragmentManager.
                mPickerDialogFragment = new PickerDialogFragment();
                mPickerDialogFragment.show(getFragmentManager(), "dialog");
            }
        });
        btnShowLeadHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // History is shown only after a load that returned at least one history row;
                // otherwise a "no history" toast is shown.
                if(mCrmLead!=null && mCrmLead.getLstCRMLeadHistory()!=null && mCrmLead.getLstCRMLeadHistory().size()>0){
                    openLeadHistoryDialog(mCrmLead.getLstCRMLeadHistory());
                }else{
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_lead_history));
                }
            }
        });
        btnSaveLead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both pickers must be off the default-select label before the update request is
                // sent.
                if(stage_name.equalsIgnoreCase(getString(R.string.lbl_default_select))){
                    Toast.showShortToast(mActivity, getString(R.string.lbl_select_type));
                }else if(status_name.equalsIgnoreCase(getString(R.string.lbl_default_select))){
                    Toast.showShortToast(mActivity, getString(R.string.lbl_select_status));
                }else{
                    if(utils.isConnectingToInternet(mActivity)){
                        updateCRMLeadStatusAPICall(leadId);
                    }else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }
                }
            }
        });
    }

    /**
     * Reads the launch extras; without extras, or with a flag other than "edit" or "view", nothing
     * is loaded and the scroll view keeps its layout visibility.
     */
    private void receiveArgyuments() {
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // Both checks call getString("flag") directly, so any caller that passes extras must
            // include a "flag" string.
            if (mBundle.getString("flag").equalsIgnoreCase("edit") || mBundle.getString("flag").equalsIgnoreCase("view")) {
                RelativeLayout relMain = findViewById(R.id.relMain);
                if(mBundle.getString("flag").equalsIgnoreCase("view")){
                    // Only in "view" mode is the root layout handed to utils.disable.
                    utils.disable(false, relMain);
                }
                tvTitle.setText(R.string.lbl_lead_detail);
                // leadNo is taken from the extras when present and non-empty, and is later
                // overwritten by the number in the server response.
                if(mBundle.containsKey("leadNo") && mBundle.getString("leadNo")!=null && !mBundle.getString("leadNo").equalsIgnoreCase("")){
                    leadNo = mBundle.getString("leadNo");
                }
                // The lead is loaded only when a non-empty leadId is present and a connection is
                // reported; without a connection only a toast is shown and the screen stays
                // unfilled.
                if(mBundle.containsKey("leadId") && mBundle.getString("leadId")!=null && !mBundle.getString("leadId").equalsIgnoreCase("")){
                    leadId = mBundle.getString("leadId");
                    if(utils.isConnectingToInternet(mActivity)){
                        viewLeadDetailsAPICall(leadId);
                    }else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                    }
                }
            }
        }
    }

    /**
     * The picker opens on calendarDate, which the load callback sets to the lead date, so it
     * starts on the lead's own date until the user picks another.
     */
    private void openDatePicker(){
        int date=calendarDate.get(Calendar.DAY_OF_MONTH);
        int month=calendarDate.get(Calendar.MONTH);
        int year=calendarDate.get(Calendar.YEAR);
        DatePickerDialog dpd = new DatePickerDialog(mActivity, dateSetListener, year, month, date);
        dpd.show();

    }

    /**
     * hourOfDay and minute are appended without zero padding, so picking 9:05 adds " 9:5" after
     * the date already in edtFollowupDueOn; the false flag only selects a 12-hour dial.
     */
    private void openTimePicker(){
        int hour=calendarTime.get(Calendar.HOUR_OF_DAY);
        int minute=calendarTime.get(Calendar.MINUTE);
        TimePickerDialog dpd = new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                calendarTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendarTime.set(Calendar.MINUTE, minute);
                edtFollowupDueOn.setText(edtFollowupDueOn.getText().toString().trim() +" "+hourOfDay+":"+minute);
            }
        }, hour, minute, false);
        dpd.show();
    }

    private void openSpendTimePicker(){
        int hour=calendarSpendTime.get(Calendar.HOUR_OF_DAY);
        int minute=calendarSpendTime.get(Calendar.MINUTE);
        TimePickerDialog dpd = new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                calendarSpendTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendarSpendTime.set(Calendar.MINUTE, minute);
                edtSpendTime.setText(hourOfDay+":"+minute);
            }
        }, hour, minute, false);
        dpd.show();
    }

    /**
     * Clears the follow-up/activity form back to its defaults: type placeholder, the current user
     * as assignee, empty title, description and due-on, and a "00:00" spend time.
     */
    private void resetFollowup(){
        if (mFollowUpAdapter != null) {
            // Position 0 is the placeholder, and the listener turns it back into the
            // default-select label and id "0".
            spnFollowupSource.setSelection(0);
            mFollowUpAdapter.notifyDataSetChanged();
        }
        if (assigntoAdapter != null) {
            // Selects the assignee whose id equals the logged-in user's table id; if none matches,
            // the current selection stays.
            if(SessionManager.getUsersTableId()!=null && !SessionManager.getUsersTableId().equalsIgnoreCase("")){
                for(int i=0; i<assignees.size(); i++){
                    if(SessionManager.getUsersTableId().equalsIgnoreCase(assignees.get(i).getId())){
                        pos_followup_assignee = i;
                        spnFollowupAssignTo.setSelection(i);
                        break;
                    }
                }
            }
            assigntoAdapter.notifyDataSetChanged();
        }
        edtFollowupLeadTitle.setText("");
        edtFollowupDescription.setText("");
        edtFollowupDescription.setText("");
        edtFollowupDueOn.setText("");
        // A fresh calendar drops any earlier spend-time pick along with the "00:00" text.
        calendarSpendTime = Calendar.getInstance();
        edtSpendTime.setText("00:00");
        edtFollowupDueOn.clearFocus();
    }

    /**
     * Loads the lead and rebuilds the screen from the response; it runs at start and again after
     * each successful create or delete so the lists show the server's latest state.
     */
    private void viewLeadDetailsAPICall(final String leadId) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Call<ViewCRMLeadPojo> call = utils.getRetrofitClient().create(ApiInterface.class).
                viewCRMLead(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(), SessionManager.getUserId(), leadId, SessionManager.getAccessToken());
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("LeadId", leadId);
        call.enqueue(new Callback<ViewCRMLeadPojo>() {
            @Override
            public void onResponse(Call<ViewCRMLeadPojo> call, final Response<ViewCRMLeadPojo> response) {
                // Each callback hides the loader first, so it closes on every outcome, success or
                // failure.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    // Code "1" is success, "-333" ends the session, and any other code shows the
                    // server message and hides the content.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getCRMLeads() != null) {
                            // The scroll view becomes visible only once a lead object is present
                            // in a successful response.
                            scrollView.setVisibility(View.VISIBLE);
                            mCrmLead = response.body().getCRMLeads();
                            if (mCrmLead != null) {
                                // The title is built in two steps: leadNo "25" and title "Roof"
                                // give "#25 - Roof"; without a lead number the text starts with
                                // the title appended to whatever tvLeadTitle held.
                                if (mCrmLead.getLeadNo() != null && !mCrmLead.getLeadNo().equalsIgnoreCase("")) {
                                    leadNo = mCrmLead.getLeadNo().trim();
                                    tvLeadTitle.setText("#" + leadNo);
                                }
                                if (mCrmLead.getLeadTitle() != null && !mCrmLead.getLeadTitle().equalsIgnoreCase("")) {
                                    tvLeadTitle.setText(tvLeadTitle.getText().toString().trim() + " - " + mCrmLead.getLeadTitle().trim());
                                }
                                // The description row is hidden when the lead has no description.
                                if (mCrmLead.getDescription() != null && !mCrmLead.getDescription().equalsIgnoreCase("")) {
                                    tvDescription.setText(mCrmLead.getDescription().trim());
                                    tvDescription.setVisibility(View.VISIBLE);
                                } else {
                                    tvDescription.setVisibility(View.GONE);
                                }
                                // Probability 40 shows "40 %" and moves the bar to 40; a missing
                                // value shows empty text and 0.
                                if (mCrmLead.getProbability() != null) {
                                    tvProbabilityProgress.setText(mCrmLead.getProbability() + " %");
                                    seekBar.setProgress(mCrmLead.getProbability().intValue());
                                } else {
                                    tvProbabilityProgress.setText("");
                                    seekBar.setProgress(0);
                                }
                                tvProbability.setText(tvProbability.getText().toString().trim() + " : ");
                                // The bar only displays the stored probability here; the update
                                // call sends only stage and status.
                                seekBar.setEnabled(false);
                                // Finds the stage row with the lead's stage id (case-insensitive)
                                // and selects it; the listener then sets stage_name and stage_id
                                // from that row.
                                if (mCrmLead.getLeadStageId() != null && !mCrmLead.getLeadStageId().equalsIgnoreCase("")) {
                                    for (int i = 0; i < stages.size(); i++) {
                                        if (mCrmLead.getLeadStageId().equalsIgnoreCase(stages.get(i).getId())) {
                                            pos_stage = i;
                                            break;
                                        }
                                    }
                                    tvStage.setText(tvStage.getText().toString().trim() + " : ");
                                    spnStage.setSelection(pos_stage);
                                }
                                // The same matching for status; table rows sit one position after
                                // the placeholder.
                                if (mCrmLead.getLeadStatusId() != null && !mCrmLead.getLeadStatusId().equalsIgnoreCase("")) {
                                    for (int i = 0; i < status.size(); i++) {
                                        if (mCrmLead.getLeadStatusId().equalsIgnoreCase(status.get(i).getId())) {
                                            pos_status = i;
                                            break;
                                        }
                                    }
                                    tvStatus.setText(tvStatus.getText().toString().trim() + " : ");
                                    spnStatus.setSelection(pos_status);
                                }
                                tvValueTitle.setText(tvValueTitle.getText().toString().trim() + " : ");
                                // Worth is shown as its string form, with no decimal formatting.
                                if (mCrmLead.getWorth() != null) {
                                    tvValue.setText(String.valueOf(mCrmLead.getWorth()).trim());
                                }
                                tvSource.setText(tvSource.getText().toString().trim() + " : ");
                                if (mCrmLead.getLeadSourceName() != null && !mCrmLead.getLeadSourceName().equalsIgnoreCase("")) {
                                    tvSourceValue.setText(mCrmLead.getLeadSourceName().trim());
                                }
                                tvCampaign.setText(tvCampaign.getText().toString().trim() + " : ");
                                if (mCrmLead.getCampaignName() != null && !mCrmLead.getCampaignName().equalsIgnoreCase("")) {
                                    tvCampaignValue.setText(mCrmLead.getCampaignName().trim());
                                }
                                // Parsing and reformatting with SFA.sdf_date normalises the shown
                                // date; it also moves calendarDate so the due-on picker opens on
                                // this date. A parse failure leaves both unchanged.
                                if (mCrmLead.getLeadDate() != null && !mCrmLead.getLeadDate().equalsIgnoreCase("")) {
                                    try {
                                        Date leadDate = SFA.sdf_date.parse(mCrmLead.getLeadDate());
                                        calendarDate.setTime(leadDate);
                                        tvLeadDateValue.setText(SFA.sdf_date.format(calendarDate.getTime()));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Each contact field with no value hides its view instead of
                                // showing blank text.
                                if (response.body().getCRMContact() != null) {
                                    DtContact mCrmContact = response.body().getCRMContact();
                                    if (mCrmContact.getcName() != null && !mCrmContact.getcName().equalsIgnoreCase("")) {
                                        tvContactNameValue.setText(mCrmContact.getcName().trim());
                                    } else {
                                        tvContactNameValue.setVisibility(View.GONE);
                                    }
                                    if (mCrmContact.getcPhone1() != null && !mCrmContact.getcPhone1().equalsIgnoreCase("")) {
                                        tvPhoneValue.setText(mCrmContact.getcPhone1().trim());
                                    } else {
                                        tvPhoneValue.setVisibility(View.GONE);
                                    }
                                    if (mCrmContact.getcMobile1() != null && !mCrmContact.getcMobile1().equalsIgnoreCase("")) {
                                        tvMobileValue.setText(mCrmContact.getcMobile1().trim());
                                    } else {
                                        tvMobileValue.setVisibility(View.GONE);
                                    }
                                    if (mCrmContact.getcEmail() != null && !mCrmContact.getcEmail().equalsIgnoreCase("")) {
                                        tvEmailValue.setText(mCrmContact.getcEmail().trim());
                                    } else {
                                        tvEmailValue.setVisibility(View.GONE);
                                    }
                                }

                                // With no item transactions the product heading, "more" link and
                                // list are all hidden.
                                if (mCrmLead.getLstCRMItenTrans() != null && mCrmLead.getLstCRMItenTrans().size() > 0) {
                                    selectedItemTrans.clear();
                                    // The field now points at the response's list; the cast needs
                                    // getLstCRMItenTrans to return an ArrayList.
                                    selectedItemTrans = (ArrayList<LstCRMItenTran>) mCrmLead.getLstCRMItenTrans();
                                    if (selectedItemTrans != null && selectedItemTrans.size() > 0) {
                                        selectedProducts.clear();
                                        for (int i = 0; i < selectedItemTrans.size(); i++) {
                                            DtItemList mItem = new DtItemList();
                                            // ItemId is applied after ID, so when both are present
                                            // the row id becomes the ItemId.
                                            if (selectedItemTrans.get(i).getID() != null && !selectedItemTrans.get(i).getID().equalsIgnoreCase("")) {
                                                mItem.setId(selectedItemTrans.get(i).getID());
                                            }
                                            if (selectedItemTrans.get(i).getItemId() != null && !selectedItemTrans.get(i).getItemId().equalsIgnoreCase("")) {
                                                mItem.setId(selectedItemTrans.get(i).getItemId());
                                            }
                                            if (selectedItemTrans.get(i).getItemName() != null && !selectedItemTrans.get(i).getItemName().equalsIgnoreCase("")) {
                                                mItem.setName(selectedItemTrans.get(i).getItemName());
                                            }
                                            if (selectedItemTrans.get(i).getQty() != null) {
                                                mItem.setQty(selectedItemTrans.get(i).getQty());
                                            }
                                            if (selectedItemTrans.get(i).getValue() != null) {
                                                mItem.setValue(selectedItemTrans.get(i).getValue());
                                            }
                                            selectedProducts.add(mItem);
                                        }
                                        // A new layout manager and adapter are created on each
                                        // load, so a reload replaces the rows instead of adding to
                                        // them.
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                                        rvProducts.setLayoutManager(linearLayoutManager);
                                        rvProducts.setItemAnimator(new DefaultItemAnimator());
                                        mSelectedItemAdapter = new SelectedItemAdapter(selectedProducts);
                                        rvProducts.setAdapter(mSelectedItemAdapter);
                                        mSelectedItemAdapter.notifyDataSetChanged();
                                        tvProducts.setVisibility(View.VISIBLE);
                                        rvProducts.setVisibility(View.VISIBLE);
                                        // The "more" link appears only with two or more items;
                                        // with one item the collapsed single row already shows
                                        // everything.
                                        if (selectedItemTrans.size() > 1) {
                                            tvMoreProducts.setVisibility(View.VISIBLE);
                                        } else {
                                            tvMoreProducts.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    tvProducts.setVisibility(View.GONE);
                                    tvMoreProducts.setVisibility(View.GONE);
                                    rvProducts.setVisibility(View.GONE);
                                }
                                // Services follow the same steps as products: ServiceId overrides
                                // ID, and the "more" link needs two or more rows.
                                if (mCrmLead.getLstCRMServiceTrans() != null && mCrmLead.getLstCRMServiceTrans().size() > 0) {
                                    selectedServiceTrans.clear();
                                    selectedServiceTrans = (ArrayList<LstCRMServiceTran>) mCrmLead.getLstCRMServiceTrans();
                                    if (selectedServiceTrans != null && selectedServiceTrans.size() > 0) {
                                        selectedServices.clear();
                                        for (int i = 0; i < selectedServiceTrans.size(); i++) {
                                            LstServiceList mService = new LstServiceList();
                                            if (selectedServiceTrans.get(i).getID() != null && !selectedServiceTrans.get(i).getID().equalsIgnoreCase("")) {
                                                mService.setId(selectedServiceTrans.get(i).getID());
                                            }
                                            if (selectedServiceTrans.get(i).getServiceId() != null && !selectedServiceTrans.get(i).getServiceId().equalsIgnoreCase("")) {
                                                mService.setId(selectedServiceTrans.get(i).getServiceId());
                                            }
                                            if (selectedServiceTrans.get(i).getServiceName() != null && !selectedServiceTrans.get(i).getServiceName().equalsIgnoreCase("")) {
                                                mService.setName(selectedServiceTrans.get(i).getServiceName());
                                            }
                                            if (selectedServiceTrans.get(i).getQty() != null) {
                                                mService.setQty(selectedServiceTrans.get(i).getQty());
                                            }
                                            if (selectedServiceTrans.get(i).getValue() != null) {
                                                mService.setValue(selectedServiceTrans.get(i).getValue());
                                            }
                                            selectedServices.add(mService);
                                        }
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                                        rvServices.setLayoutManager(linearLayoutManager);
                                        rvServices.setItemAnimator(new DefaultItemAnimator());
                                        mSelectedServiceAdapter = new SelectedServiceAdapter(selectedServices);
                                        rvServices.setAdapter(mSelectedServiceAdapter);
                                        mSelectedServiceAdapter.notifyDataSetChanged();
                                        tvServices.setVisibility(View.VISIBLE);
                                        rvServices.setVisibility(View.VISIBLE);
                                        if (selectedServices.size() > 1) {
                                            tvMoreServices.setVisibility(View.VISIBLE);
                                        } else {
                                            tvMoreServices.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    tvServices.setVisibility(View.GONE);
                                    tvMoreServices.setVisibility(View.GONE);
                                    rvServices.setVisibility(View.GONE);
                                }
                                // Each activity count shows as "<n> <label>", e.g. 3 becomes "3
                                // Calls"; a missing count hides its view.
                                if (mCrmLead.getCallsTotal() != null) {
                                    tvCallCount.setText(String.valueOf(mCrmLead.getCallsTotal()).trim() + " Calls");
                                } else {
                                    tvCallCount.setVisibility(View.GONE);
                                }
                                if (mCrmLead.getEmailToatal() != null) {
                                    tvEmailCount.setText(String.valueOf(mCrmLead.getEmailToatal()).trim() + " Emails");
                                } else {
                                    tvEmailCount.setVisibility(View.GONE);
                                }
                                if (mCrmLead.getMeetingtotal() != null) {
                                    tvMeetingCount.setText(String.valueOf(mCrmLead.getMeetingtotal()).trim() + " Meetings");
                                } else {
                                    tvMeetingCount.setVisibility(View.GONE);
                                }
                                if (mCrmLead.getActivityTotal() != null) {
                                    tvActivityCount.setText(String.valueOf(mCrmLead.getActivityTotal()).trim() + " Activity");
                                } else {
                                    tvActivityCount.setVisibility(View.GONE);
                                }
                                if (mCrmLead.getNotesTotal() != null) {
                                    tvNotesCount.setText(String.valueOf(mCrmLead.getNotesTotal()).trim() + " Notes");
                                } else {
                                    tvNotesCount.setVisibility(View.GONE);
                                }
                                if (mCrmLead.getGrandTotal() != null) {
                                    tvTotalCount.setText(String.valueOf(mCrmLead.getGrandTotal()).trim() + " Total");
                                } else {
                                    tvTotalCount.setVisibility(View.GONE);
                                }
                                // The created line combines date and assignee, e.g. "Created
                                // <date>, Assigned to <name>"; the updated line adds " by <user>"
                                // the same way.
                                if (mCrmLead.getCreatedDateSys() != null && !mCrmLead.getCreatedDateSys().equalsIgnoreCase("")) {
                                    tvCreated.setText("Created " + mCrmLead.getCreatedDateSys().trim());
                                } else {
                                    tvCreated.setVisibility(View.GONE);
                                }
                                if (mCrmLead.getAssignToName() != null && !mCrmLead.getAssignToName().equalsIgnoreCase("")) {
                                    tvCreated.setText(tvCreated.getText().toString().trim() + ", Assigned to " + mCrmLead.getAssignToName().trim());
                                }
                                if (mCrmLead.getUpdateDateSys() != null && !mCrmLead.getUpdateDateSys().equalsIgnoreCase("")) {
                                    tvUpdated.setText("Last Updated " + mCrmLead.getUpdateDateSys().trim());
                                } else {
                                    tvUpdated.setVisibility(View.GONE);
                                }
                                if (mCrmLead.getUserName() != null && !mCrmLead.getUserName().equalsIgnoreCase("")) {
                                    tvUpdated.setText(tvUpdated.getText().toString().trim() + " by " + mCrmLead.getUserName().trim());
                                }

                                // Follow-up types are rebuilt from the local CRMFollowUp table on
                                // every load, with the placeholder at index 0 so position 0 means
                                // nothing is chosen.
                                mFollowups.clear();
                                LstCRMFollowup crmSourceDefault = new LstCRMFollowup();
                                crmSourceDefault.setId("0");
                                crmSourceDefault.setName(getString(R.string.lbl_default_select));
                                mFollowups.add(crmSourceDefault);
                                DataHolder dataHolderSources = mDBAdapter.read("SELECT * FROM CRMFollowUp");
                                if (dataHolderSources != null && dataHolderSources.getmRow().size() > 0) {
                                    for (int i = 0; i < dataHolderSources.getmRow().size(); i++) {
                                        LstCRMFollowup mCrmSource = new LstCRMFollowup();
                                        // Rows are read directly as strings; null or empty values
                                        // become "" so the lists never hold null ids or names.
                                        if (dataHolderSources.getmRow().get(i).get("Id") != null && !dataHolderSources.getmRow().get(i).get("Id").equalsIgnoreCase("")) {
                                            mCrmSource.setId(dataHolderSources.getmRow().get(i).get("Id"));
                                        } else {
                                            mCrmSource.setId("");
                                        }
                                        if (dataHolderSources.getmRow().get(i).get("Name") != null && !dataHolderSources.getmRow().get(i).get("Name").equalsIgnoreCase("")) {
                                            mCrmSource.setName(dataHolderSources.getmRow().get(i).get("Name"));
                                        } else {
                                            mCrmSource.setName("");
                                        }
                                        mFollowups.add(mCrmSource);
                                    }
                                }
                                if (mFollowups != null && mFollowups.size() > 0) {
                                    // Setting a new adapter resets the spinner to position 0,
                                    // which also resets followup_source_name to the placeholder
                                    // label.
                                    mFollowUpAdapter = new FollowUpAdapter(mActivity, mFollowups);
                                    spnFollowupSource.setAdapter(mFollowUpAdapter);
                                    mFollowUpAdapter.notifyDataSetChanged();
                                }

                                // Users are rebuilt the same way from CRMUser, with the
                                // placeholder at index 0.
                                assignees.clear();
                                DataHolder dataHolderUser = mDBAdapter.read("SELECT * FROM CRMUser");
                                LstUsername mLeadDefault = new LstUsername();
                                mLeadDefault.setId("0");
                                mLeadDefault.setName(getString(R.string.lbl_default_select));
                                assignees.add(mLeadDefault);
                                if (dataHolderUser != null && dataHolderUser.getmRow().size() > 0) {
                                    for (int i = 0; i < dataHolderUser.getmRow().size(); i++) {
                                        LstUsername mrm = new LstUsername();
                                        if (dataHolderUser.getmRow().get(i).get("Id") != null && !dataHolderUser.getmRow().get(i).get("Id").equalsIgnoreCase("")) {
                                            mrm.setId(dataHolderUser.getmRow().get(i).get("Id"));
                                        } else {
                                            mrm.setId("");
                                        }
                                        if (dataHolderUser.getmRow().get(i).get("Name") != null && !dataHolderUser.getmRow().get(i).get("Name").equalsIgnoreCase("")) {
                                            mrm.setName(dataHolderUser.getmRow().get(i).get("Name"));
                                        } else {
                                            mrm.setName("");
                                        }
                                        assignees.add(mrm);
                                    }
                                }
                                if (assignees != null && assignees.size() > 0) {
                                    assigntoAdapter = new UserAdapter(mActivity, assignees);
                                    spnFollowupAssignTo.setAdapter(assigntoAdapter);
                                    assigntoAdapter.notifyDataSetChanged();
                                    // Preselects the logged-in user by matching the session's user
                                    // table id against the list ids.
                                    if (SessionManager.getUsersTableId() != null && !SessionManager.getUsersTableId().equalsIgnoreCase("")) {
                                        for (int i = 0; i < assignees.size(); i++) {
                                            if (SessionManager.getUsersTableId().equalsIgnoreCase(assignees.get(i).getId())) {
                                                pos_followup_assignee = i;
                                                spnFollowupAssignTo.setSelection(pos_followup_assignee);
                                                break;
                                            }
                                        }
                                    }
                                }

                                // rvItem is shared by the summary, timeline, upcoming and
                                // quotation tabs and by the timeline filters; they replace its
                                // adapter rather than using separate lists.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                                rvItem.setLayoutManager(linearLayoutManager);
                                rvItem.setItemAnimator(new DefaultItemAnimator());

                                // Registered again on every load, replacing the previous listener,
                                // so the quotation case reads the newest response captured by this
                                // callback.
                                bottomNavigationView.setOnNavigationItemSelectedListener(
                                        new BottomNavigationView.OnNavigationItemSelectedListener() {
                                            @Override
                                            public boolean onNavigationItemSelected(MenuItem item) {
                                                switch (item.getItemId()) {
                                                    case R.id.action_summary:
                                                        layoutSummary.setVisibility(View.VISIBLE);
                                                        layoutTimeLine.setVisibility(View.GONE);
                                                        tvRecentFollowupNotesTitle.setVisibility(View.VISIBLE);
                                                        // Summary tab: shows the summary form and the recent
                                                        // follow-ups/notes from getLstFollowupTop, or hides
                                                        // the list when there are none.
                                                        if (mCrmLead.getLstFollowupTop() != null && mCrmLead.getLstFollowupTop().size() > 0) {
                                                            rvItem.setVisibility(View.VISIBLE);
                                                            mRecentFollowupsNotesAdapter = new RecentFollowupsNotesAdapter(mCrmLead.getLstFollowupTop());
                                                            rvItem.setAdapter(mRecentFollowupsNotesAdapter);
                                                            mRecentFollowupsNotesAdapter.notifyDataSetChanged();
                                                        } else {
                                                            rvItem.setVisibility(View.GONE);
                                                        }
                                                        return true;
                                                    // Timeline tab: shows the full timeline; the All,
                                                    // Notes and Activities checkboxes then filter the
                                                    // same list.
                                                    case R.id.action_timeline:
                                                        layoutSummary.setVisibility(View.GONE);
                                                        layoutTimeLine.setVisibility(View.VISIBLE);
                                                        tvRecentFollowupNotesTitle.setVisibility(View.GONE);
                                                        if (mCrmLead.getLstCRMTimeline() != null && mCrmLead.getLstCRMTimeline().size() > 0) {
                                                            rvItem.setVisibility(View.VISIBLE);
                                                            mTimelineAdapter = new TimelineAdapter(mCrmLead.getLstCRMTimeline());
                                                            rvItem.setAdapter(mTimelineAdapter);
                                                            mTimelineAdapter.notifyDataSetChanged();
                                                        } else {
                                                            rvItem.setVisibility(View.GONE);
                                                        }
                                                        return true;
                                                    // Upcoming tab: shows getLstFollowupALL with the
                                                    // upcoming adapter, whose rows open the follow-up
                                                    // detail dialog.
                                                    case R.id.action_upcoming:
                                                        layoutSummary.setVisibility(View.GONE);
                                                        layoutTimeLine.setVisibility(View.GONE);
                                                        tvRecentFollowupNotesTitle.setVisibility(View.GONE);
                                                        if (mCrmLead.getLstFollowupALL() != null && mCrmLead.getLstFollowupALL().size() > 0) {
                                                            rvItem.setVisibility(View.VISIBLE);
                                                            mUpcomingFollowupsNotesAdapter = new UpcomingFollowupsNotesAdapter(mCrmLead.getLstFollowupALL());
                                                            rvItem.setAdapter(mUpcomingFollowupsNotesAdapter);
                                                            mUpcomingFollowupsNotesAdapter.notifyDataSetChanged();
                                                        } else {
                                                            rvItem.setVisibility(View.GONE);
                                                        }
                                                        return true;
                                                    // Quotation tab: reads quotations from the captured
                                                    // response rather than from mCrmLead.
                                                    case R.id.action_quotation:
                                                        layoutSummary.setVisibility(View.GONE);
                                                        layoutTimeLine.setVisibility(View.GONE);
                                                        tvRecentFollowupNotesTitle.setVisibility(View.GONE);
                                                        if (response.body().getCRMQuotations() != null && response.body().getCRMQuotations().size() > 0) {
                                                            rvItem.setVisibility(View.VISIBLE);
                                                            QuotationListAdapter mQuotationListAdapter = new QuotationListAdapter(response.body().getCRMQuotations());
                                                            rvItem.setAdapter(mQuotationListAdapter);
                                                            mQuotationListAdapter.notifyDataSetChanged();
                                                        } else {
                                                            rvItem.setVisibility(View.GONE);
                                                        }
                                                        return true;
                                                }
                                                // Any other menu id is also accepted as selected
                                                // without changing the layout.
                                                return true;
                                            }
                                        });
                                // The screen starts on the summary layout after each load,
                                // matching the action_summary case.
                                layoutSummary.setVisibility(View.VISIBLE);
                                layoutTimeLine.setVisibility(View.GONE);
                                tvRecentFollowupNotesTitle.setVisibility(View.VISIBLE);
                                if (mCrmLead.getLstFollowupTop() != null && mCrmLead.getLstFollowupTop().size() > 0) {
                                    rvItem.setVisibility(View.VISIBLE);
                                    mRecentFollowupsNotesAdapter = new RecentFollowupsNotesAdapter(mCrmLead.getLstFollowupTop());
                                    rvItem.setAdapter(mRecentFollowupsNotesAdapter);
                                    mRecentFollowupsNotesAdapter.notifyDataSetChanged();
                                } else {
                                    rvItem.setVisibility(View.GONE);
                                }
                                // The three create checkboxes are mutually exclusive: checking one
                                // unchecks the other two, and unchecking only triggers listeners
                                // that act when isChecked is true.
                                cbCreateFollowup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        if (isChecked) {
                                            cbCreateActivity.setChecked(false);
                                            cbCreateNote.setChecked(false);
                                            layoutSummaryOptions.setVisibility(View.VISIBLE);
                                            layoutCreateFollowup.setVisibility(View.VISIBLE);
                                            layoutCreateNote.setVisibility(View.GONE);
                                            layoutSaveSummary.setVisibility(View.VISIBLE);
                                            // The shared fields are labelled for a follow-up
                                            // (assign to, due on); the activity mode relabels them
                                            // as done by and completed on.
                                            tvFollowupAssignTo.setText(getString(R.string.lbl_assign_to));
                                            tvFollowupDueOn.setText(getString(R.string.lbl_due_on));
                                            // Spend time belongs only to activities, so it is
                                            // hidden in follow-up mode.
                                            tvSpendTime.setVisibility(View.GONE);
                                            edtSpendTime.setVisibility(View.GONE);
                                            // Switching mode resets the form fields the same way
                                            // resetFollowup does, except calendarSpendTime and the
                                            // spend-time text are left alone.
                                            if (mFollowUpAdapter != null) {
                                                spnFollowupSource.setSelection(0);
                                                mFollowUpAdapter.notifyDataSetChanged();
                                            }
                                            if (assigntoAdapter != null) {
                                                if (SessionManager.getUsersTableId() != null &&
                                                        !SessionManager.getUsersTableId().equalsIgnoreCase("")) {
                                                    for (int i = 0; i < assignees.size(); i++) {
                                                        if (SessionManager.getUsersTableId().equalsIgnoreCase(assignees.get(i).getId())) {
                                                            pos_followup_assignee = i;
                                                            spnFollowupAssignTo.setSelection(pos_followup_assignee);
                                                            break;
                                                        }
                                                    }
                                                }
                                                assigntoAdapter.notifyDataSetChanged();
                                            }
                                            edtFollowupLeadTitle.setText("");
                                            edtFollowupDescription.setText("");
                                            edtFollowupDescription.setText("");
                                            edtFollowupDueOn.setText("");
                                            edtFollowupDueOn.clearFocus();
                                        }
                                    }
                                });
                                // Note mode shows only the note box and clears any earlier note
                                // text.
                                cbCreateNote.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        if (isChecked) {
                                            cbCreateActivity.setChecked(false);
                                            cbCreateFollowup.setChecked(false);
                                            layoutSummaryOptions.setVisibility(View.VISIBLE);
                                            layoutCreateFollowup.setVisibility(View.GONE);
                                            layoutCreateNote.setVisibility(View.VISIBLE);
                                            layoutSaveSummary.setVisibility(View.VISIBLE);
                                            tvSpendTime.setVisibility(View.GONE);
                                            edtSpendTime.setVisibility(View.GONE);
                                            edtNote.setText("");
                                        }
                                    }
                                });
                                // Activity mode reuses the follow-up layout with done-by and
                                // completed-on labels, and shows the spend-time field reset to
                                // "00:00".
                                cbCreateActivity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        if (isChecked) {
                                            cbCreateFollowup.setChecked(false);
                                            cbCreateNote.setChecked(false);
                                            layoutSummaryOptions.setVisibility(View.VISIBLE);
                                            layoutCreateFollowup.setVisibility(View.VISIBLE);
                                            layoutCreateNote.setVisibility(View.GONE);
                                            layoutSaveSummary.setVisibility(View.VISIBLE);
                                            tvFollowupAssignTo.setText(getString(R.string.lbl_done_by));
                                            tvFollowupDueOn.setText(getString(R.string.lbl_completed_on));
                                            edtSpendTime.setText("00:00");
                                            calendarSpendTime = Calendar.getInstance();
                                            tvSpendTime.setVisibility(View.VISIBLE);
                                            edtSpendTime.setVisibility(View.VISIBLE);
                                            if (mFollowUpAdapter != null) {
                                                spnFollowupSource.setSelection(0);
                                                mFollowUpAdapter.notifyDataSetChanged();
                                            }
                                            if (assigntoAdapter != null) {
                                                if (SessionManager.getUsersTableId() != null &&
                                                        !SessionManager.getUsersTableId().equalsIgnoreCase("")) {
                                                    for (int i = 0; i < assignees.size(); i++) {
                                                        if (SessionManager.getUsersTableId().equalsIgnoreCase(assignees.get(i).getId())) {
                                                            pos_followup_assignee = i;
                                                            spnFollowupAssignTo.setSelection(pos_followup_assignee);
                                                            break;
                                                        }
                                                    }
                                                }
                                                assigntoAdapter.notifyDataSetChanged();
                                            }
                                            edtFollowupLeadTitle.setText("");
                                            edtFollowupDescription.setText("");
                                            edtFollowupDescription.setText("");
                                            edtFollowupDueOn.setText("");
                                            edtFollowupDueOn.clearFocus();
                                        }
                                    }
                                });
                                // The three timeline filters are exclusive; "All" shows every
                                // timeline entry with no filter.
                                cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        if (isChecked) {
                                            cbNotes.setChecked(false);
                                            cbActivities.setChecked(false);
                                            // A new layout manager is set before each adapter swap
                                            // on the shared rvItem list.
                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                                            rvItem.setLayoutManager(linearLayoutManager);
                                            rvItem.setItemAnimator(new DefaultItemAnimator());
                                            if (mCrmLead.getLstCRMTimeline() != null && mCrmLead.getLstCRMTimeline().size() > 0) {
                                                rvItem.setVisibility(View.VISIBLE);
                                                TimelineAdapter mtimelineAdapter = new TimelineAdapter(mCrmLead.getLstCRMTimeline());
                                                rvItem.setAdapter(mtimelineAdapter);
                                                mtimelineAdapter.notifyDataSetChanged();
                                            } else {
                                                rvItem.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                });
                                cbNotes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        if (isChecked) {
                                            cbAll.setChecked(false);
                                            cbActivities.setChecked(false);
                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                                            rvItem.setLayoutManager(linearLayoutManager);
                                            rvItem.setItemAnimator(new DefaultItemAnimator());
                                            if (mCrmLead.getLstCRMTimeline() != null && mCrmLead.getLstCRMTimeline().size() > 0) {
                                                // Keeps only entries whose act type equals "N",
                                                // case-insensitive; an empty result still shows the
                                                // list, now with zero rows.
                                                ArrayList<LstCRMTimeline> mTimelinesFiltered = new ArrayList<LstCRMTimeline>();
                                                for (int i = 0; i < mCrmLead.getLstCRMTimeline().size(); i++) {
                                                    if (mCrmLead.getLstCRMTimeline().get(i).getActType() != null && !mCrmLead.getLstCRMTimeline().get(i).getActType().equalsIgnoreCase("")) {
                                                        if (mCrmLead.getLstCRMTimeline().get(i).getActType().equalsIgnoreCase("N")) {
                                                            mTimelinesFiltered.add(mCrmLead.getLstCRMTimeline().get(i));
                                                        }
                                                    }
                                                }
                                                rvItem.setVisibility(View.VISIBLE);
                                                TimelineAdapter mtimelineAdapter = new TimelineAdapter(mTimelinesFiltered);
                                                rvItem.setAdapter(mtimelineAdapter);
                                                mtimelineAdapter.notifyDataSetChanged();
                                            } else {
                                                rvItem.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                });
                                cbActivities.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        if (isChecked) {
                                            cbNotes.setChecked(false);
                                            cbAll.setChecked(false);
                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                                            rvItem.setLayoutManager(linearLayoutManager);
                                            rvItem.setItemAnimator(new DefaultItemAnimator());
                                            if (mCrmLead.getLstCRMTimeline() != null && mCrmLead.getLstCRMTimeline().size() > 0) {
                                                ArrayList<LstCRMTimeline> mTimelinesFiltered = new ArrayList<LstCRMTimeline>();
                                                for (int i = 0; i < mCrmLead.getLstCRMTimeline().size(); i++) {
                                                    if (mCrmLead.getLstCRMTimeline().get(i).getActType() != null && !mCrmLead.getLstCRMTimeline().get(i).getActType().equalsIgnoreCase("")) {
                                                        // The activities filter keeps entries whose act type
                                                        // equals "A", case-insensitive.
                                                        if (mCrmLead.getLstCRMTimeline().get(i).getActType().equalsIgnoreCase("A")) {
                                                            mTimelinesFiltered.add(mCrmLead.getLstCRMTimeline().get(i));
                                                        }
                                                    }
                                                }
                                                rvItem.setVisibility(View.VISIBLE);
                                                TimelineAdapter mtimelineAdapter = new TimelineAdapter(mTimelinesFiltered);
                                                rvItem.setAdapter(mtimelineAdapter);
                                                mtimelineAdapter.notifyDataSetChanged();
                                            } else {
                                                rvItem.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // -333 logs the user out: login flag off, session cleared, and
                        // LoginActivity started in a fresh task so back cannot return here.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        // Any other code hides the lead content and shows the server's message.
                        scrollView.setVisibility(View.GONE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    // A null body (for example a non-2xx status) is reported with the generic
                    // no-response message.
                    scrollView.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ViewCRMLeadPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // Network or parsing failures show the exception message; the content visibility
                // is not changed.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Opens a cancelable dialog listing the lead's stage history, titled with the lead title when
     * one exists.
     */
    private void openLeadHistoryDialog(ArrayList<LstCRMLeadHistory> arListLeadHistory) {
        // custom dialog
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // Reuses the dialog_scheme_detail layout: its apply button becomes an OK that dismisses,
        // and its cancel button is hidden.
        dialog.setContentView(R.layout.dialog_scheme_detail);
        dialog.show();

        RecyclerView rvSchemeDetail = dialog.findViewById(R.id.rvSchemeDetail);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvApply = dialog.findViewById(R.id.tvApply);
        tvApply.setText(getString(R.string.lbl_ok));
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        tvCancel.setVisibility(View.GONE);

        if (mCrmLead.getLeadTitle() != null && !mCrmLead.getLeadTitle().equalsIgnoreCase("")) {
            tvTitle.setText(mCrmLead.getLeadTitle().trim());
        }

        if (arListLeadHistory != null && arListLeadHistory.size() > 0) {
            rvSchemeDetail.setVisibility(View.VISIBLE);
            rvSchemeDetail.setLayoutManager(new LinearLayoutManager(mActivity));
            rvSchemeDetail.setItemAnimator(new DefaultItemAnimator());
            LeadHistoryAdapter adapter = new LeadHistoryAdapter(arListLeadHistory);
            rvSchemeDetail.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends a create-follow-up request with the shared form fields; on success it resets the form
     * and reloads the lead so the new follow-up appears.
     */
    private void createCRMFollowpAPICall(final String mLeadId) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface mApiInterface = utils.getRetrofitClient().create(ApiInterface.class);

        String followup_title = "";
        // Blank title or description fields are sent as "" after trimming.
        if (!edtFollowupLeadTitle.getText().toString().trim().equalsIgnoreCase("")) {
            followup_title = edtFollowupLeadTitle.getText().toString().trim();
        }

        String followup_desc = "";
        if (!edtFollowupDescription.getText().toString().trim().equalsIgnoreCase("")) {
            followup_desc = edtFollowupDescription.getText().toString().trim();
        }

        String strFollowupAssignToId = "";
        // The placeholder id "0" and an empty id are both sent as "", so the server never receives
        // the placeholder.
        if (followup_assignto_id != null && !followup_assignto_id.trim().equalsIgnoreCase("") &&
                !followup_assignto_id.trim().equalsIgnoreCase("0")) {
            strFollowupAssignToId = followup_assignto_id;
        }

        String strFollowupTypeId = "";
        if (followup_source_id != null && !followup_source_id.trim().equalsIgnoreCase("") &&
                !followup_source_id.trim().equalsIgnoreCase("0")) {
            strFollowupTypeId = followup_source_id;
        }

        String followup_due_on = "";
        // The due-on text is sent exactly as shown, the date in SFA.sdf_date form plus the
        // unpadded " H:m" time, e.g. "<date> 9:5".
        if (!edtFollowupDueOn.getText().toString().trim().equalsIgnoreCase("")) {
            followup_due_on = edtFollowupDueOn.getText().toString().trim();
        }
        
        // The action value is read from the lbl_code_create string resource.
        String strAction = getString(R.string.lbl_code_create);
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("strAction", strAction);
        Logg.e("YearKey", SessionManager.getYearKey());
        Logg.e("LeadId", mLeadId);
        Logg.e("FollowupTypeId", strFollowupTypeId);
        Logg.e("FollowupTitle", followup_title);
        Logg.e("FollowupDescription", followup_desc);
        Logg.e("FollowupAssignToId", strFollowupAssignToId);
        Logg.e("FollowupDate", followup_due_on);
        // The year key is turned into a String for the request; the session and access-token
        // values come from SessionManager.
        Call<ViewCRMLeadPojo> getTasks = mApiInterface.createCRMFollowup(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), SessionManager.getUsersTableId(), SessionManager.getUserId(),
                strAction, String.valueOf(SessionManager.getYearKey()), mLeadId, strFollowupTypeId, followup_title,
                followup_desc, strFollowupAssignToId, followup_due_on, SessionManager.getAccessToken());
        getTasks.enqueue(new Callback<ViewCRMLeadPojo>() {
            @Override
            public void onResponse(Call<ViewCRMLeadPojo> call, Response<ViewCRMLeadPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    // After success the form is cleared before the reload, and the reload runs
                    // only when a connection is still reported.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (utils.isConnectingToInternet(mActivity)) {
                            resetFollowup();
                            viewLeadDetailsAPICall(leadId);
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();

                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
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
     * Creates a note from edtNote; on success it clears the box and reloads the lead.
     */
    private void createCRMNoteAPICall(final String mLeadId) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface mApiInterface = utils.getRetrofitClient().create(ApiInterface.class);

        String notes_desc = "";
        if (!edtNote.getText().toString().trim().equalsIgnoreCase("")) {
            notes_desc = edtNote.getText().toString().trim();
        }

        String strAction = getString(R.string.lbl_code_create);
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("strAction", strAction);
        Logg.e("YearKey", SessionManager.getYearKey());
        Logg.e("LeadId", mLeadId);
        Logg.e("NoteDescription", notes_desc);
        Call<ViewCRMLeadPojo> getTasks = mApiInterface.createCRMNote(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), SessionManager.getUsersTableId(), SessionManager.getUserId(),
                strAction, String.valueOf(SessionManager.getYearKey()), mLeadId, notes_desc,
                SessionManager.getAccessToken());
        getTasks.enqueue(new Callback<ViewCRMLeadPojo>() {
            @Override
            public void onResponse(Call<ViewCRMLeadPojo> call, Response<ViewCRMLeadPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (utils.isConnectingToInternet(mActivity)) {
                            edtNote.setText("");
                            edtNote.clearFocus();
                            viewLeadDetailsAPICall(leadId);
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();

                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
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
     * Creates a completed activity from the shared form plus the spend time; on success it resets
     * the form and reloads the lead.
     */
    private void createCRMActivityAPICall(final String mLeadId) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface mApiInterface = utils.getRetrofitClient().create(ApiInterface.class);

        String activity_title = "";
        if (!edtFollowupLeadTitle.getText().toString().trim().equalsIgnoreCase("")) {
            activity_title = edtFollowupLeadTitle.getText().toString().trim();
        }

        String activity_desc = "";
        if (!edtFollowupDescription.getText().toString().trim().equalsIgnoreCase("")) {
            activity_desc = edtFollowupDescription.getText().toString().trim();
        }

        // The assign-to spinner acts as done-by here, with the same filtering of "0" and "" to "".
        String strActivityCompletedById = "";
        if (followup_assignto_id != null && !followup_assignto_id.trim().equalsIgnoreCase("") &&
                !followup_assignto_id.trim().equalsIgnoreCase("0")) {
            strActivityCompletedById = followup_assignto_id;
        }

        String strActivityTypeId = "";
        if (followup_source_id != null && !followup_source_id.trim().equalsIgnoreCase("") &&
                !followup_source_id.trim().equalsIgnoreCase("0")) {
            strActivityTypeId = followup_source_id;
        }

        String completed_date = "";
        if (!edtFollowupDueOn.getText().toString().trim().equalsIgnoreCase("")) {
            completed_date = edtFollowupDueOn.getText().toString().trim();
        }

        // Spend time is sent as the "HH:mm" text from the picker; the save handler has already
        // rejected "" and "00:00".
        String spend_time = "";
        if (!edtSpendTime.getText().toString().trim().equalsIgnoreCase("")) {
            spend_time = edtSpendTime.getText().toString().trim();
        }

        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("YearKey", SessionManager.getYearKey());
        Logg.e("LeadId", mLeadId);
        Logg.e("ActivityTypeId", strActivityTypeId);
        Logg.e("ActivityTitle", activity_title);
        Logg.e("ActivityDescription", activity_desc);
        Logg.e("CompletedById", strActivityCompletedById);
        Logg.e("CompletedDate", completed_date);
        Logg.e("SpendTime", spend_time);
        // A literal "true" is passed in the position after the description.
        Call<ViewCRMLeadPojo> getTasks = mApiInterface.createCRMActivity(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), SessionManager.getUsersTableId(), SessionManager.getUserId(),
                String.valueOf(SessionManager.getYearKey()), mLeadId, strActivityTypeId, activity_title,
                activity_desc, "true", strActivityCompletedById, completed_date, spend_time,
                SessionManager.getAccessToken());
        getTasks.enqueue(new Callback<ViewCRMLeadPojo>() {
            @Override
            public void onResponse(Call<ViewCRMLeadPojo> call, Response<ViewCRMLeadPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (utils.isConnectingToInternet(mActivity)) {
                            resetFollowup();
                            viewLeadDetailsAPICall(leadId);
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();

                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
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
     * Sends the picked stage and status for this lead; on success it returns RESULT_OK and closes
     * the screen.
     */
    private void updateCRMLeadStatusAPICall(final String mLeadId) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface mApiInterface = utils.getRetrofitClient().create(ApiInterface.class);

        // The lead number comes from the loaded lead; before a successful load it is sent as "".
        String LeadNo = "";
        if (mCrmLead != null && mCrmLead.getLeadNo() != null && !mCrmLead.getLeadNo().equalsIgnoreCase("")) {
            LeadNo = mCrmLead.getLeadNo().toString().trim();
        }

        String strLeadStageId = "";
        // Placeholder or empty ids become "", matching the create calls.
        if (stage_id != null && !stage_id.trim().equalsIgnoreCase("") && !stage_id.trim().equalsIgnoreCase("0")) {
            strLeadStageId = stage_id;
        }

        String strLeadStatusId = "";
        if (status_id != null && !status_id.trim().equalsIgnoreCase("") && !status_id.trim().equalsIgnoreCase("0")) {
            strLeadStatusId = status_id;
        }

        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("LeadId", mLeadId);
        Logg.e("LeadNo", LeadNo);
        Logg.e("LeadStageId", strLeadStageId);
        Logg.e("LeadStatusId", strLeadStatusId);
        Call<CreateCRMLeadPojo> getTasks = mApiInterface.updateCRMLeadStatus(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), SessionManager.getUsersTableId(), SessionManager.getUserId(),
                mLeadId, LeadNo, strLeadStageId, strLeadStatusId, SessionManager.getAccessToken());
        getTasks.enqueue(new Callback<CreateCRMLeadPojo>() {
            @Override
            public void onResponse(Call<CreateCRMLeadPojo> call, Response<CreateCRMLeadPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (utils.isConnectingToInternet(mActivity)) {
                            // The caller receives RESULT_OK, the activity finishes, and the
                            // server's message is still shown through the mActivity context.
                            setResult(RESULT_OK);
                            finish();
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();

                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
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
            public void onFailure(Call<CreateCRMLeadPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Detail dialog for a recent follow-up or note row; the shared dialog_crm_activity_detail
     * layout keeps its own labels, and only the values present are filled.
     */
    private void openActivityDetailDialog(final LstFollowupTop followup) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_crm_activity_detail);
        dialog.show();

        TextView tvDialogTitle = dialog.findViewById(R.id.tvDialogTitle);

        RelativeLayout relTitle = dialog.findViewById(R.id.relTitle);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvTitleValue = dialog.findViewById(R.id.tvTitleValue);
        RelativeLayout relCreatedOn = dialog.findViewById(R.id.relCreatedOn);
        TextView tvCreatedOn = dialog.findViewById(R.id.tvCreatedOn);
        TextView tvCreatedOnValue = dialog.findViewById(R.id.tvCreatedOnValue);
        RelativeLayout relDoneBy = dialog.findViewById(R.id.relDoneBy);
        TextView tvDoneBy = dialog.findViewById(R.id.tvDoneBy);
        TextView tvDoneByValue = dialog.findViewById(R.id.tvDoneByValue);
        RelativeLayout relCompletedOn = dialog.findViewById(R.id.relCompletedOn);
        TextView tvCompletedOn = dialog.findViewById(R.id.tvCompletedOn);
        TextView tvCompletedOnValue = dialog.findViewById(R.id.tvCompletedOnValue);
        RelativeLayout relSpendTime = dialog.findViewById(R.id.relSpendTime);
        TextView tvSpendTime = dialog.findViewById(R.id.tvSpendTime);
        TextView tvSpendTimeValue = dialog.findViewById(R.id.tvSpendTimeValue);
        RelativeLayout relDescription = dialog.findViewById(R.id.relDescription);
        TextView tvDescription = dialog.findViewById(R.id.tvDescription);
        TextView tvDescriptionValue = dialog.findViewById(R.id.tvDescriptionValue);

        if (followup != null) {
            tvDialogTitle.setText(getString(R.string.lbl_activity_detail));

            // Titles can carry HTML markup, so they go through Html.fromHtml; the other fields are
            // set as plain trimmed text.
            if (followup.getFollowupTitle() != null && !followup.getFollowupTitle().equalsIgnoreCase(""))
                tvTitleValue.setText(Html.fromHtml(followup.getFollowupTitle().trim()));
            if (followup.getFollowupCreateDate() != null && !followup.getFollowupCreateDate().equalsIgnoreCase(""))
                tvCreatedOnValue.setText(followup.getFollowupCreateDate().trim());
            if (followup.getFollowupCompletedByName() != null && !followup.getFollowupCompletedByName().equalsIgnoreCase(""))
                tvDoneByValue.setText(followup.getFollowupCompletedByName().trim());
            if (followup.getCompletedDate() != null && !followup.getCompletedDate().equalsIgnoreCase(""))
                tvCompletedOnValue.setText(followup.getCompletedDate().trim());
            if (followup.getSpendTime() != null && !followup.getSpendTime().equalsIgnoreCase(""))
                tvSpendTimeValue.setText(followup.getSpendTime().trim());
            if (followup.getDisplaydescription() != null && !followup.getDisplaydescription().equalsIgnoreCase(""))
                tvDescriptionValue.setText(followup.getDisplaydescription().trim());
        }
    }

    /**
     * Same detail dialog filled from a timeline entry, opened by tapping a timeline row.
     */
    private void openActivityDetailDialog(final LstCRMTimeline timeline) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_crm_activity_detail);
        dialog.show();

        TextView tvDialogTitle = dialog.findViewById(R.id.tvDialogTitle);

        RelativeLayout relTitle = dialog.findViewById(R.id.relTitle);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvTitleValue = dialog.findViewById(R.id.tvTitleValue);
        RelativeLayout relCreatedOn = dialog.findViewById(R.id.relCreatedOn);
        TextView tvCreatedOn = dialog.findViewById(R.id.tvCreatedOn);
        TextView tvCreatedOnValue = dialog.findViewById(R.id.tvCreatedOnValue);
        RelativeLayout relDoneBy = dialog.findViewById(R.id.relDoneBy);
        TextView tvDoneBy = dialog.findViewById(R.id.tvDoneBy);
        TextView tvDoneByValue = dialog.findViewById(R.id.tvDoneByValue);
        RelativeLayout relCompletedOn = dialog.findViewById(R.id.relCompletedOn);
        TextView tvCompletedOn = dialog.findViewById(R.id.tvCompletedOn);
        TextView tvCompletedOnValue = dialog.findViewById(R.id.tvCompletedOnValue);
        RelativeLayout relSpendTime = dialog.findViewById(R.id.relSpendTime);
        TextView tvSpendTime = dialog.findViewById(R.id.tvSpendTime);
        TextView tvSpendTimeValue = dialog.findViewById(R.id.tvSpendTimeValue);
        RelativeLayout relDescription = dialog.findViewById(R.id.relDescription);
        TextView tvDescription = dialog.findViewById(R.id.tvDescription);
        TextView tvDescriptionValue = dialog.findViewById(R.id.tvDescriptionValue);

        if (timeline != null) {
            tvDialogTitle.setText(getString(R.string.lbl_activity_detail));

            if (timeline.getTimeLineTitle() != null && !timeline.getTimeLineTitle().equalsIgnoreCase(""))
                tvTitleValue.setText(Html.fromHtml(timeline.getTimeLineTitle().trim()));

            if (timeline.getCreatedDateSystem() != null && !timeline.getCreatedDateSystem().equalsIgnoreCase(""))
                tvCreatedOnValue.setText(timeline.getCreatedDateSystem().trim());

            if (timeline.getCompletedByName() != null && !timeline.getCompletedByName().equalsIgnoreCase(""))
                tvDoneByValue.setText(timeline.getCompletedByName().trim());

            if (timeline.getTimelineCompletedDate() != null && !timeline.getTimelineCompletedDate().equalsIgnoreCase(""))
                tvCompletedOnValue.setText(timeline.getTimelineCompletedDate().trim());

            if (timeline.getSpendTime() != null && !timeline.getSpendTime().equalsIgnoreCase(""))
                tvSpendTimeValue.setText(timeline.getSpendTime().trim());

            if (timeline.getDisplaydescriptiontimeline() != null && !timeline.getDisplaydescriptiontimeline().equalsIgnoreCase(""))
                tvDescriptionValue.setText(timeline.getDisplaydescriptiontimeline().trim());
        }
    }

    /**
     * Reuses the activity detail layout for a follow-up by relabelling rows: done-by becomes
     * assign-to and completed-on becomes due-on.
     */
    private void openFollowupDetailDialog(final LstFollowupALL followup) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_crm_activity_detail);
        dialog.show();

        TextView tvDialogTitle = dialog.findViewById(R.id.tvDialogTitle);
        tvDialogTitle.setText(getString(R.string.lbl_followup_detail));

        RelativeLayout relTitle = dialog.findViewById(R.id.relTitle);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvTitleValue = dialog.findViewById(R.id.tvTitleValue);
        RelativeLayout relCreatedOn = dialog.findViewById(R.id.relCreatedOn);
        TextView tvCreatedOn = dialog.findViewById(R.id.tvCreatedOn);
        TextView tvCreatedOnValue = dialog.findViewById(R.id.tvCreatedOnValue);
        RelativeLayout relDoneBy = dialog.findViewById(R.id.relDoneBy);
        TextView tvDoneBy = dialog.findViewById(R.id.tvDoneBy);
        tvDoneBy.setText(getString(R.string.lbl_assign_to));
        TextView tvDoneByValue = dialog.findViewById(R.id.tvDoneByValue);
        RelativeLayout relCompletedOn = dialog.findViewById(R.id.relCompletedOn);
        TextView tvCompletedOn = dialog.findViewById(R.id.tvCompletedOn);
        tvCompletedOn.setText(getString(R.string.lbl_due_on));
        TextView tvCompletedOnValue = dialog.findViewById(R.id.tvCompletedOnValue);
        RelativeLayout relSpendTime = dialog.findViewById(R.id.relSpendTime);
        TextView tvSpendTime = dialog.findViewById(R.id.tvSpendTime);
        // The spend-time row shows the follow-up's due/overdue text under the lbl_due_overdue
        // label.
        tvSpendTime.setText(getString(R.string.lbl_due_overdue));
        TextView tvSpendTimeValue = dialog.findViewById(R.id.tvSpendTimeValue);
        RelativeLayout relDescription = dialog.findViewById(R.id.relDescription);
        TextView tvDescription = dialog.findViewById(R.id.tvDescription);
        TextView tvDescriptionValue = dialog.findViewById(R.id.tvDescriptionValue);

        if (followup != null) {
            if (followup.getFollowupTitle() != null && !followup.getFollowupTitle().equalsIgnoreCase(""))
                tvTitleValue.setText(Html.fromHtml(followup.getFollowupTitle().trim()));
            if (followup.getFollowupCreateDate() != null && !followup.getFollowupCreateDate().equalsIgnoreCase(""))
                tvCreatedOnValue.setText(followup.getFollowupCreateDate().trim());
            if (followup.getTopAssigntoName() != null && !followup.getTopAssigntoName().equalsIgnoreCase(""))
                tvDoneByValue.setText(followup.getTopAssigntoName().trim());
            if (followup.getTopDueOn() != null && !followup.getTopDueOn().equalsIgnoreCase(""))
                tvCompletedOnValue.setText(followup.getTopDueOn().trim());
            // The value for the relabelled spend-time row is getFollowupDueDate.
            if (followup.getFollowupDueDate() != null && !followup.getFollowupDueDate().equalsIgnoreCase(""))
                tvSpendTimeValue.setText(followup.getFollowupDueDate().trim());
            if (followup.getTopFollowupDescription() != null && !followup.getTopFollowupDescription().equalsIgnoreCase(""))
                tvDescriptionValue.setText(followup.getTopFollowupDescription().trim());
        }
    }

    /**
     * Formats an epoch-millisecond value with Android's DateFormat pattern rules and returns the
     * result as a String.
     */
    public static String convertDate(long dateInMilliseconds, String dateFormat) {
        return DateFormat.format(dateFormat, dateInMilliseconds).toString();
    }

    // Formats a duration as "HH:mm"; seconds are not shown.
    private static String getSpendTime(long milliSec) {
        String min, hour;
        // Whole units are taken with integer division: 5,400,000 ms gives (5,400,000 / 60,000) %
        // 60 = 30 minutes and (5,400,000 / 3,600,000) % 24 = 1 hour.
        int second = (int) (milliSec / 1000) % 60;
        int minute = (int) ((milliSec / (1000 * 60)) % 60);
        // Hours wrap at 24, so 25 h 5 min prints as "01:05".
        int hours = (int) ((milliSec / (60 * 60 * 1000)) % 24);

        // Single digits get a leading zero, so 1 hour and 30 minutes gives "01:30", the format
        // getInitialDuration parses back.
        if (hours < 10)
            hour = "0" + hours;
        else
            hour = String.valueOf(hours);
        if (minute < 10)
            min = "0" + minute;
        else
            min = String.valueOf(minute);
        return hour + ":" + min;
    }

    /**
     * Lists timeline entries in the shared rvItem; tapping a row opens its detail dialog and the
     * delete icon asks for confirmation before sending a delete request.
     */
    public class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.MyViewHolder> {

        private ArrayList<LstCRMTimeline> mCRMTimeline;

        TimelineAdapter(ArrayList<LstCRMTimeline> lstCRMTimeline) {
            this.mCRMTimeline = lstCRMTimeline;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_crm_trans_item, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // The list passed in is read directly, so a filtered list from the Notes or Activities
            // checkbox shows only those entries.
            final LstCRMTimeline mTimeline = mCRMTimeline.get(position);
            if (mTimeline != null) {
                // Titles and timestamps go through Html.fromHtml; empty values leave whatever the
                // recycled holder showed before.
                if (mTimeline.getTimeLineTitle() != null && !mTimeline.getTimeLineTitle().equalsIgnoreCase(""))
                    holder.tvName.setText(Html.fromHtml(mTimeline.getTimeLineTitle()));
                if (mTimeline.getCreatedDateSystem() != null && !mTimeline.getCreatedDateSystem().equalsIgnoreCase(""))
                    holder.tvTimeStamp.setText(Html.fromHtml(mTimeline.getCreatedDateSystem()));

                // The bound position is captured here and later used to pick the entry whose id
                // and act type are sent for deletion.
                holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDeleteFollowupDialog(ViewLeadActivity.this.mActivity, getString(R.string.lbl_confirm), getString(R.string.lbl_delete_item_msg),
                                getString(R.string.lbl_no), getString(R.string.lbl_yes), position);
                    }
                });

                holder.layoutContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openActivityDetailDialog(mTimeline);
                    }
                });
            }
        }

        /**
         * A null or empty list reports 0 rows.
         */
        @Override
        public int getItemCount() {
            if (mCRMTimeline != null && mCRMTimeline.size() > 0)
                return mCRMTimeline.size();
            else
                return 0;
        }

        /**
         * Shows a non-cancelable yes/no dialog; "yes" sends the selected entry's id and act type,
         * and "no" just closes it.
         */
        void showDeleteFollowupDialog(AppCompatActivity mActivity, String title, String msg, String strNo, String strYes, final int position) {
            final Dialog dialog_exit = new Dialog(mActivity);
            dialog_exit.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_exit.setCancelable(false);
            dialog_exit.setContentView(R.layout.dialog_exit);
            dialog_exit.show();

            TextView tvTitle = dialog_exit.findViewById(R.id.tvTitle);
            TextView tvMsg = dialog_exit.findViewById(R.id.tvMsg);
            TextView tvSubmit = dialog_exit.findViewById(R.id.tvSubmit);
            TextView tvCancel = dialog_exit.findViewById(R.id.tvCancel);

            tvTitle.setText(title);
            tvMsg.setText(msg);
            tvCancel.setText(strNo);
            tvSubmit.setText(strYes);

            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_exit.dismiss();

                    // Missing id or act type values are sent as "" rather than skipping the call.
                    if (mCRMTimeline != null && mCRMTimeline.size() > 0) {
                        LstCRMTimeline timeline = mCRMTimeline.get(position);
                        if (timeline != null) {
                            String id = "";
                            String crmActType = "";

                            if (timeline.getActType() != null && !timeline.getActType().equalsIgnoreCase(""))
                                crmActType = timeline.getActType().trim();
                            if (timeline.getId() != null && !timeline.getId().equalsIgnoreCase(""))
                                id = timeline.getId().trim();

                            // The delete is keyed by the outer activity's leadId, not by a value
                            // stored in this adapter.
                            if (utils.isConnectingToInternet(mActivity))
                                deleteFollowupsNotesActivityAPICall(ViewLeadActivity.this.leadId, id, crmActType, position);
                            else
                                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    }
                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_exit.dismiss();
                }
            });
        }

        /**
         * Deletes one follow-up, note or activity by id and act type; on success it resets the
         * form and reloads the lead so the list reflects the server.
         */
        void deleteFollowupsNotesActivityAPICall(String leadId, String txtIds, String actType, final int position) {
            final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(false);

            ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);

            Call<CreateCRMLeadPojo> call = apiService.deleteFollowupsNotesActivity(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                    SessionManager.getUsersTableId(), SessionManager.getUserId(), leadId, txtIds, actType, SessionManager.getAccessToken());

            Logg.e("EnterpriseId", SessionManager.getEnterprise());
            Logg.e("TenantId", SessionManager.getTenantId());
            Logg.e("UserId", SessionManager.getUserId());
            Logg.e("UserTableId", SessionManager.getUsersTableId());
            Logg.e("LeadId", leadId);
            Logg.e("Ids", txtIds);
            Logg.e("ActType", actType);

            call.enqueue(new Callback<CreateCRMLeadPojo>() {
                @Override
                public void onResponse(@NonNull Call<CreateCRMLeadPojo> call, @NonNull Response<CreateCRMLeadPojo> response) {
                    if (mCustomLoaderDialog.isShowing())
                        mCustomLoaderDialog.hide();

                    if (response.body() != null) {
                        if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                            // After a successful delete the whole lead is reloaded, which also
                            // rebuilds this adapter with the remaining entries.
                            if (utils.isConnectingToInternet(mActivity)) {
                                resetFollowup();
                                viewLeadDetailsAPICall(ViewLeadActivity.this.leadId);
                            } else {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                            }
                        } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                            SessionManager.setLogin(false);
                            utils.clearSession();
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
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
                public void onFailure(@NonNull Call<CreateCRMLeadPojo> call, @NonNull Throwable t) {
                    if (mCustomLoaderDialog.isShowing())
                        mCustomLoaderDialog.hide();
                    Toast.showShortToast(mActivity, t.getMessage());
                }
            });
        }

        /**
         * Row ids are their positions.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Holds the title, timestamp, delete icon and tappable content area of one
         * list_crm_trans_item row.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tvName, tvTimeStamp;
            ImageView ivDelete;
            LinearLayout layoutContent;

            MyViewHolder(View view) {
                super(view);
                tvName = view.findViewById(R.id.tvName);
                tvTimeStamp = view.findViewById(R.id.tvTimeStamp);
                ivDelete = view.findViewById(R.id.ivDelete);
                layoutContent = view.findViewById(R.id.layoutContent);
            }
        }
    }

    /**
     * Lists all upcoming follow-ups in rvItem; rows open the follow-up detail dialog and the
     * delete icon removes one after confirmation.
     */
    public class UpcomingFollowupsNotesAdapter extends RecyclerView.Adapter<UpcomingFollowupsNotesAdapter.MyViewHolder> {

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvName, tvTimeStamp;
            ImageView ivDelete;
            LinearLayout layoutContent;

            MyViewHolder(View view) {
                super(view);
                tvName = (TextView) view.findViewById(R.id.tvName);
                tvTimeStamp = (TextView) view.findViewById(R.id.tvTimeStamp);
                ivDelete = (ImageView) view.findViewById(R.id.ivDelete);
                layoutContent = (LinearLayout) view.findViewById(R.id.layoutContent);
            }
        }

        private ArrayList<LstFollowupALL> mFollowupTops;

        UpcomingFollowupsNotesAdapter(ArrayList<LstFollowupALL> mFollowupTops) {
            this.mFollowupTops = mFollowupTops;
        }

        @Override
        public UpcomingFollowupsNotesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_crm_trans_item, parent, false);

            return new UpcomingFollowupsNotesAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final UpcomingFollowupsNotesAdapter.MyViewHolder holder, final int position) {
            // Shows title and due date, both through Html.fromHtml; empty values are skipped.
            final LstFollowupALL mFollowupALL = mFollowupTops.get(position);
            if (mFollowupALL != null) {
                if (mFollowupALL.getFollowupTitle() != null && !mFollowupALL.getFollowupTitle().equalsIgnoreCase(""))
                    holder.tvName.setText(Html.fromHtml(mFollowupALL.getFollowupTitle()));
                if (mFollowupALL.getFollowupDueDate() != null && !mFollowupALL.getFollowupDueDate().equalsIgnoreCase(""))
                    holder.tvTimeStamp.setText(Html.fromHtml(mFollowupALL.getFollowupDueDate()));

                holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the outer activity as the dialog host and the position of this
                        // row as the item to delete.
                        showDeleteFollowupDialog(getOuterActivity().mActivity, getString(R.string.lbl_confirm), getString(R.string.lbl_delete_item_msg), getString(R.string.lbl_no), getString(R.string.lbl_yes), position);
                    }
                });

                holder.layoutContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openFollowupDetailDialog(mFollowupALL);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return (mFollowupTops != null && mFollowupTops.size() > 0) ? mFollowupTops.size() : 0;
        }

        /**
         * Non-cancelable confirmation; "yes" reads the entry at the captured position and deletes
         * it by id and act type.
         */
        void showDeleteFollowupDialog(final AppCompatActivity mActivity, String title, String message, String cancel, String submit, final int position) {
            final Dialog dialog = new Dialog(mActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_exit);
            dialog.show();

            TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
            TextView tvMessage = (TextView) dialog.findViewById(R.id.tvMsg);
            TextView tvSubmit = (TextView) dialog.findViewById(R.id.tvSubmit);
            TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);

            tvTitle.setText(title);
            tvMessage.setText(message);
            tvCancel.setText(cancel);
            tvSubmit.setText(submit);

            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    if (mFollowupTops != null && mFollowupTops.size() > 0) {
                        LstFollowupALL mFollowupALL = mFollowupTops.get(position);
                        if (mFollowupALL != null) {
                            // Null or empty act type and id are sent as "".
                            String strActType = (mFollowupALL.getActType() != null && !mFollowupALL.getActType().equalsIgnoreCase("")) ? mFollowupALL.getActType().trim() : "";
                            String strId = (mFollowupALL.getId() != null && !mFollowupALL.getId().equalsIgnoreCase("")) ? mFollowupALL.getId().trim() : "";
                            if (utils.isConnectingToInternet(mActivity))
                                deleteFollowupsNotesActivityAPICall(getOuterActivity().leadId, strId, strActType, position);
                            else
                                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    }
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        /**
         * Same delete request as the timeline adapter; on success it resets the form and reloads
         * the lead.
         */
        void deleteFollowupsNotesActivityAPICall(String strLeadId, String strId, String strActType, final int position) {
            final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(false);
            Call<CreateCRMLeadPojo> call = utils.getRetrofitClient().create(ApiInterface.class)
                    .deleteFollowupsNotesActivity(SessionManager.getEnterprise(),
                            SessionManager.getTenantId(),
                            SessionManager.getUsersTableId(),
                            SessionManager.getUserId(),
                            strLeadId,
                            strId,
                            strActType,
                            SessionManager.getAccessToken());

            Logg.e("EnterpriseId", SessionManager.getEnterprise());
            Logg.e("TenantId", SessionManager.getTenantId());
            Logg.e("UserId", SessionManager.getUserId());
            Logg.e("UserTableId", SessionManager.getUsersTableId());
            Logg.e("LeadId", strLeadId);
            Logg.e("Ids", strId);
            Logg.e("ActType", strActType);
            call.enqueue(new Callback<CreateCRMLeadPojo>() {
                @Override
                public void onResponse(Call<CreateCRMLeadPojo> call, Response<CreateCRMLeadPojo> response) {
                    if (mCustomLoaderDialog.isShowing())
                        mCustomLoaderDialog.hide();

                    if (response.body() != null) {
                        if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                            if (utils.isConnectingToInternet(mActivity)) {
                                resetFollowup();
                                viewLeadDetailsAPICall(leadId);
                            } else {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                            }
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
                public void onFailure(Call<CreateCRMLeadPojo> call, Throwable t) {
                    if (mCustomLoaderDialog.isShowing())
                        mCustomLoaderDialog.hide();
                    Toast.showShortToast(mActivity, t.getMessage());
                }
            });
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Gives the inner listeners a reference to the enclosing activity for its mActivity and
         * leadId fields.
         */
        final ViewLeadActivity getOuterActivity() {
            return ViewLeadActivity.this;
        }
    }

    /**
     * Lists the recent follow-ups and notes shown on the summary tab; rows open the activity
     * detail dialog and can be deleted after confirmation.
     */
    public class RecentFollowupsNotesAdapter extends RecyclerView.Adapter<RecentFollowupsNotesAdapter.MyViewHolder> {

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvName, tvTimeStamp;
            ImageView ivDelete;
            LinearLayout layoutContent;

            MyViewHolder(View view) {
                super(view);
                tvName = (TextView) view.findViewById(R.id.tvName);
                tvTimeStamp = (TextView) view.findViewById(R.id.tvTimeStamp);
                ivDelete = (ImageView) view.findViewById(R.id.ivDelete);
                layoutContent = (LinearLayout) view.findViewById(R.id.layoutContent);
            }
        }

        private ArrayList<LstFollowupTop> mFollowupTops;

        RecentFollowupsNotesAdapter(ArrayList<LstFollowupTop> mFollowupTops) {
            this.mFollowupTops = mFollowupTops;
        }

        @Override
        public RecentFollowupsNotesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_crm_trans_item, parent, false);
            return new RecentFollowupsNotesAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final RecentFollowupsNotesAdapter.MyViewHolder holder, final int position) {
            // Shows the trimmed title and creation date, both passed through Html.fromHtml.
            final LstFollowupTop mFollowupTop = mFollowupTops.get(position);

            if (mFollowupTop != null) {
                if (mFollowupTop.getFollowupTitle() != null && !mFollowupTop.getFollowupTitle().equalsIgnoreCase(""))
                    holder.tvName.setText(Html.fromHtml(mFollowupTop.getFollowupTitle().trim()));
                if (mFollowupTop.getFollowupCreateDate() != null && !mFollowupTop.getFollowupCreateDate().equalsIgnoreCase(""))
                    holder.tvTimeStamp.setText(Html.fromHtml(mFollowupTop.getFollowupCreateDate().trim()));

                holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDeleteFollowupDialog(getOuterActivity().mActivity, getString(R.string.lbl_confirm), getString(R.string.lbl_delete_item_msg), getString(R.string.lbl_no), getString(R.string.lbl_yes), position);
                    }
                });

                holder.layoutContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Recent rows use the activity-style detail dialog, unlike upcoming rows,
                        // which use the follow-up dialog.
                        openActivityDetailDialog(mFollowupTop);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return (mFollowupTops != null && mFollowupTops.size() > 0) ? mFollowupTops.size() : 0;
        }

        void showDeleteFollowupDialog(final AppCompatActivity mActivity, String title, String message, String cancel, String submit, final int position) {
            final Dialog dialog = new Dialog(mActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_exit);
            dialog.show();

            TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
            TextView tvMessage = (TextView) dialog.findViewById(R.id.tvMsg);
            TextView tvSubmit = (TextView) dialog.findViewById(R.id.tvSubmit);
            TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);

            tvTitle.setText(title);
            tvMessage.setText(message);
            tvCancel.setText(cancel);
            tvSubmit.setText(submit);

            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    // The entry at the captured position supplies the id and act type; missing
                    // values are sent as "".
                    if (mFollowupTops != null && mFollowupTops.size() > 0) {
                        LstFollowupTop mFollowupTop = mFollowupTops.get(position);
                        if (mFollowupTop != null) {
                            String strActType = (mFollowupTop.getActType() != null && !mFollowupTop.getActType().equalsIgnoreCase("")) ? mFollowupTop.getActType().trim() : "";
                            String strId = (mFollowupTop.getId() != null && !mFollowupTop.getId().equalsIgnoreCase("")) ? mFollowupTop.getId().trim() : "";
                            if (utils.isConnectingToInternet(mActivity))
                                deleteFollowupsNotesActivityAPICall(getOuterActivity().leadId, strId, strActType, position);
                            else
                                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    }
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        /**
         * Same delete request; on success the form is reset and the lead reloaded.
         */
        void deleteFollowupsNotesActivityAPICall(String strLeadId, String strId, String strActType, final int position) {
            final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(false);
            Call<CreateCRMLeadPojo> call = utils.getRetrofitClient().create(ApiInterface.class)
                    .deleteFollowupsNotesActivity(SessionManager.getEnterprise(),
                            SessionManager.getTenantId(),
                            SessionManager.getUsersTableId(),
                            SessionManager.getUserId(),
                            strLeadId,
                            strId,
                            strActType,
                            SessionManager.getAccessToken());

            Logg.e("EnterpriseId", SessionManager.getEnterprise());
            Logg.e("TenantId", SessionManager.getTenantId());
            Logg.e("UserId", SessionManager.getUserId());
            Logg.e("UserTableId", SessionManager.getUsersTableId());
            Logg.e("LeadId", strLeadId);
            Logg.e("Ids", strId);
            Logg.e("ActType", strActType);
            call.enqueue(new Callback<CreateCRMLeadPojo>() {
                @Override
                public void onResponse(Call<CreateCRMLeadPojo> call, Response<CreateCRMLeadPojo> response) {
                    if (mCustomLoaderDialog.isShowing())
                        mCustomLoaderDialog.hide();

                    if (response.body() != null) {
                        if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                            if (utils.isConnectingToInternet(mActivity)) {
                                resetFollowup();
                                viewLeadDetailsAPICall(leadId);
                            } else {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                            }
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
                public void onFailure(Call<CreateCRMLeadPojo> call, Throwable t) {
                    if (mCustomLoaderDialog.isShowing())
                        mCustomLoaderDialog.hide();
                    Toast.showShortToast(mActivity, t.getMessage());
                }
            });
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Gives the inner listeners a reference to the enclosing activity.
         */
        final ViewLeadActivity getOuterActivity() {
            return ViewLeadActivity.this;
        }
    }

    /**
     * Lists the lead's quotations on the quotation tab with number, date, total and customer name;
     * rows have no click action.
     */
    public class QuotationListAdapter extends RecyclerView.Adapter<QuotationListAdapter.MyViewHolder> {
        private ArrayList<CRMQuotation> crmQuotations;

        QuotationListAdapter(List<CRMQuotation> items) {
            // The cast needs the response's quotation list to be an ArrayList.
            this.crmQuotations = (ArrayList<CRMQuotation>) items;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layoutId = R.layout.list_item_online_sales_report;
            View itemview = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new MyViewHolder(itemview);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            final CRMQuotation data = this.crmQuotations.get(position);

            if (data != null) {
                if (data.getDocNo() != null && !data.getDocNo().equalsIgnoreCase("")) {
                    holder.tvName.setText(data.getDocNo());
                }
                if (data.getDocDate() != null && !data.getDocDate().equalsIgnoreCase("")) {
                    // Only the text before the first "T" is shown, so a timestamp of the form
                    // "<date>T<time>" shows its date part; text with no "T" is shown whole.
                    String[] arrDate = data.getDocDate().split("T");
                    if (arrDate.length > 1) {
                        holder.tvDocDate.setText(arrDate[0]);
                    } else {
                        holder.tvDocDate.setText(data.getDocDate());
                    }
                }
                if (data.getQuotationTotalAmount() != null) {
                    // The precision comes from the session: with getDecimal() of 2, a total of
                    // 1234.5 shows as "1234.50".
                    holder.tvAmount.setText(String.format("%." + SessionManager.getDecimal() + "f", data.getQuotationTotalAmount()));
                }

                // The customer name is shown in the tvDocNo view and hidden when absent.
                if (data.getVendorCustomerName() != null && !data.getVendorCustomerName().equalsIgnoreCase("")) {
                    holder.tvDocNo.setVisibility(View.VISIBLE);
                    holder.tvDocNo.setText(data.getVendorCustomerName());
                } else {
                    holder.tvDocNo.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            if (this.crmQuotations != null && this.crmQuotations.size() > 0) {
                return this.crmQuotations.size();
            } else {
                return 0;
            }
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            CardView cardMain;

            TextView tvName;
            TextView tvDocNo;
            TextView tvStatus;
            TextView tvDocDate;
            TextView tvAmount;
            TextView tvViewPDF;
            RelativeLayout relMain;

            MyViewHolder(View view) {
                super(view);

                this.tvDocNo = (TextView) view.findViewById(R.id.tvDocNo);
                this.tvName = (TextView) view.findViewById(R.id.tvName);
                this.tvStatus = (TextView) view.findViewById(R.id.tvStatus);
                this.tvDocDate = (TextView) view.findViewById(R.id.tvDocDate);
                this.tvAmount = (TextView) view.findViewById(R.id.tvAmount);
                this.tvViewPDF = (TextView) view.findViewById(R.id.tvViewPDF);
                this.relMain = (RelativeLayout) view.findViewById(R.id.relMain);
                this.cardMain = (CardView) view.findViewById(R.id.cardMain);
                // Every card is forced to white, and the name is shown while the PDF link is
                // hidden for all rows.
                this.cardMain.setCardBackgroundColor(getResources().getColor(R.color.colorWhite));

                this.tvName.setVisibility(View.VISIBLE);
                this.tvViewPDF.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the lead's services as "<name>" with "<qty> x <value>", either collapsed to one row or
     * expanded by the "more" link.
     */
    public class SelectedServiceAdapter extends RecyclerView.Adapter<SelectedServiceAdapter.MyViewHolder> {

        private ArrayList<LstServiceList> mServiceLists;

        SelectedServiceAdapter(ArrayList<LstServiceList> myDataset) {
            mServiceLists = myDataset;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layoutId = R.layout.list_item_checkins;
            View itemview = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new MyViewHolder(itemview);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final LstServiceList data = this.mServiceLists.get(position);

            if (data != null) {
                if (data.getName() != null && !data.getName().equalsIgnoreCase("")) {
                    holder.tvDateTime.setText(data.getName());
                }

                // With quantity 2, value 150 and 2 decimals the line reads "2 x 150.00"; rows
                // without a quantity leave the remarks text unchanged.
                if (data.getQty() != null)
                    holder.tvRemarks.setText(data.getQty() + " x " + String.format("%." + SessionManager.getDecimal() + "f", data.getValue()));

                // The image is cleared to transparent; the holder has already hidden it.
                holder.ivImage.setImageResource(android.R.color.transparent);
            }
        }

        @Override
        public int getItemCount() {
            if (mServiceLists != null && mServiceLists.size() > 0) {
                // Collapsed mode reports only the first row, and isMoreServices switches to the
                // full list size.
                if (isMoreServices) {
                    return mServiceLists.size();
                } else {
                    return 1;
                }
            } else {
                return 0;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            CardView cardMain;

            TextView tvDateTime, tvRemarks;
            ImageView ivImage, ivRemove, ivEdit;

            /**
             * The shared check-in row layout is reused read-only: image, remove and edit icons are
             * hidden and the card is white.
             */
            MyViewHolder(View view) {
                super(view);

                tvDateTime = (TextView) view.findViewById(R.id.tvDateTime);
                tvRemarks = (TextView) view.findViewById(R.id.tvRemarks);
                ivImage = (ImageView) view.findViewById(R.id.ivImage);
                ivRemove = (ImageView) view.findViewById(R.id.ivRemove);
                ivEdit = (ImageView) view.findViewById(R.id.ivEdit);
                cardMain = (CardView) view.findViewById(R.id.cardMain);

                ivImage.setVisibility(View.GONE);
                ivRemove.setVisibility(View.GONE);
                ivEdit.setVisibility(View.GONE);
                cardMain.setBackgroundColor(mActivity.getResources().getColor(R.color.colorWhite));
            }
        }
    }

    /**
     * Shows the lead's products the same way as services, collapsed to the first row unless
     * isMoreProducts is set.
     */
    public class SelectedItemAdapter extends RecyclerView.Adapter<SelectedItemAdapter.MyViewHolder> {

        private ArrayList<DtItemList> selectedItemList;

        SelectedItemAdapter(ArrayList<DtItemList> myDataset) {
            this.selectedItemList = myDataset;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layoutId = R.layout.list_item_checkins;
            View itemview = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new MyViewHolder(itemview);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final DtItemList data = this.selectedItemList.get(position);

            if (data != null) {
                if (data.getName() != null && !data.getName().equalsIgnoreCase("")) {
                    holder.tvDateTime.setText(data.getName());
                }

                // Quantity 3 and value 10 with 2 decimals shows "3 x 10.00".
                if (data.getQty() != null)
                    holder.tvRemarks.setText(data.getQty() + " x " + String.format("%." + SessionManager.getDecimal() + "f", data.getValue()));
            }
        }

        @Override
        public int getItemCount() {
            if (selectedItemList != null && selectedItemList.size() > 0) {
                // The "more" link only flips isMoreProducts, so this count decides how many rows
                // appear.
                if (isMoreProducts) {
                    return selectedItemList.size();
                } else {
                    return 1;
                }
            } else {
                return 0;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Same read-only use of the check-in row layout as the service list.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tvDateTime, tvRemarks;
            ImageView ivImage, ivRemove, ivEdit;
            CardView cardMain;

            MyViewHolder(View view) {
                super(view);

                tvDateTime = (TextView) view.findViewById(R.id.tvDateTime);
                tvRemarks = (TextView) view.findViewById(R.id.tvRemarks);
                ivImage = (ImageView) view.findViewById(R.id.ivImage);
                ivRemove = (ImageView) view.findViewById(R.id.ivRemove);
                ivEdit = (ImageView) view.findViewById(R.id.ivEdit);
                cardMain = (CardView) view.findViewById(R.id.cardMain);

                ivImage.setVisibility(View.GONE);
                ivRemove.setVisibility(View.GONE);
                ivEdit.setVisibility(View.GONE);
                cardMain.setBackgroundColor(mActivity.getResources().getColor(R.color.colorWhite));
            }
        }
    }

    /**
     * Lists the lead's history in the history dialog: editor, probability and worth, stage name,
     * edit date and assignee for each change.
     */
    public class LeadHistoryAdapter extends RecyclerView.Adapter<LeadHistoryAdapter.MyViewHolder> {
        private ArrayList<LstCRMLeadHistory> mLeadHistory;

        LeadHistoryAdapter(ArrayList<LstCRMLeadHistory> myDataset) {
            mLeadHistory = myDataset;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layoutId = R.layout.list_item_lead;
            View itemview = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new MyViewHolder(itemview);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final LstCRMLeadHistory data = mLeadHistory.get(position);

            if (data != null) {
                // Each text is cleared before being set so a recycled holder never keeps text from
                // an earlier row.
                holder.tvMobileNo.setText("");
                if (data.getEditedByHistory() != null && !data.getEditedByHistory().equalsIgnoreCase("")) {
                    holder.tvMobileNo.setText(data.getEditedByHistory().trim());
                } else {
                    holder.tvMobileNo.setText("");
                }

                holder.tvEmail.setText("");
                // Probability 40 with worth 5000 shows "40(%) - 5000"; worth is shown only
                // together with a probability.
                if (data.getProbabilityHistory() != null) {
                    holder.tvEmail.setText(String.valueOf(data.getProbabilityHistory()).trim() + "(%)");

                    if (data.getWorthHistory() != null) {
                        holder.tvEmail.setText(holder.tvEmail.getText().toString().trim() + " - " + data.getWorthHistory());
                    }
                } else {
                    holder.tvEmail.setText("");
                }

                holder.tvCircle.setText("");
                if (data.getStageNameHistory() != null && !data.getStageNameHistory().equalsIgnoreCase("")) {
                    // The circle text is the first character of the stage name.
                    holder.tvCircle.setText(Character.valueOf(data.getStageNameHistory().charAt(0)).toString());
                } else {
                    holder.tvCircle.setText("");
                }

                holder.tvTitle.setText("");
                if (data.getStageNameHistory() != null && !data.getStageNameHistory().equalsIgnoreCase("")) {
                    holder.tvTitle.setText(data.getStageNameHistory().trim());
                } else {
                    holder.tvTitle.setText("");
                }

                holder.tvDate.setText("");
                if (data.getEditedDateHistory() != null && !data.getEditedDateHistory().equalsIgnoreCase("")) {
                    holder.tvDate.setText(data.getEditedDateHistory().trim());
                } else {
                    holder.tvDate.setText("");
                }

                holder.tvAssignTo.setText("");
                if (data.getAssignToNameHistory() != null && !data.getAssignToNameHistory().equalsIgnoreCase("")) {
                    // The assignee line reads "Assigned to <name>", or is left empty when no name
                    // is present.
                    holder.tvAssignTo.setText("Assigned to " + data.getAssignToNameHistory().trim());
                } else {
                    holder.tvAssignTo.setText("");
                }
            }
        }

        @Override
        public int getItemCount() {
            if (mLeadHistory != null && mLeadHistory.size() > 0) {
                return mLeadHistory.size();
            } else {
                return 0;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Binds the list_item_lead row; only the title, editor, probability, circle, date and
         * assignee views are filled by this adapter.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            public CardView cardMain;
            TextView tvEdit, tvDelete;

            LinearLayout llMain;
            ImageView ivFirstHiddenView;
            ImageView ivSecondHiddenView;
            RelativeLayout relEdit, relDelete;

            TextView tvTitle;
            TextView tvMobileNo;
            TextView tvEmail, tvCircle, tvDate, tvAssignTo;
            RelativeLayout relCircle;

            MyViewHolder(View view) {
                super(view);

                this.ivFirstHiddenView = (ImageView) view.findViewById(R.id.ivFirstHiddenView);
                this.ivSecondHiddenView = (ImageView) view.findViewById(R.id.ivSecondHiddenView);
                this.tvEdit = (TextView) view.findViewById(R.id.tvEdit);
                this.tvDelete = (TextView) view.findViewById(R.id.tvDelete);
                this.tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                this.tvMobileNo = (TextView) view.findViewById(R.id.tvMobileNo);
                this.tvEmail = (TextView) view.findViewById(R.id.tvEmail);
                this.tvCircle = (TextView) view.findViewById(R.id.tvCircle);
                this.tvDate = (TextView) view.findViewById(R.id.tvDate);
                this.tvAssignTo = (TextView) view.findViewById(R.id.tvAssignTo);
                // The assignee line is forced visible and the circle container hidden for every
                // history row.
                this.tvAssignTo.setVisibility(View.VISIBLE);
                this.relEdit = (RelativeLayout) view.findViewById(R.id.relEdit);
                this.relCircle = (RelativeLayout) view.findViewById(R.id.relCircle);
                this.relCircle.setVisibility(View.GONE);
                this.relDelete = (RelativeLayout) view.findViewById(R.id.relDelete);
                this.llMain = (LinearLayout) view.findViewById(R.id.llMain);
                this.cardMain = (CardView) view.findViewById(R.id.cardMain);

                // The holder is stored as the row view's tag so it can be read back from the view.
                view.setTag(this);
            }
        }
    }


}

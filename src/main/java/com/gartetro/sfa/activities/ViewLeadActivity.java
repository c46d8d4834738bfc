package com.gartetro.sfa.activities;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.FollowUpAdapter;
import com.gartetro.sfa.adapters.StageAdapter;
import com.gartetro.sfa.adapters.StatusAdapter;
import com.gartetro.sfa.adapters.UserAdapter;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.custom.time_duration_picker.TimeDurationPicker;
import com.gartetro.sfa.custom.time_duration_picker.TimeDurationPickerDialogFragment;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.database.DatabaseConnectionAPI;
import com.gartetro.sfa.pojo.CRMLeads;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.LstCRMFollowup;
import com.gartetro.sfa.pojo.LstCRMItenTran;
import com.gartetro.sfa.pojo.LstCRMLeadStage;
import com.gartetro.sfa.pojo.LstCRMLeadStatus;
import com.gartetro.sfa.pojo.LstCRMServiceTran;
import com.gartetro.sfa.pojo.LstServiceList;
import com.gartetro.sfa.pojo.LstUsername;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.TimeZone;

public class ViewLeadActivity extends AppCompatActivity implements
        Constants{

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
     * This is static because the static PickerDialogFragment has no outer instance and reaches the
     * field only through it. findViews reassigns it every time the activity is created.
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

    private PickerDialogFragment mPickerDialogFragment;

    /**
     * This is static so the fragment can be recreated without an activity reference. It therefore
     * reads and writes the spend time only through the static edtSpendTime.
     */
    public static class PickerDialogFragment extends TimeDurationPickerDialogFragment {

        @Override
        protected int setTimeUnits() {
            return 1;
        }

        @Override
        protected long getInitialDuration() {
            long time =0;
            if (!edtSpendTime.getText().toString().trim().equalsIgnoreCase("")){
                try{
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    // UTC is required here: "HH:mm" parses to a time on 1970-01-01, so in UTC its
                    // epoch millis equal the duration itself. For example "01:30" gives 5,400,000
                    // ms. A local zone would shift the result by that zone's offset.
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date d = sdf.parse(edtSpendTime.getText().toString().trim());
                    time = d.getTime();
                }catch (ParseException e){
                    e.printStackTrace();
                    time = 0;
                }
            }
            return time;
        }

        @Override
        public void onDurationSet(TimeDurationPicker view, long duration) {
            Log.e("duration", duration+"");

            // getInitialDuration parses this text the next time the picker opens. If it is not in
            // HH:mm form, the picker falls back to zero.
            edtSpendTime.setText(getSpendTime(duration));
        }

    }



    private ArrayList<LstCRMLeadStage> stages = new ArrayList<>();
    private ArrayList<LstCRMLeadStatus> status = new ArrayList<>();
    private ArrayList<LstCRMFollowup> mFollowups = new ArrayList<>();
    private ArrayList<LstUsername> assignees = new ArrayList<>();
    private ArrayList<LstServiceList> selectedServices = new ArrayList<>();
    private ArrayList<LstCRMServiceTran> selectedServiceTrans = new ArrayList<>();
    private ArrayList<DtItemList> selectedProducts = new ArrayList<>();
    private ArrayList<LstCRMItenTran> selectedItemTrans = new ArrayList<>();

    private DatabaseConnectionAPI mDBAdapter;
    private Utils utils;
    private Bundle mBundle;
    private Calendar calendarDate, calendarFollowDate, calendarTime, calendarSpendTime;
    private String leadId = "", leadNo = "";
    private String stage_name = "", stage_id = "";
    private String status_name = "", status_id = "";
    private String assignto_name = "", assignto_id = "";
    private String followup_assignto_name = "", followup_assignto_id = "";
    private String source_name = "", source_id = "";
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

    private int pos_stage, pos_status, pos_followup_assignee;

    private boolean isMoreProducts = false, isMoreServices = false;

    /**
     * Picking a date only updates the date fields of calendarDate and keeps its time of day. It
     * then chains straight into the time picker.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            calendarDate.set(Calendar.YEAR, year);
            // DatePicker months are 0-based, the same as Calendar.MONTH, so the value is stored
            // without adjustment.
            calendarDate.set(Calendar.MONTH, month);
            calendarDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // The due-on text shows only the date at this point, before a time has been chosen.
            edtFollowupDueOn.setText(SFA.sdf_date.format(calendarDate.getTime()));
            openTimePicker();
        }
    };

    private CRMLeads mCrmLead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, or the call throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_view_lead);

        // The views must be bound before setData and setListeners, which attach adapters and
        // listeners to them.
        findViews();

        // This is set before setData, which passes mActivity to the spinner adapters.
        mActivity = this;

        mDBAdapter = new DatabaseConnectionAPI(mActivity,
                getFilesDir().getAbsolutePath());
        utils= new Utils();
        calendarDate = Calendar.getInstance();
        calendarFollowDate = Calendar.getInstance();
        calendarTime = Calendar.getInstance();
        calendarSpendTime = Calendar.getInstance();

        setData();
        setListeners();
        // This runs last, after the spinner adapters and listeners exist.
        receiveArgyuments();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow and the system back button both return RESULT_CANCELED, so the
                // caller sees no change either way.
                mActivity.setResult(RESULT_CANCELED);
                mActivity.finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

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
        // Seeds a parseable "00:00" so the first picker opens at a zero duration.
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
     * Fills the stage and status spinners from the local database. It needs mDBAdapter, mActivity
     * and the spinner views to be set first.
     */
    private void setData(){
        String query = "SELECT * FROM CRMLeadStage";
        DataHolder mDataHolder = mDBAdapter.read(query);
        // Stages have no placeholder. With no rows the list is left untouched, and no adapter is
        // set if it is still empty.
        if (mDataHolder!= null && mDataHolder.getmRow().size()>0){
            stages.clear();
            for (int i = 0; i<mDataHolder.getmRow().size(); i++){
                LstCRMLeadStage mStage = new LstCRMLeadStage();
                // Column values are cast to String. A non-String value in Id, Name or ColorCode
                // would throw ClassCastException.
                LinkedHashMap row = (LinkedHashMap) mDataHolder.getmRow().get(i);

                // A null or empty column is stored as "", so later code never sees null for these
                // fields.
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
        if (stages != null && stages.size() > 0){
            stageAdapter = new StageAdapter(mActivity, stages);
            spnStage.setAdapter(stageAdapter);
            stageAdapter.notifyDataSetChanged();
        }

        // The status list always starts with a placeholder whose id is "0". Spinner positions are
        // therefore one ahead of the CRMLeadStatus rows, and the list is never empty.
        status.clear();
        LstCRMLeadStatus mLstStatus = new LstCRMLeadStatus();
        mLstStatus.setId("0");
        mLstStatus.setName(getString(R.string.lbl_default_select));
        status.add(mLstStatus);
        String statusQuery = "SELECT * FROM CRMLeadStatus";
        DataHolder statusDataHolder = mDBAdapter.read(statusQuery);
        if (statusDataHolder!= null && statusDataHolder.getmRow().size()>0){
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
        // This is always true because of the placeholder, so the status spinner always gets an
        // adapter even when the table is empty.
        if (status != null && status.size() > 0){
            statusAdapter = new StatusAdapter(mActivity, status);
            spnStatus.setAdapter(statusAdapter);
            statusAdapter.notifyDataSetChanged();
        }

    }


}

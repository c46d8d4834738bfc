package com.gartetro.sfa.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.FollowUpAdapter;
import com.gartetro.sfa.adapters.UserAdapter;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.custom.time_duration_picker.TimeDurationPicker;
import com.gartetro.sfa.custom.time_duration_picker.TimeDurationPickerDialogFragment;
import com.gartetro.sfa.pojo.CRMLeads;
import com.gartetro.sfa.pojo.LstCRMFollowup;
import com.gartetro.sfa.pojo.LstCRMLeadStage;
import com.gartetro.sfa.pojo.LstCRMLeadStatus;
import com.gartetro.sfa.pojo.LstUsername;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class ViewLeadActivity extends AppCompatActivity implements Constants {

    private ViewLeadActivity mActivity;
    private TextView tvTitle;
    private Bundle mBundle;
    private CRMLeads mCrmLead;
    private ArrayList<LstCRMLeadStage> stages=new ArrayList<>();
    private ArrayList<LstCRMLeadStatus> status=new ArrayList<>();
    private ArrayList<LstCRMFollowup> mFollowups=new ArrayList<>();
    private ArrayList<LstUsername> assignees=new ArrayList<>();
    private Spinner spnStage, spnStatus, spnFollowupSource, spnFollowupAssignTo;
    private Utils utils;
    private Calendar calendarDate, calendarTime, calendarSpendTime;
    private String leadId = "", leadNo = "", stage_name="", stage_id="", status_name="", status_id="",
            followup_assignto_name="", followup_assignto_id="", followup_source_name="", followup_source_id="";
    private FollowUpAdapter mFollowUpAdapter;
    private UserAdapter assigntoAdapter;
    private int pos_followup_assignee;
    private PickerDialogFragment mPickerDialogFragment;
    private CheckBox cbCreateFollowup, cbCreateNote, cbCreateActivity;
    private TextView tvProbabilityProgress,tvMoreProducts, tvMoreServices, edtFollowupDueOn;
    private SeekBar seekBar;
    private EditText edtFollowupDescription, edtFollowupLeadTitle, edtNote;
    private Button btnResetSummary, btnSaveSummary, btnSaveLead, btnShowLeadHistory;
    private SelectedItemAdapter mSelectedItemAdapter;
    private SelectedServiceAdapter mSelectedServiceAdapter;
    private boolean isMoreProducts=false, isMoreServices=false;
    /**
     * Static so that the static PickerDialogFragment can read and write it without holding the
     * activity; it must point at the current screen's view before that fragment is shown.
     */
    private static TextView edtSpendTime;

    private void setListeners() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Shows the raw progress with a percent sign, e.g. 40 becomes "40 %".
                tvProbabilityProgress.setText(progress + " %");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        spnStage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // If the list is empty, the position is past its end or the entry is null, the
                // previously chosen name and id are kept.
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
        tvMoreProducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the flag flips here; the adapter is asked to redraw so its rows follow the
                // new value.
                isMoreProducts=!isMoreProducts;
                if(mSelectedItemAdapter!=null){
                    mSelectedItemAdapter.notifyDataSetChanged();
                }
            }
        });
        tvMoreServices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMoreServices=!isMoreServices;
                if(mSelectedServiceAdapter!=null){
                    mSelectedServiceAdapter.notifyDataSetChanged();
                }
            }
        });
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
        btnSaveSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first checked box, in the order follow-up, note, activity, is acted on,
                // even if several are checked.
                if(cbCreateFollowup.isChecked()){
                    // The placeholder row is recognised by its label, so the first spinner entry
                    // must carry lbl_default_select for this check to block saving.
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
        // The activity form shares the follow-up fields, so it is cleared by the same reset.
        btnResetSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                openDatePicker();
            }
        });
        edtSpendTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new fragment is made on each tap; it takes its start value from edtSpendTime,
                // not from this instance.
                mPickerDialogFragment = new PickerDialogFragment();
                mPickerDialogFragment.show(getFragmentManager(), "dialog");
            }
        });
        btnShowLeadHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mCrmLead.getLstCRMLeadHistory()!=null && mCrmLead.getLstCRMLeadHistory().size()>0){
                    openLeadHistoryDialog(mCrmLead.getLstCRMLeadHistory());
                }else{
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_lead_history));
                }
            }
        });
        btnSaveLead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stage still on the placeholder row blocks the save before the status is
                // checked.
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
     * When extras are present they must hold a "flag" string; only "edit" and "view" load
     * anything, and "view" also disables every control under relMain.
     */
    private void receiveArgyuments() {
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            if (mBundle.getString("flag").equalsIgnoreCase("edit") || mBundle.getString("flag").equalsIgnoreCase("view")) {
                RelativeLayout relMain = findViewById(R.id.relMain);
                if(mBundle.getString("flag").equalsIgnoreCase("view")){
                    utils.disable(false, relMain);
                }
                tvTitle.setText(R.string.lbl_lead_detail);
                if(mBundle.containsKey("leadNo") && mBundle.getString("leadNo")!=null && !mBundle.getString("leadNo").equalsIgnoreCase("")){
                    leadNo = mBundle.getString("leadNo");
                }
                // Details are loaded only for a non-empty leadId and only when online; offline the
                // id is kept but the screen stays unfilled.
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

    private void openDatePicker(){
        int date=calendarDate.get(Calendar.DAY_OF_MONTH);
        int month=calendarDate.get(Calendar.MONTH);
        int year=calendarDate.get(Calendar.YEAR);
        // DatePickerDialog takes a zero-based month, the same as Calendar.MONTH, so it is passed
        // unchanged.
        DatePickerDialog dpd = new DatePickerDialog(mActivity, dateSetListener, year, month, date);
        dpd.show();

    }

    private void openTimePicker(){
        int hour=calendarTime.get(Calendar.HOUR_OF_DAY);
        int minute=calendarTime.get(Calendar.MINUTE);
        TimePickerDialog dpd = new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                calendarTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendarTime.set(Calendar.MINUTE, minute);
                // Appends the time to the date already in the field; hourOfDay is 0 to 23 even
                // though the dialog shows a 12-hour clock, and minutes are not zero-padded, so 14
                // and 5 give "14:5".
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
                // Replaces the whole text with "hour:minute", unpadded like the due-on time.
                edtSpendTime.setText(hourOfDay+":"+minute);
            }
        }, hour, minute, false);
        dpd.show();
    }

    /**
     * Static nested so the fragment can be rebuilt without an outer instance, which is why it
     * reaches the field only through the static edtSpendTime.
     */
    public static class PickerDialogFragment extends TimeDurationPickerDialogFragment {
        @Override
        protected long getInitialDuration() {
            if(!edtSpendTime.getText().toString().trim().equalsIgnoreCase("")){
                try {
                    // Parsed as "HH:mm" in UTC so the epoch milliseconds equal the duration
                    // itself, e.g. "01:30" gives 5,400,000 ms; a local zone would add its offset.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date date = simpleDateFormat.parse(edtSpendTime.getText().toString().trim());
                    return date.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // An empty field or a text that fails to parse starts the picker at zero.
            return 0;
        }

        @Override
        public void onDurationSet(TimeDurationPicker view, long duration) {
            Log.e("duration", duration+"");
            // The chosen duration is written back into the same field getInitialDuration reads, so
            // reopening the picker starts from the last value.
            edtSpendTime.setText(getSpendTime(duration));
        }

        @Override
        protected int setTimeUnits() {
            return 1;
        }
    }

    /**
     * Clears the follow-up and activity inputs and puts the source spinner back to its first row.
     */
    private void resetFollowup(){
        if (mFollowUpAdapter != null) {
            spnFollowupSource.setSelection(0);
            mFollowUpAdapter.notifyDataSetChanged();
        }
        if (assigntoAdapter != null) {
            // The assignee goes back to the logged-in user, matched by id; with no session id, or
            // no matching entry, the earlier selection stays.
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
        // A fresh Calendar means the next spend-time picker starts from the current time.
        calendarSpendTime = Calendar.getInstance();
        edtSpendTime.setText("00:00");
        edtFollowupDueOn.clearFocus();
    }
}

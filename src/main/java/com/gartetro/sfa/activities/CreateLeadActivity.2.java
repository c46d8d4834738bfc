package com.gartetro.sfa.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.DtContact;
import com.gartetro.sfa.pojo.DtCountry;
import com.gartetro.sfa.pojo.DtState;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Screen for entering a new lead, with an optional follow-up. It implements Constants so those
 * values can be used unqualified, and it reloads its data on swipe-to-refresh.
 */
public class CreateLeadActivity extends AppCompatActivity implements Constants, SwipeRefreshLayout.OnRefreshListener {
    private CreateLeadActivity mActivity;
    private ArrayList<DtState> states = new ArrayList<>();
    private ArrayList<DtCountry> countries = new ArrayList<>();
    /**
     * An empty string here means "not set". A non-empty leadNo lets the back button leave without
     * asking.
     */
    private String leadNo = "", city_id = "", contact_id = "", contact_name="";
    /**
     * Sent with the contact-picker request and matched in onActivityResult. Changing it only here
     * would stop picked contacts from being applied.
     */
    private int REQUEST_CODE_SELECT_CONTACT = 1;
    private Utils utils;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private Calendar calendarTime, calDate, calLeadDate;
    private SeekBar seekBar;
    private EditText edtLeadTitle, edtMobile, edtAddress, edtPhone,
            edtEmail, edtWebsite, edtDesignation, edtFollowupLeadTitle, edtFollowupDescription,
            edtValue, edtDescription, edtOccupation;
    private TextView tvTitle, tvLeadTitle, tvProbabilityProgress, tvLeadDateValue, edtFollowupDueOn;
    private Spinner spnState, spnCountry, spnStage, spnStatus, spnSource, spnAssignTo, spnCampaign, spnCustomer,
            spnFollowupSource, spnFollowupAssignTo, spnReceivedBy, spnProject;
    private AutoCompleteTextView edtCity,edtContactName,edtServices,edtProducts;
    private Button btnCancel, btnSave;
    private CheckBox cbFollowUp;
    private ImageView ivAddCustomer, ivBack;
    private RelativeLayout relFollowUp;
    private RecyclerView rvServices, rvProducts;
    private ImageButton ibtnContactName, ibtnServices, ibtnProducts;
    DatePickerDialog.OnDateSetListener leadDateSetListener;
    DatePickerDialog.OnDateSetListener dateSetListener;

    /**
     * Opens on the date held in calLeadDate and reports the choice to leadDateSetListener.
     * Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed unchanged.
     */
    private void openLeadDatePicker() {
        int day = calLeadDate.get(Calendar.DAY_OF_MONTH);
        int month = calLeadDate.get(Calendar.MONTH);
        int year = calLeadDate.get(Calendar.YEAR);
        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, leadDateSetListener, year, month, day);
        datePickerDialog.show();
    }

    /**
     * Same as the lead date picker, but it starts from calDate and reports to dateSetListener.
     */
    private void openDatePicker() {
        int day = calDate.get(Calendar.DAY_OF_MONTH);
        int month = calDate.get(Calendar.MONTH);
        int year = calDate.get(Calendar.YEAR);
        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, dateSetListener, year, month, day);
        datePickerDialog.show();
    }

    /**
     * Starts at the hour and minute held in calendarTime and writes the chosen time back into it
     * before updating the due-on text.
     */
    private void openTimePicker() {
        int hour = calendarTime.get(Calendar.HOUR_OF_DAY);
        int minute = calendarTime.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                calendarTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendarTime.set(Calendar.MINUTE, minuteOfHour);
                // The chosen time is appended after the text already in the field, and the hour is
                // in 24-hour form. For example, 14 and 30 add " 14:30".
                edtFollowupDueOn.setText(edtFollowupDueOn.getText().toString().trim() + " " + hourOfDay + ":" + (minuteOfHour));
            }
        }, hour, minute, false);
        timePickerDialog.show();
    }

    @Override
    public void onBackPressed() {
        // A null leadNo counts as empty, which leads to the confirmation dialog.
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
     * This must run after the layout has been set, because findViewById returns null before then.
     * It also registers this activity as the refresh listener.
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
     * Handles two results: a picked contact, which fills and locks the address fields, and request
     * code 5, which reloads customers.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SELECT_CONTACT) {
            // If the result is not OK or carries no "data" extra, it is ignored and every field
            // keeps its current text and enabled state.
            if (resultCode == RESULT_OK && data != null && data.getExtras() != null
                    && data.getExtras().getSerializable("data") != null) {
                DtContact contact = (DtContact) data.getExtras().getSerializable("data");
                if (contact != null) {
                    // Blank or null values from the contact never overwrite a field, so anything
                    // the user already typed there stays.
                    if (contact.getcId() != null && !contact.getcId().equalsIgnoreCase("")) {
                        contact_id = contact.getcId();
                    }
                    if (contact.getcName() != null && !contact.getcName().equalsIgnoreCase("")) {
                        contact_name = contact.getcName().trim();
                        edtContactName.setText(contact.getcName().trim());
                    }
                    if (contact.getcMobile1() != null && !contact.getcMobile1().equalsIgnoreCase("")) {
                        edtMobile.setText(contact.getcMobile1());
                    }
                    // The field is locked even when the contact had no value for it, so the
                    // contact stays the only source for these details.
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
                        // The city id is copied only when a city name is present. Otherwise
                        // city_id keeps its earlier value.
                        city_id = contact.getcCityId().trim();
                    }
                    edtCity.setEnabled(false);
                    // Position of the matching state, or 0 when none matches
                    int i = 0;
                    if (contact.getcStateId() != null && !contact.getcStateId().equalsIgnoreCase("")) {
                        if (states != null && states.size() > 0) {
                            for (int j = 0; j < states.size(); j++) {
                                // IDs are compared ignoring case, and the first match wins.
                                if (states.get(j).getId().equalsIgnoreCase(contact.getcStateId())) {
                                    i = j;
                                    break;
                                }
                            }
                        }
                    }
                    // If nothing matches, this selects position 0 rather than leaving the earlier
                    // selection.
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
            // A cancelled result changes nothing. On success the customer list is reloaded from
            // the server when online, or from the local database otherwise, with a notice that
            // there is no connection.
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
}

package com.gartetro.sfa.activities;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.CityAdapter;
import com.gartetro.sfa.adapters.CountryAdapter;
import com.gartetro.sfa.adapters.StateListAdapter;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.pojo.DtCity;
import com.gartetro.sfa.pojo.DtContact;
import com.gartetro.sfa.pojo.DtCountry;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.DtMyCustomer;
import com.gartetro.sfa.pojo.DtState;
import com.gartetro.sfa.pojo.LstCRMCampaign;
import com.gartetro.sfa.pojo.LstCRMFollowup;
import com.gartetro.sfa.pojo.LstCRMLeadSource;
import com.gartetro.sfa.pojo.LstCRMLeadStage;
import com.gartetro.sfa.pojo.LstCRMLeadStatus;
import com.gartetro.sfa.pojo.LstProjectMaster;
import com.gartetro.sfa.pojo.LstRecieveBy;
import com.gartetro.sfa.pojo.LstServiceList;
import com.gartetro.sfa.pojo.LstUsername;
import java.util.ArrayList;

/**
 * Screen for entering a new lead. Contact, address, classification, product and service, follow-up
 * and probability inputs are held as widgets, and each spinner's choice is mirrored into a name
 * and id string pair.
 */
public class CreateLeadActivity extends AppCompatActivity implements Constants, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Used as the Context for toasts, intents and transitions from inside the anonymous listeners.
     */
    private CreateLeadActivity mActivity;
    private AutoCompleteTextView edtContactName;
    private EditText edtMobile;
    private EditText edtPhone;
    private EditText edtEmail;
    private EditText edtWebsite;
    private EditText edtDesignation;
    private EditText edtAddress;
    private Spinner spnProject;
    private Spinner spnCampaign;
    private Spinner spnAssignTo;
    private Spinner spnReceivedBy;
    private Spinner spnCountry;
    private Spinner spnState;
    private Spinner spnCustomer;
    private Spinner spnStage;
    private Spinner spnStatus;
    private Spinner spnSource;
    private CityAdapter cityAdapter;
    private CountryAdapter countryAdapter;
    private StateListAdapter stateAdapter;
    private AutoCompleteTextView edtCity;

    private AutoCompleteTextView edtServices;
    private AutoCompleteTextView edtProducts;

    private CheckBox cbFollowUp;
    private RelativeLayout relFollowUp;
    private Spinner spnFollowupSource;
    private Spinner spnFollowupAssignTo;
    private TextView edtFollowupDueOn;
    private EditText edtFollowupLeadTitle;

    private SeekBar seekBar;
    private TextView tvProbabilityProgress;

    private TextView tvLeadDateValue;

    //array lists
    private ArrayList<LstCRMLeadStage> stages = new ArrayList<>();
    private ArrayList<LstCRMLeadStatus> status = new ArrayList<>();
    private ArrayList<LstCRMLeadSource> source = new ArrayList<>();
    private ArrayList<LstCRMFollowup> mFollowups = new ArrayList<>();
    private ArrayList<LstUsername> assignees = new ArrayList<>();
    private ArrayList<LstCRMCampaign> campaign = new ArrayList<>();
    private ArrayList<DtState> states = new ArrayList<>();
    private ArrayList<DtCountry> countries = new ArrayList<>();
    private ArrayList<DtCity> city = new ArrayList<>();
    private ArrayList<DtMyCustomer> customer = new ArrayList<>();
    private ArrayList<LstServiceList> selectedServices = new ArrayList<>();
    private ArrayList<DtItemList> selectedProducts = new ArrayList<>();
    private ArrayList<LstRecieveBy> mReceivedBy = new ArrayList<>();
    private ArrayList<LstProjectMaster> mProjects = new ArrayList<>();
    private ArrayList<DtContact> contact = new ArrayList<>();

    //String
    private String stage_name = "";
    private String stage_id = "";
    private String status_name = "";
    private String status_id = "";
    private String assignto_name = "";
    private String assignto_id = "";
    private String followup_assignto_name = "";
    private String followup_assignto_id = "";
    private String source_name = "";
    private String source_id = "";
    private String followup_source_name = "";
    private String followup_source_id = "";
    private String campaign_name = "";
    private String campaign_id = "";
    private String customer_name = "";
    private String customer_id = "";
    private String city_id = "";
    private String city_name = "";
    private String state_id = "";
    private String state_name = "";
    private String country_id = "";
    private String country_name = "";
    private String contact_id = "";
    private String contact_name = "";
    private String receivedById = "";
    private String receivedByName = "";
    private String projectId = "";
    private String projectName = "";

    //boolean
    boolean existing = false;

    private ImageView ivAddCustomer;

    /**
     * Wires every widget listener. Every view field must already be bound, and ivAddCustomer and
     * the rest are used without null checks.
     */
    private void setListeners() {
        edtServices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                LstServiceList data = (LstServiceList) adapterView.getItemAtPosition(i);
                // Clears the search text after a pick so the next service can be typed straight
                // away. The picked item is already held in data.
                edtServices.setText("");

                // A service counts as already added only when both ids are non-empty and equal,
                // ignoring case. Entries with a null or empty id never match, so they can be added
                // more than once.
                boolean isServiceAlreadyAdded = false;
                if (selectedServices != null && selectedServices.size() > 0) {
                    for (int j = 0; j < selectedServices.size(); j++) {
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

                // Only a service not yet in the list goes on to the quantity dialog. A repeat only
                // shows a toast.
                if (!isServiceAlreadyAdded) {
                    openServiceQtyDialog(data, false);
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_service_already_exist));
                }
            }
        });

        edtProducts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                DtItemList data = (DtItemList) adapterView.getItemAtPosition(i);
                edtProducts.setText("");

                // Same duplicate rule as for services: case-insensitive id match, with null or
                // empty ids never counting as a repeat.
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

        cbFollowUp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cbFollowUp.isChecked()) {
                    relFollowUp.setVisibility(View.VISIBLE);
                    // The due-date click listener is attached each time the box is checked and
                    // replaces the previous one. When unchecked, the section is GONE, so it cannot
                    // be tapped.
                    edtFollowupDueOn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openDatePicker();
                        }
                    });

                    // Moves the cursor to the follow-up title once the section becomes visible.
                    edtFollowupLeadTitle.requestFocus();
                } else {
                    relFollowUp.setVisibility(View.GONE);
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Shows the raw progress with a spaced percent sign, e.g. progress 45 gives "45
                // %".
                tvProbabilityProgress.setText(i + " %");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        ivAddCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, CreateCustomerActivity.class);

                // Request code 5 is the code the result from CreateCustomerActivity comes back
                // with.
                startActivityForResult(intent, 5);
                // Called straight after starting the activity so the slide animation applies to
                // this transition.
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        edtContactName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking a suggestion fills every contact widget from that contact and locks them
                // against editing.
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
                // Starts with the contact's own city id and name. The loop below replaces the name
                // with the matching entry from city when one is found.
                city_id = selected.getcCityId().trim();
                edtCity.setEnabled(false);

                // index stays 0 when no city, state or country matches.
                int index = 0;
                for (int i1 = 0; i1 < city.size(); i1++) {
                    // The city id is compared as text against String.valueOf of each city id,
                    // ignoring case.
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

                for (int i1 = 0; i1 < states.size(); i1++) {
                    if (states.get(i1).getId().equalsIgnoreCase(selected.getcStateId())) {
                        index = i1;
                        break;
                    }
                }

                if (stateAdapter != null && states != null && states.size() <= index) {
                    spnState.setSelection(index);
                }
                // The spinner is locked even when no state matched, so it keeps whatever position
                // it already had.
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
                // Country follows the same lookup and locking as state.
                spnCountry.setEnabled(false);
            }
        });

        // All three callbacks run the same exact-name lookup. beforeTextChanged sees the text
        // before the edit, and the other two see it after, so the state left behind reflects the
        // new text. Any change to the name, including one made by picking a suggestion, fires this
        // watcher.
        edtContactName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // A placeholder that is only read when a match sets existing to true.
                DtContact selected = new DtContact();
                existing = false;

                for (int i = 0; i < contact.size(); i++) {
                    // The whole typed name must equal a contact name, ignoring case. Partial names
                    // do not match, and with duplicate names the first contact in the list wins.
                    if (contact.get(i).getcName().equalsIgnoreCase(edtContactName.getText().toString())) {
                        existing = true;
                        selected = contact.get(i);
                        break;
                    }
                }

                // On a match, the contact widgets are filled and locked exactly as a suggestion
                // pick does.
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
                    city_id = selected.getcCityId().trim();
                    edtCity.setEnabled(false);

                    int index = 0;

                    for (int i = 0; i < states.size(); i++) {
                        if (states.get(i).getId().equalsIgnoreCase(selected.getcStateId())) {
                            index = i;
                            break;
                        }
                    }

                    // Here the state selection carries the same guard as the suggestion pick.
                    // onTextChanged and afterTextChanged set it without a guard.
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
                    // after a match therefore wipes the filled values. contact_id and contact_name
                    // are not touched.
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

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same lookup as beforeTextChanged, now run on the text after the edit.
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
                    city_id = selected.getcCityId().trim();
                    edtCity.setEnabled(false);

                    int index = 0;

                    for (int i = 0; i < states.size(); i++) {
                        if (states.get(i).getId().equalsIgnoreCase(selected.getcStateId())) {
                            index = i;
                            break;
                        }
                    }

                    // Set without the size guard, so position 0 is selected when no state matched.
                    spnState.setSelection(index);
                    spnState.setEnabled(false);

                    index = 0;

                    for (int i = 0; i < countries.size(); i++) {
                        if (countries.get(i).getId().equalsIgnoreCase(selected.getcCountryId())) {
                            index = i;
                            break;
                        }
                    }

                    // Likewise falls back to position 0 when no country matched.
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

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs last for an edit, so the filled or cleared state left here is what the form
                // keeps.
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
                    city_id = selected.getcCityId().trim();
                    edtCity.setEnabled(false);

                    int index = 0;

                    for (int i = 0; i < states.size(); i++) {
                        if (states.get(i).getId().equalsIgnoreCase(selected.getcStateId())) {
                            index = i;
                            break;
                        }
                    }

                    // Unguarded, same as in onTextChanged.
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
        });

        // Maps the chosen position back into customer. The bounds check covers a spinner whose
        // adapter and list differ in length. On failure, the last customer_name and customer_id
        // stay as they were.
        spnCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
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

        // Same position-to-list mapping and bounds check as the customer spinner.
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

        // The lead assignee is read from assignees, the same list the follow-up assignee spinner
        // reads. Both adapters must present that list in the same order.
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

        // Received-by uses mReceivedBy with the same bounds check as the other spinners.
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

        // The clicked position is used to index city directly. The check only keeps it within the
        // list size.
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

        // Locking the spinner for an existing contact does not stop this listener. Its
        // setSelection calls still update state_name and state_id.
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

        // Same behaviour as the state spinner: programmatic selection also updates country_name
        // and country_id.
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

        // The follow-up source comes from mFollowups, not from the lead source list.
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

        // Indexes assignees with its own position, independent of spnAssignTo.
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

        // The lead date has its own picker, separate from the follow-up due-date picker.
        tvLeadDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLeadDatePicker();
            }
        });
    }

}

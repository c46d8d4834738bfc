/*
 * Creates or edits a contact that belongs to a customer account, then either posts it to the
 * server or hands it back to the calling screen. onCreate reads the launch extras (the "from"
 * mode, an optional DtContact under "data", and a customer id and name) and fills the form. It
 * binds the customer, country, state and city pickers from static lists on LandingPageActivity,
 * and fetches any empty list through customerListAPICall or mastersAPICall. Saving validates the
 * form and then, by mode, calls one of three server requests or returns a DtContact as the
 * activity result.
 */
package com.gartetro.sfa.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.CityListAdapter;
import com.gartetro.sfa.adapters.CountryListAdapter;
import com.gartetro.sfa.adapters.StateListAdapter;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.ContactEditPojo;
import com.gartetro.sfa.pojo.CreateContactPojo;
import com.gartetro.sfa.pojo.CustomerListPojo;
import com.gartetro.sfa.pojo.DtAccountGroup;
import com.gartetro.sfa.pojo.DtAgent;
import com.gartetro.sfa.pojo.DtBusinessArea;
import com.gartetro.sfa.pojo.DtContact;
import com.gartetro.sfa.pojo.DtCountry;
import com.gartetro.sfa.pojo.DtCurrency;
import com.gartetro.sfa.pojo.DtMyCustomer;
import com.gartetro.sfa.pojo.DtState;
import com.gartetro.sfa.pojo.DtStatutoryDetail;
import com.gartetro.sfa.pojo.LstCostCenter;
import com.gartetro.sfa.pojo.LstDepartment;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.pojo.MasterDataListPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Keeps all form state in instance fields that are shared by view listeners, Retrofit callbacks
 * and delayed Handler runnables. Retrofit delivers enqueue callbacks on the Android main thread,
 * and each Handler here is created on that thread, so every reader and writer of these fields runs
 * on that one thread. The static lists on LandingPageActivity are shared with other screens:
 * mastersAPICall and customerListAPICall replace them, and the rest of this class only reads them.
 */
public class CreateContactActivity extends AppCompatActivity {
    private ImageButton iBtnBack, iBtnSearchCustomer;
    private TextView tvTitle, tvCustomerName, tvSaveContact, tvAnniversaryValue, tvBirthDateValue;
    private EditText edtContactName, edtContactAddress, edtPinCode, edtMobileNoValue1, edtMobileNoValue2,
            edtPhoneNoValue1, edtPhoneNoValue2, edtEmail, edtWebsite, edtDepartmentName, edtDesignationName;
    private CheckBox cbIsPrimary;
    /**
     * edtSearchCustomer holds the customer name that the save paths match by text against
     * LandingPageActivity.myCustomerList. edtCity is free text whose city id is found later by
     * exact name match against LandingPageActivity.cityList.
     */
    private AutoCompleteTextView edtSearchCustomer, edtCity;
    /**
     * Always equals this. It serves as the Context for adapters, dialogs and toasts and as the
     * target of finish calls made inside callbacks.
     */
    private CreateContactActivity mActivity;
    private Utils utils;
    /**
     * Both calendars start at the current time from Calendar.getInstance and seed the date
     * pickers. receiveIntentData moves them to the stored dates when it edits a contact that has
     * dates.
     */
    private Calendar calAnniversary, calBirthDate;
    /**
     * Holds the filtered rows that back CustomerListAdapter and is replaced by each
     * publishResults. While it is null the adapter reports zero rows, so no suggestions show
     * before the first filter pass.
     */
    private ArrayList<DtMyCustomer> customerListSearch = null;
    private Spinner spnCountry, spnState;
    /**
     * dtCountry and dtState are set by the spinner listeners or by the delayed runnables in edit
     * mode. They stay null until one of those runs. Saving requires dtState with a non-empty id,
     * and the save and request paths read dtCountry.getId() without a null check.
     */
    private DtCountry dtCountry;
    private DtState dtState;
    private RelativeLayout relSaveContact, relCustomer;
    private Toolbar toolbar;
    /**
     * from is the trimmed "from" extra and selects the save path. selectedCustomerId is
     * overwritten by item clicks, onActivityResult, launch extras and every name lookup against
     * the customer list. A lookup changes it only when a name matches.
     */
    private String selectedCustomerId = "", selectedCustomerName = "", from = "";
    /**
     * isValidCustomer is only ever set to true, by the name match in the save handler, and is
     * never reset within this activity. crmEditContact comes from the "crmEditContact" extra and
     * lets saving skip the customer check.
     */
    private boolean isValidCustomer = false, crmEditContact = false;
    /**
     * mDtContact is the contact passed under "data" for editing. Its getcId() is the contact id
     * sent by both edit requests, and receiveIntentData rewrites its date fields into display
     * format.
     */
    private DtContact mDtContact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView, so this call and the
        // fullscreen flags come first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_create_contact);

        mActivity = this;
        utils = new Utils();

        calAnniversary = Calendar.getInstance();
        calBirthDate = Calendar.getInstance();

        // findViews has to run before receiveIntentData and before the listener setup, because
        // both write to the view fields it assigns.
        findViews();

        setSupportActionBar(toolbar);

        utils.hideKeyBoard(mActivity);

        // The only ParseException that gets here comes from the birth date parse at the end of
        // receiveIntentData. It is logged, and every field filled before the parse keeps its
        // value.
        try {
            receiveIntentData();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The cached customer list feeds the autocomplete directly. When it is empty,
        // customerListAPICall fetches it and binds the same adapter when the reply arrives.
        // Threshold 1 starts filtering after the first typed character.
        if (LandingPageActivity.myCustomerList != null &&
                LandingPageActivity.myCustomerList.size() > 0) {
            CustomerListAdapter customerListAdapter = new CustomerListAdapter(
                    mActivity, R.layout.spn_item, LandingPageActivity.myCustomerList);
            edtSearchCustomer.setThreshold(1);
            edtSearchCustomer.setAdapter(customerListAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                customerListAPICall();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // size() > 1 is used because mastersAPICall puts a "select" placeholder with an empty id
        // at index 0, so a list of size 1 holds only that placeholder. Each of these three checks
        // can call mastersAPICall independently, so one onCreate can start up to three identical
        // requests. Each request also shows its own loader.
        if (LandingPageActivity.countryList != null && LandingPageActivity.countryList.size() > 1) {
            CountryListAdapter countryListAdapter = new CountryListAdapter(mActivity,
                    LandingPageActivity.countryList);
            spnCountry.setAdapter(countryListAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                mastersAPICall(mActivity, "CS");
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        if (LandingPageActivity.stateList != null && LandingPageActivity.stateList.size() > 1) {
            StateListAdapter stateListAdapter = new StateListAdapter(mActivity,
                    LandingPageActivity.stateList);
            spnState.setAdapter(stateListAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                mastersAPICall(mActivity, "CS");
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        if (LandingPageActivity.cityList != null && LandingPageActivity.cityList.size() > 1) {
            CityListAdapter cityListAdapter = new CityListAdapter(mActivity, R.layout.spn_item,
                    LandingPageActivity.cityList);
            edtCity.setAdapter(cityListAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                mastersAPICall(mActivity, "CS");
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // Picking a suggestion records the account id and name directly. The text watcher below
        // then keeps the name in step with what the field shows.
        edtSearchCustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DtMyCustomer dtMyCustomer = (DtMyCustomer) parent.getItemAtPosition(position);

                selectedCustomerId = dtMyCustomer.getAccountId();
                selectedCustomerName = dtMyCustomer.getCustomerName();
            }
        });

        edtSearchCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every text change, including setText calls from code, replaces selectedCustomerName
            // with the trimmed field text. selectedCustomerId is left alone, so editing the name
            // by hand does not clear an id picked earlier.
            @Override
            public void afterTextChanged(Editable s) {
                selectedCustomerName = edtSearchCustomer.getText().toString().trim();
            }
        });

        spnCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // An empty id means the placeholder row. Choosing it disables the state spinner
                // and the city field, moves the state spinner back to its placeholder and clears
                // the city text. A real country only re-enables the state spinner; the city field
                // is enabled later by the state listener.
                dtCountry = (DtCountry) parent.getSelectedItem();
                if (dtCountry.getId().equalsIgnoreCase("")) {
                    spnState.setEnabled(false);
                    edtCity.setEnabled(false);
                    spnState.setSelection(0);
                    edtCity.setText("");
                } else {
                    spnState.setEnabled(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The placeholder state (empty id) disables and clears the city field, and any
                // real state enables it. dtState keeps the placeholder object, which the save
                // check rejects because its id is empty.
                dtState = (DtState) parent.getSelectedItem();
                if (dtState.getId().equalsIgnoreCase("")) {
                    edtCity.setEnabled(false);
                    edtCity.setText("");
                } else {
                    edtCity.setEnabled(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        iBtnSearchCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 is the code that onActivityResult checks before it reads the
                // chosen customer's id and name.
                Intent intent = new Intent(mActivity, CustomerListActivity.class);
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        tvBirthDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBirthDateDialog();
            }
        });

        tvAnniversaryValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAnniversaryDialog();
            }
        });

        relSaveContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // State is checked first. A null dtState, a null id or an empty id (the
                // placeholder) stops the save with a toast. Past this point stateId is never
                // empty.
                if (dtState == null || dtState.getId() == null ||
                        dtState.getId().equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_select_state));
                    return;
                }
                String stateId = dtState.getId();
                String cityId = "";

                // Marks the customer valid when the trimmed field text equals, ignoring case, the
                // name of any cached customer. With an empty or null cache nothing matches.
                // Because the flag is never cleared, one successful match still counts on later
                // saves in this activity.
                if (LandingPageActivity.myCustomerList != null &&
                        LandingPageActivity.myCustomerList.size() > 0) {
                    for (int i = 0; i < LandingPageActivity.myCustomerList.size(); i++) {
                        if (edtSearchCustomer.getText().toString().trim().equalsIgnoreCase(
                                LandingPageActivity.myCustomerList.get(i).getCustomerName())) {
                            isValidCustomer = true;
                            break;
                        }
                    }
                }

                // CRM edits do not show the customer picker, so they skip the customer check.
                // Every other mode needs a matching name.
                if (!isValidCustomer && !crmEditContact) {
                    Toast.showShortToast(mActivity,
                            getString(R.string.lbl_please_select_valid_customer));
                    return;
                }
                if (edtContactName.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.showShortToast(mActivity,
                            getString(R.string.lbl_please_enter_contact_name));
                    return;
                }
                // Email is optional. Only non-empty text is passed to utils.isValidEmailId.
                if (!edtEmail.getText().toString().trim().equalsIgnoreCase("")) {
                    if (!utils.isValidEmailId(edtEmail.getText().toString().trim())) {
                        Toast.showShortToast(mActivity,
                                getString(R.string.lbl_please_enter_valid_email_id));
                        return;
                    }
                }
                if (cbIsPrimary.isChecked() || !stateId.equalsIgnoreCase("")) {
                    if (stateId.equalsIgnoreCase("")) {
                        Toast.showShortToast(mActivity,
                                getString(R.string.lbl_select_state));
                        return;
                    }
                }
                // "edit" sends one of the two edit requests, chosen by crmEditContact.
                // "editCustomer" returns the data locally without a request. Any other mode,
                // including no extra, creates a new contact.
                if (from != null && from.equalsIgnoreCase("edit")) {
                    if (crmEditContact) {
                        if (utils.isConnectingToInternet(mActivity)) {
                            editCRMContactAPICall();
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    } else {
                        if (utils.isConnectingToInternet(mActivity)) {
                            editContactAPICall();
                        } else {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    }
                } else {
                    if (from != null && from.equalsIgnoreCase("editCustomer")) {
                        // Resolves the customer id from the typed name. With no match,
                        // selectedCustomerId keeps its earlier value from extras, a click or
                        // onActivityResult.
                        for (int i = 0; i < LandingPageActivity.myCustomerList.size(); i++) {
                            if (edtSearchCustomer.getText().toString().trim().equalsIgnoreCase(
                                    LandingPageActivity.myCustomerList.get(i).getCustomerName())) {
                                selectedCustomerId = LandingPageActivity.myCustomerList.get(i).getAccountId();
                                break;
                            }
                        }
                        // The city id comes from an exact, case-sensitive match of the city text
                        // against cityList names, and stays "" when nothing matches. Text typed by
                        // hand with different letter case therefore sends no city id.
                        for (int i = 0; i < LandingPageActivity.cityList.size(); i++) {
                            if (edtCity.getText().toString().equals(LandingPageActivity.cityList.get(i).getName())) {
                                cityId = LandingPageActivity.cityList.get(i).getId();
                                break;
                            }
                        }

                        DtContact dtContact = new DtContact();

                        // Copies the identity and record fields from the contact being edited, so
                        // the returned object keeps its server ids. A new, empty DtContact results
                        // when no "data" extra was passed.
                        if (mDtContact != null) {
                            dtContact.setRecordCount(mDtContact.getRecordCount());
                            dtContact.setRowNo(mDtContact.getRowNo());
                            dtContact.setSrNo(mDtContact.getSrNo());
                            dtContact.setId(mDtContact.getId());
                            dtContact.setcId(mDtContact.getcId());
                            dtContact.setcTenantId(mDtContact.getcTenantId());
                            dtContact.setTenantId(mDtContact.getTenantId());
                            dtContact.setAddress(mDtContact.getAddress());
                            dtContact.setcAddress(mDtContact.getcAddress());
                            dtContact.setcObjectTypeCode(mDtContact.getcObjectTypeCode());
                            dtContact.setObjectTypeCode(mDtContact.getObjectTypeCode());
                        }

                        dtContact.setcName(edtContactName.getText().toString().trim());
                        // Replaces the cAddress copied from mDtContact just above with the form
                        // text. The separate Address field keeps the copied value.
                        dtContact.setcAddress(edtContactAddress.getText().toString().trim());
                        dtContact.setcCityId(cityId);
                        dtContact.setpIN(edtPinCode.getText().toString().trim());
                        dtContact.setcStateId(dtState.getId());
                        dtContact.setcStateName(dtState.getName());
                        dtContact.setcCountryId(dtCountry.getId());
                        dtContact.setC_CountryName(dtCountry.getName());
                        dtContact.setcPhone1(edtPhoneNoValue1.getText().toString().trim());
                        dtContact.setcPhone2(edtPhoneNoValue2.getText().toString().trim());
                        dtContact.setcMobile1(edtMobileNoValue1.getText().toString().trim());
                        dtContact.setcMobile2(edtMobileNoValue2.getText().toString().trim());
                        dtContact.setcEmail(edtEmail.getText().toString().trim());
                        dtContact.setcWebSite(edtWebsite.getText().toString().trim());
                        dtContact.setDesignation(edtDesignationName.getText().toString().trim());
                        dtContact.setDepartment(edtDepartmentName.getText().toString().trim());
                        dtContact.setObjectId(selectedCustomerId);
                        dtContact.setPrimary(cbIsPrimary.isChecked());
                        dtContact.setcCityName(edtCity.getText().toString().trim());
                        // Dates are stored as the text shown on screen, which uses the
                        // SFA.sdf_date display format, or whatever placeholder text the views hold
                        // when no date was picked.
                        dtContact.setC_AnniDate(tvAnniversaryValue.getText().toString().trim());
                        dtContact.setC_BirthDate(tvBirthDateValue.getText().toString().trim());


                        // The caller receives the contact under "data", "from" set to
                        // "editCustomer", the launch "position" if one was given, and the customer
                        // id and name under keys with a space. The slide transition is applied
                        // right after finish.
                        Intent intent = new Intent();
                        Bundle args = new Bundle();
                        args.putSerializable("data", dtContact);
                        intent.putExtra("from", "editCustomer");
                        if (getIntent().getExtras() != null &&
                                getIntent().getExtras().containsKey("position")) {
                            intent.putExtra("position", getIntent().getExtras().getInt("position"));
                        }
                        intent.putExtra("customer id", selectedCustomerId);
                        intent.putExtra("customer name", selectedCustomerName);
                        intent.putExtras(args);
                        setResult(RESULT_OK, intent);
                        finish();
                        mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    } else {
                        // In this branch stateId is already non-empty because of the first check,
                        // so createContactAPICall runs whenever a connection is present.
                        if (cbIsPrimary.isChecked() || !stateId.equalsIgnoreCase("")) {
                            if (stateId.equalsIgnoreCase("")) {
                                Toast.showShortToast(mActivity,
                                        getString(R.string.lbl_select_state));
                            } else {
                                if (utils.isConnectingToInternet(mActivity)) {
                                    createContactAPICall();
                                } else {
                                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                                }
                            }
                        } else {
                            if (utils.isConnectingToInternet(mActivity)) {
                                createContactAPICall();
                            } else {
                                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                            }
                        }
                    }
                }
            }
        });

        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

    }

    /**
     * Back navigation closes the screen with no result set and uses the same slide animation as
     * iBtnBack.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                selectedCustomerId = data.getStringExtra("customer_id");
                selectedCustomerName = data.getStringExtra("customer_name");
                edtSearchCustomer.setText(selectedCustomerName);
            }
        }
    }

    /**
     * Assigns every view field from the activity_create_contact layout. tvSaveContact is assigned
     * here, while the save click is handled on relSaveContact.
     */
    private void findViews() {
        tvTitle = findViewById(R.id.tvTitle);
        toolbar = findViewById(R.id.toolbar);
        tvCustomerName = findViewById(R.id.tvCustomerName);
        tvSaveContact = findViewById(R.id.tvSaveContact);
        tvAnniversaryValue = findViewById(R.id.tvAnniversaryValue);
        tvBirthDateValue = findViewById(R.id.tvBirthDateValue);
        edtContactName = findViewById(R.id.edtContactName);
        edtDesignationName = findViewById(R.id.edtDesignationName);
        edtDepartmentName = findViewById(R.id.edtDepartmentName);
        edtContactAddress = findViewById(R.id.edtContactAddress);
        edtPinCode = findViewById(R.id.edtPinCode);
        edtMobileNoValue1 = findViewById(R.id.edtMobileNoValue1);
        edtMobileNoValue2 = findViewById(R.id.edtMobileNoValue2);
        edtPhoneNoValue1 = findViewById(R.id.edtPhoneNoValue1);
        edtPhoneNoValue2 = findViewById(R.id.edtPhoneNoValue2);
        edtEmail = findViewById(R.id.edtEmail);
        edtWebsite = findViewById(R.id.edtWebsite);
        cbIsPrimary = findViewById(R.id.cbIsPrimary);
        edtSearchCustomer = findViewById(R.id.edtSearchCustomer);
        edtCity = findViewById(R.id.edtCity);
        iBtnSearchCustomer = findViewById(R.id.iBtnSearchCustomer);
        iBtnBack = findViewById(R.id.iBtnBack);
        spnCountry = findViewById(R.id.spnCountry);
        spnState = findViewById(R.id.spnState);
        relSaveContact = findViewById(R.id.relSaveContact);
        relCustomer = findViewById(R.id.relCustomer);
    }

    private void receiveIntentData() throws ParseException {
        // Does nothing unless a non-null "from" extra exists. from therefore keeps its initial ""
        // when the extra is absent, which leads to the create path on save.
        if ((getIntent().getExtras() != null) && (getIntent().getExtras().containsKey("from")) && (getIntent().getExtras().get("from") != null)) {
            from = getIntent().getExtras().get("from").toString().trim();
            // "GI fragment" hides the customer picker and takes the customer from the extras. The
            // name extra is read with toString() whenever "customer id" is present, so the caller
            // has to send both.
            if (from.equalsIgnoreCase("GI fragment")) {
                relCustomer.setVisibility(View.GONE);
                tvCustomerName.setVisibility(View.GONE);
                if ((getIntent().getExtras().containsKey("customer id")) &&
                        (getIntent().getExtras().get("customer id") != null)) {
                    selectedCustomerId = getIntent().getExtras().get("customer id").toString().trim();
                    edtSearchCustomer.setText(getIntent().getExtras().get("customer name").toString().trim());
                }
            }
            // "edit" and "editCustomer" share the loading of the form. The presence of a
            // "crmEditContact" extra hides the customer row, and its boolean value becomes
            // crmEditContact. Without the extra the customer row stays visible.
            if (from.equalsIgnoreCase("edit") || from.equalsIgnoreCase("editCustomer")) {
                tvTitle.setText(getString(R.string.lbl_edit_contact));
                if ((getIntent().getExtras().containsKey("crmEditContact")) &&
                        (getIntent().getExtras().get("crmEditContact") != null)) {
                    crmEditContact = getIntent().getExtras().getBoolean("crmEditContact");
                    tvCustomerName.setVisibility(View.GONE);
                    relCustomer.setVisibility(View.GONE);
                } else {
                    relCustomer.setVisibility(View.VISIBLE);
                    tvCustomerName.setVisibility(View.VISIBLE);
                }
                if ((getIntent().getExtras().containsKey("customer id")) &&
                        (getIntent().getExtras().get("customer id") != null)) {
                    selectedCustomerId = getIntent().getExtras().get("customer id").toString().trim();
                    edtSearchCustomer.setText(getIntent().getExtras().get("customer name").toString().trim());
                }
                if (getIntent().getExtras() != null) {
                    if (getIntent().getExtras().containsKey("data") && getIntent().getExtras().get("data") != null) {
                        // The contact arrives as a Serializable extra. Each field below is written
                        // to the form only when it is non-null, so missing values leave the layout
                        // defaults in place.
                        mDtContact = (DtContact) getIntent().getExtras().getSerializable("data");

                        if (mDtContact != null) {
                            // Resolves the account id from the customer name just placed in
                            // edtSearchCustomer, then passes relCustomer to utils.disable with
                            // false. With no cached customers it fetches the list instead, and
                            // that reply resolves the id again in "edit" mode.
                            if (LandingPageActivity.myCustomerList != null &&
                                    LandingPageActivity.myCustomerList.size() > 0) {
                                for (int i = 0; i < LandingPageActivity.myCustomerList.size(); i++) {
                                    if (edtSearchCustomer.getText().toString().trim().equalsIgnoreCase(
                                            LandingPageActivity.myCustomerList.get(i).getCustomerName())) {
                                        selectedCustomerId = LandingPageActivity.myCustomerList.get(i).getAccountId();
                                        utils.disable(false, relCustomer);
                                        break;
                                    }
                                }
                            } else {
                                if (utils.isConnectingToInternet(mActivity)) {
                                    customerListAPICall();
                                } else {
                                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                                }
                            }
                            if (mDtContact.getcName() != null) {
                                edtContactName.setText(mDtContact.getcName());
                            }
                            if (mDtContact.getDesignation() != null) {
                                edtDesignationName.setText(mDtContact.getDesignation());
                            }
                            if (mDtContact.getDepartment() != null) {
                                edtDepartmentName.setText(mDtContact.getDepartment());
                            }
                            if (mDtContact.getcAddress() != null) {
                                edtContactAddress.setText(mDtContact.getcAddress());
                            }
                            // Selection is posted 1000 ms later because receiveIntentData runs
                            // before onCreate binds the spinner adapters. The runnable runs after
                            // those bindings and also sets dtCountry directly, so the save paths
                            // see the country even before the spinner listener fires. With no
                            // cached countries, the mastersAPICall reply selects the country
                            // instead, but only in "edit" mode.
                            if (mDtContact.getcCountryId() != null) {
                                if (LandingPageActivity.countryList != null && LandingPageActivity.countryList.size() > 1) {
                                    if (mDtContact != null && mDtContact.getcCountryId() != null &&
                                            !mDtContact.getcCountryId().toString().equalsIgnoreCase("")) {
                                        for (int i = 0; i < LandingPageActivity.countryList.size(); i++) {
                                            if (LandingPageActivity.countryList.get(i).getId().
                                                    equalsIgnoreCase(mDtContact.getcCountryId().toString())) {
                                                final int finalI = i;
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        spnCountry.setSelection(finalI);
                                                        dtCountry = LandingPageActivity.countryList.get(finalI);
                                                    }
                                                }, 1000);
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    if (utils.isConnectingToInternet(mActivity)) {
                                        mastersAPICall(mActivity, "CS");
                                    } else {
                                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                                    }
                                }
                            }
                            // Same delayed pattern as the country: it finds the index whose id
                            // equals the stored state id, ignoring case, then selects it and sets
                            // dtState 1000 ms later.
                            if (mDtContact != null && mDtContact.getcStateId() != null) {
                                if (LandingPageActivity.stateList != null && LandingPageActivity.stateList.size() > 1) {
                                    if (mDtContact != null && mDtContact.getcStateId() != null &&
                                            !mDtContact.getcStateId().trim().equalsIgnoreCase("")) {
                                        for (int i = 0; i < LandingPageActivity.stateList.size(); i++) {
                                            if (LandingPageActivity.stateList.get(i).getId().
                                                    equalsIgnoreCase(mDtContact.getcStateId().toString())) {
                                                final int finalI = i;
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        spnState.setSelection(finalI);
                                                        dtState = LandingPageActivity.stateList.get(finalI);
                                                    }
                                                }, 1000);
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    if (utils.isConnectingToInternet(mActivity)) {
                                        mastersAPICall(mActivity, "CS");
                                    } else {
                                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                                    }
                                }
                            }
                            // The stored city name is compared with the cached names ignoring
                            // case, and the text is written only if a match exists. The delay lets
                            // it run after onCreate attaches the city adapter.
                            if (mDtContact != null && mDtContact.getcCityName() != null) {
                                if (LandingPageActivity.cityList != null && LandingPageActivity.cityList.size() > 1) {
                                    if (mDtContact != null && mDtContact.getcCityName() != null &&
                                            !mDtContact.getcCityName().trim().equalsIgnoreCase("")) {
                                        for (int i = 0; i < LandingPageActivity.cityList.size(); i++) {
                                            if (mDtContact.getcCityName().equalsIgnoreCase(LandingPageActivity.cityList.get(i).getName())) {
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        edtCity.setText(mDtContact.getcCityName());
                                                    }
                                                }, 1000);
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    if (utils.isConnectingToInternet(mActivity)) {
                                        mastersAPICall(mActivity, "CS");
                                    } else {
                                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                                    }
                                }
                            }
                            if (mDtContact != null && mDtContact.getpIN() != null) {
                                edtPinCode.setText(mDtContact.getpIN());
                            }
                            if (mDtContact != null && mDtContact.getcMobile1() != null) {
                                edtMobileNoValue1.setText(mDtContact.getcMobile1());
                            }
                            if (mDtContact != null && mDtContact.getcMobile2() != null) {
                                edtMobileNoValue2.setText(mDtContact.getcMobile2());
                            }
                            if (mDtContact != null && mDtContact.getcPhone1() != null) {
                                edtPhoneNoValue1.setText(mDtContact.getcPhone1());
                            }
                            if (mDtContact != null && mDtContact.getcPhone2() != null) {
                                edtPhoneNoValue2.setText(mDtContact.getcPhone2());
                            }
                            if (mDtContact != null && mDtContact.getcEmail() != null) {
                                edtEmail.setText(mDtContact.getcEmail());
                            }
                            if (mDtContact != null && mDtContact.getcWebSite() != null) {
                                edtWebsite.setText(mDtContact.getcWebSite());
                            }
                            if (mDtContact != null && mDtContact.getPrimary() != null) {
                                cbIsPrimary.setChecked(mDtContact.getPrimary());
                            }
                            // Only the text before the first "T" is parsed with the server format.
                            // It is then rewritten into mDtContact in the display format, so later
                            // code sees the display form. If the anniversary parse fails, it is
                            // logged and the birth date below is still filled.
                            if (mDtContact != null && mDtContact.getC_AnniDate() != null &&
                                    !mDtContact.getC_AnniDate().equalsIgnoreCase("")) {
                                // Only the text before the first "T" is parsed with
                                // SFA.sdf_date_server. The result is stored back in display
                                // format, shown, and loaded into calAnniversary so the picker
                                // opens on that date.
                                try {
                                    String[] splitAnniSlot = mDtContact.getC_AnniDate().split("T");
                                    mDtContact.setC_AnniDate(SFA.sdf_date.format(SFA.sdf_date_server.
                                            parse(splitAnniSlot[0])));
                                    tvAnniversaryValue.setText(mDtContact.getC_AnniDate());
                                    calAnniversary.setTime(SFA.sdf_date.parse(mDtContact.getC_AnniDate()));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (mDtContact != null && mDtContact.getC_BirthDate() != null &&
                                    !mDtContact.getC_BirthDate().equalsIgnoreCase("")) {
                                // Same conversion as the anniversary but without its own try. A
                                // parse failure leaves this method and is logged in onCreate, with
                                // the birth date text and calendar left unchanged.
                                String[] splitSlot = mDtContact.getC_BirthDate().split("T");
                                mDtContact.setC_BirthDate(SFA.sdf_date.format(SFA.sdf_date_server.
                                        parse(splitSlot[0])));
                                tvBirthDateValue.setText(mDtContact.getC_BirthDate());
                                calBirthDate.setTime(SFA.sdf_date.parse(mDtContact.getC_BirthDate()));
                            }
                        }
                    }
                }
            } else {
                relCustomer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * DatePicker months are 0-based like Calendar.MONTH, so the values are stored as given. The
     * calendar is updated first so the shown text and the next dialog's start date match.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerBirthDate = new DatePickerDialog.
            OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            calBirthDate.set(Calendar.YEAR, year);
            calBirthDate.set(Calendar.MONTH, month);
            calBirthDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            tvBirthDateValue.setText(SFA.sdf_date.format(calBirthDate.getTime()));
        }
    };

    /**
     * Opens the picker on the date in calBirthDate: today, the loaded birth date, or the last date
     * picked.
     */
    private void openBirthDateDialog() {
        int mDate = calBirthDate.get(Calendar.DAY_OF_MONTH);
        int mMonth = calBirthDate.get(Calendar.MONTH);
        int mYear = calBirthDate.get(Calendar.YEAR);
        new DatePickerDialog(mActivity, dateSetListenerBirthDate, mYear, mMonth, mDate).show();
    }

    /**
     * Same as the birth date listener but for calAnniversary and tvAnniversaryValue. Both write
     * the same SFA.sdf_date format that receiveIntentData produces.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerAnniversary = new DatePickerDialog.
            OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            calAnniversary.set(Calendar.YEAR, year);
            calAnniversary.set(Calendar.MONTH, month);
            calAnniversary.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            tvAnniversaryValue.setText(SFA.sdf_date.format(calAnniversary.getTime()));
        }
    };

    /**
     * Opens the picker on the date in calAnniversary, which is today unless a stored anniversary
     * was loaded or a date was picked.
     */
    private void openAnniversaryDialog() {
        int mDate = calAnniversary.get(Calendar.DAY_OF_MONTH);
        int mMonth = calAnniversary.get(Calendar.MONTH);
        int mYear = calAnniversary.get(Calendar.YEAR);
        new DatePickerDialog(mActivity, dateSetListenerAnniversary, mYear, mMonth, mDate).show();
    }

    /**
     * Resolves the customer id and city id from the current text, then posts a new contact. The
     * loop reads LandingPageActivity.myCustomerList and cityList without a null check, so both
     * must be loaded before this runs.
     */
    private void createContactAPICall() {
        for (int i = 0; i < LandingPageActivity.myCustomerList.size(); i++) {
            if (edtSearchCustomer.getText().toString().trim().equalsIgnoreCase(
                    LandingPageActivity.myCustomerList.get(i).getCustomerName())) {
                selectedCustomerId = LandingPageActivity.myCustomerList.get(i).getAccountId();
                break;
            }
        }
        String cityId = "";
        for (int i = 0; i < LandingPageActivity.cityList.size(); i++) {
            if (edtCity.getText().toString().equals(LandingPageActivity.cityList.get(i).getName())) {
                cityId = LandingPageActivity.cityList.get(i).getId();
                break;
            }
        }
        // The loader is shown before the request and hidden in both callbacks. show(false) is
        // passed the same value by every request in this class.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Retrofit retrofit = utils.getRetrofitClient();

        ApiInterface apiInterface = retrofit.create(ApiInterface.class);

        // createContact takes the state id before the country id. editContact and editCRMContact
        // take the country id before the state id, so each argument order must stay matched to its
        // own ApiInterface method. The primary flag goes as the text "true" or "false".
        Call<CreateContactPojo> call = apiInterface.createContact(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                utils.requestLocationPermission(mActivity), selectedCustomerId,
                edtContactName.getText().toString().trim(), edtContactAddress.getText().toString().trim(),
                cityId, edtPinCode.getText().toString().trim(), dtState.getId(), dtCountry.getId(),
                edtPhoneNoValue1.getText().toString().trim(),
                edtPhoneNoValue2.getText().toString().trim(), edtMobileNoValue1.getText().toString().trim(),
                edtMobileNoValue2.getText().toString().trim(), edtEmail.getText().toString().trim(),
                edtWebsite.getText().toString().trim(), edtDesignationName.getText().toString().trim(),
                edtDepartmentName.getText().toString().trim(), tvBirthDateValue.getText().toString().trim(),
                tvAnniversaryValue.getText().toString(), String.valueOf(cbIsPrimary.isChecked()),
                SessionManager.getAccessToken());

        call.enqueue(new Callback<CreateContactPojo>() {
            @Override
            public void onResponse(Call<CreateContactPojo> call,
                                   Response<CreateContactPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // A reply code of "1" returns RESULT_OK with the trimmed contact name under
                // "contact_name" and closes the screen. "-333" logs out. Any other code shows the
                // server's message in a long toast. A null body shows the no-response toast.
                if (response.body() != null) {
                    if (response.body().getResponseCode() != null &&
                            response.body().getResponseCode().equalsIgnoreCase("1")) {
                        Intent intent = new Intent();
                        intent.putExtra("contact_name", edtContactName.getText().toString().trim());
                        setResult(RESULT_OK, intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    } else if (response.body().getResponseCode() != null &&
                            response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Marks the session logged out, clears it and opens LoginActivity.
                        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so
                        // back cannot return here.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<CreateContactPojo> call, Throwable t) {
                // Shows the throwable's message for a network or conversion failure. No result is
                // set and the screen stays open, so the user can save again.
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
            }
        });
    }

    /**
     * Autocomplete adapter whose rows come from customerListSearch rather than from the list
     * passed to the constructor. Rows appear only after nameFilter has published a result.
     */
    public class CustomerListAdapter extends ArrayAdapter<DtMyCustomer> {
        public CustomerListAdapter(Context context, int resource,
                                   ArrayList<DtMyCustomer> customerList) {
            super(context, resource, resource, customerList);
        }

        @Override
        public int getCount() {
            if (customerListSearch != null) {
                return customerListSearch.size();
            }
            return 0;
        }

        @Override
        public DtMyCustomer getItem(int i) {
            return customerListSearch.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.spn_item, parent, false);
            }

            DtMyCustomer dtMyCustomer = customerListSearch.get(position);

            if (dtMyCustomer != null) {
                TextView tvName = view.findViewById(R.id.tvName);
                tvName.setText(dtMyCustomer.getCustomerName());
            }
            return view;
        }

        /**
         * Case-insensitive substring filter over the full cached customer list. The list is read
         * from LandingPageActivity when each filter runs, so a list fetched later is searched too.
         */
        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The chosen customer's name is the text the field shows after a pick.
                return ((DtMyCustomer) resultValue).getCustomerName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<DtMyCustomer> resultList;
                List<DtMyCustomer> originalList = LandingPageActivity.myCustomerList;

                resultList = new ArrayList<>(originalList.size());
                for (int i = 0; i < originalList.size(); i++) {
                    String companyName = "" + originalList.get(i).getCustomerName();
                    if (constraint != null && companyName.
                            toLowerCase().contains(constraint.toString().toLowerCase())) {
                        resultList.add(originalList.get(i));
                    }
                }

                filterResults.values = resultList;
                filterResults.count = resultList.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                customerListSearch = (ArrayList<DtMyCustomer>) results.values;
                notifyDataSetChanged();
            }
        };

        @Override
        public Filter getFilter() {
            return nameFilter;
        }
    }

    /**
     * Fetches the user's customers, replaces LandingPageActivity.myCustomerList with them and
     * binds the autocomplete. The location string from utils.requestLocationPermission is sent
     * with the request.
     */
    public void customerListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        String mUserLocation = utils.requestLocationPermission(mActivity);

        Retrofit retrofit = utils.getRetrofitClient();

        ApiInterface apiInterface = retrofit.create(ApiInterface.class);

        Call<CustomerListPojo> call = apiInterface.customerList(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), String.valueOf(SessionManager.isSalesExecutive()),
                SessionManager.getUsersTableId(), SessionManager.getUserId(), mUserLocation,
                SessionManager.getAccessToken());
        call.enqueue(new Callback<CustomerListPojo>() {
            @Override
            public void onResponse(Call<CustomerListPojo> call, Response<CustomerListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    // Reads getResponseCode() without a null check, unlike the other requests
                    // here. A success code with an empty customer list shows the server message
                    // and keeps the old list.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtMyCustomer() != null &&
                                response.body().getDtMyCustomer().size() > 0) {
                            LandingPageActivity.myCustomerList = response.body().getDtMyCustomer();
                            if (LandingPageActivity.myCustomerList != null &&
                                    LandingPageActivity.myCustomerList.size() > 0) {
                                CustomerListAdapter customerListAdapter = new CustomerListAdapter(
                                        mActivity, R.layout.spn_item, LandingPageActivity.myCustomerList);
                                edtSearchCustomer.setThreshold(1);
                                edtSearchCustomer.setAdapter(customerListAdapter);
                            }
                            if (getIntent().getExtras() != null &&
                                    (getIntent().getExtras().containsKey("from")) &&
                                    (getIntent().getExtras().get("from") != null)) {
                                // Only "edit" resolves the account id here, which covers the case
                                // where receiveIntentData found no cached list. The name used is
                                // the one receiveIntentData put in the field.
                                if (from.equalsIgnoreCase("edit")) {
                                    for (int i = 0; i < LandingPageActivity.myCustomerList.size(); i++) {
                                        if (edtSearchCustomer.getText().toString().trim().
                                                equalsIgnoreCase(LandingPageActivity.myCustomerList.get(i).getCustomerName())) {
                                            selectedCustomerId = LandingPageActivity.myCustomerList.get(i).getAccountId();
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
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
            public void onFailure(Call<CustomerListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Loads every master list for the given account type, always "CS" in this class. Each
     * non-empty list from the server replaces the matching static list on LandingPageActivity, and
     * an empty or missing list leaves the old one in place. The parameter mActivity hides the
     * field of the same name, so the loader, toasts and adapters use the activity passed in.
     */
    public void mastersAPICall(final AppCompatActivity mActivity, String accountType) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Retrofit retrofit = utils.getRetrofitClient();
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        Call<MasterDataListPojo> call = apiInterface.masterListAPICall(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), SessionManager.getUserId(), accountType,
                SessionManager.getAccessToken());
        call.enqueue(new Callback<MasterDataListPojo>() {
            @Override
            public void onResponse(Call<MasterDataListPojo> call, Response<MasterDataListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode() != null &&
                            response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // Most lists get the same shape: a placeholder at index 0 with an empty id
                        // and the "select" label, followed by the server items. Screens then treat
                        // index 0, or an empty id, as "nothing chosen".
                        if (response.body().getDtAccountGroup() != null && response.body().getDtAccountGroup().size() > 0) {
                            LandingPageActivity.parentGroupsList = new ArrayList<>();
                            DtAccountGroup listBean = new DtAccountGroup();
                            listBean.setId("");
                            listBean.setCode("");
                            listBean.setCrDr("");
                            listBean.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.parentGroupsList.add(listBean);
                            LandingPageActivity.parentGroupsList.addAll(response.body().getDtAccountGroup());
                        }

                        // The countries are rebuilt and rebound to the spinner here, unlike the
                        // lists that are only cached. In "edit" mode the stored country is
                        // selected 1000 ms later. "editCustomer" does not reselect it here.
                        if (response.body().getDtCountry() != null && response.body().getDtCountry().size() > 0) {
                            LandingPageActivity.countryList = new ArrayList<>();
                            DtCountry listBean = new DtCountry();
                            listBean.setId("");
                            listBean.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.countryList.add(listBean);
                            LandingPageActivity.countryList.addAll(response.body().getDtCountry());

                            if (LandingPageActivity.countryList != null && LandingPageActivity.countryList.size() > 0) {
                                CountryListAdapter countryListAdapter = new CountryListAdapter(mActivity, LandingPageActivity.countryList);
                                spnCountry.setAdapter(countryListAdapter);
                            }
                            // Only "from" values of "edit" reselect. The index found already
                            // counts the placeholder, because it searches the rebuilt list.
                            if (getIntent().getExtras() != null && (getIntent().getExtras().containsKey("from")) &&
                                    (getIntent().getExtras().get("from") != null)) {
                                if (from.equalsIgnoreCase("edit") && (mDtContact != null) && (mDtContact.getcCountryId() != null) &&
                                        !mDtContact.getcCountryId().toString().equalsIgnoreCase("")) {
                                    for (int i = 0; i < LandingPageActivity.countryList.size(); i++) {
                                        if (LandingPageActivity.countryList.get(i).getId().equalsIgnoreCase(mDtContact.getcCountryId().toString())) {
                                            final int finalI = i;
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    spnCountry.setSelection(finalI);
                                                    dtCountry = LandingPageActivity.countryList.get(finalI);
                                                }
                                            }, 1000);
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        // The state list uses the same placeholder and rebinding as the country
                        // list. Its delayed runnable sets dtState so the state check on save
                        // passes without waiting for the spinner listener.
                        if (response.body().getDtState() != null && response.body().getDtState().size() > 0) {
                            LandingPageActivity.stateList = new ArrayList<>();
                            DtState listBean = new DtState();
                            listBean.setId("");
                            listBean.setStateCode("");
                            listBean.setCountryId("");
                            listBean.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.stateList.add(listBean);
                            LandingPageActivity.stateList.addAll(response.body().getDtState());

                            if (LandingPageActivity.stateList != null && LandingPageActivity.stateList.size() > 0) {
                                StateListAdapter stateListAdapter = new StateListAdapter(mActivity, LandingPageActivity.stateList);
                                spnState.setAdapter(stateListAdapter);
                            }
                            if (getIntent().getExtras() != null && (getIntent().getExtras().containsKey("from")) &&
                                    (getIntent().getExtras().get("from") != null)) {
                                if (from.equalsIgnoreCase("edit") && (mDtContact != null) && (mDtContact.getcStateId() != null) &&
                                        !mDtContact.getcStateId().toString().equalsIgnoreCase("")) {
                                    for (int i = 0; i < LandingPageActivity.stateList.size(); i++) {
                                        if (LandingPageActivity.stateList.get(i).getId().equalsIgnoreCase(mDtContact.getcStateId().toString())) {
                                            final int finalI = i;
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    spnState.setSelection(finalI);
                                                    dtState = LandingPageActivity.stateList.get(finalI);
                                                }
                                            }, 1000);
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        // The city list has no placeholder, so a single real city gives size 1,
                        // which onCreate's size() > 1 check treats as not loaded. In "edit" mode
                        // the stored city name is written to the field after 1000 ms if the list
                        // contains it.
                        if (response.body().getDtCity() != null && response.body().getDtCity().size() > 0) {
                            LandingPageActivity.cityList = new ArrayList<>();
                            LandingPageActivity.cityList.addAll(response.body().getDtCity());

                            if (LandingPageActivity.cityList != null && LandingPageActivity.cityList.size() > 0) {
                                CityListAdapter cityListAdapter = new CityListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.cityList);
                                edtCity.setAdapter(cityListAdapter);
                            }
                            if (getIntent().getExtras() != null && (getIntent().getExtras().containsKey("from")) &&
                                    (getIntent().getExtras().get("from") != null)) {
                                if (from.equalsIgnoreCase("edit") && mDtContact != null && mDtContact.getcCityName() != null &&
                                        !mDtContact.getcCityName().toString().equalsIgnoreCase("")) {
                                    for (int i = 0; i < LandingPageActivity.cityList.size(); i++) {
                                        if (mDtContact.getcCityName().equalsIgnoreCase(LandingPageActivity.cityList.get(i).getName())) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    edtCity.setText(mDtContact.getcCityName());
                                                }
                                            }, 1000);
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        // Skips server entries with a null tax value. The placeholder carries the
                        // "select" label in its TaxNoValue with a sort value of 0.
                        if (response.body().getDtStatutoryDetails() != null && response.body().getDtStatutoryDetails().size() > 0) {
                            LandingPageActivity.statutoryList = new ArrayList<>();
                            DtStatutoryDetail listBean = new DtStatutoryDetail();
                            listBean.setTaxNoField("");
                            listBean.setTaxNoFieldSorted(0);
                            listBean.setTaxNoValue(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.statutoryList.add(listBean);

                            for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                if (response.body().getDtStatutoryDetails().get(i).getTaxNoValue() != null) {
                                    LandingPageActivity.statutoryList.add(response.body().
                                            getDtStatutoryDetails().get(i));
                                }
                            }
                        }

                        if (response.body().getDtBusinessArea() != null && response.body().getDtBusinessArea().size() > 0) {
                            LandingPageActivity.businessAreaList = new ArrayList<>();
                            DtBusinessArea listBean = new DtBusinessArea();
                            listBean.setId("");
                            listBean.setEnterpriseId("");
                            listBean.setName(getString(R.string.lbl_default_select));
                            LandingPageActivity.businessAreaList.add(listBean);
                            LandingPageActivity.businessAreaList.addAll(response.body().getDtBusinessArea());
                        }

                        // Plant, store, currency, cost center, department and agent lists are only
                        // cached for other screens. None of them is bound to a view in this class.
                        if (response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0) {
                            LandingPageActivity.plantList = new ArrayList<>();
                            LstPlant listBean = new LstPlant();
                            listBean.setId("");
                            listBean.setIds(null);
                            listBean.setTenantId(null);
                            listBean.setName(getString(R.string.lbl_default_select));
                            listBean.setAddress("");
                            listBean.setPhone("");
                            listBean.setMobileNo("");
                            listBean.setEmail("");
                            listBean.setWebsite("");
                            listBean.setTaxNo1("");
                            listBean.setTaxNo2("");
                            listBean.setTaxNo3("");
                            listBean.setTaxNo4("");
                            listBean.setTaxNo5("");
                            listBean.setTaxNo6("");
                            listBean.setTaxNo7("");
                            listBean.setTaxNo8("");
                            listBean.setTaxNo9("");
                            listBean.setTaxNo10("");
                            listBean.setBatchType("");
                            listBean.setStrAction(null);
                            listBean.setProjectId("");
                            listBean.setProjectSiteId("");
                            listBean.setInActive(false);
                            listBean.setLstTaxNoSetup(null);
                            listBean.setStrMessage(null);
                            listBean.setStrMessageType(null);
                            LandingPageActivity.plantList.add(listBean);
                            LandingPageActivity.plantList.addAll(response.body().getLstPlant());
                        }

                        if (response.body().getLstStore() != null && response.body().getLstStore().size() > 0) {
                            LandingPageActivity.storeList = new ArrayList<>();
                            LstStore listBean = new LstStore();
                            listBean.setId("");
                            listBean.setIds(null);
                            listBean.setName(getString(R.string.lbl_default_select));
                            listBean.setAddress(null);
                            listBean.setEmail(null);
                            listBean.setInActive(false);
                            listBean.setLstPlant(null);
                            listBean.setMobileNo(null);
                            listBean.setPhone(null);
                            listBean.setPlantId("");
                            listBean.setPlantName(null);
                            listBean.setStrAction(null);
                            listBean.setStrMessage(null);
                            listBean.setStrMessageType(null);
                            listBean.setTenantId(null);
                            listBean.setWebsite(null);

                            LandingPageActivity.storeList.add(listBean);
                            LandingPageActivity.storeList.addAll(response.body().getLstStore());
                        }

                        if (response.body().getDtCurrency() != null && response.body().getDtCurrency().size() > 0) {
                            LandingPageActivity.currencyList = new ArrayList<>();
                            DtCurrency listBean = new DtCurrency();
                            listBean.setId("");
                            listBean.setDecimalPlaces(0);
                            listBean.setEnterpriseId("");
                            listBean.setFormalName(getString(R.string.lbl_default_select));
                            listBean.setShowAmountMillions(false);
                            listBean.setSymbol(getString(R.string.lbl_default_select));
                            listBean.setSymbolDecimalPortion("");
                            LandingPageActivity.currencyList.add(listBean);
                            LandingPageActivity.currencyList.addAll(response.body().getDtCurrency());
                        }

                        if (response.body().getLstCostCenter() != null && response.body().getLstCostCenter().size() > 0) {
                            LandingPageActivity.costCenterList = new ArrayList<>();
                            LstCostCenter listBean = new LstCostCenter();
                            listBean.setId("");
                            listBean.setIds(null);
                            listBean.setLevel(0);
                            listBean.setName(getString(R.string.lbl_default_select));
                            listBean.setParentId("");
                            listBean.setParentName("");
                            listBean.setStrAction(null);
                            listBean.setStrMessage(null);
                            listBean.setStrMessageType(null);
                            listBean.setParentName("");
                            listBean.setTenantId("");
                            listBean.setTreeNode(null);
                            LandingPageActivity.costCenterList.add(listBean);
                            LandingPageActivity.costCenterList.addAll(response.body().getLstCostCenter());
                        }

                        if (response.body().getLstDepartment() != null && response.body().getLstDepartment().size() > 0) {
                            LandingPageActivity.departmentList = new ArrayList<>();
                            LstDepartment listBean = new LstDepartment();
                            listBean.setId("");
                            listBean.setEnterpriseId(null);
                            listBean.setIds(null);
                            listBean.setName(getString(R.string.lbl_default_select));
                            listBean.setStrAction(null);
                            listBean.setStrMessage(null);
                            listBean.setStrMessageType(null);

                            LandingPageActivity.departmentList.add(listBean);
                            LandingPageActivity.departmentList.addAll(response.body().getLstDepartment());
                        }
                        if (response.body().getDtAgent() != null && response.body().getDtAgent().size() > 0) {
                            LandingPageActivity.mAgentList = new ArrayList<>();
                            DtAgent listBean = new DtAgent();
                            listBean.setCode("");
                            listBean.setID("");
                            listBean.setNAME(getString(R.string.lbl_default_select));
                            LandingPageActivity.mAgentList.add(listBean);
                            LandingPageActivity.mAgentList.addAll(response.body().getDtAgent());
                        }

                    } else if (response.body().getResponseCode() != null &&
                            response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Same logout handling as the other requests, except that it finishes the
                        // activity passed in as mActivity.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    // The no-response text comes from the passed activity's resources, while the
                    // toasts above use the server message or the throwable's message.
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<MasterDataListPojo> call, Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
            }
        });
    }

    /**
     * Updates an existing contact. It resolves the customer and city ids the same way as
     * createContactAPICall and sends mDtContact.getcId() as the contact id, so it needs the "data"
     * extra and loaded customer and city lists.
     */
    private void editContactAPICall() {
        for (int i = 0; i < LandingPageActivity.myCustomerList.size(); i++) {
            if (edtSearchCustomer.getText().toString().trim().equalsIgnoreCase(
                    LandingPageActivity.myCustomerList.get(i).getCustomerName())) {
                selectedCustomerId = LandingPageActivity.myCustomerList.get(i).getAccountId();
                break;
            }
        }
        String cityId = "";
        for (int i = 0; i < LandingPageActivity.cityList.size(); i++) {
            if (edtCity.getText().toString().equals(LandingPageActivity.cityList.get(i).getName())) {
                cityId = LandingPageActivity.cityList.get(i).getId();
                break;
            }
        }
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Retrofit retrofit = utils.getRetrofitClient();

        ApiInterface apiInterface = retrofit.create(ApiInterface.class);

        // The primary flag goes as the text "true" or "false", which is the same text that
        // String.valueOf gives in the create request.
        String mIsPrimary = cbIsPrimary.isChecked() ? "true" : "false";

        Call<ContactEditPojo> call = apiInterface.editContact(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                utils.requestLocationPermission(mActivity), mDtContact.getcId(),
                selectedCustomerId, edtContactName.getText().toString().trim(),
                edtContactAddress.getText().toString().trim(),
                cityId, edtPinCode.getText().toString().trim(), dtCountry.getId(), dtState.getId(),
                edtPhoneNoValue1.getText().toString().trim(), edtPhoneNoValue2.getText().toString().trim(),
                edtMobileNoValue1.getText().toString().trim(), edtMobileNoValue2.getText().toString().trim(),
                edtEmail.getText().toString().trim(), edtWebsite.getText().toString().trim(),
                edtDesignationName.getText().toString().trim(), edtDepartmentName.getText().toString().trim(),
                tvBirthDateValue.getText().toString().trim(), tvAnniversaryValue.getText().toString(),
                mIsPrimary, SessionManager.getAccessToken());

        call.enqueue(new Callback<ContactEditPojo>() {
            @Override
            public void onResponse(Call<ContactEditPojo> call, Response<ContactEditPojo> response) {
                // Handles the reply the same way as createContactAPICall: "1" returns RESULT_OK
                // with "contact_name", "-333" logs out, and other codes show the server message.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        Intent intent = new Intent();
                        intent.putExtra("contact_name", edtContactName.getText().toString().trim());
                        setResult(RESULT_OK, intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ContactEditPojo> call, Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
            }
        });
    }

    /**
     * Updates a CRM contact. The customer loop checks the list for null because CRM edits may run
     * without a cached customer list. The id it resolves is not sent, since editCRMContact takes
     * no customer id. The city lookup still reads cityList directly.
     */
    private void editCRMContactAPICall() {
        for (int i = 0; LandingPageActivity.myCustomerList != null && i < LandingPageActivity.myCustomerList.size(); i++) {
            if (edtSearchCustomer.getText().toString().trim().equalsIgnoreCase(
                    LandingPageActivity.myCustomerList.get(i).getCustomerName())) {
                selectedCustomerId = LandingPageActivity.myCustomerList.get(i).getAccountId();
                break;
            }
        }
        String cityId = "";
        for (int i = 0; i < LandingPageActivity.cityList.size(); i++) {
            if (edtCity.getText().toString().equals(LandingPageActivity.cityList.get(i).getName())) {
                cityId = LandingPageActivity.cityList.get(i).getId();
                break;
            }
        }
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Retrofit retrofit = utils.getRetrofitClient();

        ApiInterface apiInterface = retrofit.create(ApiInterface.class);

        String mIsPrimary = cbIsPrimary.isChecked() ? "true" : "false";

        // The arguments match editContact minus the customer id, with the country id again before
        // the state id.
        Call<ContactEditPojo> call = apiInterface.editCRMContact(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(), SessionManager.getUserId(),
                utils.requestLocationPermission(mActivity), mDtContact.getcId(),
                edtContactName.getText().toString().trim(), edtContactAddress.getText().toString().trim(),
                cityId, edtPinCode.getText().toString().trim(), dtCountry.getId(), dtState.getId(),
                edtPhoneNoValue1.getText().toString().trim(), edtPhoneNoValue2.getText().toString().trim(),
                edtMobileNoValue1.getText().toString().trim(), edtMobileNoValue2.getText().toString().trim(),
                edtEmail.getText().toString().trim(), edtWebsite.getText().toString().trim(),
                edtDesignationName.getText().toString().trim(), edtDepartmentName.getText().toString().trim(),
                tvBirthDateValue.getText().toString().trim(), tvAnniversaryValue.getText().toString(),
                mIsPrimary, SessionManager.getAccessToken());

        call.enqueue(new Callback<ContactEditPojo>() {
            @Override
            public void onResponse(Call<ContactEditPojo> call, Response<ContactEditPojo> response) {
                // Handles the reply in the same way as the other two save requests, including the
                // logout on "-333".
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        Intent intent = new Intent();
                        intent.putExtra("contact_name", edtContactName.getText().toString().trim());
                        setResult(RESULT_OK, intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        Toast.showLongToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ContactEditPojo> call, Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
            }
        });
    }
}

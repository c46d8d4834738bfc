/*
 * Shows one contact's details read-only, taken from the extras of the Intent that started it.
 * onCreate sets up a title-less full-screen window, binds every view in findViews, then
 * receiveIntentData copies each extra that is present, trimmed, into a field and its TextView.
 * Date extras are reformatted for display, and the primary flag drives a disabled checkbox that is
 * visible only when true. The back arrow and the system back key both close the screen with the
 * same slide animation.
 */
package com.gartetro.sfa.activities;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.Utils;

import java.text.ParseException;

/**
 * Holds the bound views and the last values read from the Intent, so they are only valid after
 * onCreate has run findViews and receiveIntentData.
 */
public class ContactDetailActivity extends AppCompatActivity {

    /**
     * Holds this same instance and is passed where Utils needs an activity.
     */
    private ContactDetailActivity mActivity;
    private Utils utils;
    private Toolbar toolbar;

    private ImageButton iBtnBack;
    private TextView tvContactNameValue;
    private TextView tvContactAddressValue;
    private TextView tvCountryValue;
    private TextView tvStateValue;
    private TextView tvCityValue;
    private TextView tvPinCodeValue;
    private TextView tvMobileNoValue1;
    private TextView tvMobileNoValue2;
    private TextView tvPhoneNoValue1;
    private TextView tvPhoneNoValue2;
    private TextView tvEmailValue;
    private TextView tvWebsiteValue;
    private TextView tvDesignationValue;
    private TextView tvDepartmentValue;
    private TextView tvAnniversaryValue;
    private TextView tvBirthDateValue;
    private CheckBox cbIsPrimary;

    /**
     * Each value starts as "" and keeps it when its extra is absent or null, so a missing field
     * shows whatever text the layout gives its view.
     */
    private String name = "";
    private String address = "";
    private String pincode = "";
    private String city = "";
    private String state = "";
    private String country = "";
    private String email = "";
    private String phone1 = "";
    private String phone2 = "";
    private String mobile1 = "";
    private String mobile2 = "";
    private String website = "";
    private String designation = "";
    private String aniversory = "";
    private String birthday = "";
    private String department = "";
    /**
     * Stays false unless the "isPrimary" extra exists and is non-null.
     */
    private boolean isPrimary = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView; once content is added,
        // Android throws instead of applying it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_contact_detail);

        this.mActivity = ContactDetailActivity.this;
        this.utils = new Utils();
        // Must run before setSupportActionBar and receiveIntentData, because both use the fields
        // it fills; any view still null there would throw a NullPointerException.
        findViews();
        utils.hideKeyBoard(mActivity);
        setSupportActionBar(toolbar);

        // A bad date is only logged, so the activity stays open and shows every value set before
        // the failure.
        try {
            receiveIntentData();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Called right after finish so the slide pair applies to this exit; onBackPressed
                // uses the same pair, so both ways out look alike.
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
    }

    /**
     * Replaces the default back handling without calling super, finishing this screen itself so
     * the custom animation can be set.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void receiveIntentData() throws ParseException {
        // getExtras() is null when the Intent carries no extras; then nothing is set, and the
        // checkbox keeps the visibility the layout gives it.
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The key can map to null, hence both checks; get() is untyped and toString() accepts
            // any extra type, so an Integer pincode such as 400001 would still show as "400001".
            if (getIntent().getExtras().containsKey("name") && getIntent().getExtras().get("name") != null) {
                name = getIntent().getExtras().get("name").toString().trim();
                tvContactNameValue.setText(name);
            }
            if (getIntent().getExtras().containsKey("address") && getIntent().getExtras().get("address") != null) {
                address = getIntent().getExtras().get("address").toString().trim();
                tvContactAddressValue.setText(address);
            }
            if (getIntent().getExtras().containsKey("pincode") && getIntent().getExtras().get("pincode") != null) {
                pincode = getIntent().getExtras().get("pincode").toString().trim();
                tvPinCodeValue.setText(pincode);
            }
            if (getIntent().getExtras().containsKey("city") && getIntent().getExtras().get("city") != null) {
                city = getIntent().getExtras().get("city").toString().trim();
                tvCityValue.setText(city);
            }
            if (getIntent().getExtras().containsKey("state") && getIntent().getExtras().get("state") != null) {
                state = getIntent().getExtras().get("state").toString().trim();
                tvStateValue.setText(state);
            }
            if (getIntent().getExtras().containsKey("country") && getIntent().getExtras().get("country") != null) {
                country = getIntent().getExtras().get("country").toString().trim();
                tvCountryValue.setText(country);
            }
            if (getIntent().getExtras().containsKey("email") && getIntent().getExtras().get("email") != null) {
                email = getIntent().getExtras().get("email").toString().trim();
                tvEmailValue.setText(email);
            }
            if (getIntent().getExtras().containsKey("phone1") && getIntent().getExtras().get("phone1") != null) {
                phone1 = getIntent().getExtras().get("phone1").toString().trim();
                tvPhoneNoValue1.setText(phone1);
            }
            if (getIntent().getExtras().containsKey("phone2") && getIntent().getExtras().get("phone2") != null) {
                phone2 = getIntent().getExtras().get("phone2").toString().trim();
                tvPhoneNoValue2.setText(phone2);
            }
            if (getIntent().getExtras().containsKey("mobile1") && getIntent().getExtras().get("mobile1") != null) {
                mobile1 = getIntent().getExtras().get("mobile1").toString().trim();
                tvMobileNoValue1.setText(mobile1);
            }
            if (getIntent().getExtras().containsKey("mobile2") && getIntent().getExtras().get("mobile2") != null) {
                mobile2 = getIntent().getExtras().get("mobile2").toString().trim();
                tvMobileNoValue2.setText(mobile2);
            }
            if (getIntent().getExtras().containsKey("website") && getIntent().getExtras().get("website") != null) {
                website = getIntent().getExtras().get("website").toString().trim();
                tvWebsiteValue.setText(website);
            }
            if (getIntent().getExtras().containsKey("designation") && getIntent().getExtras().get("designation") != null) {
                designation = getIntent().getExtras().get("designation").toString().trim();
                tvDesignationValue.setText(designation);
            }
            if (getIntent().getExtras().containsKey("department") && getIntent().getExtras().get("department") != null) {
                department = getIntent().getExtras().get("department").toString().trim();
                tvDepartmentValue.setText(department);
            }
            if (getIntent().getExtras().containsKey("designation") && getIntent().getExtras().get("designation") != null) {
                designation = getIntent().getExtras().get("designation").toString().trim();
                tvDesignationValue.setText(designation);
            }
            // A contact without the date sends "" or, from ContactListCustomerDetailAdapter, false:
            // only text is a date to show.
            if (getIntent().getExtras().get("aniversory") instanceof String && !getIntent().getExtras().get("aniversory").toString().trim().equalsIgnoreCase("")) {
                aniversory = getIntent().getExtras().get("aniversory").toString().trim();
                // A value with no "T" yields a one-element array, so the whole trimmed string goes
                // to the parser.
                String[] birthDateSplit = aniversory.split("T");
                // The date-time value is cut at the first "T" and only the part before it is
                // parsed with the server date format, then reformatted for display.
                aniversory = SFA.sdf_date.format(SFA.sdf_date_server.parse(birthDateSplit[0]));
                tvAnniversaryValue.setText(aniversory);
            }
            // The same guard as the anniversary: the extra must be a non-blank String, and
            // anything else leaves the birthday view untouched.
            if (getIntent().getExtras().get("birthday") instanceof String && !getIntent().getExtras().get("birthday").toString().trim().equalsIgnoreCase("")) {
                birthday = getIntent().getExtras().get("birthday").toString().trim();
                String[] birthDateSplit = birthday.split("T");
                // Same conversion as the anniversary. A ParseException thrown here or in the
                // anniversary block ends the method at once, so the checkbox is left unset.
                birthday = SFA.sdf_date.format(SFA.sdf_date_server.parse(birthDateSplit[0]));
                tvBirthDateValue.setText(birthday);
            }
            if (getIntent().getExtras().containsKey("isPrimary") && getIntent().getExtras().get("isPrimary") != null) {
                // getBooleanExtra falls back to false when the stored extra is not a Boolean (for
                // example the string "true"), so a wrongly typed flag reads as not primary.
                isPrimary = getIntent().getBooleanExtra("isPrimary", false);
                cbIsPrimary.setChecked(isPrimary);
                // Disabled so the box only reports the flag and cannot be toggled on this
                // read-only screen.
                cbIsPrimary.setEnabled(false);
                // Only a primary contact shows the box; a false flag, like a missing key, uses
                // GONE so the layout keeps no empty space for it.
                if (isPrimary)
                    cbIsPrimary.setVisibility(View.VISIBLE);
                else cbIsPrimary.setVisibility(View.GONE);
            } else cbIsPrimary.setVisibility(View.GONE);
        }
    }

    /**
     * Every id must exist in activity_contact_detail; a missing one leaves its field null, and the
     * first setText or listener call on it throws.
     */
    private void findViews() {
        toolbar = findViewById(R.id.toolbar);
        iBtnBack = findViewById(R.id.iBtnBack);
        tvContactNameValue = findViewById(R.id.tvContactNameValue);
        tvContactAddressValue = findViewById(R.id.tvContactAddressValue);
        tvCountryValue = findViewById(R.id.tvCountryValue);
        tvStateValue = findViewById(R.id.tvStateValue);
        tvCityValue = findViewById(R.id.tvCityValue);
        tvPinCodeValue = findViewById(R.id.tvPinCodeValue);
        tvMobileNoValue1 = findViewById(R.id.tvMobileNoValue1);
        tvMobileNoValue2 = findViewById(R.id.tvMobileNoValue2);
        tvPhoneNoValue1 = findViewById(R.id.tvPhoneNoValue1);
        tvPhoneNoValue2 = findViewById(R.id.tvPhoneNoValue2);
        tvEmailValue = findViewById(R.id.tvEmailValue);
        tvWebsiteValue = findViewById(R.id.tvWebsiteValue);
        tvDesignationValue = findViewById(R.id.tvDesignationValue);
        tvDepartmentValue = findViewById(R.id.tvDepartmentValue);
        tvAnniversaryValue = findViewById(R.id.tvAnniversaryValue);
        tvBirthDateValue = findViewById(R.id.tvBirthDateValue);
        cbIsPrimary = findViewById(R.id.cbIsPrimary);
    }
}

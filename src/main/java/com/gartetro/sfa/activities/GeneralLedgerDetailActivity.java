/*
 * Shows one general-ledger account entry, lets the user edit its tax percentage, amount and
 * description, and returns the edited entry to the calling screen as an activity result. onCreate
 * inflates the layout and binds the views in findViews. It then reads the launch extras in
 * receiveIntentData, which fills those bound views. The mode string from the extras sets the save
 * button's label, or hides both buttons and passes the form to utils.disable. Two text watchers
 * link the fields: typing a tax recomputes the amount from the passed total, and typing an amount
 * resets the tax to zero.
 */
package com.gartetro.sfa.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.DtGeneralLedger;

import java.util.Locale;

public class GeneralLedgerDetailActivity extends AppCompatActivity implements Constants {
    private GeneralLedgerDetailActivity mActivity;
    private Toolbar toolbar;
    private DtGeneralLedger mDtGeneralLedger;
    private TextView tvSave, tvCodeValue, tvParentGroupValue, tvAccountNameValue;
    private Utils utils;
    private ImageButton iBtnBack;

    /**
     * from holds the mode read from the launch extras; "update" and "insert" keep the save and
     * cancel buttons, and any other value hides them. id stays empty unless the mode is update,
     * view_preview or view_report.
     */
    private String from = "", id = "";
    private ScrollView svWhole;
    private RelativeLayout relCancel, relSave;
    private EditText edtDescriptionValue, edtTax, edtAmountValue;
    /**
     * Read from the extras only in update mode and sent back unchanged with the result.
     */
    private int position;
    /**
     * total comes from the "totalamount" extra and is the base that the tax percentage is applied
     * to; it stays 0.0 when no "from" extra is present.
     */
    private Double subTotal = 0.0d,total=0.0d;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.activity_general_ledger_detail);
        mActivity = GeneralLedgerDetailActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        findViews();
        setSupportActionBar(toolbar);

        // Must run after findViews because it writes into the bound text views; it also sets from,
        // which the branch below reads.
        receiveIntentData();

        if (from.equalsIgnoreCase("update")) {
            tvSave.setText(getString(R.string.lbl_update));
        } else if (from.equalsIgnoreCase("insert")) {
            tvSave.setText(getString(R.string.lbl_save));
        } else {
            relSave.setVisibility(View.GONE);
            relCancel.setVisibility(View.GONE);
            svWhole.setVisibility(View.VISIBLE);
            utils.disable(false, svWhole);
        }

        edtTax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once the text holds a decimal point, the key listener stops accepting "." so a
                // second point cannot be typed; a value that starts with "." such as ".5" is
                // cleared instead.
                if (edtTax.getText().toString().contains(".")) {

                    if (!edtTax.getText().toString().trim().equalsIgnoreCase("")) {
                        if (edtTax.getText().toString().charAt(0) == '.')
                            edtTax.setText("");
                    }

                    edtTax.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                } else
                    edtTax.setKeyListener(DigitsKeyListener.getInstance("0123456789."));

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Acts only while the tax field has focus, so text set from code (the amount
                // watcher writing "0", or the prefill) does not overwrite the amount. Example: tax
                // 5 and total 200 give (5 * 200) / 100 = 10, shown as "10.00" when
                // SessionManager.getDecimal() is 2. Locale.US makes the separator a dot, the only
                // separator the key listeners accept.
                if(getCurrentFocus() == edtTax) {
                    if (edtTax.getText().toString().trim().length() > 0) {
                        Double tax = Double.parseDouble(edtTax.getText().toString().trim());
                        Double amount = (tax * total) / 100;
                        edtAmountValue.setText(String.format(Locale.US, "%." + SessionManager.getDecimal() + "f", amount));
                    }
                    else{
                        // An empty tax shows a zero amount.
                        edtAmountValue.setText("0");
                    }
                }
            }
        });

        edtAmountValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same single-decimal-point rule as the tax field, but "-" is also accepted, so a
                // negative amount can be entered.
                if (edtAmountValue.getText().toString().contains(".")) {

                    if (!edtAmountValue.getText().toString().trim().equalsIgnoreCase(""))
                        if (edtAmountValue.getText().toString().charAt(0) == '.')
                            edtAmountValue.setText("");

                    edtAmountValue.setKeyListener(DigitsKeyListener.getInstance("0123456789-"));
                } else
                    edtAmountValue.setKeyListener(DigitsKeyListener.getInstance("0123456789-."));

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A typed amount is no longer tied to a percentage, so the tax is reset to "0".
                // Focus is on the amount field here, so the tax watcher skips its recalculation
                // and the two watchers do not loop.
                if(getCurrentFocus() == edtAmountValue) {
                    edtTax.setText("0");
                }
            }
        });


        iBtnBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        relCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        relSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving is blocked only when both tax and amount are empty; if either one has
                // text, the entry is returned.
                boolean isEmptyAmount = edtTax.getText().toString().trim().equalsIgnoreCase("");

                if (!edtAmountValue.getText().toString().trim().equalsIgnoreCase(""))
                    isEmptyAmount = false;
                if (isEmptyAmount) {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_please_enter_tax_amount));
                } else {

                    // The entry received in the extras is changed in place and sent back under the
                    // "data" key, along with the mode.
                    mDtGeneralLedger.setTax(edtTax.getText().toString().trim());
                    mDtGeneralLedger.setAmount(edtAmountValue.getText().toString().trim());
                    mDtGeneralLedger.setDescription(edtDescriptionValue.getText().toString().trim());

                    Intent returnIntent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", mDtGeneralLedger);
                    returnIntent.putExtras(bundle);
                    returnIntent.putExtra("from", from);
                    // The position is added only for update; an insert result carries just the
                    // entry and the mode.
                    if (from.equalsIgnoreCase("update"))
                        returnIntent.putExtra("position", position);

                    setResult(Activity.RESULT_OK, returnIntent);

                    finish();
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            }
        });
    }

    /**
     * Closes without calling setResult, so the caller gets a cancelled result with no data, as
     * with the back and cancel buttons.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Binds every view the activity uses and sets the fixed account-detail title; it must run
     * before receiveIntentData or any listener setup.
     */
    private void findViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);


        iBtnBack = (ImageButton) findViewById(R.id.iBtnBack);

        ((TextView) findViewById(R.id.tvTitle)).setText(getString(R.string.lbl_account_detail));

        tvAccountNameValue = (TextView) findViewById(R.id.tvAccountNameValue);
        tvCodeValue = (TextView) findViewById(R.id.tvCodeValue);
        tvParentGroupValue = (TextView) findViewById(R.id.tvParentGroupValue);
        tvSave = (TextView) findViewById(R.id.tvSave);

        svWhole = (ScrollView) findViewById(R.id.svWhole);
        relCancel = (RelativeLayout) findViewById(R.id.relCancel);
        relSave = (RelativeLayout) findViewById(R.id.relSave);

        edtTax = (EditText) findViewById(R.id.edtTax);
        edtAmountValue = (EditText) findViewById(R.id.edtAmountValue);
        edtDescriptionValue = (EditText) findViewById(R.id.edtDescriptionValue);
    }

    private void receiveIntentData() {

        // Nothing is read unless a non-null "from" extra exists; otherwise from stays "" and the
        // fields keep their layout text.
        if (getIntent() != null && getIntent().getExtras() != null) {

            if (getIntent().getExtras().containsKey("from")) {
                if (getIntent().getExtras().get("from") != null) {
                    from = getIntent().getExtras().get("from").toString().trim();

                    mDtGeneralLedger = (DtGeneralLedger) getIntent().getExtras().getSerializable("data");

                    // getDouble returns 0.0 for a missing key, and with a zero total every tax
                    // percentage yields an amount of 0.
                    subTotal = getIntent().getExtras().getDouble("subtotal");
                    total = getIntent().getExtras().getDouble("totalamount");

                    if (mDtGeneralLedger != null) {
                        // Null or empty values are skipped, so the layout's default text stays in
                        // place.
                        if (mDtGeneralLedger.getCustomerName() != null && !mDtGeneralLedger.getCustomerName().equalsIgnoreCase(""))
                            tvAccountNameValue.setText(mDtGeneralLedger.getCustomerName());
                        if (mDtGeneralLedger.getCode() != null && !mDtGeneralLedger.getCode().equalsIgnoreCase(""))
                            tvCodeValue.setText(mDtGeneralLedger.getCode());
                        if (mDtGeneralLedger.getParentGroup() != null && !mDtGeneralLedger.getParentGroup().equalsIgnoreCase(""))
                            tvParentGroupValue.setText(mDtGeneralLedger.getParentGroup());

                        // Only an update prefills the editable fields with the entry's stored tax,
                        // amount and description; an insert starts with the fields as in the
                        // layout.
                        if (from.equalsIgnoreCase("update")) {
                            position = getIntent().getExtras().getInt("position");

                            if (mDtGeneralLedger.getTax() != null && !mDtGeneralLedger.getTax().equalsIgnoreCase(""))
                                edtTax.setText(mDtGeneralLedger.getTax());
                            if (mDtGeneralLedger.getAmount() != null && !mDtGeneralLedger.getAmount().equalsIgnoreCase(""))
                                edtAmountValue.setText(mDtGeneralLedger.getAmount());
                            if (mDtGeneralLedger.getDescription() != null && !mDtGeneralLedger.getDescription().equalsIgnoreCase(""))
                                edtDescriptionValue.setText(mDtGeneralLedger.getDescription());
                        }
                    }
                    // The "id" string extra is read only for update and the two view modes, so an
                    // insert leaves id empty.
                    if (from.equalsIgnoreCase("update"))
                        id = getIntent().getStringExtra("id");
                    else if (from.equalsIgnoreCase("view_preview") || from.equalsIgnoreCase("view_report"))
                        id = getIntent().getStringExtra("id");
                }
            }
        }
    }

    /**
     * Adds no work of its own; it only calls the parent's onResume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}

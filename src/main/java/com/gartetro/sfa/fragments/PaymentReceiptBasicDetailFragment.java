/*
 * Drives the first page of a payment or receipt voucher form hosted by
 * CreatePaymentReceiptActivity, covering voucher type, number and date, account, business area,
 * currency, payment mode, cheque, drawee, party bank and narration. Almost all form state is kept
 * in fields of the host activity rather than in the fragment, so it survives when this view is
 * rebuilt: onPause copies text out, and onViewCreated and onResume copy it back. Picking a voucher
 * type is the central event: it checks local access rights, fires asynchronous Retrofit calls that
 * fill the account spinner, voucher number, default ledger and related voucher data, and then
 * setVoucherTypeData shows or hides the bank-only and cash-only views. Lookup lists shared with
 * other screens sit in static fields of LandingPageActivity and are fetched only when those caches
 * are empty. Every API callback here treats response code "1" as data to apply and "-333" as a
 * signal to clear the session and restart at LoginActivity.
 */
package com.gartetro.sfa.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.CreatePaymentReceiptActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.activities.VoucherNarrationListActivity;
import com.gartetro.sfa.adapters.AccountVoucherTypeListAdapter;
import com.gartetro.sfa.adapters.BusineesAreaListAdapter;
import com.gartetro.sfa.adapters.CurrencyListAdapter;
import com.gartetro.sfa.adapters.PaymentModeListAdapter;
import com.gartetro.sfa.adapters.VoucherListAdapter;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.pojo.AccountBasedOnVTypePojo;
import com.gartetro.sfa.pojo.AccountVoucherNoPojo;
import com.gartetro.sfa.pojo.AccountVoucherTypePojo;
import com.gartetro.sfa.pojo.BankListPojo;
import com.gartetro.sfa.pojo.CheckBillReferencePojo;
import com.gartetro.sfa.pojo.DtAccountGroup;
import com.gartetro.sfa.pojo.DtAgent;
import com.gartetro.sfa.pojo.DtBusinessArea;
import com.gartetro.sfa.pojo.DtCountry;
import com.gartetro.sfa.pojo.DtCurrency;
import com.gartetro.sfa.pojo.DtPartyBank;
import com.gartetro.sfa.pojo.DtState;
import com.gartetro.sfa.pojo.DtStatutoryDetail;
import com.gartetro.sfa.pojo.ItemListPojo;
import com.gartetro.sfa.pojo.LstAccount;
import com.gartetro.sfa.pojo.LstCostCenter;
import com.gartetro.sfa.pojo.LstDepartment;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.pojo.LstVoucherNarration;
import com.gartetro.sfa.pojo.MasterDataListPojo;
import com.gartetro.sfa.pojo.PaymentModeData;
import com.gartetro.sfa.pojo.PaymentModePojo;
import com.gartetro.sfa.pojo.VoucherBasedOnVTypePojo;
import com.gartetro.sfa.pojo.VoucherNarrationPojo;
import com.gartetro.sfa.pojo.VoucherTypeData;
import com.gartetro.sfa.pojo.VoucherTypeDataByIdPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The host must be CreatePaymentReceiptActivity, because onViewCreated casts getActivity() to that
 * type; any other host throws ClassCastException on the first view creation. The fragment keeps
 * only view references and helpers itself, and nearly every value the user chooses is written
 * straight into the activity so later pages and submission can read it.
 */
public class PaymentReceiptBasicDetailFragment extends Fragment implements Constants {

    /**
     * Host activity that holds the shared form state. It is assigned in onViewCreated, so the date
     * listeners, adapters and API callbacks all depend on that method having run first.
     */
    private CreatePaymentReceiptActivity mActivity;
    /**
     * Rows that setVoucherTypeData shows or hides by voucher type; relOrder becomes visible once
     * the voucher type list loads successfully.
     */
    private RelativeLayout relOrder, relVCHDocType, relNarration, relDrawee, relPartyBank, relPaymentMode;
    /**
     * tvVCHDocType shows "Bank" or "Cash" depending on the voucher basic type, and the two date
     * labels open date pickers when tapped.
     */
    private TextView tvVCHDocType, tvVCHDateValue, tvChequeDateValue;
    private ImageButton iBtnSearchNarration;
    /**
     * edtVCHNoValue is disabled and shows "Auto" when the voucher type forbids a manual number;
     * otherwise it is filled from getAccountVoucherNoAPICall and left editable.
     */
    private EditText edtVCHNoValue, edtDrawee, edtChequeNoValue;
    private Spinner spnVCHDocType, spnBusinessArea, spnCurrency, spnPaymentMode;
    private Spinner spnVCHType;
    private AutoCompleteTextView edtSearchNarration, edtPartyBank;
    private LinearLayout layoutCheque, layoutDraweePaymentMode;
    /**
     * calendar holds the chosen voucher date and calendarChequeDate holds the cheque date; each
     * one seeds its DatePickerDialog and receives the picked day, so a reopened picker starts on
     * the last chosen date.
     */
    private Calendar calendar, calendarChequeDate;
    /**
     * Helper instance created in onViewCreated; it supplies connectivity checks, the Retrofit
     * client, error dialogs and session clearing for every call below.
     */
    private Utils utils;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_payment_receipt_basic_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Later code dereferences mActivity without checks, so this cast must run before anything
        // else in the fragment touches activity state.
        mActivity = (CreatePaymentReceiptActivity) getActivity();

        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        // Every view field is null until findViews runs, and the restore steps and listener setup
        // below all depend on those fields.
        findViews(view);

        // Both calendars start at the current moment; the restore blocks below overwrite them when
        // the activity already holds a date.
        calendar = Calendar.getInstance();
        calendarChequeDate = Calendar.getInstance();

        // Restores a voucher date kept from an earlier view. Parsing and then re-formatting with
        // the same SFA.sdf_date round-trips the text, so a value stored in that format comes back
        // unchanged. If parsing fails, only the stack trace is printed: the calendar stays at
        // today and the label is left unset.
        if (mActivity.vchDate != null && !mActivity.vchDate.equalsIgnoreCase("")) {
            try {
                calendar.setTime(SFA.sdf_date.parse(mActivity.vchDate));
                mActivity.vchDate = SFA.sdf_date.format(calendar.getTime());
                tvVCHDateValue.setText(mActivity.vchDate);

                // The back-date check runs for the restored date too, so mActivity.isBackDateEntry
                // reflects whichever date is actually shown.
                if(utils.isConnectingToInternet(mActivity)) {
                    checkBackDateEntryAPICall(mActivity.vchDate);
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // With no stored date, today becomes the voucher date and is written back to the
            // activity at once, so later steps such as the voucher number request always send a
            // date.
            mActivity.vchDate = SFA.sdf_date.format(calendar.getTime());
            tvVCHDateValue.setText(mActivity.vchDate);

            if(utils.isConnectingToInternet(mActivity)) {
                checkBackDateEntryAPICall(mActivity.vchDate);
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }

        // The cheque date has no default. When the activity holds none, the label stays empty
        // while calendarChequeDate, which seeds the picker, stays at today.
        if (mActivity.chkDate != null && !mActivity.chkDate.equalsIgnoreCase("")) {
            try {
                calendarChequeDate.setTime(SFA.sdf_date.parse(mActivity.chkDate));
                mActivity.chkDate = SFA.sdf_date.format(calendarChequeDate.getTime());
                tvChequeDateValue.setText(mActivity.chkDate);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Cheque and voucher numbers are restored from the values onPause saved. Empty strings are
        // skipped, so the fields keep their layout defaults.
        if (mActivity.chkNo != null && !mActivity.chkNo.equalsIgnoreCase("")) {
            edtChequeNoValue.setText(mActivity.chkNo);
        }

        if (mActivity.vchNo != null && !mActivity.vchNo.equalsIgnoreCase("")) {
            edtVCHNoValue.setText(mActivity.vchNo);
        }

        // Spinner fires onItemSelected on first layout and after every setSelection, not only on
        // user taps. The position guard makes an event for the already-stored position (for
        // example when the view is rebuilt) skip the reset and the refetch. setVoucherTypeData
        // still runs on every event, which re-applies the layout for the stored type.
        spnVCHType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(mActivity.selectedVoucherTypePos != position) {
                    mActivity.voucherTypeData = (VoucherTypeData) parent.getSelectedItem();
                    mActivity.selectedVoucherTypePos = position;
                    // Changing the voucher type empties the shared
                    // LandingPageActivity.mPaymentReceiptAccountList, so entries gathered under
                    // the previous type do not carry over.
                    LandingPageActivity.mPaymentReceiptAccountList.clear();
                    // Only basic types "BP", "BR", "CP" and "CR" pass this test, compared trimmed
                    // and case-insensitively; any other selection takes the else branch, which
                    // resets the choice and shows the permission dialog.
                    if (mActivity.voucherTypeData != null && mActivity.voucherTypeData.getBasicType() != null && !mActivity.voucherTypeData.getBasicType().trim().equalsIgnoreCase("") &&
                            (mActivity.voucherTypeData.getBasicType().trim().equalsIgnoreCase("BP") || mActivity.voucherTypeData.getBasicType().trim().equalsIgnoreCase("BR") ||
                            mActivity.voucherTypeData.getBasicType().trim().equalsIgnoreCase("CP") || mActivity.voucherTypeData.getBasicType().trim().equalsIgnoreCase("CR"))) {

                        // Maps each basic type to its access-code string resource. That code is
                        // the TransectionCode that checkPermission looks up in the local
                        // AccessRights table.
                        String accessCode = "";
                        if(mActivity.voucherTypeData.getBasicType().trim().equalsIgnoreCase("BP")) {
                            accessCode = SFA.res.getString(R.string.lbl_access_code_bank_payment);
                        } else if(mActivity.voucherTypeData.getBasicType().trim().equalsIgnoreCase("BR")) {
                            accessCode = SFA.res.getString(R.string.lbl_access_code_bank_receipt);
                        } else if(mActivity.voucherTypeData.getBasicType().trim().equalsIgnoreCase("CP")) {
                            accessCode = SFA.res.getString(R.string.lbl_access_code_cash_payment);
                        } else if(mActivity.voucherTypeData.getBasicType().trim().equalsIgnoreCase("CR")) {
                            accessCode = SFA.res.getString(R.string.lbl_access_code_cash_receipt);
                        }

                        // Admins skip the local rights check. A refused user is sent back to
                        // position 0; because selectedVoucherTypePos is set to 0 first, the
                        // onItemSelected event that setSelection(0) causes fails the guard and
                        // only runs setVoucherTypeData, which with a null voucherTypeData clears
                        // the dependent form state.
                        if(!SessionManager.isAdmin() && !checkPermission(accessCode)) {
                            mActivity.voucherTypeData = null;
                            mActivity.selectedVoucherTypePos = 0;
                            spnVCHType.setSelection(mActivity.selectedVoucherTypePos);
                            utils.showErrorDialog(mActivity,SFA.res.getString(R.string.lbl_permission_not_allowed),
                                    SFA.res.getString(R.string.lbl_no_permission_allowed_to_view),
                                    SFA.res.getString(R.string.lbl_cancel),SFA.res.getString(R.string.lbl_ok));
                        } else {
                            // getAllowManualNumber is a nullable Boolean. false disables the field
                            // and shows "Auto"; true or null both enable it and ask the server for
                            // the next number.
                            edtVCHNoValue.setText("");
                            if (mActivity.voucherTypeData.getAllowManualNumber() != null && !mActivity.voucherTypeData.getAllowManualNumber()) {
                                edtVCHNoValue.setEnabled(false);
                                edtVCHNoValue.setText("Auto");

                            } else {
                                edtVCHNoValue.setEnabled(true);

                                if(utils.isConnectingToInternet(mActivity)) {
                                    getAccountVoucherNoAPICall(mActivity.voucherTypeData);
                                } else {
                                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                                }
                            }

                            // Before the accounts for the new type arrive, the account spinner is
                            // reset to the single "select" placeholder, so an account of the
                            // previous type cannot stay selected while the request is pending.
                            tvVCHDocType.setText("Bank");
                            mActivity.accountBasedOnVoucher = new ArrayList<>();
                            LstAccount account = new LstAccount();
                            account.setID("");
                            account.setName(SFA.res.getString(R.string.lbl_default_select));
                            mActivity.accountBasedOnVoucher.add(account);

                            VoucherListAdapter adapter = new VoucherListAdapter(mActivity, mActivity.accountBasedOnVoucher);
                            spnVCHDocType.setAdapter(adapter);

                            if (mActivity.voucherTypeData != null) {

                                if(utils.isConnectingToInternet(mActivity)) {
                                    // On success setAccountBasedOnVoucherSpinner itself calls
                                    // getVoucherTypeDataByIdAPICall, so the default ledger is
                                    // applied only after the new account list exists.
                                    setAccountBasedOnVoucherSpinner(mActivity.voucherTypeData);
                                } else {
                                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                                }

                                if(utils.isConnectingToInternet(mActivity)) {
                                    // Runs in parallel with the account request and stores only
                                    // the first returned record in
                                    // mActivity.mVoucherBasedOnVTypeData.
                                    getVoucherBasedOnVTypeAPICall(mActivity.voucherTypeData);
                                } else {
                                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                                }
                            }
                        }
                    } else {
                        // An unsupported type is handled like a refused permission: state returns
                        // to position 0 and the same dialog is shown.
                        mActivity.voucherTypeData = null;
                        mActivity.selectedVoucherTypePos = 0;
                        spnVCHType.setSelection(mActivity.selectedVoucherTypePos);

                        utils.showErrorDialog(mActivity,SFA.res.getString(R.string.lbl_permission_not_allowed),
                                SFA.res.getString(R.string.lbl_no_permission_allowed_to_view),
                                SFA.res.getString(R.string.lbl_cancel),SFA.res.getString(R.string.lbl_ok));
                    }
                }

                // Called outside the guard, so it runs even when the position did not change, for
                // example on the selection event that follows view creation.
                setVoucherTypeData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Only stores the selection. The spinner is disabled in findViews and nothing here
        // re-enables it, so the value comes from the default-currency selection made in
        // setSpinners or mastersAPICall.
        spnCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mActivity.dtCurrencyList = (DtCurrency) parent.getSelectedItem();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Uses the same position guard as the voucher type spinner, so the bill-reference call and
        // the business-area sync run only when the selected account index really changes.
        spnVCHDocType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if(mActivity.selectedAccountPos != position) {
                    mActivity.mAccount = (LstAccount) parent.getSelectedItem();

                    mActivity.selectedAccountPos = position;

                    // The placeholder account has an empty ID, so choosing it makes no
                    // bill-reference request and leaves mActivity.checkBillReference at its
                    // previous value.
                    if(mActivity.mAccount != null && mActivity.mAccount.getID() != null && !mActivity.mAccount.getID().trim().equalsIgnoreCase("")) {
                        if(utils.isConnectingToInternet(mActivity)) {
                            checkBillReferenceAPICall(mActivity.mAccount.getID().trim());
                        } else {
                            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                        }
                    }

                    // Moves the business-area spinner to the entry whose ID matches the account's
                    // business area, ignoring case and surrounding spaces. The placeholder has an
                    // empty ID and is skipped. With no match, the spinner keeps its current
                    // selection.
                    if(mActivity.mAccount != null && mActivity.mAccount.getBusinessAreaId() != null && !mActivity.mAccount.getBusinessAreaId().trim().equalsIgnoreCase("")) {
                        if(LandingPageActivity.businessAreaList != null && LandingPageActivity.businessAreaList.size() > 0) {

                            for(int i = 0; i < LandingPageActivity.businessAreaList.size(); i++) {
                                if(LandingPageActivity.businessAreaList.get(i).getId() != null && !LandingPageActivity.businessAreaList.get(i).getId().trim().equalsIgnoreCase("")) {
                                    if(LandingPageActivity.businessAreaList.get(i).getId().trim().equalsIgnoreCase(mActivity.mAccount.getBusinessAreaId().trim())) {
                                        spnBusinessArea.setSelection(i);
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        // When the account carries no business area, the position last recorded by
                        // the business-area listener is selected again.
                        spnBusinessArea.setSelection(mActivity.dtBusinessAreaPos);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Keeps both the object and its index; the index lets setSpinners, mastersAPICall and the
        // account listener restore the selection after the adapter is rebuilt.
        spnBusinessArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mActivity.dtBusinessArea = (DtBusinessArea) parent.getSelectedItem();
                mActivity.dtBusinessAreaPos = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The index is kept so setVoucherTypeData can reselect the same mode when it rebinds the
        // payment mode adapter.
        spnPaymentMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mActivity.paymentModeData = (PaymentModeData) parent.getSelectedItem();
                mActivity.selectedPaymentModePos = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The item comes from the adapter's current filtered list, since getItem reads
        // voucherNarrationListSearch. onPause later overwrites this value with whatever text the
        // field then holds.
        edtSearchNarration.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LstVoucherNarration mLstVoucherNarration = (LstVoucherNarration) parent.getItemAtPosition(position);
                mActivity.selectedVoucherNarrationName = mLstVoucherNarration.getNarration();
            }
        });

        // Blank bank names are ignored, so the previous partyBankName stays until onPause copies
        // the field text.
        edtPartyBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DtPartyBank dtPartyBank = (DtPartyBank) parent.getItemAtPosition(position);

                if (dtPartyBank != null && dtPartyBank.getPartyBank() != null && !dtPartyBank.getPartyBank().trim().equalsIgnoreCase("")) {
                    mActivity.partyBankName = dtPartyBank.getPartyBank().trim();
                }
            }
        });

        // Reuses the cached narrations when present. voucherNarrationListSearch ends up pointing
        // at the cached list itself; filtering later replaces it with a new list, so the cache is
        // not modified.
        if (LandingPageActivity.mVoucherNarrations != null && LandingPageActivity.mVoucherNarrations.size() > 0) {
            mActivity.voucherNarrationListSearch = new ArrayList<>();
            mActivity.voucherNarrationListSearch = LandingPageActivity.mVoucherNarrations;
            VoucherNarrationListAdapter adapterNarration = new VoucherNarrationListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.mVoucherNarrations);
            // With a threshold of 1, suggestions appear after the first typed character.
            edtSearchNarration.setThreshold(1);
            edtSearchNarration.setAdapter(adapterNarration);
        } else {
            if(utils.isConnectingToInternet(mActivity)) {
                getVoucherNarrationListAPICall();
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }

        // A size above 1 means the list already holds the placeholder plus at least one real type
        // from an earlier load, so the spinner is rebuilt from memory instead of calling the
        // server.
        if(mActivity.voucherTypeList != null && mActivity.voucherTypeList.size() > 1) {
            setSpinners();

            AccountVoucherTypeListAdapter adapter = new AccountVoucherTypeListAdapter(mActivity, mActivity.voucherTypeList);
            spnVCHType.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            spnVCHType.setSelection(mActivity.selectedVoucherTypePos);

            // With exactly two entries, the placeholder and one real type, the real type is chosen
            // automatically and overrides the stored position set just before.
            if (mActivity.voucherTypeList.size() == 2) {
                spnVCHType.setSelection(1);
            }
        } else {
            setVoucherTypeSpinner();
        }

        // The voucher date picker stops at today. For non-admins allowed to back-date, the
        // earliest day is today minus backDateEntryDaysPR; non-admins without that right can pick
        // only today; admins get no lower limit. For example, on day 10 with 3 days allowed the
        // minimum is day 7. On day 2 with 5 days, the lenient Calendar turns day -3 into a day of
        // the previous month.
        tvVCHDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int date = calendar.get(Calendar.DAY_OF_MONTH);
                int month = calendar.get(Calendar.MONTH);
                int year = calendar.get(Calendar.YEAR);

                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, dateSetListenerDate, year, month, date);
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

                if(!SessionManager.isAdmin() && CreatePaymentReceiptActivity.canBackDateEntryPR) {
                    // This local Calendar shadows the field on purpose: it starts at now, so the
                    // minimum is measured from today, and the field holding the chosen voucher
                    // date is left alone.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.DAY_OF_MONTH, (calendar.get(Calendar.DAY_OF_MONTH)-CreatePaymentReceiptActivity.backDateEntryDaysPR));
                    datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());

                } else if(!SessionManager.isAdmin() && !CreatePaymentReceiptActivity.canBackDateEntryPR) {
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                }

                datePickerDialog.show();
            }
        });

        // The cheque date picker has no minimum or maximum, so any date can be chosen.
        tvChequeDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int date = calendarChequeDate.get(Calendar.DAY_OF_MONTH);
                int month = calendarChequeDate.get(Calendar.MONTH);
                int year = calendarChequeDate.get(Calendar.YEAR);

                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, dateSetListenerChkDate, year, month, date);
                datePickerDialog.show();
            }
        });

        // Launched through the fragment's own startActivityForResult, so the result comes back to
        // this fragment's onActivityResult with request code 0.
        iBtnSearchNarration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, VoucherNarrationListActivity.class);
                startActivityForResult(intent, 0);
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
    }

    /**
     * Copies the edit fields into the activity whenever the fragment leaves the foreground, so the
     * values survive a view rebuild and are visible to the rest of the form. The dates are not
     * copied here because the picker listeners already store them.
     */
    @Override
    public void onPause() {
        super.onPause();
        mActivity.selectedVoucherNarrationName = edtSearchNarration.getText().toString().trim();
        mActivity.drawee = edtDrawee.getText().toString().trim();
        mActivity.vchNo = edtVCHNoValue.getText().toString().trim();
        mActivity.chkNo = edtChequeNoValue.getText().toString().trim();
        mActivity.partyBankName = edtPartyBank.getText().toString().trim();
    }

    /**
     * Once selectedItemList holds any entries, voucher type, voucher date and currency are locked
     * so they cannot change under existing lines. With no entries, type and date are unlocked
     * again, but currency stays disabled.
     */
    @Override
    public void onResume() {
        super.onResume();

        if(mActivity.selectedItemList != null && mActivity.selectedItemList.size() > 0) {
            spnVCHType.setEnabled(false);
            tvVCHDateValue.setEnabled(false);
            spnCurrency.setEnabled(false);
        } else {
            spnVCHType.setEnabled(true);
            tvVCHDateValue.setEnabled(true);
        }

        // Restores narration, drawee and party bank text from the activity; this also overwrites
        // any text set earlier in onViewCreated.
        edtSearchNarration.setText(mActivity.selectedVoucherNarrationName);
        edtDrawee.setText(mActivity.drawee);
        edtPartyBank.setText(mActivity.partyBankName);

        // Making the root view focusable and focused takes focus onto the root view when the
        // fragment resumes, so it does not land on one of the restored text fields.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the narration list launch. The extra is read only for RESULT_OK,
        // so a cancelled pick keeps the current narration.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                mActivity.selectedVoucherNarrationName = data.getStringExtra("narration_name");
                edtSearchNarration.setText(mActivity.selectedVoucherNarrationName);
            }
        }
    }

    /**
     * Looks up every view field; it must run before any listener or restore step that uses them.
     */
    private void findViews(View view) {
        relOrder = view.findViewById(R.id.relOrder);
        relVCHDocType = view.findViewById(R.id.relVCHDocType);
        relNarration = view.findViewById(R.id.relNarration);
        relDrawee = view.findViewById(R.id.relDrawee);
        relPartyBank = view.findViewById(R.id.relPartyBank);
        relPaymentMode = view.findViewById(R.id.relPaymentMode);
        tvVCHDocType = view.findViewById(R.id.tvVCHDocType);
        iBtnSearchNarration = view.findViewById(R.id.iBtnSearchNarration);
        tvVCHDateValue = view.findViewById(R.id.tvVCHDateValue);
        edtVCHNoValue = view.findViewById(R.id.edtVCHNoValue);
        spnVCHDocType = view.findViewById(R.id.spnVCHDocType);
        spnBusinessArea = view.findViewById(R.id.spnBusinessArea);
        spnPaymentMode = view.findViewById(R.id.spnPaymentMode);
        spnVCHType = view.findViewById(R.id.spnVCHType);
        spnCurrency = view.findViewById(R.id.spnCurrency);
        // The currency spinner starts disabled, so the user cannot change the default currency
        // selected from the session.
        spnCurrency.setEnabled(false);
        edtSearchNarration = view.findViewById(R.id.edtSearchNarration);
        edtPartyBank = view.findViewById(R.id.edtPartyBank);
        edtDrawee = view.findViewById(R.id.edtDrawee);
        layoutCheque = view.findViewById(R.id.layoutCheque);
        layoutDraweePaymentMode = view.findViewById(R.id.layoutDraweePaymentMode);
        tvChequeDateValue = view.findViewById(R.id.tvChequeDateValue);
        edtChequeNoValue = view.findViewById(R.id.edtChequeNoValue);
    }

    /**
     * Returns true only when the first AccessRights row for this transaction code and the session
     * user has a CanAdd value equal to "true", ignoring case. A null holder, no rows or any other
     * value returns false. For example, a row with CanAdd "True" passes, while one with "false"
     * refuses.
     */
    private boolean checkPermission(String transactionCode) {

        String query = "SELECT * FROM AccessRights WHERE TransectionCode = '" + transactionCode + "'" + " AND UserId = '" + SessionManager.getUsersTableId() + "'";

        DataHolder dataHolder = SFA.mDBAdapter.read(query);
        if (dataHolder != null && dataHolder.getmRow().size() > 0) {
            if (((String) ((LinkedHashMap) dataHolder.getmRow().get(0)).get("CanAdd")).equalsIgnoreCase("true")) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Fits the form to the current voucher type. BP and BR show the cheque and payment-mode rows:
     * BR also shows party bank, BP shows drawee. CP and CR show "Cash" and clear all bank-only
     * fields. Then the account spinner is rebuilt from memory, or fetched when it holds only the
     * placeholder. With no valid type selected, all dependent activity state is reset instead.
     */
    private void setVoucherTypeData() {
        if (mActivity.voucherTypeData != null && mActivity.voucherTypeData.getId() != null && !mActivity.voucherTypeData.getId().trim().equalsIgnoreCase("")) {
            if (mActivity.voucherTypeData.getBasicType() != null && !mActivity.voucherTypeData.getBasicType().trim().equalsIgnoreCase("") &&
                    (mActivity.voucherTypeData.getBasicType().trim().equalsIgnoreCase("BP") || mActivity.voucherTypeData.getBasicType().trim().equalsIgnoreCase("BR"))) {
                layoutCheque.setVisibility(View.VISIBLE);
                relPaymentMode.setVisibility(View.VISIBLE);
                // Payment modes are cached in the activity. When the cache is empty,
                // setPaymentModeSpinner fetches them; a failed fetch leaves the list empty, so the
                // next call here tries again.
                if(mActivity.paymentModeList != null && mActivity.paymentModeList.size() > 0) {
                    PaymentModeListAdapter adapter = new PaymentModeListAdapter(mActivity, mActivity.paymentModeList);
                    spnPaymentMode.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    spnPaymentMode.setSelection(mActivity.selectedPaymentModePos);

                    // The payment mode list has no placeholder entry, so a single mode is selected
                    // at index 0 directly.
                    if(mActivity.paymentModeList.size() == 1) {
                        spnPaymentMode.setSelection(0);
                    }
                } else {
                    setPaymentModeSpinner();
                }

                // Receipts show the party bank field and hide and clear drawee; payments do the
                // reverse. The drawee text is not cleared when switching to BP, so it keeps
                // whatever onResume restored.
                if (mActivity.voucherTypeData.getBasicType().trim().equalsIgnoreCase("BR")) {
                    relPartyBank.setVisibility(View.VISIBLE);
                    relDrawee.setVisibility(View.GONE);
                    edtDrawee.setText("");

                    // A size above 1 means the placeholder plus at least one bank is already
                    // loaded, so the adapter is rebuilt without a request.
                    if(mActivity.bankList != null && mActivity.bankList.size() > 1) {
                        PartyBankListAdapter partyBankListAdapter = new PartyBankListAdapter(mActivity, R.layout.spn_item, mActivity.bankList);
                        edtPartyBank.setThreshold(1);
                        edtPartyBank.setAdapter(partyBankListAdapter);
                    } else {
                        setPartyBankAutoComplete();
                    }

                } else if (mActivity.voucherTypeData.getBasicType().trim().equalsIgnoreCase("BP")) {
                    relPartyBank.setVisibility(View.GONE);
                    relDrawee.setVisibility(View.VISIBLE);
                }

                tvVCHDocType.setText("Bank");

            } else if (mActivity.voucherTypeData != null && mActivity.voucherTypeData.getBasicType() != null && !mActivity.voucherTypeData.getBasicType().trim().equalsIgnoreCase("") &&
                    (mActivity.voucherTypeData.getBasicType().trim().equalsIgnoreCase("CP") || mActivity.voucherTypeData.getBasicType().trim().equalsIgnoreCase("CR"))) {
                // Cash types clear every bank-only field and set paymentModeData to null, so no
                // cheque or payment mode data from an earlier bank type stays in the activity.
                tvVCHDocType.setText("Cash");

                relPartyBank.setVisibility(View.GONE);
                edtPartyBank.setText("");
                layoutCheque.setVisibility(View.GONE);
                tvChequeDateValue.setText("");
                relDrawee.setVisibility(View.GONE);
                edtDrawee.setText("");
                relPaymentMode.setVisibility(View.GONE);
                mActivity.paymentModeData = null;
            } else {
                // Reached for a valid ID with an unsupported basic type. It also clears the
                // voucher number, which the cash branch keeps.
                relPartyBank.setVisibility(View.GONE);
                edtPartyBank.setText("");
                layoutCheque.setVisibility(View.GONE);
                tvChequeDateValue.setText("");
                edtVCHNoValue.setText("");
                relDrawee.setVisibility(View.GONE);
                edtDrawee.setText("");
                relPaymentMode.setVisibility(View.GONE);
                mActivity.paymentModeData = null;
            }

            // The adapter is rebuilt on every call because the spinner may belong to a newly
            // created view. A size above 1 means real accounts are loaded next to the placeholder.
            if(mActivity.accountBasedOnVoucher != null && mActivity.accountBasedOnVoucher.size() > 1) {
                VoucherListAdapter adapter = new VoucherListAdapter(mActivity, mActivity.accountBasedOnVoucher);
                spnVCHDocType.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                spnVCHDocType.setSelection(mActivity.selectedAccountPos);

                // With one real account, it is selected automatically after the stored position is
                // restored.
                if(mActivity.accountBasedOnVoucher.size() == 2) {
                    spnVCHDocType.setSelection(1);
                }

                // The voucher type's default ledger, once loaded, overrides the selection: the
                // account whose trimmed ID matches it is selected and is locked when
                // DefaultLedgerChangeNotAllowed is true. For example, with accounts ["", "A1",
                // "A2"] and default ledger "A2", index 2 is selected. With no match, the earlier
                // selection stays.
                if (mActivity.objVoucherTypeDataById != null) {

                    if (mActivity.objVoucherTypeDataById.getDefaultLedgerId() != null && !mActivity.objVoucherTypeDataById.getDefaultLedgerId().trim().equalsIgnoreCase("")) {
                        if (mActivity.accountBasedOnVoucher != null && mActivity.accountBasedOnVoucher.size() > 0) {
                            for (int i = 0; i < mActivity.accountBasedOnVoucher.size(); i++) {
                                if (mActivity.accountBasedOnVoucher.get(i).getID() != null && !mActivity.accountBasedOnVoucher.get(i).getID().trim().equalsIgnoreCase("")) {
                                    if (mActivity.accountBasedOnVoucher.get(i).getID().trim().equalsIgnoreCase(mActivity.objVoucherTypeDataById.getDefaultLedgerId().trim())) {
                                        spnVCHDocType.setSelection(i);

                                        if (mActivity.objVoucherTypeDataById.getDefaultLedgerChangeNotAllowed() != null && mActivity.objVoucherTypeDataById.getDefaultLedgerChangeNotAllowed()) {
                                            spnVCHDocType.setEnabled(false);
                                        } else {
                                            spnVCHDocType.setEnabled(true);
                                        }

                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        // With no default ledger, the stored account position is restored and the
                        // spinner stays editable.
                        spnVCHDocType.setSelection(mActivity.selectedAccountPos);
                        spnVCHDocType.setEnabled(true);
                    }
                } else {
                    // The default-ledger data is missing, so it is fetched; its callback applies
                    // the same selection rules.
                    if(utils.isConnectingToInternet(mActivity)) {
                        getVoucherTypeDataByIdAPICall(mActivity.voucherTypeData);
                    } else {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                    }
                }
            } else {
                // Only the placeholder is loaded, so the accounts are fetched; that request then
                // chains the default-ledger request.
                if (mActivity.voucherTypeData != null) {

                    if(utils.isConnectingToInternet(mActivity)) {
                        setAccountBasedOnVoucherSpinner(mActivity.voucherTypeData);
                    } else {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                    }
                }
            }

        } else {
            // With no voucher type, every selection that depends on it is cleared in the activity,
            // so nothing from a previous type can be submitted. The account spinner is reset to
            // the single placeholder.
            mActivity.dtBusinessAreaPos = 0;
            mActivity.dtBusinessArea = null;
            mActivity.selectedAccountPos = 0;
            mActivity.mAccount = null;
            mActivity.objVoucherTypeDataById = null;
            mActivity.mVoucherBasedOnVTypeData = null;
            relPartyBank.setVisibility(View.GONE);
            edtPartyBank.setText("");
            layoutCheque.setVisibility(View.GONE);
            tvChequeDateValue.setText("");
            edtVCHNoValue.setText("");
            relDrawee.setVisibility(View.GONE);
            edtDrawee.setText("");
            relPaymentMode.setVisibility(View.GONE);
            mActivity.paymentModeData = null;
            tvVCHDocType.setText("Bank");

            mActivity.accountBasedOnVoucher = new ArrayList<>();
            LstAccount account = new LstAccount();
            account.setID("");
            account.setName(SFA.res.getString(R.string.lbl_default_select));
            mActivity.accountBasedOnVoucher.add(account);

            VoucherListAdapter adapter = new VoucherListAdapter(mActivity, mActivity.accountBasedOnVoucher);
            spnVCHDocType.setAdapter(adapter);
        }
    }

    /**
     * Starts the list with a "select" placeholder at index 0 and then loads voucher types from the
     * server, keeping only the BP, BR, CP and CR basic types. That index-0 placeholder is the
     * entry the voucher type listener falls back to after a refusal.
     */
    private void setVoucherTypeSpinner() {
        mActivity.voucherTypeList = new ArrayList<>();
        VoucherTypeData noselect = new VoucherTypeData();
        noselect.setId("");
        noselect.setName(SFA.res.getString(R.string.lbl_default_select));
        mActivity.voucherTypeList.add(noselect);

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        Call<AccountVoucherTypePojo> call1 = apiInterface.getAccountVoucherType(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), SessionManager.getUsersTableId(), SessionManager.getAccessToken());
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());

        call1.enqueue(new Callback<AccountVoucherTypePojo>() {
            @Override
            public void onResponse(Call<AccountVoucherTypePojo> call, retrofit2.Response<AccountVoucherTypePojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // setSpinners runs before any types are added. selectedVoucherTypePos is
                        // still the stored value, so it resets the account spinner when that value
                        // is 0.
                        setSpinners();
                        relOrder.setVisibility(View.VISIBLE);
                        if (response.body().getVoucherType() != null && response.body().getVoucherType().size() > 0) {
                            for (int i = 0; i < response.body().getVoucherType().size(); i++) {
                                if ((response.body().getVoucherType().get(i).getBasicType() != null &&
                                        !response.body().getVoucherType().get(i).getBasicType().trim().equalsIgnoreCase("") &&
                                        (response.body().getVoucherType().get(i).getBasicType().trim().equalsIgnoreCase("BP") ||
                                                response.body().getVoucherType().get(i).getBasicType().trim().equalsIgnoreCase("BR") ||
                                        response.body().getVoucherType().get(i).getBasicType().trim().equalsIgnoreCase("CP") ||
                                        response.body().getVoucherType().get(i).getBasicType().trim().equalsIgnoreCase("CR")))) {
                                    mActivity.voucherTypeList.add(response.body().getVoucherType().get(i));
                                }
                            }

                            // The adapter is set only when at least one matching type was added;
                            // otherwise the spinner keeps its previous adapter.
                            if(mActivity.voucherTypeList != null && mActivity.voucherTypeList.size() > 1) {
                                AccountVoucherTypeListAdapter adapter = new AccountVoucherTypeListAdapter(mActivity, mActivity.voucherTypeList);
                                spnVCHType.setAdapter(adapter);

                                if (mActivity.voucherTypeList.size() == 2) {
                                    spnVCHType.setSelection(1);
                                }
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Code "-333" ends the session: the login flag and session data are
                        // cleared, and LoginActivity starts with NEW_TASK and CLEAR_TASK so the
                        // back stack is emptied before this activity finishes.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(i);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<AccountVoucherTypePojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                // A transport failure shows the exception message as a toast; the voucher type
                // list keeps only its placeholder.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Binds the currency and business-area spinners from the LandingPageActivity caches, and calls
     * mastersAPICall with "CS" for whichever cache is empty. If both are empty, that request is
     * sent twice, once per cache.
     */
    private void setSpinners() {
        if(LandingPageActivity.currencyList != null && LandingPageActivity.currencyList.size() > 1) {
            CurrencyListAdapter adapter = new CurrencyListAdapter(mActivity, LandingPageActivity.currencyList);
            spnCurrency.setAdapter(adapter);
            int selectedPosition = 0;

            // Selects the currency whose ID equals the session's default currency, ignoring case.
            // When none matches, index 0, the placeholder, is used. For example, with
            // [placeholder, "USD", "EUR"] and default "eur", index 2 is chosen.
            for (int i = 0; i < LandingPageActivity.currencyList.size(); i++) {
                if (LandingPageActivity.currencyList.get(i).getId().equalsIgnoreCase(SessionManager.getDefaultCurrency())) {
                    selectedPosition = i;
                    break;
                } else {
                    selectedPosition = 0;
                }
            }

            spnCurrency.setSelection(selectedPosition);
        } else {
            if(utils.isConnectingToInternet(mActivity)) {
                mastersAPICall(mActivity, "CS");
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }

        if(LandingPageActivity.businessAreaList != null && LandingPageActivity.businessAreaList.size() > 0) {
            BusineesAreaListAdapter adapter = new BusineesAreaListAdapter(mActivity, LandingPageActivity.businessAreaList);
            spnBusinessArea.setAdapter(adapter);
            // The stored business area position is restored first; with exactly two entries, the
            // placeholder and one area, the single real area then wins.
            spnBusinessArea.setSelection(mActivity.dtBusinessAreaPos);

            if(LandingPageActivity.businessAreaList.size() == 2) {
                spnBusinessArea.setSelection(1);
            }
        } else {
            if(utils.isConnectingToInternet(mActivity)) {
                mastersAPICall(mActivity, "CS");
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }

        // Position 0 means no voucher type is chosen, so the account spinner is reset to its
        // placeholder.
        if (mActivity.selectedVoucherTypePos == 0) {
            tvVCHDocType.setText("Bank");
            mActivity.accountBasedOnVoucher = new ArrayList<>();
            LstAccount account = new LstAccount();
            account.setID("");
            account.setName(SFA.res.getString(R.string.lbl_default_select));
            mActivity.accountBasedOnVoucher.add(account);

            VoucherListAdapter adapter = new VoucherListAdapter(mActivity, mActivity.accountBasedOnVoucher);
            spnVCHDocType.setAdapter(adapter);
        }
    }

    /**
     * DatePicker supplies a zero-based month, which Calendar.MONTH also uses, so the value is
     * stored unchanged. The formatted date goes straight into mActivity.chkDate.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerChkDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            calendarChequeDate.set(Calendar.YEAR, year);
            calendarChequeDate.set(Calendar.MONTH, monthOfYear);
            calendarChequeDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            mActivity.chkDate = SFA.sdf_date.format(calendarChequeDate.getTime());
            tvChequeDateValue.setText(mActivity.chkDate);
        }
    };

    /**
     * Each new voucher date is written to the activity and checked again on the server, so
     * isBackDateEntry always matches the last picked date. The voucher number is not requested
     * again here.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            mActivity.vchDate = SFA.sdf_date.format(calendar.getTime());
            tvVCHDateValue.setText(mActivity.vchDate);

            if(utils.isConnectingToInternet(mActivity)) {
                checkBackDateEntryAPICall(mActivity.vchDate);
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }
    };

    /**
     * Builds bankList as a "select" placeholder followed by the server banks, and sets
     * bankSearchList to the server list alone. The adapter shows bankSearchList until the first
     * filter, and its filter searches bankList, so the placeholder can show up in filtered results
     * when its text matches.
     */
    private void setPartyBankAutoComplete() {
        mActivity.bankList = new ArrayList<>();
        DtPartyBank dtPartyBank = new DtPartyBank();
        dtPartyBank.setPartyBank(SFA.res.getString(R.string.lbl_default_select));
        mActivity.bankList.add(dtPartyBank);

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        Call<BankListPojo> call = apiService.getPartyBankList(SessionManager.getEnterprise(), SessionManager.getTenantId(),SessionManager.getUserId(),
                SessionManager.getUsersTableId(), SessionManager.getAccessToken());
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());

        call.enqueue(new Callback<BankListPojo>() {
            @Override
            public void onResponse(Call<BankListPojo> call, retrofit2.Response<BankListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtPartyBank() != null && response.body().getDtPartyBank().size() > 0) {
                            mActivity.bankList.addAll(response.body().getDtPartyBank());
                            mActivity.bankSearchList = new ArrayList<>();
                            mActivity.bankSearchList = (ArrayList<DtPartyBank>) response.body().getDtPartyBank();
                            PartyBankListAdapter partyBankListAdapter = new PartyBankListAdapter(mActivity, R.layout.spn_item, mActivity.bankList);
                            edtPartyBank.setThreshold(1);
                            edtPartyBank.setAdapter(partyBankListAdapter);
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(i);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<BankListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Loads the accounts for the voucher type's basic type, passing "1" and an empty filter
     * alongside it. On a non-empty result it rebuilds the list as placeholder plus accounts,
     * restores the selection and then requests the default ledger. An empty or failed result
     * leaves the placeholder-only list in place.
     */
    private void setAccountBasedOnVoucherSpinner(VoucherTypeData voucherTypeData) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);

        String vTypeCode = "";

        if(voucherTypeData != null && voucherTypeData.getBasicType() != null && !voucherTypeData.getBasicType().trim().equalsIgnoreCase("")) {
            vTypeCode = voucherTypeData.getBasicType().trim();
        }

        Call<AccountBasedOnVTypePojo> call = apiService.getAccountBasedOnVType(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), SessionManager.getUsersTableId(),"1", vTypeCode, "",SessionManager.getAccessToken());
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("RowNo", "");
        Logg.e("VTypeCode", vTypeCode);
        Logg.e("Filter", "");

        call.enqueue(new Callback<AccountBasedOnVTypePojo>() {
            @Override
            public void onResponse(Call<AccountBasedOnVTypePojo> call, retrofit2.Response<AccountBasedOnVTypePojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstAccount() != null && response.body().getLstAccount().size() > 0) {
                            mActivity.accountBasedOnVoucher = new ArrayList<>();

                            LstAccount account = new LstAccount();
                            account.setID("");
                            account.setName(SFA.res.getString(R.string.lbl_default_select));
                            mActivity.accountBasedOnVoucher.add(account);

                            mActivity.accountBasedOnVoucher.addAll(response.body().getLstAccount());

                            VoucherListAdapter adapter = new VoucherListAdapter(mActivity, mActivity.accountBasedOnVoucher);
                            spnVCHDocType.setAdapter(adapter);
                            // The stored account position is restored first; with a single real
                            // account, index 1 overrides it.
                            spnVCHDocType.setSelection(mActivity.selectedAccountPos);

                            if (mActivity.accountBasedOnVoucher.size() == 2) {
                                spnVCHDocType.setSelection(1);
                            }

                            // Chained here rather than run in parallel because the default-ledger
                            // match searches accountBasedOnVoucher, which is filled only at this
                            // point.
                            if(utils.isConnectingToInternet(mActivity)) {
                                getVoucherTypeDataByIdAPICall(mActivity.voucherTypeData);
                            } else {
                                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(i);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<AccountBasedOnVTypePojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                Toast.showShortToast(mActivity, t.getMessage());
            }
        });

    }

    /**
     * Replaces the payment mode cache with an empty list before the request, so until a successful
     * response setVoucherTypeData sees it as empty and fetches again. The server modes are added
     * with no placeholder.
     */
    private void setPaymentModeSpinner() {
        mActivity.paymentModeList = new ArrayList<>();

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        Call<PaymentModePojo> call = apiService.getPaymentMode(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), SessionManager.getUsersTableId(), SessionManager.getAccessToken());
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());

        call.enqueue(new Callback<PaymentModePojo>() {
            @Override
            public void onResponse(Call<PaymentModePojo> call, retrofit2.Response<PaymentModePojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getModeOfPayment() != null && response.body().getModeOfPayment().size() > 0) {
                            mActivity.paymentModeList.addAll(response.body().getModeOfPayment());

                            PaymentModeListAdapter adapter = new PaymentModeListAdapter(mActivity, mActivity.paymentModeList);
                            spnPaymentMode.setAdapter(adapter);

                            // With no placeholder, a single mode is selected at index 0.
                            if(mActivity.paymentModeList.size() == 1) {
                                spnPaymentMode.setSelection(0);
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(i);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<PaymentModePojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Fetches narrations into the static LandingPageActivity.mVoucherNarrations cache, which later
     * views reuse without a request. An empty result and response codes other than "1" and "-333"
     * leave the field without suggestions and show no message.
     */
    private void getVoucherNarrationListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);

        Call<VoucherNarrationPojo> call = apiService.getVoucherNarrationList(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), SessionManager.getUserId(), SessionManager.getUsersTableId(),
                SessionManager.getAccessToken());

        call.enqueue(new Callback<VoucherNarrationPojo>() {
            @Override
            public void onResponse(Call<VoucherNarrationPojo> call, retrofit2.Response<VoucherNarrationPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstVoucherNarration() != null && response.body().getLstVoucherNarration().size() > 0) {
                            LandingPageActivity.mVoucherNarrations = (ArrayList<LstVoucherNarration>) response.body().getLstVoucherNarration();

                            mActivity.voucherNarrationListSearch = new ArrayList<>();
                            mActivity.voucherNarrationListSearch = (ArrayList<LstVoucherNarration>) response.body().getLstVoucherNarration();
                            VoucherNarrationListAdapter adapterNarration = new VoucherNarrationListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.mVoucherNarrations);
                            edtSearchNarration.setThreshold(1);
                            edtSearchNarration.setAdapter(adapterNarration);
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(i);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }
            @Override
            public void onFailure(Call<VoucherNarrationPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Loads master lists for the given response codes and refreshes each static
     * LandingPageActivity cache present in the response. Each list gets a "select" placeholder
     * first, except cities. The parameter shadows the mActivity field, so the callbacks use the
     * activity passed in. The business-area and currency spinners are rebound at once because
     * setSpinners may be waiting on this data.
     */
    public void mastersAPICall(final CreatePaymentReceiptActivity mActivity, String responseCodes) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);

        Call<MasterDataListPojo> call = apiService.masterListAPICall(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), responseCodes, SessionManager.getAccessToken());

        call.enqueue(new Callback<MasterDataListPojo>() {
            @Override
            public void onResponse(Call<MasterDataListPojo> call, retrofit2.Response<MasterDataListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if(response.body().getDtAccountGroup() != null && response.body().getDtAccountGroup().size() > 0) {
                            LandingPageActivity.parentGroupsList = new ArrayList<>();
                            DtAccountGroup dtAccountGroupn = new DtAccountGroup();
                            dtAccountGroupn.setId("");
                            dtAccountGroupn.setCode("");
                            dtAccountGroupn.setCrDr("");
                            dtAccountGroupn.setName(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.parentGroupsList.add(dtAccountGroupn);
                            LandingPageActivity.parentGroupsList.addAll(response.body().getDtAccountGroup());
                        }

                        if(response.body().getDtCountry() != null && response.body().getDtCountry().size() > 0) {
                            LandingPageActivity.countryList = new ArrayList<>();
                            DtCountry noselect = new DtCountry();
                            noselect.setId("");
                            noselect.setName(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.countryList.add(noselect);
                            LandingPageActivity.countryList.addAll(response.body().getDtCountry());
                        }

                        if(response.body().getDtState() != null && response.body().getDtState().size() > 0) {
                            LandingPageActivity.stateList = new ArrayList<>();
                            DtState noselectState = new DtState();
                            noselectState.setId("");
                            noselectState.setStateCode("");
                            noselectState.setCountryId("");
                            noselectState.setName(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.stateList.add(noselectState);
                            LandingPageActivity.stateList.addAll(response.body().getDtState());
                        }

                        // Cities are stored without a placeholder entry, unlike the other lists.
                        if(response.body().getDtCity() != null && response.body().getDtCity().size() > 0) {
                            LandingPageActivity.cityList = new ArrayList<>();
                            LandingPageActivity.cityList.addAll(response.body().getDtCity());
                        }

                        // Statutory entries with a null TaxNoValue are dropped; the placeholder
                        // uses the "select" label as its value and 0 as its sort field.
                        if(response.body().getDtStatutoryDetails() != null && response.body().getDtStatutoryDetails().size() > 0) {
                            LandingPageActivity.statutoryList = new ArrayList<>();
                            DtStatutoryDetail noselectTaxRegistration = new DtStatutoryDetail();
                            noselectTaxRegistration.setTaxNoField("");
                            noselectTaxRegistration.setTaxNoFieldSorted(0);
                            noselectTaxRegistration.setTaxNoValue(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.statutoryList.add(noselectTaxRegistration);

                            for(int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                if(response.body().getDtStatutoryDetails().get(i).getTaxNoValue() != null) {
                                    LandingPageActivity.statutoryList.add(response.body().getDtStatutoryDetails().get(i));
                                }
                            }
                        }

                        if(response.body().getDtBusinessArea() != null && response.body().getDtBusinessArea().size() > 0) {
                            LandingPageActivity.businessAreaList = new ArrayList<>();
                            DtBusinessArea mDtBusinessArea = new DtBusinessArea();
                            mDtBusinessArea.setId("");
                            mDtBusinessArea.setEnterpriseId("");
                            mDtBusinessArea.setName(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.businessAreaList.add(mDtBusinessArea);
                            LandingPageActivity.businessAreaList.addAll(response.body().getDtBusinessArea());

                            BusineesAreaListAdapter adapter = new BusineesAreaListAdapter(mActivity, LandingPageActivity.businessAreaList);
                            spnBusinessArea.setAdapter(adapter);

                            // Same restore order as setSpinners: the stored position first, then
                            // index 1 when there is only one real business area.
                            spnBusinessArea.setSelection(mActivity.dtBusinessAreaPos);

                            if(LandingPageActivity.businessAreaList.size() == 2) {
                                spnBusinessArea.setSelection(1);
                            }
                        }

                        if(response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0) {
                            LandingPageActivity.plantList = new ArrayList<>();
                            LstPlant lstPlant = new LstPlant();
                            lstPlant.setId("");
                            lstPlant.setIds(null);
                            lstPlant.setTenantId(null);
                            lstPlant.setName(SFA.res.getString(R.string.lbl_default_select));
                            lstPlant.setAddress("");
                            lstPlant.setPhone("");
                            lstPlant.setMobileNo("");
                            lstPlant.setEmail("");
                            lstPlant.setWebsite("");
                            lstPlant.setTaxNo1("");
                            lstPlant.setTaxNo2("");
                            lstPlant.setTaxNo3("");
                            lstPlant.setTaxNo4("");
                            lstPlant.setTaxNo5("");
                            lstPlant.setTaxNo6("");
                            lstPlant.setTaxNo7("");
                            lstPlant.setTaxNo8("");
                            lstPlant.setTaxNo9("");
                            lstPlant.setTaxNo10("");
                            lstPlant.setBatchType("");
                            lstPlant.setStrAction(null);
                            lstPlant.setProjectId("");
                            lstPlant.setProjectSiteId("");
                            lstPlant.setInActive(false);
                            lstPlant.setLstTaxNoSetup(null);
                            lstPlant.setStrMessage(null);
                            lstPlant.setStrMessageType(null);
                            LandingPageActivity.plantList.add(lstPlant);
                            LandingPageActivity.plantList.addAll(response.body().getLstPlant());
                        }

                        if(response.body().getLstStore() != null && response.body().getLstStore().size() > 0) {
                            LandingPageActivity.storeList = new ArrayList<>();
                            LstStore select = new LstStore();
                            select.setId("");
                            select.setIds(null);
                            select.setName(SFA.res.getString(R.string.lbl_default_select));
                            select.setAddress(null);
                            select.setEmail(null);
                            select.setInActive(false);
                            select.setLstPlant(null);
                            select.setMobileNo(null);
                            select.setPhone(null);
                            select.setPlantId("");
                            select.setPlantName(null);
                            select.setStrAction(null);
                            select.setStrMessage(null);
                            select.setStrMessageType(null);
                            select.setTenantId(null);
                            select.setWebsite(null);
                            LandingPageActivity.storeList.add(select);
                            LandingPageActivity.storeList.addAll(response.body().getLstStore());
                        }

                        if(response.body().getDtCurrency() != null && response.body().getDtCurrency().size() > 0) {
                            LandingPageActivity.currencyList = new ArrayList<>();
                            DtCurrency dtCurrency = new DtCurrency();
                            dtCurrency.setId("");
                            dtCurrency.setDecimalPlaces(0);
                            dtCurrency.setEnterpriseId("");
                            dtCurrency.setFormalName(SFA.res.getString(R.string.lbl_default_select));
                            dtCurrency.setShowAmountMillions(false);
                            dtCurrency.setSymbol(SFA.res.getString(R.string.lbl_default_select));
                            dtCurrency.setSymbolDecimalPortion("");
                            LandingPageActivity.currencyList.add(dtCurrency);
                            LandingPageActivity.currencyList.addAll(response.body().getDtCurrency());

                            if(LandingPageActivity.currencyList != null && LandingPageActivity.currencyList.size() > 0) {
                                CurrencyListAdapter adapter = new CurrencyListAdapter(mActivity, LandingPageActivity.currencyList);
                                spnCurrency.setAdapter(adapter);
                                int selectedPosition = 0;
                                // Same default-currency match as setSpinners, so a missing default
                                // falls back to index 0.
                                for(int i = 0; i < LandingPageActivity.currencyList.size(); i++) {
                                    if(LandingPageActivity.currencyList.get(i).getId().equalsIgnoreCase(SessionManager.getDefaultCurrency())) {
                                        selectedPosition = i;
                                        break;
                                    }
                                }

                                spnCurrency.setSelection(selectedPosition);
                            }
                        }

                        if(response.body().getLstCostCenter() != null && response.body().getLstCostCenter().size() > 0) {
                            LandingPageActivity.costCenterList = new ArrayList<>();
                            LstCostCenter select = new LstCostCenter();
                            select.setId("");
                            select.setIds(null);
                            select.setLevel(0);
                            select.setName(SFA.res.getString(R.string.lbl_default_select));
                            select.setParentId("");
                            select.setParentName("");
                            select.setStrAction(null);
                            select.setStrMessage(null);
                            select.setStrMessageType(null);
                            select.setParentName("");
                            select.setTenantId("");
                            select.setTreeNode(null);
                            LandingPageActivity.costCenterList.add(select);
                            LandingPageActivity.costCenterList.addAll(response.body().getLstCostCenter());
                        }

                        if(response.body().getLstDepartment() != null && response.body().getLstDepartment().size() > 0) {
                            LandingPageActivity.departmentList = new ArrayList<>();
                            LstDepartment select = new LstDepartment();
                            select.setId("");
                            select.setEnterpriseId(null);
                            select.setIds(null);
                            select.setName(SFA.res.getString(R.string.lbl_default_select));
                            select.setStrAction(null);
                            select.setStrMessage(null);
                            select.setStrMessageType(null);
                            LandingPageActivity.departmentList.add(select);
                            LandingPageActivity.departmentList.addAll(response.body().getLstDepartment());
                        }

                        if(response.body().getDtAgent() != null && response.body().getDtAgent().size() > 0) {
                            LandingPageActivity.mAgentList = new ArrayList<>();
                            DtAgent selectAgent = new DtAgent();
                            selectAgent.setCode("");
                            selectAgent.setID("");
                            selectAgent.setNAME(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.mAgentList.add(selectAgent);
                            LandingPageActivity.mAgentList.addAll(response.body().getDtAgent());
                        }
                    } else if(response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(i);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }
            @Override
            public void onFailure(Call<MasterDataListPojo> call, Throwable t) {
                // On failure the toast is shown before the loader is hidden, and every cache stays
                // as it was.
                Toast.showShortToast(mActivity, t.getMessage());

                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
            }
        });
    }

    /**
     * Requests items for object type "SO", using the voucher type ID as document type and an empty
     * location and search text. A non-empty result replaces LandingPageActivity.itemListForSO;
     * other results leave it unchanged.
     */
    private void itemListForSOAPICall(VoucherTypeData voucherTypeData) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);

        String docTypeId = "";

        if(voucherTypeData != null && voucherTypeData.getId() != null && !voucherTypeData.getId().trim().equalsIgnoreCase("")) {
            docTypeId = voucherTypeData.getId().trim();
        }

        String objectType = "SO";
        String searchText = "";

        Call<ItemListPojo> call = apiService.itemList(SessionManager.getEnterprise(), SessionManager.getTenantId(), "",
                SessionManager.getUsersTableId(), SessionManager.getUserId(), docTypeId, searchText, objectType,
                SessionManager.getAccessToken());

        Logg.e("EnterpriseId", " ==> " + SessionManager.getEnterprise());
        Logg.e("TenantId", " ==> " + SessionManager.getTenantId());
        Logg.e("Location", " ==> ");
        Logg.e("UserTableId", " ==> " + SessionManager.getUsersTableId());
        Logg.e("UserId", " ==> " + SessionManager.getUserId());
        Logg.e("DocTypeId", " ==> " + docTypeId);
        Logg.e("ObjectType", " ==> " + objectType);

        call.enqueue(new Callback<ItemListPojo>() {
            @Override
            public void onResponse(Call<ItemListPojo> call, retrofit2.Response<ItemListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtItemList() != null && response.body().getDtItemList().size() > 0) {
                            // clear() empties the old list object before the reference moves to
                            // the new one, so any other code still holding that old list sees it
                            // empty.
                            LandingPageActivity.itemListForSO.clear();
                            LandingPageActivity.itemListForSO = response.body().getDtItemList();
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(i);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ItemListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Asks for the next voucher number using the session year key, the voucher type ID and
     * mActivity.vchDate as it stands at call time. A blank number leaves the field empty, as the
     * voucher type listener cleared it.
     */
    private void getAccountVoucherNoAPICall(VoucherTypeData voucherTypeData) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);

        String vTypeId = "";

        if(voucherTypeData != null && voucherTypeData.getId() != null && !voucherTypeData.getId().trim().equalsIgnoreCase("")) {
            vTypeId = voucherTypeData.getId().trim();
        }

        Call<AccountVoucherNoPojo> call = apiService.getAccountVoucherNo(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), SessionManager.getUsersTableId(), String.valueOf(SessionManager.getYearKey()),
                vTypeId, mActivity.vchDate, SessionManager.getAccessToken());

        Logg.e("EnterpriseId", " ==> " + SessionManager.getEnterprise());
        Logg.e("TenantId", " ==> " + SessionManager.getTenantId());
        Logg.e("UserId", " ==> " + SessionManager.getUserId());
        Logg.e("UserTableId", " ==> " + SessionManager.getUsersTableId());
        Logg.e("YearKey", " ==> " + SessionManager.getYearKey());
        Logg.e("VTypeId", " ==> " + vTypeId);
        Logg.e("VDate", " ==> " + mActivity.vchDate);

        call.enqueue(new Callback<AccountVoucherNoPojo>() {
            @Override
            public void onResponse(Call<AccountVoucherNoPojo> call, retrofit2.Response<AccountVoucherNoPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getVNo() != null && !response.body().getVNo().trim().equalsIgnoreCase("")) {
                            edtVCHNoValue.setText(response.body().getVNo().trim());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(i);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<AccountVoucherNoPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Stores only the first record of the result in mActivity.mVoucherBasedOnVTypeData; an empty
     * result leaves the previous value, which setVoucherTypeData clears when no type is selected.
     */
    private void getVoucherBasedOnVTypeAPICall(VoucherTypeData voucherTypeData) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);

        String vTCode = "";

        if(voucherTypeData != null && voucherTypeData.getBasicType() != null && !voucherTypeData.getBasicType().trim().equalsIgnoreCase("")) {
            vTCode = voucherTypeData.getBasicType().trim();
        }

        Call<VoucherBasedOnVTypePojo> call = apiService.getVoucherBasedOnVType(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), SessionManager.getUsersTableId(), vTCode, SessionManager.getAccessToken());

        Logg.e("EnterpriseId", " ==> " + SessionManager.getEnterprise());
        Logg.e("TenantId", " ==> " + SessionManager.getTenantId());
        Logg.e("UserId", " ==> " + SessionManager.getUserId());
        Logg.e("UserTableId", " ==> " + SessionManager.getUsersTableId());
        Logg.e("VTypeCode", " ==> " + vTCode);

        call.enqueue(new Callback<VoucherBasedOnVTypePojo>() {
            @Override
            public void onResponse(Call<VoucherBasedOnVTypePojo> call, retrofit2.Response<VoucherBasedOnVTypePojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getVoucherBasedOnVTypeData() != null && response.body().getVoucherBasedOnVTypeData().size() > 0) {
                            mActivity.mVoucherBasedOnVTypeData = response.body().getVoucherBasedOnVTypeData().get(0);
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(i);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<VoucherBasedOnVTypePojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Fetches the voucher type's full definition, stores it in mActivity.objVoucherTypeDataById,
     * and applies its default ledger to the account spinner with the same rules setVoucherTypeData
     * uses from memory. Because its caller runs it after the accounts load, the matching index
     * exists when this callback runs.
     */
    private void getVoucherTypeDataByIdAPICall(VoucherTypeData voucherTypeData) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);

        String vTypeId = "";

        if(voucherTypeData != null && voucherTypeData.getId() != null && !voucherTypeData.getId().trim().equalsIgnoreCase("")) {
            vTypeId = voucherTypeData.getId().trim();
        }

        Call<VoucherTypeDataByIdPojo> call = apiService.getVoucherTypeDataById(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), SessionManager.getUsersTableId(), vTypeId, SessionManager.getAccessToken());

        Logg.e("EnterpriseId", " ==> " + SessionManager.getEnterprise());
        Logg.e("TenantId", " ==> " + SessionManager.getTenantId());
        Logg.e("UserId", " ==> " + SessionManager.getUserId());
        Logg.e("UserTableId", " ==> " + SessionManager.getUsersTableId());
        Logg.e("VTypeCode", " ==> " + vTypeId);

        call.enqueue(new Callback<VoucherTypeDataByIdPojo>() {
            @Override
            public void onResponse(Call<VoucherTypeDataByIdPojo> call, retrofit2.Response<VoucherTypeDataByIdPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getObjVT() != null) {
                            mActivity.objVoucherTypeDataById = response.body().getObjVT();

                            if (mActivity.objVoucherTypeDataById != null) {

                                if (mActivity.objVoucherTypeDataById.getDefaultLedgerId() != null && !mActivity.objVoucherTypeDataById.getDefaultLedgerId().trim().equalsIgnoreCase("")) {
                                    if (mActivity.accountBasedOnVoucher != null && mActivity.accountBasedOnVoucher.size() > 0) {
                                        for (int i = 0; i < mActivity.accountBasedOnVoucher.size(); i++) {
                                            if (mActivity.accountBasedOnVoucher.get(i).getID() != null && !mActivity.accountBasedOnVoucher.get(i).getID().trim().equalsIgnoreCase("")) {
                                                if (mActivity.accountBasedOnVoucher.get(i).getID().trim().equalsIgnoreCase(mActivity.objVoucherTypeDataById.getDefaultLedgerId().trim())) {
                                                    spnVCHDocType.setSelection(i);

                                                    if (mActivity.objVoucherTypeDataById.getDefaultLedgerChangeNotAllowed() != null && mActivity.objVoucherTypeDataById.getDefaultLedgerChangeNotAllowed()) {
                                                        spnVCHDocType.setEnabled(false);
                                                    } else {
                                                        spnVCHDocType.setEnabled(true);
                                                    }

                                                    break;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // With no default ledger, the stored account position is
                                    // restored and the spinner is unlocked, undoing any lock left
                                    // by a previous type.
                                    spnVCHDocType.setSelection(mActivity.selectedAccountPos);
                                    spnVCHDocType.setEnabled(true);
                                }
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(i);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<VoucherTypeDataByIdPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Suggestion adapter for narrations. getItem, getCount and getView read
     * mActivity.voucherNarrationListSearch rather than the list passed to the constructor, and its
     * filter searches LandingPageActivity.mVoucherNarrations and publishes matches into that
     * activity field.
     */
    private class VoucherNarrationListAdapter extends ArrayAdapter<LstVoucherNarration> {
        VoucherNarrationListAdapter(Context context, int textViewResourceId, ArrayList<LstVoucherNarration> cities) {
            super(context, textViewResourceId, textViewResourceId, cities);
        }

        @Override
        public LstVoucherNarration getItem(int position) {
            // Positions refer to the most recently published filter result, so an item click maps
            // to the row actually shown.
            return mActivity.voucherNarrationListSearch.get(position);
        }

        /**
         * Returns 0 when no list is set, so the dropdown shows no rows instead of failing.
         */
        public int getCount() {
            if (mActivity.voucherNarrationListSearch != null) {
                return mActivity.voucherNarrationListSearch.size();
            } else {
                return 0;
            }
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses the recycled row when one is given. Blank narrations leave the label untouched,
         * so a recycled row may still show its earlier text.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                LayoutInflater no = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (no != null) {
                    view = no.inflate(R.layout.spn_item, parent, false);
                }
            }

            LstVoucherNarration mLstVoucherNarration = mActivity.voucherNarrationListSearch.get(position);

            if (mLstVoucherNarration != null) {
                TextView tvName = view.findViewById(R.id.tvName);

                if (mLstVoucherNarration.getNarration() != null && !mLstVoucherNarration.getNarration().trim().equalsIgnoreCase("")) {
                    tvName.setText(mLstVoucherNarration.getNarration().trim());
                }
            }

            return view;
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Sets the text placed into the field when a suggestion is chosen to the narration
                // itself.
                return ((LstVoucherNarration) resultValue).getNarration();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Filter runs this off the UI thread. Matching is a case-insensitive substring
                // test, and a null constraint becomes "", which matches every entry. For example,
                // "rent" matches "Office Rent". Concatenating with "" turns a null narration into
                // the text "null", which typing "nu" would match.
                String filterString = constraint != null ? constraint.toString().toLowerCase() : "";

                FilterResults results = new FilterResults();

                List<LstVoucherNarration> list = LandingPageActivity.mVoucherNarrations;

                int count = list.size();
                final List<LstVoucherNarration> nlist = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    LstVoucherNarration lstVoucherNarration = list.get(i);
                    String filterableString = "" + lstVoucherNarration.getNarration();

                    if (filterableString.toLowerCase().contains(filterString)) {
                        nlist.add(list.get(i));
                    }
                }

                results.values = nlist;
                results.count = nlist.size();

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread; it swaps in the new match list and redraws, leaving the
                // cached source list unchanged.
                mActivity.voucherNarrationListSearch = (ArrayList<LstVoucherNarration>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Party bank suggestion adapter built like the narration adapter, except that rows come from
     * mActivity.bankSearchList and the filter searches mActivity.bankList, which includes the
     * "select" placeholder.
     */
    private class PartyBankListAdapter extends ArrayAdapter<DtPartyBank> {
        PartyBankListAdapter(Context context, int textViewResourceId, ArrayList<DtPartyBank> cities) {
            super(context, textViewResourceId, textViewResourceId, cities);
        }

        @Override
        public DtPartyBank getItem(int position) {
            // Reads the last filter result, or the server list before the first filter, so
            // positions match what the dropdown shows.
            return mActivity.bankSearchList.get(position);
        }

        public int getCount() {
            if (mActivity.bankSearchList != null) {
                return mActivity.bankSearchList.size();
            } else {
                return 0;
            }
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                LayoutInflater no = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (no != null) {
                    view = no.inflate(R.layout.spn_item, parent, false);
                }
            }

            DtPartyBank dtPartyBank = mActivity.bankSearchList.get(position);

            if (dtPartyBank != null) {
                TextView tvName = view.findViewById(R.id.tvName);

                if (dtPartyBank.getPartyBank() != null && !dtPartyBank.getPartyBank().trim().equalsIgnoreCase("")) {
                    tvName.setText(dtPartyBank.getPartyBank().trim());
                }
            }

            return view;
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The chosen bank's name is what goes into the auto-complete field.
                return ((DtPartyBank) resultValue).getPartyBank();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Same case-insensitive substring rule as the narration filter; a null bank name
                // becomes the text "null".
                String filterString = constraint != null ? constraint.toString().toLowerCase() : "";

                FilterResults results = new FilterResults();

                List<DtPartyBank> list = mActivity.bankList;

                int count = list.size();
                final List<DtPartyBank> nlist = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    DtPartyBank dtPartyBank = list.get(i);
                    String filterableString = "" + dtPartyBank.getPartyBank();

                    if (filterableString.toLowerCase().contains(filterString)) {
                        nlist.add(list.get(i));
                    }
                }

                results.values = nlist;
                results.count = nlist.size();

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                mActivity.bankSearchList = (ArrayList<DtPartyBank>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Asks whether the chosen account needs bill references and stores the answer in
     * mActivity.checkBillReference: true only when BillRef equals 1, false for any other number. A
     * null BillRef leaves the flag unchanged, while an empty body or a transport failure sets it
     * to false.
     */
    private void checkBillReferenceAPICall(String accountId) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);

        Call<CheckBillReferencePojo> call = apiService.checkBillReference(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), SessionManager.getUsersTableId(), accountId, SessionManager.getAccessToken());

        Logg.e("EnterpriseId", " ==> " + SessionManager.getEnterprise());
        Logg.e("TenantId", " ==> " + SessionManager.getTenantId());
        Logg.e("UserId", " ==> " + SessionManager.getUserId());
        Logg.e("UserTableId", " ==> " + SessionManager.getUsersTableId());
        Logg.e("AccId", " ==> " + accountId);

        call.enqueue(new Callback<CheckBillReferencePojo>() {
            @Override
            public void onResponse(Call<CheckBillReferencePojo> call, retrofit2.Response<CheckBillReferencePojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if(response.body().getBillRef() != null) {
                            if(response.body().getBillRef() == 1) {
                                mActivity.checkBillReference = true;
                            } else {
                                mActivity.checkBillReference = false;
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(i);
                        mActivity.finish();
                    }
                } else {
                    mActivity.checkBillReference = false;
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<CheckBillReferencePojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                mActivity.checkBillReference = false;
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Asks whether the given voucher date is allowed for the payment-receipt access code and
     * stores the answer in mActivity.isBackDateEntry. A null Allowed value leaves the flag
     * unchanged, while an empty body or a transport failure sets it to false. The response is
     * parsed as CheckBillReferencePojo, whose Allowed field carries the answer.
     */
    private void checkBackDateEntryAPICall(String date) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);

        Call<CheckBillReferencePojo> call = apiService.checkBackDateEntry(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), SessionManager.getUsersTableId(), SFA.res.getString(R.string.lbl_access_code_payment_receipt),
                date, SessionManager.getAccessToken());

        Logg.e("EnterpriseId", " ==> " + SessionManager.getEnterprise());
        Logg.e("TenantId", " ==> " + SessionManager.getTenantId());
        Logg.e("UserId", " ==> " + SessionManager.getUserId());
        Logg.e("UserTableId", " ==> " + SessionManager.getUsersTableId());
        Logg.e("TransactionName", " ==> " + SFA.res.getString(R.string.lbl_access_code_payment_receipt));
        Logg.e("Date", " ==> " + date);

        call.enqueue(new Callback<CheckBillReferencePojo>() {
            @Override
            public void onResponse(Call<CheckBillReferencePojo> call, retrofit2.Response<CheckBillReferencePojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if(response.body().getAllowed() != null) {
                            // Allowed is a nullable Boolean; the null case was excluded above, so
                            // unboxing here cannot fail.
                            if(response.body().getAllowed()) {
                                mActivity.isBackDateEntry = true;
                            } else {
                                mActivity.isBackDateEntry = false;
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent i = new Intent(mActivity, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(i);
                        mActivity.finish();
                    }
                } else {
                    mActivity.isBackDateEntry = false;
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<CheckBillReferencePojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                mActivity.isBackDateEntry = false;
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
}

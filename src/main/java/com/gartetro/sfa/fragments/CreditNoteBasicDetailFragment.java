/*
 * Collects the header of a credit note: document date, return type, customer, the invoice it is
 * raised against, currency, plant and store. Every choice is written into public fields of the
 * hosting CreateCreditNoteActivity or into static lists on LandingPageActivity, so a rebuilt view
 * can restore it. Each list is read from those caches when it is already filled; otherwise a
 * Retrofit call fills the cache and binds the spinner in its callback. Picking a customer resets
 * partner-dependent state and fetches partner data and that customer's invoices. Picking an
 * invoice first makes sure a SalesInvoiceMaster row exists, then opens a report screen under
 * request code 103. Once SalesInvoiceTrans rows exist for that master, onResume locks the header
 * fields.
 */
package com.gartetro.sfa.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.CreateCreditNoteActivity;
import com.gartetro.sfa.activities.CustomerListActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.activities.SalesInvoiceListReportActivity;
import com.gartetro.sfa.activities.ViewSalesInvoiceReportDetailActivity;
import com.gartetro.sfa.adapters.CurrencyListAdapter;
import com.gartetro.sfa.adapters.DocTypeListAdapter;
import com.gartetro.sfa.adapters.PlantListAdapter;
import com.gartetro.sfa.adapters.StoreListAdapter;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.pojo.CustomerListPojo;
import com.gartetro.sfa.pojo.DtAccountGroup;
import com.gartetro.sfa.pojo.DtAgent;
import com.gartetro.sfa.pojo.DtBusinessArea;
import com.gartetro.sfa.pojo.DtCountry;
import com.gartetro.sfa.pojo.DtCurrency;
import com.gartetro.sfa.pojo.DtListInvoice;
import com.gartetro.sfa.pojo.DtMyCustomer;
import com.gartetro.sfa.pojo.DtState;
import com.gartetro.sfa.pojo.DtStatutoryDetail;
import com.gartetro.sfa.pojo.ListInvoicePojo;
import com.gartetro.sfa.pojo.LstCostCenter;
import com.gartetro.sfa.pojo.LstDepartment;
import com.gartetro.sfa.pojo.LstDocType;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.pojo.MasterDataListPojo;
import com.gartetro.sfa.pojo.ObjSI;
import com.gartetro.sfa.pojo.PlantAndStoreListPojo;
import com.gartetro.sfa.pojo.SIPartnerDataPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds view references, the calendar behind the date picker and the customer filter results.
 * Selections are not kept here; they live on mActivity, so they survive this view being destroyed
 * and inflated again.
 */
public class CreditNoteBasicDetailFragment extends Fragment implements Constants {

    /**
     * Set by casting getActivity() in onViewCreated, so the fragment only works inside a
     * CreateCreditNoteActivity. Every listener and callback below reads and writes this activity's
     * public fields, and it is null before onViewCreated runs.
     */
    private CreateCreditNoteActivity mActivity;
    private TextView tvDocDateValue, tvSIType;
    private Spinner spnCurrency, spnPlant, spnStore, spnSIType;
    private RelativeLayout relCustomer, relAgainstInvNo;
    private Utils utils;
    private StoreListAdapter storeListAdapter;
    private ObjSI masterObjSI;
    /**
     * Starts at the current time in onViewCreated and seeds the date picker's initial day. It
     * changes only when a picked date is accepted in dateSetListenerDate, so reopening the picker
     * starts on the last accepted date rather than on today.
     */
    private Calendar cal;
    private AutoCompleteTextView edtSearchCustomer, edtAgainstInvNo;
    private InvoiceFromCustomerAdapter mInvoiceFromCustomerAdapter;
    private ImageButton iBtnSearchCustomer, iBtnSearchAgainstInvNo;
    /**
     * Current filter results shown by CustomerListAdapter. It stays null until the first non-blank
     * query is published, so the customer dropdown reports zero rows until the user types. It is
     * shared by every CustomerListAdapter this fragment creates.
     */
    private ArrayList<DtMyCustomer> customerListSearch = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates the sales-invoice detail layout. findViews later relabels its type caption with
        // the return-type label. attachToRoot is false because the fragment manager adds the
        // returned view to the container itself.
        View rootView = inflater.inflate(
                R.layout.fragment_basic_sales_invoice_detail, container,
                false);
        return rootView;
    }

    /**
     * Rebuilds every widget from the state held on mActivity and the LandingPageActivity caches,
     * then attaches the listeners. It runs each time the view is recreated, so it must not reset
     * choices the user has already made. That is why each default is applied only when the stored
     * value is still empty or zero.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run first, because every later step touches the views it looks up. findViews does
        // not use mActivity, so it is safe to call it before mActivity is assigned on the next
        // line.
        findViews(view);
        mActivity = (CreateCreditNoteActivity) getActivity();

        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        cal = Calendar.getInstance();

        //Set DocDate
        if (mActivity.docDate.equalsIgnoreCase("")) {
            // Only an empty docDate is replaced with today's date, formatted by SFA.sdf_date. A
            // date picked earlier is kept, and onResume writes it into tvDocDateValue. docDate
            // must already be non-null, because equalsIgnoreCase is called on it.
            mActivity.docDate = SFA.sdf_date.format(cal.getTime());
            tvDocDateValue.setText(mActivity.docDate);
        }

        //Set Dt Type
        if (mActivity.siTypeList != null && mActivity.siTypeList.size() > 0) {
            // The type list is supplied by the activity. The spinner is restored to siTypePos, and
            // the restored selection then flows into the spnSIType listener registered further
            // down.
            DocTypeListAdapter mDocTypeAdapter = new DocTypeListAdapter(mActivity, mActivity.siTypeList);
            spnSIType.setAdapter(mDocTypeAdapter);
            spnSIType.setSelection(mActivity.siTypePos);
        }

        //Lock the type once items have been added
        String sql = "SELECT * FROM SalesInvoiceTrans WHERE MasterId = '" + mActivity.creditNoteTransactionId + "'";
        // Counts the transaction lines already saved under the current master id. If any rows
        // exist, items were added under the chosen type, so the type spinner is disabled to keep
        // header and lines consistent. onResume repeats this check for all header fields.
        DataHolder mDataHolder = SFA.mDBAdapter.read(sql);
        if (mDataHolder != null && mDataHolder.getmRow().size() > 0) {
            spnSIType.setEnabled(false);
        } else {
            spnSIType.setEnabled(true);
        }

        //SetCustomer list from local
        if (LandingPageActivity.myCustomerList != null && LandingPageActivity.myCustomerList.size() > 0) {
            // The adapter ignores the list handed to it and shows customerListSearch, which its
            // filter fills by searching LandingPageActivity.myCustomerList directly. A threshold
            // of 1 starts suggestions after the first typed character.
            CustomerListAdapter adapter = new CustomerListAdapter(mActivity,
                    R.layout.spn_item, LandingPageActivity.myCustomerList);
            edtSearchCustomer.setThreshold(1);
            edtSearchCustomer.setAdapter(adapter);
        } else {
            //Get customer list from API
            if (utils.isConnectingToInternet(mActivity)) {
                // This runs asynchronously. Until the response arrives, the customer field has no
                // adapter, and the callback both caches the list and binds it.
                customerListAPICall();
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }

        //Set invoice list from local
        if (mActivity.masterInvoiceFromCustomer != null && mActivity.masterInvoiceFromCustomer.size() > 0) {
            // Restores the invoice suggestions fetched earlier for the current customer, so
            // recreating the view does not need another invoice request.
            mInvoiceFromCustomerAdapter = new InvoiceFromCustomerAdapter(mActivity, R.layout.spn_item, mActivity.masterInvoiceFromCustomer);
            edtAgainstInvNo.setThreshold(1);
            edtAgainstInvNo.setAdapter(mInvoiceFromCustomerAdapter);
        }

        //If currency list is > 1 then get from local
        if (LandingPageActivity.currencyList != null && LandingPageActivity.currencyList.size() > 1) {
            // More than one entry is required because a list built by mastersAPICall always starts
            // with a "select" placeholder. A single entry would therefore hold no real currency.
            CurrencyListAdapter currencyListAdapter = new CurrencyListAdapter(mActivity, LandingPageActivity.currencyList);
            spnCurrency.setAdapter(currencyListAdapter);
            // Finds the first currency whose id matches the session default, ignoring case, and
            // stays at 0 (the placeholder) when none matches. For example, if the default id
            // matches the entry at index 3, index 3 is chosen, unless a non-zero dtCurrencyPos was
            // already stored.
            int defaultCurrency = 0;
            for (int j = 0; j < LandingPageActivity.currencyList.size(); j++) {
                if (LandingPageActivity.currencyList.get(j).getId().equalsIgnoreCase(
                        SessionManager.getDefaultCurrency())) {
                    defaultCurrency = j;
                    break;
                }
            }
            // A non-zero stored position means the user or an earlier pass already chose a
            // currency, so it wins over the session default. Zero means only the placeholder was
            // ever selected.
            if (mActivity.dtCurrencyPos != 0) {
                spnCurrency.setSelection(mActivity.dtCurrencyPos);
            } else {
                spnCurrency.setSelection(defaultCurrency);
            }
        } else {
            //Get Currency list from API call
            if (utils.isConnectingToInternet(mActivity)) {
                // Requests master data of type "CS". The callback rebuilds the currency list,
                // binds spnCurrency, and refreshes any other LandingPageActivity caches that
                // appear in the response.
                mastersAPICall(mActivity, "CS");
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }

        //If plant list > 1 then load from local
        if (mActivity.plantList != null && mActivity.plantList.size() > 1) {
            // Same reasoning as for currency: plantStoreListAPICall puts a placeholder at index 0,
            // so a single entry holds no real plant. The selection is restored from
            // selectedPlantPos.
            PlantListAdapter plantListAdapter = new PlantListAdapter(mActivity, mActivity.plantList);
            spnPlant.setAdapter(plantListAdapter);
            spnPlant.setSelection(mActivity.selectedPlantPos);
        } else {
            //Load from API
            if (utils.isConnectingToInternet(mActivity)) {
                // Besides the plant list, this also fills mActivity.storeList.
                // getStoreListFromPlant needs that list to offer stores once a plant is chosen.
                plantStoreListAPICall();
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }

        //Click event for customer
        iBtnSearchCustomer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the full customer picker. Its result comes back through onActivityResult
                // under request code 0.
                Intent intent = new Intent(mActivity, CustomerListActivity.class);
                startActivityForResult(intent, 0);
            }
        });

        //Click event on invoice number for sales invoice
        iBtnSearchAgainstInvNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A customer counts as valid only when the trimmed field text equals a cached
                // customer name, ignoring case. A partial name that merely matched suggestions
                // fails. Picking a suggestion fills in the full name through
                // convertResultToString, so a picked customer always passes.
                boolean isFoundInCustomer = false;
                if (LandingPageActivity.myCustomerList != null && LandingPageActivity.myCustomerList.size() > 0) {
                    for (int i = 0; i < LandingPageActivity.myCustomerList.size(); i++) {
                        if (edtSearchCustomer.getText().toString().trim().trim().equalsIgnoreCase(LandingPageActivity.myCustomerList.get(i).getCustomerName())) {
                            isFoundInCustomer = true;
                            break;
                        }
                    }
                }
                // Checks run in a fixed order: return type chosen (not the placeholder name),
                // customer text not blank, customer valid, then currency chosen. Only the first
                // failing check shows a toast. A null siType or dtCurrency is treated the same as
                // the placeholder.
                if (mActivity.siType != null && !mActivity.siType.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                    if (edtSearchCustomer.getText().toString().trim().trim().equalsIgnoreCase("")) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_customer));
                    } else if (!isFoundInCustomer) {
                        Toast.showShortToast(mActivity, "Please Select Valid Customer");
                    } else if (mActivity.dtCurrency != null && !mActivity.dtCurrency.getFormalName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                        // The master row is created lazily, the first time the user goes to pick
                        // an invoice, with a random UUID as its id. Lines fetched in the next
                        // screen can then be tied to creditNoteTransactionId. Later visits reuse
                        // that id and insert nothing.
                        if (mActivity.creditNoteTransactionId.equalsIgnoreCase("")) {
                            mActivity.creditNoteTransactionId = UUID.randomUUID().toString();
                            SFA.mDBAdapter.insert("SalesInvoiceMaster", new String[]{"Id", "CreatedById", "CreatedByName", "CreatedDateTime"},
                                    new String[]{mActivity.creditNoteTransactionId, SessionManager.getUsersTableId(), SessionManager.getUserName(), Calendar.getInstance().getTime().toString()});
                        }
                        // Opens the invoice list for type "SI", passing the selected customer id
                        // under the key "SalesExecutiveId" and the master id under
                        // "creditNoteTransactionId". The chosen invoice comes back through
                        // onActivityResult with request code 103.
                        Intent intent = new Intent(mActivity, SalesInvoiceListReportActivity.class);
                        intent.putExtra("InvTypeCode", "SI");
                        intent.putExtra("SalesExecutiveId", mActivity.selectedCustomerId);
                        intent.putExtra("reason", "fetchItemCN");
                        intent.putExtra("creditNoteTransactionId", mActivity.creditNoteTransactionId);
                        startActivityForResult(intent, 103);
                        mActivity.overridePendingTransition(R.anim.slide_in_up,
                                R.anim.slide_out_up);
                    } else {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_currency));
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_sr_type));
                }
            }
        });

        //Customer item click event
        edtSearchCustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition goes through the adapter's getItem, which indexes
                // customerListSearch. The position therefore refers to the filtered suggestions,
                // not to the full cached list.
                DtMyCustomer item = (DtMyCustomer) parent.getItemAtPosition(position);
                mActivity.selectedCustomerId = item.getAccountId();
                mActivity.selectedCustomerName = item.getCustomerName();
                mActivity.customerNameInEdt = item.getCustomerName();

                // The invoice list is emptied and fetched again only when the customer differs
                // from the previous one.
                relAgainstInvNo.setVisibility(View.VISIBLE);

                // Runs only when the id differs from previous_selectedCustomerId, so picking the
                // same customer again keeps its invoices and partner data.
                // clearDataOnCustomerChange updates that previous id, and it runs before the
                // partner call because the partner callback appends to the lists it empties.
                if (!mActivity.selectedCustomerId.equalsIgnoreCase(mActivity.previous_selectedCustomerId)) {
                    // Clears the list in place. The invoice adapter built from this same list also
                    // goes empty until new results arrive, unless its filter has already swapped
                    // in a separate list. The field must not be null here.
                    mActivity.masterInvoiceFromCustomer.clear();
                    clearDataOnCustomerChange();
                    // Starts without checking connectivity. When offline, its onFailure callback
                    // resets the spinners and shows the error message. The invoice fetch below is
                    // guarded by the connectivity check instead.
                    getPartnerDataAPICall();

                    if (utils.isConnectingToInternet(mActivity)) {
                        invoiceFromCustomerAPICall(mActivity.selectedCustomerId);
                    } else {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                    }
                }
            }
        });

        //Invoice item click event
        edtAgainstInvNo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Repeats the customer, type and currency checks of the search button, because an
                // invoice can also be picked straight from the dropdown without going through that
                // button.
                boolean isFoundInCustomer = false;
                if (LandingPageActivity.myCustomerList != null && LandingPageActivity.myCustomerList.size() > 0) {
                    for (int i = 0; i < LandingPageActivity.myCustomerList.size(); i++) {
                        if (edtSearchCustomer.getText().toString().trim().trim().equalsIgnoreCase(LandingPageActivity.myCustomerList.get(i).getCustomerName())) {
                            isFoundInCustomer = true;
                            break;
                        }
                    }
                }
                if (mActivity.siType != null && !mActivity.siType.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                    if (edtSearchCustomer.getText().toString().trim().equalsIgnoreCase("")) {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_customer));
                    } else if (!isFoundInCustomer) {
                        Toast.showShortToast(mActivity, "Please Select Valid Customer");
                    } else if (mActivity.dtCurrency != null && !mActivity.dtCurrency.getFormalName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                        // Same lazy master creation as in the search button, so whichever path is
                        // used first creates the SalesInvoiceMaster row.
                        if (mActivity.creditNoteTransactionId.equalsIgnoreCase("")) {
                            mActivity.creditNoteTransactionId = UUID.randomUUID().toString();
                            SFA.mDBAdapter.insert("SalesInvoiceMaster", new String[]{"Id", "CreatedById", "CreatedByName", "CreatedDateTime"},
                                    new String[]{mActivity.creditNoteTransactionId, SessionManager.getUsersTableId(), SessionManager.getUserName(), Calendar.getInstance().getTime().toString()});
                        }

                        // Indexes the adapter's filtered list. The id, type code, document number
                        // and type name are stored before the detail screen opens, so onResume can
                        // show the invoice as "DocTypeName - DocNo" afterwards.
                        DtListInvoice item = (DtListInvoice) parent.getItemAtPosition(position);
                        mActivity.selectedInvoiceId = item.getId();
                        mActivity.selectedInvoiceTypeCode = item.getInvTypeCode();
                        mActivity.selectedInvoiceDocNo = item.getDocNo();
                        mActivity.selectedInvoiceDocTypeName = item.getDocTypeName();

                        // Opens the invoice detail screen with from set to "report". Results
                        // return with request code 103, the same code used by the list screen, so
                        // both share one result branch.
                        Intent intent = new Intent(mActivity, ViewSalesInvoiceReportDetailActivity.class);
                        intent.putExtra("from", "report");
                        intent.putExtra("InvoiceId", mActivity.selectedInvoiceId);
                        intent.putExtra("InvTypeCode", item.getInvTypeCode());
                        intent.putExtra("reason", "fetchItemCN");
                        intent.putExtra("creditNoteTransactionId", mActivity.creditNoteTransactionId);
                        startActivityForResult(intent, 103);
                        mActivity.overridePendingTransition(R.anim.slide_in_up,
                                R.anim.slide_out_up);
                    } else {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_currency));
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_sr_type));
                }
            }
        });

        //Selection document date
        tvDocDateValue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The picker opens on cal's date, which is today or the last accepted document
                // date.
                final int day = cal.get(Calendar.DAY_OF_MONTH);
                final int month = cal.get(Calendar.MONTH);
                final int year = cal.get(Calendar.YEAR);
                DatePickerDialog dlg = new DatePickerDialog(mActivity,
                        dateSetListenerDate, year, month, day);
                // Blocks future days in the picker itself. dateSetListenerDate still checks the
                // chosen date again before accepting it.
                dlg.getDatePicker().setMaxDate(new Date().getTime());
                if (!SessionManager.isAdmin() && CreateCreditNoteActivity.canBackDateEntryCN) {
                    Calendar preferencesStartDateCal = Calendar.getInstance();
                    // Moves the date back by backDateEntryDaysCN days. Calendar is lenient, so a
                    // negative day rolls into the previous month. For example, on the 3rd with 7
                    // days allowed, DATE becomes -4, which normalises to the 27th of a preceding
                    // 31-day month.
                    preferencesStartDateCal.set(Calendar.DATE, preferencesStartDateCal.get(Calendar.DATE) - CreateCreditNoteActivity.backDateEntryDaysCN.intValue());
                    dlg.getDatePicker().setMinDate(preferencesStartDateCal.getTimeInMillis());
                } else if (!SessionManager.isAdmin() && !CreateCreditNoteActivity.canBackDateEntryCN) {
                    // A non-admin who may not back-date gets a minimum of now. Together with the
                    // maximum this leaves only today. Admins get no minimum at all.
                    dlg.getDatePicker().setMinDate(System.currentTimeMillis());
                }
                dlg.show();
            }
        });

        //Click listener for plant
        spnPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // On a plant change, records the plant and its position and empties the shared SI item
            // list. It then rebuilds the store list for that plant and decides which store to
            // keep. The store-selection branches below assume getStoreListFromPlant has just
            // replaced storeListLocal and, when storeList is not empty, storeListAdapter.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                //Selection of plant
                mActivity.selectedPlant = (LstPlant) parent.getSelectedItem();
                mActivity.selectedPlantPos = position;

                //Clear item list
                if (LandingPageActivity.itemListForSI != null
                        && LandingPageActivity.itemListForSI.size() > 0)
                    LandingPageActivity.itemListForSI.clear();

                //Get the store list from plant
                getStoreListFromPlant(mActivity.selectedPlant);

                // A non-zero selectedStorePos means a store was chosen earlier. That store is kept
                // only if its id appears among the new plant's stores. In storeListLocal, index 0
                // is always the placeholder.
                if (mActivity.selectedStorePos != 0) {
                    //Check and select the store from selected plant
                    if (mActivity.storeList != null && mActivity.storeList.size() > 0) {
                        if (mActivity.storeListLocal != null && mActivity.storeListLocal.size() > 0) {
                            boolean isStoreFound = false;
                            for (int i = 0; i < mActivity.storeListLocal.size(); i++) {
                                if (mActivity.storeListLocal.get(i).getId().equalsIgnoreCase(mActivity.selectedStore.getId())) {
                                    isStoreFound = true;
                                    if (storeListAdapter != null) {
                                        // A size of two means the placeholder plus exactly one
                                        // real store, so that store is selected automatically at
                                        // index 1. For example, a plant with stores [Select, S1]
                                        // gets S1 selected without any user action.
                                        if (mActivity.storeListLocal.size() == 2) {
                                            spnStore.setSelection(1);
                                        } else {
                                            // Several stores are available, so the saved position
                                            // index is reapplied to the freshly built list.
                                            spnStore.setSelection(mActivity.selectedStorePos);
                                        }
                                    }
                                    break;
                                }
                            }
                            // The earlier store does not belong to the new plant. The stored store
                            // is cleared, and the spinner goes to the placeholder, or to index 1
                            // when the plant has exactly one store.
                            if (!isStoreFound) {
                                //Clear default selection of store
                                mActivity.selectedStore = null;
                                mActivity.selectedStorePos = 0;

                                if (storeListAdapter != null) {
                                    if (mActivity.storeListLocal.size() == 2) {
                                        spnStore.setSelection(1);
                                    } else {
                                        spnStore.setSelection(mActivity.selectedStorePos);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // No store was chosen before, so the selection is reset the same way: index 1
                    // for a single-store plant, otherwise the placeholder.
                    mActivity.selectedStore = null;
                    mActivity.selectedStorePos = 0;

                    // storeListAdapter stays null until getStoreListFromPlant has run with a
                    // non-empty storeList. While it is null, setSelection is skipped.
                    if (storeListAdapter != null) {
                        if (mActivity.storeListLocal.size() == 2) {
                            spnStore.setSelection(1);
                        } else {
                            spnStore.setSelection(mActivity.selectedStorePos);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        //Selection of store
        spnStore.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                //Store Selection
                mActivity.selectedStore = (LstStore) parent.getSelectedItem();
                // The position is kept so the plant listener and a rebuilt view can restore this
                // store.
                mActivity.selectedStorePos = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        //Selection of Dt Type
        spnSIType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // Records the chosen type. The shared item list is emptied only when the trimmed type
            // id differs from previous_si_type. Items therefore survive reselecting the same type.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                //DT type Selection
                mActivity.siType = (LstDocType) parent.getSelectedItem();
                mActivity.siTypePos = position;

                // The placeholder has an empty id and is skipped, so it never updates
                // previous_si_type. For example, switching from type A to the placeholder and back
                // to A leaves the items in place.
                if (mActivity.siType.getId() != null && !mActivity.siType.getId().equalsIgnoreCase("")) {
                    //On DT Type change
                    if (!mActivity.previous_si_type.equalsIgnoreCase(mActivity.siType.getId().trim())) {
                        mActivity.previous_si_type = mActivity.siType.getId().trim();

                        //Clear item list
                        if (LandingPageActivity.itemListForSI != null
                                && LandingPageActivity.itemListForSI.size() > 0)
                            LandingPageActivity.itemListForSI.clear();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        //Click listener for currency
        spnCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                //Currency selection
                mActivity.dtCurrency = (DtCurrency) parent.getSelectedItem();
                // dtCurrency is what the invoice handlers compare against the placeholder name
                // before they allow picking an invoice.
                mActivity.dtCurrencyPos = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     * Fetches partner data for the selected customer. It fills bill-to, ship-to and payer lists on
     * the activity and copies discount and cost-centre settings from the first account row. It
     * then resolves default salesman, channel, zone, region, territory and transporter by id
     * against the activity's lists. Response code "1" means success and "-333" forces a logout.
     */
    private void getPartnerDataAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(
                mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface mApiInterface = utils.getRetrofitClient().create(
                ApiInterface.class);
        Call<SIPartnerDataPojo> mCall = mApiInterface.getPartnerData(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUserId(), mActivity.selectedCustomerId, SessionManager.getAccessToken());
        mCall.enqueue(new Callback<SIPartnerDataPojo>() {

            @Override
            public void onResponse(Call<SIPartnerDataPojo> call, Response<SIPartnerDataPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // Runs before any list is appended to, on success as well as on a null
                        // body or a failure.
                        mActivity.setDefaultSelectInSpinner();
                        if (response.body().getLstBillTo() != null && response.body().getLstBillTo().size() > 0) {
                            // Appends rather than replaces. Both callers clear billToList through
                            // clearDataOnCustomerChange first, otherwise entries from the previous
                            // customer would pile up.
                            mActivity.billToList.addAll(response.body().getLstBillTo());
                            // With exactly two entries, index 1 is taken. Otherwise the loop picks
                            // the entry whose ID equals the customer id. It has no break, so the
                            // last match wins, and with no match the previous position and object
                            // are left unchanged.
                            if (mActivity.billToList.size() == 2) {
                                mActivity.lstBillToPos = 1;
                                mActivity.lstBillTo = mActivity.billToList.get(1);
                            } else {
                                for (int i = 0; i < mActivity.billToList.size(); i++) {
                                    if (mActivity.billToList.get(i).getID().equalsIgnoreCase(mActivity.selectedCustomerId)) {
                                        mActivity.lstBillToPos = i;
                                        mActivity.lstBillTo = mActivity.billToList.get(i);
                                    }
                                }
                            }
                        } else {
                            // The response has no bill-to rows, so the list is emptied and the
                            // selection reset to position 0 and null.
                            if (mActivity.billToList != null) {
                                mActivity.billToList.clear();
                                mActivity.lstBillToPos = 0;
                                mActivity.lstBillTo = null;
                            }
                        }
                        if (response.body().getLstAccount() != null && response.body().getLstAccount().size() > 0) {
                            // Discount type id and name overwrite the activity's values only when
                            // they are non-blank, and are trimmed when they do. Blank values leave
                            // whatever was there before. costCenterRequire, in contrast, is always
                            // overwritten from the first account row.
                            if (response.body().getLstAccount().get(0).getDiscountTypeId() != null && !response.body().getLstAccount().get(0).getDiscountTypeId().equalsIgnoreCase(""))
                                mActivity.discount_type_id = response.body().getLstAccount().get(0).getDiscountTypeId().trim();

                            if (response.body().getLstAccount().get(0).getDiscountTypeName() != null && !response.body().getLstAccount().get(0).getDiscountTypeName().equalsIgnoreCase(""))
                                mActivity.discount_type_name = response.body().getLstAccount().get(0).getDiscountTypeName().trim();

                            if (response.body().getLstAccount().get(0).getDefDiscountPer() != null)
                                mActivity.defDiscountPer = response.body().getLstAccount().get(0).getDefDiscountPer();
                            mActivity.costCenterRequire = response.body().getLstAccount().get(0).getCostCentresRequired();
                        }

                        // Same append-and-pick pattern as bill-to. In addition, an address lookup
                        // runs when the matched ship-to is new. The two-entry shortcut selects
                        // index 1 without calling getAddressFromShipTo.
                        if (response.body().getLstShipTo() != null && response.body().getLstShipTo().size() > 0) {
                            mActivity.shipToList.addAll(response.body().getLstShipTo());
                            if (mActivity.shipToList.size() == 2) {
                                mActivity.lstShipToPos = 1;
                                mActivity.lstShipTo = mActivity.shipToList.get(1);
                            } else {
                                for (int i = 0; i < mActivity.shipToList.size(); i++) {
                                    if (mActivity.shipToList.get(i).getID().equalsIgnoreCase(mActivity.selectedCustomerId)) {
                                        mActivity.lstShipToPos = i;
                                        mActivity.lstShipTo = mActivity.shipToList.get(i);
                                        // previous_selectedShipToId stops the address from being
                                        // fetched again for the same ship-to. The placeholder name
                                        // check skips the lookup for the "select" entry.
                                        if (!mActivity.previous_selectedShipToId.equalsIgnoreCase(mActivity.lstShipTo.getID())) {
                                            mActivity.previous_selectedShipToId = mActivity.lstShipTo.getID();
                                            if (mActivity.lstShipTo != null && !mActivity.lstShipTo.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                                                getAddressFromShipTo();
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (mActivity.shipToList != null) {
                                mActivity.shipToList.clear();
                                mActivity.lstShipToPos = 0;
                                mActivity.lstShipTo = null;
                            }
                        }

                        // Payer follows the bill-to rules: exactly two entries select index 1,
                        // otherwise the last entry whose ID equals the customer id is selected.
                        if (response.body().getLstPayer() != null && response.body().getLstPayer().size() > 0) {
                            mActivity.payerList.addAll(response.body().getLstPayer());
                            if (mActivity.payerList.size() == 2) {
                                mActivity.lstPayerPos = 1;
                                mActivity.lstPayer = mActivity.payerList.get(1);
                            } else {
                                for (int i = 0; i < mActivity.payerList.size(); i++) {
                                    if (mActivity.payerList.get(i).getID().equalsIgnoreCase(mActivity.selectedCustomerId)) {
                                        mActivity.lstPayerPos = i;
                                        mActivity.lstPayer = mActivity.payerList.get(i);
                                    }
                                }
                            }
                        } else {
                            if (mActivity.payerList != null) {
                                mActivity.payerList.clear();
                                mActivity.lstPayerPos = 0;
                                mActivity.lstPayer = null;
                            }
                        }
                        // Only a non-blank destination is copied. clearDataOnCustomerChange
                        // already blanked it when the customer changed.
                        if (response.body().getDestination() != null && !response.body().getDestination().equalsIgnoreCase(""))
                            mActivity.destination = response.body().getDestination();


                        if (response.body().getLstAccount() != null && response.body().getLstAccount().size() > 0) {
                            // The agent id and business area id are copied from the first account
                            // row as they are, even when null or blank, unlike the sales defaults
                            // below.
                            mActivity.default_agent_id = response.body().getLstAccount().get(0).getAgentId();
                        }

                        if (response.body().getLstAccount() != null && response.body().getLstAccount().size() > 0) {
                            mActivity.default_business_area_id = response.body().getLstAccount().get(0).getBusinessAreaId();
                        }

                        if (response.body().getLstAccount() != null && response.body().getLstAccount().size() > 0) {
                            // Each sales default follows one rule. A non-blank id is stored and
                            // matched against the activity list, and the first equal id becomes
                            // the selected object. A blank id resets both the id and the object.
                            // If a non-blank id matches nothing, the object keeps its previous
                            // value.
                            if (response.body().getLstAccount().get(0).getSalesExecutiveID() != null && !response.body().getLstAccount().get(0).getSalesExecutiveID().equalsIgnoreCase("")) {
                                mActivity.default_sales_man_id = response.body().getLstAccount().get(0).getSalesExecutiveID();
                                // salesManList and the other lists searched below must be non-null
                                // here; the code does not check them before iterating.
                                for (int i = 0; i < mActivity.salesManList.size(); i++) {
                                    if (mActivity.salesManList.get(i).getId().equalsIgnoreCase(mActivity.default_sales_man_id)) {
                                        mActivity.lstSalesman = mActivity.salesManList.get(i);
                                        break;
                                    }
                                }
                            } else {
                                mActivity.default_sales_man_id = "";
                                mActivity.lstSalesman = null;
                            }
                            if (response.body().getLstAccount().get(0).getSalesChannelId() != null && !response.body().getLstAccount().get(0).getSalesChannelId().equalsIgnoreCase("")) {
                                mActivity.default_sales_channel_id = response.body().getLstAccount().get(0).getSalesChannelId();
                                for (int i = 0; i < mActivity.salesChannelsList.size(); i++) {
                                    if (mActivity.salesChannelsList.get(i).getId().equalsIgnoreCase(mActivity.default_sales_channel_id)) {
                                        mActivity.lstSalesChannels = mActivity.salesChannelsList.get(i);
                                        break;
                                    }
                                }
                            } else {
                                mActivity.default_sales_channel_id = "";
                                mActivity.lstSalesChannels = null;
                            }
                            if (response.body().getLstAccount().get(0).getSalesAreaId() != null && !response.body().getLstAccount().get(0).getSalesAreaId().equalsIgnoreCase("")) {
                                mActivity.default_sales_zone_id = response.body().getLstAccount().get(0).getSalesAreaId();
                                for (int i = 0; i < mActivity.salesZoneList.size(); i++) {
                                    if (mActivity.salesZoneList.get(i).getId().equalsIgnoreCase(mActivity.default_sales_zone_id)) {
                                        mActivity.lstSalesZone = mActivity.salesZoneList.get(i);
                                        break;
                                    }
                                }
                            } else {
                                mActivity.default_sales_zone_id = "";
                                mActivity.lstSalesZone = null;
                            }
                            if (response.body().getLstAccount().get(0).getSalesRegionId() != null && !response.body().getLstAccount().get(0).getSalesRegionId().equalsIgnoreCase("")) {
                                mActivity.default_sales_region_id = response.body().getLstAccount().get(0).getSalesRegionId();
                                for (int i = 0; i < mActivity.salesRegionList.size(); i++) {
                                    if (mActivity.salesRegionList.get(i).getId().equalsIgnoreCase(mActivity.default_sales_region_id)) {
                                        mActivity.lstSalesRegions = mActivity.salesRegionList.get(i);
                                        break;
                                    }
                                }
                            } else {
                                mActivity.default_sales_region_id = "";
                                mActivity.lstSalesRegions = null;
                            }
                            if (response.body().getLstAccount().get(0).getSalesTerritoriesId() != null && !response.body().getLstAccount().get(0).getSalesTerritoriesId().equalsIgnoreCase("")) {
                                mActivity.default_sales_territory_id = response.body().getLstAccount().get(0).getSalesTerritoriesId();
                                for (int i = 0; i < mActivity.salesTerritoriesList.size(); i++) {
                                    if (mActivity.salesTerritoriesList.get(i).getId().equalsIgnoreCase(mActivity.default_sales_territory_id)) {
                                        mActivity.lstSalesTerritories = mActivity.salesTerritoriesList.get(i);
                                        break;
                                    }
                                }
                            } else {
                                mActivity.default_sales_territory_id = "";
                                mActivity.lstSalesTerritories = null;
                            }
                            if (response.body().getLstAccount().get(0).getTransporterId() != null && !response.body().getLstAccount().get(0).getTransporterId().equalsIgnoreCase("")) {
                                mActivity.default_transporter_id = response.body().getLstAccount().get(0).getTransporterId();
                                for (int i = 0; i < mActivity.transportersList.size(); i++) {
                                    // Transporters are matched on getAccountId rather than getId,
                                    // because the transporter entries are account records.
                                    if (mActivity.transportersList.get(i).getAccountId().equalsIgnoreCase(mActivity.default_transporter_id)) {
                                        mActivity.transporter = mActivity.transportersList.get(i);
                                        break;
                                    }
                                }
                            } else {
                                mActivity.default_transporter_id = "";
                                mActivity.transporter = null;
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // The server reports an ended session. The login flag and session are
                        // cleared, and LoginActivity starts with NEW_TASK and CLEAR_TASK, which
                        // removes the whole back stack, before this activity finishes.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    }
                } else {
                    // A missing body is treated like a failure: the spinners are reset and the
                    // no-response message is shown.
                    mActivity.setDefaultSelectInSpinner();
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<SIPartnerDataPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                mActivity.setDefaultSelectInSpinner();

                // Shows the throwable's own message, which may be technical text or null.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Builds a new storeListLocal on every call, with the placeholder at index 0 followed by every
     * store whose plantId equals the plant id, ignoring case. The storeList placeholder has an
     * empty plantId, and the empty-id check keeps it from matching the plant placeholder. So index
     * 0 is never duplicated, and the plant placeholder gets only the store placeholder.
     */
    private void getStoreListFromPlant(LstPlant selectedPlant) {
        //Load all store for selected Location
        mActivity.storeListLocal = new ArrayList<LstStore>();
        LstStore obj_LstStore = new LstStore();
        obj_LstStore.setId("");
        obj_LstStore.setIds(null);
        obj_LstStore.setName(SFA.res.getString(R.string.lbl_default_select));
        obj_LstStore.setAddress(null);
        obj_LstStore.setEmail(null);
        obj_LstStore.setInActive(false);
        obj_LstStore.setLstPlant(null);
        obj_LstStore.setMobileNo(null);
        obj_LstStore.setPhone(null);
        obj_LstStore.setPlantId("");
        obj_LstStore.setPlantName(null);
        obj_LstStore.setStrAction(null);
        obj_LstStore.setStrMessage(null);
        obj_LstStore.setStrMessageType(null);
        obj_LstStore.setTenantId(null);
        obj_LstStore.setWebsite(null);
        mActivity.storeListLocal.add(obj_LstStore);

        // When storeList is empty, nothing is filtered and no new adapter is set, so spnStore
        // keeps whatever adapter it had before.
        if (mActivity.storeList != null && mActivity.storeList.size() > 0) {
            for (int i = 0; i < mActivity.storeList.size(); i++) {
                if (selectedPlant.getId().equalsIgnoreCase(mActivity.storeList.get(i).getPlantId()) && !selectedPlant.getId().equalsIgnoreCase("")) {
                    mActivity.storeListLocal.add(mActivity.storeList.get(i));
                }
            }
            // The placeholder is always present, so the adapter is always replaced whenever
            // storeList has entries. This is what makes storeListAdapter non-null for the plant
            // listener.
            if (mActivity.storeListLocal != null && mActivity.storeListLocal.size() > 0) {
                storeListAdapter = new StoreListAdapter(mActivity,
                        mActivity.storeListLocal);
                spnStore.setAdapter(storeListAdapter);
            }
        }
    }

    /**
     * Request code 0 comes from the customer picker. Code 103 comes from the invoice list and
     * invoice detail screens. Cancelled results are ignored in both cases.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                // A RESULT_OK from the customer picker is expected to carry data with customer_id
                // and customer_name. selectedCustomerId must come back non-null for the comparison
                // below.
                mActivity.selectedCustomerId = data.getStringExtra("customer_id");
                mActivity.selectedCustomerName = data.getStringExtra("customer_name");
                mActivity.customerNameInEdt = mActivity.selectedCustomerName;
                edtSearchCustomer.setText(mActivity.customerNameInEdt);

                relAgainstInvNo.setVisibility(View.VISIBLE);

                // Partner data is reset and fetched only for a new customer, as in the dropdown
                // path. The invoice list, however, is requested again even for the same customer,
                // and a successful reply replaces masterInvoiceFromCustomer.
                if (!mActivity.selectedCustomerId.equalsIgnoreCase(mActivity.previous_selectedCustomerId)) {
                    clearDataOnCustomerChange();
                    getPartnerDataAPICall();
                }
                if (utils.isConnectingToInternet(mActivity)) {
                    invoiceFromCustomerAPICall(mActivity.selectedCustomerId);
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            // Each extra is copied only when it is present and non-blank. Values the returning
            // screen did not send keep their earlier content.
            if (data != null && data.getExtras() != null) {
                if (data.getExtras().containsKey("InvoiceId") && data.getExtras().getString("InvoiceId") != null && !data.getExtras().getString("InvoiceId").equalsIgnoreCase("")) {
                    mActivity.selectedInvoiceId = data.getExtras().getString("InvoiceId");
                }
                if (data.getExtras().containsKey("InvTypeCode") && data.getExtras().getString("InvTypeCode") != null && !data.getExtras().getString("InvTypeCode").equalsIgnoreCase("")) {
                    mActivity.selectedInvoiceTypeCode = data.getExtras().getString("InvTypeCode");
                }
                if (data.getExtras().containsKey("InvDocNo") && data.getExtras().getString("InvDocNo") != null && !data.getExtras().getString("InvDocNo").equalsIgnoreCase("")) {
                    mActivity.selectedInvoiceDocNo = data.getExtras().getString("InvDocNo");
                }
                if (data.getExtras().containsKey("InvDocTypeName") && data.getExtras().getString("InvDocTypeName") != null && !data.getExtras().getString("InvDocTypeName").equalsIgnoreCase("")) {
                    mActivity.selectedInvoiceDocTypeName = data.getExtras().getString("InvDocTypeName");
                }
                // Looks up the plant by trimmed id, ignoring case, and skips entries with blank
                // ids such as the placeholder. Setting the spinner position hands the change to
                // the plant listener, which rebuilds storeListLocal for that plant.
                if (data.getExtras().containsKey("PlantId") && data.getExtras().getString("PlantId") != null && !data.getExtras().getString("PlantId").equalsIgnoreCase("")) {
                    String plantId = data.getExtras().getString("PlantId");
                    if (mActivity.plantList != null && mActivity.plantList.size() > 0) {
                        for (int i = 0; i < mActivity.plantList.size(); i++) {
                            if(mActivity.plantList.get(i).getId() != null && !mActivity.plantList.get(i).getId().trim().equalsIgnoreCase(""))
                            if (mActivity.plantList.get(i).getId().trim().equalsIgnoreCase(plantId)) {
                                spnPlant.setSelection(i);
                                break;
                            }
                        }
                    }
                }
                if (data.getExtras().containsKey("StoreId") && data.getExtras().getString("StoreId") != null && !data.getExtras().getString("StoreId").equalsIgnoreCase("")) {
                    final String storeId = data.getExtras().getString("StoreId");
                    //Wait for the store list of the selected plant to be loaded
                    Handler handler = new Handler();
                    // The runnable searches storeListLocal as it stands when it fires, 500 ms
                    // later, matching trimmed ids and skipping blank ones. A match moves spnStore
                    // to that index. Without a match the current store is left alone.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            if (mActivity.storeListLocal != null && mActivity.storeListLocal.size() > 0) {
                                for (int i = 0; i < mActivity.storeListLocal.size(); i++) {
                                    if(mActivity.storeListLocal.get(i).getId() != null && !mActivity.storeListLocal.get(i).getId().trim().equalsIgnoreCase(""))
                                    if (mActivity.storeListLocal.get(i).getId().trim().equalsIgnoreCase(storeId)) {
                                        spnStore.setSelection(i);
                                        break;
                                    }
                                }
                            }
                        }
                    }, 500);
                }
                // Runs the onResume refresh straight away, so the lock state and the "DocTypeName
                // - DocNo" text reflect the lines and invoice just returned.
                onResume();
            }
        }
    }

    /**
     * Resets every field that depends on the customer, and must run before getPartnerDataAPICall
     * because that call appends to these lists. It also records the new customer as
     * previous_selectedCustomerId, so picking the same customer again is not treated as a change.
     * The three lists must already exist.
     */
    private void clearDataOnCustomerChange() {
        //Clear Bill to & Ship to data
        mActivity.billToList.clear();
        mActivity.shipToList.clear();

        //Clear Payer
        mActivity.payerList.clear();

        //Clear Agent
        mActivity.lstAgent = null;
        mActivity.lstAgentPos = 0;
        //Clear Business area
        mActivity.dtBusinessArea = null;
        mActivity.dtBusinessAreaPos = 0;
        //Clear Sales Channel
        mActivity.lstSalesChannels = null;
        mActivity.lstSalesChannelsPos = 0;
        //Clear Delivery to
        mActivity.delivery_address = "";
        mActivity.destination = "";
        //Clear against invoice
        mActivity.selectedInvoiceId = "";
        mActivity.selectedInvoiceTypeCode = "";
        mActivity.selectedInvoiceDocNo = "";
        mActivity.selectedInvoiceDocTypeName = "";
        edtAgainstInvNo.setText("");
        mActivity.previous_selectedCustomerId = mActivity.selectedCustomerId;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the raw field text, even a name typed but never picked. onResume writes it back,
        // so partial input survives leaving the screen.
        mActivity.customerNameInEdt = edtSearchCustomer.getText().toString();
    }

    @Override
    public void onResume() {
        // Repeats the SalesInvoiceTrans lookup from onViewCreated, because lines may have been
        // added while another screen was open. With lines present, every header field and the
        // customer block are disabled. spnCurrency is turned off in findViews and this method
        // never turns it back on.
        super.onResume();
        //Lock the header fields once items have been added
        String sql = "SELECT * FROM SalesInvoiceTrans WHERE MasterId = '" + mActivity.creditNoteTransactionId + "'";
        DataHolder mDataHolder = SFA.mDBAdapter.read(sql);
        if (mDataHolder != null && mDataHolder.getmRow().size() > 0) {
            spnSIType.setEnabled(false);
            tvDocDateValue.setEnabled(false);
            spnCurrency.setEnabled(false);
            spnPlant.setEnabled(false);
            spnStore.setEnabled(false);

            /**** Disable Customer ****/
            utils.disable(false, relCustomer);
        } else {
            spnSIType.setEnabled(true);
            tvDocDateValue.setEnabled(true);
            spnPlant.setEnabled(true);
            spnStore.setEnabled(true);

            /**** Enable Customer ****/
            utils.disable(true, relCustomer);
        }

        // Restores the customer text and document date from the activity, because the view may
        // have been rebuilt since they were set.
        edtSearchCustomer.setText(mActivity.customerNameInEdt);
        tvDocDateValue.setText(mActivity.docDate);

        // The against-invoice row appears only once a customer is chosen. The invoice text uses
        // the same "DocTypeName - DocNo" format as the invoice dropdown, so restored text and
        // picked text look alike.
        if (!mActivity.selectedCustomerId.equalsIgnoreCase("")) {
            relAgainstInvNo.setVisibility(View.VISIBLE);

            if (!mActivity.selectedInvoiceDocTypeName.trim().equalsIgnoreCase("") && !mActivity.selectedInvoiceDocNo.trim().equalsIgnoreCase("")) {
                edtAgainstInvNo.setText(mActivity.selectedInvoiceDocTypeName + " - " + mActivity.selectedInvoiceDocNo);
            }
        } else {
            relAgainstInvNo.setVisibility(View.GONE);
            edtAgainstInvNo.setText("");
        }
        // Moves focus to the fragment's root view after the fields have been refilled.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
    }

    /**
     * Binds every view used by this fragment. It also disables spnCurrency and replaces the type
     * caption with the return-type label.
     */
    private void findViews(View view) {
        relCustomer = (RelativeLayout) view.findViewById(R.id.relCustomer);
        relAgainstInvNo = (RelativeLayout) view.findViewById(R.id.relAgainstInvNo);
        spnCurrency = (Spinner) view.findViewById(R.id.spnCurrency);
        spnCurrency.setEnabled(false);
        spnPlant = (Spinner) view.findViewById(R.id.spnPlant);
        spnStore = (Spinner) view.findViewById(R.id.spnStore);
        spnSIType = (Spinner) view.findViewById(R.id.spnSIType);
        tvSIType = (TextView) view.findViewById(R.id.tvSIType);
        tvSIType.setText(SFA.res.getString(R.string.lbl_sr_type));
        tvDocDateValue = (TextView) view.findViewById(R.id.tvDocDateValue);
        edtSearchCustomer = (AutoCompleteTextView) view.findViewById(R.id.edtSearchCustomer);
        edtAgainstInvNo = (AutoCompleteTextView) view.findViewById(R.id.edtAgainstInvNo);
        iBtnSearchCustomer = (ImageButton) view.findViewById(R.id.iBtnSearchCustomer);
        iBtnSearchAgainstInvNo = (ImageButton) view.findViewById(R.id.iBtnSearchAgainstInvNo);
    }

    /**
     * Fetches the customers visible to this user. It passes the sales-executive flag, user ids and
     * the location string returned by requestLocationPermission. Only a non-empty result replaces
     * LandingPageActivity.myCustomerList and binds the customer adapter, so an empty reply leaves
     * the cache untouched.
     */
    public void customerListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(
                mActivity);
        mCustomLoaderDialog.show(false);
        String latLong = utils.requestLocationPermission(mActivity);
        ApiInterface mApiInterface = utils.getRetrofitClient().create(
                ApiInterface.class);
        Call<CustomerListPojo> mCall = mApiInterface.customerList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                String.valueOf(SessionManager.isSalesExecutive()), SessionManager.getUsersTableId(), SessionManager.getUserId(), latLong, SessionManager.getAccessToken());
        mCall.enqueue(new Callback<CustomerListPojo>() {

            @Override
            public void onResponse(Call<CustomerListPojo> call, Response<CustomerListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtMyCustomer() != null && response.body().getDtMyCustomer().size() > 0) {
                            // The result is stored in the static cache. The adapter's filter
                            // searches this cache, and the validity checks in the invoice handlers
                            // compare against it too.
                            LandingPageActivity.myCustomerList = response.body().getDtMyCustomer();
                            if (LandingPageActivity.myCustomerList != null && LandingPageActivity.myCustomerList.size() > 0) {
                                CustomerListAdapter adapter = new CustomerListAdapter(mActivity,
                                        R.layout.spn_item, LandingPageActivity.myCustomerList);
                                edtSearchCustomer.setThreshold(1);
                                edtSearchCustomer.setAdapter(adapter);
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<CustomerListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * The mActivity parameter hides the field of the same name, so the callback uses the instance
     * passed in. Each cache is rebuilt only when the response holds a non-empty list for it. Every
     * rebuilt cache except cityList gets a placeholder at index 0.
     */
    public void mastersAPICall(final CreateCreditNoteActivity mActivity, String masterType) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(
                mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface mApiInterface = utils.getRetrofitClient().create(
                ApiInterface.class);
        Call<MasterDataListPojo> mCall = mApiInterface.masterListAPICall(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUserId(), masterType, SessionManager.getAccessToken());
        mCall.enqueue(new Callback<MasterDataListPojo>() {
            @Override
            public void onResponse(Call<MasterDataListPojo> call, Response<MasterDataListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response != null && response.body() != null) {
                    // A null response code counts neither as success nor as a forced logout, so
                    // the reply is ignored without a toast.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtAccountGroup() != null && response.body().getDtAccountGroup().size() > 0) {
                            LandingPageActivity.parentGroupsList = new ArrayList<DtAccountGroup>();
                            DtAccountGroup obj_DtAccountGroup = new DtAccountGroup();
                            obj_DtAccountGroup.setId("");
                            obj_DtAccountGroup.setCode("");
                            obj_DtAccountGroup.setCrDr("");
                            obj_DtAccountGroup.setName(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.parentGroupsList.add(obj_DtAccountGroup);
                            LandingPageActivity.parentGroupsList.addAll(response.body().getDtAccountGroup());
                        }
                        if (response.body().getDtCountry() != null && response.body().getDtCountry().size() > 0) {
                            LandingPageActivity.countryList = new ArrayList<DtCountry>();
                            DtCountry obj_DtCountry = new DtCountry();
                            obj_DtCountry.setId("");
                            obj_DtCountry.setName(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.countryList.add(obj_DtCountry);
                            LandingPageActivity.countryList.addAll(response.body().getDtCountry());
                        }
                        if (response.body().getDtState() != null && response.body().getDtState().size() > 0) {
                            LandingPageActivity.stateList = new ArrayList<DtState>();
                            DtState obj_DtState = new DtState();
                            obj_DtState.setId("");
                            obj_DtState.setStateCode("");
                            obj_DtState.setCountryId("");
                            obj_DtState.setName(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.stateList.add(obj_DtState);
                            LandingPageActivity.stateList.addAll(response.body().getDtState());
                        }
                        if (response.body().getDtCity() != null && response.body().getDtCity().size() > 0) {
                            LandingPageActivity.cityList = new ArrayList<>();
                            LandingPageActivity.cityList.addAll(response.body().getDtCity());
                        }
                        // The statutory placeholder stores the "select" text in its TaxNoValue.
                        // Entries whose TaxNoValue is null are skipped, so every cached entry has
                        // a value to display.
                        if (response.body().getDtStatutoryDetails() != null && response.body().getDtStatutoryDetails().size() > 0) {
                            LandingPageActivity.statutoryList = new ArrayList<DtStatutoryDetail>();
                            DtStatutoryDetail obj_DtStatutoryDetail = new DtStatutoryDetail();
                            obj_DtStatutoryDetail.setTaxNoField("");
                            obj_DtStatutoryDetail.setTaxNoFieldSorted(0);
                            obj_DtStatutoryDetail.setTaxNoValue(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.statutoryList.add(obj_DtStatutoryDetail);
                            for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                if (response.body().getDtStatutoryDetails().get(i).getTaxNoValue() != null) {
                                    LandingPageActivity.statutoryList.add(response.body().getDtStatutoryDetails().get(i));
                                }
                            }
                        }
                        if (response.body().getDtBusinessArea() != null && response.body().getDtBusinessArea().size() > 0) {
                            LandingPageActivity.businessAreaList = new ArrayList<DtBusinessArea>();
                            DtBusinessArea obj_DtBusinessArea = new DtBusinessArea();
                            obj_DtBusinessArea.setId("");
                            obj_DtBusinessArea.setEnterpriseId("");
                            obj_DtBusinessArea.setName(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.businessAreaList.add(obj_DtBusinessArea);
                            LandingPageActivity.businessAreaList.addAll(response.body().getDtBusinessArea());
                        }
                        if (response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0) {
                            LandingPageActivity.plantList = new ArrayList<LstPlant>();
                            LstPlant obj_LstPlant = new LstPlant();
                            obj_LstPlant.setId("");
                            obj_LstPlant.setIds(null);
                            obj_LstPlant.setTenantId(null);
                            obj_LstPlant.setName(SFA.res.getString(R.string.lbl_default_select));
                            obj_LstPlant.setAddress("");
                            obj_LstPlant.setPhone("");
                            obj_LstPlant.setMobileNo("");
                            obj_LstPlant.setEmail("");
                            obj_LstPlant.setWebsite("");
                            obj_LstPlant.setTaxNo1("");
                            obj_LstPlant.setTaxNo2("");
                            obj_LstPlant.setTaxNo3("");
                            obj_LstPlant.setTaxNo4("");
                            obj_LstPlant.setTaxNo5("");
                            obj_LstPlant.setTaxNo6("");
                            obj_LstPlant.setTaxNo7("");
                            obj_LstPlant.setTaxNo8("");
                            obj_LstPlant.setTaxNo9("");
                            obj_LstPlant.setTaxNo10("");
                            obj_LstPlant.setBatchType("");
                            obj_LstPlant.setStrAction(null);
                            obj_LstPlant.setProjectId("");
                            obj_LstPlant.setProjectSiteId("");
                            obj_LstPlant.setInActive(false);
                            obj_LstPlant.setLstTaxNoSetup(null);
                            obj_LstPlant.setStrMessage(null);
                            obj_LstPlant.setStrMessageType(null);
                            LandingPageActivity.plantList.add(obj_LstPlant);
                            LandingPageActivity.plantList.addAll(response.body().getLstPlant());
                        }
                        if (response.body().getLstStore() != null && response.body().getLstStore().size() > 0) {
                            LandingPageActivity.storeList = new ArrayList<LstStore>();
                            LstStore obj_LstStore = new LstStore();
                            obj_LstStore.setId("");
                            obj_LstStore.setIds(null);
                            obj_LstStore.setName(SFA.res.getString(R.string.lbl_default_select));
                            obj_LstStore.setAddress(null);
                            obj_LstStore.setEmail(null);
                            obj_LstStore.setInActive(false);
                            obj_LstStore.setLstPlant(null);
                            obj_LstStore.setMobileNo(null);
                            obj_LstStore.setPhone(null);
                            obj_LstStore.setPlantId("");
                            obj_LstStore.setPlantName(null);
                            obj_LstStore.setStrAction(null);
                            obj_LstStore.setStrMessage(null);
                            obj_LstStore.setStrMessageType(null);
                            obj_LstStore.setTenantId(null);
                            obj_LstStore.setWebsite(null);
                            LandingPageActivity.storeList.add(obj_LstStore);
                            LandingPageActivity.storeList.addAll(response.body().getLstStore());
                        }
                        if (response.body().getDtCurrency() != null && response.body().getDtCurrency().size() > 0) {
                            LandingPageActivity.currencyList = new ArrayList<DtCurrency>();
                            DtCurrency obj_DtCurrency = new DtCurrency();
                            obj_DtCurrency.setId("");
                            obj_DtCurrency.setDecimalPlaces(0);
                            obj_DtCurrency.setEnterpriseId("");
                            obj_DtCurrency.setFormalName(SFA.res.getString(R.string.lbl_default_select));
                            obj_DtCurrency.setShowAmountMillions(false);
                            obj_DtCurrency.setSymbol(SFA.res.getString(R.string.lbl_default_select));
                            obj_DtCurrency.setSymbolDecimalPortion("");
                            LandingPageActivity.currencyList.add(obj_DtCurrency);
                            LandingPageActivity.currencyList.addAll(response.body().getDtCurrency());
                            // Always true once the placeholder has been added. The currency
                            // spinner is bound here with the same default-currency rule used in
                            // onViewCreated.
                            if (LandingPageActivity.currencyList != null && LandingPageActivity.currencyList.size() > 0) {
                                CurrencyListAdapter currencyListAdapter = new CurrencyListAdapter(mActivity, LandingPageActivity.currencyList);
                                spnCurrency.setAdapter(currencyListAdapter);
                                int defaultCurrency = 0;
                                for (int j = 0; j < LandingPageActivity.currencyList.size(); j++) {
                                    if (LandingPageActivity.currencyList.get(j).getId().equalsIgnoreCase(
                                            SessionManager.getDefaultCurrency())) {
                                        defaultCurrency = j;
                                        break;
                                    }
                                }
                                // The position is read from the activity passed in. A non-zero
                                // dtCurrencyPos still wins over the session default after the list
                                // is fetched again.
                                if (mActivity.dtCurrencyPos != 0) {
                                    spnCurrency.setSelection(mActivity.dtCurrencyPos);
                                } else {
                                    spnCurrency.setSelection(defaultCurrency);
                                }
                            }
                        }
                        if (response.body().getLstCostCenter() != null && response.body().getLstCostCenter().size() > 0) {
                            LandingPageActivity.costCenterList = new ArrayList<LstCostCenter>();
                            LstCostCenter obj_LstCostCenter = new LstCostCenter();
                            obj_LstCostCenter.setId("");
                            obj_LstCostCenter.setIds(null);
                            obj_LstCostCenter.setLevel(0);
                            obj_LstCostCenter.setName(SFA.res.getString(R.string.lbl_default_select));
                            obj_LstCostCenter.setParentId("");
                            obj_LstCostCenter.setParentName("");
                            obj_LstCostCenter.setStrAction(null);
                            obj_LstCostCenter.setStrMessage(null);
                            obj_LstCostCenter.setStrMessageType(null);
                            obj_LstCostCenter.setParentName("");
                            obj_LstCostCenter.setTenantId("");
                            obj_LstCostCenter.setTreeNode(null);
                            LandingPageActivity.costCenterList.add(obj_LstCostCenter);
                            LandingPageActivity.costCenterList.addAll(response.body().getLstCostCenter());
                        }
                        if (response.body().getLstDepartment() != null && response.body().getLstDepartment().size() > 0) {
                            LandingPageActivity.departmentList = new ArrayList<LstDepartment>();
                            LstDepartment obj_LstDepartment = new LstDepartment();
                            obj_LstDepartment.setId("");
                            obj_LstDepartment.setEnterpriseId(null);
                            obj_LstDepartment.setIds(null);
                            obj_LstDepartment.setName(SFA.res.getString(R.string.lbl_default_select));
                            obj_LstDepartment.setStrAction(null);
                            obj_LstDepartment.setStrMessage(null);
                            obj_LstDepartment.setStrMessageType(null);
                            LandingPageActivity.departmentList.add(obj_LstDepartment);
                            LandingPageActivity.departmentList.addAll(response.body().getLstDepartment());
                        }
                        if (response.body().getDtAgent() != null && response.body().getDtAgent().size() > 0) {
                            LandingPageActivity.mAgentList = new ArrayList<DtAgent>();
                            DtAgent obj_agent = new DtAgent();
                            obj_agent.setCode("");
                            obj_agent.setID("");
                            obj_agent.setNAME(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.mAgentList.add(obj_agent);
                            LandingPageActivity.mAgentList.addAll(response.body().getDtAgent());
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity,
                            SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            // The toast is shown before the loader is hidden; both happen on failure regardless of
            // the cause.
            @Override
            public void onFailure(Call<MasterDataListPojo> call, Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
            }
        });
    }

    /**
     * Calls the partner-data endpoint with the ship-to id in place of a customer id and copies the
     * first account row's address into delivery_address. The caller must ensure lstShipTo is set,
     * because its ID is read while building the request.
     */
    private void getAddressFromShipTo() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(
                mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface mApiInterface = utils.getRetrofitClient().create(
                ApiInterface.class);
        Call<SIPartnerDataPojo> mCall = mApiInterface.getPartnerData(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUserId(), mActivity.lstShipTo.getID(), SessionManager.getAccessToken());
        mCall.enqueue(new Callback<SIPartnerDataPojo>() {

            @Override
            public void onResponse(Call<SIPartnerDataPojo> call, Response<SIPartnerDataPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // A reply whose code is neither "1" nor "-333" changes nothing and shows no
                // message. Only an empty account list triggers the no-response toast.
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstAccount() != null && response.body().getLstAccount().size() > 0) {
                            mActivity.delivery_address = response.body().getLstAccount().get(0).getAddress();
                        } else {
                            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<SIPartnerDataPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                mActivity.setDefaultSelectInSpinner();

                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Loads plants and stores for the credit-note transaction code in the resources, passing the
     * admin flag and the type "C". Plants are bound to spnPlant at once and restored to
     * selectedPlantPos. Stores are only cached, and reach spnStore later when a plant selection
     * calls getStoreListFromPlant.
     */
    public void plantStoreListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(
                mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface mApiInterface = utils.getRetrofitClient().create(
                ApiInterface.class);
        Call<PlantAndStoreListPojo> mCall = mApiInterface.plantAndStoreList(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(), SessionManager.getUserId(), String.valueOf(SessionManager.isAdmin()), SFA.res.getString(R.string.lbl_code_direct_credit_note), "C", SessionManager.getAccessToken());
        mCall.enqueue(new Callback<PlantAndStoreListPojo>() {
            @Override
            public void onResponse(Call<PlantAndStoreListPojo> call, Response<PlantAndStoreListPojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0) {
                            mActivity.plantList = new ArrayList<LstPlant>();
                            LstPlant obj_LstPlant = new LstPlant();
                            obj_LstPlant.setId("");
                            obj_LstPlant.setIds(null);
                            obj_LstPlant.setTenantId(null);
                            obj_LstPlant.setName(SFA.res.getString(R.string.lbl_default_select));
                            obj_LstPlant.setAddress("");
                            obj_LstPlant.setPhone("");
                            obj_LstPlant.setMobileNo("");
                            obj_LstPlant.setEmail("");
                            obj_LstPlant.setWebsite("");
                            obj_LstPlant.setTaxNo1("");
                            obj_LstPlant.setTaxNo2("");
                            obj_LstPlant.setTaxNo3("");
                            obj_LstPlant.setTaxNo4("");
                            obj_LstPlant.setTaxNo5("");
                            obj_LstPlant.setTaxNo6("");
                            obj_LstPlant.setTaxNo7("");
                            obj_LstPlant.setTaxNo8("");
                            obj_LstPlant.setTaxNo9("");
                            obj_LstPlant.setTaxNo10("");
                            obj_LstPlant.setBatchType("");
                            obj_LstPlant.setStrAction(null);
                            obj_LstPlant.setProjectId("");
                            obj_LstPlant.setProjectSiteId("");
                            obj_LstPlant.setInActive(false);
                            obj_LstPlant.setLstTaxNoSetup(null);
                            obj_LstPlant.setStrMessage(null);
                            obj_LstPlant.setStrMessageType(null);
                            mActivity.plantList.add(obj_LstPlant);
                            mActivity.plantList.addAll(response.body().getLstPlant());
                            //Fill plant
                            if (mActivity.plantList != null
                                    && mActivity.plantList.size() > 0) {
                                PlantListAdapter plantListAdapter = new PlantListAdapter(mActivity,
                                        mActivity.plantList);
                                spnPlant.setAdapter(plantListAdapter);
                                // Setting the selection hands it to the plant listener, which
                                // filters mActivity.storeList. That list is assigned further down
                                // in this same callback.
                                spnPlant.setSelection(mActivity.selectedPlantPos);
                            }
                        }
                        if (response.body().getLstStore() != null && response.body().getLstStore().size() > 0) {
                            // The store placeholder carries an empty plantId.
                            // getStoreListFromPlant relies on this so the placeholder never joins
                            // the stores of a real plant.
                            mActivity.storeList = new ArrayList<LstStore>();
                            LstStore obj_LstStore = new LstStore();
                            obj_LstStore.setId("");
                            obj_LstStore.setIds(null);
                            obj_LstStore.setName(SFA.res.getString(R.string.lbl_default_select));
                            obj_LstStore.setAddress(null);
                            obj_LstStore.setEmail(null);
                            obj_LstStore.setInActive(false);
                            obj_LstStore.setLstPlant(null);
                            obj_LstStore.setMobileNo(null);
                            obj_LstStore.setPhone(null);
                            obj_LstStore.setPlantId("");
                            obj_LstStore.setPlantName(null);
                            obj_LstStore.setStrAction(null);
                            obj_LstStore.setStrMessage(null);
                            obj_LstStore.setStrMessageType(null);
                            obj_LstStore.setTenantId(null);
                            obj_LstStore.setWebsite(null);
                            mActivity.storeList.add(obj_LstStore);
                            mActivity.storeList.addAll(response.body().getLstStore());
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity,
                            SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<PlantAndStoreListPojo> call, Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
            }
        });
    }

    /**
     * Builds a date from the picked day, using the current time of day. The date is accepted only
     * when utils.checkDates returns true for the picked date and today, both formatted with
     * SFA.sdf_date. An accepted date is written to cal, docDate and the label; otherwise a toast
     * refuses it and nothing changes.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerDate = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            Calendar c = Calendar.getInstance();
            c.set(year, monthOfYear, dayOfMonth);
            long date = c.getTimeInMillis();
            Date currentDate = new Date(date);
            boolean status = utils.checkDates(
                    SFA.sdf_date.format(currentDate),
                    SFA.sdf_date.format(Calendar.getInstance().getTime()));
            if (status) {
                // Updating cal makes the next picker open on this date instead of today.
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, monthOfYear);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date redates = cal.getTime();
                mActivity.docDate = SFA.sdf_date.format(redates);
                tvDocDateValue.setText(mActivity.docDate);
            } else {
                Toast.showShortToast(mActivity,
                        "DocDate should not be future date");
            }
        }
    };

    /**
     * The list given to the constructor is only passed to ArrayAdapter. Count, items and rows all
     * come from the fragment's customerListSearch, which nameFilter replaces. The dropdown
     * therefore shows filter results only.
     */
    public class CustomerListAdapter extends ArrayAdapter<DtMyCustomer> {

        public CustomerListAdapter(Context context, int textViewResourceId, ArrayList<DtMyCustomer> list) {
            super(context, textViewResourceId, textViewResourceId, list);
        }

        @Override
        public int getCount() {
            if (customerListSearch != null)
                return customerListSearch.size();
            return 0;
        }

        @Override
        public DtMyCustomer getItem(int position) {
            // Indexes the filtered list, so positions reported by the dropdown refer to filtered
            // rows. It must not be called while customerListSearch is null; getCount returns zero
            // in that state, which keeps the dropdown from asking.
            return customerListSearch.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycles convertView when offered and inflates spn_item otherwise. Each row shows
            // only the customer name in tvName.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.spn_item, parent, false);
            }
            DtMyCustomer item = customerListSearch.get(position);
            if (item != null) {
                TextView tv_text = (TextView) convertView.findViewById(R.id.tvName);
                tv_text.setText(item.getCustomerName());
            }
            return convertView;
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                DtMyCustomer mCustomer = (DtMyCustomer) resultValue;
                return mCustomer.getCustomerName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Blank input returns null results. publishResults ignores blank input, so that
                // null is never read, and the previous results stay in customerListSearch.
                if (constraint == null || constraint.toString().trim().equalsIgnoreCase("")) {
                    return null;
                } else {
                    // A case-insensitive substring match over the static customer cache, which
                    // therefore must be non-null whenever the user types. For example, typing "ab"
                    // matches any name containing "AB" in any case. Prepending "" turns a null
                    // name into the text "null" instead of throwing.
                    String filterString = constraint.toString().toLowerCase();
                    FilterResults filterResults = new FilterResults();
                    List<DtMyCustomer> list = LandingPageActivity.myCustomerList;
                    int count = list.size();
                    final List<DtMyCustomer> nlist = new ArrayList<DtMyCustomer>(count);

                    for (int i = 0; i < count; i++) {
                        String filterableString = "" + list.get(i).getCustomerName();
                        if (filterableString.toLowerCase().contains(filterString)) {
                            nlist.add(list.get(i));
                        }
                    }
                    filterResults.values = nlist;
                    filterResults.count = nlist.size();
                    return filterResults;
                }
            }

            @Override
            protected void publishResults(CharSequence contraint,
                                          FilterResults results) {
                if (contraint == null || contraint.toString().trim().equalsIgnoreCase("")) {
                } else if (results.values != null) {
                    // Replaces the shared result list and redraws, so getCount and getItem switch
                    // to the new matches together.
                    customerListSearch = (ArrayList<DtMyCustomer>) results.values;
                    notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Requests the first page of this customer's "SI" invoices: start 0, page size 10, current
     * year key, admin flag and list transaction code. A non-empty reply replaces
     * masterInvoiceFromCustomer and binds a new adapter. An empty or failed reply swaps in a new
     * empty list and redraws the existing adapter.
     */
    public void invoiceFromCustomerAPICall(String customer_id) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(
                mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface mApiInterface = utils.getRetrofitClient().create(
                ApiInterface.class);
        // The filter string is the customer field name joined to the customer id by a single
        // separator character. Changing either part changes which invoices the server returns.
        String Filters = "Vendor_Customer_Id\u1d0c" + customer_id;

        String SalesExecutiveId = SessionManager.isSalesExecutive() ? SessionManager.getUsersTableId() : "";
        Call<ListInvoicePojo> mCall = mApiInterface.salesInvoiceListReport(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(), SessionManager.getUserId(), "", "SI",
                String.valueOf(0), String.valueOf(10), "", Filters, String.valueOf(SessionManager.getYearKey()), "", String.valueOf(SessionManager.isAdmin()), SFA.res.getString(R.string.lbl_list_invoice_transaction_code), SessionManager.getAccessToken(), String.valueOf(false));
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("SalesExecutiveId", SalesExecutiveId);
        Logg.e("jtStartIndex", String.valueOf(0));
        Logg.e("jtPageSize", String.valueOf(1000));
        Logg.e("jtSorting", "_");
        Logg.e("Filters", "_" + Filters);
        Logg.e("YearKey", String.valueOf(SessionManager.getYearKey()));
        Logg.e("isAdmin", String.valueOf(SessionManager.isAdmin()));
        mCall.enqueue(new Callback<ListInvoicePojo>() {
            @Override
            public void onResponse(Call<ListInvoicePojo> call, Response<ListInvoicePojo> response) {
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtListInvoice() != null && response.body().getDtListInvoice().size() > 0) {
                            mActivity.masterInvoiceFromCustomer = new ArrayList<DtListInvoice>();
                            // The reply list itself becomes the cache; the ArrayList created on
                            // the previous line is replaced at once. The cast requires the parsed
                            // list to be an ArrayList.
                            mActivity.masterInvoiceFromCustomer = (ArrayList<DtListInvoice>) response.body().getDtListInvoice();
                            if (mActivity.masterInvoiceFromCustomer != null && mActivity.masterInvoiceFromCustomer.size() > 0) {
                                mInvoiceFromCustomerAdapter = new InvoiceFromCustomerAdapter(mActivity, R.layout.spn_item, mActivity.masterInvoiceFromCustomer);
                                edtAgainstInvNo.setThreshold(1);
                                edtAgainstInvNo.setAdapter(mInvoiceFromCustomerAdapter);
                            }
                        } else {
                            mActivity.masterInvoiceFromCustomer = new ArrayList<DtListInvoice>();
                            if (mInvoiceFromCustomerAdapter != null) {
                                mInvoiceFromCustomerAdapter.notifyDataSetChanged();
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    }
                } else {
                    mActivity.masterInvoiceFromCustomer = new ArrayList<DtListInvoice>();
                    if (mInvoiceFromCustomerAdapter != null) {
                        mInvoiceFromCustomerAdapter.notifyDataSetChanged();
                    }
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ListInvoicePojo> call, Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                mActivity.masterInvoiceFromCustomer = new ArrayList<DtListInvoice>();
                if (mInvoiceFromCustomerAdapter != null) {
                    mInvoiceFromCustomerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Keeps its own invoiceListSearch. It starts as the list passed in and is later replaced by
     * filter results. Filtering always searches mActivity.masterInvoiceFromCustomer, so a reset of
     * that field shows up on the next keystroke.
     */
    public class InvoiceFromCustomerAdapter extends ArrayAdapter<DtListInvoice> {
        private ArrayList<DtListInvoice> invoiceListSearch = null;

        public InvoiceFromCustomerAdapter(Context context, int textViewResourceId, ArrayList<DtListInvoice> invoiceListSearch) {
            super(context, textViewResourceId, textViewResourceId, invoiceListSearch);
            this.invoiceListSearch = invoiceListSearch;
        }

        @Override
        public int getCount() {
            // Count and items come from invoiceListSearch. After a filter pass this is a separate
            // list, so it is no longer affected when the master list is cleared.
            if (invoiceListSearch != null)
                return invoiceListSearch.size();
            return 0;
        }

        @Override
        public DtListInvoice getItem(int position) {
            return invoiceListSearch.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // A row is inflated only when the layout inflater service is available. The lookup
                // of tvName below expects the view to exist.
                if (inflater != null) {
                    convertView = inflater.inflate(R.layout.spn_item, parent, false);
                }
            }
            DtListInvoice item = invoiceListSearch.get(position);
            if (item != null) {
                TextView tv_text = (TextView) convertView.findViewById(R.id.tvName);
                // The row text is set only for invoices with a non-blank document number. It uses
                // the same "DocTypeName - DocNo" format as the picked text and the text onResume
                // restores.
                if (item.getDocNo() != null && !item.getDocNo().equalsIgnoreCase("")) {
                    tv_text.setText(item.getDocTypeName().trim() + " - " + item.getDocNo().trim());
                }
            }
            return convertView;
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                DtListInvoice mInvoice = (DtListInvoice) resultValue;
                // Picking an invoice fills the field with this trimmed "DocTypeName - DocNo" text.
                // Both parts must be non-null for the trim calls.
                return mInvoice.getDocTypeName().trim() + " - " + mInvoice.getDocNo().trim();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Blank input returns null. publishResults skips blank input, so the previous
                // matches stay in place.
                if (constraint == null || constraint.toString().trim().equalsIgnoreCase("")) {
                    return null;
                } else {
                    String filterString = constraint.toString().toLowerCase();
                    FilterResults filterResults = new FilterResults();
                    List<DtListInvoice> list = mActivity.masterInvoiceFromCustomer;
                    int count = list.size();
                    final List<DtListInvoice> nlist = new ArrayList<DtListInvoice>(count);

                    for (int i = 0; i < count; i++) {
                        String filterableString = "" + list.get(i).getDocNo();
                        String filterableString1 = "" + list.get(i).getDocTypeName();
                        // An invoice matches when the typed text, lowercased, appears in either
                        // its document number or its document type name. For example, typing "12"
                        // matches document number "INV-0123" as well as any type name containing
                        // "12".
                        if (filterableString.toLowerCase().contains(filterString) || filterableString1.toLowerCase().contains(filterString)) {
                            nlist.add(list.get(i));
                        }
                    }
                    filterResults.values = nlist;
                    filterResults.count = nlist.size();
                    return filterResults;
                }
            }

            @Override
            protected void publishResults(CharSequence contraint,
                                          FilterResults results) {
                if (contraint == null || contraint.toString().trim().equalsIgnoreCase("")) {
                } else if (results.values != null) {
                    // Swaps in the matches and redraws. From then on the adapter no longer points
                    // at masterInvoiceFromCustomer until a new adapter is built.
                    invoiceListSearch = (ArrayList<DtListInvoice>) results.values;
                    notifyDataSetChanged();
                }
            }
        };
    }
}

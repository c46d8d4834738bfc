/*
 * Drives the basic-detail step of creating a sales invoice: document date, invoice type, currency,
 * plant, store and customer, all written straight into fields of the host
 * CreateSalesInvoiceActivity. On view creation it fills each spinner from cached lists or, when a
 * list is missing, from a Retrofit call whose callback fills the cache and then the spinner.
 * Picking a customer fetches partner data that seeds the bill-to, ship-to and payer choices,
 * payment term, due date and sales defaults on the activity. Header fields lock once the invoice
 * has saved item or service rows, except fields still empty when converting from an order.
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
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.CreateSalesInvoiceActivity;
import com.gartetro.sfa.activities.CustomerListActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.adapters.CurrencyListAdapter;
import com.gartetro.sfa.adapters.DocTypeListAdapter;
import com.gartetro.sfa.adapters.PlantListAdapter;
import com.gartetro.sfa.adapters.StoreListAdapter;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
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
import com.gartetro.sfa.pojo.DtMyCustomer;
import com.gartetro.sfa.pojo.DtState;
import com.gartetro.sfa.pojo.DtStatutoryDetail;
import com.gartetro.sfa.pojo.LstAccount;
import com.gartetro.sfa.pojo.LstCostCenter;
import com.gartetro.sfa.pojo.LstDepartment;
import com.gartetro.sfa.pojo.LstDocType;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.pojo.MasterDataListPojo;
import com.gartetro.sfa.pojo.PlantAndStoreListPojo;
import com.gartetro.sfa.pojo.SIPartnerDataPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Every view lookup, state write and network call here assumes the host is
 * CreateSalesInvoiceActivity, because onViewCreated casts getActivity() to it and all later steps
 * read and write that instance.
 */
public class SalesInvoiceBasicDetailFragment extends Fragment implements Constants {


    /**
     * Host activity cast in onViewCreated. Every selection, position, list and default this
     * fragment computes is stored on it rather than in the fragment, so the values outlive this
     * fragment's views; onResume puts the customer text and doc date back from it.
     */
    private CreateSalesInvoiceActivity mActivity;
    private Utils utils;
    private Spinner spnCurrency, spnPlant, spnStore, spnSIType;
    private TextView tvDocDateValue;
    private AutoCompleteTextView edtSearchCustomer;
    private ImageButton iBtnSearchCustomer;
    /**
     * Calendar behind the doc-date picker. It is created in onViewCreated at the current time,
     * seeds the picker's initial day, and is moved to each accepted pick, so reopening the picker
     * starts at the last chosen date rather than today.
     */
    private Calendar cal;
    /**
     * Current suggestion list for the customer auto-complete. It stays null until the first
     * non-blank search, so the adapter reports zero rows before any typing; after that it holds
     * the latest match list and is replaced only by later non-blank searches.
     */
    private ArrayList<DtMyCustomer> customerListSearch = null;
    private RelativeLayout relCustomer;
    /**
     * Adapter over storeListLocal, created only in getStoreListFromPlant when the activity has a
     * store list. The plant listener checks it for null before moving the store spinner, so no
     * store selection is made in code before the adapter exists.
     */
    private StoreListAdapter storeListAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates without attaching to the container; view lookup and all wiring happen in
        // onViewCreated.
        return inflater.inflate(R.layout.fragment_basic_sales_invoice_detail, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findViews must run first, because every later step here touches the spinners, text views
        // and layout it assigns.
        findViews(view);
        mActivity = (CreateSalesInvoiceActivity) getActivity();
        // A new Utils instance per view creation; it supplies the keyboard, connectivity,
        // Retrofit, dialog and enable/disable helpers used throughout.
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        cal = Calendar.getInstance();
        // A blank doc date means a new header, so it defaults to today formatted with SFA.sdf_date
        // and the due date is derived from it. A doc date already set on the activity is kept, so
        // recreating the view does not reset the user's earlier pick.
        if (mActivity.docDate.equalsIgnoreCase("")) {
            mActivity.docDate = SFA.sdf_date.format(cal.getTime());
            tvDocDateValue.setText(mActivity.docDate);

            if (mActivity.docDate != null && !mActivity.docDate.equalsIgnoreCase("")) {
                // The due date is the doc date plus the payment term's days, added with
                // Calendar.add so month and year ends roll over; for example a 30-day term gives a
                // due date 30 calendar days after the doc date. The date is parsed back from its
                // string, so a ParseException only logs and leaves dueDate unchanged.
                if (mActivity.lstPaymentTerm != null && mActivity.lstPaymentTerm.getDays() != null) {
                    try {
                        Calendar c = Calendar.getInstance();
                        c.setTime(SFA.sdf_date.parse(mActivity.docDate));
                        int days = mActivity.lstPaymentTerm.getDays();
                        c.add(Calendar.DATE, days);
                        mActivity.dueDate = SFA.sdf_date.format(c.getTime());

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    // With no payment term, or a term without a day count, the invoice falls due
                    // on its doc date.
                    mActivity.dueDate = mActivity.docDate;
                }
            }
        }

        // Restores the invoice-type spinner at the saved position; with a null or empty type list
        // the spinner gets no adapter and no selection.
        if (mActivity.siTypeList != null && mActivity.siTypeList.size() > 0) {
            DocTypeListAdapter adapter = new DocTypeListAdapter(mActivity,
                    mActivity.siTypeList);
            spnSIType.setAdapter(adapter);
            spnSIType.setSelection(mActivity.siTypePos);
        }
        // Reads both the item and the service transaction tables for rows under this invoice's
        // master id. Rows in either table mean lines are already attached to the header, and that
        // decides which header fields lock below.
        String queryToGetEntryCount = "SELECT * FROM SalesInvoiceTrans"
                + " WHERE MasterId" + " = " + "'" + mActivity.salesInvoiceTransactionId + "'";
        // Each read returns a DataHolder whose getmRow() holds the rows; a null holder is treated
        // the same as no rows.
        DataHolder dh = SFA.mDBAdapter.read(queryToGetEntryCount);
        String queryToGetEntryCountService = "SELECT * FROM SalesInvoiceServiceTrans"
                + " WHERE MasterId" + " = " + "'" + mActivity.salesInvoiceTransactionId + "'";
        DataHolder dh1 = SFA.mDBAdapter.read(queryToGetEntryCountService);

        // With saved lines, type, plant, store, the customer box and the doc date lock. Converting
        // from an order is the one exception: a field the order left empty, meaning a null or
        // blank id, stays open so it can still be filled. Without saved lines every one of these
        // fields is open.
        if ((dh != null && dh.getmRow().size() > 0) || (dh1 != null && dh1.getmRow().size() > 0)) {
            if (mActivity.isConvertFromOrder && (mActivity.siType == null || mActivity.siType.getId() == null || mActivity.siType.getId().equalsIgnoreCase(""))) {
                spnSIType.setEnabled(true);
            } else {
                spnSIType.setEnabled(false);
            }
            if (mActivity.isConvertFromOrder && ((mActivity.selectedCustomerId == null || mActivity.selectedCustomerId.equalsIgnoreCase("")))) {
                // utils.disable gets true in exactly the cases where the neighbouring spinners are
                // enabled, and false where they are locked, so the customer box follows the same
                // rule as the spinners.
                utils.disable(true, relCustomer);
            } else {
                utils.disable(false, relCustomer);
            }
            if (mActivity.isConvertFromOrder && (mActivity.selectedPlant == null || mActivity.selectedPlant.getId() == null || mActivity.selectedPlant.getId().equalsIgnoreCase(""))) {
                spnPlant.setEnabled(true);
            } else {
                spnPlant.setEnabled(false);
            }
            if (mActivity.isConvertFromOrder && (mActivity.selectedStore == null || mActivity.selectedStore.getId() == null || mActivity.selectedStore.getId().equalsIgnoreCase(""))) {
                spnStore.setEnabled(true);
            } else {
                spnStore.setEnabled(false);
            }
            tvDocDateValue.setEnabled(false);
        } else {
            tvDocDateValue.setEnabled(true);
            spnSIType.setEnabled(true);
            spnPlant.setEnabled(true);
            spnStore.setEnabled(true);
            utils.disable(true, relCustomer);
        }

        //Currency Setup
        if (LandingPageActivity.currencyList != null && LandingPageActivity.currencyList.size() > 1) {
            // The cached currency list is used only when it has more than one entry, since
            // mastersAPICall always puts a select row first. The spinner then shows the saved
            // position if non-zero, else the session's default currency. Example: select, A and B
            // with B as the session default gives index 2. Otherwise the masters call fills the
            // list and this spinner.
            CurrencyListAdapter adapter = new CurrencyListAdapter(mActivity,
                    LandingPageActivity.currencyList);
            spnCurrency.setAdapter(adapter);
            // Stays 0, the leading select row, when no currency id matches the session default.
            int defaultCurrencyId = 0;
            for (int i = 0; i < LandingPageActivity.currencyList.size(); i++) {
                if (LandingPageActivity.currencyList.get(i).getId()
                        .equalsIgnoreCase(SessionManager.getDefaultCurrency())) {
                    defaultCurrencyId = i;
                    break;
                }
            }
            // A non-zero saved position wins because it holds the user's earlier pick; position 0
            // is the select row and counts as no choice.
            if (mActivity.dtCurrencyPos != 0) {
                spnCurrency.setSelection(mActivity.dtCurrencyPos);
            } else {
                spnCurrency.setSelection(defaultCurrencyId);
            }
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                // The callback of this call rebuilds the cached currency list and sets this
                // spinner with the same default rule as above.
                mastersAPICall(mActivity, "CS");
            } else {
                Toast.showShortToast(mActivity,
                        SFA.res.getString(R.string.lbl_no_internet));
            }
        }

        //Plant Setup
        if (mActivity.plantList != null && mActivity.plantList.size() > 1) {
            // As with currency, the plant list must hold more than its select row to be used;
            // otherwise plantStoreListAPICall loads plants and stores. When converting from an
            // order, changeDefaultPlant then moves the selection to the order's plant, overriding
            // the saved position.
            PlantListAdapter adapter = new PlantListAdapter(mActivity, mActivity.plantList);
            spnPlant.setAdapter(adapter);
            spnPlant.setSelection(mActivity.selectedPlantPos);
            if (mActivity.isConvertFromOrder) {
                changeDefaultPlant();
            }
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                plantStoreListAPICall();
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }

        // Opens the full customer list with request code 0; the chosen customer comes back through
        // onActivityResult.
        iBtnSearchCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, CustomerListActivity.class);
                startActivityForResult(intent, 0);
            }
        });

        // Picking a suggestion sets the customer on the activity. Partner data is cleared and
        // fetched again only when the id differs from previous_selectedCustomerId, so choosing the
        // same customer twice keeps its defaults and makes no call.
        edtSearchCustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
                DtMyCustomer customer = (DtMyCustomer) arg0.getItemAtPosition(position);
                mActivity.selectedCustomerId = customer.getAccountId();
                mActivity.selectedCustomerName = customer.getCustomerName();
                if (!mActivity.selectedCustomerId.equalsIgnoreCase(mActivity.previous_selectedCustomerId)) {
                    clearDataOnCustomerChange();
                    getPartnerDataAPICall();
                }
            }
        });

        tvDocDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on the last accepted doc date held in the field cal, not
                // necessarily today.
                int curDay = cal.get(Calendar.DAY_OF_MONTH);
                int curMonth = cal.get(Calendar.MONTH);
                int curYear = cal.get(Calendar.YEAR);
                DatePickerDialog datePickerDialog = new
                        DatePickerDialog(mActivity,
                        dateSetListenerDate, curYear, curMonth, curDay);
                //restrict future date entry
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                // Future days are always blocked. Admins get no lower bound. Other users get a
                // lower bound of backDateEntryDaysSI days before today when back-dating is
                // allowed, else today itself. Example: with 5 days allowed the earliest selectable
                // day is five days back, and the lenient Calendar rolls a day of month below 1
                // into the previous month. The local cal is a fresh calendar, so the field keeps
                // the doc date.
                if (!SessionManager.isAdmin() && CreateSalesInvoiceActivity.canBackDateEntrySI) {
                    Calendar cal = Calendar.getInstance();
                    cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH) - CreateSalesInvoiceActivity.backDateEntryDaysSI.intValue());
                    datePickerDialog.getDatePicker().setMinDate(cal.getTimeInMillis());
                } else if (!SessionManager.isAdmin() && !CreateSalesInvoiceActivity.canBackDateEntrySI) {
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                }
                datePickerDialog.show();
            }
        });

        // A plant change clears the shared LandingPageActivity.itemListForSI, rebuilds
        // storeListLocal for the new plant, and then tries to keep the store chosen before,
        // matching it by id in the new list.
        spnPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int arg2, long arg3) {
                // This listener fires for selections made in code as well as by touch, so the
                // restore in onViewCreated and changeDefaultPlant also run the whole store
                // rebuild.
                mActivity.selectedPlant = (LstPlant)parent.getSelectedItem();
                mActivity.selectedPlantPos = arg2;
                if (LandingPageActivity.itemListForSI != null && LandingPageActivity.itemListForSI.size() > 0) {
                    LandingPageActivity.itemListForSI.clear();
                }
                getStoreListFromPlant(mActivity.selectedPlant);
                // A non-zero saved store position means a store was chosen, so it is looked up by
                // id in the new local list. Found, it is reselected at its new index, or at 1 when
                // the list has two entries. Not found, the choice resets to 0. Example: a plant
                // with stores S1 and S2 gives three entries; an old choice of S2 lands at index 2.
                if (mActivity.selectedStorePos != 0) {
                    //filter via storeId
                    if (mActivity.storeList != null) {
                        if (mActivity.storeList.size() > 0) {
                            if (mActivity.storeListLocal != null) {
                                if (mActivity.storeListLocal.size() > 0) {
                                    boolean isStoreFound = false;
                                    for (int i = 0; i < mActivity.storeListLocal.size(); i++) {
                                        if (mActivity.storeListLocal.get(i).getId().equalsIgnoreCase(mActivity.selectedStore.getId())) {
                                            if (storeListAdapter != null) {
                                                // Two entries means the placeholder plus a single
                                                // store, so that store is picked automatically.
                                                // Otherwise the store is selected where it stands
                                                // in the new list.
                                                if (mActivity.storeListLocal.size() == 2) {
                                                    spnStore.setSelection(1);
                                                } else {
                                                    spnStore.setSelection(i);
                                                }
                                                isStoreFound = true;
                                                break;
                                            }
                                            // Counted as found even without an adapter, so the
                                            // reset below is skipped and the spinner is left
                                            // untouched.
                                            isStoreFound = true;
                                        }
                                    }
                                    // The old store does not belong to the new plant, so the store
                                    // choice is dropped; the spinner then shows the single store
                                    // when the list has two entries, else the select row.
                                    if (!isStoreFound) {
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
                        }
                    }
                } else {
                    // No store was chosen yet: the store stays cleared and the spinner picks the
                    // single store when the list has two entries, otherwise the select row at 0.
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

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnStore.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int arg2, long arg3) {
                // Stores the pick and its position on the activity. Only when the session
                // enterprise matches the lbl_dilipco string does a store change also clear the SI
                // item list; for other enterprises items stay across store changes.
                mActivity.selectedStore = (LstStore)parent.getSelectedItem();
                mActivity.selectedStorePos = arg2;
                if (SessionManager.getEnterprise() != null && SessionManager.getEnterprise().equalsIgnoreCase(getString(R.string.lbl_dilipco))) {
                    if (LandingPageActivity.itemListForSI != null && LandingPageActivity.itemListForSI.size() > 0) {
                        LandingPageActivity.itemListForSI.clear();
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnSIType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int arg2, long arg3) {
                // The item list is cleared only when the trimmed type id differs from
                // previous_si_type, which is then updated. A blank id, as on the select row,
                // changes nothing, so passing through select and back to the same type keeps the
                // items.
                mActivity.siType = (LstDocType)parent.getSelectedItem();
                mActivity.siTypePos = arg2;
                if (mActivity.siType.getId() != null && !mActivity.siType.getId().equalsIgnoreCase("")) {
                    if (!mActivity.previous_si_type.equalsIgnoreCase(mActivity.siType.getId().trim())) {
                        mActivity.previous_si_type = mActivity.siType.getId().trim();
                        if (LandingPageActivity.itemListForSI != null && LandingPageActivity.itemListForSI.size() > 0) {
                            LandingPageActivity.itemListForSI.clear();
                        }
                    }
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int arg2, long arg3) {
                // Records the currency and its position; the non-zero position checks in
                // onViewCreated and mastersAPICall read this saved value to restore the user's
                // pick.
                mActivity.dtCurrency = (DtCurrency)parent.getSelectedItem();
                mActivity.dtCurrencyPos = arg2;
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Attaches the customer auto-complete when customers are cached, suggesting after one
        // typed character; otherwise customerListAPICall loads them and attaches the adapter in
        // its callback. For order conversion changeDefaultVendor then preselects the order's
        // customer.
        if (LandingPageActivity.myCustomerList != null && LandingPageActivity.myCustomerList.size() > 0) {
            CustomerListAdapter adapter = new CustomerListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.myCustomerList);
            edtSearchCustomer.setThreshold(1);
            edtSearchCustomer.setAdapter(adapter);
            if (mActivity.isConvertFromOrder) {
                changeDefaultVendor();
            }
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                customerListAPICall();
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }
    }


    /**
     * Handles a picked doc date. It applies the pick only when utils.checkDates accepts it against
     * today's date, both formatted with SFA.sdf_date; otherwise it shows a toast and keeps the old
     * doc date and due date.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year,
                              int month, int dayOfMonth) {
            // This calendar only builds the string to check; the field cal is moved only after the
            // check passes, so a refused pick does not change where the picker opens next.
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, dayOfMonth);
            long milliTime = calendar.getTimeInMillis();
            Date date = new Date(milliTime);
            if (utils.checkDates(SFA.sdf_date.format(date), SFA.sdf_date.format(Calendar.getInstance().getTime()))) {
                // Only the date parts are set on cal; its time of day stays as it was when the
                // calendar was created.
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, month);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date date1 = cal.getTime();
                mActivity.docDate = SFA.sdf_date.format(date1);
                tvDocDateValue.setText(mActivity.docDate);

                // Recomputes the due date the same way onViewCreated does, so changing the doc
                // date moves the due date by the same payment-term days, or sets it equal to the
                // doc date when no term applies.
                if (mActivity.docDate != null && !mActivity.docDate.equalsIgnoreCase("")) {
                    if (mActivity.lstPaymentTerm != null && mActivity.lstPaymentTerm.getDays() != null) {
                        try {
                            Calendar c = Calendar.getInstance();
                            c.setTime(SFA.sdf_date.parse(mActivity.docDate));
                            int days = mActivity.lstPaymentTerm.getDays();
                            c.add(Calendar.DATE, days);
                            mActivity.dueDate = SFA.sdf_date.format(c.getTime());

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        mActivity.dueDate = mActivity.docDate;
                    }
                }

            } else {
                Toast.showShortToast(mActivity, "DocDate should not be future date");
            }
        }
    };


    /**
     * Adapter for the customer auto-complete. Counting, rows and items come from
     * customerListSearch rather than the list handed to super, and its name filter replaces that
     * list on each non-blank search.
     */
    public class CustomerListAdapter extends ArrayAdapter<DtMyCustomer> {

        public CustomerListAdapter(Context context, int resource, ArrayList<DtMyCustomer> items) {
            super(context, resource, resource, items);
        }

        @Override
        public int getCount() {
            // Null before the first search, so no rows show until something has been typed.
            if (customerListSearch != null) {
                return customerListSearch.size();
            } else {
                return 0;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public DtMyCustomer getItem(int position) {
            // Indexes the filtered list, matching getCount and getView, so positions from the
            // dropdown map to the shown suggestions.
            return customerListSearch.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given; otherwise inflates spn_item. Only the
            // customer name is bound to the row.
            if (convertView == null) {
                LayoutInflater mLayoutInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = mLayoutInflater.inflate(R.layout.spn_item, parent, false);
            }
            DtMyCustomer customer = customerListSearch.get(position);
            if (customer != null) {
                TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
                tvName.setText(customer.getCustomerName());
            }
            return convertView;
        }

        /**
         * Case-insensitive substring match on customer name against the full cached
         * LandingPageActivity.myCustomerList, not the current suggestions, so deleting characters
         * widens the results again. Example: typing ra keeps every customer whose name contains ra
         * in any case.
         */
        Filter nameFilter = new Filter() {
            @Override
            public String convertResultToString(Object resultValue) {
                // The text written into the box when a suggestion is picked is the customer's
                // name.
                return ((DtMyCustomer) (resultValue)).getCustomerName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Blank or whitespace-only input returns null; publishResults then changes
                // nothing, so the previous suggestions remain.
                if (constraint != null && !constraint.toString().trim().equalsIgnoreCase("")) {
                    String cellValue = constraint.toString().toLowerCase();
                    FilterResults filterResults = new FilterResults();
                    List<DtMyCustomer> originalList = LandingPageActivity.myCustomerList; // original list
                    int count = originalList.size();
                    ArrayList<DtMyCustomer> filteredCustomerList = new ArrayList<>(count);
                    String filterableString;
                    for (int i = 0; i < count; i++) {
                        // Appending an empty string turns a null name into the text null instead
                        // of failing on toLowerCase.
                        filterableString = originalList.get(i).getCustomerName() + "";
                        if (filterableString.toLowerCase().contains(cellValue)) {
                            filteredCustomerList.add(originalList.get(i));
                        }
                    }
                    filterResults.values = filteredCustomerList;
                    filterResults.count = filteredCustomerList.size();
                    return filterResults;
                } else {
                    return null;
                }
            }

            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {
                if (contraint != null && !contraint.toString().trim().equalsIgnoreCase("")) {
                    if (results.values != null) {
                        customerListSearch = (ArrayList<DtMyCustomer>) results.values;
                        notifyDataSetChanged();
                    }
                }
            }
        };

        @Override
        public Filter getFilter() {
            // AutoCompleteTextView asks the adapter for its filter on each typed change, so
            // searches go through nameFilter rather than ArrayAdapter's own filter.
            return nameFilter;

        }
    }


    // Call Get Partner Data webservice
    private void getPartnerDataAPICall(){
        // Fetches partner data for selectedCustomerId and spreads it over the activity. A loader
        // is shown and hidden in both callbacks. Code 1 applies defaults; -333 ends the session;
        // any other code, a missing body or a failure resets the spinners and wipes the customer
        // through clearCustomerPartnerData.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Retrofit retrofitClient = utils.getRetrofitClient();
        ApiInterface apiInterface = retrofitClient.create(ApiInterface.class);
        Call<SIPartnerDataPojo> partnerDataRequest = apiInterface.getPartnerData(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(),
                mActivity.selectedCustomerId,
                SessionManager.getAccessToken()
        );

        partnerDataRequest.enqueue(new Callback<SIPartnerDataPojo>() {
            @Override
            public void onResponse(@NonNull Call<SIPartnerDataPojo> call, @NonNull Response<SIPartnerDataPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // The activity's setDefaultSelectInSpinner runs before any new default is
                        // written.
                        mActivity.setDefaultSelectInSpinner();
                        if (response.body().getLstAccount() != null && response.body().getLstAccount().size() > 0) {
                            // An isActive of 1 or 2 on the first account blocks the customer: a
                            // dialog takes its title and message from the all-transaction or
                            // non-account-transaction block strings, with the customer name
                            // leading the message, and the customer is then cleared. Any other
                            // value, blank included, goes on to apply the defaults.
                            if (response.body().getLstAccount().get(0).getIsActive() != null && !response.body().getLstAccount().get(0).getIsActive().equalsIgnoreCase("") &&
                                    (response.body().getLstAccount().get(0).getIsActive().trim().equalsIgnoreCase("1") ||
                                            response.body().getLstAccount().get(0).getIsActive().trim().equalsIgnoreCase("2"))) {
                                String title = "";
                                String message = mActivity.selectedCustomerName;
                                if (response.body().getLstAccount().get(0).getIsActive().trim().equalsIgnoreCase("1")) {
                                    title = SFA.res.getString(R.string.lbl_block_for_all_transaction);
                                    message += " " + SFA.res.getString(R.string.lbl_msg_block_for_all_transaction);
                                } else if (response.body().getLstAccount().get(0).getIsActive().trim().equalsIgnoreCase("2")) {
                                    title = SFA.res.getString(R.string.lbl_block_for_non_ac_transaction);
                                    message += " " + SFA.res.getString(R.string.lbl_msg_block_for_non_ac_transaction);
                                }
                                utils.showErrorDialog(mActivity, title,
                                        message, SFA.res.getString(R.string.lbl_ok), SFA.res.getString(R.string.lbl_ok));
                                clearCustomerPartnerData();
                            } else {
                                // Bill-to entries are appended to billToList, which
                                // clearDataOnCustomerChange empties before a normal pick. With
                                // exactly two entries index 1 is chosen; otherwise the entry whose
                                // ID equals the customer id, the last one if several match. No
                                // match leaves lstBillTo as it was; an empty response list clears
                                // list and choice.
                                if (response.body().getLstBillTo() != null && response.body().getLstBillTo().size() > 0) {
                                    mActivity.billToList.addAll(response.body().getLstBillTo());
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
                                } else if (mActivity.billToList != null) {
                                    mActivity.billToList.clear();
                                    mActivity.lstBillToPos = 0;
                                    mActivity.lstBillTo = null;
                                }

                                // Discount type id and name are overwritten only when non-blank,
                                // and the discount percent only when non-null; costCenterRequire
                                // is always taken from the account.
                                if (response.body().getLstAccount() != null && response.body().getLstAccount().size() > 0) {
                                    if (response.body().getLstAccount().get(0).getDiscountTypeId() != null &&
                                            !response.body().getLstAccount().get(0).getDiscountTypeId().equalsIgnoreCase("")) {
                                        mActivity.discount_type_id = response.body().getLstAccount().get(0).getDiscountTypeId().trim();
                                    }
                                    if (response.body().getLstAccount().get(0).getDiscountTypeName() != null &&
                                            !response.body().getLstAccount().get(0).getDiscountTypeName().equalsIgnoreCase("")) {
                                        mActivity.discount_type_name = response.body().getLstAccount().get(0).getDiscountTypeName().trim();
                                    }
                                    if (response.body().getLstAccount().get(0).getDefDiscountPer() != null) {
                                        mActivity.defDiscountPer = response.body().getLstAccount().get(0).getDefDiscountPer();
                                    }
                                    mActivity.costCenterRequire = response.body().getLstAccount().get(0).getCostCentresRequired();
                                }

                                // Same pick rule as bill-to. In the by-id branch, a ship-to that
                                // differs from previous_selectedShipToId and is not the select
                                // label also triggers getAddressFromShipTo to load its delivery
                                // address; the two-entry branch makes no address call.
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
                                                if (!mActivity.previous_selectedShipToId.equalsIgnoreCase(mActivity.lstShipTo.getID())) {
                                                    mActivity.previous_selectedShipToId = mActivity.lstShipTo.getID();
                                                    if (mActivity.lstShipTo != null && !mActivity.lstShipTo.getName().
                                                            equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select))) {
                                                        getAddressFromShipTo();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else if (mActivity.shipToList != null) {
                                    mActivity.shipToList.clear();
                                    mActivity.lstShipToPos = 0;
                                    mActivity.lstShipTo = null;
                                }

                                // Payer follows the same append-and-pick rule as bill-to: index 1
                                // for two entries, else the last entry whose ID equals the
                                // customer id.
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
                                } else if (mActivity.payerList != null) {
                                    mActivity.payerList.clear();
                                    mActivity.lstPayerPos = 0;
                                    mActivity.lstPayer = null;
                                }

                                // Destination is overwritten only when non-blank;
                                // clearDataOnCustomerChange has already blanked it on a normal
                                // pick.
                                if (response.body().getDestination() != null && !response.body().getDestination().equalsIgnoreCase("")) {
                                    mActivity.destination = response.body().getDestination();
                                }


                                if (response.body().getLstAccount() != null && response.body().getLstAccount().size() > 0) {
                                    // Agent and business area ids are copied as given, null or
                                    // blank included, with no lookup in any list.
                                    mActivity.default_agent_id = response.body().getLstAccount().get(0).getAgentId();
                                }

                                if (response.body().getLstAccount() != null && response.body().getLstAccount().size() > 0) {
                                    mActivity.default_business_area_id = response.body().getLstAccount().get(0).getBusinessAreaId();
                                }

                                // A non-blank term id is looked up in paymentTermsList; the first
                                // match becomes lstPaymentTerm and the due date is recomputed from
                                // the doc date as the picker does. If nothing matches, the earlier
                                // term and due date stay. A blank id clears the term id, the term
                                // and the due date.
                                if (response.body().getLstAccount() != null && response.body().getLstAccount().size() > 0) {
                                    if (response.body().getLstAccount().get(0).getPaymentTermsId() != null &&
                                            !response.body().getLstAccount().get(0).getPaymentTermsId().equalsIgnoreCase("")) {
                                        mActivity.default_payment_term_id = response.body().getLstAccount().get(0).getPaymentTermsId();
                                        for (int i = 0; i < mActivity.paymentTermsList.size(); i++) {
                                            if (mActivity.paymentTermsList.get(i).getId().equalsIgnoreCase(mActivity.default_payment_term_id)) {
                                                mActivity.lstPaymentTerm = mActivity.paymentTermsList.get(i);

                                                if (mActivity.docDate != null && !mActivity.docDate.equalsIgnoreCase("")) {
                                                    if (mActivity.lstPaymentTerm != null) {
                                                        if (mActivity.lstPaymentTerm.getDays() != null) {
                                                            try {
                                                                Calendar c = Calendar.getInstance();
                                                                c.setTime(SFA.sdf_date.parse(mActivity.docDate));
                                                                int days = mActivity.lstPaymentTerm.getDays();
                                                                c.add(Calendar.DATE, days);
                                                                mActivity.dueDate = SFA.sdf_date.format(c.getTime());

                                                            } catch (ParseException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                    } else {
                                        mActivity.default_payment_term_id = "";
                                        mActivity.lstPaymentTerm = null;
                                        mActivity.dueDate = "";
                                    }

                                    // Salesman, sales channel, zone, region and territory follow
                                    // one rule: a non-blank id is stored and the first list entry
                                    // with that id becomes the selection, keeping the old
                                    // selection if none matches; a blank id clears both id and
                                    // selection.
                                    if (response.body().getLstAccount().get(0).getSalesExecutiveID() != null &&
                                            !response.body().getLstAccount().get(0).getSalesExecutiveID().equalsIgnoreCase("")) {
                                        mActivity.default_sales_man_id = response.body().getLstAccount().get(0).getSalesExecutiveID();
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

                                    if (response.body().getLstAccount().get(0).getSalesChannelId() != null &&
                                            !response.body().getLstAccount().get(0).getSalesChannelId().equalsIgnoreCase("")) {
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

                                    if (response.body().getLstAccount().get(0).getSalesAreaId() != null &&
                                            !response.body().getLstAccount().get(0).getSalesAreaId().equalsIgnoreCase("")) {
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

                                    if (response.body().getLstAccount().get(0).getSalesRegionId() != null &&
                                            !response.body().getLstAccount().get(0).getSalesRegionId().equalsIgnoreCase("")) {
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

                                    if (response.body().getLstAccount().get(0).getSalesTerritoriesId() != null &&
                                            !response.body().getLstAccount().get(0).getSalesTerritoriesId().equalsIgnoreCase("")) {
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

                                }
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Code -333 ends the session: login is flagged off, the session cleared,
                        // and LoginActivity started with NEW_TASK and CLEAR_TASK so the existing
                        // task is cleared before this activity finishes.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        // Any other response code resets the spinners and the customer, then shows
                        // the server's message.
                        mActivity.setDefaultSelectInSpinner();
                        clearCustomerPartnerData();
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    mActivity.setDefaultSelectInSpinner();
                    clearCustomerPartnerData();
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<SIPartnerDataPojo> call, Throwable t) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // On a network failure the customer is wiped as for a bad response, and the
                // exception's message is shown.
                mActivity.setDefaultSelectInSpinner();
                clearCustomerPartnerData();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });

    }


    /**
     * Builds storeListLocal for the given plant: a select row with empty id first, then each store
     * in mActivity.storeList whose plant id equals the plant's, case-insensitively. The select
     * plant, whose id is empty, gets only the select row; the same check keeps storeList's own
     * select row, whose plant id is empty, from being copied. The adapter is replaced only when
     * storeList is non-empty.
     */
    private void getStoreListFromPlant(final LstPlant selectedPlant) {
        // A fresh list each call, so stores of the previous plant never carry over into the new
        // one.
        mActivity.storeListLocal = new ArrayList<>();
        LstStore dummyStore = new LstStore();
        dummyStore.setId("");
        dummyStore.setIds(null);
        dummyStore.setName(SFA.res.getString(R.string.lbl_default_select));
        dummyStore.setAddress(null);
        dummyStore.setEmail(null);
        dummyStore.setInActive(false);
        dummyStore.setLstPlant(null);
        dummyStore.setMobileNo(null);
        dummyStore.setPhone(null);
        dummyStore.setPlantId("");
        dummyStore.setPlantName(null);
        dummyStore.setStrAction(null);
        dummyStore.setStrMessage(null);
        dummyStore.setStrMessageType(null);
        dummyStore.setTenantId(null);
        dummyStore.setWebsite(null);
        mActivity.storeListLocal.add(dummyStore);
        if (mActivity.storeList != null && mActivity.storeList.size() > 0) {
            for (int i = 0; i < mActivity.storeList.size(); i++) {
                if (selectedPlant.getId().equalsIgnoreCase(mActivity.storeList.get(i).getPlantId()) && !selectedPlant.getId().equalsIgnoreCase("")) {
                    mActivity.storeListLocal.add(mActivity.storeList.get(i));
                }
            }
            if (mActivity.storeListLocal != null && mActivity.storeListLocal.size() > 0) {
                storeListAdapter = new StoreListAdapter(mActivity, mActivity.storeListLocal);
                spnStore.setAdapter(storeListAdapter);
                // For order conversion the order's store is selected right after the new adapter
                // is attached, so the plant listener then sees its non-zero position.
                if (mActivity.isConvertFromOrder) {
                    changeDefaultStore();
                }
            }
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 is the customer list opened by the search button; only RESULT_OK is
        // handled, so backing out keeps the current customer. The name goes into the box and
        // customerNameInEdt so onResume shows it; partner data is fetched again only for a new id.
        switch (requestCode) {
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    mActivity.selectedCustomerId = data.getStringExtra("customer_id");
                    mActivity.selectedCustomerName = data.getStringExtra("customer_name");
                    mActivity.customerNameInEdt = mActivity.selectedCustomerName;
                    edtSearchCustomer.setText(mActivity.customerNameInEdt);
                    if (!mActivity.selectedCustomerId.equalsIgnoreCase(mActivity.previous_selectedCustomerId)) {
                        clearDataOnCustomerChange();
                        getPartnerDataAPICall();
                    }
                }
                break;
        }
    }

    /**
     * Empties the partner lists and the agent, business area, sales channel, delivery address and
     * destination before a new fetch, so the fetch appends to empty lists. It also records the new
     * id as previous_selectedCustomerId, the value later picks are compared against. Other
     * defaults are left for the fetch to overwrite or clear.
     */
    private void clearDataOnCustomerChange() {
        mActivity.billToList.clear();
        mActivity.shipToList.clear();
        mActivity.payerList.clear();
        mActivity.lstAgent = null;
        mActivity.lstAgentPos = 0;
        mActivity.dtBusinessArea = null;
        mActivity.dtBusinessAreaPos = 0;
        mActivity.lstSalesChannels = null;
        mActivity.lstSalesChannelsPos = 0;
        mActivity.delivery_address = "";
        mActivity.destination = "";
        mActivity.previous_selectedCustomerId = mActivity.selectedCustomerId;
    }


    @Override
    public void onPause() {
        super.onPause();
        mActivity.customerNameInEdt = edtSearchCustomer.getText().toString();
    }

    @Override
    public void onResume() {
        // Reapplies the lock rules of onViewCreated on each resume, so rows saved since the view
        // was created take effect when the user returns. Unlike onViewCreated, it also locks the
        // currency spinner when rows exist.
        super.onResume();
        String queryToGetEntryCount = "SELECT * FROM SalesInvoiceTrans"
                + " WHERE MasterId" + " = " + "'" + mActivity.salesInvoiceTransactionId + "'";
        DataHolder dh = SFA.mDBAdapter.read(queryToGetEntryCount);

        String queryToGetServiceEntryCount = "SELECT * FROM SalesInvoiceServiceTrans"
                + " WHERE MasterId" + " = " + "'" + mActivity.salesInvoiceTransactionId + "'";
        DataHolder dh1 = SFA.mDBAdapter.read(queryToGetServiceEntryCount);

        if ((dh != null && dh.getmRow().size() > 0) || (dh1 != null && dh1.getmRow().size() > 0)) {

            if (mActivity.isConvertFromOrder && (mActivity.siType == null || mActivity.siType.getId() == null
                    || mActivity.siType.getId().equalsIgnoreCase(""))) {
                spnSIType.setEnabled(true);
            } else {
                spnSIType.setEnabled(false);
            }
            tvDocDateValue.setEnabled(false);
            spnCurrency.setEnabled(false);
            if (mActivity.isConvertFromOrder && (mActivity.selectedPlant == null || mActivity.selectedPlant.getId() == null
                    || mActivity.selectedPlant.getId().equalsIgnoreCase(""))) {
                spnPlant.setEnabled(true);
            } else {
                spnPlant.setEnabled(false);
            }
            if (mActivity.isConvertFromOrder && (mActivity.selectedStore == null || mActivity.selectedStore.getId() == null
                    || mActivity.selectedStore.getId().equalsIgnoreCase(""))) {
                spnStore.setEnabled(true);
            } else {
                spnStore.setEnabled(false);
            }
            if (mActivity.isConvertFromOrder && ((mActivity.selectedCustomerId == null || mActivity.selectedCustomerId.equalsIgnoreCase("")))) {
                utils.disable(true, relCustomer);
            } else {
                utils.disable(false, relCustomer);
            }
        } else {
            spnSIType.setEnabled(true);
            tvDocDateValue.setEnabled(true);
            spnPlant.setEnabled(true);
            spnStore.setEnabled(true);
            utils.disable(true, relCustomer);
        }

        // Restores the customer text and doc date from the activity, whose values may have changed
        // while this fragment was paused.
        edtSearchCustomer.setText(mActivity.customerNameInEdt);
        tvDocDateValue.setText(mActivity.docDate);
        // Makes the root view focusable in touch mode and gives it focus, so focus sits on the
        // root rather than on an input field after resuming.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

    }


    /**
     * Looks up the views from the inflated layout. The currency spinner is disabled at lookup and
     * no method in this class enables it again, so its value is only set by code from the saved
     * position or the session default.
     */
    private void findViews(View view) {
        relCustomer = (RelativeLayout) view.findViewById(R.id.relCustomer);
        spnCurrency = (Spinner) view.findViewById(R.id.spnCurrency);
        spnCurrency.setEnabled(false);
        spnPlant = (Spinner) view.findViewById(R.id.spnPlant);
        spnStore = (Spinner) view.findViewById(R.id.spnStore);
        spnSIType = (Spinner) view.findViewById(R.id.spnSIType);
        tvDocDateValue = (TextView) view.findViewById(R.id.tvDocDateValue);
        edtSearchCustomer = (AutoCompleteTextView) view.findViewById(R.id.edtSearchCustomer);
        iBtnSearchCustomer = (ImageButton) view.findViewById(R.id.iBtnSearchCustomer);
    }

    /**
     * Loads the user's customers, passing the sales-executive flag, the user ids and the string
     * returned by utils.requestLocationPermission. On code 1 with a non-empty list it replaces
     * LandingPageActivity.myCustomerList and attaches the auto-complete adapter, preselecting the
     * order's customer when converting. An empty list changes nothing, and codes other than 1 and
     * -333 do nothing.
     */
    public void customerListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        String mAddress = utils.requestLocationPermission(mActivity);
        Retrofit retrofitClient = utils.getRetrofitClient();
        ApiInterface apiInterface = retrofitClient.create(ApiInterface.class);
        Call<CustomerListPojo> getCustomersRequest = apiInterface.customerList(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                String.valueOf(SessionManager.isSalesExecutive()),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                mAddress,
                SessionManager.getAccessToken()
        );

        getCustomersRequest.enqueue(new Callback<CustomerListPojo>() {
            @Override
            public void onResponse(@NonNull Call<CustomerListPojo> call, @NonNull Response<CustomerListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtMyCustomer() != null && response.body().getDtMyCustomer().size() > 0) {
                            LandingPageActivity.myCustomerList = response.body().getDtMyCustomer();
                            if (LandingPageActivity.myCustomerList != null && LandingPageActivity.myCustomerList.size() > 0) {
                                CustomerListAdapter adapter = new CustomerListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.myCustomerList);
                                edtSearchCustomer.setThreshold(1);
                                edtSearchCustomer.setAdapter(adapter);
                                if (mActivity.isConvertFromOrder) {
                                    changeDefaultVendor();
                                }
                            }
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Same session-expiry handling as in getPartnerDataAPICall: flag off,
                        // clear session, restart at LoginActivity in a cleared task.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CustomerListPojo> call, @NonNull Throwable t) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Loads master data for docType and rebuilds LandingPageActivity's cached lists, each led by a
     * select row with empty id except cities, which take the response as is. A list is replaced
     * only when the response has entries, so an empty section keeps the cached one. The mActivity
     * parameter shadows the field; only the currency section touches this fragment's views.
     */
    public void mastersAPICall(final CreateSalesInvoiceActivity mActivity, String docType) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Retrofit retrofitClient = utils.getRetrofitClient();
        ApiInterface apiInterface = retrofitClient.create(ApiInterface.class);

        Call<MasterDataListPojo> getMasterListRequest = apiInterface.masterListAPICall(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(),
                docType,
                SessionManager.getAccessToken()
        );

        getMasterListRequest.enqueue(new Callback<MasterDataListPojo>() {
            @Override
            public void onResponse(@NonNull Call<MasterDataListPojo> call, @NonNull Response<MasterDataListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {

                        // populate Account Group list
                        if (response.body().getDtAccountGroup() != null && response.body().getDtAccountGroup().size() > 0) {
                            // A new list is built rather than cleared, so a previously cached
                            // reference elsewhere keeps its old contents.
                            LandingPageActivity.parentGroupsList = new ArrayList<>();
                            DtAccountGroup dummyAccountGroup = new DtAccountGroup();
                            dummyAccountGroup.setId("");
                            dummyAccountGroup.setCode("");
                            dummyAccountGroup.setCrDr("");
                            dummyAccountGroup.setName(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.parentGroupsList.add(dummyAccountGroup);
                            LandingPageActivity.parentGroupsList.addAll(response.body().getDtAccountGroup());
                        }

                        // populate Country list
                        if (response.body().getDtCountry() != null && response.body().getDtCountry().size() > 0) {
                            LandingPageActivity.countryList = new ArrayList<>();
                            DtCountry dummyCountry = new DtCountry();
                            dummyCountry.setId("");
                            dummyCountry.setName(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.countryList.add(dummyCountry);
                            LandingPageActivity.countryList.addAll(response.body().getDtCountry());
                        }

                        // populate State list
                        if (response.body().getDtState() != null && response.body().getDtState().size() > 0) {
                            LandingPageActivity.stateList = new ArrayList<>();
                            DtState dummyState = new DtState();
                            dummyState.setId("");
                            dummyState.setStateCode("");
                            dummyState.setCountryId("");
                            dummyState.setName(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.stateList.add(dummyState);
                            LandingPageActivity.stateList.addAll(response.body().getDtState());
                        }

                        // populate City list
                        if (response.body().getDtCity() != null && response.body().getDtCity().size() > 0) {
                            LandingPageActivity.cityList = new ArrayList<>();
                            // Cities get no select row, unlike every other list built here.
                            LandingPageActivity.cityList.addAll(response.body().getDtCity());
                        }

                        //populate statutory list
                        if (response.body().getDtStatutoryDetails() != null && response.body().getDtStatutoryDetails().size() > 0) {
                            // Entries with a null tax value are dropped; the select row carries
                            // the select label as its tax value and sort 0.
                            LandingPageActivity.statutoryList = new ArrayList<>();
                            DtStatutoryDetail dummyStatutoryDetail = new DtStatutoryDetail();
                            dummyStatutoryDetail.setTaxNoField("");
                            dummyStatutoryDetail.setTaxNoFieldSorted(0);
                            dummyStatutoryDetail.setTaxNoValue(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.statutoryList.add(dummyStatutoryDetail);
                            for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                if (response.body().getDtStatutoryDetails().get(i).getTaxNoValue() != null) {
                                    LandingPageActivity.statutoryList.add(response.body().getDtStatutoryDetails().get(i));
                                }
                            }
                        }


                        // populate Business Area list
                        if (response.body().getDtBusinessArea() != null && response.body().getDtBusinessArea().size() > 0) {
                            LandingPageActivity.businessAreaList = new ArrayList<>();
                            DtBusinessArea dummyBusinessArea = new DtBusinessArea();
                            dummyBusinessArea.setId("");
                            dummyBusinessArea.setEnterpriseId("");
                            dummyBusinessArea.setName(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.businessAreaList.add(dummyBusinessArea);
                            LandingPageActivity.businessAreaList.addAll(response.body().getDtBusinessArea());
                        }

                        // populate Plant list
                        if (response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0) {
                            // Plants and stores from this call go to LandingPageActivity's lists,
                            // not to the activity's plantList and storeList that the plant and
                            // store spinners here use.
                            LandingPageActivity.plantList = new ArrayList<>();
                            LstPlant dummyPlant = new LstPlant();
                            dummyPlant.setId("");
                            dummyPlant.setIds(null);
                            dummyPlant.setTenantId(null);
                            dummyPlant.setName(SFA.res.getString(R.string.lbl_default_select));
                            dummyPlant.setAddress("");
                            dummyPlant.setPhone("");
                            dummyPlant.setMobileNo("");
                            dummyPlant.setEmail("");
                            dummyPlant.setWebsite("");
                            dummyPlant.setTaxNo1("");
                            dummyPlant.setTaxNo2("");
                            dummyPlant.setTaxNo3("");
                            dummyPlant.setTaxNo4("");
                            dummyPlant.setTaxNo5("");
                            dummyPlant.setTaxNo6("");
                            dummyPlant.setTaxNo7("");
                            dummyPlant.setTaxNo8("");
                            dummyPlant.setTaxNo9("");
                            dummyPlant.setTaxNo10("");
                            dummyPlant.setBatchType("");
                            dummyPlant.setStrAction(null);
                            dummyPlant.setProjectId("");
                            dummyPlant.setProjectSiteId("");
                            dummyPlant.setInActive(false);
                            dummyPlant.setLstTaxNoSetup(null);
                            dummyPlant.setStrMessage(null);
                            dummyPlant.setStrMessageType(null);
                            LandingPageActivity.plantList.add(dummyPlant);
                            LandingPageActivity.plantList.addAll(response.body().getLstPlant());
                        }


                        // populate Store list
                        if (response.body().getLstStore() != null && response.body().getLstStore().size() > 0) {
                            LandingPageActivity.storeList = new ArrayList<>();
                            LstStore dummyStore = new LstStore();
                            dummyStore.setId("");
                            dummyStore.setIds(null);
                            dummyStore.setName(SFA.res.getString(R.string.lbl_default_select));
                            dummyStore.setAddress(null);
                            dummyStore.setEmail(null);
                            dummyStore.setInActive(false);
                            dummyStore.setLstPlant(null);
                            dummyStore.setMobileNo(null);
                            dummyStore.setPhone(null);
                            dummyStore.setPlantId("");
                            dummyStore.setPlantName(null);
                            dummyStore.setStrAction(null);
                            dummyStore.setStrMessage(null);
                            dummyStore.setStrMessageType(null);
                            dummyStore.setTenantId(null);
                            dummyStore.setWebsite(null);
                            LandingPageActivity.storeList.add(dummyStore);
                            LandingPageActivity.storeList.addAll(response.body().getLstStore());
                        }


                        // populate Currency list
                        if (response.body().getDtCurrency() != null && response.body().getDtCurrency().size() > 0) {
                            LandingPageActivity.currencyList = new ArrayList<>();
                            DtCurrency dummyCurrency = new DtCurrency();
                            dummyCurrency.setId("");
                            dummyCurrency.setDecimalPlaces(0);
                            dummyCurrency.setEnterpriseId("");
                            dummyCurrency.setFormalName(SFA.res.getString(R.string.lbl_default_select));
                            dummyCurrency.setShowAmountMillions(false);
                            dummyCurrency.setSymbol(SFA.res.getString(R.string.lbl_default_select));
                            dummyCurrency.setSymbolDecimalPortion("");
                            LandingPageActivity.currencyList.add(dummyCurrency);
                            LandingPageActivity.currencyList.addAll(response.body().getDtCurrency());

                            //currency setup
                            if (LandingPageActivity.currencyList != null && LandingPageActivity.currencyList.size() > 0) {
                                // Fills the currency spinner with the same rule as onViewCreated:
                                // the saved non-zero position, else the index of the session
                                // default currency, else 0. This is the path taken when the cached
                                // list had one entry or none.
                                CurrencyListAdapter adapter = new CurrencyListAdapter(mActivity,
                                        LandingPageActivity.currencyList);
                                spnCurrency.setAdapter(adapter);
                                int defaultCurrencyId = 0;
                                for (int i = 0; i < LandingPageActivity.currencyList.size(); i++) {
                                    if (LandingPageActivity.currencyList.get(i).getId()
                                            .equalsIgnoreCase(SessionManager.getDefaultCurrency())) {
                                        defaultCurrencyId = i;
                                        break;
                                    }
                                }
                                if (mActivity.dtCurrencyPos != 0) {
                                    spnCurrency.setSelection(mActivity.dtCurrencyPos);
                                } else {
                                    spnCurrency.setSelection(defaultCurrencyId);
                                }
                            }
                        }


                        // populate Cost Center list
                        if (response.body().getLstCostCenter() != null && response.body().getLstCostCenter().size() > 0) {
                            // Cost centres get a select row at level 0 with empty ids, then the
                            // response entries in order.
                            LandingPageActivity.costCenterList = new ArrayList<>();
                            LstCostCenter dummyCostCenter = new LstCostCenter();
                            dummyCostCenter.setId("");
                            dummyCostCenter.setIds(null);
                            dummyCostCenter.setLevel(0);
                            dummyCostCenter.setName(SFA.res.getString(R.string.lbl_default_select));
                            dummyCostCenter.setParentId("");
                            dummyCostCenter.setParentName("");
                            dummyCostCenter.setStrAction(null);
                            dummyCostCenter.setStrMessage(null);
                            dummyCostCenter.setStrMessageType(null);
                            dummyCostCenter.setParentName("");
                            dummyCostCenter.setTenantId("");
                            dummyCostCenter.setTreeNode(null);
                            LandingPageActivity.costCenterList.add(dummyCostCenter);
                            LandingPageActivity.costCenterList.addAll(response.body().getLstCostCenter());
                        }

                        // populate Department list
                        if (response.body().getLstDepartment() != null && response.body().getLstDepartment().size() > 0) {
                            LandingPageActivity.departmentList = new ArrayList<>();
                            LstDepartment dummyDepartment = new LstDepartment();
                            dummyDepartment.setId("");
                            dummyDepartment.setEnterpriseId(null);
                            dummyDepartment.setIds(null);
                            dummyDepartment.setName(SFA.res.getString(R.string.lbl_default_select));
                            dummyDepartment.setStrAction(null);
                            dummyDepartment.setStrMessage(null);
                            dummyDepartment.setStrMessageType(null);
                            LandingPageActivity.departmentList.add(dummyDepartment);
                            LandingPageActivity.departmentList.addAll(response.body().getLstDepartment());
                        }

                        // populate Agent list
                        if (response.body().getDtAgent() != null && response.body().getDtAgent().size() > 0) {
                            // Agents get a select row with empty code and ID, then the response
                            // entries in order.
                            LandingPageActivity.mAgentList = new ArrayList<>();
                            DtAgent dummyAgent = new DtAgent();
                            dummyAgent.setCode("");
                            dummyAgent.setID("");
                            dummyAgent.setNAME(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.mAgentList.add(dummyAgent);
                            LandingPageActivity.mAgentList.addAll(response.body().getDtAgent());
                        }


                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Same session-expiry handling as in getPartnerDataAPICall; a null
                        // response code falls through both branches and does nothing.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MasterDataListPojo> call, @NonNull Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
            }
        });
    }


    /**
     * Asks the partner-data endpoint about the chosen ship-to, passing its ID where the customer
     * id goes, and stores the first account's address as delivery_address. An empty account list
     * shows the no-response toast; a null body or other codes except -333 do nothing; a failure
     * resets the spinners but keeps the customer.
     */
    private void getAddressFromShipTo(){
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Retrofit retrofitClient = utils.getRetrofitClient();
        ApiInterface apiInterface = retrofitClient.create(ApiInterface.class);
        Call<SIPartnerDataPojo> partnerDataRequest = apiInterface.getPartnerData(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUserId(),
                mActivity.lstShipTo.getID(),
                SessionManager.getAccessToken()
        );

        partnerDataRequest.enqueue(new Callback<SIPartnerDataPojo>() {
            @Override
            public void onResponse(@NonNull Call<SIPartnerDataPojo> call, @NonNull Response<SIPartnerDataPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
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
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<SIPartnerDataPojo> call, @NonNull Throwable t) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                mActivity.setDefaultSelectInSpinner();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Call Plant & Store List webservice
     */
    public void plantStoreListAPICall() {
        // Loads plants and stores for the user, passing the admin flag, the lbl_SIASD string and
        // "C". Plants become mActivity.plantList behind a select row and are bound to the plant
        // spinner at the saved position, then moved to the order's plant when converting. An empty
        // plant or store section keeps the existing list.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        Retrofit retrofitClient = utils.getRetrofitClient();
        ApiInterface apiInterface = retrofitClient.create(ApiInterface.class);
        Call<PlantAndStoreListPojo> getPlantAndStoreRequest = apiInterface.plantAndStoreList(
                SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                String.valueOf(SessionManager.isAdmin()),
                SFA.res.getString(R.string.lbl_SIASD),
                "C",
                SessionManager.getAccessToken()
        );

        getPlantAndStoreRequest.enqueue(new Callback<PlantAndStoreListPojo>() {
            @Override
            public void onResponse(@NonNull Call<PlantAndStoreListPojo> call, @NonNull Response<PlantAndStoreListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0) {
                            mActivity.plantList = new ArrayList<>();
                            LstPlant dummyPlant = new LstPlant();
                            dummyPlant.setId("");
                            dummyPlant.setIds(null);
                            dummyPlant.setTenantId(null);
                            dummyPlant.setName(SFA.res.getString(R.string.lbl_default_select));
                            dummyPlant.setAddress("");
                            dummyPlant.setPhone("");
                            dummyPlant.setMobileNo("");
                            dummyPlant.setEmail("");
                            dummyPlant.setWebsite("");
                            dummyPlant.setTaxNo1("");
                            dummyPlant.setTaxNo2("");
                            dummyPlant.setTaxNo3("");
                            dummyPlant.setTaxNo4("");
                            dummyPlant.setTaxNo5("");
                            dummyPlant.setTaxNo6("");
                            dummyPlant.setTaxNo7("");
                            dummyPlant.setTaxNo8("");
                            dummyPlant.setTaxNo9("");
                            dummyPlant.setTaxNo10("");
                            dummyPlant.setBatchType("");
                            dummyPlant.setStrAction(null);
                            dummyPlant.setProjectId("");
                            dummyPlant.setProjectSiteId("");
                            dummyPlant.setInActive(false);
                            dummyPlant.setLstTaxNoSetup(null);
                            dummyPlant.setStrMessage(null);
                            dummyPlant.setStrMessageType(null);
                            mActivity.plantList.add(dummyPlant);
                            mActivity.plantList.addAll(response.body().getLstPlant());
                            if (mActivity.plantList != null && mActivity.plantList.size() > 0) {
                                PlantListAdapter adapter = new PlantListAdapter(mActivity, mActivity.plantList);
                                spnPlant.setAdapter(adapter);
                                // Selecting in code fires the plant listener, which filters stores
                                // from mActivity.storeList for the chosen plant.
                                spnPlant.setSelection(mActivity.selectedPlantPos);
                                if (mActivity.isConvertFromOrder) {
                                    changeDefaultPlant();
                                }
                            }
                        }
                        if (response.body().getLstStore() != null && response.body().getLstStore().size() > 0) {
                            // Only the full store list is set here; getStoreListFromPlant filters
                            // it per plant whenever a plant is selected, and builds the store
                            // spinner's adapter then.
                            mActivity.storeList = new ArrayList<>();
                            LstStore dummyStore = new LstStore();
                            dummyStore.setId("");
                            dummyStore.setIds(null);
                            dummyStore.setName(SFA.res.getString(R.string.lbl_default_select));
                            dummyStore.setAddress(null);
                            dummyStore.setEmail(null);
                            dummyStore.setInActive(false);
                            dummyStore.setLstPlant(null);
                            dummyStore.setMobileNo(null);
                            dummyStore.setPhone(null);
                            dummyStore.setPlantId("");
                            dummyStore.setPlantName(null);
                            dummyStore.setStrAction(null);
                            dummyStore.setStrMessage(null);
                            dummyStore.setStrMessageType(null);
                            dummyStore.setTenantId(null);
                            dummyStore.setWebsite(null);
                            mActivity.storeList.add(dummyStore);
                            mActivity.storeList.addAll(response.body().getLstStore());
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PlantAndStoreListPojo> call, @NonNull Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
            }
        });


    }


    /**
     * Resets the customer and every default taken from its partner data. Used when the account is
     * blocked or the partner-data fetch fails. previous_selectedCustomerId is reset too, so
     * picking the same customer again fetches again.
     */
    void clearCustomerPartnerData() {
        mActivity.selectedCustomerId = "";
        mActivity.previous_selectedCustomerId = "";
        mActivity.selectedCustomerName = "";
        // Clears the customer box too, so the removed customer disappears from view as well as
        // from state.
        edtSearchCustomer.setText("");
        if (mActivity.billToList != null) {
            mActivity.billToList.clear();
            mActivity.lstBillToPos = 0;
            mActivity.lstBillTo = null;
        }
        if (mActivity.shipToList != null) {
            mActivity.shipToList.clear();
            mActivity.lstShipToPos = 0;
            mActivity.lstShipTo = null;
        }
        if (mActivity.payerList != null) {
            mActivity.payerList.clear();
            mActivity.lstPayerPos = 0;
            mActivity.lstPayer = null;
        }
        // Resets the account-derived defaults that getPartnerDataAPICall writes: discount type and
        // percent, cost-centre flag, destination, agent, business area, payment term with its due
        // date, and the salesman, channel, zone, region and territory.
        mActivity.discount_type_id = "";
        mActivity.discount_type_name = "";
        mActivity.defDiscountPer = 0.0;
        mActivity.costCenterRequire = false;
        mActivity.destination = "";
        mActivity.default_agent_id = "";
        mActivity.default_business_area_id = "";
        mActivity.default_payment_term_id = "";
        mActivity.lstPaymentTerm = null;
        mActivity.dueDate = "";
        mActivity.default_sales_man_id = "";
        mActivity.lstSalesman = null;
        mActivity.default_sales_channel_id = "";
        mActivity.lstSalesChannels = null;
        mActivity.default_sales_zone_id = "";
        mActivity.lstSalesZone = null;
        mActivity.default_sales_region_id = "";
        mActivity.lstSalesRegions = null;
        mActivity.default_sales_territory_id = "";
        mActivity.lstSalesTerritories = null;
    }



    /**
     * For order conversion, finds the order's vendor customer in the cached customer list by
     * trimmed, case-insensitive account id and makes it the selected customer, filling the box and
     * customerNameInEdt when it has a name. It then fetches partner data directly, without
     * clearDataOnCustomerChange, so previous_selectedCustomerId is not updated here. No order, no
     * vendor id or no match changes nothing.
     */
    private void changeDefaultVendor() {
        if (mActivity.objOrder != null) {
            if (mActivity.objOrder.getVendorCustomerId() != null && !mActivity.objOrder.getVendorCustomerId().equalsIgnoreCase("")) {
                if (LandingPageActivity.myCustomerList != null && LandingPageActivity.myCustomerList.size() > 0) {
                    DtMyCustomer ftr = null;
                    for (int i = 0; i < LandingPageActivity.myCustomerList.size(); i++) {
                        if (LandingPageActivity.myCustomerList.get(i).getAccountId() != null && !LandingPageActivity.myCustomerList.get(i).getAccountId().equalsIgnoreCase("")) {
                            if (LandingPageActivity.myCustomerList.get(i).getAccountId().trim().equalsIgnoreCase(mActivity.objOrder.getVendorCustomerId().trim())) {
                                ftr = LandingPageActivity.myCustomerList.get(i);
                                break;
                            }
                        }
                    }
                    if (ftr != null) {
                        if (ftr.getAccountId() != null && !ftr.getAccountId().equalsIgnoreCase("")) {
                            mActivity.selectedCustomerId = ftr.getAccountId().trim();
                            if (ftr.getCustomerName() != null && !ftr.getCustomerName().equalsIgnoreCase("")) {
                                mActivity.selectedCustomerName = ftr.getCustomerName().trim();
                                mActivity.customerNameInEdt = mActivity.selectedCustomerName;
                                edtSearchCustomer.setText(mActivity.selectedCustomerName.trim());
                            }
                            getPartnerDataAPICall();
                            // Reapplies the customer lock rule from onViewCreated now that a
                            // customer id has been set from the order.
                            if (mActivity.isConvertFromOrder && ((mActivity.selectedCustomerId == null || mActivity.selectedCustomerId.equalsIgnoreCase("")))) {
                                utils.disable(true, relCustomer);
                            } else {
                                utils.disable(false, relCustomer);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Selects the order's plant by trimmed, case-insensitive id, skipping rows with blank ids such
     * as the select row. The spinner change fires the plant listener, which rebuilds the stores
     * for that plant. Without a match the current selection stays.
     */
    private void changeDefaultPlant() {
        if (mActivity.objOrder != null) {
            if (mActivity.objOrder.getPlantId() != null && !mActivity.objOrder.getPlantId().equalsIgnoreCase("")) {
                if (mActivity.plantList != null && mActivity.plantList.size() > 0) {
                    for (int i = 0; i < mActivity.plantList.size(); i++) {

                        if (mActivity.plantList.get(i).getId() != null && !mActivity.plantList.get(i).getId().trim().equalsIgnoreCase("")) {
                            if (mActivity.plantList.get(i).getId().trim().equalsIgnoreCase(mActivity.objOrder.getPlantId().trim())) {
                                mActivity.selectedPlant = mActivity.plantList.get(i);
                                mActivity.selectedPlantPos = i;
                                spnPlant.setSelection(mActivity.selectedPlantPos);
                                break;
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Same lookup for the order's store, but within the current plant's storeListLocal, so a store
     * belonging to another plant is not found and the selection stays. It runs from
     * getStoreListFromPlant right after the new adapter is attached.
     */
    private void changeDefaultStore() {
        if (mActivity.objOrder != null) {
            if (mActivity.objOrder.getStoreId() != null && !mActivity.objOrder.getStoreId().equalsIgnoreCase("")) {
                if (mActivity.storeListLocal != null && mActivity.storeListLocal.size() > 0) {
                    for (int i = 0; i < mActivity.storeListLocal.size(); i++) {

                        if (mActivity.storeListLocal.get(i).getId() != null && !mActivity.storeListLocal.get(i).getId().trim().equalsIgnoreCase("")) {
                            if (mActivity.storeListLocal.get(i).getId().trim().equalsIgnoreCase(mActivity.objOrder.getStoreId().trim())) {
                                mActivity.selectedStore = mActivity.storeListLocal.get(i);
                                mActivity.selectedStorePos = i;
                                spnStore.setSelection(mActivity.selectedStorePos);
                                break;
                            }
                        }

                    }
                }
            }
        }
    }


}

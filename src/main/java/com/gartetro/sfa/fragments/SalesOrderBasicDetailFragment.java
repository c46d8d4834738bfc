/*
 * Drives the header step of an online sales order: SO date, delivery date, order type, plant,
 * store, salesman, currency, customer and remarks. Choices are written straight into fields of the
 * host CreateOnlineSalesOrderActivity, and shared lookup lists live in static fields of
 * LandingPageActivity, so a recreated fragment rebuilds its spinners from them and calls the
 * server only for lists still missing. Each Retrofit call shows a loader, hides it on response or
 * failure, treats response code "1" as success and "-333" as an ended session that sends the user
 * to LoginActivity. Picking a customer runs a partner-data lookup that fills bill-to, ship-to,
 * payer and account defaults, while changing order type, plant or store clears and reloads the
 * item list for SO. onResume locks the header once the order has saved lines or selected services.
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.CreateOnlineSalesOrderActivity;
import com.gartetro.sfa.activities.CustomerListActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.adapters.CurrencyListAdapter;
import com.gartetro.sfa.adapters.OrderTypeListAdapter;
import com.gartetro.sfa.adapters.PlantListAdapter;
import com.gartetro.sfa.adapters.SalesManListAdapter;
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
import com.gartetro.sfa.pojo.DtMyCustomer;
import com.gartetro.sfa.pojo.DtOrderTypeList;
import com.gartetro.sfa.pojo.DtState;
import com.gartetro.sfa.pojo.DtStatutoryDetail;
import com.gartetro.sfa.pojo.ItemListPojo;
import com.gartetro.sfa.pojo.LstAccount;
import com.gartetro.sfa.pojo.LstCostCenter;
import com.gartetro.sfa.pojo.LstDepartment;
import com.gartetro.sfa.pojo.LstPaymentTerm;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstSalesChannels;
import com.gartetro.sfa.pojo.LstSalesRegion;
import com.gartetro.sfa.pojo.LstSalesTerritory;
import com.gartetro.sfa.pojo.LstSalesman;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.pojo.MasterDataListPojo;
import com.gartetro.sfa.pojo.MasterToCreateOrderPojo;
import com.gartetro.sfa.pojo.PlantAndStoreListPojo;
import com.gartetro.sfa.pojo.SIMasterDataPojo;
import com.gartetro.sfa.pojo.SIPartnerDataPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Header-entry screen of the sales order flow. It keeps almost no order data of its own: spinner
 * positions, selected objects, ids, dates and remarks all live on mActivity, which is what lets
 * the fragment be destroyed and rebuilt without losing the header. Most lists it builds get a
 * placeholder entry at index 0 whose id is an empty string, so index 0 means nothing has been
 * chosen yet.
 */
public class SalesOrderBasicDetailFragment extends Fragment implements Constants {
    /**
     * Host activity, cast in onViewCreated. The fragment must be attached to a
     * CreateOnlineSalesOrderActivity or that cast throws ClassCastException. It is the shared
     * state holder read and written by every listener and callback below.
     */
    private CreateOnlineSalesOrderActivity mActivity;
    private Utils utils;

    private RelativeLayout relOrder, relCustomer, relStore;
    private TextView tvSoDateValue, tvDeliveryDateValue, tvSalesman;
    private Spinner spnSoType, spnPlant, spnStore, spnSalesman, spnCurrency;
    private AutoCompleteTextView edtSearchCustomer;
    private EditText edtRemarksValue;
    private ImageButton iBtnSearchCustomer;

    /**
     * calendar backs the SO date and calendarDeliveryDate backs the delivery date. Each seeds the
     * year, month and day its date picker opens on and is updated when a date is accepted.
     */
    private Calendar calendar, calendarDeliveryDate;

    /**
     * Stays null until getStoreListFromPlant builds an adapter for the filtered store list. The
     * plant listener checks it before moving the store spinner, so no store selection is forced
     * while the store spinner has no adapter from this fragment.
     */
    private StoreListAdapter storeListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_sales_order_basic_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All later code dereferences mActivity without a null check, so everything that follows
        // relies on the fragment being attached at this point.
        mActivity = (CreateOnlineSalesOrderActivity) getActivity();

        utils = new Utils();
        // Hides the soft keyboard when the header screen is shown.
        utils.hideKeyBoard(mActivity);

        // Binds every view field. It must run before any code below touches a spinner or text
        // view, otherwise those fields are still null.
        findViews(view);

        calendar = Calendar.getInstance();
        calendarDeliveryDate = Calendar.getInstance();

        // Restores a saved SO date. Parsing and re-formatting keeps calendar, mActivity.soDate and
        // the label in one format. If parsing fails, the stack trace is printed, calendar stays at
        // the current time, the label is not set and soDate keeps its unparsed text.
        if (mActivity.soDate != null && !mActivity.soDate.equalsIgnoreCase("")) {
            try {
                calendar.setTime(SFA.sdf_date.parse(mActivity.soDate));
                mActivity.soDate = SFA.sdf_date.format(calendar.getTime());
                tvSoDateValue.setText(mActivity.soDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // With no saved date the SO date defaults to today, so after this block soDate is
            // non-empty unless a saved value failed to parse.
            mActivity.soDate = SFA.sdf_date.format(calendar.getTime());
            tvSoDateValue.setText(mActivity.soDate);
        }

        // The delivery date is optional: with no saved value there is no else branch, so the label
        // stays blank and calendarDeliveryDate opens at today.
        if (mActivity.deliveryDate != null && !mActivity.deliveryDate.equalsIgnoreCase("")) {
            try {
                calendarDeliveryDate.setTime(SFA.sdf_date.parse(mActivity.deliveryDate));
                mActivity.deliveryDate = SFA.sdf_date.format(calendarDeliveryDate.getTime());
                tvDeliveryDateValue.setText(mActivity.deliveryDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Reuses the customer list cached statically on LandingPageActivity if it has entries.
        // Otherwise it fetches the list when online, or shows a no-internet message and leaves the
        // auto-complete without an adapter.
        if (LandingPageActivity.myCustomerList != null && LandingPageActivity.myCustomerList.size() > 0) {
            CustomerListAdapter mAdapter = new CustomerListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.myCustomerList);
            // A threshold of 1 starts filtering after the first typed character. The adapter's
            // filter then searches the whole cached customer list.
            edtSearchCustomer.setThreshold(1);
            edtSearchCustomer.setAdapter(mAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity))
                customerListAPICall();
            else
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
        }

        // The check is size greater than 1, not greater than 0, because index 0 is the
        // placeholder. A list holding only the placeholder is treated as missing and fetched
        // again.
        if (mActivity.plantList != null && mActivity.plantList.size() > 1) {
            PlantListAdapter mPlantListAdapter = new PlantListAdapter(mActivity, mActivity.plantList);
            spnPlant.setAdapter(mPlantListAdapter);
            // Restores the plant chosen before recreation. The spinner's selection listener then
            // records the plant and, depending on enterprise, rebuilds stores or reloads items.
            spnPlant.setSelection(mActivity.selectedPlantPos);
        } else {
            if (utils.isConnectingToInternet(mActivity))
                plantStoreListAPICall();
            else
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
        }

        // Order types are reused when cached. setCurrencySpinner is called here because the fetch
        // path in setSOTypeSpinner calls it only on success, so currency gets bound on either
        // path.
        if (mActivity.orderTypeList != null && mActivity.orderTypeList.size() > 1) {
            setCurrencySpinner();
            OrderTypeListAdapter mOrderTypeListAdapter = new OrderTypeListAdapter(mActivity, mActivity.orderTypeList);
            spnSoType.setAdapter(mOrderTypeListAdapter);
            mOrderTypeListAdapter.notifyDataSetChanged();

            // Restores the previous position, then forces index 1 when the list is just the
            // placeholder plus one real type. Example: size 2 selects that one type without user
            // action, and the order type listener loads items because the position differs from
            // the recorded one.
            spnSoType.setSelection(mActivity.selectedOrderTypePos);
            if (mActivity.orderTypeList.size() == 2)
                spnSoType.setSelection(1);
        } else {
            // With no usable cache the order type list is rebuilt from scratch and fetched from
            // the server.
            setSOTypeSpinner();
        }

        // Unlike plants, this cache check uses size greater than 0. Restoring the saved position
        // and forcing index 1 for a size-2 list mirrors the order type spinner.
        if (mActivity.salesManList != null && mActivity.salesManList.size() > 0) {
            SalesManListAdapter mSalesManListAdapter = new SalesManListAdapter(mActivity, mActivity.salesManList);
            spnSalesman.setAdapter(mSalesManListAdapter);
            mSalesManListAdapter.notifyDataSetChanged();
            spnSalesman.setSelection(mActivity.selectedSalesManPos);
            if (mActivity.salesManList.size() == 2)
                spnSalesman.setSelection(1);
        } else {
            // Sales executives skip the master data fetch because their salesman spinner is hidden
            // below and their own user id is used. This also means channels, zones, regions,
            // territories and payment terms are not fetched for them on this path.
            if (!SessionManager.isSalesExecutive()) {
                if (utils.isConnectingToInternet(mActivity))
                    getSOMasterDataAPICall();
                else
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }

        // Opens the SO date picker on the current SO date. The max date is now, so future dates
        // cannot be picked, whatever the role.
        tvSoDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int month = calendar.get(Calendar.MONTH);
                int year = calendar.get(Calendar.YEAR);
                DatePickerDialog dateDialog = new DatePickerDialog(mActivity, dateSetListenerDate, year, month, day);
                dateDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

                // Non-admins with back-dating allowed may go back backDateEntryDaysSO days.
                // Non-admins without it get today as both the minimum and the maximum. Admins get
                // no minimum at all.
                if (!SessionManager.isAdmin() && CreateOnlineSalesOrderActivity.canBackDateEntrySO) {
                    Calendar cal = Calendar.getInstance();
                    // Calendar is lenient, so a day number that drops to zero or below rolls back
                    // into the previous month. Example: on 2 March with 5 days, DATE becomes -3,
                    // which normalizes to 25 February in a non-leap year.
                    cal.set(Calendar.DATE, cal.get(Calendar.DATE) - CreateOnlineSalesOrderActivity.backDateEntryDaysSO);
                    dateDialog.getDatePicker().setMinDate(cal.getTimeInMillis());
                } else if (!SessionManager.isAdmin() && !CreateOnlineSalesOrderActivity.canBackDateEntrySO) {
                    dateDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                }

                dateDialog.show();
            }
        });

        tvDeliveryDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delivery picker opens only once an SO date is shown, because that date
                // becomes the picker's minimum.
                if (!tvSoDateValue.getText().toString().trim().equalsIgnoreCase("")) {
                    int day = calendarDeliveryDate.get(Calendar.DAY_OF_MONTH);
                    int month = calendarDeliveryDate.get(Calendar.MONTH);
                    int year = calendarDeliveryDate.get(Calendar.YEAR);
                    DatePickerDialog dateDialog = new DatePickerDialog(mActivity, deliveryDateSetListenerDate, year, month, day);

                    try {
                        // Sets the earliest selectable delivery date to the SO date. If the label
                        // cannot be parsed, the stack trace is printed and the picker opens with
                        // no minimum.
                        dateDialog.getDatePicker().setMinDate(SFA.sdf_date.parse(tvSoDateValue.getText().toString().trim()).getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    dateDialog.show();
                }
            }
        });

        // Records the chosen plant and position on mActivity. For the store-based enterprise,
        // matched by comparing the session enterprise with a string resource, a plant change
        // rebuilds the plant's store list and tries to keep the earlier store. For other
        // enterprises, a plant change clears and reloads the item list, because items there are
        // keyed by plant.
        spnPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mActivity.selectedPlant = (LstPlant) parent.getSelectedItem();
                mActivity.selectedPlantPos = position;

                if (SessionManager.getEnterprise() != null && SessionManager.getEnterprise().equalsIgnoreCase(getString(R.string.lbl_dilipco))) {
                    // Rebuilds mActivity.storeListLocal with only this plant's stores and sets a
                    // new adapter. This must run before the loop below, which searches that
                    // rebuilt list.
                    getStoreListFromPlant(mActivity.selectedPlant);
                    // A non-zero store position means a real store was chosen earlier. Position 0
                    // is the placeholder and is handled in the else branch.
                    if (mActivity.selectedStorePos != 0) {
                        if (mActivity.storeList != null && mActivity.storeList.size() > 0 && mActivity.storeListLocal != null && mActivity.storeListLocal.size() > 0) {
                            boolean storeNameExists = false;
                            for (int i = 0; i < mActivity.storeListLocal.size(); i++) {
                                // Ids are compared case-insensitively. A match means the earlier
                                // store belongs to the new plant too, so it stays selected at its
                                // index in the filtered list.
                                if (mActivity.storeListLocal.get(i).getId().equalsIgnoreCase(mActivity.selectedStore.getId())) {
                                    storeNameExists = true;
                                    if (storeListAdapter != null) {
                                        // When the new plant has exactly one real store
                                        // (placeholder plus one), index 1 is selected whatever the
                                        // match index. Otherwise the matched index i is used.
                                        if (mActivity.storeListLocal.size() == 2)
                                            spnStore.setSelection(1);
                                        else
                                            spnStore.setSelection(i);
                                        break;
                                    }
                                }
                            }
                            // The earlier store is not among the new plant's stores. It is dropped
                            // and the spinner goes back to the placeholder, or to the single store
                            // when only one exists.
                            if (!storeNameExists) {
                                mActivity.selectedStore = null;
                                mActivity.selectedStorePos = 0;
                                if (storeListAdapter != null) {
                                    if (mActivity.storeListLocal.size() == 2)
                                        spnStore.setSelection(1);
                                    else
                                        spnStore.setSelection(mActivity.selectedStorePos);
                                }
                            }
                        }
                    } else {
                        // No real store was chosen before, so the selection is reset. A plant with
                        // exactly one store still gets that store selected automatically.
                        mActivity.selectedStore = null;
                        mActivity.selectedStorePos = 0;
                        if (storeListAdapter != null) {
                            if (mActivity.storeListLocal.size() == 2)
                                spnStore.setSelection(1);
                            else
                                spnStore.setSelection(mActivity.selectedStorePos);
                        }
                    }
                } else {
                    // The shared item list is emptied before the request, so items of the previous
                    // plant are not offered if the device is offline or the request fails.
                    LandingPageActivity.itemListForSO.clear();
                    if (utils.isConnectingToInternet(mActivity))
                        itemListForSOAPICall(mActivity.dtOrderTypeList);
                    else
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Records the chosen store. Only the store-based enterprise reloads items here, because
        // itemListForSOAPICall sends the store id for that enterprise and the plant id for every
        // other one.
        spnStore.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mActivity.selectedStore = (LstStore) parent.getSelectedItem();
                mActivity.selectedStorePos = position;

                if (SessionManager.getEnterprise() != null && SessionManager.getEnterprise().equalsIgnoreCase(getString(R.string.lbl_dilipco))) {
                    LandingPageActivity.itemListForSO.clear();
                    if (utils.isConnectingToInternet(mActivity))
                        itemListForSOAPICall(mActivity.dtOrderTypeList);
                    else
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spnSoType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Acts only when the position differs from the one recorded on mActivity.
                // Restoring the same selection after recreation, or the spinner's first callback
                // at an unchanged position, therefore does not clear and refetch items.
                if (mActivity.selectedOrderTypePos != position) {
                    mActivity.dtOrderTypeList = (DtOrderTypeList) parent.getSelectedItem();
                    mActivity.selectedOrderTypePos = position;
                    // Items depend on the order type id sent as the document type, so the cached
                    // list is cleared before reloading it.
                    LandingPageActivity.itemListForSO.clear();
                    if (utils.isConnectingToInternet(mActivity))
                        itemListForSOAPICall(mActivity.dtOrderTypeList);
                    else
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Records the chosen currency object. The spinner is disabled in findViews, so the
                // value normally comes from the default selection made in setCurrencySpinner or
                // mastersAPICall.
                mActivity.dtCurrencyList = (DtCurrency) parent.getSelectedItem();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        iBtnSearchCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, CustomerListActivity.class);
                // Started from the fragment, so the result arrives in this fragment's
                // onActivityResult under request code 0.
                startActivityForResult(intent, 0);
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        edtSearchCustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition goes through the adapter's getItem, which reads
                // mActivity.customerListSearch, the filtered list, so the position refers to the
                // filtered suggestions and not to the full customer list.
                DtMyCustomer item = (DtMyCustomer) parent.getItemAtPosition(position);
                mActivity.selectedCustomerId = item.getAccountId();
                mActivity.selectedCustomerName = item.getCustomerName();

                // Partner data is fetched only for a non-empty id. Any earlier defaults stay in
                // place until that call resets them.
                if (!mActivity.selectedCustomerId.equalsIgnoreCase(""))
                    getPartnerDataAPICall();
            }
        });

        spnSalesman.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same position guard as the order type spinner. The id is trimmed, and the
                // placeholder, a null object or a missing id all leave selectedSalesManId as an
                // empty string.
                if (mActivity.selectedSalesManPos != position) {
                    mActivity.selectedSalesMan = (LstSalesman) parent.getSelectedItem();
                    mActivity.selectedSalesManPos = position;
                    if (mActivity.selectedSalesMan != null && mActivity.selectedSalesMan.getId() != null && !mActivity.selectedSalesMan.getId().equalsIgnoreCase(""))
                        mActivity.selectedSalesManId = mActivity.selectedSalesMan.getId().trim();
                    else
                        mActivity.selectedSalesManId = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // For sales executives the salesman is fixed to the logged-in user: the spinner is hidden
        // and disabled, a label shows the user name, and the user's table id becomes the salesman
        // id.
        if (SessionManager.isSalesExecutive()) {
            spnSalesman.setEnabled(false);
            spnSalesman.setVisibility(View.GONE);
            tvSalesman.setVisibility(View.VISIBLE);

            mActivity.selectedSalesManId = SessionManager.getUsersTableId();
            tvSalesman.setText(SessionManager.getUserName());
        } else {
            spnSalesman.setEnabled(true);
            spnSalesman.setVisibility(View.VISIBLE);
            tvSalesman.setVisibility(View.GONE);

            if (SessionManager.isSalesExecutive() && mActivity.selectedSalesManId.equalsIgnoreCase("")) {
                if (mActivity.salesManList != null && mActivity.salesManList.size() > 0) {
                    for (int i = 0; i < mActivity.salesManList.size(); i++) {
                        if (mActivity.salesManList.get(i).getId() != null && !mActivity.salesManList.get(i).getId().equalsIgnoreCase("") && mActivity.salesManList.get(i).getId().trim().equalsIgnoreCase(SessionManager.getUsersTableId())) {
                            mActivity.selectedSalesManId = mActivity.salesManList.get(i).getId().trim();
                            spnSalesman.setSelection(i);
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the typed customer text and remarks when the fragment pauses. The customer name is
        // saved even if it was typed and never picked from the suggestions, while
        // selectedCustomerId keeps its last picked value.
        mActivity.selectedCustomerName = edtSearchCustomer.getText().toString().trim();
        mActivity.remarks = edtRemarksValue.getText().toString().trim();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Looks up rows of the local OrderTrans table for this order id. Rows there, or any
        // selected services, mean the order already has content built on the current header.
        String soHeaderQuery = "SELECT * FROM OrderTrans WHERE OrderId = '" + mActivity.orderId + "'";
        DataHolder soHeaderHolder = SFA.mDBAdapter.read(soHeaderQuery);

        // With existing content, order type, SO date, currency, plant, store and the customer
        // block are disabled so the header that the items were loaded for stays fixed. With none
        // they are enabled again, except currency, which this branch leaves untouched so it stays
        // disabled from findViews.
        if ((soHeaderHolder != null && soHeaderHolder.getmRow().size() > 0)
                || (mActivity.selectedServiceList != null && mActivity.selectedServiceList.size() > 0)) {
            spnSoType.setEnabled(false);
            tvSoDateValue.setEnabled(false);
            spnCurrency.setEnabled(false);
            spnPlant.setEnabled(false);
            spnStore.setEnabled(false);
            utils.disable(false, relCustomer);
        } else {
            spnSoType.setEnabled(true);
            tvSoDateValue.setEnabled(true);
            spnPlant.setEnabled(true);
            spnStore.setEnabled(true);
            utils.disable(true, relCustomer);
        }

        // Writes the saved customer name and remarks back into the text fields, including values
        // set by clearCustomerPartnerData or the customer picker while paused.
        edtSearchCustomer.setText(mActivity.selectedCustomerName);
        edtRemarksValue.setText(mActivity.remarks);

        // Makes the root view focusable in touch mode and gives it focus, taking focus away from
        // the text fields.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 0 is the customer picker started by the search button. Other request codes
        // are ignored.
        switch (requestCode) {
            case 0:
                // A cancelled pick leaves the current customer as is.
                if (resultCode == Activity.RESULT_OK) {
                    // The picker returns its choice in the "customer_id" and "customer_name"
                    // extras. The name is shown in the search box and the id drives the
                    // partner-data call.
                    mActivity.selectedCustomerId = intent.getStringExtra("customer_id");
                    mActivity.selectedCustomerName = intent.getStringExtra("customer_name");
                    edtSearchCustomer.setText(mActivity.selectedCustomerName);

                    if (!mActivity.selectedCustomerId.equalsIgnoreCase(""))
                        getPartnerDataAPICall();
                }
                break;
        }
    }

    private void findViews(View rootView) {
        // relOrder is shown by setSOTypeSpinner on success, relCustomer is locked and unlocked in
        // onResume, and relStore is shown only for the store-based enterprise.
        relOrder = rootView.findViewById(R.id.relOrder);
        relCustomer = rootView.findViewById(R.id.relCustomer);
        relStore = rootView.findViewById(R.id.relStore);

        iBtnSearchCustomer = rootView.findViewById(R.id.iBtnSearchCustomer);

        tvSoDateValue = rootView.findViewById(R.id.tvSoDateValue);
        tvDeliveryDateValue = rootView.findViewById(R.id.tvDeliveryDateValue);

        spnPlant = rootView.findViewById(R.id.spnPlant);
        spnStore = rootView.findViewById(R.id.spnStore);
        spnSoType = rootView.findViewById(R.id.spnSoType);
        spnCurrency = rootView.findViewById(R.id.spnCurrency);
        // Currency is disabled here and is never enabled by this fragment, so its value comes only
        // from the default-currency selection.
        spnCurrency.setEnabled(false);
        edtSearchCustomer = rootView.findViewById(R.id.edtSearchCustomer);
        edtRemarksValue = rootView.findViewById(R.id.edtRemarksValue);
        tvSalesman = rootView.findViewById(R.id.tvSalesman);
        spnSalesman = rootView.findViewById(R.id.spnSalesman);

        // The store block is made visible only for the store-based enterprise. For others it keeps
        // its layout visibility, and their items are keyed by plant.
        if (SessionManager.getEnterprise() != null && SessionManager.getEnterprise().equalsIgnoreCase(getString(R.string.lbl_dilipco)))
            relStore.setVisibility(View.VISIBLE);
    }

    /**
     * Accepting an SO date updates calendar, mActivity.soDate and the label together. A delivery
     * date chosen earlier is not re-checked against the new SO date here.
     */
    DatePickerDialog.OnDateSetListener dateSetListenerDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            mActivity.soDate = SFA.sdf_date.format(calendar.getTime());
            tvSoDateValue.setText(mActivity.soDate);
        }
    };

    /**
     * The candidate date is built in a throwaway Calendar, so a rejected pick leaves
     * calendarDeliveryDate and the shown delivery date unchanged.
     */
    DatePickerDialog.OnDateSetListener deliveryDateSetListenerDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.DAY_OF_MONTH, day);

            // The pick is accepted only when utils.checkDates approves the pair of SO date and
            // candidate date, both formatted with SFA.sdf_date. Otherwise a message asks for a
            // valid delivery date.
            if (utils.checkDates(mActivity.soDate, SFA.sdf_date.format(cal.getTime()))) {
                calendarDeliveryDate.set(Calendar.YEAR, year);
                calendarDeliveryDate.set(Calendar.MONTH, month);
                calendarDeliveryDate.set(Calendar.DAY_OF_MONTH, day);
                mActivity.deliveryDate = SFA.sdf_date.format(calendarDeliveryDate.getTime());
                tvDeliveryDateValue.setText(mActivity.deliveryDate);
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_please_select_valid_delivery_date));
            }
        }
    };

    /**
     * Rebuilds mActivity.orderTypeList starting with a placeholder whose id is empty, then fetches
     * order types for object type "SO". On success it also binds currency and reveals the order
     * block, so the order type spinner stays hidden until the call succeeds.
     */
    private void setSOTypeSpinner() {
        mActivity.orderTypeList = new ArrayList<>();

        DtOrderTypeList selectOrderType = new DtOrderTypeList();
        selectOrderType.setId("");
        selectOrderType.setName(SFA.res.getString(R.string.lbl_default_select));
        mActivity.orderTypeList.add(selectOrderType);

        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        // Sends enterprise, tenant, user id, user table id, the literal object type "SO" and the
        // access token from the session.
        Call<MasterToCreateOrderPojo> call = utils.getRetrofitClient().create(ApiInterface.class).getSoType(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), SessionManager.getUserId(), SessionManager.getUsersTableId(), "SO", SessionManager.getAccessToken());

        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("UserId", SessionManager.getUserId());
        Logg.e("UserTableId", SessionManager.getUsersTableId());
        Logg.e("OrderType", "SO");

        call.enqueue(new Callback<MasterToCreateOrderPojo>() {
            @Override
            public void onResponse(Call<MasterToCreateOrderPojo> call, Response<MasterToCreateOrderPojo> response) {
                // The loader is hidden first, before any branch, so every response path closes it.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        setCurrencySpinner();
                        // relOrder becomes visible on a success code even when the type list comes
                        // back empty. In that case the server message is shown and the spinner
                        // holds no adapter from this call.
                        relOrder.setVisibility(View.VISIBLE);
                        if (response.body().getDtOrderTypeList() != null && response.body().getDtOrderTypeList().size() > 0) {
                            // Appended after the placeholder, so index 0 stays the select entry
                            // and real types start at 1.
                            mActivity.orderTypeList.addAll(response.body().getDtOrderTypeList());

                            OrderTypeListAdapter orderTypeListAdapter = new OrderTypeListAdapter(mActivity, mActivity.orderTypeList);
                            spnSoType.setAdapter(orderTypeListAdapter);

                            // Exactly two entries means one real type, which is selected at once.
                            // The order type listener then sees a new position and loads items for
                            // it.
                            if (mActivity.orderTypeList.size() == 2)
                                spnSoType.setSelection(1);
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Code "-333" ends the session: login is cleared, LoginActivity starts
                        // with NEW_TASK and CLEAR_TASK, which removes the existing task stack, and
                        // the host activity finishes.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<MasterToCreateOrderPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    private void setCurrencySpinner() {
        // Size greater than 1 because index 0 is the placeholder. The default currency is the
        // first entry whose id matches the session's default currency, case-insensitively, and
        // falls back to position 0 when none matches.
        if (LandingPageActivity.currencyList != null && LandingPageActivity.currencyList.size() > 1) {
            CurrencyListAdapter mCurrencyListAdapter = new CurrencyListAdapter(mActivity, LandingPageActivity.currencyList);
            spnCurrency.setAdapter(mCurrencyListAdapter);

            int defCurrPos = 0;
            for (int i = 0; i < LandingPageActivity.currencyList.size(); i++) {
                if (LandingPageActivity.currencyList.get(i).getId().equalsIgnoreCase(SessionManager.getDefaultCurrency())) {
                    defCurrPos = i;
                    break;
                }
            }
            spnCurrency.setSelection(defCurrPos);
        } else {
            // With no cached currencies the masters call is made with object type "CS". That call
            // also binds and selects the currency spinner itself once the list arrives.
            if (utils.isConnectingToInternet(mActivity))
                mastersAPICall(mActivity, "CS");
            else
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
        }
    }

    /**
     * Fetches the customers available to this user and caches them in
     * LandingPageActivity.myCustomerList, then binds the search adapter. A success with an empty
     * list leaves the cache and the adapter as they were.
     */
    public void customerListAPICall() {

        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        // The location string from utils.requestLocationPermission is sent with the request
        // together with the sales-executive flag as "true" or "false".
        String location = utils.requestLocationPermission(mActivity);

        Call<CustomerListPojo> call = utils.getRetrofitClient().create(ApiInterface.class)
                .customerList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                        String.valueOf(SessionManager.isSalesExecutive()),SessionManager.getUsersTableId(),
                        SessionManager.getUserId(), location, SessionManager.getAccessToken());

        call.enqueue(new Callback<CustomerListPojo>() {
            @Override
            public void onResponse(Call<CustomerListPojo> call, Response<CustomerListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response != null && response.body() != null) {
                    // Only "1" and "-333" are handled. Any other code closes the loader and shows
                    // nothing.
                    switch (response.body().getResponseCode()) {
                        case "1":
                            if (response.body().getDtMyCustomer() != null && response.body().getDtMyCustomer().size() > 0) {
                                // Replaces the static cache with the server list. The adapter's
                                // filter reads this same list, so later searches see the new
                                // customers.
                                LandingPageActivity.myCustomerList = response.body().getDtMyCustomer();

                                if (LandingPageActivity.myCustomerList != null && LandingPageActivity.myCustomerList.size() > 0) {
                                    CustomerListAdapter mAdapter = new CustomerListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.myCustomerList);
                                    edtSearchCustomer.setThreshold(1);
                                    edtSearchCustomer.setAdapter(mAdapter);
                                }
                            }
                            break;
                        case "-333":
                            SessionManager.setLogin(false);
                            utils.clearSession();
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            mActivity.startActivity(intent);
                            mActivity.finish();
                            break;
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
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
     * Loads the master lists for the given object type into static lists on LandingPageActivity.
     * The mActivity parameter shadows the field and is used for the loader, navigation and
     * adapters. Each list is replaced only when the response carries entries for it, so an absent
     * or empty section keeps the earlier cache. The fragment calls it with "CS" for currency.
     */
    public void mastersAPICall(final AppCompatActivity mActivity, String objectType) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Call<MasterDataListPojo> call = utils.getRetrofitClient().create(ApiInterface.class)
                .masterListAPICall(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                        SessionManager.getUserId(), objectType, SessionManager.getAccessToken());

        call.enqueue(new Callback<MasterDataListPojo>() {
            @Override
            public void onResponse(Call<MasterDataListPojo> call, Response<MasterDataListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtAccountGroup() != null && response.body().getDtAccountGroup().size() > 0) {
                            // A new list replaces the old one and gets an empty-id, empty-code
                            // placeholder with the localized select label before the server
                            // groups.
                            LandingPageActivity.parentGroupsList = new ArrayList<>();

                            DtAccountGroup selectAccGroup = new DtAccountGroup();
                            selectAccGroup.setId("");
                            selectAccGroup.setCode("");
                            selectAccGroup.setCrDr("");
                            selectAccGroup.setName(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.parentGroupsList.add(selectAccGroup);

                            LandingPageActivity.parentGroupsList.addAll(response.body().getDtAccountGroup());
                        }
                        if (response.body().getDtCountry() != null && response.body().getDtCountry().size() > 0) {
                            LandingPageActivity.countryList = new ArrayList<>();

                            DtCountry selectCountry = new DtCountry();
                            selectCountry.setId("");
                            selectCountry.setName(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.countryList.add(selectCountry);

                            LandingPageActivity.countryList.addAll(response.body().getDtCountry());
                        }
                        if (response.body().getDtState() != null && response.body().getDtState().size() > 0) {
                            LandingPageActivity.stateList = new ArrayList<>();

                            DtState selectState = new DtState();
                            selectState.setId("");
                            selectState.setStateCode("");
                            selectState.setCountryId("");
                            selectState.setName(SFA.res.getString(R.string.lbl_default_select));

                            LandingPageActivity.stateList.add(selectState);
                            LandingPageActivity.stateList.addAll(response.body().getDtState());
                        }
                        // Cities get no placeholder, so index 0 is a real city, unlike the other
                        // lists built here.
                        if (response.body().getDtCity() != null && response.body().getDtCity().size() > 0) {
                            LandingPageActivity.cityList = new ArrayList<>();

                            LandingPageActivity.cityList.addAll(response.body().getDtCity());
                        }
                        // The statutory placeholder uses its tax number value as the label. Server
                        // entries with a null tax number value are skipped, so the list can be
                        // shorter than the response.
                        if (response.body().getDtStatutoryDetails() != null && response.body().getDtStatutoryDetails().size() > 0) {
                            LandingPageActivity.statutoryList = new ArrayList<>();

                            DtStatutoryDetail selectStatutory = new DtStatutoryDetail();
                            selectStatutory.setTaxNoField("");
                            selectStatutory.setTaxNoFieldSorted(0);
                            selectStatutory.setTaxNoValue(SFA.res.getString(R.string.lbl_default_select));

                            LandingPageActivity.statutoryList.add(selectStatutory);
                            for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                if (response.body().getDtStatutoryDetails().get(i).getTaxNoValue() != null)
                                    LandingPageActivity.statutoryList.add(response.body().getDtStatutoryDetails().get(i));
                            }
                        }
                        if (response.body().getDtBusinessArea() != null && response.body().getDtBusinessArea().size() > 0) {
                            LandingPageActivity.businessAreaList = new ArrayList<>();

                            DtBusinessArea selectBusinessArea = new DtBusinessArea();
                            selectBusinessArea.setId("");
                            selectBusinessArea.setEnterpriseId("");
                            selectBusinessArea.setName(SFA.res.getString(R.string.lbl_default_select));

                            LandingPageActivity.businessAreaList.add(selectBusinessArea);
                            LandingPageActivity.businessAreaList.addAll(response.body().getDtBusinessArea());
                        }
                        if (response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0) {
                            // Fills the static LandingPageActivity.plantList, which is separate
                            // from mActivity.plantList that the plant spinner in this fragment
                            // uses.
                            LandingPageActivity.plantList = new ArrayList<>();

                            LstPlant selectPlant = new LstPlant();
                            selectPlant.setId("");
                            selectPlant.setIds(null);
                            selectPlant.setTenantId(null);
                            selectPlant.setName(SFA.res.getString(R.string.lbl_default_select));
                            selectPlant.setAddress("");
                            selectPlant.setPhone("");
                            selectPlant.setMobileNo("");
                            selectPlant.setEmail("");
                            selectPlant.setWebsite("");
                            selectPlant.setTaxNo1("");
                            selectPlant.setTaxNo2("");
                            selectPlant.setTaxNo3("");
                            selectPlant.setTaxNo4("");
                            selectPlant.setTaxNo5("");
                            selectPlant.setTaxNo6("");
                            selectPlant.setTaxNo7("");
                            selectPlant.setTaxNo8("");
                            selectPlant.setTaxNo9("");
                            selectPlant.setTaxNo10("");
                            selectPlant.setBatchType("");
                            selectPlant.setStrAction(null);
                            selectPlant.setProjectId("");
                            selectPlant.setProjectSiteId("");
                            selectPlant.setInActive(false);
                            selectPlant.setLstTaxNoSetup(null);
                            selectPlant.setStrMessage(null);
                            selectPlant.setStrMessageType(null);
                            LandingPageActivity.plantList.add(selectPlant);

                            LandingPageActivity.plantList.addAll(response.body().getLstPlant());
                        }
                        if (response.body().getLstStore() != null && response.body().getLstStore().size() > 0) {
                            // Fills the static LandingPageActivity.storeList, which is separate
                            // from the mActivity.storeList that getStoreListFromPlant filters.
                            LandingPageActivity.storeList = new ArrayList<>();

                            LstStore selectStore = new LstStore();
                            selectStore.setId("");
                            selectStore.setIds(null);
                            selectStore.setName(SFA.res.getString(R.string.lbl_default_select));
                            selectStore.setAddress(null);
                            selectStore.setEmail(null);
                            selectStore.setInActive(false);
                            selectStore.setLstPlant(null);
                            selectStore.setMobileNo(null);
                            selectStore.setPhone(null);
                            selectStore.setPlantId("");
                            selectStore.setPlantName(null);
                            selectStore.setStrAction(null);
                            selectStore.setStrMessage(null);
                            selectStore.setStrMessageType(null);
                            selectStore.setTenantId(null);
                            selectStore.setWebsite(null);
                            LandingPageActivity.storeList.add(selectStore);

                            LandingPageActivity.storeList.addAll(response.body().getLstStore());
                        }
                        if (response.body().getDtCurrency() != null && response.body().getDtCurrency().size() > 0) {
                            // Besides refreshing the static currency cache, this binds the spinner
                            // and selects the session's default currency by id with the same
                            // search as setCurrencySpinner, falling back to the placeholder at 0.
                            LandingPageActivity.currencyList = new ArrayList<>();

                            DtCurrency selectCurrency = new DtCurrency();
                            selectCurrency.setId("");
                            selectCurrency.setDecimalPlaces(0);
                            selectCurrency.setEnterpriseId("");
                            selectCurrency.setFormalName(SFA.res.getString(R.string.lbl_default_select));
                            selectCurrency.setShowAmountMillions(false);
                            selectCurrency.setSymbol(SFA.res.getString(R.string.lbl_default_select));
                            selectCurrency.setSymbolDecimalPortion("");
                            LandingPageActivity.currencyList.add(selectCurrency);

                            LandingPageActivity.currencyList.addAll(response.body().getDtCurrency());

                            if (LandingPageActivity.currencyList != null && LandingPageActivity.currencyList.size() > 0) {
                                CurrencyListAdapter mCurrencyListAdapter = new CurrencyListAdapter(mActivity, LandingPageActivity.currencyList);
                                spnCurrency.setAdapter(mCurrencyListAdapter);

                                int defCurrPos = 0;
                                for (int i = 0; i < LandingPageActivity.currencyList.size(); i++) {
                                    if (LandingPageActivity.currencyList.get(i).getId().equalsIgnoreCase(SessionManager.getDefaultCurrency())) {
                                        defCurrPos = i;
                                        break;
                                    }
                                }
                                spnCurrency.setSelection(defCurrPos);
                            }
                        }
                        if (response.body().getLstCostCenter() != null && response.body().getLstCostCenter().size() > 0) {
                            // Cost centre placeholder: empty ids, level 0 and the select label,
                            // followed by the server entries.
                            LandingPageActivity.costCenterList = new ArrayList<>();

                            LstCostCenter selectCostCenter = new LstCostCenter();
                            selectCostCenter.setId("");
                            selectCostCenter.setIds(null);
                            selectCostCenter.setLevel(0);
                            selectCostCenter.setName(SFA.res.getString(R.string.lbl_default_select));
                            selectCostCenter.setParentId("");
                            selectCostCenter.setParentName("");
                            selectCostCenter.setStrAction(null);
                            selectCostCenter.setStrMessage(null);
                            selectCostCenter.setStrMessageType(null);
                            selectCostCenter.setParentName("");
                            selectCostCenter.setTenantId("");
                            selectCostCenter.setTreeNode(null);

                            LandingPageActivity.costCenterList.add(selectCostCenter);
                            LandingPageActivity.costCenterList.addAll(response.body().getLstCostCenter());
                        }
                        if (response.body().getLstDepartment() != null && response.body().getLstDepartment().size() > 0) {
                            LandingPageActivity.departmentList = new ArrayList<>();

                            LstDepartment selectDepartment = new LstDepartment();
                            selectDepartment.setId("");
                            selectDepartment.setEnterpriseId(null);
                            selectDepartment.setIds(null);
                            selectDepartment.setName(SFA.res.getString(R.string.lbl_default_select));
                            selectDepartment.setStrAction(null);
                            selectDepartment.setStrMessage(null);
                            selectDepartment.setStrMessageType(null);

                            LandingPageActivity.departmentList.add(selectDepartment);
                            LandingPageActivity.departmentList.addAll(response.body().getLstDepartment());
                        }
                        if (response.body().getDtAgent() != null && response.body().getDtAgent().size() > 0) {
                            // Agent placeholder carries empty code and ID with the select name and
                            // sits at index 0 before the server agents.
                            LandingPageActivity.mAgentList = new ArrayList<>();

                            DtAgent selectAgent = new DtAgent();
                            selectAgent.setCode("");
                            selectAgent.setID("");
                            selectAgent.setNAME(SFA.res.getString(R.string.lbl_default_select));

                            LandingPageActivity.mAgentList.add(selectAgent);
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
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<MasterDataListPojo> call, Throwable t) {
                // The failure's message is shown and the loader is hidden. Cached lists are left
                // untouched.
                Toast.showShortToast(mActivity, t.getMessage());
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
            }
        });
    }

    /**
     * Fetches partner data for mActivity.selectedCustomerId. On success it first resets the host's
     * spinners, then either rejects a blocked customer or fills bill-to, ship-to and payer lists
     * plus account defaults. Failure, no body or an unexpected code clears all customer data
     * through clearCustomerPartnerData.
     */
    private void getPartnerDataAPICall() {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Call<SIPartnerDataPojo> call = utils.getRetrofitClient().create(ApiInterface.class).getPartnerData(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                SessionManager.getUserId(), mActivity.selectedCustomerId, SessionManager.getAccessToken());
        call.enqueue(new Callback<SIPartnerDataPojo>() {
            @Override
            public void onResponse(Call<SIPartnerDataPojo> call, Response<SIPartnerDataPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // Resets the host's dependent spinners before any new partner data is
                        // applied.
                        mActivity.setDefaultSelectInSpinner();

                        if (response.body().getLstAccount() != null && response.body().getLstAccount().size() > 0) {
                            // The first account's active flag decides blocking: "1" blocks all
                            // transactions and "2" blocks the ones named by the second message.
                            // Any other value, null or empty, lets the customer through.
                            if (response.body().getLstAccount().get(0).getIsActive() != null && !response.body().getLstAccount().get(0).getIsActive().equalsIgnoreCase("") && (response.body().getLstAccount().get(0).getIsActive().trim().equalsIgnoreCase("1") || response.body().getLstAccount().get(0).getIsActive().trim().equalsIgnoreCase("2"))) {
                                String dialogTitle = "";
                                String dialogDesc = mActivity.selectedCustomerName;
                                if (response.body().getLstAccount().get(0).getIsActive().trim().equalsIgnoreCase("1")) {
                                    dialogTitle = SFA.res.getString(R.string.lbl_block_for_all_transaction);
                                    dialogDesc += " " + SFA.res.getString(R.string.lbl_msg_block_for_all_transaction);
                                } else if (response.body().getLstAccount().get(0).getIsActive().trim().equalsIgnoreCase("2")) {
                                    dialogTitle = SFA.res.getString(R.string.lbl_block_for_non_ac_transaction);
                                    dialogDesc += " " + SFA.res.getString(R.string.lbl_msg_block_for_non_ac_transaction);
                                }

                                // Shows the block title and a message starting with the customer's
                                // name. clearCustomerPartnerData then empties the customer, so a
                                // blocked customer cannot stay selected.
                                utils.showErrorDialog(mActivity, dialogTitle, dialogDesc, SFA.res.getString(R.string.lbl_ok), SFA.res.getString(R.string.lbl_ok));
                                clearCustomerPartnerData();
                            } else {
                                if (response.body().getLstBillTo() != null && response.body().getLstBillTo().size() > 0) {
                                    // Entries are appended to the host's list, not replacing it.
                                    // With exactly two entries, index 1 is chosen; otherwise the
                                    // entry whose ID equals the customer id is chosen, and since
                                    // the loop has no break the last match wins.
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
                                } else {
                                    // No bill-to in the response clears the list and the chosen
                                    // bill-to.
                                    if (mActivity.billToList != null) {
                                        mActivity.billToList.clear();
                                        mActivity.lstBillToPos = 0;
                                        mActivity.lstBillTo = null;
                                    }
                                }

                                if (response.body().getLstAccount() != null && response.body().getLstAccount().size() > 0) {
                                    // Discount type id and name are trimmed and applied only when
                                    // non-empty, and the default discount percentage only when
                                    // non-null. Otherwise the earlier values stay.
                                    // costCenterRequire is copied in every case.
                                    if (response.body().getLstAccount().get(0).getDiscountTypeId() != null && !response.body().getLstAccount().get(0).getDiscountTypeId().equalsIgnoreCase("")) {
                                        mActivity.discount_type_id = response.body().getLstAccount().get(0).getDiscountTypeId().trim();
                                    }

                                    if (response.body().getLstAccount().get(0).getDiscountTypeName() != null && !response.body().getLstAccount().get(0).getDiscountTypeName().equalsIgnoreCase("")) {
                                        mActivity.discount_type_name = response.body().getLstAccount().get(0).getDiscountTypeName().trim();
                                    }

                                    if (response.body().getLstAccount().get(0).getDefDiscountPer() != null) {
                                        mActivity.defDiscountPer = response.body().getLstAccount().get(0).getDefDiscountPer();
                                    }

                                    mActivity.costCenterRequire = response.body().getLstAccount().get(0).getCostCentresRequired();
                                }

                                ////-------- Set Ship to Data in spinner ----------------
                                if (response.body().getLstShipTo() != null && response.body().getLstShipTo().size() > 0) {
                                    // Same append-then-choose rule as bill-to: index 1 for a
                                    // two-entry list, else the last entry whose ID equals the
                                    // customer id.
                                    mActivity.shipToList.addAll(response.body().getLstShipTo());

                                    if (mActivity.shipToList.size() == 2) {
                                        mActivity.lstShipToPos = 1;
                                        mActivity.lstShipTo = mActivity.shipToList.get(1);
                                    } else {
                                        for (int i = 0; i < mActivity.shipToList.size(); i++) {
                                            if (mActivity.shipToList.get(i).getID().equalsIgnoreCase(mActivity.selectedCustomerId)) {
                                                mActivity.lstShipToPos = i;
                                                mActivity.lstShipTo = mActivity.shipToList.get(i);

                                                // When the chosen ship-to differs from the one
                                                // recorded before, its ID becomes the new
                                                // previous_selectedShipToId.
                                                if (!mActivity.previous_selectedShipToId.equalsIgnoreCase(mActivity.lstShipTo.getID())) {
                                                    mActivity.previous_selectedShipToId = mActivity.lstShipTo.getID();

                                                    if (mActivity.lstShipTo != null) {
                                                        mActivity.lstShipTo.getName().equalsIgnoreCase(SFA.res.getString(R.string.lbl_default_select));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // No ship-to in the response clears the list, its position and
                                    // the chosen ship-to.
                                    if (mActivity.shipToList != null) {
                                        mActivity.shipToList.clear();
                                        mActivity.lstShipToPos = 0;
                                        mActivity.lstShipTo = null;
                                    }
                                }

                                ////-------- Set Payer Data in spinner ----------------
                                if (response.body().getLstPayer() != null && response.body().getLstPayer().size() > 0) {
                                    // Payers follow the same rule: index 1 for a two-entry list,
                                    // else the last entry matching the customer id. No payer in
                                    // the response clears them.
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

                                // Destination is replaced only by a non-empty value. An empty
                                // response keeps the earlier destination.
                                if (response.body().getDestination() != null && !response.body().getDestination().equalsIgnoreCase("")) {
                                    mActivity.destination = response.body().getDestination();
                                }

                                if (response.body().getLstAccount() != null && response.body().getLstAccount().size() > 0) {
                                    // Agent and business area ids are copied as returned, so they
                                    // can become null or empty here.
                                    mActivity.default_agent_id = response.body().getLstAccount().get(0).getAgentId();
                                }

                                if (response.body().getLstAccount() != null && response.body().getLstAccount().size() > 0) {
                                    mActivity.default_business_area_id = response.body().getLstAccount().get(0).getBusinessAreaId();
                                }

                                if (response.body().getLstAccount() != null && response.body().getLstAccount().size() > 0) {
                                    if (response.body().getLstAccount().get(0).getPaymentTermsId() != null && !response.body().getLstAccount().get(0).getPaymentTermsId().equalsIgnoreCase("")) {
                                        // The default payment term is looked up by id in
                                        // mActivity.paymentTermsList, which getSOMasterDataAPICall
                                        // fills. If no entry matches, lstPaymentTerm and dueDate
                                        // keep their earlier values.
                                        mActivity.default_payment_term_id = response.body().getLstAccount().get(0).getPaymentTermsId();

                                        for (int o = 0; o < mActivity.paymentTermsList.size(); o++) {
                                            if (mActivity.paymentTermsList.get(o).getId().equalsIgnoreCase(mActivity.default_payment_term_id)) {
                                                mActivity.lstPaymentTerm = mActivity.paymentTermsList.get(o);

                                                if (mActivity.soDate != null && !mActivity.soDate.equalsIgnoreCase("") && mActivity.lstPaymentTerm != null && mActivity.lstPaymentTerm.getDays() != null) {
                                                    try {
                                                        // A local Calendar shadows the field, so the SO date
                                                        // picker's calendar is untouched. Due date = SO date
                                                        // + term days. Example: SO date 10 January with a
                                                        // 30-day term gives 9 February.
                                                        Calendar calendar = Calendar.getInstance();
                                                        calendar.setTime(SFA.sdf_date.parse(mActivity.soDate));
                                                        calendar.add(Calendar.DATE, mActivity.lstPaymentTerm.getDays());
                                                        mActivity.dueDate = SFA.sdf_date.format(calendar.getTime());
                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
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

                                    if (response.body().getLstAccount().get(0).getSalesExecutiveID() != null && !response.body().getLstAccount().get(0).getSalesExecutiveID().equalsIgnoreCase("")) {
                                        // The account's salesman id is matched against
                                        // salesManList for lstSalesman. The spinner moves only for
                                        // non-sales-executives, whose spinner is visible, and that
                                        // move fires the salesman listener, which updates
                                        // selectedSalesMan and selectedSalesManId.
                                        mActivity.default_sales_man_id = response.body().getLstAccount().get(0).getSalesExecutiveID();
                                        for (int o = 0; o < mActivity.salesManList.size(); o++) {
                                            if (mActivity.salesManList.get(o).getId().equalsIgnoreCase(mActivity.default_sales_man_id)) {
                                                mActivity.lstSalesman = mActivity.salesManList.get(o);
                                                break;
                                            }
                                        }
                                        if (!SessionManager.isSalesExecutive()) {
                                            for (int o = 0; o < mActivity.salesManList.size(); o++) {
                                                if (!mActivity.default_sales_man_id.equalsIgnoreCase("") && mActivity.salesManList.get(o).getId().equalsIgnoreCase(mActivity.default_sales_man_id)) {
                                                    spnSalesman.setSelection(o);
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        mActivity.default_sales_man_id = "";
                                        mActivity.lstSalesman = null;
                                    }

                                    if (response.body().getLstAccount().get(0).getSalesChannelId() != null && !response.body().getLstAccount().get(0).getSalesChannelId().equalsIgnoreCase("")) {
                                        // Channel, zone, region and territory use the same
                                        // pattern: a non-empty id is stored and its entry found in
                                        // the host's list, stopping at the first match. An empty
                                        // or null id clears both the id and the entry.
                                        mActivity.default_sales_channel_id = response.body().getLstAccount().get(0).getSalesChannelId();
                                        for (int o = 0; o < mActivity.salesChannelsList.size(); o++) {
                                            if (mActivity.salesChannelsList.get(o).getId().equalsIgnoreCase(mActivity.default_sales_channel_id)) {
                                                mActivity.lstSalesChannels = mActivity.salesChannelsList.get(o);
                                                break;
                                            }
                                        }
                                    } else {
                                        mActivity.default_sales_channel_id = "";
                                        mActivity.lstSalesChannels = null;
                                    }

                                    if (response.body().getLstAccount().get(0).getSalesAreaId() != null && !response.body().getLstAccount().get(0).getSalesAreaId().equalsIgnoreCase("")) {
                                        mActivity.default_sales_zone_id = response.body().getLstAccount().get(0).getSalesAreaId();
                                        for (int o = 0; o < mActivity.salesZoneList.size(); o++) {
                                            if (mActivity.salesZoneList.get(o).getId().equalsIgnoreCase(mActivity.default_sales_zone_id)) {
                                                mActivity.lstSalesZone = mActivity.salesZoneList.get(o);
                                                break;
                                            }
                                        }
                                    } else {
                                        mActivity.default_sales_zone_id = "";
                                        mActivity.lstSalesZone = null;
                                    }

                                    if (response.body().getLstAccount().get(0).getSalesRegionId() != null && !response.body().getLstAccount().get(0).getSalesRegionId().equalsIgnoreCase("")) {
                                        mActivity.default_sales_region_id = response.body().getLstAccount().get(0).getSalesRegionId();
                                        for (int o = 0; o < mActivity.salesRegionList.size(); o++) {
                                            if (mActivity.salesRegionList.get(o).getId().equalsIgnoreCase(mActivity.default_sales_region_id)) {
                                                mActivity.lstSalesRegions = mActivity.salesRegionList.get(o);
                                                break;
                                            }
                                        }
                                    } else {
                                        mActivity.default_sales_region_id = "";
                                        mActivity.lstSalesRegions = null;
                                    }

                                    if (response.body().getLstAccount().get(0).getSalesTerritoriesId() != null && !response.body().getLstAccount().get(0).getSalesTerritoriesId().equalsIgnoreCase("")) {
                                        mActivity.default_sales_territory_id = response.body().getLstAccount().get(0).getSalesTerritoriesId();
                                        for (int o = 0; o < mActivity.salesTerritoriesList.size(); o++) {
                                            if (mActivity.salesTerritoriesList.get(o).getId().equalsIgnoreCase(mActivity.default_sales_territory_id)) {
                                                mActivity.lstSalesTerritories = mActivity.salesTerritoriesList.get(o);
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
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        // An unexpected code resets the spinners, clears the customer and shows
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
                // A network failure also resets the spinners and clears the customer, so no
                // partial defaults from an earlier customer remain with an unconfirmed one.
                mActivity.setDefaultSelectInSpinner();
                clearCustomerPartnerData();
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Loads the items that can be sold for the current order type and, by enterprise, for the
     * selected store or plant. A success with a non-empty list replaces
     * LandingPageActivity.itemListForSO. An empty result leaves the list that the callers cleared
     * before calling.
     */
    private void itemListForSOAPICall(DtOrderTypeList mOrderTypeList) {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        String location = utils.requestLocationPermission(mActivity);
        Call<ItemListPojo> call;
        // The document type id is the trimmed order type id, or empty when the placeholder or no
        // type is selected. Example: " 12 " is sent as "12".
        String calDocTypeId = "";

        if (mOrderTypeList != null && mOrderTypeList.getId() != null && !mOrderTypeList.getId().trim().equalsIgnoreCase(""))
            calDocTypeId = mOrderTypeList.getId().trim();

        // The store-based enterprise uses the permission-wise item call keyed by store id. Every
        // other enterprise uses the plant-keyed call. In both, an unset selection is sent as an
        // empty id.
        if (SessionManager.getEnterprise() != null && SessionManager.getEnterprise().equalsIgnoreCase(getString(R.string.lbl_dilipco))) {
            String calStoreId = "";
            if (mActivity.selectedStore != null && mActivity.selectedStore.getId() != null && !mActivity.selectedStore.getId().equalsIgnoreCase(""))
                calStoreId = mActivity.selectedStore.getId();
            call = apiInterface.itemListPermissionWise(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                    location, SessionManager.getUsersTableId(),
                    SessionManager.getUserId(), calDocTypeId, calStoreId, "SO", SessionManager.getAccessToken());

            Logg.e("EnterpriseId", " ==> " + SessionManager.getEnterprise());
            Logg.e("TenantId", " ==> " + SessionManager.getTenantId());
            Logg.e("Location", " ==> " + location);
            Logg.e("UserTableId", " ==> " + SessionManager.getUsersTableId());
            Logg.e("UserId", " ==> " + SessionManager.getUserId());
            Logg.e("DocTypeId", " ==> " + calDocTypeId);
            Logg.e("StoreId", " ==> " + calStoreId);
            Logg.e("ObjectType", " ==> SO");
        } else {
            String calPlantId = "";
            if (mActivity.selectedPlant != null && mActivity.selectedPlant.getId() != null && !mActivity.selectedPlant.getId().equalsIgnoreCase(""))
                calPlantId = mActivity.selectedPlant.getId();
            call = apiInterface.itemList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                    location, SessionManager.getUsersTableId(),
                    SessionManager.getUserId(), calDocTypeId, calPlantId, "SO", SessionManager.getAccessToken());

            Logg.e("EnterpriseId", " ==> " + SessionManager.getEnterprise());
            Logg.e("TenantId", " ==> " + SessionManager.getTenantId());
            Logg.e("Location", " ==> " + location);
            Logg.e("UserTableId", " ==> " + SessionManager.getUsersTableId());
            Logg.e("UserId", " ==> " + SessionManager.getUserId());
            Logg.e("DocTypeId", " ==> " + calDocTypeId);
            Logg.e("ObjectType", " ==> SO");
            Logg.e("Plant Id", " ==> " + calPlantId);
        }
        call.enqueue(new Callback<ItemListPojo>() {
            @Override
            public void onResponse(Call<ItemListPojo> call, Response<ItemListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtItemList() != null && response.body().getDtItemList().size() > 0) {
                            // The old list is emptied and the reference is then pointed at the
                            // server's list, so holders of the earlier list object see it empty.
                            LandingPageActivity.itemListForSO.clear();
                            LandingPageActivity.itemListForSO = response.body().getDtItemList();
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
            public void onFailure(Call<ItemListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Resets everything getPartnerDataAPICall can set: customer id and name, the search box,
     * bill-to, ship-to and payer lists with their positions and choices, discount data,
     * destination and every default id with its resolved object. previous_selectedShipToId is not
     * reset here.
     */
    void clearCustomerPartnerData() {
        mActivity.selectedCustomerId = "";
        mActivity.selectedCustomerName = "";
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
     * Builds mActivity.storeListLocal as a placeholder followed by the stores of the given plant.
     * The adapter is replaced only when mActivity.storeList has entries; otherwise storeListLocal
     * holds just the placeholder while the spinner keeps its earlier adapter.
     */
    private void getStoreListFromPlant(LstPlant plant) {
        mActivity.storeListLocal = new ArrayList<>();

        LstStore selectStore = new LstStore();
        selectStore.setId("");
        selectStore.setIds(null);
        selectStore.setName(SFA.res.getString(R.string.lbl_default_select));
        selectStore.setAddress(null);
        selectStore.setEmail(null);
        selectStore.setInActive(false);
        selectStore.setLstPlant(null);
        selectStore.setMobileNo(null);
        selectStore.setPhone(null);
        selectStore.setPlantId("");
        selectStore.setPlantName(null);
        selectStore.setStrAction(null);
        selectStore.setStrMessage(null);
        selectStore.setStrMessageType(null);
        selectStore.setTenantId(null);
        selectStore.setWebsite(null);
        mActivity.storeListLocal.add(selectStore);

        if (mActivity.storeList != null && mActivity.storeList.size() > 0) {
            for (int i = 0; i < mActivity.storeList.size(); i++) {
                // Stores match by plantId, case-insensitively, and the empty placeholder plant id
                // matches nothing. Example: stores A (plant P1), B (P2) and C (P1) with plant P1
                // give [Select, A, C].
                if (plant.getId().equalsIgnoreCase(mActivity.storeList.get(i).getPlantId()) && !plant.getId().equalsIgnoreCase("")) {
                    mActivity.storeListLocal.add(mActivity.storeList.get(i));
                }
            }

            if (mActivity.storeListLocal != null && mActivity.storeListLocal.size() > 0) {
                storeListAdapter = new StoreListAdapter(mActivity, mActivity.storeListLocal);
                spnStore.setAdapter(storeListAdapter);
            }
        }
    }

    /**
     * Fetches the plants and stores this user may use for "SO", sending whether the user is an
     * admin as "true" or "false". It fills mActivity.plantList and mActivity.storeList, not the
     * static LandingPageActivity lists, and binds only the plant spinner. Stores reach their
     * spinner later through the plant listener calling getStoreListFromPlant.
     */
    public void plantStoreListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Call<PlantAndStoreListPojo> call = utils.getRetrofitClient().create(ApiInterface.class)
                .plantAndStoreList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                        SessionManager.getUsersTableId(), SessionManager.getUserId(), String.valueOf(SessionManager.isAdmin()), "SO", "C", SessionManager.getAccessToken());

        call.enqueue(new Callback<PlantAndStoreListPojo>() {
            @Override
            public void onResponse(Call<PlantAndStoreListPojo> call, Response<PlantAndStoreListPojo> response) {
                if(mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0) {
                            // A fresh list starts with a placeholder whose id is empty and fields
                            // blank, so index 0 of the plant spinner means no plant is chosen.
                            mActivity.plantList = new ArrayList<>();

                            LstPlant selectPlant = new LstPlant();
                            selectPlant.setId("");
                            selectPlant.setIds(null);
                            selectPlant.setTenantId(null);
                            selectPlant.setName(SFA.res.getString(R.string.lbl_default_select));
                            selectPlant.setAddress("");
                            selectPlant.setPhone("");
                            selectPlant.setMobileNo("");
                            selectPlant.setEmail("");
                            selectPlant.setWebsite("");
                            selectPlant.setTaxNo1("");
                            selectPlant.setTaxNo2("");
                            selectPlant.setTaxNo3("");
                            selectPlant.setTaxNo4("");
                            selectPlant.setTaxNo5("");
                            selectPlant.setTaxNo6("");
                            selectPlant.setTaxNo7("");
                            selectPlant.setTaxNo8("");
                            selectPlant.setTaxNo9("");
                            selectPlant.setTaxNo10("");
                            selectPlant.setBatchType("");
                            selectPlant.setStrAction(null);
                            selectPlant.setProjectId("");
                            selectPlant.setProjectSiteId("");
                            selectPlant.setInActive(false);
                            selectPlant.setLstTaxNoSetup(null);
                            selectPlant.setStrMessage(null);
                            selectPlant.setStrMessageType(null);
                            mActivity.plantList.add(selectPlant);

                            mActivity.plantList.addAll(response.body().getLstPlant());

                            if (mActivity.plantList != null && mActivity.plantList.size() > 0) {
                                PlantListAdapter mPlantListAdapter = new PlantListAdapter(mActivity, mActivity.plantList);
                                spnPlant.setAdapter(mPlantListAdapter);

                                // Restores the recorded plant position first. A single real plant
                                // (list size 2) is then selected at once and its position
                                // recorded.
                                spnPlant.setSelection(mActivity.selectedPlantPos);
                                if (mActivity.plantList.size() == 2) {
                                    mActivity.selectedPlantPos = 1;
                                    spnPlant.setSelection(1);
                                }
                            }
                        }
                        if (response.body().getLstStore() != null && response.body().getLstStore().size() > 0) {
                            // The full store list gets its own placeholder. getStoreListFromPlant
                            // filters it per plant, and the placeholder's empty plant id matches
                            // no plant.
                            mActivity.storeList = new ArrayList<>();

                            LstStore selectStore = new LstStore();
                            selectStore.setId("");
                            selectStore.setIds(null);
                            selectStore.setName(SFA.res.getString(R.string.lbl_default_select));
                            selectStore.setAddress(null);
                            selectStore.setEmail(null);
                            selectStore.setInActive(false);
                            selectStore.setLstPlant(null);
                            selectStore.setMobileNo(null);
                            selectStore.setPhone(null);
                            selectStore.setPlantId("");
                            selectStore.setPlantName(null);
                            selectStore.setStrAction(null);
                            selectStore.setStrMessage(null);
                            selectStore.setStrMessageType(null);
                            selectStore.setTenantId(null);
                            selectStore.setWebsite(null);
                            mActivity.storeList.add(selectStore);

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
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<PlantAndStoreListPojo> call, Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
                if(mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
            }
        });
    }

    /**
     * Fetches the sales master data for "SO" and appends it to the host's channel, zone, region,
     * territory, salesman and payment term lists, each section starting with a "-- Select --"
     * placeholder. Only non-empty sections are added. The salesman spinner is bound here, with
     * default_sales_man_id, when partner data already set it, deciding the first selection.
     */
    private void getSOMasterDataAPICall() {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Call<SIMasterDataPojo> call = utils.getRetrofitClient().create(ApiInterface.class)
                .getSIMasterData(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                        SessionManager.getUserId(), SessionManager.getUsersTableId(),
                        utils.requestLocationPermission(mActivity), "SO", SessionManager.getAccessToken());

        call.enqueue(new Callback<SIMasterDataPojo>() {
            @Override
            public void onResponse(Call<SIMasterDataPojo> call, Response<SIMasterDataPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstSalesChannels() != null && response.body().getLstSalesChannels().size() > 0) {
                            LstSalesChannels selectChannel = new LstSalesChannels();
                            selectChannel.setId("");
                            selectChannel.setName("-- Select --");
                            mActivity.salesChannelsList.add(selectChannel);
                            mActivity.salesChannelsList.addAll(response.body().getLstSalesChannels());
                        }
                        if (response.body().getLstSalesArea() != null && response.body().getLstSalesArea().size() > 0) {
                            LstSalesChannels selectZone = new LstSalesChannels();
                            selectZone.setId("");
                            selectZone.setName("-- Select --");
                            mActivity.salesZoneList.add(selectZone);
                            mActivity.salesZoneList.addAll(response.body().getLstSalesArea());
                        }
                        if (response.body().getLstSalesRegions() != null && response.body().getLstSalesRegions().size() > 0) {
                            LstSalesRegion selectRegion = new LstSalesRegion();
                            selectRegion.setId("");
                            selectRegion.setName("-- Select --");
                            mActivity.salesRegionList.add(selectRegion);
                            mActivity.salesRegionList.addAll(response.body().getLstSalesRegions());
                        }
                        if (response.body().getLstSalesTerritories() != null && response.body().getLstSalesTerritories().size() > 0) {
                            LstSalesTerritory selectTerritory = new LstSalesTerritory();
                            selectTerritory.setId("");
                            selectTerritory.setName("-- Select --");
                            mActivity.salesTerritoriesList.add(selectTerritory);
                            mActivity.salesTerritoriesList.addAll(response.body().getLstSalesTerritories());
                        }
                        // The salesman list gets its placeholder plus server entries and is bound
                        // to the spinner right away, since this call is the source of the list
                        // when onViewCreated found it empty.
                        if (response.body().getLstSalesman() != null && response.body().getLstSalesman().size() > 0) {
                            LstSalesman selectSalesman = new LstSalesman();
                            selectSalesman.setId("");
                            selectSalesman.setName("-- Select --");
                            mActivity.salesManList.add(selectSalesman);
                            mActivity.salesManList.addAll(response.body().getLstSalesman());

                            if (mActivity.salesManList != null && mActivity.salesManList.size() > 0) {
                                SalesManListAdapter mSalesManListAdapter = new SalesManListAdapter(mActivity, mActivity.salesManList);
                                spnSalesman.setAdapter(mSalesManListAdapter);

                                // Only users who are not sales executives get a selection here.
                                // The first entry whose id matches the customer's default salesman
                                // is picked, else position 0. The salesman listener fires only if
                                // that differs from the recorded position.
                                if (!SessionManager.isSalesExecutive()) {
                                    // Falls back to the first entry when the customer's default salesman is not listed
                                    int defSalesManPos = 0;
                                    for (int i = 0; i < mActivity.salesManList.size(); i++) {
                                        if (!mActivity.default_sales_man_id.equalsIgnoreCase("") && mActivity.salesManList.get(i).getId().equalsIgnoreCase(mActivity.default_sales_man_id)) {
                                            defSalesManPos = i;
                                            break;
                                        }
                                    }
                                    spnSalesman.setSelection(defSalesManPos);
                                }
                            }

                            if (SessionManager.isSalesExecutive() && mActivity.selectedSalesManId.equalsIgnoreCase("")
                                    && mActivity.salesManList != null && mActivity.salesManList.size() > 0) {
                                for (int i = 0; i < mActivity.salesManList.size(); i++) {
                                    if (mActivity.salesManList.get(i).getId() != null && !mActivity.salesManList.get(i).getId().equalsIgnoreCase("") && mActivity.salesManList.get(i).getId().trim().equalsIgnoreCase(SessionManager.getUsersTableId())) {
                                        mActivity.selectedSalesManId = mActivity.salesManList.get(i).getId().trim();
                                        spnSalesman.setSelection(i);
                                        break;
                                    }
                                }
                            }
                        }
                        // Payment terms get a "-- Select --" placeholder followed by the server
                        // terms. getPartnerDataAPICall searches this list for the customer's
                        // default term.
                        if (response.body().getLstPaymentTerm() != null && response.body().getLstPaymentTerm().size() > 0) {
                            LstPaymentTerm selectPaymentTerm = new LstPaymentTerm();
                            selectPaymentTerm.setId("");
                            selectPaymentTerm.setName("-- Select --");
                            mActivity.paymentTermsList.add(selectPaymentTerm);
                            mActivity.paymentTermsList.addAll(response.body().getLstPaymentTerm());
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
                    // No body from the server: a message is shown and the host's lists are left
                    // unchanged.
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<SIMasterDataPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Suggestion adapter for the customer search box. The list passed to the constructor is not
     * what it shows: count, items and views all read mActivity.customerListSearch, which only the
     * filter sets. Until the first filtering the count is 0 and the dropdown is empty.
     */
    public class CustomerListAdapter extends ArrayAdapter<DtMyCustomer> {
        CustomerListAdapter(Context context, int resource, ArrayList<DtMyCustomer> mList) {
            super(context, resource, resource, mList);
        }

        @Override
        public int getCount() {
            if (mActivity.customerListSearch != null)
                return mActivity.customerListSearch.size();
            else
                return 0;
        }

        @Override
        public DtMyCustomer getItem(int position) {
            // Reads the filtered list, so positions match the shown suggestions and the item click
            // handler receives the customer that was tapped.
            return mActivity.customerListSearch.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the row id. No stable id comes from the customer data.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;

            // Inflates a row only when no recycled view is offered. Otherwise the recycled row is
            // reused and its name text is overwritten.
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (inflater != null) {
                    view = inflater.inflate(R.layout.spn_item, parent, false);
                }
            }

            DtMyCustomer item = mActivity.customerListSearch.get(position);
            if (item != null) {
                TextView tvName = view.findViewById(R.id.tvName);
                tvName.setText(item.getCustomerName());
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
                // Puts the customer name into the search box when a suggestion is picked, instead
                // of the object's toString.
                return ((DtMyCustomer) (resultValue)).getCustomerName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Runs on the filter's worker thread. A null constraint becomes an empty string,
                // which every name contains, so all customers match.
                String filterString = constraint != null ? constraint.toString().toLowerCase() : "";

                FilterResults results = new FilterResults();

                // Searches the full static customer list, not the current suggestions, so widening
                // the typed text brings dropped customers back.
                List<DtMyCustomer> list = LandingPageActivity.myCustomerList;

                int count = list.size();
                final ArrayList<DtMyCustomer> nlist = new ArrayList<>(count);

                String filterableString;

                for (int i = 0; i < count; i++) {
                    // Case-insensitive substring match on the name. Concatenating with "" turns a
                    // null name into the text "null". Example: typing "agr" matches "North Agro
                    // Depot".
                    filterableString = "" + list.get(i).getCustomerName();
                    if (filterableString.toLowerCase().contains(filterString)) {
                        nlist.add(list.get(i));
                    }
                }

                results.values = nlist;
                results.count = nlist.size();

                return results;
            }

            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {
                // Runs on the UI thread. It replaces the list that getCount, getItem and getView
                // read, then notifies the dropdown to redraw with the new matches.
                mActivity.customerListSearch = (ArrayList<DtMyCustomer>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}

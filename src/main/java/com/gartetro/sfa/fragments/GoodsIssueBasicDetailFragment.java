/*
 * Collects the header of a goods issue in a fragment: document date, issue type, plant and store,
 * department, customer and contact, vendor, cost center and sales executive. Each choice is
 * written straight into fields of the host CreateGoodsIssueActivity, or into static lists on it
 * and on LandingPageActivity, so the values outlive this fragment. onPause copies the text fields
 * to the activity and onResume writes them back. Each pick list is bound from those cached lists
 * when present; otherwise an asynchronous Retrofit call fills the list and binds the widget in its
 * callback. Three inner adapters filter the cached customer, cost center and vendor lists for the
 * search boxes.
 */
package com.gartetro.sfa.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.CostCenterListActivity;
import com.gartetro.sfa.activities.CreateContactActivity;
import com.gartetro.sfa.activities.CreateCustomerActivity;
import com.gartetro.sfa.activities.CreateGoodsIssueActivity;
import com.gartetro.sfa.activities.CustomerListWithFiltersActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.activities.VendorListActivity;
import com.gartetro.sfa.adapters.ContactListAdapter;
import com.gartetro.sfa.adapters.DepartmentListAdapter;
import com.gartetro.sfa.adapters.InventoryTypeListAdapter;
import com.gartetro.sfa.adapters.PlantListAdapter;
import com.gartetro.sfa.adapters.SalesManListAdapter;
import com.gartetro.sfa.adapters.StoreListAdapter;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.pojo.ContactPersonPojo;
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
import com.gartetro.sfa.pojo.DtVendor;
import com.gartetro.sfa.pojo.LstCostCenter;
import com.gartetro.sfa.pojo.LstDepartment;
import com.gartetro.sfa.pojo.LstLogInventoryType;
import com.gartetro.sfa.pojo.LstPlant;
import com.gartetro.sfa.pojo.LstSalesman;
import com.gartetro.sfa.pojo.LstStore;
import com.gartetro.sfa.pojo.MasterDataListPojo;
import com.gartetro.sfa.pojo.PlantAndStoreListPojo;
import com.gartetro.sfa.pojo.SalesExecutiveListPojo;
import com.gartetro.sfa.pojo.VendorListPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Must be hosted by CreateGoodsIssueActivity, because onViewCreated casts getActivity() to that
 * type and nearly every handler reads or writes its fields. Any other host fails with a
 * ClassCastException the first time the view is created. Each selection is kept on the activity as
 * both an object and a spinner position. The position-based restores below assume each list starts
 * with a placeholder entry at index 0.
 */
public class GoodsIssueBasicDetailFragment extends Fragment {
    private RelativeLayout relMain,relContact;
    private TextView tvDocDateValue;
    private CreateGoodsIssueActivity mActivity;
    private EditText edtRemarks,edtDeliveryAddress,edtReferenceNo,edtContactMobileNumber1,edtContactMobileNumber2;
    private Spinner spnDepartment,spnStore,spnPlant,spnGIType,spnContact,spnSalesExecutive;
    private AutoCompleteTextView edtSearchCustomer,edtSearchVendor,edtSearchCostCenter;
    private ImageButton iBtnSearchVendor,iBtnSearchCostCenter,iBtnSearchCustomer,iBtnAddCustomer,iBtnAddContact;
    /**
     * Last suggestion list published by CustomerListAdapter's filter; it is null until the first
     * filtering pass. The adapter takes its count, items and rows from here rather than from the
     * list passed to its constructor. onPause checks the typed customer name against this list to
     * raise isValidCustomer.
     */
    private ArrayList<DtMyCustomer> customerListSearch = null;
    /**
     * Vendor counterpart of customerListSearch, written by VendorListAdapter's filter and read by
     * that adapter and by onPause for isValidVendor.
     */
    private ArrayList<DtVendor> vendorListSearch = null;
    /**
     * Cost center counterpart of customerListSearch, written by CostCenterListAdapter's filter and
     * read by that adapter and by onPause for isValidCostCenter.
     */
    private ArrayList<LstCostCenter> costCenterListSearch = null;
    private Utils utils;
    /**
     * Date the picker opens on. It starts at the current time and is moved by dateSetListenerDate,
     * so reopening the picker shows the last picked date.
     */
    private Calendar cal;
    /**
     * Stays null until popupSpinner binds the contact list. The restore code checks it before
     * moving the contact spinner.
     */
    private ContactListAdapter contactListAdapter;
    /**
     * Set only by getStoreListFromPlant. The store adapter bound in onViewCreated from
     * storeListLocal is a local variable and does not set this field, so the plant listener's
     * restore steps run only after getStoreListFromPlant has bound an adapter.
     */
    private StoreListAdapter storeListAdapter;
    /**
     * Counts contact spinner selection callbacks for this fragment instance. The first callback
     * raises it to 1 and skips the field updates; each later callback raises it twice, so the
     * values run 1, 3, 5 and every callback after the first fills or clears the contact fields. It
     * is never reset, so only the first callback of an instance is passed over.
     */
    int counter = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
            // Inflates without attaching to container, because the fragment manager adds the
            // returned view itself.
            return inflater.inflate(R.layout.fragment_goods_issue_basic_detail,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are looked up first, since every later step in this method touches them.
        findViews(view);
        // The host is cached here and used by all listeners and network callbacks. The cast fixes
        // which activity may host this fragment.
        mActivity = (CreateGoodsIssueActivity)getActivity();
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        cal = Calendar.getInstance();

        // An empty document date defaults to today, formatted with SFA.sdf_date. A date already on
        // the activity is kept and shown later by onResume.
        if(mActivity.docDate.equalsIgnoreCase("")) {
            mActivity.docDate = SFA.sdf_date.format(cal.getTime());
            tvDocDateValue.setText(mActivity.docDate);
        }

        // Looks for stored goods issue transaction rows under the current master id. When at least
        // one exists, the plant spinner is disabled, so the plant cannot be changed while rows
        // saved under this id exist. With no rows, or a null result from read, the spinner stays
        // enabled.
        String query = "SELECT * FROM GoodsIssueTrans WHERE MasterId = '"+mActivity.goodsIssueTransactionId+"'";
        DataHolder dataHolder = SFA.mDBAdapter.read(query);
        if (dataHolder != null && dataHolder.getmRow().size() > 0) {
            spnPlant.setEnabled(false);
        } else {
            spnPlant.setEnabled(true);
        }

        // The form under relMain is shown only when GI types are loaded; with a null or empty type
        // list it is hidden. The stored position restores the previous type choice.
        if(mActivity.giTypeList!=null && mActivity.giTypeList.size() > 0) {
            InventoryTypeListAdapter inventoryTypeListAdapter = new InventoryTypeListAdapter(mActivity,mActivity.giTypeList);
            spnGIType.setAdapter(inventoryTypeListAdapter);
            spnGIType.setSelection(mActivity.selectedGITypePos);
            relMain.setVisibility(View.VISIBLE);

            // Cost center entry is enabled only when the chosen type's mandatory flag is Boolean
            // true. A null type, or a null or false flag, disables it and clears the stored cost
            // center id and name, so no cost center is kept for a type that does not use one.
            if(mActivity.selectedGIType!=null && mActivity.selectedGIType.getIsCostCenterMandatory()!=null && mActivity.selectedGIType.getIsCostCenterMandatory()) {
                edtSearchCostCenter.setEnabled(true);
                iBtnSearchCostCenter.setEnabled(true);
            } else {
                edtSearchCostCenter.setEnabled(false);
                iBtnSearchCostCenter.setEnabled(false);
                mActivity.selectedCostCenterId = "";
                mActivity.selectedCostCenterName = "";
            }
            if(mActivity.selectedGIType!=null && mActivity.selectedGIType.getIsReturnable()!=null && mActivity.selectedGIType.getIsReturnable()!=null) {
                // Copies the chosen type's returnable flag onto the activity. With no type or a
                // null flag, the previous value is left.
                mActivity.isReturnable = mActivity.selectedGIType.getIsReturnable();
            }
        } else {
            relMain.setVisibility(View.GONE);
        }

        // Restores the contact area only when a contact object survives on the activity.
        // popupSpinner rebinds the static contactList first. It may itself move selectedContactPos
        // to 1 when that list holds the placeholder plus exactly one contact.
        if(mActivity.selectedContact!=null) {
            relContact.setVisibility(View.VISIBLE);
            edtContactMobileNumber1.setVisibility(View.VISIBLE);
            popupSpinner();
            // A non-zero stored position is kept only if a contact with the same id is still in
            // contactList. In that case the spinner is moved back and the mobile numbers are
            // refilled, with the second number shown only when it is non-empty. Otherwise the
            // selection falls back to the placeholder at position 0.
            if(mActivity.selectedContactPos !=0) {
                if (CreateGoodsIssueActivity.contactList != null && CreateGoodsIssueActivity.contactList.size() > 0) {
                    boolean isContactFound = false;
                    for (int i = 0; i < CreateGoodsIssueActivity.contactList.size(); i++) {
                        if (CreateGoodsIssueActivity.contactList.get(i).getId().equalsIgnoreCase(mActivity.selectedContact.getId())) {
                            isContactFound = true;
                            if (null != contactListAdapter) {
                                spnContact.setSelection(mActivity.selectedContactPos);
                                edtContactMobileNumber1.setText(mActivity.selectedContact.getcMobile1());
                                if(mActivity.selectedContact.getcMobile2()!=null  && !mActivity.selectedContact.getcMobile2().equalsIgnoreCase("")) {
                                    edtContactMobileNumber2.setVisibility(View.VISIBLE);
                                    edtContactMobileNumber2.setText(mActivity.selectedContact.getcMobile2());
                                }
                                break;
                            }
                        }
                    }
                    if (!isContactFound) {
                        mActivity.selectedContact = null;
                        mActivity.selectedContactPos = 0;
                        if (null != contactListAdapter) {
                            spnContact.setSelection(mActivity.selectedContactPos);
                        }
                    }
                }
            } else {
                mActivity.selectedContact = null;
                mActivity.selectedContactPos = 0;
                if (null != contactListAdapter) {
                    spnContact.setSelection(mActivity.selectedContactPos);
                }
            }
        } else {
            relContact.setVisibility(View.GONE);
        }

        // Vendors come from the static cache on CreateGoodsIssueActivity when it holds any entry.
        // Otherwise they are fetched, or a no-internet toast is shown when offline. A threshold of
        // 1 starts suggestions after the first typed character.
        if(CreateGoodsIssueActivity.vendorList!=null && CreateGoodsIssueActivity.vendorList.size()>0) {
            VendorListAdapter vendorAdapter = new VendorListAdapter(mActivity,R.layout.spn_item,CreateGoodsIssueActivity.vendorList);
            edtSearchVendor.setThreshold(1);
            edtSearchVendor.setAdapter(vendorAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                getVendorAPICall();
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }
        // The test is size greater than 1 because index 0 is the placeholder added by
        // plantStoreListAPICall. A list holding only the placeholder counts as empty and triggers
        // a new fetch.
        if(mActivity.plantList!=null && mActivity.plantList.size()>1) {
            PlantListAdapter plantAdapter = new PlantListAdapter(mActivity,mActivity.plantList);
            spnPlant.setAdapter(plantAdapter);
            spnPlant.setSelection(mActivity.selectedPlantPos);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                plantStoreListAPICall();
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }

        // Rebinds the stores kept from an earlier plant choice. A size of 2 means the placeholder
        // plus one store, so that store is picked automatically; otherwise the stored position is
        // restored.
        if(mActivity.storeListLocal!=null && mActivity.storeListLocal.size()>0) {
            StoreListAdapter storeAdapter = new StoreListAdapter(mActivity,mActivity.storeListLocal);
            spnStore.setAdapter(storeAdapter);
            if (mActivity.storeListLocal.size() == 2) {
                spnStore.setSelection(1);
            } else {
                spnStore.setSelection(mActivity.selectedStorePos);
            }
        }

        // Departments live in LandingPageActivity's static cache with a placeholder at index 0,
        // hence the size greater than 1 test. When they are missing they are loaded through
        // mastersAPICall, whose callback binds the spinner.
        if(LandingPageActivity.departmentList!=null && LandingPageActivity.departmentList.size()>1) {
            DepartmentListAdapter departmentAdapter = new DepartmentListAdapter(mActivity,LandingPageActivity.departmentList);
            spnDepartment.setAdapter(departmentAdapter);
            spnDepartment.setSelection(mActivity.selectedDepartmentPos);
        }else {
            if (utils.isConnectingToInternet(mActivity)) {
                mastersAPICall(mActivity,"CS");
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }

        // Cost centers are bound here only from the cache, and no fetch starts at this point. The
        // GI type listener loads them when a type needs a cost center.
        if(LandingPageActivity.costCenterList!=null && LandingPageActivity.costCenterList.size()>1) {
            CostCenterListAdapter costCenterAdapter = new CostCenterListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.costCenterList);
            edtSearchCostCenter.setThreshold(1);
            edtSearchCostCenter.setAdapter(costCenterAdapter);
        }

        // Customers come from LandingPageActivity's static cache, or from customerListAPICall when
        // the cache is empty and the device is online.
        if(LandingPageActivity.myCustomerList!=null && LandingPageActivity.myCustomerList.size() > 0) {
            final CustomerListAdapter customerListAdapter = new CustomerListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.myCustomerList);
            edtSearchCustomer.setThreshold(1);
            edtSearchCustomer.setAdapter(customerListAdapter);
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                customerListAPICall();
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }

        // Opens the date picker on cal's date, with now as the latest selectable date. A non-admin
        // who may back-date can go back backDateEntryDaysGI days, and a non-admin who may not is
        // held to today. An admin has no lower limit.
        tvDocDateValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    int month = cal.get(Calendar.MONTH);
                    int year = cal.get(Calendar.YEAR);

                    DatePickerDialog dialog = new DatePickerDialog(mActivity,
                            dateSetListenerDate,year,month,day);

                    dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    if(!SessionManager.isAdmin() && CreateGoodsIssueActivity.canBackDateEntryGI) {
                        Calendar c = Calendar.getInstance();
                        // Subtracting through DAY_OF_MONTH relies on Calendar's lenient rollover
                        // into earlier months. For example, on the 3rd with 5 days allowed the day
                        // becomes -2, which normalises to the 29th when the previous month has 31
                        // days.
                        c.set(Calendar.DAY_OF_MONTH,c.get(Calendar.DAY_OF_MONTH)-CreateGoodsIssueActivity.backDateEntryDaysGI);
                        dialog.getDatePicker().setMinDate(c.getTimeInMillis());
                    } else if(!SessionManager.isAdmin() && !CreateGoodsIssueActivity.canBackDateEntryGI) {
                        dialog.getDatePicker().setMinDate(System.currentTimeMillis());
                    }
                    dialog.show();
            }
        });

        // Request codes tell the pickers apart in onActivityResult: 0 for the customer list, 1 for
        // cost center, 2 for vendor, 3 for a new customer and 4 for a new contact. Starting the
        // activity from the fragment rather than from the activity routes the result to this
        // fragment's onActivityResult.
        iBtnSearchCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mActivity, CustomerListWithFiltersActivity.class);
                startActivityForResult(i,0);
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        iBtnAddCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, CreateCustomerActivity.class);
                startActivityForResult(intent,3);
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        iBtnAddContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the stored customer id and the current text of the customer box. The
                // result comes back under request code 4.
                Intent intent = new Intent(mActivity, CreateContactActivity.class);
                intent.putExtra("from","GI fragment");
                intent.putExtra("customer id",mActivity.selectedCustomerId);
                intent.putExtra("customer name",edtSearchCustomer.getText().toString().trim());
                startActivityForResult(intent,4);
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        // Picking a suggestion stores the trimmed id and name, clears the shown mobile numbers and
        // starts loading that customer's contacts. contactPersonAPICall replaces contactList with
        // a placeholder-only list before it returns. The check below therefore runs against that
        // list until the response arrives.
        edtSearchCustomer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {
                DtMyCustomer dtCustomer = (DtMyCustomer) parent.getItemAtPosition(position);
                mActivity.selectedCustomerId = dtCustomer.getAccountId().trim();
                mActivity.selectedCustomerName = dtCustomer.getCustomerName().trim();
                edtContactMobileNumber1.setText("");
                edtContactMobileNumber2.setText("");
                contactPersonAPICall(mActivity.selectedCustomerId);
                // With a non-zero position, the kept contact survives only if its non-empty id is
                // found in contactList. While that list holds only the placeholder with id "",
                // such a contact is not found and the selection is reset to position 0. The
                // selection is also reset when the position is already 0.
                if (mActivity.selectedContactPos != 0) {
                    if (CreateGoodsIssueActivity.contactList != null && CreateGoodsIssueActivity.contactList.size() > 0) {
                        boolean isContactFound = false;
                        for (int i = 0; i < CreateGoodsIssueActivity.contactList.size(); i++) {
                            if (mActivity.selectedContact != null && mActivity.selectedContact.getId() != null && !mActivity.selectedContact.getId().trim().equalsIgnoreCase("") && CreateGoodsIssueActivity.contactList.get(i).getId().equalsIgnoreCase(mActivity.selectedContact.getId().trim())) {
                                isContactFound = true;
                                if (null != contactListAdapter) {
                                    spnContact.setSelection(mActivity.selectedContactPos);
                                    if(mActivity.selectedContact.getcMobile1()!=null && !mActivity.selectedContact.getcMobile1().trim().equalsIgnoreCase("")) {
                                        edtContactMobileNumber1.setVisibility(View.VISIBLE);
                                        edtContactMobileNumber1.setText(mActivity.selectedContact.getcMobile1());
                                    }
                                    if(mActivity.selectedContact.getcMobile2()!=null && !mActivity.selectedContact.getcMobile2().trim().equalsIgnoreCase("")) {
                                        edtContactMobileNumber2.setVisibility(View.VISIBLE);
                                        edtContactMobileNumber2.setText(mActivity.selectedContact.getcMobile2());
                                    }
                                    break;
                                }
                            }
                        }
                        if (!isContactFound) {
                            mActivity.selectedContact = null;
                            mActivity.selectedContactPos = 0;
                            if (null != contactListAdapter) {
                                spnContact.setSelection(mActivity.selectedContactPos);
                            }
                        }
                    }
                } else {
                    mActivity.selectedContact = null;
                    mActivity.selectedContactPos = 0;
                    if (null != contactListAdapter) {
                        spnContact.setSelection(mActivity.selectedContactPos);
                    }
                }
            }
        });

        // Opens the full vendor list; the chosen vendor comes back under request code 2.
        iBtnSearchVendor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mActivity, VendorListActivity.class);
                startActivityForResult(i,2);
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        edtSearchVendor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {
                // Stores the picked vendor's id and name exactly as returned, without trimming.
                DtVendor dtVendor = (DtVendor) parent.getItemAtPosition(position);
                mActivity.selectedVendorId = dtVendor.getAccountId();
                mActivity.selectedVendorName = dtVendor.getCustomerName();
            }
        });

        // Opens the cost center list; its result returns under request code 1.
        iBtnSearchCostCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mActivity, CostCenterListActivity.class);
                startActivityForResult(i,1);
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        edtSearchCostCenter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {
                // Stores the id and name of the picked cost center. The box is enabled only while
                // the chosen GI type needs a cost center.
                LstCostCenter lstCostCenter = (LstCostCenter) parent.getItemAtPosition(position);
                mActivity.selectedCostCenterId = lstCostCenter.getId();
                mActivity.selectedCostCenterName = lstCostCenter.getName();
            }
        });

        // Runs when the plant changes, including the selection a Spinner reports after its adapter
        // is set. It rebuilds storeListLocal for the new plant, which also rebinds the store
        // spinner, and then tries to keep the earlier store.
        spnPlant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mActivity.selectedPlant = (LstPlant)spnPlant.getSelectedItem();
                mActivity.selectedPlantPos = position;
                getStoreListFromPlant(mActivity.selectedPlant);
                // A non-zero stored store position is kept only when the earlier store's id
                // appears among the new plant's stores. The store is then reselected at its new
                // index, or at index 1 when the filtered list holds a single store. If it is not
                // found, or no store was chosen, the stored store is cleared and the spinner goes
                // to index 1 for a single store or to the placeholder otherwise. With an empty
                // mActivity.storeList the store selection is not touched.
                if(mActivity.selectedStorePos!=0) {
                    if (null != mActivity.storeList && mActivity.storeList.size() > 0 && null != mActivity.storeListLocal && mActivity.storeListLocal.size() > 0) {
                        boolean isStoreFound = false;
                        // Example: stores S1 and S3 belong to the new plant, so storeListLocal is
                        // [placeholder, S1, S3]. An earlier choice of S3 is found at i = 2 and
                        // reselected there, whatever index it had under the old plant.
                        for (int i = 0; i < mActivity.storeListLocal.size(); i++) {
                            if (mActivity.storeListLocal.get(i).getId().equalsIgnoreCase(mActivity.selectedStore.getId())) {
                                isStoreFound = true;
                                if (null != storeListAdapter) {
                                    if (mActivity.storeListLocal.size() == 2) {
                                        spnStore.setSelection(1);
                                    } else {
                                        spnStore.setSelection(i);
                                    }
                                    break;
                                }
                            }
                        }
                        if (!isStoreFound) {
                            mActivity.selectedStore = null;
                            mActivity.selectedStorePos = 0;
                            if (null != storeListAdapter) {
                                if (mActivity.storeListLocal.size() == 2) {
                                    spnStore.setSelection(1);
                                } else {
                                    spnStore.setSelection(mActivity.selectedStorePos);
                                }
                            }
                        }
                    }
                } else {
                    mActivity.selectedStore = null;
                    mActivity.selectedStorePos = 0;
                    if (null != storeListAdapter) {
                        if (mActivity.storeListLocal.size() == 2) {
                            spnStore.setSelection(1);
                        } else {
                            spnStore.setSelection(mActivity.selectedStorePos);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnStore.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the chosen store object and its position on the activity; position 0 is
                // the placeholder with an empty id.
                mActivity.selectedStore = (LstStore)spnStore.getSelectedItem();
                mActivity.selectedStorePos = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the chosen department and its position; position 0 is the placeholder
                // added when the department list was built.
                mActivity.selectedDepartment = (LstDepartment)spnDepartment.getSelectedItem();
                mActivity.selectedDepartmentPos = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnContact.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Copies the chosen contact's name, mobile numbers and address onto the activity
                // and into the form. Because of counter, the first callback after the view is
                // built is passed over. The first reported selection therefore leaves the delivery
                // address and numbers already on the activity untouched.
                mActivity.selectedContact = (DtContact) spnContact.getSelectedItem();
                mActivity.selectedContactPos = position;
                counter++;
                if(counter!= 1) {
                    // Position 0 is the placeholder, so every contact-derived value is cleared,
                    // including the delivery address and both number fields.
                    if (mActivity.selectedContactPos == 0) {
                        mActivity.selectedContactName = "";
                        edtDeliveryAddress.setText("");
                        mActivity.deliveryAddress = "";
                        mActivity.selectedContactMobileNo1 = "";
                        mActivity.selectedContactMobileNo2 = "";
                        edtContactMobileNumber1.setText("");
                        edtContactMobileNumber2.setText("");
                    } else {
                        // Null fields become empty strings. The first mobile number is shown
                        // whenever it is non-null, even if blank, while the second is shown only
                        // when non-empty. When a number is missing, its field's text is cleared
                        // but its visibility stays as it was.
                        if (mActivity.selectedContact.getcName() != null) {
                            mActivity.selectedContactName = mActivity.selectedContact.getcName();
                        } else {
                            mActivity.selectedContactName = "";
                        }
                        if (mActivity.selectedContact.getcMobile1() != null) {
                            edtContactMobileNumber1.setVisibility(View.VISIBLE);
                            edtContactMobileNumber1.setText(mActivity.selectedContact.getcMobile1());
                            mActivity.selectedContactMobileNo1 = mActivity.selectedContact.getcMobile1();
                        } else {
                            edtContactMobileNumber1.setText("");
                            mActivity.selectedContactMobileNo1 = "";
                        }
                        if (mActivity.selectedContact.getcMobile2() != null && !mActivity.selectedContact.getcMobile2().equalsIgnoreCase("")) {
                            edtContactMobileNumber2.setVisibility(View.VISIBLE);
                            edtContactMobileNumber2.setText(mActivity.selectedContact.getcMobile2());
                            mActivity.selectedContactMobileNo2 = mActivity.selectedContact.getcMobile2();
                        } else {
                            edtContactMobileNumber2.setText("");
                            mActivity.selectedContactMobileNo2 = "";
                        }
                        if (mActivity.selectedContact.getAddress() != null) {
                            edtDeliveryAddress.setText(mActivity.selectedContact.getAddress());
                            mActivity.deliveryAddress = mActivity.selectedContact.getcAddress();
                        } else {
                            edtDeliveryAddress.setText("");
                            mActivity.deliveryAddress = "";
                        }
                    }
                    // This second increment, added to the one above, keeps counter odd between
                    // callbacks.
                    counter++;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnGIType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A type whose cost center flag is Boolean true enables the cost center search,
                // after binding the cached list or starting a master data load. Any other type
                // disables the search and clears the box and the stored id and name. The
                // returnable flag is then copied as in onViewCreated.
                mActivity.selectedGIType = (LstLogInventoryType)spnGIType.getSelectedItem();
                mActivity.selectedGITypePos = position;
                if(mActivity.selectedGIType!=null && mActivity.selectedGIType.getIsCostCenterMandatory()!=null && mActivity.selectedGIType.getIsCostCenterMandatory()) {
                    if(LandingPageActivity.costCenterList!=null && LandingPageActivity.costCenterList.size()>1) {
                        CostCenterListAdapter costCenterAdapter = new CostCenterListAdapter(mActivity,R.layout.spn_item,LandingPageActivity.costCenterList);
                        edtSearchCostCenter.setThreshold(1);
                        edtSearchCostCenter.setAdapter(costCenterAdapter);
                    }else {
                        // mastersAPICall binds the cost center box itself once its response
                        // arrives. The controls are enabled now, and the suggestions appear when
                        // the data is in.
                        if (utils.isConnectingToInternet(mActivity)) {
                            mastersAPICall(mActivity,"CS");
                        } else {
                            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                        }
                    }
                    edtSearchCostCenter.setEnabled(true);
                    iBtnSearchCostCenter.setEnabled(true);
                } else {
                    edtSearchCostCenter.setEnabled(false);
                    iBtnSearchCostCenter.setEnabled(false);
                    edtSearchCostCenter.setText("");
                    mActivity.selectedCostCenterId = "";
                    mActivity.selectedCostCenterName = "";
                }

                if(mActivity.selectedGIType!=null && mActivity.selectedGIType.getIsReturnable()!=null && mActivity.selectedGIType.getIsReturnable()!=null) {
                    mActivity.isReturnable = mActivity.selectedGIType.getIsReturnable();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        edtSearchCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps selectedCustomerName equal to the trimmed box text on every edit,
                // including text set by code in onResume and onActivityResult. The customer id is
                // not touched, so typing a new name leaves the earlier id in place.
                mActivity.selectedCustomerName = edtSearchCustomer.getText().toString().trim();
            }
        });

        edtSearchVendor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same for the vendor name; selectedVendorId keeps the value from the last pick.
                mActivity.selectedVendorName = edtSearchVendor.getText().toString().trim();
            }
        });

        // Sales executives come from the activity's list, with the placeholder at index 0. A size
        // of 2 selects the single real entry; otherwise the stored position is restored. An empty
        // list is fetched when the device is online.
        if(mActivity.salesManList!=null && mActivity.salesManList.size()>0) {
            SalesManListAdapter salesManListAdapter = new SalesManListAdapter(mActivity,mActivity.salesManList);
            spnSalesExecutive.setAdapter(salesManListAdapter);
            if (mActivity.salesManList.size() == 2) {
                spnSalesExecutive.setSelection(1);
            } else {
                spnSalesExecutive.setSelection(mActivity.mSalesExecutivePos);
            }
        } else{
            if(!utils.isConnectingToInternet(mActivity)) {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            } else {
                getSalesExecutiveListAPICall();
            }
        }

        spnSalesExecutive.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the chosen sales executive and its position on the activity.
                mActivity.mLstSalesman = (LstSalesman) spnSalesExecutive.getSelectedItem();
                mActivity.mSalesExecutivePos = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onPause() {
        // Saves the three search texts, the remarks, the delivery address and the reference number
        // onto the activity, so onResume can put them back.
        super.onPause();
        mActivity.customerNameInEdt = edtSearchCustomer.getText().toString().trim();
        mActivity.vendorNameInEdt = edtSearchVendor.getText().toString().trim();
        mActivity.costCenterNameInEdt = edtSearchCostCenter.getText().toString().trim();

        mActivity.remarks = edtRemarks.getText().toString().trim();
        mActivity.deliveryAddress = edtDeliveryAddress.getText().toString().trim();
        mActivity.referenceNo = edtReferenceNo.getText().toString().trim();
        // Each validity flag is raised only when the trimmed box text equals, ignoring case, a
        // trimmed name in the last suggestion list of that box. For example, text "abc " and a
        // suggestion "ABC" raise it. Nothing here lowers a flag; onResume does that. With no
        // filtering done, the list is null and the flag keeps its value.
        if(customerListSearch!=null && customerListSearch.size()>0) {
            for (int i = 0; i < customerListSearch.size(); i++) {
                if (edtSearchCustomer.getText().toString().trim().equalsIgnoreCase(customerListSearch.get(i).getCustomerName().trim())) {
                    mActivity.isValidCustomer = true;
                    break;
                }
            }
        }

        if(costCenterListSearch!=null && costCenterListSearch.size()>0) {
            for (int i = 0; i < costCenterListSearch.size(); i++) {
                if (edtSearchCostCenter.getText().toString().trim().equalsIgnoreCase(costCenterListSearch.get(i).getName().trim())) {
                    mActivity.isValidCostCenter = true;
                    break;
                }
            }
        }
        if(vendorListSearch!=null && vendorListSearch.size()>0) {
            for (int i = 0; i < vendorListSearch.size(); i++) {
                if (edtSearchVendor.getText().toString().trim().equalsIgnoreCase(vendorListSearch.get(i).getCustomerName().trim())) {
                    mActivity.isValidVendor = true;
                    break;
                }
            }
        }
    }


    @Override
    public void onResume() {
        // Puts the saved values back into the form after onViewCreated and after any
        // onActivityResult, so values written there appear here. The saved search texts must be
        // non-null strings, since they are trimmed. Setting the customer and vendor text also
        // fires the text watchers, which copy it into the selected names.
        super.onResume();
        tvDocDateValue.setText(mActivity.docDate);
        edtReferenceNo.setText(mActivity.referenceNo);
        edtRemarks.setText(mActivity.remarks);
        edtDeliveryAddress.setText(mActivity.deliveryAddress);
        edtSearchCustomer.setText(mActivity.customerNameInEdt.trim());
        edtSearchVendor.setText(mActivity.vendorNameInEdt.trim());
        edtSearchCostCenter.setText(mActivity.costCenterNameInEdt.trim());
        mActivity.isValidCustomer = false;
        mActivity.isValidCostCenter = false;
        mActivity.isValidVendor = false;
        // Moves focus to the root view, so no text field holds it when the screen is shown again.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the results of the five activities started above, keyed by request code; results
        // other than RESULT_OK are ignored. The saved box texts are set along with the widgets
        // because onResume runs next and writes those saved values back into the boxes.
        if(requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                // A customer chosen in CustomerListWithFiltersActivity: its id and name are stored
                // from the extras, the name is shown, and its contacts are reloaded. The same
                // contact check as for a dropdown pick follows, run against the placeholder-only
                // contactList until the fetch returns.
                mActivity.customerNameInEdt = data.getStringExtra("customer_name");
                mActivity.selectedCustomerId = data.getStringExtra("customer_id");
                mActivity.selectedCustomerName = data.getStringExtra("customer_name");
                if (mActivity.selectedCustomerName != null) {
                    edtSearchCustomer.setText(mActivity.selectedCustomerName.trim());
                }
                edtContactMobileNumber1.setText("");
                edtContactMobileNumber2.setText("");
                contactPersonAPICall(mActivity.selectedCustomerId);
                if (mActivity.selectedContactPos != 0) {
                    if (CreateGoodsIssueActivity.contactList != null && CreateGoodsIssueActivity.contactList.size() > 0) {
                        boolean isContactFound = false;
                        for (int i = 0; i < CreateGoodsIssueActivity.contactList.size(); i++) {
                            if (mActivity.selectedContact != null && mActivity.selectedContact.getId() != null && !mActivity.selectedContact.getId().trim().equalsIgnoreCase("") && CreateGoodsIssueActivity.contactList.get(i).getId().equalsIgnoreCase(mActivity.selectedContact.getId())) {
                                isContactFound = true;
                                if (null != contactListAdapter) {
                                    spnContact.setSelection(mActivity.selectedContactPos);
                                    if(mActivity.selectedContact.getcMobile1()!=null && !mActivity.selectedContact.getcMobile1().trim().equalsIgnoreCase("")) {
                                        edtContactMobileNumber1.setVisibility(View.VISIBLE);
                                        edtContactMobileNumber1.setText(mActivity.selectedContact.getcMobile1());
                                    }
                                    if(mActivity.selectedContact.getcMobile2()!=null && !mActivity.selectedContact.getcMobile2().trim().equalsIgnoreCase("")) {
                                        edtContactMobileNumber2.setVisibility(View.VISIBLE);
                                        edtContactMobileNumber2.setText(mActivity.selectedContact.getcMobile2());
                                    }
                                    break;
                                }
                            }
                        }
                        if (!isContactFound) {
                            mActivity.selectedContact = null;
                            mActivity.selectedContactPos = 0;
                            if (null != contactListAdapter) {
                                spnContact.setSelection(mActivity.selectedContactPos);
                            }
                        }
                    }
                } else {
                    mActivity.selectedContact = null;
                    mActivity.selectedContactPos = 0;
                    if (null != contactListAdapter) {
                        spnContact.setSelection(mActivity.selectedContactPos);
                    }
                }
            }
        } else if(requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // A cost center picked from CostCenterListActivity; the name is shown only when
                // the extra is present.
                mActivity.costCenterNameInEdt  = data.getStringExtra("costcenter_name");
                mActivity.selectedCostCenterId = data.getStringExtra("costcenter_id");
                mActivity.selectedCostCenterName = data.getStringExtra("costcenter_name");
                if (mActivity.selectedCostCenterName != null) {
                    edtSearchCostCenter.setText(mActivity.selectedCostCenterName.trim());
                }
            }
        }else if(requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                // A vendor picked from VendorListActivity, handled the same way as a cost center.
                mActivity.vendorNameInEdt = data.getStringExtra("vendor_name");
                mActivity.selectedVendorId = data.getStringExtra("vendor_id");
                mActivity.selectedVendorName = data.getStringExtra("vendor_name");
                if (mActivity.selectedVendorName != null) {
                    edtSearchVendor.setText(mActivity.selectedVendorName.trim());
                }
            }
        } else if(requestCode == 3) {
            if(resultCode == Activity.RESULT_OK) {
                // A customer was created: its name is saved and the customer list reloaded.
                // customerListAPICall then finds the customer by that name, sets its id and loads
                // its contacts.
                mActivity.selectedCustomerName = data.getStringExtra("customer_name");
                mActivity.customerNameInEdt = data.getStringExtra("customer_name");
                if(utils.isConnectingToInternet(mActivity)) {
                    customerListAPICall();
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                }
            }
        } else if(requestCode == 4) {
            if(resultCode == Activity.RESULT_OK) {
                // A contact was created for the current customer: the numbers are cleared and the
                // contacts reloaded, and contactPersonaAPICall2 selects the new contact by its
                // returned name.
                edtContactMobileNumber1.setText("");
                edtContactMobileNumber2.setText("");
                String contactName = data.getStringExtra("contact_name");
                contactPersonaAPICall2(mActivity.selectedCustomerId, contactName);
            }
        }
    }

    private void findViews(View view) {
        // Binds every view field and must run before any other use of them. Both mobile number
        // boxes are disabled, so they only display numbers copied from the chosen contact.
        tvDocDateValue = (TextView)view.findViewById(R.id.tvDocDateValue);
        edtRemarks = (EditText) view.findViewById(R.id.edtRemarks);
        edtDeliveryAddress = (EditText) view.findViewById(R.id.edtDeliveryAddress);
        edtReferenceNo = (EditText) view.findViewById(R.id.edtReferenceNo);
        edtSearchCustomer = (AutoCompleteTextView) view.findViewById(R.id.edtSearchCustomer);
        edtSearchVendor = (AutoCompleteTextView) view.findViewById(R.id.edtSearchVendor);
        edtSearchCostCenter = (AutoCompleteTextView) view.findViewById(R.id.edtSearchCostCenter);
        edtContactMobileNumber1 = view.findViewById(R.id.edtContactMobileNumber1);
        edtContactMobileNumber1.setEnabled(false);
        edtContactMobileNumber2 = view.findViewById(R.id.edtContactMobileNumber2);
        edtContactMobileNumber2.setEnabled(false);
        iBtnSearchVendor = (ImageButton)view.findViewById(R.id.iBtnSearchVendor);
        iBtnSearchCustomer = (ImageButton)view.findViewById(R.id.iBtnSearchCustomer);
        iBtnSearchCostCenter = (ImageButton)view.findViewById(R.id.iBtnSearchCostCenter);
        iBtnAddCustomer = view.findViewById(R.id.iBtnAddCustomer);
        iBtnAddContact = view.findViewById(R.id.iBtnAddContact);
        relMain = (RelativeLayout)view.findViewById(R.id.relMain);
        relContact = view.findViewById(R.id.relContact);
        spnPlant = view.findViewById(R.id.spnPlant);
        spnGIType = view.findViewById(R.id.spnGIType);
        spnDepartment = (Spinner) view.findViewById(R.id.spnDepartment);
        spnStore = (Spinner)view.findViewById(R.id.spnStore);
        spnContact = view.findViewById(R.id.spnContact);
        spnSalesExecutive = (Spinner)view.findViewById(R.id.spnSalesExecutive);
    }

    private void getStoreListFromPlant(LstPlant plant) {
        // Builds storeListLocal from mActivity.storeList, starting with a placeholder store whose
        // id is empty. It then adds each store whose plant id equals the plant's id, ignoring
        // case. The placeholder plant has id "", which the second condition excludes, so it yields
        // only the placeholder. plant and its id must be non-null whenever storeList has entries.
        mActivity.storeListLocal = new ArrayList<>();
        LstStore store = new LstStore();
        store.setId("");
        store.setIds(null);
        store.setName(SFA.res.getString(R.string.lbl_default_select));
        store.setAddress(null);
        store.setEmail(null);
        store.setInActive(false);
        store.setLstPlant(null);
        store.setMobileNo(null);
        store.setPhone(null);
        store.setPlantId("");
        store.setPlantName(null);
        store.setStrAction(null);
        store.setStrMessage(null);
        store.setStrMessageType(null);
        store.setTenantId(null);
        store.setWebsite(null);
        mActivity.storeListLocal.add(store);

        // Example: plant id P1 and stores with plant ids P1, P2 and p1 give [placeholder, first,
        // third]. The store spinner is rebound only when storeList has entries. Otherwise it keeps
        // its old adapter while storeListLocal holds just the placeholder.
        if(mActivity.storeList!=null && mActivity.storeList.size()>0) {
            for (int i = 0; i < mActivity.storeList.size(); i++) {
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

    private void contactPersonAPICall(final String selectedCustomerId) {
        // Loads one customer's contacts into the static CreateGoodsIssueActivity.contactList.
        // Before the request is sent, the list is replaced with a single placeholder whose id is
        // "" and the contact area is shown, so code running before the response sees that list. A
        // loader dialog covers the call and is hidden in both outcomes. Session values and the
        // location string from requestLocationPermission go with the request.
        CreateGoodsIssueActivity.contactList = new ArrayList<>();
        DtContact dtContact = new DtContact();
        dtContact.setId("");
        dtContact.setcId("");
        dtContact.setcName(SFA.res.getString(R.string.lbl_default_contact));
        CreateGoodsIssueActivity.contactList.add(dtContact);
        relContact.setVisibility(View.VISIBLE);
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        utils.getRetrofitClient().create(ApiInterface.class).getCustomerContactList(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),SessionManager.getUserId(),SessionManager.getUsersTableId(),selectedCustomerId,
                utils.requestLocationPermission(mActivity),SessionManager.getAccessToken()).enqueue(new Callback<ContactPersonPojo>() {
            @Override
            public void onResponse(@NonNull Call<ContactPersonPojo> call, @NonNull Response<ContactPersonPojo> response) {
                if(mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if(response.body()!=null) {
                    // Response code "1" appends the returned contacts after the placeholder and
                    // rebinds the spinner. With no contacts, the server message is shown and the
                    // spinner keeps its previous adapter.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtContact() != null && response.body().getDtContact().size() > 0) {
                            CreateGoodsIssueActivity.contactList.addAll(response.body().getDtContact());

                            if (CreateGoodsIssueActivity.contactList != null && CreateGoodsIssueActivity.contactList.size() > 0) {
                                popupSpinner();
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if(response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Code "-333" clears the login flag and the session, starts LoginActivity
                        // in a new task that clears the current one, and finishes the host. Every
                        // network call in this class handles that code the same way.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        // Any other code shows the server's message.
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ContactPersonPojo> call, @NonNull Throwable t) {
                // Network or conversion failures hide the loader and show the exception message.
                if(mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    private void contactPersonaAPICall2(String selectedCustomerId, final String contactName) {
        // Sends the same request as contactPersonAPICall. After the list is bound, it also selects
        // the contact whose name equals contactName, ignoring case, and fills the mobile numbers
        // the way the restore in onViewCreated does.
        CreateGoodsIssueActivity.contactList = new ArrayList<>();
        DtContact dtContact = new DtContact();
        dtContact.setId("");
        dtContact.setcId("");
        dtContact.setcName(SFA.res.getString(R.string.lbl_default_contact));
        CreateGoodsIssueActivity.contactList.add(dtContact);
        relContact.setVisibility(View.VISIBLE);
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        utils.getRetrofitClient().create(ApiInterface.class).getCustomerContactList(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),SessionManager.getUserId(),SessionManager.getUsersTableId(),selectedCustomerId,
                utils.requestLocationPermission(mActivity),SessionManager.getAccessToken()).enqueue(new Callback<ContactPersonPojo>() {
            @Override
            public void onResponse(@NonNull Call<ContactPersonPojo> call, @NonNull Response<ContactPersonPojo> response) {
                if(mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if(response.body()!=null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtContact() != null && response.body().getDtContact().size() > 0) {
                            CreateGoodsIssueActivity.contactList.addAll(response.body().getDtContact());

                            if (CreateGoodsIssueActivity.contactList != null && CreateGoodsIssueActivity.contactList.size() > 0) {
                                popupSpinner();
                            }

                            if(null!=CreateGoodsIssueActivity.contactList) {
                                // The first name match wins: contacts [placeholder, A, B] with
                                // contactName "b" give position 2 and contact B. With no match,
                                // the position and contact keep their earlier values, and
                                // popupSpinner sets the position to 1 when there is a single
                                // contact.
                                for(int i=0;i<CreateGoodsIssueActivity.contactList.size();i++) {
                                    if(contactName.equalsIgnoreCase(CreateGoodsIssueActivity.contactList.get(i).getcName())) {
                                        mActivity.selectedContactPos = i;
                                        mActivity.selectedContact = CreateGoodsIssueActivity.contactList.get(i);
                                        break;
                                    }
                                }
                                // The id check then confirms the chosen contact is in the list. A
                                // contact matched by the loop above is found, so the spinner moves
                                // to it and its numbers are shown. An earlier contact missing from
                                // the new list is reset to the placeholder.
                                if (mActivity.selectedContactPos != 0) {
                                    if (CreateGoodsIssueActivity.contactList != null && CreateGoodsIssueActivity.contactList.size() > 0) {
                                        boolean isContactFound = false;
                                        for (int i = 0; i < CreateGoodsIssueActivity.contactList.size(); i++) {
                                            if (CreateGoodsIssueActivity.contactList.get(i).getId().equalsIgnoreCase(mActivity.selectedContact.getId())) {
                                                isContactFound = true;
                                                if (null != contactListAdapter) {
                                                    spnContact.setSelection(mActivity.selectedContactPos);
                                                    edtContactMobileNumber1.setVisibility(View.VISIBLE);
                                                    edtContactMobileNumber1.setText(mActivity.selectedContact.getcMobile1());
                                                    if(mActivity.selectedContact.getcMobile2()!=null  && !mActivity.selectedContact.getcMobile2().equalsIgnoreCase("")) {
                                                        edtContactMobileNumber2.setVisibility(View.VISIBLE);
                                                        edtContactMobileNumber2.setText(mActivity.selectedContact.getcMobile2());
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                        if (!isContactFound) {
                                            mActivity.selectedContact = null;
                                            mActivity.selectedContactPos = 0;
                                            if (null != contactListAdapter) {
                                                spnContact.setSelection(mActivity.selectedContactPos);
                                            }
                                        }
                                    }
                                } else {
                                    mActivity.selectedContact = null;
                                    mActivity.selectedContactPos = 0;
                                    if (null != contactListAdapter) {
                                        spnContact.setSelection(mActivity.selectedContactPos);
                                    }
                                }
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if(response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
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
            public void onFailure(@NonNull Call<ContactPersonPojo> call, @NonNull Throwable t) {
                if(mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    private void popupSpinner() {
        // Builds a new adapter over the static contactList on each call and binds it; the list
        // must be non-null. With exactly two entries, the placeholder and one contact, that
        // contact is selected and its position stored on the activity.
        contactListAdapter = new ContactListAdapter(mActivity,CreateGoodsIssueActivity.contactList);
        spnContact.setAdapter(contactListAdapter);
        if(CreateGoodsIssueActivity.contactList.size()==2) {
            mActivity.selectedContactPos = 1;
            spnContact.setSelection(mActivity.selectedContactPos);
        }
    }

    /**
     * Loads the master data kind given by masterDataType into the static caches on
     * LandingPageActivity. Each cache is rebuilt only when its part of the response is non-empty,
     * so an absent part keeps the earlier cache. The activity parameter hides the field of the
     * same name inside this method.
     */
    public void mastersAPICall(final CreateGoodsIssueActivity mActivity, String masterDataType) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        utils.getRetrofitClient().create(ApiInterface.class).masterListAPICall(SessionManager.getEnterprise(),SessionManager.getTenantId(),SessionManager.getUserId(),
                masterDataType, SessionManager.getAccessToken()).enqueue(new Callback<MasterDataListPojo>() {
            @Override
            public void onResponse(@NonNull Call<MasterDataListPojo> call, @NonNull Response<MasterDataListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // Every list except the city list starts with a placeholder entry labelled
                        // lbl_default_select at index 0, which the size greater than 1 checks in
                        // onViewCreated rely on. Cities are copied as returned.
                        if (response.body().getDtAccountGroup() != null && response.body().getDtAccountGroup().size() > 0) {
                            LandingPageActivity.parentGroupsList = new ArrayList<>();
                            DtAccountGroup dtAccountGroup = new DtAccountGroup();
                            dtAccountGroup.setId("");
                            dtAccountGroup.setCode("");
                            dtAccountGroup.setCrDr("");
                            dtAccountGroup.setName(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.parentGroupsList.add(dtAccountGroup);
                            LandingPageActivity.parentGroupsList.addAll(response.body().getDtAccountGroup());
                        }
                        if (response.body().getDtCountry() != null && response.body().getDtCountry().size() > 0) {
                            LandingPageActivity.countryList = new ArrayList<>();
                            DtCountry dtCountry = new DtCountry();
                            dtCountry.setId("");
                            dtCountry.setName(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.countryList.add(dtCountry);
                            LandingPageActivity.countryList.addAll(response.body().getDtCountry());
                        }
                        if (response.body().getDtState() != null && response.body().getDtState().size() > 0) {
                            LandingPageActivity.stateList = new ArrayList<>();
                            DtState dtState = new DtState();
                            dtState.setId("");
                            dtState.setStateCode("");
                            dtState.setCountryId("");
                            dtState.setName(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.stateList.add(dtState);
                            LandingPageActivity.stateList.addAll(response.body().getDtState());
                        }
                        if (response.body().getDtCity() != null && response.body().getDtCity().size() > 0) {
                            LandingPageActivity.cityList = new ArrayList<>();
                            LandingPageActivity.cityList.addAll(response.body().getDtCity());
                        }
                        // Statutory entries with a null tax number value are dropped. The
                        // placeholder carries its label in the tax value rather than in a name.
                        if (response.body().getDtStatutoryDetails() != null && response.body().getDtStatutoryDetails().size() > 0) {
                            LandingPageActivity.statutoryList = new ArrayList<>();
                            DtStatutoryDetail dtStatutoryDetail = new DtStatutoryDetail();
                            dtStatutoryDetail.setTaxNoField("");
                            dtStatutoryDetail.setTaxNoFieldSorted(0);
                            dtStatutoryDetail.setTaxNoValue(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.statutoryList.add(dtStatutoryDetail);
                            for (int i = 0; i < response.body().getDtStatutoryDetails().size(); i++) {
                                if (response.body().getDtStatutoryDetails().get(i).getTaxNoValue() != null) {
                                    LandingPageActivity.statutoryList.add(response.body().getDtStatutoryDetails().get(i));
                                }
                            }
                        }
                        if (response.body().getDtBusinessArea() != null && response.body().getDtBusinessArea().size() > 0) {
                            LandingPageActivity.businessAreaList = new ArrayList<>();
                            DtBusinessArea dtBusinessArea = new DtBusinessArea();
                            dtBusinessArea.setId("");
                            dtBusinessArea.setEnterpriseId("");
                            dtBusinessArea.setName(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.businessAreaList.add(dtBusinessArea);
                            LandingPageActivity.businessAreaList.addAll(response.body().getDtBusinessArea());
                        }
                        if (response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0) {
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
                        if (response.body().getLstStore() != null && response.body().getLstStore().size() > 0) {
                            LandingPageActivity.storeList = new ArrayList<>();
                            LstStore lstStore = new LstStore();
                            lstStore.setId("");
                            lstStore.setIds(null);
                            lstStore.setName(SFA.res.getString(R.string.lbl_default_select));
                            lstStore.setAddress(null);
                            lstStore.setEmail(null);
                            lstStore.setInActive(false);
                            lstStore.setLstPlant(null);
                            lstStore.setMobileNo(null);
                            lstStore.setPhone(null);
                            lstStore.setPlantId("");
                            lstStore.setPlantName(null);
                            lstStore.setStrAction(null);
                            lstStore.setStrMessage(null);
                            lstStore.setStrMessageType(null);
                            lstStore.setTenantId(null);
                            lstStore.setWebsite(null);
                            LandingPageActivity.storeList.add(lstStore);
                            LandingPageActivity.storeList.addAll(response.body().getLstStore());
                        }
                        if (response.body().getDtCurrency() != null && response.body().getDtCurrency().size() > 0) {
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
                        }
                        if (response.body().getLstCostCenter() != null && response.body().getLstCostCenter().size() > 0) {
                            LandingPageActivity.costCenterList = new ArrayList<>();
                            LstCostCenter lstCostCenter = new LstCostCenter();
                            lstCostCenter.setId("");
                            lstCostCenter.setIds(null);
                            lstCostCenter.setLevel(0);
                            lstCostCenter.setName(SFA.res.getString(R.string.lbl_default_select));
                            lstCostCenter.setParentId("");
                            lstCostCenter.setParentName("");
                            lstCostCenter.setStrAction(null);
                            lstCostCenter.setStrMessage(null);
                            lstCostCenter.setStrMessageType(null);
                            lstCostCenter.setParentName("");
                            lstCostCenter.setTenantId("");
                            lstCostCenter.setTreeNode(null);
                            LandingPageActivity.costCenterList.add(lstCostCenter);
                            LandingPageActivity.costCenterList.addAll(response.body().getLstCostCenter());

                            // Once the cost center cache is rebuilt, the search box is rebound to
                            // it, so a cost center search enabled while the data was loading gets
                            // suggestions.
                            if (LandingPageActivity.costCenterList != null && LandingPageActivity.costCenterList.size() > 0) {
                                CostCenterListAdapter costCenterAdapter = new CostCenterListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.costCenterList);
                                edtSearchCostCenter.setThreshold(1);
                                edtSearchCostCenter.setAdapter(costCenterAdapter);
                            }
                        }
                        if (response.body().getLstDepartment() != null && response.body().getLstDepartment().size() > 0) {
                            LandingPageActivity.departmentList = new ArrayList<>();
                            LstDepartment lstDepartment = new LstDepartment();
                            lstDepartment.setId("");
                            lstDepartment.setEnterpriseId(null);
                            lstDepartment.setIds(null);
                            lstDepartment.setName(SFA.res.getString(R.string.lbl_default_select));
                            lstDepartment.setStrAction(null);
                            lstDepartment.setStrMessage(null);
                            lstDepartment.setStrMessageType(null);
                            LandingPageActivity.departmentList.add(lstDepartment);
                            LandingPageActivity.departmentList.addAll(response.body().getLstDepartment());

                            // The department spinner is rebound and its stored position restored,
                            // matching the binding onViewCreated does from the cache.
                            if (LandingPageActivity.departmentList != null && LandingPageActivity.departmentList.size() > 0) {
                                DepartmentListAdapter departmentAdapter = new DepartmentListAdapter(mActivity, LandingPageActivity.departmentList);
                                spnDepartment.setAdapter(departmentAdapter);
                                spnDepartment.setSelection(mActivity.selectedDepartmentPos);
                            }
                        }
                        if (response.body().getDtAgent() != null && response.body().getDtAgent().size() > 0) {
                            LandingPageActivity.mAgentList = new ArrayList<>();
                            DtAgent dtAgent = new DtAgent();
                            dtAgent.setCode("");
                            dtAgent.setID("");
                            dtAgent.setNAME(SFA.res.getString(R.string.lbl_default_select));
                            LandingPageActivity.mAgentList.add(dtAgent);
                            LandingPageActivity.mAgentList.addAll(response.body().getDtAgent());
                        }
                    } else if(response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MasterDataListPojo> call, @NonNull Throwable t) {
                // A failed call leaves every cache as it was and only shows the error message.
                Toast.showShortToast(mActivity, t.getMessage());
                if(mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
            }
        });
    }

    /**
     * Fetches the user's customers with session values and the location string. The static
     * LandingPageActivity.myCustomerList is then replaced with the returned list itself, with no
     * placeholder added, and the customer box is rebound.
     */
    public void customerListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        String strLatLong = utils.requestLocationPermission(mActivity);
        utils.getRetrofitClient().create(ApiInterface.class).customerList(SessionManager.getEnterprise(),SessionManager.getTenantId(),
                String.valueOf(SessionManager.isSalesExecutive()),SessionManager.getUsersTableId(),SessionManager.getUserId(),
                strLatLong, SessionManager.getAccessToken()).enqueue(new Callback<CustomerListPojo>() {
            @Override
            public void onResponse(@NonNull Call<CustomerListPojo> call,
                                   @NonNull Response<CustomerListPojo> response) {
                if(mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if(response.body()!=null) {
                    if(response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if(response.body().getDtMyCustomer()!=null && response.body().getDtMyCustomer().size()>0) {
                            // Replacing the cache means the customer filter, which reads this
                            // static list on every pass, uses the new list at once.
                            LandingPageActivity.myCustomerList = response.body().getDtMyCustomer();

                            if(LandingPageActivity.myCustomerList!=null && LandingPageActivity.myCustomerList.size() > 0) {
                                final CustomerListAdapter customerListAdapter = new CustomerListAdapter(mActivity, R.layout.spn_item, LandingPageActivity.myCustomerList);
                                edtSearchCustomer.setThreshold(1);
                                edtSearchCustomer.setAdapter(customerListAdapter);

                                // Looks up the saved customer name in the new list, as needed
                                // after a customer is created. Each customer whose name equals it,
                                // ignoring case, sets selectedCustomerId and starts its own
                                // contact load. With two customers of the same name both loads run
                                // and the last match's id stays. A blank saved name skips the
                                // lookup.
                                for (int i = 0; i < LandingPageActivity.myCustomerList.size(); i++) {
                                    if(!mActivity.customerNameInEdt.trim().equalsIgnoreCase("")) {
                                        if (mActivity.customerNameInEdt.equalsIgnoreCase(LandingPageActivity.myCustomerList.get(i).getCustomerName())) {
                                            mActivity.selectedCustomerId = LandingPageActivity.myCustomerList.get(i).getAccountId();
                                            contactPersonAPICall(mActivity.selectedCustomerId);
                                        }
                                    }
                                }
                            }
                        }
                    } else if(response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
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
            public void onFailure(@NonNull Call<CustomerListPojo> call,
                                  @NonNull Throwable t) {
                if(mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Callback of the document date picker; stores the picked date and shows it in tvDocDateValue.
     */
    private DatePickerDialog.OnDateSetListener dateSetListenerDate =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    // DatePicker months are zero-based like Calendar.MONTH, so the values are set
                    // as given. The time of day in cal is left unchanged.
                    cal.set(Calendar.YEAR, year);
                    cal.set(Calendar.MONTH, monthOfYear);
                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    mActivity.docDate = SFA.sdf_date.format(cal.getTime());
                    tvDocDateValue.setText(mActivity.docDate);
                }
            };

        /**
         * Suggestion adapter for the customer box. Its count, item and row overrides all read
         * customerListSearch, which its filter fills from the full static
         * LandingPageActivity.myCustomerList. The list handed to the constructor is therefore not
         * what the dropdown shows, and before the first filtering pass the count is 0.
         */
        public class CustomerListAdapter extends ArrayAdapter<DtMyCustomer> {

            public CustomerListAdapter(Context context,int tvTextViewResId,ArrayList<DtMyCustomer> customerList){
                super(context, tvTextViewResId,tvTextViewResId,customerList);
            }

            @Override
            public int getCount() {
                if(null!=customerListSearch) {
                    return customerListSearch.size();
                }
                return 0;
            }

            @Override
            public DtMyCustomer getItem(int position) {
                return customerListSearch.get(position);
            }

            @Override
            public long getItemId(int pos) {
                return pos;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row when one is given, otherwise inflates spn_item. The row
                // shows the trimmed customer name; a null or blank name leaves its previous text.
                View view = convertView;
                if (view == null) {
                    LayoutInflater vi = (LayoutInflater)mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    if(vi!=null)
                        view= vi.inflate(R.layout.spn_item, parent, false);
                }
                DtMyCustomer dtMyCustomer = customerListSearch.get(position);
                if (dtMyCustomer != null) {
                    TextView mTvName = view.findViewById(R.id.tvName);
                    if (dtMyCustomer.getCustomerName() != null && !dtMyCustomer.getCustomerName().trim().equalsIgnoreCase("")) {
                        mTvName.setText(dtMyCustomer.getCustomerName().trim());
                    }
                }
                return view;
            }

            @Override
            public Filter getFilter() {
                return nameFilter;
            }

            Filter nameFilter = new Filter() {
                // Text placed in the box when a suggestion is chosen: the trimmed customer name.
                public CharSequence convertResultToString(Object resultValue) {
                    String str = ((DtMyCustomer)(resultValue)).getCustomerName().trim();
                    return str;
                }
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults filterResults = new FilterResults();

                    ArrayList<DtMyCustomer> fList = LandingPageActivity.myCustomerList;

                    ArrayList<DtMyCustomer> suggestions = new ArrayList<DtMyCustomer>(fList.size());
                    for (int i = 0; i < fList.size(); i++) {
                        String aux = "" + fList.get(i).getCustomerName().trim();
                        if (constraint != null && aux.toLowerCase().contains(constraint.toString().toLowerCase())) {
                            suggestions.add(fList.get(i));
                        }
                    }
                    filterResults.values = suggestions;
                    filterResults.count = suggestions.size();
                    return filterResults;
                }
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    customerListSearch = (ArrayList<DtMyCustomer>)results.values;
                    notifyDataSetChanged();
                }
            };
        }

    /**
     * Uses the same scheme as CustomerListAdapter for cost centers, reading costCenterListSearch
     * and filtering LandingPageActivity.costCenterList. That cache includes the placeholder at
     * index 0, so text contained in its label suggests the placeholder too.
     */
    public class CostCenterListAdapter extends ArrayAdapter<LstCostCenter> {

        CostCenterListAdapter(Context context,int tvTextViewResId,ArrayList<LstCostCenter> costCenterList){
            super(context, tvTextViewResId,tvTextViewResId,costCenterList);
        }

        @Override
        public int getCount() {
            if(null!=costCenterListSearch) {
                return costCenterListSearch.size();
            }
            return 0;
        }

        @Override
        public LstCostCenter getItem(int position) {
            return costCenterListSearch.get(position);
        }

        @Override
        public long getItemId(int pos) {
            return pos;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows show the trimmed cost center name; a null or blank name leaves the row's
            // previous text.
            View view = convertView;
            if (view == null) {
                LayoutInflater vi = (LayoutInflater)mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if(vi!=null)
                    view= vi.inflate(R.layout.spn_item, parent, false);
            }
            LstCostCenter costCenter = costCenterListSearch.get(position);
            if (costCenter != null) {
                TextView mTvName = view.findViewById(R.id.tvName);
                if (costCenter.getName() != null && !costCenter.getName().trim().equalsIgnoreCase("")) {
                    mTvName.setText(costCenter.getName().trim());
                }
            }
            return view;
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        Filter nameFilter = new Filter() {
            public CharSequence convertResultToString(Object resultValue) {
                // The chosen text is the cost center name, untrimmed.
                String str = ((LstCostCenter)(resultValue)).getName();
                return str;
            }
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();

                ArrayList<LstCostCenter> fList = LandingPageActivity.costCenterList;

                ArrayList<LstCostCenter> suggestions = new ArrayList<LstCostCenter>(fList.size());
                for (int i = 0; i < fList.size(); i++) {
                    String aux = "" + fList.get(i).getName();
                    if (constraint != null && aux.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(fList.get(i));
                    }
                }
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            }
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                costCenterListSearch = (ArrayList<LstCostCenter>)results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Uses the same scheme for vendors, reading vendorListSearch and filtering
     * CreateGoodsIssueActivity.vendorList, which has no placeholder.
     */
    public class VendorListAdapter extends ArrayAdapter<DtVendor> {

        VendorListAdapter(Context context,int tvTextViewResId,ArrayList<DtVendor> vendorList){
            super(context, tvTextViewResId,tvTextViewResId,vendorList);
        }

        @Override
        public int getCount() {
            if(null!=vendorListSearch) {
                return vendorListSearch.size();
            }
            return 0;
        }

        @Override
        public DtVendor getItem(int position) {
            return vendorListSearch.get(position);
        }

        @Override
        public long getItemId(int pos) {
            return pos;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Vendor rows always set the name, so a null name shows as empty text.
            View view = convertView;
            if (view == null) {
                LayoutInflater vi = (LayoutInflater)mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if(vi!=null)
                    view= vi.inflate(R.layout.spn_item, parent, false);
            }
            DtVendor vendor = vendorListSearch.get(position);
            if (vendor != null) {
                TextView mTvName = view.findViewById(R.id.tvName);
                mTvName.setText(vendor.getCustomerName());
            }
            return view;
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        Filter nameFilter = new Filter() {
            public CharSequence convertResultToString(Object resultValue) {
                String str = ((DtVendor)(resultValue)).getCustomerName();
                return str;
            }
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();

                ArrayList<DtVendor> fList = CreateGoodsIssueActivity.vendorList;

                ArrayList<DtVendor> suggestions = new ArrayList<DtVendor>(fList.size());
                for (int i = 0; i < fList.size(); i++) {
                    String aux = "" + fList.get(i).getCustomerName();
                    if (constraint != null && aux.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(fList.get(i));
                    }
                }
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            }
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                vendorListSearch = (ArrayList<DtVendor>)results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Fetches the vendors and stores them, with no placeholder, in
     * CreateGoodsIssueActivity.vendorList, then binds the vendor box. An empty vendor list leaves
     * the cache untouched, and codes other than "1" and "-333" are dropped without a message.
     */
    private void getVendorAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        utils.getRetrofitClient().create(ApiInterface.class).getVendorList(SessionManager.getEnterprise(),SessionManager.getTenantId(),SessionManager.getUserId(),
                        SessionManager.getUsersTableId(), utils.requestLocationPermission(mActivity), SessionManager.getAccessToken())
                .enqueue(new Callback<VendorListPojo>() {
            @Override
            public void onResponse(@NonNull Call<VendorListPojo> call,
                                   @NonNull Response<VendorListPojo> response) {
                if(mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if(response.body()!=null) {
                    if(response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtVendors() != null && response.body().getDtVendors().size() > 0) {
                            CreateGoodsIssueActivity.vendorList = new ArrayList<>();
                            CreateGoodsIssueActivity.vendorList.addAll(response.body().getDtVendors());

                            if (CreateGoodsIssueActivity.vendorList != null && CreateGoodsIssueActivity.vendorList.size() > 0) {
                                VendorListAdapter vendorAdapter = new VendorListAdapter(mActivity, R.layout.spn_item, CreateGoodsIssueActivity.vendorList);
                                edtSearchVendor.setThreshold(1);
                                edtSearchVendor.setAdapter(vendorAdapter);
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
            public void onFailure(@NonNull Call<VendorListPojo> call,
                                  @NonNull Throwable t) {
                if(mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Fetches the plants and stores for this user, passing the admin flag, the lbl_GI string and
     * "C" with the session values. Both lists get a placeholder at index 0 and are kept on the
     * activity.
     */
    private void plantStoreListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        utils.getRetrofitClient().create(ApiInterface.class)
                .plantAndStoreList(SessionManager.getEnterprise(), SessionManager.getTenantId(),SessionManager.getUsersTableId(),
                        SessionManager.getUserId(), String.valueOf(SessionManager.isAdmin()),SFA.res.getString(R.string.lbl_GI),
                        "C", SessionManager.getAccessToken()).enqueue(new Callback<PlantAndStoreListPojo>() {
            @Override
            public void onResponse(@NonNull Call<PlantAndStoreListPojo> call,
                                   @NonNull Response<PlantAndStoreListPojo> response) {
                if(mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if(response.body()!=null) {
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstPlant() != null && response.body().getLstPlant().size() > 0) {
                            mActivity.plantList = new ArrayList<>();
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
                            mActivity.plantList.add(lstPlant);
                            mActivity.plantList.addAll(response.body().getLstPlant());
                            // The plant spinner is bound and its stored position restored. Its
                            // selection callback builds the store list from mActivity.storeList,
                            // which this same callback fills below, so a plant's stores appear
                            // only once that list is set.
                            if(mActivity.plantList!=null && mActivity.plantList.size()>0) {
                                PlantListAdapter plantAdapter = new PlantListAdapter(mActivity, mActivity.plantList);
                                spnPlant.setAdapter(plantAdapter);
                                spnPlant.setSelection(mActivity.selectedPlantPos);
                            }
                        }
                        // The store cache holds every returned store of every plant;
                        // getStoreListFromPlant picks out the chosen plant's stores.
                        if (response.body().getLstStore() != null && response.body().getLstStore().size() > 0) {
                            mActivity.storeList = new ArrayList<>();
                            LstStore lstStore = new LstStore();
                            lstStore.setId("");
                            lstStore.setIds(null);
                            lstStore.setName(SFA.res.getString(R.string.lbl_default_select));
                            lstStore.setAddress(null);
                            lstStore.setEmail(null);
                            lstStore.setInActive(false);
                            lstStore.setLstPlant(null);
                            lstStore.setMobileNo(null);
                            lstStore.setPhone(null);
                            lstStore.setPlantId("");
                            lstStore.setPlantName(null);
                            lstStore.setStrAction(null);
                            lstStore.setStrMessage(null);
                            lstStore.setStrMessageType(null);
                            lstStore.setTenantId(null);
                            lstStore.setWebsite(null);
                            mActivity.storeList.add(lstStore);
                            mActivity.storeList.addAll(response.body().getLstStore());
                        }
                    } else if(response.body().getResponseCode()!=null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    }
                } else {
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PlantAndStoreListPojo> call,
                                  @NonNull Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
                if(mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
            }
        });
    }

    /**
     * Fetches the sales executives and rebuilds mActivity.salesManList in place, so that list must
     * already exist. Its placeholder uses a fixed "-- Select --" label. A size of 2 selects the
     * single real entry, as in onViewCreated.
     */
    private void getSalesExecutiveListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        utils.getRetrofitClient().create(ApiInterface.class).salesExecutiveList(SessionManager.getEnterprise(),SessionManager.getTenantId(),SessionManager.getUserId(),
                        SessionManager.getUsersTableId(), utils.requestLocationPermission(mActivity), SessionManager.getAccessToken())
                .enqueue(new Callback<SalesExecutiveListPojo>() {
                    @Override
                    public void onResponse(Call<SalesExecutiveListPojo> call, Response<SalesExecutiveListPojo> response) {
                        if(mCustomLoaderDialog.isShowing()) {
                            mCustomLoaderDialog.hide();
                        }
                        if(response.body()!=null) {
                            if(response.body().getResponseCode().equalsIgnoreCase("1")) {
                                if(response.body().getLstSalesman()!=null && response.body().getLstSalesman().size()>0) {
                                    LstSalesman salesman = new LstSalesman();
                                    salesman.setId("");
                                    salesman.setName("-- Select --");
                                    // The list is cleared only when the response has entries, so
                                    // an empty answer keeps the old executives.
                                    mActivity.salesManList.clear();
                                    mActivity.salesManList.add(salesman);
                                    mActivity.salesManList.addAll(response.body().getLstSalesman());

                                    if(mActivity.salesManList!=null && mActivity.salesManList.size()>0) {
                                        SalesManListAdapter salesManListAdapter = new SalesManListAdapter(mActivity,mActivity.salesManList);
                                        spnSalesExecutive.setAdapter(salesManListAdapter);
                                        if (mActivity.salesManList.size() == 2) {
                                            spnSalesExecutive.setSelection(1);
                                        } else {
                                            spnSalesExecutive.setSelection(mActivity.mSalesExecutivePos);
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
                            }
                        } else {
                            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                        }
                    }

                    @Override
                    public void onFailure(Call<SalesExecutiveListPojo> call, Throwable t) {
                        if(mCustomLoaderDialog.isShowing()) {
                            mCustomLoaderDialog.hide();
                        }
                        Toast.showShortToast(mActivity, t.getMessage());
                    }
                });
    }

}

package com.gartetro.sfa.activities;
import android.os.AsyncTask;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.CRMProductAdapter;
import com.gartetro.sfa.adapters.ContactAdapter;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.pojo.DtCity;
import com.gartetro.sfa.pojo.DtContact;
import com.gartetro.sfa.pojo.DtCountry;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.DtState;
import java.util.ArrayList;

/**
 * To manage creation / updation of leads.
 */

public class CreateLeadActivity extends AppCompatActivity implements Constants, SwipeRefreshLayout.OnRefreshListener {

    private CreateLeadActivity mActivity;

    /**
     * Background tasks loading master data from the local database.
     */

    private ContactHolderProcessing mContactHolderProcessing;
    private StateHolderProcessing mStateHolderProcessing;
    private CityHolderProcessing mCityHolderProcessing;
    private CRMUserHolderProcessing mUserHolderProcessing;
    private ReceivedByHolderProcessing mReceivedByHolderProcessing;
    private CRMServiceHolderProcessing mCRMServiceHolderProcessing;
    private ProjectHolderProcessing mProjectHolderProcessing;
    private CustomerHolderProcessing mCustomerHolderProcessing;
    private ItemHolderProcessing mItemHolderProcessing;


    private ArrayList<DtState> states = new ArrayList<>();
    private ArrayList<DtCountry> countries = new ArrayList<>();
    private ArrayList<DtCity> city = new ArrayList<>();
    private ArrayList<DtItemList> product = new ArrayList<>();
    private ArrayList<DtContact> contact = new ArrayList<>();
    private Spinner spnState, spnCountry;
    /**
     * Indexes into states and countries of the current spinner selections.
     */
    private int pos_state, pos_countory;
    /**
     * Empty until a city or contact is chosen or prefilled from mContact.
     */
    private String city_id = "", contact_id = "";
    private EditText edtMobile, edtEmail, edtWebsite, edtAddress,edtDesignation, edtPhone;
    private AutoCompleteTextView edtCity, edtProducts, edtContactName;
    private ContactAdapter contactAdapter;
    private CRMProductAdapter productAdapter;
    private Utils utils;
    /**
     * Contact used to prefill the form once the contact list has loaded; null means nothing is
     * prefilled.
     */
    private DtContact mContact;




    /**
     * Method to get list of cities available.
     */

    private void getCityFromDatabase() {
        String sql = "SELECT Name FROM CityMaster LIMIT 1";
        DataHolder holder = SFA.mDBAdapter.read(sql);
        // Probes for at least one row. A non-empty table is loaded in full on a background task.
        // An empty or unreadable one falls back to the network when connected, or else shows a
        // toast.
        if (holder != null && holder.getmRow() != null && holder.getmRow().size() > 0) {
            mCityHolderProcessing = new CityHolderProcessing();
            mCityHolderProcessing.execute();
        } else {
            if (utils.isConnectingToInternet(mActivity))
                crmMasterListAPICall();
            else
                Toast.showShortToast(mActivity,
                        getString(R.string.lbl_no_internet));
        }
    }

    private void getStateFromDatabase() {
        String sql = "SELECT StateCode FROM StateMaster LIMIT 1";
        DataHolder holder = SFA.mDBAdapter.read(sql);
        // With no state rows nothing is loaded and nothing is shown; there is no network fallback
        // here, unlike cities, customers, items and contacts.
        if (holder != null && holder.getmRow() != null && holder.getmRow().size() > 0) {
            mStateHolderProcessing = new StateHolderProcessing();
            mStateHolderProcessing.execute();
        }
    }

    private void getCRMUsersFromDatabase() {
        String sql = "SELECT Name FROM CRMUser LIMIT 1";
        DataHolder holder = SFA.mDBAdapter.read(sql);
        if (holder != null && holder.getmRow() != null && holder.getmRow().size() > 0) {
            mUserHolderProcessing = new CRMUserHolderProcessing();
            mUserHolderProcessing.execute();
        }
    }

    private void getReceiveByFromDatabase() {
        String sql = "SELECT Name FROM CRMRecieveBy LIMIT 1";
        DataHolder holder = SFA.mDBAdapter.read(sql);
        if (holder != null && holder.getmRow() != null && holder.getmRow().size() > 0) {
            mReceivedByHolderProcessing = new ReceivedByHolderProcessing();
            mReceivedByHolderProcessing.execute();
        }
    }

    private void getCRMServiceFromDatabase() {
        String sql = "SELECT Code FROM CRMService LIMIT 1";
        DataHolder holder = SFA.mDBAdapter.read(sql);
        if (holder != null && holder.getmRow() != null && holder.getmRow().size() > 0) {
            mCRMServiceHolderProcessing = new CRMServiceHolderProcessing();
            mCRMServiceHolderProcessing.execute();
        }
    }

    private void getProjectFromDatabase() {
        String sql = "SELECT Name FROM CRMProjectMaster LIMIT 1";
        DataHolder holder = SFA.mDBAdapter.read(sql);
        if (holder != null && holder.getmRow() != null && holder.getmRow().size() > 0) {
            mProjectHolderProcessing = new ProjectHolderProcessing();
            mProjectHolderProcessing.execute();
        }
    }

    private void getCustomersFromDatabase() {
        String sql = "SELECT Code FROM CustomerMaster LIMIT 1";
        DataHolder holder = SFA.mDBAdapter.read(sql);
        if (holder != null && holder.getmRow() != null && holder.getmRow().size() > 0) {
            mCustomerHolderProcessing = new CustomerHolderProcessing();
            mCustomerHolderProcessing.execute();
        } else {
            if (utils.isConnectingToInternet(mActivity))
                customerListAPICall();
            else
                Toast.showShortToast(mActivity,
                        getString(R.string.lbl_no_internet));
        }
    }

    private void getItemMasterFromDatabase() {
        String sql = "SELECT Code FROM ItemMaster LIMIT 1";
        DataHolder holder = SFA.mDBAdapter.read(sql);
        if (holder != null && holder.getmRow() != null && holder.getmRow().size() > 0) {
            mItemHolderProcessing = new ItemHolderProcessing();
            mItemHolderProcessing.execute();
        } else {
            if (utils.isConnectingToInternet(mActivity))
                itemsAPICall();
            else
                Toast.showShortToast(mActivity,
                        getString(R.string.lbl_no_internet));
        }
    }

    private void getContactFromDatabase() {
        String sql = "SELECT Id FROM ContactMaster LIMIT 1";
        DataHolder holder = SFA.mDBAdapter.read(sql);
        if (holder != null && holder.getmRow() != null && holder.getmRow().size() > 0) {
            mContactHolderProcessing = new ContactHolderProcessing();
            mContactHolderProcessing.execute();
        } else {
            if (utils.isConnectingToInternet(mActivity))
                crmContactListAPICall();
            else
                Toast.showShortToast(mActivity,
                        getString(R.string.lbl_no_internet));
        }
    }



    /**
     * Class to process list of products.
     */

    private class ItemHolderProcessing extends AsyncTask<Void, Void, Boolean> {

        /**
         * Each task owns its own loader. It is shown before the query and hidden once results are
         * handled.
         */
        private CustomLoaderDialog mCustomLoaderDialog;

        /**
         * Runs on the UI thread before doInBackground, so the loader is up before the database
         * read starts.
         */
        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... arg0) {
            String sql = "SELECT * FROM ItemMaster";
            DataHolder holder = SFA.mDBAdapter.read(sql);
            // product is cleared only when rows come back, so an empty ItemMaster leaves any
            // earlier list in place.
            if (holder != null && holder.getmRow().size() > 0) {
                product.clear();
                for (int i = 0; i < holder.getmRow().size(); i++) {
                    DtItemList dtItemList = new DtItemList();
                    // A null or empty Id or Name is stored as "", so the adapter never sees null
                    // for these two fields.
                    if (holder.getmRow().get(i).get("Id") != null && !(holder.getmRow().get(i).get("Id")).equalsIgnoreCase("")) {
                        dtItemList.setId(holder.getmRow().get(i).get("Id"));
                    } else {
                        dtItemList.setId("");
                    }
                    if (holder.getmRow().get(i).get("Name") != null && !(holder.getmRow().get(i).get("Name")).equalsIgnoreCase("")) {
                        dtItemList.setName(holder.getmRow().get(i).get("Name"));
                    } else {
                        dtItemList.setName("");
                    }
                    product.add(dtItemList);
                }
            }
            // Always true, so onPostExecute always takes its success path; a failed read shows up
            // only as an empty list.
            return true;
        }

        /**
         * Runs on the UI thread. Adapters and views are touched only here, never in
         * doInBackground.
         */
        protected void onPostExecute(Boolean result) {
            if (result) {
                // Clears the activity's reference once the task has finished.
                mItemHolderProcessing = null;
                // The adapter is bound only while this task's loader is still showing. If the
                // dialog is gone by then, the list stays loaded but is not attached to
                // edtProducts.
                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    if (product != null && product.size() > 0) {
                        productAdapter = new CRMProductAdapter(mActivity, R.layout.spn_item, product);
                        // Suggestions appear after one typed character.
                        edtProducts.setThreshold(1);
                        edtProducts.setAdapter(productAdapter);
                        productAdapter.notifyDataSetChanged();
                    }

                }
            }
        }
    }

    /**
     * Class to process list of contacts.
     */

    private class ContactHolderProcessing extends AsyncTask<Void, Void, Boolean> {

        private CustomLoaderDialog mCustomLoaderDialog;

        protected void onPreExecute() {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... arg0) {
            String sql = "SELECT * FROM ContactMaster";
            DataHolder holder = SFA.mDBAdapter.read(sql);
            // contact is cleared only when rows come back. Column values are copied as read, so
            // any field may be null.
            if (holder != null && holder.getmRow().size() > 0) {
                contact.clear();
                for (int i = 0; i < holder.getmRow().size(); i++) {
                    DtContact dtContact = new DtContact();
                    dtContact.setcId(holder.getmRow().get(i).get("Id"));
                    dtContact.setcName(holder.getmRow().get(i).get("Name"));
                    dtContact.setcAddress(holder.getmRow().get(i).get("Address"));
                    dtContact.setDesignation(holder.getmRow().get(i).get("Designation"));
                    dtContact.setDepartment(holder.getmRow().get(i).get("Department"));
                    dtContact.setcPhone1(holder.getmRow().get(i).get("Phone1"));
                    dtContact.setcPhone2(holder.getmRow().get(i).get("Phone2"));
                    dtContact.setcMobile1(holder.getmRow().get(i).get("Mobile1"));
                    dtContact.setcMobile2(holder.getmRow().get(i).get("Mobile2"));
                    dtContact.setcEmail(holder.getmRow().get(i).get("Email"));
                    dtContact.setcWebSite(holder.getmRow().get(i).get("WebSite"));
                    dtContact.setpIN(holder.getmRow().get(i).get("Pin"));
                    dtContact.setcCityId(holder.getmRow().get(i).get("CityId"));
                    dtContact.setcCityName(holder.getmRow().get(i).get("CityName"));
                    dtContact.setcStateName(holder.getmRow().get(i).get("StateName"));
                    dtContact.setcStateId(holder.getmRow().get(i).get("StateId"));
                    dtContact.setC_CountryName(holder.getmRow().get(i).get("CountryName"));
                    dtContact.setcCountryId(holder.getmRow().get(i).get("CountryId"));
                    contact.add(dtContact);
                }
            }
            return true;
        }

        protected void onPostExecute(Boolean result) {
            if (result) {
                // Clears the activity's reference once the task has finished.
                mContactHolderProcessing = null;
                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                    if (contact != null && contact.size() > 0) {
                        contactAdapter = new ContactAdapter(mActivity, R.layout.spn_item, contact);
                        // Suggestions appear after one typed character.
                        edtContactName.setThreshold(1);
                        edtContactName.setAdapter(contactAdapter);
                        contactAdapter.notifyDataSetChanged();
                        // mContact, when set, prefills the form. A field is written only when its
                        // value is non-empty, so blank values keep whatever the view already
                        // holds.
                        if (mContact != null) {
                            if (mContact.getcId() != null && !mContact.getcId().equalsIgnoreCase("")) {
                                contact_id = mContact.getcId();
                            }
                            if (mContact.getcName() != null && !mContact.getcName().equalsIgnoreCase("")) {
                                edtContactName.setText(mContact.getcName());
                            }
                            if (mContact.getcPhone1() != null && !mContact.getcPhone1().equalsIgnoreCase("")) {
                                edtPhone.setText(mContact.getcPhone1().trim());
                            }
                            if (mContact.getcMobile1() != null && !mContact.getcMobile1().equalsIgnoreCase("")) {
                                edtMobile.setText(mContact.getcMobile1().trim());
                            }
                            if (mContact.getcEmail() != null && !mContact.getcEmail().equalsIgnoreCase("")) {
                                edtEmail.setText(mContact.getcEmail().trim());
                            }
                            if (mContact.getcAddress() != null && !mContact.getcAddress().equalsIgnoreCase("")) {
                                edtAddress.setText(mContact.getcAddress().trim());
                            }
                            if (mContact.getcWebSite() != null && !mContact.getcWebSite().equalsIgnoreCase("")) {
                                edtWebsite.setText(mContact.getcWebSite().trim());
                            }
                            if (mContact.getcCityName() != null && !mContact.getcCityName().equalsIgnoreCase("")) {
                                edtCity.setText(mContact.getcCityName().trim());
                                // city_id follows the city name, so a contact with a name but no
                                // id leaves the two out of step.
                                city_id=mContact.getcCityId().trim();
                            }
                            if (mContact.getDesignation() != null && !mContact.getDesignation().equalsIgnoreCase("")) {
                                edtDesignation.setText(mContact.getDesignation().trim());
                            }

                            // Moves each cursor to the end of the text just set. A field that was
                            // not filled gets length 0.
                            edtContactName.setSelection(edtContactName.length());
                            edtMobile.setSelection(edtMobile.length());
                            edtEmail.setSelection(edtEmail.length());
                            edtAddress.setSelection(edtAddress.length());
                            edtWebsite.setSelection(edtWebsite.length());
                            edtCity.setSelection(edtCity.length());
                            edtDesignation.setSelection(edtDesignation.length());

                            // The city master name, when its id matches, takes the place of the
                            // name stored on the contact. city is filled by a separate task, so if
                            // that has not finished, no match is found and the stored name stays.
                            for (int i = 0; i < city.size(); i++) {
                                if (mContact.getcCityId() != null && mContact.getcCityId().equalsIgnoreCase(String.valueOf(city.get(i).getId()))) {
                                    edtCity.setText(city.get(i).getName());
                                    city_id=mContact.getcCityId().trim();
                                    break;
                                }
                            }
                            for (int i = 0; i < states.size(); i++) {
                                // Ids are compared as strings without regard to case, and the
                                // first match wins. With no match, pos_state and the spinner keep
                                // their earlier values.
                                if (mContact.getcStateId() != null && mContact.getcStateId().equalsIgnoreCase(String.valueOf(states.get(i).getId()))) {
                                    pos_state = i;
                                    spnState.setSelection(pos_state);
                                    break;
                                }
                            }

                            for (int i = 0; i < countries.size(); i++) {
                                // Same matching as for states: the first country whose id equals
                                // the contact's country id, as a string, sets the spinner.
                                if (mContact.getcCountryId() != null && mContact.getcCountryId().equalsIgnoreCase(String.valueOf(countries.get(i).getId()))) {
                                    pos_countory = i;
                                    spnCountry.setSelection(pos_countory);
                                    break;
                                }
                            }

                        }
                    }
                }
            }
        }
    }
}

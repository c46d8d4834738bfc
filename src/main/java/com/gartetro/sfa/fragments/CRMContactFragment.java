/*
 * Shows the signed-in user's CRM contacts as a searchable list with pull-to-refresh, gated by
 * access rights read from the local database. onViewCreated reads the AccessRights rows and sets
 * four permission flags. If viewing is allowed, getContactMasterFromDatabase either loads the
 * ContactMaster table through ContactHolderProcessing or fetches from the server through
 * crmContactListAPICall. A successful fetch goes to ContactInsertProcessing, which stores the rows
 * and then chains into ContactHolderProcessing, so the screen is always built from the database.
 * The full list lives in the fragment field mContacts, and the adapter shows mFilteredCRMLeads,
 * which the search filter replaces. Creating or editing a contact starts CreateContactActivity
 * with request code 1, and a RESULT_OK answer triggers a fresh server fetch.
 */
package com.gartetro.sfa.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.ContactDetailActivity;
import com.gartetro.sfa.activities.CreateContactActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.database.DataHolder;
import com.gartetro.sfa.extras.LeadSwipeHelper;
import com.gartetro.sfa.pojo.ContactPersonPojo;
import com.gartetro.sfa.pojo.DtContact;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Implementing OnRefreshListener lets findViews register the fragment itself with the
 * SwipeRefreshLayout, so a pull gesture lands in onRefresh.
 */
public class CRMContactFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onViewCreated, so it is null before the view exists; it is typed as
     * LandingPageActivity because the back-key handler uses that activity's drawer_layout and
     * replaceHome.
     */
    private LandingPageActivity mActivity;
    private Utils utils;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * All four flags start false and are set only in onViewCreated, from AccessRights rows or the
     * admin fallback; the scroll listener and the swipe Edit button read them later.
     */
    private boolean isContactViewAllowed = false, isContactCreationAllowed = false,
            isContactEditAllowed = false, isContactDeleteAllowed = false;
    private RecyclerView rvItemList;
    private TextView tvNoDataFound;
    private FloatingActionButton fabCreateLead;
    private Spinner spnType;
    private EditText edtSearch;
    /**
     * mContacts holds every contact loaded from ContactMaster and is the source the search filter
     * scans. mFilteredCRMLeads is what the adapter displays; the adapter constructor points it at
     * the same list object, and publishResults later swaps in a new list.
     */
    private ArrayList<DtContact> mFilteredCRMLeads, mContacts;
    private ContactAdapter mContactAdapter;
    /**
     * Each field holds its running task and is reset to null in that task's onPostExecute.
     */
    private ContactInsertProcessing mContactInsertProcessing;
    private ContactHolderProcessing mContactHolderProcessing;

    public static CRMContactFragment newInstance() {
        return new CRMContactFragment();
    }

    /**
     * Only inflates fragment_lead; all view lookups and listeners are set up in onViewCreated,
     * once the view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_lead, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast needs the host to be a LandingPageActivity; any other host fails here with a
        // ClassCastException.
        mActivity = (LandingPageActivity) getActivity();
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        // Must run before every step below, because the listeners and the permission checks use
        // the views it binds.
        findViews(view);

        edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.mipmap.ic_search, 0);
        edtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // The adapter stays null until the first ContactHolderProcessing finishes with
                // rows, so typing before then only changes the icon.
                if (mContactAdapter != null)
                    mContactAdapter.getFilter().filter(s.toString());

                // A non-empty query shows a cancel icon on the right; the touch listener below
                // treats a tap on that icon as a request to clear the text.
                if (s.length() > 0) {
                    edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                } else {
                    edtSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edtSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Tapping the right-hand drawable clears the search text
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearch.getCompoundDrawables()[2] != null) {
                        // The hit test compares the touch x, measured from the field's left edge,
                        // with the field width minus the right drawable width minus the left
                        // compound padding. For example, with a width of 600, a drawable width of
                        // 48 and a padding of 16, a release at x >= 536 clears the text. Clearing
                        // it fires onTextChanged with an empty query, which restores the full
                        // list.
                        if (event.getX() >= (edtSearch.getRight() - edtSearch.getLeft() - edtSearch.getCompoundDrawables()[2]
                                .getBounds().width() - edtSearch.getCompoundPaddingLeft()))
                            edtSearch.setText("");
                    }
                }
                // Returning false leaves normal EditText touch handling, such as focus and cursor
                // placement, in place.
                return false;
            }
        });

        fabCreateLead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, CreateContactActivity.class);
                // Request code 1 is the one onActivityResult handles, so a successful create
                // reloads the list from the server.
                startActivityForResult(intent, 1);
            }
        });

        rvItemList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // If scroll down and fab button is visible then hide fab button
                if (dy > 0 && fabCreateLead.getVisibility() == View.VISIBLE) {
                    fabCreateLead.setVisibility(View.GONE);
                    fabCreateLead.hide();
                    // If scroll up and fab button is hidden then show fab button
                } else if (dy < 0 && isContactCreationAllowed && fabCreateLead.getVisibility() != View.VISIBLE) {
                    fabCreateLead.setVisibility(View.VISIBLE);
                    fabCreateLead.show();
                }
            }
        });

        // Builds the SQL by joining the contact transaction code resource and the users-table id
        // into the text of the query.
        String query = "SELECT * FROM AccessRights WHERE TransectionCode = '"
                + SFA.res.getString(R.string.lbl_contact_transaction_code)
                + "' AND UserId = '" + SessionManager.getUsersTableId() + "'";

        DataHolder dh = SFA.mDBAdapter.read(query);
        // When rows exist, a matching row can only turn flags on. A flag becomes true if any
        // matching row holds "true" in that column, in any letter case, and nothing here turns a
        // flag back off.
        if (dh != null && dh.getmRow() != null && dh.getmRow().size() > 0) {

            for (int i = 0; i < dh.getmRow().size(); i++) {
                if (dh.getmRow().get(i).get("TransectionCode").
                        equalsIgnoreCase(SFA.res.getString(R.string.lbl_contact_transaction_code))) {
                    if (dh.getmRow().get(i).get("CanView").
                            equalsIgnoreCase("true")) {
                        isContactViewAllowed = true;
                    }
                    if (dh.getmRow().get(i).get("CanAdd").
                            equalsIgnoreCase("true")) {
                        isContactCreationAllowed = true;
                        fabCreateLead.setVisibility(View.VISIBLE);
                    }
                    if (dh.getmRow().get(i).get("CanEdit").
                            equalsIgnoreCase("true")) {
                        isContactEditAllowed = true;
                    }
                    if (dh.getmRow().get(i).get("CanDelete").
                            equalsIgnoreCase("true")) {
                        isContactDeleteAllowed = true;
                    }
                }
            }
        } else {
            // With no AccessRights rows at all, an admin session gets every right and any other
            // user gets none.
            if (SessionManager.isAdmin()) {
                isContactViewAllowed = true;
                isContactCreationAllowed = true;
                isContactEditAllowed = true;
                isContactDeleteAllowed = true;
                fabCreateLead.setVisibility(View.VISIBLE);
            } else {
                isContactViewAllowed = false;
                isContactCreationAllowed = false;
                isContactEditAllowed = false;
                isContactDeleteAllowed = false;
                fabCreateLead.setVisibility(View.GONE);
            }
        }
        // A user without view rights gets no load at all, so mContactAdapter stays null and only
        // the no-permission message is shown.
        if (isContactViewAllowed) {
            getContactMasterFromDatabase();
        } else {
            spnType.setVisibility(View.GONE);
            edtSearch.setVisibility(View.GONE);
            fabCreateLead.setVisibility(View.GONE);
            rvItemList.setVisibility(View.GONE);
            tvNoDataFound.setVisibility(View.VISIBLE);
            tvNoDataFound.setText(SFA.res.getString(R.string.lbl_no_permission_allowed_to_view));
        }
        // A last check, so the button stays hidden without add rights whichever branch ran above.
        if (!isContactCreationAllowed)
            fabCreateLead.setVisibility(View.GONE);

        // Swipe Edit buttons are attached only when editing is allowed; the helper checks the
        // rights again when it builds each button.
        if (isContactEditAllowed) {
            setSwipeGestures();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events, which is why both
        // calls come before the key listener is set.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key release is handled, and both back-key outcomes consume it. An open
                // drawer is closed first; otherwise the activity returns to its home content.
                // Every other key event returns false and passes through.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mActivity.drawer_layout.isDrawerOpen(Gravity.START)) {
                        mActivity.drawer_layout.closeDrawer(Gravity.START);
                        return true;
                    } else {
                        mActivity.replaceHome();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Binds the views that onViewCreated uses, registers this fragment for pull-to-refresh, sets
     * four colours on the refresh spinner and sets the default empty-list text.
     */
    private void findViews(@NonNull View view) {

        mSwipeRefreshLayout = view.findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(
                getResources().getColor(R.color.red),
                getResources().getColor(R.color.blue),
                getResources().getColor(R.color.yellow),
                getResources().getColor(R.color.green)
        );

        fabCreateLead = view.findViewById(R.id.fabCreateLead);
        spnType = view.findViewById(R.id.spnType);
        rvItemList = view.findViewById(R.id.rvItemList);
        edtSearch = view.findViewById(R.id.edtSearch);
        tvNoDataFound = view.findViewById(R.id.tvNoDataFound);
        tvNoDataFound.setText(SFA.res.getString(R.string.lbl_no_lead_found));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 is handled. The create button, the swipe Edit button and the edit
        // dialog all use it.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // Clearing the search fires the TextWatcher with an empty query. Every
                    // contact's text contains "", so the filter restores the full list before the
                    // server fetch.
                    edtSearch.setText("");
                    if (mContactAdapter != null)
                        mContactAdapter.notifyDataSetChanged();

                    if (utils.isConnectingToInternet(mActivity))
                        crmContactListAPICall();
                    else
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
                }
                break;
        }
    }

    /**
     * Reads at most one row only to learn whether any local contact exists. If one does, the list
     * is loaded from the database with no network call. If none does, it fetches from the server,
     * and when offline the list simply stays empty after a toast.
     */
    private void getContactMasterFromDatabase() {
        DataHolder dataHolder = SFA.mDBAdapter.read("SELECT Id FROM ContactMaster LIMIT 1");
        if (dataHolder != null && dataHolder.getmRow() != null && dataHolder.getmRow().size() > 0) {
            mContactHolderProcessing = new ContactHolderProcessing();
            mContactHolderProcessing.execute();
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                crmContactListAPICall();
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }
    }

    /**
     * Shows the refresh spinner, then sends the session's enterprise, tenant, user and token
     * values to the contact-list endpoint. Every reply path below turns the spinner off again.
     */
    private void crmContactListAPICall() {
        mSwipeRefreshLayout.setRefreshing(true);
        Retrofit retrofitClient = utils.getRetrofitClient();
        ApiInterface mApiInterface = retrofitClient.create(ApiInterface.class);

        Call<ContactPersonPojo> mCall = mApiInterface.getCRMContactList(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), SessionManager.getUserId(), SessionManager.getUsersTableId(),
                utils.requestLocationPermission(mActivity), SessionManager.getAccessToken());

        // The request runs asynchronously, and Retrofit on Android delivers these callbacks on the
        // main thread, which is why they can touch views directly.
        mCall.enqueue(new Callback<ContactPersonPojo>() {
            @Override
            public void onResponse(@NonNull Call<ContactPersonPojo> call, @NonNull Response<ContactPersonPojo> response) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (response.body() != null) {
                    // The response code is compared as text. "1" with a non-empty list starts the
                    // insert, "1" with an empty or null list changes nothing, and any other code,
                    // or a null body, only stops the spinner.
                    if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtContact() != null && response.body().getDtContact().size() > 0) {
                            mContactInsertProcessing = new ContactInsertProcessing(response.body().getDtContact());
                            mContactInsertProcessing.execute();
                        }
                    } else if (response.body().getResponseCode() != null && response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent mIntent = new Intent(mActivity, LoginActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(mIntent);
                        mActivity.finish();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ContactPersonPojo> call, @NonNull Throwable t) {
                Toast.showShortToast(mActivity, t.getMessage());
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Writes the server contacts into the local database off the main thread behind a loader
     * dialog, then starts ContactHolderProcessing so the list is rebuilt from the database. Its
     * own mContacts field hides the fragment field of the same name, so inside this class the name
     * always means the server list.
     */
    private class ContactInsertProcessing extends AsyncTask<Void, Void, Boolean> {

        private CustomLoaderDialog mCustomLoaderDialog;
        private List<DtContact> mContacts;

        private ContactInsertProcessing(List<DtContact> mContacts) {
            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            this.mContacts = mContacts;
        }

        @Override
        protected void onPreExecute() {
            if (mCustomLoaderDialog != null && !mCustomLoaderDialog.isShowing()) {
                mCustomLoaderDialog.show(true);
            }
        }

        @Override
        protected Boolean doInBackground(final Void... voids) {
            if (mContacts != null && mContacts.size() > 0) {
                utils.insertContactInDB(mContacts);
            }
            // Always returns true, so onPostExecute always hides the dialog and chains the reload,
            // even when the list was empty and nothing was written.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean status) {
            if (status) {
                mContactInsertProcessing = null;
                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    // The dialog is hidden before the reload starts, because
                    // ContactHolderProcessing shows its own loader.
                    mCustomLoaderDialog.hide();
                }
                // Load contacts from SFA.db
                mContactHolderProcessing = new ContactHolderProcessing();
                mContactHolderProcessing.execute();
            }
        }
    }

    /**
     * Reads every ContactMaster row in the background, maps each one to a DtContact, stores the
     * result in the fragment's mContacts and then builds a fresh adapter on the main thread.
     */
    private class ContactHolderProcessing extends AsyncTask<Void, Void, Boolean> {

        private CustomLoaderDialog mCustomLoaderDialog;

        @Override
        protected void onPreExecute() {

            mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
            mCustomLoaderDialog.show(true);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            DataHolder dataHolder = SFA.mDBAdapter.read("SELECT * FROM ContactMaster");
            if (dataHolder != null && dataHolder.getmRow() != null && dataHolder.getmRow().size() > 0) {

                // A new list is made only when rows exist. With zero rows, mContacts keeps its
                // earlier value, which is null on a first load, and no adapter is built.
                mContacts = new ArrayList<>();
                for (int i = 0; i < dataHolder.getmRow().size(); i++) {
                    DtContact dtContact = new DtContact();

                    // Every text column follows the same rule: a null or empty value becomes "",
                    // so the adapter and filter never get null from these fields. The Id column
                    // fills both the id and the cId.
                    if (dataHolder.getmRow().get(i).get("Id") != null && !dataHolder.getmRow().get(i).get("Id").equalsIgnoreCase(""))
                        dtContact.setId(dataHolder.getmRow().get(i).get("Id"));
                    else
                        dtContact.setId("");

                    if (dataHolder.getmRow().get(i).get("Id") != null && !dataHolder.getmRow().get(i).get("Id").equalsIgnoreCase(""))
                        dtContact.setcId(dataHolder.getmRow().get(i).get("Id"));
                    else
                        dtContact.setcId("");

                    if (dataHolder.getmRow().get(i).get("Name") != null && !dataHolder.getmRow().get(i).get("Name").equalsIgnoreCase(""))
                        dtContact.setcName(dataHolder.getmRow().get(i).get("Name"));
                    else
                        dtContact.setcName("");

                    // SRNo must be a decimal integer; other text makes Integer.parseInt throw a
                    // NumberFormatException on the background thread. A null or empty value
                    // becomes 0.
                    if (dataHolder.getmRow().get(i).get("SRNo") != null && !dataHolder.getmRow().get(i).get("SRNo").equalsIgnoreCase(""))
                        dtContact.setSrNo(Integer.parseInt(dataHolder.getmRow().get(i).get("SRNo")));
                    else
                        dtContact.setSrNo(0);

                    if (dataHolder.getmRow().get(i).get("TenantId") != null && !dataHolder.getmRow().get(i).get("TenantId").equalsIgnoreCase(""))
                        dtContact.setTenantId(dataHolder.getmRow().get(i).get("TenantId"));
                    else
                        dtContact.setTenantId("");

                    if (dataHolder.getmRow().get(i).get("Address") != null && !dataHolder.getmRow().get(i).get("Address").equalsIgnoreCase(""))
                        dtContact.setcAddress(dataHolder.getmRow().get(i).get("Address"));
                    else
                        dtContact.setcAddress("");

                    if (dataHolder.getmRow().get(i).get("Pin") != null && !dataHolder.getmRow().get(i).get("Pin").equalsIgnoreCase(""))
                        dtContact.setpIN(dataHolder.getmRow().get(i).get("Pin"));
                    else
                        dtContact.setpIN("");

                    if (dataHolder.getmRow().get(i).get("CityId") != null && !dataHolder.getmRow().get(i).get("CityId").equalsIgnoreCase(""))
                        dtContact.setcCityId(dataHolder.getmRow().get(i).get("CityId"));
                    else
                        dtContact.setcCityId("");

                    if (dataHolder.getmRow().get(i).get("CityName") != null && !dataHolder.getmRow().get(i).get("CityName").equalsIgnoreCase(""))
                        dtContact.setcCityName(dataHolder.getmRow().get(i).get("CityName"));
                    else
                        dtContact.setcCityName("");

                    if (dataHolder.getmRow().get(i).get("StateId") != null && !dataHolder.getmRow().get(i).get("StateId").equalsIgnoreCase(""))
                        dtContact.setcStateId(dataHolder.getmRow().get(i).get("StateId"));
                    else
                        dtContact.setcStateId("");

                    if (dataHolder.getmRow().get(i).get("StateName") != null && !dataHolder.getmRow().get(i).get("StateName").equalsIgnoreCase(""))
                        dtContact.setcStateName(dataHolder.getmRow().get(i).get("StateName"));
                    else
                        dtContact.setcStateName("");

                    if (dataHolder.getmRow().get(i).get("CountryId") != null && !dataHolder.getmRow().get(i).get("CountryId").equalsIgnoreCase(""))
                        dtContact.setcCountryId(dataHolder.getmRow().get(i).get("CountryId"));
                    else
                        dtContact.setcCountryId("");

                    if (dataHolder.getmRow().get(i).get("CountryName") != null && !dataHolder.getmRow().get(i).get("CountryName").equalsIgnoreCase(""))
                        dtContact.setC_CountryName(dataHolder.getmRow().get(i).get("CountryName"));
                    else
                        dtContact.setC_CountryName("");

                    if (dataHolder.getmRow().get(i).get("Phone1") != null && !dataHolder.getmRow().get(i).get("Phone1").equalsIgnoreCase(""))
                        dtContact.setcPhone1(dataHolder.getmRow().get(i).get("Phone1"));
                    else
                        dtContact.setcPhone1("");

                    if (dataHolder.getmRow().get(i).get("Phone2") != null && !dataHolder.getmRow().get(i).get("Phone2").equalsIgnoreCase(""))
                        dtContact.setcPhone2(dataHolder.getmRow().get(i).get("Phone2"));
                    else
                        dtContact.setcPhone2("");

                    if (dataHolder.getmRow().get(i).get("Mobile1") != null && !dataHolder.getmRow().get(i).get("Mobile1").equalsIgnoreCase(""))
                        dtContact.setcMobile1(dataHolder.getmRow().get(i).get("Mobile1"));
                    else
                        dtContact.setcMobile1("");

                    if (dataHolder.getmRow().get(i).get("Mobile2") != null && !dataHolder.getmRow().get(i).get("Mobile2").equalsIgnoreCase(""))
                        dtContact.setcMobile2(dataHolder.getmRow().get(i).get("Mobile2"));
                    else
                        dtContact.setcMobile2("");

                    if (dataHolder.getmRow().get(i).get("Email") != null && !dataHolder.getmRow().get(i).get("Email").equalsIgnoreCase(""))
                        dtContact.setcEmail(dataHolder.getmRow().get(i).get("Email"));
                    else
                        dtContact.setcEmail("");

                    if (dataHolder.getmRow().get(i).get("WebSite") != null && !dataHolder.getmRow().get(i).get("WebSite").equalsIgnoreCase(""))
                        dtContact.setcWebSite(dataHolder.getmRow().get(i).get("WebSite"));
                    else
                        dtContact.setcWebSite("");

                    if (dataHolder.getmRow().get(i).get("Designation") != null && !dataHolder.getmRow().get(i).get("Designation").equalsIgnoreCase(""))
                        dtContact.setDesignation(dataHolder.getmRow().get(i).get("Designation"));
                    else
                        dtContact.setDesignation("");

                    if (dataHolder.getmRow().get(i).get("Department") != null && !dataHolder.getmRow().get(i).get("Department").equalsIgnoreCase(""))
                        dtContact.setDepartment(dataHolder.getmRow().get(i).get("Department"));
                    else
                        dtContact.setDepartment("");

                    if (dataHolder.getmRow().get(i).get("ObjectTypeCode") != null && !dataHolder.getmRow().get(i).get("ObjectTypeCode").equalsIgnoreCase(""))
                        dtContact.setObjectTypeCode(dataHolder.getmRow().get(i).get("ObjectTypeCode"));
                    else
                        dtContact.setObjectTypeCode("");

                    if (dataHolder.getmRow().get(i).get("ObjectId") != null && !dataHolder.getmRow().get(i).get("ObjectId").equalsIgnoreCase(""))
                        dtContact.setObjectId(dataHolder.getmRow().get(i).get("ObjectId"));
                    else
                        dtContact.setObjectId("");

                    // Boolean.parseBoolean gives true only for "true" in any letter case, so a
                    // stored "1" or "yes" becomes false.
                    if (dataHolder.getmRow().get(i).get("IsPrimary") != null && !dataHolder.getmRow().get(i).get("IsPrimary").equalsIgnoreCase(""))
                        dtContact.setPrimary(Boolean.parseBoolean(dataHolder.getmRow().get(i).get("IsPrimary")));
                    else
                        dtContact.setPrimary(false);

                    if (dataHolder.getmRow().get(i).get("BirthDate") != null && !dataHolder.getmRow().get(i).get("BirthDate").equalsIgnoreCase(""))
                        dtContact.setC_BirthDate(dataHolder.getmRow().get(i).get("BirthDate"));
                    else
                        dtContact.setC_BirthDate("");

                    if (dataHolder.getmRow().get(i).get("AnniDate") != null && !dataHolder.getmRow().get(i).get("AnniDate").equalsIgnoreCase(""))
                        dtContact.setC_AnniDate(dataHolder.getmRow().get(i).get("AnniDate"));
                    else
                        dtContact.setC_AnniDate("");

                    mContacts.add(dtContact);
                }
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean status) {
            if (status) {
                mContactHolderProcessing = null;
                if (mCustomLoaderDialog != null && mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // A fresh layout manager and adapter are made on each load. The new adapter points
                // mFilteredCRMLeads at the whole list, which drops any earlier filtered result,
                // while any search text already typed stays in the field.
                if (mContacts != null && mContacts.size() > 0) {

                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                    rvItemList.setLayoutManager(mLayoutManager);
                    rvItemList.setItemAnimator(new DefaultItemAnimator());

                    mContactAdapter = new ContactAdapter(mActivity, mContacts);
                    rvItemList.setAdapter(mContactAdapter);
                    mContactAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Shows mFilteredCRMLeads, a field of the fragment, and filters against the fragment's
     * mContacts. Its own mActivity and utils fields hide the fragment's fields of the same names
     * inside this class.
     */
    private class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.MyViewHolder> implements Filterable {

        private AppCompatActivity mActivity;
        private Utils utils;

        private class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView ivFirstHiddenView, ivSecondHiddenView;
            TextView tvEdit, tvDelete, tvTitle, tvMobileNo, tvEmail, tvCircle, tvDate;
            RelativeLayout relEdit, relCircle, relDelete;
            LinearLayout llMain;
            CardView cardMain;

            MyViewHolder(View itemView) {
                super(itemView);
                ivFirstHiddenView = itemView.findViewById(R.id.ivFirstHiddenView);
                ivSecondHiddenView = itemView.findViewById(R.id.ivSecondHiddenView);
                tvEdit = itemView.findViewById(R.id.tvEdit);
                tvDelete = itemView.findViewById(R.id.tvDelete);
                tvTitle = itemView.findViewById(R.id.tvTitle);
                tvMobileNo = itemView.findViewById(R.id.tvMobileNo);
                tvEmail = itemView.findViewById(R.id.tvEmail);
                tvCircle = itemView.findViewById(R.id.tvCircle);
                tvDate = itemView.findViewById(R.id.tvDate);
                relEdit = itemView.findViewById(R.id.relEdit);
                relCircle = itemView.findViewById(R.id.relCircle);
                relDelete = itemView.findViewById(R.id.relDelete);
                llMain = itemView.findViewById(R.id.llMain);
                cardMain = itemView.findViewById(R.id.cardMain);
                // Tagging the row view with its holder lets code holding only the view get the
                // cached child views back.
                itemView.setTag(this);
            }
        }

        ContactAdapter(AppCompatActivity mActivity, List<DtContact> mContacts) {
            this.mActivity = mActivity;
            this.utils = new Utils();
            // The cast holds for lists built by ContactHolderProcessing, which are ArrayLists; any
            // other List type would throw a ClassCastException here.
            mFilteredCRMLeads = (ArrayList<DtContact>) mContacts;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_lead, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

            // The position indexes the filtered list, which is also what getItemCount reports, so
            // the two always agree on size.
            final DtContact mContact = mFilteredCRMLeads.get(position);

            if (mContact != null) {

                // Each text is reset before it is set because holders are recycled, so a row never
                // keeps the previous contact's values.
                holder.tvMobileNo.setText("");
                if (mContact.getcMobile1() != null && !mContact.getcMobile1().equalsIgnoreCase(""))
                    holder.tvMobileNo.setText(mContact.getcMobile1().trim());
                else
                    holder.tvMobileNo.setText("");

                holder.tvEmail.setText("");
                if (mContact.getcEmail() != null && !mContact.getcEmail().equalsIgnoreCase(""))
                    holder.tvEmail.setText(mContact.getcEmail().trim());
                else
                    holder.tvEmail.setText("");

                holder.tvCircle.setText("");
                // The initial comes from the untrimmed name, while the title uses the trimmed one,
                // so a name with a leading space shows a blank initial.
                if (mContact.getcName() != null && !mContact.getcName().equalsIgnoreCase(""))
                    holder.tvCircle.setText(Character.valueOf(mContact.getcName().charAt(0)).toString());
                else
                    holder.tvCircle.setText("");

                holder.tvTitle.setText("");
                if (mContact.getcName() != null && !mContact.getcName().equalsIgnoreCase(""))
                    holder.tvTitle.setText(mContact.getcName().trim());
                else
                    holder.tvTitle.setText("");

                // Opens ContactDetailActivity with each contact field as an extra. A null text
                // value becomes "", and a null primary flag becomes false.
                holder.cardMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent mIntent = new Intent(mActivity, ContactDetailActivity.class);

                        if (mContact.getcName() != null) {
                            mIntent.putExtra("name", mContact.getcName());
                        } else {
                            mIntent.putExtra("name", "");
                        }
                        if (mContact.getcAddress() != null) {
                            mIntent.putExtra("address", mContact.getcAddress());
                        } else {
                            mIntent.putExtra("address", "");
                        }
                        if (mContact.getpIN() != null) {
                            mIntent.putExtra("pincode", mContact.getpIN());
                        } else {
                            mIntent.putExtra("pincode", "");
                        }
                        if (mContact.getcCityName() != null) {
                            mIntent.putExtra("city", mContact.getcCityName());
                        } else {
                            mIntent.putExtra("city", "");
                        }
                        if (mContact.getcStateName() != null) {
                            mIntent.putExtra("state", mContact.getcStateName());
                        } else {
                            mIntent.putExtra("state", "");
                        }
                        if (mContact.getC_CountryName() != null) {
                            mIntent.putExtra("country", mContact.getC_CountryName());
                        } else {
                            mIntent.putExtra("country", "");
                        }
                        if (mContact.getcEmail() != null) {
                            mIntent.putExtra("email", mContact.getcEmail());
                        } else {
                            mIntent.putExtra("email", "");
                        }
                        if (mContact.getcPhone1() != null) {
                            mIntent.putExtra("phone1", mContact.getcPhone1());
                        } else {
                            mIntent.putExtra("phone1", "");
                        }
                        if (mContact.getcPhone2() != null) {
                            mIntent.putExtra("phone2", mContact.getcPhone2());
                        } else {
                            mIntent.putExtra("phone2", "");
                        }
                        if (mContact.getcMobile1() != null) {
                            mIntent.putExtra("mobile1", mContact.getcMobile1());
                        } else {
                            mIntent.putExtra("mobile1", "");
                        }
                        if (mContact.getcMobile2() != null) {
                            mIntent.putExtra("mobile2", mContact.getcMobile2());
                        } else {
                            mIntent.putExtra("mobile2", "");
                        }
                        if (mContact.getcWebSite() != null) {
                            mIntent.putExtra("website", mContact.getcWebSite());
                        } else {
                            mIntent.putExtra("website", "");
                        }
                        if (mContact.getDesignation() != null) {
                            mIntent.putExtra("designation", mContact.getDesignation());
                        } else {
                            mIntent.putExtra("designation", "");
                        }
                        if (mContact.getDepartment() != null) {
                            mIntent.putExtra("department", mContact.getDepartment());
                        } else {
                            mIntent.putExtra("department", "");
                        }
                        if (mContact.getPrimary() != null) {
                            mIntent.putExtra("isPrimary", mContact.getPrimary());
                        } else {
                            mIntent.putExtra("isPrimary", false);
                        }
                        // For the two dates, a null value is stored as boolean false rather than
                        // "", so the extra's type depends on the value. Contacts built by
                        // ContactHolderProcessing never have null dates, so that path always
                        // stores strings.
                        if (mContact.getC_AnniDate() != null) {
                            mIntent.putExtra("aniversory", mContact.getC_AnniDate());
                        } else {
                            mIntent.putExtra("aniversory", false);
                        }
                        if (mContact.getC_BirthDate() != null) {
                            mIntent.putExtra("birthday", mContact.getC_BirthDate());
                        } else {
                            mIntent.putExtra("birthday", false);
                        }

                        mActivity.startActivity(mIntent);
                        mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return mFilteredCRMLeads.size();
        }

        //Filter by contact name, mobile number or email
        Filter nameFilter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((DtContact) resultValue).getcName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                String filterString = constraint.toString().toLowerCase();
                FilterResults results = new FilterResults();

                // Each search scans the full list in mContacts, not the previous result, so
                // shortening the query widens the list again. For example, going from "ab" back to
                // "a" brings back rows that "ab" hid.
                List<DtContact> list = mContacts;

                int count = list.size();
                final List<DtContact> nlist = new ArrayList<>(
                        count);

                String filterableString, mobileNo, email;

                for (int i = 0; i < count; i++) {
                    // Prefixing with "" turns a null field into the text "null", so such a contact
                    // matches a query like "nul".
                    filterableString = "" + list.get(i).getcName();           //Filter for Contact Name
                    mobileNo = "" + list.get(i).getcMobile1();                //Filter for Mobile No
                    email = "" + list.get(i).getcEmail();                     //Filter for Email
                    if (filterableString.toLowerCase().contains(filterString)
                            || mobileNo.toLowerCase().contains(filterString) || email.toLowerCase().contains(filterString)) {
                        nlist.add(list.get(i));
                    }
                }

                results.values = nlist;
                results.count = nlist.size();

                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // This puts a new list object in the fragment field, so from here on
                // mFilteredCRMLeads and mContacts are separate lists.
                mFilteredCRMLeads = (ArrayList<DtContact>) results.values;
                notifyDataSetChanged();
            }
        };

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        /**
         * Before any search has run, mFilteredCRMLeads is the same object as mContacts, so
         * appending here also grows the list the filter scans.
         */
        public void add(List<DtContact> mNewContacts) {
            mFilteredCRMLeads.addAll(mNewContacts);
            notifyDataSetChanged();
        }

        /**
         * Removes leaf children and the first AdapterView it meets, and recurses into other view
         * groups without removing them. For children [TextView, LinearLayout, ListView, Button],
         * the TextView is removed and i steps back to revisit slot 0. The LinearLayout is then
         * searched, and the ListView is removed and the loop stops, so the Button stays.
         */
        public void removeAllChildViews(ViewGroup mViewGroup) {

            for (int i = 0; i < mViewGroup.getChildCount(); i++) {
                View v = mViewGroup.getChildAt(i);
                if (v instanceof ViewGroup) {
                    if (!(v instanceof AdapterView)) {
                        removeAllChildViews((ViewGroup) v);
                    } else {
                        mViewGroup.removeView(v);
                        break;
                    }
                } else {
                    mViewGroup.removeView(v);
                    i--;
                }
            }
        }
    }

    /**
     * Attaches a LeadSwipeHelper to rvItemList. For each swiped row it is asked for underlay
     * buttons and adds one orange Edit button when the session is an admin or editing is allowed.
     */
    private void setSwipeGestures() {
        new LeadSwipeHelper(mActivity, rvItemList) {
            @Override
            public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {

                if (SessionManager.isAdmin() || isContactEditAllowed) {
                    underlayButtons.add(new UnderlayButton(SFA.res.getString(R.string.lbl_edit), 0, Color.parseColor("#FF9502"),
                            new LeadSwipeHelper.UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {

                                    // The position is checked against the displayed, filtered
                                    // list, so it picks the same contact the user swiped; an
                                    // out-of-range position skips the edit and only rebinds the
                                    // rows.
                                    if (mFilteredCRMLeads != null && mFilteredCRMLeads.size() > 0 && mFilteredCRMLeads.size() > pos) {

                                        Intent intent = new Intent(mActivity, CreateContactActivity.class);
                                        Bundle mBundle = new Bundle();
                                        // This compiles only because DtContact is Serializable.
                                        // The contact is passed whole under "data", together with
                                        // the edit-mode extras.
                                        mBundle.putSerializable("data", mFilteredCRMLeads.get(pos));
                                        intent.putExtra("from", "edit");
                                        intent.putExtra("crmEditContact", true);
                                        intent.putExtra("customer id", "");
                                        intent.putExtra("customer name", "");
                                        intent.putExtras(mBundle);
                                        // Uses the fragment's startActivityForResult with request
                                        // code 1, so a RESULT_OK answer comes back to this
                                        // fragment's onActivityResult and triggers a server
                                        // reload.
                                        startActivityForResult(intent, 1);
                                        mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                                    }

                                    if (mContactAdapter != null) {
                                        // Rebinds every row whether or not the edit was started.
                                        mContactAdapter.notifyDataSetChanged();
                                    }
                                }
                            }, getContext()));
                }
            }
        };
    }

    /**
     * Shows a confirmation dialog from the dialog_exit layout with the given texts.
     * setCancelable(false) means only the two buttons close it. Submit starts the same edit flow
     * as the swipe button, and cancel closes the dialog and rebinds the rows. The mActivity
     * parameter hides the fragment field of that name.
     */
    public void showEditContactDialog(final AppCompatActivity mActivity, String title, String message, String cancel, String submit, final DtContact mDtContact) {

        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.show();

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvMsg = dialog.findViewById(R.id.tvMsg);
        TextView tvSubmit = dialog.findViewById(R.id.tvSubmit);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);

        tvTitle.setText(title);
        tvMsg.setText(message);
        tvCancel.setText(cancel);
        tvSubmit.setText(submit);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(mActivity, CreateContactActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("data", mDtContact);
                intent.putExtra("from", "edit");
                intent.putExtra("crmEditContact", true);
                intent.putExtra("customer id", "");
                intent.putExtra("customer name", "");
                intent.putExtras(mBundle);
                // The result goes to this fragment's onActivityResult under request code 1, not to
                // the activity passed in.
                startActivityForResult(intent, 1);
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (mContactAdapter != null)
                    mContactAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onRefresh() {
        //cleared the search bar text
        edtSearch.setText("");

        if (mContactAdapter != null)
            mContactAdapter.notifyDataSetChanged();

        if (utils.isConnectingToInternet(mActivity)) {
            if (utils.isConnectingToInternet(mActivity)) {
                crmContactListAPICall();
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        } else {
            // SwipeRefreshLayout started its own spinner for the pull gesture, so the offline path
            // must stop it here; on the online path, the Retrofit callbacks stop it.
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
        }
    }
}

/*
 * Shows the companies a user can log in to, lets them narrow the list by name, and logs in with
 * the one they tap. onCreate reads the intent extras and copies the company list held by
 * LandingPageActivity, then builds a CompanyListAdapter over it. Typing in the search field runs
 * the adapter's filter, which rebuilds the shown rows from the full list. Tapping a row opens a
 * confirmation dialog that passes the chosen tenant id and the stored credentials to
 * Utils.loginAPICall. Pull-to-refresh repeats the login request with the intent's tenant id and,
 * when the reply lists companies, replaces the full list and the adapter. Two lists are shared:
 * companyDataList holds every company and filteredCompanyList holds the rows on screen, which row
 * positions index.
 */
package com.gartetro.sfa.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.extras.RecyclerTouchListener;
import com.gartetro.sfa.pojo.DtMultiCompanyDetail;
import com.gartetro.sfa.pojo.SFALoginPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as its own pull-to-refresh listener, so a swipe on the SwipeRefreshLayout set up in
 * findViews calls onRefresh.
 */
public class CompanyListActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    private Toolbar toolbar;
    private EditText edtSearchCompanyList;
    private RecyclerView rvCompanyList;
    private CompanyListAdapter companyListAdapter;
    private TextView tvNoDataFound;
    private Utils utils;
    private CompanyListActivity mActivity;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RelativeLayout relMain;
    /**
     * Read from the "isRemember" extra and passed unchanged to Utils.loginAPICall when a company
     * is confirmed.
     */
    private boolean flagRemember = false;
    /**
     * Each string starts empty, so calls such as from.equalsIgnoreCase do not meet null when the
     * intent lacks the key. They are only replaced by extras that are present.
     */
    private String tenantId = "", enterpriseId = "", userId = "", password = "", latlng = "", from = "", isLoginDeviceRegistrationReq = "", deviceFingerPrintKey = "", deviceRegistrationKey = "";
    /**
     * The rows the adapter currently shows. The adapter constructor sets it, and each filter pass
     * replaces it. The dialog looks up the tapped position here, not in companyDataList.
     */
    private ArrayList<DtMultiCompanyDetail> filteredCompanyList = null;
    //Original Multi Company data
    private ArrayList<DtMultiCompanyDetail> companyDataList = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_customer_list);

        mActivity = CompanyListActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        // findViews must run first because setSupportActionBar needs the toolbar it looks up, and
        // the list checks below use the views it finds.
        findViews();
        setSupportActionBar(toolbar);
        // companyDataList is only filled here, so the branch below depends on this call having
        // copied LandingPageActivity's list.
        readArguments();
        if (companyDataList != null && companyDataList.size() > 0) {
            tvNoDataFound.setVisibility(View.GONE);
            relMain.setVisibility(View.VISIBLE);
            edtSearchCompanyList.setVisibility(View.VISIBLE);
            rvCompanyList.setVisibility(View.VISIBLE);
            // Layout manager, animator and adapter are set only when there is data. With an empty
            // list the RecyclerView stays hidden and companyListAdapter stays null.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
            rvCompanyList.setLayoutManager(mLayoutManager);
            rvCompanyList.setItemAnimator(new DefaultItemAnimator());
            companyListAdapter = new CompanyListAdapter(companyDataList);
            rvCompanyList.setAdapter(companyListAdapter);
        } else {
            tvNoDataFound.setVisibility(View.VISIBLE);
            relMain.setVisibility(View.GONE);
            edtSearchCompanyList.setVisibility(View.GONE);
            rvCompanyList.setVisibility(View.GONE);
        }

        // Starts with the search icon as the right-hand drawable. The touch listener below reads
        // that same slot, index 2, to find the clear target.
        edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
        edtSearchCompanyList.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter is null when the list was empty at start, so the filter is skipped.
                // An empty string matches every name and restores the full list.
                if (companyListAdapter != null) {
                    companyListAdapter.getFilter().filter(s.toString());
                }
                // Swaps the right-hand icon to a cancel mark while there is text, which the touch
                // handler treats as a clear button.
                if (s.length() > 0) {
                    edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                } else {
                    edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtSearchCompanyList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable. It is set in
                    // every branch above, so the check only guards against a missing drawable.
                    if (edtSearchCompanyList.getCompoundDrawables()[2] != null) {
                        // Treats a release on the right edge as a tap on the icon. For example,
                        // with a width of 400, an icon 48 wide and a left compound padding of 16,
                        // any x of 336 or more clears the text. Clearing the text triggers
                        // onTextChanged, which shows every row again.
                        if (event.getX() >= edtSearchCompanyList.getRight() - edtSearchCompanyList.getLeft() - edtSearchCompanyList.getCompoundDrawables()[2].getBounds().width() - edtSearchCompanyList.getCompoundPaddingLeft()) {
                            edtSearchCompanyList.setText("");
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch, so focus and the
                // cursor behave as usual.
                return false;
            }
        });

        rvCompanyList.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvCompanyList, new ClickListener() {
            @Override
            public void onClick(View view, int position) {

                // The position comes from the touch helper and is later used to index
                // filteredCompanyList, which matches the filtered rows on screen.
                showCompanySelectionConformationDialog(position);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

    }


    @Override
    public void onBackPressed() {
        // from comes from the intent. When this screen was opened from login, back asks whether to
        // exit the app. When it was opened from settings, back returns to the landing page. Any
        // other value, including the empty default, just closes this screen.
        if (from.equalsIgnoreCase(getString(R.string.lbl_login))) {
            utils.showAppExitDialog(mActivity);
        } else if (from.equalsIgnoreCase(getString(R.string.lbl_settings))) {
            startActivity(new Intent(mActivity, LandingPageActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        } else {
            finish();
        }
    }

    /**
     * Displays filteredCompanyList and filters it by tenant name. It is an inner class, so it
     * reads and writes the activity's two lists directly.
     */
    public class CompanyListAdapter extends RecyclerView.Adapter<CompanyListAdapter.MyViewHolder> implements Filterable {

        private CompanyFilter mFilter = new CompanyFilter();
        /**
         * Only used by the view holder's own click handler, and only when it is non-null. Row taps
         * reach the activity through the RecyclerTouchListener added in onCreate.
         */
        private ClickListener clicklistener = null;


        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextView tvName;
            RelativeLayout relMain;

            MyViewHolder(View view) {
                super(view);

                view.setOnClickListener(this);
                relMain = view.findViewById(R.id.relMain);
                tvName = view.findViewById(R.id.tvCompanyName);

            }

            @Override
            public void onClick(View view) {
                if (clicklistener != null) {
                    clicklistener.onClick(view, getAdapterPosition());
                }
            }
        }


        CompanyListAdapter(ArrayList<DtMultiCompanyDetail> itemList) {
            // Points the activity's shown list at the given list itself, so a new adapter always
            // starts unfiltered, showing every entry it was given.
            filteredCompanyList = itemList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.list_item_company_list, parent, false);

            return new MyViewHolder(view);
        }


        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            DtMultiCompanyDetail company = filteredCompanyList.get(position);

            // A null or blank tenant name leaves the row's text view as it is rather than showing
            // an empty label.
            if (company.getTenantName() != null && !company.getTenantName().trim().equalsIgnoreCase("")) {
                holder.tvName.setText(company.getTenantName());
            }
        }

        @Override
        public int getItemCount() {
            return filteredCompanyList.size();
        }

        @Override
        public long getItemId(int position) {
            // Uses the row position as its id, so ids change whenever filtering reorders or drops
            // rows.
            return position;
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        /**
         * Filter runs performFiltering off the main thread and publishResults on it, so the shown
         * list is only replaced on the UI thread.
         */
        private class CompanyFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults filterResults = new FilterResults();

                // Always filters the full companyDataList rather than the current results, so
                // deleting characters widens the match again.
                ArrayList<DtMultiCompanyDetail> originalActivityList = companyDataList;
                ArrayList<DtMultiCompanyDetail> list = new ArrayList<>(originalActivityList.size());

                for (int i = 0; i < originalActivityList.size(); i++) {
                    // Concatenating with an empty string keeps a null tenant name from throwing,
                    // because Java turns it into the text "null".
                    String itemString = "" + originalActivityList.get(i).getTenantName();
                    // Case-insensitive substring match. For example, the query "ab" keeps "Tab
                    // Ltd" and "ABC Corp" and drops "Xyz".
                    if (itemString.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        list.add(originalActivityList.get(i));
                    }
                }

                filterResults.values = list;
                filterResults.count = list.size();

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the shown rows and redraws through the activity's adapter field, which
                // is the adapter that owns this filter.
                filteredCompanyList = (ArrayList<DtMultiCompanyDetail>) results.values;
                companyListAdapter.notifyDataSetChanged();
            }
        }
    }


    private void findViews() {
        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Sets the colours the refresh spinner cycles through while a refresh request is running.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red), getResources().getColor(R.color.blue),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.green));
        toolbar = findViewById(R.id.toolbar);
        ((ImageButton) findViewById(R.id.iBtnBack)).setVisibility(View.GONE);
        // The layout's view ids carry customer names, so the hint and title are replaced with
        // company wording.
        edtSearchCompanyList = findViewById(R.id.edtSearchCustomer);
        edtSearchCompanyList.setHint(getString(R.string.lbl_company_name));
        rvCompanyList = findViewById(R.id.rvCustomerList);
        ((TextView) findViewById(R.id.tvTitle)).setText(getString(R.string.lbl_company_list));
        tvNoDataFound = findViewById(R.id.tvNoDataFound);
        relMain = findViewById(R.id.relMain);
    }


    @Override
    public void onRefresh() {
        // Without a connection, the spinner started by the swipe is stopped and a message is shown
        // instead of sending a request.
        if (utils.isConnectingToInternet(mActivity)) {
            loginPullRefreshAPICall(mActivity, enterpriseId, tenantId, userId, password, latlng, isLoginDeviceRegistrationReq, deviceFingerPrintKey, deviceRegistrationKey);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }


    /**
     * This method is used to read values from arguments.
     */
    private void readArguments() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle mBundle = getIntent().getExtras();

            if (mBundle.containsKey("isRemember")) {
                flagRemember = mBundle.getBoolean("isRemember");
            }


            // Copies the entries into a new list, so later clearing or replacing companyDataList
            // leaves LandingPageActivity's list as it was. This happens only when the intent
            // carries extras.
            if (LandingPageActivity.multiCompanyDetails != null && LandingPageActivity.multiCompanyDetails.size() > 0) {
                companyDataList = new ArrayList<>();
                companyDataList.addAll(LandingPageActivity.multiCompanyDetails);
            }


            if (mBundle.containsKey("tenantId")) {
                tenantId = mBundle.getString("tenantId");
            }

            if (mBundle.containsKey("enterpriseId")) {
                enterpriseId = mBundle.getString("enterpriseId");
            }

            if (mBundle.containsKey("userId")) {
                userId = mBundle.getString("userId");
            }

            if (mBundle.containsKey("password")) {
                password = mBundle.getString("password");
            }

            if (mBundle.containsKey("location")) {
                latlng = mBundle.getString("location");
            }

            if (mBundle.containsKey("from")) {
                from = mBundle.getString("from");
            }

            if (mBundle.containsKey("isLoginDeviceRegistrationReq")) {
                isLoginDeviceRegistrationReq = mBundle.getString("isLoginDeviceRegistrationReq");
            }

            if (mBundle.containsKey("deviceFingerPrintKey")) {
                deviceFingerPrintKey = mBundle.getString("deviceFingerPrintKey");
            }

            if (mBundle.containsKey("deviceRegistrationKey")) {
                deviceRegistrationKey = mBundle.getString("deviceRegistrationKey");
            }
        }
    }

    /**
     * Asks for confirmation before logging in with the tapped company. The position indexes
     * filteredCompanyList.
     */
    private void showCompanySelectionConformationDialog(final int position) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only the two buttons can close the dialog.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.show();

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvMsg = dialog.findViewById(R.id.tvMsg);
        TextView tvSubmit = dialog.findViewById(R.id.tvSubmit);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);

        tvTitle.setText(getString(R.string.lbl_Login_With_Company));
        // Reads the name from the shown list, so the dialog names the same row the user tapped
        // even while a filter is active.
        tvMsg.setText("Are you sure you want to login with " + filteredCompanyList.get(position).getTenantName() + " ?");
        tvCancel.setText(getString(R.string.lbl_cancel));
        tvSubmit.setText(getString(R.string.lbl_login));

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before checking the connection, so the dialog closes whatever the
                // outcome.
                dialog.dismiss();
                if (utils.isConnectingToInternet(mActivity)) {
                    // Only a non-blank tenant id is sent. The location argument comes from
                    // requestLocationPermission at the moment of the tap, not from the stored
                    // latlng.
                    if (filteredCompanyList.get(position).getTenantId() != null && !filteredCompanyList.get(position).getTenantId().trim().equalsIgnoreCase(""))
                        utils.loginAPICall(mActivity, enterpriseId, filteredCompanyList.get(position).getTenantId(), userId, password, utils.requestLocationPermission(mActivity), flagRemember, from, isLoginDeviceRegistrationReq, deviceFingerPrintKey, deviceRegistrationKey, false);
                    else {
                        Toast.showShortToast(mActivity, getString(R.string.lbl_no_tenant_id_found));
                    }
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                }

            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Repeats the login call to reload the company list on pull-to-refresh.
     */
    public void loginPullRefreshAPICall(final AppCompatActivity mActivity, String enterpriseId, String tenantId, String userId, String passWord, String location, String isRegister, String deviceFingerPrintKey, String deviceRegistrationKey) {
        // Turns the spinner on in case the method is called outside a swipe. Both callbacks turn
        // it off again.
        mSwipeRefreshLayout.setRefreshing(true);

        // Sends the same login request as the original sign-in, along with the app version string,
        // and handles the reply asynchronously. On Android, Retrofit delivers these callbacks on
        // the main thread, so the views can be changed directly.
        utils.getRetrofitClient().create(ApiInterface.class).SFALogin(enterpriseId, userId, passWord, tenantId, location, isRegister, deviceFingerPrintKey, deviceRegistrationKey, getString(R.string.lbl_mobile_app_version)).enqueue(new Callback<SFALoginPojo>() {
            @Override
            public void onResponse(Call<SFALoginPojo> call, Response<SFALoginPojo> response) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (response != null && response.body() != null) {

                    // Response code "1" means success, "-222" shows the server's message and an
                    // app update dialog, and any other code hides the list and shows the server's
                    // message.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {

                        // The reply only refreshes the list when it flags multiple companies and
                        // carries a non-empty list. A reply without that flag is treated as having
                        // no data.
                        if (response.body().getIsMultipleCompany() != null && response.body().getIsMultipleCompany().equals(true) && response.body().getDtMultiCompanyDetail() != null && response.body().getDtMultiCompanyDetail().size() > 0) {
                            if (companyDataList != null) {
                                // Clears the old list before the field is pointed at the reply's
                                // list, so any other holder of the old list sees it empty.
                                companyDataList.clear();
                            }
                            companyDataList = response.body().getDtMultiCompanyDetail();

                            if (companyDataList != null && companyDataList.size() > 0) {
                                tvNoDataFound.setVisibility(View.GONE);
                                relMain.setVisibility(View.VISIBLE);
                                edtSearchCompanyList.setVisibility(View.VISIBLE);
                                rvCompanyList.setVisibility(View.VISIBLE);
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                rvCompanyList.setLayoutManager(mLayoutManager);
                                rvCompanyList.setItemAnimator(new DefaultItemAnimator());
                                // A new adapter resets the shown list to the full reply. Text left
                                // in the search field is not applied again until it changes.
                                companyListAdapter = new CompanyListAdapter(companyDataList);
                                rvCompanyList.setAdapter(companyListAdapter);
                            } else {
                                tvNoDataFound.setVisibility(View.VISIBLE);
                                relMain.setVisibility(View.GONE);
                                edtSearchCompanyList.setVisibility(View.GONE);
                                rvCompanyList.setVisibility(View.GONE);
                            }

                        } else {
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            relMain.setVisibility(View.GONE);
                            edtSearchCompanyList.setVisibility(View.GONE);
                            rvCompanyList.setVisibility(View.GONE);
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-222")) {

                        Toast.showShortToast(mActivity, response.body().getResponseMsg());

                        utils.openAppUpdateDialog(mActivity);

                    } else {
                        tvNoDataFound.setVisibility(View.VISIBLE);
                        relMain.setVisibility(View.GONE);
                        edtSearchCompanyList.setVisibility(View.GONE);
                        rvCompanyList.setVisibility(View.GONE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    relMain.setVisibility(View.GONE);
                    edtSearchCompanyList.setVisibility(View.GONE);
                    rvCompanyList.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<SFALoginPojo> call, Throwable t) {
                mSwipeRefreshLayout.setRefreshing(false);
                // Network or parsing failures only show the exception message. The list already on
                // screen is left as it was.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

}

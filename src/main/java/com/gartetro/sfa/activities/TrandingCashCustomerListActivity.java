/*
 * Shows a searchable list of customers and lets the user pick one, returning its account id and
 * name to the calling screen as the activity result. The list is read from the static
 * trandingCashCustomerList on LandingPageActivity; when that is null or empty, a Retrofit request
 * built from SessionManager values fetches it and stores it back there, so later openings skip the
 * network. Pull-to-refresh sends the same request but shows the swipe spinner instead of a loader
 * dialog. Typing in the search box runs the adapter's filter, which always scans the full static
 * list and replaces filteredCustomerList, the list that both row binding and item clicks index
 * into. A response code of "-333" ends the session and restarts at the login screen.
 */
package com.gartetro.sfa.activities;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.extras.RecyclerTouchListener;
import com.gartetro.sfa.pojo.CustomerTradingCashPojo;
import com.gartetro.sfa.pojo.DtMyCustomer;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrandingCashCustomerListActivity extends AppCompatActivity implements Constants,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds this activity as the Context for Utils, dialogs, toasts and intents, including inside
     * the asynchronous Retrofit callbacks.
     */
    private TrandingCashCustomerListActivity mActivity;
    /**
     * Stays null until a non-empty list has been bound, which is why the search watcher checks it
     * before filtering; each successful load replaces it with a new adapter.
     */
    public CustomerListAdapter customerListAdapter;
    /**
     * Rows currently shown. The adapter constructor sets it to the full list, and each filter
     * result replaces it. Click positions index into it, so it must always match what the
     * RecyclerView displays.
     */
    public List<DtMyCustomer> filteredCustomerList = null;
    private TextView tvNoDataFound;
    private EditText edtSearchCustomer;
    private RecyclerView rvCustomerList;
    private ImageButton iBtnBack;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private Utils utils;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so the no-title and fullscreen
        // setup comes first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_customer_list);
        mActivity = TrandingCashCustomerListActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        // Runs before setSupportActionBar because findViews is what assigns the toolbar field.
        findViews();
        setSupportActionBar(toolbar);

        // Reuses the list cached by an earlier load, so reopening this screen does not hit the
        // network.
        if (LandingPageActivity.trandingCashCustomerList != null && LandingPageActivity.trandingCashCustomerList.size() > 0) {
            rvCustomerList.setVisibility(View.VISIBLE);
            edtSearchCustomer.setVisibility(View.VISIBLE);
            tvNoDataFound.setVisibility(View.GONE);

            // Set the Recycler Adapter
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity);
            rvCustomerList.setLayoutManager(layoutManager);
            rvCustomerList.setItemAnimator(new DefaultItemAnimator());
            // The "CustomerListActivity" tag makes a tap on a row's name or city return the
            // customer to the caller instead of opening the detail screen.
            customerListAdapter = new CustomerListAdapter(mActivity, LandingPageActivity.trandingCashCustomerList, "CustomerListActivity");
            rvCustomerList.setAdapter(customerListAdapter);
            customerListAdapter.notifyDataSetChanged();
        } else {
            // With no cached list the screen loads from the server behind a loader dialog.
            // Offline, only a toast is shown and the views stay as the layout defines them.
            if (utils.isConnectingToInternet(mActivity))
                customerTrandingCashListAPICall();
            else
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }

        edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0); //set search icon

        edtSearchCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (customerListAdapter != null) {
                    // The Filter works on a background thread and publishes later, so the list
                    // updates after this call returns.
                    customerListAdapter.getFilter().filter(s.toString());
                }

                // Swaps the right-hand icon to a cancel icon while text is present; the touch
                // listener below treats a tap on that icon as "clear".
                if (s.length() > 0) {
                    edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                } else {
                    edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtSearchCustomer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearchCustomer.getCompoundDrawables()[2] != null) {
                        // getX is relative to the view, so the hit zone starts at the view width
                        // minus the drawable width minus the left compound padding. For example,
                        // with width 600, drawable 48 and padding 16, any release at x >= 536
                        // clears the text. Clearing fires onTextChanged with an empty string,
                        // which refilters to the full list and restores the search icon.
                        if (event.getX() >= edtSearchCustomer.getRight() - edtSearchCustomer.getLeft() - edtSearchCustomer.getCompoundDrawables()[2].getBounds().width() - edtSearchCustomer.getCompoundPaddingLeft()) {
                            edtSearchCustomer.setText(""); //clear search edittext
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch normally, such as
                // placing the cursor and taking focus.
                return false;
            }
        });

        //Recycler list item click event
        rvCustomerList.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvCustomerList, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Guards against a click arriving before any list has been bound.
                if (filteredCustomerList != null && filteredCustomerList.size() > 0) {
                    // The position is within the filtered list, so after a search it picks the
                    // visible customer, not the one at that index in the full list.
                    DtMyCustomer customer = filteredCustomerList.get(position);

                    Intent data = new Intent();
                    data.putExtra("customer_id", customer.getAccountId());
                    data.putExtra("customer_name", customer.getCustomerName());
                    // The caller receives RESULT_OK with the "customer_id" and "customer_name"
                    // extras.
                    setResult(RESULT_OK, data);
                    finish();
                    // Called after finish so the exiting activity uses the slide animation instead
                    // of the default transition.
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
    }

    /**
     * Finishes without setResult, so the caller gets the default RESULT_CANCELED, using the same
     * slide animation as the back button.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Binds the views and registers this activity as the swipe-refresh listener, so onRefresh
     * below handles every pull gesture.
     */
    private void findViews() {
        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The refresh spinner cycles through these four colours while a refresh is running.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red), getResources().getColor(R.color.blue), getResources().getColor(R.color.yellow), getResources().getColor(R.color.green));
        toolbar = findViewById(R.id.toolbar);

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_My_Customers));
        tvNoDataFound = findViewById(R.id.tvNoDataFound);
        edtSearchCustomer = findViewById(R.id.edtSearchCustomer);
        rvCustomerList = findViewById(R.id.rvCustomerList);
        iBtnBack = findViewById(R.id.iBtnBack);
    }

    /**
     * Keeps no list of its own; it reads and writes the enclosing activity's filteredCustomerList,
     * so the item-click handler and the binding always see the same rows.
     */
    public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.MyViewHolder> implements Filterable {
        private ItemFilter mFilter = new ItemFilter();
        private AppCompatActivity mActivity;
        private String from = "";

        /**
         * The "from" tag decides what a tap on the name or city does in onBindViewHolder.
         */
        public CustomerListAdapter(AppCompatActivity mActivity, List<DtMyCustomer> filteredCustomerList, String from) {
            // Constructing an adapter resets the displayed rows to the list passed in, which drops
            // any earlier filter result.
            TrandingCashCustomerListActivity.this.filteredCustomerList = filteredCustomerList;
            this.mActivity = mActivity;
            this.from = from;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView tvCustomerName, tvCustomerCity;
            ImageView ivCustomerEmail, ivCustomerMobile;
            LinearLayout llMobileEmail;
            RelativeLayout relNameCity;
            private ClickListener clicklistener = null;
            public CardView cardMain;

            MyViewHolder(View itemView) {
                super(itemView);
                // Forwards row clicks with the current adapter position when a click listener has
                // been set on the holder.
                itemView.setOnClickListener(this);

                cardMain = itemView.findViewById(R.id.cardMain);
                tvCustomerName = itemView.findViewById(R.id.tvCustomerName);
                tvCustomerCity = itemView.findViewById(R.id.tvCustomerCity);
                ivCustomerEmail = itemView.findViewById(R.id.ivCustomerEmail);
                ivCustomerMobile = itemView.findViewById(R.id.ivCustomerMobile);
                llMobileEmail = itemView.findViewById(R.id.llMobileEmail);
                relNameCity = itemView.findViewById(R.id.relNameCity);
            }

            @Override
            public void onClick(View view) {
                if (clicklistener != null)
                    clicklistener.onClick(view, getAdapterPosition());
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with attachToRoot false so the row gets the parent's layout params while
            // RecyclerView itself attaches it.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_customer_list, parent, false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Reads from the filtered list so positions line up with getItemCount.
            final DtMyCustomer customerDetail = filteredCustomerList.get(position);
            // Clears the text first because holders are recycled. A name that is null, empty or
            // only whitespace is shown as empty instead of keeping the previous row's value.
            holder.tvCustomerName.setText("");
            if (customerDetail.getCustomerName() != null && !customerDetail.getCustomerName().trim().equalsIgnoreCase(""))
                holder.tvCustomerName.setText(customerDetail.getCustomerName());
            else
                holder.tvCustomerName.setText("");

            holder.tvCustomerCity.setText("");
            if (customerDetail.getCity() != null && !customerDetail.getCity().trim().equalsIgnoreCase(""))
                holder.tvCustomerCity.setText(customerDetail.getCity());
            else
                holder.tvCustomerCity.setText("");

            // Dialling prefers the trimmed mobile number, falls back to the phone number, and
            // shows a toast only when both are missing or blank.
            holder.ivCustomerMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (customerDetail.getMobile() != null && !customerDetail.getMobile().trim().equalsIgnoreCase("")) {
                        Utils.makeCall(mActivity, customerDetail.getMobile().trim());
                    } else if (customerDetail.getPhone() != null && !customerDetail.getPhone().trim().equalsIgnoreCase("")) {
                        Utils.makeCall(mActivity, customerDetail.getPhone().trim());
                    } else {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_contact_no_not_found));
                    }
                }
            });

            // Opens an email to the trimmed address, or shows a toast when the address is null or
            // blank.
            holder.ivCustomerEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (customerDetail.getEmail() != null && !customerDetail.getEmail().trim().equalsIgnoreCase(""))
                        Utils.emailToAddress(mActivity, customerDetail.getEmail().trim());
                    else
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_email_id_no_not_found));
                }
            });

            holder.relNameCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every adapter this activity creates passes "CustomerListActivity", so this
                    // branch returns the customer like a row click. The other branch opens the
                    // detail screen with request code 101.
                    if (from.equalsIgnoreCase("CustomerListActivity")) {
                        Intent data = new Intent();
                        data.putExtra("customer_id", customerDetail.getAccountId());
                        data.putExtra("customer_name", customerDetail.getCustomerName());
                        mActivity.setResult(RESULT_OK, data);
                        mActivity.finish();
                    } else {
                        Intent intent = new Intent(mActivity, CustomerDetailActivity.class);
                        Logg.e("Contact Name", customerDetail.getContactName());
                        intent.putExtra("primary_contact_name", customerDetail.getContactName());
                        intent.putExtra("customerId", customerDetail.getAccountId());
                        mActivity.startActivityForResult(intent, 101);
                        mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reports zero rows when the list is null or empty, so an adapter with no data draws
            // nothing.
            if (filteredCustomerList != null && filteredCustomerList.size() > 0)
                return filteredCustomerList.size();
            return 0;
        }

        @Override
        public long getItemId(int position) {
            // The position is the id, so ids change whenever filtering reorders or removes rows.
            return position;
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        /**
         * Case-insensitive substring search over name, city, mobile and email.
         */
        private class ItemFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Always starts from the full static list, not the current result, so deleting
                // characters widens the matches again.
                final List<DtMyCustomer> sourceList = LandingPageActivity.trandingCashCustomerList;
                int count = sourceList.size();
                final List<DtMyCustomer> nlist = new ArrayList<DtMyCustomer>(count);
                String filterableString1, filterableString2, filterableString3, filterableString4;
                for (int i = 0; i < count; i++) {
                    // String concatenation turns a null field into the text "null", and that text
                    // takes part in matching like any other value.
                    filterableString1 = "" + sourceList.get(i).getCustomerName();
                    filterableString2 = "" + sourceList.get(i).getCity();
                    filterableString3 = "" + sourceList.get(i).getMobile();
                    filterableString4 = "" + sourceList.get(i).getEmail();
                    // A row matches when any of the four fields contains the query, ignoring case.
                    // For example, "pun" matches a city of "Pune". An empty query matches every
                    // row because contains("") is true.
                    if (filterableString1.toLowerCase().contains(constraint.toString().toLowerCase()) ||
                            filterableString2.toLowerCase().contains(constraint.toString().toLowerCase()) ||
                            filterableString3.toLowerCase().contains(constraint.toString().toLowerCase()) ||
                            filterableString4.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        nlist.add(sourceList.get(i));
                    }
                }
                results.values = nlist;
                results.count = nlist.size();

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread. It swaps in the new rows and redraws the whole list.
                filteredCustomerList = (List<DtMyCustomer>) results.values;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Called by the swipe gesture, which has already started the spinner.
     */
    @Override
    public void onRefresh() {
        if (utils.isConnectingToInternet(mActivity))
            customerTrandingCashListPullRefreshAPICall();
        else
        {
            // Stops the spinner when offline, because no callback will arrive to stop it.
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    /**
     * First load, shown behind a loader dialog. Results go into the static cache and a fresh
     * adapter.
     */
    public void customerTrandingCashListAPICall() {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        // The value returned here is sent as the location parameter of the request.
        String location = utils.requestLocationPermission(mActivity);

        // The request carries the enterprise, tenant, sales-executive flag, users-table id, user
        // id, location and access token from the current session.
        utils.getRetrofitClient().create(ApiInterface.class)
                .customerTrandingCashList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                        String.valueOf(SessionManager.isSalesExecutive()), SessionManager.getUsersTableId(),
                        SessionManager.getUserId(), location, SessionManager.getAccessToken())
                .enqueue(new Callback<CustomerTradingCashPojo>() {
                    @Override
                    public void onResponse(Call<CustomerTradingCashPojo> call, Response<CustomerTradingCashPojo> response) {
                        // The dialog is hidden in both callbacks so it cannot stay on screen after
                        // the request ends.
                        if (mCustomLoaderDialog.isShowing())
                            mCustomLoaderDialog.hide();
                        if (response != null && response.body() != null) {
                            // "1" is the success code. Success with no customers still shows the
                            // no-data text along with the server message.
                            if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                                if (response.body().getDtCustomer() != null && response.body().getDtCustomer().size() > 0) {
                                    // Stores the result in the static cache so this screen and
                                    // later openings reuse it without another request.
                                    LandingPageActivity.trandingCashCustomerList = (ArrayList<DtMyCustomer>) response.body().getDtCustomer();

                                    if (LandingPageActivity.trandingCashCustomerList != null && LandingPageActivity.trandingCashCustomerList.size() > 0) {
                                        rvCustomerList.setVisibility(View.VISIBLE);
                                        edtSearchCustomer.setVisibility(View.VISIBLE);
                                        tvNoDataFound.setVisibility(View.GONE);

                                        // Set the Recycler Adapter
                                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity);
                                        rvCustomerList.setLayoutManager(layoutManager);
                                        rvCustomerList.setItemAnimator(new DefaultItemAnimator());
                                        // A new adapter shows the full list, so any text already
                                        // in the search box is not applied until it changes again.
                                        customerListAdapter = new CustomerListAdapter(mActivity, LandingPageActivity.trandingCashCustomerList, "CustomerListActivity");
                                        rvCustomerList.setAdapter(customerListAdapter);
                                        customerListAdapter.notifyDataSetChanged();
                                    } else {
                                        rvCustomerList.setVisibility(View.GONE);
                                        edtSearchCustomer.setVisibility(View.GONE);
                                        tvNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rvCustomerList.setVisibility(View.GONE);
                                    edtSearchCustomer.setVisibility(View.GONE);
                                    tvNoDataFound.setVisibility(View.VISIBLE);
                                    Toast.showShortToast(mActivity, response.body().getResponseMsg());
                                }
                            } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                                // "-333" ends the session: login state and stored session are
                                // cleared, and the login screen starts on a cleared task so back
                                // cannot return here.
                                SessionManager.setLogin(false);
                                utils.clearSession();
                                Intent intent = new Intent(mActivity, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                mActivity.finish();
                            } else {
                                rvCustomerList.setVisibility(View.GONE);
                                edtSearchCustomer.setVisibility(View.GONE);
                                tvNoDataFound.setVisibility(View.VISIBLE);
                                Toast.showShortToast(mActivity, response.body().getResponseMsg());
                            }
                        } else {
                            // Retrofit gives a null body for non-2xx HTTP responses, so server
                            // errors land here as well as empty replies.
                            rvCustomerList.setVisibility(View.GONE);
                            edtSearchCustomer.setVisibility(View.GONE);
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                        }
                    }

                    @Override
                    public void onFailure(Call<CustomerTradingCashPojo> call, Throwable t) {
                        if (mCustomLoaderDialog.isShowing())
                            mCustomLoaderDialog.hide();
                        // Network failures only show the error message; the list and search views
                        // keep their current state.
                        Toast.showShortToast(mActivity, t.getMessage());
                    }
                });
    }

    /**
     * Same request as the first load, used by pull-to-refresh. Progress is shown by the swipe
     * spinner instead of a dialog.
     */
    public void customerTrandingCashListPullRefreshAPICall() {
        // Ensures the spinner is visible even if this method is called without a swipe gesture.
        mSwipeRefreshLayout.setRefreshing(true);
        String location = utils.requestLocationPermission(mActivity);

        utils.getRetrofitClient().create(ApiInterface.class)
                .customerTrandingCashList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                        String.valueOf(SessionManager.isSalesExecutive()), SessionManager.getUsersTableId(),
                        SessionManager.getUserId(), location, SessionManager.getAccessToken())
                .enqueue(new Callback<CustomerTradingCashPojo>() {
                    @Override
                    public void onResponse(Call<CustomerTradingCashPojo> call, Response<CustomerTradingCashPojo> response) {
                        // Stops the spinner before handling the result, for every outcome of the
                        // response.
                        mSwipeRefreshLayout.setRefreshing(false);
                        if (response != null && response.body() != null) {
                            if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                                if (response.body().getDtCustomer() != null && response.body().getDtCustomer().size() > 0) {
                                    // Replaces the static cache, so the refreshed list is also
                                    // what the filter searches from now on.
                                    LandingPageActivity.trandingCashCustomerList = (ArrayList<DtMyCustomer>) response.body().getDtCustomer();

                                    if (LandingPageActivity.trandingCashCustomerList != null && LandingPageActivity.trandingCashCustomerList.size() > 0) {
                                        rvCustomerList.setVisibility(View.VISIBLE);
                                        edtSearchCustomer.setVisibility(View.VISIBLE);
                                        tvNoDataFound.setVisibility(View.GONE);

                                        // Set the Recycler Adapter
                                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity);
                                        rvCustomerList.setLayoutManager(layoutManager);
                                        rvCustomerList.setItemAnimator(new DefaultItemAnimator());
                                        customerListAdapter = new CustomerListAdapter(mActivity, LandingPageActivity.trandingCashCustomerList, "CustomerListActivity");
                                        rvCustomerList.setAdapter(customerListAdapter);
                                        customerListAdapter.notifyDataSetChanged();
                                    } else {
                                        rvCustomerList.setVisibility(View.GONE);
                                        edtSearchCustomer.setVisibility(View.GONE);
                                        tvNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rvCustomerList.setVisibility(View.GONE);
                                    edtSearchCustomer.setVisibility(View.GONE);
                                    tvNoDataFound.setVisibility(View.VISIBLE);
                                    Toast.showShortToast(mActivity, response.body().getResponseMsg());
                                }
                            } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                                // Same session-expiry handling as the first load: the user is
                                // logged out and sent to the login screen on a fresh task.
                                SessionManager.setLogin(false);
                                utils.clearSession();
                                Intent intent = new Intent(mActivity, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                mActivity.finish();
                            } else {
                                rvCustomerList.setVisibility(View.GONE);
                                edtSearchCustomer.setVisibility(View.GONE);
                                tvNoDataFound.setVisibility(View.VISIBLE);
                                Toast.showShortToast(mActivity, response.body().getResponseMsg());
                            }
                        } else {
                            rvCustomerList.setVisibility(View.GONE);
                            edtSearchCustomer.setVisibility(View.GONE);
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                        }
                    }

                    @Override
                    public void onFailure(Call<CustomerTradingCashPojo> call, Throwable t) {
                        // Stops the spinner on failure too, since otherwise it would keep spinning
                        // with no request pending.
                        mSwipeRefreshLayout.setRefreshing(false);
                        Toast.showShortToast(mActivity, t.getMessage());
                    }
                });
    }
}

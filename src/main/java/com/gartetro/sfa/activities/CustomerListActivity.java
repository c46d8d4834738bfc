/*
 * Shows a searchable list of customers so the user can pick one, then returns that customer's id
 * and name to the calling screen through setResult and closes. On create it reuses the static
 * LandingPageActivity.myCustomerList if that list is non-empty; otherwise it fetches the list from
 * the server behind a loader dialog. Pull-to-refresh fetches the same list again, showing the
 * swipe spinner instead of the dialog. Both fetches write a non-empty result back into that shared
 * static list and rebuild the adapter. The search field filters that adapter, and item clicks
 * index Utils.filteredCustomerList by the clicked position, so that list must match what the
 * adapter is showing. A response code of "-333" from either fetch ends the session and restarts at
 * the login screen.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.extras.RecyclerTouchListener;
import com.gartetro.sfa.pojo.CustomerListPojo;
import com.gartetro.sfa.pojo.DtMyCustomer;
import com.gartetro.sfa.rest.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnRefreshListener so that findViews can register this activity itself as the swipe
 * layout's refresh handler.
 */
public class CustomerListActivity extends AppCompatActivity implements Constants, SwipeRefreshLayout.OnRefreshListener {
    private Utils utils;
    private CustomerListActivity mActivity;
    private Toolbar toolbar;
    private EditText edtSearchCustomer;
    private TextView tvNoDataFound;
    private RecyclerView rvCustomerList;
    /**
     * Stays null until a non-empty customer list has been bound, which is why the search watcher
     * checks it before filtering.
     */
    public Utils.CustomerListAdapter customerListAdapter;
    private ImageButton iBtnBack;

    private SwipeRefreshLayout mSwipeRefreshLayout; // for customer list refresh

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these two calls have to stay
        // ahead of it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_customer_list);


        mActivity = this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        // findViews must run before setSupportActionBar and the list checks below, because it
        // assigns toolbar and every view field they use.
        findViews();

        setSupportActionBar(toolbar);

        // A non-empty cached list is shown at once with no network call; the user gets fresh data
        // only by pulling to refresh.
        if (LandingPageActivity.myCustomerList != null && LandingPageActivity.myCustomerList.size() > 0) {
            rvCustomerList.setVisibility(View.VISIBLE);
            edtSearchCustomer.setVisibility(View.VISIBLE);
            tvNoDataFound.setVisibility(View.GONE);
            LinearLayoutManager leaveManager = new LinearLayoutManager(mActivity);
            rvCustomerList.setLayoutManager(leaveManager);
            rvCustomerList.setItemAnimator(new DefaultItemAnimator());
            customerListAdapter = new Utils.CustomerListAdapter(mActivity, LandingPageActivity.myCustomerList,"CustomerListActivity");
            rvCustomerList.setAdapter(customerListAdapter);
            customerListAdapter.notifyDataSetChanged();
        } else {

            // When there is no cache and no connection, only a toast appears and no visibility is
            // changed, so the views keep whatever state the layout gives them.
            if (utils.isConnectingToInternet(mActivity))
                customerListAPICall();
            else
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }


        // The right drawable starts as the search icon; onTextChanged swaps it for a cancel icon
        // while there is text, and the touch listener below clears the text on a tap over that
        // drawable.
        edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
        /*
         *Search a customer
         */
        edtSearchCustomer.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (customerListAdapter != null) {
                    // Filtering runs on every keystroke; an empty string, as set when the field is
                    // cleared, is passed on like any other query.
                    customerListAdapter.getFilter().filter(s.toString());
                }

                // The icon is chosen from the new text length, so clearing the field through
                // setText("") also brings the search icon back.
                if (s.length() > 0) {
                    edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                } else {
                    edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                }

            }

        });

        /**
         * Remove text from search customer when cancel btn is clicked into search customer text view.
         */
        edtSearchCustomer.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 is the right-hand drawable, because getCompoundDrawables returns left,
                // top, right, bottom in that order.
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearchCustomer.getCompoundDrawables()[DRAWABLE_RIGHT] != null) {
                        // event.getX() is relative to the view, and getRight() minus getLeft() is
                        // the view width. For example, with a width of 600, a drawable 48 wide and
                        // a left compound padding of 16, the threshold is 536: a tap at x=550
                        // clears the text and a tap at x=500 does not. While the search icon
                        // shows, the field is already empty, so a tap there changes nothing.
                        if (event.getX() >= (edtSearchCustomer.getRight() - edtSearchCustomer.getLeft() - edtSearchCustomer
                                .getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()
                                - edtSearchCustomer.getCompoundPaddingLeft())) {
                            edtSearchCustomer.setText("");
                        }
                    }

                }
                // Returning false lets the EditText still handle the touch itself, for focus and
                // cursor placement.
                return false;
            }
        });

		/*
         * Add onItemClickListener on Customer List item
		 */
        rvCustomerList.addOnItemTouchListener(new RecyclerTouchListener(mActivity,rvCustomerList, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The click position refers to the filtered rows, so the customer is read from
                // Utils.filteredCustomerList rather than from the full cached list.
                DtMyCustomer myCustomer = Utils.filteredCustomerList.get(position);
                Intent returnIntent = new Intent();

                // The caller reads the result under the keys "customer_id" and "customer_name";
                // renaming either key breaks the caller.
                returnIntent.putExtra("customer_id", myCustomer.getAccountId());
                returnIntent.putExtra("customer_name",myCustomer.getCustomerName());
                setResult(RESULT_OK, returnIntent);
                finish();
                // overridePendingTransition is called right after finish so that this slide
                // animation replaces the default exit transition; the back button and
                // onBackPressed use the same pair.
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

		/*
		 * On Click, finish the current Activity.
		 */
        iBtnBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

    }

    /**
     * back pressed on device
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Find Views By their ID. ( find all views by their ids)
     */
    private void findViews() {


        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The spinner cycles through these four colours while a pull-to-refresh request runs.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red),
                getResources().getColor(R.color.blue),
                getResources().getColor(R.color.yellow),
                getResources().getColor(R.color.green));

        // ToolBar Initialization
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_My_Customers));
        tvNoDataFound = (TextView) findViewById(R.id.tvNoDataFound);
        edtSearchCustomer = (EditText) findViewById(R.id.edtSearchCustomer);
        rvCustomerList = (RecyclerView) findViewById(R.id.rvCustomerList);
        iBtnBack = (ImageButton) findViewById(R.id.iBtnBack);

    }

    /**
     * Reload the customer list on pull to refresh.
     */
    @Override
    public void onRefresh() {
        // The swipe gesture has already turned the spinner on, so the offline branch must turn it
        // off, or it would keep spinning.
        if (utils.isConnectingToInternet(mActivity)) {
            customerListPullRefreshAPICall();
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    /*
     * get customer list
     */
    public void customerListAPICall() {
        // The loader dialog blocks the screen until a callback hides it; both onResponse and
        // onFailure do so before anything else.
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        // The string returned by requestLocationPermission is sent as the location parameter; all
        // other parameters come from SessionManager.
        String location = utils.requestLocationPermission(mActivity);
        Call<CustomerListPojo> mCustomerListPojo = utils.getRetrofitClient()
                .create(ApiInterface.class)
                .customerList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                        String.valueOf(SessionManager.isSalesExecutive()), SessionManager.getUsersTableId(),
                        SessionManager.getUserId(), location, SessionManager.getAccessToken());

        mCustomerListPojo.enqueue(new Callback<CustomerListPojo>() {
            @Override
            public void onResponse(Call<CustomerListPojo> call, Response<CustomerListPojo> response) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                // A null body covers a missing response and, under Retrofit, any non-2xx HTTP
                // status, whose body is not parsed.
                if (response != null && response.body() != null) {

                    // A response code of "1" means success, "-333" means the session is no longer
                    // accepted, and any other code has its server message shown.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if (response.body().getDtMyCustomer() != null && response.body().getDtMyCustomer().size() > 0) {
                            // Storing the result in the static field lets the next opening of this
                            // screen show it without a network call.
                            LandingPageActivity.myCustomerList = response.body().getDtMyCustomer();

                            if (LandingPageActivity.myCustomerList != null && LandingPageActivity.myCustomerList.size() > 0) {

                                rvCustomerList.setVisibility(View.VISIBLE);
                                edtSearchCustomer.setVisibility(View.VISIBLE);
                                tvNoDataFound.setVisibility(View.GONE);
                                LinearLayoutManager leaveManager = new LinearLayoutManager(mActivity);
                                rvCustomerList.setLayoutManager(leaveManager);
                                rvCustomerList.setItemAnimator(new DefaultItemAnimator());
                                // Each successful load creates a new adapter, and the field is
                                // updated so the search watcher filters the adapter that is
                                // actually displayed.
                                customerListAdapter = new Utils.CustomerListAdapter(mActivity, LandingPageActivity.myCustomerList,"CustomerListActivity");
                                rvCustomerList.setAdapter(customerListAdapter);
                                customerListAdapter.notifyDataSetChanged();
                            } else {
                                rvCustomerList.setVisibility(View.GONE);
                                edtSearchCustomer.setVisibility(View.GONE);
                                tvNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A successful response with no customers hides both the list and the
                            // search box, shows the no-data text and toasts the server message;
                            // the cached list is left as it was.
                            rvCustomerList.setVisibility(View.GONE);
                            edtSearchCustomer.setVisibility(View.GONE);
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent mIntent = new Intent(mActivity, LoginActivity.class);
                        // CLEAR_TASK together with NEW_TASK removes every activity in the current
                        // task, so pressing back from the login screen cannot return to this
                        // screen.
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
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
            public void onFailure(Call<CustomerListPojo> call, Throwable t) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // A network failure only hides the dialog and toasts the exception message; the
                // views are not changed.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Get customer list while the pull to refresh indicator is shown.
     */
    public void customerListPullRefreshAPICall() {
        // The spinner is set on explicitly because this method can also be called directly and not
        // only from the swipe gesture.
        mSwipeRefreshLayout.setRefreshing(true);

        String location = utils.requestLocationPermission(mActivity);
        Call<CustomerListPojo> mCustomerListPojo = utils.getRetrofitClient()
                .create(ApiInterface.class)
                .customerList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                        String.valueOf(SessionManager.isSalesExecutive()), SessionManager.getUsersTableId(),
                        SessionManager.getUserId(), location, SessionManager.getAccessToken());

        mCustomerListPojo.enqueue(new Callback<CustomerListPojo>() {
            @Override
            public void onResponse(Call<CustomerListPojo> call, Response<CustomerListPojo> response) {

                // The spinner is stopped first in both callbacks, so every outcome ends the
                // refresh indicator.
                mSwipeRefreshLayout.setRefreshing(false);

                if (response != null && response.body() != null) {

                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {

                        if (response.body().getDtMyCustomer() != null && response.body().getDtMyCustomer().size() > 0) {
                            LandingPageActivity.myCustomerList = response.body().getDtMyCustomer();

                            if (LandingPageActivity.myCustomerList != null && LandingPageActivity.myCustomerList.size() > 0) {

                                rvCustomerList.setVisibility(View.VISIBLE);
                                edtSearchCustomer.setVisibility(View.VISIBLE);
                                tvNoDataFound.setVisibility(View.GONE);
                                LinearLayoutManager leaveManager = new LinearLayoutManager(mActivity);
                                rvCustomerList.setLayoutManager(leaveManager);
                                rvCustomerList.setItemAnimator(new DefaultItemAnimator());
                                customerListAdapter = new Utils.CustomerListAdapter(mActivity, LandingPageActivity.myCustomerList,"CustomerListActivity");
                                rvCustomerList.setAdapter(customerListAdapter);
                                customerListAdapter.notifyDataSetChanged();
                            } else {
                                rvCustomerList.setVisibility(View.GONE);
                                edtSearchCustomer.setVisibility(View.GONE);
                                tvNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // After a refresh returns no customers, the list is hidden even though
                            // the cached list still holds the earlier customers, which will appear
                            // again the next time this screen opens.
                            rvCustomerList.setVisibility(View.GONE);
                            edtSearchCustomer.setVisibility(View.GONE);
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent mIntent = new Intent(mActivity, LoginActivity.class);
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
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
            public void onFailure(Call<CustomerListPojo> call, Throwable t) {

                // On failure the list that was already on screen stays visible; only the spinner
                // stops and the error message is shown.
                mSwipeRefreshLayout.setRefreshing(false);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

}

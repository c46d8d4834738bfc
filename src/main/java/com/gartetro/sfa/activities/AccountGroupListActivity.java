/*
 * Lets the user pick an account group from a searchable list and hands the choice back to the
 * calling screen as an activity result. The "accountType" extra picks the source: "CS" reads the
 * static csAccountGroupList on LandingPageActivity, and any other value reads allAccountGroupList.
 * When the chosen cache is null or empty, the matching Retrofit call fetches the groups, stores
 * them in that static field and then builds the adapter. The inner adapter shows
 * filteredAccountGroupsList, which starts as the same list as mAccountGroups and is replaced by
 * each search result; each keystroke in the search box runs the adapter's Filter.
 */
package com.gartetro.sfa.activities;

import android.app.Activity;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.extras.RecyclerTouchListener;
import com.gartetro.sfa.pojo.AccountGroupListPojo;
import com.gartetro.sfa.pojo.AllAccountGroupListPojo;
import com.gartetro.sfa.pojo.DtAccountGroup;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Returns RESULT_OK with the extras "AccountGroupId" and "AccountGroup" when a row is tapped;
 * every other exit finishes without setting a result.
 */
public class AccountGroupListActivity extends AppCompatActivity
{
    private Utils                           utils;
    private AccountGroupListActivity        mActivity;

    private Toolbar                         toolbar;
    private ImageButton                     iBtnBack;
    private EditText                        edtSearchCustomer;
    private RecyclerView                    rvCustomerList;

    /**
     * Full, unfiltered source list, held by reference to the LandingPageActivity cache it came
     * from; every search runs against this list, so queries never narrow the previous result.
     */
    private List<DtAccountGroup>         mAccountGroups                  = null;
    /**
     * The list the adapter currently shows and row clicks index into; null until an adapter is
     * built, then replaced by each filter result.
     */
    private List<DtAccountGroup>         filteredAccountGroupsList       = null;

    /**
     * Stays null until a non-empty list is loaded, which is why the text watcher checks it before
     * filtering.
     */
    private              AccountGroupsListAdapter mAccountGroupsListAdapter;

    /**
     * When the extra is absent this stays empty and receiveIntentData loads nothing, so no adapter
     * is ever attached.
     */
    private              String             accountType                     = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so these two calls have to stay
        // above it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_customer_list);

        mActivity = AccountGroupListActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        // findViews must run first because receiveIntentData, and the API callbacks it may start,
        // use rvCustomerList and edtSearchCustomer.
        findViews();
        receiveIntentData();
        setSupportActionBar(toolbar);

        // Index 2 of the compound drawables is the end (right) slot; the touch listener below
        // treats whatever sits there as the tap target.
        edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);

        edtSearchCustomer.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Typing before any list has loaded does nothing to the list, because there is no
                // adapter to filter yet.
                if(mAccountGroupsListAdapter != null)
                    mAccountGroupsListAdapter.getFilter().filter(s.toString());
                // The end icon shows whether the clear action is offered: any text shows the
                // cancel icon, and empty text brings back the search icon.
                if(s.length() > 0)
                    edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                else
                    edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Tapping the trailing drawable clears the search text
        edtSearchCustomer.setOnTouchListener((view, event) ->
        {
            if (event.getAction() == MotionEvent.ACTION_UP)
            {
                // getCompoundDrawables returns left, top, right and bottom, so [2] is the icon set
                // in the third slot above.
                if (edtSearchCustomer.getCompoundDrawables()[2] != null)
                {
                    // event.getX is relative to the view, so this tests for the rightmost strip.
                    // For example, a width of 600, a 48-pixel icon and 20 of left compound padding
                    // give 600 - 48 - 20 = 532, so taps at x >= 532 clear the text.
                    if (event.getX() >= (edtSearchCustomer.getRight() - edtSearchCustomer.getLeft()
                            - edtSearchCustomer.getCompoundDrawables()[2].getBounds().width()
                            - edtSearchCustomer.getCompoundPaddingLeft()))
                    {
                        edtSearchCustomer.setText("");
                    }
                }
            }
            // Returning false lets the EditText still handle the touch for focus and cursor
            // placement.
            return false;
        });

        rvCustomerList.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvCustomerList, new ClickListener()
        {
            @Override
            public void onClick(View view, int position)
            {
                // The position refers to the filtered list, which is also what the adapter draws,
                // so the tapped row and the returned group match.
                DtAccountGroup accountGroup = filteredAccountGroupsList.get(position);
                Intent intent = new Intent();
                intent.putExtra("AccountGroupId", accountGroup.getId());
                intent.putExtra("AccountGroup", accountGroup.getName());
                setResult(Activity.RESULT_OK, intent);
                finish();
                // Called after finish so the closing screen uses the slide animation instead of
                // the default transition.
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }

            @Override
            public void onLongClick(View view, int position)
            {

            }
        }));

        iBtnBack.setOnClickListener(view ->
        {
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });
    }

    /**
     * Leaves without setResult, so the caller gets RESULT_CANCELED and no extras, the same as the
     * toolbar back button.
     */
    @Override
    public void onBackPressed()
    {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void findViews()
    {
        SwipeRefreshLayout swipeRefreshLayout   = findViewById(R.id.swiperefresh);
        // Pull-to-refresh is turned off; the list is refreshed only through the caches or the API
        // calls below.
        swipeRefreshLayout.setEnabled(false);

        TextView tvTitle                        = findViewById(R.id.tvTitle);
        // The title and the search hint both use the account-group label.
        tvTitle.setText(getString(R.string.lbl_account_group));

        toolbar                                 = findViewById(R.id.toolbar);
        edtSearchCustomer                       = findViewById(R.id.edtSearchCustomer);
        edtSearchCustomer.setHint(getString(R.string.lbl_account_group));
        rvCustomerList                          = findViewById(R.id.rvCustomerList);
        iBtnBack                                = findViewById(R.id.iBtnBack);
    }

    private void receiveIntentData()
    {
        // With no extras there is no accountType, so nothing is loaded.
        if(getIntent() != null && getIntent().getExtras() != null)
        {
            if((getIntent().getExtras().containsKey("accountType")))
            {
                accountType = getIntent().getExtras().getString("accountType");

                // The match is trimmed and ignores case, so " cs " also selects the CS source; a
                // null value falls to the else branch.
                if(accountType != null && accountType.trim().equalsIgnoreCase("CS"))
                {
                    // Cache hit: a non-empty static list is shown directly with no network call.
                    if(LandingPageActivity.csAccountGroupList != null && LandingPageActivity.csAccountGroupList.size() > 0)
                    {
                        mAccountGroups = LandingPageActivity.csAccountGroupList;

                        if (mAccountGroups.size() > 0)
                        {
                            rvCustomerList.setVisibility(View.VISIBLE);
                            edtSearchCustomer.setVisibility(View.VISIBLE);

                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                            rvCustomerList.setLayoutManager(mLayoutManager);
                            rvCustomerList.setItemAnimator(new DefaultItemAnimator());

                            // The adapter constructor also points filteredAccountGroupsList at
                            // this same list, so the first display is unfiltered.
                            mAccountGroupsListAdapter = new AccountGroupsListAdapter(mAccountGroups);
                            rvCustomerList.setAdapter(mAccountGroupsListAdapter);
                        }
                    }
                    else
                    {
                        // Cache miss: the fetch happens only when online; otherwise a toast is
                        // shown and the list keeps its layout defaults.
                        if (utils.isConnectingToInternet(mActivity))
                        {
                            accountGroupListAPICall();
                        }
                        else
                        {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    }
                }
                else
                {
                    // Any accountType other than CS, including null, uses the all-groups cache and
                    // API.
                    if(LandingPageActivity.allAccountGroupList != null && LandingPageActivity.allAccountGroupList.size() > 0)
                    {
                        mAccountGroups = LandingPageActivity.allAccountGroupList;

                        if (mAccountGroups.size() > 0)
                        {
                            rvCustomerList.setVisibility(View.VISIBLE);
                            edtSearchCustomer.setVisibility(View.VISIBLE);

                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                            rvCustomerList.setLayoutManager(mLayoutManager);
                            rvCustomerList.setItemAnimator(new DefaultItemAnimator());

                            mAccountGroupsListAdapter = new AccountGroupsListAdapter(mAccountGroups);
                            rvCustomerList.setAdapter(mAccountGroupsListAdapter);
                        }
                    }
                    else
                    {
                        if (utils.isConnectingToInternet(mActivity))
                        {
                            allAccountGroupListAPICall();
                        }
                        else
                        {
                            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps no data of its own: it reads and replaces the enclosing activity's
     * filteredAccountGroupsList, and its filter reads mAccountGroups.
     */
    public class AccountGroupsListAdapter extends RecyclerView.Adapter<AccountGroupsListAdapter.MyViewHolder> implements Filterable
    {
        private final ItemFilter        mFilter      = new ItemFilter();

        AccountGroupsListAdapter(List<DtAccountGroup> filteredAccountGroupsList)
        {
            // The parameter has the same name as the outer field, so the qualified this is needed
            // to assign the activity's field.
            AccountGroupListActivity.this.filteredAccountGroupsList = filteredAccountGroupsList;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType)
        {
            View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_company_list, viewGroup, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position)
        {
            DtAccountGroup accountGroup = filteredAccountGroupsList.get(position);

            // Rows whose name is null or blank get no setText call for that bind.
            if(accountGroup.getName() != null && !accountGroup.getName().trim().equalsIgnoreCase(""))
            {
                myViewHolder.tvCompanyName.setText(accountGroup.getName());
            }
        }

        @Override
        public int getItemCount()
        {
            return filteredAccountGroupsList.size();
        }

        @Override
        public long getItemId(int position)
        {
            // Ids are simply the row's position in the current filtered list.
            return position;
        }

        @Override
        public Filter getFilter()
        {
            return mFilter;
        }

        /**
         * Under android.widget.Filter, performFiltering runs on a worker thread and publishResults
         * runs on the main thread, where the adapter may be updated.
         */
        private class ItemFilter extends Filter
        {
            @Override
            protected FilterResults performFiltering(CharSequence constraint)
            {
                // Matching ignores case and checks for a substring: "ret" matches "Retail". An
                // empty query matches every group because contains("") is true.
                String filterString = constraint.toString().toLowerCase();

                FilterResults results = new FilterResults();

                // Always filters the full source list, not the list currently shown.
                final List<DtAccountGroup> list = mAccountGroups;

                int count = list.size();
                // Sized for the worst case, in which every group matches.
                final ArrayList<DtAccountGroup> nlist = new ArrayList<>(count);

                for (int i = 0; i < count; i++)
                {
                    // String concatenation turns a null name into the text "null", so a query such
                    // as "nul" matches groups that have no name.
                    String filterableString = "" + list.get(i).getName();

                    if (filterableString.toLowerCase().contains(filterString))
                    {
                        nlist.add(list.get(i));
                    }
                }

                results.values = nlist;
                results.count = nlist.size();

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results)
            {
                // Replaces only the displayed list with the new ArrayList; mAccountGroups and the
                // static cache keep their contents.
                filteredAccountGroupsList = (ArrayList<DtAccountGroup>) results.values;
                // A full refresh, because the filtered list can differ from the old one in any
                // position.
                mAccountGroupsListAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Holds the one TextView each row binds.
         */
        class MyViewHolder extends RecyclerView.ViewHolder
        {
            TextView  tvCompanyName;

            MyViewHolder(@NonNull View itemView)
            {
                super(itemView);

                tvCompanyName             = itemView.findViewById(R.id.tvCompanyName);
            }
        }
    }

    /**
     * Fetches the CS account groups with the session values and a fixed "CS" flag, shows a loader
     * while waiting, and on success saves the list to LandingPageActivity.csAccountGroupList so
     * that later visits skip the network.
     */
    private void accountGroupListAPICall()
    {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        String isAdmin                         = "CS";
        String currentUserId                   = SessionManager.getUserId();
        String accessToken                     = SessionManager.getAccessToken();
        String enterpriseId                    = SessionManager.getEnterprise();
        String tenantId                        = SessionManager.getTenantId();
        String usersTableId                    = SessionManager.getUsersTableId();

        apiInterface.accountGroupList(enterpriseId, tenantId, isAdmin, usersTableId, currentUserId, accessToken)
                .enqueue(new Callback<AccountGroupListPojo>()
        {
            @Override
            public void onResponse(Call<AccountGroupListPojo> call, Response<AccountGroupListPojo> response)
            {
                // Each callback path first hides the loader so it cannot stay on screen after the
                // call ends.
                if(mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if(response.body() != null)
                {
                    // Response code "1" is the success path; "-333" ends the session, and any
                    // other code only shows the server's message.
                    if(response.body().getResponseCode().equalsIgnoreCase("1"))
                    {
                        if (response.body().getDtAccount() != null && response.body().getDtAccount().size() > 0)
                        {
                            // Stored in the static cache before use, so other screens and later
                            // openings see the fetched list.
                            LandingPageActivity.csAccountGroupList =
                                    (ArrayList<DtAccountGroup>) response.body().getDtAccount();
                            mAccountGroups = LandingPageActivity.csAccountGroupList;

                            if (mAccountGroups.size() > 0)
                            {
                                rvCustomerList.setVisibility(View.VISIBLE);
                                edtSearchCustomer.setVisibility(View.VISIBLE);

                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                rvCustomerList.setLayoutManager(mLayoutManager);
                                rvCustomerList.setItemAnimator(new DefaultItemAnimator());

                                mAccountGroupsListAdapter = new AccountGroupsListAdapter(mAccountGroups);
                                rvCustomerList.setAdapter(mAccountGroupsListAdapter);
                            }
                        }
                        else
                        {
                            // A success code with a null or empty list shows the server's message
                            // and attaches no adapter.
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    }
                    else if(response.body().getResponseCode().equalsIgnoreCase("-333"))
                    {
                        // Marks the user logged out and clears the stored session before returning
                        // to the login screen.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        // NEW_TASK together with CLEAR_TASK clears the existing task, so Back
                        // cannot return to this screen after logout.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    }
                    else
                    {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                }
                else
                {
                    // Retrofit returns a null body for unsuccessful HTTP responses, which reach
                    // this branch.
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<AccountGroupListPojo> call, Throwable t)
            {
                if(mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // Network or parsing failures show the throwable's message; the list is left
                // unchanged.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Fetches all account groups, similar to the CS call but with no "CS" flag and with the value
     * from utils.requestLocationPermission added to the request. Unlike the CS call, every path
     * that does not end in a list hides both the list and the search box.
     */
    private void allAccountGroupListAPICall()
    {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface apiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        String currentUserId      = SessionManager.getUserId();
        String accessToken        = SessionManager.getAccessToken();
        String enterpriseId       = SessionManager.getEnterprise();
        String tenantId           = SessionManager.getTenantId();
        String usersTableId       = SessionManager.getUsersTableId();
        // The value returned here is sent as a request parameter.
        String locationPermission = utils.requestLocationPermission(mActivity);

        apiInterface.allAccountGroupList(enterpriseId, tenantId, usersTableId, currentUserId, locationPermission, accessToken)
                .enqueue(new Callback<AllAccountGroupListPojo>()
        {
            @Override
            public void onResponse(Call<AllAccountGroupListPojo> call, Response<AllAccountGroupListPojo> response)
            {
                if(mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();

                if(response.body() != null)
                {
                    if(response.body().getResponseCode().equalsIgnoreCase("1"))
                    {
                        if (response.body().getDtAllAccountGroup() != null && response.body().getDtAllAccountGroup().size() > 0)
                        {
                            // Stored in the static cache first, so a later visit with a non-CS
                            // type uses it without fetching again.
                            LandingPageActivity.allAccountGroupList =
                                    (ArrayList<DtAccountGroup>) response.body().getDtAllAccountGroup();

                            // Checks the cache again after storing it; if it is somehow empty, the
                            // list and search box are hidden.
                            if (LandingPageActivity.allAccountGroupList != null && LandingPageActivity.allAccountGroupList.size() > 0)
                            {
                                mAccountGroups = LandingPageActivity.allAccountGroupList;

                                if (mAccountGroups.size() > 0)
                                {
                                    rvCustomerList.setVisibility(View.VISIBLE);
                                    edtSearchCustomer.setVisibility(View.VISIBLE);

                                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                    rvCustomerList.setLayoutManager(mLayoutManager);
                                    rvCustomerList.setItemAnimator(new DefaultItemAnimator());

                                    mAccountGroupsListAdapter = new AccountGroupsListAdapter(mAccountGroups);
                                    rvCustomerList.setAdapter(mAccountGroupsListAdapter);
                                }
                            }
                            else
                            {
                                // GONE removes the list and search box from the layout, so no
                                // empty list or search box is left on screen.
                                rvCustomerList.setVisibility(View.GONE);
                                edtSearchCustomer.setVisibility(View.GONE);
                            }
                        }
                        else
                        {
                            // A success code with no groups shows the server's message and hides
                            // the list and search box.
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                            rvCustomerList.setVisibility(View.GONE);
                            edtSearchCustomer.setVisibility(View.GONE);
                        }
                    }
                    else if(response.body().getResponseCode().equalsIgnoreCase("-333"))
                    {
                        // Same logout sequence as the CS call: clear the session, then restart at
                        // LoginActivity in a fresh task.
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    }
                    else
                    {
                        // Any other response code shows the server's message and hides the list
                        // and search box.
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        rvCustomerList.setVisibility(View.GONE);
                        edtSearchCustomer.setVisibility(View.GONE);
                    }
                }
                else
                {
                    // A null body shows the no-response message and hides the list, matching the
                    // failure path below.
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                    rvCustomerList.setVisibility(View.GONE);
                    edtSearchCustomer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<AllAccountGroupListPojo> call, Throwable t)
            {
                if(mCustomLoaderDialog.isShowing())
                    mCustomLoaderDialog.hide();
                // On transport failure the list and search box are hidden before the error toast
                // appears.
                rvCustomerList.setVisibility(View.GONE);
                edtSearchCustomer.setVisibility(View.GONE);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
}

/*
 * Shows a searchable list of accounts and, when opened from the ledger report, hands the tapped
 * account back to the caller. onCreate first reuses the static cache
 * LandingPageActivity.allAccountList. If that cache is empty it calls allAccountGroupListAPICall,
 * which fills the cache and builds the adapter. Typing runs the adapter's ItemFilter over the full
 * cache and replaces the activity field filteredAccountGroupsList. Both row binding and the tap
 * handler read that field, so a tapped position indexes the same list the rows were drawn from.
 * findViews must run before receiveIntentData, which writes to the title and search views.
 */
package com.gartetro.sfa.activities;

import android.annotation.SuppressLint;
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
import com.gartetro.sfa.pojo.AllAccountListPojo;
import com.gartetro.sfa.pojo.DtAllAccount;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Works with the shared cache in LandingPageActivity, so a list fetched here is reused the next
 * time the screen opens, without a network call.
 */
public class AccountListActivity extends AppCompatActivity {

    // Index of the right-hand drawable in TextView.getCompoundDrawables()
    private static final int DRAWABLE_REFERANCE_RIGHT = 2;

    private RecyclerView rvCustomerList;
    private EditText edtSearchCustomer;
    private ImageButton iBtnBack;
    private AccountGroupsListAdapter mAccountGroupsListAdapter;
    private AccountListActivity mActivity;
    private Utils utils;
    /**
     * Rows currently on screen. The adapter constructor sets it to the cache itself, and each
     * filter pass replaces it. It stays null until an adapter exists.
     */
    private List<DtAllAccount> filteredAccountGroupsList = null;

    /**
     * Stays empty unless the caller passes a non-null "from" extra. When empty, the title keeps
     * its layout text and row taps do nothing.
     */
    private String from = "";
    private Toolbar toolbar;
    private TextView tvTitle;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, or the framework rejects the
        // request.
        super.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_customer_list);

        mActivity = this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        // Views are looked up before receiveIntentData, because that method sets the title and
        // hint on them.
        findViews();
        receiveIntentData();
        setSupportActionBar(toolbar);

        // A populated cache skips the network entirely, so the list shown is whatever was last
        // fetched in this process.
        if (LandingPageActivity.allAccountList != null && LandingPageActivity.allAccountList.size() > 0) {
            rvCustomerList.setVisibility(View.VISIBLE);
            edtSearchCustomer.setVisibility(View.VISIBLE);

            LinearLayoutManager llmMontyList = new LinearLayoutManager(mActivity);
            rvCustomerList.setLayoutManager(llmMontyList);
            rvCustomerList.setItemAnimator(new DefaultItemAnimator());
            mAccountGroupsListAdapter = new AccountGroupsListAdapter(LandingPageActivity.allAccountList);
            rvCustomerList.setAdapter(mAccountGroupsListAdapter);
            mAccountGroupsListAdapter.notifyDataSetChanged();

        } else {
            // With no connection the adapter stays null. The null check in onTextChanged then
            // keeps typing from touching a missing adapter.
            if (utils.isConnectingToInternet(mActivity)) {
                allAccountGroupListAPICall();
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // The search icon is set in code so it matches the icon that onTextChanged restores when
        // the field is emptied.
        edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
        edtSearchCustomer.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Filtering runs off the UI thread and its result arrives later in publishResults. The
            // icon swap happens at once: any text shows the cancel icon, empty text shows search.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mAccountGroupsListAdapter != null) {
                    mAccountGroupsListAdapter.getFilter().filter(s.toString());
                }
                if (s.length() > 0) {
                    edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                } else {
                    edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                }

            }
        });

        // Tapping the right-hand drawable clears the search text
        edtSearchCustomer.setOnTouchListener((v, event) -> {
            // Only the finger-up event is checked, so a press that starts on the icon still counts
            // when released there.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (edtSearchCustomer.getCompoundDrawables()[DRAWABLE_REFERANCE_RIGHT] != null) {
                    // Example: with right minus left of 600, a drawable width of 48 and compound
                    // left padding of 20, the threshold is 532, so a release at x of 532 or more
                    // clears the field.
                    if (event.getX() >= (edtSearchCustomer.getRight() - edtSearchCustomer.getLeft() - edtSearchCustomer.getCompoundDrawables()[DRAWABLE_REFERANCE_RIGHT].getBounds().width() - edtSearchCustomer.getCompoundPaddingLeft())) {
                        // Clearing the text fires onTextChanged with an empty string. Every name
                        // contains "", so the full list comes back and the search icon returns.
                        edtSearchCustomer.setText("");
                    }
                }
            }
            // Returning false lets the EditText still handle the touch itself, for focus and
            // cursor placement.
            return false;
        });

        rvCustomerList.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvCustomerList, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // Only the ledger-report caller gets a result. Taps from other callers, such as
                // payment receipt, are ignored.
                if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_ledger_report))) {
                    // The position is read from the filtered list, so after a search it points to
                    // the visible row, not the one in the cache.
                    DtAllAccount ftAllAccount = filteredAccountGroupsList.get(position);

                    Intent output = new Intent();
                    // The caller reads the chosen account back from these two extras.
                    output.putExtra("AccountId", ftAllAccount.getAccountId());
                    output.putExtra("Account", ftAllAccount.getCustomerName());
                    setResult(RESULT_OK, output);
                    finish();
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        iBtnBack.setOnClickListener(view -> {
            // The back button and onBackPressed finish with the same slide animation.
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void findViews() {
        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swiperefresh);
        // Pull-to-refresh is turned off. The list refreshes only when the cache is empty on entry.
        swipeRefreshLayout.setEnabled(false);
        tvTitle = findViewById(R.id.tvTitle);
        toolbar = findViewById(R.id.toolbar);
        edtSearchCustomer = findViewById(R.id.edtSearchCustomer);
        rvCustomerList = findViewById(R.id.rvCustomerList);
        iBtnBack = findViewById(R.id.iBtnBack);
    }

    private void receiveIntentData() {
        // Each level is checked so that a missing bundle, key or value leaves from as "" instead
        // of throwing.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("from")) {
                if (getIntent().getExtras().getString("from") != null) {
                    from = getIntent().getExtras().getString("from");
                    // Matching is against a localized string resource, so the caller must send the
                    // same resource text.
                    if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_ledger_report))) {
                        tvTitle.setText(getString(R.string.lbl_account_name));
                        edtSearchCustomer.setHint(getString(R.string.lbl_account_name));
                    } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_payment_receipt))) {
                        tvTitle.setText(getString(R.string.lbl_account));
                        edtSearchCustomer.setHint(getString(R.string.lbl_account));
                    }
                }
            }
        }
    }

    private void allAccountGroupListAPICall() {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        // The loader is hidden in onResponse and onFailure, so it closes on every way the call can
        // end.
        mCustomLoaderDialog.show(false);

        ApiInterface getResponse = utils.getRetrofitClient().create(ApiInterface.class);
        // The location string from requestLocationPermission is sent as a request parameter
        // together with the session values below.
        String latitude_longitude = utils.requestLocationPermission(mActivity);
        Call<AllAccountListPojo> call = getResponse.allAccountList(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUsersTableId(), SessionManager.getUserId(), String.valueOf(SessionManager.isSalesExecutive()), latitude_longitude, SessionManager.getAccessToken());
        call.enqueue(new Callback<AllAccountListPojo>() {
            @Override
            public void onResponse(Call<AllAccountListPojo> call, Response<AllAccountListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    // A response code of "1" means success. "-333" signals a session that is no
                    // longer valid, and any other code shows the server message.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtAllAccount() != null && response.body().getDtAllAccount().size() > 0) {
                            // Storing into the static cache lets later openings and every filter
                            // pass use this list without another request.
                            LandingPageActivity.allAccountList = (ArrayList<DtAllAccount>) response.body().getDtAllAccount();
                            if (LandingPageActivity.allAccountList != null && LandingPageActivity.allAccountList.size() > 0) {
                                rvCustomerList.setVisibility(View.VISIBLE);
                                edtSearchCustomer.setVisibility(View.VISIBLE);

                                LinearLayoutManager llmMontyList = new LinearLayoutManager(mActivity);
                                rvCustomerList.setLayoutManager(llmMontyList);
                                rvCustomerList.setItemAnimator(new DefaultItemAnimator());
                                // A fresh adapter points filteredAccountGroupsList at the new
                                // cache, so search works from here on.
                                mAccountGroupsListAdapter = new AccountGroupsListAdapter(LandingPageActivity.allAccountList);
                                rvCustomerList.setAdapter(mAccountGroupsListAdapter);
                            } else {
                                rvCustomerList.setVisibility(View.GONE);
                                edtSearchCustomer.setVisibility(View.GONE);
                            }

                        } else {
                            // A success code with no accounts still shows the server's message and
                            // hides the list and search box.
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                            rvCustomerList.setVisibility(View.GONE);
                            edtSearchCustomer.setVisibility(View.GONE);
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Session no longer valid: log out and return to the login screen
                        SessionManager.setLogin(false);
                        // The stored session is cleared before the login screen starts, so the new
                        // task begins logged out.
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back
                        // cannot return to this screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        rvCustomerList.setVisibility(View.GONE);
                        edtSearchCustomer.setVisibility(View.GONE);
                    }
                } else {
                    // Retrofit gives a null body for unsuccessful HTTP statuses, so error
                    // responses also end up on this branch.
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                    rvCustomerList.setVisibility(View.GONE);
                    edtSearchCustomer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<AllAccountListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // A network or conversion failure hides the list and shows the exception message.
                rvCustomerList.setVisibility(View.GONE);
                edtSearchCustomer.setVisibility(View.GONE);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Reads and writes the outer activity's filteredAccountGroupsList and not a field of its own,
     * so the tap handler sees each filter result.
     */
    public class AccountGroupsListAdapter extends RecyclerView.Adapter<AccountGroupsListAdapter.MyViewHolder> implements Filterable {
        private final ItemFilter mFilter = new ItemFilter();

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvCompanyName;

            MyViewHolder(View view) {
                super(view);
                tvCompanyName = view.findViewById(R.id.tvCompanyName);
            }
        }

        AccountGroupsListAdapter(List<DtAllAccount> ftAllAccountList) {
            // The cache reference is stored directly, so before any search the displayed list and
            // the cache are the same object.
            AccountListActivity.this.filteredAccountGroupsList = ftAllAccountList;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_company_list, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            DtAllAccount ftAllAccount = filteredAccountGroupsList.get(position);
            if (ftAllAccount.getCustomerName() != null) {
                // Example: name "Acme" with code " A01 " shows "Acme" and "A01" on two lines. A
                // blank or null code shows only the name.
                if (ftAllAccount.getCode() != null && !ftAllAccount.getCode().trim().equalsIgnoreCase("")) {
                    holder.tvCompanyName.setText(ftAllAccount.getCustomerName() + "\n" + ftAllAccount.getCode().trim());
                } else {
                    holder.tvCompanyName.setText(ftAllAccount.getCustomerName());
                }
            }
        }

        @Override
        public int getItemCount() {
            return filteredAccountGroupsList.size();
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        @Override
        public long getItemId(int position) {
            // The id is just the row position, so it follows the filtered order and does not
            // identify an account.
            return position;
        }

        private class ItemFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Both the query and the fields are lowercased, so matching ignores case.
                String filterString = constraint.toString().toLowerCase();

                FilterResults results = new FilterResults();

                // Every pass searches the full cache, not the previous result, so deleting
                // characters widens the list again.
                final List<DtAllAccount> list = LandingPageActivity.allAccountList;

                int count = list.size();
                // The capacity is sized for the case where every account matches.
                final ArrayList<DtAllAccount> filteredList = new ArrayList<>(count);

                String filterableString1, filterableString2;

                for (int i = 0; i < count; i++) {
                    // String concatenation turns a null name or code into the text "null", which
                    // then takes part in matching.
                    filterableString1 = "" + list.get(i).getCustomerName();
                    filterableString2 = "" + list.get(i).getCode();
                    // An account matches when its name or its code contains the query anywhere.
                    if (filterableString1.toLowerCase().contains(filterString) || filterableString2.toLowerCase().contains(filterString)) {
                        filteredList.add(list.get(i));
                    }
                }

                results.values = filteredList;
                results.count = filteredList.size();

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // publishResults runs on the UI thread, so swapping the list and notifying the
                // adapter here keeps the RecyclerView consistent.
                filteredAccountGroupsList = (List<DtAllAccount>) results.values;
                AccountListActivity.this.mAccountGroupsListAdapter.notifyDataSetChanged();
            }
        }
    }
}

/*
 * Shows a searchable list of accounts for a voucher type, or of the user's own customers when the
 * session is a sales executive without admin rights, and hands the picked entry back to the
 * caller. onCreate reads the voucher context from the launching intent. It then reuses a list
 * cached in static fields on LandingPageActivity, or fetches the list through Retrofit, which also
 * fills that cache. Each of the two adapters keeps its visible rows in an outer field that the
 * search filter replaces and the row click handler indexes into. Tapping a row opens
 * AccountDetailActivity with the voucher context, and an OK result from it is passed up to this
 * screen's caller before the screen closes.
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
import android.widget.TextView;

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
import com.gartetro.sfa.pojo.AccountBasedOnVTypePojo;
import com.gartetro.sfa.pojo.CustomerListPojo;
import com.gartetro.sfa.pojo.DtMyCustomer;
import com.gartetro.sfa.pojo.LstAccount;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Works in one of two modes chosen by the session role, customers or accounts, and only one
 * adapter is ever created per visit.
 */
public class PaymentReceiptAccountListActivity extends AppCompatActivity {
    private Utils utils;
    private PaymentReceiptAccountListActivity mActivity;
    private RecyclerView rvCustomerList;
    private AccountGroupsListAdapter mAccountGroupsListAdapter;
    /**
     * Rows currently shown by AccountGroupsListAdapter. Its constructor points this at the full
     * cached list and each filter pass replaces it, so click positions match visible rows. It
     * stays null until that adapter exists.
     */
    private List<LstAccount> filteredAccountGroupsList = null;
    private CustomerListAdapter mCustomerListAdapter;
    /**
     * Rows currently shown by CustomerListAdapter, kept the same way as the account rows: set by
     * the constructor, then swapped by the filter.
     */
    private List<DtMyCustomer> filteredMyCustomers = null;
    private EditText edtSearchCustomer;
    private Toolbar toolbar;
    private TextView tvTitle;
    /**
     * Voucher context from the launching intent, forwarded unchanged to AccountDetailActivity.
     * Each stays empty when its extra is missing or null. voucherTypeCode is used only as a query
     * value for the account request, and from gates row taps.
     */
    private String from = "", vchDate = "", vchNo = "", voucherType = "", voucherTypeCode = "", defaultCrDr = "";
    /**
     * Defaults kept when the intent has no rowNo or lineNo extra; rowNo is also sent as a query
     * value by the account request.
     */
    private int rowNo = 2, lineNo = 1;
    private ImageButton iBtnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        // make full screen
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_customer_list);

        mActivity = PaymentReceiptAccountListActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        // findViews must come before receiveIntentData, which writes the title and search hint
        // into the looked-up views, and before setSupportActionBar, which needs the toolbar.
        findViews();
        receiveIntentData();
        setSupportActionBar(toolbar);

        // The same role test picks which list is loaded, which adapter the search feeds and which
        // list a click reads, so all three places must stay in step.
        if (SessionManager.isSalesExecutive() && !SessionManager.isAdmin()) {
            // A non-empty cache is shown at once with no request. A null or empty cache triggers a
            // fetch, which needs connectivity; offline, only a toast appears and no adapter is
            // created.
            if (LandingPageActivity.mPaymentReceiptCustomerList != null && LandingPageActivity.mPaymentReceiptCustomerList.size() > 0) {
                rvCustomerList.setVisibility(View.VISIBLE);
                edtSearchCustomer.setVisibility(View.VISIBLE);

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                rvCustomerList.setLayoutManager(mLayoutManager);
                rvCustomerList.setItemAnimator(new DefaultItemAnimator());
                mCustomerListAdapter = new CustomerListAdapter(LandingPageActivity.mPaymentReceiptCustomerList);
                rvCustomerList.setAdapter(mCustomerListAdapter);
                mCustomerListAdapter.notifyDataSetChanged();
            } else {
                if (utils.isConnectingToInternet(mActivity)) {
                    customerListAPICall();
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                }
            }
        } else {
            if (LandingPageActivity.mPaymentReceiptAccountList != null && LandingPageActivity.mPaymentReceiptAccountList.size() > 0) {
                rvCustomerList.setVisibility(View.VISIBLE);
                edtSearchCustomer.setVisibility(View.VISIBLE);

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                rvCustomerList.setLayoutManager(mLayoutManager);
                rvCustomerList.setItemAnimator(new DefaultItemAnimator());
                mAccountGroupsListAdapter = new AccountGroupsListAdapter(LandingPageActivity.mPaymentReceiptAccountList);
                rvCustomerList.setAdapter(mAccountGroupsListAdapter);
                mAccountGroupsListAdapter.notifyDataSetChanged();
            } else {
                if (utils.isConnectingToInternet(mActivity)) {
                    // Passes the field rowNo, which is either the intent value or the default of
                    // 2.
                    getAccountBasedOnVTypeAPICall(rowNo, voucherTypeCode);
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                }
            }
        }

        // Starts with the search icon; the text watcher swaps it for a cancel icon whenever the
        // field holds text.
        edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);

        edtSearchCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When user changed the Text
                if (SessionManager.isSalesExecutive() && !SessionManager.isAdmin()) {
                    // The adapter is null when the list never loaded, for example offline or after
                    // a failed request, so typing then leaves the screen unchanged. Filter.filter
                    // is asynchronous: matching runs on a worker thread and results are published
                    // on the main thread.
                    if (mCustomerListAdapter != null)
                        mCustomerListAdapter.getFilter().filter(s.toString());
                } else {
                    if (mAccountGroupsListAdapter != null)
                        mAccountGroupsListAdapter.getFilter().filter(s.toString());
                }

                // The right-hand icon doubles as a clear button, which the touch listener below
                // relies on by testing for a drawable in that slot.
                if (s.length() > 0) {
                    edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                } else {
                    edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable e) {
            }
        });

        edtSearchCustomer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // Only a finger lift is checked, so one tap on the icon clears once.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearchCustomer.getCompoundDrawables()[2] != null) {
                        // Hit test for the right drawable in view-local X: the view width minus
                        // the icon width minus the left compound padding gives where the icon area
                        // starts. Example: width 600, icon 48, padding 20 gives 532, so a lift at
                        // x 540 clears the field and one at 500 does not.
                        if (motionEvent.getX() >= (edtSearchCustomer.getRight() - edtSearchCustomer.getLeft() - edtSearchCustomer.getCompoundDrawables()[2].getBounds().width() - edtSearchCustomer.getCompoundPaddingLeft())) {
                            // Clearing the text fires the watcher with an empty query, which
                            // restores the full list and the search icon.
                            edtSearchCustomer.setText("");
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch for focus and cursor
                // placement.
                return false;
            }
        });

        rvCustomerList.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvCustomerList, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Rows open details only when the screen was launched for a payment receipt; with
                // any other from value a tap does nothing.
                if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_payment_receipt))) {
                    if (SessionManager.isSalesExecutive() && !SessionManager.isAdmin()) {
                        // position indexes the filtered list, the same one the adapter displays,
                        // so the tapped row and the record sent match even after a search.
                        if (filteredMyCustomers != null && filteredMyCustomers.size() > 0 && filteredMyCustomers.get(position) != null) {
                            Intent intent = new Intent(mActivity, AccountDetailActivity.class);

                            // Optional extras are put only when non-blank, so the detail screen
                            // finds them absent rather than empty.
                            if (filteredMyCustomers.get(position).getAccountId() != null && !filteredMyCustomers.get(position).getAccountId().trim().equalsIgnoreCase(""))
                                intent.putExtra("accountId", filteredMyCustomers.get(position).getAccountId());

                            if (filteredMyCustomers.get(position).getCustomerName() != null && !filteredMyCustomers.get(position).getCustomerName().trim().equalsIgnoreCase(""))
                                intent.putExtra("accountName", filteredMyCustomers.get(position).getCustomerName());

                            if (filteredMyCustomers.get(position).getCode() != null && !filteredMyCustomers.get(position).getCode().trim().equalsIgnoreCase(""))
                                intent.putExtra("code", filteredMyCustomers.get(position).getCode());

                            intent.putExtra("voucherType", voucherType);

                            if (filteredMyCustomers.get(position).getBusinessAreaId() != null && !filteredMyCustomers.get(position).getBusinessAreaId().trim().equalsIgnoreCase(""))
                                intent.putExtra("businessAreaId", filteredMyCustomers.get(position).getBusinessAreaId());

                            // The voucher context and line numbers are always sent, using their
                            // defaults if the intent lacked them.
                            intent.putExtra("defaultCrDr", defaultCrDr);
                            intent.putExtra("lineNo", lineNo);
                            intent.putExtra("rowNo", rowNo);
                            intent.putExtra("vchDate", vchDate);
                            intent.putExtra("vchNo", vchNo);
                            intent.putExtra("from", "insert");
                            // Request code 1 is the one onActivityResult matches to pass the
                            // picked item upward.
                            startActivityForResult(intent, 1);
                            mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                        }
                    } else {
                        if (filteredAccountGroupsList != null && filteredAccountGroupsList.size() > 0 && filteredAccountGroupsList.get(position) != null) {
                            Intent intent = new Intent(mActivity, AccountDetailActivity.class);

                            // Same extras as the customer branch, but read from the account's ID
                            // and Name getters instead of AccountId and CustomerName.
                            if (filteredAccountGroupsList.get(position).getID() != null && !filteredAccountGroupsList.get(position).getID().trim().equalsIgnoreCase(""))
                                intent.putExtra("accountId", filteredAccountGroupsList.get(position).getID());

                            if (filteredAccountGroupsList.get(position).getName() != null && !filteredAccountGroupsList.get(position).getName().trim().equalsIgnoreCase(""))
                                intent.putExtra("accountName", filteredAccountGroupsList.get(position).getName());

                            if (filteredAccountGroupsList.get(position).getCode() != null && !filteredAccountGroupsList.get(position).getCode().trim().equalsIgnoreCase(""))
                                intent.putExtra("code", filteredAccountGroupsList.get(position).getCode());

                            intent.putExtra("voucherType", voucherType);

                            if (filteredAccountGroupsList.get(position).getBusinessAreaId() != null && !filteredAccountGroupsList.get(position).getBusinessAreaId().trim().equalsIgnoreCase(""))
                                intent.putExtra("businessAreaId", filteredAccountGroupsList.get(position).getBusinessAreaId());

                            intent.putExtra("defaultCrDr", defaultCrDr);
                            intent.putExtra("lineNo", lineNo);
                            intent.putExtra("rowNo", rowNo);
                            intent.putExtra("vchDate", vchDate);
                            intent.putExtra("vchNo", vchNo);
                            intent.putExtra("from", "insert");
                            startActivityForResult(intent, 1);
                            mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                        }
                    }
                }

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // The toolbar back button behaves exactly like the system back key below.
        iBtnBack.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling setResult, so the caller receives RESULT_CANCELED.
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void findViews() {
        SwipeRefreshLayout swiperefresh = findViewById(R.id.swiperefresh);
        // Pull-to-refresh is turned off; the list is only loaded by the calls made from onCreate.
        swiperefresh.setEnabled(false);
        tvTitle = findViewById(R.id.tvTitle);
        toolbar = findViewById(R.id.toolbar);
        edtSearchCustomer = findViewById(R.id.edtSearchCustomer);
        rvCustomerList = findViewById(R.id.rvCustomerList);
        iBtnBack = findViewById(R.id.iBtnBack);
    }

    private void receiveIntentData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Only the payment receipt value of from retitles the screen and search hint; any
            // other value keeps the layout's defaults but is still stored for the click gate.
            if (getIntent().getExtras().containsKey("from") && getIntent().getExtras().getString("from") != null) {
                from = getIntent().getExtras().getString("from");

                if (from != null && !from.equalsIgnoreCase("")) {
                    if (from.equalsIgnoreCase(getString(R.string.lbl_payment_receipt))) {
                        tvTitle.setText(getString(R.string.lbl_account));
                        edtSearchCustomer.setHint(getString(R.string.lbl_account));
                    }
                }
            }

            // Each string field is overwritten only when its extra is present and non-null, so the
            // empty-string defaults survive otherwise.
            if (getIntent().getExtras().containsKey("vchDate") && getIntent().getExtras().getString("vchDate") != null)
                vchDate = getIntent().getExtras().getString("vchDate");

            if (getIntent().getExtras().containsKey("vchNo") && getIntent().getExtras().getString("vchNo") != null)
                vchNo = getIntent().getExtras().getString("vchNo");

            if (getIntent().getExtras().containsKey("voucherType") && getIntent().getExtras().getString("voucherType") != null)
                voucherType = getIntent().getExtras().getString("voucherType");

            if (getIntent().getExtras().containsKey("voucherTypeCode") && getIntent().getExtras().getString("voucherTypeCode") != null)
                voucherTypeCode = getIntent().getExtras().getString("voucherTypeCode");

            if (getIntent().getExtras().containsKey("defaultCrDr") && getIntent().getExtras().getString("defaultCrDr") != null)
                defaultCrDr = getIntent().getExtras().getString("defaultCrDr");

            // Read only when the key exists, so the field defaults of 2 and 1 hold when the caller
            // omits them.
            if (getIntent().getExtras().containsKey("rowNo"))
                rowNo = getIntent().getExtras().getInt("rowNo");

            if (getIntent().getExtras().containsKey("lineNo"))
                lineNo = getIntent().getExtras().getInt("lineNo");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result for request code 0 closes this screen without setting a result of its own.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // Pass the selected item back to the caller
            Intent in = new Intent();
            // Only the item extra from the detail screen's result is copied into a fresh intent,
            // so any other extras it set are not passed up.
            in.putExtra("item", data.getSerializableExtra("item"));
            setResult(RESULT_OK, in);
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        }
    }

    /**
     * Fetches the accounts for one voucher type, caches them in
     * LandingPageActivity.mPaymentReceiptAccountList and binds the account adapter. The parameters
     * shadow the fields of the same name. Retrofit's enqueue delivers callbacks on the Android
     * main thread, so they update views directly.
     */
    private void getAccountBasedOnVTypeAPICall(int rowNo, String voucherTypeCode) {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface mApiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        Call<AccountBasedOnVTypePojo> mCall = mApiInterface.getAccountBasedOnVType(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUserId(), SessionManager.getUsersTableId(), String.valueOf(rowNo), voucherTypeCode, "", SessionManager.getAccessToken());

        mCall.enqueue(new Callback<AccountBasedOnVTypePojo>() {
            @Override
            public void onResponse(Call<AccountBasedOnVTypePojo> call, Response<AccountBasedOnVTypePojo> response) {
                // The loader is hidden first on every outcome, including the logout path.
                if (mCustomLoaderDialog.isShowing()) mCustomLoaderDialog.hide();

                if (response.body() != null) {
                    // Response code 1 means success, -333 forces a logout, and any other value
                    // shows the server's message and hides the list and search box.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getLstAccount() != null && response.body().getLstAccount().size() > 0) {
                            // The cache field is typed ArrayList, so the returned list is cast to
                            // store it.
                            LandingPageActivity.mPaymentReceiptAccountList = (ArrayList<LstAccount>) response.body().getLstAccount();

                            if (LandingPageActivity.mPaymentReceiptAccountList != null && LandingPageActivity.mPaymentReceiptAccountList.size() > 0) {
                                rvCustomerList.setVisibility(View.VISIBLE);
                                edtSearchCustomer.setVisibility(View.VISIBLE);

                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                rvCustomerList.setLayoutManager(mLayoutManager);
                                rvCustomerList.setItemAnimator(new DefaultItemAnimator());
                                mAccountGroupsListAdapter = new AccountGroupsListAdapter(LandingPageActivity.mPaymentReceiptAccountList);
                                rvCustomerList.setAdapter(mAccountGroupsListAdapter);
                                mAccountGroupsListAdapter.notifyDataSetChanged();
                            } else {
                                rvCustomerList.setVisibility(View.GONE);
                                edtSearchCustomer.setVisibility(View.GONE);
                            }
                        } else {
                            // Success with no accounts: the server's message is shown, and the
                            // cache keeps whatever it held before.
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                            rvCustomerList.setVisibility(View.GONE);
                            edtSearchCustomer.setVisibility(View.GONE);
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Session rejected by the server: log out
                        SessionManager.setLogin(false);
                        // NEW_TASK with CLEAR_TASK drops every activity in the task, so back
                        // cannot return here after login.
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        rvCustomerList.setVisibility(View.GONE);
                        edtSearchCustomer.setVisibility(View.GONE);
                    }
                } else {
                    // A null body, such as from a non-2xx status that Retrofit does not convert,
                    // lands here.
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                    rvCustomerList.setVisibility(View.GONE);
                    edtSearchCustomer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<AccountBasedOnVTypePojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) mCustomLoaderDialog.hide();
                // Network or conversion failure: the list and search box are hidden and the
                // exception message is shown.
                rvCustomerList.setVisibility(View.GONE);
                edtSearchCustomer.setVisibility(View.GONE);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Fetches the user's customers, caches them in LandingPageActivity.mPaymentReceiptCustomerList
     * and binds the customer adapter, with the same response code handling as the account request.
     */
    public void customerListAPICall() {
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        // The value from Utils is passed through as a request parameter.
        String location = utils.requestLocationPermission(mActivity);

        ApiInterface mApiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        // The sales executive flag is sent as the text true or false.
        Call<CustomerListPojo> mCall = mApiInterface.customerList(SessionManager.getEnterprise(), SessionManager.getTenantId(), String.valueOf(SessionManager.isSalesExecutive()), SessionManager.getUsersTableId(), SessionManager.getUserId(), location, SessionManager.getAccessToken());

        mCall.enqueue(new Callback<CustomerListPojo>() {
            @Override
            public void onResponse(Call<CustomerListPojo> call, Response<CustomerListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) mCustomLoaderDialog.hide();

                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        // The cache is reset to an empty list before the body is checked. An empty
                        // success therefore leaves it empty rather than stale, and the next visit
                        // fetches again because the size check in onCreate fails.
                        LandingPageActivity.mPaymentReceiptCustomerList = new ArrayList<>();

                        if (response.body().getDtMyCustomer() != null && response.body().getDtMyCustomer().size() > 0) {
                            LandingPageActivity.mPaymentReceiptCustomerList = response.body().getDtMyCustomer();

                            if (LandingPageActivity.mPaymentReceiptCustomerList != null && LandingPageActivity.mPaymentReceiptCustomerList.size() > 0) {
                                rvCustomerList.setVisibility(View.VISIBLE);
                                edtSearchCustomer.setVisibility(View.VISIBLE);

                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                rvCustomerList.setLayoutManager(mLayoutManager);
                                rvCustomerList.setItemAnimator(new DefaultItemAnimator());
                                mCustomerListAdapter = new CustomerListAdapter(LandingPageActivity.mPaymentReceiptCustomerList);
                                rvCustomerList.setAdapter(mCustomerListAdapter);
                                mCustomerListAdapter.notifyDataSetChanged();
                            } else {
                                rvCustomerList.setVisibility(View.GONE);
                                edtSearchCustomer.setVisibility(View.GONE);
                            }
                        } else {
                            rvCustomerList.setVisibility(View.GONE);
                            edtSearchCustomer.setVisibility(View.GONE);
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Session rejected by the server: log out
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        rvCustomerList.setVisibility(View.GONE);
                        edtSearchCustomer.setVisibility(View.GONE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    rvCustomerList.setVisibility(View.GONE);
                    edtSearchCustomer.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<CustomerListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) mCustomLoaderDialog.hide();
                rvCustomerList.setVisibility(View.GONE);
                edtSearchCustomer.setVisibility(View.GONE);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Binds DtMyCustomer rows from the outer filteredMyCustomers field rather than a list of its
     * own; the constructor points that field at the given list and the filter later swaps it.
     */
    public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.MyViewHolder> implements Filterable {

        private ItemFilter mFilter = new ItemFilter();

        CustomerListAdapter(List<DtMyCustomer> list) {
            filteredMyCustomers = list;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_company_list, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Reads the outer filtered list, so the rows drawn always match what clicks index
            // into.
            DtMyCustomer model = filteredMyCustomers.get(position);

            if (model != null) {
                if (model.getCustomerName() != null && !model.getCustomerName().trim().equalsIgnoreCase("")) {
                    // Name and code appear on two lines, for example a name with code C120 shows
                    // the name then C120. A blank code shows the name alone, and a blank name
                    // shows nothing even when a code exists.
                    if (model.getCode() != null && !model.getCode().trim().equalsIgnoreCase(""))
                        holder.tvCompanyName.setText(model.getCustomerName().trim() + "\n" + model.getCode().trim());
                    else
                        holder.tvCompanyName.setText(model.getCustomerName().trim());
                } else {
                    holder.tvCompanyName.setText("");
                }
            }
        }

        @Override
        public int getItemCount() {
            // Follows the outer field, so the count changes with each published filter result.
            return filteredMyCustomers.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvCompanyName;

            MyViewHolder(View view) {
                super(view);
                tvCompanyName = view.findViewById(R.id.tvCompanyName);
            }
        }

        /**
         * Each query runs against the full cached list, not the rows now shown, so narrowing and
         * widening a search both work.
         */
        private class ItemFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Lowercased once here and matched against lowercased fields. An empty query is
                // contained in every string, so it returns the whole list.
                String filterString = constraint.toString().toLowerCase();
                FilterResults results = new FilterResults();

                // Match the full list by name or code
                final List<DtMyCustomer> list = LandingPageActivity.mPaymentReceiptCustomerList;
                // Reads the static cache directly; it holds at least one entry whenever this
                // adapter exists, since the adapter is only built from a non-empty cache.
                int count = list.size();

                final List<DtMyCustomer> nlist = new ArrayList<>(count);

                String filterableString, filterableStringExtra;

                for (int i = 0; i < count; i++) {
                    // Concatenating with an empty string turns a null name or code into the text
                    // null instead of throwing, so entries with missing fields stay in the loop.
                    filterableString = "" + list.get(i).getCustomerName();
                    filterableStringExtra = "" + list.get(i).getCode();

                    // Substring match on either field, ignoring case. Example: a customer named
                    // Hardware Store with code C120 matches ware by name and c12 by code.
                    if (filterableString.toLowerCase().contains(filterString) || filterableStringExtra.toLowerCase().contains(filterString)) {
                        nlist.add(list.get(i));
                    }
                }

                results.values = nlist;
                results.count = nlist.size();

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread. Replacing the outer field changes both what the adapter
                // binds and what clicks read, and the refresh goes through the activity's adapter
                // field.
                filteredMyCustomers = (List<DtMyCustomer>) results.values;
                mCustomerListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Same design as the customer adapter but over LstAccount rows, drawing from and writing to
     * filteredAccountGroupsList.
     */
    public class AccountGroupsListAdapter extends RecyclerView.Adapter<AccountGroupsListAdapter.MyViewHolder> implements Filterable {

        private ItemFilter mFilter = new ItemFilter();

        AccountGroupsListAdapter(List<LstAccount> list) {
            filteredAccountGroupsList = list;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_company_list, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            LstAccount model = filteredAccountGroupsList.get(position);

            if (model != null) {
                // Uses the same two-line name-and-code layout as the customer rows, built from
                // Name and Code.
                if (model.getName() != null && !model.getName().trim().equalsIgnoreCase("")) {
                    if (model.getCode() != null && !model.getCode().trim().equalsIgnoreCase(""))
                        holder.tvCompanyName.setText(model.getName().trim() + "\n" + model.getCode().trim());
                    else
                        holder.tvCompanyName.setText(model.getName().trim());
                } else {
                    holder.tvCompanyName.setText("");
                }
            }
        }

        @Override
        public int getItemCount() {
            // Tracks the outer filtered field like the customer adapter, so filtering changes the
            // row count.
            return filteredAccountGroupsList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvCompanyName;

            MyViewHolder(View view) {
                super(view);
                tvCompanyName = view.findViewById(R.id.tvCompanyName);
            }
        }

        private class ItemFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Same case-insensitive rule as the customer search; an empty query yields the
                // whole cached list.
                String filterString = constraint.toString().toLowerCase();
                FilterResults results = new FilterResults();

                // Match the full list by name or code
                final List<LstAccount> list = LandingPageActivity.mPaymentReceiptAccountList;
                int count = list.size();

                final List<LstAccount> nlist = new ArrayList<>(count);

                String filterableString, filterableStringExtra;

                for (int i = 0; i < count; i++) {
                    // Null names and codes become the text null here too, so the loop never throws
                    // on missing fields.
                    filterableString = "" + list.get(i).getName();
                    filterableStringExtra = "" + list.get(i).getCode();

                    if (filterableString.toLowerCase().contains(filterString) || filterableStringExtra.toLowerCase().contains(filterString)) {
                        nlist.add(list.get(i));
                    }
                }

                results.values = nlist;
                results.count = nlist.size();

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swapping the outer field retargets both the bound rows and the click lookup
                // before the refresh redraws them.
                filteredAccountGroupsList = (List<LstAccount>) results.values;
                mAccountGroupsListAdapter.notifyDataSetChanged();
            }
        }
    }
}

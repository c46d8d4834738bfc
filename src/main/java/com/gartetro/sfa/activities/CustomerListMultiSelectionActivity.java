/*
 * Shows the signed-in user's customers as a checkbox list, so several can be picked as a filter
 * for one of the report input screens. On creation it reuses the customer list cached in a static
 * field of LandingPageActivity, or fetches it through Retrofit and stores it there. Typing in the
 * search box runs the adapter's Filter, which always scans that cached list and replaces the list
 * of shown rows. Tick state lives on the DtMyCustomer objects themselves, so it survives
 * filtering. The add button clears the search, waits briefly, copies every ticked customer into
 * the static selection list of the report named by the "from" extra, and finishes.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.pojo.CustomerTradingCashPojo;
import com.gartetro.sfa.pojo.DtMyCustomer;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapter constructor reads the "from" value, so receiveIntentData must run before any adapter
 * is built in onCreate or in the network callback.
 */
public class CustomerListMultiSelectionActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private RecyclerView rvCompanyList;
    private ImageButton iBtnAdd;
    private EditText edtSearchCompanyList;
    /**
     * Rows currently shown. The adapter constructor makes this the cached list itself, and each
     * filter pass replaces it with a new list of the same customer objects. The add button reads
     * ticks from it.
     */
    private ArrayList<DtMyCustomer> filteredMyCustomersList = new ArrayList<>();
    private CustomerListAdapter mCustomerListAdapter;
    private CustomerListMultiSelectionActivity mActivity;
    private Utils utils;
    private TextView tvNoDataFound;
    private RelativeLayout relMain;
    /**
     * Key naming the calling report screen. It stays an empty string when the extra is missing,
     * and then no report's selection list is read or written.
     */
    private String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_customer_list);
        mActivity = CustomerListMultiSelectionActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        findViews();
        setSupportActionBar(toolbar);
        receiveIntentData();

        // A cached list of zero or one customer counts as missing and is fetched again. With two
        // or more, the adapter is built straight from the cache.
        if (LandingPageActivity.trandingCashCustomerList != null && LandingPageActivity.trandingCashCustomerList.size() > 1) {
            tvNoDataFound.setVisibility(View.GONE);
            relMain.setVisibility(View.VISIBLE);
            edtSearchCompanyList.setVisibility(View.VISIBLE);
            rvCompanyList.setVisibility(View.VISIBLE);
            LinearLayoutManager lManager = new LinearLayoutManager(mActivity);
            rvCompanyList.setLayoutManager(lManager);
            rvCompanyList.setItemAnimator(new DefaultItemAnimator());
            mCustomerListAdapter = new CustomerListAdapter(LandingPageActivity.trandingCashCustomerList);
            rvCompanyList.setAdapter(mCustomerListAdapter);
        } else {
            // With no cached list and no connection, only a toast is shown and no adapter is
            // created. The null checks on mCustomerListAdapter below cover that state.
            if (utils.isConnectingToInternet(mActivity)) {
                customerTrandingCashListAPICall(mActivity, "");
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
        edtSearchCompanyList.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke filters against the full cached list, not the previously
                // filtered rows. Deleting characters therefore widens the results again.
                if (mCustomerListAdapter != null)
                    mCustomerListAdapter.getFilter().filter(s.toString());
                // The right-hand icon becomes a cancel icon while there is text, and the touch
                // listener below clears the box when it is tapped.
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

        // Tapping the right-hand drawable clears the search text
        edtSearchCompanyList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 is the right entry of the left, top, right, bottom array returned by
                // getCompoundDrawables.
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearchCompanyList.getCompoundDrawables()[DRAWABLE_RIGHT] != null) {
                        // The touch X is relative to the view, so the tap counts as on the icon
                        // when it is within the icon's width of the right edge, less the left
                        // compound padding. For a 600 px wide box, a 48 px icon and 20 px padding,
                        // a tap at x >= 532 clears the text.
                        if (event.getX() >= (edtSearchCompanyList.getRight() - edtSearchCompanyList.getLeft()
                                - edtSearchCompanyList.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds()
                                .width() - edtSearchCompanyList.getCompoundPaddingLeft())) {
                            edtSearchCompanyList.setText("");
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch normally, for example
                // for cursor placement and focus.
                return false;
            }
        });

        iBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text already fires onTextChanged with an empty filter. The explicit
                // filter("") repeats that so the shown rows go back to the whole cached list.
                edtSearchCompanyList.setText("");
                if (mCustomerListAdapter != null) {
                    mCustomerListAdapter.getFilter().filter("");
                    mCustomerListAdapter.notifyDataSetChanged();
                }
                // Filtering runs off the UI thread and publishes later. The 500 ms delay gives the
                // empty-filter pass time to restore the full list. Otherwise ticked customers
                // hidden by the current search text would be missing from filteredMyCustomersList
                // when it is copied below.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The result carries no data. The caller receives the choice through its
                        // own static selection list filled below.
                        setResult(RESULT_OK);

                        // Each branch empties the target list first, so the report keeps only what
                        // is ticked now. The first two keys are literal strings; the later ones
                        // are compared, case-insensitively, against string resources.
                        if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase("salesRegister")) {
                            InputSalesRegisterReport.selectedMyCustomerList.clear();
                            for (int i = 0; i < filteredMyCustomersList.size(); i++) {
                                if (filteredMyCustomersList.get(i).isSelected()) {
                                    InputSalesRegisterReport.selectedMyCustomerList.add(filteredMyCustomersList.get(i));
                                }
                            }
                        } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase("GIRegister")) {
                            InputGIRegisterReport.selectedMyCustomerList.clear();
                            for (int i = 0; i < filteredMyCustomersList.size(); i++) {
                                if (filteredMyCustomersList.get(i).isSelected()) {
                                    InputGIRegisterReport.selectedMyCustomerList.add(filteredMyCustomersList.get(i));
                                }
                            }
                        } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_shipment_status_report))) {
                            InputShipmentStatusReport.selectedCustomerList.clear();
                            for (int i = 0; i < filteredMyCustomersList.size(); i++) {
                                if (filteredMyCustomersList.get(i).isSelected()) {
                                    InputShipmentStatusReport.selectedCustomerList.add(filteredMyCustomersList.get(i));
                                }
                            }
                        } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_territory_item_wise_sales))) {
                            InputTerritoryItemWiseReport.selectedCustomerList.clear();
                            for (int i = 0; i < filteredMyCustomersList.size(); i++) {
                                if (filteredMyCustomersList.get(i).isSelected()) {
                                    InputTerritoryItemWiseReport.selectedCustomerList.add(filteredMyCustomersList.get(i));
                                }
                            }
                        } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_pending_sales_order))) {
                            InputPendingSalesOrderReport.selectedCustomerList.clear();
                            for (int i = 0; i < filteredMyCustomersList.size(); i++) {
                                if (filteredMyCustomersList.get(i).isSelected()) {
                                    InputPendingSalesOrderReport.selectedCustomerList.add(filteredMyCustomersList.get(i));
                                }
                            }
                        } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_delivery_acknowledgement))) {
                            InputDeliveryAcknowledgementReport.selectedMyCustomerList.clear();
                            for (int i = 0; i < filteredMyCustomersList.size(); i++) {
                                if (filteredMyCustomersList.get(i).isSelected()) {
                                    InputDeliveryAcknowledgementReport.selectedMyCustomerList.add(filteredMyCustomersList.get(i));
                                }
                            }
                        } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_region_customer_product_group_wise_sales_report))) {
                            InputRegionCustomerProductGroupWiseSalesReport.selectedMyCustomerList.clear();
                            for (int i = 0; i < filteredMyCustomersList.size(); i++) {
                                if (filteredMyCustomersList.get(i).isSelected()) {
                                    InputRegionCustomerProductGroupWiseSalesReport.selectedMyCustomerList.add(filteredMyCustomersList.get(i));
                                }
                            }
                        } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_item_wise_month_wise_sales))) {
                            InputItemWiseMonthWiseSalesReport.selectedCustomerList.clear();
                            for (int i = 0; i < filteredMyCustomersList.size(); i++) {
                                if (filteredMyCustomersList.get(i).isSelected()) {
                                    InputItemWiseMonthWiseSalesReport.selectedCustomerList.add(filteredMyCustomersList.get(i));
                                }
                            }
                        }

                        // Runs for every "from" value, including one that matched no branch. In
                        // that case nothing is copied.
                        finish();
                        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes without setResult and without touching any report's selection list. The
        // caller sees the default cancelled result and keeps its earlier selection.
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Binds the shared customer-list layout and configures it for multi-select: pull-to-refresh
     * off, add button shown, and a title and hint for the customers list.
     */
    private void findViews() {
        SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
        // Refreshing is done only by the explicit API call, so the swipe gesture is disabled.
        mSwipeRefreshLayout.setEnabled(false);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        ImageButton iBtnBack = (ImageButton) findViewById(R.id.iBtnBack);
        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
        iBtnAdd = (ImageButton) findViewById(R.id.iBtnAdd);
        iBtnAdd.setVisibility(View.VISIBLE);
        edtSearchCompanyList = (EditText) findViewById(R.id.edtSearchCustomer);
        edtSearchCompanyList.setHint(getString(R.string.lbl_My_Customers));
        rvCompanyList = (RecyclerView) findViewById(R.id.rvCustomerList);
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_My_Customers_list));
        tvNoDataFound = (TextView) findViewById(R.id.tvNoDataFound);
        relMain = (RelativeLayout) findViewById(R.id.relMain);
    }

    /**
     * Reads the optional "from" extra. A missing or null value leaves the empty-string default in
     * place.
     */
    private void receiveIntentData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("from") && getIntent().getExtras().getString("from") != null) {
                from = getIntent().getExtras().getString("from");
            }
        }
    }

    /**
     * Fetches the customer list for the session user, using identifiers and the access token from
     * SessionManager. nameString is passed through as a name filter; onCreate sends an empty
     * string. The loader dialog is hidden on both the response and the failure path.
     */
    public void customerTrandingCashListAPICall(final AppCompatActivity mActivity, String nameString) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        ApiInterface mApiService = utils.getRetrofitClient().create(ApiInterface.class);
        // isSalesExecutive is sent as its string form, "true" or "false".
        Call<CustomerTradingCashPojo> call = mApiService.customerTrandingCashList(SessionManager.getEnterprise(), SessionManager.getTenantId()
                , String.valueOf(SessionManager.isSalesExecutive()), SessionManager.getUsersTableId(), SessionManager.getUserId(), nameString,
                SessionManager.getAccessToken());
        call.enqueue(new Callback<CustomerTradingCashPojo>() {
            @Override
            public void onResponse(Call<CustomerTradingCashPojo> call, Response<CustomerTradingCashPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response != null && response.body() != null) {
                    // Response code "1" means success. "-333" forces a logout. Any other code
                    // shows the server message and the empty state.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtCustomer() != null && response.body().getDtCustomer().size() > 0) {
                            // The old cached list is emptied before the field is pointed at the
                            // new response list.
                            if (LandingPageActivity.trandingCashCustomerList != null)
                                LandingPageActivity.trandingCashCustomerList.clear();
                            // The response list becomes the shared cache. Later openings of this
                            // screen reuse it without a network call while it holds more than one
                            // customer.
                            LandingPageActivity.trandingCashCustomerList = (ArrayList<DtMyCustomer>) response.body().getDtCustomer();
                            if (LandingPageActivity.trandingCashCustomerList != null && LandingPageActivity.trandingCashCustomerList.size() > 0) {
                                tvNoDataFound.setVisibility(View.GONE);
                                relMain.setVisibility(View.VISIBLE);
                                edtSearchCompanyList.setVisibility(View.VISIBLE);
                                rvCompanyList.setVisibility(View.VISIBLE);
                                LinearLayoutManager lManager = new LinearLayoutManager(mActivity);
                                rvCompanyList.setLayoutManager(lManager);
                                rvCompanyList.setItemAnimator(new DefaultItemAnimator());
                                mCustomerListAdapter = new CustomerListAdapter(LandingPageActivity.trandingCashCustomerList);
                                rvCompanyList.setAdapter(mCustomerListAdapter);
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
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so
                        // back cannot return to screens that need the cleared session.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        // Any other response code hides the list and shows the server's message.
                        tvNoDataFound.setVisibility(View.VISIBLE);
                        relMain.setVisibility(View.GONE);
                        edtSearchCompanyList.setVisibility(View.GONE);
                        rvCompanyList.setVisibility(View.GONE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    // A missing response body is handled like an error: the list is hidden and a
                    // generic no-response message is shown.
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    relMain.setVisibility(View.GONE);
                    edtSearchCompanyList.setVisibility(View.GONE);
                    rvCompanyList.setVisibility(View.GONE);
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<CustomerTradingCashPojo> call, Throwable t) {
                // Network or parsing failures show the empty state and the throwable's message.
                // The cached list is left as it was.
                tvNoDataFound.setVisibility(View.VISIBLE);
                relMain.setVisibility(View.GONE);
                edtSearchCompanyList.setVisibility(View.GONE);
                rvCompanyList.setVisibility(View.GONE);
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Binds filteredMyCustomersList to checkbox rows. Ticking a row writes straight into the
     * customer object, and getFilter narrows the rows by customer name.
     */
    public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.MyViewHolder> implements Filterable {
        private ClickListener clicklistener = null;
        /**
         * One filter instance is reused for every keystroke, so a new search supersedes a pending
         * one on the same Filter.
         */
        private CompanyFilter mFilter = new CompanyFilter();

        /**
         * A row is forwarded to clicklistener only when one has been set. The checkbox is made
         * visible because the layout is shared.
         */
        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            RelativeLayout relMain;
            TextView tvName;
            CheckBox cbSelected;

            MyViewHolder(View view) {
                super(view);
                view.setOnClickListener(this);
                relMain = (RelativeLayout) view.findViewById(R.id.relMain);
                tvName = (TextView) view.findViewById(R.id.tvCompanyName);
                cbSelected = (CheckBox) view.findViewById(R.id.cbSelected);
                cbSelected.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClick(View v) {
                if (clicklistener != null) {
                    clicklistener.onClick(v, getAdapterPosition());
                }
            }
        }

        /**
         * Before any row is shown, selection is restored from the calling report. Every tick is
         * cleared first. Then each customer whose accountId matches, case-insensitively, an entry
         * in that report's selection list is ticked again. The loops compare every selected entry
         * against every row.
         */
        CustomerListAdapter(ArrayList<DtMyCustomer> inputSalesRegisterReportArrayList) {
            // The cached list is used by reference here, not copied. Resetting ticks below
            // therefore changes the same objects that the static cache holds.
            filteredMyCustomersList = inputSalesRegisterReportArrayList;
            // Ticks left from an earlier visit by a different report are cleared, so only the
            // current caller's selection is restored.
            for (int i = 0; i < filteredMyCustomersList.size(); i++) {
                filteredMyCustomersList.get(i).setSelected(false);
            }

            if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase("salesRegister")) {
                // An empty selection list means nothing was chosen yet, and every row stays
                // unticked.
                if (InputSalesRegisterReport.selectedMyCustomerList.size() > 0) {
                    for (int i = 0; i < InputSalesRegisterReport.selectedMyCustomerList.size(); i++) {
                        // For example, with a saved selection whose accountIds are A1 and C3, only
                        // rows A1 and C3 end up ticked. A saved id with no matching row ticks
                        // nothing.
                        for (int j = 0; j < filteredMyCustomersList.size(); j++) {
                            if (filteredMyCustomersList.get(j).getAccountId().equalsIgnoreCase(InputSalesRegisterReport.selectedMyCustomerList.get(i).getAccountId())) {
                                filteredMyCustomersList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < filteredMyCustomersList.size(); i++) {
                        if (!filteredMyCustomersList.get(i).getAccountId().equalsIgnoreCase("")) {
                            filteredMyCustomersList.get(i).setSelected(false);
                        }
                    }
                }
            } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase("GIRegister")) {
                if (InputGIRegisterReport.selectedMyCustomerList.size() > 0) {
                    for (int i = 0; i < InputGIRegisterReport.selectedMyCustomerList.size(); i++) {
                        for (int j = 0; j < filteredMyCustomersList.size(); j++) {
                            if (filteredMyCustomersList.get(j).getAccountId().equalsIgnoreCase(InputGIRegisterReport.selectedMyCustomerList.get(i).getAccountId())) {
                                filteredMyCustomersList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < filteredMyCustomersList.size(); i++) {
                        if (!filteredMyCustomersList.get(i).getAccountId().equalsIgnoreCase("")) {
                            filteredMyCustomersList.get(i).setSelected(false);
                        }
                    }
                }
            } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_shipment_status_report))) {
                if (InputShipmentStatusReport.selectedCustomerList.size() > 0) {
                    for (int i = 0; i < InputShipmentStatusReport.selectedCustomerList.size(); i++) {
                        for (int j = 0; j < filteredMyCustomersList.size(); j++) {
                            if (filteredMyCustomersList.get(j).getAccountId().equalsIgnoreCase(InputShipmentStatusReport.selectedCustomerList.get(i).getAccountId())) {
                                filteredMyCustomersList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < filteredMyCustomersList.size(); i++) {
                        if (!filteredMyCustomersList.get(i).getAccountId().equalsIgnoreCase("")) {
                            filteredMyCustomersList.get(i).setSelected(false);
                        }
                    }
                }
            } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_territory_item_wise_sales))) {
                if (InputTerritoryItemWiseReport.selectedCustomerList.size() > 0) {
                    for (int i = 0; i < InputTerritoryItemWiseReport.selectedCustomerList.size(); i++) {
                        for (int j = 0; j < filteredMyCustomersList.size(); j++) {
                            if (filteredMyCustomersList.get(j).getAccountId().equalsIgnoreCase(InputTerritoryItemWiseReport.selectedCustomerList.get(i).getAccountId())) {
                                filteredMyCustomersList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < filteredMyCustomersList.size(); i++) {
                        if (!filteredMyCustomersList.get(i).getAccountId().equalsIgnoreCase("")) {
                            filteredMyCustomersList.get(i).setSelected(false);
                        }
                    }
                }
            } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_pending_sales_order))) {
                if (InputPendingSalesOrderReport.selectedCustomerList.size() > 0) {
                    for (int i = 0; i < InputPendingSalesOrderReport.selectedCustomerList.size(); i++) {
                        for (int j = 0; j < filteredMyCustomersList.size(); j++) {
                            if (filteredMyCustomersList.get(j).getAccountId().equalsIgnoreCase(InputPendingSalesOrderReport.selectedCustomerList.get(i).getAccountId())) {
                                filteredMyCustomersList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < filteredMyCustomersList.size(); i++) {
                        if (!filteredMyCustomersList.get(i).getAccountId().equalsIgnoreCase("")) {
                            filteredMyCustomersList.get(i).setSelected(false);
                        }
                    }
                }
            } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_delivery_acknowledgement))) {
                if (InputDeliveryAcknowledgementReport.selectedMyCustomerList.size() > 0) {
                    for (int i = 0; i < InputDeliveryAcknowledgementReport.selectedMyCustomerList.size(); i++) {
                        for (int j = 0; j < filteredMyCustomersList.size(); j++) {
                            if (filteredMyCustomersList.get(j).getAccountId().equalsIgnoreCase(InputDeliveryAcknowledgementReport.selectedMyCustomerList.get(i).getAccountId())) {
                                filteredMyCustomersList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < filteredMyCustomersList.size(); i++) {
                        if (!filteredMyCustomersList.get(i).getAccountId().equalsIgnoreCase("")) {
                            filteredMyCustomersList.get(i).setSelected(false);
                        }
                    }
                }
            } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_region_customer_product_group_wise_sales_report))) {
                if (InputRegionCustomerProductGroupWiseSalesReport.selectedMyCustomerList.size() > 0) {
                    for (int i = 0; i < InputRegionCustomerProductGroupWiseSalesReport.selectedMyCustomerList.size(); i++) {
                        for (int j = 0; j < filteredMyCustomersList.size(); j++) {
                            if (filteredMyCustomersList.get(j).getAccountId().equalsIgnoreCase(InputRegionCustomerProductGroupWiseSalesReport.selectedMyCustomerList.get(i).getAccountId())) {
                                filteredMyCustomersList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < filteredMyCustomersList.size(); i++) {
                        if (!filteredMyCustomersList.get(i).getAccountId().equalsIgnoreCase("")) {
                            filteredMyCustomersList.get(i).setSelected(false);
                        }
                    }
                }
            }else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_item_wise_month_wise_sales))) {
                if (InputItemWiseMonthWiseSalesReport.selectedCustomerList.size() > 0) {
                    for (int i = 0; i < InputItemWiseMonthWiseSalesReport.selectedCustomerList.size(); i++) {
                        for (int j = 0; j < filteredMyCustomersList.size(); j++) {
                            if (filteredMyCustomersList.get(j).getAccountId().equalsIgnoreCase(InputItemWiseMonthWiseSalesReport.selectedCustomerList.get(i).getAccountId())) {
                                filteredMyCustomersList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < filteredMyCustomersList.size(); i++) {
                        if (!filteredMyCustomersList.get(i).getAccountId().equalsIgnoreCase("")) {
                            filteredMyCustomersList.get(i).setSelected(false);
                        }
                    }
                }
            }else {
                // An unknown or missing "from" key leaves every row unticked.
                for (int i = 0; i < filteredMyCustomersList.size(); i++) {
                    if (!filteredMyCustomersList.get(i).getAccountId().equalsIgnoreCase("")) {
                        filteredMyCustomersList.get(i).setSelected(false);
                    }
                }
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_company_list, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            // The customer is captured for the listener below, so a tick always updates the row's
            // own object even after filtering reorders the list.
            final DtMyCustomer companyDetail = filteredMyCustomersList.get(position);
            // A blank or null name is shown as empty text, and other names are trimmed.
            if (companyDetail.getCustomerName() != null && !companyDetail.getCustomerName().trim().equalsIgnoreCase("")) {
                holder.tvName.setText(companyDetail.getCustomerName().trim());
            } else {
                holder.tvName.setText("");
            }
            // The listener is replaced before setChecked. In a recycled holder, the old listener
            // would otherwise receive this change and write it into the previous row's customer.
            holder.cbSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    companyDetail.setSelected(isChecked);
                }
            });
            // This fires the new listener, which writes the same value back, so the state does not
            // change.
            holder.cbSelected.setChecked(companyDetail.isSelected());
        }

        @Override
        public int getItemCount() {
            // A null or empty list reports zero rows.
            if (filteredMyCustomersList != null && filteredMyCustomersList.size() > 0) {
                return filteredMyCustomersList.size();
            } else {
                return 0;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        /**
         * Matches case-insensitively on a substring of the customer name, always scanning the full
         * cached list. An empty constraint keeps every customer.
         */
        private class CompanyFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                // The source is the static cache, not the current rows. Each search therefore
                // starts from all customers whatever was typed before.
                ArrayList<DtMyCustomer> filtered = LandingPageActivity.trandingCashCustomerList;
                ArrayList<DtMyCustomer> list = new ArrayList<>(filtered.size());
                for (int i = 0; i < filtered.size(); i++) {
                    // Concatenating with "" turns a null name into the text "null" instead of
                    // throwing. For example, the constraint "ram" matches "Sriram Traders" after
                    // lowercasing.
                    if (("" + (filtered.get(i).getCustomerName())).toLowerCase().contains(constraint.toString().toLowerCase())) {
                        list.add(filtered.get(i));
                    }
                }
                // The result is always a new, non-null list, so publishResults never stores null
                // and getItemCount's null check is not reached this way.
                results.values = list;
                results.count = list.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The shown rows now point at the new list. The customer objects are the same ones
                // held by the cache, so their ticks carry over.
                filteredMyCustomersList = (ArrayList<DtMyCustomer>) results.values;
                // The activity's adapter field is notified. It is the only adapter this filter
                // belongs to, so the whole list is redrawn.
                mCustomerListAdapter.notifyDataSetChanged();
            }
        }
    }
}

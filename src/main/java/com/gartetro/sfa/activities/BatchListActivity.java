/*
 * Fetches the batches of one item in one store from the server, shows them in a searchable list
 * and hands the tapped batch back to the calling screen as an activity result. onCreate binds the
 * views, then receiveIntentData reads itemId, storeId and docDate and starts the first fetch;
 * pull-to-refresh repeats the same request with the same values. Both fetch paths rebuild the
 * adapter on success and switch between the list and the no-data text otherwise. Two lists are
 * shared: batchList holds the full server result and is what the filter searches, while
 * filteredBatchList is what the rows show and what a tap reads.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.Logg;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.extras.RecyclerTouchListener;
import com.gartetro.sfa.pojo.BatchListPojo;
import com.gartetro.sfa.pojo.DtBatchListByItemAndStore;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own refresh listener, so onRefresh is the pull-to-refresh handler; the ids taken
 * from the intent never change afterwards, so every refresh asks for the same item, store and
 * date.
 */
public class BatchListActivity extends AppCompatActivity implements Constants, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Instance of SwipeRefreshLayout
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Instance of RecyclerView
     */
    private RecyclerView rvBatchList;

    /**
     * Instance of EditText
     */
    private EditText edtSearchCustomer;

    /**
     * Instance of TextView
     */
    private TextView tvNoDataFound;

    /**
     * Instance of ImageButton
     */
    private ImageButton iBtnBack;

    /**
     * Instance of Toolbar
     */
    private Toolbar toolbar;

    /**
     * Instance of BatchListAdapter
     */
    private BatchListAdapter batchListAdapter;

    /**
     * Instance of ArrayList<DtBatchListByItemAndStore>
     */
    private ArrayList<DtBatchListByItemAndStore> batchList;

    /**
     * Instance of ArrayList<DtBatchListByItemAndStore>
     */
    private ArrayList<DtBatchListByItemAndStore> filteredBatchList = null;

    /**
     * @comment This variable is used to store DocDate
     */
    private String docDate = "";
    /**
     * @comment This variable is used to store ItemId
     */
    private String itemId = "";
    /**
     * @comment This variable is used to store StoreId
     */
    private String storeId = "";
    /**
     * Instance of BatchListActivity
     */
    private BatchListActivity mActivity;

    /**
     * Instance of Utils
     */
    private Utils utils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this and the fullscreen flag
        // have to stay ahead of the layout call.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Reuses the customer list layout; findViews retitles it and changes the search hint so it
        // reads as a batch list.
        setContentView(R.layout.activity_customer_list);

        mActivity = BatchListActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        // Order matters here: views must exist before receiveIntentData runs, because it may start
        // a fetch whose callbacks touch them, and utils must already be created since that fetch
        // path uses it.
        findViews();
        setSupportActionBar(toolbar);
        receiveIntentData();
        // The search box starts with a search icon as its right drawable; the watcher below swaps
        // it for a cancel icon while text is present.
        edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
        edtSearchCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter only exists after the first successful fetch, so typing before that
                // filters nothing.
                if (batchListAdapter != null) {
                    batchListAdapter.getFilter().filter(s.toString());
                }
                // Any text shows the cancel icon and an empty box shows the search icon again,
                // which the touch listener relies on to clear the box.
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
        // Clears the search text when a finger lifts over the right drawable; setting empty text
        // fires the watcher, which refilters to the full list and restores the search icon.
        edtSearchCustomer.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Index 2 of the compound drawables is the right one; without a right drawable
                // there is nothing to tap.
                if (edtSearchCustomer.getCompoundDrawables()[2] != null) {
                    // The threshold is view width minus drawable width minus left compound
                    // padding; for example a 400 px wide box, a 48 px icon and 16 px padding give
                    // 336, so touches at x 336 or more count as taps on the icon.
                    if (event.getX() >= edtSearchCustomer.getRight() -
                            edtSearchCustomer.getLeft() -
                            edtSearchCustomer.getCompoundDrawables()[2].getBounds()
                                    .width() - edtSearchCustomer.getCompoundPaddingLeft()) {
                        edtSearchCustomer.setText("");
                    }
                }
            }
            // Returning false leaves the touch to the EditText, so focus and cursor placement
            // still work after the check.
            return false;
        });
        rvBatchList.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvBatchList, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position is taken from the filtered list, so it matches the row the user
                // actually sees while a search is active.
                DtBatchListByItemAndStore batchItem = filteredBatchList.get(position);

                Intent intent = new Intent();
                // The chosen batch travels back under the key batchItem with RESULT_OK; the caller
                // reads it in its result callback.
                intent.putExtra("batchItem", batchItem);
                setResult(RESULT_OK, intent);
                finish();
                // The transition override is applied after finish so the closing animation
                // replaces the default one; the back button and onBackPressed use the same pair.
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        iBtnBack.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });
    }

    /**
     * @comment This method is used to receive intent passed data
     */
    private void receiveIntentData() {
        // Each of the three extras is optional; a missing or null value leaves the field at its
        // empty-string default, and the value of any type is turned into trimmed text.
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().containsKey("itemId") &&
                        getIntent().getExtras().get("itemId") != null) {
                    itemId = Objects.requireNonNull(getIntent().getExtras().get("itemId"))
                            .toString().trim();
                }
                if (getIntent().getExtras().containsKey("storeId") &&
                        getIntent().getExtras().get("storeId") != null) {
                    storeId = Objects.requireNonNull(getIntent().getExtras().get("storeId"))
                            .toString().trim();
                }
                if (getIntent().getExtras().containsKey("docDate") &&
                        getIntent().getExtras().get("docDate") != null) {
                    docDate = Objects.requireNonNull(getIntent().getExtras().get("docDate"))
                            .toString().trim();
                }
                // The first fetch is started only when the intent carries extras at all; without
                // extras the list stays empty and nothing is requested.
                if (utils.isConnectingToInternet(mActivity)) {
                    getBatchList();
                } else {
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
                }
            }
        }
    }

    /**
     * Behaves exactly like the toolbar back button, closing with the same slide animation and
     * without setting a result.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * This method is used to find all the UI components involve in the activity
     */
    private void findViews() {
        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        // The activity itself receives the swipe gesture and runs onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red),
                getResources().getColor(R.color.blue),
                getResources().getColor(R.color.yellow),
                getResources().getColor(R.color.green));

        toolbar = findViewById(R.id.toolbar);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_batch_list));
        tvNoDataFound = findViewById(R.id.tvNoDataFound);
        edtSearchCustomer = findViewById(R.id.edtSearchCustomer);
        edtSearchCustomer.setHint(getString(R.string.lbl_batch_no));
        // The list view keeps its customer-list id from the shared layout.
        rvBatchList = findViewById(R.id.rvCustomerList);
        iBtnBack = findViewById(R.id.iBtnBack);
    }

    /**
     * This method is used to recall/refresh the screen
     */
    @Override
    public void onRefresh() {
        // When offline the spinner the gesture already started is stopped here, otherwise it would
        // keep spinning with no request behind it.
        if (utils.isConnectingToInternet(mActivity)) {
            getBatchPullRefreshList();
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    /**
     * This method is used to get/fetch the batches of the item in the store
     */
    private void getBatchList() {
        // The first load shows a blocking loader dialog, unlike the refresh path, which only uses
        // the swipe spinner.
        CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);
        // Enterprise, tenant and access token come from the session, while item, store and date
        // come from the intent; the five values are then logged for debugging.
        Call<BatchListPojo> batchListCall = utils.getRetrofitClient().
                create(ApiInterface.class)
                .getBatchList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                        itemId, storeId, docDate, SessionManager.getAccessToken());
        Logg.e("EnterpriseId", SessionManager.getEnterprise());
        Logg.e("TenantId", SessionManager.getTenantId());
        Logg.e("ItemId", itemId);
        Logg.e("StoreId", storeId);
        Logg.e("DocDate", docDate);
        // Retrofit on Android delivers these callbacks on the main thread, so the views can be
        // updated directly inside them.
        batchListCall.enqueue(new Callback<BatchListPojo>() {
            @Override
            public void onResponse(@NonNull Call<BatchListPojo> call,
                                   @NonNull Response<BatchListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    // A response code of 1 means success; the list may still be empty, which is
                    // handled as no data.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtBatchListByItemAndStore() != null && response
                                .body().getDtBatchListByItemAndStore().size() > 0) {
                            // The cast requires the parsed list to be an ArrayList; it becomes the
                            // full list that filtering searches.
                            batchList = (ArrayList<DtBatchListByItemAndStore>) response.body()
                                    .getDtBatchListByItemAndStore();
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                            rvBatchList.setLayoutManager(linearLayoutManager);
                            rvBatchList.setItemAnimator(new DefaultItemAnimator());
                            // Building a new adapter also resets filteredBatchList to the new full
                            // list through its constructor, so taps and rows stay in step with the
                            // fresh data.
                            batchListAdapter = new BatchListAdapter(batchList);
                            rvBatchList.setAdapter(batchListAdapter);
                            batchListAdapter.notifyDataSetChanged();
                            rvBatchList.setVisibility(View.VISIBLE);
                            edtSearchCustomer.setVisibility(View.VISIBLE);
                            tvNoDataFound.setVisibility(View.GONE);
                        } else {
                            rvBatchList.setVisibility(View.GONE);
                            edtSearchCustomer.setVisibility(View.GONE);
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        // NEW_TASK with CLEAR_TASK empties the back stack, so the user cannot
                        // return to this screen without logging in again.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        rvBatchList.setVisibility(View.GONE);
                        edtSearchCustomer.setVisibility(View.GONE);
                        tvNoDataFound.setVisibility(View.VISIBLE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    rvBatchList.setVisibility(View.GONE);
                    edtSearchCustomer.setVisibility(View.GONE);
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BatchListPojo> call, @NonNull Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                rvBatchList.setVisibility(View.GONE);
                edtSearchCustomer.setVisibility(View.GONE);
                tvNoDataFound.setVisibility(View.VISIBLE);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * This method is used to get/fetch the batches of the item in the store when user pull to refresh data
     */
    private void getBatchPullRefreshList() {
        // Forces the spinner on so it also shows if this path is reached without the gesture
        // having started it.
        mSwipeRefreshLayout.setRefreshing(true);
        Call<BatchListPojo> batchListCall = utils.getRetrofitClient().create(ApiInterface.class)
                .getBatchList(SessionManager.getEnterprise(), SessionManager.getTenantId(),
                        itemId, storeId, docDate, SessionManager.getAccessToken());
        batchListCall.enqueue(new Callback<BatchListPojo>() {
            @Override
            public void onResponse(@NonNull Call<BatchListPojo> call,
                                   @NonNull Response<BatchListPojo> response) {
                // The spinner is stopped first on every response outcome, so no branch below can
                // leave it running.
                mSwipeRefreshLayout.setRefreshing(false);
                if (response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtBatchListByItemAndStore() != null && response
                                .body().getDtBatchListByItemAndStore().size() > 0) {
                            batchList = (ArrayList<DtBatchListByItemAndStore>) response.body()
                                    .getDtBatchListByItemAndStore();
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
                            rvBatchList.setLayoutManager(linearLayoutManager);
                            rvBatchList.setItemAnimator(new DefaultItemAnimator());
                            batchListAdapter = new BatchListAdapter(batchList);
                            rvBatchList.setAdapter(batchListAdapter);
                            batchListAdapter.notifyDataSetChanged();
                            rvBatchList.setVisibility(View.VISIBLE);
                            edtSearchCustomer.setVisibility(View.VISIBLE);
                            tvNoDataFound.setVisibility(View.GONE);
                        } else {
                            rvBatchList.setVisibility(View.GONE);
                            edtSearchCustomer.setVisibility(View.GONE);
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        rvBatchList.setVisibility(View.GONE);
                        edtSearchCustomer.setVisibility(View.GONE);
                        tvNoDataFound.setVisibility(View.VISIBLE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    rvBatchList.setVisibility(View.GONE);
                    edtSearchCustomer.setVisibility(View.GONE);
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    Toast.showShortToast(mActivity, getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BatchListPojo> call, @NonNull Throwable t) {
                // Failure also stops the spinner before showing the no-data state.
                mSwipeRefreshLayout.setRefreshing(false);
                rvBatchList.setVisibility(View.GONE);
                edtSearchCustomer.setVisibility(View.GONE);
                tvNoDataFound.setVisibility(View.VISIBLE);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * BatchList Adapter
     **/
    private class BatchListAdapter extends RecyclerView.Adapter<BatchListAdapter.MyViewHolder>
            implements Filterable {

        /**
         * One filter instance is kept so repeated getFilter calls reuse it.
         */
        private final ItemFilter mFilter = new ItemFilter();

        /**
         * @comment This is the constructor of BatchListAdapter
         */
        private BatchListAdapter(ArrayList<DtBatchListByItemAndStore> batchList) {
            // The adapter does not keep its own copy; it points the activity's filteredBatchList
            // at the given list, which the filter later replaces.
            filteredBatchList = batchList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.list_item_customer_list, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Rows are read from the filtered list, so the count and contents follow the current
            // search.
            DtBatchListByItemAndStore batchItem = filteredBatchList.get(position);
            holder.tvCustomerName.setText("");
            // A null or blank batch number shows empty text instead of the word null.
            if (batchItem.getBatchNo() != null && !batchItem.getBatchNo().trim()
                    .equalsIgnoreCase("")) {
                holder.tvCustomerName.setText(batchItem.getBatchNo());
            } else {
                holder.tvCustomerName.setText("");
            }
            holder.tvCustomerCity.setText("");
            // Any non-null closing value is shown after a Closing prefix; a null one leaves the
            // line empty.
            if (batchItem.getClosing() != null) {
                holder.tvCustomerCity.setText("Closing - " + batchItem.getClosing());
            } else {
                holder.tvCustomerCity.setText("");
            }
        }

        @Override
        public int getItemCount() {
            // Counts the filtered list, so the number of rows shrinks and grows with the search
            // text.
            return filteredBatchList.size();
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        @Override
        public long getItemId(int position) {
            // The position itself serves as the item id.
            return position;
        }

        /**
         * Item ViewHolder
         **/
        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView tvCustomerName, tvCustomerCity;
            LinearLayout llMobileEmail;
            RelativeLayout relNameCity;
            private final ClickListener clicklistener = null;

            MyViewHolder(View view) {
                super(view);
                view.setOnClickListener(this);
                tvCustomerName = view.findViewById(R.id.tvCustomerName);
                tvCustomerCity = view.findViewById(R.id.tvCustomerCity);
                llMobileEmail = view.findViewById(R.id.llMobileEmail);
                // The shared row layout's mobile and email block is hidden because batches only
                // use the name and city lines.
                llMobileEmail.setVisibility(View.GONE);
                relNameCity = view.findViewById(R.id.relNameCity);
            }

            @Override
            public void onClick(View v) {
                if (clicklistener != null) {
                    clicklistener.onClick(v, getAdapterPosition());
                }
            }
        }

        /**
         * android.widget.Filter runs performFiltering on a worker thread and publishResults on the
         * main thread, so only publishResults touches the adapter state.
         */
        private class ItemFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Searching always starts from the full list, not the filtered one, so deleting
                // characters widens the result again.
                final List<DtBatchListByItemAndStore> list = batchList;
                int count = list.size();
                final List<DtBatchListByItemAndStore> nlist = new ArrayList<>(count);
                String filterableString;
                for (int i = 0; i < count; i++) {
                    // Concatenating with an empty string turns a null batch number into the text
                    // null, so such rows match only constraints contained in that word.
                    filterableString = "" + list.get(i).getBatchNo();
                    // Matching is case-insensitive substring search; for example constraint ab
                    // matches batch XAB12 because xab12 contains ab, and an empty constraint
                    // matches every row.
                    if (filterableString.toLowerCase().contains(constraint.toString()
                            .toLowerCase())) {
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
                // The worker result replaces the shown list; the cast holds because
                // performFiltering always stores an ArrayList.
                filteredBatchList = (ArrayList<DtBatchListByItemAndStore>) results.values;
                // A full refresh is used since any number of rows may have appeared or gone.
                notifyDataSetChanged();
            }
        }
    }
}

/*
 * Shows a searchable, checkable list of product groups and hands the checked ones back to the
 * report input screen that opened it. Rows come from the shared static
 * LandingPageActivity.productGroupList when it already holds items; otherwise a Retrofit call
 * fetches the list and stores it there first. The "from" intent extra selects one report screen's
 * static selectedProductGroup list. That list pre-checks rows when the adapter is built and
 * receives the checked rows when the add button is tapped. Checked state is kept on the
 * DtProductGroup objects themselves, so it survives filtering, which always searches the full
 * shared list.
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
import com.gartetro.sfa.pojo.DtProductGroup;
import com.gartetro.sfa.pojo.ProductGroupListPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductGroupListActivity extends AppCompatActivity {

    private ProductGroupListActivity mActivity;
    private TextView tvTitle, tvNoDataFound;
    private ImageButton iBtnAdd;
    private EditText edtSearchCompanyList;
    private Toolbar toolbar;
    private RecyclerView rvCompanyList;
    private ProductGroupListAdapter mProductGroupListAdapter;
    /**
     * Starts as "" and stays "" when no usable "from" extra arrives, so every later comparison
     * falls through to the branches that copy nothing back.
     */
    private String from = "";
    private RelativeLayout relMain;
    /**
     * The list the adapter binds and the add button scans. The adapter constructor and each filter
     * result replace it. Until an adapter exists it stays empty, so confirming then copies no
     * rows.
     */
    private ArrayList<DtProductGroup> filteredProductGroupList = new ArrayList<>();
    private Utils utils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without title bar
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        // Make full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_customer_list);

        mActivity = ProductGroupListActivity.this;

        utils = new Utils();

        // hide key board on entry to page
        utils.hideKeyBoard(mActivity);

        // Views must be found before receiveIntentData runs, because that method may overwrite the
        // title text set here.
        findViews();

        setSupportActionBar(toolbar);

        // Must run before any adapter is built, since the adapter constructor reads "from" to
        // decide which report's selections to pre-check.
        receiveIntentData();

        // A list cached by an earlier load is reused without a network call; only a null or empty
        // cache leads to a fetch.
        if (LandingPageActivity.productGroupList != null && LandingPageActivity.productGroupList.size() > 0) {
            tvNoDataFound.setVisibility(View.GONE);
            relMain.setVisibility(View.VISIBLE);
            edtSearchCompanyList.setVisibility(View.VISIBLE);
            rvCompanyList.setVisibility(View.VISIBLE);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
            rvCompanyList.setLayoutManager(mLayoutManager);
            rvCompanyList.setItemAnimator(new DefaultItemAnimator());
            // The constructor gets the shared static list itself, so the adapter,
            // filteredProductGroupList and the cache all point at the same objects until a filter
            // result replaces the field.
            mProductGroupListAdapter = new ProductGroupListAdapter(LandingPageActivity.productGroupList);
            rvCompanyList.setAdapter(mProductGroupListAdapter);
            mProductGroupListAdapter.notifyDataSetChanged();
        } else {
            // With no cache and no connection, the empty-state text replaces the search box and
            // list, and the adapter stays null.
            if (utils.isConnectingToInternet(mActivity)) {
                getProductGroupListAPICall(mActivity);
            } else {
                tvNoDataFound.setVisibility(View.VISIBLE);
                relMain.setVisibility(View.GONE);
                edtSearchCompanyList.setVisibility(View.GONE);
                rvCompanyList.setVisibility(View.GONE);
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }

        // Index 2 of the compound drawables is the right-hand icon, which the touch listener below
        // uses as a clear button.
        edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);

        edtSearchCompanyList.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                if (mProductGroupListAdapter != null) {
                    mProductGroupListAdapter.getFilter().filter(cs.toString());
                }

                if (cs.length() > 0) {
                    edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                } else {
                    edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        edtSearchCompanyList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A tap that ends on the right-hand icon clears the text. The clear zone starts at
                // view width minus icon width minus left compound padding: a 600 px wide box with
                // a 48 px icon and 20 px padding clears on taps at x of 532 or more. Clearing
                // fires onTextChanged, which re-filters with "".
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearchCompanyList.getCompoundDrawables()[2] != null) {
                        if (event.getX() >= (edtSearchCompanyList.getRight() - edtSearchCompanyList.getLeft() - edtSearchCompanyList.getCompoundDrawables()[2].getBounds().width() - edtSearchCompanyList.getCompoundPaddingLeft())) {
                            edtSearchCompanyList.setText("");
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch normally, so focus and
                // cursor placement keep working.
                return false;
            }
        });

        iBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the query first makes the filter rebuild filteredProductGroupList from
                // every item, so checked rows hidden by the current search are collected too.
                edtSearchCompanyList.setText("");
                if (mProductGroupListAdapter != null) {
                    mProductGroupListAdapter.getFilter().filter("");
                    mProductGroupListAdapter.notifyDataSetChanged();
                }

                // Filter.filter works asynchronously, so the 500 ms delay gives publishResults a
                // chance to install the unfiltered list before the checked rows are read.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // RESULT_OK is set whatever "from" holds. The selection travels through
                        // the report screens' static lists, not through a result Intent.
                        setResult(RESULT_OK);
                        // Each branch first clears the matching report's selectedProductGroup,
                        // then adds every checked row in list order. If "from" matches no branch,
                        // nothing is copied but the screen still closes with RESULT_OK.
                        if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_item_wise_sales))) {
                            InputItemWiseSalesReportActivity.selectedProductGroup.clear();
                            for (int i = 0; i < filteredProductGroupList.size(); i++) {
                                if (filteredProductGroupList.get(i).isSelected()) {
                                    InputItemWiseSalesReportActivity.selectedProductGroup.add(filteredProductGroupList.get(i));
                                }
                            }
                        } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_territory_item_wise_sales))) {
                            InputTerritoryItemWiseReport.selectedProductGroup.clear();
                            for (int i = 0; i < filteredProductGroupList.size(); i++) {
                                if (filteredProductGroupList.get(i).isSelected()) {
                                    InputTerritoryItemWiseReport.selectedProductGroup.add(filteredProductGroupList.get(i));
                                }
                            }
                        } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_region_customer_product_group_wise_sales_report))) {
                            InputRegionCustomerProductGroupWiseSalesReport.selectedProductGroup.clear();
                            for (int i = 0; i < filteredProductGroupList.size(); i++) {
                                if (filteredProductGroupList.get(i).isSelected()) {
                                    InputRegionCustomerProductGroupWiseSalesReport.selectedProductGroup.add(filteredProductGroupList.get(i));
                                }
                            }
                        } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_item_wise_month_wise_sales))) {
                            InputItemWiseMonthWiseSalesReport.selectedProductGroup.clear();
                            for (int i = 0; i < filteredProductGroupList.size(); i++) {
                                if (filteredProductGroupList.get(i).isSelected()) {
                                    InputItemWiseMonthWiseSalesReport.selectedProductGroup.add(filteredProductGroupList.get(i));
                                }
                            }
                        }
                        // The same slide-up transition is used by every exit path: confirm, back
                        // button and toolbar back.
                        finish();
                        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    }
                }, 500);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Leaving this way copies nothing back, so the report keeps its earlier selection. Flags
        // changed here stay on the shared objects until the next adapter constructor resets them.
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Binds the views of the shared list layout and adapts it for product groups: pull-to-refresh
     * off, add button shown, and the product-group hint and item-list title set.
     */
    private void findViews() {

        SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
        // Refreshing is disabled, so the list is only loaded again when the activity is recreated.
        mSwipeRefreshLayout.setEnabled(false);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        ImageButton ibBack = (ImageButton) findViewById(R.id.iBtnBack);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });

        iBtnAdd = (ImageButton) findViewById(R.id.iBtnAdd);
        // The add button acts as the confirm action that copies checked rows back to the report.
        iBtnAdd.setVisibility(View.VISIBLE);

        edtSearchCompanyList = (EditText) findViewById(R.id.edtSearchCustomer);
        edtSearchCompanyList.setHint(getString(R.string.lbl_product_group));

        rvCompanyList = (RecyclerView) findViewById(R.id.rvCustomerList);

        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_Item_list));

        tvNoDataFound = (TextView) findViewById(R.id.tvNoDataFound);
        relMain = (RelativeLayout) findViewById(R.id.relMain);

    }

    /**
     * Reads the "from" extra only when the extras exist and hold a non-null "from" value. The
     * item-wise, territory item-wise and region customer product-group reports switch the title to
     * the product-group label. Any other value, including the month-wise report, keeps the
     * item-list title from findViews.
     */
    private void receiveIntentData() {

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("from") && getIntent().getExtras().getString("from") != null) {

            from = getIntent().getExtras().getString("from");

            if (from != null && !from.equalsIgnoreCase("")) {
                if (from.equalsIgnoreCase(getString(R.string.lbl_item_wise_sales))
                        || from.equalsIgnoreCase(getString(R.string.lbl_territory_item_wise_sales))) {
                    tvTitle.setText(getString(R.string.lbl_product_group));
                } else if (from.equalsIgnoreCase(getString(R.string.lbl_region_customer_product_group_wise_sales_report))) {
                    tvTitle.setText(getString(R.string.lbl_product_group));
                }
            }
        }
    }

    /**
     * Fetches product groups with the session's enterprise, tenant, user id and access token,
     * showing a loader dialog until a callback arrives. On success the result is cached in the
     * shared static list and the adapter is built just as in onCreate.
     */
    public void getProductGroupListAPICall(final AppCompatActivity mActivity) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        ApiInterface mApiInterface = utils.getRetrofitClient().create(ApiInterface.class);
        Call<ProductGroupListPojo> call = mApiInterface.productGroupList(SessionManager.getEnterprise(), SessionManager.getTenantId(), SessionManager.getUserId(), SessionManager.getAccessToken());
        // Retrofit on Android delivers these callbacks on the main thread, so they can update
        // views directly.
        call.enqueue(new Callback<ProductGroupListPojo>() {
            @Override
            public void onResponse(Call<ProductGroupListPojo> call, Response<ProductGroupListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response.body() != null) {
                    // Code "1" means success. An empty or null group list still falls to the
                    // empty-state branch, which shows the server's message.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtProductGroup() != null && response.body().getDtProductGroup().size() > 0) {
                            // Storing the result in the static cache lets later openings of this
                            // screen skip the network call.
                            LandingPageActivity.productGroupList = (ArrayList<DtProductGroup>) response.body().getDtProductGroup();

                            if (LandingPageActivity.productGroupList != null && LandingPageActivity.productGroupList.size() > 0) {
                                tvNoDataFound.setVisibility(View.GONE);
                                relMain.setVisibility(View.VISIBLE);
                                edtSearchCompanyList.setVisibility(View.VISIBLE);
                                rvCompanyList.setVisibility(View.VISIBLE);

                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                rvCompanyList.setLayoutManager(mLayoutManager);
                                rvCompanyList.setItemAnimator(new DefaultItemAnimator());
                                mProductGroupListAdapter = new ProductGroupListAdapter(LandingPageActivity.productGroupList);
                                rvCompanyList.setAdapter(mProductGroupListAdapter);
                                mProductGroupListAdapter.notifyDataSetChanged();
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
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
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
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ProductGroupListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                tvNoDataFound.setVisibility(View.VISIBLE);
                relMain.setVisibility(View.GONE);
                edtSearchCompanyList.setVisibility(View.GONE);
                rvCompanyList.setVisibility(View.GONE);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * Binds filteredProductGroupList to checkbox rows and exposes a name filter. The constructor
     * also restores previously chosen groups as checked rows.
     */
    public class ProductGroupListAdapter extends RecyclerView.Adapter<ProductGroupListAdapter.MyViewHolder> implements Filterable {

        private CompanyFilter mFilter;
        private ClickListener clicklistener = null;

        /**
         * First clears every item's flag, so checks left by a back press or by a different report
         * do not carry over on the shared objects. It then checks each item whose id matches,
         * ignoring case, an id in the selectedProductGroup list of the report named by "from".
         * Example: items A, B, C with the report holding b leaves only B checked. An empty report
         * list leaves all unchecked.
         */
        ProductGroupListAdapter(ArrayList<DtProductGroup> filteredProductGroupList) {
            mFilter = new CompanyFilter();
            ProductGroupListActivity.this.filteredProductGroupList = filteredProductGroupList;
            // The loop variable here is the constructor parameter, which has just been assigned to
            // the outer field, so both names refer to the same list.
            for (int i = 0; i < filteredProductGroupList.size(); i++) {
                filteredProductGroupList.get(i).setSelected(false);
            }
            if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_item_wise_sales))) {
                if (InputItemWiseSalesReportActivity.selectedProductGroup.size() > 0) {
                    for (int i = 0; i < InputItemWiseSalesReportActivity.selectedProductGroup.size(); i++) {
                        for (int j = 0; j < filteredProductGroupList.size(); j++) {
                            if (filteredProductGroupList.get(j).getId().equalsIgnoreCase(InputItemWiseSalesReportActivity.selectedProductGroup.get(i).getId())) {
                                filteredProductGroupList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < filteredProductGroupList.size(); i++) {
                        if (!filteredProductGroupList.get(i).getId().equalsIgnoreCase("")) {
                            filteredProductGroupList.get(i).setSelected(false);
                        }
                    }
                }
            } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_territory_item_wise_sales))) {
                if (InputTerritoryItemWiseReport.selectedProductGroup.size() > 0) {
                    for (int i = 0; i < InputTerritoryItemWiseReport.selectedProductGroup.size(); i++) {
                        for (int j = 0; j < filteredProductGroupList.size(); j++) {
                            if (filteredProductGroupList.get(j).getId().equalsIgnoreCase(InputTerritoryItemWiseReport.selectedProductGroup.get(i).getId())) {
                                filteredProductGroupList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < filteredProductGroupList.size(); i++) {
                        if (!filteredProductGroupList.get(i).getId().equalsIgnoreCase("")) {
                            filteredProductGroupList.get(i).setSelected(false);
                        }
                    }
                }
            } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_region_customer_product_group_wise_sales_report))) {
                if (InputRegionCustomerProductGroupWiseSalesReport.selectedProductGroup.size() > 0) {
                    for (int i = 0; i < InputRegionCustomerProductGroupWiseSalesReport.selectedProductGroup.size(); i++) {
                        for (int j = 0; j < filteredProductGroupList.size(); j++) {
                            if (filteredProductGroupList.get(j).getId().equalsIgnoreCase(InputRegionCustomerProductGroupWiseSalesReport.selectedProductGroup.get(i).getId())) {
                                filteredProductGroupList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < filteredProductGroupList.size(); i++) {
                        if (!filteredProductGroupList.get(i).getId().equalsIgnoreCase("")) {
                            filteredProductGroupList.get(i).setSelected(false);
                        }
                    }
                }
            } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_item_wise_month_wise_sales))) {
                if (InputItemWiseMonthWiseSalesReport.selectedProductGroup.size() > 0) {
                    for (int i = 0; i < InputItemWiseMonthWiseSalesReport.selectedProductGroup.size(); i++) {
                        for (int j = 0; j < filteredProductGroupList.size(); j++) {
                            if (filteredProductGroupList.get(j).getId().equalsIgnoreCase(InputItemWiseMonthWiseSalesReport.selectedProductGroup.get(i).getId())) {
                                filteredProductGroupList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < filteredProductGroupList.size(); i++) {
                        if (!filteredProductGroupList.get(i).getId().equalsIgnoreCase("")) {
                            filteredProductGroupList.get(i).setSelected(false);
                        }
                    }
                }
            } else {
                // Unknown or missing "from" values leave every row unchecked.
                for (int i = 0; i < filteredProductGroupList.size(); i++) {
                    if (!filteredProductGroupList.get(i).getId().equalsIgnoreCase("")) {
                        filteredProductGroupList.get(i).setSelected(false);
                    }
                }
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated without attaching to the parent; RecyclerView attaches them
            // itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_company_list, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            final DtProductGroup companyDetail = filteredProductGroupList.get(position);

            // A null or blank name leaves the row's TextView text unchanged; otherwise the trimmed
            // name is shown.
            if (companyDetail.getName() != null && !companyDetail.getName().trim().equalsIgnoreCase("")) {
                holder.tvName.setText(companyDetail.getName().trim());
            }

            // The listener is replaced before setChecked below. That way, restoring this row's
            // state writes to this item and not to the item a recycled holder showed before.
            holder.cbSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    companyDetail.setSelected(isChecked);
                }
            });

            // Restores the checkbox from the item's own flag, which is what keeps checks across
            // scrolling and filtering.
            holder.cbSelected.setChecked(companyDetail.isSelected());
        }

        @Override
        public int getItemCount() {
            // Returns 0 for a null or empty list, so the adapter is safe before any filter result
            // arrives.
            if (filteredProductGroupList != null && filteredProductGroupList.size() > 0) {
                return filteredProductGroupList.size();
            } else {
                return 0;
            }
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        /**
         * Holds one row's views. The checkbox is made visible on every row, and a tap on the whole
         * row is forwarded to clicklistener when one is set.
         */
        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextView tvName;
            RelativeLayout relMain;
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
                    // getAdapterPosition can be NO_POSITION while the adapter is being updated;
                    // the position is passed on unchecked.
                    clicklistener.onClick(v, getAdapterPosition());
                }
            }
        }

        /**
         * Ids are plain positions, so the same group gets a different id when filtering moves it.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Matches rows by case-insensitive substring of the name, always searching the full cached
         * list rather than the current filtered one.
         */
        private class CompanyFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                ArrayList<DtProductGroup> list = LandingPageActivity.productGroupList;
                int count = list.size();
                final ArrayList<DtProductGroup> nlist = new ArrayList<>(count);
                String filterableString;

                for (int i = 0; i < list.size(); i++) {

                    filterableString = "";

                    // Concatenating onto "" turns a null name into the text "null", so a null name
                    // never throws here but matches queries such as "nul".
                    filterableString = filterableString + list.get(i).getName();

                    if (filterableString.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        nlist.add(list.get(i));
                    }
                }

                FilterResults results = new FilterResults();
                results.values = nlist;
                results.count = nlist.size();

                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                filteredProductGroupList = (ArrayList<DtProductGroup>) results.values;
                mProductGroupListAdapter.notifyDataSetChanged();
            }

        }
    }
}

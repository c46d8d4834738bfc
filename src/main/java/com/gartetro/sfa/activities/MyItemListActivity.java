/*
 * Shows a searchable list of items with checkboxes so that a report screen can pick items from it,
 * and writes the picked items back into that report's static selectedItemList. On creation it
 * reuses the list cached in LandingPageActivity.itemList, or loads it through the item-list API,
 * which pull-to-refresh also calls. The adapter restores checks by matching ids against the
 * selectedItemList of the report named by the "from" extra. Each checkbox writes its state into
 * its item object. The add button clears the search, then after 500 ms copies the checked entries
 * of filteredItemList to that report and finishes.
 */
package com.gartetro.sfa.activities;

import android.app.Activity;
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
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.ItemListPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class is used to display list of Items.
 */
public class MyItemListActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * Set to this activity in onCreate and passed to helpers, dialogs and toasts that need a
     * context; the API methods take their own parameter of the same name, which hides this field
     * inside them.
     */
    private MyItemListActivity mActivity;

    /**
     * This method is used for Activity creation.
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window must be made title-less and fullscreen before setContentView, because window
        // features can't be requested once content has been set.
        super.onCreate(savedInstanceState);

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_customer_list);
        mActivity = this;
        utils = new Utils();
        // Utils is created just above because findViews and both API methods use it later through
        // the utils field.
        utils.hideKeyBoard(mActivity);
        // Region widgets
        findViews();
        setSupportActionBar(toolbar);
        // The "from" extra has to be read before any ItemListAdapter is built, because the
        // adapter's constructor uses it to decide which report's saved selection to restore.
        receiveIntentData();
        // The cached list is reused only when it holds at least two entries. A null, empty or
        // single-entry cache leads to an API call when online, or just a toast when offline, which
        // leaves the list views in their layout state.
        if (LandingPageActivity.itemList != null && LandingPageActivity.itemList.size() > 1) {
            mItemList.clear();
            // mItemList now refers to the same list object as the static cache, so the checked
            // flags set on this screen stay on the cached item objects.
            mItemList = LandingPageActivity.itemList;
            if(mItemList.size()>0){
                tvNoDataFound.setVisibility(View.GONE);
                relMain.setVisibility(View.VISIBLE);
                edtSearchCompanyList.setVisibility(View.VISIBLE);
                rvCompanyList.setVisibility(View.VISIBLE);

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                rvCompanyList.setLayoutManager(mLayoutManager);
                rvCompanyList.setItemAnimator(new DefaultItemAnimator());
                // Building the adapter also points filteredItemList at this same list and resets
                // each item's check to match the report's saved selection.
                mItemListAdapter = new ItemListAdapter(mItemList);
                rvCompanyList.setAdapter(mItemListAdapter);
            }else{
                tvNoDataFound.setVisibility(View.VISIBLE);
                relMain.setVisibility(View.GONE);
                edtSearchCompanyList.setVisibility(View.GONE);
                rvCompanyList.setVisibility(View.GONE);
            }
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                getItemsAPICall(mActivity);
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }
        edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
        // Each keystroke runs the adapter's filter with the whole text. The right-hand icon
        // becomes a cancel icon while there is text and goes back to the search icon when the text
        // is empty, which the touch listener below relies on.
        edtSearchCompanyList.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (mItemListAdapter != null) {
                    // The filter works asynchronously, so the list shown can lag briefly behind
                    // fast typing.
                    mItemListAdapter.getFilter().filter(s.toString());
                }
                if(s.length()>0){
                    edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel,0);
                }else{
                    edtSearchCompanyList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        // Lets the right-hand icon act as a clear button, because a compound drawable has no click
        // listener of its own.
        edtSearchCompanyList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Clears the search text when the right-hand drawable is tapped
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable; it is checked
                    // for null before its bounds are read.
                    if (edtSearchCompanyList.getCompoundDrawables()[2] != null) {
                        // getX is relative to the view. With a view 400 px wide, a 48 px icon and
                        // 16 px left compound padding, any release at x ≥ 400 − 48 − 16 = 336
                        // counts as a tap on the icon.
                        if (event.getX() >= (edtSearchCompanyList.getRight() - edtSearchCompanyList.getLeft()
                                - edtSearchCompanyList.getCompoundDrawables()[2].getBounds().width()
                                - edtSearchCompanyList.getCompoundPaddingLeft())) {
                            // Clearing the text fires the TextWatcher, which filters with "" and
                            // brings back the full list and the search icon.
                            edtSearchCompanyList.setText("");
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch itself, for example for
                // focus and cursor placement.
                return false;
            }
        });
        // Confirms the choice. Selections go back only through this button; back press and the
        // back button finish without touching any report's selectedItemList.
        iBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtSearchCompanyList.setText("");
                if (mItemListAdapter != null) {
                    // An explicit empty filter asks for the full list even when the text was
                    // already empty, so the setText call above fired no filter.
                    mItemListAdapter.getFilter().filter("");
                    mItemListAdapter.notifyDataSetChanged();
                }
                // The copy below reads filteredItemList, which the asynchronous filter replaces on
                // the main thread. The 500 ms delay lets the empty-text filter publish first, so
                // checked items hidden by an earlier search are still seen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The result is set before the copy, and a "from" value that matches no
                        // branch below still returns RESULT_OK with nothing written.
                        setResult(Activity.RESULT_OK);

                        // Each branch clears one report screen's static selection and refills it
                        // with the checked items, so unchecking an item here removes it there.
                        // Some branches match "from" against a literal string and some against a
                        // string resource, and the comparison ignores case.
                        if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase("salesRegister")) {
                            InputSalesRegisterReport.selectedItemList.clear();
                            for (int i = 0; i < filteredItemList.size(); i++) {
                                if (filteredItemList.get(i).isSelected()) {
                                    InputSalesRegisterReport.selectedItemList.add(filteredItemList.get(i));
                                }
                            }
                        } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase("giRegisterReport")) {
                            InputGIRegisterReport.selectedItemList.clear();
                            for (int i = 0; i < filteredItemList.size(); i++) {
                                if (filteredItemList.get(i).isSelected()) {
                                    InputGIRegisterReport.selectedItemList.add(filteredItemList.get(i));
                                }
                            }
                        }else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_shipment_status_report))) {
                            InputShipmentStatusReport.selectedItemList.clear();
                            for (int i = 0; i < filteredItemList.size(); i++) {
                                if (filteredItemList.get(i).isSelected()) {
                                    InputShipmentStatusReport.selectedItemList.add(filteredItemList.get(i));
                                }
                            }
                        }else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_pending_sales_order))) {
                            InputPendingSalesOrderReport.selectedItemList.clear();
                            for (int i = 0; i < filteredItemList.size(); i++) {
                                if (filteredItemList.get(i).isSelected()) {
                                    InputPendingSalesOrderReport.selectedItemList.add(filteredItemList.get(i));
                                }
                            }
                        } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_delivery_acknowledgement))) {
                            InputDeliveryAcknowledgementReport.selectedItemList.clear();
                            for (int i = 0; i < filteredItemList.size(); i++) {
                                if (filteredItemList.get(i).isSelected()) {
                                    InputDeliveryAcknowledgementReport.selectedItemList.add(filteredItemList.get(i));
                                }
                            }
                        } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_region_customer_product_group_wise_sales_report))) {
                            InputRegionCustomerProductGroupWiseSalesReport.selectedItemList.clear();
                            for (int i = 0; i < filteredItemList.size(); i++) {
                                if (filteredItemList.get(i).isSelected()) {
                                    InputRegionCustomerProductGroupWiseSalesReport.selectedItemList.add(filteredItemList.get(i));
                                }
                            }
                        } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_item_wise_month_wise_sales))) {
                            InputItemWiseMonthWiseSalesReport.selectedItemList.clear();
                            for (int i = 0; i < filteredItemList.size(); i++) {
                                if (filteredItemList.get(i).isSelected()) {
                                    InputItemWiseMonthWiseSalesReport.selectedItemList.add(filteredItemList.get(i));
                                }
                            }
                        } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase("BatchWiseStockWithSalesPriceReport")) {
                            InputBatchWiseStockWithSalesPriceReport.selectedItemList.clear();
                            for (int i = 0; i < filteredItemList.size(); i++) {
                                if (filteredItemList.get(i).isSelected()) {
                                    InputBatchWiseStockWithSalesPriceReport.selectedItemList.add(filteredItemList.get(i));
                                }
                            }
                        }
                        finish();
                        // Called after finish, so this slide animation replaces the default exit
                        // transition; back press and the back button use the same pair.
                        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * The view fields below are assigned in findViews; any code that runs before it would find
     * them null.
     */
    private Toolbar toolbar;
    /**
     * Its spinner is turned on and off only by the pull-to-refresh path; the first load uses a
     * loader dialog instead.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Used as the confirm button that returns the checked items; findViews makes it visible
     * because the shared layout can hide it.
     */
    private ImageButton iBtnAdd;
    private RecyclerView rvCompanyList;
    private EditText edtSearchCompanyList;
    /**
     * Shown in place of the list only when a successful load yields no rows.
     */
    private TextView tvNoDataFound;
    /**
     * The activity's own relMain is separate from the relMain field each row holder has.
     */
    private RelativeLayout relMain;

    /**
     * This method is used for finding Widgets ID.
     */
    private void findViews() {
        // The activity reuses the customer-list layout, so the ids refer to customers while the
        // hint and title are set to item labels here.
        toolbar = findViewById(R.id.toolbar);
        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        // This activity is the refresh listener, so a swipe calls onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // getColor(int) without a theme is deprecated on newer APIs but still returns the resource
        // colour.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red), getResources().getColor(R.color.blue),
                getResources().getColor(R.color.yellow), getResources().getColor(R.color.green));
        ImageButton iBtnBack = findViewById(R.id.iBtnBack);
        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
        iBtnAdd = findViewById(R.id.iBtnAdd);
        iBtnAdd.setVisibility(View.VISIBLE);
        edtSearchCompanyList = (EditText) findViewById(R.id.edtSearchCustomer);
        edtSearchCompanyList.setHint(getString(R.string.lbl_Item));
        rvCompanyList = (RecyclerView) findViewById(R.id.rvCustomerList);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_Item_list));
        tvNoDataFound = findViewById(R.id.tvNoDataFound);
        relMain = findViewById(R.id.relMain);
    }

    /**
     * Starts as "", so with no usable extra none of the report branches match: the adapter opens
     * with nothing checked and the add button writes nowhere.
     */
    private String from="";

    /**
     * This method is used for receiving Intent data.
     */
    private void receiveIntentData() {
        // The value is replaced only when the extra exists and is non-null; otherwise "from" keeps
        // its default.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("from") && getIntent().getExtras().getString("from") != null) {
                from = getIntent().getExtras().getString("from");
            }
        }
    }

    /**
     * Fetches the list again without the blocking dialog; the swipe spinner shows progress
     * instead.
     */
    @Override
    public void onRefresh() {
        // Offline, the list on screen is left unchanged, the swipe's spinner stops and a message
        // is shown.
        if (utils.isConnectingToInternet(mActivity)) {
            getItemsPullRefreshAPICall(mActivity);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    /**
     * The list the adapter shows and the add button reads. After an adapter is built it is the
     * same object as mItemList, until a filter publishes a new list with the same item objects.
     */
    private ArrayList<DtItemList> filteredItemList = new ArrayList<>();
    /**
     * The full, unfiltered list. The filter always searches this list rather than the current
     * results, so each new search text starts again from every item.
     */
    private ArrayList<DtItemList> mItemList = new ArrayList<>();

    /**
     * This method is used for called Items api.
     *
     * @param mActivity Activity
     */
    public void getItemsAPICall(AppCompatActivity mActivity) {
        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        // The dialog is hidden at the start of both callbacks, so neither success nor failure
        // leaves it on screen.
        mCustomLoaderDialog.show(false);
        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        // The arguments are passed positionally and must follow the order ApiInterface.itemList
        // declares; the three empty strings fill three of its positions.
        Call<ItemListPojo> call = apiService.itemList(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), utils.requestLocationPermission(mActivity),
                SessionManager.getUsersTableId(), SessionManager.getUserId(), "", "", "",
                SessionManager.getAccessToken());
        call.enqueue(new Callback<ItemListPojo>() {
            @Override
            public void onResponse(Call<ItemListPojo> call, Response<ItemListPojo> response) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtItemList() != null && response.body().getDtItemList().size() > 0) {
                            // Replacing the static cache lets later openings of this screen skip
                            // the request, as long as it holds at least two items.
                            LandingPageActivity.itemList = response.body().getDtItemList();
                            mItemList.clear();
                            mItemList = LandingPageActivity.itemList;
                            if(mItemList!=null && mItemList.size()>0){
                                tvNoDataFound.setVisibility(View.GONE);
                                relMain.setVisibility(View.VISIBLE);
                                edtSearchCompanyList.setVisibility(View.VISIBLE);
                                rvCompanyList.setVisibility(View.VISIBLE);

                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                rvCompanyList.setLayoutManager(mLayoutManager);
                                rvCompanyList.setItemAnimator(new DefaultItemAnimator());
                                // A new adapter on every load discards the current filter results
                                // and re-applies the report's saved selection, so checks made here
                                // and not yet confirmed are reset.
                                mItemListAdapter = new ItemListAdapter(mItemList);
                                rvCompanyList.setAdapter(mItemListAdapter);
                                // setAdapter already causes a full rebind, so this notify adds
                                // nothing beyond it.
                                mItemListAdapter.notifyDataSetChanged();
                            }else{
                                tvNoDataFound.setVisibility(View.VISIBLE);
                                relMain.setVisibility(View.GONE);
                                edtSearchCompanyList.setVisibility(View.GONE);
                                rvCompanyList.setVisibility(View.GONE);
                            }
                        } else {
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so
                        // back from the login screen can't return to this list.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();
                    } else {
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ItemListPojo> call, Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }
                // On network or conversion failure the list on screen stays as it was, and the
                // message comes from the exception.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * This method is used for called Items api on pull to refresh.
     *
     * @param mActivity Activity
     */
    public void getItemsPullRefreshAPICall(AppCompatActivity mActivity) {
        // Forces the spinner on, which also covers a call made without a swipe gesture.
        mSwipeRefreshLayout.setRefreshing(true);
        ApiInterface apiService = utils.getRetrofitClient().create(ApiInterface.class);
        Call<ItemListPojo> call = apiService.itemList(SessionManager.getEnterprise(),
                SessionManager.getTenantId(), utils.requestLocationPermission(mActivity)
                , SessionManager.getUsersTableId(), SessionManager.getUserId(), "", "", "",
                SessionManager.getAccessToken());
        call.enqueue(new Callback<ItemListPojo>() {
            @Override
            public void onResponse(Call<ItemListPojo> call, Response<ItemListPojo> response) {
                // Stopped first so it ends on every response path, including the "-333" logout.
                mSwipeRefreshLayout.setRefreshing(false);
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtItemList() != null && response.body().getDtItemList().size() > 0) {
                            // A refresh also replaces the static cache, so the next opening of the
                            // screen uses the refreshed list.
                            LandingPageActivity.itemList = response.body().getDtItemList();
                            mItemList.clear();
                            mItemList = LandingPageActivity.itemList;
                            if(mItemList!=null && mItemList.size()>0){
                                tvNoDataFound.setVisibility(View.GONE);
                                relMain.setVisibility(View.VISIBLE);
                                edtSearchCompanyList.setVisibility(View.VISIBLE);
                                rvCompanyList.setVisibility(View.VISIBLE);

                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                                rvCompanyList.setLayoutManager(mLayoutManager);
                                rvCompanyList.setItemAnimator(new DefaultItemAnimator());
                                // As on first load, the new adapter restores checks from the
                                // report's saved selection, so unconfirmed changes made before the
                                // refresh are lost.
                                mItemListAdapter = new ItemListAdapter(mItemList);
                                rvCompanyList.setAdapter(mItemListAdapter);
                                mItemListAdapter.notifyDataSetChanged();
                            }else{
                                tvNoDataFound.setVisibility(View.VISIBLE);
                                relMain.setVisibility(View.GONE);
                                edtSearchCompanyList.setVisibility(View.GONE);
                                rvCompanyList.setVisibility(View.GONE);
                            }
                        } else {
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
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ItemListPojo> call, Throwable t) {
                mSwipeRefreshLayout.setRefreshing(false);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }

    /**
     * This class is used for Items list.
     */
    public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.MyViewHolder> implements Filterable {
        /**
         * Row clicks are forwarded only when a listener has been set; while it is null, tapping a
         * row does nothing and only the checkbox changes selection.
         */
        private ClickListener clicklistener = null;
        /**
         * A single filter instance per adapter, returned by getFilter on every call.
         */
        private CompanyFilter mFilter = new CompanyFilter();
        /**
         * Holds one row's views. The row layout is shared with the customer list, so the checkbox
         * is made visible here.
         */
        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView tvName;
            public CheckBox cbSelected;
            public RelativeLayout relMain;

            public MyViewHolder(View view) {
                super(view);
                view.setOnClickListener(this);
                relMain = (RelativeLayout) view.findViewById(R.id.relMain);
                tvName = (TextView) view.findViewById(R.id.tvCompanyName);
                cbSelected = (CheckBox) view.findViewById(R.id.cbSelected);
                cbSelected.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClick(View view) {
                if (clicklistener != null) {
                    // getAdapterPosition can be NO_POSITION (-1) while the adapter's data is
                    // changing, and listeners must handle that value.
                    clicklistener.onClick(view, getAdapterPosition());
                }
            }
        }

        /**
         * Points filteredItemList at the given list, which is kept by reference, and first
         * unchecks every item. If "from" names a known report with a saved selection, each item
         * whose id matches a saved id, ignoring case, is checked. For example, saved ids ["A7"]
         * against item ids ["a7", "B2"] checks only "a7".
         */
        ItemListAdapter(ArrayList<DtItemList> itemList) {
            filteredItemList = itemList;

            for (int i = 0; i < filteredItemList.size(); i++) {
                filteredItemList.get(i).setSelected(false);
            }

            if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase("salesRegister")) {
                if (InputSalesRegisterReport.selectedItemList.size() > 0) {
                    // The nested loops compare every saved id with every item id, so the work
                    // grows as saved-count × item-count, and one saved id checks every item that
                    // shares it.
                    for (int i = 0; i < InputSalesRegisterReport.selectedItemList.size(); i++) {
                        for (int j = 0; j < filteredItemList.size(); j++) {
                            if (filteredItemList.get(j).getId().equalsIgnoreCase(InputSalesRegisterReport.selectedItemList.get(i).getId())) {
                                filteredItemList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < filteredItemList.size(); i++) {
                        if (!filteredItemList.get(i).getId().equalsIgnoreCase("")) {
                            filteredItemList.get(i).setSelected(false);
                        }
                    }
                }
            } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase("giRegisterReport")) {
                if (InputGIRegisterReport.selectedItemList.size() > 0) {
                    for (int i = 0; i < InputGIRegisterReport.selectedItemList.size(); i++) {
                        for (int j = 0; j < filteredItemList.size(); j++) {
                            if (filteredItemList.get(j).getId().equalsIgnoreCase(InputGIRegisterReport.selectedItemList.get(i).getId())) {
                                filteredItemList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < filteredItemList.size(); i++) {
                        if (!filteredItemList.get(i).getId().equalsIgnoreCase("")) {
                            filteredItemList.get(i).setSelected(false);
                        }
                    }
                }
            }else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_shipment_status_report))) {
                if (InputShipmentStatusReport.selectedItemList.size() > 0) {
                    for (int i = 0; i < InputShipmentStatusReport.selectedItemList.size(); i++) {
                        for (int j = 0; j < filteredItemList.size(); j++) {
                            if (filteredItemList.get(j).getId().equalsIgnoreCase(InputShipmentStatusReport.selectedItemList.get(i).getId())) {
                                filteredItemList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < filteredItemList.size(); i++) {
                        if (!filteredItemList.get(i).getId().equalsIgnoreCase("")) {
                            filteredItemList.get(i).setSelected(false);
                        }
                    }
                }
            }else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_pending_sales_order))) {
                if (InputPendingSalesOrderReport.selectedItemList.size() > 0) {
                    for (int i = 0; i < InputPendingSalesOrderReport.selectedItemList.size(); i++) {
                        for (int j = 0; j < filteredItemList.size(); j++) {
                            if (filteredItemList.get(j).getId().equalsIgnoreCase(InputPendingSalesOrderReport.selectedItemList.get(i).getId())) {
                                filteredItemList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < filteredItemList.size(); i++) {
                        if (!filteredItemList.get(i).getId().equalsIgnoreCase("")) {
                            filteredItemList.get(i).setSelected(false);
                        }
                    }
                }
            }else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_delivery_acknowledgement))) {
                if (InputDeliveryAcknowledgementReport.selectedItemList.size() > 0) {
                    for (int i = 0; i < InputDeliveryAcknowledgementReport.selectedItemList.size(); i++) {
                        for (int j = 0; j < filteredItemList.size(); j++) {
                            if (filteredItemList.get(j).getId().equalsIgnoreCase(InputDeliveryAcknowledgementReport.selectedItemList.get(i).getId())) {
                                filteredItemList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < filteredItemList.size(); i++) {
                        if (!filteredItemList.get(i).getId().equalsIgnoreCase("")) {
                            filteredItemList.get(i).setSelected(false);
                        }
                    }
                }
            }else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_region_customer_product_group_wise_sales_report))) {
                if (InputRegionCustomerProductGroupWiseSalesReport.selectedItemList.size() > 0) {
                    for (int i = 0; i < InputRegionCustomerProductGroupWiseSalesReport.selectedItemList.size(); i++) {
                        for (int j = 0; j < filteredItemList.size(); j++) {
                            if (filteredItemList.get(j).getId().equalsIgnoreCase(InputRegionCustomerProductGroupWiseSalesReport.selectedItemList.get(i).getId())) {
                                filteredItemList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < filteredItemList.size(); i++) {
                        if (!filteredItemList.get(i).getId().equalsIgnoreCase("")) {
                            filteredItemList.get(i).setSelected(false);
                        }
                    }
                }
            } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase(getString(R.string.lbl_item_wise_month_wise_sales))) {
                if (InputItemWiseMonthWiseSalesReport.selectedItemList.size() > 0) {
                    for (int i = 0; i < InputItemWiseMonthWiseSalesReport.selectedItemList.size(); i++) {
                        for (int j = 0; j < filteredItemList.size(); j++) {
                            if (filteredItemList.get(j).getId().equalsIgnoreCase(InputItemWiseMonthWiseSalesReport.selectedItemList.get(i).getId())) {
                                filteredItemList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < filteredItemList.size(); i++) {
                        if (!filteredItemList.get(i).getId().equalsIgnoreCase("")) {
                            filteredItemList.get(i).setSelected(false);
                        }
                    }
                }
            } else if (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase("BatchWiseStockWithSalesPriceReport")) {
                if (InputBatchWiseStockWithSalesPriceReport.selectedItemList.size() > 0) {
                    for (int i = 0; i < InputBatchWiseStockWithSalesPriceReport.selectedItemList.size(); i++) {
                        for (int j = 0; j < filteredItemList.size(); j++) {
                            if (filteredItemList.get(j).getId().equalsIgnoreCase(InputBatchWiseStockWithSalesPriceReport.selectedItemList.get(i).getId())) {
                                filteredItemList.get(j).setSelected(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < filteredItemList.size(); i++) {
                        if (!filteredItemList.get(i).getId().equalsIgnoreCase("")) {
                            filteredItemList.get(i).setSelected(false);
                        }
                    }
                }
            } else {
                for (int i = 0; i < filteredItemList.size(); i++) {
                    if (!filteredItemList.get(i).getId().equalsIgnoreCase("")) {
                        filteredItemList.get(i).setSelected(false);
                    }
                }
            }
        }

        /**
         * Each row view comes from list_item_company_list, the layout shared with the company
         * list.
         */
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_company_list, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // The position indexes the current filtered list, not mItemList, so position 0 after a
            // search is the first match.
            final DtItemList companyDetail = filteredItemList.get(position);
            // Rows with a null or blank name are skipped entirely, so their views keep whatever a
            // recycled holder last showed.
            if (companyDetail.getName() != null && !companyDetail.getName().trim().equalsIgnoreCase("")) {
                holder.tvName.setText(companyDetail.getName());
                // The listener is replaced before setChecked, so setting the state of a recycled
                // checkbox writes to this row's item and not to the item the holder showed before.
                holder.cbSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        companyDetail.setSelected(isChecked);
                    }
                });
                holder.cbSelected.setChecked(companyDetail.isSelected());
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 for a null or empty list.
            if (filteredItemList != null && filteredItemList.size() > 0) {
                return filteredItemList.size();
            } else {
                return 0;
            }
        }

        /**
         * The position is returned as the id; it is used only if stable ids are turned on, which
         * the shown code never does.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        /**
         * Filters by case-insensitive substring of the item name. performFiltering runs on a
         * worker thread and publishResults runs on the main thread.
         */
        private class CompanyFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                // Reads the full list every time, so narrowing from "b" to "bo" searches all items
                // again, not the earlier results.
                final ArrayList<DtItemList> originalList = mItemList;

                int count = originalList.size();
                final ArrayList<DtItemList> nlist = new ArrayList<>(count);
                String filterableString;
                for (int i = 0; i < count; i++) {
                    // Concatenating with "" turns a null name into the text "null", so a search
                    // such as "nul" also matches items without a name.
                    filterableString = "" + originalList.get(i).getName();
                    // An empty constraint is contained in every string, so "" matches every item.
                    // With names "Bolt", "Nut Bolt" and "Washer", the constraint "BOL" keeps
                    // "Bolt" and "Nut Bolt".
                    if (filterableString.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        nlist.add(originalList.get(i));
                    }
                }
                results.values = nlist;
                results.count = nlist.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The new list holds the same item objects, so checks made while a search is
                // active survive clearing it.
                filteredItemList = (ArrayList<DtItemList>) results.values;
                // Notifies through the activity's adapter field, which is this adapter unless a
                // reload has replaced it.
                mItemListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaced on each successful load; the TextWatcher and add button check it for null because
     * it stays unset until the first list is shown.
     */
    private ItemListAdapter mItemListAdapter;
    /**
     * Created in onCreate, before findViews and any API call; the refresh and load paths rely on
     * it being set.
     */
    private Utils utils;
}

/*
 * Shows the item catalogue as a three-column grid, using the list cached in
 * LandingPageActivity.itemList or fetching it from the server when that list is null or empty, and
 * lets the user filter it by name or code. Two fetch paths share the same response handling: one
 * runs behind a loader dialog on first load, the other behind the pull-to-refresh spinner. Each
 * successful fetch replaces the shared cached list and builds a new adapter over it. The adapter
 * constructor and its filter both write the fragment's filteredItemList, which is also the list
 * the grid-tap handler reads to open ItemDetailActivity, so a tap follows what is currently shown.
 * A server code of "-333" clears the session and restarts at the login screen.
 */
package com.gartetro.sfa.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.picasso.Picasso;
import com.gartetro.sfa.R;
import com.gartetro.sfa.activities.ItemDetailActivity;
import com.gartetro.sfa.activities.LandingPageActivity;
import com.gartetro.sfa.activities.LoginActivity;
import com.gartetro.sfa.common.CustomLoaderDialog;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.extras.RecyclerTouchListener;
import com.gartetro.sfa.pojo.DtItemList;
import com.gartetro.sfa.pojo.ItemListPojo;
import com.gartetro.sfa.rest.ApiInterface;

import io.github.yavski.fabspeeddial.FabSpeedDial;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import static com.gartetro.sfa.activities.LandingPageActivity.itemList;

public class ItemCatalogFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private LandingPageActivity mActivity;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private Utils utils;
    private FabSpeedDial fabAll;
    private EditText edtSearchItem;
    /**
     * Rows currently shown in the grid. Each ItemListAdapter constructor sets it to the full list,
     * and the filter sets it to its results. The tap handler reads it, so its indices match grid
     * positions.
     */
    private List<DtItemList> filteredItemList = null;
    private ItemListAdapter itemListAdapter;
    private RecyclerView rvItemList;
    private TextView tvNoDataFound;

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customers, container, false);
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: findViews must run first, because every later step and listener touches
        // the views it assigns.
        findViews(view);
        mActivity = (LandingPageActivity) getActivity();
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        // Reuses the list cached on the activity, so reopening the catalogue needs no network
        // call. Only a null or empty cache triggers a fetch, and when offline the user just gets a
        // toast.
        if (itemList != null && itemList.size() > 0) {

            rvItemList.setVisibility(View.VISIBLE);
            edtSearchItem.setVisibility(View.VISIBLE);
            tvNoDataFound.setVisibility(View.GONE);

            // Three cards per row; both API callbacks repeat the same layout setup after a
            // successful fetch.
            GridLayoutManager cardGridsView = new GridLayoutManager(mActivity, 3);
            rvItemList.setLayoutManager(cardGridsView);
            rvItemList.setItemAnimator(new DefaultItemAnimator());
            itemListAdapter = new ItemListAdapter(itemList);
            rvItemList.setAdapter(itemListAdapter);
            itemListAdapter.notifyDataSetChanged();
        } else {
            if (utils.isConnectingToInternet(mActivity)) {
                getItemsAPICall(mActivity);
            } else {
                Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
            }
        }

        // Starts with the search icon on the right. onTextChanged swaps it for a cancel icon while
        // there is text, and the touch listener below treats that drawable as a clear button.
        edtSearchItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
        edtSearchItem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Re-filters on every keystroke. The null check covers typing before any adapter
                // exists, such as while the first fetch is still pending.
                if (itemListAdapter != null) {
                    itemListAdapter.getFilter().filter(s.toString());
                }
                if (s.length() > 0) {
                    edtSearchItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                } else {
                    edtSearchItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        edtSearchItem.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearchItem.getCompoundDrawables()[DRAWABLE_RIGHT] == null)
                        return false;
                    // Hit test for the right drawable: a tap counts when its x, relative to the
                    // field, falls within the drawable's width from the right edge, less the left
                    // compound padding. Example: a field 600 px wide, a 48 px icon and 20 px left
                    // padding give a threshold of 532, so a tap at x 540 clears the text. Clearing
                    // fires onTextChanged, which resets the filter to all items and the icon to
                    // search.
                    if (event.getX() >= (edtSearchItem.getRight() - edtSearchItem.getLeft() - edtSearchItem.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width() - edtSearchItem.getCompoundPaddingLeft())) {

                        // your action for cross drawable
                        edtSearchItem.setText("");
                    }
                }
                // Returns false so the EditText still handles the touch for focus and cursor
                // placement.
                return false;
            }
        });

        rvItemList.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvItemList, new ClickListener() {
            @Override
            public void onClick(View view, int position) {

                // Reads filteredItemList rather than itemList so that the tapped position matches
                // the filtered grid.
                if (filteredItemList != null && filteredItemList.size() > 0) {
                    if (filteredItemList.get(position) != null) {

                        Intent intent = new Intent(mActivity, ItemDetailActivity.class);
                        intent.putExtra("id", filteredItemList.get(position).getId());
                        intent.putExtra("name", filteredItemList.get(position).getName());
                        intent.putExtra("code", filteredItemList.get(position).getCode());
                        intent.putExtra("description", filteredItemList.get(position).getDescription());
                        intent.putExtra("unit_name", filteredItemList.get(position).getUnitName());
                        // The price is formatted for display here. With 2 decimals from the
                        // session and an MRP of 12.5, this yields "12.50" followed by a space and
                        // the currency symbol.
                        intent.putExtra("rate", String.format("%." + SessionManager.getDecimal() + "f", filteredItemList.get(position).getMRP()) + " " + SessionManager.getCurrencySymbol());
                        intent.putExtra("closing_balance", filteredItemList.get(position).getItemClosingBal());
                        intent.putExtra("image", filteredItemList.get(position).getItemImage());
                        // A null or blank multi-image value is sent as an empty string, so the
                        // detail screen always receives a non-null extra.
                        if (filteredItemList.get(position).getItemMultiImage() != null && !filteredItemList.get(position).getItemMultiImage().trim().equalsIgnoreCase("")) {
                            intent.putExtra("itemMultiImage", filteredItemList.get(position).getItemMultiImage());
                        } else {
                            intent.putExtra("itemMultiImage", "");
                        }

                        startActivityForResult(intent, 101);
                        mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    }
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Grid adapter that keeps no list of its own and reads the fragment's filteredItemList.
     * Constructing one resets that field, so the most recently created adapter decides what the
     * grid and the tap handler see.
     */
    public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.MyViewHolder> implements Filterable {

        private ItemFilter mFilter = new ItemFilter();

        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tvItemName;
            ImageView ivItemImage;

            MyViewHolder(View view) {
                super(view);

                ivItemImage = (ImageView) view.findViewById(R.id.ivItemImage);
                tvItemName = (TextView) view.findViewById(R.id.tvItemName);
            }

        }

        /**
         * Stores the given list in the outer filteredItemList. onResume and each fetch create new
         * adapters this way.
         */
        ItemListAdapter(List<DtItemList> itemlist) {
            filteredItemList = itemlist;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_item_list, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

            DtItemList dtItemList = filteredItemList.get(position);

            if (dtItemList.getName() != null && !dtItemList.getName().trim().equalsIgnoreCase("")) {
                holder.tvItemName.setText(dtItemList.getName());
            }

            // Clears the recycled holder's previous image first, so a row with no image, or one
            // still loading, does not show another item's picture.
            holder.ivItemImage.setImageResource(android.R.color.transparent);
            if (dtItemList.getItemImage() != null && !dtItemList.getItemImage().trim().equalsIgnoreCase("")) {
                String imageURL;
                // Drops the first two characters of the stored image path and appends the rest to
                // the session's base URL. Picasso then loads the image asynchronously into the
                // view.
                imageURL = SessionManager.getURL() + dtItemList.getItemImage().substring(2);
                Picasso.with(mActivity).load(imageURL).into(holder.ivItemImage);
            }

        }

        @Override
        public int getItemCount() {
            return filteredItemList.size();
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * As with android.widget.Filter, performFiltering runs on a worker thread and
         * publishResults runs on the main thread.
         */
        private class ItemFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();

                // Always scans the full cached itemList, not the current filtered rows, so
                // deleting characters widens the result again. The match is a case-insensitive
                // substring test on name or code. An empty constraint matches every item, because
                // every string contains the empty string. Example: the constraint "ab" matches the
                // name "Table" and the code "AB-10".
                final List<DtItemList> filteredItem = new ArrayList<>(itemList.size());
                for (int j = 0; j < itemList.size(); j++) {

                    // Concatenating with an empty string turns a null name or code into the text
                    // "null", so toLowerCase cannot throw on a null value.
                    String itemName = "" + itemList.get(j).getName();
                    String itemCode = "" + itemList.get(j).getCode();

                    if (itemName.toLowerCase().contains(constraint.toString().toLowerCase())
                            || itemCode.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filteredItem.add(itemList.get(j));
                    }
                }


                filterResults.values = filteredItem;
                filterResults.count = filteredItem.size();

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the shared row list, then redraws through the fragment's current
                // itemListAdapter field rather than through the enclosing adapter instance.
                filteredItemList = (List<DtItemList>) results.values;
                itemListAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the adapter from the cached list on every resume, which also resets
        // filteredItemList to the unfiltered list.
        itemListAdapter = new ItemListAdapter(itemList);
        rvItemList.setAdapter(itemListAdapter);

        // The root view must be focusable and focused to receive key events. The listener then
        // handles Back on key release: it closes an open navigation drawer, otherwise asks the
        // activity to show home. It returns true so the default back handling does not also run.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (mActivity.drawer_layout.isDrawerOpen(GravityCompat.START)) {
                            mActivity.drawer_layout.closeDrawer(GravityCompat.START);
                        } else {
                            mActivity.replaceHome();
                        }
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void findViews(View view) {
        // Wires the swipe-to-refresh callback to this fragment, hides the speed-dial button, and
        // sets the search field's hint to the item-search text.
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red),
                getResources().getColor(R.color.blue),
                getResources().getColor(R.color.yellow),
                getResources().getColor(R.color.green));
        fabAll = view.findViewById(R.id.fabAll);
        fabAll.setVisibility(View.GONE);

        edtSearchItem = view.findViewById(R.id.edtSearchCustomer);
        edtSearchItem.setHint(SFA.res.getString(R.string.lbl_search_item));
        rvItemList = view.findViewById(R.id.rvCustomerList);
        tvNoDataFound = view.findViewById(R.id.tvNoDataFound);
    }

    @Override
    public void onRefresh() {
        // When offline, the spinner started by the gesture is stopped here, because no network
        // callback will run to stop it.
        if (utils.isConnectingToInternet(mActivity)) {
            getItemsPullRefreshAPICall(mActivity);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_internet));
        }
    }


    /**
     * Initial fetch behind a loader dialog. The activity parameter shadows the field and is used
     * for the dialog, the permission call, toasts and navigation. Both callbacks hide the loader
     * first, so every outcome, including failure, dismisses it.
     */
    public void getItemsAPICall(final AppCompatActivity mActivity) {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Retrofit retrofit = utils.getRetrofitClient();

        ApiInterface apiInterface = retrofit.create(ApiInterface.class);

        // Request values come from the stored session; the third argument is whatever
        // utils.requestLocationPermission returns for this activity.
        Call<ItemListPojo> call = apiInterface.itemList(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                utils.requestLocationPermission(mActivity),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                "", "", "", SessionManager.getAccessToken());

        call.enqueue(new Callback<ItemListPojo>() {
            @Override
            public void onResponse(@NonNull Call<ItemListPojo> call, @NonNull Response<ItemListPojo> response) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response != null && response.body() != null) {
                    // Code "1" with a non-empty list is the only path that shows the grid. It
                    // overwrites the activity's cached list, so later visits and the filter use
                    // the new data. Any other code except "-333" shows the no-data text with the
                    // server's message.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtItemList() != null && response.body().getDtItemList().size() > 0) {

                            itemList = response.body().getDtItemList();
                            if (itemList != null && itemList.size() > 0) {

                                rvItemList.setVisibility(View.VISIBLE);
                                edtSearchItem.setVisibility(View.VISIBLE);
                                tvNoDataFound.setVisibility(View.GONE);

                                GridLayoutManager cardGridsView = new GridLayoutManager(mActivity, 3);
                                rvItemList.setLayoutManager(cardGridsView);
                                rvItemList.setItemAnimator(new DefaultItemAnimator());
                                itemListAdapter = new ItemListAdapter(itemList);
                                rvItemList.setAdapter(itemListAdapter);
                                itemListAdapter.notifyDataSetChanged();
                            } else {
                                rvItemList.setVisibility(View.GONE);
                                edtSearchItem.setVisibility(View.GONE);
                                tvNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {

                            rvItemList.setVisibility(View.GONE);
                            edtSearchItem.setVisibility(View.GONE);
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }

                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        // Code "-333" logs the user out: it clears the stored session, starts
                        // LoginActivity in a new task that replaces the existing one, and finishes
                        // this activity.
                        SessionManager.setLogin(false);
                        utils.clearSession();

                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {

                        rvItemList.setVisibility(View.GONE);
                        edtSearchItem.setVisibility(View.GONE);
                        tvNoDataFound.setVisibility(View.VISIBLE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {

                    // A response with no body, as Retrofit returns for an unsuccessful HTTP
                    // status, is handled as no data.
                    rvItemList.setVisibility(View.GONE);
                    edtSearchItem.setVisibility(View.GONE);
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ItemListPojo> call, @NonNull Throwable t) {
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                // On a network or parsing failure, hides the grid and the search field and shows
                // the exception message.
                rvItemList.setVisibility(View.GONE);
                edtSearchItem.setVisibility(View.GONE);
                tvNoDataFound.setVisibility(View.VISIBLE);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }


    /**
     * Pull-to-refresh version of getItemsAPICall. It sends the same request and handles each
     * response code the same way, but shows the swipe spinner instead of a dialog.
     */
    public void getItemsPullRefreshAPICall(final AppCompatActivity mActivity) {
        mSwipeRefreshLayout.setRefreshing(true);

        Retrofit retrofit = utils.getRetrofitClient();

        ApiInterface apiInterface = retrofit.create(ApiInterface.class);

        Call<ItemListPojo> call = apiInterface.itemList(SessionManager.getEnterprise(),
                SessionManager.getTenantId(),
                utils.requestLocationPermission(mActivity),
                SessionManager.getUsersTableId(),
                SessionManager.getUserId(),
                "", "", "", SessionManager.getAccessToken());

        call.enqueue(new Callback<ItemListPojo>() {
            @Override
            public void onResponse(@NonNull Call<ItemListPojo> call, @NonNull Response<ItemListPojo> response) {

                // Stops the spinner before inspecting the body, so it ends whatever the outcome.
                mSwipeRefreshLayout.setRefreshing(false);
                if (response != null && response.body() != null) {
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                        if (response.body().getDtItemList() != null && response.body().getDtItemList().size() > 0) {

                            itemList = response.body().getDtItemList();
                            if (itemList != null && itemList.size() > 0) {

                                rvItemList.setVisibility(View.VISIBLE);
                                edtSearchItem.setVisibility(View.VISIBLE);
                                tvNoDataFound.setVisibility(View.GONE);

                                GridLayoutManager cardGridsView = new GridLayoutManager(mActivity, 3);
                                rvItemList.setLayoutManager(cardGridsView);
                                rvItemList.setItemAnimator(new DefaultItemAnimator());
                                itemListAdapter = new ItemListAdapter(itemList);
                                rvItemList.setAdapter(itemListAdapter);
                                itemListAdapter.notifyDataSetChanged();
                            } else {
                                rvItemList.setVisibility(View.GONE);
                                edtSearchItem.setVisibility(View.GONE);
                                tvNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rvItemList.setVisibility(View.GONE);
                            edtSearchItem.setVisibility(View.GONE);
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }

                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {
                        SessionManager.setLogin(false);
                        utils.clearSession();

                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        mActivity.startActivity(intent);
                        mActivity.finish();
                    } else {
                        rvItemList.setVisibility(View.GONE);
                        edtSearchItem.setVisibility(View.GONE);
                        tvNoDataFound.setVisibility(View.VISIBLE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    rvItemList.setVisibility(View.GONE);
                    edtSearchItem.setVisibility(View.GONE);
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ItemListPojo> call, @NonNull Throwable t) {

                mSwipeRefreshLayout.setRefreshing(false);
                rvItemList.setVisibility(View.GONE);
                edtSearchItem.setVisibility(View.GONE);
                tvNoDataFound.setVisibility(View.VISIBLE);
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });
    }
}

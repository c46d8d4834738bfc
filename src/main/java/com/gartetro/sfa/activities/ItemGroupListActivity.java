/*
 * Lets the user pick one item group from a list passed in through the launching Intent's
 * "itemGroupList" extra, and returns the choice to the caller. onCreate reads the extra, builds
 * the adapter only when that list is non-empty, and wires a search box whose text drives the
 * adapter's filter. The full list (customerList) and the shown list (filteredCustomerList) are
 * activity fields shared with the inner adapter and its filter. The adapter constructor seeds the
 * shown list and each filter run replaces it. A row tap reads from the shown list, sets RESULT_OK
 * with the group's id and name, and finishes.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.extras.RecyclerTouchListener;
import com.gartetro.sfa.pojo.DtItemGroup;

import java.util.ArrayList;
import java.util.List;

public class ItemGroupListActivity extends AppCompatActivity {

    //region Declaration of Variables.
    private Toolbar toolbar;
    private ImageButton iBtnBack;
    private EditText edtSearchCustomer;
    private RecyclerView rvCustomerList;
    private ItemGroupListActivity mActivity;
    /**
     * Full list received from the Intent; stays null when the extra is absent, in which case no
     * adapter is created and typing in the search box filters nothing.
     */
    private List<DtItemGroup> customerList = null;
    /**
     * Rows currently displayed; first set by the adapter constructor and then replaced by every
     * filter result, so click positions index into this list rather than customerList.
     */
    private List<DtItemGroup> filteredCustomerList = null;
    /**
     * Null when the received list is null or empty; the text watcher checks for this before
     * filtering.
     */
    private CustomerListAdapter customerListAdapter;
    private Utils utils;
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_customer_list);

        mActivity = this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);
        findViews();
        // Must run before the size check below, since it is what fills customerList.
        receiveIntentData();
        setSupportActionBar(toolbar);

        // With no groups, the list and search box keep their layout visibility and no adapter is
        // attached.
        if (customerList != null && customerList.size() > 0) {

            rvCustomerList.setVisibility(View.VISIBLE);
            edtSearchCustomer.setVisibility(View.VISIBLE);

            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
            rvCustomerList.setLayoutManager(mLayoutManager);
            rvCustomerList.setItemAnimator(new DefaultItemAnimator());
            customerListAdapter = new CustomerListAdapter(customerList);
            rvCustomerList.setAdapter(customerListAdapter);
        }

        edtSearchCustomer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);

        edtSearchCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (customerListAdapter != null) {
                    // Filter.filter works on a background thread and delivers its result later
                    // through publishResults on the UI thread.
                    customerListAdapter.getFilter().filter(s.toString());
                }
                // The right-hand drawable doubles as state: a cancel icon while there is text, a
                // search icon when the box is empty.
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

        // Tapping the right-hand (cancel) drawable clears the search text
        edtSearchCustomer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearchCustomer.getCompoundDrawables()[2] != null) {
                        // The tap counts as on the drawable when its x, measured from the view's
                        // left edge, is at least width minus drawable width minus left compound
                        // padding; e.g. width 600, drawable 48, padding 16 gives a threshold of
                        // 536. Clearing the text fires onTextChanged, which re-filters with an
                        // empty string and restores the search icon.
                        if (event.getX() >= (edtSearchCustomer.getRight() - edtSearchCustomer.getLeft() - edtSearchCustomer.getCompoundDrawables()[2].getBounds().width() - edtSearchCustomer.getCompoundPaddingLeft())) {
                            edtSearchCustomer.setText("");
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch itself, such as
                // focusing and placing the cursor.
                return false;
            }
        });

        rvCustomerList.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvCustomerList, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position refers to the filtered list, so the returned id and name match the
                // row the user sees even after a search.
                DtItemGroup selectedCustomerDetails = filteredCustomerList.get(position);
                Intent resultIntent = new Intent();
                // The caller reads the selection from the "item_group_id" and "item_group_name"
                // extras.
                resultIntent.putExtra("item_group_id", selectedCustomerDetails.getId());
                resultIntent.putExtra("item_group_name", selectedCustomerDetails.getName());
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        iBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // No result is set on this path, so the caller receives RESULT_CANCELED.
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    //region find all views by id's
    private void findViews() {
        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swiperefresh);
        // Pull-to-refresh is turned off; the list comes only from the Intent.
        swipeRefreshLayout.setEnabled(false);

        TextView tvTitle = findViewById(R.id.tvTitle);
        // The title and search hint are set to item-group labels here.
        tvTitle.setText(getString(R.string.lbl_item_group));

        toolbar = findViewById(R.id.toolbar);
        edtSearchCustomer = findViewById(R.id.edtSearchCustomer);
        edtSearchCustomer.setHint(getString(R.string.lbl_item_group_name));
        rvCustomerList = findViewById(R.id.rvCustomerList);
        iBtnBack = findViewById(R.id.iBtnBack);
    }
    //endregion

    //region receive intent data if exists
    private void receiveIntentData() {
        // Each check guards the next; the cast below throws a ClassCastException if the extra is
        // not an ArrayList.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("itemGroupList")&& getIntent().getExtras().get("itemGroupList") != null) {
            customerList = (ArrayList<DtItemGroup>) getIntent().getExtras().get("itemGroupList");
        }
    }
    //endregion

    public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.MyViewHolder> implements Filterable {

        private ItemFilter mFilter;

        /**
         * The argument is not kept in the adapter; it is written into the activity's
         * filteredCustomerList, which every adapter method reads.
         */
        CustomerListAdapter(List<DtItemGroup> customerLists) {
            this.mFilter = new ItemFilter();
            filteredCustomerList = customerLists;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View itemView = inflater.inflate(R.layout.list_item_company_list, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {

            DtItemGroup customerDetails = filteredCustomerList.get(position);

            // Null or blank names leave the row's TextView untouched.
            if (customerDetails.getName() != null && !customerDetails.getName().trim().equalsIgnoreCase("")) {
                holder.tvCompanyName.setText(customerDetails.getName());
            }
        }

        @Override
        public int getItemCount() {
            return filteredCustomerList.size();
        }

        public Filter getFilter() {
            return mFilter;
        }

        /**
         * Row ids are simply the positions.
         */
        public long getItemId(int position) {
            return position;
        }

        private class ItemFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // Matching is a case-insensitive substring test; an empty constraint matches every
                // group. For example the query "Tea" becomes "tea", which matches "Green Tea" but
                // not "Coffee".
                String filterString = constraint.toString().toLowerCase();

                FilterResults results = new FilterResults();

                // Always filters from the full list, not the current filtered one, so deleting
                // characters widens the results again.
                final List<DtItemGroup> list = customerList;

                int count = list.size();
                final List<DtItemGroup> nlist = new ArrayList<>(count);

                String filterableString;

                for (int i = 0; i < count; i++) {
                    // Prefixing with "" turns a null name into the text "null" instead of
                    // throwing.
                    filterableString = "" + list.get(i).getName();
                    if (filterableString.toLowerCase().contains(filterString)) {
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
                // Replacing the shared field swaps the data every adapter method reads;
                // notifyDataSetChanged then redraws all rows.
                filteredCustomerList = (List<DtItemGroup>) results.values;
                customerListAdapter.notifyDataSetChanged();
            }

        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvCompanyName;

            MyViewHolder(View view) {
                super(view);
                tvCompanyName = view.findViewById(R.id.tvCompanyName);
            }
        }
    }
}

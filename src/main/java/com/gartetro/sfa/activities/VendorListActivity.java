/*
 * Shows a searchable list of vendors taken from the static CreateGoodsIssueActivity.vendorList and
 * hands the tapped vendor's account id and name back to the calling screen as an activity result.
 * onCreate hides the list and search box when that source list is null or empty; otherwise it
 * builds the inner adapter, whose constructor points the shared vendorListSearch field at the
 * source list. Each change to the search text runs the adapter's filter, which rebuilds
 * vendorListSearch from the full source list and redraws the rows. Row taps index into
 * vendorListSearch, so a position always refers to the filtered rows on screen.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.common.Constants;
import com.gartetro.sfa.common.SFA;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.extras.RecyclerTouchListener;
import com.gartetro.sfa.pojo.DtVendor;

import java.util.ArrayList;
import java.util.List;

public class VendorListActivity extends AppCompatActivity implements Constants {

    /**
     * Stays null when there are no vendors, which is why the text watcher checks it before
     * filtering.
     */
    public VendorListAdapter vendorListAdapter;
    /**
     * Rows currently displayed: first the source list itself, set by the adapter constructor, then
     * each filter result in turn. The adapter and the row click handler both read it.
     */
    private ArrayList<DtVendor> vendorListSearch = null;
    private RecyclerView rvVendorList;
    private Toolbar toolbar;
    private TextView tvTitle, tvNoDataFound;
    private ImageButton iBtnBack;
    private EditText edtSearchVendor;
    private VendorListActivity mActivity;
    private Utils utils;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView is called below.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_customer_list);
        mActivity = VendorListActivity.this;
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        findViews();

        setSupportActionBar(toolbar);

        // With no vendors, only the no-data label shows: the adapter is never created and the
        // search box is hidden.
        if (CreateGoodsIssueActivity.vendorList == null || CreateGoodsIssueActivity.vendorList.size() <= 0) {
            rvVendorList.setVisibility(View.GONE);
            edtSearchVendor.setVisibility(View.GONE);
            tvNoDataFound.setVisibility(View.VISIBLE);
        } else {
            rvVendorList.setVisibility(View.VISIBLE);
            edtSearchVendor.setVisibility(View.VISIBLE);
            tvNoDataFound.setVisibility(View.GONE);
            LinearLayoutManager mLayoutMissingServices_Search = new LinearLayoutManager(mActivity);
            rvVendorList.setLayoutManager(mLayoutMissingServices_Search);
            rvVendorList.setItemAnimator(new DefaultItemAnimator());
            // The constructor assigns this same list object to vendorListSearch, so no filtering
            // has been applied yet.
            vendorListAdapter = new VendorListAdapter(CreateGoodsIssueActivity.vendorList);
            rvVendorList.setAdapter(vendorListAdapter);
        }

        // Index 2 of the compound drawables is the right-hand slot; the touch listener below
        // treats whatever icon sits there as a clear button.
        edtSearchVendor.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
        edtSearchVendor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (vendorListAdapter != null) {
                    // Filter.filter runs asynchronously, and every call starts again from the full
                    // source list, so deleting characters widens the results again.
                    vendorListAdapter.getFilter().filter(s.toString());
                }
                // Cancel icon while there is text, search icon when empty.
                if (s.length() > 0) {
                    edtSearchVendor.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_action_cancel, 0);
                } else {
                    edtSearchVendor.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_search, 0);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edtSearchVendor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts only when the finger is lifted, so a single tap clears once.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (edtSearchVendor.getCompoundDrawables()[2] != null) {
                        // Hit test against the right icon in view-local x. Example: a 400 px wide
                        // box, a 48 px icon and 16 px left padding give a threshold of 336, so a
                        // release at x = 350 clears the text, which in turn fires onTextChanged
                        // with empty text and restores the full list and search icon.
                        if (event.getX() >= (edtSearchVendor.getRight() - edtSearchVendor.getLeft() - edtSearchVendor.getCompoundDrawables()[2].getBounds().width() - edtSearchVendor.getCompoundPaddingLeft())) {
                            edtSearchVendor.setText("");
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch for focus and cursor
                // placement.
                return false;
            }
        });

        rvVendorList.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvVendorList, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Position refers to the filtered list, not the source list, so a vendor picked
                // after searching is the one shown on that row.
                DtVendor dtVendor = vendorListSearch.get(position);
                Intent intent = new Intent();
                // The result carries the account id under "vendor_id" and the customer name under
                // "vendor_name".
                intent.putExtra("vendor_id", dtVendor.getAccountId());
                intent.putExtra("vendor_name", dtVendor.getCustomerName());
                setResult(RESULT_OK, intent);
                finish();
                // Called after finish so the closing animation replaces the default one.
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
        // Finishes without calling setResult, so the caller receives the default RESULT_CANCELED
        // and no vendor extras.
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Method used for find view id from layout
     */
    private void findViews() {
        // The layout and view ids are shared with a customer list; pull-to-refresh is disabled
        // because nothing here reloads data.
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setEnabled(false);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_vendors));
        tvNoDataFound = (TextView) findViewById(R.id.tvNoDataFound);
        // The customer search field is reused, with its hint replaced by a vendor-name label.
        edtSearchVendor = (EditText) findViewById(R.id.edtSearchCustomer);
        edtSearchVendor.setHint(getString(R.string.lbl_vendor_name));
        rvVendorList = (RecyclerView) findViewById(R.id.rvCustomerList);
        iBtnBack = (ImageButton) findViewById(R.id.iBtnBack);
    }

    /**
     * Binds from the outer vendorListSearch field rather than its own copy, so swapping that field
     * in publishResults changes what the rows show.
     */
    public class VendorListAdapter extends RecyclerView.Adapter<VendorListAdapter.MyViewHolder> implements Filterable {
        /**
         * One filter instance is reused for every search.
         */
        private ItemFilter mFilter = new ItemFilter();

        VendorListAdapter(ArrayList<DtVendor> vendorList) {
            vendorListSearch = vendorList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_customer_list, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            final DtVendor vendor = vendorListSearch.get(position);
            // Views are recycled, so text is reset on every bind; names that are null or only
            // whitespace display as empty.
            holder.tvCustomerName.setText("");
            if (vendor.getCustomerName() != null && !vendor.getCustomerName().trim().equalsIgnoreCase("")) {
                holder.tvCustomerName.setText(vendor.getCustomerName());
            } else {
                holder.tvCustomerName.setText("");
            }
            holder.tvCustomerCity.setText("");
            if (vendor.getCity() != null && !vendor.getCity().trim().equalsIgnoreCase("")) {
                holder.tvCustomerCity.setText(vendor.getCity());
            } else {
                holder.tvCustomerCity.setText("");
            }
            // Each bind replaces the listeners, so they always act on the vendor bound to this
            // row.
            holder.ivCustomerMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /**
                     * Call vendor on mobile no, else on phone no
                     */
                    if (vendor.getMobile() != null && !vendor.getMobile().toString().trim().equalsIgnoreCase("")) {
                        Utils.makeCall(mActivity, vendor.getMobile().toString().trim());
                    } else {
                        if (vendor.getPhone() != null && !vendor.getPhone().toString().trim().equalsIgnoreCase("")) {
                            Utils.makeCall(mActivity, vendor.getPhone().toString().trim());
                        } else {
                            Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_contact_no_not_found));
                        }
                    }
                }
            });

            holder.ivCustomerEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The address is trimmed before handing it to the email helper.
                    if (vendor.getEmail() != null && !vendor.getEmail().toString().trim().equalsIgnoreCase("")) {
                        Utils.emailToAddress(mActivity, vendor.getEmail().toString().trim());
                    } else {
                        Toast.showShortToast(mActivity, SFA.res.getString(R.string.lbl_email_id_no_not_found));
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // Counts the filtered rows, not the full source list.
            return vendorListSearch.size();
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }


        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tvCustomerName, tvCustomerCity;
            ImageView ivCustomerEmail, ivCustomerMobile;
            LinearLayout llMobileEmail;

            MyViewHolder(View itemView) {
                super(itemView);
                tvCustomerName = (TextView) itemView.findViewById(R.id.tvCustomerName);
                tvCustomerCity = (TextView) itemView.findViewById(R.id.tvCustomerCity);
                ivCustomerEmail = (ImageView) itemView.findViewById(R.id.ivCustomerEmail);
                ivCustomerMobile = (ImageView) itemView.findViewById(R.id.ivCustomerMobile);
                llMobileEmail = (LinearLayout) itemView.findViewById(R.id.llMobileEmail);
                // The mobile and email container is hidden on every row of this screen.
                llMobileEmail.setVisibility(View.GONE);
            }

        }

        @Override
        public long getItemId(int position) {
            // Ids equal positions, so they change whenever filtering reorders or removes rows.
            return position;
        }

        private class ItemFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                // Always filters the full source list, never the previous result. Example: with
                // Acme and Beta, typing "a" keeps both, then "ac" keeps only Acme.
                final List<DtVendor> list = CreateGoodsIssueActivity.vendorList;

                int count = list.size();
                // Sized to the source list, the most rows a result can hold.
                final List<DtVendor> nlist = new ArrayList<>(count);

                for (int i = 0; i < list.size(); i++) {
                    // Concatenating with an empty string turns a null name into the text "null"
                    // instead of throwing.
                    String filterableString = list.get(i).getCustomerName() + "";
                    // Case-insensitive substring match; an empty constraint matches every vendor
                    // and so restores the full list.
                    if (filterableString.toLowerCase().contains(constraint.toString().toLowerCase())) {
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
                // The cast holds because performFiltering always stores an ArrayList in values.
                vendorListSearch = (ArrayList<DtVendor>) results.values;
                // Redraws all rows, since the whole backing list has been replaced.
                vendorListAdapter.notifyDataSetChanged();
            }
        }

    }
}

/*
 * Shows a read-only list of price rate records that the launching screen passes as a serialized
 * ArrayList under the "data" extra. onCreate sets up a full-screen window with no title, binds the
 * views, then calls receiveIntentData. That method either installs a SalesPriceAdapter on the
 * RecyclerView or shows the no-data label. The screen reuses the customer list layout, so
 * findViews hides its search field and turns off its swipe refresh. SalesPriceAdapter reads the
 * same list object the activity holds and hides any row section whose value is null or empty. The
 * toolbar back button and the system back key both close the screen with the same slide animation.
 */
package com.gartetro.sfa.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.LstItemSalesPriceDetail;

import java.util.ArrayList;
import java.util.List;

public class PriceRatesHistoryListActivity extends AppCompatActivity implements Constants {
    /**
     * Reference to this activity, passed as the Context to Utils.hideKeyBoard and to the
     * LinearLayoutManager.
     */
    private PriceRatesHistoryListActivity mActivity;

    private Utils utils;

    private RecyclerView rvCustomerList;
    public Utils.CustomerListAdapter customerListAdapter;

    private TextView tvNoDataFound;
    private ImageButton iBtnBack;
    private Toolbar toolbar;

    /**
     * Starts empty and is replaced by the deserialized extra, so it becomes null if the "data" key
     * maps to null.
     */
    private ArrayList<LstItemSalesPriceDetail> mLstItemSalesPriceDetails = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature and the full-screen flag are set before setContentView, because
        // window features must be requested before content is added and requesting them afterwards
        // throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_customer_list);

        mActivity = PriceRatesHistoryListActivity.this;

        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        // findViews must run before receiveIntentData, which toggles tvNoDataFound and
        // rvCustomerList and would otherwise dereference null fields.
        findViews();
        setSupportActionBar(toolbar);

        receiveIntentData();

        // Overriding the pending transition right after finish replaces the default exit animation
        // with the slide animations, and onBackPressed repeats this so both exits look the same.
        iBtnBack.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });
    }

    /**
     * With no extras or no "data" key nothing is changed, so both views keep the visibility the
     * layout gives them. A null or empty list shows the no-data label. For example, a list of 3
     * records hides the label and binds 3 rows.
     */
    private void receiveIntentData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("data")) {
                // The cast is unchecked, so the extra must be an ArrayList or a ClassCastException
                // is thrown here.
                mLstItemSalesPriceDetails = (ArrayList<LstItemSalesPriceDetail>) getIntent().getExtras().getSerializable("data");
                if (mLstItemSalesPriceDetails != null && mLstItemSalesPriceDetails.size() > 0) {
                    tvNoDataFound.setVisibility(View.GONE);
                    rvCustomerList.setVisibility(View.VISIBLE);
                    rvCustomerList.setLayoutManager(new LinearLayoutManager(mActivity));
                    rvCustomerList.setItemAnimator(new DefaultItemAnimator());
                    // The adapter receives this same list reference rather than a copy, so the
                    // activity and the adapter see the same records.
                    SalesPriceAdapter adapter = new SalesPriceAdapter(mLstItemSalesPriceDetails);
                    rvCustomerList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    rvCustomerList.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void findViews() {
        SwipeRefreshLayout mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        // Pull-to-refresh is switched off because the list comes only from the intent and is never
        // reloaded.
        mSwipeRefreshLayout.setEnabled(false);

        toolbar = findViewById(R.id.toolbar);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_price_list_history));
        tvNoDataFound = findViewById(R.id.tvNoDataFound);

        // The shared layout contains a customer search box, which is hidden because this list has
        // no filtering.
        EditText edtSearchCustomer = findViewById(R.id.edtSearchCustomer);
        edtSearchCustomer.setVisibility(View.GONE);

        rvCustomerList = findViewById(R.id.rvCustomerList);
        iBtnBack = findViewById(R.id.iBtnBack);
    }

    /**
     * Binds each LstItemSalesPriceDetail to a grid_price_history_item row: tvType shows
     * getRateType, tvRateType shows getRateTypeName, then the two date fields and the rate.
     */
    public class SalesPriceAdapter extends RecyclerView.Adapter<SalesPriceAdapter.MyViewHolder> {

        private ArrayList<LstItemSalesPriceDetail> mFilteredItemSalesPriceDetails;

        /**
         * Expects an ArrayList at run time, because the cast throws ClassCastException for any
         * other List implementation.
         */
        private SalesPriceAdapter(List<LstItemSalesPriceDetail> lstSalesPriceDetails) {
            this.mFilteredItemSalesPriceDetails = (ArrayList<LstItemSalesPriceDetail>) lstSalesPriceDetails;
        }

        /**
         * Caches each row's text views plus one LinearLayout per field, which onBindViewHolder
         * hides or shows as a unit.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvType, tvRateType, tvEffDate, tvEffDateTo, tvRate;
            LinearLayout layoutType, layoutRateType, layoutEffDate, layoutEffDateTo, layoutRate;

            MyViewHolder(View view) {
                super(view);
                tvType = view.findViewById(R.id.tvType);
                tvRateType = view.findViewById(R.id.tvRateType);
                tvEffDate = view.findViewById(R.id.tvEffDate);
                tvEffDateTo = view.findViewById(R.id.tvEffDateTo);
                tvRate = view.findViewById(R.id.tvRate);

                layoutType = view.findViewById(R.id.layoutType);
                layoutRateType = view.findViewById(R.id.layoutRateType);
                layoutEffDate = view.findViewById(R.id.layoutEffDate);
                layoutEffDateTo = view.findViewById(R.id.layoutEffDateTo);
                layoutRate = view.findViewById(R.id.layoutRate);
            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.grid_price_history_item, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // A null record skips every step below, so the holder keeps whatever a previous bind
            // set on it.
            LstItemSalesPriceDetail customerModel = mFilteredItemSalesPriceDetails.get(position);
            if (customerModel != null) {
                // Each section is reset to VISIBLE before the check because holders are recycled.
                // A record with rate type "" hides layoutType, and a later record with rate type
                // "R1" that reuses the holder must show it again.
                holder.layoutType.setVisibility(View.VISIBLE);
                // equalsIgnoreCase("") is true only for the empty string, so a value made of
                // spaces still counts as present and is shown.
                if (customerModel.getRateType() != null && !customerModel.getRateType().equalsIgnoreCase("")) {
                    holder.tvType.setText(customerModel.getRateType());
                } else {
                    holder.layoutType.setVisibility(View.GONE);
                }

                holder.layoutRateType.setVisibility(View.VISIBLE);
                if (customerModel.getRateTypeName() != null && !customerModel.getRateTypeName().equalsIgnoreCase("")) {
                    holder.tvRateType.setText(customerModel.getRateTypeName());
                } else {
                    holder.layoutRateType.setVisibility(View.GONE);
                }

                holder.layoutEffDate.setVisibility(View.VISIBLE);
                if (customerModel.getEffDate() != null && !customerModel.getEffDate().equalsIgnoreCase("")) {
                    holder.tvEffDate.setText(customerModel.getEffDate());
                } else {
                    holder.layoutEffDate.setVisibility(View.GONE);
                }

                holder.layoutEffDateTo.setVisibility(View.VISIBLE);
                if (customerModel.getEffDateTo() != null && !customerModel.getEffDateTo().equalsIgnoreCase("")) {
                    holder.tvEffDateTo.setText(customerModel.getEffDateTo());
                } else {
                    holder.layoutEffDateTo.setVisibility(View.GONE);
                }

                holder.layoutRate.setVisibility(View.VISIBLE);
                // Only null hides the rate, and any other value is shown through String.valueOf.
                if (customerModel.getRate() != null) {
                    holder.tvRate.setText(String.valueOf(customerModel.getRate()));
                } else {
                    holder.layoutRate.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            return (mFilteredItemSalesPriceDetails != null && mFilteredItemSalesPriceDetails.size() > 0)
                    ? mFilteredItemSalesPriceDetails.size() : 0;
        }
    }

}

/*
 * Displays customer outstanding entries passed in through the "remainingList" intent extra,
 * reusing the customer list layout. The search box is hidden and pull-to-refresh is disabled
 * because this screen makes no network call. If the extra is missing, null or empty, only the
 * no-data text is shown. The back button and the device back key both close the screen with the
 * same slide animation.
 */
package com.gartetro.sfa.activities;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartetro.sfa.R;
import com.gartetro.sfa.adapters.CustomerOutStandingAdapter;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.pojo.DtCustomerOutstanding;

import java.util.ArrayList;

public class CustomerOutStandingListActivity extends AppCompatActivity {
    private Utils utils;
    private CustomerOutStandingListActivity mActivity;
    private TextView tvNoDataFound;
    private RecyclerView rvCustomerOutStandingList;
    /**
     * Starts as an empty list so that the visibility check below still works when no extra is
     * supplied.
     */
    private ArrayList<DtCustomerOutstanding> customerOutstandingListRemain = new ArrayList<>();

    private ImageButton iBtnBack;

    private RelativeLayout relMain;
    private SwipeRefreshLayout mSwipeRefreshLayout; // for customer list refresh

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_customer_list);


        mActivity = this;
        utils = new Utils();
        findViews();
        utils.hideKeyBoard(mActivity);

        // The extra must hold an ArrayList; any other type makes this cast throw, while the
        // element type goes unchecked because generics are erased at runtime.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("remainingList")) {
            customerOutstandingListRemain = (ArrayList<DtCustomerOutstanding>) getIntent().getExtras().get("remainingList");
        }

        // relMain is shown or hidden together with the list, so the no-data text is the only thing
        // visible in the empty case.
        if (customerOutstandingListRemain != null && customerOutstandingListRemain.size() > 0) {

            tvNoDataFound.setVisibility(View.GONE);
            relMain.setVisibility(View.VISIBLE);
            rvCustomerOutStandingList.setVisibility(View.VISIBLE);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            rvCustomerOutStandingList.setLayoutManager(mLayoutManager);
            rvCustomerOutStandingList.setItemAnimator(new DefaultItemAnimator());
            CustomerOutStandingAdapter customerOutStandingAdapter = new CustomerOutStandingAdapter(this, customerOutstandingListRemain);
            rvCustomerOutStandingList.setAdapter(customerOutStandingAdapter);
        } else {
            tvNoDataFound.setVisibility(View.VISIBLE);
            relMain.setVisibility(View.GONE);
            rvCustomerOutStandingList.setVisibility(View.GONE);

        }
        /*
		 * On Click, finish the current Activity.
		 */
        iBtnBack.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                finish();
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }

        });


    }

    /**
     * back pressed on device
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Find Views By their ID. ( find all views by their ids)
     */
    private void findViews() {


        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        // The shared layout contains a SwipeRefreshLayout, but no refresh listener is set here, so
        // the pull gesture is disabled.
        mSwipeRefreshLayout.setEnabled(false);
        relMain = (RelativeLayout) findViewById(R.id.relMain);
        iBtnBack = (ImageButton) findViewById(R.id.iBtnBack);
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_customer_outstanding));
        tvNoDataFound = (TextView) findViewById(R.id.tvNoDataFound);
        rvCustomerOutStandingList = (RecyclerView) findViewById(R.id.rvCustomerList);

        // The shared layout's search box is hidden because this adapter is given no filter hookup.
        final EditText edtSearchCustomer = findViewById(R.id.edtSearchCustomer);
        edtSearchCustomer.setVisibility(View.GONE);


    }
}

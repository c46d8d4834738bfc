/*
 * Shows the attendance regularization register for the employee id held by SessionManager, over a
 * from/to date range passed in by the caller, loaded from the server through Retrofit. onCreate
 * reads the dates from the intent and loads the list behind a loader dialog; swipe-to-refresh
 * repeats the same request with the swipe spinner instead. Each successful load replaces
 * mDtEmpAttendanceRegData and builds a new inner adapter over it; an empty list, an error code or
 * a failure shows the no-data label and a toast instead. Tapping a row opens the detail screen
 * with that row's id. The add button opens the create screen with the same dates, and the list
 * reloads when that screen returns RESULT_OK.
 */
package com.gartetro.sfa.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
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
import com.gartetro.sfa.common.SessionManager;
import com.gartetro.sfa.common.Toast;
import com.gartetro.sfa.common.Utils;
import com.gartetro.sfa.extras.ClickListener;
import com.gartetro.sfa.extras.RecyclerTouchListener;
import com.gartetro.sfa.pojo.DtEmpAttendanceRegData;
import com.gartetro.sfa.pojo.EmpAttendanceRegListPojo;
import com.gartetro.sfa.rest.ApiInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The activity is its own swipe-refresh listener, so onRefresh below is what a pull gesture calls.
 */
public class ARListActivity extends AppCompatActivity implements Constants,
        SwipeRefreshLayout.OnRefreshListener {

    private Toolbar toolbar;

    private RecyclerView rvCustomerList;
    private ImageButton iBtnBack;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private Utils utils;
    private TextView tvNoDataFound;
    private EditText edtSearchCustomer;

    private EmpAttendanceRegAdapter mEmpAttendanceRegAdapter;
    /**
     * Holds the list from the last successful load. Row taps index into it, and the filter always
     * reads it as its full source.
     */
    private ArrayList<DtEmpAttendanceRegData> mDtEmpAttendanceRegData = new ArrayList<>();
    /**
     * The list the adapter binds. The adapter's constructor points this field at the same list
     * object as mDtEmpAttendanceRegData, so the two differ only after the filter publishes a
     * narrower result.
     */
    private ArrayList<DtEmpAttendanceRegData> mFilteredEmpAttendanceRegData = new ArrayList<>();
    private ARListActivity mActivity;
    /**
     * Both dates stay empty strings when the intent lacks them. They are passed unchanged to every
     * request and to the create screen.
     */
    String fromDate = "", toDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these two steps come first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_customer_list);

        mActivity = this;
        // utils is created here because receiveIntentData, called below, uses it for the
        // connectivity check and the Retrofit client.
        utils = new Utils();
        utils.hideKeyBoard(mActivity);

        // findViews assigns toolbar and every view the load callbacks touch, so it must run before
        // setSupportActionBar and before receiveIntentData starts a load.
        findViews();
        setSupportActionBar(toolbar);

        receiveIntentData();

        rvCustomerList.addOnItemTouchListener(new RecyclerTouchListener(mActivity, rvCustomerList, new ClickListener() {

            @Override
            public void onClick(View view, final int position) {
                Intent intent = new Intent(mActivity, ViewAttendanceDetailActivity.class);
                // position indexes the unfiltered mDtEmpAttendanceRegData. This matches the
                // displayed rows as long as no filter has published a narrower list.
                intent.putExtra("id", mDtEmpAttendanceRegData.get(position).getId());
                startActivity(intent);
                mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }

            // A long press is received but does nothing.
            @Override
            public void onLongClick(View view, int position) {

            }

        }));

        // The back button behaves the same as onBackPressed: it finishes with the slide animation.
        iBtnBack.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });

        // A new regularization request starts from the register's period; once submitted the
        // register is read again.
        ImageButton iBtnAdd = findViewById(R.id.iBtnAdd);
        iBtnAdd.setVisibility(View.VISIBLE);
        iBtnAdd.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, CreateAttendanceRegularizationActivity.class);
            intent.putExtra("fromDate", fromDate);
            intent.putExtra("toDate", toDate);
            // Request code 1 is the value onActivityResult checks before it reloads.
            startActivityForResult(intent, 1);
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from request 1 reloads the register with the same dates. A
        // cancelled return leaves the current list as it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (utils.isConnectingToInternet(mActivity)) {
                getEmpAttendanceRegList(fromDate, toDate);
            } else {
                Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
            }
        }
    }

    private void receiveIntentData() {
        // Each date is read only when its key is present; otherwise the field keeps its empty
        // default.
        if(getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("fromDate")){
            fromDate = getIntent().getExtras().getString("fromDate");
        }

        if(getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("toDate")){
            toDate = getIntent().getExtras().getString("toDate");
        }

        // This is the first load. When offline, only a toast is shown and no request is made, so
        // the list stays as the layout first draws it.
        if (utils.isConnectingToInternet(mActivity)) {
            getEmpAttendanceRegList(fromDate, toDate);
        } else {
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }
    }

    /**
     * This finishes the activity directly and adds the slide animation.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private void findViews() {
        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        // Pull gestures call this activity's onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(
                getResources().getColor(R.color.red),
                getResources().getColor(R.color.blue),
                getResources().getColor(R.color.yellow),
                getResources().getColor(R.color.green)
        );

        toolbar = findViewById(R.id.toolbar);

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.lbl_my_attendance));

        tvNoDataFound = findViewById(R.id.tvNoDataFound);
        edtSearchCustomer = findViewById(R.id.edtSearchCustomer);
        // The search field is hidden here, and every load outcome sets it GONE again, so nothing
        // on this screen types into the adapter's filter.
        edtSearchCustomer.setVisibility(View.GONE);
        rvCustomerList = findViewById(R.id.rvCustomerList);
        iBtnBack = findViewById(R.id.iBtnBack);

    }

    @Override
    public void onRefresh() {

        if (utils.isConnectingToInternet(mActivity)) {
            getPullRefreshEmpAttendanceRegList(fromDate, toDate);
        } else {
            // No request is made when offline, so the spinner the gesture started is stopped here.
            mSwipeRefreshLayout.setRefreshing(false);
            Toast.showShortToast(mActivity, getString(R.string.lbl_no_internet));
        }


    }

    /**
     * The parameters shadow the fields of the same names; callers pass the fields. A loader dialog
     * covers the request, and Retrofit delivers the enqueued callbacks on the main thread, so the
     * callbacks below can update views directly.
     */
    private void getEmpAttendanceRegList(String fromDate, String toDate) {

        final CustomLoaderDialog mCustomLoaderDialog = new CustomLoaderDialog(mActivity);
        mCustomLoaderDialog.show(false);

        Retrofit retrofit = utils.getRetrofitClient();
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        Call<EmpAttendanceRegListPojo> call = apiInterface.getEmpAttendanceRegList(SessionManager.getEnterprise(),
                SessionManager.getEmployeeId(), fromDate, toDate);


        call.enqueue(new Callback<EmpAttendanceRegListPojo>() {

            @Override
            public void onResponse(Call<EmpAttendanceRegListPojo> call, Response<EmpAttendanceRegListPojo> response) {

                // The loader is hidden first, so it is dismissed on every outcome of the response.
                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                if (response.body() != null) {

                    // Response code "1" is the success path, and "-333" forces a logout. Any other
                    // code shows the server's message over the no-data label.
                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                            //Stuff that updates the UI
                        if (response.body().getEmpAttendanceRegData() != null && response.body().getEmpAttendanceRegData().size() > 0) {
                            // clear() empties the previous list object, which the current adapter
                            // also binds, before the field is pointed at the list from the
                            // response.
                            mDtEmpAttendanceRegData.clear();
                            // The cast requires the pojo to hold an ArrayList; any other List type
                            // would throw here.
                            mDtEmpAttendanceRegData = (ArrayList<DtEmpAttendanceRegData>) response.body().getEmpAttendanceRegData();

                            if (mDtEmpAttendanceRegData != null && mDtEmpAttendanceRegData.size() > 0) {
                                tvNoDataFound.setVisibility(View.GONE);
                                edtSearchCustomer.setVisibility(View.GONE);
                                rvCustomerList.setVisibility(View.VISIBLE);

                                // A new layout manager and adapter are built on every load. The
                                // adapter's constructor also repoints
                                // mFilteredEmpAttendanceRegData at the new list.
                                LinearLayoutManager manager = new LinearLayoutManager(mActivity);
                                rvCustomerList.setLayoutManager(manager);
                                rvCustomerList.setItemAnimator(new DefaultItemAnimator());
                                mEmpAttendanceRegAdapter = new EmpAttendanceRegAdapter(mDtEmpAttendanceRegData);
                                rvCustomerList.setAdapter(mEmpAttendanceRegAdapter);
                                mEmpAttendanceRegAdapter.notifyDataSetChanged();
                            } else {
                                tvNoDataFound.setVisibility(View.VISIBLE);
                                edtSearchCustomer.setVisibility(View.GONE);
                                rvCustomerList.setVisibility(View.GONE);
                            }
                        } else {
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            edtSearchCustomer.setVisibility(View.GONE);
                            rvCustomerList.setVisibility(View.GONE);
                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {

                        //Auto logout implemented
                        SessionManager.setLogin(false);
                        // The session is cleared before login opens. NEW_TASK together with
                        // CLEAR_TASK removes this screen from the back stack, so the back key
                        // cannot return to it.
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();

                    } else {
                        tvNoDataFound.setVisibility(View.VISIBLE);
                        edtSearchCustomer.setVisibility(View.GONE);
                        rvCustomerList.setVisibility(View.GONE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    edtSearchCustomer.setVisibility(View.GONE);
                    rvCustomerList.setVisibility(View.GONE);
                    // Retrofit gives a null body for non-2xx HTTP replies, so those replies reach
                    // this branch.
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }

            }

            @Override
            public void onFailure(Call<EmpAttendanceRegListPojo> call, Throwable t) {

                if (mCustomLoaderDialog.isShowing()) {
                    mCustomLoaderDialog.hide();
                }

                tvNoDataFound.setVisibility(View.VISIBLE);
                edtSearchCustomer.setVisibility(View.GONE);
                rvCustomerList.setVisibility(View.GONE);

                // onFailure covers network and conversion errors; the throwable's message is shown
                // as it is.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });

    }

    /**
     * This handles the response the same way as getEmpAttendanceRegList, but it shows progress
     * through the swipe spinner instead of a loader dialog.
     */
    private void getPullRefreshEmpAttendanceRegList(String fromDate, String toDate) {

        // The spinner is set on explicitly, even though the pull gesture has usually started it
        // already.
        mSwipeRefreshLayout.setRefreshing(true);
        Retrofit retrofit = utils.getRetrofitClient();
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        Call<EmpAttendanceRegListPojo> call = apiInterface.getEmpAttendanceRegList(SessionManager.getEnterprise(),
                SessionManager.getEmployeeId(), fromDate, toDate);

        call.enqueue(new Callback<EmpAttendanceRegListPojo>() {
            @Override
            public void onResponse(Call<EmpAttendanceRegListPojo> call, Response<EmpAttendanceRegListPojo> response) {

                // The spinner is stopped before any branch, so every outcome of the response
                // clears it.
                mSwipeRefreshLayout.setRefreshing(false);
                if (response.body() != null) {

                    if (response.body().getResponseCode().equalsIgnoreCase("1")) {
                            //Stuff that updates the UI
                        if (response.body().getEmpAttendanceRegData() != null && response.body().getEmpAttendanceRegData().size() > 0) {
                            mDtEmpAttendanceRegData.clear();
                            mDtEmpAttendanceRegData = (ArrayList<DtEmpAttendanceRegData>) response.body().getEmpAttendanceRegData();
                            if (mDtEmpAttendanceRegData != null && mDtEmpAttendanceRegData.size() > 0) {
                                tvNoDataFound.setVisibility(View.GONE);
                                edtSearchCustomer.setVisibility(View.GONE);
                                rvCustomerList.setVisibility(View.VISIBLE);

                                LinearLayoutManager manager = new LinearLayoutManager(mActivity);
                                rvCustomerList.setLayoutManager(manager);
                                rvCustomerList.setItemAnimator(new DefaultItemAnimator());
                                mEmpAttendanceRegAdapter = new EmpAttendanceRegAdapter(mDtEmpAttendanceRegData);
                                rvCustomerList.setAdapter(mEmpAttendanceRegAdapter);
                                mEmpAttendanceRegAdapter.notifyDataSetChanged();
                            } else {
                                tvNoDataFound.setVisibility(View.VISIBLE);
                                edtSearchCustomer.setVisibility(View.GONE);
                                rvCustomerList.setVisibility(View.GONE);
                            }
                        } else {
                            tvNoDataFound.setVisibility(View.VISIBLE);
                            edtSearchCustomer.setVisibility(View.GONE);
                            rvCustomerList.setVisibility(View.GONE);

                            Toast.showShortToast(mActivity, response.body().getResponseMsg());
                        }
                    } else if (response.body().getResponseCode().equalsIgnoreCase("-333")) {

                        //Auto logout implemented
                        SessionManager.setLogin(false);
                        // This uses the same forced logout as the loader path: the session is
                        // cleared and login opens with the task cleared.
                        utils.clearSession();
                        Intent intent = new Intent(mActivity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        mActivity.finish();

                    } else {
                        tvNoDataFound.setVisibility(View.VISIBLE);
                        edtSearchCustomer.setVisibility(View.GONE);
                        rvCustomerList.setVisibility(View.GONE);
                        Toast.showShortToast(mActivity, response.body().getResponseMsg());
                    }
                } else {
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    edtSearchCustomer.setVisibility(View.GONE);
                    rvCustomerList.setVisibility(View.GONE);
                    // A null body, for example from a non-2xx reply, shows the no-response
                    // message.
                    Toast.showShortToast(mActivity, mActivity.getString(R.string.lbl_no_response_from_server));
                }

            }

            @Override
            public void onFailure(Call<EmpAttendanceRegListPojo> call, Throwable t) {
                mSwipeRefreshLayout.setRefreshing(false);
                tvNoDataFound.setVisibility(View.VISIBLE);
                edtSearchCustomer.setVisibility(View.GONE);
                rvCustomerList.setVisibility(View.GONE);
                // A network or conversion failure hides the list and shows the throwable's
                // message.
                Toast.showShortToast(mActivity, t.getMessage());
            }
        });

    }

    /**
     * This is an inner, non-static class. It reads and writes the activity's
     * mDtEmpAttendanceRegData, mFilteredEmpAttendanceRegData and mEmpAttendanceRegAdapter fields
     * instead of keeping its own lists.
     */
    public class EmpAttendanceRegAdapter extends RecyclerView.Adapter<EmpAttendanceRegAdapter.MyViewHolder> implements Filterable {
        private final ClickListener clicklistener;
        private final EmployeeFilter mFilter = new EmployeeFilter();

        class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            RelativeLayout relMain;
            TextView tvEmpName, tvEmpCode, tvRequestId, tvApprovalStatus, tvFromToDate, tvTotalDaysValue, tvEntryDate;
            ColorStateList defaultStatusColors;

            MyViewHolder(View view) {
                super(view);
                view.setOnClickListener(this);

                relMain = view.findViewById(R.id.relMain);
                tvEmpName = view.findViewById(R.id.tvEmpName);
                tvEmpCode = view.findViewById(R.id.tvEmpCode);
                tvRequestId = view.findViewById(R.id.tvRequestId);
                tvApprovalStatus = view.findViewById(R.id.tvApprovalStatus);
                // The status view's original colors are captured once, before any binding colors
                // the view. A recycled row can then return to them.
                defaultStatusColors = tvApprovalStatus.getTextColors();
                tvFromToDate = view.findViewById(R.id.tvFromToDate);
                tvTotalDaysValue = view.findViewById(R.id.tvTotalDaysValue);
                tvEntryDate = view.findViewById(R.id.tvEntryDate);
            }

            @Override
            public void onClick(View view) {
                if (clicklistener != null)
                    clicklistener.onClick(view, getAdapterPosition());
            }

        }

        /**
         * Binding reads the activity field set here, so creating an adapter changes what any
         * earlier adapter would show as well.
         */
        EmpAttendanceRegAdapter(ArrayList<DtEmpAttendanceRegData> data) {
            clicklistener = null;
            mFilteredEmpAttendanceRegData = data;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View v = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.list_item_emp_att_reg,
                            parent,
                            false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {


            DtEmpAttendanceRegData item;
            // Rows are bound from the filtered list, which is the same object as the full list
            // until a filter publishes.
            item = mFilteredEmpAttendanceRegData.get(position);

            if (item != null) {

                // The employee name view is hidden on every row.
                holder.tvEmpName.setVisibility(View.GONE);

                // A null or blank field clears the view's text, since rows are recycled.
                if (item.getEmpCode() != null && !item.getEmpCode().trim().equalsIgnoreCase("")) {
                    holder.tvEmpCode.setText(item.getEmpCode());
                } else {
                    holder.tvEmpCode.setText("");
                }

                if (item.getRequestId() != null && !item.getRequestId().trim().equalsIgnoreCase("")) {
                    holder.tvRequestId.setText(item.getRequestId());
                } else {
                    holder.tvRequestId.setText("");
                }

                if (item.getApprovalStatus() != null && !item.getApprovalStatus().trim().equalsIgnoreCase("")) {
                    // Only these four statuses change the text color, compared without regard to
                    // case. Any other status shows the view's default color.
                    if(item.getApprovalStatus().equalsIgnoreCase("Rejected")){
                        holder.tvApprovalStatus.setTextColor(holder.tvApprovalStatus.getResources().getColor(R.color.red));
                    }else if(item.getApprovalStatus().equalsIgnoreCase("Sent Back")){
                        holder.tvApprovalStatus.setTextColor(holder.tvApprovalStatus.getResources().getColor(R.color.colorBlack));
                    }else if(item.getApprovalStatus().equalsIgnoreCase("Pending for Approval")){
                        holder.tvApprovalStatus.setTextColor(holder.tvApprovalStatus.getResources().getColor(R.color.blue));
                    }else if(item.getApprovalStatus().equalsIgnoreCase("Approved")){
                        holder.tvApprovalStatus.setTextColor(holder.tvApprovalStatus.getResources().getColor(R.color.green));
                    } else {
                        // Unknown statuses reset to the captured colors, so a recycled row does
                        // not keep the color of a previous status.
                        holder.tvApprovalStatus.setTextColor(holder.defaultStatusColors);
                    }
                    holder.tvApprovalStatus.setText(item.getApprovalStatus());
                } else {
                    // A missing status also restores the default color, together with the empty
                    // text.
                    holder.tvApprovalStatus.setTextColor(holder.defaultStatusColors);
                    holder.tvApprovalStatus.setText("");
                }

                // The from date is written first; the to-date step below then builds on whatever
                // text this step left.
                if (item.getFromDate() != null && !item.getFromDate().trim().equalsIgnoreCase("")) {
                    holder.tvFromToDate.setText(item.getFromDate());
                } else {
                    holder.tvFromToDate.setText("");
                }

                // With both dates present, from A and to B, the text becomes "A - B". With only B
                // present it is "B", and with only A present it stays "A". With neither, the text
                // is the empty string set above.
                if (item.getToDate() != null && !item.getToDate().trim().equalsIgnoreCase("")) {
                    if(!holder.tvFromToDate.getText().toString().trim().equalsIgnoreCase("")){
                        holder.tvFromToDate.setText(holder.tvFromToDate.getText().toString().trim() + " - " +  item.getToDate());
                    } else {
                        holder.tvFromToDate.setText(item.getToDate());
                    }
                }

                // Total days is shown as a number only when present; null clears the text.
                if (item.getTotalDays() != null) {
                    holder.tvTotalDaysValue.setText(String.valueOf(item.getTotalDays()));
                } else {
                    holder.tvTotalDaysValue.setText("");
                }

                if (item.getEntryDate() != null && !item.getEntryDate().trim().equalsIgnoreCase("")) {
                    holder.tvEntryDate.setText(item.getEntryDate());
                } else {
                    holder.tvEntryDate.setText("");
                }

            }


        }

        @Override
        public int getItemCount() {
            return mFilteredEmpAttendanceRegData.size();
        }

        @Override
        public long getItemId(int pos) {
            // The item id is just the position, so the id for an entry changes whenever the list
            // is filtered.
            return pos;
        }


        @Override
        public Filter getFilter() {
            return mFilter;
        }

        /**
         * Keeps the entries whose employee name contains the constraint, ignoring case.
         */
        private class EmployeeFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();

                // Each filter pass starts from the activity's full list, not from the previous
                // result, so widening the constraint brings entries back.
                final ArrayList<DtEmpAttendanceRegData> list = mDtEmpAttendanceRegData;

                int count = list.size();
                final ArrayList<DtEmpAttendanceRegData> arrayList = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {

                    // Prefixing "" turns a null name into the text "null", so the constraint "nul"
                    // matches such entries. An empty constraint matches every entry, since every
                    // string contains "".
                    if (("" + list.get(i).getEmployeeName()).toLowerCase().contains(constraint.toString().toLowerCase())) {
                        arrayList.add(list.get(i));
                    }
                }

                filterResults.values = arrayList;
                filterResults.count = arrayList.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter publishes on the main thread. The result replaces the activity's bound
                // list, and the adapter currently attached is notified.
                mFilteredEmpAttendanceRegData = (ArrayList<DtEmpAttendanceRegData>) results.values;
                mEmpAttendanceRegAdapter.notifyDataSetChanged();
            }
        }

    }


}
